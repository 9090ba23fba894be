/*
 * Builds an embedded Solr catalog-entry index and an in-memory Derby database of stores,
 * contracts, price lists, price rules, kits and catalog filters, then starts Jetty with the store
 * web module. Tests post SOAP-wrapped business object documents to the PriceServices endpoint and
 * assert on the HTTP status and the answer text. Each request goes from a builder such as
 * getPriceRule, processPriceList or getKitPrice, through send, to post. All tests share one
 * database filled once in start, so a row written by one test is visible to every test that runs
 * after it.
 */
package com.ibm.commerce.price.facade.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.jsp.JspFactory;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.price.facade.datatypes.GetPriceListType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.server.commands.GetPriceListCmd;
import com.ibm.commerce.price.facade.server.commands.GetPriceListCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.websphere.command.CommandTarget;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.apache.solr.client.solrj.embedded.EmbeddedSolrServer;
import org.apache.solr.common.SolrInputDocument;
import org.apache.solr.core.CoreContainer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store web module as `mvn jetty:run` does and sends price rule business object documents to its
 * price services over HTTP: a Get of a loaded price rule, a Change and a Process read back with Get; a Get of entitled prices.
 */
class PriceServicesHttpTest {

	/**
	 * Started in start and stopped in stop; post reads its bound port from it, because the server
	 * is created on port 0.
	 */
	private static Server server;

	/**
	 * Kept after start so that the command test can run GetPriceListCmdImpl under the module's
	 * class loader.
	 */
	private static WebAppContext webapp;

	/**
	 * Builds one index document for store 10001 and catalog 10001. The category is stored as
	 * catalog and category joined by an underscore, so category 2001 becomes "10001_2001". The
	 * catalog filter rule 8005 tests category membership, and its test relies on PEN-5 and PEN-6
	 * being indexed under different categories.
	 */
	private static SolrInputDocument product(String id, String partNumber, String category) {
		SolrInputDocument document = new SolrInputDocument();
		document.addField("catentry_id", id);
		document.addField("storeent_id", 10001);
		document.addField("catalog_id", "10001");
		document.addField("partNumber_ntk", partNumber);
		document.addField("parentCatgroup_id_search", "10001_" + category);
		document.addField("buyable", 1);
		document.addField("published", 1);
		return document;
	}

	/**
	 * Order matters here. The index is written and its cores shut down, then the system properties
	 * are set, and only then does server.start run. The database rows are inserted after the
	 * server has started. This class creates no tables, so the schema must already exist once
	 * start returns.
	 */
	@BeforeAll
	static void start() throws Exception {
		// the catalog entry index of catalog 10001: PEN-5 in category 2001, PEN-6 in category 2002
		Path solr = Files.createTempDirectory("price-solr");
		// The core directory must match the instanceDir that solr.xml declares below.
		Path conf = Files.createDirectories(solr.resolve("MC_10001/en_US/CatalogEntry/conf"));
		// This is a relative path, resolved against the working directory of the test run, so the
		// test must run from the directory that holds the search template.
		Path template = Paths.get("226_search/solr/template/template/CatalogEntry/conf");
		Files.copy(template.resolve("schema.xml"), conf.resolve("schema.xml"));
		Files.copy(template.resolve("solrconfig.xml"), conf.resolve("solrconfig.xml"));
		// Declares a single core, whose name must equal the core name passed to EmbeddedSolrServer
		// two statements later.
		Files.writeString(solr.resolve("solr.xml"), "<solr persistent=\"false\"><cores adminPath=\"/admin/cores\">"
				+ "<core name=\"MC_10001_CatalogEntry_en_US\" instanceDir=\"MC_10001/en_US/CatalogEntry\"/></cores></solr>");
		// The CoreContainer is built from the temporary home directory, and load opens the core
		// that solr.xml lists.
		CoreContainer cores = new CoreContainer(solr.toString());
		cores.load();
		EmbeddedSolrServer index = new EmbeddedSolrServer(cores, "MC_10001_CatalogEntry_en_US");
		// Catalog entry ids 10006 and 10007 match the CATENTRY rows PEN-5 and PEN-6 inserted
		// further down.
		index.add(product("10006", "PEN-5", "2001"));
		index.add(product("10007", "PEN-6", "2002"));
		// The commit makes both documents durable before the cores are shut down.
		index.commit();
		// Shutting down the cores releases the index files under the temporary home. That same
		// directory is then published through solr.solr.home.
		cores.shutdown();
		System.setProperty("solr.solr.home", solr.toString());
		// Jasper's JspFactoryImpl becomes the JSP factory default before the webapp is created.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// These properties are set before server.start, so they are already in place while the web
		// module starts. The database name here is the one the JDBC URL below opens.
		System.setProperty("wc.database", "memory:WCPRICE");
		System.setProperty("wc.admin.password", "passw0rd");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the operating system choose a free port. post then reads the real port from
		// the first connector.
		server = new Server(0);
		// The context path is the prefix of the PriceServices URL that send builds.
		webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// With parent loader priority, classes on the test classpath are found before the webapp's
		// own. The test and the module then share one copy of types such as GetPriceListType,
		// which the command test casts and passes between the two.
		webapp.setParentLoaderPriority(true);
		// The list includes the Env and Plus configurations, which give the webapp its JNDI
		// java:comp environment. The command test depends on that environment for its data source.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// A failing servlet or listener now makes server.start throw. Every test then fails at
		// setup rather than meeting an unavailable service later.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// This is the same in-memory Derby database that wc.database names. It lives only as long
		// as this JVM.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCPRICE"); Statement s = db.createStatement()) {
			// Store 10001, with USD as its currency, is the storeId that NAMESPACES sends in every
			// request unless a test replaces it.
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			// getPriceRuleIsAnsweredFromTheDatabase reads rule 8001 and expects the state text
			// Ready in its answer.
			s.executeUpdate("INSERT INTO PRICERULE (PRICERULE_ID, STOREENT_ID, IDENTIFIER, DESCRIPTION, VERSION, STATE, DEPENDENT, TYPE)"
					+ " VALUES (8001, 10001, 'Gold customers', 'Ten percent off for gold customers', 1, 1, 0, 0)");
			// Rule 8002 starts in state 0. changePriceRuleDescriptionIsReadBack changes its
			// description and sets it to Ready.
			s.executeUpdate("INSERT INTO PRICERULE (PRICERULE_ID, STOREENT_ID, IDENTIFIER, DESCRIPTION, VERSION, STATE, DEPENDENT, TYPE)"
					+ " VALUES (8002, 10001, 'Clearance', 'Clearance items', 1, 0, 0, 1)");
			// Rule 8003 is read by getPriceRuleAnswersItsElementsWithTheirTemplatesAndAttributes.
			// Its two elements and their attribute follow.
			s.executeUpdate("INSERT INTO PRICERULE (PRICERULE_ID, STOREENT_ID, IDENTIFIER, DESCRIPTION, VERSION, STATE, DEPENDENT, TYPE)"
					+ " VALUES (8003, 10001, 'List price rule', 'The store list prices', 1, 1, 0, 0)");
			s.executeUpdate("INSERT INTO PRELEMENT (PRELEMENT_ID, IDENTIFIER, PRELETEMPLATE_ID, PRICERULE_ID, SEQUENCE) VALUES (9001, '9001', 1, 8003, 0)");
			// PARENT holds the parent's IDENTIFIER, '9001', and not its key. Sequence 1000 orders
			// this element after its root.
			s.executeUpdate("INSERT INTO PRELEMENT (PRELEMENT_ID, IDENTIFIER, PRELETEMPLATE_ID, PRICERULE_ID, PARENT, SEQUENCE) VALUES (9002, '9002', 2, 8003, '9001', 1000)");
			// The attribute value is price list 7001, which the test expects to find in the rule's
			// answer.
			s.executeUpdate("INSERT INTO PRELEMENTATTR (PRELEMENT_ID, NAME, VALUE) VALUES (9002, 'priceListId', '7001')");
			// Price list 7001 is the one whose entries the Sync and Change tests write.
			s.executeUpdate("INSERT INTO TRADEPOSCN (TRADEPOSCN_ID, MEMBER_ID, NAME, TYPE, PRECEDENCE, DESCRIPTION, MARKFORDELETE)"
					+ " VALUES (7001, -2000, 'ExampleStore list prices', 'S', 0, 'The store list prices', 0)");
			// two contracts for everyone in the store: Gold, its list less ten percent; Special, a custom list whose first
			// term (the Gold list, 100 for one) names member 999 only
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE, BUYABLE) VALUES (10001, -2000, 'ItemBean', 'PEN-1', 0, 1)");
			// TRADING rows share their ids with the CONTRACT rows below. That is how each
			// contract's trading agreement is joined to its terms and participants.
			s.executeUpdate("INSERT INTO TRADING (TRADING_ID, TRADINGTYPE, STATE, MARKFORDELETE, REFERENCECOUNT) VALUES (20001, 0, 3, 0, 0), (20002, 0, 3, 0, 0)");
			s.executeUpdate("INSERT INTO CONTRACT (CONTRACT_ID, NAME, MEMBER_ID, MAJORVERSION, MINORVERSION, ORIGIN, STATE, USAGE, MARKFORDELETE)"
					+ " VALUES (20001, 'Gold', -2000, '1', '0', 0, 3, 0, 0), (20002, 'Special', -2000, '1', '0', 0, 3, 0, 0)");
			s.executeUpdate("INSERT INTO STORECNTR (CONTRACT_ID, STORE_ID) VALUES (20001, 10001), (20002, 10001)");
			s.executeUpdate("INSERT INTO TRADEPOSCN (TRADEPOSCN_ID, MEMBER_ID, NAME, TYPE, PRECEDENCE, MARKFORDELETE)"
					+ " VALUES (30001, -2000, 'Gold list', 'S', 1, 0), (30002, -2000, 'Special list', 'C', 2, 0)");
			// Gold has one term, its list 30001 with an adjustment of -10. Special has two terms
			// with sequences 0 and 1: the Gold list 30001 first, then its own list 30002.
			s.executeUpdate("INSERT INTO TERMCOND (TERMCOND_ID, TRADING_ID, SEQUENCE, TCSUBTYPE_ID, BIGINTFIELD1, DECIMALFIELD1)"
					+ " VALUES (60001, 20001, 0, 'PriceTCPriceListWithOptionalAdjustment', '30001', '-10'),"
					+ " (60003, 20002, 0, 'PriceTCCustomPriceList', '30001', NULL), (60002, 20002, 1, 'PriceTCCustomPriceList', '30002', NULL)");
			// A NULL MEMBER_ID entitles everyone. Participant 50003, by contrast, ties term 60003
			// (Special's first term) to member 999 alone. The test's caller therefore gets Special
			// only through its second term, list 30002.
			s.executeUpdate("INSERT INTO PARTICIPNT (PARTICIPNT_ID, MEMBER_ID, PARTROLE_ID, TRADING_ID, TERMCOND_ID)"
					+ " VALUES (50001, NULL, 2, 20001, NULL), (50002, NULL, 2, 20002, NULL), (50003, 999, 2, NULL, 60003)");
			// The Gold list has two quantity breaks, 100 from one and 80 from ten. The Special
			// list prices PEN-1 at 85 from one.
			s.executeUpdate("INSERT INTO OFFER (OFFER_ID, TRADEPOSCN_ID, CATENTRY_ID, IDENTIFIER, PRECEDENCE, MINIMUMQUANTITY, QTYUNIT_ID, PUBLISHED, FLAGS)"
					+ " VALUES (40001, 30001, 10001, 1, 1, 1, 'C62', 1, 0), (40002, 30001, 10001, 2, 1, 10, 'C62', 1, 0), (40004, 30002, 10001, 4, 1, 1, 'C62', 1, 0)");
			// Worked through the contracts: for one unit, Gold is 100 less 10% = 90 and Special is
			// 85, so 85 wins. For ten units, Gold is 80 less 10% = 72 and Special is still 85, so
			// 72 wins.
			s.executeUpdate("INSERT INTO OFFERPRICE (OFFER_ID, CURRENCY, PRICE) VALUES (40001, 'USD', 100.00), (40002, 'USD', 80.00), (40004, 'USD', 85.00)");
			// a third contract, Rule, prices through price rule 8004: its root path takes the price of the Rule list (50 for
			// PEN-2), then marks it down twenty percent
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE, BUYABLE) VALUES (10002, -2000, 'ItemBean', 'PEN-2', 0, 1)");
			s.executeUpdate("INSERT INTO TRADING (TRADING_ID, TRADINGTYPE, STATE, MARKFORDELETE, REFERENCECOUNT) VALUES (20003, 0, 3, 0, 0)");
			s.executeUpdate("INSERT INTO CONTRACT (CONTRACT_ID, NAME, MEMBER_ID, MAJORVERSION, MINORVERSION, ORIGIN, STATE, USAGE, MARKFORDELETE)"
					+ " VALUES (20003, 'Rule', -2000, '1', '0', 0, 3, 0, 0)");
			s.executeUpdate("INSERT INTO STORECNTR (CONTRACT_ID, STORE_ID) VALUES (20003, 10001)");
			s.executeUpdate("INSERT INTO PARTICIPNT (PARTICIPNT_ID, MEMBER_ID, PARTROLE_ID, TRADING_ID, TERMCOND_ID) VALUES (50004, NULL, 2, 20003, NULL)");
			// A PriceRuleTC term names its price rule by STRINGFIELD1, here rule 8004.
			s.executeUpdate("INSERT INTO TERMCOND (TERMCOND_ID, TRADING_ID, SEQUENCE, TCSUBTYPE_ID, STRINGFIELD1) VALUES (60004, 20003, 0, 'PriceRuleTC', '8004')");
			s.executeUpdate("INSERT INTO TRADEPOSCN (TRADEPOSCN_ID, MEMBER_ID, NAME, TYPE, PRECEDENCE, MARKFORDELETE) VALUES (30003, -2000, 'Rule list', 'S', 1, 0)");
			s.executeUpdate("INSERT INTO OFFER (OFFER_ID, TRADEPOSCN_ID, CATENTRY_ID, IDENTIFIER, PRECEDENCE, MINIMUMQUANTITY, QTYUNIT_ID, PUBLISHED, FLAGS)"
					+ " VALUES (40005, 30003, 10002, 5, 1, 1, 'C62', 1, 0)");
			s.executeUpdate("INSERT INTO OFFERPRICE (OFFER_ID, CURRENCY, PRICE) VALUES (40005, 'USD', 50.00)");
			s.executeUpdate("INSERT INTO PRICERULE (PRICERULE_ID, STOREENT_ID, IDENTIFIER, DESCRIPTION, VERSION, STATE, DEPENDENT, TYPE)"
					+ " VALUES (8004, 10001, 'Rule list less twenty percent', 'The Rule list marked down', 1, 1, 0, 0)");
			// The root 'path' has no parent. 'list' (sequence 1000) runs before 'markdown'
			// (sequence 2000), and both point at their parent by the IDENTIFIER 'path'.
			s.executeUpdate("INSERT INTO PRELEMENT (PRELEMENT_ID, IDENTIFIER, PRELETEMPLATE_ID, PRICERULE_ID, PARENT, SEQUENCE)"
					+ " VALUES (9011, 'path', 1, 8004, NULL, 0), (9012, 'list', 2, 8004, 'path', 1000), (9013, 'markdown', 4, 8004, 'path', 2000)");
			// Worked: the Rule list prices PEN-2 at 50, and a twenty percent markdown gives 50 ×
			// 0.8 = 40. getEntitledPriceOfAContractWithAPriceRuleRunsTheRule expects 40.00.
			s.executeUpdate("INSERT INTO PRELEMENTATTR (PRELEMENT_ID, NAME, VALUE) VALUES (9012, 'priceListId', '30003'),"
					+ " (9013, 'calculationType', 'markDown'), (9013, 'markDownPercentage', '20')");
			// the store's unit prices in US dollars have two decimal places
			s.executeUpdate("INSERT INTO CURFORMAT (STOREENT_ID, SETCCURR, NUMBRUSG_ID, DECIMALPLACES, ROUNDINGMETHOD, ROUNDINGMULTIPLE) VALUES (10001, 'USD', -2, 2, 'R', 1)");
			// price list 7001's entries are changed by Sync and Change (the store's catalog entries, in US dollars); kit KIT-1,
			// in its default configuration two PEN-1 and one PEN-2, and KIT-2 whose second component PEN-3 has no price
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE, BUYABLE) VALUES"
					+ " (10003, -2000, 'PredDynaKitBean', 'KIT-1', 0, 1), (10004, -2000, 'PredDynaKitBean', 'KIT-2', 0, 1), (10005, -2000, 'ItemBean', 'PEN-3', 0, 1)");
			// These rows make the catalog entries part of store 10001. The Sync test adds an entry
			// for PEN-2 to list 7001, and PEN-2 is among them.
			s.executeUpdate("INSERT INTO STORECENT (STOREENT_ID, CATENTRY_ID) VALUES (10001, 10001), (10001, 10002), (10001, 10003), (10001, 10004), (10001, 10005)");
			s.executeUpdate("INSERT INTO CURLIST (STOREENT_ID, CURRSTR) VALUES (10001, 'USD')");
			// STORETPC attaches price lists to the store. Together with the next insert, the store
			// has exactly three lists, which the recordSetCount test counts. processPriceList's
			// test adds a fourth row and removes it again by Delete.
			s.executeUpdate("INSERT INTO STORETPC (STOREENT_ID, TRADEPOSCN_ID) VALUES (10001, 7001)");
			// the Gold and Special lists are the store's price lists too
			s.executeUpdate("INSERT INTO STORETPC (STOREENT_ID, TRADEPOSCN_ID) VALUES (10001, 30001), (10001, 30002)");
			// Offer 40007 has IDENTIFIER 7 and precedence 0. The Change test addresses it by
			// qualifier 7 and sets precedence 2 and price 110.
			s.executeUpdate("INSERT INTO OFFER (OFFER_ID, TRADEPOSCN_ID, CATENTRY_ID, IDENTIFIER, PRECEDENCE, MINIMUMQUANTITY, QTYUNIT_ID, PUBLISHED, FLAGS)"
					+ " VALUES (40007, 7001, 10001, 7, 0, 1, 'C62', 1, 0)");
			s.executeUpdate("INSERT INTO OFFERPRICE (OFFER_ID, CURRENCY, PRICE) VALUES (40007, 'USD', 120.00)");
			// Each kit gets a configuration row. The kit tests price the kits with
			// treat_DK_as_item set to false.
			s.executeUpdate("INSERT INTO CATCONFINF (CATENTRY_ID, CONFIGURATION) VALUES (10003, 'KIT-1 default'), (10004, 'KIT-2 default')");
			// contract Filtered prices by rule 8005: PEN-5 and PEN-6 from the Filtered list, when in catalog filter 1 (catalog 10001's
			// category 2001 only)
			s.executeUpdate("INSERT INTO CATALOG (CATALOG_ID, MEMBER_ID, IDENTIFIER, TPCLEVEL) VALUES (10001, -2000, 'PenCatalog', 0)");
			s.executeUpdate("INSERT INTO STORECAT (CATALOG_ID, STOREENT_ID, MASTERCATALOG) VALUES (10001, 10001, '1')");
			s.executeUpdate("INSERT INTO CATFILTER (CATFILTER_ID, STOREENT_ID, CATALOG_ID, IDENTIFIER) VALUES (1, 10001, 10001, 'Pens of 2001')");
			// Filter 1 first excludes everything with a NULL category, then includes category
			// 2001. Of the two indexed pens, only PEN-5 passes.
			s.executeUpdate("INSERT INTO CFCATGROUP (CFCATGROUP_ID, CATFILTER_ID, CATGROUP_ID, TYPE) VALUES (1, 1, NULL, 'EXCLUDE_ALL'), (2, 1, 2001, 'INCLUDE_ALL')");
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE, BUYABLE) VALUES"
					+ " (10006, -2000, 'ItemBean', 'PEN-5', 0, 1), (10007, -2000, 'ItemBean', 'PEN-6', 0, 1)");
			s.executeUpdate("INSERT INTO TRADING (TRADING_ID, TRADINGTYPE, STATE, MARKFORDELETE, REFERENCECOUNT) VALUES (20004, 0, 3, 0, 0)");
			s.executeUpdate("INSERT INTO CONTRACT (CONTRACT_ID, NAME, MEMBER_ID, MAJORVERSION, MINORVERSION, ORIGIN, STATE, USAGE, MARKFORDELETE)"
					+ " VALUES (20004, 'Filtered', -2000, '1', '0', 0, 3, 0, 0)");
			s.executeUpdate("INSERT INTO STORECNTR (CONTRACT_ID, STORE_ID) VALUES (20004, 10001)");
			s.executeUpdate("INSERT INTO PARTICIPNT (PARTICIPNT_ID, MEMBER_ID, PARTROLE_ID, TRADING_ID, TERMCOND_ID) VALUES (50005, NULL, 2, 20004, NULL)");
			// Contract Filtered prices by rule 8005 through its term's STRINGFIELD1.
			s.executeUpdate("INSERT INTO TERMCOND (TERMCOND_ID, TRADING_ID, SEQUENCE, TCSUBTYPE_ID, STRINGFIELD1) VALUES (60005, 20004, 0, 'PriceRuleTC', '8005')");
			s.executeUpdate("INSERT INTO TRADEPOSCN (TRADEPOSCN_ID, MEMBER_ID, NAME, TYPE, PRECEDENCE, MARKFORDELETE) VALUES (30004, -2000, 'Filtered list', 'S', 1, 0)");
			s.executeUpdate("INSERT INTO OFFER (OFFER_ID, TRADEPOSCN_ID, CATENTRY_ID, IDENTIFIER, PRECEDENCE, MINIMUMQUANTITY, QTYUNIT_ID, PUBLISHED, FLAGS)"
					+ " VALUES (40008, 30004, 10006, 8, 1, 1, 'C62', 1, 0), (40009, 30004, 10007, 9, 1, 1, 'C62', 1, 0)");
			s.executeUpdate("INSERT INTO OFFERPRICE (OFFER_ID, CURRENCY, PRICE) VALUES (40008, 'USD', 30.00), (40009, 'USD', 35.00)");
			s.executeUpdate("INSERT INTO PRICERULE (PRICERULE_ID, STOREENT_ID, IDENTIFIER, DESCRIPTION, VERSION, STATE, DEPENDENT, TYPE)"
					+ " VALUES (8005, 10001, 'Filtered pens', 'The Filtered list for the pens of the filter', 1, 1, 0, 0)");
			// The filter element (template 9, sequence 1000) comes before the list element
			// (sequence 2000). An entry that fails the filter therefore never reaches the Filtered
			// list.
			s.executeUpdate("INSERT INTO PRELEMENT (PRELEMENT_ID, IDENTIFIER, PRELETEMPLATE_ID, PRICERULE_ID, PARENT, SEQUENCE)"
					+ " VALUES (9021, 'path', 1, 8005, NULL, 0), (9022, 'filter', 9, 8005, 'path', 1000), (9023, 'list', 2, 8005, 'path', 2000)");
			// The filter element's attributes point it at catalog filter 1 and keep the entries
			// included in it. The list element's attribute names price list 30004.
			s.executeUpdate("INSERT INTO PRELEMENTATTR (PRELEMENT_ID, NAME, VALUE) VALUES (9022, 'scope', 'catalogFilter'),"
					+ " (9022, 'includedInCatalogFilters', 'yes'), (9022, 'catalogFilterId', '1'), (9023, 'priceListId', '30004')");
			// KIT-1 holds two PEN-1 and one PEN-2; KIT-2 holds one PEN-1 and one PEN-3. Worked for
			// KIT-1: 2 × 85 (Special) + 1 × 40 (Rule) = 210. KIT-2 has no price because PEN-3 has
			// none.
			s.executeUpdate("INSERT INTO CATENTREL (CATRELTYPE_ID, CATENTRY_ID_PARENT, CATENTRY_ID_CHILD, SEQUENCE, QUANTITY) VALUES"
					+ " ('PDK_COMPONENT', 10003, 10001, 1, 2), ('PDK_COMPONENT', 10003, 10002, 2, 1), ('PDK_COMPONENT', 10004, 10001, 1, 1), ('PDK_COMPONENT', 10004, 10005, 2, 1)");
			// PEN-7's entry in price list 7001, from one at 20 dollars, takes a second quantity range and a euro price; store
			// 10002, where the administrator is entitled to no contract, prices by its default contract Gold
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE, BUYABLE) VALUES (10008, -2000, 'ItemBean', 'PEN-7', 0, 1)");
			s.executeUpdate("INSERT INTO STORECENT (STOREENT_ID, CATENTRY_ID) VALUES (10001, 10008)");
			// EUR must be a currency of the store for the alternative currency price that
			// changePriceListAddsASecondQuantityRangeAndAnAlternativeCurrencyPrice adds.
			s.executeUpdate("INSERT INTO CURLIST (STOREENT_ID, CURRSTR) VALUES (10001, 'EUR')");
			// Offer 40010 has minimum quantity 1 and no maximum. It is the range that the second
			// PEN-7 range later caps at nine.
			s.executeUpdate("INSERT INTO OFFER (OFFER_ID, TRADEPOSCN_ID, CATENTRY_ID, IDENTIFIER, PRECEDENCE, MINIMUMQUANTITY, QTYUNIT_ID, PUBLISHED, FLAGS)"
					+ " VALUES (40010, 7001, 10008, 10, 0, 1, 'C62', 1, 0)");
			s.executeUpdate("INSERT INTO OFFERPRICE (OFFER_ID, CURRENCY, PRICE) VALUES (40010, 'USD', 20.00)");
			// Store 10002 has no STORECNTR rows, so no contract is listed for it.
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10002, -2000, 'S', 'DefaultContractStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10002, 'DefaultContractStore', 'B2C', 1, -1)");
			// STOREDEF makes Gold (20001) the default contract of store 10002, which is what that
			// store falls back to.
			s.executeUpdate("INSERT INTO STOREDEF (STOREENT_ID, CONTRACT_ID) VALUES (10002, 20001)");
			// contract Shirts prices by rule 8006: the Shirt list's price (25 for SHIRT-S), for product SHIRT and its items
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, MARKFORDELETE, BUYABLE) VALUES"
					+ " (10100, -2000, 'ProductBean', 'SHIRT', 0, 1), (10101, -2000, 'ItemBean', 'SHIRT-S', 0, 1)");
			s.executeUpdate("INSERT INTO STORECENT (STOREENT_ID, CATENTRY_ID) VALUES (10001, 10100), (10001, 10101)");
			// A PRODUCT_ITEM relation makes SHIRT-S an item of SHIRT. Rule 8006's condition names
			// only the product, 10100.
			s.executeUpdate("INSERT INTO CATENTREL (CATRELTYPE_ID, CATENTRY_ID_PARENT, CATENTRY_ID_CHILD, SEQUENCE, QUANTITY) VALUES ('PRODUCT_ITEM', 10100, 10101, 1, 1)");
			s.executeUpdate("INSERT INTO TRADING (TRADING_ID, TRADINGTYPE, STATE, MARKFORDELETE, REFERENCECOUNT) VALUES (20005, 0, 3, 0, 0)");
			s.executeUpdate("INSERT INTO CONTRACT (CONTRACT_ID, NAME, MEMBER_ID, MAJORVERSION, MINORVERSION, ORIGIN, STATE, USAGE, MARKFORDELETE)"
					+ " VALUES (20005, 'Shirts', -2000, '1', '0', 0, 3, 0, 0)");
			s.executeUpdate("INSERT INTO STORECNTR (CONTRACT_ID, STORE_ID) VALUES (20005, 10001)");
			s.executeUpdate("INSERT INTO PARTICIPNT (PARTICIPNT_ID, MEMBER_ID, PARTROLE_ID, TRADING_ID, TERMCOND_ID) VALUES (50006, NULL, 2, 20005, NULL)");
			s.executeUpdate("INSERT INTO TERMCOND (TERMCOND_ID, TRADING_ID, SEQUENCE, TCSUBTYPE_ID, STRINGFIELD1) VALUES (60006, 20005, 0, 'PriceRuleTC', '8006')");
			s.executeUpdate("INSERT INTO TRADEPOSCN (TRADEPOSCN_ID, MEMBER_ID, NAME, TYPE, PRECEDENCE, MARKFORDELETE) VALUES (30005, -2000, 'Shirt list', 'S', 1, 0)");
			s.executeUpdate("INSERT INTO OFFER (OFFER_ID, TRADEPOSCN_ID, CATENTRY_ID, IDENTIFIER, PRECEDENCE, MINIMUMQUANTITY, QTYUNIT_ID, PUBLISHED, FLAGS)"
					+ " VALUES (40011, 30005, 10101, 11, 1, 1, 'C62', 1, 0)");
			s.executeUpdate("INSERT INTO OFFERPRICE (OFFER_ID, CURRENCY, PRICE) VALUES (40011, 'USD', 25.00)");
			s.executeUpdate("INSERT INTO PRICERULE (PRICERULE_ID, STOREENT_ID, IDENTIFIER, DESCRIPTION, VERSION, STATE, DEPENDENT, TYPE)"
					+ " VALUES (8006, 10001, 'Shirts', 'The Shirt list for product SHIRT', 1, 1, 0, 0)");
			s.executeUpdate("INSERT INTO PRELEMENT (PRELEMENT_ID, IDENTIFIER, PRELETEMPLATE_ID, PRICERULE_ID, PARENT, SEQUENCE)"
					+ " VALUES (9031, 'path', 1, 8006, NULL, 0), (9032, 'condition', 9, 8006, 'path', 1000), (9033, 'list', 2, 8006, 'path', 2000)");
			// The condition (template 9, sequence 1000) covers catalog entries listed in
			// catalogEntryIdList, here 10100 only. The list element that follows supplies the
			// Shirt list price, 25 for SHIRT-S.
			s.executeUpdate("INSERT INTO PRELEMENTATTR (PRELEMENT_ID, NAME, VALUE) VALUES (9032, 'scope', 'catalogEntries'),"
					+ " (9032, 'specifiedInTable', 'yes'), (9032, 'catalogEntryIdList', '10100'), (9033, 'priceListId', '30005')");
		}
	}

	/**
	 * Stops the server that start created.
	 */
	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/**
	 * Sends a body as a UTF-8 text/xml POST with Basic credentials, then returns the status code,
	 * a space and the body. For example, a success reads "200 <soapenv:Envelope…", which is why
	 * the tests check startsWith("200 ").
	 */
	private static String post(String path, String body) throws Exception {
		// The first connector holds the port that the operating system bound for Server(0).
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		connection.setRequestProperty("Authorization",
				"Basic " + Base64.getEncoder().encodeToString("wcsadmin:passw0rd".getBytes(StandardCharsets.UTF_8)));
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		int status = connection.getResponseCode();
		// Statuses of 400 and above carry their body in the error stream. That stream can be null,
		// and then the returned text is only the status and a space.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		return status + " " + text.toString(StandardCharsets.UTF_8);
	}

	/**
	 * The string starts with a space and ends with the '>' that closes the verb-noun opening tag.
	 * Tests edit it with String.replace, on the storeId value and on the closing BusinessContext
	 * tag, so those exact substrings must stay as they are.
	 */
	private static final String NAMESPACES = " xmlns:_prc=\"http://www.ibm.com/xmlns/prod/commerce/9/price\""
			+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
			+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
			+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
			+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
			+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>";

	/**
	 * Uses the default application area with store 10001 and language -1.
	 */
	private static String send(String verb, String noun, String dataArea) throws Exception {
		return send(verb, noun, NAMESPACES, dataArea);
	}

	/**
	 * Wraps the data area in a SOAP envelope. The root element is the verb and noun joined, for
	 * example _prc:GetPriceRule or _prc:ProcessPriceList.
	 */
	private static String send(String verb, String noun, String namespaces, String dataArea) throws Exception {
		return post("/webapp/wcs/stores/services/PriceServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<_prc:" + verb + noun + namespaces + "<_prc:DataArea>" + dataArea + "</_prc:DataArea></_prc:" + verb
						+ noun + "></soapenv:Body></soapenv:Envelope>");
	}

	/**
	 * Asks for one rule by UniqueID under the admin details access profile. The rule tests and
	 * both read-back checks use this one query.
	 */
	private static String getPriceRule(String id) throws Exception {
		return send("Get", "PriceRule", "<oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">{_wcf.ap=IBM_Admin_Details}/PriceRule[PriceRuleIdentifier[(UniqueID='"
				+ id + "')]]</oa:Expression></oa:Get>");
	}

	@Test
	void getPriceRuleIsAnsweredFromTheDatabase() throws Exception {
		String answer = getPriceRule("8001");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_prc:ShowPriceRule "), answer);
		assertTrue(answer.contains(">8001</"), answer);
		assertTrue(answer.contains(">Gold customers</"), answer);
		assertTrue(answer.contains(">Ready</"), answer);
		// The rule's answer must not carry rule 8002 of the same store.
		assertEquals(-1, answer.indexOf("Clearance"), answer);
	}

	@Test
	void getPriceRuleAnswersItsElementsWithTheirTemplatesAndAttributes() throws Exception {
		String answer = getPriceRule("8003");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_prc:ShowPriceRule "), answer);
		assertTrue(answer.contains(">9001</") && answer.contains(">9002</"), answer);
		assertTrue(answer.contains(">PriceList</") && answer.contains(">Action</"), answer);
		assertTrue(answer.contains(">priceListId</") && answer.contains(">7001</"), answer);
	}

	@Test
	void getPriceListIsAnsweredFromTheDatabase() throws Exception {
		// The summary access profile is enough for the list's id and name, which are all the test
		// checks.
		String answer = send("Get", "PriceList", "<oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">{_wcf.ap=IBM_Admin_Summary}/PriceList[PriceListIdentifier[(UniqueID='7001')]]"
				+ "</oa:Expression></oa:Get>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_prc:ShowPriceList "), answer);
		assertTrue(answer.contains(">7001</") && answer.contains(">ExampleStore list prices</"), answer);
	}

	@Test
	void getPriceListCommandRunThroughItsInterfaceAnswersTheShowPriceList() throws Exception {
		// This is the same Get document that the HTTP test sends, built without the envelope
		// because it is parsed directly into an SDO.
		String request = "<_prc:GetPriceList" + NAMESPACES + "<_prc:DataArea><oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">"
				+ "{_wcf.ap=IBM_Admin_Summary}/PriceList[PriceListIdentifier[(UniqueID='7001')]]</oa:Expression></oa:Get></_prc:DataArea></_prc:GetPriceList>";
		GetPriceListType get = (GetPriceListType) SDOHelper.convertByteArrayToDataObject(request.getBytes(StandardCharsets.UTF_8));
		GetPriceListCmdImpl command = new GetPriceListCmdImpl();
		// the command target that the business object document processor gives the command
		Constructor target = Class.forName("com.ibm.commerce.foundation.server.command.bod.BusinessObjectCommandTargetImpl")
				.getDeclaredConstructor(String.class, BusinessObjectDocumentType.class);
		target.setAccessible(true);
		// The target is built from the component name and the Get document.
		command.setCommandTarget((CommandTarget) target.newInstance("com.ibm.commerce.price", get));
		GetPriceListCmd getPriceList = command;
		getPriceList.setGetPriceList(get);
		// run as the module runs it: its java:comp (the data source) is the one of its class loader
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		// The context class loader is swapped and the execution context is pushed before execute.
		// The finally block pops the context and restores the loader in reverse order, even if
		// execute throws.
		Thread.currentThread().setContextClassLoader(webapp.getClassLoader());
		ExecutionContext.push("com.ibm.commerce.price", "7.0.0.0");
		try {
			command.execute();
		} finally {
			ExecutionContext.pop();
			Thread.currentThread().setContextClassLoader(loader);
		}
		// The raw List holds PriceListType objects. Exactly one is expected, the list 7001 asked
		// for.
		List priceLists = getPriceList.getShowPriceList().getDataArea().getPriceList();
		assertEquals(1, priceLists.size());
		assertEquals("7001", ((PriceListType) priceLists.get(0)).getPriceListIdentifier().getUniqueID());
	}

	@Test
	void getPriceListByStoreWithoutMaxItemsCountsEveryPriceListOfTheStore() throws Exception {
		// This query selects by the store's external identifier and sets no maximum item count, so
		// the Show must report every list of the store.
		String answer = send("Get", "PriceList", "<oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">{_wcf.ap=IBM_Admin_Summary}/PriceList["
				+ "PriceListIdentifier[ExternalIdentifier[StoreIdentifier[(UniqueID='10001')]]]]</oa:Expression></oa:Get>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_prc:ShowPriceList "), answer);
		// the Show counts all three price lists of the store: 7001, the Gold list and the Special list
		assertTrue(answer.contains("recordSetCount=\"3\"") && answer.contains("recordSetTotal=\"3\""), answer);
	}

	@Test
	void getEntitledPriceAnswersTheLowestPriceAmongTheContractsWithItsContract() throws Exception {
		// The query has two alternatives for the same entry, at quantities 1 and 10. Each yields
		// its own EntitledPrice, in the order they are asked.
		String answer = send("Get", "EntitledPrice", "<oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">{_wcf.ap=IBM_Store_EntitledPrice_All}/EntitledPrice["
				+ "(CatalogEntryIdentifier[UniqueID='10001'] and UnitPrice[Price[@currency='USD'] and (Quantity='1' and Quantity[@uom='C62'])]) or "
				+ "(CatalogEntryIdentifier[UniqueID='10001'] and UnitPrice[Price[@currency='USD'] and (Quantity='10' and Quantity[@uom='C62'])])]"
				+ "</oa:Expression></oa:Get>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_prc:ShowEntitledPrice "), answer);
		// Whitespace between tags is collapsed so that the contains checks can match adjacent
		// tags. After the split, element 0 is the text before the first price, so n prices give n
		// + 1 pieces.
		String[] prices = answer.replaceAll(">\\s+<", "><").split("<_prc:EntitledPrice>");
		assertEquals(3, prices.length, answer);
		// one: Special's own list (85), its first term being for member 999 only, under Gold's 90
		assertTrue(prices[1].contains("<_prc:ContractIdentifier><_wcf:UniqueID>20002</") && prices[1].contains(">85.00000</"), answer);
		// ten: the Gold list's 80 less ten percent, under Special's 85
		assertTrue(prices[2].contains("<_prc:ContractIdentifier><_wcf:UniqueID>20001</") && prices[2].contains(">72.00000</"), answer);
	}

	@Test
	void getEntitledPriceOfAContractWithAPriceRuleRunsTheRule() throws Exception {
		// PEN-2 is priced by the Rule contract's rule 8004.
		String answer = send("Get", "EntitledPrice", "<oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">{_wcf.ap=IBM_Store_EntitledPrice_All}/EntitledPrice["
				+ "(CatalogEntryIdentifier[UniqueID='10002'] and UnitPrice[Price[@currency='USD'] and (Quantity='1' and Quantity[@uom='C62'])])]"
				+ "</oa:Expression></oa:Get>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_prc:ShowEntitledPrice "), answer);
		String[] prices = answer.replaceAll(">\\s+<", "><").split("<_prc:EntitledPrice>");
		// A length of 2 means exactly one EntitledPrice in the answer.
		assertEquals(2, prices.length, answer);
		// the Rule list's 50 marked down twenty percent by the rule's second element
		assertTrue(prices[1].contains("<_prc:ContractIdentifier><_wcf:UniqueID>20003</") && prices[1].contains(">40.00</"), answer);
	}

	@Test
	void changePriceRuleDescriptionIsReadBack() throws Exception {
		// Change addresses rule 8002 by UniqueID and sets its description and its state to Ready.
		String answer = send("Change", "PriceRule", "<oa:Change><oa:ActionCriteria><oa:ActionExpression actionCode=\"Change\" expressionLanguage=\"_wcf:XPath\">"
				+ "/PriceRule[1]</oa:ActionExpression></oa:ActionCriteria></oa:Change>"
				+ "<_prc:PriceRule><_prc:PriceRuleIdentifier><_wcf:UniqueID>8002</_wcf:UniqueID></_prc:PriceRuleIdentifier>"
				+ "<_prc:Description>End of season clearance</_prc:Description><_prc:State>Ready</_prc:State></_prc:PriceRule>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_prc:RespondPriceRule "), answer);
		String read = getPriceRule("8002");
		assertTrue(read.contains(">End of season clearance</") && read.contains(">Ready</"), read);
	}

	@Test
	void processCreatePriceRuleIsReadBack() throws Exception {
		// Create names the new rule by store and Name, without a UniqueID, so the service assigns
		// the id.
		String answer = send("Process", "PriceRule", "<oa:Process><oa:ActionCriteria><oa:ActionExpression actionCode=\"Create\" expressionLanguage=\"_wcf:XPath\">"
				+ "/PriceRule[1]</oa:ActionExpression></oa:ActionCriteria></oa:Process>"
				+ "<_prc:PriceRule><_prc:PriceRuleIdentifier><_wcf:ExternalIdentifier><_wcf:StoreIdentifier><_wcf:UniqueID>10001</_wcf:UniqueID></_wcf:StoreIdentifier>"
				+ "<_wcf:Name>Web only</_wcf:Name></_wcf:ExternalIdentifier></_prc:PriceRuleIdentifier>"
				+ "<_prc:Description>Prices for the web channel</_prc:Description><_prc:Format>Internal</_prc:Format></_prc:PriceRule>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_prc:AcknowledgePriceRule "), answer);
		// The first numeric UniqueID in the acknowledgement is read as the new rule's id and used
		// for the read back. A new rule is expected in state Draft.
		Matcher uniqueId = Pattern.compile("UniqueID>(\\d+)</").matcher(answer);
		assertTrue(uniqueId.find(), answer);
		String read = getPriceRule(uniqueId.group(1));
		assertTrue(read.contains(">Web only</") && read.contains(">Draft</"), read);
	}

	/**
	 * Runs one SQL query on the shared database and flattens the result. Columns are joined by "|"
	 * and each row ends with ";". A SQL NULL appears as "null" and an empty result as "", for
	 * example "10001;" for one row of one column.
	 */
	private static String query(String sql) throws Exception {
		StringBuilder rows = new StringBuilder();
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCPRICE"); Statement s = db.createStatement();
				java.sql.ResultSet r = s.executeQuery(sql)) {
			while (r.next()) {
				for (int i = 1; i <= r.getMetaData().getColumnCount(); i++) {
					rows.append(i > 1 ? "|" : "").append(r.getString(i));
				}
				rows.append(';');
			}
		}
		return rows.toString();
	}

	/**
	 * The identifier's inner XML is passed through as given. Create sends an ExternalIdentifier
	 * with store and owner; Delete sends a UniqueID.
	 */
	private static String processPriceList(String action, String identifier) throws Exception {
		return send("Process", "PriceList", "<oa:Process><oa:ActionCriteria><oa:ActionExpression actionCode=\"" + action
				+ "\" expressionLanguage=\"_wcf:XPath\">/PriceList[1]</oa:ActionExpression></oa:ActionCriteria></oa:Process>"
				+ "<_prc:PriceList><_prc:PriceListIdentifier>" + identifier + "</_prc:PriceListIdentifier>"
				+ "<_prc:Description>Prices for wholesale buyers</_prc:Description></_prc:PriceList>");
	}

	@Test
	void processPriceListCreatesAndDeletesAPriceListAndRefusesAnUnknownOne() throws Exception {
		// Create carries the name, store 10001 and owner -2000.
		String answer = processPriceList("Create", "<_wcf:ExternalIdentifier><_wcf:Name>Wholesale prices</_wcf:Name>"
				+ "<_wcf:StoreIdentifier><_wcf:UniqueID>10001</_wcf:UniqueID></_wcf:StoreIdentifier><_wcf:OwnerID>-2000</_wcf:OwnerID></_wcf:ExternalIdentifier>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_prc:AcknowledgePriceList ") && !answer.contains("ERROR"), answer);
		// The id is the UniqueID directly inside the acknowledged PriceListIdentifier.
		Matcher uniqueId = Pattern.compile("<_prc:PriceListIdentifier>\\s*<_wcf:UniqueID>(\\d+)</").matcher(answer);
		assertTrue(uniqueId.find(), answer);
		String id = uniqueId.group(1);
		// The new row must be a type S list with precedence 0.0 and MARKFORDELETE 0.
		assertEquals("Wholesale prices|Prices for wholesale buyers|S|0.0|0;",
				query("SELECT NAME, DESCRIPTION, TYPE, PRECEDENCE, MARKFORDELETE FROM TRADEPOSCN WHERE TRADEPOSCN_ID = " + id));
		String read = send("Get", "PriceList", "<oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">{_wcf.ap=IBM_Admin_Summary}/PriceList[PriceListIdentifier[(UniqueID='"
				+ id + "')]]</oa:Expression></oa:Get>");
		assertTrue(read.contains(">Wholesale prices</") && read.contains(">Standard</"), read);
		// Creation also attaches the list to store 10001 through STORETPC.
		assertEquals("10001;", query("SELECT STOREENT_ID FROM STORETPC WHERE TRADEPOSCN_ID = " + id));

		answer = processPriceList("Delete", "<_wcf:UniqueID>" + id + "</_wcf:UniqueID>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_prc:AcknowledgePriceList ") && !answer.contains("ERROR"), answer);
		// Delete marks the list for deletion instead of removing its row, and it removes the
		// STORETPC link.
		assertEquals("1;", query("SELECT MARKFORDELETE FROM TRADEPOSCN WHERE TRADEPOSCN_ID = " + id));
		assertEquals("", query("SELECT STOREENT_ID FROM STORETPC WHERE TRADEPOSCN_ID = " + id));

		// No list has id 99999, so Delete must answer the invalid id error.
		answer = processPriceList("Delete", "<_wcf:UniqueID>99999</_wcf:UniqueID>");
		assertTrue(answer.contains(">_ERR_PRICELIST_ID_INVALID</"), answer);
	}

	/**
	 * Builds one PriceList with a single USD PriceEntry. The qualifier becomes the offer's
	 * IDENTIFIER: qualifier 8 is read back as IDENTIFIER 8, and qualifier 7 reaches offer 40007.
	 * The maximum quantity is always sent as 0.
	 */
	private static String priceEntry(String priceList, String catalogEntry, String qualifier, String price, String minimum, String precedence) {
		return "<_prc:PriceList><_prc:PriceListIdentifier><_wcf:UniqueID>" + priceList + "</_wcf:UniqueID></_prc:PriceListIdentifier>"
				+ "<_prc:PriceEntry><_prc:CatalogEntryIdentifier><_wcf:UniqueID>" + catalogEntry + "</_wcf:UniqueID></_prc:CatalogEntryIdentifier>"
				+ "<_wcf:Price><_wcf:Price currency=\"USD\">" + price + "</_wcf:Price></_wcf:Price><_wcf:Qualifier>" + qualifier + "</_wcf:Qualifier>"
				+ "<_wcf:MaximumQuantity>0</_wcf:MaximumQuantity><_wcf:MinimumQuantity>" + minimum + "</_wcf:MinimumQuantity>"
				+ "<_wcf:Precedence>" + precedence + "</_wcf:Precedence></_prc:PriceEntry></_prc:PriceList>";
	}

	/**
	 * Builds the verb element with one ActionExpression. The action code and XPath select what the
	 * data area changes.
	 */
	private static String action(String verb, String action, String xpath) {
		return "<oa:" + verb + "><oa:ActionCriteria><oa:ActionExpression actionCode=\"" + action + "\" expressionLanguage=\"_wcf:XPath\">"
				+ xpath + "</oa:ActionExpression></oa:ActionCriteria></oa:" + verb + ">";
	}

	@Test
	void syncAndChangePriceListWriteThePriceEntriesOfThePriceList() throws Exception {
		// a Sync adds PEN-2 to the price list, another changes its price
		String answer = send("Sync", "PriceList", action("Sync", "Add", "/PriceList[1]/PriceEntry[1]") + priceEntry("7001", "10002", "8", "45.50", "0", "0"));
		assertTrue(answer.startsWith("200 ") && answer.contains("<oa:BODSuccessMessage/>") && !answer.contains("ERROR"), answer);
		assertEquals("7001|8|1|45.50000;", query("SELECT O.TRADEPOSCN_ID, O.IDENTIFIER, O.PUBLISHED, P.PRICE FROM OFFER O, OFFERPRICE P"
				+ " WHERE P.OFFER_ID = O.OFFER_ID AND P.CURRENCY = 'USD' AND O.CATENTRY_ID = 10002 AND O.TRADEPOSCN_ID = 7001"));
		// The Change action on the entry's Price path replaces only the price of that same offer,
		// here with 39.99.
		answer = send("Sync", "PriceList", action("Sync", "Change", "/PriceList[1]/PriceEntry[1]/Price") + priceEntry("7001", "10002", "8", "39.99", "0", "0"));
		assertTrue(answer.contains("<oa:BODSuccessMessage/>") && !answer.contains("ERROR"), answer);
		assertEquals("39.99000;", query("SELECT P.PRICE FROM OFFER O, OFFERPRICE P WHERE P.OFFER_ID = O.OFFER_ID AND O.CATENTRY_ID = 10002 AND O.TRADEPOSCN_ID = 7001"));

		// a Change of PEN-1's entry: its price and its precedence
		answer = send("Change", "PriceList", action("Change", "Change", "/PriceList[1]/PriceEntry[1]") + priceEntry("7001", "10001", "7", "110.00", "1", "2"));
		assertTrue(answer.startsWith("200 ") && answer.contains("<_prc:RespondPriceList ") && !answer.contains("ERROR"), answer);
		assertEquals("2.0|110.00000;", query("SELECT O.PRECEDENCE, P.PRICE FROM OFFER O, OFFERPRICE P WHERE P.OFFER_ID = O.OFFER_ID AND O.OFFER_ID = 40007"));

		// a price list that is not there takes no entry
		answer = send("Sync", "PriceList", action("Sync", "Add", "/PriceList[1]/PriceEntry[1]") + priceEntry("99999", "10002", "9", "45.50", "0", "0"));
		assertTrue(answer.contains(">_ERR_NO_PRICEENTRY_OR_PRICELIST_FOUND</"), answer);
		assertEquals("", query("SELECT OFFER_ID FROM OFFER WHERE TRADEPOSCN_ID = 99999"));
	}

	@Test
	void changePriceListAddsASecondQuantityRangeAndAnAlternativeCurrencyPrice() throws Exception {
		// a second range of PEN-7 from ten: the first one then ends at nine
		String answer = send("Sync", "PriceList", action("Sync", "Add", "/PriceList[1]/PriceEntry[1]") + priceEntry("7001", "10008", "11", "18.00", "10", "0"));
		assertTrue(answer.contains("<oa:BODSuccessMessage/>") && !answer.contains("ERROR"), answer);
		assertEquals("1.0|9.0|20.00000;10.0|null|18.00000;", query("SELECT O.MINIMUMQUANTITY, O.MAXIMUMQUANTITY, P.PRICE FROM OFFER O, OFFERPRICE P"
				+ " WHERE P.OFFER_ID = O.OFFER_ID AND O.CATENTRY_ID = 10008 ORDER BY O.MINIMUMQUANTITY"));
		// a euro price of the first range
		answer = send("Change", "PriceList", action("Change", "Change", "/PriceList[1]/PriceEntry[1]/Price/AlternativeCurrencyPrice[1]")
				+ priceEntry("7001", "10008", "10", "20.00", "1", "0").replace("</_wcf:Price></_wcf:Price>",
						"</_wcf:Price><_wcf:AlternativeCurrencyPrice currency=\"EUR\">18.50</_wcf:AlternativeCurrencyPrice></_wcf:Price>"));
		assertTrue(answer.startsWith("200 ") && answer.contains("<_prc:RespondPriceList ") && !answer.contains("ERROR"), answer);
		assertEquals("EUR|18.50000;USD|20.00000;", query("SELECT CURRENCY, PRICE FROM OFFERPRICE WHERE OFFER_ID = 40010 ORDER BY CURRENCY"));
	}

	@Test
	void getEntitledPriceWithoutEntitledContractsIsTheStoreDefaultContractPrice() throws Exception {
		// Only the storeId in the application area changes, to 10002, whose only route to a price
		// is its default contract.
		String answer = send("Get", "EntitledPrice", NAMESPACES.replace(">10001</_wcf:ContextData>", ">10002</_wcf:ContextData>"),
				"<oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">{_wcf.ap=IBM_Store_EntitledPrice_All}/EntitledPrice["
						+ "(CatalogEntryIdentifier[UniqueID='10001'] and UnitPrice[Price[@currency='USD'] and (Quantity='1' and Quantity[@uom='C62'])]) or "
						+ "(CatalogEntryIdentifier[UniqueID='10002'] and UnitPrice[Price[@currency='USD'] and (Quantity='1' and Quantity[@uom='C62'])])]"
						+ "</oa:Expression></oa:Get>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_prc:ShowEntitledPrice "), answer);
		String[] prices = answer.replaceAll(">\\s+<", "><").split("<_prc:EntitledPrice>");
		assertEquals(3, prices.length, answer);
		// PEN-1 at the Gold list's 100 less ten percent; PEN-2, which the Gold list does not price, without a price
		assertTrue(prices[1].contains(">PEN-1</") && prices[1].contains("<_wcf:UniqueID>20001</") && prices[1].contains(">90.0"), answer);
		assertTrue(prices[2].contains(">PEN-2</") && !prices[2].contains("<_prc:UnitPrice>"), answer);
	}

	@Test
	void getEntitledPriceOfARuleWithACatalogEntryConditionPricesTheItemsOfTheEntriesNamed() throws Exception {
		// SHIRT-S (10101) is asked for directly, although the rule names only its product.
		String answer = send("Get", "EntitledPrice", "<oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">{_wcf.ap=IBM_Store_EntitledPrice_All}/EntitledPrice["
				+ "(CatalogEntryIdentifier[UniqueID='10101'] and UnitPrice[Price[@currency='USD'] and (Quantity='1' and Quantity[@uom='C62'])])]"
				+ "</oa:Expression></oa:Get>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_prc:ShowEntitledPrice "), answer);
		// SHIRT-S is an item of product SHIRT, which the rule's condition names
		assertTrue(answer.contains("<_wcf:UniqueID>20005</") && answer.contains(">25.00"), answer);
	}

	/**
	 * Prices a kit as a whole by adding treat_DK_as_item as false to the business context. The
	 * store stays 10001.
	 */
	private static String getKitPrice(String kit) throws Exception {
		return send("Get", "EntitledPrice", NAMESPACES.replace("</_wcf:BusinessContext>",
				"<_wcf:ContextData name=\"treat_DK_as_item\">false</_wcf:ContextData></_wcf:BusinessContext>"),
				"<oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">{_wcf.ap=IBM_Store_EntitledPrice_All}/EntitledPrice["
						+ "(CatalogEntryIdentifier[UniqueID='" + kit + "'] and UnitPrice[Price[@currency='USD'] and (Quantity='1' and Quantity[@uom='C62'])])]"
						+ "</oa:Expression></oa:Get>");
	}

	@Test
	void getEntitledPriceOfADynamicKitIsTheSumOfItsComponentsPrices() throws Exception {
		// KIT-1 is the kit with two PEN-1 and one PEN-2.
		String answer = getKitPrice("10003");
		assertTrue(answer.startsWith("200 "), answer);
		String[] prices = answer.replaceAll(">\\s+<", "><").split("<_prc:EntitledPrice>");
		assertEquals(2, prices.length, answer);
		// two PEN-1 at Special's 85 and one PEN-2 at the Rule contract's 40
		assertTrue(prices[1].contains(">KIT-1</") && prices[1].contains(">210.00"), answer);
		// PEN-3 has no price, so neither has KIT-2
		answer = getKitPrice("10004");
		// KIT-2's answer must carry the price-not-available error and no unit price at all.
		assertTrue(answer.contains("_ERR_PRICE_NOT_AVAILABLE") && !answer.contains("<_prc:UnitPrice>"), answer);
	}

	@Test
	void getEntitledPriceOfARuleWithACatalogFilterConditionPricesOnlyTheEntriesOfTheFilter() throws Exception {
		// PEN-5 is in category 2001 and PEN-6 in 2002, as indexed in start. Both are on the
		// Filtered list, at 30 and 35.
		String answer = send("Get", "EntitledPrice", "<oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">{_wcf.ap=IBM_Store_EntitledPrice_All}/EntitledPrice["
				+ "(CatalogEntryIdentifier[UniqueID='10006'] and UnitPrice[Price[@currency='USD'] and (Quantity='1' and Quantity[@uom='C62'])]) or "
				+ "(CatalogEntryIdentifier[UniqueID='10007'] and UnitPrice[Price[@currency='USD'] and (Quantity='1' and Quantity[@uom='C62'])])]"
				+ "</oa:Expression></oa:Get>");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_prc:ShowEntitledPrice "), answer);
		String[] prices = answer.replaceAll(">\\s+<", "><").split("<_prc:EntitledPrice>");
		// Both entries are answered, but only the one inside the filter gets a unit price.
		assertEquals(3, prices.length, answer);
		// PEN-5, in category 2001, has the Filtered list's price; PEN-6, out of the filter, none
		assertTrue(prices[1].contains(">PEN-5</") && prices[1].contains("<_wcf:UniqueID>20004</") && prices[1].contains(">30.00"), answer);
		assertTrue(prices[2].contains(">PEN-6</") && !prices[2].contains("<_prc:UnitPrice>"), answer);
	}
}
