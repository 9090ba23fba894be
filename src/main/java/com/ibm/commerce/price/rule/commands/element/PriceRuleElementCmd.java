package com.ibm.commerce.price.rule.commands.element;

import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;
import com.ibm.websphere.command.CacheableCommand;

import java.util.List;
import java.util.Map;

/**
 * Abstract interface for price rule elements. This interface should be implemented if a new type of price rule element needs to be added.
 */
public interface PriceRuleElementCmd extends CacheableCommand {
    /**
     * The interface extends CacheableCommand, so implementations run through the command
     * framework. The default class name is taken from PriceRuleElementCmdImpl.class, so it follows
     * any rename of that class.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The default command class name.
	 */
	public static final String defaultCommandClassName = PriceRuleElementCmdImpl.class.getName();
	
	/**
	 * Set the elementParameters.
	 * 
	 * @param elementParameters - key value pairs for element parameters.
	 */
	public void setElementParameters(Map elementParameters);
	
	/**
	 * Returns a map fully initialized with key/value pair element configuration parameters.
	 * 
	 * @return element configuration parameters.
	 */
	public Map getElementParameters();
	
	/**
	 * This method validates the input elementParameters.
	 * 
	 * @param elementParameters - input parameters for a rule element.
	 * @return The validation errors, if any. If Element Parameters are valid will return empty list.
	 */
	public List validateParameters(Map elementParameters);
	
	/**
	 * Set the price rule.
	 * 
	 * @param priceRule - the price rule.
	 */
	public void setPriceRule(PriceRuleObject priceRule);
	
	/**
	 * Returns the price rule.
	 * 
	 * @return price rule.
	 */
	public PriceRuleObject getPriceRule();
	
	/**
	 * Set the elementId.
	 * 
	 * @param elementId - the element id.
	 */
	public void setElementId(String elementId);
	
	/**
	 * Returns the elementId
	 * 
	 * @return elementId;
	 */
	public String getElementId();
	
	/**
	 * Set the catentryId.
	 * 
	 * @param catentryId - the catalog entry id.
	 */
	public void setCatentryId(String catentryId);
	
	/**
	 * Returns the catentryId
	 * 
	 * @return catentryId;
	 */
	public String getCatentryId();
	
	/**
	 * Get the currency.
	 * 
	 * @return - currency.
	 */
	public String getCurrency();
	
	/**
	 * Set the currency.
	 * 
	 * @param currency - the currency.
	 */
	public void setCurrency(String currency);

	/**
	 * Get the Unit of Measure.
	 * 
	 * @return - uom.
	 */
	public String getUom();
	
	/**
	 * Set the Unit of Measure.
	 * 
	 * @param uom - uom.
	 */
	public void setUom(String uom);
	
	/**
	 * Returns quantity
	 * 
	 * @return - quantity.
	 */
	public Double getQuantity();
	
	/**
	 * Set the quantity.
	 * 
	 * @param quantity - quantity.
	 */
	public void setQuantity(Double quantity);
	
	/**
	 * Returns a map contains key/value pairs for run time parameters, such as catentryId, currency, quantity etc.
	 * 
	 * @return - runtime parameters map.
	 */
	public Map getRuntimeParametersMap();
	
	/**
	 * Set the run time parameters map.
	 * 
	 * @param runtimeParametersMap - runtime parameters map.
	 */
	public void setRuntimeParametersMap(Map runtimeParametersMap); 
	
	/**
	 * Returns a map used to contains key/value pairs for all the returned objects.
	 * Pipeline commands will have access to the returned objects using same Map object.
	 * 
	 * @return - returned objects map.
	 */
	public Map getReturnedObject();
	
	/**
	 * Sets a map used to contains key/value pairs for all the returned objects.
	 * Pipeline commands can access the returned objects using same Map object.
	 * 
	 * @param returnedObjectsMap - returned objects map.
	 */
	public void setReturnedObject(Map returnedObjectsMap); 
}
