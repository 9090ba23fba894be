/*
 * Renders the contact panel of a buyer console notebook as HTML with embedded JavaScript.
 * _jspService looks up localized labels and, when a memberId parameter is present, activates a
 * UserRegistrationDataBean for that member. It reads the preferred-communication and
 * best-calling-time option lists from the UserRegistration property bundle. It then writes the
 * form and its script: initializeState fills the fields first from the bean and then from values
 * held by the parent frame, savePanelData copies them back to the parent, and validatePanelData
 * checks the field that matches the chosen contact method. Errors in the page body are printed and
 * the closing tags are still written; other throwables go to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.common.beans.ResourceBundleDataBean;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet for the contact panel; all request work happens in _jspService, and the only shared
 * state is the static init flag.
 */
public class _BuyUserContact extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
{


    static final String fHeader = "";

    /**
     * Static, so it is shared by every instance of the page; it turns true after the first request
     * has run _jspx_init.
     */
    private static boolean _jspx_inited = false;

    /**
     * Holds no setup steps, but _jspService still calls it exactly once before the first page is
     * served.
     */
    public final void _jspx_init()
        throws org.apache.jasper.runtime.JspException
    {
    }

    /**
     * Prepares a value for a double-quoted JavaScript string literal through UIUtil.toJavaScript.
     * A null value is returned as null without reaching the escaper, so the bean getters below can
     * be printed even when a field has no value.
     */
    private static String jsString(String value)
    {
        return value == null ? null : UIUtil.toJavaScript(value);
    }

    /* 
     * Simpe Buyer contact form
     */

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        javax.servlet.jsp.PageContext _jspx_page_context = null;
        // Stack of tag handlers; the finally block pops and releases whatever is on it after every
        // request.
        Stack tags = new Stack();


        try
        {
            // Checks the flag twice, once outside the lock and once inside it, so the common path
            // takes no lock and two concurrent first requests still run _jspx_init only once.
            if (!_jspx_inited)
            {
                synchronized (this)
                {
                    if (!_jspx_inited)
                    {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Gets a page context with no error page, no session (false), an 8192-character buffer
            // and autoflush on; out then writes into that buffer.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();



            out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");

    response.setContentType("text/html;charset=UTF-8");

            out.write("\r\n\r\n");
            // These three headers keep browsers and proxies from caching the panel, so reopening
            // it shows current data. Expires 0 is the epoch, a date that has already passed.
            response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires", 0);
            out.write("\r\n");
            response.setHeader("Cache-Control", "no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");

// Inner try around all data loading and form output. An exception here is only printed, and the
// closing BODY and HTML tags after it are still written, so the user gets a shortened page rather
// than an error page.
try
{
    String shrfnbr = request.getParameter("shrfnbr");

    // Buyer console prefix
    String webPrefix = UIUtil.getWebPrefix(request);

    // Get command context for locale details, etc
    com.ibm.commerce.command.CommandContext cmdContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");

    // getting locale nls properties
    Hashtable resourceBundle__list = (Hashtable)ResourceDirectory.lookup("buyerconsole.BuyAdminConsoleNLS", cmdContext.getLocale());
    // Locale text used as a lookup key, for example "en_US" for US English.
    String locale = cmdContext.getLocale().toString();
    String favoriteFormat=null;
 
    
    /**
     * Activate member specific resources
     */
      // get the user registration data
    UserRegistrationDataBean userRegistrationBean = new UserRegistrationDataBean();

    // get this from the request parameter
    String strMemberId = request.getParameter("memberId");

    // Activates the bean only for a memberId that is not blank after trimming; "  " counts as
    // missing. Otherwise the bean stays unactivated and its getters are still printed into the
    // script below.
    if(strMemberId != null && strMemberId.trim().length() != 0)
    {
        userRegistrationBean.setDataBeanKeyMemberId(strMemberId);
        com.ibm.commerce.beans.DataBeanManager.activate(userRegistrationBean, request);
    }


     // Get NLS formats definitions
     Hashtable nlsFormats = (Hashtable)ResourceDirectory.lookup("buyerconsole.nlsFormats");
     // Builds a dotted path into the formats table, for example "nlsFormats.en_US".
     Hashtable nlsFormat  = (Hashtable)XMLUtil.get(nlsFormats, "nlsFormats." + locale);

     // With no entry for the exact locale, falls back to the "nlsFormats.default" entry.
     if (nlsFormat==null){
      nlsFormat = (Hashtable)XMLUtil.get(nlsFormats, "nlsFormats." + "default");
      }


    // Two switches, held as the strings "true" or "false", that control both the phone-type
    // selectors and the listed-phone checkboxes. They are read in the script and in the form, so
    // the script only refers to fields that were actually written.
    String DEFAULT_SHOWPHONETYPES="false";
    String DEFAULT_SHOWLISTEDPHONE="false";

    String nlsshowphonetype = DEFAULT_SHOWPHONETYPES;
    String nlsshowlistedphone = DEFAULT_SHOWLISTEDPHONE;

    if (null == nlsshowphonetype){
                 nlsshowphonetype = new String(DEFAULT_SHOWPHONETYPES);
    }
    if (null == nlsshowlistedphone){
                 nlsshowlistedphone = new String(DEFAULT_SHOWLISTEDPHONE);
    }

    // ResourceBundleDataBean - to get the contants. This will create a bean out of the propertyfile named "UserRegistration"
    ResourceBundleDataBean userRegRDB = new ResourceBundleDataBean();
    // Loads the UserRegistration property file into a data bean; its sorted map supplies the
    // option lists for both SELECT fields.
    userRegRDB.setPropertyFileName("UserRegistration");
    com.ibm.commerce.beans.DataBeanManager.activate(userRegRDB, request);

    //Get the property names for preferred communications method and a "best time to call" value.
    String prefCommUrl = userRegistrationBean.getPreferredCommunicationURL();
    // The bean gives the names of the property entries that hold the two option lists; the loop
    // below finds the entries whose "Name" matches them.
    String calling_Time_URL = userRegistrationBean.getBestCallingTimeURL();

    Hashtable selectedprefCommHashtable = new Hashtable();
    Hashtable selectedcallingtimeHashtable = new Hashtable();
    // Each map value is a Hashtable with a "Name" and, for list entries, an "Options" array of
    // value and label pairs.
    Map prefCommHashTable = userRegRDB.getPropertySortedMap();

    Iterator i = prefCommHashTable.entrySet().iterator();
    Map.Entry entry;
    Hashtable values;
    String name;
    // The first entry is a header and is taken without a hasNext check. An empty map makes next
    // throw, which the inner catch prints, and no form is written.
    Map.Entry headerEntry = (Map.Entry) i.next();                    // Skip the header

    Hashtable headerValues = (Hashtable) headerEntry.getValue();
    // Scans the remaining entries; when several share a name, the last match wins. An entry with
    // no match leaves its Hashtable empty.
    while (i.hasNext()) {
        entry = (Map.Entry) i.next();
        values = (Hashtable) entry.getValue();
        name = (String)values.get("Name");
        if ( name.equals(prefCommUrl) ) {
            selectedprefCommHashtable = (Hashtable) entry.getValue();
        }
        if ( name.equals(calling_Time_URL) ) {
            selectedcallingtimeHashtable = (Hashtable) entry.getValue();
        }
    }

    // Each row is a value and a label. With no matching entry, get returns null and the option
    // loops below write nothing, leaving only the "not provided" choice.
    String[][] prefCommCollection = (String[][])selectedprefCommHashtable.get("Options");
    String[][] callingTimeCollection = (String[][])selectedcallingtimeHashtable.get("Options");

    if (nlsFormat==null){
    Hashtable rawnlsFormat = (Hashtable)XMLUtil.get(nlsFormats, "nlsFormats." + "default");
    };



            // Every label comes from the locale bundle; a missing key prints as the text "null".
            out.write("   \r\n<HTML>\r\n\r\n<HEAD>\r\n<TITLE>");
            out.print( resourceBundle__list.get("Contact") );
            out.write("</TITLE>\r\n<LINK rel=\"stylesheet\" href=\"");
            out.print( UIUtil.getCSSFile(cmdContext.getLocale()) );
            out.write("\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/csr/user.js\"></SCRIPT>\r\n<SCRIPT SRC=\"");
            out.print( webPrefix );
            // Escapes each bundle message with UIUtil.toJavaScript so quotes in a translation
            // cannot end the JavaScript string early. The validator checks only the field that
            // belongs to the chosen method: E1, E2, P1 or P2 test email1, email2, phone1 or
            // phone2. It alerts, moves focus there and returns false if that field is empty.
            out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nfunction isTrue(v)\r\n{\r\n\treturn (v==\"1\")?true:false;\r\n}\r\n\r\nfunction compare()\r\n{\r\n\r\n}\r\n\r\n\r\nfunction setStateChanged()\r\n{\r\n\r\n}\r\n\r\nfunction isStateChanged()\r\n{\r\n\treturn parent.get(\"changesMade\");\r\n}\r\n\r\nfunction displayValidationError()\r\n{\r\n\t// check for errors from validation\r\n\tvar mE1 = \"missingEmail1\";\r\n\tvar mE2 = \"missingEmail2\";\r\n\tvar mP1 = \"missingPhone1\";\r\n\tvar mP2 = \"missingPhone2\";\r\n\tvar iFM = \"inputFieldMax\";\r\n\t\r\n\tvar index = document.contact.preferredCommunication.selectedIndex;\r\n   \tvar code  = document.contact.preferredCommunication.options[index].value;\r\n\t\t\r\n\t//var code = parent.getErrorParams();\r\n\tif (code != null || code !=\"\")\r\n\t{\r\n\t\tif (code == \"E1\")\r\n\t\t{\r\n\t\t    if (isEmpty(document.contact.email1.value)) {\r\n\t\t\talertDialog(\"");
            out.print( UIUtil.toJavaScript((String)resourceBundle__list.get("missingEmail1")) );
            out.write("\");\r\n\t\t\tdocument.contact.email1.focus();\r\n\t\t\treturn false;\r\n\t\t    }\r\n\t\t}\r\n\t\telse if (code == \"E2\")\r\n\t\t{\r\n\t\t    if (isEmpty(document.contact.email2.value)) {\r\n\t\t\talertDialog(\"");
            out.print( UIUtil.toJavaScript((String)resourceBundle__list.get("missingEmail2")) );
            out.write("\");\r\n\t\t\tdocument.contact.email2.focus();\r\n\t\t\treturn false;\r\n\t\t    }\r\n\t\t}\r\n\t\telse if (code == \"P1\")\r\n\t\t{\r\n\t\t    if (isEmpty(document.contact.phone1.value)) {\r\n\t\t\talertDialog(\"");
            out.print( UIUtil.toJavaScript((String)resourceBundle__list.get("missingPhone1")) );
            out.write("\");\r\n\t\t\tdocument.contact.phone1.focus();\r\n\t\t\treturn false;\r\n\t\t    }\r\n\t\t}\r\n\t\telse if (code == \"P2\")\r\n\t\t{\r\n\t\t    if (isEmpty(document.contact.phone2.value)) {\r\n\t\t\talertDialog(\"");
            out.print( UIUtil.toJavaScript((String)resourceBundle__list.get("missingPhone2")) );
            // initializeState runs from the BODY onLoad handler, so every form field already
            // exists when it writes to them.
            out.write("\");\r\n\t\t\tdocument.contact.phone2.focus();\t\t\t\r\n\t\t\treturn false;\r\n\t\t    }\r\n\t\t} \r\n\t}\r\n}\r\n\r\nfunction initializeState()\r\n{\r\n   \r\n\t\r\n   if (\"");
            out.print(strMemberId == null ? null : UIUtil.toJavaScript(strMemberId));
            out.write("\" != null || \"");
            out.print(strMemberId == null ? null : UIUtil.toJavaScript(strMemberId));
            // First pass: server values from the registration bean are written into the fields as
            // escaped literals.
            out.write("\" != '') {\r\n      \r\n      document.contact.email1.value  = \"");
            out.print(jsString(userRegistrationBean.getEmail1()));
            out.write("\";\r\n      document.contact.email2.value    = \"");
            out.print(jsString(userRegistrationBean.getEmail2()));
            out.write("\";\r\n      document.contact.phone1.value    = \"");
            out.print(jsString(userRegistrationBean.getPhone1()));
            out.write("\";\r\n      document.contact.phone2.value   = \"");
            out.print(jsString(userRegistrationBean.getPhone2()));
            out.write("\";\r\n      document.contact.fax1.value  = \"");
            out.print(jsString(userRegistrationBean.getFax1()));
            out.write("\";\r\n      document.contact.fax2.value  = \"");
            out.print(jsString(userRegistrationBean.getFax2()));
            // Selects the option whose value equals the stored method and stops at the first
            // match. If no option matches, the "not provided" option stays selected.
            out.write("\";\r\n      \r\n      \r\n      for ( var i=0; i < document.contact.preferredCommunication.length ; i++ )\r\n      {\r\n\t      if ( document.contact.preferredCommunication.options[i].value == \"");
            out.print(jsString(userRegistrationBean.getPreferredCommunication()));
            out.write("\")\r\n         {\r\n   \t      document.contact.preferredCommunication[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n\t\t");

          // Writes the phone-type script only when nlsshowphonetype is "true", the same condition
          // that writes the phone1Type and phone2Type selectors into the form.
          if (nlsshowphonetype.equals("true"))
          {
          
            out.write("\r\n         for ( var i=0; i < document.contact.phone1Type.length; i++ )\r\n         {\r\n           if ( document.contact.phone1Type.options[i].value == \"");
            out.print(jsString(userRegistrationBean.getPhone1Type()));
            out.write("\")\r\n           {\r\n              document.contact.phone1Type.options[i].selected = true;\r\n              break;\r\n           }\r\n         }\r\n         for ( var i=0; i < document.contact.phone2Type.length; i++ )\r\n         {\r\n            if ( document.contact.phone2Type.options[i].value == \"");
            out.print(jsString(userRegistrationBean.getPhone2Type()));
            out.write("\")\r\n            {\r\n               document.contact.phone2Type.options[i].selected = true;\r\n               break;\r\n            }\r\n         }\r\n      ");
          }
			  if (nlsshowlistedphone.equals("true"))
			  {
			  
            out.write("\r\n         if (parent.get(\"phone1Listed\") == \"1\")\r\n            document.contact.phone1Listed.checked = true;\r\n         else\r\n            document.contact.phone1Listed.checked = false;\r\n         if (parent.get(\"phone2Listed\") == \"1\")\r\n            document.contact.phone2Listed.checked = true;\r\n         else\r\n            document.contact.phone2Listed.checked = false;\r\n      ");
          	  }
            out.write("\r\n\r\n      \r\n      for (var i=0; i< document.contact.bestTimeToCall.length; i++)\r\n      {\r\n         if (document.contact.bestTimeToCall.options[i].value == \"");
            out.print(jsString(userRegistrationBean.getBestCallingTime()));
            // Second pass: any value the parent frame already holds replaces the bean value,
            // because these assignments come after it. Edits made earlier in the notebook
            // therefore survive reloading the panel.
            out.write("\")\r\n         {\r\n            document.contact.bestTimeToCall.options[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n   }\r\n\r\n   \r\n   if (parent.get(\"");
            out.print("email1");
            out.write("\") != null) \r\n      document.contact.email1.value = parent.get(\"");
            out.print("email1");
            out.write("\");\r\n   if (parent.get(\"");
            out.print("email2");
            out.write("\") != null) \r\n      document.contact.email2.value = parent.get(\"");
            out.print("email2");
            out.write("\");\r\n   if (parent.get(\"");
            out.print("phone1");
            out.write("\") != null) \r\n      document.contact.phone1.value = parent.get(\"");
            out.print("phone1");
            out.write("\");\r\n   if (parent.get(\"");
            out.print("phone2");
            out.write("\") != null) \r\n      document.contact.phone2.value = parent.get(\"");
            out.print("phone2");
            out.write("\");\r\n   if (parent.get(\"");
            out.print("fax1");
            out.write("\") != null) \r\n      document.contact.fax1.value = parent.get(\"");
            out.print("fax1");
            out.write("\");\r\n   if (parent.get(\"");
            out.print("fax2");
            out.write("\") != null) \r\n      document.contact.fax2.value = parent.get(\"");
            out.print("fax2");
            out.write("\");\r\n      \r\n   \r\n  if (parent.get(\"");
            out.print("preferredCommunication");
            out.write("\") != null) {\r\n      var dbPreferedMethod = parent.get(\"");
            out.print("preferredCommunication");
            out.write("\");\r\n      for ( var i=0; i < document.contact.preferredCommunication.length; i++ )\r\n      {\r\n         if ( document.contact.preferredCommunication.options[i].value == dbPreferedMethod )\r\n         {\r\n      \t   document.contact.preferredCommunication[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n  }\r\n  \r\n   \r\n      ");

          if (nlsshowphonetype.equals("true"))
          {
          	
            out.write("\r\n      var dbPhone1Type = \"\";\r\n      var dbPhone2Type = \"\";\r\n\r\n      for ( var i=0; i < document.contact.phone1Type.length; i++ )\r\n      {\r\n         if ( document.contact.phone1Type.options[i].value == dbPhone1Type )\r\n         {\r\n         \tdocument.contact.phone1Type.options[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n      for ( var i=0; i < document.contact.phone2Type.length; i++ )\r\n      {\r\n         if ( document.contact.phone2Type.options[i].value == dbPhone2Type )\r\n         {\r\n            document.contact.phone2Type.options[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n      ");
          }
			  if (nlsshowlistedphone.equals("true"))
			  {
			  
            out.write("\r\n      var dbPhone1Listed = \"\";\r\n      var dbPhone2Listed = \"\";\r\n\r\n      if (dbPhone1Listed == \"1\")\r\n         document.contact.phone1Listed.checked = true;\r\n      else\r\n         document.contact.phone1Listed.checked = false;\r\n\r\n      if (dbPhone2Listed == \"1\")\r\n         document.contact.phone2Listed.checked = true;\r\n      else\r\n         document.contact.phone2Listed.checked = false;\r\n      ");
           }
            out.write("\r\n\r\n      \r\n\r\n      if (parent.get(\"");
            out.print("bestCallingTime");
            out.write("\") != null) {\r\n      var dbBestTimeToCall = parent.get(\"");
            out.print("bestCallingTime");
            // savePanelData first saves each validation message in the parent once, skipping keys
            // it already holds, then copies every field value into the parent under its field
            // name.
            out.write("\");\r\n      for (var i=0; i< document.contact.bestTimeToCall.length; i++)\r\n      {\r\n         if (document.contact.bestTimeToCall.options[i].value == dbBestTimeToCall)\r\n         {\r\n      \t   document.contact.bestTimeToCall.options[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n      }\r\n   \r\n   \r\n\r\n\tparent.setContentFrameLoaded(true);  \r\n\t\r\n}\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n     \r\n\tif (parent.get(\"missingEmail1\") == null) \r\n\t   parent.put(\"missingEmail1\", \"");
            out.print( UIUtil.toJavaScript((String)resourceBundle__list.get("missingEmail1")) );
            out.write("\");\r\n\tif (parent.get(\"missingEmail2\") == null)\r\n\t   parent.put(\"missingEmail2\", \"");
            out.print( UIUtil.toJavaScript((String)resourceBundle__list.get("missingEmail2")) );
            out.write("\");\r\n\tif (parent.get(\"missingPhone1\") == null)\r\n\t   parent.put(\"missingPhone1\", \"");
            out.print( UIUtil.toJavaScript((String)resourceBundle__list.get("missingPhone1")) );
            out.write("\");\r\n\tif (parent.get(\"missingPhone2\") == null)\r\n\t   parent.put(\"missingPhone2\", \"");
            out.print( UIUtil.toJavaScript((String)resourceBundle__list.get("missingPhone2")) );
            // Saves the value of the selected option, so the leading "not provided" option is
            // saved as an empty string.
            out.write("\");\r\n   \r\n \r\n   var selected;\r\n   selected = document.contact.preferredCommunication.selectedIndex;\r\n   parent.put(\"");
            out.print("preferredCommunication");
            out.write("\", document.contact.preferredCommunication.options[selected].value);\r\n\r\n   parent.put(\"");
            out.print("email1");
            out.write("\", document.contact.email1.value);\r\n   parent.put(\"");
            out.print("email2");
            out.write("\", document.contact.email2.value);\r\n   parent.put(\"");
            out.print("phone1");
            out.write("\", document.contact.phone1.value);\r\n   parent.put(\"");
            out.print("phone2");
            out.write("\", document.contact.phone2.value);\r\n   parent.put(\"");
            out.print("fax1");
            out.write("\", document.contact.fax1.value);\r\n   parent.put(\"");
            out.print("fax2");
            out.write("\", document.contact.fax2.value);\r\n\r\n   ");

          if (nlsshowphonetype.equals("true"))
          {
          	
            out.write("\r\n      selected = document.contact.phone1Type.selectedIndex;\r\n      parent.put(\"");
            out.print("email1");
            out.write("\", document.contact.phone1Type.options[selected].value);\r\n      selected = document.contact.phone2Type.selectedIndex;\r\n      parent.put(\"");
            out.print("email1");
            out.write("\", document.contact.phone2Type.options[selected].value);\r\n   ");
          }
          if (nlsshowlistedphone.equals("true"))
          {
          	
            // Each checkbox is saved as "1" when checked and "0" otherwise.
            out.write("\r\n   \tif (document.contact.phone1Listed.checked == true)\r\n\t      parent.put(\"");
            out.print("publishPhone1");
            out.write("\", \"1\");\r\n\t   else\r\n\t      parent.put(\"");
            out.print("publishPhone1");
            out.write("\", \"0\");\r\n\t   \t\r\n   \tif (document.contact.phone2Listed.checked == true)\r\n\t      parent.put(\"");
            out.print("publishPhone2");
            out.write("\", \"1\");\r\n\t   else\r\n\t      parent.put(\"");
            out.print("publishPhone2");
            out.write("\", \"0\");\r\n\t   \t\t   \t\r\n   ");
          }
            out.write("\r\n\r\n   selected = document.contact.bestTimeToCall.selectedIndex;\r\n   parent.put(\"");
            out.print("bestCallingTime");
            // validateNoteBookPanel and validatePanelData both come down to
            // displayValidationError. The form name "contact" must match the document.contact
            // references in the script.
            out.write("\", document.contact.bestTimeToCall.options[selected].value);\r\n\r\n\t\r\n   setStateChanged();\r\n   // return true;\r\n\r\n}\r\n\r\nfunction validatePanelData() \r\n{\r\n\treturn displayValidationError();\r\n}\r\n\r\nfunction validateNoteBookPanel() \r\n{\r\n\treturn validatePanelData();\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n<BODY class=\"content\" onLoad=\"initializeState();\">\r\n<FORM name=\"contact\">\r\n<h1>");
            out.print( resourceBundle__list.get("Contact") );
            out.write("</h1>\r\n<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\r\n  <TR><TH></TH></TR>\r\n  <TBODY>\r\n    \r\n          <TR>\r\n            <TD valign=\"bottom\">");
            out.print( resourceBundle__list.get("preferredCommunication") );
            // The first option has an empty value and starts out selected, so a member with no
            // stored preference shows "not provided".
            out.write("<BR>\r\n            <SELECT name=\"preferredCommunication\">\r\n            <OPTION value=\"\" selected>");
            out.print( resourceBundle__list.get("notProvided") );
            out.write("</OPTION>\r\n\t\t\t\t");

			// Writes one OPTION per row, with column 0 as the value and column 1 as the visible
			// text; a row {x, y} becomes an option with value x labeled y.
			if (prefCommCollection != null)
			{
				for (int iCount = 0; iCount < prefCommCollection.length; iCount++)
				{
            out.write("\r\n\t\t\t\t\t\t\t<OPTION  VALUE=\"");
            out.print(prefCommCollection[iCount][0]);
            out.write("\">\r\n\t\t\t\t\t\t\t");
            out.print(prefCommCollection[iCount][1]);
            out.write("</OPTION>\r\n\t\t\t\t");

				}
			}		

            out.write("\r\n            </SELECT></TD>\r\n            <TD></TD>\r\n          </TR>\r\n          <TR>\r\n            <TD valign=\"bottom\">");
            out.print( resourceBundle__list.get("email1") );
            out.write("<BR>\r\n            <INPUT size=\"30\" type=\"text\" name=\"email1\" maxlength=\"254\"></TD>\r\n\t                \r\n          </TR>\r\n          <TR>\r\n             <TD valign=\"bottom\" >");
            out.print( resourceBundle__list.get("email2") );
            out.write("<BR>\r\n             <INPUT size=\"30\" type=\"text\" name=\"email2\" maxlength=\"254\"></TD>\r\n          </TR>\r\n          \r\n\r\n    <TR>\r\n      \r\n            <TD valign=\"bottom\">");
            out.print( resourceBundle__list.get("phone1") );
            out.write("<BR>\r\n            <INPUT size=\"30\" type=\"text\" name=\"phone1\" maxlength=\"32\"></TD>\r\n");

        // Same switch as the script block above, so the selector exists exactly when the script
        // touches it.
        if (nlsshowphonetype.equals("true"))
        {
        	
            out.write("            <TD valign=\"bottom\">\r\n              ");
            out.print( resourceBundle__list.get("type") );
            out.write("<BR>\r\n              <SELECT name=\"phone1Type\">\r\n              <OPTION value=\"\" selected></OPTION>\r\n\t\t\t\t\t\r\n              </SELECT></TD>\r\n");
        }
		if (nlsshowlistedphone.equals("true"))
		{
		
            out.write("           <TD valign=\"bottom\">\r\n              <INPUT type=\"checkbox\" name=\"phone1Listed\" value=\"1\">");
            out.print( resourceBundle__list.get("listed") );
            out.write("</TD>\r\n");
        }
            out.write("        </TR>\r\n          <TR>\r\n            <TD valign=\"bottom\">");
            out.print( resourceBundle__list.get("phone2") );
            out.write("<BR>\r\n            <INPUT size=\"30\" type=\"text\" name=\"phone2\" maxlength=\"32\"></TD>\r\n");

        if (nlsshowphonetype.equals("true"))
        {
        	
            out.write("            <TD valign=\"bottom\">\r\n              ");
            out.print( resourceBundle__list.get("type") );
            out.write("<BR>\r\n              <SELECT name=\"phone2Type\">\r\n              <OPTION value=\"\" selected></OPTION>\r\n\t\t\t\t\t\r\n              </SELECT></TD>\r\n");
        }
		if (nlsshowlistedphone.equals("true"))
		{
		
            out.write("            <TD valign=\"bottom\">\r\n              <INPUT type=\"checkbox\" name=\"phone2Listed\" value=\"1\">");
            out.print( resourceBundle__list.get("listed") );
            out.write("</TD>\r\n");
        }
            out.write("        </TR>\r\n        \r\n      \r\n          <TR>\r\n            <TD valign=\"bottom\">");
            out.print( resourceBundle__list.get("fax1") );
            out.write("<BR>\r\n            <INPUT size=\"30\" type=\"text\" name=\"fax1\" maxlength=\"32\"></TD>\r\n                       \r\n          </TR>\r\n          <TR>\r\n            <TD valign=\"bottom\">");
            out.print( resourceBundle__list.get("fax2") );
            out.write("<BR>\r\n            <INPUT size=\"30\" type=\"text\" name=\"fax2\" maxlength=\"32\"></TD>\r\n          </TR>\r\n          <TR>\r\n            <TD colspan=2 valign=\"bottom\">");
            out.print( resourceBundle__list.get("bestTimeToCall") );
            out.write("<BR>\r\n            <SELECT name=\"bestTimeToCall\">\r\n            <OPTION value=\"\" selected>");
            out.print( resourceBundle__list.get("notProvided") );
            out.write("</OPTION>\r\n\t\t\t\t");

			// Same row layout as the preferred-communication list: column 0 is the value and
			// column 1 is the label.
			if (callingTimeCollection != null)
			{
				for (int iCount = 0; iCount < callingTimeCollection.length; iCount++)
				{
            out.write("\r\n\t\t\t\t\t\t\t<OPTION  VALUE=\"");
            out.print(callingTimeCollection[iCount][0]);
            out.write("\">\r\n\t\t\t\t\t\t\t");
            out.print(callingTimeCollection[iCount][1]);
            out.write("</OPTION>\r\n\t\t\t\t");

				}
			}		

            out.write("\r\n            </SELECT></TD>\r\n          </TR>\r\n          \r\n   \r\n  </TBODY>\r\n</TABLE>\r\n</FORM>\r\n");

}
catch(Exception e)
{
  // Only prints the stack trace; the response continues with the closing tags below.
  e.printStackTrace();
}

            // Written after the inner catch so the document is always closed, even when the body
            // failed part way through.
            out.write("\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n\r\n\r\n");
        }
		catch( Throwable t )
		{
			// Throws away any buffered output before the page context handles the throwable, so a
			// partial page is not sent ahead of the error output.
			if ( out != null && out.getBufferSize() != 0 )
				out.clearBuffer();
			if( pageContext != null )
				pageContext.handlePageException( t );
		}
		finally {
			while( !tags.empty() )
				((Tag)tags.pop()).release();
			// Gives the page context back to the factory on every path, including failures.
			if( _jspxFactory != null )
				_jspxFactory.releasePageContext( pageContext );
		}
	}

}
