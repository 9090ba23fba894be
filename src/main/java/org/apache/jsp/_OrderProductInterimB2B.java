/*
 * Serves a small HTML page that forwards a product search into the B2B order product list. Each
 * request sets no-cache headers and writes a hidden form whose fixed fields name the B2B dialog
 * and action XML files, the OrderProductListB2B command, a page size of 10 and a start index of 0.
 * Inline script then copies the product name, SKU number, maximum match count and customer ID from
 * the object the top frame returns for "OrderProductSearchURLParam", and submits the form to the
 * NewDynamicListView servlet. The server side reads no request parameters, so all search data
 * moves in the browser.
 */
package org.apache.jsp;

import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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
 * This JSP is a B2B/B2C interim page to help use the same searches for products 
 * for both B2B and B2C.  It reads the search parameters stored in the top frame 
 * and submits them to the product search list, specifying the B2B XML files.
 */

public class _OrderProductInterimB2B extends HttpJspBase {
	/**
	 * Static and checked twice in _jspService, so concurrent first requests on this instance do
	 * not both run _jspx_init.
	 */
	private static boolean _jspx_inited = false;

	static final String fHeader = "";

	/**
	 * Empty, so the one-time guard in _jspService only sets the flag.
	 */
	public final void _jspx_init() throws JspException {
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
JspWriter out = null;
_OrderProductInterimB2B page = this;
		// Tag handlers pushed here are released in the finally block; this page pushes none, so
		// that loop does not run.
		Stack _jspxTagStack = new Stack();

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
			// No error page URL, no session, an 8192-character buffer and autoflush on; with the
			// output buffered, headers set further down still reach the client while the buffer is
			// unflushed.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

	out.write("\r\n\r\n");
	out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n");
	// Sets the content type again, declaring UTF-8 after the ISO-8859-1 value set before the page
	// context was created.
	response.setContentType("text/html;charset=UTF-8");
	out.write("\r\n\r\n");
	
	// 	Force NO HTML caching
	response.setHeader("Pragma", "No-cache");                    // for HTTP 1.0
	out.write("\r\n");
	// An Expires date of 0 is the epoch, already past, so HTTP/1.0 caches treat the page as stale
	// at once.
	response.setDateHeader("Expires", 0);
	out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");                     // HTTP 1.1

	out.write("\r\n\r\n");
	// The markup written next holds the search fields as empty hidden inputs; its script fills
	// them from the top frame's data and submits at once, so the list request needs no user
	// action.
	out.write("\r\n");


      // 	Get the parameter data from top frame
	

	out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n  <head>\r\n  </head>\r\n\r\n  <body class=\"content\">\r\n\r\n    <FORM name=\"aplform\" target=\"_self\" action=\"/webapp/wcs/tools/servlet/NewDynamicListView\" method=POST>\r\n    \r\n    <INPUT TYPE=hidden name=\"XMLFile\" value=\"order.orderProductListDialogB2B\">\r\n    <INPUT TYPE=hidden name=\"ActionXMLFile\" value=\"order.orderProductListB2B\">\r\n    <INPUT TYPE=hidden name=\"cmd\" value=\"OrderProductListB2B\">\r\n    <INPUT TYPE=hidden name=\"searchProductName\" value=\"\">\r\n    <INPUT TYPE=hidden name=\"searchSKUNumber\" value=\"\">\r\n    <INPUT TYPE=hidden name=\"searchMaxMatches\" value=\"\">\r\n    <INPUT TYPE=hidden name=\"customerId\" value=\"\">\r\n    <INPUT TYPE=hidden name=\"listsize\" value=\"10\">\r\n    <INPUT TYPE=hidden name=\"startindex\" value=\"0\">\r\n    </FORM>\r\n \r\n    <SCRIPT language=\"javascript\">\r\n      var URLParam = top.getData(\"OrderProductSearchURLParam\");\r\n      document.aplform.searchProductName.value=URLParam.searchProductName;\r\n      document.aplform.searchSKUNumber.value=URLParam.searchSKUNumber;\r\n      document.aplform.searchMaxMatches.value=URLParam.searchMaxMatches;\r\n      document.aplform.customerId.value=URLParam.customerId;\r\n      document.aplform.submit();\r\n    </SCRIPT>\r\n  </body>\r\n</HTML>\r\n");
        } catch (Throwable e){
          // Drops partly written page output before the exception is handed on, so error output is
          // not mixed with half a form.
          if (out != null  && out.getBufferSize() != 0) {
            out.clearBuffer();
          }
          if (pageContext != null) pageContext.handlePageException(e);
        }
        finally {
          // Releases any tag handlers left on the stack, in reverse order of pushing.
          while(!_jspxTagStack.empty()) {
            ((Tag)_jspxTagStack.pop()).release();
          }
          // Returns the page context to the factory on every exit path, including after an
          // exception.
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
	}
}
