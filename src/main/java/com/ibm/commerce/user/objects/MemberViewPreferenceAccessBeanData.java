/*
 * Declares string-typed accessors for a member's view preference, implemented by
 * MemberViewPreferenceAccessBean.
 */
package com.ibm.commerce.user.objects;

/**
 * The data interface of the MemberViewPreference Access Bean.
 * 
 */
public interface MemberViewPreferenceAccessBeanData {

	public String getViewName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException ;
	public void setViewName(String newValue) ;
	/**
	 * The implementation caches preference and member id as Long, converting to and from text,
	 * while the view name stays a String.
	 */
	public String getPreference() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException ;
	public void setPreference(String newValue) ;
	public String getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException ;
	public void setMemberId(String newValue) ;
}
