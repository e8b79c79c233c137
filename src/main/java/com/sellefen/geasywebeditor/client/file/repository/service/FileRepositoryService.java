package com.sellefen.geasywebeditor.client.file.repository.service;

import com.sellefen.geasywebeditor.client.file.repository.to.SearchFormData;
import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceFormat;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceMetaData;
import com.sellefen.webeditor.impl.domain.exception.ServiceException;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;

import java.util.List;
import java.util.Map;

/**
 * The service to inquiry remote file repository.
 */
@RemoteServiceRelativePath("FileRepositoryService")
public interface FileRepositoryService extends RemoteService {

    /**
     * Checks if the URL corresponds to a real repository.
     * @param searchFormUrl
     * @param inquiryServiceClassName
     * @return true if the file repository is correct
     * @throws ServiceException
     */
    boolean testURL( String searchFormUrl, String inquiryServiceClassName ) throws ServiceException;


    /**
     * Searches files inside a remote repository.
     * @param searchFormData the information filled in by the end-user
     * @return the found files, indexed by their URL
     * @throws ServiceException
     */
    Map<String,String> searchFile( SearchFormData searchFormData )
    throws ServiceException;


    /**
     * Attaches a file from a description.
     * <p>
     * The description (e.g. id, version) is the minimal information to query repositories.<br />
     * This method allows to get the available information about the file and to attach it
     * to a project.
     * </p>
     *
     * @param searchResult the entry corresponding to a file
     * @param projectInstance
     * @param fileFormat the file file format to find
     * @return a list of meta-data
     * @throws ServiceException
     */
    List<IProjectInstanceMetaData> attachFilesFromRepoDescription(
            Map<String,String> searchResult,
            IProjectInstance projectInstance,
            IProjectInstanceFormat fileFormat )
    throws ServiceException;
}
