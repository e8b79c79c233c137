package com.sellefen.geasywebeditor.client.file.repository.ui;

import com.sellefen.geasywebeditor.client.file.repository.to.SearchFormData;
import com.google.gwt.user.client.ui.IsWidget;

/**
 * Simply defines a form to use to search files in a repository.
 * @see SearchFormData
 */
public abstract class SearchForm implements IsWidget {

    /**
     * Checks if the form is ready (i.e. all the possible compulsory fields are filled in).
     * <p>
     * The returned string is the reason for which the form is not ready. An empty string
     * should be returned to indicate that the form is ready to be sent. A null value
     * is prohibited.
     * </p>
     *
     * @return a non-null string indicating the state of the form
     */
    public abstract String isInformationReady();


    /**
     * Gets the information contained by the form.
     * <p>
     * This method should only be called if {@link #isInformationReady()}
     * returned an empty string.
     * </p>
     *
     * @return the information contained by the widget
     */
    public abstract SearchFormData getInformation();
}
