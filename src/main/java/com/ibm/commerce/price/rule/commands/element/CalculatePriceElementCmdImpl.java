package com.ibm.commerce.price.rule.commands.element;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.objects.PriceEquationObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceEquationResultObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleOutputObject;
import com.ibm.commerce.price.rule.runtime.persistence.PriceEquationPersistenceManager;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.websphere.command.CommandException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * This class implements the rule element that calculates a price with user input. The price it starts from
 * is the output offer price of the previous operation, or the input offer price if there is none.
 * The price is calculated by the following scenario:
 * <ul> 
 *   <li> markUp - The price is increased by markUpPercentage and returned as the offer price.</li>
 *   <li> markDown - The price is decreased by markDownPercentage and returned as the offer price.</li>
 *   <li> usePriceEquation - The expression of the price equation priceEquationId is evaluated and its
 *        result is returned as the offer price, together with the id of the effective price list.</li>
 * </ul>
 * </p> 
 *
 */

public class CalculatePriceElementCmdImpl extends PriceRuleElementCmdImpl implements
        PriceRuleElementCmd
{

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * Constant for defining complete Class Name.
     */
    public static final String CLASSNAME = CalculatePriceElementCmdImpl.class.getName ();

    /**
     * <BR><BR>
     * calculationType: Parameter that defines the Calculation type name, markup vs. markdown.<BR>
     * Parameter usage: Required parameter, can NOT be null.<BR>
     */
    private static final String PARAM_CALCULATION_TYPE = "calculationType";    

    /**
     * <BR><BR>
     * Value: Calculation type parameter value, MarkUp.<BR>
     * Parameter usage: Used to check if the calculation type is MarkUp.<BR>
     */
    private static final String PARAM_CALCULATION_TYPE_MARKUP = "markUp";

    /**
     * <BR><BR>
     * Value: Calculation type parameter value, MarkDown.<BR>
     * Parameter usage: Used to check if the calculation type is MarkDown.<BR>
     */
    private static final String PARAM_CALCULATION_TYPE_MARKDOWN = "markDown";

    /**
     * <BR><BR>
     * Value: Calculation type parameter value, UsePriceEquation.<BR>
     * Parameter usage: Used to check if the calculation type is UsePriceEquation.<BR>
     */
    private static final String PARAM_CALCULATION_TYPE_PRICEEQUATION = "usePriceEquation";
    
    /**
     * <BR><BR>
     * markUpPercentage: Parameter that defines the markUp Percentage. <BR>
     * Parameter usage: Required parameter, can NOT be null, can be "0" percentage. <BR>
     */
    private static final String PARAM_SCOPE_MARKUP_PERCENTAGE = "markUpPercentage";

    /**
     * <BR><BR>
     * markDownPercentage: Parameter that defines the markDown Percentage. <BR>
     * Parameter usage: Required parameter, can NOT be null, can be "0" percentage. <BR>
     */
    private static final String PARAM_SCOPE_MARKDOWN_PERCENTAGE = "markDownPercentage";

    /**
     * <BR><BR>
     * priceEquationId: Parameter that defines the priceEquation Id. <BR>
     * Parameter usage: Required parameter, can NOT be null, the reference priceEquation object. <BR>
     */
    private static final String PARAM_SCOPE_PRICEEQUATION_ID = "priceEquationId";
    
    private static final String ERR_NO_CALCULATION_TYPE = "No calculation type.";
    private static final String ERR_NO_MARKUP_PERCENTAGE = "No markup percentage.";
    private static final String ERR_NO_MARKDOWN_PERCENTAGE = "No markdown percentage.";
    private static final String ERR_NO_PRICEEQUATION_ID = "No price equation id.";

    /**
     * PARAM_PRICERULE_OUTPUT: Parameter that defines the price rule output object. <BR>
     * Parameter usage: Required parameter, can NOT be null, holds the prices of the previous operations. <BR>
     */
    private static final String PARAM_PRICERULE_OUTPUT = "priceRuleOutputObject";
        
    /**
     * Calculates the offer price according to the calculation type of this element and
     * puts it into the returned object.
     *
     * @exception        Exception  if the price equation cannot be evaluated
     */
    @Override
    public void performExecute () throws Exception
    {
        final String METHOD_NAME = "performExecute";
        final boolean DO_TRACE = LoggingHelper.isTraceEnabled(LOGGER);
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        
        MonetaryAmount calculatedPrice  = null;

        // Runtime parameters are read as plain casts. A value of another type makes the cast throw
        // ClassCastException.
        String catentryId               = (String) getRuntimeParametersMap().get("catentryId");
        Double quantity                 = (Double) getRuntimeParametersMap().get("quantity");
        String uom                      = (String) getRuntimeParametersMap().get("uom");
        String currency                 = (String) getRuntimeParametersMap().get("currency");
        Integer inStoreId                = PriceRuleComponentHelper.getStoreId();
        String calculationType          = (String) getElementParameters().get(PARAM_CALCULATION_TYPE);
        String markupPercentage         = (String) getElementParameters().get(PARAM_SCOPE_MARKUP_PERCENTAGE);
        String markdownPercentage       = (String) getElementParameters().get(PARAM_SCOPE_MARKDOWN_PERCENTAGE);
        String priceEquationId          = (String) getElementParameters().get(PARAM_SCOPE_PRICEEQUATION_ID);

        if( DO_TRACE )
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "parameters: catentryId= " + catentryId
                + ",quantity=" + quantity + ",uom=" + uom + ",currency=" + currency + ",inStoreId=" + inStoreId 
                + ",calculationType=" + calculationType + ",markupPercentage=" + markupPercentage 
                + ",markdownPercentage=" + markdownPercentage + ",priceEquationId=" + priceEquationId );
        }

        // The output object must be present. If it is null, the getOutputOfferPrice call throws.
        PriceRuleOutputObject outPutObject = (PriceRuleOutputObject) getRuntimeParametersMap().get(PARAM_PRICERULE_OUTPUT);
        // Stays null when neither price is set. Markup and markdown then produce no price, and a
        // null offer is put into the returned object.
        BigDecimal inputPrice = null;
        
        //If the input price is negative, still calculate the price. 
        Long priceListId = null;
        // The starting price is the previous operation's output offer price if one exists,
        // otherwise the input offer price. Checking the output first lets rule elements chain,
        // each one working on the last result.
        if ( outPutObject.getOutputOfferPrice() != null )
        {
            inputPrice = outPutObject.getOutputOfferPrice().getValue(); 
        }
        else if ( outPutObject.getInputOfferPrice() != null )
        {
            inputPrice = outPutObject.getInputOfferPrice().getValue();
        }

        BigDecimal _one = new BigDecimal(1);
        BigDecimal _HUNDRED = new BigDecimal("100");
        BigDecimal _tempPrice = null;

        // Calculation types are matched ignoring case, so "MARKUP" also selects markup. A type
        // that matches none of the three leaves the starting price unchanged, and that price is
        // still returned as the offer.
        if ( PARAM_CALCULATION_TYPE_MARKUP.equalsIgnoreCase(calculationType) )
        {
            // Markup ratio is 1 + percentage/100, so "15" gives 1.15 and a price of 20 becomes
            // 23.00. A "0" percentage leaves the price unchanged. A null percentage makes new
            // BigDecimal throw, so validateParameters must have rejected it first.
            _tempPrice = _one.add(new BigDecimal(markupPercentage).divide(_HUNDRED));
            if ( DO_TRACE)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "markup result ratio is:" + _tempPrice);
            }
            if ( inputPrice != null )
            {
                inputPrice = inputPrice.multiply(_tempPrice);
            }
        }
        else if ( PARAM_CALCULATION_TYPE_MARKDOWN.equalsIgnoreCase(calculationType) )
        {
            // Markdown ratio is 1 - percentage/100, so "25" gives 0.75 and a price of 20 becomes
            // 15.00. A percentage above 100 gives a negative ratio and a negative price, which is
            // still returned.
            _tempPrice = _one.subtract(new BigDecimal(markdownPercentage).divide(_HUNDRED));
            if ( DO_TRACE )
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "markdown result ratio is:" + _tempPrice);
            }
            if ( inputPrice != null )
            {
                inputPrice = inputPrice.multiply(_tempPrice);
            }
        }
        else if ( PARAM_CALCULATION_TYPE_PRICEEQUATION.equalsIgnoreCase(calculationType) )
        {
            String expression = getExpressionByEquationId(priceEquationId);
            // The starting price is passed to the equation command as its input price. A null
            // result means the equation failed the monetary or positive check, and the offer is
            // cleared rather than kept from before.
            PriceEquationResultObject resultObj = calculatePriceEquationValue(inStoreId,expression,catentryId,quantity,uom,currency,inputPrice);
            if ( resultObj != null )
            {
                inputPrice = resultObj.getValue();
                // The effective price list id is set only on this path. Markup and markdown never
                // add "PriceListId" to the returned object.
                priceListId = resultObj.getEffectivePriceListId();
            }
            else
            {
                inputPrice = null;
            }
        }
        if( DO_TRACE)
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "_calculated price:" + inputPrice);
        }
        if ( inputPrice != null )
        {
            // The result is tied to the runtime currency parameter, not to the currency of the
            // input price object.
            calculatedPrice = new MonetaryAmount(inputPrice, currency);
        }
        
        // This is always written, even as null. Callers can then tell "no price" from a missing
        // key.
        getReturnedObject().put("returnedObjectOffers", calculatedPrice);
        if ( priceListId != null )
        {
            getReturnedObject().put("PriceListId", priceListId);
        }
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }
    
    /**
     * To calculate price equation value when this is used as price equation.
     * Returns null if the result is a plain number or not a positive price.
     * @param iExpression
     * @param iInputPrice
     * @return
     * @throws Exception
     */
    protected PriceEquationResultObject calculatePriceEquationValue( Integer iStoreId,String iExpression,String iCatentryId, Double iQuantity, 
                                                                            String iUom, String iCurrency, BigDecimal iInputPrice) throws Exception
    {
        final String METHOD_NAME = "calculatePriceEquationValue";
        final boolean DO_TRACE = LoggingHelper.isTraceEnabled(LOGGER);
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        // A new command is created for each call, so no settings carry over from earlier
        // evaluations.
        PriceEquationCalculationCmd cmd = (PriceEquationCalculationCmd) CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl("com.ibm.commerce.price.rule.commands.element.PriceEquationCalculationCmd"));
        cmd.setEquationExpression(iExpression);
        cmd.setCatEntryId(iCatentryId);
        cmd.setCurrency(iCurrency);
        cmd.setStoreId(iStoreId);
        cmd.setUom(iUom);
        cmd.setQuantity(iQuantity);
        cmd.setInputPrice(iInputPrice);
        cmd.execute();
        PriceEquationResultObject resultObj = cmd.getPriceEquationResultObject();

        // A null value passes through unchanged. Only non-null values are checked for type and
        // sign. If the command returns no result object at all, this call throws.
        if ( resultObj.getValue() != null )
        {
            // A result of type "number" is a plain ratio or quantity, not money, so it cannot be
            // used as an offer price.
            if ( "number".equals(resultObj.getType()))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "The price equation result is not a price that is monetary amount. So return NULL.");
                resultObj = null;
            }
            else if ( resultObj.getValue() != null && resultObj.getValue().compareTo(BigDecimal.ZERO) <= 0)
            {
                resultObj = null;
                if( DO_TRACE )
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "The result price value is not a positive value. So return NULL.");
                }
            }
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, resultObj);
        }
        return resultObj;
    }
    
    /**
     * To calculate the  price equation by the given expression to check whether the final result is monetaryAmount.
     * @param iExpression
     * @return
     * @throws Exception
     */
    protected boolean isPriceEquationInCurrency( String iExpression ) throws Exception
    {
        final String METHOD_NAME = "isPriceEquationInCurrency";
        boolean DO_TRACE = LoggingHelper.isTraceEnabled(LOGGER);
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, iExpression);
        }
        boolean _inCurrency = false;
        try
        {
            PriceEquationCalculationCmd cmd = (PriceEquationCalculationCmd) CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl("com.ibm.commerce.price.rule.commands.element.PriceEquationCalculationCmd"));
            cmd.setEquationExpression(iExpression);
            // The flag asks the command to evaluate only the expression, without catalog entry,
            // store or price inputs, so the result type can be known at validation time.
            cmd.setFlag(true);
            cmd.execute();
            PriceEquationResultObject priceEquationResultObj = cmd.getPriceEquationResultObject();
            if ( priceEquationResultObj != null )
            {
                String type = priceEquationResultObj.getType();
                // Only a result of type "currency" counts, matched ignoring case. A null result
                // object or any other type gives false.
                if ( "currency".equalsIgnoreCase(type))
                {
                    _inCurrency = true;
                }
            }
        } 
        catch ( CommandException e )
        {
            _inCurrency = false;
            if ( DO_TRACE )
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, e.getCause().toString());
            }
        }
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, Boolean.valueOf(_inCurrency));
        }
        return _inCurrency; 
    }

    /**
     * Returns a List of the new validation parameter error code. 
     * 
     * @param elementParameters List of the parameters to be validated.
     * 
     * @return a List containing validation errors (ApplicationError).
     */
    @Override
    public List validateParameters(Map elementParameters) {

        final String METHOD_NAME = "validateParameters";
        final boolean DO_TRACE = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
        }
        List validationErrors = new ArrayList();
        ApplicationError validateError = null;  
        
        String calculationType = (String) elementParameters.get(PARAM_CALCULATION_TYPE);

        // A null or empty calculation type gives only the no-calculation-type error. No percentage
        // or equation checks run in that case.
        if (calculationType != null && calculationType.toString().length() != 0)
        {
            if ( PARAM_CALCULATION_TYPE_MARKUP.equalsIgnoreCase(calculationType ))
            {
                String markUpPercentage = (String) elementParameters.get(PARAM_SCOPE_MARKUP_PERCENTAGE);
                // Only null is rejected. An empty or non-numeric percentage passes here and fails
                // later, when new BigDecimal parses it during execution.
                if ( markUpPercentage == null )
                {
                    validateError = new ApplicationError(
                            (short) 0,
                            ERR_NO_MARKUP_PERCENTAGE,
                            null,
                            LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }
            }
            if ( PARAM_CALCULATION_TYPE_MARKDOWN.equalsIgnoreCase(calculationType)){
                String markDwonPercentage = (String) elementParameters.get(PARAM_SCOPE_MARKDOWN_PERCENTAGE);
                if ( markDwonPercentage == null )
                {
                    validateError = new ApplicationError(
                            (short) 0,
                            ERR_NO_MARKDOWN_PERCENTAGE,
                            null,
                            LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }
            }
            if ( PARAM_CALCULATION_TYPE_PRICEEQUATION.equalsIgnoreCase(calculationType))
            {
                String priceEquationId = (String) elementParameters.get(PARAM_SCOPE_PRICEEQUATION_ID);
                if ( priceEquationId == null )
                {
                    validateError = new ApplicationError(
                            (short) 0,
                            ERR_NO_PRICEEQUATION_ID,
                            null,
                            LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }
                else 
                {
                    try
                    {
                        // A null expression, for example an id missing from the cache, is passed
                        // on to the currency check. If that check returns false, the not-valid
                        // error is added.
                        String expression = getExpressionByEquationId(priceEquationId);
                        if( !isPriceEquationInCurrency(expression))
                        {
                            validateError = new ApplicationError(
                                    (short) 0,
                                    "_ERR_PRICE_EQUATION_NOT_VALID_FOR_CALCULATE_PRICE",
                                    null,
                                    LOGGER.getResourceBundleName());
                            validationErrors.add(validateError); 
                        }
                    }
                    catch ( DataMediatorException e )
                    {
                        if ( DO_TRACE )
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, e.toString());
                        }
                    }
                    catch ( Exception e )
                    {
                        if ( DO_TRACE )
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, e.toString());
                        }
                    }
                }
            }
        }
        else 
        {
            validateError = new ApplicationError(
                    (short) 0,
                    ERR_NO_CALCULATION_TYPE,
                    null,
                    LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
        }
        return validationErrors;
    }
    
    /**
     * Obtains the expression of the price equation: from the cached PriceEquationObject, or, if it has
     * no value, composed by the PriceEquationPersistenceManager.
     * @param priceEquationId
     * @return
     * @throws DataMediatorException
     */
    public String getExpressionByEquationId( String priceEquationId ) throws DataMediatorException
    {
        final String METHOD_NAME = "getExpressionByEquationId";
        boolean DO_TRACE = LoggingHelper.isTraceEnabled(LOGGER);
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, priceEquationId);
        }
        String expression = null;

        // With a null id there is no lookup, and null is returned.
        if ( priceEquationId == null ) 
        {
            if ( DO_TRACE )
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "priceEquationId is null.");
            }
            return null;
        }
        // The expression is read only from equations in the cache. An id that is not cached
        // returns null, and the persistence manager is not consulted.
        PriceEquationObject priceEquationObject = PriceRuleCache.singleton().getPriceEquation(priceEquationId);
        if (priceEquationObject != null)
        {
        	expression = priceEquationObject.getValue();
        	
        	// A cached equation with no stored value has its expression composed from its parts by
        	// the persistence manager.
        	if (expression == null || expression.toString().length() == 0)
        	{
            	expression = PriceEquationPersistenceManager.composePriceEquationExpressionFromEquationId(priceEquationId);
        	}
        }
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return expression;
    }

	
	private static final Logger LOGGER = LoggingHelper.getLogger(CalculatePriceElementCmdImpl.class);


}
