/*
 * Serves the custom pricing list panel of a contract as an HTML page. Its inline script keeps a
 * client-side pricing model of price terms (each a product with one or more prices) in the parent
 * frame and draws a table of them. On the first visit the script builds a fresh model, filled from
 * CustomPricingTCDataBean when a contractId request property is present. On later visits it reuses
 * the stored model and merges in any price term left in the top frame by the add or change
 * dialogs. Java code prints request values straight into that script as the page streams, and the
 * button scripts save the model before opening a dialog.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogDataBean;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.contract.beans.CustomPricingTCDataBean;
import com.ibm.commerce.tools.contract.beans.MemberDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.JspException;

/**
 * Requests enter through _jspService; the only state kept across requests is the one-time
 * initialisation flag.
 */
public class _ContractPricingCustomList extends HttpJspBase {
	static final String fHeader="";


    public _ContractPricingCustomList( ) {
    }

    /**
     * Static, so every instance shares it; it gates the single call to _jspx_init.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

  /**
   * Writes the whole page in one pass inside one try block, so any Throwable from the data beans
   * ends up in handlePageException rather than in a half-written page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
   throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      // The flag is tested again inside the lock, so when two threads race only the first to enter
      // runs _jspx_init.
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
      // The arguments give no error page URL, no session, an 8192-character output buffer and
      // auto-flush; the buffer is what lets the catch block below discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers keep the browser from caching the panel: an Expires date of 0 is the
      // epoch and so already past. A reload then regenerates the script from the current request.
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");


	CommandContext commandContext;
	// Every request-scoped value below (store, locale, language, user, request properties) comes
	// from this attribute.
	commandContext = (CommandContext)request.getAttribute("CommandContext");
	if (commandContext == null)
	{
		out.println("CommandContext is null");
		// Returning here still runs the finally block, so the page context is released even on
		// this early exit.
		return;
	}

	Integer storeId = commandContext.getStoreId();
	Locale locale = commandContext.getLocale();
	String langId = commandContext.getLanguageId().toString();
	Long userId = commandContext.getUserId();

	// The store entity bean is activated only to get the store's member id, which becomes the
	// default member of a newly built pricing model.
	StoreEntityDataBean sda = new StoreEntityDataBean();
	sda.setDataBeanKeyStoreEntityId(storeId.toString());
	DataBeanManager.activate(sda, request);
	String storeMemberId = sda.getMemberId().toString();
	String storeIdentifier = sda.getIdentifier().toString();

	// The bundle is a Hashtable of localised strings looked up by key for titles, headings,
	// prompts and messages throughout the page.
	Hashtable contractsRB = (Hashtable) ResourceDirectory.lookup("contract.contractRB", locale);
	if (contractsRB == null)
	{
		out.println("Contracts resources bundle is null");
	}
		
	String contractId = null;
	boolean			bUpdate = false;
	// Any exception from reading the property is swallowed, which leaves contractId null and
	// bUpdate false, so the page falls back to building an empty model.
	try {
		contractId = commandContext.getRequestProperties().getString("contractId");
		if (contractId != null && contractId.length() > 0) {
			bUpdate = true;
		}
	} catch (Exception e) {}
	
	String accountId = null;
	boolean			bAccountSelected = false;
	try {
		accountId = commandContext.getRequestProperties().getString("accountId");
		if (accountId != null && accountId.length() > 0) {
			bAccountSelected = true;
		}
	} catch (Exception e) {}	
	
	
      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
out.print(fHeader);
      out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
out.print(UIUtil.toHTML((String)contractsRB.get("contractCustomPriceListTitle")));
      out.write("</TITLE>\r\n\r\n");
      // The model and helper constructors used below (ContractCustomPricingModel, CustomPriceTC,
      // CustomProductPrice, Member, cloneCustomPriceTC, addDlistCheck, addDlistColumn) come from
      // these included scripts.
      out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Contract.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/CustomPricing.js\"></SCRIPT>\r\n\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
      out.write("<!---- hide script from old browsers\r\n");
      out.write("///////////////////////////////////////\r\n");
      out.write("// GLOBAL VARIABLES\r\n");
      out.write("///////////////////////////////////////\r\n");
      out.write("// global contract pricing model ...\r\n");
      out.write("// contains all of the price TCs currently defined!\r\n");
      out.write("var cpm;\r\n\r\n");
      out.write("// global contract common data model ...\r\n");
      // The common contract model supplies the catalog for the product search and the default
      // currency used to flag each price as the default; both stay empty strings when it is
      // missing.
      out.write("var ccdm = parent.parent.get(\"ContractCommonDataModel\", null);\r\n");
      out.write("var catalogId = \"\";\r\n");
      out.write("var storeDefaultCurr = \"\";\r\n");
      out.write("if (ccdm != null) {\r\n");
      out.write("\tcatalogId = ccdm.catalogId;\r\n");
      out.write("\tstoreDefaultCurr = ccdm.storeDefaultCurr;\r\n");
      out.write("}\r\n\r\n");
      out.write("///////////////////////////////////////\r\n");
      out.write("// LOAD-SAVE-VALIDATE SCRIPTS\r\n");
      out.write("///////////////////////////////////////\r\n");
      // Handles three cases. It returns at once if the parent frame has no model store. It merges
      // pending dialog results into the stored model when the loaded flag is set. Otherwise it
      // builds a new model.
      out.write("function loadPanelData () {\r\n");
      out.write("\tif (!parent.parent.get) {\r\n");
      out.write("\t\t// No model found!\r\n");
      out.write("\t\treturn;\r\n");
      out.write("\t}\r\n\r\n");
      out.write("\tparent.parent.put(\"ContractPricingPageVisited\", \"PRICING\");\r\n\r\n");
      out.write("\t// check to see if the model has already been loaded...\r\n");
      out.write("\tvar isModelLoaded = parent.parent.get(\"ContractCustomPricingModelLoaded\", null);\r\n\r\n");
      out.write("\tif (isModelLoaded != null) {\r\n");
      out.write("\t\t// Contract Pricing - Reloading Page - Using stored pricing model ...\r\n\r\n");
      out.write("\t\t// get the model\r\n");
      out.write("\t\tcpm = parent.parent.get(\"ContractCustomPricingModel\", null);\r\n");
      out.write("\t\tif (cpm == null) {\r\n");
      out.write("\t\t\t// Fatal Error: No pricing model found!\r\n");
      out.write("\t\t\treturn;\r\n");
      out.write("\t\t}\r\n\r\n");
      out.write("\t\t// check to see if we are returning from an \"add\" price TC operation.\r\n");
      out.write("\t\t// if we are, add the new TC to the model\r\n");
      // The add dialog's result is appended term by term and then cleared in the top frame, so
      // reloading the panel does not append the same terms twice.
      out.write("\t\tvar newCustomPriceTC = top.getData(\"ContractCustomPricingNewPriceTC\", null);\r\n\r\n");
      out.write("\t\tif (newCustomPriceTC != null) {\r\n");
      out.write("\t\t\t// update flag\r\n");
      out.write("\t\t\tcpm.modifiedInSession = true;\r\n\r\n");
      out.write("\t\t\t// add the new TC onto the end of the model\r\n");
      out.write("\t\t\tfor (var i=0; i<newCustomPriceTC.customPriceTC.length; i++) {\r\n");
      out.write("\t\t\t\tcpm.customPriceTC[cpm.customPriceTC.length] = newCustomPriceTC.customPriceTC[i];\r\n");
      out.write("\t\t\t}\r\n\r\n");
      out.write("\t\t\t// clear out the saved TC\r\n");
      out.write("\t\t\ttop.saveData(null, \"ContractCustomPricingNewPriceTC\");\r\n");
      out.write("\t\t}\r\n\r\n");
      out.write("\t\t// check to see if we are returning from an \"update\" price TC operation.\r\n");
      out.write("\t\t// if we are, add the replace the old TC with the updated one in the model\r\n");
      out.write("\t\tvar updateCustomPriceTC = top.getData(\"ContractCustomPricingUpdatePriceTC\", null);\r\n");
      out.write("\t\tvar updateCustomPriceTCindex = top.getData(\"ContractCustomPricingUpdatePriceTCindex\", null);\r\n\r\n");
      // A changed term replaces the entry at its saved index instead of being appended, so
      // checkbox ids, which are array positions, keep pointing at the same terms.
      out.write("\t\tif (updateCustomPriceTC != null && updateCustomPriceTCindex >= 0) {\r\n");
      out.write("\t\t\t// update flag\r\n");
      out.write("\t\t\tcpm.modifiedInSession = true;\r\n\r\n");
      out.write("\t\t\t// replace the old TC with the new one...\r\n");
      out.write("\t\t\tcpm.customPriceTC[updateCustomPriceTCindex] = updateCustomPriceTC;\r\n\r\n");
      out.write("\t\t\t// clear out the saved TC\r\n");
      out.write("\t\t\ttop.saveData(null, \"ContractCustomPricingUpdatePriceTC\");\r\n");
      out.write("\t\t\ttop.saveData(null, \"ContractCustomPricingUpdatePriceTCindex\");\r\n");
      out.write("\t\t}\r\n");
      out.write("\t}\r\n");
      out.write("\telse {\r\n");
      out.write("\t\t// Contract Pricing - First visit! - Creating a new pricing model ...\r\n\r\n");
      out.write("\t\t// create a contract price list model which will store an array of price TCs\r\n");
      out.write("\t\tcpm = new ContractCustomPricingModel();\r\n");
      out.write("\t\tcpm.tcInContract = false;\r\n");
      out.write("\t\tcpm.modifiedInSession = false;\r\n");
      out.write("\t\tcpm.name = \"\";\r\n");
      out.write("\t\tcpm.description = \"\";\r\n");
      out.write("\t\tcpm.precedence = \"100\";\r\n");
      out.write("\t\tcpm.type = \"C\";\r\n");
// Resolves the store's member for the default model; the DN and group-name strings pass through
// toJavaScript because they are placed inside double-quoted script literals.
MemberDataBean mdb = new MemberDataBean();
mdb.setId(storeMemberId);
DataBeanManager.activate(mdb, request);
      out.write("\r\n");
      out.write("\t\tcpm.member = new Member(\"");
out.print(mdb.getMemberType());
      out.write("\", \"");
out.print(UIUtil.toJavaScript(mdb.getMemberDN()));
      out.write("\", \"");
out.print(UIUtil.toJavaScript(mdb.getMemberGroupName()));
      out.write("\", \"");
out.print(mdb.getMemberGroupOwnerMemberType());
      out.write("\", \"");
out.print(UIUtil.toJavaScript(mdb.getMemberGroupOwnerMemberDN()));
      out.write("\");\r\n\r\n");
      out.write("\t\t// persist the model\r\n");
      out.write("\t\tparent.parent.put(\"ContractCustomPricingModel\", cpm);\r\n\r\n");
      out.write("\t\t// set the loaded flag to true, as processing is different if this page is reloaded...\r\n");
      // Setting this flag makes every later load of the panel take the reuse branch above, so data
      // from the server is read into the model only once per visit.
      out.write("\t\tparent.parent.put(\"ContractCustomPricingModelLoaded\", true);\r\n\r\n");
      out.write("\t\t// check if this is an update\r\n");
      out.write("\t\tif (");
// Prints the literal true or false into the script; the Java if below uses the same flag, so when
// it is false the script block it guards is empty.
out.print(bUpdate);
      out.write(" == true) {\r\n");
      out.write("\t\t\t// load the data from the databean\r\n");

	if (bUpdate) {
		
	// Finds the member id of the store's master catalog, which is needed to look up product names
	// by SKU. If that lookup throws, the loop takes the member id of the first store catalog and
	// breaks. With no catalogs the id stays empty.
	String masterCatalogId = "";
	StoreAccessBean storeAccessBean = WcsApp.storeRegistry.find(storeId);
	try {
		
		masterCatalogId = storeAccessBean.getMasterCatalog().getMemberId();
		
	} catch (Exception e) {
		StoreDataBean storeDataBean = new StoreDataBean(storeAccessBean);
		CatalogDataBean[] catalogDataBeans = storeDataBean.getStoreCatalogs();
		for (int i = 0; i < catalogDataBeans.length; i++) {
			masterCatalogId = ((CatalogAccessBean)catalogDataBeans[i]).getMemberId();
			break;
		}		
	}
	
		
	// contractId is non-empty here because bUpdate is true, but a non-numeric value makes new Long
	// throw, and that reaches handlePageException.
	CustomPricingTCDataBean cpdb = new CustomPricingTCDataBean(new Long(contractId),new Integer(langId));
	DataBeanManager.activate(cpdb,request);
	
    String[] priceListName = cpdb.getPriceListName();
    String[] priceListId = cpdb.getPriceListId();    
    String[] offerId = cpdb.getOfferId();
	
	// Each price list i writes its fields over the same cpm properties, so with several lists the
	// name, description, precedence, type and member of the last one remain, while the price terms
	// of every list are appended.
	if ( priceListName != null ) { for(int i=0; i<priceListName.length; i++){ 
      out.write("\r\n");
      out.write("\t\t\tcpm.tcInContract = true;\r\n");
      out.write("\t\t\tcpm.name = \"");
out.print(UIUtil.toJavaScript(cpdb.getPriceListName()[i]));
      out.write("\";\r\n");
      out.write("\t\t\tcpm.description = \"");
out.print(UIUtil.toJavaScript(cpdb.getPriceListDescription()[i]));
      out.write("\";\r\n");
      out.write("\t\t\tcpm.precedence = \"");
out.print(cpdb.getPriceListPrecedence()[i]);
      out.write("\";\r\n");
      out.write("\t\t\tcpm.referenceNumber = \"");
// Unlike the other values this one is not indexed, so every price list gets the same reference
// number.
out.print(cpdb.getCustomPricingReferenceNumber());
      out.write("\";\r\n");
      out.write("\t\t\tcpm.plReferenceNumber = \"");
out.print(cpdb.getPriceListReferenceNumber()[i]);
      out.write("\";\r\n");
      out.write("\t\t\tcpm.type = \"");
out.print(cpdb.getPriceListType()[i]);
      out.write("\";\r\n");
      out.write("\t\t\tcpm.member = new Member(\"");
out.print(cpdb.getPriceListMemberType()[i]);
      out.write("\", \"");
out.print(UIUtil.toJavaScript(cpdb.getPriceListMemberDN()[i]));
      out.write("\", \"");
out.print(UIUtil.toJavaScript(cpdb.getPriceListMemberGroupName()[i]));
      out.write("\", \"");
out.print(cpdb.getPriceListMemberGroupType()[i]);
      out.write("\", \"");
out.print(UIUtil.toJavaScript(cpdb.getPriceListMemberGroupDN()[i]));
      out.write("\");\r\n");

				// priceListId[j] holds, as a string, the index of the price list that offer j
				// belongs to. For example {"0","0","1"} puts offers 0 and 1 under list 0 and offer
				// 2 under list 1, so each offer is written exactly once.
				if ( priceListId != null ) { for (int j=0; j < priceListId.length; j++){ 
					if(priceListId[j].equals(String.valueOf(i))) {
					
					String offerName = "";
					try {	
					
						// If masterCatalogId is empty, new Long throws, as does a SKU with no
						// entry in that catalog; either way the catch leaves offerName empty and
						// the term is still written.
						CatalogEntryAccessBean catEntry = new CatalogEntryAccessBean().findByMemberIdAndSKUNumber(
							new Long(masterCatalogId),
							cpdb.getOfferSkuNumber()[j]);
						offerName = catEntry.getDescription(commandContext.getLanguageId()).getName();
						
					} catch (Exception e) {
						// the product name stays empty when the SKU cannot be looked up
					}

      out.write("\r\n");
      out.write("\t\t\tvar newCustomPriceTC = new CustomPriceTC();\r\n");
      out.write("\t\t\tnewCustomPriceTC.markedForDelete = false;\r\n");
      out.write("\t\t\tnewCustomPriceTC.productName = \"");
out.print(UIUtil.toJavaScript(offerName));
      out.write("\";\r\n");
      out.write("\t\t\tnewCustomPriceTC.productIdentifier = \"");
out.print(UIUtil.toJavaScript(cpdb.getOfferSkuNumber()[j]));
      out.write("\";\r\n");
      out.write("\t\t\tnewCustomPriceTC.productPublished = \"");
out.print(cpdb.getOfferPublished()[j]);
      out.write("\";\r\n");
      out.write("\t\t\tnewCustomPriceTC.productQuantityUnit = \"");
out.print(cpdb.getOfferQuantityUnit()[j]);
      out.write("\";\r\n");
      out.write("\t\t\tnewCustomPriceTC.productMember = new Member(\"");
out.print(cpdb.getOfferMemberType()[j]);
      out.write("\", \"");
out.print(UIUtil.toJavaScript(cpdb.getOfferMemberDN()[j]));
      out.write("\", \"");
out.print(UIUtil.toJavaScript(cpdb.getOfferMemberGroupName()[j]));
      out.write("\", \"");
out.print(cpdb.getOfferMemberGroupType()[j]);
      out.write("\", \"");
out.print(UIUtil.toJavaScript(cpdb.getOfferMemberGroupDN()[j]));
      out.write("\");\r\n");

							// offerId[k] holds the index of the offer that price k belongs to, so
							// an offer collects all of its prices. For example offerId
							// {"0","0","1"} gives offer 0 two prices and offer 1 one.
							if ( offerId != null ) { for (int k=0; k < offerId.length; k++){
								if(priceListId[j].equals(String.valueOf(i)) && offerId[k].equals(String.valueOf(j))) {
								
      out.write("\r\n");
      // Which price is the default is decided in the browser by comparing the price's currency
      // with storeDefaultCurr; the list shows only the price flagged true.
      out.write("\t\t\tif (storeDefaultCurr == \"");
out.print(cpdb.getOfferPriceCurrency()[k]);
      out.write("\") {\r\n");
      out.write("\t\t\t\tnewCustomPriceTC.productPriceInfo[newCustomPriceTC.productPriceInfo.length] = new CustomProductPrice(\"");
out.print(cpdb.getOfferPriceValue()[k]);
      out.write("\", \"");
out.print(cpdb.getOfferPriceCurrency()[k]);
      out.write("\", true);\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t\telse {\r\n");
      out.write("\t\t\t\tnewCustomPriceTC.productPriceInfo[newCustomPriceTC.productPriceInfo.length] = new CustomProductPrice(\"");
out.print(cpdb.getOfferPriceValue()[k]);
      out.write("\", \"");
out.print(cpdb.getOfferPriceCurrency()[k]);
      out.write("\", false);\r\n");
      out.write("\t\t\t}\r\n");

								}
							}}

      out.write("\r\n");
      // The term is appended only after all of its prices have been added to it.
      out.write("\t\t\tcpm.customPriceTC[cpm.customPriceTC.length] = newCustomPriceTC;\r\n");

					}
				}}
	}}
	}
	
      // Closes the update if, the first-visit else and loadPanelData itself, which the Java loops
      // above left open.
      out.write("\r\n");
      out.write("\t\t}\r\n");
      out.write("\t}\r\n\r\n");
      out.write("\treturn;\r\n");
      out.write("}\r\n\r\n");
      // The content-frame callback is called only when the parent frame defines it.
      out.write("function onLoad () {\r\n");
      out.write("\t// load the button frame\r\n");
      out.write("\tparent.loadFrames();\r\n\r\n");
      out.write("\tif (parent.parent.setContentFrameLoaded) {\r\n");
      out.write("\t\tparent.parent.setContentFrameLoaded(true);\r\n");
      out.write("\t}\r\n");
      out.write("}\r\n\r\n");
      out.write("///////////////////////////////////////\r\n");
      out.write("// BUTTON ACTION SCRIPTS\r\n");
      out.write("///////////////////////////////////////\r\n");
      // Saves the common model, an empty scratch model, the current pricing model and the notebook
      // model in the top frame. It also records this panel as the return target and then opens the
      // product find dialog on the common model's catalog.
      out.write("function addPricing () {\r\n");
      out.write("\t// create a blank price TC for use in the dialog.\r\n");
      out.write("\t// if the user clicks ok in the dialog, the saved updates will be appended to current CPM\r\n");
      out.write("\t// if he clicks cancel, then the original CPM is left untouched and the DL is reloaded\r\n");
      out.write("\t// save the scratch price list model in the top frame\r\n");
      out.write("\tif (ccdm != null) {\r\n");
      out.write("\t\ttop.saveData(ccdm, \"ccdm\");\r\n");
      out.write("\t}\r\n\r\n");
      out.write("\tvar scratchCustomPriceTC = new ContractCustomPricingModel();\r\n");
      out.write("\ttop.saveData(scratchCustomPriceTC, \"scratchCustomPriceTC\");\r\n\r\n");
      out.write("\t// save the model before launching the dialog\r\n");
      out.write("\ttop.saveData(cpm, \"currentCustomPriceTC\");\r\n");
      out.write("\ttop.saveModel(parent.parent.model);\r\n");
      out.write("\ttop.setReturningPanel(\"notebookPricingCustom\");\r\n\r\n");
      out.write("\t// build object to pass to BCT\r\n");
      out.write("\tvar url = \"/webapp/wcs/tools/servlet/PriceListProductFindDialogView\";\r\n");
      out.write("\tvar urlparm = new Object();\r\n");
      out.write("\turlparm.XMLFile = \"contract.PriceListProductFindDialog\";\r\n");
      out.write("\turlparm.catalogId = catalogId;\r\n");
      out.write("\turlparm.categoryId = \"\";\r\n");
      out.write("\turlparm.categoryDisplayText = \"\";\r\n");
      out.write("\turlparm.searchActionType = \"CE\";\r\n");
      out.write("\turlparm.searchSelectionType = \"CE\";\r\n");
      out.write("\turlparm.targetView = \"DialogView\";\r\n");
      out.write("\turlparm.targetXML = \"contract.ContractPricingCustomResultsDialog\";\r\n");
      out.write("\ttop.setContent(\"");
out.print(UIUtil.toJavaScript((String)contractsRB.get("contractProductFindPrompt")));
      out.write("\", url, true, urlparm);\r\n");
      out.write("}\r\n\r\n");
      // The term to edit comes either from a row link, which passes its array index, or from the
      // first checked box. For example, checked boxes giving "2,5" select term 2.
      out.write("function changePricing (clickedId) {\r\n");
      out.write("\tvar pricelistId;\r\n\r\n");
      out.write("\tif (ccdm != null) {\r\n");
      out.write("\t\ttop.saveData(ccdm, \"ccdm\");\r\n");
      out.write("\t}\r\n\r\n");
      out.write("\t// if there is no input argument, check the checkboxes\r\n");
      out.write("\tif (clickedId == null) {\r\n");
      out.write("\t\t// get the checked price list id\r\n");
      out.write("\t\tvar checked = parent.getChecked().toString();\r\n");
      out.write("\t\tvar checkedArray = checked.split(\",\");\r\n");
      out.write("\t\tpricelistId = checkedArray[0];\r\n");
      out.write("\t}\r\n");
      out.write("\telse {\r\n");
      out.write("\t\tpricelistId = clickedId;\r\n");
      out.write("\t}\r\n\r\n");
      out.write("\tif (pricelistId < 0 || pricelistId == null) {\r\n");
      out.write("\t\t// Fatal Error: pricelistId not found!\r\n");
      out.write("\t\treturn;\r\n");
      out.write("\t}\r\n\r\n");
      out.write("\t// create a copy of the price TC for use in the dialog.\r\n");
      out.write("\t// if the user clicks ok in the dialog, the saved updates will replace the current price TC\r\n");
      out.write("\t// if he clicks cancel, then the original model is intact\r\n");
      out.write("\t// save the scratch price list model in the top frame\r\n");
      // The dialog edits a clone, so cancelling leaves the term in cpm untouched; only a saved
      // update comes back through the update branch of loadPanelData.
      out.write("\tvar scratchCustomPriceTC = new CustomPriceTC();\r\n");
      out.write("\tcloneCustomPriceTC(cpm.customPriceTC[pricelistId], scratchCustomPriceTC);\r\n\r\n");
      out.write("\ttop.saveData(scratchCustomPriceTC, \"scratchCustomPriceTC\");\r\n\r\n");
      out.write("\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=contract.ContractPricingCustomDialog&pricelistId=\" + pricelistId;\r\n\r\n");
      out.write("\t// save the model before launching the dialog\r\n");
      out.write("\ttop.saveModel(parent.parent.model);\r\n");
      out.write("\ttop.setReturningPanel(\"notebookPricingCustom\");\r\n\r\n");
      out.write("\t// let's go!\r\n");
      out.write("\ttop.setContent(\"");
out.print(UIUtil.toJavaScript((String)contractsRB.get("contractChangePricingPanelTitle")));
      out.write("\", url, true);\r\n");
      out.write("}\r\n\r\n");
      // Terms are flagged rather than spliced out of the array, so the remaining terms keep the
      // array positions their checkbox ids refer to. Flagged terms are hidden from the list.
      out.write("function removePricing () {\r\n");
      out.write("\tvar checked = parent.getChecked().toString();\r\n");
      out.write("\tvar checkedArray = checked.split(\",\");\r\n\r\n");
      out.write("\tif (checkedArray.length > 0) {\r\n");
      out.write("\t\tif (confirmDialog(\"");
out.print(UIUtil.toJavaScript((String)contractsRB.get("contractCustomPriceListDeleteConfirmation")));
      out.write("\")) {\r\n\r\n");
      out.write("\t\t\t// loop through all the pricing definitions...\r\n");
      out.write("\t\t\tfor (i=0; i<cpm.customPriceTC.length; i++) {\r\n");
      out.write("\t\t\t\tfor (j=0; j<checkedArray.length; j++) {\r\n");
      out.write("\t\t\t\t\tif (checkedArray[j] == String(i)) {\r\n");
      out.write("\t\t\t\t\t\t// the pricing checkbox id matches that found in the checked array, set delete flag\r\n");
      out.write("\t\t\t\t\t\tcpm.customPriceTC[i].markedForDelete = true;\r\n");
      out.write("\t\t\t\t\t\tcpm.modifiedInSession = true;\r\n");
      out.write("\t\t\t\t\t}\r\n");
      out.write("\t\t\t\t}\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t}\r\n");
      out.write("\t}\r\n\r\n");
      // The model is stored and the panel reloaded whether or not the user confirmed, so
      // loadPanelData then redraws from the stored model.
      out.write("\tparent.parent.put(\"ContractCustomPricingModel\", cpm);\r\n");
      out.write("\t// reload page now that the pricing definitions have been deleted\r\n");
      out.write("\tparent.location.reload();\r\n");
      out.write("}\r\n\r\n");
      out.write("///////////////////////////////////////\r\n");
      out.write("// MISCELLANEOUS SCRIPTS\r\n");
      out.write("///////////////////////////////////////\r\n");
      // Counts only terms not flagged for deletion; this is the number of visible rows reported to
      // the parent frame and tested for the empty message.
      out.write("function getRowsCount () {\r\n");
      out.write("\tvar numRows = 0;\r\n");
      out.write("\tif (cpm != null && cpm.customPriceTC.length > 0) {\r\n");
      out.write("\t\tfor (var i=0; i<cpm.customPriceTC.length; i++) {\r\n");
      out.write("\t\t\tif (!cpm.customPriceTC[i].markedForDelete) {\r\n");
      out.write("\t\t\t\tnumRows++;\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t}\r\n");
      out.write("\t}\r\n");
      out.write("\treturn numRows;\r\n");
      out.write("}\r\n\r\n");
      // Includes flagged terms, because the drawing loop must walk every array position to keep
      // checkbox ids equal to indices.
      out.write("function getAllRowsCount () {\r\n");
      out.write("\tvar numRows = 0;\r\n");
      out.write("\tif (cpm != null && cpm.customPriceTC.length > 0) {\r\n");
      out.write("\t\tnumRows = cpm.customPriceTC.length;\r\n");
      out.write("\t}\r\n");
      out.write("\treturn numRows;\r\n");
      out.write("}\r\n");
      out.write("//-->\r\n");
      out.write("</SCRIPT>\r\n");
      out.write("</HEAD>\r\n\r\n");
      out.write("<BODY onload=\"onLoad();\" class=\"content_list\">\r\n");
      out.write("<h1>");

out.print(contractsRB.get("contractCustomPriceListTitle"));

      out.write("</h1>\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
      out.write("<!---- hide script from old browsers\r\n");
      // Runs while the head is parsed, so cpm is ready before the table script below reads it.
      out.write("loadPanelData();\r\n");
      out.write("//-->\r\n");
      out.write("</SCRIPT>\r\n\r\n");
      out.write("<FORM NAME=\"ContractCustomPriceListForm\">\r\n");
out.print(comm.startDlistTable((String)contractsRB.get("contractCustomPriceListSummary")));
      out.write("\r\n");
out.print(comm.startDlistRowHeading());
      out.write("\r\n");
out.print(comm.addDlistCheckHeading());
      out.write("\r\n\r\n");
out.print(comm.addDlistColumnHeading((String)contractsRB.get("contractCustomPriceListProductNameHeading"), null, false));
      out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)contractsRB.get("contractCustomPriceListProductSKUHeading"), null, false));
      out.write("\r\n\r\n");

	// If the default currency cannot be read, the value stays empty and the price heading ends
	// with empty parentheses.
	String defPriceCur = "";
	try {
		defPriceCur = CurrencyManager.getInstance().getDefaultCurrency(commandContext.getStore(), commandContext.getLanguageId());
	}catch(Exception e) {}

      out.write("\r\n\r\n");
out.print(comm.addDlistColumnHeading((String)contractsRB.get("contractCustomPriceListProductPriceHeading") + " (" + defPriceCur + ")", null, false));
      out.write("\r\n\r\n");
out.print(comm.endDlistRow());
      out.write("\r\n\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
      out.write("<!---- hide script from old browsers\r\n");
      // j alternates the row style over visible rows only. For example, with term 1 flagged, term
      // 0 gets list_row1 and term 2 gets list_row2.
      out.write("var j = 0;\r\n");
      out.write("var rowCounter = 0;\r\n\r\n");
      out.write("for (var i=0; i<getAllRowsCount(); i++) {\r\n");
      out.write("\tif (!cpm.customPriceTC[i].markedForDelete) {\r\n");
      out.write("\t\tif (j == 0) {\r\n");
      out.write("\t\t\tdocument.writeln('<TR CLASS=\"list_row1\">');\r\n");
      out.write("\t\t\tj = 1;\r\n");
      out.write("\t\t}\r\n");
      out.write("\t\telse {\r\n");
      out.write("\t\t\tdocument.writeln('<TR CLASS=\"list_row2\">');\r\n");
      out.write("\t\t\tj = 0;\r\n");
      out.write("\t\t}\r\n\r\n");
      out.write("\t\tvar changeURL = \"javascript:changePricing(\" + i + \")\";\r\n\r\n");
      // Only the first price flagged as default fills the row; a term with no default price gets
      // an empty row with no checkbox.
      out.write("\t\tfor (var k=0; k<cpm.customPriceTC[i].productPriceInfo.length; k++) {\r\n");
      out.write("\t\t\tif (cpm.customPriceTC[i].productPriceInfo[k].productPriceIsDefault) {\r\n");
      out.write("\t\t\t\taddDlistCheck(i);\r\n");
      out.write("\t\t\t\taddDlistColumn(cpm.customPriceTC[i].productName, changeURL);\r\n");
      out.write("\t\t\t\taddDlistColumn(cpm.customPriceTC[i].productIdentifier, \"none\");\r\n");
      // The language id is passed so the parent frame formats the amount and currency for the
      // user's language.
      out.write("\t\t\t\taddDlistColumn(parent.parent.numberToCurrency(cpm.customPriceTC[i].productPriceInfo[k].productPrice, cpm.customPriceTC[i].productPriceInfo[k].productPriceCurrency, \"");
out.print(langId);
      out.write("\"), \"none\");\r\n");
      out.write("\t\t\t\tbreak;\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t}\r\n\r\n");
      out.write("\t\tdocument.writeln('</TR>');\r\n");
      out.write("\t}\r\n");
      out.write("} // end for\r\n");
      out.write("//-->\r\n");
      out.write("</SCRIPT>\r\n\r\n");
out.print(comm.endDlistTable());
      out.write("\r\n\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
      out.write("<!---- hide script from old browsers\r\n");
      // The empty-list message is keyed to visible rows, so a model whose terms are all flagged
      // for deletion also shows it.
      out.write("if (getRowsCount() == 0) {\r\n");
      out.write("\tdocument.writeln('<br>');\r\n");
      out.write("\tdocument.writeln('");
out.print(UIUtil.toJavaScript((String)contractsRB.get("contractCustomPriceListEmpty")));
      out.write("');\r\n");
      out.write("}\r\n");
      out.write("//-->\r\n");
      out.write("</SCRIPT>\r\n\r\n");
      out.write("</FORM>\r\n\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
      out.write("<!---- hide script from old browsers\r\n");
      out.write("parent.afterLoads();\r\n");
      // The visible row count, not the array length, is what the parent frame uses for its result
      // size.
      out.write("parent.setResultssize(getRowsCount());\r\n");
      out.write("parent.setButtonPos(\"0px\", \"42px\");\r\n");
      out.write("//-->\r\n");
      out.write("</SCRIPT>\r\n\r\n");
      out.write("</BODY>\r\n\r\n");
      out.write("</HTML>\r\n");
    } catch (Throwable t) {
      // Pending buffered output is discarded before the exception is handed on, so a failure does
      // not leave a partial page ahead of the error handling.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including the early return when the command context is missing.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
