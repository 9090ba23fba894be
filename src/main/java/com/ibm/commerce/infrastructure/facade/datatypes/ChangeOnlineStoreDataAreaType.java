/*
 * Data area pairing a change action header with a raw list of online stores.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

public interface ChangeOnlineStoreDataAreaType {
	ChangeType getChange();

	void setChange(ChangeType value);

	List getOnlineStore();

}
