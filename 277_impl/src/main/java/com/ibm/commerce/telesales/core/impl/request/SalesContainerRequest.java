package com.ibm.commerce.telesales.core.impl.request;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.SalesContainer;
import java.util.ArrayList;
import org.w3c.dom.Element;

/**
 * Base for order and quote requests. It holds the request id strings and the shared steps that
 * turn response XML into a SalesContainer, its lines, addresses and customer. Subclasses supply
 * getNounTag to name their own data element.
 */
public abstract class SalesContainerRequest extends TelesalesRequest
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
	private static final String CLASS_NAME = SalesContainerRequest.class.getName();

	/**
	 * Request ids come in order/quote pairs. Each value is the fully qualified id under which a
	 * request is looked up, so changing a string breaks callers that use the old value.
	 */
	public static final String REQUEST_ID_CREATE_ORDER = "com.ibm.commerce.telesales.createOrder";
	public static final String REQUEST_ID_CREATE_QUOTE = "com.ibm.commerce.telesales.createQuote";

	public static final String REQUEST_ID_CREATE_ORDER_FROM_QUOTE = "com.ibm.commerce.telesales.createOrderFromQuote";
	public static final String REQUEST_ID_CREATE_QUOTE_FROM_ORDER = "com.ibm.commerce.telesales.createQuoteFromOrder";

	public static final String REQUEST_ID_FIND_ORDER = "com.ibm.commerce.telesales.findOrder";
	public static final String REQUEST_ID_FIND_QUOTE = "com.ibm.commerce.telesales.findQuote";

	public static final String REQUEST_ID_BEGIN_ORDER = "com.ibm.commerce.telesales.beginOrder";
	public static final String REQUEST_ID_BEGIN_QUOTE = "com.ibm.commerce.telesales.beginQuote";

	public static final String REQUEST_ID_END_ORDER = "com.ibm.commerce.telesales.endOrder";
	public static final String REQUEST_ID_END_QUOTE = "com.ibm.commerce.telesales.endQuote";

	public static final String REQUEST_ID_PREPARE_ORDER = "com.ibm.commerce.telesales.prepareOrder";
	public static final String REQUEST_ID_PREPARE_QUOTE = "com.ibm.commerce.telesales.prepareQuote";

	public static final String REQUEST_ID_UPDATE_ORDER = "com.ibm.commerce.telesales.updateOrder";
	public static final String REQUEST_ID_UPDATE_QUOTE = "com.ibm.commerce.telesales.updateQuote";

	public static final String REQUEST_ID_CALCULATE_ORDER = "com.ibm.commerce.telesales.calculateOrder";
	public static final String REQUEST_ID_CALCULATE_QUOTE = "com.ibm.commerce.telesales.calculateQuote";

	public static final String REQUEST_ID_SUBMIT_ORDER = "com.ibm.commerce.telesales.submitOrder";
	public static final String REQUEST_ID_SAVE_QUOTE = "com.ibm.commerce.telesales.saveQuote";

	public static final String REQUEST_ID_ADD_ORDER_SHIPPING_INSTRUCTIONS = "com.ibm.commerce.telesales.addOrderShippingInstructions";
	public static final String REQUEST_ID_ADD_QUOTE_SHIPPING_INSTRUCTIONS = "com.ibm.commerce.telesales.addQuoteShippingInstructions";
	public static final String REQUEST_ID_UPDATE_ORDER_SHIPPING_INSTRUCTIONS = "com.ibm.commerce.telesales.updateOrderShippingInstructions";
	public static final String REQUEST_ID_UPDATE_QUOTE_SHIPPING_INSTRUCTIONS = "com.ibm.commerce.telesales.updateQuoteShippingInstructions";
	public static final String REQUEST_ID_DELETE_ORDER_SHIPPING_INSTRUCTIONS = "com.ibm.commerce.telesales.deleteOrderShippingInstructions";
	public static final String REQUEST_ID_DELETE_QUOTE_SHIPPING_INSTRUCTIONS = "com.ibm.commerce.telesales.deleteQuoteShippingInstructions";

	public static final String REQUEST_ID_ADD_ORDER_SHIPPING_CARRIER = "com.ibm.commerce.telesales.addOrderShippingCarrier";
	public static final String REQUEST_ID_ADD_QUOTE_SHIPPING_CARRIER = "com.ibm.commerce.telesales.addQuoteShippingCarrier";
	public static final String REQUEST_ID_UPDATE_ORDER_SHIPPING_CARRIER = "com.ibm.commerce.telesales.updateOrderShippingCarrier";
	public static final String REQUEST_ID_UPDATE_QUOTE_SHIPPING_CARRIER = "com.ibm.commerce.telesales.updateQuoteShippingCarrier";
	public static final String REQUEST_ID_DELETE_ORDER_SHIPPING_CARRIER = "com.ibm.commerce.telesales.deleteOrderShippingCarrier";
	public static final String REQUEST_ID_DELETE_QUOTE_SHIPPING_CARRIER = "com.ibm.commerce.telesales.deleteQuoteShippingCarrier";

	public static final String REQUEST_ID_ADD_ORDER_ITEM = "com.ibm.commerce.telesales.addOrderItem";
	public static final String REQUEST_ID_ADD_QUOTE_ITEM = "com.ibm.commerce.telesales.addQuoteItem";
	public static final String REQUEST_ID_DELETE_ORDER_ITEM = "com.ibm.commerce.telesales.deleteOrderItem";
	public static final String REQUEST_ID_DELETE_QUOTE_ITEM = "com.ibm.commerce.telesales.deleteQuoteItem";
	public static final String REQUEST_ID_UPDATE_ORDER_ITEM = "com.ibm.commerce.telesales.updateOrderItem";
	public static final String REQUEST_ID_UPDATE_QUOTE_ITEM = "com.ibm.commerce.telesales.updateQuoteItem";

	public static final String REQUEST_ID_UPDATE_ORDER_BLOCKS = "com.ibm.commerce.telesales.updateOrderBlocks";
	public static final String REQUEST_ID_UPDATE_QUOTE_BLOCKS = "com.ibm.commerce.telesales.updateQuoteBlocks";

	public static final String REQUEST_ID_UPDATE_ORDER_CHANNEL = "com.ibm.commerce.telesales.updateOrderChannel";
	public static final String REQUEST_ID_UPDATE_QUOTE_CHANNEL = "com.ibm.commerce.telesales.updateQuoteChannel";

	public static final String REQUEST_ID_UPDATE_ORDER_SHIPPING_INFORMATION = "com.ibm.commerce.telesales.updateOrderShippingInformation";
	public static final String REQUEST_ID_UPDATE_QUOTE_SHIPPING_INFORMATION = "com.ibm.commerce.telesales.updateQuoteShippingInformation";

	public static final String REQUEST_ID_OVERRIDE_ORDER_PRICE = "com.ibm.commerce.telesales.overrideOrderPrice";
	public static final String REQUEST_ID_OVERRIDE_QUOTE_PRICE = "com.ibm.commerce.telesales.overrideQuotePrice";

	public static final String REQUEST_ID_ADD_ORDER_PAYMENT = "com.ibm.commerce.telesales.addOrderPayment";
	public static final String REQUEST_ID_ADD_QUOTE_PAYMENT = "com.ibm.commerce.telesales.addQuotePayment";
	public static final String REQUEST_ID_DELETE_ORDER_PAYMENT = "com.ibm.commerce.telesales.deleteOrderPayment";
	public static final String REQUEST_ID_DELETE_QUOTE_PAYMENT = "com.ibm.commerce.telesales.deleteQuotePayment";
	public static final String REQUEST_ID_UPDATE_ORDER_PAYMENT = "com.ibm.commerce.telesales.updateOrderPayment";
	public static final String REQUEST_ID_UPDATE_QUOTE_PAYMENT = "com.ibm.commerce.telesales.updateQuotePayment";

	public static final String REQUEST_ID_DUPLICATE_ORDER = "com.ibm.commerce.telesales.duplicateOrder";
	public static final String REQUEST_ID_DUPLICATE_QUOTE = "com.ibm.commerce.telesales.duplicateQuote";

	public static final String REQUEST_ID_CANCEL_ORDER = "com.ibm.commerce.telesales.cancelOrder";
	public static final String REQUEST_ID_CANCEL_QUOTE = "com.ibm.commerce.telesales.cancelQuote";

	/**
	 * These two ids have no quote counterpart, and both values name the order.
	 */
	public static final String REQUEST_ID_ADD_PROMOTION_CODE = "com.ibm.commerce.telesales.addOrderPromotionCode";
	public static final String REQUEST_ID_REMOVE_PROMOTION_CODE = "com.ibm.commerce.telesales.removeOrderPromotionCode";

	/**
	 * Unmarshalls the ApplicationArea and DataArea of the confirm element into the sales container.
	 */
	protected void unmarshallConfirmSalesContainer(SalesContainer salesContainer, Element confirmSalesOrderElement)
	{
		// This name is used only in the trace entry and exit records.
		final String METHODNAME = "unmarshallConfirmSalesContainer(SalesContainer salesContainer, Element confirmSalesOrderElement)";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {salesContainer, confirmSalesOrderElement});
		}

		// With no confirm element, the container is left untouched and only the trace entries are
		// written.
		if (confirmSalesOrderElement != null)
		{
			// ApplicationArea is unmarshalled before DataArea. Both go into the same container, so
			// where they set the same field, the DataArea value wins.
			Element applicationAreaElement = getChildElement(confirmSalesOrderElement,"ApplicationArea");
			unmarshallApplicationArea(salesContainer, applicationAreaElement);	
			Element dataAreaElement = getChildElement(confirmSalesOrderElement,"DataArea");
			unmarshallDataArea(salesContainer, dataAreaElement);
		}

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {salesContainer});
		}
	}

	/**
	 * Updates the model from the response.
	 * 
	 * @param salesContainer the input model object to be updated.
	 * @param nounOutcomeElement the input XML element containing the response.
	 */
	protected void unmarshallNounOutcome(SalesContainer salesContainer, Element nounOutcomeElement)
	{
		final String METHODNAME = "unmarshallNounOutcome(SalesContainer salesContainer, Element nounOutcomeElement)";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {salesContainer, nounOutcomeElement});
		}

		// A null outcome element leaves the container unchanged.
		if (nounOutcomeElement != null)
		{
			Element documentIdsElement = getChildElement(nounOutcomeElement, "DocumentIds");
			unmarshallDocumentIds(salesContainer, documentIdsElement);

			// Call abstract method getNounTag().  The subclass defines this method to return the root element of the model being updated.
			Element salesLevelElement = getChildElement(nounOutcomeElement, getNounTag());
			unmarshallSalesContainer(salesContainer, salesLevelElement);
		}

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {salesContainer});
		}
	}

	/**
	 * Get name of the response message.  Override in subclass to return the appropriate value.
	 */
	protected abstract String getNounTag();

	/**
	 * Does nothing by default.
	 */
	protected void updateModel(Object databean)
	{
	}

	/**
	 * Determines the product type of the order item or quote item during unmarshalling, such as Item, Product, Bundle, Package or DynamicKit.
	 * @param electronicCatalogElement the XML element holding the catalog item line.
	 * @return the product type, or null if the element is null.
	 */
	protected String determineProductType(Element electronicCatalogElement)
	{
		final String METHODNAME = "determineProductType(Element electronicCatalogElement) ";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {electronicCatalogElement});
		}

		// A null catalog element gives null, and no lookup is made.
		if (electronicCatalogElement != null)
		{
			Element catalogItemLineElement = getChildElement(electronicCatalogElement,"CatalogItemLine");
			String productType = getChildElementValue(catalogItemLineElement, "ItemType");
			// The bean class names from the ItemType element are shortened to model product types,
			// for example "BundleBean" becomes "Bundle". A value that matches none of the five
			// names is returned unchanged.
			if (productType.equals("ItemBean"))
			{
				productType = "Item";
			}
			else if (productType.equals("ProductBean"))
			{
				productType = "Product";
			}
			else if (productType.equals("BundleBean"))
			{
				productType = "Bundle";
			}
			else if (productType.equals("PackageBean"))
			{
				productType = "Package";
			}
			else if (productType.equals("DynamicKitDataBean"))
			{
				productType = "DynamicKit";
			}

			if (CoreImplPlugin.DEBUG_TRACING)
			{
				CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {productType});
			}
			return productType;
		}

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
		return null;
	}
	/**
	* Unmarshalls the <code>Address</code> Element into a model <code>Address</code>.
	*
	* @param line The model <code>Line</code> to update.
	* @param addressElement The XML <code>Address</code> Element to unmarshall.
	* @return Address the unmarshalled <code>Address</code>.
	*/
	protected Address unmarshallAddress(Line line, Element addressElement)
	{
		final String METHODNAME = "unmarshallAddress(Line line, Element addressElement)";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {line, addressElement});
		}

		Address address = null;
		if (addressElement != null)
		{
			// The Address is made through the model object factory rather than by new. This way a
			// registered replacement for the Address class is what gets created.
			address = (Address)TelesalesModelObjectFactory.createModelObject(Address.class.getName());
			// The new Address is marked as an existing one, since it was read from a response.
			address.setMarking("MARKED_EXISTNG");

			// The type attribute is copied as read, with no check against known values.
			String type = addressElement.getAttribute("type");
			address.setType(type);

			address.setAddressId(getChildElementValue(addressElement, "AddressId"));
			address.setAddressNickName(getChildElementValue(addressElement, "AddressNickName"));

			// Get the [up to] three AddressLine tags.  These are mapped to AddressLine1/2/3.
			ArrayList addressLineList = getChildElements(addressElement, "AddressLine");
			for (int i=0; i<addressLineList.size(); ++i)
			{
				Element addressLineElement = (Element)addressLineList.get(i);
				String addressLineStr = getElementValue(addressLineElement);

				// Only the first three AddressLine children are kept, mapped by position to
				// AddressLine1, 2 and 3. A fourth or later line falls through the switch and is
				// dropped. Fewer than three lines leave the remaining setters uncalled, so those
				// fields keep whatever the new Address started with.
				switch (i)
				{
					case 0 : address.setAddressLine1(addressLineStr); break;
					case 1 : address.setAddressLine2(addressLineStr); break;
					case 2 : address.setAddressLine3(addressLineStr); break;
				}
			}

			// Each of these fields is copied straight from the child element of the same role.
			// Region and PostalCode are set independently of CountryCode.
			address.setTownCity(getChildElementValue(addressElement, "City"));
			address.setStateProvinceCode(getChildElementValue(addressElement, "StateOrProvinceCode"));
			address.setCountryCode(getChildElementValue(addressElement, "CountryCode"));
			address.setRegion(getChildElementValue(addressElement, "Region"));
			address.setPostalCode(getChildElementValue(addressElement, "PostalCode"));

			// UserData is read after the fixed fields, so anything it sets on the Address is
			// applied last.
			Element userDataElement = getChildElement(addressElement, "UserData");
			unmarshallUserData(address, userDataElement);

			// Every call replaces the line's shipping address. When unmarshallAddresses loops over
			// several Address elements for one Line, only the last one stays on the line, though
			// each is still returned.
			line.setShippingAddress(address);
		}
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {address});
		}
		return address;
	}

	/**
	 * Unmarshalls the <code>Address</code> Element into a model <code>Address</code>.
	 * 
	 * @param customer The model <code>Customer</code> to update.
	 * @param addressElement The XML <code>Address</code> Element to unmarshall.
	 */
	protected Address unmarshallAddress(Customer customer, Element addressElement)
	{
		final String METHODNAME = "unmarshallAddress(Customer customer, Element addressElement)";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, addressElement});
		}

		Address address = null;
		// A null element gives null, and the customer is not changed.
		if (addressElement != null)
		{
			// The Address is made through the factory and marked as existing, as in the Line
			// variant.
			address = (Address)TelesalesModelObjectFactory.createModelObject(Address.class.getName());
			address.setMarking("MARKED_EXISTNG");

			// The flag is kept locally so the same decision picks the customer setter below after
			// all fields are filled.
			boolean primaryAddress = false;
			String type = addressElement.getAttribute("type");
			address.setType(type);

			String primary = addressElement.getAttribute("primary");
			// The comparison is exact and case-sensitive, so only the value "true" marks the
			// address as primary. setPrimary is called only in that case; otherwise the Address
			// keeps the primary flag it was created with.
			if (primary.equals("true"))
			{
				primaryAddress = true;
				address.setPrimary(primaryAddress);
			}

			address.setAddressId(getChildElementValue(addressElement, "AddressId"));
			address.setAddressNickName(getChildElementValue(addressElement, "AddressNickName"));

			// Get the [up to] three AddressLine tags.  These are mapped to AddressLine1/2/3.
			ArrayList addressLineList = getChildElements(addressElement, "AddressLine");
			for (int i=0; i<addressLineList.size(); ++i)
			{
				Element addressLineElement = (Element)addressLineList.get(i);
				String addressLineStr = getElementValue(addressLineElement);

				// As in the Line variant, positions 0 to 2 map to AddressLine1 to 3. Any
				// AddressLine beyond the third is ignored.
				switch (i)
				{
					case 0 : address.setAddressLine1(addressLineStr); break;
					case 1 : address.setAddressLine2(addressLineStr); break;
					case 2 : address.setAddressLine3(addressLineStr); break;
				}
			}

			address.setTownCity(getChildElementValue(addressElement, "City"));
			address.setStateProvinceCode(getChildElementValue(addressElement, "StateOrProvinceCode"));
			address.setCountryCode(getChildElementValue(addressElement, "CountryCode"));
			address.setRegion(getChildElementValue(addressElement, "Region"));
			address.setPostalCode(getChildElementValue(addressElement, "PostalCode"));

			Element userDataElement = getChildElement(addressElement, "UserData");
			unmarshallUserData(address, userDataElement);

			// A primary address goes to setPrimaryAddress and is not also passed to addAddress.
			// Every other address is appended. Two addresses both marked primary means the later
			// one replaces the earlier as primary.
			if (primaryAddress)
			{
				customer.setPrimaryAddress(address);
			}
			else
			{
				customer.addAddress(address);
			}
		}

		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {address});
		}
		return address;
	}

	/**
	* Unmarshalls the <code>Addresses</code> Element into a model <code>Address</code> collection.
	*
	* @param line The model <code>Line</code> to update.
	* @param addressesElement The XML <code>Addresses</code> Element to unmarshall.
	*/
	protected void unmarshallAddresses(Line line, Element addressesElement)
	{
		final String METHODNAME = "unmarshallAddresses(Line line, Element addressesElement)";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {line, addressesElement});
		}

		if (addressesElement != null)
		{
			// Each Address child is handed to unmarshallAddress(Line, ...) in document order.
			// Because each call replaces the line's shipping address, the order decides which
			// address the line ends with.
			ArrayList addressesList = getChildElements(addressesElement, "Address");
			for (int i=0; i<addressesList.size(); ++i)
			{
				Element addressElement = (Element)addressesList.get(i);
				unmarshallAddress(line, addressElement);
			}
		}
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {line});
		}
	}

	/**
	 * Unmarshalls the <code>Addresses</code> Element into a model <code>Address</code> collection.
	 *
	 * @param customer The model <code>Customer</code> to update.
	 * @param addressesElement The XML <code>Addresses</code> Element to unmarshall.
	 */
	protected void unmarshallAddresses(Customer customer, Element addressesElement)
	{
		final String METHODNAME = "unmarshallAddresses(Customer customer, Element addressesElement)";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, addressesElement});
		}

		if (addressesElement != null)
		{
			// Each Address child is added to the customer in document order. A null Addresses
			// element leaves the customer unchanged.
			ArrayList addressesList = getChildElements(addressesElement, "Address");
			for (int i=0; i<addressesList.size(); ++i)
			{
				Element addressElement = (Element)addressesList.get(i);
				unmarshallAddress(customer, addressElement);
			}
		}
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[]{customer});
		}
	}

	/**
	 * Unmarshalls the <code>AssigningPartyID</code> Element into the configuration id or catalog member id of the model <code>Line</code>.
	 *
	 * @param line The model <code>Line</code> to update.
	 * @param assigningPartyIdElement The XML <code>AssigningPartyID</code> Element to unmarshall.
	 * @param id The parent Id tag value.
	 */
	protected void unmarshallAssigningPartyId(Line line, Element assigningPartyIdElement, String id)
	{
		final String METHODNAME = "unmarshallAssigningPartyId(Line line, Element assigningPartyIdElement, String id)";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {line, assigningPartyIdElement, id});
		}

		// A null AssigningPartyID element leaves both ids on the line unchanged.
		if (assigningPartyIdElement != null)
		{
			String assigningPartyId = getChildElementValue(assigningPartyIdElement, "Id");
			// With the marker value CONFIGURATOR, the Id from the parent tag (the id argument)
			// becomes the configuration id, and the catalog member id is left alone. Any other
			// value is the catalog member id itself, and id is not used.
			if (assigningPartyId.equals("CONFIGURATOR"))
			{
				line.setConfigurationId(id);
			}
			else
			{
				line.setCatalogMemberId(assigningPartyId);
			}
		}
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}
		
	/**
	 * Unmarshalls the <code>Authorization</code> Element into a model <code>Customer</code>.
	 *
	 * @param customer The model <code>Customer</code> to update.
	 * @param authorizationElement The XML <code>Authorization</code> Element to unmarshall.
	 */
	protected void unmarshallAuthorization(Customer customer, Element authorizationElement)
	{
		final String METHODNAME = "unmarshallAuthorization(Customer customer, Element authorizationElement) ";
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {customer, authorizationElement});
		}

		// All five credential and challenge fields are set together from the one Authorization
		// element, including the verify password. A null element leaves the customer's existing
		// values as they are.
		if (authorizationElement != null)
		{
			customer.setPassword(getChildElementValue(authorizationElement, "Password"));
			customer.setVerifyPassword(getChildElementValue(authorizationElement, "VerifyPassword"));
			customer.setUsername(getChildElementValue(authorizationElement, "UserId"));
			customer.setChallengeQuestion(getChildElementValue(authorizationElement, "ChallengeQuestion"));
			customer.setChallengeAnswer(getChildElementValue(authorizationElement, "ChallengeAnswer"));
		}
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
		}
	}	
}
