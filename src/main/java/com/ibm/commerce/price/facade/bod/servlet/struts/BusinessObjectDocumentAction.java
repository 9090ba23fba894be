/*
 * Extends the base Struts action so that a change-price-list request built by the superclass is
 * adjusted from extra HTTP request parameters before it is returned. buildBusinessObjectDocument
 * first lets the superclass build the document. When storeId is present, it drops the expression
 * that targets the whole price list. When currencyCodes is present, it replaces the first price
 * entry's price with one alternative currency price per listed code. checkMinimumQuantity and
 * validateCurrecyPrice reject non-numeric input by throwing PriceListException, and no per-request
 * state is kept in fields.
 */
package com.ibm.commerce.price.facade.bod.servlet.struts;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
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

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Handles the Struts action for business object documents.
 * <p>
 * This class is thread safe.
 * </p>
 */
public class BusinessObjectDocumentAction extends com.ibm.commerce.foundation.client.facade.bod.servlet.struts.BusinessObjectDocumentAction
{
   
	private static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = BusinessObjectDocumentAction.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(BusinessObjectDocumentAction.class);
	
	@Override
	protected BusinessObjectDocumentType buildBusinessObjectDocument(ActionMapping mapping, 
			ActionForm actionForm, 
			HttpServletRequest request,
			HttpServletResponse response)
	throws Exception 
	{
		final String METHODNAME = "buildBusinessObjectDocument(ActionMapping,ActionForm,HttpServletRequest,HttpServletResponse)";

		// The parameter array is only allocated when entry/exit tracing is on.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			Object[] param = {mapping,actionForm,request,response};
			LOGGER.entering(CLASSNAME,METHODNAME,param);
		}
		BusinessObjectDocumentType requestBusinessObjectDocument =
			super.buildBusinessObjectDocument(mapping, actionForm, request, response);
		
		String storeId = request.getParameter("storeId");
		ChangePriceListDataAreaType  dataArea = null;
		
		List actionExpressions = null;
		// storeId only acts as a switch; its value is not read. The document must be a
		// ChangePriceListType with at least one action criteria, or the cast or get(0) fails.
		if(storeId != null){
			// drop the action expression that targets the whole price list
			ChangePriceListType bod = (ChangePriceListType)requestBusinessObjectDocument;
			dataArea = bod.getDataArea();
			ActionCriteriaType actionCriteria = (ActionCriteriaType)dataArea.getChange().getActionCriteria().get(0);

			actionExpressions = actionCriteria.getActionExpression();
			// Values are compared by exact text, so only an expression written exactly as
			// /PriceList[1] is dropped.
			for (int i = 0; i<actionExpressions.size(); i++) {
				ActionExpressionType expression = (ActionExpressionType)actionExpressions.get(i);
				if(expression.getValue().equals("/PriceList[1]")){
					actionExpressions.remove(i);
				}
			}

		}
		String minimumQuantity = request.getParameter("minimumQuantity");
		String maximumQuantity = request.getParameter("maximumQuantity");
		String currencyCodes = request.getParameter("currencyCodes");
		
		if(currencyCodes != null){
			// When storeId was absent, the data area and expression list have not been read yet,
			// so they are fetched here; otherwise the ones already read are reused.
			if(actionExpressions == null){
				ChangePriceListType bod = (ChangePriceListType)requestBusinessObjectDocument;
				dataArea = bod.getDataArea();
				ActionCriteriaType actionCriteria = (ActionCriteriaType)dataArea.getChange().getActionCriteria().get(0);
				actionExpressions = actionCriteria.getActionExpression();
			}
			
			// The first expression's action code sets the mode for every currency. In Change mode
			// (any letter case) one action expression is emitted per currency; in any other mode
			// only the prices are filled in.
			ActionExpressionType origExpression = (ActionExpressionType)actionExpressions.get(0);
			String actionCode = origExpression.getActionCode().toString();

			checkMinimumQuantity(minimumQuantity, actionCode);

			boolean isChange = false;
			if("Change".equalsIgnoreCase(actionCode)){
				isChange = true;
			}

			// Codes are comma-separated, and each code also names the request parameter holding
			// that currency's price; for example, currencyCodes=USD,EUR reads the parameters USD
			// and EUR.
			StringTokenizer st = new StringTokenizer(currencyCodes, ",");
			if(st.countTokens() > 0){

				PriceListType priceList = (PriceListType)dataArea.getPriceList().get(0);
				PriceEntryType priceEntry = (PriceEntryType)priceList.getPriceEntry().get(0);

				// An empty maximumQuantity is stored as -1.0; any other value is left as the
				// superclass set it.
				if(maximumQuantity != null){
					if("".compareTo(maximumQuantity) == 0){
						priceEntry.setMaximumQuantity(-1.0);
					}
				}

				// A fresh UnitPriceType replaces the entry's price, so it holds only the
				// alternative currency prices added below.
				UnitPriceType price = CommerceFoundationFactory.eINSTANCE.createUnitPriceType();
				priceEntry.setPrice(price);
				List alterPriceList = price.getAlternativeCurrencyPrice();
				// count is the 1-based position the next price will take in alterPriceList, so
				// each action expression's path points at its own price.
				int count = 1;

				while(st.hasMoreTokens()){
					String currency = st.nextToken();
					String currencyPrice = request.getParameter(currency);
					// A code whose parameter is absent is skipped without using up a position.
					// Outside Change mode a blank price is also skipped, so only Change mode can
					// reach the Delete branch below.
					if(currencyPrice != null){
						if(!isChange && currencyPrice.trim().length()<=0){
							continue;
						}
						ActionExpressionType priceActionExpression = null;
						if(isChange){
							priceActionExpression =
								Oagis9Factory.eINSTANCE.createActionExpressionType();
							// Example: codes USD,EUR,CAD with no EUR parameter give the path
							// AlternativeCurrencyPrice[1] for USD and AlternativeCurrencyPrice[2]
							// for CAD.
							priceActionExpression.setValue(
									new StringBuilder("/PriceList[1]/PriceEntry[1]/Price/AlternativeCurrencyPrice[")
									.append(count)
									.append("]")
									.toString());
						}
						MonetaryAmountType alterPrice =
							CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
						// The untrimmed text is what gets parsed, so a price with surrounding
						// spaces passes this test but is then rejected as non-numeric.
						if (currencyPrice.trim().length()>0) {
							validateCurrecyPrice(currency, currencyPrice);
							alterPrice.setValue(new BigDecimal(currencyPrice));
							if(isChange){
								priceActionExpression.setActionCode("Change");
							}
						} else {
							// A blank price in Change mode becomes a zero amount marked Delete, so
							// that currency's price is removed rather than changed.
							alterPrice.setValue(new BigDecimal(0));
							priceActionExpression.setActionCode("Delete");
						}
						alterPrice.setCurrency(currency);
						alterPriceList.add(alterPrice);
						if(isChange){
							actionExpressions.add(priceActionExpression);
						}
						count++;
					}
				}
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME,requestBusinessObjectDocument);
		}
		return requestBusinessObjectDocument;
	}
	
	/**
	 * Validate the minimum quantity of a price list
	 * 
	 * @param minQua
	 *            minimum quantity
	 * @param actionCode
	 *            action code
	 * 
	 * @throws Exception
	 *             if minimum quantity is invalid
	 */
	private void checkMinimumQuantity(String minQua, String actionCode) throws Exception
	{
		final String METHODNAME = "checkMinimumQuantity";

		boolean validValue = true;
		List clientErrors = new ArrayList();
		Object[] param1 =
			{ "minimum quantity", minQua};
		// One error object is built up front and reported if parsing fails.
		ClientError clientError =
			new ClientError((short) 2,
					"_APP_INVALID_PARAMETER_VALUE",
					param1,
					LOGGER.getResourceBundleName());

		if(!validValue) {
			clientErrors.add(clientError);
		} else {
			try
			{
				// A null or empty minimum quantity passes. Any other text must parse as a
				// BigDecimal: for example, 2.5 passes and abc throws PriceListException.
				if (minQua != null && !minQua.equals("")) {
					new BigDecimal(minQua);
				}
			}
			catch(NumberFormatException e)
			{
				clientErrors.add(clientError);
			}
		}

		if (!clientErrors.isEmpty()) {
			PriceListException exception =
				new PriceListException(clientErrors);
			LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			throw exception;
		}
	}

	/**
	 * Validate the price of a currency
	 * 
	 * 
	 * @param currency
	 *            currency code
	 * @param currencyPrice
	 *            currency price
	 * @throws PriceListException
	 *             if price is not numeric
	 */
	private void validateCurrecyPrice(String currency,
			String currencyPrice) throws PriceListException
	{
		final String METHODNAME = "validateCurrecyPrice";

		List clientErrors = new ArrayList();

		try
		{
			// Parsing is the only check: 12.50 passes while 12,50 throws. The reported error names
			// the currency code, not the bad value.
			new BigDecimal(currencyPrice);
		}
		catch(NumberFormatException e)
		{
			Object[] param =
				{ currency };
			ClientError clientError =
				new ClientError((short) 3,
						"_APP_PARAMETER_VALUE_NOT_NUMERIC",
						param,
						LOGGER.getResourceBundleName());
			clientErrors.add(clientError);
		}

		if (!clientErrors.isEmpty()) {
			PriceListException exception =
				new PriceListException(clientErrors);
			LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			throw exception;
		}
	}
}
