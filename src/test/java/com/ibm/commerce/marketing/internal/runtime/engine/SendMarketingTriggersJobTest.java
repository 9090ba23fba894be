package com.ibm.commerce.marketing.internal.runtime.engine;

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
 * Starts the store module as `mvn jetty:run` does, with its scheduler, and has the scheduler run the marketing
 * trigger job of a SCHCONFIG row (SendMarketingTriggers): a trigger whose time has come and whose campaign element
 * no activity listens for any more is taken off the triggers to send; one not due yet stays. A statistics save job
 * (SaveMarketingStatistics) schedules the job that saves them, which runs in turn.
 */
class SendMarketingTriggersJobTest {

	private static final String DATABASE = "jdbc:derby:memory:WCMKTTRIG";

	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WCMKTTRIG");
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
	void triggersOfElementsNoActivityListensForAreDropped() throws Exception {
		long now = System.currentTimeMillis();
		try (Connection db = DriverManager.getConnection(DATABASE)) {
			PreparedStatement trigger = db.prepareStatement("INSERT INTO DMTRIGSND (DMELEMENT_ID, PERSONALIZATIONID, STOREENT_ID, TIMETOSEND) VALUES (?, ?, 0, ?)");
			trigger.setInt(1, 7001);
			trigger.setString(2, "1234567890");
			trigger.setTimestamp(3, new Timestamp(now - 3600000L));
			trigger.executeUpdate();
			trigger.setInt(1, 7002);
			trigger.setString(2, "1234567891");
			trigger.setTimestamp(3, new Timestamp(now + 24L * 3600000L));
			trigger.executeUpdate();
			PreparedStatement job = db.prepareStatement("INSERT INTO SCHCONFIG (SCCJOBREFNUM, MEMBER_ID, STOREENT_ID, SCCPATHINFO, SCCQUERY, SCCSTART) VALUES (9101, -1000, 0, 'SendMarketingTriggers', '', ?)");
			job.setTimestamp(1, new Timestamp(now));
			job.executeUpdate();

			PreparedStatement status = db.prepareStatement("SELECT SCSSTATE, SCSRESULT FROM SCHSTATUS WHERE SCSJOBNBR = 9101 AND SCSEND IS NOT NULL");
			String run = null;
			for (int i = 0; i < 60 && run == null; i++) {
				ResultSet rs = status.executeQuery();
				if (rs.next()) {
					run = rs.getString(1).trim() + " " + rs.getString(2).trim();
				} else {
					Thread.sleep(1000);
				}
			}
			assertEquals("C S", run);
			assertFalse(db.createStatement().executeQuery("SELECT 1 FROM DMTRIGSND WHERE DMELEMENT_ID = 7001").next());
			assertTrue(db.createStatement().executeQuery("SELECT 1 FROM DMTRIGSND WHERE DMELEMENT_ID = 7002").next());
		}
	}

	@Test
	void aStatisticsSaveJobSchedulesTheJobThatSavesThem() throws Exception {
		try (Connection db = DriverManager.getConnection(DATABASE)) {
			PreparedStatement job = db.prepareStatement("INSERT INTO SCHCONFIG (SCCJOBREFNUM, MEMBER_ID, STOREENT_ID, SCCPATHINFO, SCCQUERY, SCCSTART) VALUES (9102, -1000, 0, 'SaveMarketingStatistics', '', ?)");
			job.setTimestamp(1, new Timestamp(System.currentTimeMillis()));
			job.executeUpdate();
			// the job schedules (AddBroadcastJobCmd) the save of this server's statistics, which the scheduler runs in turn
			PreparedStatement saved = db.prepareStatement("SELECT SCHSTATUS.SCSSTATE, SCHSTATUS.SCSRESULT FROM SCHCONFIG, SCHSTATUS"
					+ " WHERE SCHCONFIG.SCCPATHINFO = 'SaveMarketingStatistics' AND SCHCONFIG.SCCQUERY = 'persist=true' AND SCHCONFIG.MEMBER_ID = -1000"
					+ " AND SCHSTATUS.SCSJOBNBR = SCHCONFIG.SCCJOBREFNUM AND SCHSTATUS.SCSEND IS NOT NULL");
			String run = null;
			for (int i = 0; i < 60 && run == null; i++) {
				ResultSet rs = saved.executeQuery();
				if (rs.next()) {
					run = rs.getString(1).trim() + " " + rs.getString(2).trim();
				} else {
					Thread.sleep(1000);
				}
			}
			assertEquals("C S", run);
		}
	}
}
