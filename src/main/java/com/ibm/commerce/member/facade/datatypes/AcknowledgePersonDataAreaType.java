/*
 * Pairs an AcknowledgeType verb with a list of persons that has only a getter.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

public interface AcknowledgePersonDataAreaType {

    AcknowledgeType getAcknowledge();

    void setAcknowledge(AcknowledgeType value);

    List getPerson();

}
