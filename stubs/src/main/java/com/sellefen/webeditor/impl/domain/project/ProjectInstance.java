/*
 * Stand-in for the maker's framework (com.sellefen.webeditor), which no registry serves:
 * only the members this project uses, see the README.
 */
package com.sellefen.webeditor.impl.domain.project;

import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceMetaData;

import java.util.ArrayList;
import java.util.List;

/**
 * A project instance that keeps its meta-data in a list.
 */
public class ProjectInstance implements IProjectInstance {

    private static final long serialVersionUID = 1L;

    private List<IProjectInstanceMetaData> metaData = new ArrayList<IProjectInstanceMetaData>();

    @Override
    public void addMetaData( IProjectInstanceMetaData pMetaData ) {
        this.metaData.add( pMetaData );
    }
}
