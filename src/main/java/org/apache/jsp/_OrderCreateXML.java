/*
 * Builds a purchase-order report as XML for one order and writes it straight to the page output.
 * The order reference number and language id come from the request. The order data bean is
 * activated first, and its store, member and bill-to address ids, currency and custom fields are
 * read before anything is written, so each later section can test them. Output follows a fixed
 * order: the control area, then a header with dates, totals, bill-to, merchant, requisitioner,
 * payment card and custom fields, then one item element per order item, then the closing tags. The
 * ship-mode id is one local shared by the store lookup and every item.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.common.objects.StoreAddressAccessBean;
import com.ibm.commerce.common.objects.StoreDefaultAccessBean;
import com.ibm.commerce.common.objects.StoreEntityDescriptionAccessBean;
import com.ibm.commerce.fulfillment.objects.ShippingModeAccessBean;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.order.objects.OrderPaymentMethodAccessBean;
import com.ibm.commerce.user.beans.AddressDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

/**
 * This JSP is used for creating xml string for an order
 */
public class _OrderCreateXML extends HttpJspBase {

  /**
   * Static flag shared by every instance of this page class. It is set after _jspx_init has run,
   * so later requests skip the synchronized block entirely.
   */
  private static boolean _jspx_inited = false;
  /**
   * Called at most once per class load, from the locked section at the start of _jspService,
   * before the page context is created.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Replaces the four characters &, <, > and " with entity references and copies every other
   * character unchanged; for example "A&B <x>" becomes "A&amp;B &lt;x&gt;". A null argument throws
   * NullPointerException at s.length(), so every caller tests the value for null or for zero
   * length first.
   */
  private static String xmlEscape(String s) {
    // Sizing to the input length covers the common case with no special characters; each entity
    // adds three to five characters, and the buffer grows past this capacity when needed.
    StringBuffer sb = new StringBuffer(s.length());
    for (int k = 0; k < s.length(); k++) {
      char c = s.charAt(k);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }



  
  
  /**
   * Handles one request by writing the whole XML document through the JspWriter. The inner try
   * turns an ordinary Exception into text in the response. The outer catch passes any other
   * Throwable to the page context, and the finally block always releases the context.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
     
    
    // The implicit objects start as null so that the catch and finally blocks can tell how far
    // setup got before a failure.
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    Object page = this;

    // The finally block pops and releases any tag handlers left on this stack, whether the body
    // ends normally or by an exception.
    java.util.Stack tagstack = new java.util.Stack();

    try {
      // Double-checked test of the static flag: the unsynchronized read avoids locking on every
      // request, and the second read inside the lock stops two concurrent first requests from both
      // running _jspx_init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      // This HTML type is only a default. The first statement of the inner try replaces it with
      // the XML type and UTF-8 charset that the document prolog declares, before any text is
      // written.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on. The nonzero buffer is what lets the outer catch clear output that has not
      // yet been sent.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();


      try {
        // set content type
        response.setContentType("text/xml;charset=UTF-8");
        // JSPHelper wraps the request so that both parameters below are read through it rather
        // than straight from the servlet request.
        com.ibm.commerce.server.JSPHelper jspHelp = new com.ibm.commerce.server.JSPHelper(request);
        // orderId keys the order bean and later goes through Long.valueOf for the payment lookup.
        // A non-numeric value there throws NumberFormatException, which the inner catch prints
        // into the response after the XML already written.
        String orderId = jspHelp.getParameter("OrderRefNumber");
        // languageId takes part in the keys of the store description and the catalog entry
        // description, so both localized texts follow the same language.
        String languageId = jspHelp.getParameter("LanguageId");
        
        // adbAB is reused: it holds the bill-to address first, then is replaced with a new bean
        // for each item's ship-to address.
        AddressDataBean adbAB = null;
        CatalogEntryDescriptionAccessBean catEntDescAB = null; 
        UserRegistrationDataBean userDataBean = null;
        OrderPaymentMethodAccessBean opmAB = null;
        StoreEntityDescriptionAccessBean sdAB = null;
        StoreAddressAccessBean storeAddAB = null;
        // store default ship mode, replaced by an item's own ship mode when it has one
        String shipModeId = null;
        
        // find the order by its order id
        OrderDataBean orderData = new OrderDataBean();
          // The id must be set before activation, because activation loads the order for that key.
          // Every getter on orderData below depends on that load.
          orderData.setOrderId(orderId);        
          DataBeanManager.activate(orderData, request);
        
        // get all items belonged to this order
        OrderItemAccessBean[] items = orderData.getOrderItems();
      
        // get the order fields which may have null value, if null, make it " "
        String orderStoreId = " ";
        // A single space marks "no id". The bill-to, merchant and requisitioner sections compare
        // by reference against this same literal, so each section is skipped exactly when its
        // assignment below did not happen.
        String orderMemberId = " ";  
        String orderBillToAddress = " ";
        // The EJB-type getter is tested for null before the string getter is called, so the string
        // value is copied only when the key exists.
        if (orderData.getStoreEntityIdInEJBType() != null)
           orderStoreId = orderData.getStoreEntityId();
        if (orderData.getMemberIdInEJBType() != null)
           orderMemberId = orderData.getMemberId();
        if (orderData.getAddressIdInEJBType() != null)
           orderBillToAddress = orderData.getAddressId();
        // currency may be null. Every monetary element below then omits its currency attribute
        // instead of writing an empty one.
        String currency = orderData.getCurrency();
        String field1 = orderData.getField1();
        String field2 = orderData.getField2();
        String field3 = orderData.getField3();
         
        // using encoding UTF-8
        out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" );
        // The DOCTYPE names its DTD by system id only, so a validating consumer must be able to
        // resolve that relative name.
        out.println("<!DOCTYPE Report_NC_PurchaseOrder SYSTEM \"Report_NC_PO_10.dtd\">");
        out.println("<Report_NC_PurchaseOrder version=\"1.0\">");
      
        // put the verb and noun into control area of XML            
        out.println("<ControlArea>");
        // The Verb and Noun values name the message type that the receiver uses to route this
        // report.
        out.println("<Verb value=\"Report\"> </Verb>");
        out.println("<Noun value=\"NC_PurchaseOrder\"> </Noun>");
        out.println("</ControlArea>");
        
        // prepare to put data area of XML
        out.println("<DataArea>"); 
        // ReportPO wraps the single ReportPOHeader and all ReportPOItem elements that follow.
        out.println("<ReportPO>");
        
        // start of header area
        out.println("<ReportPOHeader>");  
        // The merchant's own order number is optional and appears only when the order has one; the
        // internal order id below is always written.
        String merchantID;
        if ((merchantID = orderData.getMerchantOrderId()) != null)            
            out.println("<OrderNumberByMerchant>" + merchantID +"</OrderNumberByMerchant>");
         
        // using the order Id in WebSphere Commerce as OrderNumberByNC
        out.println("<OrderNumberByNC>" + orderId + "</OrderNumberByNC>"); 
         
        // The place-order timestamp is cut at fixed character positions: 0-3 year, 5-6 month, 8-9
        // day, 11-12 hour, 14-15 minute, 17-18 second, skipping the separators. Text shaped
        // "YYYY-MM-DD hh:mm:ss" yields PlacedDate "YYYYMMDD" and PlacedTime "hhmmss". A trimmed
        // string shorter than 19 characters throws StringIndexOutOfBoundsException, which the
        // inner catch reports.
        String placedDate;                  
        String placedTime;
        if (orderData.getPlaceOrderTimeInEJBType() != null)
          {           
            String orderDate = orderData.getPlaceOrderTime().trim();
            String day = null;
            String time = null;
            
            String orderYear = orderDate.substring(0, 4);
            String orderMonth = orderDate.substring(5, 7);
            String orderDay = orderDate.substring(8, 10);
            String orderHour = orderDate.substring(11, 13);
            String orderMinute = orderDate.substring(14, 16);
            String orderSecond = orderDate.substring(17, 19);
         
            day = orderYear + orderMonth + orderDay;
            time = orderHour + orderMinute + orderSecond;
            
            placedDate = day; 
            placedTime = time; 
          
            out.println("<DateTimeReference>");
            out.println("<PlacedDate>" + placedDate + "</PlacedDate>");
            out.println("<PlacedTime>" + placedTime + "</PlacedTime>");
            out.println("</DateTimeReference>");
          } 
          
          // if there's a currency, put the currency into XML, otherwise, don't have a currency attribute
          if (currency != null)          
            out.println("<TotalPriceInfo currency=" + "\"" + currency + "\">");   
          else           
            out.println("<TotalPriceInfo>");
          
          // TotalNetPrice is the order's total product price, which excludes the tax and shipping
          // amounts written separately below.
          String totalNetPrice;
          totalNetPrice = orderData.getTotalProductPrice();
          if (totalNetPrice != null) 
              out.println("<TotalNetPrice>" + totalNetPrice + "</TotalNetPrice>");
          
          String taxAmount;
          // TaxInfo is always opened and closed. The else below belongs to the currency test, not
          // the tax test, so an order with no tax amount gets an empty TaxInfo element.
          out.println("<TaxInfo>");      
          if ((taxAmount = orderData.getTotalTax()) != null)   
             if (currency != null)       
                 out.println("<MonetaryAmount currency=" + "\"" + currency + "\">" + taxAmount + "</MonetaryAmount>");
             else   
                 out.println("<MonetaryAmount>" + taxAmount + "</MonetaryAmount>");
             
          out.println("</TaxInfo>");
             
          String totalShipPrice;
          // Shipping price and tax on shipping are each optional children of TotalPriceInfo,
          // written only when non-null.
          if ((totalShipPrice = orderData.getTotalShippingCharge()) != null) 
              out.println("<TotalShippingPrice>" + totalShipPrice + "</TotalShippingPrice>");
          
          String totalShipTaxCharge;       
          if ((totalShipTaxCharge = orderData.getTotalShippingTax()) != null)
              out.println("<TotalTaxOnShippingPrice>" + totalShipTaxCharge + "</TotalTaxOnShippingPrice>");
          
          out.println("</TotalPriceInfo>");  
         
          String header_ShipStatus;
          // The header ShipStatus is the order-level status; each item writes its own status
          // later.
          if ((header_ShipStatus = orderData.getStatus()) !=null) 
             out.println("<ShipStatus>" + header_ShipStatus + "</ShipStatus>");       
          
          // billToFirst receives the address last name, not the first name; the first name goes
          // into billToFirstName.
          String billToFirst = null;
          String billToStreet1 = null;
          String billToStreet2 = null;
          String billToStreet3 = null;
          String billToCity = null;
          String billToState = null;
          String billToZpfCode = null;
          String billToCountry = null;
          String billToFirstName = null;
          String billToMiddleName = null;
          String billToAlternatename = null;
  
          // Skipped when the order carries no billing address id, which leaves orderBillToAddress
          // as the sentinel literal.
          if (orderBillToAddress != " ")
          {
            // The address id is set before populate and activate, so the bean loads that exact
            // address.
            adbAB = new AddressDataBean();
            adbAB.setAddressId(orderBillToAddress);
            adbAB.populate();
            DataBeanManager.activate(adbAB, request);
           
            // The whole BillToInfo element depends on the last name. An address with no last name
            // produces no bill-to output at all, even if its street and city are filled.
            if ((billToFirst = adbAB.getLastName()) != null)
            {
              out.println("<BillToInfo>");
               
              out.println("<Address>");
              // Up to three AddressLine elements are written in order. Each one is skipped when
              // null, so a missing second line does not leave an empty element.
              if ((billToStreet1 = adbAB.getAddress1()) != null)  
                out.println("<AddressLine>" + xmlEscape(billToStreet1) + "</AddressLine>");
              
              if ((billToStreet2 = adbAB.getAddress2()) != null)  
                out.println("<AddressLine>" + xmlEscape(billToStreet2) + "</AddressLine>");
                                    
              if ((billToStreet3 = adbAB.getAddress3()) != null)  
                out.println("<AddressLine>" + xmlEscape(billToStreet3) + "</AddressLine>"); 
               
              if ((billToCity = adbAB.getCity()) != null)  
                out.println("<City>" + xmlEscape(billToCity) + "</City>"); 
                 
              if ((billToState = adbAB.getState()) != null)  
                out.println("<State>" + xmlEscape(billToState) + "</State>"); 
               
              if ((billToZpfCode = adbAB.getZipCode()) != null)  
                out.println("<Zip>" + xmlEscape(billToZpfCode) + "</Zip>"); 
  
              if ((billToCountry = adbAB.getCountry()) != null) 
                out.println("<Country>" + xmlEscape(billToCountry) + "</Country>"); 
               
              out.println("</Address>");
                                             
              // In BillToInfo the Address comes before ContactPersonName; the ship-to section
              // later writes the two in the opposite order.
              out.println("<ContactPersonName>");
              out.println("<LastName>" + xmlEscape(billToFirst) +"</LastName>");  
              if ((billToFirstName = adbAB.getFirstName()) != null) 
                out.println("<FirstName>" + xmlEscape(billToFirstName) + "</FirstName>");
                 
              if ((billToMiddleName = adbAB.getMiddleName()) != null)  
                out.println("<MiddleName>" + xmlEscape(billToMiddleName) + "</MiddleName>");

              if ((billToAlternatename = adbAB.getNickName()) != null) 
                out.println("<AlternateName>" + xmlEscape(billToAlternatename) + "</AlternateName>");

              out.println("</ContactPersonName>");
              // The contact values are read from the same address bean. The ContactInfo element is
              // written only when at least one of them exists.
              String phoneTele1 = null;
              String phoneTele2 = null;
              String phoneEmail1 = null;
              String phoneEmail2 = null;
              String phoneFax1 = null;
                      
              phoneTele1 = adbAB.getPhone1(); 
              phoneTele2 = adbAB.getPhone2();
              phoneEmail1 = adbAB.getEmail1();
              phoneEmail2 = adbAB.getEmail2();
              // Only one Fax is reported: fax1 when present, otherwise fax2, which may also be
              // null.
              if ((phoneFax1 = adbAB.getFax1()) == null)
                  phoneFax1 = adbAB.getFax2();
                 
              if (phoneTele1 !=null || phoneTele2 != null || phoneEmail1 != null ||
                  phoneEmail2 != null || phoneFax1 != null)
              {
                out.println("<ContactInfo>");
             
                // Primary and secondary follow what exists, not the field number. With phone1 and
                // phone2 both set, they become primary and secondary. With only phone2 set, it is
                // written as primary and no secondary appears.
                if (phoneTele1 != null)
                {
                  out.println("<Telephone type=\"primary\">" + phoneTele1 + "</Telephone>");
                  if (phoneTele2 != null)
                out.println("<Telephone type=\"secondary\">" + phoneTele2 + "</Telephone>");
                }
                else 
                {
                  if (phoneTele2 != null)
                out.println("<Telephone type=\"primary\">" + phoneTele2 + "</Telephone>"); 
                }
               
                // Emails use the same promotion rule as telephones: email2 becomes primary when
                // email1 is missing.
                if (phoneEmail1 != null)
                {
                  out.println("<Email type=\"primary\">" + phoneEmail1 + "</Email>");
                  if (phoneEmail2 != null)
                    out.println("<Email type=\"secondary\">" + phoneEmail2 + "</Email>");
                }
                else 
                {
                  if (phoneEmail2 != null)
                out.println("<Email type=\"primary\">" + phoneEmail2 + "</Email>"); 
                }
               
                if (phoneFax1 != null)
                  out.println("<Fax>" + phoneFax1 + "</Fax>");
             
                out.println("</ContactInfo>");
              }
            
              out.println("</BillToInfo>"); 
              }
          }  
          
          // get merchant information
          if (orderStoreId != " ") 
          {
            // The store's default ship mode is read first. Items that carry their own mode
            // override it in the item loop.
            StoreDefaultAccessBean storeDefAB = new StoreDefaultAccessBean();
            storeDefAB.setInitKey_storeId(orderStoreId);
            if(storeDefAB.getShipModeIdInEJBType() != null)
              shipModeId = storeDefAB.getShipModeId();
            
            // The store description is keyed by both store id and language id, so the display name
            // is the one for the requested language.
            sdAB = new StoreEntityDescriptionAccessBean();
            sdAB.setInitKey_storeEntityId(orderStoreId);
            sdAB.setInitKey_languageId(languageId);
          
            // MerchantInfo, including the name and OrgID, is written only when the store
            // description has a contact address id. Without one, the merchant section is absent
            // even though the store id is known.
            if (sdAB.getContactAddressIdInEJBType() != null) 
            {
              out.println("<MerchantInfo>");
            
              String OrgName;
              if ((OrgName = sdAB.getDisplayName()) != null)
                out.println("<OrgName>" + xmlEscape(OrgName) + "</OrgName>"); 
             
              // OrgID reuses the store entity id of the order and is typed as an internal
              // identifier.
              out.println("<OrgID type=\"NCInternal\">" + orderStoreId + "</OrgID>");
               
              // The store address is keyed by the contact address id from the description. Every
              // merchant address, name and contact value below comes from it.
              storeAddAB = new StoreAddressAccessBean();
              storeAddAB.setInitKey_storeAddressId(sdAB.getContactAddressId());
            
              out.println("<Address>");
              String merchantAddress1 = null;
              merchantAddress1 = storeAddAB.getAddress1();
              if (merchantAddress1 != null) 
                out.println("<AddressLine>" + xmlEscape(merchantAddress1) + "</AddressLine>");
              
              String merchantAddress2 = null; 
              if ((merchantAddress2 = storeAddAB.getAddress2())!= null)
                out.println("<AddressLine>" + xmlEscape(merchantAddress2) + "</AddressLine>");
                                     
              String merchantAddress3 = null; 
              if ((merchantAddress3 = storeAddAB.getAddress3())!= null)
                out.println("<AddressLine>" + xmlEscape(merchantAddress3) + "</AddressLine>");
               
              String merchantCity = null;
              if ((merchantCity = storeAddAB.getCity())!= null)  
                out.println("<City>" + xmlEscape(merchantCity) + "</City>"); 
               
              String merchantState = null;
              if ((merchantState = storeAddAB.getState())!= null) 
                out.println("<State>" + xmlEscape(merchantState) + "</State>"); 
               
              String merchantZip = null;
              if ((merchantZip = storeAddAB.getZipCode()) != null)
                out.println("<Zip>" + xmlEscape(merchantZip) + "</Zip>"); 
            
              String merchantCountry = null;
              if ((merchantCountry = storeAddAB.getCountry()) != null)
                out.println("<Country>" + xmlEscape(merchantCountry) + "</Country>"); 
              
              out.println("</Address>");
               
              String merchantFirst = null;
              // Merchant ContactPersonName is written only when the store address has a last name.
              // Here Title comes before LastName, matching the element order used for the
              // requisitioner.
              if ((merchantFirst = storeAddAB.getLastName()) != null)
              {
                out.println("<ContactPersonName>");                  
                   
                String merchantTitle = null;
                if ((merchantTitle = storeAddAB.getPersonTitle()) != null)  
                  out.println("<Title>" + xmlEscape(merchantTitle) + "</Title>");
                
                out.println("<LastName>" + xmlEscape(merchantFirst) + "</LastName>");
                  
                String merchantFirstName = null;
                if ((merchantFirstName = storeAddAB.getFirstName())!= null)  
                  out.println("<FirstName>" + xmlEscape(merchantFirstName) + "</FirstName>");
                
                String merchantMiddleName = null;
                if ((merchantMiddleName = storeAddAB.getMiddleName())!= null)  
                  out.println("<MiddleName>" + xmlEscape(merchantMiddleName) + "</MiddleName>");
                  
                out.println("</ContactPersonName>");                     
              }
  
              // These locals shadow nothing outside this block. The same primary, secondary and
              // fax-fallback rules as the bill-to contact apply to the store address.
              String phoneTele1 = null;
              String phoneTele2 = null;
              String phoneEmail1 = null;
              String phoneEmail2 = null;
              String phoneFax1 = null;
                      
              phoneTele1 = storeAddAB.getPhone1();
              phoneTele2 = storeAddAB.getPhone2();
              phoneEmail1 = storeAddAB.getEmail1();
              phoneEmail2 = storeAddAB.getEmail2();
              // Fax falls back to fax2 when fax1 is null, so at most one Fax element is written.
              if ((phoneFax1 = storeAddAB.getFax1()) == null)
                   phoneFax1 = storeAddAB.getFax2();
                 
              if (phoneTele1 !=null || phoneTele2 != null || phoneEmail1 != null ||
                   phoneEmail2 != null || phoneFax1 != null)
              {
                out.println("<ContactInfo>");
              
                if (phoneTele1 != null)
                {
                   out.println("<Telephone type=\"primary\">" + phoneTele1 + "</Telephone>");
                   if (phoneTele2 != null)
                    out.println("<Telephone type=\"secondary\">" + phoneTele2 + "</Telephone>");
                }
                else  
                {
                   if (phoneTele2 != null)
                    out.println("<Telephone type=\"primary\">" + phoneTele2 + "</Telephone>");
                }
               
                if (phoneEmail1 != null)
                {
                  out.println("<Email type=\"primary\">" + phoneEmail1 + "</Email>");
                  if (phoneEmail2 != null)
                    out.println("<Email type=\"secondary\">" + phoneEmail2 + "</Email>");
                }
                else  
                {
                  if (phoneEmail2 != null)
                    out.println("<Email type=\"primary\">" + phoneEmail2 + "</Email>");
                }
               
                if (phoneFax1 != null)
                 out.println("<Fax>" + phoneFax1 + "</Fax>");
              
                out.println("</ContactInfo>");
              }
            
              out.println("</MerchantInfo>");
            }
          }
            
          // get requisitioner information
          if (orderMemberId != " ") 
          {         
            // The member id from the order loads the user registration bean; activation must
            // precede any getter.
            userDataBean = new UserRegistrationDataBean();
            userDataBean.setUserId(orderMemberId);
            DataBeanManager.activate(userDataBean, request); 
 
            // A register type of "G", in any case, takes the else branch, which writes a
            // RequisitionerInfo holding only the internal id. Every other type gets the full buyer
            // and requisitioner details. A null register type throws NullPointerException here.
            if ( !((userDataBean.getRegisterType()).equalsIgnoreCase("G"))) 
            {                     
              // The logon id is written unconditionally as the second RequisitionerID once the
              // city test below passes.
              String logonId = userDataBean.getLogonId();
                      
              String orgName;
              orgName = userDataBean.getOrganizationName(); 
              // Unlike the address beans above, this bean's values are tested with length()
              // instead of null. A getter returning null would throw NullPointerException, which
              // the inner catch reports.
              if (orgName.length() != 0) 
              {
                out.println("<BuyOrgInfo>");
         
              out.println("<OrgName>" + xmlEscape(orgName) +"</OrgName>");
               
              out.println("</BuyOrgInfo>");
              }
               
              String requisAddress1 = null;
              String requisAddress2 = null;
              String requisAddress3 = null;
              String requisCity = null;
              String requisState = null;
              String requisZip = null;
              String requisCountry = null;
               
              // An empty city suppresses the whole RequisitionerInfo element, including both ids,
              // the address and the contact data. City is therefore written below without a second
              // test.
              if ((requisCity = userDataBean.getCity()).length() != 0) 
              {
                out.println("<RequisitionerInfo>");
         
              // Two RequisitionerID elements distinguish the internal member id from the logon id
              // by their type attribute.
              out.println("<RequisitionerID type=\"NCInternal\">" + orderMemberId + "</RequisitionerID>");
               
              out.println("<RequisitionerID type=\"logon\">" + logonId + "</RequisitionerID>");
               
              out.println("<Address>");
         
              // Address lines are emitted in order and skipped when empty, so only lines with text
              // appear.
              if ((requisAddress1 = userDataBean.getAddress1()).length() != 0)
              out.println("<AddressLine>" + xmlEscape(requisAddress1) + "</AddressLine>");
               
              if ((requisAddress2 = userDataBean.getAddress2()).length() != 0)
              out.println("<AddressLine>" + xmlEscape(requisAddress2) + "</AddressLine>");
               
              if ((requisAddress3 = userDataBean.getAddress3()).length() != 0)
              out.println("<AddressLine>" + xmlEscape(requisAddress3) + "</AddressLine>"); 
               
              out.println("<City>" + xmlEscape(requisCity) + "</City>");
               
              if ((requisState = userDataBean.getState()).length() != 0)
              out.println("<State>" + xmlEscape(requisState) + "</State>"); 
               
              if ((requisZip = userDataBean.getZipCode()).length() != 0)
              out.println("<Zip>" + xmlEscape(requisZip) + "</Zip>");
               
              if ((requisCountry = userDataBean.getCountry()).length() != 0)
              out.println("<Country>" + xmlEscape(requisCountry) + "</Country>"); 
               
              out.println("</Address>"); 
         
              String requisterFirst;
              // ContactPersonName is written only when the last name is non-empty; the title,
              // first and middle names are each optional inside it.
              if ((requisterFirst = userDataBean.getLastName()).length() != 0)
              {
                out.println("<ContactPersonName>");
                                            
                String requisterTitle = null;
                 
                if ((requisterTitle = userDataBean.getPersonTitle()).length() != 0)
                out.println("<Title>" + xmlEscape(requisterTitle) + "</Title>"); 
         
                out.println("<LastName>" + xmlEscape(requisterFirst) + "</LastName>");
         
                String requisterFirstName = null;
                if ((requisterFirstName = userDataBean.getFirstName()).length() != 0)
                out.println("<FirstName>" + xmlEscape(requisterFirstName) + "</FirstName>");
                 
                String requisterMiddleName = null;
                if ((requisterMiddleName = userDataBean.getMiddleName()).length() != 0)
                out.println("<MiddleName>" + xmlEscape(requisterMiddleName) + "</MiddleName>");
                 
                out.println("</ContactPersonName>");              
              }
              
              // The contact values follow the same primary, secondary and fax-fallback rules as
              // the other contact blocks, but test for empty strings instead of null.
              String requisTele1 = null;
              String requisTele2 = null;
              String requisEmail1 = null;
              String requisEmail2 = null;
              String requisFax1 = null;
                      
              requisTele1 = userDataBean.getPhone1();
              requisTele2 = userDataBean.getPhone2();
              requisEmail1 = userDataBean.getEmail1();
              requisEmail2 = userDataBean.getEmail2();
               
              // Fax2 replaces an empty fax1. If both are empty, the combined test below also
              // depends on the phones and emails to open ContactInfo.
              if ((requisFax1 = userDataBean.getFax1()).length() == 0)
                   requisFax1 = userDataBean.getFax2();
                 
              if (requisTele1.length() != 0 || requisTele2.length() != 0 || requisEmail1.length() != 0 ||
                   requisEmail2.length() != 0 || requisFax1.length() != 0)
              {
                out.println("<ContactInfo>");           
             
                if (requisTele1.length() != 0)
                {
                   out.println("<Telephone type=\"primary\">" + requisTele1 + "</Telephone>");
                   if (requisTele2.length() != 0)
                     out.println("<Telephone type=\"secondary\">" + requisTele2 + "</Telephone>");
                }
                else 
                {
                  if (requisTele2.length() != 0)
                    out.println("<Telephone type=\"primary\">" + requisTele2 + "</Telephone>");
                }
               
                if (requisEmail1.length() != 0)
                {
                  out.println("<Email type=\"primary\">" + requisEmail1 + "</Email>");
                  if (requisEmail2.length() != 0)
                    out.println("<Email type=\"secondary\">" + requisEmail2 + "</Email>");
                }
                else  
                {
                  if (requisEmail2.length() != 0)
                    out.println("<Email type=\"primary\">" + requisEmail2 + "</Email>");
                }
                
                if (requisFax1.length() != 0)
                  out.println("<Fax>" + requisFax1 + "</Fax>");
              
                out.println("</ContactInfo>");
              }
            
              out.println("</RequisitionerInfo>");
              }  
             }
             else
             {
               // Guest branch: only the internal member id is reported, with no address or contact
               // data.
               out.println("<RequisitionerInfo>");
               out.println("<RequisitionerID type=\"NCInternal\">" + orderMemberId + "</RequisitionerID>");
               out.println("</RequisitionerInfo>");
              }
            }
         
            //get payment information
            String authorizationMax = null;
            // The payment lookup parses orderId as a long. Only the first payment method returned
            // for the order is used; any others are ignored.
            String authorizationID = null;
            String creditCardNumber = null;
           
            java.util.Enumeration opmEnum = new OrderPaymentMethodAccessBean().findByOrder(Long.valueOf(orderId.toString()));
            // With no payment method found, opmAB stays null and the PCardInfo section below is
            // skipped.
            if (opmEnum.hasMoreElements())
              opmAB = (OrderPaymentMethodAccessBean) opmEnum.nextElement();
           
            // PCardInfo exists only when the payment method has a payment device, which is written
            // as CardNumber.
            if (opmAB != null && (creditCardNumber = opmAB.getPaymentDevice()) != null)
            {
              out.println("<PCardInfo>");
            
              // As in TaxInfo, the else binds to the currency test. A null maximum authorization
              // amount writes no MonetaryAmount at all.
              if ((authorizationMax = opmAB.getMaximumAuthorizationAmount()) != null)
                 if (currency != null)     
                 out.println("<MonetaryAmount currency=" + "\"" + currency + "\">" + authorizationMax + "</MonetaryAmount>");
                 else
                 out.println("<MonetaryAmount>" + authorizationMax + "</MonetaryAmount>");
              
              if ((authorizationID = opmAB.getPaymentMethodID()) != null)
                 out.println("<CardType>" + authorizationID + "</CardType>");
               
              // CardNumber comes from the payment device value, with no masking in this page.
              out.println("<CardNumber>" + creditCardNumber + "</CardNumber>");
               
              // ExpirationDate is always written, and is empty when no end date exists. IssueDate
              // is written only when a start date exists.
              if (opmAB.getEndDateInEJBType() != null)
                 out.println("<ExpirationDate>" + opmAB.getEndDate() + "</ExpirationDate>");
              else 
                out.println("<ExpirationDate></ExpirationDate>");
               
              if ((opmAB.getStartDateInEJBType()) != null)  
                 out.println("<IssueDate>" + opmAB.getStartDate() + "</IssueDate>");
               
              out.println("</PCardInfo>");
            }  
            
            // The three order custom fields read before output are written in order as repeated
            // OrderCustomerField elements, each skipped when null.
            String fieldCusName = null;
            if ((fieldCusName = field1) != null)              
               out.println("<OrderCustomerField>"+ fieldCusName + "</OrderCustomerField>");
             
            if ((fieldCusName = field2) != null)              
               out.println("<OrderCustomerField>"+ fieldCusName + "</OrderCustomerField>");
             
            if ((fieldCusName = field3) != null)              
               out.println("<OrderCustomerField>"+ fieldCusName + "</OrderCustomerField>");
                
            // end of header area
            out.println("</ReportPOHeader>");
             
            // start of item area         
             
            // information on shipToAddress 
            String shipTo;
            // The ship-to locals are declared once outside the loop and are reassigned for each
            // item before they are written.
            String shipToAddress1 = null;
            String shipToAddress2 = null;
            String shipToAddress3 = null;
            String shipToCity = null;
            String shipToState = null;
            String shipToZpfCode = null;
            String shipToCountry = null;
            String shipToPhone2 = null;
            String shipToEmail1 = null;
            String shipToEmail2 = null;
            String shipToFax1 = null;
            String shipToComment;
            String itemLineNumber;
            String orderItemID;
            String catalogEntryId;
            String productNumber;
            String description;
            String addInfo = null;
             
            // A new ShippingModeAccessBean is created for each item that resolves a ship mode;
            // this variable just holds the latest one.
            ShippingModeAccessBean ship = null;
             
            // One ReportPOItem is written per order item. An empty items array leaves ReportPO
            // with only the header.
            for (int i = 0; i < items.length ; i++ )
            {             
              // catalogAB is reset to null at the start of each iteration and is set only when the
              // item has a catalog entry id.
              CatalogEntryAccessBean catalogAB = null;
             
              out.println("<ReportPOItem>");
             
              // ItemLineNumber is the zero-based position in the items array: the first item
              // writes 0, the third writes 2.
              itemLineNumber = Integer.toString(i);
              out.println("<ItemLineNumber>" + itemLineNumber + "</ItemLineNumber>");
           
              // ItemNumberByNC is always written from the order item id, whatever else is missing.
              orderItemID = items[i].getOrderItemId();
              out.println("<ItemNumberByNC>" + orderItemID + "</ItemNumberByNC>");
               
              if ((catalogEntryId = items[i].getCatalogEntryId()) != null)
              {
                // get product number from catalog Entry ID
                catalogAB = new CatalogEntryAccessBean();
                  // The catalog entry's part number becomes ProductNumberByMerchant, written only
                  // when both the entry id and the part number are non-null.
                  catalogAB.setInitKey_catalogEntryReferenceNumber(catalogEntryId);
                if ((productNumber = catalogAB.getPartNumber()) != null)
                   out.println("<ProductNumberByMerchant>" + productNumber + "</ProductNumberByMerchant>");
              }
                
              String currencyUnitPrice;
              // The item's own currency takes precedence. An item without one uses the order
              // currency, and when both are null the unit price has no attribute.
              if ((currencyUnitPrice = items[i].getCurrency()) == null)
                currencyUnitPrice = currency;
             
             if (currencyUnitPrice != null)
                  out.println("<ItemUnitPrice currency=" + "\"" + currencyUnitPrice + "\">" + items[i].getPrice() +
                  "</ItemUnitPrice>"); 
                else 
                  out.println("<ItemUnitPrice>" + items[i].getPrice() + "</ItemUnitPrice>");
                 
                // Price and quantity are concatenated as returned by the access bean, with no
                // formatting.
                out.println("<ItemProductQuantity>" + items[i].getQuantity() +
                 "</ItemProductQuantity>");         
               
                // get description information from CatalogEntryDescription Table
                catEntDescAB = new CatalogEntryDescriptionAccessBean();
                // The description bean is keyed by catalog entry id and language id, even when the
                // entry id is null.
                catEntDescAB.setInitKey_catalogEntryReferenceNumber(catalogEntryId);
                catEntDescAB.setInitKey_language_id(languageId);
              
                // catalogEntryId is tested first, so the short description is never fetched for an
                // item without a catalog entry.
                if (catalogEntryId != null && (description = catEntDescAB.getShortDescription()) != null)
                  out.println("<ItemProductDescription>" + xmlEscape(description) + "</ItemProductDescription>");
            
                // Each item with its own address id gets a fresh AddressDataBean, replacing the
                // one held in adbAB.
                if (items[i].getAddressIdInEJBType() != null)
                {
                  adbAB = new AddressDataBean();
                  adbAB.setAddressId(items[i].getAddressId());
                  adbAB.populate(); 
                  DataBeanManager.activate(adbAB, request);
                   
                  // As with bill-to, a ship-to address without a last name writes no ShipToInfo.
                  // The item comment, which sits inside that element, is then skipped too.
                  if ((shipTo = adbAB.getLastName()) != null)
                  {
                    out.println("<ShipToInfo>");   
                    // In ShipToInfo the ContactPersonName precedes the Address, the reverse of the
                    // bill-to order.
                    out.println("<ContactPersonName>");
                    out.println("<LastName>" + xmlEscape(shipTo) + "</LastName>");
                     
                    String shipToFirstName = null;
                     
                    if ((shipToFirstName = adbAB.getFirstName()) != null)
                     out.println("<FirstName>" + xmlEscape(shipToFirstName) + "</FirstName>");
                     
                    String shipToMiddleName = null;
                    if ((shipToMiddleName = adbAB.getMiddleName()) != null)
                     out.println("<MiddleName>" + xmlEscape(shipToMiddleName) + "</MiddleName>"); 
                     
                    String shipToAlternatename = null;
                    if ((shipToAlternatename= adbAB.getNickName()) != null)
                      out.println("<AlternateName>" + xmlEscape(shipToAlternatename) + "</AlternateName>");
                     
                    out.println("</ContactPersonName>");   
                             
                    out.println("<Address>");
                    if ((shipToAddress1 = adbAB.getAddress1()) != null)
                      out.println("<AddressLine>" + xmlEscape(shipToAddress1) + "</AddressLine>");
                   
                    if ((shipToAddress2 = adbAB.getAddress2()) != null)
                      out.println("<AddressLine>" + xmlEscape(shipToAddress2) + "</AddressLine>");
                   
                    if ((shipToAddress3 = adbAB.getAddress3()) != null)
                      out.println("<AddressLine>" + xmlEscape(shipToAddress3) + "</AddressLine>");  
                   
                    if  ((shipToCity = adbAB.getCity()) != null)
                     out.println("<City>" + xmlEscape(shipToCity) + "</City>"); 
                   
                    if ((shipToState = adbAB.getState()) != null)
                     out.println("<State>" + xmlEscape(shipToState) + "</State>"); 
                   
                    if ((shipToZpfCode = adbAB.getZipCode()) != null)
                     out.println("<Zip>" + xmlEscape(shipToZpfCode) + "</Zip>");
                   
                    if ((shipToCountry = adbAB.getCountry()) != null)
                     out.println("<Country>" + xmlEscape(shipToCountry) + "</Country>");   
                   
                    out.println("</Address>"); 
                   
                    // shipToDB holds the primary phone; the second phone, the emails and the fax
                    // are stored in the locals declared before the loop.
                    String shipToDB = null;
                    
                    shipToDB = adbAB.getPhone1();
                    shipToPhone2 = adbAB.getPhone2();
                    shipToEmail1 = adbAB.getEmail1();
                    shipToEmail2 = adbAB.getEmail2();
                   
                    // Ship-to fax uses the same fallback: fax2 only when fax1 is null.
                    if ((shipToFax1 = adbAB.getFax1()) == null)
                      shipToFax1 = adbAB.getFax2();
                   
                    // The ContactInfo rules match the bill-to block: a missing phone1 or email1
                    // promotes the second value to primary.
                    if (shipToDB != null || shipToPhone2 != null || shipToEmail1 != null || 
                      shipToEmail2 != null || shipToFax1 != null)
                    {
                      out.println("<ContactInfo>");         
                      if  (shipToDB != null) 
                      {
                        out.println("<Telephone type=\"primary\">" + shipToDB +"</Telephone>");
                        if (shipToPhone2 != null)
                          out.println("<Telephone type=\"secondary\">" + shipToPhone2 +"</Telephone>");
                      }
                      else 
                      {
                        if (shipToPhone2 != null) 
                          out.println("<Telephone type=\"primary\">" + shipToPhone2 +"</Telephone>");
                      }
                     
                      if  (shipToEmail1 != null) 
                      {
                        out.println("<Email type=\"primary\">" + shipToEmail1 +"</Email>");
                        if (shipToEmail2 != null)
                          out.println("<Email type=\"secondary\">" + shipToEmail2 +"</Email>");
                      }
                      else 
                      {
                        if (shipToEmail2 != null) 
                          out.println("<Email type=\"primary\">" + shipToEmail2 +"</Email>");
                      }
                     
                      if  (shipToFax1 != null)
                        out.println("<Fax>" + shipToFax1 +"</Fax>");
                   
                      out.println("</ContactInfo>");
                    } 
                   
                    // The item comment is written inside ShipToInfo, so it appears only when the
                    // item has a ship-to address with a last name.
                    if ((shipToComment = items[i].getComment()) != null) 
                      out.println("<Comment>" + xmlEscape(shipToComment) + "</Comment>");
                   
                    out.println("</ShipToInfo>");
                  } 
                }
                 
                // The override assigns the shared shipModeId and is never reset. An item without
                // its own mode reports the mode of the last earlier item that had one, or the
                // store default if none did. For example, if item 0 has mode A and item 1 has
                // none, item 1 also reports A.
                if (items[i].getShippingModeIdInEJBType() != null)
                 shipModeId = items[i].getShippingModeId();
               
                // ShippingCarrierInfo is written whenever any mode id is known. Carrier and Method
                // are each optional, so the element can be empty.
                if (shipModeId != null)
                {
                  // The bean is keyed by the current shipModeId only; its carrier and code are
                  // read from that key.
                  ship = new ShippingModeAccessBean();
                  ship.setInitKey_shippingModeId(shipModeId);
                   
                  out.println("<ShippingCarrierInfo>");
                   
                  String carrier = null;
                  if ((carrier = ship.getCarrier())!= null)
                    out.println("<Carrier>" + carrier + "</Carrier>");
                   
                  String method = null;
                  if ((method = ship.getCode()) != null)
                    out.println("<Method>" + method + "</Method>");
                   
                  out.println("</ShippingCarrierInfo>");
                }
                 
                String shipToStatus;
                // The item-level ShipStatus repeats the pattern of the header, using the item's
                // own status.
                if ((shipToStatus = items[i].getStatus()) != null)
                  out.println("<ShipStatus>" + shipToStatus + "</ShipStatus>");     
               
                String shipToReqDate;
                String shipToReqTime;
               
                // handle item creation and last update date and time
                if (items[i].getTimeCreatedInEJBType() !=null)
                {
                  String orderDate = null;
                 
                  // The item creation time is split at the same fixed character positions as the
                  // order placement time and reported as PlacedDate and PlacedTime inside this
                  // item.
                  orderDate = items[i].getTimeCreated().trim();
                  String day = null;
                  String time = null;
                  
                  String orderYear = orderDate.substring(0, 4);
                  String orderMonth = orderDate.substring(5, 7);
                  String orderDay = orderDate.substring(8, 10);
                  String orderHour = orderDate.substring(11, 13);
                  String orderMinute = orderDate.substring(14, 16);
                  String orderSecond = orderDate.substring(17, 19);
               
                  day = orderYear + orderMonth + orderDay;
                  time = orderHour + orderMinute + orderSecond;
                  
                  shipToReqDate = day; 
                  shipToReqTime = time; 

                  out.println("<DateTimeReference>");
                  out.println("<PlacedDate>" + shipToReqDate + "</PlacedDate>");
                  out.println("<PlacedTime>" + shipToReqTime + "</PlacedTime>");
                  // Last update date and time are added only inside the creation block, so an item
                  // with no creation time loses its update time as well.
                  if (items[i].getLastUpdateInEJBType() != null)
                  {
                    // The same locals are reused for the last-update timestamp, producing
                    // "YYYYMMDD" and "hhmmss" strings in the same way.
                    orderDate = items[i].getLastUpdate().trim();
                    day = null;
                    time = null;
                    
                    orderYear = orderDate.substring(0, 4);
                    orderMonth = orderDate.substring(5, 7);
                    orderDay = orderDate.substring(8, 10);
                    orderHour = orderDate.substring(11, 13);
                    orderMinute = orderDate.substring(14, 16);
                    orderSecond = orderDate.substring(17, 19);
                 
                    day = orderYear + orderMonth + orderDay;
                    time = orderHour + orderMinute + orderSecond;
                    
                    shipToReqDate = day; 
                    shipToReqTime = time; 
                    out.println("<LastUpdateDate>" + shipToReqDate + "</LastUpdateDate>");
                    out.println("<LastUpdateTime>" + shipToReqTime + "</LastUpdateTime>");
                   }
                  // DateTimeReference closes here whether or not the last-update pair was written.
                  out.println("</DateTimeReference>");
                }  
               
                // get itemCustomerField
                if (items[i].getField1InEJBType() != null)
                  out.println("<ItemCustomerField>"+ items[i].getField1() + "</ItemCustomerField>");
               
                // Field1 is tested through its EJB-type getter and field2 through its string
                // value; each non-null one becomes an ItemCustomerField.
                if ((addInfo=items[i].getField2()) !=null)  
                  out.println("<ItemCustomerField>"+ addInfo + "</ItemCustomerField>");
               
                // Closing ReportPOItem here keeps each item self-contained; the loop then moves on
                // to the next item.
                out.println("</ReportPOItem>");
              
              } 
              // end of item area
              out.println("</ReportPO>");
              
              // end of the DataArea
              out.println("</DataArea>");
             
              // end of this XML
              out.print("</Report_NC_PurchaseOrder>");  
            
            }catch (Exception e) 
          {
              // Any Exception in the body stops output at the point of failure. Its text is
              // appended after the partial XML, and the remaining closing tags are never written.
              out.print("Exception =>" + e);    
          }
          // The trailing line break is written after both the normal path and the inner catch.
          out.write("\r\n");
        } catch (Throwable t) {
      // Buffered but unsent output is discarded before the page context handles the Throwable.
      // Text already flushed by autoflush stays in the response.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // handlePageException is given every Throwable that escapes the inner catch, including
      // errors that are not Exceptions.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Release happens on every path, so tag handlers and the page context are returned even when
      // an exception escapes.
      while (!tagstack.empty())
  ((javax.servlet.jsp.tagext.Tag)tagstack.pop()).release();
      // The page context is released only if the factory was obtained, since a failure before that
      // leaves nothing to release.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
