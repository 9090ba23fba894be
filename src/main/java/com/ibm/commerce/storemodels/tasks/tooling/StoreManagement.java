/*
 * Opens the tooling change flow page in the same browser session as the store tests, and turns on
 * one store option by checking its box and saving. The URL is relative, so it resolves against the
 * session's base URL.
 */
package com.ibm.commerce.storemodels.tasks.tooling;

import com.ibm.commerce.storemodels.tasks.Library;

/**
 * Tasks in the store management tool: the store functions ("change flow" options) that are on for
 * the store.
 */
public class StoreManagement extends Library {

	/**
	 * The tool's page of the store's change flow options, under the base URL of the session (system
	 * property storemodels.tools.changeflow.url).
	 */
	public static final String CHANGE_FLOW_URL = System.getProperty("storemodels.tools.changeflow.url",
			"/webapp/wcs/tools/servlet/ChangeFlowView?storeId=10001&langId=-1");

	/**
	 * The save button of the change flow page.
	 */
	public static final String CHANGE_FLOW_SAVE_BUTTON = "changeFlowSaveButton";

	/**
	 * Turns the option on for the store: its check box on the change flow page is checked and the
	 * page saved; an option that is on already is left as it is.
	 *
	 * @param option the identifier of the option's check box
	 */
	public static void enableChangeFlowOption(String option) {
		test.open(CHANGE_FLOW_URL);
		test.waitForPageToLoad();
		// The option is a locator for the check box; if it is absent, the test fails before
		// anything is changed.
		if (!test.isElementPresent(option)) {
			fail("The change flow page has no option " + option);
		}
		// Only an unchecked box is changed and saved, so repeated calls leave the page untouched
		// once the option is on.
		if (!test.getSelenium().isChecked(option)) {
			test.getSelenium().check(option);
			test.click(CHANGE_FLOW_SAVE_BUTTON);
			test.waitForPageToLoad();
		}
	}
}
