/*
 * JUnit 3 base class that binds a new browser session to the shared task field before each test
 * and releases it afterwards. It also looks up the test's input values in a properties file. setUp
 * starts the session before publishing it, and tearDown clears the field before stopping it.
 * setDataLocation must run before getInputParameter can return any value from a file.
 */
package com.ibm.commerce.storemodels.tests;

import com.ibm.commerce.storemodels.tasks.Library;
import com.ibm.commerce.storemodels.tasks.SeleniumSession;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import junit.framework.TestCase;

/**
 * The base of the store model tests: each test runs in a browser session of the Selenium server
 * (system properties storemodels.selenium.host, default localhost; storemodels.selenium.port, 4444;
 * storemodels.browser, *firefox; storemodels.base.url, http://localhost:8080) and reads its input
 * from a data file.
 * <p>
 * The data of a test are the properties file &lt;data directory&gt;/&lt;file&gt;.properties (system
 * property storemodels.data.dir, default "data"); within it, a key "&lt;block&gt;.NAME" of the block
 * set by {@link #setDataLocation(String, String)} is read before the plain key "NAME".
 */
public class StoreModelTestCase extends TestCase {

	/**
	 * Starts empty, so getInputParameter fails for every name until setDataLocation loads a file.
	 */
	private Properties iInputParameters = new Properties();

	/**
	 * Stays null until setDataLocation runs; while it is null, only unprefixed keys are looked up.
	 */
	private String iDataBlock;

	public StoreModelTestCase() {
		super();
	}

	public StoreModelTestCase(String name) {
		super(name);
	}

	/**
	 * Opens the browser session that the tasks use.
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		SeleniumSession session = new SeleniumSession(System.getProperty("storemodels.selenium.host", "localhost"),
				Integer.getInteger("storemodels.selenium.port", 4444).intValue(),
				System.getProperty("storemodels.browser", "*firefox"),
				System.getProperty("storemodels.base.url", "http://localhost:8080"));
		// The session is started before it is published, so tasks never see an unopened session;
		// if start throws, the shared field keeps its previous value.
		session.start();
		Library.setTest(session);
	}

	/**
	 * Closes the browser session.
	 */
	@Override
	protected void tearDown() throws Exception {
		SeleniumSession session = Library.getTest();
		// Clearing the field before stop means that a failing stop still leaves no stale session
		// for the next test.
		Library.setTest(null);
		if (session != null) {
			session.stop();
		}
		super.tearDown();
	}

	/**
	 * Reads the input data of the test from the file, within the block.
	 *
	 * @param dataFile the name of the data file, without its extension
	 * @param dataBlock the block of the file
	 */
	public void setDataLocation(String dataFile, String dataBlock) {
		// With the default settings, setDataLocation("FSTOREB2C_07", "case1") reads
		// data/FSTOREB2C_07.properties relative to the working directory.
		File file = new File(System.getProperty("storemodels.data.dir", "data"), dataFile + ".properties");
		Properties inputParameters = new Properties();
		try {
			InputStream in = new FileInputStream(file);
			try {
				inputParameters.load(in);
			} finally {
				// The stream is closed even when load throws, and an IOException from close is
				// reported through the same catch.
				in.close();
			}
		} catch (IOException e) {
			fail("Cannot read the test data " + file + ": " + e.getMessage());
		}
		// Both fields are replaced only after the file has loaded, because fail throws; a failed
		// read leaves the earlier data in place.
		iInputParameters = inputParameters;
		iDataBlock = dataBlock;
	}

	/**
	 * @param name the name of the input parameter
	 * @return its value in the block of the data, else in the data file
	 */
	public String getInputParameter(String name) {
		// For block case1 and name logonId, the key case1.logonId is tried first, and the plain
		// logonId only when the first is absent.
		String value = iDataBlock == null ? null : iInputParameters.getProperty(iDataBlock + "." + name);
		if (value == null) {
			value = iInputParameters.getProperty(name);
		}
		// A missing parameter fails the test instead of returning null, so callers never receive
		// null.
		if (value == null) {
			fail("The test data have no input parameter " + name);
		}
		return value;
	}
}
