/*
 * Subclasses ProjectInstanceMetaData without adding or overriding any members.
 */
package com.sellefen.geasywebeditor.client.file.repository;

import com.sellefen.webeditor.impl.domain.project.ProjectInstanceMetaData;

public class DummyProjectInstanceMetaData extends ProjectInstanceMetaData {

	

}
