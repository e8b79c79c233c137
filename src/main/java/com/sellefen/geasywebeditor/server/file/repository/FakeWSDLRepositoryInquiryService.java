package com.sellefen.geasywebeditor.server.file.repository;

import com.sellefen.geasywebeditor.client.file.repository.exception.FileRepositoryInquiryException;
import com.sellefen.geasywebeditor.client.file.repository.to.SearchFormData;

import java.util.HashMap;
import java.util.Map;

/**
 * FakeWSDLRepositoryInquiry. For tests purpose, will return always a fake WSDL
 */
public class FakeWSDLRepositoryInquiryService implements
		FileRepositoryInquiryService {

	/* (non-Javadoc)
	 * @see com.sellefen.geasywebeditor.server.file.repository.FileRepositoryInquiryService#getFileContentAsString(java.lang.String, java.lang.String)
	 */
	@Override
	public String getFileContentAsString(String fileUrl, String fileFormat)
			throws FileRepositoryInquiryException {

		// Arguments are ignored; the same content is returned for any URL and format.
		return "<fake>fake wsdl file</fake>";
	}

	/* (non-Javadoc)
	 * @see com.sellefen.geasywebeditor.server.file.repository.FileRepositoryInquiryService#searchFile(java.lang.String, com.sellefen.geasywebeditor.client.file.repository.to.SearchFormData)
	 */
	@Override
	public Map<String, String> searchFile(String rootURL, SearchFormData data)
			throws FileRepositoryInquiryException {
		Map<String, String> result = new HashMap<String, String>();
		// Both arguments are ignored; always exactly one entry, whose name and id the client test
		// expects.
		result.put("fakeWSDLName", "fakeWSDLId");
		return result;
	}

	/* (non-Javadoc)
	 * @see com.sellefen.geasywebeditor.server.file.repository.FileRepositoryInquiryService#testServicesURL(java.lang.String)
	 */
	@Override
	public void testServicesURL(String rootURL)
			throws FileRepositoryInquiryException {
		// Exact string comparison: only this URL, trailing slash included, passes, and it must
		// equal the client test's validURL. A null rootURL throws NullPointerException instead.
		if (!rootURL.equals("http://www.repository.example/")) {
			throw new FileRepositoryInquiryException(
					"could not instantiate services");
		}
	}

}
