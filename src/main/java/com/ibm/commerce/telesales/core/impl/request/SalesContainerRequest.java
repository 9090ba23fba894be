/*
 * Turns the XML response of an order or quote service call into the telesales model: a
 * SalesContainer and its lines, sub-lines, products, addresses, payments, charges, taxes, blocks,
 * promotion codes, order history and shipping information. Control runs from
 * unmarshallConfirmSalesContainer or unmarshallBOD down through NounOutcome to
 * unmarshallSalesContainer, which reads the Header, builds each Line and then the order-level
 * sections. The subclass-supplied getNounTag decides which child of NounOutcome holds the
 * container. Lines keep listener notification suspended while they are built. Two resolve passes
 * then fill products and addresses that came back with only an id, using the container's caches
 * and findProduct or findCustomer service requests.
 */
package com.ibm.commerce.telesales.core.impl.request;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.SalesContainer;
import java.util.ArrayList;
import org.w3c.dom.Element;
import com.ibm.commerce.telesales.model.ContractShipping;
import com.ibm.commerce.telesales.model.Payment;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.Association;
import com.ibm.commerce.telesales.model.BundleBean;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.ItemBean;
import com.ibm.commerce.telesales.model.PackageBean;
import com.ibm.commerce.telesales.model.ProductBean;
import java.util.Vector;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.SubLine;
import com.ibm.commerce.telesales.model.TsrName;
import com.ibm.commerce.telesales.model.MiscellaneousCharge;
import com.ibm.commerce.telesales.model.OrderChangeInformation;
import com.ibm.commerce.telesales.model.OrderVersion;
import com.ibm.commerce.telesales.model.ShippingInfo;
import java.math.BigDecimal;
import com.ibm.commerce.telesales.model.ShipCharge;
import com.ibm.commerce.telesales.model.ShippingAdjustments;
import com.ibm.commerce.telesales.model.PrevShippingAdjustments;
import com.ibm.commerce.telesales.model.ShippingCarriers;
import com.ibm.commerce.telesales.model.ShippingInstructions;
import com.ibm.commerce.telesales.model.BlockReasonCode;
import com.ibm.commerce.telesales.model.BusinessChannel;
import com.ibm.commerce.telesales.model.ContractPrice;
import com.ibm.commerce.telesales.model.OrderBlock;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesController;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.core.TelesalesServiceRequest;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.OrderPromotionCode;
import com.ibm.commerce.telesales.model.Organization;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The base class for all sales based request operations.
 */
/**
 * SalesContainerRequest is an abstract class that unmarshalls sales container XML nodes into model objects.
 * 
 */
/**
 * Base class for requests that unmarshall sales container data from XML elements:
 * order lines, sub-lines, taxes, charges, order history and shipping information.
 */
public abstract class SalesContainerRequest extends TelesalesRequest
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
	/**
	 * Name passed to the trace calls in the first few methods. Later methods pass the same fully
	 * qualified name as a string literal, so the two forms have to be kept in step by hand.
	 */
	private static final String CLASS_NAME = SalesContainerRequest.class.getName();

	/**
	 * Service request identifiers, almost all in order/quote pairs. unmarshallSalesContainer
	 * compares the running request's id with the value of REQUEST_ID_FIND_ORDER, written out as a
	 * literal, to decide whether order history records are read.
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
	 * The promotion code requests have only an order form. unmarshallOrderPromotionCodes also
	 * reads codes only when the container is an Order, so quotes never carry applied promotion
	 * codes from this class.
	 */
	public static final String REQUEST_ID_ADD_PROMOTION_CODE = "com.ibm.commerce.telesales.addOrderPromotionCode";
	public static final String REQUEST_ID_REMOVE_PROMOTION_CODE = "com.ibm.commerce.telesales.removeOrderPromotionCode";

	/**
	 * Unmarshalls the ApplicationArea and DataArea of the confirm element into the sales container.
	 */
	protected void unmarshallConfirmSalesContainer(SalesContainer salesContainer, Element confirmSalesOrderElement)
	{
		final String METHODNAME = "unmarshallConfirmSalesContainer(SalesContainer salesContainer, Element confirmSalesOrderElement)";
		// The usual pattern for the unmarshall methods: log entry when DEBUG_TRACING is on, do the
		// work only when the element is non-null, then log exit. A null element leaves the model
		// as it was, which lets callers pass getChildElement results straight through.
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {salesContainer, confirmSalesOrderElement});
		}

		// A null confirm element changes nothing. Otherwise ApplicationArea is handled first, then
		// DataArea, whose BOD carries the NounOutcome that actually fills the container.
		if (confirmSalesOrderElement != null)
		{
			Element applicationAreaElement = getChildElement(confirmSalesOrderElement,"ApplicationArea");
			unmarshallApplicationArea(salesContainer, applicationAreaElement);	
			Element dataAreaElement = getChildElement(confirmSalesOrderElement,"DataArea");
			// unmarshallDataArea returns without change when DataArea is absent, so a confirm
			// message without a DataArea updates the container only through the ApplicationArea
			// handling.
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

		// DocumentIds is read before the noun element so that the container id is already set when
		// unmarshallSalesContainer stamps each new Line with it as its orderId data.
		if (nounOutcomeElement != null)
		{
			Element documentIdsElement = getChildElement(nounOutcomeElement, "DocumentIds");
			unmarshallDocumentIds(salesContainer, documentIdsElement);

			// Call abstract method getNounTag().  The subclass defines this method to return the root element of the model being updated.
			Element salesLevelElement = getChildElement(nounOutcomeElement, getNounTag());
			// The child looked up is named by getNounTag, so one base class serves every response
			// shape. If the tag does not match a child, a null element reaches
			// unmarshallSalesContainer and the container is neither reset nor filled.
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

		// Maps the ItemType text of CatalogItemLine from its bean-style name to the short product
		// type used elsewhere: ItemBean gives Item, ProductBean gives Product, BundleBean gives
		// Bundle, PackageBean gives Package, DynamicKitDataBean gives DynamicKit. Any other text
		// is returned unchanged, so it matches none of the five names the caller tests for.
		if (electronicCatalogElement != null)
		{
			Element catalogItemLineElement = getChildElement(electronicCatalogElement,"CatalogItemLine");
			String productType = getChildElementValue(catalogItemLineElement, "ItemType");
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
		// Returned only when the ElectronicCatalog element itself is null; a present element
		// always returns the ItemType text, mapped or not.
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
			// A new Address is created on every call, so addresses are never shared between lines.
			// Every address built in this class carries the same marking value, spelled
			// MARKED_EXISTNG.
			address = (Address)TelesalesModelObjectFactory.createModelObject(Address.class.getName());
			address.setMarking("MARKED_EXISTNG");

			// DOM getAttribute returns an empty string when the attribute is absent, so the type
			// is never null here, only possibly empty.
			String type = addressElement.getAttribute("type");
			address.setType(type);

			address.setAddressId(getChildElementValue(addressElement, "AddressId"));
			address.setAddressNickName(getChildElementValue(addressElement, "AddressNickName"));

			// Get the [up to] three AddressLine tags.  These are mapped to AddressLine1/2/3.
			ArrayList addressLineList = getChildElements(addressElement, "AddressLine");
			// Only the first three AddressLine children are stored. A fourth or later one matches
			// no case in the switch and is dropped, e.g. four lines keep lines one to three and
			// lose the fourth.
			for (int i=0; i<addressLineList.size(); ++i)
			{
				Element addressLineElement = (Element)addressLineList.get(i);
				String addressLineStr = getElementValue(addressLineElement);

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
			// UserData is read after the fixed fields, so any extra data attached to the address
			// sits alongside the values set above.
			unmarshallUserData(address, userDataElement);

			// Each call replaces the line's shipping address. When unmarshallAddresses passes
			// several Address children, the last one in document order wins.
			line.setShippingAddress(address);
		}
		if (CoreImplPlugin.DEBUG_TRACING)
		{
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {address});
		}
		// Returns null when the element is null, and the line's shipping address is then left
		// untouched.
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
		if (addressElement != null)
		{
			address = (Address)TelesalesModelObjectFactory.createModelObject(Address.class.getName());
			address.setMarking("MARKED_EXISTNG");

			boolean primaryAddress = false;
			// An absent type attribute reads as an empty string, so setType receives "" rather
			// than null.
			String type = addressElement.getAttribute("type");
			address.setType(type);

			// The primary flag is set only for the exact lowercase text true; "TRUE", "1" or an
			// absent attribute leave the address non-primary and setPrimary is not called at all.
			String primary = addressElement.getAttribute("primary");
			if (primary.equals("true"))
			{
				primaryAddress = true;
				address.setPrimary(primaryAddress);
			}

			address.setAddressId(getChildElementValue(addressElement, "AddressId"));
			address.setAddressNickName(getChildElementValue(addressElement, "AddressNickName"));

			// Get the [up to] three AddressLine tags.  These are mapped to AddressLine1/2/3.
			ArrayList addressLineList = getChildElements(addressElement, "AddressLine");
			// As in the Line variant, the first three AddressLine children fill lines one to three
			// and any further ones are dropped.
			for (int i=0; i<addressLineList.size(); ++i)
			{
				Element addressLineElement = (Element)addressLineList.get(i);
				String addressLineStr = getElementValue(addressLineElement);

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

			// A primary address goes only to setPrimaryAddress and is not added to the general
			// list here; every other address is appended with addAddress, so order follows the
			// document.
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
			// Each Address child overwrites the line's shipping address in turn, so with several
			// children the line ends up with the last one.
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
			// Every Address child is processed, so one response can yield a primary address plus
			// any number of additional ones on the same customer.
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

		if (assigningPartyIdElement != null)
		{
			String assigningPartyId = getChildElementValue(assigningPartyIdElement, "Id");
			// The Id child decides what the parent SupplierItemId means. The literal CONFIGURATOR
			// makes the parent's id value the line's configuration id. Any other Id value is
			// itself taken as the catalog member id, and the parent's id is then ignored. Example:
			// parent id 5001 with Id CONFIGURATOR sets configuration id 5001; Id 7000 sets catalog
			// member id 7000.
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

		if (authorizationElement != null)
		{
			// Values are copied as read, with no check that Password and VerifyPassword agree.
			// UserId becomes the username that resolveOrderingCustomer tests: an empty username
			// makes it look the customer up again.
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

    /**
     * Unmarshalls the AvailablePaymentMethods XML element into a
     * <code>String</code> array of payment methods representing the values
     * from the XML elements.
     * 
     * @param salesContainer the <code>SalesContainer</code> to unmarshall
     *        the value(s) into
     * @param availablePaymentMethodsElement the AvailablePaymentMethods XML <code>Element</code> to unmarshall
     */
    protected void unmarshallAvailablePaymentMethods(SalesContainer salesContainer, Element availablePaymentMethodsElement) {
        final String METHODNAME = "unmarshallAvailablePaymentMethods(SalesContainer salesContainer, Element availablePaymentMethodsElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{salesContainer, availablePaymentMethodsElement});
        }
        // The list is emptied before the null check, so a PaymentTerms element without
        // AvailablePaymentMethods clears the methods of an earlier response instead of keeping
        // them.
        salesContainer.setAvailablePayments(new String[0]);
        if (availablePaymentMethodsElement != null) {
            // Each PaymentMethods child is handed to unmarshallPaymentMethods, which appends its
            // id only when the id is non-empty; the order of methods follows the document.
            ArrayList paymentMethodsElementList = getChildElements(availablePaymentMethodsElement, "PaymentMethods");
            for (int i = 0; i < paymentMethodsElementList.size(); i++) {
                unmarshallPaymentMethods(salesContainer, (Element)paymentMethodsElementList.get(i));
            }
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls the BillToParty PaymentInstruction values into the SalesContainer payments
     * 
     * @param salesContainer The SalesContainer to build
     * @param billToPartyElement The node containing the BillToParty
     */
    protected void unmarshallBillToParty(final SalesContainer salesContainer, final Element billToPartyElement) {
        final String METHODNAME = "unmarshallBillToParty(SalesContainer salesContainer, Element billToPartyElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{salesContainer, billToPartyElement});
        }
        if( billToPartyElement != null ) {
            // One Payment is created per PaymentInstruction. The same BillToParty PartyId is
            // applied to each, so two instructions under one BillToParty share one billing address
            // id.
            ArrayList paymentInstructionList = getChildElements(billToPartyElement, "PaymentInstruction");
            for (int i = 0; i < paymentInstructionList.size(); i++) {
                Payment databean = (Payment)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Payment");
                // PartyId is applied before the instruction fields. Both set different properties,
                // so the order does not affect the result, but each Payment always gets the
                // party's address id.
                unmarshallPartyId(databean, getChildElement(billToPartyElement, "PartyId"));
                unmarshallPaymentInstruction(databean, (Element)paymentInstructionList.get(i));
                // Payments are appended. unmarshallParties empties the container's payments before
                // calling this for each BillToParty, so the result holds only this response's
                // payments.
                salesContainer.addPayment(databean);
            }
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshall logic for the BOD XML content. This method
     * unmarshalls the BODHeader and the NounOutcome.
     * 
     * @param salesContainer the <code>SalesContainer</code>
     * @param bodElement the XML <code>Element</code> representing the BOD
     */
    protected void unmarshallBOD(SalesContainer salesContainer, Element bodElement) {
        final String METHODNAME = "unmarshallBOD(SalesContainer salesContainer, Element bodElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
        // The BOD header is processed before NounOutcome, so failure and success details are
        // handled before the container is filled.
        if (bodElement != null) {
            unmarshallBODHeader(getChildElement(bodElement, "BODHeader"));
            unmarshallNounOutcome(salesContainer, getChildElement(bodElement, "NounOutcome"));
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshall logic for the BODHeader. The method passes the
     * BODFailure and BODSuccess elements on to their unmarshallers.
     * 
     * @param bodHeaderElement the <code>Element</code> representing the BODHeader
     */
    protected void unmarshallBODHeader(Element bodHeaderElement) {
        final String METHODNAME = "unmarshallBODHeader(Element bodHeaderElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{bodHeaderElement});
        }
        if (bodHeaderElement != null) {
            // BODFailure is handed on before BODSuccess; each is passed as found, possibly null.
            unmarshallBODFailure(getChildElement(bodHeaderElement, "BODFailure"));
            unmarshallBODSuccess(getChildElement(bodHeaderElement, "BODSuccess"));
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls the CatalogItemLine XML element into a
     * <code>Product</code> representing the values from the XML
     * element.
     * 
     * @param product the <code>Product</code> to unmarshall
     *        the value(s) into
     * @param catalogItemLineElement the XML CatalogItemLine <code>Element</code> to unmarshall
     */
    protected void unmarshallCatalogItemLine(Product product, Element catalogItemLineElement) {
        final String METHODNAME = "unmarshallCatalogItemLine(Product product, Element catalogItemLineElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{product, catalogItemLineElement});
        }
        if (catalogItemLineElement != null) {
            // ItemId comes first because for a DynamicKitBean it also reads the UPC url. Product
            // id and name come from ItemId/Id and ItemId/Name, not from the ECHeader, which sets
            // the catalog entry id.
            unmarshallItemId(product, getChildElement(catalogItemLineElement, "ItemId"));
            product.setLongDescription(getChildElementValue(catalogItemLineElement, "Description"));
            product.setShortDescription(getChildElementValue(catalogItemLineElement, "ShortDescription"));
            unmarshallParties(product, getChildElement(catalogItemLineElement, "Parties"));
            unmarshallItemClassification(product, getChildElement(catalogItemLineElement, "ItemClassification"));
            unmarshallFeature(product, getChildElement(catalogItemLineElement, "Feature"));
            // Each ItemPrice child adds one ContractPrice through unmarshallItemPrice, so prices
            // accumulate on the product rather than replacing each other.
            ArrayList itemPriceElementList = getChildElements(catalogItemLineElement, "ItemPrice");
            for (int i = 0; i < itemPriceElementList.size(); i++) {
                Element childItemPriceElement = (Element)itemPriceElementList.get(i);
                unmarshallItemPrice(product, childItemPriceElement);
            }
            // Quantity is stored as the raw text.
            product.setQuantity(getChildElementValue(catalogItemLineElement, "Quantity"));
            // Boolean.valueOf gives true only for the text true in any case; missing text or any
            // other value, such as Y or 1, gives false. Buyable below follows the same rule.
            product.setMerchandise(Boolean.valueOf(getChildElementValue(catalogItemLineElement, "Merchandising")));
            product.setAvailableForSale(Boolean.valueOf(getChildElementValue(catalogItemLineElement, "Buyable")));

            unmarshallUserData(product, getChildElement(catalogItemLineElement, "UserData"));
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{product});
        }
    }

    /**
     * Unmarshalls the ItemClassification XML element into the
     * category of the <code>Product</code>.
     * 
     * @param product the <code>Product</code> to unmarshall
     *        the value(s) into
     * @param itemClassificationElement the XML ItemClassification <code>Element</code> to unmarshall
     */
    protected void unmarshallItemClassification(Product product, Element itemClassificationElement) {
        final String METHODNAME = "unmarshallItemClassification(Product product, Element itemClassificationElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{product, itemClassificationElement});
        }
        if (itemClassificationElement != null) {
            // The classification's Description becomes the product category.
            // unmarshallElectronicCatalog(Line) later copies this category onto the sub-item it
            // picks for a line.
            String description = getChildElementValue(itemClassificationElement, "Description");
            product.setCategory(description);
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls the Charges XML element into a list of
     * <code>Charge</code> representing the values from the XML elements.
     * 
     * @param salesContainer the <code>SalesContainer</code> to unmarshall
     *        the value(s) into
     * @param chargesElement the XML Charges <code>Element</code> to unmarshall
     */
    protected void unmarshallCharges(SalesContainer salesContainer, Element chargesElement) {
        String METHODNAME = "unmarshallCharges(SalesContainer salesContainer, Element chargesElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{salesContainer, chargesElement});
        }
        if (chargesElement != null) {
            // unmarshall TransportationCharge and MiscellaneousCharge
            unmarshallTransportationCharge(salesContainer, getChildElement(chargesElement, "TransportationCharge"));
            // The transportation charge is set first; miscellaneous charges are handled after it.
            ArrayList miscellaneousChargeElementList = getChildElements(chargesElement, "MiscellaneousCharge");
            // Existing miscellaneous charges are cleared only when a Charges element is present,
            // then rebuilt from its MiscellaneousCharge children. A header without Charges keeps
            // the old charges; a Charges element with no MiscellaneousCharge children leaves none.
            salesContainer.removeMiscellaneousCharges();
            for (int i = 0; i < miscellaneousChargeElementList.size(); i++) {
                unmarshallMiscellaneousCharge(salesContainer, (Element)miscellaneousChargeElementList.get(i));
            }
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls the Charges XML element related to
     * line level specifics into a list of
     * <code>Charge</code> representing the values from the XML elements.
     * 
     * @param line - the product line
     * @param chargesElement the XML Charges <code>Element</code> to unmarshall
     */
    protected void unmarshallLineCharges(Line line, Element chargesElement) {
        String METHODNAME = "unmarshallLineCharges(Line line, Element chargesElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{line, chargesElement});
        }
        if (chargesElement != null) {
            // unmarshall MiscellaneousCharge
            ArrayList miscellaneousChargeElementList = getChildElements(chargesElement, "MiscellaneousCharge");
            // Unlike the header variant nothing is cleared first, so charges accumulate on the
            // line. unmarshallSalesContainer creates a new Line for each Line element, so there
            // the line starts out with no charges.
            for (int i = 0; i < miscellaneousChargeElementList.size(); i++) {
                unmarshallLineMiscellaneousCharge(line, (Element)miscellaneousChargeElementList.get(i));
            }
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls the XML Store <code>Element</code> into the related SalesContainer fields
     * 
     * @param salesContainer the <code>SalesContainer</code> to unmarshall to
     * @param storeElement the XML Store <code>Element</code> to unmarshall
     */
    protected void unmarshallStore(SalesContainer salesContainer, Element storeElement) {
        final String METHODNAME = "unmarshallStore(SalesContainer salesContainer, Element storeElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{salesContainer, storeElement});
        }
        if (storeElement != null) {
            salesContainer.setStoreId(getChildElementValue(storeElement, "StoreId"));
            salesContainer.setStoreDescription(getChildElementValue(storeElement, "Description"));

            // The store Type picks the customer type. MHS, RHS, B2C and BBB give B2C_CUSTOMER.
            // BMH, BRH, SHS and B2B give B2B_CUSTOMER, as does any other value, since B2B_CUSTOMER
            // is the starting default.
            String contactType = getChildElementValue(storeElement, "Type");
            String tmServiceContactType = "B2B_CUSTOMER";
            if (contactType.equals("MHS") || contactType.equals("RHS") || contactType.equals("B2C") || contactType.equals("BBB")) {
                tmServiceContactType = "B2C_CUSTOMER";
            }
            else
                if (contactType.equals("BMH") || contactType.equals("BRH") || contactType.equals("SHS") || contactType.equals("B2B")) {
                    tmServiceContactType = "B2B_CUSTOMER";
                }

            // Only a customer already on the container is updated, so CustomerParty must have been
            // unmarshalled first; unmarshallHeader does call unmarshallParties before
            // unmarshallStore. This overrides the B2B_CUSTOMER type that unmarshallCustomerParty
            // sets by default, and copies the container's store id onto the customer.
            Customer orderingCustomer = salesContainer.getOrderingCustomer();
            if (orderingCustomer != null) {
                orderingCustomer.setType(tmServiceContactType);
                orderingCustomer.setStoreId(salesContainer.getStoreId());
            }
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls the Contact XML element into a customer.
     * 
     * @param customer the <code>Customer</code> to unmarshall
     *        the value(s) into
     * @param contactElement the XML Contact <code>Element</code> to unmarshall
     */
    protected void unmarshallContact(Customer customer, Element contactElement) {
        final String METHODNAME = "unmarshallContact(Customer customer, Element contactElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{customer, contactElement});
        }
        if (contactElement != null) {
            // Person/PersonName supplies the name fields; a missing Person leaves them as they
            // were.
            Element personElement = getChildElement(contactElement, "Person");
            unmarshallPerson(customer, personElement);
            ArrayList telephoneElements = getChildElements(contactElement, "Telephone");
            // Only the first two Telephone children are kept, in slots 1 and 2, each with its type
            // and publish attribute strings. A third telephone matches no case and is ignored.
            for (int i = 0; i < telephoneElements.size(); i++) {
                Element telephone = (Element)telephoneElements.get(i);
                switch (i) {
                    case 0:
                        customer.setTelephoneNum1(getElementValue(telephone));
                        customer.setTelephoneType1(telephone.getAttribute("type"));
                        customer.setPublishTelephone1(telephone.getAttribute("publish"));
                        break;
                    case 1:
                        customer.setTelephoneNum2(getElementValue(telephone));
                        customer.setTelephoneType2(telephone.getAttribute("type"));
                        customer.setPublishTelephone2(telephone.getAttribute("publish"));
                        break;
                }
            }
            customer.setBestCallTime(getChildElementValue(contactElement, "BestCallTime"));
            // The same list variable is reused for Fax and then EMailAddress. Each list again
            // keeps only its first two entries, e.g. three e-mail addresses store the first two.
            telephoneElements = getChildElements(contactElement, "Fax");
            for (int i = 0; i < telephoneElements.size(); i++) {
                Element fax = (Element)telephoneElements.get(i);
                switch (i) {
                    case 0:
                        customer.setFax1(getElementValue(fax));
                        break;
                    case 1:
                        customer.setFax2(getElementValue(fax));
                        break;
                }
            }
            telephoneElements = getChildElements(contactElement, "EMailAddress");
            for (int i = 0; i < telephoneElements.size(); i++) {
                Element emailAddress = (Element)telephoneElements.get(i);
                switch (i) {
                    case 0:
                        customer.setEmailAddress1(getElementValue(emailAddress));
                        break;
                    case 1:
                        customer.setEmailAddress2(getElementValue(emailAddress));
                        break;
                }
            }
            // UserAccount/Authorization supplies the login data, including the username that
            // resolveOrderingCustomer checks.
            Element userAccountElement = getChildElement(contactElement, "UserAccount");
            unmarshallUserAccount(customer, userAccountElement);
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls the Contacts XML element into a customer.
     * 
     * @param customer the <code>Customer</code> to unmarshall the values into
     * @param contactsElement the XML Contacts <code>Element</code> to unmarshall
     */
    protected void unmarshallContacts(Customer customer, Element contactsElement) {
        String METHODNAME = "unmarshallContacts(Customer customer, Element contactsElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{customer, contactsElement});
        }
        if (contactsElement != null) {
            // Only one Contact element is looked up here, unlike the Address and Telephone lists,
            // which are iterated.
            unmarshallContact(customer, getChildElement(contactsElement, "Contact"));
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls each Address child of the Addresses XML element into the
     * available addresses of the line's contract shipping
     * 
     * @param line the <code>Line</code> to unmarshall the values into
     * @param addressesElement the XML Addresses <code>Element</code> to unmarshall
     */
    protected void unmarshallContractAddresses(Line line, Element addressesElement) {
        String METHODNAME = "unmarshallContractAddresses(Line line, Element addressesElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{line, addressesElement});
        }
        if (addressesElement != null) {
            // Each Address child is added to the line's contract shipping as an available address;
            // none of them becomes the line's shipping address.
            ArrayList addressElements = getChildElements(addressesElement, "Address");
            for (int i = 0; i < addressElements.size(); i++) {
                Element address = (Element)addressElements.get(i);
                unmarshallContractAddress(line, address);
            }
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls the Address XML element into an Address db and adds it
     * to the available addresses of the line's contract shipping
     * 
     * @param line the <code>Line</code> to unmarshall the values into
     * @param addressElement the XML Address <code>Element</code> to unmarshall
     */
    protected void unmarshallContractAddress(Line line, Element addressElement) {

        String METHODNAME = "unmarshallContractAddress(Line line, Element addressElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{line, addressElement});
        }
        if (addressElement != null) {
            // Fields are mapped the same way as in unmarshallAddress, including the three-line
            // AddressLine limit and the MARKED_EXISTNG marking.
            Address addressDB = (Address)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Address");
            addressDB.setMarking("MARKED_EXISTNG");
            String type = addressElement.getAttribute("type");
            addressDB.setType(type);
            addressDB.setAddressId(getChildElementValue(addressElement, "AddressId"));
            addressDB.setAddressNickName(getChildElementValue(addressElement, "AddressNickName"));

            ArrayList addressLineElements = getChildElements(addressElement, "AddressLine");
            for (int i = 0; i < addressLineElements.size(); i++) {
                Element addressLine = (Element)addressLineElements.get(i);

                String addressLineValue = getElementValue(addressLine);
                switch (i) {
                    case 0:
                        addressDB.setAddressLine1(addressLineValue);
                        break;
                    case 1:
                        addressDB.setAddressLine2(addressLineValue);
                        break;
                    case 2:
                        addressDB.setAddressLine3(addressLineValue);
                        break;
                }
            }
            addressDB.setTownCity(getChildElementValue(addressElement, "City"));
            addressDB.setStateProvinceCode(getChildElementValue(addressElement, "StateOrProvinceCode"));
            addressDB.setCountryCode(getChildElementValue(addressElement, "CountryCode"));
            addressDB.setRegion(getChildElementValue(addressElement, "Region"));
            addressDB.setPostalCode(getChildElementValue(addressElement, "PostalCode"));

            unmarshallUserData(addressDB, getChildElement(addressElement, "UserData"));

            // ContractShipping is created on demand by the first contract address or ship mode, so
            // a line with neither keeps no ContractShipping; resolveAddresses skips such lines.
            if (line.getContractShipping() == null)
                line.setContractShipping((ContractShipping)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ContractShipping"));
            // The add is wrapped in suspendListenerNotification and
            // resumeListenerNotification(false). The three calls belong together; an exception
            // between them would leave notification suspended.
            line.getContractShipping().suspendListenerNotification();
            line.getContractShipping().addAvailableAddress(addressDB);
            line.getContractShipping().resumeListenerNotification(false);

        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Unmarshalls each ShippingMode child of the available shipping modes
     * XML element into the line's contract shipping
     * 
     * @param line the <code>Line</code> to unmarshall the values into
     * @param availShippingModesElement the XML <code>Element</code> holding the ShippingMode elements
     */
    protected void unmarshallContractAvailShippingModes(Line line, Element availShippingModesElement) {
        String METHODNAME = "unmarshallContractAvailShippingModes(Line line, Element availShippingModesElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{line, availShippingModesElement});
        }
        if (availShippingModesElement != null) {
            // The list holds ShippingMode elements despite its variable name, and each is resolved
            // against the active store by unmarshallContractShipMode.
            ArrayList addressElements = getChildElements(availShippingModesElement, "ShippingMode");
            for (int i = 0; i < addressElements.size(); i++) {
                Element shipMode = (Element)addressElements.get(i);
                unmarshallContractShipMode(line, shipMode);
            }
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    /**
     * Looks up the shipping mode named by the ModeId of the ShippingMode XML
     * element in the active store and, if found, adds it to the line's
     * contract shipping
     * 
     * @param line the <code>Line</code> to unmarshall the values into
     * @param shipModeElement the XML ShippingMode <code>Element</code> to unmarshall
     */
    protected void unmarshallContractShipMode(Line line, Element shipModeElement) {
        String METHODNAME = "unmarshallContractShipMode(Line line, Element shipModeElement)";
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{line, shipModeElement});
        }
        if (shipModeElement != null) {
          String modeId = getChildElementValue(shipModeElement, "ModeId");
          // The mode object comes from the active store's list by ModeId, not from the XML. When
          // the store returns null for that id, the mode is skipped without any trace or error.
          ShippingMode shipMode = TelesalesModelManager.getInstance().getActiveStore().getShippingMode(modeId);
          // Only a found mode triggers creation of ContractShipping, so a line whose ids all fail
          // to match gets no ContractShipping from this path.
          if (shipMode != null) {
              if (line.getContractShipping() == null)
                  line.setContractShipping((ContractShipping)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ContractShipping"));
              line.getContractShipping().suspendListenerNotification();
              line.getContractShipping().addAvailableShipMode(shipMode);
              line.getContractShipping().resumeListenerNotification(false);
          }
        }
        if( CoreImplPlugin.DEBUG_TRACING ) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

	/**
	 * Builds a new Customer from a CustomerParty element and sets it as the container's ordering
	 * customer, replacing any previous one. Fields come from PartyId, Currency,
	 * CorrespondenceLanguage, Addresses, Contacts, Business and UserData.
	 */
	protected void unmarshallCustomerParty(SalesContainer aContainer, Element aXMLElement) {
		final String METHODNAME = "unmarshallCustomerParty(SalesContainer salesContainer, Element customerPartyElement)";
	     	if (CoreImplPlugin.DEBUG_TRACING) {
	             	CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aContainer, aXMLElement });
	     	}
	
		if (aXMLElement != null) {
	          	Customer customer;
	          	customer = (Customer) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Customer");
	          	// Store id and type are set before the XML is read. The B2B_CUSTOMER type is only
	          	// a default: unmarshallStore, which unmarshallHeader runs after Parties, may
	          	// switch it to B2C_CUSTOMER.
	          	customer.setStoreId(getStoreId());
	          	customer.setType("B2B_CUSTOMER");
	
	          	Element partyIdElement = getChildElement(aXMLElement, "PartyId");
	          	// PartyId/Id becomes the member id, which resolveProducts later sends as forUser
	          	// in its findProduct request.
	          	unmarshallPartyId(customer, partyIdElement);
	
	          	// <Currency>
	          	String currencyElement = getChildElementValue(aXMLElement, "Currency");
	          	// Currency and CorrespondenceLanguage are stored as the raw text.
	          	customer.setPreferredCurrency(currencyElement);
	
	          	// <CorrespondenceLanguage>
	          	String correspondenceLanguageElement = getChildElementValue(aXMLElement, "CorrespondenceLanguage");
	          	customer.setPreferredLanguage(correspondenceLanguageElement);
	
	          	// <Addresses>
	          	Element addressesElement = getChildElement(aXMLElement, "Addresses");
	          	// Addresses go through the Customer overload, so a primary address becomes the
	          	// primary address and the rest are appended.
	          	unmarshallAddresses(customer, addressesElement);
	
	          	// <Contacts>
	          	Element contactsElement = getChildElement(aXMLElement, "Contacts");
	          	unmarshallContacts(customer, contactsElement);
	
	          	// <Business>
	          	Element businessElement = getChildElement(aXMLElement, "Business");
	          	unmarshallBusiness(customer, businessElement);
	
	          	// The customer kept in the request properties under the key customer is consulted
	          	// only to carry its guest flag over; nothing else is copied from it.
	          	Customer oldCustomer = (Customer)
	                  	getTelesalesProperties().get("customer");
	          	if (customer!=null) {
		  		if ((oldCustomer!=null) && (oldCustomer.isGuestCustomer())) {
	                  		customer.setGuestCustomer(true);
	          		}
	          	}
	
	          	// <UserData>
	          	Element userDataElement = getChildElement(aXMLElement, "UserData");
	          	unmarshallUserData(customer, userDataElement);
	          	// The container gets the customer only after every part, including UserData, has
	          	// been read, so listeners on the container see a fully built customer.
	          	aContainer.setOrderingCustomer(customer);
       	}		
		
     	if (CoreImplPlugin.DEBUG_TRACING) {
             	CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aContainer });
     	}		
		
	}
	
	/**
	 * Line-level CustomerParty contributes only its Addresses. Each Address replaces the line's
	 * shipping address, so the last one in the document wins.
	 */
	protected void unmarshallCustomerParty(Line line, Element aXMLElement) {
		final String METHODNAME = "unmarshallCustomerParty(Line line, Element customerPartyElement)";
  		if (CoreImplPlugin.DEBUG_TRACING) {
         		CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { line, aXMLElement });
  		}
  		if (aXMLElement != null) {
          		// <Addresses>
          		Element addressesElement = getChildElement(aXMLElement, "Addresses");
          		unmarshallAddresses(line, addressesElement);
  		}		
  		if (CoreImplPlugin.DEBUG_TRACING) {
         		CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { line });
     		}		
	}

	protected void unmarshallDataArea(SalesContainer aContainer, Element aXMLElement) {
		final String METHODNAME = "unmarshallDataArea(SalesContainer salesContainer, Element dataAreaElement)";
          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aContainer, aXMLElement });
          	}
          	// DataArea contributes only its BOD child, which leads to BODHeader and NounOutcome.
          	if (aXMLElement != null) {
             		// <BOD>
             		Element bodElement = getChildElement(aXMLElement, "BOD");
             		unmarshallBOD(aContainer, bodElement);
          	}
          	if (CoreImplPlugin.DEBUG_TRACING) {
            		CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aContainer });
          	}	
	}
	
	protected void unmarshallDocumentId(SalesContainer aContainer, Element aXMLElement) {
		final String METHODNAME = "unmarshallDocumentId(SalesContainer salesContainer, Element documentIdElement)";
          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aContainer, aXMLElement });
          	}
          	if (aXMLElement != null) {
          		// <Id>
          		String documentId = getChildElementValue(aXMLElement, "Id");
			// An empty or missing Id keeps the container id already set, so a later DocumentIds
			// without an Id, such as the one in the Header, does not wipe the id read from
			// NounOutcome.
			if (documentId!=null && documentId.length()!=0) {
               			aContainer.setContainerId(documentId);
          		}
          	}	
          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
          	}
	}

	protected void unmarshallDocumentId(Product product, Element aXMLElement) {
		final String METHODNAME = "unmarshallDocumentId(Product product, Element documentIdElement)";
          	if (CoreImplPlugin.DEBUG_TRACING) {
            		CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { product, aXMLElement });
          	}
          	if (aXMLElement != null) {
       			// <Id>
               		String documentId = getChildElementValue(aXMLElement, "Id");
               		// Unlike the container variant, the catalog entry id is set even when the Id
               		// text is empty.
               		product.setCatalogEntryId(documentId);
          	}
          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
          	}
	}

	protected void unmarshallDocumentIds(SalesContainer aContainer, Element aXMLElement) {
		final String METHODNAME = "unmarshallDocumentIds(Product product, Element documentIdElement)";
          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
          	}

          	// Only the first DocumentId child is looked up, and it sets the container id.
          	if (aXMLElement != null) {
          		// <DocumentId>
          		Element documentIdElement = getChildElement(aXMLElement, "DocumentId");
          		unmarshallDocumentId(aContainer, documentIdElement);
         	}	
         	if (CoreImplPlugin.DEBUG_TRACING) {
              		CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
          	}
	}
	
	protected void unmarshallECHeader(Product product, Element aXMLElement) {
		final String METHODNAME = "unmarshallECHeader(Product product, Element ecHeaderElement)";
          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
          	}

          	// ECHeader/DocumentId/Id becomes the product's catalog entry id.
          	if (aXMLElement != null) {
          		// <DocumentId>
          		Element documentIdElement = getChildElement(aXMLElement, "DocumentId");
          		unmarshallDocumentId(product, documentIdElement);
          	}
          	
          	if (CoreImplPlugin.DEBUG_TRACING) {
              		CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
          	}
	}

	/**
	 * Builds the product for a line: the type attribute picks the bean class, the Product overload
	 * fills it and its nested entries, and then either the whole product or one matching sub-item
	 * is attached to the line.
	 */
	protected void unmarshallElectronicCatalog(Line line, Element aXMLElement) {
        	final String METHODNAME = "unmarshallElectronicCatalog(Line line, Element electronicCatalogElement)";
          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { line, aXMLElement });
          	}

          	if (aXMLElement != null) {
          		Product product = null;

			// <ElectronicCatalog type="Product">
          		String productType = aXMLElement.getAttribute("type");
          		// The type attribute is compared without regard to case but stored as written, so
          		// type="item" creates an ItemBean whose product type is "item". The checks further
          		// down compare Package and DynamicKit with case.
          		if (productType.equalsIgnoreCase("Product")) {
                  		product = (ProductBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ProductBean");
                  		product.setProductType(productType);
          		}
          		else if (productType.equalsIgnoreCase("Package")) {
                  		product = (PackageBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.PackageBean");
                  		product.setProductType(productType);
          		}
          		else if (productType.equalsIgnoreCase("Item")) {
                  		product = (ItemBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ItemBean");
                  		product.setProductType(productType);
          		}
          		else if (productType.equalsIgnoreCase("Bundle")) {
                  		product = (BundleBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.BundleBean");
                  		product.setProductType(productType);
          		}
          		else if (productType.equalsIgnoreCase("DynamicKit")) {
                  		product = (DynamicKitBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.DynamicKitBean");
                  		product.setProductType(productType);
          		}
          		else {
                  		// An unknown or missing type gives a plain Product, and setProductType is
                  		// not called for it.
                  		product = (Product) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Product");
          		}

          		unmarshallElectronicCatalog(product, aXMLElement);

          	 	// The type is read back from the product after the catalog data has been filled.
          	 	productType = product.getProductType();
  
          		// Products with an empty type, Packages and DynamicKits are attached whole. For
          		// Product, Item or Bundle types the line's own catalog entry id is looked for
          		// among the sub-products, and the match is attached with the parent's category.
          		// Example: a Product with sub-items 101 and 102 on a line whose catalog entry id
          		// is 102 makes item 102 the line's product.
          		if (productType.length()==0 || productType.equals("Package") || productType.equals("DynamicKit")) {
                  		line.setProduct(product);
          		}
          		else {
                  		// the line refers to the sub item whose catalog entry id matches its own
                  		Vector subProducts = product.getSubProducts();
                  		// The line's catalog entry id comes from OrderItem/ItemIds/ItemId, which
                  		// unmarshallLine reads before ElectronicCatalog, so this lookup depends on
                  		// that order.
                  		String catalogEntryId = line.getCatalogEntryId();
				// Every sub-product is checked without stopping at the first match, so with
				// duplicate ids the last match wins. If none match, setProduct is not called, and
				// resolveProducts sees whatever product the line had before.
				for(int t=0;t<subProducts.size();t++){
                  			// The cast requires every sub-product of this product to be an
                  			// ItemBean.
                  			ItemBean subProduct = (ItemBean) subProducts.elementAt(t);
                  			if (catalogEntryId.equals(subProduct.getCatalogEntryId())) {
                          			subProduct.setCategory(product.getCategory());
                          			line.setProduct(subProduct);
                  			} 								
             			}
          		}
         	}

          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { line });
          	}
	}
	
	/**
	 * Fills aProduct from an ElectronicCatalog element and recurses into its nested
	 * ElectronicCatalog children. Each child becomes, by its type attribute, a sub-product, a
	 * dynamic kit, or, for any other type, an Association wrapping a related product. The parent's
	 * own header and catalog line are read after the children.
	 */
	protected void unmarshallElectronicCatalog(Product aProduct, Element aXMLElement) {
		final String METHODNAME = "unmarshallElectronicCatalog(Product product, Element electronicCatalogElement)";
          	if (CoreImplPlugin.DEBUG_TRACING) {
          		CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aProduct, aXMLElement });
     		}

          	if (aXMLElement != null ) {
  
  			Product product = null;
          		boolean preRequisite = false;
  			boolean dynamicKit = false;
  			// The association and related product variables are declared outside the loop and are
  			// reassigned only on iterations that take the association branch.
  			Association relatedProductAssociation = null;
  			Product relatedProduct = null;

          		// <ElectronicCatalog>
          		ArrayList electronicCatalogElements = getChildElements(aXMLElement,"ElectronicCatalog");
  
          		// Children are processed in document order, so sub-products, kits and associations
          		// are added to the parent in that order.
          		for( int i=0; i<electronicCatalogElements.size(); i++) {
                  		// Both flags are reset for each child because together they choose which
                  		// of the three branches below handles it.
                  		preRequisite = false;
                  		dynamicKit = false;

                  		Element electronicCatalogElement = (Element) electronicCatalogElements.get(i);

                  		// <ElectronicCatalog type="Product">
                  		String productType = electronicCatalogElement.getAttribute("type");

                  		if (productType.equalsIgnoreCase("Product")) {
                          		product = (ProductBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ProductBean");
                          		product.setProductType(productType);
                  		}
                  		else if (productType.equalsIgnoreCase("Package")) {
                          		product = (PackageBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.PackageBean");
                          		product.setProductType(productType);
                  		}
                  		else if (productType.equalsIgnoreCase("Item")) {
                          		product = (ItemBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ItemBean");
                          		product.setProductType(productType);
                  		}
                  		else if (productType.equalsIgnoreCase("Bundle")) {
                          		product = (BundleBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.BundleBean");
                          		product.setProductType(productType);
                  		}
                  		else if (productType.equalsIgnoreCase("DynamicKit")) {
                          		product = (DynamicKitBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.DynamicKitBean");
                          		product.setProductType(productType);
                          		// A dynamic kit is still a product bean, but the flag routes it to
                          		// the parent's kit list instead of its sub-product list.
                          		dynamicKit = true;
                  		}
                  		else {
                          		// any other type is an association to a related product
                          		preRequisite = true;
			  		// For an association the type attribute holds the association type, so the
			  		// related product's own type comes from CatalogItemLine/ItemType through
			  		// determineProductType, which turns e.g. ItemBean into Item.
			  		String relatedProductType = determineProductType(electronicCatalogElement);
                          		if (relatedProductType.equalsIgnoreCase("Product")) {
                                  		relatedProduct = (ProductBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ProductBean");
                                  		relatedProduct.setProductType(relatedProductType);
                          		}
                          		else if (relatedProductType.equalsIgnoreCase("Package")) {
                                  		relatedProduct = (PackageBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.PackageBean");
                                  		relatedProduct.setProductType(relatedProductType);
                          		}
                          		else if (relatedProductType.equalsIgnoreCase("Item")) {
                                  		relatedProduct = (ItemBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ItemBean");
                                  		relatedProduct.setProductType(relatedProductType);
                          		}
                          		else if (relatedProductType.equalsIgnoreCase("Bundle")) {
                                  		relatedProduct = (BundleBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.BundleBean");
                                  		relatedProduct.setProductType(relatedProductType);
                          		}
                          		else if (relatedProductType.equalsIgnoreCase("DynamicKit")) {
                                  		relatedProduct = (DynamicKitBean) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.DynamicKitBean");
                                  		relatedProduct.setProductType(relatedProductType);
                          		}
                          		relatedProductAssociation = (Association) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Association");
                          		// The child's type attribute, the value that matched none of the
                          		// five product types, becomes the association type.
                          		relatedProductAssociation.setType(productType);
                          		relatedProductAssociation.setProduct(relatedProduct);
                  		}
  
                  		// The related product is filled by recursion on the same child element, so
                  		// associations nested at any depth are read the same way.
                  		if ( preRequisite ) {
                          		unmarshallElectronicCatalog(relatedProduct, electronicCatalogElement);
                          		// The parent link is set on the association, not on the related
                          		// product, and the association is then added to the parent.
                          		relatedProductAssociation.setParentProduct(aProduct);
                          		aProduct.addAssociation(relatedProductAssociation);
                  		}
                  		else if (dynamicKit)  {
                          		unmarshallElectronicCatalog(product, electronicCatalogElement);
                          		// Dynamic kits are kept in their own list on the parent and get no
                          		// parent link, unlike sub-products.
                          		aProduct.addDynamicKit((DynamicKitBean)product);
                  		}
                 		else {
                          		unmarshallElectronicCatalog(product, electronicCatalogElement);
                          		// Sub-products are filled first, then linked to and added to the
                          		// parent, so each sub-product carries a reference back to
                          		// aProduct.
                          		product.setParentProduct(aProduct);
                          		aProduct.addSubProduct(product);
                  		}
          		}
          		// <ECHeader>
          		Element ecHeaderElement = getChildElement(aXMLElement,"ECHeader");
          		// The parent's ECHeader and CatalogItemLine are read after all children, so the
          		// parent's catalog entry id, ids, descriptions, prices and flags are set last.
          		unmarshallECHeader(aProduct, ecHeaderElement);
  
          		// <CatalogItemLine>
          		Element catalogItemLineElement = getChildElement(aXMLElement,"CatalogItemLine");
          		unmarshallCatalogItemLine(aProduct, catalogItemLineElement);

	  	}

          	if (CoreImplPlugin.DEBUG_TRACING) {
             		CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aProduct });
          	}
	}
	
	protected void unmarshallFeature(Product aProductBeanInstance, Element anXMLElement) {
		final String METHODNAME = "unmarshallFeature(Product product, Element featureElement)";
          	if (CoreImplPlugin.DEBUG_TRACING) {
                 	CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aProductBeanInstance, anXMLElement });
          	}          	

          	if (anXMLElement != null) {
          		// <NameValue name="..." type="nondefining">...</NameValue>
  			ArrayList nameValueElements = getChildElements(anXMLElement, "NameValue");

				// Each NameValue becomes one attribute named by its name attribute, with the
				// element text as the value.
				for (int i=0; i<nameValueElements.size(); i++) {
                        		Element nameValueElement = (Element) nameValueElements.get(i);
                        		String attributeName = nameValueElement.getAttribute("name");
                        		String attributeValue = getElementValue(nameValueElement);
			 		String type = nameValueElement.getAttribute("type");
			 		// Only the exact type nondefining goes to descriptive attributes. Any other
			 		// type, including an absent attribute, which DOM returns as an empty string,
			 		// is stored through addAttribute.
			 		if (("nondefining").equals(type)) {
                                		aProductBeanInstance.addDescriptiveAttribute(attributeName, attributeValue);
			 		}
			 		else {
                                		aProductBeanInstance.addAttribute(attributeName, attributeValue);
			 		}
                      		}
          	}

     
          	if (CoreImplPlugin.DEBUG_TRACING) {
                 	CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { aProductBeanInstance });
		}	
	}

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
		final String METHODNAME = "unmarshallHeader(SalesContainer salesContainer, Element headerElement)";
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {
					salesContainer, headerElement });
		}

		if (headerElement != null) {
			// Total amount and its currency code
			Element totalAmountElement = getChildElement(headerElement,
					"TotalAmount");
			// Currency and total are read only when TotalAmount exists: currency from its
			// attribute, amount from its text.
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
			// LastModificationDateTime is passed through Globalization.formatISODateTime with
			// DateFormat.LONG and DateFormat.DEFAULT, and the container stores the resulting
			// string rather than a date object.
			salesContainer.setDateTimeLastModified(dateTimeLastModified);

			// Order status
			unmarshallOrderStatus(salesContainer, getChildElement(
					headerElement, "OrderStatus"));

			// Order empty flag
			unmarshallOrderIsEmptyFlag(salesContainer, getChildElement(
					headerElement, "IsEmpty"));

			// NextAvailableTieCode is read here; the container keeps the raw text.
			unmarshallNextAvilableTieCode(salesContainer, getChildElement(
					headerElement, "NextAvailableTieCode"));

			// OrderPlacedDate
			String date = Globalization.formatISODateTime(
					getChildElementValue(headerElement,
							"OrderPlacedDate"),
					java.text.DateFormat.LONG, java.text.DateFormat.DEFAULT);
			// OrderPlacedDate is formatted the same way as the last modification time.
			salesContainer.setDatePlaced(date);

			// Extended price
			String extendedPrice = getChildElementValue(headerElement,
					"ExtendedPrice");
			// An empty ExtendedPrice keeps the value from an earlier response instead of clearing
			// it; the same rule applies to the unpaid balance below.
			if (extendedPrice != null && extendedPrice.length() > 0) {
				salesContainer.setExtendedPrice(extendedPrice);
			}

			// Payment Terms
			unmarshallPaymentTerms(salesContainer, getChildElement(
					headerElement, "PaymentTerms"));

			// Charges
			unmarshallCharges(salesContainer, getChildElement(headerElement,
					"Charges"));
			// Tax is read after Charges. Tax amounts go into the container's tax list under fixed
			// keys, separate from the transportation charge set by Charges.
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
			// Worked example of the prepare flags: if the container is already prepared and
			// ignore.order.prepare is true in any case, IsPreparedInd cannot clear the prepared
			// flag, and requirePreparation becomes true only when IsPreparedInd is false. In every
			// other case the prepared flag follows IsPreparedInd, true only for the exact text
			// true, and requirePreparation is false.
			if (isPrepared != null && isPrepared.length() > 0) {
				// read the ignore.order.prepare property
				boolean ignoreOrderPrepare = false;

				// The property is consulted only when the container is already prepared, so a
				// container that is not yet prepared always takes IsPreparedInd at face value.
				if (salesContainer.isPrepared()) {
					String s = (String) getTelesalesProperties().get(
							"ignore.order.prepare");
					// A missing property counts as not true.
					if (s == null)
						s = "";
					ignoreOrderPrepare = s
							.equalsIgnoreCase("true");
				}

				// When the property applies, the prepared flag is left as it was, so a response
				// saying false cannot undo preparation.
				if (ignoreOrderPrepare == false)
					salesContainer.setPrepared(isPrepared
							.equals("true"));

				// requirePreparation is set on every pass through this block, so a later response
				// without the property or with IsPreparedInd true clears it.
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
			// Editor id and logon id are set even when empty, unlike the price and balance fields,
			// so a response without them clears the previous editor.
			String editorLogonId = getChildElementValue(headerElement,
					"CurrentOrderEditorLogonId");
			salesContainer.setEditorId(editorId);
			salesContainer.setEditorLogonId(editorLogonId);

			// OrderCurrentCharges
			unmarshallOrderCurrentCharges(salesContainer, getChildElement(
					headerElement, "OrderCurrentCharges"));
			// Order blocks, business channel and promotion codes each replace their section only
			// when their element is present.
			unmarshallOrderBlocks(salesContainer, getChildElement(headerElement,
					"OrderBlocks"));
			unmarshallBusinessChannel(salesContainer, getChildElement(headerElement,
					"BusinessChannel"));
			unmarshallOrderPromotionCodes(salesContainer, getChildElement(headerElement,
					"OrderPromotionCodes"));
			
			String orderUnpaidBalance = getChildElementValue(headerElement,
					"OrderUnpaidBalance");
			// As with ExtendedPrice, only a non-empty unpaid balance overwrites the stored one.
			if (orderUnpaidBalance != null && orderUnpaidBalance.length() > 0) {
				salesContainer.setOrderUnpaidBalance(orderUnpaidBalance);
			}
			// confirmation e-mail flag and quote expiry
			salesContainer.setConfirmViaEmail(getChildElementValue(headerElement,
					"EmailToCustomerInd"));
			// Expiry period and expire date are stored as the raw text and are set even when
			// empty.
			salesContainer.setQuoteExpiryPeriod(getChildElementValue(headerElement,
					"ExpirePeriod"));
			salesContainer.setExpireDate(getChildElementValue(headerElement,
					"ExpireDate"));
			
			String poNumberRequired = getChildElementValue(headerElement, "PONumberRequired");
			// Any PONumberRequired text sets the flag through Boolean.valueOf, so only true in any
			// case gives true; only a null value leaves the flag as it was.
			if( poNumberRequired != null){
				salesContainer.setPONumberRequired(Boolean.valueOf(poNumberRequired));
			}
			
			String poNumber = getChildElementValue(headerElement, "PONumber");
			
			// A non-empty PONumber is read a second time for the setter. After this,
			// resolveOrderingCustomer runs last in the header because it needs the username that
			// Parties/Contacts has just set.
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
			// Product id and name come from the ItemId children, separate from the catalog entry
			// id set by ECHeader.
			product.setProductId(getChildElementValue(itemIdElement, "Id"));
			product.setProductName(getChildElementValue(itemIdElement, "Name"));

			// if item configured for web page
			if (product instanceof DynamicKitBean) {
				// unmarshall the url for web page
				Element upcElement = getChildElement(itemIdElement, "UPC");
				// For a DynamicKitBean the ItemId must contain a UPC child; its url attribute,
				// empty when absent, becomes the kit's url.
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
			// The line's catalog entry id is the key used by unmarshallElectronicCatalog(Line) to
			// pick a sub-item and by resolveProducts to look products up in the cache.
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
			// Each SupplierItemId may set the configuration id or the catalog member id, so with
			// several children the last one of each kind wins.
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

		// The whole ItemPrice element goes to unmarshallContractUnitPrice, which reads UnitPrice,
		// its contract reference and UserData.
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
			// Only the Code child is stored as the sub-line's status.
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

		if (lineElement != null) {
			// LineNumber is stored as the line's correlation number; sub-lines store their own
			// LineNumber separately.
			line.setCorrelationNumber(getChildElementValue(lineElement,
					"LineNumber"));

			// OrderStatus here sets only whether the line is editable.
			unmarshallOrderStatus(line,
					getChildElement(lineElement, "OrderStatus"));

			// OrderItem must come before ElectronicCatalog because it sets the line's catalog
			// entry id, which unmarshallElectronicCatalog(Line) uses to pick the matching
			// sub-item.
			unmarshallOrderItem(line, getChildElement(lineElement, "OrderItem"));

			line.setQuantity(getChildElementValue(lineElement,
					"OrderQuantity"));

			// OrderQuantity feeds both the quantity and the applied quantity, so right after
			// unmarshalling the two are equal.
			line.setAppliedQuantity(getChildElementValue(lineElement,
					"OrderQuantity"));

			line.setQuantityAllocated(getChildElementValue(lineElement,
					"AllocatedQuantity"));

			// When UnitPrice is present it must contain an Amount child, whose currency attribute
			// becomes the line's currency.
			unmarshallUnitPrice(line, getChildElement(lineElement, "UnitPrice"));

			// expedite order item
			unmarshallExpediteOrderItem(line, lineElement);
			
			String needDeliveryDateStr = getChildElementValue(lineElement,
					"NeedDeliveryDate");
			// NeedDeliveryDate is reformatted with Globalization.formatISODate before being stored
			// as the requested delivery date.
			line.setRequestedDeliveryDate(Globalization
					.formatISODate(needDeliveryDateStr));

			line.setExtendedPrice(getChildElementValue(lineElement,
					"ExtendedPrice"));

			// Each SubLine child is built and appended in document order.
			ArrayList list = getChildElements(lineElement, "SubLine");
			for (int i = 0; i < list.size(); i++) {
				Element subLineElement = (Element) list.get(i);
				unmarshallSubLine(line, subLineElement);
			}

			// Line parties yield the shipping address from CustomerParty, where the last Address
			// wins, and contract addresses from ShipToParty.
			unmarshallParties(line, getChildElement(lineElement, "Parties"));

			// TransportationTerm sets both the current and the saved shipping mode to the same
			// term code.
			unmarshallTransportationTerm(line, getChildElement(lineElement,
					"TransportationTerm"));

			// Line charges are appended to the line without clearing.
			unmarshallLineCharges(line, getChildElement(lineElement, "Charges"));

			unmarshallLinePaymentTerms(line, getChildElement(lineElement,
					"PaymentTerms"));

			// Document references
			unmarshallLineContractID(line, getChildElement(lineElement,
					"DocumentReferences"));
			
			// Electronic Catalog
			unmarshallElectronicCatalog(line, getChildElement(lineElement,
					"ElectronicCatalog"));
			
			// Tie code and item create date are stored as the raw text.
			line.setTieCode(getChildElementValue(lineElement,
			"TieCode"));
			
			line.setItemCreateDate(getChildElementValue(lineElement,
			"ItemCreateDate"));

			//availableShippingModes for a lineItemBean
			unmarshallContractAvailShippingModes(line, getChildElement(
					lineElement, "AvailShippingModes"));
			
			// Serial number and free gift tags are looked up with the wc: prefix as written in the
			// name.
			unmarshallSerialNumbers(line, getChildElements(lineElement, "wc:SerialNumber"));
			
			unmarshallIsShipped(line,getChildElement(lineElement, "Shipped"));
			
			String s = getChildElementValue(lineElement,"wc:FreeGift");
			// new Boolean(String) gives true only for the text true in any case, so a missing
			// wc:FreeGift makes the line not a free gift.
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
			// Code YES in any case marks the line shipped; any other code marks it not shipped. An
			// absent Shipped element leaves the flag unchanged.
			String editable = getChildElementValue(shippedElement, "Code");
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
		
		// Each SerialNumber text is appended; a null or empty list adds nothing and does not clear
		// earlier numbers.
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
			// Each current-charge total overwrites the stored value only when its text is
			// non-empty, so a partial OrderCurrentCharges updates only the totals it carries.
			if (extendedPrice != null && extendedPrice.length() > 0) {
				salesContainer.setCurrentChargeExtendedPrice(extendedPrice);
			}
			
			String taxAmount = getChildElementValue(
					orderCurrentChargesElement, "TotalTax");
			if (taxAmount != null && taxAmount.length() > 0) {
				// Current taxes are stored under the keys TotalTax and ShippingTax, separate from
				// the header tax keys used by unmarshallTax.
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
				// Discount, shipping and grand total follow the same non-empty rule as the values
				// above.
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
			// The line is editable unless Code is NO in any case. Example: Code no makes it
			// read-only; an empty Code leaves it editable.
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
			// The status code is stored, then the same OrderStatus/UserArea element is read four
			// times, each call taking one wc: flag: isOrderEditable, isOrderApprovalPending,
			// isOrderLocked and checkLock.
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

	/**
	 * Reads wc:isOrderEditable from the UserArea of OrderStatus.
	 */
	protected void unmarshallOrderEditableStatus(SalesContainer salesContainer, Element orderStatusUserArea) {

		final String METHODNAME = "unmarshallOrderEditableStatus(SalesContainer salesContainer, Element orderStatusUserArea)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {salesContainer});
		}

		if(orderStatusUserArea != null) {

			// YES in any case sets true; any other value or a missing flag sets false. A missing
			// UserArea leaves the status as it was.
			String value = getChildElementValue(orderStatusUserArea, "wc:isOrderEditable");
			if( value != null && value.equalsIgnoreCase("YES")) {
				salesContainer.setEditableStatus(new Boolean(true));
			}
			else {
				salesContainer.setEditableStatus(new Boolean(false));
			}


		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	/**
	 * Reads wc:isOrderApprovalPending from the UserArea of OrderStatus.
	 */
	protected void unmarshallOrderApporvalPendingStatus(SalesContainer salesContainer, Element orderStatusUserArea ) {

		final String METHODNAME = "unmarshallOrderApporvalPendingStatus(SalesContainer salesContainer, Element orderStatusUserArea)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(orderStatusUserArea != null) {

			// YES in any case sets approval pending; anything else, including no flag, sets false,
			// while a missing UserArea changes nothing.
			String value = getChildElementValue(orderStatusUserArea, "wc:isOrderApprovalPending");
			if( value != null && value.equalsIgnoreCase("YES")) {
				salesContainer.setApprovalPendingStatus(new Boolean(true));
			}
			else {
				salesContainer.setApprovalPendingStatus(new Boolean(false));
			}

		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	/**
	 * Reads wc:isOrderLocked from the UserArea of OrderStatus.
	 */
	protected void unmarshallOrderLockStatus(SalesContainer salesContainer, Element orderStatusUserArea) {

		final String METHODNAME = "unmarshallOrderLockStatus(SalesContainer salesContainer, Element orderStatusUserArea)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(orderStatusUserArea != null) {

			// Same rule as the other flags: YES in any case locks, anything else unlocks, and a
			// missing UserArea leaves the lock as it was.
			String value = getChildElementValue(orderStatusUserArea, "wc:isOrderLocked");
			if( value != null && value.equalsIgnoreCase("YES")) {
				salesContainer.setLock(new Boolean(true));
			}
			else {
				salesContainer.setLock(new Boolean(false));
			}

		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	/**
	 * Reads wc:checkLock from the UserArea of OrderStatus.
	 */
	protected void unmarshallCheckOrderLock(SalesContainer salesContainer, Element orderStatusUserArea ) {

		final String METHODNAME = "unmarshallCheckOrderLock(SalesContainer salesContainer, Element orderStatusUserArea)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(orderStatusUserArea != null) {

			// YES in any case sets checkLock; any other value, or the flag's absence, sets it to
			// false.
			String value = getChildElementValue(orderStatusUserArea, "wc:checkLock");
			if( value != null && value.equalsIgnoreCase("YES")) {
				salesContainer.setCheckLock(new Boolean(true));
			}
			else {
				salesContainer.setCheckLock(new Boolean(false));
			}

		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallParties(Product product, Element partiesElement) {

		final String METHODNAME = "unmarshallParties(Product product, Element partiesElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(partiesElement != null) {
			// The text of the PartyId element becomes the manufacturer; its children are not read
			// separately.
			product.setManufacturer(getChildElementValue(partiesElement, "PartyId"));
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallParties(SalesContainer salesContainer, Element partiesElement) {

		final String METHODNAME = "unmarshallParties(SalesContainer salesContainer, Element partiesElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(partiesElement != null) {

			Element customerPartyElement = getChildElement(partiesElement, "CustomerParty");
			// The ordering customer is rebuilt first, so unmarshallStore, which runs later in the
			// header, can adjust its type and store id.
			unmarshallCustomerParty(salesContainer, customerPartyElement);

			ArrayList billToPartyElements = getChildElements(partiesElement, "BillToParty");

			// Payments are cleared only when Parties is present, then rebuilt from every
			// BillToParty. Parties with no BillToParty leaves an empty payment array; a header
			// without Parties keeps the old payments.
			salesContainer.setPayments(new Payment[0]);
			for(int ii = 0; ii < billToPartyElements.size(); ii++) {
				Element billToPartyElement = (Element)billToPartyElements.get(ii);
				unmarshallBillToParty(salesContainer, billToPartyElement);
			}

		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallParties(Line line, Element partiesElement) {

		final String METHODNAME = "unmarshallParties(Line line, Element partiesElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(partiesElement != null) {

			Element customerPartyElement = getChildElement(partiesElement, "CustomerParty");
			// CustomerParty gives the line its shipping address; ShipToParty, handled next, gives
			// its contract addresses.
			unmarshallCustomerParty(line, customerPartyElement);

			Element shipToPartyElement = getChildElement(partiesElement, "ShipToParty");
			unmarshallShipToParty(line, shipToPartyElement);

		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallPartyId(Customer customer, Element partyIdElement) {

		final String METHODNAME = "unmarshallPartyId(Customer customer, Element partyIdElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(partyIdElement != null) {
			// PartyId/Id becomes the customer's member id.
			customer.setMemberId(getChildElementValue(partyIdElement, "Id"));
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallPartyId(Payment payment, Element partyIdElement) {

		final String METHODNAME = "unmarshallPartyId(Payment payment, Element partyIdElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(partyIdElement != null) {
			// For a payment, PartyId/Id is taken as the billing address id.
			String addressId = getChildElementValue(partyIdElement, "Id");
			payment.setBillingAddress(addressId);
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallPaymentInstruction(Payment payment, Element paymentInstructionElement) {

		final String METHODNAME = "unmarshallPaymentInstruction(Payment payment, Element paymentInstructionElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(paymentInstructionElement != null) {
			// PIId becomes the unique identifier. The amount, method, editable flags and validity
			// are stored as the raw text.
			payment.setUniqueIdentifier(getChildElementValue(paymentInstructionElement, "PIId"));
			payment.setAmount(getChildElementValue(paymentInstructionElement, "PIAmount"));
			payment.setPaymentMethodId(getChildElementValue(paymentInstructionElement, "PIMethod"));
			payment.setPaymentDataEditable(getChildElementValue(paymentInstructionElement, "PIDataEditable"));
			payment.setPaymentAmountEditable(getChildElementValue(paymentInstructionElement, "PIAmountEditable"));
			payment.setValid(getChildElementValue(paymentInstructionElement, "PIValid"));

			// Every UserDataField is stored as an attribute by name. Two names also set typed
			// fields: PaymentCompatiableMode, which sets the not-compatible flag true only for the
			// exact lowercase text true, and wc:paymentPolicyId, which sets the policy id.
			ArrayList userDataFields = getChildElements(paymentInstructionElement, "UserDataField");
			for(int ii = 0; ii < userDataFields.size(); ii++) {
				Element userDataField = (Element)userDataFields.get(ii);
				String elementName = userDataField.getAttribute("name");
				String elementValue = getElementValue(userDataField);
				payment.addAttribute(elementName, elementValue);

				if(elementName.equals("PaymentCompatiableMode")) {
					if(elementValue != null && elementValue.length() > 0 && elementValue.equals("true")) {
						payment.setNotCompatiable(new Boolean(true));
					} else {
						payment.setNotCompatiable(new Boolean(false));
					}
				} else if(elementName.equals("wc:paymentPolicyId")) {
					payment.setPolicyId(elementValue);
				}
			}
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallPaymentMethods(SalesContainer salesContainer, Element paymentMethodsElement) {

		final String METHODNAME = "unmarshallPaymentMethods(SalesContainer salesContainer, Element paymentMethodsElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(paymentMethodsElement != null) {
			String id = getChildElementValue(paymentMethodsElement, "PaymentMethodId");

			// A PaymentMethods element with an empty PaymentMethodId is ignored entirely,
			// including its attributes and addresses.
			if(id != null && id.length() > 0) {
				salesContainer.addAvailablePayment(id);

				Element availPI = getChildElement(paymentMethodsElement, "PaymentAttributes");
				if(availPI != null) {
					// A separate Payment built here carries only the method id and its attributes;
					// it describes the method and is not added to the container's payments.
					Payment availPay = new Payment();
					ArrayList PIValue = getChildElements(availPI, "PaymentAttribute");
					availPay.setPaymentMethodId(id);
					int pISize = PIValue.size();
					// Each PaymentAttribute is stored by name; PaymentCompatiableMode and
					// wc:paymentPolicyId also set typed fields, with the same rules as in
					// unmarshallPaymentInstruction.
					if(pISize > 0) {
						for(int inner = 0; inner < pISize; inner++) {
							Element payElem = (Element)PIValue.get(inner);
							String key = payElem.getAttribute("name");
							String elementValue = getElementValue(payElem);
							availPay.addAttribute(key, elementValue);
							if(key.equals("PaymentCompatiableMode")) {
								if(elementValue != null && elementValue.length() > 0 && elementValue.equals("true")) {
									availPay.setNotCompatiable(new Boolean(true));
								} else {
									availPay.setNotCompatiable(new Boolean(false));
								}
							} else if(key.equals("wc:paymentPolicyId")) {
								availPay.setPolicyId(elementValue);
							}
							// The same Payment is stored under the method id after every
							// attribute, so the final stored object holds all attributes. A
							// PaymentAttributes element with no children stores nothing for the
							// method.
							salesContainer.setAvailablePaymentAttributes(id, availPay);
						}
					}
				}

				Element addressesElement = getChildElement(paymentMethodsElement, "Addresses");
				if(addressesElement != null) {
					ArrayList addresses = getChildElements(addressesElement, "Address");
					int addressesSize = addresses.size();
					if(addressesSize > 0) {
						// The array is sized to the number of Address children and filled by
						// index; an entry whose element is null stays null.
						Address[] addArr = new Address[addressesSize];
						unmarshallBillingAddresses(addArr, addresses);
						// Addresses are stored per payment method id. resolveAddresses later
						// replaces entries that have no nickname with cached or fetched addresses.
						salesContainer.setAvailablePaymentAddresses(id, addArr);
					}
				}
			}
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallPaymentTerms(SalesContainer salesContainer, Element paymentTermsElement) {

		final String METHODNAME = "unmarshallPaymentTerms(SalesContainer salesContainer, Element paymentTermsElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(paymentTermsElement != null) {
			String DiscountAmount = getChildElementValue(paymentTermsElement, "DiscountAmount");
			// Only a non-empty DiscountAmount overwrites the container's discount.
			if(DiscountAmount != null && DiscountAmount.length() > 0) {
				salesContainer.setDiscountAmount(DiscountAmount);
			}

			Element availablePaymentMethodsElement = getChildElement(paymentTermsElement, "AvailablePaymentMethods");
			// Called even when AvailablePaymentMethods is missing, and that method empties the
			// list first, so PaymentTerms without it leaves no available payment methods.
			unmarshallAvailablePaymentMethods(salesContainer, availablePaymentMethodsElement);
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallLinePaymentTerms(Line line, Element paymentTermsElement) {

		final String METHODNAME = "unmarshallLinePaymentTerms(Line line, Element paymentTermsElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(paymentTermsElement != null) {
			String discountAmount = getChildElementValue(paymentTermsElement, "DiscountAmount");
			// A line discount is stored only when non-empty, as at the header level.
			if(discountAmount != null && discountAmount.length() > 0) {
				line.setDiscountAmount(discountAmount);
			}
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallLineContractID(Line line, Element documentRefs) {

		final String METHODNAME = "unmarshallLineContractID(Line line, Element documentRefs)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		// The contract id sits at
		// DocumentReferences/ContractDocumentReference/DocumentIds/DocumentId/Id. Any missing step
		// leaves the line's contract id unset.
		if(documentRefs != null) {
			Element contractRefs = getChildElement(documentRefs, "ContractDocumentReference");

			if(contractRefs != null) {
				Element docIds = getChildElement(contractRefs, "DocumentIds");

				if(docIds != null) {
					Element docId = getChildElement(docIds, "DocumentId");

					if(docId != null) {
						String contractId = getChildElementValue(docId, "Id");
						line.setContractID(contractId);
					}
				}
			}
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallPerson(Customer customer, Element personElement) {

		final String METHODNAME = "unmarshallPerson(Customer customer, Element personElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(personElement != null) {
			// Only PersonName is read from Person.
			Element personNameElement = getChildElement(personElement, "PersonName");
			unmarshallPersonName(customer, personNameElement);
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallPersonName(Customer customer, Element personNameElement) {

		final String METHODNAME = "unmarshallPersonName(Customer customer, Element personNameElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(personNameElement != null) {
			// The customer gets PreferredGivenName, which the TsrName overload below does not
			// read. The TsrName overload reads FormattedName instead.
			customer.setSalutation(getChildElementValue(personNameElement, "Salutation"));
			customer.setGivenName(getChildElementValue(personNameElement, "GivenName"));
			customer.setPreferredGivenName(getChildElementValue(personNameElement, "PreferredGivenName"));
			customer.setMiddleName(getChildElementValue(personNameElement, "MiddleName"));
			customer.setFamilyName(getChildElementValue(personNameElement, "FamilyName"));
			customer.setSuffix(getChildElementValue(personNameElement, "Suffix"));
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}

	protected void unmarshallPersonName(TsrName tsr, Element personNameElement) {

		final String METHODNAME = "unmarshallPersonName(TsrName tsr, Element personNameElement)";

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

		if(personNameElement != null) {
			// The TSR name takes the same name parts as a customer except PreferredGivenName, plus
			// FormattedName.
			tsr.setSalutation(getChildElementValue(personNameElement, "Salutation"));
			tsr.setGivenName(getChildElementValue(personNameElement, "GivenName"));
			tsr.setMiddleName(getChildElementValue(personNameElement, "MiddleName"));
			tsr.setFamilyName(getChildElementValue(personNameElement, "FamilyName"));
			tsr.setSuffix(getChildElementValue(personNameElement, "Suffix"));
			tsr.setFormattedName(getChildElementValue(personNameElement, "FormattedName"));
		}

		if(CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
		}

	}
	/**
	 * Fills a container from its root element: the header, then one new Line per Line child, then
	 * shipping information, the history flag, the version, history records when the request is
	 * findOrder, and UserData. It ends by resolving products and addresses that came back with
	 * only an id.
	 */
	protected void unmarshallSalesContainer( SalesContainer salesContainer, Element salesOrderElement )
	{
		String METHODNAME = "unmarshallSalesContainer(SalesContainer salesContainer, Element salesOrderElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer } );
	
		if (salesOrderElement != null)
		{
			// Pagination defaults to enabled. Only when the PaginationEnabled system property is
			// false is the container reset before refilling; with pagination on, lines from this
			// response are added with addItem onto what the container already holds.
			Boolean ispaginationEnabled = isPaginationEnabled();
			if ( ispaginationEnabled != null && !ispaginationEnabled.booleanValue() )
				salesContainer.reset();
			
			// The header goes first so the container id, customer, payments and store details are
			// in place before lines are built.
			Element element = getChildElement( salesOrderElement, "Header" );
			unmarshallHeader( salesContainer, element );

			ArrayList lineElements = getChildElements( salesOrderElement, "Line" );
			for ( int i = 0; i < lineElements.size(); i++ )
			{
				// Each Line element gets a new Line from the model factory, so line data never
				// carries over from an earlier response.
				Line line = ( Line )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.Line" );
				// Notification stays suspended for the whole build and through resolveProducts and
				// resolveAddresses, which may still replace the line's product and addresses. It
				// is resumed only in the loop at the end.
				line.suspendListenerNotification();
				// The line records the container id as its orderId data; this depends on
				// DocumentIds or the header having set the id already.
				line.setData( "orderId", salesContainer.getContainerId() );
				unmarshallLine( line, ( Element )lineElements.get( i ) );
				salesContainer.addItem( line );				
			}
			
			// Order shipping information replaces the container's ShippingInfo and adds the usable
			// ship modes.
			element = getChildElement( salesOrderElement, "OrderShippingInformation" );
			unmarshallShippingInformation( salesContainer, element );
			
			element = getChildElement( salesOrderElement, "OrderHistoryExistedFlag" );
			unmarshallOrderHistoryExistedFlag( salesContainer, element );
			
			// OrderVersion text is stored as the container's current version, separate from the
			// history versions built below.
			element = getChildElement( salesOrderElement, "OrderVersion" );
			unmarshallOrderVersion( salesContainer, element );
			
			// get order history information, only for find order requests
			String serviceRequestId = serviceRequest_.getId();
			// History records are read only when the running request's id equals the findOrder id,
			// so other requests leave the order version list untouched.
			if ( "com.ibm.commerce.telesales.findOrder".equals( serviceRequestId ) ) {
				unmarshallOrderHistoryInformation(salesContainer, salesOrderElement);
			}
			
			element = getChildElement( salesOrderElement, "UserData" );
			// UserData on the container is read before resolution, so it is available whether or
			// not the service lookups succeed.
			unmarshallUserData( salesContainer, element );
			
			// Resolve any product Ids for which product information was not returned in
			// the response data.
			resolveProducts( salesContainer );

			// Resolve any contract addresses that were not returned in the response
			// data.
			resolveAddresses( salesContainer );
			
			// The items are fetched again from the container, and every line it holds, including
			// lines kept from earlier pages, is resumed with false.
			Line[] lines = salesContainer.getItems();			
			for ( int i = 0; i < lines.length; i++ )
				lines[i].resumeListenerNotification( false );
		}

		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer } );
	}
	
	/**
	 * Groups OrderHistoryInformation records by OrdHistOrderVersion in document order. A new
	 * OrderVersion starts at the first record and whenever a record's version differs from the one
	 * before it; each record becomes an OrderChangeInformation in the current version.
	 */
	protected void unmarshallOrderHistoryInformation( SalesContainer salesContainer, Element parentElement ) {
		String METHODNAME = "unmarshallOrderHistoryInformation(SalesContainer salesContainer, Element parentElement)";
		
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer } );
	
		if (parentElement != null)
		{
			Element element;	
			OrderVersion orderVersion = null;
			OrderChangeInformation orderChange = null;
			Short previousOrderVersion = null;
			Short currentOrderVersion = null;	
			String recordTime, reason, recordedBy, comment;
			ArrayList historyInfoEle = getChildElements( parentElement, "OrderHistoryInformation" );
			// Only adjacent records are merged. Example: versions 3, 3, 2, 3 give three
			// OrderVersion objects with 2, 1 and 1 changes; the last 3 does not join the first
			// group.
			for ( int j = 0; j < historyInfoEle.size(); j++ ) {
				element = getChildElement( ( Element )historyInfoEle.get( j ), "OrdHistRecordedTime" );
				// The recorded time is formatted with the one-argument formatISODateTime before
				// being stored as text.
				recordTime = Globalization.formatISODateTime(getElementValue( element ));
				element = getChildElement( ( Element )historyInfoEle.get( j ), "OrdHistChangeReason" );
				reason = getElementValue( element );
				element = getChildElement( ( Element )historyInfoEle.get( j ), "OrdHistRecordedBy" );
				recordedBy = getElementValue( element );
				element = getChildElement( ( Element )historyInfoEle.get( j ), "OrdHistChangeComment" );
				comment = getElementValue( element );
				element = getChildElement( ( Element )historyInfoEle.get( j ), "OrdHistOrderVersion" );
				// OrdHistOrderVersion must parse as a short; new Short throws
				// NumberFormatException on empty or non-numeric text, and the remaining records
				// are then not read.
				currentOrderVersion = new Short( getElementValue( element ) );
				// The first record always opens a version, so the comparison below starts with
				// previous equal to current.
				if (j == 0) {
					previousOrderVersion = currentOrderVersion;
					orderVersion = ( OrderVersion )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.OrderVersion" );
					salesContainer.addOrderVersionObject( orderVersion );
				}
				// Same version as the previous record: the change joins the current OrderVersion.
				// setVersion is called again with the same value.
				if (currentOrderVersion.shortValue() == previousOrderVersion.shortValue()) {
					orderChange = ( OrderChangeInformation )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.OrderChangeInformation" );
	
					orderChange.setRecordedTime( recordTime );
					orderChange.setReason( reason );
					orderChange.setRecordedBy( recordedBy );
					orderChange.setComment( comment );
					orderVersion.setVersion( currentOrderVersion );
					orderVersion.addChangesObject( orderChange );
				} else {
					// A version change opens a new OrderVersion, adds it to the container, and
					// records this version as the one later records are compared with.
					orderVersion = ( OrderVersion )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.OrderVersion" );
					salesContainer.addOrderVersionObject( orderVersion );
					orderChange = ( OrderChangeInformation )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.OrderChangeInformation" );
					orderChange.setRecordedTime( recordTime );
					orderChange.setReason( reason );
					orderChange.setRecordedBy( recordedBy );
					orderChange.setComment( comment );
					orderVersion.setVersion( currentOrderVersion );
					orderVersion.addChangesObject( orderChange );
					previousOrderVersion = currentOrderVersion;
				}
			}
		}
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer } );
	}
	
	protected void unmarshallOrderVersion( SalesContainer salesContainer, Element orderVersionElement )
	{
		String METHODNAME = "unmarshallOrderVersion(SalesContainer salesContainer, Element orderVersionElement)";
		
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer } );
	
		if (orderVersionElement != null)
		{
			// The version element's text is stored as is.
			final String version = getElementValue( orderVersionElement );		
			salesContainer.setOrderVersion( version );
		}	
		
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer } );
	}
	
	protected void unmarshallShipToParty( Line line, Element shipToPartyElement )
	{
		String METHODNAME = "unmarshallShipToParty(Line line, Element shipToPartyElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	
		if ( shipToPartyElement != null )
		{
			Element element;
	
			// ShipToParty addresses become contract available addresses on the line, not its
			// shipping address.
			element = getChildElement( shipToPartyElement, "Addresses" );
			unmarshallContractAddresses( line, element );
		}
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	}
	
	
	protected void unmarshallSubLine( Line line, Element subLineElement )
	{
		String METHODNAME = "unmarshallSubLine(Line line, Element subLineElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	
		if (subLineElement != null)
		{
			Element element;
			String value;
	
			// A new SubLine is created for each element and added to the line only after all its
			// fields are set.
			final SubLine subline = ( SubLine )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.SubLine" );
			
			value = getChildElementValue ( subLineElement, "LineNumber" );
			subline.setLineNumber(value);
			
			element = getChildElement( subLineElement, "OrderItem" );
			unmarshallOrderItem( subline, element );
	
			value = getChildElementValue ( subLineElement, "OrderQuantity" );
			subline.setQuantity(value);
			
			value = getChildElementValue ( subLineElement, "ExtendedPrice" );
			subline.setExtendedPrice(value);
			
			value = getChildElementValue ( subLineElement, "EarliestShipDate" );
			// EarliestShipDate is reformatted with the two-argument formatISODate overload, unlike
			// the line's NeedDeliveryDate, which uses the one-argument form.
			String shipDate = Globalization.formatISODate(value,3);
			subline.setEarliestShipDate( shipDate );
			
			value = getChildElementValue ( subLineElement, "DistributionCenter" );
			// DistributionCenter is stored as the fulfillment center.
			subline.setFulfillmentCenter(value);
			
			value = getChildElementValue ( subLineElement, "AllocatedQuantity" );
			subline.setQuantityAllocated(value);
			
			element = getChildElement ( subLineElement, "UserData" );
			unmarshallUserData( subline, element );			
			
			line.addSubLine( subline );
		}
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	}
	
	
	protected void unmarshallSupplierItemId( Line item, Element supplierItemIdElement )
	{
		String METHODNAME = "unmarshallSupplierItemId(Line item, Element supplierItemIdElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	
		if ( supplierItemIdElement != null )
		{
			// The SupplierItemId's own Id is handed down; unmarshallAssigningPartyId uses it only
			// when AssigningPartyId/Id is CONFIGURATOR.
			String value = getChildElementValue( supplierItemIdElement, "Id" );
			
			Element element = getChildElement( supplierItemIdElement, "AssigningPartyId" ); 
			unmarshallAssigningPartyId( item, element, value ); 
		}
		
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	
	}
	
	
	protected void unmarshallTax( SalesContainer salesContainer, Element taxElement )
	{
		String METHODNAME = "unmarshallTax(SalesContainer salesContainer, Element taxElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	
		if (taxElement != null)
		{
			String amount;
	
			amount = getChildElementValue( taxElement, "TaxAmount" );
			// The header tax is stored under the key oa:TaxAmount, and only when non-empty.
			if (amount != null && amount.length() > 0)
				salesContainer.addTaxAmount("oa:TaxAmount", amount);
	
			Element element = getChildElement( taxElement, "Charges" );
			unmarshallTaxCharges( salesContainer, element );
		}
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	}

	protected void unmarshallTaxCharges( SalesContainer salesContainer, Element chargesElement )
	{
		String METHODNAME = "unmarshallTaxCharges(SalesContainer salesContainer, Element chargesElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	
		if (chargesElement != null)
		{
			Element element;
	
			// Only TransportationCharge inside the tax Charges is read.
			element = getChildElement( chargesElement, "TransportationCharge" );
			unmarshallTaxTransportationCharge( salesContainer, element );
		}
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	}
	
	protected void unmarshallTaxTransportationCharge( SalesContainer salesContainer, Element transportationChargeElement )
	{
		String METHODNAME = "unmarshallTaxTransportationCharge(SalesContainer salesContainer, Element transportationChargeElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
			
		if (transportationChargeElement != null)
		{
			String amount = getChildElementValue( transportationChargeElement, "Total" );
			// Transportation tax is added under the key oa:TransportationCharge when its Total is
			// non-empty.
			if (amount != null && amount.length() > 0)
				salesContainer.addTaxAmount("oa:TransportationCharge", amount);
		}
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );	
	}

	protected void unmarshallTransportationCharge( SalesContainer salesContainer, Element transportationChargeElement )
	{
		String METHODNAME = "unmarshallTransportationCharge(SalesContainer salesContainer, Element transportationChargeElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
			
		if (transportationChargeElement != null)
		{
			String value = getChildElementValue( transportationChargeElement, "Total" );
			// The transportation charge itself, not its tax, is set from Total only when
			// non-empty.
			if (value != null && value.length() > 0)
				salesContainer.setTransportationCharge( value );
		}
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );	
	}

	protected void unmarshallMiscellaneousCharge( SalesContainer salesContainer, Element miscellaneousChargeElement )
	{
		String METHODNAME = "unmarshallMiscellaneousCharge(SalesContainer salesContainer, Element miscellaneousChargeElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	
		if (miscellaneousChargeElement != null)
		{
			Element element;
			String uniqueIdentifier;
			String currency;
			BigDecimal amount;
			String description;
			String promotionCode;

			// Id becomes the charge's unique identifier.
			uniqueIdentifier = getChildElementValue( miscellaneousChargeElement, "Id" );
			
			element = getChildElement( miscellaneousChargeElement, "Total" );
			// A charge without a Total child is skipped entirely, even if it has an Id and
			// Description.
			if (element != null)
			{
				currency = element.getAttribute( "currency" );
				// Total text must be a plain decimal such as 12.50; BigDecimal throws
				// NumberFormatException on empty text or surrounding whitespace.
				amount = new BigDecimal( getElementValue( element ) );

				description = getChildElementValue( miscellaneousChargeElement, "Description" );

				// The promotion code defaults to an empty string, so a charge without
				// PromotionCode never carries a null code.
				promotionCode = new String();

				element = getChildElement( miscellaneousChargeElement, "PromotionCode" );
				// When present, PromotionCode/Code overrides the empty default.
				if ( element != null )
					promotionCode = getChildElementValue( element, "Code" );

				final MiscellaneousCharge miscCharge = ( MiscellaneousCharge )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.MiscellaneousCharge" );
				miscCharge.setUniqueIdentifier( uniqueIdentifier );
				miscCharge.setCurrency( currency );
				miscCharge.setAmount( amount );
				miscCharge.setDescription( description );
				miscCharge.setPromotionCode( promotionCode );
				
				element = getChildElement ( miscellaneousChargeElement, "UserData" );
				unmarshallUserData( miscCharge, element );				
				
				// The charge is added to the container; unmarshallCharges clears the list first,
				// so duplicates from earlier responses do not build up.
				salesContainer.addMiscellaneousCharge( miscCharge );
			}
		}
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );	
	}

	protected void unmarshallLineMiscellaneousCharge( Line line, Element miscellaneousChargeElement )
	{
		String METHODNAME = "unmarshallLineMiscellaneousCharge(Line line, Element miscellaneousChargeElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );
	
		if (miscellaneousChargeElement != null)
		{
			final String uniqueIdentifier = getChildElementValue( miscellaneousChargeElement, "Id" );

			// A line charge follows the same rules as a container charge: without Total it is
			// skipped, and Total must parse as a BigDecimal.
			Element element = getChildElement( miscellaneousChargeElement, "Total" );
			if (element != null)
			{
				String currency = element.getAttribute( "currency" );
				BigDecimal amount = new BigDecimal( getElementValue( element ) );
				String description = getChildElementValue( miscellaneousChargeElement, "Description" );
				// The promotion code defaults to an empty string as at the container level.
				String promotionCode = new String();

				element = getChildElement( miscellaneousChargeElement, "PromotionCode" );
				if ( element != null )
					promotionCode = getChildElementValue( element, "Code" );

				final MiscellaneousCharge miscCharge = ( MiscellaneousCharge )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.MiscellaneousCharge" );
				miscCharge.setUniqueIdentifier( uniqueIdentifier );
				miscCharge.setCurrency( currency );
				miscCharge.setAmount( amount );
				miscCharge.setDescription( description );
				miscCharge.setPromotionCode( promotionCode );
				
				element = getChildElement ( miscellaneousChargeElement, "UserData" );
				unmarshallUserData( miscCharge, element );								
				
				// Line charges are appended without clearing.
				line.addMiscellaneousCharge( miscCharge );
			}
		}
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null );	
	}

	protected void unmarshallShippingInformation( SalesContainer salesContainer, Element orderShippingInformationElement )
	{
		String METHODNAME = "unmarshallShippingInformation(SalesContainer salesContainer, Element orderShippingInformationElement)";
	
		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logEntry( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{salesContainer} );
	
		if (orderShippingInformationElement != null)
		{
			// A new ShippingInfo is built and replaces the container's, so shipping adjustments,
			// instructions and carriers reflect only this response.
			ShippingInfo orderShippingInfo = ( ShippingInfo )TelesalesModelObjectFactory.createModelObject( "com.ibm.commerce.telesales.model.ShippingInfo" );
			
			// ShippingAdjustments, ShippingInstructions and ShippingCarriers may each repeat;
			// every element adds one model object to the ShippingInfo.
			ArrayList shippingAdjustments = getChildElements( orderShippingInformationElement, "ShippingAdjustments" );
			for ( int i = 0; i < shippingAdjustments.size(); i++ )
			{
				Element shippingAdjustmentsElement = ( Element )shippingAdjustments.get( i );
				unmarshallShippingAdjustments( orderShippingInfo, shippingAdjustmentsElement );
			}
			
			ArrayList shippingInstructions = getChildElements( orderShippingInformationElement, "ShippingInstructions" );
			for ( int i = 0; i < shippingInstructions.size(); i++ )
			{
				Element shippingInstructionsElement = ( Element )shippingInstructions.get( i );
				unmarshallShippingInstructions( orderShippingInfo, shippingInstructionsElement );
			}

			ArrayList shippingCarriers = getChildElements( orderShippingInformationElement, "ShippingCarriers" );
			for ( int i = 0; i < shippingCarriers.size(); i++ )
			{
				Element shippingCarriersElement = ( Element )shippingCarriers.get( i );
				unmarshallShippingCarriers( orderShippingInfo, shippingCarriersElement );
			}
			
			Element userDataElement = getChildElement ( orderShippingInformationElement, "UserData" );
			unmarshallUserData( orderShippingInfo, userDataElement ); 

			// ShippingInfo is set on the container before the usable ship modes are read, and
			// those go onto the container, not onto ShippingInfo.
			salesContainer.setShippingInfo( orderShippingInfo );
			
			Element usableShipChargesAndAccount = getChildElement( orderShippingInformationElement, "UsableShipChargesAndAccountByShipMode" );
			// Usable ship modes are added to the container with addShipMode and are not cleared
			// first.
			unmarshallUsableShipChargesAndAccountByShipMode( salesContainer, usableShipChargesAndAccount );
		}

		if ( CoreImplPlugin.DEBUG_TRACING )
			CoreImplPlugin.logExit( "com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[]{salesContainer} );
	}
	
	/**
	 * Unmarshall the OrderHistoryExistedFlag XML node into the model SalesContainer object.
	 * 
	 * @param salesContainer
	 *            The sales container object
	 * @param orderHistoryExistedFlagElement
	 *            OrderHistoryExistedFlag XML node
	 */
	protected void unmarshallOrderHistoryExistedFlag(SalesContainer salesContainer, Element orderHistoryExistedFlagElement) {
		final String METHODNAME = "unmarshallOrderHistoryExistedFlag(SalesContainer salesContainer, Element orderHistoryExistedFlagElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		if (orderHistoryExistedFlagElement != null) {
			String ordHistExistedFlag = getElementValue(orderHistoryExistedFlagElement);
			// new Boolean(String) gives true only for the text true in any case.
			salesContainer.setHistoryExisted(new Boolean(ordHistExistedFlag));
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}

	/**
	 * Unmarshall the OrderIsEmpty XML node into the model SalesContainer object.
	 * 
	 * @param salesContainer
	 *            The sales container object
	 * @param orderIsEmptyElement
	 *            OrderIsEmpty XML node
	 */
	protected void unmarshallOrderIsEmptyFlag(SalesContainer salesContainer, Element orderIsEmptyElement) {
		final String METHODNAME = "unmarshallOrderIsEmptyFlag(SalesContainer salesContainer, Element orderIsEmptyElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		
		// IsEmpty defaults to the text true when the element is absent, and the value is kept as a
		// string.
		String isEmpty = "true"; //$NON-NLS-1$
		if (orderIsEmptyElement != null) {
			isEmpty = getElementValue(orderIsEmptyElement);
		}
		salesContainer.setIsEmpty(isEmpty);
			
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}

	/**
	 * Unmarshall the NextAvilableTieCode XML node into the model SalesContainer object.
	 * 
	 * @param salesContainer
	 *            The sales container object
	 * @param nextAvilableTieCodeElement
	 *            NextAvilableTieCode XML node
	 */
	protected void unmarshallNextAvilableTieCode(SalesContainer salesContainer, Element nextAvilableTieCodeElement) {
		final String METHODNAME = "unmarshallNextAvilableTieCode(SalesContainer salesContainer, Element nextAvilableTieCodeElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		if (nextAvilableTieCodeElement != null) {
			// The tie code text is stored as is.
			String nextAvilableTieCode = getElementValue(nextAvilableTieCodeElement);
			salesContainer.setAvailableTieCode(nextAvilableTieCode);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}

	/**
	 * Unmarshall the UsableShipChargesAndAccountByShipMode XML node into the model SalesContainer object.
	 * 
	 * @param salesContainer
	 *            The SalesContainer object
	 * @param usableShipChargesAndAccountByShipModeElement
	 *            UsableShipChargesAndAccountByShipMode XML node element
	 */
	protected void unmarshallUsableShipChargesAndAccountByShipMode(SalesContainer salesContainer, Element usableShipChargesAndAccountByShipModeElement) {
		final String METHODNAME = "unmarshallUsableShipChargesAndAccountByShipMode(SalesContainer salesContainer, Element usableShipChargesAndAccountByShipModeElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer }); //$NON-NLS-1$
		}
		if (usableShipChargesAndAccountByShipModeElement != null) {
			ShippingMode shippingMode = null;
			Element shipModeElement = null;
			// Each ShipMode child becomes a new ShippingMode model object built from the XML,
			// unlike unmarshallContractShipMode, which takes the store's existing object.
			ArrayList list = getChildElements(usableShipChargesAndAccountByShipModeElement, "ShipMode"); //$NON-NLS-1$

			for (int i = 0; i < list.size(); i++) {
				shippingMode = (ShippingMode) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ShippingMode"); //$NON-NLS-1$
				shipModeElement = (Element) list.get(i);
				unmarshallShippingModes(shippingMode, shipModeElement);
				salesContainer.addShipMode(shippingMode);
			}
		}

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer }); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall the shippingModes XML node into the model ShippingMode object.
	 * 
	 * @param shippingMode
	 *            The ShippingMode object that represents a UsableShipChargesAndAccountByShipMode/ShipMode XML node
	 * @param shippingModeElement
	 *            XML node element
	 */
	protected void unmarshallShippingModes(ShippingMode shippingMode, Element shippingModeElement) {
		final String METHODNAME = "unmarshallShippingModes(ShippingMode shippingMode, Element shippingModeElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shippingMode }); //$NON-NLS-1$
		}
		if (shippingModeElement != null) {
			ShipCharge shipCharge = null;
			Element shipChargeElement = null;

			// Mode id and description are read before the charges.
			Element shipModeIdElement = getChildElement(shippingModeElement, "ShipModeId"); //$NON-NLS-1$
			unmarshallShipModeId(shippingMode, shipModeIdElement);
			
			Element shipModeDescriptionElement = getChildElement(shippingModeElement, "Description"); //$NON-NLS-1$
			unmarshallShipModeDescription(shippingMode, shipModeDescriptionElement);

			// Each ShipCharge child is built and added to the mode in document order.
			ArrayList list = getChildElements(shippingModeElement, "ShipCharge"); //$NON-NLS-1$
			for (int i = 0; i < list.size(); i++) {
				shipCharge = (ShipCharge) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ShipCharge"); //$NON-NLS-1$
				shipChargeElement = (Element) list.get(i);
				unmarshallShippingChargeElement(shipCharge, shipChargeElement);
				shippingMode.addShipCharge(shipCharge);
			}
			
			Element userDataElement = getChildElement(shippingModeElement, "UserData"); //$NON-NLS-1$
			unmarshallUserData(shippingMode, userDataElement);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shippingMode }); //$NON-NLS-1$
		}
	}
	
	
	/**
	 * Unmarshall ShipCharge XML node into the model shipcharge object.
	 * 
	 * @param shipCharge
	 *            The ShipCharge object that represents a UsableShipChargesAndAccountByShipMode/ShipMode/ShipCharge XML node
	 * @param shipChargeElement
	 *            ShipCharge XML node element.
	 */
	protected void unmarshallShippingChargeElement(ShipCharge shipCharge, Element shipChargeElement) {
		final String METHODNAME = "unmarshallShippingChargeElement(ShipCharge shipCharge, Element shipChargeElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shipCharge }); //$NON-NLS-1$
		}
		if (shipChargeElement != null) {
			// Carrier account, policy ids, policy name, selected flag and UserData are each read
			// from their own child; a missing child leaves that field unset.
			Element shipChargeCarrierAccountElement = getChildElement(shipChargeElement, "CarrierAccount"); //$NON-NLS-1$
			unmarshallShipChargeCarrierAccountId(shipCharge, shipChargeCarrierAccountElement);

			Element shipChargeInternalPolicyIdElement = getChildElement(shipChargeElement, "InternalPolicyId"); //$NON-NLS-1$
			unmarshallShipChargeInternalPolicyId(shipCharge, shipChargeInternalPolicyIdElement);
			
			Element shipChargePolicyIdElement = getChildElement(shipChargeElement, "PolicyId"); //$NON-NLS-1$
			unmarshallShipChargePolicyId(shipCharge, shipChargePolicyIdElement);
			
			Element shipChargePolicyNameElement = getChildElement(shipChargeElement, "PolicyName"); //$NON-NLS-1$
			unmarshallShipChargePolicyName(shipCharge, shipChargePolicyNameElement);
			
			Element shipChargeSelectedElement = getChildElement(shipChargeElement, "Selected"); //$NON-NLS-1$
			unmarshallShipChargeSelected(shipCharge, shipChargeSelectedElement);				
			
			Element userDataElement = getChildElement(shipChargeElement, "UserData"); //$NON-NLS-1$
			unmarshallUserData(shipCharge, userDataElement);
		}
		
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shipCharge }); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall ShipModeId XML node into the model ShippingMode.
	 * 
	 * @param shippingMode
	 *            The ShippingMode object that represents a UsableShipChargesAndAccountByShipMode/ShipMode XML node
	 * @param shipModeIdElement
	 *            ShipModeId XML node element
	 */
	protected void unmarshallShipModeId(ShippingMode shippingMode, Element shipModeIdElement) {
		final String METHODNAME = "unmarshallShipModeId(ShippingMode shippingMode, Element shipModeIdElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		if (shipModeIdElement != null) {
			// ShipModeId text becomes the mode id.
			String shipModeId = getElementValue(shipModeIdElement);
			shippingMode.setModeId(shipModeId);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall ShipModeDescription XML node into the model ShippingMode.
	 * 
	 * @param shippingMode
	 *            The ShippingMode object that represents a UsableShipChargesAndAccountByShipMode/ShipMode XML node
	 * @param shipModeDescriptionlement
	 *            ShipModeDescription XML node
	 */
	protected void unmarshallShipModeDescription(ShippingMode shippingMode, Element shipModeDescriptionlement) {
		final String METHODNAME = "unmarshallShipModeDescription(ShippingMode shippingMode, Element shipModeDescriptionlement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		if (shipModeDescriptionlement != null) {
			// The description text is stored as is.
			String shipModeDescription = getElementValue(shipModeDescriptionlement);
			shippingMode.setDescription(shipModeDescription);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall the CarrierAccountId of the ShipCharge objects XML node into the model ShipCharge object.
	 * 
	 * @param shipCharge
	 *            The ShipCharge that represents a UsableShipChargesAndAccountByShipMode/ShipMode/ShipCharge XML node
	 * @param shipCarrierAccountElement
	 *            ShipCharge/CarrierAccount XML node element
	 */
	protected void unmarshallShipChargeCarrierAccountId(ShipCharge shipCharge, Element shipCarrierAccountElement) {
		final String METHODNAME = "unmarshallShipChargeCarrierAccountId(ShipCharge shipCharge, Element shipCarrierAccountElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		if (shipCarrierAccountElement != null) {
			// The carrier account text is stored as is.
			String shipChargeCarrierAccount = getElementValue(shipCarrierAccountElement);
			shipCharge.setCarrierAccount(shipChargeCarrierAccount);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall the InternalPolicyId of the ShipCharge objects XML node into the model ShipCharge object.
	 * 
	 * @param shipCharge
	 *            The ShipCharge that represents a UsableShipChargesAndAccountByShipMode/ShipMode/ShipCharge XML node
	 * @param shipChargeInternalPolicyIdElement
	 *            ShipCharge/InternalPolicyId XML node element
	 */
	protected void unmarshallShipChargeInternalPolicyId(ShipCharge shipCharge, Element shipChargeInternalPolicyIdElement) {
		final String METHODNAME = "unmarshallShipChargeInternalPolicyId(ShipCharge shipCharge, Element shipChargeInternalPolicyIdElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		if (shipChargeInternalPolicyIdElement != null) {
			// InternalPolicyId is stored separately from PolicyId below.
			String shipChargeInternalPolicyId = getElementValue(shipChargeInternalPolicyIdElement);
			shipCharge.setInternalPolicyId(shipChargeInternalPolicyId);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall the PolicyId of the ShipCharge objects XML node into the model ShipCharge object.
	 * 
	 * @param shipCharge
	 *            The ShipCharge that represents a UsableShipChargesAndAccountByShipMode/ShipMode/ShipCharge XML node
	 * @param shipChargePolicyIdElement
	 *            ShipCharge/PolicyId XML node element
	 */
	protected void unmarshallShipChargePolicyId(ShipCharge shipCharge, Element shipChargePolicyIdElement) {
		final String METHODNAME = "unmarshallShipChargePolicyId(ShipCharge shipCharge, Element shipChargePolicyIdElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		if (shipChargePolicyIdElement != null) {
			// PolicyId text is stored as the charge's policy id.
			String shipChargePolicyId = getElementValue(shipChargePolicyIdElement);
			shipCharge.setPolicyId(shipChargePolicyId);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall the PolicyName of the ShipCharge objects XML node into the model ShipCharge object.
	 * 
	 * @param shipCharge
	 *            The ShipCharge that represents a UsableShipChargesAndAccountByShipMode/ShipMode/ShipCharge XML node
	 * @param shipChargePolicyNameElement
	 *            ShipCharge/PolicyName XML node
	 */
	protected void unmarshallShipChargePolicyName(ShipCharge shipCharge, Element shipChargePolicyNameElement) {
		final String METHODNAME = "unmarshallShipChargePolicyName(ShipCharge shipCharge, Element shipChargePolicyNameElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		if (shipChargePolicyNameElement != null) {
			// The policy name text is stored as is.
			String shipChargePolicyName = getElementValue(shipChargePolicyNameElement);
			shipCharge.setPolicyName(shipChargePolicyName);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall the Selected of the ShipCharge objects XML node into the model ShipCharge object.
	 * 
	 * @param shipCharge
	 *            The ShipCharge object that represents a UsableShipChargesAndAccountByShipMode/ShipMode/ShipCharge XML node
	 * @param shipChargeSelectedElement
	 *            ShipCharge/Selected XML node element
	 */
	protected void unmarshallShipChargeSelected(ShipCharge shipCharge, Element shipChargeSelectedElement) {
		final String METHODNAME = "unmarshallShipChargeSelected(ShipCharge shipCharge, Element shipChargeSelectedElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
		if (shipChargeSelectedElement != null) {
			String shipChargeSelected = getElementValue(shipChargeSelectedElement);
			// new Boolean(String) marks the charge selected only for the text true in any case.
			shipCharge.setSelected(new Boolean(shipChargeSelected));
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); //$NON-NLS-1$
		}
	}
	
	/**
	 * Unmarshall ShippingAdjustments XML node into the model ShippingInfo.
	 * 
	 * @param info
	 *            The ShippingInfo object
	 * @param shippingAdjustmentsElement
	 *            ShippingAdjustments XML node element
	 */
	protected void unmarshallShippingAdjustments(ShippingInfo info, Element shippingAdjustmentsElement) {
		final String METHODNAME = "unmarshallShippingAdjustments(ShippingInfo info, Element shippingAdjustmentsElement)"; //$NON-NLS-1$

		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { info, shippingAdjustmentsElement }); //$NON-NLS-1$
		}
		if (shippingAdjustmentsElement != null) {
			// One ShippingAdjustments model object per element, added to the ShippingInfo only
			// after all its parts are read.
			ShippingAdjustments shippingAdjustment = (ShippingAdjustments) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ShippingAdjustments"); //$NON-NLS-1$

			Element shipModeIdElement = getChildElement(shippingAdjustmentsElement, "ShipModeId"); //$NON-NLS-1$
			unmarshallShipModeId(shippingAdjustment, shipModeIdElement);

			Element shippingAdjustmentFloorPercentElement = getChildElement(shippingAdjustmentsElement, "ShippingAdjustmentFloorPercent"); //$NON-NLS-1$
			// The floor percent, floor cost, floor amount off and the two total amounts are parsed
			// as BigDecimal, so each present element must hold a decimal number.
			unmarshallShippingAdjustmentFloorPercent(shippingAdjustment, shippingAdjustmentFloorPercentElement);

			Element shippingAdjustmentFloorCostElement = getChildElement(shippingAdjustmentsElement, "ShippingAdjustmentFloorCost"); //$NON-NLS-1$
			unmarshallShippingAdjustmentFloorCost(shippingAdjustment, shippingAdjustmentFloorCostElement);

			Element shippingAdjustmentFloorAmtOffElement = getChildElement(shippingAdjustmentsElement, "ShippingAdjustmentFloorAmtOff"); //$NON-NLS-1$
			unmarshallShippingAdjustmentFloorAmtOff(shippingAdjustment, shippingAdjustmentFloorAmtOffElement);

			Element actualShippingChargeTotalAmount = getChildElement(shippingAdjustmentsElement, "ActualShippingChargeTotalAmount"); //$NON-NLS-1$
			unmarshallActualShippingChargeTotalAmount(shippingAdjustment, actualShippingChargeTotalAmount);

			Element shippedItemsShippingChargeTotalAmount = getChildElement(shippingAdjustmentsElement, "ShippedItemsShippingChargeTotalAmount"); //$NON-NLS-1$
			unmarshallShippedItemsShippingChargeTotalAmount(shippingAdjustment, shippedItemsShippingChargeTotalAmount);

			Element prevShippingAdjustments = getChildElement(shippingAdjustmentsElement, "PrevShippingAdjustments"); //$NON-NLS-1$
			// PrevShippingAdjustments is optional; without it the adjustment has no previous
			// values.
			unmarshallPrevShippingAdjustments(shippingAdjustment, prevShippingAdjustments);

			Element userDataElement = getChildElement(shippingAdjustmentsElement, "UserData"); //$NON-NLS-1$
			unmarshallUserData(shippingAdjustment, userDataElement);

			info.addShippingAdjustment(shippingAdjustment);
		}
		if (CoreImplPlugin.DEBUG_TRACING) {
			CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { info }); //$NON-NLS-1$
		}
	}

    protected void unmarshallPrevShippingAdjustments(ShippingAdjustments shippingAdjustment, Element prevShippingAdjustmentsElement) {
        final String METHODNAME = "unmarshallPrevShippingAdjustments(ShippingAdjustments shippingAdjustment, Element prevShippingAdjustmentsElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {shippingAdjustment, prevShippingAdjustmentsElement});
        }

        // PrevShippingAdjustments is optional, so check if it is not null before we do anything
        if (prevShippingAdjustmentsElement != null) {
            // The previous adjustment holds the original and previous cost, the previous percent
            // and the TSR who made it.
            PrevShippingAdjustments prevShippingAdjustment = (PrevShippingAdjustments) TelesalesModelObjectFactory
                .createModelObject("com.ibm.commerce.telesales.model.PrevShippingAdjustments");

            Element originalShippingCostElement = getChildElement(prevShippingAdjustmentsElement, "OriginalShippingCost");
            unmarshallOriginalShippingCost(prevShippingAdjustment, originalShippingCostElement);

            Element prevShippingCostElement = getChildElement(prevShippingAdjustmentsElement, "PrevShippingCost");
            unmarshallPrevShippingCost(prevShippingAdjustment, prevShippingCostElement);

            Element prevDiscountPercentElement = getChildElement(prevShippingAdjustmentsElement, "PrevDiscountPercent");
            unmarshallPrevDiscountPercent(prevShippingAdjustment, prevDiscountPercentElement);

            Element tsrNameElement = getChildElement(prevShippingAdjustmentsElement, "TSRName");
            unmarshallTsrName(prevShippingAdjustment, tsrNameElement);

            unmarshallUserData(prevShippingAdjustment, getChildElement(prevShippingAdjustmentsElement, "UserData"));

            // Attached only after all its parts are read.
            shippingAdjustment.setPrevShippingAdjustments(prevShippingAdjustment);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {shippingAdjustment});
        }
    }

    protected void unmarshallShippingInstructions(ShippingInfo info, Element shippingInstructionsElement) {
        final String METHODNAME = "unmarshallShippingInstructions(ShippingInfo info, Element shippingInstructionsElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {info, shippingInstructionsElement});
        }

        // ShippingInstructions is optional, so check if it is not null before we do anything
        if (shippingInstructionsElement != null) {
            // One ShippingInstructions per element: ship mode id, address id and instruction text,
            // each optional.
            ShippingInstructions shippingInstruction = (ShippingInstructions) TelesalesModelObjectFactory
                .createModelObject("com.ibm.commerce.telesales.model.ShippingInstructions");

            Element shipModeIdElement = getChildElement(shippingInstructionsElement, "ShipModeId");
            unmarshallShipModeId(shippingInstruction, shipModeIdElement);

            Element addressIdElement = getChildElement(shippingInstructionsElement, "AddressId");
            unmarshallAddressId(shippingInstruction, addressIdElement);

            Element shippingInstructionElement = getChildElement(shippingInstructionsElement, "ShippingInstruction");
            unmarshallShippingInstruction(shippingInstruction, shippingInstructionElement);

            unmarshallUserData(shippingInstruction, getChildElement(shippingInstructionsElement, "UserData"));

            // Added to the ShippingInfo in document order.
            info.addShippingInstruction(shippingInstruction);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {info});
        }
    }

    protected void unmarshallShippingCarriers(ShippingInfo info, Element shippingCarriersElement) {
        final String METHODNAME = "unmarshallShippingCarriers(ShippingInfo info, Element shippingCarriersElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {info, shippingCarriersElement});
        }

        // ShippingCarriers is optional, so check if it is not null before we do anything
        if (shippingCarriersElement != null) {
            // One ShippingCarriers per element: ship mode id, address id, carrier account and
            // account type, each optional.
            ShippingCarriers carriers = (ShippingCarriers) TelesalesModelObjectFactory
                .createModelObject("com.ibm.commerce.telesales.model.ShippingCarriers");

            Element shipModeIdElement = getChildElement(shippingCarriersElement, "ShipModeId");
            unmarshallShipModeId(carriers, shipModeIdElement);

            Element addressIdElement = getChildElement(shippingCarriersElement, "AddressId");
            unmarshallAddressId(carriers, addressIdElement);

            Element carrierAccountElement = getChildElement(shippingCarriersElement, "CarrierAccount");
            unmarshallCarrierAccount(carriers, carrierAccountElement);

            Element shipChargeAccountTypeElement = getChildElement(shippingCarriersElement, "ShipChargeAccountType");
            unmarshallShipChargeAccountType(carriers, shipChargeAccountTypeElement);

            unmarshallUserData(carriers, getChildElement(shippingCarriersElement, "UserData"));

            info.addShippingCarrier(carriers);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] {info});
        }
    }

    protected void unmarshallTsrName(PrevShippingAdjustments prevShippingAdjustment, Element tsrNameElement) {
        final String METHODNAME = "unmarshallTsrName(PrevShippingAdjustments prevShippingAdjustment, Element tsrNameElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        // tsrNameElement is optional, so check if it is not null before we do anything
        if (tsrNameElement != null) {
            // The TSR name comes from PersonName through the TsrName overload, which also reads
            // FormattedName.
            TsrName tsr = (TsrName) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.TsrName");

            Element personNameElement = getChildElement(tsrNameElement, "PersonName");
            unmarshallPersonName(tsr, personNameElement);
            unmarshallUserData(tsr, getChildElement(tsrNameElement, "UserData"));

            // The name is stored as the last TSR on the previous adjustment.
            prevShippingAdjustment.setLastTsrName(tsr);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    protected void unmarshallPrevDiscountPercent(PrevShippingAdjustments prevShippingAdjustment, Element prevDiscountPercentElement) {
        final String METHODNAME =
            "unmarshallPrevDiscountPercent(PrevShippingAdjustments prevShippingAdjustment, Element prevDiscountPercentElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        // prevDiscountPercentElement is optional, so check if it is not null before we do anything
        if (prevDiscountPercentElement != null) {
            String prevDiscountPercentValue = getElementValue(prevDiscountPercentElement);
            // PrevDiscountPercent is stored as the current percent off and must parse as a
            // BigDecimal.
            prevShippingAdjustment.setCurrentPercentOff(new BigDecimal(prevDiscountPercentValue));
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    protected void unmarshallPrevShippingCost(PrevShippingAdjustments prevShippingAdjustment, Element prevShippingCostElement) {
        final String METHODNAME = "unmarshallPrevShippingCost(PrevShippingAdjustments prevShippingAdjustment, Element prevShippingCostElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        // prevShippingCostElement is optional, so check if it is not null before we do anything
        if (prevShippingCostElement != null) {
            String currency = prevShippingCostElement.getAttribute("currency");
            String prevShippingCostValue = getElementValue(prevShippingCostElement);

            // PrevShippingCost is stored as the current cost, with its currency attribute, empty
            // when absent, as the current cost currency.
            prevShippingAdjustment.setCurrentCost(new BigDecimal(prevShippingCostValue));
            prevShippingAdjustment.setCurrentCostCurrency(currency);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    protected void unmarshallOriginalShippingCost(PrevShippingAdjustments prevShippingAdjustment, Element originalShippingCostElement) {
        final String METHODNAME =
            "unmarshallOriginalShippingCost(PrevShippingAdjustments prevShippingAdjustment, Element originalShippingCostElement) ";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        // originalShippingCostElement is optional, so check if it is not null before we do anything
        if (originalShippingCostElement != null) {
            String currency = originalShippingCostElement.getAttribute("currency");
            String originalShippingCostValue = getElementValue(originalShippingCostElement);

            // OriginalShippingCost is stored as the original price with its currency.
            prevShippingAdjustment.setOriginalPrice(new BigDecimal(originalShippingCostValue));
            prevShippingAdjustment.setOriginalPriceCurrency(currency);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    protected void unmarshallShippingAdjustmentFloorAmtOff(ShippingAdjustments shippingAdjustment, Element shippingAdjustmentFloorAmtOffElement) {
        final String METHODNAME =
            "unmarshallShippingAdjustmentFloorAmtOff(ShippingAdjustments shippingAdjustment, Element shippingAdjustmentFloorAmtOffElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        if (shippingAdjustmentFloorAmtOffElement != null) {
            String shippingAdjustmentFloorAmtOffValue = getElementValue(shippingAdjustmentFloorAmtOffElement);
            String currency = shippingAdjustmentFloorAmtOffElement.getAttribute("currency");

            // The floor amount off and its currency are stored together; the text must parse as a
            // BigDecimal.
            shippingAdjustment.setFloorAmountOff(new BigDecimal(shippingAdjustmentFloorAmtOffValue));
            shippingAdjustment.setFloorAmountOffCurrency(currency);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    protected void unmarshallShippingAdjustmentFloorCost(ShippingAdjustments shippingAdjustment, Element shippingAdjustmentFloorCostElement) {
        final String METHODNAME = "unmarshallShippingAdjustmentFloorCost(ShippingAdjustments shippingAdjustment, Element shippingAdjustmentFloorCostElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        if (shippingAdjustmentFloorCostElement != null) {
            String shippingAdjustmentFloorCostValue = getElementValue(shippingAdjustmentFloorCostElement);
            String currency = shippingAdjustmentFloorCostElement.getAttribute("currency");

            // The floor cost and its currency are stored together; the text must parse as a
            // BigDecimal.
            shippingAdjustment.setFloorCost(new BigDecimal(shippingAdjustmentFloorCostValue));
            shippingAdjustment.setFloorCostCurrency(currency);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    protected void unmarshallShippingAdjustmentFloorPercent(ShippingAdjustments shippingAdjustment, Element shippingAdjustmentFloorPercentElement) {
        final String METHODNAME = "unmarshallShippingAdjustmentFloorPercent(ShippingAdjustments shippingAdjustment, Element shippingAdjustmentFloorPercentElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        if (shippingAdjustmentFloorPercentElement != null) {
            String shippingAdjustmentFloorPercentValue = getElementValue(shippingAdjustmentFloorPercentElement);
            // The floor percent has no currency and must parse as a BigDecimal.
            shippingAdjustment.setFloorPercent(new BigDecimal(shippingAdjustmentFloorPercentValue));
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    protected void unmarshallActualShippingChargeTotalAmount(ShippingAdjustments shippingAdjustment, Element actualShippingChargeTotalAmountElement) {
        final String METHODNAME = "unmarshallActualShippingChargeTotalAmount(ShippingAdjustments shippingAdjustment, Element actualShippingChargeTotalAmountElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        if (actualShippingChargeTotalAmountElement != null) {
            String currentShippingChargesAmountValue = getElementValue(actualShippingChargeTotalAmountElement);

            // The actual shipping charge total must parse as a BigDecimal.
            shippingAdjustment.setActualShippingChargeTotalAmount(new BigDecimal(currentShippingChargesAmountValue));
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    protected void unmarshallShippedItemsShippingChargeTotalAmount(ShippingAdjustments shippingAdjustment,
        Element shippedItemsShippingChargeTotalAmountElement) {
        final String METHODNAME = "unmarshallShippedItemsShippingChargeTotalAmount(ShippingAdjustments shippingAdjustment, Element shippedItemsShippingChargeTotalAmountElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        if (shippedItemsShippingChargeTotalAmountElement != null) {
            String shippedItemsShippingChargeTotalAmount = getElementValue(shippedItemsShippingChargeTotalAmountElement);

            // The shipped items' shipping charge total must parse as a BigDecimal.
            shippingAdjustment.setShippedItemsShippingChargeTotalAmount(new BigDecimal(shippedItemsShippingChargeTotalAmount));
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    protected void unmarshallShipModeId(ShippingAdjustments shippingAdjustment, Element shipModeIdElement) {
        final String METHODNAME = "unmarshallShipModeId(ShippingAdjustments shippingAdjustment, Element shipModeIdElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        // shipModeIdElement is optional, so check if it is not null before we do anything
        if (shipModeIdElement != null) {
            String shipModeId = getElementValue(shipModeIdElement);
            // The adjustment's ship mode id is stored as text.
            shippingAdjustment.setShipModeId(shipModeId);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    protected void unmarshallShipModeId(ShippingInstructions shippingInstruction, Element shipModeIdElement) {
        final String METHODNAME = "unmarshallShipModeId(ShippingInstructions shippingInstruction, Element shipModeIdElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        // shipModeIdElement is optional, so check if it is not null before we do anything
        if (shipModeIdElement != null) {
            String shipModeId = getElementValue(shipModeIdElement);
            // The instruction's ship mode id is stored as text.
            shippingInstruction.setShipModeId(shipModeId);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    protected void unmarshallShipModeId(ShippingCarriers shippingCarrier, Element shipModeIdElement) {
        final String METHODNAME = "unmarshallShipModeId(ShippingCarriers shippingCarrier, Element shipModeIdElement)";

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        // shipModeIdElement is optional, so check if it is not null before we do anything
        if (shipModeIdElement != null) {
            String shipModeId = getElementValue(shipModeIdElement);
            // The carrier's ship mode id is stored as text.
            shippingCarrier.setShipModeId(shipModeId);
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }
 /******************************************************************************
 * To be invoked only by unmarshall method of the subclass to unmarshall AddressId from the XML input file
 ******************************************************************************/
  protected void unmarshallAddressId(ShippingInstructions shippingInstruction, Element addressIdElement) {

      final String METHODNAME = "unmarshallAddressId(ShippingInstructions shippingInstruction, Element addressIdElement)";

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shippingInstruction } ); 
          }

      if (addressIdElement != null) {
          String addressId = getElementValue(addressIdElement);
          // The instruction's address id is stored as text.
          shippingInstruction.setAddressId(addressId);
          }

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null ); 
          }
      }

/******************************************************************************
 * To be invoked only by unmarshall method of the subclass to unmarshall AddressId from the XML input file
 ******************************************************************************/
 protected void unmarshallAddressId(ShippingCarriers shippingCarrier, Element addressIdElement) {

      final String METHODNAME = "unmarshallAddressId(ShippingCarriers shippingCarrier, Element addressIdElement)";

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shippingCarrier } ); 
          }

      if (addressIdElement != null) {
          String addressId = getElementValue(addressIdElement);
          // The carrier's address id is stored as text.
          shippingCarrier.setAddressId(addressId);
          }

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null ); 
          }    
      }

  
/********************************************************************************
 * To be invoked only by unmarshall methods of the subclass to populate ShippingInstruction
 *******************************************************************************/
  protected void unmarshallShippingInstruction(ShippingInstructions shippingInstruction, 
                                                 Element shippingInstructionElement) {

      final String METHODNAME = "unmarshallShippingInstruction(ShippingInstructions shippingInstruction, Element shippingInstructionElement)" ;

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shippingInstruction });
          }

      if (shippingInstructionElement != null) {
          String instruction = getElementValue(shippingInstructionElement);
          // The instruction text is stored as is.
          shippingInstruction.setShippingInstruction(instruction);
          }

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); 
          }
      }
    
/******************************************************************************
 * To be invoked only by unmarshall methods of the subclass to populate CarrierAccount
 ******************************************************************************/
protected void unmarshallCarrierAccount(ShippingCarriers shippingCarrier, Element carrierAccountElement) {

      final String METHODNAME = "unmarshallCarrierAccount(ShippingCarriers shippingCarrier, Element carrierAccountElement)" ;

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shippingCarrier });
          }

      if (carrierAccountElement != null) {
          String account = getElementValue(carrierAccountElement);
          // The carrier account text is stored as is.
          shippingCarrier.setCarrierAccount(account);
          }

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); 
          }
      }

/******************************************************************************
 * To be invoked only by unmarshall methods of the subclass to populate ShipChargeAccountType
 ******************************************************************************/
protected void unmarshallShipChargeAccountType(ShippingCarriers shippingCarrier, Element shipChargeAccountTypeElement) {
    
      final String METHODNAME = "unmarshallShipChargeAccountType(ShippingCarriers shippingCarrier, Element shipChargeAccountTypeElement)" ;

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { shippingCarrier });
          }

      if (shipChargeAccountTypeElement != null) {
          String type = getElementValue(shipChargeAccountTypeElement);
          // The account type text is stored as is.
          shippingCarrier.setShipChargeAccountType(type);
          }

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); 
          }
      }

/*********************************************************************************
 * To be invoked only by unmarshall methods of the subclass to populate
 * Transportation Term(= Line) Shipping Mode from the XML input file.
 **********************************************************************************/
  protected void unmarshallTransportationTerm(Line line, Element transportationTermElement)
    {
    final String METHODNAME = "unmarshallTransportationTerm(Line line, Element transportationTermElement)";

    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);

    if (transportationTermElement != null)
      {
      // Set both the current and the saved shipping mode from the term code
      String termCode = getChildElementValue(transportationTermElement, "TermCode");
      // An empty TermCode leaves both the current and the saved shipping mode as they were; a
      // non-empty one sets both to the same value.
      if (termCode != null && termCode.length() > 0)
        {
        line.setShippingMode(termCode);
        line.setSavedShippingMode(termCode);
        }
      }

    if (CoreImplPlugin.DEBUG_TRACING)
      {
      CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
      }
    }

/***********************************************************************************************
 * To be invoked only by unmarshall methods of the subclass to populate contract price of the item.
 ***********************************************************************************************/
  protected void unmarshallUnitPrice(Product product, Element unitPriceElement)
    { 
      

      final String METHODNAME = "unmarshallUnitPrice(Product product, Element unitPriceElement)";

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, 
             new Object[] { product, unitPriceElement });
        }

      if (unitPriceElement != null) {

          // When UnitPrice is present it must contain an Amount child, whose currency attribute
          // sets the product currency.
          Element amountElement = getChildElement(unitPriceElement, "Amount");            	

          // create contract price object for this product
          ContractPrice price = (ContractPrice) TelesalesModelObjectFactory.createModelObject(
                                                      "com.ibm.commerce.telesales.model.ContractPrice");
          // A new ContractPrice is added on each call, so prices accumulate on the product.
          price.setUnitPrice(getChildElementValue(unitPriceElement, "Amount"));

          // get currency
          product.setCurrency(amountElement.getAttribute("currency"));
    
          //extract any user data variables from xml file and put them into the price object
          unmarshallUserData(price, getChildElement(unitPriceElement, "UserData"));

          // add contract price object to the product object
          product.addContractPrice(price);
          }
                
      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); 
          }
          
      }
 


/***********************************************************************************************
 * To be invoked only by unmarshall methods of the subclass to populate contract price of the item.
 ***********************************************************************************************/
  protected void unmarshallContractUnitPrice(Product product, Element itemPriceElement)
  {
    final String METHODNAME = "unmarshallContractUnitPrice(Product product, Element itemPriceElement)";

    if (CoreImplPlugin.DEBUG_TRACING) {
        CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, 
           new Object[] { product, itemPriceElement });
      }

    if (itemPriceElement != null) {

      // create contract price object for this product
      ContractPrice price = (ContractPrice) TelesalesModelObjectFactory.createModelObject(
                                 "com.ibm.commerce.telesales.model.ContractPrice");
      
      // Getting the Unit Price for the product
      Element unitPriceElement = getChildElement(itemPriceElement, "UnitPrice");            	
      // Unlike unmarshallUnitPrice, a missing UnitPrice or Amount is tolerated: the ContractPrice
      // is still added, with no unit price and the product currency unchanged.
      if (unitPriceElement != null){
         // Get Amount Element for price
         Element amountElement = getChildElement(unitPriceElement, "Amount");
         // Amount supplies both the unit price text and the product currency.
         if (amountElement != null) {
           // Get the Amount
           price.setUnitPrice(getChildElementValue(unitPriceElement, "Amount"));
           // Get the Currency
           product.setCurrency(amountElement.getAttribute("currency"));
         }
      }
      
      // Getting Document references (Contract)
      Element documentRefs = getChildElement(itemPriceElement, "DocumentReferences");
      // The contract id is read from the same DocumentReferences path as the line contract id; any
      // missing step leaves the price's contract id unset.
      if (documentRefs != null)
      {
        Element contractRefs = getChildElement(documentRefs, "ContractDocumentReference");
        if (contractRefs != null)
        {
          // Get the DocumentIds Element
          Element docIds = getChildElement(contractRefs, "DocumentIds");
          if (docIds != null)
          {
            // Get the DocumentId Element      
            Element docId = getChildElement(docIds, "DocumentId");
            if (docId != null)
            {
              // Get the Id
              String contractId = getChildElementValue(docId, "Id");
              price.setContractId(contractId);
            }
          }
        }
      }
      
      //extract any user data variables from xml file and put them into the price object
      unmarshallUserData(price, getChildElement(itemPriceElement, "UserData"));

      // add contract price object to the product object
      product.addContractPrice(price);
    }
     
    if (CoreImplPlugin.DEBUG_TRACING) {
        CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); 
        }
        
    }
 
  
  /******************************************************************************
   * To be invoked only by unmarshall method of the subclass to unmarshall
   * UnitPrice from the XML input file line item
   ******************************************************************************/
  protected void unmarshallUnitPrice(Line line, Element unitPriceElement)
    { 

      final String METHODNAME = "unmarshallUnitPrice(Line line, Element unitPriceElement)";

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { line, unitPriceElement });
        }

      if (unitPriceElement != null) {

          // UnitPrice must contain an Amount child: its currency attribute becomes the line
          // currency and its text the unit price.
          Element amountElement = getChildElement(unitPriceElement, "Amount");            	

          // get currency
          line.setCurrency(amountElement.getAttribute("currency"));

          // extract the amount (price)
          line.setUnitPrice(getChildElementValue(unitPriceElement, "Amount"));

          }

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); 
          }

      }
   

  /******************************************************************************
   * To be invoked only by unmarshall method of the subclass to unmarshall
   * Expediting from the XML input file line item
   ******************************************************************************/
  protected void unmarshallExpediteOrderItem(Line line,Element lineElement)
    { 

      final String METHODNAME = "unmarshallExpediteOrderItem(Line line, Element lineElement)";

      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { line, lineElement });
        }

      if (lineElement != null) {

    	  String strExpedite  = getChildElementValue(lineElement, "ExpediteOrderItem");
          
          // ExpediteOrderItem is trimmed and compared with Y in any case. Y or " y " sets
          // expedite; anything else, including an absent element, clears it.
          if (strExpedite != null && strExpedite.trim().equalsIgnoreCase("Y")) {
              line.setExpedite(true);               
    	  }else{
    		  line.setExpedite(false);
    	  }

          }
      
      if (CoreImplPlugin.DEBUG_TRACING) {
          CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null); 
          }

      }
   
  

    protected void unmarshallUserAccount(Customer customer, Element userAccountElement)
    {
        final String METHODNAME = "unmarshallUserAccount(Customer customer, Element userAccountElement)";

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        if (userAccountElement != null)
        {
             // UserAccount contributes only its Authorization.
             unmarshallAuthorization(customer, getChildElement(userAccountElement, "Authorization"));
        }

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

    }
    
    protected void unmarshallOrderBlocks(SalesContainer salesContainer, Element orderBlocksElement)
    {
        final String METHODNAME = "unmarshallOrderBlocks(SalesContainer salesContainer, Element orderBlocksElement)";
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer, orderBlocksElement });
        }

        if(orderBlocksElement != null)
        {
            ArrayList list = getChildElements(orderBlocksElement, "OrderBlock");
            // The blocks array is sized to the number of OrderBlock children and filled in order.
            int numberOfOrderBlocks = list != null ? list.size() : 0;
            OrderBlock[] blocks = new OrderBlock[numberOfOrderBlocks];

            for (int i = 0; i < numberOfOrderBlocks; i++)
            {
                OrderBlock block = (OrderBlock)TelesalesModelObjectFactory
                        .createModelObject("com.ibm.commerce.telesales.model.OrderBlock");
                Element blockElement = (Element)list.get(i);
                block.setBlockId(getChildElementValue(blockElement, "BlockId"));
                block.setComment(getChildElementValue(blockElement, "Description"));
                // BlockedInd is true only for the text true in any case.
                block.setBlockActive(Boolean.valueOf(getChildElementValue(blockElement, "BlockedInd")));

                String sLastMod = getChildElementValue(blockElement, "BlockDate");
                // BlockDate is reformatted by Globalization.formatISODateTime before being stored
                // as the last modified text.
                block.setLastModified(Globalization.formatISODateTime(sLastMod, 2, 2));
                
                // The reason code is resolved from the store when possible, before UserData is
                // read.
                unmarshallBlockReasonCode(block, blockElement);
                unmarshallUserData(block, getChildElement(blockElement, "UserData"));
                blocks[i] = block;
            }
            // The whole array replaces the container's blocks, so OrderBlocks with no children
            // clears them; a header without OrderBlocks keeps the old ones.
            salesContainer.setOrderBlocks(blocks);
        }
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { salesContainer });
        }
    }

    protected void unmarshallBlockReasonCode(OrderBlock orderBlock, Element blockElement)
    {
        final String METHODNAME = "unmarshallBlockReasonCode(OrderBlock orderBlock, Element blockElement)";
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, new Object[] { orderBlock, blockElement });
        }

        // The block reason code is retrieved from the active store, if not found
        // there it is created using the data in the block element.
        String blockReasonCodeId = getChildElementValue(blockElement, "BlockReasonCodeId");
        // The reason code id is read once and used both for the store lookup and for a new code.
        BlockReasonCode blockReasonCode = null;

        // If there is an active store, see if the block reason code exists in it
        Store store = TelesalesModelManager.getInstance().getActiveStore();
        // Without an active store, a new reason code is always built from the block element.
        if (null != store)
        {
         blockReasonCode = store.getBlockReasonCodeById(blockReasonCodeId);
        }

        // If the block reason code is not found, create one.
        if (null == blockReasonCode)
        {
            // Create a new block reason code and populate it
            blockReasonCode = (BlockReasonCode) TelesalesModelObjectFactory.createModelObject(
               "com.ibm.commerce.telesales.model.BlockReasonCode");

            // A new code takes its id, description and manual flag from the block element; a store
            // code is reused as is, and the block's description and manual flag are then ignored.
            blockReasonCode.setReasonCode(blockReasonCodeId);
            blockReasonCode.setDescription(getChildElementValue(blockElement, "BlockReasonCodeDesc"));
            blockReasonCode.setManualType(Boolean.valueOf(getChildElementValue(blockElement, "ManualBlockInd")));
        }
        orderBlock.setBlockReasonCode(blockReasonCode);

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    protected void unmarshallBusinessChannel(SalesContainer salesContainer, Element businessChannelElement)
    {
        final String METHODNAME = "unmarshallBusinessChannel(SalesContainer salesContainer, Element businessChannelElement)";
        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }

        if (businessChannelElement != null)
        {
            BusinessChannel bc = (BusinessChannel)TelesalesModelObjectFactory
                    .createModelObject("com.ibm.commerce.telesales.model.BusinessChannel");
            // A new BusinessChannel replaces the container's channel; Name becomes the display
            // name.
            bc.setChannelId(getChildElementValue(businessChannelElement, "BusinessChannelId"));
            bc.setChannelName(getChildElementValue(businessChannelElement, "BusinessChannelName"));
            bc.setDescription(getChildElementValue(businessChannelElement, "Description"));
            bc.setDisplayName(getChildElementValue(businessChannelElement, "Name"));
            unmarshallUserData(bc, getChildElement(businessChannelElement, "UserData"));
            salesContainer.setBusinessChannel(bc);
        }

        if (CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    protected void unmarshallBillingAddresses(Address[] addresses, ArrayList addressList)
    {
        final String METHODNAME = "unmarshallBillingAddresses(Address[] addresses, ArrayList addressList)";
        if(CoreImplPlugin.DEBUG_TRACING)
        {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
        // The target array must have at least as many slots as the list; entry l of the list fills
        // slot l.
        int numOfAddresses = addressList.size();
      

        if (numOfAddresses > 0)
        {
            for (int l = 0; l < numOfAddresses; l++)
            {
                Element addressElement = (Element)addressList.get(l);
                if (addressElement != null)
                {
                    // Addresses are built as in unmarshallAddress, with the MARKED_EXISTNG
                    // marking, but are not attached to any line or customer.
                    Address address = (Address)TelesalesModelObjectFactory
                            .createModelObject("com.ibm.commerce.telesales.model.Address");
                    address.setMarking("MARKED_EXISTNG");
                    String type = addressElement.getAttribute("type");
                    address.setType(type);
                    address.setAddressId(getChildElementValue(addressElement, "AddressId"));
                    address.setAddressNickName(getChildElementValue(addressElement, "AddressNickName"));

                    ArrayList list = getChildElements(addressElement, "AddressLine");
                    for (int i = 0; i < list.size(); i++)
                    {
                        // As elsewhere, only the first three AddressLine children are kept.
                        Element addressLineElement = (Element)list.get(i);
                        String value = getElementValue(addressLineElement);
                        // only the first three address lines are kept
                        switch (i)
                        {
                            case 0:
                                address.setAddressLine1(value);
                                break;
                            case 1:
                                address.setAddressLine2(value);
                                break;
                            case 2:
                                address.setAddressLine3(value);
                                break;
                            default:
                                break;
                        }
                    }// end of for - Address Line
                    address.setTownCity(getChildElementValue(addressElement, "City"));
                    address.setStateProvinceCode(getChildElementValue(addressElement, "StateOrProvinceCode"));
                    address.setCountryCode(getChildElementValue(addressElement, "CountryCode"));
                    address.setRegion(getChildElementValue(addressElement, "Region"));
                    address.setPostalCode(getChildElementValue(addressElement, "PostalCode"));
                    unmarshallUserData(address, getChildElement(addressElement, "UserData"));
                    // A null element leaves its slot untouched, so it stays null in a freshly
                    // created array.
                    addresses[l] = address; 
                }
            }// end of for - each address
        }
        if (CoreImplPlugin.DEBUG_TRACING) 
        {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest", METHODNAME, null);
        }
    }

    protected void unmarshallBusiness(Customer customer, Element businessElement) {
        final String METHODNAME =
                "unmarshallBusiness(Customer customer, Element businessElement)";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, null);
        }
        if (businessElement != null) {
            Organization organization =
                    (Organization) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Organization");
            // Function becomes the organization function and Name the category.
            organization.setOrganizationFunction(getChildElementValue(businessElement, "Function"));
            organization.setCategory(getChildElementValue(businessElement, "Name"));
            unmarshallUserData(organization, getChildElement(businessElement, "UserData"));
            // RelatedUnit/Unit supplies the organization's entity id and name.
            unmarshallRelatedUnit(organization, getChildElement(businessElement, "RelatedUnit"));
            customer.setOrganization(organization);
        }
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, null);
        }
    }

    protected void unmarshallRelatedUnit(Organization organization, Element relatedUnitElement) {
        final String METHODNAME =
                "unmarshallRelatedUnit(Organization organization, Element relatedUnitElement)";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, null);
        }

        if (relatedUnitElement != null) {
            unmarshallUnit(organization, getChildElement(relatedUnitElement, "Unit"));
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, null);
        }
    }

    protected void unmarshallUnit(Organization organization, Element unitElement) {
        final String METHODNAME = "unmarshallUnit(Organization organization, Element unitElement)";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, null);
        }

        if (unitElement != null) {
            // Unit/Id and Unit/Name become the organization entity id and name.
            organization.setOrganizationEntityID(getChildElementValue(unitElement, "Id"));
            organization.setOrganizationName(getChildElementValue(unitElement, "Name"));
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, null);
        }
    }

    /**
     * This method loops through each of the OrderPromotionCode elements and unmarshalls
     * each one. When it unmarshalls one OrderPromotionCode it creates an OrderPromotionCode
     * object, calls unmarshallPromotionCode() and adds the OrderPromotionCode object to the
     * AppliedOrderPromotionCodes ModelObjectList of the Order.
     */
    protected void unmarshallOrderPromotionCodes(SalesContainer salesContainer,
                                                 Element orderPromotionCodesElement) {
        final String METHODNAME =
                "unmarshallOrderPromotionCodes(Organization organization, Element unitElement)";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, new Object[] {
                salesContainer, orderPromotionCodesElement
            });
        }
        // Promotion codes are unmarshalled for an Order only
        if (orderPromotionCodesElement != null && salesContainer instanceof Order) {
            // Codes are read only when the container is an Order; for other containers the element
            // is ignored.
            ArrayList list = getChildElements(orderPromotionCodesElement, "PromotionCode");
            if (list != null) {
                Order order = (Order) salesContainer;
                // A new list replaces the order's applied codes, so codes from an earlier response
                // are dropped.
                ModelObjectList promotionList = new ModelObjectList();
                order.setAppliedOrderPromotionCodes(promotionList);

                // The list is read back from the order and filled through that reference.
                ModelObjectList promotionCodes = order.getAppliedOrderPromotionCodes();
                OrderPromotionCode promotionCode = null;
                for (int i = 0; i < list.size(); i++) {
                    promotionCode =
                            (OrderPromotionCode) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.OrderPromotionCode");
                    // Every PromotionCode child adds an entry, even one whose Code is null and
                    // therefore stays unfilled.
                    unmarshallPromotionCode(promotionCode, (Element) list.get(i));
                    // add OrderPromotionCode to list
                    promotionCodes.addData(promotionCode);
                }
            }
        }
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, null);
        }
    }

    /**
     * This method unmarshalls an OrderPromotionCode XML Element
     */
    protected void unmarshallPromotionCode(OrderPromotionCode promotion,
                                           Element promotionCodesElement) {
        final String METHODNAME =
                "unmarshallPromotionCode(OrderPromotionCode promotion,Element promotionCodesElement)";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, new Object[] {
                promotion, promotionCodesElement
            });
        }

        if (promotionCodesElement != null) {
            String promoCode = getChildElementValue(promotionCodesElement, "Code");
            String promoCodeDescription = getChildElementValue(promotionCodesElement, "Description");
            // Code, description and UserData are set only when Code is non-null.
            if (promoCode != null) {
                promotion.setPromotionCode(promoCode);
                promotion.setPromotionCodeDescription(promoCodeDescription);
                unmarshallUserData(promotion, getChildElement(promotionCodesElement, "UserData"));
            }
        }
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, null);
        }
    }

    /**
     * Resolves the products within the SalesContainer that have only their
     * catalogue entry ID set.
     *
     * @param salesContainer An instance of a class that implements SalesContainer.
     */
    protected void resolveProducts(SalesContainer salesContainer) {

        final String METHODNAME = "resolveProducts(SalesContainer salesContainer)";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, null);
        }
        String catalogEntryId;
        String productType;
        String parentCatalogEntryId;
        Product product;
        Product cachedProduct;
        Product parentCachedProduct;

        // Holds the catalog entry ids to fetch in one findProduct request, without duplicates.
        Vector unresolvedProducts = new Vector();
        // this vector holds the catEntryId of Bundle/Item components
        Vector associationProductList = new Vector();
        // The associated list holds line catalog entry ids whose product must be looked up again
        // after the fetch, because their parent Bundle or Item was not cached.
        Line[] items = salesContainer.getItems();

        for (int i = 0; i < items.length; i++) {
            product = items[i].getProduct();
            if (product != null) {
                productType = product.getProductType();
                // Only products with no type are candidates; these carry little more than a
                // catalog entry id.
                if (productType == null || productType.length() == 0) {

                    // The cache is searched by the line's catalog entry id, which may differ from
                    // the product's own id when the line refers to a bundle or item component.
                    cachedProduct = salesContainer.findCachedProduct(items[i].getCatalogEntryId());
                    // A cached Item or Bundle whose parent product id is not cached yet queues the
                    // parent id and records this line's id. Example: line id 201, product id 200,
                    // 201 cached as Item, 200 uncached gives 200 queued and 201 recorded.
                    if (cachedProduct != null
                            && (cachedProduct.getProductType().equalsIgnoreCase("Item") || cachedProduct.getProductType().equalsIgnoreCase("Bundle"))) {
                        parentCatalogEntryId = product.getCatalogEntryId();
                        parentCachedProduct = salesContainer.findCachedProduct(parentCatalogEntryId);
                        if (parentCachedProduct == null)
                            // parent Bundle or Item not in the cache yet
                        {
                            unresolvedProducts.add(parentCatalogEntryId);
                            associationProductList.add(items[i].getCatalogEntryId());
                        }
                    }
                    // Nothing cached: the product's id is queued once. Otherwise the line takes
                    // the cached product at once.
                    if (cachedProduct == null) {
                        catalogEntryId = product.getCatalogEntryId();
                        if (!unresolvedProducts.contains(catalogEntryId)) {
                            unresolvedProducts.add(catalogEntryId);
                        }
                    } else {
                        items[i].setProduct(cachedProduct);
                    }
                }
            }
        }

        // No service request is made when every product was typed or found in the cache.
        if (unresolvedProducts.size() > 0) {
            // something to resolve
            TelesalesProperties parms = new TelesalesProperties();
            // The request runs as the active operator for the store in this request's properties,
            // and for the ordering customer's member id when a customer is set.
            parms.put("username",
                      TelesalesModelManager.getInstance().getActiveOperator().getUID());
            parms.put("store.id", getTelesalesProperties().get("store.id"));

            Customer customer = salesContainer.getOrderingCustomer();
            if (customer != null) {
                parms.put("forUser", customer.getMemberId());
            }

            FindCriteria findCriteria = new FindCriteria();
            for (int i = 0; i < unresolvedProducts.size(); i++) {
                // Every unresolved id is added as a catEntryId criterion, so a single findProduct
                // call fetches them all.
                findCriteria.addElement("catEntryId", unresolvedProducts.get(i));
            }

            // Promotions are requested along with the products.
            findCriteria.addElement("GetPromotions", "true");
            parms.put("find.criteria", findCriteria);

            TelesalesServiceRequest serviceRequest =
                    new TelesalesServiceRequest(
                                                "com.ibm.commerce.telesales.findProduct", parms);

            // The service request runs synchronously; a null GenericGet leaves the cache
            // unchanged, and the second pass then uses only what was already cached.
            TelesalesRequestStatus status =
                    TelesalesController.getInstance().performServiceRequest(serviceRequest);
            GenericGet get = (GenericGet) status.getData();

            if (get != null) {
                Object[] resolvedProducts = get.getGetData();
                for (int i = 0; i < resolvedProducts.length; i++) {
                    salesContainer.addCachedProduct((Product) resolvedProducts[i]);
                }
            }

            for (int i = 0; i < items.length; i++) {
                product = items[i].getProduct();
                if (product != null) {
                    productType = product.getProductType();

                    if (productType == null || productType.length() == 0) {
                        catalogEntryId = items[i].getCatalogEntryId();
                        cachedProduct = salesContainer.findCachedProduct(catalogEntryId);
                        items[i].setProduct(cachedProduct);
                    } else {
                        // Lines whose product already had a type and was not recorded keep their
                        // product.
                        if (associationProductList.contains(items[i].getCatalogEntryId())) {
                            // item is a bundle component
                            catalogEntryId = items[i].getCatalogEntryId();
                            cachedProduct = salesContainer.findCachedProduct(catalogEntryId);
                            items[i].setProduct(cachedProduct);
                        }
                    }
                }
            }
        }
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, null);
        }
    }

    /**
     * Resolves the Address(es) within the SalesContainer that have only their
     * addressId set.
     *
     * @param salesContainer An instance of a class that implements SalesContainer.
     */
    protected void resolveAddresses(SalesContainer salesContainer) {
        final String METHODNAME = "resolveAddresses(SalesContainer salesContainer)";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, null);
        }

        String addressId;
        String nickname;
        Address address;
        Address cachedAddress;
        Vector unresolvedAddresses = new Vector();

        // Each available payment method's addresses are checked; an address without a nickname
        // carries only its id.
        String[] payments = salesContainer.getAvailablePayments();
        for (int i = 0; i < payments.length; i++) {
            Address[] addresses = salesContainer.getAvailablePaymentAddresses(payments[i]);
            for (int j = 0; j < addresses.length; j++) {
                nickname = addresses[j].getAddressNickName();
                // An empty or null nickname marks an address to resolve by id from the container's
                // address cache.
                if (nickname == null || nickname.length() == 0) {
                    addressId = addresses[j].getAddressId();
                    cachedAddress = salesContainer.findCachedAddress(addressId);
                    if (cachedAddress == null) {
                        if (!unresolvedAddresses.contains(addressId)) {
                            unresolvedAddresses.add(addressId);
                        }
                    } else {
                        // A cached address replaces the entry in the array returned for that
                        // payment method.
                        addresses[j] = cachedAddress;
                    }
                }
            }
        }

        Line[] items = salesContainer.getItems();
        ContractShipping contractShipping = null;
        for (int i = 0; i < items.length; i++) {
            contractShipping = items[i].getContractShipping();
            if (contractShipping != null) {
                // Contract shipping notification is suspended while its available addresses are
                // swapped and resumed at the end of this line's iteration.
                contractShipping.suspendListenerNotification();
                ModelObjectList availableAddresses = contractShipping.getAvailableAddressesModelObjectList();
                for (int j = 0; j < availableAddresses.size(); j++) {
                    address = (Address) availableAddresses.getData(j);
                    nickname = address.getAddressNickName();
                    if (nickname == null || nickname.length() == 0) {
                        addressId = address.getAddressId();
                        cachedAddress = salesContainer.findCachedAddress(addressId);
                        if (cachedAddress == null) {
                            if (!unresolvedAddresses.contains(addressId)) {
                                unresolvedAddresses.add(addressId);
                            }
                        } else {
                            // A cached address replaces the list entry in place.
                            availableAddresses.setData(j, cachedAddress);
                        }
                    }
                }
            }

            // The line's shipping address follows the same nickname rule.
            address = items[i].getShippingAddress();
            if (address != null) {
                nickname = address.getAddressNickName();
                if (nickname == null || nickname.length() == 0) {
                    addressId = address.getAddressId();
                    cachedAddress = salesContainer.findCachedAddress(addressId);
                    if (cachedAddress == null) {
                        if (!unresolvedAddresses.contains(addressId)) {
                            unresolvedAddresses.add(addressId);
                        }
                    } else {
                        items[i].setShippingAddress(cachedAddress);
                    }
                }
            }

            // Resumed with false for every line that has contract shipping, whether or not
            // anything changed.
            if (null != contractShipping) {
                contractShipping.resumeListenerNotification(false);
            }
        }

        // Only ids missing from the cache trigger one findCustomer request with an AddressId
        // criterion per id.
        if (unresolvedAddresses.size() > 0) {
            // something to resolve
            TelesalesProperties parms = new TelesalesProperties();
            parms.put("username",
                      TelesalesModelManager.getInstance().getActiveOperator().getUID());
            parms.put("store.id", getTelesalesProperties().get("store.id"));

            FindCriteria findCriteria = new FindCriteria();
            for (int i = 0; i < unresolvedAddresses.size(); i++) {
                findCriteria.addElement("AddressId", unresolvedAddresses.get(i));
            }
            parms.put("find.criteria", findCriteria);

            TelesalesServiceRequest serviceRequest =
                    new TelesalesServiceRequest(
                                                "com.ibm.commerce.telesales.findCustomer", parms);

            TelesalesRequestStatus status =
                    TelesalesController.getInstance().performServiceRequest(serviceRequest);
            // A null GenericGet adds nothing to the cache. Otherwise every address of every
            // returned customer is cached, not only the requested ones.
            GenericGet get = (GenericGet) status.getData();
            Customer customer = null;
            if (get != null) {
                Object[] customers = get.getGetData();
                for (int i = 0; i < customers.length; i++) {
                    customer = (Customer) customers[i];
                    Vector addresses = customer.getAddresses();
                    for (int j = 0; j < addresses.size(); j++) {
                        salesContainer.addCachedAddress((Address) addresses.get(j));
                    }
                }
            }

            // The second pass assigns the cache result to every address still without a nickname,
            // whether or not the fetch found it.
            for (int i = 0; i < payments.length; i++) {
                Address[] addresses = salesContainer.getAvailablePaymentAddresses(payments[i]);
                for (int j = 0; j < addresses.length; j++) {
                    nickname = addresses[j].getAddressNickName();
                    if (nickname == null || nickname.length() == 0) {
                        addressId = addresses[j].getAddressId();
                        cachedAddress = salesContainer.findCachedAddress(addressId);

                        addresses[j] = cachedAddress;
                    }
                }
            }

            // The same replacement runs for contract addresses and shipping addresses.
            // Notification is not suspended in this pass.
            for (int i = 0; i < items.length; i++) {
                contractShipping = items[i].getContractShipping();
                if (contractShipping != null) {
                    ModelObjectList availableAddresses = contractShipping.getAvailableAddressesModelObjectList();
                    for (int j = 0; j < availableAddresses.size(); j++) {
                        address = (Address) availableAddresses.getData(j);
                        nickname = address.getAddressNickName();
                        if (nickname == null || nickname.length() == 0) {
                            addressId = address.getAddressId();
                            cachedAddress = salesContainer.findCachedAddress(addressId);
                            availableAddresses.setData(j, cachedAddress);
                        }
                    }
                }

                address = items[i].getShippingAddress();
                if (address != null) {
                    nickname = address.getAddressNickName();
                    if (nickname == null || nickname.length() == 0) {
                        addressId = address.getAddressId();
                        cachedAddress = salesContainer.findCachedAddress(addressId);
                        items[i].setShippingAddress(cachedAddress);
                    }
                }
            }
        }
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, null);
        }
    }

    /**
     * Resolves the ordering Customer within the SalesContainer if it is defined
     * but has not been properly initialized (i.e. User Name value is empty)
     *
     * @param salesContainer An instance of a class that implements SalesContainer.
     */
    protected void resolveOrderingCustomer(SalesContainer salesContainer) {
        final String METHODNAME = "resolveOrderingCustomer(SalesContainer salesContainer)";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, null);
        }

        // A customer with a non-empty username is kept as is. The username comes from
        // Contact/UserAccount/Authorization/UserId.
        Customer customer = salesContainer.getOrderingCustomer();
        if (customer != null) {
            String userName = customer.getUsername();
            // An empty username sends the customer to the model manager's findCustomer, and a
            // non-null result replaces the container's ordering customer.
            if (userName == null || userName.length() == 0) {
                customer = TelesalesModelManager.getInstance().findCustomer(customer);
                if (customer != null) {
                    salesContainer.setOrderingCustomer(customer);
                }
            }
        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, null);
        }
    }

    /**
     * Masks the sensitive values in the request document.
     */
    protected Document maskRequestBod(Document bod) {
        // The names to mask come from getRequestNodePathsToMask; null or an empty array returns
        // the document unchanged.
        String[] nodePaths = getRequestNodePathsToMask();
        Vector nodeList;
        Node nodeChild;
        String maskedValue;

        if (nodePaths != null && nodePaths.length > 0) {

            // Search for and mask the nodes to be masked. Even though the XML spec says
            // that nodes with the same parent are allowed to have the same name, we
            // take the approach of finding and replacing all the nodes with the same name
            for (int i = 0; i < nodePaths.length; i++) {
                nodeList = new Vector();

                // Every node matching the name is collected, wherever it sits in the document.
                findNodeListWithLocalName(bod, nodePaths[i], nodeList);

                // Skip nodes without a value to avoid a NullPointerException from getFirstChild()
                for (int j = 0; j < nodeList.size(); j++) {
                    nodeChild = (Node) nodeList.get(j);
                    // Only nodes with a first child are masked, and only that first child's value
                    // is replaced with its masked form using the '*' character.
                    if (nodeChild != null && nodeChild.getFirstChild() != null) {
                        maskedValue =
                                TelesalesRequest.maskValue(nodeChild.getFirstChild().getNodeValue(),
                                                           '*');
                        nodeChild.getFirstChild().setNodeValue(maskedValue);
                    }
                }
            }
        }

        // The same document is returned, changed in place.
        return bod;

    }

    /**
     * Masks the sensitive values in the response document.
     */
    protected Document maskResponseBod(Document bod) {
        // Same steps as maskRequestBod, with the names from getResponseNodePathsToMask.
        String[] nodePaths = getResponseNodePathsToMask();
        Vector nodeList;
        Node nodeChild;
        String maskedValue;

        if (nodePaths != null && nodePaths.length > 0) {

            // Search for and mask the nodes to be masked. Even though the XML spec says
            // that nodes with the same parent are allowed to have the same name, we
            // take the approach of finding and replacing all the nodes with the same name
            for (int i = 0; i < nodePaths.length; i++) {
                nodeList = new Vector();

                findNodeListWithLocalName(bod, nodePaths[i], nodeList);

                // Skip nodes without a value to avoid a NullPointerException from getFirstChild()
                for (int j = 0; j < nodeList.size(); j++) {
                    nodeChild = (Node) nodeList.get(j);
                    // Only the first child's value of each matching node is masked with '*'; nodes
                    // without children are skipped.
                    if (nodeChild != null && nodeChild.getFirstChild() != null) {
                        maskedValue =
                                TelesalesRequest.maskValue(nodeChild.getFirstChild().getNodeValue(),
                                                           '*');
                        nodeChild.getFirstChild().setNodeValue(maskedValue);
                    }
                }
            }
        }

        // The response document is changed in place and returned.
        return bod;

    }

    /**
     * Get the configuration parameter indicating whether pagination is enabled.
     *
     * @return is pagination enabled or not
     */
    protected Boolean isPaginationEnabled() {
        final String METHODNAME = "isPaginationEnabled()";
        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logEntry("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                    METHODNAME, null);
        }
        // Enabled by default; the system property is read again on every call.
        Boolean isPaginationEnabled = Boolean.valueOf(true);
        // Get the configuration parameter indicating whether pagination is enabled.
        String length = System.getProperty("PaginationEnabled");
        // Only the text false, trimmed and in any case, disables pagination. Example: " FALSE "
        // disables it, while "no" or "0" leave it enabled.
        if (length != null) {
            if (length.trim().equalsIgnoreCase(Boolean.toString(false))) { // It is set to false
                isPaginationEnabled = Boolean.valueOf(false);
            }

        }

        if (CoreImplPlugin.DEBUG_TRACING) {
            CoreImplPlugin.logExit("com.ibm.commerce.telesales.core.impl.request.SalesContainerRequest",
                                   METHODNAME, new Object[] {
                isPaginationEnabled
            });
        }
        // Always a non-null Boolean, so the caller's null check never decides anything.
        return isPaginationEnabled;
    }
	
}
