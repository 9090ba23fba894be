/*
 * Applies point-of-interest data-service events to the shared cache manager: added and changed
 * events go through append, and deleted events go through delete, each with the access profile
 * "IBM_All". The caller sets the event with setEvent and then calls execute; reset drops it.
 * Events with no target, a non-point-of-interest target, or an unknown type leave the cache
 * unchanged.
 */
package com.ibm.commerce.location.facade.server.cache;

import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;

import java.util.logging.Logger;

public class PointOfInterestDataObjectCacheUpdateCmdImpl
	implements PointOfInterestDataObjectCacheUpdateCmd
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME =
		PointOfInterestDataObjectCacheUpdateCmdImpl.class.getName();

	private static final Logger LOGGER =
		LoggingHelper.getLogger(
			PointOfInterestDataObjectCacheUpdateCmdImpl.class);

	/**
	 * Bound to the shared default cache when constructed, so every command instance updates the
	 * same cache.
	 */
	PointOfInterestDataObjectCacheManager cache_manager;

	public PointOfInterestDataObjectCacheUpdateCmdImpl() {
		this.cache_manager = 
			PointOfInterestDataObjectCacheManager.default_point_of_interest_cache;
	}

	DataServiceEventType event = null;

	public DataServiceEventType getEvent() {
		return this.event;
	}

	public void setEvent(DataServiceEventType event) {
		this.event = event;
	}

	/**
	 * Always true; a missing event is handled inside execute as a no-op.
	 */
	public boolean isReadyToCallExecute() {
		return true;
	}

	public void reset() {
		this.event = null;
	}

	public void execute()
	{
		final String METHODNAME = "handleEvent";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, this.event);
		}

		// With no event set there is nothing to apply, so it returns after the exit trace.
		if (this.event == null)
		{
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

		Object noun = this.event.getTarget();

		if (!(noun instanceof PointOfInterestType))
		{
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

		PointOfInterestType poi = (PointOfInterestType) noun;

		// Precondition: the identifier, its external identifier and its store ID must all be set,
		// as each is dereferenced here.
		String store_id = poi.getPointOfInterestIdentifier().getExternalIdentifier().
			getStoreID().toString();

		String event_type = this.event.getEventType();

		// A null or unrecognized event type matches none of the branches and falls through to the
		// exit trace with no cache change.
		if (event_type != null &&
			event_type.equals("DataObjectAdded"))
		{
			this.cache_manager.appendPointOfInterestToPointOfInterestCache(
				store_id, poi, "IBM_All");
			return;
		}

		else if (event_type != null &&
			event_type.equals("DataObjectChanged"))
		{
			// A change is handled exactly like an add; the append's comparator finds the cached
			// entry with the same external identifier.
			this.cache_manager.appendPointOfInterestToPointOfInterestCache(
				store_id, poi, "IBM_All");
			return;
		}

		else if (event_type != null &&
			event_type.equals("DataObjectDeleted"))
		{
			this.cache_manager.deletePointOfInterestFromPointOfInterestCache(
				store_id, poi, "IBM_All");
			return;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
