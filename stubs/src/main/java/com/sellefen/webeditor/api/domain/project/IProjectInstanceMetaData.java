/*
 * Stand-in for the maker's framework (com.sellefen.webeditor), which no registry serves:
 * only the members this project uses, see the README.
 */
package com.sellefen.webeditor.api.domain.project;

import java.io.Serializable;

/**
 * A file attached to a project instance.
 */
public interface IProjectInstanceMetaData extends Serializable {

    /**
     * @return the file's name
     */
    String getName();

    /**
     * @return the file's content
     */
    String getContent();
}
