/*
 * Lets a page key the registration data bean by member ID through a plain setMemberId property.
 * Population and all fields come from the superclass.
 */
package com.ibm.commerce.user.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Data bean of a user as the administration pages summarize one: the user's registration (names,
 * logon ID, registration and last session times), populated for the member ID set on it.
 */
public class UserAdminDataBean extends UserRegistrationDataBean {

	private static final long serialVersionUID = 1L;

	public UserAdminDataBean() {
		super();
	}

	public UserAdminDataBean(EJBObject inEJBObject) throws RemoteException {
		super(inEJBObject);
	}

	/**
	 * @param memberId the member ID of the user to populate
	 */
	public void setMemberId(String memberId) {
		// Goes through the superclass setter, which also forgets parts read for an earlier user.
		setDataBeanKeyMemberId(memberId);
	}
}
