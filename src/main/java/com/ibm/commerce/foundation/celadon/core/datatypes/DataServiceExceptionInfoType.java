/*
 * Holds the details of a data service failure as six string fields plus a timestamp typed as
 * Object. Each field has a getter and setter, and none has unset or isSet.
 */
package com.ibm.commerce.foundation.celadon.core.datatypes;

public interface DataServiceExceptionInfoType {
	public String getExceptionID();
	public void setExceptionID(String value);
	public String getSourceID();
	public void setSourceID(String value);
	public String getServiceURL();
	public void setServiceURL(String value);

	public String getServiceID();
	public void setServiceID(String value);
	public String getExceptionType();
	public void setExceptionType(String value);
	public String getMessage();
	public void setMessage(String value);
	public Object getTimestamp();
	public void setTimestamp(Object value);
}
