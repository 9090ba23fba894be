/*
 * Prices the LineItem elements of an order document passed to this user exit by asking the
 * entitled price service for every line at once and writing the matching price back onto each
 * line. getItemPrice reads the store id and contract id, then turns the distinct item and quantity
 * pairs from preprocessLineItem into one selection expression, using one of two builders. It sends
 * that expression in a single Get request and then walks the line items again, matching each
 * against the returned price list with findPrice. Matched lines get an ExtendedPrice, a unit of
 * measure and a SelectedPricelistLine child, and the root element is stamped with a pricing date.
 * When no store id is set, the document is returned untouched.
 */
package com.ibm.commerce.sterling.ue.ypm;

import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.price.facade.client.PriceFacadeClient;
import com.ibm.commerce.price.facade.datatypes.EntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceType;
import com.ibm.commerce.sterling.ue.AbstractSterlingUserExitImpl;
import com.yantra.yfs.japi.YFSEnvironment;
import com.yantra.yfs.japi.YFSUserExitException;
import com.yantra.ypm.japi.ue.YPMGetItemPriceUE;

import java.text.MessageFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This user exit calls the Commerce Price service to update each LineItem on
 * the input document with the unit price returned from the service.
 * 
 * SAMPLE INPUT TO THE YPM GETITEMPRICE UE ================================
 *
 *  <Order BillToKey="0101010101" CustomerPurchaseOrderNo="20100714470180"
 *    DeliveryMethod="" DocumentType="0001" EnterpriseCode="WTE1"
 *     OrderDate="2010-07-14T14:39:33-04:00"
 *     OrderNo="20100714470180">
 *     <Extn ExtnOrderType="CONFIGURATOR"
 *       ExtnProductType="FIXED" ExtnContractNo="4000000020"
 *       ExtnContractType="TRADING" ExtnStoreNo="0020"/>
 *     <LineItems> 
 *       <LineItem CarrierServiceCode="" 
 *         Currency="USD" IsBundleParent="Y" IsConfiguredItem="N"
 *         ItemID="Secondary_Tower_Server_1" LineItemNo="1" 
 *         LineType="C" PricingQuantity="1"
 *         Quantity="1" FulfillmentType="" IsConfiguratorMaster="N"/> 
 *         <LineItem CarrierServiceCode="" 
 *           Currency="USD" IsBundleParent="Y" 
 *           IsConfiguredItem="N" ItemID="default_Primary_Tower_Server" 
 *           LineItemNo="2" LineType="C" PricingQuantity="1" 
 *           Quantity="1" FulfillmentType="" IsConfiguratorMaster="N"/>
 *            <LineItem CarrierServiceCode="" Currency="USD"
 *              IsBundleParent="N" IsConfiguredItem="N" ItemID="Hard_Drive_150GB" 
 *              LineItemNo="3" LineType="C" PricingQuantity="1" Quantity="1" 
 *              FulfillmentType=""  IsConfiguratorMaster="N"/> 
 *            <LineItem CarrierServiceCode="" 
 *              Currency="USD" IsBundleParent="N" IsConfiguredItem="N" 
 *              ItemID="Display_Drive_15inch_CRT"LineItemNo="4" 
 *              LineType="C" PricingQuantity="1" Quantity="1" 
 *              FulfillmentType="" IsConfiguratorMaster="N"/> 
 *          </LineItems>
 *          <PersonInfoBillTo/>
 * </Order>
 */
public class WCYPMGetItemPriceUEImpl extends AbstractSterlingUserExitImpl
		implements YPMGetItemPriceUE {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Used with each method's METHODNAME as the source class in entry, exit and trace log records.
	 */
	private static final String CLASSNAME = WCYPMGetItemPriceUEImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(WCYPMGetItemPriceUEImpl.class);
	
	/** 
	 * Update inputDocument with
	 * price information.
	 * 
	 * @param environment
	 *            the YFS environment
	 * @param inputDocument
	 *            XML input document that contains the LineItem elements that
	 *            need pricing.
	 * @return updated input document
	 */
	public Document getItemPrice(YFSEnvironment environment, Document inputDocument)
			throws YFSUserExitException {
		final String METHODNAME = "getItemPrice(YFSEnvironment, Document)";
		// The whole document is turned into a string only when entry/exit tracing is on, so that
		// cost is skipped otherwise.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { convertDocumentToString(inputDocument) };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		// Runs before the store id, contract id, business context and callback handler are read
		// below.
		initClientProperties(environment);

		// Get the store id
		String storeId = getStoreId();

		// If no store id specified, no transformation is performed
		if (storeId == null || storeId.isEmpty()) {
			// On this early return no price request is built and the input document goes back
			// exactly as received.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				String message = "Not a WC - Configurator request as a storeId is not specified.  Performing no operations";
				LOGGER.exiting(CLASSNAME, METHODNAME, message);
				LOGGER.exiting(CLASSNAME, METHODNAME, convertDocumentToString(inputDocument));
			}
			return inputDocument;
		}

		// The contract id chooses which expression builder runs and which PricelistHeaderKey each
		// priced line gets.
		String contract = getContractId();
		BusinessContextType businessContext = createBusinessContext();
		CallbackHandler callbackHandler = createCallbackHandler();

		SelectionCriteriaHelper helper = null;
		PriceFacadeClient priceClient = new PriceFacadeClient(businessContext, callbackHandler);
		// The request is nested: the Get verb goes into the data area, and the data area goes into
		// this GetEntitledPriceType.
		GetEntitledPriceType get = PriceFactory.eINSTANCE.createGetEntitledPriceType();
		GetEntitledPriceDataAreaType dataArea = PriceFactory.eINSTANCE.createGetEntitledPriceDataAreaType();
		
		// get the line items out of the input document
		NodeList lineItems = inputDocument.getElementsByTagName("LineItem");
		
		// A non-empty contract adds a ContractIdentifier test to every clause; a null or empty
		// contract uses the builder without it.
		String priceExpression = null;
		if (contract != null && !contract.isEmpty()) {
			priceExpression = createPriceExpression(lineItems);
		} else {
			priceExpression = createPriceExpressionWithoutContract(lineItems);
		}
		

		// The helper wraps the expression and adds the entitled-price access profile before the
		// Get verb is made from its combined criteria.
		helper = new SelectionCriteriaHelper(priceExpression);
		helper.addAccessProfile("IBM_Store_EntitledPrice_All");
		
		GetType getVerb = PriceFacadeClient.createGetVerb(helper.getSelectionCriteriaExpression());
				
		dataArea.setGet(getVerb);
		get.setDataArea(dataArea);
		
		// One service round trip covers every line item; the per-line matching below works only on
		// this response.
		ShowEntitledPriceType show = priceClient.getEntitledPrice(get);
		
		// The raw list of EntitledPriceType objects is searched once per line item, so the work
		// grows with lines times returned prices.
		List entitledPrices = show.getDataArea().getEntitledPrice();
		MonetaryAmountType price = null;
				
		// loop through the line items and set the price found for each one
		for (int i = 0; i < lineItems.getLength(); i++) {
			// lineItems is the same list that fed the expression builders. Appending
			// SelectedPricelistLine children adds no LineItem elements, so the length stays fixed
			// during this loop.
			Element lineItem = (Element) lineItems.item(i);
			
			// get the external id and quantity from the document
			String partNumber = lineItem.getAttribute("ItemID");
			String quantity = lineItem.getAttribute("Quantity");
			
			// find the price in the list return from the Price Facade.
			// If we get a quantity, we will need to compare it
			if (quantity != null) {
				// The quantity attribute is parsed so findPrice compares numbers, not text: "1"
				// and "1.0" both become 1.0 and match a service quantity of 1.
				Double qty = new Double(quantity);
				price = findPrice(partNumber, qty, entitledPrices);
			} else {
				price = findPrice(partNumber, entitledPrices);
			}
			
			if (price != null) {
				// The string form of the matched price value is written as ExtendedPrice; lines
				// with no match keep their original attributes.
				lineItem.setAttribute("ExtendedPrice", price.getValue().toString());
				lineItem.setAttribute("UnitOfMeasure", "EACH");
				
				// The child element is created from the same document so it can be appended to
				// this line item.
				Element selectedPricelistLine = inputDocument.createElement("SelectedPricelistLine");
				lineItem.appendChild(selectedPricelistLine);
				// PricelistHeaderKey holds the contract id when one was set, otherwise the literal
				// EntitledPrice.
				if (contract != null) {
					selectedPricelistLine.setAttribute("PricelistHeaderKey", contract);
				} else {
					selectedPricelistLine.setAttribute("PricelistHeaderKey", "EntitledPrice");
				}

			} else { 
				// A line with no matching price is only traced; it is neither removed nor flagged
				// in the document.
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No price found for part: " + partNumber);
				}
			}
		}
		
		// Set the Pricing Date on the document
		Element lineItemRoot = (Element) inputDocument.getChildNodes().item(0);
		// The current time is formatted with the inherited iDateFormat. The pricing date and
		// SuppressRuleExecution are set even when no line was priced.
		lineItemRoot.setAttribute("PricingDate", iDateFormat.format(new Date()));
		lineItemRoot.setAttribute("SuppressRuleExecution", "N");
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, convertDocumentToString(inputDocument));
		}
		// The same document object is returned, modified in place.
		return inputDocument;
		
	}
	
	/**
	 * Create an XPath expression to request all of the unit prices for the 
	 * products in this Order.  This method takes in the line items collection and loops
	 * through each one to build the expression
	 * 
	 * @param lineItems
	 * @return
	 */
	protected String createPriceExpression(NodeList lineItems) {
		// Builds one predicate ORing a clause per distinct item and quantity pair. For entries A/1
		// and B/2 the result is /EntitledPrice[(...PartNumber="A"...Quantity=1...) or
		// (...PartNumber="B"...Quantity=2...)]; with no line items it is /EntitledPrice[].
		StringBuilder expression = new StringBuilder("/EntitledPrice[");
		String itemExpression = null;

	    // Deduplication means repeated lines add no extra clauses. HashSet order is not fixed, so
	    // clause order may vary, which an OR does not care about.
	    Set lineItemSet = preprocessLineItem(lineItems);
			
		Iterator<PriceCatalogEntry> priceEntries = lineItemSet.iterator();
		
		int i = 0;
		while (priceEntries.hasNext()) {
			PriceCatalogEntry priceEntry = priceEntries.next();
			String partNumber =  priceEntry.getProductId();
			String quantity = priceEntry.getQuantity();
			
			// The counter puts " or " before every clause except the first.
			if (i != 0) {
				expression.append(" or ");
			}

			i++;

			// Every argument is a String, so MessageFormat inserts each value verbatim with no
			// number or locale formatting. The quantity attribute text and the contract id
			// therefore appear exactly as given, the contract id without quotes.
			Object[] params = { partNumber, getContractId(), getCurrency(), quantity, "C62" };
			itemExpression =  "(CatalogEntryIdentifier[ExternalIdentifier[PartNumber=\"{0}\"]] and ContractIdentifier[UniqueID={1}] and UnitPrice[Price[@currency=\"{2}\"] and (Quantity={3} and Quantity[@uom=\"{4}\"])])";
			expression.append(MessageFormat.format(itemExpression, params));
		}

		expression.append("]");
		return expression.toString();
	}

	/**
	 * Same as createPriceExpression but without the ContractIdentifier test, so the placeholders
	 * shift: {1} is currency, {2} quantity and {3} the unit-of-measure code.
	 */
	protected String createPriceExpressionWithoutContract(NodeList lineItems) {
		StringBuilder expression = new StringBuilder("/EntitledPrice[");
		String itemExpression = null;

	    Set lineItemSet = preprocessLineItem(lineItems);
			
		Iterator<PriceCatalogEntry> priceEntries = lineItemSet.iterator();
		
		int i = 0;
		while (priceEntries.hasNext()) {
			PriceCatalogEntry priceEntry = priceEntries.next();
			String partNumber =  priceEntry.getProductId();
			String quantity = priceEntry.getQuantity();
			
			if (i != 0) {
				expression.append(" or ");
			}

			i++;

			Object[] params = { partNumber, getCurrency(), quantity, "C62" };
			itemExpression =  "(CatalogEntryIdentifier[ExternalIdentifier[PartNumber=\"{0}\"]] and UnitPrice[Price[@currency=\"{1}\"] and (Quantity={2} and Quantity[@uom=\"{3}\"])])";
			expression.append(MessageFormat.format(itemExpression, params));
		}

		expression.append("]");
		return expression.toString();
	}


	/**
	 * Collapses line items to unique (ItemID, Quantity) string pairs using PriceCatalogEntry
	 * equality. Two lines for X with quantity "1" give one entry, but "1" and "1.0" are different
	 * strings and give two.
	 */
	protected Set<PriceCatalogEntry> preprocessLineItem(NodeList lineItems) {
		Set lineItemSet = new HashSet<PriceCatalogEntry>();
 
		for (int i = 0; i < lineItems.getLength(); i++) {
			Element lineItem = (Element) lineItems.item(i);
			
			String partNumber = lineItem.getAttribute("ItemID");
			String quantity = lineItem.getAttribute("Quantity");
			
			PriceCatalogEntry priceEntry = new PriceCatalogEntry(partNumber, quantity);
			if (!lineItemSet.contains(priceEntry)) {
				lineItemSet.add(priceEntry);
			}
		}
				
		return lineItemSet;
	}

	/**
	 * Create an XPath expression to get category information for each of the 
	 * products in the request.
	 * 
	 * @param lineItems
	 * @return
	 */
	protected String createCatalogEntryExpression(NodeList lineItems) {
		// Builds /CatalogEntry[CatalogEntryIdentifier[ExternalIdentifier[(PartNumber="A" or
		// PartNumber="B")]]] from every line with no deduplication. Repeated items repeat their
		// PartNumber test, and an empty list leaves empty parentheses.
		StringBuilder expression = new StringBuilder("/CatalogEntry[CatalogEntryIdentifier[ExternalIdentifier[(");
		String itemExpression = null;

		for (int i = 0; i < lineItems.getLength(); i++) {
			Element lineItem = (Element) lineItems.item(i);
			
			String partNumber = lineItem.getAttribute("ItemID");
			if (i != 0) {
				expression.append(" or ");
			}

			Object[] params = { partNumber };
			itemExpression =  "PartNumber=\"{0}\"";
			expression.append(MessageFormat.format(itemExpression, params));
		}

		expression.append(")]]]");
		return expression.toString();
	}

	
	
	/**
	 * Find the price in the list of prices object based on the partNumber
	 * passed in.
	 * 
	 * @param partNumber
	 * @param entitledPrices
	 * @return
	 */
	protected MonetaryAmountType findPrice(String partNumber, List entitledPrices) {
		// Returns null when the list is null or nothing matches. Only the first UnitPrice of a
		// matching entry is read.
		MonetaryAmountType price = null;
		
		// first find the entitled price object that matches the partNumber
		if (entitledPrices != null) {
			Iterator<EntitledPriceType> iter = entitledPrices.iterator();
			EntitledPriceType entitledPrice = null;

			// The loop never breaks, so when several entries match the part number, the last one's
			// price wins.
			while (iter.hasNext()) {
				entitledPrice = iter.next();
				if (entitledPrice != null && entitledPrice.getCatalogEntryIdentifier() != null
					&& entitledPrice.getCatalogEntryIdentifier().getExternalIdentifier() != null) {
					String pricePartNumber = entitledPrice.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber();
					
					// if the part number in the price object matches the part number in the order
					// then get the price from the object.
					if (pricePartNumber != null && pricePartNumber.equalsIgnoreCase(partNumber)
						&& entitledPrice.getUnitPrice() != null && !entitledPrice.getUnitPrice().isEmpty()) {
						UnitPriceType unitPrice = (UnitPriceType) entitledPrice.getUnitPrice().get(0);
						
						if (unitPrice != null) {
							
							price = unitPrice.getPrice();
						}
					}
				}
			}
		}
		return price;
	}

	/**
	 * Find th price in the entitled prices list based on the part number.  This
	 * version hwever compares the quantity of the unit price against the one
	 * from the order in case there is more than one unit price for a product
	 * 
	 * @param partNumber
	 * @param quantity
	 * @param entitledPrices
	 * @return
	 */
	protected MonetaryAmountType findPrice(String partNumber, Double quantity, List entitledPrices) {
		// Like the two-argument findPrice, but the first UnitPrice's quantity must also equal the
		// order quantity. With entries for part P at quantities 1 and 5, an order line with
		// quantity 5 picks only the second.
		MonetaryAmountType price = null;
		
		if (entitledPrices != null) {
			Iterator<EntitledPriceType> iter = entitledPrices.iterator();
			EntitledPriceType entitledPrice = null;

			while (iter.hasNext()) {
				entitledPrice = iter.next();
				if (entitledPrice != null && entitledPrice.getCatalogEntryIdentifier() != null
					&& entitledPrice.getCatalogEntryIdentifier().getExternalIdentifier() != null) {
					String pricePartNumber = entitledPrice.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber();
					
					// if the part number in the price object matches the part number in the order
					// then get the price from the object.
					if (pricePartNumber != null && pricePartNumber.equalsIgnoreCase(partNumber)
						&& entitledPrice.getUnitPrice() != null && !entitledPrice.getUnitPrice().isEmpty()) {
						UnitPriceType unitPrice = (UnitPriceType) entitledPrice.getUnitPrice().get(0);
						
						if (unitPrice != null) {
							QuantityType quantityType = unitPrice.getQuantity();
							double qty = quantityType.getValue();
		                    // The comparison is exact double equality, so 2.0 matches a service
		                    // quantity of 2 but 2.5 matches neither 2 nor 3. The last matching
		                    // entry wins.
		                    if(qty == quantity.doubleValue()) {
		                    	price = unitPrice.getPrice();
		                    }
						}
					}
				}
			}
		}
		
		return price;
	}
	
	/**
	 * Value key for deduplicating line items. Two entries are equal only when both product id and
	 * quantity strings are equal, with null treated as equal to null.
	 */
	private class PriceCatalogEntry {
		private String productId;
		private String quantity;
		
		private PriceCatalogEntry(String inproductId, String inquantity) {
			this.productId = inproductId;
			this.quantity = inquantity;
		}
		
		private String getProductId() {
			return this.productId;
		}

		private String getQuantity() {
			return this.quantity;
		}

		public String toString() {
			StringBuilder buf = new StringBuilder();
			buf.append("P[");
			buf.append(this.productId).append(",");
			buf.append(this.quantity).append("]");

			return buf.toString();
		}

		public int hashCode() {
			// The hash combines both fields as 31*(31+h(productId))+h(quantity), with 0 for null,
			// so it stays consistent with equals.
			final int prime = 31;
			int result = 1;
			result = prime * result
					+ ((this.productId == null) ? 0 : this.productId.hashCode());
			result = prime * result
					+ ((this.quantity == null) ? 0 : this.quantity.hashCode());
			return result;
		}

		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			// Exact class comparison, so only another PriceCatalogEntry can be equal.
			if (getClass() != obj.getClass()) {
				return false;
			}
			PriceCatalogEntry other = (PriceCatalogEntry) obj;
			if (this.productId == null) {
				if (other.productId != null) {
					return false;
				}
			} else if (!stringsEqual(this.productId, other.productId)) {
				return false;
			}
			if (this.quantity == null) {
				if (other.quantity != null) {
					return false;
				}
			} else if (!stringsEqual(this.quantity, other.quantity)) {
				return false;
			}
			return true;
		}
	}

	/**
	 * Null-safe string equality: two nulls are equal, and null never equals a non-null value.
	 */
	private static boolean stringsEqual(String value1, String value2) {
		if (value1 == null) {
			if (value2 == null) {
				return true;
			} else {
				return false;
			}
		} else {
			return value1.equals(value2);
		}
	}


	public WCYPMGetItemPriceUEImpl()
	{
		super();
	}
}
