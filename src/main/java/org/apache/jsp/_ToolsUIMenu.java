/*
 * Serves the menu bar frame. It reads the request locale, links that locale's stylesheet and
 * writes a script that, when the body runs init, draws one top-level label per entry of the parent
 * frame's menu array. Each label's rendered width is stored back into that array and used to place
 * the next label. The script then asks top.mccmain to move its pull-down layers to the updated
 * positions. The Java side follows the same sequence as the main page: a factory page context,
 * no-cache headers, fixed markup and cleanup in finally.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ToolsUIMenu extends HttpJspBase
    {


static final String fHeader = "";

    /**
     * Static first-request flag, set after the empty _jspx_init has run under a lock on this
     * instance.
     */
    private static boolean _jspx_inited = false;


  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {



    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack s = new Stack();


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
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write("<html>\r\n\r\n\r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
 // Switches the content type to UTF-8 and then sets no-cache headers, all while only whitespace
 // sits in the uncommitted buffer.
 response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");
   response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
   response.setDateHeader("Expires", 0);
      out.write("\r\n");
   response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
 // A request without a CommandContext attribute fails here with NullPointerException and ends in
 // the catch block.
 Locale jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();		
      out.write("\r\n\r\n<head>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(jLocale) );
      // writemenu gives a menu whose startpos is 0 (other than the first) the previous startpos
      // plus the previous width plus parent.space, for example 10 + 60 + 15 = 85, and saves it.
      // Width comes from the rendered DIV's offsetWidth, so labels must be written in index order.
      // A non-help menu whose nodes all have empty urls gets display=false. menuVisible re-places
      // every later menu: after a hidden menu the next takes its startpos, and after a shown one
      // it goes past its width. It then calls resetMenuPosition.
      out.write("\" type=\"text/css\"> \r\n\r\n<script>\r\n\r\nvar pp = new Object();\r\n\r\nfunction showit (num) {\r\n\tself.focus();\r\n\ttop.mccmain.hideall();\r\n\ttop.mccmain.menuvis(num, \"visible\");\r\n}\r\n\r\nfunction writemenu(num) {\r\n\tvar m = \"menu\" + num;\r\n\tvar text = parent.menu[num].name;\r\n\tvar pos = parent.menu[num].startpos;\r\n\r\n   // check for empty menu and hide them if any\r\n   eflag = true;\r\n   if (parent.menu[num].type == \"help\") \r\n      eflag = false;\r\n   else \r\n      for (j = 0; j < parent.menu[num].node.length; j++) \r\n         if (parent.menu[num].node[j].url != \"\") {\r\n            eflag = false;\r\n            break;\r\n         }\r\n\r\n   if (num > 0 && pos == 0) { \r\n      // if position (left offset) not defined, we will calcuate from last menu item's position\r\n      pos = parent.menu[num-1].startpos + parent.menu[num-1].width + parent.space;\r\n      parent.menu[num].startpos = pos;\r\n   }\r\n\r\n\tif (parent.menu[num].type == \"help\") {\r\n\t\tdocument.writeln(\"<DIV ID='\" + m + \"' STYLE='position:absolute; visibility:visible; top:5px; left:\" + pos + \"px;'>\");\r\n\t\tdocument.write(\"<a href='javascript:top.openHelp()'>\");\r\n\t\tdocument.writeln(text + \"</a></DIV>\");\r\n\t\t// get and save the width property of this menu item\r\n\t\tparent.menu[num].width = document.all[m].offsetWidth;\r\n\t} else {\r\n\t\tdocument.writeln(\"<DIV ID='\" + m + \"' STYLE='position:absolute; visibility:visible; top:5px; left:\" + pos + \"px;'>\");\r\n\t\tdocument.write(\"<a href='javascript:showit(\" + num + \");' \");\r\n\t\tdocument.write(\"onmouseover='javascript:showit(\" + num + \");'>\");\r\n\t\tdocument.writeln(text + \"</a></DIV>\");\r\n\t\t// get and save the width property of this menu item\r\n\t\tparent.menu[num].width = document.all[m].offsetWidth;\r\n      if (eflag)\r\n         parent.menu[num].display = false;\r\n\t}\t\r\n}\r\n\r\nfunction init() {\r\n\tvar i;\r\n\tfor (i = 0; i < parent.menu.length; i++)\r\n\t\t\twritemenu(i);\r\n\r\n   // hide menus, that're marked as \"display=false\" in XML configuration\r\n\tfor (i = 0; i < parent.menu.length - 1; i++)\r\n      if (!parent.menu[i].display)\r\n         menuVisible(i, parent.menu[i].display);\r\n\r\n\t// because frames mccmenu (this html file) and mccmain are loading at the same time,\r\n\t// it is possible that mccmain has drawn pull-down menus with un-updated menu position properties\r\n\t// in this case, it needs to re-position menu\r\n\tif (top.mccmain && top.defined(top.mccmain.resetMenuPosition)) {\r\n\t\t// alert(\"resetMenuPosition\");\r\n\t\ttop.mccmain.resetMenuPosition();\r\n\t}\r\n}\r\n\r\nfunction menuVisible(index, flag) {\r\n   parent.menu[index].display = flag;\r\n   if (flag)\r\n      document.all[\"menu\" + index].style.visibility = \"visible\";\r\n   else\r\n      document.all[\"menu\" + index].style.visibility = \"hidden\";\r\n\r\n   // re-calculate menu positions\r\n   for (i = index + 1; i < parent.menu.length; i++) {\r\n      if (parent.menu[i-1].display)\r\n         pos = parent.menu[i-1].startpos + parent.menu[i-1].width + parent.space;\r\n      else\r\n         pos = parent.menu[i-1].startpos;\r\n\t\tparent.menu[i].startpos = pos;\r\n      document.all[\"menu\" + i].style.left = pos;\r\n   }\r\n\r\n\tif (top.mccmain && top.mccmain.resetMenuPosition)\r\n      top.mccmain.resetMenuPosition();\r\n}\r\n\r\n</script>\r\n</head>\r\n\r\n<body CLASS=\"menu\">\r\n\r\n<script>init()</script>\r\n\r\n</body>\r\n</html>\r\n");
    } catch (Throwable t) {
      // Drops buffered markup before the page context handles the throwable.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
}
      if (pageContext != null) {
        pageContext.handlePageException(t);
}
    } finally {
      while (!s.empty())
        ((Tag) s.pop()).release();
      // Attempted whenever a factory exists, so the page context is returned even after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
