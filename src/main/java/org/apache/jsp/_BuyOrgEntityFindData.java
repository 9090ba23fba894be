/*
 * Renders the search form that lives inside a parent frameset. The form is named wizard1, with a
 * name field, an orgname field and a Find button. The page relies on functions defined by its
 * parent: the body's onload calls parent.initializeState, and the Find button calls
 * parent.findOrg. The page's own initializeState reports the loaded frame through
 * parent.setContentFrameLoaded. Headers, locale lookup and the error path follow the same pattern
 * as the frameset page, and label text is HTML-escaped from the BuyOrgEntityNLS strings.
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

public class _BuyOrgEntityFindData extends HttpJspBase {


    static final String fHeader = "";

  public _BuyOrgEntityFindData( ) {
  }

  /**
   * Static, so the flag is shared across all requests and guards a single call to _jspx_init.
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

    Stack _jspx_tagPool_c_forEach_var_items = new Stack();

    try {
      // The double check means the lock is taken only until initialization is done, while
      // _jspx_init still runs just once.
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
      // Output goes into an 8192-byte buffer with auto-flush, so the catch block can discard it
      // until that buffer first fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*------------------------------------------------------------------- \r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n--> \r\n");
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
      // This replaces the ISO-8859-1 type set above. It can still take effect because the short
      // header text written so far is held in the buffer.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // Together with the zero (already past) Expires date and Cache-Control, this keeps browsers
      // and proxies from showing a stored copy of the form.
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	// The command context must be present as a request attribute. Without it, getLocale throws and
	// control passes to the catch block.
	CommandContext commandContext =(CommandContext)request.getAttribute("CommandContext");

	Locale jLocale = null;
	String webPrefix = null;
	jLocale = commandContext.getLocale();
	webPrefix = UIUtil.getWebPrefix(request);

	Hashtable RS = null;
	RS = (Hashtable) ResourceDirectory.lookup("buyerconsole.BuyOrgEntityNLS", jLocale);
// A missing resource table only prints a message to standard output, and rendering goes on.
if (RS == null) {
System.out.println("!!!! RS is null");
}
	int index = 0;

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
      // The body's onload calls initializeState in the parent frame, not the function defined on
      // this page.
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n\r\n   parent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n   \r\n\r\n}\r\n \r\nfunction validatePanelData()\r\n{\r\n  //alertDialog(\"validate panel data\");\r\n\r\n\r\n   return true;\r\n}\r\n\r\n\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n<BODY ONLOAD=\"parent.initializeState();\" class=\"content\">\r\n<H1>");
      out.print(UIUtil.toHTML((String) RS.get("OrgEntityFind")));
      out.write("</H1>\r\n\r\n<LINE3>");
      out.print(UIUtil.toHTML((String) RS.get("OrgEntityFindMsg")));
      // The form name wizard1 and the field names name and orgname below are the exact names the
      // parent's script reads, so renaming them breaks the find and lookup actions.
      out.write("</LINE3>\r\n<FORM NAME=\"wizard1\">\r\n<table border=0 summary=\"");
      out.print(UIUtil.toHTML((String) RS.get("OrgEntityFind")));
      out.write("\">\r\n\r\n<TR>\r\n<TD>\r\n      <LABEL>\r\n      ");
      out.print(UIUtil.toHTML((String) RS.get("orgEntityNameColumn")));
      out.write("<BR>\r\n      <INPUT size=\"32\" type=\"input\" name=\"name\">\r\n      </LABEL>\r\n</TD>\r\n</TR>\r\n\r\n\r\n<TR>\r\n<TD>\r\n      <LABEL>\r\n      ");
      out.print(UIUtil.toHTML((String) RS.get("OrgEntityGeneralParentOrg")));
      // The Find button hands the lookup to parent.findOrg, which reads the orgname field typed
      // here.
      out.write("<BR>\r\n      <INPUT size=\"32\" type=\"input\" name=\"orgname\">\r\n      </LABEL>\r\n</TD>\r\n<TD WIDTH=20 VALIGN=BOTTOM>\r\n\t    <INPUT type=\"button\" id='content' value=\"");
      out.print(UIUtil.toHTML((String) RS.get("find")));
      out.write("\" onClick=\"parent.findOrg()\">\r\n</TD>\r\n</TR>\r\n\r\n</TABLE>\r\n\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
    } catch( Throwable t ) {
      // Clearing the buffer drops the partial form, so only the error handling's output is sent.
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException(t);
    } finally {
      while( !_jspx_tagPool_c_forEach_var_items.empty() )
        ((Tag)_jspx_tagPool_c_forEach_var_items.pop()).release();
      // The page context is released on both the normal and the exception path, whenever a factory
      // was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
