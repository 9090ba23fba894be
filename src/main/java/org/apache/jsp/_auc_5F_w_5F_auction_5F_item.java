/*
 * Renders the item panel of an auction-creation wizard. It reads store, language, style and SKU
 * parameters, loads a predefined auction style into an AuctionStyleDataBean, and looks up the
 * entered SKU among the store's buyable items. It then writes an HTML form whose embedded
 * JavaScript copies the results into the wizard model held by the parent frame. All server work
 * runs top to bottom in _jspService: parameters, store currency, optional style load, optional SKU
 * lookup, then output. The computed itemFlag ("0" no usable match, "1" one match or default, "2"
 * several matches) drives the script, which reprompts, shows the item, or jumps to an item list;
 * findItem resubmits the form to this same page so the lookup runs again.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.negotiation.beans.AuctionStyleDataBean;
import com.ibm.commerce.negotiation.helpers.AuctionJDBCHelperAccessBean;
import com.ibm.commerce.negotiation.util.AuctionItemSortingAttribute;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _auc_5F_w_5F_auction_5F_item
 extends HttpJspBase
{
   static final String fHeader = "";
   /**
    * Static flag for the double-checked one-time call to _jspx_init at the start of _jspService;
    * once set to true it stays true for every later request.
    */
   private static boolean _jspx_inited = false;


  /**
   * Runs once before the first request is served, guarded by _jspx_inited; its body is empty, so
   * the guard only flips the flag.
   */
  public final void _jspx_init() throws JspException
  {
  }

  /**
   * Makes a value fit for an HTML attribute or text by replacing the five markup characters with
   * entities, for example a"b<c becomes a&quot;b&lt;c; all other characters pass through
   * unchanged. A null input returns null, and JspWriter.print then writes the text "null" into the
   * page.
   */
  private static String htmlEscape(String s)
  {
    if (s == null) return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&':  sb.append("&amp;"); break;
        case '<':  sb.append("&lt;"); break;
        case '>':  sb.append("&gt;"); break;
        case '"':  sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default:   sb.append(c);
      }
    }
    return sb.toString();
  }

  private static String jsEscape(String s)
  {
    if (s == null) return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&' || c < 0x20
          || c == '\u2028' || c == '\u2029') {
        String hex = Integer.toHexString(c);
        sb.append("\\u").append("0000".substring(hex.length())).append(hex);
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Serves one request. It obtains the page context and writer, computes every value the page
   * needs into local strings, and then streams the HTML and script with those strings spliced in.
   * Any Throwable is routed to the page context's exception handling, and the page context is
   * always released in finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
  		throws IOException, ServletException
  {



    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;

    Stack _jspx_iContextStack = new Stack();
    try {
      // Double-checked locking, so that concurrent first requests run _jspx_init at most once
      // while later requests skip the synchronized block entirely.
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
      // Requests a page context with no HTTP session, an 8192-character output buffer and
      // autoflush on. The buffer is large enough that nothing is committed before the content type
      // is reset further down.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n");
      

String lang;
String storeId;                      // argument passed into the page
String ownerId;                      // argument passed into the page
String styleName;                    // argument passed into the page
String auctionType;                  // argument passed into the page
String itemFlag;                     // argument passed into the page
String firstTime;                    // argument passed into the page




com.ibm.commerce.common.objects.StoreAccessBean storeAB;
com.ibm.commerce.price.utils.CurrencyManager currencyMgr;
java.util.Locale locale;
CommandContext commandContext;

// Initialized so that it is never null when it is wrapped in a MonetaryAmount; it is overwritten
// by the store's default currency once the store is loaded.
String currency          = "";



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
      out.write("\r\n");
      out.write("\r\n\r\n");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      
  // Replaces the ISO-8859-1 content type set earlier. This works only because the writer has
  // buffered nothing but blank lines so far, so the response is still uncommitted; moving output
  // above this line could make the change ineffective.
  response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
      
  // HTTP 1.0 header
  response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
  
  // HTTP 1.0 header
  response.setDateHeader("Expires", 0);
      out.write("\r\n");
  
  // HTTP 1.1 header
  response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      /* ========== Parameters ========== */
 

lang       = request.getParameter("lang"); 
// Parameter names are case-sensitive and must match the hidden fields written into ItemForm below,
// because findItem resubmits that form to this page and the values are read back here.
storeId    = request.getParameter("StoreId");              
ownerId    = request.getParameter("ownerid");              
styleName  = request.getParameter("austyle");              
auctionType= request.getParameter("autype");              
itemFlag   = request.getParameter("itemFlag");             



/* ========== Other Valiables ========== */
locale  = null;

// Grab the locale from the command context...
commandContext = (CommandContext)request.getAttribute("CommandContext");
// When no CommandContext request attribute exists, locale stays null and is passed as null to the
// resource lookup, NumberFormat and UIUtil.getCSSFile.
if (commandContext != null) locale = commandContext.getLocale();

// Try to retreive the store in order to decode the currency
storeAB                   = new StoreAccessBean();
// The store id string is the access bean's key. refreshCopyHelper then loads the store's
// attributes so that the currency manager can read them in the next step.
storeAB.setInitKey_storeEntityId( storeId ); 
storeAB.refreshCopyHelper();

currencyMgr = CurrencyManager.getInstance();
// Integer.parseInt throws NumberFormatException when lang is missing or non-numeric. The outer
// catch then clears the buffer and passes the error to handlePageException, so no panel is
// rendered.
currency = currencyMgr.getDefaultCurrency(storeAB, new Integer(Integer.parseInt( lang)) );


//  =======================================================
//  Setup NLS Support
//  ======================================================
Hashtable messages  = (Hashtable) ResourceDirectory.lookup("negotiations.negotiationsNLS", locale);

      // itemFlag defaults to "1" when the parameter is absent, so a first visit behaves like a
      // single-match state rather than an error.
      out.write("\r\n\r\n");

     // test for null
     if(itemFlag == null) itemFlag = "1";
     // A missing firsttime counts as "true". savePanelData copies the predefined style's values
     // into the wizard model only while this is "true", and then flips it to "false".
     firstTime                 = request.getParameter("firsttime");           
     if ( firstTime == null ) firstTime = "true";


     // Every field starts as an empty string so that, when no predefined style is loaded (an empty
     // or custom style name), the script literals below print as "" rather than "null".
     String  auctionStyle        = "";
     String  auctionItem         = "";
     String  auctionItemName     = "";
     String  auctionItemDesc     = "";
     String  auctionQuantity     = "";
     String  auctionRuleType     = "";
     String  auctionRuleId       = "";
     String  auctionCurrency     = "";
     String  auctionPricing      = "";
     String  auctionDayDur       = "";
     String  auctionTimDur       = "";
     String  auctionHourDur      = "";
     String  auctionMinDur       = "";
     String  auctionStYear       = "";
     String  auctionStMonth      = "";
     String  auctionStDay        = "";
     String  auctionStTime       = "";
     String  auctionEndYear      = "";
     String  auctionEndMonth     = "";
     String  auctionEndDay       = "";
     String  auctionEndTime      = "";
     String  auctionMinbid       = "";
     String  auctionMinbid_ds    = "";
     String  auctionDeposit      = "";
     String  auctionDeposit_ds   = "";
     String  auctionCurPrice     = "";
     String  auctionCurPrice_ds  = "";
     String  auctionRuleMacro    = "";
     String  auctionPrdMacro     = "";
     String  auctionStartHour    = "";
     String  auctionStartMinute  = "";
     String  auctionStartSecond  = "";   
     String  auctionEndHour      = "";    
     String  auctionEndMinute    = "";
     String  auctionEndSecond    = "";    
     String  tsStart             = "";
     String  tsEnd               = "";

     // Sent as the current price for every auction type other than "D", in place of the style's
     // open price.
     String zeroPrice        = "0";
     // newitem and owner are filled only when the SKU lookup finds exactly one buyable item.
     String newitem          = "";
     String owner            = "";


      out.write("\r\n");

     // load the predefined auction style, custom styles have nothing to load
     if (styleName != null && !styleName.equals("")
         && !styleName.equals(messages.get("CustomOpenCry"))
         && !styleName.equals(messages.get("CustomSealedBid"))
         && !styleName.equals(messages.get("CustomDutch"))) {

      out.write("\r\n     \t");
        // The style bean is kept in page scope under "asb" and created only if absent. asbCreated
        // records creation so that the key properties are set only on a fresh bean, which mirrors
        // jsp:useBean semantics.
        AuctionStyleDataBean asb = null;
        boolean asbCreated = false;
        // Lock on the page context so the check for an existing attribute and the insertion of a
        // new one happen as a single step.
        synchronized (pageContext) {
           asb = (AuctionStyleDataBean) pageContext.getAttribute("asb", PageContext.PAGE_SCOPE);
           if (asb == null) {
              asbCreated = true;
              try {
                 // Instantiated by class name through this class's loader, so the bean class must
                 // be on that loader's path.
                 asb = (AuctionStyleDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.AuctionStyleDataBean");
              }
              catch (ClassNotFoundException exc) {
                 // Both failure paths end the request, because the outer catch hands any Throwable
                 // to handlePageException.
                 throw new InstantiationException(exc.getMessage());
              }
              catch (Exception exc) {
                 throw new ServletException(" Cannot create bean of class com.ibm.commerce.negotiation.beans.AuctionStyleDataBean", exc);
              }
              pageContext.setAttribute("asb", asb, PageContext.PAGE_SCOPE);
           }
        }
        if (asbCreated) {
      out.write("\r\n  \t");
           // The style name and owner id are the keys the bean uses to identify which style to
           // load. Both come straight from the austyle and ownerid request parameters.
           JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("asb"), "auctStyleName", styleName);
      out.write("\r\n  \t");
           JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("asb"), "auctStyleOwnerId", ownerId);
      out.write("\r\n  \t");
        }
      out.write("\r\n         \r\n\r\n");

        // Activation happens after the key properties are set; every getter call below reads the
        // style data that activation has loaded.
        DataBeanManager.activate(asb, request);
        auctionRuleId    = asb.getBidRuleId();
        auctionPrdMacro  = asb.getItemPage();
        auctionRuleMacro = asb.getRulePage();
        auctionRuleType  = asb.getCloseType();

        auctionMinbid    = asb.getReservePrice();
        // A reserve price of zero or less leaves auctionMinbid_ds empty while auctionMinbid keeps
        // the raw string, for example "0.00". A non-numeric string makes the BigDecimal
        // constructor throw, which ends the page.
        if (auctionMinbid != null && auctionMinbid.length() > 0) {
           BigDecimal minbid = new BigDecimal(auctionMinbid);
           if (minbid.doubleValue() > 0.0) {
              // Formatted with the store default currency obtained earlier, not with the style's
              // own currency read a few lines below; the store and language drive the
              // locale-specific pattern.
              auctionMinbid_ds = currencyMgr.getFormattedMonetaryAmount(new MonetaryAmount(minbid, currency), storeAB, Integer.valueOf(lang)).getFormattedValue();
           }
        }

        auctionCurrency  = asb.getCurrency();
        // A loaded style overrides the autype request parameter. From here on, auctionType is the
        // style's type, and that is what the hidden field and the script comparisons with "D" see.
        auctionType      = asb.getAuctionType();
        auctionPricing   = asb.getClosePriceRule();

        String quantity  = asb.getQuantity();
        if (quantity != null && quantity.length() > 0) {
           // The quantity is parsed as a double and truncated: "5.7" becomes 5, and "0.5" becomes
           // 0, which fails the > 0 test and leaves auctionQuantity empty. A positive value is
           // grouped per locale, so "1500" may print as "1,500" in an English locale.
           Double quantityValue = Double.valueOf(quantity);
           Integer quantityInt = new Integer(quantityValue.intValue());
           if (quantityInt.intValue() > 0) {
              auctionQuantity = NumberFormat.getNumberInstance(locale).format(quantityInt);
           }
        }

        auctionDeposit   = asb.getDeposit();
        if (auctionDeposit != null && auctionDeposit.length() > 0) {
           BigDecimal deposit = new BigDecimal(auctionDeposit);
           if (deposit.doubleValue() > 0.0) {
              auctionDeposit_ds = currencyMgr.getFormattedMonetaryAmount(new MonetaryAmount(deposit, currency), storeAB, Integer.valueOf(lang)).getFormattedValue();
           }
        }

        auctionCurPrice  = asb.getOpenPrice();
        if (auctionCurPrice != null && auctionCurPrice.length() > 0) {
           BigDecimal openPrice = new BigDecimal(auctionCurPrice);
           if (openPrice.doubleValue() > 0.0) {
              auctionCurPrice_ds = currencyMgr.getFormattedMonetaryAmount(new MonetaryAmount(openPrice, currency), storeAB, Integer.valueOf(lang)).getFormattedValue();
           }
        }

        auctionDayDur    = asb.getDurationDays();
        auctionTimDur    = asb.getAuctDurationTime();
        auctionHourDur   = asb.getAuctDurationHour();
        auctionMinDur    = asb.getAuctDurationMinute();

        // start and end dates are given as days from today
        Calendar cal = Calendar.getInstance();
        Date now = new Date();

        String startDays = asb.getAuctStartDays();
        if (!startDays.equals("")) {
           int days = Integer.parseInt(startDays);
           cal.setTime(now);
           // Adding days rolls across month and year ends; for example, adding 3 to the 30th of a
           // 31-day month gives the 2nd of the next month.
           cal.add(Calendar.DATE, days);
           auctionStYear  = String.valueOf(cal.get(Calendar.YEAR));
           // Calendar.MONTH is zero-based, so 1 is added to give the familiar numbering: January
           // is 0 and prints as "1".
           auctionStMonth = String.valueOf(cal.get(Calendar.MONTH) + 1);
           auctionStDay   = String.valueOf(cal.get(Calendar.DATE));
        }

        // tsStart feeds only the 24-hour branch of savePanelData. When the style has no start
        // timestamp it stays empty.
        Timestamp startTime = asb.getStartTimeInEJBType();
        if (startTime == null) tsStart = "";
        else tsStart = TimestampHelper.getTimeFromTimestamp(startTime);

        if (!asb.getAuctStartTime().equals("")) {
           auctionStartHour   = asb.getAuctStartHour();
           auctionStartMinute = asb.getAuctStartMinute();
           auctionStartSecond = asb.getAuctStartSecond();
           // strip a leading zero
           if (auctionStartHour.substring(0, 1).equals("0")) auctionStartHour = auctionStartHour.substring(1);
           if (auctionStartMinute.substring(0, 1).equals("0")) auctionStartMinute = auctionStartMinute.substring(1);
           if (auctionStartSecond.substring(0, 1).equals("0")) auctionStartSecond = auctionStartSecond.substring(1);
        }

        // Mirrors the start-date block: the end offset counts from today, and the month is shifted
        // by 1.
        String endDays = asb.getAuctEndDays();
        if (!endDays.equals("")) {
           int days = Integer.parseInt(endDays);
           cal.setTime(now);
           cal.add(Calendar.DATE, days);
           auctionEndYear  = String.valueOf(cal.get(Calendar.YEAR));
           auctionEndMonth = String.valueOf(cal.get(Calendar.MONTH) + 1);
           auctionEndDay   = String.valueOf(cal.get(Calendar.DATE));
        }

        // tsEnd feeds only the 24-hour branch for the end time and stays empty when the style has
        // no end timestamp.
        Timestamp endTime = asb.getEndTimeInEJBType();
        if (endTime == null) tsEnd = "";
        else tsEnd = TimestampHelper.getTimeFromTimestamp(endTime);

        if (!asb.getAuctEndTime().equals("")) {
           auctionEndHour   = asb.getAuctEndHour();
           auctionEndMinute = asb.getAuctEndMinute();
           auctionEndSecond = asb.getAuctEndSecond();
           // strip a leading zero
           if (auctionEndHour.substring(0, 1).equals("0")) auctionEndHour = auctionEndHour.substring(1);
           if (auctionEndMinute.substring(0, 1).equals("0")) auctionEndMinute = auctionEndMinute.substring(1);
           if (auctionEndSecond.substring(0, 1).equals("0")) auctionEndSecond = auctionEndSecond.substring(1);
        }
     }

      out.write("\r\n\r\n");
   
        String sku = request.getParameter("sku");          
        // The lookup is skipped when itemFlag is "2", the state in which the page hands off to the
        // item list. Otherwise it starts from "1" and is narrowed by the result.
        if (sku != null && !sku.equals("") && !itemFlag.equals("2")) { 
           itemFlag = "1";
           try  { 
              Vector buyableItems = new java.util.Vector();
              String catGroupId = null;
              Long userId = null;
              // A non-numeric storeId or lang throws here, and the catch below turns that into
              // itemFlag "0".
              Integer storeID = new Integer(storeId);
              Integer langID = new Integer(lang);

              AuctionJDBCHelperAccessBean itemsAB = new AuctionJDBCHelperAccessBean();
              AuctionItemSortingAttribute attr=new AuctionItemSortingAttribute();
              // Searches by part number with no user, no catalog group and a default sorting
              // attribute. The result is a Vector of AuctionItemDataBean.
              buyableItems = itemsAB.findBuyableItemsByPartNumber(storeID, langID, userId, catGroupId, sku, false, attr);

              // Zero matches give "0" (reprompt), exactly one fills the item fields, and more than
              // one gives "2", which makes initializeState call goToItemList.
              if (buyableItems.isEmpty()) itemFlag = "0";
              else if ( buyableItems.size() == 1 ) {
                 com.ibm.commerce.negotiation.objimpl.AuctionItemDataBean buyItem;
                 buyItem = (com.ibm.commerce.negotiation.objimpl.AuctionItemDataBean) buyableItems.elementAt(0);
                 owner = buyItem.getMemberId().toString();
                 newitem = buyItem.getItemName();
                 auctionItemDesc = buyItem.getShortDesc();
                 auctionItem = buyItem.getCatentryId().toString(); 
              }
              else itemFlag = "2"; 
           }
           catch(Exception exc) {         
              itemFlag = "0";
           }

        } 

      // itemFlag and firsttime become page-level script variables; jsEscape keeps any quote or
      // markup in the firsttime parameter from ending the string literal.
      out.write("   \r\n\r\n<HTML>\r\n<HEAD>\r\n<SCRIPT>\r\n   var itemFlag  = \"");
      out.print(jsEscape(itemFlag));
      out.write("\"; \r\n   var firsttime  = \"");
      out.print(jsEscape(firstTime));
      out.write("\"; \r\n\r\n</SCRIPT>\r\n<link rel=stylesheet href=\"");
      // The stylesheet path is chosen per locale.
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n</HEAD>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_common.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_datetime.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // Writes the currency-format script objects inline, directly before NumberFormat.js is
      // loaded.
      out.print(CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n\r\n<BODY class=\"content\" ONLOAD=\"initializeState();\">\r\n<BR><h1>");
      out.print( messages.get("AuctItem"));
      out.write("</h1>\r\n\r\n\r\n   <FORM Name=\"ItemForm\" >   \r\n   <INPUT TYPE=HIDDEN NAME=\"StoreId\" VALUE=\"");
      // These hidden fields carry store, language, type, style and owner back to this page when
      // findItem resubmits the form, so the next request rebuilds the same style state.
      out.print( htmlEscape(storeId) );
      out.write("\">\r\n   <INPUT TYPE=HIDDEN NAME=\"lang\" VALUE=\"");
      out.print( htmlEscape(lang) );
      out.write("\">\r\n   <INPUT TYPE=HIDDEN NAME=\"autype\" VALUE=\"");
      out.print(htmlEscape(auctionType));
      out.write("\">\r\n   <INPUT TYPE=HIDDEN NAME=\"auruletype\" VALUE=\"");
      out.print(auctionRuleType);
      out.write("\">\r\n   <INPUT TYPE=HIDDEN NAME=\"austyle\" VALUE=\"");
      out.print(htmlEscape(styleName));
      out.write("\">\r\n   <INPUT TYPE=HIDDEN NAME=\"ownerid\" VALUE=\"");
      out.print(htmlEscape(ownerId));
      // The itemFlag and firsttime hidden fields start with literal text. findItem sets itemFlag
      // to "1", open_item_dialog and goToItemList set it to "2", and savePanelData sets firsttime
      // to "false".
      out.write("\">\r\n   <INPUT TYPE=HIDDEN NAME=\"itemFlag\" VALUE=\"itemFlag\">\r\n   <INPUT TYPE=HIDDEN NAME=\"firsttime\" VALUE=\"firsttime\">\r\n   \r\n\r\n<TABLE>\r\n\t<TR>\r\n\t   <TD>\r\n\t     <TABLE>\r\n\t\t   <TR>\r\n\t\t     <TD> \r\n\t                <LABEL>\r\n\t\t\t");
      out.print(messages.get("SKU"));
      out.write("&nbsp;");
      out.print(messages.get("mandatory"));
      out.write("<BR>\r\n\t\t\t<INPUT TYPE=\"text\"\r\n\t\t\t\tNAME=\"sku\"\r\n\t\t\t\tSIZE=17 \r\n\t\t\t\tMAXLENGTH=\"31\"\r\n\t\t\t\tVALUE=\"");
      // The sku text field is refilled with the submitted SKU. Its onChange calls findItem, which
      // resubmits the page so that the server-side lookup runs for the new value.
      out.print(htmlEscape(sku));
      out.write("\"\r\n\t\t\t\tonChange=\"findItem(document.ItemForm.sku.value)\">\r\n\t\t        </LABEL>\r\n\t\t    </TD>\r\n                    <TD >\r\n                       <BR><INPUT type=\"BUTTON\" Name=\"Find\"  Value=\"");
      out.print(messages.get("find"));
      // The script reads product data from three places in order: values the item dialog left in
      // the top frame, values already in the wizard model, and finally the server-side lookup
      // values printed below.
      out.write("\" \r\n                        class=\"enabled\" style=\"width:200px;\"\r\n                        onClick=\"open_item_dialog()\" >\r\n                    </TD>\r\n                 </TR>   \r\n             </TABLE>    \r\n          </TD>\r\n\t</TR>\r\n<SCRIPT>\r\n   //The following code is pretty confusing... However, it works ok. \r\n   //I am retrieving the product data for display from different places.\r\n   //We can improve it later.\r\n   \r\n   var aDefault = null;\r\n   var aSKU = null;\r\n   var aMemberId = null;\r\n   var aName = null;\r\n   var aShortDesc = null;\r\n   var aCatentryId = null;\r\n   var name_title      = \"");
      out.print( messages.get("ItemName") );
      out.write("\";\r\n   var shortdesc_title = \"");
      out.print( messages.get("ItemDesc") );
      out.write("\";\r\n\r\n   \r\n   //Check to see if we are coming back from the Item Find Dialog\r\n   if (top.getData(\"aSKU\") != undefined || top.getData(\"aSKU\") != null) {\r\n     document.ItemForm.sku.value = top.getData(\"aSKU\"); \r\n     aSKU                        = top.getData(\"aSKU\"); \r\n     aMemberId                   = top.getData(\"aMemberId\"); \r\n     aName                       = top.getData(\"aName\"); \r\n     aShortDesc                  = top.getData(\"aShortDesc\"); \r\n     aCatentryId                 = top.getData(\"aCatentryId\"); \r\n     itemFlag                    = \"1\";\r\n     document.ItemForm.itemFlag.value = itemFlag; \r\n   }  \r\n   else //we are coming back from another wizard panel\r\n     if (    parent.get(auctSKU, aDefault) != null \r\n          && parent.get(auctProdDesc, aDefault) != null \r\n          && parent.get(auctProdName, aDefault) != null ) {\r\n        aSKU         = parent.get(auctSKU, aDefault);\r\n        aName        = parent.get(auctProdName, aDefault);\r\n        aShortDesc   = parent.get(auctProdDesc, aDefault);\r\n        aCatentryId  = parent.get(auctItem, aDefault);   \r\n     }    \r\n     else \r\n       if (itemFlag != \"2\" ) {\r\n        aSKU       = \"");
      // This third fallback is used only when itemFlag is not "2". It takes the single-match
      // values, which stay empty when the lookup found nothing.
      out.print(jsEscape(sku));
      out.write("\";\r\n        aMemberId  = \"");
      out.print(owner);
      out.write("\";\r\n        aName      = \"");
      out.print(jsEscape(newitem));
      out.write("\";\r\n        aShortDesc = \"");
      out.print(jsEscape(auctionItemDesc));
      out.write("\";\r\n        aCatentryId = \"");
      out.print(auctionItem);
      out.write("\";\r\n     }  \r\n\r\n       \r\n   if ( aSKU != null && aSKU != \"\") {\r\n     document.writeln('<TR>');\r\n     document.writeln('<TD>');\r\n     document.writeln('<TABLE><TR><TD>');\r\n     document.writeln(name_title + ': <I>' + aName + '</I><BR>');\r\n     document.writeln('</TD>');\r\n     document.writeln('</TR>');\r\n     document.writeln('<TR>');\r\n     document.writeln('<TD>');\r\n     document.writeln(shortdesc_title + ': <I>' + aShortDesc + '</I><BR>');\r\n     document.writeln('</TD>');\r\n     document.writeln('</TR>');\r\n     document.writeln('</TD></TR></TABLE>');\r\n     document.writeln('</TD>');\r\n     document.writeln('</TR>');\r\n   }\r\n\r\n\r\n</SCRIPT>\r\n \r\n        <TR>\r\n           <TD>\r\n\t     <TABLE>\r\n\t\t   <TR>\r\n\t\t     <TD> \r\n         \r\n\t\t        <LABEL>\r\n\t\t\t");
      out.print(messages.get("AuctionQuantity"));
      out.write(" ");
      out.print(messages.get("mandatory"));
      out.write("<BR>\r\n\t\t\t<INPUT TYPE=\"text\"\r\n\t\t\t\tNAME=\"quant\"\r\n\t\t\t\tSIZE=17 \r\n\t\t\t\tMAXLENGTH=\"64\"\r\n\t\t\t\tVALUE=");
      // auctionQuantity is the locale-formatted style quantity, or empty when the style has none
      // or its value truncates to zero.
      out.print(auctionQuantity);
      out.write(">\r\n\t\t        </LABEL>\r\n                    </TD>\r\n                 </TR>   \r\n             </TABLE>    \r\n\r\n  \t  </TD>\r\n        </TR>\r\n\r\n</TABLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nvar msgItem           = \"");
      // Message texts are passed through UIUtil.toJavaScript before being placed in double-quoted
      // script strings.
      out.print(UIUtil.toJavaScript((String) messages.get("msgItem")));
      out.write("\";\r\nvar msgInvalidItem    = \"");
      out.print(UIUtil.toJavaScript((String) messages.get("msgInvalidItem")));
      out.write("\";\r\nvar msgMandatoryField = \"");
      out.print(UIUtil.toJavaScript((String) messages.get("msgMandatoryField")));
      out.write("\";\r\nvar msgInvalidNumber  = \"");
      out.print(UIUtil.toJavaScript((String) messages.get("msgInvalidNumber")));
      out.write("\";\r\nvar msgInvalidInteger = \"");
      out.print(UIUtil.toJavaScript((String) messages.get("msgInvalidInteger")));
      out.write("\";\r\nvar msgQuantityCheck  = \"");
      out.print(UIUtil.toJavaScript((String) messages.get("msgQuantityCheck")));
      out.write("\";\r\nvar msgNegativeNumber = \"");
      out.print(UIUtil.toJavaScript((String) messages.get("msgNegativeNumber")));
      out.write("\";\r\n\r\nvar locale; \r\nvar lang;\r\nvar currency;\r\nvar temp = \"\"; \r\nvar aTime;\r\nvar ampmIndicator;\r\nvar delimiter; \r\nvar i = 0;\r\n\r\nfunction initializeState()\r\n{\r\n    \r\n   locale   = parent.get(auctLocale, aDefault);\r\n   currency = parent.get(auctCur_ds, aDefault);\t\r\n   lang     = parent.get(auctLang, aDefault);\r\n   firsttime = \tparent.get(\"firsttime\", \"false\");\r\n   \r\n   if ( itemFlag == \"0\" ) {\r\n     reprompt(document.ItemForm.sku, msgInvalidItem);\r\n     document.ItemForm.sku.value = \"\";\t\r\n   }  \r\n   else\r\n     if ( itemFlag == \"2\" ) \r\n        goToItemList();  \r\n   \r\n   if ( firsttime != \"true\" && parent.get(auctQuantity, aDefault) != null  ) \r\n     document.ItemForm.quant.value =   parent.get(auctQuantity_ds, aDefault);  \r\n   \r\n\r\n   if ( parent.get(auctSKU, aDefault) == null ) \r\n      document.ItemForm.sku.focus();\r\n   else   \r\n      document.ItemForm.quant.focus();\r\n\r\n   parent.setContentFrameLoaded(true);\r\n\r\n  \r\n\r\n   if ( \"");
      // Runs on body load. A Dutch ("D") style hides the finish option on the Duration panel;
      // every other type enables it. Flag "0" reprompts and clears the SKU, flag "2" jumps to the
      // list, and the quantity is restored from the model after the first visit.
      out.print(jsEscape(auctionType));
      out.write("\" == \"D\" ) \r\n   {\r\n      parent.setPanelAttribute(\"Duration\", \"hasFinish\", \"NO\");\r\n   }\r\n   else\r\n   {\r\n      parent.setPanelAttribute(\"Duration\", \"hasFinish\", \"YES\");\r\n   }\r\n\r\n}\r\n\r\n\r\nfunction savePanelData() {\r\n\r\n  // Save panel data in model \r\n\r\n  parent.put(\"itemFlag\", itemFlag );\r\n  parent.put(auctTimeFlag, temp );\r\n  parent.put(auctItem, aCatentryId);   \r\n  parent.put(auctSKU, document.ItemForm.sku.value);   \r\n  parent.put(auctProdDesc, aShortDesc );   \r\n  parent.put(auctProdName, aName );   \r\n  parent.put(auctQuantity, document.ItemForm.quant.value);   \r\n  parent.put(auctQuantity_ds, document.ItemForm.quant.value);   \r\n\r\n  //Only store auction style data in model if first time is true\r\n  if (firsttime == \"true\") {\r\n        document.ItemForm.firsttime.value =\"false\";\r\n        parent.put(\"firsttime\", \"false\" );\r\n        if ( AMPMIndicator == \"Yes\") {\r\n         temp = \"1\";  \r\n        } else {\r\n         temp = \"0\";    \r\n        }\r\n        parent.put(auctType,  \"");
      // savePanelData always saves the item fields, but the style values from here on are written
      // only while firsttime is "true", so later visits do not overwrite the user's edits.
      out.print(jsEscape(auctionType));
      out.write("\");\r\n  \tparent.put(auctRuleMacro, \"");
      out.print(auctionRuleMacro);
      out.write("\");   \r\n  \tparent.put(auctPrdMacro, \"");
      out.print(auctionPrdMacro);
      out.write("\");   \r\n  \tparent.put(auctRuleType, \"");
      out.print(auctionRuleType);
      out.write("\");   \r\n  \tparent.put(auctBdrule, \"");
      out.print(auctionRuleId);
      out.write("\");   \r\n  \tparent.put(auctCur, \"");
      out.print(auctionCurrency);
      out.write("\");   \r\n  \tparent.put(auctPricing, \"");
      out.print(auctionPricing);
      out.write("\");   \r\n\tif (\"");
      // A day duration of "-1" from the style is stored in the model as an empty value rather than
      // as the number.
      out.print(auctionDayDur);
      out.write("\" == \"-1\") {\r\n  \t\tparent.put(auctDayDur, \"\");  \r\n\t} else {\r\n\t\tparent.put(auctDayDur, \"");
      out.print(auctionDayDur);
      out.write("\");\r\n\t}\r\n  \tparent.put(auctTimDur, \"");
      out.print(auctionTimDur);
      out.write("\");   \r\n  \tparent.put(auctHourDur, \"");
      out.print(auctionHourDur);
      out.write("\");   \r\n  \tparent.put(auctMinDur, \"");
      out.print(auctionMinDur);
      out.write("\");   \r\n  \tif (\"");
      // An empty style name blanks the dates and sets the default rule and item pages. Custom
      // style names are non-empty, so they take the else branch with the empty defaults from the
      // top of the page.
      out.print(jsEscape(styleName));
      out.write("\" == \"\") {\r\n     \t   parent.put(auctStYear_ds, \"\");   \r\n     \t   parent.put(auctStMonth_ds, \"\");   \r\n     \t   parent.put(auctStDay_ds, \"\");   \r\n     \t   parent.put(auctStTime_ds, \"");
      out.print(auctionStTime);
      out.write("\");   \r\n     \t   parent.put(auctEndYear_ds, \"\");   \r\n     \t   parent.put(auctEndMonth_ds, \"\");   \r\n     \t   parent.put(auctEndDay_ds, \"\");   \r\n     \t   parent.put(auctEndTime_ds, \"");
      out.print(auctionEndTime);
      out.write("\");   \r\n     \t   parent.put(auctCur, currency);   \r\n     \t   parent.put(auctBdrule, \"");
      out.print(auctionRuleId);
      out.write("\");   \r\n           parent.put(auctRuleMacro, \"auc_rule.jsp\");  \r\n           parent.put(auctPrdMacro,  \"auc_ItemDisplay.jsp\");   \r\n\r\n       } \r\n       else {\r\n    \r\n    \t  //--format start date--\r\n          parent.put(auctStYear_ds, \"");
      out.print(auctionStYear);
      out.write("\");   \r\n   \t  parent.put(auctStMonth_ds, \"");
      out.print(auctionStMonth);
      out.write("\");   \r\n   \t  parent.put(auctStDay_ds, \"");
      out.print(auctionStDay);
      out.write("\");   \r\n    \r\n    \t  //--format start time--\r\n   \t  if ( AMPMIndicator == \"Yes\") {   // 12 hour clock format\r\n     \t    temp = getTimeFormat(\"");
      // In 12-hour mode the formatted time is split at spaces: the text before the first space is
      // the time and the text after the last space is the indicator; for example, "9:30 PM" gives
      // "9:30" and "PM".
      out.print(auctionStartHour);
      out.write("\", \"");
      out.print(auctionStartMinute);
      out.write("\",\"");
      out.print(auctionStartSecond);
      out.write("\");\r\n     \t    delimiter = \" \";\r\n    \t    aTime = temp.substring(0, temp.indexOf(delimiter));\r\n     \t    ampmIndicator = temp.substring(temp.lastIndexOf(delimiter) + 1);\r\n     \t    parent.put(auctStTime_ds, aTime);   \r\n     \t    parent.put(auctStAMPM, ampmIndicator);   \r\n   \t  } \r\n\t  else {\r\n            temp = \"");
      // In 24-hour mode the time string taken from the style's start timestamp is stored as is.
      out.print(tsStart);
      out.write("\";\r\n            parent.put(auctStTime_ds, temp );   \r\n          }\r\n    \r\n          //--format end date--\r\n          parent.put(auctEndYear_ds, \"");
      out.print(auctionEndYear);
      out.write("\");   \r\n          parent.put(auctEndMonth_ds, \"");
      out.print(auctionEndMonth);
      out.write("\");   \r\n          parent.put(auctEndDay_ds, \"");
      out.print(auctionEndDay);
      out.write("\");   \r\n\r\n          //--format end time--\r\n          if ( AMPMIndicator == \"Yes\") {   // 12 hour clock format\r\n            temp = getTimeFormat(\"");
      // End time follows the same 12-hour and 24-hour split as the start time, using the
      // leading-zero-stripped end parts.
      out.print(auctionEndHour);
      out.write("\", \"");
      out.print(auctionEndMinute);
      out.write("\",\"");
      out.print(auctionEndSecond);
      out.write("\");\r\n            delimiter = \" \";\r\n            aTime = temp.substring(0, temp.indexOf(delimiter));\r\n            ampmIndicator = temp.substring(temp.lastIndexOf(delimiter) + 1);\r\n            parent.put(auctEndTime_ds, aTime);\r\n            parent.put(auctEndAMPM, ampmIndicator); \r\n          }     \r\n          else {\r\n            temp = \"");
      out.print(tsEnd);
      out.write("\";\r\n            parent.put(auctEndTime_ds, temp );   \r\n          }\r\n       }   \r\n       parent.put(auctMinbid, \"");
      // The raw price strings go to the model alongside their formatted _ds forms; a _ds value is
      // empty whenever the amount was zero or less.
      out.print(auctionMinbid);
      out.write("\");   \r\n       parent.put(auctMinbid_ds, \"");
      out.print(auctionMinbid_ds);
      out.write("\");   \r\n       parent.put(auctDeposit, \"");
      out.print(auctionDeposit);
      out.write("\");   \r\n       parent.put(auctDeposit_ds, \"");
      out.print(auctionDeposit_ds);
      out.write("\");   \r\n       if ( \"");
      // Only Dutch auctions keep the style's open price as the current price; all others store
      // zeroPrice.
      out.print(jsEscape(auctionType));
      out.write("\" == \"D\" ) {\r\n         parent.put(auctCurPrice, \"");
      out.print(auctionCurPrice);
      out.write("\");   \r\n         parent.put(auctCurPrice_ds, \"");
      out.print(auctionCurPrice_ds);
      out.write("\");   \r\n       } else {\r\n         parent.put(auctCurPrice, \"");
      out.print(zeroPrice);
      out.write("\");   \r\n       }\r\n\r\n  }  //end first time is true\r\n  \r\n}\r\n\r\nfunction validatePanelData() {\r\n  \r\n\r\n  if (isInputStringEmpty(document.ItemForm.sku.value)) {\r\n       reprompt(document.ItemForm.sku, msgMandatoryField); \r\n       return false;\r\n    }\t\r\n\r\n\r\n  if (isInputStringEmpty(document.ItemForm.quant.value)) {\r\n       reprompt(document.ItemForm.quant, msgMandatoryField); \r\n       return false;\r\n  }\r\n  else {\r\n       if(!isValidInteger(document.ItemForm.quant.value, lang)){ \t\r\n  \t  reprompt(document.ItemForm.quant, msgInvalidInteger);\r\n  \t  return false;\r\n       }\r\n       var p_quant = document.ItemForm.quant.value;\r\n       if (p_quant.charAt(0) == '-'){\r\n\t  reprompt(document.ItemForm.quant, msgNegativeNumber);\r\n   \t  return false;  \r\n       }\r\n       temp = strToNumber(document.ItemForm.quant.value, lang);\r\n       if ( temp < 1 ) {\r\n  \t  reprompt(document.ItemForm.quant, msgQuantityCheck);\r\n  \t return false;\r\n       }\r\n       parent.put(auctQuantity, temp);   \r\n  }\r\n    \r\n  \r\n\r\n}\r\n\r\n\r\nfunction findItem(theSKU) {\r\n  \r\n  //Refresh the panle so we can validate item number and retrieve item description\r\n  alertDialog(msgItem);\r\n\r\n    var form= document.ItemForm;\r\n\r\n    parent.put(auctItem, aCatentryId);\r\n    parent.put(auctSKU, theSKU);\r\n    parent.put(auctProdDesc, aDefault);   \r\n    parent.put(auctProdName, aDefault);   \r\n    parent.put(auctQuantity, form.quant.value);\r\n    parent.put(auctStyle, form.austyle.value);\r\n        aSKU = null;\r\n        aMemberId = null;\r\n        aName = null;\r\n        aShortDesc = null;\r\n        aCatentryID = null;\r\n\r\n        top.saveData(aSKU, \"aSKU\");\r\n        top.saveData(aMemberId, \"aMemberId\");\r\n        top.saveData(aName, \"aName\");\r\n        top.saveData(aShortDesc, \"aShortDesc\");\r\n        top.saveData(aCatentryId, \"aCatentryId\");\r\n\r\n\r\n    form.action = document.location;\r\n    form.itemFlag.value = \"1\"\r\n    form.submit();\r\n \r\n}\r\n\r\nfunction open_item_dialog()\r\n{\r\n        document.ItemForm.itemFlag.value = \"2\"; \r\n        savePanelData();\r\n        \r\n        aSKU = null;\r\n        aMemberId = null;\r\n        aName = null;\r\n        aShortDesc = null;\r\n        aCatentryID = null;\r\n\r\n        top.saveData(aSKU, \"aSKU\");\r\n        top.saveData(aMemberId, \"aMemberId\");\r\n        top.saveData(aName, \"aName\");\r\n        top.saveData(aShortDesc, \"aShortDesc\");\r\n        top.saveData(aCatentryId, \"aCatentryId\");\r\n\r\n\t// if inside merchant center\r\n\tif (parent.isInsideMC()) { \r\n\t\t// save parent \"model\" to TOP frame before calling item search dialog\r\n\t\ttop.saveModel(parent.model);\r\n\r\n\t\t// set returning panel to be current panel\r\n\t\ttop.setReturningPanel(parent.getCurrentPanelAttribute(\"name\"));\r\n\r\n\t\t// launch item search dialog\r\n\t\ttop.setContent(\"");
      // validatePanelData requires a SKU and a whole, non-negative quantity of at least 1 parsed
      // with the panel's language, then stores the number in the model. findItem clears the dialog
      // values in the top frame before resubmitting, so the reloaded page does not take the dialog
      // branch. open_item_dialog saves the panel and model, then opens the item dialog with this
      // panel as the return target.
      out.print(messages.get("ItemDialog"));
      out.write("\", \"/webapp/wcs/tools/servlet/DialogView?XMLFile=negotiations.auctionItemDialog\", true);\r\n\t\t\t\t\t\t\t\r\n\t} else\r\n\t\talertDialog(\"Wizard Chaining can only be launched from inside Merchant Center.\");\r\n}\r\n\r\nfunction goToItemList() {\r\n\r\n        document.ItemForm.itemFlag.value = \"2\"; \r\n        savePanelData();\r\n\r\n        aSKU = null;\r\n        aMemberId = null;\r\n        aName = null;\r\n        aShortDesc = null;\r\n        aCatentryID = null;\r\n\r\n        top.saveData(aSKU, \"aSKU\");\r\n        top.saveData(aMemberId, \"aMemberId\");\r\n        top.saveData(aName, \"aName\");\r\n        top.saveData(aShortDesc, \"aShortDesc\");\r\n        top.saveData(aCatentryId, \"aCatentryId\");\r\n\r\n\r\n\t// if inside merchant center\r\n\tif (parent.isInsideMC()) { \r\n\t\t// save parent \"model\" to TOP frame before calling item list\r\n\t\ttop.saveModel(parent.model);\r\n\r\n\t\t// set returning panel to be current panel\r\n\t\ttop.setReturningPanel(parent.getCurrentPanelAttribute(\"name\"));\r\n\r\n\t\t// launch item list\r\n\t        var url = \"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=negotiations.auctionItemListSC&cmd=AuctionItemList\"\r\n  \t\t\t\t+ \"&listsize=15&startindex=0&refnum=0&orderby=PARTNUMBER&selected=SELECTED\"\r\n  \t\t\t\t+ \"&sku=\" + document.ItemForm.sku.value;\r\n\r\n\t\ttop.setContent(\"");
      // goToItemList saves the panel and model the same way, then opens a list of 15 items per
      // page filtered by the current SKU and ordered by part number.
      out.print(messages.get("ItemList"));
      out.write("\", url, true); \r\n\t\t\t\t\t\t\t\r\n\t} else\r\n\t\talertDialog(\"Wizard Chaining can only be launched from inside Merchant Center.\");\r\n  \r\n}\r\n</SCRIPT>\r\n</FORM>\r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch( Throwable t ) {
      // Anything already buffered is discarded so that the error output does not follow a
      // half-written page. This works only while the response is uncommitted, which the
      // 8192-character buffer allows for early failures.
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException( t );
    } finally {
      while (!_jspx_iContextStack.empty())
        ((Tag) _jspx_iContextStack.pop()).release();
      // Runs in finally, so the page context is returned to the factory even after an exception;
      // the null check covers a failure before the factory was obtained.
      if( _jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
    }
  }
}
