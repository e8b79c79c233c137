/*
 * Tests the base inquiry flow with plain JUnit and no browser or server. RecordingWidget overrides
 * every display hook, adding an entry to steps for each one and keeping the callback it received.
 * The tests then call those callbacks by hand to move the flow on and compare the recorded order
 * of steps.
 */
package com.sellefen.geasywebeditor.client.file.repository.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sellefen.geasywebeditor.client.file.repository.to.SearchFormData;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The steps of the inquiry flow: which display method each callback leads to.
 */
public class FileRepositoryInquiryWidgetTest {

	/**
	 * A form that is always ready and has no data or widget, which is enough for the flow.
	 */
	private final SearchForm searchForm = new SearchForm() {
		@Override
		public String isInformationReady() {
			return "";
		}

		@Override
		public SearchFormData getInformation() {
			return null;
		}

		@Override
		public Widget asWidget() {
			return null;
		}
	};

	private final RecordingWidget widget = new RecordingWidget();

	@Test
	public void flowGoesFromFinderToFormToResultsAndBack() {
		Map<String, String> results = Collections.singletonMap("fileUrl", "description");

		// start must come first, because it is what records the "finder" step and hands over the
		// finder callback.
		this.widget.start();
		this.widget.finder.onRepositoryFound(this.searchForm);
		assertSame(this.searchForm, this.widget.shownForm);
		this.widget.search.onSearchPerformed(results);
		assertSame(results, this.widget.shownResults);
		// shownForm is reset so that the next assertSame proves that onSearchFinished displays the
		// form again.
		this.widget.shownForm = null;
		this.widget.finished.onSearchFinished();
		assertSame(this.searchForm, this.widget.shownForm);
		this.widget.search.changeRepository();

		// Expected order: finder, then the form, then results, then the form again after
		// finishing, then back to the finder after changeRepository.
		assertEquals(Arrays.asList("finder", "form", "results", "form", "finder"), this.widget.steps);
	}

	@Test
	public void errorsReachDisplayError() {
		this.widget.start();
		this.widget.finder.onError(new Exception("failure"));
		this.widget.finder.onError("reason");

		// Errors are recorded with their message but do not replace the finder step, so no second
		// "finder" appears.
		assertEquals(Arrays.asList("finder", "error: failure", "error: reason"), this.widget.steps);
	}

	/**
	 * Records the display method each step reaches, and the callback it is handed.
	 */
	private static class RecordingWidget extends FileRepositoryInquiryWidget {

		/**
		 * One entry per hook call, in call order; errors are prefixed with "error: ".
		 */
		private final List<String> steps = new ArrayList<String>();
		private FindRepositoryCallback finder;
		private SearchCallback search;
		private SearchFinishedCallback finished;
		private SearchForm shownForm;
		private Map<String, String> shownResults;

		@Override
		public Widget asWidget() {
			return null;
		}

		@Override
		protected void displayRepositoryFinder(FindRepositoryCallback callback) {
			this.steps.add("finder");
			this.finder = callback;
		}

		@Override
		protected void displaySearchForm(SearchForm form, SearchCallback callback) {
			this.steps.add("form");
			this.shownForm = form;
			this.search = callback;
		}

		@Override
		protected void displaySearchResult(Map<String, String> results, SearchFinishedCallback callback) {
			this.steps.add("results");
			this.shownResults = results;
			this.finished = callback;
		}

		@Override
		protected void displayError(Throwable t) {
			this.steps.add("error: " + t.getMessage());
		}

		@Override
		protected void displayError(String errorMsg) {
			this.steps.add("error: " + errorMsg);
		}
	}
}
