/*
 * Pairs a GetType verb with a list of member groups that has only a getter.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetMemberGroupDataAreaType {

    GetType getGet();

    void setGet(GetType value);

    List getMemberGroup();

}
