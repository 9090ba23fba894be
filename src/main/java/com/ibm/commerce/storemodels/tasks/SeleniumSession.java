/*
 * Wraps a Selenium RC client so the task classes drive the browser through one object, and adds
 * waits that share a single timeout. The navigation methods that replace the page (refresh,
 * goBack, goForward) block until the next page loads. waitForPageReady and waitForAjaxComplete
 * evaluate a script condition in the browser and return false on a timeout instead of throwing.
 * start must be called before any other command, and stop ends the browser session.
 */
package com.ibm.commerce.storemodels.tasks;

import com.thoughtworks.selenium.DefaultSelenium;
import com.thoughtworks.selenium.Selenium;
import com.thoughtworks.selenium.SeleniumException;

/**
 * The browser that the store model tasks drive: a Selenium RC session (a Selenium server at a host
 * and port runs the browser), with the waits the store pages need.
 */
public class SeleniumSession {

	/**
	 * How long a page load, a page readiness or an Ajax call is waited for, in milliseconds
	 * (system property storemodels.timeout, default 60000).
	 */
	public static final long TIMEOUT = Long.getLong("storemodels.timeout", 60000L).longValue();

	/**
	 * The script condition of a page whose document is loaded.
	 */
	private static final String PAGE_READY = "selenium.browserbot.getCurrentWindow().document.readyState == 'complete'";

	/**
	 * The script condition of a page without Ajax requests in flight (the store pages count them in
	 * the Dojo or jQuery of the page, when it has one).
	 */
	private static final String AJAX_COMPLETE = "(function(w) { return w.document.readyState == 'complete'"
			+ " && (typeof w.jQuery == 'undefined' || w.jQuery.active == 0)"
			+ " && (typeof w.dojo == 'undefined' || typeof w.dojo.io == 'undefined' || !w.dojo._blockAsync); })"
			+ "(selenium.browserbot.getCurrentWindow())";

	private final Selenium iSelenium;

	/**
	 * A session on the Selenium server at the host and port, with the browser (e.g. "*firefox"),
	 * for the pages under the base URL; {@link #start()} opens it.
	 */
	public SeleniumSession(String host, int port, String browser, String baseUrl) {
		// Only the client object is created here; no browser exists until start opens the session
		// on the server.
		this(new DefaultSelenium(host, port, browser, baseUrl));
	}

	/**
	 * A session that drives the given Selenium.
	 */
	public SeleniumSession(Selenium selenium) {
		iSelenium = selenium;
	}

	public Selenium getSelenium() {
		return iSelenium;
	}

	public void start() {
		iSelenium.start();
	}

	public void stop() {
		iSelenium.stop();
	}

	public void open(String url) {
		iSelenium.open(url);
	}

	public void click(String locator) {
		iSelenium.click(locator);
	}

	/**
	 * Clicks the link whose text is the name.
	 */
	public void clickLinkByName(String name) {
		// Selenium's link= locator matches the link's text, so the name Apparel gives the locator
		// link=Apparel.
		iSelenium.click("link=" + name);
	}

	public void mouseOver(String locator) {
		iSelenium.mouseOver(locator);
	}

	public void type(String locator, String value) {
		iSelenium.type(locator, value);
	}

	/**
	 * Selects the option with the label in the select element.
	 */
	public void select(String locator, String label) {
		// The label= prefix makes Selenium choose the option by its visible text rather than by
		// its value attribute.
		iSelenium.select(locator, "label=" + label);
	}

	public boolean isElementPresent(String locator) {
		return iSelenium.isElementPresent(locator);
	}

	public boolean isTextPresent(String text) {
		return iSelenium.isTextPresent(text);
	}

	public String getText(String locator) {
		return iSelenium.getText(locator);
	}

	public String getEval(String script) {
		return iSelenium.getEval(script);
	}

	/**
	 * Reloads the page and waits for it.
	 */
	public void refresh() {
		iSelenium.refresh();
		waitForPageToLoad();
	}

	/**
	 * Goes back in the browser's history and waits for the page.
	 */
	public void goBack() {
		iSelenium.goBack();
		waitForPageToLoad();
	}

	/**
	 * Goes forward in the browser's history and waits for the page.
	 */
	public void goForward() {
		// Goes forward by running history.forward() in the application window that browserbot
		// exposes to getEval; the load wait that follows blocks until the new page arrives.
		iSelenium.getEval("selenium.browserbot.getCurrentWindow().history.forward()");
		waitForPageToLoad();
	}

	/**
	 * Waits for a new page to load.
	 */
	public void waitForPageToLoad() {
		// Selenium takes the timeout as a string of milliseconds, so the default becomes "60000";
		// the call blocks until a new page has loaded, so it belongs only after an action that
		// leaves the page.
		iSelenium.waitForPageToLoad(String.valueOf(TIMEOUT));
	}

	/**
	 * Waits for the document of the page to be complete.
	 *
	 * @return false if it is not within the time allotted
	 */
	public boolean waitForPageReady() {
		return waitForCondition(PAGE_READY);
	}

	/**
	 * Waits for the Ajax requests of the page to complete.
	 *
	 * @return false if they do not within the time allotted
	 */
	public boolean waitForAjaxComplete() {
		return waitForCondition(AJAX_COMPLETE);
	}

	/**
	 * Both script waits share this method. Selenium re-evaluates the condition until it is true or
	 * the timeout passes, and the SeleniumException it raises is turned into false so each caller
	 * decides whether to fail.
	 */
	private boolean waitForCondition(String condition) {
		try {
			iSelenium.waitForCondition(condition, String.valueOf(TIMEOUT));
			return true;
		} catch (SeleniumException e) {
			return false;
		}
	}
}
