package com.ibm.commerce.price.facade.bod.servlet.spring;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.client.facade.bod.servlet.spring.BusinessObjectDocumentController;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.price.facade.client.PriceListException;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListType;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The <code>PriceBusinessObjectDocumentController</code> class is
 * responsible for building the {@link BusinessObjectDocumentType Business
 * Object Document} for a price list request. This class processes the
 * request parameters and builds a business object document (BOD) suitable for
 * the Price Connector.
 */
@SuppressWarnings("restriction")
public class PriceBusinessObjectDocumentController extends
		BusinessObjectDocumentController {

	/** Copyright Notice. */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/** The element class name. */
	private static final String CLASSNAME = PriceBusinessObjectDocumentController.class
			.getName();

	 /** The logger. */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(PriceBusinessObjectDocumentController.class);	

	/**
	 * Builds the {@link BusinessObjectDocumentType Business Object Document}
	 * for changing {@link com.ibm.commerce.price.facade.datatypes.PriceListType price list}
	 * objects. After the default data binding, the first price entry's
	 * alternative currency prices are set up from the
	 * <code>currencyCodes</code> request parameter.
	 * 
	 * @param request
	 *            the HTTP servlet request for Create Price List
	 *            or Update Price List.
	 * @param response
	 *            the HTTP servlet response
	 * @return BusinessObjectDocumentType the BOD built from the request
	 * @throws Exception
	 *             any exception while building the BOD, or a
	 *             <code>PriceListException</code> if a quantity or price is
	 *             not numeric
	 * @see com.ibm.commerce.foundation.client.facade.bod.servlet.spring.BusinessObjectDocumentController#buildBusinessObjectDocument(javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	@SuppressWarnings( { "unused", "unchecked" })
	protected BusinessObjectDocumentType buildBusinessObjectDocument(
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		final String METHODNAME = "buildBusinessObjectDocument(HttpServletRequest,HttpServletResponse)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { request, response };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		//this will build based on the default data binding
		final BusinessObjectDocumentType requestBusinessObjectDocument = super
			.buildBusinessObjectDocument(request, response);
		
		String storeId = request.getParameter("storeId");
		
		//read & setup default action expression.
		ChangePriceListDataAreaType dataArea = null;
		List actionExpressions = null;
		
		if (storeId != null)
		{
			// The cast assumes the superclass binding produced a ChangePriceListType.
			ChangePriceListType bod = (ChangePriceListType) requestBusinessObjectDocument ;
			dataArea = bod.getDataArea();
			
			//update the action expression first.
			ActionCriteriaType actionCriteria = (ActionCriteriaType)dataArea.getChange().getActionCriteria().get(0);     
			actionExpressions = actionCriteria.getActionExpression();
			
			//remove the action expressions for /PriceList[1] because
			//we need to create the new ones.
			for (int i=0; i < actionExpressions.size(); i++)
			{
				ActionExpressionType expression = (ActionExpressionType)actionExpressions.get(i);
				// getValue() must be non-null for every expression, or this throws
				// NullPointerException.
				if (expression.getValue().equals("/PriceList[1]"))
				{
					actionExpressions.remove(i);
				}						
			}
		}
		
		//minimum quantity & maximum quantity
		String minimumQuantity = request.getParameter("minimumQuantity");
		String maximumQuantity = request.getParameter("maximumQuantity");
		
		String currencyCodes = request.getParameter("currencyCodes");
		if (currencyCodes != null)
		{
			// Without a storeId the list was not read above, so it is fetched here; in that case
			// no "/PriceList[1]" expressions were removed.
			if (actionExpressions == null)
			{
				ChangePriceListType bod = (ChangePriceListType) requestBusinessObjectDocument ;
				dataArea = bod.getDataArea();
				
				//set the default action expression first.
				ActionCriteriaType actionCriteria = (ActionCriteriaType)dataArea.getChange().getActionCriteria().get(0);     
				actionExpressions = actionCriteria.getActionExpression();
			}
			
			// The first remaining expression supplies the action code; if the loop above removed
			// every expression, get(0) throws.
			ActionExpressionType origExpression = (ActionExpressionType)actionExpressions.get(0);
			String actionCode = origExpression.getActionCode().toString();
			
			// check that the minimumQuantity is a valid numeric value
			checkMinimumQuantity(minimumQuantity, actionCode);
			
			boolean isChange = false;
			
			if ("Change".equalsIgnoreCase(actionCode) )
			{
				isChange = true;
			}
			
			
			StringTokenizer st = new StringTokenizer(currencyCodes,",");
			if (st.countTokens() > 0) 
			{
				PriceListType priceList = (PriceListType) dataArea.getPriceList().get(0);
				PriceEntryType priceEntry = (PriceEntryType) priceList.getPriceEntry().get(0);

				// an empty maximum quantity means no maximum
				if( maximumQuantity != null && "".compareTo( maximumQuantity ) == 0 )
					priceEntry.setMaximumQuantity( -1.0 );
				
				UnitPriceType price = CommerceFoundationFactory.eINSTANCE.createUnitPriceType();
				// A new unit price replaces the bound one, so only currencies listed in
				// currencyCodes end up on the first price entry.
				priceEntry.setPrice(price);
				List alterPriceList = price.getAlternativeCurrencyPrice();
				int count = 1;
				while (st.hasMoreTokens()) 
				{      
					String currency = st.nextToken();
					String currencyPrice = request.getParameter(currency);
					
					if (currencyPrice != null && (isChange || (currencyPrice.trim().length() > 0)))
					{
						ActionExpressionType priceActionExpression = null;
					
						// Per-currency expressions exist only for Change; for Add the prices are
						// just attached and the remaining original expressions cover them.
						if (isChange)
						{
							priceActionExpression = Oagis9Factory.eINSTANCE.createActionExpressionType();
							priceActionExpression.setValue("/PriceList[1]/PriceEntry[1]/Price/AlternativeCurrencyPrice["+count+"]"); 
						}
						
						MonetaryAmountType alterPrice = CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType(); 												
						if (currencyPrice.trim().length() > 0)
						{
							// Throws PriceListException before BigDecimal parsing, so the client
							// gets a not-numeric error rather than a raw NumberFormatException.
							validateCurrecyPrice(currency, currencyPrice);
							alterPrice.setValue(new BigDecimal(currencyPrice));
							
							if (isChange)
							{
								priceActionExpression.setActionCode("Change");
							}
						}
						else
						{
							alterPrice.setValue(new BigDecimal(0));
							// This branch is reached only when isChange is true, because blank
							// prices are filtered out otherwise, so priceActionExpression is never
							// null here.
							priceActionExpression.setActionCode("Delete");
						}
						
						alterPrice.setCurrency(currency);
						alterPriceList.add(alterPrice); 
						
						if (isChange)
						{			
							actionExpressions.add(priceActionExpression);
						}
						
						// count advances per added price, keeping AlternativeCurrencyPrice[count]
						// aligned with the entry's position in alterPriceList.
						count++;
					}
					
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,
					requestBusinessObjectDocument);
		}
		return requestBusinessObjectDocument;
	}

	/**
	 * Throws PriceListException with an _APP_INVALID_PARAMETER_VALUE error when minQua is
	 * non-empty and not parseable as BigDecimal. actionCode is not read.
	 */
	private void checkMinimumQuantity(String minQua, String actionCode) throws Exception{
		final String METHODNAME = "checkMinimumQuantity";
		
		// for now, we just verify that it is a valid numeric value
		// e.g. 123.12 or 123;		
		boolean validValue = true;
		
		List clientErrors = new ArrayList();
		
		// The error is built up front and added only if the parse below fails.
		Object param[] = { "minimum quantity", minQua };
		ClientError clientError = new ClientError((short) 2,"_APP_INVALID_PARAMETER_VALUE",
				param, LOGGER.getResourceBundleName());
		
		
		if (!validValue)
		{
			clientErrors.add(clientError);
		}
		else
		{
			// verify that it is numeric
			try {	
				if (minQua != null && !minQua.equals(""))
				{
					BigDecimal minnumber = new BigDecimal(minQua);
				}
			} catch (NumberFormatException n) { 
				clientErrors.add(clientError);
			}
		}    
		
		if (!clientErrors.isEmpty()) {

			PriceListException exception = new PriceListException(clientErrors);	
			LOGGER.throwing(CLASSNAME, METHODNAME, exception);

			throw exception;
		}
		
	}
	
	/**
	 * Throws PriceListException carrying one _APP_PARAMETER_VALUE_NOT_NUMERIC error, parameterised
	 * with the currency only, if currencyPrice does not parse as BigDecimal.
	 */
	private void validateCurrecyPrice(String currency, String currencyPrice) throws PriceListException{
		final String METHODNAME = "validateCurrecyPrice";
		
		// for now, we just verify that it is a valid numeric value
		// e.g. 123.12 or 123;
		
		List clientErrors = new ArrayList();		
		
		try {	
			BigDecimal price = new BigDecimal(currencyPrice);
		} catch (NumberFormatException n) { 
			Object param[] = { currency };
			ClientError clientError = new ClientError((short) 3,"_APP_PARAMETER_VALUE_NOT_NUMERIC",
				param, LOGGER.getResourceBundleName());
		    clientErrors.add(clientError);
		}
		
		if (!clientErrors.isEmpty()) {

			PriceListException exception = new PriceListException(clientErrors);	
			LOGGER.throwing(CLASSNAME, METHODNAME, exception);

			throw exception;
		}
		
		
	}
}
