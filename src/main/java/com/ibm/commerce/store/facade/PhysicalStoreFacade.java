package com.ibm.commerce.store.facade;

import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType;

/**
 * Facade for retrieving physical stores, which represent specific store
 * locations within geo nodes.
 */
public interface PhysicalStoreFacade {

	/**
	 * Implicitly public, static and final like every interface field, so implementing classes see
	 * it as their own constant.
	 */
	String COPYRIGHT = "(c) Copyright Acme Software 1996,2008"; //$NON-NLS-1$

	/**
	 * Returns physical stores.
	 * 
	 * @param getPhysicalStoreType
	 *            specific search strategy to retrieve physical stores.
	 * @return fetch result of physical stores.
	 */
	public ShowPhysicalStoreType getPhysicalStore(
			GetPhysicalStoreType getPhysicalStoreType);

}
