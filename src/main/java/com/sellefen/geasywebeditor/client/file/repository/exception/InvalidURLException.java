/*
 * Checked exception for a rejected URL, whose message joins the URL with either a reason text or a
 * cause's message.
 */
package com.sellefen.geasywebeditor.client.file.repository.exception;

public class InvalidURLException extends Exception {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Leaves the message null; only subclasses and same-package code can call it.
	 */
	protected InvalidURLException() {}
	
	public InvalidURLException(String url, String errorMsg) {
		super("The url ("+url+") is invalid : "+errorMsg);
	}
	
	public InvalidURLException(String url, Throwable t) {
		// Only the cause's message is copied, so the cause is not chained, and a null cause throws
		// NullPointerException.
		super("The url ("+url+") is invalid : "+t.getMessage());
	}
}
