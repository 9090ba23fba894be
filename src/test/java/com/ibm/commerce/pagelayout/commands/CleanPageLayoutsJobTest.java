/*
 * Starts the store web application in embedded Jetty with its scheduler, then inserts a store, two
 * content layouts whose end dates lie either side of the 30-day setting, a property and a widget
 * of the older one, and a SCHCONFIG row that is due at once. The test then polls SCHSTATUS until
 * the scheduler records the end of that job's run and checks which rows are left. The data is
 * inserted only after server.start(), while the scheduler is already running.
 */
package com.ibm.commerce.pagelayout.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store module as `mvn jetty:run` does, with its scheduler, and has the scheduler run the clean page layouts
 * job of a SCHCONFIG row (CleanPageLayouts) for a store: a layout of the store that ended longer ago than the page
 * layout component's daysExpiredToDelete (30) is deleted with its properties and widgets; one that ended 5 days ago stays.
 */
class CleanPageLayoutsJobTest {

	/**
	 * Must name the same in-memory database as the wc.database property set in start.
	 */
	private static final String DATABASE = "jdbc:derby:memory:WCPLCLEAN";

	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WCPLCLEAN");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	@Test
	void layoutsThatEndedLongerAgoThanTheSettingAreDeleted() throws Exception {
		// Taken once so both end dates and the job's start are measured from the same instant.
		long now = System.currentTimeMillis();
		try (Connection db = DriverManager.getConnection(DATABASE)) {
			db.createStatement().executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			db.createStatement().executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			db.createStatement().executeUpdate("INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')");
			db.createStatement().executeUpdate("INSERT INTO STRELTYP (STRELTYP_ID, NAME) VALUES (1, 'com.ibm.commerce.view')");
			db.createStatement().executeUpdate("INSERT INTO STOREREL (STRELTYP_ID, RELATEDSTORE_ID, STORE_ID, SEQUENCE, STATE) VALUES (1, 10001, 10001, 0, 1)");
			PreparedStatement layout = db.prepareStatement("INSERT INTO PAGELAYOUT (PAGELAYOUT_ID, NAME, MEMBER_ID, STOREENT_ID, PAGELAYOUTTYPE_ID, STATE, ISTEMPLATE, ISDEFAULT, PRIORITY, ENDDATE)"
					+ " VALUES (?, ?, -2000, 10001, 'Content', 1, 0, 0, 0, ?)");
			layout.setLong(1, 4701);
			layout.setString(2, "WinterSaleLayout");
			// Sixty days is 60 × 24 × 3,600,000 = 5,184,000,000 ms; the long literals keep the
			// product from overflowing int, whose maximum is 2,147,483,647. Sixty days exceeds the
			// 30-day setting, so this layout must go.
			layout.setTimestamp(3, new Timestamp(now - 60L * 24 * 3600000L));
			layout.executeUpdate();
			layout.setLong(1, 4702);
			layout.setString(2, "SpringSaleLayout");
			// Five days is 432,000,000 ms, well inside the 30-day setting, so this layout must
			// stay.
			layout.setTimestamp(3, new Timestamp(now - 5L * 24 * 3600000L));
			layout.executeUpdate();
			db.createStatement().executeUpdate("INSERT INTO PLPROPERTY (PLPROPERTY_ID, PAGELAYOUT_ID, NAME, VALUE) VALUES (4801, 4701, 'columns', '2')");
			// a widget of the expired layout, which the job finds by its ID and deletes with the layout
			db.createStatement().executeUpdate("INSERT INTO PLWIDGETDEF (PLWIDGETDEF_ID, STOREENT_ID, IDENTIFIER, WIDGETTYPE, STATE) VALUES (4901, 10001, 'ContentRecommendationWidget', 1, 1)");
			db.createStatement().executeUpdate("INSERT INTO PLWIDGET (PLWIDGET_ID, PAGELAYOUT_ID, PLWIDGETDEF_ID, ADMINNAME, SLOTID) VALUES (4911, 4701, 4901, 'Banner', '1')");
			// SCCPATHINFO names the job and SCCQUERY gives its storeId; SCCSTART set to now makes
			// it due immediately.
			PreparedStatement job = db.prepareStatement("INSERT INTO SCHCONFIG (SCCJOBREFNUM, MEMBER_ID, STOREENT_ID, SCCPATHINFO, SCCQUERY, SCCSTART) VALUES (9201, -1000, 10001, 'CleanPageLayouts', 'storeId=10001', ?)");
			job.setTimestamp(1, new Timestamp(now));
			job.executeUpdate();

			// Only a status row with SCSEND set counts, so a run still in progress is not read as
			// finished.
			PreparedStatement status = db.prepareStatement("SELECT SCSSTATE, SCSRESULT FROM SCHSTATUS WHERE SCSJOBNBR = 9201 AND SCSEND IS NOT NULL");
			String run = null;
			// Polls at most 60 times with a one-second pause between misses, about a minute; if no
			// finished run appears, run stays null and the assertion below fails.
			for (int i = 0; i < 60 && run == null; i++) {
				ResultSet rs = status.executeQuery();
				if (rs.next()) {
					// Both values are trimmed before joining, so trailing blanks in the stored
					// values do not affect the comparison.
					run = rs.getString(1).trim() + " " + rs.getString(2).trim();
				} else {
					Thread.sleep(1000);
				}
			}
			// Expects the state and result codes of one finished run, joined by a space.
			assertEquals("C S", run);
			// The layout that ended 60 days ago, its property and its widget must all be gone; the
			// widget definition row is not checked.
			assertFalse(db.createStatement().executeQuery("SELECT 1 FROM PAGELAYOUT WHERE PAGELAYOUT_ID = 4701").next());
			assertFalse(db.createStatement().executeQuery("SELECT 1 FROM PLPROPERTY WHERE PLPROPERTY_ID = 4801").next());
			assertFalse(db.createStatement().executeQuery("SELECT 1 FROM PLWIDGET WHERE PLWIDGET_ID = 4911").next());
			// The layout that ended 5 days ago must still exist.
			assertTrue(db.createStatement().executeQuery("SELECT 1 FROM PAGELAYOUT WHERE PAGELAYOUT_ID = 4702").next());
		}
	}
}
