/*
 * Serves the contract catalog-filter page. It takes the CommandContext from the request, activates
 * store and catalog-filter data beans, and writes an HTML frameset. The page's script block holds
 * a client-side model: `cfm.JROM` has the header fields and the filter rows, `cfm.JPOM` has the
 * adjustments, and there is a price-list policy array, plus functions that return localized text
 * from a resource bundle. Everything runs top to bottom in one service method. A missing context
 * ends the request early. Errors while loading filters or policies become a script `alertDialog`
 * call. Any other Throwable goes to the page context's exception handling, and the page context is
 * always released.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.contract.helper.ECContractConstants;
import com.ibm.commerce.tools.contract.beans.CatalogFilterDataBean;
import com.ibm.commerce.tools.contract.beans.MemberDataBean;
import com.ibm.commerce.tools.contract.beans.PolicyDataBean;
import com.ibm.commerce.tools.contract.beans.PriceTCMasterCatalogWithFilteringDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet whose whole response is built in `_jspService`. Its only class-level state is the static
 * one-time init flag.
 */
public class _CatalogTree extends HttpJspBase {

    static final String fHeader = "";

    /**
     * Static, so one flag serves every instance. It turns true after the first request has run
     * `_jspx_init` under the lock in `_jspService`.
     */
    private static  boolean _jspx_inited = false;
    /**
     * Has an empty body, so the first-request init step only sets the flag.
     */
    public final void _jspx_init() throws JspException {
    }


    /**
     * Runs once per request. All data lives in locals, so requests share nothing but the init
     * flag.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException {
        // These start as null so the catch and finally blocks can tell how far setup got before a
        // failure.
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

	    String errorPage = null;
        // Any tags pushed onto this stack are released in the finally block, most recent first.
        Stack _jspx_iFrameStack = new Stack();
        Object occuringError = null;

        try {
            // Double-checked init: the unsynchronized test skips the lock once the flag is set,
            // and the second test inside the lock stops two first requests from both running
            // `_jspx_init`.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments are: no error page URL, no session (false), an 8192-byte output buffer,
            // and autoflush on. Once more than 8192 bytes have been written, earlier output may
            // already be flushed, and the catch block can no longer clear it.
            pageContext = _jspxFactory.getPageContext(this,
                request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            // `_jspx_out` keeps the page writer so the catch block can return to it even if `out`
            // has changed.
            _jspx_out = out = pageContext.getOut();

out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n\r\n");
// Written into the page as an HTML comment, so it reaches the browser but does not display.
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// Replaces the ISO-8859-1 content type set above with UTF-8.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
	
	response.setHeader("Pragma","No-cache");
	
out.write("\r\n");

	response.setDateHeader("Expires", 0);

out.write("\r\n");

	response.setHeader("Cache-Control","no-cache");

out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// A second comment block and DOCTYPE, so the response carries two DOCTYPE lines.
out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n\r\n");

		CommandContext cmdContext = null;
		Locale locale = null;
		Integer storeId = null;
		String localeId = null;
		
		// The context must be set as a request attribute before this page runs. Without it, the
		// page writes a plain-text message and returns, and the finally block still releases the
		// page context.
		cmdContext = (CommandContext) request.getAttribute("CommandContext");
		if (cmdContext == null) {
			out.println("CommandContext is null");
			return;
		} else {
			// Language, store and locale all come from the context. The store id keys the
			// store-entity bean below, and the locale picks the CSS file, the resource bundle and
			// the timestamp formatting.
			localeId = cmdContext.getLanguageId().toString();
			storeId = cmdContext.getStoreId();
			locale = cmdContext.getLocale();
			Long userId = cmdContext.getUserId();
		}


StoreEntityDataBean seDB = new StoreEntityDataBean();
seDB.setDataBeanKeyStoreEntityId(storeId.toString());
DataBeanManager.activate(seDB, request);
String storeOwner = seDB.getMemberId().toString();
String identifier = seDB.getIdentifier().toString();

// This table supplies every localized string on the page, looked up by key. A null table is only
// reported in the output; the page keeps running.
Hashtable hashtable = (Hashtable) ResourceDirectory.lookup("contract.contractRB", locale);
if (hashtable == null) {
	out.println("Contracts resources bundle is null");
}


	boolean hasContractId = false;
	boolean hasAccountId = false;
	int index = 0;
	String contractId = null;
	String accountId = null;
	// Any exception from reading the parameter is swallowed, leaving `contractId` null and
	// `hasContractId` false, just as when the parameter is absent.
	try{
		contractId = cmdContext.getRequestProperties().getString("contractId");
		// An empty value counts as absent. For example, `contractId=` gives a length of 0, so the
		// flag stays false.
		if (contractId != null && contractId.length() > 0) {
			hasContractId = true;
		}
	}catch(Exception e){}
	// Same handling as for `contractId`. Any exception or empty value leaves `hasAccountId` false.
	try{
		accountId = cmdContext.getRequestProperties().getString("accountId");
		if (accountId != null && accountId.length() > 0) {
			hasAccountId = true;
		}
	}catch(Exception e){}
	
	
out.write("\r\n\r\n\r\n");
out.write("\r\n\r\n");
	

// The mode is set before activation so the activation runs in that mode.
PriceTCMasterCatalogWithFilteringDataBean catalogFiltersDBean = new PriceTCMasterCatalogWithFilteringDataBean();
catalogFiltersDBean.setDatabeanMode(0);

// restrict the data bean to the given contract when one was passed in
if( hasContractId ){
	// A non-numeric `contractId` makes the Long constructor throw. The outer catch takes that
	// exception, so no filter data is written.
	catalogFiltersDBean.setContractId(new Long(contractId));
}

// Activates after the setters, so a contract id passed in limits the data the bean loads.
DataBeanManager.activate(catalogFiltersDBean,  request);

// The store is taken from the filter bean's store id, not from the context. Its identifier is what
// `getStoreName()` returns in the script.
StoreDataBean store = new StoreDataBean();
store.setStoreId(catalogFiltersDBean.getStoreId().toString());
DataBeanManager.activate(store, request);
identifier = store.getIdentifier();


out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n\r\n<link rel=stylesheet href=\"");
// Picks the stylesheet for the request locale.
out.print(UIUtil.getCSSFile(locale));
// Builds the empty model roots before any rows are added. `JPOM` starts with one entry, so later
// `addToJPOM` calls add to a non-empty array.
out.write("\" type=\"text/css\"> \r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/CatalogFilter.js\"></SCRIPT>\r\n\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n///////////////////////////////////////\r\n// Defining the JROM and JLOM model\r\n///////////////////////////////////////\r\n\r\nvar debug=false; // global flag to turn on alerts.\r\n\r\nvar cfm = new Object();\r\ncfm.JROM = new Object();\r\ncfm.JROM.rows = new Array();\r\ncfm.JLOM = new Array();\r\n\r\ncfm.JPOM = new Array();\r\ncfm.JPOM[0] = ");
out.print("99999");
out.write(";  // the 0% adjustment is always primed into the JPOM\r\n\r\n");

	
	// Covers the header fields and every filter row. An exception here writes an `alertDialog`
	// call with the load-error text, and the script written before the failure stays in the
	// output.
	try{
	
out.write("\r\n\tcfm.JROM.storeId = '");
// Values printed without `toJavaScript` go out as their string form inside single quotes. Only the
// identifier and owner fields are escaped.
out.print(catalogFiltersDBean.getStoreId());
out.write("';\r\n\tcfm.JROM.contractId = '");
out.print(catalogFiltersDBean.getContractId());
out.write("';\r\n\tcfm.JROM.termConditionId = '");
out.print(catalogFiltersDBean.getTermConditionId());
out.write("';\r\n\tcfm.JROM.includeEntireCatalog = '");
out.print(catalogFiltersDBean.getIncludeEntireCatalog());
out.write("';\r\n\tcfm.JROM.catalogReferenceNumber = '");
out.print(catalogFiltersDBean.getCatalogReferenceNumber());
out.write("';\r\n\tcfm.JROM.catalogIdentifier = '");
out.print(UIUtil.toJavaScript(catalogFiltersDBean.getCatalogIdentifier()));
out.write("';\r\n");
 // The owner object is written only when the bean has one. Otherwise `cfm.JROM.catalogOwner` stays
 // undefined in the script, and the debug dump below receives undefined.
 if(catalogFiltersDBean.getCatalogOwner() != null){ 
out.write("\r\n\t\tcfm.JROM.catalogOwner = new Member('");
out.print(UIUtil.toJavaScript(catalogFiltersDBean.getCatalogOwner().getMemberType()));
out.write("',\r\n\t\t\t\t\t\t'");
out.print(UIUtil.toJavaScript(catalogFiltersDBean.getCatalogOwner().getMemberDN()));
out.write("',\r\n\t\t\t\t\t\t'");
out.print(UIUtil.toJavaScript(catalogFiltersDBean.getCatalogOwner().getMemberGroupName()));
out.write("',\r\n\t\t\t\t\t\t'");
out.print(UIUtil.toJavaScript(catalogFiltersDBean.getCatalogOwner().getMemberGroupOwnerMemberType()));
out.write("',\r\n\t\t\t\t\t\t'");
out.print(UIUtil.toJavaScript(catalogFiltersDBean.getCatalogOwner().getMemberGroupOwnerMemberDN()));
out.write("')\r\n");
 } 
 // Same rule as the catalog owner: `cfm.JROM.contractOwner` is assigned only when the bean returns
 // an owner.
 if(catalogFiltersDBean.getContractOwner() != null){ 
out.write("\r\n\t\tcfm.JROM.contractOwner = new Member('");
out.print(UIUtil.toJavaScript(catalogFiltersDBean.getContractOwner().getMemberType()));
out.write("',\r\n\t\t\t\t\t\t   '");
out.print(UIUtil.toJavaScript(catalogFiltersDBean.getContractOwner().getMemberDN()));
out.write("',\r\n\t\t\t\t\t\t   '");
out.print(UIUtil.toJavaScript(catalogFiltersDBean.getContractOwner().getMemberGroupName()));
out.write("',\r\n\t\t\t\t\t\t   '");
out.print(UIUtil.toJavaScript(catalogFiltersDBean.getContractOwner().getMemberGroupOwnerMemberType()));
out.write("',\r\n\t\t\t\t\t\t   '");
out.print(UIUtil.toJavaScript(catalogFiltersDBean.getContractOwner().getMemberGroupOwnerMemberDN()));
out.write("')\r\n");
 } 
// Placeholders are written first (-1 for the states, the localized not-available text for the
// times). The conditional assignments below come later in the script, so they override a
// placeholder only when the bean value is non-null.
out.write("\r\n\t// setup default values\r\n\tcfm.JROM.contractLastUpdateTime = '");
out.print(catalogFiltersDBean.getContractLastUpdateTime());
out.write("';\r\n\tcfm.JROM.contractState = '-1';\r\n\tcfm.JROM.tcLastUpdateTime = '");
out.print(UIUtil.toJavaScript((String) hashtable.get("lastUpdateNA")));
out.write("';\r\n\tcfm.JROM.publishStatus = '-1';\r\n\tcfm.JROM.publishTime = '");
out.print(UIUtil.toJavaScript((String) hashtable.get("lastUpdateNA")));
out.write("';\r\n\t\r\n\t// reset values based on non-null results\r\n");
if( catalogFiltersDBean.getContractState() != null){
out.write("\t\r\n\t\tcfm.JROM.contractState = '");
out.print(catalogFiltersDBean.getContractState());
out.write("';\r\n");
}
if(catalogFiltersDBean.getTClastUpdateTime() != null){
out.write("\r\n\t\t// this is the value displayed in the title bar as the last update time.\r\n\t\tcfm.JROM.tcLastUpdateTime = '");
// The term-and-condition timestamp is formatted for the request locale before it is placed in the
// script.
out.print(TimestampHelper.getDateTimeFromTimestamp(catalogFiltersDBean.getTClastUpdateTime(), locale));
out.write("';\r\n");
}
if(catalogFiltersDBean.getFilterPublishStatus() != null){
out.write("\t\r\n\t\tcfm.JROM.publishStatus = '");
out.print(catalogFiltersDBean.getFilterPublishStatus());
out.write("';\t\r\n");
}
if(catalogFiltersDBean.getFilterPublishTime() != null){
out.write("\r\n\t\tcfm.JROM.publishTime = '");
out.print(TimestampHelper.getDateTimeFromTimestamp(catalogFiltersDBean.getFilterPublishTime(), locale));
out.write("';\r\n");
}
out.write("\r\n\t// Getting constants from the databean.\t\r\n\tcfm.JROM.DEFAULT_ITEM_PRECEDENCE = '");
out.print("999999");
out.write("';\r\n\tcfm.JROM.DEFAULT_PRODUCT_PRECEDENCE = '");
out.print("99999");
out.write("';\r\n\tcfm.JROM.MAXIMUM_CATENTRY_LEVEL_ADJUSTMENTS = ");
// Printed without quotes, so the script sees a number. The status and type codes below are quoted
// and compared as strings.
out.print(10);
out.write(";\r\n\r\n\tcfm.JROM.PUBLISH_STATUS_SUCCESS = '");
out.print(1);
out.write("';\r\n\tcfm.JROM.PUBLISH_STATUS_INPROGRESS = '");
out.print(2);
out.write("';\t\r\n\tcfm.JROM.PUBLISH_STATUS_FAILED = '");
out.print(3);
out.write("';\r\n\tcfm.JROM.CONTRACT_STATUS_INPROGRESS = '");
// `init()` in the script compares `cfm.JROM.contractState` with this value to decide whether to
// show the deployment-in-progress dialog.
out.print( ECContractConstants.EC_STATE_DEPLOY_IN_PROGRESS );
out.write("';\r\n\t\r\n\t// if there is no shared catalog, then this tool is effectively disabled\t\r\n\tcfm.JROM.hasSharedCatalog = ");
// The boolean prints as true or false without quotes. It is a script boolean that `init()`
// negates.
out.print(catalogFiltersDBean.hasSharedCatalog());
out.write(";\r\n\t\r\n\tcfm.JROM.FILTER_TYPE_CATALOG = '");
// Filter-type codes. The loop below tests `isFilterType(2)`, which matches `FILTER_TYPE_CATENTRY`
// here. The server-side checks and these script constants must stay in step.
out.print(0);
out.write("';\r\n\tcfm.JROM.FILTER_TYPE_CATEGORY = '");
out.print(1);
out.write("';\r\n\tcfm.JROM.FILTER_TYPE_CATENTRY = '");
out.print(2);
out.write("';\r\n\tcfm.JROM.FILTER_TYPES = new Array(\"Catalog\", \"Category\", \"Catentry\");\r\n\t\t\t\r\n\tcfm.JROM.FILTER_TYPE_PREFIXES = new Array(\"CA\", \"CG\", \"CE\");\r\n\t\r\n\tcfm.JROM.ENTITLEMENT_TYPE_EXCLUDE = '");
out.print(0);
out.write("';\r\n\tcfm.JROM.ENTITLEMENT_TYPE_INCLUDE = '");
out.print(1);
out.write("';\r\n\tcfm.JROM.ENTITLEMENT_TYPES = new Array(\"Exclude\", \"Include\");\r\n\r\n\tcfm.JROM.ACTION_TYPE_NOACTION = '");
// Action-type codes. The loop's `isActionType(3)` check matches `ACTION_TYPE_DELETE`, so rows with
// that code never reach the script.
out.print(0);
out.write("';\r\n\tcfm.JROM.ACTION_TYPE_NEW = '");
out.print(1);
out.write("';\r\n\tcfm.JROM.ACTION_TYPE_UPDATE = '");
out.print(2);
out.write("';\r\n\tcfm.JROM.ACTION_TYPE_DELETE = '");
out.print(3);
out.write("';\r\n\tcfm.JROM.ACTION_TYPES = new Array(\"noaction\", \"new\", \"update\", \"delete\");\t\r\n\r\n\tcfm.JROM.areButtonsDisabled = true; // default when the tree is first loaded...\r\n\t\r\n\talertDebug(\"storeId=\"+cfm.JROM.storeId);\r\n\talertDebug(\"contractId=\"+cfm.JROM.contractId);\r\n\talertDebug(\"termConditionId=\"+cfm.JROM.termConditionId);\r\n\talertDebug(\"includeEntireCatalog=\"+cfm.JROM.includeEntireCatalog);\r\n\talertDebug(\"catalogRefenceNumber=\"+cfm.JROM.catalogReferenceNumber);\r\n\talertDebug(\"catalogIdentifier=\"+cfm.JROM.catalogIdentifier);\r\n\talertDebug(\"catalogOwner=\"+dumpObject(cfm.JROM.catalogOwner));\r\n\talertDebug(\"hasSharedCatalog=\"+cfm.JROM.hasSharedCatalog);\r\n\talertDebug(\"contractOwner=\"+dumpObject(cfm.JROM.contractOwner));\r\n\talertDebug(\"contractLastUpdateTime=\"+cfm.JROM.contractLastUpdateTime);\r\n\talertDebug(\"contractState=\"+cfm.JROM.contractState);\r\n\talertDebug(\"tcLastUpdateTime=\"+cfm.JROM.tcLastUpdateTime);\r\n\talertDebug(\"publishStatus=\"+cfm.JROM.publishStatus);\r\n\talertDebug(\"publishTime=\"+cfm.JROM.publishTime);\r\n\t\r\n");

	// `size()` is called again on every pass, and each index is read back through
	// `getCatalogFilter(j)`.
	for( int j = 0; j < catalogFiltersDBean.getCatalogFilters().size(); j++){
		CatalogFilterDataBean catalogFilterDBean = catalogFiltersDBean.getCatalogFilter(j);		
		// filters marked for deletion (action type 3) are skipped
		if( !catalogFilterDBean.isActionType(3) ){
	

// Rows are stored under their node reference number. If two filters share a number, the later row
// replaces the earlier one in `cfm.JROM.rows`.
out.write("\r\n\r\n\t\t\tcfm.JROM.rows['");
out.print(catalogFilterDBean.getNodeReferenceNumber());
out.write("'] = new JROMrow('");
out.print(catalogFilterDBean.getNodeReferenceNumber());
out.write("', \r\n\t\t\t\t\t\t\t\t\t");
// Precedence and adjustment go out unquoted, so the row constructor gets numbers. The type and
// reference fields are quoted strings.
out.print(catalogFilterDBean.getPrecedence());
out.write(",\r\n\t\t\t\t\t\t\t\t\t'");
out.print(catalogFilterDBean.getFilterType());
out.write("',\r\n\t\t\t\t\t\t\t\t\t'");
out.print(catalogFilterDBean.getReferenceNumber());
out.write("', \r\n\t\t\t\t\t\t\t\t\t'");
out.print(catalogFilterDBean.getEntitlementType());
out.write("', \r\n\t\t\t\t\t\t\t\t\t'");
// A null synched value throws here. The catch below takes it, and no further rows are written.
out.print(catalogFilterDBean.getSynched().toString());
out.write("', \r\n\t\t\t\t\t\t\t\t\t");
out.print(catalogFilterDBean.getAdjustment());
out.write(");\r\n\t\t\t\t\t\t\t\t\t\r\n\t\t\talertDebug('Adding JROM Row!\\n'+dumpObject(cfm.JROM.rows['");
out.print(catalogFilterDBean.getNodeReferenceNumber());
out.write("']));\r\n");
	
				// catentry filters (filter type 2) contribute their adjustment to the JPOM
				if( catalogFilterDBean.isFilterType( 2 ) ){

// Each catentry-level adjustment is added to JPOM. For example, an adjustment of -10 writes
// `addToJPOM(new Number(-10))`.
out.write("\r\n\t\t\t\taddToJPOM(new Number(");
out.print(catalogFilterDBean.getAdjustment());
out.write("));\r\n");
				}
			}
		}
	}catch(Exception e){

// Reports the failure in the browser rather than on the server. The key is the same one the policy
// section uses.
out.write("\r\n\talertDialog(\"");
out.print(UIUtil.toJavaScript((String) hashtable.get("loadFiltersErrorMessage")));
out.write("\");\r\n");

		
	}

// The array is reset before the policy loop. Each policy is appended at the current length, so the
// array order matches the order of `getPolicyList()`.
out.write("\r\n\r\n// put together the list of price policies associated with this TC\r\ncfm.JROM.priceListPolicyArray = new Array();\r\n");
	
	try{

		PolicyDataBean[] policies = catalogFiltersDBean.getPriceListPolicies().getPolicyList();
		for( int j = 0; j < policies.length; j++ ){
			PolicyDataBean policyDBean = policies[j];

			// A member bean is activated once per policy to get the owner's type, DN and group
			// fields for the Member object.
			MemberDataBean policyOwnerDBean = new MemberDataBean();
			policyOwnerDBean.setId(policyDBean.getStoreMemberId());
			DataBeanManager.activate(policyOwnerDBean, request);

	
out.write("\r\n\r\ncfm.JROM.priceListPolicyArray[cfm.JROM.priceListPolicyArray.length] =\r\n\t\t\t\r\n\t\t\tnew PolicyObject('");
out.print(UIUtil.toJavaScript(policyDBean.getShortDescription()));
out.write("',\r\n\t\t\t\t\t'");
out.print(UIUtil.toJavaScript(policyDBean.getPolicyName()));
out.write("',\r\n\t\t\t\t\t'");
out.print(policyDBean.getId());
out.write("',\r\n\t\t\t\t\t'");
out.print(UIUtil.toJavaScript(policyDBean.getStoreIdentity()));
out.write("',\r\n\t\t\t\t\tnew Member('");
out.print(UIUtil.toJavaScript(policyOwnerDBean.getMemberType()));
out.write("',\r\n\t\t\t\t\t\t   '");
out.print(UIUtil.toJavaScript(policyOwnerDBean.getMemberDN()));
out.write("',\r\n\t\t\t\t\t\t   '");
out.print(UIUtil.toJavaScript(policyOwnerDBean.getMemberGroupName()));
out.write("',\r\n\t\t\t\t\t\t   '");
out.print(UIUtil.toJavaScript(policyOwnerDBean.getMemberGroupOwnerMemberType()));
out.write("',\r\n\t\t\t\t\t\t   '");
out.print(UIUtil.toJavaScript(policyOwnerDBean.getMemberGroupOwnerMemberDN()));
out.write("')\r\n                                        );\r\nalertDebug(\"Price Policy[\"+cfm.JROM.priceListPolicyArray.length+\"]=\"+dumpObject(cfm.JROM.priceListPolicyArray[cfm.JROM.priceListPolicyArray.length-1]));\r\n\t\t     \r\n\t");

		}

	}catch(Exception e){
		
// A failure in any policy lookup stops the loop. Policies already written stay in the array, and
// the alert follows them.
out.write("\r\n\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String) hashtable.get("loadFiltersErrorMessage")));
out.write("\");\r\n\t");

	}

	
// The model getters let other frames read this page's data. Each text function returns a bundle
// entry passed through `toJavaScript`, so quotes in the translated text do not break the string
// literals.
out.write("\r\n\r\n\r\n//displayJROM();\r\n//displayJLOM();\r\nalertDebug(\"JROM Loaded!\");\r\nalertDebug(\"JPOM Loaded!\\n\"+printJPOM());\r\n\r\n// This function returns the JROM object\r\nfunction getJROM(){\r\n\treturn cfm.JROM;\r\n}\r\n\r\n// This function returns the JROM array of rows\r\nfunction getJROMRows(){\r\n\treturn cfm.JROM.rows;\r\n}\r\n\r\n// This function returns the JLOM array of rows\r\nfunction getJLOM(){\r\n\treturn cfm.JLOM;\r\n}\r\n\r\n// This function returns the JPOM hash table\r\nfunction getJPOM() {\r\n\treturn cfm.JPOM;\r\n}\r\n\r\n// This function returns the NL text of the cancel message\r\nfunction getCancelMessageNLText(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("cancelMessage")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the message displayed when the user clicks on an excluded node.\r\nfunction getNotExpandableNLText(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("notExpandableMessage")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the generic error message\r\nfunction getGenericErrorMessageText(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("catalogFiltersNotSaved")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the concurrency error message\r\nfunction getConcurrencyErrorMessageText(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("concurrencyErrorMessage")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the error message when publishing is not complete\r\nfunction getPublishNotCompleteErrorMessageText(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("publishingInProgressMessage")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the \"Cancel Settings\" menu item\r\nfunction getCancelSettingsMenuText(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("cancelsettings")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the \"Exclude\" menu item\r\nfunction getExcludeMenuText(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("exclude")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the \"Calculate Price\" menu item\r\nfunction getCalculatePriceMenuText(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("calculatePrice")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the confirmation message for exclusion.\r\nfunction getConfirmExclusionMessageText(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("confirmExcludeMessage")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the indicator message.\r\nfunction getIndicatorMessage(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("indicatorMessage")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the \"calculating Price\" indicator message.\r\nfunction getCalculateMessage(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("calculateMessage")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the \"calculating Price\" indicator message.\r\nfunction getLoadingMessage(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("generalLoadingMessage")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the category \"SetPriceAdjustment\" menu text.\r\nfunction getCategorySetPriceAdjustmentMenuText(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("adjustCategory")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the catentry \"SetPriceAdjustment\" menu text.\r\nfunction getCatentrySetPriceAdjustmentMenuText(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("adjustCatentry")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the reseller category adjustment text.\r\nfunction getResellerAdjustmentText(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("fixed")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the bundle adjustment text.\r\nfunction getBundleAdjustmentText(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("bundle")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the kit adjustment text.\r\nfunction getKitAdjustmentText(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("kit")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the message when price calculation cannot be performed .\r\nfunction getCannotPerformCalculatePriceMessageText(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("cannotPerformCalculatePriceMessage")));
out.write("\";\r\n}\r\n\r\n// This function returns the NL text displayed when the user tries to display an unready IFRAME.\r\nfunction getIFRAMEnotLoadedMessage(){\r\n\treturn \"");
out.print(UIUtil.toJavaScript((String) hashtable.get("iframeNotLoaded")));
out.write("\";\r\n}\r\n\r\n// This function returns the reseller store name.\r\nfunction getStoreName(){\r\n\treturn \"");
// Uses the identifier of the store bean activated from the filter bean's store id.
out.print(UIUtil.toJavaScript(identifier));
// Defined on the content frame of the top window, and it reads this page's tree frame. It returns
// false only while that frame shows the deployment-in-progress panel.
out.write("\";\r\n}\r\n\r\ntop.mccmain.mcccontent.isInsideWizard = function() {\r\n\tif(document.getElementById(\"tree\").src == \"/webapp/wcs/tools/servlet/ContractCatalogFilterDeploymentInProgressPanel\"){\t\r\n\t\treturn false;\r\n\t}else{\r\n\t\treturn true;\r\n\t}\r\n}\r\n\r\nfunction validatePanelData(){\r\n\tif(!tree.hasExplicitSettings(tree.tree)){\t\t\r\n\t\tif(!confirmDialog(\"");
out.print(UIUtil.toJavaScript((String) hashtable.get("validateNoSettingMessage")));
out.write("\")){\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\t\r\n\tif(!tree.doesExcludedNodeHaveIncludedParent(tree.tree)){\r\n\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String) hashtable.get("validateExcludedNodeWithNoParentIncludedMessage")));
out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\t\t\r\n\treturn true;\r\n}\r\n\r\nfunction getContractNVP()\r\n{\r\n\tif (");
// Both the flag and the id are written into the script. When the flag is false, `getContractNVP()`
// returns an empty string, and the dialog and tree URLs get no `contractId` parameter.
out.print(hasContractId);
out.write(" == true) {\r\n\t\treturn \"&contractId=");
out.print(contractId);
// The in-progress check comes first. If either the contract state or the publish status is in
// progress, the refresh dialog replaces the content, and the shared-catalog test never runs.
out.write("\";\r\n\t} else {\r\n\t\treturn \"\";\r\n\t}\r\n}\r\n\r\nfunction init(){\r\n\t// if either the contract or the TC state is \"in progress\" then replace the tree frame to show the \"in progress, please reload\" frame.\r\n\tif (cfm.JROM.contractState == cfm.JROM.CONTRACT_STATUS_INPROGRESS ||\r\n\t   cfm.JROM.publishStatus == cfm.JROM.PUBLISH_STATUS_INPROGRESS){\t\r\n\t        top.setContent(\"");
out.print(UIUtil.toHTML((String) hashtable.get("genericCatalogFilterTitle")));
out.write("\", \r\n\t        \t\t\"/webapp/wcs/tools/servlet/DialogView?XMLFile=contract.CatalogFilterRefreshDialog&mode=deploymentInProgress\" + getContractNVP(), \r\n\t        \t\tfalse);\r\n\t}\r\n\t// if this store does not have a shared catalog, then the catalog filter is disabled\r\n\telse if (! cfm.JROM.hasSharedCatalog && \"");
// The flag is printed inside quotes, so the test is a string comparison. The no-shared-catalog
// dialog appears only when there is no shared catalog and no contract id was given; otherwise
// `init()` loads the tree.
out.print(hasContractId);
out.write("\" == \"false\") {\r\n\t        top.setContent(\"");
out.print(UIUtil.toHTML((String) hashtable.get("genericCatalogFilterTitle")));
// `init` runs on frameset load and sets the tree frame's source. Until then the tree frame shows a
// blank page.
out.write("\", \r\n\t        \t\t\"/webapp/wcs/tools/servlet/DialogView?XMLFile=contract.CatalogFilterNoSharedCatalogDialog&mode=noSharedCatalog\" + getContractNVP(), \r\n\t        \t\tfalse);\r\n\t}\t\t\t\t\r\n\telse{\r\n\t\tdocument.getElementById(\"tree\").src = \"/webapp/wcs/tools/servlet/DynamicTreeView?XMLFile=contract.CatalogFilterTree\" + getContractNVP();\r\n\t\ttitleFrame.showCatalogFilterTitleDivision();\r\n\t}\r\n}\r\n\r\nfunction disableDialogButtons() {\t\r\n\tparent.NAVIGATION.document.getElementsByName(\"OKButton\")[0].disabled = true;\r\n\tparent.NAVIGATION.document.getElementsByName(\"CancelButton\")[0].disabled = true;\r\n\tparent.NAVIGATION.document.getElementsByName(\"OKButton\")[0].style.background = '#1C5890';\r\n\tparent.NAVIGATION.document.getElementsByName(\"CancelButton\")[0].style.background = '#1C5890';\r\n\r\n\tcfm.JROM.areButtonsDisabled = true;\r\n}\r\n\r\nfunction enableDialogButtons() {\t\r\n\tparent.NAVIGATION.document.getElementsByName(\"OKButton\")[0].disabled = false;\r\n\tparent.NAVIGATION.document.getElementsByName(\"CancelButton\")[0].disabled = false;\r\n\tparent.NAVIGATION.document.getElementsByName(\"OKButton\")[0].style.background = '#2A70B0';\r\n\tparent.NAVIGATION.document.getElementsByName(\"CancelButton\")[0].style.background = '#2A70B0';\r\n\r\n\tcfm.JROM.areButtonsDisabled = false;\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<FRAMESET framespacing=\"0\" border=\"0\" frameborder=\"0\" rows=\"11%, 89%\" onload=\"init();\">\r\n\t<FRAME name=\"titleFrame\" id=\"titleFrame\" src=\"/webapp/wcs/tools/servlet/ContractCatalogFilterTitlePanel\" name=\"titleFrame\" title=\"");
out.print(UIUtil.toJavaScript((String) hashtable.get("catalogTreeTitlePanel")));
out.write("\">\r\n\t<FRAME name=\"tree\" id=\"tree\" src=\"/wcs/tools/common/blank.html\" name=\"tree\" title=\"");
out.print(UIUtil.toJavaScript((String) hashtable.get("catalogTreePanel")));
out.write("\">\r\n</FRAMESET>\t\r\n\t\t\r\n</HTML>\r\n\r\n \r\n");
 
        } catch (Throwable t) {
            // Returns to the page writer and drops buffered output that has not been flushed, so
            // the error handling does not add to a half-written page. Output that autoflush has
            // already sent cannot be taken back.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // `pageContext` is null only if the failure came before it was obtained. In that case
            // the Throwable is not passed on.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on every exit, including the early return when the CommandContext is missing.
            while (!_jspx_iFrameStack.empty()) {
                ((Tag) _jspx_iFrameStack.pop()).release();
            }
            // Returns the page context to the factory. The null check covers failures that
            // happened before the factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
