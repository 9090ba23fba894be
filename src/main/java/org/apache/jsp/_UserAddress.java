/*
 * Renders the address panel of a user-editing notebook as an HTML page whose embedded script
 * builds, fills, checks and saves five address fields. _jspService looks up the locale's address
 * format and label tables. When a memberId parameter is given, it loads that user's stored address
 * into a registration bean. It then writes the page with those values escaped into script
 * literals. In the browser, initializeState fills the form from the bean values and then from
 * values held by the parent frame, validatePanelData checks lengths and then mandatory fields, and
 * savePanelData copies the fields back to the parent and marks the panel changed. The parent frame
 * must supply get, put, setContentFrameLoaded and a mandatoryFields entry.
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

/**
 * The only state shared between requests is the static init flag; all request data lives in locals
 * of _jspService.
 */
public class _UserAddress extends HttpJspBase
{
  static final String fHeader = "";


  public _UserAddress()
  {
  }

  /**
   * Static flag read by _jspService and set to true after _jspx_init runs, so init runs once per
   * loaded class rather than once per request.
   */
  private static boolean _jspx_inited = false;

  /**
   * Called once from _jspService under the init lock; its body is empty, so setting the flag is
   * the only lasting effect.
   */
  public final void _jspx_init() throws JspException
  {
  }

  /**
   * Writes the whole page for one request into the page context's buffered writer, so a failure
   * before the buffer flushes can be cleared and handed to the outer catch's error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspxTagObjects = new Stack();


    try {
      // The unsynchronized test skips the lock on every request after the first. The second test
      // inside the lock stops two simultaneous first requests from both running _jspx_init.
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

    // Page context with no session and an 8192-byte buffer that flushes automatically when full;
    // out below is that buffered writer.
    pageContext = _jspxFactory.getPageContext(this, request, response,
                "", false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();

      out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("  \r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
 response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");
 // These three headers ask browsers and proxies not to cache, so reopening the panel fetches the
 // current stored address. Expires 0 is the epoch, a date already past.
 response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires", 0); 
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// Any exception from here to the end of the form is printed and swallowed. For example, a missing
// CommandContext attribute gives a NullPointerException on the next line. The closing BODY and
// HTML tags below are still written after whatever partial output came first.
try {
	CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
	// Locale.toString gives codes such as en_US, which are used below to pick the address format
	// entry.
	String language_id = cmdContext.getLocale().toString();
	String webPrefix = UIUtil.getWebPrefix(request);


	Hashtable nlsFormats = (Hashtable)ResourceDirectory.lookup("adminconsole.nlsFormats");
	// The format is looked up by locale key, for example nlsFormats.en_US. When that locale has no
	// entry the default entry is used, so address.order below comes from the locale entry when
	// present and otherwise from the default.
	Hashtable nlsFormat = (Hashtable)XMLUtil.get(nlsFormats, "nlsFormats." + language_id);
	if (nlsFormat == null ) {
		nlsFormat = (Hashtable)XMLUtil.get(nlsFormats, "nlsFormats.default");
	}

	Hashtable adminNLS = (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS",cmdContext.getLocale());
	// The length-limit message is escaped once here and reused by all seven length checks in
	// validatePanelData.
	String adminNLS_js_string = UIUtil.toJavaScript((String)adminNLS.get("AdminConsoleExceedMaxLength"));
	
	// Labels from this table are used for optional fields; mandatory fields take their labels from
	// adminNLS instead.
	Hashtable csrResource =(Hashtable)ResourceDirectory.lookup("csr.userNLS", cmdContext.getLocale());

	UserRegistrationDataBean dbUser = new UserRegistrationDataBean();
	// The bean is activated only for a non-blank memberId, so a value such as "  " is treated like
	// an absent one. Without activation, the script below skips the bean values by repeating the
	// same memberId test.
	String memberId = request.getParameter("memberId");
    if(memberId!= null && memberId.trim().length()!= 0){
      dbUser.setDataBeanKeyMemberId(memberId);
      DataBeanManager.activate(dbUser,request);
    }
	
	String title = null;

      out.write("   \r\n<HTML>\r\n\r\n<head><title>");
      out.print( UIUtil.toHTML((String)adminNLS.get("userGeneralAddress")));
      out.write("</title>\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/csr/user.js\"></SCRIPT>\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
      out.print(webPrefix);
      out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
      out.print(webPrefix);
      // displayAddrItem(num) writes the label and input for the num-th name in the comma-separated
      // address.order list. For example, with an order starting zip,city, displayAddrItem(0) emits
      // the zip label and its 40-character input. A name found in the parent's mandatoryFields
      // gets the adminNLS label, otherwise the csrResource label. Street is the one name that gets
      // three inputs, address1 to address3.
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n\r\n\r\nfunction displayAddrItem(num)\r\n{\r\n   var addrOrder = \"");
      out.print( (String)XMLUtil.get(nlsFormat, "address.order"));
      out.write("\";\r\n   var addrOrderList = addrOrder.split(\",\");\r\n   var mandatoryFields = parent.get(\"mandatoryFields\");\r\n\r\n   var mandatory = (mandatoryFields.indexOf(addrOrderList[num]) == -1) ? false : true ;\r\n   if (addrOrderList[num] == \"street\")\r\n   {\r\n      if (mandatory == true)\r\n         println(\"");
      out.print( UIUtil.toJavaScript((String)adminNLS.get("street") ));
      out.write("<BR>\");\r\n      else\r\n         println(\"");
      out.print( UIUtil.toJavaScript((String)csrResource.get("street") ));
      out.write("<BR>\");\r\n      println(\"<INPUT size='65' type='text' name='address1' maxlength='50'><BR>\");\r\n      println(\"<INPUT size='65' type='text' name='address2' maxlength='50'><BR>\");\r\n      println(\"<INPUT size='65' type='text' name='address3' maxlength='50'>\");\r\n   }\r\n   else if (addrOrderList[num] == \"city\")\r\n   {\r\n      if (mandatory == true)\r\n         println(\"");
      out.print( UIUtil.toJavaScript((String)adminNLS.get("city") ));
      out.write("<BR>\");\r\n      else\r\n         println(\"");
      out.print( UIUtil.toJavaScript((String)csrResource.get("city")) );
      out.write("<BR>\");\r\n      println(\"<INPUT size='30' type='text' name='city' maxlength='128'>\");\r\n   }\r\n   else if (addrOrderList[num] == \"state\")\r\n   {\r\n      if (mandatory == true)\r\n         println(\"");
      out.print( UIUtil.toJavaScript((String)adminNLS.get("state") ));
      out.write("<BR>\");\r\n      else\r\n         println(\"");
      out.print( UIUtil.toJavaScript((String)csrResource.get("state")) );
      out.write("<BR>\");\r\n      println(\"<INPUT size='30' type='text' name='state' maxlength='128'>\");\r\n   }\r\n   else if (addrOrderList[num] == \"country\")\r\n   {\r\n      if (mandatory == true)\r\n         println(\"");
      out.print( UIUtil.toJavaScript((String)adminNLS.get("country") ));
      out.write("<BR>\");\r\n      else\r\n         println(\"");
      out.print( UIUtil.toJavaScript((String)csrResource.get("country")) );
      out.write("<BR>\");\r\n      println(\"<INPUT size='30' type='text' name='country' maxlength='128'>\");\r\n   }\r\n   else if (addrOrderList[num] == \"zip\")\r\n   {\r\n      if (mandatory == true)\r\n         println(\"");
      out.print( UIUtil.toJavaScript((String)adminNLS.get("zip") ));
      out.write("<br>\");\r\n      else\r\n         println(\"");
      out.print( UIUtil.toJavaScript((String)csrResource.get("zip")) );
      out.write("<br>\");\r\n      println(\"<INPUT size='30' type='text' name='zip' maxlength='40'>\");\r\n   }\r\n}\r\n\r\nfunction validateMandatory()\r\n{\r\n   var addrOrder = \"");
      // validateMandatory walks the first five entries of the same order list, so fields are
      // checked in display order. For each mandatory entry whose field is empty it shows
      // missingMandatoryData and returns false at the first such hit. It returns true when no
      // mandatory field is empty.
      out.print( (String)XMLUtil.get(nlsFormat, "address.order"));
      out.write("\";\r\n   var addrOrderList = addrOrder.split(\",\");\r\n   var mandatoryFields = parent.get(\"mandatoryFields\");\r\n   \r\n   for (var i=0; i < 5; i++) {\r\n   \r\n   \tvar mandatory = (mandatoryFields.indexOf(addrOrderList[i]) == -1) ? false : true ;\r\n   \tif (addrOrderList[i] == \"street\")\r\n   \t{\r\n      \t\tif (mandatory == true){\r\n      \t\t\tif (isEmpty(document.address.address1.value))\r\n  \t\t\t{\r\n      \t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)adminNLS.get("missingMandatoryData") ));
      out.write("\");\r\n      \t\t\t\treturn false;\r\n  \t\t\t} \r\n      \t\t}\r\n   \t}\r\n   \telse if (addrOrderList[i] == \"city\")\r\n   \t{\r\n      \t\tif (mandatory == true){\r\n      \t\t\tif (isEmpty(document.address.city.value))\r\n  \t\t\t{\r\n      \t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)adminNLS.get("missingMandatoryData") ));
      out.write("\");\r\n      \t\t\t\treturn false;\r\n  \t\t\t} \r\n      \t\t}\r\n\t}\r\n   \telse if (addrOrderList[i] == \"state\")\r\n   \t{\r\n      \t\tif (mandatory == true){\r\n      \t\t\tif (isEmpty(document.address.state.value))\r\n  \t\t\t{\r\n      \t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)adminNLS.get("missingMandatoryData") ));
      out.write("\");\r\n      \t\t\t\treturn false;\r\n  \t\t\t} \r\n         \t}\r\n   \t}\r\n   \telse if (addrOrderList[i] == \"country\")\r\n   \t{\r\n      \t\tif (mandatory == true) {\r\n      \t\t\tif (isEmpty(document.address.country.value))\r\n  \t\t\t{\r\n      \t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)adminNLS.get("missingMandatoryData") ));
      out.write("\");\r\n      \t\t\t\treturn false;\r\n  \t\t\t} \r\n      \t\t}\r\n   \t}\r\n   \telse if (addrOrderList[i] == \"zip\")\r\n   \t{\r\n      \t\tif (mandatory == true) {\r\n      \t\t\tif (isEmpty(document.address.zip.value))\r\n\t\t\t{\r\n      \t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)adminNLS.get("missingMandatoryData")) );
      // compare sets addressUpdated only while it still reads the string false. Once any text
      // field is non-empty the flag becomes true, and nothing here sets it back; if the parent
      // never stored false, the flag is left as it is. setStateChanged uses that result to flip
      // changesMade to true, which is also one-way. initializeState starts at the end of this
      // block.
      out.write("\");\r\n      \t\t\t\treturn false;\r\n  \t\t\t} \r\n      \t\t}\r\n   \t}\r\n   }\r\n   \r\n   return true;\r\n}\r\n\r\nfunction compare()\r\n{\r\n   for (var i=0; i<document.address.elements.length; i++)\r\n   { \r\n      var e = document.address.elements[i];\r\n      if (parent.get(\"addressUpdated\")==\"false\" && e.type == \"text\")\r\n      {\r\n        if (e.name == \"address1\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"address2\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"address3\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"city\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"state\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"zip\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"country\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");           \r\n      }\r\n\r\n   }\r\n\r\n  if (parent.get(\"addressUpdated\") == \"true\")\r\n     return true;\r\n  else\r\n     return false;\r\n}\r\n\r\nfunction setStateChanged()\r\n{\r\n   if (compare() == true)\r\n   {\r\n     if (parent.get(\"changesMade\") == \"false\")\r\n        parent.put(\"changesMade\",      \"true\");\r\n   }\r\n}\r\n\r\nfunction isStateChanged()\r\n{\r\n\treturn parent.get(\"changesMade\");\r\n}\r\n\r\n\r\n\r\nfunction initializeState()\r\n{\r\n   // alertDialog(\"DEBUG: initializeState()\");\r\n\r\n      \r\n      if (\"");
      // values go into JavaScript string literals and are escaped for that context
      out.print( memberId == null ? null : UIUtil.toJavaScript(memberId));
      // When memberId is null, out.print writes the text null, so the script test becomes "null"
      // != 'null', which is false and skips the bean values. A blank memberId fails the trim test
      // instead.
      out.write("\" != 'null' && trim(\"");
      out.print( memberId == null ? null : UIUtil.toJavaScript(memberId));
      out.write("\") != '') {\r\n      \r\n      document.address.address1.value  = \"");
      // Bean values sit inside the memberId branch of the script, so they fill the form only when
      // a member was loaded. A parent value for the same field, applied afterwards, overrides
      // them.
      out.print( dbUser.getAddress1() == null ? null : UIUtil.toJavaScript(dbUser.getAddress1()));
      out.write("\";\r\n      document.address.address2.value    = \"");
      out.print( dbUser.getAddress2() == null ? null : UIUtil.toJavaScript(dbUser.getAddress2()));
      out.write("\";\r\n      document.address.address3.value    = \"");
      out.print( dbUser.getAddress3() == null ? null : UIUtil.toJavaScript(dbUser.getAddress3()));
      out.write("\";\r\n      document.address.city.value   = \"");
      out.print( dbUser.getCity() == null ? null : UIUtil.toJavaScript(dbUser.getCity()));
      out.write("\";\r\n      document.address.state.value  = \"");
      out.print( dbUser.getState() == null ? null : UIUtil.toJavaScript(dbUser.getState()));
      out.write("\";\r\n      document.address.zip.value  = \"");
      out.print( dbUser.getZipCode() == null ? null : UIUtil.toJavaScript(dbUser.getZipCode()));
      out.write("\";\r\n      document.address.country.value = \"");
      out.print( dbUser.getCountry() == null ? null : UIUtil.toJavaScript(dbUser.getCountry()));
      // Values the parent already holds, saved by savePanelData under these keys, are applied
      // after the bean values and so take precedence. The zip field is stored under zipCode,
      // matching the key savePanelData uses.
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
      out.print( "zipCode" );
      out.write("\") != null) \r\n      document.address.zip.value = parent.get(\"");
      out.print( "zipCode" );
      out.write("\");\r\n   if (parent.get(\"");
      out.print( "country" );
      out.write("\") != null) \r\n      document.address.country.value = parent.get(\"");
      out.print( "country" );
      // setContentFrameLoaded tells the parent the panel is ready once all fields are set.
      // validatePanelData then checks each field's UTF-8 length against the same limits as its
      // maxlength (50, 50, 50, 128, 128, 128, 40). It selects the first field that is too long and
      // shows the length message.
      out.write("\");\r\n      \r\n   \r\n   \r\n\tparent.setContentFrameLoaded(true);   \r\n\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n  \r\n  if(!isValidUTF8length(document.address.address1.value, 50))\r\n  {\r\n\tdocument.address.address1.select();\r\n  \talertDialog(\"");
      out.print( adminNLS_js_string);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  if(!isValidUTF8length(document.address.address2.value, 50))\r\n  {\r\n\tdocument.address.address2.select();\r\n  \talertDialog(\"");
      out.print( adminNLS_js_string);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  if(!isValidUTF8length(document.address.address3.value, 50))\r\n  {\r\n\tdocument.address.address3.select();\r\n  \talertDialog(\"");
      out.print( adminNLS_js_string);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  if(!isValidUTF8length(document.address.city.value, 128))\r\n  {\r\n\tdocument.address.city.select();\r\n  \talertDialog(\"");
      out.print( adminNLS_js_string);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  if(!isValidUTF8length(document.address.state.value, 128))\r\n  {\r\n\tdocument.address.state.select();\r\n  \talertDialog(\"");
      out.print( adminNLS_js_string);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  \r\n  if(!isValidUTF8length(document.address.country.value, 128))\r\n  {\r\n\tdocument.address.country.select();\r\n  \talertDialog(\"");
      out.print( adminNLS_js_string);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  \r\n  if(!isValidUTF8length(document.address.zip.value, 40))\r\n  {\r\n\tdocument.address.zip.select();\r\n  \talertDialog(\"");
      out.print( adminNLS_js_string);
      // The length checks run before validateMandatory, so an overlong field is reported even when
      // a mandatory one is empty. validateNoteBookPanel only delegates to validatePanelData.
      // savePanelData copies all seven fields into the parent, updates the change flags, and
      // always returns true. initializeState is attached to onload, so it runs after the inline
      // displayAddrItem calls below have created the inputs.
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  return validateMandatory();\r\n  \r\n  \r\n}\r\n\r\nfunction validateNoteBookPanel() \r\n{\r\n    return validatePanelData();\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n   // alertDialog(\"DEBUG: validateEntries()\");\r\n   parent.put(\"address1\", document.address.address1.value);\r\n   parent.put(\"address2\", document.address.address2.value);\r\n   parent.put(\"address3\", document.address.address3.value);\r\n   parent.put(\"city\", document.address.city.value);\r\n   parent.put(\"state\", document.address.state.value);\r\n   parent.put(\"zipCode\", document.address.zip.value);\r\n   parent.put(\"country\", document.address.country.value);\r\n\r\n   // var selected = document.address.country.selectedIndex;\r\n   // addressInfo.country = document.address.country.options[selected].value;\r\n \r\n\t//parent.put(\"addressInfo\", addressInfo);     \r\n\tsetStateChanged();\r\n\r\n\t// alertDialog(\"address state changed? \" + isStateChanged());\r\n   return true;\r\n}\r\n \r\n</SCRIPT>\r\n\r\n</HEAD>\r\n<BODY CLASS=\"content\" onload=\"initializeState();\">\r\n<FORM name=\"address\">\r\n<h1>");
      out.print( UIUtil.toHTML((String)adminNLS.get("userGeneralAddress")));
      // Five rows, one per order position from 0 to 4. The inputs are written while the page
      // parses, which is why initializeState runs from onload rather than inline.
      out.write("</h1>\r\n<TABLE border=\"0\" cellpadding=\"2\" cellspacing=\"2\">\r\n  <TR><TH></TH></TR>\r\n  <TBODY>\r\n    <TR>\r\n      <TD valign=\"bottom\">\r\n        <script>displayAddrItem(0)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD valign=\"bottom\">\r\n        <script>displayAddrItem(1)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD valign=\"bottom\">\r\n        <script>displayAddrItem(2)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD valign=\"bottom\">\r\n        <script>displayAddrItem(3)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD valign=\"bottom\">\r\n        <script>displayAddrItem(4)</script>\r\n      </TD>\r\n    </TR>\r\n</TABLE>\r\n</FORM>\r\n\r\n");

} 
catch (Exception ex) {
	// The stack trace goes to the server's standard error. The client gets the page as far as it
	// was written, followed by the closing tags below.
	ex.printStackTrace();
}

      out.write("\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Discards buffered, unflushed output so the error page is not mixed with partial HTML;
      // output already flushed by the 8192-byte autoflush cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on both success and failure: releases any tag handlers pushed during the request,
      // then returns the page context to the factory.
      while (!_jspxTagObjects.empty())
        ((Tag) _jspxTagObjects.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
