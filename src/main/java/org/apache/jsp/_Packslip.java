/*
 * Renders an HTML packing slip for one order release, with labels taken from the inventory
 * fulfillment resource bundle for the requester's locale. The order and release numbers come from
 * request parameters and key an OrderReleaseDataBean, which is activated and then parses its
 * pack-slip XML into a detail bean. From that bean the page builds a header table and a ship-to
 * name with three address lines, whose order depends on the command context's language id. It then
 * writes a dynamic list with one row per order item, each followed by its component rows, with row
 * styles alternating. Any throwable raised along the way is caught and passed to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.inventory.beans.OrderReleaseDataBean;
import com.ibm.commerce.inventory.beans.PackslipDetailDataBean;
import com.ibm.commerce.inventory.beans.PackslipItemComponentDataBean;
import com.ibm.commerce.inventory.beans.PackslipOrderItemDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.sql.Timestamp;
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
 * Single-method servlet page: all rendering happens in _jspService, and the only shared state is
 * the static init flag and the constant header string.
 */
public class _Packslip extends HttpJspBase {

    /**
     * Printed as-is inside the HTML HEAD; being empty, it adds nothing to the output.
     */
    static final String fHeader = "";
    
    
  /**
   * Static, so the init step runs once for the class, not once per request.
   */
  private static boolean _jspx_inited = false;

  /**
   * Called once from _jspService before the first request is served; it does no work, so the flag
   * only prevents repeated calls.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Builds the whole page in one pass: read parameters, load the packslip bean, derive the display
   * strings, then write the HTML in document order.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack recursiveTagStack = new Stack();


    try {
      // The flag is checked again inside the lock so two first requests arriving together cannot
      // both run the init step.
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
      // Arguments mean no error page URL, no HTTP session, an 8192-character output buffer and
      // auto-flush when it fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!--   haha\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//* QX 7/25/01 - beans integrated and working\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");

      out.write("\r\n");

      out.write("\r\n");

      // Replaces the ISO-8859-1 content type set at the start of the method; the text written so
      // far is small and is still held in the buffer.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");


    // These three headers ask browsers and proxies not to cache the slip; an Expires date of 0 is
    // the epoch, so the page counts as already expired.
    response.setHeader("Pragma", "No-cache");
    out.write("\r\n");
    response.setDateHeader("Expires", 0);
    out.write("\r\n");

    response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");

      out.write("\r\n");

      out.write("\r\n\r\n");

    PackslipDetailDataBean packslip = null;
    PackslipItemComponentDataBean component = null;
    PackslipOrderItemDataBean item = null;
    PackslipOrderItemDataBean[] items = null;
    int length=0;
    
    String orderNumber = null;  
    String releaseNumber = null;
  
    // The command context must be present as a request attribute; if it is missing, the next call
    // throws and the catch block passes the error to the page context.
    CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
    commandContext.getUserId();
    Locale jLocale = commandContext.getLocale();

    String languageId = commandContext.getLanguageId().toString();


    // Trimmed so the exact equals checks against the language id strings below still match when
    // the id has padding.
    languageId = languageId.trim();

    // Get fulfillment NLS bundle
    Hashtable nlsFulfillment = (Hashtable)ResourceDirectory.lookup("inventory.FulfillmentNLS", jLocale);
    
    // Get order number 
    orderNumber = request.getParameter("orderNumber");
    
    // Get release number 
    releaseNumber = request.getParameter("releaseNumber");
    // Every label on the page is looked up by key in this bundle; pageTitle is escaped later when
    // it is written into the H1.
    String pageTitle = (String)nlsFulfillment.get("Packslip");

    // Set up bean with search parameters
    OrderReleaseDataBean bean = new OrderReleaseDataBean();
    // The order and release numbers are passed through unchecked; a null parameter goes into the
    // bean key as null.
    bean.setDataBeanKeyOrdersId(orderNumber);
    bean.setDataBeanKeyOrderReleaseNum(releaseNumber);

    // Activation fills the bean from the request context before parsePackSlipXml is called; if no
    // detail comes back, packslip is null and the page renders blank fields.
    DataBeanManager.activate(bean, request);
    packslip = bean.parsePackSlipXml();

    // local variable declarations
    String orderDate = null;
    // Defaults are empty strings so that, when packslip is null, every value the HTML writes and
    // escapes is blank rather than missing.
    String pickbatch = "";
    String fulfillmentCenter = "";
    String storeName = "";
    String qty = "";
    String shipTo = "";
    String address1 = "";
    String address2 = "";
    String address3 = "";
    String city = "";
    String state = "";
    String country = "";;
    String zip = "";
    String sku = "";
    String customerNumber = "";
    String invoiceMethod = "";
    String shippingProvider = "";
    String formattedOrderDate = null;
    String lastName = "";
    String firstName = "";
    String middleName =  "";
    String fullName = "";
    String unitPrice = "";
    String totalPrice = "";
    String productName = "";
    String productDescription = "";
    String priceWithCurrency = null;
    String priceNoCurrency = null;
    String space = " ";
    String quantity = "";
    String currency = "";
    String shipToName="";
    String cityState = "";
    String comma = ", ";
    String addr1 = "";
    String addr2 = "";
    String addr3 = "";

    
    // With no packslip, all fields keep their defaults and length stays 0, so the list has no rows
    // and the no-rows message is shown.
    if (packslip!=null) {
      storeName = packslip.getStoreName();
      if (storeName==null)  storeName = "";
    
      fulfillmentCenter = packslip.getFulfillmentCenter();
      if (fulfillmentCenter==null)  fulfillmentCenter = "";
    
      pickbatch = packslip.getPickbatchNumber();
      if (pickbatch==null)  pickbatch = "";
    
      invoiceMethod = packslip.getInvoiceMethod();
      if (invoiceMethod==null)  invoiceMethod = "";
    
      // Each address part that is present gets a trailing space so plain concatenation separates
      // the parts, and a missing part becomes "" so neither null nor an extra space appears; e.g.
      // "12 Main", null and "Apt 4" join to "12 Main Apt 4 ".
      address1 = packslip.getAddress1();
      if (address1!=null) address1 = address1 + space;
      else  address1 = "";
    
      address2 = packslip.getAddress2();
      if (address2!=null) address2 = address2 + space;
      else address2 = "";

      address3 = packslip.getAddress3();
      if (address3!=null) address3 = address3 + space;
      else address3 = "";

      city = packslip.getCity();
      if (city!=null) city = city + space;
      else city = "";
    
      state = packslip.getState();
      if (state!=null) state = state + space;
      else state = "";
    
      zip = packslip.getZip();
      if (zip!=null) zip = zip + space;
      else zip = "";
    
      country = packslip.getCountry();
      if (country!=null) country = country + space;
      else country = "";
    
      // Unlike the other fields, this one is not defaulted and may stay null; the print below
      // tests for null before escaping.
      customerNumber = packslip.getCustomerNumber();
    
      // First and last names get no trailing space while the middle name does, so separators come
      // only from the middle name and the explicit spaces in the branches below.
      firstName = packslip.getFirstName();
      if (firstName==null) firstName = "";
    
      lastName = packslip.getLastName();
      if (lastName==null) lastName = "";
    
      middleName = packslip.getMiddleName();
      if (middleName!=null) middleName = middleName + space;
      else middleName = "";
    
      // grab orderDate and shippingProvider
      orderDate = packslip.getOrderDate();
      shippingProvider = packslip.getShippingProvider();

      // format orderDate
      // if orderDate is not null convert orderDate to formatted String
      if (orderDate == null) formattedOrderDate = "";
      else {
        // Timestamp.valueOf accepts only the yyyy-mm-dd hh:mm:ss[.f] form; any other text throws
        // IllegalArgumentException, which ends in the catch block.
        Timestamp ts = Timestamp.valueOf(orderDate);
        formattedOrderDate = TimestampHelper.getDateFromTimestamp(ts,jLocale);
      }


      // get array of items
      items = packslip.getPackslipOrderItemList();
  
      // length stays 0 when the list is null, which skips the item loop and triggers the no-rows
      // message.
      if (items!=null) {
        length = items.length;
      }
      // create shipping names and address lines according to language
        if (languageId.equals("-3") ) {
        // format fullname
          shipToName = firstName + middleName + lastName;
          // Ids "-3" and "-6" write first, middle and last names with no space after the first
          // name, e.g. "Ann", "B " and "Lee" give "AnnB Lee"; the street lines come first, then
          // zip and city, then state and country.
          addr1 = address1 + address2 + address3;
          addr2 = zip + city;
          addr3 = state + country;
        }
        else if (languageId.equals("-6") ) {
        // format fullname
          shipToName = firstName + middleName + lastName;
          addr1 = address1 + address2 + address3;
          addr2 = zip + city;
          addr3 = state + country;
        }
        else if  (languageId.equals("-5")) {
        // format fullname 
          shipToName = firstName + space + middleName + lastName;
          // Ids "-5", "-2" and "-4" add a space after the first name, e.g. "Ann B Lee", or "Ann
          // Lee" with no middle name; the address order matches the branch above.
          addr1 = address1 + address2 + address3;
          addr2 = zip + city;
          addr3 = state + country;
        } 
        else  if  (languageId.equals("-2")) {
        // format fullname 
          shipToName = firstName + space + middleName + lastName;
          addr1 = address1 + address2 + address3;
          addr2 = zip + city;
          addr3 = state + country;
        }
        else if (languageId.equals("-4") ) {
        // format fullname
          shipToName = firstName + space + middleName + lastName;
          addr1 = address1 + address2 + address3;
          addr2 = zip + city;
          addr3 = state + country;
        }
        else if (languageId.equals("-7") ) {
        // format fullname
          shipToName = lastName + firstName;
          // Ids "-7", "-10", "-9" and "-8" write the last name directly before the first, with no
          // space and no middle name, e.g. "LeeAnn"; each branch places country, state, zip and
          // city differently and puts the street lines last, except "-7", which adds the zip after
          // them.
          addr1 = country;
          addr2 = state + city;
          addr3 = address1 + address2 + address3 + zip;
        }
        else if (languageId.equals("-10") ) {
        // format fullname
          shipToName = lastName + firstName;
          addr1 = country + zip;
          addr2 = state + city;
          addr3 = address1 + address2 + address3;
        }
        else if (languageId.equals("-9")) {
        // format fullname
          shipToName = lastName + firstName;
          addr1 = zip + country;
          addr2 = state + city;
          addr3 = address1 + address2 + address3;
        }
        else  if (languageId.equals("-8")) {
          shipToName = lastName + firstName;
          addr1 = country + state;
          addr2 = zip + city;
          addr3 = address1 + address2 + address3;
        }
        else {
           // Any other id, including ids not listed above, uses first, middle and last names with
           // a space, and orders the lines street, then city and state, then zip and country.
           shipToName = firstName + space + middleName + lastName;
           addr1 = address1 + address2 + address3;
           addr2 = city + state;
           addr3 = zip + country;
        }
        
    }
    


      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
      // The stylesheet path is chosen by locale; the title is escaped with toHTML before it goes
      // into the H1.
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n<TITLE></TITLE>\r\n<H1>");
      out.print(UIUtil.toHTML(pageTitle));
      // onLoad tells the enclosing frameset that the content frame has loaded, and only calls the
      // function if the grandparent frame defines it.
      out.write("</H1>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n    function onLoad()\r\n    {\r\n      //parent.loadFrames();\r\n\r\n      if (parent.parent.setContentFrameLoaded) {\r\n          parent.parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n    }\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" CLASS=\"content\">\r\n\r\n\r\n\r\n");


// Both paging parameters are required: a missing or non-numeric value makes parseInt throw, and a
// listsize of 0 makes the division below throw; either error ends in the catch block.
int startIndex = Integer.parseInt(request.getParameter("startindex"));
int listSize = Integer.parseInt(request.getParameter("listsize"));
int endIndex = startIndex + listSize;
// Row style selector for the dynamic list; it holds only 1 or 2 and flips after every row that is
// written.
int counter = 1;

int numberPages = length/listSize;


      out.write("\r\n\r\n\r\n<FORM NAME=\"Packslip\">\r\n\r\n<P>\r\n<TABLE>\r\n   <TR>\r\n        <TD><b>");
      out.print(UIUtil.toHTML((String)nlsFulfillment.get("StoreName")));
      out.write("</b>  ");
      out.print(UIUtil.toHTML(storeName));
      out.write("</TD>\r\n\t<TD> <b>");
      out.print(UIUtil.toHTML((String)nlsFulfillment.get("PickBatchID")));
      out.write("</b> ");
      out.print(UIUtil.toHTML(pickbatch));
      out.write(" </TD>\r\n   </TR>\r\n   <TR>\r\n\t<TD><b>");
      out.print(UIUtil.toHTML((String)nlsFulfillment.get("FFCName")));
      out.write("</b> ");
      out.print(UIUtil.toHTML(fulfillmentCenter));
      out.write(" </TD>\r\n\t<TD><b>");
      out.print(UIUtil.toHTML((String)nlsFulfillment.get("PSOrderNumber")));
      out.write("</b> ");
      // toHTML is called only for non-null values; a null string is printed by JspWriter.print as
      // the text null.
      out.print(orderNumber == null ? orderNumber : UIUtil.toHTML(orderNumber));
      out.write(" </TD>\r\n    </TR>\r\n   <TR>\r\n\t<TD><b>");
      out.print(UIUtil.toHTML((String)nlsFulfillment.get("PSOrderDate")));
      out.write("</b>  ");
      out.print( formattedOrderDate );
      out.write(" </TD>\r\n\t<TD><b>");
      out.print(UIUtil.toHTML((String)nlsFulfillment.get("PSReleaseNumber")));
      out.write("</b>  ");
      out.print(releaseNumber == null ? releaseNumber : UIUtil.toHTML(releaseNumber));
      out.write("</TD>\r\n    </TR>\r\n   <TR>\r\n\t<TD><b>");
      out.print(UIUtil.toHTML((String)nlsFulfillment.get("PSShippingProvider")));
      out.write("</b>  ");
      out.print(shippingProvider == null ? shippingProvider : UIUtil.toHTML(shippingProvider));
      out.write(" </TD>\r\n\t<TD><b>");
      out.print(UIUtil.toHTML((String)nlsFulfillment.get("PSCustomerNumber")));
      out.write("</b>  ");
      out.print(customerNumber == null ? customerNumber : UIUtil.toHTML(customerNumber));
      out.write(" </TD>\r\n   </TR>\r\n   <TR>\r\n\t<TD><b>");
      out.print(UIUtil.toHTML((String)nlsFulfillment.get("PSShippingAddress")));
      out.write("</b> ");
      // The ship-to name goes in the header table; the three address lines follow in a separate
      // table, with five empty cells in front of each to push them to the right.
      out.print(UIUtil.toHTML(shipToName));
      out.write(" </TD>\r\n\t<TD><b>");
      out.print(UIUtil.toHTML((String)nlsFulfillment.get("PSInvoice")));
      out.write("</b>  ");
      out.print(UIUtil.toHTML(invoiceMethod));
      out.write(" </TD>\r\n    </TR>\r\n</TABLE>\r\n<TABLE>\r\n   <TR>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD> ");
      out.print(UIUtil.toHTML(addr1));
      out.write(" </TD>\r\n    </TR>\r\n   <TR>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD> ");
      out.print(UIUtil.toHTML(addr2));
      out.write(" </TD>\r\n    </TR>\r\n   <TR>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD>&nbsp;</TD>\r\n\t<TD> ");
      out.print(UIUtil.toHTML(addr3));
      out.write(" </TD>\r\n    </TR>\r\n\r\n</TABLE>\r\n\r\n\r\n");
      // The list is opened, given a heading row and six column headings, and the heading row is
      // closed; the six addDlistColumn calls for each row below must follow the same column order.
      out.print(comm.startDlistTable((String)nlsFulfillment.get("PackslipList")));
      out.write("\r\n\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n\r\n");


      out.write("\r\n\r\n");
      out.print(comm.addDlistColumnHeading((String)nlsFulfillment.get("PSSKU"),null,false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)nlsFulfillment.get("PSQuantity"),null,false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)nlsFulfillment.get("PSProduct"),null,false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)nlsFulfillment.get("PSDescription"),null,false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)nlsFulfillment.get("PSUnitPrice"),null,false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)nlsFulfillment.get("PSTotalPriceCurrency"),null,false));
      out.write("\r\n\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n\r\n<!-- Need to have a for loop to look for all pick batches -->\r\n");


// this is a loop thru the orderItems
for ( int i = 0; i<length; i++ ) {
  // set up varialbes and objects
  item = items[i]; 

  sku = item.getSKU();
  productName = item.getProductName();
  productDescription = item.getProductDescription();
  quantity = item.getQuantity();
  unitPrice = item.getUnitPrice();
  totalPrice = item.getTotalPrice();
  currency = item.getCurrency();

  // format currency and price
  currency = currency.trim();
  // The trimmed currency code is put in brackets after the total, e.g. total "25.00" and currency
  // " USD " give "25.00(USD)"; a null currency makes trim throw.
  priceWithCurrency = totalPrice + "(" + currency + ")";
  


      out.write("\r\n\r\n\t");
      // The row is drawn with the current counter value as its style class.
      out.print(comm.startDlistRow(counter));
      out.write("\r\n\r\n\r\n\t");
      out.print(comm.addDlistColumn(sku,"none" ));
      out.write("\r\n\t");
      out.print( comm.addDlistColumn(quantity,"none"));
      out.write("\r\n\t");
      out.print( comm.addDlistColumn(productName,"none") );
      out.write("\r\n\t");
      out.print( comm.addDlistColumn(productDescription,"none") );
      out.write("\r\n\t");
      out.print( comm.addDlistColumn(unitPrice,"none") );
      out.write(" \r\n\t");
      out.print( comm.addDlistColumn(priceWithCurrency,"none") );
      out.write("\r\n\r\n\t");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n");

  // counter can only be 1 or 2, it switches back and forth
  // toggles between row classes
  if (counter == 1) counter = 2;
  else counter = 1;


    // get item components
    PackslipItemComponentDataBean[] itemComponents = item.getPackslipItemComponentList();
    // A null component list adds no rows; each component shares the columns and the row counter of
    // its parent item.
    if (itemComponents!=null){
      for (int j=0; j<itemComponents.length; j++){

        component = itemComponents[j];
    
        // grab sku, product_name, product_description, quantity
        String componentSKU = component.getSKU();
        String componentProductName = component.getProductName();
        String componentProdDescr = component.getProductDescription();
        String quant = component.getQuantity();
        
        // components show no price
        priceWithCurrency = "";
        currency = "";
        priceNoCurrency = "";
        unitPrice = "";
        totalPrice = "";
        // The "..." prefix on the SKU marks the row as a component of the item row above it.
        sku = "..." + componentSKU;
        productName  = componentProductName;
        productDescription = componentProdDescr;
        quantity = quant;



      out.write("\r\n\t\t\t");
      out.print(comm.startDlistRow(counter));
      out.write("\r\n\r\n\t\t\t");
      out.print(comm.addDlistColumn(sku,"none" ));
      out.write("\r\n\t\t\t");
      out.print( comm.addDlistColumn(quantity,"none"));
      out.write("\r\n\t\t\t");
      out.print( comm.addDlistColumn(productName,"none") );
      out.write("\r\n\t\t\t");
      out.print( comm.addDlistColumn(productDescription,"none") );
      out.write("\r\n\t\t\t");
      out.print( comm.addDlistColumn(unitPrice,"none") );
      out.write(" \r\n\t\t\t");
      out.print( comm.addDlistColumn(priceWithCurrency,"none") );
      out.write("\r\n\r\n\t\t\t");
      out.print(comm.endDlistRow());
      out.write("\r\n");


    // counter can only be 1 or 2, it switches back and forth
    // toggles between row classes
    if (counter == 1) counter = 2;
    else counter = 1;




      }
    }


      out.write("\r\n\r\n");

}

  

      out.write("\r\n");
      // The table is closed even when it has no rows, so the headings are still shown above the
      // no-rows message.
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n");

// If we didn't find anything display a message
if ( length == 0 ) {

      out.write("\r\n<br>\r\n");
      // Shown only when there were no items at all, including when no packslip detail was loaded.
      out.print(UIUtil.toHTML((String)nlsFulfillment.get("PSNoRows")));
      out.write("\r\n");
 
}


      // After the form closes, the script calls afterLoads on the parent frame, so the page
      // expects to be loaded inside that frameset.
      out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n  parent.afterLoads();\r\n  // -->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n");

    } catch (Throwable t) {
      // Clears the buffered part of the page so the partial output is dropped; out is null if the
      // failure came before the writer was obtained.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // The page context handles the exception itself; if the page context was never created, the
      // throwable is dropped here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tags still on the stack, then returns the page context to the factory,
      // whether or not the page failed.
      while (!recursiveTagStack.empty()) {
        Tag recursiveTag = (Tag)recursiveTagStack.pop();
        recursiveTag.release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
