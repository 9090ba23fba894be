/*
 * Declares the read and write contract for a person's profile: preferred currency, language and
 * delivery, display name, description and photo URI, demographics such as gender, income, marital
 * status, children, household size, company and hobbies, and the dates of birth, registration and
 * last update. Most values come as plain get/set pairs. The four features held as a primitive or a
 * GenderType (the SMS notification flag, gender, number of children and household size) add unset
 * and isSet methods, so a caller can tell a value that was explicitly given from a default such as
 * false or 0. The email and SMS preference lists and the attributes map have getters only, so
 * their contents are changed through the returned collection rather than replaced. Preferred
 * communication, marital status and the three date values are typed as Object, so the compiler
 * checks nothing about what is stored and callers must agree on the runtime type.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;
import java.util.Map;
import org.eclipse.emf.common.notify.Notification;

/**
 * The personal profile of a person: preferences, demographics and personal details.
 */
public interface PersonalProfileType {

	/**
	 * Returns the value of the '<em><b>Preferred Currency</b></em>' feature.
	 */
	String getPreferredCurrency();

	/**
	 * Sets the value of the '<em><b>Preferred Currency</b></em>' feature.
	 */
	void setPreferredCurrency(String newPreferredCurrency);

	/**
	 * Returns the value of the '<em><b>Preferred Language</b></em>' feature.
	 */
	String getPreferredLanguage();

	/**
	 * Sets the value of the '<em><b>Preferred Language</b></em>' feature.
	 */
	void setPreferredLanguage(String newPreferredLanguage);

	/**
	 * Returns the value of the '<em><b>Display Name</b></em>' feature.
	 */
	String getDisplayName();

	/**
	 * Sets the value of the '<em><b>Display Name</b></em>' feature.
	 */
	void setDisplayName(String newDisplayName);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' feature.
	 */
	String getDescription();

	/**
	 * Sets the value of the '<em><b>Description</b></em>' feature.
	 */
	void setDescription(String newDescription);

	/**
	 * Returns the value of the '<em><b>Photo U R I</b></em>' feature.
	 */
	String getPhotoURI();

	/**
	 * Sets the value of the '<em><b>Photo U R I</b></em>' feature.
	 */
	void setPhotoURI(String newPhotoURI);

	/**
	 * Returns the value of the '<em><b>Preferred Communication</b></em>' feature.
	 */
	Object getPreferredCommunication();

	/**
	 * Sets the value of the '<em><b>Preferred Communication</b></em>' feature.
	 */
	void setPreferredCommunication(Object newPreferredCommunication);

	/**
	 * Returns the value of the '<em><b>Preferred Delivery</b></em>' feature.
	 */
	String getPreferredDelivery();

	/**
	 * Sets the value of the '<em><b>Preferred Delivery</b></em>' feature.
	 */
	void setPreferredDelivery(String newPreferredDelivery);

	/**
	 * Returns the value of the '<em><b>Receive S M S Notification</b></em>' feature.
	 */
	boolean isReceiveSMSNotification();

	/**
	 * Sets the value of the '<em><b>Receive S M S Notification</b></em>' feature.
	 */
	void setReceiveSMSNotification(boolean newReceiveSMSNotification);

	/**
	 * Unsets the value of the '<em><b>Receive S M S Notification</b></em>' feature.
	 */
	void unsetReceiveSMSNotification();

	/**
	 * Returns whether the value of the '<em><b>Receive S M S Notification</b></em>' feature is set.
	 */
	boolean isSetReceiveSMSNotification();

	/**
	 * Returns the value of the '<em><b>Receive Email Preference</b></em>' feature.
	 */
	List getReceiveEmailPreference();

	/**
	 * Returns the value of the '<em><b>Receive S M S Preference</b></em>' feature.
	 */
	List getReceiveSMSPreference();

	/**
	 * Returns the value of the '<em><b>Gender</b></em>' feature.
	 */
	GenderType getGender();

	/**
	 * Sets the value of the '<em><b>Gender</b></em>' feature.
	 */
	void setGender(GenderType newGender);

	/**
	 * Unsets the value of the '<em><b>Gender</b></em>' feature.
	 */
	void unsetGender();

	/**
	 * Returns whether the value of the '<em><b>Gender</b></em>' feature is set.
	 */
	boolean isSetGender();

	/**
	 * Returns the value of the '<em><b>Income</b></em>' feature.
	 */
	IncomeAmountType getIncome();

	/**
	 * Sets the value of the '<em><b>Income</b></em>' feature.
	 */
	void setIncome(IncomeAmountType newIncome);

	/**
	 * Returns the value of the '<em><b>Marital Status</b></em>' feature.
	 */
	Object getMaritalStatus();

	/**
	 * Sets the value of the '<em><b>Marital Status</b></em>' feature.
	 */
	void setMaritalStatus(Object newMaritalStatus);

	/**
	 * Returns the value of the '<em><b>Number Of Children</b></em>' feature.
	 */
	int getNumberOfChildren();

	/**
	 * Sets the value of the '<em><b>Number Of Children</b></em>' feature.
	 */
	void setNumberOfChildren(int newNumberOfChildren);

	/**
	 * Unsets the value of the '<em><b>Number Of Children</b></em>' feature.
	 */
	void unsetNumberOfChildren();

	/**
	 * Returns whether the value of the '<em><b>Number Of Children</b></em>' feature is set.
	 */
	boolean isSetNumberOfChildren();

	/**
	 * Returns the value of the '<em><b>Household Size</b></em>' feature.
	 */
	int getHouseholdSize();

	/**
	 * Sets the value of the '<em><b>Household Size</b></em>' feature.
	 */
	void setHouseholdSize(int newHouseholdSize);

	/**
	 * Unsets the value of the '<em><b>Household Size</b></em>' feature.
	 */
	void unsetHouseholdSize();

	/**
	 * Returns whether the value of the '<em><b>Household Size</b></em>' feature is set.
	 */
	boolean isSetHouseholdSize();

	/**
	 * Returns the value of the '<em><b>Company Name</b></em>' feature.
	 */
	String getCompanyName();

	/**
	 * Sets the value of the '<em><b>Company Name</b></em>' feature.
	 */
	void setCompanyName(String newCompanyName);

	/**
	 * Returns the value of the '<em><b>Hobbies</b></em>' feature.
	 */
	String getHobbies();

	/**
	 * Sets the value of the '<em><b>Hobbies</b></em>' feature.
	 */
	void setHobbies(String newHobbies);

	/**
	 * Returns the value of the '<em><b>Date Of Birth</b></em>' feature.
	 */
	Object getDateOfBirth();

	/**
	 * Sets the value of the '<em><b>Date Of Birth</b></em>' feature.
	 */
	void setDateOfBirth(Object newDateOfBirth);

	/**
	 * Returns the value of the '<em><b>Registration Date Time</b></em>' feature.
	 */
	Object getRegistrationDateTime();

	/**
	 * Sets the value of the '<em><b>Registration Date Time</b></em>' feature.
	 */
	void setRegistrationDateTime(Object newRegistrationDateTime);

	/**
	 * Returns the value of the '<em><b>Last Update</b></em>' feature.
	 */
	Object getLastUpdate();

	/**
	 * Sets the value of the '<em><b>Last Update</b></em>' feature.
	 */
	void setLastUpdate(Object newLastUpdate);

	/**
	 * Returns the value of the '<em><b>Attributes</b></em>' feature.
	 */
	Map getAttributes();

	/**
	 * Returns the profile's UserDataType element. Unlike gender or household size, this feature
	 * has no unset/isSet pair, so the interface gives no separate way to ask whether it was ever
	 * set.
	 */
	UserDataType getUserData();

	/**
	 * Replaces the user data element. With no unset method declared for this feature, passing null
	 * is the only way the interface offers to clear it.
	 */
	void setUserData(UserDataType newUserData);
}
