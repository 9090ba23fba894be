/*
 * Renders an HTML result panel after shipping jurisdiction rules are deleted. It reads three
 * request parameters: a comma-separated list of deleted rule IDs, a comma-separated list of rule
 * IDs that were not deleted, and a flag for an invalid rule ID. The request must carry a
 * CommandContext attribute, whose locale selects the shipping resource table and the stylesheet;
 * without it the page prints a message and stops. Each non-empty list becomes a heading plus an
 * HTML-escaped bulleted list, and the flag adds its own message. When none of these sections
 * prints, a single no-rules-deleted message is shown instead.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.shipping.ShippingUtil;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.StringTokenizer;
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
 * Panel listing the shipping jurisdiction rules that were deleted and the ones
 * that could not be deleted.
 */

public class _ShpjrulesDeletedPanel extends HttpJspBase {

  /**
   * Shared by every request to this class; it becomes true once the one-time init step has run.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

   // use Stack to remember nested custom tags
   Stack _jspx_nestTags = new Stack();


    try {
      // The unsynchronized test skips locking on later requests. The second test inside the lock
      // keeps two concurrent first requests from both running _jspx_init.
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
      // Obtains the page context with session support, an 8192-byte buffer and auto-flush; the
      // finally block hands it back through releasePageContext.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
    response.setContentType("text/html;charset=UTF-8");
      out.write("  \r\n \r\n");
      CommandContext commandContext = null;
	
	// The CommandContext must be placed on the request before this page runs; without it only an
	// error line is written and no panel is rendered.
	commandContext = (CommandContext)request.getAttribute("CommandContext");
      if (commandContext == null) {
      out.println("CommandContext is null");
      return;
    }
	commandContext.getLanguageId().toString();
	commandContext.getStoreId();
	Locale mLocale = commandContext.getLocale();
	commandContext.getUserId();

      // Every label printed below is looked up by key in this locale-specific table.
      Hashtable shippingResource = (Hashtable)ResourceDirectory.lookup("shipping.shippingRB", mLocale);
      if (shippingResource==null)
          out.println("Shipping resources bundle is null");
      String myCSS = UIUtil.getCSSFile(commandContext.getLocale());
      	// Printed later in the second head section, so the stylesheet matches the user's locale
      	// and the browser is told not to cache the panel.
      	String cssLink = "<meta http-equiv='Cache-Control' content='no-cache'>"+
              "<link rel='stylesheet' href='"+myCSS+"'>";

      out.write("\r\n\r\n<html>\r\n<head>\r\n\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n</html>\r\n");
      out.write("\r\n\r\n");

	Vector deletedShpjRuleIds    = new Vector();
	Vector notDeletedShpjRuleIds = new Vector();
	boolean shpjruleIdInvalid    = false;
	
	// Get the list of deleted rules
	String deletedShpjruleIds = request.getParameter("shpjrulesDeleted");
	if (deletedShpjruleIds != null) {
	   // Splits on commas only, and StringTokenizer drops empty tokens: "12,,15" yields two IDs,
	   // 12 and 15, and an empty parameter yields none. Spaces around an ID stay part of it.
	   StringTokenizer tk = new StringTokenizer(deletedShpjruleIds, ",");
	   while (tk.hasMoreTokens()) {
		deletedShpjRuleIds.addElement(tk.nextToken());
	   }
	}
	
	// Get the list of not deleted rules
	String notDeletedShpjruleIds = request.getParameter("shpjrulesNotDeleted");
	if (notDeletedShpjruleIds != null) {
	   // Uses the same comma parsing as the deleted list, so a missing parameter leaves this list
	   // empty.
	   StringTokenizer tk = new StringTokenizer(notDeletedShpjruleIds, ",");
	   while (tk.hasMoreTokens()) {
		notDeletedShpjRuleIds.addElement(tk.nextToken());
	   }	
	}
	
	// Check if rule ID is invalid
	String shpjruleIdInvalidString = request.getParameter("shpjruleIdInvalid");
	if (shpjruleIdInvalidString != null) {
	    // The flag stays false when the parameter is absent; otherwise its text is converted by
	    // ShippingUtil.toBoolean.
	    shpjruleIdInvalid = ShippingUtil.toBoolean(shpjruleIdInvalidString);
	}

      out.write("\r\n\r\n<html>\r\n<head>\r\n");
      out.print(cssLink);
      out.write("\r\n<title>");
      out.print(shippingResource.get("shpjRuleDeletedDialogTitle"));
      out.write("</title>\r\n<script language=\"JavaScript\">\r\n\r\nfunction shpjruleList(){\r\n  ");
      // location.replace swaps the parent's page without adding a history entry, so going back
      // does not return to this panel.
      out.write("\r\n  \tparent.location.replace(\"");
      out.print("ShpjrulesView");
      out.write("\");\r\n ");
      out.write("\r\n}\r\n\r\nfunction loadPanelData(){\r\n ");
      // The guard lets the panel load even when the parent frame defines no setContentFrameLoaded
      // function.
      out.write("\r\n  if (parent.setContentFrameLoaded){\r\n    ");
      out.write("\r\n    \tparent.setContentFrameLoaded(true);\r\n");
      out.write("  }\r\n}\r\n\r\n</script>\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n\r\n<body onload=\"loadPanelData()\" class=\"content\">\r\n\r\n<br>\r\n\r\n");

   // Any section below that prints clears this flag; if it stays true, only the fallback message
   // appears. Example: deleted "7", not-deleted absent and flag false prints only the deleted
   // section.
   boolean printNoShpjRulesDeleted = true;
   
   if (deletedShpjRuleIds != null && deletedShpjRuleIds.size() > 0) {
   	printNoShpjRulesDeleted = false;

      out.write("\r\n\t<p>");
      out.print(shippingResource.get("shpjRulesDeleted"));
      out.write("\r\n\t\t<ul>\r\n");
       for (int i = 0; i < deletedShpjRuleIds.size(); i++) { 
      out.write("\r\n    \t\t<li>");
      // Each ID comes straight from a request parameter, so it is escaped with UIUtil.toHTML
      // before output.
      out.print(UIUtil.toHTML((String)deletedShpjRuleIds.elementAt(i)));
      out.write("</li>\r\n");
       } 
      out.write("\r\n\t\t</ul>\r\n\t</p>\r\n");
 } 
      out.write("\r\n\t\r\n");

   if (notDeletedShpjRuleIds != null && notDeletedShpjRuleIds.size() > 0) {
   	printNoShpjRulesDeleted = false;

      out.write("\r\n\t<p>");
      out.print(shippingResource.get("shpjRulesNotDeleted"));
      out.write("\r\n\t\t<ul>\r\n");
       for (int i = 0; i < notDeletedShpjRuleIds.size(); i++) { 
      out.write("\r\n    \t\t<li>");
      // Escaped for the same reason as the deleted IDs.
      out.print(UIUtil.toHTML((String)notDeletedShpjRuleIds.elementAt(i)));
      out.write("</li>\r\n");
       } 
      out.write("\r\n\t\t</ul>\r\n\t</p>\r\n");
 } 
      out.write("\r\n \t\r\n\r\n\r\n");

   if (shpjruleIdInvalid) {
   	printNoShpjRulesDeleted = false;

      out.write("\r\n\t<p>");
      // Printed alongside any lists above, not in place of them.
      out.print(shippingResource.get("deleteShpjRuleIdInvalid"));
      out.write("</p>\r\n");
 } 
   if (printNoShpjRulesDeleted) {

      out.write("\r\n\t<p>");
      out.print(shippingResource.get("noShpjRulesDeleted"));
      out.write("</p>\r\n");
 } 
      out.write("\r\n\t\r\n</body>\r\n\r\n</html>\r\n");
    } catch (Throwable t) {
      // Discards buffered partial HTML so the error output from handlePageException is not
      // appended to half a panel; with a zero-size buffer there is nothing to clear.
      if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
    // Releases any custom tag handlers left on the stack; this page pushes none, so the loop finds
    // it empty.
    while (!_jspx_nestTags.empty()) {
      ((Tag) _jspx_nestTags.pop()).release();
    }
      // Returns the page context to the factory whether or not an exception occurred.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
