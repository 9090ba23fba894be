package com.ibm.commerce.store.facade.server;

import com.ibm.commerce.store.facade.GeoNodeFacade;
import com.ibm.commerce.store.facade.PhysicalStoreFacade;

import java.io.Serializable;

/**
 * 
 * This interface defines business methods for both the Store and GeoNode components.<br/><br/>
 *
 */
public interface StoreFacade extends GeoNodeFacade, PhysicalStoreFacade, Serializable 
{
	/**
	 * Copyright statement string.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

}
