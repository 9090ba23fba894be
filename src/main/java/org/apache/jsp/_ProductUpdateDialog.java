/*
 * Renders the product-update dialog as an HTML frameset with title, content and button frames,
 * plus a script that, once the frameset loads, submits the request's parameters to the
 * product-update detail servlet into the content frame. _jspService first runs the one-time init
 * guarded by _jspx_inited, then gets a page context and its buffered writer, sets no-cache
 * headers, looks up the localized catalog text and the read-only flag for the catalog-entry
 * controller command, and writes the page. A throwable clears the buffer and goes to the page
 * context's exception handling, and the finally block returns the page context to the factory
 * whenever one was obtained.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.catalog.beans.AccessControlHelperDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ProductUpdateDialog extends HttpJspBase {


  static final String fHeader = "";

  /**
   * Shared by every request on this class; set to true once _jspx_init has run so later requests
   * skip the synchronized block.
   */
  private static boolean _jspx_inited = false;  
  
  


  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;


    Stack exceptionStack = new Stack();
    
    try {      
      // The outer test avoids taking the lock on every request, and the recheck inside the lock
      // stops a thread that waited there from running _jspx_init a second time.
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
      

	// No error page URL, no session, an 8192-character buffer and autoflush; while nothing has
	// been flushed yet, the headers set below can still reach the client.
	pageContext = _jspxFactory.getPageContext(this, request, response,
			      		"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();

      out = pageContext.getOut();


      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
 // Sets the content type again, this time declaring the page as UTF-8.
 response.setContentType( "text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");
 response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires", 0); 
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

	// The request must carry a CommandContext attribute; without it getLocale throws and the
	// request ends in the catch block.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	Hashtable rc = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", commandContext.getLocale());
	String catgroupId = request.getParameter("catgroupID");
	JSPHelper helper = new JSPHelper(request);
	// A missing or empty catgroupID becomes the text null, so a request without it yields
	// catgroupID=null both in the script and in the title frame URL.
	if(catgroupId==null || catgroupId.equals(""))
	{
		catgroupId="null";
	}

	// DataBeanManager.activate fills the bean for this command class; its isReadOnly result is
	// written into the script as readonlyAccess.
	String controllerCmd = "com.ibm.commerce.tools.catalog.commands.CatalogEntryXMLControllerCmd";
	AccessControlHelperDataBean	bean = new AccessControlHelperDataBean();
	bean.setInterfaceName(controllerCmd);
	DataBeanManager.activate(bean, commandContext);
    
      out.write("\r\n\r\n<HTML>\r\n\r\n<SCRIPT>\r\n\r\n\tvar storeDirectory = \"");
      out.print(commandContext.getStore().getDirectory());
      out.write("\";\r\n\tvar detailPageLoadedTF = false;\r\n\tvar readonlyAccess = ");
      out.print(bean.isReadOnly());
      // The written script takes catentryId from top and then puts null there, so the value handed
      // over by the opener is used for one dialog load only.
      out.write(";\r\n\r\n\tfunction isInsideWizard()\r\n\t{\r\n\t\treturn true;\r\n\t}\r\n\r\n\tfunction detailPageLoaded()\r\n\t{\r\n\t\tdetailPageLoadedTF = true;\r\n\t}\r\n\r\n\tfunction getDetailPageLoaded()\r\n\t{\r\n\t\treturn detailPageLoadedTF;\r\n\t}\r\n\r\n\tfunction getHelp()\r\n\t{\r\n\t\treturn \"MC.catalogTool.ProductUpdateDialog.Help\";\r\n\t}\r\n\r\n\tfunction visibleList(s)\r\n\t{\r\n\t\tif(s=='hidden')\r\n\t\t{\r\n\t\t\ttitleFrame.oPopup.hide();\r\n\t\t\tcontentFrame.oPopup.hide();\r\n\t\t}\r\n\t}\r\n\r\n\r\n\ttop.put(\"AttributeEditorReturnLanguage\", \"null\");\r\n\tvar catentryId  = top.get(\"ProductUpdateDetailCatentryId\", null);\r\n\ttop.put(\"ProductUpdateDetailCatentryId\" , null);\r\n\r\n\tfunction onLoad()\r\n\t{\r\n\t\tvar urlPara = new Object();\r\n\t\turlPara.catgroupID=\"");
      out.print(UIUtil.toJavaScript(catgroupId));
      out.write("\";\r\n\t\turlPara.menuXML=\"catalog.CatalogMenuProduct\";\r\n");

		// Each non-blank request parameter is copied into urlPara after catgroupID is set, so a
		// catgroupID parameter replaces that value, while the catentryId and displayNum
		// assignments written after the loop replace same-named copies.
		Enumeration para = request.getParameterNames();
		String paramName = new String();
		while(para.hasMoreElements())
		{
			paramName = (String)para.nextElement();
			if(paramName != null && !paramName.trim().equals(""))
			{
			
      // parameter names are written as quoted property keys so they cannot break out of the script
      out.write("\r\n\t\t\turlPara[\"");
      out.print(UIUtil.toJavaScript(paramName));
      out.write("\"]=\"");
      out.print(UIUtil.toJavaScript(helper.getParameter(paramName)));
      out.write("\";\r\n");
		
			}
		}
		 
	
      out.write("\r\n\t\turlPara.catentryId= \"\" + catentryId;\r\n\t\turlPara.pageSize = \"");
      // pageSize carries the caller's displayNum while displayNum itself is forced to 9999; if
      // displayNum is absent, print receives a null String and writes null, giving pageSize
      // "null".
      String displayNum = helper.getParameter("displayNum");
      out.print(displayNum == null ? null : UIUtil.toJavaScript(displayNum));
      out.write("\";\r\n\t\turlPara.displayNum = \"9999\";\r\n\t\ttop.mccmain.submitForm(\"/webapp/wcs/tools/servlet/ProductUpdateDetail\", urlPara, \"contentFrame\");\r\n\t}\r\n\r\n</SCRIPT>\r\n\r\n<FRAMESET BORDER=0 FRAMEBORDER=NO ID=frameset1 NAME=frameset1 ROWS=\"75,*,33\" ONLOAD=onLoad()>\r\n\t<FRAME NAME=titleFrame   TITLE=\"");
      // Frame titles and catgroupId are HTML-escaped because they land inside attribute values.
      out.print(UIUtil.toHTML((String)rc.get("ProductUpdateDialog_FrameTitle_1")));
      out.write("\" SRC=\"/webapp/wcs/tools/servlet/ProductUpdateTitle?menuXML=catalog.CatalogMenuProduct&catgroupID=");
      out.print( UIUtil.toHTML(catgroupId) );
      out.write("\">\r\n\t<FRAME NAME=contentFrame TITLE=\"");
      out.print(UIUtil.toHTML((String)rc.get("ProductUpdateDialog_FrameTitle_2")));
      out.write("\" SRC=\"/wcs/tools/common/blank.html\">\r\n\t<FRAME NAME=buttonFrame  TITLE=\"");
      out.print(UIUtil.toHTML((String)rc.get("ProductUpdateDialog_FrameTitle_3")));
      out.write("\" SRC=\"/webapp/wcs/tools/servlet/ProductUpdateBottom\">\r\n</FRAMESET>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Drops output still in the buffer so error handling starts from an empty page, then passes
      // the throwable to the page context.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // clear the exceptionStack
      while ( !exceptionStack.empty() )
                            
                        ((Tag) exceptionStack.pop()).release();
                    
      // Runs after success or failure; skipped only when getting the default factory did not
      // complete.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
