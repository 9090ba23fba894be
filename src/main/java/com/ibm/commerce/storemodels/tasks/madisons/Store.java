package com.ibm.commerce.storemodels.tasks.madisons;

import static com.ibm.commerce.storemodels.constants.madisons.StoreConstants.HEADER_MESSAGE_AREA;
import static com.ibm.commerce.storemodels.constants.madisons.StoreConstants.HEADER_SIGN_OUT_LINK;
import static com.ibm.commerce.storemodels.constants.madisons.StoreConstants.SIGN_IN_BUTTON;
import static com.ibm.commerce.storemodels.constants.madisons.StoreConstants.SIGN_IN_LOGON_ID;
import static com.ibm.commerce.storemodels.constants.madisons.StoreConstants.SIGN_IN_PASSWORD;

import com.ibm.commerce.storemodels.tasks.Library;

/**
 * Tasks on the store as a whole: opening it, logging on, the state of the page.
 */
public class Store extends Library {

	/**
	 * The store's home page, under the base URL of the session (system property
	 * storemodels.store.url).
	 */
	public static final String STORE_URL = System.getProperty("storemodels.store.url",
			"/webapp/wcs/stores/servlet/StoreView?storeId=10001&langId=-1");

	/**
	 * Opens the store's home page.
	 */
	public static void openStore() {
		test.open(STORE_URL);
		test.waitForPageToLoad();
	}

	/**
	 * Logs on with the sign in form of the page.
	 */
	public static void logIn(String logonId, String password) {
		if (!test.isElementPresent(SIGN_IN_LOGON_ID)) {
			fail("The sign in form is not on the page");
		}
		test.type(SIGN_IN_LOGON_ID, logonId);
		test.type(SIGN_IN_PASSWORD, password);
		test.click(SIGN_IN_BUTTON);
		test.waitForPageToLoad();
	}

	/**
	 * Waits for the page after a logon, and fails unless the shopper is logged on.
	 */
	public static void waitForLogon() {
		waitForPageReady(false);
		if (!verifyLogon()) {
			fail("The user was not logged on in the time allotted");
		}
	}

	/**
	 * @return whether the page shows a logged on shopper (the sign out link of the header)
	 */
	public static boolean verifyLogon() {
		return test.isElementPresent(HEADER_SIGN_OUT_LINK);
	}

	/**
	 * Waits for the page to be ready.
	 *
	 * @param returnOnTimeout whether a page that is not ready in time gives false rather than
	 *            failing the test
	 * @return whether the page is ready
	 */
	public static boolean waitForPageReady(boolean returnOnTimeout) {
		boolean ready = test.waitForPageReady();
		if (!ready && !returnOnTimeout) {
			fail("The page was not ready in the time allotted");
		}
		return ready;
	}

	/**
	 * Fails unless the message area of the header shows the message.
	 */
	public static void verifyHeaderMessage(String message) {
		test.waitForAjaxComplete();
		String shown = test.isElementPresent(HEADER_MESSAGE_AREA) ? test.getText(HEADER_MESSAGE_AREA) : null;
		if (shown == null || !shown.contains(message)) {
			fail("Expected the message \"" + message + "\" in the header, found \"" + shown + "\"");
		}
	}
}
