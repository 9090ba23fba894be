package com.ibm.commerce.price.rule.commands.element;

import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.objects.PriceEquationResultObject;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.websphere.command.CacheableCommandImpl;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Calculate and return the result of price equation.
 * 
 */

@SuppressWarnings({"unchecked", "rawtypes"})
public class PriceEquationCalculationCmdImpl extends CacheableCommandImpl implements PriceEquationCalculationCmd {

    
    /**
     * The copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Software Ltd 1996,2008";
    
    /**
     * The name of this class.
     */
    public static final String CLASSNAME = "com.ibm.commerce.price.rule.commands.element.PriceEquationCalculationCmdImpl";
    
    /**
     * The logger for the class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(PriceEquationCalculationCmdImpl.class);
    
    /**
     * Operator string list.
     */
    private static final String OPERATORS = "+-*/()";
    
    /**
     * Operator add.
     */
    private static final String OPERATOR_ADD = "+";
    
    /**
     * Operator minus.
     */
    private static final String OPERATOR_MINUS = "-";
    
    /**
     * Operator multiply.
     */
    private static final String OPERATOR_MULTIPLY = "*";

    /**
     * Operator division.
     */
    private static final String OPERATOR_DIVISION = "/";
    
    /**
     * Operator left bracket.
     */
    private static final String OPERATOR_LEFT_BRACKET = "(";
    
    /**
     * Operator right bracket.
     */
    private static final String OPERATOR_RIGHT_BRACKET = ")";
    
    /**
     * Price list operand prefix. All the operands that start with this
     * prefix will be considered as price list operand.
     */
    private static final String PRICELIST_PREFIX = "PriceList";
    
    /**
     * Price constant operand prefix. All the operands that start with this
     * prefix will be considered as price constant operand.
     */
    private static final String PRICE_CONSTANT_PREFIX = "PriceConstant";
    
    /**
     * Input price operand.
     */
    private static final String INPUT_PRICE = "InputPrice";
    
    /**
     * Square brackets for unique ID.
     */
    private static final String SQUARE_BRACKET = "[]";
    
    /**
     * Left square bracket for extracting resolved unique ID.
     */
    private static final String LEFT_SQUARE_BRACKET = "[";
    
    /**
     * One UOM --- 1
     * 
     */
    private static final String UOM_ONE = "1";
    
    /**
     * Currency UOM --- currency
     */
    private static final String UOM_CURRENCY = "currency";
    
    /**
     * Value string of price one (1).
     */
    private static final String VALUE_ONE = "1";
    
    /**
     * Property of input price of this expression.
     */
    private BigDecimal iInputPrice = null;
    
    /**
     * Property of price equation expression.
     */
    private String iExpression = null;
    
    /**
     * Property of catentry ID.
     */
    private String iCatentryId = null;
    
    /**
     * Property of currency.
     */
    private String iCurrency = null;
    
    /**
     * Property of store ID.
     */
    private Integer iStoreId = null;
    
    /**
     * Property of uom.
     */
    private String iUom = null;
    
    /**
     * Property of quantity.
     */
    private Double iQuantity = null;
    
    /**
     * Flag to get the price equation result type only without actual calculation
     * against price list/price constant value.
     */
    private boolean getUnitOnly = false;
    
    /**
     * Price equation result.
     */
    private PriceEquationResultObject priceEquationResultObj = null;
    
    /**
     * Runtime parameters used to execute price rule elements. If this map is 
     * not null and not empty and contains entries which represent the parameters 
     * used by price expression elements such as user defined parameters or 
     * environmental parameters. 
     */
    private Map runtimeParametersMap = null;
    
    /**
     * Retrieve price equation calculation result.
     * 
     * @return: Price equation calculation result.
     */
    @Override
	public PriceEquationResultObject getPriceEquationResultObject(){
        // Null until performExecute has run, and also null when the expression resolves to no
        // value and no price list.
        return priceEquationResultObj;
    }
    
    /**
     * Get input price. This input price will be replaced where price equation expression 
     * has "InputPrice" operand.
     * 
     * @return iInputPrice Input price for price equation expression.
     */
    public BigDecimal getInputPrice(){
        return iInputPrice;
    }
    
    /**
     * Retrieves the price equation expression.
     * 
     * @return iExpression Price equation expression.
     */
    public String getExpression() {
        return iExpression;
    }
    
    /**
     * Retrieves the catentry ID.
     * 
     * @return iCatentryId The catentry ID.
     */
    public String getCatentryId() {
        return iCatentryId;
    }

    /**
     * Retrieves the currency.
     * 
     * @return iCurrency The currency.
     */
    public String getCurrency() {
        return iCurrency;
    }

    /**
     * Retrieves the store ID.
     * 
     * @return iStoreId The store ID.
     */
    public Integer getStoreId() {
        return iStoreId;
    }
    
    /**
     * Retrieves the uom.
     * 
     * @return iUom Uom.
     */
    public String getUom() {
        return iUom;
    }
    
    /**
     * Retrieves the quantity.
     * 
     * @return iQuantity quantity.
     */
    public Double getQuantity() {
        return iQuantity;
    }
    
    /**
     * Retrieve flag to indicate this operation is a query to get the price expression
     * result type only.
     * 
     * @return getUnitOnly flag.
     */
    public boolean getFlag(){
    	return getUnitOnly;
    }
    
    /**
     * Set catentry Id.
     * 
     * @param catEntryId.
     * 			The catentry id.
     */
    @Override
	public void setCatEntryId(String catEntryId){
    	iCatentryId = catEntryId;
    }
    
    /**
     * Set currency.
     * 
     * @param currency
     * 			  The currency
     */
    @Override
	public void setCurrency(String currency){
    	iCurrency = currency;
    }
    
    /**
     * Set expression.
     * 
     * @param expression
     * 			The expression.
     */
    @Override
	public void setEquationExpression(String expression){
    	iExpression = expression;
    }
    
    /**
     * Set input price. This input price will be replaced where price equation expression
     * has "InputPrice" operand.
     * 
     * @param inputPrice.
     */
    @Override
	public void setInputPrice(BigDecimal inputPrice){
    	iInputPrice = inputPrice;
    }
    
    /**
     * Set quantity.
     * 
     * @param quantity.
     * 			The quantity.
     */
    @Override
	public void setQuantity(Double quantity){
    	iQuantity = quantity;
    }
    
    /**
     * Set store id.
     * 
     * @param storeId.
     * 			The store id.
     */
    @Override
	public void setStoreId(Integer storeId){
    	iStoreId = storeId;
    }
    
    /**
     * Set uom.
     * 
     * @param uom.
     * 			The uom.
     */
    @Override
	public void setUom(String uom){
    	iUom = uom;
    }
    
    /**
     * Set flag to indicate this is a query to retrieve the price equation result type.
     * 
     * @param flag
     * 			The flag.
     */
    @Override
	public void setFlag(boolean flag){
    	getUnitOnly = flag;
    }
    
    /**
     * Optional. Sets the runtime parameters used to run price rule elements.
     *
     * @param runtimeParameters is the runtime parameters map, 
     * it contains entries which represent the parameters of price expression elements 
     * such as user defined parameters or environmental parameters. 
     */
    @Override
    public void setRuntimeParameters(Map runtimeParameters) {
        runtimeParametersMap = runtimeParameters;
    }
    
    /**
     * Get runtime parameters map.
     *
     * Sub-classes may need runtime parameters map to process the price expression elements.
     * 
     * @return The runtime parameters map, it contains parameters used by the price rule element 
     * such as user defined parameters or environmental parameters, if not provide, by default 
     * this method returns null.
     */
    protected Map getRuntimeParametersMap() {
        return runtimeParametersMap;
    }
    
    /**
     * Returns whether this command is ready to be executed. Always returns true.
     * 
     * @return boolean value.
     */
    @Override 
    public boolean isReadyToCallExecute() {
        return true;
    }
    
    /**
     * Create price equation for certain catentry and store.
     */
    @Override
	public void performExecute() throws Exception {
        final String METHODNAME = "performExecute";
        LOGGER.entering(CLASSNAME, METHODNAME);
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "store ID: " + this.iStoreId + " " 
                     + "expression of price equation: " + this.iExpression + " "
                     + "catentry ID: " + this.iCatentryId + " " 
                     + "quantity: " + this.iQuantity + " " 
                     + "uom: " + this.iUom + " "
                     + "currency: " + this.iCurrency + " "
                     + "input price: " + this.iInputPrice + " " + "getTypeOnly flag: " + this.getFlag());

        validateParameters();
        
        priceEquationResultObj = calculatePriceEquation();
        
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
                "Price equation calculation result: " + this.priceEquationResultObj);
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /**
     * Calculate the result price and return with Price equation result object.
     * 
     * @return  PriceEquationResultObject
     * @throws  Exception
     */
    protected PriceEquationResultObject calculatePriceEquation() throws Exception {
        final String METHODNAME = "calculatePriceEquation";
        LOGGER.entering(CLASSNAME, METHODNAME);
        PriceEquationResultObject resultObj = null;
        String[] rpn = toRPN();
        Operand operand = null;
        
        if (rpn != null) {
            // A lone operand has no operator to pass through calculate, so it is resolved
            // directly. This is the only path where a price list operand with no offer price can
            // reach the result with a null value.
            if (rpn.length == 1) {
                Operand operand1 = new Operand(rpn[0], null);
                operand = retrieveOperandValue(operand1);
            } else if (rpn.length > 1){
                Stack<Operand> stack = new Stack<Operand>();
                boolean nullResult = false;
                
                for (String token : rpn) {
                    if (!isOperator(token)) {
                        stack.push(new Operand(token, null));
                    } else { 
                        // Postfix order puts the right operand on top, so it is popped first to
                        // keep subtraction and division in their written order.
                        Operand operand2 = stack.pop();
                        Operand operand1 = stack.pop();
                        Operand tempResult = calculate(token, operand1, operand2);
                        
                        // if tempResult is null, will exit directly.
                        if (tempResult == null) {
                            nullResult = true;
                            break;
                        }
                        stack.push(tempResult);
                    }
                }
                
                if (!nullResult) {
                    operand = stack.pop();
                }
            } 
        }
        
        // resolve price equation type and value.
        if(operand != null){
        	// A price list without an offer price comes back with a null value but a known ID. It
        	// still produces a result, with a null price and the effective price list ID, so
        	// callers can tell which list was consulted.
        	if(operand.getValue() != null){
	    		BigDecimal resultPrice = new BigDecimal(operand.value);
	    		String type = resolveEquationType(operand.uom);
	    		resultObj = new PriceEquationResultObject(resultPrice, type);	
	    		if(operand.priceListId != null){
	    			resultObj.setEffectivePriceListId(operand.priceListId);
	    		}
	    		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "equation calculating result price: " 
	    				+ resultPrice + " calculating result type: " + type 
	    				+ "price list Id: " + operand.priceListId);
	    	}else if(operand.priceListId != null){
	    		String type = resolveEquationType(operand.uom);
	    		resultObj = new PriceEquationResultObject(null,type);
	    		resultObj.setEffectivePriceListId(operand.priceListId);
	    	}
        }
        
        LOGGER.exiting(CLASSNAME, METHODNAME, resultObj);
        return resultObj;
    }
    
    /**
     * Perform String calculation (+,-,*,/) for two operands.
     * 
     * @param operator The operator of equation operation.
     * @param operand1 The operand at the left side.
     * @param operand2 The operand at the right side.
     * @return
     * @throws Exception
     */
    protected Operand calculate(String operator, Operand operand1, Operand operand2) throws Exception {
        final String METHOD_NAME = "calculate";
        LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { operator, operand1, operand2 });

        Operand resultOperand1 = retrieveOperandValue(operand1);    
        Operand resultOperand2 = retrieveOperandValue(operand2);

        BigDecimal result = null;
        String resultUom = null; 
        Long priceListID = null;
        Operand resultOperand = null;
        
        if (resultOperand1 != null && resultOperand2 != null
                && resultOperand1.value != null && resultOperand2.value != null) {
            BigDecimal value1 = new BigDecimal(resultOperand1.value);
            String uom1 = resultOperand1.uom;
            Long priceListID1 = resultOperand1.priceListId;
           
            BigDecimal value2 = new BigDecimal(resultOperand2.value);
            String uom2 = resultOperand2.uom;
            Long priceListID2 = resultOperand2.priceListId;
           
            switch (operator.charAt(0)) {
                case '+':
                    result = value1.add(value2);
                    resultUom = resolveUomForAddOrSubtract(uom1,uom2);
                    // For addition and subtraction only the left operand's price list is carried
                    // forward. For example, in PriceList[5] - PriceList[6] the effective list is
                    // 5.
                    if(priceListID1 != null){
                    	priceListID = priceListID1;
                    }
                    break;
                case '-':
                    result = value1.subtract(value2);
                    resultUom = resolveUomForAddOrSubtract(uom1, uom2);
                    if(priceListID1 != null){
                       	priceListID = priceListID1;
                    }
                    break;
                case '*':
                    result = value1.multiply(value2);
                    resultUom = resolveUomForMultiply(uom1,uom2);
                    // For multiplication either side may supply the price list, with the left side
                    // winning, so PriceConstant[7] * PriceList[5] still reports list 5.
                    if(priceListID1 != null){
                    	priceListID = priceListID1;
                    }else if(priceListID2 != null){
                    	priceListID = priceListID2;
                    }
                    break;
                case '/':
                    // DECIMAL64 bounds the precision at 16 digits, so a repeating quotient such as
                    // 1/3 gives 0.3333333333333333 instead of throwing ArithmeticException.
                    // Dividing by zero still throws.
                    result = value1.divide(value2,MathContext.DECIMAL64);
                     resultUom = resolveUomForDivide(uom1,uom2);
                    // A quotient keeps the left price list only when the divisor is not itself
                    // from a price list, because a list divided by a list is a plain ratio.
                    if(priceListID1 != null && priceListID2 == null){
                       	priceListID = priceListID1;
                    }
                    break;
                default:
                	//Default value for != +-*/
                    result = new BigDecimal(1);
                    resultUom = UOM_ONE;
            }
        }
        
        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                "calculation result: " + result + " result uom: " + resultUom);
       
        // In type-only mode every value is replaced by "1", so only the unit is propagated and no
        // division by a real zero price can occur.
        if(getFlag()){
        	resultOperand = new Operand(VALUE_ONE, resultUom);
        }else if(result != null && resultUom != null){
        	resultOperand = new Operand(result.toPlainString(), resultUom);
        }
        
        if(resultOperand != null && priceListID != null){
        	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
                    "Effective price list: " + priceListID);
        	resultOperand.setPriceListId(priceListID);
        }
        
        
        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "result operand: " + resultOperand);
        LOGGER.exiting(CLASSNAME, METHOD_NAME);
        
        return resultOperand;
    }

    /**
     * Converts the price equation expression to Reverse Polish Notation form.
     * 
     * @return String[] Reverse Polish Notation form of the price expression.
     */
    protected String[] toRPN() {
        final String METHODNAME = "toRPN";
        LOGGER.entering(CLASSNAME, METHODNAME);
        // The returnDelims flag makes each operator character come back as its own token.
        // Whitespace is not a delimiter, so any spaces remain part of the operand text.
        StringTokenizer tokens = new StringTokenizer(getExpression(), OPERATORS, true);
        List<String> rpn = new ArrayList<String>(tokens.countTokens());
        Stack<String> operatorStack = new Stack<String>();
        
        String token = null;
        String top = null;
        while (tokens.hasMoreElements()) {
            token = tokens.nextToken(); 
            if (!isOperator(token)) {
                rpn.add(token);
            } else {
                // An opening bracket is always pushed. Because priority() gives it 0, operators
                // that follow it are pushed on top of it rather than popping it.
                if (operatorStack.isEmpty() || token.equals(OPERATOR_LEFT_BRACKET)) {
                    operatorStack.push(token);
                } else if (token.equals(OPERATOR_RIGHT_BRACKET)) {
                    // Pops operators back to the matching "(", which is discarded along with this
                    // ")". An unmatched ")" empties the stack and makes pop throw
                    // EmptyStackException.
                    top = operatorStack.pop();
                    while (!top.equals(OPERATOR_LEFT_BRACKET)) { 
                        rpn.add(top); 
                        top = operatorStack.pop(); 
                    }
                } else {
                    top = operatorStack.peek();
                    // Multiplication and division have priority 2 and addition and subtraction
                    // have priority 1, so a higher-priority operator stacks above a lower one.
                    if (priority(top) < priority(token)) {
                        operatorStack.push(token);
                    } else { 
                        // Flushes stacked operators that bind at least as tightly as the incoming
                        // one, stopping at an opening bracket because its priority of 0 is always
                        // below the incoming operator's.
                        while (!operatorStack.isEmpty() && priority(top) >= priority(token)) { 
                            rpn.add(operatorStack.pop()); 
                            if (!operatorStack.isEmpty()) {
                                top = operatorStack.peek(); 
                            }
                        } 
                        operatorStack.push(token); 
                    } 
                }
            }
        } 
    
        // Operators still on the stack are appended at the end. An unmatched "(" would also be
        // appended here.
        while (!operatorStack.isEmpty()) {
            rpn.add(operatorStack.pop());
        }
        
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "RPN string: " + rpn);
        LOGGER.exiting(CLASSNAME, METHODNAME);
        
        return rpn.toArray(new String[0]);
    } 
    
    /**
     * Resolve operand numeric value. 
     * For example, the operand is price constant "PriceConstant[100]" with actual value "$20.00",
     * will be resolved into "20.00". 
     * 
     * @param operand 
     * @return operand with resolved value.
     * @throws ECException 
     */
    protected Operand retrieveOperandValue(Operand operand) throws ECException {
        final String METHODNAME = "retrieveOperandValue";
        LOGGER.entering(CLASSNAME, METHODNAME, operand);
        
        Operand result = null;
        if(operand == null || operand.value.trim().isEmpty()){
        	LOGGER.exiting(CLASSNAME, METHODNAME, result);
            return result;
        }
        
        String token = operand.value;
        BigDecimal numericValue = null;
        
        if (token.startsWith(PRICELIST_PREFIX)) {
            result = getValueFromPriceList(token);
        } else if (token.startsWith(PRICE_CONSTANT_PREFIX)) {
            result = getValueFromPriceConstant(token);
        } else if (INPUT_PRICE.equals(token)) {
        	if(getFlag()){
        		result = new Operand(VALUE_ONE, UOM_CURRENCY);
        	}else{
        		numericValue = this.iInputPrice;
        		// When inputPrice is null, this operand will be treated as NULL operand
        		// and finally the price equation result will be null.
        		if (numericValue != null) {
        			result = new Operand(numericValue.toPlainString(), UOM_CURRENCY);
        		}
        	}
        } else {
            // A literal number is treated as dimensionless, so "2" in "PriceList[5]*2" keeps the
            // product in currency.
            if(operand.uom == null){
            	operand.uom = UOM_ONE;
            }
            result = operand;            
        }
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "operand: " + token);
        
        // A resolved operand must carry either a value or a price list ID. Anything else is
        // reported as a generic application error rather than returned.
        if(result != null && result.getPriceListID() == null 
        		&& result.value == null){
        	throw new ECApplicationException(ECMessage._ERR_GENERIC,
                    CLASSNAME, METHODNAME, new Object[] { operand });
        }
        
        LOGGER.exiting(CLASSNAME, METHODNAME, result);
        return result;
    }
    
    /**
     * Retrieve the market price that currency is same with specified currency directly 
     * from specified price list if @flag = false.
     * 
     * @param token The Price list operand.
     * @return Retrieved operand value
     * @throws ECException 
     */
    protected Operand getValueFromPriceList(String token) throws ECException {
        final String METHODNAME = "getValueFromPriceList";
        LOGGER.entering(CLASSNAME, METHODNAME, token);
        
        Operand plOperand = null;
        BigDecimal offerPrice = null;
        // For example, "PriceList[123]" resolves to "123", which must parse as a long for the
        // price list ID.
        String strPriceListId =  resolveUniqueID(token);
        
        if (strPriceListId == null || strPriceListId.trim().isEmpty()) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
                    "Resolved price list ID is null or empty. Return NULL.");
            LOGGER.exiting(CLASSNAME, METHODNAME);
            return plOperand;
        }
        
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
                "Resolved price list ID = " + strPriceListId);
        
        if(getFlag()){
        	plOperand = new Operand(VALUE_ONE, UOM_CURRENCY);
        	plOperand.setPriceListId(Long.valueOf(strPriceListId));
        }else{
        	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
                "catentryId: " + this.iCatentryId + "storeId: " + this.iStoreId 
                + "currency: " + this.iCurrency + "uom: " + this.iUom + "quantity: " + this.iQuantity);
        	// Call with specified currency to get offer price.
        	offerPrice = PriceRuleHelper.getInstance().getOfferPriceWithSpecifiedCurrency(
        			strPriceListId, this.iCatentryId, this.iStoreId.toString(),
        			this.iCurrency, this.iUom, this.iQuantity, runtimeParametersMap);
        
        	if(offerPrice != null){
        		plOperand = new Operand(offerPrice.toPlainString(), UOM_CURRENCY);
        		plOperand.setPriceListId(Long.valueOf(strPriceListId));
        	}
        
        	// The list ID is kept even when there is no price, so the equation result can still
        	// report which price list was effective.
        	if(strPriceListId != null && offerPrice == null){
        		Long priceListId = Long.parseLong(strPriceListId);
        		plOperand = new Operand(null, UOM_CURRENCY);
        		plOperand.setPriceListId(priceListId.longValue());

        	}
        
        	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
        			"get offer price: " + offerPrice);
        }
        
        LOGGER.exiting(CLASSNAME, METHODNAME);
        
        return plOperand;
    }
    
    /**
     * Retrieve the value of price constant.
     * 
     * 1 Fixed Amount case: the constant value is taken directly as a number.
     * 
	 * 2 Percent Off case: the percent value is divided by 100. The returned value
	 * will be '0.15' if the percent is 15%.
	 * 
	 * 3 Monetary Constant case: the constant amount with the specified currency is taken.
	 * If no amount matches the specified currency, a currency converted value is used.
     * 
     * @param token The price constant operand
     * @return Retrieved operand value
     */
    protected Operand getValueFromPriceConstant(String token) throws ECException {
        final String METHODNAME = "getValueFromPriceConstant";
        LOGGER.entering(CLASSNAME, METHODNAME, token);
        // The final resolved value of input operand
        Operand result = null;
        BigDecimal prConsValue = null;
        String priceConstantId = resolveUniqueID(token);
        
        if (priceConstantId != null && !priceConstantId.trim().isEmpty()) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
                    "Resolved price constant ID = " + priceConstantId);
            
            Prconstant prConsEntity = PriceRuleCache.singleton().getPriceConstant(priceConstantId);
            
            if (prConsEntity != null) {
                List prConsValueList = prConsEntity.getPrconvalueForPrconstant();
                
                if (prConsValueList != null && prConsValueList.size() > 0) {
                    int prConsType = prConsEntity.getType_();
                    
                    if (prConsType == 0) { // Fixed amount, take the value directly
                    	// Only the first value entry is used for fixed and percent constants.
                    	prConsValue = ((Prconvalue) prConsValueList.get(0)).getValue();
                        result = new Operand(prConsValue.toPlainString(), UOM_ONE);
                    } else if (prConsType == 2) { // Percent-off case, need divide by 100
                    	// Divides by 100 with no MathContext, which is exact for any finite
                    	// decimal, so 15 becomes 0.15.
                    	prConsValue = ((Prconvalue) prConsValueList.get(0)).getValue().
                                                                                     divide(new BigDecimal("100"));
                    	result = new Operand(prConsValue.toPlainString(), UOM_ONE);
                    } else if (prConsType == 1) { // Monetary constant case
                    	if(!getFlag()){
                    		boolean currencyMatch = false;
                    	
                    		for (int i = 0; i < prConsValueList.size(); i++) {
                    			Prconvalue prconValueEntity = (Prconvalue) prConsValueList.get(i);
                    			String prconCurrency = prconValueEntity.getCurrency();
                        
                        		// An exact currency match takes priority. The first matching entry
                        		// wins, and a value with a null currency would throw here.
                        		if (prconCurrency.equals(this.iCurrency)) {
                            		prConsValue = prconValueEntity.getValue();
                            		currencyMatch = true;
                            		break;
                        		}
                    		}
                        
                    		// When no stored currency matches, a converted value is requested from
                    		// PriceRuleHelper. If that also returns null, the operand is null and
                    		// the equation result becomes null.
                    		if (!currencyMatch) { // Currency not matched, try to do price conversion
                    			prConsValue = PriceRuleHelper.getInstance().
                    				 	  getBestPriceConstantValueWithCurrencyConversion(prConsValueList,this.iStoreId.toString(), this.iCurrency);
                    		}
                    		if(prConsValue != null){
                    			result = new Operand(prConsValue.toPlainString(), UOM_CURRENCY);
                    		}
                    	}else{
                    		result = new Operand(VALUE_ONE, UOM_CURRENCY);
                    	}
                    }
                }
            }
            
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
                    "get value for price constant: " + prConsValue);
        } else {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
                    "Resolved price constant ID is null or empty. Return NULL.");
        }
        LOGGER.exiting(CLASSNAME, METHODNAME);
        
        return result;
    }
    
    /**
     * Resolve uom for add or subtract.
     * 
     * Only if both operands uoms are UOM_ONE or both are UOM_CURRENCY, can the operation 
     * calculating be performed.
     * 
     * @param uom1 
     * @param uom2
     * @return resolved uom value
     * @throws Exception
     */
    protected String resolveUomForAddOrSubtract(String uom1, String uom2) throws Exception {
        final String METHODNAME = "resolveUomForAddOrSubtract";
        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {uom1, uom2});
        String resultUom = null;
        
        if (UOM_ONE.equalsIgnoreCase(uom1) && UOM_ONE.equalsIgnoreCase(uom2)) {
            resultUom = UOM_ONE;
        } else if (UOM_CURRENCY.equalsIgnoreCase(uom1) && UOM_CURRENCY.equalsIgnoreCase(uom2)) {
            resultUom = UOM_CURRENCY;
        } else {
            // Only if two operands uoms are 1 or currency, can the operation to be performed.
            throw new PriceApplicationException("_ERR_PRICE_EQUATION_NOT_VALID_FOR_ADD_OR_SUBTRACT",
                    null, CLASSNAME, METHODNAME);
            
        }
        
        LOGGER.exiting(CLASSNAME, METHODNAME, resultUom);
        return resultUom;
    }
    
    /**
     * Resolve uom for division.
     * 
     * If uoms of two operands are same, return UOM_ONE. 
     * Else if the uom at left side operand is UOM_CURRENCY and the uom at right side
     * operand is UOM_ONE, return UOM_CURRENCY.
     * Else throw the exception.
     * 
     * @param uom1 
     * @param uom2
     * @return resolved uom value
     */
    protected String resolveUomForDivide(String uom1, String uom2) throws Exception {
        final String METHODNAME = "resolveUomForDivide"; 
        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {uom1, uom2});
        String resultUom = null;
        
        if (uom1.equalsIgnoreCase(uom2)) {
            resultUom = UOM_ONE; 
        } else if (UOM_CURRENCY.equalsIgnoreCase(uom1) && UOM_ONE.equalsIgnoreCase(uom2)) {
            resultUom = UOM_CURRENCY;
        } else {
            throw new PriceApplicationException("_ERR_PRICE_EQUATION_NOT_VALID_FOR_DIVIDE", 
                    null, CLASSNAME, METHODNAME);
        }

        LOGGER.exiting(CLASSNAME, METHODNAME, resultUom);
        return resultUom;
    }
    
    /**
     * Resolve uom for multiplication.   
     * 
     * If uoms of two operands are UOM_ONE, return the UOM_ONE. Else if uoms of two operands
     * are the same, throw the exception. Else return UOM_CURRENCY; most cases will be
     * PriceConstantOperand * PriceListOperand.
     * 
     * @param uom1 
     * @param uom2 
     * @return resolved uom value
     * @throws Exception
     */
    protected String resolveUomForMultiply(String uom1, String uom2) throws Exception {
        final String METHODNAME = "resolveUomForMultiply";
        LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {uom1, uom2});
        String resultUom = null;
        
        if (UOM_ONE.equalsIgnoreCase(uom1) && UOM_ONE.equalsIgnoreCase(uom2)) {
            resultUom = UOM_ONE;
        } else if (uom1.equalsIgnoreCase(uom2)) {
            throw new PriceApplicationException(
                    "_ERR_PRICE_EQUATION_NOT_VALID_FOR_MULTIPLY", null, 
                    CLASSNAME, METHODNAME);
        } else {
            // Most cases result uom should be currency, e.g. 
            // 1. PriceConstant[xxx] * PriceList[yyy]
            resultUom = UOM_CURRENCY;
        }
        
        LOGGER.exiting(CLASSNAME, METHODNAME, resultUom);
        return resultUom;
    }
    
    /**
     * Resolve the equation type according to the uom value.
     * @param euqationUom The uom value.
     * @return euqationType Type of the calculation result.
     */
    protected String resolveEquationType(String euqationUom){
    	final String METHODNAME = "resolveEquationType";
        LOGGER.entering(CLASSNAME, METHODNAME, euqationUom);
        String equationType = null;
        if (UOM_ONE.equalsIgnoreCase(euqationUom)) {
            equationType = "number";
        } else if (UOM_CURRENCY.equalsIgnoreCase(euqationUom)) {
            equationType = "currency";
        }
        
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
                "Price equation type: " + equationType);
         
        LOGGER.exiting(CLASSNAME, METHODNAME);
        return equationType;
    }
 
    /**
     * Retrieve the resolved unique ID of price element pattern 
     * given by searching contents between "[" and "]".
     * 
     * @param token Price equation operand
     * @return String
     */
    protected String resolveUniqueID(String token) {
        final String METHODNAME = "resolveUniqueID";
        LOGGER.entering(CLASSNAME, METHODNAME, token);
        
        StringTokenizer tokens = new StringTokenizer(token, SQUARE_BRACKET, true);
        String tkn = null;
        String uniqueID = null;

        while (tokens.hasMoreElements()) {
            tkn = tokens.nextToken();
            if (LEFT_SQUARE_BRACKET.equals(tkn)) {
                uniqueID = tokens.nextToken(); 
                break;
            }
        }
        
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Resolved unique ID: " + uniqueID);
        LOGGER.exiting(CLASSNAME, METHODNAME);
        
        return uniqueID;
    }
    
    /**
     * Get priority of operator.
     * 
     * @param operator 
     * @return
     */
    private int priority(String operator) {
        // Brackets and unknown strings get 0, so the shunting loop never pops past "(".
        int priority = 0;
        
        if (operator.equals(OPERATOR_MULTIPLY) || operator.equals(OPERATOR_DIVISION)) {
            priority = 2;
        } else if (operator.equals(OPERATOR_ADD) || operator.equals(OPERATOR_MINUS)) {
            priority = 1;
        }
        
        return priority;
    }
    
    /**
     * Check whether current string is operator.
     * 
     * @param str
     * @return true if current string is operator, else return false.
     */
    private boolean isOperator(String str) {
        // Uses substring containment. The tokenizer only ever passes a single delimiter character
        // or a non-empty operand, so multi-character matches do not arise.
        return OPERATORS.contains(str);
    }
    
    /**
     * Validate command parameters.
     * @throws ECException 
     */
    public void validateParameters() throws ECException {
        final String METHODNAME = "validateParameters";
        LOGGER.entering(CLASSNAME, METHODNAME);
        
        // A null expression would make the StringTokenizer in toRPN throw, so it is rejected up
        // front. An empty expression passes, produces an empty token array, and gives a null
        // result.
        if (getExpression() == null) {
            throw new ECApplicationException
                (ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, CLASSNAME, METHODNAME, 
                    new Object[] {"expression"});
        }
        
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    // Holds a resolved or pending operand: the value as plain decimal text or a raw token, its
    // unit of "1" or "currency", and the price list it came from, if any. The value may be null
    // only when a price list ID is set.
    protected class Operand {
        private String value = null;
        private String uom = null;
        private Long priceListId = null;
        
        protected Operand(String iValue, String unit) {
            value = iValue;
            uom = unit;
        }
        
        protected void setPriceListId(Long iPriceListId) {
            priceListId = iPriceListId;
        }
        
        protected void setValue (String iValue){
        	value = iValue;
        }
        
        protected void setUom(String iUom){
        	uom = iUom;
        }
        
        protected Long getPriceListID(){
        	return priceListId;
        }
        
        protected String getValue(){
        	return value;
        }
        
        protected String getUom(){
        	return uom;
        }
    }
}
