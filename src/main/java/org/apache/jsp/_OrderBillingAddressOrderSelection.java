/*
 * Renders a selector page that lets the user view the billing address of either of two orders for
 * one customer. Order ids, billing address ids and payment TC ids for a first and a second order
 * are read from request parameters. They are URL-encoded into two OrderBillingAddressPageInit
 * links, each carrying only that order's parameters plus the customer id. On load the page points
 * the parent window's orderBillingAddressPage frame at the first order's link. Changing the select
 * control saves the frame's panel data, if it has any, and then loads the other link.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.net.URLEncoder;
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

public class _OrderBillingAddressOrderSelection extends HttpJspBase
{
	static final String fHeader = "";

	/**
	 * URL-encodes a parameter value as UTF-8; for example "a b&c" becomes "a+b%26c". A null value
	 * yields the literal text "null", so the link then carries, for example, customerId=null.
	 */
	private static String toUrlParam(String value) throws java.io.UnsupportedEncodingException {
		return value == null ? "null" : URLEncoder.encode(value, "UTF-8");
	}

	/**
	 * String.valueOf turns a null id into the text "null" before HTML escaping, so a missing order
	 * id shows as null in the option label instead of throwing.
	 */
	private static String toHtmlText(String value) {
		return UIUtil.toHTML(String.valueOf(value));
	}

    public final void _jspx_init() throws JspException {}

	/**
	 * Static and shared by every instance; once it is true, _jspx_init is skipped on all later
	 * requests.
	 */
	private static boolean _jspx_inited = false;

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
                throws java.io.IOException, ServletException
    {
    JspFactory _jspxFactory = null;
	PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
	Object additionalInfo = null;

	Stack _jspx_iFilterStack = new Stack();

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
			// Same page context settings as above: no error page, no session, an 8192-byte buffer
			// and automatic flushing.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Northwind Software\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Northwind Software 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Northwind Software.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // These three headers keep clients and proxies from reusing a cached copy, so the parameters in
 // the links are always the ones from the current request.
 response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires", 0); 
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); // HTTP 1.1 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");

	Locale locale;
	// The request must carry a CommandContext attribute. Without it this line throws
	// NullPointerException, which the outer Throwable handler passes to the page context.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	locale = commandContext.getLocale();
	Hashtable omNls = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", locale);
	Hashtable omLabels = (Hashtable)ResourceDirectory.lookup ("order.orderLabels", locale);
	Hashtable userNls = (Hashtable)ResourceDirectory.lookup("csr.userNLS", locale);
	String localeString = ((CommandContext)request.getAttribute("CommandContext")).getLocale().toString();
	TypedProperty requestProperties = (TypedProperty)request.getAttribute("RequestProperties");
	JSPHelper jspHelper = new JSPHelper(request);

	// get parameters
	String customerId = jspHelper.getParameter("customerId"); 
	// Parameter names begin with 1st or 2nd; the two script functions below pass them on unchanged
	// under the same names.
	String firstOrderId = jspHelper.getParameter("1stOrderId"); 
	String secondOrderId = jspHelper.getParameter("2ndOrderId"); 
	String firstBillingAddressId = jspHelper.getParameter("1stBillingAddressId"); 
	String secondBillingAddressId = jspHelper.getParameter("2ndBillingAddressId"); 
	String firstPaymentTCId = jspHelper.getParameter("1stPaymentTCId"); 
	String secondPaymentTCId = jspHelper.getParameter("2ndPaymentTCId"); 


	// The key and the two values are printed into the links, the script comparison and the option
	// values. Because all of them come from these variables, the select control's value and the
	// check in displayBillingAddressFor always match.
	String displayBillingAddressKey = "displayBillingAddressForOrder";
	String firstOrderValue = "firstOrder";
	String secondOrderValue = "secondOrder";
	String displaySelectedBillingAddress = null;

	try {
	    displaySelectedBillingAddress = 
		jspHelper.getParameter(displayBillingAddressKey);
	} catch (Exception e) {
	    // default to first order
	    displaySelectedBillingAddress = firstOrderValue;
	} 

	// if the parameter is missing, default to display second order 
	if (null == displaySelectedBillingAddress) {
	    displaySelectedBillingAddress = secondOrderValue;
	}
      out.write("\r\n\r\n\r\n\r\n\r\n<HTML>\r\n  <HEAD>\r\n    <link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n\r\n    <TITLE>");
      // omNls.get(...).toString() throws NullPointerException when a label key is missing from the
      // table, which fails the whole page through the outer handler.
      out.print(UIUtil.toHTML(omNls.get("wizardConfirmTitle").toString()));
      // initializeState runs on BODY load, so the frame always starts out showing the first
      // order's billing address; replace swaps the frame's URL without adding a history entry.
      out.write("</TITLE>   \r\n    <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n    <script src=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></script>\r\n    <script src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></script>\r\n    <script src=\"/wcs/javascript/tools/common/Vector.js\"></script>\r\n\r\n\r\n    <script>\r\n    \r\n      // get the xml data from the parent window\r\n      function initializeState() \r\n      {\r\n        parent.orderBillingAddressPage.location.replace(get1stOrderURL());\r\n      }\r\n      \r\n      function get1stOrderURL() {\r\n      \treturn \"/webapp/wcs/tools/servlet/OrderBillingAddressPageInit?customerId=");
      // Each value is encoded with toUrlParam, so characters such as & or a blank in an id cannot
      // break the query string of the script's double-quoted URL.
      out.print(toUrlParam(customerId));
      out.write("&1stOrderId=");
      out.print(toUrlParam(firstOrderId));
      out.write("&1stBillingAddressId=");
      out.print(toUrlParam(firstBillingAddressId));
      out.write("&1stPaymentTCId=");
      out.print(toUrlParam(firstPaymentTCId));
      out.write("&");
      out.print(displayBillingAddressKey);
      out.write("=firstOrder\";\r\n      }\r\n      \r\n      function get2ndOrderURL() {\r\n      \treturn \"/webapp/wcs/tools/servlet/OrderBillingAddressPageInit?customerId=");
      out.print(toUrlParam(customerId));
      out.write("&2ndOrderId=");
      out.print(toUrlParam(secondOrderId));
      out.write("&2ndBillingAddressId=");
      out.print(toUrlParam(secondBillingAddressId));
      out.write("&2ndPaymentTCId=");
      out.print(toUrlParam(secondPaymentTCId));
      out.write("&");
      out.print(displayBillingAddressKey);
      // Saves the current panel's data before the frame is navigated away, and only when the
      // frame's basefrm is defined. Any value other than firstOrder loads the second order's link.
      out.write("=secondOrder\";\r\n      }\r\n      \r\n      function displayBillingAddressFor(value)\r\n      {\r\n      \tif (defined(parent.orderBillingAddressPage.basefrm)) {\r\n      \t\tparent.orderBillingAddressPage.basefrm.savePanelData();\r\n      \t}\r\n      \tvar url;\r\n\tif (value == \"");
      out.print(firstOrderValue);
      out.write("\") {\r\n\t\turl = get1stOrderURL();\r\n\t} else {\r\n\t     \turl = get2ndOrderURL();\r\n\t}\r\n\tparent.orderBillingAddressPage.location.replace(url);\r\n\t\r\n      }\r\n      \r\n    </SCRIPT>\r\n  </HEAD>\r\n  <BODY  class='content' ONLOAD=\"initializeState();\" >        \r\n    <form name=\"itemSummary\" method=\"post\" action=\"\">\r\n\t\r\n\t\r\n\t<TABLE>\r\n \t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>\r\n\t\t\t\t<P><B>");
      out.print(UIUtil.toHTML(omNls.get("showBillingAddressForTheFollowing").toString()));
      // Changing the selection passes the chosen option's value, firstOrder or secondOrder, to
      // displayBillingAddressFor. The first option is marked selected to match the link that
      // initializeState loads.
      out.write("\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT>\r\n\t\t\t\t<SELECT name=\"showBillingAddress\" onChange=\"displayBillingAddressFor(value);\"> \r\n\t\t\t\t\t<OPTION name=\"firstOrder\" value=\"");
      out.print(firstOrderValue);
      out.write("\" selected >");
      out.print(UIUtil.toHTML(omNls.get("showBillingAddressForCurrentOrder1").toString()));
      out.write(" ");
      // The order id is HTML-escaped and placed between two localized label parts, with no
      // separator between the id and the second part.
      out.print(toHtmlText(firstOrderId));
      out.print(UIUtil.toHTML(omNls.get("showBillingAddressForCurrentOrder2").toString()));
      out.write(" </OPTION> \r\n\t\t\t\t\t<OPTION name=\"secondOrder\" value=\"");
      out.print(secondOrderValue);
      out.write("\"> ");
      out.print(UIUtil.toHTML(omNls.get("showBillingAddressForOtherOrder1").toString()));
      out.write(" ");
      out.print(toHtmlText(secondOrderId));
      out.print(UIUtil.toHTML(omNls.get("showBillingAddressForOtherOrder2").toString()));
      out.write(" </OPTION> \r\n\t\t\t\t</SELECT>\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t</TABLE>\r\n\t<BR>\r\n\t\t\r\n    </form>\r\n\r\n<FORM NAME=\"callActionForm\" action=\"\" method=\"POST\">\r\n<INPUT type=\"hidden\" name=\"XML\" value=\"\">\r\n<INPUT type=\"hidden\" name=\"URL\" value=\"\">\r\n</FORM>\r\n  </BODY>\r\n</HTML>\r\n\r\n\r\n\r\n");
           } 
		  catch( Throwable t )
		  {
		  	// Discards the buffered output that has not been flushed and hands the Throwable to
		  	// the page context, so a failure part way through does not leave partial HTML with the
		  	// error.
		  	if ( out != null && out.getBufferSize() != 0 )
		  		out.clearBuffer();
		  	if ( pageContext != null ) pageContext.handlePageException( t );
		  }
		  finally
		  {
        		// Releases any tags left on the filter stack and returns the page context to the
        		// factory on both success and failure.
        		while(!_jspx_iFilterStack.empty()) {
			    ((Tag)_jspx_iFilterStack.pop()).release();
		        }
		  	if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
            }
     } 

}
