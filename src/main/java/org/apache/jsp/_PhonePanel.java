/*
 * Renders the phone-number panel of a segment notebook as an HTML page: a title, a three-way radio
 * choice and an editable list of phone strings, plus browser script that moves those values to and
 * from an object kept by the parent frame. _jspService looks up the request locale and a localized
 * resource table, writes the page head and script, then writes the form, and hands the list markup
 * to generateStringValuesControl. The browser links the script to the controls only by name, so
 * the control name passed to that helper ("phones") and the radio name "phoneOp" must match the
 * literal names the emitted script uses. A failure during rendering clears the buffered output and
 * goes to the page context's exception handling.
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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _PhonePanel extends HttpJspBase {
    /**
     * Builds the markup for an editable string list: a 32-character text field, an Add button, a
     * five-row multi-select and a Delete button, with every name derived from controlName by a
     * suffix. For controlName "phones" the names are phonesInput, phonesAddButton, phones and
     * phonesDeleteButton, which are the names the panel script disables and reads. A resource key
     * that is absent from panelResources makes get return null, which StringBuffer.append writes
     * as the text "null".
     */
    private String generateStringValuesControl(Hashtable panelResources, String promptResourceKey, String controlName, String controlLabelResourceKey) {
        // Generate the string values control. This method receives the hashtable of
        // panel resources, the key into the resources for the prompt to the control,
        // name of the select control and the key into the resources for the label
        // of the select control.
        StringBuffer buffer = new StringBuffer();

        // Include the prompt for the control.
        buffer.append("<P>").append(
            panelResources.get(promptResourceKey)).append("<BR>\n");

        // Include the text field that holds the new value.
        buffer.append("<INPUT NAME=\"").append(controlName).append("Input").append(
            "\" STYLE=\"width:300\" MAXLENGTH=\"32\" ONKEYPRESS=\"if (event.keyCode == 13) ").append(
            " addStringToSelect(").append(controlName).append(",").append(controlName).append("Input").append(
            "); ").append(controlName).append("\"></INPUT>\n");

        // Include the add button.
        buffer.append("<INPUT NAME=\"").append(controlName).append("AddButton").append(
            "\" TYPE=\"BUTTON\"\n").append("       VALUE=\"").append(
            panelResources.get("stringsControlAddButton")).append("\"\n").append(
            "       ONCLICK=\"addStringToSelect(").append(controlName).append(",").append(controlName).append("Input").append(
            ")\">\n").append("</INPUT><BR>\n");

        // Include the label for the select control.
        buffer.append(panelResources.get(controlLabelResourceKey)).append("<BR>\n");

        // Include the select control.
        buffer.append("<SELECT NAME=\"").append(controlName).append(
            "\" SIZE=\"5\" STYLE=\"width:300; font-family: Arial\" ALIGN=\"TOP\" MULTIPLE ONCHANGE=\"shadowSelect(").append(
            controlName).append(",").append(controlName).append("Input").append(
            ")\"></SELECT>\n");

        // Include the delete button.
        buffer.append("<INPUT NAME=\"").append(controlName).append("DeleteButton").append(
            "\" TYPE=\"BUTTON\"\n").append("       VALUE=\"").append(
            panelResources.get("stringsControlDeleteButton")).append("\"\n").append(
            "       ONCLICK=\"deleteStringFromSelect(").append(controlName).append(",").append(controlName).append("Input").append(
            ")\">\n").append("</INPUT>\n");

        // The result is unescaped HTML, and the caller prints it directly inside the form.
        return buffer.toString();
    }

  /**
   * Guards the one-time call to _jspx_init; it is checked again inside the lock so that concurrent
   * first requests run the initialization once.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }
  /**
   * Handles every request by writing the full panel; none of the output comes from request
   * parameters, only from the locale and the resource strings.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspx_iHandlerStack = new Stack();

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
      // Requests a session, an 8192-byte buffer and auto-flush; the buffer is what lets the error
      // path discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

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
      // Switches the declared charset to UTF-8 after the earlier ISO-8859-1 setting, before any
      // resource text in the user's language is written.
      response.setContentType("text/html;charset=UTF-8");
 // Retrieve the user's locale and resources to use.
    Locale locale  = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
    // The CommandContext request attribute supplies the locale; if that attribute is missing, the
    // call on it throws a NullPointerException, which the catch block hands to
    // handlePageException. The same locale selects both the segmentation resource table and the
    // stylesheet.
    Hashtable resources = (Hashtable) ResourceDirectory.lookup("segmentation.resources", locale);

      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(resources.get("phonePanelTitle"));
      // disableDivisions greys out the phone field, both buttons and the list whenever the
      // selected phoneOp radio is "doNotUse", so the list can only be edited under "oneOf" or
      // "notOneOf".
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT>\r\nfunction disableDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var radioValue = getRadioValue(");
      out.print("phoneOp");
      out.write(");\r\n    disableItem(");
      out.print("phones");
      out.write("Input, radioValue == \"");
      out.print("doNotUse");
      out.write("\");\r\n    disableItem(");
      out.print("phones");
      out.write("AddButton, radioValue == \"");
      out.print("doNotUse");
      out.write("\");\r\n    disableItem(");
      out.print("phones");
      out.write("DeleteButton, radioValue == \"");
      out.print("doNotUse");
      out.write("\");\r\n    disableItem(");
      out.print("phones");
      out.write(", radioValue == \"");
      out.print("doNotUse");
      // When the parent exposes get, loadPanelData copies phoneOp and phones from the parent's
      // "segmentDetails" object into the form. It then calls disableDivisions so the enabled state
      // matches the loaded choice, focuses the first radio and reports to the parent that the
      // content frame has loaded.
      out.write("\");\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print("segmentDetails");
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(");
      out.print("phoneOp");
      out.write(", o.");
      out.print("phoneOp");
      out.write(");\r\n        loadStringValues(");
      out.print("phones");
      out.write(", o.");
      out.print("phones");
      out.write(");\r\n       }\r\n     }\r\n    disableDivisions();\r\n    ");
      out.print("phoneOp");
      // savePanelData first adds any text still typed in phonesInput to the list, so a value
      // entered without pressing Add is still saved. It then writes the radio choice and the list
      // values back into the same parent object.
      out.write("[0].focus();\r\n   }\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    addStringToSelect(");
      out.print("phones");
      out.write(", ");
      out.print("phonesInput");
      out.write(");\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print("segmentDetails");
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
      out.print("phoneOp");
      out.write(" = getRadioValue(");
      out.print("phoneOp");
      out.write(");\r\n        o.");
      out.print("phones");
      out.write(" = getStringValues(");
      out.print("phones");
      out.write(");\r\n       }\r\n     }\r\n   }\r\n }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print(resources.get("phonePanelTitle"));
      out.write("</H1>\r\n\r\n<P>");
      out.print(resources.get("phonePanelPrompt"));
      // The form's action is an empty javascript: URL, so the data leaves the page only through
      // savePanelData.
      out.write("\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print("phoneOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("doNotUse");
      // The "doNotUse" radio is CHECKED by default, which leaves the list disabled until
      // loadPanelData or a click selects another option.
      out.write("\" ONCLICK=\"disableDivisions()\" CHECKED></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(resources.get("doNotUsePhone"));
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print("phoneOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("oneOf");
      out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(resources.get("phoneOneOf"));
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print("phoneOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("notOneOf");
      out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(resources.get("phoneNotOneOf"));
      out.write("\r\n  </TD>\r\n </TR>\r\n</TABLE><BR>\r\n\r\n");
      // Passes prompt key phonesPrompt, control name phones and label key specifiedPhones; the
      // control name must stay "phones" to match the script above.
      out.print(generateStringValuesControl(resources, "phonesPrompt", "phones", "specifiedPhones"));
      out.write("\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards whatever page output is still buffered, so the error page is not appended to a
      // half-written panel.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iHandlerStack.empty())
        ((Tag)_jspx_iHandlerStack.pop()).release();
      // Returns the page context to the factory on every path, including after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
