/*
 * Renders the buyer console's About dialog as an HTML page listing the commerce server, database
 * and application server names and versions. Labels come from the locale-specific
 * buyerconsole.BuyHelpAboutNLS resource table, and version data from the adminconsole.Product
 * table, read with XMLUtil.get by dotted key paths. The database entry is chosen by matching the
 * configured DBMS name. All lookups and the table output sit in one inner try, so any exception
 * there is only printed and the page still ends with its closing body and html tags. Response
 * headers turn off client and proxy caching so each opening shows the current install data.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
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

public class _BuyHelpAboutDialog extends HttpJspBase {

    static final String fHeader="";

    /**
     * Static, so the one-time init is shared by every instance of this servlet class; it flips to
     * true after the first request runs _jspx_init.
     */
    private static boolean _jspx_inited = false;

    /**
     * Hook for one-time setup, called by _jspService under the guard below before the first page
     * is served; it has no statements, so the guard in effect only sets the flag.
     */
    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        // Every entry is popped, cast to Tag and released in the finally block, so only Tag
        // objects may be pushed here.
        Stack _jspx_TagExceptionStack = new Stack();


	try {

            // The flag is checked again inside the lock so a thread that waited on the lock does
            // not run _jspx_init a second time.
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
            // No error page URL, no session, an 8192 byte buffer and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

// Template text and blank lines go into the buffer ahead of any markup, so they precede the
// DOCTYPE in the sent page.
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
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
out.write("\r\n\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("\r\n\r\n");

// Everything from the lookups to the closing form tag is inside this try, so a failure part way
// through can send a partial table before the catch runs.
try {

	// The CommandContext request attribute must be set before this page runs; if it is absent the
	// cast gives null, getLocale throws, and control lands in the catch below.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	Locale locale = commandContext.getLocale();
	String webPrefix = UIUtil.getWebPrefix(request);

	// Keys read later are title, edition, version, fixpak, database and appserver2. A null table
	// is only logged here; the first rs.get then throws, leaving just the DOCTYPE, html, head and
	// TITLE opening in the output.
	Hashtable rs = (Hashtable)ResourceDirectory.lookup("buyerconsole.BuyHelpAboutNLS", locale);
	if (rs == null) {System.out.println("!!!! RS is null");}


    // product information from the adminconsole.Product resource
    Hashtable product = (Hashtable)ResourceDirectory.lookup("adminconsole.Product");

    // Each value is pulled from the nested product table by its dotted path and cast to String.
    String serverName = (String)XMLUtil.get(product, "websphere.commercesuite.commerceserver.name");
    String serverEdition = (String) XMLUtil.get(product, "websphere.commercesuite.commerceserver.edition.name");
    String serverVersion = (String) XMLUtil.get(product, "websphere.commercesuite.commerceserver.version");
    String serverRelease = (String) XMLUtil.get(product, "websphere.commercesuite.commerceserver.release");
    String serverModification = (String) XMLUtil.get(product, "websphere.commercesuite.commerceserver.modification");
    String serverFixpak = (String) XMLUtil.get(product, "websphere.commercesuite.commerceserver.fixpak");

    // Database fields start empty, so if no entry below matches, the database cells print blank.
    String dbName = "";
    String dbEdition = "";
    String dbVersion = "";
    String dbRelease = "";
    String dbModification = "";
    String dbFixpak = "";

    // The database node is either a Vector of per-DBMS tables or a single set of flat keys; the
    // instanceof test picks which layout to read.
    Object dbObj = XMLUtil.get(product, "websphere.commercesuite.database");
	if (dbObj instanceof Vector)
	{
	  Vector db = (Vector) dbObj;
	  // The server's configured DBMS name decides which Vector entry describes the database in
	  // use.
	  String dbmsName = WcsApp.configProperties.getValue("Database/DB/DBMSName");

	  for (int i = 0; i < db.size(); i++)
	  {
		Hashtable sameDB = (Hashtable) db.elementAt(i);
		// The first entry whose name equals the configured value wins because of the break; an
		// entry with no name makes the cast yield null, and equals then throws into the catch.
		if (((String)XMLUtil.get(sameDB,"name")).equals(dbmsName))
		{
          dbName = (String)XMLUtil.get(sameDB, "name");
          dbEdition = (String)XMLUtil.get(sameDB, "edition.name");
          dbVersion =  (String)XMLUtil.get(sameDB, "version");
		  dbRelease = (String)XMLUtil.get(sameDB, "release");
		  dbModification = (String)XMLUtil.get(sameDB, "modification");
		  dbFixpak = (String)XMLUtil.get(sameDB, "fixpak");
		  break;
		}
	  }
	}
	else
    {
        // In this layout the edition is read from the key edition, while Vector entries use
        // edition.name.
        dbName = (String)XMLUtil.get(product, "websphere.commercesuite.database.name");
        dbEdition = (String)XMLUtil.get(product, "websphere.commercesuite.database.edition");
        dbVersion = (String)XMLUtil.get(product, "websphere.commercesuite.database.version");
        dbRelease = (String)XMLUtil.get(product, "websphere.commercesuite.database.release");
        dbModification = (String)XMLUtil.get(product, "websphere.commercesuite.database.modification");
        dbFixpak = (String)XMLUtil.get(product, "websphere.commercesuite.database.fixpak");
    }

    String appServerName = (String)XMLUtil.get(product, "websphere.commercesuite.appserver.name");
    String appServerVersion = (String)XMLUtil.get(product, "websphere.commercesuite.appserver.version");
    String appServerRelease = (String)XMLUtil.get(product, "websphere.commercesuite.appserver.release");
    String appServerModification = (String)XMLUtil.get(product, "websphere.commercesuite.appserver.modification");
    String appServerFixpak = (String)XMLUtil.get(product, "websphere.commercesuite.appserver.fixpak");

// Labels from the resource table pass through UIUtil.toHTML; product values below are written as
// they come.
out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head><TITLE>");
out.print(UIUtil.toHTML((String) rs.get("title")));
out.write("</TITLE>\r\n");
out.print(fHeader);
out.write("\r\n<LINK rel=stylesheet href=\"");
// The stylesheet path is chosen from the request's locale.
out.print(UIUtil.getCSSFile(commandContext.getLocale()));
out.write("\" type=\"text/css\">\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
// The web prefix is prepended so the script paths resolve from the application's web root rather
// than from this page's URL.
out.print(webPrefix);
out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
out.print(webPrefix);
// The inline script's initializeState runs on body load and tells the parent frame its content is
// loaded; validatePanelData calls top.goBack, so validating this panel navigates back.
out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n   \r\n   parent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n     \r\n \r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n     top.goBack();\r\n \r\n}\r\n\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n   <H1>");
out.print(UIUtil.toHTML((String) rs.get("title")));
out.write("</H1>\r\n\r\n<FORM NAME=\"wizard1\">\r\n<TABLE border=0>\r\n<TR><TD>\r\n<b>");
out.print(serverName);
out.write("<b>\r\n</TD></TR>\r\n\r\n\r\n<TR><TD>\r\n");
out.print(UIUtil.toHTML((String) rs.get("edition")));
out.write(":\r\n</TD>\r\n<TD>\r\n<i>");
out.print(serverEdition);
out.write("</i>\r\n</TD>\r\n</TR>\r\n\r\n\r\n<TR><TD>\r\n");
out.print(UIUtil.toHTML((String) rs.get("version")));
out.write(":\r\n</TD>\r\n<TD>\r\n<i>");
// Version and release are joined with a dot, e.g. version 5 and release 6 print as 5.6.
out.print(serverVersion);
out.write('.');
out.print(serverRelease);
out.write("</i>\r\n</TD>\r\n</TR>\r\n\r\n<TR><TD>\r\n");
out.print(UIUtil.toHTML((String) rs.get("fixpak")));
out.write(":\r\n</TD>\r\n<TD>\r\n<i>");
out.print(serverFixpak);
out.write("</i>\r\n</TD>\r\n</TR>\r\n\r\n\r\n<TR><TD>\r\n<BR>\r\n</TD></TR>\r\n\r\n<TR><TD>\r\n<b>");
out.print(UIUtil.toHTML((String) rs.get("database")));
out.write("<b>\r\n</TD>\r\n<TD>\r\n<i>");
out.print(dbName);
out.write("</i>\r\n</TD>\r\n</TR>\r\n<TR><TD>\r\n");
out.print(UIUtil.toHTML((String) rs.get("version")));
out.write(":\r\n</TD>\r\n<TD>\r\n<i>");
// With no matching database entry both values are empty, so this cell shows a lone dot.
out.print(dbVersion);
out.write('.');
out.print(dbRelease);
out.write("</i>\r\n</TD>\r\n</TR>\r\n\r\n<TR><TD>\r\n<BR>\r\n</TD></TR>\r\n\r\n<TR><TD>\r\n<BR>\r\n</TD></TR>\r\n\r\n<TR><TD>\r\n<b>");
out.print(UIUtil.toHTML((String) rs.get("appserver2")));
out.write("<b>\r\n</TD>\r\n<TD>\r\n<i>");
out.print(appServerName);
out.write("</i>\r\n</TD>\r\n</TR>\r\n<TR><TD>\r\n");
out.print(UIUtil.toHTML((String) rs.get("version")));
out.write(":\r\n</TD>\r\n<TD>\r\n<i>");
// Three parts are joined here, e.g. version 5, release 0 and fixpak 2 print as 5.0.2.
out.print(appServerVersion);
out.write('.');
out.print(appServerRelease);
out.write('.');
out.print(appServerFixpak);
out.write("</i>\r\n</TD>\r\n</TR>\r\n\r\n\r\n</TABLE>\r\n</FORM>\r\n");

} catch (Exception e){
   // The trace goes to standard error and no error page is produced; output continues with the
   // closing tags.
   e.printStackTrace();
}

// Written whether or not the inner block failed, so the page always gets its closing body and html
// tags unless an error escapes to the outer catch.
out.write("\r\n</body>\r\n</html>\r\n");
          } catch( Throwable t ) {
            // Output still in the buffer is discarded before the page context handles the error,
            // so the error output is not appended to half-written HTML; a buffer size of 0 means
            // nothing is held to clear.
            if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
            // A null page context means the failure came before getPageContext returned, so there
            // is nothing to hand the error to.
            if (pageContext != null) pageContext.handlePageException(t);
          } finally {
        // Runs after success or failure: each pushed tag handler is released, then the page
        // context goes back to the factory, skipped when the factory lookup never completed.
        while(!_jspx_TagExceptionStack.empty()){
          ((Tag)_jspx_TagExceptionStack.pop()).release();
        }
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
          }
        }
}
