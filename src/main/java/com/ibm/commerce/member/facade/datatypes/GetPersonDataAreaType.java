/*
 * Pairs a GetType verb with a list of persons that has only a getter.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetPersonDataAreaType {

    GetType getGet();

    void setGet(GetType value);

    List getPerson();

}
