/*
 * Runs GWT client tests against the real FileRepositoryService servlet. testAttachFoundFile first
 * checks the valid URL with the fake service so the session holds that service, then attaches one
 * result and checks the returned name and fake content. testUnknownInquiryService names a class
 * that does not exist and expects the servlet's failure message. Both tests are asynchronous: they
 * wait up to twenty seconds and end by calling finishTest in a callback.
 */
package com.sellefen.geasywebeditor.client.file.repository;

import com.sellefen.geasywebeditor.client.file.repository.service.FileRepositoryService;
import com.sellefen.geasywebeditor.client.file.repository.service.FileRepositoryServiceAsync;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceMetaData;
import com.sellefen.webeditor.impl.domain.exception.ServiceException;
import com.sellefen.webeditor.impl.domain.project.ProjectInstanceFormat;
import com.google.gwt.core.client.GWT;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Attaching found files, and a repository check naming an inquiry service that does not exist.
 */
public class GwtTestFileRepositoryAttach extends GWTTestCase {

	/**
	 * Class name the servlet uses to create the inquiry service.
	 */
	private static final String FAKE_SERVICE = "com.sellefen.geasywebeditor.server.file.repository.FakeWSDLRepositoryInquiryService";

	private FileRepositoryServiceAsync fileService;

	@Override
	protected void gwtSetUp() {
		this.fileService = GWT.create(FileRepositoryService.class);
	}

	@Override
	public String getModuleName() {
		return "com.sellefen.geasywebeditor.FileRepository";
	}

	public void testAttachFoundFile() {
		delayTestFinish(20000);
		// The attach has to run inside this callback, because it needs the service this check
		// stores in the session.
		fileService.testURL(GwtTestFileRepositoryService.validURL, FAKE_SERVICE, new Callback<Boolean>() {
			@Override
			public void onSuccess(Boolean found) {
				Map<String, String> searchResult = new HashMap<String, String>();
				// The test builds the result map itself rather than calling searchFile.
				searchResult.put(GwtTestFileRepositoryService.fakeWSDLName, GwtTestFileRepositoryService.fakeWSDLId);
				fileService.attachFilesFromRepoDescription(searchResult, new DummyProjectInstance(), new ProjectInstanceFormat("wsdl"),
						new Callback<List<IProjectInstanceMetaData>>() {
					@Override
					public void onSuccess(List<IProjectInstanceMetaData> metaData) {
						// One entry went in, so one file should come back, named by its key, which
						// the servlet uses as the file URL.
						assertEquals(1, metaData.size());
						assertEquals(GwtTestFileRepositoryService.fakeWSDLName, metaData.get(0).getName());
						assertEquals("<fake>fake wsdl file</fake>", metaData.get(0).getContent());
						finishTest();
					}
				});
			}
		});
	}

	public void testUnknownInquiryService() {
		delayTestFinish(20000);
		fileService.testURL(GwtTestFileRepositoryService.validURL, "no.such.InquiryService", new AsyncCallback<Boolean>() {
			@Override
			public void onSuccess(Boolean found) {
				fail("Should have failed : " + found);
			}

			@Override
			public void onFailure(Throwable caught) {
				assertTrue(caught instanceof ServiceException);
				// The servlet passes the ClassNotFoundException's message along unchanged, and
				// that message is the missing class name.
				assertEquals("no.such.InquiryService", caught.getMessage());
				finishTest();
			}
		});
	}

	/**
	 * A callback for calls that must succeed.
	 */
	private abstract static class Callback<T> implements AsyncCallback<T> {
		@Override
		public void onFailure(Throwable caught) {
			// Success callbacks inherit this, so any RPC failure fails the test with its cause.
			fail("Should not have failed : " + caught);
		}
	}
}
