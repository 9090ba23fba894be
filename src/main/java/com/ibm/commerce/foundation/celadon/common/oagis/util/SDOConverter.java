package com.ibm.commerce.foundation.celadon.common.oagis.util;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

/**
 * Encapsulates the rules for converting between a physical data object and a logical
 * data object.  We use the EMF terminology for this encapsulation mechanism.
 * Implementations of this interface must translate data types and values appropriately.
 */
public interface SDOConverter 
{
	/**
	 * Constants
	 */
	public static final String	COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Get a logical value from a physical SDO property.
	 * @param logical_property logical property wrapped by logical EClass
	 * @param physical_sdo physical SDO from which we will get the value from physical_property
	 * @param physical_property physical SDO property whose value will be the starting basis
	 * @return representative value
	 * @throws Exception can throw an Exception of any kind at any point in the conversion process
	 */
	public Object getLogicalValueFromPhysicalSDOProperty(Property logical_property, DataObject physical_sdo, Property physical_property) throws SDOConverterNotApplicableException, Exception;
}
