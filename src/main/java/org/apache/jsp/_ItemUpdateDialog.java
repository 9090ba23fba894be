/*
 * Renders the item update dialog as a three-row frameset (75-pixel title, flexible content,
 * 33-pixel buttons), preceded by a script block the child frames use. The title frame loads
 * ProductUpdateTitle, the content frame loads ItemUpdateDetail for the requested catentryId, and
 * the button frame loads ItemUpdateBottom, which reads readonlyAccess from this parent. The script
 * also exposes the store directory, a loaded flag that detailPageLoaded() sets and
 * getDetailPageLoaded() reads, a help key, and visibleList, which hides the title and content
 * popups.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.net.URLEncoder;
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

public class _ItemUpdateDialog extends HttpJspBase {
    static   final String fHeader = "";

  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspx_tagStack = new Stack();
    try {
      // The static flag makes the empty _jspx_init run once, with a second check under the lock so
      // that concurrent first requests do not both run it.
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
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

  	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
  	Hashtable productNLS = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", commandContext.getLocale());
	
  	// catentryId is only forwarded to the content frame's URL; this page does not look it up.
  	String catentryId = request.getParameter("catentryId");

	String readonlyAccess = request.getParameter("readonlyAccess");
	
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n\tvar detailPageLoadedTF = false;\r\n\tvar storeDirectory = \"");
      out.print( commandContext.getStore().getDirectory() );
      // equals is case-sensitive and null-safe: readonlyAccess=true gives true, while TRUE, yes or
      // a missing parameter give false.
      out.write("\";\r\n\tvar readonlyAccess = ");
      // only a JavaScript boolean literal may reach the script
      out.print( "true".equals(readonlyAccess) );
      // visibleList acts only on the value 'hidden'; any other argument leaves both popups as they
      // are.
      out.write(";\r\n\r\n\tfunction isInsideWizard()\r\n\t{\r\n\t\treturn true;\r\n\t}\r\n\r\n\tfunction detailPageLoaded()\r\n\t{\r\n\t\tdetailPageLoadedTF = true;\r\n\t}\r\n\r\n\tfunction getDetailPageLoaded()\r\n\t{\r\n\t\treturn detailPageLoadedTF;\r\n\t}\r\n\r\n\tfunction getHelp()\r\n\t{\r\n\t\treturn \"MC.catalogTool.ItemUpdateDialog.Help\";\r\n\t}\r\n\t\r\n\tfunction visibleList(s)\r\n\t{\r\n\t\tif(s=='hidden')\r\n\t\t{\r\n\t\t\ttitleFrame.oPopup.hide();\r\n\t\t\tcontentFrame.oPopup.hide();\r\n\t\t}\r\n\t}\r\n\r\n</SCRIPT>\r\n\r\n<HTML>\r\n\t<FRAMESET BORDER=0 FRAMEBORDER=NO ID=frameset1 NAME=frameset1 ROWS=\"75,*,33\">\r\n\t\t<FRAME NAME=titleFrame   TITLE=\"");
      // Each frame title comes from the NLS table and is passed through UIUtil.toHTML before it
      // goes into the TITLE attribute.
      out.print( UIUtil.toHTML((String)productNLS.get("ItemUpdateDialog_FrameTitle_1")) );
      out.write("\" SRC=\"/webapp/wcs/tools/servlet/ProductUpdateTitle?menuXML=catalog.CatalogMenuItem\">\r\n\t\t<FRAME NAME=contentFrame TITLE=\"");
      out.print( UIUtil.toHTML((String)productNLS.get("ItemUpdateDialog_FrameTitle_2")) );
      out.write("\" SRC=\"/webapp/wcs/tools/servlet/ItemUpdateDetail?menuXML=catalog.CatalogMenuItem&catentryId=");
      // URL encoding with UTF-8 keeps the id a single query value; for example, "a b&c" becomes
      // "a+b%26c". When the parameter is absent, print writes the text null into the URL.
      out.print( catentryId == null ? null : URLEncoder.encode(catentryId, "UTF-8") );
      out.write("\">\r\n\t\t<FRAME NAME=buttonFrame  TITLE=\"");
      out.print( UIUtil.toHTML((String)productNLS.get("ItemUpdateDialog_FrameTitle_3")) );
      out.write("\" SRC=\"/webapp/wcs/tools/servlet/ItemUpdateBottom\">\r\n\t</FRAMESET>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Buffered output is cleared before handlePageException so that partial frameset markup does
      // not precede the error output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_tagStack.empty()) ((Tag)_jspx_tagStack.pop()).release();
      // The page context obtained from the default factory is returned to it whether rendering
      // succeeded or failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
