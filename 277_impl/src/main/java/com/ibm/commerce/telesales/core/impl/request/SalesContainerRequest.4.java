package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.SubLine;
import java.util.ArrayList;
import org.w3c.dom.Element;

public abstract class SalesContainerRequest extends TelesalesRequest {

	/**
	 * Un-marshall to a SalesContainer.
	 * 
	 * This method takes an element named "Header".
	 * 
	 * @param salesContainer
	 *            the SalesContainer
	 * @param headerElement
	 *            the element to be un-marshalled
	 */
	protected void unmarshallHeader(SalesContainer salesContainer,
			Element headerElement) {
		// Entry and exit tracing is written only when CoreImplPlugin.DEBUG_TRACING is on. A null
		// header leaves the container unchanged apart from resolveOrderingCustomer not being
		// called.
		final String METHODNAME = "unmarshallHeader(SalesContainer salesContainer, Element headerElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {
					salesContainer, headerElement });
		}

		if (headerElement != null) {
			// Total amount and its currency code
			Element totalAmountElement = getChildElement(headerElement,
					"TotalAmount");
			// Currency and total are set only when a TotalAmount child exists. Without it the
			// container keeps its previous values. The currency comes from the element's
			// attribute, the amount from its text.
			if (totalAmountElement != null) {
				salesContainer.setCurrencyCode(totalAmountElement
						.getAttribute("currency"));
				salesContainer.setTotalAmount(getChildElementValue(
						headerElement, "TotalAmount"));
			}

			// Last modification time
			String dateTimeLastModified = Globalization
					.formatISODateTime(
							getChildElementValue(headerElement,
									"LastModificationDateTime"),
							java.text.DateFormat.LONG,
							java.text.DateFormat.DEFAULT);
			salesContainer.setDateTimeLastModified(dateTimeLastModified);

			// Order status
			unmarshallOrderStatus(salesContainer, getChildElement(
					headerElement, "OrderStatus"));

			// Order empty flag
			unmarshallOrderIsEmptyFlag(salesContainer, getChildElement(
					headerElement, "IsEmpty"));

			// Tie code, promotion codes, blocks and channel are each handed to their own
			// unmarshaller, which receives null when the child element is absent.
			unmarshallNextAvilableTieCode(salesContainer, getChildElement(
					headerElement, "NextAvailableTieCode"));

			// OrderPlacedDate
			String date = Globalization.formatISODateTime(
					getChildElementValue(headerElement,
							"OrderPlacedDate"),
					java.text.DateFormat.LONG, java.text.DateFormat.DEFAULT);
			salesContainer.setDatePlaced(date);

			// Extended price
			String extendedPrice = getChildElementValue(headerElement,
					"ExtendedPrice");
			// Extended price, unpaid balance and PO number are set only when non-empty, so an
			// absent element keeps the old value. Most other header fields here are assigned
			// unconditionally and can be overwritten by whatever getChildElementValue returns for
			// a missing element.
			if (extendedPrice != null && extendedPrice.length() > 0) {
				salesContainer.setExtendedPrice(extendedPrice);
			}

			// Payment Terms
			unmarshallPaymentTerms(salesContainer, getChildElement(
					headerElement, "PaymentTerms"));

			// Charges
			unmarshallCharges(salesContainer, getChildElement(headerElement,
					"Charges"));
			unmarshallTax(salesContainer, getChildElement(headerElement, "Tax"));

			// Document Ids
			unmarshallDocumentIds(salesContainer, getChildElement(
					headerElement, "DocumentIds"));

			// Parties
			unmarshallParties(salesContainer, getChildElement(headerElement,
					"Parties"));

			// Store
			unmarshallStore(salesContainer, getChildElement(headerElement,
					"Store"));
			// a flag to tell if the order is prepared
			String isPrepared = getChildElementValue(headerElement,
					"IsPreparedInd");
			// A missing or empty IsPreparedInd leaves both the prepared and require-preparation
			// flags untouched.
			if (isPrepared != null && isPrepared.length() > 0) {
				// read the ignore.order.prepare property
				boolean ignoreOrderPrepare = false;

				// Ignoring the server's prepared flag applies only when the container is already
				// marked prepared locally and the "ignore.order.prepare" telesales property is
				// "true", compared without regard to case. A missing property counts as false, so
				// the server value is then copied as usual.
				if (salesContainer.isPrepared()) {
					String s = (String) getTelesalesProperties().get(
							"ignore.order.prepare");
					if (s == null)
						s = "";
					ignoreOrderPrepare = s
							.equalsIgnoreCase("true");
				}

				// When the ignore rule applies, the local prepared state is kept. Otherwise
				// prepared becomes true only for the exact, case-sensitive text "true", so "TRUE"
				// or "yes" clears it.
				if (ignoreOrderPrepare == false)
					salesContainer.setPrepared(isPrepared
							.equals("true"));

				// Preparation is flagged as required only when the local prepared state was kept
				// and the server reports exactly "false". In every other case, including a normal
				// copy, the flag is reset to false.
				salesContainer
						.setRequirePreparation((ignoreOrderPrepare && isPrepared
								.equals("false")));
			}
			// a flag to tell if ship order as complete
			salesContainer.setShipAsComplete(getChildElementValue(headerElement,
					"ShipAsComplete"));

			// order editor id and order editor logon id
			String editorId = getChildElementValue(headerElement,
					"CurrentOrderEditorId");
			String editorLogonId = getChildElementValue(headerElement,
					"CurrentOrderEditorLogonId");
			salesContainer.setEditorId(editorId);
			salesContainer.setEditorLogonId(editorLogonId);

			// OrderCurrentCharges
			unmarshallOrderCurrentCharges(salesContainer, getChildElement(
					headerElement, "OrderCurrentCharges"));
			unmarshallOrderBlocks(salesContainer, getChildElement(headerElement,
					"OrderBlocks"));
			unmarshallBusinessChannel(salesContainer, getChildElement(headerElement,
					"BusinessChannel"));
			unmarshallOrderPromotionCodes(salesContainer, getChildElement(headerElement,
					"OrderPromotionCodes"));
			
			String orderUnpaidBalance = getChildElementValue(headerElement,
					"OrderUnpaidBalance");
			if (orderUnpaidBalance != null && orderUnpaidBalance.length() > 0) {
				salesContainer.setOrderUnpaidBalance(orderUnpaidBalance);
			}
			// confirmation e-mail flag and quote expiry
			salesContainer.setConfirmViaEmail(getChildElementValue(headerElement,
					"EmailToCustomerInd"));
			salesContainer.setQuoteExpiryPeriod(getChildElementValue(headerElement,
					"ExpirePeriod"));
			salesContainer.setExpireDate(getChildElementValue(headerElement,
					"ExpireDate"));
			
			String poNumberRequired = getChildElementValue(headerElement, "PONumberRequired");
			// An empty but present PONumberRequired still makes a call, and Boolean.valueOf gives
			// false for any text other than a case-insensitive "true".
			if( poNumberRequired != null){
				salesContainer.setPONumberRequired(Boolean.valueOf(poNumberRequired));
			}
			
			String poNumber = getChildElementValue(headerElement, "PONumber");
			
			// The value is read a second time for the setter. Both reads are of the same child, so
			// the result matches poNumber.
			if( poNumber != null && poNumber.length() > 0){
				salesContainer.setPONumber(getChildElementValue(headerElement,
				"PONumber"));
			}
			
			//setOrderingCustomer
			resolveOrderingCustomer(salesContainer);
			
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin
					.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {salesContainer});
		}
	}

	/**
	 * Un-marshall to a Product.
	 * 
	 * This method takes an element named "ItemId".
	 * 
	 * @param product
	 *            the Product
	 * @param itemIdElement
	 *            the element to be un-marshalled
	 */
	protected void unmarshallItemId(Product product, Element itemIdElement) {
		final String METHODNAME = "unmarshallItemId(Product product, Element itemIdElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {
					product, itemIdElement });
		}

		if (itemIdElement != null) {
			// Id and Name are copied as returned, so absent children overwrite earlier values.
			product.setProductId(getChildElementValue(itemIdElement, "Id"));
			product.setProductName(getChildElementValue(itemIdElement, "Name"));

			// if item configured for web page
			if (product instanceof DynamicKitBean) {
				// unmarshall the url for web page
				Element upcElement = getChildElement(itemIdElement, "UPC");
				String url = upcElement.getAttribute("url");
				((DynamicKitBean) product).setUrl(url);
			}

		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}
	}

	/**
	 * Un-marshall to a Line.
	 * 
	 * This method takes an element named "ItemId".
	 * 
	 * @param line
	 *            the Line
	 * @param itemIdElement
	 *            the element to be un-marshalled
	 */
	protected void unmarshallItemId(Line line, Element itemIdElement) {
		final String METHODNAME = "unmarshallItemId(Line line, Element itemIdElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {
					itemIdElement });
		}

		if (itemIdElement != null) {
			// A Line keeps only the catalog entry id from ItemId. The name and URL handling is
			// done in the Product overload.
			line.setCatalogEntryId(getChildElementValue(itemIdElement, "Id"));
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}
	}

	/**
	 * Un-marshall the item ID and the Supplier Item IDs of a Line.
	 * 
	 * This method takes an element named "ItemIds".
	 * 
	 * @param line
	 *            the Line
	 * @param itemIdsElement
	 *            the element to be un-marshalled
	 */
	protected void unmarshallItemIds(Line line, Element itemIdsElement) {
		final String METHODNAME = "unmarshallItemIds(Line line, Element itemIdsElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {
					itemIdsElement });
		}

		if (itemIdsElement != null) {
			// ItemId
			unmarshallItemId(line, getChildElement(itemIdsElement, "ItemId"));

			// Supplier Item Id
			ArrayList list = getChildElements(itemIdsElement, "SupplierItemId");
			// Every SupplierItemId child is passed on in document order. Zero children adds
			// nothing.
			for (int i = 0; i < list.size(); i++) {
				Element supplierItemIdElement = (Element) list.get(i);
				unmarshallSupplierItemId(line, supplierItemIdElement);
			}
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}
	}

	/**
	 * Un-marshall to a Product.
	 * 
	 * This method takes an element named "ItemPrice".
	 * 
	 * @param product
	 *            the Product
	 * @param itemPriceElement
	 *            the element to be un-marshalled
	 */
	protected void unmarshallItemPrice(Product product, Element itemPriceElement) {
		final String METHODNAME = "unmarshallItemPrice(Product product, Element itemPriceElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {
					itemPriceElement });
		}

		if (itemPriceElement != null) {
			// Unit Price
			unmarshallContractUnitPrice(product, itemPriceElement);
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}
	}

	/**
	 * Un-marshall to a SubLine.
	 * 
	 * This method takes an element named "ItemStatus".
	 * 
	 * @param subLine
	 *            the SubLine
	 * @param itemStatusElement
	 *            the ItemStatus element to be un-marshalled
	 */
	protected void unmarshallItemStatus(SubLine subLine,
			Element itemStatusElement) {
		final String METHODNAME = "unmarshallItemStatus(SubLine subLine, Element itemStatusElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if (itemStatusElement != null) {
			subLine.setStatusCode(getChildElementValue(itemStatusElement,
					"Code"));
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}
	}

	/**
	 * Un-marshall to a Line.
	 * 
	 * This method takes a line element.
	 * 
	 * @param line
	 *            the Line
	 * @param lineElement
	 *            the element to be un-marshalled
	 */
	protected void unmarshallLine(Line line, Element lineElement) {
		final String METHODNAME = "unmarshallLine(Line line, Element lineElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { line,
					lineElement });
		}

		// A null line element leaves the Line untouched. Otherwise the children are read in the
		// order shown, and nested unmarshallers write into the same Line.
		if (lineElement != null) {
			line.setCorrelationNumber(getChildElementValue(lineElement,
					"LineNumber"));

			unmarshallOrderStatus(line,
					getChildElement(lineElement, "OrderStatus"));

			unmarshallOrderItem(line, getChildElement(lineElement, "OrderItem"));

			// Quantity and applied quantity both start from OrderQuantity, so the two are equal
			// right after unmarshalling.
			line.setQuantity(getChildElementValue(lineElement,
					"OrderQuantity"));

			line.setAppliedQuantity(getChildElementValue(lineElement,
					"OrderQuantity"));

			line.setQuantityAllocated(getChildElementValue(lineElement,
					"AllocatedQuantity"));

			unmarshallUnitPrice(line, getChildElement(lineElement, "UnitPrice"));

			// expedite order item
			unmarshallExpediteOrderItem(line, lineElement);
			
			String needDeliveryDateStr = getChildElementValue(lineElement,
					"NeedDeliveryDate");
			// The requested delivery date is stored in display form, converted from its ISO value
			// by Globalization.
			line.setRequestedDeliveryDate(Globalization
					.formatISODate(needDeliveryDateStr));

			line.setExtendedPrice(getChildElementValue(lineElement,
					"ExtendedPrice"));

			// Sub-lines are unmarshalled in document order, and each one is added to this line by
			// unmarshallSubLine.
			ArrayList list = getChildElements(lineElement, "SubLine");
			for (int i = 0; i < list.size(); i++) {
				Element subLineElement = (Element) list.get(i);
				unmarshallSubLine(line, subLineElement);
			}

			unmarshallParties(line, getChildElement(lineElement, "Parties"));

			unmarshallTransportationTerm(line, getChildElement(lineElement,
					"TransportationTerm"));

			unmarshallLineCharges(line, getChildElement(lineElement, "Charges"));

			unmarshallLinePaymentTerms(line, getChildElement(lineElement,
					"PaymentTerms"));

			// Document references
			unmarshallLineContractID(line, getChildElement(lineElement,
					"DocumentReferences"));
			
			// Electronic Catalog
			unmarshallElectronicCatalog(line, getChildElement(lineElement,
					"ElectronicCatalog"));
			
			line.setTieCode(getChildElementValue(lineElement,
			"TieCode"));
			
			line.setItemCreateDate(getChildElementValue(lineElement,
			"ItemCreateDate"));

			//availableShippingModes for a lineItemBean
			unmarshallContractAvailShippingModes(line, getChildElement(
					lineElement, "AvailShippingModes"));
			
			// Serial numbers use the namespaced "wc:SerialNumber" element name, and FreeGift is
			// read as "wc:FreeGift".
			unmarshallSerialNumbers(line, getChildElements(lineElement, "wc:SerialNumber"));
			
			unmarshallIsShipped(line,getChildElement(lineElement, "Shipped"));
			
			String s = getChildElementValue(lineElement,"wc:FreeGift");
			// new Boolean(String) is true only for a case-insensitive "true". A missing or other
			// value gives false.
			line.setFreeGift(new Boolean(s));
			// user data
			unmarshallUserData(line,  getChildElement(lineElement, "UserData"));
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { line });
		}
	}

	/**
	 * unmarshalls the shipped status of line item 
	 * @param lineItem
	 * @param shippedElement
	 */
	protected void unmarshallIsShipped(Line lineItem, Element shippedElement) {
		final String METHODNAME = "unmarshallIsShipped(Line lineItem, Element shippedElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}
		if (shippedElement != null) {
			String editable = getChildElementValue(shippedElement, "Code");
			// Shipped is true only for the Code "YES", compared without regard to case. This
			// requires a Code child when Shipped is present.
			lineItem.setShipped(editable.equalsIgnoreCase("YES"));
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}
	}
	
	protected void unmarshallSerialNumbers(Line line, ArrayList serialNoElements){
		final String METHODNAME = "unmarshallSerialNumbers(Line line, ArrayList serialNoElements)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}
		
		// Each element's text is appended in list order. Duplicates are kept, and a null or empty
		// list adds nothing.
		if( serialNoElements != null && serialNoElements.size()>0){
			for( int i=0; i<serialNoElements.size(); i++){
				line.addSerialNumber(getElementValue((Element)serialNoElements.get(i)));
			}
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}
	}
	
	/**
	 * Un-marshall an OrderCurrentCharges element
	 *
	 * This method takes an element named "OrderCurrentCharges".
	 *
	 * @param salesContainer the SalesContainer that the current charges
	 *        are set on.
	 * @param orderCurrentChargesElement the element to be un-marshalled
	 */
	protected void unmarshallOrderCurrentCharges(
			SalesContainer salesContainer, Element orderCurrentChargesElement) {
		final String METHODNAME = "unmarshallOrderCurrentCharges(SalesContainer salesContainer, Element orderCurrentChargesElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {orderCurrentChargesElement});
		}
		
		if (orderCurrentChargesElement != null) {
			
			String extendedPrice = getChildElementValue(
					orderCurrentChargesElement, "TotalCost");
			// Each current-charge field is set only when it is non-empty. The two tax values are
			// stored under the keys "TotalTax" and "ShippingTax" through addCurrentTaxAmount.
			if (extendedPrice != null && extendedPrice.length() > 0) {
				salesContainer.setCurrentChargeExtendedPrice(extendedPrice);
			}
			
			String taxAmount = getChildElementValue(
					orderCurrentChargesElement, "TotalTax");
			if (taxAmount != null && taxAmount.length() > 0) {
				salesContainer.addCurrentTaxAmount("TotalTax", taxAmount);
			}

			String shippingTaxAmount = getChildElementValue(
					orderCurrentChargesElement, "ShippingTax");
			if (shippingTaxAmount != null && shippingTaxAmount.length() > 0) {
				salesContainer.addCurrentTaxAmount("ShippingTax", shippingTaxAmount);
			}
			
			String discountAmount = getChildElementValue(
					orderCurrentChargesElement, "DiscountAmount");
			if (discountAmount != null && discountAmount.length() > 0) {
				salesContainer.setCurrentChargeDiscountAmount(discountAmount);
			}
			
			String shippingAmount = getChildElementValue(
					orderCurrentChargesElement, "TotalShipping");
			if (shippingAmount != null && shippingAmount.length() > 0) {
				salesContainer.setCurrentChargeShippingAmount(shippingAmount);
			}

			String totalAmount = getChildElementValue(
					orderCurrentChargesElement, "GrandTotal");
			if (totalAmount != null && totalAmount.length() > 0) {
				salesContainer.setCurrentChargeTotalAmount(totalAmount);
			}
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {salesContainer});
		}
	}

	/**
	 * Un-marshall to an OrderItem
	 * 
	 * This method takes an element named "OrderItem".
	 * 
	 * @param line The Line
	 * @param orderItemElement the element to be un-marshalled
	 */
	protected void unmarshallOrderItem(Line line, Element orderItemElement) {
		final String METHODNAME = "unmarshallOrderCurrentCharges(Line line, Element orderItemElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {orderItemElement});
		}

		if (orderItemElement != null) {
			// unmarshall the ItemIds
			unmarshallItemIds(line, getChildElement(orderItemElement, "ItemIds"));
		}
		
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {line});
		}
	}

	/**
	 * Un-marshall to an OrderItem
	 * 
	 * This method takes an element named "OrderItem".
	 * 
	 * @param subLine The SubLine
	 * @param orderItemElement the element to be un-marshalled
	 */
	protected void unmarshallOrderItem(SubLine subLine, Element orderItemElement) {
		final String METHODNAME = "unmarshallOrderItem(SubLine subLine, Element orderItemElement)";

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {subLine});
		}

		if (orderItemElement != null) {
			// ItemStatus
			unmarshallItemStatus(subLine, getChildElement(orderItemElement, "ItemStatus"));
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {subLine});
		}
	}

	/**
	 * Un-marshall an OrderStatus element for a Line
	 * 
	 * This method takes an element named "OrderStatus".
	 * 
	 * @param lineItem the Line that the editable status is set on.
	 * @param orderStatusElement the OrderStatus element to be un-marshalled
	 */
	protected void unmarshallOrderStatus(Line lineItem,
			Element orderStatusElement) {
		final String METHODNAME = "unmarshallOrderStatus(Line lineItem, Element orderStatusElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}
		if (orderStatusElement != null) {
			String editable = getChildElementValue(orderStatusElement,
					"Code");
			// A line stays editable unless the Code is "NO", compared without regard to case. Any
			// other code, including an empty one, leaves it editable.
			lineItem.setEditable(!(editable.equalsIgnoreCase("NO")));
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}
	}

	/**
	 * Un-marshall an OrderStatus element for a SalesContainer
	 * 
	 * This method takes an element named "OrderStatus".
	 * 
	 * @param salesContainer The SalesContainer that the order status is set on
	 * @param orderStatusElement the OrderStatus element to be un-marshalled
	 */
	protected void unmarshallOrderStatus(SalesContainer salesContainer,
			Element orderStatusElement) {
		final String METHODNAME = "unmarshallOrderStatus(SalesContainer salesContainer, Element orderStatusElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}
		if (orderStatusElement != null) {
			// All four status helpers receive the same UserArea child. Each one is looked up again
			// and may be null when UserArea is missing.
			salesContainer.setStatus(getChildElementValue(orderStatusElement,
					"Code"));
			// Order Editable status
			unmarshallOrderEditableStatus(salesContainer, getChildElement(orderStatusElement, "UserArea"));
			// Order Approval pending status
			unmarshallOrderApporvalPendingStatus(salesContainer, getChildElement(orderStatusElement,
					"UserArea"));
			unmarshallOrderLockStatus(salesContainer, getChildElement(orderStatusElement,"UserArea"));
			unmarshallCheckOrderLock(salesContainer,getChildElement(orderStatusElement,"UserArea"));
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}
	}
}
