/*
 * Starts the store module in embedded Jetty over an in-memory Derby database and fills it with a
 * store, a master catalog, a default and a contract price list, and several promotions. It then
 * begins a business context activity for store 10001 in language -1. Each price test runs the
 * action through promotionalPrice, which builds the task command, gives it trigger and element
 * parameters, and returns the single marketing spot bean it produces. The tests compare that
 * bean's data and name-value pairs with prices worked out from the rows. The last test checks the
 * day-duration condition on its own.
 */
package com.ibm.commerce.marketing.commands.elements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the store module and runs the marketing action that shows a product's promotional price as the
 * marketing engine runs an action (RemoteCall): the product of the trigger, priced from the store's default
 * price list, with the listed promotion's item discount of its calculation code applied.
 */
class DisplayProductPromotionalPriceActionTaskCmdTest {

	/**
	 * The single server for the class. The activity begun in start relies on the module it hosts.
	 */
	private static Server server;

	@BeforeAll
	static void start() throws Exception {
		// The property is set before start so that the module opens this database name, the same
		// one the JDBC URL below connects to.
		System.setProperty("wc.database", "memory:WCPROMOPRICE");
		// Port 0 binds any free port. No test here sends HTTP requests, so the port is never read.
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
		// The URL has no create attribute, so this only connects after the module's startup has
		// created the database, which is why the inserts follow server.start.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCPROMOPRICE"); Statement s = db.createStatement()) {
			// Store 10001 is both the DM_StoreId trigger parameter and the storeId of the activity
			// begun below.
			s.executeUpdate("INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')");
			s.executeUpdate("INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)");
			// The store's currency for language -1 and its currency list both give USD, which the
			// first test expects in the Currency pair.
			s.executeUpdate("INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')");
			s.executeUpdate("INSERT INTO CURLIST (STOREENT_ID, CURRSTR) VALUES (10001, 'USD')");
			// an item of the master catalog at 20.00 in the catalog's default price list
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, BUYABLE, MARKFORDELETE) VALUES (3001, -2000, 'ItemBean', 'SKU-3001', 1, 0)");
			// The catalog is the store's master catalog, and the catalog-group row makes trade
			// position 9001 the default price list. Offer 9101 prices item 3001 at 20.00 in that
			// list.
			s.executeUpdate("INSERT INTO CATALOG (CATALOG_ID, MEMBER_ID, IDENTIFIER) VALUES (10101, -2000, 'Master')");
			s.executeUpdate("INSERT INTO STORECAT (CATALOG_ID, STOREENT_ID, MASTERCATALOG) VALUES (10101, 10001, '1')");
			s.executeUpdate("INSERT INTO TRADEPOSCN (TRADEPOSCN_ID, MEMBER_ID, NAME, TYPE) VALUES (9001, -2000, 'Default', 'S')");
			s.executeUpdate("INSERT INTO CATGRPTPC (CATALOG_ID, CATGROUP_ID, STORE_ID, TRADEPOSCN_ID) VALUES (10101, 0, 0, 9001)");
			s.executeUpdate("INSERT INTO OFFER (OFFER_ID, TRADEPOSCN_ID, CATENTRY_ID, PRECEDENCE, PUBLISHED) VALUES (9101, 9001, 3001, 0, 1)");
			s.executeUpdate("INSERT INTO OFFERPRICE (OFFER_ID, CURRENCY, PRICE) VALUES (9101, 'USD', 20.00)");
			// an active promotion whose calculation code takes 10 percent off the item
			s.executeUpdate("INSERT INTO PX_PROMOTION (PX_PROMOTION_ID, STOREENT_ID, NAME, STATUS) VALUES (4001, 10001, 'TenOff', 1)");
			s.executeUpdate("INSERT INTO CLCDPROMO (CALCODE_ID, PROMOTION_ID) VALUES (5001, 4001)");
			// Item 3001 at 20 with 10 percent off gives an adjustment of -2 and a displayed price
			// of 18.
			s.executeUpdate("INSERT INTO RLPROMOTION (CALCODE_ID, TYPE, XMLPARAM) VALUES (5001, 'ItemLevelPercentDiscount',"
					+ " '<RLPromotion><catalogEntrySKU>3001</catalogEntrySKU><range>0</range><value>10</value></RLPromotion>')");
			s.executeUpdate("INSERT INTO CALCODEDSC (CALCODE_ID, LANGUAGE_ID, DESCRIPTION, LONGDESCRIPTION) VALUES (5001, -1, '10% off', 'Ten percent off this item')");
			// a promotion that needs a code does not change the displayed price
			s.executeUpdate("INSERT INTO PX_PROMOTION (PX_PROMOTION_ID, STOREENT_ID, NAME, STATUS, CDREQUIRED) VALUES (4002, 10001, 'CodeOnly', 1, 1)");
			s.executeUpdate("INSERT INTO CLCDPROMO (CALCODE_ID, PROMOTION_ID) VALUES (5002, 4002)");
			// If this 50 percent discount were applied, item 3001 would show 10 or less. The first
			// test expects 18 with a single adjustment.
			s.executeUpdate("INSERT INTO RLPROMOTION (CALCODE_ID, TYPE, XMLPARAM) VALUES (5002, 'ItemLevelPercentDiscount',"
					+ " '<RLPromotion><catalogEntrySKU>3001</catalogEntrySKU><range>0</range><value>50</value></RLPromotion>')");
			// an item at 40 in the default price list, which a contract of the store for every buyer prices at 30 from its own
			// price list, and a promotion that takes 10 percent off it
			s.executeUpdate("INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER, BUYABLE, MARKFORDELETE) VALUES (3002, -2000, 'ItemBean', 'SKU-3002', 1, 0)");
			s.executeUpdate("INSERT INTO OFFER (OFFER_ID, TRADEPOSCN_ID, CATENTRY_ID, PRECEDENCE, PUBLISHED) VALUES (9102, 9001, 3002, 0, 1)");
			s.executeUpdate("INSERT INTO OFFERPRICE (OFFER_ID, CURRENCY, PRICE) VALUES (9102, 'USD', 40.00)");
			// Item 3002 costs 40 in the default list. Price list 9002 prices it at 30 through
			// offer 9202.
			s.executeUpdate("INSERT INTO TRADEPOSCN (TRADEPOSCN_ID, MEMBER_ID, NAME, TYPE) VALUES (9002, -2000, 'Contract', 'C')");
			s.executeUpdate("INSERT INTO OFFER (OFFER_ID, TRADEPOSCN_ID, CATENTRY_ID, PRECEDENCE, PUBLISHED) VALUES (9202, 9002, 3002, 0, 1)");
			s.executeUpdate("INSERT INTO OFFERPRICE (OFFER_ID, CURRENCY, PRICE) VALUES (9202, 'USD', 30.00)");
			s.executeUpdate("INSERT INTO TRADING (TRADING_ID, TRADINGTYPE, STATE, MARKFORDELETE) VALUES (11001, 0, 3, 0)");
			s.executeUpdate("INSERT INTO CONTRACT (CONTRACT_ID, NAME, MEMBER_ID, STATE, USAGE, MARKFORDELETE) VALUES (11001, 'Everyone', -2000, 3, 1, 0)");
			s.executeUpdate("INSERT INTO STORECNTR (CONTRACT_ID, STORE_ID) VALUES (11001, 10001)");
			s.executeUpdate("INSERT INTO PARTICIPNT (PARTICIPNT_ID, PARTROLE_ID, TRADING_ID) VALUES (11101, 2, 11001)");
			// The price term condition of contract 11001, linked to store 10001 above, points at
			// price list 9002. So the contract price of 30, not the default 40, is the price the
			// promotion lowers.
			s.executeUpdate("INSERT INTO TERMCOND (TERMCOND_ID, TRADING_ID, SEQUENCE, TCSUBTYPE_ID, BIGINTFIELD1) VALUES (11201, 11001, 0, 'PriceTCCustomPriceList', '9002')");
			s.executeUpdate("INSERT INTO PX_PROMOTION (PX_PROMOTION_ID, STOREENT_ID, NAME, STATUS) VALUES (4003, 10001, 'TenOffContract', 1)");
			s.executeUpdate("INSERT INTO CLCDPROMO (CALCODE_ID, PROMOTION_ID) VALUES (5003, 4003)");
			s.executeUpdate("INSERT INTO RLPROMOTION (CALCODE_ID, TYPE, XMLPARAM) VALUES (5003, 'ItemLevelPercentDiscount',"
					+ " '<RLPromotion><catalogEntrySKU>3002</catalogEntrySKU><range>0</range><value>10</value></RLPromotion>')");
			// With 10 percent off 30 the expected price is 27, and OriginalPriceTotal is 30.
			s.executeUpdate("INSERT INTO CALCODEDSC (CALCODE_ID, LANGUAGE_ID, DESCRIPTION) VALUES (5003, -1, '10% off')");
			// a promotion whose calculation code is described in French only, the language the store falls back to from English
			s.executeUpdate("INSERT INTO PX_PROMOTION (PX_PROMOTION_ID, STOREENT_ID, NAME, STATUS) VALUES (4004, 10001, 'FiveOff', 1)");
			s.executeUpdate("INSERT INTO CLCDPROMO (CALCODE_ID, PROMOTION_ID) VALUES (5004, 4004)");
			s.executeUpdate("INSERT INTO RLPROMOTION (CALCODE_ID, TYPE, XMLPARAM) VALUES (5004, 'ItemLevelPercentDiscount',"
					+ " '<RLPromotion><catalogEntrySKU>3001</catalogEntrySKU><range>0</range><value>5</value></RLPromotion>')");
			// The only description is in language -2, and the language pair makes -2 the store's
			// alternative for -1. With 5 percent off 20 the expected price is 19.
			s.executeUpdate("INSERT INTO CALCODEDSC (CALCODE_ID, LANGUAGE_ID, DESCRIPTION) VALUES (5004, -2, '5% de remise')");
			s.executeUpdate("INSERT INTO LANGPAIR (STOREENT_ID, LANGUAGE_ID, LANGUAGE_ID_ALT, SEQUENCE) VALUES (10001, -1, -2, 1)");
		}
		// the module's java:comp (its data source) is the one of its class loader; the shopper's activity in the store
		Thread.currentThread().setContextClassLoader(webapp.getClassLoader());
		// Starts a request on an activity that carries store 10001 and language -1, so the
		// commands the tests run find that store and language in their business context. The
		// request is not ended here.
		BusinessContextService contexts = BusinessContextServiceFactory.getBusinessContextService();
		ActivityData data = new ActivityData();
		data.set("storeId", "10001");
		data.set("langId", "-1");
		ActivityToken token = contexts.begin(data);
		contexts.startRequest(token, data);
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	/** Runs the action as the engine does for the product of the trigger and the promotions of the element. */
	private static EMarketingSpotDataBean promotionalPrice(String productId, String promotionIdList) throws Exception {
		// The command is looked up by the implementation's class name and used through the task
		// interface that the engine drives.
		MarketingCampaignElementTaskCmd task = (MarketingCampaignElementTaskCmd) CommandFactory.getInstance().createCommand(
				new GenericCommandKeyImpl(DisplayProductPromotionalPriceActionTaskCmdImpl.class.getName()));
		Activity activity = new Activity();
		// The activity's id and priority and the element id are fixed values that the task
		// receives as the engine would set them.
		activity.setId(Integer.valueOf(6001));
		activity.setPriority(Short.valueOf((short) 5));
		Map elementParameters = new HashMap();
		// The element's promotion list is a comma-separated string of promotion ids, for example
		// "4001,4002".
		elementParameters.put("promotionIdList", promotionIdList);
		Map triggerParameters = new HashMap();
		triggerParameters.put("DM_StoreId", "10001");
		triggerParameters.put("productId", productId);
		task.setActivity(activity);
		task.setElementId(Integer.valueOf(7001));
		task.setElementParameters(elementParameters);
		task.setTriggerParameters(triggerParameters);
		// execute works from the values set above, so every setter must be called before it.
		task.execute();

		// A failed run, or any number of beans other than one, fails here. That way each test
		// works with exactly one bean.
		assertTrue(task.getReturnValue());
		List beans = task.getEMarketingSpotDataBeans();
		assertEquals(1, beans.size());
		return (EMarketingSpotDataBean) beans.get(0);
	}

	@Test
	void theProductsPriceCarriesThePromotionsDiscountAndDescription() throws Exception {
		// Only 4001 applies: 20 minus 10 percent gives 18 with one adjustment of -2, because 4002
		// requires a code.
		EMarketingSpotDataBean bean = promotionalPrice("3001", "4001,4002");
		assertEquals("PromotionResultType", bean.getType());
		// compareTo ignores scale, so "18" and "18.00" count as equal, which equals would not do.
		assertEquals(0, new BigDecimal("18").compareTo(new BigDecimal(bean.getData())), bean.getData());
		Map nvps = bean.getNVPs();
		assertEquals("USD", nvps.get("Currency"));
		assertEquals(0, new BigDecimal("20").compareTo(new BigDecimal((String) nvps.get("OriginalPriceTotal"))));
		assertEquals("1", nvps.get("NumberOfPriceAdjustments"));
		assertEquals(0, new BigDecimal("-2").compareTo(new BigDecimal((String) nvps.get("PriceAdjustment0"))));
		// Name-value keys end in the adjustment's index, here 0 for the single adjustment.
		assertEquals("5001", nvps.get("CalculationCodeId0"));
		assertEquals("10% off", nvps.get("CalculationCodeDescription0"));
		assertEquals("Ten percent off this item", nvps.get("CalculationCodeLongDescription0"));
	}

	@Test
	void aCalculationCodeWithoutADescriptionInTheLanguageShowsTheStoresAlternativeLanguage() throws Exception {
		EMarketingSpotDataBean bean = promotionalPrice("3001", "4004");
		assertEquals(0, new BigDecimal("19").compareTo(new BigDecimal(bean.getData())), bean.getData());
		assertEquals("5% de remise", bean.getNVPs().get("CalculationCodeDescription0"));
	}

	@Test
	void aContractPriceOfTheProductIsThePriceThatThePromotionLowers() throws Exception {
		EMarketingSpotDataBean bean = promotionalPrice("3002", "4003");
		// 30 minus 10 percent is 27. An answer of 36 would mean the default price of 40 had been
		// used.
		assertEquals(0, new BigDecimal("27").compareTo(new BigDecimal(bean.getData())), bean.getData());
		assertEquals(0, new BigDecimal("30").compareTo(new BigDecimal((String) bean.getNVPs().get("OriginalPriceTotal"))));
	}

	@Test
	void anOrderPlacedFiveAndAHalfDaysAgoIsAtLeastFiveDaysOldButNotMoreThanFive() {
		// 132 hours is 5.5 days, measured back from the marketing clock that the condition also
		// uses. The result, at least 5 but not more than 5, shows that the duration is counted in
		// whole days, so 5.5 is treated as 5.
		Timestamp placed = new Timestamp(MarketingMetadata.getCurrentTime().getTime() - 132L * 60 * 60 * 1000);
		assertTrue(ConditionUtil.evaluateDurationInDays(placed, ">=", Integer.valueOf(5)));
		assertFalse(ConditionUtil.evaluateDurationInDays(placed, ">", Integer.valueOf(5)));
	}
}
