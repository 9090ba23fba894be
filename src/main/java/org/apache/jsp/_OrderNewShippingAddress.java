/*
 * Renders the order-tools panel for entering a new shipping address. The servlet reads localized
 * messages, per-field address rules, the address layout for the request locale and the country
 * list through data beans. It then writes an HTML page whose embedded JavaScript builds the form
 * in the browser. Server code works out which fields are mandatory and writes that list into the
 * client-side address model. Client functions save the form into the model shared with the parent
 * frame, check it, and post it as XML to the address update servlet.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.ResourceBundleDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.optools.user.beans.OptoolsRegisterDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.user.beans.CountryListDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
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
 * A servlet page; each request runs through _jspService, and the only shared state is the init
 * flag.
 */
public class _OrderNewShippingAddress extends HttpJspBase {


	static final String fHeader = 
	"";

	/**
	 * Reports whether one field's info table marks the field as required. It is true only when the
	 * table exists and its "Required" entry is a Boolean holding true. A null table, a missing key
	 * or a Boolean false gives false. A non-Boolean value makes the cast throw, and the empty
	 * catch turns that into false too.
	 */
	public boolean ifAddressFieldRequired ( Hashtable fieldInfo) {
		try {
			if ( null == fieldInfo) {
				return false;
			}

			// Checking for null first keeps the cast below from running on a missing entry.
			if ( null == fieldInfo.get("Required") ) { 
				return false;
			} else if ( ((Boolean)fieldInfo.get("Required")).booleanValue() == true ) {
					return true;
			} 
		} catch (Exception ex) {
		}

		// Reached for Boolean false and for any exception caught above.
		return false;
	}


  /**
   * Static, so it is shared by every instance of the class; it is set once, after the first call
   * to _jspx_init.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = this;
    JspWriter out = null;
    Object _jspx_page = null;

 
		Stack _jspx_iter_stack=new Stack() ;
    try {
      // The flag is checked twice, once outside and once inside the lock, so that _jspx_init runs
      // only for the first request while later requests skip the lock.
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
      // The arguments give no error page URL, no session for the page, an 8192-character output
      // buffer and automatic flushing of that buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Declares the page as UTF-8 while the body is still held in the buffer, so localized labels
      // written below are sent in that charset.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
                                         	
    	   	// This header, together with the Expires date of zero and Cache-Control below, stops
    	   	// the browser from showing a cached copy, so each visit rebuilds the form from the
    	   	// current model.
    	   	response.setHeader("Pragma","No-cache");
       	
      out.write("\r\n");
    	   	response.setDateHeader("Expires",0);
      out.write("\r\n");
    		response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

		// Any failure while building the form is caught at the end of this block. The exception is
		// printed into the page, and the closing body and HTML tags are still written.
		try {
			// If the request has no "CommandContext" attribute, getLocale is called on null and
			// the NullPointerException goes to the inner catch.
			Locale locale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
			Hashtable resources = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", locale);

		OptoolsRegisterDataBean ordContext = new OptoolsRegisterDataBean();
		OptoolsRegisterDataBean pageContext2 = null;

		String strProfileType = (new JSPHelper(request)).getParameter("profileType");

		UserRegistrationDataBean urdb = new UserRegistrationDataBean();

		// activate fills each bean from the request before its getters are read.
		DataBeanManager.activate(urdb, request);

		ResourceBundleDataBean regMessages = new ResourceBundleDataBean();
		// The property file name carries the locale, so a locale of en_US asks for Address_en_US.
		regMessages.setPropertyFileName("Address_"+locale);

		DataBeanManager.activate(regMessages, request);

		// Maps each field's URL name to that field's info table, which ifAddressFieldRequired
		// reads for the "Required" flag.
		Hashtable usableResources = regMessages.getPropertyHashtable();
		ErrorDataBean errorDataBean = new ErrorDataBean();
		DataBeanManager.activate(errorDataBean, request);

		CountryListDataBean cldb = new CountryListDataBean();
		DataBeanManager.activate(cldb, request);
		// Each row of this array is a country entry, and only column 1 is used when the select
		// options are written below.
		String[][] countryList = cldb.getCountryList();

		// The registration bean supplies the key names under which the address property table
		// stores each field's info.
		String nickNameURL2 = urdb.getNickNameURL();
		String firstNameURL2 = urdb.getFirstNameURL();
		String lastNameURL2 = urdb.getLastNameURL();
		String address1URL2 = urdb.getAddress1URL();
		String address2URL2 = urdb.getAddress2URL();
		String cityURL2 = urdb.getCityURL();
		String stateURL2 = urdb.getStateURL();
		String countryURL2 = urdb.getCountryURL();
		String postalCodeURL2 = urdb.getZipCodeURL();
		String phoneNumber1URL2 = urdb.getPhone1URL();
		String emailURL2 = urdb.getEmail1URL();

		Hashtable firstNameInfo = null;
		Hashtable lastNameInfo = null;
		Hashtable address1Info = null;
		Hashtable address2Info = null;
		Hashtable cityInfo = null;
		Hashtable stateInfo = null;
		Hashtable countryInfo = null;
		Hashtable postalCodeInfo = null;
		Hashtable phoneNumber1Info = null;
		Hashtable emailInfo = null;

		// When the property table is missing, every info table stays null, so nickName ends up as
		// the only mandatory field.
		if (usableResources != null) {

			firstNameInfo = (Hashtable)usableResources.get(firstNameURL2);
			lastNameInfo = (Hashtable)usableResources.get(lastNameURL2) ;
			address1Info = (Hashtable)usableResources.get(address1URL2);
			address2Info = (Hashtable)usableResources.get(address2URL2);
			cityInfo = (Hashtable)usableResources.get(cityURL2);
			stateInfo = (Hashtable)usableResources.get(stateURL2);
			countryInfo = (Hashtable)usableResources.get(countryURL2);
			postalCodeInfo = (Hashtable)usableResources.get(postalCodeURL2);
			phoneNumber1Info = (Hashtable)usableResources.get(phoneNumber1URL2);
			emailInfo = (Hashtable)usableResources.get(emailURL2);

		}
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\t<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n\t\r\n   <TITLE>");
      out.print( UIUtil.toHTML((String)resources.get("newShippingAddressTitle")) );
      // The script aliases the model's address as sAHTML and replaces double quotes with &quot;,
      // because each value is later placed inside a quoted value attribute. savePanelData strips
      // leading whitespace from each form field, stores it in the address, sets addrType to "SB"
      // and hands order and address back to the parent frame.
      out.write("</TITLE>\r\n   \t<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   \t<script src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></script>\r\n   \t<script src=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></script>\r\n   \t<script language=\"javascript\">\r\n\r\n     \tvar model = top.getModel(1);\r\n\tvar order = model[\"order\"];\r\n\r\n     \tvar customerId = order[\"customerId\"];\r\n\r\n     \tvar address = new Address();\r\n\tmodel[\"address\"] = address;\r\n     \tvar sAHTML = address;      \r\n \r\n\tsAHTML.nickName = sAHTML.nickName.replace(/\\\"/g, \"&quot;\");\r\n\tsAHTML.firstName = sAHTML.firstName.replace(/\\\"/g, \"&quot;\");\r\n      sAHTML.lastName = sAHTML.lastName.replace(/\\\"/g, \"&quot;\");\r\n      sAHTML.address1 = sAHTML.address1.replace(/\\\"/g, \"&quot;\");\r\n      sAHTML.address2 = sAHTML.address2.replace(/\\\"/g, \"&quot;\");\r\n      sAHTML.city = sAHTML.city.replace(/\\\"/g, \"&quot;\");\r\n      sAHTML.region = sAHTML.region.replace(/\\\"/g, \"&quot;\");\r\n      sAHTML.country = sAHTML.country.replace(/\\\"/g, \"&quot;\");\r\n      sAHTML.postalCode = sAHTML.postalCode.replace(/\\\"/g, \"&quot;\");\r\n      sAHTML.phoneNumber = sAHTML.phoneNumber.replace(/\\\"/g, \"&quot;\");\r\n      sAHTML.email = sAHTML.email.replace(/\\\"/g, \"&quot;\");\r\n\r\n\r\n      /****************************************************************************\r\n      * Save all required state information.\r\n      * return - always returns TRUE\r\n      ****************************************************************************/\r\n      function savePanelData()\r\n      { \r\n        var shipAddrForm       = document.shippingAddress;\r\n\r\n        // Save shipping address\r\n        updateEntry(address, \"nickName\", shipAddrForm.nickName.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n        updateEntry(address, \"firstName\", shipAddrForm.firstName.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n        updateEntry(address, \"lastName\",  shipAddrForm.lastName.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n        updateEntry(address, \"address1\",  shipAddrForm.address1.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n        updateEntry(address, \"address2\",  shipAddrForm.address2.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n\r\n        updateEntry(address, \"city\",   shipAddrForm.city.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n        updateEntry(address, \"region\", shipAddrForm.region.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n        updateEntry(address, \"country\",shipAddrForm.country.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n        updateEntry(address, \"postalCode\", shipAddrForm.postalCode.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n\r\n        updateEntry(address, \"phoneNumber\", shipAddrForm.phoneNumber.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n        updateEntry(address, \"email\",       shipAddrForm.email.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n        updateEntry(address, \"addrType\", \"SB\");\r\n\t\r\n\tparent.put(\"order\", order);\r\n\tparent.put(\"address\", address);\r\n        return(true);\r\n\r\n      }// END savePanelData\r\n\r\n      function isValidLength(fieldName, maxLen) {\r\n         if (fieldName.value != \"\") {\r\n            if (!isValidUTF8length(fieldName.value, maxLen)) {\r\n               alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("inputFieldMax")) );
      // validatePanelData stops at the first empty field named in address.mandatoryFields. It then
      // requires an @ in a non-empty email, and finally applies the per-field length limits in
      // validateInputLength, from 32 for the phone number up to 256 for email. displayAlert maps a
      // field name or "invalidEmail" to a localized message and moves focus to the matching input.
      out.write("\");\r\n               fieldName.select();\r\n               return false;\r\n            }\r\n         }\r\n         return true;\r\n      }\r\n\r\n      function validateInputLength() {\r\n\t   if (!isValidLength(document.shippingAddress.nickName, 254))\r\n         \treturn false;\r\n         if (!isValidLength(document.shippingAddress.firstName, 128))\r\n         \treturn false;\r\n         if (!isValidLength(document.shippingAddress.lastName, 128))\r\n         \treturn false;\r\n         if (!isValidLength(document.shippingAddress.address1, 50))\r\n         \treturn false;\r\n         if (!isValidLength(document.shippingAddress.address2, 50))\r\n         \treturn false;\r\n         if (!isValidLength(document.shippingAddress.city, 128))\r\n         \treturn false;\r\n         if (!isValidLength(document.shippingAddress.country, 128))\r\n         \treturn false;\r\n         if (!isValidLength(document.shippingAddress.region, 128))\r\n         \treturn false;\r\n         if (!isValidLength(document.shippingAddress.postalCode, 40))\r\n         \treturn false;\r\n         if (!isValidLength(document.shippingAddress.phoneNumber, 32))\r\n         \treturn false;\r\n         if (!isValidLength(document.shippingAddress.email, 256))\r\n         \treturn false;\r\n         \t\r\n         return true;\r\n      }\r\n\r\n      function validateInputLengthOnChange(fieldName, maxLen) {\r\n         isValidLength(fieldName, maxLen);\r\n      }\r\n\r\n      function validatePanelData() {    \r\n\r\n          mandatoryFields = address.mandatoryFields.split(\",\");\r\n          for (var i=0; i<mandatoryFields.length; i++) {\r\n             if ( address[mandatoryFields[i]] == \"\"  ) {\r\n                displayAlert(mandatoryFields[i]);\r\n                return false;\r\n             }           \r\n          }\r\n       \r\n          if ( (address.email != \"\") && (find(address.email, \"@\") == \"false\") ) {\r\n             displayAlert(\"invalidEmail\");\r\n             return false;\r\n          }\r\n            \r\n          if (!validateInputLength())\r\n\t\treturn false;\r\n\r\n         return true;\r\n      }\r\n\r\n      function initializeState() {\r\n         checkForErrors();\r\n       \t parent.setContentFrameLoaded(true);\r\n      }\r\n      \r\n      function checkForErrors() {\r\n         if ( defined(parent.getErrorParams()) ) {\r\n            errorCode = parent.getErrorParams();\r\n            displayAlert(errorCode);\r\n         }\r\n      }\r\n      \r\n      function displayAlert(errorField) {\r\n\t   if (errorField == \"nickName\") {\r\n            alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("enterShippingNickNameMsg")) );
      out.write("\");\r\n            document.shippingAddress.nickName.focus();\r\n         } else if (errorField == \"firstName\") {\r\n            alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("enterShippingFirstNameMsg")) );
      out.write("\");\r\n            document.shippingAddress.firstName.focus();\r\n         } else if (errorField == \"lastName\") {\r\n            alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("enterShippingLastNameMsg")) );
      out.write("\");\r\n            document.shippingAddress.lastName.focus();\r\n         } else if (errorField == \"address1\") {\r\n            alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("enterShippingAddressMsg")) );
      out.write("\");\r\n            document.shippingAddress.address1.focus();\r\n         } else if (errorField == \"city\") {\r\n            alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("enterShippingCityMsg")) );
      out.write("\");\r\n            document.shippingAddress.city.focus();\r\n         } else if (errorField == \"country\") {\r\n            alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("enterShippingCountryMsg")) );
      out.write("\");\r\n            document.shippingAddress.country.focus();\r\n         } else if (errorField == \"region\") {\r\n            alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("enterShippingRegionMsg")) );
      out.write("\");\r\n            document.shippingAddress.region.focus();\r\n         } else if (errorField == \"postalCode\") {\r\n            alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("enterShippingPostalCodeMsg")) );
      out.write("\");\r\n            document.shippingAddress.postalCode.focus();\r\n         } else if (errorField == \"phoneNumber\") {\r\n            alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("enterShippingPhoneNumberMsg")) );
      out.write("\");\r\n            document.shippingAddress.phoneNumber.focus();\r\n         } else if (errorField == \"email\") {\r\n            alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("enterShippingEmailMsg")) );
      out.write("\");\r\n            document.shippingAddress.email.focus();\r\n         } else if (errorField == \"invalidEmail\") {\r\n            alertDialog(\"");
      out.print( UIUtil.toJavaScript((String)resources.get("invalidShippingEmailMsg")) );
      // updateShippingAddress saves the form first and then validates the saved model. Only when
      // that passes does it serialize the whole model into the hidden XML field, set the redirect
      // URL and the customer id, and post the form to the address update servlet.
      out.write("\");\r\n            document.shippingAddress.email.focus();\r\n         }\r\n      }  \r\n\r\n\tfunction updateShippingAddress() {\r\n\t\tsavePanelData();\r\n\t\tif (!validatePanelData())\r\n\t\t\treturn;\r\n\t\t\r\n\t\tparent.setContentFrameLoaded(false);\r\n\t\tdocument.shippingAddress.XML.value = parent.convertToXML(model, \"XML\");\r\n\t\tdocument.shippingAddress.URL.value = \"/wcs/tools/order/OrderShippingAddressRedirect.html\";\r\n\t\tdocument.shippingAddress.customerId.value = customerId;\r\n\t\tdocument.shippingAddress.action = \"/webapp/wcs/tools/servlet/CSROrderItemAddressUpdate\";\t\t\t\r\n\t\tdocument.shippingAddress.submit();\r\n\t}\r\n\r\n   </script>\r\n   \r\n</HEAD>\r\n<body ONLOAD=\"initializeState();\" class=\"content\">\r\n<form name=\"shippingAddress\" method=\"post\" action=\"\">\r\n\t<INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"\"> \r\n\t<INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\">\r\n\t<INPUT TYPE='hidden' NAME=\"customerId\" VALUE=\"\">\r\n     <h1>");
      out.print(  resources.get("newShippingAddressTitle") );
      out.write("</h1>\r\n     <table>\r\n     <script>\r\n     ");

	        // The name of the client variable whose escaped fields become the initial values of
	        // the text inputs.
	        String addressVariable = "sAHTML";
		
		// The format is looked up for the full locale string, such as "addressFormats.en_US". If
		// that entry is absent, the "default" format is used instead.
		Hashtable addressFormats = (Hashtable)ResourceDirectory.lookup("order.addressFormats");
		Hashtable addressFormat = (Hashtable)XMLUtil.get(addressFormats, "addressFormats."+locale.toString());
		if ( addressFormat == null ) {
		    	addressFormat = (Hashtable)XMLUtil.get(addressFormats, "addressFormats."+"default");
		}
		// nickName is always mandatory, and each field whose info says required is appended. For
		// example, if only firstName and city are required, the list becomes
		// "nickName,firstName,city".
		String mandatoryFields = "nickName";
		if ( ifAddressFieldRequired(firstNameInfo) )
			mandatoryFields = mandatoryFields + ",firstName";
		if ( ifAddressFieldRequired(lastNameInfo) )
			mandatoryFields = mandatoryFields + ",lastName";
		if ( ifAddressFieldRequired(address1Info) )
			mandatoryFields = mandatoryFields + ",address1"; 
		if ( ifAddressFieldRequired(address2Info) )
			mandatoryFields = mandatoryFields + ",address2";
		if ( ifAddressFieldRequired(cityInfo) )
			mandatoryFields = mandatoryFields + ",city";
		if ( ifAddressFieldRequired(stateInfo) )
			mandatoryFields = mandatoryFields + ",region";
		if ( ifAddressFieldRequired(countryInfo) )
			mandatoryFields = mandatoryFields + ",country";
		if ( ifAddressFieldRequired(postalCodeInfo) )
			mandatoryFields = mandatoryFields + ",postalCode";
		if ( ifAddressFieldRequired(phoneNumber1Info) )
			mandatoryFields = mandatoryFields + ",phoneNumber"; 
		if ( ifAddressFieldRequired(emailInfo) )
			mandatoryFields = mandatoryFields + ",email";

		// Splitting the list back into names lets the loop below check each layout item against
		// it.
		String[] aMF = Util.tokenize(mandatoryFields, ",");
		String mandatorySuffix = "" ;
		String requiredField = "";

		// Each entry of the format table is read as a line named line0, line1 and so on. A table
		// with three entries is therefore read as line0 through line2.
		for (int i=0; i<addressFormat.size(); i++) {
		
		     // A line's elements are a comma-separated list of field names, which sets the order
		     // of the fields on that line.
		     String[] items = Util.tokenize((String)XMLUtil.get(addressFormat, "line"+i+".elements"), ",");
		     
		     
		    // The client counter starts again at zero for every format line, so the pairing into
		    // table rows restarts on each line.
		    out.write("\r\n        var counter = 0;\r\n        ");

              for (int j=0; j<items.length; j++) {
                   // Reset for each item, so one mandatory field does not mark the fields after
                   // it.
                   mandatorySuffix = "";
                   // Layout items space, comma, title and address3 write no input and do not
                   // advance the counter.
                   if ( !items[j].equals("space")  && !items[j].equals("comma")  && !items[j].equals("title") && !items[j].equals("address3") ) {
                   	// When the item appears in the mandatory list, the suffix makes the label
                   	// lookup use the mandatory form of the key, so "city" becomes "cityMandatory".
                   	for ( int k=0; k<aMF.length; k++ ) {
                   		if ( aMF[k].equals(items[j]) ) {
                   			mandatorySuffix = "Mandatory";
                   		}   
                   	}
		
		// Ordinary fields are paired two per row: an even counter opens a row and an odd counter
		// closes it. With firstName then lastName, counter 0 opens the row before firstName,
		// counter 1 closes it after lastName, and the counter reaches 2. address1, address2, email
		// and phoneNumber manage their own rows instead.
		out.write("\r\n              if ( (counter%2 == 0) && (\"");
      out.print(items[j]);
      out.write("\" != \"address1\") && (\"");
      out.print(items[j]);
      out.write("\" != \"address2\") && (\"");
      out.print(items[j]);
      out.write("\" != \"email\") && (\"");
      out.print(items[j]);
      out.write("\" != \"phoneNumber\") )\r\n                 document.writeln(\"<TR>\");\r\n               \r\n              if ( \"");
      out.print(items[j]);
      // address1 opens a full-width cell labelled with the "streetAddress" key (or
      // "streetAddressMandatory"), and address2 closes that cell and row, so the two stay stacked
      // in one cell.
      out.write("\" == \"address1\" ) {\r\n                 document.writeln('<TR><TD  valign=\"top\" align=\"left\" colspan=2>');\r\n                 document.writeln('");
      out.print( UIUtil.toJavaScript((String)resources.get("streetAddress"+mandatorySuffix)) );
      out.write("<BR>');\r\n                 document.writeln('<input type=\"text\" name=\"");
      out.print(items[j]);
      out.write("\" value=\"' + ");
      // This prints a JavaScript expression such as sAHTML.city, so the browser joins the escaped
      // model value into the input's value attribute.
      out.print( addressVariable + "." + items[j] );
      out.write(" + '\" size=50 maxlength=50 onChange=\"validateInputLengthOnChange(document.shippingAddress.");
      out.print(items[j]);
      out.write(", 50);\"><BR>');\r\n              } else if ( \"");
      out.print(items[j]);
      out.write("\" == \"address2\" ) {\r\n                 document.writeln('<input type=\"text\" name=\"");
      out.print(items[j]);
      out.write("\" value=\"' + ");
      out.print( addressVariable + "." + items[j] );
      out.write(" + '\" size=50 maxlength=50 onChange=\"validateInputLengthOnChange(document.shippingAddress.");
      out.print(items[j]);
      out.write(", 50);\">');\r\n                 document.writeln('</TD></TR>');\r\n              } else if ( \"");
      out.print(items[j]);
      // The phone number takes a whole row of its own, with input length capped at 32.
      out.write("\" == \"phoneNumber\" ) {\r\n                 document.writeln('<TR><TD  valign=\"top\" align=\"left\">');\r\n                 document.writeln('");
      out.print( UIUtil.toJavaScript((String)resources.get(items[j]+""+mandatorySuffix)) );
      out.write("<BR>');\r\n                 document.writeln('<input type=\"text\" name=\"");
      out.print(items[j]);
      out.write("\" value=\"' + ");
      out.print( addressVariable + "." + items[j] );
      out.write(" + '\" size=32 maxlength=32 onChange=\"validateInputLengthOnChange(document.shippingAddress.");
      out.print(items[j]);
      out.write(", 32);\">');              \r\n                 document.writeln('</TD></TR>');\r\n              } else if ( \"");
      out.print(items[j]);
      // The postal code shares a paired row; its box is 35 wide but accepts up to 40 characters,
      // the same limit its change handler checks.
      out.write("\" == \"postalCode\" ) {\r\n                 document.writeln('<TD  valign=\"top\" align=\"left\">');\r\n                 document.writeln('");
      out.print( UIUtil.toJavaScript((String)resources.get(items[j]+""+mandatorySuffix)) );
      out.write("<BR>');\r\n                 document.writeln('<input type=\"text\" name=\"");
      out.print(items[j]);
      out.write("\" value=\"' + ");
      out.print( addressVariable + "." + items[j] );
      out.write(" + '\" size=35 maxlength=40 onChange=\"validateInputLengthOnChange(document.shippingAddress.");
      out.print(items[j]);
      out.write(", 40);\">');              \r\n                 document.writeln('</TD>');\r\n              } else if ( \"");
      out.print(items[j]);
      // The country is a select that starts on an empty option, followed by one option per country
      // row.
      out.write("\" == \"country\" ) {\r\n                 document.writeln('<TD  valign=\"top\" align=\"left\">');\r\n                 document.writeln('");
      out.print( UIUtil.toJavaScript((String)resources.get(items[j]+""+mandatorySuffix)) );
      out.write("<BR>');\r\n                 document.writeln('<select name=\"");
      out.print(items[j]);
      out.write("\">');\r\n                 document.writeln('<option value=\"\" selected></option>');\r\n                 ");
 // Runs on the server, so the option list is fixed in the page at render time.
 for ( int l=0; l<countryList.length; l++ ) { 
      out.write(" \r\n                    document.writeln(\"<option value='");
      // The option value is HTML-escaped, while the visible text prints the same string as it
      // stands.
      out.print( UIUtil.toHTML(countryList[l][1]) );
      out.write("'>");
      out.print( countryList[l][1] );
      out.write("</option>\");\r\n                 ");
 } 
      // Any other field gets a cell with a 128-character input whose label key is the field name
      // plus the mandatory suffix.
      out.write("\r\n                 document.writeln('</select>');\r\n                 document.writeln('</TD>');   \r\n              } else {\r\n                 document.writeln('<TD  valign=\"top\" align=\"left\">');\r\n                 document.writeln('");
      out.print( UIUtil.toJavaScript((String)resources.get(items[j]+""+mandatorySuffix)) );
      out.write("<BR>');\r\n                 document.writeln('<input type=\"text\" name=\"");
      out.print(items[j]);
      out.write("\" value=\"' + ");
      out.print( addressVariable + "." + items[j] );
      out.write(" + '\" size=35 maxlength=128 onChange=\"validateInputLengthOnChange(document.shippingAddress.");
      out.print(items[j]);
      // Closes the row after the second field of a pair, then advances the counter for the next
      // item on this line.
      out.write(", 128);\">');              \r\n                 document.writeln('</TD>');\r\n              }\r\n              \r\n              if ( (counter%2 != 0) && (\"");
      out.print(items[j]);
      out.write("\" != \"address1\") && (\"");
      out.print(items[j]);
      out.write("\" != \"address2\") && (\"");
      out.print(items[j]);
      out.write("\" != \"email\") && (\"");
      out.print(items[j]);
      out.write("\" != \"phoneNumber\") )\r\n                 document.writeln('</TR>');\r\n                 \r\n              counter++;\r\n           ");

                   }    
              }
       }
       
      // Email is always added after all format lines as a full-width row with a 256-character
      // limit. Its label uses the plain "email" key whatever the mandatory list says.
      out.write("\r\n     \r\n     //add email address\r\n     document.writeln('<TR><TD  valign=\"top\" align=\"left\" colspan=2>');\r\n\r\n     document.writeln('");
      out.print( UIUtil.toJavaScript((String)resources.get("email")) );
      out.write("<BR>');\r\n     document.writeln('<input type=\"text\" name=\"email\" value=\"' + ");
      out.print( addressVariable + ".email" );
      out.write(" + '\" size=50 maxlength=256 onChange=\"validateInputLengthOnChange(document.shippingAddress.email, 256);\">');              \r\n     document.writeln('</TD></TR>');\r\n\r\n     updateEntry(address, \"mandatoryFields\", \"");
      // Stores the server-built list in the client address, where validatePanelData splits it on
      // commas to find the empty required fields.
      out.print( mandatoryFields );
      out.write("\");\r\n     </script>\r\n     </table>\r\n\r\n</form>  \r\n\r\n");
} catch (Exception e) {
// The exception goes to standard output and its text into the page, and rendering carries on with
// the closing tags below.
System.out.println("Exception ");
e.printStackTrace();
out.println(e);
}
      // Written after the inner try, so the body and HTML end tags appear even when building the
      // form failed.
      out.write("\r\n</body>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Clears any partly written output before the page context handles the error, so a
      // half-built page is not mixed with the error response.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	  while(!_jspx_iter_stack.empty()){
		((Tag)_jspx_iter_stack.pop()).release();
	  }
      // Runs on every path out of the service method and returns the page context to the factory
      // that created it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
