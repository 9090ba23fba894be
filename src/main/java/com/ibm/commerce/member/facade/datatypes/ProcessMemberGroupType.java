/*
 * Declares a business object document whose data area is a ProcessMemberGroupDataAreaType, read
 * and replaced through a get/set pair.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * Process Member Group.
 */
public interface ProcessMemberGroupType extends BusinessObjectDocumentType {

    ProcessMemberGroupDataAreaType getDataArea();

    void setDataArea(ProcessMemberGroupDataAreaType value);

}
