package com.ibm.commerce.sterling.ue.ypm;

import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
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

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class implements a Sterling WC UserExit.  It extends an abstract class 
 * specific to Sterling UserExits and implements the YPMGetItemPriceUE interfaces 
 * for the getItemPrice(YFSEnvironment env, Document inXML) call.
 */
public class WCYPMGetItemPriceUEImpl extends AbstractSterlingUserExitImpl implements
		YPMGetItemPriceUE
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = 
			WCYPMGetItemPriceUEImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(WCYPMGetItemPriceUEImpl.class);

	public WCYPMGetItemPriceUEImpl()
	{
		super();
	}
	
	/*
	 * This method creates a Price Facade API Client, calls using the Client to get the entitled prices
	 * for the Line Items.  The resulting price is set into the ExtendedPrice attribute of the Line
	 * Item with the UnitOfMeasure set to EACH
	 */
	@SuppressWarnings("unchecked")
	public Document getItemPrice(YFSEnvironment env, Document inXML)
			throws YFSUserExitException {

		final String METHODNAME = "getItemPrice(YFSEnvironment, Document)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			Object[] param = { convertDocumentToString(inXML) };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		// set properties using env
		initClientProperties(env);
		
		// check to see if we are in a shopping context (only interested in storefront calls from shopping)
		String storeId = getStoreId();
		
		// With no store id the input document is returned unchanged.
		if (storeId == null || storeId.isEmpty())
		{
			// not a storefront call, don't do anything
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
			{
				final String EXIT_MSG = "Not a WC - Configurator request as a storeId is not specified.  Performing no operations";
			
				LOGGER.exiting(CLASSNAME, METHODNAME, EXIT_MSG);
			}
		}
		else
		{
			// get the contract id, if any
			String contract = getContractId();
			
			// create business context
			BusinessContextType bizCon = createBusinessContext();

			// create callback handler
			CallbackHandler ch = createCallbackHandler();

			// create selection criteria
			SelectionCriteriaHelper selection = null;
			
			// create price client
			PriceFacadeClient client = new PriceFacadeClient(bizCon, ch);

			// create get entitled price request
			GetEntitledPriceType getEP = PriceFactory.eINSTANCE
					.createGetEntitledPriceType();

			// create data area
			GetEntitledPriceDataAreaType valueDataArea = PriceFactory.eINSTANCE
					.createGetEntitledPriceDataAreaType();

			// get line item array
			NodeList lineItems = inXML.getElementsByTagName("LineItem");
			
			// create price expression based on part numbers,
			// with or without the contract as provided
			String expression = null;
			// An empty contract id is treated like a missing one when building the query.
			if (contract != null && !contract.isEmpty())
				expression = createPriceExpression(lineItems);
			else
				expression = createPriceExpressionWithoutContract(lineItems);
				
			selection = new SelectionCriteriaHelper(expression);

			// This access profile is used for every request.
			selection.addAccessProfile("IBM_Store_EntitledPrice_All");

			GetType value = PriceFacadeClient.createGetVerb(selection
					.getSelectionCriteriaExpression());

			// set data area
			valueDataArea.setGet(value);

			// set data area in request
			getEP.setDataArea(valueDataArea);

			// now make our call
			ShowEntitledPriceType sep = client.getEntitledPrice(getEP);

			// now iterate over list getting the UnitPrice and PartNumber from the
			// catalog entry returned
			int size = lineItems.getLength();

			// iterate over list getting unit price
			List entitledPrices = sep.getDataArea().getEntitledPrice();

			MonetaryAmountType price = null;
			
			for (int i = 0; i < size; i++) 
			{
				// the order of the entitled prices is not assumed to match the line items,
				// so the price is looked up by part number
				Element lineItem = (Element) lineItems.item(i);
				String partNumberRequested = lineItem.getAttribute("ItemID");
				
				// find the price that matches this part number
				price = findPrice(partNumberRequested, entitledPrices);
				
				// A line with no matching price is left without ExtendedPrice and without a
				// SelectedPricelistLine.
				if (price != null)
				{
					// set extended price for this line item
					lineItem.setAttribute("ExtendedPrice", price.getValue().toString());
					lineItem.setAttribute("UnitOfMeasure", "EACH");
					
					// A new SelectedPricelistLine is appended on each call, so calling twice on
					// the same document adds a second child.
					Element selectedPriceList = inXML.createElement("SelectedPricelistLine");
					lineItem.appendChild(selectedPriceList);
					
					// Here only null is tested, so an empty contract id is written as an empty
					// PricelistHeaderKey, even though the query above ignored it.
					if (contract != null)
						selectedPriceList.setAttribute("PricelistHeaderKey", contract);
					else
						// some default and fake key since we weren't passed one in
						selectedPriceList.setAttribute("PricelistHeaderKey", "EntitledPrice");
				} 
				else
				{
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
					{
						// log message that no price found for the given line item/part
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"No price found for part: " + partNumberRequested);
					}
				}
			}
			
			// set PricingDate to today and SuppressRuleExecution to N
			Element item = (Element) inXML.getChildNodes().item(0);
			// The first child node of the document is the root element. PricingDate uses the
			// inherited iDateFormat with the current time.
			item.setAttribute("PricingDate", iDateFormat.format(new Date()));
			item.setAttribute("SuppressRuleExecution", "N");
		}
		// This runs on both branches, so the store-id branch can trace exit twice.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, convertDocumentToString(inXML));
		}

		return inXML;
	}
	/*
	 * create the selection criteria expression for getting prices
	 */
	protected String createPriceExpression(NodeList lineItems)
	{
		StringBuilder expressionBuilder = new StringBuilder(
		"/EntitledPrice[");
		int size = lineItems.getLength();

		String expressionFormat = null;
		
		for (int i = 0; i < size; i++) 
		{
			Element lineItem = (Element) lineItems.item(i);
			String partNumber = lineItem.getAttribute("ItemID");
			String quantity = lineItem.getAttribute("Quantity");
			
			// The per-item clauses are joined with "or", so one request returns prices for every
			// line item. With no line items the result is "/EntitledPrice[]".
			if (i != 0)
			{
				expressionBuilder.append(" or ");
			}
			
			// The same contract id is repeated for every line item; it is read again on each pass
			// rather than taken from the caller. Each line also carries its own quantity with unit
			// code C62, so one line's price is asked for at its own quantity.
			Object[] params = {toStringLiteral(partNumber), getContractId(), getCurrency(), toNumberLiteral(quantity), "C62" };
			// In MessageFormat a single quote starts quoted text, so this pattern must not gain a
			// literal single quote. The arguments are inserted as they are and are not parsed.
			expressionFormat = "(CatalogEntryIdentifier[ExternalIdentifier[PartNumber={0}]]" +
								" and ContractIdentifier[UniqueID={1}] and UnitPrice[Price[@currency=\"{2}\"]" +
								" and (Quantity={3} and Quantity[@uom=\"{4}\"])])";

			expressionBuilder.append(MessageFormat.format(expressionFormat, params));
		}
		
		expressionBuilder.append("]");
		return expressionBuilder.toString();
	}
	
	/*
	 * create the selection criteria expression for getting prices without a contract
	 */
	protected String createPriceExpressionWithoutContract(NodeList lineItems)
	{
		StringBuilder expressionBuilder = new StringBuilder("/EntitledPrice[");
		int size = lineItems.getLength();

		String expressionFormat = null;
		
		for (int i = 0; i < size; i++) 
		{
			Element lineItem = (Element) lineItems.item(i);
			String partNumber = lineItem.getAttribute("ItemID");
			String quantity = lineItem.getAttribute("Quantity");
			
			if (i != 0)
			{
				expressionBuilder.append(" or ");
			}
			
			// Same as createPriceExpression but without the ContractIdentifier clause, so the
			// arguments shift down by one index.
			Object[] params = {toStringLiteral(partNumber), getCurrency(), toNumberLiteral(quantity), "C62" };
			expressionFormat = "(CatalogEntryIdentifier[ExternalIdentifier[PartNumber={0}]]" +
								" and UnitPrice[Price[@currency=\"{1}\"]" +
								" and (Quantity={2} and Quantity[@uom=\"{3}\"])])";

			expressionBuilder.append(MessageFormat.format(expressionFormat, params));
		}
		
		expressionBuilder.append("]");
		return expressionBuilder.toString();
	}

	/*
	 * create a catalog entry expression to look up catalog entries
	 * for the partnumbers in the input document.
	 */
	protected String createCatalogEntryExpression(NodeList lineItems)
	{
		// Builds a single ExternalIdentifier predicate whose PartNumber tests are joined with
		// "or". The closing ")]]]" must match the three brackets and one parenthesis opened here.
		StringBuilder expressionBuilder = new StringBuilder(
		"/CatalogEntry[CatalogEntryIdentifier[ExternalIdentifier[(");
		
		int size = lineItems.getLength();

		String expressionFormat = null;
		
		for (int i = 0; i < size; i++) 
		{
			Element lineItem = (Element) lineItems.item(i);
			String partNumber = lineItem.getAttribute("ItemID");
			
			if (i != 0)
			{
				expressionBuilder.append(" or ");
			}
			
			Object[] params = {toStringLiteral(partNumber)};
			expressionFormat = "PartNumber={0}";

			expressionBuilder.append(MessageFormat.format(expressionFormat, params));

		}
		
		expressionBuilder.append(")]]]");
		return expressionBuilder.toString();
	}
	
	/*
	 * quote a value as an XPath string literal
	 */
	private static String toStringLiteral(String value)
	{
		// Prefer double quotes. A value holding a double quote is wrapped in single quotes
		// instead, because an XPath literal has no escape for its own quote character.
		if (value.indexOf('"') < 0)
			return "\"" + value + "\"";
		if (value.indexOf('\'') < 0)
			return "'" + value + "'";
		// A value holding both quote kinds cannot be quoted, so the whole request fails here
		// rather than sending a broken expression.
		throw new IllegalArgumentException("Value cannot be expressed as an XPath literal: " + value);
	}
	
	/*
	 * format a value as an XPath number literal
	 */
	private static String toNumberLiteral(String value)
	{
		// Rejects anything that is not a decimal number by throwing NumberFormatException, so a
		// raw Quantity string can never alter the expression. toPlainString avoids exponent
		// notation, e.g. "1E+2" becomes "100".
		return new BigDecimal(value.trim()).toPlainString();
	}
	
	/*
	 * find the price for a given partNumber in the list of EntitledPrices
	 */
	@SuppressWarnings("unchecked")
	protected MonetaryAmountType findPrice(String partNumber, List entitledPrices)
	{
		MonetaryAmountType price = null;
		
		if (entitledPrices != null)
		{
			Iterator<EntitledPriceType> iter = entitledPrices.iterator();
		
			EntitledPriceType entitledPrice = null;
		
			while (iter.hasNext())
			{
				entitledPrice = iter.next();
			
				if (entitledPrice != null)
				{
					if (entitledPrice.getCatalogEntryIdentifier() != null &&
						entitledPrice.getCatalogEntryIdentifier().getExternalIdentifier() != null)
					{
						String pricePartNumber = entitledPrice.getCatalogEntryIdentifier().
								getExternalIdentifier().getPartNumber();
	
						// The match ignores case, and it does not stop at the first hit: when
						// several entitled prices share a part number, the last one in the list
						// wins.
						if (pricePartNumber != null && pricePartNumber.equalsIgnoreCase(partNumber))
						{
							if (entitledPrice.getUnitPrice() != null && !entitledPrice.getUnitPrice().isEmpty())
							{
								// Only the first unit price of a matching entry is used; any
								// further unit prices are ignored.
								UnitPriceType unitPrice = (UnitPriceType) entitledPrice.getUnitPrice().get(0);
						
								if (unitPrice != null)
								{
									price = unitPrice.getPrice();
								}
							}
						}
					}
				}
			}
		}
		
		return price;
	}
}
