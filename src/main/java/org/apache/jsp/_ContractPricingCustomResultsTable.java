/*
 * Renders one page of catalog-entry search results for contract custom pricing. It reads the
 * search criteria and paging values from the request, runs a product search data bean, and writes
 * an HTML page whose embedded JavaScript holds the rows and lets the user tick entries and type a
 * price for each. On the server, control runs once, top to bottom, through _jspService: command
 * context and store lookup, parameter collection, sort-column check, bean activation and paging
 * math, then output. In the browser, the emitted script keeps the current page's rows in tempModel
 * and the choices made across pages in a scratch array held by the top frame; that array is merged
 * on unload and sent back by performAdd. Most exceptions inside the main block are caught and
 * ignored, so the page then ends after whatever was already written, plus the closing tags.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.contract.beans.MemberDataBean;
import com.ibm.commerce.tools.contract.beans.ProductSearchListDataBean;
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
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

public class _ContractPricingCustomResultsTable extends HttpJspBase {
	/**
	 * Printed inside the HEAD element just before the stylesheet link; being empty, it adds
	 * nothing to the page today.
	 */
	static final String fHeader = "";

	/**
	 * Static, so it is shared by every instance of the class; it turns true once _jspx_init has
	 * run and is not reset afterwards.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Empty one-time initialization hook; _jspService calls it before the first request is
	 * handled.
	 */
	public final void _jspx_init() throws JspException {
	}

	/**
	 * Handles each request by writing the whole results page to the page writer; every exception
	 * that escapes the inner blocks is passed to the page context's error handling.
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
		PageContext _jspx_page_context = null;


		// The outer try pairs with the Throwable handler and the finally block at the end, so the
		// page context is released on every exit path, including the early return when no command
		// context is present.
		try {
			// Double-checked test: the unsynchronized read skips locking once init has run, and
			// the second read inside the lock stops two concurrent first requests from both
			// calling _jspx_init.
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
			// Requests no session, an 8192-byte buffer and autoflush, so output is held in memory
			// until the buffer fills or the page completes.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
			_jspx_page_context = pageContext;
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			out = pageContext.getOut();
			_jspx_out = out;

			// Writes HTML comment banners and a doctype ahead of the page content; a similar block
			// is written again further down, and none of it feeds the script below.
			out.write("<!-- ==========================================================================\r\n");
			out.write("//********************************************************************\r\n");
			out.write("//*-------------------------------------------------------------------\r\n");
			out.write("//* Licensed Materials - Property of Sample Vendor\r\n");
			out.write("//*\r\n");
			out.write("//* 5724-A18\r\n");
			out.write("//*\r\n");
			out.write("//* (c) Copyright Sample Vendor 2001, 2002\r\n");
			out.write("//*\r\n");
			out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
			out.write("//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor\r\n");
			out.write("//*\r\n");
			out.write("//*-------------------------------------------------------------------\r\n");
			out.write("//*\r\n");
			out.write("===========================================================================-->\r\n");
			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
			out.write("\r\n\r\n");
			out.write("<!--\r\n");
			out.write("//********************************************************************\r\n");
			out.write("//*-------------------------------------------------------------------\r\n");
			out.write("//* Licensed Materials - Property of Sample Vendor\r\n");
			out.write("//*\r\n");
			out.write("//* 5724-A18\r\n");
			out.write("//*\r\n");
			out.write("//* (c) Copyright Sample Vendor 2000, 2002\r\n");
			out.write("//*\r\n");
			out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
			out.write("//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor\r\n");
			out.write("//*\r\n");
			out.write("//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			// Replaces the ISO-8859-1 content type set earlier so the response is declared as
			// UTF-8. Only a few hundred bytes have been written into the 8192-byte buffer at this
			// point, so nothing has been flushed yet.
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n\r\n");

		// This header and the two that follow ask browsers and proxies not to cache the page,
		// since its rows depend on the request's paging and search values.
		response.setHeader("Pragma", "No-cache"); //HTTP 1.0
		out.write("\r\n");
		// A date header of 0 is the epoch, a time already in the past, so the page counts as
		// expired at once.
		response.setDateHeader("Expires", 0); 	  //Prevents caching at the proxy server
		out.write("\r\n");
		response.setHeader("Cache-Control", "no-cache"); //HTTP 1.1

			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("<!--==========================================================================\r\n");
			out.write("//********************************************************************\r\n");
			out.write("//*-------------------------------------------------------------------\r\n");
			out.write("//* Licensed Materials - Property of Sample Vendor\r\n");
			out.write("//*\r\n");
			out.write("//* 5724-A18\r\n");
			out.write("//*\r\n");
			out.write("//* (c) Copyright Sample Vendor 2001, 2002\r\n");
			out.write("//*\r\n");
			out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
			out.write("//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor\r\n");
			out.write("//*\r\n");
			out.write("//*-------------------------------------------------------------------\r\n");
			out.write("//*\r\n");
			out.write("===========================================================================-->\r\n");
			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
			out.write("\r\n\r\n");

	// The command context is expected as a request attribute; every store, language, locale and
	// user value below is taken from it.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

	// Without a command context, only this message is written and the method returns; the finally
	// block still releases the page context.
	if (cmdContext == null) {
		out.println("CommandContext is null");
		return;
	}

	// The language id is kept as a string because it goes both to the search bean and, as a
	// literal, into the emitted JavaScript currency calls.
	String lang = cmdContext.getLanguageId().toString();
	Integer storeId = cmdContext.getStoreId();
	Locale jLocale = cmdContext.getLocale();
	Integer contractStatus = null;
	Long userId = cmdContext.getUserId();

	// create an instance of the store directory to enable store attribute lookup
	StoreEntityDataBean dbStore = new StoreEntityDataBean();
	// The store bean is keyed by the command context's store id and filled from the request by
	// activate before its getters are read.
	dbStore.setDataBeanKeyStoreEntityId(storeId.toString());
	DataBeanManager.activate(dbStore, request);

	String contractStoreDirStoreOwnerID = dbStore.getMemberId().toString();
	String contractStoreDirCurrency = dbStore.getIdentifier().toString();

	// Locale-specific table of display strings; every title, heading, label and alert text below
	// is read from it by key.
	Hashtable rb= (Hashtable)ResourceDirectory.lookup("contract.contractRB", jLocale);

	// A missing table writes only a message here, and processing carries on.
	if (rb == null) {
		out.println("Contracts resources bundle is null");
	}

	boolean effectiveDateFound = false;
	boolean expirationDateFound = false;

	String searchString = null;
	int searchLength = 0;

	// determine if we're doing basic search or change search type
	boolean searchFound  = false;
	boolean preNextFound = false;
	// Reads contractId from the request properties and sets searchFound when it is non-empty. Any
	// exception from the lookup is ignored, so a missing or unreadable value leaves the flag
	// false.
	try {
		String valueResourceID = cmdContext.getRequestProperties().getString("contractId");

		if (valueResourceID != null) {
			searchLength = valueResourceID.length();
			if( searchLength > 0) {
				searchFound = true;
			}
		}
	} catch (Exception e) {
	    // we do nothing
	}
	// Same test for accountId, setting preNextFound. searchLength is simply overwritten with this
	// second length.
	try {
		String valueResourceID = cmdContext.getRequestProperties().getString("accountId");

		if (valueResourceID != null) {
			searchLength = valueResourceID.length();
			if( searchLength > 0) {
				preNextFound = true;
			}
		}
	} catch (Exception e) {
	    // we do nothing
	}

			out.write("\r\n\r\n\r\n");
			out.write("\r\n\r\n");

	// get the request parameters ...
String catalogId = "", categoryId = "";
String categoryDisplayText = "";
String searchActionType = "", searchSelectionType = "";
String targetView = "", targetXML = "";
String srCategoryName = "", srCategoryShort = "", srCategoryNameType = "", srCategoryShortType = "";
String srItemSku = "", srItemName = "", srItemShort = "", srItemSkuType = "", srItemNameType = "", srItemShortType = "";
String orderBy = "";

// Everything from parameter reading through table output sits in this try. An exception anywhere
// inside it skips the rest of the table and script, and control continues at the closing BODY and
// HTML tags.
try 
{
	// When the RequestProperties attribute is absent, every search field keeps its empty-string
	// default and orderBy stays empty, so the sort falls back to CED.NAME below.
	TypedProperty requestProperties = (TypedProperty) request.getAttribute("RequestProperties");
	if ( requestProperties != null )
	{

		// default list parameters
		catalogId = requestProperties.getString("catalogId");
		categoryId = requestProperties.getString("categoryId");
		categoryDisplayText = requestProperties.getString("categoryDisplayText");
		searchActionType = requestProperties.getString("searchActionType");
		searchSelectionType = requestProperties.getString("searchSelectionType");
		targetView = requestProperties.getString("targetView");
		targetXML = requestProperties.getString("targetXML");

		// category search parms
		srCategoryName = requestProperties.getString("srCategoryName");
		srCategoryShort = requestProperties.getString("srCategoryShort");
		srCategoryNameType = requestProperties.getString("srCategoryNameType");
		srCategoryShortType = requestProperties.getString("srCategoryShortType");

		// product/item search parms
		srItemSku = requestProperties.getString("srItemSku");
		srItemName = requestProperties.getString("srItemName");
		srItemShort = requestProperties.getString("srItemShort");
		srItemSkuType = requestProperties.getString("srItemSkuType");
		srItemNameType = requestProperties.getString("srItemNameType");
		srItemShortType = requestProperties.getString("srItemShortType");

		// get orderBy
		orderBy = request.getParameter("orderby");

	}

// check that one of the sortable columns was passed in as order by parameter, if not, default
if ( orderBy == null || !(orderBy.equals("CE.PARTNUMBER") || orderBy.equals("CED.NAME") || orderBy.equals("CED.SHORTDESCRIPTION")) )
{
	// Only the three sortable column expressions are passed to the bean and used to mark the
	// active heading. Any other value, null or empty, becomes the name column; for example,
	// orderby=CE.PRICE is replaced by CED.NAME.
	orderBy = "CED.NAME";
}

// declare the bean ...
ProductSearchListDataBean listBean = new ProductSearchListDataBean();

// call the class methods to set the properties of the bean ...
listBean.setSearchType(request.getParameter("searchActionType"));
listBean.setStoreID(storeId.toString());
listBean.setLanguageID(lang);
listBean.setCatalogID(catalogId);
listBean.setOrderBy(orderBy);

// product/item search parms
listBean.setPartNumber(srItemSku);
listBean.setPartNumberLike(srItemSkuType);
listBean.setName(srItemName);
listBean.setNameLike(srItemNameType);
listBean.setShortDescription(srItemShort);
listBean.setShortDescriptionLike(srItemShortType);

// now set the parameters for the "next" page operations
int sI = Integer.parseInt(request.getParameter("startindex"));
int lS = Integer.parseInt(request.getParameter("listsize"));
int eI = sI + lS;

listBean.setIndexBegin("" + sI);
listBean.setIndexEnd("" + eI);

// initialize data bean & execute list bean
int listCount	= 0;
// Activation runs the search with the properties set above; the result count and row accessors are
// valid only after this call.
DataBeanManager.activate(listBean, request);

int resultsize = listBean.getResultSetSize();

// Ceiling division gives the number of pages: 45 results with listsize 20 give (45 + 19) / 20 = 3.
// A listsize of 0 makes this division throw ArithmeticException, which the surrounding catch
// absorbs.
int pagesize = ((resultsize + lS - 1)/lS);
int realTotal = resultsize;
// Clamps the end index to the total for display in the script, for example 60 becomes 45 on the
// last page; the bean has already received the unclamped value.
if (eI > resultsize)
	eI = resultsize;

out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
out.print( fHeader );
out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
out.print( UIUtil.getCSSFile(jLocale) );
out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
out.print( rb.get("contractProductSearchResultsTitle") );
// The emitted loadPanelData fetches the cross-page scratch array from the top frame, creating and
// saving an empty one on first use, then resets tempModel for this page's rows. The loop below
// writes its body, so its closing brace comes after the loop.
out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/CustomPricing.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n// create a new global price TC pointer to the \"scratchCustomPriceTC\" creating by the\r\n// dynamic list prior to launching this dialog.\r\n// SCPTC will have default values as per ContractCustomPricingModel() constructor.\r\n// all the data is this dialog is stored in the object and passed back to the\r\n// dynamic list on save.\r\n///////////////////////////////////////\r\n\r\n///////////////////////////////////////\r\n// GLOBAL VARIABLES\r\n///////////////////////////////////////\r\nvar ccdm = top.getData(\"ccdm\", 1);\r\nvar tempModel;\r\nvar scptc;\r\nvar runSavePanelData = true;\r\n\r\nfunction loadPanelData () {\r\n\tvar insertCounter = 0;\r\n\r\n\t// check to see if the model has already been loaded ...\r\n\tscptc = top.getData(\"scratchCustomPriceTC\", 0);\r\n\r\n\tif (scptc == null) {\r\n\t\tscptc = new Array();\r\n\t\ttop.saveData(scptc, \"scratchCustomPriceTC\");\r\n\t}\r\n\r\n\ttempModel = new Array();\r\n");

	// get the bean data now ...
	for ( int i=0; i<listBean.getListSize(); i++ ) {
			out.write("\r\n\ttempModel[insertCounter] = new Object();\r\n\ttempModel[insertCounter].productId = \"");
			out.print( listBean.getCatalogListData(i).getID().toString() );
			out.write("\";\r\n");

			// One member bean is activated for each row to get the owning member's type,
			// distinguished name and group details for the Member constructor, so each row costs
			// its own lookup.
			MemberDataBean MemBean = new MemberDataBean();
			MemBean.setId(listBean.getCatalogListData(i).getMemberID().toString());
			DataBeanManager.activate(MemBean, request);

			out.write("\r\n\ttempModel[insertCounter].productMember = new Member(\"");
			out.print( MemBean.getMemberType() );
			out.write("\", \"");
			out.print( UIUtil.toJavaScript(MemBean.getMemberDN()) );
			out.write("\", \"");
			out.print( UIUtil.toJavaScript(MemBean.getMemberGroupName()) );
			out.write("\", \"");
			out.print( MemBean.getMemberGroupOwnerMemberType() );
			out.write("\", \"");
			out.print( UIUtil.toJavaScript(MemBean.getMemberGroupOwnerMemberDN()) );
			out.write("\");\r\n\ttempModel[insertCounter].productIdentifier = \"");
			out.print( UIUtil.toJavaScript(listBean.getCatalogListData(i).getIdentifier()) );
			out.write("\";\r\n\ttempModel[insertCounter].productName = \"");
			out.print( UIUtil.toJavaScript(listBean.getCatalogListData(i).getName()) );
			out.write("\";\r\n\ttempModel[insertCounter].productShortDescription = \"");
			out.print( UIUtil.toJavaScript(listBean.getCatalogListData(i).getShortDescription()) );
			out.write("\";\r\n");

			// Maps the catalog entry's bean type to a localized label across five known types. A
			// type that matches none of them writes no productType line, so that property stays
			// undefined in the script.
			if ( listBean.getCatalogListData(i).getCatentryType().equals("ProductBean") ) {
				out.write("\r\n\ttempModel[insertCounter].productType = \"");
				out.print( UIUtil.toJavaScript((String)rb.get("contractProductSearchResultsProductTypeProduct")) );
				out.write("\";\r\n");
			} else if ( listBean.getCatalogListData(i).getCatentryType().equals("ItemBean") ) {
				out.write("\r\n\ttempModel[insertCounter].productType = \"");
				out.print( UIUtil.toJavaScript((String)rb.get("contractProductSearchResultsProductTypeItem")) );
				out.write("\";\r\n");
			} else if ( listBean.getCatalogListData(i).getCatentryType().equals("PackageBean") ) {
				out.write("\r\n\ttempModel[insertCounter].productType = \"");
				out.print( UIUtil.toJavaScript((String)rb.get("contractProductSearchResultsProductTypePackage")) );
				out.write("\";\r\n");
			} else if ( listBean.getCatalogListData(i).getCatentryType().equals("BundleBean") ) {
				out.write("\r\n\ttempModel[insertCounter].productType = \"");
				out.print( UIUtil.toJavaScript((String)rb.get("contractProductSearchResultsProductTypeBundle")) );
				out.write("\";\r\n");
			} else if ( listBean.getCatalogListData(i).getCatentryType().equals("DynamicKitBean") ) {
				out.write("\r\n\ttempModel[insertCounter].productType = \"");
				out.print( UIUtil.toJavaScript((String)rb.get("contractProductSearchResultsProductTypeDynamicKit")) );
				out.write("\";\r\n");
			}

			// checkValue and productPrice start out cleared here; loadPriceValue later restores
			// any choices already saved in the scratch array for the same productId.
			out.write("\r\n\ttempModel[insertCounter].productChildSku = \"");
			out.print( UIUtil.toJavaScript(listBean.getCatalogListData(i).getNumOfSKUs().toString()) );
			out.write("\";\r\n\ttempModel[insertCounter].productPublished = \"");
			out.print( UIUtil.toJavaScript(listBean.getCatalogListData(i).getPublished()) );
			out.write("\";\r\n\ttempModel[insertCounter].productQuantityUnit = \"");
			out.print( UIUtil.toJavaScript(listBean.getCatalogListData(i).getQuantityUnit()) );
			out.write("\";\r\n\ttempModel[insertCounter].checkValue = false;\r\n\ttempModel[insertCounter].productPrice = \"\";\r\n\tinsertCounter++;\r\n");
	}

			// The emitted loadPriceValue copies saved check and price values back into this page's
			// inputs by productId. performAdd first saves the page, then clears runSavePanelData
			// so the unload handler does not save again. It then walks the scratch array, skipping
			// entries that are unticked or whose identifier is already in the current list and not
			// marked for delete, and stops with an alert if a ticked entry has no price.
			out.write("\r\n}\r\n\r\nfunction loadPriceValue () {\r\n\tfor (var i=0; i<tempModel.length; i++) {\r\n\t\tfor (var j=0; j<scptc.length; j++) {\r\n\t\t\tif (tempModel[i].productId == scptc[j].productId) {\r\n\t\t\t\tdocument.all(\"check\" + tempModel[i].productId).checked = scptc[j].checkValue;\r\n\t\t\t\tdocument.all(\"price\" + tempModel[i].productId).value = scptc[j].productPrice;\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\tparent.setChecked();\r\n}\r\n\r\nfunction performAdd () {\r\n\t// save data in this page\r\n\tsavePanelData();\r\n\trunSavePanelData = false;\r\n\r\n\t// helper variables\r\n\tvar duplicateCheck = false;\r\n\tvar invalidCheck = false;\r\n\tvar insertCounter = 0;\r\n\tvar tempString = \"\";//stores a string of the duplicate products selected\r\n\tvar dupCounter = 0;//keeps track of how many duplicates are found\r\n\r\n\tif (scptc.length > 0) {\r\n\t\t// loop through each record in the model to see if it has been selected in the list or not\r\n\t\tvar newCustomPriceTC = new ContractCustomPricingModel();\r\n\t\tvar currentCustomPriceTC = top.getData(\"currentCustomPriceTC\", 1);\r\n\t\t// error checking to see if the model exists or not\r\n\t\tif (currentCustomPriceTC != null) {\r\n\t\t\tfor (var i=0; i<scptc.length; i++) {\r\n\t\t\t\t// check if duplicate record exists by compare current tc model with page model\r\n\t\t\t\tfor (var j=0; j<currentCustomPriceTC.customPriceTC.length; j++) {\r\n\t\t\t\t\tif ((scptc[i].productIdentifier == currentCustomPriceTC.customPriceTC[j].productIdentifier) && (!currentCustomPriceTC.customPriceTC[j].markedForDelete)) {\r\n\t\t\t\t\t\tduplicateCheck = true;\r\n\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// check if the textbox value is valid, and not empty\r\n\t\t\t\tif ((!scptc[i].checkValue)) {\r\n\t\t\t\t\tinvalidCheck = true;\r\n\t\t\t\t} else {\r\n\t\t\t\t\tif (trim(scptc[i].productPrice) == \"\") {\r\n\t\t\t\t\t\talertDialog(\"");
			out.print( UIUtil.toJavaScript((String)rb.get("contractProductSearchPriceMustBeDefined")) );
			out.write("\");\r\n\t\t\t\t\t\trunSavePanelData = true;\r\n\t\t\t\t\t\treturn;\r\n\t\t\t\t\t}\r\n\t\t\t\t\t//Alert is shown if a product is selected to be added but has already been added\r\n\t\t\t\t\tif(duplicateCheck){\r\n\t\t\t\t\t\tif(scptc[i].productName == null || scptc[i].productName==\"\"){\r\n\t\t\t\t\t\t\ttempString = tempString + \"<BR> &nbsp;&nbsp;&nbsp;  \" + scptc[i].productIdentifier ;\r\n\t\t\t\t\t\t\tdupCounter++;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\telse{\r\n\t\t\t\t\t\t\ttempString = tempString + \"<BR> &nbsp;&nbsp;&nbsp;  \" + scptc[i].productName + \" (\" + scptc[i].productIdentifier + \")\";\r\n\t\t\t\t\t\t\tdupCounter++;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// add entry to the model to be sent back only if duplicate doesn't exist\r\n\t\t\t\tif (duplicateCheck || invalidCheck) {\r\n\t\t\t\t\tduplicateCheck = false;\r\n\t\t\t\t\tinvalidCheck = false;\r\n\t\t\t\t}\r\n\t\t\t\telse {\r\n\t\t\t\t\tnewCustomPriceTC.customPriceTC[insertCounter] = new CustomPriceTC();\r\n\t\t\t\t\tnewCustomPriceTC.customPriceTC[insertCounter].markedForDelete = false;\r\n\t\t\t\t\tnewCustomPriceTC.customPriceTC[insertCounter].productId = scptc[i].productId;\r\n\t\t\t\t\tnewCustomPriceTC.customPriceTC[insertCounter].productMember = scptc[i].productMember;\r\n\t\t\t\t\tnewCustomPriceTC.customPriceTC[insertCounter].productIdentifier = scptc[i].productIdentifier;\r\n\t\t\t\t\tnewCustomPriceTC.customPriceTC[insertCounter].productName = scptc[i].productName;\r\n\t\t\t\t\tnewCustomPriceTC.customPriceTC[insertCounter].productShortDescription = scptc[i].productShortDescription;\r\n\t\t\t\t\tnewCustomPriceTC.customPriceTC[insertCounter].productPublished = scptc[i].productPublished;\r\n\t\t\t\t\tnewCustomPriceTC.customPriceTC[insertCounter].productQuantityUnit = scptc[i].productQuantityUnit;\r\n\t\t\t\t\tnewCustomPriceTC.customPriceTC[insertCounter].productPriceInfo = new Array();\r\n\t\t\t\t\tnewCustomPriceTC.customPriceTC[insertCounter].productPriceInfo[0] = new CustomProductPrice(parent.parent.currencyToNumber(scptc[i].productPrice, ccdm.storeDefaultCurr, \"");
			// The language id is passed to the parent frame's currencyToNumber so the typed price
			// is parsed for the current language.
			out.print( lang );
			// Duplicates are collected into tempString, one line per entry, with the name and
			// identifier or just the identifier. Exactly one duplicate picks the singular message
			// and more than one picks the plural, with %1 replaced by that list.
			out.write("\"), ccdm.storeDefaultCurr, true);\r\n\t\t\t\t\tinsertCounter++;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\t//Display a message if a product has been selected which has already been added previously\r\n\t\t\ttempString = tempString + \"<BR>\";\r\n\t\t\tif(dupCounter == 1){\r\n\t\t\t\t//if there has only been one duplicate\r\n\t\t\t\talertDialog(finderChangeSpecialText(\"");
			out.print( UIUtil.toJavaScript((String)rb.get("contractProductSearchResultsProductDuplicateSingle")) );
			out.write("\", tempString));\r\n\t\t\t}\r\n\t\t\telse if(dupCounter > 1){\r\n\t\t\t\t//if there has been more than one duplicate\r\n\t\t\t\talertDialog(finderChangeSpecialText(\"");
			out.print( UIUtil.toJavaScript((String)rb.get("contractProductSearchResultsProductDuplicatePlural")) );
			// After the loop, the scratch array is cleared, the new entries are sent back to the
			// opener and the dialog returns. If nothing was ever saved to the scratch array, only
			// the at-least-one-item alert is shown.
			out.write("\", tempString));\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\t\r\n\t\t}\r\n\r\n\t\t// save the model containing new entries back to the custom price list\r\n\t\ttop.saveData(null, \"scratchCustomPriceTC\");\r\n\t\ttop.sendBackData(newCustomPriceTC, \"ContractCustomPricingNewPriceTC\");\r\n\t\ttop.goBack();\r\n\t}\r\n\telse {\r\n\t\talertDialog(\"");
			out.print( UIUtil.toJavaScript((String)rb.get("contractProductSearchAtLeastOneItem")) );
			// The emitted performCancel discards the scratch array and reopens the find dialog.
			// The URL parameters are filled from the search values of this request, so the dialog
			// comes back with the same criteria.
			out.write("\");\r\n\t}\r\n}\r\n\r\n// called when cancel button is clicked\r\nfunction performCancel () {\r\n\t// clear data in this page\r\n\trunSavePanelData = false;\r\n\ttop.saveData(null, \"scratchCustomPriceTC\");\r\n\r\n\tvar urlparm = new Object();\r\n\turlparm.XMLFile = \"contract.PriceListProductFindDialog\";\r\n\turlparm.catalogId = \"");
			out.print( UIUtil.toJavaScript(catalogId) );
			out.write("\";\r\n\turlparm.categoryId = \"");
			out.print( UIUtil.toJavaScript(categoryId) );
			out.write("\";\r\n\turlparm.categoryDisplayText = \"");
			out.print( UIUtil.toJavaScript(categoryDisplayText) );
			out.write("\";\r\n\turlparm.searchActionType = \"");
			out.print( UIUtil.toJavaScript(searchActionType) );
			out.write("\";\r\n\turlparm.searchSelectionType = \"");
			out.print( UIUtil.toJavaScript(searchSelectionType) );
			out.write("\";\r\n\turlparm.targetView = \"");
			out.print( UIUtil.toJavaScript(targetView) );
			out.write("\";\r\n\turlparm.targetXML = \"");
			out.print( UIUtil.toJavaScript(targetXML) );
			out.write("\";\r\n\turlparm.srCategoryName = \"");
			out.print( UIUtil.toJavaScript(srCategoryName) );
			out.write("\";\r\n\turlparm.srCategoryShort = \"");
			out.print( UIUtil.toJavaScript(srCategoryShort) );
			out.write("\";\r\n\turlparm.srCategoryNameType = \"");
			out.print( UIUtil.toJavaScript(srCategoryNameType) );
			out.write("\";\r\n\turlparm.srCategoryShortType = \"");
			out.print( UIUtil.toJavaScript(srCategoryShortType) );
			out.write("\";\r\n\turlparm.srItemSku = \"");
			out.print( UIUtil.toJavaScript(srItemSku) );
			out.write("\";\r\n\turlparm.srItemName = \"");
			out.print( UIUtil.toJavaScript(srItemName) );
			out.write("\";\r\n\turlparm.srItemShort = \"");
			out.print( UIUtil.toJavaScript(srItemShort) );
			out.write("\";\r\n\turlparm.srItemSkuType = \"");
			out.print( UIUtil.toJavaScript(srItemSkuType) );
			out.write("\";\r\n\turlparm.srItemNameType = \"");
			out.print( UIUtil.toJavaScript(srItemNameType) );
			out.write("\";\r\n\turlparm.srItemShortType = \"");
			out.print( UIUtil.toJavaScript(srItemShortType) );
			out.write("\";\r\n\ttop.setContent(\"");
			out.print( UIUtil.toJavaScript((String)rb.get("contractProductFindItemPrompt")) );
			// The emitted savePanelData runs only while runSavePanelData is true. For each row on
			// this page it updates the matching scratch entry's check and price, or appends a full
			// copy of the row when no entry matches; recordFound is reset after each match so the
			// next row is searched afresh. The array is then saved back to the top frame.
			out.write("\", \"/webapp/wcs/tools/servlet/PriceListProductFindDialogView\", false, urlparm);\r\n}\r\n\r\nfunction savePanelData () {\r\n\tif (runSavePanelData) {\r\n\t\tvar recordFound = false;\r\n\t\tvar recordIndex = 0;\r\n\t\t// loop through each textboxes to check for validation\r\n\t\tfor (var i=0; i<tempModel.length; i++) {\r\n\t\t\tcheckObj = document.all(\"check\" + tempModel[i].productId);\r\n\t\t\ttextObj = document.all(\"price\" + tempModel[i].productId);\r\n\t\t\tif ((checkObj != null) && (textObj != null)) {\r\n\t\t\t\tfor (var j=0; j<scptc.length; j++) {\r\n\t\t\t\t\tif (tempModel[i].productId == scptc[j].productId) {\r\n\t\t\t\t\t\tscptc[j].checkValue = checkObj.checked;\r\n\t\t\t\t\t\tscptc[j].productPrice = textObj.value;\r\n\t\t\t\t\t\trecordFound = true;\r\n\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\tif (!recordFound) {\r\n\t\t\t\t\trecordIndex = scptc.length;\r\n\t\t\t\t\tscptc[recordIndex] = new Object();\r\n\t\t\t\t\tscptc[recordIndex].productId = tempModel[i].productId;\r\n\t\t\t\t\tscptc[recordIndex].productMember = tempModel[i].productMember;\r\n\t\t\t\t\tscptc[recordIndex].productIdentifier = tempModel[i].productIdentifier;\r\n\t\t\t\t\tscptc[recordIndex].productName = tempModel[i].productName;\r\n\t\t\t\t\tscptc[recordIndex].productShortDescription = tempModel[i].productShortDescription;\r\n\t\t\t\t\tscptc[recordIndex].productType = tempModel[i].productType;\r\n\t\t\t\t\tscptc[recordIndex].productChildSku = tempModel[i].productChildSku;\r\n\t\t\t\t\tscptc[recordIndex].productPublished = tempModel[i].productPublished;\r\n\t\t\t\t\tscptc[recordIndex].productQuantityUnit = tempModel[i].productQuantityUnit;\r\n\t\t\t\t\tscptc[recordIndex].checkValue = checkObj.checked;\r\n\t\t\t\t\tscptc[recordIndex].productPrice = textObj.value;\r\n\t\t\t\t}\r\n\t\t\t\telse {\r\n\t\t\t\t\trecordFound = false;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t\ttop.saveData(scptc, \"scratchCustomPriceTC\");\r\n\t}\r\n}\r\n\r\nfunction priceOnChange (checkIndex) {\r\n\t// automatically turn on/off checkbox depends on the price\r\n\tvar obj = document.all(\"price\" + checkIndex);\r\n\tif (obj != null) {\r\n\t\tif (trim(obj.value) != \"\") {\r\n\t\t\t// check if the price is in correct format\r\n\t\t\tif (parent.parent.isValidCurrency(obj.value, ccdm.storeDefaultCurr, \"");
			// priceOnChange checks the typed value as a currency for this language. A valid value
			// ticks the row's checkbox, an invalid one shows an alert and clears both, and an
			// empty value just unticks.
			out.print( lang );
			out.write("\")) {\r\n\t\t\t\tdocument.all(\"check\" + checkIndex).checked = true;\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\talertDialog(\"");
			out.print( UIUtil.toJavaScript((String)rb.get("contractPricingCustomInvalidPrice")) );
			out.write("\");\r\n\t\t\t\tobj.value = \"\";\r\n\t\t\t\tdocument.all(\"check\" + checkIndex).checked = false;\r\n\t\t\t}\r\n\t\t}\r\n\t\telse {\r\n\t\t\tdocument.all(\"check\" + checkIndex).checked = false;\r\n\t\t}\r\n\t\tparent.setChecked();\r\n\t}\r\n}\r\n\r\nfunction getRowsCount () {\r\n\treturn ");
			// getRowsCount returns the total match count for the whole search, not the number of
			// rows on this page, so the empty message below appears only when the search found
			// nothing at all.
			out.print( realTotal );
			// The emitted onLoad has a commented-out alert showing the paging numbers, then calls
			// the parent frame's loadFrames and restores saved prices.
			out.write(";\r\n}\r\n\r\nfunction onLoad () {\r\n\t//alert('total ");
			out.print( realTotal );
			out.write(" start ");
			out.print( sI );
			out.write(" end ");
			out.print( eI );
			out.write(" listsize ");
			out.print( lS );
			out.write(" page ");
			out.print( pagesize );
			// loadPanelData runs inline in BODY before the row-writing script below, so tempModel
			// is filled by the time rows are written; the unload handler saves the page's choices
			// into the scratch array.
			out.write("');\r\n\tparent.loadFrames();\r\n\r\n\t// load textbox values for price\r\n\tloadPriceValue();\r\n}\r\n//this function will insert the chosen strings into the text to be displayed\r\nfunction finderChangeSpecialText (rawDisplayText, textOne, textTwo) {\r\n\tvar displayText = rawDisplayText.replace(/%1/, textOne);\r\n\tif (textTwo != null)\r\n\t\tdisplayText = displayText.replace(/%2/, textTwo);\r\n\treturn displayText;\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onLoad=\"onLoad();\" onUnload=\"savePanelData();\" class=\"content_list\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nloadPanelData();\r\n//-->\r\n</SCRIPT>\r\n\r\n");
			// The control panel gets the page count and the total result count computed above.
			out.print( comm.addControlPanel("contract.ContractPricingCustomResultsTable", pagesize, resultsize, jLocale) );
			out.write("\r\n\r\n<form name=\"productSearchForm\">\r\n\r\n");
			out.print( comm.startDlistTable((String)rb.get("contractProductSearchSummary")) );
			out.write("\r\n");
			out.print( comm.startDlistRowHeading() );
			out.write("\r\n");
			out.print( comm.addDlistCheckHeading() );
			out.write("\r\n\r\n");
			// The three sortable headings pass the same column expressions accepted by the orderBy
			// check, and the boolean marks the one currently sorted. The remaining headings pass
			// null and false and are not sortable.
			out.print( comm.addDlistColumnHeading((String)rb.get("contractCustomPriceListProductSKUHeading"), "CE.PARTNUMBER"  , orderBy.equals("CE.PARTNUMBER")) );
			out.write("\r\n");
			out.print( comm.addDlistColumnHeading((String)rb.get("contractCustomPriceListProductNameHeading"), "CED.NAME"  , orderBy.equals("CED.NAME")) );
			out.write("\r\n");
			out.print( comm.addDlistColumnHeading((String)rb.get("contractCustomPriceListProductShortHeading"), "CED.SHORTDESCRIPTION"  , orderBy.equals("CED.SHORTDESCRIPTION")) );
			out.write("\r\n");
			out.print( comm.addDlistColumnHeading((String)rb.get("contractProductSearchResultsProductType"), null , false));
			out.write("\r\n");
			out.print( comm.addDlistColumnHeading((String)rb.get("contractProductSearchResultsSKUs"), null , false));
			out.write("\r\n\r\n");

		// Stays empty if the currency lookup throws, in which case the price heading reads the
		// label followed by an empty pair of parentheses.
		String defaultCurrency 			= "";
		try {
			defaultCurrency  = CurrencyManager.getInstance().getDefaultCurrency(cmdContext.getStore(), cmdContext.getLanguageId());
		} catch (Exception e) {}

			out.write("\r\n\r\n");
			out.print( comm.addDlistColumnHeading((String)rb.get("contractCustomPriceListProductPriceHeading") + " (" + defaultCurrency + ")", null , false));
			out.write("\r\n\r\n");
			out.print( comm.endDlistRow() );
			// The emitted row script alternates the list_row1 and list_row2 classes by toggling j.
			// Each row gets a checkbox named check plus productId and a price input named price
			// plus productId, which are the names savePanelData and loadPriceValue look up. A
			// child SKU count of '0' is shown as an empty cell.
			out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nvar j = 0;\r\nfor (var i=0; i<tempModel.length; i++) {\r\n\tif (j == 0) {\r\n\t\tdocument.writeln('<TR CLASS=\"list_row1\">');\r\n\t\tj = 1;\r\n\t}\r\n\telse {\r\n\t\tdocument.writeln('<TR CLASS=\"list_row2\">');\r\n\t\tj = 0;\r\n\t}\r\n\r\n\tvar myName = \"check\" + tempModel[i].productId;\r\n\taddDlistCheck(myName);\r\n\taddDlistColumn(tempModel[i].productIdentifier, \"none\");\r\n\taddDlistColumn(tempModel[i].productName, \"none\");\r\n\taddDlistColumn(tempModel[i].productShortDescription, \"none\");\r\n\taddDlistColumn(tempModel[i].productType, \"none\");\r\n\tif (tempModel[i].productChildSku == '0')\r\n\t\taddDlistColumn(\"\", \"none\");\r\n\telse\r\n\t\taddDlistColumn(tempModel[i].productChildSku, \"none\");\r\n\r\n\tdocument.writeln('<TD CLASS=\"list_info1\"><input type=\"text\" name=\"price' + tempModel[i].productId + '\" size=\"10\" maxlength=\"15\" onChange=\"priceOnChange(' + tempModel[i].productId + ');\"></TD>');\r\n\tdocument.writeln('</TR>');\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n");
			out.print( comm.endDlistTable() );
			// When the search matched nothing, a line break and the localized empty-result message
			// are written after the table.
			out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nif (getRowsCount() == 0) {\r\n\tdocument.writeln('<br>');\r\n\tdocument.writeln('");
			out.print( UIUtil.toJavaScript((String)rb.get("contractProductSearchEmpty")) );
			// Tells the parent frame that loading is done and passes it the total result count.
			out.write("');\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n</form>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nparent.afterLoads();\r\nparent.setResultssize(getRowsCount());\r\n//-->\r\n</SCRIPT>\r\n\r\n");

	}
	catch (Exception e) {
		// do nothing
	}

			// Written whether or not the main block finished, so the page always closes its BODY
			// and HTML elements.
			out.write("\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
		} catch (Throwable t) {
			// Restores the original writer and discards any unflushed buffered output before
			// handing the throwable to the page context.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
		} finally {
			// Runs on every exit path, including the early return, so the page context obtained
			// from the factory is always released.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
		}
	}
}
