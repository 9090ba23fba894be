package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.OrderBlock;
import com.ibm.commerce.telesales.model.OrderHistoryInformation;
import com.ibm.commerce.telesales.model.OrderPromotionCode;
import com.ibm.commerce.telesales.model.Payment;
import com.ibm.commerce.telesales.model.PriceOverrideBean;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.ShippingAdjustments;
import com.ibm.commerce.telesales.model.ShippingCarriers;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.ShippingInstructions;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Element;

/**
 * This class defines a generic synchronous ServiceRequest message used for
 * <em>{@link SalesContainer}</em> transactions.
 *
 * 
 * @see ServiceRequest
 * 
 * @ibm-api
 */
public abstract class SyncSalesContainerRequest extends SalesContainerRequest
{
    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation " +
         "2000,2006";

    private static final String CLASS_NAME = "com.ibm.commerce." +
    		"telesales.core.impl.request.SyncSalesContainerRequest";

    protected Element syncElement_;
    protected Element syncCriteriaElement_;
    protected Element documentIdsElement_;
    protected Element nounElement_;
    protected Element headerElement_;

    /**
     * Returns the ServiceContext associated with this message.
     *
     * @return the ServiceContext
     * 
     * @ibm-api
     **/
    public ServiceContext getServiceContext()
    {
        // The runAsId is left null for these request ids; for all others it becomes the customer's
        // member id when a customer is present.
        final String METHODNAME = "getServiceContext()";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME,
			METHODNAME, null);
        String runAsId = null;
        String serviceRequestId = serviceRequest_.getId();
        /*
         * If any of these operations are performed, the serviceContext
         * of this request does not set the runAsId.
         * In other cases, set the runAsId to the customer ID.
         * The locale name of the serviceContext is always "other".
         */
        if ( ("com.ibm.commerce.telesales.overrideOrderPrice").equals
	     	(serviceRequestId) || 
	     (("com.ibm.commerce.telesales.overrideQuotePrice").equals
		(serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.updateOrderBlocks").equals
		(serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.updateQuoteBlocks").equals
		(serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.updateOrderChannel").equals
		(serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.updateQuoteChannel").equals
		(serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.beginOrder").equals (serviceRequestId))
	     || (("com.ibm.commerce.telesales.endOrder").equals(serviceRequestId))
	     || (("com.ibm.commerce.telesales.beginQuote").equals
		(serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.endQuote").equals(serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.updateOrderShippingInformation").equals
		(serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.updateQuoteShippingInformation").equals
		(serviceRequestId)) )
	    {
            // Nothing to set here, just keep locale name as "other".
	    }
        else
        {    // set runAsId.
            Customer customer = (Customer)getTelesalesProperties().get
		("customer");
            // With no customer in the properties, runAsId stays null as well.
            if (customer != null)
            runAsId = customer.getMemberId();
        }

        // The locale name passed is always "other", whatever the request.
        ServiceContext retVal =
            TelesalesModelManager.getInstance().getServiceContext("other",
								   runAsId);
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME,
						   METHODNAME, null);
        return retVal;
    }

    /**
     * Creates the Address XML document object associated with this message.
     * <p>
     *
     * @param parentElement The parent element to which the Address XML elements
     *                      are to be attached
     *
     * @return The Address XML document associated with this message
     **/
    protected Element createAddressElement(Element parentElement, int
					    itemIndex)
    {
        final String METHODNAME = "" +
	"createAddressElement(Element parentElement, int itemIndex)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	(CLASS_NAME, METHODNAME, new Object[] {parentElement});
        Element addressElement=null;
  	/*
	** Use the shipping address of the line item.
	*/
        Line[] items=(Line[])getTelesalesProperties().get("items");
        // The length check does not protect against an itemIndex past the end of the array, which
        // throws ArrayIndexOutOfBoundsException.
        if (items != null && items.length > 0 && items[itemIndex] != null) {
	  Address addr=items[itemIndex].getShippingAddress();
	  // With no shipping address nothing is added, and the method returns null.
	  if (addr != null) {
	    addressElement=createWCDocumentElement(parentElement,
 						   "wc:Address");
	    createOADocumentElement(addressElement,
				    "oa:AddressId",
				    addr.getAddressId());
	    createUserDataElement(addressElement, addr);
	  }
        }

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
	    (CLASS_NAME, METHODNAME, new Object[] {addressElement});
        return addressElement;
    }

    /**
     * Creates the Addresses XML document object associated with this message.
     * <p>
     *
     * @param parentElement The parent element to which the Addresses XML
     *                      elements are to be attached
     *
     * @return The Addresses XML document associated with this message
     **/
    protected Element createAddressesElement(Element parentElement, int
					      itemIndex)
    {
        final String METHODNAME = "" +
	"createAddressesElement(Element parentElement, int itemIndex)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, new Object[] {parentElement});
        Element addressesElement = createOADocumentElement(parentElement,
							    "oa:Addresses");

        // The Addresses wrapper is created even when the inner Address is skipped, so it can end
        // up empty.
        createAddressElement(addressesElement,itemIndex);

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
	    (CLASS_NAME, METHODNAME, new Object[] {addressesElement});
        return addressesElement;
    }


    /**
     * Creates the Address XML document object associated with this message.
     * <p>
     *
     * @param parentElement The parent element to which the Address XML elements
     *                      are to be attached
     *
     * @return The Address XML document associated with this message
     **/
    protected Element createAddressElement(Element parentElement)
    {
        final String METHODNAME = "" +
	"createAddressElement(Element parentElement)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	(CLASS_NAME, METHODNAME, new Object[] {parentElement});
        String addressId = null;

        Payment payment =
            (Payment)getTelesalesProperties().get("payment");
        // A single "payment" takes precedence over "payments"; only the first entry of "payments"
        // is used, and an empty array throws.
        if (payment != null) {
            addressId = payment.getBillingAddress();
        } else {
            Payment[] payments =
                (Payment[])getTelesalesProperties().get("payments");
            if (payments != null)
                addressId = payments[0].getBillingAddress();
        }

        // Unlike the line-item variant, this always writes wc:Address, even when there is no
        // address id.
        Element addressElement = createWCDocumentElement(parentElement,
                                                          "wc:Address");
        if (addressId != null) {
            createOADocumentElement(addressElement,
				    "oa:AddressId",
				    addressId);
        }
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
	    (CLASS_NAME, METHODNAME, new Object[] {addressElement});
        return addressElement;
    }

    /**
     * Creates the Addresses XML document object associated with this message.
     * <p>
     *
     * @param parentElement The parent element to which the Addresses XML
     *                      elements are to be attached
     *
     * @return The Addresses XML document associated with this message
     **/
    protected Element createAddressesElement(Element parentElement)
    {
        final String METHODNAME = "" +
	"createAddressesElement(Element parentElement)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, new Object[] {parentElement});
        Element addressesElement = createOADocumentElement(parentElement,
							    "oa:Addresses");

        // Create the Address element into the Addresses.
        createAddressElement(addressesElement);

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
	    (CLASS_NAME, METHODNAME, new Object[] {addressesElement});
        return addressesElement;
    }

    /**
     * Creates the BillToParty XML document object associated with this message.
     * <p>
     *
     * @param parentElement The parent element to which the BillToParty XML
     *                      elements are to be attached
     *
     * @return The BillToParty XML document associated with this message
     **/
    protected Element createBillToPartyElement(Element parentElement, int
						itemIndex)
    {
        final String METHODNAME =
	"createBillToPartyElement(Element parentElement, int itemIndex)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	(CLASS_NAME, METHODNAME, new Object[]
	    {parentElement, new Integer(itemIndex)});
        Element billToPartyElement = createWCDocumentElement(parentElement,
                                                            "wc:BillToParty");
        createAddressesElement(billToPartyElement,itemIndex);

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
	    (CLASS_NAME, METHODNAME, new Object[] {billToPartyElement});
        return billToPartyElement;
    }

    /**
     * Creates the BillToParty XML document object associated with this message.
     * <p>
     *
     * @param parentElement The parent element to which the BillToParty XML
     *                      elements are to be attached
     *
     * @return The BillToParty XML document associated with this message
     **/
    protected Element createBillToPartyElement(Element parentElement)
    {
        final String METHODNAME = "" +
	"createBillToPartyElement(Element parentElement)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	(CLASS_NAME, METHODNAME, new Object[] {parentElement});
        Element billToPartyElement = createWCDocumentElement(parentElement,
                                                            "wc:BillToParty");
        // Create the Addresses element into the billToParty.
        createAddressesElement(billToPartyElement);
        //Create the order Payment Instructions into payment
	createPaymentInstructionsElement(billToPartyElement);
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
	    (CLASS_NAME, METHODNAME, new Object[] {billToPartyElement});
        return billToPartyElement;
    }

    /**
     * Creates the AssigningPartyId XML document object associated with this
     * message.
     * <p>
     *
     * @param supplierItemElement The parent element to which the
     *                            AssigningPartyId XML elements are to be
     *                            attached
     *
     * @return The AssigningPartyId XML document associated with this message
     **/
    protected Element createAssigningPartyIdElement(Element
    						     supplierItemElement)
    {
        final String METHODNAME = "" +
	"createAssigningPartyIdElement(Element supplierItemElement)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	(CLASS_NAME, METHODNAME, new Object[] {supplierItemElement});
        Element assigningPartyIdElement = createOADocumentElement
	    (supplierItemElement,
					    "oa:AssigningPartyId");
        // This assumes the "store" property is set; a null store throws here.
        Store s = (Store)getTelesalesProperties().get("store");
        createOADocumentElement(assigningPartyIdElement,
			        "oa:Id",
					s.getMemberId());

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
	    (CLASS_NAME, METHODNAME, new Object[]
		{assigningPartyIdElement});
        return assigningPartyIdElement;
    }

    /**
     * Creates the CustomerParty XML document object associated with this
     * message.
     * <p>
     *
     * @param parentElement The parent element to which the CustomerParty XML
     *                      elements are to be attached
     *
     * @param parentType   The parent type contains this element
     *                     will always be "Header" or "Line"
     * @return The CustomerParty XML document associated with this message
     **/
    protected Element
        createCustomerPartyElement(Element parentElement, String parentType,
                                   int itemIndex)
    {
        final String METHODNAME = "" +
	    "createCustomerPartyElement(Element parentElement, " +
							   "String parentType, " +
							   "int itemIndex)";
	if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, new Object[]
		{parentElement, parentType, new Integer(itemIndex)});
        Element customerPartyElement = createOADocumentElement(parentElement,
                                                                "oa:CustomerParty");
        // Create the PartyId into the customerParty
        if ( parentType.equals("Header") == true )
        createPartyIdElement(customerPartyElement);
        // Create the Addresses into the customerParty
        else if (parentType.equals("Line") == true) 
	  createAddressesElement(customerPartyElement, itemIndex);
        
	if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
	    (CLASS_NAME, METHODNAME, new Object[] {
		customerPartyElement});
        return customerPartyElement;
    }

    /**
     * Creates the DataArea XML document object associated with this message.
     * <p>
     *
     * @return The DataArea XML document associated with this message
     **/
    protected Element createDataAreaElement()
    {
        final String METHODNAME = "createDataAreaElement()";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, null);
        // The parent builds dataAreaElement_; the Sync element must be created before the noun,
        // which keeps the Sync block first inside the DataArea.
        super.createDataAreaElement();

        // Create the Sync element into the DataArea.
        createSyncElement();

        // Create the (SalesContainer-dependent) noun element of the DataArea.
        createNounElement();

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
	    (CLASS_NAME, METHODNAME, new Object[] {dataAreaElement_});
        return dataAreaElement_;
    }

    /**
     * Creates the DocumentId XML document object associated with this message.
     * <p>
     *
     * @return The DocumentId XML document associated with this message
     **/
    protected Element createDocumentIdElement()
    {
        final String METHODNAME = "createDocumentIdElement()";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, null);

        SalesContainer salesContainer =
            (SalesContainer)getTelesalesProperties().get("salesContainer");

        // documentIdsElement_ must already be assigned; createDocumentIdsElement sets it just
        // before calling this method.
        Element documentIdElement = createOADocumentElement(documentIdsElement_,
                                                            "oa:DocumentId");

        createOADocumentElement(documentIdElement, "oa:Id",
                             salesContainer.getContainerId());

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
	    (CLASS_NAME, METHODNAME, new Object[] {documentIdElement});
        return documentIdElement;
    }

    /**
     * Creates the DocumentIds XML document object associated with this
     * message.
     * <p>
     *
     * @return The DocumentIds XML document associated with this message
     **/
    protected Element createDocumentIdsElement()
    {
        final String METHODNAME = "createDocumentIdsElement()";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, null);
        // The field is set before the DocumentId is created, because createDocumentIdElement
        // attaches to it.
        documentIdsElement_ = createOADocumentElement(headerElement_,
                                                      "oa:DocumentIds");

        // Create the DocumentId element into the DocumentIds.
        createDocumentIdElement();

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
	    (CLASS_NAME, METHODNAME, new Object[] {documentIdsElement_});
        return documentIdsElement_;
    }

    /**
     * Creates the Header XML document object associated with this message.
     * <p>
     *
     * @return The Header XML document associated with this message
     **/
    protected Element createHeaderElement()
    {
        final String METHODNAME = "createHeaderElement()";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, null);

        // headerElement_ is assigned before the DocumentIds are built, because
        // createDocumentIdsElement reads this field.
        headerElement_ = createWCDocumentElement(nounElement_, "wc:Header");

        // Create the DocumentIds element into the Header.
        createDocumentIdsElement();


        // The header content depends on the request id. The branches are tried in order, and every
        // request that matches none of them gets the default OrderStatus/Parties/ForUserId layout.
        String serviceRequestId = serviceRequest_.getId();

        // Now create the Parties and ForUserId elements depending on
	// which service request is being performed.

        if ( ("com.ibm.commerce.telesales.prepareOrder").equals
		    (serviceRequestId) || 
	     (("com.ibm.commerce.telesales.prepareQuote").equals
		 (serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.addOrderShippingCarrier").equals
		 (serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.addQuoteShippingCarrier").equals
		 (serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.updateOrderShippingCarrier").equals
		 (serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.updateQuoteShippingCarrier").equals
		 (serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.deleteOrderShippingCarrier").equals
		 (serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.deleteQuoteShippingCarrier").equals
		 (serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.addOrderShippingInstructions").equals
		 (serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.addQuoteShippingInstructions").equals
		 (serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.updateOrderShippingInstructions").equals
		 (serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.updateQuoteShippingInstructions").equals
		 (serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.deleteOrderShippingInstructions").equals
		 (serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.deleteQuoteShippingInstructions").equals
		 (serviceRequestId)) ) {
            // For shipping carrier and instruction requests, Parties is written as an empty
            // element; only the customer's ForUserId identifies the party.
            createOADocumentElement(headerElement_, "oa:Parties", "");
            Customer c = (Customer)getTelesalesProperties().get
		    ("customer");
            // This read assumes "customer" is set; a null customer throws here.
            createWCDocumentElement(headerElement_,
					"wc:ForUserId",
					 c.getMemberId());
            // Nothing to set for sales channel.
        }
        else if (("com.ibm.commerce.telesales.beginOrder").equals(serviceRequestId)
		 || (("com.ibm.commerce.telesales.beginQuote").equals
		     (serviceRequestId)) || 
		 (("com.ibm.commerce.telesales.endOrder").equals
		  (serviceRequestId)) || 
		 (("com.ibm.commerce.telesales.endQuote").equals
		  (serviceRequestId))) {
            // Begin and end requests send an empty Parties element and no ForUserId.
            createOADocumentElement(headerElement_, "oa:Parties", "");

	    if (("com.ibm.commerce.telesales.endOrder").equals
		(serviceRequestId)) {
				// The PONumber is put here to allow a customer
						// to set it in endOrder.
				   SalesContainer salesContainer =
				(SalesContainer)getTelesalesProperties().get("salesContainer");

				   String ponumber = salesContainer.getPONumber();
				   // A null or empty PO number is not sent at all.
				   if( (ponumber != null) && (ponumber.length() > 0) )
				 	createWCDocumentElement
							(headerElement_,
						     "wc:PONumber",
						     salesContainer.getPONumber());
	    }
        
            if (("com.ibm.commerce.telesales.beginOrder").equals
		(serviceRequestId)) {
				    // The takeOverIndicator is put here to allow a
				    // customer to set it in beginOrder.
			     SalesContainer salesContainer =
				(SalesContainer)getTelesalesProperties().get
				("salesContainer");

				   // takeOverLock is written only for beginOrder; beginQuote does not send it.
				   String takeOver = salesContainer.takeOverOrder() ? "Y" : "N";
				   createWCDocumentElement(headerElement_,
					       "wc:takeOverLock",
					       takeOver);
	    }
	
                    
	 // Nothing to set for sales channel.
        }
        else if ( (("com.ibm.commerce.telesales.updateOrder").equals
		(serviceRequestId)) || 
	     (("com.ibm.commerce.telesales.updateQuote").equals
		 (serviceRequestId)))
        {
            createOADocumentElement(headerElement_, "oa:Parties", "");

            Customer c = (Customer)getTelesalesProperties().get
		    ("customer");
            createWCDocumentElement(headerElement_,
					"wc:ForUserId", c.getMemberId());

            SalesContainer salesContainer =
              (SalesContainer)getTelesalesProperties().get
		  ("salesContainer");

            // The shipAsCompleteIndicator is put here to allow a
            // customer to set it in updateOrder.
            String shipAsComplete = salesContainer.isShipAsComplete() ?
		"Y" : "N";

            createWCDocumentElement(headerElement_,
                                    "wc:ShipAsComplete",
				     shipAsComplete);

            // Nothing to set for sales channel.
        }
      
	 else if ( (("com.ibm.commerce.telesales.updateOrderBlocks".equals
		 (serviceRequestId))) || 
	     ( ("com.ibm.commerce.telesales.updateQuoteBlocks".equals
		 (serviceRequestId))) )
	   {
	       // Block and channel updates put only their own element into the header, without Parties
	       // or ForUserId.
	       createOrderBlocksElement(headerElement_);
	   }
  	 else if ( (("com.ibm.commerce.telesales.updateOrderChannel".equals
		 (serviceRequestId))) || 
	     ( ("com.ibm.commerce.telesales.updateQuoteChannel".equals
		 (serviceRequestId))) )
	   {
	       createBusinessChannelElement(headerElement_);
	   }
        else if ( (("com.ibm.commerce.telesales.addOrderPayment").equals
		(serviceRequestId)) || 
	     (("com.ibm.commerce.telesales.addQuotePayment").equals
		 (serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.deleteOrderPayment").equals
		 (serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.deleteQuotePayment").equals
		 (serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.updateOrderPayment").equals
		 (serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.updateQuotePayment").equals
		 (serviceRequestId)) ) {
	    // Payment requests use the one-argument createPartiesElement, which always builds a
	    // BillToParty with payment instructions.
	    createPartiesElement(headerElement_);        
        }
        else if ( (("com.ibm.commerce.telesales.submitOrder").equals
		(serviceRequestId)) || 
	     (("com.ibm.commerce.telesales.saveQuote").equals
		 (serviceRequestId)) ) {
            // Index 0 is passed because the header has no line of its own; for submitOrder and
            // saveQuote createPartiesElement builds a BillToParty from the first item's shipping
            // address.
            createPartiesElement(headerElement_, "Header", 0);

            Customer c = (Customer)getTelesalesProperties().get
		("customer");
            createWCDocumentElement(headerElement_,
					"wc:ForUserId", c.getMemberId());

            SalesContainer salesContainer =
		(SalesContainer)getTelesalesProperties().get
		( "salesContainer");

            // The same "1"/"0" flag is sent both as the email confirmation and as the payment
            // notification.
            String confirmViaEmail = salesContainer.getConfirmViaEmail() ?
		"1" : "0";
            createWCDocumentElement(headerElement_,
                                    "wc:EmailToCustomerInd",
				     confirmViaEmail);
            createWCDocumentElement(headerElement_,
                                    "wc:PaymentNotificationToCustomer",
                                    confirmViaEmail);

            // Order change information and the isPIAddNeeded flag are sent only for submitOrder,
            // not for saveQuote.
            if(("com.ibm.commerce.telesales.submitOrder").equals
		(serviceRequestId))
				{
				//order change reason information
						 createOrderChangeInformationElement(headerElement_,
			                                    salesContainer);

				//order PIAddneeded indicator
				createAutoPaymentElement(headerElement_,salesContainer);
				}
           // ExpirePeriod is added whenever a "quote" property exists, so submitOrder can also
           // carry it if a quote is present.
           Quote quote = (Quote)getTelesalesProperties().get("quote");
            if(quote != null)
				{
                createWCDocumentElement(headerElement_, "wc:ExpirePeriod",quote.getQuoteExpiryPeriod());
				}
			// The PONumber is put here to allow a customer to set it in
			// submitOrder or saveQuote.
			 String ponumber = salesContainer.getPONumber();
			   if( (ponumber != null) && (ponumber.length() > 0) )
			   {
				createWCDocumentElement(headerElement_,
				                        "wc:PONumber",
				                        salesContainer.getPONumber());

			   }		

            // Nothing to set for sales channel.
        }
        else if ( (("com.ibm.commerce.telesales.duplicateOrder").equals
		(serviceRequestId)) || 
	     (("com.ibm.commerce.telesales.duplicateQuote").equals
		 (serviceRequestId)) ) {

            createOADocumentElement(headerElement_, "oa:Parties", "");

            Customer c =
              (Customer)getTelesalesProperties().get("customer");

            createWCDocumentElement(headerElement_,
					"wc:ForUserId", c.getMemberId());

            // The copySensitiveInfo indicator is put here to allow a
            // customer to set it in duplicateOrder or duplicateQuote.
            String strCopySensitiveInfo = (String)getTelesalesProperties().get
		("copySensitiveInfo");

            createWCDocumentElement(headerElement_,
                                    "wc:CopySensitiveInfo",
                                    strCopySensitiveInfo);
        }
        // The following is for order promotion codes handling in account
	// level.
	else if ( (serviceRequestId!=null && (
		  "com.ibm.commerce.telesales.addOrderPromotionCode".
                  compareTo(serviceRequestId)==0 ))
                  || (serviceRequestId!=null && (
                  "com.ibm.commerce.telesales.removeOrderPromotionCode".
                        compareTo(serviceRequestId)==0)) ) {

		createOrderPromotionCodesElement(headerElement_);
	}
	else {
            // The default branch writes OrderStatus before Parties, which keeps that order inside
            // the header.
            createOrderStatusElement();
            // Create the Parties element into the Header.
            createPartiesElement(headerElement_, "Header", 0);

            Customer c = (Customer)getTelesalesProperties().get
		("customer");
            createWCDocumentElement(headerElement_,
					"wc:ForUserId", c.getMemberId());

            // Nothing to set for sales channel.
        }
	//The following element is created after all other header elements.
        createCommerceAreaElement(headerElement_);

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
	    (CLASS_NAME, METHODNAME, new Object[] {headerElement_});
        return headerElement_;
    }

    /**
     * Creates the OrderBlocks  XML document object associated
     * with this message.
     * <p>
     *
     * @return The OrderBlocks XML document associated with this message
     **/
    protected Element createOrderBlocksElement(Element parentElement)
    {
        final String METHODNAME = "" +
		 "createOrderBlocksElement(Element parentElement)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	  (CLASS_NAME, METHODNAME, new Object[] {parentElement});
	
	Element orderBlocksElement =
	  createWCDocumentElement(parentElement, "wc:OrderBlocks");
	
	// This assumes "orderBlocks" is a non-null List of OrderBlock; each block becomes one
	// OrderBlock element, in list order.
	List list = 
	  (List)(getTelesalesProperties().get("orderBlocks"));
	for (int i=0; i<list.size(); i++) {
	  OrderBlock bloc = (OrderBlock)list.get(i);
	  Element blockElem =
	    createWCDocumentElement(orderBlocksElement, "wc:OrderBlock");
	  createWCDocumentElement(blockElem, "wc:BlockId",
				  bloc.getBlockId());
	  createWCDocumentElement(blockElem, "wc:BlockReasonCodeId",
				  bloc.getReasonCodeId());
	  createWCDocumentElement(blockElem, "wc:Description",
				  bloc.getComment());
	  // The active flag is sent as the literal text "true" or "false".
	  createWCDocumentElement(blockElem, "wc:BlockedInd",
				  bloc.isBlockActive()?"true":"false");
	  createUserDataElement(blockElem, bloc);
	}
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, 
				      METHODNAME, new Object[] {orderBlocksElement});
	return orderBlocksElement;
    } 
  /**
     * Creates the Business Channel into Order Header/Quote Header XML document
     * object associated with this message.
     * 
     *
     * @return The BusinessChannel XML document associated with this message
     **/
    protected Element createBusinessChannelElement(Element parentElement)
    {
        final String METHODNAME = "" +
		 "createBusinessChannelElement(Element parentElement)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	  (CLASS_NAME, METHODNAME, new Object[] {parentElement});
	
	Element busChannelElement =
	  createWCDocumentElement(parentElement, "wc:BusinessChannel");
	
	// The channel id is passed as-is and may be null.
	String channelId =  (String)getTelesalesProperties().get("businessChannelId");
        createWCDocumentElement(busChannelElement,
                                "wc:BusinessChannelId",
					channelId  );    
	  
	if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, 
				      METHODNAME, new Object[] {busChannelElement});
        return busChannelElement;
    }   


    /**
     * Creates the OrderChangeInformation element and one
     * OrderChangeInformationLine element per order change.
     */
    protected void createOrderChangeInformationElement
	(Element headerElement, SalesContainer orderContainer)
    {
	final String METHODNAME = "" +
	    "createOrderChangeInformationElement(Element parentElement, " +
					    "SalesContainer salesContainer)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, new Object[]
		{headerElement, orderContainer});

        Element orderChange =
            createWCDocumentElement(headerElement, "wc:OrderChangeInformation");
        //Set the Editor Uid
        OrderHistoryInformation orderChangeHistory = null;
        // The editor id comes from the active operator, not from the customer.
        createWCDocumentElement(orderChange, "wc:CurrentOrderEditorId",
                                TelesalesModelManager.getInstance().getActiveOperator().getMemberId());
        //Order Version information
        createWCDocumentElement(orderChange, "wc:OrderVersion",
                                orderContainer.getOrderVersion());

        List listOfChange = orderContainer.getOrderChanges();
        for (int i=0; i < listOfChange.size(); i++)
        {
            // Each change line is attached to the header, as a sibling of OrderChangeInformation
            // rather than inside it.
            Element orderChangeLine =
            createWCDocumentElement(headerElement, "wc:OrderChangeInformationLine");

            orderChangeHistory = (OrderHistoryInformation) listOfChange.get(i);
            //set reason code and comment
            createWCDocumentElement(orderChangeLine, "wc:ChangeReason", orderChangeHistory
                                  .getChangeReasonId());
            createWCDocumentElement(orderChangeLine, "wc:ChangeComment", orderChangeHistory
                                  .getComment());
            createUserDataElement(orderChangeLine, orderChangeHistory);
        }
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
	    (CLASS_NAME, METHODNAME, null);
    }

    /**
     * Creates the ItemId XML document object associated with this message.
     * <p>
     *
     * @param itemIdsElement The parent element to which the ItemId XML elements
     *                       are to be attached
     *
     * @return The ItemId XML document associated with this message
     **/
    protected Element createItemIdElement(Element itemIdsElement,
                                          int itemIndex)
    {
        final String METHODNAME = "" +
	    "createItemIdElement(Element itemIdsElement, int itemIndex)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, new Object[]
		{itemIdsElement, new Integer(itemIndex)});
        Element itemIdElement = createOADocumentElement(itemIdsElement, "oa:ItemId");
        Line[] items = (Line[])getTelesalesProperties().get("items");
        // A line with no product still gets an empty ItemId element.
        if (items[itemIndex].getProduct() != null) {
            createOADocumentElement(itemIdElement, "oa:Id",
		    items[itemIndex].getProduct().getCatalogEntryId());
        }
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
	    (CLASS_NAME, METHODNAME, new Object[] {itemIdElement});
        return itemIdElement;
    }

    /**
     * Creates the ItemIds XML document object associated with this message.
     * <p>
     *
     * @param orderItemElement The parent element to which the ItemIds XML
     *                         elements are to be attached
     *
     * @return The ItemIds XML document associated with this message
     **/
    protected Element createItemIdsElement(Element orderItemElement,
                                           int itemIndex)
    {
        final String METHODNAME = "" +
	    "createItemIdsElement(Element orderItemElement, int itemIndex)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, new Object[]
		{orderItemElement, new Integer(itemIndex)});

        Element itemIdsElement = createOADocumentElement(orderItemElement, "oa:ItemIds");

        // Create the ItemId element into the ItemIds
        createItemIdElement(itemIdsElement,itemIndex);

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME,
						   METHODNAME, new Object[]
						       {itemIdsElement});
        return itemIdsElement;
    }

    /**
     * Creates the Line XML document object associated with this message.
     * <p>
     *
     * @return The Line XML document associated with this message
     **/
    protected Element createLineElement(int itemIndex)
    {
        final String METHODNAME = "createLineElement(int itemIndex)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME,
						    METHODNAME, new Object[]
							{new Integer
							(itemIndex)});
        Element lineElement = createWCDocumentElement(nounElement_, "wc:Line");

        Line[] items = (Line[])getTelesalesProperties().get("items");

        // The correlation number "-00000000" suppresses LineNumber; any other value, including
        // null, goes through to createOADocumentElement.
        if (!("-00000000".equals(items[itemIndex].getCorrelationNumber()))){
            createOADocumentElement(lineElement, "oa:LineNumber",
                 items[itemIndex].getCorrelationNumber());
        }

        // Create the OrderItem element into the Line
        createOrderItemElement(lineElement,itemIndex);

      // Create the OrderQuantity element into the Line
        createOrderQuantityElement(lineElement,
                 items[itemIndex].getQuantity());

        // Create the ContractID element into the Line
        createContractIDElement(lineElement,
                 items[itemIndex].getContractID());
		   // Create the expedite order flag into the Line
        createExpediteOrderItemElement(lineElement,
                 items[itemIndex].isExpedite());

	// Create the NeedDeliveryDate element into the Line.
	// A constant date string is sent when no date is set.
	 String newDate = Globalization.formatToISODateTime
                          (items[itemIndex].getRequestedDeliveryDate());
        // A missing or blank formatted date is replaced by the constant, so NeedDeliveryDate is
        // always present.
        if( (newDate == null) || (newDate.trim().length() == 0) ) {
            final String NO_DATE = "-- 00:00:00.000000000";
            newDate = NO_DATE;
        }
        createOADocumentElement(lineElement, "oa:NeedDeliveryDate", newDate);
	//Create the transportation term element.
	createTransportationTermElement(lineElement,itemIndex);
        // Passing line number to createPartiesElement so we can get the line
	// specific shipping address for certain operations.
        createPartiesElement(lineElement, "Line", itemIndex);

	//Create the tie code
	createTieCodeElement(lineElement, items[itemIndex].getTieCode());

        String serviceRequestId = serviceRequest_.getId();
	//in the unit price override case
	if ( (("com.ibm.commerce.telesales.overrideOrderPrice").equals
					(serviceRequestId)) ||
	     (("com.ibm.commerce.telesales.overrideQuotePrice").equals
					(serviceRequestId)) )
	{
	   //create unit price override 
	   createUnitPriceOverrideElement(lineElement);

	}//end of unit price override

	// Create the Line userdata 
        createUserDataElement(lineElement, items[itemIndex]);
        
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME,
						   METHODNAME, new Object[] {lineElement});
        return lineElement;
    }
   /**
     * Creates the OrderQuantity XML document object associated with this message.
     * <p>
     *
     * @param lineElement The parent element to which the OrderQuantity XML
     * elements are to be attached
     *
     * @return The OrderQuantity XML document associated with this message
     **/
    protected Element createOrderQuantityElement(Element lineElement,
                 String value)
    {
         final String METHODNAME = "" +
		"createOrderQuantityElement(Element lineElement, String value)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
		(CLASS_NAME, METHODNAME, new Object[] {lineElement, value});
        Element orderQuantityElement =
        createOADocumentElement(lineElement, "oa:OrderQuantity", value);

        // The uom attribute is fixed at "NMTOKEN", whatever the quantity's unit.
        orderQuantityElement.setAttribute("uom", "NMTOKEN");
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
		(CLASS_NAME, METHODNAME, new Object[] {orderQuantityElement});
        return orderQuantityElement;
    }
	/**
     * Creates the ContractID XML document object associated with this message.
     * <p>
     *
     * @param lineElement The parent element to which the ContractID XML
     * elements are to be attached
     *
     * @return The ContractID XML document associated with this message
     **/
	protected Element createContractIDElement(Element lineElement,
	         String value)
	{
             final String METHODNAME = "" +
		"createContractIDElement(Element lineElement, String value)";
            if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
		(CLASS_NAME, METHODNAME, new Object[] {lineElement, value});

		// A null contract id adds nothing and returns null, so callers must not rely on a non-null
		// result.
		if(value !=null) {
		    Element contractIDElement = createOADocumentElement(lineElement,
		        "oa:DocumentReferences");

		    Element contractReference =
		        createOADocumentElement(contractIDElement, "oa:ContractDocumentReference");

		    Element documentIds = createOADocumentElement(contractReference, "oa:DocumentIds");


		    Element documentId = createOADocumentElement(documentIds,
		        "oa:DocumentId");

		    createOADocumentElement(documentId, "oa:Id",
		                value);
			if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
				(CLASS_NAME, METHODNAME, new Object[] {contractIDElement});
		    return contractIDElement;
		}
		else{
			if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
				(CLASS_NAME, METHODNAME, null);
            return null;
		}
    }
	/**
     * Creates the ExpediteOrderItem XML document object associated with this message.
     * <p>
     *
     * @param lineElement The parent element to which the ExpediteOrderItem XML
     * elements are to be attached
     *
     * @return The ExpediteOrderItem XML document associated with this message
     **/
	protected Element createExpediteOrderItemElement(Element lineElement,
	         boolean value)
	{
             final String METHODNAME = "" +
		"createExpediteOrderItemElement(Element lineElement, " +
						 "boolean value)";
            if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	      (CLASS_NAME, METHODNAME, new Object[] {lineElement,
					    new Boolean(value)});

		// The boolean is sent as "Y" or "N".
		String strValue = value ? "Y" : "N";
		Element expediteOrderItemElement = createWCDocumentElement
                             (lineElement, "wc:ExpediteOrderItem", strValue);

            if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
		   (CLASS_NAME, METHODNAME, new Object[] {expediteOrderItemElement});
            return expediteOrderItemElement;
    }

     /**
     * Creates the TieCode XML document object associated with this message.
     * <p>
     *
     * @param lineElement The parent element to which the TieCode XML
     * elements are to be attached
     *
     * @return The TieCode XML document associated with this message
     **/
    protected Element createTieCodeElement(Element lineElement, String value)
    {
             final String METHODNAME = "" +
	       "createTieCodeElement(Element lineElement, String value)";
            if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	      (CLASS_NAME, METHODNAME, new Object[] {lineElement, value});

	    Element tieCodeElement = createWCDocumentElement(lineElement, "wc:TieCode", value);
	    
            if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
	      (CLASS_NAME, METHODNAME, new Object[] {tieCodeElement});
	    return tieCodeElement;
    }

    /**
     * Creates the OrderItem XML document object associated with this message.
     * <p>
     *
     * @param lineElement The parent element to which the OrderItem XML elements
     *                    are to be attached
     *
     * @return The OrderItem XML document associated with this message
     **/
    protected Element createOrderItemElement(Element lineElement,
                                             int itemIndex)
    {
        final String METHODNAME = "" +
	    "createOrderItemElement(Element lineElement, int itemIndex)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, new Object[]
		{lineElement, new Integer(itemIndex)});
        Element orderItemElement = createOADocumentElement(lineElement, "oa:OrderItem");

        // Create the ItemIds element into the OrderItem.
        createItemIdsElement(orderItemElement,itemIndex);

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME,
						   METHODNAME, new Object[]
						       {orderItemElement});
        return orderItemElement;
    }

    /**
     * Creates the OrderStatus XML document object associated with this message.
     * <p>
     *
     * @return The OrderStatus XML document associated with this message
     **/
    protected Element createOrderStatusElement()
    {
        final String METHODNAME = "createOrderStatusElement()";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, null);

        SalesContainer salesContainer =
            (SalesContainer)getTelesalesProperties().get("salesContainer");

        Element orderStatusElement =
            createOADocumentElement(headerElement_, "oa:OrderStatus");
        createOADocumentElement(orderStatusElement, "oa:Code",
                             salesContainer.getStatus());

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME,
						   METHODNAME, new Object[]
						       {orderStatusElement});
        return orderStatusElement;
    }

    /**
     * Creates the Parties XML document object associated with this message.
     * <p>
     *
     * @param parentElement The parent element to which the Parties XML elements
     *                      are to be attached
     *
     * @param parentType    The Parties element can only be contained on the
     *                       "Header" or "Line" element.
     *
     * @return The Parties XML document associated with this message
     **/
    protected Element createPartiesElement(Element parentElement, String parentType,
                                           int itemIndex)
    {
        final String METHODNAME =
	    "createPartiesElement(Element parentElement, String parentType, " +
				   "int itemIndex)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, new Object[]
		{parentElement, parentType, new Integer(itemIndex)});
        Element partiesElement = createOADocumentElement(parentElement, "oa:Parties");

        String serviceRequestId = serviceRequest_.getId();
       	// Create the billToParty or CustomerParty element into the Parties.
	if(("com.ibm.commerce.telesales.submitOrder").equals(serviceRequestId)
	   ||("com.ibm.commerce.telesales.saveQuote").equals(serviceRequestId))
	  {
	    //Create bill to party in submitOrder and saveQuote.
		createBillToPartyElement(partiesElement, itemIndex);
	  }
	else
	  {
	    // Create the CustomerParty element into the Parties.
	    createCustomerPartyElement(partiesElement, parentType, itemIndex);
	  }


        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME,
						   METHODNAME, new Object[]
						       {partiesElement});
        return partiesElement;
    }

    /**
     * Creates the Parties element for the payment services. 
     * <p>
     *
     * @param parentElement The parent element to which the Parties XML elements
     *                      are to be attached
     *
     * @return The Parties XML document associated with this message
     **/
    protected Element createPartiesElement(Element parentElement)
    {
        final String METHODNAME =
	    "createPartiesElement(Element parentElement)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, new Object[] {parentElement});
        Element partiesElement = createOADocumentElement(parentElement,
							  "oa:Parties");

	//Create order header's BillToParty elements 
            createBillToPartyElement(partiesElement);

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME,
						   METHODNAME, new Object[]
						       {partiesElement});
        return partiesElement;
    }

    /**
     * Creates the promotion codes XML document object associated with this message.
     * <p>
     *
     * @param parentElement The parent element to which the promotion codes XML
     * elements are to be attached
     *
     * @return The OrderPromotionCode XML document associated with this message
     **/
    protected Element createOrderPromotionCodesElement(Element parentElement)
    {
        final String METHODNAME = 
	  "createOrderPromotionCodesElement(Element parentElement)";
	
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	  (CLASS_NAME, METHODNAME, new Object[] {parentElement});
	
        Element orderPromotionCodeElement = createWCDocumentElement(parentElement, "wc:OrderPromotionCodes");
	
        // Create the PromotionCode element into the OrderPromotionCodes
        createPromotionCodeElement(orderPromotionCodeElement);
	
       	if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME,
       	       					  METHODNAME, new Object[]
       	       					  {orderPromotionCodeElement});
       	return orderPromotionCodeElement;
    }
    
    
    /**
     * Creates the PromotionCode XML document object associated with this message.
     * <p>
     *
     * @param parentElement The parent element to which the PromotionCode XML elements are to be attached
     *
     * @return The PromotionCode XML document associated with this message
     **/
     protected Element createPromotionCodeElement(Element parentElement)
     {
        final String METHODNAME =
		 "createPromotionCodeElement(Element parentElement)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	  (CLASS_NAME, METHODNAME, new Object[] {parentElement});
      	
	Element promotionCodeElement = createWCDocumentElement(parentElement, "wc:PromotionCode");
       	// A missing "promoCode" property throws here.
       	String code =
		 ((OrderPromotionCode)(getTelesalesProperties().get("promoCode"))).getPromotionCode();
       	createWCDocumentElement(promotionCodeElement, "wc:Code", code);

       	//user data
       	createUserDataElement(parentElement, (OrderPromotionCode)
			       getTelesalesProperties().get
			       ("promoCode"));

       	if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME,
		       METHODNAME, new Object[] {promotionCodeElement});
       	return promotionCodeElement;

      }
    
    /**
     * Creates the CustomerPartyId XML document object associated with this
     * Header message.
     * <p>
     *
     * @param parentElement The parent element to which the PartyId XML elements
     *                      are to be attached
     *
     * @return The PartyId XML document associated with this message
     **/
    protected Element createPartyIdElement(Element parentElement)
    {
        final String METHODNAME =
	    "createPartyIdElement(Element parentElement)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, new Object[] {parentElement});
        Element partyIdElement =
            createOADocumentElement(parentElement, "oa:PartyId");

        // This assumes "customer" is set; a null customer throws.
        Customer c = (Customer)getTelesalesProperties().get("customer");
        createOADocumentElement(partyIdElement,
				 "oa:Id", c.getMemberId());

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME,
						   METHODNAME, new Object[]
						       {partyIdElement});
        return partyIdElement;
    }

    /**
     * Creates the Noun XML document object associated with this message.
     * <p>
     *
     * @return The Noun XML document associated with this message
     **/
    protected Element createNounElement()
    {
        final String METHODNAME = "createNounElement()";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, null);
        // The noun element must exist before createHeaderElement runs, because the header, the
        // lines and the shipping info are all attached to nounElement_.
        nounElement_ =
            createWCDocumentElement
	    (dataAreaElement_, "wc:" + getNounTag());

        // Create the Header element into the Order.
        createHeaderElement();

        // Line elements are written only for item-level operations; all other requests carry the
        // header and shipping info only.
        String serviceRequestId = serviceRequest_.getId();

        // If any of these message operations are performed, they require extra
	// elements for each item in the order.
        if ( (("com.ibm.commerce.telesales.addOrderItem").equals
						(serviceRequestId)) ||
            (("com.ibm.commerce.telesales.addQuoteItem").equals
						(serviceRequestId)) ||
            (("com.ibm.commerce.telesales.deleteOrderItem").equals
						(serviceRequestId)) ||
            (("com.ibm.commerce.telesales.deleteQuoteItem").equals
						(serviceRequestId)) ||
            (("com.ibm.commerce.telesales.updateOrderItem").equals
						(serviceRequestId)) ||
            (("com.ibm.commerce.telesales.updateQuoteItem").equals
						(serviceRequestId)) ||
            (("com.ibm.commerce.telesales.overrideOrderPrice").equals
						(serviceRequestId)) ||
            (("com.ibm.commerce.telesales.overrideQuotePrice").equals
						(serviceRequestId)) ) {
            // Create an LineItem element for each line
            // present on this order.
            Line[] items = (Line[])getTelesalesProperties().get("items");

            // One wc:Line is written per entry of "items", in array order, and the array index is
            // what the line builders use to read back the same Line.
            for (int i=0; i<items.length; i++) {

                // Create the Line element into the Order.
                createLineElement(i);
            }
        }

	// Create the ShippingInfo element into the noun element.
	ShippingInfo info = (ShippingInfo)getTelesalesProperties()
	    .get("orderShippingInfo");
	// OrderShippingInformation is added only when the "orderShippingInfo" property is set, so
	// requests without it send no shipping block at all.
	if (info != null) 
	  createShippingInfoElement(nounElement_, info);

	
        // The container's user data is attached last, after the header, the lines and the shipping
        // info.
        createUserDataElement(nounElement_,
                              (SalesContainer)getTelesalesProperties().get
			      ( "salesContainer")); 

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME,
						   METHODNAME, new Object[]
						       {nounElement_});
        return nounElement_;
    }

    /**
     * Creates the SupplierItemId XML document object associated with this message.
     * <p>
     *
     * @param itemIdsElement The parent element to which the SupplierItemId XML
     *                       elements are to be attached
     *
     * @return The SupplierItemId XML document associated with this message
     **/
    protected Element createSupplierItemIdElement(Element itemIdsElement,
                                          int itemIndex)
    {
        final String METHODNAME = "" +
	    "createSupplierItemIdElement(Element itemIdsElement, int itemIndex)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, new Object[]
		{itemIdsElement, new Integer(itemIndex)});
        Element supplierItemIdElement = createOADocumentElement(itemIdsElement,
                                                              "oa:SupplierItemId");
        Line[] items = (Line[])getTelesalesProperties().get("items");

        // Unlike createItemIdElement, there is no null check on the product here.
        createWCDocumentElement(supplierItemIdElement, "wc:Id",
               (items[itemIndex].getProduct()).getProductId());

        // Create the AssigningPartyId element
  		createAssigningPartyIdElement(supplierItemIdElement);

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit
	    (CLASS_NAME, METHODNAME, new Object[] {supplierItemIdElement});
        return supplierItemIdElement;
    }

    /**
     * Creates the Sync XML document object associated with this message.
     * <p>
     *
     * @return The Sync XML document associated with this message
     **/
    protected Element createSyncElement()
    {
        final String METHODNAME = "createSyncElement()";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, null);
        syncElement_ = createWCDocumentElement(dataAreaElement_, "wc:Sync");

        // isPaginationEnabled() returns a Boolean that may be null; comparing it with false
        // unboxes it, so the null check has to come first.
        Boolean ispaginationEnabled = isPaginationEnabled();
       if (ispaginationEnabled != null && ispaginationEnabled == false)
       {
       	String refresh = (String)getTelesalesProperties().get("refresh");
	
       	// When pagination is off, confirm is "Never" only if the "refresh" property is the exact
       	// string "false"; a null or any other value gives "Always".
       	String confirm = "Always";
       	if ("false".equals(refresh)) confirm = "Never";
       	syncElement_.setAttribute("confirm", confirm);
       }
       //When pagination is enabled or unknown confirm is always set to Never
      else
       {
        // Both a true and a null pagination flag end up here.
        syncElement_.setAttribute("confirm", "Never");
       }

        // Create the SyncCriteria element into the Sync element.
        createSyncCriteriaElement();

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME,
						   METHODNAME, new Object[]
						       {syncElement_});
        return syncElement_;
    }

    /**
     * Creates the SyncCriteria XML document object associated with this
     * message.
     * <p>
     *
     * @return The SyncCriteria XML document associated with this message
     **/
    protected Element createSyncCriteriaElement()
    {
        final String METHODNAME = "createSyncCriteriaElement()";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, null);
        syncCriteriaElement_ = createWCDocumentElement(syncElement_,
                                                        "wc:SyncCriteria");
        syncCriteriaElement_.
	    setAttribute("expressionLanguage", "XPath");

        // Create the SyncExpression element into the SyncCriteria element.
        createSyncExpressionElement();

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME,
						   METHODNAME, new Object[]
						       {syncCriteriaElement_});
        return syncCriteriaElement_;
    }

    /**
     * Creates the SyncExpression XML document object associated with this
     * message.
     * <p>
     *
     * @return The SyncExpression XML document associated with this message
     **/
    protected Element createSyncExpressionElement()
    {
        final String METHODNAME = "createSyncExpressionElement()";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, null);

        // Both values stay null for a request id that matches no branch; the SyncExpression is
        // still written, with no text and a null action.
        String syncObject = null;
        String syncAction = null;

        String serviceRequestId = serviceRequest_.getId();

        if (("com.ibm.commerce.telesales.addOrderItem").equals
					    (serviceRequestId)) {
            syncObject = "OrderItem";
            syncAction = "Add";
        } else if
	    (("com.ibm.commerce.telesales.addQuoteItem").equals
						    (serviceRequestId)) {
            syncObject = "QuoteItem";
            syncAction = "Add";
        } else if
	    (("com.ibm.commerce.telesales.deleteOrderItem").equals
						    (serviceRequestId)) {
            syncObject = "OrderItem";
            syncAction = "Delete";
        } else if
	    (("com.ibm.commerce.telesales.deleteQuoteItem").equals
						    (serviceRequestId)) {
            syncObject = "QuoteItem";
            syncAction = "Delete";
        } else if
	    (("com.ibm.commerce.telesales.updateOrderItem").equals
						    (serviceRequestId)) {
            syncObject = "OrderItem";
            syncAction = "Change";
        } else if
	    (("com.ibm.commerce.telesales.updateQuoteItem").equals
						    (serviceRequestId)) {
            syncObject = "QuoteItem";
            syncAction = "Change";
        } else if (("com.ibm.commerce.telesales.beginOrder").equals
						    (serviceRequestId)) {
            syncObject = "Order";
            syncAction = "Begin";
        } else if (("com.ibm.commerce.telesales.beginQuote").equals
						    (serviceRequestId)) {
            syncObject = "Quote";
            syncAction = "Begin";
        } else if (("com.ibm.commerce.telesales.endOrder").equals
						    (serviceRequestId)) {
            syncObject = "Order";
            syncAction = "End";
        } else if (("com.ibm.commerce.telesales.endQuote").equals
						    (serviceRequestId)) {
            syncObject = "Quote";
            syncAction = "End";
        } else if (("com.ibm.commerce.telesales.updateOrder").equals
						    (serviceRequestId)) {
            syncObject = "Order";
            syncAction = "Change";
        } else if (("com.ibm.commerce.telesales.updateQuote").equals
						    (serviceRequestId)) {
            syncObject = "Quote";
            syncAction = "Change";
        } else if (("com.ibm.commerce.telesales.calculateOrder").equals
						    (serviceRequestId)) {
            syncObject = "Order";
            syncAction = "Calculate";
        } else if (("com.ibm.commerce.telesales.calculateQuote").equals
						    (serviceRequestId)) {
            syncObject = "Quote";
            syncAction = "Calculate";
        } else if (("com.ibm.commerce.telesales.prepareOrder").equals
						    (serviceRequestId)) {
            syncObject = "Order";
            syncAction = "Prepare";
        } else if (("com.ibm.commerce.telesales.prepareQuote").equals
						    (serviceRequestId)) {
            syncObject = "Quote";
            syncAction = "Prepare";
        } else if (("com.ibm.commerce.telesales.submitOrder").equals
						    (serviceRequestId)) {
            syncObject = "Order";
            syncAction = "Submit";
        } else if (("com.ibm.commerce.telesales.saveQuote").equals
						    (serviceRequestId)) {
            syncObject = "Quote";
            syncAction = "Save";
        }
	
		else if (("com.ibm.commerce.telesales.updateOrderBlocks".equals
						    (serviceRequestId))) 
	{
            syncObject = "Order";
            syncAction = "Block";
		}

        else if (("com.ibm.commerce.telesales.updateQuoteBlocks".equals
						    (serviceRequestId))) 
		{
            syncObject = "Quote";
            syncAction = "Block";
		}
        else if (("com.ibm.commerce.telesales.updateOrderChannel".equals
						    (serviceRequestId))) 
		{
            syncObject = "Order";
            syncAction = "EditBusinessChannel";
		}
        else if (("com.ibm.commerce.telesales.updateQuoteChannel".equals
						    (serviceRequestId))) 
		{
            syncObject = "Quote";
            syncAction = "EditBusinessChannel";
		}

         else if (("com.ibm.commerce.telesales.overrideOrderPrice".equals
						    (serviceRequestId))) 
		{
            syncObject = "OrderItemPrice";
            syncAction = "Change";
		}
       else if (("com.ibm.commerce.telesales.overrideQuotePrice".equals
						    (serviceRequestId))) 
		{
            syncObject = "QuoteItemPrice";
            syncAction = "Change";
		}
         else if (("com.ibm.commerce.telesales.addOrderPayment").equals
						    (serviceRequestId)) {
            syncObject = "OrderPayment";
            syncAction = "Add";
        }
        else if  (("com.ibm.commerce.telesales.addQuotePayment").equals
						    (serviceRequestId)) {
            syncObject = "QuotePayment";
            syncAction = "Add";
        }
        else if  (("com.ibm.commerce.telesales.deleteOrderPayment").equals
						    (serviceRequestId)) {
            syncObject = "OrderPayment";
            syncAction = "Delete";
        }
        else if (("com.ibm.commerce.telesales.deleteQuotePayment").equals
						     (serviceRequestId)) {
            syncObject = "QuotePayment";
            syncAction = "Delete";
        }
        else if (("com.ibm.commerce.telesales.updateOrderPayment").equals
						     (serviceRequestId)) {
            syncObject = "OrderPayment";
            syncAction = "Change";
        }
        else if (("com.ibm.commerce.telesales.updateQuotePayment").equals
						     (serviceRequestId)) {
            syncObject = "QuotePayment";
            syncAction = "Change";
        }
	     else if (("com.ibm.commerce.telesales.addOrderShippingCarrier").equals
						     (serviceRequestId)) {
            syncObject = "OrderShippingCarrier";
            syncAction = "Add";
        }
	     else if (("com.ibm.commerce.telesales.addQuoteShippingCarrier").equals
						     (serviceRequestId)) {
            syncObject = "QuoteShippingCarrier";
            syncAction = "Add";
        }
	     else if (("com.ibm.commerce.telesales.deleteOrderShippingCarrier").equals
						     (serviceRequestId)) {
            syncObject = "OrderShippingCarrier";
            syncAction = "Delete";
        }
	     else if (("com.ibm.commerce.telesales.deleteQuoteShippingCarrier").equals
						     (serviceRequestId)) {
            syncObject = "QuoteShippingCarrier";
            syncAction = "Delete";
        }
	     else if (("com.ibm.commerce.telesales.updateOrderShippingCarrier").equals
						     (serviceRequestId)) {
            syncObject = "OrderShippingCarrier";
            syncAction = "Change";
        }
	     else if (("com.ibm.commerce.telesales.updateQuoteShippingCarrier").equals
						     (serviceRequestId)) {
            syncObject = "QuoteShippingCarrier";
            syncAction = "Change";
        }
	     else if(("com.ibm.commerce.telesales.addOrderShippingInstructions").equals
						     (serviceRequestId)) {
            syncObject = "OrderItemShippingInstruction";
            syncAction = "Add";
        }
	     else if(("com.ibm.commerce.telesales.addQuoteShippingInstructions").equals
						     (serviceRequestId)) {
            syncObject = "QuoteItemShippingInstruction";
            syncAction = "Add";
        }
	     else if(("com.ibm.commerce.telesales.deleteOrderShippingInstructions").equals
						     (serviceRequestId)) {
            syncObject = "OrderItemShippingInstruction";
            syncAction = "Delete";
        }
	     else if(("com.ibm.commerce.telesales.deleteQuoteShippingInstructions").equals
						     (serviceRequestId)) {
            syncObject = "QuoteItemShippingInstruction";
            syncAction = "Delete";
        }
	     else if(("com.ibm.commerce.telesales.updateOrderShippingInstructions").equals
						     (serviceRequestId)) {
            syncObject = "OrderItemShippingInstruction";
            syncAction = "Change";
        }
	     else if(("com.ibm.commerce.telesales.updateQuoteShippingInstructions").equals
						     (serviceRequestId)) {
            syncObject = "QuoteItemShippingInstruction";
            syncAction = "Change";
        }
	     else if (("com.ibm.commerce.telesales.updateOrderShippingInformation").equals
						     (serviceRequestId)) {
            syncObject = "OrderShippingAdjustment";
            syncAction = "Change";
        }
	     else if (("com.ibm.commerce.telesales.updateQuoteShippingInformation").equals
						     (serviceRequestId)) {
            syncObject = "QuoteShippingAdjustment";
            syncAction = "Change";
        }
	     else if (("com.ibm.commerce.telesales.duplicateOrder").equals
						     (serviceRequestId)) {
            syncObject = "Order";
            syncAction = "Copy";
        }
	     else if (("com.ibm.commerce.telesales.duplicateQuote").equals
						     (serviceRequestId)) {
            syncObject = "Quote";
            syncAction = "Copy";
        }
	     else if (("com.ibm.commerce.telesales.cancelOrder").equals
						     (serviceRequestId)) {
            syncObject = "Order";
            syncAction = "Cancel";
        }
	     else if (("com.ibm.commerce.telesales.cancelQuote").equals
						     (serviceRequestId)) {
            syncObject = "Quote";
            syncAction = "Cancel";
        }

	// The syncProjection for order promotion code add/remove in account
	// level.
	else if (serviceRequestId!=null &&
		 ("com.ibm.commerce.telesales.addOrderPromotionCode".
		  compareTo(serviceRequestId)==0)){

	    syncObject = "OrderPromotionCode";
	    syncAction = "Add";
	}
	else if (serviceRequestId!=null &&
		 ("com.ibm.commerce.telesales.removeOrderPromotionCode".
		  compareTo(serviceRequestId)==0)){

	    syncObject = "OrderPromotionCode";
	    syncAction = "Delete";
	}


        Element sync = createWCDocumentElement(syncCriteriaElement_,
                                                "wc:SyncExpression",
                                                syncObject);
        // setAttribute receives syncAction, which is null for unrecognised request ids.
        sync.setAttribute("action", syncAction);

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME,
						   METHODNAME, new Object[]
						       {sync});
        return sync;
    }

   /**
     * Creates the TransportationTerm XML document object associated with this message.
     * <p>
     *
     * @param parentElement The parent element to which the TransportationTerm
     *                      XML elements are to be attached
     *
     * @return The TransportationTerm XML document associated with this message
     **/
    protected Element createTransportationTermElement(Element parentElement,
                                           int itemIndex)
    {
        final String METHODNAME =
        "createTransportationTermElement(Element parentElement, int itemIndex)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
        (CLASS_NAME, METHODNAME, new Object[] {parentElement});
	Line[] items = (Line[])getTelesalesProperties().get("items");

        Element transportationTermElement =
        createOADocumentElement(parentElement, "oa:TransportationTerm");
	
	Element termCodeElement = 
        createOADocumentElement(transportationTermElement, "oa:TermCode", items[itemIndex].getShippingMode());
      
	// setAttribute is called with a null value.
	termCodeElement.setAttribute("issuingAgency", null);

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME,
				       METHODNAME, new Object[] {transportationTermElement});
        return transportationTermElement;
    }

    /**
     * Creates the UnitPriceOverride element for the line.
     *
     * @param parentElement
     */
    protected Element createUnitPriceOverrideElement
	(Element parentElement)
    {
	final String METHODNAME = "" +
	    "createUnitPriceOverrideElement(Element parentElement)";
	if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	    (CLASS_NAME, METHODNAME, new Object[] {parentElement});
	PriceOverrideBean bean =
	    (PriceOverrideBean) getTelesalesProperties().get("priceOverride");
	Element unitPriceOverride =
	    createWCDocumentElement(
	        parentElement, "wc:UnitPriceOverride");

	// This assumes "priceOverride" is set; a null bean throws here.
	Element  overridePrice =
	    createWCDocumentElement(unitPriceOverride, "wc:OverridePrice",
				    bean.getOverridePrice());
	overridePrice.setAttribute("currency", bean.getCurrency());

	createWCDocumentElement(unitPriceOverride, "wc:ReasonCode",
				bean.getReasonCode());

	createWCDocumentElement(unitPriceOverride, "wc:Description",
				bean.getDescription());

	//user data
        createUserDataElement(unitPriceOverride, bean);

	if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME,
				       METHODNAME, new Object[] {unitPriceOverride});
	 return unitPriceOverride;
    }



    protected Element createPaymentInstructionsElement(Element parentElement)
	{
        final String METHODNAME = "" +
	"createPaymentInstructionsElement(Element parentElement)";
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	(CLASS_NAME, METHODNAME, new Object[] {parentElement});
	Element paymentInstructionsElement = createWCDocumentElement(
					parentElement, "wc:PaymentInstructions");
        Payment payment =
            (Payment)getTelesalesProperties().get("payment");
        Payment[] payments =
            (Payment[])getTelesalesProperties().get("payments");
        
	// A single "payment" takes precedence; when it is null, the first entry of "payments" is used,
	// and a null or empty array throws.
	if (payment != null) {
	  //Set the payment attributes
	  Hashtable h=payment.getAttributes();
	  
	  //Send all the attributes as user data fields
	  Enumeration e=h.keys();
	  while (e.hasMoreElements())
	  {
	    // Every attribute key and value is cast to String, and each becomes a named UserDataField;
	    // the Hashtable's enumeration order is unspecified.
	    String key = (String) e.nextElement();	
	    String value = (String) h.get(key);
	    Element userDataField = createWCDocumentElement(
							paymentInstructionsElement, "wc:UserDataField", value);
	    userDataField.setAttribute("name", key);
	  }
	  
	  //Amount
	  Element userDataField = createWCDocumentElement(
					 paymentInstructionsElement, "wc:UserDataField", payment.getAmount());
	  userDataField.setAttribute("name", "piAmount");
	  //Payment Method
	  userDataField = createWCDocumentElement(
					   paymentInstructionsElement, "wc:UserDataField", payment.getPaymentMethodId());
	  userDataField.setAttribute("name", "payMethodId");

	  //Payment Policy Id
	  userDataField = createWCDocumentElement(
				    paymentInstructionsElement, "wc:UserDataField", payment.getPolicyId());
	  userDataField.setAttribute("name", "policyId");
	  
	  String serviceRequestId = serviceRequest_.getId();

	  //the following are only sent by the update payment services
	  if ( (("com.ibm.commerce.telesales.updateOrderPayment").equals
					  (serviceRequestId)) || 
	       (  (("com.ibm.commerce.telesales.updateQuotePayment").equals
					    (serviceRequestId))) ) {   
	    // piId and paymentDataEditable are sent only for update requests, because add requests do
	    // not yet have an identifier.
	    userDataField = createWCDocumentElement(paymentInstructionsElement, "wc:UserDataField", payment.getUniqueIdentifier());
	    userDataField.setAttribute("name", "piId");
	    
	    //paymentDataEditable
	    userDataField = createWCDocumentElement(
					    paymentInstructionsElement, "wc:UserDataField", payment.getPaymentDataEditable());
	    userDataField.setAttribute("name", "paymentDataEditable");
	    
	  }


	  // User Data
	  createUserDataElement(paymentInstructionsElement, payment);
	} //Done setting for normal payment here  
	
	else {
            //For an existing payment only its identifier and user data
	    //are sent
	    Element userDataField = createWCDocumentElement(
							paymentInstructionsElement, "wc:UserDataField", payments[0].getUniqueIdentifier());
	    userDataField.setAttribute("name", "piId");
	    createUserDataElement(paymentInstructionsElement, payments[0]);
	  
	}
	
        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, 
				      METHODNAME, new Object[] {paymentInstructionsElement});
	return paymentInstructionsElement;
      
    }

    protected Element createShippingAdjustmentElement
	(Element parentElement, ShippingAdjustments adjustments)
    {
	final String METHODNAME =
	    "createShippingAdjustmentElement(Element parentElement, " +
	        "ShippingAdjustments adjustment)";
	if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	(CLASS_NAME, METHODNAME, new Object[] {parentElement, adjustments});
	Element shippingInfoElement = createWCDocumentElement
	      (parentElement, "wc:ShippingAdjustments");
	// A null adjustment leaves an empty ShippingAdjustments element.
	if (adjustments != null) {
	  createWCDocumentElement(shippingInfoElement, "wc:ShipModeId",
				  adjustments.getShipModeId());
	  // getPercent() and getProcessFlag() are dereferenced with toString(), so a null value
	  // throws.
	  createWCDocumentElement(shippingInfoElement,
				  "wc:AdjustmentPercent",
				  adjustments.getPercent().toString());
	  createWCDocumentElement(shippingInfoElement,
				  "wc:AdjustmentReasonCode",
				  adjustments.getReasonCode());
	  createWCDocumentElement(shippingInfoElement,
				  "wc:ProcessFlag",
				  adjustments.getProcessFlag().toString());
	  createWCDocumentElement(shippingInfoElement,
				  "wc:Description",
				  adjustments.getComment());

	  //user data
	  createUserDataElement(shippingInfoElement, adjustments);
	}
	if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {shippingInfoElement});
				 return shippingInfoElement;
    }

    protected Element createShippingCarriersElement(Element parentElement, ShippingCarriers carriers)
    {
	final String METHODNAME = "createShippingCarriersElement(Element parentElement, ShippingCarriers carriers)";
	if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
				 (CLASS_NAME, METHODNAME, new Object[] {parentElement, carriers});
	Element shippingCarriersElement = createWCDocumentElement(parentElement, "wc:ShippingCarriers");

	// A null carrier leaves an empty ShippingCarriers element.
	if (carriers != null) {
	  createWCDocumentElement(shippingCarriersElement, "wc:ShipModeId", carriers.getShipModeId());
	  createWCDocumentElement(shippingCarriersElement, "wc:ShipChargeAccountType",
				  carriers.getShipChargeAccountType());
	  createWCDocumentElement(shippingCarriersElement, "wc:CarrierAccount", carriers.getCarrierAccount());

	  //user data
	  createUserDataElement(shippingCarriersElement, carriers);
	}
	if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {shippingCarriersElement});
				 return shippingCarriersElement;	
    }

    protected Element createShippingInstructionsElement
	(Element parentElement, ShippingInstructions instructions)
    {
	final String METHODNAME =
	    "createShippingInstructionsElement(Element parentElement, " +
	        "ShippingInstructions instructions)";
	if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry
	(CLASS_NAME, METHODNAME, new Object[] {parentElement, instructions});
	Element shippingInstructionsElement = createWCDocumentElement
	      (parentElement, "wc:ShippingInstructions");
	// A null instruction leaves an empty ShippingInstructions element.
	if (instructions != null) {
	  createWCDocumentElement(shippingInstructionsElement,
				  "wc:ShipModeId", instructions.getShipModeId());
	  createWCDocumentElement(shippingInstructionsElement, "wc:AddressId", instructions.getAddressId());
	  createWCDocumentElement(shippingInstructionsElement, "wc:ShippingInstruction",
				  instructions.getShippingInstruction());

	  //user data
	  createUserDataElement(shippingInstructionsElement, instructions);
	}
	if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {shippingInstructionsElement});

				 return shippingInstructionsElement;
    }

    protected Element createShippingInfoElement(Element parentElement,ShippingInfo shippingInfo)
    {
	final String METHODNAME =
	    "createShippingInfoElement(Element parentElement, ShippingInfo info)";
	if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {parentElement, shippingInfo});
        Element orderShippingInfoElement =
        createWCDocumentElement(parentElement,
                                "wc:OrderShippingInformation");

        if (shippingInfo != null) {
	  String serviceRequestId = serviceRequest_.getId();
	  // The request id decides which list is sent: adjustments, carriers, or instructions. Other
	  // requests send only the user data.
	  if (("com.ibm.commerce.telesales.updateOrderShippingInformation").equals(serviceRequestId) ||
	      ("com.ibm.commerce.telesales.updateQuoteShippingInformation").equals(serviceRequestId) ) {
	    ModelObjectList list = shippingInfo.getShippingAdjustments();
	    for (int i = 0; i < list.size(); i++) {
	      createShippingAdjustmentElement(orderShippingInfoElement, (ShippingAdjustments)list.getData(i));
	    }
	  } else if (("com.ibm.commerce.telesales.addOrderShippingCarrier").equals(serviceRequestId) ||
		     ("com.ibm.commerce.telesales.addQuoteShippingCarrier").equals(serviceRequestId) ||
		     ("com.ibm.commerce.telesales.deleteOrderShippingCarrier").equals(serviceRequestId) ||
		     ("com.ibm.commerce.telesales.deleteQuoteShippingCarrier").equals(serviceRequestId) ||
		     ("com.ibm.commerce.telesales.updateOrderShippingCarrier").equals(serviceRequestId) ||
		     ("com.ibm.commerce.telesales.updateQuoteShippingCarrier").equals(serviceRequestId) ) {
	    ModelObjectList list = shippingInfo.getShippingCarriers();
	    for (int i = 0; i < list.size(); i++) {
	      createShippingCarriersElement(orderShippingInfoElement, (ShippingCarriers)list.getData(i));
	    }
	  } else if (("com.ibm.commerce.telesales.addOrderShippingInstructions").equals(serviceRequestId) ||
		     ("com.ibm.commerce.telesales.addQuoteShippingInstructions").equals(serviceRequestId) ||
		     ("com.ibm.commerce.telesales.deleteOrderShippingInstructions").equals(serviceRequestId) ||
		     ("com.ibm.commerce.telesales.deleteQuoteShippingInstructions").equals(serviceRequestId) ||
		     ("com.ibm.commerce.telesales.updateOrderShippingInstructions").equals(serviceRequestId) ||
		     ("com.ibm.commerce.telesales.updateQuoteShippingInstructions").equals(serviceRequestId) ) {
	    ModelObjectList list = shippingInfo.getShippingInstructions();
	    for (int i = 0; i < list.size(); i++) {
	      createShippingInstructionsElement(orderShippingInfoElement, (ShippingInstructions)list.getData(i));
	    }
	  }

	  //user data
	  createUserDataElement(orderShippingInfoElement, shippingInfo);
        }

        if (CoreImplPlugin.DEBUG_TRACING) CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]
						   {orderShippingInfoElement});

        return orderShippingInfoElement;
    }


    /**
     * This method sets the telesalesProperties_ and makes sure the
     * "salesContainer", "order"/"quote" and "items" properties are filled
     * in from each other.
     * <p>
     *
     * @param telesalesProperties The TelesalesProperties
     **/
    protected void setTelesalesProperties(TelesalesProperties
                                          telesalesProperties)
    {
        // The parent must store the properties first, because every lookup below reads them back
        // through getTelesalesProperties().
        super.setTelesalesProperties(telesalesProperties);
        Order order =
            (Order)getTelesalesProperties().get("order");
        Quote quote =
            (Quote)getTelesalesProperties().get("quote");
        SalesContainer salesContainer =
            (SalesContainer)getTelesalesProperties().get("salesContainer");
        if (salesContainer == null) {
            // When neither salesContainer nor order is set, the quote is used; if both order and
            // quote are null, "salesContainer" is stored as null and "items" is left unset, so
            // later builders that read "items" or "salesContainer" will fail on null.
            salesContainer = order != null ? order : quote;
            getTelesalesProperties().put("salesContainer", salesContainer);
        } 
	else {
            // An existing salesContainer is mirrored back into "order" or "quote" by its runtime
            // type, so code that asks for either key sees the same object; a key that is already
            // set is never overwritten.
            if (order == null && salesContainer instanceof Order ) {
                getTelesalesProperties().put("order", salesContainer);
            }
            if (quote == null && salesContainer instanceof Quote ) {
                getTelesalesProperties().put("quote", salesContainer);
            }
        }

        Line[] items =
            (Line[])getTelesalesProperties().get("items");
        // "items" is filled from the container only when absent, so a caller that passes its own
        // subset of lines (for example one line to delete) keeps that subset.
        if (items == null && salesContainer!=null) {
            getTelesalesProperties().put("items",
                          salesContainer.getItems());
        }
    }

    protected void
                  createAutoPaymentElement(Element parentElement,
                SalesContainer salesContainer) 
  {
	final String METHODNAME = "" + 
	  "createAutoPaymentElement(Element parentElement, SalesContainer salesContainer)"; 
	
	if (CoreImplPlugin.DEBUG_TRACING) 
		CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, 
															new Object[] {parentElement, salesContainer}); 
	// isAutoPayment() is sent as "Y" or "N" in wc:isPIAddNeeded.
	String autoPayment =
	  salesContainer.isAutoPayment() ? "Y" : "N";
	createWCDocumentElement(
	        parentElement, "wc:isPIAddNeeded",
						  autoPayment);
	
	if (CoreImplPlugin.DEBUG_TRACING) 
		CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null); 
		
		}
	
 }
