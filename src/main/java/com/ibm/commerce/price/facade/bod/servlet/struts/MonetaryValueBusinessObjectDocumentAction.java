package com.ibm.commerce.price.facade.bod.servlet.struts;

import com.ibm.commerce.catalog.facade.client.CatalogException;
import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.client.facade.bod.servlet.struts.BusinessObjectDocumentAction;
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

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts Action class that translates HTTP form parameters into a Business Object Document.
 * 
 * This class may be sub-classed by applications specific to their related Business Object Document.
 */
public class MonetaryValueBusinessObjectDocumentAction extends BusinessObjectDocumentAction {

	/**
	 * Indicate the copyright applies to this source.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constant declaring the unqualified class name.
	 */
	private static final String CLASSNAME = MonetaryValueBusinessObjectDocumentAction.class.getName();

	/**
	 * Logger used by this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(MonetaryValueBusinessObjectDocumentAction.class);

	/**
	 * This method will take the parameters from the request and build a business object document out of them.
	 * 
	 * It will do this by examining the Struts ActionMapping for the mapping of the request over to the Java Bean.
	 * 
	 * @param actionMapping the populated ActionMapping that was received when the servlet processed the request
	 * @param actionForm the populated ActionForm that was received when the servlet processed the request
	 * @return the object that was formed from the parameters
	 * @throws Exception if anything goes wrong
	 */
	protected BusinessObjectDocumentType buildBusinessObjectDocument(ActionMapping actionMapping, ActionForm actionForm,
		HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		final String METHODNAME = "buildBusinessObjectDocument(ActionMapping,ActionForm,HttpServletRequest,HttpServletResponse)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object parms[] = {actionMapping,actionForm,request,response};
			LOGGER.entering(CLASSNAME, METHODNAME, parms);
		}
		
		// The superclass builds the document from the form; this method only rewrites its price
		// constant values and action expressions, and returns it unchanged when no currencyCodes
		// parameter is sent.
		BusinessObjectDocumentType requestBusinessObjectDocument = 
		    super.buildBusinessObjectDocument(actionMapping,actionForm,request,response);
		
		String defaultCurrency = request.getParameter("defaultCurrencyCode");		
		String currencyCodes = request.getParameter("currencyCodes");
		if(currencyCodes != null)
		{
			// The cast assumes any request carrying currencyCodes maps to a ChangePriceConstant
			// document with at least one action criteria, expression and price constant.
			ChangePriceConstantType bod = (ChangePriceConstantType) requestBusinessObjectDocument;
			ChangePriceConstantDataAreaType dataArea = bod.getDataArea();
			ActionCriteriaType actionCriteria = (ActionCriteriaType)dataArea.getChange().getActionCriteria().get(0);	
			List actionExpressions = actionCriteria.getActionExpression();
			ActionExpressionType origExpression = (ActionExpressionType)actionExpressions.get(0);
			// The action code of the first expression decides the mode for every currency:
			// "Change" (any case) keeps blank prices as deletes, anything else skips blank prices.
			String actionCode = origExpression.getActionCode().toString();
			
			//If it's a change, set flag to true.  Otherwise we set it to false (like delete).
			boolean isChange = false;
			if ("Change".equalsIgnoreCase(actionCode))
			{
				isChange = true;
			}
			
			//Construct list of action expressions
			actionExpressions.clear();
			// Example: currencyCodes "USD,EUR" reads request parameters USD and EUR for the
			// prices; empty tokens between commas are skipped by the tokenizer.
			StringTokenizer st = new StringTokenizer(currencyCodes,",");
			if(st.countTokens() > 0)
			{
				// The price constant's Values are replaced with a fresh MonetaryValue, so only the
				// currencies sent in this request end up in the document.
				PriceConstantType priceConstant = (PriceConstantType)dataArea.getPriceConstant().get(0);
				PriceConstantValueType constantValue = PriceFactory.eINSTANCE.createPriceConstantValueType();
				priceConstant.setValues(constantValue);
				MonetaryValueType monetaryValue = PriceFactory.eINSTANCE.createMonetaryValueType();
				constantValue.setMonetaryValue(monetaryValue);
				List valueList = constantValue.getMonetaryValue().getAlternativeCurrencyValue();
				
				// count is the 1-based XPath index of the next AlternativeCurrencyValue and must
				// match the position in valueList, so it only advances when a value is added.
				int count = 1;
				while(st.hasMoreTokens())
				{
					String currency = st.nextToken();
					String currencyPrice = request.getParameter(currency);
					// A missing parameter is always skipped; a blank one is kept only in Change
					// mode, where it becomes a Delete of that currency.
					if (currencyPrice != null && (isChange || currencyPrice.trim().length() > 0))
					{
						ActionExpressionType priceActionExpression = null;
						priceActionExpression = Oagis9Factory.eINSTANCE.createActionExpressionType();				
						priceActionExpression.setValue(
							new StringBuilder("/PriceConstant[1]/Values/MonetaryValue/AlternativeCurrencyValue[")
							.append(count).append("]").toString());
						
						MonetaryAmountType price = CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();						
						if(currencyPrice.trim().length() > 0)
						{
							try
							{
								// A non-numeric price stops the whole request with a client error
								// naming the currency and the text entered, before anything else
								// is added for it.
								price.setValue(new BigDecimal(currencyPrice));
							}
							catch (NumberFormatException e) 
							{
								ClientError clientError = new ClientError(
									(short) 2, 
									"_ERR_INVALID_LIST_PRICE_VALUE", // ## externalized error message definition
									new Object[] {currency, currencyPrice},
									LOGGER.getResourceBundleName());
								CatalogException catalogException = new CatalogException(null);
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
							// A blank price in Change mode is sent as a zero amount with a Delete
							// action code.
							price.setValue(new BigDecimal(0));
							priceActionExpression.setActionCode("Delete");					
						}
							price.setCurrency(currency);
							valueList.add(price);		
						// The default currency is copied into DefaultCurrencyValue as well as the
						// alternative list; a blank default price becomes zero.
						if(currency.equals(defaultCurrency))
						{
							MonetaryAmountType defaultValue = 
								CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
							defaultValue.setCurrency(currency);
							if(currencyPrice != null && currencyPrice.trim().length() > 0)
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
				// In non-Change mode with every price blank or missing, a single Delete for the
				// default currency at index 1 keeps the document from having no action
				// expressions.
				if (!isChange && count == 1)
				{
					//no currency value was added, so add a placeholder delete expression for the default currency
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
			LOGGER.exiting(CLASSNAME, METHODNAME, requestBusinessObjectDocument); 
		}
		return requestBusinessObjectDocument;
	}
}
