package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreType;

/**
 * <!-- begin top-comment -->
 *
 * A template implementation interface for a processing command as provided by the Foundation
 *
 * <!-- end top-comment -->
 */
public interface GetOnlineStoreCmd {

	/**
	 * Copyright Notice
	 */
	final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * <!-- begin setGetOnlineStore -->
	 *
	 * Set the GetOnlineStore in the command and use it to drive the service implementation
	 *
	 * <!-- end setGetOnlineStore -->
	 *
	 * @param aGetOnlineStore
	 *            The new value of object <code>aGetOnlineStore</code>
	 */
	void setGetOnlineStore(GetOnlineStoreType aGetOnlineStore);

	/**
	 * <!-- begin getShowOnlineStore -->
	 *
	 * Getter for the service resulting ShowOnlineStore
	 *
	 * <!-- end getShowOnlineStore -->
	 *
	 * @return The value of object <code>ShowOnlineStore</code>
	 */
	ShowOnlineStoreType getShowOnlineStore();


}
