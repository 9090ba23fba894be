/*
 * Describes an event listener's settings: its ID, its implementation class name, caching options
 * and limits, and lists of cached events, event types, filter expressions and mask objects.
 */
package com.ibm.commerce.foundation.celadon.core.datatypes;

import java.util.List;

public interface DataServiceEventListenerType {

	public String getListenerID();
	public void setListenerID(String value);

	public String getImplementationClassName();
	public void setImplementationClassName(String value);

	/**
	 * List features have no setters, so callers can only change them through the returned List.
	 */
	public List getCachedEvents();
	/**
	 * Each primitive setting comes with unset and isSet methods, because a boolean, int or long
	 * cannot be null to show that no value was given.
	 */
	public boolean isEventCachingRequested();
	public void setEventCachingRequested(boolean value);
	public void unsetEventCachingRequested();
	public boolean isSetEventCachingRequested();
	public int getMaximumCachedEvents();
	public void setMaximumCachedEvents(int value);
	public void unsetMaximumCachedEvents();
	public boolean isSetMaximumCachedEvents();
	public long getMaximumLifespanMilliseconds();
	public void setMaximumLifespanMilliseconds(long value);
	public void unsetMaximumLifespanMilliseconds();
	public boolean isSetMaximumLifespanMilliseconds();
	public long getMaximumIdleTimeMilliseconds();
	public void setMaximumIdleTimeMilliseconds(long value);
	public void unsetMaximumIdleTimeMilliseconds();
	public boolean isSetMaximumIdleTimeMilliseconds();
	public List getEventTypes();
	public List getFilterExpressions();
	public List getMaskObjects();

}
