/*
 * Renders a two-frame dialog page for choosing a language and listing guided-sell answers, with
 * caching turned off and labels taken from a locale-specific resource table. The request's
 * CommandContext supplies the locale, which selects both the stylesheet link and the table of
 * localized strings. The request parameters categoryId, metaphorId, treeId, gsLanguageId and
 * conceptId are URL-encoded into the two frame sources and quoted as JavaScript literals in the
 * inline script. The helper methods escape values for each of these outputs, and any Throwable
 * ends in the page context's exception handler.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.JspException;

public class _GuidedSellAnswerListDialog extends HttpJspBase {

  //stylesheet link for the current locale
  static String fHeader = "";

  //Function that returns the localized string for a key, escaped for JavaScript
  private String getNLString(Hashtable nls, String resName) {
    // Starts as the empty string, so a missing table or a failed escape gives "" instead of an
    // exception; with nls null, the lookup throws a NullPointerException, which is caught here.
    String result = "";
    try {
      result = UIUtil.toJavaScript((String) nls.get(resName));
    } catch (Exception e) {
      e.toString();
    }
    return result;
  }
  
  /**
   * Same catch-and-default pattern as getNLString, but escaping for HTML; a failed cast or escape
   * returns "".
   */
  private String toHTML(Object o) {
    String result = "";
    try {
      result = UIUtil.toHTML((String) o);
    } catch (Exception e) {
      e.toString();
    }
    return result;
  }

  //Returns a request value as a JavaScript expression
  private String toJSValue(String s) {
    // A null parameter becomes the bare JavaScript literal null; otherwise the value is escaped
    // and quoted, so categoryId 12 prints as "12" with its quotes.
    if (s == null) {
      return "null";
    }
    return "\"" + UIUtil.toJavaScript(s) + "\"";
  }

  //Returns a request value encoded for use in a URL query string
  private String encodeParam(String s) throws java.io.UnsupportedEncodingException {
    // URLEncoder turns "a b&c" into "a+b%26c", so a value cannot add its own query parameters; a
    // null parameter is written as the four letters null.
    if (s == null) {
      return "null";
    }
    return URLEncoder.encode(s, "UTF-8");
  }
  
  /**
   * Set once _jspx_init has run; being static, the flag covers every instance of this class.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
  	throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;


    try {
      // The flag is checked again inside the lock, so two requests arriving together run
      // _jspx_init only once.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // This first content type is replaced by the UTF-8 call further down, because nothing has
      // been committed by then.
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      // Applies while the response is still uncommitted, so the page goes out as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

response.setHeader("Pragma","No-cache");
      out.write("\r\n");

response.setDateHeader ("Expires", 0); //prevents caching at the proxy server
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

	/* CALCULATE LOCALE */
	CommandContext commandContext = null;
	Locale jLocale = null;
	Hashtable nls=null;
  
  // If the CommandContext attribute is missing, the failure is only printed and nls stays null;
  // the first nls.get below then throws, and the outer handler takes over.
  try {
	commandContext = (CommandContext)request.getAttribute("CommandContext");
	jLocale = commandContext.getLocale();
	
	fHeader = "<LINK rel='stylesheet' href='"+UIUtil.getCSSFile(jLocale)+"'>";

	String bundleName = "guidedSell.guidedSellRB";
	nls = (Hashtable)ResourceDirectory.lookup(bundleName, jLocale);
  } catch (Exception e) {
	e.printStackTrace();
  }

      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n");

	String categoryId = request.getParameter("categoryId");
      String metaphorId = request.getParameter("metaphorId");
	String treeId = request.getParameter("treeId");
	String gsLanguageId = request.getParameter("gsLanguageId");
	String conceptId = request.getParameter("conceptId");
	// Source for the top frame; only the language id is passed to the language view.
	String languageCmd = "/webapp/wcs/tools/servlet/GSLanguageView"+
                     "?"+"gsLanguageId"+"="+encodeParam(gsLanguageId);
    // Source for the lower frame: the dynamic list view with the answer-list action file, carrying
    // all five request parameters.
    String cmd = "/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=guidedSell.GuidedSellAnswerList"+
		"&cmd=GuidedSellAnswerListView"+
		"&conceptId="+encodeParam(conceptId)+
		"&"+"gsLanguageId"+"="+encodeParam(gsLanguageId)+
		"&"+"categoryId"+"="+encodeParam(categoryId)+
		"&"+"treeId"+"="+encodeParam(treeId)+
		"&"+"metaphorId"+"="+encodeParam(metaphorId);

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n ");
      out.print( fHeader );
      out.write("\r\n<TITLE>");
      out.print( nls.get("gsalTitle") );
      out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gscommon.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\nfunction visibleList(s){\r\n   if (this.language.visibleList){\r\n      language.visibleList(s);\r\n   }\r\n}\r\n\r\nfunction getLanguageSelectText(){\r\n\treturn \"");
      // getNLString escapes the text because it is placed inside a double-quoted JavaScript
      // string.
      out.print(getNLString(nls, "language"));
      out.write("\";\r\n}\r\n\r\nfunction getNLSLanguageTitle()\r\n{\r\n\treturn \"");
      out.print(getNLString(nls,"gsalTitle"));
      out.write("\";\r\n}\r\n\r\nfunction getNLSInstruction(){\r\n\treturn \"<i>");
      out.print(getNLString(nls,"gsalLanguageText"));
      out.write("</i>\";\r\n}\r\n\r\nfunction getNLSTitle(){\r\n\treturn \"");
      out.print(getNLString(nls,"language"));
      // The selected option value is appended by the browser without any encoding, while the other
      // four values are fixed into the script at render time.
      out.write("\";\r\n}\r\n\r\nfunction languageListSelect(selSelectedObject){\r\n\tvar selValue = selSelectedObject.options[selSelectedObject.selectedIndex].value;\r\n\tif(selValue != null){\r\n\tvar urlList = \"/webapp/wcs/tools/servlet/GuidedSellAnswerListView?ActionXMLFile=guidedSell.GuidedSellAnswerList\";\r\n\t\turlList =urlList+\"&");
      out.print("conceptId");
      out.write("=\"+");
      // toJSValue emits a complete literal (quoted string or null), so no quotes surround it in
      // the template.
      out.print(toJSValue(conceptId));
      out.write(";\r\n\t\turlList =urlList+\"&");
      out.print("gsLanguageId");
      out.write("=\"+selValue;\r\n\t\turlList =urlList+\"&");
      out.print("categoryId");
      out.write("=\"+");
      out.print(toJSValue(categoryId));
      out.write(";\r\n\t\turlList =urlList+\"&");
      out.print("metaphorId");
      out.write("=\"+");
      out.print(toJSValue(metaphorId));
      out.write(";\r\n\t\turlList =urlList+\"&");
      out.print("treeId");
      out.write("=\"+");
      out.print(toJSValue(treeId));
      out.write(";\r\n\t    gsframe.basefrm.location.replace(urlList);\r\n\t}\r\n}\r\n\r\nfunction loadPanelData(){\r\n\tgsModifyBCT(");
      // Runs when the frameset loads: it passes the current language id to gsModifyBCT and then
      // reports the content frame as loaded to the parent.
      out.print(toJSValue(gsLanguageId));
      out.write(");\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData(){\r\ngsframe.basefrm.savePanelData();\r\n}\r\n\r\nfunction validatePanelData(){\r\n\ttop.remove(\"pathId\");\r\n\treturn true;\r\n}\r\n\r\nvar changed = false;\r\nfunction setChanged(chnged){\r\n\tchanged = chnged;\r\n}\r\n\r\nfunction getChanged(){\r\n\treturn changed;\r\n}\r\n// -->\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n<FRAMESET FRAMESPACING=\"0\" BORDER=\"0\" FRAMEBORDER=\"0\" ROWS=\"20%,80%\" ONLOAD=\"loadPanelData();\">\r\n\t<FRAME SRC=\"");
      // The frameset gives the language frame 20% of the height and the answer list frame the
      // remaining 80%.
      out.print( languageCmd );
      out.write("\" name=\"language\" scrolling=\"no\" title=\"");
      out.print( nls.get("gsLanguageFrame") );
      out.write("\"/>\r\n\t<FRAME SRC=\"");
      out.print( cmd );
      out.write("\" name=\"gsframe\" title=\"");
      out.print( nls.get("gsAnswerListFrame") );
      out.write("\"/>\r\n</FRAMESET>\r\n</HTML>");
    } catch (Throwable t) {
      // Output that is still buffered is discarded so the error page is not mixed with half a
      // dialog.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure, returning the page context to the factory that supplied
      // it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
