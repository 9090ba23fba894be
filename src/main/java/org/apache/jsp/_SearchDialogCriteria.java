/*
 * Renders a search criteria panel as an HTML page inside a frame, writing its settings onto the
 * parent frame through the emitted script. A request-scoped search bean is created on first use
 * and given the request. It supplies result settings, help keys, messages, script files and a list
 * of field descriptions. The page writes the settings as JavaScript assignments on the parent,
 * then turns each field description into form markup in two passes: hidden inputs first, visible
 * rows second. The emitted script restores saved values on load, copies them back to the parent on
 * save, and sends the navigation frame to the result panel on validate.
 */
package org.apache.jsp;

import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _SearchDialogCriteria extends HttpJspBase {


static final String	fHeader = "";
    /**
     * Static, so one flag covers every instance of this servlet class; it is read without the lock
     * first and again inside it, so the init hook runs once even when first requests arrive
     * together.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    private static String toJSString(Object value) {
        String s = String.valueOf(value);
        // Sixteen spare chars leave room for a few escapes before the buffer has to grow; longer
        // output still works, it just reallocates.
        StringBuffer sb = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '"': sb.append("\\\""); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
                        String hex = Integer.toHexString(c);
                        sb.append("\\u");
                        for (int p = hex.length(); p < 4; p++) {
                            sb.append('0');
                        }
                        sb.append(hex);
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

	// Set only when a calendar field is fully drawn; read after the form to decide whether the
	// calendar popup frame is written.
	boolean calendarUsed = false;

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter   out       = null;
    // Holds tag handlers to release in the finally block; this page pushes none, so the release
    // loop finds it empty.
    Stack _jspx_iPool = new Stack();

    try {
        // Double-checked start: the cheap unlocked test skips the lock on every later request, and
        // the second test inside the lock stops two first requests from both running the init
        // hook.
        if (_jspx_inited == false) {
            synchronized (this) {
                if (_jspx_inited == false) {
                    _jspx_init();
                    _jspx_inited = true;
                }
            }
        }
        _jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html;charset=ISO-8859-1");
        // Page context with no session, an 8192-char output buffer and auto flush on, so the
        // header and markup below stay in memory until the buffer fills or the page ends.
        pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        out = pageContext.getOut();
        
        out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
            response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");
        // The three headers together ask browsers and proxies not to reuse this page, so the panel
        // is rebuilt from fresh bean data each time; an Expires date of 0 is the epoch, which
        // counts as already expired.
        response.setHeader("Pragma", "No-cache");
        out.write("\r\n");
        response.setDateHeader("Expires", 0);
        out.write("\r\n");
        response.setHeader("Cache-Control", "no-cache");
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
        boolean isNewBean = false;
        com.ibm.commerce.tools.common.ui.SearchDialogBean searchBean = null;
        // Locks the request while looking up the bean, so two parts of the same request cannot
        // both miss and create separate beans. A new bean is stored in request scope, and later
        // lookups in this request get the same one.
        synchronized (request) {
          searchBean = (com.ibm.commerce.tools.common.ui.SearchDialogBean) pageContext.getAttribute("searchBean", PageContext.REQUEST_SCOPE);
          if (searchBean == null){
            isNewBean = true;
            try {
              searchBean = (com.ibm.commerce.tools.common.ui.SearchDialogBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.SearchDialogBean");
            } catch (ClassNotFoundException exc) {
              // A missing bean class leaves as an InstantiationException and any other creation
              // failure as a ServletException. Both fall into the outer catch, which hands them to
              // the page exception handling.
              throw new InstantiationException(exc.getMessage());
            } catch (Exception exc) {
              throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.tools.common.ui.SearchDialogBean" , exc);
            }
            pageContext.setAttribute("searchBean", searchBean, PageContext.REQUEST_SCOPE);
          }
        }
        out.write("\r\n");
        // Hands the current request to the bean; every bean getter below is called after this
        // step.
        searchBean.setRequest(request);
        out.write("\r\n<html>\r\n<head>\r\n<link rel=\"stylesheet\" type=\"text/css\" href=\"");
        out.print(UIUtil.getCSSFile(searchBean.getLocale()));
        out.write("\" />\r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n<script src=\"/wcs/javascript/tools/common/URLParser.js\"></script>\r\n<script>\r\n\r\n// Search variables and functions\r\nparent.resultURL = \"");
        // String values go through toJSString so quotes or line breaks in them cannot end the
        // JavaScript literal; the two boolean values below are printed bare, as true or false.
        out.print(toJSString(searchBean.getResultUrl()));
        out.write("\";\r\nparent.resultTargetFrame = \"");
        out.print(toJSString(searchBean.getResultTargetFrame()));
        out.write("\";\r\nparent.resultNavigationPanelXMLFile = \"");
        out.print(toJSString(searchBean.getResultNavigationPanelXMLFile()));
        out.write("\";\r\nparent.hasSetBCT = ");
        out.print(searchBean.hasSetBCT());
        out.write(";\r\nparent.isNewTrail = ");
        out.print(searchBean.isNewTrail());
        out.write(";\r\nparent.bctName = \"");
        out.print(toJSString(searchBean.getBCTName()));
        out.write("\";\r\nparent.criteriaHelpKey = \"");
        out.print(toJSString(searchBean.getCriteriaHelpKey()));
        out.write("\";\r\nparent.resultHelpKey = \"");
        out.print(toJSString(searchBean.getResultHelpKey()));
        // The script takes the element just before the parent body as the place to append user
        // scripts, and sets the parent help key only when the criteria key is non-empty.
        out.write("\";\r\nvar parentHead = parent.document.body.previousSibling;\r\n\r\n// Set the help key.\r\nif (parent.criteriaHelpKey != \"\") {\r\n\tparent.page['helpKey'] = parent.criteriaHelpKey;\r\n}\r\n\r\n// Generates user's JS messages\r\n");
        // Each message is a Hashtable; only entries with a name key produce output. The text comes
        // from the resourceKey lookup, or is an empty string when that key is absent. Example:
        // name errMsg with a resource key gives parent.errMsg = "<looked-up text>"; on the parent.
        Vector jsMessages = searchBean.getJSMessages();
        for (int jsMsgIndex = 0; jsMsgIndex < jsMessages.size(); jsMsgIndex++) {
            Hashtable message = (Hashtable) jsMessages.elementAt(jsMsgIndex);
            String msgName = "";
            String msg = "";
            if (message.containsKey("resourceKey")) {
                msg = searchBean.getResourceString((String) message.get("resourceKey"));
            }
            if (message.containsKey("name")) {
                msgName = (String) message.get("name");
                out.println("parent." + msgName + " = \"" + toJSString(msg) + "\";");
            }
        }
        out.write("\r\n\r\n// Includes user's JS scripts\r\n");
        Vector jsFiles = searchBean.getJSFiles();
        // Each entry with a src key becomes a script element appended to the parent head. The loop
        // index is in the variable name so names never clash; entries without src are skipped but
        // still use up an index, so names can jump, for example userScript0 then userScript2.
        for (int fileIndex = 0; fileIndex < jsFiles.size(); fileIndex++) {
            Hashtable file = (Hashtable) jsFiles.elementAt(fileIndex);
            if (file.containsKey("src")) {
                out.println("var userScript" + fileIndex + " = parent.document.createElement('SCRIPT');");
                out.println("userScript" + fileIndex + ".src = \"" + (String) file.get("src") + "\";");
                out.println("if (!parent.userScriptLoaded) {");
                out.println("\tparentHead.appendChild(userScript" + fileIndex + ");");
                out.println("}");
            }
        }
        // The flag is set after the appends above, so later loads of this frame see it set and
        // skip appending the scripts again. The script also defines the panel functions. init runs
        // the user load hook, fills the form from parent.get, and then marks the content frame
        // loaded. savePanelData stores each field in the parent and adds it as a navigation URL
        // parameter, then calls the user save hook. validatePanelData sends the navigation frame
        // to the result XML file unless the user hook returns false.
        out.write("\r\n\r\nif (!parent.userScriptLoaded) {\r\n\tparent.userScriptLoaded = true;\r\n}\r\n\r\nfunction init() {\r\n\tif (parent.userLoadPanelData) {\r\n\t\tparent.userLoadPanelData();\r\n\t}\r\n\t\t \r\n\tloadPanelData();\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData() {\r\n\tfor (var i = 0; i < document.searchForm.length; i++) {\r\n\t\tvar name = document.searchForm.elements[i].name;\r\n\t\tvar type = document.searchForm.elements[i].type;\r\n\r\n\t\t// text and hidden fields\r\n\t\tif (type == \"text\" || type == \"hidden\") {\r\n\t\t\tparent.put(name, document.searchForm.elements[i].value);\r\n\t\t\tparent.NAVIGATION.addURLParameter(name, document.searchForm.elements[i].value);\r\n\t\t}\r\n\t\t// select-one\r\n\t\telse if (type == \"select-one\") {\r\n\t\t\tvar selectedIndex = document.searchForm.elements[i].selectedIndex;\r\n\t\t\tif (selectedIndex > -1) {\r\n\t\t\t\tparent.put(name, document.searchForm.elements[i].options[selectedIndex].value);\r\n\t\t\t\tparent.NAVIGATION.addURLParameter(name, document.searchForm.elements[i].options[selectedIndex].value);\r\n\t\t\t}\r\n\t\t}\r\n\t\t// select-multiple\r\n\t\telse if (type == \"select-multiple\") {\r\n\t\t\tvar entries = new Array();\r\n\t\t\tfor (var j = 0; j < document.searchForm.elements[i].options.length; j++) {\r\n\t\t\t\tif (document.searchForm.elements[i].options[j].selected == true) {\r\n\t\t\t\t\tentries[entries.length] = document.searchForm.elements[i].options[j].value;\r\n\t\t\t\t\tparent.NAVIGATION.addURLParameter(name, document.searchForm.elements[i].options[j].value);\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\tparent.put(name, entries);\r\n\t\t}\r\n\t\t// radio and checkbox\r\n\t\telse if (type == \"radio\" || type == \"checkbox\") {\r\n\t\t\tif (document.searchForm.elements[i].checked) {\r\n\t\t\t\tparent.put(name, document.searchForm.elements[i].value);\r\n\t\t\t\tparent.NAVIGATION.addURLParameter(name, document.searchForm.elements[i].value);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\t// Call user's savePanelData if available\r\n\tif (parent.userSavePanelData) {\r\n\t\tparent.userSavePanelData();\r\n\t}\r\n}\r\n\r\nfunction validatePanelData() {\r\n\tvar urlParser = new URLParser(parent.NAVIGATION.document.URL);\r\n\tvar url = urlParser.getRequestURI() + \"?XMLFile=\" + parent.resultNavigationPanelXMLFile;\r\n\r\n\t// Call user's validatePanelData if available\r\n\tif (parent.userValidatePanelData) {\r\n\t\tif (parent.userValidatePanelData() == true) {\r\n\t\t\tparent.NAVIGATION.location = url;\r\n\t\t\t\r\n\t\t\t// Set the resultHelpkey\r\n\t\t\tif (parent.resultHelpKey != \"\") {\r\n\t\t\t\tparent.page['helpKey'] = parent.resultHelpKey;\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\treturn true;\r\n\t\t}\r\n\t\telse {\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\telse {\r\n\t\tparent.NAVIGATION.location = url;\r\n\r\n\t\t// Set the resultHelpkey\r\n\t\tif (parent.resultHelpKey != \"\") {\r\n\t\t\tparent.page['helpKey'] = parent.resultHelpKey;\r\n\t\t}\r\n\t\t\r\n\t\treturn true;\r\n\t}\r\n}\r\n\r\nfunction loadPanelData() {\r\n\tfor (var i = 0; i < document.searchForm.length; i++) {\r\n\t\tvar name = document.searchForm.elements[i].name;\r\n\t\tvar type = document.searchForm.elements[i].type;\r\n\t\t// text\r\n\t\tif (type == \"text\") {\r\n\t\t\tvar inputValue = parent.get(name);\r\n\t\t\tif (inputValue) {\r\n\t\t\t\tdocument.searchForm.elements[i].value = inputValue;\r\n\t\t\t}\r\n\t\t}\r\n\t\t// select-one\r\n\t\telse if (type == \"select-one\") {\r\n\t\t\tvar selectedValue = parent.get(name);\r\n\t\t\tfor (var j = 0; j < document.searchForm.elements[i].options.length; j++) {\r\n\t\t\t\tif (document.searchForm.elements[i].options[j].value == selectedValue) {\r\n\t\t\t\t\tdocument.searchForm.elements[i].options[j].selected = true;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t\t// select-multiple\r\n\t\telse if (type == \"select-multiple\") {\r\n\t\t\tvar selectedEntries = parent.get(name);\r\n\t\t\tfor (var j = 0; j < document.searchForm.elements[i].options.length; j++) {\r\n\t\t\t\tvar entry = document.searchForm.elements[i].options[j].value;\r\n\t\t\t\tif (arrayContains(selectedEntries, entry)) {\r\n\t\t\t\t\tdocument.searchForm.elements[i].options[j].selected = true;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t\t// radio\r\n\t\telse if (type == \"radio\" || type == \"checkbox\") {\r\n\t\t\tvar checkedValue = parent.get(name);\r\n\t\t\tif (document.searchForm.elements[i].value == checkedValue) {\r\n\t\t\t\tdocument.searchForm.elements[i].checked = true;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction arrayContains(arrayObj, value) {\r\n\tif (arrayObj != null) {\r\n\t\tfor (var i = 0; i < arrayObj.length; i++) {\r\n\t\t\tif (arrayObj[i] == value)\r\n\t\t\t\treturn true;\r\n\t\t}\r\n\t}\r\n\telse\r\n\t\treturn false;\r\n}\r\n\r\nfunction setupCalendar(year, month, day) {\r\n\twindow.yearField = eval(\"document.searchForm.\" + year);\r\n\twindow.monthField = eval(\"document.searchForm.\" + month);\r\n\twindow.dayField = eval(\"document.searchForm.\" + day);\r\n}\r\n\r\n</script>\r\n</head>\r\n<body class=\"content\" onload=\"init();\">\r\n<div class=\"searchTitle\">");
        out.print(searchBean.getTitle());
        out.write("</div>\r\n<br>\r\n<div class=\"searchDesc\">");
        out.print(searchBean.getDescription());
        out.write("</div>\r\n<br><br>\r\n<div class=\"searchTable\">\r\n<table border=\"0\" bordercolor=\"#0080C0\" cellpadding=\"2\" cellspacing=\"0\">\r\n\t<tbody>\r\n\t\t<form name=\"searchForm\" onSubmit=\"processForm()\">\r\n");
        // Fields are Hashtables read in two passes over the same Vector: the first writes only
        // hidden inputs, the second writes a table row group for every other typed field.
        Vector fields = searchBean.getFields();
        int fieldIndex;
        
        for (fieldIndex = 0; fieldIndex < fields.size(); fieldIndex++) {
            Hashtable field = (Hashtable) fields.elementAt(fieldIndex);
            // A hidden field needs both type and name. Its value is the literal value key when
            // present, else the bean's user value under the field name when a beanMethod key
            // exists, else empty. Example: name storeId with value 10 gives an input named storeId
            // with value 10.
            if (field.containsKey("type") && field.containsKey("name")) {
                String type = (String) field.get("type");
                String name = (String) field.get("name");
                if (type.equalsIgnoreCase("hidden")) {
                    out.print("\t\t\t<input type=\"hidden\" name=\"" + name + "\" ");
                    String value = "";
                    if (field.containsKey("value")) {
                        value = (String) field.get("value");
                    }
                    else if (field.containsKey("beanMethod")) {
                        value = (String) searchBean.getUserBean(name);
                    }
                    out.println("value=\"" + value + "\">");
                }
            }
        }
        
        // Fields without a type key and hidden fields are skipped here. Each other field writes an
        // optional label row, then a two-cell row with the control on the left and the operator
        // box on the right, then a spacer row.
        for (fieldIndex = 0; fieldIndex < fields.size(); fieldIndex++) {
            Hashtable field = (Hashtable) fields.elementAt(fieldIndex);
            boolean typeValid = false;
            String type = null;
            String name = null;
            if (field.containsKey("type")) {
                type = (String) field.get("type");
            }
            if (type != null && !type.equalsIgnoreCase("hidden")) {
                if (field.containsKey("resourceKey")) {
                    String resource = (String) field.get("resourceKey");
                    out.println("\t\t<tr>");
                    out.println("\t\t\t<td colspan=\"2\" valign=\"top\" nowrap>" + searchBean.getResourceString(resource) + "</td>");
                    out.println("\t\t</tr>");
                }
                out.println("\t\t<tr>");
                out.println("\t\t\t<td align=\"left\" valign=\"top\">");
                // General start tags for text, select, and radio
                if (type != null) {
                    // Type is non-null here because of the test above, so typeValid ends true for
                    // text, select-one, select-multiple and radio and false for anything else,
                    // such as checkbox and calendar. The test is case-insensitive.
                    typeValid = true;
                    if (type.equalsIgnoreCase("text")) {
                        out.print("\t\t\t\t<input type=\"text\"");
                    }
                    else if (type.equalsIgnoreCase("select-one")) {
                        out.print("\t\t\t\t<select");
                    }
                    else if (type.equalsIgnoreCase("select-multiple")) {
                        out.print("\t\t\t\t<select multiple");
                    }
                    else if (type.equalsIgnoreCase("radio")) {
                        out.print("\t\t\t\t<input type=\"radio\"");
                    }
                    else {
                        typeValid = false;
                    }
                }
                // Name for every type but checkbox, size for all but radio
                // and checkbox, and maxlength for text
                if (field.containsKey("name") && !type.equalsIgnoreCase("checkbox")) {
                    name = (String) field.get("name");
                    out.print(" name=\"" + name + "\"");
                }
                if (field.containsKey("size") && !(type.equalsIgnoreCase("radio") || type.equalsIgnoreCase("checkbox"))) {
                    String size = (String) field.get("size");
                    out.print(" size=\"" + size + "\"");
                }
                if (field.containsKey("maxlength") && type.equalsIgnoreCase("text")) {
                    String size = (String) field.get("maxlength");
                    out.print(" maxlength=\"" + size + "\"");
                }
                // General end tags for text, select, and radio
                if (typeValid) {
                    if (type.equalsIgnoreCase("text")) {
                        out.println(">");
                    }
                    else if (type.equalsIgnoreCase("select-one") || type.equalsIgnoreCase("select-multiple")) {
                        // The bean returns a Hashtable whose keys become option values and whose
                        // mapped strings become labels; Hashtable enumeration order is not
                        // insertion order, so option order can differ from how the table was
                        // filled.
                        Hashtable bean = (Hashtable) searchBean.getUserBean(name);
                        out.println(">");
                        for (Enumeration options = bean.keys(); options.hasMoreElements();) {
                            String value = (String) options.nextElement();
                            String label = (String) bean.get(value);
                            out.println("\t\t\t\t\t<option value=\"" + value + "\">" + label + "</option>");
                        }
                        out.println("\t\t\t\t</select>");
                    }
                    else if (type.equalsIgnoreCase("radio")) {
                        Hashtable bean = (Hashtable) searchBean.getUserBean(name);
                        // The first entry finishes the start tag written above with its value and
                        // label; each later entry starts a new radio input with the same name, so
                        // all buttons form one group. Example with two entries a and b: the first
                        // input gets value a and label A, then a spaced second input gets value b
                        // and label B.
                        for (Enumeration radios = bean.keys(); radios.hasMoreElements();) {
                            String value = (String) radios.nextElement();
                            String label = (String) bean.get(value);
                            out.print("value=\"" + value + "\">" + label);
                            if (radios.hasMoreElements()) {
                                out.print("&nbsp;&nbsp;<input type=\"radio\" name=\"" + name + "\" ");
                            }
                        }
                        out.println("\t\t\t\t</select>");
                    }
                }
                else if (type != null && type.equalsIgnoreCase("checkbox")) {
                    // Every entry of the checkbox list is a Hashtable with its own name, value and
                    // resource key, so one field can draw several independently named boxes on one
                    // line; null entries are skipped.
                    Vector checkboxes = Util.convertToVector(field.get("checkbox"));
                    out.print("\t\t\t\t");
                    // start checkbox
                    for (int checkboxIndex = 0; checkboxIndex < checkboxes.size(); checkboxIndex++) {
                        Hashtable checkbox = (Hashtable) checkboxes.elementAt(checkboxIndex);
                        String cbName = null;
                        String cbValue = null;
                        String cbResource = null;
                        if (checkbox != null) {
                            if (checkbox.containsKey("name")) {
                                cbName = (String) checkbox.get("name");
                            }
                            if (checkbox.containsKey("value")) {
                                cbValue = (String) checkbox.get("value");
                            }
                            if (checkbox.containsKey("resourceKey")) {
                                cbResource = (String) checkbox.get("resourceKey");
                            }
                            out.print("<input type=\"checkbox\" name=\"" + cbName + "\" value=\"" + cbValue + "\">");
                            out.print(searchBean.getResourceString(cbResource));
                            out.print("&nbsp;&nbsp;");
                        }
                    }
                    // end checkbox
                    out.println();
                }
                else if (type != null && type.equalsIgnoreCase("calendar")) {
                    Hashtable yearField = null;
                    Hashtable monthField = null;
                    Hashtable dayField = null;
                    if (field.containsKey("yearField")) {
                        yearField = (Hashtable) field.get("yearField");
                    }
                    if (field.containsKey("monthField")) {
                        monthField = (Hashtable) field.get("monthField");
                    }
                    if (field.containsKey("dayField")) {
                        dayField = (Hashtable) field.get("dayField");
                    }
                    // A calendar is drawn only when all three part tables exist and each has a
                    // name; otherwise the cell stays empty and calendarUsed stays false.
                    if (yearField != null && monthField != null && dayField != null) {
                        String yearName = yearField.containsKey("name") ? (String) yearField.get("name") : null;
                        String monthName = monthField.containsKey("name") ? (String) monthField.get("name") : null;
                        String dayName = dayField.containsKey("name") ? (String) dayField.get("name") : null;
                        if (yearName != null && monthName != null && dayName != null) {
                            // Year allows four digits, month is sized for two but takes up to
                            // four, day takes two.
                            out.println("\t\t\t\t<input type=\"text\" name=\"" + yearName + "\" size=\"4\" maxlength=\"4\">&nbsp;/");
                            out.println("\t\t\t\t<input type=\"text\" name=\"" + monthName + "\" size=\"2\" maxlength=\"4\">&nbsp;/");
                            out.println("\t\t\t\t<input type=\"text\" name=\"" + dayName + "\" size=\"2\" maxlength=\"2\">");
                            // The link first stores the three fields on the window through
                            // setupCalendar, then calls showCalendar with the image. The image id
                            // is the year name plus CalImg, so a year field named startYear gives
                            // startYearCalImg.
                            out.println(
                                "\t\t\t\t<a href=\"javascript:setupCalendar('" +
                                yearName +
                                "', '" +
                                monthName +
                                "', '" +
                                dayName +
                                "'); showCalendar(document.searchForm." +
                                yearName +
                                "CalImg);\"><img border=\"0\" id=\"" +
                                yearName +
                                "CalImg\" src=\"/wcs/images/tools/calendar/calendar.gif\"></a>");
                            calendarUsed = true;
                        }
                    }
                }
                out.println("\t\t\t</td>");
                out.println("\t\t\t<td align=\"left\" valign=\"top\">");
                // The right cell holds the operator list. The select wrapper is written only when
                // the box has a name; each operator with a value becomes an option labelled by its
                // resource text, or by the value itself when it has no resource key. A field with
                // no operator box gets a blank cell instead.
                if (field.containsKey("operatorBox")) {
                    Hashtable operators = (Hashtable) field.get("operatorBox");
                    Vector operator;
                    if (operators.containsKey("name")) {
                        String operName = (String) operators.get("name");
                        out.println("\t\t\t\t<select name=\"" + operName + "\">");
                    }
                    if (operators.containsKey("operator")) {
                        operator = Util.convertToVector(operators.get("operator"));
                        for (int operatorIndex = 0; operatorIndex < operator.size(); operatorIndex++) {
                            Hashtable oper = (Hashtable) operator.elementAt(operatorIndex);
                            if (oper.containsKey("value")) {
                                String operValue = (String) oper.get("value");
                                out.print("\t\t\t\t\t<option value=\"" + operValue + "\">");
                                if (oper.containsKey("resourceKey")) {
                                    String operLabel = searchBean.getResourceString((String) oper.get("resourceKey"));
                                    out.println(operLabel + "</option>");
                                }
                                else {
                                    out.println(operValue + "</option>");
                                }
                            }
                        }
                    }
                    if (operators.containsKey("name")) {
                        out.println("\t\t\t\t</select>");
                    }
                }
                else {
                    out.println("\t\t\t\t&nbsp;");
                }
                out.println("\t\t\t</td>");
                out.println("\t\t</tr>");
                // Spacer row, one pixel high, that separates this field from the next.
                out.println("\t\t<tr>");
                out.println("\t\t\t<td colspan=\"2\" height=\"1\">&nbsp;</td>");
                out.println("\t\t</tr>");
            }
        }
        out.write("\r\n\t\t</form>\r\n\t</tbody>\r\n</table>\r\n</div>\r\n");
        
        // The popup frame and the click handler that hides it are written once, after the form,
        // and only if at least one calendar was drawn.
        if (calendarUsed) {
        
        out.write("\r\n<iframe id=\"CalFrame\" marginheight=\"0\" marginwidth=\"0\" noresize frameborder=\"0\" scrolling=\"no\" src=\"/webapp/wcs/tools/servlet/Calendar\" style=\"display: none; position:absolute; width:198; height:230; z-index=100;\">\r\n</iframe>\r\n<script>\r\n\tdocument.onclick=hideCalendar;\r\n</script>\r\n");
        
        }
        
        out.write("\r\n</body>\r\n</html>");
      } catch (Throwable t) {
        // On any failure, buffered output that was not yet sent is thrown away first, so the error
        // handling does not append to a half-written page.
        if (out != null && out.getBufferSize() != 0) out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        while (!_jspx_iPool.empty()) ((Tag) _jspx_iPool.pop()).release();
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
   }
}
