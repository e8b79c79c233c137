package com.sellefen.geasywebeditor.client.file.repository;

import com.sellefen.geasywebeditor.client.file.repository.ui.SearchForm;

/**
 * Description of a file repository - general informations.
 */
public abstract class FileRepositoryDescription {
    /**
     * All fields are set only by the constructors; the protected default constructor leaves every
     * one of them null.
     */
    private String fileFormat, fileFormatDisplayName, displayName, fileRepositoryInquiryService, urlExample;

    /**
     * Default constructor.
     */
    protected FileRepositoryDescription() {
        // nothing
    }


    /**
     * Constructor.
     * @param fileFormat the file format
     * @param displayName the name that will be displayed in the GUI
     * @param fileRepositoryInquiryService the class name of the file repository inquiry service
     * @param urlExample an example of good url to enter in the appropriate form
     */
    public FileRepositoryDescription(String fileFormat, String displayName, String fileRepositoryInquiryService, String urlExample) {
        // The three-argument constructor runs first, so fileFormat must be non-null here too. The
        // URL example is then the only extra field set.
        this(fileFormat, displayName, fileRepositoryInquiryService);
        this.urlExample = urlExample;
    }


    /**
     * Constructor.
     * @param fileFormat
     * @param displayName
     * @param fileRepositoryInquiryService
     */
    public FileRepositoryDescription(String fileFormat, String displayName, String fileRepositoryInquiryService) {
        this.fileFormat = fileFormat;
        // The display form is computed once from fileFormat, for example "wsdl" gives "WSDL". A
        // null fileFormat throws NullPointerException here.
        this.fileFormatDisplayName = fileFormat.toUpperCase();
        this.displayName = displayName;
        this.fileRepositoryInquiryService = fileRepositoryInquiryService;
    }


    /**
     * @return an example of URL.
     */
    public String getUrlExample() {
        // This is null when the description was built without a URL example.
        return this.urlExample;
    }


    /**
     * @return the associated search form.
     */
    public abstract SearchForm getSearchForm();


    /**
     * @return the displayName
     */
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * @return the fileRepositoryInquiryService
     */
    public String getFileRepositoryInquiryService() {
        return this.fileRepositoryInquiryService;
    }

    /**
     * @return the fileFormat
     */
    public String getFileFormat() {
        return this.fileFormat;
    }

    /**
     * @return the fileFormatDisplayName
     */
    public String getFileFormatDisplayName() {
        return this.fileFormatDisplayName;
    }
}
