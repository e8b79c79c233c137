package com.sellefen.geasywebeditor.client.file.repository.to;

import java.io.Serializable;

/**
 * A marking interface for search form data.
 */
public interface SearchFormData extends Serializable {
    // marking interface
}
