package com.ibm.commerce.marketing.internal.runtime.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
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
 * (SaveMarketingStatistics) schedules the job that saves them, which runs in turn. A customer segment export
 * (CreateCustomerSegmentExport) schedules the job whose extract writes the segment's members into the export file.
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

	/** Waits for the end of the scheduler's run of the job that the query finds, and returns its state and result. */
	private static String run(PreparedStatement status) throws Exception {
		for (int i = 0; i < 60; i++) {
			ResultSet rs = status.executeQuery();
			if (rs.next()) {
				return rs.getString(1).trim() + " " + rs.getString(2).trim();
			}
			Thread.sleep(1000);
		}
		return null;
	}

	@Test
	void aCustomerSegmentExportWritesTheSegmentsMembersIntoItsFile() throws Exception {
		try (Connection db = DriverManager.getConnection(DATABASE); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			// a segment that lists 3101 and takes the women: 3103, not the man 3102; each has an e-mail address and takes e-mail
			s.executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (8001, 'G', 1)");
			s.executeUpdate("INSERT INTO MBRGRP (MBRGRP_ID, MBRGRPNAME, OWNER_ID) VALUES (8001, 'Newsletter', -2000)");
			s.executeUpdate("INSERT INTO MBRGRPCOND (MBRGRP_ID, CONDITIONS) VALUES (8001, '<profile><simpleCondition><variable name=\"gender\"/>"
					+ "<operator name=\"=\"/><value>F</value></simpleCondition></profile>')");
			s.executeUpdate("INSERT INTO USERDEMO (USERS_ID, GENDER) VALUES (3102, 'M')");
			s.executeUpdate("INSERT INTO USERDEMO (USERS_ID, GENDER) VALUES (3103, 'F')");
			for (int user = 3101; user <= 3103; user++) {
				s.executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (" + user + ", 'U', 1)");
				s.executeUpdate("INSERT INTO USERS (USERS_ID, REGISTERTYPE) VALUES (" + user + ", 'R')");
				s.executeUpdate("INSERT INTO USERREG (USERS_ID, LOGONID, STATUS) VALUES (" + user + ", 'user" + user + "', 1)");
				s.executeUpdate("INSERT INTO ADDRESS (ADDRESS_ID, MEMBER_ID, STATUS, SELFADDRESS, EMAIL1) VALUES (" + user + ", " + user + ", 'P', 1, 'U" + user + "@Example.com')");
				s.executeUpdate("INSERT INTO EMLUSRRECV (USERS_ID, STOREENT_ID, RECEIVEEML) VALUES (" + user + ", 10001, 1)");
			}
			s.executeUpdate("INSERT INTO MBRGRPMBR (MBRGRP_ID, MEMBER_ID, EXCLUDE) VALUES (8001, 3101, '0')");
			PreparedStatement job = db.prepareStatement("INSERT INTO SCHCONFIG (SCCJOBREFNUM, MEMBER_ID, STOREENT_ID, SCCPATHINFO, SCCQUERY, SCCSTART)"
					+ " VALUES (9103, -1000, 10001, 'CreateCustomerSegmentExport', 'uniqueId=8001&customerSegmentExportName=members"
					+ "&customerSegmentName=Newsletter&customerSegmentExportIncludeLogonId=1&onStagingServer=0', ?)");
			job.setTimestamp(1, new Timestamp(System.currentTimeMillis()));
			job.executeUpdate();
			// the export reserves its file and schedules the job that extracts the members into it
			assertEquals("C S", run(db.prepareStatement("SELECT SCHSTATUS.SCSSTATE, SCHSTATUS.SCSRESULT FROM SCHCONFIG, SCHSTATUS"
					+ " WHERE SCHCONFIG.SCCPATHINFO = 'ScheduledCustomerSegmentExport' AND SCHSTATUS.SCSJOBNBR = SCHCONFIG.SCCJOBREFNUM"
					+ " AND SCHSTATUS.SCSEND IS NOT NULL")));
			assertEquals("members 2 u3101@example.com,user3101\nu3103@example.com,user3103\n", exportFile(s, "members"));
			// a segment that only lists its members (no MBRGRPCOND row) exports them
			s.executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (8002, 'G', 1)");
			s.executeUpdate("INSERT INTO MBRGRP (MBRGRP_ID, MBRGRPNAME, OWNER_ID) VALUES (8002, 'Listed', -2000)");
			s.executeUpdate("INSERT INTO MBRGRPMBR (MBRGRP_ID, MEMBER_ID, EXCLUDE) VALUES (8002, 3102, '0')");
			job = db.prepareStatement("INSERT INTO SCHCONFIG (SCCJOBREFNUM, MEMBER_ID, STOREENT_ID, SCCPATHINFO, SCCQUERY, SCCSTART)"
					+ " VALUES (9104, -1000, 10001, 'CreateCustomerSegmentExport', 'uniqueId=8002&customerSegmentExportName=listed"
					+ "&customerSegmentName=Listed&customerSegmentExportIncludeLogonId=1&onStagingServer=0', ?)");
			job.setTimestamp(1, new Timestamp(System.currentTimeMillis()));
			job.executeUpdate();
			assertEquals("listed 1 u3102@example.com,user3102\n", exportFile(s, "listed"));
			// a file header with an ampersand reaches the scheduled job whole
			job = db.prepareStatement("INSERT INTO SCHCONFIG (SCCJOBREFNUM, MEMBER_ID, STOREENT_ID, SCCPATHINFO, SCCQUERY, SCCSTART)"
					+ " VALUES (9105, -1000, 10001, 'CreateCustomerSegmentExport', 'uniqueId=8002&customerSegmentExportName=header"
					+ "&customerSegmentName=Listed&customerSegmentExportIncludeLogonId=1&customerSegmentExportIncludeFileHeader=1"
					+ "&customerSegmentExportFileHeader=Mail+%26+logon&onStagingServer=0', ?)");
			job.setTimestamp(1, new Timestamp(System.currentTimeMillis()));
			job.executeUpdate();
			assertTrue(String.valueOf(exportFile(s, "header")).startsWith("header 1 Mail & logon\n"), exportFile(s, "header"));
		}
	}

	/** Waits for the export file of the name to be written (its processing done), and returns its name, size and content. */
	private static String exportFile(Statement s, String name) throws Exception {
		for (int i = 0; i < 30; i++) {
			ResultSet rs = s.executeQuery("SELECT UPLOADFILE.FILENAME, UPLOADFILE.FILESIZE, UPLOADFILE.FILECONTENT FROM UPLOADFILE, FILEPROCREL, PROCESSFILE"
					+ " WHERE UPLOADFILE.UPLOADTYPE = 'CustomerSegmentExport' AND FILEPROCREL.UPLOADFILE_ID = UPLOADFILE.UPLOADFILE_ID"
					+ " AND PROCESSFILE.PROCESSFILE_ID = FILEPROCREL.PROCESSFILE_ID AND PROCESSFILE.STATUS = 2 AND UPLOADFILE.FILENAME = '" + name + "'");
			if (rs.next()) {
				return rs.getString(1) + " " + rs.getLong(2) + " " + new String(rs.getBytes(3), "UTF-8");
			}
			Thread.sleep(1000);
		}
		return null;
	}
}
