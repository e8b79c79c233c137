/*
 * Stand-in for the maker's framework (com.sellefen.webeditor), which no registry serves:
 * only the members this project uses, see the README.
 */
package com.sellefen.webeditor.impl.domain.project;

import com.sellefen.webeditor.api.domain.project.IProjectInstanceMetaData;

/**
 * A file attached to a project instance: its name and content.
 */
public class ProjectInstanceMetaData implements IProjectInstanceMetaData {

    private static final long serialVersionUID = 1L;

    private String name, content;

    @Override
    public String getName() {
        return this.name;
    }

    public void setName( String name ) {
        this.name = name;
    }

    @Override
    public String getContent() {
        return this.content;
    }

    public void setContent( String content ) {
        this.content = content;
    }
}
