/*
 * Describes a WSDL repository to the generic inquiry flow, ties it to the fake WSDL inquiry
 * service class, and hands out a new WsdlSearchForm each time the flow asks for one.
 */
package com.sellefen.geasywebeditor.example.client;

import com.sellefen.geasywebeditor.client.file.repository.FileRepositoryDescription;
import com.sellefen.geasywebeditor.client.file.repository.ui.SearchForm;

/**
 * A repository of WSDL files, inquired by the fake WSDL inquiry service.
 */
public class WsdlRepositoryDescription extends FileRepositoryDescription {

    public WsdlRepositoryDescription() {
        // The last string matches, character for character, the only URL that
        // FakeWSDLRepositoryInquiryService.testServicesURL accepts.
        super( "wsdl", "WSDL repository",
                "com.sellefen.geasywebeditor.server.file.repository.FakeWSDLRepositoryInquiryService",
                "http://www.repository.example/" );
    }

    @Override
    public SearchForm getSearchForm() {
        return new WsdlSearchForm();
    }
}
