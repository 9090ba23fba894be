package com.ibm.commerce.inventory.facade.server.entity.datatypes;

import java.util.List;

/**
 * A data type interface for the InventoryRoot
 * 
 */
public interface InventoryRoot {
	/**
	 * Returns the Invavl collection.
	 * 
	 * @return The Invavl collection
	 * @generated
	 */
	List getInvavl();
	/**
	 * Returns the Invcnf collection.
	 * 
	 * @return The Invcnf collection
	 * @generated
	 */
	List getInvcnf();
	/**
	 * Returns the Invcnfrel collection.
	 * 
	 * @return The Invcnfrel collection
	 * @generated
	 */
	List getInvcnfrel();

}
