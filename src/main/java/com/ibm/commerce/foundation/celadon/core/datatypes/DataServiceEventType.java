/*
 * Describes one data service event through getters and setters for identifying strings, a long
 * timestamp, a target object, a path and an operation.
 */
package com.ibm.commerce.foundation.celadon.core.datatypes;

public interface DataServiceEventType {

	public String getEventID();
	public void setEventID(String value);

	public String getServiceID();
	public void setServiceID(String value);

	public String getEventType();
	public void setEventType(String value);

	/**
	 * The timestamp is the only primitive field and the only one with unset and isSet methods.
	 */
	public long getTimeStamp();
	public void setTimeStamp(long value);
	public void unsetTimeStamp();
	public boolean isSetTimeStamp();
	public Object getTarget();
	public void setTarget(Object value);
	public String getPath();
	public void setPath(String value);

	public String getOperation();
	public void setOperation(String value);

}
