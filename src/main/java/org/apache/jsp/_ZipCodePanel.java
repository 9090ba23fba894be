/*
 * Renders the zip-code panel of a segment form. Three radio buttons choose whether zip codes are
 * ignored, required to be one of a list, or required not to be one of it, and a text box with a
 * list holds the codes. _jspService looks up localized labels from segmentation.resources for the
 * context's locale, then writes the script functions and the form, and leaves the list widget's
 * markup to generateStringValuesControl. On load, the script copies the saved choice and list from
 * the parent's segmentDetails object and disables the list inputs while doNotUse is chosen. On
 * save, it writes both back.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _ZipCodePanel extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
	{

  /**
   * Builds one string-list control from a base name: an input <name>Input, buttons <name>AddButton
   * and <name>DeleteButton, and a five-row multi-select <name>. With "zipCodes" this yields
   * zipCodesInput, zipCodesAddButton, zipCodesDeleteButton and zipCodes, the names that the page
   * script refers to. Label text comes from metaData under labelKey, listKey and the two fixed
   * button keys; a missing key is appended as the text "null".
   */
  private String generateStringValuesControl(Hashtable metaData, String labelKey, String controlName, String listKey)
   {
    StringBuffer tmp = new StringBuffer(1024);

    tmp.append("<P>");
    tmp.append(metaData.get(labelKey));
    tmp.append("<BR>\n");
    tmp.append("<INPUT NAME=\"");
    tmp.append(controlName);
    tmp.append("Input");
    tmp.append("\"");
    tmp.append(" STYLE=\"width:300\"");
    tmp.append(" MAXLENGTH=\"32\"");
    // Pressing Enter (key code 13) in the box calls addStringToSelect just as the Add button does;
    // the input takes at most 32 characters.
    tmp.append(" ONKEYPRESS=\"if (event.keyCode == 13)  addStringToSelect(");
    tmp.append(controlName);
    tmp.append(",");
    tmp.append(controlName);
    tmp.append("Input");
    tmp.append("); ");
    tmp.append(controlName);
    tmp.append("\"");
    tmp.append("></INPUT>\n");
    tmp.append("<INPUT NAME=\"");
    tmp.append(controlName);
    tmp.append("AddButton");
    tmp.append("\"");
    tmp.append(" TYPE=\"BUTTON\"\n");
    tmp.append("       VALUE=\"");
    tmp.append(metaData.get("stringsControlAddButton"));
    tmp.append("\"\n");
    tmp.append("       ONCLICK=\"addStringToSelect(");
    tmp.append(controlName);
    tmp.append(",");
    tmp.append(controlName);
    tmp.append("Input");
    tmp.append(")\">\n");
    tmp.append("</INPUT><BR>\n");
    tmp.append(metaData.get(listKey));
    tmp.append("<BR>\n");
    tmp.append("<SELECT");
    tmp.append(" NAME=\"");
    tmp.append(controlName);
    tmp.append("\"");
    tmp.append(" SIZE=\"5\"");
    tmp.append(" STYLE=\"width:300; font-family: Arial\"");
    tmp.append(" ALIGN=\"TOP\"");
    tmp.append(" MULTIPLE");
    // A change in the list's selection passes the list and its input box to shadowSelect.
    tmp.append(" ONCHANGE=\"shadowSelect(");
    tmp.append(controlName);
    tmp.append(",");
    tmp.append(controlName);
    tmp.append("Input");
    tmp.append(")\"");
    tmp.append("></SELECT>\n");
    tmp.append("<INPUT NAME=\"");
    tmp.append(controlName);
    tmp.append("DeleteButton");
    tmp.append("\"");
    tmp.append(" TYPE=\"BUTTON\"\n");
    tmp.append("       VALUE=\"");
    tmp.append(metaData.get("stringsControlDeleteButton"));
    tmp.append("\"\n");
    tmp.append("       ONCLICK=\"deleteStringFromSelect(");
    tmp.append(controlName);
    tmp.append(",");
    tmp.append(controlName);
    tmp.append("Input");
    tmp.append(")\">\n");
    tmp.append("</INPUT>\n");

    return tmp.toString();
   }


  /**
   * Set by the first request to pass the guarded block in _jspService, so that _jspx_init is
   * skipped for later requests.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException
  {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse  response) 
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Stack stack = new Stack();


    try {

      // The outer test skips the lock after init, and the inner test under the lock keeps
      // concurrent first requests from both running _jspx_init.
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
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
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
      // The UTF-8 charset replaces the ISO-8859-1 type set above, for the localized labels written
      // below.
      response.setContentType("text/html;charset=UTF-8");

   Locale locale = null;
   Hashtable metaData = null;
   CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
   locale = cmdContext.getLocale(); 
   // Every label on the page comes from this table; a missing CommandContext attribute makes
   // getLocale throw, which sends the request to the catch block.
   metaData = (Hashtable)ResourceDirectory.lookup("segmentation.resources", locale);

      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print( metaData.get("zipCodePanelTitle") );
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT>\r\nfunction disableDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var radioValue = getRadioValue(");
      // Field names are printed as string constants, and they must match the form and the control
      // generator, because the script reaches form elements by name inside
      // with(document.segmentForm).
      out.print( "zipCodeOp");
      out.write(");\r\n    disableItem(");
      out.print( "zipCodes");
      out.write("Input, radioValue == \"");
      out.print( "doNotUse");
      out.write("\");\r\n    disableItem(");
      out.print( "zipCodes");
      out.write("AddButton, radioValue == \"");
      out.print( "doNotUse");
      out.write("\");\r\n    disableItem(");
      out.print( "zipCodes");
      out.write("DeleteButton, radioValue == \"");
      out.print( "doNotUse");
      out.write("\");\r\n    disableItem(");
      out.print( "zipCodes");
      out.write(", radioValue == \"");
      out.print( "doNotUse");
      // loadPanelData reads segmentDetails from the parent only when parent.get exists. It applies
      // the saved radio value and zip list, disables inputs to match the choice, focuses the first
      // radio, and then reports the frame loaded.
      out.write("\");\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print( "segmentDetails");
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(");
      out.print( "zipCodeOp");
      out.write(", o.");
      out.print( "zipCodeOp");
      out.write(");\r\n        loadStringValues(");
      out.print( "zipCodes");
      out.write(", o.");
      out.print( "zipCodes");
      out.write(");\r\n       }\r\n     }\r\n    disableDivisions();\r\n    ");
      out.print( "zipCodeOp");
      // savePanelData first hands the input box to addStringToSelect and only then copies the
      // radio value and getStringValues into segmentDetails, so typed text is treated as if Add
      // had been pressed.
      out.write("[0].focus();\r\n   }\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    addStringToSelect(");
      out.print( "zipCodes");
      out.write(", ");
      out.print( "zipCodes");
      out.write("Input);\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print( "segmentDetails");
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
      out.print( "zipCodeOp");
      out.write(" = getRadioValue(");
      out.print( "zipCodeOp");
      out.write(");\r\n        o.");
      out.print( "zipCodes");
      out.write(" = getStringValues(");
      out.print( "zipCodes");
      out.write(");\r\n       }\r\n     }\r\n   }\r\n }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print( metaData.get("zipCodePanelTitle") );
      out.write("</H1>\r\n\r\n<P>");
      out.print( metaData.get("zipCodePanelPrompt") );
      // ACTION="javascript:" means the form posts nothing itself; its values travel through the
      // parent's segmentDetails object by way of the script above.
      out.write("\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "zipCodeOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "doNotUse");
      // doNotUse is CHECKED by default, so without saved data the panel starts with zip codes
      // ignored and the list inputs disabled once loadPanelData runs.
      out.write("\" ONCLICK=\"disableDivisions()\" CHECKED></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( metaData.get("doNotUseZipCode") );
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "zipCodeOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "oneOf");
      out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( metaData.get("zipCodeOneOf") );
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "zipCodeOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "notOneOf");
      out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( metaData.get("zipCodeNotOneOf") );
      out.write("\r\n  </TD>\r\n </TR>\r\n</TABLE><BR>\r\n\r\n");
      // The list control's base name zipCodes yields the element names that disableDivisions,
      // loadPanelData and savePanelData use.
      out.print( generateStringValuesControl(metaData, "zipCodesPrompt", "zipCodes", "specifiedZipCodes"));
      out.write("\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded before handlePageException, so a partial page does not
      // precede the error output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Always runs: it releases any tag handlers left on the stack, then returns the page context
      // if the factory was obtained.
      while (!stack.empty()) {
	((Tag)stack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
