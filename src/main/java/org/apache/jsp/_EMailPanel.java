/*
 * Renders one locale-aware panel of a segment notebook, where the user chooses how e-mail
 * addresses filter a segment ("doNotUse", "oneOf" or "notOneOf") and keeps a list of addresses.
 * _jspService sets up the page context, reads the locale from the request's CommandContext and
 * writes static HTML and script, using generateStringValuesControl for the address input, buttons
 * and list. The emitted script exchanges the EMailOp and EMails values with a "segmentDetails"
 * object obtained from the parent frame: it loads them on body load and writes them back in
 * savePanelData. Helpers such as getRadioValue and addStringToSelect are not defined inline and
 * rely on SegmentNotebook.js, which the head loads.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _EMailPanel extends HttpJspBase {

  /**
   * Builds the HTML for one editable string list: a text input, an Add button, a five-row
   * multi-select list and a Delete button. Every element name is sControlName plus a fixed suffix,
   * so "EMails" yields EMailsInput, EMailsAddButton, the select EMails and EMailsDeleteButton. The
   * page script reaches elements by these exact names, so sControlName must be usable as a script
   * identifier. sPrompt and sListPrompt are resource keys, not display text.
   */
  private String generateStringValuesControl(Hashtable resourceTable,
                                             String sPrompt,
                                             String sControlName,
                                             String sListPrompt) {
    StringBuffer sbReturn = new StringBuffer();

    // A key missing from resourceTable gives null, which StringBuffer.append writes as the text
    // "null".
    sbReturn.append("<P>").append(resourceTable.get(sPrompt)).append("<BR>\n");
    // Each entry is limited to 32 characters, and pressing Enter (keyCode 13) adds the typed text
    // to the list, the same as the Add button.
    sbReturn.append("<INPUT NAME=\"").append(sControlName).append("Input\"")
             .append(" STYLE=\"width:300\" MAXLENGTH=\"32\"")
             .append(" ONKEYPRESS=\"if (event.keyCode == 13)  addStringToSelect(")
             .append(sControlName).append(",").append(sControlName).append("Input); ")
             .append(sControlName).append("\"></INPUT>\n");

    sbReturn.append("<INPUT NAME=\"").append(sControlName).append("AddButton\" TYPE=\"BUTTON\"\n");
    sbReturn.append("       VALUE=\"").append(resourceTable.get("stringsControlAddButton")).append("\"\n");
    sbReturn.append("       ONCLICK=\"addStringToSelect(").append(sControlName).append(",")
             .append(sControlName).append("Input)\">\n");
    sbReturn.append("</INPUT><BR>\n");

    sbReturn.append(resourceTable.get(sListPrompt)).append("<BR>\n");
    // When the selection changes, shadowSelect is given both the list and the input.
    sbReturn.append("<SELECT NAME=\"").append(sControlName).append("\" SIZE=\"5\"")
             .append(" STYLE=\"width:300; font-family: Arial\" ALIGN=\"TOP\" MULTIPLE")
             .append(" ONCHANGE=\"shadowSelect(").append(sControlName).append(",")
             .append(sControlName).append("Input)\"></SELECT>\n");

    // deleteStringFromSelect also receives the input element, the same pair of arguments that the
    // add and shadow handlers get.
    sbReturn.append("<INPUT NAME=\"").append(sControlName).append("DeleteButton\" TYPE=\"BUTTON\"\n");
    sbReturn.append("       VALUE=\"").append(resourceTable.get("stringsControlDeleteButton")).append("\"\n");
    sbReturn.append("       ONCLICK=\"deleteStringFromSelect(").append(sControlName).append(",")
             .append(sControlName).append("Input)\">\n");
    sbReturn.append("</INPUT>\n");

    return(sbReturn.toString());
  }

    /**
     * Static flag that records whether _jspx_init has run.
     */
    private static boolean _jspx_inited = false;
    
    public final void _jspx_init() throws JspException {
    }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory  _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    Stack _jspx_tags = new Stack();
    try {
        // The flag is tested again inside the lock, so two requests that pass the first test
        // together do not both run _jspx_init.
        if (!_jspx_inited) {
          synchronized (this) {
            if (!_jspx_inited) {
        _jspx_init();
        _jspx_inited = true;
      }
          }
        }
        _jspxFactory = JspFactory.getDefaultFactory();
        // The content type is set again to UTF-8 further down, once the leading header text has
        // been written.
        response.setContentType("text/html;charset=ISO-8859-1");
        // Arguments: no error page URL, a session is required, an 8192-byte output buffer, and
        // auto-flush is on.
        pageContext = _jspxFactory.getPageContext(this, request, response,"", true, 8192, true);
        application = pageContext.getServletContext();
        config = pageContext.getServletConfig();
        session = pageContext.getSession();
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
 response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");


  // With no CommandContext attribute, getLocale throws a NullPointerException, which the catch
  // block below passes to handlePageException.
  CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
  Locale locale = commandContext.getLocale();
  // out.print(Object) writes a missing resource entry as "null" rather than failing.
  Hashtable resourceTable = (Hashtable)ResourceDirectory.lookup("segmentation.resources",locale);

      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(resourceTable.get("eMailPanelTitle"));
      // disableDivisions disables the input, both buttons and the list while the selected EMailOp
      // radio is "doNotUse", and enables them for the other two choices.
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT>\r\nfunction disableDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var radioValue = getRadioValue(");
      out.print("EMailOp");
      out.write(");\r\n    disableItem(");
      out.print("EMails");
      out.write("Input, radioValue == \"");
      out.print("doNotUse");
      out.write("\");\r\n    disableItem(");
      out.print("EMails");
      out.write("AddButton, radioValue == \"");
      out.print("doNotUse");
      out.write("\");\r\n    disableItem(");
      out.print("EMails");
      out.write("DeleteButton, radioValue == \"");
      out.print("doNotUse");
      out.write("\");\r\n    disableItem(");
      out.print("EMails");
      out.write(", radioValue == \"");
      out.print("doNotUse");
      // loadPanelData restores the radio and the address list from the parent's segmentDetails
      // object when parent.get exists and returns one. It then applies disableDivisions and
      // focuses the first radio. Finally it reports to the parent that the frame has loaded.
      out.write("\");\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print("segmentDetails");
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(");
      out.print("EMailOp");
      out.write(", o.");
      out.print("EMailOp");
      out.write(");\r\n        loadStringValues(");
      out.print("EMails");
      out.write(", o.");
      out.print("EMails");
      out.write(");\r\n       }\r\n     }\r\n    disableDivisions();\r\n    ");
      out.print("EMailOp");
      // savePanelData first moves any text still left in EMailsInput into the list, so that an
      // address typed but not added is still saved, and then copies both values back onto
      // segmentDetails.
      out.write("[0].focus();\r\n   }\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    addStringToSelect(");
      out.print("EMails");
      out.write(", ");
      out.print("EMailsInput");
      out.write(");\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print("segmentDetails");
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
      out.print("EMailOp");
      out.write(" = getRadioValue(");
      out.print("EMailOp");
      out.write(");\r\n        o.");
      out.print("EMails");
      out.write(" = getStringValues(");
      out.print("EMails");
      out.write(");\r\n       }\r\n     }\r\n   }\r\n }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print(resourceTable.get("eMailPanelTitle"));
      out.write("</H1>\r\n\r\n<P>");
      out.print(resourceTable.get("eMailPanelPrompt"));
      // The form action is "javascript:", so submitting never leaves the page; data reaches the
      // parent only through savePanelData.
      out.write("\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print("EMailOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("doNotUse");
      // "doNotUse" starts checked so that disableDivisions has a selected value even when no saved
      // segmentDetails exists.
      out.write("\" ONCLICK=\"disableDivisions()\" CHECKED></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(resourceTable.get("doNotUseEMail"));
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print("EMailOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("oneOf");
      out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(resourceTable.get("eMailOneOf"));
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print("EMailOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("notOneOf");
      out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(resourceTable.get("eMailNotOneOf"));
      out.write("\r\n  </TD>\r\n </TR>\r\n</TABLE><BR>\r\n\r\n");
      // The control name "EMails" must match the literal names used in the script above, such as
      // EMailsInput in savePanelData.
      out.print(generateStringValuesControl(resourceTable, "eMailsPrompt", "EMails", "specifiedEMails"));
      out.write("\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Buffered partial output is discarded, so the error handling does not append to a
      // half-written page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers still on the stack, then returns the page context to the factory
      // even after an error.
      while (!_jspx_tags.empty()) {
        ((Tag) _jspx_tags.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
