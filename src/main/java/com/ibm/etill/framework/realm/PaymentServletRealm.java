/*
 * Declares the two questions the payment servlet asks its realm: whether a user and password pair
 * logs on, and whether user names are compared case sensitively.
 */
package com.ibm.etill.framework.realm;

/**
 * The realm that the payment servlet authenticates its users in (the class that the servlet
 * properties name as the realm class). The access control compares user names as the realm
 * does: exactly when the realm is case sensitive, else ignoring case.
 */
public interface PaymentServletRealm {

	public boolean isCaseSensitiveRealm();

	/** Whether the user is known to the realm with this password (the payment servlet's Basic logon). */
	public boolean authenticate(String user, String password);

} // PaymentServletRealm
