/*
 * Business object document whose data area carries an acknowledge verb and member groups, read and
 * set through get/setDataArea.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgeMemberGroupType
 extends BusinessObjectDocumentType {

    AcknowledgeMemberGroupDataAreaType getDataArea();

    void setDataArea(AcknowledgeMemberGroupDataAreaType value);

}
