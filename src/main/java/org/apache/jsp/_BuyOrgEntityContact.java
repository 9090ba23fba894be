/*
 * Renders the contact panel for an organization entity as an HTML page. The form holds preferred
 * communication, two e-mail addresses, two phones, two faxes and a best calling time. _jspService
 * reads the CommandContext request attribute for the locale and loads localized labels. When an
 * orgEntityId parameter is given, it activates an OrgEntityDataBean, and it reads option lists
 * from the UserRegistration property bundle. It then writes the page in one pass, placing bean
 * values into JavaScript that fills the form on load. That script trades values with the enclosing
 * frame through parent.get and parent.put, and values held by the parent win over bean values.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.ResourceBundleDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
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
 * A servlet page class whose whole output comes from _jspService; the container hands it each
 * request and response through HttpJspBase.
 */
public class _BuyOrgEntityContact extends HttpJspBase
{

    static final String fHeader = "";

    /**
     * Static, so it is shared by every instance; once true, _jspx_init is not run again by any
     * instance of the class.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty, so the one-time initialization in _jspService does nothing beyond setting the flag.
     */
    public final void _jspx_init() throws JspException
    {
    }

    /**
     * Escapes a bean attribute for use inside a quoted JavaScript string. Null stays null, and
     * JspWriter.print writes a null String as the text null, so a missing attribute shows up in
     * the script as that word.
     */
    private static String toJavaScriptValue(Object value)
    {
        return value == null ? null : UIUtil.toJavaScript(value.toString());
    }

    public void _jspService(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
                throws IOException, ServletException
    {
        JspFactory jspfactory = null;
        PageContext pagecontext = null;
        Object application = null;
        Object config = null;
        JspWriter jspwriter = null;
        _BuyOrgEntityContact page = this;
        Object _value = null;
        // Holds tag handlers to be released in the finally block, so any handler pushed here is
        // popped and released even when the page fails.
        Stack stack = new Stack();
        try
        {
            // Double-checked start-up. The unlocked test skips locking on every request after the
            // first, and the second test inside the lock stops two concurrent first requests from
            // both running _jspx_init. The flag is set only after the call returns, so an init
            // that throws is tried again on the next request.
            if(!_jspx_inited)
                synchronized(this)
                {
                    if(!_jspx_inited)
                    {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            jspfactory = JspFactory.getDefaultFactory();
            httpservletresponse.setContentType("text/html;charset=ISO-8859-1");
            // The arguments give no error page URL, no session, and an 8192-byte auto-flushing
            // buffer. Output stays in memory until the buffer fills, which lets the headers below
            // still be set after text is written and lets the outer catch discard partial output.
            pagecontext = jspfactory.getPageContext(this, httpservletrequest, httpservletresponse, "",
                        false, 8192, true);
            pagecontext.getServletContext();
            pagecontext.getServletConfig();
            jspwriter = pagecontext.getOut();
            jspwriter.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            jspwriter.write("\r\n\r\n");
            jspwriter
                        .write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            jspwriter.write("\r\n");
            jspwriter.write("\r\n");
            // Declares UTF-8 before any page body is produced; only the doctype and the header
            // comment block are in the buffer at this point.
            httpservletresponse.setContentType("text/html;charset=UTF-8");
            jspwriter.write("\r\n\r\n");
            httpservletresponse.setHeader("Pragma", "No-cache");
            jspwriter.write("\r\n");
            httpservletresponse.setDateHeader("Expires", 0L);
            jspwriter.write("\r\n");
            httpservletresponse.setHeader("Cache-Control", "no-cache");
            jspwriter.write("\r\n\r\n");
            jspwriter.write("\r\n");
            jspwriter.write("\r\n\r\n");
            // Inner guard: any exception while reading data or writing the panel is printed and
            // swallowed. The closing BODY and HTML tags are still written, so the browser gets a
            // cut-short page instead of an error page.
            try
            {
                // The command context must be present as a request attribute. If it is absent,
                // getLocale throws a NullPointerException, which the inner catch handles before
                // any HTML head is written.
                CommandContext commandcontext = (CommandContext)httpservletrequest.getAttribute("CommandContext");
                // Localized labels and messages for this panel, chosen by locale; every later
                // BuyOrgEntityNLS.get supplies a title, a label or alert text.
                Hashtable BuyOrgEntityNLS = (Hashtable) ResourceDirectory.lookup(
                            "buyerconsole.BuyOrgEntityNLS", commandcontext.getLocale());
                // Web path prefix used to build the Util.js script URL further down.
                String sWebPrefix = UIUtil.getWebPrefix(httpservletrequest);
                String shrfnbr = httpservletrequest.getParameter("shrfnbr");
                java.util.Locale loc = commandcontext.getLocale();
                String sLocale = loc.toString();
                // get the nlsFormats data out of nlsFormats.XML
                Hashtable hTableNLSFormats = (Hashtable)ResourceDirectory.lookup("buyerconsole.nlsFormats");
                // Picks the format table named after the locale string, e.g. nlsFormats.en_US for
                // US English, and falls back to nlsFormats.default when that key is absent.
                Hashtable hNLSFormats = (Hashtable) XMLUtil.get(hTableNLSFormats, "nlsFormats." + sLocale);
                if (hNLSFormats == null) {
                    // if the locale is not defined in nlsFormats.XML, use the default hash table.
                    hNLSFormats = (Hashtable) XMLUtil.get(hTableNLSFormats, "nlsFormats.default");
                }

                // Both display flags are fixed here. The phone type selects, the listed checkboxes
                // and the script that touches them are written only when the matching flag equals
                // "true".
                String sShowPhoneType = "false";
                String sShowListed = "false";

                if (null == sShowPhoneType)
                    sShowPhoneType = new String("false");
                if (null == sShowListed)
                    sShowListed = new String("false");

                // Starts as an empty bean and is filled from stored data only when a non-blank
                // orgEntityId arrives.
                OrgEntityDataBean oObj = new com.ibm.commerce.user.beans.OrgEntityDataBean();
                String sOrgEntId = httpservletrequest.getParameter("orgEntityId");
                // The test trims first, so an id made only of spaces counts as absent; the same
                // test guards the bean block written into initializeState.
                if (sOrgEntId != null && sOrgEntId.trim().length() != 0) {
                    oObj.setOrgEntityId(sOrgEntId);
                    // Activation loads the organization's stored attributes, so the getAttribute
                    // calls in the script section return saved values.
                    com.ibm.commerce.beans.DataBeanManager.activate(oObj, httpservletrequest);
                }

                if (null == sShowPhoneType)
                    sShowPhoneType = new String("false");
                if (null == sShowListed)
                    sShowListed = new String("false");
                // read in preferredCommunication and bestCallingTime
                ResourceBundleDataBean rBundle = new ResourceBundleDataBean();
                // Reads the UserRegistration property file. Each entry value is a Hashtable with a
                // Name key and, for list fields, an Options array.
                rBundle.setPropertyFileName("UserRegistration");
                com.ibm.commerce.beans.DataBeanManager.activate(rBundle, httpservletrequest);

                String pCommKey = "preferredCommunication";
                String bCallKey = "bestCallingTime";
                // Both start as empty tables, so when no entry matches, the Options lookups below
                // give null instead of throwing, and the option loops then print only the blank
                // choice.
                Hashtable pCommHt = new Hashtable();
                Hashtable bCallHt = new Hashtable();

                // Walks the sorted property map. On an empty map this next() call throws
                // NoSuchElementException, which ends rendering through the inner catch.
                Iterator iterator = rBundle.getPropertySortedMap().entrySet().iterator();
                Map.Entry entry = (Map.Entry)iterator.next();
                Hashtable h = (Hashtable) entry.getValue();
                while(iterator.hasNext())
                {
                    entry = (Map.Entry) iterator.next();
                    h = (Hashtable) entry.getValue();
                    // Each entry is expected to carry a Name; one without it throws
                    // NullPointerException at the equals call below, handled by the inner catch.
                    String sName = (String) h.get("Name");

                    // When several entries share a name, the last one in sorted order is kept.
                    if (sName.equals(pCommKey)) {
                        pCommHt = (Hashtable)entry.getValue();
                    }

                    if (sName.equals(bCallKey)) {
                        bCallHt = (Hashtable)entry.getValue();
                    }
                }

                // Options arrays are rows of value and label. The row values become select option
                // values, which the emitted displayValidationError compares with E1, E2, P1 and
                // P2.
                String pCommOptions[][] = (String [][]) pCommHt.get("Options");
                String bestTimeOptions[][] = (String [][]) bCallHt.get("Options");

                // fall back to the default nlsFormats data
                if (hNLSFormats == null)
                    hNLSFormats = (Hashtable) XMLUtil.get(hTableNLSFormats, "nlsFormats.default");

                Object value = null;
                Object defaultValue = null;

            // From here the page is written in document order: the head with its script, then the
            // form. The form and element names (contact, email1, phone1 and so on) must match the
            // names the script uses.
            jspwriter.write("   \r\n<HTML>\r\n\r\n<head><title>");
            jspwriter.print(BuyOrgEntityNLS.get("Contact"));
            jspwriter.write("</title>\r\n<LINK rel=\"stylesheet\" href=\"");
            // Stylesheet chosen for the request locale.
            jspwriter.print(UIUtil.getCSSFile(commandcontext.getLocale()));
            jspwriter
                        .write("\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/csr/user.js\"></SCRIPT>\r\n<SCRIPT SRC=\"");
            jspwriter.print(sWebPrefix);
            jspwriter
                        .write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nfunction isTrue(v)\r\n{\r\n\treturn (v==\"1\")?true:false;\r\n}\r\n\r\n\r\nfunction isStateChanged()\r\n{\r\n\treturn parent.get(\"changesMade\");\r\n}\r\n\r\nfunction displayValidationError()\r\n{\r\n\t// check for errors from validation\r\n\tvar mE1 = \"missingEmail1\";\r\n\tvar mE2 = \"missingEmail2\";\r\n\tvar mP1 = \"missingPhone1\";\r\n\tvar mP2 = \"missingPhone2\";\r\n\tvar iFM = \"inputFieldMax\";\r\n\t\r\n\tvar index = document.contact.preferredCommunication.selectedIndex;\r\n   \tvar code  = document.contact.preferredCommunication.options[index].value;\r\n\t\t\r\n\t//var code = parent.getErrorParams();\r\n\tif (code != null || code !=\"\")\r\n\t{\r\n\t\tif (code == \"E1\")\r\n\t\t{\r\n\t\t    if (isEmpty(document.contact.email1.value)) {\r\n\t\t\talertDialog(\"");
            // displayValidationError reads the selected preferred communication code and requires
            // the matching field: E1 needs email1, E2 email2, P1 phone1 and P2 phone2. An empty
            // field triggers the localized alert, focus on that field and a false return. Messages
            // pass through UIUtil.toJavaScript so quotes in a translation stay inside the string
            // literal.
            jspwriter
                        .print(UIUtil.toJavaScript((String) BuyOrgEntityNLS.get("missingEmail1")));
            jspwriter
                        .write("\");\r\n\t\t\tdocument.contact.email1.focus();\r\n\t\t\treturn false;\r\n\t\t    }\r\n\t\t}\r\n\t\telse if (code == \"E2\")\r\n\t\t{\r\n\t\t    if (isEmpty(document.contact.email2.value)) {\r\n\t\t\talertDialog(\"");
            jspwriter
                        .print(UIUtil.toJavaScript((String) BuyOrgEntityNLS.get("missingEmail2")));
            jspwriter
                        .write("\");\r\n\t\t\tdocument.contact.email2.focus();\r\n\t\t\treturn false;\r\n\t\t    }\r\n\t\t}\r\n\t\telse if (code == \"P1\")\r\n\t\t{\r\n\t\t    if (isEmpty(document.contact.phone1.value)) {\r\n\t\t\talertDialog(\"");
            jspwriter
                        .print(UIUtil.toJavaScript((String) BuyOrgEntityNLS.get("missingPhone1")));
            jspwriter
                        .write("\");\r\n\t\t\tdocument.contact.phone1.focus();\r\n\t\t\treturn false;\r\n\t\t    }\r\n\t\t}\r\n\t\telse if (code == \"P2\")\r\n\t\t{\r\n\t\t    if (isEmpty(document.contact.phone2.value)) {\r\n\t\t\talertDialog(\"");
            jspwriter
                        .print(UIUtil.toJavaScript((String) BuyOrgEntityNLS.get("missingPhone2")));
            // initializeState runs on body load; its first block copies bean values into the form
            // only when an id was passed.
            jspwriter
                        .write("\");\r\n\t\t\tdocument.contact.phone2.focus();\t\t\t\r\n\t\t\treturn false;\r\n\t\t    }\r\n\t\t} \r\n\t}\r\n}\r\n\r\nfunction initializeState()\r\n{\r\n   if (\"");
            // The id is written twice into a JavaScript comparison. For orgEntityId 7001 the test
            // reads "7001" != null && "7001" != '' and is true; for a blank id both literals are
            // empty and the bean block is skipped.
            jspwriter.print(sOrgEntId == null || sOrgEntId.trim().length() == 0 ? "" : UIUtil.toJavaScript(sOrgEntId));
            jspwriter.write("\" != null && \"");
            jspwriter.print(sOrgEntId == null || sOrgEntId.trim().length() == 0 ? "" : UIUtil.toJavaScript(sOrgEntId));
            jspwriter.write("\" != '') {\r\n      \r\n      document.contact.email1.value  = \"");
            // Each attribute passes through toJavaScriptValue, so quotes or backslashes in stored
            // values are escaped before landing inside the string literal.
            jspwriter.print(toJavaScriptValue(oObj.getAttribute("email1")));
            jspwriter.write("\";\r\n      document.contact.email2.value    = \"");
            jspwriter.print(toJavaScriptValue(oObj.getAttribute("email2")));
            jspwriter.write("\";\r\n      document.contact.phone1.value    = \"");
            jspwriter.print(toJavaScriptValue(oObj.getAttribute("phone1")));
            jspwriter.write("\";\r\n      document.contact.phone2.value   = \"");
            jspwriter.print(toJavaScriptValue(oObj.getAttribute("phone2")));
            jspwriter.write("\";\r\n      document.contact.fax1.value  = \"");
            jspwriter.print(toJavaScriptValue(oObj.getAttribute("fax1")));
            jspwriter.write("\";\r\n      document.contact.fax2.value  = \"");
            jspwriter.print(toJavaScriptValue(oObj.getAttribute("fax2")));
            // Selects the option whose value equals the stored preferredCommunication; when none
            // matches, the blank not-provided option stays selected.
            jspwriter
                        .write("\";\r\n      \r\n      \r\n      for ( var i=0; i < document.contact.preferredCommunication.length ; i++ )\r\n      {\r\n\t      if ( document.contact.preferredCommunication.options[i].value == \"");
            jspwriter.print(toJavaScriptValue(oObj.getAttribute("preferredCommunication")));
            jspwriter.write("\")\r\n         {\r\n   \t      document.contact.preferredCommunication[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n\t\t");
            if(sShowPhoneType.equals("true"))
            {
                jspwriter
                            .write("\r\n         for ( var i=0; i < document.contact.phone1Type.length; i++ )\r\n         {\r\n           if ( document.contact.phone1Type.options[i].value == \"");
                jspwriter.print(toJavaScriptValue(oObj.getAttribute("publishPhone1")));
                jspwriter
                            .write("\")\r\n           {\r\n              document.contact.phone1Type.options[i].selected = true;\r\n              break;\r\n           }\r\n         }\r\n         for ( var i=0; i < document.contact.phone2Type.length; i++ )\r\n         {\r\n            if ( document.contact.phone2Type.options[i].value == \"");
                jspwriter.print(toJavaScriptValue(oObj.getAttribute("publishPhone2")));
                jspwriter
                            .write("\")\r\n            {\r\n               document.contact.phone2Type.options[i].selected = true;\r\n               break;\r\n            }\r\n         }\r\n      ");
            }
            if(sShowListed.equals("true"))
            {
                jspwriter
                            .write("\r\n         if (parent.get(\"phone1Listed\") == \"1\")\r\n            document.contact.phone1Listed.checked = true;\r\n         else\r\n            document.contact.phone1Listed.checked = false;\r\n         if (parent.get(\"phone2Listed\") == \"1\")\r\n            document.contact.phone2Listed.checked = true;\r\n         else\r\n            document.contact.phone2Listed.checked = false;\r\n      ");
            }
            jspwriter
                        .write("\r\n\r\n      \r\n      for (var i=0; i< document.contact.bestTimeToCall.length; i++)\r\n      {\r\n         if (document.contact.bestTimeToCall.options[i].value == \"");
            jspwriter.print(toJavaScriptValue(oObj.getAttribute("bestCallingTime")));
            // Second block of initializeState. Because it runs after the bean block, any value the
            // parent frame holds for a field replaces the bean value just set.
            jspwriter
                        .write("\")\r\n         {\r\n            document.contact.bestTimeToCall.options[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n   }\r\n\r\n   \r\n   if (parent.get(\"");
            jspwriter.print("email1");
            jspwriter.write("\") != null) \r\n      document.contact.email1.value = parent.get(\"");
            jspwriter.print("email1");
            jspwriter.write("\");\r\n   if (parent.get(\"");
            jspwriter.print("email2");
            jspwriter.write("\") != null) \r\n      document.contact.email2.value = parent.get(\"");
            jspwriter.print("email2");
            jspwriter.write("\");\r\n   if (parent.get(\"");
            jspwriter.print("phone1");
            jspwriter.write("\") != null) \r\n      document.contact.phone1.value = parent.get(\"");
            jspwriter.print("phone1");
            jspwriter.write("\");\r\n   if (parent.get(\"");
            jspwriter.print("phone2");
            jspwriter.write("\") != null) \r\n      document.contact.phone2.value = parent.get(\"");
            jspwriter.print("phone2");
            jspwriter.write("\");\r\n   if (parent.get(\"");
            jspwriter.print("fax1");
            jspwriter.write("\") != null) \r\n      document.contact.fax1.value = parent.get(\"");
            jspwriter.print("fax1");
            jspwriter.write("\");\r\n   if (parent.get(\"");
            jspwriter.print("fax2");
            jspwriter.write("\") != null) \r\n      document.contact.fax2.value = parent.get(\"");
            jspwriter.print("fax2");
            jspwriter
                        .write("\");\r\n      \r\n   \r\n   if (parent.get(\"preferredCommunication\") != null) {\r\n      var dbPreferedMethod = parent.get(\"preferredCommunication\");\r\n      for ( var i=0; i < document.contact.preferredCommunication.length; i++ )\r\n      {\r\n         if ( document.contact.preferredCommunication.options[i].value == dbPreferedMethod )\r\n         {\r\n      \t   document.contact.preferredCommunication[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n   }\r\n   \r\n      ");
            // In this branch the compared values are empty string literals, so each loop selects
            // the blank option of its type list.
            if(sShowPhoneType.equals("true"))
            {
                jspwriter
                            .write("\r\n      var dbPhone1Type = \"\";\r\n      var dbPhone2Type = \"\";\r\n\r\n      for ( var i=0; i < document.contact.phone1Type.length; i++ )\r\n      {\r\n         if ( document.contact.phone1Type.options[i].value == dbPhone1Type )\r\n         {\r\n         \tdocument.contact.phone1Type.options[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n      for ( var i=0; i < document.contact.phone2Type.length; i++ )\r\n      {\r\n         if ( document.contact.phone2Type.options[i].value == dbPhone2Type )\r\n         {\r\n            document.contact.phone2Type.options[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n      ");
            }
            // The listed values here are also empty literals, so both checkboxes end up unchecked.
            if(sShowListed.equals("true"))
            {
                jspwriter
                            .write("\r\n      var dbPhone1Listed = \"\";\r\n      var dbPhone2Listed = \"\";\r\n\r\n      if (dbPhone1Listed == \"1\")\r\n         document.contact.phone1Listed.checked = true;\r\n      else\r\n         document.contact.phone1Listed.checked = false;\r\n\r\n      if (dbPhone2Listed == \"1\")\r\n         document.contact.phone2Listed.checked = true;\r\n      else\r\n         document.contact.phone2Listed.checked = false;\r\n      ");
            }
            jspwriter.write("\r\n\r\n      \r\n\r\n      if (parent.get(\"");
            jspwriter.print("bestCallingTime");
            jspwriter
                        .write("\") != null) {\r\n      var dbBestTimeToCall = parent.get(\"");
            jspwriter.print("bestCallingTime");
            // Once every field is restored, the page reports itself loaded through
            // parent.setContentFrameLoaded(true). savePanelData then stores the four localized
            // validation messages in the parent, and an entry that already exists is not
            // overwritten.
            jspwriter
                        .write("\");\r\n      for (var i=0; i< document.contact.bestTimeToCall.length; i++)\r\n      {\r\n         if (document.contact.bestTimeToCall.options[i].value == dbBestTimeToCall)\r\n         {\r\n      \t   document.contact.bestTimeToCall.options[i].selected = true;\r\n            break;\r\n         }\r\n      }\r\n      }\r\n   \r\n   \r\n\r\n\tparent.setContentFrameLoaded(true);  \r\n}\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n     if (parent.get(\"missingEmail1\") == null) \r\n\t   parent.put(\"missingEmail1\", \"");
            jspwriter
                        .print(UIUtil.toJavaScript((String) BuyOrgEntityNLS.get("missingEmail1")));
            jspwriter
                        .write("\");\r\n\tif (parent.get(\"missingEmail2\") == null)\r\n\t   parent.put(\"missingEmail2\", \"");
            jspwriter
                        .print(UIUtil.toJavaScript((String) BuyOrgEntityNLS.get("missingEmail2")));
            jspwriter
                        .write("\");\r\n\tif (parent.get(\"missingPhone1\") == null)\r\n\t   parent.put(\"missingPhone1\", \"");
            jspwriter
                        .print(UIUtil.toJavaScript((String) BuyOrgEntityNLS.get("missingPhone1")));
            jspwriter
                        .write("\");\r\n\tif (parent.get(\"missingPhone2\") == null)\r\n\t   parent.put(\"missingPhone2\", \"");
            jspwriter
                        .print(UIUtil.toJavaScript((String) BuyOrgEntityNLS.get("missingPhone2")));
            // Copies each form field into the parent under the same keys initializeState reads
            // back, so a value saved here comes back on the next load.
            jspwriter
                        .write("\");\r\n   \r\n \r\n   var selected;\r\n   selected = document.contact.preferredCommunication.selectedIndex;\r\n   parent.put(\"preferredCommunication\", document.contact.preferredCommunication.options[selected].value);\r\n\r\n   parent.put(\"");
            jspwriter.print("email1");
            jspwriter.write("\", document.contact.email1.value);\r\n   parent.put(\"");
            jspwriter.print("email2");
            jspwriter.write("\", document.contact.email2.value);\r\n   parent.put(\"");
            jspwriter.print("phone1");
            jspwriter.write("\", document.contact.phone1.value);\r\n   parent.put(\"");
            jspwriter.print("phone2");
            jspwriter.write("\", document.contact.phone2.value);\r\n   parent.put(\"");
            jspwriter.print("fax1");
            jspwriter.write("\", document.contact.fax1.value);\r\n   parent.put(\"");
            jspwriter.print("fax2");
            jspwriter.write("\", document.contact.fax2.value);\r\n\r\n   ");
            if(sShowPhoneType.equals("true"))
            {
                jspwriter
                            .write("\r\n      selected = document.contact.phone1Type.selectedIndex;\r\n      parent.put(\"");
                jspwriter.print("email1");
                jspwriter
                            .write("\", document.contact.phone1Type.options[selected].value);\r\n      selected = document.contact.phone2Type.selectedIndex;\r\n      parent.put(\"");
                jspwriter.print("email1");
                jspwriter
                            .write("\", document.contact.phone2Type.options[selected].value);\r\n   ");
            }
            // Checkbox state is stored as "1" or "0" under publishPhone1 and publishPhone2.
            if(sShowListed.equals("true"))
            {
                jspwriter
                            .write("\r\n   \tif (document.contact.phone1Listed.checked == true)\r\n\t      parent.put(\"");
                jspwriter.print("publishPhone1");
                jspwriter
                            .write("\", \"1\");\r\n\t   else\r\n\t      parent.put(\"");
                jspwriter.print("publishPhone1");
                jspwriter
                            .write("\", \"0\");\r\n\t   \t\r\n   \tif (document.contact.phone2Listed.checked == true)\r\n\t      parent.put(\"");
                jspwriter.print("publishPhone2");
                jspwriter
                            .write("\", \"1\");\r\n\t   else\r\n\t      parent.put(\"");
                jspwriter.print("publishPhone2");
                jspwriter.write("\", \"0\");\r\n\t   \t\t   \t\r\n   ");
            }
            // Stores the chosen best calling time; selectedIndex points to a real option because
            // the list always holds at least its blank entry.
            jspwriter
                        .write("\r\n\r\n   selected = document.contact.bestTimeToCall.selectedIndex;\r\n   parent.put(\"");
            jspwriter.print("bestCallingTime");
            // validateNoteBookPanel calls validatePanelData, which calls displayValidationError;
            // the body's onLoad starts initializeState once the form exists.
            jspwriter
                        .write("\", document.contact.bestTimeToCall.options[selected].value);\r\n\r\n\t\r\n   // return true;\r\n\r\n\r\n}\r\n\r\nfunction validatePanelData() \r\n{\r\n\treturn displayValidationError();\r\n}\r\n\r\nfunction validateNoteBookPanel() \r\n{\r\n\treturn validatePanelData();\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n<BODY CLASS=\"content\" onLoad=\"initializeState();\">\r\n<FORM name=\"contact\">\r\n<h1>");
            jspwriter.print(BuyOrgEntityNLS.get("Contact"));
            jspwriter
                        .write("</h1>\r\n<TABLE border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\r\n  <TR><TH></TH></TR>\r\n  <TBODY>\r\n    \r\n          <TR>\r\n            <TD valign=\"bottom\">");
            jspwriter.print(BuyOrgEntityNLS.get("preferredCommunication"));
            // Each select opens with a blank-valued option labeled notProvided and marked
            // selected, so a stored value with no matching option leaves it chosen.
            jspwriter
                        .write("<BR>\r\n            <SELECT name=\"preferredCommunication\">\r\n            <OPTION value=\"\" selected>");
            jspwriter.print(BuyOrgEntityNLS.get("notProvided"));
            jspwriter.write("</OPTION>\r\n\t\t\t\t");
            // A null options array, when the bundle had no matching entry, gives a list with just
            // the blank option.
            if(pCommOptions != null)
            {
                for(int k = 0; k < pCommOptions.length; k++)
                {
                    jspwriter.write("\r\n\t\t\t\t\t\t\t<OPTION  VALUE=\"");
                    // Column 0 becomes the option value compared and saved by the script; column 1
                    // is the visible label.
                    jspwriter.print(pCommOptions[k][0]);
                    jspwriter.write("\">\r\n\t\t\t\t\t\t\t");
                    jspwriter.print(pCommOptions[k][1]);
                    jspwriter.write("</OPTION>\r\n\t\t\t\t\t");
                }

            }
            jspwriter
                        .write("\r\n            </SELECT></TD>\r\n            <TD></TD>\r\n          </TR>\r\n          <TR>\r\n            <TD valign=\"bottom\">");
            jspwriter.print(BuyOrgEntityNLS.get("email1"));
            // The maxlength limits, 254 for e-mail and 32 for phone and fax, bind browser typing
            // only; the script copies values to the parent exactly as typed.
            jspwriter
                        .write("<BR>\r\n            <INPUT size=\"30\" type=\"text\" name=\"email1\" maxlength=\"254\"></TD>\r\n\t                \r\n          </TR>\r\n          <TR>\r\n             <TD valign=\"bottom\" >");
            jspwriter.print(BuyOrgEntityNLS.get("email2"));
            jspwriter
                        .write("<BR>\r\n             <INPUT size=\"30\" type=\"text\" name=\"email2\" maxlength=\"254\"></TD>\r\n          </TR>\r\n          \r\n\r\n    <TR>\r\n      \r\n            <TD valign=\"bottom\">");
            jspwriter.print(BuyOrgEntityNLS.get("phone1"));
            jspwriter
                        .write("<BR>\r\n            <INPUT size=\"30\" type=\"text\" name=\"phone1\" maxlength=\"32\"></TD>\r\n");
            // These extra cells appear only under the display flags, matching the script branches
            // that touch phone1Type and phone1Listed.
            if(sShowPhoneType.equals("true"))
            {
                jspwriter.write("            <TD valign=\"bottom\">\r\n              ");
                jspwriter.print(BuyOrgEntityNLS.get("type"));
                jspwriter
                            .write("<BR>\r\n              <SELECT name=\"phone1Type\">\r\n              <OPTION value=\"\" selected></OPTION>\r\n\t\t\t\t\t\r\n              </SELECT></TD>\r\n");
            }
            if(sShowListed.equals("true"))
            {
                jspwriter
                            .write("           <TD valign=\"bottom\">\r\n              <INPUT type=\"checkbox\" name=\"phone1Listed\" value=\"1\">");
                jspwriter.print(BuyOrgEntityNLS.get("listed"));
                jspwriter.write("</TD>\r\n");
            }
            jspwriter.write("        </TR>\r\n          <TR>\r\n            <TD valign=\"bottom\">");
            jspwriter.print(BuyOrgEntityNLS.get("phone2"));
            jspwriter
                        .write("<BR>\r\n            <INPUT size=\"30\" type=\"text\" name=\"phone2\" maxlength=\"32\"></TD>\r\n");
            if(sShowPhoneType.equals("true"))
            {
                jspwriter.write("            <TD valign=\"bottom\">\r\n              ");
                jspwriter.print(BuyOrgEntityNLS.get("type"));
                jspwriter
                            .write("<BR>\r\n              <SELECT name=\"phone2Type\">\r\n              <OPTION value=\"\" selected></OPTION>\r\n\t\t\t\t\t\r\n              </SELECT></TD>\r\n");
            }
            if(sShowListed.equals("true"))
            {
                jspwriter
                            .write("            <TD valign=\"bottom\">\r\n              <INPUT type=\"checkbox\" name=\"phone2Listed\" value=\"1\">");
                jspwriter.print(BuyOrgEntityNLS.get("listed"));
                jspwriter.write("</TD>\r\n");
            }
            jspwriter
                        .write("        </TR>\r\n        \r\n      \r\n          <TR>\r\n            <TD valign=\"bottom\">");
            jspwriter.print(BuyOrgEntityNLS.get("fax1"));
            jspwriter
                        .write("<BR>\r\n            <INPUT size=\"30\" type=\"text\" name=\"fax1\" maxlength=\"32\"></TD>\r\n                       \r\n          </TR>\r\n          <TR>\r\n            <TD valign=\"bottom\">");
            jspwriter.print(BuyOrgEntityNLS.get("fax2"));
            jspwriter
                        .write("<BR>\r\n            <INPUT size=\"30\" type=\"text\" name=\"fax2\" maxlength=\"32\"></TD>\r\n          </TR>\r\n          <TR>\r\n            <TD colspan=2 valign=\"bottom\">");
            jspwriter.print(BuyOrgEntityNLS.get("bestTimeToCall"));
            jspwriter
                        .write("<BR>\r\n            <SELECT name=\"bestTimeToCall\">\r\n            <OPTION value=\"\" selected>");
            jspwriter.print(BuyOrgEntityNLS.get("notProvided"));
            jspwriter.write("</OPTION>\r\n\t\t\t\t");
            // Same pattern as the preferred communication list: a null array leaves only the blank
            // option.
            if(bestTimeOptions != null)
            {
                for(int l = 0; l < bestTimeOptions.length; l++)
                {
                    jspwriter.write("\r\n\t\t\t\t\t\t\t<OPTION  VALUE=\"");
                    jspwriter.print(bestTimeOptions[l][0]);
                    jspwriter.write("\">\r\n\t\t\t\t\t\t\t");
                    jspwriter.print(bestTimeOptions[l][1]);
                    jspwriter.write("</OPTION>\r\n\t\t\t\t\t");
                }

            }
            // Closes the form; BODY and HTML are closed after the inner catch so they appear even
            // when rendering fails.
            jspwriter
                        .write("\r\n            </SELECT></TD>\r\n          </TR>\r\n          \r\n   \r\n  </TBODY>\r\n</TABLE>\r\n</FORM>\r\n");
            }
            catch(Exception exception)
            {
                // The trace goes only to the server's error stream; the response keeps its normal
                // status.
                exception.printStackTrace();
            }
            jspwriter.write("\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n\r\n\r\n");
        }
        catch(Throwable throwable)
        {
            // Outer handler: discards buffered output not yet flushed, then hands the throwable to
            // the page context. When the page context was never created, nothing further is done
            // with it.
            if(jspwriter != null && jspwriter.getBufferSize() != 0)
                jspwriter.clearBuffer();
            if(pagecontext != null)
                pagecontext.handlePageException(throwable);
        }
        finally
        {
            // Runs on every path: releases any tag handlers left on the stack, then returns the
            // page context to the factory. The null check covers a failure before the factory was
            // obtained.
            while(!stack.empty())
                ((Tag)stack.pop()).release();
            if(jspfactory != null)
                jspfactory.releasePageContext(pagecontext);
        }
    }
}
