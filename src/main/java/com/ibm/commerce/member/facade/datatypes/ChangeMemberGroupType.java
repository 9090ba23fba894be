/*
 * Business object document whose data area carries a change verb and member groups, held by
 * get/setDataArea.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ChangeMemberGroupType
 extends BusinessObjectDocumentType {

    ChangeMemberGroupDataAreaType getDataArea();

    void setDataArea(ChangeMemberGroupDataAreaType value);

}
