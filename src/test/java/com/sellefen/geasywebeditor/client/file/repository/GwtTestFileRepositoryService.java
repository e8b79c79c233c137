/*
 * Checks the file repository RPC service through GWT's asynchronous proxy: gwtSetUp builds the
 * proxy and resets the shared counter cpt, then testTestURL sends three testURL calls naming a
 * fake inquiry service class. A malformed URL and a non-repository URL must fail with specific
 * messages. The valid URL must succeed, and a chained searchFile must then return only
 * fakeWSDLName mapped to fakeWSDLId. Each expected outcome increments cpt, and the test finishes
 * when it reaches 3.
 */
package com.sellefen.geasywebeditor.client.file.repository;

import com.sellefen.geasywebeditor.client.file.repository.service.FileRepositoryService;
import com.sellefen.geasywebeditor.client.file.repository.service.FileRepositoryServiceAsync;
import com.google.gwt.core.client.GWT;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.Map;

import junit.framework.Assert;

/**
 * GWT JUnit tests must extend GWTTestCase. 
 */
public class GwtTestFileRepositoryService extends GWTTestCase {
	public static final String validURL = "http://www.repository.example/";
	public static final String fakeWSDLName = "fakeWSDLName";
	public static final String fakeWSDLId = "fakeWSDLId";

	private FileRepositoryServiceAsync fileService;
	
	/**
	 * Counts expected outcomes across all callbacks; gwtSetUp resets it so each test starts from
	 * zero.
	 */
	private int cpt;
	
	/**
	 * Milliseconds passed to delayTestFinish; if finishTest is not called within this time, the
	 * test fails as timed out.
	 */
	private final int delay = 20000;

	@Override
	protected void gwtSetUp() throws Exception {
		super.gwtSetUp();
		this.fileService = GWT.create(FileRepositoryService.class);
		this.cpt = 0;
	}
	
	/**
	 * Tests the URL submission
	 */
	public void testTestURL() {
		//delay the finish of the call
		int total = 3;
		// Called before any asynchronous request so that returning from the method does not end
		// the test; finishTest in a callback ends it instead.
		this.delayTestFinish(this.delay);
		String serviceClass = "com.sellefen.geasywebeditor.server.file.repository.FakeWSDLRepositoryInquiryService";
		String url = "urlpourrie";
		System.out.println("TEST : testURL with : " + url);
		fileService.testURL(url, serviceClass, new AsyncCallback<Boolean>() {
			
			@Override
			public void onSuccess(Boolean arg0) {
				Assert.fail("Should have failed : " + arg0);
			}
			
			@Override
			public void onFailure(Throwable arg0) {
				Assert.assertNotNull(arg0);
				Assert.assertEquals(FileRepositoryErrorMessage.BAD_URL_MSG.getValue(), arg0.getMessage());
				
				cpt++;
				// Replies can arrive in any order, so each callback checks the shared count rather
				// than assuming it is last.
				if (cpt == 3) { finishTest(); }
			}
		});
		
		url = "http://www.google.fr/";
		System.out.println("TEST : testURL with : " + url);
		fileService.testURL(url, serviceClass, new AsyncCallback<Boolean>() {
			
			@Override
			public void onSuccess(Boolean arg0) {
				Assert.fail("Should have failed : " + arg0);
			}
			
			@Override
			public void onFailure(Throwable arg0) {
				Assert.assertNotNull(arg0);
				Assert.assertEquals(FileRepositoryErrorMessage.NOT_REPO_MSG.getValue(), arg0.getMessage());
				cpt++;
				if (cpt == 3) { finishTest(); }
			}
		});
		
		url = GwtTestFileRepositoryService.validURL;
		System.out.println("TEST : testURL with : " + url);
		fileService.testURL(url, serviceClass, new AsyncCallback<Boolean>() {
			@Override
			public void onSuccess(Boolean arg0) {
				Assert.assertNotNull(arg0);
				Assert.assertTrue(arg0);
				
				// searchFile runs only after the valid URL is accepted, and its success, not the
				// testURL success, counts toward cpt.
				GwtTestFileRepositoryService.this.fileService.searchFile(null, new AsyncCallback<Map<String, String>>() {
		
					@Override
					public void onFailure(Throwable arg0) {
						Assert.fail("Should not have failed : " + arg0);
					}
		
					@Override
					public void onSuccess(Map<String, String> arg0) {
						Assert.assertNotNull(arg0);
						Assert.assertEquals(1, arg0.size());
						Assert.assertTrue(arg0.containsKey(fakeWSDLName));
						Assert.assertEquals(fakeWSDLId, arg0.get(fakeWSDLName));
						
						cpt++;
						if (cpt == 3) { finishTest(); }
					}
					
				});
			}
			
			@Override
			public void onFailure(Throwable arg0) {
				Assert.fail("Should not have failed : " + arg0);
			}
		});
	}

	/* (non-Javadoc)
	 * @see com.google.gwt.junit.client.GWTTestCase#getModuleName()
	 */
	@Override
	public String getModuleName() {
		return "com.sellefen.geasywebeditor.FileRepository";
	}
}
