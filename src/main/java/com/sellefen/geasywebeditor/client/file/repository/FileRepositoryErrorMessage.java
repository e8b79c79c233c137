/*
 * Fixed error texts for repository checks. Each constant carries its message, which getValue reads
 * back.
 */
package com.sellefen.geasywebeditor.client.file.repository;

/**
 * Some error messages.
 */
public enum FileRepositoryErrorMessage {

    BAD_URL_MSG( "The URL provided is either not reachable or not functionning." ),
    NOT_REPO_MSG( "The URL does not designate a compliant file repository." );

    /**
     * Set only by the private constructor and not changed afterwards.
     */
    private String value;


    /**
     * Constructor.
     * @param value
     */
    private FileRepositoryErrorMessage( String value ) {
        this.value = value;
    }


    /**
     * @return the value
     */
    public String getValue() {
        return this.value;
    }
}
