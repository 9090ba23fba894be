/*
 * Serves a two-frame search page for organizational entities. The servlet sets no-cache headers,
 * looks up localized strings for the request's locale and writes an HTML frameset with client-side
 * functions. The upper frame UserFindData holds the search form and the lower frame OrgFrame shows
 * parent-organization lookups. findOrg opens OrgFrame and submits a lookup, setLookupValue stores
 * the chosen orgId through parent.put, and findAction later reads that orgId to build the list
 * request. Localized strings are escaped with toHTML for markup and toJavaScript for script
 * literals.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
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

public class _BuyOrgEntityFind extends HttpJspBase {


    static final String fHeader = "";

  public _BuyOrgEntityFind( ) {
  }

  /**
   * Static, so one flag is shared by every request to this class; it is set once _jspx_init has
   * run.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;

    Stack _jspx_tagPool_c_forEach_var_items_nobody;
    _jspx_tagPool_c_forEach_var_items_nobody = new Stack();

    try {
      // The flag is checked both outside and inside the lock. Only early requests pay for
      // synchronization, and _jspx_init still runs once when two first requests arrive together.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // This is the first content type; the UTF-8 type set further down replaces it.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The page context has no error page URL, no session, an 8192-byte buffer and auto-flush.
      // Output stays buffered, so the catch block can still discard it until the buffer first
      // fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------  \r\n--> \r\n");
      out.write("\r\n\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Switching to UTF-8 here still changes the header, because the text written so far fits in
      // the 8192-byte buffer and the response is not yet committed.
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

	// The request must carry the command context under this attribute. If it is missing, getLocale
	// throws a NullPointerException, which reaches the catch block below.
	CommandContext commandContext =(CommandContext)request.getAttribute("CommandContext");

	Locale jLocale = null;
	String webPrefix = null;
	jLocale = commandContext.getLocale();
	// This prefix is prepended to the script URLs and to the blank.html placeholder written below.
	webPrefix = UIUtil.getWebPrefix(request);

	Hashtable RS = null;
	// Localized strings for this page are read by key (find, lookUp, OrgEntityListTitle,
	// tooManyOrgEntityToList), and each value is cast to String when printed.
	RS = (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyOrgEntityNLS", jLocale);

      out.write("  \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n");
      out.print("");
      out.write("\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(commandContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(UIUtil.toHTML((String) RS.get("find")));
      out.write("</TITLE>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
      out.print(webPrefix);
      out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
      out.print(webPrefix);
      // findAction collects parameters for the NewDynamicListView list. When a parent-organization
      // name is typed, the orgId saved by setLookupValue must be present. If it is absent, the
      // lookUp message is shown and false is returned, so no search runs. For example, typing a
      // parent name without ever using Find leaves orgId unset and raises that alert.
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n\r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n\r\n}\r\n \r\nfunction validatePanelData()\r\n{\r\n   return true;\r\n}\r\n\r\n\r\nfunction findAction()\r\n{\r\n      \r\n      if (top.setContent)\r\n      {   \r\n      \t  var url = top.getWebappPath() + \"NewDynamicListView\";\r\n\t  var urlPara = new Object();\r\n\t\t\r\n\t  urlPara.ActionXMLFile='buyerconsole.BuyOrgEntityList';\r\n\t  urlPara.cmd='BuyOrgEntityListView';\r\n\t  \t  \t\r\n\t  var orgname = trim(UserFindData.wizard1.orgname.value);\r\n\t  if (orgname != null && orgname != '') {\r\n\t  \tvar oId = parent.get(\"orgId\",null);\r\n\t  \tif (oId != null)  {\r\n\t  \t\turlPara.orgId\t=\toId;\r\n\t  \t} else {\r\n\t  \t\talertDialog(\"");
      // toJavaScript is needed because the message sits inside a double-quoted script string.
      out.print(UIUtil.toJavaScript((String) RS.get("lookUp")));
      // Two breadcrumb entries are removed, then setContent opens the list under this localized
      // title, with urlPara as its request parameters.
      out.write("\");\r\n\t\t\treturn false;\r\n\t  \t}\r\n\t  \t\r\n\t  }\r\n\t  \r\n\t  if (trim(UserFindData.wizard1.name) != \"\") {\r\n\t      //url = url + \"&name=\" + UserFindData.wizard1.name.value;\r\n\t      urlPara.name\t=\tUserFindData.wizard1.name.value;\r\n\t  \r\n\t  }\r\n  \t  \r\n  \t  \r\n  \t  \r\n\r\n        top.mccbanner.removebct();\r\n        top.mccbanner.removebct();\r\n\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript((String) RS.get("OrgEntityListTitle")));
      // findOrg changes the frameset rows to 60% and the rest so that OrgFrame becomes visible. It
      // then submits a lookup for the typed parent name into OrgFrame.
      out.write("\",url,true,urlPara);\r\n        return true;\r\n      }\r\n      else\r\n      { \r\n        \r\n        parent.location.replace(url);\r\n      }\r\n}\r\n\r\nfunction findOrg()\r\n{\r\n\tvar orgname = trim(UserFindData.document.wizard1.orgname.value);\r\n\tdocument.all.OrgTopFrame.rows = \"60%, *\";\r\n\t\r\n      \tvar url = \"NewDynamicListView?\";\r\n      \tvar urlPara = new Object();\r\n      \turlPara.ActionXMLFile\t='buyerconsole.BuyOrgEntityLookup';\r\n\turlPara.cmd\t\t='BuyOrgEntityLookupView';\r\n\turlPara.name\t\t= orgname;\r\n\t\r\n      \ttop.mccmain.submitForm(url, urlPara, 'OrgFrame');\r\n}\r\n\r\nfunction setLookupValue(orgname, orgId)\r\n{\r\n\tif (orgname == null && orgId == null) {\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) RS.get("tooManyOrgEntityToList")));
      // When both arguments are null, the tooManyOrgEntityToList message is shown. The rows go
      // back to 100% for the upper frame, and OrgFrame is reset to the blank page.
      out.write("\");\r\n\t\tdocument.all.OrgTopFrame.rows = \"100%, *\";\r\n\t\tOrgFrame.location.href = \"");
      out.print(webPrefix);
      // Otherwise the name fills the orgname field and the id is saved with parent.put for
      // findAction to read, and OrgFrame is hidden in the same way.
      out.write("tools/buyerconsole/blank.html\";\r\n\t} else {\r\n\t\tUserFindData.document.wizard1.orgname.value = orgname;\r\n\t\tparent.put(\"orgId\", orgId);\r\n\t\tdocument.all.OrgTopFrame.rows = \"100%, *\";\r\n\t\tOrgFrame.location.href = \"");
      out.print(webPrefix);
      // The rows start at 100% for UserFindData, so OrgFrame stays hidden until findOrg resizes
      // them. The ONLOAD handler reports the loaded content frame to the parent.
      out.write("tools/buyerconsole/blank.html\";\r\n\t}\r\n}\r\n\r\nfunction setContentFrameLoaded()\r\n{\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n\r\n<FRAMESET ROWS=\"100%, *\" ID=\"OrgTopFrame\" BORDER=0 ONLOAD=\"setContentFrameLoaded();\">\r\n      <FRAME NAME=\"UserFindData\" \r\n               SRC=\"BuyOrgEntityFindDataView\"\r\n               FRAMEBORDER=\"0\"\r\n               BORDER=\"0\"\r\n               NORESIZE\r\n               SCROLLING=\"auto\"\r\n               MARGINWIDTH=15\r\n               MARGINHEIGHT=15>\r\n      <FRAME NAME=\"OrgFrame\"\r\n               SRC=\"");
      out.print(webPrefix);
      out.write("tools/buyerconsole/blank.html\" \r\n               FRAMEBORDER=\"0\"\r\n               BORDER=\"0\"\r\n               NORESIZE\r\n               SCROLLING=\"auto\"\r\n               MARGINWIDTH=15\r\n               MARGINHEIGHT=15>\r\n </FRAMESET>\r\n</HTML>\r\n");
    } catch( Throwable t ) {
      // Whatever page text is still buffered is dropped, so a partial page is not sent ahead of
      // the error handling.
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException(t);
    } finally {
      while( !_jspx_tagPool_c_forEach_var_items_nobody.empty() )
        ((Tag)_jspx_tagPool_c_forEach_var_items_nobody.pop()).release();
      // The page context goes back to the factory after both success and failure.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
