/*
 * Renders a performance-monitoring administration page. It reads the XMLFile request parameter and
 * looks up a descriptor whose "action" table supplies a resource bundle name, a help key and a
 * refresh rate, then loads that bundle for the CommandContext locale. When ZenneLio.isInited()
 * returns false, it writes a centred notice from the bundle. Otherwise it writes a frameset whose
 * content frames load AdminConPerfStatView, AdminConPerfStatView1 and AdminConPerfStatView2 with
 * the same XMLFile value. Any throwable discards buffered output and goes to the page context, and
 * the page context is released once a factory was obtained.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.performance.monitor.ZenneLio;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;

import javax.servlet.jsp.tagext.Tag;

public class _perfmon extends HttpJspBase {

  static final String fHeader = "";

  public _perfmon( ) {
  }

  /**
   * Set by the first request through _jspService; being static, it is shared by every instance of
   * this class.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.jsp.JspWriter out = null;

    Object page = this;
    java.util.Stack _jspx_dependants = new java.util.Stack();


    try {
      // Tested again inside the lock so that two requests passing the outer test together run
      // _jspx_init only once.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // No error page URL, no session, an 8192-character buffer and autoflush on; this buffer is
      // what lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

        out.write("\r\n");
        out.write("\r\n");
        // copyright banner emitted as an HTML comment
        out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
        // Replaces the ISO-8859-1 type set earlier; the little output written so far is still
        // buffered, so the response goes out as UTF-8.
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");
        response.setHeader("Pragma", "No-cache");
        out.write("\r\n");
        // A date of 0 is the epoch, so with the no-cache headers the page counts as already
        // expired and is fetched anew.
        response.setDateHeader("Expires", 0);
        out.write("\r\n");
        response.setHeader("Cache-Control", "no-cache");
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
        String webPrefix = UIUtil.getWebPrefix(request);
        out.write("\r\n");
        String propertyId = request.getParameter("XMLFile");

        // If a lookup returns null, the following get call throws a NullPointerException, which
        // the catch block below handles.
        Hashtable descriptor = (Hashtable)ResourceDirectory.lookup(propertyId);
        Hashtable action = (Hashtable) descriptor.get("action");
        CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");

        String bundle = (String)action.get("resourceBundle");
        Hashtable resources = (Hashtable) ResourceDirectory.lookup(bundle, commandContext.getLocale());

        // The result lands inside the double-quoted string literal in getHelp below, used when the
        // frame named basefrm supplies no help key of its own.
        String helpKey = UIUtil.toJavaScript((String)action.get("helpKey"));

        String webappPath = UIUtil.getWebappPath(request);
        out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head>\r\n<title> </title>\r\n<link rel=\"stylesheet\" href=\"");
        out.print( webPrefix );
        // getHelp asks the frame named basefrm, written further down; renaming that frame leaves
        // only the fallback key.
        out.write("tools/common/centre.css\" type=\"text/css\">\r\n<script language=\"JavaScript\">\r\n<!--\r\nfunction getHelp() \r\n{\r\n   var helpkey;\r\n   \r\n   if (top.defined(this.basefrm) && top.defined(this.basefrm.getHelp)) \r\n   \r\n   {\r\n     helpkey = this.basefrm.getHelp();\r\n   }\r\n\r\n   if (helpkey == \"undefined\" || helpkey == null || helpkey == \"\")\r\n      helpkey = \"");
        out.print( helpKey );
        out.write("\";\r\n\r\n   return (helpkey);\r\n}\r\n// -->\r\n</script>\r\n</head>\r\n");

        if (!ZenneLio.isInited()) {
        out.write("\r\n  <body>\r\n    <center>\r\n      <br><br><br>\r\n      <h1>");
        out.print( UIUtil.toHTML((String)resources.get("perfRemark1a")) );
        out.write("</h1>\r\n      ");
        out.print( UIUtil.toHTML((String)resources.get("perfRemark1b")) );
        out.write("\r\n    </center>\r\n  </body>\r\n");
        } else {
        // Two columns split 80% and 20%, each an 80-pixel row over the rest: scrollcontrol sits
        // above basefrm on the left, and the empty unused frame sits above buttons on the right.
        out.write("\r\n  <frameset cols=\"80%,20%\" frameborder=\"no\" border=\"0\">\r\n    <frameset rows=\"80,*\" frameborder=\"no\" border=\"0\">\r\n      <frame src=\"");
        out.print( webappPath );
        out.write("AdminConPerfStatView1?XMLFile=");
        out.print( UIUtil.toHTML(propertyId) );
        out.write("&rfshrate=");
        // Printed as found in the action table, not passed through UIUtil; a missing entry prints
        // "null".
        out.print( action.get("refreshRate") );
        out.write("\" title=\"");
        out.print( UIUtil.toHTML((String)resources.get("perfFrameMonitor")) );
        out.write("\" name=\"scrollcontrol\" frameborder=\"0\" noresize scrolling=\"no\" align=\"bottom\" marginheight=\"0\">\r\n      <frame src=\"");
        out.print( webappPath );
        out.write("AdminConPerfStatView?XMLFile=");
        out.print( UIUtil.toHTML(propertyId) );
        out.write("\" title=\"");
        out.print( UIUtil.toHTML((String)resources.get("perfFrameData")) );
        out.write("\" name=\"basefrm\" scrolling=\"yes\">\r\n    </frameset>\r\n    <frameset rows=\"80,*\" frameborder=\"no\" border=\"0\">\r\n      <frame scrolling=\"no\" title=\"");
        out.print( UIUtil.toHTML((String)resources.get("perfFrameUnused")) );
        out.write("\" name=\"unused\">\r\n      <frame src=\"");
        out.print( webappPath );
        out.write("AdminConPerfStatView2?XMLFile=");
        out.print( UIUtil.toHTML(propertyId) );
        out.write("\" title=\"");
        out.print( UIUtil.toHTML((String)resources.get("perfFrameButton")) );
        out.write("\" name=\"buttons\">\r\n    </frameset>\r\n  </frameset>\r\n");
        }
        out.write("\r\n</html>\r\n");
        
    } catch( Throwable ex ) { 
      // Drops the partially written page so that error handling starts from an empty response.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
      }
      if (pageContext != null) { 
        pageContext.handlePageException(ex);
      }
      return;
    } finally {
      // Runs on success and on failure, releasing each tag left on the stack.
      while (!_jspx_dependants.empty()) {
        ((Tag) _jspx_dependants.pop()).release();
      }
      // The factory is null only when failure came before it was obtained, and then there is no
      // page context to release.
      if ( _jspxFactory != null ) {
        _jspxFactory.releasePageContext(pageContext);
      }
    } 
  }

}
