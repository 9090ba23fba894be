/*
 * Renders an administrative HTML list of the bids on one auction, one page at a time, inside a
 * frameset whose parent window supplies the paging, selection and button functions. The service
 * method reads the auction reference, sort key, page size and start index from request parameters.
 * It activates a bid list bean and an auction bean for that auction, and a catalog entry bean when
 * the auction names an item. It then writes a control panel and a table with one row per bid in
 * the requested window, localizing headings, names and status codes through the negotiations
 * resource table. The script written at the end allows bid deletion only for certain auction
 * states and types.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.negotiation.beans.AuctionDataBean;
import com.ibm.commerce.negotiation.beans.BidDataBean;
import com.ibm.commerce.negotiation.beans.BidListBean;
import com.ibm.commerce.negotiation.util.BidSortingAttribute;
import com.ibm.commerce.negotiation.util.SortingAttribute;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.FormattedMonetaryAmount;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.UserInfoDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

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

/**
 * Servlet page whose whole response is built in _jspService; the only other state is the static
 * init flag and the license banner strings.
 */
public class _auc_5F_bid_5F_list extends HttpJspBase {

    static final String fHeader = "";

    /*
     * get the number of bids
     */
    public int getResultsSize(BidDataBean[] bids)
    {
        // Used to clamp the end of the displayed window so it never runs past the bid count.
        return bids.length;
    }

    public _auc_5F_bid_5F_list( ) {
    }

    /**
     * Static, so it is shared by every instance of this page; it is read and set only in
     * _jspService under a double-checked lock, so _jspx_init runs once per loaded class.
     */
    private static boolean _jspx_inited = false;

    /**
     * Has an empty body; it is still called once through the _jspx_inited guard before the first
     * request is served.
     */
    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        Stack _jspx_iHandlerStack = new Stack();

        try {
            // The unsynchronized check skips the lock after the first request, and the second
            // check inside the lock stops two concurrent first requests from both running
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
            // The arguments give no error page URL, no session (false), an 8192-character output
            // buffer and autoflush enabled.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
// License banners go out first, ahead of any page content, on every response.
out.write(copyrightHtml);
out.write("\r\n\r\n");
out.write(copyrightScript);
out.write("\r\n");
out.write("\r\n");

/******************************************************************************
 * Support UTF8 content
 ******************************************************************************/
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");


out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

try 
{
    // The command context supplies the language, locale and store; without it the defaults below
    // are used (language "-1", store "0", and en_US as the locale).
    CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
    String  orderBy = "";
    String listSize = "";
    String languageId = "-1";        
    Locale defLocale = null;
    String defStoreId = "0";
    if (commandContext != null) {
        languageId = commandContext.getLanguageId().toString();
        defLocale = commandContext.getLocale();
        defStoreId = commandContext.getStoreId().toString();
    }

    if (defLocale == null)
                defLocale = new Locale("en", "US");           
        
    // Loads the store entity for defStoreId; the same storeab is passed later to format every bid
    // price.
    StoreAccessBean storeab = new StoreAccessBean();
    storeab.setInitKey_storeEntityId(defStoreId);
    storeab.refreshCopyHelper();   
    CurrencyManager currencyManager = CurrencyManager.getInstance();
    currencyManager.getDefaultCurrency(storeab, new Integer(Integer.parseInt(languageId)));
            
    // Localized strings for headings, status labels, messages and the author name pattern all come
    // from this table for defLocale.
    Hashtable t = (Hashtable) ResourceDirectory.lookup("negotiations.negotiationsNLS", defLocale);

    /* Get request parameters */
    JSPHelper helper = new JSPHelper(request);

    // A non-empty message here is shown as an alert by handleErrorOrSuccess in the page script.
    String submitError = helper.getParameter("SubmitErrorMessage");
    if(submitError == null) {
        submitError = "";
    }

    String sListSize = helper.getParameter("listsize");
    listSize = sListSize;
    // Both listsize and startindex are required numbers; a missing or non-numeric value makes
    // parseInt throw, and the inner catch hands that exception to ExceptionHandler.
    int listsize = Integer.parseInt(listSize);
    String startindex = helper.getParameter("startindex");
    int startIndex = Integer.parseInt(startindex);
out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
 out.print(fHeader); 
out.write("\r\n<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(defLocale));
out.write("\" type=\"text/css\">\r\n<TITLE>");
out.print(t.get("bidlisttitle"));
out.write("</TITLE>\r\n\r\n");

    // Look up the page-scoped bid list bean, creating it on first use
    boolean bidListCreated = false;
    BidListBean bidList = null;
    // The lookup and creation happen under a lock on pageContext, so the bean is stored in page
    // scope at most once.
    synchronized (pageContext) {
        bidList = (BidListBean)pageContext.getAttribute("bidList", PageContext.PAGE_SCOPE);
        if (bidList == null)  {
            bidListCreated = true;
            try {
                bidList = (BidListBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.BidListBean");
            }
            catch (ClassNotFoundException exc) {
                throw new InstantiationException(exc.getMessage());
            }
            catch (Exception exc) {
                throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.negotiation.beans.BidListBean", exc);
            }
            pageContext.setAttribute("bidList", bidList, PageContext.PAGE_SCOPE);
        }
    }
    if (bidListCreated ==  true)  {
out.write("\r\n");
   // Only a newly created bean gets request parameters copied onto its matching properties through
   // introspection.
   org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("bidList"), request);
out.write("\r\n");
}
out.write("\r\n\r\n");
out.write("\r\n\r\n");

// The auction reference drives the whole page: it selects the bids, identifies the auction bean,
// fills a hidden form field and appears in each row's auction column.
String aucrfn = helper.getParameter("aucrfn");
bidList.setBidAuctionId(aucrfn);
SortingAttribute orderInfo = new BidSortingAttribute();
orderBy = helper.getParameter("orderby");
// With no orderby parameter, the list is sorted on REFCODE; any other value is passed to
// addSorting unchanged.
if (orderBy == null || orderBy.equals("") || orderBy.equals("")  ) { 
   String defaultSort = "REFCODE";
   orderInfo.addSorting(defaultSort, true);  
   }
else {
   orderInfo.addSorting(orderBy, true);
   }
bidList.setSortAtt(orderInfo);                
// Activation must follow setBidAuctionId and setSortAtt, because getBids returns the bids that
// match those settings.
DataBeanManager.activate(bidList, request);
BidDataBean [] bids = bidList.getBids();
int resultssize = bids.length;

out.write("\r\n\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction onLoad() \r\n{\r\n   parent.loadFrames()\r\n}\r\n\r\n// This function currently handles only errors.\r\nfunction handleErrorOrSuccess()\r\n{\r\n   var FinishMessage = \"");
out.print( UIUtil.toJavaScript(submitError) );
// The emitted getResultsSize, getSortby and getListSize functions carry this request's values to
// the parent frame and to performDelete, which posts them back.
out.write("\";\r\n   if (FinishMessage != null && FinishMessage !=\"\")\r\n\talertDialog(FinishMessage);\r\n}\r\n\r\nfunction getResultsSize() { \r\n     return ");
out.print(resultssize);
out.write("; \r\n}\r\n\r\nfunction getSortby() {\r\n     return \"");
out.print(orderBy == null ? orderBy : UIUtil.toJavaScript(orderBy));
out.write("\";\r\n}\r\n\r\nfunction getListSize() {\r\n    return \"");
out.print(listsize);
out.write("\"\r\n}\r\n\r\nfunction getUserNLSTitle() {\r\n   return \"");
out.print(UIUtil.toJavaScript((String)t.get("bidlisttitle")));
out.write("\"\r\n}\r\n\r\nparent.setResultssize(getResultsSize());\r\n\r\n//-->\r\n</SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_commonlist.js\"></SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content_list\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\nhandleErrorOrSuccess();\r\n//-->\r\n</SCRIPT>\r\n\r\n");
        
    // Look up the page-scoped auction bean, creating it on first use
    boolean anAuctionCreated = false;
    AuctionDataBean anAuction = null;
    synchronized (pageContext) {
        anAuction = (AuctionDataBean)pageContext.getAttribute("anAuction", PageContext.PAGE_SCOPE);
        if (anAuction == null)  {
            anAuctionCreated = true;
            try {
                anAuction = (AuctionDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.AuctionDataBean");
            }
            catch (ClassNotFoundException exc) {
                throw new InstantiationException(exc.getMessage());
            }
            catch (Exception exc) {
                throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.negotiation.beans.AuctionDataBean", exc);
            }
            pageContext.setAttribute("anAuction", anAuction, PageContext.PAGE_SCOPE);
        }
    }
    if (anAuctionCreated ==  true)  {
out.write("\r\n");
   org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("anAuction"), request);
out.write("     \r\n");
   // auctionId is set from aucrfn after introspection, so it takes precedence over any request
   // parameter of the same name.
   org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("anAuction"), "auctionId", aucrfn);
out.write("                                                 \r\n");
}
out.write("\r\n\r\n");
        
DataBeanManager.activate(anAuction, request);
// The item id feeds the catalog lookup and the productId field, the currency formats prices, and
// the status and type decide whether deletion is allowed.
String itemId = anAuction.getEntryId();
String aucCurrency = anAuction.getCurrency();
String auctionStatus = anAuction.getStatus();
String aucType = anAuction.getAuctionType();


        
// The catalog entry bean is created and activated only when the auction names an item.
if (itemId != null && ! itemId.equals("")) {
out.write("    \r\n                   \r\n");
        
    // Look up the page-scoped catalog entry bean, creating it on first use
    boolean anItemCreated = false;
    CatalogEntryDataBean anItem = null;
    synchronized (pageContext) {
        anItem = (CatalogEntryDataBean)pageContext.getAttribute("anItem", PageContext.PAGE_SCOPE);
        if (anItem == null)  {
            anItemCreated = true;
            try {
                anItem = (CatalogEntryDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.catalog.beans.CatalogEntryDataBean");
            }
            catch (ClassNotFoundException exc) {
                throw new InstantiationException(exc.getMessage());
            }
            catch (Exception exc) {
                throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.catalog.beans.CatalogEntryDataBean", exc);
            }
            pageContext.setAttribute("anItem", anItem, PageContext.PAGE_SCOPE);
        }
    }
    if (anItemCreated ==  true)  {
out.write("\r\n");
   org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("anItem"), request);
out.write("\r\n");
   org.apache.jasper.runtime.JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("anItem"), "catalogEntryID", itemId);
out.write("\r\n");
}
out.write("  \r\n\r\n\r\n");

    DataBeanManager.activate(anItem, request);
    if(anItem !=null)
    {
        // The description is looked up for the request language.
        CatalogEntryDescriptionAccessBean anCatEntDesc = anItem.getDescription(new Integer(languageId));
        if (anCatEntDesc != null ) {
             anCatEntDesc.getShortDescription();

        }
    }

}

out.write("  \r\n\r\n");
     
// The page count passed to the control panel is reduced by one when the bids fill the pages
// exactly: 25 bids at 10 per page give 2, while 20 bids give 20/10 = 2 and then 1. With 0 bids the
// result is -1, and a listsize of 0 throws ArithmeticException here.
int numberOfPages = resultssize / listsize;

if (resultssize == numberOfPages * listsize)
   numberOfPages--;
     
String aucProperty = null;

out.write("\r\n\r\n");
// The control panel receives the adjusted page count and the total bid count, which together drive
// the frame's paging.
out.print(comm.addControlPanel("negotiations.bidList", numberOfPages, resultssize, defLocale));
out.write("\r\n\r\n<FORM NAME=\"bidForm\" ACTION=\"AdminBidList?\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"aucrfn\" VALUE=\"");
// toHTML escapes the values so they can go inside the quoted VALUE attributes; the empty hidden
// fields are filled by script before the form is submitted.
out.print(aucrfn == null ? aucrfn : UIUtil.toHTML(aucrfn));
out.write("\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"bid_id\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"productId\" VALUE=\"");
out.print(itemId == null ? itemId : UIUtil.toHTML(itemId));
out.write("\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"viewname\" VALUE=\"AdminBidList\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"startindex\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"listsize\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"orderby\" VALUE=\"\">\r\n\r\n");
out.print(comm.startDlistTable(aucProperty));
out.write("\r\n");
out.print(comm.startDlistRowHeading());
out.write("\r\n");
// The check-all heading runs the parent's select-all function and then recomputes which buttons
// are enabled.
out.print(comm.addDlistCheckHeading(true,"parent.selectDeselectAll();userInitialButtons();myRefreshButtons();"));
out.write("\r\n");
// Shopper name and auction id are not sortable ("none", false); each other heading passes its sort
// key and whether it matches the current orderBy, so only the active column is marked.
out.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)t.get("shopperName")), "none", false));
out.write("\r\n");
out.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)t.get("auctionId")), "none", false));			 
out.write("\r\n");
out.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)t.get("bidAmount")), "BIDPRICE", "BIDPRICE".equals(orderBy)));			 
out.write("\r\n");
out.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)t.get("bidquantity")), "BIDQUANT", "BIDQUANT".equals(orderBy)));			 
out.write("\r\n");
out.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)t.get("bidNumber")), "REFCODE", "REFCODE".equals(orderBy)));			 
out.write("\r\n");
out.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)t.get("bidstatus")), "BIDSTATUS", "BIDSTATUS".equals(orderBy)));			 
out.write("\r\n");
out.print(comm.endDlistRow());
out.write("\r\n\r\n");



int rowselect = 1; 
String id = null;
String refCode = null;
String bidPrice = null;
String status = null;
String ownerId = null;
String bidQuantity = null;
String author = null; 

// Computes the inclusive last index of the window; for example, startIndex 10 with listsize 10
// gives 19, so rows 10 through 19 are written. The result is capped at the bid count.
int endindex = startIndex + listsize - 1;
if (endindex > getResultsSize(bids)) {
   endindex = getResultsSize(bids);
 }

for (int i = 0; i < bids.length; i++) { 

// Indexes before the window are skipped, and the loop stops once it passes endindex.
if (i < startIndex) continue;
if (i > endindex) break;

id = bids[i].getId();
refCode = bids[i].getReferenceCode();
status = bids[i].getStatus();
bidPrice = bids[i].getBidPrice();
bidQuantity = bids[i].getBidQuantity();
ownerId = bids[i].getOwnerId();
// A fresh user bean is made for each bid, so one bid's owner name cannot carry over to the next
// row.
UserInfoDataBean     ubean = null; 
ubean=new UserInfoDataBean();   
ubean.setUserId(ownerId);
String firstName = "";
String middleName ="";
String lastName ="";
try {
    DataBeanManager.activate(ubean, request);
    if ( ubean.getFirstName() != null && ubean.getFirstName() != null)
        firstName=ubean.getFirstName();
    if ( ubean.getMiddleName() != null && ubean.getMiddleName() != null)
        middleName=ubean.getMiddleName();
    if ( ubean.getLastName() != null && ubean.getLastName() != null)
        lastName=ubean.getLastName();
} catch (Exception ex) {
    firstName="-";
    middleName="-";
    lastName="-";
}
String nameformat = "";
nameformat=(String) t.get("author");
Object[] msgname = {firstName,middleName,lastName,null};
// The localized "author" pattern chooses the order of the names through placeholders {0} to {2};
// the fourth argument is null.
author = MessageFormat.format(nameformat, msgname);

// Known status codes are replaced by localized labels; any other code is shown as stored. The
// replaced value is also what gets passed to the row checkbox.
if (status.equals("R"))
    status = (String) t.get("retractedState");
else
if (status.equals("D"))
    status = (String) t.get("deletedState");
else
if (status.equals("A"))
    status = (String) t.get("activeState");
else
if (status.equals("S"))
    status = (String) t.get("supersededState");
else
if (status.equals("W"))
    status = (String) t.get("winningState");
else
if (status.equals("WF"))
    status = (String) t.get("orderFailedState");
else
if (status.equals("C"))
    status = (String) t.get("orderCompleteState");

out.write("\r\n\r\n");
out.print(comm.startDlistRow(rowselect));
out.write("\r\n");
out.print(comm.addDlistCheck(id, "parent.setChecked();myRefreshButtons()",status.trim()));
out.write("\r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(author), "none" ));
out.write("\r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(aucrfn), "none" ));			 
out.write("\r\n\r\n");


// The price string must parse as a BigDecimal; it is formatted in the auction's currency using the
// store and language.
BigDecimal bd = new BigDecimal(bidPrice);
FormattedMonetaryAmount fma =currencyManager.getFormattedMonetaryAmount(new MonetaryAmount(bd, aucCurrency), storeab, new Integer(languageId));


out.write("\r\n");
out.print(comm.addDlistColumn(fma.toString(), "none"));
out.write("\r\n\r\n");


// The quantity is parsed as a double and truncated to an int (for example, "3.7" becomes 3), then
// grouped for the locale (for example, 1234 becomes "1,234" in en_US).
Double tmpQuantity =  Double.valueOf (bidQuantity );
Integer bidQuantityInt= new Integer(tmpQuantity.intValue());
Format nf = NumberFormat.getNumberInstance(defLocale);


out.write("\r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(nf.format(bidQuantityInt)), "none"));
out.write("\r\n\r\n");
// A null value is passed through unescaped, because toHTML is applied only to non-null values.
out.print(comm.addDlistColumn(refCode == null ? refCode : UIUtil.toHTML(refCode), "none"));			 
out.write("\r\n");

out.print(comm.addDlistColumn(status == null ? status : UIUtil.toHTML(status), "none" ));
out.write("\r\n");
out.print(comm.endDlistRow());
out.write("\r\n");

     // Alternates the row style between 1 and 2 for striped rows.
     if (rowselect == 1) {
        rowselect = 2;
     }
     else {
         rowselect = 1;
     }
}
out.write("\r\n");
out.print(comm.endDlistTable());
out.write("\r\n");
// The empty-list message is shown below the closed table only when the auction has no bids at all.
if (bids.length <=0) { 
out.write("\r\n\t<P>\r\n\t<P>\r\n\t");
 out.print(UIUtil.toHTML((String)t.get("emptyBidList"))); 
out.write("\r\n");
 }
// Deletion is refused unless the auction status is "C", and it is also refused when the auction
// type is "D". Otherwise, after confirmation, the checked ids are posted to AdminBidDelete,
// starting again at index 0 with the same page size and sort.
out.write("\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\nfunction performDelete() \r\n{\r\n     if(isButtonDisabled(parent.buttons.buttonForm.withdrawButton))\r\n        return;\r\n\tif (\"");
out.print(auctionStatus == null ? auctionStatus : UIUtil.toJavaScript(auctionStatus));
out.write("\" != \"C\") {\r\n\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)t.get("invalidAuctionStateForBidDelete")));
out.write("\");\r\n\t\treturn; \r\n\t} else if (\"");
out.print(aucType == null ? aucType : UIUtil.toJavaScript(aucType));
out.write("\" == \"");
out.print("D");
out.write("\") {\r\n\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)t.get("invalidAuctionTypeForBidDelete")));
out.write("\");\r\n\t\treturn; \r\n\t} else if (confirmDialog(\"");
out.print( UIUtil.toJavaScript((String)t.get("deletebid"))  );
// myRefreshButtons disables the withdraw button under the same status and type rules, and also
// when any checked box's recorded value is "Deleted".
out.write("\")) {\r\n\t\tdocument.bidForm.bid_id.value = parent.getChecked();\t\r\n\t\tdocument.bidForm.startindex.value=\"0\";\r\n\t\tdocument.bidForm.action=\"AdminBidDelete\";\r\n            document.bidForm.listsize.value = getListSize();\r\n            document.bidForm.orderby.value = getSortby();\r\n            deSelectAll();\r\n            parent.page = 1;\r\n\t\tdocument.bidForm.submit();\r\n\t}\r\n}\r\n\r\nfunction isButtonDisabled(b) {\r\n    if (b.className =='disabled' &&\tb.id == 'disabled')\r\n\treturn true;\r\n    return false;\r\n}\r\n\r\nfunction userInitialButtons() {\r\n\tif (defined(parent.buttons.buttonForm.withdrawButton)) \r\n\t{\r\n         parent.buttons.buttonForm.withdrawButton.id = 'disabled';\r\n         parent.buttons.buttonForm.withdrawButton.className = 'disabled';\r\n\t}\r\n      myRefreshButtons();\r\n}\r\n\r\nfunction myRefreshButtons()\r\n{\r\n\r\n  parent.refreshButtons();\r\n\r\n  if (  \"");
out.print(auctionStatus == null ? auctionStatus : UIUtil.toJavaScript(auctionStatus));
out.write("\" != \"C\" || \"");
out.print(aucType == null ? aucType : UIUtil.toJavaScript(aucType));
out.write("\" == \"");
out.print("D");
out.write("\")  { \r\n         parent.buttons.buttonForm.withdrawButton.id = 'disabled';\r\n         parent.buttons.buttonForm.withdrawButton.className = 'disabled';\r\n         return;\r\n     }\r\n\r\n  if(typeof parent.checkValueHashtable == \"undefined\")\r\n    parent.checkValueHashtable = new Object();\r\n\r\n  var temp_status;\r\n  for (var i=0; i<document.bidForm.elements.length; i++) {\r\n      if (document.bidForm.elements[i].type == 'checkbox')\r\n        if (document.bidForm.elements[i].checked)\r\n           parent.checkValueHashtable[document.bidForm.elements[i].name] = document.bidForm.elements[i].value;\r\n  }\r\n\r\n  var checked = new String(parent.getChecked());\r\n  if(checked == \"\") return;\r\n\r\n  var temp2 = checked.split(\",\");\r\n  for (var j = 0; j < temp2.length; j++)\r\n  {\r\n    if (  parent.checkValueHashtable[temp2[j]] == \"Deleted\" )  { \r\n\t    parent.buttons.buttonForm.withdrawButton.id = 'disabled';\r\n\t    parent.buttons.buttonForm.withdrawButton.className = 'disabled';\r\n          return;\r\n\t}\r\n  }\r\n \r\n}\r\n\r\nparent.afterLoads();\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
}
catch (Exception e)
{
    // Errors inside the page body, such as bad numbers or failed bean activation, are rendered by
    // ExceptionHandler instead of reaching the outer handler.
    ExceptionHandler.displayJspException(request, response, e);
}
out.write("\r\n\r\n");
        } catch (Throwable t) {
            // Buffered partial output is discarded before the page context handles the error, so
            // the error output is not mixed with half a page.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The finally block runs whether or not an exception occurred: it releases any tag
            // handlers on the stack and returns the page context to the factory.
            while (!_jspx_iHandlerStack.empty()) {
                    ((Tag)_jspx_iHandlerStack.pop()).release();
            }
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
    /**
     * Written at the start of each response as an HTML comment.
     */
    static final String copyrightHtml = "<!-- ========================================================================\r\n Licensed Materials - Property of IBM\r\n\r\n 5724-A18\r\n\r\n (c) Copyright IBM Corp. 2000, 2002\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n\r\n";
    static final String copyrightScript = "<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n";
}
