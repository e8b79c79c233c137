/*
 * Stand-in for the maker's framework (com.sellefen.webeditor), which no registry serves:
 * only the members this project uses, see the README.
 */
package com.sellefen.webeditor.api.domain.project;

/**
 * A group of project instances.
 */
public interface IProjectGroup {

    String getId();

    String getName();

    String setName( String pName );

    IProjectGroup getParent();

    void setParent( IProjectGroup pGroup );

    void addProjectInstance( IProjectInstance pInstance );
}
