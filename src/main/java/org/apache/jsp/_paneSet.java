/*
 * Builds a two-row frameset for a tools pane. It gets a ToolsUIPaneBean from request scope, or
 * creates one there, and gives it the current request. The top frame, 25 pixels high, loads
 * PaneNav with the bean's name and resource bundle, the same two parameters that _paneNav reads.
 * The lower frame loads PaneMain with every parameter of this request, re-encoded into a query
 * string. The response is marked UTF-8 and not cacheable, in the same way as the toolbar page.
 */
package org.apache.jsp;

import com.ibm.commerce.tools.common.ui.ToolsUIPaneBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _paneSet
  extends  HttpJspBase {


    static final String fHeader = "";
  
    private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
        Object _jspx_insertG = null;
        Object _jspx_insertP = null;
        JspWriter out = null;
    _paneSet page = this;
    Object params = null;
    
    Stack _jspx_iState = new Stack();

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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
            // The UTF-8 content type replaces the ISO-8859-1 one set earlier, to match the UTF-8
            // encoding used for the URLs below.
            response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader( "Pragma", "No-cache" );
            
      out.write("\r\n");
      response.setDateHeader( "Expires", 0 );
            
      out.write("\r\n");
      response.setHeader( "Cache-Control", "no-cache" );
            
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
	ToolsUIPaneBean PaneBean = null;
	// The request is locked so that the get-or-create of the bean happens only once per request;
	// any later use of "PaneBean" in the same request gets this instance.
	synchronized (request) {
		PaneBean = (ToolsUIPaneBean) pageContext.getAttribute("PaneBean", PageContext.REQUEST_SCOPE);
		if (PaneBean == null){
			// initialize the bean
			try {
				PaneBean = (ToolsUIPaneBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.common.ui.ToolsUIPaneBean");
			}
			catch(java.lang.ClassNotFoundException exc) {
				// A missing bean class is rethrown as java.lang.InstantiationException; any other
				// failure is wrapped in a ServletException that names the class.
				throw new InstantiationException(exc.getMessage());
					}
			catch(Exception exc) {
				throw new ServletException(" Cannot create bean of class "+"com.ibm.commerce.tools.common.ui.ToolsUIPaneBean", exc);
					}
			// The new bean is stored in request scope so that the lookup above finds it next time.
			pageContext.setAttribute("PaneBean", PaneBean, PageContext.REQUEST_SCOPE);
		}
	}
      out.write("\r\n\r\n");
      // The bean receives the request before its name and resource bundle are read for the top
      // frame's URL.
      PaneBean.setRequest(request);
      out.write("\r\n<HTML>\r\n\r\n<HEAD>\r\n<SCRIPT>\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n");
//generate the URL query string from the original parameters
	Enumeration paramNames = request.getParameterNames();
	// The query string stays empty when there are no parameters, and the lower frame then loads
	// PaneMain with nothing after it.
	String queryString = new String( );
	boolean firstElement = true;
	while( paramNames.hasMoreElements() ){
		String key = new String( paramNames.nextElement().toString() );
		// Example: parameters a=1 and b=x y give "?a=1&b=x+y". Only the first value of each
		// parameter is kept, because getParameter returns one value.
		if( firstElement ) {
			queryString += "?" + URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(String.valueOf(request.getParameter(key)), "UTF-8");
			firstElement = false;
		} else {
			queryString += "&" + URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(String.valueOf(request.getParameter(key)), "UTF-8");
		}
	}
      out.write("\r\n\r\n<FRAMESET id=\"paneSet\" border=\"0\" frameSpacing=\"0\" rows=\"25,*\" scrolling=\"no\" frameBorder=\"no\">\r\n\t<FRAME name=\"nav\" marginWidth=\"0\" noresize marginHeight=\"0\" src=\"/webapp/wcs/tools/servlet/PaneNav?name=");
      // String.valueOf turns a null name into the text "null", so the parameter is never left out.
      out.print(URLEncoder.encode(String.valueOf(PaneBean.getName()), "UTF-8") );
      out.write("&resourceBundle=");
      out.print(URLEncoder.encode(String.valueOf(PaneBean.getResourceBundle()), "UTF-8") );
      out.write("\" scrolling=\"no\">\r\n\t<FRAME id=\"main\" name=\"main\" noresize marginWidth=\"0\" marginHeight=\"0\" src=\"/webapp/wcs/tools/servlet/PaneMain");
      out.print(queryString );
      out.write("\" scrolling=\"no\">\r\n</FRAMESET>\r\n\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // On any failure, the buffered frameset HTML is dropped and the page context handles the
      // exception.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
        while (!_jspx_iState.empty()) {
            ((Tag)_jspx_iState.pop()).release();
        }
      // The page context is returned to the factory after every request, whether it succeeded or
      // failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
