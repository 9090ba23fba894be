/*
 * Pairs a ChangeType verb with a list of persons that has only a getter.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

public interface ChangePersonDataAreaType {

    ChangeType getChange();

    void setChange(ChangeType value);

    List getPerson();

}
