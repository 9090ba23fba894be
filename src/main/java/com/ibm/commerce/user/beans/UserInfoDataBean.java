/*
 * Adds nothing to the registration data bean but its type. It is keyed by the inherited setUserId
 * and populated the same way, and the names come from the user's self address part.
 */
package com.ibm.commerce.user.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Data bean of the personal information of a user (the names of the user's self address), as the
 * auction pages show for a bidder or a forum message poster: the registration data bean of the
 * user ID set.
 */
public class UserInfoDataBean extends UserRegistrationDataBean {

	private static final long serialVersionUID = 1L;

	public UserInfoDataBean() {
		super();
	}

	public UserInfoDataBean(EJBObject inEJBObject) throws RemoteException {
		super(inEJBObject);
	}
}
