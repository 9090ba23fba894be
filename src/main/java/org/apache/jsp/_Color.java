/*
 * Renders a color-selection panel inside a multi-panel frame set. Server side, it marks the
 * response as uncacheable, takes the locale from the CommandContext request attribute and reads a
 * title and blurb from a StoreStyleRB properties bundle. The page's script reads the selections
 * and option groups from the parent frame, lays out a radio button and image for each color that
 * the chosen style enables, and writes the picked color and a matching banner back into the shared
 * selections. Failures inside the inner try are printed into the page; others go to
 * handlePageException.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.resourcebundle.ResourceBundleProperties;
import com.ibm.commerce.tools.util.ResourceDirectory;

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

public class _Color extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
{
	static final String fHeader = "";
  public _Color( ) {
  }

  private static boolean _jspx_inited = false;

  public final void _jspx_init()
    throws org.apache.jasper.runtime.JspException
  {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
  	throws java.io.IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspx_resources = new Stack();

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
      // The session flag is false, so this page neither obtains nor creates an HTTP session.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Overrides the ISO-8859-1 type set earlier while the output is still buffered.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // Keep the browser from caching this page
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// This inner catch prints the exception text into the page instead of using the error page, and
// output already written stays; a missing CommandContext, for instance, fails at getLocale with a
// NullPointerException that ends up here.
try {
	CommandContext cc = (CommandContext)request.getAttribute("CommandContext");
	Locale loc = cc.getLocale();
	// Look up the StoreStyleRB resource bundle
	ResourceBundleProperties propsBundle = (ResourceBundleProperties) ResourceDirectory.lookup("devtools.StoreStyleRB", loc);

      out.write("\r\n\r\n<head>\r\n<link rel=\"stylesheet\" href=\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.getCSSFile(loc));
      // showColors writes COLUMNS=3 cells per row: i%3==0 opens a tr and i%3==2 closes it, so four
      // colors give one full row and one open row holding the fourth. Radios are written in loop
      // order, so optionRadio[i] matches SaveToTopFrame(i). Picking a color also sets
      // BannerPanelOptions to that color's first enabled option, and initializeState rechecks the
      // saved color on load before reporting the frame as loaded.
      out.write("\" type=\"text/css\"/>\r\n<script language=\"JavaScript1.2\" src=\"/wcs/javascript/tools/common/Vector.js\" type=\"text/javascript\"></script>\r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n\r\n<script>\r\n\t// Global Variables\r\n\tvar selections = null;\r\n\tvar optionGroups = null;\r\n\t\r\n\t/* showColors() writes out all the color options supported for a particular style selected on the previous screen\r\n\t */\r\n\tfunction showColors()\r\n\t{\r\n\t\tselections = parent.get(\"flexflowInfo\")[\"selections\"];\r\n\t\toptionGroups = parent.get(\"optionGroups\");\r\n\r\n\t\tvar enabledOptions = optionGroups.StylePanelOptions.options[selections[\"StylePanelOptions\"]].enablesOptions;\r\n\t\tvar COLUMNS = 3;\r\n\t\t\r\n\t\tfor (var i = 0; i < enabledOptions.length; i++)\r\n\t\t{\r\n\t\t\toption = optionGroups[\"ColorPanelOptions\"].options[enabledOptions[i]];\r\n\t\t\t\r\n\t\t\tvar row = i % COLUMNS;\r\n\t\t\tif (row == 0) {\r\n\t\t\t\tdocument.write('<tr>');\r\n\t\t\t}\r\n\t\r\n\t\t\tdocument.write('<td valign=\"top\">');\r\n\t\t\tdocument.write('<input type=\"radio\" value=\"' + option.id + '\" name=\"optionRadio\" onClick=\"SaveToTopFrame(' + i + ');\">');\r\n\t\t\tdocument.write('</td>');\r\n\t\t\t\r\n\t\t\tdocument.write('<td>');\r\n\t\t\tdocument.write('<img src=\"' + self.location.protocol + '//' + self.location.hostname + parent.get(\"StoresWebPath\") + '/' + option.src.replace(\"$storeDir$\", parent.get(\"jspStoreDir\")) + '\" border=\"0\" onClick=\"SaveToTopFrame(' + i + ');\">');\r\n\t\t\tdocument.write('<br><br></td>');\r\n\t\t\t\r\n\t\t\tif (row == (COLUMNS - 1)) {\r\n\t\t\t\tdocument.write('</tr>');\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\t\r\n\t/******************************************************************************\r\n\t*\r\n\t*\tFramework hooks.\r\n\t*\r\n\t******************************************************************************/\r\n\tfunction initializeState()\r\n\t{\r\n\t\tvar elements = document.colorForm.elements;\r\n\r\n\t\tfor (var i = 0; i < elements.length; i++)\r\n\t\t{\r\n\t\t\tif (elements[i].type == 'radio' && elements[i].value == selections[\"ColorPanelOptions\"]) {\r\n\t\t\t\telements[i].checked = true;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\t\r\n\r\n\r\n\t/* When a new color is selected, we have to save this selection and \r\n\t * reset the store banner selection.\r\n\t */\r\n\tfunction SaveToTopFrame(colorNumber)\r\n\t{\r\n\t\tdocument.colorForm.optionRadio[colorNumber].checked = true;\r\n\t\t\r\n\t\t// Save color information\r\n\t\tselections[\"ColorPanelOptions\"] = document.colorForm.optionRadio[colorNumber].value;\r\n\r\n\t\t// Save banner selection information\r\n\t\tvar color = optionGroups.ColorPanelOptions.options[selections[\"ColorPanelOptions\"]];\r\n\t\tselections[\"BannerPanelOptions\"] = color.enablesOptions[0];\r\n\t}\r\n\t\r\n\t/* submitApplyHandler() is Called when the Apply button is pressed.\r\n\t */\r\n\tfunction submitApplyHandler(finishMessage)\r\n\t{\r\n\t\tlocation.reload();\t// Refresh the screen\r\n\t}\r\n</script>\r\n\r\n</head>\r\n\r\n<body class=\"content\" onload=\"initializeState()\">\r\n<H1>");
      out.print(propsBundle.get("colors.title"));
      out.write("</H1>\r\n");
      out.print(propsBundle.get("colors.blurb"));
      // showColors is called inline inside the table so its written rows and cells become that
      // table's content.
      out.write("\r\n<br>\r\n<br>\r\n\r\n<form name=\"colorForm\" action=\"post\">\r\n\t<table>\r\n\t\t<script>\r\n\t\t\tshowColors();\r\n\t\t</script>\r\n\t</table>\r\n</form>\r\n</body>\r\n</html>\r\n");

	
} catch (Exception e) {
	// Writes the exception's toString into the response body in place of the rest of the page.
	out.println(e);
}

      out.write("\r\n");
    } catch( Throwable t ) {
      // Same error path as the other panel: buffered output is discarded and the page context
      // handles the Throwable.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs whether or not the inner or outer catch was taken, so the page context is always
      // released.
      while (!_jspx_resources.empty()) {
        ((Tag) _jspx_resources.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
