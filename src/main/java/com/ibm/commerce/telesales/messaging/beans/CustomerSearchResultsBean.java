/*
 * Holds a user registry data bean, a user profile data bean, a user registration data bean, an
 * address access bean and an enumeration of addresses. Setters store the reference they receive,
 * null included, and getters return it unchanged, with nothing checked or derived.
 */
package com.ibm.commerce.telesales.messaging.beans;

import com.ibm.commerce.user.beans.UserProfileDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.user.beans.UserRegistryDataBean;
import com.ibm.commerce.user.objects.AddressAccessBean;

import java.util.Enumeration;

public class CustomerSearchResultsBean {

	private static final String CLASS_NAME = "com.ibm.commerce.messaging.viewcommands.BodResponseBuilderOrder";
	
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 2000,2001,2003";
  
	/**
	 * These fields have package access, so classes in this package can read or replace them
	 * without the accessors.
	 */
	AddressAccessBean addressAccessBean;
	UserRegistryDataBean userRegistryDataBean;
	UserProfileDataBean userProfileDataBean;
	UserRegistrationDataBean userRegistrationDataBean;
	Enumeration addresses;
	
	// Getters and Setters
	
	public AddressAccessBean getAddressAccessBean() {
		return addressAccessBean;
	}

	public void setAddressAccessBean(AddressAccessBean ab) {
		addressAccessBean = ab;
	}

	public UserRegistryDataBean getUserRegistryDataBean() {
		return userRegistryDataBean;
	}

	public void setUserRegistryDataBean(UserRegistryDataBean urb) {
		userRegistryDataBean = urb;
	}
	
	public UserProfileDataBean getUserProfileDataBean() {
		return userProfileDataBean;
	}

	public void setUserProfileDataBean(UserProfileDataBean upb) {
		userProfileDataBean = upb;
	}
	
	
	public UserRegistrationDataBean getUserRegistrationDataBean() {
		return userRegistrationDataBean;
	}

	public void setUserRegistrationDataBean(UserRegistrationDataBean ud) {
		userRegistrationDataBean = ud;
	}

	/**
	 * Every caller gets the same Enumeration, which cannot be rewound, so once one caller walks
	 * it, later callers find no addresses left.
	 */
	public Enumeration getAddresses() {
		return addresses;
	}

	public void setAddresses(Enumeration en) {
		addresses = en;
	}
	
	
}
