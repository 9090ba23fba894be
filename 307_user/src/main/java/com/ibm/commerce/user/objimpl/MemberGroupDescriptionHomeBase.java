/*
 * Home interface for member group descriptions. create takes language id, group id and display
 * name in the same order as ejbCreate in MemberGroupDescriptionBeanBase. Three finders look a
 * description up by key, by group and language, or return them all.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberGroupDescription;
import com.ibm.commerce.user.objects.MemberGroupDescriptionKey;

/**
 *
 * Home methods for member group descriptions.
 *
 */
public interface MemberGroupDescriptionHomeBase {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2005";


	public MemberGroupDescription create(Integer languageId, Long mbrgrpId, String displayName) throws javax.ejb.CreateException, java.rmi.RemoteException;

	public MemberGroupDescription findByPrimaryKey(MemberGroupDescriptionKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException;

	public MemberGroupDescription findMbrGrpDescriptionByMbrGrpIdAndLanguageId(Integer mbrGrpId, Integer languageId)
	throws javax.ejb.FinderException, java.rmi.RemoteException;
	
	/**
	 * This is a raw Enumeration, so each element comes back as Object and the caller must cast it.
	 */
	public java.util.Enumeration findAllMemberGroupDescriptions() throws javax.ejb.FinderException, java.rmi.RemoteException;

}
