package com.ibm.commerce.location.facade.server.cache;

import com.ibm.commerce.foundation.celadon.common.oagis.CeladonDataServiceEventListenerCmd;

/*******************************************************************************
 * <p>
 * This interface contains a client business command for updating the Data Object
 * cache based on change events.
 * For example, if a PointOfInterest is updated, then we need to update the cache such
 * that the cached PointOfInterest matches the changed one.
 * </p>
 * <p>
 * This interface is used to define a Business Command for the framework to
 * identify and use when registering another BC for listening on events for
 * Point Of Interest
 * </p>
 *******************************************************************************/

public interface PointOfInterestDataObjectCacheUpdateCmd 
	extends CeladonDataServiceEventListenerCmd
{
	/**
	 * Marker type whose class name is named in the listener registration, so the framework can
	 * find the command that handles point-of-interest cache events.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
