package com.sellefen.geasywebeditor.server.file.repository;

import com.sellefen.geasywebeditor.client.file.repository.exception.FileRepositoryInquiryException;
import com.sellefen.geasywebeditor.client.file.repository.to.SearchFormData;

import java.util.Map;

/**
 * An interface to perform repositories inquiry.
 * <p>
 * Its implementations must also have a default constructor.<br />
 * It is used by the {@link FileRepositoryInquiryServiceFactory}.
 * </p>
 */
public interface FileRepositoryInquiryService {

	/**
	 * Tests a file repository URL.
	 * @param searchFormUrl
	 * @throws FileRepositoryInquiryException
	 */
	void testServicesURL(String searchFormUrl) throws FileRepositoryInquiryException;


	/**
	 * Searches files according to a file repository URL and some inputs filled in by the end-user.
	 * <p>
	 * The input data depends on the services to consume. It is filled in by
	 * the {@link com.sellefen.geasywebeditor.client.file.repository.ui.SearchForm} used in the GUI part.
	 * </p>
	 *
	 * @param fileRepositoryUrl the file repository URL
	 * @param searchFormData the results of the end-user's search
	 * @return a map whose keys are file URLs and whose values are file descriptions (can be null)
	 * @throws FileRepositoryInquiryException if anything went wrong during this operation
	 */
	Map<String,String> searchFile( String fileRepositoryUrl, SearchFormData searchFormData ) throws FileRepositoryInquiryException;


	/**
	 * Gets the content of a file.
	 * @param fileUrl the file URL
	 * @param fileFormat the file format to find
	 * @return the file content
	 * @throws FileRepositoryInquiryException
	 */
	String getFileContentAsString( String fileUrl, String fileFormat ) throws FileRepositoryInquiryException;
}
