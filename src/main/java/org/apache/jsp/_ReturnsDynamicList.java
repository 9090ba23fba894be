/*
 * Renders the outer page of a dynamic list. It sets no-cache headers, then reuses the
 * NewDynamicListBean stored under "list" in request scope, or creates and stores one. It hands the
 * bean the request and its parameters, then prints the bean's script, button, control-panel, form
 * and frameset fragments between fixed HTML and JavaScript. The page finishes with small functions
 * that forward visibility, validation and save calls to the basefrm frame. Any failure clears the
 * buffered output and is passed to the page context's error handling.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.NewDynamicListBean;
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

public class _ReturnsDynamicList extends HttpJspBase {


 static final String fHeader = "";
/**
 * Static, so one flag is shared by every instance of the class; it is tested outside and again
 * inside the lock, so requests after the first skip the lock entirely.
 */
private static boolean _jspx_inited = false;

/**
 * Empty, so the first-request step only flips the flag.
 */
public final void _jspx_init() throws JspException {
}

  public void _jspService(HttpServletRequest req, HttpServletResponse res)
   throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Holds tag handlers to release in the finally block; this page never pushes any, so the loop
    // there finds it empty.
    Stack _jspx_javaCode_stack = new Stack();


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
      res.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are the servlet, request, response, error page, whether a session is needed
      // (false here), an 8192-byte buffer and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, req, res, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


// Header 

	
	

	
	
	
	
	
	
	
	
	
	out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("\t\r\n");
	out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n");
	// Replaces the ISO-8859-1 type set earlier; this works only because the response is not yet
	// committed, since far less than the 8192-byte buffer has been written so far.
	res.setContentType("text/html;charset=UTF-8");
	out.write("\r\n\r\n");
       res.setHeader("Pragma","No-cache"); 
	out.write("\r\n");
       res.setDateHeader("Expires", 0); 
	out.write("\r\n");
       res.setHeader("Cache-Control","no-cache"); 
	out.write("\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n\r\n");

	NewDynamicListBean list = null;
	// Locking the request keeps two threads working on one request from each creating and storing
	// a separate bean; a bean placed in request scope earlier in the same request is reused rather
	// than replaced.
	synchronized(req){
	   list = (NewDynamicListBean)pageContext.getAttribute("list", 
	       				      PageContext.REQUEST_SCOPE);
	   if (list == null){
		try {
	  	  // Any failure to create the bean ends up in the outer catch, which passes it to
	  	  // handlePageException.
	  	  list = (NewDynamicListBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.NewDynamicListBean");
		}catch(ClassNotFoundException exc) {
			throw new InstantiationException(exc.getMessage());
		}catch(Exception exc) {
			throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.tools.common.ui.NewDynamicListBean" , exc);
		};
		// Stored so later lookups of "list" within the same request get this instance.
		pageContext.setAttribute("list", list, PageContext.REQUEST_SCOPE);
	   }
	}
	
	
	out.write("\r\n\r\n");
	
	// The bean gets the request and its parameters before any of its output methods are printed
	// below.
	list.setRequest(req);
	list.setParameters(req);
	
	// If the CommandContext attribute is absent this throws a NullPointerException, which the
	// outer catch turns into the page's error handling.
	Locale jLocale = ((CommandContext)req.getAttribute("CommandContext")).getLocale();

	
	out.write("\r\n\r\n  ");
  out.print(list.getUserJSfnc());
	out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/newlist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/newbutton.js\"></SCRIPT>\r\n\r\n<script>\r\n  var button_frame_loaded = false;\r\n  var scroll_frame_loaded = false;\r\n\r\n  ");
  out.print(list.getJSvars());
	out.write("\r\n  ");
  out.print(list.getButtons());
	out.write("\r\n  ");
  out.print(list.getControlPanel());
	out.write("\r\n</script>\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
  out.print(UIUtil.getCSSFile(jLocale));
	out.write("\" type=\"text/css\"> \r\n<TITLE>List Title</TITLE>\r\n</HEAD>\r\n\r\n");
  out.print(list.getGeneralForm());
	out.write("\r\n");
  out.print(list.getFrameset());
	out.write("\r\n");
  out.print(list.setJSvars());
	// Each wrapper returns false when basefrm does not define the matching function, so a caller
	// sees a failed validation or save rather than a script error.
	out.write("\r\n\r\n<script>\r\n  function visibleList(s)\r\n  {\r\n      if ( defined(this.scrollcontrol) && defined(this.scrollcontrol.document.all.viewname) ){\r\n             scrollcontrol.document.all.viewname.style.visibility = s;\r\n      }\r\n      if ( defined(this.basefrm.visibleList) ){\r\n             basefrm.visibleList(s);\r\n      }\r\n  }\r\n  function validatePanelData(){\r\n      if (basefrm.validatePanelData){\r\n        return basefrm.validatePanelData();\r\n\t}else{\r\n\t  return false;\r\n\t}\r\n  }\r\n  function savePanelData(){\r\n        if (basefrm.savePanelData){\r\n          return basefrm.savePanelData();\r\n  \t}else{\r\n  \t  return false;\r\n  \t}\r\n  }\r\n</script>\r\n</HTML>\r\n");
      } catch (Throwable t) {
      // The buffer is cleared only if one exists; pageContext is still null when the failure
      // happens before it is obtained, and then the throwable is not reported.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on error, so the page context is always handed back to the factory
      // once it was obtained.
      while(!_jspx_javaCode_stack.empty())
      ((Tag)_jspx_javaCode_stack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
