/*
 * Boots the store web module in Jetty so that its EJB container and business context service
 * exist, seeds three contracts with product-set terms into its in-memory Derby database, and then
 * runs ResolveProductSetSearchExpressionCmd directly on the test thread. Before any command runs,
 * start must switch the thread's context class loader and open a business context activity and
 * request, because expression creates and executes its command on that same thread. Each test
 * passes a set of contract ids and compares the Solr query string the command builds.
 */
package com.ibm.commerce.contract.catalogfilter.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store module (its EJB container and business context service) and resolves the Solr product set
 * expression of contracts whose terms include and exclude product sets (TERMCOND ProductSetTC*), through the
 * product set entitlement helper and its commands.
 */
class ResolveProductSetSolrExpressionCmdTest {

	/**
	 * Kept only so that stop can shut it down after all tests.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		// Read by the module when it starts; the Derby URL below must name the same database.
		System.setProperty("wc.database", "memory:WCPSET");
		server = new Server(0);
		WebAppContext webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A failure during start makes server.start throw instead of leaving a half-started
		// module.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// The URL has no create attribute, so this only works once the module has made the
		// database during start.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCPSET"); Statement s = db.createStatement()) {
			// Contracts 20001 to 20003, each with a TRADING row of the same id and owner member
			// -2000.
			for (int id = 20001; id <= 20003; id++) {
				s.executeUpdate("INSERT INTO TRADING (TRADING_ID, TRADINGTYPE, STATE, MARKFORDELETE, REFERENCECOUNT) VALUES (" + id + ", 0, 1, 0, 0)");
				s.executeUpdate("INSERT INTO CONTRACT (CONTRACT_ID, NAME, MEMBER_ID, MAJORVERSION, MINORVERSION, ORIGIN, STATE, USAGE, MARKFORDELETE)"
						+ " VALUES (" + id + ", 'Contract " + id + "', -2000, '1', '0', 0, 3, 1, 0)");
			}
			// 20001 includes product set 5 but not 7, 20002 includes 9, 20003 restricts nothing
			s.executeUpdate("INSERT INTO TERMCOND (TERMCOND_ID, TRADING_ID, TCSUBTYPE_ID, BIGINTFIELD1) VALUES (20201, 20001, 'ProductSetTCInclusion', '5')");
			s.executeUpdate("INSERT INTO TERMCOND (TERMCOND_ID, TRADING_ID, TCSUBTYPE_ID, BIGINTFIELD1) VALUES (20202, 20001, 'ProductSetTCCustomExclusion', '7')");
			s.executeUpdate("INSERT INTO TERMCOND (TERMCOND_ID, TRADING_ID, TCSUBTYPE_ID, BIGINTFIELD1) VALUES (20203, 20002, 'ProductSetTCCustomInclusion', '9')");
		}
		// the module's java:comp (its data source) is the one of its class loader
		Thread.currentThread().setContextClassLoader(webapp.getClassLoader());
		BusinessContextService contexts = BusinessContextServiceFactory.getBusinessContextService();
		// Begins an activity and a request on the test thread; commands created later on this
		// thread run inside that request.
		ActivityToken token = contexts.begin(new ActivityData());
		contexts.startRequest(token, new ActivityData());
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * Creates the command through CommandFactory, gives it the contract ids and participant -2000,
	 * executes it and returns the expression it built; each call uses a new command.
	 */
	private static String expression(Long... contractIds) throws Exception {
		ResolveProductSetSearchExpressionCmd command = (ResolveProductSetSearchExpressionCmd) CommandFactory.createCommand(
				ResolveProductSetSearchExpressionCmd.class.getName(), Integer.valueOf(0));
		command.setContractIdList(Arrays.asList(contractIds));
		command.setParticipantId(Long.valueOf(-2000));
		command.execute();
		return command.getExpression();
	}

	@Test
	void productSetsOfTheContractsMakeTheExpression() throws Exception {
		// 20001 gives include 5 AND NOT 7 and 20002 gives include 9, and the two contracts'
		// clauses are joined by OR. The exclusion is written as *:* minus 7 because a purely
		// negative Solr clause matches nothing on its own.
		assertEquals("productset_id:(((5) AND (*:* -(7))) OR ((9)))", expression(20001L, 20002L));
	}

	@Test
	void aContractWithoutProductSetsSelectsAll() throws Exception {
		// 20003 has no product-set terms and so allows every product, which makes the whole OR
		// match-all even though 20001 has restrictions.
		assertEquals("*:*", expression(20001L, 20003L));
	}
}
