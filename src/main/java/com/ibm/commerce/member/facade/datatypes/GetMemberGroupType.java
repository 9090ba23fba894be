/*
 * Business object document whose data area carries a get verb and member groups, held by
 * get/setDataArea.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetMemberGroupType
 extends BusinessObjectDocumentType {

    GetMemberGroupDataAreaType getDataArea();

    void setDataArea(GetMemberGroupDataAreaType value);

}
