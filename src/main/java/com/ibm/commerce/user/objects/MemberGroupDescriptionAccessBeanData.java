/*
 * Declares the cached attribute accessors that MemberGroupDescriptionAccessBean implements. The
 * getters declare the exceptions of a remote lookup, and the setters declare none. Unlike the
 * condition interface, languageId and mbrgrpId keep their Integer and Long types here.
 */
package com.ibm.commerce.user.objects;

public	interface	MemberGroupDescriptionAccessBeanData	{
	public	String	getDisplayName()
		throws	java.rmi.RemoteException,	javax.ejb.CreateException,
		javax.ejb.FinderException,	javax.naming.NamingException;
	public	void	setDisplayName(String newDisplayName);
	public	String	getDescription()
		throws	java.rmi.RemoteException,	javax.ejb.CreateException,
		javax.ejb.FinderException,	javax.naming.NamingException;
	public	void	setDescription(String newDescription);
	public	java.lang.Integer	getLanguageId()
		throws	java.rmi.RemoteException,	javax.ejb.CreateException,
		javax.ejb.FinderException,	javax.naming.NamingException;
	public	void	setLanguageId(Integer newLanguageId);
	public	java.lang.Long	getMbrgrpId()
		throws	java.rmi.RemoteException,	javax.ejb.CreateException,
		javax.ejb.FinderException,	javax.naming.NamingException;
	public	void	setMbrgrpId(Long	newMbrgrpId);
}
