package com.ibm.commerce.foundation.celadon.common.oagis.util;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.lang.reflect.Method;

/**
 * Encapsulates the rules for converting enumerated types into EMF enumerated types in SDO land.
 */
public class EMFEnumeratedTypeSDOConverter implements SDOConverter
{
	/**
	 * Constants
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Get a logical value from a physical SDO property
	 * @param logical_property logical property whose type is implemented by an EMF enumerated type
	 * @param physical_sdo physical data object whose properties will be used for the conversion
	 * @param physical_property physical property we care about
	 * @return requested property, using the data format from the logical bindings rather than the physical data object
	 * @throws Exception can throw an Exception of any kind at any point in the conversion process
	 */
	@Override
	public Object getLogicalValueFromPhysicalSDOProperty(
			Property logical_property, DataObject physical_sdo,
			Property physical_property) throws SDOConverterNotApplicableException, Exception 
	{
		// We obtain the logical type implementing class class.  This is assumed to be an EMF enumerated type.
		Type t = logical_property.getType();
		Class cls = t.getInstanceClass();
		// A logical type with no Java instance class cannot be an EMF enum, so the converter
		// declares itself not applicable rather than failing.
		if (cls == null)
		{
			throw new SDOConverterNotApplicableException("SDO Converter " + this.getClass().getName()+ " cannot find the implementation class for the logical property "+t.getName()+" ["+t.getURI()+"]");
		}
		
		// We obtain the getByName method for the enumerated type class
		Method m = null;
		try
		{
			Class[] params = new Class[1];
			params[0] = String.class;
			// EMF generated enumerations expose a static getByName(String); a class without it is
			// not treated as enumerated.
			m = cls.getMethod("getByName", params);
		}
		catch (Exception e)
		{
			throw new SDOConverterNotApplicableException("SDO Converter " + this.getClass().getName()+ " cannot provide conversion for the logical property "+t.getName()+" ["+t.getURI()+"]");
		}
		
		// We obtain the string representation of the enumerated type from the physical data object.
		String serialization = physical_sdo.getString(physical_property);
		if (serialization == null)
		{
			// A null physical value maps to a null logical value without calling getByName.
			return null;
		}
		
		Object[] args = new Object[1];
		args[0] = serialization;
		// The method is static, so it is invoked with a null target. An unknown name gives
		// whatever getByName returns, and any exception it throws is wrapped in
		// InvocationTargetException.
		return m.invoke(null, args);
	}
}
