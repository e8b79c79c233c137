/*
 * Stand-in for the maker's framework (com.sellefen.webeditor), which no registry serves:
 * only the members this project uses, see the README.
 */
package com.sellefen.webeditor.impl.domain.exception;

/**
 * A checked exception thrown by services.
 */
public class ServiceException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Default constructor, for serialization.
     */
    protected ServiceException() {
        // nothing
    }

    /**
     * Constructor.
     * @param msg the message
     */
    public ServiceException( String msg ) {
        super( msg );
    }
}
