/*
 * Business object document whose data area carries an acknowledge verb and persons, held by
 * get/setDataArea.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgePersonType
 extends BusinessObjectDocumentType {

    AcknowledgePersonDataAreaType getDataArea();

    void setDataArea(AcknowledgePersonDataAreaType value);

}
