/*
 * Renders an HTML summary of one account for a frame inside a commerce tools page. _jspService
 * takes the CommandContext from the request, activates a store entity bean and loads the locale's
 * contract resource table. It then reads accountId from the request properties and builds five
 * sections in turn: customer and representative, purchase order terms, invoicing, payment, and
 * remarks. Each section constructs and activates its own data bean keyed by account id and
 * language id, inside a try block that swallows exceptions, so a section that fails stops there
 * while the page goes on. Bean names are escaped with encodeHtml in element content or with
 * UIUtil.toJavaScript inside script string literals, and resource strings are printed as they are.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.tools.contract.beans.AccountDataBean;
import com.ibm.commerce.tools.contract.beans.InvoicingTCDataBean;
import com.ibm.commerce.tools.contract.beans.PaymentTCDataBean;
import com.ibm.commerce.tools.contract.beans.PurchaseOrderTCDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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

/**
 * HttpJspBase subclass whose request entry point is _jspService, called by the container once per
 * request.
 */
public class _AccountSummary extends HttpJspBase {

	public _AccountSummary( ) {
	}

	/**
	 * Set to true after _jspx_init has run; checking it both before and inside the synchronized
	 * block lets later requests skip the lock.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Empty, so the first-request initialisation only flips _jspx_inited.
	 */
	public final void _jspx_init() throws JspException {
	}

	/**
	 * Escapes the five HTML-significant characters so bean text can sit in element content or in
	 * quoted attributes. A null value prints as "null" because of String.valueOf. For example,
	 * a<b&"c' becomes a&lt;b&amp;&quot;c&#39;.
	 */
	private static String encodeHtml(Object value) {
		String text = String.valueOf(value);
		// Starts at the input length and grows as entities make the text longer, e.g. one '&' adds
		// four characters.
		StringBuffer sb = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				// Every other character is copied unchanged, including non-ASCII text, which is
				// left to the page encoding.
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

  /**
   * Printed into HEAD just before the stylesheet link.
   */
  static final String fHeader = "";

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    _AccountSummary handler = this;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    // Tag handlers pushed here are released in the finally block, last pushed first.
    Stack _jspx_iHandlers = new Stack();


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
      // Asks for no session, an 8192-byte output buffer and autoflush; the buffer is what
      // clearBuffer in the catch block can discard.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n  ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
 
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
  
      out.write("\r\n");
      out.write("\r\n");
    // Replaces the ISO-8859-1 type set above with UTF-8 while the short header text is still only
    // in the buffer.
    response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // This header, the epoch Expires date and Cache-Control together ask browsers and proxies not to
 // cache the per-account page.
 response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
 response.setDateHeader("Expires", 0); 
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");

	// The command that forwards here is expected to store the context as a request attribute;
	// without it the page prints a message and returns, and the finally block still releases the
	// page context.
	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
	if (commandContext == null)
	{
		out.println("CommandContext is null");
		return;
	}

	// Kept as a string and parsed back into an Integer for each section's bean constructor.
	String languageId = commandContext.getLanguageId().toString();
    Integer storeId = commandContext.getStoreId();
	Locale locale = commandContext.getLocale();
	// The returned user id is discarded.
	commandContext.getUserId();

	// Activate the store entity bean
	StoreEntityDataBean storeFronting = new StoreEntityDataBean();
	// The store entity is keyed by the command context's store id; activation fills the bean's
	// fields from the data layer for this request.
	storeFronting.setDataBeanKeyStoreEntityId( storeId.toString() );
	DataBeanManager.activate(storeFronting, request);

    String rootOrgId = ((StoreEntityAccessBean) storeFronting).getMemberId().toString();
    
    String storeName = ((StoreEntityAccessBean) storeFronting).getIdentifier().toString();

	// Looked up for the command context's locale; every heading and label below is read from this
	// table by key.
	Hashtable resources = (Hashtable) ResourceDirectory.lookup("contract.contractRB", locale);
	if (resources == null)
	{
		out.println("Contracts resources bundle is null");
	}

	int numResults = 0;
	int totalMarkers = 0;
    // Starts true and becomes false when either contractId or accountId is a non-empty request
    // property.
    boolean firstTime = true;
	Integer resultSize = null;
	String accountId = null;
    
    try
    {
    	// Any exception from the property lookup is ignored, leaving firstTime unchanged.
    	String contractId = commandContext.getRequestProperties().getString("contractId");
        if ((contractId != null) && (contractId.length() > 0)) firstTime = false;   
    }
    catch (Exception ex)
	{
	}
    
	try
	{
		// Feeds every section below; a null or non-numeric value makes new Long throw inside each
		// section's try, so that section is skipped.
		accountId = commandContext.getRequestProperties().getString("accountId");
        if ((accountId != null) && (accountId.length() > 0)) firstTime = false;   
	}
	catch (Exception ex)
	{
	}

      out.write("\r\n\r\n\r\n");
      // loadPanelData tells the parent frame the content frame is loaded; changeSpecialText
      // replaces the first %1 to %4 in the text and writes the line, with five leading
      // non-breaking spaces when spaces is true, so "Limit %1 of %2" with 'PO7' and '100' writes
      // "Limit PO7 of 100".
      out.write("\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nfunction loadPanelData()\r\n {\r\n    if (parent.setContentFrameLoaded)\r\n     {\r\n      parent.setContentFrameLoaded(true);\r\n     }\r\n }\r\n\r\nfunction changeSpecialText(rawDisplayText, spaces, textOne, textTwo, textThree, textFour) {\r\n    var displayText = rawDisplayText.replace(/%1/, textOne);\r\n    if (textTwo != null)\r\n\t    displayText = displayText.replace(/%2/, textTwo);\r\n    if (textThree != null)\r\n\t    displayText = displayText.replace(/%3/, textThree);\r\n    if (textFour != null)\r\n\t    displayText = displayText.replace(/%4/, textFour);\r\n    if (spaces == true)\r\n\t    document.writeln(\"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\" + displayText);\r\n    else\r\n\t    document.writeln(displayText);\r\n}\r\n</SCRIPT>\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n ");
      out.print(fHeader);
      out.write("\r\n <LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n\r\n <TITLE>");
      out.print(resources.get("accountSummaryTitle"));
      out.write("</TITLE>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print(resources.get("accountSummaryTitle"));
      out.write("</H1>\r\n\r\n");

try
{
	// The two strings are parsed into Long and Integer keys, and activation fills the bean for
	// this account and language.
	AccountDataBean account = new AccountDataBean(new Long(accountId),new Integer(languageId));
	DataBeanManager.activate(account, request);

      out.write("\r\n  <H1>");
      out.print(resources.get("accountCustomerPanelTitle"));
      out.write("</H1>\r\n\r\n\t");
      out.print(resources.get("summaryAccountCustomerOrganization"));
      out.write(" <I>");
      out.print(encodeHtml(account.getCustomerName()));
      out.write("</I><BR>\r\n\t");
      out.print(resources.get("summaryAccountCustomerContact"));
      out.write(" <I>");
      out.print(encodeHtml(account.getCustomerContactName()));
      out.write("</I><BR>\r\n\t");
      out.print(resources.get("summaryAccountCustomerContactInformation"));
      // The contact text is escaped with toJavaScript so it fits inside the single-quoted literal
      // handed to decodeNewLinesForHtml in the browser.
      out.write(" <I><SCRIPT>document.writeln(decodeNewLinesForHtml('");
      out.print(UIUtil.toJavaScript(account.getCustomerContactInformation()));
      out.write("'))</SCRIPT></I><BR>\r\n\t");

	// Prints exactly one of the two purchase-permission lines.
	if (account.getAllowCatalogPurchases())
	{

      out.write("\r\n\t\t");
      out.print(resources.get("summaryAccountPurchasesAllowed"));
      out.write("<BR>\r\n\t");

	} else
	{

      out.write("\r\n\t\t");
      out.print(resources.get("summaryAccountPurchasesNotAllowed"));
      out.write("<BR>\r\n\t");

	}

      out.write("\r\n\r\n  <H1>");
      out.print(resources.get("accountRepresentativePanelTitle"));
      out.write("</H1>\r\n\r\n\t");
      out.print(resources.get("summaryAccountRepresentativeOrganization"));
      out.write(" <I>");
      out.print(encodeHtml(account.getSellingOrgName()));
      out.write("</I><BR>\r\n\t");
      out.print(resources.get("summaryAccountRepresentativeDepartment"));
      out.write(" <I>");
      out.print(encodeHtml(account.getRepresentativeName()));
      out.write("</I><BR>\r\n\t");
      out.print(resources.get("summaryAccountRepresentativeRep"));
      out.write(" <I>");
      out.print(encodeHtml(account.getRepresentativeContactName()));
      out.write("</I><BR>\r\n\r\n");

}
catch (Exception ex) {}

      out.write("\r\n\r\n");

try
{
	// The POL arrays describe spending-limited orders and POB the unlimited ones; POL number,
	// currency and value are read at the same index.
	PurchaseOrderTCDataBean POTC = new PurchaseOrderTCDataBean(new Long(accountId),new Integer(languageId));
	DataBeanManager.activate(POTC, request);
    
    String [] POBNumbers = POTC.getPOBNumber();
	String [] POLNumbers = POTC.getPOLNumber();
	String [] POLCurrencies = POTC.getPOLCurrency();
	String [] POLValues = POTC.getPOLValue();
      
      out.write("\r\n  <H1>");
      out.print(resources.get("contractPurchaseOrderTitle"));
      out.write("</H1>\r\n\t");

	// 1 means individual orders are allowed and must be unique, 0 means allowed without
	// uniqueness, and any other value means individual orders are not allowed.
	if (POTC.getPOIndividual() == 1)
	{

      out.write("\r\n\t\t");
      out.print(resources.get("summaryPurchaseOrderIndividualAllowed"));
      out.write("<BR>\r\n\t\t");
      out.print(resources.get("summaryPurchaseOrderUniquenessAllowed"));
      out.write("<BR>\r\n\t");

	}

	else if (POTC.getPOIndividual() == 0)
	{

      out.write("\r\n\t\t");
      out.print(resources.get("summaryPurchaseOrderIndividualAllowed"));
      out.write("<BR>\r\n\t\t");
      out.print(resources.get("summaryPurchaseOrderUniquenessNotAllowed"));
      out.write("<BR>\r\n\t");

	}

	else
	{

      out.write("\r\n\t\t");
      out.print(resources.get("summaryPurchaseOrderIndividualNotAllowed"));
      out.write("<BR>\r\n\t");

	}

      out.write("\r\n\r\n\t");

	if (POTC.getPOLNumber() != null)
	{
		// The bound comes from the number array only, so an index error on a shorter currency or
		// value array ends the section where it stands, keeping what was already written.
		for (int index=0; index<POTC.getPOLNumber().length; index++)
		{

      out.write("\r\n\t\t<SCRIPT>changeSpecialText('");
      // Fills %1 with the order number, %2 with the amount formatted by parent.numberToCurrency
      // and %3 with the currency code.
      out.print(UIUtil.toJavaScript( (String) resources.get("summaryPurchaseOrderSpendingAllowed")));
      out.write("',\r\n\t\t\t\t\t\tfalse,\r\n\t\t\t\t\t\t'");
      out.print(UIUtil.toJavaScript(POLNumbers[index]));
      out.write("',\r\n\t\t\t\t\t\tparent.numberToCurrency(");
      // Printed without quotes, so it reaches numberToCurrency as a JavaScript number literal.
      out.print(POLValues[index]);
      out.write(", \"");
      out.print(UIUtil.toJavaScript(POLCurrencies[index]));
      out.write("\", \"");
      out.print(languageId);
      out.write("\"),\r\n\t\t\t\t\t\t'");
      out.print(UIUtil.toJavaScript(POLCurrencies[index]));
      out.write("');\r\n\t\t</SCRIPT>\r\n\t\t<BR>\r\n\t");

		}
	}

      out.write("\r\n\r\n\t");

	if (POTC.getPOBNumber() != null)
	{
		// Only textOne is passed, so textTwo to textFour arrive as undefined, which compares equal
		// to null in JavaScript, and only %1 is replaced.
		for (int index=0; index<POTC.getPOBNumber().length; index++)
		{

      out.write("\r\n\t\t<SCRIPT>changeSpecialText('");
      out.print(UIUtil.toJavaScript( (String) resources.get("summaryPurchaseOrderSpendingNotAllowed")));
      out.write("',\r\n\t\t\t\t\t\tfalse,\r\n\t\t\t\t\t\t'");
      out.print(UIUtil.toJavaScript(POBNumbers[index]));
      out.write("');\r\n\t\t</SCRIPT>\r\n\t\t<BR>\r\n\t");

		}
	}

      out.write("\r\n\r\n");

}
catch (Exception ex) {}

      out.write("\r\n\r\n");

try 
{
	InvoicingTCDataBean iTC = new InvoicingTCDataBean(new Long(accountId),new Integer(languageId));
	DataBeanManager.activate(iTC, request);	

      out.write("\r\n  <H1>");
      out.print(resources.get("contractInvoicingPanelPrompt"));
      out.write("</H1>\r\n\t");

	// With no delivery method the not-allowed line prints; otherwise the allowed line is followed
	// by one indented italic line for each enabled method.
	if (!(iTC.getHasEMail()) && !(iTC.getHasInTheBox()) && !(iTC.getHasRegularMail()))
	{

      out.write("\r\n\t\t");
      out.print(resources.get("summaryInvoicingNotAllowed"));
      out.write("<BR>\r\n\t");

	}
	else
	{

      out.write("\r\n\t\t");
      out.print(resources.get("summaryInvoicingAllowed"));
      out.write("<BR>\r\n\t\t");

		if ((iTC.getHasEMail()))
		{

      out.write("\r\n\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print(resources.get("contractInvoicingEmail"));
      out.write("</I><BR>\r\n\t\t");

		}

		if ((iTC.getHasInTheBox()))
		{

      out.write("\r\n\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print(resources.get("contractInvoicingInTheBox"));
      out.write("</I><BR>\r\n\t\t");

		}

		if ((iTC.getHasRegularMail()))
		{

      out.write("\r\n\t\t\t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<I>");
      out.print(resources.get("contractInvoicingRegularMail"));
      out.write("</I><BR>\r\n\t");

		}
	}

      out.write("\r\n");

}
catch (Exception ex) {}

      out.write("\r\n\r\n");

try
{
	PaymentTCDataBean paymentTC = new PaymentTCDataBean(new Long(accountId),new Integer(languageId));
	DataBeanManager.activate(paymentTC, request);

      out.write("\r\n  <H1>");
      out.print(resources.get("accountFinancialFormPanelTitle"));
      out.write("</H1>\r\n\t");
 // A non-empty display name array counts as an available credit line.
 if (paymentTC.getDisplayName().length > 0) 
	{ 
      out.write("\r\n\t\t");
      out.print(resources.get("summaryFinancialCreditLineAllowed"));
      out.write("<BR>\r\n\t");
 } else { 
      out.write("\r\n\t\t");
      out.print(resources.get("summaryFinancialCreditLineNotAllowed"));
      out.write("<BR>\r\n\t");
 } 
      out.write("\r\n\r\n");

}
catch (Exception ex) {}

      out.write("\r\n\r\n");

try
{
	// The bean from the first section is scoped to its try block, so a fresh one is built and
	// activated with the same keys.
	AccountDataBean account = new AccountDataBean(new Long(accountId),new Integer(languageId));
	DataBeanManager.activate(account, request);

      out.write("\r\n\r\n  <H1>");
      out.print(resources.get("accountRemarksTitle"));
      out.write("</H1>\r\n\t");

	// A null or empty remark prints the not-allowed text instead of an empty script call.
	if (account.getAccountRemarks() == null || account.getAccountRemarks().length() == 0)
	{

      out.write("\r\n\t\t");
      out.print(resources.get("summaryAccountRemarksNotAllowed"));
      out.write("<BR>\r\n\t");

	}
	else
	{

      out.write("\r\n\t\t<I><SCRIPT>document.writeln(decodeNewLinesForHtml('");
      out.print(UIUtil.toJavaScript(account.getAccountRemarks()));
      out.write("'))</SCRIPT></I><BR>\r\n\t");

	}

      out.write("\r\n");

}
catch (Exception ex) {}

      out.write("\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Discards output still in the buffer so the error page starts clean; anything autoflush
      // already sent cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit, including the early return, releasing pushed tag handlers and giving
      // the page context back to the factory.
      while (!_jspx_iHandlers.empty())
        ((Tag) _jspx_iHandlers.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
