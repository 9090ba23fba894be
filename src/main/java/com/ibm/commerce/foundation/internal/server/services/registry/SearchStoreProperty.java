package com.ibm.commerce.foundation.internal.server.services.registry;

import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;

/**
 * This interface defines a minimum set of APIs needed to support search related properties and capabilities.
 */
public interface SearchStoreProperty extends StoreProperty {
	
	public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008" ; //$NON-NLS-1$
	
	/**
	 * @return <b>true</b> if a store has search feature enabled, otherwise <b>false</b> will be returned.
	 * @throws FoundationApplicationException
	 */
	public Boolean isSearchEnabled () throws FoundationApplicationException;
}
