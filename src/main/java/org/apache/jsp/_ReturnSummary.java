/*
 * Renders an HTML summary page for one return, identified by the returnId request parameter. The
 * request's CommandContext supplies the locale, language and store. The store type decides whether
 * contract and organization lines appear, and an activated CSRReturnSummaryDataBean supplies the
 * return's data. Output follows document order: the head with browser-side helper functions,
 * general info, an item table read row by row through the bean's cursor, totals, warehouse
 * address, payment details and the return comment. Many values go into script calls, so the
 * browser does the number formatting and hides empty sections. Any Exception in the body goes to
 * ExceptionHandler; other Throwables go to the page context's error handling.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.optools.returns.beans.CSRReturnSummaryDataBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet whose whole response is produced by _jspService; the class keeps no per-request state in
 * fields.
 */
public class _ReturnSummary extends HttpJspBase {


	static final String fHeader = "";

    /**
     * Shared by all instances of the class, so _jspx_init runs at most once per loaded class
     * rather than once per instance.
     */
    private static boolean _jspx_inited = false;

    /**
     * Called once, under the lock in _jspService, before the first request is served; its body is
     * empty here.
     */
    public final void _jspx_init() throws JspException {
    }

  /**
   * Builds the complete page for one request; the inner try covers the page body and the outer try
   * covers setup, output and releasing the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    // Tag handlers pushed here are popped and released in the finally block, whether the page
    // succeeds or fails.
    Stack tags = new Stack() ;


    try {
      // Checks the flag, takes the lock, then checks again, so a concurrent first request neither
      // runs the initializer twice nor waits for the lock after setup is done.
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
      // Arguments are: no error page URL, no session, an 8192-character output buffer and
      // autoflush on, so output reaches the client only in buffered chunks.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Kept as a separate reference so the outer catch can reset out to the page's own writer
      // before clearing its buffer.
      _jspx_out = out;

  																																																																								out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n\r\n");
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
												out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
																																																																							out.write("\r\n");
																																																																							out.write("\r\n");
												 // Replaces the ISO-8859-1 content type set earlier,
												 // so localized labels written later are declared as
												 // UTF-8.
												 response.setContentType("text/html;charset=UTF-8"); 
			out.write("\r\n\r\n");

	// prevent page from being cached at local browser or at proxy
	response.setHeader("Pragma","No-cache"); 
			out.write("\r\n");
 // An Expires value of 0 is the epoch, a date already past, so the response is stale as soon as it
 // arrives.
 response.setDateHeader("Expires", 0); 
			out.write("\r\n");
 response.setHeader("Cache-Control","no-cache");
					out.write("\r\n\r\n");

			out.write("\r\n");
																																							out.write("\r\n");
												out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
																																																																							out.write("\r\n");
																																																																							out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
														// Writes the currency-format objects into an inline
														// script block; the numberToStr and numberToCurrency
														// calls emitted below are not defined in this page
														// and depend on the scripts loaded here and Util.js.
														out.print(CurrencyFormatGenerator.getJSObjects());
			out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
															out.write("\r\n\r\n");

// Exceptions from bean activation, resource lookups or rendering are caught at the end of this
// block and shown through ExceptionHandler instead of reaching the outer Throwable handler.
try {
	 	

	// get common objects and declare local variables		
	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");	
	// Locale selects both the resource bundle and, further down, the address format.
	Locale locale = commandContext.getLocale();
	Hashtable resources = (Hashtable)ResourceDirectory.lookup("returns.ReturnsNLS", locale);
	JSPHelper urlHelper = new JSPHelper(request);
	Integer langId = commandContext.getLanguageId();
	// Language id as text; it is quoted into every browser-side formatting call so numbers and
	// currency follow the user's language.
	String lang = langId.toString();
	// Shared counters, reused in turn by the item loop, the address-format loop and the
	// credit-info loop.
	int i, j;


	// check for store type
	int isB2BStore = 0;
	StoreDataBean sdb =new StoreDataBean();
	sdb.setStoreId(commandContext.getStoreId().toString());
									
	// Activation fills the bean from the store id set just before; getStoreType is then read
	// through the StoreAccessBean view of the same object.
	com.ibm.commerce.beans.DataBeanManager.activate(sdb, request);
	// A null store type leaves the flag at 0; only an exact, case-sensitive "B2B" sets it.
	if(((StoreAccessBean)sdb).getStoreType()!=null) {
		if(((StoreAccessBean)sdb).getStoreType().equals("B2B")) isB2BStore=1;
	}


			out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK REL=\"stylesheet\" HREF=\"");
											out.print(UIUtil.getCSSFile(locale));
			// Inline scripts: init tells a parent frame that content has loaded, if the parent
			// defines the hook; verifyTax and verifyTotalCredit replace a formatted result of the
			// literal text NaN with a localized unknown message; conditionalWrite writes output2
			// when the condition is an empty string and output1 otherwise.
			out.write("\" TYPE=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\nfunction init() \r\n{\r\n   if (parent.setContentFrameLoaded) {\r\n      parent.setContentFrameLoaded(true);\r\n   }\r\n}\r\nfunction printDialog()\r\n{\r\n\twindow.focus();\r\n\twindow.print();\r\n}\r\nfunction closeDialog()\r\n{\r\n\ttop.goBack();\r\n}\r\nfunction verifyTax(value)\r\n{\r\n\tif (value == \"NaN\")\r\n\t\tvalue = \"");
											out.print(UIUtil.toHTML((String)resources.get("returnTaxUnknown2")));
			out.write("\";\r\n\treturn value;\r\n}\r\nfunction verifyTotalCredit(value)\r\n{\r\n\tif (value == \"NaN\")\r\n\t\tvalue = \"");
											out.print(UIUtil.toHTML((String)resources.get("returnTotalCreditUnknown2")));
			out.write("\";\r\n\treturn value;\r\n}\r\nfunction conditionalWrite(condition, output1, output2)\r\n{\r\n\tif (condition == \"\")\r\n\t\tdocument.writeln(output2);\r\n\telse\r\n\t\tdocument.writeln(output1);\r\n}\r\n</SCRIPT>\r\n\r\n<TITLE>");
											out.print(UIUtil.toHTML((String)resources.get("returnSummaryTitle")));
			out.write("</TITLE>\r\n\r\n</HEAD>\r\n\r\n<BODY onload=\"init();\" class=\"content\" style=\"margin-right: 10pt\">\r\n");

	// query returnOrder planning data	
	String returnOrderNumber = urlHelper.getParameter("returnId");
	CSRReturnSummaryDataBean csrReturnSummaryDataBean = new CSRReturnSummaryDataBean();
	// The RMA id and command context must be set before activation, since activation populates the
	// bean for that return.
	csrReturnSummaryDataBean.setRmaId(returnOrderNumber);
	((com.ibm.commerce.beans.SmartDataBeanImpl)csrReturnSummaryDataBean).setCommandContext(commandContext);
	com.ibm.commerce.beans.DataBeanManager.activate(csrReturnSummaryDataBean, request);

	
	// generate title of summary
			out.write("\r\n\r\n<H1>");
								out.print(UIUtil.toHTML((String)resources.get("returnSummaryTitle")));
			out.write("</H1>\r\n\r\n<!-- general info -->\r\n");

	// Known status codes become localized text; any other code is shown unchanged. For example
	// "APP" becomes the orderStatusApproved resource.
	String orderStatus = csrReturnSummaryDataBean.getOrderStatus();
	if (orderStatus.equals(new String("PRC"))) {
		orderStatus = (String)resources.get("orderStatusInProcess");
	} else if (orderStatus.equals(new String("PND"))) {
		orderStatus = (String)resources.get("orderStatusPending");
	} else if (orderStatus.equals(new String("APP"))) {
		orderStatus = (String)resources.get("orderStatusApproved");
	} else if (orderStatus.equals(new String("EDT"))) {
		orderStatus = (String)resources.get("orderStatusBeingEdited");
	} else if (orderStatus.equals(new String("CLO"))) {
		orderStatus = (String)resources.get("orderStatusClosed");
	} else if (orderStatus.equals(new String("CAN"))) {
		orderStatus = (String)resources.get("orderStatusCancelled");
	}
			out.write("\r\n<DIV>\r\n\t");
								out.print(UIUtil.toHTML((String)resources.get("returnConfirmationNumberLabel")));
			out.write("\r\n\t<I>");
								out.print(UIUtil.toHTML(csrReturnSummaryDataBean.getRmaId()));
							out.write("</I><BR>\r\n\t");
								out.print(UIUtil.toHTML((String)resources.get("lastUpdatedLabel")));
			out.write("\r\n\t<I>");
								out.print(UIUtil.toHTML(csrReturnSummaryDataBean.getLastUpdateDate()));
							out.write("</I><BR>\r\n\t");
								out.print(UIUtil.toHTML((String)resources.get("orderStatusLabel")));
			out.write("\r\n\t<I>");
								out.print(UIUtil.toHTML(orderStatus));
							out.write("</I><BR>\r\n");
					// Contract line appears only for B2B stores, and an empty contract name is
					// replaced by a localized not-available text.
					if (isB2BStore!=0) {
						String contractName = csrReturnSummaryDataBean.getContractName();
						if (contractName.equals("")) {
								contractName = (String)resources.get("contractNameNotAvailable");
						}
			out.write("\r\n\t");
									out.print(UIUtil.toHTML((String)resources.get("contractNameLabel")));
			out.write("\r\n\t<I>");
									out.print(UIUtil.toHTML(contractName));
								out.write("</I><BR>\r\n");
					}
			out.write("\r\n");
							
	String memberLogonId = csrReturnSummaryDataBean.getMemberLogonId();
	// An empty logon id is shown as the localized guest text.
	if (memberLogonId.equals("")) {
		memberLogonId = (String)resources.get("orignatorLogonIDIsGuest");
	}
			out.write("\r\n\t");
								out.print(UIUtil.toHTML((String)resources.get("orignatorLogonIDLabel")));
			out.write("\r\n\t<I>");
								out.print(UIUtil.toHTML(memberLogonId));
							out.write("</I><BR>\r\n");
					// Organization line follows the same rule as the contract line: B2B stores
					// only, with a not-available text in place of an empty name.
					if (isB2BStore != 0) {
						String orgName = csrReturnSummaryDataBean.getOrganizationName();
						if (orgName.equals("")) {
							orgName = (String)resources.get("organizationNameNotAvailable");
						}
			out.write("\r\n\t");
									out.print(UIUtil.toHTML((String)resources.get("organizationNameLabel")));
			out.write("\r\n\t<I>");
									out.print(UIUtil.toHTML(orgName));
								out.write("</I>\r\n");
					}
			out.write("\r\n</DIV><BR><BR>\r\n\r\n<!-- RMA item info -->\r\n<TABLE class=\"list\" BORDER=0 CELLPADDING=1 CELLSPACING=1 WIDTH=\"100%\" summary=\"");
								out.print(UIUtil.toHTML((String)resources.get("returnTable1Summary2")));
			out.write("\" >\r\n<TR class=\"list_roles\">\r\n\t<TH><TABLE CLASS=\"list_role_off\"><TR><TD class=\"list_header\">");
								out.print((String)resources.get("itemName3"));
			out.write("</TD></TR></TABLE></TH>\r\n\t<TH><TABLE CLASS=\"list_role_off\"><TR><TD class=\"list_header\">");
								out.print((String)resources.get("sku3"));
			out.write("</TD></TR></TABLE></TH>\r\n\t<TH><TABLE CLASS=\"list_role_off\"><TR><TD class=\"list_header\">");
								out.print((String)resources.get("quantityReturned3"));
			out.write("</TD></TR></TABLE></TH>\r\n\t<TH><TABLE CLASS=\"list_role_off\"><TR><TD class=\"list_header\">");
								out.print((String)resources.get("returnToWareHouse3"));
			out.write("</TD></TR></TABLE></TH>\r\n\t<TH><TABLE CLASS=\"list_role_off\"><TR><TD class=\"list_header\">");
								out.print((String)resources.get("reasonForReturn3"));
			out.write("</TD></TR></TABLE></TH>\r\n\t<TH><TABLE CLASS=\"list_role_off\"><TR><TD class=\"list_header\">");
								out.print((String)resources.get("comments3"));
			out.write("</TD></TR></TABLE></TH>\r\n\t<TH><TABLE CLASS=\"list_role_off\"><TR><TD class=\"list_header\">");
								out.print((String)resources.get("creditAmount3"));
			out.write("</TD></TR></TABLE></TH>\r\n\t<TH><TABLE CLASS=\"list_role_off\"><TR><TD class=\"list_header\">");
								out.print((String)resources.get("creditAdjustment3"));
			out.write("</TD></TR></TABLE></TH>\r\n\t<TH><TABLE CLASS=\"list_role_off\"><TR><TD class=\"list_header\">");
								out.print((String)resources.get("refundAmount3"));
			out.write("</TD></TR></TABLE></TH>\r\n</TR>\r\n\r\n");

	// display returnItem info for one returnOrder
	for (i=0; i < csrReturnSummaryDataBean.getNumTotal(); i++) {
		String shouldReceive = csrReturnSummaryDataBean.getShouldReceive();
		// Y shows the yes text; N and S both show the no text; any other value is printed
		// unchanged.
		if (shouldReceive.equals(new String("Y"))) {
			shouldReceive = (String)resources.get("returnShouldReceiveYes2");
		} else if (shouldReceive.equals(new String("N"))) {
			shouldReceive = (String)resources.get("returnShouldReceiveNo2");
		} else if (shouldReceive.equals(new String("S"))) {
			shouldReceive = (String)resources.get("returnShouldReceiveNo2");
		}
				out.write("\r\n<TR class=\"list_row");
									// Alternates the row style: i=0 gives list_row1, i=1 gives
									// list_row2, i=2 gives list_row1 again.
									out.print(i%2+1);
			out.write("\">\r\n\t<TD CLASS=\"list_info1\">");
								out.print(UIUtil.toHTML(csrReturnSummaryDataBean.getName()));
							out.write("</TD>\r\n\t<TD CLASS=\"list_info1\">");
								out.print(UIUtil.toHTML(csrReturnSummaryDataBean.getPartNumber()));
							out.write("</TD>\r\n\t<TD CLASS=\"list_info1\" align=left><SCRIPT>document.writeln(numberToStr(");
										// Quantity is written as a bare script value, not a quoted
										// string, and numberToStr formats it in the browser for
										// the page language.
										out.print(csrReturnSummaryDataBean.getQuantity());
									out.write(",\"");
										out.print(lang);
									out.write("\", null))</SCRIPT></TD>\r\n\t<TD CLASS=\"list_info1\">");
								out.print(UIUtil.toHTML(shouldReceive));
							out.write("</TD>\r\n");
					// An item with an empty refund amount gets one blank cell spanning 5 columns,
					// standing in for reason, comments, credit amount, adjustment and refund
					// amount, so each row still fills the nine header columns.
					if (!csrReturnSummaryDataBean.getRefundAmount().equals("")) {
			out.write("\r\n\t<TD CLASS=\"list_info1\">");
								out.print(UIUtil.toHTML(csrReturnSummaryDataBean.getReason()));
							out.write("</TD>\r\n\t<TD CLASS=\"list_info1\">");
								out.print(UIUtil.toHTML(csrReturnSummaryDataBean.getItemComment()));
							out.write("</TD>\r\n\t<TD CLASS=\"list_info1\" align=right><SCRIPT>document.writeln(numberToCurrency(");
									// Each amount cell passes the raw value, the currency code and
									// the language to numberToCurrency, so formatting happens in
									// the browser.
									out.print(csrReturnSummaryDataBean.getPreAdjAmount());
								out.write(",\"");
									out.print(csrReturnSummaryDataBean.getCurrency());
								out.write("\",\"");
									out.print(lang);
								out.write("\"))</SCRIPT></TD>\r\n\t<TD CLASS=\"list_info1\" align=right><SCRIPT>document.writeln(numberToCurrency(");
									out.print(csrReturnSummaryDataBean.getAdjAmount());
								out.write(",\"");
									out.print(csrReturnSummaryDataBean.getCurrency());
								out.write("\",\"");
									out.print(lang);
								out.write("\"))</SCRIPT></TD>\r\n\t<TD CLASS=\"list_info1\" align=right><SCRIPT>document.writeln(numberToCurrency(");
									out.print(csrReturnSummaryDataBean.getRefundAmount());
								out.write(",\"");
									out.print(csrReturnSummaryDataBean.getCurrency());
								out.write("\",\"");
									out.print(lang);
								out.write("\"))</SCRIPT></TD>\r\n");
					} else {
						out.println("<TD CLASS=\"list_info1\" colspan=\"5\"></TD>");
					}
			out.write("\r\n</TR>\r\n\r\n");
			// Moves the cursor to the next return item; the loop bound getNumTotal gives the
			// number of items.
			csrReturnSummaryDataBean.next();
	}

			out.write("\r\n</TABLE>\r\n\r\n<TABLE class=\"list2\" summary=\"");
								out.print(UIUtil.toHTML((String)resources.get("returnTable2Summary2")));
			out.write("\" >\r\n<TR>\r\n\t<TD align=right style=\"width: 90%\">");
								out.print(UIUtil.toHTML((String)resources.get("returnOtherChargesLabel2")));
			// Unlike the per-item amounts, totals are passed as quoted strings and wrapped in
			// verifyTax, so a result of NaN is shown as the localized unknown-tax text.
			out.write("</TD>\r\n\t<TD align=right><SCRIPT>document.writeln(verifyTax(numberToCurrency(\"");
										out.print(csrReturnSummaryDataBean.getTotalCharges());
									out.write("\",\"");
										out.print(csrReturnSummaryDataBean.getCurrency());
									out.write("\",\"");
										out.print(lang);
									out.write("\")))</SCRIPT></TD>\r\n</TR>\r\n<TR>\r\n\t<TD align=right style=\"width: 90%\">");
									out.print(UIUtil.toHTML((String)resources.get("returnTaxLabel2")));
			out.write("</TD>\r\n\t<TD align=right><SCRIPT>document.writeln(verifyTax(numberToCurrency(\"");
										out.print(csrReturnSummaryDataBean.getTotalTaxAmount());
									out.write("\",\"");
										out.print(csrReturnSummaryDataBean.getCurrency());
									out.write("\",\"");
										out.print(lang);
									out.write("\")))</SCRIPT></TD>\r\n</TR>\r\n<TR>\r\n\t<TD align=right style=\"width: 90%\"><B>");
								// The currency code is appended to the label in brackets; a label
								// "Refund total" with currency USD gives "Refund total [USD]".
								out.print(UIUtil.toHTML((String)resources.get("returnRefundTotalLabel2") + " [" + csrReturnSummaryDataBean.getCurrency() + "]"));
			out.write("</B></TD>\r\n\t<TD align=right><B><SCRIPT>document.writeln(verifyTotalCredit(numberToCurrency(\"");
										out.print(csrReturnSummaryDataBean.getTotalCredit());
									out.write("\",\"");
										out.print(csrReturnSummaryDataBean.getCurrency());
									out.write("\",\"");
										out.print(lang);
									out.write("\")))</SCRIPT></B></TD>\r\n</TR>\r\n</TABLE>\r\n\r\n\r\n<!-- fulfillment center info -->\r\n<DIV><B>");
								out.print(UIUtil.toHTML((String)resources.get("warehouseInformationTitle")));
			out.write("</B><BR><BR>\t\r\n");
						
	// The warehouse address is built only when the bean reports that at least one item should be
	// received; otherwise a no-products-to-return message is written.
	if (csrReturnSummaryDataBean.isAnyShouldReceive()) {
		// build fulfillment center address
		Hashtable addressFormatData = (Hashtable)ResourceDirectory.lookup("returns.addressFormats");
		// Looks up the format under the locale's string form, such as addressFormats.en_US, and
		// falls back to addressFormats.default when no format exists for that locale.
		Hashtable addressFormat = (Hashtable)XMLUtil.get(addressFormatData, "addressFormats." + locale.toString());
		if (addressFormat == null) {
			addressFormat = (Hashtable)XMLUtil.get(addressFormatData, "addressFormats.default");
		}

		String tmpStr = "";
		// Reads format lines line2, line3 and so on up to size()-1. Each is a comma-separated list
		// of field tokens, and each field is HTML-escaped before it is appended.
		for (i = 2; i < addressFormat.size(); i++) {
			String[] elements = Util.tokenize((String)XMLUtil.get(addressFormat, "line" + i + ".elements"), ",");
			String line = "";
			for (j = 0; j < elements.length; j++) {
				if (elements[j].equals("firstName")) {
					line += UIUtil.toHTML(csrReturnSummaryDataBean.getFfmcFirstName());
				} else if (elements[j].equals("lastName")) {
					line += UIUtil.toHTML(csrReturnSummaryDataBean.getFfmcLastName());
				} else if (elements[j].equals("address1")) {
					line += UIUtil.toHTML(csrReturnSummaryDataBean.getFfmcAddress1());
				} else if (elements[j].equals("address2")) {
					line += UIUtil.toHTML(csrReturnSummaryDataBean.getFfmcAddress2());
				} else if (elements[j].equals("address3")) {
					line += UIUtil.toHTML(csrReturnSummaryDataBean.getFfmcAddress3());
				} else if (elements[j].equals("city")) {
					line += UIUtil.toHTML(csrReturnSummaryDataBean.getFfmcCity());
				} else if (elements[j].equals("region")) {
					line += UIUtil.toHTML(csrReturnSummaryDataBean.getFfmcState());
				} else if (elements[j].equals("country")) {
					line += UIUtil.toHTML(csrReturnSummaryDataBean.getFfmcCountry());
				} else if (elements[j].equals("postalCode")) {
					line += UIUtil.toHTML(csrReturnSummaryDataBean.getFfmcZipCode());
				} else if (elements[j].equals("space")) {
					if (!line.equals("")) {
						line += " ";
					}
				} else if (elements[j].equals("comma")) {
					if (!line.equals("")) {
						line += ",";
					}
				}
			}
			// A line that stays empty gets no <BR>, so missing address lines leave no blank rows.
			if (!line.equals("")) {
				line += "<BR>";
			}
			tmpStr += line;
		}			
		
			out.write("\r\n\r\n<SCRIPT>conditionalWrite(\"");
								// The test value joins the warehouse name and the address, but
								// only the address is written when it is non-empty. When both are
								// empty, the localized unknown-warehouse text is shown.
								out.print(UIUtil.toJavaScript(csrReturnSummaryDataBean.getFulfillmentCenterName() + tmpStr));
			out.write("\",\r\n\"\t");
								out.print(UIUtil.toJavaScript(tmpStr));
			out.write("\t\t\t\t\t\t\t\t\",\r\n\"\t");
								out.print(UIUtil.toHTML((String)resources.get("summaryWarehouseUnknown")));
			out.write("\t\t\");</SCRIPT>\r\n\r\n");
	} else {
		out.println(UIUtil.toHTML((String)resources.get("summaryNoProductsNeedToBeReturned")));
	}
			out.write("\r\n</DIV><BR><BR>\r\n\r\n\r\n<!-- credit info -->\r\n<DIV><B>");
								out.print(UIUtil.toHTML((String)resources.get("paymentInformationTitle")));
			out.write("</B><BR><BR>\r\n");
							
	String totalCredit = csrReturnSummaryDataBean.getTotalCredit();
	// BigDecimal.compareTo ignores scale, so "0.00" counts as zero here, where equals against a
	// zero of scale 0 would not; a non-numeric total throws NumberFormatException, which the inner
	// catch handles.
	if ((totalCredit.equals("")) || ((new BigDecimal(totalCredit)).compareTo(new BigDecimal(0)) == 0)) {
		out.println(UIUtil.toHTML((String)resources.get("summaryCreditInfoNotRequired")));		
	} else {
		String creditState = csrReturnSummaryDataBean.getPaymentStatus();
		String creditValue;
		// An empty payment status shows the credit-not-initiated text; otherwise the initiated
		// text is followed by the status, for example "Yes APPROVED".
		if (creditState.equals("")) {
			creditValue = UIUtil.toHTML((String)resources.get("creditInitiatedNo"));
		} else {
			creditValue = UIUtil.toHTML((String)resources.get("creditInitiatedYes") + " " + creditState);
		}
			out.write("\r\n\t");
								out.print(UIUtil.toHTML((String)resources.get("paymentStatusLabel") + " "));
			out.write("\r\n\t\t<I>");
								out.print(creditValue);
			out.write("</I><BR>\r\n");
							
		Vector creditInfoList = csrReturnSummaryDataBean.getCreditInfo();
		// A null or empty list writes the payment-unknown message instead of detail lines.
		if ((creditInfoList == null) || (creditInfoList.size() == 0)) {
			out.println(UIUtil.toHTML((String)resources.get("summaryPaymentUnknown")));
		} else {
			 	for (i = 0; i < creditInfoList.size(); i++) {
					// Each list entry is a Hashtable whose first enumerated value is itself a
					// Hashtable carrying LABEL_KEY and VALUE; only that first value is read.
					Enumeration creditEntries = ((Hashtable)creditInfoList.elementAt(i)).elements();
					Hashtable creditInfo = (Hashtable)creditEntries.nextElement();
					
					String labelKey = (String)creditInfo.get("LABEL_KEY");
					String value = (String)creditInfo.get("VALUE");
					
					
			// An empty VALUE writes nothing; otherwise the localized label named by LABEL_KEY is
			// written, followed by the value in italics.
			out.write("\r\n\r\n<SCRIPT>conditionalWrite(\"");
									out.print(UIUtil.toJavaScript(value));
			out.write("\",\r\n\"\t");
									out.print(UIUtil.toHTML((String)resources.get(labelKey) + " "));
			out.write("\t\t\"+\r\n\"\t\t<I>");
									out.print(UIUtil.toHTML(value));
			out.write("</I><BR>\t\t\t\t\",\"\");</SCRIPT>\r\n\r\n");
			 	}
		}
	}
	
			// The whole comments section is written only when the return comment is non-empty.
			out.write("\r\n</DIV><BR><BR>\r\n\r\n\r\n<!-- RMA comment -->\r\n<SCRIPT>conditionalWrite(\"");
								out.print(UIUtil.toJavaScript(csrReturnSummaryDataBean.getComment()));
			out.write("\",\r\n\"\t<DIV><B>");
								out.print(UIUtil.toHTML((String)resources.get("commentsTitle")));
			out.write("</B><BR><BR>\t\" +\r\n\"\t");
								// The comment is HTML-escaped first and then script-escaped,
								// because it is displayed as markup but delivered inside a script
								// string literal.
								out.print(UIUtil.toJavaScript(UIUtil.toHTML(csrReturnSummaryDataBean.getComment())));
			out.write("</DIV><BR><BR>\t\t\t\t\",\"\");</SCRIPT>\r\n\t\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");

}
catch (Exception e){
           // Reports the caught exception through ExceptionHandler; the remaining output and the
           // outer handlers still run after this.
           com.ibm.commerce.component.exception.ExceptionHandler.displayJspException(request, response, e);
}

			out.write("\r\n");
  } catch (Throwable t) {
    out = _jspx_out;
    // Discards buffered page output that has not been sent, so the error output does not follow a
    // half-written page.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
		while (!tags.empty()) {
			Tag tag = (Tag) tags.pop();
			tag.release() ;
		}
		
		// Done in finally so the page context goes back to the factory on both success and
		// failure; the null check covers a failure before the factory was obtained.
		if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
  }
}
