/*
 * Renders a localized HTML panel where the user chooses whether something runs every day or only
 * on chosen weekdays. The service method sets up a page context and buffered writer, reads the
 * command context and a resource table keyed by its locale, then writes the head, an embedded
 * script and a form with two radio buttons and seven day checkboxes. The script moves values
 * between the form and an object the parent frame returns for the key "initiative": it loads them
 * on body load, saves them back, and validates that at least one day is picked. Any throwable
 * clears the buffer and goes to the page context, and the finally block releases tag handlers and
 * the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _InitiativeWhenDayPanel extends HttpJspBase {

  /**
   * Static, so the one-time init runs once for the class, not once per instance.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;



    // Tag handlers left on this stack are released in the finally block; nothing is pushed onto it
    // here, so that loop does not run.
    Stack _jspx_iHandlerTagStack = new Stack();
    try {
      // Checked twice so later requests skip the lock, while two first requests cannot both run
      // the init inside the synchronized block.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // A later call replaces this header value with UTF-8 while the output is still buffered.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments are: no error page URL, a session is needed, an 8192-byte buffer, and
      // auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      // These three results are discarded.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();


      // Banner comment and doctype, written once here and again just below.
      out.write("<!-- ========================================================================\r\n");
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
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//*\r\n");
      out.write("=========================================================================== -->\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n");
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
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//*\r\n");
      out.write("=========================================================================== -->\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
 // This takes effect because the text written so far is far under the 8192-byte buffer, so the
 // response has not been committed.
 response.setContentType("text/html;charset=UTF-8"); 

      out.write("\r\n\r\n");

// Without a command context no locale can be found, so the page stops after the banner text; the
// finally block still releases the page context.
CommandContext commandContext = (CommandContext)
    request.getAttribute("CommandContext");
if (commandContext == null) {
  System.out.println("commandContext is null");
  return;
}

// Processing continues when the table is null; the first resources.get then throws, and the catch
// block passes that to handlePageException.
Hashtable resources = (Hashtable) ResourceDirectory.lookup(
    "campaigns.campaignsRB", commandContext.getLocale());
if (resources == null) {
  System.out.println("Campaigns resouces bundle is null");
}

// Combined into one head string: a no-cache meta tag and a stylesheet link for the locale.
String szCacheControl = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>";
String csspath = UIUtil.getCSSFile(commandContext.getLocale());
String szCSS = szCacheControl + "<LINK rel='stylesheet' href='" + csspath + "'>";
String stringResource = "campaigns.";

      out.write("\r\n");
      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
      out.print( szCSS );
      out.write("\r\n<TITLE>");
      out.print( resources.get("initiativeWhenDayPanelTitle") );
      // disableDivisions hides the day list when the checked "everyday" radio has value "true" and
      // shows it otherwise.
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/campaigns/Initiative.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nfunction disableDivisions () {\r\n\twith (document.whenDayForm) {\r\n\t\tvar disableValue = getRadioValue(");
      out.print( "everyday" );
      // loadPanelData copies the parent's stored everyday flag and day list into the form, but
      // only when the parent exposes get and holds an "initiative" object.
      out.write(") == \"true\";\r\n\t\tif (disableValue) {\r\n\t\t\tdocument.all.daysDiv.style.display = \"none\";\r\n\t\t}\r\n\t\telse {\r\n\t\t\tdocument.all.daysDiv.style.display = \"block\";\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction loadPanelData () {\r\n\twith (document.whenDayForm) {\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
      out.print( "initiative" );
      out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\t");
      out.print( "everyday" );
      out.write("[0].checked = o.");
      out.print( "everyday" );
      out.write(";\r\n\t\t\t\t");
      out.print( "everyday" );
      out.write("[1].checked = !o.");
      out.print( "everyday" );
      out.write(";\r\n\t\t\t\tloadRadioValue(");
      out.print( "everyday" );
      out.write(", o.");
      out.print( "everyday" );
      out.write(");\r\n\t\t\t\tloadCheckBoxValues(");
      out.print( "daysOfTheWeek" );
      out.write(", o.");
      out.print( "daysOfTheWeek" );
      // A "dayOfTheWeekRequired" flag in the parent is removed once read, so the alert appears
      // only on this load.
      out.write(");\r\n\r\n\t\t\t\t// check that at least one day of the week was selected\r\n\t\t\t\tif (parent.get(\"");
      out.print( "dayOfTheWeekRequired" );
      out.write("\", false)) {\r\n\t\t\t\t\tparent.remove(\"");
      out.print( "dayOfTheWeekRequired" );
      out.write("\");\r\n\t\t\t\t\talertDialog(\"");
      // The message passes through UIUtil.toJavaScript before being placed inside the
      // double-quoted alert argument.
      out.print( UIUtil.toJavaScript((String) resources.get("pleaseSelectAtLeastOneDay")) );
      // After the load, disableDivisions runs whether or not data was found, so the day list
      // matches the radio state before the parent is told the frame has loaded.
      out.write("\");\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t\tdisableDivisions();\r\n\t\tif (parent.setContentFrameLoaded) {\r\n\t\t\tparent.setContentFrameLoaded(true);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction savePanelData () {\r\n\twith (document.whenDayForm) {\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
      out.print( "initiative" );
      // savePanelData stores true only when the first radio, value "true", is checked, and stores
      // the checked checkbox values as the day list.
      out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\to.");
      out.print( "everyday" );
      out.write(" = ");
      out.print( "everyday" );
      out.write("[0].checked;\r\n\t\t\t\to.");
      out.print( "daysOfTheWeek" );
      out.write(" = getCheckBoxValues(");
      out.print( "daysOfTheWeek" );
      // validatePanelData checks days only when the second radio is selected. Example: every day
      // chosen returns true without scanning; not every day with Monday checked stops at index 0
      // with true; none checked alerts and returns false.
      out.write(");\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction validatePanelData () {\r\n\tvar checkResult = true;\r\n\tif (document.whenDayForm.");
      out.print( "everyday" );
      out.write("[1].checked) {\r\n\t\tcheckResult = false;\r\n\t\tfor (var i=0; i<document.whenDayForm.");
      out.print( "daysOfTheWeek" );
      out.write(".length; i++) {\r\n\t\t\tif (document.whenDayForm.");
      out.print( "daysOfTheWeek" );
      out.write("[i].checked) {\r\n\t\t\t\tcheckResult = true;\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\tif (!checkResult) {\r\n\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) resources.get("pleaseSelectAtLeastOneDay")) );
      // The onload handler fills the form from the parent's object when the body loads.
      out.write("\");\r\n\t}\r\n\treturn checkResult;\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print( resources.get("initiativeWhenDayPrompt") );
      out.write("</H1>\r\n\r\n<FORM name=\"whenDayForm\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n<TR>\r\n<TD>\r\n<INPUT NAME=\"");
      out.print( "everyday" );
      // The "every day" radio starts checked, which fits the day list starting hidden.
      out.write("\" TYPE=\"RADIO\" VALUE=\"true\" ONCLICK=\"disableDivisions()\" CHECKED></INPUT>\r\n</TD>\r\n<TD>\r\n");
      out.print( resources.get("whenListEveryday") );
      out.write("\r\n</TD>\r\n</TR>\r\n<TR>\r\n<TD>\r\n<INPUT NAME=\"");
      out.print( "everyday" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"false\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n</TD>\r\n<TD>\r\n");
      out.print( resources.get("whenListNotEveryday") );
      // Hidden at first; disableDivisions sets its display to block when the second radio is
      // chosen.
      out.write("\r\n</TD>\r\n</TR>\r\n</TABLE>\r\n\r\n<DIV id=\"daysDiv\" style=\"display: none; margin-left: 20\">\r\n\r\n<INPUT NAME=\"");
      out.print( "daysOfTheWeek" );
      // All seven checkboxes share one name, so the script reaches them as an indexed group; each
      // value is an uppercase day name, which is what getCheckBoxValues collects.
      out.write("\" TYPE=\"CHECKBOX\" VALUE=\"");
      out.print( "MONDAY" );
      out.write("\">\r\n");
      out.print( resources.get("whenListMonday") );
      out.write("\r\n<BR>\r\n\r\n<INPUT NAME=\"");
      out.print( "daysOfTheWeek" );
      out.write("\" TYPE=\"CHECKBOX\" VALUE=\"");
      out.print( "TUESDAY" );
      out.write("\">\r\n");
      out.print( resources.get("whenListTuesday") );
      out.write("\r\n<BR>\r\n\r\n<INPUT NAME=\"");
      out.print( "daysOfTheWeek" );
      out.write("\" TYPE=\"CHECKBOX\" VALUE=\"");
      out.print( "WEDNESDAY" );
      out.write("\">\r\n");
      out.print( resources.get("whenListWednesday") );
      out.write("\r\n<BR>\r\n\r\n<INPUT NAME=\"");
      out.print( "daysOfTheWeek" );
      out.write("\" TYPE=\"CHECKBOX\" VALUE=\"");
      out.print( "THURSDAY" );
      out.write("\">\r\n");
      out.print( resources.get("whenListThursday") );
      out.write("\r\n<BR>\r\n\r\n<INPUT NAME=\"");
      out.print( "daysOfTheWeek" );
      out.write("\" TYPE=\"CHECKBOX\" VALUE=\"");
      out.print( "FRIDAY" );
      out.write("\">\r\n");
      out.print( resources.get("whenListFriday") );
      out.write("\r\n<BR>\r\n\r\n<INPUT NAME=\"");
      out.print( "daysOfTheWeek" );
      out.write("\" TYPE=\"CHECKBOX\" VALUE=\"");
      out.print( "SATURDAY" );
      out.write("\">\r\n");
      out.print( resources.get("whenListSaturday") );
      out.write("\r\n<BR>\r\n\r\n<INPUT NAME=\"");
      out.print( "daysOfTheWeek" );
      out.write("\" TYPE=\"CHECKBOX\" VALUE=\"");
      out.print( "SUNDAY" );
      out.write("\">\r\n");
      out.print( resources.get("whenListSunday") );
      out.write("\r\n<BR>\r\n\r\n</DIV>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>");
    } catch (Throwable t) {
      // Buffered output is cleared so a partial page is not sent ahead of the error handling.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // With no page context, the throwable is dropped.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs after normal output, the early return and errors alike.
      while (!_jspx_iHandlerTagStack.empty())
        ((Tag) _jspx_iHandlerTagStack.pop()).release();
      // Returns the page context to the factory; skipped only if the factory was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
