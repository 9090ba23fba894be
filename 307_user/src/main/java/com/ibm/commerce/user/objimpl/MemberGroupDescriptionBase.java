/*
 * Declares read and write access to one member group's display name and description in a single
 * language, along with the language id and member group id that identify it. Every method declares
 * RemoteException, so callers must handle remote failures on each call.
 */
package com.ibm.commerce.user.objimpl;

/**
 *
 * Mini bean to hold a display name and description in a specific language.
 *
 */


public interface MemberGroupDescriptionBase
{
	static final String	COPYRIGHT	= "(c) Copyright Example Vendor 1996,2005";

	public abstract java.lang.String getDisplayName() throws java.rmi.RemoteException;


	public abstract void setDisplayName(java.lang.String newDisplayName) throws java.rmi.RemoteException;


	public abstract java.lang.String getDescription() throws java.rmi.RemoteException;


	public abstract void setDescription(java.lang.String newDescription) throws java.rmi.RemoteException;


	public abstract Integer getLanguageId() throws java.rmi.RemoteException;


	public abstract Long getMbrgrpId() throws java.rmi.RemoteException;


	public abstract void setLanguageId(Integer languageId) throws java.rmi.RemoteException;

	public abstract void setMbrgrpId(Long mbrgrpId) throws java.rmi.RemoteException;

}
