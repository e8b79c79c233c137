package com.sellefen.geasywebeditor.server.file.repository;

import com.sellefen.geasywebeditor.client.file.repository.exception.FileRepositoryInquiryException;
import com.sellefen.geasywebeditor.client.file.repository.to.SearchFormData;

import java.util.HashMap;
import java.util.Map;

public class FakeWSDLRepositoryInquiryService implements FileRepositoryInquiryService {

	@Override
	public String getFileContentAsString(String rootURL, String serviceId)
			throws FileRepositoryInquiryException {
		return "<fake>fake wsdl file</fake>";
	}

	@Override
	public Map<String, String> searchFile(String rootURL, SearchFormData searchFormData)
			throws FileRepositoryInquiryException {
		// Ignores both arguments and always returns the same single name-to-id entry.
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("fakeWSDLName", "fakeWSDLId");
		return result;
	}

	@Override
	public void testServicesURL(String rootURL) throws FileRepositoryInquiryException {
		// Only an exact match with this fixed URL passes, trailing slash included; a null rootURL
		// throws NullPointerException, not FileRepositoryInquiryException.
		if (!rootURL.equals("http://www.fakerepository.example/")){
			throw new FileRepositoryInquiryException("could not instantiate services");
		}
	}

}
