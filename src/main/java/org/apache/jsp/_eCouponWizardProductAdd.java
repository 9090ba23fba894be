/*
 * Renders the coupon wizard's "add product" panel, where a user enters a product SKU and a
 * quantity and adds them to the wizard's product list. A request without a productSku parameter
 * only draws the form. A request with one searches the catalog for that exact SKU. The result sets
 * three flags, needValidation, leavePanel and isInvalid, which are written into the page script.
 * In the browser, validatePanelData reloads this page with the typed SKU and quantity so the
 * server can check the SKU. On that second load, initializeState either saves the entry and
 * returns to the previous panel, or shows an alert for an unknown SKU.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

/**
 * Writes the whole page from _jspService; the only state kept between requests is the _jspx_inited
 * flag.
 */
public class _eCouponWizardProductAdd extends HttpJspBase {
  static final String fHeader = "";

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws java.io.IOException, ServletException {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspx_tagstack = new Stack();
    try {
      // The flag is tested both outside and inside the lock, so only one thread runs _jspx_init
      // while later requests skip the lock.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The page context does not use a session, buffers 8192 characters of output and flushes
      // automatically when the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      // Sets the content type to UTF-8, the character set used for the localized text written
      // below.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers ask browsers and proxies not to cache the page, so each reload with a
      // new productSku reaches the server and runs a new SKU check.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
 // With no command context in the request, the method returns early and the response holds only
 // the doctype and blank lines written so far.
 CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
      if (cmdContext == null)
        { return; }

      cmdContext.getLanguageId().toString();
      cmdContext.getStoreId();
      java.util.Locale locale = cmdContext.getLocale();
      // Every title, label and message on the page is looked up by key in this locale-specific
      // table; a missing key used with toString throws, and the Throwable handler at the end
      // catches it.
      java.util.Hashtable p_table = (java.util.Hashtable) com.ibm.commerce.tools.util.ResourceDirectory.lookup("eCoupon.eCouponWizardNLS", locale);
      // Goes into the HEAD: meta tags that forbid caching, an expiry date in the past, and the
      // stylesheet chosen for the locale.
      String documentHeader = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>" +
                     "<META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>" +
               "<LINK rel='stylesheet' href='" +  
                      com.ibm.commerce.tools.util.UIUtil.getCSSFile(locale) + "'type='text/css'>";

      out.write("\r\n");
      out.write("\r\n\r\n");
    
    	// check if there's a product SKU parameter specified
	    String productSku = request.getParameter("productSku");
	    String productQty = request.getParameter("productQty");
	    boolean needValidation = false;
	    boolean leavePanel = false;
	    boolean isInvalid = false;
    
	    // The flag values are these: no SKU gives needValidation true and the others false; a SKU
	    // that is found gives only leavePanel true; a SKU that is not found, or a search that
	    // fails, gives needValidation and isInvalid true.
	    if (productSku == null) {
	    	needValidation = true;
	    	leavePanel = false;
	    	isInvalid = false;
	    }
	    else {
	    	// Builds a space-separated list of store ids for the IN search: the current store,
	    	// then each store on its catalog path. For example, store 10001 with path [10051]
	    	// gives "10001 10051". If the path lookup throws, only the current store's id is used.
	    	String _apackages = cmdContext.getStoreId().toString();
	    	try {
	    		Integer[] vec = cmdContext.getStore().getStorePath("com.ibm.commerce.catalog");
	    		for (int i=0; i<vec.length; i++) {
	    			_apackages = _apackages + " " + vec[i].toString();
	    		}
	    	}
	    	catch (Exception e) {
	    	}

		    try {
		    	// The search matches the SKU exactly and case-sensitively, and only among entries
		    	// that are not marked for delete and are published in one of the listed stores.
		    	com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean skuData = new com.ibm.commerce.search.beans.AdvancedCatEntrySearchListDataBean();
		        skuData.setSku(productSku);
		        skuData.setSkuCaseSensitive("yes");
		        skuData.setSkuOperator("EQUAL");
		        skuData.setMarkForDelete("0");
		        skuData.setPublished("1");
		        skuData.setStoreIds(_apackages);
		        skuData.setStoreIdOperator("IN");
		        com.ibm.commerce.beans.DataBeanManager.activate(skuData, request);    
		        // Any match at all counts as valid, so the user can leave the panel.
		        if (skuData.getResultList().length>0) {
		        	needValidation = false;
		        	leavePanel = true;
		        	isInvalid = false;
		        }
		        else {
		            needValidation = true;
		            leavePanel = false;
		            isInvalid = true;
		        }
		    }
		    catch (Exception e) {
		    	needValidation = true;
		    	leavePanel = false;
		    	isInvalid = true;
		    }
	    }
    

      out.write("\r\n\r\n<HTML>\r\n\r\n<TITLE>");
      out.print( p_table.get("eCouponAddProductWindowTitle"));
      out.write("</TITLE>\r\n<HEAD>\r\n");
      out.print( documentHeader );
      out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n<SCRIPT language=\"Javascript\">\r\n//global var to get the selected currency\r\nvar fCurr = top.getData(\"eCouponCurr\");\r\nvar needValidation = ");
      out.print(needValidation);
      out.write(";\r\nvar leavePanel = ");
      out.print(leavePanel);
      out.write(";\r\nvar isInvalid = ");
      out.print(isInvalid);
      // initializeState fills the SKU field from, in order of preference, a SKU picked in the
      // search dialog, the productSku parameter, or a value saved before the search dialog was
      // opened. Each saved value is cleared once it has been used.
      out.write(";\r\n\r\nfunction initializeState () {\r\n\tvar foundSku = top.getData(\"productSearchSkuArray\");\r\n\r\n\tif (foundSku != null) {\r\n\t\tdocument.f1.productSKU.value = foundSku[0].productSku;\r\n\t\ttop.saveData(null, \"productSearchSkuArray\");\r\n\t\ttop.saveData(null, \"findSkuSearchString\");\r\n\t}\r\n\telse {\r\n");
 if (productSku != null) { 
      out.write("\r\n\t\tdocument.f1.productSKU.value = \"");
      // toJavaScript escapes the request value so it fits inside the double-quoted script string.
      out.print( UIUtil.toJavaScript(productSku) );
      out.write("\";\r\n");
 } else { 
      out.write("\r\n\t\tif (top.getData(\"productSKU\") != null) {\r\n\t\t\tdocument.f1.productSKU.value = top.getData(\"productSKU\");\r\n\t\t\ttop.saveData(null, \"productSKU\");\r\n\t\t}\r\n");
 } 
      out.write("\r\n\t}\r\n\r\n");
 // The quantity is restored the same way, from the productQty parameter or from the "qty" value
 // that gotoSearchSkuDialog saved.
 if (productQty != null) { 
      out.write("\r\n\tdocument.f1.qty.value = \"");
      out.print( UIUtil.toJavaScript(productQty) );
      out.write("\";\r\n");
 } else { 
      out.write("\r\n\tif (top.getData(\"qty\") != null) {\r\n\t\tdocument.f1.qty.value = top.getData(\"qty\");\r\n\t\ttop.saveData(null, \"qty\");\r\n\t}\r\n");
 } 
      // After a successful server check, leavePanel makes the page save the entry at once.
      // validatePanelData passes on this load because needValidation is false.
      out.write("\r\n\r\n\tif (leavePanel) {\r\n\t\tsavePanelData();\r\n\t}\r\n\telse {\r\n\t\tif (isInvalid) {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)(p_table.get("eCouponProductSKUWrong"))));
      // savePanelData adds a {productSKU, qty} object to the wizard's "product" array, sends the
      // array back and returns to the previous panel. validatePanelData rejects the entry, in
      // order, for a blank SKU, a quantity that is not a positive integer or is zero, or a SKU
      // already in the list.
      out.write("\");\r\n\t\t\tdocument.f1.productSKU.select();\r\n\t\t}\r\n\t}\r\n\r\n\tif (parent.setContentFrameLoaded) {\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n}\r\n\r\nfunction cancelAction () {\r\n\ttop.goBack();\r\n}\r\n\r\n////////////////////////////////////////////////////////////\r\n// Add new range to the state of info\r\n////////////////////////////////////////////////////////////\r\nfunction savePanelData () {\r\n\tif (validatePanelData()) {\r\n\t\tvar datasent = new Object;\r\n\t\tvar products = new Array();\r\n\t\tif (top.getData(\"product\", 1)) {\r\n\t\t\tproducts = top.getData(\"product\", 1);\r\n\t\t}\r\n\t\tdatasent.productSKU = document.f1.productSKU.value;\r\n\t\tdatasent.qty = document.f1.qty.value;\r\n\t\tproducts[products.length] = datasent;\r\n\r\n\t\t//\r\n\t\t// save the current data and go back to the previous widget\r\n\t\t//\r\n\t\ttop.sendBackData(products, \"product\");\r\n\t\ttop.goBack();\r\n\r\n\t\treturn true;\r\n\t}\r\n\r\n\treturn false;\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction validatePanelData () {\r\n\tif (isEmpty(document.f1.productSKU.value)) {\r\n\t\treprompt(document.f1.productSKU, \"");
      out.print( UIUtil.toJavaScript((p_table.get("eCouponProductSKUBlankMsg")).toString()));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\telse if ((!isValidPositiveInteger(trim(document.f1.qty.value))) || (eval(document.f1.qty.value)==0)) {\r\n\t\treprompt(document.f1.qty, \"");
      out.print( UIUtil.toJavaScript((p_table.get("prodMinNotNumber")).toString()));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\r\n\t// Check if Product SKU already Exists or not\r\n\tvar products = new Array();\r\n\tif (top.getData(\"product\")) {\r\n\t\tproducts = top.getData(\"product\");\r\n\t\tfor (var i=0; i<products.length; i++) {\r\n\t\t\tif (products[i].productSKU == document.f1.productSKU.value) {\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((p_table.get("eCouponProductSKUInvalid")).toString()));
      // If the SKU has not been checked yet, the page is replaced by a request to itself carrying
      // the trimmed SKU and quantity, and the save stops there. gotoSearchSkuDialog clears the old
      // search strings, saves the typed values and the return URL, then opens the product find
      // dialog.
      out.write("\");\r\n\t\t\t\tdocument.f1.productSKU.select();\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\t// Check if Product SKU is valid or not\r\n\tif (needValidation) {\r\n\t\tthis.location.replace(\"/webapp/wcs/tools/servlet/eCouponWizProductAddView?productSku=\" + trim(document.f1.productSKU.value) + \"&productQty=\" + trim(document.f1.qty.value));\r\n\t\treturn false;\r\n\t}\r\n\telse {\r\n\t\treturn true;\r\n\t}\r\n}\r\n\r\nfunction gotoSearchSkuDialog () {\r\n\ttop.saveData(null, \"findSkuSearchString\");\r\n\ttop.saveData(null, \"findNameSearchString\");\r\n\ttop.saveData(null, \"findShortSearchString\");\r\n\ttop.saveData(null, \"findSkuTypeSearchString\");\r\n\ttop.saveData(null, \"findNameTypeSearchString\");\r\n\ttop.saveData(null, \"findShortTypeSearchString\");\r\n\r\n\tif (document.f1.productSKU.value != null) {\r\n\t\ttop.saveData(document.f1.productSKU.value, \"productSKU\");\r\n\t}\r\n\tif (document.f1.qty.value != null) {\r\n\t\ttop.saveData(document.f1.qty.value, \"qty\");\r\n\t}\r\n\ttop.saveData(\"/webapp/wcs/tools/servlet/DialogView?XMLFile=eCoupon.eCouponProductAdd\", \"finderReturnURL\");\r\n\r\n\t//\r\n\t// go to the search result panel\r\n\t//\r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=eCoupon.eCouponProductFindDialog\";\r\n\ttop.setContent(\"");
      out.print( p_table.get("eCouponProductFindPrompt"));
      // The body's ONLOAD handler runs initializeState, so the restore and auto-save logic runs
      // only after the form fields exist.
      out.write("\", url, true);\r\n}\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY CLASS=\"content\" ONLOAD=\"initializeState();\">\r\n\r\n<H1>");
      out.print( p_table.get("eCouponAddProductWindowTitle"));
      out.write("</H1>\r\n<FORM NAME=\"f1\">\r\n");
      out.print( p_table.get("eCouponProductSKU"));
      out.write("\r\n<BR>\r\n<INPUT TYPE='TEXT' NAME='productSKU' VALUE=\"\" SIZE=14 MAXLENGTH=64>&nbsp;&nbsp;<button type='button' value='searchSKU' name='findSkuButton' CLASS=enabled onClick=\"gotoSearchSkuDialog()\">");
      out.print( p_table.get("eCouponFindProduct"));
      out.write("</button> <br><br>\r\n<p>\r\n");
      out.print( p_table.get("eCouponProductQty"));
      out.write("\r\n<BR>\r\n<INPUT TYPE='TEXT' NAME='qty' VALUE=\"\" SIZE=14 MAXLENGTH=14><BR><BR>\r\n</FORM>\r\n\r\n<script>\r\ndocument.f1.productSKU.focus();\r\nparent.setContentFrameLoaded(true);\r\n</script>\r\n\r\n</BODY>\r\n\r\n</HTML>");
    } catch (Throwable t) {
      // Partial page output is discarded so that the error page does not appear after half-written
      // HTML.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_tagstack.empty()) ((Tag)_jspx_tagstack.pop()).release();
      // Returns the page context to the factory whether or not the page finished normally.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Performs no work; it is called once, under the lock in _jspService, before the first request
   * is served.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Static, so a single flag covers every instance of this class; it is set after _jspx_init
   * returns.
   */
  private static boolean _jspx_inited = false;

}
