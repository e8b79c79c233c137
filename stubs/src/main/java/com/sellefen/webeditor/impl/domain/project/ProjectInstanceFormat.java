/*
 * Stand-in for the maker's framework (com.sellefen.webeditor), which no registry serves:
 * only the members this project uses, see the README.
 */
package com.sellefen.webeditor.impl.domain.project;

import com.sellefen.webeditor.api.domain.project.IProjectInstanceFormat;

/**
 * A project instance format, known by its name.
 */
public class ProjectInstanceFormat implements IProjectInstanceFormat {

    private static final long serialVersionUID = 1L;

    private String name;

    /**
     * Default constructor, for serialization.
     */
    protected ProjectInstanceFormat() {
        // nothing
    }

    /**
     * Constructor.
     * @param name the format's name
     */
    public ProjectInstanceFormat( String name ) {
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
