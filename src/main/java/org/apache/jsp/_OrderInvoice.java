/*
 * Builds an HTML page that shows every invoice of one order, chosen by the orderId request
 * parameter, for the locale held in the request's CommandContext. Labels come from a locale
 * resource table, and the invoices come from an InvoiceListDataBean. Each invoice's XML is parsed
 * into an InvoiceDetailDataBean before it is rendered. Two JavaScript helpers are generated on the
 * server from the locale's address-format tokens, and the browser then uses them to lay out the
 * buyer's name and address. Any Throwable clears the buffered output and goes to the page
 * context's exception handling, and the finally block releases the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.payment.beans.InvoiceDataBean;
import com.ibm.commerce.payment.beans.InvoiceDetailDataBean;
import com.ibm.commerce.payment.beans.InvoiceItemDataBean;
import com.ibm.commerce.payment.beans.InvoiceListDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.sql.Timestamp;
import java.util.Calendar;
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

public class _OrderInvoice
  extends HttpJspBase
{
  static final String fHeader = "";
    /**
     * Per-class flag read by _jspService so that _jspx_init runs before the first request is
     * served.
     */
    private static boolean _jspx_inited = false;

  /**
   * Empty one-time initialisation hook, called under the lock in _jspService.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException
  {

    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Drained in the finally block, where each popped Tag is released.
    Stack tags = new Stack();
    try {
      // The outer test skips the lock on every request after the first. The inner test stops a
      // second init when two threads both pass the outer test.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      factory = JspFactory.getDefaultFactory();
      // Replaced further down by the UTF-8 content type.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are servlet, request, response, error page URL (empty), needs-session false, an
      // 8192-byte buffer and autoflush true.
      pageContext = factory.getPageContext
	(this, request, response,
	 "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("\r\n\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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

	response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
 
  // The CommandContext must already be a request attribute. If it is absent, getLocale throws, and
  // the outer catch hands the exception to handlePageException.
  CommandContext      commandContext = (CommandContext)request.getAttribute("CommandContext");
  Locale              locale         = commandContext.getLocale();
  Integer             languageId     = commandContext.getLanguageId();
  commandContext.getStoreId();
  commandContext.getCurrency();
  // Supplies every visible caption on the page, looked up by key for the request locale.
  Hashtable           labels         = (Hashtable)ResourceDirectory.lookup("order.orderInvoice", locale);
  JSPHelper		      dc			= new JSPHelper(request);
  String			orderId		= dc.getParameter("orderId");
  // without an order id the page lists no invoices
  InvoiceDataBean[] invoiceList = new InvoiceDataBean[0];
  // Kept the same length as invoiceList. Its entries stay null until parseInvoiceXml fills them
  // while the body is rendered.
  InvoiceDetailDataBean[] invoiceDetailList = new InvoiceDetailDataBean[0];

  // A null or empty orderId leaves both arrays empty, so the page shows only the no-invoices
  // message.
  if(orderId != null && !orderId.equals("")){
	try{
	  InvoiceListDataBean ilistDB = new InvoiceListDataBean();
	  ilistDB.setDataBeanKeyOrdersId(orderId);
	  // Activation loads the bean for the orders id set on the line before, using the request.
	  DataBeanManager.activate(ilistDB, request);
	  invoiceList = ilistDB.getInvoiceList();
	  // Sized to match the invoice count. For example, 3 invoices give 3 null slots, which are
	  // filled further down.
	  invoiceDetailList = new InvoiceDetailDataBean[invoiceList.length];
	}
	catch (Exception ex){
	  invoiceList = new InvoiceDataBean[0];
	  invoiceDetailList = new InvoiceDetailDataBean[0];
	}
  }

  Hashtable addressFormats = (Hashtable)ResourceDirectory.lookup("order.addressFormats");
  // The key is built from the locale string, e.g. "addressFormats.en_US". If it has no entry, the
  // default format is used.
  Hashtable addressFormat = (Hashtable)XMLUtil.get(addressFormats, "addressFormats." + locale.toString());
  if (addressFormat == null)
	addressFormat = (Hashtable)XMLUtil.get(addressFormats, "addressFormats.default");

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK REL=stylesheet HREF=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" TYPE=\"text/css\"> \r\n<TITLE>");
      out.print(labels.get("invoiceTitle"));
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n      var langId = \"");
      out.print( languageId );
      out.write("\";\r\n      var locale = \"");
      out.print( locale );
      out.write("\";\r\n\r\n\r\n//---------------------------------------------------------------------\r\n//  user defined javascript functions \r\n//---------------------------------------------------------------------\r\n//---------------------------------------------------------------------\r\n//  GUI functions\r\n//---------------------------------------------------------------------\r\nfunction nlvFormatAddress(address1, address2, address3, city, region, country, postalCode) {\r\n\t\r\n\tvar newLine = \"\";\r\n\t");
 
	// Starts at 2 because line1 drives the customer name further down. With an addressFormat of
	// size 5, i takes 2, 3 and 4, reading line2 to line4.
	for (int i = 2; i < addressFormat.size(); i++) {
		// Splits the comma-separated element list. A value such as "city,comma,space,region"
		// yields four tokens.
		String[] tempTokens = Util.tokenize((String)XMLUtil.get(addressFormat, "line" + i + ".elements"),",");
		for (int tempTokenCt = 0; tempTokenCt < tempTokens.length; tempTokenCt++) { 

      // For each token the server writes a chain of JavaScript ifs that compare the token literal
      // against each known name. In the browser only the matching branch appends anything, and an
      // unknown token appends nothing. Address parts are added only when non-empty, while space
      // and comma are always added.
      out.write("\r\n\t\tif (\"");
      out.print(tempTokens[tempTokenCt]);
      out.write("\" == \"space\")\r\n\t\t\tnewLine += \" \";\r\n\t\tif (\"");
      out.print(tempTokens[tempTokenCt]);
      out.write("\" == \"comma\") \r\n\t\t\tnewLine += \",\";\r\n\t\tif (\"");
      out.print(tempTokens[tempTokenCt]);
      out.write("\" == \"address1\" && address1 != \"\")\r\n\t\t\tnewLine += address1;\r\n\t\tif (\"");
      out.print(tempTokens[tempTokenCt]);
      out.write("\" == \"address2\" && address2 != \"\")\r\n\t\t\tnewLine += address2;\r\n\t\tif (\"");
      out.print(tempTokens[tempTokenCt]);
      out.write("\" == \"address3\" && address3 != \"\")\r\n\t\t\tnewLine += address3;\r\n\t\tif (\"");
      out.print(tempTokens[tempTokenCt]);
      out.write("\" == \"city\" && city != \"\")\r\n\t\t\tnewLine += city;\r\n\t\tif (\"");
      out.print(tempTokens[tempTokenCt]);
      out.write("\" == \"region\" && region != \"\")\r\n\t\t\tnewLine += region;\r\n\t\tif (\"");
      out.print(tempTokens[tempTokenCt]);
      out.write("\" == \"country\" && country != \"\")\r\n\t\t\tnewLine += country;\r\n\t\tif (\"");
      out.print(tempTokens[tempTokenCt]);
      out.write("\" == \"postalCode\" && postalCode != \"\")\r\n\t\t\tnewLine += postalCode;\r\n\t\t");
 
		}

      // Ends each format line with a <BR>. Together with the final <BR> below, an address with
      // three format lines produces four breaks.
      out.write("\r\n\t\tnewLine += \"<BR>\";\r\n\t");
 
	}

      out.write("\r\n\t\tnewLine += \"<BR>\";\r\n\t\treturn newLine;\r\n}\r\n\r\nfunction nlvCustomerName(title, firstName, middleName, lastName) {\r\n\tvar newLine = \"\";\r\n\t");
 
	// Builds nlvCustomerName the same way from line1's tokens. Unlike the address helper, name
	// parts are appended even when empty.
	String[] tempTokens = Util.tokenize((String)XMLUtil.get(addressFormat, "line1.elements"),",");
	for (int tempTokenCt=0; tempTokenCt < tempTokens.length; tempTokenCt++) { 

      out.write("\r\n\t\tif (\"");
      out.print(tempTokens[tempTokenCt]);
      out.write("\" == \"firstName\")\r\n\t\t\tnewLine += firstName;\r\n\t\tif (\"");
      out.print(tempTokens[tempTokenCt]);
      out.write("\" == \"lastName\")\r\n\t\t\tnewLine += lastName;\r\n\t\tif (\"");
      out.print(tempTokens[tempTokenCt]);
      out.write("\" == \"space\")\r\n\t\t\tnewLine += \" \";\r\n\t\tif (\"");
      out.print(tempTokens[tempTokenCt]);
      out.write("\" == \"title\")\r\n\t\t\tnewLine += title;\r\n\t\tif (\"");
      out.print(tempTokens[tempTokenCt]);
      out.write("\" == \"comma\")\r\n\t\t\tnewLine += \",\";\r\n\t\tif (\"");
      out.print(tempTokens[tempTokenCt]);
      out.write("\" == \"middleName\")\r\n\t\t\tnewLine += middleName;\r\n\t\t");
 
	}

      // The body's onload calls parent.setContentFrameLoaded, so the page expects a parent frame
      // that defines it.
      out.write("\r\n\t\treturn newLine;\r\n}\r\n\r\nfunction debugAlert(msg) {\r\n//\talert(\"DEBUG: \" + msg);\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY CLASS=content ONLOAD=\"parent.setContentFrameLoaded(true);\">        \r\n\t<A NAME=\"TOP\">\r\n\t<H1>");
      out.print(labels.get("orderInvoicesTitle"));
      out.write("</H1>\r\n\t</A>\r\n\t");
 // Parses the first invoice here so the single-invoice case has its detail. With more than one
 // invoice, the loop below parses all of them again, index 0 included.
 if (invoiceList.length > 0 ) {invoiceDetailList[0] = invoiceList[0].parseInvoiceXml();} 

 // The jump list appears only for two or more invoices. Each link targets the invoice-number
 // anchor written at the start of that invoice's section.
 if (invoiceList.length > 1) { 

      out.write("\r\n\t\t");
      out.print(UIUtil.toJavaScript((String)labels.get("invoiceLinkInstr")));
      out.write("\r\n\t\t");
 for (int j=0; j<invoiceList.length; j++) { 
                    invoiceDetailList[j] = invoiceList[j].parseInvoiceXml(); 

      out.write("\r\n\t\t\t<LI><A HREF=\"#");
      // toHTML escapes for the HTML attribute, and toJavaScript escapes for the script string
      // literal.
      out.print(UIUtil.toHTML(invoiceDetailList[j].getInvoiceNumber()));
      out.write("\"><SCRIPT>document.write(\"");
      // The invoiceLink label's %1 is replaced in the browser with the invoice number. The /%1/
      // regex without the g flag replaces only the first occurrence.
      out.print(UIUtil.toJavaScript((String)labels.get("invoiceLink")));
      out.write("\".replace(/%1/, \"");
      out.print(UIUtil.toJavaScript(invoiceDetailList[j].getInvoiceNumber()));
      out.write("\"));</SCRIPT></A></LI>\r\n\t\t");
 } 

      out.write("\r\n\t\t<BR><HR>\r\n\t");
 } 

      out.write("\r\n\t\r\n\t");
 // Writes one section per invoice, each wrapped in an anchor named by its invoice number.
 for (int j=0; j<invoiceList.length; j++) { 

      out.write("\r\n      \t<A NAME=\"");
      out.print(UIUtil.toHTML(invoiceDetailList[j].getInvoiceNumber()));
      out.write("\">\r\n\r\n      \t<!-- invoice info -->\r\n      \t<TABLE>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT VALIGN=TOP>");
      out.print(labels.get("viewInvoiceNumber"));
      out.print(labels.get("viewInvoiceLabelTextSeparator"));
      out.write("</TD>\r\n\t\t\t<TD><I>");
      out.print(UIUtil.toHTML(invoiceDetailList[j].getInvoiceNumber()));
      out.write("</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT VALIGN=TOP>");
      out.print(labels.get("viewInvoiceStoreName"));
      out.print(labels.get("viewInvoiceLabelTextSeparator"));
      out.write("</TD>\r\n\t\t\t<TD><I>");
      out.print(UIUtil.toHTML(invoiceDetailList[j].getSellerName()));
      out.write("</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT VALIGN=TOP>");
      out.print(labels.get("viewInvoiceOrderNumber"));
      out.print(labels.get("viewInvoiceLabelTextSeparator"));
      out.write("</TD>\r\n\t\t\t<TD><I>");
      out.print(UIUtil.toHTML(invoiceDetailList[j].getOrderNumber()));
      out.write("</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT VALIGN=TOP>");
      out.print(labels.get("viewInvoiceReleaseNumber"));
      out.print(labels.get("viewInvoiceLabelTextSeparator"));
      out.write("</TD>\r\n\t\t\t<TD><I>");
      out.print(UIUtil.toHTML(invoiceDetailList[j].getReleaseNumber()));
      out.write("</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT VALIGN=TOP>");
      out.print(labels.get("viewInvoicePONumber"));
      out.print(labels.get("viewInvoiceLabelTextSeparator"));
      out.write("</TD>\r\n\t\t\t<TD><I>");
      out.print(UIUtil.toHTML(invoiceDetailList[j].getCustomerPONumber()));
      out.write("</TD>\r\n\t\t</TR>\r\n\t\t");
  
			// The order date parts are turned into ints for Calendar.
			int year = new Integer(invoiceDetailList[j].getYearOfOrderDate()).intValue();
			int month = new Integer(invoiceDetailList[j].getMonthOfOrderDate()).intValue();
			int day = new Integer(invoiceDetailList[j].getDayOfOrderDate()).intValue();
  
			Calendar cal = Calendar.getInstance();
			// Only year, month and day are set. The time of day keeps the current time from
			// getInstance, which the date-only formatting below does not show.
			cal.set(year,month, day);
			long time = cal.getTime().getTime();
			// Formats the date for the request locale.
			String dateString = TimestampHelper.getDateFromTimestamp(new Timestamp(time)
, locale);


      out.write("\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT VALIGN=TOP>");
      out.print(labels.get("viewInvoiceOrderDate"));
      out.print(labels.get("viewInvoiceLabelTextSeparator"));
      out.write("</TD>\r\n\t\t\t<TD><I>");
      out.print(dateString);
      out.write("</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT VALIGN=TOP>");
      out.print(labels.get("viewInvoiceCustomerName"));
      out.print(labels.get("viewInvoiceLabelTextSeparator"));
      // The name is assembled in the browser by nlvCustomerName. Arguments are JavaScript-escaped
      // and passed in the order title, first, middle, last.
      out.write("</TD>\r\n\t\t\t<TD><I>\r\n\t\t\t<SCRIPT>\r\n\t\t\t\tdocument.write(nlvCustomerName(\"");
      out.print(UIUtil.toJavaScript(invoiceDetailList[j].getBuyerPersonTitle()));
      out.write("\", \r\n\t\t\t\t\t\t\t       \"");
      out.print(UIUtil.toJavaScript(invoiceDetailList[j].getBuyerFirstName()));
      out.write("\",\r\n\t\t\t\t\t\t\t       \"");
      out.print(UIUtil.toJavaScript(invoiceDetailList[j].getBuyerMiddleName()));
      out.write("\",\r\n\t\t\t\t\t\t\t       \"");
      out.print(UIUtil.toJavaScript(invoiceDetailList[j].getBuyerLastName()));
      out.write("\"));\r\n\t\t\t</SCRIPT>\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD ALIGN=LEFT VALIGN=TOP>");
      out.print(labels.get("viewInvoiceShippingAddress"));
      out.print(labels.get("viewInvoiceLabelTextSeparator"));
      // The argument order must match nlvFormatAddress's parameters: three address lines, city,
      // state or province as region, country, then zip code as postalCode.
      out.write("</TD>\r\n\t\t\t<TD><I>\r\n\t\t\t<SCRIPT>\r\n\t\t\t\tdocument.write(nlvFormatAddress(\"");
      out.print(UIUtil.toJavaScript(invoiceDetailList[j].getBuyerAddressLine1()));
      out.write("\", \r\n\t\t\t\t\t\t\t\t\"");
      out.print(UIUtil.toJavaScript(invoiceDetailList[j].getBuyerAddressLine2()));
      out.write("\", \r\n\t\t\t\t\t\t\t\t\"");
      out.print(UIUtil.toJavaScript(invoiceDetailList[j].getBuyerAddressLine3()));
      out.write("\", \r\n\t\t\t\t\t\t\t\t\"");
      out.print(UIUtil.toJavaScript(invoiceDetailList[j].getBuyerCity()));
      out.write("\", \r\n\t\t\t\t\t\t\t\t\"");
      out.print(UIUtil.toJavaScript(invoiceDetailList[j].getBuyerStateOrProvince()));
      out.write("\", \r\n\t\t\t\t\t\t\t\t\"");
      out.print(UIUtil.toJavaScript(invoiceDetailList[j].getBuyerCountry()));
      out.write("\", \r\n\t\t\t\t\t\t\t\t\"");
      out.print(UIUtil.toJavaScript(invoiceDetailList[j].getBuyerZipCode()));
      out.write("\"));\r\n\t\t\t</SCRIPT>\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t\r\n\t</TABLE>\t\r\n\r\n\r\n\t<!-- Product Info -->     \t\r\n\t<TABLE class=\"list\" width=95% cellpadding=2 cellspacing=1 summary=\"");
      out.print(labels.get("orderItemInfo"));
      out.write("\">\r\n\t\t<tr class=\"list_roles\" align=\"center\"> \r\n\t\t\t<td class=\"list_header\" id=\"iNu\">");
      out.print(labels.get("itemNumber"));
      out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iDe\">");
      out.print(labels.get("itemDescription"));
      out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iQu\">");
      out.print(labels.get("itemQuantity"));
      out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iPr\">");
      out.print(labels.get("itemPrice"));
      out.write("</td>\r\n\t\t\t<td class=\"list_header\" id=\"iTo\">");
      out.print(labels.get("itemTotal"));
      out.write("</td>\r\n\t\t</tr>\r\n\t");
 
		// Rows alternate classes starting with list_row2: row 1 is list_row2, row 2 is list_row1,
		// row 3 is list_row2 again.
		String itemClass = "list_row2";
		int itemCount = 0;
                InvoiceItemDataBean[] itemList = invoiceDetailList[j].getInvoiceItemList();
		// A null item list counts as zero items, so the table keeps only its header row.
		if ( itemList != null )
		   itemCount = itemList.length;

		for (int i=0;i<itemCount;i++)
		{
      

      out.write("\r\n\t\t<TR CLASS=");
      out.print(UIUtil.toHTML(itemClass));
      out.write(">\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t");
      out.print(UIUtil.toHTML(itemList[i].getSKU()));
      out.write("\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t");
      out.print(UIUtil.toHTML(itemList[i].getDescription()));
      out.write("\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"left\">\r\n\t\t\t\t");
      out.print(UIUtil.toHTML(itemList[i].getQuantity() ));
      out.write("\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"right\">\r\n\t\t\t\t");
      out.print(UIUtil.toHTML(itemList[i].getUnitPrice() ));
      out.write("\r\n\t\t\t</TD>\r\n\t\t\t<TD CLASS=\"list_info1\" align=\"right\">\r\n\t\t\t\t");
      out.print(UIUtil.toHTML(itemList[i].getPrice()));
      out.write("\r\n\t\t\t</TD>\t\r\n\t\t</TR>\r\n\t");
  // Toggles the class after each row is written, so the next row gets the other style.
  if (itemClass.equals("list_row2"))
		   itemClass = "list_row1";
		else
		   itemClass = "list_row2";
		} 

      // The totals block lists tax, shipping, shipping tax, adjustments and the grand total for
      // this invoice.
      out.write("\r\n\t\r\n\t</TABLE>\r\n\t<BR>\r\n\t\r\n\t<!-- total -->\r\n\t<TABLE WIDTH=95%>\r\n\t\t<TR>\r\n\t          <TD COLSPAN=6 ALIGN=right>\r\n\t\t    <TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0>      \r\n\t\t\t<TR>\r\n\t\t\t       \t<TD></TD>\r\n\t\t\t\t<TD></TD>\r\n\t\t\t\t<TD COLSPAN=2 ALIGN=RIGHT NOWRAP>");
      out.print(labels.get("totalTax"));
      out.write("</td>\r\n\t\t\t\t<TD ALIGN=RIGHT WIDTH=130>\r\n\t\t\t\t");
      out.print(UIUtil.toHTML(invoiceDetailList[j].getTax()));
      out.write("\r\n\t\t\t\t</TD>\r\n\t\t\t</TR>\r\n\t              \t<TR>\r\n\t\t        \t<TD></TD>\r\n\t\t\t\t<TD></TD>\r\n\t\t\t\t<TD COLSPAN=2 ALIGN=RIGHT NOWRAP>");
      out.print(labels.get("shippingCharge"));
      out.write("</td>\r\n\t\t\t\t<TD ALIGN=RIGHT WIDTH=130>\r\n\t\t\t\t");
      out.print(UIUtil.toHTML(invoiceDetailList[j].getTotalShipping()));
      out.write("\r\n\t\t\t\t</TD>\r\n\t\t\t</TR>\r\n\t\t\t<TR>\r\n\t\t\t       \t<TD></TD>\r\n\t\t\t\t<TD></TD>\r\n\t\t\t\t<TD COLSPAN=2 ALIGN=RIGHT NOWRAP>");
      out.print(labels.get("shippingTax"));
      out.write("</td>\r\n\t\t\t\t<TD ALIGN=RIGHT WIDTH=130>\r\n\t\t\t\t");
      out.print(UIUtil.toHTML(invoiceDetailList[j].getTotalShippingTax()));
      out.write("\r\n\t\t\t\t</TD>\r\n\t\t\t</TR>\r\n\t\t\t<TR>\r\n\t\t\t       \t<TD></TD>\r\n\t\t\t\t<TD></TD>\r\n\t\t\t\t<TD COLSPAN=2 ALIGN=RIGHT NOWRAP>");
      out.print(labels.get("adjustment"));
      out.write("</td>\r\n\t\t\t\t<TD ALIGN=RIGHT WIDTH=130>\r\n\t\t\t\t");
      out.print(UIUtil.toHTML(invoiceDetailList[j].getTotalAdjustments()));
      out.write("\r\n\t\t\t\t</TD>\r\n\t\t\t</TR>\r\n\t              \t<TR>\r\n\t\t        \t<TD></TD>\r\n\t\t\t\t<TD></TD>\r\n\t\t\t\t<TD COLSPAN=2 ALIGN=RIGHT NOWRAP>");
      out.print(labels.get("grandTotal"));
      // The grand total label is followed by the invoice's currency code in square brackets.
      out.write(" &nbsp;[");
      out.print( UIUtil.toHTML(invoiceDetailList[j].getCurrency()) );
      out.write("]</td>\r\n\t\t\t\t<TD ALIGN=RIGHT WIDTH=130>\r\n\t\t\t\t");
      out.print(UIUtil.toHTML(invoiceDetailList[j].getTotalAmount()));
      out.write("\r\n\t\t\t\t</TD>\r\n\t\t\t</TR>       \r\n\t            </TABLE>\r\n\t          </TD>\r\n        \t</TR>\r\n\t</TABLE>\r\n\t</A>\r\n\t");
 // A back-to-top link and separator are added only when the jump list was shown, i.e. for more
 // than one invoice.
 if (invoiceList.length > 1) { 

      out.write("\r\n\t\t<BR>\r\n\t\t<A HREF=\"#TOP\">");
      out.print(labels.get("go2TopLink"));
      out.write("</A>\r\n\t\t<HR>\r\n\t");
 } 

      out.write("\r\n\t\r\n\t");
 } 

 // Reached with an empty list when orderId was missing, loading failed, or the order has no
 // invoices.
 if (invoiceList.length==0) { 

      out.write("\r\n\t\r\n\r\n<TABLE CELLSPACING=0 CELLPADDING=3 BORDER=0>\r\n<TR>\r\n\t<TD COLSPAN=7>\r\n\t\t");
      out.print(labels.get("noInvoicesToList"));
      out.write("\r\n\t</TD>\r\n</TR>\r\n</TABLE>\t\r\n\t");
 } 

      out.write("\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
    } catch( Throwable ___ex ) {
      // Discards buffered output that has not been sent yet, so the partial page is not mixed with
      // the error output. This applies only when the writer is buffered.
      if( out != null && out.getBufferSize() != 0 ) 
        out.clearBuffer();
      // The page context may still be null if the failure happened before it was obtained. In that
      // case the exception is swallowed here.
      if( pageContext != null ) pageContext.handlePageException( ___ex );
    } finally {
      // Runs after both success and failure: pushed tags are released and the page context goes
      // back to the factory.
      Tag t;
      while( !tags.empty() ) {
        t = (Tag)tags.pop();
        t.release();
      }
      if( factory != null ) {
        factory.releasePageContext(pageContext);
      }
    }
  }

}
