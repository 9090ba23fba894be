/*
 * Serves a return confirmation page as HTML. For each request it reads the command context and
 * loads the store to decide whether the B2B-only lines appear. It passes the return id and message
 * table to an included finish handler, and stops if that handler forwarded. It then activates a
 * return summary bean and walks its items with next() to build the item table, followed by totals,
 * a fulfillment-center address assembled from a locale-specific format, and credit details.
 * Amounts are emitted as arguments to client-side formatting functions rather than formatted on
 * the server.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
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
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * All request handling happens in _jspService; the class keeps no per-request state, only the
 * static init flag.
 */
public class _ReturnConfirmation extends HttpJspBase {



 static final String fHeader = "";

  /**
   * Static and set once; after the first request it stays true, so _jspx_init is not called again
   * for any instance.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    try {
      // The unsynchronized check avoids locking on later requests; the repeated check inside the
      // lock stops a second thread that passed the outer test from running _jspx_init a second
      // time.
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
	  // Page context with no session, an 8192-character output buffer and auto-flush on, so a full
	  // buffer is sent to the client instead of raising an overflow.
	  pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n\r\n");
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
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // The content type is set again here with a UTF-8 charset, after the ISO-8859-1 value set
      // before the page context was created.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n");
      out.write("\r\n");
      // Together with the zero Expires date and the Cache-Control header below, this asks browsers
      // and proxies not to cache the page, so a revisit fetches current return data.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");

      // JavaScript currency format objects used by numberToCurrency() and numberToStr()
      out.print(CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n");
      out.write("\r\n");
      out.write("</script>\r\n");
      out.write("\r\n");
      out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n");
      out.write("\r\n");

    try {
	// The CommandContext request attribute is required; when it is absent, getLocale throws a
	// NullPointerException, which the inner catch hands to ExceptionHandler.
	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
	Locale locale = commandContext.getLocale();
	// Message table for the request locale; every label and fallback text on the page is looked up
	// in it by key.
	Hashtable returnsNLS = (Hashtable) ResourceDirectory.lookup("returns.ReturnsNLS", locale);
	JSPHelper fJSPHelper = new JSPHelper(request);
	String languageId = commandContext.getLanguageId().toString();

	boolean fB2BStore;
	Integer storeId = commandContext.getStoreId();

	StoreDataBean fStoreDB = new StoreDataBean();
	fStoreDB.setStoreId(storeId.toString());
	DataBeanManager.activate(fStoreDB, request);

	// Null-guarded, so a store with no type counts as non-B2B; only the exact string B2B turns on
	// the contract and organization lines.
	fB2BStore = fStoreDB.getStoreType() != null && fStoreDB.getStoreType().equals("B2B");

	// Both ids come from request parameters through JSPHelper and are handed to the summary bean
	// further down.
	String returnId = fJSPHelper.getParameter("returnId");
	String returnPolicyId = fJSPHelper.getParameter("returnPolicyId");

      out.write("\r\n");
      out.write("\r\n");
      out.write("<HTML>\r\n");
      out.write("<HEAD>\r\n");
      out.write("\r\n");
      out.write("<LINK REL=\"stylesheet\" HREF=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" TYPE=\"text/css\">\r\n");
      out.write("\r\n");
      out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("\r\n");

	// Stored as request attributes before the include, so the finish handler can read the return
	// id and reuse the message table.
	request.setAttribute("returnId",returnId);
	request.setAttribute("returnsNLS",returnsNLS);

      out.write("\r\n");
      // The trailing true flushes the output written so far before the handler runs.
      JspRuntimeLibrary.include(request, response, "/tools/returns/ReturnFinishHandler.jsp" + "", out, true);
      // stop here when the included handler has forwarded the request
      if ("true".equals(request.getAttribute("javax.servlet.forward.seen"))) return;
      out.write("\r\n");
      out.write("\r\n");
      out.write("<SCRIPT>\r\n");
      // Runs on body load: it records the current panel name as prev in the parent frame and, when
      // the parent provides setContentFrameLoaded, marks the content frame as loaded.
      out.write("function init() \r\n");
      out.write("{\r\n");
      out.write("   parent.put(\"prev\",parent.getCurrentPanelAttribute(\"name\"));\r\n");
      out.write("   if (parent.setContentFrameLoaded) {\r\n");
      out.write("      parent.setContentFrameLoaded(true);\r\n");
      out.write("   }\r\n");
      out.write("}\r\n");
      // Replaces a NaN formatting result with the localized tax-unknown text; the totals table
      // below routes other charges through it as well as tax.
      out.write("function verifyTax(value)\r\n");
      out.write("{\r\n");
      out.write("\tif (value == \"NaN\")\r\n");
      out.write("\t\tvalue = \"");
      out.print(UIUtil.toHTML((String)returnsNLS.get("returnTaxUnknown")));
      out.write("\";\r\n");
      out.write("\treturn value;\r\n");
      out.write("}\r\n");
      out.write("function verifyTotalCredit(value)\r\n");
      out.write("{\r\n");
      out.write("\tif (value == \"NaN\")\r\n");
      out.write("\t\tvalue = \"");
      out.print(UIUtil.toHTML((String)returnsNLS.get("returnTotalCreditUnknown")));
      out.write("\";\r\n");
      out.write("\treturn value;\r\n");
      out.write("}\r\n");
      // Writes output2 when condition is an empty string and output1 otherwise; the fulfillment
      // block and each credit line use it, so empty server values either fall back or print
      // nothing.
      out.write("function conditionalWrite(condition, output1, output2)\r\n");
      out.write("{\r\n");
      out.write("\tif (condition == \"\")\r\n");
      out.write("\t\tdocument.writeln(output2);\r\n");
      out.write("\telse\r\n");
      out.write("\t\tdocument.writeln(output1);\r\n");
      out.write("}\r\n");
      out.write("</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<TITLE>");
      out.print(UIUtil.toHTML((String)returnsNLS.get("returnConfirmTitle")));
      out.write("</TITLE>\r\n");
      out.write("\r\n");
      out.write("</HEAD>\r\n");
      out.write("\r\n");
      out.write("<BODY onload=\"init();\" class=\"content\">\r\n");
      out.write("\r\n");
      out.write("<FORM NAME=\"callActionForm\" ACTION=\"\" method=\"post\">\r\n");
      out.write("\t<INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"");
      out.write(fHeader);
      out.write("\">\r\n");
      out.write("\t<INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\">\r\n");
      out.write("</FORM>\r\n");
      out.write("\r\n");
   
	// load the summary of the return
	CSRReturnSummaryDataBean aReturnSummaryDB = new CSRReturnSummaryDataBean();
	// The ids and the command context are set before activation; every getter below is read only
	// after activate returns.
	aReturnSummaryDB.setRmaId(returnId);
	aReturnSummaryDB.setReturnPolicyId(returnPolicyId);
   	aReturnSummaryDB.setCommandContext(commandContext);
	DataBeanManager.activate(aReturnSummaryDB, request);

      out.write("\r\n");
      out.write("\r\n");
      out.write("<H1>");
      out.print(UIUtil.toHTML((String)returnsNLS.get("returnConfirmTitle")));
      out.write("</H1>\r\n");
      out.write("\r\n");
      out.write("<DIV>\r\n");
      out.write("\t");
      out.print(UIUtil.toHTML((String)returnsNLS.get("returnNumberLabel")));
      out.write(" \r\n");
      out.write("\t<I>");
      out.print(UIUtil.toHTML(aReturnSummaryDB.getRmaId()));
      out.write("</I><BR>\r\n");
      out.write("\r\n");

	// The contract name is shown only for B2B stores, and an empty name is replaced by the
	// not-available message instead of printing a blank.
	if (fB2BStore)
	{
		String finalContractName = aReturnSummaryDB.getContractName();
		if (finalContractName.equals("") )
		{
			finalContractName  = (String)returnsNLS.get("returnContractNameNotAvailable");
		}

      out.write("\r\n");
      out.write("\t");
      out.print(UIUtil.toHTML((String)returnsNLS.get("contractNameLabel")));
      out.write("\r\n");
      out.write("\t<I>");
      out.print(UIUtil.toHTML(finalContractName));
      out.write("</I><BR>\r\n");
      out.write("\r\n");
 }

      out.write("\r\n");
      out.write("\r\n");

	  // Shown for every store type; an empty logon id is displayed as the guest text.
	  String contractMemberLogonId = aReturnSummaryDB.getMemberLogonId();
	  if (contractMemberLogonId.equals(""))
	  {
		 contractMemberLogonId  = (String)returnsNLS.get("returnOrignatorLogonIDIsGuest");
	  }

      out.write("\r\n");
      out.write("\t");
      out.print(UIUtil.toHTML((String)returnsNLS.get("returnOrignatorLogonIDLabel")));
      out.write("\r\n");
      out.write("\t<I>");
      out.print(UIUtil.toHTML(contractMemberLogonId));
      out.write("</I><BR>\r\n");
      out.write("\r\n");

	// The organization name follows the same B2B-only, empty-to-fallback rule as the contract
	// name.
	if (fB2BStore)
	{
		String finalOrganizationName = aReturnSummaryDB.getOrganizationName();
		if (finalOrganizationName.equals(""))
		{
			finalOrganizationName  = (String)returnsNLS.get("returnOrganizationNameNotAvailable");
		}

      out.write("\r\n");
      out.write("\t");
      out.print(UIUtil.toHTML((String)returnsNLS.get("returnOrganizationNameLabel")));
      out.write("\r\n");
      out.write("\t<I>");
      out.print(UIUtil.toHTML(finalOrganizationName));
      out.write("</I>\r\n");

}

      out.write("\r\n");
      out.write("\r\n");
      out.write("</DIV><BR><BR>\r\n");
      out.write("\r\n");
      out.write("<TABLE class=\"list\" BORDER=0 CELLPADDING=1 CELLSPACING=1 WIDTH=\"100%\" summary=\"");
      out.print(UIUtil.toHTML((String)returnsNLS.get("returnTable1Summary")));
      out.write("\" >\r\n");
      out.write("<TR class=\"list_roles\">\r\n");
      out.write("\t<TH><TABLE CLASS=\"list_role_off\"><TR><TD class=\"list_header\">");
      out.print((String)returnsNLS.get("itemName2"));
      out.write("</TD></TR></TABLE></TH>\r\n");
      out.write("\t<TH><TABLE CLASS=\"list_role_off\"><TR><TD class=\"list_header\">");
      out.print((String)returnsNLS.get("sku2"));
      out.write("</TD></TR></TABLE></TH>\r\n");
      out.write("\t<TH><TABLE CLASS=\"list_role_off\"><TR><TD class=\"list_header\">");
      out.print((String)returnsNLS.get("quantityReturned2"));
      out.write("</TD></TR></TABLE></TH>\r\n");
      out.write("\t<TH><TABLE CLASS=\"list_role_off\"><TR><TD class=\"list_header\">");
      out.print((String)returnsNLS.get("returnToWareHouse2"));
      out.write("</TD></TR></TABLE></TH>\r\n");
      out.write("\t<TH><TABLE CLASS=\"list_role_off\"><TR><TD class=\"list_header\">");
      out.print((String)returnsNLS.get("reasonForReturn2"));
      out.write("</TD></TR></TABLE></TH>\r\n");
      out.write("\t<TH><TABLE CLASS=\"list_role_off\"><TR><TD class=\"list_header\">");
      out.print((String)returnsNLS.get("creditAmount2"));
      out.write("</TD></TR></TABLE></TH>\r\n");
      out.write("\t<TH><TABLE CLASS=\"list_role_off\"><TR><TD class=\"list_header\">");
      out.print((String)returnsNLS.get("creditAdjustment2"));
      out.write("</TD></TR></TABLE></TH>\r\n");
      out.write("\t<TH><TABLE CLASS=\"list_role_off\"><TR><TD class=\"list_header\">");
      out.print((String)returnsNLS.get("refundAmount2"));
      out.write("</TD></TR></TABLE></TH>\r\n");
      out.write("</TR>\r\n");

	// The getters take no index, so the next() call at the end of each pass is what moves them on
	// to the following item; getNumTotal sets how many rows are drawn.
	for(int aInt_L2 = 0;  aInt_L2 < aReturnSummaryDB.getNumTotal(); aInt_L2++)
	{
	  // The should-receive codes are mapped to display text: Y becomes yes, and both N and S
	  // become no. Any other code is printed unchanged.
	  String fShouldReceive = aReturnSummaryDB.getShouldReceive();

	  if (fShouldReceive.equals(new String("Y")))
	  {
		  fShouldReceive = (String)returnsNLS.get("returnShouldReceiveYes");
	  }
	  else if (fShouldReceive.equals(new String("N")))
	  {
		  fShouldReceive = (String)returnsNLS.get("returnShouldReceiveNo");
	  }
	  else if (fShouldReceive.equals(new String("S")))
	  {
		  fShouldReceive = (String)returnsNLS.get("returnShouldReceiveNo");
	  }

      out.write("\r\n");
      out.write("<TR class=\"list_row");
      // Alternates the row style: item 0 gets list_row1, item 1 gets list_row2, and item 2 gets
      // list_row1 again.
      out.print(aInt_L2%2+1);
      out.write("\">\r\n");
      out.write("\t<TD CLASS=\"list_info1\">");
      out.print(UIUtil.toHTML(aReturnSummaryDB.getName()));
      out.write("</TD>\r\n");
      out.write("\t<TD CLASS=\"list_info1\">");
      out.print(UIUtil.toHTML(aReturnSummaryDB.getPartNumber()));
      out.write("</TD>\r\n");
      out.write("\t<TD CLASS=\"list_info1\" align=left><SCRIPT>document.writeln(numberToStr(");
      // The quantity is written unquoted as a JavaScript number and formatted in the browser by
      // numberToStr with the language id.
      out.print( aReturnSummaryDB.getQuantity());
      out.write(",\"");
      out.print( languageId);
      out.write("\", null))</SCRIPT></TD>\r\n");
      out.write("\t<TD CLASS=\"list_info1\">");
      out.print(UIUtil.toHTML(fShouldReceive));
      out.write("</TD>\r\n");

		// the reason and amount columns are only filled when a refund amount is known
		if (!aReturnSummaryDB.getRefundAmount().equals(""))
		{

      out.write("\r\n");
      out.write("\t<TD CLASS=\"list_info1\">");
      out.print(UIUtil.toHTML(aReturnSummaryDB.getReason()));
      out.write("</TD>\r\n");
      out.write("\t<TD CLASS=\"list_info1\" align=right><SCRIPT>document.writeln(numberToCurrency(");
      out.print( aReturnSummaryDB.getPreAdjAmount());
      out.write(",\"");
      out.print( aReturnSummaryDB.getCurrency());
      out.write("\",\"");
      out.print( languageId);
      out.write("\"))</SCRIPT></TD>\r\n");
      out.write("\t<TD CLASS=\"list_info1\" align=right><SCRIPT>document.writeln(numberToCurrency(");
      out.print( aReturnSummaryDB.getAdjAmount());
      out.write(",\"");
      out.print( aReturnSummaryDB.getCurrency());
      out.write("\",\"");
      out.print( languageId);
      out.write("\"))</SCRIPT></TD>\r\n");
      out.write("\t<TD CLASS=\"list_info1\" align=right><SCRIPT>document.writeln(numberToCurrency(");
      out.print( aReturnSummaryDB.getRefundAmount());
      out.write(",\"");
      out.print( aReturnSummaryDB.getCurrency());
      out.write("\",\"");
      out.print( languageId);
      out.write("\"))</SCRIPT></TD>\r\n");

		}
		else
		{
			// One cell spanning four columns takes the place of reason, amount, adjustment and
			// refund, keeping the row at the header's eight columns.
			out.println("<TD CLASS=\"list_info1\" colspan=\"4\"></TD>");
		}

      out.write("\r\n");
      out.write("</TR>\r\n");
      out.write("\r\n");
  	  aReturnSummaryDB.next();
	}

      out.write("\r\n");
      out.write("</TABLE>\r\n");
      out.write("\r\n");
      out.write("<TABLE class=\"list2\" summary=\"");
      out.print(UIUtil.toHTML((String)returnsNLS.get("returnTable2Summary")));
      out.write("\" >\r\n");
      out.write("<TR>\r\n");
      out.write("\t<TD align=right style=\"width: 90%\">");
      out.print(UIUtil.toHTML((String)returnsNLS.get("returnOtherChargesLabel")));
      out.write("</TD>\r\n");
      // Totals are passed as quoted strings to numberToCurrency, and a NaN result is swapped for
      // the unknown text by verifyTax.
      out.write("\t<TD align=right><SCRIPT>document.writeln(verifyTax(numberToCurrency(\"");
      out.print( aReturnSummaryDB.getTotalCharges());
      out.write("\",\"");
      out.print(aReturnSummaryDB.getCurrency());
      out.write("\",\"");
      out.print( languageId);
      out.write("\")))</SCRIPT></TD>\r\n");
      out.write("</TR>\r\n");
      out.write("<TR>\r\n");
      out.write("\t<TD align=right style=\"width: 88%\">");
      out.print(UIUtil.toHTML((String)returnsNLS.get("returnTaxLabel")));
      out.write("</TD>\r\n");
      out.write("\t<TD align=right><SCRIPT>document.writeln(verifyTax(numberToCurrency(\"");
      out.print( aReturnSummaryDB.getTotalTaxAmount());
      out.write("\",\"");
      out.print( aReturnSummaryDB.getCurrency());
      out.write("\",\"");
      out.print( languageId);
      out.write("\")))</SCRIPT></TD>\r\n");
      out.write("\t\r\n");
      out.write("</TR>\r\n");
      out.write("<TR>\r\n");
      out.write("\t<TD align=right style=\"width: 88%\"><B>");
      // The currency code is appended to the label in brackets; for example, a label Total with
      // currency EUR gives Total [EUR].
      out.print(UIUtil.toHTML(((String)returnsNLS.get("returnRefundTotalLabel")) + " [" + aReturnSummaryDB.getCurrency() + "]"));
      out.write("</B></TD>\r\n");
      // Total credit goes through verifyTotalCredit, which substitutes its own unknown text for
      // NaN.
      out.write("\t<TD align=right><B><SCRIPT>document.writeln(verifyTotalCredit(numberToCurrency(\"");
      out.print( aReturnSummaryDB.getTotalCredit());
      out.write("\",\"");
      out.print( aReturnSummaryDB.getCurrency());
      out.write("\",\"");
      out.print( languageId);
      out.write("\")))</SCRIPT></B></TD>\r\n");
      out.write("</TR>\r\n");
      out.write("</TABLE><BR>\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!-- fulfillment center info -->\r\n");
      out.write("<DIV>\r\n");

	// The address is built only when at least one item is to be received; otherwise a message says
	// no products need to come back.
	if (aReturnSummaryDB.isAnyShouldReceive())
	{
		

          Hashtable addressFormats = (Hashtable)ResourceDirectory.lookup("returns.addressFormats");
          // The format is chosen by the full locale string, so en_US looks up
          // addressFormats.en_US, falling back to addressFormats.default when that entry is
          // absent.
          Hashtable formatHash = (Hashtable)XMLUtil.get(addressFormats,"addressFormats." + locale.toString());
          if (formatHash == null)
          {
              formatHash = (Hashtable)XMLUtil.get(addressFormats,"addressFormats.default");
          }

		  String cturnaddress = "";

		  // Lines are read from line2 up to one below the table size; with a format table of five
		  // entries that gives line2, line3 and line4.
		  for (int i = 2; i < formatHash.size(); i++)
		  {
			  // Each line lists element names separated by commas; names not matched below add
			  // nothing to the line.
			  String[] line = Util.tokenize((String)XMLUtil.get(formatHash,"line" + i + ".elements"), ",");
			  String temp = "";
			  for (int j = 0; j < line.length; j++)
			  {
				 // Field values are HTML-escaped as they are appended. Separators are added only
				 // once the line already has text, so for elements city,comma,space,region with an
				 // empty city the line holds just the region.
				 if (line[j].equals("firstName"))
					  temp += UIUtil.toHTML(aReturnSummaryDB.getFfmcFirstName());
				 else if (line[j].equals("lastName"))
					  temp += UIUtil.toHTML(aReturnSummaryDB.getFfmcLastName());
				 else if (line[j].equals("address1"))
					  temp += UIUtil.toHTML(aReturnSummaryDB.getFfmcAddress1());
				 else if (line[j].equals("address2"))
					  temp += UIUtil.toHTML(aReturnSummaryDB.getFfmcAddress2());
				 else if (line[j].equals("address3"))
					  temp += UIUtil.toHTML(aReturnSummaryDB.getFfmcAddress3());
				 else if (line[j].equals("city"))
					  temp += UIUtil.toHTML(aReturnSummaryDB.getFfmcCity());
				 else if (line[j].equals("region"))
					  temp += UIUtil.toHTML(aReturnSummaryDB.getFfmcState());
				 else if (line[j].equals("country"))
					  temp += UIUtil.toHTML(aReturnSummaryDB.getFfmcCountry());
				 else if (line[j].equals("postalCode"))
					  temp += UIUtil.toHTML(aReturnSummaryDB.getFfmcZipCode());
				 else if (line[j].equals("space") && !temp.equals(""))
					  temp += " ";
				 else if (line[j].equals("comma") && !temp.equals(""))
					  temp += ",";
			  }
			  // Only non-empty lines get a break, so a line whose fields are all empty leaves no
			  // blank line.
			  if (!temp.equals(""))
				  temp += "<BR>";
			  cturnaddress += temp;
		  }

      out.write("\r\n");
      out.write("\r\n");
      // The condition is the center name plus the address, escaped for a JavaScript string. If
      // both are empty the warehouse-unknown text is written, otherwise the location title.
      out.write("<SCRIPT>conditionalWrite(\"");
      out.print( UIUtil.toJavaScript(aReturnSummaryDB.getFulfillmentCenterName() + cturnaddress));
      out.write("\",\r\n");
      out.write("\"\t");
      out.print(UIUtil.toHTML((String)returnsNLS.get("returnLocationTitle")));
      out.write("<BR><BR>\t\",\r\n");
      out.write("\"\t");
      out.print(UIUtil.toHTML((String)returnsNLS.get("confirmWarehouseUnknown")));
      out.write("\t\");</SCRIPT>\r\n");
      out.write("\t");
      // The address itself is printed as HTML after the script in either case; the center name
      // appears only inside the condition.
      out.print( cturnaddress);
      out.write("\r\n");
      out.write("\r\n");

	}
	else
	{
		  out.println(UIUtil.toHTML((String)returnsNLS.get("confirmNoProductsNeedToBeReturned")));
	}

      out.write("\r\n");
      out.write("</DIV><BR><BR>\r\n");
      out.write("\r\n");
      out.write("<!-- credit info -->\r\n");
      out.write("<DIV>\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.print(UIUtil.toHTML((String)returnsNLS.get("returnCreditAccountTitle")));
      out.write("<BR><BR>\r\n");
      out.write("\r\n");

	String fCreditAmount = aReturnSummaryDB.getTotalCredit();
	// An empty total, or one equal to zero at any scale such as 0.00, means no credit information
	// is needed, because compareTo ignores scale. A non-numeric total makes the BigDecimal
	// constructor throw, which ends in the inner catch.
	if ("".equals(fCreditAmount) || (new BigDecimal(fCreditAmount)).compareTo((new BigDecimal(0.0))) == 0)
	{
	  out.println(UIUtil.toHTML((String)returnsNLS.get("confirmCreditInfoNotRequired")));
	}
	else
	{
		// Each element is a Hashtable whose first value, in enumeration order, is itself a
		// Hashtable holding LABEL_KEY and VALUE.
		Vector aVector = aReturnSummaryDB.getCreditInfo();
		if (aVector == null || aVector.size() == 0)
		{
		  // no valid payment information has been entered.
		  out.println((String)returnsNLS.get("confirmPaymentUnknown"));
		}
		else
		{
		  for(int i = 0; i < aVector.size(); i++)
		  {
			Hashtable aHastable = (Hashtable)aVector.elementAt(i);
			// Only that first value is used; any other entries of the outer table are ignored.
			Hashtable aHashtable_L2 = (Hashtable)aHastable.elements().nextElement();
			String labelKey = (String)aHashtable_L2.get("LABEL_KEY");
			String value = (String)aHashtable_L2.get("VALUE");

      out.write("\r\n");
      out.write("\r\n");
      // Prints the localized label and the italic value only when the value is non-empty;
      // otherwise it writes an empty string.
      out.write("<SCRIPT>conditionalWrite(\"");
      out.print(UIUtil.toJavaScript(value));
      out.write("\",\r\n");
      out.write("\"\t");
      out.print(UIUtil.toHTML(((String)returnsNLS.get(labelKey)) + " "));
      out.write("\t\t\"+\r\n");
      out.write("\"\t\t<I>");
      out.print(UIUtil.toHTML(value));
      out.write("</I><BR>\t\t\t\t\",\"\");</SCRIPT>\r\n");
      out.write("\r\n");

		  }
		}
	 }

      out.write("\r\n");
      out.write("\r\n");
      out.write("</DIV><BR><BR>\r\n");
      out.write("\r\n");
      out.write("</BODY>\r\n");
      out.write("</HTML>\r\n");
      out.write("\r\n");
    } catch (Exception e) {
      // Exceptions from the page body, including a failed activation or lookup, are shown through
      // ExceptionHandler.
      ExceptionHandler.displayJspException(request, response, e);
    }
      out.write("\r\n");
    } catch (Throwable t) {
        // Any other throwable discards buffered but unsent output before the page context handles
        // it.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including the early return after a forward, so the page context is
      // given back whenever the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
