/*
 * Stand-in for the maker's framework (com.sellefen.webeditor), which no registry serves:
 * only the members this project uses, see the README.
 */
package com.sellefen.webeditor.api.domain.project;

import java.io.Serializable;

/**
 * The format of a project instance's files.
 */
public interface IProjectInstanceFormat extends Serializable {

    /**
     * @return the format's name (e.g. wsdl)
     */
    String getName();
}
