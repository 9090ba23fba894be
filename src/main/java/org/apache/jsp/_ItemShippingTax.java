/*
 * Renders an HTML panel with two multi-select lists, one of selected and one of available shipping
 * and tax calculation codes for a store item, plus the JavaScript that fills and reads them. The
 * store and item come from request parameters, and the code lists come from a
 * CalculationCodeSBBean. The lists are then written into the script as literals. In the browser,
 * initForm either restores panel data kept by the parent frame or builds it from those literals,
 * then display fills the lists. savePanelData reads the lists back through load and hands the
 * result to the parent frame with parent.put. Any Exception raised while building the panel is
 * shown through ExceptionHandler, and the closing body tags are still written afterwards.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.catalog.beans.CalculationCodeSBBean;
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

/**
 * Servlet for this panel; each request runs through _jspService, and toJavaScriptString is the
 * only helper it uses to put text into script string literals.
 */
public class _ItemShippingTax extends HttpJspBase {

  static final String fHeader = "";

  /**
   * Static flag checked by _jspService so that _jspx_init runs once, before the first request is
   * served.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  private static String toJavaScriptString(String s) {
    if (s == null) return s;
    StringBuffer sb = new StringBuffer(s.length());
    for (int k = 0; k < s.length(); k++) {
      char c = s.charAt(k);
      if (c < 0x20 || c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>'
          || c == '&' || c == '\u2028' || c == '\u2029') {
        String hex = Integer.toHexString(c);
        sb.append("\\u");
        for (int p = hex.length(); p < 4; p++) sb.append('0');
        sb.append(hex);
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Writes the whole page in one pass over a buffered JspWriter. The inner try covers only the
   * bean lookups and panel markup; failures before or after it go to the outer Throwable handler.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // tag handlers still to be released when the page ends
    Stack _jspxTagObjects = new Stack();

    try {
      // Double-checked so that only one thread runs _jspx_init. Later requests skip the lock once
      // the static flag is set.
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
      // Requests no session, an 8192-byte output buffer and auto-flush. The outer catch relies on
      // this buffer to discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

        out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<?xml version=\"1.0\"?>\r\n<html>\r\n");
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
        // Replaces the content type set earlier. The encoding that actually applies still depends
        // on when the container fixed the writer's encoding.
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");
        // Together with the Expires and Cache-Control headers below, this makes the browser
        // refetch the panel rather than show a cached copy of the lists.
        response.setHeader("Pragma", "No-cache");
        out.write("\r\n");
        response.setDateHeader("Expires", 0);
        out.write("\r\n");
        response.setHeader("Cache-Control", "no-cache");
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n   \r\n");

	// This runs outside the inner try, so a request without a CommandContext attribute fails with
	// a NullPointerException. The outer Throwable handler deals with it, not ExceptionHandler.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
        // get locale
	Locale jLocale = commandContext.getLocale();
	// load resource bundle for this page
	Hashtable messageRB = (Hashtable)ResourceDirectory.lookup("catalog.ItemNLS",jLocale);

        out.write("\r\n \r\n");

  try {
     	request.getParameter("langId");
     	String merchant_key = request.getParameter("storeId");
   	String itemId = request.getParameter("itemrfnbr");
        String catentryId = null;

     	// The bean exposes three parallel id and name array pairs: all codes, the item's selected
     	// codes and the remaining available ones. Each size value bounds the loops over its pair
     	// below.
     	CalculationCodeSBBean shippingtax = new CalculationCodeSBBean(merchant_key, itemId, "-4");
   	int allSize = shippingtax.getAllSize();
   	String[] all_code_id = shippingtax.getAllCode_id();
   	String[] all_code_name = shippingtax.getAllCode_name();
   	int selectedSize = shippingtax.getSelectedSize();
   	String[] selected_code_id = shippingtax.getSelectedCode_id();
   	String[] selected_code_name = shippingtax.getSelectedCode_name();
   	int availableSize = shippingtax.getAvailableSize();
   	String[] available_code_id = shippingtax.getAvailableCode_id();
   	String[] available_code_name = shippingtax.getAvailableCode_name();

   	// Both lists are at least 10 rows tall and grow to fit every code. For example, 14 codes give
   	// SIZE='14', while 3 codes keep SIZE='10'.
   	int selectSize = 10;

   	if (selectSize < allSize)
   		selectSize = allSize;

        out.write("\r\n \r\n<head>\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<TITLE>");
        out.print(UIUtil.toHTML((String)messageRB.get("ShippingTaxTitle")));
        out.write("</TITLE>\r\n<link rel=stylesheet href=\"");
        out.print(UIUtil.getCSSFile(jLocale));
        out.write("\" type=\"text/css\">\r\n \r\n    \r\n<style type='text/css'>\r\n.selectWidth {width: 250px;}\r\n</style>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/ExitValidate.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\nfunction ShippingTaxData() {\r\n    \r\n    this.availableSize = null;\r\n    this.selectedSize = null;\r\n    this.defaultSize = null;\r\n    this.default_shippingtax = new Object();\r\n    this.available_shippingtax = new Object();\r\n    this.selected_shippingtax = new Object();\r\n     \r\n}  \r\n\r\nShippingTax.ID = \"shippingtax\";\r\n\r\nfunction ShippingTax() {\r\n\r\n    this.data = new ShippingTaxData();\r\n    this.id = ShippingTax.ID;\r\n    this.formref = null;\r\n\r\n}    \r\n \r\nfunction ShippingTaxInfo(id, name) {\r\n\r\n    this.id = id;\r\n    this.name = name;\r\n\r\n}\r\n \r\n \r\nfunction load() {\r\n \r\n    ");
 // load is only given a body when codes exist. With no codes the form has no select lists, and the
 // body would fail on their missing length.
 if (allSize != 0) { 
        out.write("\r\n    \tvar len1 = this.formref.availableshippingtax.length;\r\n    \tvar len2 = this.formref.selectedshippingtax.length;\r\n    \r\n    \tvar m = this.formref.availableshippingtax;\r\n        var n = this.formref.selectedshippingtax;\r\n         \r\n        newSTData = new ShippingTaxData(); \r\n        \r\n        newSTInfo1 = new Array();\r\n        newSTInfo2 = new Array();\r\n       \r\n\tfor(i = 0; i < len1; i++) { \r\n\t    \r\n\t    newSTInfo1[i] = new ShippingTaxInfo(getShippingTaxId(m.options[i].value), m.options[i].value);\r\n\t    newSTData.available_shippingtax[\"st\" + i] = newSTInfo1[i];\r\n\t     \r\n\t}\r\n\t\r\n        for(j = 0; j < len2; j++) { \r\n\t\r\n\t    newSTInfo2[j] = new ShippingTaxInfo(getShippingTaxId(n.options[j].value), n.options[j].value);\r\n\t    newSTData.selected_shippingtax[\"st\" + j] = newSTInfo2[j];\r\n\t}\r\n\t\r\n\tnewSTData.availableSize = len1;\r\n\tnewSTData.selectedSize = len2;\r\n        newSTData.defaultSize = this.data.defaultSize;\r\n        newSTData.default_shippingtax = this.data.default_shippingtax;\r\n        this.data = newSTData;\r\n         \r\n    ");
 } 
        out.write("  \r\n}\r\n\r\nfunction getShippingTaxId(name) {\r\n\r\n   ");
 // Builds getShippingTaxId as a chain of name comparisons, one per code, so the browser can map a
 // list entry's text back to its id. A name not in the chain returns undefined.
 for(int i=0; i < allSize; i++) { 
        out.write("\r\n       if (name == \"");
        out.print(toJavaScriptString(all_code_name[i]));
        out.write("\")\r\n           return ");
        // The id is written as a bare script literal, while the name above it is escaped into a
        // quoted string.
        out.print(all_code_id[i]);
        out.write(";\r\n   ");
 } 
        out.write("\r\n\r\n}\r\n\r\nfunction display() {  \r\n    \r\n    var availablesize = this.data.availableSize;\r\n    var selectedsize = this.data.selectedSize;\r\n    var allsize = availablesize + selectedsize;\r\n     \r\n    if ( availablesize == 0 && selectedsize == allsize) {\r\n        ");
// When nothing is available, this branch fills the selected list straight from every server-side
// code rather than from this.data. The else branch in the script rebuilds both lists from the
// stored data.
for (int i=0; i < allSize; i++) { 
        out.write("\r\n            this.formref.selectedshippingtax.options[");
        out.print(i);
        out.write("] = new Option(\"");
        out.print(toJavaScriptString(all_code_name[i]));
        out.write("\",\r\n            \t\t\t\t\t\t\t \"");
        out.print(toJavaScriptString(all_code_name[i]));
        out.write("\",\r\n            \t\t\t\t\t\t\t false,\r\n            \t\t\t\t\t\t\t false);\r\n            this.formref.selectedshippingtax.options[");
        out.print(i);
        out.write("].selected = false;\r\n        ");
 } 
        out.write("\r\n         \r\n    } else {\r\n            \r\n    \tfor (i = 0; i < availablesize; i++) {\r\n            this.formref.availableshippingtax.options[i] = new Option(this.data.available_shippingtax[\"st\" + i].name,\r\n        \t  \t\t  \t\t\t         this.data.available_shippingtax[\"st\" + i].name,\r\n        \t\t\t\t\t\t\t false,\r\n                                \t                         false);\r\n            this.formref.availableshippingtax.options[i].selected = false;\r\n    \t}\r\n    \t\r\n    \tfor (i = 0; i < selectedsize; i++) { \r\n            this.formref.selectedshippingtax.options[i] = new Option(this.data.selected_shippingtax[\"st\" + i].name,\r\n        \t\t\t\t\t\t       this.data.selected_shippingtax[\"st\" + i].name,\r\n        \t\t\t\t\t\t       false,\r\n        \t\t\t\t\t\t       false);\r\n            this.formref.selectedshippingtax.options[i].selected = false;\r\n        }\r\n    }\r\n   \r\n}\r\n\r\nfunction getData() {\r\n\r\n    return this.data;\r\n    \r\n}\r\n\r\n\r\nShippingTax.prototype.load = load;\r\nShippingTax.prototype.display = display;\r\nShippingTax.prototype.getData = getData;\r\n\r\nvar st = null;\r\n\r\nfunction savePanelData() {\r\n\r\n   if (st != null) {\r\n   \r\n       st.formref = document.shippingtax;\r\n       st.load();\r\n       parent.put(ShippingTax.ID, st.getData());\r\n   \r\n   }\r\n  \r\n}\r\n\r\n\r\nfunction initForm() {\r\n\r\n    st = parent.get(ShippingTax.ID);\r\n    \r\n    if (st == null) {\r\n \r\n        st = new ShippingTax();\r\n         \r\n        stData = new ShippingTaxData(); \r\n       \r\n        stData.availableSize = ");
        // The three sizes become script literals. defaultSize starts equal to selectedSize, so the
        // default set is the item's current selection when the panel is first built.
        out.print(availableSize);
        out.write(";\r\n        stData.selectedSize = ");
        out.print(selectedSize);
        out.write(";\r\n        stData.defaultSize = ");
        out.print(selectedSize);
        out.write(";\r\n         \r\n        stInfo1 = new Array();\r\n        stInfo2 = new Array();\r\n       \r\n\t");
// Each available code becomes a ShippingTaxInfo keyed "st0", "st1" and so on. display reads
// entries back with the same keys in index order.
for (int i=0; i < availableSize; i++) { 
        out.write("\r\n\t\r\n\t    stInfo1[");
        out.print(i);
        out.write("] = new ShippingTaxInfo(\"");
        out.print(toJavaScriptString(available_code_id[i]));
        out.write("\", \"");
        out.print(toJavaScriptString(available_code_name[i]));
        out.write("\");\r\n\t    stData.available_shippingtax[\"st");
        out.print(i);
        out.write("\"] = stInfo1[");
        out.print(i);
        out.write("];\r\n\t\r\n\t");
}
        out.write("\r\n\t\r\n        ");
// Selected codes go into both the selected map and the default map, which share the same
// ShippingTaxInfo objects. load later copies the default set unchanged into its rebuilt data.
for (int i=0; i < selectedSize; i++) { 
        out.write("\r\n\t\r\n\t    stInfo2[");
        out.print(i);
        out.write("] = new ShippingTaxInfo(\"");
        out.print(toJavaScriptString(selected_code_id[i]));
        out.write("\", \"");
        out.print(toJavaScriptString(selected_code_name[i]));
        out.write("\");\r\n\t    stData.selected_shippingtax[\"st");
        out.print(i);
        out.write("\"] = stInfo2[");
        out.print(i);
        out.write("];\r\n\t    stData.default_shippingtax[\"st");
        out.print(i);
        out.write("\"] = stInfo2[");
        out.print(i);
        out.write("];\r\n\t");
}
        out.write("\r\n\t\r\n\t");
 // With no selected codes, the default map is replaced by null instead of staying an empty object.
 if (selectedSize == 0) { 
        out.write("\r\n\t    stData.default_shippingtax = null;\r\n\t");
 } 
        out.write("\r\n\t  \r\n        st.data = stData;\r\n        \r\n    } else {\r\n     \r\n        st = new ShippingTax();\r\n        st.data = parent.get(ShippingTax.ID);\r\n        \r\n    }\r\n    st.formref = document.shippingtax;\r\n    st.display();\r\n    \r\n    ");
 // The list-button wiring is only emitted when the select lists exist, matching the allSize check
 // around the form markup.
 if (allSize != 0) { 
        out.write("\r\n        initializeSloshBuckets(document.shippingtax.availableshippingtax, document.shippingtax.addButton, document.shippingtax.selectedshippingtax, document.shippingtax.removeButton);\r\n    ");
 } 
        out.write("\r\n    \r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n \r\nfunction addToSelectedShippingTax(allst) {\r\n\r\n    move(document.shippingtax.availableshippingtax, document.shippingtax.selectedshippingtax);\r\n    updateSloshBuckets(document.shippingtax.availableshippingtax, document.shippingtax.addButton, document.shippingtax.selectedshippingtax, document.shippingtax.removeButton);        \r\n}\r\n\r\nfunction removeFromSelectedShippingTax() {      \r\n   move(document.shippingtax.selectedshippingtax, document.shippingtax.availableshippingtax);\r\n   updateSloshBuckets(document.shippingtax.selectedshippingtax, document.shippingtax.removeButton, document.shippingtax.availableshippingtax, document.shippingtax.addButton);\r\n}\r\n\r\n\r\n\r\n\r\n\r\n</SCRIPT>\r\n \r\n</HEAD>\r\n\r\n<BODY onload=\"initForm()\" class=\"content\">\r\n  \r\n  <H1>");
        out.print(UIUtil.toHTML((String)messageRB.get("ShippingTaxTitle")));
        out.write("</H1>\r\n  <FORM NAME='shippingtax'>\r\n  ");
 // With no codes, a message replaces the table, so the addButton and both select lists are absent
 // from the form.
 if (allSize == 0) { 
        out.write("\r\n    ");
        out.print(messageRB.get("noshippingtax"));
        out.write("\r\n  ");
 } else { 
        out.write("\r\n    <TABLE BORDER='0'>     \r\n    <TH colspan=\"3\"></TH>   \r\n      <TR>\r\n        <TD>");
        out.print(UIUtil.toHTML((String)messageRB.get("selectedShippingTaxes")));
        out.write("</TD>\r\n\t<TD WIDTH='20'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</TD>\r\n\t<TD>");
        out.print(UIUtil.toHTML((String)messageRB.get("availableShippingTaxes")));
        out.write("</TD>\r\n      </TR>\r\n\r\n\t  <!-- all shippingtax -->\r\n       <TR>\r\n        <TD>\r\n           <SELECT NAME='selectedshippingtax' CLASS='selectWidth' MULTIPLE SIZE='");
        // The same computed height is used for both lists, so they line up side by side.
        out.print(selectSize);
        out.write("' onchange=\"updateSloshBuckets(this, document.shippingtax.removeButton, document.shippingtax.availableshippingtax, document.shippingtax.addButton)\">\r\n      \t   </SELECT>\r\n\t</TD>\r\n\t<TD WIDTH='20' VALIGN='TOP'><BR>\r\n\t     <INPUT TYPE='button' NAME='addButton' VALUE='");
        out.print(UIUtil.toHTML((String)messageRB.get("buttonAdd")));
        out.write("' onClick=\"addToSelectedShippingTax('");
        out.print(UIUtil.toHTML((String)messageRB.get("allshippingtaxes")));
        out.write("')\"><BR>    \r\n\t    <INPUT TYPE='button' NAME='removeButton' VALUE='");
        out.print(UIUtil.toHTML((String)messageRB.get("buttonRemove")));
        out.write("' onClick=\"removeFromSelectedShippingTax()\">\r\n\t</TD>\r\n\t<TD>\r\n      \t   <SELECT NAME='availableshippingtax' CLASS='selectWidth' MULTIPLE SIZE='");
        out.print(selectSize);
        out.write("' onchange=\"updateSloshBuckets(this, document.shippingtax.addButton, document.shippingtax.selectedshippingtax, document.shippingtax.removeButton)\">\r\n\t\t\t     <!-- all available shippingtax groups for merchant -->\r\n\t   </SELECT>\r\n\t</TD>\r\n       </TR>\r\n\r\n   </TABLE> \r\n   ");
 } 
        out.write("\r\n </FORM>  \r\n \r\n");

 } catch(Exception ex) {
      // The error is rendered into the response, and execution continues, so the closing BODY and
      // HTML tags are still written after it.
      ExceptionHandler.displayJspException(request, response, ex);
 } 

        out.write("\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Discards whatever is still buffered so the error page does not follow half a panel. Output
      // already flushed by auto-flush cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers pushed during the request. The stack is always empty here
      // because this page pushes none.
      while (!_jspxTagObjects.empty())
        ((Tag) _jspxTagObjects.pop()).release();
      // Returns the page context to the factory only if one was obtained. When the factory lookup
      // itself failed, there is nothing to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
