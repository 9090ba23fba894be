/*
 * Pairs an AcknowledgeType verb with a list of organizations that has only a getter.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

public interface AcknowledgeOrganizationDataAreaType {

    AcknowledgeType getAcknowledge();

    void setAcknowledge(AcknowledgeType value);

    List getOrganization();

}
