/*
 * Renders a pane: a toolbar with a title and minimize and maximize buttons, client-side script
 * that resizes the enclosing frameset, and an IFRAME that loads the page named by the src
 * parameter. The name parameter is looked up as a key in the bundle named by rb for the request's
 * locale to give the title. The count parameter is the id of the frame whose parent frameset the
 * scripts resize, and every other parameter is forwarded to the framed page. isLocalUrl decides
 * whether src is used at all, and toJavaScript escapes values placed inside script strings.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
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

public class _pane extends HttpJspBase {


	static final String fHeader = "";

	/**
	 * Passes null through instead of converting it, so a missing count parameter reaches out.print
	 * as null.
	 */
	private static String toJavaScript(String s)
	{
		return (s == null) ? null : UIUtil.toJavaScript(s);
	}

	/**
	 * Returns true only when url has neither a leading authority nor a scheme. It first drops
	 * every character at or below a space and turns backslashes into slashes, so it judges the
	 * normalised form: "\\h\x" is tested as "//h/x". A null url throws NullPointerException.
	 */
	private static boolean isLocalUrl(String url)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < url.length(); i++) {
			char c = url.charAt(i);
			if (c > ' ') sb.append(c == '\\' ? '/' : c);
		}
		String u = sb.toString();
		// A leading "//" introduces a host, so such a value is rejected before the scheme test.
		if (u.startsWith("//")) return false;
		// end becomes the index of the earliest '/', '?' or '#', or the length if none occurs;
		// only a colon before it can separate a scheme.
		int end = u.length();
		String stops = "/?#";
		for (int i = 0; i < stops.length(); i++) {
			int idx = u.indexOf(stops.charAt(i));
			if (idx >= 0 && idx < end) end = idx;
		}
		int colon = u.indexOf(':');
		return colon < 0 || colon >= end;
	}
	
    private static boolean _jspx_inited = false;

    final public void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        Stack _jspx_IncludeStack = new Stack(); 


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
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

	out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n");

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

	// Every parameter except the five this page consumes (XMLFile, src, count, name, rb) is
	// collected as an "&name=value" pair, using only the first value of each. For
	// "src=/a.jsp&x=1&name=t" the result is "&x=1".
	Enumeration querystringparams = request.getParameterNames();
	String paramList = new String();
	

	while (querystringparams.hasMoreElements())
	{
		String param = new String(querystringparams.nextElement().toString());
		
		if ( (!param.equals("XMLFile")) && (!param.equals("src")) 
		&& (!param.equals("count")) && (!param.equals("name")) 
		&& (!param.equals("rb")) )
		{
			paramList += ("&" + param + "=" + request.getParameter(param));
		}		
	}

	// new String(...) throws NullPointerException when src, name or rb is absent. The outer catch
	// then clears the buffer and passes the error to the page context.
	String src = new String(request.getParameter("src"));
	String titleID = new String(request.getParameter("name"));
	String rb = new String(request.getParameter("rb"));
	
	
	// The command context is not always set
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	
	// The locale falls back from the CommandContext to the JVM default and then to Locale.US, so
	// the bundle lookup never receives a null locale.
	Locale locale = null;
	if (cmdContext != null)
		locale = cmdContext.getLocale();
	else
    		locale = Locale.getDefault();
			     
  if (locale == null) locale = Locale.US;
  
  
  String head = new String("");
  
  try
  {
	// The title stays empty when the bundle has no entry for titleID, or when the lookup, a null
	// table or the cast throws; the page still renders.
	Hashtable resources = (Hashtable)ResourceDirectory.lookup(rb, locale);
	
	if (resources.containsKey(titleID))
		head = (String)resources.get(titleID);
  }
  catch(Exception e)
  {
	head = new String("");
  }

	out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<script>\r\n\r\nvar state = \"normal\";\r\n\r\nfunction restore() {\r\n\twindow.event.cancelBubble = true;\r\n\tvar frameset = (parent.parent.main.document.getElementById('");
  // count becomes the quoted element id in both restore and minimize, so it is escaped for a
  // single-quoted JavaScript string.
  out.print(toJavaScript(request.getParameter("count")));
	out.write("')).parentElement;\r\n\tframeset.setAttribute(\"cols\", frameset.getAttribute(\"oldcols\"));\r\n\tframeset.setAttribute(\"rows\", frameset.getAttribute(\"oldrows\"));\r\n\r\n\tif (state == \"minimized\") {\r\n\t\tdocument.all[\"minimize\"].src = \"/wcs/images/tools/mcc/minimize.gif\";\r\n\t\tdocument.all[\"minimize\"].onclick = minimize;\r\n\t} else if (state == \"maximized\") {\r\n\t\tdocument.all[\"maximize\"].src = \"/wcs/images/tools/mcc/maximize.gif\";\r\n\t\tdocument.all[\"maximize\"].onclick = maximize;\r\n\t}\r\n\tstate = \"normal\";\r\n}\r\n\r\nfunction minimize() {\r\n\twindow.event.cancelBubble = true;\r\n\tvar frameset = (parent.parent.main.document.getElementById('");
  out.print(toJavaScript(request.getParameter("count")));
	out.write("')).parentElement;\r\n\r\n\t//backup old values\r\n\tframeset.setAttribute(\"oldrows\", frameset.getAttribute(\"rows\"));\r\n\tframeset.setAttribute(\"oldcols\", frameset.getAttribute(\"cols\"));\r\n\r\n\t//set new values\r\n\tframeset.setAttribute(\"cols\", \"\");\r\n\tframeset.setAttribute(\"rows\", \"*,25\");\r\n\tdocument.all[\"minimize\"] = x;\r\n\tstate = \"minimized\";\r\n\tdocument.all[\"minimize\"].onclick = restore;\r\n}\r\n\r\nfunction maximize() {\r\n\twindow.event.cancelBubble = true;\r\n\tvar frameset = parent.parent.main.document.getElementById('paneFrameSet');\r\n\tvar navFrameSize = frameset.getAttribute(\"cols\");\r\n\tif (navFrameSize == \"\") {\r\n\t\tnavFrameSize = frameset.getAttribute(\"rows\");\r\n\t} else {\r\n\t\tparent.oldSize = navFrameSize;\r\n\t\tif (1==0) {\r\n\t\t\tframeset.setAttribute(\"cols\", \"100%,*\");\r\n\t\t} else {\r\n\t\t\tframeset.setAttribute(\"cols\", \"*,100%\");\r\n\t\t}\r\n\t\tif (document.all[\"maximize\"].src == \"/wcs/images/tools/mcc/restore.gif\") {\r\n\t\t\tdocument.all[\"maximize\"].src = \"/wcs/images/tools/mcc/maximize.gif\"\r\n\t\t} else {\r\n\t\t\tdocument.all[\"maximize\"].src = \"/wcs/images/tools/mcc/restore.gif\";\r\n\t\t}\r\n\t\tdocument.all[\"maximize\"].onclick = restore;\r\n\t}\r\n}\r\n\r\nvar x = new Image();\r\nx.src = \"/wcs/images/tools/mcc/restore.gif\";\r\n\r\nfunction broadcast(func) {\r\n\talert(\"Your mom called broadcast\");\r\n\tparent.eventBroadcast(func);\r\n}\r\n\r\n</script>\r\n<TITLE>Navigator</TITLE>\r\n<STYLE>\r\nIMG { BORDER-RIGHT: 2px solid; BORDER-TOP: 2px solid; MARGIN: 0px 0px; BORDER-LEFT: 2px solid; BORDER-BOTTOM: 2px solid; }\r\n.normal { BORDER-LEFT-COLOR: #0985ea; BORDER-BOTTOM-COLOR: #0985ea; BORDER-TOP-COLOR: #0985ea; BORDER-RIGHT-COLOR: #0985ea; }\r\n.hover { BORDER-TOP-STYLE: outset; BORDER-RIGHT-STYLE: outset; BORDER-LEFT-STYLE: outset; BORDER-BOTTOM-STYLE: outset; }\r\n.bodymargin { MARGIN: 0px 0px 25px 0px; }\r\n#toolbar { WIDTH: 100%; BORDER-BOTTOM: #0000FF 0px solid; HEIGHT: 20px; BACKGROUND-COLOR: #0985ea; }\r\n#view {\tBACKGROUND: white; WIDTH: 100%; HEIGHT: 100%; }\r\n.text {\tFONT-SIZE: 12px; FONT-FAMILY: Tahoma;}\r\n</STYLE>\r\n</HEAD>\r\n\r\n<BODY class=bodymargin>\r\n<DIV id=toolbar>\r\n<TABLE bgcolor=\"#0985ea\" cellSpacing=\"0\" cellPadding=\"0\" width=\"100%\" border=\"0\">\r\n\t<TBODY>\r\n\t<TR>\r\n\t\t<TD class=leftcellbk vAlign=center align=middle width=25>\r\n\t\t\t<IMG class=normal src=\"/wcs/images/tools/mcc/navigator.gif\" width=16 border=0>\r\n\t\t</TD>\r\n\t\t<TD class=text>\r\n\t\t");
  out.print(head);
	out.write("\r\n\t\t</TD>\r\n\t\t<TD width=\"*\" height=\"25\" align=\"right\" vAlign=middle noWrap>\r\n\t\t\t<IMG id=\"minimize\" class=normal onmousedown=minimize(); onmouseover=\"this.className='hover'\" title=\"Minimize\" onmouseout=\"this.className='normal'\" alt=\"Minimize\" src=\"/wcs/images/tools/mcc/minimize.gif\">\r\n\t\t\t<IMG id=\"maximize\" class=normal onmousedown=maximize(); onmouseover=\"this.className='hover'\" title=\"Maximize\" onmouseout=\"this.className='normal'\" alt=\"Maximize\" src=\"/wcs/images/tools/mcc/maximize.gif\">\r\n\t\t</TD>\r\n\t\t<td width=\"10\">&nbsp;</td>\r\n\t</TR>\r\n</TBODY>\r\n</TABLE>\r\n</DIV>\r\n<SCRIPT>\r\n\tdocument.write('<IFRAME id=\"view\" name=\"content\" src=\"");
  // A src that fails isLocalUrl becomes about:blank and the forwarded parameters are dropped. The
  // value sits in an HTML attribute inside a JavaScript string given to document.write. It is
  // therefore HTML-escaped first and JavaScript-escaped second, because the script runtime strips
  // the outer layer and the HTML parser then reads the inner one.
  out.print(toJavaScript(UIUtil.toHTML(isLocalUrl(src) ? src + paramList : "about:blank")));
	out.write("\" scrolling=\"no\" frameBorder=\"no\"></IFRAME>');\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");

    } catch (Throwable t) {
        // Discards unflushed output so the error handling does not follow a half-written page.
        if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
       while (!_jspx_IncludeStack.empty())
           ((Tag) _jspx_IncludeStack.pop()).release();
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
}
}
