/*
 * Serves an address panel for a user notebook page, loaded in a frame whose parent holds the
 * shared values. One request runs through _jspService: it looks up locale formats and message
 * tables, loads a UserRegistrationDataBean when a memberId parameter is given, and writes HTML
 * with embedded JavaScript. That script builds five address rows in the order the locale format
 * names. It fills them first from the bean and then from values the parent frame already holds,
 * checks byte lengths and mandatory fields, and copies the fields back to the parent with
 * parent.put. The parent reads these values and the changesMade flag after savePanelData has run.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _BuyUserAddress extends HttpJspBase {

   static final String fHeader = "";

  /**
   * Static flag shared by every request, so _jspx_init runs at most once; the check is repeated
   * inside the synchronized block so two requests arriving together do not both run it.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }

  // Escapes a value for a JavaScript string literal; null is printed as before.
  private static String jsString(String value) {
    // Because null passes through, out.print writes the four letters null, and a bean with no
    // second address line fills that field with the text null.
    return value == null ? null : UIUtil.toJavaScript(value);
  }

  /**
   * Writes the page for one request, acquiring a PageContext at the start and always releasing it
   * in the finally block, whether or not rendering fails.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {


        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        Stack _jspx_iHelperseen = new Stack();


  try {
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
    // Requests no session, an 8192-character output buffer and autoflush. The buffer is what lets
    // the outer catch discard partial output before handling an error.
    pageContext = _jspxFactory.getPageContext(this, request, response,
    			"", false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();
    _jspx_out = out;

      out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("  \r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set before the page context was created, so the panel
      // is declared as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
	response.setHeader("Pragma","No-cache");
      out.write("\r\n");
	response.setDateHeader ("Expires", 0);
      out.write("\r\n");
	response.setHeader ("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
// Inner guard around all data lookups and the form markup: any exception is only printed, and
// output continues with the closing BODY and HTML tags, so the browser can receive a partly
// written page.
try {
	String webPrefix=UIUtil.getWebPrefix(request);
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	// The locale string selects the format entry, so a locale of en_US reads nlsFormats.en_US.
	// When that entry is absent, the lookup falls back to nlsFormats.default.
	String langId = commandContext.getLocale().toString();
	Hashtable resNLS = (Hashtable)ResourceDirectory.lookup("buyerconsole.nlsFormats");
	Hashtable subHash = (Hashtable)XMLUtil.get(resNLS, "nlsFormats." + langId);
	if (subHash == null) {
		subHash = (Hashtable)XMLUtil.get(resNLS, "nlsFormats.default");
	}
	Hashtable adminNLS = (Hashtable)ResourceDirectory.lookup("buyerconsole.BuyAdminConsoleNLS",commandContext.getLocale());	
	// Escaped once here and printed into all seven length checks in validatePanelData.
	String exceedMaxLengthMsg = UIUtil.toJavaScript((String)adminNLS.get("AdminConsoleExceedMaxLength"));
	Hashtable userNLS = (Hashtable)ResourceDirectory.lookup("csr.userNLS",commandContext.getLocale());	
	
	UserRegistrationDataBean userRegBean = new UserRegistrationDataBean();
	String memberId = request.getParameter("memberId");
	// The bean is keyed and activated only for a non-blank memberId. A missing or all-space
	// parameter leaves the bean unactivated, but its getters are still printed into
	// initializeState.
	if (memberId != null && memberId.trim().length() != 0) {
		userRegBean.setDataBeanKeyMemberId(memberId);
		DataBeanManager.activate(userRegBean, request);
	}
	Object addressInfo = null;
	
      out.write("   \r\n<HTML>\r\n\r\n<HEAD><title>");
      out.print(UIUtil.toHTML((String)adminNLS.get("userGeneralAddress")));
      out.write("</title>\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print( UIUtil.getCSSFile(commandContext.getLocale()) );
      out.write("\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/csr/user.js\"></SCRIPT>\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
      out.print(webPrefix);
      out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
      out.print(webPrefix);
      // The client function reads the address.order value, which is printed unescaped into a
      // JavaScript string and split on commas, and picks the field at position num. With an order
      // of street,city,state,zip,country, num 3 selects zip. The label comes from adminNLS when
      // the field name appears in the parent's mandatoryFields, and from userNLS otherwise.
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\nfunction displayAddrItem(num)\r\n{\r\n   var addrOrder = \"");
      out.print((String)XMLUtil.get(subHash, "address.order"));
      out.write("\";\r\n   var addrOrderList = addrOrder.split(\",\");\r\n   var mandatoryFields = parent.get(\"mandatoryFields\");\r\n\r\n   var mandatory = (mandatoryFields.indexOf(addrOrderList[num]) == -1) ? false : true ;\r\n   if (addrOrderList[num] == \"street\")\r\n   {\r\n      if (mandatory == true)\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)adminNLS.get("street")));
      out.write("<BR>\");\r\n      else\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)userNLS.get("street")));
      // The street choice emits three inputs, address1 to address3, while every other choice emits
      // one. Their maxlength values of 50, 128 and 40 match the byte limits checked in
      // validatePanelData.
      out.write("<BR>\");\r\n      println(\"<INPUT size='65' type='text' name='address1' maxlength='50'><BR>\");\r\n      println(\"<INPUT size='65' type='text' name='address2' maxlength='50'><BR>\");\r\n      println(\"<INPUT size='65' type='text' name='address3' maxlength='50'>\");\r\n   }\r\n   else if (addrOrderList[num] == \"city\")\r\n   {\r\n      if (mandatory == true)\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)adminNLS.get("city")));
      out.write("<BR>\");\r\n      else\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)userNLS.get("city")));
      out.write("<BR>\");\r\n      println(\"<INPUT size='30' type='text' name='city' maxlength='128'>\");\r\n   }\r\n   else if (addrOrderList[num] == \"state\")\r\n   {\r\n      if (mandatory == true)\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)adminNLS.get("state")));
      out.write("<BR>\");\r\n      else\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)userNLS.get("state")));
      out.write("<BR>\");\r\n      println(\"<INPUT size='30' type='text' name='state' maxlength='128'>\");\r\n   }\r\n   else if (addrOrderList[num] == \"country\")\r\n   {\r\n      if (mandatory == true)\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)adminNLS.get("country")));
      out.write("<BR>\");\r\n      else\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)userNLS.get("country")));
      out.write("<BR>\");\r\n      println(\"<INPUT size='30' type='text' name='country' maxlength='128'>\");\r\n   }\r\n   else if (addrOrderList[num] == \"zip\")\r\n   {\r\n      if (mandatory == true)\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)adminNLS.get("zip")));
      out.write("<br>\");\r\n      else\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)userNLS.get("zip")));
      // In compare, addressUpdated becomes true as soon as any address text field is non-empty and
      // then stays true. setStateChanged turns that into changesMade, which isStateChanged returns
      // to the parent.
      out.write("<br>\");\r\n      println(\"<INPUT size='30' type='text' name='zip' maxlength='40'>\");\r\n   }\r\n}\r\n\r\nfunction compare()\r\n{\r\n   for (var i=0; i<document.address.elements.length; i++)\r\n   { \r\n      var e = document.address.elements[i];\r\n      if (parent.get(\"addressUpdated\")==\"false\" && e.type == \"text\")\r\n      {\r\n        if (e.name == \"address1\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"address2\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"address3\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"city\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"state\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"zip\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"country\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");           \r\n      }\r\n\r\n   }\r\n\r\n  if (parent.get(\"addressUpdated\") == \"true\")\r\n     return true;\r\n  else\r\n     return false;\r\n}\r\n\r\nfunction setStateChanged()\r\n{\r\n   if (compare() == true)\r\n   {\r\n     if (parent.get(\"changesMade\") == \"false\")\r\n        parent.put(\"changesMade\",      \"true\");\r\n   }\r\n}\r\n\r\nfunction isStateChanged()\r\n{\r\n\treturn parent.get(\"changesMade\");\r\n}\r\n\r\nfunction validateMandatory()\r\n{\r\n   var addrOrder = \"");
      // validateMandatory walks positions 0 to 4 of the same order list, so it covers exactly the
      // five rows displayAddrItem drew. It stops at the first mandatory field whose value isEmpty
      // rejects, shows the missing-data message and returns false.
      out.print((String)XMLUtil.get(subHash, "address.order"));
      out.write("\";\r\n   var addrOrderList = addrOrder.split(\",\");\r\n   var mandatoryFields = parent.get(\"mandatoryFields\");\r\n   \r\n   for (var i=0; i < 5; i++) {\r\n   \r\n   \tvar mandatory = (mandatoryFields.indexOf(addrOrderList[i]) == -1) ? false : true ;\r\n   \tif (addrOrderList[i] == \"street\")\r\n   \t{\r\n      \t\tif (mandatory == true){\r\n      \t\t\tif (isEmpty(document.address.address1.value))\r\n  \t\t\t{\r\n      \t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)adminNLS.get("missingMandatoryData")));
      out.write("\");\r\n      \t\t\t\treturn false;\r\n  \t\t\t} \r\n      \t\t}\r\n   \t}\r\n   \telse if (addrOrderList[i] == \"city\")\r\n   \t{\r\n      \t\tif (mandatory == true){\r\n      \t\t\tif (isEmpty(document.address.city.value))\r\n  \t\t\t{\r\n      \t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)adminNLS.get("missingMandatoryData")));
      out.write("\");\r\n      \t\t\t\treturn false;\r\n  \t\t\t} \r\n      \t\t}\r\n\t}\r\n   \telse if (addrOrderList[i] == \"state\")\r\n   \t{\r\n      \t\tif (mandatory == true){\r\n      \t\t\tif (isEmpty(document.address.state.value))\r\n  \t\t\t{\r\n      \t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)adminNLS.get("missingMandatoryData")));
      out.write("\");\r\n      \t\t\t\treturn false;\r\n  \t\t\t} \r\n         \t}\r\n   \t}\r\n   \telse if (addrOrderList[i] == \"country\")\r\n   \t{\r\n      \t\tif (mandatory == true) {\r\n      \t\t\tif (isEmpty(document.address.country.value))\r\n  \t\t\t{\r\n      \t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)adminNLS.get("missingMandatoryData")));
      out.write("\");\r\n      \t\t\t\treturn false;\r\n  \t\t\t} \r\n      \t\t}\r\n   \t}\r\n   \telse if (addrOrderList[i] == \"zip\")\r\n   \t{\r\n      \t\tif (mandatory == true) {\r\n      \t\t\tif (isEmpty(document.address.zip.value))\r\n\t\t\t{\r\n      \t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)adminNLS.get("missingMandatoryData")));
      out.write("\");\r\n      \t\t\t\treturn false;\r\n  \t\t\t} \r\n      \t\t}\r\n   \t}\r\n   }\r\n   \r\n   return true;\r\n}\r\n\r\nfunction initializeState()\r\n{\r\n   // alertDialog(\"DEBUG: initializeState()\");\r\n\r\n      \r\n      if (\"");
      // memberId is escaped into a JavaScript string literal here, so it is text inside the
      // generated script rather than script code.
      out.print( jsString(memberId) );
      out.write("\" != null || \"");
      out.print( jsString(memberId) );
      out.write("\" != '') {\r\n      \r\n      document.address.address1.value  = \"");
      // Each bean value is escaped by jsString, so quotes or line breaks in stored address data
      // cannot end the JavaScript string early.
      out.print(jsString(userRegBean.getAddress1()));
      out.write("\";\r\n      document.address.address2.value    = \"");
      out.print(jsString(userRegBean.getAddress2()));
      out.write("\";\r\n      document.address.address3.value    = \"");
      out.print(jsString(userRegBean.getAddress3()));
      out.write("\";\r\n      document.address.city.value   = \"");
      out.print(jsString(userRegBean.getCity()));
      out.write("\";\r\n      document.address.state.value  = \"");
      out.print(jsString(userRegBean.getState()));
      out.write("\";\r\n      document.address.zip.value  = \"");
      out.print(jsString(userRegBean.getZipCode()));
      out.write("\";\r\n      document.address.country.value = \"");
      out.print(jsString(userRegBean.getCountry()));
      // Parent-frame values are applied after the bean values and so win. Returning to the panel
      // therefore shows the user's unsaved edits instead of the stored address.
      out.write("\";\r\n   }\r\n\r\n   \r\n   if (parent.get(\"");
      out.print( "address1" );
      out.write("\") != null) \r\n      document.address.address1.value = parent.get(\"");
      out.print( "address1" );
      out.write("\");\r\n   if (parent.get(\"");
      out.print( "address2" );
      out.write("\") != null) \r\n      document.address.address2.value = parent.get(\"");
      out.print( "address2" );
      out.write("\");\r\n   if (parent.get(\"");
      out.print( "address3" );
      out.write("\") != null) \r\n      document.address.address3.value = parent.get(\"");
      out.print( "address3" );
      out.write("\");\r\n   if (parent.get(\"");
      out.print( "city" );
      out.write("\") != null) \r\n      document.address.city.value = parent.get(\"");
      out.print( "city" );
      out.write("\");\r\n   if (parent.get(\"");
      out.print( "state" );
      out.write("\") != null) \r\n      document.address.state.value = parent.get(\"");
      out.print( "state" );
      out.write("\");\r\n   if (parent.get(\"");
      // The parent key is zipCode while the form field is zip; savePanelData writes the same
      // zipCode key, so the names must change together.
      out.print( "zipCode" );
      out.write("\") != null) \r\n      document.address.zip.value = parent.get(\"");
      out.print( "zipCode" );
      out.write("\");\r\n   if (parent.get(\"");
      out.print( "country" );
      out.write("\") != null) \r\n      document.address.country.value = parent.get(\"");
      out.print( "country" );
      // After loading, initializeState calls parent.setContentFrameLoaded(true). validatePanelData
      // then checks each field's UTF-8 byte length against the column limits before the mandatory
      // check. The first failing field is selected and reported, and validation stops there.
      out.write("\");\r\n      \r\n   \r\n   \r\n\tparent.setContentFrameLoaded(true);   \r\n//\tdisplayValidationError();\r\n\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n  if(!isValidUTF8length(document.address.address1.value, 50))\r\n  {\r\n\tdocument.address.address1.select();\r\n  \talertDialog(\"");
      out.print(exceedMaxLengthMsg);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  if(!isValidUTF8length(document.address.address2.value, 50))\r\n  {\r\n\tdocument.address.address2.select();\r\n  \talertDialog(\"");
      out.print(exceedMaxLengthMsg);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  if(!isValidUTF8length(document.address.address3.value, 50))\r\n  {\r\n\tdocument.address.address3.select();\r\n  \talertDialog(\"");
      out.print(exceedMaxLengthMsg);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  if(!isValidUTF8length(document.address.city.value, 128))\r\n  {\r\n\tdocument.address.city.select();\r\n  \talertDialog(\"");
      out.print(exceedMaxLengthMsg);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  if(!isValidUTF8length(document.address.state.value, 128))\r\n  {\r\n\tdocument.address.state.select();\r\n  \talertDialog(\"");
      out.print(exceedMaxLengthMsg);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  if(!isValidUTF8length(document.address.country.value, 128))\r\n  {\r\n\tdocument.address.country.select();\r\n  \talertDialog(\"");
      out.print(exceedMaxLengthMsg);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  if(!isValidUTF8length(document.address.zip.value, 40))\r\n  {\r\n\tdocument.address.zip.select();\r\n  \talertDialog(\"");
      out.print(exceedMaxLengthMsg);
      // savePanelData writes all seven fields to the parent under the keys initializeState reads,
      // then updates the change flags. validateNoteBookPanel is the entry that forwards to
      // validatePanelData. The BODY onload handler calls initializeState, and the form must stay
      // named address because every function reaches fields through document.address.
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  return validateMandatory();\r\n  \r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n   // alertDialog(\"DEBUG: validateEntries()\");\r\n   parent.put(\"address1\", document.address.address1.value);\r\n   parent.put(\"address2\", document.address.address2.value);\r\n   parent.put(\"address3\", document.address.address3.value);\r\n   parent.put(\"city\", document.address.city.value);\r\n   parent.put(\"state\", document.address.state.value);\r\n   parent.put(\"zipCode\", document.address.zip.value);\r\n   parent.put(\"country\", document.address.country.value);\r\n\r\n   // var selected = document.address.country.selectedIndex;\r\n   // addressInfo.country = document.address.country.options[selected].value;\r\n \r\n\t//parent.put(\"addressInfo\", addressInfo);     \r\n\tsetStateChanged();\r\n\r\n\t// alertDialog(\"address state changed? \" + isStateChanged());\r\n   return true;\r\n}\r\n\r\n\r\nfunction validateNoteBookPanel() \r\n{\r\n    return validatePanelData();\r\n}\r\n \r\n</SCRIPT>\r\n\r\n</HEAD>\r\n<BODY class=\"content\" onload=\"initializeState();\">\r\n<FORM name=\"address\">\r\n<h1>");
      out.print(UIUtil.toHTML((String)adminNLS.get("userGeneralAddress")));
      // These inline scripts run while the page is parsed, so the inputs exist before onload calls
      // initializeState. There must be exactly five calls, matching the loop bound in
      // validateMandatory.
      out.write("</h1>\r\n<TABLE border=\"0\" cellpadding=\"2\" cellspacing=\"2\">\r\n  <TR><TH></TH></TR>\r\n  <TBODY>\r\n    <TR>\r\n      <TD valign=\"bottom\">\r\n        <script>displayAddrItem(0)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD valign=\"bottom\">\r\n        <script>displayAddrItem(1)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD valign=\"bottom\">\r\n        <script>displayAddrItem(2)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD valign=\"bottom\">\r\n        <script>displayAddrItem(3)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD valign=\"bottom\">\r\n        <script>displayAddrItem(4)</script>\r\n      </TD>\r\n    </TR>\r\n</TABLE>\r\n</FORM>\r\n\r\n");
 } catch (Exception e) {e.printStackTrace();}
      // Written after the inner guard, so the closing tags are sent even when data loading failed.
      out.write("\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n\r\n\r\n\r\n");
  } catch (Throwable t) {
    // Any failure escaping the inner guard, including one from writing output, discards the
    // buffered HTML when buffering is on. It is then handed to the page context's error handling,
    // but only if a page context was created.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // The stack is emptied and each entry released as a Tag, then the page context goes back to
    // the factory. This runs even after an error, so a failed request does not hold on to the
    // context.
    while (!_jspx_iHelperseen.empty() ) {
      ((Tag) _jspx_iHelperseen.pop()).release();
    }
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
