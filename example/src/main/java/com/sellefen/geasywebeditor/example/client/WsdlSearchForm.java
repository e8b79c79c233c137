/*
 * Provides the search step's form for WSDL repositories: one text field for a file name.
 * isInformationReady returns an empty string once the trimmed name is non-blank, and a prompt
 * otherwise. getInformation wraps the trimmed name in a WsdlSearchFormData for the server.
 */
package com.sellefen.geasywebeditor.example.client;

import com.sellefen.geasywebeditor.client.file.repository.to.SearchFormData;
import com.sellefen.geasywebeditor.client.file.repository.ui.SearchForm;
import com.google.gwt.user.client.ui.HorizontalPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.Widget;

/**
 * A search form with one field: the name of the WSDL file to find.
 */
public class WsdlSearchForm extends SearchForm {

    private final TextBox nameBox = new TextBox();
    private final HorizontalPanel panel = new HorizontalPanel();

    public WsdlSearchForm() {
        this.panel.add( new Label( "File name:" ));
        this.panel.add( this.nameBox );
    }

    @Override
    public String isInformationReady() {
        // Trimming first makes "   " count as empty, so the prompt is returned.
        return this.nameBox.getValue().trim().isEmpty() ? "Please type the name of the file to find." : "";
    }

    @Override
    public SearchFormData getInformation() {
        // The same trim applies here, so "  a.wsdl " is sent as "a.wsdl".
        return new WsdlSearchFormData( this.nameBox.getValue().trim());
    }

    @Override
    public Widget asWidget() {
        return this.panel;
    }
}
