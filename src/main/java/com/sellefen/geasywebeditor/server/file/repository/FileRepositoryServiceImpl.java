/*
 * Serves the FileRepositoryService RPCs as a GWT servlet that keeps per-user state in the HTTP
 * session. testURL first checks that the URL parses, then creates the inquiry service named by
 * class name, then asks it to test the URL, and only after that stores the URL and the service in
 * the session. searchFile and attachFilesFromRepoDescription read both values back, so they depend
 * on an earlier successful testURL in the same session. Each failure is turned into a
 * ServiceException with a message the client can display.
 */
package com.sellefen.geasywebeditor.server.file.repository;

import com.sellefen.geasywebeditor.client.file.repository.FileRepositoryErrorMessage;
import com.sellefen.geasywebeditor.client.file.repository.exception.FileRepositoryInquiryException;
import com.sellefen.geasywebeditor.client.file.repository.exception.InvalidURLException;
import com.sellefen.geasywebeditor.client.file.repository.service.FileRepositoryService;
import com.sellefen.geasywebeditor.client.file.repository.to.SearchFormData;
import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceFormat;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceMetaData;
import com.sellefen.webeditor.impl.domain.exception.ServiceException;
import com.sellefen.webeditor.impl.domain.project.ProjectInstanceMetaData;
import com.google.gwt.user.server.rpc.RemoteServiceServlet;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

/**
 * The server side of the {@link FileRepositoryService}.
 * <p>
 * The repository checked by {@link #testURL(String, String)} and its inquiry service
 * are kept in the caller's HTTP session for the next searches and attachments.
 * </p>
 */
public class FileRepositoryServiceImpl extends RemoteServiceServlet implements FileRepositoryService {

    private static final long serialVersionUID = 1L;

    /**
     * The session attributes.
     */
    private static final String REPOSITORY_URL = "fileRepository.url", INQUIRY_SERVICE = "fileRepository.inquiryService";


    @Override
    public boolean testURL( String searchFormUrl, String inquiryServiceClassName ) throws ServiceException {

        // Only the syntax is checked here; any malformed URL is reported with the fixed BAD_URL
        // message.
        try {
            checkURL( searchFormUrl );
        } catch( InvalidURLException e ) {
            throw new FileRepositoryInquiryException( FileRepositoryErrorMessage.BAD_URL_MSG.getValue());
        }

        FileRepositoryInquiryService inquiryService;
        try {
            // The factory creates the service from its class name. Its reflection errors come back
            // as a plain ServiceException carrying the original message; for an unknown class, the
            // attach test expects that message to be the class name.
            inquiryService = FileRepositoryInquiryServiceFactory.getInquiryService( inquiryServiceClassName );
        } catch( InstantiationException | IllegalAccessException | ClassNotFoundException e ) {
            throw new ServiceException( e.getMessage());
        }

        try {
            // Any failure from the inquiry service is replaced by the NOT_REPO message, and its
            // own message is dropped.
            inquiryService.testServicesURL( searchFormUrl );
        } catch( FileRepositoryInquiryException e ) {
            throw new FileRepositoryInquiryException( FileRepositoryErrorMessage.NOT_REPO_MSG.getValue());
        }

        // Nothing is stored until every check has passed, so a failed check leaves whatever the
        // session already held.
        HttpSession session = getThreadLocalRequest().getSession();
        session.setAttribute( REPOSITORY_URL, searchFormUrl );
        session.setAttribute( INQUIRY_SERVICE, inquiryService );
        return true;
    }


    @Override
    public Map<String,String> searchFile( SearchFormData searchFormData ) throws ServiceException {
        HttpSession session = getThreadLocalRequest().getSession();
        // The repository URL comes from the session, not from the client.
        return getInquiryService().searchFile((String) session.getAttribute( REPOSITORY_URL ), searchFormData );
    }


    @Override
    public List<IProjectInstanceMetaData> attachFilesFromRepoDescription(
            Map<String,String> searchResult,
            IProjectInstance projectInstance,
            IProjectInstanceFormat fileFormat )
    throws ServiceException {

        // The service is taken from the session once and used for every file.
        FileRepositoryInquiryService inquiryService = getInquiryService();
        List<IProjectInstanceMetaData> result = new ArrayList<IProjectInstanceMetaData>();
        // Only the keys, which are the file URLs, are used; the descriptions are ignored. If a
        // fetch throws, the exception stops the loop, and files already added stay on
        // projectInstance.
        for( String fileUrl : searchResult.keySet()) {
            ProjectInstanceMetaData metaData = new ProjectInstanceMetaData();
            metaData.setName( fileUrl );
            // Each file's content is fetched using the format's name, for example "wsdl".
            metaData.setContent( inquiryService.getFileContentAsString( fileUrl, fileFormat.getName()));
            projectInstance.addMetaData( metaData );
            result.add( metaData );
        }

        return result;
    }


    /**
     * @return the inquiry service kept in the caller's session by {@link #testURL(String, String)}
     */
    private FileRepositoryInquiryService getInquiryService() {
        // Returns null if no testURL has succeeded in this session, because getAttribute returns
        // null for a missing key.
        return (FileRepositoryInquiryService) getThreadLocalRequest().getSession().getAttribute( INQUIRY_SERVICE );
    }


    /**
     * Checks that a URL is well-formed (nothing is fetched).
     * @param url the URL
     * @throws InvalidURLException if the URL cannot be parsed
     */
    private static void checkURL( String url ) throws InvalidURLException {
        try {
            new URL( url );
        } catch( MalformedURLException e ) {
            throw new InvalidURLException( url, e );
        }
    }
}
