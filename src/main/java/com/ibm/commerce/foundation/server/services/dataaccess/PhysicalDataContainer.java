package com.ibm.commerce.foundation.server.services.dataaccess;

import java.math.BigInteger;
import java.util.List;

/**
 * PhysicalDataContainer Interface
 * 
 * Container of list of Physical Objects.
 *
 */
public interface PhysicalDataContainer
{
	// ------------------------------------------------------------------
	// Constants
	// ------------------------------------------------------------------
	static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";

	/**
	 * Returns list of Physical objects 
	 * 
	 * @return the list of PhysicalObjects
	 */
	public List getPhysicalObjects();

	/**
	 * Creates a new PhysicalObject.  
	 * 
	 * @param aPhysicalObject the existing object to serve as template for new object,
	 *             may be null.
	 * @param aType the Class for the PhysicalObject.
	 *  
	 * @return the new PhysicalObject.
	 */
	public Object createPhysicalObject(Object aPhysicalObject, Class aType); 
	
	/**
	 * Removes the input Physical Object from the PhysicalDataContainer
	 *  
	 * @param aPhysicalObject the PhysicalObject to be removed
	 */
	public void removePhysicalObject(Object aPhysicalObject);
	
	/**
	 * Saves any new/changes/deleted PhysicalObjects to persistent store if applicable.
	 */
	public void save();
	
	/**
	 * Returns the next primary key for the specified type.
	 * 
	 * @return the next primary key.
	 */
	public Long getNextPrimaryKey(Class aType);
	
	/**
	 * Returns the total number of matching records.
	 * 
	 * @return the total number of matching records.
	 */
	public BigInteger getPagingTotal();

	/**
	 * Indicates whether or not the complete result set has been returned for the 
	 * current request. 
	 * 
	 * @return true if the complete result set is returned, false if paging is
	 *         needed to retrieve the complete result set.
	 */
	boolean getPagingRecordSetCompleteIndicator();
	
	/**
	 * Returns the start record set reference id.
	 * 
	 * @return the start record set reference id.
	 */
	
	public String getPagingRecordSetReferenceId();
	
	/**
	 *  Returns the start record set reference number.
	 *  
	 *  @return the start record set reference number.
	 */
	public BigInteger getPagingRecordSetStartNumber();
	
	
	/**
	 *  Returns the start record set reference count.
	 *  
	 *  @return the start record set reference count.
	 */
	public BigInteger getPagingRecordSetCount();	

}
