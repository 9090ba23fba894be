package com.ibm.commerce.telesales.widgets.validators;

import java.util.Map;

import org.eclipse.jface.dialogs.IInputValidator;

/**
 * An interface for validation functionality.
 *  
 */
public interface IValidator extends IInputValidator
{
    /** Copyright notice. */
    public static final String COPYRIGHT = "(c) Copyright Example Widget Corporation 2000,2006";

    /**
     * Set the properties for validation.
     * 
     * @param properties_ the properties as a Map
     */
    public void setProperties(Map properties_);
}
