/*
 * Serves the main frame of the tools console. It reads the locale from the request's
 * CommandContext, links that locale's stylesheet and writes a script that draws one hidden
 * pull-down layer per non-help entry of the parent frame's menu array. The body then holds an
 * empty mainForm and an iframe named mcccontent. The iframe shows top.homepage, or
 * top.choose_store_link when top.inMerchantCenter is set and there is no store id or a store
 * selection is requested. The service method gets a page context and writer from the JSP factory,
 * sets no-cache headers and streams fixed markup. On failure it clears the buffered output and
 * passes the throwable to the page context, and the page context is released in finally.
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

/**
 * Servlet whose _jspService builds the whole page on each request; the only state shared across
 * requests is the static init flag.
 */
public class _ToolsUIMain extends HttpJspBase
    {


  static final String fHeader = "";

    /**
     * Shared by all requests and set to true once _jspx_init has run.
     */
    private static boolean _jspx_inited = false;


  /**
   * Does no work, so the first-request initialisation only flips the flag.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Writes markup in order to the page context's writer. Because that writer is buffered (8192
   * bytes, autoflush), headers set partway through still reach the client while less than a buffer
   * has been written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {



    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack s = new Stack();


    try {
      // Checks the flag again inside the lock so that two concurrent first requests run _jspx_init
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
      // Arguments: no error page, no session, an 8192-byte buffer with autoflush. The returned
      // context supplies the writer used below and is handed back to the factory in finally.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write("<html>\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

  /*

     The MCC main page.

  */

      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
 // Replaces the ISO-8859-1 type set earlier. Only a few newlines are buffered at this point, so
 // the response is still uncommitted and the header change applies.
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
 // Requires a CommandContext request attribute. Without it, getLocale is called on null and throws
 // NullPointerException, which the catch below handles after discarding the buffered output.
 Locale jLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();		
      out.write("\r\n\r\n<head>\r\n<link rel=stylesheet href=\"");
      // UIUtil picks the stylesheet for the request locale, and its path is printed raw into the
      // href attribute.
      out.print( UIUtil.getCSSFile(jLocale) );
      // Opens the script. The path printed next follows a JavaScript line-comment marker, so it is
      // inert text.
      out.write("\" type=\"text/css\">\r\n\r\n<script>\r\n\r\n// ");
      out.print( UIUtil.getCSSFile(jLocale) );
      // writenodes runs while the page parses and emits, for each non-help menu, a hidden absolute
      // DIV at left startpos minus 10 (startpos 120 gives 110px), with one row per node. An
      // empty-url node is a separator and is dropped when it is first, last or right after another
      // empty url, so urls "", a, "", "", b, "" keep only index 2. writebct hides all layers and
      // stops if top.needWarning() holds and the user declines. Otherwise it records the menu,
      // node and helpkey and calls top.setContent.
      out.write("\r\n\r\nvar menu = parent.menu;\r\nvar arrow = parent.arrow;\r\n\r\nvar activeMenu = -1; // current active menu index\r\nvar activeNode = -1; // current active node index\r\nvar activeHelpKey;   // current node's helpkey, if defined\r\n\r\n\r\n//***************************************************************************\r\n//** show/hide menu layer\r\n//**\r\n//**\r\n//***************************************************************************\r\nfunction menuvis(num, vis) {\r\n\tvar m = \"menu\" + num;\r\n\tdocument.all[m].style.visibility = vis;\r\n\r\n\t// \"hidden\" already handled in hideall()\r\n\tif (vis == \"visible\")\r\n\t\ttop.visibleList(\"hidden\");\r\n}\r\n\r\n\r\n//***************************************************************************\r\n//** hide all menu layers\r\n//**\r\n//**\r\n//***************************************************************************\r\nfunction hideall() {\r\n\tvar i;\r\n\tfor (i = 0; i < menu.length; i++) {\r\n\t\tif (menu[i].type == \"help\")\r\n\t\t\tcontinue;\r\n\t\tmenuvis(i, \"hidden\");\r\n\t}\r\n\ttop.visibleList(\"visible\");\r\n}\r\n\r\n\r\n//***************************************************************************\r\n//** launch menu node and update bread crumb trail\r\n//**\r\n//**\r\n//***************************************************************************\r\nfunction writebct(i, j) {\r\n\tvar anode = menu[i].node[j];\r\n\r\n\thideall();\r\n\tif (top.needWarning())\r\n\t\tif (!parent.confirmDialog(top.confirm_message))\r\n\t\t\treturn;\r\n\r\n   activeMenu = i;\r\n   activeNode = j;\r\n   activeHelpKey = anode.helpkey;\r\n\r\n\ttop.resetBCT();\r\n\ttop.setContent(anode.name, anode.url, true);\r\n}\r\n\r\n\r\n//***************************************************************************\r\n//** show/hide arrow (inside menu layer)\r\n//**\r\n//**\r\n//***************************************************************************\r\nfunction arrowvis(name, vis) {\r\n\tdocument.all[name].style.visibility = vis;\r\n}\r\n\r\n\r\n//***************************************************************************\r\n//** write menu layers\r\n//**\r\n//**\r\n//***************************************************************************\r\nfunction writenodes() {\r\n\tvar i, j;\r\n\r\n\tfor (i = 0; i < menu.length; i++) {\r\n\t\tif (menu[i].type == \"help\")\r\n\t\t\tcontinue;\r\n\t\tdocument.writeln(\"<DIV ID=menu\" + i + \" CLASS='submenu' onblur='hideall()' STYLE='position:absolute; border-style:solid; border-width:1; border-top-width:0; visibility:hidden; top:0px; left:\" + (menu[i].startpos-10) + \"px; z-index:10'>\");\r\n\t\tdocument.writeln(\"<table hspace=1 vspace=0 CELLPADDING=0 CELLSPACING=1>\");\r\n\r\n\t\tfor (j = 0; j < menu[i].node.length; j++) {\r\n\r\n         // a separate line\r\n         if (menu[i].node[j].url == \"\" ) {\r\n            // if first item is a separator line, ignore it\r\n            if (j == 0)\r\n               continue;\r\n            // if last item is a separator line, ignore it\r\n            if (j == menu[i].node.length - 1)\r\n               continue;\r\n            // if previous item is a separator line, ignore it\r\n            if ( menu[i].node[j-1].url == \"\" )\r\n                  continue;\r\n         }\r\n\r\n\t\t\tdocument.writeln(\"<tr><td>\");\r\n\t\t\tif (menu[i].node[j].url == \"\") {\r\n\t\t\t\tdocument.writeln(\"</td><td>\");\r\n\t\t\t\tdocument.writeln(\"<DIV ID=separator STYLE='position:relative;'><hr width=98% size=1></DIV>\");\r\n\t\t\t} else {\r\n   \t\t\tdocument.writeln(\"<DIV ID=arrow\" + i + \"_\" + j + \" STYLE='position:relative;  visibility:hidden;'>\");\r\n   \t\t\tdocument.writeln(\"<img src='\" + arrow + \"' BORDER=0 HSPACE=0 VSPACE=0></DIV>\");\r\n   \t\t\tdocument.writeln(\"</td><td>\");\r\n   \t\t\tdocument.writeln(\"<DIV ID=node\" + i + \"_\" + j + \"_text STYLE='position:relative;'>\");\r\n   \t\t\tdocument.write(\"<a href=\\\"javascript:writebct(\" + i + \", \" + j + \")\\\" \");\r\n   \t\t\tdocument.write(\" onmouseOver=\\\"arrowvis('arrow\" + i + \"_\" + j + \"', 'visible')\\\" \");\r\n   \t\t\tdocument.write(\" onmouseOut=\\\"arrowvis('arrow\" + i + \"_\" + j + \"', 'hidden')\\\" > \");\r\n   \t\t\tdocument.writeln(menu[i].node[j].name + \" &nbsp;</a></DIV>\");\r\n\t\t\t}\r\n\t\t\tdocument.writeln(\"</td></tr>\");\r\n\t\t}\r\n\t\tdocument.writeln(\"</table>\");\r\n\t\tdocument.writeln(\"</DIV>\");\r\n\t}\r\n}\r\n\r\n\r\n//***************************************************************************\r\n//** menu positions are calculated dynamicaly in mccmenu frame\r\n//** get the latest positions from mccmenu frame and reset them in this frame\r\n//**\r\n//***************************************************************************\r\nfunction resetMenuPosition() {\r\n\t// get the lastet menu array, which can be updated by mccmenu frame\r\n\tmenu = parent.menu;\r\n\r\n\t// if menu layers haven't been drawn yet, then there's no need to reset\r\n\tif (!document.all[\"menu0\"])\r\n\t\treturn;\r\n\r\n\tfor (i = 0; i < menu.length; i++) {\r\n\t\tif (menu[i].type == \"help\")\r\n\t\t\tcontinue;\r\n\t\tm = \"menu\" + i;\r\n\t\tdocument.all[m].style.left = menu[i].startpos - 10;\r\n\t}\r\n}\r\n\r\n\r\n//***************************************************************************\r\n//** use form to submite URL, which may contain NL strings.\r\n//**\r\n//**\r\n//***************************************************************************\r\nfunction submitForm(loc, parameters, target) {\r\n\tvar tmp = \"\";\r\n\tvar form1 = document.mainForm;\r\n\r\n\tform1.action=loc;\r\n\r\n\tif (parameters == null || parameters == undefined) {\r\n\t\t// if no parameters passed in, just do nothing\r\n\t} else {\r\n\t\t// remove old input fields first\r\n\t\tif (form1.hasChildNodes())\r\n\t\t\tfor (i = form1.childNodes.length - 1; i >= 0 ; i--)\r\n\t\t\t\tform1.removeChild(form1.childNodes[i]);\r\n\r\n\t\t// add input fields from the hashtable\r\n\t\tfor (var i in parameters) {\r\n\t\t\ttmp = document.createElement(\"<INPUT TYPE=HIDDEN NAME=\" + i + \" VALUE=''>\");\r\n\t\t\tform1.appendChild(tmp);\r\n         form1[i].value = parameters[i];\r\n\t\t}\r\n\r\n\t\t// default target window/frame is mcccontent\r\n\t\tif (target == null || target == undefined)\r\n\t\t\tform1.target=\"mcccontent\";\r\n\t\telse\r\n\t\t\tform1.target=target;\r\n\t}\r\n   form1.submit();\r\n}\r\n\r\n//***************************************************************************\r\n//** show/hide progress indicator depending on frame loading status\r\n//** (blank pages are not considerred to be finished)\r\n//**\r\n//***************************************************************************\r\nfunction loadingStatus() {\r\n   try {\r\n      if (mcccontent.document.readyState==\"complete\" &&\r\n          mcccontent.document.location.pathname.indexOf(\"blank.html\") < 0 &&\r\n          mcccontent.document.location.pathname.indexOf(\"about:blank\") < 0 ) {\r\n         top.showProgressIndicator(false);\r\n      } else {\r\n         top.showProgressIndicator(true);\r\n      }\r\n   } catch (e) {  // \"access denied\" exception when accessing external site\r\n         top.showProgressIndicator(false);\r\n   }\r\n}\r\n\r\n\r\n\r\n//***************************************************************************\r\n//** show/hide any combo and drop-down list in content frame,\r\n//** which are always on top of menu (bug in IE)\r\n//**\r\n//***************************************************************************\r\nfunction visibleList(s) {\r\n   try {\r\n      if (mcccontent.visibleList) {\r\n         mcccontent.visibleList(s);\r\n      }\r\n      else if (mcccontent.document.forms[0]) {\r\n         for (var i = 0; i < mcccontent.document.forms[0].elements.length; i++) {\r\n               if (mcccontent.document.forms[0].elements[i].type.substring(0,6) == \"select\") {\r\n                  mcccontent.document.forms[0].elements[i].style.visibility = s;\r\n               }\r\n         }\r\n      }\r\n   } catch (e) {}\r\n}\r\n\r\nwritenodes();\r\n\r\nwindow.onerror=errorTrap;\r\n\r\n\r\n//***************************************************************************\r\n//** catch errors to prevent javascript errors being shown\r\n//***************************************************************************\r\nfunction errorTrap(sMsg,sUrl,sLine){\r\n   top.mccbanner.showProgressIndicator(false);\r\n   s=\"Gotcha!! Javascript error!!!\\n\\n\";\r\n   s+=\"Error: \" + sMsg;\r\n   s+=\"Line: \" + sLine + \"\\n\";\r\n   s+=\"URL: \" + sUrl + \"\\n\\n\";\r\n   // alert(s);\r\n   return false;\r\n}\r\n\r\n</script>\r\n\r\n</HEAD>\r\n\r\n<body onclick=\"hideall()\" CLASS=\"main\">\r\n\r\n<form name=\"mainForm\" target=\"mcccontent\" action=\"\" method=\"post\">\r\n</form>\r\n\r\n<script>\r\n\r\nvar contentURL = top.homepage;\r\n\r\nif (top.inMerchantCenter && (top.storeId == null || top.storeId == \"\" || top.storeId == 0 || top.showStoreSelection)) {\r\n\tcontentURL = top.choose_store_link;\r\n\ttop.mccbanner.showWarningUponClosing = false;\r\n}\r\n\r\ndocument.write(\"<IFRAME allowTransparency='true' name='mcccontent' id=iframe1 title='\");\r\ndocument.writeln(top.contentFrameTitle + \"' src='\" + contentURL + \"' onmouseover='hideall()' style='position:absolute; width:100%; height:100%; z-index:-1; left: 0px; top: 0px;' onreadystatechange='loadingStatus();'></IFRAME>\");\r\n</script>\r\n\r\n</body>\r\n</html>\r\n");
    } catch (Throwable t) {
      // A zero buffer size means nothing is held back; otherwise unflushed output is dropped so
      // the error handling starts from an empty buffer.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
}
      // Only a created page context can route the throwable to error handling; without one, the
      // method returns normally.
      if (pageContext != null) {
        pageContext.handlePageException(t);
}
    } finally {
      while (!s.empty())
        ((Tag) s.pop()).release();
      // Returns the page context to the factory whether or not the page succeeded; this is skipped
      // only when no factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
