/*
 * Runs the store web module in an embedded Jetty server over an in-memory Derby database and
 * checks its marketing services end to end. start() starts the server first and only then seeds
 * rows through plain JDBC, because the test creates no tables and relies on the schema being in
 * place once server.start returns; all tests then share that one server and database. Most tests
 * build SOAP envelopes through get, template and spot, which all go through post and get back the
 * HTTP status followed by the body. Other tests call marketing commands directly under the web
 * module's class loader, and query reads rows back to confirm what a request wrote.
 */
package com.ibm.commerce.marketing.facade.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspFactory;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.marketing.commands.elements.CustomerFilterOrderTargetTaskCmdImpl;
import com.ibm.commerce.marketing.commands.elements.CustomerIsInSegmentTriggerTaskCmdImpl;
import com.ibm.commerce.marketing.commands.marketingspot.FilterCatalogEntryTaskCmdImpl;
import com.ibm.commerce.marketing.commands.marketingspot.FilterCategoryTaskCmdImpl;
import com.ibm.commerce.marketing.commands.marketingspot.OrderCatalogEntryRandomTaskCmd;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogEntryDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogGroupDataType;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store web module as `mvn jetty:run` does and sends marketing business object documents to its
 * marketing services over HTTP: a Get of a loaded e-Marketing Spot and of a loaded activity, and the spot data of a
 * spot on which a web activity listens (its path: the spot's trigger, then the action that shows a product's
 * promotional price); the store's trigger filters, the Process and Change of element templates, an activity's
 * issue-coupon action, and, as the spot filters and the segment trigger run them, a contract's entitlement and a
 * segment's members, and a purchase history target.
 */
class MarketingServicesHttpTest {

	/**
	 * Started once by start() on a free port and stopped by stop(); post reads the port back from
	 * its first connector on every call.
	 */
	private static Server server;

	/**
	 * Kept so that the tests that run commands directly can make the web module's class loader the
	 * thread's context loader.
	 */
	private static WebAppContext webapp;

	/**
	 * Holds WcsApp.earFilePath as it was before start() redirected it, so stop() can put it back
	 * for whatever runs after this class.
	 */
	private static String earBefore;

	/**
	 * The order of steps matters: the JSP factory, the version files and the system properties are
	 * set before server.start() so they are in effect while the web module starts. The seeding
	 * comes after the start because the JDBC URL below has no create attribute.
	 */
	@BeforeAll
	static void start() throws Exception {
		// Installs Jasper's JSP factory as the process-wide default, so the embedded server has a
		// JSP factory to hand to JSP code.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// the application's version files, which the marketing engine reads (properties/version of the EAR)
		Path ear = Files.createTempDirectory("mktg-ear");
		// Builds the properties/version layout under a new temporary directory. The two files
		// below give matching version strings.
		Path version = Files.createDirectories(ear.resolve("properties/version"));
		Files.writeString(version.resolve("BE.product"), "<product><version>7.0.0.9</version></product>\n");
		Files.writeString(version.resolve("foundation.server.70.component"), "<component><version>7.0.0.9</version></component>\n");
		// Saves the previous path first so that stop() can restore it.
		earBefore = WcsApp.earFilePath;
		// This static field reaches the web module because parent loader priority is set below,
		// which makes the webapp take WcsApp from the test's class path rather than loading its
		// own copy.
		WcsApp.earFilePath = ear.toString();
		// Names the same in-memory Derby database that the JDBC URLs in start() and query() open,
		// so the test's connections see the rows the services read and write.
		System.setProperty("wc.database", "memory:WCMARKETING");
		// The administrator password set here must match the password in the Basic credentials
		// that post sends.
		System.setProperty("wc.admin.password", "passw0rd");
		// Selects the Apache EL implementation through the standard system property used to locate
		// an ExpressionFactory.
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the operating system pick a free port, so the test never depends on a fixed
		// port being free.
		server = new Server(0);
		// The resource base is a relative path, so it resolves against the working directory. The
		// context path is the prefix of every service URL posted below.
		webapp = new WebAppContext("259_struts/src/main/webapp", "/webapp/wcs/stores");
		// With parent-first loading, classes on the test class path win, so the static state and
		// types the tests touch directly are the ones the web module uses.
		webapp.setParentLoaderPriority(true);
		// An explicit configuration list. Besides web.xml, META-INF and fragment processing, it
		// includes Jetty Plus's env and plus configurations, which bind the JNDI entries declared
		// for the web app.
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// Makes a failed web app start throw out of server.start(), so the whole class fails
		// instead of its tests talking to an unavailable context.
		webapp.setThrowUnavailableOnStartupException(true);
		server.setHandler(webapp);
		server.start();
		// Without create=true Derby will not open a memory database that does not yet exist, so
		// this connection only works if the web module's startup created it.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCMARKETING"); Statement s = db.createStatement()) {
			// Store 10001 with language -1 is the store and language that NAMESPACES puts into
			// every request's business context.
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			// SUPPORTEDTYPES is what the spot Get test reads back: that test expects marketing
			// content and catalog entries to be supported and catalog groups not.
			s.executeUpdate("INSERT INTO EMSPOT (EMSPOT_ID, STOREENT_ID, NAME, DESCRIPTION, SUPPORTEDTYPES, USAGETYPE, LASTUPDATEDBY)"
					+ " VALUES (5001, 10001, 'HomePageBanner', 'Banner of the home page', 'AP', 'MARKETING', 'wcsadmin')");
			// The activity Get test expects this row, with DMACTTYPE_ID 1 and STATE 1, to come
			// back as an active Dialog activity.
			s.executeUpdate("INSERT INTO DMACTIVITY (DMACTIVITY_ID, STOREENT_ID, NAME, VERSION, PUBLISHED, STATE, PRIORITY, DMACTTYPE_ID, REPEATABLE, DESCRIPTION)"
					+ " VALUES (6001, 10001, 'WelcomeDialog', 1, 1, 1, 5, 1, 1, 'Welcomes new customers')");
			// Unpublished, in STATE 0 and of type 2. The DMACTATTR row that follows is keyed by
			// the same activity and store.
			s.executeUpdate("INSERT INTO DMACTIVITY (DMACTIVITY_ID, STOREENT_ID, NAME, VERSION, PUBLISHED, STATE, PRIORITY, DMACTTYPE_ID, REPEATABLE)"
					+ " VALUES (6003, 10001, 'MonthlyNewsletter', 1, 0, 0, 5, 2, 0)");
			s.executeUpdate("INSERT INTO DMACTATTR (DMACTIVITY_ID, STOREENT_ID, PROCESSED) VALUES (6003, 10001, TIMESTAMP('2026-12-01 08:00:00'))");
			// Keyed to activity 6002 and spot 5002, whose own rows are inserted further down in
			// this method.
			s.executeUpdate("INSERT INTO DMEMSPOTSTATS (DMACTIVITY_ID, EMSPOT_ID, STOREENT_ID, VIEWS, CLICKS) VALUES (6002, 5002, 10001, 12, 3)");
			// Relates store 10001 to itself under the relation type named in the row above, so the
			// store's related stores for that type include the store itself.
			s.executeUpdate("INSERT INTO STRELTYP (STRELTYP_ID, NAME) VALUES (-4, 'com.ibm.commerce.campaigns')");
			s.executeUpdate("INSERT INTO STOREREL (STRELTYP_ID, RELATEDSTORE_ID, STORE_ID, SEQUENCE, STATE) VALUES (-4, 10001, 10001, 0, 1)");
			// Three content rows for spot 5001 with SEQ 2, 1 and 3. The uncapped content spot test
			// expects all three, and the test with spotMaxResults=2 expects two.
			s.executeUpdate("INSERT INTO DMEMSPOTCOLLDEF (DMEMSPOTCOLLDEF_ID, EMSPOT_ID, STOREENT_ID, COLLATERAL_ID, SEQ) VALUES (7001, 5001, 10001, 8001, 2)");
			s.executeUpdate("INSERT INTO DMEMSPOTCOLLDEF (DMEMSPOTCOLLDEF_ID, EMSPOT_ID, STOREENT_ID, COLLATERAL_ID, SEQ) VALUES (7002, 5001, 10001, 8002, 1)");
			s.executeUpdate("INSERT INTO DMEMSPOTCOLLDEF (DMEMSPOTCOLLDEF_ID, EMSPOT_ID, STOREENT_ID, COLLATERAL_ID, SEQ) VALUES (7003, 5001, 10001, 8003, 3)");
			// an item at 20.00 in the store's default price list and an active promotion taking 10 percent off it
			s.executeUpdate("INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')");
			// Registers USD for store 10001, the currency of the offer price below.
			s.executeUpdate("INSERT INTO CURLIST (STOREENT_ID, CURRSTR) VALUES (10001, 'USD')");
			// The price chain: catalog 10101 is the store's master catalog, CATGRPTPC ties it to
			// trade position 9001, offer 9101 belongs to that position and to entry 3001, and
			// OFFERPRICE gives it 20.00 USD.
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, BUYABLE, MARKFORDELETE) VALUES (3001, -2000, 'ItemBean', 'SKU-3001', 1, 0)");
			s.executeUpdate("INSERT INTO CATALOG (CATALOG_ID, MEMBER_ID, IDENTIFIER) VALUES (10101, -2000, 'Master')");
			s.executeUpdate("INSERT INTO STORECAT (CATALOG_ID, STOREENT_ID, MASTERCATALOG) VALUES (10101, 10001, '1')");
			s.executeUpdate("INSERT INTO TRADEPOSCN (TRADEPOSCN_ID, MEMBER_ID, NAME, TYPE) VALUES (9001, -2000, 'Default', 'S')");
			s.executeUpdate("INSERT INTO CATGRPTPC (CATALOG_ID, CATGROUP_ID, STORE_ID, TRADEPOSCN_ID) VALUES (10101, 0, 0, 9001)");
			s.executeUpdate("INSERT INTO OFFER (OFFER_ID, TRADEPOSCN_ID, CATENTRY_ID, PRECEDENCE, PUBLISHED) VALUES (9101, 9001, 3001, 0, 1)");
			s.executeUpdate("INSERT INTO OFFERPRICE (OFFER_ID, CURRENCY, PRICE) VALUES (9101, 'USD', 20.00)");
			// Promotion 4001 reaches its rule through calculation code 5001. CLCDPROMO links the
			// two, RLPROMOTION holds the percent rule for SKU 3001 with value 10, and CALCODEDSC
			// holds the text that the spot data reports as CalculationCodeDescription0.
			s.executeUpdate("INSERT INTO PX_PROMOTION (PX_PROMOTION_ID, STOREENT_ID, NAME, STATUS) VALUES (4001, 10001, 'TenOff', 1)");
			s.executeUpdate("INSERT INTO CLCDPROMO (CALCODE_ID, PROMOTION_ID) VALUES (5001, 4001)");
			s.executeUpdate("INSERT INTO RLPROMOTION (CALCODE_ID, TYPE, XMLPARAM) VALUES (5001, 'ItemLevelPercentDiscount',"
					+ " '<RLPromotion><catalogEntrySKU>3001</catalogEntrySKU><range>0</range><value>10</value></RLPromotion>')");
			s.executeUpdate("INSERT INTO CALCODEDSC (CALCODE_ID, LANGUAGE_ID, DESCRIPTION, LONGDESCRIPTION) VALUES (5001, -1, '10% off', 'Ten percent off this item')");
			// a spot and an active, repeatable web activity whose path is the spot's trigger, then the promotional price action
			s.executeUpdate("INSERT INTO EMSPOT (EMSPOT_ID, STOREENT_ID, NAME, USAGETYPE) VALUES (5002, 10001, 'ProductPromoSpot', 'MARKETING')");
			// Published, in STATE 1 and repeatable, with DMACTTYPE_ID 0, the type that the spot
			// data test sees reported as Web.
			s.executeUpdate("INSERT INTO DMACTIVITY (DMACTIVITY_ID, STOREENT_ID, NAME, VERSION, PUBLISHED, STATE, PRIORITY, DMACTTYPE_ID, REPEATABLE)"
					+ " VALUES (6002, 10001, 'ShowPromotionalPrice', 1, 1, 1, 5, 0, 1)");
			// Template 105 is the spot-view trigger used by every web activity below. Its type
			// attribute DisplayEms is the name under which the DMTRIGLSTN rows listen.
			s.executeUpdate("INSERT INTO DMELETEMPLATE (DMELETEMPLATE_ID, DMELEMENTTYPE_ID, NAME, IMPLXML) VALUES (105, 1, 'ViewEMarketingSpot',"
					+ " '<FlowElementImplementation type=\"DisplayEms\"><Implementation invocationType=\"TaskCommand\">"
					+ "<Class name=\"com.ibm.commerce.marketing.commands.elements.ViewEMarketingSpotTriggerTaskCmd\">"
					+ "<Argument name=\"emsId\" value=\"MARKETING_emsId\"/></Class></Implementation>"
					+ "<Trigger><Parameter name=\"emsId\" value=\"MARKETING_emsId\"/></Trigger></FlowElementImplementation>')");
			// The action of template 110 takes promotionIdList, and the NVP of that name on
			// element 7102 supplies 4001.
			s.executeUpdate("INSERT INTO DMELETEMPLATE (DMELETEMPLATE_ID, DMELEMENTTYPE_ID, NAME, IMPLXML) VALUES (110, 3, 'DisplayProductPromotionalPrice',"
					+ " '<FlowElementImplementation><Implementation invocationType=\"TaskCommand\">"
					+ "<Class name=\"com.ibm.commerce.marketing.commands.elements.DisplayProductPromotionalPriceActionTaskCmd\">"
					+ "<Argument name=\"promotionIdList\" value=\"MARKETING_promotionIdList\"/></Class></Implementation></FlowElementImplementation>')");
			// Elements form the path tree by name: path1 has no parent, while trigger1 and action1
			// name 'path1' as PARENT, and SEQ 1 and 2 put the trigger before the action.
			s.executeUpdate("INSERT INTO DMELEMENT (DMELEMENT_ID, NAME, DMELETEMPLATE_ID, DMACTIVITY_ID, PARENT, SEQ) VALUES (7100, 'path1', 5, 6002, NULL, 0)");
			s.executeUpdate("INSERT INTO DMELEMENT (DMELEMENT_ID, NAME, DMELETEMPLATE_ID, DMACTIVITY_ID, PARENT, SEQ) VALUES (7101, 'trigger1', 105, 6002, 'path1', 1)");
			s.executeUpdate("INSERT INTO DMELEMENT (DMELEMENT_ID, NAME, DMELETEMPLATE_ID, DMACTIVITY_ID, PARENT, SEQ) VALUES (7102, 'action1', 110, 6002, 'path1', 2)");
			// emsId 5002 ties the trigger to ProductPromoSpot, which is the spot the spot data
			// test names to get this activity's action back.
			s.executeUpdate("INSERT INTO DMELEMENTNVP (DMELEMENT_ID, NAME, VALUE, TRIGGERMATCH) VALUES (7101, 'emsId', '5002', 1)");
			s.executeUpdate("INSERT INTO DMELEMENTNVP (DMELEMENT_ID, NAME, VALUE) VALUES (7102, 'promotionIdList', '4001')");
			s.executeUpdate("INSERT INTO DMELEMENTNVP (DMELEMENT_ID, NAME, VALUE) VALUES (7102, 'repeat', 'true')");
			// The listener row for trigger element 7101 in store 10001 and activity 6002, for all
			// users. The inactive activities 6004 to 6007 get no such row, while the active coupon
			// activities seeded later do.
			s.executeUpdate("INSERT INTO DMTRIGLSTN (DMELEMENT_ID, NAME, STOREENT_ID, DMACTIVITY_ID, ALLUSERS) VALUES (7101, 'DisplayEms', 10001, 6002, 1)");
			// an inactive Web activity whose action issues the coupons of promotion 4001 (not a coupon promotion) and of 4999 (none)
			s.executeUpdate("INSERT INTO DMACTIVITY (DMACTIVITY_ID, STOREENT_ID, NAME, VERSION, PUBLISHED, STATE, PRIORITY, DMACTTYPE_ID, REPEATABLE)"
					+ " VALUES (6004, 10001, 'IssueTenOff', 1, 0, 0, 5, 0, 1)");
			// Template 111 is the coupon action, which takes one argument named promotionId.
			s.executeUpdate("INSERT INTO DMELETEMPLATE (DMELETEMPLATE_ID, DMELEMENTTYPE_ID, NAME, IMPLXML) VALUES (111, 3, 'IssueCoupon',"
					+ " '<FlowElementImplementation><Implementation invocationType=\"TaskCommand\">"
					+ "<Class name=\"com.ibm.commerce.marketing.commands.elements.IssueCouponActionTaskCmd\">"
					+ "<Argument name=\"promotionId\" value=\"MARKETING_promotionId\"/></Class></Implementation></FlowElementImplementation>')");
			s.executeUpdate("INSERT INTO DMELEMENT (DMELEMENT_ID, NAME, DMELETEMPLATE_ID, DMACTIVITY_ID, PARENT, SEQ) VALUES (7110, 'path1', 5, 6004, NULL, 0)");
			s.executeUpdate("INSERT INTO DMELEMENT (DMELEMENT_ID, NAME, DMELETEMPLATE_ID, DMACTIVITY_ID, PARENT, SEQ) VALUES (7111, 'trigger1', 105, 6004, 'path1', 1)");
			s.executeUpdate("INSERT INTO DMELEMENT (DMELEMENT_ID, NAME, DMELETEMPLATE_ID, DMACTIVITY_ID, PARENT, SEQ) VALUES (7112, 'action1', 111, 6004, 'path1', 2)");
			s.executeUpdate("INSERT INTO DMELEMENTNVP (DMELEMENT_ID, NAME, VALUE, TRIGGERMATCH) VALUES (7111, 'emsId', '5002', 1)");
			// A comma-separated list, so one action names two promotions, and the activation
			// answer carries an error for each of them.
			s.executeUpdate("INSERT INTO DMELEMENTNVP (DMELEMENT_ID, NAME, VALUE) VALUES (7112, 'promotionId', '4001,4999')");
			// an inactive Web activity listening on a spot of its own
			s.executeUpdate("INSERT INTO DMACTIVITY (DMACTIVITY_ID, STOREENT_ID, NAME, VERSION, PUBLISHED, STATE, PRIORITY, DMACTTYPE_ID, REPEATABLE)"
					+ " VALUES (6005, 10001, 'ShowTenOff', 1, 0, 0, 5, 0, 1)");
			// Activity 6005 gets a path and a trigger but no action element. The activation test
			// expects it to become Active.
			s.executeUpdate("INSERT INTO DMELEMENT (DMELEMENT_ID, NAME, DMELETEMPLATE_ID, DMACTIVITY_ID, PARENT, SEQ) VALUES (7120, 'path1', 5, 6005, NULL, 0)");
			s.executeUpdate("INSERT INTO DMELEMENT (DMELEMENT_ID, NAME, DMELETEMPLATE_ID, DMACTIVITY_ID, PARENT, SEQ) VALUES (7121, 'trigger1', 105, 6005, 'path1', 1)");
			s.executeUpdate("INSERT INTO EMSPOT (EMSPOT_ID, STOREENT_ID, NAME, USAGETYPE) VALUES (5003, 10001, 'CartSpot', 'MARKETING')");
			// Trigger 7121 listens on spot 5003, the same spot the two loop activities below use.
			s.executeUpdate("INSERT INTO DMELEMENTNVP (DMELEMENT_ID, NAME, VALUE, TRIGGERMATCH) VALUES (7121, 'emsId', '5003', 1)");
			// inactive Web activities on that spot: one issues the coupon of coupon promotion 4002 (TYPE 1), one shows
			// content whose click action displays promotion 4001's discount details (DisplayPromotion)
			s.executeUpdate("INSERT INTO PX_PROMOTION (PX_PROMOTION_ID, STOREENT_ID, NAME, STATUS, TYPE) VALUES (4002, 10001, 'TenOffCoupon', 1, 1)");
			// Template 112 takes both a promotion id and a collateral list.
			s.executeUpdate("INSERT INTO DMELETEMPLATE (DMELETEMPLATE_ID, DMELEMENTTYPE_ID, NAME, IMPLXML) VALUES (112, 3, 'DisplayPromotion',"
					+ " '<FlowElementImplementation><Implementation invocationType=\"TaskCommand\">"
					+ "<Class name=\"com.ibm.commerce.marketing.commands.elements.DisplayPromotionActionTaskCmd\">"
					+ "<Argument name=\"promotionId\" value=\"MARKETING_promotionId\"/>"
					+ "<Argument name=\"collateralIdList\" value=\"MARKETING_collateralIdList\"/></Class></Implementation></FlowElementImplementation>')");
			// Collateral 8101 is the content that the ShowDetails action names through
			// collateralIdList.
			s.executeUpdate("INSERT INTO COLLATERAL (COLLATERAL_ID, STOREENT_ID, NAME, URL) VALUES (8101, 10001, 'TenOffDetails', 'DiscountDetailsDisplayView?code=TenOff')");
			// Two passes. i = 0 builds activity 6006 with elements 7130, 7131 and 7132 and action
			// template 111 for promotion 4002. i = 1 builds activity 6007 with elements 7140, 7141
			// and 7142 and template 112 for promotion 4001.
			for (int i = 0; i < 2; i++) {
				// Element ids step by 10 per activity, so each activity's three elements, from
				// base to base + 2, never overlap the next activity's elements.
				int activity = 6006 + i, element = 7130 + 10 * i;
				s.executeUpdate("INSERT INTO DMACTIVITY (DMACTIVITY_ID, STOREENT_ID, NAME, VERSION, PUBLISHED, STATE, PRIORITY, DMACTTYPE_ID, REPEATABLE)"
						+ " VALUES (" + activity + ", 10001, '" + (i == 0 ? "IssueCoupon" : "ShowDetails") + "', 1, 0, 0, 5, 0, 1)");
				s.executeUpdate("INSERT INTO DMELEMENT (DMELEMENT_ID, NAME, DMELETEMPLATE_ID, DMACTIVITY_ID, PARENT, SEQ) VALUES (" + element + ", 'path1', 5, " + activity + ", NULL, 0)");
				s.executeUpdate("INSERT INTO DMELEMENT (DMELEMENT_ID, NAME, DMELETEMPLATE_ID, DMACTIVITY_ID, PARENT, SEQ) VALUES (" + (element + 1) + ", 'trigger1', 105, " + activity + ", 'path1', 1)");
				s.executeUpdate("INSERT INTO DMELEMENT (DMELEMENT_ID, NAME, DMELETEMPLATE_ID, DMACTIVITY_ID, PARENT, SEQ) VALUES (" + (element + 2) + ", 'action1', " + (111 + i) + ", " + activity + ", 'path1', 2)");
				s.executeUpdate("INSERT INTO DMELEMENTNVP (DMELEMENT_ID, NAME, VALUE, TRIGGERMATCH) VALUES (" + (element + 1) + ", 'emsId', '5003', 1)");
				s.executeUpdate("INSERT INTO DMELEMENTNVP (DMELEMENT_ID, NAME, VALUE) VALUES (" + (element + 2) + ", 'promotionId', '" + (i == 0 ? "4002" : "4001") + "')");
			}
			// Element 7142 is the action element of the i = 1 pass (7140 + 2), so only the
			// ShowDetails activity gets the collateral list.
			s.executeUpdate("INSERT INTO DMELEMENTNVP (DMELEMENT_ID, NAME, VALUE) VALUES (7142, 'collateralIdList', '8101')");
			// trigger filters: an element template whose behavior rule records a command, and one whose rule has no action,
			// in an activity of the store; the first also in an activity of another store
			s.executeUpdate("INSERT INTO DMELETEMPLATE (DMELETEMPLATE_ID, DMELEMENTTYPE_ID, NAME, BEHAVIORXML) VALUES (201, 1, 'ViewedProduct',"
					+ " '<UserBehaviorRule command=\"ProductDisplay\" action=\"record\"/>')");
			s.executeUpdate("INSERT INTO DMELETEMPLATE (DMELETEMPLATE_ID, DMELEMENTTYPE_ID, NAME, BEHAVIORXML) VALUES (202, 1, 'WatchOnly',"
					+ " '<UserBehaviorRule command=\"CategoryDisplay\" action=\"\"/>')");
			// i = 0 gives activity 6101 in store 10001 with elements 7201 and 7202. i = 1 gives
			// activity 6102 in store 10002 with elements 7211 and 7212, so 7212 uses template 201
			// but belongs to another store.
			for (int i = 0; i < 2; i++) {
				s.executeUpdate("INSERT INTO DMACTIVITY (DMACTIVITY_ID, STOREENT_ID, NAME, VERSION, PUBLISHED, STATE, PRIORITY, DMACTTYPE_ID, REPEATABLE)"
						+ " VALUES (" + (6101 + i) + ", " + (10001 + i) + ", 'Views" + i + "', 1, 1, 1, 5, 1, 1)");
				s.executeUpdate("INSERT INTO DMELEMENT (DMELEMENT_ID, NAME, DMELETEMPLATE_ID, DMACTIVITY_ID, PARENT, SEQ) VALUES (" + (7201 + 10 * i) + ", 'path1', 5, " + (6101 + i) + ", NULL, 0)");
				s.executeUpdate("INSERT INTO DMELEMENT (DMELEMENT_ID, NAME, DMELETEMPLATE_ID, DMACTIVITY_ID, PARENT, SEQ) VALUES (" + (7202 + 10 * i) + ", 'trigger1', 201, " + (6101 + i) + ", 'path1', 1)");
			}
			// A second trigger in activity 6101, on template 202: it is in the store but has the
			// action-less rule.
			s.executeUpdate("INSERT INTO DMELEMENT (DMELEMENT_ID, NAME, DMELETEMPLATE_ID, DMACTIVITY_ID, PARENT, SEQ) VALUES (7203, 'trigger2', 202, 6101, 'path1', 2)");
			// active Web activities whose action issues a coupon of coupon promotion 4101 (spot 5101), and of 4103, which is
			// no coupon promotion (spot 5103)
			s.executeUpdate("INSERT INTO PX_PROMOTION (PX_PROMOTION_ID, STOREENT_ID, NAME, STATUS, TYPE, ENDDATE) VALUES (4101, 10001, 'WelcomeCoupon', 1, 1, TIMESTAMP('2030-12-31 23:59:59'))");
			s.executeUpdate("INSERT INTO PX_PROMOTION (PX_PROMOTION_ID, STOREENT_ID, NAME, STATUS, TYPE) VALUES (4103, 10001, 'FiveOff', 1, 0)");
			// i takes only the values 0 and 2, and the same i offsets every id. i = 0 gives spot
			// 5101 'CouponSpot0', activity 6201, elements 7301 to 7303 and promotion 4101. i = 2
			// gives spot 5103 'CouponSpot2', activity 6203, elements 7321 to 7323 and promotion
			// 4103.
			for (int i = 0; i < 3; i += 2) {
				int activity = 6201 + i, element = 7301 + 10 * i, spot = 5101 + i;
				s.executeUpdate("INSERT INTO EMSPOT (EMSPOT_ID, STOREENT_ID, NAME, USAGETYPE) VALUES (" + spot + ", 10001, 'CouponSpot" + i + "', 'MARKETING')");
				// Published and in STATE 1, unlike 6004 to 6007, so a plain spot data Get runs
				// these actions with no activation step.
				s.executeUpdate("INSERT INTO DMACTIVITY (DMACTIVITY_ID, STOREENT_ID, NAME, VERSION, PUBLISHED, STATE, PRIORITY, DMACTTYPE_ID, REPEATABLE)"
						+ " VALUES (" + activity + ", 10001, 'Coupon" + i + "', 1, 1, 1, 5, 0, 1)");
				s.executeUpdate("INSERT INTO DMELEMENT (DMELEMENT_ID, NAME, DMELETEMPLATE_ID, DMACTIVITY_ID, PARENT, SEQ) VALUES (" + element + ", 'path1', 5, " + activity + ", NULL, 0)");
				s.executeUpdate("INSERT INTO DMELEMENT (DMELEMENT_ID, NAME, DMELETEMPLATE_ID, DMACTIVITY_ID, PARENT, SEQ) VALUES (" + (element + 1) + ", 'trigger1', 105, " + activity + ", 'path1', 1)");
				s.executeUpdate("INSERT INTO DMELEMENT (DMELEMENT_ID, NAME, DMELETEMPLATE_ID, DMACTIVITY_ID, PARENT, SEQ) VALUES (" + (element + 2) + ", 'action1', 111, " + activity + ", 'path1', 2)");
				s.executeUpdate("INSERT INTO DMELEMENTNVP (DMELEMENT_ID, NAME, VALUE, TRIGGERMATCH) VALUES (" + (element + 1) + ", 'emsId', '" + spot + "', 1)");
				s.executeUpdate("INSERT INTO DMELEMENTNVP (DMELEMENT_ID, NAME, VALUE) VALUES (" + (element + 2) + ", 'promotionId', '" + (4101 + i) + "')");
				s.executeUpdate("INSERT INTO DMELEMENTNVP (DMELEMENT_ID, NAME, VALUE) VALUES (" + (element + 2) + ", 'repeat', 'true')");
				s.executeUpdate("INSERT INTO DMTRIGLSTN (DMELEMENT_ID, NAME, STOREENT_ID, DMACTIVITY_ID, ALLUSERS) VALUES (" + (element + 1) + ", 'DisplayEms', 10001, " + activity + ", 1)");
			}
			// store 10003, whose one contract (for any buyer) includes product set 5, which holds entry 3201 but not 3202;
			// category 9101 holds 3201 through its child 9103, category 9102 only 3202
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10003, -2000, 'S', 'ContractStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10003, 'ContractStore', 'B2B', 1, -1)");
			// TRADING and CONTRACT share id 20001, and STORECNTR attaches that contract to store
			// 10003.
			s.executeUpdate("INSERT INTO TRADING (TRADING_ID, TRADINGTYPE, STATE, MARKFORDELETE, REFERENCECOUNT) VALUES (20001, 0, 1, 0, 0)");
			s.executeUpdate("INSERT INTO CONTRACT (CONTRACT_ID, NAME, MEMBER_ID, MAJORVERSION, MINORVERSION, ORIGIN, STATE, USAGE, MARKFORDELETE)"
					+ " VALUES (20001, 'Kitchen buyers', -2000, '1', '0', 0, 3, 1, 0)");
			s.executeUpdate("INSERT INTO STORECNTR (CONTRACT_ID, STORE_ID) VALUES (20001, 10003)");
			s.executeUpdate("INSERT INTO PARTICIPNT (PARTICIPNT_ID, MEMBER_ID, PARTROLE_ID, TRADING_ID) VALUES (20101, NULL, 2, 20001)");
			// The term names product set 5 in BIGINTFIELD1, and PRSETCEREL puts entry 3201, not
			// 3202, in that set.
			s.executeUpdate("INSERT INTO TERMCOND (TERMCOND_ID, TRADING_ID, TCSUBTYPE_ID, BIGINTFIELD1) VALUES (20201, 20001, 'ProductSetTCInclusion', '5')");
			s.executeUpdate("INSERT INTO PRSETCEREL (PRODUCTSET_ID, CATENTRY_ID) VALUES (5, 3201)");
			// Category 9101 holds the entitled entry 3201 only by way of its child 9103, in
			// catalog 10101.
			s.executeUpdate("INSERT INTO CATGRPREL (CATGROUP_ID_PARENT, CATGROUP_ID_CHILD, CATALOG_ID) VALUES (9101, 9103, 10101)");
			s.executeUpdate("INSERT INTO CATGPENREL (CATGROUP_ID, CATALOG_ID, CATENTRY_ID) VALUES (9103, 10101, 3201)");
			s.executeUpdate("INSERT INTO CATGPENREL (CATGROUP_ID, CATALOG_ID, CATENTRY_ID) VALUES (9102, 10101, 3202)");
			// a customer segment that lists 3101, excludes 3102 and takes the women (USERDEMO GENDER F): 3102 and 3103
			s.executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (8001, 'G', 1)");
			// Group 8001 has its own MEMBER row of type G, and its condition XML selects gender F.
			s.executeUpdate("INSERT INTO MBRGRP (MBRGRP_ID, MBRGRPNAME, OWNER_ID) VALUES (8001, 'Women', -2000)");
			s.executeUpdate("INSERT INTO MBRGRPCOND (MBRGRP_ID, CONDITIONS) VALUES (8001, '<profile><simpleCondition><variable name=\"gender\"/>"
					+ "<operator name=\"=\"/><value>F</value></simpleCondition></profile>')");
			// Users 3101 to 3104, each with personalization id 'P' plus the user id. That id is
			// the second value in each row the segment trigger forwards.
			for (int user = 3101; user <= 3104; user++) {
				s.executeUpdate("INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (" + user + ", 'U', 1)");
				s.executeUpdate("INSERT INTO USERS (USERS_ID, REGISTERTYPE, PERSONALIZATIONID) VALUES (" + user + ", 'R', 'P" + user + "')");
			}
			// 3101 is listed with EXCLUDE '0'. 3102 is listed with '1', even though the gender
			// rows below make it match the condition.
			s.executeUpdate("INSERT INTO MBRGRPMBR (MBRGRP_ID, MEMBER_ID, EXCLUDE) VALUES (8001, 3101, '0')");
			s.executeUpdate("INSERT INTO MBRGRPMBR (MBRGRP_ID, MEMBER_ID, EXCLUDE) VALUES (8001, 3102, '1')");
			s.executeUpdate("INSERT INTO USERDEMO (USERS_ID, GENDER) VALUES (3102, 'F')");
			s.executeUpdate("INSERT INTO USERDEMO (USERS_ID, GENDER) VALUES (3103, 'F')");
			// 3104 is the only man, and 3101 has no USERDEMO row, so only its explicit listing can
			// bring 3101 into the segment.
			s.executeUpdate("INSERT INTO USERDEMO (USERS_ID, GENDER) VALUES (3104, 'M')");
			// purchase history in the store (its referral store path): 3101 placed two orders, 3103 has only a shopping cart
			s.executeUpdate("INSERT INTO STRELTYP (STRELTYP_ID, NAME) VALUES (-13, 'com.ibm.commerce.referral')");
			// The referral relation of store 10001 to itself, built like the campaign relation
			// above.
			s.executeUpdate("INSERT INTO STOREREL (STRELTYP_ID, RELATEDSTORE_ID, STORE_ID, SEQUENCE, STATE) VALUES (-13, 10001, 10001, 0, 1)");
			// Orders 9501 (status C, 25.00) and 9502 (status S, 20.00) of member 3101 both have
			// TIMEPLACED set, so 3101 reaches 25.00 + 20.00 = 45.00 over 2 orders. Order 9503 of
			// member 3103 has status P and no time placed.
			s.executeUpdate("INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, CURRENCY, TOTALPRODUCT, TOTALADJUSTMENT, TIMEPLACED) VALUES"
					+ " (9501, 10001, 3101, 'C', 'USD', 25.00, 0, TIMESTAMP('2026-11-02 10:00:00')),"
					+ " (9502, 10001, 3101, 'S', 'USD', 20.00, 0, TIMESTAMP('2026-12-01 10:00:00')), (9503, 10001, 3103, 'P', 'USD', 50.00, 0, NULL)");
		}
	}

	@AfterAll
	static void stop() throws Exception {
		// The static path is restored only after the server is down.
		server.stop();
		WcsApp.earFilePath = earBefore;
	}

	/**
	 * Posts an XML body with the administrator's Basic credentials. It returns the status code, a
	 * space and the body, e.g. "200 <soapenv:Envelope...", so callers can test the prefix and show
	 * the whole answer when an assertion fails.
	 */
	private static String post(String path, String body) throws Exception {
		// Server(0) chose the port when it started, so the port is read from the first connector.
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
		connection.setRequestMethod("POST");
		// setDoOutput must precede getOutputStream, which otherwise throws.
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		connection.setRequestProperty("Authorization",
				"Basic " + Base64.getEncoder().encodeToString("wcsadmin:passw0rd".getBytes(StandardCharsets.UTF_8)));
		// Closing the stream ends the body before getResponseCode completes the exchange.
		try (OutputStream out = connection.getOutputStream()) {
			out.write(body.getBytes(StandardCharsets.UTF_8));
		}
		int status = connection.getResponseCode();
		// For status 400 and above, HttpURLConnection puts the body on the error stream and
		// getInputStream would throw. The error stream can be null when there is no body, hence
		// the null check, which leaves e.g. "500 " as the result.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		if (in != null) {
			in.transferTo(text);
		}
		return status + " " + text.toString(StandardCharsets.UTF_8);
	}

	/**
	 * Starts with the attributes of a request's root element and closes its start tag with '>',
	 * then carries the application area, so callers append it right after "<_mkt:" plus the verb
	 * and noun.
	 */
	private static final String NAMESPACES = " xmlns:_mkt=\"http://www.ibm.com/xmlns/prod/commerce/9/marketing\""
			+ " xmlns:oa=\"http://www.openapplications.org/oagis/9\""
			+ " xmlns:_wcf=\"http://www.ibm.com/xmlns/prod/commerce/9/foundation\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" releaseID=\"9.0\" versionID=\"7.0.0.0\">"
			+ "<oa:ApplicationArea xsi:type=\"_wcf:ApplicationAreaType\"><oa:CreationDateTime>2026-12-13T00:00:00Z</oa:CreationDateTime>"
			+ "<_wcf:BusinessContext><_wcf:ContextData name=\"storeId\">10001</_wcf:ContextData>"
			+ "<_wcf:ContextData name=\"langId\">-1</_wcf:ContextData></_wcf:BusinessContext></oa:ApplicationArea>";

	/** The intent of a request in the preview context set (config/wc-store.xml): its spot data has the preview report. */
	private static final String PREVIEW = "<_wcf:Intent>Preview</_wcf:Intent>";

	/**
	 * A Get with no intent: the empty string leaves the business context unchanged.
	 */
	private static String get(String noun, String expression) throws Exception {
		return get(noun, expression, "");
	}

	/** A Get whose business context has the intent given (the context set of its activity). */
	private static String get(String noun, String expression, String intent) throws Exception {
		// The replace puts the intent element just before the business context's end tag, after
		// the store and language data. An empty intent leaves NAMESPACES as it is.
		return post("/webapp/wcs/stores/services/MarketingServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
						+ "<_mkt:Get" + noun + NAMESPACES.replace("</_wcf:BusinessContext>", intent + "</_wcf:BusinessContext>") + "<_mkt:DataArea><oa:Get><oa:Expression expressionLanguage=\"_wcf:XPath\">"
						+ expression + "</oa:Expression></oa:Get></_mkt:DataArea></_mkt:Get" + noun + "></soapenv:Body></soapenv:Envelope>");
	}

	@Test
	void getMarketingSpotIsAnsweredFromTheDatabase() throws Exception {
		// The braces carry parameters ahead of the XPath, whose predicate selects spot 5001 by its
		// unique id.
		String answer = get("MarketingSpot", "{_wcf.ap=IBM_Admin_Details}/MarketingSpot[MarketingSpotIdentifier[(UniqueID='5001')]]");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_mkt:ShowMarketingSpot "), answer);
		assertTrue(answer.contains(">HomePageBanner</"), answer);
		assertTrue(answer.contains(">Banner of the home page</"), answer);
		assertTrue(answer.contains("SupportsMarketingContent>1<") && answer.contains("SupportsCatalogEntry>1<"), answer);
		assertEquals(-1, answer.indexOf("SupportsCatalogGroup>1<"), answer);
	}

	@Test
	void getActivityIsAnsweredFromTheDatabase() throws Exception {
		String answer = get("Activity", "{_wcf.ap=IBM_Admin_Details}/Activity[ActivityIdentifier[(UniqueID='6001')]]");
		assertTrue(answer.startsWith("200 ") && answer.contains("<_mkt:ShowActivity "), answer);
		assertTrue(answer.contains(">WelcomeDialog</"), answer);
		assertTrue(answer.contains(">Active</") && answer.contains(">Dialog</"), answer);
		// a Web activity (type 0, its spot statistics) and a type-2 activity (its attributes)
		answer = get("Activity", "{_wcf.ap=IBM_Admin_Details}/Activity[ActivityIdentifier[(UniqueID='6002')]]");
		assertTrue(answer.startsWith("200 ") && answer.contains(">ShowPromotionalPrice</") && answer.contains(">Web</"), answer);
		answer = get("Activity", "{_wcf.ap=IBM_Admin_Details}/Activity[ActivityIdentifier[(UniqueID='6003')]]");
		assertTrue(answer.startsWith("200 ") && answer.contains(">MonthlyNewsletter</"), answer);
	}

	@Test
	void getContentSpotDataListsTheSpotsContentUpToTheLimit() throws Exception {
		// Both parameters go in the braces: the spot by name, and a cap of 2 on the three content
		// rows seeded for it.
		String answer = get("ContentSpotData", "{_mkt.spotName=HomePageBanner;_mkt.spotMaxResults=2}/ContentSpotData");
		assertTrue(answer.startsWith("200 ") && answer.contains("ShowContentSpotData "), answer);
		// Counts opening tags in both their bare form and their form with attributes. n matches
		// split the text into n + 1 pieces, so 2 entries give 3 pieces and the - 1 yields 2. The
		// text after the last tag keeps the final piece from being dropped as a trailing empty
		// string.
		assertEquals(2, answer.split("<_mkt:ContentSpotData>|<_mkt:ContentSpotData ").length - 1, answer);
		assertTrue(answer.contains(">5001</") && answer.contains(">HomePageBanner</"), answer);
	}

	@Test
	void getContentSpotDataWithNoLimitListsAllTheSpotsContent() throws Exception {
		String answer = get("ContentSpotData", "{_mkt.spotName=HomePageBanner}/ContentSpotData");
		assertTrue(answer.startsWith("200 ") && answer.contains("ShowContentSpotData "), answer);
		// With no cap, all three DMEMSPOTCOLLDEF rows of spot 5001 come back.
		assertEquals(3, answer.split("<_mkt:ContentSpotData>|<_mkt:ContentSpotData ").length - 1, answer);
	}

	@Test
	void getMarketingSpotDataFindsTheSpotByNameWithNoActivityScheduled() throws Exception {
		// the preview report is the preview's: a store request (no preview context) has none
		String answer = get("MarketingSpotData", "/MarketingSpotData[MarketingSpotIdentifier[ExternalIdentifier[Name='HomePageBanner']]]");
		assertTrue(answer.startsWith("200 ") && answer.contains(">HomePageBanner<") && !answer.contains("SpotFound"), answer);
		answer = get("MarketingSpotData", "/MarketingSpotData[MarketingSpotIdentifier[ExternalIdentifier[Name='HomePageBanner']]]", PREVIEW);
		assertTrue(answer.startsWith("200 ") && answer.contains("ShowMarketingSpotData "), answer);
		// The report line joins the spot id, store, usage type and name of seeded row 5001 with
		// '|'.
		assertTrue(answer.contains("SpotFound|5001|10001|MARKETING|HomePageBanner"), answer);
		// No seeded trigger names spot 5001: the triggers are on 5002, 5003, 5101 and 5103.
		assertTrue(answer.contains(">NoScheduledActivities<"), answer);
	}

	@Test
	void getMarketingSpotDataRunsTheActivityListeningOnTheSpot() throws Exception {
		// The trigger parameters travel as one quoted string ended by _mkt.endTriggerParameters.
		// The ampersand is written as &amp; because the expression sits inside XML text, where a
		// bare & would make the envelope malformed.
		String answer = get("MarketingSpotData", "{_mkt.triggerParameters='productId=3001&amp;_mkt.endTriggerParameters'}"
				+ "/MarketingSpotData[MarketingSpotIdentifier[ExternalIdentifier[Name='ProductPromoSpot']]]", PREVIEW);
		assertTrue(answer.startsWith("200 ") && answer.contains("ShowMarketingSpotData "), answer);
		// The action label joins the template name, element id 7102 and element name action1 from
		// the seed rows.
		assertTrue(answer.contains(">Action|DisplayProductPromotionalPrice|7102|action1<"), answer);
		assertTrue(answer.contains("<_mkt:DataType>PromotionResultType</_mkt:DataType>"), answer);
		// 18.00000 is the offer's 20.00 less the rule's 10 percent: 20.00 - 2.00 = 18.00.
		assertTrue(answer.contains("<_mkt:UniqueID>18.00000</_mkt:UniqueID>") && answer.contains(">ShowPromotionalPrice</"), answer);
		assertTrue(answer.contains("key=\"OriginalPriceTotal\">20.00000<") && answer.contains("key=\"CalculationCodeDescription0\">10% off<"), answer);
		assertTrue(answer.contains("<_mkt:ActivityFormat>Web</_mkt:ActivityFormat>"), answer);
	}

	@Test
	void activatingAnActivityValidatesItsPromotionThroughThePromotionService() throws Exception {
		// Asks to activate the inactive activity 6004, whose action names promotions 4001 and
		// 4999.
		String answer = post("/webapp/wcs/stores/services/MarketingServices",
				"<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body><_mkt:ProcessActivity" + NAMESPACES
						+ "<_mkt:DataArea><oa:Process><oa:ActionCriteria><oa:ActionExpression actionCode=\"Activate\" expressionLanguage=\"_wcf:XPath\">"
						+ "/Activity[1]</oa:ActionExpression></oa:ActionCriteria></oa:Process><_mkt:Activity><_mkt:ActivityIdentifier>"
						+ "<_wcf:UniqueID>6004</_wcf:UniqueID></_mkt:ActivityIdentifier></_mkt:Activity></_mkt:DataArea></_mkt:ProcessActivity>"
						+ "</soapenv:Body></soapenv:Envelope>");
		// the promotion service finds promotion 4001 (PX_PROMOTION), which is not a coupon, and no 4999: the activation is refused
		assertTrue(answer.contains("_APP_ELEMENT_PROMOTION_IS_NOT_COUPON"), answer);
		assertTrue(answer.contains("_APP_ELEMENT_PROMOTION_SPECIFIED_NOT_FOUND"), answer);
		// 6005 has no action, 6006 issues coupon promotion 4002, and 6007 displays promotion 4001
		// with collateral 8101, so each passes activation. The new state persists in the shared
		// database, and no other test reads these activities or spot 5003.
		for (String activity : new String[] { "6005", "6006", "6007" }) {
			answer = post("/webapp/wcs/stores/services/MarketingServices", "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body><_mkt:ProcessActivity" + NAMESPACES
					+ "<_mkt:DataArea><oa:Process><oa:ActionCriteria><oa:ActionExpression actionCode=\"Activate\" expressionLanguage=\"_wcf:XPath\">"
					+ "/Activity[1]</oa:ActionExpression></oa:ActionCriteria></oa:Process><_mkt:Activity><_mkt:ActivityIdentifier>"
					+ "<_wcf:UniqueID>" + activity + "</_wcf:UniqueID></_mkt:ActivityIdentifier></_mkt:Activity></_mkt:DataArea></_mkt:ProcessActivity>"
					+ "</soapenv:Body></soapenv:Envelope>");
			assertTrue(answer.startsWith("200 ") && !answer.contains("ERROR"), answer);
			// Reads the activity back to see that the activation was stored, not only
			// acknowledged.
			assertTrue(get("Activity", "{_wcf.ap=IBM_Admin_Details}/Activity[ActivityIdentifier[(UniqueID='" + activity + "')]]").contains(">Active</"));
		}
	}

	/** A Process or Change of one element template (/CampaignElementTemplate[1]) with the action code given. */
	private static String template(String verb, String actionCode, String template) throws Exception {
		// verb names both the root element and the oa: action element: e.g. Process gives
		// ProcessCampaignElementTemplate wrapping oa:Process.
		return post("/webapp/wcs/stores/services/MarketingServices", "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
				+ "<_mkt:" + verb + "CampaignElementTemplate" + NAMESPACES + "<_mkt:DataArea><oa:" + verb + "><oa:ActionCriteria><oa:ActionExpression actionCode=\""
				+ actionCode + "\" expressionLanguage=\"_wcf:XPath\">/CampaignElementTemplate[1]</oa:ActionExpression></oa:ActionCriteria></oa:" + verb + ">"
				+ "<_mkt:CampaignElementTemplate>" + template + "</_mkt:CampaignElementTemplate></_mkt:DataArea></_mkt:" + verb + "CampaignElementTemplate>"
				+ "</soapenv:Body></soapenv:Envelope>");
	}

	/**
	 * Returns each row as its columns joined by '|' and ended by ';', e.g. "Birthday|A customer's
	 * birthday|...;" for one row of three columns, and "" for no rows. A SQL NULL shows as "null",
	 * because getString returns null and StringBuilder appends it as that text.
	 */
	private static String query(String sql) throws Exception {
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCMARKETING"); Statement s = db.createStatement();
				ResultSet rs = s.executeQuery(sql)) {
			StringBuilder rows = new StringBuilder();
			while (rs.next()) {
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					rows.append(i > 1 ? "|" : "").append(rs.getString(i));
				}
				rows.append(";");
			}
			return rows.toString();
		}
	}

	@Test
	void triggerFiltersAndElementTemplatesAreAnsweredAndWritten() throws Exception {
		// the store's trigger filters: its activity's element whose rule has an action, not the one without, nor the other store's
		String answer = get("MarketingTriggerFilter", "/MarketingTriggerFilter");
		// Element 7202 of activity 6101 uses template 201, whose rule records ProductDisplay.
		assertTrue(answer.startsWith("200 ") && answer.contains("<_mkt:UniqueID>7202</") && answer.contains(">6101</"), answer);
		assertTrue(answer.contains("command=\"ProductDisplay\"") && answer.contains(">Trigger</"), answer);
		// 7203, with the action-less rule, and 7212, from the other store, must both be left out.
		assertTrue(!answer.contains(">7203<") && !answer.contains(">7212<"), answer);

		answer = template("Process", "Create", "<_mkt:CampaignElementTemplateIdentifier><_mkt:ExternalIdentifier><_mkt:Name>Birthday</_mkt:Name>"
				+ "<_mkt:CampaignElementFormat>Trigger</_mkt:CampaignElementFormat></_mkt:ExternalIdentifier></_mkt:CampaignElementTemplateIdentifier>"
				+ "<_mkt:ImplementationXML>&lt;FlowElementImplementation type=\"Birthday\"/&gt;</_mkt:ImplementationXML>");
		assertTrue(answer.startsWith("200 ") && answer.contains("AcknowledgeCampaignElementTemplate") && !answer.contains("ERROR"), answer);
		// The template is created in store 10001, the store of the request's context. Stripping
		// ';' turns a single-row result into a bare id; two matching rows would run together into
		// a wrong id.
		String id = query("SELECT DMELETEMPLATE_ID FROM DMELETEMPLATE WHERE NAME = 'Birthday' AND DMELEMENTTYPE_ID = 1 AND STOREENT_ID = 10001").replace(";", "");
		assertTrue(answer.contains("<_mkt:UniqueID>" + id + "</"), id + " " + answer);
		// The Change sends only a description, and the query after it shows that the name and the
		// implementation XML are kept.
		answer = template("Change", "Change", "<_mkt:CampaignElementTemplateIdentifier><_mkt:UniqueID>" + id + "</_mkt:UniqueID>"
				+ "</_mkt:CampaignElementTemplateIdentifier><_mkt:Description>A customer's birthday</_mkt:Description>");
		assertTrue(answer.startsWith("200 ") && answer.contains("RespondCampaignElementTemplate") && !answer.contains("ERROR"), answer);
		assertEquals("Birthday|A customer's birthday|<FlowElementImplementation type=\"Birthday\"/>;",
				query("SELECT NAME, DESCRIPTION, IMPLXML FROM DMELETEMPLATE WHERE DMELETEMPLATE_ID = " + id));
		answer = get("CampaignElementTemplate", "{_wcf.ap=IBM_Admin_Details}/CampaignElementTemplate[CampaignElementTemplateIdentifier[UniqueID='" + id + "']]");
		assertTrue(answer.contains(">Birthday</") && answer.contains(">A customer's birthday</"), answer);
		assertTrue(template("Process", "Delete", "<_mkt:CampaignElementTemplateIdentifier><_mkt:UniqueID>" + id + "</_mkt:UniqueID>"
				+ "</_mkt:CampaignElementTemplateIdentifier>").startsWith("200 "));
		// An empty result means no row remains for that id.
		assertEquals("", query("SELECT NAME FROM DMELETEMPLATE WHERE DMELETEMPLATE_ID = " + id));
		// a template that is not there, and a format that is no element type, are refused
		answer = template("Change", "Change", "<_mkt:CampaignElementTemplateIdentifier><_mkt:UniqueID>" + id + "</_mkt:UniqueID>"
				+ "</_mkt:CampaignElementTemplateIdentifier><_mkt:Description>x</_mkt:Description>");
		assertTrue(answer.contains("_APP_CAMPAIGN_ELEMENT_TEMPLATE_NOT_FOUND"), answer);
		// Teaser is not one of the element formats, so the Create is refused.
		answer = template("Process", "Create", "<_mkt:CampaignElementTemplateIdentifier><_mkt:ExternalIdentifier><_mkt:Name>Odd</_mkt:Name>"
				+ "<_mkt:CampaignElementFormat>Teaser</_mkt:CampaignElementFormat></_mkt:ExternalIdentifier></_mkt:CampaignElementTemplateIdentifier>");
		assertTrue(answer.contains("_APP_CAMPAIGN_ELEMENT_TEMPLATE_FORMAT_INVALID"), answer);
	}

	/** A Process or Change of one e-Marketing Spot (/MarketingSpot[1]) with the action code given. */
	private static String spot(String verb, String actionCode, String identifier, String fields) throws Exception {
		// identifier goes inside MarketingSpotIdentifier and is either a UniqueID or an
		// ExternalIdentifier; fields follow it inside the spot element.
		return post("/webapp/wcs/stores/services/MarketingServices", "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
				+ "<_mkt:" + verb + "MarketingSpot" + NAMESPACES + "<_mkt:DataArea><oa:" + verb + "><oa:ActionCriteria><oa:ActionExpression actionCode=\""
				+ actionCode + "\" expressionLanguage=\"_wcf:XPath\">/MarketingSpot[1]</oa:ActionExpression></oa:ActionCriteria></oa:" + verb + ">"
				+ "<_mkt:MarketingSpot><_mkt:MarketingSpotIdentifier>" + identifier + "</_mkt:MarketingSpotIdentifier>" + fields + "</_mkt:MarketingSpot></_mkt:DataArea>"
				+ "</_mkt:" + verb + "MarketingSpot></soapenv:Body></soapenv:Envelope>");
	}

	@Test
	void spotsAreAddedChangedAndDeleted() throws Exception {
		// Identifies the spot by name within store 10001, which the Add uses because the spot has
		// no id yet.
		String name = "<_wcf:ExternalIdentifier><_wcf:Name>SideBanner</_wcf:Name><_wcf:StoreIdentifier><_wcf:UniqueID>10001</_wcf:UniqueID>"
				+ "</_wcf:StoreIdentifier></_wcf:ExternalIdentifier>";
		String answer = spot("Process", "Add", name, "");
		assertTrue(answer.startsWith("200 ") && answer.contains("AcknowledgeMarketingSpot") && !answer.contains("ERROR"), answer);
		// The store and USAGETYPE 'MARKETING' narrow the lookup to the row the Add wrote.
		String id = query("SELECT EMSPOT_ID FROM EMSPOT WHERE NAME = 'SideBanner' AND STOREENT_ID = 10001 AND USAGETYPE = 'MARKETING'").replace(";", "");
		assertTrue(answer.contains("<_wcf:UniqueID>" + id + "</"), id + " " + answer);
		answer = spot("Change", "Change", "<_wcf:UniqueID>" + id + "</_wcf:UniqueID>", "<_mkt:Description>Banner at the side</_mkt:Description>");
		// Here the Change answer serves only as the failure message; the description itself is
		// checked in the table.
		assertEquals("Banner at the side;", query("SELECT DESCRIPTION FROM EMSPOT WHERE EMSPOT_ID = " + id), answer);
		// a second spot of the same name is refused
		assertTrue(spot("Process", "Add", name, "").contains("_APP_MARKETINGSPOT_MARKETINGSPOT_NAME_ALREADY_EXISTS"));
		assertTrue(spot("Process", "Delete", "<_wcf:UniqueID>" + id + "</_wcf:UniqueID>", "").startsWith("200 "));
		assertEquals("", query("SELECT NAME FROM EMSPOT WHERE EMSPOT_ID = " + id));
	}

	@Test
	void anIssueCouponActionPutsTheCouponInTheShoppersWallet() throws Exception {
		// Plain Gets without the preview intent. CouponSpot0 runs activity 6201 for promotion
		// 4101, and CouponSpot2 runs activity 6203 for promotion 4103.
		for (String spot : new String[] { "CouponSpot0", "CouponSpot2" }) {
			String answer = get("MarketingSpotData", "/MarketingSpotData[MarketingSpotIdentifier[ExternalIdentifier[Name='" + spot + "']]]");
			assertTrue(answer.startsWith("200 ") && answer.contains("ShowMarketingSpotData "), answer);
		}
		// the viewer (the site administrator) holds a coupon of 4101, which is in the viewer's wallet in the store; 4103 is no coupon
		String coupon = query("SELECT PX_COUPON_ID FROM PX_COUPON WHERE PX_PROMOTION_ID = 4101 AND MEMBER_ID = -1000 AND EXPIRATION IS NOT NULL");
		// Exactly one row: digits followed by a single ';'.
		assertTrue(coupon.matches("\\d+;"), coupon);
		// coupon keeps its ';', so for a coupon id of 123 the expected text is "Coupon 123|123;",
		// one wallet item in that member's wallet for store 10001.
		assertEquals("Coupon " + coupon.replace(";", "") + "|" + coupon, query("SELECT WALLETITEM.NAME, WALLETITEM.CONTENT FROM WALLETITEM"
				+ " JOIN WALLET ON (WALLET.WALLET_ID = WALLETITEM.WALLET_ID) WHERE WALLET.MEMBER_ID = -1000 AND WALLET.STOREENT_ID = 10001"));
		assertEquals("", query("SELECT PX_COUPON_ID FROM PX_COUPON WHERE PX_PROMOTION_ID = 4103"));
	}

	@Test
	void spotFiltersKeepWhatTheContractEntitlesAndASegmentTriggerFindsTheMembers() throws Exception {
		// The commands run in the test thread, so the thread's context loader is switched to the
		// web module's loader and restored in finally, which leaves the next test with its own
		// loader.
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(webapp.getClassLoader());
		try {
			// a shopper's activity in the contract store: the spot filters drop the entry and the category outside product set 5
			BusinessContextService contexts = BusinessContextServiceFactory.getBusinessContextService();
			ActivityData data = new ActivityData();
			data.set("storeId", "10003");
			data.set("langId", "-1");
			// begin opens a business context activity for store 10003 and language -1, and
			// startRequest starts a request on it for this thread. The filters then judge
			// entitlement by that store's contract.
			ActivityToken token = contexts.begin(data);
			contexts.startRequest(token, data);
			List<String> dropped = new ArrayList<String>();
			// Each anonymous subclass calls a filter method from an instance initializer, which
			// runs while the object is built; the commands themselves are never executed.
			new FilterCatalogEntryTaskCmdImpl() {
				{
					for (String id : new String[] { "3201", "3202" }) {
						MarketingSpotActivityCatalogEntryDataType entry = MarketingFactory.eINSTANCE.createMarketingSpotActivityCatalogEntryDataType();
						entry.setUniqueID(id);
						// true means the entry would be removed: 3201 is in product set 5 and
						// stays, while 3202 is dropped.
						if (removeCatalogEntryByEntitlement(entry)) {
							dropped.add(id);
						}
					}
				}
			};
			new FilterCategoryTaskCmdImpl() {
				{
					for (String id : new String[] { "9101", "9102" }) {
						MarketingSpotActivityCatalogGroupDataType category = MarketingFactory.eINSTANCE.createMarketingSpotActivityCatalogGroupDataType();
						category.setUniqueID(id);
						// 9101 reaches 3201 through 9103 and stays, while 9102 holds only 3202 and
						// is dropped.
						if (removeCategoryByEntitlement(category)) {
							dropped.add(id);
						}
					}
				}
			};
			// Entries are checked before categories, so the dropped list reads 3202 first, then
			// 9102.
			assertEquals("[3202, 9102]", dropped.toString());

			// the segment trigger's members: the listed one and the unlisted woman, not the excluded one nor the man
			List<String> members = new ArrayList<String>();
			MemberGroupAccessBean segment = new MemberGroupAccessBean();
			// The access bean is keyed only to group 8001, the segment seeded in start().
			segment.setInitKey_memberId("8001");
			new CustomerIsInSegmentTriggerTaskCmdImpl() {
				// Overridden to capture the rows instead of passing them on; each call adds one
				// list.
				public void forwardTriggersForProcessing(List rows, Integer activityId, Integer elementId, Integer storeId) {
					members.add(rows.toString());
				}
			}.processUsersBelongingToSegmentTriggerInStore(Integer.valueOf(10001), segment, Integer.valueOf(7001), Integer.valueOf(6001));
			// A single forwarded list of [member id, personalization id] pairs: 3101 by its
			// listing and 3103 by its gender. 3102 is excluded despite matching, and 3104 does not
			// match.
			assertEquals("[[[3101, P3101], [3103, P3103]]]", members.toString());
		} finally {
			Thread.currentThread().setContextClassLoader(loader);
		}
	}

	@Test
	void aPurchaseHistoryTargetFindsTheCustomerWhoSpentEnoughInPlacedOrders() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(webapp.getClassLoader());
		try {
			// the customer filter of an activity's path: at least 45.00 USD spent in at least 2 placed orders
			List<Boolean> found = new ArrayList<Boolean>();
			for (String member : new String[] { "3101", "3103" }) {
				// A new command for each member, so no parameters carry over from the previous
				// one.
				CustomerFilterOrderTargetTaskCmdImpl target = new CustomerFilterOrderTargetTaskCmdImpl();
				// Map.of maps are immutable, so copying them into HashMap gives the command
				// ordinary mutable maps. DM_PznId follows the 'P' plus id pattern of the seeded
				// users.
				target.setTriggerParameters(new HashMap<String, String>(Map.of("DM_StoreId", "10001", "DM_MbrId", member, "DM_PznId", "P" + member)));
				// Both thresholds must hold: at least 45 in USD and at least 2 orders.
				target.setElementParameters(new HashMap<String, String>(Map.of("type", "ph", "amountOperator1", ">=", "amountValue1", "45",
						"amountCurrency", "USD", "quantityOperator1", ">=", "quantityValue1", "2")));
				// Run directly, without the command framework; the outcome is read from
				// getReturnValue.
				target.performExecute();
				found.add(Boolean.valueOf(target.getReturnValue()));
			}
			// 3101: 25.00 + 20.00 = 45.00 >= 45 over 2 placed orders, so true. 3103: one order
			// with no time placed, so false.
			assertEquals("[true, false]", found.toString());
		} finally {
			Thread.currentThread().setContextClassLoader(loader);
		}
	}

	@Test
	void theRandomOrderOfASpotsCatalogEntriesIsCreatedThroughItsInterface() throws Exception {
		// the spot's order names the interface; the command factory creates its default implementation
		OrderCatalogEntryRandomTaskCmd order = (OrderCatalogEntryRandomTaskCmd) CommandFactory.getInstance().createCommand(
				new GenericCommandKeyImpl(OrderCatalogEntryRandomTaskCmd.class.getName()));
		ArrayList entries = new ArrayList();
		for (String id : new String[] { "3201", "3202" }) {
			MarketingSpotActivityCatalogEntryDataType entry = MarketingFactory.eINSTANCE.createMarketingSpotActivityCatalogEntryDataType();
			entry.setUniqueID(id);
			// Both entries get the same activity priority.
			entry.setActivityPriority(BigInteger.ONE);
			entries.add(entry);
		}
		order.setCatalogEntries(entries);
		// The order is random, so only the entry count is checked, not the positions.
		order.execute();
		assertEquals(2, order.getCatalogEntries().size());
	}
}
