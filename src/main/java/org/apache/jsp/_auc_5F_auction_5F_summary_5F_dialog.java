/*
 * Renders a read-only HTML summary of one auction, chosen by the auctionId request parameter. The
 * service method first takes the language, locale and store from the request's CommandContext
 * attribute. It then fills an auction info bean, and uses values read from that bean as keys for a
 * bid control rule bean and a catalog entry bean. Amounts are formatted in the auction's currency
 * through the store's currency manager, and dates use the locale's short style. Labels come from a
 * negotiations resource table looked up for the locale, and text such as the auction id, item name
 * and descriptions goes through toHtml before output.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.negotiation.beans.AuctionInfoDataBean;
import com.ibm.commerce.negotiation.beans.OpenCryBidControlRuleDataBean;
import com.ibm.commerce.negotiation.beans.SealedBidControlRuleDataBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DateFormat;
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

public class _auc_5F_auction_5F_summary_5F_dialog extends HttpJspBase {


static final String fHeader = "";
  /**
   * Set after _jspx_init has run. It is checked again inside the lock so that two concurrent first
   * requests do not both run the init.
   */
  private static boolean _jspx_inited = false;

  /**
   * The body is empty, so the one-time init step only leads to the flag being set.
   */
  public final void _jspx_init() throws JspException {
  }

  // Escapes markup characters so request and stored values can be written into the page
  private static String toHtml(String value) {
    // A null input is returned as is, and out.print then writes the text null, as it would for an
    // unescaped value.
    if (value == null)
      return null;
    // Each markup character is replaced by its entity, and all other characters are copied
    // unchanged. For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
    StringBuffer escaped = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        // The single quote is also replaced, so a value can sit inside a single-quoted attribute
        // as well as a double-quoted one.
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * Handles each request in one pass: set up the page context, load the auction data, then write
   * the HTML. Any Throwable clears the buffered output and goes to the page's exception handler,
   * and the finally block always releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Nothing is pushed here. The finally block still empties it and releases each tag it holds.
    Stack tagStack = new Stack();

    try {
      // Double-checked test on the static flag, so the lock is taken only until the first init
      // completes.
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
      // Arguments: no error page URL, no session, an 8192-byte buffer, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      // HTML comments and blank lines are copied into the response as plain page text.
      out.write("\r\n<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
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

// Replaces the content type set earlier with a UTF-8 one.
response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
// This header, Expires and Cache-Control together ask browsers and proxies not to cache the page,
// so each load shows current auction data. An Expires of 0 is the epoch, a time already past.
response.setHeader("Pragma", "No-cache");

      out.write("\r\n");

	response.setDateHeader("Expires", 0);

      out.write("\r\n");

	response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


// Compared with equals, never with ==, so a separate empty instance behaves just like the literal
// "".
String emptyStr = new String("");
String auctionId				= null;	
String ownerID				 	= null;	
String status					= null;
String auctionType 	= null;
String quantity     = null;
String ci 							= null;
String closeType  		= null;
String reservePrice = "";
String startDate = null;
String auctStartTime = "";
String endDate = null;
String endTime = null;
String realEndDate = null;
String realEndTime = null;
String calculatedDuration = null;
String durationDays = null;
int    durationHours = 0;
int    durationMinutes = 0;
String bidRuleId        = "";
String bidRuleName      = "";
String shortDescription = "";
String longDescription  = "";
String entryId    = "";
String itemDescription = "";
String itemName = "";
String rulePage         = null;
String itemPage           = null;


String currentPrice       = null;
String deposit = "";
String closePriceRule     = null;

String partNumber = "";
String am = "";
String pm = "";



// Defaults used when no CommandContext is present: language 1 and store 0. In that case locale
// stays null and is passed as is to the resource lookup and the formatters below.
String languageId   = "1";
String storeId     = "0";
String catalogId    = "0";
String userLocale   = null;
String jUserLocale  = "en_US";

Locale locale = null;

Hashtable auc_nls;

// get the command context
Integer langId = null;
// If the attribute is missing, the defaults above stay in place.
CommandContext commandContext = (CommandContext)request.getAttribute ( "CommandContext" );
if ( commandContext!=null ) {  
  langId = commandContext.getLanguageId();
  // Kept as a string because it is parsed back to an Integer several times further down.
  languageId=langId.toString();   
  locale = commandContext.getLocale();
  userLocale= locale.toString();
  
  storeId  = commandContext.getStoreId().toString();
  
} 

//Setting store infos
StoreAccessBean curr_store = new StoreAccessBean();
// The store is keyed by storeId, and refreshCopyHelper loads its fields so that curr_store can be
// given to the currency formatter below.
curr_store.setInitKey_storeEntityId(storeId);
curr_store.refreshCopyHelper();
CurrencyManager cm = CurrencyManager.getInstance();
// The returned default currency is not kept. All three amounts below are formatted in the
// auction's own currency code, ci.
cm.getDefaultCurrency(curr_store,new Integer(Integer.parseInt(languageId)));

auctionId = request.getParameter("auctionId");

auc_nls = (Hashtable)ResourceDirectory.lookup("negotiations.negotiationsNLS", locale);

      out.write('\r');
      out.write('\n');


   AuctionInfoDataBean auction = null;
   boolean auctionCreated = false;
   // Takes a bean stored under this name in page scope, or creates and stores one. The
   // auctionCreated flag makes sure the key properties are set only on a bean created here.
   synchronized (pageContext) {
      auction = (AuctionInfoDataBean)pageContext.getAttribute("auction", PageContext.PAGE_SCOPE);
      if (auction == null){
         auctionCreated = true;
         try {
             auction = (AuctionInfoDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.AuctionInfoDataBean");
         }
         catch (ClassNotFoundException exc) {
             // Like the ServletException below, this reaches the Throwable catch at the end of the
             // method and then the page exception handler.
             throw new InstantiationException(exc.getMessage());
         }
         catch (Exception exc) {
             throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.negotiation.beans.AuctionInfoDataBean", exc);
         }
         pageContext.setAttribute("auction", auction, PageContext.PAGE_SCOPE);
      }
   }
   if (auctionCreated) {
      out.write("\r\n");
      // Both keys must be set before activate, which loads the auction using them.
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("auction"), "auctionId", auctionId);
      out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("auction"), "auctStoreId", storeId);
      out.write("\r\n");
   }

      out.write("\r\n\r\n\r\n");
// Fills the bean from the auctionId and store set above. Every getter call below depends on this
// step.
DataBeanManager.activate(auction, request);
      out.write("\r\n");

ownerID = auction.getOwnerId();
status = auction.getStatus();
auctionType = auction.getAuctionType();
quantity = auction.getQuantity();

// Format a positive quantity for the user's locale.

if (quantity != null && quantity.length() > 0)  {
    // A value such as "1500.0" becomes 1500 and then, for en_US, "1,500". Any fraction is
    // truncated, so "2.7" shows as 2. A result of zero or less keeps the raw string, and text that
    // is not numeric throws NumberFormatException.
    Double qty_value = Double.valueOf(quantity);
    int intQuantity = qty_value.intValue();
    if (intQuantity > 0)  {
        NumberFormat numberFormatter = NumberFormat.getNumberInstance(locale);
        Integer intQuantityInteger = new Integer(intQuantity);
        String tempQuantity = numberFormatter.format(intQuantityInteger);
        
        quantity = tempQuantity;
    }
} 


// This currency code is applied to the reserve price, the current price and the deposit.
ci = auction.getCurrency();


closeType = auction.getCloseType();
reservePrice = auction.getReservePrice();
// An empty value means no reserve and is shown blank. Any other value must parse as a BigDecimal:
// for example "250.5" becomes a MonetaryAmount in currency ci and is then formatted for the store
// and language.
if ( !reservePrice.equals(emptyStr) ) {
    BigDecimal amount = new BigDecimal(reservePrice);
    MonetaryAmount monAmt = new MonetaryAmount(amount, ci);
    reservePrice = cm.getFormattedMonetaryAmount(monAmt, 
                   curr_store, langId).toString();
}    


currentPrice = auction.getCurrentPrice();
// Same rule as the reserve price: empty is shown blank, and anything else is parsed and formatted
// in currency ci.
if ( !currentPrice.equals(emptyStr) ) {
    BigDecimal amount = new BigDecimal(currentPrice);
    MonetaryAmount monAmt = new MonetaryAmount(amount, ci);
    currentPrice = cm.getFormattedMonetaryAmount(monAmt,  
                   curr_store, langId).toString();
}    

deposit = auction.getDeposit();
// Same parse-and-format rule as the two amounts above.
if ( !deposit.equals(emptyStr) ) {
    BigDecimal amount = new BigDecimal(deposit);
    MonetaryAmount monAmt = new MonetaryAmount(amount, ci);
    deposit = cm.getFormattedMonetaryAmount(monAmt,  
              curr_store, langId).toString();
}    


closePriceRule = auction.getClosePriceRule();

// Only the date part goes through this formatter. The time texts come straight from the bean's
// getters.
DateFormat dateFormatter = 
       DateFormat.getDateInstance(    DateFormat.SHORT, locale);
DateFormat timeFormatter = 
       DateFormat.getTimeInstance(    DateFormat.SHORT, locale);


// The start time is formatted without a null check, unlike the end time and the real end time
// below.
startDate = dateFormatter.format(auction.getStartTimeInEJBType());
auctStartTime=auction.getAuctStartTime();

endDate="";
endTime="";
// With no end time, the date and the time both stay empty, and the row shows only the label and
// two spaces.
if (auction.getEndTimeInEJBType() != null){
	endDate = 
		dateFormatter.format(auction.getEndTimeInEJBType());
	endTime=auction.getAuctEndTime();
}

realEndDate="";
realEndTime="";
// Same handling as the end time: with no real end time, both parts stay empty.
if (auction.getRealEndTimeInEJBType() != null){
	realEndDate = 
		dateFormatter.format(auction.getRealEndTimeInEJBType());
	realEndTime=auction.getAuctRealEndTime();
}

calculatedDuration = auction.getAuctDurationTime();
durationDays = auction.getDurationDays();
String strDurationHours = auction.getAuctDurationHour();
// An empty value leaves hours at 0. Any other value must be an integer or parseInt throws.
if (!strDurationHours.equals(emptyStr))
	durationHours = Integer.parseInt(strDurationHours);
String strDurationMinutes = auction.getAuctDurationMinute();
// Minutes follow the same rule: empty leaves 0, and text that is not an integer throws.
if (!strDurationMinutes.equals(emptyStr))
	durationMinutes = Integer.parseInt(strDurationMinutes);

rulePage = auction.getRulePage();
itemPage = auction.getItemPage();

bidRuleId = auction.getBidRuleId();

String langID = languageId;
// The language as an Integer, used as the key for both auction descriptions.
Integer langN = Integer.valueOf(langID);

shortDescription = auction.getShortDescription(langN);
// Null becomes empty, so the description row prints nothing rather than the text null.
if (shortDescription == null)
   shortDescription = "";

longDescription = auction.getLongDescription(langN);
if (longDescription == null)
   longDescription = "";

// entryId is the key for the catalog lookup below. The item fields are reset to empty so that they
// print blank if the lookup fails.
entryId = auction.getEntryId();
itemDescription = "";
itemName = "";
partNumber = "";

am = "AM";
pm = "PM";
	

      out.write("\r\n\r\n");
 
OpenCryBidControlRuleDataBean	 OCBidRule = null;
boolean ocBidRuleCreated = false;
// Same find-or-create pattern as the auction bean, this time for the open-cry rule bean.
synchronized (pageContext) {
      OCBidRule = (OpenCryBidControlRuleDataBean)pageContext.getAttribute("OCBidRule", PageContext.PAGE_SCOPE);
      if (OCBidRule == null){
         ocBidRuleCreated = true;
         try {
             OCBidRule = (OpenCryBidControlRuleDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.OpenCryBidControlRuleDataBean");
         }
         catch (ClassNotFoundException exc) {
             throw new InstantiationException(exc.getMessage());
         }
         catch (Exception exc) {
             throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.negotiation.beans.OpenCryBidControlRuleDataBean", exc);
         }
         pageContext.setAttribute("OCBidRule", OCBidRule, PageContext.PAGE_SCOPE);
      }
}
if (ocBidRuleCreated) {
      out.write("\r\n");
      // Request parameters whose names match bean properties are copied onto the bean first. The
      // id is set afterwards, so it overrides any request parameter that is also named id.
      JspRuntimeLibrary.introspect(pageContext.findAttribute("OCBidRule"), request);
      out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("OCBidRule"), "id", bidRuleId);
      out.write("\r\n");
}
      out.write("\r\n\r\n");

SealedBidControlRuleDataBean	 SBBidRule = null;
boolean sbBidRuleCreated = false;
// Same find-or-create pattern for the sealed-bid rule bean.
synchronized (pageContext) {
      SBBidRule = (SealedBidControlRuleDataBean)pageContext.getAttribute("SBBidRule", PageContext.PAGE_SCOPE);
      if (SBBidRule == null){
         sbBidRuleCreated = true;
         try {
             SBBidRule = (SealedBidControlRuleDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.SealedBidControlRuleDataBean");
         }
         catch (ClassNotFoundException exc) {
             throw new InstantiationException(exc.getMessage());
         }
         catch (Exception exc) {
             throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.negotiation.beans.SealedBidControlRuleDataBean", exc);
         }
         pageContext.setAttribute("SBBidRule", SBBidRule, PageContext.PAGE_SCOPE);
      }
}
if (sbBidRuleCreated) {
      out.write("\r\n");
      // As with the open-cry bean, introspect runs first and the explicit id set after it takes
      // precedence.
      JspRuntimeLibrary.introspect(pageContext.findAttribute("SBBidRule"), request);
      out.write("\r\n");
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("SBBidRule"), "id", bidRuleId);
      out.write("\r\n");
}

      out.write("\r\n\r\n");
 // A rule bean is activated only for type O or SB and only with a non-empty rule id. For any other
 // type, such as D, bidRuleName stays empty even though both beans were created.
 if ((auctionType.equals("O")) && (!bidRuleId.equals(emptyStr))) {
	DataBeanManager.activate(OCBidRule, request);
    bidRuleName=OCBidRule.getRuleName();
 } else if ((auctionType.equals("SB")) && (!bidRuleId.equals(emptyStr))) {
	DataBeanManager.activate(SBBidRule, request);
    bidRuleName=SBBidRule.getRuleName();
 }

      out.write("   \r\n\r\n\r\n");


CatalogEntryDataBean	 item = null;
boolean itemCreated = false;
synchronized (pageContext) {
      item = (CatalogEntryDataBean)pageContext.getAttribute("item", PageContext.PAGE_SCOPE);
      if (item == null){
         itemCreated = true;
         try {
             item = (CatalogEntryDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.catalog.beans.CatalogEntryDataBean");
         }
         catch (ClassNotFoundException exc) {
             throw new InstantiationException(exc.getMessage());
         }
         catch (Exception exc) {
             throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.catalog.beans.CatalogEntryDataBean", exc);
         }
         pageContext.setAttribute("item", item, PageContext.PAGE_SCOPE);
      }
}
if (itemCreated) {
      out.write("\r\n");
      // The catalog entry id from the auction is the key for the item bean.
      JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("item"), "catalogEntryID", entryId);
      out.write("\r\n");
}

      out.write("\r\n\r\n");
 
  // One try covers the part number and both descriptions. If a later step throws, fields set
  // before it keep their values: for example, partNumber may be filled while itemName stays empty.
  try	{
				
             CatalogEntryAccessBean bnEntry = 
               new CatalogEntryAccessBean();
             // The part number comes through the access bean, looked up by the entry's reference
             // number, not from the data bean.
             bnEntry.setInitKey_catalogEntryReferenceNumber(
                                                  entryId);
             bnEntry.refreshCopyHelper();
             partNumber=bnEntry.getPartNumber();
				
	    // The data bean is activated only after entryId was set as its catalogEntryID.
	    DataBeanManager.activate(item, request);
	    Integer jLangN = Integer.valueOf(languageId);
	    itemDescription =  
	    item.getDescription(jLangN).getShortDescription();
	    if (itemDescription == null)
	      itemDescription = "";
	    
	    // getDescription is called a second time with the same language to read the name.
	    itemName = 
	    item.getDescription(jLangN).getName();
	    if (itemName == null)
	      itemName = "";    
	    
	    }
	    catch (Exception e) {
	      // item details that could not be read are shown as they are
	    }      

      out.write("   \r\n\r\n\r\n");
      out.write("<HTML>\r\n<HEAD>\r\n");
      out.write("<LINK rel=\"stylesheet\" href=\"");
      // The style sheet path is chosen by locale.
      out.print(UIUtil.getCSSFile(locale));
      out.write("\">\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_common.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // Writes script objects with currency format data, for use by NumberFormat.js, which is
      // loaded just after.
      out.print(CurrencyFormatGenerator.getJSObjects());

      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      // initializeState tells the parent frame that this content frame has loaded. savePanelData
      // saves nothing and always returns true.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\nfunction initializeState()\r\n{\r\n   \r\n   \r\n   parent.setContentFrameLoaded(true);\r\n  \r\n}\r\n\r\nfunction savePanelData() {\r\n\r\n   return true;     \r\n   \r\n}  \r\n\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<BR><h1>");
      out.print( auc_nls.get("SummaryDialog"));
      out.write("</h1>\r\n\r\n\r\n   <FORM Name=\"SummaryForm\" >   \r\n   \r\n\t<TABLE> \r\n\r\n\t<TR>\r\n\t  <TD >\r\n\t    ");
      out.print( auc_nls.get("AuctionRefNum"));
      out.write(": <I>");
      out.print(toHtml(auctionId));
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t</TR>\r\n\t<TR>\r\n");
 // Type codes D, O and SB each map to a label. Any other code leaves this row without a cell.
 if (auctionType.equals("D")) {

      out.write("\t  \r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("auctionType"));
      out.write(": <I>");
      out.print( auc_nls.get("dutch"));
      out.write("</I> <BR>\r\n\t  </TD>\r\n");
} else if (auctionType.equals("O") ) {

      out.write("\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("auctionType"));
      out.write(": <I>");
      out.print( auc_nls.get("opencry"));
      out.write("</I> <BR>\r\n\t  </TD>\r\n");
} else if (auctionType.equals("SB") ) {

      out.write("\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("auctionType"));
      out.write(": <I>");
      out.print( auc_nls.get("sealedbid"));
      out.write("</I> <BR>\r\n\t  </TD>\r\n");
}

      out.write("\r\n        </TR>\r\n\r\n\r\n        <TR>\r\n");
 // Status codes C, F, R, BC and SC each map to a label. Any other code leaves this row without a
 // cell.
 if (status.equals("C")) {

      out.write("\t  \r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("AuctionStatus"));
      out.write(": <I>");
      out.print( auc_nls.get("currentStatus"));
      out.write("</I> <BR>\r\n\t  </TD>\r\n");
} else if (status.equals("F")) {

      out.write("\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("AuctionStatus"));
      out.write(": <I>");
      out.print( auc_nls.get("futureStatus"));
      out.write("</I> <BR>\r\n\t  </TD>\r\n");
} else if (status.equals("R") ) {

      out.write("\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("AuctionStatus"));
      out.write(": <I>");
      out.print( auc_nls.get("retractedStatus"));
      out.write("</I> <BR>\r\n\t  </TD>\r\n");
} else if (status.equals("BC") ) {

      out.write("\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("AuctionStatus"));
      out.write(": <I>");
      out.print( auc_nls.get("biddingClosedStatus"));
      out.write("</I> <BR>\r\n\t  </TD>\r\n");
} else if (status.equals("SC") ) {

      out.write("\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("AuctionStatus"));
      out.write(": <I>");
      out.print( auc_nls.get("settlementClosedStatus"));
      out.write("</I> <BR>\r\n\t  </TD>\r\n");
}

      out.write("\r\n        </TR>\r\n\r\n        <TR> \r\n\t  <TD> \r\n\t    ");
      out.print( auc_nls.get("SKU"));
      out.write(": <I>");
      out.print(toHtml(partNumber));
      out.write("</I> <BR>\r\n\t  </TD>\r\n        </TR>\r\n\r\n\t<TR>\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("ItemName"));
      out.write(": <I>");
      out.print(toHtml(itemName));
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t</TR>\r\n\t<TR>\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("ItemDesc"));
      out.write(": <I>");
      out.print(toHtml(itemDescription));
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t</TR>\r\n\r\n\t<TR    >\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("auctionViewRule"));
      out.write(":  <I>");
      out.print(toHtml(rulePage));
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t</TR>\r\n\t<TR    >\r\n\t  <TD> \r\n\t    ");
      out.print( auc_nls.get("auctionViewProd"));
      out.write(": <I>");
      out.print(toHtml(itemPage));
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t</TR>\r\n\t\r\n");
 // A D auction shows its offered price. Other types show the rule name when a rule id is set, and
 // otherwise the label for none.
 if (auctionType.equals("D")) {

      out.write("\r\n\t<TR    >\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("OfferedPrice"));
      out.write(": <I>");
      out.print(currentPrice);
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t</TR>\r\n\r\n");
 } else if ((!bidRuleId.equals(emptyStr))) {

      out.write("\r\n\t<TR    >\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("bidControlRuleName"));
      out.write(": <I>");
      out.print(toHtml(bidRuleName));
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t</TR>\r\n\r\n");
 } else {

      out.write("\r\n\t<TR    >\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("bidControlRuleName"));
      out.write(": <I>");
      out.print( auc_nls.get("none"));
      out.write("</I>  <BR>\r\n\t  </TD>\r\n\t</TR>\r\n");
}

      out.write(" \r\n\t<TR    >\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("Currency"));
      out.write(":  <I>");
      out.print(toHtml(ci));
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t</TR>\r\n\r\n");
 // Both branches print the quantity, and only types other than D add the reserve price and the
 // deposit.
 if (auctionType.equals("D")) {

      out.write("\r\n\t<TR    >\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("AuctionQuantity"));
      out.write(": <I>");
      out.print(quantity);
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t</TR>\r\n\r\n");
} else {

      out.write("\r\n\t<TR    >\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("AuctionQuantity"));
      out.write(": <I>");
      out.print(quantity);
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t</TR>\r\n\t<TR    >\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("ReservePrice"));
      out.write(":  <I>");
      out.print(reservePrice);
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t</TR>\r\n\t\r\n\t<TR    >\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("Deposit"));
      out.write(":  <I>");
      out.print(deposit);
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t</TR>\r\n");
}

      out.write("\r\n\r\n  <TR>\r\n\t <TD>\r\n\t   ");
      out.print( auc_nls.get("AuctionStartDate"));
      out.write(" <I>");
      out.print(startDate);
      out.write("&nbsp;");
      out.print(toHtml(auctStartTime));
      out.write("&nbsp;</I>\r\n\t  <BR>\r\n       </TD>\r\n  </TR>\r\n  <TR >\r\n\t<TD >\r\n\t    ");
      out.print( auc_nls.get("AuctionEndDate"));
      out.write("  <I>");
      out.print(endDate);
      out.write("&nbsp;");
      out.print(toHtml(endTime));
      out.write("&nbsp;</I>\r\n\t  <BR>\r\n\t</TD>\r\n  </TR>\r\n<TR>\r\n<TD>\r\n");
      out.print( auc_nls.get("AuctionRealEndDate"));
      out.write("  <I>");
      out.print(realEndDate);
      out.write("&nbsp;");
      out.print(toHtml(realEndTime));
      out.write("&nbsp;</I>\r\n<BR>\r\n</TD>\r\n\r\n</TR>\r\n\r\n");
 // Close-type rows apply only to types other than D. Code 4 prints And, codes 3 and 2 print Or,
 // and any other code leaves the centered cell empty.
 if (!auctionType.equals("D")) {

      out.write("\r\n        <TR    >\r\n        <TD  ALIGN=center > \r\n");
 if (closeType.equals("4")) {

      out.write("\r\n\t  ");
      out.print( auc_nls.get("And"));
      out.write("<BR>\r\n");
} else if (closeType.equals("3") || closeType.equals("2") ) {

      out.write(" \r\n\t  ");
      out.print( auc_nls.get("Or"));
      out.write("<BR>\r\n");
}

      out.write("\t \r\n\t</TD>\r\n      </TR>\r\n");
 // The duration row shows for every close type except 1. For example, closeType "3" with days "2",
 // hours 5 and minutes 0 prints Or, then the prefix, 2 days 5 hours 0 minutes, then the suffix.
 if (!closeType.equals("1")) {

      out.write("\r\n        <TR    >\r\n\t<TD  >\r\n\t ");
      out.print( auc_nls.get("StyleDurationPrefix"));
      out.write("&nbsp;\r\n\t   ");
      out.print(toHtml(durationDays));
      out.write("&nbsp;\r\n\t ");
      out.print( auc_nls.get("days"));
      out.write("&nbsp;\r\n\t   ");
      out.print(durationHours);
      out.write("&nbsp;\r\n\t ");
      out.print( auc_nls.get("hours"));
      out.write("&nbsp; \r\n\t   ");
      out.print(durationMinutes);
      out.write("&nbsp;\r\n\t ");
      out.print( auc_nls.get("minutes"));
      out.write("&nbsp; \r\n\t ");
      out.print( auc_nls.get("StyleDurationSuffix"));
      out.write("\r\n        </TD>\r\n        </TR>\r\n");
}
}

      out.write(" \r\n\r\n\t<TR>\r\n\t  <TD>\r\n\t    ");
      out.print( auc_nls.get("AuctionShortDesc"));
      out.write(":  <I>");
      out.print(toHtml(shortDescription));
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t</TR>\r\n\t\r\n\r\n</TABLE>\r\n\r\n</FORM>\r\n</BODY>\r\n\r\n</HTML>\r\n");

    } catch (java.lang.Throwable e) {
      // Drops any output still in the buffer before the exception handler runs. With autoflush on,
      // content already flushed has been sent and cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(e);
    } finally {
      // Releases each tag handler left on the stack, even when the request failed.
      while (!tagStack.empty()) {
        ((Tag) tagStack.pop()).release();
      }
      // Runs on success and on failure, so the page context is always returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
