/*
 * Serves one panel of a coupon wizard, where a merchant adds a category condition made of a
 * category identifier plus optional quantity and amount ranges. On a first visit no identifier
 * parameter arrives, so the page only renders the form. When the browser-side validation reloads
 * the page with the five field values as query parameters, the service method searches the catalog
 * for a published, not-deleted category with exactly that identifier in the current store and its
 * catalog store path. The outcome is written into three script variables that steer
 * initializeState: save the row and go back, alert about an unknown identifier, or keep requiring
 * a server check. Field values are restored either from the request or from wizard data held by
 * the top browser frame.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.search.beans.CategorySearchListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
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

public class _eCouponWizardCategoryAdd extends HttpJspBase {

  static final String fHeader = "";

  public _eCouponWizardCategoryAdd( ) {
  } 

  /**
   * Static, so it is shared by every instance of the page; it is set once, after _jspx_init has
   * run.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has no work to do; _jspService still calls it once, guarded by _jspx_inited.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Renders the whole page in one pass and keeps no per-request state in fields. If the
   * CommandContext request attribute is absent, it returns after writing only the leading header
   * comments.
   */
  public void _jspService(HttpServletRequest request,  HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    Stack _jspx_tagStack = new Stack();

try {
      // The flag is tested again inside the lock, so two first requests arriving together run
      // _jspx_init only once.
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
      // The arguments ask for no error page, no session, an 8 KB buffer and autoflush. Because of
      // the buffer, the catch block below can still clear partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2003\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// Overrides the ISO-8859-1 content type set earlier with UTF-8, the charset used for the localized
// text that follows.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
 // These three headers together tell browsers and proxies not to cache the panel. The reload that
 // validatePanelData triggers therefore always reaches the server and runs the category search
 // again.
 response.setHeader("Pragma", "No-cache"); 
out.write("\r\n");
 response.setDateHeader("Expires", 0); 
out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");

	// Without this attribute there is no language, store or locale to work from, so nothing past
	// this point is rendered.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	if (cmdContext == null) {
		return;
	}
	// Printed into the script as the language argument of the parent frame's currency parsing and
	// checking calls.
	String langId = cmdContext.getLanguageId().toString();
	cmdContext.getStoreId();
	Locale jLocale = cmdContext.getLocale();
	
	// Localized strings for the coupon wizard, chosen by the request locale. Every title, label
	// and message printed below is read from this table by key.
	Hashtable eCouponWizardNLS = (Hashtable)ResourceDirectory.lookup("eCoupon.eCouponWizardNLS", jLocale);

	// Built once and printed into the HEAD: no-cache meta tags plus the stylesheet link for this
	// locale.
	String cacheControl = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'><LINK rel='stylesheet' href='"+UIUtil.getCSSFile(jLocale)+"'"+"type='text/css'>";

out.write("\r\n");
out.write("\r\n\r\n");


	// This flag indicates if we should search on the SKU that user just enter or not
	//
	boolean bSearchMe = true;
	
	// This flag indicates if we should go ahead and save the panel data
	//
	boolean bSaveMe = false;
	
	// This flag indicates whether the input field(s) have wrong input or not
	//
	boolean bWrongInput = false;
	
	// The five parameters arrive only when validatePanelData reloads this page through
	// eCouponWizCategoryAddView. On a first visit all of them are null.
	String categorySKU = request.getParameter("categoryIdentifier");
	String minCatQty = request.getParameter("minCatQty");
	String maxCatQty = request.getParameter("maxCatQty");
	String minCatAmt = request.getParameter("minCatAmt");
	String maxCatAmt = request.getParameter("maxCatAmt");

	// No identifier was submitted, so only the form is shown, and needValidation stays true so
	// that the next save attempt goes through the server search.
	if (categorySKU == null) {
		bSearchMe = true;
		bSaveMe = false;
		bWrongInput = false;
	}
	else {
		// Now check for validity of SKU
			
		// Set up the default stores that may relate to this command
		//
		StringBuffer sb = new StringBuffer();
		// Builds a comma-separated store list, with the current store first and then each store in
		// its catalog path. For example, store 10 with path [10, 20] gives "10,10,20".
		sb.append(cmdContext.getStoreId().toString());
		// If reading the store path fails, the exception is swallowed and the list keeps whatever
		// was appended so far, at least the current store ID.
		try {
			Integer[] storePaths = cmdContext.getStore().getStorePath("com.ibm.commerce.catalog");
			for (int i=0; i<storePaths.length; i++) {
				sb.append(",").append(storePaths[i].toString());
			}
		}
		catch (Exception ex) {
		}
					
		String stores = sb.toString();
	
		try {
			// Fill out the data for our category search bean
			CategorySearchListDataBean eCouponCategorySearch = new CategorySearchListDataBean();
			// Search criteria: a case-sensitive exact match on the identifier, not marked for
			// delete, published, and belonging to any store in the list (IN operator).
			eCouponCategorySearch.setIdentifier(categorySKU);
			eCouponCategorySearch.setIdentifierCaseSensitive("yes");
			eCouponCategorySearch.setIdentifierOperator("EQUAL");
			eCouponCategorySearch.setIdentifierType("EXACT");
			eCouponCategorySearch.setMarkForDelete("0");
			eCouponCategorySearch.setPublished("1");
			eCouponCategorySearch.setStoreId(stores);
			eCouponCategorySearch.setStoreIdOperator("IN");

			// Runs the search against the request context; its result list is read right after.
			DataBeanManager.activate(eCouponCategorySearch, request);
			
			// Zero matches means the identifier is unknown here. Validation stays on and the
			// script is told to alert the user.
			if (!(eCouponCategorySearch.getResultList().length > 0)) {
				// we do not find this SKU
				bSearchMe = true;
				bSaveMe = false;
				bWrongInput = true;
			}
			else {
				// At least one match: the script calls savePanelData as soon as the page loads,
				// and needValidation is false, so no further reload happens.
				bSearchMe = false;
				bSaveMe = true;
				bWrongInput = false;
			}
		}
	    catch (Exception e) {
	    	// Any failure during the search is handled exactly like a search with no match.
	    	bSearchMe = true;
	    	bSaveMe = false;
	    	bWrongInput = true;
	    }
	}
	
out.write("\r\n\r\n<HTML>\r\n\r\n<TITLE>");
out.print( eCouponWizardNLS.get("eCouponAddCategoryWindowTitle") );
out.write("</TITLE>\r\n<HEAD>\r\n");
out.print( cacheControl );
// fCurr holds the wizard's selected currency from the top frame. needValidation, leavePanel and
// isInvalid receive the three Java flags as true or false literals.
out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n<SCRIPT language=\"Javascript\">\r\n//global var to get the selected currency\r\nvar fCurr = top.getData(\"eCouponCurr\");\r\nvar needValidation = ");
out.print( bSearchMe );
out.write(";\r\nvar leavePanel = ");
out.print( bSaveMe );
out.write(";\r\nvar isInvalid = ");
out.print( bWrongInput );
// initializeState fills the identifier field first from a finder result stored in the top frame,
// clearing that result and its search string after use. Otherwise the value comes from the request
// or from the saved wizard copy.
out.write(";\r\n\r\nfunction initializeState () {\r\n\tvar foundSku = top.getData(\"categorySearchSkuArray\");\r\n\r\n\tif (foundSku != null) {\r\n\t\tdocument.f1.categorySKU.value = foundSku[0].categorySku;\r\n\t\ttop.saveData(null, \"categorySearchSkuArray\");\r\n\t\ttop.saveData(null, \"findSkuSearchString\");\r\n\t}\r\n\telse {\r\n");
 // A request value takes precedence over the top-frame copy. It is escaped so it can sit inside a
 // JavaScript string literal.
 if (categorySKU != null) { 
out.write("\r\n\t\tdocument.f1.categorySKU.value = \"");
out.print( UIUtil.toJavaScript(categorySKU) );
out.write("\";\r\n");
 } 
else { 
out.write("\r\n\tif ((top.getData(\"categorySKU\") != null) && (top.getData(\"categorySKU\") != \"\")) {\r\n\t\tdocument.f1.categorySKU.value = top.getData(\"categorySKU\");\r\n\t\ttop.saveData(null, \"categorySKU\");\r\n\t}\r\n");
} 
out.write("\r\n\t}\r\n\r\n");
 // Each remaining field follows the same rule. The request parameter is used if present; otherwise
 // the value saved by gotoSearchSkuDialog is used and then cleared in the top frame.
 if (minCatQty != null) { 
out.write("\r\n\tdocument.f1.minCatQty.value = \"");
out.print( UIUtil.toJavaScript(minCatQty) );
out.write("\";\r\n");
 } 
else { 
out.write("\r\n\tif ((top.getData(\"minCatQty\") != null) && (top.getData(\"minCatQty\") != \"\")) {\r\n\t\tdocument.f1.minCatQty.value = top.getData(\"minCatQty\");\r\n\t\ttop.saveData(null, \"minCatQty\");\r\n\t}\r\n");
} 
out.write("\r\n\r\n");
 if (maxCatQty != null) { 
out.write("\r\n\tdocument.f1.maxCatQty.value = \"");
out.print( UIUtil.toJavaScript(maxCatQty) );
out.write("\";\r\n");
 } 
else { 
out.write("\r\n\tif ((top.getData(\"maxCatQty\") != null) && (top.getData(\"maxCatQty\") != \"\")) {\r\n\t\tdocument.f1.maxCatQty.value = top.getData(\"maxCatQty\");\r\n\t\ttop.saveData(null, \"maxCatQty\");\r\n\t}\r\n");
} 
out.write("\r\n\r\n");
 if (minCatAmt != null) { 
out.write("\r\n\tdocument.f1.minCatAmt.value = \"");
out.print( UIUtil.toJavaScript(minCatAmt) );
out.write("\";\r\n");
 } 
else { 
out.write("\r\n\tif ((top.getData(\"minCatAmt\") != null) && (top.getData(\"minCatAmt\") != \"\")) {\r\n\t\tdocument.f1.minCatAmt.value = top.getData(\"minCatAmt\");\r\n\t\ttop.saveData(null, \"minCatAmt\");\r\n\t}\r\n");
} 
out.write("\r\n\r\n");
 if (maxCatAmt != null) { 
out.write("\r\n\tdocument.f1.maxCatAmt.value = \"");
out.print( UIUtil.toJavaScript(maxCatAmt) );
out.write("\";\r\n");
 } 
else { 
out.write("\r\n\tif ((top.getData(\"maxCatAmt\") != null) && (top.getData(\"maxCatAmt\") != \"\")) {\r\n\t\tdocument.f1.maxCatAmt.value = top.getData(\"maxCatAmt\");\r\n\t\ttop.saveData(null, \"maxCatAmt\");\r\n\t}\r\n");
} 
// Runs once the fields are restored. leavePanel saves and leaves the panel; otherwise isInvalid
// shows the wrong-identifier message and selects the identifier text.
out.write("\r\n\r\n\tif (leavePanel) {\r\n\t\tsavePanelData();\r\n\t}\r\n\telse {\r\n\t\tif (isInvalid) {\r\n\t\t\talertDialog(\"");
out.print(UIUtil.toJavaScript(((String)eCouponWizardNLS.get("eCouponCategorySKUWrong"))));
// savePanelData appends one object with the five field values to the wizard's category array,
// sends the array back and returns to the previous panel. validatePanelData first requires a
// non-blank identifier that is not already in that array.
out.write("\");\r\n\t\t\tdocument.f1.categorySKU.select();\r\n\t\t}\r\n\t}\r\n\r\n\tif (parent.setContentFrameLoaded) {\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n}\r\n\r\nfunction cancelAction () {\r\n\ttop.goBack();\r\n}\r\n\r\n////////////////////////////////////////////////////////////\r\n// Add new range to the state of info\r\n////////////////////////////////////////////////////////////\r\nfunction savePanelData () {\r\n\tif (validatePanelData()) {\r\n\t\tvar datasent = new Object;\r\n\t\tvar categorys = new Array();\r\n\t\tif (top.getData(\"category\", 1)) {\r\n\t\t\tcategorys = top.getData(\"category\", 1);\r\n\t\t}\r\n\r\n\t\tdatasent.categorySKU = document.f1.categorySKU.value;\r\n\t\tdatasent.minCatQty = document.f1.minCatQty.value;\r\n\t\tdatasent.maxCatQty = document.f1.maxCatQty.value;\r\n\t\tdatasent.minCatAmt = document.f1.minCatAmt.value;\r\n\t\tdatasent.maxCatAmt = document.f1.maxCatAmt.value;\r\n\r\n\t\tcategorys[categorys.length] = datasent;\r\n\r\n\t\t//\r\n\t\t// save the current data and go back to the previous widget\r\n\t\t//\r\n\t\ttop.sendBackData(categorys, \"category\");\r\n\t\ttop.goBack();\r\n\r\n\t\treturn true;\r\n\t}\r\n\r\n\treturn false;\r\n}\r\n\r\nfunction writeCurrency () {\r\n\tvar storeCurrs;\r\n\tstoreCurrs = top.getData(\"storeCurrArray\", 1);\r\n\tdocument.write(storeCurrs[top.getData(\"eCouponCurrSelectedIndex\", 1)]);\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction validatePanelData () {\r\n\tif (isEmpty(document.f1.categorySKU.value)) {\r\n\t\treprompt(document.f1.categorySKU, \"");
out.print( UIUtil.toJavaScript(eCouponWizardNLS.get("eCouponCategorySKUBlankMsg").toString()) );
out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\telse {\r\n\t\t// check if the selected category is already existed or not\r\n\t\tvar categorySet = top.getData(\"category\", 1);\r\n\t\tfor (var j=0; j<categorySet.length; j++) {\r\n\t\t\tif (trim(categorySet[j].categorySKU) == trim(document.f1.categorySKU.value)) {\r\n\t\t\t\talertDialog(\"");
out.print( UIUtil.toJavaScript((String)eCouponWizardNLS.get("eCouponCategorySKUInvalid")) );
// Quantities, when given, must be positive integers, and the maximum must not be below the
// minimum. For example, a minimum of 5 and a maximum of 3 pass the first two checks but fail the
// third.
out.write("\");\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\tif ((!isEmpty(document.f1.minCatQty.value)) && ((!isValidPositiveInteger(trim(document.f1.minCatQty.value))) || (document.f1.minCatQty.value<=0))) {\r\n\t\treprompt(document.f1.minCatQty, \"");
out.print( UIUtil.toJavaScript(eCouponWizardNLS.get("catMinNotNumber").toString()) );
out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\telse if ((!isEmpty(document.f1.maxCatQty.value)) && ((!isValidPositiveInteger(trim(document.f1.maxCatQty.value))) || (document.f1.maxCatQty.value<=0))) {\r\n\t\treprompt(document.f1.maxCatQty, \"");
out.print( UIUtil.toJavaScript(eCouponWizardNLS.get("catMaxNotNumber").toString()) );
out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\telse if ((!isEmpty(document.f1.minCatQty.value)) && (!isEmpty(document.f1.maxCatQty.value)) && (parent.strToInteger(trim(document.f1.maxCatQty.value)) < parent.strToInteger(trim(document.f1.minCatQty.value)))) {\r\n\t\treprompt(document.f1.maxCatQty, \"");
out.print( UIUtil.toJavaScript(eCouponWizardNLS.get("catMaxMinNumInvalid").toString()) );
// Amounts are converted using the selected currency and the language. A value is rejected if the
// converted number is longer than 14 characters, if the currency string is invalid, or if the
// value is zero or less.
out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\r\n\t// Now validate the order level data - similar to what's done on order page\r\n\tif (!isEmpty(document.f1.minCatAmt.value)) {\r\n\t\tif (parent.currencyToNumber(trim(document.f1.minCatAmt.value), fCurr,\"");
out.print( langId );
out.write("\").toString().length > 14) {\r\n\t\t\treprompt(document.f1.minCatAmt, \"");
out.print( UIUtil.toJavaScript(eCouponWizardNLS.get("catCurrencyTooLong").toString()) );
out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if (!parent.isValidCurrency(trim(document.f1.minCatAmt.value), fCurr, \"");
out.print( langId );
out.write("\")) {\r\n\t\t\treprompt(document.f1.minCatAmt, \"");
out.print( UIUtil.toJavaScript(eCouponWizardNLS.get("catMinAmtInvalid").toString()) );
out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if (document.f1.minCatAmt.value <= 0) {\r\n\t\t\t// Flagging error if minCat amount is 0 - which merchant might do if he does not want to give value condition\r\n\t\t\treprompt(document.f1.minCatAmt, \"");
out.print( UIUtil.toJavaScript(eCouponWizardNLS.get("catMinAmtInvalid").toString()) );
out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\r\n\tif (!isEmpty(document.f1.maxCatAmt.value)) {\r\n\t\tif (parent.currencyToNumber(trim(document.f1.maxCatAmt.value), fCurr, \"");
out.print( langId );
out.write("\").toString().length > 14) {\r\n\t\t\treprompt(document.f1.maxCatAmt, \"");
out.print( UIUtil.toJavaScript(eCouponWizardNLS.get("catCurrencyTooLong").toString()) );
out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if (!parent.isValidCurrency(trim(document.f1.maxCatAmt.value), fCurr, \"");
out.print( langId );
out.write("\")) {\r\n\t\t\treprompt(document.f1.maxCatAmt, \"");
out.print( UIUtil.toJavaScript(eCouponWizardNLS.get("catMaxAmtInvalid").toString()) );
out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if (document.f1.maxCatAmt.value <= 0) {\r\n\t\t\treprompt(document.f1.maxCatAmt, \"");
out.print( UIUtil.toJavaScript(eCouponWizardNLS.get("catMaxAmtInvalid").toString()) );
// Both amounts filled with the converted maximum below the converted minimum is rejected, for
// example a minimum of 50 and a maximum of 20.
out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\r\n\tif ((!isEmpty(document.f1.minCatAmt.value)) && (!isEmpty(document.f1.maxCatAmt.value)) && ((parent.currencyToNumber(trim(document.f1.maxCatAmt.value),fCurr,\"");
out.print( langId );
out.write("\")) < (parent.currencyToNumber(trim(document.f1.minCatAmt.value), fCurr, \"");
out.print( langId );
out.write("\")))) {\r\n\t\treprompt(document.f1.maxCatAmt, \"");
out.print( UIUtil.toJavaScript(eCouponWizardNLS.get("catMaxMinAmtInvalid").toString()) );
// At least one of the minimum quantity and the minimum amount must be filled in.
out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\r\n\t// now checking if both are null\r\n\tif ((isEmpty(document.f1.minCatQty.value)) && (isEmpty(document.f1.minCatAmt.value))) {\r\n\t\treprompt(document.f1.minCatQty, \"");
out.print( UIUtil.toJavaScript(eCouponWizardNLS.get("catBothMinNull").toString()) );
// Repeats the duplicate check with an exact, untrimmed comparison and reads the category array
// without the second argument used earlier.
out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\r\n\t// Check if Category SKU already Exists or not\r\n\tvar categorys = new Array();\r\n\tif (top.getData(\"category\")) {\r\n\t\tcategorys = top.getData(\"category\");\r\n\t\tfor (var i=0; i<categorys.length; i++) {\r\n\t\t\tif (categorys[i].categorySKU == document.f1.categorySKU.value) {\r\n\t\t\t\talertDialog(\"");
out.print( UIUtil.toJavaScript(eCouponWizardNLS.get("eCouponCategorySKUInvalid").toString()) );
// While needValidation is true, the script reloads this page with the five trimmed values and
// returns false, so the row is saved only after the server search sets leavePanel.
// gotoSearchSkuDialog clears old finder search strings, stores the current field values and this
// panel's return URL in the top frame, then opens the category finder.
out.write("\");\r\n\t\t\t\tdocument.f1.categorySKU.select();\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\t// Check if Category SKU is valid or not\r\n\tif (needValidation) {\r\n\t\tthis.location.replace(\"/webapp/wcs/tools/servlet/eCouponWizCategoryAddView?categoryIdentifier=\" + trim(document.f1.categorySKU.value) + \"&minCatQty=\" + trim(document.f1.minCatQty.value) + \"&maxCatQty=\" + trim(document.f1.maxCatQty.value) + \"&minCatAmt=\" + trim(document.f1.minCatAmt.value) + \"&maxCatAmt=\" + trim(document.f1.maxCatAmt.value));\r\n\t\treturn false;\r\n\t}\r\n\telse {\r\n\t\treturn true;\r\n\t}\r\n}\r\n\r\nfunction gotoSearchSkuDialog () {\r\n\ttop.saveData(null, \"findSkuSearchString\");\r\n\ttop.saveData(null, \"findNameSearchString\");\r\n\ttop.saveData(null, \"findShortSearchString\");\r\n\ttop.saveData(null, \"findSkuTypeSearchString\");\r\n\ttop.saveData(null, \"findNameTypeSearchString\");\r\n\ttop.saveData(null, \"findShortTypeSearchString\");\r\n\r\n\tif (document.f1.categorySKU.value != null) {\r\n\t\ttop.saveData(document.f1.categorySKU.value, \"categorySKU\");\r\n\t}\r\n\tif (document.f1.minCatQty.value != null) {\r\n\t\ttop.saveData(document.f1.minCatQty.value, \"minCatQty\");\r\n\t}\r\n\tif (document.f1.maxCatQty.value != null) {\r\n\t\ttop.saveData(document.f1.maxCatQty.value, \"maxCatQty\");\r\n\t}\r\n\tif (document.f1.minCatAmt.value != null) {\r\n\t\ttop.saveData(document.f1.minCatAmt.value, \"minCatAmt\");\r\n\t}\r\n\tif (document.f1.maxCatAmt.value != null) {\r\n\t\ttop.saveData(document.f1.maxCatAmt.value, \"maxCatAmt\");\r\n\t}\r\n\r\n\ttop.saveData(\"/webapp/wcs/tools/servlet/DialogView?XMLFile=eCoupon.eCouponCategoryAdd\", \"finderReturnURL\");\r\n\r\n\t//\r\n\t// go to the search result panel\r\n\t//\r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=eCoupon.eCouponCategoryFindDialog\";\r\n\ttop.setContent(\"");
out.print( eCouponWizardNLS.get("eCouponCategoryFindPrompt") );
out.write("\", url, true);\r\n}\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY CLASS=\"content\" ONLOAD=\"initializeState();\">\r\n\r\n<H1>");
out.print( eCouponWizardNLS.get("eCouponAddCategoryWindowTitle") );
// The input names below are the ones the script reads through document.f1. initializeState fills
// them after load, which is why each starts empty.
out.write("</H1>\r\n<FORM NAME=\"f1\">\r\n");
out.print( eCouponWizardNLS.get("eCouponCategorySKU") );
out.write("\r\n<BR>\r\n<INPUT TYPE='TEXT' NAME='categorySKU' VALUE=\"\" SIZE=30 MAXLENGTH=64>&nbsp;&nbsp;<button type='button' value='searchSKU' name='findSkuButton' CLASS=enabled onClick=\"gotoSearchSkuDialog()\">");
out.print( eCouponWizardNLS.get("eCouponFindCategory") );
out.write("</button> <br><br>\r\n<p>\r\n\r\n");
out.print( eCouponWizardNLS.get("eCouponAsterisk") );
out.print( eCouponWizardNLS.get("eCouponCategoryMinQty") );
out.write("\r\n<INPUT TYPE='TEXT' NAME='minCatQty' VALUE=\"\" SIZE=14 MAXLENGTH=14><BR><BR>\r\n\r\n");
out.print( eCouponWizardNLS.get("eCouponCategoryMaxQty") );
out.write("\r\n<INPUT TYPE='TEXT' NAME='maxCatQty' VALUE=\"\" SIZE=14 MAXLENGTH=14> ");
out.print( eCouponWizardNLS.get("eCouponCategoryOptionalMsg") );
out.write("<BR><BR>\r\n\r\n");
out.print( eCouponWizardNLS.get("eCouponAsterisk") );
out.print( eCouponWizardNLS.get("eCouponCategoryMinAmt") );
// writeCurrency prints the store currency at the selected index next to each amount field.
out.write("\r\n<INPUT TYPE='TEXT' NAME='minCatAmt' VALUE=\"\" SIZE=14 MAXLENGTH=14>\r\n\r\n<script language=JavaScript>\r\nwriteCurrency();\r\n</script>\r\n\r\n<BR><BR>\r\n\r\n");
out.print( eCouponWizardNLS.get("eCouponCategoryMaxAmt") );
out.write("\r\n<INPUT TYPE='TEXT' NAME='maxCatAmt' VALUE=\"\" SIZE=14 MAXLENGTH=14>\r\n<script language=JavaScript>\r\nwriteCurrency();\r\n</script>");
out.print( eCouponWizardNLS.get("eCouponCategoryOptionalMsgLocale") );
out.write("\r\n\r\n<BR><BR>\r\n</FORM>\r\n");
out.print( eCouponWizardNLS.get("eCouponCategoryPurchaseFooter") );
// Focuses the identifier field and signals the parent frame that the content has loaded.
out.write("\r\n\r\n<script>\r\ndocument.f1.categorySKU.focus();\r\nparent.setContentFrameLoaded(true);\r\n</script>\r\n\r\n</BODY>\r\n\r\n</HTML>");
} catch (Throwable t) {
      // On any failure, buffered output that has not been sent is discarded and the page context's
      // exception handling takes over.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers still on the stack. This page pushes none, so the stack stays
      // empty here.
      while (!_jspx_tagStack.empty()) {
        ((Tag)_jspx_tagStack.pop()).release();
      }
      // Returns the page context to the factory whether rendering succeeded or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
