package com.sellefen.geasywebeditor.example.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.user.client.ui.RootPanel;

/**
 * The example's entry point: shows the inquiry flow for WSDL repositories.
 */
public class Example implements EntryPoint {

    @Override
    public void onModuleLoad() {
        WsdlRepositoryInquiryWidget widget = new WsdlRepositoryInquiryWidget( new WsdlRepositoryDescription());
        RootPanel.get().add( widget );
        widget.start();
    }
}
