package com.ibm.commerce.price.facade.bod.servlet.spring;

import com.ibm.commerce.catalog.facade.client.CatalogException;
import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.client.facade.bod.servlet.spring.BusinessObjectDocumentController;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.MonetaryValueType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantValueType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;

import java.math.BigDecimal;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The <code>MonetaryValueBusinessObjectDocumentController</code> class is
 * responsible for building the {@link BusinessObjectDocumentType Business
 * Object Document} for a Price Constant request. This class processes the
 * request parameters and builds a business object document (BOD) suitable for
 * the Price Connector.
 */
public class MonetaryValueBusinessObjectDocumentController extends
		BusinessObjectDocumentController {

	/** Copyright notice */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private static final String CLASSNAME = MonetaryValueBusinessObjectDocumentController.class
			.getName();

	/** The logger */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(MonetaryValueBusinessObjectDocumentController.class);	

	/**
	 * Builds the {@link BusinessObjectDocumentType Business Object Document}
	 * for changing a {@link PriceConstantType price constant}. After the
	 * default data binding, the monetary values are set up from the
	 * <code>currencyCodes</code> request parameter, one alternative currency
	 * value and action expression per currency that has a price parameter.
	 * 
	 * @param request
	 *            the HTTP servlet request
	 * @param response
	 *            the HTTP servlet response
	 * @return BusinessObjectDocumentType the BOD built from the request
	 * @throws Exception
	 *             any exception while building the BOD, or a
	 *             <code>CatalogException</code> if a price is not numeric
	 * @see com.ibm.commerce.foundation.client.facade.bod.servlet.spring.BusinessObjectDocumentController#buildBusinessObjectDocument(javax.servlet.http.HttpServletRequest,
	 *      javax.servlet.http.HttpServletResponse)
	 */
	@SuppressWarnings( { "unchecked", "unused" })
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
		String defaultCurrency = request.getParameter("defaultCurrencyCode");
		String currencyCodes = request.getParameter("currencyCodes");
		if (currencyCodes != null)
		{
			// The cast assumes the superclass binding produced a ChangePriceConstantType; any
			// other BOD type makes this throw ClassCastException.
			ChangePriceConstantType bod = (ChangePriceConstantType) requestBusinessObjectDocument ;
			ChangePriceConstantDataAreaType dataArea = bod.getDataArea();
			
			//set the action expression first.
			ActionCriteriaType actionCriteria = (ActionCriteriaType)dataArea.getChange().getActionCriteria().get(0);     
			List actionExpressions = actionCriteria.getActionExpression();
			ActionExpressionType origExpression = (ActionExpressionType)actionExpressions.get(0);
			// The original action code is captured before the list is cleared, since it decides
			// whether each currency becomes Change or Add.
			String actionCode = origExpression.getActionCode().toString();
			boolean isChange = false;
			if ("Change".equalsIgnoreCase(actionCode) )
			{
				isChange = true;
			}
			
			//need to remove all of the action expressions because we need to create our own
			actionExpressions.clear();
			
			// Tokens are split on commas only, so "USD, EUR" yields " EUR" with a leading space
			// and its request parameter lookup uses that name.
			StringTokenizer st = new StringTokenizer(currencyCodes,",");
			if (st.countTokens() > 0) 
			{
				// The price constant's values are replaced by a new, empty monetary value, so any
				// alternative currency values set by the default binding are discarded.
				PriceConstantType priceConstant = (PriceConstantType) dataArea.getPriceConstant().get(0);
				PriceConstantValueType constantValue = PriceFactory.eINSTANCE.createPriceConstantValueType();
				priceConstant.setValues(constantValue);
				MonetaryValueType monetaryValue = PriceFactory.eINSTANCE.createMonetaryValueType();
				constantValue.setMonetaryValue(monetaryValue);
				

				List valueList = constantValue.getMonetaryValue().getAlternativeCurrencyValue();
			
				// count is the 1-based position of the next AlternativeCurrencyValue and must
				// advance only when a value is added, so each expression path points at its own
				// entry; e.g. three matching currencies give indexes 1, 2 and 3.
				int count = 1;
				
				while (st.hasMoreTokens()) 
				{      
					String currency = st.nextToken();
					String currencyPrice = request.getParameter(currency);
					// A missing parameter is skipped. A blank price is skipped for Add but kept
					// for Change, where it becomes a Delete.
					if (currencyPrice != null && (isChange || (currencyPrice.trim().length() > 0)))
					{
						ActionExpressionType priceActionExpression = null;
					
						priceActionExpression = Oagis9Factory.eINSTANCE.createActionExpressionType();
						priceActionExpression.setValue("/PriceConstant[1]/Values/MonetaryValue/AlternativeCurrencyValue["+count+"]"); 
						
						MonetaryAmountType price = CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType(); 												
						
						if (currencyPrice.trim().length() > 0)
						{
							try {
								// The untrimmed string is parsed, so surrounding spaces make it
								// non-numeric and raise the error below.
								price.setValue(new BigDecimal(currencyPrice));
							}
							catch (java.lang.NumberFormatException nfe)
							{
								Object[] param = {currency, currencyPrice};
								ClientError clientError = new ClientError((short) 2,"_ERR_INVALID_LIST_PRICE_VALUE",
									param, LOGGER.getResourceBundleName());						
								CatalogException catalogException  = 
									new CatalogException(null);
								catalogException.addClientError(clientError);
								throw catalogException;
							}
							if (isChange)
							{
								priceActionExpression.setActionCode("Change");
							}
							else
							{
								priceActionExpression.setActionCode("Add");
							}
						}
						else
						{
							// A blank price in a Change request is sent as zero with a Delete
							// action for that currency.
							price.setValue(new BigDecimal(0));
							priceActionExpression.setActionCode("Delete");
						}
						price.setCurrency(currency);
						valueList.add(price);
						// The default currency value is a separate copy of the same amount; if
						// defaultCurrency matches no processed token, no default value is set.
						if (currency.equals(defaultCurrency))
						{
							MonetaryAmountType defaultValue = CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType(); 
							defaultValue.setCurrency(currency);
							if (currencyPrice != null && currencyPrice.trim().length() > 0)
							{
								defaultValue.setValue(new BigDecimal(currencyPrice));
							}
							else
							{
								defaultValue.setValue(new BigDecimal(0));										
							}							
							monetaryValue.setDefaultCurrencyValue(defaultValue);
						}
						actionExpressions.add(priceActionExpression);
						count++;
					}
			
				}
				//if we are not changing and didn't create any action expression,
				//then we should try to delete the existing prices
				if ((!isChange) && (count == 1))
				{
					ActionExpressionType priceActionExpression = Oagis9Factory.eINSTANCE.createActionExpressionType();
					priceActionExpression.setValue("/PriceConstant[1]/Values/MonetaryValue/AlternativeCurrencyValue[1]"); 
					MonetaryAmountType price = CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
					price.setValue(new BigDecimal(0));
					priceActionExpression.setActionCode("Delete");
					price.setCurrency(defaultCurrency);
					valueList.add(price);
					actionExpressions.add(priceActionExpression);
				}			
			}
			
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,
					requestBusinessObjectDocument);
		}
		return requestBusinessObjectDocument;
	}

}
