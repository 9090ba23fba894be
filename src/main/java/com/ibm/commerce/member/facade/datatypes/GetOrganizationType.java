/*
 * Business object document whose data area carries a get verb and organizations, held by
 * get/setDataArea.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetOrganizationType
 extends BusinessObjectDocumentType {

    GetOrganizationDataAreaType getDataArea();

    void setDataArea(GetOrganizationDataAreaType value);

}
