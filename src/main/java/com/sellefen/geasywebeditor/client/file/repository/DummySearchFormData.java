package com.sellefen.geasywebeditor.client.file.repository;

import com.sellefen.geasywebeditor.client.file.repository.to.SearchFormData;

/**
 * Dummy implementation of SearchFormData used by the tests.
 */
public class DummySearchFormData implements SearchFormData {

}
