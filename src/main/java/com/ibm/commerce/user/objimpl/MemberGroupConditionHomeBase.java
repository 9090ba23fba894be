/*
 * Home operations for membership-condition entities: create one for a member group id, or find one
 * by its key.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberGroupCondition;
import com.ibm.commerce.user.objects.MemberGroupConditionKey;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public interface MemberGroupConditionHomeBase {

	/**
	 * Takes the same argument as MemberGroupConditionBeanBase.ejbCreate(Long), which stores it as
	 * the condition's member group id.
	 */
	public MemberGroupCondition create(Long aMbrGrpId)
		throws NamingException, CreateException, RemoteException, FinderException;

	public MemberGroupCondition findByPrimaryKey(MemberGroupConditionKey aKey)
		throws RemoteException, FinderException;
}
