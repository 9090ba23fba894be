/*
 * Data area pairing a get request header with a raw list of online stores.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetOnlineStoreDataAreaType {
	GetType getGet();

	void setGet(GetType value);

	List getOnlineStore();

}
