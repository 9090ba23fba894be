package com.ibm.commerce.user.objimpl;

import java.rmi.RemoteException;

/**
 * Role description methods that each declare RemoteException. Only the display name and
 * description have setters; the language id and role id are read-only here.
 */
public interface RoleDescriptionBase {
	public static final String COPYRIGHT = "(c) Copyright Sample Works Inc. 1996,2005";

    /**
	 * Get languageId.
	 *
	 * @return Integer
	 */
	public Integer getLanguageId() throws RemoteException;

	/**
	 * Get roleId.
	 *
	 * @return Integer
	 */
	public Integer getRoleId() throws RemoteException;

	/**
	 * Get displayName.
	 *
	 * @return String
	 */
	public String getDisplayName() throws RemoteException;

	/**
	 * Set displayName.
	 *
	 * @param newDisplayName java.lang.String
	 */
	public void setDisplayName(String newDisplayName) throws RemoteException;
	/**
	 * Get description.
	 *
	 * @return String
	 */
	public String getDescription() throws RemoteException;

	/**
	 * Set description.
	 *
	 * @param newDescription java.lang.String
	 */
	public void setDescription(String newDescription) throws RemoteException;

}
