/*
 * Pairs a ChangeType verb with a list of organizations that has only a getter.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

public interface ChangeOrganizationDataAreaType {

    ChangeType getChange();

    void setChange(ChangeType value);

    List getOrganization();

}
