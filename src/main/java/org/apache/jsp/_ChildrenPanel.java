/*
 * Renders a segmentation notebook panel where the user picks how a segment's children count is
 * compared: not used, equal to, at least, at most, or within a range. The page holds a radio group
 * and three numeric selects, plus inline scripts. On load, those scripts copy values from the
 * parent frame's segmentDetails object into the form and show the matching division. A separate
 * save function writes the form back to that object. The literal field names written by out.print
 * must be the same in the inputs, the select names and the object properties.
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

public class _ChildrenPanel extends HttpJspBase {


    /**
     * Builds a SELECT element named pName with one OPTION per integer from pStartRange to
     * pEndRange, where both value and label are the number. For example, 0 and 2 give options 0, 1
     * and 2. If the start is greater than the end, the loop never runs and the SELECT has no
     * options.
     */
    private String generateIntegerSelect(String pName, int pStartRange, int pEndRange)
     {
      String selectGen = "<SELECT NAME=\"" + pName + "\">\n";

      for (int i = pStartRange; i <= pEndRange; i++)
       {
        selectGen += "<OPTION VALUE=\"" + i + "\">" + i + "</OPTION>\n";
       }

      selectGen += "</SELECT>";

      return selectGen;
     }


  public _ChildrenPanel( ) {
  }

  /**
   * Static flag shared by all instances. It is checked twice around a lock in _jspService so the
   * empty init hook runs before the flag is set.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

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
    Stack _jspxTagObjects = new Stack();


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
        // Passing true for needsSession joins the page to a session, which is why the session
        // variable is filled in just below.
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
// The UTF-8 content type replaces the earlier one. This is possible only because the buffered
// response has not been committed yet.
response.setContentType("text/html;charset=UTF-8");

	// A missing CommandContext attribute makes getLocale throw NullPointerException, and the catch
	// block passes that exception to the page context.
	Locale cmdContextLocale = ((CommandContext) request.getAttribute("CommandContext")).getLocale();
	Hashtable resourceBundle = (Hashtable)ResourceDirectory.lookup("segmentation.resources", cmdContextLocale);

out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(cmdContextLocale));
out.write("\" type=\"text/css\">\r\n<TITLE>");
out.print(resourceBundle.get("childrenPanelTitle"));
// showDivisions shows the single-value division for the not-used, equal, at-least and at-most
// choices. It shows the range division only for "range".
out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT>\r\nfunction showDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var radioValue = getRadioValue(");
out.print( "childrenOp" );
out.write(");\r\n    showDivision(document.all.childrenValueDiv, (radioValue == \"");
out.print( "doNotUse" );
out.write("\" ||\r\n                                                 radioValue == \"");
out.print( "equalTo" );
out.write("\" ||\r\n                                                 radioValue == \"");
out.print( "greaterThanOrEqualTo" );
out.write("\" ||\r\n                                                 radioValue == \"");
out.print( "lessThanOrEqualTo" );
out.write("\"));\r\n    showDivision(document.all.childrenRangeDiv, radioValue == \"");
out.print( "range" );
// For "doNotUse", the single-value select stays visible but disabled, so it holds its value
// without being editable.
out.write("\");\r\n    disableItem(");
out.print( "childrenValue" );
out.write(", radioValue == \"");
out.print( "doNotUse" );
// loadPanelData only copies values when the parent frame provides get and returns a segmentDetails
// object. Otherwise the form keeps its defaults.
out.write("\");\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
out.print( "segmentDetails" );
out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(");
out.print( "childrenOp" );
out.write(", o.");
out.print( "childrenOp" );
out.write(");\r\n        loadSelectValue(");
out.print( "childrenValue" );
out.write(", o.");
out.print( "childrenValue" );
out.write(");\r\n        loadSelectValue(");
out.print( "childrenValue1" );
out.write(", o.");
out.print( "childrenValue1" );
out.write(");\r\n        loadSelectValue(");
out.print( "childrenValue2" );
out.write(", o.");
out.print( "childrenValue2" );
// showDivisions runs after the saved values are loaded, so the visible division matches the
// restored radio choice. Focus then goes to the first radio button.
out.write(");\r\n       }\r\n     }\r\n    showDivisions();\r\n    ");
out.print( "childrenOp" );
// The parent is told the content frame has loaded only when it defines setContentFrameLoaded, and
// only after the form is filled in. savePanelData reverses the load, writing the radio value and
// all three select values back onto the same object, and does nothing if the parent or the object
// is missing.
out.write("[0].focus();\r\n   }\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
out.print( "segmentDetails" );
out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
out.print( "childrenOp" );
out.write(" = getRadioValue(");
out.print( "childrenOp" );
out.write(");\r\n        o.");
out.print( "childrenValue" );
out.write(" = getSelectValue(");
out.print( "childrenValue" );
out.write(");\r\n        o.");
out.print( "childrenValue1" );
out.write(" = getSelectValue(");
out.print( "childrenValue1" );
out.write(");\r\n        o.");
out.print( "childrenValue2" );
out.write(" = getSelectValue(");
out.print( "childrenValue2" );
// The ONLOAD handler is what fills the form and reveals a division, since both divisions start
// hidden.
out.write(");\r\n       }\r\n     }\r\n   }\r\n }\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
out.print(resourceBundle.get("childrenPanelTitle"));
out.write("</H1>\r\n\r\n<P>");
out.print(resourceBundle.get("childrenPanelPrompt"));
// An ACTION of "javascript:" keeps a submit from navigating anywhere. The entered values are read
// out of the form by savePanelData instead.
out.write("\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
out.print( "childrenOp" );
out.write("\" TYPE=\"RADIO\" VALUE=\"");
out.print( "doNotUse" );
// "doNotUse" is checked by default. With no saved object, the load therefore shows the
// single-value division with its select disabled.
out.write("\" ONCLICK=\"showDivisions()\" CHECKED></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
out.print(resourceBundle.get("doNotUseChildren"));
out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
out.print( "childrenOp" );
out.write("\" TYPE=\"RADIO\" VALUE=\"");
out.print( "equalTo" );
out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
out.print(resourceBundle.get("childrenEqualTo"));
out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
out.print( "childrenOp" );
out.write("\" TYPE=\"RADIO\" VALUE=\"");
out.print( "greaterThanOrEqualTo" );
out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
out.print(resourceBundle.get("childrenGreaterThanOrEqualTo"));
out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
out.print( "childrenOp" );
out.write("\" TYPE=\"RADIO\" VALUE=\"");
out.print( "lessThanOrEqualTo" );
out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
out.print(resourceBundle.get("childrenLessThanOrEqualTo"));
out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
out.print( "childrenOp" );
out.write("\" TYPE=\"RADIO\" VALUE=\"");
out.print( "range" );
out.write("\" ONCLICK=\"showDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
out.print(resourceBundle.get("childrenRange"));
out.write("\r\n  </TD>\r\n </TR>\r\n</TABLE><BR>\r\n\r\n<DIV id=\"childrenValueDiv\" style=\"display: none\">\r\n<P>");
out.print(resourceBundle.get("childrenValuePrompt"));
out.write("<BR>\r\n");
// With a range of 0 to 20, each select offers 21 options. The names given here must match the ones
// the scripts read and write.
out.print(generateIntegerSelect("childrenValue", 0, 20));
out.write("\r\n</DIV>\r\n\r\n<DIV id=\"childrenRangeDiv\" style=\"display: none\">\r\n<P>");
out.print(resourceBundle.get("childrenValue1Prompt"));
out.write("<BR>\r\n");
// childrenValue1 and childrenValue2 are the lower and upper range selects, each covering the same
// 0 to 20 span.
out.print(generateIntegerSelect("childrenValue1", 0, 20));
out.write("\r\n<BR>\r\n");
out.print(resourceBundle.get("childrenValue2Prompt"));
out.write("<BR>\r\n");
out.print(generateIntegerSelect("childrenValue2", 0, 20));
out.write("\r\n</DIV>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");

      } catch( Throwable t ) {
        // Clears any buffered output before the throwable is handed to the page context. An
        // unbuffered writer has nothing to clear.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        // Releases any tag handlers still on the stack, then returns the page context to the
        // factory if one was obtained.
        while (!_jspxTagObjects.empty())
          ((Tag) _jspxTagObjects.pop()).release();
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }
}
