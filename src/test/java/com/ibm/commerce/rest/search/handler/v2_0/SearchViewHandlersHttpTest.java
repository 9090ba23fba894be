/*
 * Runs end-to-end HTTP tests of the catalog search handlers against the store and search web
 * modules, deployed together in one embedded Jetty server. start() first builds a temporary Solr
 * home from the core templates. It indexes products, categories and web pages into its three cores
 * through embedded Solr servers, then shuts those cores down. Only then does it point the search
 * module at that home, start Jetty on a free port and insert store, catalog and facet rows into
 * the in-memory Derby database. HTTP tests go through get() and body(); the last three tests call
 * search helpers in-process.
 */
package com.ibm.commerce.rest.search.handler.v2_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchQueryMappingConfig;
import com.ibm.commerce.foundation.internal.server.services.search.processor.solr.SolrSearchQueryComposer;
import com.ibm.commerce.foundation.internal.server.services.search.util.KeywordRelevancyExpressionProviderHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.expression.solr.SolrRESTSearchByCatalogExpressionProvider;
import com.ibm.commerce.search.internal.indexload.util.ReplicationHelper;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.apache.solr.client.solrj.embedded.EmbeddedSolrServer;
import org.apache.solr.common.SolrInputDocument;
import org.apache.solr.core.CoreContainer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store web module and the search web module (/search) as `mvn jetty:run` does, with a
 * store of master catalog 10001 in the database and its catalog entry and catalog group cores (the
 * core templates of 226_search/solr) holding three products in two categories, and searches the
 * store's products through the product view handler at /search/resources/store/{storeId}/productview
 * (by term, with the store's manufacturer facet; by category; by identifier) and its categories
 * through the category view handler.
 */
class SearchViewHandlersHttpTest {

	/**
	 * Name under which the catalog entry core is registered in solr.xml and opened for indexing
	 * below; the index status check in the byCategory test asks for this same name, so all three
	 * uses must stay equal.
	 */
	private static final String CORE = "MC_10001_CatalogEntry_en_US";

	/**
	 * Category core name; the categoryview tests expect exactly the category documents indexed
	 * under it.
	 */
	private static final String GROUP_CORE = "MC_10001_CatalogGroup_en_US";

	/**
	 * Web content core name, registered with an instanceDir inside the catalog entry core's
	 * directory; the sitecontent tests expect the pages indexed here.
	 */
	private static final String CONTENT_CORE = "MC_10001_CatalogEntry_Unstructured_en_US";

	/**
	 * Shared by all tests: created and started once in start(), stopped in stop(), and read by
	 * get() for its first connector's port.
	 */
	private static Server server;

	/**
	 * Parent-first class loading lets the module take classes from the test classpath, so helpers
	 * this test calls in-process are the same classes the module uses. The configuration classes
	 * choose which Jetty setup steps run, and the last setting makes a module that fails to start
	 * fail server.start() instead of being left unavailable.
	 */
	private static WebAppContext module(String astrFolder, String astrContextPath, String... aConfigurations) {
		WebAppContext webapp = new WebAppContext(astrFolder, astrContextPath);
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(aConfigurations);
		webapp.setThrowUnavailableOnStartupException(true);
		return webapp;
	}

	/**
	 * The category id goes into both parent-category fields with the catalog as prefix, e.g.
	 * category "2002" becomes "10001_2002", the only such value byCategory/2002 is expected to
	 * find. The manufacturer goes into the field that the facet row in start() names.
	 */
	private static SolrInputDocument product(String id, String partNumber, String name, String manufacturer, String category) {
		SolrInputDocument document = new SolrInputDocument();
		document.addField("catentry_id", id);
		document.addField("storeent_id", 10001);
		document.addField("catalog_id", "10001");
		document.addField("partNumber_ntk", partNumber);
		document.addField("name", name);
		document.addField("catenttype_id_ntk_cs", "ProductBean");
		document.addField("mfName_ntk_cs", manufacturer);
		document.addField("parentCatgroup_id_facet", "10001_" + category);
		document.addField("parentCatgroup_id_search", "10001_" + category);
		document.addField("buyable", 1);
		document.addField("published", 1);
		return document;
	}

	private static SolrInputDocument category(String id, String name, String parent) {
		SolrInputDocument document = new SolrInputDocument();
		document.addField("catgroup_id", id);
		document.addField("storeent_id", 10001);
		document.addField("catalog_id", "10001");
		document.addField("identifier", name);
		document.addField("name", name);
		document.addField("parentCatgroup_id_search", "10001_" + parent);
		return document;
	}

	/**
	 * The content field is the title plus a fixed phrase, and the store field tags the page with
	 * its store; only the page tagged for store 10001 is expected from that store's web content
	 * search.
	 */
	private static SolrInputDocument page(String id, String url, String title, String store) {
		SolrInputDocument document = new SolrInputDocument();
		document.addField("id", id);
		document.addField("url", url);
		document.addField("title", title);
		document.addField("content", title + " for the garden");
		document.addField("tika_commercesearch", store);
		return document;
	}

	/**
	 * Order matters: the cores are filled and closed before Jetty starts, and the database rows go
	 * in only after the modules have started on that database.
	 */
	@BeforeAll
	static void start() throws Exception {
		Path solr = Files.createTempDirectory("search-rest-solr");
		// The directory layout must match the instanceDir values written into solr.xml below; the
		// template paths are relative, so the test must run with the project root as working
		// directory.
		Path conf = Files.createDirectories(solr.resolve("MC_10001/en_US/CatalogEntry/conf"));
		Path template = Paths.get("226_search/solr/template/template/CatalogEntry/conf");
		Files.copy(template.resolve("schema.xml"), conf.resolve("schema.xml"));
		Files.copy(template.resolve("solrconfig.xml"), conf.resolve("solrconfig.xml"));
		Path groupConf = Files.createDirectories(solr.resolve("MC_10001/en_US/CatalogGroup/conf"));
		Path groupTemplate = Paths.get("226_search/solr/template/template/CatalogGroup/conf");
		Files.copy(groupTemplate.resolve("schema.xml"), groupConf.resolve("schema.xml"));
		Files.copy(groupTemplate.resolve("solrconfig.xml"), groupConf.resolve("solrconfig.xml"));
		// The web content core sits in a subfolder of the catalog entry core's directory, as in
		// the template tree.
		Path contentConf = Files.createDirectories(solr.resolve("MC_10001/en_US/CatalogEntry/unstructured/conf"));
		Path contentTemplate = Paths.get("226_search/solr/template/template/CatalogEntry/unstructured/conf");
		Files.copy(contentTemplate.resolve("schema.xml"), contentConf.resolve("schema.xml"));
		Files.copy(contentTemplate.resolve("solrconfig.xml"), contentConf.resolve("solrconfig.xml"));
		// Legacy solr.xml with an explicit cores list; persistent="false" keeps Solr from writing
		// core changes back into it.
		Files.writeString(solr.resolve("solr.xml"), "<solr persistent=\"false\"><cores adminPath=\"/admin/cores\">"
				+ "<core name=\"" + CORE + "\" instanceDir=\"MC_10001/en_US/CatalogEntry\"/>"
				+ "<core name=\"" + CONTENT_CORE + "\" instanceDir=\"MC_10001/en_US/CatalogEntry/unstructured\"/>"
				+ "<core name=\"" + GROUP_CORE + "\" instanceDir=\"MC_10001/en_US/CatalogGroup\"/></cores></solr>");
		// Loads all three cores from the temporary home so they can be filled in-process, without
		// HTTP.
		CoreContainer cores = new CoreContainer(solr.toString());
		cores.load();
		EmbeddedSolrServer index = new EmbeddedSolrServer(cores, CORE);
		// Only 3001 and 3002 contain "spade", one per manufacturer; Hartwell also makes the rake,
		// which the term search must not count.
		index.add(product("3001", "SPADE-1", "Steel garden spade", "Hartwell", "2001"));
		index.add(product("3002", "SPADE-2", "Border spade", "Greenfield", "2001"));
		index.add(product("3003", "RAKE-1", "Wide lawn rake", "Hartwell", "2002"));
		index.commit();
		EmbeddedSolrServer groups = new EmbeddedSolrServer(cores, GROUP_CORE);
		// Tools is the top category, with Spades and Rakes as its children, matching the category
		// ids given to the products.
		groups.add(category("2000", "Tools", "-1"));
		groups.add(category("2001", "Spades", "2000"));
		groups.add(category("2002", "Rakes", "2000"));
		groups.commit();
		EmbeddedSolrServer contents = new EmbeddedSolrServer(cores, CONTENT_CORE);
		// Both pages mention a spade; p2 is tagged for store 10002, so the store filter has
		// something to exclude.
		contents.add(page("p1", "/GardenStore/spades.html", "Choosing a spade", "storeId_10001"));
		contents.add(page("p2", "/OtherStore/spades.html", "Choosing a spade elsewhere", "storeId_10002"));
		contents.commit();
		// Closes the cores and releases their indexes before the search module opens its own
		// container on the same Solr home.
		cores.shutdown();

		// Solr's standard home directory property.
		System.setProperty("solr.solr.home", solr.toString());
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// The JDBC URL below opens this same in-memory database by name.
		System.setProperty("wc.database", "memory:WCSEARCHREST");
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets Jetty bind a free port; get() reads the bound port back from this connector.
		server = new Server(0);
		ContextHandlerCollection modules = new ContextHandlerCollection();
		// The store module gets the full list of configuration steps; the search module below gets
		// only three.
		modules.addHandler(module("259_struts/src/main/webapp", "/webapp/wcs/stores",
				"org.eclipse.jetty.webapp.WebInfConfiguration", "org.eclipse.jetty.webapp.WebXmlConfiguration",
				"org.eclipse.jetty.webapp.MetaInfConfiguration", "org.eclipse.jetty.webapp.FragmentConfiguration",
				"org.eclipse.jetty.plus.webapp.EnvConfiguration", "org.eclipse.jetty.plus.webapp.PlusConfiguration",
				"org.eclipse.jetty.webapp.JettyWebXmlConfiguration"));
		// as the contextHandler of pom.xml: its jetty-env.xml runs it in the store module's classes
		modules.addHandler(module("226_search/src/main/webapp", "/search",
				"org.eclipse.jetty.webapp.WebInfConfiguration", "org.eclipse.jetty.webapp.WebXmlConfiguration",
				"org.eclipse.jetty.plus.webapp.EnvConfiguration"));
		server.setHandler(modules);
		server.start();

		// An in-memory Derby database exists only inside this JVM, so this connection reaches the
		// database the modules started on.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCSEARCHREST"); Statement s = db.createStatement()) {
			// Store 10001 with master catalog 10001 (MASTERCATALOG '1'), the catalog that the
			// MC_10001 core names refer to.
			s.execute("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'GardenStore', 'USD')");
			s.execute("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'GardenStore', 'B2C', 1, -1)");
			s.execute("INSERT INTO CATALOG (CATALOG_ID, MEMBER_ID, IDENTIFIER, TPCLEVEL) VALUES (10001, -2000, 'GardenCatalog', 0)");
			s.execute("INSERT INTO STORECAT (CATALOG_ID, STOREENT_ID, MASTERCATALOG) VALUES (10001, 10001, '1')");
			// the store's manufacturer facet, shown for a search by term
			s.execute("INSERT INTO SRCHATTR (SRCHATTR_ID, INDEXTYPE, INDEXSCOPE, IDENTIFIER) VALUES (1, 'CatalogEntry', '0', '_cat.Manufacturer')");
			// Maps the search attribute to mfName_ntk_cs, the field product() fills, which is the
			// value the facet test reads back.
			s.execute("INSERT INTO SRCHATTRPROP (SRCHATTR_ID, PROPERTYNAME, PROPERTYVALUE) VALUES (1, 'facet', 'mfName_ntk_cs')");
			// Enables the attribute as a facet for store 10001; the term search test expects it as
			// its first facet view, named Manufacturer.
			s.execute("INSERT INTO FACET (FACET_ID, SRCHATTR_ID, STOREENT_ID, SELECTION, SORTORDER, ZERO_DISPLAY, MAX_DISPLAY,"
					+ " KEYWORD_SEARCH, DISPLAYABLE, SEQUENCE, GROUP_ID) VALUES (1, 1, 10001, 0, 0, 0, -1, 1, 1, 1, 0)");
			s.execute("INSERT INTO STOREDEFCAT (STOREDEFCAT_ID, CATALOG_ID, STOREENT_ID) VALUES (10001, 10001, 10001)");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	private static HttpURLConnection get(String astrPath) throws Exception {
		return get("productview", astrPath);
	}

	private static HttpURLConnection get(String astrResource, String astrPath) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		return (HttpURLConnection) new URL("http://localhost:" + port + "/search/resources/store/10001/" + astrResource + "/" + astrPath)
				.openConnection();
	}

	/**
	 * Fails with the body as message unless the status is 200, and returns "uniqueID name" strings
	 * sorted so the server's order does not matter, e.g. ["2001 Spades", "2002 Rakes"].
	 */
	private static List<String> categories(HttpURLConnection connection) throws Exception {
		String answer = body(connection);
		assertEquals(200, connection.getResponseCode(), answer);
		List<String> names = new ArrayList<String>();
		for (Object view : (JSONArray) JSONObject.parse(answer).get("CatalogGroupView")) {
			names.add(((JSONObject) view).get("uniqueID") + " " + ((JSONObject) view).get("name"));
		}
		names.sort(null);
		return names;
	}

	/**
	 * HttpURLConnection throws from getInputStream on an error status, so from 400 up the error
	 * stream is read instead; with no body at all, "HTTP <code>" is returned so assertion messages
	 * still say something.
	 */
	private static String body(HttpURLConnection connection) throws Exception {
		InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
		if (in == null) {
			return "HTTP " + connection.getResponseCode();
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toString("UTF-8");
	}

	@Test
	void bySearchTermAnswersTheProductsOfTheIndexThatMatchTheTerm() throws Exception {
		HttpURLConnection connection = get("bySearchTerm/spade");
		String answer = body(connection);
		assertEquals(200, connection.getResponseCode(), answer);
		JSONObject json = JSONObject.parse(answer);
		List<String> products = new ArrayList<String>();
		for (Object view : (JSONArray) json.get("CatalogEntryView")) {
			products.add(((JSONObject) view).get("uniqueID") + " " + ((JSONObject) view).get("partNumber"));
		}
		products.sort(null);
		// Sorted before comparing, so only the set of hits is checked.
		assertEquals(List.of("3001 SPADE-1", "3002 SPADE-2"), products, answer);
		// String.valueOf lets the check hold whether the total comes as a JSON number or a string.
		assertEquals("2", String.valueOf(json.get("recordSetTotal")), answer);
		assertEquals("productview", json.get("resourceName"), answer);
		JSONObject facet = (JSONObject) ((JSONArray) json.get("FacetView")).get(0);
		assertEquals("mfName_ntk_cs", facet.get("value"), answer);
		assertEquals("Manufacturer", facet.get("name"), answer);
		List<String> values = new ArrayList<String>();
		for (Object entry : (JSONArray) facet.get("Entry")) {
			values.add(((JSONObject) entry).get("label") + " " + ((JSONObject) entry).get("count"));
		}
		values.sort(null);
		// Counts cover only the term's hits: Hartwell has two products but only one spade, so each
		// manufacturer counts 1.
		assertEquals(List.of("Greenfield 1", "Hartwell 1"), values, answer);
	}

	@Test
	void byCategoryAndByIdAnswerTheProductsOfTheCategoryAndTheIdentifier() throws Exception {
		// Only 3003 was indexed with parent category 10001_2002.
		HttpURLConnection connection = get("byCategory/2002");
		String answer = body(connection);
		assertEquals(200, connection.getResponseCode(), answer);
		JSONArray views = (JSONArray) JSONObject.parse(answer).get("CatalogEntryView");
		assertEquals(1, views.size(), answer);
		assertEquals("RAKE-1", ((JSONObject) views.get(0)).get("partNumber"), answer);

		connection = get("byId/3002");
		answer = body(connection);
		assertEquals(200, connection.getResponseCode(), answer);
		views = (JSONArray) JSONObject.parse(answer).get("CatalogEntryView");
		assertEquals(1, views.size(), answer);
		assertEquals("Border spade", ((JSONObject) views.get(0)).get("name"), answer);
		// the template's core answers the status check of the index replication (the search index's replicate)
		assertTrue(ReplicationHelper.doIndexStatusCheckForCore(CORE));
	}

	@Test
	void categoryViewAnswersTheTopCategoriesAndTheSubCategories() throws Exception {
		// Only Tools has parent -1, so @top returns it alone; the children of 2000 come back in id
		// order after sorting.
		assertEquals(List.of("2000 Tools"), categories(get("categoryview", "@top")));
		assertEquals(List.of("2001 Spades", "2002 Rakes"), categories(get("categoryview", "byParentCategory/2000")));
	}

	@Test
	void aSelectedFacetValueNarrowsTheSearchAndThePageSizeAndNumberPickThePage() throws Exception {
		// The facet value is mfName_ntk_cs:Hartwell with the colon URL-encoded as %3A; of the two
		// spades only 3001 is Hartwell's.
		HttpURLConnection connection = get("bySearchTerm/spade?facet=mfName_ntk_cs%3AHartwell");
		String answer = body(connection);
		assertEquals(200, connection.getResponseCode(), answer);
		JSONObject json = JSONObject.parse(answer);
		assertEquals("1", String.valueOf(json.get("recordSetTotal")), answer);
		assertEquals("SPADE-1", ((JSONObject) ((JSONArray) json.get("CatalogEntryView")).get(0)).get("partNumber"), answer);

		// With pageSize 1, page 2 starts at zero-based record (2 - 1) * 1 = 1. It holds one of the
		// two hits, so the record set is not complete.
		connection = get("bySearchTerm/spade?pageSize=1&pageNumber=2");
		answer = body(connection);
		assertEquals(200, connection.getResponseCode(), answer);
		json = JSONObject.parse(answer);
		assertEquals("2", String.valueOf(json.get("recordSetTotal")), answer);
		assertEquals("1", String.valueOf(json.get("recordSetStartNumber")), answer);
		assertEquals(1, ((JSONArray) json.get("CatalogEntryView")).size(), answer);
		assertEquals("false", json.get("recordSetComplete"), answer);
	}

	@Test
	void siteContentSuggestsTheKeywordsOfTheIndexThatBeginWithTheTerm() throws Exception {
		// Asks for keywords beginning with "spa"; "spade" is expected once, although several
		// indexed texts contain it.
		HttpURLConnection connection = get("sitecontent", "keywordSuggestionsByTerm/spa");
		String answer = body(connection);
		assertEquals(200, connection.getResponseCode(), answer);
		JSONObject suggestions = (JSONObject) ((JSONArray) JSONObject.parse(answer).get("suggestionView")).get(0);
		List<String> terms = new ArrayList<String>();
		for (Object entry : (JSONArray) suggestions.get("entry")) {
			terms.add(String.valueOf(((JSONObject) entry).get("term")));
		}
		assertEquals(List.of("spade"), terms, answer);
	}

	@Test
	void siteContentAnswersTheWebContentsOfTheStoreThatMatchTheTerm() throws Exception {
		// Both pages match "spade", but only the one tagged for store 10001 may come back.
		HttpURLConnection connection = get("sitecontent", "webContentsBySearchTerm/spade");
		String answer = body(connection);
		assertEquals(200, connection.getResponseCode(), answer);
		JSONArray views = (JSONArray) JSONObject.parse(answer).get("WebContentView");
		assertEquals(1, views.size(), answer);
		assertEquals("/GardenStore/spades.html", ((JSONObject) views.get(0)).get("url"), answer);
	}

	@Test
	void aQuotedSearchPhraseWithLeadingBlanksStaysAnExactPhrase() {
		// A blank before the opening quote must not break the phrase: the result is the quoted
		// phrase with the blank dropped.
		assertEquals("\"garden spade\"", KeywordRelevancyExpressionProviderHelper.preProcessSearchPhrase(" \"garden spade\""));
	}

	@Test
	void aSearchWithoutCatalogGetsNoCatalogFilterQuery() throws Exception {
		SelectionCriteria criteria = new SelectionCriteria();
		criteria.setComponentId("com.ibm.commerce.catalog");
		criteria.getControlParameters().put("_wcf.search.profile",
				new ArrayList<RelationalExpression>(List.of(new RelationalExpression("_wcf.search.profile", "IBM_findProductsBySearchTerm"))));
		// a business context without a store, so no default catalog either
		BusinessContextService contexts = BusinessContextServiceFactory.getBusinessContextService();
		// Begins an activity and a request with empty activity data, so the provider runs in a
		// business context that has no store.
		ActivityToken token = contexts.begin(new ActivityData());
		contexts.startRequest(token, new ActivityData());
		try {
			new SolrRESTSearchByCatalogExpressionProvider("com.ibm.commerce.catalog").invoke(criteria);
		} finally {
			contexts.endRequest(token);
		}
		// Without a catalog the provider must not set an internal filter query at all.
		assertEquals(null, criteria.getControlParameters().get("_wcf.search.internal.filterquery"));
	}

	@Test
	void anEmptyParameterOfAQueryTemplateDropsOnlyItsOwnClause() {
		SelectionCriteria criteria = new SelectionCriteria();
		criteria.setXPathParameter(new RelationalExpression("name", "spade"));
		// desc is set but empty, while name has a value.
		criteria.setXPathParameter(new RelationalExpression("desc", ""));
		SolrSearchQueryComposer composer = new SolrSearchQueryComposer();
		// Both templates keep only the name clause, with its value quoted. In the OR template the
		// whole desc clause goes; in the AND template the desc term and its AND go while the outer
		// parentheses stay.
		assertEquals("(name:\"spade\")", composer.getSearchQuery(criteria,
				new SolrSearchQueryMappingConfig.QueryMappingConfig("k", "(name:?name?) OR (desc:?desc?)", null)));
		assertEquals("(name:\"spade\")", composer.getSearchQuery(criteria,
				new SolrSearchQueryMappingConfig.QueryMappingConfig("k", "(name:?name? AND desc:?desc?)", null)));
	}
}
