/*
 * Builds the GWT screens for the base class's inquiry flow: checking a repository URL, filling in
 * a search form, choosing among results and attaching them. Each display method builds its widgets
 * and passes them to showStep, which swaps out the step panel and clears the error label. The
 * button handlers call FileRepositoryService over RPC. When a call succeeds, the handler moves the
 * flow on through the callback given to that step. When it fails, the Callback class sends the
 * failure to that callback's onError. The server keeps the checked repository in the session, so a
 * URL check must succeed before searching or attaching works. Labels for attached files pile up in
 * their own panel, and steps never clear it.
 */
package com.sellefen.geasywebeditor.example.client;

import com.sellefen.geasywebeditor.client.file.repository.FileRepositoryDescription;
import com.sellefen.geasywebeditor.client.file.repository.service.FileRepositoryService;
import com.sellefen.geasywebeditor.client.file.repository.service.FileRepositoryServiceAsync;
import com.sellefen.geasywebeditor.client.file.repository.ui.FileRepositoryInquiryWidget;
import com.sellefen.geasywebeditor.client.file.repository.ui.SearchForm;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceMetaData;
import com.sellefen.webeditor.impl.domain.project.ProjectInstance;
import com.sellefen.webeditor.impl.domain.project.ProjectInstanceFormat;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.Widget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The inquiry flow of one repository description: each step replaces the previous one on the page,
 * errors are shown below it and the attached files below them.
 */
public class WsdlRepositoryInquiryWidget extends FileRepositoryInquiryWidget {

    /**
     * One RPC proxy, created through GWT deferred binding, serves every step.
     */
    private final FileRepositoryServiceAsync service = GWT.create( FileRepositoryService.class );
    private final FileRepositoryDescription description;
    /**
     * panel is the root returned by asWidget. step is emptied on every step, while attached only
     * grows.
     */
    private final FlowPanel panel = new FlowPanel(), step = new FlowPanel(), attached = new FlowPanel();
    private final Label error = new Label();

    public WsdlRepositoryInquiryWidget( FileRepositoryDescription description ) {
        this.description = description;
        this.error.getElement().getStyle().setColor( "red" );
        // The order of these adds sets the layout: the current step on top, the error below it,
        // and the attached files last.
        this.panel.add( this.step );
        this.panel.add( this.error );
        this.panel.add( this.attached );
    }

    @Override
    public Widget asWidget() {
        return this.panel;
    }

    @Override
    protected void displayRepositoryFinder( final FindRepositoryCallback callback ) {
        // The box is read when Check is clicked, so the URL sent is whatever is typed at that
        // moment.
        final TextBox urlBox = new TextBox();
        showStep(
                new Label( this.description.getDisplayName() + " (" + this.description.getFileFormatDisplayName() + " files)" ),
                new Label( "Repository URL, for example " + this.description.getUrlExample()),
                urlBox,
                new Button( "Check", new ClickHandler() {
                    @Override
                    public void onClick( ClickEvent event ) {
                        // A successful testURL also makes the server store this URL and the
                        // inquiry service in the session, and searchFile and
                        // attachFilesFromRepoDescription depend on both.
                        WsdlRepositoryInquiryWidget.this.service.testURL(
                                urlBox.getValue(),
                                WsdlRepositoryInquiryWidget.this.description.getFileRepositoryInquiryService(),
                                new Callback<Boolean>( callback ) {
                            @Override
                            public void onSuccess( Boolean found ) {
                                // found is not checked, because the server's testURL either
                                // returns true or fails, and a failure goes to onFailure instead.
                                callback.onRepositoryFound( WsdlRepositoryInquiryWidget.this.description.getSearchForm());
                            }
                        });
                    }
                }));
    }

    @Override
    protected void displaySearchForm( final SearchForm searchForm, final SearchCallback callback ) {
        // Calling changeRepository on the search callback brings the flow back to the repository
        // finder, as the flow test shows.
        Anchor changeRepository = new Anchor( "change repository" );
        changeRepository.addClickHandler( new ClickHandler() {
            @Override
            public void onClick( ClickEvent event ) {
                callback.changeRepository();
            }
        });

        showStep(
                searchForm.asWidget(),
                new Button( "Search", new ClickHandler() {
                    @Override
                    public void onClick( ClickEvent event ) {
                        // An empty string means the form is ready; anything else is the reason to
                        // show. For example, a blank name in WsdlSearchForm yields its prompt, and
                        // no RPC is made.
                        String reason = searchForm.isInformationReady();
                        if( ! reason.isEmpty()) {
                            callback.onError( reason );
                            return;
                        }
                        // Only the form data is sent, because the server reads the repository URL
                        // from the session that the Check step filled.
                        WsdlRepositoryInquiryWidget.this.service.searchFile(
                                searchForm.getInformation(),
                                new Callback<Map<String,String>>( callback ) {
                            @Override
                            public void onSuccess( Map<String,String> results ) {
                                callback.onSearchPerformed( results );
                            }
                        });
                    }
                }),
                changeRepository );
    }

    @Override
    protected void displaySearchResult( final Map<String,String> results, final SearchFinishedCallback callback ) {
        // Each box is mapped back to its result key, the file URL, because the box label also
        // includes the description.
        final Map<CheckBox,String> boxes = new HashMap<CheckBox,String>();
        FlowPanel list = new FlowPanel();
        for( Map.Entry<String,String> entry : results.entrySet()) {
            // With the fake service the one label reads "fakeWSDLName (fakeWSDLId)".
            CheckBox box = new CheckBox( entry.getKey() + " (" + entry.getValue() + ")" );
            boxes.put( box, entry.getKey());
            list.add( box );
        }

        // The count comes from the result map, so the fake service's single entry shows "1 file(s)
        // found".
        showStep(
                new Label( results.size() + " file(s) found" ),
                list,
                new Button( "Attach", new ClickHandler() {
                    @Override
                    public void onClick( ClickEvent event ) {
                        // Only checked boxes are sent. If none are checked, an empty map goes to
                        // the server, no label is added and the flow still finishes.
                        Map<String,String> selected = new HashMap<String,String>();
                        for( Map.Entry<CheckBox,String> box : boxes.entrySet()) {
                            if( box.getKey().getValue())
                                selected.put( box.getValue(), results.get( box.getValue()));
                        }

                        // A new ProjectInstance is sent on each click. The format is built from
                        // the description's file format, and the server passes its name on to the
                        // inquiry service.
                        WsdlRepositoryInquiryWidget.this.service.attachFilesFromRepoDescription(
                                selected,
                                new ProjectInstance(),
                                new ProjectInstanceFormat( WsdlRepositoryInquiryWidget.this.description.getFileFormat()),
                                new Callback<List<IProjectInstanceMetaData>>( callback ) {
                            @Override
                            public void onSuccess( List<IProjectInstanceMetaData> metaData ) {
                                // Labels are appended, so files from earlier attachments stay
                                // listed.
                                for( IProjectInstanceMetaData file : metaData ) {
                                    WsdlRepositoryInquiryWidget.this.attached.add( new Label( "Attached " + file.getName() + ": " + file.getContent()));
                                }
                                // According to the flow test, finishing the search shows the
                                // search form again.
                                callback.onSearchFinished();
                            }
                        });
                    }
                }));
    }

    @Override
    protected void displayError( Throwable t ) {
        // Server failures arrive with the message the server chose, such as the bad-URL or
        // not-a-repository text.
        this.error.setText( t.getMessage());
    }

    @Override
    protected void displayError( String errorMsg ) {
        this.error.setText( errorMsg );
    }

    /**
     * Replaces the current step, and clears the previous error.
     * @param widgets the step's widgets
     */
    private void showStep( Widget... widgets ) {
        // The step is emptied before anything is added, so only the new step's widgets remain.
        this.step.clear();
        // Any error from the last step is cleared so it does not sit under the new one.
        this.error.setText( "" );
        for( Widget widget : widgets ) {
            this.step.add( widget );
        }
    }

    /**
     * An RPC callback that hands failures to the flow's callback.
     */
    private abstract static class Callback<T> implements AsyncCallback<T> {

        /**
         * The flow callback of the step that made the RPC; it receives every failure.
         */
        private final AbstractCallback flowCallback;

        Callback( AbstractCallback flowCallback ) {
            this.flowCallback = flowCallback;
        }

        @Override
        public void onFailure( Throwable caught ) {
            // Every RPC failure, such as a rejected URL, ends up in the flow's error handling and
            // is not shown here directly.
            this.flowCallback.onError( caught );
        }
    }
}
