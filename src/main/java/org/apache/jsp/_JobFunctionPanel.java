/*
 * Renders the job function panel of a segment notebook as an HTML page. The service method reads
 * the locale from the request's CommandContext, loads localized labels and the job function
 * options from the "UserRegistration" property file, and writes a form with two radio buttons and
 * one checkbox per option. Scripts in the page copy the form's values to and from a
 * "segmentDetails" object held by the parent frame. generateValueCheckBoxes builds the checkbox
 * markup from the option table.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.ResourceBundleDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _JobFunctionPanel extends HttpJspBase {


/**
 * Looks up the entry under propertyHashtableKey and walks its "Options" table, where each row
 * holds the value in column 0 and the label in column 1. For example, a row {"A","Alpha"} yields
 * one checkbox with value A and label Alpha. Any exception, such as a missing key or a short row,
 * is swallowed and the HTML built so far is returned. That is an empty string if the failure comes
 * before the first row.
 */
private String generateValueCheckBoxes(Hashtable resources, Hashtable propertyHashtable, String parameterName, String propertyHashtableKey) {
	String checkBoxHTML = "";
	try {
		Hashtable propertyHashtableElement = (Hashtable)propertyHashtable.get(propertyHashtableKey);
		String[][] options = (String[][])propertyHashtableElement.get("Options");
		for (int i=0; i<options.length; i++) {
			checkBoxHTML += 
				"<INPUT NAME=\"" + parameterName + "\" TYPE=\"CHECKBOX\" VALUE=\"" + options[i][0] + "\">\n" +
				    options[i][1] + "\n" +
				"</INPUT><BR>\n";
		}
	}
	catch (Exception e) {
	}
	return checkBoxHTML;
}

    /**
     * Static flag, so _jspx_init runs once for the class rather than once per request.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        // Tags pushed here are released in the finally block even when rendering fails.
        Stack tagStack = new Stack();

        try {
            // Double-checked under a lock on this, so that concurrent first requests call
            // _jspx_init only once.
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
            // Gets a page context with no error page URL, a session, an 8192-byte buffer and
            // auto-flush.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
            application = pageContext.getServletContext();
            config  = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
	// Replaces the ISO-8859-1 type set above, so the page is declared as UTF-8.
	response.setContentType("text/html;charset=UTF-8");
	// The CommandContext must be a request attribute. If it is missing, getLocale throws, and the
	// catch block hands the error to the page context.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

	Locale locale = commandContext.getLocale();
	// Supplies the localized title, prompt and radio labels used below.
	Hashtable resources = (Hashtable)ResourceDirectory.lookup("segmentation.resources", locale);

	// get available options
	ResourceBundleDataBean resourceBundleDataBean = new ResourceBundleDataBean();
	// The bean must be activated before getPropertyHashtable returns the loaded properties. Its
	// "jobFunction" entry feeds the checkboxes.
	resourceBundleDataBean.setPropertyFileName("UserRegistration");
	DataBeanManager.activate(resourceBundleDataBean, request);
	Hashtable propertyHashtable = resourceBundleDataBean.getPropertyHashtable();

      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print( resources.get("jobFunctionPanelTitle") );
      // When the radio value is "doNotUse", disableDivisions disables the whole jobFunctions
      // checkbox group.
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nfunction disableDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var disableValue = getRadioValue(");
      out.print( "jobFunctionOp" );
      out.write(") == \"");
      out.print( "doNotUse" );
      out.write("\";\r\n    disableGroup(");
      out.print( "jobFunctions" );
      // loadPanelData restores the saved radio and checkbox values from the parent's
      // "segmentDetails" object. It then reapplies disabling, focuses the first radio and tells
      // the parent the content frame is loaded.
      out.write(", disableValue);\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print( "segmentDetails" );
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(");
      out.print( "jobFunctionOp" );
      out.write(", o.");
      out.print( "jobFunctionOp" );
      out.write(");\r\n        loadCheckBoxValues(");
      out.print( "jobFunctions" );
      out.write(", o.");
      out.print( "jobFunctions" );
      out.write(");\r\n       }\r\n     }\r\n    disableDivisions();\r\n    ");
      out.print( "jobFunctionOp" );
      // savePanelData writes the current choices back onto the same object, under property names
      // equal to the input names. That makes load and save a round trip.
      out.write("[0].focus();\r\n   }\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print( "segmentDetails" );
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
      out.print( "jobFunctionOp" );
      out.write(" = getRadioValue(");
      out.print( "jobFunctionOp" );
      out.write(");\r\n        o.");
      out.print( "jobFunctions" );
      out.write(" = getCheckBoxValues(");
      out.print( "jobFunctions" );
      out.write(");\r\n       }\r\n     }\r\n   }\r\n }\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print( resources.get("jobFunctionPanelTitle") );
      out.write("</H1>\r\n\r\n<P>");
      out.print( resources.get("jobFunctionPanelPrompt") );
      // The action is "javascript:", so the form never submits. Values reach the server only
      // through the parent frame's object.
      out.write("\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "jobFunctionOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "doNotUse" );
      // "doNotUse" starts checked, so the checkboxes begin disabled until loadPanelData restores a
      // saved choice.
      out.write("\" ONCLICK=\"disableDivisions()\" CHECKED></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( resources.get("doNotUseJobFunction") );
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print( "jobFunctionOp" );
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print( "oneOf" );
      out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print( resources.get("jobFunctionOneOf") );
      out.write("\r\n  </TD>\r\n </TR>\r\n</TABLE>\r\n\r\n<DIV style=\"margin-left: 20\">\r\n\r\n");
      // The checkbox name "jobFunctions" must match the name the scripts above read and write.
      out.print(generateValueCheckBoxes(resources, propertyHashtable, "jobFunctions", "jobFunction"));
      out.write("\r\n\r\n</DIV>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Discards buffered partial HTML so the error output is not mixed into it. This is
            // only possible while the buffer is non-zero.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while (!tagStack.empty()) {
                ((Tag)tagStack.pop()).release();
            }
            // Returns the page context to the factory after every request, whether it succeeded or
            // failed.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
