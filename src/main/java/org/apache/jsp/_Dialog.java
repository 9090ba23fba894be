/*
 * Renders an HTML dialog page: a head full of browser-side script for a multi-panel dialog,
 * followed by a frameset. Each request gets or creates a request-scoped DialogBean and gives it
 * the request's properties and command context. It then reads the title, localized labels,
 * confirmation texts, panel definitions and data-population code from the bean. The emitted script
 * keeps a key/value model, a second model (Xmodel) and pageArray, a map of panel records linked by
 * next/prev names. Navigation functions load panels into the CONTENTS frame; when a finishURL is
 * configured, finish() serializes a model into a form in the NAVIGATION frame and submits it.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.common.ui.DialogBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet class for the page; all per-request work happens in _jspService.
 */
public class _Dialog extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

    /**
     * Printed into the HEAD element just before the TITLE tag.
     */
    static final String fHeader = "";
	/**
	 * Static flag set once _jspx_init has run, so later requests skip the initialization block in
	 * _jspService.
	 */
	private static boolean _jspx_inited = false;


/**
 * Called from _jspService before the first page text is written; its body does no work.
 */
public final void _jspx_init() throws org.apache.jasper.runtime.JspException {

}
    /**
     * Runs once per HTTP request and writes the whole page through the buffered JspWriter. Any
     * Throwable is routed to the page context's error handling, and the finally block releases
     * tags and the page context on every path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
	JspFactory _jspxFactory = null;
	PageContext pageContext = null;
	Object page = this;
	String _value = null;
      javax.servlet.jsp.JspWriter out  = null;
      // Any Tag left on this stack is released in the finally block.
      Stack tagStack = new Stack();
	try {
		// The unsynchronized test avoids taking the lock on every request. The second test inside
		// the lock stops a thread that waited on the lock from running _jspx_init again.
		if (_jspx_inited == false) {
			synchronized (this) {
				if (_jspx_inited == false) {
					_jspx_init();
					_jspx_inited = true;
				}
			}
		}
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            ((javax.servlet.http.HttpServletResponse) response).setContentType("text/html;charset=ISO-8859-1");
            // Arguments: no session, an 8192-byte output buffer, and autoflush on. The buffer lets
            // the catch block discard partial output before the error page is produced.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

// Static markup and HTML comments only; these writes do not depend on request data.
out.write("\r\n\r\n");
out.write("<!--\r\n");
out.write("//********************************************************************\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("//* Licensed Materials - Property of IBM\r\n");
out.write("//*\r\n");
out.write("//* 5724-A18\r\n");
out.write("//*\r\n");
out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
out.write("//*\r\n");
out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
out.write("//*\r\n");
out.write("//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// Overrides the earlier ISO-8859-1 content type with UTF-8, while only a few hundred bytes sit in
// the 8192-byte buffer.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
// Together with the Expires and Cache-Control headers below, this tells browsers and proxies not
// to reuse a stored copy. The page content changes per request with the parameters and bean state.
response.setHeader("Pragma", "No-cache");
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");

///////////////////////////////////////////////////////////////////////////////////////////////////////////
// Get or create the DialogBean associated with this dialog page, then
// restore its "commandContext" and "requestProperties" attributes.
///////////////////////////////////////////////////////////////////////////////////////////////////////////
out.write("\r\n");

    DialogBean uiProperties = null;
    // The lookup and creation run under the request's lock, so two code paths in the same request
    // cannot each create a bean. The first creator stores the bean in request scope for the rest
    // of the request.
    synchronized (request) {
        boolean beanCreatedHere = false;
        uiProperties = (DialogBean)pageContext.getAttribute("UIProperties", PageContext.REQUEST_SCOPE);
        if (uiProperties == null) {
            beanCreatedHere = true;
            try {
                // Loads the bean class through this page class's loader. A missing class becomes
                // an InstantiationException, and any other failure is wrapped in a
                // ServletException; both reach the catch block at the end and then
                // handlePageException.
                uiProperties = (DialogBean)java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.DialogBean");
            } catch (java.lang.ClassNotFoundException exc) {
                throw new InstantiationException(exc.getMessage());
            } catch (Exception exc) {
                throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.common.ui.DialogBean", exc);
            }
            pageContext.setAttribute("UIProperties", uiProperties, PageContext.REQUEST_SCOPE);
        }
    }

out.write("\r\n\r\n");
out.write("\r\n\r\n");
// The bean gets this request's properties and command context before any getter on it is called
// below. A missing request attribute is passed as null.
uiProperties.setRequestProperties((TypedProperty)request.getAttribute("RequestProperties"));
out.write("\r\n");
uiProperties.setCommandContext((CommandContext)request.getAttribute("CommandContext"));
out.write("\r\n<HTML>\r\n<!--==========================================================================\r\n");
out.write("Licensed Materials - Property of IBM\r\n\r\n");
out.write("5648-B47\r\n\r\n");
out.write("(c)  Copyright  IBM Corp.  1998, 1999, 2000.      All Rights Reserved\r\n\r\n");
out.write("US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
out.write("===========================================================================-->\r\n");
out.write("<HEAD>\r\n");
out.print(fHeader);
out.write("\r\n <TITLE>");
// The title is printed as the bean returns it, without escaping.
out.print(uiProperties.getTitle());
out.write("</TITLE>\r\n</HEAD>\r\n\r\n");
out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n");
out.write("<!--\r\n");
out.write("//********************************************************************\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("//* Licensed Materials - Property of IBM\r\n");
out.write("//*\r\n");
out.write("//* 5724-A18\r\n");
out.write("//*\r\n");
out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
out.write("//*\r\n");
out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
out.write("//*\r\n");
out.write("//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
// Prints the currency-format script objects inline, ahead of NumberFormat.js, which the following
// include loads.
out.print(CurrencyFormatGenerator.getJSObjects());
out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
out.write("\r\n\r\n");
out.write("\r\n");
// Printed as-is, after the common script includes, so that dialog-specific scripts can use the
// functions defined there.
out.print(uiProperties.getJSIncludeTags());
out.write("\r\n\r\n");
out.write("\r\n<SCRIPT>\r\n");
out.write("<!--\r\n");
out.write("//********************************************************************\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("//* Licensed Materials - Property of IBM\r\n");
out.write("//*\r\n");
out.write("//* 5724-A18\r\n");
out.write("//*\r\n");
out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
out.write("//*\r\n");
out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
out.write("//*\r\n");
out.write("//*--------------------------------------------------------------------->\r\n\r\n");
// Browser-side state: model is the key/value store read by get/put, pageArray maps panel names to
// panel records, and errCode keeps the last error code passed to displayPanel.
out.write("  var model;\r\n");
out.write("  var pageArray;\r\n");
out.write("  var insideMC;\r\n");
out.write("  var DTDname='';\r\n");
out.write("  var errCode=null;\r\n\r\n");
out.write("  // support for UBF\r\n");
// Second key/value store, read and written only by Xget/Xput/Xremove and serialized by XmodelToXML
// together with DTDname and the XSD names.
out.write("  var Xmodel = new Object();\r\n");
out.write("  // support for XSD\r\n");
out.write("  var xsdFileName='';\r\n");
out.write("  var xsdRootName='';\r\n\r\n");
out.write("  // If inside Merchant Center, get model and pageArray (panel attributes) from Merchant Center top frame\r\n");
out.write("  // otherwise, define model as new object\r\n");
// When the top window exposes getModel, model and pageArray are shared with the top frame, so data
// survive the loading of a new dialog page. Otherwise each page starts with empty stores.
out.write("  if (defined(top.getModel)==true) {\r\n");
out.write("     model = top.getModel();\r\n");
out.write("     pageArray  = top.getData(\"pageArray\");\r\n");
out.write("     if (pageArray == null)\r\n");
out.write("        pageArray = new Array();\r\n");
out.write("     insideMC = true;\r\n");
out.write("  } else {\r\n");
out.write("     model = new Object();\r\n");
out.write("     pageArray  = new Array();\r\n");
out.write("     insideMC = false;\r\n");
out.write("  }\r\n\r\n");
out.write("  function isInsideMC() {\r\n");
out.write("    return insideMC;\r\n");
out.write("  }\r\n\r\n");
out.write("  function isInsideWizard() {\r\n");
// isDialog is defined further down in this same page, so this returns false when called on this
// window.
out.write("    if (defined(this.isDialog))   // inside dialog\r\n");
out.write("      return false;\r\n");
out.write("    return true; // inside wizard or notebook\r\n");
out.write("  }\r\n\r\n");
out.write("  function visibleList(s)\r\n");
out.write("  {\r\n");
// Does nothing until CONTENTS has fully loaded. It delegates to the panel's own visibleList if one
// exists; otherwise it sets the visibility of each select element in the panel's first form, whose
// type starts with "select".
out.write("      if (defined(this.CONTENTS) == false || this.CONTENTS.document.readyState != \"complete\")\r\n");
out.write("         return;\r\n\r\n");
out.write("      if (defined(this.CONTENTS.visibleList)) {\r\n");
out.write("         this.CONTENTS.visibleList(s);\r\n");
out.write("         return;\r\n");
out.write("      }\r\n\r\n");
out.write("      if (defined(this.CONTENTS.document.forms[0]))\r\n");
out.write("         for (var i = 0; i < this.CONTENTS.document.forms[0].elements.length; i++) {\r\n");
out.write("               if (this.CONTENTS.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n");
out.write("                  this.CONTENTS.document.forms[0].elements[i].style.visibility = s;\r\n");
out.write("               }\r\n");
out.write("         }\r\n");
out.write("  }\r\n\r\n");
out.write("  var firstPanel = null;\r\n");
out.write("  var currPanel  = null;\r\n");
out.write("  var currGroup  = null;\r\n");
// finishAlreadyClicked blocks repeated submissions, contentFrameLoaded gates navigation and drives
// the progress indicator, and finishClicked disables cancel() once finish has started.
out.write("  var finishAlreadyClicked = false;\r\n");
out.write("  var contentFrameLoaded = true;\r\n");
out.write("  var finishClicked = false;\r\n");
out.write("  var mylocale = \"");
out.print(uiProperties.getLocale());
out.write("\";\r\n\r\n");
out.write("// Do not make this optional.  Ensure that the user always has to indicate when their panel\r\n");
out.write("// is finished loading.\r\n");
// The bean's value is printed inside a script comment, and the next emitted line sets true. As a
// result, gotoPanel and finish always refuse to act while contentFrameLoaded is false.
out.write("//  var waitForPageToLoad = ");
out.print(uiProperties.getWaitForPageToLoad());
out.write(";\r\n");
out.write("  var waitForPageToLoad = true;\r\n");
out.write("  var helplinks = new Array();\r\n\r\n ");
out.write("\r\n");
// Shows the banner's progress indicator while value is false and hides it when value is true, but
// only if the top frame provides that function.
out.write("  function setContentFrameLoaded(value)\r\n");
out.write("  {\r\n");
out.write("    contentFrameLoaded = value;\r\n");
out.write("    if (defined(top.mccbanner) && defined(top.mccbanner.showProgressIndicator))\r\n");
out.write("       if (value)\r\n");
out.write("         top.mccbanner.showProgressIndicator(false);\r\n");
out.write("       else\r\n");
out.write("         top.mccbanner.showProgressIndicator(true);\r\n");
out.write("  }\r\n\r\n ");
out.write("\r\n");
out.write("  function isContentFrameLoaded()\r\n");
out.write("  {\r\n");
out.write("    return contentFrameLoaded;\r\n");
out.write("  }\r\n\r\n ");
out.write("\r\n");
// A null name yields firstPanel, and any other name yields its linked neighbour. For panels A, B
// and C, getNextPanelName("A") is "B" and getNextPanelName("C") is null, since the last record's
// next stays null.
out.write("  function getNextPanelName(name)\r\n");
out.write("  {\r\n");
out.write("    if (name == null) return firstPanel;\r\n");
out.write("    else              return pageArray[name].next;\r\n");
out.write("  }\r\n\r\n ");
out.write("\r\n");
out.write("  function getPrevPanelName(name)\r\n");
out.write("  {\r\n");
out.write("    if (name == null) return firstPanel;\r\n");
out.write("    else              return pageArray[name].prev;\r\n");
out.write("  }\r\n\r\n ");
out.write("\r\n");
// Unknown panel names are ignored by the setter and return null from the getter. The current-panel
// variants below have no such check and require currPanel to name an entry in pageArray.
out.write("  function setPanelAttribute(name,attribute,value)\r\n");
out.write("  {\r\n");
out.write("     if (pageArray[name] == null) return;\r\n");
out.write("     pageArray[name][attribute] = value;\r\n");
out.write("  }\r\n\r\n ");
out.write("\r\n");
out.write("  function getPanelAttribute(name,attribute)\r\n");
out.write("  {\r\n");
out.write("     if (pageArray[name] == null) return null;\r\n");
out.write("     return pageArray[name][attribute];\r\n");
out.write("  }\r\n\r\n ");
out.write("\r\n");
out.write("  function getCurrentPanelAttribute(attribute)\r\n");
out.write("  {\r\n");
out.write("     return pageArray[currPanel][attribute];\r\n");
out.write("  }\r\n\r\n ");
out.write("\r\n");
out.write("  function setCurrentPanelAttribute(attribute,value)\r\n");
out.write("  {\r\n");
out.write("     pageArray[currPanel][attribute] = value;\r\n");
out.write("  }\r\n\r\n ");
out.write("\r\n");
// Lets the loaded panel copy its form values into the model, then marks the frame as loaded so
// navigation is allowed again.
out.write("  function savePanelData()\r\n");
out.write("  {\r\n");
out.write("    if (defined(self.CONTENTS.savePanelData)==true)\r\n");
out.write("    {\r\n");
out.write("      self.CONTENTS.savePanelData()\r\n");
out.write("      setContentFrameLoaded(true);\r\n");
out.write("    }\r\n");
out.write("  }\r\n\r\n ");
out.write("\r\n");
out.write("  function getErrorParams()\r\n");
out.write("  {\r\n");
out.write("\treturn errCode;\r\n");
out.write("  }\r\n\r\n\r\n ");
out.write("\r\n");
// The order matters. It refuses while a panel is loading, saves the current panel's data before
// leaving, and lets the panel veto through validateNoteBookPanel. It then moves focus out of the
// content frame and finally loads the target through displayPanel.
out.write("  function gotoPanel(name,errorCode)\r\n");
out.write("  {\r\n");
out.write("    if (waitForPageToLoad == true && isContentFrameLoaded() == false) return;\r\n");
out.write("    if (currPanel != null)\r\n");
out.write("    {\r\n");
out.write("        savePanelData();\r\n");
out.write("    }\r\n\r\n");
out.write("    // requested by CSR team (d12652) to validate panel data in a Notebook\r\n");
out.write("    if (defined(self.CONTENTS.validateNoteBookPanel)==true && self.CONTENTS.validateNoteBookPanel(name)==false)\r\n");
out.write("        return;\r\n\r\n");
out.write("    if (self.TABS)\r\n");
out.write("       self.TABS.focus();\r\n");
out.write("    else if (self.CONTENTS)\r\n");
out.write("       self.CONTENTS.focus();\r\n");
out.write("    else\r\n");
out.write("       self.NAVIGATION.focus();\r\n\r\n");
out.write("    // setContentFrameLoaded(false);\r\n");
out.write("    displayPanel(pageArray[name],errorCode);\r\n");
out.write("  }\r\n\r\n");
out.write("  // prefix url with webapp path (for example, /webapp/wcs/tools/servlet/) if needed\r\n");
// A relative URL is prefixed with top.getWebPath(), and one starting with "/" is returned
// unchanged. For example, "Foo" becomes getWebPath() + "Foo", while "/x/Foo" stays as it is.
out.write("  function generateFullURL(urlString)\r\n");
out.write("  {\r\n");
out.write("      if (top.getWebPath && urlString.indexOf(\"/\") != 0)\r\n");
out.write("         return top.getWebPath() + urlString;\r\n");
out.write("      else\r\n");
out.write("         return urlString;\r\n");
out.write("  }\r\n\r\n\r\n ");
out.write("\r\n");
// Skips null panels and panels whose access is false. Parameters come from the model; a missing
// key gives an empty value. If the URL has no "?" and the panel has parameters, they are posted
// through a form; otherwise they are appended to the URL.
out.write("  function displayPanel(panel,errorCode)\r\n");
out.write("  {\r\n");
out.write("    var urlPara = new Object();\r\n\r\n");
out.write("    if (panel == null || panel.access == false) return;\r\n\r\n");
out.write("    displayURL = generateFullURL(panel.url);\r\n\r\n");
out.write("    // if no parameters defined in XML file, or URL already contains parameters\r\n");
out.write("    // we use directly url replacement\r\n");
// Example: url "Foo?x=1" with parms ["a","b"] and model a="1" becomes "Foo?x=1&a=1&b=". The same
// panel with url "Foo" instead posts {a:"1", b:""} through submitForm.
out.write("    if (panel.parms.length == 0 || displayURL.indexOf(\"?\") >= 0) {\r\n");
out.write("       for (i=0; i < panel.parms.length; i++)\r\n");
out.write("       {\r\n");
out.write("         paramSeparator = getParamSeparator(displayURL);\r\n");
out.write("         displayURL = displayURL + paramSeparator + panel.parms[i] + \"=\" + get(panel.parms[i],\"\");\r\n");
out.write("       }\r\n\r\n");
out.write("       if (errorCode != null) {\r\n");
out.write("         paramSeparator = getParamSeparator(displayURL);\r\n");
out.write("         displayURL = displayURL + paramSeparator + \"errorCode\" + \"=\" + errorCode;\r\n");
out.write("         errCode = errorCode;\r\n");
out.write("   \t   } else {\r\n");
out.write("\t\t errCode = null;\r\n");
out.write("       }\r\n");
out.write("    } else {\r\n");
out.write("    // if parameters defined, they may contain NL characters, must use form submission\r\n");
out.write("       for (i=0; i < panel.parms.length; i++)\r\n");
out.write("       {\r\n");
out.write("         urlPara[panel.parms[i]] = get(panel.parms[i],\"\");\r\n");
out.write("       }\r\n\r\n");
out.write("       if (errorCode != null) {\r\n");
out.write("         urlPara[\"errorCode\"] = errorCode;\r\n");
out.write("         errCode = errorCode;\r\n");
out.write("       } else {\r\n");
out.write("\t\t errCode = null;\r\n");
out.write("\t   }\r\n");
out.write("    }\r\n\r\n");
// The loaded flag is cleared before navigation starts. The new panel must set it back to true
// before gotoPanel or finish act again.
out.write("    setContentFrameLoaded(false);\r\n\r\n");
out.write("\t reloadFrames();\r\n\r\n");
out.write("    if (panel.parms.length == 0 || displayURL.indexOf(\"?\") >= 0) {\r\n");
out.write("       self.CONTENTS.location.href = displayURL;\r\n");
out.write("    } else {  // if parameters defined, they may contain NL characters, must use form submission\r\n");
out.write("       top.mccmain.submitForm(displayURL, urlPara, \"CONTENTS\");\r\n");
out.write("    }\r\n\r\n");
// The current panel and group are recorded only after navigation has started, so savePanelData on
// the next move targets this panel.
out.write("    currPanel = panel.name;\r\n");
out.write("    currGroup = panel.group;\r\n");
out.write("  }\r\n\r\n");
// Returns "&" when the URL already has a query string and "?" otherwise, so that each appended
// pair keeps the URL well formed.
out.write("  function getParamSeparator(url)\r\n");
out.write("  {\r\n");
out.write("      var index = url.indexOf(\"?\");\r\n");
out.write("      if (index == -1)\r\n");
out.write("      {\r\n");
out.write("          return \"?\";\r\n");
out.write("      }\r\n");
out.write("      else\r\n");
out.write("      {\r\n");
out.write("          return \"&\";\r\n");
out.write("      }\r\n");
out.write("  }\r\n\r\n");
out.write("  function getHelp()\r\n");
out.write("  {\r\n");
out.write("    return getCurrentPanelAttribute(\"helpKey\");\r\n");
out.write("  }\r\n\r\n");
out.write("  function getFinishConfirmation()\r\n");
out.write("  {\r\n");
out.write("    return '");
// Escaped for a single-quoted script literal.
out.print(UIUtil.toJavaScript(uiProperties.getFinishConfirmation()));
out.write("';\r\n");
out.write("  }\r\n\r\n");
// Does nothing once finish() has set finishClicked. Otherwise it asks for confirmation and then
// runs submitCancelHandler, which the dialog supplies.
out.write("  function cancel()\r\n");
out.write("  {\r\n\r\n");
out.write("    if ( finishClicked != true)\r\n");
out.write("    {\r\n");
out.write("      if (confirmDialog(\"");
out.print(uiProperties.getCancelConfirmation());
out.write("\"))\r\n");
out.write("      {\r\n");
out.write("        if (defined(submitCancelHandler) == true)\r\n");
out.write("        {\r\n");
out.write("            submitCancelHandler();\r\n");
out.write("        }\r\n");
out.write("      }\r\n");
out.write("    }\r\n");
out.write("  }\r\n\r\n");
out.write("  function getCancelNLS()\r\n");
out.write("  {\r\n");
out.write("\treturn \"");
out.print(uiProperties.getUIResourceString("cancel"));
out.write("\";\r\n");
out.write("  }\r\n");
out.write("  function getOkNLS()\r\n");
out.write("  {\r\n");
// The default label is the localized "ok". When the dialog's XML names a finishButtonName, the
// resource string for that name replaces it; the same server-side lookup is repeated for
// getFinishNLS.
out.write("  \tvar retval =  \"");
out.print(uiProperties.getUIResourceString("ok"));
out.write("\";\r\n");
out.write("  \t");
String finishButtonName = null;
      String finishButtonTextValue = null;

      finishButtonName = uiProperties.getXMLValue("finishButtonName");
      if (finishButtonName != null && !finishButtonName.equals(""))
      {
            finishButtonTextValue = uiProperties.getResourceString(finishButtonName);
		
out.write("\r\n\t\t\tretval = \"");
out.print(finishButtonTextValue);
out.write("\";\r\n        ");
} 
out.write("\r\n\treturn retval;\r\n  }\r\n");
out.write("  function getFinishNLS()\r\n");
out.write("  {\r\n");
out.write("  \tvar retval =  \"");
out.print(uiProperties.getUIResourceString("finish"));
out.write("\";\r\n");
out.write("  \t");
// Both variables are reset before the lookup is repeated, so the finish label does not reuse the
// previous result by accident.
finishButtonName = null;
      finishButtonTextValue = null;

      finishButtonName = uiProperties.getXMLValue("finishButtonName");
      if (finishButtonName != null && !finishButtonName.equals(""))
      {
            finishButtonTextValue = uiProperties.getResourceString(finishButtonName);
		
out.write("\r\n\t\tretval = \"");
out.print(finishButtonTextValue);
out.write("\";\r\n    ");
} 
out.write("\r\n\treturn retval;\r\n  }\r\n\r\n");
out.write("  function getNextNLS()\r\n");
out.write("  {\r\n");
out.write("\treturn \"");
out.print(uiProperties.getUIResourceString("next"));
out.write("\";\r\n");
out.write("  }\r\n\r\n");
out.write("  function getPreviousNLS()\r\n");
out.write("  {\r\n");
out.write("\treturn \"");
out.print(uiProperties.getUIResourceString("prev"));
out.write("\";\r\n");
out.write("  }\r\n\r\n");
out.write("  function getCancelMessage()\r\n");
out.write("  {\r\n");
out.write("   \treturn \"");
out.print(uiProperties.getCancelConfirmation());
out.write("\";\r\n");
out.write("  }\r\n\r\n");
out.write("  function getValidationIncorrectDataMessage()\r\n");
out.write("  {\r\n");
out.write("   \treturn \"");
out.print(uiProperties.getValidationIncorrectData());
out.write("\";\r\n");
out.write("  }\r\n\r\n");
out.write("  function getValidationMissingRequiredFieldMessage()\r\n");
out.write("  {\r\n");
out.write("   \treturn \"");
out.print(uiProperties.getValidationMissingRequiredField());
out.write("\";\r\n");
out.write("  }\r\n\r\n\r\n\r\n\r\n ");
out.write("\r\n");
// Serializes the whole model under rootName, using the charSetEncoding value from the tools
// configuration.
out.write("  function modelToXML(rootName)\r\n");
out.write("  {\r\n");
out.write("    return convertToXML(model, rootName, \"");
out.print(com.ibm.commerce.component.tools.common.ToolsConfiguration.getConfigString("charSetEncoding"));
out.write("\");\r\n");
out.write("  }\r\n\r\n ");
out.write("\r\n");
out.write("  function XmodelToXML(rootName)\r\n");
out.write("  {\r\n");
out.write("    return convert2XML(Xmodel, rootName, DTDname, xsdRootName, xsdFileName, \"");
out.print(com.ibm.commerce.component.tools.common.ToolsConfiguration.getConfigString("charSetEncoding"));
out.write("\");\r\n");
out.write("  }\r\n\r\n ");
out.write("\r\n");
// Returns defaultValue for both missing keys and keys set to null. A key cleared by remove
// therefore reads back as the default.
out.write("  function get(key, defaultValue)\r\n");
out.write("  {\r\n");
out.write("    if (model[key] == null) return defaultValue;\r\n");
out.write("    return model[key];\r\n");
out.write("  }\r\n\r\n ");
out.write("\r\n");
out.write("  function remove(key)\r\n");
out.write("  {\r\n");
out.write("    model[key] = null;\r\n");
out.write("  }\r\n\r\n ");
out.write("\r\n");
out.write("  function put(key, value)\r\n");
out.write("  {\r\n");
out.write("    model[key] = value;\r\n");
out.write("  }\r\n\r\n");
out.write("\r\n");
out.write("  function Xget(key, defaultValue)\r\n");
out.write("  {\r\n");
out.write("    if (Xmodel[key] == null) return defaultValue;\r\n");
out.write("    return Xmodel[key];\r\n");
out.write("  }\r\n\r\n ");
out.write("\r\n");
out.write("  function Xremove(key)\r\n");
out.write("  {\r\n");
out.write("    Xmodel[key] = null;\r\n");
out.write("  }\r\n\r\n ");
out.write("\r\n");
out.write("  function Xput(key, value)\r\n");
out.write("  {\r\n");
out.write("    Xmodel[key] = value;\r\n");
out.write("  }\r\n\r\n");
out.write("\r\n");
// Empties the model but keeps the XMLFile entry. A model with XMLFile="a.xml" and name="x" ends up
// holding only XMLFile="a.xml".
out.write("  function clearModel()\r\n");
out.write("  {\r\n");
out.write("    var tmp_xmlfile = get(\"XMLFile\",\"\");\r\n");
out.write("    model = new Object();\r\n");
out.write("    put(\"XMLFile\",tmp_xmlfile);\r\n");
out.write("  }\r\n\r\n");
out.write("\r\n");
out.write("  function putDTDname(name)\r\n");
out.write("  {\r\n");
out.write("    DTDname = name;\r\n");
out.write("  }\r\n\r\n");
out.write("\r\n");
out.write("  function putXSDnames(rootName, fileName)\r\n");
out.write("  {\r\n");
out.write("    xsdFileName=fileName;\r\n");
out.write("    xsdRootName=rootName;\r\n");
out.write("  }\r\n\r\n");
out.write("\r\n");
// Adding and removing URL parameters only takes effect if the NAVIGATION frame provides matching
// functions.
out.write("  function addURLParameter(pname, value)\r\n");
out.write("  {\r\n");
out.write("   if (NAVIGATION && NAVIGATION.addURLParameter)\r\n");
out.write("      NAVIGATION.addURLParameter(pname, value);\r\n");
out.write("  }\r\n\r\n");
out.write("\r\n");
out.write("  function removeURLParameter(pname)\r\n");
out.write("  {\r\n");
out.write("   if (NAVIGATION && NAVIGATION.removeURLParameter)\r\n");
out.write("      NAVIGATION.removeURLParameter(pname);\r\n");
out.write("  }\r\n\r\n");
out.write("  // reload frames (except the content panel)\r\n");
out.write("\tfunction reloadFrames() {\r\n");
out.write("\t\t");
	
		// The bean writes the body of reloadFrames straight into the output at this point.
		// displayPanel calls it before changing the content frame's location.
		uiProperties.getJSFramesetDisplayCommands(out);
	

out.write("\r\n\t}\r\n\r\n");
out.write("\r\n");
out.write("</SCRIPT>\r\n\r\n\r\n");
out.write("\r\n");
out.write("<SCRIPT>\r\n\r\n ");
out.write("\r\n");
// A panel set to access false is skipped by displayPanel.
out.write("  function setPanelAccess(name,access)\r\n");
out.write("  {\r\n");
out.write("    if (pageArray[name] != null) pageArray[name].access = access;\r\n");
out.write("  }\r\n\r\n ");
out.write("\r\n");
// When the panel's own validatePanelData rejects the data, the frame is marked as loaded again so
// the user can correct it, and false is returned. Otherwise the current panel is flagged as
// validated "YES".
out.write("  function validatePanel()\r\n");
out.write("  {\r\n");
out.write("    if (defined(self.CONTENTS.validatePanelData)==true && self.CONTENTS.validatePanelData()==false)\r\n");
out.write("    {\r\n");
out.write("      setContentFrameLoaded(true);\r\n");
out.write("      return false;\r\n");
out.write("    }\r\n");
out.write("    pageArray[currPanel].validated = \"YES\";\r\n");
out.write("    return true;\r\n");
out.write("  }\r\n\r\n");
out.write("  function isDialog()\r\n");
out.write("  {\r\n");
out.write("    return true;\r\n");
out.write("  }\r\n\r\n");
// finishClicked is set first so cancel() is disabled. On failed validation it is reset so that
// cancelling works again.
out.write("  function finish()\r\n");
out.write("  {\r\n");
out.write("    finishClicked = true;\r\n");
out.write("    if (waitForPageToLoad == true && isContentFrameLoaded() == false)\r\n");
out.write("    {\r\n");
out.write("        return;\r\n");
out.write("    }\r\n\r\n");
out.write("    savePanelData();\r\n");
out.write("    if (validatePanel() == false)\r\n");
out.write("    {\r\n");
out.write("        finishClicked = false;\r\n");
out.write("        return;\r\n");
out.write("    }\r\n\r\n");
out.write("    // An impatient user could click finish several times. Add a check to prevent this\r\n");
out.write("    if (!finishAlreadyClicked)\r\n");
out.write("    {\r\n\r\n");
out.write("        finishAlreadyClicked = true;\r\n\r\n");
out.write("        // call a user defined javascript function before call to server\r\n");
// preSubmitHandler runs before the progress indicator is shown and before any form is submitted.
out.write("        if (defined(self.preSubmitHandler))\r\n");
out.write("        {\r\n");
out.write("            preSubmitHandler();\r\n");
out.write("        }\r\n\r\n\r\n");
out.write("        // trigger the progress indicator to display\r\n");
out.write("        setContentFrameLoaded(false);\r\n");
out.write("\r\n");

        // Decided on the server: the submit script is emitted only when the dialog's XML has a
        // non-empty finishURL. Without one, finish only runs preSubmitHandler and shows the
        // progress indicator.
        if (uiProperties.getXMLValue("finishURL") != null && !uiProperties.getXMLValue("finishURL").equals("")){
	
			out.write("\r\n            window.NAVIGATION.document.forms.submitForm.XMLString.value = XmodelToXML(\"XMLString\");\r\n");
out.write("\t    // if the Xmodel is empty, then submit the regular model\r\n");
out.write("\t    // length of empty model is 40 <xml ... />\r\n");
out.write("\t    if (window.NAVIGATION.document.forms.submitForm.XMLString.value.length <= 40) {\r\n");
out.write("\t            window.NAVIGATION.document.forms.submitForm.XML.value = modelToXML(\"XML\");\r\n");
out.write("\t    }\r\n");
out.write("            window.NAVIGATION.document.forms.submitForm.submit();\r\n      ");
}
// The guard is cleared as soon as submit has been called, so a later finish can submit again.
out.write("\r\n\r\n        finishAlreadyClicked = false;\r\n    }\r\n  }\r\n\r\n\r\n");
out.write("</SCRIPT>\r\n\r\n");
out.write("\r\n<SCRIPT>\r\n");
out.write("<!--\r\n");
out.write("//********************************************************************\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("//* Licensed Materials - Property of IBM\r\n");
out.write("//*\r\n");
out.write("//* 5724-A18\r\n");
out.write("//*\r\n");
out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
out.write("//*\r\n");
out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
out.write("//*\r\n");
out.write("//*--------------------------------------------------------------------->\r\n\r\n\r\n\r\n ");
out.write("\r\n");

	// Panels come from the dialog's "panel" XML entries in document order. The requested
	// startingPage is stored first; when it is absent, the first panel's name becomes the starting
	// page.
	Vector panels = Util.convertToVector(uiProperties.getXMLObject("panel"));
    String reqStartingPage = request.getParameter("startingPage");
	uiProperties.setStartingPage(reqStartingPage);
	for (Enumeration panelEnum = panels.elements(); panelEnum.hasMoreElements();) {

		Hashtable panel = (Hashtable) panelEnum.nextElement();

		if (uiProperties.getStartingPage() == null) {
			uiProperties.setStartingPage((String) panel.get("name"));
		}

		// Each panel becomes a script block that builds a page object. Scalar XML attributes are
		// copied as quoted strings, while nested tables and sequences are left out.
		out.println("  var page = new Object();");

		for (Enumeration e = panel.keys(); e.hasMoreElements();) {
			Object key   = e.nextElement();
			Object value = panel.get(key);

			if (!(value instanceof Vector) && !(value instanceof Hashtable)) { // otherwise it is a table or a sequence of records
				String v = (String) value;
				out.println("  page['" + key + "'] = '" + value + "';");
			}
		}

		
out.write("\r\n");
out.write("      page.parms = new Array();\r\n\r\n");

        // With passAllParameters set to exactly "true", every request parameter name is added to
        // parms. A "parameters" list, when present, replaces the whole array; for example, "a,b"
        // gives ["a","b"] even when all names were added first.
        if (panel.get("passAllParameters") != null && ((String)panel.get("passAllParameters")).compareTo("true") == 0) {
                for (Enumeration pNames = request.getParameterNames(); pNames.hasMoreElements();)
                {
                        String pName = (String) pNames.nextElement();

			out.write("\r\n               page.parms[page.parms.length] = \"");
out.print(UIUtil.toJavaScript(pName));
out.write("\";\r\n");

                }
        }

        if (panel.get("parameters") != null) {

			out.write("\r\n         page.parms = \"");
out.print(panel.get("parameters"));
out.write("\".split(\",\");\r\n      ");

        }
		
out.write("\r\n      page.nlsName      = \"");
out.print(UIUtil.toJavaScript(uiProperties.getResourceString((String) panel.get("name"))));
out.write("\";\r\n      page.groupNLSName = \"");
out.print(UIUtil.toJavaScript(uiProperties.getResourceString((String) panel.get("group"))));
// The emitted script links each page to the one before it. For panels A then B, B.prev becomes "A"
// and A.next becomes "B". An existing entry is left in place, and currPanel advances either way.
out.write("\";\r\n      page.nlsTitle     = \"\";\r\n      page.validated    = \"NO\";\r\n      page.next         = null;\r\n      page.prev         = currPanel;\r\n      page.branchIndex  = null;\r\n\r\n      // don't insert into pageArray if this page info already exists (wizard chaining)\r\n      if (pageArray[page.name] == null) {\r\n         if (currPanel != null)\r\n            pageArray[currPanel].next = page.name;\r\n         pageArray[page.name] = page;\r\n      }\r\n\r\n      currPanel = page.name;\r\n\r\n");
 
	}	
	
out.write("\r\n\r\n");
out.write("   firstPanel = \"");
// An empty panel list makes firstElement throw, which ends the page through the catch block below.
out.print(((Hashtable) panels.firstElement()).get("name"));
out.write("\";\r\n");
// currPanel is reset from the last panel to the starting page, and currGroup is taken from that
// page's record. The starting page must therefore name a panel in pageArray.
out.write("   currPanel = \"");
String startingPage = uiProperties.getStartingPage();
out.print(startingPage == null ? null : UIUtil.toJavaScript(startingPage));
out.write("\";\r\n");
out.write("   currGroup = pageArray[currPanel].groupNLSName;\r\n\r\n ");
out.write("\r\n");

	// Copies each request parameter into the model through put, with the name and value escaped
	// for script strings. For a parameter with several values, only the first is copied.
	Enumeration e = request.getParameterNames();
	String key = "";
	String value = "";
	while (e.hasMoreElements()) {
		key = (String) e.nextElement();
		value = request.getParameter(key);
		value = UIUtil.toJavaScript(value);
		out.println("put(\"" + UIUtil.toJavaScript(key) + "\", \"" + value + "\");");
	}

out.write("\r\n\r\n");
out.write("\r\n");

// Emit the data population code on first entry or when a reload of the bean is requested
    String reloadBean = request.getParameter("reloadBean");
    // Example: a request with no startingPage parameter emits the population code. startingPage=B
    // with reloadBean=true (in any case) also emits it, while startingPage=B alone does not.
    if (reqStartingPage == null || (reqStartingPage != null && reloadBean != null && reloadBean.toUpperCase().equals("TRUE"))) {
    
out.write("\r\n      ");
     try {
          out.println(uiProperties.getDataPopulationCode(request));
     } catch (Exception exc) {
          // fall back to the login timeout view when the data cannot be populated
          out.println("document.location = \"LoginTimeoutErrorView\";");
     }
     
out.write("\r\n ");
}
out.write("\r\n\r\n\r\n");
out.write("\r\n</SCRIPT>\r\n\r\n");
out.write("\r\n\r\n");
// The bean writes the frameset markup after the head scripts, so the frames it loads can call the
// functions defined above through their parent.
uiProperties.getFrameset(out);
out.write("\r\n\r\n</HTML>\r\n");
}

    catch (Throwable e) {
        // Output still in the buffer is dropped, so the error page is not appended to a
        // half-written dialog.
        if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(e);
        return;
    }
    finally {
      while (!tagStack.empty()) ((Tag) tagStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
