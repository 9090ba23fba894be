/*
 * Declares the client-side home operations for organization code entities. These create an entry
 * from a code, a code type and an organization id, and look entries up by key or by pairs of those
 * fields.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.OrganizationCode;
import com.ibm.commerce.user.objects.OrganizationCodeKey;

import java.util.Enumeration;

/**
 * This interfaces defines all of the remote-able methods for the
 * <code>{@link com.ibm.commerce.user.objects.OrganizationCodeHome OrganizationCodeHome}</code>
 * class.
 */
//--------------------------------------------------------------------------

public interface OrganizationCodeHomeBase
{
	/**
	 * The arguments match the bean's ejbCreate; the id is generated on the bean side and is never
	 * passed in.
	 */
	public OrganizationCode create (final String aCode, final String aCodeType, final Long aOrganizationId)
			throws
			javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException, javax.ejb.FinderException; 

	/**
	 * Multi-row finders return an Enumeration, which is empty rather than null when nothing
	 * matches under the EJB finder contract.
	 */
	public Enumeration findByCodeAndCodeType (final String aCode,
											  final String aCodeType)
			throws
			java.rmi.RemoteException, javax.ejb.FinderException; 

	public Enumeration findByOrganizationIdAndCodeType (final Long aOrganizationId,
														final String aCodeType)
			throws
			java.rmi.RemoteException, javax.ejb.FinderException; 

	/**
	 * Single-row lookup by the generated key; a missing row is reported as a FinderException.
	 */
	public OrganizationCode findByPrimaryKey (final OrganizationCodeKey pKey)
			throws java.rmi.RemoteException, javax.ejb.FinderException; 
}
