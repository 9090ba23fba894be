/*
 * Renders a read-only HTML page describing one rule-based discount promotion. The page is a head
 * of JavaScript functions, with bodies filled in on the server from the promotion's data, and a
 * body that calls those functions. _jspService needs a CommandContext request attribute. It reads
 * the component configuration to choose between two catalog lookup strategies, loads a localized
 * label table, and gets or creates the RLPromotionBean in request scope before activating it.
 * writeSpecificData branches on the promotion type string and feeds values and ranges arrays to
 * writeRangeTable, writeFixedShipping or writeOrderLevelGWP. Any Throwable goes to the page
 * context's exception handling, and the finally block releases the context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.fulfillment.objects.ShippingModeDescriptionAccessBean;
import com.ibm.commerce.tools.epromotion.RLCategoryLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLItemLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLOrderLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLOtherItemSingleRangeItemLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLProductLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLPromotionComponentConfiguration;
import com.ibm.commerce.tools.epromotion.RLRangedCategoryLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLRangedItemLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLRangedProductLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLSingleRangeCategoryLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLSingleRangeItemLevelPromotion;
import com.ibm.commerce.tools.epromotion.RLSingleRangeProductLevelPromotion;
import com.ibm.commerce.tools.epromotion.databeans.RLPromotionBean;
import com.ibm.commerce.tools.epromotion.implementations.CategoryLevelBuyXGetYFree;
import com.ibm.commerce.tools.epromotion.implementations.CategoryLevelPerItemValueDiscount;
import com.ibm.commerce.tools.epromotion.implementations.CategoryLevelPercentDiscount;
import com.ibm.commerce.tools.epromotion.implementations.CategoryLevelSameItemPercentDiscount;
import com.ibm.commerce.tools.epromotion.implementations.CategoryLevelValueDiscount;
import com.ibm.commerce.tools.epromotion.implementations.ItemLevelBuyXGetYFree;
import com.ibm.commerce.tools.epromotion.implementations.ItemLevelPerItemValueDiscount;
import com.ibm.commerce.tools.epromotion.implementations.ItemLevelPercentDiscount;
import com.ibm.commerce.tools.epromotion.implementations.ItemLevelSameItemPercentDiscount;
import com.ibm.commerce.tools.epromotion.implementations.ItemLevelValueDiscount;
import com.ibm.commerce.tools.epromotion.implementations.OrderLevelFixedDiscount;
import com.ibm.commerce.tools.epromotion.implementations.OrderLevelFreeGift;
import com.ibm.commerce.tools.epromotion.implementations.OrderLevelPercentDiscount;
import com.ibm.commerce.tools.epromotion.implementations.OrderLevelShippingDiscount;
import com.ibm.commerce.tools.epromotion.implementations.ProductLevelBuyXGetYFree;
import com.ibm.commerce.tools.epromotion.implementations.ProductLevelPerItemValueDiscount;
import com.ibm.commerce.tools.epromotion.implementations.ProductLevelPercentDiscount;
import com.ibm.commerce.tools.epromotion.implementations.ProductLevelSameItemPercentDiscount;
import com.ibm.commerce.tools.epromotion.implementations.ProductLevelValueDiscount;
import com.ibm.commerce.tools.epromotion.util.EproUtil;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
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

/**
 * Jsp source code to show a discount details dialog page.
 */

public class _RLDiscountDetails extends HttpJspBase {

      static final String fHeader = "";

  /**
   * Static, so it is shared by every instance of this class. It becomes true once a request has
   * run _jspx_init under the lock in _jspService and is never reset, so later requests skip the
   * locked block entirely.
   */
  private static boolean _jspx_inited = false;

  /**
   * Performs no setup; _jspService calls it under the lock while _jspx_inited is still false, then
   * sets the flag.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Escapes a value for direct placement in HTML text or attributes. String.valueOf turns null
   * into the text null, each of & < > " ' is replaced by its entity, and every other character is
   * copied unchanged. For example a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. The page applies
   * it to names, descriptions and SKUs. Where the result also goes into a JavaScript string,
   * UIUtil.toJavaScript is applied to the escaped text afterwards, so HTML escaping always happens
   * first.
   */
  private static String toHtml(Object value) {
    String text = String.valueOf(value);
    // Initial capacity equals the input length; the buffer grows as needed, since each replaced
    // character expands to between four and six characters.
    StringBuffer buf = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '&': buf.append("&amp;"); break;
        case '<': buf.append("&lt;"); break;
        case '>': buf.append("&gt;"); break;
        case '"': buf.append("&quot;"); break;
        case '\'': buf.append("&#39;"); break;
        default: buf.append(c);
      }
    }
    return buf.toString();
  }

  /**
   * Writes the whole page for one request in a fixed order. It sets up the page context, checks
   * for a CommandContext, decides rlActivated, loads labels, and obtains and activates the bean.
   * It then writes the head scripts that embed the promotion data, and last the body that calls
   * those scripts. Output passes through an 8192-character buffer, so when an exception occurs the
   * catch block can clear whatever is still buffered.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    try {
      // Double-checked test. The unlocked check skips synchronization once initialization is done,
      // and the second check inside the lock keeps two concurrent first requests from both running
      // _jspx_init.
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
      // The arguments are this servlet, the request and response, an empty error page URL, no HTTP
      // session, an 8192-character buffer and auto-flush on. Without a session the page can only
      // keep state in request scope, which is where the bean is stored below.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      // The doctype and XML declaration are written first; the many blank-line writes that follow
      // only add line breaks before the HTML element.
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<?xml version=\"1.0\"?>\r\n");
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
    out.write("\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
    // Replaces the ISO-8859-1 content type set earlier with UTF-8. At this point only the prolog
    // and line breaks sit in the page buffer, so nothing has yet been sent under the first type.
    response.setContentType("text/html;charset=UTF-8");
    out.write("\r\n\r\n");
          //Prevent caching
          response.setHeader("Pragma","No-cache");
    out.write("\r\n");
          response.setDateHeader("Expires", 0);
    out.write("\r\n");
          response.setHeader("Cache-Control","no-cache");
    out.write("\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");
      // The CommandContext supplies the language, store and locale for everything below. Without
      // it the method returns at once, and the finally block still releases the page context, so
      // the reply holds only what was already buffered.
      CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
      if (cmdContext == null) {
        return;
      }
      // languageId feeds the SKU name lookups, the shipping mode bean and the client-side number
      // formatters, and is reassigned from the same context further down. The getStoreId result on
      // the next line is discarded; storeId is read again after the bean is activated.
      String languageId = cmdContext.getLanguageId().toString();
      cmdContext.getStoreId();

      Locale jLocale = cmdContext.getLocale();

      // rlActivated selects between two catalog lookup strategies in writeSpecificData. When true,
      // EproUtil resolves SKUs, names and types for every catalog entry. When false,
      // CatalogEntryAccessBean resolves part numbers, and several branches show only the first
      // entry.
      boolean rlActivated= false;
      
       // retrieveFromWcs is called twice. A null configuration leaves rlActivated false. The
       // version is compared as text with String.compareTo, so "1.0" sorts below "1.1" and gives
       // false, while "1.2" and "1.1.3" give true. "10.0" also gives true, because '0' sorts after
       // '.'.
       if (RLPromotionComponentConfiguration.retrieveFromWcs() == null) {
         System.out.println("Warning: Rule-Based Discount Component is disabled! Please enable it in order to use promotion feature.");
         rlActivated= false;
       } else if (RLPromotionComponentConfiguration.retrieveFromWcs().getVersion().compareTo("1.1") < 0) {
         rlActivated= false;
       } else {
         rlActivated= true;
       }

      // Localized label table for every visible string, looked up by the fixed keys below. Calls
      // written as get(key).toString() throw NullPointerException when a key is missing, which
      // ends in the catch block. Plain out.print(get(key)) calls print the text null instead.
      Hashtable rlDiscountDetailsTable = (Hashtable) ResourceDirectory.lookup("RLPromotion.RLPromotionNLS",jLocale);
      // Meta tags plus the locale's stylesheet link, printed unescaped into the head right after
      // the title.
      String mheader = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'><LINK rel='stylesheet' href='"
          + UIUtil.getCSSFile(jLocale) + "' type='text/css'>";
    out.write("\r\n");
    out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n\r\n");

boolean _jspx_recreateBean = false;
RLPromotionBean rlDiscountDetails;
// Locks the request so two threads sharing it cannot both find no bean and each create one. The
// lookup, creation and registration under rlDiscountDetails in request scope happen as a single
// step. A bean already placed there earlier in the same request is reused as it is.
synchronized (request) {
  rlDiscountDetails = (RLPromotionBean) pageContext.getAttribute("rlDiscountDetails", PageContext.REQUEST_SCOPE);
  if (rlDiscountDetails == null){
    _jspx_recreateBean = true;
    try {
      // Beans.instantiate loads the class through this servlet's class loader. A missing class
      // becomes an InstantiationException and any other failure a ServletException; both escape to
      // the outer catch and reach handlePageException.
      rlDiscountDetails = (RLPromotionBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.tools.epromotion.databeans.RLPromotionBean");
    } catch (ClassNotFoundException exc) {
        throw new InstantiationException(exc.getMessage());
    } catch (Exception exc) {
        throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.tools.epromotion.databeans.RLPromotionBean", exc);
    }
    pageContext.setAttribute("rlDiscountDetails", rlDiscountDetails, PageContext.REQUEST_SCOPE);
  }
}
// The flag only decides whether one extra line break is written; it does not change the bean.
if (_jspx_recreateBean){
    out.write("\r\n");
}
    out.write("\r\n");
// Activates the data bean against this request so that its getters return data for it. Everything
// below reads the promotion through this bean, so this call must come before any of those reads.
// The EproUtil instance created next serves the SKU, SKU name, SKU type and category name lookups.
DataBeanManager.activate(rlDiscountDetails, request);

  //set up the util class
  EproUtil util = new EproUtil();
  // The CommandContext is read again from the same attribute. storeId is used only for category
  // name lookups, and languageId is refreshed from the same context.
  cmdContext = (CommandContext)request.getAttribute("CommandContext");
  String storeId = cmdContext.getStoreId().toString();
  languageId = cmdContext.getLanguageId().toString();

    out.write("\r\n\r\n<TITLE>");
    // The title and the other labels printed with out.print in head and body are written as stored
    // in the table, without toHtml or toJavaScript. Labels placed inside JavaScript strings
    // further down go through UIUtil.toJavaScript instead.
    out.print(rlDiscountDetailsTable.get("RLDiscountDetails_title"));
    out.write("</TITLE>\r\n");
    out.print(mheader);
    // initializeState tells the parent frame that the content has loaded and runs from the body's
    // onload handler; savePanelData is empty. The rest of this literal opens writeSchedule, whose
    // body is chosen by the Java branch below.
    out.write("\r\n<!-- new html start here -->\r\n<SCRIPT>\r\n\r\nfunction initializeState() \r\n{\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData() {}\r\n</SCRIPT>\r\n\r\n<SCRIPT>\r\nfunction writeSchedule()\r\n{\r\n");

	// A schedule with all 7 days writes only the allWeekdays label; any other count lists each day
	// in its own row. For example, a vector of two days writes the selectedWeekDays heading
	// followed by two rows. An empty vector writes the heading and an empty table.
	if (rlDiscountDetails.getRLPromotion().getDayInWeek().size() != 7)
	{
    out.write("\r\n\tdocument.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("selectedWeekDays").toString()));
    out.write("</I>');\r\n\tdocument.write(\"<TABLE>\");\r\n\t\r\n");
	
      Vector tempDays = rlDiscountDetails.getRLPromotion().getDayInWeek();
      
      for (int i=0; i<tempDays.size(); i++) 
      {
      
    out.write("\r\n\r\n\t\tdocument.write(\"<TR>\");\r\n\t\tdocument.write(\"<TD><I>");
    // The lookup key is the day's text lowercased, so the table needs a lowercase key for every
    // day that can appear; a day without one throws NullPointerException.
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get(tempDays.elementAt(i).toString().toLowerCase()).toString()));
    out.write("</I></TD>\");\r\n\t\tdocument.write(\"</TR>\");\r\n\r\n");

      }
  
    out.write("\r\n\tdocument.write(\"</TABLE>\");\r\n\tdocument.write(\"<br>\");\r\n");
} else {
    out.write("\r\n \tdocument.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("allWeekdays").toString()));
    out.write("</I>');\r\n");
} // close the else statement
    out.write("\r\n}\r\n\r\nfunction writeDate() \r\n{\r\n\t");

		// writeDate checks whether the end timestamp formats as 31-12-9999 in dd-MM-yyyy. If it
		// does, only the alwaysInEffect label is written. Any other end date writes a two-row
		// table of start and end dates formatted for the locale by TimestampHelper.
		if (EproUtil.timestampToString(rlDiscountDetails.getRLPromotion().getEndTimeStamp(), "dd-MM-yyyy").equalsIgnoreCase("31-12-9999"))
		{
		
    out.write("\r\n\t\tdocument.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("alwaysInEffect").toString()));
    out.write("');\r\n\t");

		} else 
		{
		
    out.write("\r\n\t\tdocument.write(\"<br>\");\r\n\t\tdocument.write(\"<TABLE>\");\r\n\t\tdocument.write(\"<TR>\");\r\n\t\tdocument.write('<TD>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsStartDateLabel").toString()));
    out.write("</TD>');\r\n\t\tdocument.write(\"<TD><I>");
    out.print(TimestampHelper.getDateFromTimestamp(rlDiscountDetails.getRLPromotion().getStartTimeStamp(), jLocale));
    out.write("</TD></I>\");\r\n\t\tdocument.write(\"</TR>\");\r\n\t\tdocument.write(\"<TR>\");\r\n\t\tdocument.write('<TD>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsEndDateLabel").toString()));
    out.write("</TD>');\r\n\t\tdocument.write(\"<TD><I>");
    out.print(TimestampHelper.getDateFromTimestamp(rlDiscountDetails.getRLPromotion().getEndTimeStamp(), jLocale));  
    out.write("</I></TD>\");\r\n\t\tdocument.write(\"</TR>\");\r\n\t\tdocument.write(\"</TABLE>\");\r\n\t\tdocument.write(\"<br>\");\r\n\t");
  } //close out the else statement with the table
    out.write("\r\n}\r\n\r\nfunction writeTime() \r\n{\r\n\t");

		// writeTime looks only at the end time. An end of 23:59:59 in HH:mm:ss writes the
		// rlDiscountAllTime label whatever the start time is; otherwise a table of start and end
		// times from TimestampHelper.getTimeFromTimestamp is written.
		if (EproUtil.timestampToString(rlDiscountDetails.getRLPromotion().getEndTimeStamp(), "HH:mm:ss").equalsIgnoreCase("23:59:59")) 
		{
		
    out.write("\r\n\t\tdocument.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("rlDiscountAllTime").toString()));
    out.write("');\r\n\t");

		} else 
		{
		
    out.write("\r\n\t\tdocument.write(\"<br>\");\r\n\t\tdocument.write(\"<TABLE>\");\r\n\t\tdocument.write(\"<TR>\");\r\n\t\tdocument.write('<TD>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsStartTimeLabel").toString()));
    out.write("</TD>');\r\n\t\tdocument.write(\"<TD><I>");
    out.print(TimestampHelper.getTimeFromTimestamp(rlDiscountDetails.getRLPromotion().getStartTimeStamp()));
    out.write("</I></TD>\");\r\n\t\tdocument.write(\"</TR>\");\r\n\t\tdocument.write(\"<TR>\");\r\n\t\tdocument.write('<TD>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsEndTimeLabel").toString()));
    out.write("</TD>');\r\n\t\tdocument.write(\"<TD><I>");
    out.print(TimestampHelper.getTimeFromTimestamp(rlDiscountDetails.getRLPromotion().getEndTimeStamp())); 
    out.write("</I></TD>\");\r\n\t\tdocument.write(\"</TR>\");\r\n\t\tdocument.write(\"</TABLE>\");\r\n\t\tdocument.write(\"<br>\");\r\n\t");
 } //close out the else with the table
 
    out.write("\r\n}\r\n\r\nfunction writeShopperGroups()\r\n{\r\n");

	// writeShopperGroups makes one table row per group name for a restricted promotion. Each name
	// passes through toHtml and then toJavaScript, because it lands inside a JavaScript string
	// that document.write parses as HTML. An empty vector writes an empty table.
	if (!rlDiscountDetails.getRLPromotion().isValidForAllCustomers())
	{
	/* the promotion is only valid for certain shopper groups, so list their names */
	
    out.write("\r\n\tdocument.write(\"<TABLE>\");\r\n\r\n");
	
      // The group names come from the bean itself, not from the promotion object that
      // isValidForAllCustomers was asked.
      Vector shopGroups  = rlDiscountDetails.getMemberGroupName();
      
      for (int j=0; j<shopGroups.size(); j++) 
      {
      
    out.write("\r\n\r\n\t\tdocument.write(\"<TR>\");\r\n\t  document.write(\"<TD><I>");
    out.print(UIUtil.toJavaScript(toHtml(shopGroups.elementAt(j))));
    out.write("</I></TD>\");\r\n\t\tdocument.write(\"</TR>\");\r\n\r\n\t\t");

      }
      
    out.write("\r\n\tdocument.write(\"</TABLE>\");\r\n\tdocument.write(\"<br>\");\r\n");

	}

	else
	{
	/* valid for all shopper groups: just display the string saying so */
	
    out.write("\r\ndocument.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("allShopperGroups").toString()));
    out.write("');\r\n");

	}
    out.write("\r\n}\r\n\r\nfunction writeSpecificData()\r\n{\r\n  ");
 // writeSpecificData is one chain of case-insensitive tests on the promotion type string. Each
 // branch writes a scope line, then uses instanceof to confirm the promotion object is the
 // matching class before casting. If the string and the object disagree, only the scope line is
 // written. A type string that matches no branch leaves the function body empty.
 if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("OrderLevelPercentDiscount"))
    {
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsOLevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");    \r\n    ");

      if (rlDiscountDetails.getRLPromotion() instanceof OrderLevelPercentDiscount)
      {
        // Order-level percent off. writeRangeTable(0, 1, ...) selects order level, whose ranges
        // are currency amounts, with percent values in the third column.
        RLOrderLevelPromotion rlOrderDetails = (OrderLevelPercentDiscount)rlDiscountDetails.getRLPromotion();
        // The combination flag only chooses which of two sentences is printed above the ranges.
        if (rlOrderDetails.isInCombinationWithProductLevelPromotion())
        {
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("DetailsInCombinationWith").toString()));
    out.write("</p>');\r\n    ");
        } else
        {
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("DetailsNotInCombinationWith").toString()));
    out.write("</p>');\r\n    ");
        }
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsRangesLabel").toString()));
    out.write("');\r\n    ");
    // UIUtil.toJS writes JavaScript declarations named values and ranges, and the writeRangeTable
    // call written next reads them by those names, so the names here and in the call must match.
    out.print(UIUtil.toJS("values", rlOrderDetails.getValues()));
    out.write("\r\n    ");
    out.print(UIUtil.toJS("ranges", rlOrderDetails.getRanges()));
    out.write("\r\n    writeRangeTable(0, 1, values, ranges);\r\n    document.write('</p>');\r\n    ");
      }
    }
    else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("OrderLevelValueDiscount"))
    {
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsOLevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n    ");

      // Order-level value discount. It uses the same layout as the percent branch, but
      // writeRangeTable(0, 0, ...) makes the third column an amount off the total in the promotion
      // currency.
      if (rlDiscountDetails.getRLPromotion() instanceof OrderLevelFixedDiscount)
      {
        RLOrderLevelPromotion rlOrderDetails = (OrderLevelFixedDiscount)rlDiscountDetails.getRLPromotion();
        if (rlOrderDetails.isInCombinationWithProductLevelPromotion())
        {
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("DetailsInCombinationWith").toString()));
    out.write("</p>');\r\n    ");
        } else
        {
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("DetailsNotInCombinationWith").toString()));
    out.write("</p>');\r\n    ");
        }
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsRangesLabel").toString()));
    out.write("');\r\n    ");
    out.print(UIUtil.toJS("values", rlOrderDetails.getValues()));
    out.write("\r\n    ");
    out.print(UIUtil.toJS("ranges", rlOrderDetails.getRanges()));
    out.write("\r\n    writeRangeTable(0, 0, values, ranges);\r\n    document.write('</p>');\r\n    ");
      }
    }
    else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("OrderLevelFixedShippingDiscount"))
    { 
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsOLevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n    document.write(\"<p>\");\r\n    ");

      // Fixed shipping. The combination sentence is written first, then the values and ranges
      // arrays, then the shipping mode line. writeFixedShipping follows and reads values as the
      // shipping cost and ranges as the minimum purchase.
      if (rlDiscountDetails.getRLPromotion() instanceof OrderLevelShippingDiscount)
      {
        OrderLevelShippingDiscount rlDiscountDetailsRLOrderDetails = (OrderLevelShippingDiscount)rlDiscountDetails.getRLPromotion();
        if (((RLOrderLevelPromotion)rlDiscountDetailsRLOrderDetails).isInCombinationWithProductLevelPromotion())
        {
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("DetailsInCombinationWith").toString()));
    out.write("</p>');\r\n    ");
    
        } else
        {
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("DetailsNotInCombinationWith").toString()));
    out.write("</p>');\r\n    ");
 
        }
    
    out.write("\r\n    ");
    out.print(UIUtil.toJS("values", ((RLOrderLevelPromotion)rlDiscountDetailsRLOrderDetails).getValues()));
    out.write("\r\n    ");
    out.print(UIUtil.toJS("ranges", ((RLOrderLevelPromotion)rlDiscountDetailsRLOrderDetails).getRanges()));
    out.write("\r\n    ");
  //shipping mode - default label to signify 'all shipping modes'
        String discountShipModes = rlDiscountDetailsRLOrderDetails.getShippingMode();
        String modeDescription;
        // A getShippingMode result equal to the text null, not a null reference, selects the
        // DiscountAllShippingModes label. Any other value is used as a ship mode ID and looked up
        // for languageId through ShippingModeDescriptionAccessBean. A failure in refreshCopyHelper
        // ends in the catch block.
        if (discountShipModes.equals("null")) {
          modeDescription = (String) rlDiscountDetailsTable.get("DiscountAllShippingModes");
        } else {
          //retrieve the shipping modes description
          ShippingModeDescriptionAccessBean smdab = new ShippingModeDescriptionAccessBean();
          smdab.setInitKey_languageId(languageId);
          smdab.setInitKey_shipModeId(discountShipModes);
          smdab.refreshCopyHelper();
          modeDescription = smdab.getDescription();
        }
        
    out.write("\t\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountShippingMode").toString()));
    out.write("<I>');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(modeDescription));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n\r\n    writeFixedShipping(values, ranges);\r\n    document.write(\"</p>\");\r\n  ");

      }
    } else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("OrderLevelFreeGift"))
    { 
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsOLevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n    document.write(\"<p>\");\r\n    ");

      // Free gift. After the combination sentence, the free item SKU and the values and ranges
      // arrays are emitted as sku, values and ranges for writeOrderLevelGWP, which reads values as
      // the gift quantity and ranges as the minimum purchase.
      if (rlDiscountDetails.getRLPromotion() instanceof OrderLevelFreeGift)
      {
        String freeItemSKU = "";
        OrderLevelFreeGift rlFreeGiftDetails = (OrderLevelFreeGift) rlDiscountDetails.getRLPromotion();
        if (((RLOrderLevelPromotion)rlFreeGiftDetails).isInCombinationWithProductLevelPromotion())
        {
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("DetailsInCombinationWith").toString()));
    out.write("</p>');\r\n    ");
    
        } else
        {
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("DetailsNotInCombinationWith").toString()));
    out.write("</p>');\r\n    ");

        }
    
    out.write("\r\n\r\n\t");

          if (rlFreeGiftDetails != null)
          {
            // freeItemSKU starts empty, then holds the free item's catalog entry reference number,
            // and ends as that entry's part number loaded through CatalogEntryAccessBean.
            freeItemSKU = rlFreeGiftDetails.getFreeItemCatalogEntrySKU();

            CatalogEntryAccessBean fcid = new CatalogEntryAccessBean();
            fcid.setInitKey_catalogEntryReferenceNumber(freeItemSKU);
            fcid.refreshCopyHelper();
            freeItemSKU = fcid.getPartNumber();

          }
        
    out.write("\r\n    ");
    out.print(UIUtil.toJS("values", ((RLOrderLevelPromotion)rlFreeGiftDetails).getValues()));
    out.write("\r\n    ");
    out.print(UIUtil.toJS("ranges", ((RLOrderLevelPromotion)rlFreeGiftDetails).getRanges()));
    out.write("\r\n     ");
    out.print(UIUtil.toJS("sku", freeItemSKU));
    out.write("\r\n\r\n    writeOrderLevelGWP(values, ranges, sku);\r\n    document.write(\"</p>\");\r\n\r\n  ");
    
      }
    } else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("ItemLevelBuyXGetYFree")) 
    { 
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsILevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n\r\n  ");
    
    	// Item-level buy X get Y free. With rlActivated, each catalog entry is sorted by
    	// util.getSKUType: an ItemBean type goes to the item SKU and name vectors, anything else
    	// to the package vectors. Without it, each entry's part number comes from
    	// CatalogEntryAccessBean and typebean records only the first entry's type. For example,
    	// entries A (item) and B (package) give an item list [A] and a package list [B] when
    	// activated, but part numbers [A, B] with typebean ItemBean otherwise.
    	if (rlDiscountDetails.getRLPromotion() instanceof ItemLevelBuyXGetYFree)
    	{
		    ItemLevelBuyXGetYFree rlDiscountDetailsItemDiscount = (ItemLevelBuyXGetYFree)rlDiscountDetails.getRLPromotion();
		    Vector skuIDVec = new Vector(); //vector of the sku ID's of the catalog ID's
		    Vector pkgskuIDVec = new Vector(); // vector of the sku ID's of the packages
		    
		    Vector skuNameVec = new Vector();  //vector of the sku name's of the catalog ID's
		    Vector pkgSkuNameVec = new Vector(); // vector of the sku name's of the packages
		    String typebean = null;
      if (!rlActivated) {
				    if (rlDiscountDetailsItemDiscount != null)
				    {
			    	//get the catalogentryIDs
				      	Vector catEntryIDs = ((RLItemLevelPromotion) rlDiscountDetailsItemDiscount).getCatalogEntrySKUs();
				      
					  for (int i=0; i<catEntryIDs.size(); i++) 
					  {
				          	String catEntryID = (String) catEntryIDs.elementAt(i);
			    			CatalogEntryAccessBean catEntryBean = new CatalogEntryAccessBean();
			    			catEntryBean.setInitKey_catalogEntryReferenceNumber(catEntryID);
			    			catEntryBean.refreshCopyHelper();
				
			    			skuIDVec.addElement(catEntryBean.getPartNumber()); //add the sku to the catalog sku vector
						   //the type of the first catalog entry decides the label
						   if (i==0)
						    typebean = catEntryBean.getType();
					  }
				    }
        } else {
			    if (rlDiscountDetailsItemDiscount != null)
			    {
			    //get the catalogentryIDs
			      	Vector catEntryIDs = ((RLItemLevelPromotion) rlDiscountDetailsItemDiscount).getCatalogEntrySKUs();
			      
				  for (int i=0; i<catEntryIDs.size(); i++) 
				  {
			          	String catEntryID = catEntryIDs.elementAt(i).toString();
		    			
			            // The type text is trimmed before comparison, so surrounding spaces do not
			            // move an item entry into the package list.
			            if (util.getSKUType(catEntryID).trim().equals("ItemBean")){
		    				skuIDVec.addElement(util.getSKU(catEntryID)); //add the sku to the catalog sku vector
		    				skuNameVec.addElement(util.getSKUName(languageId, catEntryID)); //add the sku name to the catalog sku vector
			            }    
			            else{
    					pkgskuIDVec.addElement(util.getSKU(catEntryID)); // add the sku to the pkg sku vector
    					pkgSkuNameVec.addElement(util.getSKUName(languageId, catEntryID)); // add the sku name to the pkg sku vector
			            }
				  }
        }
		    }

		    	String rItemSKU = ""; //this will contain the sku id of the resulting sku (free item)
				if (rlDiscountDetailsItemDiscount != null)
				{
		    			// The free item is resolved the same way in both modes. Its catalog entry
		    			// reference number, taken from the
		    			// RLOtherItemSingleRangeItemLevelPromotion view, goes through
		    			// CatalogEntryAccessBean to a part number, so rItemSKU stays empty only
		    			// when the promotion is null.
		    			String rItemID = ((RLOtherItemSingleRangeItemLevelPromotion) rlDiscountDetailsItemDiscount).getDiscountItemCatalogEntrySKU();
		    			CatalogEntryAccessBean catEntryBean = new CatalogEntryAccessBean();
		    			catEntryBean.setInitKey_catalogEntryReferenceNumber(rItemID);
		    			catEntryBean.refreshCopyHelper();
						
		    			rItemSKU = catEntryBean.getPartNumber();
				}

		    // With rlActivated, each non-empty list is emitted as two parallel arrays and printed
		    // by a client loop as the SKU followed by its name in parentheses. Both vectors were
		    // filled in the same order, so index i in each refers to the same entry. Otherwise
		    // only the first part number is printed, labelled by typebean; a first entry of any
		    // other type prints no SKU line.
		    if (rlActivated){
		      if (skuIDVec.size() > 0) {
    out.write("\r\n\t\t  document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLItemSKUDetails").toString()));
    out.write("<br>');\r\n\t      ");
    out.print(UIUtil.toJS("itemSkus", skuIDVec));
    out.write("\r\n\t      ");
    out.print(UIUtil.toJS("itemSkuNames", skuNameVec));
    out.write("\r\n\t  \t  for (var i=0; i<itemSkus.length; i++) {\r\n\t         document.write(\"<I>\"+ itemSkus[i]+\"</I>\");\r\n\t         document.write(\"&nbsp;(<I>\"+ itemSkuNames[i]+\"</I>)<br>\");\r\n\t      }  \r\n");
		      }
		      if (pkgskuIDVec.size() > 0) {
    out.write("\r\n\t\tdocument.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLPackageSKUDetails").toString()));
    out.write("<br> ');\r\n\t    ");
    out.print(UIUtil.toJS("pkgSkus", pkgskuIDVec));
    out.write("\r\n\t    ");
    out.print(UIUtil.toJS("pkgSkuNames", pkgSkuNameVec));
    out.write("\r\n\t  \tfor (var i=0; i<pkgSkus.length; i++) {\r\n\t         document.write(\"<I>\"+ pkgSkus[i]+\"</I>\");\r\n\t         document.write(\"&nbsp;(<I>\"+ pkgSkuNames[i]+\"</I>)<br>\");\r\n\t    }  \r\n\r\n");
		      }
		    } else if (typebean.equals("ItemBean")) {
    out.write("\r\n\t      document.write('<p>');\r\n\t      document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLItemSKUDetails").toString()));
    out.write(" ');\r\n\t      document.write('<I> ");
    out.print(UIUtil.toJavaScript(toHtml((String) skuIDVec.elementAt(0))));
    out.write("</I>');\r\n\t      document.write(\"</p>\");      \r\n\t  ");
		    } else if (typebean.equals("PackageBean")) {
    out.write("\r\n\t      document.write('<p>');\r\n\t      document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLPackageSKUDetails").toString()));
    out.write(" ');\r\n\t      document.write('<I> ");
    out.print(UIUtil.toJavaScript(toHtml((String) skuIDVec.elementAt(0))));
    out.write("</I>');\r\n\t      document.write(\"</p>\");      \r\n\t  ");
		    }
	  	
	    	// A required quantity equal to the text -1 selects the shorter sentence, which omits
	    	// the required quantity and ends with BuyXGetYFree4. Otherwise the quantity and the
	    	// byItem label are appended. Example: maximum 1, free SKU S, required 2 gives
	    	// BuyXGetYFree1 1 BuyXGetYFree2 S BuyXGetYFree3 2 byItem. Quantities are printed as
	    	// returned, while the SKU passes through toHtml and toJavaScript.
	    	if (((RLSingleRangeItemLevelPromotion)rlDiscountDetailsItemDiscount).getRequiredQuantity().equalsIgnoreCase("-1"))
		    {
		    
    out.write("\r\n      document.write('<p>');\r\n      document.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree1").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeItemLevelPromotion)rlDiscountDetailsItemDiscount).getMaximumDiscountItemQuantity());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree2").toString()));
    out.write(" '+'");
    out.print(UIUtil.toJavaScript(toHtml(rItemSKU)));
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree4").toString()));
    out.write(".</I>');\r\n      document.write(\"</p>\");      \r\n  ");
    
		    } else
		    {
		    
    out.write("\r\n      document.write('<p>');\r\n      document.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree1").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeItemLevelPromotion)rlDiscountDetailsItemDiscount).getMaximumDiscountItemQuantity());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree2").toString()));
    out.write(" '+'");
    out.print(UIUtil.toJavaScript(toHtml(rItemSKU)));
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree3").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeItemLevelPromotion)rlDiscountDetailsItemDiscount).getRequiredQuantity());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("byItem").toString()));
    out.write(".</I>');\r\n      document.write(\"</p>\");      \r\n  ");
  
		    }

   }

    } else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("ProductLevelBuyXGetYFree")) 
    { 
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsPLevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n\r\n  ");
    // Product-level buy X get Y free. With rlActivated, every catalog entry ID becomes a SKU and
    // name through EproUtil, and the free product's SKU comes from util.getSKU. Without it, only
    // the first catalog entry ID is used, through CatalogEntryAccessBean, and firstElement throws
    // NoSuchElementException when the vector is empty. The free product's part number then comes
    // from a second access bean.
    if (rlDiscountDetails.getRLPromotion() instanceof ProductLevelBuyXGetYFree)
    {
      ProductLevelBuyXGetYFree prodBxGy = (ProductLevelBuyXGetYFree)rlDiscountDetails.getRLPromotion();
      String catSKU = "";
      Vector catSKUs = new Vector();
      Vector skuNames = new Vector();
      String freesku = "";
      if (rlActivated){
        if (prodBxGy != null)
        {
    		    Vector catEntryIDs = ((RLProductLevelPromotion) prodBxGy).getCatalogEntryIDs();
    		    catSKUs = new Vector();
    			  for (int i=0; i<catEntryIDs.size(); i++)
    			  {
        			// get the catalog sku
        			String catEntryID = catEntryIDs.elementAt(i).toString();
        			// catSKU is overwritten on each pass, so after the loop it holds the last
        			// entry's SKU; in this mode only catSKUs is displayed.
        			catSKU = util.getSKU(catEntryID);
        			String skuName = util.getSKUName(languageId, catEntryID);
        			
        		    catSKUs.addElement(catSKU); //add the sku to the catalog sku vector
 					skuNames.addElement(skuName); //add the sku name in the catalog sku name vector
    			  }
    			  freesku = util.getSKU(((RLSingleRangeProductLevelPromotion)prodBxGy).getDiscountProductSKU());
        }
        
      } else {
if (prodBxGy != null)
    	{
    		    String catEntryID = ((RLProductLevelPromotion) prodBxGy).getCatalogEntryIDs().firstElement().toString();
    			CatalogEntryAccessBean abean = new CatalogEntryAccessBean();
    			abean.setInitKey_catalogEntryReferenceNumber(catEntryID);
    			abean.refreshCopyHelper();
    			
    			catSKU = abean.getPartNumber();
    	}

	if (prodBxGy != null)
    	{
    			String freeCatEntryID = ((RLSingleRangeProductLevelPromotion)prodBxGy).getDiscountProductSKU();
    			CatalogEntryAccessBean catEntryBean = new CatalogEntryAccessBean();
    			catEntryBean.setInitKey_catalogEntryReferenceNumber(freeCatEntryID);
    			catEntryBean.refreshCopyHelper();
    			
    			freesku = catEntryBean.getPartNumber();
    	}
        
      }
     
    out.write("      \r\n     \r\n  ");
// The display follows the same flag: a SKU-and-name list when activated, otherwise the single
// first part number passed through toHtml.
if (rlActivated){
    
    out.write("\r\n  \t   document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLProdSKUDetails").toString()));
    out.write(" ' + '<br>');\r\n  ");
    out.print(UIUtil.toJS("prodSkus", catSKUs));
    out.write("\r\n  ");
    out.print(UIUtil.toJS("prodSkuNames", skuNames));
    out.write("\r\n  \t  for (var i=0; i<prodSkus.length; i++) {\r\n         document.write(\"<I>\"+ prodSkus[i]+\"</I>\");\r\n         document.write(\"&nbsp(<I>\"+ prodSkuNames[i]+\"</I>)<br>\");\r\n      }  \r\n  ");
      
    } else {
    
    out.write("\r\n   \t\tdocument.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLProdSKUDetails").toString()));
    out.write(" ');\r\n   \t\tdocument.write('<I> ");
    out.print(UIUtil.toJavaScript(toHtml(catSKU)));
    out.write("</I>');\r\n  ");
}
    out.write("\r\n      document.write(\"</p>\");      \r\n  ");
    	
        	  // The sentence choice follows the item-level rule. A required quantity text of -1
        	  // gives the shorter sentence ending with BuyXGetYFree4; any other value appends the
        	  // required quantity and the byItem label.
        	  if (((RLSingleRangeProductLevelPromotion)prodBxGy).getRequiredQuantity().equalsIgnoreCase("-1"))
    		  {
    		    
    out.write("\r\n      document.write('<p>');\r\n      document.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree1").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeProductLevelPromotion)prodBxGy).getMaximumDiscountItemQuantity());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree2").toString()));
    out.write(" '+'");
    out.print(UIUtil.toJavaScript(toHtml(freesku)));
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree4").toString()));
    out.write(".</I>');\r\n      document.write(\"</p>\");      \r\n  ");

    		  } else
    		  {
    		  
    out.write("\r\n      document.write('<p>');\r\n      document.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree1").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeProductLevelPromotion)prodBxGy).getMaximumDiscountItemQuantity());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree2").toString()));
    out.write(" '+'");
    out.print(UIUtil.toJavaScript(toHtml(freesku)));
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree3").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeProductLevelPromotion)prodBxGy).getRequiredQuantity());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("byItem").toString()));
    out.write(".</I>');\r\n      document.write(\"</p>\");      \r\n  ");
    
    		  }
    	
    }

    } else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("ItemLevelSameItemPercentDiscount"))   
    {
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsILevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n    ");
    // Item-level same-item percent discount. The activated path splits entries into item and
    // package lists and prints them right away. The other path collects part numbers, labels them
    // by the first entry's type, and prints them all after that label.
    if (rlDiscountDetails.getRLPromotion() instanceof ItemLevelSameItemPercentDiscount)
   	{
  		ItemLevelSameItemPercentDiscount rlDiscountDetailsItemDiscount = (ItemLevelSameItemPercentDiscount)rlDiscountDetails.getRLPromotion();
	    Vector skuIDVec = new Vector(); //vector of the sku ID's of the catalog ID's
	    Vector pkgskuIDVec = new Vector(); // vector of the sku ID's of the packages

		Vector skuNameVec = new Vector();  //vector of the sku name's of the catalog ID's
	    Vector pkgSkuNameVec = new Vector(); // vector of the sku name's of the packages
       	String typebean = null;

     if (rlActivated){
		    if (rlDiscountDetailsItemDiscount != null)
		    {
		    	//get the catalogentryIDs
		      	Vector catEntryIDs = ((RLItemLevelPromotion) rlDiscountDetailsItemDiscount).getCatalogEntrySKUs();
		      
			  for (int i=0; i<catEntryIDs.size(); i++) 
			  {
			          	String catEntryID = catEntryIDs.elementAt(i).toString();

			            if (util.getSKUType(catEntryID).trim().equals("ItemBean")){
		    						skuIDVec.addElement(util.getSKU(catEntryID)); //add the sku to the catalog sku vector
		    						skuNameVec.addElement(util.getSKUName(languageId, catEntryID)); //add the sku name to the catalog sku vector
			            }    
			            else{
    						pkgskuIDVec.addElement(util.getSKU(catEntryID)); // add the sku to the pkg sku vector
		    				pkgSkuNameVec.addElement(util.getSKUName(languageId, catEntryID)); // add the sku name to the pkg sku vector
			            }
			  }
		    }
		    if (skuIDVec.size() > 0) {
    out.write("\r\n\t\t\t  document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLItemSKUDetails").toString()));
    out.write("<br>');\r\n\t\t      ");
    out.print(UIUtil.toJS("itemSkus", skuIDVec));
    out.write("\r\n\t\t      ");
    out.print(UIUtil.toJS("itemSkuNames", skuNameVec));
    out.write("\r\n\t\t  \t  for (var i=0; i<itemSkus.length; i++) {\r\n\t\t         document.write(\"<I>\"+ itemSkus[i]+\"</I>\");\r\n\t\t         document.write(\"&nbsp;(<I>\"+ itemSkuNames[i]+\"</I>)<br>\");\r\n\t\t      }  \r\n");
		    }
		    if (pkgskuIDVec.size() > 0) {
    out.write("\r\n\t\t\tdocument.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLPackageSKUDetails").toString()));
    out.write("<br> ');\r\n\t\t    ");
    out.print(UIUtil.toJS("pkgSkus", pkgskuIDVec));
    out.write("\r\n\t\t    ");
    out.print(UIUtil.toJS("pkgSkuNames", pkgSkuNameVec));
    out.write("\r\n\t\t  \tfor (var i=0; i<pkgSkus.length; i++) {\r\n\t\t         document.write(\"<I>\"+ pkgSkus[i]+\"</I>\");\r\n\t\t         document.write(\"&nbsp;(<I>\"+ pkgSkuNames[i]+\"</I>)<br>\");\r\n\t\t    }  \r\n\r\n");
		    }
      } else {
		    if (rlDiscountDetailsItemDiscount != null)
		    {
		    	//get the catalogentryIDs
		      	Vector catEntryIDs = ((RLItemLevelPromotion) rlDiscountDetailsItemDiscount).getCatalogEntrySKUs();
		      
			  for (int i=0; i<catEntryIDs.size(); i++) 
			  {
			          	String catEntryID = (String) catEntryIDs.elementAt(i);
		    			CatalogEntryAccessBean catEntryBean = new CatalogEntryAccessBean();
		    			catEntryBean.setInitKey_catalogEntryReferenceNumber(catEntryID);
		    			catEntryBean.refreshCopyHelper();
			
		    			skuIDVec.addElement(catEntryBean.getPartNumber()); //add the sku to the catalog sku vector
				//the type of the first catalog entry decides the label
				if (i==0)
					typebean = catEntryBean.getType();
			  }
		    }
		    // In this path, every collected part number is printed, each in its own italic element
		    // inside the same paragraph, after a label chosen by the first entry's type.
		    if (typebean.equals("ItemBean")) {
    out.write("\r\n      document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLItemSKUDetails").toString()));
    out.write(" ');\r\n      ");
		    } else if (typebean.equals("PackageBean")) {
    out.write("\r\n            document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLPackageSKUDetails").toString()));
    out.write(" ');\r\n      ");
		    }
    out.write("\r\n    ");
    out.print(UIUtil.toJS("prodskus", skuIDVec));
    out.write("\r\n\r\n    for (var i=0; i<prodskus.length; i++) {\r\n        document.write(\"<I>\"+ prodskus[i]+\"</I>\");\r\n    }\r\n    document.write(\"</p>\");\r\n  \r\n  ");
      }
		  
		    // The value is compared as text. Exactly 100 gives the BuyXGetOneFree sentence with
		    // the required quantity; anything else, including 100.0, gives the at-discount
		    // sentence. Example: value 25 and required quantity 3 give BuyXGetOneAtDiscount1 25
		    // percentage_symbol BuyXGetOneAtDiscount2 3 byItem.
		    if (((RLSingleRangeItemLevelPromotion)rlDiscountDetailsItemDiscount).getValue().equalsIgnoreCase("100"))
		    {
		    
    out.write("\r\n      document.write('<p>');\r\n      document.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetOneFree").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeItemLevelPromotion)rlDiscountDetailsItemDiscount).getRequiredQuantity());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("byItem").toString()));
    out.write(".</I>');\r\n      document.write(\"</p>\");      \r\n  ");
    
		    } else
		    {
		    
    out.write("\r\n      document.write('<p>');\r\n      document.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetOneAtDiscount1").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeItemLevelPromotion)rlDiscountDetailsItemDiscount).getValue());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("percentage_symbol").toString()));
    out.write(" '+'");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetOneAtDiscount2").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeItemLevelPromotion)rlDiscountDetailsItemDiscount).getRequiredQuantity());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("byItem").toString()));
    out.write(".</I>');\r\n      document.write(\"</p>\");      \r\n  ");
    
		    }
		    // Integer.parseInt accepts only whole numbers. Text such as 1.5 or an empty string
		    // throws NumberFormatException, which ends in the catch block, and a maximum of zero
		    // or less skips the line.
		    if (Integer.parseInt(((RLSingleRangeItemLevelPromotion)rlDiscountDetailsItemDiscount).getMaximumDiscountItemQuantity()) > 0)
		    {
		    //output this only if it's a positive number
		    
    out.write("\r\n\t  document.write('<p>');\r\n      document.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsprodXMaxQtyLabel").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeItemLevelPromotion)rlDiscountDetailsItemDiscount).getMaximumDiscountItemQuantity());
    out.write("</I>');\r\n      document.write(\"</p>\");      \r\n  ");
    
		    }
   	}
    } else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("ItemLevelPercentDiscount"))   
    {
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsILevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n    ");
    // Item-level percent discount with ranges. SKU collection matches the other item-level
    // branches. Afterwards the ranged view supplies values and ranges, and writeRangeTable(1, 1,
    // ...) shows quantity ranges by item with percent values.
    if(rlDiscountDetails.getRLPromotion() instanceof ItemLevelPercentDiscount)
   	{
		
      ItemLevelPercentDiscount rlDiscountDetailsItemDiscount = (ItemLevelPercentDiscount)rlDiscountDetails.getRLPromotion();
	    Vector skuIDVec = new Vector(); //vector of the sku ID's of the catalog ID's
	    Vector pkgskuIDVec = new Vector(); // vector of the sku ID's of the packages

		Vector skuNameVec = new Vector();  //vector of the sku name's of the catalog ID's
	    Vector pkgSkuNameVec = new Vector(); // vector of the sku name's of the packages
       	String typebean = null;

		if (rlActivated) {
		    if (rlDiscountDetailsItemDiscount != null)
		    {
		    	//get the catalogentryIDs
		      	Vector catEntryIDs = ((RLItemLevelPromotion) rlDiscountDetailsItemDiscount).getCatalogEntrySKUs();
		      
			  for (int i=0; i<catEntryIDs.size(); i++) 
			  {
			          	String catEntryID = catEntryIDs.elementAt(i).toString();
						
			            if (util.getSKUType(catEntryID).trim().equals("ItemBean")){
		    						skuIDVec.addElement(util.getSKU(catEntryID)); //add the sku to the catalog sku vector
		    						skuNameVec.addElement(util.getSKUName(languageId, catEntryID)); //add the sku name to the catalog sku vector
			            }    
			            else{
    						pkgskuIDVec.addElement(util.getSKU(catEntryID)); // add the sku to the pkg sku vector
		    				pkgSkuNameVec.addElement(util.getSKUName(languageId, catEntryID)); // add the sku name to the pkg sku vector
			            }
			  }
		    }
		    if (skuIDVec.size() > 0) {
    out.write("\r\n\t\t\t   document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLItemSKUDetails").toString()));
    out.write("<br>');\r\n\t\t       ");
    out.print(UIUtil.toJS("itemSkus", skuIDVec));
    out.write("\r\n\t\t       ");
    out.print(UIUtil.toJS("itemSkuNames", skuNameVec));
    out.write("\r\n\t\t  \t   for (var i=0; i<itemSkus.length; i++) {\r\n\t\t           document.write(\"<I>\"+ itemSkus[i]+\"</I>\");\r\n\t\t           document.write(\"&nbsp;(<I>\"+ itemSkuNames[i]+\"</I>)<br>\");\r\n\t\t       }  \r\n");
		    }
		    if (pkgskuIDVec.size() > 0) {
    out.write("\r\n\t\t\t\tdocument.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLPackageSKUDetails").toString()));
    out.write("<br> ');\r\n\t\t\t    ");
    out.print(UIUtil.toJS("pkgSkus", pkgskuIDVec));
    out.write("\r\n\t\t\t    ");
    out.print(UIUtil.toJS("pkgSkuNames", pkgSkuNameVec));
    out.write("\r\n\t\t\t  \tfor (var i=0; i<pkgSkus.length; i++) {\r\n\t\t\t         document.write(\"<I>\"+ pkgSkus[i]+\"</I>\");\r\n\t\t\t         document.write(\"&nbsp;(<I>\"+ pkgSkuNames[i]+\"</I>)<br>\");\r\n\t\t\t    }  \r\n\r\n");
		    }
			} else {
		    if (rlDiscountDetailsItemDiscount != null)
		    {
		    	//get the catalogentryIDs
		      	Vector catEntryIDs = ((RLItemLevelPromotion) rlDiscountDetailsItemDiscount).getCatalogEntrySKUs();
		      
			  for (int i=0; i<catEntryIDs.size(); i++) 
			  {
			          	String catEntryID = (String) catEntryIDs.elementAt(i);
		    			CatalogEntryAccessBean catEntryBean = new CatalogEntryAccessBean();
		    			catEntryBean.setInitKey_catalogEntryReferenceNumber(catEntryID);
		    			catEntryBean.refreshCopyHelper();
			
		    			skuIDVec.addElement(catEntryBean.getPartNumber()); //add the sku to the catalog sku vector
				//the type of the first catalog entry decides the label
				if (i==0)
					typebean = catEntryBean.getType();
			  }
		    }
		    if (typebean.equals("ItemBean")) {
    out.write("\r\n      \tdocument.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLItemSKUDetails").toString()));
    out.write("<br> ');\r\n      ");
		    } else if (typebean.equals("PackageBean")) {
    out.write("\r\n            document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLPackageSKUDetails").toString()));
    out.write("<br> ');\r\n      ");
		    }
    out.write("\r\n\r\n\t    ");
    out.print(UIUtil.toJS("prodskus", skuIDVec));
    out.write("\r\n\t\r\n\t    for (var i=0; i<prodskus.length; i++) {\r\n\t        document.write(\"<I>\"+ prodskus[i]+\"</I><br>\");\r\n\t    }\r\n   ");
	       }
		 
    out.write("\r\n    document.write(\"</p>\");\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsRangesLabel").toString()));
    out.write("');\r\n    ");
//Array to hold our values
    out.print(UIUtil.toJS("values", ((RLRangedItemLevelPromotion)rlDiscountDetailsItemDiscount).getValues()));
    out.write("\r\n    ");
    out.print(UIUtil.toJS("ranges", ((RLRangedItemLevelPromotion)rlDiscountDetailsItemDiscount).getRanges()));
    out.write("\r\n    writeRangeTable(1, 1, values, ranges);\r\n    document.write(\"</p>\");\r\n  ");

    	}

    } else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("ProductLevelSameItemPercentDiscount")) 
    { 
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsILevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n    ");
    // Product-level same-item percent. With rlActivated, every entry's SKU and name are listed and
    // catSKU ends as the last entry's SKU. Otherwise catSKU is the first entry's part number,
    // found through CatalogEntryAccessBean. In both modes catSKU is also emitted as the JavaScript
    // variable sku.
    if (rlDiscountDetails.getRLPromotion() instanceof ProductLevelSameItemPercentDiscount)  
    {
      ProductLevelSameItemPercentDiscount rlDiscountDetailsTempPLD = (ProductLevelSameItemPercentDiscount)rlDiscountDetails.getRLPromotion();
      Vector catSKUs = new Vector();
      Vector skuNames = new Vector();
      String catSKU = "";
      
      if (rlActivated){
        if (rlDiscountDetailsTempPLD != null)
        {
          Vector catEntryIDs = ((RLProductLevelPromotion) rlDiscountDetailsTempPLD).getCatalogEntryIDs();
          for (int i=0; i<catEntryIDs.size(); i++)
          {
              // get the catalog sku
              String catEntryID = catEntryIDs.elementAt(i).toString();
              catSKU = util.getSKU(catEntryID);
              String skuName = util.getSKUName(languageId, catEntryID);

              catSKUs.addElement(catSKU); //add the sku to the catalog sku vector
              skuNames.addElement(skuName);
          }
        }

      } else if (rlDiscountDetailsTempPLD != null)
        {
          String catEntryID = ((RLProductLevelPromotion) rlDiscountDetailsTempPLD).getCatalogEntryIDs().firstElement().toString();
          CatalogEntryAccessBean abean = new CatalogEntryAccessBean();
          abean.setInitKey_catalogEntryReferenceNumber(catEntryID);
          abean.refreshCopyHelper();
          
          catSKU = abean.getPartNumber();
        }
      
    out.write("\r\n       ");
    out.print(UIUtil.toJS("sku", catSKU));
    out.write("\r\n       \r\n      document.write('<p>');\r\n      document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLProdSKUDetails").toString()));
    out.write(" ');\r\n  ");
if (rlActivated){
    
    out.write("\t  \r\n  \t\t  document.write('<br>');\t\r\n\t      ");
    out.print(UIUtil.toJS("prodSkus", catSKUs));
    out.write("\r\n\t      ");
    out.print(UIUtil.toJS("prodNames", skuNames));
    out.write("\r\n  \t \r\n\t  \t  for (var i=0; i<prodSkus.length; i++) {\r\n\t  \t  \t document.write(\"<I>\"+ prodSkus[i]+\"</I>\");\r\n\t         document.write(\"&nbsp(<I>\"+ prodNames[i]+\"</I>)<br>\");\r\n\t      }  \r\n   ");
  
    } else {
    
    out.write("   \t  \r\n      document.write('<I> ");
    out.print(UIUtil.toJavaScript(toHtml(catSKU)));
    out.write("</I>');\r\n   ");
}
    out.write("\r\n      document.write(\"</p>\");      \r\n       \r\n  ");

	  // Same text comparison with 100 as the item-level same-item branch, made on the
	  // RLSingleRangeProductLevelPromotion view. Example: value 100 and required quantity 2 give
	  // BuyXGetOneFree 2 byItem.
	  if (((RLSingleRangeProductLevelPromotion)rlDiscountDetailsTempPLD).getValue().equalsIgnoreCase("100"))
	  {
	    
    out.write("\r\n      document.write('<p>');\r\n      document.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetOneFree").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeProductLevelPromotion)rlDiscountDetailsTempPLD).getRequiredQuantity());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("byItem").toString()));
    out.write(".</I>');\r\n      document.write(\"</p>\");      \r\n  ");
    
	  } else
	  {
	    
    out.write("\r\n      document.write('<p>');\r\n      document.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetOneAtDiscount1").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeProductLevelPromotion)rlDiscountDetailsTempPLD).getValue());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("percentage_symbol").toString()));
    out.write(" '+'");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetOneAtDiscount2").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeProductLevelPromotion)rlDiscountDetailsTempPLD).getRequiredQuantity());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("byItem").toString()));
    out.write(".</I>');\r\n      document.write(\"</p>\");      \r\n  ");

	  }
	  // The same parseInt rule applies: only a positive whole-number maximum prints the
	  // RLDiscountDetailsprodXMaxQtyLabel line, and non-numeric text ends in the catch block.
	  if (Integer.parseInt(((RLSingleRangeProductLevelPromotion)rlDiscountDetailsTempPLD).getMaximumDiscountItemQuantity()) > 0)
	  {
	    
    out.write("\r\n\t  document.write('<p>');\r\n      document.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsprodXMaxQtyLabel").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeProductLevelPromotion)rlDiscountDetailsTempPLD).getMaximumDiscountItemQuantity());
    out.write("</I>');\r\n      document.write(\"</p>\");      \r\n  ");
    
	  }
    }
    } else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("ProductLevelPercentDiscount")) 
    { 
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsPLevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n    ");
    // Product-level percent with ranges. The activated path writes each SKU and name directly
    // inside a paragraph that closes after the loop. The other path shows only the first catalog
    // entry's part number. writeRangeTable(2, 1, ...) then shows quantities by product with
    // percent values.
    if (rlDiscountDetails.getRLPromotion() instanceof ProductLevelPercentDiscount)
    {
      ProductLevelPercentDiscount rlDiscountDetailsTempPLD;
      if (rlActivated){
          rlDiscountDetailsTempPLD =  (ProductLevelPercentDiscount)rlDiscountDetails.getRLPromotion();
    if (rlDiscountDetailsTempPLD != null)
    {
    out.write("\r\n\t\t\tdocument.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLProdSKUDetails").toString()));
    out.write(" ');\r\n\t\t\tdocument.write(\"<BR>\");\r\n\t\t\t\r\n\t");
      Vector catEntryIDs = ((RLProductLevelPromotion) rlDiscountDetailsTempPLD).getCatalogEntryIDs();
      for (int i=0; i<catEntryIDs.size(); i++)
      {
          // get the catalog sku
          String catEntryID = catEntryIDs.elementAt(i).toString();
          String catSKU = util.getSKU(catEntryID);
          String skuName = util.getSKUName(languageId, catEntryID);
          
    out.write("\r\n    ");
    // A fresh sku declaration is emitted on every pass. The document.write lines that follow use
    // the Java values written straight into the script, not that variable.
    out.print(UIUtil.toJS("sku", catSKU));
    out.write("    \r\n    document.write('<I>");
    out.print(UIUtil.toJavaScript(catSKU).toString());
    out.write("</I>');\r\n    document.write('&nbsp;(<I>");
    out.print(UIUtil.toJavaScript(skuName).toString());
    out.write("</I>)');    \r\n    document.write(\"<BR>\");\r\n  ");

      }
    out.write("  \r\n  document.write(\"</p>\");\r\n  ");
    }
      } else {
          // Without rlActivated only the first catalog entry is shown. abcsku stays empty if the
          // promotion is null, and that empty text is then emitted as sku and printed.
          rlDiscountDetailsTempPLD =  (ProductLevelPercentDiscount)rlDiscountDetails.getRLPromotion();
          String abcsku = "";
        if (rlDiscountDetailsTempPLD != null)
        {
          String catalogEntryID = ((RLProductLevelPromotion) rlDiscountDetailsTempPLD).getCatalogEntryIDs().firstElement().toString();
          CatalogEntryAccessBean catalogEntryFirstSKU = new CatalogEntryAccessBean();
          catalogEntryFirstSKU.setInitKey_catalogEntryReferenceNumber(catalogEntryID);
          catalogEntryFirstSKU.refreshCopyHelper();
          abcsku = catalogEntryFirstSKU.getPartNumber();

        }
		    
    out.write("\r\n    ");
    out.print(UIUtil.toJS("sku", abcsku));
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLProdSKUDetails").toString()));
    out.write(" ');\r\n    document.write('<I>");
    out.print(UIUtil.toJavaScript(toHtml(abcsku)));
    out.write("</I>');\r\n    document.write(\"</p>\");\r\n    ");
        
    }//end of else
	
	  
    out.write("\r\n    \r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsRangesLabel").toString()));
    out.write("');\r\n    ");

      //Array to hold our values
    out.print(UIUtil.toJS("values", ((RLRangedProductLevelPromotion)rlDiscountDetailsTempPLD).getValues()));
    out.write("\r\n    ");
    out.print(UIUtil.toJS("ranges", ((RLRangedProductLevelPromotion)rlDiscountDetailsTempPLD).getRanges()));
    out.write("\r\n    writeRangeTable(2, 1, values, ranges);\r\n    document.write(\"</p>\");\r\n  ");

    }

    } else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("ItemLevelPerItemValueDiscount"))   
    {
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsILevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n    ");
    // Item-level per-item value. SKU handling matches the item-level percent branch, and
    // writeRangeTable(1, 2, ...) makes the third column an amount off per item in the promotion
    // currency.
    if(rlDiscountDetails.getRLPromotion() instanceof ItemLevelPerItemValueDiscount)
   	{
		
      ItemLevelPerItemValueDiscount rlDiscountDetailsItemDiscount = (ItemLevelPerItemValueDiscount)rlDiscountDetails.getRLPromotion();
	    Vector skuIDVec = new Vector(); //vector of the sku ID's of the catalog ID's
	    Vector pkgskuIDVec = new Vector(); // vector of the sku ID's of the packages

		Vector skuNameVec = new Vector();  //vector of the sku name's of the catalog ID's
	    Vector pkgSkuNameVec = new Vector(); // vector of the sku name's of the packages
       	String typebean = null;
     if (rlActivated) {
		    if (rlDiscountDetailsItemDiscount != null)
		    {
		    	//get the catalogentryIDs
		      	Vector catEntryIDs = ((RLItemLevelPromotion) rlDiscountDetailsItemDiscount).getCatalogEntrySKUs();
		      
			  for (int i=0; i<catEntryIDs.size(); i++) 
			  {
			          	String catEntryID = catEntryIDs.elementAt(i).toString();
						
			            if (util.getSKUType(catEntryID).trim().equals("ItemBean")){
		    						skuIDVec.addElement(util.getSKU(catEntryID)); //add the sku to the catalog sku vector
		    						skuNameVec.addElement(util.getSKUName(languageId, catEntryID)); //add the sku name to the catalog sku vector
			            }    
			            else{
    						pkgskuIDVec.addElement(util.getSKU(catEntryID)); // add the sku to the pkg sku vector
		    				pkgSkuNameVec.addElement(util.getSKUName(languageId, catEntryID)); // add the sku name to the pkg sku vector
			            }
			  }
		    }
		    if (skuIDVec.size() > 0) {
    out.write("\r\n\t\t\t   document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLItemSKUDetails").toString()));
    out.write("<br>');\r\n\t\t       ");
    out.print(UIUtil.toJS("itemSkus", skuIDVec));
    out.write("\r\n\t\t       ");
    out.print(UIUtil.toJS("itemSkuNames", skuNameVec));
    out.write("\r\n\t\t  \t   for (var i=0; i<itemSkus.length; i++) {\r\n\t\t           document.write(\"<I>\"+ itemSkus[i]+\"</I>\");\r\n\t\t           document.write(\"&nbsp;(<I>\"+ itemSkuNames[i]+\"</I>)<br>\");\r\n\t\t       }  \r\n");
		    }
		    if (pkgskuIDVec.size() > 0) {
    out.write("\r\n\t\t\t\tdocument.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLPackageSKUDetails").toString()));
    out.write("<br> ');\r\n\t\t\t    ");
    out.print(UIUtil.toJS("pkgSkus", pkgskuIDVec));
    out.write("\r\n\t\t\t    ");
    out.print(UIUtil.toJS("pkgSkuNames", pkgSkuNameVec));
    out.write("\r\n\t\t\t  \tfor (var i=0; i<pkgSkus.length; i++) {\r\n\t\t\t         document.write(\"<I>\"+ pkgSkus[i]+\"</I>\");\r\n\t\t\t         document.write(\"&nbsp;(<I>\"+ pkgSkuNames[i]+\"</I>)<br>\");\r\n\t\t\t    }  \r\n\r\n");
		    }
          } else {
		    if (rlDiscountDetailsItemDiscount != null)
		    {
		    	//get the catalogentryIDs
		      	Vector catEntryIDs = ((RLItemLevelPromotion) rlDiscountDetailsItemDiscount).getCatalogEntrySKUs();
		      
			  for (int i=0; i<catEntryIDs.size(); i++) 
			  {
			          	String catEntryID = (String) catEntryIDs.elementAt(i);
		    			CatalogEntryAccessBean catEntryBean = new CatalogEntryAccessBean();
		    			catEntryBean.setInitKey_catalogEntryReferenceNumber(catEntryID);
		    			catEntryBean.refreshCopyHelper();
			
		    			skuIDVec.addElement(catEntryBean.getPartNumber()); //add the sku to the catalog sku vector
				//the type of the first catalog entry decides the label
				if (i==0)
					typebean = catEntryBean.getType();
			  }
		    }
		    if (typebean.equals("ItemBean")) {
    out.write("\r\n      \tdocument.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLItemSKUDetails").toString()));
    out.write(" ');\r\n      ");
		    } else if (typebean.equals("PackageBean")) {
    out.write("\r\n            document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLPackageSKUDetails").toString()));
    out.write(" ');\r\n      ");
		    }
    out.write("\r\n\t    ");
    out.print(UIUtil.toJS("prodskus", skuIDVec));
    out.write("\r\n\t    for (var i=0; i<prodskus.length; i++) {\r\n\t        document.write(\"<I>\"+ prodskus[i]+\"</I><br>\");\r\n\t    }\r\n ");
	       }
		  
    out.write("\r\n    document.write(\"</p>\");\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsRangesLabel").toString()));
    out.write("');\r\n    ");
//Array to hold our values
    out.print(UIUtil.toJS("values", ((RLRangedItemLevelPromotion)rlDiscountDetailsItemDiscount).getValues()));
    out.write("\r\n    ");
    out.print(UIUtil.toJS("ranges", ((RLRangedItemLevelPromotion)rlDiscountDetailsItemDiscount).getRanges()));
    out.write("\r\n    writeRangeTable(1, 2, values, ranges);\r\n    document.write(\"</p>\");\r\n  ");

    	}

  //#############    
  //PRODUCT LEVEL
  //############# 

    } else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("ProductLevelPerItemValueDiscount")) 
    { 
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsPLevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n    ");
    // Product-level per-item value. The !rlActivated path comes first: it emits prodskus as one
    // string holding the first entry's part number and prints it by concatenation. The activated
    // path lists every entry's SKU and name. writeRangeTable(2, 2, ...) then shows amounts off per
    // product.
    if(rlDiscountDetails.getRLPromotion() instanceof ProductLevelPerItemValueDiscount)
   	{
      ProductLevelPerItemValueDiscount rlDiscountDetailsTempPLD = (ProductLevelPerItemValueDiscount)rlDiscountDetails.getRLPromotion();
	 String abcsku = "";

     if (!rlActivated){
		    if (rlDiscountDetailsTempPLD != null)
		    {
		    
		    String catalogEntryID = ((RLProductLevelPromotion) rlDiscountDetailsTempPLD).getCatalogEntryIDs().firstElement().toString();
		     CatalogEntryAccessBean catalogEntryFirstSKU  = new CatalogEntryAccessBean();
		    catalogEntryFirstSKU.setInitKey_catalogEntryReferenceNumber(catalogEntryID);
		    catalogEntryFirstSKU.refreshCopyHelper();
		     abcsku = catalogEntryFirstSKU.getPartNumber();
		     }
		    
    out.write("\r\n    ");
    out.print(UIUtil.toJS("prodskus", abcsku));
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLProdSKUDetails").toString()));
    out.write(" ');\r\n    document.write(\"<I>\"+ prodskus+\"</I>\");\r\n  ");

      } else {
        Vector prodSkus = new Vector();
        Vector prodSkuNames = new Vector();
      if (rlDiscountDetailsTempPLD != null){
        Vector catEntryIDs = ((RLProductLevelPromotion) rlDiscountDetailsTempPLD).getCatalogEntryIDs();
        for (int i=0; i<catEntryIDs.size(); i++)
        {
            // get the catalog sku
            String catEntryID = catEntryIDs.elementAt(i).toString();
            String catSKU = util.getSKU(catEntryID);
            String skuName = util.getSKUName(languageId, catEntryID);
            prodSkus.addElement(catSKU);
            prodSkuNames.addElement(skuName);
        }
      }
      
    out.write("\r\n  \tdocument.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLProdSKUDetails").toString()));
    out.write(" ');\r\n    document.write('<br>');\t\r\n\t ");
    out.print(UIUtil.toJS("prodSkus", prodSkus));
    out.write("\r\n\t ");
    out.print(UIUtil.toJS("prodSkuNames", prodSkuNames));
    out.write("\r\n\t  for (var i=0; i<prodSkus.length; i++) {\r\n\t     document.write(\"<I>\"+ prodSkus[i]+\"</I>\");\r\n\t      document.write(\"&nbsp(<I>\"+ prodSkuNames[i]+\"</I>)<br>\");\r\n\t  }  \r\n  ");

      }// end of else
		    
    out.write("\r\n    document.write(\"</p>\");\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsRangesLabel").toString()));
    out.write("');\r\n    ");

      //Array to hold our values
    out.print(UIUtil.toJS("values", ((RLRangedProductLevelPromotion)rlDiscountDetailsTempPLD).getValues()));
    out.write("\r\n    ");
    out.print(UIUtil.toJS("ranges", ((RLRangedProductLevelPromotion)rlDiscountDetailsTempPLD).getRanges()));
    out.write("\r\n    writeRangeTable(2, 2, values, ranges);\r\n    document.write(\"</p>\");\r\n  ");

    }

    } else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("ItemLevelValueDiscount"))   
    {
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsILevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n    ");
    // Item-level value discount. It uses the same SKU handling as the other item-level branches,
    // and writeRangeTable(1, 0, ...) makes the third column the amount off qualifying items in the
    // promotion currency.
    if(rlDiscountDetails.getRLPromotion() instanceof ItemLevelValueDiscount)
   	{
		
      ItemLevelValueDiscount rlDiscountDetailsItemDiscount = (ItemLevelValueDiscount)rlDiscountDetails.getRLPromotion();
	    Vector skuIDVec = new Vector(); //vector of the sku ID's of the catalog ID's
	    Vector pkgskuIDVec = new Vector(); // vector of the sku ID's of the packages

		Vector skuNameVec = new Vector();  //vector of the sku name's of the catalog ID's
	    Vector pkgSkuNameVec = new Vector(); // vector of the sku name's of the packages
       	String typebean = null;
     if (rlActivated) {
		    if (rlDiscountDetailsItemDiscount != null)
		    {
		    	//get the catalogentryIDs
		      	Vector catEntryIDs = ((RLItemLevelPromotion) rlDiscountDetailsItemDiscount).getCatalogEntrySKUs();
		      
			  for (int i=0; i<catEntryIDs.size(); i++) 
			  {
			          	String catEntryID = catEntryIDs.elementAt(i).toString();
						
			            if (util.getSKUType(catEntryID).trim().equals("ItemBean")){
		    						skuIDVec.addElement(util.getSKU(catEntryID)); //add the sku to the catalog sku vector
		    						skuNameVec.addElement(util.getSKUName(languageId, catEntryID)); //add the sku name to the catalog sku vector
			            }    
			            else{
    						pkgskuIDVec.addElement(util.getSKU(catEntryID)); // add the sku to the pkg sku vector
		    				pkgSkuNameVec.addElement(util.getSKUName(languageId, catEntryID)); // add the sku name to the pkg sku vector
			            }
			  }
		    }
		    if (skuIDVec.size() > 0) {
    out.write("\r\n\t\t\t   document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLItemSKUDetails").toString()));
    out.write("<br>');\r\n\t\t       ");
    out.print(UIUtil.toJS("itemSkus", skuIDVec));
    out.write("\r\n\t\t       ");
    out.print(UIUtil.toJS("itemSkuNames", skuNameVec));
    out.write("\r\n\t\t  \t   for (var i=0; i<itemSkus.length; i++) {\r\n\t\t           document.write(\"<I>\"+ itemSkus[i]+\"</I>\");\r\n\t\t           document.write(\"&nbsp;(<I>\"+ itemSkuNames[i]+\"</I>)<br>\");\r\n\t\t       }  \r\n");
		    }
		    if (pkgskuIDVec.size() > 0) {
    out.write("\r\n\t\t\t\tdocument.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLPackageSKUDetails").toString()));
    out.write("<br> ');\r\n\t\t\t    ");
    out.print(UIUtil.toJS("pkgSkus", pkgskuIDVec));
    out.write("\r\n\t\t\t    ");
    out.print(UIUtil.toJS("pkgSkuNames", pkgSkuNameVec));
    out.write("\r\n\t\t\t  \tfor (var i=0; i<pkgSkus.length; i++) {\r\n\t\t\t         document.write(\"<I>\"+ pkgSkus[i]+\"</I>\");\r\n\t\t\t         document.write(\"&nbsp;(<I>\"+ pkgSkuNames[i]+\"</I>)<br>\");\r\n\t\t\t    }  \r\n\r\n");
		    }
          } else {
		    if (rlDiscountDetailsItemDiscount != null)
		    {
		    	//get the catalogentryIDs
		      	Vector catEntryIDs = ((RLItemLevelPromotion) rlDiscountDetailsItemDiscount).getCatalogEntrySKUs();
		      
			  for (int i=0; i<catEntryIDs.size(); i++) 
			  {
			          	String catEntryID = (String) catEntryIDs.elementAt(i);
		    			CatalogEntryAccessBean catEntryBean = new CatalogEntryAccessBean();
		    			catEntryBean.setInitKey_catalogEntryReferenceNumber(catEntryID);
		    			catEntryBean.refreshCopyHelper();
			
		    			skuIDVec.addElement(catEntryBean.getPartNumber()); //add the sku to the catalog sku vector
				//the type of the first catalog entry decides the label
				if (i==0)
					typebean = catEntryBean.getType();
			  }
		    }
		    if (typebean.equals("ItemBean")) {
    out.write("\r\n      \tdocument.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLItemSKUDetails").toString()));
    out.write(" ');\r\n      ");
		    } else if (typebean.equals("PackageBean")) {
    out.write("\r\n        document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLPackageSKUDetails").toString()));
    out.write(" ');\r\n      ");
		    }
    out.write("\r\n\r\n\t    ");
    out.print(UIUtil.toJS("prodskus", skuIDVec));
    out.write("\r\n\t\r\n\t    for (var i=0; i<prodskus.length; i++) {\r\n\t        document.write(\"<I>\"+ prodskus[i]+\"</I><br>\");\r\n\t    }\r\n  ");
	       }
		  
    out.write("\r\n    document.write(\"</p>\");\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsRangesLabel").toString()));
    out.write("');\r\n    ");
//Array to hold our values
    out.print(UIUtil.toJS("values", ((RLRangedItemLevelPromotion)rlDiscountDetailsItemDiscount).getValues()));
    out.write("\r\n    ");
    out.print(UIUtil.toJS("ranges", ((RLRangedItemLevelPromotion)rlDiscountDetailsItemDiscount).getRanges()));
    out.write("\r\n    writeRangeTable(1, 0, values, ranges);\r\n    document.write(\"</p>\");\r\n  ");

    } //end of if in instanceof for item level ranged

    } else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("ProductLevelValueDiscount")) 
    { 
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsPLevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n    ");
    // Product-level value discount. The layout is the same as the per-item value branch, ending
    // with writeRangeTable(2, 0, ...) for the amount off qualifying products.
    if (rlDiscountDetails.getRLPromotion() instanceof ProductLevelValueDiscount)
    {
      	ProductLevelValueDiscount rlDiscountDetailsTempPLD = (ProductLevelValueDiscount)rlDiscountDetails.getRLPromotion();
	 String abcsku = "";

     if (!rlActivated){
		    if (rlDiscountDetailsTempPLD != null)
		    {
		    
		    String catalogEntryID = ((RLProductLevelPromotion) rlDiscountDetailsTempPLD).getCatalogEntryIDs().firstElement().toString();
		     CatalogEntryAccessBean catalogEntryFirstSKU  = new CatalogEntryAccessBean();
		    catalogEntryFirstSKU.setInitKey_catalogEntryReferenceNumber(catalogEntryID);
		    catalogEntryFirstSKU.refreshCopyHelper();
		     abcsku = catalogEntryFirstSKU.getPartNumber();
		     }
		    
    out.write("\r\n    ");
    out.print(UIUtil.toJS("prodskus", abcsku));
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLProdSKUDetails").toString()));
    out.write(" ');\r\n    document.write(\"<I>\"+ prodskus+\"</I>\");\r\n");

      } else {
        Vector prodSkus = new Vector();
        Vector prodSkuNames = new Vector();
      if (rlDiscountDetailsTempPLD != null){
        Vector catEntryIDs = ((RLProductLevelPromotion) rlDiscountDetailsTempPLD).getCatalogEntryIDs();
        for (int i=0; i<catEntryIDs.size(); i++)
        {
            // get the catalog sku
            String catEntryID = catEntryIDs.elementAt(i).toString();
            String catSKU = util.getSKU(catEntryID);
            String skuName = util.getSKUName(languageId, catEntryID);
            prodSkus.addElement(catSKU);
            prodSkuNames.addElement(skuName);
        }
      }
      
    out.write("\r\n\tdocument.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLProdSKUDetails").toString()));
    out.write(" ');\r\n    document.write('<br>');\t\r\n\t");
    out.print(UIUtil.toJS("prodSkus", prodSkus));
    out.write("\r\n\t");
    out.print(UIUtil.toJS("prodSkuNames", prodSkuNames));
    out.write("\r\n\t  for (var i=0; i<prodSkus.length; i++) {\r\n\t     document.write(\"<I>\"+ prodSkus[i]+\"</I>\");\r\n\t     document.write(\"&nbsp(<I>\"+ prodSkuNames[i]+\"</I>)<br>\");\r\n\t  }  \r\n");

      }// end of else
		    
    out.write("\r\n\r\n    document.write(\"</p>\");\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsRangesLabel").toString()));
    out.write("');\r\n    ");

      //Array to hold our values
    out.print(UIUtil.toJS("values", ((RLRangedProductLevelPromotion)rlDiscountDetailsTempPLD).getValues()));
    out.write("\r\n    ");
    out.print(UIUtil.toJS("ranges", ((RLRangedProductLevelPromotion)rlDiscountDetailsTempPLD).getRanges()));
    out.write("\r\n    writeRangeTable(2, 0, values, ranges);\r\n    document.write(\"</p>\");\r\n  ");

    }

  //#############
  //Category Ranged
  //############
    } else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("CategoryLevelPercentDiscount")) 
    { 
    
    out.write("\r\n  \tdocument.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsCLevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n    ");
 // Category-level percent. Each category identifier is printed next to its name from
 // util.getCategoryName, which needs storeId and languageId. Identifiers and names pass through
 // toJavaScript only. Values and ranges feed writeRangeTable(3, 1, ...), which shows quantities by
 // category with percent values.
 if (rlDiscountDetails.getRLPromotion() instanceof CategoryLevelPercentDiscount) {
      CategoryLevelPercentDiscount rlDiscountDetailsTempcatPLD = (CategoryLevelPercentDiscount)rlDiscountDetails.getRLPromotion();

	  if (rlDiscountDetailsTempcatPLD != null)
        {
    out.write("\r\n\t\t\tdocument.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLCategoryDetails").toString()));
    out.write(" ');\r\n\t\t\tdocument.write(\"<BR>\");\r\n     ");
          // getCatgpIdentifiers returns category identifiers; despite the variable name, these are
          // not SKUs, and each is printed as returned.
          Vector skuID1 = ((RLCategoryLevelPromotion) rlDiscountDetailsTempcatPLD).getCatgpIdentifiers();

      for (int i=0; i<skuID1.size(); i++) {
                String catEntryID2 = skuID1.elementAt(i).toString();
			    String skuName2 = util.getCategoryName(storeId, languageId, catEntryID2);
			    
    out.write("\r\n\t \t\t\t\r\n\t  \t\t\tdocument.write('<I>");
    out.print(UIUtil.toJavaScript(catEntryID2).toString());
    out.write("</I>');\r\n\t  \t\t\tdocument.write('&nbsp;(<I>");
    out.print(UIUtil.toJavaScript(skuName2).toString());
    out.write("</I>)');\r\n\t\t\t    document.write(\"<BR>\");\r\n  ");

      }
    out.write("  \r\n \t\t\tdocument.write(\"</p>\");\r\n  ");
}//end of if
    out.write(" \r\n  \tdocument.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsRangesLabel").toString()));
    out.write("');\r\n    ");
 //Array to hold our values
    out.print(UIUtil.toJS("values", ((RLRangedCategoryLevelPromotion)rlDiscountDetailsTempcatPLD).getValues()));
    out.write("\r\n    ");
    out.print(UIUtil.toJS("ranges", ((RLRangedCategoryLevelPromotion)rlDiscountDetailsTempcatPLD).getRanges()));
    out.write("\r\n    writeRangeTable(3, 1, values, ranges);\r\n    document.write(\"</p>\");\r\n  ");
 }
    } //end of category and percent discount
//Category and Value discount
	    else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("CategoryLevelValueDiscount")) 
    { 
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsCLevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n    ");
 // Category-level value. The category list is the same, and writeRangeTable(3, 0, ...) shows the
 // amount off qualifying products in the promotion currency.
 if (rlDiscountDetails.getRLPromotion() instanceof CategoryLevelValueDiscount) {
      CategoryLevelValueDiscount rlDiscountDetailsTempcatPLD = (CategoryLevelValueDiscount)rlDiscountDetails.getRLPromotion();

	  if (rlDiscountDetailsTempcatPLD != null)
        {
    out.write("\r\n\t\t    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLCategoryDetails").toString()));
    out.write(" ');\r\n            document.write('<br>');\t\r\n    ");
          Vector skuID1 = ((RLCategoryLevelPromotion) rlDiscountDetailsTempcatPLD).getCatgpIdentifiers();

 for (int i=0; i<skuID1.size(); i++) {
                String catEntryID2 = skuID1.elementAt(i).toString();
			    String skuName2 = util.getCategoryName(storeId, languageId, catEntryID2);
			    
    out.write("\r\n\t  \t\t\tdocument.write('<I>");
    out.print(UIUtil.toJavaScript(catEntryID2).toString());
    out.write("</I>');\r\n\t  \t\t\tdocument.write('&nbsp;(<I>");
    out.print(UIUtil.toJavaScript(skuName2).toString());
    out.write("</I>)');\r\n\t\t\t    document.write(\"<BR>\");\r\n  ");

      } }//end of if
    out.write("\r\n    document.write(\"</p>\");\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsRangesLabel").toString()));
    out.write("');\r\n    ");

 //Array to hold our values
    out.print(UIUtil.toJS("values", ((RLRangedCategoryLevelPromotion)rlDiscountDetailsTempcatPLD).getValues()));
    out.write("\r\n    ");
    out.print(UIUtil.toJS("ranges", ((RLRangedCategoryLevelPromotion)rlDiscountDetailsTempcatPLD).getRanges()));
    out.write("\r\n    writeRangeTable(3, 0, values, ranges);\r\n    document.write(\"</p>\");\r\n  ");
 }
    }

//CATEGORY AND PER ITEM VALUE

  	    else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("CategoryLevelPerItemValueDiscount")) 
    { 
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsCLevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n    ");
 // Category-level per-item value. Besides the printed category list, the identifiers are also
 // emitted as a JavaScript categories array, and writeRangeTable(3, 2, ...) shows an amount per
 // product.
 if (rlDiscountDetails.getRLPromotion() instanceof CategoryLevelPerItemValueDiscount) {
      CategoryLevelPerItemValueDiscount rlDiscountDetailsTempcatPLD = (CategoryLevelPerItemValueDiscount)rlDiscountDetails.getRLPromotion();

	  if (rlDiscountDetailsTempcatPLD != null)
        {
          Vector skuID1 = ((RLCategoryLevelPromotion) rlDiscountDetailsTempcatPLD).getCatgpIdentifiers();
		    
    out.write("\r\n\t  \t\tdocument.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLCategoryDetails").toString()));
    out.write(" ');\r\n\t    \tdocument.write('<br>');\t\r\n\t\t \t");
    out.print(UIUtil.toJS("categories", skuID1));
    out.write("\r\n\t\t");
 for (int i=0; i<skuID1.size(); i++) {
                String catEntryID2 = skuID1.elementAt(i).toString();
			    String skuName2 = util.getCategoryName(storeId, languageId, catEntryID2);
			    
    out.write("\r\n\t\t     document.write('<I>");
    out.print(UIUtil.toJavaScript(catEntryID2).toString());
    out.write("</I>');\r\n\t\t     document.write('&nbsp;(<I>");
    out.print(UIUtil.toJavaScript(skuName2).toString());
    out.write("</I>)');\r\n\t\t\t document.write(\"<BR>\");\r\n\t\t");

      } 
    out.write(" \r\n    ");
}//end of if
    out.write("\r\n    document.write(\"</p>\");\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsRangesLabel").toString()));
    out.write("');\r\n    ");

 //Array to hold our values
    out.print(UIUtil.toJS("values", ((RLRangedCategoryLevelPromotion)rlDiscountDetailsTempcatPLD).getValues()));
    out.write("\r\n    ");
    out.print(UIUtil.toJS("ranges", ((RLRangedCategoryLevelPromotion)rlDiscountDetailsTempcatPLD).getRanges()));
    out.write("\r\n    writeRangeTable(3, 2, values, ranges);\r\n    document.write(\"</p>\");\r\n  ");
 }
    }

//CATEGORY LEVEL SAME ITEM PERCENT DISCOUNT

  	    else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("CategoryLevelSameItemPercentDiscount")) 
    { 
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsCLevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n    ");
 // Category-level same-item percent. After the category list come the same text comparison with
 // 100 and the positive-maximum rule as in the item-level branch, with byCategory as the trailing
 // label.
 if (rlDiscountDetails.getRLPromotion() instanceof CategoryLevelSameItemPercentDiscount) {
      CategoryLevelSameItemPercentDiscount rlDiscountDetailsTempcatPLD = (CategoryLevelSameItemPercentDiscount)rlDiscountDetails.getRLPromotion();

	  if (rlDiscountDetailsTempcatPLD != null)
        {
          Vector skuID1 = ((RLCategoryLevelPromotion) rlDiscountDetailsTempcatPLD).getCatgpIdentifiers();
		    
    out.write("       \r\n       \r\n\t      document.write('<p>');\r\n\t      document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLCategoryDetails").toString()));
    out.write(" ');\r\n     \t  document.write('<br>');\t\r\n\t      ");
    out.print(UIUtil.toJS("categories", skuID1));
    out.write("\r\n\t  ");
 for (int i=0; i<skuID1.size(); i++) {
                String catEntryID2 = skuID1.elementAt(i).toString();
				String skuName2 = util.getCategoryName(storeId, languageId, catEntryID2);
			    
    out.write("     \r\n\t  \t\t document.write('<I>");
    out.print(UIUtil.toJavaScript(catEntryID2).toString());
    out.write("</I>');\r\n\t\t   \t document.write('&nbsp;(<I>");
    out.print(UIUtil.toJavaScript(skuName2).toString());
    out.write("</I>)');\r\n\t\t\t document.write(\"<BR>\");\r\n\t\t");

      }
    out.write(" \r\n    \t  document.write(\"</p>\");             \r\n  ");

 // Example: value 100 and required quantity 4 give BuyXGetOneFree 4 byCategory; value 30 gives the
 // at-discount sentence with 30 and the percentage symbol.
 if (((RLSingleRangeCategoryLevelPromotion)rlDiscountDetailsTempcatPLD).getValue().equalsIgnoreCase("100"))
 {
	    
    out.write("\r\n\t      document.write('<p>');\r\n\t      document.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetOneFree").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeCategoryLevelPromotion)rlDiscountDetailsTempcatPLD).getRequiredQuantity());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("byCategory").toString()));
    out.write(".</I>');\r\n\t      document.write(\"</p>\");      \r\n  ");
    
	  } else
	  {
	    
    out.write("\r\n\t      document.write('<p>');\r\n\t      document.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetOneAtDiscount1").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeCategoryLevelPromotion)rlDiscountDetailsTempcatPLD).getValue());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("percentage_symbol").toString()));
    out.write(" '+'");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetOneAtDiscount2").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeCategoryLevelPromotion)rlDiscountDetailsTempcatPLD).getRequiredQuantity());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("byCategory").toString()));
    out.write(".</I>');\r\n\t      document.write(\"</p>\");      \r\n  ");
    
	  }
	  
	  if (Integer.parseInt(((RLSingleRangeCategoryLevelPromotion)rlDiscountDetailsTempcatPLD).getMaximumDiscountItemQuantity()) > 0)
	  {
	    
    out.write("\r\n\t  document.write('<p>');\r\n      document.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsprodXMaxQtyLabel").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeCategoryLevelPromotion)rlDiscountDetailsTempcatPLD).getMaximumDiscountItemQuantity());
    out.write("</I>');\r\n      document.write(\"</p>\");      \r\n  ");
    
	  }
}
 }
	    }

	    else if (rlDiscountDetails.getRLPromotionType().equalsIgnoreCase("CategoryLevelBuyXGetYFree")) 
    { 
    
    out.write("\r\n    document.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsScope").toString()));
    out.write("<I> ');\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsCLevel").toString()));
    out.write("');\r\n    document.write(\"</I></P>\");\r\n\r\n  ");

   		// Category-level buy X get Y free. This branch never reads rlActivated, so the free
   		// product SKU always comes from util.getSKU. The rule on the required quantity text -1
   		// matches the item-level branch, ending with byCategory when a quantity is shown.
   		if (rlDiscountDetails.getRLPromotion() instanceof CategoryLevelBuyXGetYFree)
		{
  		  	CategoryLevelBuyXGetYFree rlDiscountDetailsCatBxGy = (CategoryLevelBuyXGetYFree)rlDiscountDetails.getRLPromotion();
   		 		if (rlDiscountDetailsCatBxGy != null)
		    	{
		          Vector skuID1 = ((RLCategoryLevelPromotion) rlDiscountDetailsCatBxGy).getCatgpIdentifiers();
		    	// abcsku is the free product's SKU; it passes through toHtml and toJavaScript when
		    	// it is printed in the sentence.
		    	String abcsku = util.getSKU(((RLSingleRangeCategoryLevelPromotion) rlDiscountDetailsCatBxGy).getDiscountProductSKU());
		    
    out.write("       \r\n  \r\n  \t  \t\tdocument.write('<p>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLCategoryDetails").toString()));
    out.write(" ' + '<br>');\r\n  \t\t\t");
    out.print(UIUtil.toJS("categories", skuID1));
    out.write("\r\n  \t\t");
 for (int i=0; i<skuID1.size(); i++) {
                String catEntryID2 = skuID1.elementAt(i).toString();
			    String skuName2 = util.getCategoryName(storeId, languageId, catEntryID2);
			    
    out.write("     \r\n\t  \t\t document.write('<I>");
    out.print(UIUtil.toJavaScript(catEntryID2).toString());
    out.write("</I>');\r\n\t\t     document.write('&nbsp;(<I>");
    out.print(UIUtil.toJavaScript(skuName2).toString());
    out.write("</I>)');  \r\n\t\t\t document.write(\"<BR>\");\r\n\t\t");

      }
    out.write(" \r\n  \r\n      \t\tdocument.write(\"</p>\");      \r\n  ");

		    if (((RLSingleRangeCategoryLevelPromotion)rlDiscountDetailsCatBxGy).getRequiredQuantity().equalsIgnoreCase("-1"))
		    {
		    
    out.write("\r\n\t\t      document.write('<p>');\r\n\t\t      document.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree1").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeCategoryLevelPromotion)rlDiscountDetailsCatBxGy).getMaximumDiscountItemQuantity());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree2").toString()));
    out.write(" '+'");
    out.print(UIUtil.toJavaScript(toHtml(abcsku)));
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree4").toString()));
    out.write(".</I>');\r\n\t\t      document.write(\"</p>\");      \r\n  ");
    
		    } else
		    {
		    
    out.write("\r\n\t\t      document.write('<p>');\r\n\t\t      document.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree1").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeCategoryLevelPromotion)rlDiscountDetailsCatBxGy).getMaximumDiscountItemQuantity());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree2").toString()));
    out.write(" '+'");
    out.print(UIUtil.toJavaScript(toHtml(abcsku)));
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsBuyXGetYFree3").toString()));
    out.write(" '+'");
    out.print(((RLSingleRangeCategoryLevelPromotion)rlDiscountDetailsCatBxGy).getRequiredQuantity());
    out.write("'+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("byCategory").toString()));
    out.write(".</I>');\r\n\t\t      document.write(\"</p>\");      \r\n  ");
  
		    }
		    
   		}
		}
	}
	
    // Closes writeSpecificData; the helper functions that its branches call follow.
    out.write("\r\n}\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
    // writeRangeTable builds a three-column table. leveltype 0 is order level with currency
    // ranges, and 1, 2 and 3 are item, product and category with quantity ranges. discounttype 1
    // is percent, 2 is an amount per item or product, and 0 is an amount off the qualifying total.
    // At order level the step between ranges is one minor unit, 1 / 10^minFrac read from
    // parent.numericInfo for this currency and language; other levels step by 1.
    out.write("\r\nfunction writeRangeTable(leveltype, discounttype, values, ranges)\r\n{\r\n\tvar increValue= 1; \r\n\tvar rangeToArray = new Array();\r\n\tvar rangeFromArray = new Array();\r\n\tvar dValueArray = new Array();\r\n\tvar classId = \"list_row1\";\r\n\r\n\t\r\n\tif (leveltype == 0)\r\n\t{\r\n\t\tincreValue = 1 / Math.pow(10,parent.numericInfo[\"");
    // The currency code and language ID are printed as keys into parent.numericInfo, so that
    // object needs an entry for this pair or the script stops when it reads minFrac.
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    out.write("\"][\"");
    out.print(languageId);
    // Each row's upper bound is the next row's lower bound minus the step; the last row has none.
    // Example at order level with ranges 0, 100 and 500 and minFrac 2: the step is 0.01, giving
    // rows 0 to 99.99, 100 to 499.99, and 500 and up. At item level, ranges 1 and 5 give 1 to 4,
    // and 5 and up. The row count comes from values.length.
    out.write("\"][\"currency\"][\"minFrac\"]);    \r\n\t}\r\n\t\r\n\tvar x = values.length-1;\r\n\twhile (x >=0) \r\n\t{\r\n\t\trangeFromArray[x] = ranges[x];\r\n\t\tdValueArray[x]= values[x];\r\n\t\tx--;\r\n\t}\r\n\r\n\tvar numRanges = values.length;\r\n\tif(numRanges>1)\r\n\t{\r\n\t\tfor(var i=0; i<numRanges-1;i++)\r\n\t\t{\r\n\t\t\t\trangeToArray[i]=eval(parseFloat(rangeFromArray[i+1]) - parseFloat(increValue)); \r\n\t\t}\r\n\t}\r\n\r\n\tdocument.write('<TABLE class=\"list\">');\r\n\tdocument.write(\"<TR class=\\\"list_roles\\\">\");\r\n\tif(leveltype == 0)\r\n\t{\r\n\t\tdocument.write('<TH id=\"t1\" class=\"list_header\">' + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("discountRangeFrom").toString()));
    out.write("' + \"  \" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("open_bracket_symbol").toString()));
    out.write("'); \r\n\t}\r\n\telse\r\n\t{\r\n\t\tdocument.write('<TH id=\"t1\" class=\"list_header\">' + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("prodPromoRangeFrom").toString()));
    out.write("' + \"  \" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("open_bracket_symbol").toString()));
    out.write("'); \t\r\n\t}\r\n\t\t\r\n\r\n\tif(leveltype == 0)\r\n\t{\r\n\t\tdocument.write(\"");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    // The first two headers carry the unit in brackets: the promotion currency at order level,
    // otherwise the byItem, byProduct or byCategory label.
    out.write("\");\r\n\t}\r\n\telse if(leveltype == 1)\r\n\t{\r\n\t\tdocument.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("byItem").toString()));
    out.write("');\r\n\t}\r\n\telse if(leveltype == 2)\r\n\t{\r\n\t\tdocument.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("byProduct").toString()));
    out.write("');\r\n\t}\r\n\telse if(leveltype == 3)\r\n\t{\r\n\t\tdocument.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("byCategory").toString()));
    out.write("');\r\n\t}\r\n\r\n\tdocument.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("close_bracket_symbol").toString()));
    out.write("' + \"</TH>\");\r\n\t\r\n\tif(leveltype == 0)\r\n\t{\r\n\t\tdocument.write(\"<TH id=\\\"t2\\\" class=\\\"list_header\\\">\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("discountRangeTo").toString()));
    out.write("' + \"  \" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("open_bracket_symbol").toString()));
    out.write("'); \r\n\t}\r\n\telse\r\n\t{\r\n\t\tdocument.write(\"<TH id=\\\"t2\\\" class=\\\"list_header\\\">\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("prodPromoRangeTo").toString()));
    out.write("' + \"  \" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("open_bracket_symbol").toString()));
    out.write("'); \t\r\n\t}\t\r\n\r\n\tif(leveltype == 0)\r\n\t{\r\n\t\tdocument.write(\"");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    out.write("\");\r\n\t}\r\n\telse if(leveltype == 1)\r\n\t{\r\n\t\tdocument.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("byItem").toString()));
    out.write("');\r\n\t}\r\n\telse if(leveltype == 2)\r\n\t{\r\n\t\tdocument.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("byProduct").toString()));
    out.write("');\r\n\t}\r\n\telse if(leveltype == 3)\r\n\t{\r\n\t\tdocument.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("byCategory").toString()));
    out.write("');\r\n\t}\r\n\r\n\r\n\tdocument.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("close_bracket_symbol").toString()));
    // The third header depends on both codes. At order level, discounttype 1 is percent and any
    // other code is an amount off the total. At levels 1 to 3, the codes 1, 2 and 0 each pick
    // their own label, and any other code leaves the third column without a header.
    out.write("' + \"</TH>\");\r\n\r\n\tif (leveltype == 0)\r\n\t{\r\n\t\tif (discounttype ==1)\r\n\t\t{\r\n\t\t\tdocument.write(\"<TH id=\\\"t3\\\" class=\\\"list_header\\\">\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscPercentOffTotal").toString()));
    out.write("' + \"</TH>\");\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.write(\"<TH id=\\\"t3\\\" class=\\\"list_header\\\">\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscAmountOffTotal").toString()));
    out.write("' + \"  \" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("open_bracket_symbol").toString()));
    out.write("' + \"");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    out.write("\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("close_bracket_symbol").toString()));
    out.write("' + \"</TH>\");\r\n\t\t}\r\n\t}\r\n\telse if (leveltype == 1)\r\n\t{\r\n\t\tif (discounttype ==1)\r\n\t\t{\r\n\t\t\tdocument.write(\"<TH id=\\\"t3\\\" class=\\\"list_header\\\">\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscPercentOffPerItem").toString()));
    out.write("' + \"</TH>\");\r\n\t\t}\r\n\t\telse if (discounttype ==2)\r\n\t\t{\r\n\t\t\tdocument.write(\"<TH id=\\\"t3\\\" class=\\\"list_header\\\">\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscAmountOffPerItem").toString()));
    out.write("' + \"  \" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("open_bracket_symbol").toString()));
    out.write("' + \"");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    out.write("\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("close_bracket_symbol").toString()));
    out.write("' + \"</TH>\");\r\n\t\t}\r\n\t\telse  if (discounttype ==0)\r\n\t\t{\r\n\t\t\tdocument.write(\"<TH id=\\\"t3\\\" class=\\\"list_header\\\">\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscAmtOffQualItems").toString()));
    out.write("' + \"  \" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("open_bracket_symbol").toString()));
    out.write("' + \"");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    out.write("\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("close_bracket_symbol").toString()));
    out.write("' + \"</TH>\");\r\n\t\t}\r\n\t}\r\n\telse if (leveltype == 2)\r\n\t{\r\n\t\tif (discounttype ==1)\r\n\t\t{\r\n\t\t\tdocument.write(\"<TH id=\\\"t3\\\" class=\\\"list_header\\\">\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscPercentOffPerProduct").toString()));
    out.write("' + \"</TH>\");\r\n\t\t}\r\n\t\telse if (discounttype ==2)\r\n\t\t{\r\n\t\t\tdocument.write(\"<TH id=\\\"t3\\\" class=\\\"list_header\\\">\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscAmountOffPerProduct").toString()));
    out.write("' + \"  \" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("open_bracket_symbol").toString()));
    out.write("' + \"");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    out.write("\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("close_bracket_symbol").toString()));
    out.write("' + \"</TH>\");\r\n\t\t}\r\n\t\telse  if (discounttype ==0)\r\n\t\t{\r\n\t\t\tdocument.write(\"<TH id=\\\"t3\\\" class=\\\"list_header\\\">\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscAmtOffQualProducts").toString()));
    out.write("' + \"  \" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("open_bracket_symbol").toString()));
    out.write("' + \"");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    out.write("\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("close_bracket_symbol").toString()));
    out.write("' + \"</TH>\");\r\n\t\t}\r\n\t}\r\n\telse if (leveltype == 3)\r\n\t{\r\n\t\tif (discounttype ==1)\r\n\t\t{\r\n\t\t\tdocument.write(\"<TH id=\\\"t3\\\" class=\\\"list_header\\\">\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLCgryPercentOffPerProduct").toString()));
    out.write("' + \"</TH>\");\r\n\t\t}\r\n\t\telse if (discounttype ==2)\r\n\t\t{\r\n\t\t\tdocument.write(\"<TH id=\\\"t3\\\" class=\\\"list_header\\\">\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLCgryAmountOffPerProduct").toString()));
    out.write("' + \"  \" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("open_bracket_symbol").toString()));
    out.write("' + \"");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    out.write("\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("close_bracket_symbol").toString()));
    out.write("' + \"</TH>\");\r\n\t\t}\r\n\t\telse  if (discounttype ==0)\r\n\t\t{\r\n\t\t\tdocument.write(\"<TH id=\\\"t3\\\" class=\\\"list_header\\\">\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLCgryAmtOffQualProducts").toString()));
    out.write("' + \"  \" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("open_bracket_symbol").toString()));
    out.write("' + \"");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    out.write("\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("close_bracket_symbol").toString()));
    // In the row loop, order-level lower bounds are formatted as currency and other levels with
    // numberToStr. Percent values use numberToStr and all other values numberToCurrency. Row
    // classes alternate between list_row1 and list_row2, and the counter reuses the variable i
    // from the earlier for loop.
    out.write("' + \"</TH>\");\r\n\t\t}\r\n\t}\r\n\t\r\n\tdocument.write(\"</TR>\");\r\n\r\n\r\n\r\n\ti=0;\r\n\twhile (i < numRanges) \r\n\t{\r\n\t\t\tdocument.write('<TR CLASS='+classId+'>');\r\n\t\t\t\r\n\t\t\t\r\n\t\t\tif(leveltype == 0)\r\n\t\t\t{\r\n\t\t\t\tdocument.write(\"<TD headers=\\\"t1\\\" CLASS=\\\"list_info1\\\"><I>\" + parent.numberToCurrency(rangeFromArray[i],\"");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    out.write("\",\"");
    out.print(languageId);
    out.write("\") + \"</I></TD>\");\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tdocument.write(\"<TD headers=\\\"t1\\\" CLASS=\\\"list_info1\\\"><I>\" + parent.numberToStr(rangeFromArray[i],\"");
    out.print(languageId);
    // A missing upper bound, which only the last row has, prints the andUp label instead of a
    // number.
    out.write("\",0) + \"</I></TD>\");\r\n\t\t\t}\r\n\r\n\t\t\tif (rangeToArray[i] != null)\r\n\t\t\t{\r\n\t\t\t\tif(leveltype == 0)\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.write(\"<TD headers=\\\"t2\\\" CLASS=\\\"list_info1\\\"><I>\" + parent.numberToCurrency(rangeToArray[i],\"");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    out.write("\",\"");
    out.print(languageId);
    out.write("\") + \"</I></TD>\");\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.write(\"<TD headers=\\\"t2\\\" CLASS=\\\"list_info1\\\"><I>\" + parent.numberToStr(rangeToArray[i],\"");
    out.print(languageId);
    out.write("\",0) + \"</I></TD>\");\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tdocument.write(\"<TD headers=\\\"t2\\\" CLASS=\\\"list_info1\\\"><I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("andUp").toString()));
    out.write("</I></TD>\");\r\n\t\t\t\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\tif (discounttype ==1)\r\n\t\t\t{\r\n\t\t\t\tdocument.write(\"<TD headers=\\\"t3\\\" CLASS=\\\"list_info1\\\"><I>\" + parent.numberToStr(dValueArray[i],\"");
    out.print(languageId);
    out.write("\",0) + \"</I></TD>\");\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tdocument.write(\"<TD headers=\\\"t3\\\" CLASS=\\\"list_info1\\\"><I>\" + parent.numberToCurrency(dValueArray[i],\"");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    out.write("\",\"");
    out.print(languageId);
    // writeFixedShipping prints the freeShipping label when the cost equals 0, otherwise
    // shippingCosts followed by the cost in currency. A minimum purchase equal to 0 prints None,
    // otherwise the amount in currency. The currency code is appended after each formatted amount.
    out.write("\") + \"</I></TD>\");\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\tdocument.write(\"</TR>\");\r\n\t\t\ti++;\r\n\t\t\tif (classId == \"list_row1\")\r\n\t\t\t{\r\n\t\t\t\tclassId = \"list_row2\";\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tclassId = \"list_row1\";\r\n\t\t\t}\r\n\t}\r\n\tdocument.write(\"</TABLE>\");\r\n}\r\n\r\nfunction writeFixedShipping(values, ranges)\r\n{\r\n  var shippingcost = values;\r\n  var minimumPurchase = ranges;\r\n  if (shippingcost == 0) {\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("freeShipping").toString()));
    out.write("');\r\n  } else {\r\n    document.write('");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("shippingCosts").toString()));
    out.write(" ' + \"<I>\" + parent.numberToCurrency(shippingcost,\"");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    out.write("\",\"");
    out.print(languageId);
    out.write("\") + \" ");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    // The minQualTitle label is followed by a colon and then the minimum purchase text.
    out.write("\"+ \"</I>\");    \r\n  }\r\n  document.write(\"<BR>\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("minQualTitle").toString()));
    out.write("'+\": \");\r\n  if (minimumPurchase == 0) {\r\n    document.write(\" <I>\" + '");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("None").toString()));
    out.write("' + \"</I>\");\r\n  } else {\r\n    document.write(\" <I>\" + parent.numberToCurrency(minimumPurchase,\"");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    out.write("\",\"");
    out.print(languageId);
    out.write("\") + \" ");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    // writeOrderLevelGWP always shows the gift quantity and SKU. A non-zero minimum purchase adds
    // the FreeGift3 text and the amount in currency; zero ends with the FreeGift4 text instead.
    out.write("\"+\"</I>\");\r\n  }\r\n\r\n}\r\n\r\nfunction writeOrderLevelGWP(values, ranges, sku)\r\n{\r\n  var freebieQuantity = values;\r\n  var minimumPurchase = ranges;\r\n  var catalogSKU = sku;\r\n\r\n if(minimumPurchase != 0)\r\n {\r\n  document.write('<p>');\r\n  document.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsOrderLevelFreeGift1").toString()));
    out.write(" '+freebieQuantity+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsOrderLevelFreeGift2").toString()));
    out.write(" '+ catalogSKU +' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsOrderLevelFreeGift3").toString()));
    out.write(" '+ parent.numberToCurrency(minimumPurchase,\"");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    out.write("\",\"");
    out.print(languageId);
    out.write("\") +' ");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    out.write(".</I>');\r\n  document.write(\"</p>\");\r\n }\r\n else\r\n {\r\n  document.write('<p>');\r\n  document.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsOrderLevelFreeGift1").toString()));
    out.write(" '+freebieQuantity+' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsOrderLevelFreeGift2").toString()));
    out.write(" '+ catalogSKU +' ");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("RLDiscountDetailsOrderLevelFreeGift4").toString()));
    // writePriority maps the promotion's priority, printed as a bare number, to a label: 300
    // highest, 250 high, 200 moderate, 150 low, 100 lowest. Any other number writes nothing,
    // leaving the priority line with only its label.
    out.write(".</I>');\r\n  document.write(\"</p>\");\r\n }\r\n}\r\n\r\nfunction writePriority()\r\n{\r\n\tvar priority = ");
    out.print(rlDiscountDetails.getRLPromotion().getPriority());
    out.write(";\r\n\tif( priority == 300)\r\n\t{\r\n\t\tdocument.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("highest").toString()));
    out.write("</I>');\r\n\t}\r\n\t\telse if( priority == 250)\r\n\t{\r\n\t\tdocument.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("high").toString()));
    out.write("</I>');\r\n\t}\r\n\telse if( priority == 200)\r\n\t{\r\n\t\tdocument.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("moderate").toString()));
    out.write("</I>');\r\n\t}\r\n\telse if( priority == 150)\r\n\t{\r\n\t\tdocument.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("low").toString()));
    out.write("</I>');\r\n\t}\r\n\telse if( priority == 100)\r\n\t{\r\n\t\tdocument.write('<I>");
    out.print(UIUtil.toJavaScript(rlDiscountDetailsTable.get("lowest").toString()));
    // The body runs initializeState on load. Heading and label text is printed from the table as
    // stored, while the promotion name and the descriptions pass through toHtml because they
    // appear directly in HTML.
    out.write("</I>');\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n<!-- new javascript end here -->\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY class=\"content\" onload=\"initializeState()\">\r\n<FORM NAME=\"detailsDialogForm\">\r\n\r\n<H1>");
    out.print(rlDiscountDetailsTable.get("RLDiscountDetailsDialog_title"));
    out.write("</H1>\r\n<p>");
    out.print(rlDiscountDetailsTable.get("RLDiscountDetailsNameLabel"));
    out.write("\r\n<I>");
    out.print(toHtml(rlDiscountDetails.getRLPromotion().getName()));
    out.write("</I></p>\r\n\r\n\r\n");

// Each description paragraph is written only when its value is neither null nor empty; a string of
// spaces still produces a paragraph.
if (rlDiscountDetails.getAdminDesc() != null && !rlDiscountDetails.getAdminDesc().equals("")){
 
    out.write("\r\n<p>");
    out.print(rlDiscountDetailsTable.get("RLDiscountDetailsDescLabel"));
    out.write("\r\n<I>");
    out.print(toHtml(rlDiscountDetails.getAdminDesc()));
    out.write("</I></p>\r\n");
}//admin description if
    out.write("\r\n\r\n");

if (rlDiscountDetails.getShopDesc() != null && !rlDiscountDetails.getShopDesc().equals("")){
 
    out.write("\r\n<p>");
    out.print(rlDiscountDetailsTable.get("RLDiscountDetailsShopperDescLabel"));
    out.write("\r\n<I>");
    out.print(toHtml(rlDiscountDetails.getShopDesc()));
    out.write("</I></p>\r\n");
}//shopper description if
    out.write("\r\n\r\n");

//shopper long description if
if (rlDiscountDetails.getShopLongDesc() != null && !rlDiscountDetails.getShopLongDesc().equals("")){
 
    out.write("\r\n<p>");
    out.print(rlDiscountDetailsTable.get("RLDiscountDetailsShopperLongDescLabel"));
    out.write("\r\n<I>");
    out.print(toHtml(rlDiscountDetails.getShopLongDesc()));
    out.write("</I></p>\r\n");
}//shopper long description if
    out.write("\r\n\r\n<p>");
    out.print(rlDiscountDetailsTable.get("RLDiscountDetailsCurrLabel"));
    out.write("  \r\n<I>");
    out.print(rlDiscountDetails.getRLPromotion().getCurrency());
    out.write("</I>\r\n</p>\r\n\r\n<p>");
    out.print(rlDiscountDetailsTable.get("RLDIscountDetailsPriorityLabel"));
    // The body calls the head's functions in this order: writePriority, writeShopperGroups,
    // writeSchedule, writeDate, writeTime, then writeSpecificData. Each document.write inserts its
    // markup where its script element stands, so every function must already be defined in the
    // head when these calls run.
    out.write("  \r\n<SCRIPT Language=\"JavaScript\">\r\nwritePriority();\r\n</SCRIPT></p>\r\n</p>\r\n\r\n<p>");
    out.print(rlDiscountDetailsTable.get("definedShopperGroups"));
    out.write("\r\n<I><SCRIPT Language=\"JavaScript\">\r\nwriteShopperGroups();\r\n</SCRIPT></I></p>\r\n\r\n<p>");
    out.print(rlDiscountDetailsTable.get("RLDiscountDetailsSchedule"));
    out.write("\r\n<I><SCRIPT Language=\"JavaScript\">\r\nwriteSchedule();\r\n</SCRIPT></I></p>\r\n\r\n<p>");
    out.print(rlDiscountDetailsTable.get("RLDiscountDetailsDateRange"));
    out.write("\r\n<I><SCRIPT Language=\"JavaScript\">\r\nwriteDate();\r\n</SCRIPT></I></p>\r\n\r\n<p>");
    out.print(rlDiscountDetailsTable.get("RLDiscountDetailsTimeRange"));
    out.write("\r\n<I><SCRIPT Language=\"JavaScript\">\r\nwriteTime();\r\n</SCRIPT></I></p>\r\n\r\n<SCRIPT Language=\"JavaScript\">\r\nwriteSpecificData();\r\n</SCRIPT>\r\n\r\n</FORM>\r\n\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
  } catch (Throwable e) {
    // Any Throwable lands here, including failures while creating the bean or loading catalog
    // data. Whatever is still in the page buffer is cleared so that part of a page is not sent
    // ahead of the error output, and then handlePageException takes over the response.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(e);
  } finally {
    // Runs on every exit, including the early return when the CommandContext is missing, and hands
    // the page context back to the factory. The null check covers a failure before
    // getDefaultFactory returned.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
