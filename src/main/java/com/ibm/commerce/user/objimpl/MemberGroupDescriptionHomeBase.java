/*
 * Home operations for member group descriptions: create one from a language id, member group id
 * and display name, find one by key or by group and language, or enumerate them all.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberGroupDescription;
import com.ibm.commerce.user.objects.MemberGroupDescriptionKey;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public interface MemberGroupDescriptionHomeBase {

	public static final String COPYRIGHT =
			"(c) Copyright Example Software Group "
			+ "2000,2001,2003";

	   /**
	    * Arguments follow the order of MemberGroupDescriptionBeanBase.ejbCreate, which does not
	    * assign the description field itself.
	    */
	   public MemberGroupDescription create(Integer aLanguageId,
											Long aMbrgrpId,
											String aDisplayName)
	   		throws CreateException, RemoteException;
	   
	   /**
	    * The key type is the one MemberGroupDescriptionBeanBase.ejbCreate declares as its return.
	    */
	   public MemberGroupDescription findByPrimaryKey(MemberGroupDescriptionKey aKey)
	   		throws FinderException, RemoteException;

 	   public MemberGroupDescription findMbrGrpDescriptionByMbrGrpIdAndLanguageId(Integer aMbrgrpId, Integer aLanguageId)
 	   		throws FinderException, RemoteException;

	   public Enumeration findAllMemberGroupDescriptions() 
	   		throws FinderException, RemoteException;

	}
