package com.sellefen.geasywebeditor.client.file.repository.ui;

import com.google.gwt.user.client.ui.IsWidget;

import java.util.Map;

/**
 * A widget to inquire a remote file repository.
 * <p>
 * We have defined a general principle to find files.<br />
 * The flow is the following:
 * </p>
 * <ol>
 * <li>Find the search form (i.e. the entry point for users to execute a search in a
 * repository)</li>
 * <li>Display a search form</li>
 * <li>Display the search results</li>
 * </ol>
 * <p>
 * This abstract class provides helpers to display each step and merge them
 * appropriately.
 * </p>
 * <p>
 * To use this class:
 * </p>
 * <ol>
 * <li>implement its abstract methods to perform the actions described above</li>
 * <li>call the {@link #start()} method when you want to start this flow</li>
 * </ol>
 *
 * @see SearchForm
 */
public abstract class FileRepositoryInquiryWidget implements IsWidget {

    /**
     * Constructor.
     */
    protected FileRepositoryInquiryWidget() {
        // nothing
    }


    /**
     * Starts the whole process (look for the search form and merge all the
     * display and processing work).
     * <p>
     * This method should be called when the widget is instantiated.
     * </p>
     */
    public void start() {
        // Each step hands the subclass a new callback. The next screen appears only when the
        // subclass invokes that callback, so nothing advances on its own.
        displayRepositoryFinder( new FindRepositoryCallback());
    }


    /**
     * A callback used to wait for the repository detection to be finished
     * (i.e. the search form was found).
     */
    protected class FindRepositoryCallback extends AbstractCallback {

        /**
         * Constructor.
         */
        public FindRepositoryCallback() {
            // Callbacks are inner classes, so they reach the widget's display methods through the
            // enclosing instance.
            super();
        }

        /**
         * Method called when the repository was found (i.e. the search form is available).
         * @param searchForm the search form widget
         */
        public void onRepositoryFound( SearchForm searchForm ) {
            // The search form is stored in every later callback so the user can return to the same
            // instance after each result list.
            displaySearchForm( searchForm, new SearchCallback( searchForm ));
        }
    }


    /**
     * A callback to let the end-user (de)select results and/or perform other searches.
     */
    protected class SearchCallback extends AbstractCallback {

        /**
         * This is the form this callback was created for. It is passed on to the results step.
         */
        private SearchForm searchForm;

        /**
         * Constructor.
         * @param searchForm the search form to display when the search is finished
         */
        public SearchCallback( SearchForm searchForm ) {
            this.searchForm = searchForm;
        }

        /**
         * Method called when the search is finished.
         * @param results the search results
         */
        public void onSearchPerformed( Map<String,String> results ) {
            // Results are forwarded unchecked. An empty map still leads to the results display,
            // and handling it is left to displaySearchResult.
            displaySearchResult( results, new SearchFinishedCallback( this.searchForm ));
        }


        /**
         * Change the File Repository associated to the URL.
         * <p>
         * This method provides a simple way to search another repository.<br />
         * Simply implement a button or a link labeled something like "change remote repository".
         * </p>
         */
        public void changeRepository() {
            // This restarts at the finder. The current search form is dropped, and a new one
            // arrives through onRepositoryFound.
            displayRepositoryFinder( new FindRepositoryCallback());
        }
    }


    /**
     * A callback to wait for the end signal.
     */
    protected class SearchFinishedCallback extends AbstractCallback {

        /**
         * This is kept only to redisplay the same form when the user searches again.
         */
        private SearchForm searchForm;


        /**
         * Constructor.
         * @param searchForm the SearchForm to show again
         */
        public SearchFinishedCallback( SearchForm searchForm ) {
            this.searchForm = searchForm;
        }

        /**
         * Searches another file.
         */
        public void onSearchFinished() {
            // This closes the loop from form to results and back to form. The loop ends only when
            // the subclass stops calling callbacks or calls changeRepository.
            displaySearchForm( this.searchForm, new SearchCallback( this.searchForm ));
        }
    }


    /**
     * A super class for our various callbacks.
     * <p>
     * It forwards errors to the display methods of the widget.
     * </p>
     */
    protected abstract class AbstractCallback {

        /**
         * Method called when an error occurred.
         * @param e a Throwable (for instance, can be raised by a service)
         */
        public void onError( Throwable e ) {
            // This changes no flow state. After an error the process waits until the subclass
            // calls another callback or start() again.
            displayError( e );
        }


        /**
         * Method called when an error occurred.
         * <p>
         * It can be used when the process check for non-conform cases.
         * It must be differenciated from RunTime errors or execptions.
         * </p>
         * <p>
         * In other words, this method is called in a normal control flow
         * (e.g. an argument is empty), whereas the onError(Throwable) is
         * used when something went wrong in the code or infrastructure.
         * </p>
         *
         * @param errorMessage
         */
        public void onError( String errorMessage ) {
            // This is the non-exceptional path, for validation messages such as a non-empty
            // isInformationReady() result.
            displayError( errorMessage );
        }
    }



    /**
     * Displays a widget to find a repository containing files we are looking for.
     * <p>
     * Once the search form was found, the callback's onRepositoryFound must be called.
     * The callback's onError() (with the appropriate parameters) must be called if anything
     * went wrong.
     * </p>
     *
     * @param callback a reference to the callback that will be called to display the next forms
     */
    protected abstract void displayRepositoryFinder( FindRepositoryCallback callback );


    /**
     * Displays the search forms for the remote repository found.
     * <p>
     * Once a search result was found, the callback's onSearchPerformed must be called.
     * The callback's onError() (with the appropriate parameters) must be called if anything
     * went wrong.
     * </p>
     *
     * @param searchForm
     * @param callback
     */
    protected abstract void displaySearchForm( SearchForm searchForm, SearchCallback callback );


    /**
     * Displays the previous research results so that the end-user can de(select) files.
     * <p>
     * Once the search is finished, the callback's onSearchFinished must be called.
     * The callback's onError() (with the appropriate parameters) must be called if anything
     * went wrong.
     * </p>
     *
     * @param results
     * @param callback
     */
    protected abstract void displaySearchResult(
            Map<String,String> results,
            SearchFinishedCallback callback );


    /**
     * Displays an error with a {@link Throwable}.
     * @param t a Throwable
     */
    protected abstract void displayError( Throwable t );


    /**
     * Displays an error with an error message.
     * <p>
     * It can be used when the process check for non-conform cases.
     * It must be differenciated from RunTime errors or execptions.
     * </p>
     * <p>
     * In other words, this method is called in a normal control flow
     * (e.g. an argument is empty), whereas the onError(Throwable) is
     * used when something went wrong in the code or infrastructure.
     * </p>
     *
     * @param errorMsg
     */
    protected abstract void displayError( String errorMsg );
}
