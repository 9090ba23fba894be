/*
 * Renders a category-tree selection page used when creating a new guided sell, with caching turned
 * off and all text taken from a locale-specific resource table. The locale comes from the
 * request's CommandContext and sets the stylesheet link and the string table. The page has two
 * frames: a title frame filled in by script and a frame that loads the dynamic tree view. Inline
 * JavaScript checks the selected tree node before accepting it and stores the chosen category id
 * in the parent window. Any Throwable is passed to the page context's exception handler.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.JspException;

public class _GuidedSellCatalogTree extends HttpJspBase {

  //stylesheet link for the current locale
  static String fHeader = "";

  //Function that returns the localized string for a key, escaped for JavaScript
  private String getNLString(Hashtable nls, String resName) {
    // A missing table or key makes this return "" rather than throw, so one absent label leaves
    // the script intact.
    String result = "";
    try {
      result = UIUtil.toJavaScript((String) nls.get(resName));
    } catch (Exception e) {
      e.toString();
    }
    return result;
  }
  
  /**
   * Same catch-and-default pattern, escaping for HTML.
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
  
  /**
   * Static flag marking that _jspx_init has already run for this class.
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
      // Checked again under the lock so that concurrent first requests call _jspx_init only once.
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
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type set earlier; the response is not yet committed, so UTF-8
      // takes effect.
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
  
  // On a missing CommandContext the exception is only printed and nls stays null, so the later
  // nls.get calls fail and reach the outer handler.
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

// Fixed tree URL with no request parameters, so the tree is the same on every request.
String treeCmd = "/webapp/wcs/tools/servlet/DynamicTreeView?XMLFile=guidedSell.GuidedSellCatalogTree";
      out.write(" \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
      out.print(nls.get("gsCategoryTreeTitle"));
      out.write("</TITLE>\r\n");
      out.print( fHeader );
      // initForm writes a small document into the blankpage frame holding the stylesheet and the
      // localized title, then shows the path, reports the content frame as loaded and schedules
      // stopProgress.
      out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gscommon.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gstree.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gscategorytree.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!-- \r\nfunction initForm(){\r\n\tvar title = \"<span id='select_title' style='position: absolute; height: 30px; font-size: 16pt; font-family : Times New Roman, Times, serif;'>\";\r\n\ttitle += \"");
      out.print( getNLString(nls, "gsNewGuidedSellTitle") );
      out.write("\";\r\n\ttitle += \"</span>\";\r\n\tblankpage.document.writeln(\"<html><head>\");\r\n\tblankpage.document.writeln(\"");
      // fHeader is placed inside a double-quoted JavaScript string; it uses single quotes around
      // the href, so it does not end that string.
      out.print(fHeader);
      // The checks run in order and stop at the first failure: no node selected, the root node, a
      // category where a guided sell cannot be created, then a category that already has one.
      out.write("\");\r\n\tblankpage.document.writeln(\"</head>\");\r\n\tblankpage.document.writeln(\"<body class='content'>\");\r\n\tblankpage.document.writeln(title);\r\n\tblankpage.document.writeln(\"</body></html>\");\r\n\tdisplayPathNew();\r\n\tparent.setContentFrameLoaded(true);\r\n   \tsetTimeout(\"stopProgress()\", minDelay);\r\n}\r\n\r\nfunction validatePanelData(){\r\n\t\r\n\tvar param = getNodeParameterNew();\r\n\tif(param == null || param.length == 0){\r\n\t\talertDialog(\"");
      // Unlike getNLString, a failure here is not caught locally and reaches the outer Throwable
      // handler.
      out.print(UIUtil.toJavaScript((String)nls.get("gsctNoNodeSelected")));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\r\n\tif(param == 'root'){\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)nls.get("gsctNoCategorySelected")));
      out.write("\");\r\n\t\treturn false;\r\n\t} else {\r\n\t\tvar canCreateGS = getCanCreateGS(param);\r\n\t\tif(!canCreateGS){\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)nls.get("gsctNoCategorySelectedForStore")));
      out.write("\");\t\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tvar gsexists=isGuidedSellExists(param);\r\n\r\n\t\tif(gsexists) {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)nls.get("gsctGSExists")));
      // savePanelData maps the selected node to its category id and stores it in the parent under
      // newGuidedSellCategoryId.
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t} else {\r\n\t\t\treturn true;\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction unloadForm(){\r\n\r\n}\r\n\r\nfunction savePanelData() {\r\n\tvar param = getNodeParameterNew();    \r\n\tvar guidedSellCategoryId = getGuidedSellCategory(param);\r\n\tparent.put(\"newGuidedSellCategoryId\",guidedSellCategoryId);\r\n\t\r\n}\r\n\r\nvar minDelay = 10;\r\nfunction stopProgress () \r\n{\r\n     setTimeout(\"stopProgress()\", minDelay);\r\n     top.showProgressIndicator ( false );\r\n}\r\n\r\n// -->\r\n</SCRIPT>\r\n</HEAD>\r\n<FRAMESET ROWS=\"15%,*\" BORDER=0 ONLOAD=\"initForm();\" onUnload=\"saveHighLightedPathNew();\">\r\n      <FRAME NAME=\"blankpage\" SRC=\"/wcs/tools/common/blank.html\" FRAMEBORDER=\"0\" BORDER=\"0\"  NORESIZE SCROLLING=\"no\" title=\"");
      out.print( nls.get("gsCatalogTreeTitleFrame") );
      out.write("\">\r\n      <FRAME NAME=\"gsframe\" SRC=\"");
      // The frameset gives the title frame 15% and the tree the rest, and saves the highlighted
      // path when the page unloads.
      out.print( treeCmd );
      out.write("\" FRAMEBORDER=\"0\" BORDER=\"0\" NORESIZE SCROLLING=\"auto\" title=\"");
      out.print( nls.get("gsCatalogTreeFrame") );
      out.write("\">\r\n</FRAMESET>\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded before the exception handler runs, so no partial page is
      // sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Always releases the page context, whether rendering succeeded or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
