/*
 * Pairs a GetType verb with a list of organizations that has only a getter.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetOrganizationDataAreaType {

    GetType getGet();

    void setGet(GetType value);

    List getOrganization();

}
