/*
 * Renders an admin-console panel for editing an organization entity's address. It sets no-cache
 * headers, loads locale-specific text and address-format tables, activates an org entity data bean
 * when an orgEntityId parameter is present, and writes HTML plus client-side script. The script
 * lays out five address rows in the order the locale's format gives, fills them from the bean and
 * then from values the parent frame holds, and copies them back to the parent on save. Browser
 * checks cover mandatory fields and field lengths, and errors the parent reports are shown after
 * load.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet whose whole response comes from _jspService; no per-request data is kept in fields, so
 * one instance can serve concurrent requests.
 */
public class _OrgEntityAddress extends HttpJspBase {


    /**
     * Static, so it is shared by every instance of the class; it is read under double-checked
     * locking in _jspService so that _jspx_init runs before the first request is served.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty hook, called at most once from the guarded block in _jspService.
     */
    public final void _jspx_init() throws JspException {
    }

    static final 
  String fHeader = ""; 

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {
    // These start as null so the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object session = null;
    Object application = null;
    JspWriter out = null;
    _OrgEntityAddress _jspx_page = this;
    Object config = null;
    // Any tag handlers pushed here are released in the finally block, innermost first.
    Stack tagStack = new Stack();

	  
    try {
      if (!_jspx_inited) {
        synchronized (this) {
          // The flag is tested again inside the lock, so two first requests arriving together do
          // not both run _jspx_init.
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // No HTTP session is requested, and output is buffered in 8192-byte blocks with autoflush
      // on, so a later failure can still clear unsent output.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      	  
      out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("  \r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers together ask browsers and proxies not to cache the page, so a reopened
      // panel shows current data; an Expires value of 0 is the epoch, a date already past.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      
  // this code to initialize command context and other info.
  try {
    // The command context must be present as a request attribute; if it is absent, getLocale
    // throws a NullPointerException, which the inner catch only prints, leaving a page with
    // closing tags and no panel body.
    com.ibm.commerce.command.CommandContext cmdContext = (com.ibm.commerce.command.CommandContext)
													 request.getAttribute("CommandContext");
    String currLang 
    	= cmdContext.getLocale().toString();

	String webPrefix = UIUtil.getWebPrefix(request);

	Hashtable nls_Formats = (Hashtable)
	   		ResourceDirectory.lookup("adminconsole.nlsFormats");

	// Locale.toString gives a key such as nlsFormats.en_US; when that locale has no entry, the
	// nlsFormats.default table is used instead.
	Hashtable address_Formats = (Hashtable) 
					XMLUtil.get(nls_Formats, "nlsFormats." + currLang);
	if (address_Formats == null)
		address_Formats = (Hashtable)XMLUtil.get(nls_Formats, "nlsFormats.default");
					
					
		
	//Using ResourceDirectory class to initialize Hashtables with specific locale for each NLS file
	Hashtable orgEntityNls = 
				(Hashtable)ResourceDirectory.lookup("adminconsole.OrgEntityNLS",cmdContext.getLocale());
	// Used only for the country label; every other label comes from orgEntityNls.
	Hashtable adminConsoleNls = 
				(Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS",cmdContext.getLocale());

    // Escaped once here because the message is printed into six separate script string literals in
    // validatePanelData.
    String BCT_INPUT_FIELD_MAX = UIUtil.toJavaScript((String)orgEntityNls.get("inputFieldMax"));


	// With a missing or blank id the bean is never activated, yet its attributes are still printed
	// into initializeState below.
	String orgEntityId       = request.getParameter("orgEntityId");
	OrgEntityDataBean oeDBean = new OrgEntityDataBean();
	if (orgEntityId != null && orgEntityId.trim().length() !=0)
	{
 		// set the org entity key
		oeDBean.setOrgEntityId(orgEntityId);
		// Loads the bean's attributes for this id; an exception here also lands in the inner catch
		// and cuts the page short.
		DataBeanManager.activate(oeDBean,request);
	}

	// the request parameter is written into a script string, so it is escaped first
	String orgEntityIdJs = (orgEntityId == null) ? null : UIUtil.toJavaScript(orgEntityId);

      out.write("   \r\n<HTML>\r\n\r\n<head><title>");
      // Labels use toHTML inside markup and toJavaScript inside script string literals, so each
      // text is escaped for the context it is printed into.
      out.print(UIUtil.toHTML((String)orgEntityNls.get("OrgEntityAddress")));
      out.write("</title>\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
      out.write("\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/csr/user.js\"></SCRIPT>\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
      out.print(webPrefix);
      out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
      out.print(webPrefix);
      // The browser splits address.order on commas and draws the entry at position num. For an
      // order of street,city,state,zip,country, call 0 draws the three street inputs and call 4
      // the country input.
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n\r\n<SCRIPT>\r\nfunction displayAddrItem(num)\r\n{\r\n   var addrOrder = \"");
      out.print((String)XMLUtil.get(address_Formats, "address.order"));
      out.write("\";\r\n   var addrOrderList = addrOrder.split(\",\");\r\n\r\n   var mandatory = true;\r\n   if (addrOrderList[num] == \"street\")\r\n   {\r\n      if (mandatory == true)\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)orgEntityNls.get("street")));
      out.write("<BR>\");\r\n      else\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)orgEntityNls.get("street")));
      // The maxlength values here (50 per street line, 128 for city, state and country, 40 for
      // zip) match the limits passed to isValidUTF8length in validatePanelData.
      out.write("<BR>\");\r\n      println(\"<INPUT size='65' type='text' name='address1' maxlength='50'><BR>\");\r\n      println(\"<INPUT size='65' type='text' name='address2' maxlength='50'><BR>\");\r\n      println(\"<INPUT size='65' type='text' name='address3' maxlength='50'>\");\r\n   }\r\n   else if (addrOrderList[num] == \"city\")\r\n   {\r\n      if (mandatory == true)\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)orgEntityNls.get("city")));
      out.write("<BR>\");\r\n      else\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)orgEntityNls.get("city")));
      out.write("<BR>\");\r\n      println(\"<INPUT size='30' type='text' name='city' maxlength='128'>\");\r\n   }\r\n   else if (addrOrderList[num] == \"state\")\r\n   {\r\n      if (mandatory == true)\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)orgEntityNls.get("state")));
      out.write("<BR>\");\r\n      else\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)orgEntityNls.get("state")));
      out.write("<BR>\");\r\n      println(\"<INPUT size='30' type='text' name='state' maxlength='128'>\");\r\n   }\r\n   else if (addrOrderList[num] == \"country\")\r\n   {\r\n      if (mandatory == true)\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)adminConsoleNls.get("country")));
      out.write("<BR>\");\r\n      else\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)adminConsoleNls.get("country")));
      out.write("<BR>\");\r\n      println(\"<INPUT size='30' type='text' name='country' maxlength='128'>\");\r\n   }\r\n   else if (addrOrderList[num] == \"zip\")\r\n   {\r\n      if (mandatory == true)\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)orgEntityNls.get("zip")));
      out.write("<br>\");\r\n      else\r\n         println(\"");
      out.print(UIUtil.toJavaScript((String)orgEntityNls.get("zip")));
      // compare sets addressUpdated in the parent once any address text field is non-empty, and
      // only while it holds the string false. setStateChanged then sets changesMade, so saving
      // with every field empty leaves both flags as they were. displayValidationError reads the
      // field name after the underscore: missingMandatoryField_city focuses the city input, while
      // inputFieldMax_zip selects the zip text.
      out.write("<br>\");\r\n      println(\"<INPUT size='30' type='text' name='zip' maxlength='40'>\");\r\n   }\r\n}\r\n\r\nfunction compare()\r\n{\r\n   for (var i=0; i<document.address.elements.length; i++)\r\n   { \r\n      var e = document.address.elements[i];\r\n      if (parent.get(\"addressUpdated\")==\"false\" && e.type == \"text\")\r\n      {\r\n        if (e.name == \"address1\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"address2\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"address3\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"city\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"state\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"zip\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");\r\n        if (e.name == \"country\" && e.value != '')\r\n           parent.put(\"addressUpdated\", \"true\");           \r\n      }\r\n\r\n   }\r\n\r\n  if (parent.get(\"addressUpdated\") == \"true\")\r\n     return true;\r\n  else\r\n     return false;\r\n}\r\n\r\nfunction setStateChanged()\r\n{\r\n   if (compare() == true)\r\n   {\r\n     if (parent.get(\"changesMade\") == \"false\")\r\n        parent.put(\"changesMade\",      \"true\");\r\n   }\r\n}\r\n\r\nfunction isStateChanged()\r\n{\r\n\treturn parent.get(\"changesMade\");\r\n}\r\n\r\nfunction displayValidationError()\r\n{\r\n\t// check for errors from validation\r\n\tvar mM = \"missingMandatoryField\";\r\n\tvar iFM = \"inputFieldMax\";\r\n\t\r\n\tvar code = parent.getErrorParams();\r\n\tif (code != null)\r\n\t{\r\n\t\tif (code.indexOf(mM)!=-1)\r\n\t\t{\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)orgEntityNls.get("missingMandatoryData")));
      out.write("\");\r\n\t\t\tcode = code.split(\"_\");\r\n\t\t\tif (code[1]==\"address1\")\r\n\t\t\t\tdocument.address.address1.focus();\r\n\t\t\telse if (code[1]==\"city\")\r\n\t\t\t\tdocument.address.city.focus();\r\n\t\t\telse if (code[1]==\"state\")\r\n\t\t\t\tdocument.address.state.focus();\r\n\t\t\telse if (code[1]==\"zip\")\r\n\t\t\t\tdocument.address.zip.focus();\r\n\t\t\telse if (code[1]==\"country\")\r\n\t\t\t\tdocument.address.country.focus();\r\n\t\t} else if (code.indexOf(iFM)!=-1) {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)orgEntityNls.get("inputFieldMax")));
      out.write("\");\r\n\t\t\tcode = code.split(\"_\");\r\n\t\t\tif (code[1]==\"address1\")\r\n\t\t\t\tdocument.address.address1.select();\r\n\t\t\telse if (code[1]==\"address2\")\r\n\t\t\t\tdocument.address.address2.select();\r\n\t\t\telse if (code[1]==\"address3\")\r\n\t\t\t\tdocument.address.address3.select();\r\n\t\t\telse if (code[1]==\"city\")\r\n\t\t\t\tdocument.address.city.select();\r\n\t\t\telse if (code[1]==\"state\")\r\n\t\t\t\tdocument.address.state.select();\r\n\t\t\telse if (code[1]==\"zip\")\r\n\t\t\t\tdocument.address.zip.select();\r\n\t\t\telse if (code[1]==\"country\")\r\n\t\t\t\tdocument.address.country.select();\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction initializeState()\r\n{\r\n   // alertDialog(\"DEBUG: initializeState()\");\r\n\r\n   if (\"");
      out.print(orgEntityIdJs);
      out.write("\" != null || \"");
      out.print(orgEntityIdJs);
      out.write("\" != '') {\r\n      \r\n      document.address.address1.value  = \"");
      // Bean values are escaped for a JavaScript string literal; the bean's zipCode attribute
      // fills the input named zip.
      out.print(UIUtil.toJavaScript((String)oeDBean.getAttribute("address1")));
      out.write("\";\r\n      document.address.address2.value    = \"");
      out.print(UIUtil.toJavaScript((String)oeDBean.getAttribute("address2")));
      out.write("\";\r\n      document.address.address3.value    = \"");
      out.print(UIUtil.toJavaScript((String)oeDBean.getAttribute("address3")));
      out.write("\";\r\n      document.address.city.value   = \"");
      out.print(UIUtil.toJavaScript((String)oeDBean.getAttribute("city")));
      out.write("\";\r\n      document.address.state.value  = \"");
      out.print(UIUtil.toJavaScript((String)oeDBean.getAttribute("state")));
      out.write("\";\r\n      document.address.zip.value  = \"");
      out.print(UIUtil.toJavaScript((String)oeDBean.getAttribute("zipCode")));
      out.write("\";\r\n      document.address.country.value = \"");
      out.print(UIUtil.toJavaScript((String)oeDBean.getAttribute("country")));
      // Values the parent frame already holds are applied after the bean's and override them, so
      // edits made earlier survive switching between panels. The parent key zipCode maps to the
      // zip input, the same key savePanelData writes.
      out.write("\";\r\n   }\r\n\r\n   \r\n   if (parent.get(\"");
      out.print("address1");
      out.write("\") != null) \r\n      document.address.address1.value = parent.get(\"");
      out.print("address1");
      out.write("\");\r\n   if (parent.get(\"");
      out.print("address2");
      out.write("\") != null) \r\n      document.address.address2.value = parent.get(\"");
      out.print("address2");
      out.write("\");\r\n   if (parent.get(\"");
      out.print("address3");
      out.write("\") != null) \r\n      document.address.address3.value = parent.get(\"");
      out.print("address3");
      out.write("\");\r\n   if (parent.get(\"");
      out.print("city");
      out.write("\") != null) \r\n      document.address.city.value = parent.get(\"");
      out.print("city");
      out.write("\");\r\n   if (parent.get(\"");
      out.print("state");
      out.write("\") != null) \r\n      document.address.state.value = parent.get(\"");
      out.print("state");
      out.write("\");\r\n   if (parent.get(\"");
      out.print("zipCode");
      out.write("\") != null) \r\n      document.address.zip.value = parent.get(\"");
      out.print("zipCode");
      out.write("\");\r\n   if (parent.get(\"");
      out.print("country");
      out.write("\") != null) \r\n      document.address.country.value = parent.get(\"");
      out.print("country");
      // After the fields are filled, the parent is told the frame has loaded, and only then are
      // its reported errors shown, so focus and select act on populated inputs. savePanelData
      // copies every field into the parent before calling setStateChanged, which compares using
      // those fields.
      out.write("\");\r\n   \r\n\tparent.setContentFrameLoaded(true);   \r\n\tdisplayValidationError();\r\n\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n  // alertDialog(\"DEBUG: validateEntries()\");\r\n   parent.put(\"address1\", document.address.address1.value);\r\n   parent.put(\"address2\", document.address.address2.value);\r\n   parent.put(\"address3\", document.address.address3.value);\r\n   parent.put(\"city\", document.address.city.value);\r\n   parent.put(\"state\", document.address.state.value);\r\n   parent.put(\"zipCode\", document.address.zip.value);\r\n   parent.put(\"country\", document.address.country.value);\r\n\r\n   // var selected = document.address.country.selectedIndex;\r\n   // addressInfo.country = document.address.country.options[selected].value;\r\n \r\n\t//parent.put(\"addressInfo\", addressInfo);     \r\n\tsetStateChanged();\r\n\r\n\t// alertDialog(\"address state changed? \" + isStateChanged());\r\n   return true;\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n  if (isEmpty(document.address.address1.value))\r\n  {\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)orgEntityNls.get("missingMandatoryData")));
      // Checks run in a fixed order and stop at the first failure, each showing an alert and
      // returning false. address1, city, state, country and zip are mandatory, while address2 and
      // address3 are only length-checked.
      out.write("\");\r\n      return false;\r\n  } \r\n  \r\n  if(!isValidUTF8length(document.address.address1.value, 50))\r\n  {\r\n\tdocument.address.address1.select();\r\n  \talertDialog(\"");
      out.print(BCT_INPUT_FIELD_MAX);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  if(!isValidUTF8length(document.address.address2.value, 50))\r\n  {\r\n\tdocument.address.address2.select();\r\n  \talertDialog(\"");
      out.print(BCT_INPUT_FIELD_MAX);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  if(!isValidUTF8length(document.address.address3.value, 50))\r\n  {\r\n\tdocument.address.address3.select();\r\n  \talertDialog(\"");
      out.print(BCT_INPUT_FIELD_MAX);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  if (isEmpty(document.address.city.value))\r\n  {\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)orgEntityNls.get("missingMandatoryData")));
      out.write("\");\r\n      return false;\r\n  } \r\n  \r\n  if(!isValidUTF8length(document.address.city.value, 128))\r\n  {\r\n\tdocument.address.city.select();\r\n  \talertDialog(\"");
      out.print(BCT_INPUT_FIELD_MAX);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  if (isEmpty(document.address.state.value))\r\n  {\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)orgEntityNls.get("missingMandatoryData")));
      out.write("\");\r\n      return false;\r\n  } \r\n  \r\n  if(!isValidUTF8length(document.address.state.value, 128))\r\n  {\r\n\tdocument.address.state.select();\r\n  \talertDialog(\"");
      out.print(BCT_INPUT_FIELD_MAX);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  if (isEmpty(document.address.country.value))\r\n  {\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)orgEntityNls.get("missingMandatoryData")));
      out.write("\");\r\n      return false;\r\n  } \r\n  \r\n  if(!isValidUTF8length(document.address.country.value, 128))\r\n  {\r\n\tdocument.address.country.select();\r\n  \talertDialog(\"");
      out.print(BCT_INPUT_FIELD_MAX);
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  if (isEmpty(document.address.zip.value))\r\n  {\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)orgEntityNls.get("missingMandatoryData")));
      out.write("\");\r\n      return false;\r\n  } \r\n  \r\n  if(!isValidUTF8length(document.address.zip.value, 40))\r\n  {\r\n\tdocument.address.zip.select();\r\n  \talertDialog(\"");
      out.print(BCT_INPUT_FIELD_MAX);
      // The body's onload runs initializeState only after the inline displayAddrItem calls have
      // written the inputs during parsing, so every document.address field exists when it is
      // filled.
      out.write("\");\r\n  \treturn false;\r\n  }\r\n  \r\n  \r\n}\r\n\r\nfunction validateNoteBookPanel() \r\n{\r\n    return validatePanelData();\r\n}\r\n\r\n \r\n</SCRIPT>\r\n\r\n</HEAD>\r\n<BODY class=\"content\" onload=\"initializeState();\">\r\n<FORM name=\"address\">\r\n<h1>");
      out.print(UIUtil.toHTML((String)orgEntityNls.get("OrgEntityAddress")));
      // Rows ask for positions 0 to 4. If address.order has fewer entries, the missing positions
      // are undefined, no branch matches, and those rows stay empty.
      out.write("</h1>\r\n<TABLE border=\"0\" cellpadding=\"2\" cellspacing=\"2\">\r\n  <TR><TH></TH></TR>\r\n  <TBODY>\r\n    <TR>\r\n      <TD valign=\"bottom\">\r\n        <script>displayAddrItem(0)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD valign=\"bottom\">\r\n        <script>displayAddrItem(1)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD valign=\"bottom\">\r\n        <script>displayAddrItem(2)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD valign=\"bottom\">\r\n        <script>displayAddrItem(3)</script>\r\n      </TD>\r\n    </TR>\r\n    <TR>\r\n      <TD valign=\"bottom\">\r\n        <script>displayAddrItem(4)</script>\r\n      </TD>\r\n    </TR>\r\n</TABLE>\r\n</FORM>\r\n\r\n");

    }
    catch (Exception e) 
    {
        // Failures while reading resources or the bean are only printed. Execution goes on to
        // write the closing BODY and HTML tags, so the browser still gets a finished document.
        e.printStackTrace();
    }
    
      out.write("\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Drops output not yet sent so the error handling starts on a clean response; a buffer size
      // of 0 means unbuffered, with nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Skipped when the failure came before the page context existed.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!tagStack.empty()) ((Tag) tagStack.pop()).release();
      // Runs on success and on failure alike, so the page context is always given back once the
      // factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
