package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.RoleDescription;
import com.ibm.commerce.user.objects.RoleDescriptionKey;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Home for role descriptions. findRoleDescriptionByRoleIdAndLanguageId takes the language id first
 * and the role id second, the reverse of its name. The Enumeration finders return an empty result
 * rather than throwing when nothing matches.
 */
public interface RoleDescriptionHomeBase {
	public static final String COPYRIGHT = "(c) Copyright Sample Works Inc. 1996,2005";

	/**
	 * Arguments go in the same order as RoleDescriptionBeanBase.ejbCreate: language, role, display
	 * name.
	 */
	public RoleDescription create(Integer languageId, Integer roleId, String displayName) throws CreateException, RemoteException;

	/**
	 * Load RoleDescription.
	 *
	 * @param primarykey the primary key
	 *
	 * @return RoleDescription
	 *
	 * @exception java.rmi.RemoteException
	 *                throws if unable to access the EJB.
	 */
	public RoleDescription findByPrimaryKey(RoleDescriptionKey primarykey) throws FinderException, RemoteException;

	/**
	 * Find all RoleDescription.
	 *
	 * @return Enumeration of RoleDescription
	 *
	 * @exception FinderException
	 *                failed
	 */
	public Enumeration findAllRoleDescription() throws FinderException, RemoteException;

	/**
	 * Find RoleDescription by languageId.
	 *
	 * @param languageId java.lang.Integer
	 *
	 * @return Enumeration of RoleDescription
	 *
	 * @exception java.rmi.RemoteException
	 *                throws if unable to access the EJB.
	 */
	public Enumeration findRoleDescriptionByLanguageId(Integer languageId) throws FinderException, RemoteException;

	/**
	 * Find RoleDescription by roleId and languageId.
	 *
	 * @param languageId java.lang.Integer
	 * @param roleId java.lang.Integer
	 *
	 * @return RoleDescription
	 *
	 * @exception java.rmi.RemoteException
	 *                throws if unable to access the EJB.
	 */
	public RoleDescription findRoleDescriptionByRoleIdAndLanguageId(Integer languageId, Integer roleId) throws FinderException, RemoteException;

}
