/*
 * Renders one page of catalog search results as an HTML list, for either categories ("CG") or
 * catalog entries ("CE"), based on the search criteria and paging values on the request. It fills
 * a ProductSearchListDataBean from those values, activates it for one index window, and writes a
 * table with one checkbox row per result. Beside the table it emits JavaScript that copies each
 * row into resultContainer and keeps the rows the user checks in currentArray, saved through
 * top.saveData. On add, those rows are merged into finderSelectionArray and the page returns to
 * its caller. The search type picks the bean criteria, the column headings and the cells of each
 * row, so those three branches must stay in step.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.contract.beans.MemberDataBean;
import com.ibm.commerce.tools.contract.beans.ProductSearchListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

/**
 * Generated JSP servlet whose whole output is produced by _jspService; the only shared state is
 * the static init flag and the order-by whitelist.
 */
public class _ProductSearchResultsTable
  extends HttpJspBase
{
  /**
   * Printed as is into the HEAD element before the style sheet link.
   */
  static final String fHeader = "";



  /**
   * Static, so the init hook runs at most once per loaded class, not once per request.
   */
  private static boolean _jspx_inited = false;

  /**
   * The only sort columns the page accepts; these same strings are the sort keys given to the
   * column headings below, so a new sortable heading needs its key added here too.
   */
  private static final String[] ORDER_BY_COLUMNS = {
    "CG.IDENTIFIER", "CGD.NAME", "CGD.SHORTDESCRIPTION",
    "CE.PARTNUMBER", "CED.NAME", "CED.SHORTDESCRIPTION"
  };

  /**
   * Linear, case-sensitive exact match against ORDER_BY_COLUMNS, so "ced.name" or a value with
   * extra spaces is rejected.
   */
  private static boolean isOrderByColumn(String column) {
    for (int i = 0; i < ORDER_BY_COLUMNS.length; i++) {
      if (ORDER_BY_COLUMNS[i].equals(column)) return true;
    }
    return false;
  }

  /**
   * Empty init hook; it is still called through the once-only guard in _jspService.
   */
  public final void _jspx_init()
  	throws org.apache.jasper.runtime.JspException
  {
  }

  /**
   * Writes the page in a fixed order: the headers, then the search run, then the HEAD scripts, the
   * per-row data script, the table, and finally the closing script. Anything thrown outside the
   * inner catch is passed to handlePageException.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
  	throws java.io.IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;


    try {
      // Double-checked flag: the unsynchronized test skips locking once init has run, and the
      // second test inside the lock stops two first requests from both running _jspx_init.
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
      // No session, an 8192-character buffer and autoflush on; a later clearBuffer can only
      // discard output not yet flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ==========================================================================\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of Examplesoft\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Examplesoft 2001, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//*\r\n");
      out.write("===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of Examplesoft\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Examplesoft 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
 // Sets the UTF-8 content type after the ISO-8859-1 one set earlier in this method.
 response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n");
      out.write("\r\n");
 // prevent caching
 response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
 response.setDateHeader("Expires", 0);
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--==========================================================================\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of Examplesoft\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Examplesoft 2001, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//*\r\n");
      out.write("===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
 // Without a CommandContext, the page writes a one-line message and stops; the finally block still
 // releases the page context.
 CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
  if(commandContext == null) {
      out.println("CommandContext is null");
      return; }

// CommandContext has the following information   
 String		     jLangId 	= commandContext.getLanguageId().toString();
 // Store id and locale are used below: the id keys the store bean and the search, and the locale
 // selects the resource bundle and the CSS file.
 Integer         jStoreId 	= commandContext.getStoreId();
 Locale	jLocale	        = commandContext.getLocale();
 commandContext.getUserId();
 // Obtain the current store's member id and identifier
 StoreEntityDataBean jStoreEnDB	= new StoreEntityDataBean();
 		// The store bean has to carry its key before DataBeanManager.activate is called.
 		jStoreEnDB.setDataBeanKeyStoreEntityId(jStoreId.toString());
 		DataBeanManager.activate(jStoreEnDB, request);
 jStoreEnDB.getMemberId().toString();
 jStoreEnDB.getIdentifier().toString();
 // Supplies every label, title and message string on the page, looked up by key for the request
 // locale.
 Hashtable contractResource 	= (Hashtable) ResourceDirectory.lookup("contract.contractRB", jLocale);
 if (contractResource == null) {
      out.println("Contracts resources bundle is null"); }
 boolean contractIdExists 	= false;
 boolean accountIdExists 	= false;
 try {
	String myContractId = commandContext.getRequestProperties().getString("contractId");
	if (myContractId != null && myContractId.length() > 0) {
		contractIdExists = true;
	}
} catch (Exception e5) { }
 try {
	String myAccountId = commandContext.getRequestProperties().getString("accountId");
	if (myAccountId != null && myAccountId.length() > 0) {
		accountIdExists = true;
	}
} catch (Exception e6) { }
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
 // Each criterion starts as an empty string, so it keeps that value when no RequestProperties
 // attribute is present.
 String 	actionXMLFile          	= "";    
 String 	catalogId            	= "";
 String 	categoryId 			   	= "";
 String 	categoryDisplayText    	= "";
 String 	searchActionType	   	= "";
 String 	searchSelectionType	   	= "";
 String 	targetView		       	= "";
 String 	targetXML	           	= "";
 String 	srCategoryName	        = "";  
 String 	srCategoryShort	    	= "";
 String 	srCategoryNameType		= "";
 String 	srCategoryShortType	 	= "";
 String 	srItemSku	           	= "";
 String 	srItemName 				= "";
 String 	srItemShort	        	= "";
 String 	srItemSkuType			= "";
 String 	srItemNameType			= "";
 String 	srItemShortType	    	= "";
 String 	orderby					= "";
 // Everything from the criteria read down to the empty-result message sits in this try. An
 // exception here prints its text into the page, the rest of the table is skipped, and the closing
 // form and script are still written.
 try {
	// Criteria come from the RequestProperties attribute, while orderby, startindex and listsize
	// are read as raw request parameters.
	TypedProperty RequestPropertiesJSP = (TypedProperty)request.getAttribute("RequestProperties");
	if(RequestPropertiesJSP != null) {
		actionXMLFile    	    = 	RequestPropertiesJSP.getString("ActionXMLFile");
		catalogId               = 	RequestPropertiesJSP.getString("catalogId");
		categoryId		        = 	RequestPropertiesJSP.getString("categoryId");
		categoryDisplayText     =	RequestPropertiesJSP.getString("categoryDisplayText");
		searchActionType		=	RequestPropertiesJSP.getString("searchActionType");
		searchSelectionType		=	RequestPropertiesJSP.getString("searchSelectionType");
		targetView			    =	RequestPropertiesJSP.getString("targetView");
		targetXML		        =	RequestPropertiesJSP.getString("targetXML");
		srCategoryName		    =	RequestPropertiesJSP.getString("srCategoryName");
		srCategoryShort		    =	RequestPropertiesJSP.getString("srCategoryShort");
		srCategoryNameType		=	RequestPropertiesJSP.getString("srCategoryNameType");
		srCategoryShortType	    =	RequestPropertiesJSP.getString("srCategoryShortType");
		srItemSku		        =	RequestPropertiesJSP.getString("srItemSku");
		srItemName		        =	RequestPropertiesJSP.getString("srItemName");
		srItemShort			    =	RequestPropertiesJSP.getString("srItemShort");
		srItemSkuType		    =	RequestPropertiesJSP.getString("srItemSkuType");
		srItemNameType	    	=	RequestPropertiesJSP.getString("srItemNameType");
		srItemShortType		    =	RequestPropertiesJSP.getString("srItemShortType");
		// Only read when RequestProperties is present; otherwise orderby stays empty and falls
		// back to the default below.
		orderby                 =   request.getParameter("orderby");
	}
	// Any value not in ORDER_BY_COLUMNS is discarded. For example, orderby=CE.PARTNUMBER is kept,
	// but orderby=CE.PRICE becomes "" and then defaults by search type.
	if(orderby == null || !isOrderByColumn(orderby)) orderby = "";
	// The default sort is by name: CED.NAME for entry searches and CGD.NAME for category searches;
	// any other search type keeps an empty order.
	if(orderby.length() == 0 && searchSelectionType.equals("CE")) orderby = "CED.NAME";
	if(orderby.length() == 0 && searchSelectionType.equals("CG")) orderby = "CGD.NAME";
 // The bean is configured with type, store, language, catalog and sort first, then the
 // type-specific text criteria, then the index window, and only then activated.
 ProductSearchListDataBean		productSearchList   	= new ProductSearchListDataBean();
 productSearchList.setSearchType(searchSelectionType); 
 productSearchList.setStoreID(jStoreId.toString()); 
 productSearchList.setLanguageID(jLangId); 
 productSearchList.setCatalogID(catalogId); 
 productSearchList.setOrderBy(orderby); 
 // Category searches match on name and short description; each "Like" setter takes the match type
 // chosen for that field.
 if (searchSelectionType.equals("CG")) { 
 		productSearchList.setName(srCategoryName); 
		 		productSearchList.setNameLike(srCategoryNameType); 
 		productSearchList.setShortDescription(srCategoryShort); 
 		productSearchList.setShortDescriptionLike(srCategoryShortType); 
 		} 
 // Entry searches add the part number to the name and short description criteria.
 if(searchSelectionType.equals("CE")) { 
 		productSearchList.setPartNumber(srItemSku); 
 		productSearchList.setPartNumberLike(srItemSkuType); 
 		productSearchList.setName(srItemName); 
 		productSearchList.setNameLike(srItemNameType); 
 		productSearchList.setShortDescription(srItemShort); 
 		productSearchList.setShortDescriptionLike(srItemShortType); 
 		} 
 String	stIndexBegin = request.getParameter("startindex");
 String	stListSize	 = request.getParameter("listsize");
 // A missing or non-numeric startindex or listsize throws NumberFormatException here, which lands
 // in the catch that prints the exception text.
 int iIndexBegin	= Integer.parseInt(stIndexBegin);
 int	iListSize	    = Integer.parseInt(stListSize);
 // The window end is exclusive of nothing until clamped below. For example, startindex 20 and
 // listsize 10 give an end of 30.
 int     iIndexEnd	= iIndexBegin + iListSize;
 int listIndex			= 1;
 int	totalListSize	= 0;
 int	totalPageSize	= 0;
 // The window bounds are passed as strings.
 productSearchList.setIndexBegin(iIndexBegin + ""); 
 productSearchList.setIndexEnd(iIndexEnd + ""); 
 DataBeanManager.activate(productSearchList, request); 
 // The size of the whole result set, not of the page window; it drives the page count and the
 // empty-result check.
 int	iniTotalListSize = productSearchList.getResultSetSize();
 // number of pages, rounded up
 totalListSize	= iniTotalListSize + iListSize - 1;
 // Integer division after adding listsize minus 1 rounds the page count up. For example, 23
 // results with listsize 10 give (23+9)/10 = 3. A listsize of 0 throws ArithmeticException here.
 totalPageSize	= totalListSize/iListSize;
 // Restores the true result count after the rounding trick above.
 totalListSize 	=  iniTotalListSize;
 {
	 			int	iIETemp		= iIndexEnd;
				
				// Clamps the window end to the result count. For example, an end of 30 with 23
				// results becomes 23.
				if ( iIETemp > totalListSize ) iIETemp = totalListSize;
				
				iIndexEnd	= iIETemp;
			}
      out.write("\r\n");
      out.write("\r\n");
      out.write("<HTML>\r\n");
      out.write("\r\n");
      out.write("<HEAD>\r\n");
      out.print( fHeader);
      out.write("\r\n");
      out.write("<LINK rel=\"stylesheet\" href=\"");
      // The style sheet is chosen by locale.
      out.print( UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n");
      out.write("\r\n");
      out.write("<TITLE>");
      out.print( contractResource.get("contractProductSearchResultsTitle"));
      out.write("</TITLE>\r\n");
      out.write("\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Pricing.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
      out.write("<!---- hide script from old browsers\r\n");
      out.write("// retrieve from the price dialog's model\r\n");
      out.write("// the array put there for search results storage\r\n");
      // currentArray holds the rows checked so far and is read back from the dialog model, so
      // checks made on other result pages carry over; resultContainer holds only this page's rows.
      out.write("var currentArray = top.getData(\"currentArray\", null);\r\n");
      out.write("var resultContainer = new Array();\r\n");
      out.write("var resultIndex = 0;\r\n");
      out.write("\r\n");
      out.write("if (currentArray == null) {\r\n");
      out.write("\tcurrentArray = new Array();\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      // Appends each checked row to finderSelectionArray as a CatEntry, tagged with the search
      // type. A row is skipped when an entry of the same type with the same refnum is already
      // there. The duplicateCheck flag is cleared only after a skipped row.
      out.write("function performAdd () {\r\n");
      out.write("\tvar skuArray = top.getData(\"finderSelectionArray\", 1);\r\n");
      out.write("\tvar numberOfNewEntries = 0;\r\n");
      out.write("\tvar duplicateCheck = false;\r\n");
      out.write("\r\n");
      out.write("\tif (skuArray == null) {\r\n");
      out.write("\t\tskuArray = new Object();\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      out.write("\tfor (var i=0; i<currentArray.length; i++) {\r\n");
      out.write("\t\t// if duplicate is found, do nothing and move to the next item\r\n");
      out.write("\t\tfor (var j=0; j<skuArray.length; j++) {\r\n");
      out.write("\t\t\tif ((skuArray[j].type == \"");
      out.print(  UIUtil.toJavaScript(searchSelectionType) );
      out.write("\") && (skuArray[j].refnum == currentArray[i].id)) {\r\n");
      out.write("\t\t\t\tduplicateCheck = true;\r\n");
      out.write("\t\t\t\tbreak;\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t}\r\n");
      out.write("\t\tif (!duplicateCheck) {\r\n");
      out.write("\t\t        var displayText = currentArray[i].name;\r\n");
      out.write("\t\t        \r\n");
      out.write("\t\t        // if we are finding catentries and the name is null or empty, then\r\n");
      out.write("\t\t        // we are going to set the displayText to be the  the identifier (SKU) into thy \r\n");
      // The search type is written into the script as a literal, so this test is fixed when the
      // page is rendered. For entries, the SKU identifier is shown alone when the name is empty,
      // and in parentheses after the name otherwise.
      out.write("\t\t        if (\"");
      out.print(  UIUtil.toJavaScript(searchSelectionType) );
      out.write("\" == \"CE\") {\r\n");
      out.write("\t\t            if (isEmpty(displayText)) {\r\n");
      out.write("\t\t                displayText = currentArray[i].identifier;\r\n");
      out.write("\t\t            }\r\n");
      out.write("\t\t            else {\r\n");
      out.write("\t\t                displayText += \" (\" + currentArray[i].identifier + \")\";\r\n");
      out.write("\t\t            }\r\n");
      out.write("\t\t        }\r\n");
      out.write("\t\t        \r\n");
      out.write("\t\t\tskuArray[skuArray.length] = new CatEntry(displayText, currentArray[i].id, currentArray[i].identifier, currentArray[i].Member, \"");
      out.print(  UIUtil.toJavaScript(searchSelectionType) );
      out.write("\");\r\n");
      out.write("\t\t}\r\n");
      out.write("\t\telse {\r\n");
      out.write("\t\t\tduplicateCheck = false;\r\n");
      out.write("\t\t}\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      // Returning to the caller happens only when at least one row is checked; otherwise an alert
      // is shown, and its message depends on the search type.
      out.write("\tif (currentArray.length > 0) {\r\n");
      out.write("\t\t// go back to the finder's caller!\r\n");
      out.write("\t\ttop.goBack();\r\n");
      out.write("\t}\r\n");
      out.write("\telse {\r\n");
      out.write("\t        if (\"");
      out.print(  UIUtil.toJavaScript(searchSelectionType) );
      out.write("\" == \"CE\") {\r\n");
      out.write("\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) contractResource.get("contractProductSearchAtLeastOneItem")));
      out.write("\");\r\n");
      out.write("\t\t} else {\r\n");
      out.write("\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) contractResource.get("contractPricingErrorSpecifyCategory")));
      out.write("\");\r\n");
      out.write("\t\t}\r\n");
      out.write("\t}\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("// called when a checkbox is clicked\r\n");
      // Keeps currentArray in step with the checkboxes. With isAll set, every row on this page is
      // added or removed according to the header checkbox state. Otherwise, only the row whose id
      // equals the checkbox name is added or removed.
      out.write("function performUpdate (isAll, checkObject) {\r\n");
      out.write("\tvar newIndex;\r\n");
      out.write("\tvar resultFound = false;\r\n");
      out.write("\r\n");
      // resultFound is reset after each matched row, so each resultContainer entry is judged on
      // its own.
      out.write("\tif (isAll) {\r\n");
      out.write("\t\tfor (var i=0; i<resultContainer.length; i++) {\r\n");
      out.write("\t\t\tfor (var j=0; j<currentArray.length; j++) {\r\n");
      out.write("\t\t\t\t// case 1: if deselect and current entry found, remove current entry\r\n");
      out.write("\t\t\t\t// case 2: if select and current entry found, do nothing\r\n");
      out.write("\t\t\t\tif (currentArray[j] != null) {\r\n");
      out.write("\t\t\t\t\tif (resultContainer[i].id == currentArray[j].id) {\r\n");
      out.write("\t\t\t\t\t\tresultFound = true;\r\n");
      out.write("\t\t\t\t\t\tif (!checkObject.checked) {\r\n");
      out.write("\t\t\t\t\t\t\tcurrentArray[j] = null;\r\n");
      out.write("\t\t\t\t\t\t\tbreak;\r\n");
      out.write("\t\t\t\t\t\t}\r\n");
      out.write("\t\t\t\t\t}\r\n");
      out.write("\t\t\t\t}\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t\t// case 3: if select and current entry not found, add current entry\r\n");
      out.write("\t\t\t// case 4: if deselect and current entry not found, do nothing\r\n");
      out.write("\t\t\tif (!resultFound) {\r\n");
      out.write("\t\t\t\tif (checkObject.checked) {\r\n");
      out.write("\t\t\t\t\tnewIndex = currentArray.length;\r\n");
      out.write("\t\t\t\t\tcurrentArray[newIndex] = new Object();\r\n");
      out.write("\t\t\t\t\tcurrentArray[newIndex] = resultContainer[i];\r\n");
      out.write("\t\t\t\t}\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t\telse {\r\n");
      out.write("\t\t\t\tresultFound = false;\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t}\r\n");
      out.write("\t}\r\n");
      // A single check appends the matching result. An uncheck nulls the first currentArray entry
      // with that id.
      out.write("\telse {\r\n");
      out.write("\t\tif (checkObject.checked) {\r\n");
      out.write("\t\t\tfor (var i=0; i<resultContainer.length; i++) {\r\n");
      out.write("\t\t\t\tif (resultContainer[i].id == checkObject.name) {\r\n");
      out.write("\t\t\t\t\tnewIndex = currentArray.length;\r\n");
      out.write("\t\t\t\t\tcurrentArray[newIndex] = new Object();\r\n");
      out.write("\t\t\t\t\tcurrentArray[newIndex] = resultContainer[i];\r\n");
      out.write("\t\t\t\t\tbreak;\r\n");
      out.write("\t\t\t\t}\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t}\r\n");
      out.write("\t\telse {\r\n");
      out.write("\t\t\tfor (var i=0; i<currentArray.length; i++) {\r\n");
      out.write("\t\t\t\tif (currentArray[i].id == checkObject.name) {\r\n");
      out.write("\t\t\t\t\tcurrentArray[i] = null;\r\n");
      out.write("\t\t\t\t\tbreak;\r\n");
      out.write("\t\t\t\t}\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t}\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      // Removed rows were set to null above; this pass compacts the array before it is saved, so
      // other pages never see holes.
      out.write("\tvar tempArray = new Array();\r\n");
      out.write("\tfor (var i=0; i<currentArray.length; i++) {\r\n");
      out.write("\t\tif (currentArray[i] != null) {\r\n");
      out.write("\t\t\ttempArray[tempArray.length] = currentArray[i];\r\n");
      out.write("\t\t}\r\n");
      out.write("\t}\r\n");
      out.write("\tcurrentArray = tempArray;\r\n");
      out.write("\r\n");
      // Saving under "currentArray" is what lets the selection survive paging, because the page
      // reads that key back when it loads.
      out.write("\ttop.saveData(currentArray, \"currentArray\");\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("// called when cancel button is clicked\r\n");
      // Reopens the find dialog with every search criterion passed back as a URL parameter, so the
      // user's entries are restored. Each value goes through UIUtil.toJavaScript before being
      // placed inside a double-quoted JavaScript literal.
      out.write("function performCancel () {\r\n");
      out.write("\tvar urlparm = new Object();\r\n");
      out.write("\turlparm.XMLFile = \"contract.PriceListProductFindDialog\";\r\n");
      out.write("\turlparm.catalogId = \"");
      out.print(UIUtil.toJavaScript(catalogId));
      out.write("\";\r\n");
      out.write("\turlparm.categoryId = \"");
      out.print(UIUtil.toJavaScript(categoryId));
      out.write("\";\r\n");
      out.write("\turlparm.categoryDisplayText = \"");
      out.print(UIUtil.toJavaScript(categoryDisplayText));
      out.write("\";\r\n");
      out.write("\turlparm.searchActionType = \"");
      out.print(UIUtil.toJavaScript(searchActionType));
      out.write("\";\r\n");
      out.write("\turlparm.searchSelectionType = \"");
      out.print(UIUtil.toJavaScript(searchSelectionType));
      out.write("\";\r\n");
      out.write("\turlparm.targetView = \"");
      out.print(UIUtil.toJavaScript(targetView));
      out.write("\";\r\n");
      out.write("\turlparm.targetXML = \"");
      out.print(UIUtil.toJavaScript(targetXML));
      out.write("\";\r\n");
      out.write("\turlparm.srCategoryName = \"");
      out.print(UIUtil.toJavaScript(srCategoryName));
      out.write("\";\r\n");
      out.write("\turlparm.srCategoryShort = \"");
      out.print(UIUtil.toJavaScript(srCategoryShort));
      out.write("\";\r\n");
      out.write("\turlparm.srCategoryNameType = \"");
      out.print(UIUtil.toJavaScript(srCategoryNameType));
      out.write("\";\r\n");
      out.write("\turlparm.srCategoryShortType = \"");
      out.print(UIUtil.toJavaScript(srCategoryShortType));
      out.write("\";\r\n");
      out.write("\turlparm.srItemSku = \"");
      out.print(UIUtil.toJavaScript(srItemSku));
      out.write("\";\r\n");
      out.write("\turlparm.srItemName = \"");
      out.print(UIUtil.toJavaScript(srItemName));
      out.write("\";\r\n");
      out.write("\turlparm.srItemShort = \"");
      out.print(UIUtil.toJavaScript(srItemShort));
      out.write("\";\r\n");
      out.write("\turlparm.srItemSkuType = \"");
      out.print(UIUtil.toJavaScript(srItemSkuType));
      out.write("\";\r\n");
      out.write("\turlparm.srItemNameType = \"");
      out.print(UIUtil.toJavaScript(srItemNameType));
      out.write("\";\r\n");
      out.write("\turlparm.srItemShortType = \"");
      out.print(UIUtil.toJavaScript(srItemShortType));
      out.write("\";\r\n");
      out.write("\ttop.setContent(\"");
      out.print( UIUtil.toJavaScript(contractResource.get("contractProductFindPanelTitle")));
      out.write("\", \"/webapp/wcs/tools/servlet/PriceListProductFindDialogView\", false, urlparm);\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      // Returns the full result count, fixed at render time; it is handed to the parent frame
      // after the page loads.
      out.write("function getResultsSize () {\r\n");
      out.write("\treturn ");
      out.print( totalListSize);
      out.write(";\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("function onLoad () {\r\n");
      out.write("\t//alert('total ");
      out.print( totalListSize);
      out.write(" start ");
      out.print( iIndexBegin);
      out.write(" end ");
      out.print( iIndexEnd);
      out.write(" listsize ");
      out.print( iListSize);
      out.write(" page ");
      out.print( totalPageSize);
      out.write("');\r\n");
      // The alert above is commented out in the emitted script; only the parent frame's loadFrames
      // call runs on load.
      out.write("\tparent.loadFrames();\r\n");
      out.write("}\r\n");
      out.write("//-->\r\n");
      out.write("</SCRIPT>\r\n");
      out.write("</HEAD>\r\n");
      out.write("\r\n");
      out.write("<BODY onLoad=\"onLoad();\" class=\"content_list\">\r\n");
      out.write("\r\n");
      out.write("<script language=\"JavaScript\">\r\n");
      out.write("<!---- hide script from old browsers\r\n");
 // Emits one resultContainer entry per result row. If anything in a row throws, including the
 // member lookup, the empty catch drops that row's entry, so resultContainer can hold fewer
 // entries than the table has rows.
 for (int i = 0; i < productSearchList.getListSize(); i++) {
 		MemberDataBean memberBean = null;
 		
 		try {
 			memberBean = new MemberDataBean();
 			// Each row's owning member is looked up through its member id, to build the Member
 			// object attached to the entry.
 			memberBean.setId((productSearchList.getCatalogListData(i).getMemberID()).toString());
    		DataBeanManager.activate(memberBean, request);

 			
      out.write("\r\n");
      out.write("resultContainer[resultIndex] = new Object();\r\n");
      out.write("resultContainer[resultIndex].id = \"");
      // The id and memberId are printed without UIUtil.toJavaScript, while the text fields are
      // passed through it.
      out.print( productSearchList.getCatalogListData(i).getID());
      out.write("\";\r\n");
      out.write("resultContainer[resultIndex].name = \"");
      out.print( UIUtil.toJavaScript(productSearchList.getCatalogListData(i).getName()));
      out.write("\";\r\n");
      out.write("resultContainer[resultIndex].memberId = \"");
      out.print( productSearchList.getCatalogListData(i).getMemberID());
      out.write("\";\r\n");
      out.write("resultContainer[resultIndex].identifier = \"");
      out.print( UIUtil.toJavaScript(productSearchList.getCatalogListData(i).getIdentifier()));
      out.write("\";\r\n");
      // The Member arguments are, in order: the member type, the DN, the group name, the group
      // owner's type and the group owner's DN.
      out.write("resultContainer[resultIndex].Member = new Member(\"");
      out.print( memberBean.getMemberType());
      out.write("\", \"");
      out.print( UIUtil.toJavaScript(memberBean.getMemberDN()));
      out.write("\", \"");
      out.print( UIUtil.toJavaScript(memberBean.getMemberGroupName()));
      out.write("\", \"");
      out.print( memberBean.getMemberGroupOwnerMemberType());
      out.write("\", \"");
      out.print( UIUtil.toJavaScript(memberBean.getMemberGroupOwnerMemberDN()));
      out.write("\");\r\n");
      out.write("resultIndex++;\r\n");
 			} catch (Exception e) { } 
 } 
      out.write("\r\n");
      out.write("//-->\r\n");
      // Passes the total result count and the page size to the parent frame for paging.
      out.write("parent.set_t_item_page(");
      out.print( totalListSize);
      out.write(", ");
      out.print( iListSize);
      out.write(");\r\n");
      out.write("</script>\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<form name=\"productSearchForm\">\r\n");
      out.write("\r\n");
      // The table is built from comm helpers in order: start the table, start the heading row, add
      // the headings, end the row, add one row per result, then end the table.
      out.print(comm.startDlistTable((String) contractResource.get("contractProductSearchSummary")));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      // The header checkbox first calls the parent's selectDeselectAll, then updates currentArray
      // for all rows through performUpdate(true, this).
      out.print(comm.addDlistCheckHeading(true,"parent.selectDeselectAll();performUpdate(true, this);"));
      out.write("\r\n");
      out.write("\r\n");
 	if(searchSelectionType.equals("CG")){ 
      out.write("\r\n");
      // The second argument is the sort key sent back as orderby, and the third is true for the
      // column currently sorted.
      out.print(comm.addDlistColumnHeading((String)contractResource.get("contractProductCategoryCode"),"CG.IDENTIFIER",orderby.equals("CG.IDENTIFIER")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)contractResource.get("contractProductFindName"),"CGD.NAME",orderby.equals("CGD.NAME")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)contractResource.get("contractProductFindShortDesc"),"CGD.SHORTDESCRIPTION",orderby.equals("CGD.SHORTDESCRIPTION")));
      out.write("\r\n");
} else if(searchSelectionType.equals("CE")){ 
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)contractResource.get("contractProductFindSkuSearchString"),"CE.PARTNUMBER",orderby.equals("CE.PARTNUMBER")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)contractResource.get("contractProductFindName"),"CED.NAME",orderby.equals("CED.NAME")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)contractResource.get("contractProductFindShortDesc"),"CED.SHORTDESCRIPTION",orderby.equals("CED.SHORTDESCRIPTION")));
      out.write("\r\n");
      // The product type and SKU count headings are passed a null key and false, so they get no
      // sort key. The category heading sorts on CGD.NAME, the same key as a category search's name
      // column.
      out.print(comm.addDlistColumnHeading((String)contractResource.get("contractProductSearchResultsProductType"),null,false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)contractResource.get("contractProductFindCategory"),"CGD.NAME",orderby.equals("CGD.NAME")));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)contractResource.get("contractProductSearchResultsSKUs"),null,false));
      out.write("\r\n");
}
      out.write("\r\n");
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n");
 // Iterates over the same list as the script loop above, so table rows and resultContainer entries
 // share their ids.
 for(int i = 0; i < productSearchList.getListSize(); i++) { 
      out.write("\r\n");
      // listIndex alternates between 1 and 2 from row to row, starting at 1.
      out.print(comm.startDlistRow(listIndex)); 
      out.write("\r\n");
      out.write("\r\n");
      // The checkbox is named by the row id, which performUpdate matches against resultContainer
      // and currentArray ids. The row name is passed as the third argument.
      out.print(comm.addDlistCheck(
				productSearchList.getCatalogListData(i).getID().toString(), 
				"parent.setChecked();performUpdate(false, this);", 
				productSearchList.getCatalogListData(i).getName())); 
      out.write("\r\n");
      out.write("\r\n");
 	if(searchSelectionType.equals("CG")){ 
      out.write("\r\n");
      // All text cells pass through UIUtil.toHTML; the "none" argument is the same for every cell.
      out.print( comm.addDlistColumn(UIUtil.toHTML(productSearchList.getCatalogListData(i).getIdentifier()),"none")); 
      out.write("\r\n");
      out.print( comm.addDlistColumn(UIUtil.toHTML(productSearchList.getCatalogListData(i).getName()),"none")); 
      out.write("\r\n");
      out.print( comm.addDlistColumn(UIUtil.toHTML(productSearchList.getCatalogListData(i).getShortDescription()),"none")); 
      out.write("\r\n");
} else if(searchSelectionType.equals("CE")){ 
      out.write("\r\n");
      out.print( comm.addDlistColumn(UIUtil.toHTML(productSearchList.getCatalogListData(i).getIdentifier()),"none")); 
      out.write("\r\n");
      out.print( comm.addDlistColumn(UIUtil.toHTML(productSearchList.getCatalogListData(i).getName()),"none")); 
      out.write("\r\n");
      out.print( comm.addDlistColumn(UIUtil.toHTML(productSearchList.getCatalogListData(i).getShortDescription()),"none")); 
      out.write("\r\n");
// Maps the entry's bean type to a localized label. Any type other than the five listed adds no
// cell, so that row has one fewer cell than the headings.
if(productSearchList.getCatalogListData(i).getCatentryType().equals("ProductBean")){  
      out.write("\r\n");
      out.print( comm.addDlistColumn((String)contractResource.get("contractProductSearchResultsProductTypeProduct"),"none")); 
      out.write("\r\n");
} else if (productSearchList.getCatalogListData(i).getCatentryType().equals("ItemBean")){ 
      out.write("\r\n");
      out.print( comm.addDlistColumn((String)contractResource.get("contractProductSearchResultsProductTypeItem"),"none")); 
      out.write("\r\n");
} else if (productSearchList.getCatalogListData(i).getCatentryType().equals("PackageBean")){ 
      out.write("\r\n");
      out.print( comm.addDlistColumn((String)contractResource.get("contractProductSearchResultsProductTypePackage"),"none")); 
      out.write("\r\n");
} else if (productSearchList.getCatalogListData(i).getCatentryType().equals("BundleBean")){  
      out.write("\r\n");
      out.print( comm.addDlistColumn((String)contractResource.get("contractProductSearchResultsProductTypeBundle"),"none")); 
      out.write("\r\n");
} else if (productSearchList.getCatalogListData(i).getCatentryType().equals("DynamicKitBean")){ 
      out.write("\r\n");
      out.print( comm.addDlistColumn((String)contractResource.get("contractProductSearchResultsProductTypeDynamicKit"),"none")); 
      out.write("\r\n");
}
      out.write("\r\n");
      out.print( comm.addDlistColumn(UIUtil.toHTML(productSearchList.getCatalogListData(i).getCategoryName()),"none")); 
      out.write("\r\n");
// A SKU count of "0" is shown as an empty cell rather than a zero.
if(productSearchList.getCatalogListData(i).getNumOfSKUs().toString().equals("0")){
      out.write("\r\n");
      out.print( comm.addDlistColumn("","none")); 
      out.write("\r\n");
} else { 
      out.write("\r\n");
      out.print( comm.addDlistColumn(UIUtil.toHTML(productSearchList.getCatalogListData(i).getNumOfSKUs().toString()),"none")); 
      out.write("\r\n");
}
      out.write("\r\n");
} 
      out.write("\r\n");
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n");
 // Flips the row index after each row has ended.
 if(listIndex == 1) {
						listIndex = 2;
					}
					else {
						listIndex = 1;
					}

} // end of for 

      out.write("\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n");
 // Tests the whole result-set size rather than the rows on this page.
 if(totalListSize == 0){ 
      out.write("\r\n");
      out.write("<P><P>\r\n");
      out.print(contractResource.get("contractProductSearchEmpty"));
      out.write("\r\n");
}
} catch (Exception e7){
      // The exception text is written into the page body, and processing continues to the closing
      // form.
      out.println(e7.toString());
} 
      out.write("\r\n");
      out.write("</form>\r\n");
      out.write("\r\n");
      out.write("<script>\r\n");
      out.write("<!--\r\n");
      // Runs after the table has been parsed, so the parent frame sees the finished list and the
      // result size.
      out.write("parent.afterLoads();\r\n");
      out.write("parent.setResultssize(getResultsSize());\r\n");
      out.write("//-->\r\n");
      out.write("</script>\r\n");
      out.write("\r\n");
      out.write("</BODY>\r\n");
      out.write("\r\n");
      out.write("</HTML>\r\n");
    } catch (Throwable t) {
      // Discards any output still buffered so that the error page starts clean; output already
      // flushed stays sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including the early return, so the page context is always given back
      // to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
