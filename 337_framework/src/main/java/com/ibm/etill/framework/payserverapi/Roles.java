package com.ibm.etill.framework.payserverapi;

/**
 * The roles of the payment server's users, strongest first: the payment server administrator,
 * the merchant administrator, the supervisor and the clerk. A role id is the position of the
 * role; MAX_ROLES is their number. (The payment servlet's sensitive access level setting names
 * them in this order after "none".)
 */
public class Roles {

	private static final String COPYRIGHT = " Licensed Materials - Property of Acme (c) Copyright Acme 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Acme."; //$NON-NLS-1$

	public static final int ROLEID_PAYMENT_SERVER_ADMIN = 0;
	public static final int ROLEID_MERCHANT_ADMIN = 1;
	public static final int ROLEID_SUPERVISOR = 2;
	public static final int ROLEID_CLERK = 3;

	public static final int MAX_ROLES = 4;

} // Roles
