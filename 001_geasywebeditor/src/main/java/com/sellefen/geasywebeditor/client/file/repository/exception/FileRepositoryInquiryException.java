package com.sellefen.geasywebeditor.client.file.repository.exception;

import com.sellefen.webeditor.impl.domain.exception.ServiceException;

/**
 * An exception that extends {@link ServiceException}.
 */
public class FileRepositoryInquiryException extends ServiceException {

	/**
	 * Default constructor.
	 */
	protected FileRepositoryInquiryException() {
		// nothing
	}

	/**
	 * Constructor.
	 * @param msg
	 */
	public FileRepositoryInquiryException(String msg) {
		// The message is handed unchanged to ServiceException and is the only detail this
		// exception carries.
		super(msg);
	}
}
