/*
 * Evaluates one comparison condition inside a price rule and stores the Boolean outcome in the
 * returned-object map under "returnedObjectCondition". performExecute reads the operand types,
 * reference IDs, operator and literal number from the element parameters, and it reads currency,
 * UOM, quantity, catalog entry and the rule output object from the runtime map. It resolves each
 * operand to a BigDecimal from a price list, a price constant, a price equation, a typed number or
 * the current offer price. Mismatched operand kinds raise PriceApplicationException, and compare
 * then applies the operator. The helpers read the instance fields that performExecute fills
 * (storeId, currency, uom, quantity, catentryIdStr, inputPrice), so they depend on that method
 * having set them first.
 */
package com.ibm.commerce.price.rule.commands.element;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.objects.PriceEquationResultObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleOutputObject;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The command to evaluate the condition after comparing two operands.
 *  _condition evaluates to true if the comparison is satisfied, otherwise false. 
 */
public class ComparisonConditionElementCmdImpl extends    PriceRuleElementCmdImpl           implements ComparisonConditionElementCmd
{
  public static final String COPYRIGHT = 
    "(c) Copyright International Business Machines Corporation 1996,2008";
    
  /**
   * Passed as the source class to every logp, entering and exiting call and to each
   * PriceApplicationException raised here.
   */
  public static final String CLASSNAME = "com.ibm.commerce.price.rule.commands.element.ComparisonConditionElementCmdImpl";
    
	
  private static final Logger LOGGER = LoggingHelper.getLogger (ComparisonConditionElementCmdImpl.class);
	
  /**
   * Keys looked up in the element parameter map in both performExecute and validateParameters; the
   * catalog entry key is instead read from the runtime parameter map.
   */
  private static final String PARAM_CATENTRY_ID = "catentryId";
  private static final String PARAM_INPUT_OPERAND_TYPE = "inputOperandType";
  private static final String PARAM_INPUT_OPERAND_REFERENCE_ID = "inputOperandReferenceId";
  private static final String PARAM_OPERATOR = "operator";
  private static final String PARAM_COMPARISON_OPERAND_TYPE = "comparisonOperandType";
  private static final String PARAM_COMPARISON_OPERAND_REFERENCE_ID = "comparisonOperandReferenceId";
  private static final String PARAM_NUMERICAL_VALUE = "numericalValue";
	
  /**
   * Operand type names; every check against them uses equalsIgnoreCase, so "pricelist" and
   * "PRICELIST" select the same branch.
   */
  private static final String VARIABLE = "Variable";
  private static final String PRICE_CONSTANT = "PriceConstant";
  private static final String PRICE_LIST = "PriceList";
  private static final String PRICE_EQUATION = "PriceEquation";
  private static final String NUMBER = "Number";
	
  /**
   * Operator symbols recognised by compare; any other operator string leaves the condition false.
   */
  private static final String OPERATOR_EQUAL = "=";
  private static final String OPERATOR_NOT_EQUAL = "!=";
  private static final String OPERATOR_LESS_THAN = "<";
  private static final String OPERATOR_LESS_THAN_OR_EQUAL = "<=";
  private static final String OPERATOR_GREATER_THAN = ">";
  private static final String OPERATOR_GREATER_THAN_OR_EQUAL = ">=";
	
  //runtime paramemters passed from rule command
  private Double quantity = null;
  /**
   * String form of the store ID from PriceRuleComponentHelper; it stays null when the helper
   * returns null, and it is later parsed back to an Integer for the equation command and passed to
   * currency conversion.
   */
  private String storeId = null;
  private String currency = null;	
  private String uom = null;
  /**
   * Catalog entry ID used to filter price lists and handed to the equation command.
   */
  private String catentryIdStr = null;
	
  //input paramemters passed from users
  /*
   * operand types: Variable, PriceConstant, PriceList, PriceEquation and Number
   */
  private String inputOperandType = null;
  /**
   * These operand fields are written by both performExecute and validateParameters from whichever
   * parameter map they receive.
   */
  private String inputOperandReferenceId = null;
  private String operator = null;
  private String comparisonOperandType = null;
  private String comparisonOperandReferenceId = null;
  private String numericalValue = null;
	
  /**
   * Current offer price taken from the rule output object; it is the value of a "Variable" operand
   * and is also fed into every price equation evaluation.
   */
  private BigDecimal inputPrice = null;
  
  /**
   * Divisor that turns a percentage constant into a fraction, for example 20 into 0.2.
   */
  private BigDecimal bigOneHundred = new BigDecimal("100");
   /** 
    * Perform the command's work.
    * 
    * @exception Exception Thrown on errors.
    */
  @Override
  public void performExecute () throws Exception
  {
    final String METHOD_NAME = "performExecute";
    final boolean traceEnabled = LoggingHelper.isTraceEnabled (LOGGER);
    if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    {
      LOGGER.entering (CLASSNAME, METHOD_NAME);
    }
		
    // Starts as FALSE so that any path leaving an operand unresolved still stores a definite false
    // result.
    Boolean conditionResult = Boolean.FALSE;
		
    // Each value is cast to String, so a non-String entry under these keys makes the cast throw
    // ClassCastException.
    inputOperandType = (String)getElementParameters().get(PARAM_INPUT_OPERAND_TYPE);
    inputOperandReferenceId = (String)getElementParameters().get(PARAM_INPUT_OPERAND_REFERENCE_ID);
    operator = (String)getElementParameters().get(PARAM_OPERATOR);
    comparisonOperandType = (String)getElementParameters().get(PARAM_COMPARISON_OPERAND_TYPE);
    comparisonOperandReferenceId = (String)getElementParameters().get(PARAM_COMPARISON_OPERAND_REFERENCE_ID);
    numericalValue =  (String)getElementParameters().get(PARAM_NUMERICAL_VALUE);
		
    //get the runtime parameters from the rule command
    currency = (String)getRuntimeParametersMap().get("currency");
    uom = (String)getRuntimeParametersMap().get("uom");
    // Quantity must be stored as a Double in the runtime map for this cast to succeed.
    quantity = (Double)getRuntimeParametersMap().get("quantity");
    catentryIdStr = (String)getRuntimeParametersMap().get(PARAM_CATENTRY_ID);
    // The runtime map must carry this object, because it is dereferenced below without a null
    // check.
    final PriceRuleOutputObject outPutObject = (PriceRuleOutputObject)getRuntimeParametersMap().get("priceRuleOutputObject");
		
    //the output offer price, if present, takes precedence over the input offer price
    if (outPutObject.getOutputOfferPrice()!=null)
    {
      // When both prices exist, the output price wins; for example, an output offer price of 8 and
      // an input offer price of 10 give an inputPrice of 8. When neither exists, inputPrice keeps
      // its previous value.
      inputPrice = outPutObject.getOutputOfferPrice().getValue();
    }
    else if (outPutObject.getInputOfferPrice()!=null)
    {
      inputPrice = outPutObject.getInputOfferPrice().getValue();
    }
		
    // The store ID must be resolved before any price list lookup, price equation or currency
    // conversion below, since all of them use storeId.
    Integer iStoreId = PriceRuleComponentHelper.getStoreId();
    if(iStoreId != null){
      storeId = String.valueOf(iStoreId);
    }
    // Both operands start null. An unrecognised input or comparison type leaves one of them null,
    // and the result then stays false.
    BigDecimal inputOperand = null; //value of the input operand
    BigDecimal comparingOperand = null;			
    // The outer branch selects how the input operand is obtained, and the inner branch selects how
    // the comparing operand is obtained and which type checks apply to it.
    if (PRICE_LIST.equalsIgnoreCase(inputOperandType))
    {			
      //get input operand value
      inputOperand = getOfferPriceFromPriceList (inputOperandReferenceId, catentryIdStr, storeId, currency, uom, quantity, getRuntimeParametersMap());
			
      //get comparing operand value
      if (PRICE_CONSTANT.equalsIgnoreCase(comparisonOperandType))
      {
        // A price list yields a price, so only a constant that isPriceConstantCurrencyType accepts
        // may be compared with it; any other constant aborts the evaluation.
        final boolean isMatch = isPriceConstantCurrencyType (comparisonOperandReferenceId);
        if (!isMatch)
        {
          throw new PriceApplicationException ("_ERR_PRICE_CONSTANT_TYPE_ERROR_IN_COMPARISON_TO_PRICE",
            null,
            CLASSNAME,
            METHOD_NAME);
        }
				
        // The constant value is resolved in the runtime currency, converting it when no value in
        // that currency is stored.
        comparingOperand = getPriceConstantValue (comparisonOperandReferenceId, currency);
      }
      else if (PRICE_LIST.equalsIgnoreCase(comparisonOperandType))
      {
        comparingOperand = getOfferPriceFromPriceList (comparisonOperandReferenceId, catentryIdStr, storeId, currency, uom, quantity, getRuntimeParametersMap());					
      }
      else if (PRICE_EQUATION.equalsIgnoreCase(comparisonOperandType))
      {
        // A null equation result leaves the comparing operand null, which makes the condition
        // false rather than raising an error.
        final PriceEquationResultObject priceEquationResultObj = calculatePriceEquationValue (comparisonOperandReferenceId);
        if (priceEquationResultObj!=null)
        {
          // A "currency" result is compared with the price, and a "number" result is rejected. Any
          // other type string falls through with a null operand and yields false.
          if ("currency".equalsIgnoreCase(priceEquationResultObj.getType()))
          {
            comparingOperand = priceEquationResultObj.getValue();
          }
          else if ("number".equalsIgnoreCase(priceEquationResultObj.getType()))
          {
            throw new PriceApplicationException("_ERR_PRICE_EQUATION_TYPE_ERROR_IN_COMPARISON",
              new Object[]{priceEquationResultObj.getType()},
              CLASSNAME,
              METHOD_NAME);
          }
        }
      }	
      else if (NUMBER.equalsIgnoreCase(comparisonOperandType)) {
    	//get comparing operand value
    	comparingOperand = new BigDecimal(numericalValue);
      }		
    }
    else if (PRICE_CONSTANT.equalsIgnoreCase(inputOperandType))
    {
      // When two constants are compared, they need not be equal in type, but a currency constant
      // may only be paired with another currency constant.
      if (PRICE_CONSTANT.equalsIgnoreCase(comparisonOperandType))
      {
        // validatePriceConstantComparison reports a mismatch only when the two types differ and
        // one of them is currency.
        final boolean isMatch = validatePriceConstantComparison (inputOperandReferenceId, comparisonOperandReferenceId);
        if (!isMatch)
        {
          throw new PriceApplicationException("_ERR_PRICE_CONSTANT_TYPE_MISMATCH_IN_COMPARISON",
            new Object[]{inputOperandReferenceId, comparisonOperandReferenceId},
            CLASSNAME,
            METHOD_NAME);
        }				
				
        // Both constants are resolved in the same runtime currency, so currency constants compare
        // on a common basis.
        inputOperand = getPriceConstantValue (inputOperandReferenceId, currency);
        comparingOperand = getPriceConstantValue (comparisonOperandReferenceId, currency);
      }
      else if (PRICE_LIST.equalsIgnoreCase(comparisonOperandType))
      {
        // Comparing a constant with a price list needs a currency constant, which is the same rule
        // applied when the operands are the other way round.
        boolean isMatch = isPriceConstantCurrencyType (inputOperandReferenceId);
        if (!isMatch)
        {
          throw new PriceApplicationException("_ERR_PRICE_CONSTANT_TYPE_ERROR_IN_COMPARISON_TO_PRICE",
            null,
            CLASSNAME,
            METHOD_NAME);
        }				
        inputOperand = getPriceConstantValue (inputOperandReferenceId, currency);						
        comparingOperand = getOfferPriceFromPriceList (comparisonOperandReferenceId, catentryIdStr, storeId, currency, uom, quantity, getRuntimeParametersMap());;					
      }
      else if (PRICE_EQUATION.equalsIgnoreCase(comparisonOperandType))
      {
        // The equation is evaluated before the constant is read, because its result type decides
        // whether the constant is acceptable.
        final PriceEquationResultObject priceEquationResultObj = calculatePriceEquationValue (comparisonOperandReferenceId);
        if (priceEquationResultObj!=null)
        {
          // The comparing operand is set before validation, but a type mismatch throws, so this
          // value is used only when the types agree.
          comparingOperand = priceEquationResultObj.getValue();
          String type = priceEquationResultObj.getType();
          // The check passes when a number or percentage constant meets a "number" equation, or a
          // currency constant meets a "currency" equation.
          boolean isMatch = validatePriceConstantAndEquation (inputOperandReferenceId, type);
          if (!isMatch)
          {
            throw new PriceApplicationException("_ERR_PRICE_EQUATION_TYPE_ERROR_IN_COMPARISON",
              new Object[]{type},
              CLASSNAME,
              METHOD_NAME);
          }
          inputOperand = getPriceConstantValue (inputOperandReferenceId, currency);
        }					
      }
      else if (NUMBER.equalsIgnoreCase(comparisonOperandType))
      {
        // A literal number is paired with a constant of any type without a type check. A
        // numericalValue that is not a valid decimal makes the BigDecimal constructor throw
        // NumberFormatException.
        inputOperand = getPriceConstantValue (inputOperandReferenceId, currency);
        comparingOperand = new BigDecimal (numericalValue);	 
      }				
    }
    else if (PRICE_EQUATION.equalsIgnoreCase(inputOperandType))
    {
      // When the input equation returns null, no operand is resolved and every comparison type
      // ends with a false result.
      final PriceEquationResultObject priceEquationResultObject= calculatePriceEquationValue (inputOperandReferenceId);

      if (priceEquationResultObject!=null)
      {
        inputOperand = priceEquationResultObject.getValue();
        // The input equation's type governs the checks in each comparison branch below.
        String type = priceEquationResultObject.getType();	
					 
        if (PRICE_CONSTANT.equalsIgnoreCase(comparisonOperandType))
        {
          // The same constant-versus-equation rule is applied as when the constant is the input
          // operand.
          boolean isMatch = validatePriceConstantAndEquation (comparisonOperandReferenceId, type);
          if (!isMatch)
          {
            throw new PriceApplicationException("_ERR_PRICE_EQUATION_TYPE_ERROR_IN_COMPARISON",
              new Object[]{type},
              CLASSNAME,
              METHOD_NAME);
          }
					
          comparingOperand = getPriceConstantValue (comparisonOperandReferenceId, currency);
        }
        else if (PRICE_LIST.equalsIgnoreCase(comparisonOperandType))
        {
          // Only a "number" equation is refused against a price list, so a "currency" equation or
          // any other type string proceeds to the lookup.
          if ("number".equalsIgnoreCase(type))
          {
            throw new PriceApplicationException("_ERR_PRICE_EQUATION_TYPE_ERROR_IN_COMPARISON",
              new Object[]{type},
              CLASSNAME,
              METHOD_NAME);
          }				
					
          //get comparing operand value
          comparingOperand = getOfferPriceFromPriceList (comparisonOperandReferenceId, catentryIdStr, storeId, currency, uom, quantity, getRuntimeParametersMap());;
        }
        else if (PRICE_EQUATION.equalsIgnoreCase(comparisonOperandType))
        {
          // A second equation is evaluated with the same runtime fields, so both equations see the
          // same input price.
          final PriceEquationResultObject priceEquationResultObj = calculatePriceEquationValue (comparisonOperandReferenceId);
          if (priceEquationResultObj!=null)
          {
            // The two equation types must match ignoring case; for example, "currency" and
            // "CURRENCY" match, but "currency" and "number" throw.
            if (type.equalsIgnoreCase(priceEquationResultObj.getType()))
            {
              comparingOperand = priceEquationResultObj.getValue();
            }
            else
            {
              throw new PriceApplicationException("_ERR_PRICE_EQUATION_TYPE_ERROR_IN_COMPARISON",
                new Object[]{type},
                CLASSNAME,
                METHOD_NAME);
            }
          }					
        }
        else if (NUMBER.equalsIgnoreCase(comparisonOperandType))
        {
          // A literal number is accepted against an equation of any type.
          comparingOperand = new BigDecimal (numericalValue);	 
        }					
      }
    }
    else if (VARIABLE.equalsIgnoreCase(inputOperandType))
    {
      // A "Variable" operand is the current offer price chosen above. It is null when the output
      // object carried neither price, and the result is then false.
      inputOperand = inputPrice;
			
      if (PRICE_CONSTANT.equalsIgnoreCase(comparisonOperandType))
      {
        // The current price is a currency amount, so the comparing constant must be of currency
        // type.
        final boolean isMatch = isPriceConstantCurrencyType (comparisonOperandReferenceId);
        if (!isMatch)
        {
          throw new PriceApplicationException("_ERR_PRICE_CONSTANT_TYPE_ERROR_IN_COMPARISON_TO_PRICE",
            null,
            CLASSNAME,
            METHOD_NAME);
        }
        comparingOperand = getPriceConstantValue (comparisonOperandReferenceId, currency);
      }
      else if (PRICE_LIST.equalsIgnoreCase(comparisonOperandType))
      {
        //get comparing operand value
        comparingOperand = getOfferPriceFromPriceList (comparisonOperandReferenceId, catentryIdStr, storeId, currency, uom, quantity, getRuntimeParametersMap());;
      }
      else if (PRICE_EQUATION.equalsIgnoreCase(comparisonOperandType))
      {
        // The same type rule is used as for the price list input. A currency result is compared, a
        // number result throws, and other types leave the operand null.
        final PriceEquationResultObject priceEquationResultObj = calculatePriceEquationValue (comparisonOperandReferenceId);
        if (priceEquationResultObj!=null)
        {
          if ("currency".equalsIgnoreCase(priceEquationResultObj.getType()))
          {
            comparingOperand = priceEquationResultObj.getValue();
          }
          else if ("number".equalsIgnoreCase(priceEquationResultObj.getType()))
          {
            throw new PriceApplicationException("_ERR_PRICE_EQUATION_TYPE_ERROR_IN_COMPARISON",
              new Object[]{priceEquationResultObj.getType()},
              CLASSNAME,
              METHOD_NAME);
          }
					
        }
      }										
      else if (NUMBER.equalsIgnoreCase(comparisonOperandType))
      {
        //get comparing operand value
        comparingOperand = new BigDecimal (numericalValue);
      }
    }
		
    // Comparison happens only when both sides resolved; for example, a price list with no offer
    // price for this entry yields null and a false result.
    if (inputOperand!=null && comparingOperand!=null)
    {
      conditionResult = compare (operator, inputOperand, comparingOperand);
    }
    else
    {
      // A missing operand is logged at FINE only, so it is otherwise silent and shows up solely as
      // a false condition.
      LOGGER.logp (Level.FINE, CLASSNAME, METHOD_NAME, "Warning: input operand or comparing operand is null");
    }
    
    if (traceEnabled)
    {						
      LOGGER.logp (Level.FINE, CLASSNAME, METHOD_NAME, "_condition evaluation result: " +  conditionResult);										
    }	
        
    /** The result of the condition evaluation is stored under the key <code>returnedObjectCondition</code>.
     */
    getReturnedObject().put("returnedObjectCondition", conditionResult);
    
    if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    {
      LOGGER.exiting (CLASSNAME, METHOD_NAME);
    }	
  }
	
  /**
   * Get offer price with specified price list, currency and UOM
   * @param priceListId price list reference number
   * @param catentryId catalog entry ID for filtering price list 
   * @param storeId store ID
   * @param currency price currency to return
   * @param uom UOM of offer price
   * @param quantity quantity to use in getOfferPrice call
   * @param runtimeParameters map of runtime parameters
   * @return BigDecimal price
   * @throws ECException
   */
  protected BigDecimal getOfferPriceFromPriceList (String priceListId, String catentryId, String storeId, String currency, String uom, Double quantity, Map runtimeParameters) throws ECException
  {
    // Delegates to PriceRuleHelper, which receives the whole runtime map along with the explicit
    // currency, UOM and quantity.
    return PriceRuleHelper.getInstance().getOfferPriceWithSpecifiedCurrency(priceListId, catentryId, storeId, currency, uom, quantity, runtimeParameters);
  }
	
  /**
   * Check if the price constant is currency type
   * @param priceConstantId
   * @return true means this price constant is currency type, otherwise false
   */
  protected boolean isPriceConstantCurrencyType (String priceConstantId)
  {
    final String METHOD_NAME = "isPriceConstantCurrencyType";
    if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHOD_NAME, priceConstantId);
    }
    boolean isCurrency = false;
    // A null ID returns false straight away, skipping the exit trace.
    if (priceConstantId == null)
    {
      //return directly if null
      return isCurrency;
    }
    // Constants are read from the rule cache by ID, and an unknown ID leaves the result false.
    Prconstant prConsEntity = PriceRuleCache.singleton().getPriceConstant(priceConstantId);
    if (prConsEntity != null)
    {
      int prConsType = prConsEntity.getType_();
      // Only type code 1 counts as currency; codes 0 and 2 and any other value give false.
      if (prConsType == 1)
      {
        isCurrency = true;
      }
    }
    if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    {
      LOGGER.exiting(CLASSNAME, METHOD_NAME, Boolean.valueOf(isCurrency));
    }
    return isCurrency;
  }
	
  /**
   * Builds and runs a price equation calculation command from the shared runtime fields and
   * returns its typed result, which may be null. storeId must hold a numeric string, because
   * Integer.valueOf throws NumberFormatException on null or on non-digits.
   */
  protected PriceEquationResultObject calculatePriceEquationValue (String priceEquationId) throws Exception
  {
    final String METHOD_NAME = "calculatePriceEquationValue";
    final boolean traceEnabled = LoggingHelper.isTraceEnabled (LOGGER);
    if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    {
      LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{priceEquationId, inputPrice});
    }
    //get price equation expression
    final String expression = PriceRuleHelper.getInstance().getExpressionByEquationId (priceEquationId);
    if (traceEnabled)
    {
      LOGGER.logp (Level.FINE, CLASSNAME, METHOD_NAME, "Price equation expression: " + expression);
    }		
		
    //call price equation calculation command
    final PriceEquationCalculationCmd cmd = (PriceEquationCalculationCmd)CommandFactory.getInstance().createCommand (new GenericCommandKeyImpl(PriceEquationCalculationCmd.class.getName()));
    cmd.setEquationExpression (expression);
    cmd.setCatEntryId (catentryIdStr);
    cmd.setCurrency (currency);
    cmd.setStoreId (Integer.valueOf(storeId));
    cmd.setUom (uom);
    cmd.setQuantity (quantity);
    // Passing the current offer price lets the equation build on the price being adjusted by the
    // rule.
    cmd.setInputPrice (inputPrice);
    cmd.execute();
		
    // The result carries both a value and a type string ("currency" or "number"), which callers
    // use for the type checks.
    final PriceEquationResultObject priceEquationResultObj = cmd.getPriceEquationResultObject();
		
    if (traceEnabled && priceEquationResultObj!=null)
    {		
      LOGGER.logp (Level.FINE, CLASSNAME, METHOD_NAME, "equation evalution result is:"
      + priceEquationResultObj.getValue() + "type: " + priceEquationResultObj.getType());			
    }
		
    if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    {
      LOGGER.exiting (CLASSNAME, METHOD_NAME, priceEquationResultObj);
    }
    return priceEquationResultObj;
  }
	
  /**
   * Decides whether a price constant and an equation result are of compatible kinds. A null ID, an
   * unknown constant or any unlisted pairing returns false.
   */
  protected boolean validatePriceConstantAndEquation (String prconstantId, String equationType) throws Exception
  {
    final String METHOD_NAME = "validatePriceConstantAndEquation";
    final boolean traceEnabled = LoggingHelper.isTraceEnabled (LOGGER);
    if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    {
      LOGGER.entering (CLASSNAME, METHOD_NAME, new Object[]{prconstantId, equationType});
    }
    boolean isMatch = false;
    // Returns early without the exit trace, so callers receive false and throw a type error.
    if (prconstantId == null)
    {
      //return directly if null
      return isMatch;
    }
    Prconstant prConsEntity = PriceRuleCache.singleton().getPriceConstant(prconstantId);
    if (prConsEntity != null)
    {
      int prConsType = prConsEntity.getType_();
      // Type codes 0 and 2 pair with a "number" equation, and code 1 pairs with a "currency"
      // equation. For example, code 2 with "currency" gives false.
      if ((prConsType == 0
        || prConsType == 2)
        && "number".equalsIgnoreCase(equationType))
      {
        //both are percentage or number
        isMatch = true;
      }
      else if (prConsType == 1
        && "currency".equalsIgnoreCase(equationType))
      {
        //both are currency
        isMatch = true;
      }
    }
		
    if (traceEnabled)
    {
      LOGGER.logp (Level.FINE, CLASSNAME, METHOD_NAME, "validate price constant and equation type match: " + isMatch);		
    }
	
    if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    {
      LOGGER.exiting (CLASSNAME, METHOD_NAME, Boolean.valueOf(isMatch));
    }
    return isMatch;		
  }
	
  /** 
   * get prconstant value and return the PriceConstant in NUMBER/PERCENT format with BigDecimal type. 
   * For PERCENT type, the pct_ value will be returned. e.g, PriceConstant with pct_ 
   * is 20, then 0.2 will be returned.
   * For CURRENCY type, the value in the target currency is used; if there is none, 
   * a value is converted to the target currency
   * @param prconstantId
   * @param targetCurrency the target currency which will be specified
   * @return BigDecimal the PriceConstant value, or null if it is not found 
   * @throws Exception
   */
  public BigDecimal getPriceConstantValue (String prconstantId, String targetCurrency) throws Exception
  {
    // A null or blank ID, an unknown constant, an empty value list or an unlisted type code each
    // produce a null result.
    final String METHOD_NAME = "getPriceConstantValue(String, String)";
    if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    {
      LOGGER.entering (CLASSNAME, METHOD_NAME, new Object[]{prconstantId, targetCurrency});
    }
    BigDecimal prconValue = null;
    if (prconstantId != null && !prconstantId.trim().isEmpty())
    {
      Prconstant prConsEntity = PriceRuleCache.singleton().getPriceConstant(prconstantId);
      if (prConsEntity != null)
      {
        // The constant's values are read in list order, and for number and percentage types only
        // the first entry is used.
        List prConsValueList = prConsEntity.getPrconvalueForPrconstant();
        if (prConsValueList != null && prConsValueList.size() > 0)
        {
          int prConsType = prConsEntity.getType_();
          // Type code 0 returns the stored value unchanged.
          if (prConsType == 0)
          {
            prconValue = ((Prconvalue)prConsValueList.get(0)).getValue();								
          }
          else if (prConsType == 2)
          {
            // Type code 2 is divided by 100; for example, a stored 12.5 becomes 0.125. Dividing by
            // 100 always terminates, so the exact divide cannot throw ArithmeticException.
            prconValue = (((Prconvalue)prConsValueList.get(0)).getValue()).divide(bigOneHundred);
          }
          else if (prConsType == 1)
          {
            // Type code 1 looks for a value in the target currency and converts one when none is
            // stored.
            prconValue = this.getPriceConstantValueWithSpecifiedCurrency(prConsValueList, targetCurrency);									
          }
        }
      }
    }
    if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    {
      LOGGER.exiting (CLASSNAME, METHOD_NAME, prconValue);
    }	
    return prconValue;
  }
        
  /**
   * validate two priceconstants are match - meaning both are number or percetage type or both are currency type
   * @param inputPriceConstantId
   * @param comparingPriceConstantId
   * 
   * @return false if only one of the two price constants is currency type, otherwise true 
   * @throws Exception
   */
        
  protected boolean validatePriceConstantComparison (String inputPriceConstantId, String comparingPriceConstantId) throws Exception
  {
    // Null IDs skip the lookup and pass as valid, so a missing reference never causes a type
    // mismatch here.
    final String METHOD_NAME = "validatePriceConstantComparison";
    final boolean traceEnabled = LoggingHelper.isTraceEnabled (LOGGER);
    if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    {
      LOGGER.entering (CLASSNAME, METHOD_NAME, new Object[]{inputPriceConstantId, comparingPriceConstantId});
    }
    // Defaults to true, so unknown constants also pass this check and their null values later give
    // a false condition.
    boolean ifConstantValid = true;
    if (inputPriceConstantId != null && comparingPriceConstantId != null)
    {
      Prconstant inputPrConsEntity = PriceRuleCache.singleton().getPriceConstant(inputPriceConstantId);
      Prconstant comparingPrConsEntity = PriceRuleCache.singleton().getPriceConstant(comparingPriceConstantId);
      if (inputPrConsEntity != null && comparingPrConsEntity != null)
      {
        int inputPrConsType = inputPrConsEntity.getType_();
        int comparingPrConsType = comparingPrConsEntity.getType_();
        // Two types are incompatible only when they differ and one is currency. For example, 0
        // against 2 passes, while 1 against 2 fails.
        if (inputPrConsType != comparingPrConsType
          && (inputPrConsType == 1
            || comparingPrConsType == 1))
        {
          ifConstantValid = false;
        }
      }
			
      if (traceEnabled)
      {
        LOGGER.logp (Level.FINE, CLASSNAME, METHOD_NAME, "validate price constant type: " + ifConstantValid);		
      }
			
      if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
      {
        LOGGER.exiting (CLASSNAME, METHOD_NAME);
      }
      return ifConstantValid;
    }
    return ifConstantValid;
  }
				
  /**
   * Finds the value of a currency constant in the requested currency, falling back to converted
   * values through PriceRuleHelper. It relies on the storeId field already being set by
   * performExecute.
   */
  private BigDecimal getPriceConstantValueWithSpecifiedCurrency (List prconvalueList, String specCurrency) throws Exception
  {
    final String METHOD_NAME = "getPriceConstantValueWithSpecifiedCurrency";
    final boolean traceEnabled = LoggingHelper.isTraceEnabled (LOGGER);
    if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    {
      LOGGER.entering (CLASSNAME, METHOD_NAME, new Object[]{prconvalueList, specCurrency});
    }
    BigDecimal prconValue = null;
    boolean currencyMatch = false;
							
    // An empty or null list returns null without attempting conversion.
    if (prconvalueList != null && prconvalueList.size() > 0)
    {					
      // Entries are scanned in list order and the first exact currency match wins. The "NA" check
      // runs on every entry visited before that match.
      for (int i = 0; i < prconvalueList.size(); i ++)
      {
        Prconvalue prconValueEntity = (Prconvalue)prconvalueList.get(i);
        String prconCurrency = prconValueEntity.getCurrency();
        // An "NA" currency marks a value that is not a currency amount. Meeting one during the
        // scan aborts with the same error used for non-currency constants compared with prices.
        if ("NA".equalsIgnoreCase(prconCurrency.trim()))
        {
          throw new PriceApplicationException ("_ERR_PRICE_CONSTANT_TYPE_ERROR_IN_COMPARISON_TO_PRICE", 
            null, 
            CLASSNAME, 
            METHOD_NAME);
        }
        // This match is case-sensitive and untrimmed, unlike the "NA" test above.
        if (prconCurrency.equals(specCurrency))
        {
          prconValue = prconValueEntity.getValue();
          currencyMatch = true;
          break;
        }
      }
			
      if (!currencyMatch)
      { 
        //no value in the requested currency, use currency conversion
        prconValue = PriceRuleHelper.getInstance().getBestPriceConstantValueWithCurrencyConversion (prconvalueList, storeId, specCurrency);
      }
    }
		
    if (traceEnabled)
    {
      LOGGER.logp (Level.FINE, CLASSNAME, METHOD_NAME, "get currency value for price constant: " + prconValue);										
    }	
		
    if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    {
      LOGGER.exiting (CLASSNAME, METHOD_NAME);
    }
    return prconValue;
  }
	
  /**
   * Compares two input values.
   * @param op Operator, can be one in following values "=", "!=", "<", "<=", ">", ">="  
   * @param inputValue value to compare
   * @param comparingValue compare with this input value
   * @return Boolean.TRUE if _condition is satisfied, else Boolean.FALSE
   */
  private Boolean compare (String op, BigDecimal inputValue, BigDecimal comparingValue)
  {
    final String METHOD_NAME = "compare";
    final boolean traceEnabled = LoggingHelper.isTraceEnabled (LOGGER);
    if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    {
      LOGGER.entering (CLASSNAME, METHOD_NAME, new Object[]{op, inputValue, comparingValue});
    }		
		
    // Stays FALSE for null operands and for any operator outside the six symbols.
    Boolean conditionMet = Boolean.FALSE;
    if (inputValue!=null && comparingValue!=null)
    {
      // BigDecimal.compareTo ignores scale, so 2.0 and 2.00 count as equal here, whereas
      // BigDecimal.equals would treat them as different.
      if (OPERATOR_EQUAL.equalsIgnoreCase(op)) {
        if (inputValue.compareTo(comparingValue)==0)
        {
          conditionMet = Boolean.TRUE;
        }
      } else if (OPERATOR_NOT_EQUAL.equalsIgnoreCase(op)) {
        if (inputValue.compareTo(comparingValue)!=0)
        {
          conditionMet = Boolean.TRUE;
        }
      } else if (OPERATOR_LESS_THAN.equalsIgnoreCase(op)) {
        // The input operand is always on the left; for example, with "<", an input of 5 against a
        // comparing value of 8 gives TRUE.
        if (inputValue.compareTo(comparingValue)<0)
        {
          conditionMet = Boolean.TRUE;
        }				
      } else if (OPERATOR_LESS_THAN_OR_EQUAL.equalsIgnoreCase(op)) {
        if (inputValue.compareTo(comparingValue)<=0)
        {
          conditionMet = Boolean.TRUE;
        }				
      } else if (OPERATOR_GREATER_THAN.equalsIgnoreCase(op)) {
        if (inputValue.compareTo(comparingValue)>0)
        {
          conditionMet = Boolean.TRUE;
        }				
      } else if (OPERATOR_GREATER_THAN_OR_EQUAL.equalsIgnoreCase(op)) {
        if (inputValue.compareTo(comparingValue)>=0)
        {
          conditionMet = Boolean.TRUE;
        }				
      } 
		
      if (traceEnabled)
      {
        LOGGER.logp (Level.FINE, CLASSNAME, METHOD_NAME, "comparing result: " + conditionMet);		
      }
		
      if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
      {
        LOGGER.exiting (CLASSNAME, METHOD_NAME);
      }
      return conditionMet;
    }
		
    // This is reached only when an operand is null, so no comparison result is traced.
    return conditionMet;		
  }	

  /**
   * Validate given parameters.  
   * @param elementParameters
   * @return List An empty list if validation is successful; otherwise, a 
   * list containing the {@link com.ibm.commerce.foundation.common.exception.ApplicationError} instances representing the 
   * validation errors as encountered.
   */
  @Override
  @SuppressWarnings("rawtypes")
  public List validateParameters (Map elementParameters)
  {
    // Checks only that required parameters are present. It does not confirm that types are known,
    // that IDs exist or that numericalValue parses.
    final String METHOD_NAME = "validateParameters";
    final boolean traceEnabled = LoggingHelper.isTraceEnabled (LOGGER);
    if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    {
      LOGGER.entering (CLASSNAME, METHOD_NAME, elementParameters);
    }	
		
    // These assignments overwrite the same operand fields that performExecute later sets again
    // from its own parameter map.
    inputOperandType = (String)elementParameters.get(PARAM_INPUT_OPERAND_TYPE);
    inputOperandReferenceId = (String)elementParameters.get(PARAM_INPUT_OPERAND_REFERENCE_ID);
    operator = (String)elementParameters.get(PARAM_OPERATOR);
    comparisonOperandType = (String)elementParameters.get(PARAM_COMPARISON_OPERAND_TYPE);
    comparisonOperandReferenceId = (String)elementParameters.get(PARAM_COMPARISON_OPERAND_REFERENCE_ID);
    numericalValue =  (String)elementParameters.get(PARAM_NUMERICAL_VALUE);			
    if (traceEnabled)
    {
      LOGGER.logp (Level.FINE, CLASSNAME, METHOD_NAME, "input operand type: " + inputOperandType
        + ". input operand reference ID: " + inputOperandReferenceId
        + ". operator: " + operator
        + ". comparing operand type: " + comparisonOperandType
        + ". comparing operand reference ID: " + comparisonOperandReferenceId				
        + ". user input numerical value: " + numericalValue);
    }		
		
    // Every check runs and appends its own error, so one call can report several missing
    // parameters.
    List validationErrors = new ArrayList();
		
    // Parameter "inputOperandType" must exist in request.
    if (inputOperandType == null || inputOperandType.trim().isEmpty())
    {
      ApplicationError validateError = new ApplicationError((short) 0,
        "_ERR_PRICE_MANDATORY_PARAMETER_MISSING", 
        new Object[]{PARAM_INPUT_OPERAND_TYPE},
        LOGGER.getResourceBundleName());
      validationErrors.add(validateError);
    }
		
    // Parameter "inputOperandReferenceId" must exist in request if "inputOperandType" is not "Variable".
    if (!VARIABLE.equalsIgnoreCase(inputOperandType)
      && (inputOperandReferenceId == null || inputOperandReferenceId.trim().isEmpty()))
    {
      ApplicationError validateError = new ApplicationError((short) 0,
        "_ERR_PRICE_MANDATORY_PARAMETER_MISSING", 
        new Object[]{PARAM_INPUT_OPERAND_REFERENCE_ID},
        LOGGER.getResourceBundleName());
      validationErrors.add(validateError);
    }
		
    // Parameter "comparisonOperandType" must exist in request.
    if (comparisonOperandType == null || comparisonOperandType.trim().isEmpty())
    {
      ApplicationError validateError = new ApplicationError((short) 0,
        "_ERR_PRICE_MANDATORY_PARAMETER_MISSING", 
        new Object[]{PARAM_COMPARISON_OPERAND_TYPE},
        LOGGER.getResourceBundleName());
      validationErrors.add(validateError);
    }
		
    // Parameter "comparisonOperandReferenceId" must exist in request if "comparisonOperandType" is not "Number".
    if (!NUMBER.equalsIgnoreCase(comparisonOperandType)
      && (comparisonOperandReferenceId == null || comparisonOperandReferenceId.trim().isEmpty()))
    {
      ApplicationError validateError = new ApplicationError((short) 0,
        "_ERR_PRICE_MANDATORY_PARAMETER_MISSING", 
        new Object[]{PARAM_COMPARISON_OPERAND_REFERENCE_ID},
        LOGGER.getResourceBundleName());
      validationErrors.add(validateError);
    }
		
    // Parameter "numericalValue" must exist in request if "comparisonOperandType" is "Number".
    if (NUMBER.equalsIgnoreCase(comparisonOperandType)
      && (numericalValue == null || numericalValue.trim().isEmpty()))
    {
      ApplicationError validateError = new ApplicationError((short) 0,
        "_ERR_PRICE_MANDATORY_PARAMETER_MISSING", 
        new Object[]{PARAM_NUMERICAL_VALUE},
        LOGGER.getResourceBundleName());
      validationErrors.add(validateError);
    }
		
    if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    {
      LOGGER.exiting (CLASSNAME, METHOD_NAME, validationErrors);
    }
    // An empty list means the parameters passed every presence check.
    return validationErrors;		
  }
}
