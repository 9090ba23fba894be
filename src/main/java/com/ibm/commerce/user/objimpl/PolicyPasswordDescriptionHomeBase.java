/*
 * Home contract for policy-password descriptions: create takes a language id and a policy-password
 * id, and findByPrimaryKey looks one up by its PolicyPasswordDescriptionKey; both calls declare
 * FinderException.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyPasswordDescription;
import com.ibm.commerce.user.objects.PolicyPasswordDescriptionKey;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public interface PolicyPasswordDescriptionHomeBase {
	public PolicyPasswordDescription create(Integer languageId, Long policyPasswordId) throws NamingException, CreateException, RemoteException, FinderException;
	public PolicyPasswordDescription findByPrimaryKey(PolicyPasswordDescriptionKey primaryKey) throws RemoteException, FinderException;
}
