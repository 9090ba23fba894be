/*
 * Business object document whose data area carries a change verb and organizations, held by
 * get/setDataArea.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ChangeOrganizationType
 extends BusinessObjectDocumentType {

    ChangeOrganizationDataAreaType getDataArea();

    void setDataArea(ChangeOrganizationDataAreaType value);

}
