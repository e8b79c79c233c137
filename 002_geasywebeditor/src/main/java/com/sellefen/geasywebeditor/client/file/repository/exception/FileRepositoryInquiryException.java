package com.sellefen.geasywebeditor.client.file.repository.exception;

import com.sellefen.webeditor.impl.domain.exception.ServiceException;

public class FileRepositoryInquiryException extends ServiceException {

	private static final long serialVersionUID = 8254172608693894486L;

	/**
	 * No-argument constructor kept for serialization; callers should pass a message.
	 */
	protected FileRepositoryInquiryException() {}
	public FileRepositoryInquiryException(String msg) {
		super(msg);
	}
}
