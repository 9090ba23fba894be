/*
 * Builds an HTML page describing the current shopper. It reads the request attributes
 * "CommandContext" and "ShopperProfile" and takes its labels from a locale-specific string table.
 * A shopper counts as registered only when the profile's "HasProfile" entry equals "TRUE".
 * Registered shoppers also get their preferences and, when a last order exists, that order and an
 * order-history table. Any failure clears unsent output and goes to the page-context exception
 * handler, and the page context is always released at the end.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * This view displays information about the current shopper: identification, preferences and, for registered
 * shoppers, the last order and the order history.
 */
public class _UserInfoLiveView extends HttpJspBase {
	static final String fHeader = "";

	/**
	 * Starts false and is set once, after _jspx_init has run on the first request that reaches the
	 * check in _jspService.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws JspException {
	}

	/**
	 * Renders the page in one pass: it sets headers, reads the profile into local state (bProfile,
	 * lastOrder, histOrders), then writes the markup in order, with each later section gated on
	 * that state.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		Tag parent = null;
		Object page = this;
		JspWriter out = null;
		Object page_ = page;
		// Any Tag handlers left on this stack are released in the finally block; nothing in this
		// method pushes onto it, so that loop ends at once.
		Stack _jspx_iovs = new Stack();
		try {
			// Double-checked so that only the first request enters the synchronized block, and
			// later requests skip the lock once the flag is set.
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
			// The arguments request no session, an 8192-byte buffer and auto-flush; the buffer
			// keeps the response uncommitted, so the headers set further down still take effect.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			javax.servlet.ServletContext application = pageContext.getServletContext();
			javax.servlet.ServletConfig config = pageContext.getServletConfig();
			out = pageContext.getOut();
			out.write("\r\n" + "\r\n");
			out.write("\r\n\r\n");
			out.write("\r\n" + "\r\n");
			out.write("\r\n" + "\r\n" + "\r\n" + "\r\n");
			out.write("\r\n" + "\r\n");
			out.write("\r\n" + "\r\n");
			out.write("\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n" + "\r\n");
			out.write(" \r\n");
			out
					.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n" + "\r\n");
			// Replaces the ISO-8859-1 content type set above; this works because the few bytes
			// written so far are still held in the buffer.
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n" + "\r\n");
			String Pragma = "No-cache"; // HTTP 1.0
			response.setHeader("Pragma", Pragma);
			out.write("\r\n");
			long Expires = 0;
			// An Expires value of 0 is the epoch, so the page is already stale and HTTP 1.0 caches
			// will not reuse it.
			response.setDateHeader("Expires", Expires);
			out.write("\r\n");
			String CacheControl = "no-cache"; // HTTP 1.1
			response.setHeader("Cache-Control", CacheControl);
			out.write("\r\n" + "\r\n");
			out.write("\r\n" + "\r\n" + "\r\n");
			// The CommandContext attribute must be present; without it the next line throws, and
			// the catch block hands the exception to the page context.
			CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
			Locale jLocale = cmdContext.getLocale();
			// Labels below come from this table; out.print on a missing key prints "null", while
			// the header cells, which call toString(), would throw instead.
			Hashtable user_info_nls = (Hashtable) ResourceDirectory.lookup("livehelp.liveHelpNLS", jLocale);
			String languageId = cmdContext.getLanguageId().toString();
			// Written into the HEAD section further down, together with the locale-specific
			// stylesheet link.
			String strMetadataNCLS = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires CONTENT='fri,31 Dec 2000 10:00:00 GMT'>" + "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(jLocale) + "' type='text/css'>";     
	     		String webPrefix = UIUtil.getWebPrefix(request);
			String webAppPath = UIUtil.getWebappPath(request);     		
			out.write("\r\n\r\n");
			out.write("\r\n");
			// The profile may be absent; in that case an empty table replaces it, so later lookups
			// return null instead of failing.
			Hashtable shopperProfile = (Hashtable) request.getAttribute("ShopperProfile");

			// Initialize some necessary variables
			Hashtable lastOrder = null;
			Vector histOrders = null;
			// Acts as a flag: 1 only when HasProfile is exactly "TRUE", and 0 for a missing
			// profile, a missing entry or any other value.
			int bProfile = 0;
			if (shopperProfile != null) {
				String hasProfile = (String) shopperProfile.get("HasProfile");
				if (hasProfile != null && hasProfile.equals("TRUE")) {
					bProfile = 1;
					lastOrder = (Hashtable) shopperProfile.get("LastOrder");
					histOrders = (Vector) shopperProfile.get("OrderHistory");
				}
			}
			else {
				shopperProfile = new Hashtable();
			}
			out.write("\r\n" + "<HTML>\r\n" + "<HEAD>\r\n\t");
			out.print(strMetadataNCLS);
			out.write("\r\n" + "\t");
			out
					.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n" + "");
			out
					.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
			// These script objects and the NumberFormat.js and Util.js includes supply the
			// numberToCurrency function used by the amount cells below.
			out.print(CurrencyFormatGenerator.getJSObjects());
			out.write("\r\n\r\n" + "</script>\r\n\r\n" + "<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
			out.write("\r\n" + "\t<SCRIPT SRC=\"");
			out.print(webPrefix);
			out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n" + "\t<Title>\r\n" + "\t\t");
			// The label's "{0}" is replaced with the Title attribute before HTML escaping; for
			// example, a label "Profile: {0}" with Title "Jones" prints "Profile: Jones".
			out.print(UIUtil.toHTML(UIUtil.change((String)user_info_nls.get("RetrieveShopperProfileTitle"), "{0}", (String)request.getAttribute("Title"))));
			out.write("\r\n");
			out.write("\t</Title>\r\n" + "</HEAD>\r\n" + "<BODY>\r\n" + "\t<H1>\r\n" + "\t");
			// Registered shoppers get the same formatted title as the browser title; everyone else
			// gets the plain topic label.
			if (bProfile != 0) { // shopper is registered
				out.write("\r\n" + "\t  ");
				out.print(UIUtil.toHTML(UIUtil.change((String)user_info_nls.get("RetrieveShopperProfileTitle"), "{0}", (String)request.getAttribute("Title"))));
				out.write("\r\n" + "\t");
			}
			else { // shopper is guest or unregistered
				out.write("\r\n" + "\t  ");
				out.print(user_info_nls.get("RetrieveShopperProfileTopic"));
				out.write("\r\n" + "\t");
			}
			out.write("\r\n" + "\t</H1>\r\n" + "<DL>\r\n" + "<P><DL>\r\n" + "<DT><B>");
			out.print(user_info_nls.get("RetrieveShopperProfile_Identification"));
			out.write("</B>\r\n" + "\t<DD>");
			out.print(user_info_nls.get("RetrieveShopperProfile_Identification_ShopperId"));
			out.write("\r\n" + "\t\t<I>");
			// Shown in both cases; for a shopper without a profile this looks up "Identify" in the
			// empty table and passes null to toHTML.
			out.print(UIUtil.toHTML((String)shopperProfile.get("Identify")));
			out.write("</I>\r\n" + "\t<DD>");
			out.print(user_info_nls.get("RetrieveShopperProfile_Identification_Description"));
			out.write("\r\n" + "\t");
			if (bProfile != 0) {
				out.write("\r\n" + "\t  <I>");
				out.print(UIUtil.toHTML((String)shopperProfile.get("Description")));
				out.write("</I>\r\n" + "\t");
			}
			else {
				out.write("\r\n" + "\t  <I>");
				out.print(user_info_nls.get("RetrieveShopperProfile_Identification_Unregistered"));
				out.write("</I>\r\n" + "\t");
			}
			out.write("\r\n" + "\t</P>\r\n");
			// The preferences, last order and history sections are written only for registered
			// shoppers.
			if (bProfile != 0) {
				out.write("\r\n" + "<DT><B>");
				out.print(user_info_nls.get("RetrieveShopperProfile_Preference"));
				out.write("</B>\r\n" + "    \t<DD>");
				out.print(user_info_nls.get("RetrieveShopperProfile_Preference_Language"));
				out.write("\r\n" + "    \t\t<I>");
				out.print(UIUtil.toHTML((String)shopperProfile.get("Language")));
				out.write("</I>\r\n" + "    \t<DD>");
				out.print(user_info_nls.get("RetrieveShopperProfile_Preference_Currency"));
				out.write("\r\n" + "    \t\t<I>");
				out.print(UIUtil.toHTML((String)shopperProfile.get("Currency")));
				out.write("</I>\r\n" + "    \t<DD>");
				out.print(user_info_nls.get("RetrieveShopperProfile_Preference_DeliverMethod"));
				out.write("\r\n" + "    \t\t<I>");
				out.print(UIUtil.toHTML((String)shopperProfile.get("DeliveryMethod")));
				out.write("</I>\r\n" + "\t</P>\r\n" + "\t");
				// Both the last-order block and the history table depend on this check. The loop
				// assumes OrderHistory is present whenever LastOrder is; if histOrders were null,
				// size() would throw and the catch block would take over.
				if (lastOrder != null) {
					out.write("\t\r\n" + "        <P>\r\n" + "        <DT><B>");
					out.print(user_info_nls.get("RetrieveShopperProfile_LastOrder"));
					out.write("</B>\r\n" + "        \t<DD>");
					out.print(user_info_nls.get("RetrieveShopperProfile_LastOrder_Date"));
					out.write("\r\n" + "        \t\t<I>");
					out.print(UIUtil.toHTML((String)lastOrder.get("LastOrdered")));
					out.write("</I>       \r\n" + "        \t<DD>");
					out.print(user_info_nls.get("RetrieveShopperProfile_LastOrder_Amount"));
					// The amount is not formatted on the server; the page emits a script call
					// numberToCurrency(value, "currency", "languageId") that the browser runs.
					out.write("\r\n" + "            \t\t<I><SCRIPT>document.write(numberToCurrency(");
					// The value must be a BigDecimal or the cast throws; doubleValue drops
					// trailing zeros, so 12.50 is written as 12.5.
					out.print(((BigDecimal)lastOrder.get("LastOrderValue")).doubleValue());
					out.write(",\"");
					// Escaped with toJavaScript rather than toHTML because it lands inside a
					// double-quoted script string literal.
					out.print(UIUtil.toJavaScript((String)lastOrder.get("LastOrderCurrency")));
					out.write("\",\"");
					out.print(languageId);
					out.write("\"))</SCRIPT></I>\r\n" + "        \t<DD>");
					out.print(user_info_nls.get("RetrieveShopperProfile_LastOrder_Status"));
					out.write("\r\n" + "        \t\t<I>");
					out.print(UIUtil.toHTML((String)lastOrder.get("LastOrderStatus")));
					out.write("</I>       \r\n" + "\t</P>\r\n"
							+ "        <P>\r\n"
							+ "        <DT><B>");
					out.print(user_info_nls.get("RetrieveShopperProfile_UserOrderHistory"));
					out.write("</B>\r\n" + "        <DD>\r\n" + "\t\t<TABLE class=\"list\" DATASRC=#ShoppingCart>\r\n" + "\t\t\t<THEAD>\r\n"
							+ "\t\t\t<TR class=\"list_roles\">\r\n" + "\t\t\t\t<TH id=\"t1\" class=\"list_header\">");
					out.print(UIUtil.toHTML(user_info_nls.get("RetrieveShopperProfileTable_UserOrderHistory_Date").toString()));
					out.write("</TH>\r\n" + "\t\t\t\t<TH id=\"t2\" class=\"list_header\">");
					out.print(UIUtil.toHTML(user_info_nls.get("RetrieveShopperProfileTable_UserOrderHistory_OrderNumber").toString()));
					out.write("</TH>\r\n" + "\t\t\t\t<TH id=\"t3\" class=\"list_header\">");
					out.print(UIUtil.toHTML(user_info_nls.get("RetrieveShopperProfileTable_UserOrderHistory_Status").toString()));
					out.write("</TH>\r\n" + "\t\t\t\t<TH id=\"t4\" class=\"list_header\">");
					out.print(UIUtil.toHTML(user_info_nls.get("RetrieveShopperProfileTable_UserOrderHistory_Currency").toString()));
					out.write("</TH>\r\n" + "\t\t\t\t<TH id=\"t5\" class=\"list_header\">");
					out.print(UIUtil.toHTML(user_info_nls.get("RetrieveShopperProfileTable_UserOrderHistory_TotalAmount").toString()));
					out.write("</TH>\r\n" + "\t\t\t</TR>\r\n" + "\t\t\t</THEAD>\r\n" + "\t\t\t<TBODY>\r\n" + "\t");
					// Each entry of histOrders is expected to be a Hashtable holding one order's
					// fields.
					for (int i = 0; i < histOrders.size(); i++) {
						// Parse one row from the Hashtable
						String cycleCss;
						// Even indexes get list_row1 and odd ones list_row2, so rows 0, 1 and 2
						// get row1, row2 and row1.
						if (i % 2 == 0) {
							cycleCss = "list_row1";
						}
						else {
							cycleCss = "list_row2";
						}
						Hashtable oneRow = (Hashtable) histOrders.get(i);
						// Null entries are skipped but still use up their index, so with entry 0
						// null, entries 1 and 2 are shown as list_row2 and then list_row1.
						if (oneRow != null) {
							out.write("\r\n" + "\t\t\t<TR CLASS=\"");
							out.print(cycleCss);
							out.write("\">\r\n" + "\t\t\t\t<TD headers=\"t1\" CLASS=\"list_info1\">\r\n" + "\t\t\t\t\t<I>");
							out.print(UIUtil.toHTML((String)oneRow.get("OrderTimePlaced")));
							out.write("</I>\r\n" + "\t\t\t\t</TD>\r\n" + "\t\t\t\t<TD headers=\"t2\" CLASS=\"list_info1\">\r\n"
									+ "\t\t\t\t\t<I>");
							out.print(UIUtil.toHTML((String)oneRow.get("OrderId")));
							out.write("</I>\r\n" + "\t\t\t\t</TD>\r\n" + "\t\t\t\t<TD headers=\"t3\" CLASS=\"list_info1\">\r\n"
									+ "\t\t\t\t\t<I>");
							out.print(UIUtil.toHTML((String)oneRow.get("OrderStatus")));
							out.write("</I>\r\n" + "\t\t\t\t</TD>\r\n" + "\t\t\t\t<TD headers=\"t4\" CLASS=\"list_info1\">\r\n"
									+ "\t\t\t\t\t<I>");
							// OrderCurrency is written twice: escaped for HTML in this cell and
							// escaped for JavaScript in the amount call below.
							out.print(UIUtil.toHTML((String)oneRow.get("OrderCurrency")));
							out.write("</I>\r\n" + "\t\t\t\t</TD>\t\t\t\r\n" + "\t\t\t\t<TD headers=\"t5\" CLASS=\"list_info1\">\r\n"
									+ "\t\t\t\t\t<I><SCRIPT>document.write(numberToCurrency(");
							// As with the last order, OrderTotalAmount must be a BigDecimal, and
							// its double value is passed to the browser for formatting.
							out.print(((BigDecimal)oneRow.get("OrderTotalAmount")).doubleValue());
							out.write(",\"");
							out.print(UIUtil.toJavaScript((String)oneRow.get("OrderCurrency")));
							out.write("\",\"");
							out.print(languageId);
							out.write("\"))</SCRIPT></I>\r\n" + "\t\t\t\t</TD>\t\t\t\r\n" + "\t\t\t</TR>\t\r\n" + "\t");
						}
					}
					out.write("\r\n" + "\t\t\t</TBODY>\r\n" + "\t\t</TABLE>\r\n" + "    ");
				}
				out.write("\r\n" + "");
			}
			out.write("\r\n" + "</DL></P></DL>\r\n" + "\r\n" + "</BODY>\r\n" + "</HTML>");
		}
		catch (Throwable t) {
			// Drops whatever part of the page is still in the buffer, so the error output is not
			// appended to half-written markup; anything already flushed stays sent.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
		}
		finally {
			// Runs on both success and failure, so any pushed handlers are released and the page
			// context goes back to the factory.
			while (!_jspx_iovs.empty()) {
				((Tag) _jspx_iovs.pop()).release();
			}
			// The factory is null only if the failure happened before getDefaultFactory returned,
			// and then there is no page context to release.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
