/*
 * Document whose data area is an online store acknowledgement, built on the shared business object
 * document type.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgeOnlineStoreType extends BusinessObjectDocumentType {
	AcknowledgeOnlineStoreDataAreaType getDataArea();

	void setDataArea(AcknowledgeOnlineStoreDataAreaType value);

}
