/*
 * Builds an order-management page where a user enters a new billing address for an order's
 * customer. The server side reads the request's locale, localized messages, per-field address
 * attributes and the country list. It then writes HTML plus client-side script that draws the form
 * according to a locale-specific address format. The script keeps an Address object in a shared
 * client model and checks required fields and lengths. On submit it posts the model as XML to an
 * address-add servlet and names a redirect target. The set of required fields is worked out here
 * on the server and handed to the script as a comma-separated string.
 */
package org.apache.jsp;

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

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

@SuppressWarnings("all")
public class _OrderNewBillingAddress extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

  static final String fHeader = "";

  /* Decide if address field is required (Mandatory fields)*/
    
  public boolean ifAddressFieldRequired(Hashtable attribute ){
        // Returns true only when the table holds a Boolean true under "Required". A null table, a
        // missing key or a Boolean false gives false. Any exception inside the try block also
        // gives false, for example a String "true" stored under "Required", which fails the cast.
        // So {Required=TRUE} gives true, and {Required="true"} gives false.
        try{
            if(null == attribute ) return false ;
            if(null == attribute.get("Required")) return false ;
            if(((Boolean)attribute.get("Required")).booleanValue()) return true ;
        
        }catch (Exception ex){ 
            return false ;
    }        
            return false ;
    }
	
	/**
	 * Shared by every request to this page class, so the init hook runs at most once per loaded
	 * class rather than once per request.
	 */
	private static boolean _jspx_inited = false;
	
	public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }
	
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
	
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;
		Object page = this;
		Stack _jspx_tagstack_c = new Stack();


		try {
			// Checked twice. A thread that waited on the lock while another thread ran the init
			// sees the flag already set and does not run _jspx_init again.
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
			// Asks for no error page URL, no HTTP session, an 8192-byte output buffer and
			// auto-flush. Output written through out is therefore held in the buffer until it
			// fills or the page ends.
			pageContext = _jspxFactory.getPageContext(this, request, response,
						"", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

			// Static template text. The runs of blank lines only add whitespace to the page.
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
			out.write("<!--\r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of Northwind\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright Northwind Corp. 2000, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with Northwind Corp.\r\n" +
"//*\r\n" +
"//*--------------------------------------------------------------------->\r\n" +
"\r\n");
			out.write("\r\n");
			out.write("\r\n");
			// Declares UTF-8 while the output is still held in the page buffer. This replaces the
			// ISO-8859-1 type set above, so localized text can be sent.
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n" +
"\r\n" +
"");

	response.setHeader("Pragma", "No-cache");

			out.write("\r\n");

    response.setDateHeader("Expires", 0);

			out.write("\r\n");

    response.setHeader("Cache-Control", "no-cache");

			out.write("\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"");
 Locale jLocale = null; 
			out.write("\r\n" +
"\r\n" +
"\r\n");

try
{

    // The request must carry a CommandContext attribute. If it does not, the next line throws, and
    // the catch near the end prints the exception into the page in place of the form.
    CommandContext commandContext = (CommandContext)((ServletRequest)request).getAttribute("CommandContext");
 jLocale = commandContext.getLocale(); 
 
    // Localized message table used for the title, labels and every alert text below. A key with no
    // entry yields null, which is then passed to the escaping helpers.
    Hashtable messages = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", jLocale);
		OptoolsRegisterDataBean orderdata = new OptoolsRegisterDataBean();

    JSPHelper		jsphelper = new JSPHelper(request);
    String		guestUserId = jsphelper.getParameter("profileType");
    UserRegistrationDataBean	userRegBean = new UserRegistrationDataBean();
    // Activating the bean fills it for this request. Its *URL getters below then supply the field
    // names used as keys into the address attribute table.
    com.ibm.commerce.beans.DataBeanManager.activate(userRegBean, request);
    
    ResourceBundleDataBean rbdb = new ResourceBundleDataBean();
    // Loads the address property file for the current locale. Locale.toString is appended to the
    // prefix, so Locale.US gives "Address_en_US".
    rbdb.setPropertyFileName( "Address_" + jLocale );
    com.ibm.commerce.beans.DataBeanManager.activate(rbdb, request);
    
    // Maps each field name to its own Hashtable of settings. A "Required" entry there decides
    // whether the field is mandatory.
    Hashtable attributes=rbdb.getPropertyHashtable();
    

    // To save the list of errormessages
    ErrorDataBean errordb = new ErrorDataBean();
    com.ibm.commerce.beans.DataBeanManager.activate(errordb, request);
    
    CountryListDataBean countrydb = new CountryListDataBean(); 
    com.ibm.commerce.beans.DataBeanManager.activate(countrydb, request);
    // Each row is one country. Only column 1 is used below, as both the option value and its
    // label.
    String[][] countryValuesTable =countrydb.getCountryList();

    userRegBean.getNickNameURL();
    // Each getter gives the key under which that field's settings sit in the attributes table.
    String firstNameURL = userRegBean.getFirstNameURL();
    String lastNameURL = userRegBean.getLastNameURL();
    String address1URL = userRegBean.getAddress1URL();
    String address2URL = userRegBean.getAddress2URL();
    String cityURL = userRegBean.getCityURL();
    String stateURL = userRegBean.getStateURL();
    String countryURL = userRegBean.getCountryURL();
    String zipCodeURL = userRegBean.getZipCodeURL();
    String phone1URL = userRegBean.getPhone1URL();
    String email1URL = userRegBean.getEmail1URL();
    
    // These stay null when no attribute table was found. ifAddressFieldRequired then returns false
    // for each of them, so only nickName ends up mandatory.
    Hashtable firstNameHashtable  = null;
    Hashtable lastNameHashtable   = null;
    Hashtable address1Hashtable   = null;
    Hashtable address2Hashtable   = null;
    Hashtable cityHashtable       = null;
    Hashtable stateHashtable      = null;
    Hashtable countryHashtable    = null;
    Hashtable zipCodeHashtable    = null;
    Hashtable phone1Hashtable     = null;
    Hashtable email1Hashtable     = null;
    
    if(attributes != null ) {
    	firstNameHashtable = (Hashtable)attributes.get(firstNameURL);
      lastNameHashtable = (Hashtable)attributes.get(lastNameURL);
      address1Hashtable = (Hashtable)attributes.get(address1URL);
      address2Hashtable = (Hashtable)attributes.get(address2URL);
      cityHashtable     = (Hashtable)attributes.get(cityURL);
      stateHashtable    = (Hashtable)attributes.get(stateURL);
      countryHashtable  = (Hashtable)attributes.get(countryURL);
      zipCodeHashtable  = (Hashtable)attributes.get(zipCodeURL);
      phone1Hashtable   = (Hashtable)attributes.get(phone1URL);
      email1Hashtable   = (Hashtable)attributes.get(email1URL);
    }

			out.write("\r\n\r\n" +
"<HTML>\r\n" +
"<HEAD>\r\n" +
"\t<link rel=stylesheet href=\"");
			// Stylesheet chosen for the locale.
			out.print(UIUtil.getCSSFile(jLocale));
			out.write("\" type=\"text/css\">\r\n" +
"\t\r\n" +
"   <TITLE>");
			// Escaped for HTML so that markup characters in the message show as text.
			out.print(UIUtil.toHTML((String)messages.get("newBillingAddressTitle")));
			// Client script follows. address is a new Address placed in the shared model, and
			// sAHTML refers to the same object, so its quote replacement changes address too.
			// updateBillingAddress saves the form into address, validates it, then fills the
			// hidden fields and posts. validatePanelData reads address.mandatoryFields, which is
			// set only by the updateEntry call at the end of the form script. The length limits
			// checked in validateInputLength match the maxlength values written into the form
			// fields further down.
			out.write("</TITLE>\r\n" +
"   \t<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n" +
"   \t<script src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></script>\r\n" +
"   \t<script src=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></script>\r\n" +
"   \t<script language=\"javascript\">\r\n" +
"\r\n" +
"     \tvar model = top.getModel(1);\r\n" +
"\tvar order = model[\"order\"];\r\n" +
"\r\n" +
"     \tvar customerId = order[\"customerId\"];\r\n" +
"\r\n" +
"     \tvar address = new Address();\r\n" +
"\tmodel[\"address\"] = address;\r\n" +
"     \tvar sAHTML = address;      \r\n" +
" \r\n" +
"\tsAHTML.nickName = sAHTML.nickName.replace(/\\\"/g, \"&quot;\");\r\n" +
"\tsAHTML.firstName = sAHTML.firstName.replace(/\\\"/g, \"&quot;\");\r\n" +
"      sAHTML.lastName = sAHTML.lastName.replace(/\\\"/g, \"&quot;\");\r\n" +
"      sAHTML.address1 = sAHTML.address1.replace(/\\\"/g, \"&quot;\");\r\n" +
"      sAHTML.address2 = sAHTML.address2.replace(/\\\"/g, \"&quot;\");\r\n" +
"      sAHTML.city = sAHTML.city.replace(/\\\"/g, \"&quot;\");\r\n" +
"      sAHTML.region = sAHTML.region.replace(/\\\"/g, \"&quot;\");\r\n" +
"      sAHTML.country = sAHTML.country.replace(/\\\"/g, \"&quot;\");\r\n" +
"      sAHTML.postalCode = sAHTML.postalCode.replace(/\\\"/g, \"&quot;\");\r\n" +
"      sAHTML.phoneNumber = sAHTML.phoneNumber.replace(/\\\"/g, \"&quot;\");\r\n" +
"      sAHTML.email = sAHTML.email.replace(/\\\"/g, \"&quot;\");\r\n" +
"\r\n" +
"\r\n" +
"      /****************************************************************************\r\n" +
"      * Save all required state information.\r\n" +
"      * return - always returns TRUE\r\n" +
"      ****************************************************************************/\r\n" +
"      function savePanelData()\r\n" +
"      { \r\n" +
"        var billAddrForm       = document.billingAddress;\r\n" +
"\r\n" +
"        // Save billing address\r\n" +
"        updateEntry(address, \"nickName\", billAddrForm.nickName.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n" +
"        updateEntry(address, \"firstName\", billAddrForm.firstName.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n" +
"        updateEntry(address, \"lastName\",  billAddrForm.lastName.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n" +
"        updateEntry(address, \"address1\",  billAddrForm.address1.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n" +
"        updateEntry(address, \"address2\",  billAddrForm.address2.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n" +
"\r\n" +
"        updateEntry(address, \"city\",   billAddrForm.city.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n" +
"        updateEntry(address, \"region\", billAddrForm.region.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n" +
"        updateEntry(address, \"country\",billAddrForm.country.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n" +
"        updateEntry(address, \"postalCode\", billAddrForm.postalCode.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n" +
"\r\n" +
"        updateEntry(address, \"phoneNumber\", billAddrForm.phoneNumber.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n" +
"        updateEntry(address, \"email\",       billAddrForm.email.value.replace(/(\\s+~$|^\\s+)/g, \"\"));\r\n" +
"        updateEntry(address, \"addrType\", \"SB\");\r\n" +
"\t\r\n" +
"\tparent.put(\"order\", order);\r\n" +
"\tparent.put(\"address\", address);\r\n" +
"        return(true);\r\n" +
"\r\n" +
"      }// END savePanelData\r\n" +
"\r\n" +
"      function isValidLength(fieldName, maxLen) {\r\n" +
"         if (fieldName.value != \"\") {\r\n" +
"            if (!isValidUTF8length(fieldName.value, maxLen)) {\r\n" +
"               alertDialog(\"");
			// Escaped for a double-quoted script string, so quotes or line breaks in the message
			// cannot end the literal.
			out.print(UIUtil.toJavaScript((String)messages.get("inputFieldMax")));
			out.write("\");\r\n" +
"               fieldName.select();\r\n" +
"               return false;\r\n" +
"            }\r\n" +
"         }\r\n" +
"         return true;\r\n" +
"      }\r\n" +
"\r\n" +
"      function validateInputLength() {\r\n" +
"\t   if (!isValidLength(document.billingAddress.nickName, 254))\r\n" +
"         \treturn false;\r\n" +
"         if (!isValidLength(document.billingAddress.firstName, 128))\r\n" +
"         \treturn false;\r\n" +
"         if (!isValidLength(document.billingAddress.lastName, 128))\r\n" +
"         \treturn false;\r\n" +
"         if (!isValidLength(document.billingAddress.address1, 50))\r\n" +
"         \treturn false;\r\n" +
"         if (!isValidLength(document.billingAddress.address2, 50))\r\n" +
"         \treturn false;\r\n" +
"         if (!isValidLength(document.billingAddress.city, 128))\r\n" +
"         \treturn false;\r\n" +
"         if (!isValidLength(document.billingAddress.country, 128))\r\n" +
"         \treturn false;\r\n" +
"         if (!isValidLength(document.billingAddress.region, 128))\r\n" +
"         \treturn false;\r\n" +
"         if (!isValidLength(document.billingAddress.postalCode, 40))\r\n" +
"         \treturn false;\r\n" +
"         if (!isValidLength(document.billingAddress.phoneNumber, 32))\r\n" +
"         \treturn false;\r\n" +
"         if (!isValidLength(document.billingAddress.email, 256))\r\n" +
"         \treturn false;\r\n" +
"         \t\r\n" +
"         return true;\r\n" +
"      }\r\n" +
"\r\n" +
"      function validateInputLengthOnChange(fieldName, maxLen) {\r\n" +
"         isValidLength(fieldName, maxLen);\r\n" +
"      }\r\n" +
"\r\n" +
"      function validatePanelData() {    \r\n" +
"\r\n" +
"          mandatoryFields = address.mandatoryFields.split(\",\");\r\n" +
"          for (var i=0; i<mandatoryFields.length; i++) {\r\n" +
"             if ( address[mandatoryFields[i]] == \"\"  ) {\r\n" +
"                displayAlert(mandatoryFields[i]);\r\n" +
"                return false;\r\n" +
"             }           \r\n" +
"          }\r\n" +
"       \r\n" +
"          if ( (address.email != \"\") && (find(address.email, \"@\") == \"false\") ) {\r\n" +
"             displayAlert(\"invalidEmail\");\r\n" +
"             return false;\r\n" +
"          }\r\n" +
"            \r\n" +
"          if (!validateInputLength())\r\n" +
"\t\treturn false;\r\n" +
"\r\n" +
"         return true;\r\n" +
"      }\r\n" +
"\r\n" +
"      function initializeState() {\r\n" +
"         checkForErrors();\r\n" +
"       \t parent.setContentFrameLoaded(true);\r\n" +
"      }\r\n" +
"      \r\n" +
"      function checkForErrors() {\r\n" +
"         if ( defined(parent.getErrorParams()) ) {\r\n" +
"            errorCode = parent.getErrorParams();\r\n" +
"            displayAlert(errorCode);\r\n" +
"         }\r\n" +
"      }\r\n" +
"      \r\n" +
"      function displayAlert(errorField) {\r\n" +
"\t   if (errorField == \"nickName\") {\r\n" +
"            alertDialog(\"");
			// Each branch shows the message for one field and moves focus to it. errorField is
			// either a name from mandatoryFields, "invalidEmail", or an error code handed back by
			// the parent frame.
			out.print(UIUtil.toJavaScript((String)messages.get("enterBillingNickNameMsg")));
			out.write("\");\r\n" +
"            document.billingAddress.nickName.focus();\r\n" +
"         } else if (errorField == \"firstName\") {\r\n" +
"            alertDialog(\"");
			out.print(UIUtil.toJavaScript((String)messages.get("enterBillingFirstNameMsg")));
			out.write("\");\r\n" +
"            document.billingAddress.firstName.focus();\r\n" +
"         } else if (errorField == \"lastName\") {\r\n" +
"            alertDialog(\"");
			out.print(UIUtil.toJavaScript((String)messages.get("enterBillingLastNameMsg")));
			out.write("\");\r\n" +
"            document.billingAddress.lastName.focus();\r\n" +
"         } else if (errorField == \"address1\") {\r\n" +
"            alertDialog(\"");
			out.print(UIUtil.toJavaScript((String)messages.get("enterBillingAddressMsg")));
			out.write("\");\r\n" +
"            document.billingAddress.address1.focus();\r\n" +
"         } else if (errorField == \"city\") {\r\n" +
"            alertDialog(\"");
			out.print(UIUtil.toJavaScript((String)messages.get("enterBillingCityMsg")));
			out.write("\");\r\n" +
"            document.billingAddress.city.focus();\r\n" +
"         } else if (errorField == \"country\") {\r\n" +
"            alertDialog(\"");
			out.print(UIUtil.toJavaScript((String)messages.get("enterBillingCountryMsg")));
			out.write("\");\r\n" +
"            document.billingAddress.country.focus();\r\n" +
"         } else if (errorField == \"region\") {\r\n" +
"            alertDialog(\"");
			out.print(UIUtil.toJavaScript((String)messages.get("enterBillingRegionMsg")));
			out.write("\");\r\n" +
"            document.billingAddress.region.focus();\r\n" +
"         } else if (errorField == \"postalCode\") {\r\n" +
"            alertDialog(\"");
			out.print(UIUtil.toJavaScript((String)messages.get("enterBillingPostalCodeMsg")));
			out.write("\");\r\n" +
"            document.billingAddress.postalCode.focus();\r\n" +
"         } else if (errorField == \"phoneNumber\") {\r\n" +
"            alertDialog(\"");
			out.print(UIUtil.toJavaScript((String)messages.get("enterBillingPhoneNumberMsg")));
			out.write("\");\r\n" +
"            document.billingAddress.phoneNumber.focus();\r\n" +
"         } else if (errorField == \"email\") {\r\n" +
"            alertDialog(\"");
			out.print(UIUtil.toJavaScript((String)messages.get("enterBillingEmailMsg")));
			out.write("\");\r\n" +
"            document.billingAddress.email.focus();\r\n" +
"         } else if (errorField == \"invalidEmail\") {\r\n" +
"            alertDialog(\"");
			out.print(UIUtil.toJavaScript((String)messages.get("invalidBillingEmailMsg")));
			out.write("\");\r\n" +
"            document.billingAddress.email.focus();\r\n" +
"         }\r\n" +
"      }  \r\n" +
"\r\n" +
"\tfunction updateBillingAddress() {\r\n" +
"\t\tsavePanelData();\r\n" +
"\t\tif (!validatePanelData())\r\n" +
"\t\t\treturn;\r\n" +
"\t\t\t\r\n" +
"\t      \tparent.setContentFrameLoaded(false);\r\n" +
"\t\tdocument.billingAddress.XML.value = parent.convertToXML(model, \"XML\");\r\n" +
"\t\tdocument.billingAddress.URL.value = \"/webapp/wcs/tools/servlet/OrderNewBillingAddressRedirect\";\r\n" +
"\t\tdocument.billingAddress.customerId.value = customerId;\r\n" +
"\t\t\r\n" +
"\t\tdocument.billingAddress.action = \"/webapp/wcs/tools/servlet/CSRCustomerAddressAdd\";\r\n" +
"\r\n" +
"\t\tdocument.billingAddress.submit();\t\t\r\n" +
"\t}\r\n" +
"\r\n" +
"\tfunction debugAlert(msg) {\r\n" +
"//\t\t// alert(\"DEBUG: \" + msg);\r\n" +
"\t}\r\n" +
"\r\n" +
"   </script>\r\n" +
"   \r\n" +
"</HEAD>\r\n" +
"<body ONLOAD=\"initializeState();\" class=\"content\">\r\n" +
"<form name=\"billingAddress\" method=\"post\" action=\"\">\r\n" +
"\t<INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"\"> \r\n" +
"\t<INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\">\r\n" +
"\t<INPUT TYPE='hidden' NAME=\"customerId\" VALUE=\"\">\r\n" +
"     <h1>");
			// Same title as the window, repeated as the page heading.
			out.print(UIUtil.toHTML((String)messages.get("newBillingAddressTitle")));
			out.write("</h1>\r\n" +
"     <table>\r\n" +
"     <script>\r\n" +
"     ");

        // The name of the client-side variable whose values had double quotes turned into &quot;,
        // so they can be placed inside value="..." attributes.
        String formvar = "sAHTML" ;
    
        // Picks the address layout for the locale, for example "addressFormats.en_US". When no
        // such entry exists it falls back to "addressFormats.default". If neither exists, the loop
        // below fails and the exception is printed into the page.
        Hashtable addrFormats = (Hashtable)ResourceDirectory.lookup("order.addressFormats");
        Hashtable addrFormat = (Hashtable)XMLUtil.get(addrFormats, "addressFormats."+jLocale.toString());
        if ( addrFormat == null ) {
          addrFormat = (Hashtable)XMLUtil.get(addrFormats, "addressFormats.default");
        }
        
        // nickName is always required. The others are appended when their settings mark them
        // Required, using the client field names, so state maps to region, zipCode to postalCode,
        // phone1 to phoneNumber and email1 to email. If only firstName and city are required, the
        // result is "nickName,firstName,city".
        String mandatoryFields = "nickName";
        //build required field group
        if(ifAddressFieldRequired(firstNameHashtable))
            mandatoryFields +=",firstName";
        if(ifAddressFieldRequired(lastNameHashtable))
            mandatoryFields +=",lastName";
        if(ifAddressFieldRequired(address1Hashtable))
            mandatoryFields +=",address1";
        if(ifAddressFieldRequired(address2Hashtable))
            mandatoryFields +=",address2";
        if(ifAddressFieldRequired(cityHashtable))
            mandatoryFields +=",city";
        if(ifAddressFieldRequired(stateHashtable))
            mandatoryFields +=",region";
        if(ifAddressFieldRequired(countryHashtable))
            mandatoryFields +=",country";
        if(ifAddressFieldRequired(zipCodeHashtable))
            mandatoryFields +=",postalCode";
        if(ifAddressFieldRequired(phone1Hashtable))
            mandatoryFields +=",phoneNumber";
        if(ifAddressFieldRequired(email1Hashtable))
            mandatoryFields +=",email";
        
        // tokenize the elements
        String [] mandatoryFieldGroup = Util.tokenize(mandatoryFields, ",");
        
        String mandField = "";
        // Relies on the format table's entries being named line0 through lineN-1, where N is the
        // table's size. Each entry gives a comma-separated list of the elements on one line of the
        // layout.
        for ( int c=0; c < addrFormat.size(); c++ ) {
          String [] lineElements = Util.tokenize((String)XMLUtil.get(addrFormat, "line"+c+".elements"), ",");

			out.write("\r\n" +
"        var counter = 0;\r\n" +
"        ");

          // The emitted client counter is reset for each layout line. Elements named space, comma,
          // title or address3 produce no field.
          for ( int d=0; d < lineElements.length; d++ ) {
            // Reset for each element. It becomes "Mandatory" when the element is in the required
            // group, and that suffix selects the label key with a required marker. For example,
            // city gives the key "cityMandatory" instead of "city".
            mandField = "";
            if ( lineElements[d].equals("space") || lineElements[d].equals("comma") ||
                 lineElements[d].equals("title") ) {
          
				// do nothing
                    
            } else if ( lineElements[d].equals("address3") ) {          
				// do nothing
            } else {
            
            //get add * for required field
              for(int i=0;i<mandatoryFieldGroup.length;i++)
                  if(mandatoryFieldGroup[i].equals(lineElements[d]))
                      mandField = "Mandatory";
            
				out.write("\r\n" +
"              if ( (counter%2 == 0) && (\"");
				out.print(lineElements[d]);
				out.write("\" != \"address1\") && (\"");
				out.print(lineElements[d]);
				out.write("\" != \"address2\") && (\"");
				out.print(lineElements[d]);
				out.write("\" != \"email\") && (\"");
				out.print(lineElements[d]);
				out.write("\" != \"phoneNumber\") )\r\n" +
"                 document.writeln(\"<TR>\");\r\n" +
"               \r\n" +
"              if ( \"");
				out.print(lineElements[d]);
				out.write("\" == \"address1\" ) {\r\n" +
"                 document.writeln('<TR><TD  valign=\"top\" align=\"left\" colspan=2>');\r\n" +
"                 document.writeln('");
				// The street address uses the key streetAddress, plus the Mandatory suffix when
				// required, rather than its own field name.
				out.print(UIUtil.toJavaScript((String)messages.get("streetAddress"+mandField)));
				out.write("<BR>');\r\n" +
"                 document.writeln('<input type=\"text\" name=\"");
				out.print(lineElements[d]);
				out.write("\" value=\"' + ");
				// Prints, for example, "sAHTML.address1" into the script. The client then inserts
				// the saved value with double quotes already turned into &quot;, so a quote cannot
				// end the value attribute.
				out.print(formvar+"."+lineElements[d]);
				out.write(" + '\" size=50 maxlength=50 onChange=\"validateInputLengthOnChange(document.billingAddress.");
				out.print(lineElements[d]);
				out.write(", 50);\"><BR>');\r\n" +
"              } else if ( \"");
				out.print(lineElements[d]);
				// address1 leaves its cell and row open, and this branch closes them. So address2
				// is expected to follow address1 in the layout.
				out.write("\" == \"address2\" ) {\r\n" +
"                 document.writeln('<input type=\"text\" name=\"");
				out.print(lineElements[d]);
				out.write("\" value=\"' + ");
				out.print(formvar+"."+lineElements[d]);
				out.write(" + '\" size=50 maxlength=50 onChange=\"validateInputLengthOnChange(document.billingAddress.");
				out.print(lineElements[d]);
				out.write(", 50);\">');\r\n" +
"                 document.writeln('</TD></TR>');\r\n" +
"              } else if ( \"");
				out.print(lineElements[d]);
				// Phone takes a row of its own, limited to 32 characters, matching
				// validateInputLength.
				out.write("\" == \"phoneNumber\" ) {\r\n" +
"                 document.writeln('<TR><TD  valign=\"top\" align=\"left\">');\r\n" +
"                 document.writeln('");
				out.print(UIUtil.toJavaScript((String)messages.get(lineElements[d]+mandField)));
				out.write("<BR>');\r\n" +
"                 document.writeln('<input type=\"text\" name=\"");
				out.print(lineElements[d]);
				out.write("\" value=\"' + ");
				out.print(formvar+"."+lineElements[d]);
				out.write(" + '\" size=32 maxlength=32 onChange=\"validateInputLengthOnChange(document.billingAddress.");
				out.print(lineElements[d]);
				out.write(", 32);\">');              \r\n" +
"                 document.writeln('</TD></TR>');\r\n" +
"              } else if ( \"");
				out.print(lineElements[d]);
				// Postal code allows 40 characters in a 35-wide box.
				out.write("\" == \"postalCode\" ) {\r\n" +
"                 document.writeln('<TD  valign=\"top\" align=\"left\">');\r\n" +
"                 document.writeln('");
				out.print(UIUtil.toJavaScript((String)messages.get(lineElements[d]+mandField)));
				out.write("<BR>');\r\n" +
"                 document.writeln('<input type=\"text\" name=\"");
				out.print(lineElements[d]);
				out.write("\" value=\"' + ");
				out.print(formvar+"."+lineElements[d]);
				out.write(" + '\" size=35 maxlength=40 onChange=\"validateInputLengthOnChange(document.billingAddress.");
				out.print(lineElements[d]);
				out.write(", 40);\">');              \r\n" +
"                 document.writeln('</TD>');\r\n" +
"              } else if ( \"");
				out.print(lineElements[d]);
				// Country is a drop-down with an empty first option, so nothing is chosen by
				// default.
				out.write("\" == \"country\" ) {\r\n" +
"                 document.writeln('<TD  valign=\"top\" align=\"left\">');\r\n" +
"                 document.writeln('");
				out.print(UIUtil.toJavaScript((String)messages.get(lineElements[d]+mandField)));
				out.write("<BR>');\r\n" +
"                 document.writeln('<select name=\"");
				out.print(lineElements[d]);
				out.write("\">');\r\n" +
"                 document.writeln('<option value=\"\" selected></option>');\r\n" +
"                 ");

                 // Writes one option for each row of the country list, in list order.
                 for( int i=0;i<countryValuesTable.length;i++){

				out.write(" \r\n" +
"                    document.writeln(\"<option value='");
				// Escaped for HTML first and then for a script string, because the text sits
				// inside markup that the script writes out.
				out.print(UIUtil.toJavaScript(UIUtil.toHTML(countryValuesTable[i][1])));
				out.write("'>");
				out.print(UIUtil.toJavaScript(UIUtil.toHTML(countryValuesTable[i][1])));
				out.write("</option>\");\r\n" +
"                 ");
}

				out.write("\r\n" +
"                 document.writeln('</select>');\r\n" +
"                 document.writeln('</TD>');                 \r\n" +
"              } else {\r\n" +
"                 document.writeln('<TD  valign=\"top\" align=\"left\">');\r\n" +
"                 document.writeln('");
				// Any other field, such as firstName, city or region, gets a text box limited to
				// 128 characters.
				out.print(UIUtil.toJavaScript((String)messages.get(lineElements[d]+mandField)));
				out.write("<BR>');\r\n" +
"                 document.writeln('<input type=\"text\" name=\"");
				out.print(lineElements[d]);
				out.write("\" value=\"' + ");
				out.print(formvar+"."+lineElements[d]);
				out.write(" + '\" size=35 maxlength=128 onChange=\"validateInputLengthOnChange(document.billingAddress.");
				out.print(lineElements[d]);
				out.write(", 128);\">');              \r\n" +
"                 document.writeln('</TD>');\r\n" +
"              }\r\n" +
"              \r\n" +
"              if ( (counter%2 != 0) && (\"");
				// Closes the row on an odd counter, pairing this field with the one opened before
				// it. The counter is then incremented, so the next field starts or ends the next
				// pair.
				out.print(lineElements[d]);
				out.write("\" != \"address1\") && (\"");
				out.print(lineElements[d]);
				out.write("\" != \"address2\") && (\"");
				out.print(lineElements[d]);
				out.write("\" != \"email\") && (\"");
				out.print(lineElements[d]);
				out.write("\" != \"phoneNumber\") )\r\n" +
"                 document.writeln('</TR>');\r\n" +
"                 \r\n" +
"              counter++;\r\n" +
"           ");

            }
          }
        }

			// Email is always added after the layout lines, in its own full-width row with a limit
			// of 256. Its label key "email" never takes the Mandatory suffix.
			out.write("\r\n" +
"     \r\n" +
"     //add email address\r\n" +
"     document.writeln('<TR><TD  valign=\"top\" align=\"left\" colspan=2>');\r\n" +
"\r\n" +
"     document.writeln('");
			out.print(UIUtil.toJavaScript((String)messages.get("email")));
			out.write("<BR>');\r\n" +
"     document.writeln('<input type=\"text\" name=\"email\" value=\"' + ");
			out.print(formvar+".email");
			out.write(" + '\" size=50 maxlength=256 onChange=\"validateInputLengthOnChange(document.billingAddress.email, 256);\">');              \r\n" +
"     document.writeln('</TD></TR>');\r\n" +
"\r\n" +
"     updateEntry(address, \"mandatoryFields\", \"");
			// Hands the required list to the script. validatePanelData splits it on commas and
			// alerts on the first empty field it finds.
			out.print(mandatoryFields);
			out.write("\");\r\n" +
"     </script>\r\n" +
"     </table>\r\n" +
"\r\n" +
"</form>  \r\n" +
"\r\n" +
"");

	}   
	catch (Exception ex)   
	{        
      // Any failure while building the form is logged and printed into the page. The closing body
      // and HTML tags below are still written afterwards.
      System.out.println("Exception ");
			ex.printStackTrace();
			out.println(ex);
    }

			// Written outside the inner try, so it runs whether or not the form part succeeded.
			out.write("\r\n" +
"</body>\r\n" +
"</HTML>\r\n");
		} catch (Throwable t) {
			// Discards any buffered output before handing the error to the page context, so a
			// partial page is not sent along with the error handling.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {

			// Runs on every exit: it releases any tags still on the stack, then returns the page
			// context to the factory.
			while (! _jspx_tagstack_c.empty())
				((Tag)_jspx_tagstack_c.pop()).release();
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}

}
