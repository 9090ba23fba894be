/*
 * Renders the catalog filter page of the contract tools: an HTML frameset whose head script builds
 * a browser-side model, cfm, from server data for one contract. Request properties from the
 * CommandContext choose the contract, the hosting and base-contract modes and an optional store. A
 * PriceTCMasterCatalogWithFilteringDataBean is configured and activated first, and its store id,
 * base contract id, filters, owners and price policies feed every later step. The contract's own
 * filters go into cfm.JROM, the filters of its base contract and every ancestor above it go into
 * cfm.parentJROM, and fixed custom prices go into cfm.FIXED and cfm.parentFIXED; nearer contracts
 * take precedence over farther ones. Localized texts come from the contractsRB resource table,
 * failures while loading filters or policies become alertDialog calls in the generated script, and
 * any other throwable clears the buffer and goes to the page context's exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.contract.helper.ECContractConstants;
import com.ibm.commerce.contract.util.ContractCmdUtil;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.price.commands.PriceCalculationHelper;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.contract.beans.CatalogFilterDataBean;
import com.ibm.commerce.tools.contract.beans.ContractDataBean;
import com.ibm.commerce.tools.contract.beans.CustomPricingTCDataBean;
import com.ibm.commerce.tools.contract.beans.MemberDataBean;
import com.ibm.commerce.tools.contract.beans.PolicyDataBean;
import com.ibm.commerce.tools.contract.beans.PolicyListDataBean;
import com.ibm.commerce.tools.contract.beans.PriceTCMasterCatalogWithFilteringDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet for the page; HttpJspBase handles the servlet lifecycle and passes each request to
 * _jspService. The class holds only static fields, so all model data lives in locals of
 * _jspService.
 */
public class _CatalogTree extends HttpJspBase {

    static final String fHeader = "";
    /**
     * Shared by all instances of this class and set to true only after _jspx_init returns, so an
     * exception from it leaves the flag false and the next request tries again.
     */
    private static boolean _jspx_inited = false;

    /**
     * One-time initialization hook run under the lock in _jspService before the first request is
     * served; its body is empty, so the guard only records that it ran.
     */
    public final void _jspx_init()
              throws JspException {
    }

        /**
         * Handles every request in one pass: sets up the page context and headers, reads the
         * request properties, activates the data beans and writes the page with its generated
         * script. Output order matters, because the script declares the model objects before the
         * loops that fill them and defines the accessor functions after them.
         */
        public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // Declared null outside the try so the catch and finally blocks can tell how far setup got
        // before a failure.
        JspFactory  _jspxFactory = null;
        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            // Checked once without the lock so later requests skip synchronization, and again
            // inside it so two first requests cannot both run _jspx_init on the same instance.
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
        // Asks for a page context with no error page URL, no session, an 8192-character buffer and
        // auto-flush; the buffer is what lets the later header and content type calls still take
        // effect after the first writes.
        pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        out = pageContext.getOut();
 
    out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n"); 
    out.write("\r\n\r\n"); 
    out.write("\r\n"); 
    out.write("\r\n"); 
    // Replaces the ISO-8859-1 content type set above with UTF-8; this works only while the
    // response is still uncommitted, which holds because the little text written so far is still
    // in the buffer.
    out.write("\r\n");  response.setContentType("text/html;charset=UTF-8");
      // Together with the Expires and Cache-Control headers below, tells the browser not to cache
      // the page, since the model it carries is rebuilt from the database on every request.
      out.write("\r\n");  response.setHeader("Pragma", "No-cache"); 
      // An expiry of zero milliseconds is the start of the epoch, a date already past, so any
      // cached copy is stale at once.
      out.write("\r\n");  response.setDateHeader("Expires", 0); 
      out.write("\r\n");  response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n");  
   
      out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");  
    out.write("\r\n\r\n");  //begin [CommandContext]
 CommandContext commandContext = null;
      // The page depends on the CommandContext request attribute for language, store, locale and
      // request properties; without it a plain message is written and the method returns, and the
      // finally block still releases the page context.
      commandContext = (CommandContext) request.getAttribute("CommandContext");
      if( commandContext == null ) {
         out.println("CommandContext is null");
         return;
      }

      // langId is kept as a string and parsed back into an Integer each time a contract or pricing
      // bean is built below.
      String langId = commandContext.getLanguageId().toString();
      Integer sessionStoreId = commandContext.getStoreId();
      Locale sessionLocale = commandContext.getLocale();
      Long sessionUserId = commandContext.getUserId();

      // Loads the session store's entity so that its member id can serve as the default owner of
      // the fixed-pricing model further down.
      StoreEntityDataBean sstoreEntity = new StoreEntityDataBean();
         sstoreEntity.setDataBeanKeyStoreEntityId(sessionStoreId.toString());
	 DataBeanManager.activate(sstoreEntity, request);

         String sessionStoreMemberId = sstoreEntity.getMemberId().toString();
         String sessionStoreIdentifier = sstoreEntity.getIdentifier().toString();

      // Maps message keys to localized strings for the session locale; every user-visible text in
      // the generated script is read from it.
      Hashtable contractsRB = (Hashtable)ResourceDirectory.lookup("contract.contractRB", sessionLocale);
      if( contractsRB == null ) {
         out.println("Contracts resources bundle is null");
      }

      // Becomes true only when a non-empty contractId request property is present; it decides
      // whether the filtering bean gets a contract id and what getContractNVP returns.
      boolean bExistingContract = false;

       
      int nPayMethCount = 0;
      
      // ---------------- Handle contractId (optional) --------------------

      int nContractId;
      String sContractId = null;

      // Reused as the loop variable by the contract, base contract and ancestor filter loops.
      CatalogFilterDataBean cfd = null;
      
      try {
         // Any exception from the lookup, such as a missing property, is swallowed; sContractId
         // then stays null and the contract is treated as new.
         sContractId = commandContext.getRequestProperties().getString("contractId");
         if ( sContractId != null && sContractId.length() > 0 ) {
            bExistingContract = true;
         }
      } catch( Exception e ){}

         // See if this is an account creation
         boolean bAccountCreation = false;
         try{
            // Same pattern as for contractId: a non-empty accountId sets the flag, and any failure
            // leaves it false.
            String sAccountId = commandContext.getRequestProperties().getString("accountId");
            if( sAccountId != null && sAccountId.length() > 0 ){
               bAccountCreation = true;
            }
         }catch( Exception e ){}
         
         boolean bAccountEdit = false;
         try{
            // A missing or unreadable accountEdit property throws into the empty catch, so the
            // flag stays false.
            boolean bVal = commandContext.getRequestProperties().getBoolean("accountEdit");
            if( bVal ){
               bAccountEdit = true;
            }
         }catch( Exception e ){}
      
  
      //-------------------------------------------------------------------

      out.write("\r\n\r\n\r\n"); 
      // Starts the document head with a locale-specific stylesheet, the shared tool scripts and
      // the empty model skeleton that the rest of the page fills in. The three mode flags start
      // false and are switched on only by the request properties handled next.
      out.write("\r\n\r\n<html>\r\n<head>\r\n\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<meta http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(sessionLocale) );
      out.write("\" type=\"text/css\">\r\n\r\n<script LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\">\r\n</script>\r\n<script LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\">\r\n</script>\r\n<script LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\">\r\n</script>\r\n<script LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/CatalogFilter.js\">\r\n</script>\r\n<script LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/CustomPricing.js\">\r\n</script>\r\n\r\n\r\n\r\n<script LANGUAGE=\"JavaScript\">\r\n///////////////////////////////////////\r\n// Defining the JROM and JLOM model\r\n///////////////////////////////////////\r\n\r\nvar debug=false; // global flag to turn on alerts.\r\n\r\nvar cfm = new Object();\r\ncfm.JROM = new Object();\r\ncfm.JROM.rows = new Array();\r\ncfm.JLOM = new Array();\r\n\r\ncfm.JPOM = new Array();\r\ncfm.JPOM[0] = 99999;  // the 0% adjustment is always primed into the JPOM\r\n\r\ncfm.parentJROM = new Object();\r\ncfm.parentJROM.rows = new Array();\r\ncfm.JROM.fromContractList = false;\r\ncfm.JROM.hostingMode = false;\r\ncfm.JROM.baseContractMode = false;\r\n");
 
      // ids of the contracts above the base contract, collected while walking the base contract chain
      Vector parentContractIds = new Vector();
      // Main data bean for the contract's catalog filters, owners, store and price policies. Every
      // setter below must run before it is activated, because activation loads the data those
      // settings select. The base and ancestor filter beans later use the same mode value.
      PriceTCMasterCatalogWithFilteringDataBean dbMasterCatalogWithFiltering1 = new PriceTCMasterCatalogWithFilteringDataBean();
      dbMasterCatalogWithFiltering1.setDatabeanMode(0);

      if ( bExistingContract ) {
	 // A non-numeric contractId throws NumberFormatException here, outside any local catch, so the
	 // whole page goes to the page-level exception handling.
	 dbMasterCatalogWithFiltering1.setContractId(new Long(sContractId));
      }
      // The base contract id comes from a separate RequestProperties attribute; getLong with a
      // null default leaves it null when absent instead of throwing.
      TypedProperty tpRequest = (TypedProperty)request.getAttribute("RequestProperties");
      if(tpRequest != null){
         dbMasterCatalogWithFiltering1.setBaseContractId(tpRequest.getLong("base_contract_id",(Long)null));
      } 
	 
//==============================================
      String sBaseContract = "";
      try {
         sBaseContract = commandContext.getRequestProperties().getString("baseContract");
         if ( sBaseContract != null && sBaseContract.length() > 0 ) {
            // Any non-empty value, including "false", marks the page as opened from the contract
            // list and tells the bean not to look up a default contract. Only the exact value
            // "true" turns on base contract mode below; for example, baseContract=false gives
            // fromContractList true and baseContractMode false.
            dbMasterCatalogWithFiltering1.setDoNotFindDefaultContract();
	    out.write("\r\n   cfm.JROM.fromContractList = true;\r\n");
         }
      } catch( Exception e ){}      
	 
      // if this is a hosting contract, the model is flagged so that getHostingNVP() adds "hosting=true"
      try {
         // Hosting mode is set in both the bean and the script only when the property is exactly
         // "true"; other values are ignored.
         String sHosting = commandContext.getRequestProperties().getString("hosting");
         if ( sHosting != null && sHosting.length() > 0 ) {
	    if (sHosting.equals("true")) {
               dbMasterCatalogWithFiltering1.setHostingMode(true);
	       out.write("\r\n   cfm.JROM.hostingMode = true;\r\n");
	    }
         }
      } catch( Exception e ){}
 
      if ( sBaseContract != null && sBaseContract.length() > 0 ) {
	 if (sBaseContract.equals("true")) {
	    out.write("\r\n   cfm.JROM.baseContractMode = true;\r\n");
	 }
      }
      // Optional store override for the bean. A non-numeric value throws NumberFormatException
      // into the empty catch, so the bean keeps the store it would otherwise use. The raw string
      // is reused later in getHostingNVP.
      String sContractStoreId = null;;
      try {
         sContractStoreId = commandContext.getRequestProperties().getString("contractStoreId");
         if ( sContractStoreId != null && sContractStoreId.length() > 0 ) {
            dbMasterCatalogWithFiltering1.setStoreId(new Integer(sContractStoreId));
         }
      } catch( Exception e ){}
//==============================================

      DataBeanManager.activate(dbMasterCatalogWithFiltering1, request);

      // Uses the store id held by the activated bean, which may differ from the session store when
      // contractStoreId was given; the store's identifier is returned by getStoreName in the
      // script.
      StoreDataBean dbStoreData = new StoreDataBean();
      dbStoreData.setStoreId(dbMasterCatalogWithFiltering1.getStoreId().toString());
      DataBeanManager.activate(dbStoreData, request);

      // May be null; the getExclusions function written later tests for both an empty string and
      // the text "null".
      String strExclusionSetIds = dbMasterCatalogWithFiltering1.getExcludedProductSetIds();
      String strStoreIdentifier = dbStoreData.getIdentifier();

      // Read after activation, so it is whatever the bean holds after loading. A null value skips
      // all base contract and ancestor handling below, for filters and for fixed prices alike.
      Long baseContractId = dbMasterCatalogWithFiltering1.getBaseContractId();

// Everything from here to the matching catch writes the contract's filter model. An exception
// stops the writing where it is and adds an alertDialog with the loadFiltersErrorMessage text, so
// the script keeps whatever was written before the failure.
try {
	  out.write("\r\n   cfm.JROM.storeId = '");
      // Writes the session store id into cfm.JROM.storeId, not the store resolved by the bean.
      out.print(sessionStoreId);
      out.write("';\r\n   cfm.JROM.contractId = '");
      out.print(dbMasterCatalogWithFiltering1.getContractId());
      out.write("';\r\n   cfm.JROM.termConditionId = '");
      out.print(dbMasterCatalogWithFiltering1.getTermConditionId());
      out.write("';\r\n   cfm.JROM.includeEntireCatalog = '");
      out.print(dbMasterCatalogWithFiltering1.getIncludeEntireCatalog());
      out.write("';\r\n   cfm.JROM.catalogReferenceNumber = '");
      out.print(dbMasterCatalogWithFiltering1.getCatalogReferenceNumber());
      out.write("';\r\n   cfm.JROM.catalogIdentifier = '");
      out.print(UIUtil.toJavaScript(dbMasterCatalogWithFiltering1.getCatalogIdentifier()));
      out.write("';\r\n");
   // The owner objects are written only when present, so cfm.JROM.catalogOwner stays undefined in
   // the script when the bean has no catalog owner. The five Member arguments are member type, DN,
   // group name, group owner type and group owner DN.
   if (dbMasterCatalogWithFiltering1.getCatalogOwner() != null) { 
      out.write("\r\n      cfm.JROM.catalogOwner = new Member('");
      out.print(UIUtil.toJavaScript(dbMasterCatalogWithFiltering1.getCatalogOwner().getMemberType()));
      out.write("',\r\n                  '");
      out.print(UIUtil.toJavaScript(dbMasterCatalogWithFiltering1.getCatalogOwner().getMemberDN()));
      out.write("',\r\n                  '");
      out.print(UIUtil.toJavaScript(dbMasterCatalogWithFiltering1.getCatalogOwner().getMemberGroupName()));
      out.write("',\r\n                  '");
      out.print(UIUtil.toJavaScript(dbMasterCatalogWithFiltering1.getCatalogOwner().getMemberGroupOwnerMemberType()));
      out.write("',\r\n                  '");
      out.print(UIUtil.toJavaScript(dbMasterCatalogWithFiltering1.getCatalogOwner().getMemberGroupOwnerMemberDN()));
      out.write("')\r\n");
   }
   if (dbMasterCatalogWithFiltering1.getContractOwner() != null) {
      out.write("\r\n      cfm.JROM.contractOwner = new Member('");
      out.print(UIUtil.toJavaScript(dbMasterCatalogWithFiltering1.getContractOwner().getMemberType()));
      out.write("',\r\n                     '");
      out.print(UIUtil.toJavaScript(dbMasterCatalogWithFiltering1.getContractOwner().getMemberDN()));
      out.write("',\r\n                     '");
      out.print(UIUtil.toJavaScript(dbMasterCatalogWithFiltering1.getContractOwner().getMemberGroupName()));
      out.write("',\r\n                     '");
      out.print(UIUtil.toJavaScript(dbMasterCatalogWithFiltering1.getContractOwner().getMemberGroupOwnerMemberType()));
      out.write("',\r\n                     '");
      out.print(UIUtil.toJavaScript(dbMasterCatalogWithFiltering1.getContractOwner().getMemberGroupOwnerMemberDN()));
      out.write("')\r\n");
   }
      // Writes placeholder defaults first: the localized lastUpdateNA text for the times and a
      // fixed status value. Each conditional block that follows overwrites one of them only when
      // the bean has a non-null value.
      out.write("\r\n   // setup default values\r\n   cfm.JROM.contractLastUpdateTime = '");
      out.print(dbMasterCatalogWithFiltering1.getContractLastUpdateTime());
      out.write("';\r\n   cfm.JROM.contractState = '99';\r\n   cfm.JROM.tcLastUpdateTime = '");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("lastUpdateNA")));
      out.write("';\r\n   cfm.JROM.publishStatus = '99';\r\n   cfm.JROM.publishTime = '");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("lastUpdateNA")));
      out.write("';\r\n   cfm.JROM.baseContractTitle = \"\";\r\n   cfm.JROM.includedCategoriesAreSynched = false;\r\n   cfm.JROM.includedCategoriesAreUnSynched = false;\r\n\r\n   // reset values based on non-null results\r\n");
   if (dbMasterCatalogWithFiltering1.getContractState() != null) { 
      out.write("\r\n      cfm.JROM.contractState = '");
      out.print(dbMasterCatalogWithFiltering1.getContractState());
      out.write("';\r\n");
   }
   if (dbMasterCatalogWithFiltering1.getTClastUpdateTime() != null) { 
      out.write("\r\n      // this is the value displayed in the title bar as the last update time.\r\n      cfm.JROM.tcLastUpdateTime = '");
      // Timestamps are turned into display text in the session locale on the server, so the script
      // holds already-formatted strings.
      out.print(TimestampHelper.getDateTimeFromTimestamp(dbMasterCatalogWithFiltering1.getTClastUpdateTime(), sessionLocale));
      out.write("';\r\n");
   }
   if (dbMasterCatalogWithFiltering1.getFilterPublishStatus() != null) { 
      out.write("\r\n      cfm.JROM.publishStatus = '");
      out.print(dbMasterCatalogWithFiltering1.getFilterPublishStatus());
      out.write("';\r\n");
   }
   if (dbMasterCatalogWithFiltering1.getFilterPublishTime() != null) { 
      out.write("\r\n      cfm.JROM.publishTime = '");
      out.print(TimestampHelper.getDateTimeFromTimestamp(dbMasterCatalogWithFiltering1.getFilterPublishTime(), sessionLocale));
      out.write("';\r\n");
   }
      out.write("\r\n     // cfm.JROM.grandparentBaseContractWithFiltering = true;\r\n");
      out.write("\r\n     // cfm.JROM.grandparentBaseContractWithFiltering = false;\r\n");
      // The numeric codes written here must stay in step with the Java checks further down.
      // isActionType(3) matches ACTION_TYPE_DELETE, isFilterType(1) and isFilterType(2) match the
      // category and catentry filter types, and isEntitlementType(1) matches
      // ENTITLEMENT_TYPE_INCLUDE.
      out.write("\r\n\r\n   //alert('Hosting = ' + cfm.JROM.hostingMode);\r\n   //alert('baseContract = ' + cfm.JROM.baseContractMode);\r\n   // Getting constants from the databean.\r\n   cfm.JROM.DEFAULT_ITEM_PRECEDENCE = '");
      out.print("999999");
      out.write("';\r\n   cfm.JROM.DEFAULT_PRODUCT_PRECEDENCE = '");
      out.print("99999");
      out.write("';\r\n   cfm.JROM.MAXIMUM_CATENTRY_LEVEL_ADJUSTMENTS = ");
      out.write("10");
      out.write(";\r\n\r\n   cfm.JROM.PUBLISH_STATUS_SUCCESS = '");
      out.print(1);
      out.write("';\r\n   cfm.JROM.PUBLISH_STATUS_INPROGRESS = '");
      out.print(2);
      out.write("';\r\n   cfm.JROM.PUBLISH_STATUS_FAILED = '");
      out.print(3);
      out.write("';\r\n   cfm.JROM.CONTRACT_STATUS_INPROGRESS = '");
      out.print(ECContractConstants.EC_STATE_DEPLOY_IN_PROGRESS);
      out.write("';\r\n   cfm.JROM.CONTRACT_STATUS_DRAFT = '");
      out.print(ECContractConstants.EC_STATE_DRAFT);
      out.write("';\r\n\r\n   // if there is no shared catalog, then this tool is effectively disabled\r\n   cfm.JROM.hasSharedCatalog = ");
      // False here makes init() replace the tree with the no-shared-catalog dialog when the page
      // is not opened from the contract list or runs in hosting mode.
      out.print((boolean)dbMasterCatalogWithFiltering1.hasSharedCatalog());
      out.write(";\r\n\r\n   cfm.JROM.FILTER_TYPE_CATALOG = '");
      out.print(0);
      out.write("';\r\n   cfm.JROM.FILTER_TYPE_CATEGORY = '");
      out.print(1);
      out.write("';\r\n   cfm.JROM.FILTER_TYPE_CATENTRY = '");
      out.print(2);
      out.write("';\r\n   cfm.JROM.FILTER_TYPES = new Array(\"Catalog\", \"Category\", \"Catentry\");\r\n\r\n   cfm.JROM.FILTER_TYPE_PREFIXES = new Array(\"CA\", \"CG\", \"CE\");\r\n\r\n   cfm.JROM.ENTITLEMENT_TYPE_EXCLUDE = '");
      out.print(0);
      out.write("';\r\n   cfm.JROM.ENTITLEMENT_TYPE_INCLUDE = '");
      out.print(1);
      out.write("';\r\n   cfm.JROM.ENTITLEMENT_TYPES = new Array(\"Exclude\", \"Include\");\r\n   cfm.JROM.FIXED_PRICE_TYPE = \"FixedPrice\";\r\n\r\n   cfm.JROM.ACTION_TYPE_NOACTION = '");
      out.print(0);
      out.write("';\r\n   cfm.JROM.ACTION_TYPE_NEW = '");
      out.print(1);
      out.write("';\r\n   cfm.JROM.ACTION_TYPE_UPDATE = '");
      out.print(2);
      out.write("';\r\n   cfm.JROM.ACTION_TYPE_DELETE = '");
      out.print(3);
      out.write("';\r\n   cfm.JROM.ACTION_TYPES = new Array(\"noaction\", \"new\", \"update\", \"delete\");\r\n\r\n   cfm.JROM.areButtonsDisabled = true; // default when the tree is first loaded...\r\n\r\n   alertDebug(\"storeId=\"+cfm.JROM.storeId);\r\n   alertDebug(\"contractId=\"+cfm.JROM.contractId);\r\n   alertDebug(\"termConditionId=\"+cfm.JROM.termConditionId);\r\n   alertDebug(\"includeEntireCatalog=\"+cfm.JROM.includeEntireCatalog);\r\n   alertDebug(\"catalogRefenceNumber=\"+cfm.JROM.catalogReferenceNumber);\r\n   alertDebug(\"catalogIdentifier=\"+cfm.JROM.catalogIdentifier);\r\n   alertDebug(\"catalogOwner=\"+dumpObject(cfm.JROM.catalogOwner));\r\n   alertDebug(\"hasSharedCatalog=\"+cfm.JROM.hasSharedCatalog);\r\n   alertDebug(\"contractOwner=\"+dumpObject(cfm.JROM.contractOwner));\r\n   alertDebug(\"contractLastUpdateTime=\"+cfm.JROM.contractLastUpdateTime);\r\n   alertDebug(\"contractState=\"+cfm.JROM.contractState);\r\n   //alert(\"contractState=\"+cfm.JROM.contractState);\r\n   alertDebug(\"tcLastUpdateTime=\"+cfm.JROM.tcLastUpdateTime);\r\n   alertDebug(\"publishStatus=\"+cfm.JROM.publishStatus);\r\n   alertDebug(\"publishTime=\"+cfm.JROM.publishTime);\r\n\r\n");
     // Writes one JROMrow per filter of this contract, keyed by node reference number; if two
     // filters share a node reference number, the later one replaces the earlier one in
     // cfm.JROM.rows.
     for(int i=0; i < dbMasterCatalogWithFiltering1.getCatalogFilters().size(); i++){
               // for each row in the catalog filter
               cfd = dbMasterCatalogWithFiltering1.getCatalogFilter(i);

               // if the row is to be deleted from DB, dont show in JROM (action type 3 = delete)
               if (! cfd.isActionType(3)) {
	      out.write("\r\n\r\n         cfm.JROM.rows['");
      out.print(cfd.getNodeReferenceNumber());
      out.write("'] = new JROMrow('");
      out.print(cfd.getNodeReferenceNumber());
      out.write("',\r\n                           ");
      // Precedence and adjustment are written unquoted, as JavaScript numbers, while the other
      // fields are quoted strings.
      out.print(cfd.getPrecedence());
      out.write(",\r\n                           '");
      out.print(cfd.getFilterType());
      out.write("',\r\n                           '");
      out.print(cfd.getReferenceNumber());
      out.write("',\r\n                           '");
      out.print(cfd.getEntitlementType());
      out.write("',\r\n                           '");
      // getSynched is called with toString, so a filter with no synched value throws here and ends
      // the filter section through the outer catch; otherwise the script gets 'true' or 'false' as
      // text.
      out.print(cfd.getSynched().toString());
      out.write("',\r\n                           ");
      out.print(cfd.getAdjustment());
      out.write(");\r\n\r\n         alertDebug('Adding JROM Row!\\n'+dumpObject(cfm.JROM.rows['");
      out.print(cfd.getNodeReferenceNumber());
      out.write("']));\r\n");
 // filter type 2 = catentry
 if (cfd.isFilterType(2)) {
	    out.write("\r\n            addToJPOM(new Number(");
      out.print(cfd.getAdjustment());
      out.write("));\r\n");
         }
         // filter type 1 = category, entitlement type 1 = include
         if (cfd.isFilterType(1) &&
             cfd.isEntitlementType(1)) {
            if (cfd.getSynched().equals(Boolean.TRUE)) {
	       out.write("\r\n               cfm.JROM.includedCategoriesAreSynched = true;\r\n");
            } else if (cfd.getSynched().equals(Boolean.FALSE)) {
	       out.write("\r\n               cfm.JROM.includedCategoriesAreUnSynched = true;\r\n");
	    }
	 }
               } // end else filter not need deleting
         }

      if (baseContractId != null) {
 	 // isBuyerContract is evaluated on the server and printed as a literal true or false inside
 	 // the if. When it returns true for the base contract, the script forces synched-only
 	 // categories regardless of what the rows above set.
 	 out.write("\r\n   // there is a base contract, so we only allow synched categories\r\n   // if the base contract is a hosting contract, you can have unsynched\r\n   if(");
      out.print(ContractCmdUtil.isBuyerContract(dbMasterCatalogWithFiltering1.getBaseContractId()));
      out.write("){\r\n      cfm.JROM.includedCategoriesAreSynched = true;\r\n      cfm.JROM.includedCategoriesAreUnSynched = false;\r\n   }\r\n");

	   // Loads the base contract only to put its name into cfm.JROM.baseContractTitle, escaped for
	   // a double-quoted string.
	   ContractDataBean baseContract = new ContractDataBean(baseContractId, new Integer(langId));
	   DataBeanManager.activate(baseContract,request);
 	   out.write("\r\n   cfm.JROM.baseContractTitle = \"");
      out.print(UIUtil.toJavaScript(baseContract.getContractName()));
      out.write("\";\r\n");

	   // ---------- process filters for base contract -----------
           PriceTCMasterCatalogWithFilteringDataBean baseFiltering = new PriceTCMasterCatalogWithFilteringDataBean();
	   baseFiltering.setDatabeanMode(0);
           baseFiltering.setContractId(baseContractId);
	   DataBeanManager.activate(baseFiltering, request);

          // Base contract rows are written unconditionally, so they take the parentJROM slots
          // first; ancestors further up can only fill slots that are still empty.
          for(int i=0; i < baseFiltering.getCatalogFilters().size(); i++){
               // for each row in the catalog filter
               cfd = baseFiltering.getCatalogFilter(i);

               // if the row is to be deleted from DB, dont show in JROM
               if (! cfd.isActionType(3)) {
	      out.write("\r\n\r\n         cfm.parentJROM.rows['");
      out.print(cfd.getNodeReferenceNumber());
      out.write("'] = new JROMrow('");
      out.print(cfd.getNodeReferenceNumber());
      out.write("',\r\n                           ");
      out.print(cfd.getPrecedence());
      out.write(",\r\n                           '");
      out.print(cfd.getFilterType());
      out.write("',\r\n                           '");
      out.print(cfd.getReferenceNumber());
      out.write("',\r\n                           '");
      out.print(cfd.getEntitlementType());
      out.write("',\r\n                           '");
      out.print(cfd.getSynched().toString());
      out.write("',\r\n                           ");
      out.print(cfd.getAdjustment());
      out.write(");\r\n         alertDebug('Adding parent JROM Row!\\n'+dumpObject(cfm.parentJROM.rows['");
      out.print(cfd.getNodeReferenceNumber());
      out.write("']));\r\n");
               }
         }

         // ---------------------------------------------------------

	 // do hierarchially above and set this in the parent
         Long grandparentBaseContractId = baseFiltering.getBaseContractId();
         // Each pass loads one ancestor, records its id for the fixed-price pass later, writes its
         // filters into parentJROM where the slot is still empty, and moves on to that ancestor's
         // base contract. The loop ends when an ancestor has no base contract. Example: if the
         // base contract has a row for node A and the next ancestor has rows for A and B,
         // parentJROM keeps the base contract's A and gains the ancestor's B.
         while(grandparentBaseContractId != null){
	    // Ids are stored nearest first, which is the order the ancestor pricing loop later relies
	    // on for its own first-wins rule.
	    parentContractIds.addElement(grandparentBaseContractId);
	    baseFiltering = new PriceTCMasterCatalogWithFilteringDataBean();
	    baseFiltering.setDatabeanMode(0);
	    baseFiltering.setContractId(grandparentBaseContractId);
	    DataBeanManager.activate(baseFiltering, request);

	    for(int i=0; i < baseFiltering.getCatalogFilters().size(); i++){
               // for each row in the catalog filter
               cfd = baseFiltering.getCatalogFilter(i);
               if (! cfd.isActionType(3)) {
	      // The emitted null check makes the first writer win, so a nearer contract's row is never
	      // replaced by a farther one's.
	      out.write("\r\n\t   if (cfm.parentJROM.rows['");
      out.print(cfd.getNodeReferenceNumber());
      out.write("'] == null) {\r\n     \t     cfm.parentJROM.rows['");
      out.print(cfd.getNodeReferenceNumber());
      out.write("'] = new JROMrow('");
      out.print(cfd.getNodeReferenceNumber());
      out.write("',\r\n                           ");
      out.print(cfd.getPrecedence());
      out.write(",\r\n                           '");
      out.print(cfd.getFilterType());
      out.write("',\r\n                           '");
      out.print(cfd.getReferenceNumber());
      out.write("',\r\n                           '");
      out.print(cfd.getEntitlementType());
      out.write("',\r\n                           '");
      out.print(cfd.getSynched().toString());
      out.write("',\r\n                           ");
      out.print(cfd.getAdjustment());
      out.write(");\r\n      \t     alertDebug('Adding grand parent JROM Row!\\n'+dumpObject(cfm.parentJROM.rows['");
      out.print(cfd.getNodeReferenceNumber());
      out.write("']));//Debug\r\n      \t   }\r\n");
				   // Else slot taken by current selection
               }
	    }
            // Read from the bean just activated, so the walk climbs one level per pass.
            grandparentBaseContractId = baseFiltering.getBaseContractId();
         }


	 // ---------------------------------------------------------
      }
   } catch( Exception e ) {
      // Reached for any exception in the filter section; contractsRB is read again here for the
      // message text.
      out.write("\r\n   alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("loadFiltersErrorMessage")));
      out.write("\");\r\n");
   }	   
      // In hosting mode, in base contract mode, or when the page is not opened from the contract
      // list, the script overrides the category flags computed above to synched only. The two
      // price arrays then start empty and are filled in matching order.
      out.write("\r\n\r\n// only synched for base and hosting contracts\r\nif (cfm.JROM.hostingMode == true || cfm.JROM.baseContractMode == true || cfm.JROM.fromContractList == false) {\r\n   // we only allow synched categories\r\n   cfm.JROM.includedCategoriesAreSynched = true;\r\n   cfm.JROM.includedCategoriesAreUnSynched = false;\r\n}\r\n\r\n// put together the list of price policies associated with this TC\r\ncfm.JROM.priceListPolicyArray = new Array();\r\ncfm.JROM.priceListIdArray = new Array();\r\n");
      // Loads the price policies attached to the term and condition; the NullPointerException
      // handler switches to the store's master price list policies when none are attached.
      try {
	 // Handle Price policies
         PolicyListDataBean pld = dbMasterCatalogWithFiltering1.getPriceListPolicies();
	 // If the bean returns no policy list, this call throws NullPointerException and control moves
	 // to the fallback; any other NullPointerException in this block takes the same route.
	 PolicyDataBean[] listOfPricePolicies = pld.getPolicyList();
	 for (int i=0; i<listOfPricePolicies.length; i++) {
	    PolicyDataBean currentPrice = listOfPricePolicies[i];
	    // Each policy's owner is loaded by its store member id so that its member fields can be
	    // written into the Member object.
	    MemberDataBean currentPriceOwner = new MemberDataBean();
	    currentPriceOwner.setId(currentPrice.getStoreMemberId());
	    DataBeanManager.activate(currentPriceOwner, request);
// The price list id and the PolicyObject are appended in the same pass, so index i of
// priceListIdArray always belongs to index i of priceListPolicyArray; getHostingNVP later joins
// the ids.
out.write("\r\ncfm.JROM.priceListIdArray[cfm.JROM.priceListIdArray.length] = '");
      out.print(PriceCalculationHelper.getInstance().getPolicyPriceList(currentPrice.getProperties()));
      out.write("';\r\n\r\ncfm.JROM.priceListPolicyArray[cfm.JROM.priceListPolicyArray.length] =\r\n\r\n         new PolicyObject('");
      out.print(UIUtil.toJavaScript(currentPrice.getShortDescription()));
      out.write("',\r\n               '");
      out.print(UIUtil.toJavaScript(currentPrice.getPolicyName()));
      out.write("',\r\n               '");
      out.print(currentPrice.getId());
      out.write("',\r\n               '");
      out.print(UIUtil.toJavaScript(currentPrice.getStoreIdentity()));
      out.write("',\r\n               new Member('");
      out.print(UIUtil.toJavaScript(currentPriceOwner.getMemberType()));
      out.write("',\r\n                     '");
      out.print(UIUtil.toJavaScript(currentPriceOwner.getMemberDN()));
      out.write("',\r\n                     '");
      out.print(UIUtil.toJavaScript(currentPriceOwner.getMemberGroupName()));
      out.write("',\r\n                     '");
      out.print(UIUtil.toJavaScript(currentPriceOwner.getMemberGroupOwnerMemberType()));
      out.write("',\r\n                     '");
      out.print(UIUtil.toJavaScript(currentPriceOwner.getMemberGroupOwnerMemberDN()));
      out.write("')\r\n                                        );\r\nalertDebug(\"Price Policy[\"+cfm.JROM.priceListPolicyArray.length+\"]=\"+dumpObject(cfm.JROM.priceListPolicyArray[cfm.JROM.priceListPolicyArray.length-1]));\r\n\r\n   ");
 // end for
	 }
      } catch (NullPointerException npe) {
	// No price policies are attached to this Term Condition
      out.write("\r\n   //alertDialog(\"");
      out.print(UIUtil.toJavaScript("CREATING NEW TERM CONDITION"));
      out.write("\");\r\n   ");
 // Get the master price list
         PolicyListDataBean pld2 = new PolicyListDataBean();
	 pld2.setPolicyType("Price");
	 pld2.setStoreId(dbMasterCatalogWithFiltering1.getStoreId());
	 DataBeanManager.activate(pld2, request);
	 PolicyDataBean[] listOfPricePolicies = pld2.getPolicyList();
         
	 // For each master price policy, activate the corresponding owner so we can output the
	 // price policy detail
	 for (int i=0; i<listOfPricePolicies.length; i++) {
	    PolicyDataBean thisPricePolicy = listOfPricePolicies[i];
            // Policies that are not master price list policies are skipped, so nothing is appended
            // for them and the two arrays stay aligned.
            if (ContractCmdUtil.isMasterPriceListPolicy(thisPricePolicy.getPolicyName())){
 	    MemberDataBean currentPriceOwner = new MemberDataBean();
	    currentPriceOwner.setId(thisPricePolicy.getStoreMemberId());
	    DataBeanManager.activate(currentPriceOwner, request);

            out.write("\r\ncfm.JROM.priceListIdArray[cfm.JROM.priceListIdArray.length] = '");
      out.print(PriceCalculationHelper.getInstance().getPolicyPriceList(thisPricePolicy.getProperties()));
      out.write("';\r\n\r\ncfm.JROM.priceListPolicyArray[cfm.JROM.priceListPolicyArray.length] =\r\n\r\n         new PolicyObject('");
      out.print(UIUtil.toJavaScript(thisPricePolicy.getShortDescription()));
      out.write("',\r\n               '");
      out.print(UIUtil.toJavaScript(thisPricePolicy.getPolicyName()));
      out.write("',\r\n               '");
      out.print(thisPricePolicy.getId());
      out.write("',\r\n               '");
      out.print(UIUtil.toJavaScript(thisPricePolicy.getStoreIdentity()));
      out.write("',\r\n               new Member('");
      out.print(UIUtil.toJavaScript(currentPriceOwner.getMemberType()));
      out.write("',\r\n                     '");
      out.print(UIUtil.toJavaScript(currentPriceOwner.getMemberDN()));
      out.write("',\r\n                     '");
      out.print(UIUtil.toJavaScript(currentPriceOwner.getMemberGroupName()));
      out.write("',\r\n                     '");
      out.print(UIUtil.toJavaScript(currentPriceOwner.getMemberGroupOwnerMemberType()));
      out.write("',\r\n                     '");
      out.print(UIUtil.toJavaScript(currentPriceOwner.getMemberGroupOwnerMemberDN()));
      out.write("')\r\n                                        );\r\nalertDebug(\"Price Policy[\"+cfm.JROM.priceListPolicyArray.length+\"]=\"+dumpObject(cfm.JROM.priceListPolicyArray[cfm.JROM.priceListPolicyArray.length-1]));\r\n\r\n   ");
            }
         }
      } catch( Exception e ) {
	 out.write("\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("loadFiltersErrorMessage")));
      out.write("\");\r\n   ");

      }
      // Creates the fixed-pricing model with defaults for a contract that has no custom price
      // list; the contract block below overwrites them when it has one. cpm is assigned without
      // var, so it is a global in the page script.
      out.write("\r\n\r\n   // handle fixed pricing\r\n\r\n   // create a contract price list model which will store an array of price TCs\r\n   cpm = new ContractCustomPricingModel();\r\n   cfm.FIXED = cpm;\r\n   cpm.tcInContract = false;\r\n   cpm.modifiedInSession = false;\r\n   cpm.name = \"\";\r\n   cpm.description = \"\";\r\n   cpm.precedence = \"1001\";\r\n   cpm.type = \"C\";\r\n");

   // The store is found through the registry by the session store id, and its default currency for
   // the session language goes into cpm.storeDefaultCurrency, which the generated price entries
   // compare against.
   StoreAccessBean storeAccessBean = (StoreAccessBean) WcsApp.storeRegistry.find(sessionStoreId);
   String sessionDefaultCurrency = CurrencyManager.getInstance().getDefaultCurrency(storeAccessBean, commandContext.getLanguageId());
   
      out.write("\r\n   cpm.storeDefaultCurrency = \"");
      out.print(sessionDefaultCurrency);
      out.write("\";\r\n");

   // The default owner of the fixed-pricing model is the session store's member, loaded by the
   // member id read at the start.
   MemberDataBean memberDB = new MemberDataBean();
   memberDB.setId(sessionStoreMemberId);
   DataBeanManager.activate(memberDB, request);

      out.write("\r\n   cpm.member = new Member(\"");
      out.print(memberDB.getMemberType());
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(memberDB.getMemberDN()));
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(memberDB.getMemberGroupName()));
      out.write("\", \"");
      out.print(memberDB.getMemberGroupOwnerMemberType());
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(memberDB.getMemberGroupOwnerMemberDN()));
      out.write("\");\r\n\r\n");

      // Fixed prices are loaded only for a known contract id, so a new contract keeps the
      // defaults.
      if(dbMasterCatalogWithFiltering1.getContractId() != null){
	 // The bean exposes parallel arrays on three levels: price lists by index i, offers by index j
	 // with priceListIds[j] holding i as a string, and prices by index oid with offerIds[oid]
	 // holding j as a string. Example: priceListIds {"0","0"} and offerIds {"0","1","1"} give
	 // offer 0 one price and offer 1 two prices, all under list 0.
	 CustomPricingTCDataBean ecpc = new CustomPricingTCDataBean(dbMasterCatalogWithFiltering1.getContractId(), new Integer(langId));
         DataBeanManager.activate(ecpc, request);
         String[] names = ecpc.getPriceListName();
         String[] priceListIds = ecpc.getPriceListId();
         String[] offerIds = ecpc.getOfferId();

         if( names != null ){
	    for(int i=0; i < names.length; i++){
	       // Each price list overwrites the same cpm fields, so with several lists the last one's
	       // values remain; the custom pricing reference number is not indexed and is the same for
	       // all of them.
	       out.write("\r\n            cpm.tcInContract = true;\r\n            cpm.name = \"");
      out.print(UIUtil.toJavaScript(ecpc.getPriceListName()[i]));
      out.write("\";\r\n            cpm.description = \"");
      out.print(UIUtil.toJavaScript(ecpc.getPriceListDescription()[i]));
      out.write("\";\r\n            cpm.precedence = \"");
      out.print(ecpc.getPriceListPrecedence()[i]);
      out.write("\";\r\n            cpm.referenceNumber = \"");
      out.print(ecpc.getCustomPricingReferenceNumber());
      out.write("\";\r\n            cpm.plReferenceNumber = \"");
      out.print(ecpc.getPriceListReferenceNumber()[i]);
      out.write("\";\r\n            cpm.type = \"");
      out.print(ecpc.getPriceListType()[i]);
      out.write("\";\r\n            cpm.member = new Member(\"");
      out.print(ecpc.getPriceListMemberType()[i]);
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(ecpc.getPriceListMemberDN()[i]));
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(ecpc.getPriceListMemberGroupName()[i]));
      out.write("\", \"");
      out.print(ecpc.getPriceListMemberGroupType()[i]);
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(ecpc.getPriceListMemberGroupDN()[i]));
      out.write("\");\r\n");

	       if( priceListIds != null ){
                  for(int j=0; j < priceListIds.length; j++){
		     // Selects the offers that belong to price list i.
		     if(priceListIds[j].equals(String.valueOf(i))){

			// fall back to looking up the catalog entry by SKU when no reference number is stored
			String offerReferenceNumber = ecpc.getOfferReferenceNumber()[j];
			if (offerReferenceNumber == null || offerReferenceNumber.length() == 0) {
 			      CatalogEntryAccessBean cebInContract = new CatalogEntryAccessBean();
		              cebInContract = cebInContract.findByMemberIdAndSKUNumber
                                (new Long(dbMasterCatalogWithFiltering1.getCatalogOwner().getId()), ecpc.getOfferSkuNumber()[j]);
			      offerReferenceNumber = cebInContract.getCatalogEntryReferenceNumber();
			}
		        // Reconstructing one of the new TCs.
		        out.write("\r\n                     var newCustomPriceTC = new CustomPriceTC();\r\n                     newCustomPriceTC.markedForDelete = false;\r\n                     newCustomPriceTC.productPublished = \"");
      out.print(ecpc.getOfferPublished()[j]);
      out.write("\";\r\n                     //newCustomPriceTC.productQuantityUnit = \"");
      out.print(ecpc.getOfferQuantityUnit()[j]);
      out.write("\";\r\n                     newCustomPriceTC.productField1 = \"");
      out.print(ecpc.getOfferField1()[j]);
      out.write("\";\r\n                     newCustomPriceTC.productId = \"");
      out.print(offerReferenceNumber);
      out.write("\";\r\n");
 // need to handle the prices here
			if( offerIds != null ){
                           for(int oid=0; oid < offerIds.length; oid++){
			     // Adds every price of offer j; the generated check marks a price true when its
			     // currency equals the store default currency and false otherwise.
			     if(priceListIds[j].equals(String.valueOf(i)) && offerIds[oid].equals(String.valueOf(j))){
			        // always set BC currency with no adjustment
		                out.write("\r\n                              if (cpm.storeDefaultCurrency == \"");
      out.print(ecpc.getOfferPriceCurrency()[oid]);
      out.write("\") {\r\n                                 newCustomPriceTC.productPriceInfo[newCustomPriceTC.productPriceInfo.length] = new CustomProductPrice(\"");
      out.print(ecpc.getOfferPriceValue()[oid]);
      out.write("\", \"");
      out.print(ecpc.getOfferPriceCurrency()[oid]);
      out.write("\", true);\r\n                              }\r\n                              else {\r\n                                 newCustomPriceTC.productPriceInfo[newCustomPriceTC.productPriceInfo.length] = new CustomProductPrice(\"");
      out.print(ecpc.getOfferPriceValue()[oid]);
      out.write("\", \"");
      out.print(ecpc.getOfferPriceCurrency()[oid]);
      out.write("\", false);\r\n                              }\r\n");
			     }
                           }
			}
			// The reference number is written unquoted, so the key is built in the browser: for
			// example, 'CE-' + 10051 gives 'CE-10051', using the catentry prefix from
			// FILTER_TYPE_PREFIXES. A later offer with the same reference number replaces the
			// earlier entry.
			out.write("\r\n                     var index = 'CE-' + ");
      out.print(offerReferenceNumber);
      out.write(";\r\n                     cpm.customPriceTC[index] = newCustomPriceTC;\r\n");
                     }
                  }
	       }
	    }
         }
      }
	  // parentCpm holds fixed prices inherited from the base contract and its ancestors, kept
	  // apart from the contract's own cpm.
	  out.write("\r\n   // create a contract price list model which will store an array of price TCs from the base contract\r\n   parentCpm = new ContractCustomPricingModel();\r\n   cfm.parentFIXED = parentCpm;\r\n");
          // Base contract prices use the same three-level array walk as above, but only the
          // price-list contents are read; names, descriptions and owners are not copied into
          // parentCpm.
          if(baseContractId != null){
	    CustomPricingTCDataBean ecpc = new CustomPricingTCDataBean(baseContractId, new Integer(langId));
            DataBeanManager.activate(ecpc, request);
            String[] names = ecpc.getPriceListName();
            String[] priceListIds = ecpc.getPriceListId();
            String[] offerIds = ecpc.getOfferId();

            if( names != null ){
	       for(int i=0; i < names.length; i++){
		   if( priceListIds != null ){
                     for(int j=0; j < priceListIds.length; j++){
		       if(priceListIds[j].equals(String.valueOf(i))){
			  String offerReferenceNumber = ecpc.getOfferReferenceNumber()[j];
	    		  if (offerReferenceNumber == null || offerReferenceNumber.length() == 0) {
 			        CatalogEntryAccessBean cebInContract = new CatalogEntryAccessBean();
		                cebInContract = cebInContract.findByMemberIdAndSKUNumber
                                (new Long(dbMasterCatalogWithFiltering1.getCatalogOwner().getId()), ecpc.getOfferSkuNumber()[j]);
			        offerReferenceNumber = cebInContract.getCatalogEntryReferenceNumber();
			  }
			  // need to handle the prices here
		          out.write("\r\n                     var newCustomPriceTC = new CustomPriceTC();\r\n");
			  if( offerIds != null ){
                             for(int oid=0; oid < offerIds.length; oid++){
			       // Only the branch for the store default currency is emitted here, so a base
			       // contract price in any other currency is left out of the entry.
			       if(priceListIds[j].equals(String.valueOf(i)) && offerIds[oid].equals(String.valueOf(j))){
			          // always set BC currency with no adjustment
		                  out.write("\r\n                              if (cpm.storeDefaultCurrency == \"");
      out.print(ecpc.getOfferPriceCurrency()[oid]);
      out.write("\") {\r\n                                 newCustomPriceTC.productPriceInfo[newCustomPriceTC.productPriceInfo.length] = new CustomProductPrice(\"");
      out.print(ecpc.getOfferPriceValue()[oid]);
      out.write("\", \"");
      out.print(ecpc.getOfferPriceCurrency()[oid]);
      out.write("\", true);\r\n                              }\r\n");
			       }
			     }
			  }
			  out.write("\r\n                     var index = 'CE-' + ");
      out.print(offerReferenceNumber);
      // Base contract entries are assigned unconditionally, and the ancestor loop below fills only
      // keys that are still missing, so the base contract's price for a catalog entry wins over
      // any ancestor's.
      out.write(";\r\n                     parentCpm.customPriceTC[index] = newCustomPriceTC;\r\n");
        	      }
		    }
		  }
	       }
	    }
	//grandparent
	for(int i=0; i<parentContractIds.size(); i++) {
               // Walks the ancestors collected during the filter walk, nearest first, with the
               // same array rules; the list is empty when the filter section stopped before
               // reaching that walk.
               CustomPricingTCDataBean ancestorPricing = new CustomPricingTCDataBean((Long)parentContractIds.elementAt(i), new Integer(langId));
               DataBeanManager.activate(ancestorPricing, request);
               String[] ancestorNames = ancestorPricing.getPriceListName();
               String[] ancestorPriceListIds = ancestorPricing.getPriceListId();
               String[] ancestorOfferIds = ancestorPricing.getOfferId();
               if( ancestorNames != null ){
                  for(int i2=0; i2 < ancestorNames.length; i2++){
                   if( ancestorPriceListIds != null ){
                     for(int j=0; j < ancestorPriceListIds.length; j++){
                       if(ancestorPriceListIds[j].equals(String.valueOf(i2))){
                          String offerReferenceNumber = ancestorPricing.getOfferReferenceNumber()[j];
                          if (offerReferenceNumber == null || offerReferenceNumber.length() == 0) {
                                CatalogEntryAccessBean cebInContract = new CatalogEntryAccessBean();
                                cebInContract = cebInContract.findByMemberIdAndSKUNumber
                                (new Long(dbMasterCatalogWithFiltering1.getCatalogOwner().getId()), ancestorPricing.getOfferSkuNumber()[j]);
                                offerReferenceNumber = cebInContract.getCatalogEntryReferenceNumber();
                          }
                          // need to handle the prices here
                          out.write("\r\n                     var newCustomPriceTC = new CustomPriceTC();\r\n");
                          if( ancestorOfferIds != null ){
                             for(int oid=0; oid < ancestorOfferIds.length; oid++){
                               if(ancestorPriceListIds[j].equals(String.valueOf(i2)) && ancestorOfferIds[oid].equals(String.valueOf(j))){
                                  // always set BC currency with no adjustment
				  out.write("\r\n                              if (cpm.storeDefaultCurrency == \"");
      out.print(ancestorPricing.getOfferPriceCurrency()[oid]);
      out.write("\") {\r\n                                 newCustomPriceTC.productPriceInfo[newCustomPriceTC.productPriceInfo.length] = new CustomProductPrice(\"");
      out.print(ancestorPricing.getOfferPriceValue()[oid]);
      out.write("\", \"");
      out.print(ancestorPricing.getOfferPriceCurrency()[oid]);
      out.write("\", true);\r\n                              }\r\n");
                               }
                             }
                          }
                          // The emitted null check gives the slot to the nearest contract. For
                          // example, if the base contract and two ancestors all price entry
                          // 'CE-5', parentCpm keeps the base contract's price.
                          out.write("\r\n                     var index = 'CE-' + ");
      out.print(offerReferenceNumber);
      out.write(";\r\n                     if (parentCpm.customPriceTC[index] == null) {\r\n                     \tparentCpm.customPriceTC[index] = newCustomPriceTC;\r\n                     }\r\n");
                        }
                      }
                    }
                  }
                }

	}
      }
      // Writes the accessor functions through which the tree frame and other scripts reach the
      // model, followed by getters for localized message and menu texts; each text is escaped for
      // a double-quoted JavaScript string.
      out.write("\r\n\r\n//alert(\"Synch \" + cfm.JROM.includedCategoriesAreSynched + \" UnSynch \" + cfm.JROM.includedCategoriesAreUnSynched);\r\n\r\n//displayJROM();\r\n//displayJLOM();\r\nalertDebug(\"JROM Loaded!\");\r\nalertDebug(\"JPOM Loaded!\\n\"+printJPOM());\r\n\r\n// This function returns the JROM object\r\nfunction getJROM(){\r\n//alert('getJROM in CatalogTree.jsp');\r\n   return cfm.JROM;\r\n}\r\n\r\n// This function returns the fixed tcs\r\nfunction getFIXED(){\r\n//alert('getFIXED in CatalogTree.jsp');\r\n   return cfm.FIXED;\r\n}\r\n\r\n// This function returns the parent contract fixed tcs\r\nfunction getParentFIXED(){\r\n//alert('getParentFIXED in CatalogTree.jsp');\r\n   return cfm.parentFIXED;\r\n}\r\n\r\n// This function returns the JROM array of rows\r\nfunction getJROMRows(){\r\n//alert('getJROMRows in CatalogTree.jsp');\r\n   return cfm.JROM.rows;\r\n}\r\n\r\n// This function returns the JLOM array of rows\r\nfunction getJLOM(){\r\n//alert('getJLOM in CatalogTree.jsp');\r\n   return cfm.JLOM;\r\n}\r\n\r\n// This function returns the JPOM hash table\r\nfunction getJPOM() {\r\n//alert('getJPOM in CatalogTree.jsp');\r\n   return cfm.JPOM;\r\n}\r\n\r\n// This function returns the NL text of the cancel message\r\nfunction getCancelMessageNLText(){\r\n//alert('getCancelMessageNLText in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("cancelMessage")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the message displayed when the user clicks on an excluded node.\r\nfunction getNotExpandableNLText(){\r\n//alert('getNotExpandableNLText in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("notExpandableMessage")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the generic error message\r\nfunction getGenericErrorMessageText(){\r\n//alert('getGenericErrorMessageText in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("catalogFiltersNotSaved")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the concurrency error message\r\nfunction getConcurrencyErrorMessageText(){\r\n//alert('getConcurrencyErrorMessageText in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("concurrencyErrorMessage")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the error message when publishing is not complete\r\nfunction getPublishNotCompleteErrorMessageText(){\r\n//alert('getPublishNotCompleteErrorMessageText in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("publishingInProgressMessage")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the \"Cancel Settings\" menu item\r\nfunction getCancelSettingsMenuText(){\r\n//alert('getCancelSettingsMenuText in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("cancelsettings")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the \"Include\" menu item\r\nfunction getIncludeCatalogMenuText(){\r\n//alert('getIncludeCatalogMenuText in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("includeCatalog")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the \"Exclude\" menu item\r\nfunction getExcludeMenuText(){\r\n//alert('getExcludeMenuText in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("exclude")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the \"Calculate Price\" menu item\r\nfunction getCalculatePriceMenuText(){\r\n//alert('getCalculatePriceMenuText in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("calculatePrice")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the confirmation message for exclusion.\r\nfunction getConfirmExclusionMessageText(){\r\n//alert('getConfirmExclusionMessageText in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("confirmExcludeMessage")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the indicator message.\r\nfunction getIndicatorMessage(){\r\n//alert('getIndicatorMessage in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("indicatorMessage")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the \"calculating Price\" indicator message.\r\nfunction getCalculateMessage(){\r\n//alert('getCalculateMessage in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("calculateMessage")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the \"calculating Price\" indicator message.\r\nfunction getLoadingMessage(){\r\n//alert('getLoadingMessage in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("generalLoadingMessage")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the category \"SetPriceAdjustment\" menu text.\r\nfunction getCategorySetPriceAdjustmentMenuText(){\r\n//alert('getCategorySetPriceAdjustmentMenuText in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("adjustCategory")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the catentry \"SetPriceAdjustment\" menu text.\r\nfunction getCatentrySetPriceAdjustmentMenuText(){\r\n//alert('getCatentrySetPriceAdjustmentMenuText in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("adjustCatentry")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the reseller category adjustment text.\r\nfunction getResellerAdjustmentText(){\r\n//alert('getResellerAdjustmentText in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("fixed")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the bundle adjustment text.\r\nfunction getBundleAdjustmentText(){\r\n//alert('getBundleAdjustmentText in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("bundle")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the kit adjustment text.\r\nfunction getKitAdjustmentText(){\r\n//alert('getKitAdjustmentText in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("kit")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text of the message when price calculation cannot be performed .\r\nfunction getCannotPerformCalculatePriceMessageText(){\r\n//alert('getCannotPerformCalculatePriceMessageText in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("cannotPerformCalculatePriceMessage")));
      out.write("\";\r\n}\r\n\r\n// This function returns the NL text displayed when the user tries to display an unready IFRAME.\r\nfunction getIFRAMEnotLoadedMessage(){\r\n//alert('getIFRAMEnotLoadedMessage in CatalogTree.jsp');\r\n   return \"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("iframeNotLoaded")));
      out.write("\";\r\n}\r\n\r\n// This function returns the reseller store name.\r\nfunction getStoreName(){\r\n//alert('getStoreName in CatalogTree.jsp');\r\n   return \"");
      // Returns the identifier of the store resolved by the bean, which differs from the session
      // store when contractStoreId was given.
      out.print(UIUtil.toJavaScript(strStoreIdentifier));
      out.write("\";\r\n}\r\n\r\ntop.mccmain.mcccontent.isInsideWizard = function() {\r\n   if(document.getElementById(\"tree\").src == \"/webapp/wcs/tools/servlet/ContractCatalogFilterDeploymentInProgressPanel\"){\r\n      return false;\r\n   }else{\r\n      return true;\r\n   }\r\n}\r\n\r\nfunction validatePanelData(){\r\n//alert('validatePanelData in CatalogTree.jsp');\r\n   if(!tree.hasSettings()){\r\n      if(!confirmDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("validateNoSettingMessage")));
      // Only a plain contract, with the hosting, base contract and contract-list flags all off,
      // requires every excluded node to have an included parent; the other modes skip this check.
      out.write("\")){\r\n         return false;\r\n      }\r\n   }\r\n\r\n   if(cfm.JROM.hostingMode == false && cfm.JROM.baseContractMode == false && cfm.JROM.fromContractList == false && !tree.doesExcludedNodeHaveIncludedParent(tree.tree)){\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("validateExcludedNodeWithNoParentIncludedMessage")));
      out.write("\");\r\n      return false;\r\n   }\r\n\r\n   return true;\r\n}\r\n\r\nfunction validateNoteBookPanel(){\r\n//alert('validateNoteBookPanel in CatalogTree.jsp');\r\n   if(!tree.hasSettings()){\r\n      if(!confirmDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("validateNoSettingMessage")));
      out.write("\")){\r\n         return false;\r\n      }\r\n   }\r\n\r\n   if(cfm.JROM.hostingMode == false && cfm.JROM.baseContractMode == false && cfm.JROM.fromContractList == false && !tree.doesExcludedNodeHaveIncludedParent(tree.tree)){\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("validateExcludedNodeWithNoParentIncludedMessage")));
      out.write("\");\r\n      return false;\r\n   }\r\n\r\n   return true;\r\n}\r\n\r\nfunction getContractNVP()\r\n{\r\n//alert('getContractNVP in CatalogTree.jsp');\r\n   if (");
      // bExistingContract is printed as a literal, so the script's test is fixed when the page is
      // rendered, and the contract id is appended as received.
      out.print(bExistingContract);
      out.write(" == true) {\r\n      return \"&contractId=");
      out.print(sContractId);
      out.write("\";\r\n   } else {\r\n      return \"\";\r\n   }\r\n}\r\n\r\nfunction getHostingNVP()\r\n{\r\n//alert('getHostingNVP in CatalogTree.jsp');\r\n   var parms = \"\";\r\n   if (cfm.JROM.hostingMode == true) {\r\n      parms += \"&hosting=true\";\r\n   }\r\n   if (cfm.JROM.includedCategoriesAreUnSynched == true) {\r\n      parms += \"&loadUnsynchData=true\";\r\n   }\r\n   if (cfm.JROM.fromContractList == true) {\r\n      parms += \"&fromContractList=true\";\r\n      if (cfm.JROM.baseContractMode == true) {\r\n         parms += \"&baseContract=true\";\r\n      } else {\r\n         parms += \"&baseContract=false\";\r\n      }\r\n   }\r\n\r\n    ");

    // The contract store override is passed on to the tree and the dialogs only when the request
    // carried a non-empty one.
    if (sContractStoreId != null && sContractStoreId.length() > 0) { 
      out.write("\r\n   parms += \"&contractStoreId=");
      out.print(UIUtil.toJavaScript(sContractStoreId));
      out.write("\";\r\n    ");
    }
      // The price list ids are joined with commas: for example, ['10','20'] gives
      // &priceListIds=10,20. With no ids, the parameter name is still sent with an empty value.
      out.write("\r\n\r\n   parms+=\"&priceListIds=\";\r\n   // loop through the price policies and find the price list ids\r\n   for (var i=0; i<cfm.JROM.priceListIdArray.length; i++) {\r\n      if (i != 0) {\r\n         parms+=\",\";\r\n      }\r\n      parms+=cfm.JROM.priceListIdArray[i];\r\n   }\r\n   //alert(parms);\r\n   return parms;\r\n}\r\n\r\nfunction getExclusions()\r\n{\r\n//alert('getExclusions in CatalogTree.jsp');\r\n   if (\"");
      // Printing a null String writes the text null, which is why the generated test also compares
      // with "null"; both cases return an empty string.
      out.print(strExclusionSetIds);
      out.write("\" == \"\" || \"");
      out.print(strExclusionSetIds);
      out.write("\" == \"null\" ) {\r\n      return \"\";\r\n   } else {\r\n      return \"&excludedProductSetIds=");
      out.print(strExclusionSetIds);
      // init() runs when the frameset loads. It first restores or saves the model in the parent,
      // then shows the in-progress dialog when the contract or publishing is in progress,
      // otherwise the no-shared-catalog dialog when that applies, and otherwise points the tree
      // frame at the tree view with the contract, hosting and exclusion parameters. On a return
      // visit, loadPanelData reuses the saved model, refreshing only its parent rows, parent
      // prices, base title and category flags, and drops JLOM rows marked DELETED.
      out.write("\";\r\n   }\r\n}\r\n\r\nfunction refreshCatalogFilterTitleDivision() {\r\n//alert('refreshCatalogFilterTitleDivision in CatalogTree.jsp');\r\n   titleFrame.refreshCatalogFilterTitleDivision();\r\n}\r\n\r\nfunction init(){\r\n//alert('init in CatalogTree.jsp');\r\n   loadPanelData();\r\n//alert('Shared Catalog ' + cfm.JROM.hasSharedCatalog);\r\n   // if either the contract or the TC state is \"in progress\" then replace the tree frame to show the \"in progress, please reload\" frame.\r\n   if (cfm.JROM.contractState == cfm.JROM.CONTRACT_STATUS_INPROGRESS ||\r\n      cfm.JROM.publishStatus == cfm.JROM.PUBLISH_STATUS_INPROGRESS){\r\n         titleFrame.doNotShowCatalogFilterTitleDivision();\r\n           top.setContent(\"");
      // Uses toHTML rather than toJavaScript for the dialog title passed to top.setContent.
      out.print(UIUtil.toHTML((String)contractsRB.get("genericCatalogFilterTitle")));
      out.write("\",\r\n               \"/webapp/wcs/tools/servlet/DialogView?XMLFile=contract.CatalogFilterRefreshDialog&mode=deploymentInProgress\" + getContractNVP() + getHostingNVP(),\r\n               false);\r\n   }\r\n   // if this store does not have a shared catalog, then the catalog filter is disabled\r\n   else if ((! cfm.JROM.hasSharedCatalog && cfm.JROM.fromContractList == false) ||\r\n       (! cfm.JROM.hasSharedCatalog && cfm.JROM.hostingMode == true)) {\r\n      titleFrame.doNotShowCatalogFilterTitleDivision();\r\n           top.setContent(\"");
      out.print(UIUtil.toHTML((String)contractsRB.get("genericCatalogFilterTitle")));
      out.write("\",\r\n               \"/webapp/wcs/tools/servlet/DialogView?XMLFile=contract.CatalogFilterNoSharedCatalogDialog&mode=noSharedCatalog\" + getContractNVP()  + getHostingNVP(),\r\n               false);\r\n   }\r\n   else{\r\n      //if(cfm.JROM.grandparentBaseContractWithFiltering == true) {\r\n         //alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("catalogFilterProblemWithNumberOfLevels")));
      out.write("\");\r\n      //}\r\n      document.getElementById(\"tree\").src = \"/webapp/wcs/tools/servlet/DynamicTreeView?XMLFile=contract.CatalogFilterTree\" + getContractNVP() + getHostingNVP() + getExclusions();\r\n   }\r\n}\r\n\r\nfunction disableDialogButtons() {\r\n//alert('disableDialogButtons in CatalogTree.jsp');\r\n   parent.NAVIGATION.document.getElementsByName(\"OKButton\")[0].disabled = true;\r\n   //parent.NAVIGATION.document.getElementsByName(\"CancelButton\")[0].disabled = true;\r\n   //parent.NAVIGATION.document.getElementsByName(\"OKButton\")[0].style.background = '#1C5890';\r\n   //parent.NAVIGATION.document.getElementsByName(\"CancelButton\")[0].style.background = '#1C5890';\r\n\r\n   cfm.JROM.areButtonsDisabled = true;\r\n}\r\n\r\nfunction enableDialogButtons() {\r\n//alert('enableDialogButtons in CatalogTree.jsp');\r\n   parent.NAVIGATION.document.getElementsByName(\"OKButton\")[0].disabled = false;\r\n   //parent.NAVIGATION.document.getElementsByName(\"CancelButton\")[0].disabled = false;\r\n   //parent.NAVIGATION.document.getElementsByName(\"OKButton\")[0].style.background = '#2A70B0';\r\n   //parent.NAVIGATION.document.getElementsByName(\"CancelButton\")[0].style.background = '#2A70B0';\r\n\r\n   cfm.JROM.areButtonsDisabled = false;\r\n}\r\n\r\nfunction loadPanelData() {\r\n\r\n  //alert ('Filter loadPanelData');\r\n\r\n    if (parent.setContentFrameLoaded) {\r\n      parent.setContentFrameLoaded(false);\r\n    }\r\n\r\n    if (parent.get && cfm.JROM.fromContractList) {\r\n      var hereBefore = parent.get(\"ContractFilterModelLoaded\", null);\r\n      if (hereBefore != null) {\r\n   //alert('Filter - back to same page - load from model');\r\n   // have been to this page before - load from the model\r\n        var o = parent.get(\"ContractFilterModel\", null);\r\n   if (o != null) {\r\n      // use the saved model, but update with\r\n      // the parent selection data from the new model\r\n      var pjr = cfm.parentJROM;\r\n      var pfx = cfm.parentFIXED;\r\n      var title = cfm.JROM.baseContractTitle;\r\n      var is = cfm.JROM.includedCategoriesAreSynched;\r\n      var ius = cfm.JROM.includedCategoriesAreUnSynched;\r\n      //alert('O ' + o.JROM.includedCategoriesAreSynched + ' ' + o.JROM.includedCategoriesAreUnSynched);\r\n\r\n      // update the saved model\r\n      o.parentJROM = pjr;\r\n      o.parentFIXED = pfx;\r\n      o.JROM.baseContractTitle = title;\r\n      o.JROM.includedCategoriesAreSynched = is;\r\n      o.JROM.includedCategoriesAreUnSynched = ius;\r\n\r\n      // get the JLOM from the saved model and remove the deleted entries\r\n      var currentJLOM = o.JLOM;\r\n      var newJLOM = new Array();\r\n      for (JLOMID in currentJLOM){\r\n         if (currentJLOM[JLOMID].mode != \"DELETED\") {\r\n         newJLOM[JLOMID] = new JLOMrow (JLOMID, currentJLOM[JLOMID].precedence, currentJLOM[JLOMID].nodeType, currentJLOM[JLOMID].refID,\r\n                   currentJLOM[JLOMID].mode, currentJLOM[JLOMID].synch, currentJLOM[JLOMID].adjustment);\r\n         }\r\n      }\r\n      o.JLOM = newJLOM;\r\n      //\r\n      // set this page with the saved model\r\n      cfm = o;\r\n      refreshCatalogFilterTitleDivision();\r\n   } // end if model is found\r\n     } // end if here before\r\n     else {\r\n   // this is the first time on this page\r\n   //alert('Filter - first time on page');\r\n\r\n   // save the model\r\n        parent.put(\"ContractFilterModel\", cfm);\r\n   parent.put(\"ContractFilterModelLoaded\", true);\r\n\r\n     } // end else first time to this page\r\n\r\n    } // end if parent.get\r\n\r\n } // end function\r\n\r\nfunction savePanelData()\r\n {\r\n  //alert ('Filter savePanelData');\r\n  if (parent.get && cfm.JROM.fromContractList) {\r\n        var o = parent.get(\"ContractFilterModel\", null);\r\n        if (o != null) {\r\n      //alert('CFM ' +  cfm.JROM.includedCategoriesAreSynched + ' ' + cfm.JROM.includedCategoriesAreUnSynched);\r\n      o = cfm;\r\n      //alert(\"catalogOwner=\"+dumpObject(cfm.JROM.catalogOwner));\r\n        }\r\n  }\r\n }\r\n\r\n</" +
                    "script>\r\n</head>\r\n\r\n<frameset framespacing=\"0\" border=\"0\" frameborder=\"0\" rows=\"20%, 80%\" onload=\"init();\">\r\n   <frame name=\"titleFrame\" id=\"titleFrame\" src=\"/webapp/wcs/tools/servlet/ContractCatalogFilterTitlePanel?contractId=");
      // The title frame gets the contract id as received and the baseContract value escaped for
      // HTML; a null contract id prints as the text null.
      out.print(sContractId);
      out.write("&fromContractList=");
      out.print(sBaseContract == null ? null : UIUtil.toHTML(sBaseContract));
      out.write("\" name=\"titleFrame\" title=\"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("catalogTreeTitlePanel")));
      // The tree frame starts on a blank page; init() sets its real source once the frameset has
      // loaded.
      out.write("\">\r\n   <frame name=\"tree\" id=\"tree\" src=\"/wcs/tools/common/blank.html\" name=\"tree\" title=\"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("catalogTreePanel")));
      out.write("\">\r\n</frameset>\r\n\r\n</html>\r\n\r\n\r\n");
    } catch( Throwable t ) {
        // Discards output still in the buffer before the exception is handled; anything already
        // flushed to the client stays.
        if( out != null && out.getBufferSize() != 0 )
          out.clearBuffer();
        // Passes the failure to the page context; this step is skipped when the failure came
        // before the page context existed.
        if( pageContext != null ) pageContext.handlePageException(t);
    } finally {
        // Runs on every exit, including the early return when CommandContext is missing, so the
        // page context is always handed back to the factory once it was obtained.
        if( _jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
