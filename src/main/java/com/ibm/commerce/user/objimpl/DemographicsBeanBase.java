/*
 * Holds one user's demographic profile as an entity bean: a user id plus personal, household and
 * generic Field1 to Field7 values, each starting as null. Either ejbCreate overload runs
 * initializeFields and then records the user id, taken directly or parsed from a property table,
 * and the matching ejbPostCreate methods do nothing. Every other method is a getter or setter that
 * reads or assigns the public field of the same name, with no checks or conversions, so null is
 * accepted everywhere.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.objects.DemographicsKey;

import java.util.Hashtable;

public class DemographicsBeanBase extends ECEntityBean {

public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
/**
 * Each field is public, so it can be read or written directly as well as through its getter and
 * setter; Field6 is the only numbered field typed Integer.
 */
public Long UserId = null;
public String Gender = null;
public Integer Age = null;
public Integer Income = null;
public String MaritalStatus = null;
public Integer NumberOfChildren = null;
public Integer NumberOfHouseholds = null;
public String CompanyName = null;
public String Hobbies = null;
public String OrderBefore = null;
public String IncomeCurrency = null;
public String Timezone = null;
public String Field1 = null;
public String Field2 = null;
public String Field3 = null;
public String Field4 = null;
public String Field5 = null;
public Integer Field6 = null;
public String Field7 = null;

public DemographicsKey ejbCreate(Long aUserId) throws javax.ejb.CreateException {

	initializeFields();
	setUserId(aUserId);
	// Returning null leaves the key to the EJB container, as container-managed entity beans do; no
	// DemographicsKey is built here.
	return null;
}
/**
 * Creates the bean from a property table; the user id is read from the "userId" entry.
 */
public DemographicsKey ejbCreate(Hashtable aProperties) throws javax.ejb.CreateException {
	initializeFields();
	// The entry must be a String of decimal digits. For example, "1001" sets UserId to 1001L. A
	// missing entry reaches new Long(null), which throws NumberFormatException, and a non-String
	// value throws ClassCastException.
	setUserId(new Long((String)aProperties.get("userId")));
	return null;
}
/**
 * No work remains after creation for either overload.
 */
public void ejbPostCreate(Long aUserId) {}
public void ejbPostCreate(Hashtable aProperties) {}

public Integer getAge() {
	return Age;
}
public String getCompanyName() {
	return CompanyName;
}
public String getField1() {
	return Field1;
}
public String getField2() {
	return Field2;
}
public String getField3() {
	return Field3;
}
public String getField4() {
	return Field4;
}
public String getField5() {
	return Field5;
}
public Integer getField6() {
	return Field6;
}
public String getField7() {
	return Field7;
}
public String getGender() {
	return Gender;
}
public String getHobbies() {
	return Hobbies;
}
public Integer getIncome() {
	return Income;
}
public String getIncomeCurrency() {
	return IncomeCurrency;
}
public String getMaritalStatus() {
	return MaritalStatus;
}
public Integer getNumberOfChildren() {
	return NumberOfChildren;
}
public Integer getNumberOfHouseholds() {
	return NumberOfHouseholds;
}
public String getOrderBefore() {
	return OrderBefore;
}
public String getTimezone() {
	return Timezone;
}
public java.lang.Long getUserId() {
	return UserId;
}
public void setAge(Integer aAge) {
	Age = aAge;
}
public void setCompanyName(String aCompanyName) {
	CompanyName = aCompanyName;
}
public void setField1(String aField1) {
	Field1 = aField1;
}
public void setField2(String aField2) {
	Field2 = aField2;
}
public void setField3(String aField3) {
	Field3 = aField3;
}
public void setField4(String aField4) {
	Field4 = aField4;
}
public void setField5(String aField5) {
	Field5 = aField5;
}
public void setField6(Integer aField6) {
	Field6 = aField6;
}
public void setField7(String aField7) {
	Field7 = aField7;
}
public void setGender(String aGender) {
	Gender = aGender;
}

public void setHobbies(String aHobbies) {
	Hobbies = aHobbies;
}
public void setIncome(Integer aIncome) {
	Income = aIncome;
}
public void setIncomeCurrency(String aIncomeCurrency) {
	IncomeCurrency = aIncomeCurrency;
}
public void setMaritalStatus(String aMaritalStatus) {
	MaritalStatus = aMaritalStatus;
}
public void setNumberOfChildren(Integer aNumberOfChildren) {
	NumberOfChildren = aNumberOfChildren;
}
public void setNumberOfHouseholds(Integer aNumberOfHouseholds) {
	NumberOfHouseholds = aNumberOfHouseholds;
}
public void setOrderBefore(String aOrderBefore) {
	OrderBefore = aOrderBefore;
}
public void setTimezone(String aTimezone) {
	Timezone = aTimezone;
}
public void setUserId(Long aUserId) {
	UserId = aUserId;
}
}
