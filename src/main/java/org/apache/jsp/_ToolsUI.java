/*
 * Serves one HTML page per request. It looks up or creates a request-scoped bean under the
 * attribute "mc", fills it with the request's command context and properties, and then writes a
 * head. The head's script holds store and language values, localized strings and helper functions
 * that act on frames named mccbanner, mccmain and mccmenu. After the head, the bean's getHelp,
 * getMenu and getFrameset calls write their own output straight to the page writer. A static flag
 * runs the init hook once, and the catch and finally blocks clear unsent output, pass errors on
 * and return the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.common.ui.MerchantCenterBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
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
 * The container calls _jspService once per request, and all of the page's output is written there
 * in a fixed order.
 */
public class _ToolsUI extends HttpJspBase {

static final String fHeader = "";


  /**
   * This flag is static, so it is shared by every instance of the page class and stays set once
   * the first request has run the init hook.
   */
  private static boolean _jspx_inited = false;

  /**
   * Runs once before the first request is served, through the guarded block at the top of
   * _jspService, and its body is empty.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Writes the whole response, in this order: caching headers, bean setup, head script, then the
   * bean's frameset output.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // These start as null so that the catch and finally blocks can tell how far setup got before a
    // failure.
    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // custom tag handlers still held when the page ends are released in finally
    Stack tagStack = new Stack();


    try {
      // This is a double check around the lock. A thread that waited on the lock finds the flag
      // already set by the first thread and skips a second init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
	    _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      // The default factory hands out the page context, and the finally block gives that same
      // context back to it.
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The page joins no session and buffers up to 8192 characters, flushing automatically when
      // the buffer fills.
      pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      // These HTML comment blocks and the bare line breaks after them are sent verbatim, so they
      // appear ahead of the html element in the page source.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // This replaces the ISO-8859-1 content type set above and asks for UTF-8 for the rest of the
      // page.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n");
      out.write("\r\n");
 response.setHeader("Pragma","No-cache");
      out.write("\r\n");
 response.setDateHeader("Expires",0);
      out.write("\r\n");
 response.setHeader("Cache-Control","no-cache");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
  MerchantCenterBean bean = null;
	      boolean _jspx_specialBean = false;

	      // Locking the request keeps two threads that share this request from each creating a
	      // bean and overwriting the other's "mc" attribute.
	      synchronized (request) {
		// A bean that an earlier page in the same request already stored under "mc" is reused, so
		// its state carries over.
		bean = (MerchantCenterBean)pageContext.getAttribute("mc", PageContext.REQUEST_SCOPE);
		if (bean == null){
			_jspx_specialBean = true;
			try {
			   // The bean class is loaded through this page's own class loader.
			   bean = (MerchantCenterBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.MerchantCenterBean");
			}
			catch (ClassNotFoundException exc) {
			   // A missing class becomes an InstantiationException carrying only the message.
			   // Other creation failures become a ServletException that keeps the cause. Both end
			   // up in the Throwable handler below.
			   throw new InstantiationException(exc.getMessage());
			}
			catch (Exception exc) {
			   throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.common.ui.MerchantCenterBean", exc);
			}

		    // The new bean is stored back under "mc" so that later pages in the same request find
		    // it instead of building another.
		    pageContext.setAttribute("mc", bean, PageContext.REQUEST_SCOPE);
		}
	}
      out.write("\r\n\r\n");
      out.write("\r\n");
// Both values come from request attributes that must be set before this page runs. A missing
// CommandContext makes the getLocale call below throw a NullPointerException, which the Throwable
// handler then deals with.
bean.setCommandContext((CommandContext) request.getAttribute("CommandContext"));
bean.setRequestProperties((TypedProperty) request.getAttribute("RequestProperties"));

  // get locale
  Locale aLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();

      out.write("\r\n\r\n\r\n<html>\r\n<head>\r\n<title> ");
      // The window title comes from the bean's "title" resource string and is printed without any
      // conversion.
      out.print( bean.getResourceString("title") );
      out.write(" </title>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/URLParser.js\"></SCRIPT>\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // The currency objects are printed inside their own script block before NumberFormat.js is
      // loaded.
      out.print( CurrencyFormatGenerator.getJSObjects() );
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      // In the browser, inMerchantCenter is true only when the path info contains
      // "/MerchantCenterView". The two flags are true whenever their URL parameter has a truthy
      // value. For example, ?customFrameset=1 sets isCustomFrameset, which then empties
      // logout_page below.
      out.write("\r\n\r\n<script>\r\n\r\n// Determine if MerchantCenter is launched.\r\nvar urlObj = new URLParser(document.URL);\r\nvar viewName = urlObj.getPathInfo();\r\nvar inMerchantCenter = (viewName.indexOf(\"/MerchantCenterView\") != -1)?(true):(false);\r\nvar isCustomFrameset = (urlObj.getParameterValue(\"customFrameset\"))?(true):(false);\r\nvar showStoreSelection = (urlObj.getParameterValue(\"showStoreSelection\"))?(true):(false);\r\n\r\n// Your role(s) are: ");
      // The role text lands inside a script line comment, so it shows in the page source but is
      // not run.
      out.print(bean.getRole());
      out.write(".\r\n\r\nvar homepage = '");
      // The XML values for the page addresses and images are placed inside single-quoted
      // JavaScript literals without passing through UIUtil.
      out.print(bean.getXMLValue("homepage"));
      out.write("';\r\nvar logout_page = (isCustomFrameset)?(''):('");
      out.print(bean.getXMLValue("logoutPage"));
      out.write("');\r\nvar startpos = ");
      // startPos and space are printed without quotes, so the config must supply values that form
      // valid JavaScript expressions.
      out.print(bean.getXMLValue("startPos"));
      out.write(";\r\nvar space = ");
      out.print(bean.getXMLValue("space"));
      out.write(";\r\nvar arrow  = '");
      out.print(bean.getXMLValue("arrowGif"));
      out.write("';\r\n\r\nvar choose_store_link = '");
      out.print(bean.getXMLValue("storeSelectionPage"));
      out.write("';\r\nvar store_image = '");
      out.print(bean.getXMLValue("storeGif"));
      out.write("';\r\n\r\n// environment information\r\n\r\nvar ffmId = '");
      out.print(bean.getFfmId());
      out.write("';\r\nvar ffmName = '");
      // Of all the values here, only ffmName passes through both UIUtil.toJavaScript and
      // UIUtil.toHTML. The other names and strings pass through UIUtil.toJavaScript alone.
      out.print(UIUtil.toHTML(UIUtil.toJavaScript(bean.getFfmName())));
      out.write("';\r\nvar storeId = '");
      out.print(bean.getStoreId());
      out.write("';\r\nvar langId = '");
      out.print(bean.getLangId());
      out.write("';\r\nvar store_name = '");
      out.print(UIUtil.toJavaScript(bean.getStoreName()));
      out.write("';\r\nvar language = '");
      out.print(UIUtil.toJavaScript(bean.getLanguage()));
      out.write("';\r\nvar storeType = '");
      out.print(bean.getStoreType());
      out.write("';\r\n\r\n// NLV strings, from resource bundle\r\n\r\nvar title = '");
      out.print(UIUtil.toJavaScript(bean.getResourceString("title")));
      out.write("';\r\nvar home = '");
      out.print(UIUtil.toJavaScript(bean.getResourceString("home")));
      out.write("';\r\nvar logout = '");
      out.print(UIUtil.toJavaScript(bean.getResourceString("logout")));
      out.write("';\r\nvar banner_title = '");
      // This is a two-step lookup. The XML value "bannerTitle" gives a resource key, and that key
      // is then looked up in the resource strings.
      out.print(UIUtil.toJavaScript(bean.getResourceString(bean.getXMLValue("bannerTitle"))));
      out.write("';\r\nvar store_img_alt = '");
      out.print(UIUtil.toJavaScript(bean.getResourceString("storeImgAltText")));
      out.write("';\r\nvar indicator_img_alt = '");
      out.print(UIUtil.toJavaScript(bean.getResourceString("indicatorAltText")));
      out.write("';\r\n\r\nvar confirm_message = '");
      out.print(UIUtil.toJavaScript(bean.getResourceString("confirm")));
      out.write("';\r\nvar confirm_message2 = '");
      out.print(UIUtil.toJavaScript(bean.getResourceString("confirmLogout")));
      out.write("';\r\nvar closewindow_warning = '");
      out.print(UIUtil.toJavaScript(bean.getResourceString("closeWindow")));
      out.write("';\r\n\r\nvar contentFrameTitle = '");
      out.print(UIUtil.toJavaScript(bean.getResourceString("contentFrame")));
      out.write("';\r\n\r\n// NL-Dialogs button lables\r\nvar okLabel = '");
      out.print(UIUtil.toJavaScript(bean.getResourceString("ok")));
      out.write("';\r\nvar cancelLabel = '");
      out.print(UIUtil.toJavaScript(bean.getResourceString("cancel")));
      out.write("';\r\nvar yesLabel = '");
      out.print(UIUtil.toJavaScript(bean.getResourceString("yes")));
      out.write("';\r\nvar noLabel = '");
      out.print(UIUtil.toJavaScript(bean.getResourceString("no")));
      // childWindowArray collects the windows opened by openChildWindow, and closeChildWindows
      // walks it when beforeExit runs.
      out.write("';\r\n// keeps track of child windows\r\nvar childWindowArray = new Array();\r\n\r\n\r\n// web prefix for static and dynamic files\r\nvar webPrefix = \"");
      // The prefix and path go into double-quoted literals, and the getWebPrefix and getWebappPath
      // functions further down return them.
      out.print(UIUtil.getWebPrefix(request));
      out.write("\";\r\nvar webappPath = \"");
      out.print(UIUtil.getWebappPath(request));
      out.write("\";\r\n\r\n");
      out.write("\r\n");
 // getHelp writes straight to the page writer while the script element is still open, so whatever
 // it emits becomes part of this script. The same is true of getMenu below.
 bean.getHelp("help", out);     
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
bean.getMenu("menu", out);     
      // Most of these functions forward to the mccbanner, mccmain or mccmenu frames. The ones that
      // first check the target with an if statement do nothing when it is absent. In pdata, remove
      // stores null and get returns the default for null. For example, put('x',5) then get('x',0)
      // gives 5, and after remove('x') the same call gives 0. beforeExit warns only when
      // logout_page is not empty, so a custom frameset never warns, and it then closes every
      // tracked child window. This literal stops inside the quotes of getCSSFile's return
      // statement.
      out.write("\r\n\r\nvar pdata = new Object();  // a \"model\" like object to hold temporary data, persistant through out CSA\r\n\r\n//***************************************************************************\r\n//**\r\n//** Return the value of the given key from our data model\r\n//**\r\n//***************************************************************************\r\n  function get(key, defaultValue)\r\n  {\r\n    if (pdata[key] == null) return defaultValue;\r\n    return pdata[key];\r\n  }\r\n\r\n//***************************************************************************\r\n//**\r\n//** Remove the given key from our model\r\n//**\r\n//***************************************************************************\r\n  function remove(key)\r\n  {\r\n    pdata[key] = null;\r\n  }\r\n\r\n//***************************************************************************\r\n//**\r\n//** Store the given (key,value) in our data model\r\n//**\r\n//***************************************************************************\r\n  function put(key, value)\r\n  {\r\n    pdata[key] = value;\r\n  }\r\n\r\n\r\n\r\n//***************************************************************************\r\n//** Function: open help window (same as user clicks HELP link)\r\n//***************************************************************************\r\nfunction openHelp() {\r\n   var helpkey;\r\n\r\n   try {\r\n      if (mccmain.mcccontent.getHelp)\r\n         helpkey = mccmain.mcccontent.getHelp();\r\n      else if (mccbanner.counter > 1) // not \"home\" state\r\n         helpkey = mccmain.activeHelpKey;\r\n   } catch (e) { // if \"access denided\" accessing content URL, look for the \"helpkey\" under menu\r\n         if (mccbanner.counter > 1)\r\n            helpkey = mccmain.activeHelpKey;\r\n   }\r\n\r\n   if (helpkey == null || helpkey == \"\")\r\n      helpkey = default_help;\r\n \twindow.open(help[helpkey], \"Help\", \"width=700,height=450,toolbar=yes,resizable=yes,scrollbars=yes,menubar=yes,copyhistory=no\");\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: reset content frame's URL\r\n//**     loc - URL\r\n//**     parameters (optional) - javascript object, if used, a form will be\r\n//**           dynamically generated and data will be submitted using form\r\n//**           (for NL strings parameters)\r\n//***************************************************************************\r\nfunction showContent(loc, parameters) {\r\n   // turn on progress indicator, it'll be turned off after content page is loaded (code in ToolsUIMain.jsp/html)\r\n   showProgressIndicator(true);\r\n   if (parameters == null || parameters == undefined) {\r\n     mccmain.mcccontent.location = loc;\r\n     return;\r\n   }\r\n   mccmain.submitForm(loc, parameters);\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: (re)set home for the UI center window\r\n//***************************************************************************\r\nfunction setHome() {\r\n   mccbanner.resetBCT();\r\n   showContent(homepage);\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: set content frame URL and update bread crumb trail (BCT)\r\n//**     txt  - name appear in the BCT\r\n//**     link - URL\r\n//**     newtrail - boolean.\r\n//**           if true, a new item will be appended to the end of BCT\r\n//**           if false, last item in BCT will be replace with current one\r\n//**     parameters (optional) - javascript object, if used, a form will be\r\n//**           dynamically generated and data will be submitted using form\r\n//**           (for NL strings parameters)\r\n//***************************************************************************\r\nfunction setContent(txt, link, newtrail, parameters) {\r\n   if (newtrail == true)\r\n      mccbanner.addbct(txt, link, parameters);\r\n   else\r\n      mccbanner.setbct(txt, link, parameters);\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: go back _stepsBack_ steps in BCT\r\n//**           (model will be auto restored if going back to notebook/wizard/dialog)\r\n//***************************************************************************\r\nfunction goBack(stepsBack) {\r\n   mccbanner.goBack(stepsBack);\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: reset BCT to be initial state, ie \"LOGOUT - HOME\"\r\n//***************************************************************************\r\nfunction resetBCT() {\r\n   if (mccbanner && mccbanner.resetBCT)\r\n      mccbanner.resetBCT();\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: update BCT text\r\n//***************************************************************************\r\nfunction refreshBCT() {\r\n   if (mccbanner && mccbanner.showbct)\r\n      mccbanner.showbct();\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: save data to BCT's model object (each item in BCT has its own)\r\n//**     slotName - name\r\n//**     model    - value\r\n//***************************************************************************\r\nfunction saveData(model, slotName) {\r\n   mccbanner.saveData(model, slotName);\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: get data back from BCT's model object\r\n//**     slotName  - name\r\n//**     stepsBack - default is 0 (current item)\r\n//***************************************************************************\r\nfunction getData(slotName,stepsBack) {\r\n   return mccbanner.getData(slotName,stepsBack);\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: convenient function to save notebook/wizard model to \"model\" slot\r\n//***************************************************************************\r\nfunction saveModel(model) {\r\n   mccbanner.saveData(model, \"model\");\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: convenient function to get back \"model\" object\r\n//***************************************************************************\r\nfunction getModel(stepsBack)\r\n{\r\n   return mccbanner.getData(\"model\",stepsBack);\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: set the returning panel name during wizard chaining\r\n//***************************************************************************\r\nfunction setReturningPanel(panelName) {\r\n   mccbanner.setReturningPanel(panelName);\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: save data in back item's model object\r\n//**     slotName - name\r\n//**     model    - value\r\n//**     stepsBack - default is 1 (previous item)\r\n//***************************************************************************\r\nfunction sendBackData(data, slotName,stepsBack) {\r\n   mccbanner.sendBackData(data, slotName,stepsBack);\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: write/update title in banner frame\r\n//***************************************************************************\r\nfunction writeBannerTitle(t) {\r\n   mccbanner.writeBannerTitle(t);\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: if inside notebook or wizard, a warning message is needed when\r\n//**           user chooses to leave by clicking on a link in BCT\r\n//***************************************************************************\r\nfunction  needWarning() {\r\n   if (mccmain.mcccontent && mccmain.mcccontent.isInsideWizard)\r\n      return mccmain.mcccontent.isInsideWizard();\r\n   else\r\n      return false;\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: used to hide combo list box in content frame (menu gets hidden otherwise)\r\n//***************************************************************************\r\nfunction visibleList(s) {\r\n   if (mccmain && mccmain.visibleList)\r\n      mccmain.visibleList(s);\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: show/hide progress indicator\r\n//***************************************************************************\r\nfunction showProgressIndicator(flag) {\r\n   if (mccbanner && mccbanner.showProgressIndicator)\r\n      mccbanner.showProgressIndicator(flag);\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: show warning message if user closes CSA without logging out\r\n//***************************************************************************\r\nfunction beforeExit() {\r\n   if (top.mccbanner && top.mccbanner.showWarningUponClosing && logout_page != '')\r\n      alertDialog(closewindow_warning);\r\n\r\n   closeChildWindows();\r\n\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: get locale dependent CSS file name\r\n//***************************************************************************\r\nfunction getCSSFile() {\r\n   return \"");
      // The CSS file name depends on the locale read from the command context. It is printed
      // between the quotes left open by the previous literal.
      out.print( UIUtil.getCSSFile(aLocale));
      // The literal first closes getCSSFile's string. getWebPath scans the pathname from the end
      // back to the last "/". For example, "/a/b/View" gives the protocol and host followed by
      // "/a/b/". In replaceMCCTop, when no element has the id "mcctop", the function first asks
      // for confirmation if needWarning is true, and a cancel leaves the page unchanged. It then
      // removes the frame element that holds mccbanner and appends a new frame named "mcctop" that
      // loads url. When an "mcctop" element does exist, only that frame's location changes.
      out.write("\";\r\n}\r\n\r\n//***************************************************************************\r\n//** Function: dynamically show/hide menu\r\n//***************************************************************************\r\nfunction menuVisible(index, flag) {\r\n   if (mccmenu && mccmenu.menuVisible)\r\n      mccmenu.menuVisible(index, flag);\r\n}\r\n\r\n//****************************************\r\n//* get the current webpath - DEPRECATED *\r\n//****************************************\r\nfunction getWebPath() {\r\n\tvar path = location.pathname;\r\n\r\n\tfor (var x=path.length-1; x>=0; x--) {\r\n\t\tif (path.charAt(x)==\"/\") {\r\n\t\t\treturn location.protocol + \"//\" + location.host + path.substr(0,x+1);\r\n\t\t}\r\n\t}\r\n}\r\n\r\n//****************************************\r\n//* web prefix for static files, for example, \"/wcs/\"\r\n//****************************************\r\nfunction getWebPrefix() {\r\n\treturn webPrefix;\r\n}\r\n\r\n//****************************************\r\n//* webapp path prefix for view/controller commands, for example, \"/webapp/wcs/tools/servlet\"\r\n//****************************************\r\nfunction getWebappPath() {\r\n\treturn webappPath;\r\n}\r\n\r\n//*****************************************\r\n//* Open and keep track of a child window *\r\n//* Windows opened in this fashion will be closed when user logs out (or presses X) *\r\n//*****************************************\r\nfunction openChildWindow( URL, windowTitle, attributes) {\r\n    childWindowArray[childWindowArray.length]=window.open(URL,windowTitle, attributes);\r\n}\r\n\r\n//*********************************************\r\n// Closes anything that openChildWindow opened\r\n//*********************************************\r\nfunction closeChildWindows()\r\n{\r\n    for (var i=0; i<childWindowArray.length; i++)\r\n    {\r\n        childWindowArray[i].close();\r\n    }\r\n}\r\n\r\n//*********************************************\r\n// Replace the mcc top content frame.\r\n// Only works when mcc is wrapped with another\r\n// frameset.\r\n//*********************************************\r\nfunction replaceMCCTop(url) {\r\n\tif (!document.getElementById(\"mcctop\")) {\r\n\t\tif (needWarning()) {\r\n\t\t\tif (!confirmDialog(confirm_message))\r\n\t\t\t\treturn;\r\n\t\t}\r\n\r\n\t\tif (document.getElementsByName(\"mccbanner\")[0].parentNode.parentNode) {\r\n\t\t\t// Destroy the parent frameset element.\r\n\t\t\tvar mccFramesetNode = document.getElementsByName(\"mccbanner\")[0].parentNode.parentNode;\r\n\t\t\tvar mcctopNode = document.getElementsByName(\"mccbanner\")[0].parentNode;\r\n\t\t\tmccFramesetNode.removeChild(mcctopNode);\r\n\r\n\t\t\t// Prepare and append a new frame element to parent parent frameset element.\r\n\t\t\tvar newFrameNode = document.createElement(\"FRAME\");\r\n\t\t\tnewFrameNode.id = \"mcctop\";\r\n\t\t\tnewFrameNode.name = \"mcctop\";\r\n\t\t\tnewFrameNode.src = url;\r\n\t\t\tmccFramesetNode.appendChild(newFrameNode);\r\n\t\t}\r\n\t}\r\n\telse {\r\n\t\ttop.mcctop.location = url;\r\n\t}\r\n}\r\n\r\n</script>\r\n\r\n</head>\r\n\r\n");
      out.write("\r\n\r\n");
// getFrameset writes whatever follows the closed head, and this page then closes the html element.
bean.getFrameset(out);      
      out.write("\r\n\r\n</html>\r\n");
    } catch (Throwable t) {
      // Output still in the buffer is thrown away so that partial HTML does not precede the error
      // handling. Anything already flushed once the 8192-character buffer filled has been sent and
      // cannot be cleared.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // The error is handed to the page context only when one was obtained, that is, when setup
      // got past getPageContext.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Handlers are popped last-in first-out, so the most recently pushed handler is released
      // first.
      while (!tagStack.empty())
        ((Tag) tagStack.pop()).release();
      // The context goes back to the factory on both success and failure. The factory is null only
      // when the failure came before getDefaultFactory returned.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
