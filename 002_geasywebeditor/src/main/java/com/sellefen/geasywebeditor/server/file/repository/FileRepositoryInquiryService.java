package com.sellefen.geasywebeditor.server.file.repository;

import com.sellefen.geasywebeditor.client.file.repository.exception.FileRepositoryInquiryException;
import com.sellefen.geasywebeditor.client.file.repository.to.SearchFormData;

import java.util.Map;

/**
 * Every operation reports failure as FileRepositoryInquiryException, a client-package type, so
 * server and client share one exception.
 */
public interface FileRepositoryInquiryService {
	void testServerCompliance(String label) throws FileRepositoryInquiryException;
	Map<String,String> searchFile(String fileRepositoryURL, SearchFormData searchFormData) throws FileRepositoryInquiryException;
	String getFileContentAsString(String fromFileRepositoryUrl, String filePath) throws FileRepositoryInquiryException;
	
}
