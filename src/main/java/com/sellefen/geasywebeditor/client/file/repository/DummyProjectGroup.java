/*
 * Implements IProjectGroup with no state: every getter returns null, and setName, setParent and
 * addProjectInstance keep nothing, so any value passed in is dropped.
 */
package com.sellefen.geasywebeditor.client.file.repository;

import com.sellefen.webeditor.api.domain.project.IProjectGroup;
import com.sellefen.webeditor.api.domain.project.IProjectInstance;

public class DummyProjectGroup implements IProjectGroup {

	@Override
	public String getId() {
		return null;
	}

	@Override
	public String getName() {
		return null;
	}

	@Override
	public String setName(String pName) {
		// The given name is not stored, and null is returned instead.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.sellefen.webeditor.api.domain.project.IProjectGroup#getParent()
	 */
	@Override
	public IProjectGroup getParent() {
		// Always null, even after setParent, since no field holds a parent.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.sellefen.webeditor.api.domain.project.IProjectGroup#setParent(com.sellefen.webeditor.api.domain.project.IProjectGroup)
	 */
	@Override
	public void setParent(IProjectGroup pGroup) {
		
	}

	/* (non-Javadoc)
	 * @see com.sellefen.webeditor.api.domain.project.IProjectGroup#addProjectInstance(com.sellefen.webeditor.api.domain.project.IProjectInstance)
	 */
	@Override
	public void addProjectInstance(IProjectInstance pInstance) {

	}


}
