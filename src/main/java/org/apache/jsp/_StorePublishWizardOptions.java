/*
 * Renders the options step of a store publish wizard as an HTML page inside a frame whose parent
 * holds the wizard state. The single service method reads the request locale from the command
 * context, loads the localized publish texts, and writes headings, a two-column parameter table
 * and the target store directory. The server only knows how many parameter rows to draw, from the
 * paramLength request parameter; each row's name and value are filled in by browser script from
 * the parent frame's paramInfos array. Any failure while rendering is passed to the page context's
 * exception handling, and the page context is released afterwards.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.resourcebundle.ResourceBundleProperties;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _StorePublishWizardOptions extends HttpJspBase {


  static final String fHeader = "";
  /**
   * Class-wide flag so that _jspx_init runs once before the first request served by this class,
   * not once per request.
   */
  private static boolean _jspx_inited = false;

  /**
   * Holds no setup work; the guarded block in _jspService is its only caller.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // Collects tag handlers that must be released in the finally block if rendering stops partway.
    Stack _jspx_tagStack = new Stack();


    try {
      // Checked again inside the lock, so that two requests arriving together still run the init
      // only once.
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
      // Opens the page context with no session, an 8192-byte buffer and auto-flush on; out below
      // writes through this buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // Together with the Expires and Cache-Control headers, this makes the browser fetch the page
      // again each time, so the table reflects the current wizard state.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\t\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


	// Needs a CommandContext request attribute; if it is absent, getLocale throws and the catch
	// block hands the error to the page context.
	Locale cmdLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
	// All visible text on the page comes from this locale-specific bundle.
	Properties serviceNLS = (ResourceBundleProperties)ResourceDirectory.lookup("publish.storePublishNLS", cmdLocale);

	// first, grab the original parameter values off the request object.
	for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); ) {
		String name = (String)e.nextElement();
		String value = request.getParameter(name);
	}
		
	
	String nLength= "0"; 
	// Stays 0 when paramLength is absent, so the loop below draws no rows; a non-numeric value
	// makes parseInt throw, which goes to the catch block.
	int length = 0;
	String strLength = request.getParameter("paramLength");
    if (strLength != null)
    {   
		length = Integer.parseInt(strLength);
	}

      out.write("\r\n\r\n<html>\r\n<head>\r\n\t<link rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(cmdLocale));
      // initializeState runs on load and tells the parent frame that this content frame is ready.
      out.write("\" type=\"text/css\">\r\n\t<script src=\"/wcadmin/javascript/tools/common/dynamiclist.js\"></script>\r\n\t<script src=\"/wcadmin/javascript/tools/common/Util.js\"></script>\r\n\t<script src=\"/wcadmin/javascript/tools/devtools/publish/StorePublishWizard.js\"></script>\t\r\n\r\n<script>\r\n\r\n\t\r\n\tfunction initializeState()\r\n\t{\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n\t\r\n</script>\r\n");
      out.write("<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=content>\r\n\r\n");
      out.write("<H1>");
      out.print(serviceNLS.getProperty("StorePublishOptionsTitle")  );
      out.write("</H1><BR>\r\n");
      out.print(serviceNLS.getProperty("option.Instruction")  );
      out.write("<BR><BR>\r\n");
      out.write("<!--%= serviceNLS.getProperty(\"param.storeArchive\") %&nbsp;-->\r\n");
      // The archive filename is read from the parent frame in the browser, not from the request.
      out.write("<SCRIPT>\r\n\tvar sarName= parent.get(\"storeArchiveFilename\");\r\n\tdocument.writeln(\"<i>\" + sarName + \"</i>\");\r\n</SCRIPT>\r\n\r\n<BR><BR><BR>\r\n");
      out.print(serviceNLS.getProperty("option.Instruction2")  );
      out.write("<BR>\r\n<FORM NAME=\"options\">\r\n<table class=\"list\" width=\"75%\">\r\n\r\n<TR class=\"list_roles\">\r\n\r\n<TD class=\"list_header\" id=\"col1\">\r\n<nobr>&nbsp;&nbsp;&nbsp;");
      out.print(serviceNLS.getProperty("param.param"));
      out.write("&nbsp;&nbsp;&nbsp;</nobr>\r\n</TD>\r\n\r\n<TD width=\"100%\" class=\"list_header\" id=\"col2\">\r\n<nobr>&nbsp;&nbsp;&nbsp;");
      out.print(serviceNLS.getProperty("param.value"));
      out.write("&nbsp;&nbsp;&nbsp;</nobr>\r\n</TD>\r\n</TR>\r\n");
      // Copies the parent frame's parameter list into a page variable that every row script below
      // indexes by loopIndex.
      out.write("<script>\r\nparameterInfos = parent.get(\"paramInfos\");\r\n</script>\r\n");

// Starts at 2 so the first row toggles to 1; with length 3 the rows get list_row1, list_row2,
// list_row1.
int oddOrEven = 2;
for (int loopIndex=0; loopIndex<length; ++loopIndex)
{
	oddOrEven = (oddOrEven == 1 ? 2 : 1);

      out.write("\r\n<TR class=list_row");
      out.print(oddOrEven);
      out.write(">\r\n<TD class=\"list_info1\" align=\"left\" id=\"row");
      out.print(loopIndex);
      // Only the index is written by the server; the parent's paramInfos must have at least
      // paramLength entries, or the script reads past its end.
      out.write("\" headers=\"col1\" >\r\n<nobr>&nbsp;\r\n<script>\r\ndocument.writeln(parameterInfos[");
      out.print(loopIndex);
      out.write("].displayName);\r\n</script>\r\n&nbsp;</nobr>\r\n</TD>\r\n<TD class=\"list_info2\" align=\"left\" headers=\"col2 row1\">\r\n&nbsp;\r\n<SCRIPT>\r\n\tdocument.writeln(parameterInfos[");
      out.print(loopIndex);
      out.write("].value);\r\n</SCRIPT>\r\n&nbsp;\r\n</TD>\r\n</TR>\r\n");
 }
      out.write("\r\n\r\n</TABLE>\r\n<BR><BR>\r\n<!--%= serviceNLS.getProperty(\"option.Instruction\") %-->\r\n<!--BR><BR-->\r\n<!--%= serviceNLS.getProperty(\"option.targetWebDocRoot\") %--><BR>\r\n<!--INPUT NAME=\"docRoot\"  SIZE=\"95\" id=\"input1\"><BR><BR-->\r\n");
String docRoot=com.ibm.commerce.tools.devtools.DevToolsConfiguration.getConfigurationVariable("StoresDocRoot");
String webPath=com.ibm.commerce.tools.devtools.DevToolsConfiguration.getConfigurationVariable("StoresWebPath");
// Joins the two configuration values as parent and child path, so the shown target is the web path
// under the stores document root.
File storePath = new File(docRoot,webPath);
String storePathString=storePath.getPath();
      out.write("\r\n");
      out.print(serviceNLS.getProperty("option.targetInfo")  );
      out.write("<BR><BR>\r\n<I>");
      out.print(storePathString);
      out.write("</I>\r\n<!--INPUT TYPE=CHECKBOX NAME=\"precomp\" id=\"input2\"-->\r\n<!--%= serviceNLS.getProperty(\"option.checkbox\") %--><BR>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>");
    } catch (Throwable t) {
      // Discards buffered page output before error handling, so partial HTML does not precede the
      // error output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // abnormal: something didn't get popped off the stack
      while (!_jspx_tagStack.empty()) ((Tag)_jspx_tagStack.pop()).release();
      // Returns the page context to the factory on every path, including after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
