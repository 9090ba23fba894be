/*
 * Renders the vendor contact panel of a multi-panel vendor wizard as an HTML page whose embedded
 * JavaScript builds, validates, saves and restores the contact form. The request must carry a
 * CommandContext attribute; its locale selects the message tables, the stylesheet and the contact
 * layout. The layout comes from the inventory.contactFormats resource: each format line lists
 * element names, and for each name the server writes a client-side branch that draws the matching
 * input field. On the browser side, initializeState refills fields from the top frame's store when
 * the user comes back to the panel, validatePanelData checks lengths and required wizard values,
 * and savePanelData copies vendor, address and contact values into the parent and top frames.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.ResourceBundleDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.tools.xml.XMLUtil;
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

public class _VendorContact extends HttpJspBase{
	static final String fHeader = "";
    /**
     * Static flag shared by every instance of this servlet class; it records whether _jspx_init
     * has already run.
     */
    private static boolean _jspx_inited = false;

       	public final void _jspx_init() throws JspException {
	
	
	}
	
	
	/**
	 * Writes the whole page to the JspWriter from the page context. Errors inside the main content
	 * block are caught locally and printed into the page, so the closing BODY and HTML tags are
	 * still written; anything escaping that is passed to handlePageException.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
	
	
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		Object page = this;
		// Stack of tag handlers that the finally block pops and releases when the request ends.
		Stack _jspx_tagPool = new Stack();
	
	
		try {
			// The flag is checked once without the lock and again inside it, so two first requests
			// arriving together cannot both run _jspx_init.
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
			// Arguments are the error page URL (empty), no session needed, an 8192-character
			// output buffer and autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

    out.write("<!--      \r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

// Asks for a UTF-8 response, replacing the ISO-8859-1 type requested before the page context was
// created.
response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
// These three headers stop the browser and proxies from caching the panel; an Expires date of 0 is
// the epoch, so the page counts as already expired.
response.setHeader("Pragma","No-cache");
      out.write("\r\n");
response.setDateHeader("Expires",0);
      out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n");

try { 
	// The CommandContext request attribute must be present; if it is missing this line throws, and
	// the catch below prints the exception into the page instead of the form.
	Locale locale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
	// Two locale-specific message tables are used: orderNls only for the input-too-long message,
	// vendorNls for the heading, the field labels and the blank-field message.
	Hashtable orderNls     =  (Hashtable) ResourceDirectory.lookup("order.orderMgmtNLS", locale);
	Hashtable vendorNls     =  (Hashtable) ResourceDirectory.lookup("inventory.VendorPurchaseNLS", locale);
	ResourceBundleDataBean rbdb = new ResourceBundleDataBean();
	// The property file name is built from the locale string, so for Locale en_US the bean gets
	// "Address_en_US"; the name is set before the bean is activated against the request.
	rbdb.setPropertyFileName("Address_"+locale);
	DataBeanManager.activate(rbdb, request);

	
	

		// used to hold info obtained from URL parameters

	String status = request.getParameter("status");
	
	

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=\"stylesheet\" href=\"");
      // Links the stylesheet that UIUtil picks for this locale.
      out.print( UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n\r\n   \t<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   \t<script src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></script>\r\n   \t<script src=\"/wcs/javascript/tools/inventory/VendorUtil.js\"></script>\r\n   \t<script language=\"javascript\">\r\n        \r\n        var status = \"");
      // The status parameter is escaped for a JavaScript string; when the parameter is absent,
      // printing a null String writes the text null, so the script sees "null", which matches
      // neither "new" nor "change" in initializeState.
      out.print(status != null ? UIUtil.toJavaScript(status) : status);
      // The script keeps two copies of the contact values: parent.put passes them to the wizard
      // under names such as personTitle, phone1 and email1, and top.saveData stores them in the
      // top frame, together with the marker "back", so the panel can refill itself later; each
      // field is skipped when the layout did not create it.
      out.write("\";\r\n        var back = \"\";\r\n\tback = top.getData(\"back\");\r\n\r\n        var address = new Address();\r\n\tvar contactInformation = address;      \r\n\t          \r\n\t      \r\n\tcontactInformation.title = contactInformation.title.replace(/\\\"/g, \"&quot;\");\r\n\tcontactInformation.firstName = contactInformation.firstName.replace(/\\\"/g, \"&quot;\");\r\n\tcontactInformation.middleName = contactInformation.middleName.replace(/\\\"/g, \"&quot;\");\r\n\tcontactInformation.lastName = contactInformation.lastName.replace(/\\\"/g, \"&quot;\");\r\n\tcontactInformation.position = contactInformation.position.replace(/\\\"/g, \"&quot;\");\r\n\tcontactInformation.phoneNumber = contactInformation.phoneNumber.replace(/\\\"/g, \"&quot;\");\r\n\tcontactInformation.email = contactInformation.email.replace(/\\\"/g, \"&quot;\");\r\n\tcontactInformation.fax = contactInformation.fax.replace(/\\\"/g, \"&quot;\");\r\n      \r\n\r\n\r\n\r\n/****************************************************************************\r\n* Save all required state information.\r\n* return - always returns TRUE\r\n****************************************************************************/\r\n function savePanelData()\r\n {\r\n  \r\n   \r\n   // Save contact info\r\n   var contactForm       = document.contactInformation;     \r\n         \r\n \r\n        \r\n        // Passing arguments to VendorCreate\r\n        parent.put(\"vendorName\", top.getData(\"vName\"));\r\n        parent.put(\"vendorId\", top.getData(\"vendorId\"));\r\n        parent.put(\"description\", top.getData(\"vDescr\"));\r\n        \r\n        parent.put(\"address1\", top.getData(\"address1\"));\r\n        parent.put(\"address2\", top.getData(\"address2\"));\r\n        parent.put(\"address3\", top.getData(\"address3\"));\r\n        parent.put(\"city\", top.getData(\"city\"));\r\n        parent.put(\"state\", top.getData(\"region\"));\r\n        parent.put(\"country\", top.getData(\"country\"));\r\n        parent.put(\"zipCode\", top.getData(\"postalCode\"));\r\n        \r\n        if (document.contactInformation.title != null) {   \r\n\t  parent.put(\"personTitle\", contactForm.title.value);\r\n        }\r\n        \r\n        if (document.contactInformation.firstName != null) { \r\n          parent.put(\"firstName\", contactForm.firstName.value);\r\n        }\r\n        \r\n        if (document.contactInformation.middleName != null) {   \r\n\t  parent.put(\"middleName\", contactForm.middleName.value);\r\n        }\r\n        \r\n        if (document.contactInformation.lastName != null) {\r\n          parent.put(\"lastName\", contactForm.lastName.value);\r\n        }\r\n        \r\n        if (document.contactInformation.position != null) {\r\n          parent.put(\"businessTitle\", contactForm.position.value);\r\n        }\r\n        \r\n        if (document.contactInformation.phoneNumber != null) {\r\n          parent.put(\"phone1\", contactForm.phoneNumber.value);\r\n        }\r\n        \r\n        if (document.contactInformation.email != null) {\r\n          parent.put(\"email1\", contactForm.email.value);\r\n        }\r\n        \r\n        if (document.contactInformation.fax != null) {\r\n          parent.put(\"fax1\", contactForm.fax.value);\r\n        }\r\n        \r\n    //    if (status == \"change\") {\r\n         \r\n         if (document.contactInformation.title != null) {   \r\n\t  top.saveData(contactForm.title.value, \"personTitle\");\r\n\t }  \r\n         \r\n         if (document.contactInformation.firstName != null) {\r\n          top.saveData(contactForm.firstName.value, \"firstName\");\r\n         }\r\n         \r\n         if (document.contactInformation.middleName != null) {   \r\n\t   top.saveData( contactForm.middleName.value, \"middleName\");\r\n\t }\r\n\t\r\n\t if (document.contactInformation.lastName != null) {\r\n\t  top.saveData( contactForm.lastName.value, \"lastName\");\r\n\t }\r\n\t \r\n\t if (document.contactInformation.position != null) {\r\n\t  top.saveData( contactForm.position.value, \"businessTitle\");\r\n\t }\r\n\t \r\n\t if (document.contactInformation.phoneNumber != null) {\r\n\t  top.saveData(contactForm.phoneNumber.value, \"phone1\");\r\n\t }\r\n\t \r\n\t if (document.contactInformation.email != null) {\r\n\t  top.saveData(contactForm.email.value, \"email1\");\r\n\t }\r\n\t \r\n\t if (document.contactInformation.fax != null) {\r\n          top.saveData(contactForm.fax.value, \"fax1\");\r\n         }\r\n         \r\n         //pass the 'back' string\r\n         top.saveData(\"back\", \"back\");\r\n         \r\n     //    }\r\n        \r\n }\r\n \r\n \r\n \r\n      function validatePanelData() {  \r\n      \r\n                    if (!validateInputLength()){\r\n                      return false;\r\n                    }\r\n                    if (blankName()){\r\n                      return false;       \r\n                    } \r\n                    \r\n                    if (blankVendor()){\r\n\t\t      return false;       \r\n                    } \r\n                     return true;\r\n                   \r\n                     \r\n      }\r\n      \r\n       function blankName(){\r\n      \r\n       if (top.getData(\"vName\") == \"\"){\r\n        top.saveData(\"name\", \"name\");\r\n        alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)vendorNls.get("blankField")) );
      // blankName and blankVendor check the vendor name and description saved by an earlier panel;
      // on an empty value they record which field failed in the top frame and show the same
      // blankField message.
      out.write("\");\r\n        return true;\r\n            }\r\n        return false;\r\n        }\r\n        \r\n        function blankVendor(){\r\n        \r\n\t       if (top.getData(\"vDescr\") == \"\"){\r\n\t        top.saveData(\"description\", \"description\");\r\n\t        alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)vendorNls.get("blankField")) );
      // validatePanelData runs the length checks first and stops at the first failure, then the
      // two blank checks; the limits here (title 50, names and position 128, phone and fax 32,
      // email 254) match the maxlength values written on the inputs below.
      out.write("\");\r\n\t        return true;\r\n\t           }\r\n\t        return false;\r\n        }\r\n \r\n       function validateInputLength() {\r\n \t  \r\n          \t\r\n          \r\n          if (!isValidLength(document.contactInformation.title, 50))\r\n \t        return false;\r\n \t  \r\n          if (!isValidLength(document.contactInformation.firstName, 128))\r\n          \treturn false;\r\n         \r\n          if (!isValidLength(document.contactInformation.middleName, 128))\r\n          \treturn false;\r\n          \t\r\n          if (!isValidLength(document.contactInformation.lastName, 128))\r\n          \treturn false;\r\n          \r\n          if (!isValidLength(document.contactInformation.position, 128))\r\n          \treturn false;\r\n          if (!isValidLength(document.contactInformation.phoneNumber, 32))\r\n          \treturn false;\r\n          if (!isValidLength(document.contactInformation.email, 254))\r\n          \treturn false;\r\n          if (!isValidLength(document.contactInformation.fax, 32))\r\n          \treturn false;\r\n         \r\n         \r\n          return true;\r\n       }\r\n       \r\n       function isValidLength(fieldName, maxLen) {\r\n                \r\n                if (fieldName == null){\r\n                return true;\r\n                }\r\n                if (fieldName.value != \"\") {\r\n                   if (!isValidUTF8length(fieldName.value, maxLen)) {\r\n                      alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)orderNls.get("inputFieldMax")) );
      // isValidLength treats a field missing from the layout, or an empty value, as valid;
      // otherwise it checks the UTF-8 length, alerts and selects the field text on failure.
      // initializeState refills the fields only when status is "new" or "change" and back is
      // "back", turning the stored text "null" into an empty field, and it always calls
      // setContentFrameLoaded(true).
      out.write("\");\r\n                      fieldName.select();\r\n                      return false;\r\n                   }\r\n                }\r\n                return true;\r\n       }\r\n       \r\n       \r\n       function validateInputLengthOnChange(fieldName, maxLen) {\r\n          isValidLength(fieldName, maxLen);\r\n       }\r\n \r\n       \r\n function initializeState() {\r\n     \r\n   if (status == \"new\"||status == \"change\") {\r\n   \r\n     if (back == \"back\")  {\r\n        \r\n        if (document.contactInformation.title != null) {\r\n        document.contactInformation.title.value = top.getData(\"personTitle\");\r\n        if (document.contactInformation.title.value ==\"null\") {  \r\n          document.contactInformation.title.value = \"\";\r\n         }\r\n        } \r\n       \r\n        if (document.contactInformation.firstName != null) {\r\n        document.contactInformation.firstName.value = top.getData(\"firstName\");\r\n        if (document.contactInformation.firstName.value ==\"null\") {  \r\n\t  document.contactInformation.firstName.value = \"\";\r\n         } \r\n        }\r\n        \r\n        if (document.contactInformation.middleName != null) {\r\n        document.contactInformation.middleName.value = top.getData(\"middleName\");\r\n\tif (document.contactInformation.middleName.value ==\"null\") {  \r\n          document.contactInformation.middleName.value = \"\";\r\n         }\r\n        }\r\n        \r\n        if (document.contactInformation.lastName != null) {\r\n        document.contactInformation.lastName.value = top.getData(\"lastName\");\r\n        if (document.contactInformation.lastName.value ==\"null\") {  \r\n\t document.contactInformation.lastName.value = \"\";\r\n         }\r\n        }\r\n        \r\n        if (document.contactInformation.position != null) {\r\n        document.contactInformation.position.value = top.getData(\"businessTitle\");\r\n        if (document.contactInformation.position.value ==\"null\") {  \r\n\t  document.contactInformation.position.value = \"\";\r\n         }\r\n        }\r\n        \r\n        if (document.contactInformation.phoneNumber != null) { \r\n        document.contactInformation.phoneNumber.value = top.getData(\"phone1\");\r\n        if (document.contactInformation.phoneNumber.value ==\"null\") {  \r\n\t document.contactInformation.phoneNumber.value = \"\";\r\n         }\r\n        }\r\n         \r\n        if (document.contactInformation.email != null) {\r\n        document.contactInformation.email.value = top.getData(\"email1\");\r\n        if (document.contactInformation.email.value ==\"null\") {  \r\n\t document.contactInformation.email.value = \"\";\r\n         }\r\n        } \r\n        \r\n        if (document.contactInformation.fax != null) {\r\n        document.contactInformation.fax.value = top.getData(\"fax1\");\r\n        if (document.contactInformation.fax.value ==\"null\") {  \r\n\t document.contactInformation.fax.value = \"\";\r\n         }\r\n        }\r\n       }\r\n      }  \r\n      \r\n      \r\n      parent.setContentFrameLoaded(true);\r\n      \r\n   }\r\n\r\n\r\n\r\n \r\n</SCRIPT>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"initializeState();\"class=\"content\">\r\n\r\n\r\n\r\n<FORM NAME=\"contactInformation\" method=\"post\" action=\"\">\r\n\t<INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"\"> \r\n\t<INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\">\r\n\t<INPUT TYPE='hidden' NAME=\"customerId\" VALUE=\"\">\r\n\t\r\n<H1>");
      // The heading is escaped with toHTML because it is page text, while labels inside the script
      // are escaped with toJavaScript.
      out.print( UIUtil.toHTML((String)vendorNls.get("vendorContact")) );
      out.write("</H1>\r\n \r\n\r\n</BR> \r\n <table border=0 cellspacing=0 cellpadding=0>\r\n <TH colspan=\"1\"></TH>   \r\n   \r\n\r\n<script>\r\n\r\n");

    String          formName    = "contactInformation";
    // The format resource is keyed by locale string, so Locale en_US looks up
    // "contactFormats.en_US".
    Hashtable       contactFormatsResource = (Hashtable)ResourceDirectory.lookup("inventory.contactFormats");
    Hashtable       contactFormats = (Hashtable)XMLUtil.get(contactFormatsResource, "contactFormats." + locale.toString());

    // fall back to the default format if none is defined for the locale
    if (contactFormats == null) {
        // If the default entry is also missing, contactFormats stays null and the size call below
        // throws into the catch that prints the exception.
        contactFormats = (Hashtable)XMLUtil.get(contactFormatsResource, "contactFormats.default");
    }

    String          blank  = "";
    String[]        elements      = null;

	
	// The number of entries in the format table is used as the number of layout lines, read as
	// line0, line1 and so on up to size minus one.
	for(int i=0; i<contactFormats.size(); i++){
		
		
		// Splits one layout line on commas; for example "firstName,space,lastName" yields three
		// element names.
		elements = Util.tokenize( (String)XMLUtil.get(contactFormats, "line" + i + ".elements"), ",");

      // Each layout line writes its own "var counter = 0;" into the client script, and each drawn
      // element adds one to it.
      out.write("\r\n             var counter = 0;\r\n     \t");
 
     	for(int j=0; j<elements.length; j++){
     	// "space" and "comma" are layout separators that draw no field.
     	if ((elements[j].equals("space")) || (elements[j].equals("comma"))) {
     	 //do nothing
     	} else { 
     
      // For each remaining element the server writes a full JavaScript if/else chain that compares
      // the element name, as a literal, with each known field name; only the matching branch runs
      // in the browser.
      out.write("\r\n     \t if ( \"");
      out.print(elements[j]);
      // The title branch draws a complete table row of its own, spanning two columns.
      out.write("\" == \"title\" ) {\r\n                 \r\n                 \r\n                 document.writeln('<TR><TD  valign=\"top\" align=\"left\" colspan=2>');\r\n                 document.writeln('");
      out.print( UIUtil.toJavaScript((String)vendorNls.get("title")) );
      out.write("<BR>');\r\n                 document.writeln('<input type=\"text\" name=\"");
      // The element name becomes both the input name and the form field passed to the onChange
      // check, so it must match the form field names that savePanelData and initializeState read.
      out.print(elements[j]);
      out.write("\" value=\"\" size=6 maxlength=50 onChange=\"validateInputLengthOnChange(document.contactInformation.");
      out.print(elements[j]);
      out.write(", 50);\"><BR>');\r\n                 document.writeln('</TD></TR>');\r\n                 \r\n              }  else if ( \"");
      out.print(elements[j]);
      // The firstName branch opens a row and a cell without closing them; the middle name, last
      // name, position, phone and email branches append to that open cell.
      out.write("\" == \"firstName\" ) {\r\n                 document.writeln('<TR><TD  valign=\"top\" align=\"left\">');\r\n                 document.writeln('");
      out.print( UIUtil.toJavaScript((String)vendorNls.get("firstName")) );
      out.write("<BR>');\r\n                 document.writeln('<input type=\"text\" name=\"");
      out.print(elements[j]);
      out.write("\" value=\"\" size=50 maxlength=128 onChange=\"validateInputLengthOnChange(document.contactInformation.");
      out.print(elements[j]);
      out.write(", 128);\"><BR>');\r\n                 \r\n              }  else if ( \"");
      out.print(elements[j]);
      out.write("\" == \"middleName\" ) {\r\n\t         document.writeln('");
      out.print( UIUtil.toJavaScript((String)vendorNls.get("middleName")) );
      out.write("<BR>');\r\n\t         document.writeln('<input type=\"text\" name=\"");
      out.print(elements[j]);
      out.write("\" value=\"\" size=50 maxlength=128 onChange=\"validateInputLengthOnChange(document.contactInformation.");
      out.print(elements[j]);
      out.write(", 128);\"><BR>');\r\n                \r\n                 \r\n              }  else if ( \"");
      out.print(elements[j]);
      out.write("\" == \"lastName\" ) {\r\n\t         document.writeln('");
      out.print( UIUtil.toJavaScript((String)vendorNls.get("lastName")) );
      out.write("<BR>');\r\n\t         document.writeln('<input type=\"text\" name=\"");
      out.print(elements[j]);
      out.write("\" value=\"\" size=50 maxlength=128 onChange=\"validateInputLengthOnChange(document.contactInformation.");
      out.print(elements[j]);
      out.write(", 128);\"><BR>');\r\n                \r\n              \r\n              }  else if ( \"");
      out.print(elements[j]);
      // The label key is "position", and savePanelData passes this field's value to the wizard as
      // businessTitle.
      out.write("\" == \"position\" ) {\r\n\t         document.writeln('");
      out.print( UIUtil.toJavaScript((String)vendorNls.get("position")) );
      out.write("<BR>');\r\n\t         document.writeln('<input type=\"text\" name=\"");
      out.print(elements[j]);
      out.write("\" value=\"\" size=50 maxlength=128 onChange=\"validateInputLengthOnChange(document.contactInformation.");
      out.print(elements[j]);
      out.write(", 128);\"><BR>');\r\n                \r\n              \r\n              }  else if ( \"");
      out.print(elements[j]);
      // The phone label comes from the "phone" key, while the field itself is named by the layout
      // element, for example phoneNumber.
      out.write("\" == \"phoneNumber\" ) {\r\n\t         document.writeln('");
      out.print( UIUtil.toJavaScript((String)vendorNls.get("phone")) );
      out.write("<BR>');\r\n\t         document.writeln('<input type=\"text\" name=\"");
      out.print(elements[j]);
      out.write("\" value=\"\" size=50 maxlength=32 onChange=\"validateInputLengthOnChange(document.contactInformation.");
      out.print(elements[j]);
      out.write(", 32);\"><BR>');\r\n                \r\n              \r\n              }  else if ( \"");
      out.print(elements[j]);
      out.write("\" == \"email\" ) {\r\n\t         document.writeln('");
      out.print( UIUtil.toJavaScript((String)vendorNls.get("email")) );
      out.write("<BR>');\r\n\t         document.writeln('<input type=\"text\" name=\"");
      out.print(elements[j]);
      out.write("\" value=\"\" size=50 maxlength=254 onChange=\"validateInputLengthOnChange(document.contactInformation.");
      out.print(elements[j]);
      // Any element name not matched above falls into this branch, gets the fax label with a
      // 32-character limit, and closes the row left open by firstName.
      out.write(", 254);\"><BR>');\r\n                \r\n              \r\n              }  else  {\r\n\t         document.writeln('");
      out.print( UIUtil.toJavaScript((String)vendorNls.get("fax")) );
      out.write("<BR>');\r\n\t         document.writeln('<input type=\"text\" name=\"");
      out.print(elements[j]);
      out.write("\" value=\"\" size=50 maxlength=32 onChange=\"validateInputLengthOnChange(document.contactInformation.");
      out.print(elements[j]);
      out.write(", 32);\"><BR>');\r\n                 document.writeln('</TD></TR>');\r\n              \r\n              }\r\n              \r\n              counter++;\r\n                       \r\n     \t");
}
	}
	}

      // Closes the client script, the table and the form after every layout line has been written.
      out.write("\r\n    \r\n     </script>\r\n     </table>       \r\n        \r\n\r\n\r\n</FORM>\r\n\r\n");
 		} catch (Exception e) {
    		// Logs the failure to standard output with its stack trace and writes the exception
    		// text into the page, so the browser still gets a page rather than an error response.
    		System.out.println("Exception ");
    		e.printStackTrace();
    		out.println(e);
		}

      // Written after the inner try, so the document is closed whether or not the form was drawn.
      out.write("\r\n\r\n</BODY>\r\n</HTML>\r\n");
		} catch( Throwable t ) {
			// A buffer size of 0 means output is unbuffered; otherwise the partial page is cleared
			// before the error is handed to the page context.
			if( out != null && out.getBufferSize() != 0 )
			     out.clearBuffer();
			if( pageContext != null ) pageContext.handlePageException( t );
		} finally {
			// Runs on success and on failure alike: tag handlers still on the stack are released,
			// then the page context goes back to the factory.
			while( !_jspx_tagPool.empty() ) {
				Tag t = (Tag) _jspx_tagPool.pop();
				t.release();
			}
			if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
