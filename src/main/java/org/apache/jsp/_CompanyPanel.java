/*
 * Renders the HTML panel where a segmentation rule is set up by company: three radio choices
 * (doNotUse, oneOf, notOneOf) and a list control for company names. The page takes its locale from
 * the request's CommandContext and uses it to look up the localized text table and style sheet.
 * The emitted script loads the panel from the parent frame's segmentDetails object when the page
 * loads and writes the values back in savePanelData. generateStringValuesControl builds the list
 * control, and its element names must match the literal names that the page script uses.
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

/**
 * JSP generation for the Company segmentation rules panel.
 */

public class _CompanyPanel
  extends HttpJspBase
{

  // Generate a control to enter a list of string values.

  private String generateStringValuesControl (Hashtable rsrc, String prompt, String name, String key)
  {
    // Builds, in order: the prompt, a text input, an Add button, a label, a five-row multi-select,
    // and a Delete button. For name "companies" the elements are companiesInput,
    // companiesAddButton, companiesDeleteButton and companies. disableDivisions and savePanelData
    // refer to exactly these names.
    StringBuffer buffer = new StringBuffer();

    // The prompt and key arguments are keys into rsrc, not display text. If a key is missing,
    // StringBuffer.append(Object) writes the word "null" into the page.
    buffer.append("<P>").append(rsrc.get(prompt)).append("<BR>\n");
    // In the ONKEYPRESS handler, keyCode 13 is Enter, so pressing Enter adds the typed text to the
    // select just as the Add button does. MAXLENGTH limits each entry to 32 characters.
    buffer.append("<INPUT NAME=\"").append(name).append("Input").append("\" STYLE=\"width:300\" MAXLENGTH=\"32\" ONKEYPRESS=\"if (event.keyCode == 13)  addStringToSelect(").append(name).append(",").append(name).append("Input").append("); ").append(name).append("\"></INPUT>\n");
    buffer.append("<INPUT NAME=\"").append(name).append("AddButton").append("\" TYPE=\"BUTTON\"\n");
    buffer.append("       VALUE=\"").append(rsrc.get("stringsControlAddButton")).append("\"\n");
    buffer.append("       ONCLICK=\"addStringToSelect(").append(name).append(",").append(name).append("Input").append(")\">\n");
    buffer.append("</INPUT><BR>\n");

    buffer.append(rsrc.get(key)).append("<BR>\n");

    // The select is rendered empty. On the client, loadStringValues fills it from the saved
    // segment details.
    buffer.append("<SELECT NAME=\"").append(name).append("\" SIZE=\"5\" STYLE=\"width:300; font-family: Arial\" ALIGN=\"TOP\" MULTIPLE ONCHANGE=\"shadowSelect(").append(name).append(",").append(name).append("Input").append(")\"></SELECT>\n");
    buffer.append("<INPUT NAME=\"").append(name).append("DeleteButton").append("\" TYPE=\"BUTTON\"\n");
    buffer.append("       VALUE=\"").append(rsrc.get("stringsControlDeleteButton")).append("\"\n");
    buffer.append("       ONCLICK=\"deleteStringFromSelect(").append(name).append(",").append(name).append("Input").append(")\">\n");
    buffer.append("</INPUT>\n");

    return buffer.toString();
  }


  /**
   * This static flag is set once _jspx_init has run, so later requests skip the init call. The
   * init body is empty.
   */
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }
  public _CompanyPanel( ) {
  }

  /**
   * Writes the whole page to the buffered JspWriter. Any Throwable is handed to the page context's
   * exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Holds tag handlers so the finally block can release them. No handler is pushed anywhere in
    // this method.
    Stack jspxTagStack = new Stack();


    try {
      // The check is repeated inside the synchronized block so that a second thread waiting on the
      // lock does not call _jspx_init again.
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
      // Arguments: no error page URL, a session is required, an 8192-byte buffer, and auto-flush
      // enabled.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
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

	// Expects a CommandContext request attribute. Without it the cast yields null and getLocale
	// throws a NullPointerException, which the catch block passes to handlePageException.
	Locale jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
	// The table maps resource keys such as companyPanelTitle to text for jLocale. Every later
	// rsrc.get reads from it.
	Hashtable rsrc = (Hashtable)ResourceDirectory.lookup("segmentation.resources", jLocale);

      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(rsrc.get("companyPanelTitle"));
      // The emitted disableDivisions disables the input, both buttons and the select whenever the
      // checked radio value is doNotUse. It re-enables them for oneOf and notOneOf.
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT>\r\nfunction disableDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var radioValue = getRadioValue(");
      out.print( "companyOp" );
      out.write(");\r\n    disableItem(");
      out.print( "companies" );
      out.write("Input, radioValue == \"");
      out.print( "doNotUse" );
      out.write("\");\r\n    disableItem(");
      out.print( "companies" );
      out.write("AddButton, radioValue == \"");
      out.print( "doNotUse" );
      out.write("\");\r\n    disableItem(");
      out.print( "companies" );
      out.write("DeleteButton, radioValue == \"");
      out.print( "doNotUse" );
      out.write("\");\r\n    disableItem(");
      out.print( "companies" );
      out.write(", radioValue == \"");
      out.print( "doNotUse" );
      // loadPanelData copies companyOp and companies from the parent's segmentDetails object into
      // the form. If parent.get is missing or returns null, the form keeps its defaults with
      // doNotUse checked. It then updates the disabled state, focuses the first radio button, and
      // tells the parent the frame has loaded.
      out.write("\");\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print( "segmentDetails" );
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(");
      out.print( "companyOp" );
      out.write(", o.");
      out.print( "companyOp" );
      out.write(");\r\n        loadStringValues(");
      out.print( "companies" );
      out.write(", o.");
      out.print( "companies" );
      out.write(");\r\n       }\r\n     }\r\n    disableDivisions();\r\n    ");
      out.print( "companyOp" );
      // savePanelData first adds any text still in companiesInput to the list, so a name typed but
      // never added is not lost. It then stores the radio value and the list back into
      // segmentDetails.
      out.write("[0].focus();\r\n   }\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    addStringToSelect(");
      out.print( "companies" );
      out.write(", ");
      out.print( "companies" );
      out.write("Input);\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print( "segmentDetails" );
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
      out.print( "companyOp" );
      out.write(" = getRadioValue(");
      out.print( "companyOp" );
      out.write(");\r\n        o.");
      out.print( "companies" );
      out.write(" = getStringValues(");
      out.print( "companies" );
      out.write(");\r\n       }\r\n     }\r\n   }\r\n }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print(rsrc.get("companyPanelTitle"));
      out.write("</H1>\r\n\r\n<P>");
      out.print(rsrc.get("companyPanelPrompt"));
      // The form is never posted. Its data reaches the parent only through savePanelData.
      out.write("\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "companyOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "doNotUse" );
      // doNotUse starts checked, so a new segment without saved details begins with the company
      // list disabled.
      out.write("\" ONCLICK=\"disableDivisions()\" CHECKED></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(rsrc.get("doNotUseCompany"));
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "companyOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "oneOf" );
      out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(rsrc.get("companyOneOf"));
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "companyOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "notOneOf" );
      out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(rsrc.get("companyNotOneOf"));
      out.write("\r\n  </TD>\r\n </TR>\r\n</TABLE><BR>\r\n\r\n");
      // The "companies" name passed here produces the element names that the script above uses.
      out.print( generateStringValuesControl(rsrc, "companiesPrompt", "companies", "specifiedCompanies") );
      out.write("\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Before error handling begins, any output still in the buffer is discarded so that a
      // half-written page is not sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers left on the stack, even when the page failed part way.
      while (!jspxTagStack.empty())
        ((Tag)jspxTagStack.pop()).release();
      // Returns the page context to the factory. If the factory was never obtained, this step is
      // skipped.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
