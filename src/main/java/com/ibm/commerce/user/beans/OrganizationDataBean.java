/*
 * Adds nothing to OrgEntityDataBean but its own constructors and serial version; the keys,
 * populate, attributes and member queries all come from the parent.
 */
package com.ibm.commerce.user.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Data bean of an organization (ORGENTITY) as the member administration pages use it: the
 * organization entity data bean, populated for the member ID set on it, with its roles and its
 * parent.
 */
public class OrganizationDataBean extends OrgEntityDataBean {

	private static final long serialVersionUID = 1L;

	public OrganizationDataBean() {
		super();
	}

	public OrganizationDataBean(EJBObject inEJBObject) throws RemoteException {
		super(inEJBObject);
	}
}
