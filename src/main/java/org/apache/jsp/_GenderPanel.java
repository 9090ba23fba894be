/*
 * Renders a segmentation panel as an HTML page. It reads the locale from the request's
 * CommandContext, loads localized labels from the segmentation resources and the option table from
 * the UserRegistration property bean, then writes a form with a two-choice radio group and one
 * checkbox per configured gender option. Embedded script copies the radio and checkbox state to
 * and from a segmentDetails object held by the parent frame, when the page loads and when it is
 * saved. The literals genderOp, genderValues and doNotUse appear in the form, in the script and as
 * property names on that object, so they must be changed together.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.ResourceBundleDataBean;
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
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _GenderPanel extends HttpJspBase {


    // Builds one checkbox per entry of the attribute's "Options"; on error returns what was built so far.
    private String  generateValueCheckBoxes(Hashtable fSegmentResources, Hashtable attributes, String fieldName, String attributeName)
    {
      String    html  = "";
      try
       {
        // attributes maps each attribute name to a table whose "Options" entry is an array of
        // [value, label] rows. If attributeName is absent, ht is null and the NullPointerException
        // is caught, which yields an empty string.
        Hashtable ht    = (Hashtable) attributes.get(attributeName);
        String[][] options = (String[][]) ht.get("Options");

        for (int i=0; i < options.length; i++)
         {
          // Each row becomes a checkbox named fieldName, with row[0] as its value and row[1] as
          // its text. For rows {"A","Label A"} and {"B","Label B"} the result is two INPUT
          // elements sharing fieldName, which the script treats as one group. A row with fewer
          // than two entries throws here, and the catch returns only the rows before it.
          html = html + "<INPUT NAME=\"" + fieldName + "\" TYPE=\"CHECKBOX\" VALUE=\"" + options[i][0] + "\">\n" + options[i][1] + "\n" + "</INPUT><BR>\n";
         }
        return html;
       }
      catch (Exception e)
       {
        return html;
       }
    }

    /**
     * Static, so it is shared by every instance and request; it becomes true once the empty init
     * hook has run.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {


        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

	
        Stack    _jspx_push_tag = new Stack();

        try {
            // Checked again inside the lock so that two first requests arriving together run the
            // init hook only once.
            if (_jspx_inited == false) {
                synchronized (this) {
                    if (_jspx_inited == false) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments: no error page URL, a session is required, an 8192-character output
            // buffer, and automatic flushing when that buffer fills.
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
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
response.setContentType("text/html;charset=UTF-8");
        	      // The CommandContext request attribute must be present; if it is missing,
        	      // getLocale throws a NullPointerException and the outer Throwable handler takes
        	      // over.
        	      Locale                  locale                  = ((CommandContext) request.getAttribute("CommandContext")).getLocale();

              Hashtable               fSegmentResources       = (Hashtable) ResourceDirectory.lookup("segmentation.resources", locale);

              ResourceBundleDataBean  userRegistrationBean    = new ResourceBundleDataBean();

              userRegistrationBean.setPropertyFileName("UserRegistration");

              // Activation must come before getPropertyHashtable below, which reads the properties
              // the bean loaded from the UserRegistration file.
              DataBeanManager.activate(userRegistrationBean, request);

              Hashtable               fUserRegistrationProps  = userRegistrationBean.getPropertyHashtable();

out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
out.print( UIUtil.getCSSFile(locale) );
out.write("\" type=\"text/css\">\r\n<TITLE>");
out.print( fSegmentResources.get("genderPanelTitle") );
// disableDivisions disables the genderValues checkbox group whenever the selected genderOp radio
// has the value doNotUse.
out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nfunction disableDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var disableValue = getRadioValue(");
out.print( "genderOp" );
out.write(") == \"");
out.print( "doNotUse" );
out.write("\";\r\n    disableGroup(");
out.print( "genderValues" );
// loadPanelData copies genderOp and genderValues from the parent's segmentDetails object into the
// form. It then applies the disable rule, focuses the first radio and reports the frame as loaded.
// Each parent call is skipped when the parent lacks that function.
out.write(", disableValue);\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
out.print( "segmentDetails" );
out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(");
out.print( "genderOp" );
out.write(", o.");
out.print( "genderOp" );
out.write(");\r\n        loadCheckBoxValues(");
out.print( "genderValues" );
out.write(", o.");
out.print( "genderValues" );
out.write(");\r\n       }\r\n     }\r\n    disableDivisions();\r\n    ");
out.print( "genderOp" );
out.write("[0].focus();\r\n   }\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
out.print( "segmentDetails" );
// savePanelData writes the selected radio value and the checked boxes back onto the same
// segmentDetails object, mirroring loadPanelData field for field.
out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
out.print( "genderOp" );
out.write(" = getRadioValue(");
out.print( "genderOp" );
out.write(");\r\n        o.");
out.print( "genderValues" );
out.write(" = getCheckBoxValues(");
out.print( "genderValues" );
out.write(");\r\n       }\r\n     }\r\n   }\r\n }\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
out.print( fSegmentResources.get("genderPanelTitle") );
out.write("</H1>\r\n\r\n<P>");
out.print( fSegmentResources.get("genderPanelPrompt") );
out.write("\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
out.print( "genderOp" );
out.write("\" TYPE=\"RADIO\" VALUE=\"");
out.print( "doNotUse" );
// doNotUse is checked by default, so with no saved details the checkboxes start out disabled once
// loadPanelData calls disableDivisions.
out.write("\" ONCLICK=\"disableDivisions()\" CHECKED></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
out.print( fSegmentResources.get("doNotUseGender") );
out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
out.print( "genderOp" );
out.write("\" TYPE=\"RADIO\" VALUE=\"");
out.print( "oneOf" );
out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
out.print( fSegmentResources.get("genderOneOf") );
out.write("\r\n  </TD>\r\n </TR>\r\n</TABLE>\r\n\r\n<DIV style=\"margin-left: 20\">\r\n\r\n");
// The gender options come from the UserRegistration properties. If they are missing or malformed,
// the DIV stays empty or partial rather than the page failing.
out.print( generateValueCheckBoxes(fSegmentResources, fUserRegistrationProps, "genderValues", "gender") );
out.write("\r\n\r\n</DIV>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Discards any page text still in the buffer, so a partial page is not sent ahead of
            // the error output, then hands the error to the page context.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
  	    Tag  t = null;

	    // Runs on success and on failure: it releases any tag handlers left on the stack, then
	    // returns the page context to the factory.
	    while (!_jspx_push_tag.empty())
	    {
	        t = (Tag) _jspx_push_tag.pop();
	        t.release();
	    }

            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
