/*
 * Renders an HTML notebook page: a frameset shell whose embedded JavaScript keeps a client-side
 * data model and a linked list of panels, and drives navigation, validation and submission between
 * them. A request-scoped NotebookBean, given the request's RequestProperties and CommandContext,
 * supplies the title, localized strings, script includes, panel definitions read from its XML,
 * data-population script and frameset markup. The one service method writes markup and bean values
 * in a fixed order: helper script functions first, then one page record per configured panel, then
 * every request parameter copied into the model, then optional population code, then the frameset.
 * Any throwable clears the buffered output and goes to the page context's exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.component.tools.common.ToolsConfiguration;
import com.ibm.commerce.tools.common.ui.NotebookBean;
import com.ibm.commerce.tools.common.ui.UIPropertiesBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _Notebook extends HttpJspBase {


    static final String fHeader = "";

    /**
     * Static flag set once the init hook has run, so later requests skip the lock below.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty init hook; there is nothing to prepare before the first request.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Builds the whole page in one pass. Bean setup must come before any bean value is printed.
     * The script blocks must come before the frameset, because the frames call functions such as
     * getNextPanelName and get that these blocks define.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException{
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        //
        // begin JSP multi-thread support facilities
        //

        java.util.Stack sequence_stack = new java.util.Stack();

        //
        // end JSP multi-thread support facilities
        //

        try {
            // Checks the flag outside and again inside the lock, so concurrent first requests
            // don't both run the init hook on this instance.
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
            // No session is requested, the buffer is 8192 bytes and autoflush is on, so output
            // only reaches the client once the buffer fills or the page ends.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            // Replaces the ISO-8859-1 content type set above, so the page is declared as UTF-8.
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            // Together with the Expires and Cache-Control headers below, this asks browsers and
            // proxies not to cache the page. An Expires date of 0 is the epoch, a time already
            // past.
            response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
            // HTTP 1.0
            response.setDateHeader("Expires", 0);
            out.write("\r\n");
            // Prevents caching at the proxy server
            response.setHeader("Cache-Control", "no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");

    // Declared with the general properties-bean type, but the lookup and creation below only ever
    // yield a NotebookBean.
    UIPropertiesBean bean = null;

            out.write("\r\n\r\n");

    // Locking the request makes the lookup and the store of the UIProperties attribute one step
    // for all code handling this request.
    synchronized (request) {
          // Scope 2 is request scope in PageContext, so a bean already stored under UIProperties
          // on this request is reused. Any object stored under that name must be a NotebookBean,
          // or the cast throws ClassCastException.
          if ((bean = (NotebookBean)pageContext.getAttribute("UIProperties",2)) == null) {
     try {
                // Creates the bean by class name through the JavaBeans instantiate helper, using
                // this class's loader.
                bean = (NotebookBean)java.beans.Beans.instantiate(this.getClass().getClassLoader(),"com.ibm.commerce.tools.common.ui.NotebookBean");
            }
            catch (ClassNotFoundException exc) {
                // This checked exception is not declared by the method. It is caught by the outer
                // Throwable handler, which passes it to the page's exception handling.
                throw new InstantiationException(exc.getMessage());
            }
            catch (Exception exc) {
                throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.common.ui.NotebookBean",exc);
            }

             // Stores the new bean in request scope, so a later lookup in the same request finds
             // it instead of creating another.
             pageContext.setAttribute("UIProperties", bean,2 );
   }
}

  NotebookBean notebookBean = (NotebookBean) bean;


            out.write("\r\n\r\n");

{
  // Both request attributes are null if the calling command did not set them; the bean receives
  // whatever is there.
  notebookBean.setRequestProperties((TypedProperty)request.getAttribute("RequestProperties"));


            out.write("\r\n");

  notebookBean.setCommandContext((CommandContext)request.getAttribute("CommandContext"));

}


            out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
            out.print("");
            out.write("\r\n <TITLE>");
            // The title is printed as-is into the TITLE element.
            out.print( notebookBean.getTitle() );
            out.write("</TITLE>\r\n</HEAD>\r\n\r\n");
            out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
            // Emits the currency-format JavaScript objects inline, before NumberFormat.js is
            // loaded.
            out.print( CurrencyFormatGenerator.getJSObjects() );
            out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
            out.write("\r\n\r\n");
            out.write("  \r\n");
            // The bean decides which extra script include tags the page gets.
            out.print(notebookBean.getJSIncludeTags());
            out.write("\r\n\r\n");
            out.write("  \r\n<SCRIPT>\r\n");
            // Shared script state. Inside the enclosing tools frame (top.getModel defined), model
            // and pageArray come from the top frame, so data survives across chained pages;
            // otherwise both start empty. firstPanel, currPanel and currGroup track panel
            // navigation. contentFrameLoaded gates navigation and finish while a panel loads.
            // finishClicked and finishAlreadyClicked guard cancel and repeated submits.
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n  var model;\r\n  var pageArray;\r\n  var insideMC;\r\n  var DTDname='';\r\n  var errCode=null;\r\n\r\n  // support for UBF\r\n  var Xmodel = new Object();\r\n  // support for XSD\r\n  var xsdFileName='';\r\n  var xsdRootName='';\r\n\r\n  // If inside Merchant Center, get model and pageArray (panel attributes) from Merchant Center top frame\r\n  // otherwise, define model as new object\r\n  if (defined(top.getModel)==true) {\r\n     model = top.getModel();\r\n     pageArray  = top.getData(\"pageArray\");\r\n     if (pageArray == null)\r\n        pageArray = new Array();\r\n     insideMC = true;\r\n  } else {\r\n     model = new Object();\r\n     pageArray  = new Array();\r\n     insideMC = false;\r\n  }\r\n\r\n  function isInsideMC() {\r\n    return insideMC;\r\n  }\r\n\r\n  function isInsideWizard() {\r\n    if (defined(this.isDialog))   // inside dialog\r\n      return false;\r\n    return true; // inside wizard or notebook\r\n  }\r\n\r\n  function visibleList(s)\r\n  {\r\n      if (defined(this.CONTENTS) == false || this.CONTENTS.document.readyState != \"complete\")\r\n         return;\r\n\r\n      if (defined(this.CONTENTS.visibleList)) {\r\n         this.CONTENTS.visibleList(s);\r\n         return;\r\n      }\r\n\r\n      if (defined(this.CONTENTS.document.forms[0]))\r\n         for (var i = 0; i < this.CONTENTS.document.forms[0].elements.length; i++) {\r\n               if (this.CONTENTS.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n                  this.CONTENTS.document.forms[0].elements[i].style.visibility = s;\r\n               }\r\n         }\r\n  }\r\n\r\n  var firstPanel = null;\r\n  var currPanel  = null;\r\n  var currGroup  = null;\r\n  var finishAlreadyClicked = false;\r\n  var contentFrameLoaded = true;\r\n  var finishClicked = false;\r\n  var mylocale = \"");
            // The locale is escaped for a double-quoted JavaScript literal. String.valueOf turns a
            // null locale into the text "null".
            out.print(UIUtil.toJavaScript(String.valueOf(notebookBean.getLocale())));
            // The bean's value is written inside a JavaScript line comment. The script therefore
            // always uses the hard-coded true on the next line, so every panel must report when it
            // has finished loading.
            out.write("\";\r\n\r\n// Do not make this optional.  Ensure that the user always has to indicate when their panel\r\n// is finished loading.\r\n//  var waitForPageToLoad = ");
            out.print(notebookBean.getWaitForPageToLoad());
            out.write(";\r\n  var waitForPageToLoad = true;\r\n  var helplinks = new Array();\r\n\r\n ");
            // Shows the banner's progress indicator while the content frame is loading (value
            // false) and hides it when loading completes.
            out.write("\r\n  function setContentFrameLoaded(value)\r\n  {\r\n    contentFrameLoaded = value;\r\n    if (defined(top.mccbanner) && defined(top.mccbanner.showProgressIndicator))\r\n       if (value)\r\n         top.mccbanner.showProgressIndicator(false);\r\n       else\r\n         top.mccbanner.showProgressIndicator(true);\r\n  }\r\n\r\n ");
            out.write("\r\n  function isContentFrameLoaded()\r\n  {\r\n    return contentFrameLoaded;\r\n  }\r\n\r\n ");
            // A null name means "start", so both lookups return firstPanel. Any other name must be
            // a key of pageArray, or the property access fails in the browser.
            out.write("\r\n  function getNextPanelName(name)\r\n  {\r\n    if (name == null) return firstPanel;\r\n    else              return pageArray[name].next;\r\n  }\r\n\r\n ");
            out.write("\r\n  function getPrevPanelName(name)\r\n  {\r\n    if (name == null) return firstPanel;\r\n    else              return pageArray[name].prev;\r\n  }\r\n\r\n ");
            out.write("\r\n  function setPanelAttribute(name,attribute,value)\r\n  {\r\n     if (pageArray[name] == null) return;\r\n     pageArray[name][attribute] = value;\r\n  }\r\n\r\n ");
            out.write("\r\n  function getPanelAttribute(name,attribute)\r\n  {\r\n     if (pageArray[name] == null) return null;\r\n     return pageArray[name][attribute];\r\n  }\r\n\r\n ");
            out.write("\r\n  function getCurrentPanelAttribute(attribute)\r\n  {\r\n     return pageArray[currPanel][attribute];\r\n  }\r\n\r\n ");
            out.write("\r\n  function setCurrentPanelAttribute(attribute,value)\r\n  {\r\n     pageArray[currPanel][attribute] = value;\r\n  }\r\n\r\n ");
            out.write("\r\n  function savePanelData()\r\n  {\r\n    if (defined(self.CONTENTS.savePanelData)==true)\r\n    {\r\n      self.CONTENTS.savePanelData()\r\n      setContentFrameLoaded(true);\r\n    }\r\n  }\r\n\r\n ");
            out.write("\r\n  function getErrorParams()\r\n  {\r\n\treturn errCode;\r\n  }\r\n\r\n\r\n ");
            // Ignores the request while a panel is still loading. Otherwise it saves the current
            // panel's data, lets the panel veto the move through validateNoteBookPanel, moves
            // focus to an existing frame, then loads the target panel.
            out.write("\r\n  function gotoPanel(name,errorCode)\r\n  {\r\n    if (waitForPageToLoad == true && isContentFrameLoaded() == false) return;\r\n    if (currPanel != null)\r\n    {\r\n        savePanelData();\r\n    }\r\n\r\n    // requested by CSR team (d12652) to validate panel data in a Notebook\r\n    if (defined(self.CONTENTS.validateNoteBookPanel)==true && self.CONTENTS.validateNoteBookPanel(name)==false)\r\n        return;\r\n\r\n    if (self.TABS)\r\n       self.TABS.focus();\r\n    else if (self.CONTENTS)\r\n       self.CONTENTS.focus();\r\n    else\r\n       self.NAVIGATION.focus();\r\n\r\n    // setContentFrameLoaded(false);\r\n    displayPanel(pageArray[name],errorCode);\r\n  }\r\n\r\n  // prefix url with webapp path (for example, /webapp/wcs/tools/servlet/) if needed\r\n  function generateFullURL(urlString)\r\n  {\r\n      if (top.getWebPath && urlString.indexOf(\"/\") != 0)\r\n         return top.getWebPath() + urlString;\r\n      else\r\n         return urlString;\r\n  }\r\n\r\n\r\n ");
            // Panels with access set to false are skipped. With no parameters, or a URL already
            // containing "?", the values are appended to the query: url "V?x=1" with parms ["a"]
            // and model a="7" gives "V?x=1&a=7". Otherwise the values go through
            // top.mccmain.submitForm into the CONTENTS frame, so values with line breaks survive.
            // errCode records the error code for getErrorParams. The other frames are reloaded
            // before the content loads.
            out.write("\r\n  function displayPanel(panel,errorCode)\r\n  {\r\n    var urlPara = new Object();\r\n\r\n    if (panel == null || panel.access == false) return;\r\n\r\n    displayURL = generateFullURL(panel.url);\r\n\r\n    // if no parameters defined in XML file, or URL already contains parameters\r\n    // we use directly url replacement\r\n    if (panel.parms.length == 0 || displayURL.indexOf(\"?\") >= 0) {\r\n       for (i=0; i < panel.parms.length; i++)\r\n       {\r\n         paramSeparator = getParamSeparator(displayURL);\r\n         displayURL = displayURL + paramSeparator + panel.parms[i] + \"=\" + get(panel.parms[i],\"\");\r\n       }\r\n\r\n       if (errorCode != null) {\r\n         paramSeparator = getParamSeparator(displayURL);\r\n         displayURL = displayURL + paramSeparator + \"errorCode\" + \"=\" + errorCode;\r\n         errCode = errorCode;\r\n   \t   } else {\r\n\t\t errCode = null;\r\n       }\r\n    } else {\r\n    // if parameters defined, they may contain NL characters, must use form submission\r\n       for (i=0; i < panel.parms.length; i++)\r\n       {\r\n         urlPara[panel.parms[i]] = get(panel.parms[i],\"\");\r\n       }\r\n\r\n       if (errorCode != null) {\r\n         urlPara[\"errorCode\"] = errorCode;\r\n         errCode = errorCode;\r\n       } else {\r\n\t\t errCode = null;\r\n\t   }\r\n    }\r\n\r\n    setContentFrameLoaded(false);\r\n\r\n\t reloadFrames();\r\n\r\n    if (panel.parms.length == 0 || displayURL.indexOf(\"?\") >= 0) {\r\n       self.CONTENTS.location.href = displayURL;\r\n    } else {  // if parameters defined, they may contain NL characters, must use form submission\r\n       top.mccmain.submitForm(displayURL, urlPara, \"CONTENTS\");\r\n    }\r\n\r\n    currPanel = panel.name;\r\n    currGroup = panel.group;\r\n  }\r\n\r\n  function getParamSeparator(url)\r\n  {\r\n      var index = url.indexOf(\"?\");\r\n      if (index == -1)\r\n      {\r\n          return \"?\";\r\n      }\r\n      else\r\n      {\r\n          return \"&\";\r\n      }\r\n  }\r\n\r\n  function getHelp()\r\n  {\r\n    return getCurrentPanelAttribute(\"helpKey\");\r\n  }\r\n\r\n  function getFinishConfirmation()\r\n  {\r\n    return '");
            // Escaped for the single-quoted JavaScript literal it sits in.
            out.print(UIUtil.toJavaScript(notebookBean.getFinishConfirmation()));
            out.write("';\r\n  }\r\n\r\n  function cancel()\r\n  {\r\n\r\n    if ( finishClicked != true)\r\n    {\r\n      if (confirmDialog(\"");
            // Printed unescaped into a double-quoted JavaScript literal inside confirmDialog. The
            // cancel handler only runs when finish has not been clicked.
            out.print( notebookBean.getCancelConfirmation() );
            out.write("\"))\r\n      {\r\n        if (defined(submitCancelHandler) == true)\r\n        {\r\n            submitCancelHandler();\r\n        }\r\n      }\r\n    }\r\n  }\r\n\r\n  function getCancelNLS()\r\n  {\r\n\treturn \"");
            out.print(notebookBean.getUIResourceString("cancel"));
            out.write("\";\r\n  }\r\n  function getOkNLS()\r\n  {\r\n  \tvar retval =  \"");
            out.print(notebookBean.getUIResourceString("ok"));
            out.write("\";\r\n  \t");
  // getOkNLS returns the localized "ok" text unless the XML sets finishButtonName. In that case
  // the value is used as a resource key: finishButtonName "saveLabel" makes the button text the
  // resource string for saveLabel.
  String finishButtonName = "";

  finishButtonName = notebookBean.getXMLValue("finishButtonName");
  if (finishButtonName == null || finishButtonName.equals("")) {

}
  else {
          finishButtonName = notebookBean.getResourceString(finishButtonName);

            out.write("\r\n\t\t\tretval = \"");
            out.print( finishButtonName );
            out.write("\";\r\n        ");
}

            out.write("\r\n\treturn retval;\r\n  }\r\n  function getFinishNLS()\r\n  {\r\n  \tvar retval =  \"");
            out.print(notebookBean.getUIResourceString("finish"));
            out.write("\";\r\n  \t");
   // getFinishNLS applies the same override to the localized "finish" text, reading
   // finishButtonName again.
   finishButtonName = "";

  finishButtonName = notebookBean.getXMLValue("finishButtonName");
  if (finishButtonName == null || finishButtonName.equals("")) {

}
  else {
          finishButtonName = notebookBean.getResourceString(finishButtonName);

            out.write("\r\n\t\tretval = \"");
            out.print( finishButtonName );
            out.write("\";\r\n    ");
}

            out.write("\r\n\treturn retval;\r\n  }\r\n\r\n  function getNextNLS()\r\n  {\r\n\treturn \"");
            out.print(notebookBean.getUIResourceString("next"));
            out.write("\";\r\n  }\r\n\r\n  function getPreviousNLS()\r\n  {\r\n\treturn \"");
            out.print(notebookBean.getUIResourceString("prev"));
            out.write("\";\r\n  }\r\n\r\n  function getCancelMessage()\r\n  {\r\n   \treturn \"");
            out.print( notebookBean.getCancelConfirmation() );
            out.write("\";\r\n  }\r\n\r\n  function getValidationIncorrectDataMessage()\r\n  {\r\n   \treturn \"");
            out.print( notebookBean.getValidationIncorrectData() );
            out.write("\";\r\n  }\r\n\r\n  function getValidationMissingRequiredFieldMessage()\r\n  {\r\n   \treturn \"");
            out.print( notebookBean.getValidationMissingRequiredField() );
            out.write("\";\r\n  }\r\n\r\n\r\n\r\n\r\n ");
            out.write("\r\n  function modelToXML(rootName)\r\n  {\r\n    return convertToXML(model, rootName, \"");
            // Both XML converters get the character encoding from the tools configuration string
            // charSetEncoding.
            out.print(ToolsConfiguration.getConfigString("charSetEncoding"));
            out.write("\");\r\n  }\r\n\r\n ");
            out.write("\r\n  function XmodelToXML(rootName)\r\n  {\r\n    return convert2XML(Xmodel, rootName, DTDname, xsdRootName, xsdFileName, \"");
            out.print(ToolsConfiguration.getConfigString("charSetEncoding"));
            out.write("\");\r\n  }\r\n\r\n ");
            // get returns the default when a key is missing or was removed, because remove stores
            // null instead of deleting the key.
            out.write("\r\n  function get(key, defaultValue)\r\n  {\r\n    if (model[key] == null) return defaultValue;\r\n    return model[key];\r\n  }\r\n\r\n ");
            out.write("\r\n  function remove(key)\r\n  {\r\n    model[key] = null;\r\n  }\r\n\r\n ");
            out.write("\r\n  function put(key, value)\r\n  {\r\n    model[key] = value;\r\n  }\r\n\r\n");
            out.write("\r\n  function Xget(key, defaultValue)\r\n  {\r\n    if (Xmodel[key] == null) return defaultValue;\r\n    return Xmodel[key];\r\n  }\r\n\r\n ");
            out.write("\r\n  function Xremove(key)\r\n  {\r\n    Xmodel[key] = null;\r\n  }\r\n\r\n ");
            out.write("\r\n  function Xput(key, value)\r\n  {\r\n    Xmodel[key] = value;\r\n  }\r\n\r\n");
            // Resets the model but keeps its XMLFile entry, so the page still knows which
            // definition file it came from.
            out.write("\r\n  function clearModel()\r\n  {\r\n    var tmp_xmlfile = get(\"XMLFile\",\"\");\r\n    model = new Object();\r\n    put(\"XMLFile\",tmp_xmlfile);\r\n  }\r\n\r\n");
            out.write("\r\n  function putDTDname(name)\r\n  {\r\n    DTDname = name;\r\n  }\r\n\r\n");
            out.write("\r\n  function putXSDnames(rootName, fileName)\r\n  {\r\n    xsdFileName=fileName;\r\n    xsdRootName=rootName;\r\n  }\r\n\r\n");
            out.write("\r\n  function addURLParameter(pname, value)\r\n  {\r\n   if (NAVIGATION && NAVIGATION.addURLParameter)\r\n      NAVIGATION.addURLParameter(pname, value);\r\n  }\r\n\r\n");
            out.write("\r\n  function removeURLParameter(pname)\r\n  {\r\n   if (NAVIGATION && NAVIGATION.removeURLParameter)\r\n      NAVIGATION.removeURLParameter(pname);\r\n  }\r\n\r\n  // reload frames (except the content panel)\r\n\tfunction reloadFrames() {\r\n\t\t");
            // The bean writes the body of reloadFrames straight into the output, so this call must
            // stay exactly between the function's opening and closing braces.
            notebookBean.getJSFramesetDisplayCommands(out);
            out.write("\r\n\t}\r\n\r\n");
            out.write("\r\n</SCRIPT>\r\n\r\n\r\n");
            out.write("  \r\n<SCRIPT>\r\n\r\n\r\n ");
            // finishClicked is set first so cancel is ignored during finish, and it is cleared
            // again if the panel or validateAllPanels rejects the data. finishAlreadyClicked
            // blocks a second submit while one is being prepared. preSubmitHandler runs only if
            // the page defines it.
            out.write("\r\n  function finish()\r\n  {\r\n    finishClicked = true;\r\n    if (waitForPageToLoad == true && isContentFrameLoaded() == false)\r\n    {\r\n        return;\r\n    }\r\n\r\n    savePanelData();\r\n\r\n    // requested by CSR team (d12652) to validate panel data in a Notebook\r\n    if (defined(self.CONTENTS.validateNoteBookPanel)==true && self.CONTENTS.validateNoteBookPanel()==false) \r\n    {\r\n        finishClicked = false;\r\n        return;\r\n    }\r\n\r\n    if (defined(self.validateAllPanels) && validateAllPanels() == false)\r\n    {\r\n        finishClicked = false;\r\n        return;\r\n    }\r\n\r\n    // An impatient user could click finish several times. Add a check to prevent this\r\n    if (!finishAlreadyClicked) \r\n    {\r\n        finishAlreadyClicked = true;\r\n\r\n        // call a user defined javascript function before call to server\r\n        if (defined(self.preSubmitHandler))\r\n        {\r\n            preSubmitHandler();\r\n        }\r\n        \r\n\r\n        // trigger the progress indicator to display\r\n        setContentFrameLoaded(false); \r\n\r\n");
            // Submission code is emitted only when the XML gives a non-empty finishURL. Without
            // it, finish runs the checks and hooks but submits nothing.
            if (notebookBean.getXMLValue("finishURL") != null && !notebookBean.getXMLValue("finishURL").equals("")) {
            // Fills XMLString from Xmodel. It also fills the XML field from the ordinary model
            // when the Xmodel result is no longer than the length the script treats as empty. Then
            // it submits the NAVIGATION frame's submitForm.
            out.write("\r\n            window.NAVIGATION.document.forms.submitForm.XMLString.value = XmodelToXML(\"XMLString\");\r\n\t    // if the Xmodel is empty, then submit the regular model\r\n\t    // length of empty model is 40 <xml ... />\r\n\t    if (window.NAVIGATION.document.forms.submitForm.XMLString.value.length <= 40) {\r\n\t            window.NAVIGATION.document.forms.submitForm.XML.value = modelToXML(\"XML\");\r\n\t    }\r\n            window.NAVIGATION.document.forms.submitForm.submit();\r\n      ");
            }
            // The guard is reset right after the submit call, so a later finish can submit again.
            out.write("\r\n\r\n        finishAlreadyClicked = false;\r\n    }\r\n  }\r\n\r\n  function getTocBackgroundImage()\r\n  {\r\n\tvar imagesrc='';\r\n\t    ");
            // When the XML sets tocBackgroundImage, its value is printed into a single-quoted
            // literal for getTocBackgroundImage. Otherwise the function returns an empty string.
            String imgsrc = notebookBean.getXMLValue("tocBackgroundImage");
            if (imgsrc != null && !imgsrc.equals("")) {
            out.write("\t\r\n\t\t\timagesrc = '");
            out.print( imgsrc );
            out.write("';\r\n\t    ");
}
            out.write("\r\n    \treturn imagesrc;\r\n  }\t \t\r\n\t\r\n\r\n</SCRIPT>\r\n\r\n");
            out.write("  \r\n<SCRIPT>\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n\r\n\r\n ");
            out.write("\r\n");
  // Each element is a Hashtable for one configured panel. Their order sets the order of the panel
  // chain.
  Vector panelVector = Util.convertToVector(notebookBean.getXMLObject("panel"));
  // A startingPage parameter wins. When it is absent, the check in the loop makes the first
  // panel's name the starting page.
  String startPage = request.getParameter("startingPage");
  notebookBean.setStartingPage( startPage );
  Enumeration keys;
  Enumeration panelKeys = panelVector.elements();
  while (panelKeys.hasMoreElements()) {
    Hashtable table = (Hashtable)(panelKeys.nextElement());
    if (notebookBean.getStartingPage()==null)
      notebookBean.setStartingPage((String)table.get("name"));
              // Each panel becomes a JavaScript page object. Only plain entries are copied as
              // quoted strings, while nested Vector or Hashtable entries are skipped:
              // {name=General, url=GeneralView} gives page['name']='General' and
              // page['url']='GeneralView'. Hashtable order is unspecified.
              out.println("  var page = new Object();");

  keys = table.keys();
  while (keys.hasMoreElements()) {
    Object tableKey = keys.nextElement();
    Object objectValue = table.get(tableKey);
    if (!(objectValue instanceof Vector) && !(objectValue instanceof Hashtable)) {
      String value = (String)objectValue;
              out.println("  page['" + tableKey +"'] = '" + objectValue +"';");

    }
  }

            // Starts each panel with no parameters. The passAllParameters and parameters settings
            // below fill or replace this array.
            out.write("\r\n      page.parms = new Array();\r\n\r\n");

 // pass other parameters
 if (table.get("passAllParameters")!=null && ((String)table.get("passAllParameters")).compareTo("true")==0) {
	// When passAllParameters is "true", every request parameter name is added, so displayPanel
	// later passes each one's model value.
	Enumeration parmKeys = request.getParameterNames();
	while (parmKeys.hasMoreElements()) {
	String paramstr = (String)(parmKeys.nextElement());


            out.write("\r\n               page.parms[page.parms.length] = \"");
            out.print( UIUtil.toJavaScript(paramstr) );
            out.write("\";\r\n");

	}
 }

 // we also pass parameters that are sent by parent screen
 if (table.get("parameters")!=null) {


            // The comma list replaces the whole array, including names added by passAllParameters:
            // parameters "a,b" gives ["a","b"].
            out.write("\r\n         page.parms = \"");

            out.print(table.get("parameters"));
            out.write("\".split(\",\");\r\n      ");

}

            // Links the panels into a chain. prev is the panel emitted just before this one, and
            // the previous panel's next points here. A page already in pageArray, for example one
            // inherited from the top frame, keeps its existing entry. currPanel always advances,
            // so the chain follows the XML order.
            out.write("\r\n      page.nlsName      = \"");
            out.print( UIUtil.toJavaScript(notebookBean.getResourceString((String)table.get("name"))) );
            out.write("\";\r\n      page.groupNLSName = \"");
            out.print( UIUtil.toJavaScript(notebookBean.getResourceString( (String)table.get("group")) ) );
            out.write("\";\r\n      page.nlsTitle     = \"\";\r\n      page.validated    = \"NO\";\r\n      page.next         = null;\r\n      page.prev         = currPanel;\r\n      page.branchIndex  = null;\r\n\r\n      // don't insert into pageArray if this page info already exists (wizard chaining)\r\n      if (pageArray[page.name] == null) {\r\n         if (currPanel != null)\r\n            pageArray[currPanel].next = page.name;\r\n         pageArray[page.name] = page;\r\n      }\r\n\r\n      currPanel = page.name;\r\n\r\n");

  }

            out.write("\r\n\r\n   firstPanel = \"");
            // Uses the first configured panel. With no panels, firstElement throws
            // NoSuchElementException and the outer handler takes over.
            out.print( ((Hashtable)panelVector.firstElement()).get("name") );
            out.write("\";\r\n   currPanel = \"");
            // Sets the current panel to the starting page. That name must match a configured
            // panel, or the pageArray lookup on the next script line fails in the browser.
            out.print( UIUtil.toJavaScript(notebookBean.getStartingPage()) );
            out.write("\";\r\n   currGroup = pageArray[currPanel].groupNLSName;\r\n\r\n ");
            out.write("\r\n");
  // Copies every request parameter into the model with put, escaping both key and value. For a
  // parameter sent several times, getParameter gives only one value.
  Enumeration keysE = request.getParameterNames();
  String p2val = "";
  String key = "";
  while(keysE.hasMoreElements()) {
    key = (String)keysE.nextElement();
    String value = request.getParameter(key);
    p2val = UIUtil.toJavaScript(value);
    out.println("put(\"" + UIUtil.toJavaScript(key) +"\", \"" + p2val +"\");");
  }

            out.write("\r\n\r\n");
            out.write("\r\n");
  String reloadBean = request.getParameter("reloadBean");
  // Population code runs on the first entry, when there is no startingPage, or when reloadBean
  // equals "true" in any letter case. A plain return to a given page keeps the model as it is.
  if ((startPage == null) || ((startPage!=null) && (reloadBean!=null) && (reloadBean.toUpperCase().equals("TRUE")))) {

            out.write("\r\n      ");

  try {
    // If the bean fails to build the population script, the page emits a redirect to
    // LoginTimeoutErrorView instead.
    out.println(notebookBean.getDataPopulationCode(request));
  } catch (Exception ex) {
     out.println("document.location = \"LoginTimeoutErrorView\";");
  }

            out.write("\r\n ");
}
            out.write("\r\n\r\n\r\n");
            out.write("\r\n</SCRIPT>\r\n\r\n");
            out.write("\r\n\r\n");
            // The bean writes the frameset straight to the output after all scripts, so the frames
            // can call those functions when they load.
            notebookBean.getFrameset(out);
            out.write("\r\n\r\n</HTML>\r\n\r\n");
        }
        catch( Throwable t ) {
        
           
            // Discards buffered, unsent output so the error handling does not follow a
            // half-written page. Output already flushed has reached the client.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();

            if ( pageContext != null )
            {
                 // Forwards the throwable, including the unchecked and rethrown bean-creation
                 // errors, to the container's page exception handling.
                 pageContext.handlePageException( t );
            }
        }
        finally {
            //
            // begin JSP multi-thread support facilities
            //
            while (! sequence_stack.empty())
                 ((Tag) sequence_stack.pop()).release();
            //
            // end JSP multi-thread support facilities
            //

            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
