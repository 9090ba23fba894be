/*
 * Data area for getting content versions: an oagis9 GetType slot plus a raw list with no setter.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetContentVersionDataAreaType {
	GetType getGet();
	void setGet(GetType value);
	List getContentVersion();
}
