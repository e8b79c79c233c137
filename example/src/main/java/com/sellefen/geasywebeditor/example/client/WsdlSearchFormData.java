package com.sellefen.geasywebeditor.example.client;

import com.sellefen.geasywebeditor.client.file.repository.to.SearchFormData;

/**
 * What the WSDL search form sends: the name of the file to find.
 */
public class WsdlSearchFormData implements SearchFormData {

    private static final long serialVersionUID = 1L;

    private String name;

    protected WsdlSearchFormData() {
        // for serialization
    }

    public WsdlSearchFormData( String name ) {
        this.name = name;
    }
}
