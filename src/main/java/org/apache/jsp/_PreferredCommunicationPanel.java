/*
 * Renders the preferred-communication panel of a segment notebook as one HTML page. The page holds
 * two radio buttons and two checkboxes, with labels looked up in the locale's segmentation
 * resources. The request must carry a "CommandContext" attribute, which supplies the locale. The
 * embedded script copies the form to and from the parent frame's "segmentDetails" object. It
 * disables the checkbox group while "doNotUse" is the selected radio value.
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

public class _PreferredCommunicationPanel extends HttpJspBase {


//*******************************************************************
//* Methods.

//*-------------------------------------------------------------------
//* Generate a value check box.

private String generateValueCheckBox
  (Hashtable resourceTable, String inputName, String resourcePrefix, String value)
 {
  String label = value;
  if (resourcePrefix != null)
   {
    String l = (String)resourceTable.get(resourcePrefix + value);
    if (l != null)
     {
      label = l;
     }
   }

  return "<INPUT NAME=\"" + inputName + "\" TYPE=\"CHECKBOX\" VALUE=\"" + value + "\">\n" +
   label + "\n" +
   "</INPUT><BR>\n";
 }



  /**
   * Static flag that makes _jspService call _jspx_init only on its first pass.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {


    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspx_tags = new Stack();

    try {

      // The flag is tested before and again inside the lock, so a request that waited on the lock
      // does not run the init a second time.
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
      // The arguments are the servlet, request and response, an empty error page URL, needsSession
      // true, an 8192-character buffer and autoFlush true.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Because the page context was created with needsSession true, this ties the request to an
      // HTTP session.
      pageContext.getSession();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// Asks for a UTF-8 charset in place of the ISO-8859-1 one set above, before any page body is
// written.
response.setContentType("text/html;charset=UTF-8");

 // A missing attribute makes getLocale throw; the outer catch then passes the error to
 // handlePageException.
 CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

Locale locale = commandContext.getLocale();
// Any key absent from this table prints as "null" through out.print(Object).
Hashtable resources = (Hashtable)ResourceDirectory.lookup("segmentation.resources", locale);

      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print( resources.get("preferredCommunicationPanelTitle") );
      // Script functions follow. disableDivisions disables the checkbox group when the radio value
      // is "doNotUse". loadPanelData restores both fields from the parent's "segmentDetails"
      // object, reapplies the disabling, focuses the first radio and reports the frame as loaded.
      // savePanelData writes both fields back into the same object.
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT>\r\nfunction disableDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var disableValue = getRadioValue(");
      out.print( "preferredCommunicationOp" );
      out.write(") == \"");
      out.print( "doNotUse" );
      out.write("\";\r\n    disableGroup(");
      out.print( "preferredCommunicationValues" );
      out.write(", disableValue);\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print( "segmentDetails" );
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(");
      out.print( "preferredCommunicationOp" );
      out.write(", o.");
      out.print( "preferredCommunicationOp" );
      out.write(");\r\n        loadCheckBoxValues(");
      out.print( "preferredCommunicationValues" );
      out.write(", o.");
      out.print( "preferredCommunicationValues" );
      out.write(");\r\n       }\r\n     }\r\n    disableDivisions();\r\n    ");
      out.print( "preferredCommunicationOp" );
      out.write("[0].focus();\r\n   }\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print( "segmentDetails" );
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
      out.print( "preferredCommunicationOp" );
      out.write(" = getRadioValue(");
      out.print( "preferredCommunicationOp" );
      out.write(");\r\n        o.");
      out.print( "preferredCommunicationValues" );
      out.write(" = getCheckBoxValues(");
      out.print( "preferredCommunicationValues" );
      out.write(");\r\n       }\r\n     }\r\n   }\r\n }\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print( resources.get("preferredCommunicationPanelTitle") );
      out.write("</H1>\r\n\r\n<P>");
      out.print( resources.get("preferredCommunicationPanelPrompt") );
      out.write("\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "preferredCommunicationOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "doNotUse" );
      // "doNotUse" is checked by default, so after the load handler runs, the checkboxes stay
      // disabled until "oneOf" is chosen or saved data says otherwise.
      out.write("\" ONCLICK=\"disableDivisions()\" CHECKED></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( resources.get("doNotUsePreferredCommunication") );
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "preferredCommunicationOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "oneOf" );
      out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( resources.get("preferredCommunicationOneOf") );
      out.write("\r\n  </TD>\r\n </TR>\r\n</TABLE>\r\n\r\n<DIV style=\"margin-left: 20\">\r\n\r\n");
      // Both checkboxes share the name preferredCommunicationValues, so the script reads and loads
      // them as one group. Their labels come from "preferredCommunicationP" and
      // "preferredCommunicationE".
      out.print( generateValueCheckBox(resources, "preferredCommunicationValues", "preferredCommunication", "P") );
      out.write("\r\n");
      out.print( generateValueCheckBox(resources, "preferredCommunicationValues", "preferredCommunication", "E") );
      out.write("\r\n\r\n</DIV>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards buffered, unsent output before error handling, so partial markup does not come
      // before the error response.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers still on the stack, then returns the page context to the
      // factory, whether or not rendering failed.
      while (!_jspx_tags.empty()) {
        ((Tag) _jspx_tags.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
