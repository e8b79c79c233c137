package com.sellefen.geasywebeditor.client.file.repository;

import com.sellefen.webeditor.impl.domain.project.ProjectInstance;

/**
 * Dummy implementation of ProjectInstance used by the tests.
 */
public class DummyProjectInstance extends ProjectInstance {

	 

}
