package com.sellefen.geasywebeditor.server.file.repository;

/**
 * A simple factory to instantiate {@link FileRepositoryInquiryService} implementations.
 */
public class FileRepositoryInquiryServiceFactory {

    /**
     * Instantiates an inquiry service from its class name.
     * @param className the fully qualified name of the implementation class
     * @return a new instance of the inquiry service
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws ClassNotFoundException
     */
    public static FileRepositoryInquiryService getInquiryService( String className )
    throws InstantiationException, IllegalAccessException, ClassNotFoundException {

        // The cast is unchecked. A class that does not implement the interface surfaces as a
        // ClassCastException on the next line, not here.
        Class<? extends FileRepositoryInquiryService> serviceClass =
                (Class<? extends FileRepositoryInquiryService>) Class.forName( className );

        // The class needs an accessible no-argument constructor. Each call builds a new instance
        // and nothing is cached.
        return serviceClass.newInstance();
    }
}
