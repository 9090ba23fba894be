/*
 * Turns commerce orders into SalesOrder parts of an XML reply built on a DOM Document.
 * buildShowSalesOrderDataArea reads search values through TelesalesNounUtil and runs two order
 * list queries, one broad and one for pending NEW orders. It hands each order found to
 * buildSalesOrderSubDocumentWithCtx on one shared instance. The two sub-document builders write a
 * Header of totals, status, date and store, then one Line per parent item; private helpers add
 * each line's address, shipping mode and SubLine elements. The instance holds only the command
 * context given at construction, which is used to activate catalog entry and address beans. Most
 * steps catch their own exceptions, print them and go on, so a failed value leaves its element out
 * or empty rather than ending the reply.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.order.beans.OrderItemDataBean;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.telesales.messaging.beans.CustomerSearchBean;
import com.ibm.commerce.tools.optools.order.beans.OrderListBean;
import com.ibm.commerce.tools.optools.order.beans.OrderListDataBean;
import com.ibm.commerce.user.beans.AddressDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
  * This is the class which processes an order.
  *
  */

public class TelesalesOrderUtil { 


    /**
     * Command context from the constructor, used to activate each line's catalog entry and
     * shipping address bean. It is never replaced, so one instance can serve every order of a
     * request, as buildShowSalesOrderDataArea does with its single helper.
     */
    private CommandContext commandCtx 			= null;
    /**
     * Label passed to every ECTrace entry and exit call in the class, so trace output for all the
     * builders is filed under this one string.
     */
    private static final String CLASS_NAME 
	= "com.ibm.commerce.messaging.viewcommands.TelesalesOrderUtil";


    public static final String COPYRIGHT  =  "(c) Copyright International Business Machines Corporation 2000,2001,2003";

    // constructor for the TelesalesOrderUtil class
    public TelesalesOrderUtil(CommandContext cmdCtx) {
	// The context is kept as given and nothing else is prepared, so any builder can be called
	// right after construction.
	commandCtx = cmdCtx;
    } 


    /**
      * Processes a single Order 
	  */
    public Document buildSalesOrderSubDocument( Document xmlDoc_, Element parent, OrderDataBean orderBean){

	// Appends one SalesOrder under parent and returns the same document it was given. Header
	// values each sit in their own try, so one failing getter drops only its element. Lines come
	// only from items with a non-null correlation group, and only items whose group equals their
	// own id start a Line. Unlike buildSalesOrderSubDocumentWithCtx, the header gets no Parties,
	// and the status code is always the major status.
	int i,x;
	ECTrace.entry(24L, CLASS_NAME,
		      "buildSalesOrderSubDocument()");

	OrderItemDataBean [] orderItems;
	try {
	    // The items are read before any element is written so that the order total and the
	    // correlated list are ready when the header and lines need them.
	    orderItems = orderBean.getOrderItemDataBeans(); 
	} catch (Exception e) {
	    // An order whose items cannot be read is written without items.
	    System.out.println("BodResponseBuilderSyncOrder exception occured reading the order items" + e.getMessage());
	    orderItems = new OrderItemDataBean[0];
	}

	// sum the order total and collect the items that belong to a correlation group
	Vector orderItemVector = new Vector();
	// Starts at scale two, and BigDecimal.add keeps the larger scale, so sums always have at least
	// two decimals: 10.5 plus 2.25 gives 12.75, and 3.00 plus 4.00 gives 7.00.
	BigDecimal orderTotalAmount = new BigDecimal("0.00");
	for (i = 0; i < orderItems.length; i++) {
	    try {
		// Each item's total product text is parsed as a BigDecimal. An item whose text can't be
		// parsed throws here, so it is left out of the total and, because the group check below is
		// then skipped, out of the correlated list too.
		orderTotalAmount 
		    = orderTotalAmount.add(new BigDecimal(((OrderItemAccessBean)orderItems[i]).getTotalProduct() ) );
		// An item with a null correlation group still counts toward the order total but never
		// becomes a Line or a SubLine.
		if((((OrderItemAccessBean)orderItems[i]).getCorrelationGroup())!=null){
		    orderItemVector.addElement(orderItems[i]);
		}
	    } 
	    catch (Exception e) {
		System.out.println("BodResponseBuilderSyncOrder exception occured location A" +e.getMessage());
	    }
	}
	// put items with a correlation group into a simple array
	OrderItemDataBean [] correlatedOrderItems = 
	    new OrderItemDataBean[orderItemVector.size()];
	// copyInto keeps the vector's order, which is the item array's order, so Lines are written in
	// the order the order bean returned its items.
	if (correlatedOrderItems.length > 0) {
	    orderItemVector.copyInto(correlatedOrderItems);
	}

	// create the DOM for the order
	Element salesOrder 			= xmlDoc_.createElement("SalesOrder");
	// SalesOrder is attached to parent before it is filled, so even if every later step fails, the
	// reply still holds a SalesOrder with its Header skeleton for this order.
	parent.appendChild(salesOrder);
	Element header 				= xmlDoc_.createElement("Header");
	salesOrder.appendChild(header);
	Element salesOrderDocumentIds 		= xmlDoc_.createElement("oa:DocumentIds");
	header.appendChild(salesOrderDocumentIds);
	Element salesOrderDocumentId 		= xmlDoc_.createElement("oa:DocumentId");
	salesOrderDocumentIds.appendChild(salesOrderDocumentId);
	try {
	    // If the order id can't be read, oa:DocumentId stays in the header without an id.
	    TelesalesNounUtil.createWithChildText(xmlDoc_, salesOrderDocumentId, "oa:Id", orderBean.getOrderId());
	} catch (Exception e) {
	    System.out.println("BodResponseBuilderSyncOrder exception occured reading the order id" + e.getMessage());
	}

	//order status
	try {
		// Here oa:OrderStatus is created inside the try and attached before the status is read, so
		// a failing getMajorStatus leaves an oa:OrderStatus with no oa:Code.
		Element orderStatus 			= xmlDoc_.createElement("oa:OrderStatus");
		header.appendChild(orderStatus);
		Element statusCode 			= xmlDoc_.createElement("oa:Code");
		statusCode.appendChild(xmlDoc_.createTextNode(((OrderAccessBean)orderBean).getMajorStatus() ));
		orderStatus.appendChild(statusCode);
	} catch (Exception e) {
		e.printStackTrace();
	}
 
	try {
		Element extendedPrice 			= xmlDoc_.createElement("oa:ExtendedPrice");
        // The first item sets the currency for the whole header. For an order with no items,
        // orderItems[0] throws ArrayIndexOutOfBoundsException; the catch prints it and this
        // element is left out, as are all later header amounts that take their currency the same
        // way.
        extendedPrice.setAttribute("currency", ((OrderItemAccessBean)orderItems[0]).getCurrency());
		// Takes the item sum from the loop above and formats it with returnAsString in the JVM's
		// default locale: 12.75 prints as 12.75 under an English default and 12,75 under a German
		// one.
		extendedPrice.appendChild(xmlDoc_.createTextNode(returnAsString( orderTotalAmount) ));
		header.appendChild(extendedPrice);
	} catch (Exception e) {
		System.out.println("BodResponseBuilderSyncOrder exception occured location B" +e.getMessage());
	}
	
	try {
		Element totalAmount 			= xmlDoc_.createElement("oa:TotalAmount");
		totalAmount.setAttribute("currency", ((OrderItemAccessBean)orderItems[0]).getCurrency());
		// oa:ExtendedPrice is summed here from the items, but this total is the order bean's own
		// text, written without formatting.
		totalAmount.appendChild(xmlDoc_.createTextNode(orderBean.getTotalOrderItemsPrice()));
		header.appendChild(totalAmount);
	} catch (Exception e) {
		System.out.println("BodResponseBuilderSyncOrder exception occured location B" +e.getMessage());
	}


	// PaymentTerms, Charges and Tax are attached outside any try, so these containers are always
	// present, even when the amounts inside them fail.
	Element paymentTerms 			= xmlDoc_.createElement("oa:PaymentTerms");
	header.appendChild(paymentTerms);
		
	try {
		Element discountAmount 			= xmlDoc_.createElement("oa:DiscountAmount");
        discountAmount.setAttribute("currency", ((OrderItemAccessBean)orderItems[0]).getCurrency());
		discountAmount.appendChild(xmlDoc_.createTextNode(((OrderAccessBean)orderBean).getTotalAdjustment()));
		paymentTerms.appendChild(discountAmount);
	} catch (Exception e) {
		System.out.println("BodResponseBuilderSyncOrder exception occured location B" +e.getMessage());
	}

	Element charges 		= xmlDoc_.createElement("oa:Charges");
	header.appendChild(charges);
	
	Element shippingCharge 		= xmlDoc_.createElement("oa:TransportationCharge");
	charges.appendChild(shippingCharge);

	try {
		Element total 			= xmlDoc_.createElement("oa:Total");
		total.setAttribute("currency", ((OrderItemAccessBean)orderItems[0]).getCurrency());
		// This is the order-level shipping charge, at Header/Charges/TransportationCharge/Total.
		total.appendChild(xmlDoc_.createTextNode( ((OrderAccessBean)orderBean).getTotalShippingCharge() ) );
		shippingCharge.appendChild(total);
	} catch (Exception e) {
		System.out.println("BodResponseBuilderSyncOrder exception occured location B" +e.getMessage());

	}

	Element tax 			= xmlDoc_.createElement("oa:Tax");
	header.appendChild(tax);
	
	try {
		Element taxAmount		= xmlDoc_.createElement("oa:TaxAmount");
		taxAmount.setAttribute("currency", ((OrderItemAccessBean)orderItems[0]).getCurrency());
		taxAmount.appendChild(xmlDoc_.createTextNode( ((OrderAccessBean)orderBean).getTotalTax() ) );
		tax.appendChild(taxAmount);
	} catch (Exception e) {
		System.out.println("BodResponseBuilderSyncOrder exception occured location B" +e.getMessage());
	}
	
	// The variables are reused for a second, separate Charges tree inside Tax. The shipping tax
	// therefore goes to Tax/Charges/TransportationCharge/Total, apart from the header-level
	// shipping charge.
	charges 	= xmlDoc_.createElement("oa:Charges");
	tax.appendChild(charges);
	
	shippingCharge 	= xmlDoc_.createElement("oa:TransportationCharge");
	charges.appendChild(shippingCharge);

	try {
		Element total 			= xmlDoc_.createElement("oa:Total");
		total.setAttribute("currency", ((OrderItemAccessBean)orderItems[0]).getCurrency());
		total.appendChild(xmlDoc_.createTextNode( ((OrderAccessBean)orderBean).getTotalShippingTax() ) );
		shippingCharge.appendChild(total);
	} catch (Exception e) {
		System.out.println("BodResponseBuilderSyncOrder exception occured location B" +e.getMessage());

	}
	

	//order placed date	
	try {
	    // The place order time is written as the getter's text. A failure is printed and only this
	    // element is lost.
	    TelesalesNounUtil.createWithChildText(xmlDoc_, 
						  header, 
						  "OrderPlacedDate",
						  ((OrderAccessBean)orderBean).getPlaceOrderTime());

	} catch (Exception e) {
		e.printStackTrace();
	}

	// the order's store, which the client opens before it opens the order
	buildStoreElement(xmlDoc_, header, orderBean);

	

	// now iterate through all the order lines
	if(correlatedOrderItems.length>0) {
	 // Each pass writes at most one Line. Any exception that escapes the steps below ends the
	 // whole loop through break, so later parent items get no Line, and a Line already appended
	 // keeps whatever children it got.
	 for (i = 0; i < correlatedOrderItems.length; i++) {
	    try {

		// skip over order items that are not parents
		if( !( ((OrderItemAccessBean)correlatedOrderItems[i]).getOrderItemId() ).
		    equalsIgnoreCase( ((OrderItemAccessBean)correlatedOrderItems[i]).getCorrelationGroup() ) ) {
		    // An item whose group names another item is a child. It is written only as a SubLine
		    // of that parent, in the last loop below. The id match ignores case.
		    continue;
		}

		CatalogEntryDataBean catEntry 
		    = correlatedOrderItems[i].getCatalogEntryDataBean();
		  
		try {
		    // A failed activation is printed and the line is still built. Later getters on the
		    // entry then decide whether the line completes or the loop ends.
		    DataBeanManager.activate(catEntry, commandCtx);
		} catch (Exception e) {
		    System.out.println("activate failed for CatalogEntryDataBean");
		}

		// before writing the elements set up the variables for them 
		int totalAllocatedQuantity = 0; 
 		int totalQuantity = 0;
		BigDecimal totalExtendedPrice = new BigDecimal("0.00");
		// The totals cover the whole group, parent included, because the parent's group equals its
		// own id. Example: parent 100 with quantity 2 and total 20.00, plus child 101 in group 100
		// with quantity 3 and total 30.00, gives OrderQuantity 5, ExtendedPrice 50.00 before
		// formatting. Quantities are parsed with Integer, so text such as 2.0 throws
		// NumberFormatException and ends the loop.
		for(x = 0; x < correlatedOrderItems.length; x++) {

		    if( ((OrderItemAccessBean)correlatedOrderItems[x]).getCorrelationGroup().
			equalsIgnoreCase(
					 ((OrderItemAccessBean)correlatedOrderItems[i]).getOrderItemId()) ) {
			totalQuantity 
			    += new Integer(correlatedOrderItems[x].getFormattedQuantity()).intValue();
			totalAllocatedQuantity 
			    += new Integer(((OrderItemAccessBean)correlatedOrderItems[x]).getAllocatedQuantity()).intValue();
			totalExtendedPrice = 
			    totalExtendedPrice.add(new BigDecimal((((OrderItemAccessBean)correlatedOrderItems[x]).getTotalProduct())));
		    }
		}

		// write the first part of the lines element
		Element line 					= xmlDoc_.createElement("Line");
		// Each Line goes directly under SalesOrder, after the Header, one per parent item.
		salesOrder.appendChild(line);
		// The parent's order item id is the line number. Each SubLine below uses its own item's id
		// the same way.
		TelesalesNounUtil.createWithChildText(xmlDoc_, line, "oa:LineNumber",((OrderItemAccessBean)correlatedOrderItems[i]).getOrderItemId() );
		// the line's creation time, as a timestamp's text: the client sorts the lines by it
		TelesalesNounUtil.createWithChildText(xmlDoc_, line, "ItemCreateDate", ((OrderItemAccessBean)correlatedOrderItems[i]).getTimeCreated());

		Element orderItem 				= xmlDoc_.createElement("oa:OrderItem");
		line.appendChild(orderItem);
		Element orderItemIds 			= xmlDoc_.createElement("oa:ItemIds");
		orderItem.appendChild(orderItemIds);
		Element orderItemId 			= xmlDoc_.createElement("oa:ItemId");
		orderItemIds.appendChild(orderItemId);

		// oa:ItemId holds the catalog entry id and oa:SupplierItemId holds the part number. The
		// catalog entry's member id is nested under the supplier id as its assigning party.
		TelesalesNounUtil.createWithChildText(xmlDoc_, orderItemId, "oa:Id", ((OrderItemAccessBean)correlatedOrderItems[i]).getCatalogEntryId());

		Element supplierItemId 			= xmlDoc_.createElement("oa:SupplierItemId");
		orderItemIds.appendChild(supplierItemId);

		TelesalesNounUtil.createWithChildText(xmlDoc_, supplierItemId, "oa:Id",((OrderItemAccessBean)correlatedOrderItems[i]).getPartNumber());

		Element assigningPartyId 		= xmlDoc_.createElement("oa:AssigningPartyId");
		supplierItemId.appendChild(assigningPartyId);

		TelesalesNounUtil.createWithChildText(xmlDoc_, assigningPartyId, "oa:Id", ((CatalogEntryAccessBean)catEntry).getMemberId());

		// the line's catalog entry, from which the client takes the line's product
		new TelesalesElectronicCatalogUtil().buildLineElectronicCatalog(xmlDoc_, line, catEntry, commandCtx);

		Element orderQuantity 			= xmlDoc_.createElement("oa:OrderQuantity");
		orderQuantity.setAttribute("uom", "NMTOKEN");
		// OrderQuantity is the group sum, while oa:UnitPrice below is the parent's own price per
		// one unit. They need not multiply out to ExtendedPrice when the children carry other
		// prices.
		orderQuantity.appendChild(xmlDoc_.createTextNode(Integer.toString(totalQuantity)));
		line.appendChild(orderQuantity);

		Element unitPrice 				= xmlDoc_.createElement("oa:UnitPrice");
		line.appendChild(unitPrice);
		Element amount 					= xmlDoc_.createElement("oa:Amount");
		amount.setAttribute("currency", ((OrderItemAccessBean)correlatedOrderItems[i]).getCurrency());
		amount.appendChild(xmlDoc_.createTextNode( ((OrderItemAccessBean)correlatedOrderItems[i]).getPrice() ));
		unitPrice.appendChild(amount);
		Element perQuantity= xmlDoc_.createElement("oa:PerQuantity");
		perQuantity.setAttribute("uom", "each");
		perQuantity.appendChild(xmlDoc_.createTextNode("1"));
		unitPrice.appendChild(perQuantity);
				
		Element extendedPrice 			= xmlDoc_.createElement("oa:ExtendedPrice");
		extendedPrice.setAttribute("currency", ((OrderItemAccessBean)correlatedOrderItems[i]).getCurrency());
		// The group's summed total, formatted by returnAsString, so 50.00 is written as 50.
		extendedPrice.appendChild(xmlDoc_.createTextNode( returnAsString( totalExtendedPrice) ));
		line.appendChild(extendedPrice);

		Element description 			= xmlDoc_.createElement("oa:Description");
        // Description and ShortDescription take their language and owner from the catalog entry.
        // If the entry's description can't be read, the exception ends the loop here, with the
        // Line already partly built.
        description.setAttribute("lang", catEntry.getDescription().getLanguage_id());
        description.setAttribute("owner", ( (CatalogEntryAccessBean)catEntry).getMemberId());
		description.appendChild(xmlDoc_.createTextNode(catEntry.getDescription().getLongDescription()));
		line.appendChild(description);

		// hit the LineShipAddress method
		xmlDoc_ =  buildLineShipAddressAndMode(xmlDoc_, correlatedOrderItems[i], line);
		                 
		// hit the SubLine method
		xmlDoc_ = buildSublineElement(xmlDoc_, correlatedOrderItems[i], line); // parent

		// Children of each Line come in this order: ids, catalog, quantity, prices, Description,
		// Parties, TransportationTerm, the parent's own SubLine, AllocatedQuantity,
		// ShortDescription, then the child SubLines.
		Element allocQuantity 			= xmlDoc_.createElement("AllocatedQuantity");
		allocQuantity.setAttribute("uom", "NMTOKEN");
		allocQuantity.appendChild(xmlDoc_.createTextNode(Integer.toString(totalAllocatedQuantity)));
		line.appendChild(allocQuantity);

		Element shortDescription 		= xmlDoc_.createElement("ShortDescription");
        shortDescription.setAttribute("lang", catEntry.getDescription().getLanguage_id());
        shortDescription.setAttribute("owner", ( (CatalogEntryAccessBean) catEntry).getMemberId());
		shortDescription.appendChild(xmlDoc_.createTextNode(catEntry.getDescription().getShortDescription()));
		line.appendChild(shortDescription);	

		// hit the SubLine method again for any sublines for this line
		for(x = 0; x < correlatedOrderItems.length; x++) {
		    // x != i keeps the parent from being written a second time, because its own group
		    // matches its id and it already has a SubLine above.
		    if( (x != i) && 
		      ( ((OrderItemAccessBean)correlatedOrderItems[x]).getCorrelationGroup())
			.equalsIgnoreCase( ((OrderItemAccessBean)correlatedOrderItems[i]).getOrderItemId() ) ) {
			xmlDoc_ = buildSublineElement(xmlDoc_, correlatedOrderItems[x], line); 
		    }
		}
	    } catch (Exception e) {
		System.out.println("Could not recover correlated items");
		// The break stops all remaining parents, not just this one. Elements already appended for
		// this order stay in the document.
		break;
	    }
	  } // for loop
	} // if statement

	ECTrace.exit(24L, CLASS_NAME,
		     "buildSalesOrderSubDocument()");
	// The helpers return the document they were given, so this is the same object the caller
	// passed in.
	return xmlDoc_;
    }



    /**
     * Appends oa:Parties and then oa:TransportationTerm to one Line. The address and contact come
     * from the item's address bean in one try, and the shipping mode sits in a separate try, so a
     * failed address still lets the mode be written.
     */
    private Document buildLineShipAddressAndMode(Document xmlDoc_, 
						 OrderItemDataBean orderItem,
						 Element parentElement) {


    	try {
		
			String addrId = ((OrderItemAccessBean)orderItem).getAddressId();

			AddressDataBean  bnAddress = orderItem.getAddressDataBean();// DataBean
			// The item's address id is put on the bean before activation, so the activation below
			// works from that id.
			bnAddress.setAddressId(addrId);
		
			try {
		    	// A failed activation is only printed, and the getters below still run on the
		    	// bean.
		    	DataBeanManager.activate(bnAddress, commandCtx);
			} catch (Exception e) {
		    	System.out.println("activate failed for AddressDataBean");
			}

			Element parties 	= xmlDoc_.createElement("oa:Parties");
			// Parties is attached before any field is read, so an exception later in this block
			// leaves a partly filled Parties in the Line.
			parentElement.appendChild(parties);
						
			Element customerParty 	= xmlDoc_.createElement("oa:CustomerParty");
			parties.appendChild(customerParty);
						
			Element addresses 	= xmlDoc_.createElement("oa:Addresses");
			customerParty.appendChild(addresses);
	
			Element address 	= xmlDoc_.createElement("Address");
			address.setAttribute("type", bnAddress.getAddressType());
			addresses.appendChild(address);
							
			Element addressId 	= xmlDoc_.createElement("oa:AddressId");
			addressId.appendChild(xmlDoc_.createTextNode(bnAddress.getAddressId()));
			address.appendChild(addressId);
	
			Element addressLine 	= xmlDoc_.createElement("oa:AddressLine");
			// Address1 always gives an oa:AddressLine. Address2 and address3 add further lines
			// only when they are non-null and non-empty, so one to three lines appear.
			addressLine.appendChild(xmlDoc_.createTextNode(bnAddress.getAddress1()));
			address.appendChild(addressLine);
	
			String addrLine  =  bnAddress.getAddress2();
			if(addrLine != null && addrLine.length() > 0)
			{
	    			addressLine 	= xmlDoc_.createElement("oa:AddressLine");
	    			addressLine.appendChild(xmlDoc_.createTextNode(addrLine));
	    			address.appendChild(addressLine);

			}

			addrLine  =  bnAddress.getAddress3();
			if(addrLine != null && addrLine.length() > 0)
			{
	    			addressLine 	= xmlDoc_.createElement("oa:AddressLine");
	    			addressLine.appendChild(xmlDoc_.createTextNode(addrLine));
	    			address.appendChild(addressLine);

			}
	
			Element addressCity 	= xmlDoc_.createElement("oa:City");
			addressCity.appendChild(xmlDoc_.createTextNode(bnAddress.getCity()));
			address.appendChild(addressCity);
				
			Element addressState 	= xmlDoc_.createElement("oa:StateOrProvince");
			addressState.appendChild(xmlDoc_.createTextNode(bnAddress.getState()));
			address.appendChild(addressState);
	
			Element addressCountry 	= xmlDoc_.createElement("oa:Country");
			addressCountry.appendChild(xmlDoc_.createTextNode(bnAddress.getCountry()));
			address.appendChild(addressCountry);
	
			Element addressPostalCode 	= xmlDoc_.createElement("oa:PostalCode");
			addressPostalCode.appendChild(xmlDoc_.createTextNode(bnAddress.getZipCode()));
			address.appendChild(addressPostalCode);
									
			Element addressNickName 	= xmlDoc_.createElement("AddressNickName");
			addressNickName.appendChild(xmlDoc_.createTextNode(bnAddress.getNickName()));
			address.appendChild(addressNickName);
	
			Element contacts 	= xmlDoc_.createElement("oa:Contacts");
			// oa:Contacts sits beside oa:Addresses under oa:CustomerParty, and its person name
			// comes from the same address bean.
			customerParty.appendChild(contacts);
				
			Element contact 	= xmlDoc_.createElement("Contact");
			contacts.appendChild(contact);
		
			Element person 	= xmlDoc_.createElement("oa:Person");
			contact.appendChild(person);

			Element personName 	= xmlDoc_.createElement("oa:PersonName");
			person.appendChild(personName);

			Element salutation 	= xmlDoc_.createElement("oa:Salutation");
			salutation.appendChild(xmlDoc_.createTextNode(bnAddress.getPersonTitle()));
			personName.appendChild(salutation);
	
			Element givenName 	= xmlDoc_.createElement("oa:GivenName");
			givenName.appendChild(xmlDoc_.createTextNode(bnAddress.getFirstName()));
			personName.appendChild(givenName);

			Element middleName 	= xmlDoc_.createElement("oa:MiddleName");
			middleName.appendChild(xmlDoc_.createTextNode(bnAddress.getMiddleName()));
			personName.appendChild(middleName);

			Element familyName 	= xmlDoc_.createElement("oa:FamilyName");
			familyName.appendChild(xmlDoc_.createTextNode(bnAddress.getLastName()));
			personName.appendChild(familyName);

			Element suffix 	= xmlDoc_.createElement("oa:Suffix");
			// oa:Suffix is always written empty.
			personName.appendChild(suffix);

			Element emailAddress 	= xmlDoc_.createElement("oa:EMailAddress");
			emailAddress.appendChild(xmlDoc_.createTextNode(bnAddress.getEmail1()));
			// The first email, fax and phone are always written. The second of each is added only
			// when it has text, so a contact has one or two of each.
			contact.appendChild(emailAddress);

			if(bnAddress.getEmail2() != null && bnAddress.getEmail2().length() > 0)
			{
	    			emailAddress 	= xmlDoc_.createElement("oa:EMailAddress");
	    			emailAddress.appendChild(xmlDoc_.createTextNode(bnAddress.getEmail2()));
	    			contact.appendChild(emailAddress);

			}

			Element fax 	= xmlDoc_.createElement("oa:Fax");
			fax.appendChild(xmlDoc_.createTextNode(bnAddress.getFax1()));
			contact.appendChild(fax);

			if(bnAddress.getFax2() != null && bnAddress.getFax2().length() > 0)
			{
	    			fax 	= xmlDoc_.createElement("oa:Fax");
	    			fax.appendChild(xmlDoc_.createTextNode(bnAddress.getFax2()));
	    			contact.appendChild(fax);
			}

			Element telephone 	= xmlDoc_.createElement("Telephone");
			// Each Telephone carries its type and publish flag as attributes, taken from the
			// matching phone fields.
			telephone.setAttribute("type", bnAddress.getPhone1Type());
			telephone.setAttribute("publish", bnAddress.getPublishPhone1());
			telephone.appendChild(xmlDoc_.createTextNode(bnAddress.getPhone1()));
			contact.appendChild(telephone);
	
			if(bnAddress.getPhone2() != null && bnAddress.getPhone2().length() > 0)
			{
	    			telephone 	= xmlDoc_.createElement("Telephone");
	    			telephone.setAttribute("type", bnAddress.getPhone2Type());
	    			telephone.setAttribute("publish", bnAddress.getPublishPhone2());
	    			telephone.appendChild(xmlDoc_.createTextNode(bnAddress.getPhone2()));
	    			contact.appendChild(telephone);
			}
			Element bestCallTime 	= xmlDoc_.createElement("BestCallTime");
			bestCallTime.appendChild(xmlDoc_.createTextNode(bnAddress.getBestCallingTime()));
			contact.appendChild(bestCallTime);
	
     	} catch (Exception e) {
		System.out.println("BodResponseBuilderSyncOrder exception occured location C" +e.getMessage());

	 }

	try {
	    // The shipping mode id is written as the term code. Its own try follows the address block,
	    // so the term code still appears when the address fails.
	    String modeId = ((OrderItemAccessBean)orderItem).getShippingModeId();
	    Element transportationTerm 	= xmlDoc_.createElement("oa:TransportationTerm");
	    parentElement.appendChild(transportationTerm);
	    Element termCode 	= xmlDoc_.createElement("oa:TermCode");
	    transportationTerm.appendChild(termCode);
	    termCode.appendChild(xmlDoc_.createTextNode(modeId));
	} catch (Exception e) {
	    System.out.println("BodResponseBuilderSyncOrder exception occured building shipping mode " +e.getMessage());
	}

	return xmlDoc_;
   }


    /**
     * Writes one SubLine for an order item under the given Line: its id, inventory status,
     * quantity, total, earliest ship date, back-order flag, fulfillment center and allocated
     * quantity. All steps share one try, so the first failure leaves the SubLine with only the
     * children made so far.
     */
    private Document buildSublineElement(Document xmlDoc_, 
					 OrderItemDataBean orderItem, 
					 Element parentElement) {
      

	try {
	    Element line 	= xmlDoc_.createElement("SubLine");
	    parentElement.appendChild(line);
	
	    TelesalesNounUtil.createWithChildText(xmlDoc_, line, "oa:LineNumber", ((OrderItemAccessBean)orderItem).getOrderItemId());
	     
	    Element orderItm 	= xmlDoc_.createElement("oa:OrderItem");
	    line.appendChild(orderItm);

	    Element orderQuantity 	= xmlDoc_.createElement("oa:OrderQuantity");
	    orderQuantity.setAttribute("uom", "NMTOKEN");
	    orderQuantity.appendChild(xmlDoc_.createTextNode( ((OrderItemAccessBean)orderItem).getQuantity()));
	    Element itemStatus 	= xmlDoc_.createElement("oa:ItemStatus");
	    orderItm.appendChild(itemStatus);
	    // The inventory status goes to oa:OrderItem/oa:ItemStatus/oa:Code, and it is checked again
	    // below for the back-order flag.
	    TelesalesNounUtil.createWithChildText(xmlDoc_, itemStatus, "oa:Code",((OrderItemAccessBean)orderItem).getInventoryStatus());

	    orderQuantity 	= xmlDoc_.createElement("oa:OrderQuantity");
	    orderQuantity.setAttribute("uom", "NMTOKEN");
	    // The SubLine quantity is the item's own formatted quantity text, while the Line quantity
	    // is the integer sum of the group.
	    orderQuantity.appendChild(xmlDoc_.createTextNode(orderItem.getFormattedQuantity()));
	    line.appendChild(orderQuantity);
			
	    Element extendedPrice 	= xmlDoc_.createElement("oa:ExtendedPrice");
	    extendedPrice.setAttribute("currency", ((OrderItemAccessBean)orderItem).getCurrency());
	    // The item's own total product text, written without formatting, whereas the Line's
	    // ExtendedPrice goes through returnAsString.
	    extendedPrice.appendChild(xmlDoc_.createTextNode( ((OrderItemAccessBean)orderItem).getTotalProduct() ));
	    line.appendChild(extendedPrice);
			
	    // Only the first ten characters of the estimated shipping time's text are kept. A null
	    // estimate, or text shorter than ten characters, throws, and the SubLine stops at this
	    // point.
	    String dateSection = ((OrderItemAccessBean)orderItem).getEstimatedShippingTime().toString().substring(0,10);	
	    TelesalesNounUtil.createWithChildText(xmlDoc_, line, "oa:EarliestShipDate", dateSection);
	    

	    // A BO status in any letter case adds oa:BackOrderedInd with 1. Any other status writes no
	    // indicator at all, not a 0.
	    if((((OrderItemAccessBean)orderItem).getInventoryStatus()).equalsIgnoreCase("BO"))
	    {
			
	    TelesalesNounUtil.createWithChildText(xmlDoc_, line, "oa:BackOrderedInd", "1");

	    }

	    TelesalesNounUtil.createWithChildText(xmlDoc_, line, "DistributionCenter", ((OrderItemAccessBean)orderItem).getFulfillmentCenterId());
	    // This is the item's own allocated quantity, while the Line's AllocatedQuantity is the
	    // integer sum over the group.
	    Element allocQuantity 	= xmlDoc_.createElement("AllocatedQuantity");
	    allocQuantity.setAttribute("uom", "NMTOKEN");
	    allocQuantity.appendChild(xmlDoc_.createTextNode( ((OrderItemAccessBean)orderItem).getAllocatedQuantity() ));
	    line.appendChild(allocQuantity);

	} catch (Exception e) {
	    System.out.println("BodResponseBuilderSyncOrder exception occured location C" +e.getMessage());
	}

	return xmlDoc_;
    }




    //
    //***************************************************************************************************************************************
    // Builds the DataArea with all sales orders and pending orders matching the query.
    //****************************************************************************************************************************************
    //
    public static Document buildShowSalesOrderDataArea(Document xmlDoc, Element root_in, CommandContext cmdCtx) {

    	CommandContext commandContext			= cmdCtx;
    	Document xmlDoc_				= xmlDoc;
    	Element root					= root_in;

	    // This method's trace entries and exits are labelled buildBOD().
	    ECTrace.entry(24L, CLASS_NAME,
		      "buildBOD()");

	// set up the document
    	Element dataArea 				= xmlDoc_.createElement("DataArea");
    	// DataArea goes under the given root with an oa:Show element confirm Always. Each order
    	// found becomes a SalesOrder directly under DataArea, as a sibling of oa:Show.
    	root.appendChild(dataArea);

      	Element bod 					= xmlDoc_.createElement("oa:Show");
      	bod.setAttribute("confirm", "Always");
      	dataArea.appendChild(bod);

	//define OrderListBeans to encapsulate results
	OrderListBean orderListBean;
	// Two list beans are used. The first gets the criteria as they are read, and the second copies
	// them for the pending-order query.
	orderListBean=new OrderListBean();
	OrderListBean orderListPendingOrdersBean;
	orderListPendingOrdersBean=new OrderListBean();

   //get values relevent for an order

   orderListBean.setOrderBy("orderId");
   // The store id text comes from CommerceArea. The first query asks for every order type and
   // major status, ordered by orderId, from index 0 with a max length of 25.
   orderListBean.setStoreId(TelesalesNounUtil.getElementValueByName("CommerceArea", "StoreId"));
   orderListBean.setOrderType("all");
   orderListBean.setMajorStatus("all");
   orderListBean.setStartIndex("0");
   orderListBean.setMaxLength("25");
   orderListBean.setUsage("new");
   String logon = "";
   String logonType = "";

   // Each criterion is applied only when its SelectExpression value is non-empty, so an absent
   // criterion adds no filter. The logon search type is passed on as read, while last name, first
   // name, zip code and email search types are first mapped through determineSearchType.
   if (TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "LogonId").equalsIgnoreCase("") ==  false)
   {
      logon = TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "LogonId");
      logonType = TelesalesNounUtil.getAttributeValuebyNameAttributeValue("SelectExpression", "LogonId", "searchType");
      orderListBean.setUserLogon(logon);
      orderListBean.setUserLogonSearchType(logonType);
      // When a logon is given, the account id is set to empty text.
      orderListBean.setAccountId("");	
   }
   if (TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "OrderNumber").equalsIgnoreCase("") ==  false)
   {
      orderListBean.setOrderId(TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "OrderNumber")); }
   if (TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "LastName").equalsIgnoreCase("") ==  false)
   {
      orderListBean.setLastName(TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "LastName"));
      orderListBean.setLastNameSearchType(TelesalesNounUtil.determineSearchType(TelesalesNounUtil.getAttributeValuebyNameAttributeValue("SelectExpression", "LastName", "searchType"))); }
   if (TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "FirstName").equalsIgnoreCase("") ==  false)
   {
      orderListBean.setFirstName(TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "FirstName"));
      orderListBean.setFirstNameSearchType(TelesalesNounUtil.determineSearchType(TelesalesNounUtil.getAttributeValuebyNameAttributeValue("SelectExpression", "FirstName", "searchType"))); }
   if (TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "Phone").equalsIgnoreCase("") ==  false)
   {
      // Phone has no search type; only its value goes into the query.
      System.out.println("Phone = " + TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "Phone"));
      orderListBean.setPhone1(TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "Phone")); }
   if (TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "Zipcode").equalsIgnoreCase("") ==  false)
   {
      System.out.println("Zipcode = " + TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "Zipcode"));
      System.out.println("Zipcode Search spec = " + TelesalesNounUtil.getAttributeValuebyNameAttributeValue("SelectExpression", "Zipcode", "searchType"));
      orderListBean.setZipcode(TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "Zipcode"));
      orderListBean.setZipcodeSearchType(TelesalesNounUtil.determineSearchType(TelesalesNounUtil.getAttributeValuebyNameAttributeValue("SelectExpression", "Zipcode", "searchType")));}
   if (TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "EmailAddress").equalsIgnoreCase("") ==  false)
   {
      orderListBean.setEmail1(TelesalesNounUtil.getElementValuebyNameAttributeValue("SelectExpression", "EmailAddress"));
      orderListBean.setEmail1SearchType(TelesalesNounUtil.determineSearchType(TelesalesNounUtil.getAttributeValuebyNameAttributeValue("SelectExpression", "EmailAddress", "searchType")));}

	try {
		// The store id is parsed into an Integer for the context. Text that isn't an integer
		// throws NumberFormatException, which skips every later step in this try, both activations
		// included.
		commandContext.setStoreId( new Integer(TelesalesNounUtil.getElementValueByName("CommerceArea", "StoreId")));
		//also populate a second OrderListBean with same query details but order type is set to pending (P)
		orderListPendingOrdersBean.setOrderBy(orderListBean.getOrderBy());
		orderListPendingOrdersBean.setOrderId(orderListBean.getOrderId());
		// The logon and its search type come from the locals filled above, and the other fields
		// are copied from the first bean's getters.
		orderListPendingOrdersBean.setUserLogon(logon);
		orderListPendingOrdersBean.setUserLogonSearchType(logonType);
		orderListPendingOrdersBean.setLastName(orderListBean.getLastName());
		orderListPendingOrdersBean.setLastNameSearchType(orderListBean.getLastNameSearchType());
		orderListPendingOrdersBean.setFirstName(orderListBean.getFirstName());
		orderListPendingOrdersBean.setFirstNameSearchType(orderListBean.getFirstNameSearchType());
		orderListPendingOrdersBean.setPhone1(orderListBean.getPhone1());
		orderListPendingOrdersBean.setZipcode(orderListBean.getZipcode());
		orderListPendingOrdersBean.setZipcodeSearchType(orderListBean.getZipcodeSearchType());
		orderListPendingOrdersBean.setEmail1(orderListBean.getEmail1());
		orderListPendingOrdersBean.setEmail1SearchType(orderListBean.getEmail1SearchType());
		// The second query asks for order type P with major status NEW. Its store id, start index
		// and max length are not set here.
		orderListPendingOrdersBean.setOrderType("P");
		orderListPendingOrdersBean.setMajorStatus("NEW");
		orderListPendingOrdersBean.setUsage("new");
		// If the first activation throws, the second is skipped too; the exception is printed and
		// the method goes on to read the lists.
		DataBeanManager.activate(orderListBean, commandContext);
		DataBeanManager.activate(orderListPendingOrdersBean, commandContext);

      } catch (Exception e) {
		e.printStackTrace();
		System.out.println("activate failed");
      }
	//get sales orders
      OrderListDataBean [] orderList=orderListBean.getOrderList();

	// One helper serves both lists. Sales orders are appended before pending orders, and an order
	// returned by both queries is written once for each.
	TelesalesOrderUtil helper 	= new TelesalesOrderUtil(commandContext);
    for (int q=0;q < orderList.length;q++){
          	 //get OrderDataBeans from order list
		OrderDataBean orderBean = new OrderDataBean();
		orderBean = orderList[q].getOrderBean();

		// cmdCtx is the same object as commandContext, so customer lookups and the helper's bean
		// activations share one context.
		helper.buildSalesOrderSubDocumentWithCtx( xmlDoc_, dataArea, orderBean, cmdCtx ); 
	}

	//get pending orders
      OrderListDataBean [] pendingOrderList=orderListPendingOrdersBean.getOrderList();
    for (int q=0;q < pendingOrderList.length;q++){
          	 //get OrderDataBeans from order list
		OrderDataBean pendingOrderBean = new OrderDataBean();
		pendingOrderBean = pendingOrderList[q].getOrderBean();

		helper.buildSalesOrderSubDocumentWithCtx( xmlDoc_, dataArea, pendingOrderBean, cmdCtx ); 
	}

	ECTrace.exit(24L, CLASS_NAME,
		      "buildBOD()");

   	// The document passed in is returned, with the new DataArea added under root.
   	return xmlDoc_;
  }

    //
    //
    //***************************************************************************
    // Processes a single Order 
    //**************************************************************************
    //
    public Document buildSalesOrderSubDocumentWithCtx( Document xmlDoc_, Element parent, OrderDataBean orderBean, CommandContext cmdCtx )
{

	// Same layout as buildSalesOrderSubDocument, with two differences. The status code depends on
	// the order's version, and the header gets an oa:Parties holding the order's customer, looked
	// up with the cmdCtx parameter. Catalog entry and address beans are still activated with the
	// constructor's context.
	int i,x;
	ECTrace.entry(24L, CLASS_NAME,
		      "buildSalesOrderSubDocument()");

	OrderItemDataBean [] orderItems;
	try {
	    orderItems = orderBean.getOrderItemDataBeans(); 
	} catch (Exception e) {
	    // An order whose items cannot be read is written without items.
	    System.out.println("BodResponseBuilderSyncOrder exception occured reading the order items" + e.getMessage());
	    // An order whose items can't be read is still written, with a header and no Lines, and
	    // every header amount that takes its currency from item 0 is left out.
	    orderItems = new OrderItemDataBean[0];
	}

	// sum the order total and collect the items that belong to a correlation group
	Vector orderItemVector = new Vector();
	// Scale two start, so the sum always has at least two decimals, as BigDecimal.add keeps the
	// larger scale.
	BigDecimal orderTotalAmount = new BigDecimal("0.00");
	for (i = 0; i < orderItems.length; i++) {
	    try {
		orderTotalAmount 
		    = orderTotalAmount.add(new BigDecimal(((OrderItemAccessBean)orderItems[i]).getTotalProduct() ) );
		// Items with a null correlation group count toward the total but are never written as
		// lines.
		if((((OrderItemAccessBean)orderItems[i]).getCorrelationGroup())!=null){
		    orderItemVector.addElement(orderItems[i]);
		}
	    } 
	    catch (Exception e) {
		System.out.println("BodResponseBuilderSyncOrder exception occured location A" +e.getMessage());
	    }
	}
	// put items with a correlation group into a simple array
	OrderItemDataBean [] correlatedOrderItems = 
	    new OrderItemDataBean[orderItemVector.size()];
	if (correlatedOrderItems.length > 0) {
	    orderItemVector.copyInto(correlatedOrderItems);
	}

	// create the DOM for the order
	Element salesOrder 			= xmlDoc_.createElement("SalesOrder");
	parent.appendChild(salesOrder);
	Element header 				= xmlDoc_.createElement("Header");
	salesOrder.appendChild(header);
	Element salesOrderDocumentIds 		= xmlDoc_.createElement("oa:DocumentIds");
	header.appendChild(salesOrderDocumentIds);
	Element salesOrderDocumentId 		= xmlDoc_.createElement("oa:DocumentId");
	salesOrderDocumentIds.appendChild(salesOrderDocumentId);
	try {
	    TelesalesNounUtil.createWithChildText(xmlDoc_, salesOrderDocumentId, "oa:Id", orderBean.getOrderId());
	} catch (Exception e) {
	    System.out.println("BodResponseBuilderSyncOrder exception occured reading the order id" + e.getMessage());
	}
	//order status
	Element orderStatus 			= xmlDoc_.createElement("oa:OrderStatus");
	// Here oa:OrderStatus is attached before the try, so it appears even when no code can be read.
	header.appendChild(orderStatus);
	try {
        //without a version use the plain status, otherwise the major status
	   if(((OrderAccessBean)orderBean).getVersion()==null){
            TelesalesNounUtil.createWithChildText(xmlDoc_, orderStatus, "oa:Code", ((OrderAccessBean)orderBean).getStatus());
        }else{
            TelesalesNounUtil.createWithChildText(xmlDoc_, orderStatus, "oa:Code", ((OrderAccessBean)orderBean).getMajorStatus());
        }
		
	} catch (Exception e) {
		e.printStackTrace();
	}
 
	try {
		Element extendedPrice 			= xmlDoc_.createElement("oa:ExtendedPrice");
        // For an order with no items, orderItems[0] throws and the catch drops this element; the
        // same happens to each later amount that reads item 0's currency.
        extendedPrice.setAttribute("currency", ((OrderItemAccessBean)orderItems[0]).getCurrency());
		extendedPrice.appendChild(xmlDoc_.createTextNode(returnAsString( orderTotalAmount) ));
		header.appendChild(extendedPrice);
	} catch (Exception e) {
		System.out.println("BodResponseBuilderSyncOrder exception occured location B" +e.getMessage());
	}
	
	try {
		Element totalAmount 			= xmlDoc_.createElement("oa:TotalAmount");
		totalAmount.setAttribute("currency", ((OrderItemAccessBean)orderItems[0]).getCurrency());
		totalAmount.appendChild(xmlDoc_.createTextNode(orderBean.getTotalOrderItemsPrice()));
		header.appendChild(totalAmount);
	} catch (Exception e) {
		System.out.println("BodResponseBuilderSyncOrder exception occured location B" +e.getMessage());
	}


	Element paymentTerms 			= xmlDoc_.createElement("oa:PaymentTerms");
	header.appendChild(paymentTerms);
		
	try {
		Element discountAmount 			= xmlDoc_.createElement("oa:DiscountAmount");
        discountAmount.setAttribute("currency", ((OrderItemAccessBean)orderItems[0]).getCurrency());
		discountAmount.appendChild(xmlDoc_.createTextNode(((OrderAccessBean)orderBean).getTotalAdjustment()));
		paymentTerms.appendChild(discountAmount);
	} catch (Exception e) {
		System.out.println("BodResponseBuilderSyncOrder exception occured location B" +e.getMessage());
	}

	Element charges 		= xmlDoc_.createElement("oa:Charges");
	header.appendChild(charges);
	
	Element shippingCharge 		= xmlDoc_.createElement("oa:TransportationCharge");
	charges.appendChild(shippingCharge);

	try {
		Element total 			= xmlDoc_.createElement("oa:Total");
		total.setAttribute("currency", ((OrderItemAccessBean)orderItems[0]).getCurrency());
		total.appendChild(xmlDoc_.createTextNode( ((OrderAccessBean)orderBean).getTotalShippingCharge() ) );
		shippingCharge.appendChild(total);
	} catch (Exception e) {
		System.out.println("BodResponseBuilderSyncOrder exception occured location B" +e.getMessage());

	}

	// parties container
	Element parties 	= xmlDoc_.createElement("oa:Parties");
    // Parties sits in the header between Charges and Tax, and the customer built below is written
    // into it.
    header.appendChild(parties);


    //customer data
    try {

		 CustomerSearchBean customerSearchBean ;
		 customerSearchBean	= new CustomerSearchBean ();
		 UserRegistrationDataBean userRegDataBean = new UserRegistrationDataBean();

		 // The order's member id is used as the user id. Activating the registration bean with the
		 // passed context supplies the logon id to search by.
		 userRegDataBean.setUserId((((OrderAccessBean)orderBean).getMemberId()));

	     DataBeanManager.activate(userRegDataBean, cmdCtx);

		 String logonId = userRegDataBean.getLogonId();
         customerSearchBean.setLogonIdST("5");
		 customerSearchBean.setLogonId(logonId);		

	     // The customer reply is written under the header's Parties. Any failure on the way,
	     // activation included, is printed and leaves Parties empty or partly filled.
	     TelesalesCustomerUtil.buildShowCustomerForBean(xmlDoc_, parties, cmdCtx, customerSearchBean) ;

         
      } catch (Exception e) {
		e.printStackTrace();

	  } 


	Element tax 			= xmlDoc_.createElement("oa:Tax");
	header.appendChild(tax);
	
	try {
		Element taxAmount		= xmlDoc_.createElement("oa:TaxAmount");
		taxAmount.setAttribute("currency", ((OrderItemAccessBean)orderItems[0]).getCurrency());
		taxAmount.appendChild(xmlDoc_.createTextNode( ((OrderAccessBean)orderBean).getTotalTax() ) );
		tax.appendChild(taxAmount);
	} catch (Exception e) {
		System.out.println("BodResponseBuilderSyncOrder exception occured location B" +e.getMessage());
	}
	
	// This is a second Charges tree inside Tax, so the shipping tax sits at
	// Tax/Charges/TransportationCharge/Total.
	charges 	= xmlDoc_.createElement("oa:Charges");
	tax.appendChild(charges);
	
	shippingCharge 	= xmlDoc_.createElement("oa:TransportationCharge");
	charges.appendChild(shippingCharge);

	try {
		Element total 			= xmlDoc_.createElement("oa:Total");
		total.setAttribute("currency", ((OrderItemAccessBean)orderItems[0]).getCurrency());
		total.appendChild(xmlDoc_.createTextNode( ((OrderAccessBean)orderBean).getTotalShippingTax() ) );
		shippingCharge.appendChild(total);
	} catch (Exception e) {
		System.out.println("BodResponseBuilderSyncOrder exception occured location B" +e.getMessage());

	}
	

	//order placed date	
	try {
	    TelesalesNounUtil.createWithChildText(xmlDoc_, 
						  header, 
						  "OrderPlacedDate",
						  ((OrderAccessBean)orderBean).getPlaceOrderTime());

	} catch (Exception e) {
		e.printStackTrace();
	}

	// the order's store, which the client opens before it opens the order
	buildStoreElement(xmlDoc_, header, orderBean);

	

	// now iterate through all the order lines
	if(correlatedOrderItems.length>0) {
	 // Any exception that escapes one parent's steps ends the loop through break, so later parents
	 // get no Line.
	 for (i = 0; i < correlatedOrderItems.length; i++) {
	    try {

		// skip over order items that are not parents
		if( !( ((OrderItemAccessBean)correlatedOrderItems[i]).getOrderItemId() ).
		    equalsIgnoreCase( ((OrderItemAccessBean)correlatedOrderItems[i]).getCorrelationGroup() ) ) {
		    // Child items are skipped here and written only as SubLines of their parent, in the
		    // last loop below.
		    continue;
		}

		CatalogEntryDataBean catEntry 
		    = correlatedOrderItems[i].getCatalogEntryDataBean();
		  
		try {
		    // This activation uses the constructor's context, not the cmdCtx parameter.
		    DataBeanManager.activate(catEntry, commandCtx);
		} catch (Exception e) {
		    System.out.println("activate failed for CatalogEntryDataBean");
		}

		// before writing the elements set up the variables for them 
		int totalAllocatedQuantity = 0; 
 		int totalQuantity = 0;
		BigDecimal totalExtendedPrice = new BigDecimal("0.00");
		// The group totals include the parent itself, since its group equals its own id. Quantity
		// text that Integer can't parse, such as 2.0, throws and ends the loop.
		for(x = 0; x < correlatedOrderItems.length; x++) {

		    if( ((OrderItemAccessBean)correlatedOrderItems[x]).getCorrelationGroup().
			equalsIgnoreCase(
					 ((OrderItemAccessBean)correlatedOrderItems[i]).getOrderItemId()) ) {
			totalQuantity 
			    += new Integer(correlatedOrderItems[x].getFormattedQuantity()).intValue();
			totalAllocatedQuantity 
			    += new Integer(((OrderItemAccessBean)correlatedOrderItems[x]).getAllocatedQuantity()).intValue();
			totalExtendedPrice = 
			    totalExtendedPrice.add(new BigDecimal((((OrderItemAccessBean)correlatedOrderItems[x]).getTotalProduct())));
		    }
		}

		// write the first part of the lines element
		Element line 					= xmlDoc_.createElement("Line");
		salesOrder.appendChild(line);
		// The parent's order item id is the line number, and the creation time beneath it is what
		// the client sorts lines by.
		TelesalesNounUtil.createWithChildText(xmlDoc_, line, "oa:LineNumber",((OrderItemAccessBean)correlatedOrderItems[i]).getOrderItemId() );
		// the line's creation time, as a timestamp's text: the client sorts the lines by it
		TelesalesNounUtil.createWithChildText(xmlDoc_, line, "ItemCreateDate", ((OrderItemAccessBean)correlatedOrderItems[i]).getTimeCreated());

		Element orderItem 				= xmlDoc_.createElement("oa:OrderItem");
		line.appendChild(orderItem);
		Element orderItemIds 			= xmlDoc_.createElement("oa:ItemIds");
		orderItem.appendChild(orderItemIds);
		Element orderItemId 			= xmlDoc_.createElement("oa:ItemId");
		orderItemIds.appendChild(orderItemId);

		TelesalesNounUtil.createWithChildText(xmlDoc_, orderItemId, "oa:Id", ((OrderItemAccessBean)correlatedOrderItems[i]).getCatalogEntryId());

		Element supplierItemId 			= xmlDoc_.createElement("oa:SupplierItemId");
		orderItemIds.appendChild(supplierItemId);

		TelesalesNounUtil.createWithChildText(xmlDoc_, supplierItemId, "oa:Id",((OrderItemAccessBean)correlatedOrderItems[i]).getPartNumber());

		Element assigningPartyId 		= xmlDoc_.createElement("oa:AssigningPartyId");
		supplierItemId.appendChild(assigningPartyId);

		TelesalesNounUtil.createWithChildText(xmlDoc_, assigningPartyId, "oa:Id", ((CatalogEntryAccessBean)catEntry).getMemberId());

		// the line's catalog entry, from which the client takes the line's product
		new TelesalesElectronicCatalogUtil().buildLineElectronicCatalog(xmlDoc_, line, catEntry, commandCtx);

		Element orderQuantity 			= xmlDoc_.createElement("oa:OrderQuantity");
		orderQuantity.setAttribute("uom", "NMTOKEN");
		orderQuantity.appendChild(xmlDoc_.createTextNode(Integer.toString(totalQuantity)));
		line.appendChild(orderQuantity);

		Element unitPrice 				= xmlDoc_.createElement("oa:UnitPrice");
		line.appendChild(unitPrice);
		Element amount 					= xmlDoc_.createElement("oa:Amount");
		amount.setAttribute("currency", ((OrderItemAccessBean)correlatedOrderItems[i]).getCurrency());
		amount.appendChild(xmlDoc_.createTextNode( ((OrderItemAccessBean)correlatedOrderItems[i]).getPrice() ));
		unitPrice.appendChild(amount);
		Element perQuantity= xmlDoc_.createElement("oa:PerQuantity");
		perQuantity.setAttribute("uom", "each");
		perQuantity.appendChild(xmlDoc_.createTextNode("1"));
		unitPrice.appendChild(perQuantity);
				
		Element extendedPrice 			= xmlDoc_.createElement("oa:ExtendedPrice");
		extendedPrice.setAttribute("currency", ((OrderItemAccessBean)correlatedOrderItems[i]).getCurrency());
		// The group's summed total is formatted in the default locale, so 12.50 is written as
		// 12.5.
		extendedPrice.appendChild(xmlDoc_.createTextNode( returnAsString( totalExtendedPrice) ));
		line.appendChild(extendedPrice);

		Element description 			= xmlDoc_.createElement("oa:Description");
        // If the catalog entry's description can't be read, the loop ends here with this Line
        // partly built.
        description.setAttribute("lang", catEntry.getDescription().getLanguage_id());
        description.setAttribute("owner", ( (CatalogEntryAccessBean)catEntry).getMemberId());
		description.appendChild(xmlDoc_.createTextNode(catEntry.getDescription().getLongDescription()));
		line.appendChild(description);

		// hit the LineShipAddress method
		xmlDoc_ =  buildLineShipAddressAndMode(xmlDoc_, correlatedOrderItems[i], line);
		                 
		// hit the SubLine method
		xmlDoc_ = buildSublineElement(xmlDoc_, correlatedOrderItems[i], line); // parent

		Element allocQuantity 			= xmlDoc_.createElement("AllocatedQuantity");
		allocQuantity.setAttribute("uom", "NMTOKEN");
		allocQuantity.appendChild(xmlDoc_.createTextNode(Integer.toString(totalAllocatedQuantity)));
		line.appendChild(allocQuantity);

		Element shortDescription 		= xmlDoc_.createElement("ShortDescription");
        shortDescription.setAttribute("lang", catEntry.getDescription().getLanguage_id());
        shortDescription.setAttribute("owner", ( (CatalogEntryAccessBean) catEntry).getMemberId());
		shortDescription.appendChild(xmlDoc_.createTextNode(catEntry.getDescription().getShortDescription()));
		line.appendChild(shortDescription);	

		// hit the SubLine method again for any sublines for this line
		for(x = 0; x < correlatedOrderItems.length; x++) {
		    // x != i keeps the parent, whose SubLine is already written above, from appearing
		    // twice.
		    if( (x != i) && 
		      ( ((OrderItemAccessBean)correlatedOrderItems[x]).getCorrelationGroup())
			.equalsIgnoreCase( ((OrderItemAccessBean)correlatedOrderItems[i]).getOrderItemId() ) ) {
			xmlDoc_ = buildSublineElement(xmlDoc_, correlatedOrderItems[x], line); 
		    }
		}
	    } catch (Exception e) {
		System.out.println("Could not recover correlated items");
		break;
	    }
	  } // for loop
	} // if statement

	ECTrace.exit(24L, CLASS_NAME,
		     "buildSalesOrderSubDocument()");
	return xmlDoc_;
    }

 
    /**
     * Formats an amount with the JVM's default-locale number format, which rounds half-even to at
     * most three fraction digits and drops trailing zeros. For example, 50.00 gives 50 and 12.50
     * gives 12.5, and the decimal separator follows the locale. The method reads no instance
     * state.
     */
    public String returnAsString(BigDecimal amount){
                                                                                                                                             
    	//Default locale will be based on JVM, we always use default
        Locale currentLocale = Locale.getDefault();
        //Use the default locale format
        NumberFormat numberFormatter =  NumberFormat.getNumberInstance(currentLocale);
        // With grouping off, 1234567.5 prints as 1234567.5 rather than 1,234,567.5 under an
        // English default.
        numberFormatter.setGroupingUsed(false);
        //now format amount with the formatter of default locale
        return numberFormatter.format(amount);
	}
                                                                                                                                             

    /**
     * Writes the Store of an order header (StoreId and Type, as the logon reply writes a store),
     * which the client reads into its sales container.
     */
    private static void buildStoreElement(Document xmlDoc_, Element header, OrderDataBean orderBean) {
	try {
	    // The store entity id comes from the order, and the store access bean is keyed by that
	    // same id to read its type.
	    String storeId = ((OrderAccessBean)orderBean).getStoreEntityId();
	    com.ibm.commerce.common.objects.StoreAccessBean sab = new com.ibm.commerce.common.objects.StoreAccessBean();
	    sab.setInitKey_storeEntityId(storeId);
	    Element store = xmlDoc_.createElement("Store");
	    header.appendChild(store);
	    // StoreId is written before the type is read, so if getStoreType throws, Store keeps its
	    // StoreId and has no Type.
	    TelesalesNounUtil.createWithChildText(xmlDoc_, store, "StoreId", storeId);
	    TelesalesNounUtil.createWithChildText(xmlDoc_, store, "Type", sab.getStoreType());
	} catch (Exception e) {
	    System.out.println("BodResponseBuilderSyncOrder exception occured reading the order's store" + e.getMessage());
	}
    }
}
