/*
 * Runs the store and tools web modules in an embedded Jetty server over an in-memory Derby
 * database, seeds that database, logs the site administrator on once, and then requests tools
 * views over HTTP to check what their pages render. start builds the server, restarts the JSP
 * servlet with the Ant compiler, inserts ROWS and sets a known password hash before logging on.
 * The resulting cookies sit in a static field that view, xml and post send with every request, so
 * all tests share one session, one server and one database, and rows that one test writes stay for
 * the tests after it. Most tests fetch a page and assert on substrings that come from the seeded
 * rows. The broad tests walk the struts configuration, the XML definitions under WEB-INF/xml/tools
 * and the generated JSP sources, collect every failure in a list and assert that list empty, so a
 * single run reports all of them.
 */
package com.ibm.commerce.tools.views;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.security.commands.helper.PasswordValidationHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.jsp.JspFactory;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandler;
import org.eclipse.jetty.server.handler.HandlerCollection;
import org.eclipse.jetty.server.handler.ResourceHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Starts the store and the tools web modules as `mvn jetty:run` does; after the tools logon to a store, the list and
 * summary views of the returns, order, business flow, promotion, collaboration,
 * segmentation and buyer console tools run their pages on the rows loaded here.
 */
class ToolsListViewsTest {

	/**
	 * Statements run one by one, in array order, against the in-memory database once the modules
	 * have started; any failing statement throws and aborts the setup of the whole class. The IDs
	 * here are the ones that PARAMETERS, CALLERS and the tests name, so changing an ID means
	 * changing it there too. The UPDATE of USERS and the password update in start change rows that
	 * already exist for user -1000 rather than inserting them.
	 */
	private static final String[] ROWS = {
			"INSERT INTO STOREENT (STOREENT_ID, MEMBER_ID, TYPE, IDENTIFIER, SETCCURR) VALUES (10001, -2000, 'S', 'ExampleStore', 'USD')",
			"INSERT INTO STORE (STORE_ID, DIRECTORY, STORETYPE, STATUS, LANGUAGE_ID) VALUES (10001, 'ExampleStore', 'B2C', 1, -1)",
			"INSERT INTO STOREENTDS (STOREENT_ID, LANGUAGE_ID, DISPLAYNAME, CONTACTADDRESS_ID) VALUES (10001, -1, 'Example Store', 9702)",
			"INSERT INTO STORELANG (LANGUAGE_ID, STOREENT_ID, SETCCURR) VALUES (-1, 10001, 'USD')",
			"INSERT INTO SETCURR (SETCURR_ID, SETCCURR, SETCCODE, SETCEXP, SETCNOTE) VALUES (-4, 'GBP', 826, 2, 'Pound Sterling')",
			"INSERT INTO MBRROLE (MEMBER_ID, ROLE_ID, ORGENTITY_ID) VALUES (-1000, -1, -2000)",
			"INSERT INTO ADDRESS (ADDRESS_ID, MEMBER_ID, SELFADDRESS, STATUS, FIRSTNAME, MIDDLENAME, LASTNAME, PERSONTITLE, ADDRESS1, ADDRESS2, ADDRESS3, CITY, STATE, COUNTRY, ZIPCODE, FAX1, PHONE1, PHONE2, EMAIL1, EMAIL2) "
					+ "VALUES (7001, -1000, 1, 'P', 'Ann', 'B', 'Buyer', 'Ms', '2 Elm Street', 'Suite 4', '', 'Springfield', 'IL', 'US', '62701', '555-0100', '555-0101', '', 'ann@example.com', '')",
			"INSERT INTO FFMCENTER (FFMCENTER_ID, MEMBER_ID, NAME) VALUES (101, -2000, 'East Warehouse')",
			"INSERT INTO FFMCENTDS (FFMCENTER_ID, LANGUAGE_ID, DISPLAYNAME, DESCRIPTION) VALUES (101, -1, 'East Depot', 'Ships the east coast')",
			"INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER) VALUES (3001, -2000, 'ItemBean', 'SKU-3001')",
			"INSERT INTO PLCYACCT (PLCYACCT_ID) VALUES (9201)",
			"INSERT INTO CATENTDESC (CATENTRY_ID, LANGUAGE_ID, NAME, SHORTDESCRIPTION, PUBLISHED) VALUES (3001, -1, 'Blue Kettle', 'A blue kettle', 1)",
			"INSERT INTO CATENTRY (CATENTRY_ID, MEMBER_ID, CATENTTYPE_ID, PARTNUMBER) VALUES (3002, -2000, 'BundleBean', 'BUNDLE-3002')",
			"INSERT INTO CATENTDESC (CATENTRY_ID, LANGUAGE_ID, NAME, SHORTDESCRIPTION, PUBLISHED) VALUES (3002, -1, 'Tea set', 'Two blue kettles', 1)",
			"INSERT INTO CATENTREL (CATRELTYPE_ID, CATENTRY_ID_PARENT, CATENTRY_ID_CHILD, SEQUENCE, QUANTITY) VALUES ('BUNDLE_COMPONENT', 3002, 3001, 1, 2)",
			"INSERT INTO RMA (RMA_ID, STORE_ID, MEMBER_ID, STATUS, CURRENCY, TOTALCREDIT, LASTUPDATE) VALUES (9001, 10001, -1000, 'PRC', 'USD', 25, TIMESTAMP('2026-12-01 10:00:00'))",
			"INSERT INTO RMAITEM (RMAITEM_ID, RMA_ID, CATENTRY_ID, CURRENCY, QUANTITY, CREDITAMOUNT) VALUES (9101, 9001, 3001, 'USD', 3, 25)",
			"INSERT INTO RMAITEMCMP (RMAITEMCMP_ID, RMAITEM_ID, CATENTRY_ID, QUANTITY, SHOULDRECEIVE, FFMCENTER_ID) VALUES (9201, 9101, 3001, 3, 'Y', 101)",
			"INSERT INTO RTNRECEIPT (RTNRECEIPT_ID, RMAITEMCMP_ID, FFMCENTER_ID, QUANTITY) VALUES (9301, 9201, 101, 2)",
			"INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, CURRENCY) VALUES (4001, 10001, -1000, 'S', 'USD')",
			"INSERT INTO ORDSTAT (ORDSTAT_ID, ORDERS_ID, ORDERSTATUS, MERCHANTORDERNUMBER, CURRENCY) VALUES (4401, 4001, 'Shipped', 'M-4001', 'USD')",
			"INSERT INTO ORDISTAT (ORDISTAT_ID, ORDERS_ID, ORDERITEMSTATUS, PARTNUMBER, QUANTITYSHIPPED) VALUES (4411, 4001, 'Shipped', 'SKU-3001', 2)",
			"INSERT INTO ORDPAYMTHD (ORDPAYMTHD_ID, ORDERS_ID, PAYMETHOD, MAXIMUMAUTHORIZATIONAMOUNT) VALUES (4301, 4001, 'VISA', 30)",
			"INSERT INTO INVOICE (INVOICE_ID, ORDERS_ID, ORDRELEASENUM, INVOICEXML) VALUES (4101, 4001, 1, '<Invoice><InvoiceNumber>INV-4101</InvoiceNumber><OrderDate><Year>2026</Year><Month>12</Month><Day>2</Day></OrderDate>"
					+ "<Item><SKU>SKU-3001</SKU><Description>A blue kettle</Description><Quantity>2</Quantity></Item></Invoice>')",
			"INSERT INTO FLOWTYPE (FLOWTYPE_ID, IDENTIFIER) VALUES (-2001, 'OrderProcess')",
			"INSERT INTO FLTYPEDESC (FLOWTYPE_ID, LANGUAGE_ID, DESCRIPTION) VALUES (-2001, -1, 'Order processing')",
			"INSERT INTO FLOW (FLOW_ID, FLOWTYPE_ID, IDENTIFIER) VALUES (-3001, -2001, 'OrderApproval')",
			"INSERT INTO FLOWDESC (FLOW_ID, LANGUAGE_ID, DESCRIPTION) VALUES (-3001, -1, 'Orders need approval')",
			"INSERT INTO FLOWADMIN (FLOWTYPE_ID, MEMBER_ID, STOREENT_ID, FLOW_ID) VALUES (-2001, -2001, 0, -3001)",
			"INSERT INTO CALCODE (CALCODE_ID, CODE, CALUSAGE_ID, STOREENT_ID, DESCRIPTION) VALUES (7101, 'TenOffOrders', -1, 10001, 'Ten percent off')",
			"INSERT INTO RLPROMOTION (CALCODE_ID, TYPE, XMLPARAM) VALUES (7101, 'OrderLevelPercentDiscount', '<RLPromotion><priority>200</priority>"
					+ "<startTimeStamp>2026-12-01 00:00:00</startTimeStamp><endTimeStamp>2026-12-31 23:59:59</endTimeStamp><range>100</range><value>10</value></RLPromotion>')",
			"UPDATE USERS SET DN = 'uid=wcsadmin,o=root organization' WHERE USERS_ID = -1000",
			"INSERT INTO COLLABWS (COLLABWS_ID, STOREENT_ID, NAME) VALUES (6001, 10001, 'Kettle launch')",
			"INSERT INTO COLLABWSMBR (COLLABWS_ID, USERS_ID, ROLE) VALUES (6001, -1000, 'Manager')",
			"INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (8101, 'G', 1)",
			"INSERT INTO MBRGRP (MBRGRP_ID, MBRGRPNAME, OWNER_ID, LASTUPDATE) VALUES (8101, 'Gold Customers', -2000, CURRENT_TIMESTAMP)",
			"INSERT INTO MBRGRPUSG (MBRGRP_ID, MBRGRPTYPE_ID) VALUES (8101, -1)",
			"INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (8102, 'G', 1)",
			"INSERT INTO MBRGRP (MBRGRP_ID, MBRGRPNAME, OWNER_ID, LASTUPDATE) VALUES (8102, 'The \"Kettle\" club', -2000, CURRENT_TIMESTAMP)",
			"INSERT INTO STOREMBRGP (STORE_ID, MBRGRP_ID) VALUES (10001, 8101)",
			"INSERT INTO STRELTYP (STRELTYP_ID, NAME) VALUES (-14, 'com.ibm.commerce.segmentation')",
			"INSERT INTO STOREREL (STRELTYP_ID, RELATEDSTORE_ID, STORE_ID, SEQUENCE, STATE) VALUES (-14, 10001, 10001, 0, 1)",
			"INSERT INTO MBRGRPCOND (MBRGRP_ID, CONDITIONS) VALUES (8101, '<profile><simpleCondition><variable name=\"totalSpent\"/>"
					+ "<operator name=\"&gt;=\"/><value>1000</value></simpleCondition></profile>')",
			"INSERT INTO INITIATIVE (INITIATIVE_ID, STOREENT_ID, NAME, DESCRIPTION, STATUS, RESULTTYPE, RULE) VALUES (9501, 10001, 'Gold weekend', 'A weekend offer', 'A', 'Product', 'if segment Gold Customers')",
			"INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, MEMBER_ID, CATENTRY_ID, PARTNUMBER, CURRENCY, STATUS, QUANTITY, PRICE, TOTALPRODUCT, ADDRESS_ID) "
					+ "VALUES (4201, 4001, -1000, 3001, 'SKU-3001', 'USD', 'S', 2, 15, 30, 7001)",
			"INSERT INTO STOREDEF (STOREENT_ID) VALUES (10001)",
			"INSERT INTO CATALOG (CATALOG_ID, MEMBER_ID, IDENTIFIER) VALUES (10101, -2000, 'Kitchen')",
			"INSERT INTO CATALOGDSC (CATALOG_ID, LANGUAGE_ID, NAME) VALUES (10101, -1, 'Kitchen')",
			"INSERT INTO STORECAT (CATALOG_ID, STOREENT_ID, MASTERCATALOG) VALUES (10101, 10001, '1')",
			"INSERT INTO CATGROUP (CATGROUP_ID, MEMBER_ID, IDENTIFIER) VALUES (10201, -2000, 'Kettles')",
			"INSERT INTO CATGRPDESC (CATGROUP_ID, LANGUAGE_ID, NAME, PUBLISHED) VALUES (10201, -1, 'Kettles', 1)",
			"INSERT INTO CATTOGRP (CATALOG_ID, CATGROUP_ID) VALUES (10101, 10201)",
			"INSERT INTO STORECGRP (STOREENT_ID, CATGROUP_ID) VALUES (10001, 10201)",
			"INSERT INTO RFQ (RFQ_ID, MEMBER_ID, STOREENT_ID, NAME, STATE, ENDRESULT, RULETYPE, ACCESSTYPE, MAJORVERSION, MINORVERSION, CREATETIME) "
					+ "VALUES (5001, -1000, 10001, 'Kettles for the office', 1, 0, 0, 0, 1, 0, TIMESTAMP('2026-12-01 10:00:00'))",
			"INSERT INTO AUCTION (AUCT_ID, CATENTRY_ID, OWNER_ID, AUTYPE, AUSTATUS, QUANTITY, CURRENCY, BIDRULE_ID, STARTTIME, ENDTIME) "
					+ "VALUES (5101, 3001, 10001, 'O', 'A', 1, 'USD', 5301, TIMESTAMP('2026-12-01 10:00:00'), TIMESTAMP('2026-12-31 10:00:00'))",
			"INSERT INTO CONTRLRULE (RULE_ID, RULENAME, MINQUANT, RULETYPE) VALUES (5301, 'Open cry', 1, 'O')",
			"INSERT INTO FORUMMSG (MSG_ID, FORUM_ID, TARGET_ID, POSTER_ID, MSGSUBJ, MSGBODY, POSTTIME, MSGSTATUS) "
					+ "VALUES (5201, 5101, 5101, -1000, 'Shipping', 'Ships in a week?', TIMESTAMP('2026-12-02 09:00:00'), 'A')",
			"INSERT INTO QTYUNIT (QTYUNIT_ID) VALUES ('C62')",
			"INSERT INTO QTYUNITDSC (QTYUNIT_ID, LANGUAGE_ID, DESCRIPTION) VALUES ('C62', -1, 'each')",
			"INSERT INTO RFQPROD (RFQPROD_ID, RFQ_ID, CATENTRY_ID, QUANTITY, PRICE, CURRENCY, QTYUNIT_ID, RFQPRODUCTNAME, CHANGEABLE) "
					+ "VALUES (1, 5001, 3001, 2, 15, 'USD', 'C62', 'Blue Kettle', 1)",
			"INSERT INTO RFQRESPONSE (RFQRESPONSE_ID, RFQ_ID, NAME, REMARKS, ACCEPTACTION, STATE) VALUES (1, 5001, 'Kettle offer', 'Ten in stock', 0, 1)",
			"INSERT INTO RFQRSPPROD (RFQRSPPROD_ID, RFQRESPONSE_ID, RFQPROD_ID, CATENTRY_ID, QTYUNIT_ID, CURRENCY, PRICE, QUANTITY) "
					+ "VALUES (1, 1, 1, 3001, 'C62', 'USD', 14, 2)",
			"INSERT INTO ACCOUNT (ACCOUNT_ID, NAME, MEMBER_ID, STORE_ID, STATE, CURRENCY) VALUES (8701, 'Default account', -2000, 10001, 1, 'USD')",
			"INSERT INTO TRADING (TRADING_ID, TRADINGTYPE, STATE, ACCOUNT_ID) VALUES (8801, 0, 1, 8701)",
			"INSERT INTO CONTRACT (CONTRACT_ID, NAME, MEMBER_ID, MAJORVERSION, MINORVERSION, ORIGIN, STATE, USAGE, MARKFORDELETE) "
					+ "VALUES (8801, 'Kettle contract', -2000, '1', '0', 0, 3, 1, 0)",
			"INSERT INTO BUSPROF (USERS_ID, ORG_ID, EMPLOYEEID) VALUES (-1000, -2000, 'E-77')",
			"INSERT INTO STRELTYP (STRELTYP_ID, NAME) VALUES (-9, 'com.ibm.commerce.shipping.shipmode')",
			"INSERT INTO STRELTYP (STRELTYP_ID, NAME) VALUES (-13, 'com.ibm.commerce.campaigns')",
			"INSERT INTO STOREREL (STRELTYP_ID, RELATEDSTORE_ID, STORE_ID, SEQUENCE, STATE) VALUES (-9, 10001, 10001, 0, 1)",
			"INSERT INTO STOREREL (STRELTYP_ID, RELATEDSTORE_ID, STORE_ID, SEQUENCE, STATE) VALUES (-13, 10001, 10001, 0, 1)",
			"INSERT INTO CAMPAIGN (CAMPAIGN_ID, STOREENT_ID, NAME) VALUES (9601, 10001, 'Winter kettles')",
			"INSERT INTO STADDRESS (STADDRESS_ID, ADDRESS1, CITY, COUNTRY, FIRSTNAME, LASTNAME) VALUES (9701, '1 Steam Road', 'Springfield', 'US', 'Vic', 'Vendor')",
			"INSERT INTO STADDRESS (STADDRESS_ID, ADDRESS1, CITY, COUNTRY, FIRSTNAME, LASTNAME) VALUES (9702, '9 Market Square', 'Springfield', 'US', 'Store', 'Desk')",
			"INSERT INTO VENDOR (VENDOR_ID, STOREENT_ID, VENDORNAME) VALUES (1, 10001, 'Kettle Works')",
			"INSERT INTO VENDORDESC (VENDOR_ID, LANGUAGE_ID, DESCRIPTION, STADDRESS_ID) VALUES (1, -1, 'Kettles wholesale', 9701)",
			"INSERT INTO RA (RA_ID, STORE_ID, VENDOR_ID, ORDERDATE, EXTERNALID) VALUES (1, 10001, 1, TIMESTAMP('2026-12-01 10:00:00'), 'PO-1')",
			"INSERT INTO RADETAIL (RADETAIL_ID, RA_ID, FFMCENTER_ID, ITEMSPC_ID, QTYORDERED, QTYREMAINING) VALUES (1, 1, 101, 3001, 5, 5)",
			"INSERT INTO FILEUPLOAD (FILEUPLOAD_ID, STOREENT_ID, FILENAME, FILESIZE, UPLOADTIME, STATUS) VALUES (9801, 10001, 'kettles.xml', '2048', TIMESTAMP('2026-12-01 10:00:00'), 0)",
			"INSERT INTO ACPOLICY (ACPOLICY_ID, POLICYNAME, MEMBER_ID, MBRGRP_ID, ACACTGRP_ID, ACRESGRP_ID) VALUES (9101, 'KettleViewPolicy', -2001, -1, -1, -1)",
			"INSERT INTO ACPOLICY (ACPOLICY_ID, POLICYNAME, MEMBER_ID, MBRGRP_ID, ACACTGRP_ID, ACRESGRP_ID) VALUES (9102, 'ToasterViewPolicy', -2001, -1, -1, -1)",
			"INSERT INTO POLICY (POLICY_ID, POLICYNAME, POLICYTYPE_ID, STOREENT_ID) VALUES (9401, 'KettleReturnCharge', 'ReturnCharge', 10001)",
			"INSERT INTO POLICYDESC (POLICY_ID, LANGUAGE_ID, SHORTDESCRIPTION) VALUES (9401, -1, 'Kettle return charge')",
			"INSERT INTO ACPOLDESC (ACPOLICY_ID, LANGUAGE_ID, DISPLAYNAME, DESCRIPTION) VALUES (9101, -1, 'View kettles', 'Lets the root organization view the kettles')",
			"INSERT INTO ADDRESS (ADDRESS_ID, MEMBER_ID, SELFADDRESS, STATUS, ADDRESS1, CITY, STATE, COUNTRY, ZIPCODE) VALUES (7002, -2000, 1, 'P', '1 Market Street', 'San Jose', 'CA', 'US', '95113')",
			"INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (8201, 'U', 1)", "INSERT INTO USERS (USERS_ID, REGISTERTYPE) VALUES (8201, 'R')",
			"INSERT INTO ADDRESS (ADDRESS_ID, MEMBER_ID, SELFADDRESS, STATUS, LASTNAME) VALUES (7003, 8201, 1, 'P', 'Blank')",
			"INSERT INTO USERREG (USERS_ID, LOGONID, STATUS) VALUES (8201, 'ann', 1)", "INSERT INTO MEMBER (MEMBER_ID, TYPE, STATE) VALUES (8202, 'U', 1)",
			"INSERT INTO USERS (USERS_ID, REGISTERTYPE) VALUES (8202, 'R')",
			"INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, CURRENCY) VALUES (4002, 10001, 8202, 'P', 'USD')",
			"INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, MEMBER_ID, CATENTRY_ID, PARTNUMBER, CURRENCY, STATUS, QUANTITY, PRICE, TOTALPRODUCT) VALUES (4202, 4002, 8202, 3001, 'SKU-3001', 'USD', 'P', 1, 15, 15)",
			"INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, CURRENCY) VALUES (4003, 10001, 8201, 'P', 'USD')",
			"INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, MEMBER_ID, CATENTRY_ID, PARTNUMBER, CURRENCY, STATUS, QUANTITY, PRICE, TOTALPRODUCT) VALUES (4203, 4003, 8201, 3001, 'SKU-3001', 'USD', 'P', 1, 15, 15)",
			"INSERT INTO ADDRESS (ADDRESS_ID, MEMBER_ID, SELFADDRESS, STATUS, LASTNAME, ADDRESS1, CITY, COUNTRY) VALUES (7004, 8202, 0, 'P', 'Smith & Sons', '3 Mill Lane', 'Springfield', 'US')",
			"INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, CURRENCY) VALUES (4004, 10001, 8202, 'P', 'USD')",
			"INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, MEMBER_ID, CATENTRY_ID, PARTNUMBER, CURRENCY, STATUS, QUANTITY, PRICE, TOTALPRODUCT, ADDRESS_ID) VALUES (4204, 4004, 8202, 3001, 'SKU-3001', 'USD', 'P', 1, 15, 15, 7004)",
			"INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, MEMBER_ID, PARTNUMBER, CURRENCY, STATUS, QUANTITY, PRICE, TOTALPRODUCT) VALUES (4205, 4004, 8202, 'GIFT-WRAP', 'USD', 'P', 1, 2, 2)",
			"INSERT INTO ORDERS (ORDERS_ID, STOREENT_ID, MEMBER_ID, STATUS, CURRENCY) VALUES (4005, 10001, -1000, 'P', 'USD')",
			"INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, MEMBER_ID, CATENTRY_ID, PARTNUMBER, CURRENCY, STATUS, QUANTITY, PRICE, TOTALPRODUCT) VALUES (4206, 4005, -1000, 3001, 'SKU-3001', 'USD', 'P', 1, 15, 15)",
			"INSERT INTO ORDERITEMS (ORDERITEMS_ID, ORDERS_ID, MEMBER_ID, CATENTRY_ID, PARTNUMBER, CURRENCY, STATUS, QUANTITY, PRICE, TOTALPRODUCT) VALUES (4207, 4005, -1000, 3002, 'BUNDLE-3002', 'USD', 'P', 1, 25, 25)" };

	/** The parameters that the pages' callers pass, naming the rows loaded here. */
	private static final String PARAMETERS = "storeId=10001&langId=-1&startindex=0&listsize=10&orderby=name&sortby=name&SubmitErrorStatus="
			+ "&orderId=4001&orderNumber=4001&releaseNumber=1&orderItemId=4201&rmaId=9001&rmaid=9001&returnId=9001&receiptId=9301"
			+ "&fulfillmentCenterId=101&ffmcenterId=101&flowId=-3001&calcodeId=7101&calCodeId=7101&collabId=6001&segmentId=8101"
			+ "&orgEntityId=-2000&OrgId=-2000&org=-2000&orgId=-2000&memberId=-1000&customerId=-1000&catentryId=3001&catentryID=3001&format=0"
			+ "&ContactId=-1000&AddressId=7001&targetStoreId=10001&autype=O&ruletype=1&rule_Type=1&tmflag=false&editable=true&fromPACat=false"
			+ "&createNew=false&fromPage=list&pageName=input&status=A&cellIndex=0&searchItemName=&mcurl=&name=Kettle&param1=&rmaItemId=9101&auruletype=1&searchSku="
			+ "&rfqid=5001&rfq_id=5001&auctionId=5101&aucrfn=5101&catalogId=10101&startCategory=10201&categoryId=10201&userId=-1000&distributorId=-2000"
			+ "&StoreId=10001&lang=-1&LanguageId=-1&ownerid=10001&msg_id=5201&OrderRefNumber=4001&searchSKU=&returnItemId=9101&metaphorLinkName=Kettles"
			+ "&accountId=8701&contractId=8801&contractUsage=2&treeId=1&offerId=1&rfqProdId=1&pickId=1&storeEntityId=10001&vendorId=1&raId=1&raDetailId=1&conceptId=1&pricelistId=1&initiativeId=9501";

	/**
	 * Pages that do not open at their view: the tools' frames (DialogView, NotebookView, WizardView, the same frames under the
	 * campaign and segment tools' names, and their pieces pane,
	 * buttons, ScrollControl) and the list, dialog, notebook and wizard pages that read a definition of them (XMLFile,
	 * ActionXMLFile, menuXML), opened here without one (everyDefinitionOpensAtItsFrame opens the frames with theirs); the pages that show what a command put in the
	 * request, which no command of the tree puts there (the delete and disable redirects of campaigns, initiatives,
	 * segments and shipping rules, the return and catalog exception pages, the report error page, the RA create result,
	 * the inventory availability check, the release to a shopping cart).
	 */
	private static final Set<String> NOT_YET = Set.of((
			"AccPolListView BIReportErrorView buttonsView BuyOrgAppSumDialogView BuyOrgEntityDistListView "
			+ "BuyOrgEntityListView BuyOrgEntityLookupView BuyOrgEntityPartnerListView BuyUserDistListView BuyUserWizardPanel2View "
			+ "CampaignDeleteRedirectView CatalogExceptionPageView DialogView DiscountWizardRangesView "
			+ "eCouponListView eCouponWizardCategoryView SegmentNotebookCustomersExclusionPanelView SegmentNotebookCustomersInclusionPanelView "
			+ "InitiativeDeleteRedirectView InitiativeDisableRedirectView InventoryAvailabilityCheckView ItemUpdateDetail "
			+ "MsgMessageTransportView MsgStoreTransportAddView MsgStoreTransportView AwaitingMsgStoreDisplayFilterView "
			+ "NotebookView OrgEntityListView OrgEntityLookupView paneView perfmonView PerfStatBtn1View "
			+ "ProductSearchResultsTableView ProductUpdateDetail RACreateResultView ReleaseToShoppingCartView "
			+ "ReturnExceptionRedirectView RFQResponseProudctAttributeListModify rfq_n_response_product_list_modifyView "
			+ "rfq_n_response_termsView RFQResponseProudctAttributeList RFQResponseProductCommentsList "
			+ "rfq_w_response_product_listView RLProdPromoRangesView RuleServiceListView SchedulerChangeCriteriaView "
			+ "SchedulerMainView ScrollControlView SegmentDeleteRedirectView ShpjruleDeleteRedirectView StoreSchedulerMainView "
			+ "AdminConUserAdminView StatusListView WizardView CampaignEmsDialogView CampaignInitiativeNotebookView CampaignInitiativeScheduleDialogView "
			+ "CampaignInitiativeWhenAddDialogView CampaignInitiativeWizardView CampaignInitiativesDeletedDialogView CampaignInitiativesDisabledDialogView "
			+ "CampaignProductFindDialogView SegmentCustomerSearchDialogView SegmentDetailsDialogView SegmentNotebookView").split(" "));

	/** The pages that their caller includes, opened through it, and the parameters that only a page's caller passes. */
	private static final Map<String, String> CALLERS = Map.ofEntries(Map.entry("SamplePaymentView", "OrderPaymentResultView?buyPageInfo=SamplePayment&"),
			Map.entry("SimpleCreditLineView", "OrderPaymentResultView?buyPageInfo=SimpleCreditLine&"),
			Map.entry("StandardBankServACHView", "OrderPaymentResultView?buyPageInfo=StandardBankServACH&"),
			Map.entry("StandardCreditCardView", "OrderPaymentResultView?buyPageInfo=StandardCreditCard&cardBrand=VISA&"),
			Map.entry("OrgEntityRolesView", "OrgEntityRolesView?memberId=-2000&"),
			Map.entry("UserWizardPanel2View", "UserWizardPanel2View?ActionXMLFile=adminconsole.nlsNameFormats&"),
			Map.entry("UserBusinessProfView", "UserBusinessProfView?memberId=&"),
			Map.entry("OrderAddProductBundleDetailsB2BView", "OrderAddProductBundleDetailsB2BView?catEntryId=3002&currency=USD&activeOrganizationId=-2000&"),
			Map.entry("StandardVisaNetView", "OrderPaymentResultView?buyPageInfo=StandardVisaNet&"),
			Map.entry("WCS51_DefaultView", "OrderPaymentResultView?buyPageInfo=WCS51_Default&"),
			Map.entry("WCS51_OfflineCardView", "OrderPaymentResultView?buyPageInfo=WCS51_OfflineCard&"),
			Map.entry("WCS51_SET_MIAView", "OrderPaymentResultView?buyPageInfo=WCS51_SET_MIA&"),
			Map.entry("pricingDialogView", "pricingDialogView?refNum=3001&isSummary=false&"),
			Map.entry("OrderStatusNotifyView", "OrderStatusNotifyView?orderStatusId=4401&itemsVector=4411&"),
			Map.entry("CollabEmailContentView", "CollabEmailContentView?csName=Kettle+launch&csCreator=wcsadmin&wcUserIdUID=wcsadmin&quickPlaceURL=http://localhost/QuickPlace/kettle&"),
			Map.entry("GuidedSellQuestionDialogView", "GuidedSellQuestionDialogView?gsLanguageId=-1&metaphorId=1&createNew=true&hasRootQuestion=false&"));

	/**
	 * Flags a rendered page that names an exception or error class under one of the three package
	 * prefixes, for instance a stack trace printed into the body with a 200 status. The word
	 * boundary stops the match at the end of the class name, so a name like
	 * java.lang.NullPointerException matches, while a word that merely begins with Error does not.
	 */
	private static final Pattern EXCEPTION = Pattern.compile("(java|javax|com\\.ibm)\\.[\\w.]*(Exception|Error)\\b");

	/**
	 * Created and started once in start and stopped in stop; base reads the port it was given from
	 * its first connector.
	 */
	private static Server server;

	/**
	 * Session cookies of the site administrator, in the form of a Cookie request header, filled by
	 * start and sent by view, xml, post and several tests; the shopper test keeps its own cookies
	 * in a local variable and leaves this one unchanged.
	 */
	private static String cookies;

	/**
	 * Builds a web module from a folder and a context path with the configurations jetty:run uses,
	 * including the environment and plus configurations that give the module its JNDI entries.
	 */
	private static WebAppContext module(String folder, String contextPath) {
		WebAppContext webapp = new WebAppContext(folder, contextPath);
		// Parent-first class loading makes the module use the classes already on the test class
		// path instead of loading second copies from its own WEB-INF.
		webapp.setParentLoaderPriority(true);
		webapp.setConfigurationClasses(new String[] { "org.eclipse.jetty.webapp.WebInfConfiguration",
				"org.eclipse.jetty.webapp.WebXmlConfiguration", "org.eclipse.jetty.webapp.MetaInfConfiguration",
				"org.eclipse.jetty.webapp.FragmentConfiguration", "org.eclipse.jetty.plus.webapp.EnvConfiguration",
				"org.eclipse.jetty.plus.webapp.PlusConfiguration", "org.eclipse.jetty.webapp.JettyWebXmlConfiguration" });
		// Makes server.start fail with the module's startup exception, so a broken module stops
		// the test class at setup instead of leaving later requests to fail with unrelated errors.
		webapp.setThrowUnavailableOnStartupException(true);
		// the JSP compiler of the pages in the tree (NavCatWorkFrame): Java's own through Ant, on the test class path
		webapp.setAttribute("org.apache.catalina.jsp_classpath",
				System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		// The JSP runtime looks up its instance manager under this attribute name to create
		// servlets and tag handlers for the compiled pages.
		webapp.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		// Returned unstarted; the module starts with the server in start.
		return webapp;
	}

	/**
	 * Runs once before all tests; the steps are ordered, because the system properties must be set
	 * before the modules start and the rows can be inserted only after the modules have created
	 * the database.
	 */
	@BeforeAll
	static void start() throws Exception {
		// Installs the JSP factory that the pages' generated code asks for page contexts; it has
		// to be in place before the first page runs.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// Makes the modules open the named in-memory database; the same name appears in the JDBC
		// URLs below, which carry no create flag and therefore connect only to a database that the
		// modules' start has already created.
		System.setProperty("wc.database", "memory:WCTOOLSVIEWS");
		// Chooses the expression language implementation that evaluates the pages' expressions.
		System.setProperty("javax.el.ExpressionFactory", "org.apache.el.ExpressionFactoryImpl");
		// Port 0 lets the system pick a free port, which base then reads back from the connector.
		server = new Server(0);
		// The tools module is held in a variable because its JSP servlet is reconfigured after the
		// server starts.
		WebAppContext tools = module("295_tools/src/main/webapp", "/webapp/wcs/tools");
		// the server root's files, where the pages' /wcs/javascript/... resolve (the root module's webapp, as jetty:run serves it)
		ResourceHandler files = new ResourceHandler();
		// Serves the root module's webapp folder as static files at the server root, where the
		// pages' /wcs/javascript/... and /wcs/tools/... includes resolve.
		files.setResourceBase("338_framework/src/main/webapp");
		// The root context is "/", so it receives every path that neither module's context path
		// claims.
		ContextHandler root = new ContextHandler("/");
		root.setHandler(files);
		// The collection offers each request to the store module, then the tools module, then the
		// root files, so the store module answers /webapp/wcs/stores and the tools module
		// /webapp/wcs/tools.
		server.setHandler(new HandlerCollection(module("259_struts/src/main/webapp", "/webapp/wcs/stores"), tools, root));
		server.start();
		// The JSP servlet reads its init parameters only when it starts, so it is stopped, given
		// the Ant compiler and started again for the new compiler to take effect on the pages
		// compiled afterwards.
		ServletHolder jsp = tools.getServletHandler().getServlet("jsp");
		jsp.stop();
		jsp.setInitParameter("compilerClassName", "org.apache.jasper.compiler.AntCompiler");
		jsp.start();
		// One connection holds both the plain statement used for ROWS and the password update, and
		// all three are closed when the block ends.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCTOOLSVIEWS"); Statement s = db.createStatement();
				PreparedStatement password = db.prepareStatement(
						"UPDATE USERREG SET SALT = ?, LOGONPASSWORD = ?, PASSWORDEXPIRED = 0 WHERE USERS_ID IN (-1000, 8201)")) {
			// Each entry is a single statement; executeUpdate refuses a statement that returns
			// rows, so the array holds only inserts and updates.
			for (String row : ROWS) {
				s.executeUpdate(row);
			}
			// Every user in the update gets the same salt, which is then passed to the hash
			// helper.
			password.setString(1, "s4lt");
			// The hash helper combines the logon password with the salt, so the stored value
			// matches what the logon command computes for wcs1admin.
			password.setBytes(2, PasswordValidationHelper.generateOneWayHashedPassword("wcs1admin", "s4lt"));
			// Expects exactly two changed rows, one for the site administrator -1000 and one for
			// the shopper 8201 inserted by ROWS; any other count means a user row is missing and
			// fails the setup.
			assertEquals(2, password.executeUpdate());
		}
		// Logs the site administrator on after the password is stored; the cookies returned are
		// the session every later request of the tests runs in.
		cookies = logon("wcsadmin");
	}

	/** Logs the user on to the tools (password wcs1admin) and returns the session's cookies. */
	private static String logon(String logonId) throws Exception {
		// Logon answers with a redirect that sets the session cookies, so redirects are not
		// followed, which keeps the 302 and its Set-Cookie headers readable here.
		HttpURLConnection logon = (HttpURLConnection) new URL(base() + "Logon").openConnection();
		logon.setInstanceFollowRedirects(false);
		// Enabling output turns the request into a POST with a form-encoded body.
		logon.setDoOutput(true);
		try (OutputStream out = logon.getOutputStream()) {
			// The target after logon (URL) and the page to return to on failure (reLogonURL) are
			// both named, so a failed logon still answers with a status the assertion can report.
			out.write(("storeId=10001&logonId=" + logonId + "&logonPassword=wcs1admin&URL=ToolsUIMain&reLogonURL=ToolsLogon")
					.getBytes(StandardCharsets.UTF_8));
		}
		// Reading the body before checking the status lets the assertion message show the page
		// that Logon answered when it did not redirect.
		String answer = body(logon);
		// A status other than 302 means the logon failed, for instance because of a wrong password
		// hash or an unknown logon ID.
		assertEquals(302, logon.getResponseCode(), answer);
		// Builds a Cookie header from each Set-Cookie value's first part: JSESSIONID=abc; Path=/
		// becomes JSESSIONID=abc, and two cookies are joined as a=1; b=2.
		StringBuilder jar = new StringBuilder();
		// When the answer sets no cookie, the empty list leaves the jar empty and the method
		// returns an empty string.
		for (String cookie : logon.getHeaderFields().getOrDefault("Set-Cookie", java.util.List.of())) {
			jar.append(jar.length() == 0 ? "" : "; ").append(cookie.split(";", 2)[0]);
		}
		// The string is sent as the Cookie request header by the callers.
		return jar.toString();
	}

	/**
	 * Runs once after all tests; the in-memory database is not dropped here.
	 */
	@AfterAll
	static void stop() throws Exception {
		// Stopping the server stops both web modules and the root file handler.
		server.stop();
	}

	/**
	 * Only valid after start, since the port is assigned when the connector opens.
	 */
	private static String base() {
		return "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/webapp/wcs/tools/servlet/";
	}

	/** The XML that the view answers, parsed from its bytes in the encoding that it declares (its DTD not read). */
	private static Document xml(String view, String parameters) throws Exception {
		// The store and language are placed first; a caller that passes them again adds a second
		// value, and the servlet request's getParameter returns the first.
		HttpURLConnection connection = (HttpURLConnection) new URL(base() + view + "?storeId=10001&langId=-1&" + parameters).openConnection();
		connection.setRequestProperty("Cookie", cookies);
		// A non-200 status fails here, before any bytes are parsed.
		assertEquals(200, connection.getResponseCode());
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Stops the parser from fetching the DTD that the answer's doctype names, since that file
		// is not served to it; parsing stays non-validating.
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// The raw bytes are parsed, not a decoded string, so the parser takes the encoding from
		// the XML declaration; a page whose bytes disagree with its declared encoding fails here
		// or yields wrong characters.
		byte[] answer = connection.getInputStream().readAllBytes();
		try {
			// A parse error, such as an unescaped ampersand in an element, is raised as a test
			// failure.
			return factory.newDocumentBuilder().parse(new ByteArrayInputStream(answer));
		} catch (org.xml.sax.SAXParseException e) {
			// The failure message carries the parser's message and the answer decoded as UTF-8, to
			// show where the XML breaks.
			throw new AssertionError(e.getMessage() + "\n" + new String(answer, StandardCharsets.UTF_8), e);
		}
	}

	/**
	 * Returns the response body as UTF-8 text for any status: success bodies come from the input
	 * stream and error bodies from the error stream.
	 */
	private static String body(HttpURLConnection connection) throws Exception {
		// getResponseCode sends the request if it has not gone out yet, so callers may call body
		// first and read the status afterwards.
		int status = connection.getResponseCode();
		// Statuses of 400 and above make getInputStream throw, so their body is read from the
		// error stream instead.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		// The error stream can be null when the error answer has no body; the result is then an
		// empty string.
		if (in != null) {
			in.transferTo(text);
		}
		// Decodes as UTF-8 whatever charset the answer declares.
		return text.toString(StandardCharsets.UTF_8);
	}

	/** The page that the view answers for the store's request, as the logged-on site administrator. */
	private static String view(String view, String parameters) throws Exception {
		// The same URL form as xml: store and language first, the caller's parameters after them.
		HttpURLConnection connection = (HttpURLConnection) new URL(base() + view + "?storeId=10001&langId=-1&" + parameters).openConnection();
		connection.setRequestProperty("Cookie", cookies);
		String page = body(connection);
		// The page is the assertion message, so a failing view shows its error page.
		assertEquals(200, connection.getResponseCode(), page);
		return page;
	}

	/**
	 * Covers the returns of RMA 9001: the records list for fulfillment center 101, the products to
	 * receive, and the summary.
	 */
	@Test
	void returnViewsShowTheReturnsToReceiveAndTheirProducts() throws Exception {
		// The list shows the returns to receive at fulfillment center 101; return 9001 has a
		// component with SHOULDRECEIVE Y at that center.
		String records = view("ReturnRecordsListOpMgrView", "startindex=0&listsize=10&fulfillmentCenterId=101");
		// The checkbox name pairs the return ID with BOTH, and the customer name joins the first,
		// middle and last names of address 7001.
		assertTrue(records.contains("name=\"9001,BOTH\"") && records.contains("Ann B Buyer") && records.contains(">Return Number<"), records);
		String products = view("ReceiveProductsListView", "rmaid=9001&startindex=0&listsize=10");
		// The one receipt row for the return's component holds quantity 2, which the page writes
		// into its script array as the quantity already received; the product text comes from
		// CATENTDESC 3001.
		assertTrue(products.contains("RMAList[0].QtyAlReceived = 2;") && products.contains(">A blue kettle<"), products);
		String summary = view("ReturnSummaryView", "returnId=9001");
		// The summary names the fulfillment center by FFMCENTER's NAME, not by the display name in
		// FFMCENTDS.
		assertTrue(summary.contains("<H1>Return Summary</H1>") && summary.contains("East Warehouse"), summary);
	}

	/**
	 * Reads the invoice XML stored for order 4001 and checks its number, an item description, the
	 * order date and the address formatting script.
	 */
	@Test
	void orderInvoiceViewShowsTheOrdersStoredInvoice() throws Exception {
		String page = view("OrderInvoiceView", "orderId=4001");
		// The invoice number and the description come from the INVOICEXML column, not from the
		// order tables.
		assertTrue(page.contains("<TD><I>INV-4101</TD>") && page.contains("A blue kettle"), page);
		// the stored month counts January 1
		assertTrue(page.contains("December 2, 2026"), page);
		// the address format's address3 token adds the third address line
		assertTrue(page.contains("== \"address3\" && address3 != \"\")\r\n\t\t\tnewLine += address3;"), page);
	}

	/**
	 * FLOWADMIN has one row for flow type -2001 that names flow -3001, seeded for store 0 and
	 * member -2001.
	 */
	@Test
	void flowListViewShowsTheDefaultFlowOfAFlowType() throws Exception {
		String page = view("FlowAdminListView", "startindex=0&listsize=10");
		// The checkbox name pairs the flow ID with Default; the two descriptions come from
		// FLOWDESC and FLTYPEDESC in language -1.
		assertTrue(page.contains("name=\"-3001|Default\"") && page.contains(">Orders need approval<") && page.contains(">Order processing<"), page);
	}

	/**
	 * Covers rule-based discount 7101: its row in the list and the values parsed from its
	 * XMLPARAM.
	 */
	@Test
	void discountViewsShowTheRuleBasedDiscount() throws Exception {
		String list = view("InitiativeDiscountListView", "startindex=0&listsize=10");
		// The list shows the calculation code's ID as the checkbox value and its CODE as the text.
		assertTrue(list.contains("value=\"7101\"") && list.contains(">TenOffOrders<"), list);
		String details = view("RLDiscountDetailsView", "calcodeId=7101");
		// The details page turns the XMLPARAM's value 10 and priority 200 into script variables.
		assertTrue(details.contains("var values = new Array(\"10\");") && details.contains("var priority = 200;"), details);
	}

	/**
	 * Workspace 6001 has one member, user -1000, with the role Manager.
	 */
	@Test
	void collaborationMembersViewShowsTheWorkspacesMembersWithTheirRoles() throws Exception {
		String page = view("CollaborationMembersListView", "collabId=6001&startindex=0&listsize=10&orderby=name&SubmitErrorStatus=");
		// The member shows as a link with the logon ID, the first name from address 7001 and the
		// role text from COLLABWSMBR.
		assertTrue(page.contains(">wcsadmin</A>") && page.contains(">Ann<") && page.contains(">Manager<"), page);
	}

	/**
	 * Segment 8101 has one condition and is named by the rule of initiative 9501.
	 */
	@Test
	void segmentDetailsViewShowsTheSegmentsConditionsAndInitiatives() throws Exception {
		String page = view("SegmentDetailsView", "segmentId=8101");
		// The condition totalSpent >= 1000 is rendered as a list item with the comparison escaped
		// as markup; the initiative is listed by its name.
		assertTrue(page.contains("<LI>totalSpent &gt;= 1000</LI>") && page.contains("<LI>Gold weekend</LI>"), page);
		// the store's segments (customer segment usage), found by the store and the usage
		String list = view("SegmentListView", "startindex=0&listsize=10&orderby=name");
		// The segment is tied to the store through STOREMBRGP and the segmentation store relation,
		// type -14, and has usage -1 in MBRGRPUSG.
		assertTrue(list.contains("Gold Customers"), list);
	}

	/**
	 * Order 4001 belongs to user -1000, whose business profile holds the employee ID E-77.
	 */
	@Test
	void orderApprovalSummaryViewShowsTheOrdersItemsAndBuyer() throws Exception {
		String page = view("BuyOrderApprovalSummaryView", "orderId=4001");
		// The item's name comes from CATENTDESC and the part number from ORDERITEMS; the employee
		// ID comes from BUSPROF.
		assertTrue(page.contains("Blue Kettle") && page.contains("SKU-3001") && page.contains("E-77"), page);
		// the address format's address3 token adds the third address line
		assertTrue(page.contains("== \"address3\")\r\n\t\t\tnewLine += address3;"), page);
	}

	/** The XML answers of the inventory receipts, the shipment confirmation and the expected inventory record write the values they echo in the UTF-8 they declare. */
	@Test
	void xmlAnswersWriteAccentedValuesInTheEncodingTheyDeclare() throws Exception {
		// Percent-encodes the accented text as UTF-8 bytes, so each view receives the same three
		// accented characters in its parameters.
		String value = URLEncoder.encode("Cr\u00e8me br\u00fbl\u00e9e", StandardCharsets.UTF_8);
		// Each of these views echoes at least one of the three parameters in its XML answer.
		for (String view : List.of("CreateInvReceiptErrorView", "CreateInvReceiptOKView", "UpdateInvReceiptErrorView", "UpdateInvReceiptOKView",
				"CreateShipConfirmErrorView", "RACreateErrorView")) {
			// The same value is passed under all three parameter names, so a view passes whichever
			// of them it echoes.
			String text = xml(view, "partNumber=" + value + "&packageId=" + value + "&backendRaId=" + value).getDocumentElement().getTextContent();
			// The text survives only if the view writes its bytes in the encoding that its XML
			// declaration names, since xml parses by that declaration.
			assertTrue(text.contains("Cr\u00e8me br\u00fbl\u00e9e"), view + " " + text);
		}
	}

	/** The purchase order report of an order without payment, with an item without catalog entry and a ship-to name with an ampersand, is whole XML. */
	@Test
	void orderCreateXmlReportsAnOrderWithoutPaymentWhole() throws Exception {
		// Order 4004 has no payment method row, one item with catalog entry 3001 shipped to
		// address 7004, and one GIFT-WRAP item without a catalog entry.
		Document report = xml("OrderCreateXMLView", "OrderRefNumber=4004&LanguageId=-1");
		// Both order items appear, including the one without a catalog entry.
		assertEquals(2, report.getElementsByTagName("ReportPOItem").getLength());
		// The ship-to last name holds an ampersand; it parses back whole only if the page escaped
		// it, since an unescaped ampersand makes xml fail.
		assertEquals("Smith & Sons", ((Element) report.getElementsByTagName("ShipToInfo").item(0)).getElementsByTagName("LastName").item(0).getTextContent());
	}

	/** The password re-entry form posts the re-request's parameters back, an empty one too, with the password fields. */
	@Test
	void passwordReEnterFormKeepsAnEmptyParameterOfTheRerequest() throws Exception {
		// The re-request URL is encoded as one parameter; its own query ends in an empty orderby
		// value.
		String page = view("PasswordReEnterFormView", "PASSWORD_REREQUEST_URL="
				+ URLEncoder.encode("/webapp/wcs/tools/servlet/ContractListView?storeId=10001&orderby=", StandardCharsets.UTF_8));
		// The form reposts orderby as a hidden field with an empty value, next to the password
		// field.
		assertTrue(page.contains("<input type=\"hidden\" name=\"orderby\" value=\"\">") && page.contains("name=\"CurrentPassword1\""), page);
	}

	/** A notification opened with an ID that is not a number shows the error with that value as text. */
	@Test
	void notificationsShowANonNumericIdAsText() throws Exception {
		// Each entry is a view and the parameter that takes the non-numeric ID, separated by a
		// space; the second view also gets a valid item vector before it.
		for (String view : List.of("ApproverNotificationView flowId=", "OrderStatusNotifyView itemsVector=4411&orderStatusId=")) {
			// The encoded value decodes to a name with an ampersand and spaces, which is not a
			// number.
			String page = view(view.split(" ")[0], view.split(" ")[1] + "Smith+%26+Sons");
			// The page must show the ampersand as an entity and never as a raw character.
			assertTrue(page.contains("Smith &amp; Sons") && !page.contains("Smith & Sons"), page);
		}
	}

	/** The new zone panel reloads its dialog for the country chosen, which it passes as countryName. */
	@Test
	void zonePanelReloadsTheNewZoneDialogForTheChosenCountry() throws Exception {
		// Called with no parameters of its own, so the URL ends with the ampersand after langId.
		String panel = view("ZonePanelView", "");
		// The script builds the dialog URL from the chosen country, with the spaces the page
		// writes before the plus sign.
		assertTrue(panel.contains("panelURL = \"DialogView?XMLFile=shipping.ZoneNewDialog&countryName=\"  + countryName;"), panel);
	}

	/** The order items page, where the order edit page redirects, shows a customer's order to the site administrator; a shopper reads only their own. */
	@Test
	void orderItemsPageShowsTheAdministratorACustomersOrderAndAShopperOnlyTheirOwn() throws Exception {
		// The edit page passes the order ID on to the items page in a script string; order 4002
		// belongs to user 8202, not to the administrator.
		assertTrue(view("OrderEditInitB2CView", "orderId=4002").contains("firstOrderId=\"+\"4002\";"));
		// As site administrator the items page lists item 4202 of another customer's order 4002.
		assertTrue(view("OrderItemsPageB2C", "startindex=0&listsize=15&firstOrderId=4002").contains("NAME=\"OrderId_4202\" VALUE=\"4002\""));
		// Logs the shopper account 8201 on in its own session; the static administrator cookies
		// stay as they are.
		String shopper = logon("ann");
		// Each entry holds an order ID and, after the first space, the text its page must contain:
		// an authority error for the other customer's order 4002, and the item row of the
		// shopper's own order 4003.
		for (String order : new String[] { "4002 _ERR_USER_AUTHORITY", "4003 NAME=\"OrderId_4203\" VALUE=\"4003\"" }) {
			// The request is built by hand rather than with view because it carries the shopper's
			// cookies and may answer with a status other than 200.
			HttpURLConnection connection = (HttpURLConnection) new URL(base() + "OrderItemsPageB2C?storeId=10001&langId=-1&startindex=0&listsize=15&firstOrderId="
					+ order.split(" ")[0]).openConnection();
			connection.setRequestProperty("Cookie", shopper);
			String page = body(connection);
			// Splitting at the first space only keeps the spaces inside the expected text.
			assertTrue(page.contains(order.split(" ", 2)[1]), page);
		}
	}

	/**
	 * Posts a form as the site administrator without following redirects, so callers can read the
	 * status, the Location header and the body of the first answer.
	 */
	private static HttpURLConnection post(String action, String form) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(base() + action).openConnection();
		connection.setInstanceFollowRedirects(false);
		connection.setRequestProperty("Cookie", cookies);
		// Enabling output makes this a POST with a form-encoded body.
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream()) {
			// The form is sent as UTF-8; callers encode any value that holds reserved characters.
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		// Returned unread, so the caller decides whether to read the status, the Location header
		// or the body.
		return connection;
	}

	/**
	 * The scheduler dialog's panel posts its form to AddJob (a job without its command is refused), and the user wizard's
	 * finish posts its model as XML to the definition's finishURL: each writes its rows.
	 */
	@Test
	void dialogAndWizardFinishesWriteTheirRows() throws Exception {
		// the frame's scripts that its checks and its finish call (the model to XML, the finish handler) are served
		String frame = view("DialogView", "XMLFile=adminconsole.SchedulerAdd");
		// Replacing from /webapp/ on turns the servlet base into the server root, so each script
		// path resolves at the root file handler.
		for (String script : new String[] { "/wcs/javascript/tools/common/Util.js", "/wcs/javascript/tools/common/ConvertToXML.js" }) {
			HttpURLConnection served = (HttpURLConnection) new URL(base().replaceFirst("/webapp/.*", script)).openConnection();
			// The frame must include the script, the root must serve it with status 200, and its
			// text must define at least one function.
			assertTrue(frame.contains("SRC=\"" + script + "\"") && served.getResponseCode() == 200 && body(served).contains("function "), script);
		}
		// pathInfo is the last parameter and is left empty here, so appending a value to the
		// string fills it.
		String job = "RESULTPAGE=YES&URL=MsgMessagingSystemResponseView&ERR_COM=StoreSchedulerAddView&storeId=10001&langId=-1"
				+ "&start=2026:12:20:10:30:00&queryString=&name=&host=&interval=3600&attempts=2&delay=60&priority=5&pathInfo=";
		// With an empty pathInfo the command refuses the job and names the missing parameter in
		// its answer.
		assertTrue(body(post("AddJob", job)).contains("_ERR_MISSING_PARAMETER: pathInfo"));
		// Appending CleanJob gives pathInfo that value; the accepted job answers with a redirect
		// to its result page.
		HttpURLConnection added = post("AddJob", job + "CleanJob");
		assertEquals(302, added.getResponseCode(), body(added));
		// The finish target is read from the wizard's definition file, so the test posts to
		// whatever action that definition names; the first finishURL attribute in the file is
		// taken.
		Matcher finishURL = Pattern.compile("finishURL=\"([^\"]+)\"").matcher(
				Files.readString(Path.of("259_struts/src/main/webapp/WEB-INF/xml/tools/adminconsole/UserWizard.xml")));
		assertTrue(finishURL.find());
		// The wizard's model is posted as one XML parameter, encoded as the frame's finish would
		// send it, with a new logon ID, a password and its confirmation, profile type B and a
		// city.
		HttpURLConnection finished = post(finishURL.group(1), "XML=" + java.net.URLEncoder.encode("<?xml version=\"1.0\"?><XML>"
				+ "<redirecturl>WizardNavigation</redirecturl><lastName>Doe</lastName><logonId>jdoe</logonId><logonPassword>Secret11</logonPassword>"
				+ "<logonPasswordVerify>Secret11</logonPasswordVerify><profileType>B</profileType><city>Toronto</city></XML>", StandardCharsets.UTF_8));
		// A finish that succeeds redirects to the wizard navigation view named in the model's
		// redirecturl; the body read otherwise explains the failure.
		assertTrue(finished.getHeaderField("Location").contains("WizardNavigationView"), body(finished));
		// A new connection reads what the two posts wrote into the same in-memory database.
		try (Connection db = DriverManager.getConnection("jdbc:derby:memory:WCTOOLSVIEWS"); Statement s = db.createStatement();
				ResultSet jobs = s.executeQuery("SELECT COUNT(*) FROM SCHCONFIG S, SCHACTIVE A WHERE S.SCCJOBREFNUM = A.SCSJOBNBR"
						+ " AND S.SCCPATHINFO = 'CleanJob' AND S.SCCINTERVAL = 3600 AND S.STOREENT_ID = 10001")) {
			// Exactly one scheduled job for the store with the CleanJob path and an interval of
			// 3600 has both its configuration and its active row.
			assertTrue(jobs.next() && jobs.getInt(1) == 1);
			// Running a second query on the same statement closes the first result set, so the job
			// count must be read before this line.
			ResultSet user = s.executeQuery("SELECT A.LASTNAME, A.CITY, U.PROFILETYPE FROM USERREG R, ADDRESS A, USERS U"
					+ " WHERE R.LOGONID = 'jdoe' AND A.MEMBER_ID = R.USERS_ID AND U.USERS_ID = R.USERS_ID");
			// The new user has an address with the posted last name and city, and the posted
			// profile type.
			assertTrue(user.next() && "Doe".equals(user.getString(1)) && "Toronto".equals(user.getString(2)) && "B".equals(user.getString(3)));
		}
	}

	/** The user wizard lists an account policy without a description by its ID, and its frame confirms the finish in words. */
	@Test
	void userWizardListsAPolicyWithoutDescriptionAndConfirmsItsFinish() throws Exception {
		// The panel's definition parameter is one the panel's caller passes.
		String panel = view("UserWizardPanel2View", "ActionXMLFile=adminconsole.nlsNameFormats");
		// Policy account 9201 has no description row, so the option shows its ID as both value and
		// text.
		assertTrue(panel.contains("VALUE=\"9201\">9201</OPTION>"), panel);
		String frame = view("WizardView", "XMLFile=adminconsole.UserWizard");
		// The frame defines the finish confirmation function and must not return the bare key
		// instead of the confirmation text.
		assertTrue(frame.contains("function getFinishConfirmation") && !frame.contains("return 'finishConfirmation'"), frame);
	}

	/** The shared scripts that the pages include, each with functions and objects that the pages call of it. */
	private static final Map<String, String> SCRIPTS = Map.of("dynamiclist.js",
			"startDlistTable addDlistCheckHeading addDlistColumnHeading startDlistRow addDlistCheck addDlistColumn endDlistRow endDlistTable insRow insCell insCheckBox delRow getCell deSelectAll",
			"newlist.js", "loadFrames afterLoads setResultssize getChecked getSelected setChecked removeEntry selectDeselectAll set_t_item_page setoption gotopage sortList",
			"newbutton.js", "drawButtons refreshButtons hideButton displayButton setButtonPos", "Vector.js", "Vector addElement elementAt size",
			"NumberFormat.js", "strToNumber strToInteger round numberToStr numberToCurrency currencyToNumber isValidCurrency isValidNumber isValidInteger numberOfDecimalPlaces formatInteger",
			"FieldEntryUtil.js", "updateEntry addEntry find loadValue limitTextArea", "URLParser.js", "URLParser", "ExitValidate.js", "",
			"DynamicTree.js", "DTreeAbstractNode DTree DTreeItem ContextMenu");

	/** A list's frame and page, and the panels, include the tools' shared scripts, which the server root serves with the functions the pages call. */
	@Test
	void sharedScriptsThatThePagesIncludeAreServed() throws Exception {
		// The list frame names the definition and the list view it loads.
		String frame = view("NewDynamicListView", "ActionXMLFile=contract.ContractList&cmd=ContractListView");
		// The list page receives the same definition and the seeded parameters that the frame
		// would pass it.
		String list = view("ContractListView", "ActionXMLFile=contract.ContractList&" + PARAMETERS);
		assertTrue(frame.contains("/common/newlist.js") && frame.contains("/common/newbutton.js") && list.contains("/common/dynamiclist.js"), frame + list);
		// Failures are collected for every script, so one run lists all missing scripts and
		// functions.
		List<String> failing = new ArrayList<>();
		for (Map.Entry<String, String> script : SCRIPTS.entrySet()) {
			// Each script is requested from the server root's common folder of the tools scripts.
			HttpURLConnection served = (HttpURLConnection) new URL(base().replaceFirst("/webapp/.*", "/wcs/javascript/tools/common/" + script.getKey())).openConnection();
			String text = body(served);
			// The body is read before the status check so a failing script's answer has been
			// consumed.
			if (served.getResponseCode() != 200) {
				failing.add(script.getKey() + " " + served.getResponseCode());
			}
			// Splitting an empty list of names gives one empty string, which is skipped; such a
			// script is only checked for being served.
			for (String name : script.getValue().split(" ")) {
				// A function counts as defined only in the form function name(, so a name assigned
				// as a variable is reported as missing.
				if (!name.isEmpty() && !text.contains("function " + name + "(")) {
					failing.add(script.getKey() + " " + name);
				}
			}
		}
		// Comparing with an empty string makes the assertion message list every failure, one per
		// line.
		assertEquals("", String.join("\n", failing));
	}

	/** The policy list shows an organization's policies, each with its display name in the language when it has one. */
	@Test
	void policyListShowsTheOrganizationsPoliciesWithTheirDisplayNames() throws Exception {
		// Lists the policies of organization -2001, sorted by policy name, twenty per page.
		String list = view("PolicyListView", "ActionXMLFile=policyeditor.policyList&searchOrg=-2001&orderby=POLICYNAME&startindex=0&listsize=20");
		// Policy 9101 has a display name in language -1 and shows it; policy 9102 has none and is
		// still listed by its name.
		assertTrue(list.contains("name=\"9101\"") && list.contains(">KettleViewPolicy<") && list.contains(">View kettles<")
				&& list.contains("name=\"9102\"") && list.contains(">ToasterViewPolicy<"), list);
		// the list frame's first request names no order (DynamicListBean.getListURL)
		String unsorted = view("PolicyListView", "ActionXMLFile=policyeditor.policyList&searchOrg=-2001&startindex=0&listsize=20");
		// Without an orderby parameter the list must still draw its rows and print no exception
		// class.
		assertTrue(unsorted.contains(">KettleViewPolicy<") && !EXCEPTION.matcher(unsorted).find(), unsorted);
	}

	/** A list's frame draws the buttons that its page presses, by the names the page reads, and hands it the checked row; the product update's bottom frame tells the submit's result in words. */
	@Test
	void listFramesDrawTheButtonsThatTheirPagesPress() throws Exception {
		// Matches a line that presses a button as buttonForm.<name>Button, with no slash before it
		// on the line, so commented-out lines and URL text are skipped; for
		// parent.buttonForm.changeButton the group is change.
		Pattern pressed = Pattern.compile("^[^/\\n]*buttonForm\\.(\\w+)Button\\b", Pattern.MULTILINE);
		List<String> failing = new ArrayList<>();
		// Counts every button found, so the test fails if the pattern stops matching anything.
		int pressedButtons = 0;
		// Each entry is a list definition and the view its frame loads, separated by a space.
		for (String list : List.of("inventory.ReturnRecordsListOpMgr ReturnRecordsListOpMgrView", "inventory.FFMCenterList FFMCenterListView", "ubfapprovals.flowAdminList FlowAdminListView",
				"csr.shopperListB2B ShopperListB2B")) {
			String[] names = list.split(" ");
			// The frame is drawn from the definition; its buttons are set up in script as .name =
			// "<name>";.
			String frame = view("NewDynamicListView", "ActionXMLFile=" + names[0] + "&cmd=" + names[1]);
			// The loop's update step counts each pressed button while the matcher moves to the
			// next one.
			for (Matcher button = pressed.matcher(view(names[1], PARAMETERS)); button.find(); pressedButtons++) {
				// A button the page presses that the frame never names is recorded with its
				// definition.
				if (!frame.contains(".name = \"" + button.group(1) + "\";")) {
					failing.add(names[0] + " " + button.group(1));
				}
			}
		}
		assertEquals("", String.join("\n", failing));
		// Guards against the lists drawing no button presses at all, which would make the loop
		// above pass with nothing checked.
		assertTrue(pressedButtons > 5);
		String attributes = view("NewDynamicListView", "ActionXMLFile=catalog.attributeList&cmd=AttributeListView");
		// The attribute list's change button calls the page's function with the selected row that
		// the frame hands over.
		assertTrue(attributes.contains(".action = \"basefrm.changeAttribute(getSelected())\";"), attributes);
		// The bottom frame gets the message key of a successful submit as a parameter.
		String bottom = view("ProductUpdateBottom", "SubmitFinishMessage=ProductUpdateSubmit_Success");
		// The key is shown as readable text in the alert, not as the key itself.
		assertTrue(bottom.contains("alertDialog('Product update submit success');"), bottom);
	}

	/**
	 * A list's buttons that act on a checked row carry their definition's selection, which the list frame's buttons follow; an
	 * organization's address panel shows its address's state, a user's shows the address's empty fields empty; a fulfillment
	 * center's dialog shows its display name and description; the contract's shipping address panel declares no page variable
	 * name (the frame's window.name, which would rename the notebook's frame) and its selection frame holds the address lists;
	 * the URL parser needs no other script, and the tree page's script is served.
	 */
	@Test
	void pagesShowTheirRowsAndIncludeServedScripts() throws Exception {
		// Each entry is a list definition and its view; both lists have a change button.
		for (String list : List.of("policyeditor.policyList PolicyListView", "inventory.FFMCenterList FFMCenterListView")) {
			String[] names = list.split(" ");
			String frame = view("NewDynamicListView", "ActionXMLFile=" + names[0] + "&cmd=" + names[1]);
			// The selection line of the change button must come three lines after its name line in
			// the frame's script; the frame's script layout is fixed, so any other layout fails
			// the match.
			assertTrue(Pattern.compile("\\.name = \"change\";\n.*\n.*\n.*\\.selection = \"single\";").matcher(frame).find(), frame);
		}
		// The server root's folder of the common tools scripts.
		String root = base().replaceFirst("/webapp/.*", "/wcs/javascript/tools/common/");
		// The button script acts on single selection, which the frames' selection settings rely
		// on.
		assertTrue(body((HttpURLConnection) new URL(root + "newbutton.js").openConnection()).contains("selection == \"single\""));
		// The URL parser script must not call defined(, which belongs to another script.
		assertTrue(!body((HttpURLConnection) new URL(root + "URLParser.js").openConnection()).contains("defined("));
		// The target tree of catalog 10101 shows its group, which CATTOGRP links to the catalog.
		assertTrue(view("NavCatTargetTree", "catalogId=10101").contains(">Kettles"));
		// Organization -2000's address is address 7002, whose state CA is written into the form.
		assertTrue(view("OrgEntityAddressView", "orgEntityId=-2000").contains("document.address.state.value  = \"CA\";"));
		// User 8201's address 7003 has only a last name set.
		String user = view("UserAddressView", "memberId=8201");
		// Empty columns must be written as empty strings and never as the word null.
		assertTrue(user.contains("document.address.address1.value  = \"\";") && !user.contains("= \"null\";"), user);
		String center = view("FFMCenterDialogView", "status=change&ffmID=101");
		// Fulfillment center 101's display name and description come from FFMCENTDS in language
		// -1.
		assertTrue(center.contains("ffmCenterDisplayName.value = 'East Depot';") && center.contains("ffmCenterDescription.value = 'Ships the east coast';"), center);
		String shipping = view("ContractShippingAddressPanelView", "contractId=8801");
		// The panel must not declare a script variable called name, which would rename the frame's
		// window.
		assertTrue(shipping.contains("function addressDetailChange(") && !shipping.contains("var name ="), shipping);
		String selection = view("ContractShippingAddressSelectionPanelView", "");
		// The selection panel holds the form and both address lists.
		assertTrue(selection.contains("<form name=\"addressForm\">") && selection.contains("name=\"SelectedAddresses\"") && selection.contains("name=\"AvailableAddresses\""), selection);
		// The gender panel offers M as a checkbox value.
		assertTrue(view("GenderPanelView", "").contains("<INPUT NAME=\"genderValues\" TYPE=\"CHECKBOX\" VALUE=\"M\">"));
		// Each panel opened with no parameters must not print null as a line of text.
		for (String panel : List.of("CityPanelView", "ZipCodePanelView", "PhonePanelView", "EMailPanelView", "CompanyPanelView")) {
			String page = view(panel, "");
			assertTrue(!page.contains("null<BR>"), page);
		}
		// Opens the demographics of user 8201, for whom ROWS stores no demographic values.
		String demographics = view("PropertyDemographicsView", "shrfnbr=8201");
		for (String select : List.of("age", "maritalStatus", "annualIncome")) {
			// Each of the three selects starts with an empty, selected option followed by a real
			// option.
			assertTrue(Pattern.compile("<SELECT name=\"" + select + "\">\\s*<OPTION value=\"\" selected></OPTION>\\s*<OPTION ").matcher(demographics).find(), demographics);
		}
		// Collects every script that the catalog group tree page includes.
		Matcher script = Pattern.compile("<SCRIPT SRC=\"([^\"]+)\"").matcher(view("DynamicTreeView", "XMLFile=catalog.catalogGroupTree"));
		while (script.find()) {
			// Each included script path is requested at the server root, which holds both the root
			// files and the module paths.
			HttpURLConnection served = (HttpURLConnection) new URL(base().replaceFirst("/webapp/.*", script.group(1))).openConnection();
			// The message names the script that was not served.
			assertEquals(200, served.getResponseCode(), script.group(1));
		}
	}

	/** The member group finder keeps a group name with quotes whole in its hidden field; the center dialog shows a malformed id's error as text. */
	@Test
	void pagesShowQuotesAndMarkupCharactersAsText() throws Exception {
		// Group 8102's name contains double quotes, and the finder puts it into a hidden field.
		String groups = view("FindUserGroupView", "startindex=0&listsize=10");
		// The quotes must be written as entities, or the attribute value would end early.
		assertTrue(groups.contains("VALUE=\"The &quot;Kettle&quot; club\""), groups);
		// The ID decodes to 1<2, which is not a number; the dialog shows the error with it.
		String center = view("FFMCenterDialogView", "status=change&ffmID=1%3C2");
		// The less-than sign must appear as an entity and never raw.
		assertTrue(center.contains("1&lt;2") && !center.contains("1<2"), center);
	}

	/** The list pages whose definitions are in the tree answer at the view that the definition's list frame loads (cmd). */
	@Test
	void listDefinitionsNameRegisteredViews() throws Exception {
		// the lists whose pages are not in the tree
		Set<String> noPage = Set.of(("CampaignListView ActionsForActionGroupView ActionsForMemberGroupView ActionsForPolicyView ActionsForResourceView "
				+ "MemberGroupsForPolicyView MemberGroupsForResourceView PoliciesForActionGroupView PoliciesForMemberGroupView ResourceGroupForPolicyView "
				+ "ResourceGroupsForActionGroupView ResourceGroupsForResourceView ResourcesForPolicyView").split(" "));
		// Definition files are XML, so the ampersand between the definition and cmd is written as
		// &amp;; the group is the view that the list frame loads.
		Pattern cmd = Pattern.compile("ActionXMLFile=[\\w.]+&amp;cmd=(\\w+)");
		List<String> failing = new ArrayList<>();
		// Walks every file under the tools definitions folder, in every subfolder.
		try (java.util.stream.Stream<Path> files = Files.walk(Path.of("259_struts/src/main/webapp/WEB-INF/xml/tools"))) {
			// The method reference turns the stream into an Iterable so the loop body can throw
			// checked exceptions.
			for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
				Matcher list = cmd.matcher(Files.readString(file));
				// Only the first cmd in a file is checked; files without one and lists whose pages
				// are not in the tree are skipped.
				if (!list.find() || noPage.contains(list.group(1))) {
					continue;
				}
				// The view gets the seeded parameters; the body is never read.
				HttpURLConnection connection = (HttpURLConnection) new URL(base() + list.group(1) + "?" + PARAMETERS).openConnection();
				connection.setRequestProperty("Cookie", cookies);
				// Only a 400 status is recorded as a failure; any other status, error pages
				// included, passes this check.
				if (connection.getResponseCode() == 400) {
					failing.add(file.getFileName() + " " + list.group(1));
				}
			}
		}
		assertEquals("", String.join("\n", failing));
	}

	/** Every other compiled page of 354-356 answers at its view, in the tools request, with the parameters of the rows loaded here. */
	@Test
	void everyPageOpensAtItsView() throws Exception {
		// Each forward whose path starts with /tools/ names a view that the tools module serves.
		Matcher forward = Pattern.compile("<forward name=\"(\\w+)\" path=\"/tools/")
				.matcher(Files.readString(Path.of("295_tools/src/main/webapp/WEB-INF/struts-config.xml")));
		List<String> failing = new ArrayList<>();
		while (forward.find()) {
			// Pages listed in NOT_YET are skipped, since they do not open at their view.
			if (NOT_YET.contains(forward.group(1))) {
				continue;
			}
			// A page that only its caller opens is requested through the caller's URL, which ends
			// in ? or & so PARAMETERS follows directly; SamplePaymentView, for instance, becomes
			// OrderPaymentResultView?buyPageInfo=SamplePayment&storeId=10001&... while any other
			// view becomes View?storeId=10001&....
			HttpURLConnection connection = (HttpURLConnection) new URL(
					base() + CALLERS.getOrDefault(forward.group(1), forward.group(1) + "?") + PARAMETERS).openConnection();
			connection.setRequestProperty("Cookie", cookies);
			String page = body(connection);
			// A page fails when its status is not 200 or when it prints an exception class; the
			// whole page is recorded for the report.
			if (connection.getResponseCode() != 200 || EXCEPTION.matcher(page).find()) {
				failing.add(forward.group(1) + " " + connection.getResponseCode() + " " + page);
			}
		}
		assertEquals("", String.join("\n", failing));
	}

	/**
	 * Maps a definition's root element to the frame view that opens it, each URL ending with the
	 * parameter that takes the definition's dotted name.
	 */
	private static final Map<String, String> FRAMES = Map.of("dialog", "DialogView?XMLFile=", "notebook", "NotebookView?XMLFile=",
			"wizard", "WizardView?XMLFile=", "action", "NewDynamicListView?ActionXMLFile=", "tree", "DynamicTreeView?XMLFile=");

	/** Every script and style that the compiled tools pages include at the server root or the tools module is served. */
	@Test
	void everyScriptAndStyleThatTheToolsPagesIncludeIsServed() throws Exception {
		// Matches paths such as /wcs/tools/... or /wcs/javascript/tools/... ending in .js or .css,
		// with an optional /webapp prefix; the lookahead rejects a longer extension such as .jsp.
		Pattern included = Pattern.compile("(?:/webapp)?/wcs/(?:javascript/)?tools/[\\w/]+\\.(?:js|css)(?!\\w)");
		// The sorted set removes repeated includes and keeps the failure list in a stable order.
		java.util.TreeSet<String> paths = new java.util.TreeSet<>();
		// Scans the Java source that the JSP compiler generated for the pages, in both folders.
		for (String folder : List.of("src/main/java/org/apache/jsp", "355_jsp/src/main/java")) {
			try (java.util.stream.Stream<Path> pages = Files.walk(Path.of(folder))) {
				for (Path page : (Iterable<Path>) pages.filter(p -> p.toString().endsWith(".java"))::iterator) {
					// All includes in a page are collected, not just the first.
					for (Matcher path = included.matcher(Files.readString(page)); path.find();) {
						paths.add(path.group());
					}
				}
			}
		}
		List<String> failing = new ArrayList<>();
		for (String path : paths) {
			// A path with /webapp goes to the tools module and one without it to the root files,
			// since only the part from /webapp/ on is replaced.
			HttpURLConnection served = (HttpURLConnection) new URL(base().replaceFirst("/webapp/.*", path)).openConnection();
			// The cookies are sent because paths under the tools module may need the session.
			served.setRequestProperty("Cookie", cookies);
			String text = body(served).trim();
			// A path fails if it is not served, is empty, or answers with markup instead of a
			// script or style.
			if (served.getResponseCode() != 200 || text.isEmpty() || text.startsWith("<")) {
				failing.add(path + " " + served.getResponseCode());
			}
		}
		assertEquals("", String.join("\n", failing));
		// Guards against scanning too few pages, which would make the check pass with little
		// tested.
		assertTrue(paths.size() > 60, paths.toString());
	}

	/** Each definition of WEB-INF/xml/tools opens at its frame view: a dialog, notebook or wizard with its panels, a list with its buttons. */
	@Test
	void everyDefinitionOpensAtItsFrame() throws Exception {
		Path tools = Path.of("259_struts/src/main/webapp/WEB-INF/xml/tools");
		// Finds the first line that opens an element with a word name; an XML declaration, a
		// doctype or a comment does not match, because ? and ! are not word characters.
		Pattern root = Pattern.compile("^<(\\w+)[\\s>/]", Pattern.MULTILINE);
		List<String> failing = new ArrayList<>();
		int opened = 0;
		try (java.util.stream.Stream<Path> files = Files.walk(tools)) {
			for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
				String definition = Files.readString(file);
				Matcher element = root.matcher(definition);
				// A definition whose root element has no frame in FRAMES, or that has no such
				// element, is skipped.
				String frame = element.find() ? FRAMES.get(element.group(1)) : null;
				if (frame == null) {
					continue;
				}
				// The definition's dotted name comes from its path below the tools folder, with
				// separators turned into dots and the extension removed:
				// adminconsole/UserWizard.xml becomes adminconsole.UserWizard.
				String name = tools.relativize(file).toString().replace(java.io.File.separatorChar, '.').replaceFirst("\\.xml$", "");
				// The frame URL ends in XMLFile= or ActionXMLFile=, so the name is appended
				// directly before the seeded parameters.
				HttpURLConnection connection = (HttpURLConnection) new URL(base() + frame + name + "&" + PARAMETERS).openConnection();
				connection.setRequestProperty("Cookie", cookies);
				String page = body(connection);
				// The text a frame must show: a list frame shows its first button when its
				// definition has a menu, or else its button list declaration; a tree shows its
				// definition's name; a dialog, notebook or wizard shows the URL of a panel.
				String shows = frame.startsWith("New") ? (definition.contains("<menu") ? "buttonList[0] = new Object();" : "var buttonList") : frame.startsWith("DynamicTree") ? "var XMLFile = \"" + name + "\"" : "page['url'] = '";
				// A frame fails on a status other than 200, on an exception class, or when the
				// expected text is absent.
				if (connection.getResponseCode() != 200 || EXCEPTION.matcher(page).find() || !page.contains(shows)) {
					failing.add(name + " " + connection.getResponseCode() + " " + page);
				}
				// Counts every definition opened, whether it passed or failed.
				opened++;
			}
		}
		assertEquals("", String.join("\n", failing));
		// Guards against finding no definition, which would leave the check empty.
		assertTrue(opened > 0);
	}

	/** The list pages that their list frame first opens without an order (the members list also without a submit status) draw their rows. */
	@Test
	void listPagesOpenedWithoutAnOrderShowTheirRows() throws Exception {
		// Each entry is a view, its parameters after ? and the text its page must show after the
		// first space; none of them passes orderby.
		for (String list : List.of("CollaborationMembersListView?collabId=6001 >wcsadmin</A>", "PoliciesForSiteAdminView?searchOrg=-2001 >KettleViewPolicy<",
				"actiongroupListView? >AllUsersViews<", "auc_bidrule_listView? parent.afterLoads();", "approval_submission_listView? parent.afterLoads();",
				// the contract's product find dialog's search
				"ProductSearchResultsTableView?ActionXMLFile=contract.ContractList&catalogId=10101&categoryId=&categoryDisplayText=&searchActionType=&searchSelectionType=CE"
						+ "&targetView=&targetXML=&srCategoryName=&srCategoryShort=&srCategoryNameType=&srCategoryShortType=&srItemSku=SKU&srItemName=&srItemShort="
						+ "&srItemSkuType=1&srItemNameType=1&srItemShortType=1 parent.afterLoads();")) {
			// Splits at the first ? and the next ? or space: actiongroupListView? >AllUsersViews<
			// becomes the view, empty parameters and the expected text; the long search query
			// holds no other ? or space, so it stays whole.
			String[] names = list.split("[? ]", 3);
			// Start index and list size come first, followed by the entry's own parameters.
			String page = view(names[0], "startindex=0&listsize=10&" + names[1]);
			// The page must show the expected text and no exception class.
			assertTrue(page.contains(names[2]) && !EXCEPTION.matcher(page).find(), page);
		}
	}

	/** The report input pages offer a currency without a description in the store's language (GBP) under its code, beside the others. */
	@Test
	void reportInputPagesOfferCurrenciesWithoutADescriptionUnderTheirCodes() throws Exception {
		// The four report input pages share the currency list.
		for (String report : List.of("MarketPlaceUsageByAllResellerStoresReportInputViewView", "StoreActivityReportInputViewView",
				"OrderStatusReportInputViewView", "ProductSalesReportInputViewView")) {
			String page = view(report, "");
			// GBP has no description in language -1 and is shown by its code; USD is shown by its
			// description.
			assertTrue(page.contains("<OPTION value=GBP>GBP</OPTION>") && page.contains("<OPTION value=USD>US Dollar</OPTION>"), report + " " + page);
		}
	}

	/** The contract's payment and shipping address detail panels show an address without a first line (a user's, with a name only). */
	@Test
	void contractAddressDetailPanelsShowAnAddressWithoutAFirstLine() throws Exception {
		// Each entry is a panel view and the word that its prompt names, separated by a space.
		for (String panel : List.of("ContractPaymentDialogAddressDetailPanelView payment", "ContractShippingAddressDetailPanelView shipping")) {
			// Address 7003 has a last name only, with no first address line.
			String page = view(panel.split(" ")[0], "contractId=8801&AddressId=7003");
			// The prompt carries the word from the entry, and the page must print no exception
			// class.
			assertTrue(page.contains("Contract " + panel.split(" ")[1] + " address detail prompt") && !EXCEPTION.matcher(page).find(), page);
		}
	}

	/**
	 * Pages opened as their callers open them, without a parameter that others pass: the discount report's input by the
	 * discount list (no page name), the kit notebook's layout (no catalog entry), the account lockout dialog for a new policy.
	 */
	@Test
	void pagesOpenWithoutTheParametersTheirCallersOmit() throws Exception {
		// Opened without a page name, as the discount list opens it.
		String report = view("RuleBasedDiscountReportInputViewView", "calcodeId=7101");
		// The calculation code passed in is written into the page's script.
		assertTrue(report.contains("var calCodeId = '7101';") && !EXCEPTION.matcher(report).find(), report);
		// Opened without a catalog entry, as the kit notebook opens it.
		String kit = view("KitLayoutView", "XMLFile=catalog.KitNotebook");
		assertTrue(kit.contains("KitContentsView") && !EXCEPTION.matcher(kit).find(), kit);
		// Opened without any ID, as for a new policy.
		String lockout = view("AccLckPolDialogView", "");
		// The empty ID is written as an empty script string, never as the word null.
		assertTrue(lockout.contains("var id = \"\";") && !lockout.contains("\"null\""), lockout);
	}

	/** The order wizards' shipping pages show a page of the order's items: of an order with two, one at list size 1. */
	@Test
	void orderShippingPagesShowOnePageOfTheOrdersItems() throws Exception {
		// Both shipping pages are checked with the same order and paging.
		for (String shipping : List.of("OrderShippingPageB2BView", "OrderShippingPageB2CView")) {
			// Order 4005 has two items, 4206 and 4207; a list size of 1 asks for one of them.
			String page = view(shipping, "firstOrderId=4005&startindex=0&listsize=1");
			// The inequality holds only when exactly one of the two item IDs is on the page, and
			// the page reports the total of 2 items.
			assertTrue(page.contains("OrderId_4206") != page.contains("OrderId_4207") && page.contains("return 2;"), page);
		}
	}
}
