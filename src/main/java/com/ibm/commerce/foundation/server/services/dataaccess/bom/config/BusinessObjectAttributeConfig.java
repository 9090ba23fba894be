package com.ibm.commerce.foundation.server.services.dataaccess.bom.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Date;
import java.util.logging.Logger;

/**
 * This class contains information about a particular attribute that get mapped 
 * between a physical entity and an entity that is publically available.
 * 
 */
public class BusinessObjectAttributeConfig 
{
	 /**
     * The copyright statement.
     */
     private static final String COPYRIGHT = 
         "(c) Copyright Sample Vendor Group 1996,2008";

    /**
     * Class name used for logger.
     */
    private final static String CLASSNAME = BusinessObjectAttributeConfig.class.getName();

   
    /**
     * Logger for this class.
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(
            BusinessObjectAttributeConfig.class);
	
	private String iLogicalName;
	private String iPhysicalPropertyName;
	private boolean blnAttribute;
	private Method iGetPropertyMethod;
	private Method iSetPropertyMethod;
	
	/**
	 * Creates a new BusinessObjectAttributeConfig with default value for all attributes.
	 * 
	 */
	public BusinessObjectAttributeConfig()
	{
		super();
	}
	
	/**
	 * Sets the name that identify this property.
	 */
	public void setLogicalName(String logicalName)
	{
		iLogicalName = logicalName;
	}
	
	/**
	 * 
	 * Sets the name of the physical entity property that get mapped with this attribute.
	 */
	public void setPhysicalPropertyName(String physicalPropertyName)
	{
		iPhysicalPropertyName = physicalPropertyName;
	}
	
	/**
	 * 
	 * Sets the "get" method for this property. This method will get invoked to access the value of the attribute.
	 */
	public void setAccessPropertyMethod(Method aGetPropertyMethod)
	{
		iGetPropertyMethod = aGetPropertyMethod;
	}
	
	/**
	 * 
	 * Sets the "set" method for this property. This method will get invoked to set the value of the attribute.
	 */
	public void setMutatePropertyMethod(Method aSetPropertyMethod)
	{
		iSetPropertyMethod = aSetPropertyMethod;
	}
	
	/**
	 * Gets the name of the logical entity attribute.
	 * 
	 * @return The name of the logical entity attribute.
	 */
	public String getLogicalName()
	{
		return iLogicalName;
	}
	/**
	 * 
	 * Gets the value that is pointed out by this attribute from the specified source.
	 * This method accesses the "getPhysicalName" property on the specified paramenter.
	 * 
	 * @param aRootPhysicalEntity source object
	 * @return Value of the attribute in String format.
	 * @throws Exception if an error occurs during attribute access
	 */
	public String getAttributeValue(Object aRootPhysicalEntity) throws Exception
	{
		String attributeValue = null;
		if(aRootPhysicalEntity != null && iGetPropertyMethod != null)
		{
			// The get method is invoked with no arguments, so it must be a no-argument accessor on
			// the physical entity's class. A null entity or an unset method yields null without
			// invoking anything.
			Object aResult = iGetPropertyMethod.invoke(aRootPhysicalEntity,null);
			if (aResult != null) {
			    // Dates are written in XML date-time form rather than through toString, so the
			    // result can be parsed back by convert when the value is set again.
			    if (aResult instanceof Date) {
			        attributeValue = SDODataTypeHelper.formatXMLDateTime((Date) aResult);
			    } else {
			        // Every other value is trimmed, so a stored "  ABC " is returned as "ABC".
			        attributeValue = aResult.toString().trim();
			    }
            }
		}
		return attributeValue;
	}
	
	
	/**
	 *  
	 * Sets the attribute value to the specified target. The target should contain a "setPhysicalName" method. 
	 * This method accesses this method in order to set the value of the attribute.
	 * 
	 * @param attributeValue value of the attribute in String format.
	 * @param aPhysicalObject REAL entity to be mutated.
	 * @throws Exception if an error occurs during attribute access 
	 * 
	 */
	public void setAttributeValue(String attributeValue, Object aPhysicalObject) throws Exception {
	    final String METHODNAME = "setAttributeValue(String,Object)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { attributeValue, aPhysicalObject });
        }
        // The empty logical name is only passed through to convert, where it appears in the
        // conversion error message.
        setAttributeValue("", attributeValue, aPhysicalObject);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	
    /**
     *  
     * Sets the attribute value to the specified target. The target should contain a "setPhysicalName" method. 
     * This method accesses this method in order to set the value of the attribute.
     * 
     * @param logicalName logical name of the attribute
     * @param attributeValue value of the attribute in String format.
     * @param aPhysicalObject REAL entity to be mutated.
     * @throws Exception if an error occurs during attribute access 
     * 
     */
    public void setAttributeValue(String logicalName, String attributeValue, Object aPhysicalObject) throws Exception {
        final String METHODNAME = "setAttributeValue(String,String,Object)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { logicalName, attributeValue, aPhysicalObject });
        }
        if(aPhysicalObject != null && iSetPropertyMethod != null)
        {
            // Only the first parameter type of the set method is used to choose the conversion;
            // any further parameters are ignored.
            Class parameters[] = iSetPropertyMethod.getParameterTypes();
            if(parameters != null && parameters.length > 0) {
                Object convertedType = convert(logicalName, attributeValue, parameters[0].getName());
                // A null result means the input was null, blank after trimming, or of a type that
                // convert does not handle. In all those cases nothing new is written.
                if (convertedType != null) {
                    iSetPropertyMethod.invoke(aPhysicalObject,convertedType);
                }
                else if (iGetPropertyMethod != null) {
                    // The current value is read first, so the reset to null is attempted only when
                    // the property actually holds something.
                    Object aResult = iGetPropertyMethod.invoke(aPhysicalObject,null);
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME,"original value=" + aResult);
                    if(aResult != null) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME,"try to reset to null attribute=" + logicalName);
                        try {
                            // convertedType is null here, so this call clears the property. For a
                            // primitive parameter the call fails, and the failure is only logged
                            // so that setting the attribute still completes.
                            iSetPropertyMethod.invoke(aPhysicalObject,convertedType);  
                        } catch (Exception e) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"cannot reset attribute to null: " + e);                            
                        }
                    }
                }
                
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
	
	/**
	 * Constants used to identify the type of the attributes.
	 */
	private static final String TYPE_STRING = String.class.getName();
	/**
	 * These names are compared against Class.getName() of the setter's parameter, so primitives
	 * appear as "int", "long" and so on.
	 */
	private static final String TYPE_BIGDECIMAL = BigDecimal.class.getName();
	private static final String TYPE_INTEGER = Integer.class.getName();
	private static final String TYPE_INTEGER_PRIMITIVE = int.class.getName();
	private static final String TYPE_LONG = Long.class.getName();
	private static final String TYPE_LONG_PRIMITIVE = long.class.getName();
	private static final String TYPE_DOUBLE = Double.class.getName();
	private static final String TYPE_DOUBLE_PRIMITIVE = double.class.getName();
	private static final String TYPE_FLOAT = Float.class.getName();
	private static final String TYPE_FLOAT_PRIMITIVE = float.class.getName();
	private static final String TYPE_SHORT = Short.class.getName();
	private static final String TYPE_SHORT_PRIMITIVE = short.class.getName();
	private static final String TYPE_UTIL_DATE = java.util.Date.class.getName();
	
    /**
     * 
     * Converts the attribute value in a specific data type.
     */
    private Object convert(String logialName, String astrInput, String typeName) {
        final String METHODNAME = "convert(String,String,String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { logialName, astrInput, typeName });
        }
        Object convertedType = null;
        // A null input or one that is blank after trimming converts to null, never to an empty
        // string or zero.
        if (astrInput != null) {
            astrInput = astrInput.trim();
            if (astrInput.length() > 0) {
                // determine the underlying primitif/objet type
                if (TYPE_STRING.equals(typeName)) {
                    convertedType = astrInput;
                } else if (TYPE_INTEGER.equals(typeName) || TYPE_INTEGER_PRIMITIVE.equals(typeName)) {
                    try {
                        // Integer.valueOf rejects values outside the int range, as well as
                        // decimals such as "1.5". Either way the NumberFormatException is rethrown
                        // as CWXFD3136E with the logical name and the input.
                        convertedType = Integer.valueOf(astrInput);
                    } catch (NumberFormatException e) {
                        throw new FoundationSystemException("CWXFD3136E",
                                new Object[] { logialName, astrInput }, 
                                CLASSNAME, METHODNAME, e);
                    }
                } else if (TYPE_LONG.equals(typeName) || TYPE_LONG_PRIMITIVE.equals(typeName)) {
                    try {
                        convertedType = Long.valueOf(astrInput);
                    } catch (NumberFormatException e) {
                        throw new FoundationSystemException("CWXFD3136E",
                                new Object[] { logialName, astrInput }, 
                                CLASSNAME, METHODNAME, e);
                    }
                } else if (TYPE_DOUBLE.equals(typeName) || TYPE_DOUBLE_PRIMITIVE.equals(typeName)) {
                    try {
                        convertedType = Double.valueOf(astrInput);
                    } catch (NumberFormatException e) {
                        throw new FoundationSystemException("CWXFD3136E",
                                new Object[] { logialName, astrInput }, 
                                CLASSNAME, METHODNAME, e);
                    }
                } else if (TYPE_FLOAT.equals(typeName) || TYPE_FLOAT_PRIMITIVE.equals(typeName)) {
                    try {
                        convertedType = Float.valueOf(astrInput);
                    } catch (NumberFormatException e) {
                        throw new FoundationSystemException("CWXFD3136E",
                                new Object[] { logialName, astrInput }, 
                                CLASSNAME, METHODNAME, e);
                    }
                } else if (TYPE_SHORT.equals(typeName) || TYPE_SHORT_PRIMITIVE.equals(typeName)) {
                    try {
                        // Short.valueOf rejects values outside -32768..32767, for example "40000".
                        convertedType = Short.valueOf(astrInput);
                    } catch (NumberFormatException e) {
                        throw new FoundationSystemException("CWXFD3136E",
                                new Object[] { logialName, astrInput }, 
                                CLASSNAME, METHODNAME, e);
                    }
                } else if (TYPE_BIGDECIMAL.equals(typeName)) {
                    try {
                        // BigDecimal failures are caught as Exception rather than
                        // NumberFormatException, but they still map to the same error.
                        convertedType = new BigDecimal(astrInput);
                    } catch (Exception e) {
                        throw new FoundationSystemException("CWXFD3136E",
                                new Object[] { logialName, astrInput }, 
                                CLASSNAME, METHODNAME, e);
                    }
                } else if(TYPE_UTIL_DATE.equals(typeName)) {
                	try {
                		// The input must be in XML date-time form, the same format
                		// getAttributeValue produces. Date failures use the separate error
                		// CWXFD3135E.
                		convertedType = SDODataTypeHelper.getXMLDateTime(astrInput);
                	} catch (Exception e) {
                		throw new FoundationSystemException("CWXFD3135E",
                                new Object[] { logialName, astrInput }, 
                                CLASSNAME, METHODNAME, e);                		
                	}
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME,convertedType);
        }
        // A parameter type not listed above, such as boolean, falls through all branches and
        // returns null. The caller then treats this as a request to reset the property.
        return convertedType;
    }


	
	/**
	 * Checks whether this attribute is a direct attribute or a sub attribute.
	 * 
	 * @return true if this attribute a direct attribute or false if its a sub attribute.
	 */
	public boolean isAttribute()
	{
		return blnAttribute;
	}

	/**
	 * Define whether this attribute should be treated as a direct attribute or a sub attribute.
	 * @param attribute true for a direct attribute, false for a sub attribute
	 */
	public void setAttribute(boolean attribute)
	{
		blnAttribute = attribute;
	}

	/**
	 * Gets the physical property name.
	 * 
	 * @return The physical property name.
	 */
	public final String getPhysicalPropertyName()
	{
		return iPhysicalPropertyName;
	}

}
