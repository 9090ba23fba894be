/*
 * Renders the item panel of an auction editor. It reads the auction named by the auctionId request
 * parameter, the store and language from the request's CommandContext, and the auction's catalog
 * entry, then writes an HTML page. Quantity, money amounts and times are formatted on the server
 * and embedded into JavaScript. savePanelData copies them into the parent frame's model on the
 * first save, and initializeState restores the quantity and reports validation errors from that
 * model. The auction status and its recorded auto bids decide whether the quantity appears as
 * read-only text or as an editable field.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.negotiation.objects.AuctionInfoAccessBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.FormattedMonetaryAmount;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Serves one page. All per-request data are locals of _jspService, and only the static init flag
 * is shared between requests and instances.
 */
public class _auc_5F_n_5F_auction_5F_item extends HttpJspBase {


    static final String fHeader = "";
/**
 * Shared by every instance because it is static. It is checked twice around a lock in _jspService,
 * so _jspx_init runs once before the first page is served.
 */
private static boolean _jspx_inited = false;

public final void _jspx_init() throws JspException {
  }

  /**
   * Replaces the five HTML-special characters with entities and copies every other character
   * unchanged; null yields an empty string. For example, a<b & "c" becomes a&lt;b &amp;
   * &quot;c&quot;. It is applied only to the auction id echoed into the page body.
   */
  private static String encodeHtml(String s) {
    if (s == null) return "";
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }


  /**
   * Builds the response in a fixed order: page context and headers, then the auction, auto-bid and
   * catalog beans, then the derived display strings, and finally the HTML with embedded script.
   * Any Throwable from these steps goes to the page context's exception handling, and the page
   * context is released in every case.
   */
  public void _jspService(HttpServletRequest request,   HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    _auc_5F_n_5F_auction_5F_item	 page = this;
    Stack tagStack = new Stack();

    try {
      // The unsynchronized check keeps the lock off the normal path, and the second check inside
      // the lock stops two first requests from both running the init.
      if (!_jspx_inited) {
          synchronized(this) {
            if (!_jspx_inited) {
              _jspx_init();
              _jspx_inited = true;
            }
          }
        }
        _jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html;charset=ISO-8859-1");
        // Asks for no HTTP session and an 8192-byte output buffer with autoflush on.
        pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        // All later output goes through this buffered writer, which is what lets the catch block
        // discard output that has not yet been flushed.
        out = pageContext.getOut();

      out.write("\r\n<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//*   5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");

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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

  response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
  // These three headers ask browsers and proxies not to cache the panel, so reopening it always
  // reflects the current auction data.
  response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
  response.setDateHeader("Expires", 0);
      out.write("\r\n");
  response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
  
  // strStores stays an empty string and serves only as the blank value that the money fields are
  // compared with below.
  String strStores = "";
  // local is the current price sent to the client for every auction type except D.
  String local     = "0";
  String star      = "0";
  // These are the defaults used when no CommandContext is present: language -1, no locale, en_US
  // as the client locale name and store 0.
  Integer sLang    = new Integer("-1");
  Locale locale    = null; 
  String sLoc      = "en_US";
  String inAuctionID;
  


  // The auction id keys the auction bean, the auto-bid list and the model entry in the script. It
  // is null when the parameter is absent.
  inAuctionID = request.getParameter("auctionId");  
   
 
  // get language    
  CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
  // Language, locale, locale name and store id are taken from the context only when it exists;
  // star then holds the store id as a string.
  if (cmdContext != null ) {
     sLang = cmdContext.getLanguageId();
     locale = cmdContext.getLocale();
     sLoc = locale.toString();
     star = cmdContext.getStoreId().toString();
  }

  // The store is loaded by its id so the currency manager can format amounts for this store;
  // refreshCopyHelper reads its data before use.
  StoreAccessBean sab = new StoreAccessBean(); 
  sab.setInitKey_storeEntityId(star);
  sab.refreshCopyHelper();
  
  CurrencyManager cmngr = CurrencyManager.getInstance();
  // Holds every label and message the page shows, keyed by names such as AuctItem and
  // msgMandatoryField, for the current locale.
  Hashtable aucTab  = (Hashtable)ResourceDirectory.lookup("negotiations.negotiationsNLS", locale);

      out.write("\r\n");
      com.ibm.commerce.negotiation.beans.AuctionInfoDataBean item = null;
      // A new page context starts with no attributes, so on each request the bean is created here,
      // and its properties are set only in that creation branch. A ClassNotFoundException surfaces
      // as InstantiationException, and any other failure as ServletException.
      synchronized (pageContext) {
        item = (com.ibm.commerce.negotiation.beans.AuctionInfoDataBean) pageContext.getAttribute( "auction", PageContext.PAGE_SCOPE);
        if (item == null){
          try {
            item = (com.ibm.commerce.negotiation.beans.AuctionInfoDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.AuctionInfoDataBean");
          } catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.negotiation.beans.AuctionInfoDataBean", exc);
          }
          pageContext.setAttribute("auction", item, PageContext.PAGE_SCOPE);
          out.write("\r\n");
            // The auction is keyed by the request's auction id and the store id, which is 0
            // without a context.
            JspRuntimeLibrary.handleSetProperty(item, "auctionId", inAuctionID);
          out.write("\r\n");
            JspRuntimeLibrary.handleSetProperty(item, "auctStoreId", star);
          out.write("\r\n");
  
  }
      } // end of synchronized block
      out.write("\r\n\r\n");

 // Auto bids of this auction; used below to decide whether the quantity
 // may still be changed
  
 
      com.ibm.commerce.negotiation.beans.AutoBidListBean abitem = null;
      // Follows the same create-and-store pattern for the auto-bid list, kept as page attribute
      // autobid.
      synchronized (pageContext) {
        abitem = (com.ibm.commerce.negotiation.beans.AutoBidListBean) pageContext.getAttribute( "autobid", PageContext.PAGE_SCOPE);
        if (abitem == null){
          try {
            abitem = (com.ibm.commerce.negotiation.beans.AutoBidListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.AutoBidListBean");
          } catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.negotiation.beans.AutoBidListBean", exc);
          }
          pageContext.setAttribute("autobid", abitem, PageContext.PAGE_SCOPE);
          out.write("\r\n");
   
  
          // Copies request parameters onto matching bean properties first. The explicit auctionId
          // and the autoBidStatus of A are set afterwards, so they override request values of the
          // same names.
          JspRuntimeLibrary.introspect(abitem, request);
          out.write("\r\n");
   
           
            JspRuntimeLibrary.handleSetProperty(abitem, "auctionId", inAuctionID);
          out.write("\r\n");
          JspRuntimeLibrary.introspecthelper(abitem, "autoBidStatus", "A", null, null, false);
          out.write("\r\n");
  
  }
      } // end of synchronized block
      out.write("\r\n\r\n\r\n");
  // Activation loads the auction data into the bean, and every getter below depends on it having
  // run first.
  DataBeanManager.activate(item, request);
      out.write("\r\n");
  
  // These fields are read through the bean's AuctionInfoAccessBean type.
  String ownerID    = ((AuctionInfoAccessBean) item).getOwnerId();
  String status     = ((AuctionInfoAccessBean)item).getStatus();
  String sTP        = ((AuctionInfoAccessBean)item).getAuctionType();
  String qty = "";

  String sqty       = ((AuctionInfoAccessBean)item).getQuantity();
  // format the quantity
  if (sqty!=null && sqty.length()>0){
      Double dqty = Double.valueOf(sqty);
      Integer iqty = new Integer(dqty.intValue());
      if ((iqty.intValue()) > 0)
          sqty =  NumberFormat.getNumberInstance(locale)
                      .format(iqty);
  }

  String currency   = ((AuctionInfoAccessBean)item).getCurrency();
 
  // auctionType holds the close type, while sTP holds the auction type.
  String auctionType    = ((AuctionInfoAccessBean)item).getCloseType();
  String temp       = ((AuctionInfoAccessBean)item).getReservePrice() ;

  String deposit      = ((AuctionInfoAccessBean)item).getDeposit() ;

  String currentprice      = ""; 
  currentprice    = ((AuctionInfoAccessBean)item).getCurrentPrice() ;

  String minbid = "";
  BigDecimal val = null;
  String deposit_ds = "";
  String currentprice_ds = "";
  
  StringBuffer returnBuf;

 // A reserve price that is neither null nor blank is parsed, and only if it is above zero is it
 // formatted in the auction currency for this store and language; minbid then carries the
 // formatted text. A zero reserve price leaves minbid empty while temp keeps the raw text. A
 // non-numeric value makes BigDecimal throw.
 if (temp != null && !(temp.equals(strStores))){
   val = new BigDecimal(temp); 
   if (val.doubleValue() > 0) { 
                  FormattedMonetaryAmount  foramttedAmount = cmngr.getFormattedMonetaryAmount(
                                  new MonetaryAmount(val, currency),  sab, sLang );
                  returnBuf = new StringBuffer(foramttedAmount.toString());      
                  temp = foramttedAmount.getFormattedValue();
                  minbid = temp;
   }
}
 // The deposit follows the same rule: deposit_ds is filled only for a positive amount, so a
 // deposit of 0 leaves it empty.
 if (deposit != null && !(deposit.equals(strStores))){
  val = new BigDecimal(deposit); 
  if (val.doubleValue() > 0) { 
                  FormattedMonetaryAmount  foramttedAmount = cmngr.getFormattedMonetaryAmount(
                                  new MonetaryAmount(val, currency),  sab, sLang );
                  returnBuf = new StringBuffer(foramttedAmount.toString());      
                  deposit = foramttedAmount.getFormattedValue();
                  deposit_ds = deposit;
  }
 } 
 // Unlike the reserve price and deposit, the current price is formatted even when it is zero or
 // negative. currentprice_ds is sent only for auction type D.
 if (currentprice != null && !(currentprice.equals(strStores))){
    val = new BigDecimal(currentprice); 
                  FormattedMonetaryAmount  foramttedAmount = cmngr.getFormattedMonetaryAmount(
                                  new MonetaryAmount(val, currency),  sab, sLang );
                  currentprice_ds = foramttedAmount.getFormattedValue();
    
 } 


  
 String cpr        = ((AuctionInfoAccessBean)item).getClosePriceRule();  
 // A missing close price rule becomes empty so the script receives an empty string rather than the
 // text null.
 if (cpr == null) cpr = "";
 
 String stdate     = item.getAuctStartDate();   
 
 String stYear     = item.getAuctStartYear();
 String stMonth    = item.getAuctStartMonth();
 String stDay      = item.getAuctStartDay();
 
 String sthour     = "";
 String stminute   = "";
 String stsec      = "";
 String enhour     = "";
 String enminute   = "";
 String ensec      = "";

 String stAMPMIndicator = "";
 String enAMPMIndicator = "";
 

 String stTime_ds = "";
 
  
 // A null start timestamp gives an empty start time. Otherwise the time part of the timestamp is
 // used for the 24-hour display.
 String startTime;
 if (((AuctionInfoAccessBean)item).getStartTimeInEJBType() != null) 
   startTime   = TimestampHelper.getTimeFromTimestamp(((AuctionInfoAccessBean)item).getStartTimeInEJBType());
 else 
   startTime = "";
 // When the bean's start time is empty, the hour, minute and second stay empty.
 stTime_ds = item.getAuctStartTime();
 // strip leading zeros from hour, minute and second
  
 if ( !stTime_ds.equals("") ){
   sthour = item.getAuctStartHour();
   stminute = item.getAuctStartMinute();
   stsec = item.getAuctStartSecond();
   // Only the first character is stripped, so 09 becomes 9 and 00 becomes 0; the stripped parts
   // feed the client's 12-hour conversion. Each part must be non-empty whenever the start time is
   // non-empty.
   if ( sthour.substring(0, 1).equals("0") )
        sthour = sthour.substring(1);
   if ( stminute.substring(0, 1).equals("0") )
        stminute = stminute.substring(1); 
   if ( stsec.substring(0, 1).equals("0") )
        stsec = stsec.substring(1); 
 }
 

 String endate     = item.getAuctEndDate();
 
 String enYear     = item.getAuctEndYear();
 String enMonth    = item.getAuctEndMonth();
 String enDay      = item.getAuctEndDay();
  
 String endTime;
 // The end time is handled like the start time.
 if (((AuctionInfoAccessBean)item).getEndTimeInEJBType() != null) 
    endTime   = TimestampHelper.getTimeFromTimestamp(((AuctionInfoAccessBean)item).getEndTimeInEJBType());
 else 
   endTime = "";
 String enTime_ds = item.getAuctEndTime();
 
 if ( !enTime_ds.equals("") ) {
   enhour = item.getAuctEndHour();
   enminute = item.getAuctEndMinute();
   ensec = item.getAuctEndSecond();
   // Uses the same single leading-zero strip as the start time, so 05 becomes 5.
   if ( enhour.substring(0, 1).equals("0") )
        enhour = enhour.substring(1);
   if ( enminute.substring(0, 1).equals("0") )
        enminute = enminute.substring(1);
   if ( ensec.substring(0, 1).equals("0") )
        ensec = ensec.substring(1);
 }

 String durTime_ds = item.getAuctDurationTime();  
 String dayDur_ds  = ((AuctionInfoAccessBean)item).getDurationDays();
 
 String hrDur_ds   = item.getAuctDurationHour();
 String minDur_ds  = item.getAuctDurationMinute();

 // For close type 1, the day, hour and minute durations are blanked, while the duration time
 // string is still passed on.
 if (auctionType.equals("1")) {
    dayDur_ds = "";
    hrDur_ds = "";
    minDur_ds = "";
 }

 String rule       = ((AuctionInfoAccessBean) item).getRulePage();
 String prod       = ((AuctionInfoAccessBean) item).getItemPage();
 String lname      = sLoc;
 String bdruleid   = ((AuctionInfoAccessBean)item).getBidRuleId();
 // A null bid rule id becomes empty for the same reason as the close price rule.
 if (bdruleid == null) bdruleid = "";
 
 Integer iLang1 =  sLang;

 // Descriptions are read in the request language, which is -1 when no CommandContext was found.
 String shortdesc  = ((AuctionInfoAccessBean)item).getShortDescription(iLang1);
 String longdesc   = ((AuctionInfoAccessBean)item).getLongDescription(iLang1);

 String entryID    = ((AuctionInfoAccessBean)item).getEntryId();

 // These stay empty unless the catalog lookup below succeeds.
 String proddesc   = "", prodname = "", SKU = "";
   
      out.write("\r\n");
  
String setUpdatable = "true";

// "none" shows the quantity read-only; "true"/"false" tell the client
// whether the quantity may still be updated
String setInUpdateable = "none" ;
   
  // Status C locks the quantity. Status F allows editing while no auto bids exist, and activates
  // the auto-bid list only for this check. Any other status shows the quantity read-only.
  if (status.equals("C") ) { 
    setInUpdateable = "false"; 
  } else if (status.equals("F") ) {     
    // Check if there are any bids recorded. If yes, do not allow update of qty.
    // Only allow update of qty if there are no bids yet.
    DataBeanManager.activate(abitem, request);
    if ( abitem.getAutoBids().length > 0) { 
      setInUpdateable = "false"; 
    } else {
      setInUpdateable = "true";   
    }
  } else {
      setInUpdateable = "none";
  }

      out.write(" \r\n");
      com.ibm.commerce.catalog.beans.CatalogEntryDataBean catentry_item = null;
      // The catalog entry bean is created per request like the others and keyed by the auction's
      // entry id.
      synchronized (pageContext) {
        catentry_item = (com.ibm.commerce.catalog.beans.CatalogEntryDataBean) pageContext.getAttribute( "item", PageContext.PAGE_SCOPE);
        if (catentry_item == null){
          try {
            catentry_item = (com.ibm.commerce.catalog.beans.CatalogEntryDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.catalog.beans.CatalogEntryDataBean");
          } catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.catalog.beans.CatalogEntryDataBean", exc);
          }
          pageContext.setAttribute("item", catentry_item, PageContext.PAGE_SCOPE);
          out.write("\r\n");
  
  
            JspRuntimeLibrary.handleSetProperty(catentry_item, "catalogEntryID", entryID);
          out.write("\r\n");
  
  }
      } // end of synchronized block
      out.write("\r\n\r\n");

  // Gathers the part number, plus the name and short description in the request language. Any
  // exception is swallowed, so values read before the failure are kept and the rest stay empty;
  // for example, a found part number can appear with no description.
  try {
    CatalogEntryAccessBean btn = new CatalogEntryAccessBean();
    btn.setInitKey_catalogEntryReferenceNumber(entryID);
    btn.refreshCopyHelper();
    
   SKU = btn.getPartNumber();
            
   // Activation fills the catalog data bean before its description is read.
   DataBeanManager.activate(catentry_item, request);
   Integer iLang = sLang;
   com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean cedb =
                  catentry_item.getDescription(iLang);
   proddesc = cedb.getShortDescription();
   prodname = cedb.getName();
      
  } catch (Exception ex) {} 

      out.write("   \r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=\"stylesheet\" href=\"");
      // The stylesheet link depends on the locale.
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_common.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_datetime.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
    out.write("\r\n");

    
    
/******************************************************
 * PLEASE INCLUDE FILE "Util. js" WHEN USING THIS FILE
 *****************************************************/

      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // Writes the currency formatting objects that the client number-format script reads.
      out.print( CurrencyFormatGenerator.getJSObjects() );
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");

    out.write("\r\n\r\n<SCRIPT>\r\nvar aDefault = null;\r\nvar locale = ");
      out.print( "\"" + lname + "\"" );
      out.write("; \r\nvar lang;\r\nvar temp = \"\";; \r\nvar i = 0;\r\nvar aTime;\r\nvar ampmIndicator;\r\nvar delimiter; \r\n\r\nvar msgMandatoryField  = \"");
      // Message texts are escaped for a JavaScript string literal; initializeState shows them for
      // the error codes errQuant1 to errQuant5.
      out.print( UIUtil.toJavaScript((String)aucTab.get("msgMandatoryField")) );
      out.write("\";\r\nvar msgInvalidNumber   = \"");
      out.print( UIUtil.toJavaScript((String)aucTab.get("msgInvalidNumber")) );
      out.write("\";\r\nvar msgInvalidInteger  = \"");
      out.print( UIUtil.toJavaScript((String)aucTab.get("msgInvalidInteger")) );
      out.write("\";\r\nvar msgQuantityCheck   = \"");
      out.print( UIUtil.toJavaScript((String)aucTab.get("msgQuantityCheck"))  );
      out.write("\";\r\nvar msgNegativeNumber  = \"");
      out.print( UIUtil.toJavaScript((String)aucTab.get("msgNegativeNumber")) );
      out.write("\";\r\n\r\n\r\nfunction initializeState()\r\n{\r\n\t\r\n   if ( parent.get(auctId, aDefault) != null && \"");
      // The client restores the quantity from the model only when an auction id is stored there
      // and the quantity is not read-only.
      out.print( setInUpdateable);
      out.write("\" != \"none\") {\r\n     document.ItemForm.quant.value =   parent.get(auctQuantity_ds, aDefault);   \r\n   }  \r\n   \r\n  //Check if there is a validation error \r\n \r\n   var errorCode = parent.getErrorParams();\r\n     \r\n   if ( errorCode == \"errQuant1\" )\r\n       reprompt(document.ItemForm.quant, msgMandatoryField );\r\n   if ( errorCode == \"errQuant2\" )\r\n       reprompt(document.ItemForm.quant, msgInvalidNumber );\r\n   if ( errorCode == \"errQuant3\" )\r\n       reprompt(document.ItemForm.quant, msgQuantityCheck );\r\n   if ( errorCode == \"errQuant4\" )\r\n       reprompt(document.ItemForm.quant, msgInvalidInteger );\r\n   if ( errorCode == \"errQuant5\" )\r\n       reprompt(document.ItemForm.quant, msgNegativeNumber );\r\n\r\n   document.ItemForm.quant.focus();\r\n   parent.setContentFrameLoaded(true);\r\n  \r\n}\r\n\r\nfunction savePanelData() {\r\n\r\n  //alert(\"You have reached savePanelData()\");\r\n  \r\n  //if firsttime, put auction info from database in model.  \r\n  //We know we won't find auction type  from model  \r\n  if ( parent.get(auctType, aDefault) == null ) {\r\n     parent.put(auctId, \"");
      // savePanelData copies these values into the model only while auctType is absent there, that
      // is, on its first save; later saves update only the quantity.
      out.print( UIUtil.toJavaScript(inAuctionID) );
      out.write("\");\r\n     parent.put(auctLang, \"");
      out.print( sLang );
      out.write("\"); \r\n     parent.put(auctLocale, \"");
      out.print( lname );
      out.write("\"); \r\n     parent.put(auctOwnerid, \"");
      out.print( ownerID );
      out.write("\"); \r\n     parent.put(auctStoreid, \"");
      out.print( star );
      out.write("\"); \r\n     parent.put(auctType, \"");
      out.print( sTP );
      out.write("\"); \r\n     parent.put(auctRuleType, \"");
      out.print( auctionType );
      // Close types 1, 2 and 3 set the Or flag, 4 sets the And flag, and any other value falls
      // back to Or.
      out.write("\");\r\n     if ( \"");
      out.print( auctionType );
      out.write("\" == \"1\" || \"");
      out.print( auctionType );
      out.write("\" == \"2\" || \"");
      out.print( auctionType );
      out.write("\" == \"3\") {\r\n        parent.put(auctOrChecked, \"true\");\r\n        parent.put(auctAndChecked, \"false\");\r\n     }   \r\n  else if ( \"");
      out.print( auctionType );
      out.write("\" == \"4\" ) {\r\n             parent.put(auctOrChecked, \"false\");\r\n             parent.put(auctAndChecked, \"true\");\r\n       }   \r\n  else {\r\n          parent.put(auctOrChecked, \"true\");\r\n          parent.put(auctAndChecked, \"false\");\r\n       }\r\n    var and_checked = \"false\";\r\n\r\n     if ( AMPMIndicator == \"Yes\")\r\n       temp = \"1\"; \r\n     else\r\n       temp = \"0\";    \r\n     parent.put(auctTimeFlag, temp );\r\n     parent.put(auctRuleMacro, \"");
      out.print( rule );
      out.write("\");   \r\n     parent.put(auctPrdMacro, \"");
      out.print( prod );
      out.write("\");   \r\n     parent.put(auctRuleType, \"");
      out.print( auctionType );
      out.write("\");   \r\n     parent.put(auctItem,\"");
      out.print( entryID );
      out.write("\" );  \r\n     parent.put(auctSKU,\"");
      out.print( SKU );
      out.write("\" );  \r\n     parent.put(auctProdDesc, \"");
      out.print( UIUtil.toJavaScript(proddesc) );
      out.write("\" );   \r\n     parent.put(auctProdName, \"");
      out.print( UIUtil.toJavaScript(prodname) );
      out.write("\" );   \r\n\r\n     parent.put(auctBdrule, \"");
      out.print( bdruleid );
      out.write("\");   \r\n     parent.put(auctCur, \"");
      out.print( currency );
      out.write("\");   \r\n     parent.put(auctPricing, \"");
      out.print( cpr );
      out.write("\");   \r\n\r\n     parent.put(auctMinbid, \"");
      // The formatted minimum bid is stored as both the raw and the display value, and the deposit
      // below is stored the same way.
      out.print( minbid );
      out.write("\");   \r\n     parent.put(auctMinbid_ds, \"");
      out.print( minbid );
      out.write("\");\r\n     parent.put(auctDeposit, \"");
      out.print( deposit_ds );
      out.write("\");   \r\n     parent.put(auctDeposit_ds, \"");
      out.print( deposit_ds );
      // For auction type D the formatted current price is sent, and every other type gets 0 from
      // local.
      out.write("\");\r\n\r\n     if ( \"");
      out.print( sTP );
      out.write("\" == \"D\" ) {\r\n       parent.put(auctCurPrice, \"");
      out.print( currentprice_ds );
      out.write("\");\r\n       parent.put(auctCurPrice_ds, \"");
      out.print( currentprice_ds );
      out.write("\");\r\n     }\r\n     else {\r\n       parent.put(auctCurPrice, \"");
      out.print( local );
      out.write("\");   \r\n       parent.put(auctCurPrice_ds, \"");
      out.print( local );
      out.write("\");\r\n     }\r\n\r\n     parent.put(auctDayDur, \"");
      out.print( dayDur_ds );
      out.write("\");   \r\n     parent.put(auctTimDur, \"");
      out.print( durTime_ds );
      out.write("\");   \r\n     parent.put(auctHourDur, \"");
      out.print( hrDur_ds );
      out.write("\");   \r\n     parent.put(auctMinDur, \"");
      out.print( minDur_ds );
      out.write("\");   \r\n     \r\n     parent.put(auctStDate, \"");
      out.print( stdate );
      out.write("\");   \r\n     parent.put(auctStTime, \"");
      out.print( stTime_ds );
      out.write("\");   \r\n     parent.put(auctEndDate, \"");
      out.print( endate );
      out.write("\");   \r\n     parent.put(auctEndTime, \"");
      out.print( enTime_ds );
      // An empty start or end date clears the matching year, month and day display entries.
      out.write("\");   \r\n\r\n     //Convert date for display purpose\r\n    if ( \"");
      out.print( stdate );
      out.write("\" == \"\") {\r\n      parent.put(auctStYear_ds, \"\");   \r\n      parent.put(auctStMonth_ds, \"\");   \r\n      parent.put(auctStDay_ds, \"\");   \r\n    }\r\n     else {\r\n       parent.put(auctStYear_ds, \"");
      out.print( stYear );
      out.write("\");\r\n       parent.put(auctStMonth_ds, \"");
      out.print( stMonth );
      out.write("\");\r\n       parent.put(auctStDay_ds, \"");
      out.print( stDay );
      out.write("\");\r\n\r\n     }\r\n     \r\n     if ( \"");
      out.print( endate );
      out.write("\" == \"\") {\r\n      parent.put(auctEndYear_ds, \"\");   \r\n      parent.put(auctEndMonth_ds, \"\");   \r\n      parent.put(auctEndDay_ds, \"\");   \r\n     }     \r\n     else {\r\n       parent.put(auctEndYear_ds, \"");
      out.print( enYear );
      out.write("\");   \r\n       parent.put(auctEndMonth_ds, \"");
      out.print( enMonth );
      out.write("\");   \r\n       parent.put(auctEndDay_ds, \"");
      out.print( enDay );
      // With the client 12-hour flag, the result of getTimeFormat is split at spaces: text before
      // the first space is the time, and text after the last space is the AM or PM marker. Without
      // the flag, the 24-hour times taken from the timestamps are stored.
      out.write("\");   \r\n\r\n     }\r\n      \r\n     //Convert time for display purpose\r\n     if ( AMPMIndicator == \"Yes\") {   // 12 hour clock format\r\n\r\n        temp = getTimeFormat(\"");
      out.print( sthour );
      out.write("\", \"");
      out.print( stminute );
      out.write("\",\"");
      out.print( stsec );
      out.write("\");\r\n        delimiter = \" \";\r\n        aTime = temp.substring(0, temp.indexOf(delimiter));\r\n        ampmIndicator = temp.substring(temp.lastIndexOf(delimiter) + 1);\r\n        parent.put(auctStTime_ds, aTime);   \r\n        parent.put(auctStAMPM, ampmIndicator);   \r\n\r\n        temp = getTimeFormat(\"");
      out.print( enhour );
      out.write("\", \"");
      out.print( enminute );
      out.write("\",\"");
      out.print( ensec );
      out.write("\");\r\n        delimiter = \" \";\r\n        aTime = temp.substring(0, temp.indexOf(delimiter));\r\n        ampmIndicator = temp.substring(temp.lastIndexOf(delimiter) + 1);\r\n        parent.put(auctEndTime_ds, aTime);   \r\n        parent.put(auctEndAMPM, ampmIndicator);  \r\n\r\n     }\r\n     else {\r\n        parent.put(auctStTime_ds,  \"");
      out.print( startTime );
      out.write("\");   \r\n        parent.put(auctEndTime_ds, \"");
      out.print( endTime );
      out.write("\");   \r\n     } \r\n     \r\n     parent.put(auctEditable, \"");
      // Stores none, true or false as auctEditable, the same value that chose the page layout.
      out.print( setInUpdateable );
      out.write("\"); \r\n     parent.put(auctShortDesc, \"");
      out.print( UIUtil.toJavaScript(shortdesc) );
      out.write("\" );   \r\n     parent.put(auctLongDesc, \"");
      out.print( UIUtil.toJavaScript(longdesc) );
      // The quantity field's value is written to the model on every save, not just the first.
      out.write("\" );   \r\n\r\n   }  \r\n\r\n\r\n   parent.put(auctQuantity_ds, document.ItemForm.quant.value);   \r\n   \r\n   \r\n}  \r\nfunction noenter() {\r\n\treturn !(window.event && window.event.keyCode == 13); \r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<BR><h1>");
      out.print( aucTab.get("AuctItem"));
      out.write("</h1>\r\n \r\n   <FORM Name=\"ItemForm\" >   \r\n   \r\n\t<TABLE>\r\n");

	// With none, every field, quantity included, is shown as italic text. With true or false, the
	// quantity becomes an input field named quant, which initializeState and savePanelData read
	// and which must exist for them to work.
	if (setInUpdateable.equals("none")) {

      out.write("\r\n\t<TR>\r\n\t  <TD>\r\n\t    ");
      out.print( aucTab.get("AuctionRefNum"));
      out.write(":  <I>");
      // The auction id comes straight from the request, so it is escaped before being placed in
      // the page.
      out.print( encodeHtml(inAuctionID) );
      // Auction types O, SB and D map to the labels opencry, sealedbid and dutch, and any other
      // type is printed as stored.
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t</TR>\r\n\t<TR>\r\n\t  <TD>\r\n\r\n");

          // show auction type
        if (sTP.equals("O")) {
		
      out.write("\r\n          ");
      out.print( aucTab.get("auctionType"));
      out.write(":  <I>");
      out.print( aucTab.get("opencry"));
      out.write("</I> <BR>\r\n");

        } else if(sTP.equals("SB")) {
		
      out.write("\r\n          ");
      out.print( aucTab.get("auctionType"));
      out.write(":  <I>");
      out.print( aucTab.get("sealedbid"));
      out.write("</I> <BR>\r\n");

        } else if(sTP.equals("D")) {
		
      out.write("\r\n          ");
      out.print( aucTab.get("auctionType"));
      out.write(":   <I>");
      out.print( aucTab.get("dutch"));
      out.write("</I><BR>\r\n");

        } else {
		
      out.write("   \r\n          ");
      out.print( aucTab.get("auctionType"));
      out.write(":   <I>");
      out.print( sTP);
      out.write("</I><BR>\r\n");

	}
      out.write("\r\n\t  </TD>\r\n\t</TR>\r\n\t<TR>\r\n\t   <TD>\r\n\t    ");
      out.print( aucTab.get("SKU"));
      out.write(": <I>");
      out.print( SKU );
      out.write("</I> <BR>\r\n\t   </TD>\r\n\t</TR>\r\n\t<TR>\r\n\t   <TD>\r\n\t    ");
      out.print( aucTab.get("ItemName"));
      out.write(": <I>");
      out.print( prodname );
      out.write(" </I><BR>\r\n\t   </TD>\r\n\t</TR>\r\n\t<TR>\r\n\t   <TD>\r\n\t    ");
      out.print( aucTab.get("ItemDesc"));
      out.write(": <I>");
      out.print( proddesc );
      out.write(" </I><BR>\r\n\t   </TD>\r\n\t</TR>\r\n\t\r\n        <TR> \r\n\t<TD>\r\n\t   ");
      out.print( aucTab.get("AuctionQuantity"));
      out.write(": <I>");
      // Shows the locale-formatted quantity, or the raw text when it was not above zero.
      out.print( sqty );
      out.write("</I> <BR>\r\n\t</TD>\r\n\t</TR>\r\n\r\n");

 }
 else { // quantity shown in an input field
  
      out.write("\t\r\n\t<TR>\r\n\t<TD>\r\n\t   ");
      out.print( aucTab.get("AuctionRefNum"));
      out.write(": <I>");
      // Escaped for the same reason as in the read-only layout.
      out.print( encodeHtml(inAuctionID) );
      out.write("</I> <BR>\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n\r\n");

          // show auction type
        if(sTP.equals("O")) {
		
      out.write("\r\n          ");
      out.print( aucTab.get("auctionType"));
      out.write(":  <I>");
      out.print( aucTab.get("opencry"));
      out.write("</I> <BR>\r\n");

        } else if(sTP.equals("SB")) {
		
      out.write("\r\n          ");
      out.print( aucTab.get("auctionType"));
      out.write(":  <I>");
      out.print( aucTab.get("sealedbid"));
      out.write("</I> <BR>\r\n");

        } else if(sTP.equals("D")) {
		
      out.write("\r\n          ");
      out.print( aucTab.get("auctionType"));
      out.write(":   <I>");
      out.print( aucTab.get("dutch"));
      out.write("</I><BR>\r\n");

        } else {
		
      out.write("   \r\n          ");
      out.print( aucTab.get("auctionType"));
      out.write(":   ");
      out.print( sTP);
      out.write("<BR>\r\n");

	}
      out.write("\r\n\t</TD>\r\n\t</TR>\r\n\r\n\t<TR>\r\n\t  <TD>\r\n\t    ");
      out.print( aucTab.get("SKU"));
      out.write(": <I>");
      out.print( SKU );
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t</TR>\r\n\t<TR>\r\n\t  <TD>\r\n\t    ");
      out.print( aucTab.get("ItemName"));
      out.write(": <I>");
      out.print( prodname );
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t</TR>\r\n\t<TR>\r\n\t  <TD>\r\n\t    ");
      out.print( aucTab.get("ItemDesc"));
      out.write(": <I>");
      out.print( proddesc );
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t</TR>\r\n\r\n        <TR>\r\n\t\t<TD>\r\n\r\n\t\t       <LABEL>\r\n\t\t\t");
      out.print( aucTab.get("AuctionQuantity"));
      out.write(" ");
      out.print( aucTab.get("mandatory"));
      out.write("<BR>\r\n\t\t\t<INPUT TYPE=\"text\"\r\n\t\t\t\tNAME=\"quant\"\r\n\t\t\t\tSIZE=17 \r\n\t\t\t\tMAXLENGTH=\"64\"\r\n\t\t\t\tonkeypress=\"return noenter()\"\r\n\t\t\t\tVALUE=");
      // The formatted quantity becomes the field's initial value, which initializeState may then
      // replace with the model value. noenter blocks the Enter key so typing in the field does not
      // submit the form.
      out.print( sqty );
      out.write(">\r\n\t\t\t</LABEL>\t\r\n\t\t</TD>\r\n\t</TR>\r\n");
 }
      out.write("\r\n</TABLE>\r\n\r\n</FORM>\r\n</BODY>\r\n\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Output still in the buffer is discarded before the page context handles the exception.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!tagStack.empty()) { 
        ((Tag)tagStack.pop()).release();
      }
      // The page context is returned to the factory even after an exception. The factory is null
      // only if the failure came before it was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
