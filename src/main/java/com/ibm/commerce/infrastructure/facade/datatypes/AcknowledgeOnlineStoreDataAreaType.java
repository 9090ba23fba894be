/*
 * Data area pairing an acknowledge header with a raw list of online stores.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

public interface AcknowledgeOnlineStoreDataAreaType {
	AcknowledgeType getAcknowledge();

	void setAcknowledge(AcknowledgeType value);

	List getOnlineStore();

}
