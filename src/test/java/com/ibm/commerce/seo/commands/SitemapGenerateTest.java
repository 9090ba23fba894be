package com.ibm.commerce.seo.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.seo.redirect.CleanSEOURLClient;
import com.ibm.commerce.seo.redirect.CleanSEOURLSCmd;
import com.ibm.commerce.server.TransactionManager;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.Duration;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The sitemap command, run as the scheduler runs it (outside of a request), composes the store's sitemap view through
 * the plug-in dispatcher of the started store module: the catalog tree of the catalog, its categories and the
 * products of each category (read by the catalog entry search as a cached enumeration), one URL each, in pages of
 * maxUrlNumber URLs, written to the sitemap files of the store and an index of them.
 */
class SitemapGenerateTest {

	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		System.setProperty("wc.database", "memory:WCSITEMAP");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		webapp.setThrowUnavailableOnStartupException(true);
		// the JSP engine as the container sets it up; Java's compiler on the test class path
		webapp.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		webapp.setAttribute("org.apache.catalina.jsp_classpath",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		server.setHandler(webapp);
		server.start();
		for (String view : new String[] { "DefaultSitemapView", "SitemapIndexView" }) {
			webapp.getServletHandler().getServlet(view).setInitParameter("compilerClassName", "org.apache.jasper.compiler.AntCompiler");
		}
		Thread.currentThread().setContextClassLoader(webapp.getClassLoader());

		// a store with a catalog: top category 20001 with subcategory 20002; products 30001 (in 20001) and 30002 (in
		// 20002), and an item 30003 that the tree leaves out
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSITEMAP"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			s.executeUpdate("INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')");
			// a second store, which the storeId parameter (given without suffix) leaves out
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10002, -2000, 'S', 'OtherStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10002, 'OtherStore', 'B2C', 1, -1)");
			s.executeUpdate("INSERT INTO CATALOG (CATALOG_ID, MEMBER_ID, IDENTIFIER) VALUES (10101, -2000, 'Example')");
			s.executeUpdate("INSERT INTO STORECAT (CATALOG_ID, STOREENT_ID, MASTERCATALOG) VALUES (10101, 10001, '1')");
			s.executeUpdate("INSERT INTO CATGROUP (CATGROUP_ID, MEMBER_ID, IDENTIFIER, MARKFORDELETE) VALUES (20001, -2000, 'Tools', 0)");
			s.executeUpdate("INSERT INTO CATGROUP (CATGROUP_ID, MEMBER_ID, IDENTIFIER, MARKFORDELETE) VALUES (20002, -2000, 'Saws', 0)");
			s.executeUpdate("INSERT INTO CATGRPDESC (CATGROUP_ID, LANGUAGE_ID, NAME, PUBLISHED) VALUES (20001, -1, 'Tools', 1)");
			s.executeUpdate("INSERT INTO CATGRPDESC (CATGROUP_ID, LANGUAGE_ID, NAME, PUBLISHED) VALUES (20002, -1, 'Saws', 1)");
			s.executeUpdate("INSERT INTO STORECGRP (STOREENT_ID, CATGROUP_ID) VALUES (10001, 20001)");
			s.executeUpdate("INSERT INTO STORECGRP (STOREENT_ID, CATGROUP_ID) VALUES (10001, 20002)");
			s.executeUpdate("INSERT INTO CATTOGRP (CATALOG_ID, CATGROUP_ID, SEQUENCE) VALUES (10101, 20001, 1)");
			s.executeUpdate("INSERT INTO CATGRPREL (CATGROUP_ID_PARENT, CATGROUP_ID_CHILD, CATALOG_ID, SEQUENCE) VALUES (20001, 20002, 10101, 1)");
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE, LASTUPDATE) VALUES (30001, -2000, 'ProductBean', 'HAMMER', 0, TIMESTAMP('2026-12-01 10:00:00'))");
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE) VALUES (30002, -2000, 'ProductBean', 'SAW', 0)");
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE) VALUES (30003, -2000, 'ItemBean', 'SAW-1', 0)");
			s.executeUpdate("INSERT INTO CATGPENREL (CATGROUP_ID, CATALOG_ID, CATENTRY_ID, SEQUENCE) VALUES (20001, 10101, 30001, 1)");
			s.executeUpdate("INSERT INTO CATGPENREL (CATGROUP_ID, CATALOG_ID, CATENTRY_ID, SEQUENCE) VALUES (20002, 10101, 30002, 1)");
			s.executeUpdate("INSERT INTO CATGPENREL (CATGROUP_ID, CATALOG_ID, CATENTRY_ID, SEQUENCE) VALUES (20002, 10101, 30003, 2)");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	@Test
	void theStoresCatalogTreeIsWrittenAsSitemapFilesAndTheirIndex() throws Exception {
		generate("3");
		String first = Files.readString(new File("temp/sitemap_10001_1.xml").toPath(), StandardCharsets.UTF_8);
		String second = Files.readString(new File("temp/sitemap_10001_2.xml").toPath(), StandardCharsets.UTF_8);
		String base = "http://shop.example.test/webapp/wcs/stores/servlet/";
		// depth first: the top category, its product, its subcategory; then the subcategory's product (not the item)
		assertEquals(3, first.split("<url>").length - 1, first);
		assertTrue(first.contains("<loc>" + base + "CategoryDisplay?catalogId=10101&amp;categoryId=20001&amp;storeId=10001</loc>"), first);
		assertTrue(first.contains("<loc>" + base + "ProductDisplay?catalogId=10101&amp;productId=30001&amp;storeId=10001</loc><lastmod>2026-12-01</lastmod>"), first);
		assertTrue(first.contains("categoryId=20002"), first);
		assertEquals(1, second.split("<url>").length - 1, second);
		assertTrue(second.contains("productId=30002"), second);
		// the index of the two files takes the store's sitemap name
		String index = Files.readString(new File("temp/sitemap_10001.xml").toPath(), StandardCharsets.UTF_8);
		assertTrue(index.contains("<loc>http://shop.example.test/webapp/wcs/stores/sitemap_10001_1.xml.gz</loc>"), index);
		assertTrue(new File("temp/sitemap_10001_2.xml.gz").isFile());
		assertFalse(new File("temp/sitemap_10002.xml").exists());
	}

	// fault: maxUrlNumber 0 was taken as given; no page of the sitemap view fell short of it, so the rounds never ended
	@Test
	void aMaxUrlNumberOf0TakesTheDefaultOfOneFileAndEnds() throws Exception {
		assertTimeoutPreemptively(Duration.ofSeconds(30), () -> generate("0"));
		String sitemap = Files.readString(new File("temp/sitemap_10001.xml").toPath(), StandardCharsets.UTF_8);
		assertEquals(4, sitemap.split("<url>").length - 1, sitemap);
		assertFalse(new File("temp/sitemap_10001_2.xml").exists());
	}

	/** Runs the sitemap command for store 10001 and its catalog 10101 with the given maxUrlNumber. */
	private static void generate(String maxUrlNumber) throws Exception {
		// the command's folder of the sitemap files (temp, in the server's working directory)
		new File("temp").mkdirs();
		for (File old : new File("temp").listFiles((dir, name) -> name.startsWith("sitemap") && name.contains("1000"))) {
			old.delete();
		}
		CommandContextImpl context = new CommandContextImpl();
		context.setStoreId(Integer.valueOf(10001));
		context.setLanguageId(Integer.valueOf(-1));
		context.setUserId(Long.valueOf(-1000));
		TypedProperty parameters = new TypedProperty();
		parameters.put("storeId", "10001");
		parameters.put("catalogId", "10101");
		parameters.put("HostName", "shop.example.test");
		parameters.put("maxUrlNumber", maxUrlNumber);
		parameters.put("updateEAR", "false");
		TransactionManager.begin();
		try {
			SitemapGenerateCmd command = (SitemapGenerateCmd) CommandFactory.createCommand(SitemapGenerateCmd.class.getName(), Integer.valueOf(10001));
			command.setCommandContext(context);
			command.setRequestProperties(parameters);
			command.execute();
		} finally {
			TransactionManager.commit();
		}
	}

	@Test
	void theCleanUpRemovesTheRedirectsNotUsedSinceItsCutOffAndKeepsTheOthers() throws Exception {
		// keyword 40001 was replaced by 40002 (one URL), 40003 by 40004 (another); only the first redirect is older than
		// the 30 days of SEORuntime/numberOfDays. A product marked for delete (30004) has a URL with a keyword (40005).
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSITEMAP"); Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE) VALUES (30004, -2000, 'ProductBean', 'OLD-AXE', 1)");
			s.executeUpdate("INSERT INTO SEOURL (SEOURL_ID, TOKENNAME, TOKENVALUE) VALUES (50001, 'ProductToken', '30001'), (50002, 'ProductToken', '30002'),"
					+ " (50003, 'ProductToken', '30004')");
			s.executeUpdate("INSERT INTO SEOURLKEYWORD (SEOURLKEYWORD_ID, SEOURL_ID, LANGUAGE_ID, STOREENT_ID, URLKEYWORD, STATUS) VALUES"
					+ " (40001, 50001, -1, 10001, 'old-hammer', 0), (40002, 50001, -1, 10001, 'hammer', 1),"
					+ " (40003, 50002, -1, 10001, 'old-saw', 0), (40004, 50002, -1, 10001, 'saw', 1), (40005, 50003, -1, 10001, 'axe', 1)");
			s.executeUpdate("INSERT INTO SEOREDIRECT (SEOREDIRECT_ID, SEOURLKWD_ID_ORIG, SEOURLKWD_ID_NEW) VALUES (60001, 40001, 40002), (60002, 40003, 40004)");
			s.executeUpdate("INSERT INTO SEOREDIRECTTRAFFIC (SEOREDIRECT_ID, LASTUSED, HITCOUNT) VALUES"
					+ " (60001, {fn TIMESTAMPADD(SQL_TSI_DAY, -40, CURRENT_TIMESTAMP)}, 3), (60002, {fn TIMESTAMPADD(SQL_TSI_DAY, -2, CURRENT_TIMESTAMP)}, 5)");
		}
		CommandContextImpl context = new CommandContextImpl();
		context.setStoreId(Integer.valueOf(10001));
		context.setUserId(Long.valueOf(-1000));
		TransactionManager.begin();
		try {
			CleanSEOURLSCmd command = (CleanSEOURLSCmd) CommandFactory.createCommand(CleanSEOURLSCmd.NAME, Integer.valueOf(10001));
			command.setCommandContext(context);
			command.setRequestProperties(new TypedProperty());
			command.execute();
		} finally {
			TransactionManager.commit();
		}
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSITEMAP"); Statement s = db.createStatement();
				ResultSet rs = s.executeQuery("SELECT (SELECT COUNT(*) FROM SEOREDIRECT WHERE SEOREDIRECT_ID = 60001),"
						+ " (SELECT COUNT(*) FROM SEOREDIRECT WHERE SEOREDIRECT_ID = 60002), (SELECT COUNT(*) FROM SEOREDIRECTTRAFFIC),"
						+ " (SELECT COUNT(*) FROM SEOURLKEYWORD WHERE SEOURLKEYWORD_ID = 40001), (SELECT COUNT(*) FROM SEOURLKEYWORD),"
						+ " (SELECT COUNT(*) FROM SEOURL) FROM SYSIBM.SYSDUMMY1")) {
			assertTrue(rs.next());
			// the old redirect, its traffic and its keyword are gone, and the deleted product's URL with its keyword; the
			// recent redirect, the current keywords and the two other URLs stay
			assertEquals("0 1 1 0 3 2", rs.getInt(1) + " " + rs.getInt(2) + " " + rs.getInt(3) + " " + rs.getInt(4) + " " + rs.getInt(5) + " " + rs.getInt(6));
		}
	}

	// fault: a flag option followed by another option (the switch form) was kept as "", which parsed as false
	@Test
	void theCleanUpClientTakesAFlagFollowedByAnotherOptionAsASwitch() throws Exception {
		Method arguments = CleanSEOURLClient.class.getDeclaredMethod("validateAndSetArguments", String[].class, CleanSEOURLClient.class);
		arguments.setAccessible(true);
		CleanSEOURLClient client = new CleanSEOURLClient();
		arguments.invoke(null, new String[] { "-cleanInactiveExpiredKeywords", "-outputDeletedKeywordsToFile", "-SVR", "localhost:8080",
				"-USERID", "wcsadmin", "-PWD", "passw0rd" }, client);
		assertTrue(client.isForceCleanInactiveExpiredKeywords());
		assertTrue(client.isGenerateDeleteURLKeywordsReport());
		client = new CleanSEOURLClient();
		arguments.invoke(null, new String[] { "-cleanInactiveExpiredKeywords", "false", "-SVR", "localhost:8080", "-USERID", "wcsadmin",
				"-PWD", "passw0rd" }, client);
		assertFalse(client.isForceCleanInactiveExpiredKeywords());
	}
}
