/*
 * Renders the locale-specific HTML for the general panel of a segment notebook, where a segment's
 * name and description are entered or shown. Each request reads the locale from the CommandContext
 * request attribute, loads the segmentation resource table for that locale, and writes markup
 * whose visible text comes from that table. The page's scripts share a segmentDetails object and
 * several status flags with the parent frame through parent.get, put and remove. loadPanelData
 * copies values into the form and reports the flagged conditions, and savePanelData copies the
 * form values back. Throwables are handed to the page context when one exists, and the page
 * context is released in the finally block.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class _GeneralPanel extends HttpJspBase {

    /**
     * Static flag read before and again inside the synchronized block, so requests after
     * initialization skip the lock entirely.
     */
    private static boolean _jspx_inited = false;

    /**
     * Initialization hook with an empty body; _jspService calls it through the flag check before
     * the page is rendered.
     */
    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }

    /**
     * Writes the whole page in one pass. Text fragments go out with write, and values from the
     * resource table or the locale go out with print between them.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Stack _jspx_tagStack = new Stack();


        try {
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
            // Arguments after the request and response are the error page URL (empty here),
            // whether a session is needed, an 8192-character buffer, and auto-flush.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

			out.write("<!--\r\n");
			out.write("//********************************************************************\r\n");
			out.write("//*-------------------------------------------------------------------\r\n");
			out.write("//* Licensed Materials - Property of Example Corp\r\n");
			out.write("//*\r\n");
			out.write("//* 5724-A18\r\n");
			out.write("//*\r\n");
			out.write("//* (c) Copyright Example Corp. 2000, 2002\r\n");
			out.write("//*\r\n");
			out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
			out.write("//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n");
			out.write("//*\r\n");
			out.write("//*-------------------------------------------------------------------\r\n");
			out.write("-->\r\n");

			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");

			out.write("\r\n\r\n");
			// Set the response MIME type
			response.setContentType("text/html;charset=UTF-8");

			// Get the user's locale and store it in a variable
			CommandContext commandContext =
				(CommandContext)request.getAttribute("CommandContext");
			// With no CommandContext attribute this throws a NullPointerException before any HTML
			// is written. The catch block then handles it.
			Locale locale = commandContext.getLocale();
			
			// Load the resource bundle
			Hashtable rsc = (Hashtable)ResourceDirectory.lookup("segmentation.resources", locale);

			// The stylesheet link depends on the locale. For a key that is missing from rsc,
			// print(Object) writes the literal text null.
			out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
			out.print( UIUtil.getCSSFile(locale) );
			out.write("\" type=\"text/css\">\r\n<TITLE>");
			out.print( rsc.get("generalPanelTitle") );
			// loadPanelData checks that parent.setContentFrameLoaded and parent.get exist before
			// calling them, so the page still loads in a parent frame without these functions.
			out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT>\r\nfunction loadPanelData()\r\n {\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n  if (parent.get)\r\n   {\r\n    var o = parent.get(\"");
			out.print( "segmentDetails" );
			// The segmentName input is only written for a new segment, so the script tests that it
			// exists before loading a value into it.
			out.write("\", null);\r\n    if (o != null)\r\n     {\r\n      if (document.generalForm.");
			out.print( "segmentName" );
			out.write(")\r\n       {\r\n        loadValue(document.generalForm.");
			out.print( "segmentName" );
			out.write(", o.");
			out.print( "segmentName" );
			out.write(");\r\n       }\r\n      loadValue(document.generalForm.");
			out.print( "description" );
			out.write(", o.");
			out.print( "description" );
			out.write(");\r\n     }\r\n\r\n    if (parent.get(\"");
			out.print( "segmentNameRequired" );
			out.write("\", false))\r\n     {\r\n      parent.remove(\"");
			out.print( "segmentNameRequired" );
			out.write("\");\r\n      alertDialog(\"");
			// Resource strings placed inside double-quoted script literals are passed through
			// UIUtil.toJavaScript first. Plain print is used only for text that goes into the HTML
			// body.
			out.print( UIUtil.toJavaScript((String)rsc.get("segmentNameRequired")) );
			out.write("\");\r\n      document.generalForm.");
			out.print( "segmentName" );
			// After the required-name alert the script keeps going, so later flags are still
			// checked. The two too-long checks below return early instead, which leaves the
			// offending field selected and focused and skips the final focus step.
			out.write(".focus();\r\n     }\r\n\r\n    if (parent.get(\"");
			out.print( "segmentNameTooLong" );
			out.write("\", false))\r\n     {\r\n      parent.remove(\"");
			out.print( "segmentNameTooLong" );
			out.write("\");\r\n      alertDialog(\"");
			out.print( UIUtil.toJavaScript((String)rsc.get("segmentStringTooLong")) );
			out.write("\");\r\n      document.generalForm.");
			out.print( "segmentName" );
			out.write(".select();\r\n      document.generalForm.");
			out.print( "segmentName" );
			out.write(".focus();\r\n      return;\r\n     }\r\n\r\n    if (parent.get(\"");
			out.print( "segmentDescriptionTooLong" );
			out.write("\", false))\r\n     {\r\n      parent.remove(\"");
			out.print( "segmentDescriptionTooLong" );
			out.write("\");\r\n      alertDialog(\"");
			out.print( UIUtil.toJavaScript((String)rsc.get("segmentStringTooLong")) );
			out.write("\");\r\n      document.generalForm.");
			out.print( "description" );
			out.write(".select();\r\n      document.generalForm.");
			out.print( "description" );
			// When the user confirms, forceSave is put on the parent, parent.finish runs, and
			// forceSave is removed again. Because it is removed, the flag only applies to that one
			// finish call. segmentChanged follows the same pattern.
			out.write(".focus();\r\n      return;\r\n     }\r\n\r\n    if (parent.get(\"");
			out.print( "segmentExists" );
			out.write("\", false))\r\n     {\r\n      parent.remove(\"");
			out.print( "segmentExists" );
			out.write("\");\r\n      if (confirmDialog(\"");
			out.print( UIUtil.toJavaScript((String)rsc.get("segmentExists")) );
			out.write("\"))\r\n       {\r\n        parent.put(\"");
			out.print( "forceSave" );
			out.write("\", true);\r\n        parent.finish();\r\n        parent.remove(\"");
			out.print( "forceSave" );
			out.write("\");\r\n       }\r\n     }\r\n\r\n    if (parent.get(\"");
			out.print( "segmentChanged" );
			out.write("\", false))\r\n     {\r\n      parent.remove(\"");
			out.print( "segmentChanged" );
			out.write("\");\r\n      if (confirmDialog(\"");
			out.print( UIUtil.toJavaScript((String)rsc.get("segmentChanged")) );
			out.write("\"))\r\n       {\r\n        parent.put(\"");
			out.print( "forceSave" );
			out.write("\", true);\r\n        parent.finish();\r\n        parent.remove(\"");
			out.print( "forceSave" );
			out.write("\");\r\n       }\r\n     }\r\n\r\n    if (parent.get(\"");
			out.print( "nameNotAvailable" );
			out.write("\", false))\r\n     {\r\n      parent.remove(\"");
			out.print( "nameNotAvailable" );
			out.write("\");\r\n      alertDialog(\"");
			out.print( UIUtil.toJavaScript((String)rsc.get("nameNotAvailable")) );
			// Final focus goes to the name input when it exists, which is only for a new segment.
			// Otherwise it goes to the description.
			out.write("\");\r\n     }\r\n   }\r\n  if (document.generalForm.");
			out.print( "segmentName" );
			out.write(")\r\n   {\r\n    document.generalForm.");
			out.print( "segmentName" );
			out.write(".focus();\r\n   }\r\n  else\r\n   {\r\n    document.generalForm.");
			out.print( "description" );
			// savePanelData writes the form back into the parent's segmentDetails object. The name
			// is written only when its input exists.
			out.write(".focus();\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  if (parent.get)\r\n   {\r\n    var o = parent.get(\"");
			out.print( "segmentDetails" );
			out.write("\", null);\r\n    if (o != null)\r\n     {\r\n      if (document.generalForm.");
			out.print( "segmentName" );
			out.write(")\r\n       {\r\n        o.");
			out.print( "segmentName" );
			out.write(" = document.generalForm.");
			out.print( "segmentName" );
			out.write(".value;\r\n       }\r\n      o.");
			out.print( "description" );
			out.write(" = document.generalForm.");
			out.print( "description" );
			// For a segment with an id, "&segmentId=<id>" is appended to the URLs of the inclusion
			// and exclusion change panels. For example, url "p?a=1" with id 12 becomes
			// "p?a=1&segmentId=12".
			out.write(".value;\r\n     }\r\n     \r\n     if(o.id!= \"\")\r\n     {\r\n     \tparent.pageArray[\"segmentNotebookCustomersInclusionChangePanel\"].url = parent.pageArray[\"segmentNotebookCustomersInclusionChangePanel\"].url+ \"&\"+\"");
			out.print( "segmentId" );
			out.write("\"+\"=\"+o.id;\r\n     \tparent.pageArray[\"segmentNotebookCustomersExclusionChangePanel\"].url = parent.pageArray[\"segmentNotebookCustomersExclusionChangePanel\"].url+ \"&\"+\"");
			out.print( "segmentId" );
			// ONLOAD runs loadPanelData only after the form below has been built, since the
			// function reads document.generalForm fields.
			out.write("\"+\"=\"+o.id;\r\n     }\r\n   }\r\n }\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
			out.print( rsc.get("generalPanelTitle") );
			out.write("</H1>\r\n\r\n");
			out.print( rsc.get("segmentNotebookInstruction") );
			// newSegment stays true unless segmentDetails exists and has a non-empty id.
			out.write("\r\n\r\n<FORM NAME=\"generalForm\" ACTION=\"javascript:\">\r\n\r\n<SCRIPT>\r\nvar newSegment = true;\r\nvar o = null;\r\nif (parent.get)\r\n {\r\n  o = parent.get(\"");
			out.print( "segmentDetails" );
			out.write("\", null);\r\n  if (o != null && o.");
			out.print( "id" );
			out.write(" != \"\")\r\n   {\r\n    newSegment = false;\r\n   }\r\n }\r\nif (newSegment)\r\n {\r\n  document.writeln('<P>");
			out.print( UIUtil.toJavaScript((String)rsc.get("namePrompt")) );
			out.write("<BR>');\r\n  document.writeln('<INPUT NAME=\"");
			out.print( "segmentName" );
			// A new segment gets a text input limited to 254 characters. An existing segment gets
			// its name shown read-only through ToHTML, so it has no name input.
			out.write("\" TYPE=\"TEXT\" MAXLENGTH=\"254\">');\r\n }\r\nelse\r\n {\r\n  document.writeln('");
			out.print( UIUtil.toJavaScript((String)rsc.get("nameLabel")) );
			out.write("&nbsp;');\r\n  document.writeln(ToHTML(o.");
			out.print( "segmentName" );
			out.write("));\r\n }\r\n</SCRIPT>\r\n\r\n<P>");
			out.print( rsc.get("descriptionPrompt") );
			// The description textarea is always present, which is why loadPanelData can fall back
			// to focusing it.
			out.write("<BR>\r\n<TEXTAREA NAME=\"");
			out.print( "description" );
			out.write("\" ROWS=\"6\" COLS=\"50\" WRAP>\r\n</TEXTAREA>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Buffered output is cleared so a partial page is not sent ahead of the exception
            // handling. This is skipped when the writer has no buffer.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while (!_jspx_tagStack.empty()) ((javax.servlet.jsp.tagext.Tag)_jspx_tagStack.pop()).release();
            // Inside finally, so the page context goes back to the factory on both normal and
            // failed requests.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
