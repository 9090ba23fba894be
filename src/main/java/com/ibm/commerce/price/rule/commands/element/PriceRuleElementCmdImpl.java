package com.ibm.commerce.price.rule.commands.element;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;
import com.ibm.websphere.command.CacheableCommandImpl;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class will provide most of the default functionality to a command that 
 * is to be used by the Pricing rules engine. Subclasses should override 
 * the base method {@link #performExecute} to implement the Command.
 * 
 * 
 */
public class PriceRuleElementCmdImpl extends CacheableCommandImpl implements PriceRuleElementCmd
{
	/** Copyright */
	public static final String COPYRIGHT   = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The name of this class */
	public static final String CLASSNAME = "com.ibm.commerce.pricerule.commands.element.PriceRuleElementCmdImpl";

	/** Logger object */
	private static final Logger LOGGER = LoggingHelper.getLogger(PriceRuleElementCmdImpl.class);

	/**
	 * The catentryId
	 */
	private String catentryId = null;

	/**
	 * the currency 
	 */
	private String currency = null;

	/**	the quantity */
	private Double quantity = null;

	/** unit of measurement */
	private String uom = null;

	/** The price rule. */
	private PriceRuleObject priceRule = null;

	/** The price rule element Id */
	private String elementId = null;

	/** The parameters of the Element */
	private Map parameters = null;

	/** The parameters passed in from the Engine. */
	private Map runtimeParametersMap = null;

	/** The return object. */
	private Map returnedObject = null;

	/**
	 * Returns the catentry Id
	 * @return the catentryId
	 */
	@Override
	public String getCatentryId() {
		return catentryId;
	}

	/**
	 * Sets catentryId 
	 * @param newCatentryId the catentryId to set
	 */
	@Override
	public void setCatentryId(final String newCatentryId) {
		// Plain setter with no validation; null is accepted and stays until overwritten.
		catentryId = newCatentryId;
	}

	/**
	 * @return the currency
	 */
	@Override
	public String getCurrency() {
		return currency;
	}

	/**
	 * @param newCurrency the currency to set
	 */
	@Override
	public void setCurrency(final String newCurrency) {
		this.currency = newCurrency;
	}

	/**
	 * @return the quantity
	 */
	@Override
	public Double getQuantity() {
		return quantity;
	}

	/**
	 * @param newQuantity the quantity to set
	 */
	@Override
	public void setQuantity(final Double newQuantity) {
		// Quantity is boxed, so null means unset and readers must check before unboxing.
		this.quantity = newQuantity;
	}

	/**
	 * @return the uom
	 */
	@Override
	public String getUom() {
		return uom;
	}

	/**
	 * @param newUom the uom to set
	 */
	@Override
	public void setUom(final String newUom) {
		this.uom = newUom;
	}

	/**
	 * @return Returns the priceRule.
	 */
	@Override
	public PriceRuleObject getPriceRule() {
		return priceRule;
	}

	/**
	 * @param newPriceRule the priceRule to set
	 */
	@Override
	public void setPriceRule(final PriceRuleObject newPriceRule) {
		// The price rule is held by reference and not copied.
		this.priceRule = newPriceRule;
	}


	/**
	 * @return Returns the elementId.
	 */
	@Override
	public String getElementId() {
		return elementId;
	}

	/**
	 * @param newElementId the elementId to set
	 */
	@Override
	public void setElementId(final String newElementId) {
		this.elementId = newElementId;
	}

	/** 
	 * Checks whether the command class is ready to call the command implementation 
	 * java class. 
	 * 
	 * This check is made after the setting of fields in the execute method of the 
	 * command class, which is intended to call the command implementation java class. 
	 * This implementation of the method always returns true. However a subclass 
	 * may wish to override this method if the command class has fields that should 
	 * be check to determine if it is ready to call the command implementation java class.
	 * 
	 * @return A boolean value of true is returned if the command class is ready 
	 * to call the command implementation java class or false if not.
	 */
	@Override
	public boolean isReadyToCallExecute() {
		// The base command has no required fields, so the engine may call execute right after
		// setting fields; subclasses with mandatory inputs override this to return false.
		return true; 
	}


	/**
	 * @see com.ibm.websphere.command.CacheableCommandImpl#performExecute()
	 */
	@Override
	public void performExecute() throws Exception {
		// no-op in base class.
	}

	/**
	 * Validates parameters passed in from the <code>PriceRuleElementObject</code>
	 * 
	 * @see com.ibm.commerce.price.rule.commands.element.PriceRuleElementCmd#validateParameters(java.util.Map)
	 */
	@Override
	public List validateParameters(Map elementParameters) {
		final String METHOD_NAME = "validateParameters";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}
		
		// Returning null rather than an empty list signals no errors; callers must treat null and
		// empty alike, and subclasses replace this with their own checks.
		List parameterErrors = null;

		// implementation to be in the subclasses.

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		return parameterErrors;
	}

	/**
	 * Sets the parameters of the <code>PriceRuleElementObject</code>.
	 * 
	 * @see com.ibm.commerce.price.rule.commands.element.PriceRuleElementCmd#setElementParameters(java.util.Map)
	 */
	@Override
	public void setElementParameters(Map newParameters) {
		// The map is stored by reference, so later changes by the caller are seen here and in
		// subclasses reading getElementParameters.
		this.parameters = newParameters;
	}

	/**
	 * Returns the parameters passed in from the engine during the 
	 * execute method of the engine.
	 *  
	 * @see com.ibm.commerce.price.rule.commands.element.PriceRuleElementCmd#getRuntimeParametersMap()
	 */
	@Override
	public Map getRuntimeParametersMap() {  
		return runtimeParametersMap;
	}

	/**
	 * Sets the parameters that will be passed into the elementEngine's execute() method.
	 * These parameters get passed on to the command.
	 */
	@Override
	public void setRuntimeParametersMap(Map newRuntimeParametersMap) {
		// This map carries keys such as "priceRuleOutputObject", "currency" and "extraDataMap"
		// that subclasses read during performExecute, so it must be set before execute.
		this.runtimeParametersMap = newRuntimeParametersMap;
	}

	/**
	 * Returns the parameters of the Element object. 
	 * 
	 * @see com.ibm.commerce.price.rule.commands.element.PriceRuleElementCmd#getElementParameters()
	 */
	@Override
	public Map getElementParameters() {   
		// May be null if setElementParameters was never called; subclasses that call get on it
		// rely on the engine having set it first.
		return parameters;
	}

	/**
	 * Returns a Map containing the return object.
	 * 
	 * @see #setReturnedObject(java.util.Map)
	 * 
	 * @see com.ibm.commerce.price.rule.commands.element.PriceRuleElementCmd#getReturnedObject()
	 * 
	 * @return A Map object.
	 */
	@Override
	public Map getReturnedObject() {
		// Subclasses put their result under a key into this map, so it must be set to a mutable
		// map before execute or the put fails.
		return returnedObject;
	}

	/**
	 * Sets a Map of the return object.
	 * 
	 * @see #getReturnedObject()
	 * 
	 * @see com.ibm.commerce.price.rule.commands.element.PriceRuleElementCmd#setReturnedObject(java.util.Map)
	 */
	@Override
	public void setReturnedObject(Map newReturnedObject) {
		// The map is kept by reference; the caller reads results from the same instance after
		// execute.
		this.returnedObject = newReturnedObject;
	}



}
