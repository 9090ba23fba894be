/*
 * Renders a contact-details panel as an HTML page shown inside a parent frame. For each request,
 * _jspService reads the shrfnbr parameter, loads that user's registration data and the localized
 * labels and formats, and builds dropdown option lists from a property bundle by matching entry
 * names against the user's attribute identifiers. It then writes an empty form and a browser
 * script that fills the form on load. The script exchanges state with the parent frame through
 * parent.get and parent.put, so edits saved by savePanelData come back when the panel is reloaded,
 * and compare and setStateChanged decide whether the parent is told that changes were made.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.ResourceBundleDataBean;
import com.ibm.commerce.tools.optools.user.beans.OptoolsRegisterDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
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
 * Holds no per-request state; every value the page needs is a local of _jspService, so one
 * instance can serve concurrent requests.
 */
public class _PropertyContact extends HttpJspBase {
    static final String fHeader = "";
/**
 * Shared by all instances of the class; it moves from false to true once, the first time any
 * request reaches _jspService.
 */
static private boolean _jspx_inited = false;

/**
 * Has an empty body, so the one-time initialization guarded by _jspx_inited has no effect beyond
 * setting the flag.
 */
public final void _jspx_init() throws JspException {}

/**
 * Builds the whole response in one pass: server-side lookups first, then the head with its script,
 * then the form body; any Throwable escaping the outer try is passed to the page context's error
 * handling.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null; 
    Object page = this;
    JspWriter _jspx_out = null;

    // Tags are popped from this stack and released in the finally block; nothing in this method
    // pushes onto it, so the release loop finds it empty.
    Stack _jspx_tagStack = new Stack();

    try {
        // Double-checked flag: the unsynchronized test skips the lock on most requests, and the
        // second test inside the lock lets only the first thread that gets there run _jspx_init.
        if (!_jspx_inited) {
            synchronized(this) {
                if (!_jspx_inited) {
                    _jspx_init();
                    _jspx_inited = true;
                }
            }
        }
        _jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html;charset=ISO-8859-1");
        // Arguments follow JspFactory.getPageContext: no error page, no HTTP session, an 8192-byte
        // output buffer and auto-flush on.
        pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);

        pageContext.getServletContext();
        pageContext.getServletConfig();
        out = pageContext.getOut();
        out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");

      out.write("\r\n\r\n");
      // Writes a license comment block into the HTML; it is visible in the page source but not
      // rendered.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Declares UTF-8 as the content type, replacing the ISO-8859-1 type set before the page
      // context was created.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
        // This header, the zero Expires date and Cache-Control together ask browsers and proxies
        // not to reuse a stored copy, so the values embedded in the script are read fresh on every
        // load.
        response.setHeader("Pragma", "No-cache");

      out.write("\r\n");
        response.setDateHeader("Expires", 0);

      out.write("\r\n");
        response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
	// Everything from the lookups to the closing form tag sits in this try; if any step throws,
	// the stack trace is printed and the closing body and html tags are still written.
	try {

	// Expects the request attribute CommandContext to be set before this page runs; its locale
	// selects both the number formats and the label bundle.
	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");

	String shrfnbr = request.getParameter("shrfnbr");
    // The locale's toString form builds the key; for example a locale of language en and country
    // US gives "en_US", so the lookup below reads "nlsFormats.en_US".
    String langId = commandContext.getLocale().toString();

    Hashtable nlsFormats = (Hashtable) ResourceDirectory.lookup("csr.nlsFormats");
    Hashtable NLSInfo = (Hashtable)  XMLUtil.get(nlsFormats, "nlsFormats." + langId); 

	// Both flags are compared to the exact string "true" further down; any other value, including
	// a missing one, hides the matching form fields and the script code that uses them.
	String phoneTypeShow = (String) XMLUtil.get(NLSInfo, "phoneType.show");
	String phoneListedShow = (String) XMLUtil.get(NLSInfo, "phoneListed.show");
	
	// Defaults are applied before the fallback lookup below, so both flags come only from the
	// locale-specific entry and never from "nlsFormats.default".
	if( null == phoneTypeShow ) {		    
		phoneTypeShow = new String("false");
	} 
	if( null == phoneListedShow ) { 
	    phoneListedShow = new String("false");
	} 
	
	//try to get default NLS info if above lookups fail
	if( NLSInfo == null )  {
	    NLSInfo = (Hashtable) XMLUtil.get(nlsFormats, "nlsFormats.default"); 
	}

   // Supplies every visible label and validation message on the page; each nls.get key used later
   // must exist in this locale's table or the page prints "null".
   Hashtable nls = (Hashtable)ResourceDirectory.lookup("csr.userNLS", commandContext.getLocale());

	// When shrfnbr is missing or blank the bean is not activated, and its getters are still called
	// below to fill the script and the comparison values.
	UserRegistrationDataBean user = new OptoolsRegisterDataBean();
    if(shrfnbr != null && shrfnbr.trim().length() > 0) {
	 	user.setUserId(shrfnbr);
		DataBeanManager.activate(user, request);
	}


	// Find out target descriptive attributes
	ResourceBundleDataBean regPageRB = new ResourceBundleDataBean();
	// Names the property bundle whose entries describe the dropdown menus; each entry value is a
	// Hashtable with a "Name" key and an "Options" key.
	regPageRB.setPropertyFileName("UserRegistration");
	DataBeanManager.activate(regPageRB, request);

	// These four identifiers are matched against each bundle entry's "Name" to decide which entry
	// supplies which dropdown.
	String preferredCommunicationURL= user.getPreferredCommunicationURL();
	String phone1TypeURL = user.getPhone1TypeURL();
	String phone2TypeURL = user.getPhone2TypeURL();
	String bestCallingTimeURL = user.getBestCallingTimeURL();

	// Starting from empty tables means that, when no bundle entry matches, get("Options") returns
	// null and the matching dropdown shows only its blank choice.
	Hashtable preferredCommData = new Hashtable();
	Hashtable homePhoneData = new Hashtable();
	Hashtable alternatePhoneData = new Hashtable();
	Hashtable bestCallingTimeData = new Hashtable();

	// Each array holds one row per option, with the value in column 0 and the label in column 1;
	// for example a row {"E", "Email"} becomes an option with value E and text Email.
	String [][] preferredCommunications = null;
	String [][] homePhones = null;
	String [][] alternatePhones = null;
	String [][] bestTimesToCall = null;

	try{
		Map.Entry me;
		// The map is sorted, so the order of entries, and therefore which entry wins when two
		// share a name, is fixed across requests.
		Map properties = regPageRB.getPropertySortedMap();
		Iterator mi = properties.entrySet().iterator();
		// Reads the first entry before the loop; the loop then advances again before testing, so
		// this entry is never compared. If the map is empty this call throws, the empty catch
		// below swallows it, and all four option arrays stay null.
		me = (Map.Entry)mi.next();

		//Now read the Hashtable properties for Descriptive Attributes.
		while (mi.hasNext()) {
			// An entry whose "Name" is missing throws a NullPointerException at the equals call;
			// the catch then stops the scan, leaving any arrays not yet assigned null.
			me = (Map.Entry) mi.next();
			String dropDownMenuId = (String)((Hashtable)me.getValue()).get("Name");
			// The four tests are independent, so one entry can feed several dropdowns, and a later
			// entry with the same name replaces an earlier match.
			if(dropDownMenuId.equals(preferredCommunicationURL)){
				preferredCommData = (Hashtable)me.getValue();
			}
			if(dropDownMenuId.equals(phone1TypeURL)){
				homePhoneData = (Hashtable)me.getValue();
			}
			if(dropDownMenuId.equals(phone2TypeURL)){
				alternatePhoneData = (Hashtable)me.getValue();
			}
			if(dropDownMenuId.equals(bestCallingTimeURL)){
				bestCallingTimeData = (Hashtable)me.getValue();
			}
		}

		//Now get the options from the Properties
		 preferredCommunications = (String[][])preferredCommData.get("Options");
		 homePhones   = (String[][])homePhoneData.get("Options");
		 alternatePhones  = (String[][])alternatePhoneData.get("Options");
		 bestTimesToCall = (String[][])bestCallingTimeData.get("Options");

	}catch(Exception ex) {
	}


    String dynamicListXML_key = null;

out.write("   \r\n<html>\r\n\r\n<head>\r\n<link rel=stylesheet href=\"");
// The stylesheet is chosen per locale, so the same panel can load a different CSS file for each
// language.
out.print(UIUtil.getCSSFile(commandContext.getLocale()));
// compare() checks each form field against the stored value printed into the script from the user
// bean. It flags userProfileUpdated only for the preferred communication method and addressUpdated
// for every other field, and each group is skipped once its flag is already "true".
out.write("\" type=\"text/css\">\r\n<script SRC=\"/wcs/javascript/tools/csr/user.js\">\r\n</script>\r\n<script SRC=\"/wcs/javascript/tools/common/Util.js\">\r\n</script>\r\n<script>\r\n\r\nfunction isTrue(v)\r\n{\r\n\treturn (v==\"1\")?true:false;\r\n}\r\n\r\nfunction compare()\r\n{\r\n\tfor (var i=0; i<document.contact.elements.length; i++)\r\n   {\r\n   \tvar e = document.contact.elements[i];\r\n      if (parent.get(\"userProfileUpdated\")==\"false\" && e.type == \"select-one\" && e.name == \"preferredCommunication\")\r\n      {\r\n      \tif (e.options[e.selectedIndex].value != \"");
// toJavaScript escapes the value so it can sit inside a double-quoted script string without ending
// it early.
out.print(UIUtil.toJavaScript(user.getPreferredCommunication()));
out.write("\")\r\n         \tparent.put(\"userProfileUpdated\", \"true\");\r\n      }\r\n\r\n      if (parent.get(\"addressUpdated\")==\"false\" && e.type == \"text\")\r\n      {\r\n    \t if (e.name == \"email1\" && e.value != \"");
out.print(UIUtil.toJavaScript(user.getEmail1()));
out.write("\")\r\n     \t     \tparent.put(\"addressUpdated\", \"true\");\r\n     \t if (e.name == \"email2\" && e.value != \"");
out.print(UIUtil.toJavaScript(user.getEmail2()));
out.write("\")\r\n      \t   parent.put(\"addressUpdated\", \"true\");\r\n         if (e.name == \"phone1\" && e.value != \"");
out.print(UIUtil.toJavaScript(user.getPhone1()));
out.write("\")\r\n            parent.put(\"addressUpdated\", \"true\");\r\n         if (e.name == \"phone2\" && e.value != \"");
out.print(UIUtil.toJavaScript(user.getPhone2()));
out.write("\")\r\n            parent.put(\"addressUpdated\", \"true\");\r\n         if (e.name == \"fax1\" && e.value != \"");
out.print(UIUtil.toJavaScript(user.getFax1()));
out.write("\")\r\n            parent.put(\"addressUpdated\", \"true\");\r\n         if (e.name == \"fax2\" && e.value != \"");
out.print(UIUtil.toJavaScript(user.getFax2()));
out.write("\")\r\n            parent.put(\"addressUpdated\", \"true\");            \r\n      }\r\n\r\n      if (parent.get(\"addressUpdated\")==\"false\" && e.type == \"select-one\")\r\n      {\r\n         if (e.name == \"phone1Type\" && e.options[e.selectedIndex].value != \"");
out.print(UIUtil.toJavaScript(user.getPhone1Type()));
out.write("\")\r\n            parent.put(\"addressUpdated\", \"true\");\r\n         if (e.name == \"phone2Type\" && e.options[e.selectedIndex].value != \"");
out.print(UIUtil.toJavaScript(user.getPhone2Type()));
out.write("\")\r\n            parent.put(\"addressUpdated\", \"true\");\r\n         if (e.name == \"bestTimeToCall\" && e.options[e.selectedIndex].value != \"");
out.print(UIUtil.toJavaScript(user.getBestCallingTime()));
// isTrue turns the printed stored flag into a boolean, for example "1" gives true and "0" gives
// false, so it can be compared with the checkbox state.
out.write("\")\r\n            parent.put(\"addressUpdated\", \"true\");\r\n      }\r\n\r\n      if (parent.get(\"addressUpdated\")==\"false\" && e.type == \"checkbox\")\r\n      {\r\n         if (e.name==\"packageInsert\" && e.checked != isTrue(\"");
out.print(user.getPackageSuppression());
out.write("\"))\r\n         {\r\n            parent.put(\"addressUpdated\", \"true\");\r\n   \t\t}\r\n         if (e.name==\"phone1Listed\" && e.checked != isTrue(\"");
out.print(user.getPublishPhone1());
out.write("\"))\r\n         {\r\n            parent.put(\"addressUpdated\", \"true\");\r\n         }\r\n         if (e.name==\"phone2Listed\" && e.checked != isTrue(\"");
out.print(user.getPublishPhone2());
// displayValidationError reads the error code from the parent and focuses the field named by it; a
// code containing inputFieldMax is split on underscores, so "inputFieldMax_phone1" gives code[1]
// of "phone1" and selects the text in that field.
out.write("\"))\r\n            parent.put(\"addressUpdated\", \"true\");\r\n      }\r\n\r\n      // alertDialog(e.name + \" \" + parent.get(\"userProfileUpdated\") + \" \" + parent.get(\"addressUpdated\"));      \r\n  }\r\n      \r\n\r\n  if (parent.get(\"addressUpdated\") == \"true\" || parent.get(\"userProfileUpdated\") == \"true\" )\r\n     return true;\r\n  else\r\n     return false;\r\n}\r\n\r\n\r\nfunction setStateChanged()\r\n{\r\n   // alertDialog(\"DEBUG: setStateChanged is called\");\r\n   if (compare() == true)\r\n   {\r\n     if (parent.get(\"changesMade\") == \"false\")\r\n        parent.put(\"changesMade\",      \"true\");\r\n   }\r\n}\r\n\r\nfunction isStateChanged()\r\n{\r\n\treturn parent.get(\"changesMade\");\r\n}\r\n\r\nfunction displayValidationError()\r\n{\r\n\t// check for errors from validation\r\n\tvar mE1 = \"missingEmail1\";\r\n\tvar mE2 = \"missingEmail2\";\r\n\tvar mP1 = \"missingPhone1\";\r\n\tvar mP2 = \"missingPhone2\";\r\n\tvar iFM = \"inputFieldMax\";\r\n\t\t\r\n\tvar code = parent.getErrorParams();\r\n\tif (code != null)\r\n\t{\r\n\t\tif (code == mE1)\r\n\t\t{\r\n\t\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)nls.get("missingEmail1")));
out.write("\");\r\n\t\t\tdocument.contact.email1.focus();\r\n\t\t}\r\n\t\telse if (code == mE2)\r\n\t\t{\r\n\t\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)nls.get("missingEmail2")));
out.write("\");\r\n\t\t\tdocument.contact.email2.focus();\r\n\t\t}\r\n\t\telse if (code == mP1)\r\n\t\t{\r\n\t\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)nls.get("missingPhone1")));
out.write("\");\r\n\t\t\tdocument.contact.phone1.focus();\r\n\t\t}\r\n\t\telse if (code == mP2)\r\n\t\t{\r\n\t\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)nls.get("missingPhone2")));
out.write("\");\r\n\t\t\tdocument.contact.phone2.focus();\t\t\t\r\n\t\t} else if (code.indexOf(iFM)!=-1) {\r\n\t\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)nls.get("inputFieldMax")));
// initializeState runs from the body onLoad handler, after the form exists. It first restores
// contactInfo saved in the parent by savePanelData, and only falls back to the stored values from
// the user bean when nothing was saved.
out.write("\");\r\n\t\t\tcode = code.split(\"_\");\r\n\t\t\tif (code[1]==\"email1\")\r\n\t\t\t\tdocument.contact.email1.select();\r\n\t\t\telse if (code[1]==\"email2\")\r\n\t\t\t\tdocument.contact.email2.select();\r\n\t\t\telse if (code[1]==\"phone1\")\r\n\t\t\t\tdocument.contact.phone1.select();\r\n\t\t\telse if (code[1]==\"phone2\")\r\n\t\t\t\tdocument.contact.phone2.select();\r\n\t\t\telse if (code[1]==\"fax1\")\r\n\t\t\t\tdocument.contact.fax1.select();\r\n\t\t\telse if (code[1]==\"fax2\")\r\n\t\t\t\tdocument.contact.fax2.select();\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction initializeState()\r\n{\r\n   // alertDialog(\"DEBUG: initializeState()\");\r\n\t\r\n   var contactInfo = parent.get(\"contactInfo\");\r\n   if (contactInfo != null)\r\n   {\r\n      // alertDialog(\"contactInfo is not null\");\r\n      document.contact.email1.value  = contactInfo.email1;\r\n      document.contact.email2.value    = contactInfo.email2;\r\n      document.contact.phone1.value    = contactInfo.phone1;\r\n      document.contact.phone2.value   = contactInfo.phone2;\r\n      document.contact.fax1.value  = contactInfo.fax1;\r\n      document.contact.fax2.value = contactInfo.fax2;\r\n\r\n      for ( var i=0; i < document.contact.preferredCommunication.length ; i++ )\r\n      {\r\n\t      if ( document.contact.preferredCommunication.options[i].value == contactInfo.preferredCommunication )\r\n         {\r\n   \t      document.contact.preferredCommunication[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n\t\t");
// The phone type and listed script sections are emitted under the same flags as the form fields
// they touch; showing a field without its script, or the reverse, would leave the script
// addressing an element that does not exist.
if(phoneTypeShow.equals("true")) { 
out.write("\r\n         for ( var i=0; i < document.contact.phone1Type.length; i++ )\r\n         {\r\n           if ( document.contact.phone1Type.options[i].value == contactInfo.phone1Type )\r\n           {\r\n              document.contact.phone1Type.options[i].selected = true;\r\n              break;\r\n           }\r\n         }\r\n         for ( var i=0; i < document.contact.phone2Type.length; i++ )\r\n         {\r\n            if ( document.contact.phone2Type.options[i].value == contactInfo.phone2Type )\r\n            {\r\n               document.contact.phone2Type.options[i].selected = true;\r\n               break;\r\n            }\r\n         }\r\n      ");
} 
        if(phoneListedShow.equals("true")) { 
out.write("\r\n         if (contactInfo.phone1Listed == \"1\")\r\n            document.contact.phone1Listed.checked = true;\r\n         else\r\n            document.contact.phone1Listed.checked = false;\r\n         if (contactInfo.phone2Listed == \"1\")\r\n            document.contact.phone2Listed.checked = true;\r\n         else\r\n            document.contact.phone2Listed.checked = false;\r\n      ");
} 
// When no saved option matches, the loops end without changing the selection, so the select keeps
// its default blank choice.
out.write("\r\n\r\n      if (contactInfo.packageInsert== \"1\")\r\n         document.contact.packageInsert.checked = true;\r\n      else\r\n         document.contact.packageInsert.checked = false;\r\n\r\n      for (var i=0; i< document.contact.bestTimeToCall.length; i++)\r\n      {\r\n         if (document.contact.bestTimeToCall.options[i].value == contactInfo.bestTimeToCall)\r\n         {\r\n            document.contact.bestTimeToCall.options[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n   }\r\n   else\r\n   {\r\n      // alertDialog(\"contactInfo is null\");\r\n\r\n      var dbPreferedMethod = \"");
out.print(UIUtil.toJavaScript(user.getPreferredCommunication()));
// Each text field's stored value is printed as a script string literal and assigned on load; the
// form's inputs are written without a value attribute.
out.write("\";\r\n      for ( var i=0; i < document.contact.preferredCommunication.length; i++ )\r\n      {\r\n         if ( document.contact.preferredCommunication.options[i].value == dbPreferedMethod )\r\n         {\r\n      \t   document.contact.preferredCommunication[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n\t    \r\n      document.contact.email1.value  = \"");
out.print(UIUtil.toJavaScript(user.getEmail1()));
out.write("\";\r\n      document.contact.email2.value  = \"");
out.print(UIUtil.toJavaScript(user.getEmail2()));
out.write("\";\r\n      document.contact.phone1.value  = \"");
out.print(UIUtil.toJavaScript(user.getPhone1()));
out.write("\";\r\n      document.contact.phone2.value  = \"");
out.print(UIUtil.toJavaScript(user.getPhone2()));
out.write("\";\r\n      document.contact.fax1.value    = \"");
out.print(UIUtil.toJavaScript(user.getFax1()));
out.write("\";\r\n      document.contact.fax2.value    = \"");
out.print(UIUtil.toJavaScript(user.getFax2()));
out.write("\";\r\n \r\n      ");
if(phoneTypeShow.equals("true")) { 
out.write("\r\n      var dbPhone1Type = \"");
out.print(UIUtil.toJavaScript(user.getPhone1Type()));
out.write("\";\r\n      var dbPhone2Type = \"");
out.print(UIUtil.toJavaScript(user.getPhone2Type()));
out.write("\";\r\n\r\n      for ( var i=0; i < document.contact.phone1Type.length; i++ )\r\n      {\r\n         if ( document.contact.phone1Type.options[i].value == dbPhone1Type )\r\n         {\r\n         \tdocument.contact.phone1Type.options[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n      for ( var i=0; i < document.contact.phone2Type.length; i++ )\r\n      {\r\n         if ( document.contact.phone2Type.options[i].value == dbPhone2Type )\r\n         {\r\n            document.contact.phone2Type.options[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n      ");
} 
      if(phoneListedShow.equals("true")) { 
out.write("\r\n      var dbPhone1Listed = \"");
out.print(user.getPublishPhone1());
out.write("\";\r\n      var dbPhone2Listed = \"");
out.print(user.getPublishPhone2());
out.write("\";\r\n\r\n      if (dbPhone1Listed == \"1\")\r\n         document.contact.phone1Listed.checked = true;\r\n      else\r\n         document.contact.phone1Listed.checked = false;\r\n\r\n      if (dbPhone2Listed == \"1\")\r\n         document.contact.phone2Listed.checked = true;\r\n      else\r\n         document.contact.phone2Listed.checked = false;\r\n      ");
} 
out.write("\r\n\r\n      var dbPackageInsert = \"");
out.print(user.getPackageSuppression());
out.write("\";\r\n      if (dbPackageInsert== \"1\")\r\n         document.contact.packageInsert.checked = true;\r\n      else\r\n         document.contact.packageInsert.checked = false;\r\n\r\n      var dbBestTimeToCall = \"");
out.print(UIUtil.toJavaScript(user.getBestCallingTime()));
// savePanelData copies the localized validation messages into the parent only when they are not
// there yet, then snapshots every visible field into contactInfo and finally calls
// setStateChanged, which sets changesMade once compare finds any difference.
out.write("\";\r\n      for (var i=0; i< document.contact.bestTimeToCall.length; i++)\r\n      {\r\n         if (document.contact.bestTimeToCall.options[i].value == dbBestTimeToCall)\r\n         {\r\n      \t   document.contact.bestTimeToCall.options[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n   \r\n   }\r\n\r\n\tparent.setContentFrameLoaded(true);  \r\n\tdisplayValidationError();\r\n\r\n}\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n\tif (parent.get(\"missingEmail1\") == null) \r\n\t   parent.put(\"missingEmail1\", \"");
out.print(UIUtil.toJavaScript((String)nls.get("missingEmail1")));
out.write("\");\r\n\tif (parent.get(\"missingEmail2\") == null)\r\n\t   parent.put(\"missingEmail2\", \"");
out.print(UIUtil.toJavaScript((String)nls.get("missingEmail2")));
out.write("\");\r\n\tif (parent.get(\"missingPhone1\") == null)\r\n\t   parent.put(\"missingPhone1\", \"");
out.print(UIUtil.toJavaScript((String)nls.get("missingPhone1")));
out.write("\");\r\n\tif (parent.get(\"missingPhone2\") == null)\r\n\t   parent.put(\"missingPhone2\", \"");
out.print(UIUtil.toJavaScript((String)nls.get("missingPhone2")));
out.write("\");\r\n   \r\n   var contactInfo = new Object;\r\n \r\n   var selected;\r\n   selected = document.contact.preferredCommunication.selectedIndex;\r\n   contactInfo.preferredCommunication = document.contact.preferredCommunication.options[selected].value;\r\n\t\r\n   contactInfo.email1 = document.contact.email1.value;\r\n   contactInfo.email2 = document.contact.email2.value;\r\n   contactInfo.phone1 = document.contact.phone1.value;\r\n   contactInfo.phone2 = document.contact.phone2.value;\r\n   contactInfo.fax1 = document.contact.fax1.value;\r\n   contactInfo.fax2 = document.contact.fax2.value;\r\n\r\n   ");
// Phone types are read only when their selects were rendered; otherwise contactInfo has no phone
// type properties, and the restore code that would read them is not emitted either.
if(phoneTypeShow.equals("true")) {
out.write("\r\n      selected = document.contact.phone1Type.selectedIndex;\r\n      contactInfo.phone1Type = document.contact.phone1Type.options[selected].value;\r\n      selected = document.contact.phone2Type.selectedIndex;\r\n      contactInfo.phone2Type = document.contact.phone2Type.options[selected].value;\r\n   ");
} 
      if(phoneListedShow.equals("true")) { 
out.write("\r\n   \tif (document.contact.phone1Listed.checked == true)\r\n\t      contactInfo.phone1Listed = \"1\";\r\n\t   else\r\n\t   \tcontactInfo.phone1Listed = \"0\";\r\n\t   \t\r\n   \tif (document.contact.phone2Listed.checked == true)\r\n\t      contactInfo.phone2Listed = \"1\";\r\n\t   else\r\n\t   \tcontactInfo.phone2Listed = \"0\";\r\n\t   \t\t   \t\r\n   ");
} 
// The panel heading is the first visible content; the form is named contact because every script
// function above reaches its fields through document.contact.
out.write("\r\n\r\n   selected = document.contact.bestTimeToCall.selectedIndex;\r\n   contactInfo.bestTimeToCall = document.contact.bestTimeToCall.options[selected].value;\r\n\r\n\tif (document.contact.packageInsert.checked == true)\r\n\t   contactInfo.packageInsert = \"1\";\r\n\telse\r\n\t   contactInfo.packageInsert = \"0\";\r\n\r\n   parent.put(\"contactInfo\", contactInfo);   \r\n   \r\n\t\r\n\tsetStateChanged();\r\n\r\n\t// alertDialog(\"contact state changed?\" + isStateChanged());\r\n   // return true;\r\n\r\n}\r\n\r\n\r\n</script>\r\n\r\n</head>\r\n<body CLASS=content onLoad=\"initializeState();\">\r\n<form name=\"contact\" id=\"contact\">\r\n<h1>");
out.print( nls.get("Contact") );
out.write("</h1>\r\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" id=\"PropertyContact_Table_1\">\r\n  <tr><th></th></tr>\r\n  <tbody>\r\n\r\n          <tr>\r\n            <td valign=\"bottom\" id=\"PropertyContact_TableCell_1\">");
out.print( nls.get("preferredCommunication") );
// Each dropdown starts with an empty-valued choice that is selected by default, so an unset stored
// value or an empty option list still gives a valid selection.
out.write("<br>\r\n            <select name=\"preferredCommunication\">\r\n            <option value=\"\" selected>");
out.print(nls.get("notProvided"));
out.write("</option>\r\n            \t\t\t");
    // Null when no bundle entry matched or the scan above failed; only the blank choice is then
    // rendered.
    if(preferredCommunications != null){
out.write("\r\n\t\t\t\t\t");
                for(int i = 0; i < preferredCommunications.length; i++) {
out.write("\r\n\t\t\t\t\t<option VALUE=\"");
// Option values and labels from the bundle are printed into the HTML as they are.
out.print(preferredCommunications[i][0]);
out.write("\">\r\n\t\t\t\t\t");
out.print(preferredCommunications[i][1]);
out.write("</option>\r\n\t\t\t\t\t");
                }
out.write("\r\n\t\t\t\t");
      }
out.write("\r\n            </select></td>\r\n            <td id=\"PropertyContact_TableCell_2\"></td>\r\n          </tr>\r\n          <tr>\r\n            <td valign=\"bottom\" id=\"PropertyContact_TableCell_3\">");
out.print( nls.get("email1") );
// The maxlength of 254 on the e-mail fields and 32 on the phone and fax fields below bounds what a
// browser lets the user type.
out.write("<br>\r\n            <input size=\"30\" type=\"text\" name=\"email1\" maxlength=\"254\" id=\"PropertyContact_FormInput_email1_In_contact_1\"></td>\r\n\r\n          </tr>\r\n          <tr>\r\n             <td valign=\"bottom\" id=\"PropertyContact_TableCell_4\">");
out.print( nls.get("email2") );
out.write("<br>\r\n             <input size=\"30\" type=\"text\" name=\"email2\" maxlength=\"254\" id=\"PropertyContact_FormInput_email2_In_contact_1\"></td>\r\n          </tr>\r\n\r\n\r\n    <tr>\r\n\r\n            <td valign=\"bottom\" id=\"PropertyContact_TableCell_5\">");
out.print( nls.get("phone1") );
out.write("<br>\r\n            <input size=\"30\" type=\"text\" name=\"phone1\" maxlength=\"32\" id=\"PropertyContact_FormInput_phone1_In_contact_1\"></td>\r\n");
// The phone type column for the first phone appears only when phoneTypeShow is "true", matching
// the guarded script sections that select and save phone1Type.
if(phoneTypeShow.equals("true")){
out.write("            <td valign=\"bottom\" id=\"PropertyContact_TableCell_6\">\r\n              ");
out.print( nls.get("type") );
out.write("<br>\r\n              <select name=\"phone1Type\">\r\n              <option value=\"\" selected></option>\r\n                          \t\t");
    if(homePhones != null){
out.write("\r\n\t\t\t\t\t\t");
                for(int i = 0; i < homePhones.length; i++) {
out.write("\r\n\t\t\t\t\t\t<option VALUE=\"");
out.print(homePhones[i][0]);
out.write("\">\r\n\t\t\t\t\t\t");
out.print(homePhones[i][1]);
out.write("</option>\r\n\t\t\t\t\t\t");
                }
out.write("\r\n\t\t\t\t\t");
      }
out.write("\r\n              </select></td>\r\n");
}
// The listed checkbox carries value 1; the script stores its state as "1" or "0" in contactInfo
// rather than sending the value itself.
if(phoneListedShow.equals("true")){
out.write("           <td valign=\"bottom\" id=\"PropertyContact_TableCell_7\">\r\n              <input type=\"checkbox\" name=\"phone1Listed\" value=\"1\" id=\"PropertyContact_FormInput_phone1Listed_In_contact_1\">");
out.print( nls.get("listed") );
out.write("</td>\r\n");
}
out.write("        </tr>\r\n          <tr>\r\n            <td valign=\"bottom\" id=\"PropertyContact_TableCell_8\">");
out.print( nls.get("phone2") );
out.write("<br>\r\n            <input size=\"30\" type=\"text\" name=\"phone2\" maxlength=\"32\" id=\"PropertyContact_FormInput_phone2_In_contact_1\"></td>\r\n");
// Same guard as for the first phone, so phone1Type and phone2Type are always rendered together or
// not at all.
if(phoneTypeShow.equals("true")){
out.write("            <td valign=\"bottom\" id=\"PropertyContact_TableCell_9\">\r\n              ");
out.print( nls.get("type") );
out.write("<br>\r\n              <select name=\"phone2Type\">\r\n              <option value=\"\" selected></option>\r\n              \t\t\t\t");
    if(alternatePhones != null){
out.write("\r\n\t\t\t\t\t\t");
                for(int i = 0; i < alternatePhones.length; i++) {
out.write("\r\n\t\t\t\t\t\t<option VALUE=\"");
out.print(alternatePhones[i][0]);
out.write("\">\r\n\t\t\t\t\t\t");
out.print(alternatePhones[i][1]);
out.write("</option>\r\n\t\t\t\t\t\t");
                }
out.write("\r\n\t\t\t\t\t");
      }
out.write("\r\n              </select></td>\r\n");
}
// The second phone's listed checkbox follows the same phoneListedShow rule as the first, so the
// script can address both whenever the flag is "true".
if(phoneListedShow.equals("true")){
out.write("            <td valign=\"bottom\" id=\"PropertyContact_TableCell_10\">\r\n              <input type=\"checkbox\" name=\"phone2Listed\" value=\"1\" id=\"PropertyContact_FormInput_phone2Listed_In_contact_1\">");
out.print(nls.get("listed"));
out.write("</td>\r\n");
}
out.write("        </tr>\r\n\r\n\r\n          <tr>\r\n            <td valign=\"bottom\" id=\"PropertyContact_TableCell_11\">");
out.print( nls.get("fax1") );
out.write("<br>\r\n            <input size=\"30\" type=\"text\" name=\"fax1\" maxlength=\"32\" id=\"PropertyContact_FormInput_fax1_In_contact_1\"></td>\r\n\r\n          </tr>\r\n          <tr>\r\n            <td valign=\"bottom\" id=\"PropertyContact_TableCell_12\">");
out.print( nls.get("fax2") );
out.write("<br>\r\n            <input size=\"30\" type=\"text\" name=\"fax2\" maxlength=\"32\" id=\"PropertyContact_FormInput_fax2_In_contact_1\"></td>\r\n          </tr>\r\n          <tr>\r\n            <td colspan=2 valign=\"bottom\" id=\"PropertyContact_TableCell_13\">");
out.print( nls.get("bestTimeToCall") );
out.write("<br>\r\n            <select name=\"bestTimeToCall\">\r\n            <option value=\"\" selected>");
out.print(nls.get("notProvided"));
out.write("</option>\r\n          \t\t\t");
    // Built the same way as the preferred communication list, with a blank "not provided" choice
    // first.
    if(bestTimesToCall != null){
out.write("\r\n\t\t\t\t\t");
                for(int i = 0; i < bestTimesToCall.length; i++) {
out.write("\r\n\t\t\t\t\t<option VALUE=\"");
out.print(bestTimesToCall[i][0]);
out.write("\">\r\n\t\t\t\t\t");
out.print(bestTimesToCall[i][1]);
out.write("</option>\r\n\t\t\t\t\t");
                }
out.write("\r\n\t\t\t\t");
      }
// The checkbox is checked on load when the stored package suppression flag is "1" and saved back
// as "1" or "0".
out.write("\r\n            </select></td>\r\n          </tr>\r\n          <tr>\r\n            <td colspan=2 valign=\"bottom\" id=\"PropertyContact_TableCell_14\"><br>\r\n            <input type=\"checkbox\" name=\"packageInsert\" id=\"PropertyContact_FormInput_packageInsert_In_contact_1\">");
out.print( nls.get("includePackage") );
out.write("</td>\r\n          </tr>\r\n\r\n  </tbody>\r\n</table>\r\n</form>\r\n");
} catch(Exception ex) {
// The stack trace goes to the server's error stream only; the browser receives whatever was
// written before the failure, followed by the closing tags.
ex.printStackTrace();
}
out.write("\r\n\r\n</body>\r\n</html>\r\n\r\n\r\n\r\n\r\n");
    } catch( Throwable t ) {
        // Discards buffered output that has not been sent so the error page is not appended to a
        // partial panel.
        if (out != null && out.getBufferSize() != 0) {
            out.clearBuffer();
        }
        // Without a page context, for example when obtaining it failed, the Throwable is dropped
        // here after the buffer check.
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
        while (!_jspx_tagStack.empty()) {
            ((Tag)_jspx_tagStack.pop()).release();
        }

        // Returns the page context to the factory on every path, success or failure, so it is not
        // held after the request.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
}
}
