/*
 * Renders an HTML tools panel for assigning shipping tax calculation codes to a product, using two
 * multi-select lists: selected codes and available codes. _jspService reads the store and product
 * ids from the request and asks CalculationCodeSBBean for three code lists: all, selected and
 * available. It then writes the markup and a JavaScript model, with the code lists embedded as
 * literals escaped by toJsString. In the browser, initForm builds the model or restores it from
 * the parent frame, and display fills the lists. savePanelData reads the lists back through load
 * and stores the result in the parent frame under the shippingtax key.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.catalog.beans.CalculationCodeSBBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

/**
 * Servlet page class; every request goes through _jspService, which writes the whole document to
 * the page context's buffered writer.
 */
public class _ProductShippingTax 
	extends HttpJspBase
	{

  static final String fHeader = "";
  
	  
	/**
	 * Static, so it is shared by all instances; _jspService sets it once under a lock after
	 * running _jspx_init.
	 */
	private static boolean _jspx_inited = false;
	  
	/**
	 * Has nothing to set up; it is called at most once per class load, through the double-checked
	 * block in _jspService.
	 */
	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
	}

	private static String toJsString(String s) {
		if (s == null) return "null";
		StringBuffer sb = new StringBuffer(s.length() + 16);
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);
			// Quotes and backslash would end or corrupt the literal, angle brackets and ampersand
			// could close the surrounding script element, and U+2028/U+2029 are line terminators
			// that break a JavaScript string literal.
			if (c < 0x20 || c == '"' || c == '\'' || c == '\\' || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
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
	  
	public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException {

	    JspFactory _jspxFactory = null;
	    javax.servlet.jsp.PageContext pageContext = null;
	    JspWriter out = null;
	    Stack _jspx_bodyTags = new Stack();

	    try {
	      // Double-checked test: the outer check skips the lock on later requests, and the inner
	      // one stops two first requests from both running init.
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
	      // The arguments ask for no error page, no session, an 8192-byte buffer and auto-flush.
	      pageContext = _jspxFactory.getPageContext(this, request, response,
	      			"", false, 8192, true);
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
      // Replaces the earlier ISO-8859-1 content type so the page is declared as UTF-8 for the
      // localized text that follows.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
response.setDateHeader("Expires", 0);
      out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n   \r\n");

    // If the attribute is absent, getLocale throws before the inner try, so the error reaches the
    // outer Throwable handler and handlePageException.
    CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext") ;   
  	Locale        jLocale = commandContext.getLocale();
  	
        // Locale-specific text table; the title, headings, button labels and the empty-list
        // message below are all looked up here by key.
        Hashtable          rscPrefs = (Hashtable) ResourceDirectory.lookup ("catalog.ProductNLS", jLocale);
      out.write("\r\n \r\n");
try {
	request.getParameter("langId");
   	String jspStoreId = request.getParameter("storeId");
  	String jspProductId = request.getParameter("productrfnbr");
  	// Passed unchanged to the bean constructor together with the two request ids.
  	String cursor = "-4";
	// Minimum height of both select boxes; it is raised to allcnt when there are more codes, so 14
	// codes give SIZE='14' while 6 codes keep 10.
	int listcount = 10;

	// The bean exposes each list as a size plus parallel id and name arrays; index i of an id
	// array matches index i of the name array.
	CalculationCodeSBBean codes = new CalculationCodeSBBean(jspStoreId,jspProductId,cursor);
	int   allcnt = codes.getAllSize();
	String allCodeId[] = codes.getAllCode_id();
	String allCodeName[] = codes.getAllCode_name();

	int   bycnt = codes.getSelectedSize();
	String byCodeId[] = codes.getSelectedCode_id();
	String byCodeName[] = codes.getSelectedCode_name();

	int   nocnt = codes.getAvailableSize();
	String noCodeId[] = codes.getAvailableCode_id();
	String noCodeName[] = codes.getAvailableCode_name();
	
	// adjust the size of selection box if more shipping tax available
        if (listcount < allcnt) listcount = allcnt;  

      out.write("\r\n \r\n<head>\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<TITLE>");
      out.print(UIUtil.toHTML((String)rscPrefs.get("ShippingTaxTitle")));
      out.write("</TITLE>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      // The emitted model keeps each list as an object keyed st0, st1, and so on, plus sizes; load
      // rebuilds that object from the current contents of the two select boxes.
      out.write("\" type=\"text/css\">\r\n \r\n    \r\n<style type='text/css'>\r\n.selectWidth {width: 250px;}\r\n</style>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/ExitValidate.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\nfunction ShippingTaxData() {\r\n    \r\n    this.availableSize = null;\r\n    this.selectedSize = null;\r\n    this.defaultSize = null;\r\n    this.default_shippingtax = new Object();\r\n    this.available_shippingtax = new Object();\r\n    this.selected_shippingtax = new Object();\r\n     \r\n}  \r\n\r\nShippingTax.ID = \"shippingtax\";\r\n\r\nfunction ShippingTax() {\r\n\r\n    this.data = new ShippingTaxData();\r\n    this.id = ShippingTax.ID;\r\n    this.formref = null;\r\n\r\n}    \r\n \r\nfunction ShippingTaxInfo(id, name) {\r\n\r\n    this.id = id;\r\n    this.name = name;\r\n\r\n}\r\n \r\n \r\nfunction load() {\r\n \r\n    ");
 // When there are no codes, load is written with an empty body, so savePanelData stores the
 // existing data unchanged.
 if (allcnt != 0) { 
      out.write("\r\n    \tvar len1 = this.formref.availableshippingtax.length;\r\n    \tvar len2 = this.formref.selectedshippingtax.length;\r\n    \r\n    \tvar m = this.formref.availableshippingtax;\r\n        var n = this.formref.selectedshippingtax;\r\n         \r\n        newSTData = new ShippingTaxData(); \r\n        \r\n        newSTInfo1 = new Array();\r\n        newSTInfo2 = new Array();\r\n       \r\n\tfor(i = 0; i < len1; i++) { \r\n\t    \r\n\t    newSTInfo1[i] = new ShippingTaxInfo(getShippingTaxId(m.options[i].value), m.options[i].value);\r\n\t    newSTData.available_shippingtax[\"st\" + i] = newSTInfo1[i];\r\n\t     \r\n\t}\r\n\t\r\n        for(j = 0; j < len2; j++) { \r\n\t\r\n\t    newSTInfo2[j] = new ShippingTaxInfo(getShippingTaxId(n.options[j].value), n.options[j].value);\r\n\t    newSTData.selected_shippingtax[\"st\" + j] = newSTInfo2[j];\r\n\t}\r\n\t\r\n\tnewSTData.availableSize = len1;\r\n\tnewSTData.selectedSize = len2;\r\n        newSTData.defaultSize = this.data.defaultSize;\r\n        newSTData.default_shippingtax = this.data.default_shippingtax;\r\n        this.data = newSTData;\r\n         \r\n    ");
} 
      out.write("  \r\n}\r\n\r\nfunction getShippingTaxId(name) {\r\n\r\n   ");
 // Emits one if-test per code that maps a displayed name back to its id, because the options carry
 // only names. With duplicate names the first match wins, and an unknown name makes the function
 // return undefined.
 for ( int i = 0; i < allcnt; i++ ){ 
      out.write("\r\n       if (name == \"");
      out.print(toJsString(allCodeName[i]));
      out.write("\")\r\n           return ");
      out.print(allCodeId[i]);
      out.write(";\r\n   ");
 } 
      // Since allsize is availablesize plus selectedsize, the test holds exactly when nothing is
      // available, and then every code is put into the selected list from the server-side arrays.
      out.write("\r\n\r\n}\r\n\r\nfunction display() {  \r\n    \r\n    var availablesize = this.data.availableSize;\r\n    var selectedsize = this.data.selectedSize;\r\n    var allsize = availablesize + selectedsize;\r\n     \r\n    if ( availablesize == 0 && selectedsize == allsize) {\r\n        ");
 // Writes option i with the code name as both text and value, which is what getShippingTaxId later
 // matches against.
 for ( int i = 0; i < allcnt; i++ ){ 
      out.write("\r\n            this.formref.selectedshippingtax.options[");
      out.print(i);
      out.write("] = new Option(\"");
      out.print(toJsString(allCodeName[i]));
      out.write("\",\r\n            \t\t\t\t\t\t\t \"");
      out.print(toJsString(allCodeName[i]));
      out.write("\",\r\n            \t\t\t\t\t\t\t false,\r\n            \t\t\t\t\t\t\t false);\r\n            this.formref.selectedshippingtax.options[");
      out.print(i);
      out.write("].selected = false;\r\n        ");
 } 
      // savePanelData hands only the data object to the parent, so when initForm finds stored data
      // it wraps it in a fresh ShippingTax instead of rebuilding from the server.
      out.write("\r\n         \r\n    } else {\r\n            \r\n    \tfor (i = 0; i < availablesize; i++) {\r\n            this.formref.availableshippingtax.options[i] = new Option(this.data.available_shippingtax[\"st\" + i].name,\r\n        \t  \t\t  \t\t\t         this.data.available_shippingtax[\"st\" + i].name,\r\n        \t\t\t\t\t\t\t false,\r\n                                \t                         false);\r\n            this.formref.availableshippingtax.options[i].selected = false;\r\n    \t}\r\n    \t\r\n    \tfor (i = 0; i < selectedsize; i++) { \r\n            this.formref.selectedshippingtax.options[i] = new Option(this.data.selected_shippingtax[\"st\" + i].name,\r\n        \t\t\t\t\t\t       this.data.selected_shippingtax[\"st\" + i].name,\r\n        \t\t\t\t\t\t       false,\r\n        \t\t\t\t\t\t       false);\r\n            this.formref.selectedshippingtax.options[i].selected = false;\r\n        }\r\n    }\r\n   \r\n}\r\n\r\nfunction getData() {\r\n\r\n    return this.data;\r\n    \r\n}\r\n\r\n\r\nShippingTax.prototype.load = load;\r\nShippingTax.prototype.display = display;\r\nShippingTax.prototype.getData = getData;\r\n\r\nvar st = null;\r\n\r\nfunction savePanelData() {\r\n\r\n   if (st != null) {\r\n   \r\n       st.formref = document.shippingtax;\r\n       st.load();\r\n       parent.put(ShippingTax.ID, st.getData());\r\n   \r\n   }\r\n  \r\n}\r\n\r\n\r\nfunction initForm() {\r\n\r\n    st = parent.get(ShippingTax.ID);\r\n    \r\n    if (st == null) {\r\n \r\n        st = new ShippingTax();\r\n         \r\n        stData = new ShippingTaxData(); \r\n       \r\n        stData.availableSize = ");
      // Both defaultSize and selectedSize start at bycnt; for example, 3 selected codes give both
      // a value of 3, and load later copies defaultSize unchanged.
      out.print(nocnt);
      out.write(";\r\n        stData.selectedSize = ");
      out.print(bycnt);
      out.write(";\r\n        stData.defaultSize = ");
      out.print(bycnt);
      out.write(";\r\n         \r\n        stInfo1 = new Array();\r\n        stInfo2 = new Array();\r\n       \r\n\t");
 // Available entries are keyed by position, so nocnt of 2 yields st0 and st1 in
 // available_shippingtax.
 for ( int i = 0; i < nocnt; i++ ) { 
      out.write("\r\n\t\r\n\t    stInfo1[");
      out.print(i);
      out.write("] = new ShippingTaxInfo(\"");
      out.print(toJsString(noCodeId[i]));
      out.write("\", \"");
      out.print(toJsString(noCodeName[i]));
      out.write("\");\r\n\t    stData.available_shippingtax[\"st");
      out.print(i);
      out.write("\"] = stInfo1[");
      out.print(i);
      out.write("];\r\n\t\r\n\t");
 } 
      out.write("\r\n\t\r\n        ");
 // Each selected entry is stored under the same key in both selected_shippingtax and
 // default_shippingtax, sharing one object; load keeps the default map while replacing the
 // selected one.
 for ( int i = 0; i < bycnt; i++ ) { 
      out.write("\r\n\t\r\n\t    stInfo2[");
      out.print(i);
      out.write("] = new ShippingTaxInfo(\"");
      out.print(toJsString(byCodeId[i]));
      out.write("\", \"");
      out.print(toJsString(byCodeName[i]));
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
 // With no selected codes, the default map is replaced by null instead of being left as an empty
 // object.
 if (bycnt == 0) { 
      out.write("\r\n\t    stData.default_shippingtax = null;\r\n\t");
 } 
      out.write("\r\n\t  \r\n        st.data = stData;\r\n        \r\n    } else {\r\n     \r\n        st = new ShippingTax();\r\n        st.data = parent.get(ShippingTax.ID);\r\n        \r\n    }\r\n    st.formref = document.shippingtax;\r\n    st.display();\r\n    \r\n    ");
 // The select boxes exist only when allcnt is not 0, so the button setup is emitted only in that
 // case.
 if (allcnt!=0) { 
      out.write("\r\n        initializeSloshBuckets(document.shippingtax.availableshippingtax, document.shippingtax.addButton, document.shippingtax.selectedshippingtax, document.shippingtax.removeButton);\r\n    ");
 } 
      // After setup, the page tells the parent frame it has loaded. The add and remove handlers
      // move the highlighted options between the lists and then refresh which buttons are enabled.
      out.write("\r\n    \r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n \r\nfunction addToSelectedShippingTax(allst) {\r\n\r\n    move(document.shippingtax.availableshippingtax, document.shippingtax.selectedshippingtax);\r\n    updateSloshBuckets(document.shippingtax.availableshippingtax, document.shippingtax.addButton, document.shippingtax.selectedshippingtax, document.shippingtax.removeButton);        \r\n}\r\n\r\nfunction removeFromSelectedShippingTax() {      \r\n   move(document.shippingtax.selectedshippingtax, document.shippingtax.availableshippingtax);\r\n   updateSloshBuckets(document.shippingtax.selectedshippingtax, document.shippingtax.removeButton, document.shippingtax.availableshippingtax, document.shippingtax.addButton);\r\n}\r\n\r\n\r\n\r\n\r\n\r\n</SCRIPT>\r\n \r\n</HEAD>\r\n\r\n<BODY onload=\"initForm()\" class=\"content\">\r\n  \r\n  <H1>");
      out.print(UIUtil.toHTML((String)rscPrefs.get("ShippingTaxTitle")));
      out.write("</H1>\r\n  <FORM NAME='shippingtax'>\r\n  ");
 // With no codes at all, the form shows the localized message instead of the lists, which is why
 // the script guards on the same count.
 if (allcnt == 0) { 
      out.write("\r\n    ");
      out.print(rscPrefs.get("noshippingtax"));
      out.write("\r\n  ");
 } else {
      out.write("\r\n    <TABLE BORDER='0'>     \r\n    <TH colspan=\"3\"></TH>   \r\n      <TR>\r\n        <TD>");
      out.print(UIUtil.toHTML((String)rscPrefs.get("selectedShippingTaxes")));
      out.write("</TD>\r\n\t<TD WIDTH='20'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</TD>\r\n\t<TD>");
      out.print(UIUtil.toHTML((String)rscPrefs.get("availableShippingTaxes")));
      // Both lists start empty in the markup; display fills them once the page has loaded.
      out.write("</TD>\r\n      </TR>\r\n\r\n\t  <!-- all shippingtax -->\r\n       <TR>\r\n        <TD>\r\n           <SELECT NAME='selectedshippingtax' CLASS='selectWidth' MULTIPLE SIZE='");
      out.print(listcount);
      out.write("' onchange=\"updateSloshBuckets(this, document.shippingtax.removeButton, document.shippingtax.availableshippingtax, document.shippingtax.addButton)\">\r\n      \t   </SELECT>\r\n\t</TD>\r\n\t<TD WIDTH='20' VALIGN='TOP'><BR>\r\n\t     <INPUT TYPE='button' NAME='addButton' VALUE='");
      out.print(UIUtil.toHTML((String)rscPrefs.get("buttonAdd")));
      out.write("' onClick=\"addToSelectedShippingTax('");
      out.print(UIUtil.toHTML((String)rscPrefs.get("allshippingtaxes")));
      out.write("')\"><BR>     \r\n\t    <INPUT TYPE='button' NAME='removeButton' VALUE='");
      out.print(UIUtil.toHTML((String)rscPrefs.get("buttonRemove")));
      out.write("' onClick=\"removeFromSelectedShippingTax()\">\r\n\t</TD>\r\n\t<TD>\r\n      \t   <SELECT NAME='availableshippingtax' CLASS='selectWidth' MULTIPLE SIZE='");
      out.print(listcount);
      out.write("' onchange=\"updateSloshBuckets(this, document.shippingtax.addButton, document.shippingtax.selectedshippingtax, document.shippingtax.removeButton)\">\r\n\t\t\t     <!-- all available shippingtax groups for merchant -->\r\n\t   </SELECT>\r\n\t</TD>\r\n       </TR>\r\n\r\n   </TABLE> \r\n   ");
}
      out.write("\r\n </FORM>  \r\n \r\n");
}catch (Exception e) {
	  // Failures from the bean or the resource lookups are rendered by the handler, and output
	  // then continues so the body and html elements are still closed.
	  ExceptionHandler.displayJspException(request, response, e);
	}

      out.write("\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Discards buffered output so the error page does not follow half of this page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers still on the stack, even when rendering failed.
      while (!_jspx_bodyTags.empty())
        ((javax.servlet.jsp.tagext.Tag)_jspx_bodyTags.pop()).release();
      // Returns the page context to the factory for reuse; the null check covers a failure before
      // the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
