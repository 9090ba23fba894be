/*
 * Declares the string-typed accessors for a member role's role, member and organization ids,
 * implemented by MemberRoleAccessBean.
 */
package com.ibm.commerce.user.objects;

public interface MemberRoleAccessBeanData {
	public java.lang.String getRoleId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException ;
	/**
	 * The implementation parses the text to an Integer before caching it, while member and
	 * organization ids become Long.
	 */
	public void setRoleId(String newValue) ;
	public java.lang.String getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException ;
	public void setMemberId(String newValue) ;
	public java.lang.String getOrgEntityId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException ;
	public void setOrgEntityId(String newValue) ;
}
