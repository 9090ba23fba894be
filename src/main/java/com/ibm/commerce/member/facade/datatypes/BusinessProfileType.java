/*
 * Business profile of a member. It holds string fields for employee ID and type, department
 * number, manager and secretary. It also has a getter-only attribute map and a UserDataType.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.Map;

public interface BusinessProfileType {

    String getEmployeeID();

    void setEmployeeID(String value);

    String getEmployeeType();

    void setEmployeeType(String value);

    String getDepartmentNumber();

    void setDepartmentNumber(String value);

    String getManager();

    void setManager(String value);

    String getSecretary();

    void setSecretary(String value);

    Map getAttributes();

    UserDataType getUserData();

    void setUserData(UserDataType value);

}
