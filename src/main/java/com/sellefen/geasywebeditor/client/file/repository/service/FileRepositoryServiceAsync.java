/*
 * Asynchronous pair of FileRepositoryService for GWT remote calls. Each method takes the
 * synchronous method's arguments plus a callback and returns void. The result, or a thrown
 * exception, reaches that callback later.
 */
package com.sellefen.geasywebeditor.client.file.repository.service;

import com.sellefen.geasywebeditor.client.file.repository.to.SearchFormData;
import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceFormat;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceMetaData;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;
import java.util.Map;

/**
 * The asynchronous version of the {@link FileRepositoryService}.
 */
public interface FileRepositoryServiceAsync {

    /**
     * The boolean result arrives boxed, so the callback is typed Boolean.
     */
    void testURL( String searchFormUrl, String inquiryServiceClassName, AsyncCallback<Boolean> callback );

    void searchFile( SearchFormData searchFormData, AsyncCallback<Map<String,String>> callback );

    void attachFilesFromRepoDescription(
            Map<String,String> searchResult,
            IProjectInstance projectInstance,
            IProjectInstanceFormat fileFormat,
            AsyncCallback<List<IProjectInstanceMetaData>> callback );
}
