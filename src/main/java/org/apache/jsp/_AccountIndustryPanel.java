/*
 * Renders the account-industry panel of a segment notebook as an HTML page with a form for the
 * industry criterion. The request's locale picks the stylesheet and the localized text. Two radio
 * buttons choose between not using the criterion and matching one of a set of industries. The
 * checkboxes for that set come from the OrgEntity property table when it has entries, and
 * otherwise from the segmentation resources. Inline script copies the radio and checkbox values to
 * and from a shared segmentDetails object in the parent frame when the page loads and when it is
 * saved.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.ResourceBundleDataBean;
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

public class _AccountIndustryPanel extends HttpJspBase {



	//**-----------------------------------------------------------------
	//* generateValueCheckBoxes
	//**-----------------------------------------------------------------

	private String generateValueCheckBoxes (Hashtable resources, Hashtable industries, String name, String section)
	 {
		String myCheckBoxes = "";
		String[][] options;
		try
	 	 {
			// Two lookups: first the section's own Hashtable, then its "Options" entry, which must
			// be a String[][] of value/label pairs.
			options = (String[][])((Hashtable)industries.get(section)).get("Options");
			for (int i = 0; i < options.length; i++)
			 {
				myCheckBoxes += "<INPUT NAME=\"" + name + "\" TYPE=\"CHECKBOX\" VALUE=\"" + options[i][0] + "\">\n";
				myCheckBoxes += options[i][1] + "\n";
				myCheckBoxes += "</INPUT><BR>\n";
			 }
		 return myCheckBoxes;
	 	 }
		catch (Exception e)
	 	 {
		 return myCheckBoxes;
	 	 }
	 }

    /**
     * Static flag that records whether _jspx_init has run, shared by every instance of this page
     * class.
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
    Stack vTagInstance = new Stack();


    try {
      // Checks the flag, then checks it again under the lock, so that concurrent first requests
      // run _jspx_init only once.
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
      // Arguments: no error page URL, a session is required, an 8192-byte output buffer, and
      // autoflush is on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2001, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("-->\r\n");
      out.write("");
      out.write("\r\n");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
      out.write("");
      out.write("\r\n");
      out.write("");
      out.write("\r\n\r\n");
// Replaces the ISO-8859-1 content type set earlier with a UTF-8 one before the localized text is
// written.
response.setContentType("text/html;charset=UTF-8");
 
// Expects the request attribute CommandContext; if it is absent, the cast call throws and the
// error goes through the catch block below.
Locale locale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();

Hashtable resources = (Hashtable)ResourceDirectory.lookup("segmentation.resources", locale);

// The bean must be activated against the request before getPropertyHashtable is read, because
// activation is what fills in the property table.
ResourceBundleDataBean bean = new ResourceBundleDataBean();
bean.setPropertyFileName("OrgEntity");
DataBeanManager.activate(bean, request);
Hashtable propertyHashtable = bean.getPropertyHashtable();

      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(resources.get("accountIndustryPanelTitle"));
      // disableDivisions passes disableGroup whether the selected radio value is doNotUse, so the
      // industry checkboxes follow the radio choice.
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/segmentation/SegmentNotebook.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nfunction disableDivisions()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    var disableValue = getRadioValue(");
      out.print("accountIndustryOp");
      out.write(") == \"");
      out.print("doNotUse");
      out.write("\";\r\n    disableGroup(");
      out.print("accountIndustries");
      // loadPanelData runs on body load. It restores both controls from the parent's
      // segmentDetails object when one exists, reapplies the disabling and focuses the first
      // radio. It then tells the parent that the content frame has loaded.
      out.write(", disableValue);\r\n   }\r\n }\r\n\r\nfunction loadPanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print("segmentDetails");
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        loadRadioValue(");
      out.print("accountIndustryOp");
      out.write(", o.");
      out.print("accountIndustryOp");
      out.write(");\r\n        loadCheckBoxValues(");
      out.print("accountIndustries");
      out.write(", o.");
      out.print("accountIndustries");
      out.write(");\r\n       }\r\n     }\r\n    disableDivisions();\r\n    ");
      out.print("accountIndustryOp");
      // savePanelData does the reverse copy, writing the current radio value and checked boxes
      // back onto the same segmentDetails object.
      out.write("[0].focus();\r\n   }\r\n  if (parent.setContentFrameLoaded)\r\n   {\r\n    parent.setContentFrameLoaded(true);\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  with (document.segmentForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n      var o = parent.get(\"");
      out.print("segmentDetails");
      out.write("\", null);\r\n      if (o != null)\r\n       {\r\n        o.");
      out.print("accountIndustryOp");
      out.write(" = getRadioValue(");
      out.print("accountIndustryOp");
      out.write(");\r\n        o.");
      out.print("accountIndustries");
      out.write(" = getCheckBoxValues(");
      out.print("accountIndustries");
      out.write(");\r\n       }\r\n     }\r\n   }\r\n }\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print(resources.get("accountIndustryPanelTitle"));
      out.write("</H1>\r\n\r\n<P>");
      out.print(resources.get("accountIndustryPanelPrompt"));
      out.write("\r\n\r\n<FORM NAME=\"segmentForm\" ACTION=\"javascript:\">\r\n\r\n<P><TABLE CELLPADDING=0 CELLSPACING=0>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print("accountIndustryOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("doNotUse");
      // doNotUse is checked by default, so the checkboxes start disabled until loadPanelData
      // restores a saved choice.
      out.write("\" ONCLICK=\"disableDivisions()\" CHECKED></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(resources.get("doNotUseAccountIndustry"));
      out.write("\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD>\r\n   <INPUT NAME=\"");
      out.print("accountIndustryOp");
      out.write("\" TYPE=\"RADIO\" VALUE=\"");
      out.print("oneOf");
      out.write("\" ONCLICK=\"disableDivisions()\"></INPUT>\r\n  </TD>\r\n  <TD>\r\n   ");
      out.print(resources.get("accountIndustryOneOf"));
      out.write("\r\n  </TD>\r\n </TR>\r\n</TABLE>\r\n\r\n<DIV style=\"margin-left: 20\">\r\n\r\n");
 // Prefers the OrgEntity table when it exists and is non-empty. In that case the industries come
 // from its industryType section.
 if ((propertyHashtable != null) && (propertyHashtable.size() != 0)) { 
      out.write("\r\n");
      out.print(generateValueCheckBoxes(resources, propertyHashtable, "accountIndustries", "industryType"));
      out.write("\r\n");
 } else { 
      out.write("\r\n");
      // Fallback: the resources table serves as the industry source, and its
      // accountIndustry.Options entry must itself be a Hashtable holding "Options".
      out.print(generateValueCheckBoxes(resources, resources, "accountIndustries", "accountIndustry.Options"));
      out.write("\r\n");
 } 
      out.write("\r\n\r\n</DIV>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards any buffered partial page, if buffering is in use, before the error is handed to
      // the page context.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers left on the stack, even when rendering failed.
      while(!vTagInstance.empty()) {
	((Tag)vTagInstance.pop()).release();
      }
      // Returns the page context to the factory. The null check covers a failure that happens
      // before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
