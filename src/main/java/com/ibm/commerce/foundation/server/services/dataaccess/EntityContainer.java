package com.ibm.commerce.foundation.server.services.dataaccess;

import java.math.BigInteger;
import java.util.List;

/**
 * EntityContainer Interface
 * 
 * Container of list of Entity Objects.
 *
 */
public interface EntityContainer
{
	// ------------------------------------------------------------------
	// Constants
	// ------------------------------------------------------------------
	static final String COPYRIGHT="(c) Copyright Example Vendor Ltd 1996,2008";

	/**
	 * Returns list of Entity objects 
	 * 
	 * @return the list of Entity objects.
	 */
	public List getEntityObjects();
	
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
	 * Returns the record set reference id.
	 * 
	 * @return the record set reference id.
	 */
	public String getPagingRecordSetReferenceId();
	
	/**
	 * Returns the record set start number.
	 * 
	 * @return the record set start number.
	 */
	public BigInteger getPagingRecordSetStartNumber();
	
	
	/**
	 * Returns the record set count.
	 * 
	 * @return the record set count.
	 */
	public BigInteger getPagingRecordSetCount();	

}
