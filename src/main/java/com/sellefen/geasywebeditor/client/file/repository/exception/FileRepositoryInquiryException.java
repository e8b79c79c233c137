package com.sellefen.geasywebeditor.client.file.repository.exception;

import com.sellefen.webeditor.impl.domain.exception.ServiceException;

/**
 * An exception that extends {@link ServiceException}.
 */
public class FileRepositoryInquiryException extends ServiceException {

	private static final long serialVersionUID = 8254172608693894486L;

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
