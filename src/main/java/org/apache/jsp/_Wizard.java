/*
 * Renders the HTML shell of a multi-panel wizard or notebook, with nearly all of its logic written
 * out as browser JavaScript. A request-scoped WizardBean is found or created, then given the
 * request's properties and command context; its title, locale, messages, XML settings and panel
 * definitions then fill the page. The emitted script keeps two pieces of client state: a model
 * object of key/value data and a pageArray map of panel objects linked through next and prev
 * names. Navigation functions move through that list and load each panel into the CONTENTS frame.
 * Request parameters are copied into the model, and the bean finally writes the frameset.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.component.tools.common.ToolsConfiguration;
import com.ibm.commerce.tools.common.ui.WizardBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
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

/**
 * Servlet for the wizard page; all work happens in _jspService, and per-request state lives in
 * local variables and the request-scoped bean.
 */
public class _Wizard extends HttpJspBase {

  /**
   * Printed inside HEAD; as an empty string it adds nothing to the output.
   */
  static final String                 fHeader                        = "";	

    /**
     * Becomes true after _jspx_init has run once; it is static, so all instances of this class
     * share it.
     */
    private static boolean _jspx_inited = false;

    /**
     * Has no body, so the one-time init step only flips _jspx_inited.
     */
    public final void _jspx_init() throws JspException {}

    /**
     * Writes the whole page in one buffered pass; any Throwable goes to the page context's
     * exception handling, and the page context is always released in finally.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse  response) throws IOException, ServletException {

    JspFactory _jspxFactory  = null;
    PageContext pageContext = null;
    JspWriter out           = null;
      // Any Tag objects pushed here are released in the finally block.
      Stack fJspxTagStack = new Stack();

  try {
    // The flag is tested before and again inside the lock, so later requests skip the synchronized
    // block and init still runs only once.
    if (!_jspx_inited) {
      synchronized (this) {
        if (!_jspx_inited) {
          _jspx_init();
          _jspx_inited = true;
        }
      }
    }

      _jspxFactory  = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Per the JspFactory contract: no error page URL, no session, an 8192-character buffer and
      // auto-flush on overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out     = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Sets the content type again, now with UTF-8, after the first setting above.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 response.setHeader("Pragma","No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires",0); 
      out.write("\r\n");
 response.setHeader("Cache-Control","no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
     WizardBean uiProperties = null;
    // Locking the request makes the lookup and the store one step, so code sharing this request
    // sees either an existing UIProperties bean or the one stored here, never two.
    synchronized (request) {
      uiProperties = (WizardBean) pageContext.getAttribute("UIProperties", PageContext.REQUEST_SCOPE);
      if (uiProperties == null){
        try {
          // Loaded through this servlet's class loader; Beans.instantiate can also return a
          // serialized bean instance if one is available.
          uiProperties = (WizardBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.WizardBean");
        } catch (ClassNotFoundException exc) {
          // Both failures are thrown inside the outer try, so they reach handlePageException
          // rather than leaving the method.
          throw new InstantiationException(exc.getMessage());
        } catch (Exception exc) {
          throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.common.ui.WizardBean", exc);
        }
        pageContext.setAttribute("UIProperties", uiProperties, PageContext.REQUEST_SCOPE);
      }
    }
      out.write("\r\n\r\n\r\n\r\n");
      out.write("\r\n");
 // Both values come from request attributes and must be set before the getters below, which read
 // titles, resource strings and locale through the bean; a missing attribute is passed on as null.
 uiProperties.setRequestProperties((TypedProperty) request.getAttribute("RequestProperties")); 
 uiProperties.setCommandContext((CommandContext) request.getAttribute("CommandContext")); 
      out.write("\r\n<HTML>\r\n<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5648-B47\r\n\r\n(c)  Copyright  IBM Corp.  1998, 1999, 2000.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n<HEAD>\r\n");
      out.print( fHeader );
      out.write("\r\n <TITLE>");
      out.print( uiProperties.getTitle() );
      out.write("</TITLE>\r\n</HEAD>\r\n\r\n");
      out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // The currency format objects are written inside a SCRIPT block before NumberFormat.js
      // loads, so that script can use them.
      out.print(CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n");
      out.write("  \r\n");
      // Extra script tags come from the bean, letting each wizard definition add its own
      // JavaScript files.
      out.print( uiProperties.getJSIncludeTags() );
      out.write("\r\n\r\n");
      out.write("  \r\n<SCRIPT>\r\n");
      // When the top frame defines getModel, the model and pageArray are taken from it, so data
      // survives between pages and chained wizards; otherwise, fresh empty objects are used and
      // insideMC is false.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n  var model;\r\n  var pageArray;\r\n  var insideMC;\r\n  var DTDname='';\r\n  var errCode=null;\r\n\r\n  // support for UBF\r\n  var Xmodel = new Object();\r\n  // support for XSD\r\n  var xsdFileName='';\r\n  var xsdRootName='';\r\n\r\n  // If inside Merchant Center, get model and pageArray (panel attributes) from Merchant Center top frame\r\n  // otherwise, define model as new object\r\n  if (defined(top.getModel)==true) {\r\n     model = top.getModel();\r\n     pageArray  = top.getData(\"pageArray\");\r\n     if (pageArray == null)\r\n        pageArray = new Array();\r\n     insideMC = true;\r\n  } else {\r\n     model = new Object();\r\n     pageArray  = new Array();\r\n     insideMC = false;\r\n  }\r\n\r\n  function isInsideMC() {\r\n    return insideMC;\r\n  }\r\n\r\n  function isInsideWizard() {\r\n    if (defined(this.isDialog))   // inside dialog\r\n      return false;\r\n    return true; // inside wizard or notebook\r\n  }\r\n\r\n  function visibleList(s)\r\n  {\r\n      if (defined(this.CONTENTS) == false || this.CONTENTS.document.readyState != \"complete\")\r\n         return;\r\n\r\n      if (defined(this.CONTENTS.visibleList)) {\r\n         this.CONTENTS.visibleList(s);\r\n         return;\r\n      }\r\n\r\n      if (defined(this.CONTENTS.document.forms[0]))\r\n         for (var i = 0; i < this.CONTENTS.document.forms[0].elements.length; i++) {\r\n               if (this.CONTENTS.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n                  this.CONTENTS.document.forms[0].elements[i].style.visibility = s;\r\n               }\r\n         }\r\n  }\r\n\r\n  var firstPanel = null;\r\n  var currPanel  = null;\r\n  var currGroup  = null;\r\n  var finishAlreadyClicked = false;\r\n  var contentFrameLoaded = true;\r\n  var finishClicked = false;\r\n  var mylocale = \"");
      // toJavaScript escapes the locale text so it can sit inside the double-quoted JS string.
      out.print(UIUtil.toJavaScript(String.valueOf(uiProperties.getLocale())));
      // The bean's setting is printed only inside a JS line comment; the live waitForPageToLoad
      // written next is fixed to true.
      out.write("\";\r\n\r\n// Do not make this optional.  Ensure that the user always has to indicate when their panel\r\n// is finished loading.\r\n//  var waitForPageToLoad = ");
      out.print(uiProperties.getWaitForPageToLoad());
      out.write(";\r\n  var waitForPageToLoad = true;\r\n  var helplinks = new Array();\r\n\r\n ");
      // The progress indicator in top.mccbanner shows the opposite of the loaded flag: false turns
      // it on, true turns it off.
      out.write("\r\n  function setContentFrameLoaded(value)\r\n  {\r\n    contentFrameLoaded = value;\r\n    if (defined(top.mccbanner) && defined(top.mccbanner.showProgressIndicator))\r\n       if (value)\r\n         top.mccbanner.showProgressIndicator(false);\r\n       else\r\n         top.mccbanner.showProgressIndicator(true);\r\n  }\r\n\r\n ");
      out.write("\r\n  function isContentFrameLoaded()\r\n  {\r\n    return contentFrameLoaded;\r\n  }\r\n\r\n ");
      // A null name asks for the start of the list, so both getNextPanelName and getPrevPanelName
      // return firstPanel for it.
      out.write("\r\n  function getNextPanelName(name)\r\n  {\r\n    if (name == null) return firstPanel;\r\n    else              return pageArray[name].next;\r\n  }\r\n\r\n ");
      out.write("\r\n  function getPrevPanelName(name)\r\n  {\r\n    if (name == null) return firstPanel;\r\n    else              return pageArray[name].prev;\r\n  }\r\n\r\n ");
      out.write("\r\n  function setPanelAttribute(name,attribute,value)\r\n  {\r\n     if (pageArray[name] == null) return;\r\n     pageArray[name][attribute] = value;\r\n  }\r\n\r\n ");
      out.write("\r\n  function getPanelAttribute(name,attribute)\r\n  {\r\n     if (pageArray[name] == null) return null;\r\n     return pageArray[name][attribute];\r\n  }\r\n\r\n ");
      out.write("\r\n  function getCurrentPanelAttribute(attribute)\r\n  {\r\n     return pageArray[currPanel][attribute];\r\n  }\r\n\r\n ");
      out.write("\r\n  function setCurrentPanelAttribute(attribute,value)\r\n  {\r\n     pageArray[currPanel][attribute] = value;\r\n  }\r\n\r\n ");
      // Delegates to the panel page's own savePanelData if it defines one, then marks the frame
      // loaded again.
      out.write("\r\n  function savePanelData()\r\n  {\r\n    if (defined(self.CONTENTS.savePanelData)==true)\r\n    {\r\n      self.CONTENTS.savePanelData()\r\n      setContentFrameLoaded(true);\r\n    }\r\n  }\r\n\r\n ");
      out.write("\r\n  function getErrorParams()\r\n  {\r\n\treturn errCode;\r\n  }\r\n\r\n\r\n ");
      // gotoPanel does nothing while a panel is still loading, saves the current panel, and lets
      // the panel page veto the jump through validateNoteBookPanel. generateFullURL leaves a URL
      // starting with "/" alone; for example, with getWebPath returning
      // "/webapp/wcs/tools/servlet/", "FooView" becomes "/webapp/wcs/tools/servlet/FooView".
      out.write("\r\n  function gotoPanel(name,errorCode)\r\n  {\r\n    if (waitForPageToLoad == true && isContentFrameLoaded() == false) return;\r\n    if (currPanel != null)\r\n    {\r\n        savePanelData();\r\n    }\r\n\r\n    // requested by CSR team (d12652) to validate panel data in a Notebook\r\n    if (defined(self.CONTENTS.validateNoteBookPanel)==true && self.CONTENTS.validateNoteBookPanel(name)==false)\r\n        return;\r\n\r\n    if (self.TABS)\r\n       self.TABS.focus();\r\n    else if (self.CONTENTS)\r\n       self.CONTENTS.focus();\r\n    else\r\n       self.NAVIGATION.focus();\r\n\r\n    // setContentFrameLoaded(false);\r\n    displayPanel(pageArray[name],errorCode);\r\n  }\r\n\r\n  // prefix url with webapp path (for example, /webapp/wcs/tools/servlet/) if needed\r\n  function generateFullURL(urlString)\r\n  {\r\n      if (top.getWebPath && urlString.indexOf(\"/\") != 0)\r\n         return top.getWebPath() + urlString;\r\n      else\r\n         return urlString;\r\n  }\r\n\r\n\r\n ");
      // displayPanel skips a null or inaccessible panel. If the panel has no parms or its URL
      // already has a "?", values are appended to the URL: url "FooView?x=1", parms ["a"] and
      // model a="b" give "FooView?x=1&a=b". Otherwise, the values go into urlPara and are posted
      // to the CONTENTS frame through top.mccmain.submitForm. errCode keeps the error code for
      // getErrorParams, and reloadFrames runs before the new panel loads.
      out.write("\r\n  function displayPanel(panel,errorCode)\r\n  {\r\n    var urlPara = new Object();\r\n\r\n    if (panel == null || panel.access == false) return;\r\n\r\n    displayURL = generateFullURL(panel.url);\r\n\r\n    // if no parameters defined in XML file, or URL already contains parameters\r\n    // we use directly url replacement\r\n    if (panel.parms.length == 0 || displayURL.indexOf(\"?\") >= 0) {\r\n       for (i=0; i < panel.parms.length; i++)\r\n       {\r\n         paramSeparator = getParamSeparator(displayURL);\r\n         displayURL = displayURL + paramSeparator + panel.parms[i] + \"=\" + get(panel.parms[i],\"\");\r\n       }\r\n\r\n       if (errorCode != null) {\r\n         paramSeparator = getParamSeparator(displayURL);\r\n         displayURL = displayURL + paramSeparator + \"errorCode\" + \"=\" + errorCode;\r\n         errCode = errorCode;\r\n   \t   } else {\r\n\t\t errCode = null;\r\n       }\r\n    } else {\r\n    // if parameters defined, they may contain NL characters, must use form submission\r\n       for (i=0; i < panel.parms.length; i++)\r\n       {\r\n         urlPara[panel.parms[i]] = get(panel.parms[i],\"\");\r\n       }\r\n\r\n       if (errorCode != null) {\r\n         urlPara[\"errorCode\"] = errorCode;\r\n         errCode = errorCode;\r\n       } else {\r\n\t\t errCode = null;\r\n\t   }\r\n    }\r\n\r\n    setContentFrameLoaded(false);\r\n\r\n\t reloadFrames();\r\n\r\n    if (panel.parms.length == 0 || displayURL.indexOf(\"?\") >= 0) {\r\n       self.CONTENTS.location.href = displayURL;\r\n    } else {  // if parameters defined, they may contain NL characters, must use form submission\r\n       top.mccmain.submitForm(displayURL, urlPara, \"CONTENTS\");\r\n    }\r\n\r\n    currPanel = panel.name;\r\n    currGroup = panel.group;\r\n  }\r\n\r\n  function getParamSeparator(url)\r\n  {\r\n      var index = url.indexOf(\"?\");\r\n      if (index == -1)\r\n      {\r\n          return \"?\";\r\n      }\r\n      else\r\n      {\r\n          return \"&\";\r\n      }\r\n  }\r\n\r\n  function getHelp()\r\n  {\r\n    return getCurrentPanelAttribute(\"helpKey\");\r\n  }\r\n\r\n  function getFinishConfirmation()\r\n  {\r\n    return '");
      out.print( UIUtil.toJavaScript(uiProperties.getFinishConfirmation()) );
      out.write("';\r\n  }\r\n\r\n  function cancel()\r\n  {\r\n\r\n    if ( finishClicked != true)\r\n    {\r\n      if (confirmDialog(\"");
      // cancel only asks for confirmation while finish has not been clicked, and calls
      // submitCancelHandler only when the user confirms and one is defined.
      out.print( uiProperties.getCancelConfirmation() );
      out.write("\"))\r\n      {\r\n        if (defined(submitCancelHandler) == true)\r\n        {\r\n            submitCancelHandler();\r\n        }\r\n      }\r\n    }\r\n  }\r\n\r\n  function getCancelNLS()\r\n  {\r\n\treturn \"");
      out.print( uiProperties.getUIResourceString("cancel") );
      out.write("\";\r\n  }\r\n  function getOkNLS()\r\n  {\r\n  \tvar retval =  \"");
      out.print( uiProperties.getUIResourceString("ok") );
      out.write("\";\r\n  \t");
		// getOkNLS starts from the "ok" resource; if the XML sets a non-empty finishButtonName, a
		// reassignment to that resource string is written into the function, so it returns that
		// label.
		String finishButtonValue = null;
		String finishButtonName = null;
		finishButtonName = uiProperties.getXMLValue("finishButtonName");
		if (finishButtonName != null && !finishButtonName.equals(""))
		{
			finishButtonValue = uiProperties.getResourceString(finishButtonName);
      out.write("\r\n\t\t\tretval = \"");
      out.print( finishButtonValue);
      out.write("\";\r\n        ");
		  }
      out.write("\r\n\treturn retval;\r\n  }\r\n  function getFinishNLS()\r\n  {\r\n  \tvar retval =  \"");
      out.print( uiProperties.getUIResourceString("finish") );
      out.write("\";\r\n  \t");
		// Same override as for getOkNLS, applied to the "finish" label.
		finishButtonValue = null;
		finishButtonName = null;
		finishButtonName = uiProperties.getXMLValue("finishButtonName");
		if (finishButtonName != null && !finishButtonName.equals(""))
		{
			finishButtonValue = uiProperties.getResourceString(finishButtonName);
      out.write("\r\n\t\tretval = \"");
      out.print( finishButtonValue);
      out.write("\";\r\n    ");
		  }
      out.write("\r\n\treturn retval;\r\n  }\r\n\r\n  function getNextNLS()\r\n  {\r\n\treturn \"");
      out.print( uiProperties.getUIResourceString("next") );
      out.write("\";\r\n  }\r\n\r\n  function getPreviousNLS()\r\n  {\r\n\treturn \"");
      out.print( uiProperties.getUIResourceString("prev") );
      out.write("\";\r\n  }\r\n\r\n  function getCancelMessage()\r\n  {\r\n   \treturn \"");
      out.print( uiProperties.getCancelConfirmation() );
      out.write("\";\r\n  }\r\n\r\n  function getValidationIncorrectDataMessage()\r\n  {\r\n   \treturn \"");
      out.print( uiProperties.getValidationIncorrectData() );
      out.write("\";\r\n  }\r\n\r\n  function getValidationMissingRequiredFieldMessage()\r\n  {\r\n   \treturn \"");
      out.print( uiProperties.getValidationMissingRequiredField() );
      out.write("\";\r\n  }\r\n\r\n\r\n\r\n\r\n ");
      // The character set named by the charSetEncoding tools setting is embedded in the conversion
      // call.
      out.write("\r\n  function modelToXML(rootName)\r\n  {\r\n    return convertToXML(model, rootName, \"");
      out.print( ToolsConfiguration.getConfigString("charSetEncoding") );
      out.write("\");\r\n  }\r\n\r\n ");
      // The Xmodel form also passes the DTD and XSD names set through putDTDname and putXSDnames.
      out.write("\r\n  function XmodelToXML(rootName)\r\n  {\r\n    return convert2XML(Xmodel, rootName, DTDname, xsdRootName, xsdFileName, \"");
      out.print( ToolsConfiguration.getConfigString("charSetEncoding") );
      out.write("\");\r\n  }\r\n\r\n ");
      // In JavaScript "== null" matches both null and undefined, so get returns defaultValue for
      // missing keys as well as for keys cleared by remove.
      out.write("\r\n  function get(key, defaultValue)\r\n  {\r\n    if (model[key] == null) return defaultValue;\r\n    return model[key];\r\n  }\r\n\r\n ");
      out.write("\r\n  function remove(key)\r\n  {\r\n    model[key] = null;\r\n  }\r\n\r\n ");
      out.write("\r\n  function put(key, value)\r\n  {\r\n    model[key] = value;\r\n  }\r\n\r\n");
      out.write("\r\n  function Xget(key, defaultValue)\r\n  {\r\n    if (Xmodel[key] == null) return defaultValue;\r\n    return Xmodel[key];\r\n  }\r\n\r\n ");
      out.write("\r\n  function Xremove(key)\r\n  {\r\n    Xmodel[key] = null;\r\n  }\r\n\r\n ");
      out.write("\r\n  function Xput(key, value)\r\n  {\r\n    Xmodel[key] = value;\r\n  }\r\n\r\n");
      // Everything is discarded except the XMLFile entry, which is copied back into the new model.
      out.write("\r\n  function clearModel()\r\n  {\r\n    var tmp_xmlfile = get(\"XMLFile\",\"\");\r\n    model = new Object();\r\n    put(\"XMLFile\",tmp_xmlfile);\r\n  }\r\n\r\n");
      out.write("\r\n  function putDTDname(name)\r\n  {\r\n    DTDname = name;\r\n  }\r\n\r\n");
      out.write("\r\n  function putXSDnames(rootName, fileName)\r\n  {\r\n    xsdFileName=fileName;\r\n    xsdRootName=rootName;\r\n  }\r\n\r\n");
      out.write("\r\n  function addURLParameter(pname, value)\r\n  {\r\n   if (NAVIGATION && NAVIGATION.addURLParameter)\r\n      NAVIGATION.addURLParameter(pname, value);\r\n  }\r\n\r\n");
      out.write("\r\n  function removeURLParameter(pname)\r\n  {\r\n   if (NAVIGATION && NAVIGATION.removeURLParameter)\r\n      NAVIGATION.removeURLParameter(pname);\r\n  }\r\n\r\n  // reload frames (except the content panel)\r\n\tfunction reloadFrames() {\r\n\t\t");
      // The bean writes the body of reloadFrames straight to out, inside the function braces.
      uiProperties.getJSFramesetDisplayCommands(out);
      out.write("\r\n\t}\r\n\r\n");
      out.write("\r\n</SCRIPT>\r\n\r\n");
      out.write("  \r\n<SCRIPT>\r\n ");
      // While a panel is still loading, the current panel is shown again and false is returned.
      // Otherwise, data is saved and validated, and the loop skips panels with access false: for A
      // to B (access false) to C, it stops on B, marks B with hasTab, and shows C. If the stop
      // panel branches, hasTab turns on for each following panel up to the next branching panel or
      // the last one.
      out.write("\r\n  function gotoNextPanel()\r\n  {  \r\n    if (waitForPageToLoad == true && isContentFrameLoaded() == false)\r\n    {\r\n      displayPanel(pageArray[currPanel]);\r\n      return false;\r\n    }\r\n    setContentFrameLoaded(false);\r\n    savePanelData();\r\n    if (validatePanel() == false) return;\r\n    var panel = pageArray[currPanel];\r\n\r\n    while (panel.next != null && pageArray[panel.next].access == false) \r\n      panel = pageArray[panel.next];\r\n\r\n    setPanelAttribute( panel.name, \"hasTab\", \"YES\" );\r\n\r\n    // turn on all panels between this branching panel and the next branching panel\r\n    if (panel.hasBranch == \"YES\")\r\n      for (tabPanel=panel; !isLastPanel(tabPanel.name); tabPanel=pageArray[tabPanel.next]) {\r\n         setPanelAttribute( tabPanel.next, \"hasTab\", \"YES\" );\r\n         if (pageArray[tabPanel.next].hasBranch == \"YES\")\r\n            break;\r\n      }\r\n\r\n    displayPanel(pageArray[panel.next]);\r\n  }\r\n\r\n ");
      // The loop stops on the first panel whose prev is accessible, then steps once more, so the
      // panel shown is the nearest accessible previous panel. After a branching panel, hasTab is
      // set to "NO" for the panels up to the next branch.
      out.write("\r\n  function gotoPrevPanel()\r\n  {  \r\n    if (waitForPageToLoad == true && isContentFrameLoaded() == false)\r\n    {\r\n      displayPanel(pageArray[currPanel]);\r\n      return false;\r\n    }\r\n    setContentFrameLoaded(false);\r\n    savePanelData();\r\n    var panel = pageArray[currPanel];\r\n\r\n    while (panel.prev != null && pageArray[panel.prev].access == false) \r\n      panel = pageArray[panel.prev];\r\n\r\n    panel = pageArray[panel.prev];\r\n//    setPanelAttribute( panel.name, \"hasTab\", \"YES\" );\r\n\r\n    // turn on all panels between this branching panel and the next branching panel\r\n    if (panel.hasBranch == \"YES\")\r\n      for (tabPanel=panel; !isLastPanel(tabPanel.name); tabPanel=pageArray[tabPanel.next]) {\r\n         setPanelAttribute( tabPanel.next, \"hasTab\", \"NO\" );\r\n         if (pageArray[tabPanel.next].hasBranch == \"YES\")\r\n            break;\r\n      }\r\n\r\n    displayPanel(panel);\r\n }\r\n\r\n ");
      out.write("\r\n  function setPanelAccess(name,access)\r\n  {\r\n    if (pageArray[name] != null) pageArray[name].access = access;\r\n  }\r\n\r\n ");
      // validatePanel restores the loaded flag when the panel rejects its data, so the user can
      // correct it. finish sets finishClicked first so cancel stops prompting, and resets it if
      // validation fails.
      out.write("\r\n  function validatePanel()\r\n  {  \r\n    if (defined(self.CONTENTS.validatePanelData)==true && self.CONTENTS.validatePanelData()==false) \r\n    {\r\n      setContentFrameLoaded(true);\r\n      return false;\r\n    }\r\n    pageArray[currPanel].validated = \"YES\";\r\n    return true;\r\n  }\r\n\r\n  function finish()\r\n  {\r\n    finishClicked = true;\r\n    if (waitForPageToLoad == true && isContentFrameLoaded() == false) \r\n    {\r\n        return;\r\n    }\r\n\r\n    savePanelData();\r\n    if (validatePanel() == false)\r\n    {\r\n        finishClicked = false;\r\n        return;\r\n    }\r\n\r\n\r\n    // An impatient user could click finish several times. Add a check to prevent this\r\n    if (!finishAlreadyClicked) \r\n    {\r\n        finishAlreadyClicked = true;\r\n\r\n        // call a user defined javascript function before call to server\r\n        if (defined(self.preSubmitHandler))\r\n        {\r\n            preSubmitHandler();\r\n        }\r\n\r\n        // trigger the progress indicator to display\r\n        setContentFrameLoaded(false); \r\n\r\n");
 // The code to submit the form is written only when the XML gives a non-empty finishURL; without
 // one, finish saves and validates but submits nothing.
 if (uiProperties.getXMLValue("finishURL") != null && !uiProperties.getXMLValue("finishURL").equals("")) { 
      // The XMLString field gets the Xmodel; if it is 40 characters or fewer, which the inline
      // comment treats as empty, the XML field also gets the plain model before the form is
      // posted.
      out.write("\r\n            window.NAVIGATION.document.forms.submitForm.XMLString.value = XmodelToXML(\"XMLString\");\r\n\t    // if the Xmodel is empty, then submit the regular model\r\n\t    // length of empty model is 40 <xml ... />\r\n\t    if (window.NAVIGATION.document.forms.submitForm.XMLString.value.length <= 40) {\r\n\t            window.NAVIGATION.document.forms.submitForm.XML.value = modelToXML(\"XML\");\r\n\t    }\r\n            window.NAVIGATION.document.forms.submitForm.submit();\r\n      ");
 } 
      out.write("\r\n\r\n        finishAlreadyClicked = false;\r\n    }\r\n  }\r\n\r\n");
      // Walks the prev chain and reports true at the first panel whose access is not false, so
      // skipped panels do not count.
      out.write("\r\n  function isPrevPanel()\r\n  {  \r\n        var panelIndex = pageArray[currPanel].prev;\t\r\n    \r\n    var panel;\r\n    while (panelIndex != null )\r\n    {\r\n\tpanel = pageArray[panelIndex];\t\r\n\tif (panel.access != false)\r\n\t\treturn true;\r\n\tpanelIndex = panel.prev;\r\n    }\r\n    return false;\r\n    \r\n  }\r\n\r\n");
      // A hasNext of "NO" on the current panel ends the search at once; otherwise, the next chain
      // is searched the same way.
      out.write("\r\n  function isNextPanel()\r\n  {  \r\n    if (getCurrentPanelAttribute(\"hasNext\") == \"NO\")\r\n      return false;\r\n\r\n    var panelIndex = pageArray[currPanel].next;\t\r\n    \r\n    var panel;\r\n    while (panelIndex != null )\r\n    {\r\n\tpanel = pageArray[panelIndex];\t\r\n\tif (panel.access != false)\r\n\t\treturn true;\r\n\tpanelIndex = panel.next;\r\n    }\r\n    return false;\r\n    \r\n  }\r\n\r\n  function getTocBackgroundImage()\r\n  {\r\n\tvar imagesrc='';\r\n\t    ");
String tocBackgroundImage = null;
	tocBackgroundImage = uiProperties.getXMLValue("tocBackgroundImage");
	// An empty or missing tocBackgroundImage leaves imagesrc as the empty JS string.
	if ((tocBackgroundImage == null) || (tocBackgroundImage.equals(""))) {
	} else {
      out.write("\t\r\n\t\t\timagesrc = '");
      out.print(tocBackgroundImage);
      out.write("';\r\n\t    ");
	}
      // setNextBranch relinks both directions: the current panel's next and the target's prev, so
      // later next and previous moves follow the new branch. isLastPanel is true when hasNext is
      // "NO" or no next panel is set.
      out.write("\r\n    \treturn imagesrc;\r\n  }\t \t\r\n\r\n  function setNextBranch(nextPanelName)\r\n  {\r\n     setCurrentPanelAttribute(\"next\", nextPanelName);\r\n     setPanelAttribute(nextPanelName, \"prev\", getCurrentPanelAttribute(\"name\"));\r\n  }\r\n\r\n  function setPreviousPanel(prevPanelName)\r\n  {\r\n     setCurrentPanelAttribute(\"prev\", prevPanelName);\r\n  }\r\n\r\n  function isLastPanel(panelname)\r\n  {\r\n     hasNext = getPanelAttribute(panelname, \"hasNext\");\r\n     next = getPanelAttribute(panelname, \"next\");\r\n     if (hasNext == \"NO\" || next == null)\r\n     \t\treturn true;\r\n     else\r\n        \treturn false;\r\n  } \r\n\r\n\r\n</SCRIPT>\r\n\r\n");
      out.write("  \r\n<SCRIPT>\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n\r\n\r\n ");
      out.write("\r\n");
 // Extract the pageXML file and parse it to obtain all panel definitions
            Vector panelArray = Util.convertToVector(uiProperties.getXMLObject("panel"));
			String inputStartingPanelName = request.getParameter("startingPage");
			// The startingPage parameter may be absent, leaving the starting page null until the
			// loop below fills it.
			uiProperties.setStartingPage( inputStartingPanelName );
			// Iterate through panels and populate the pageArray
			for ( Enumeration e = panelArray.elements() ; e.hasMoreElements() ; )
			{
				// Create an instance of the panel
				Hashtable panelElement = (Hashtable)e.nextElement();
				// With no startingPage parameter, the first panel in the XML becomes the starting
				// page.
				if ( uiProperties.getStartingPage() == null ){
					uiProperties.setStartingPage( (String)panelElement.get("name") );
				}
				// Each panel reuses the JS variable page for a new object; the object stays
				// reachable through pageArray.
				out.println("  var page = new Object();");
				// Add all items from the hashtable to the javascript object for the panel
				for(java.util.Enumeration attrHash = panelElement.keys(); attrHash.hasMoreElements() ;){
					Object key = attrHash.nextElement();
					Object val = panelElement.get(key);
					// Only scalar attributes are copied; nested Vector or Hashtable values are
					// skipped. For example, name "p1" and url "P1View" produce page['name']='p1'
					// and page['url']='P1View'.
					if(val instanceof Vector){
						continue;
					} else if (val instanceof Hashtable){
						continue;
					} else {
						String value = (String)val;
						out.println( "  page['" + key + "'] = '" + val + "';");
					}
				}
      out.write("\r\n      page.parms = new Array();\r\n\r\n");
 // check to see if we are passing all parameters.
					if((panelElement.get("passAllParameters") != null ) && (((String)panelElement.get("passAllParameters")).compareTo("true") == 0 )){
						for( Enumeration reqParams = request.getParameterNames();  reqParams.hasMoreElements() ; ){
      out.write("\r\n               page.parms[page.parms.length] = \"");
      out.print(UIUtil.toJavaScript((String)reqParams.nextElement()));
      out.write("\";\r\n");
						}
					}
				//check for other parameters
				// check to see if we are passing parameters.
					if(panelElement.get("parameters") != null )
					{
      out.write("\r\n         page.parms = \"");
      out.print(panelElement.get("parameters"));
      out.write("\".split(\",\");\r\n      ");
					}
      out.write("\r\n      page.nlsName      = \"");
      // Localized names are looked up using the panel's name and group as resource keys.
      out.print(UIUtil.toJavaScript(uiProperties.getResourceString((String)panelElement.get("name")) ));
      out.write("\";\r\n      page.groupNLSName = \"");
      out.print(UIUtil.toJavaScript(uiProperties.getResourceString((String)panelElement.get("group")) ));
      // Each page gets prev set to the panel built just before it, and that panel's next is set to
      // this page, forming a doubly linked list in XML order: for p1 then p2, p2.prev is "p1" and
      // p1.next is "p2". A name already in pageArray is not replaced, but currPanel still moves to
      // it.
      out.write("\";\r\n      page.nlsTitle     = \"\";\r\n      page.validated    = \"NO\";\r\n      page.next         = null;\r\n      page.prev         = currPanel;\r\n      page.branchIndex  = null;\r\n\r\n      // don't insert into pageArray if this page info already exists (wizard chaining)\r\n      if (pageArray[page.name] == null) {\r\n         if (currPanel != null)\r\n            pageArray[currPanel].next = page.name;\r\n         pageArray[page.name] = page;\r\n      }\r\n\r\n      currPanel = page.name;\r\n\r\n");
			 }
   
      out.write("\r\n\r\n   firstPanel = \"");
      // firstElement throws on an empty panel list; the exception goes to the outer catch and
      // handlePageException.
      out.print(((Hashtable)panelArray.firstElement()).get("name"));
      out.write("\";\r\n   currPanel = \"");
      String startingPage = uiProperties.getStartingPage();
      out.print(startingPage == null ? null : UIUtil.toJavaScript(startingPage));
      // The starting page must match a panel name in pageArray, or this line fails in the browser.
      out.write("\";\r\n   currGroup = pageArray[currPanel].groupNLSName;\r\n\r\n ");
      out.write("\r\n");

			// Copy every request parameter into the JavaScript model
			Enumeration reqParams = request.getParameterNames();
			String paramName = "";
			String paramValue = "";
			while(reqParams.hasMoreElements())
			{
				paramName = (String)reqParams.nextElement();
				paramValue = UIUtil.toJavaScript(request.getParameter(paramName));
				out.println("put(\"" + UIUtil.toJavaScript(paramName) + "\", \"" + paramValue + "\");");
				
						
			}

      out.write("\r\n\r\n");
      out.write("\r\n");
 // Data population runs when startingPage is absent, or when reloadBean equals "true" ignoring
 // case: startingPage=p2 with reloadBean=True runs it, while startingPage=p2 alone skips it.
 String reloadBeanCode = request.getParameter("reloadBean");
	if(inputStartingPanelName==null || 
		(inputStartingPanelName!=null && reloadBeanCode != null && reloadBeanCode.toUpperCase().equals("TRUE"))) { 
      out.write("\r\n      ");
 try { 
    // The bean writes script that fills the model; any exception it throws is replaced by script
    // that sends the browser to LoginTimeoutErrorView.
    out.println(uiProperties.getDataPopulationCode(request));
} catch ( Exception localException ){
	  out.println("document.location = \"LoginTimeoutErrorView\";");

}
      out.write("\r\n ");
 } /* end of if not reload bean */ 
      out.write("\r\n\r\n\r\n");
      out.write("\r\n</SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n");
      // The bean writes the frameset markup, which holds the frames the script above refers to,
      // such as CONTENTS and NAVIGATION.
      uiProperties.getFrameset(out);
      out.write("\r\n\r\n</HTML>\r\n");
  } catch (Throwable t) {
    // Buffered partial output is dropped so the error handling output does not mix with a
    // half-written page.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
      // Releases any remaining tags before the page context goes back to the factory.
      while(!fJspxTagStack.empty()) {
          ((Tag)fJspxTagStack.pop()).release();
      }
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
    }
}
