/*
 * Business object document whose data area carries an acknowledge verb and organizations, read and
 * set through get/setDataArea.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgeOrganizationType
 extends BusinessObjectDocumentType {

    AcknowledgeOrganizationDataAreaType getDataArea();

    void setDataArea(AcknowledgeOrganizationDataAreaType value);

}
