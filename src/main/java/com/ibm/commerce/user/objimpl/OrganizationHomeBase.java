/*
 * Declares the client-side home operations for organization entities. An organization can be
 * created from a name alone or from a table of attributes. Finders return every organization,
 * every organization unit, or the one organization matching a distinguished-name string. All
 * methods can fail with the remote and finder exceptions listed, and the create methods can also
 * fail with naming and create exceptions.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.Organization;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This interfaces defines all of the remote-able methods for the
 * <code>{@link com.ibm.commerce.user.objects.OrganizationHome OrganizationHome}</code>
 * class.
 */
//--------------------------------------------------------------------------

public interface OrganizationHomeBase
{
	/**
	 * Creates from a name only, as opposed to the Hashtable overload below, which passes a whole
	 * table of attributes.
	 */
	public Organization create (final String aName)
			throws
			javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException; 
//--------------------------------------------------------------------------

	public Organization create (final Hashtable pAttributes) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException; 
//--------------------------------------------------------------------------

	public Enumeration findAllOrganization ()
			throws java.rmi.RemoteException, javax.ejb.FinderException; 
//--------------------------------------------------------------------------

	public Enumeration findAllOrganizationUnit ()
			throws java.rmi.RemoteException, javax.ejb.FinderException; 
//--------------------------------------------------------------------------

	public Organization findByDN (final String aAdminDN)
			throws java.rmi.RemoteException, javax.ejb.FinderException; 
}
