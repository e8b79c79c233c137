/*
 * Stand-in for the maker's framework (com.sellefen.webeditor), which no registry serves:
 * only the members this project uses, see the README.
 */
package com.sellefen.webeditor.api.domain.project;

import java.io.Serializable;

/**
 * An instance of a project.
 */
public interface IProjectInstance extends Serializable {

    /**
     * Attaches a meta-data to this project instance.
     * @param metaData the meta-data to attach
     */
    void addMetaData( IProjectInstanceMetaData metaData );
}
