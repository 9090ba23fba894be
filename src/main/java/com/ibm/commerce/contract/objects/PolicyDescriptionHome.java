/*
 * Remote home of PolicyDescription. create makes a row from its key pair and short text,
 * findByPrimaryKey gets one row by PolicyDescriptionKey, and findByPolicy returns all of a
 * policy's descriptions.
 */
package com.ibm.commerce.contract.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the PolicyDescription entity bean: the finders.
 */
public interface PolicyDescriptionHome extends EJBHome {

	PolicyDescription create(Long policyId, Integer languageId, String shortDescription) throws CreateException, RemoteException;

	PolicyDescription findByPrimaryKey(PolicyDescriptionKey key) throws RemoteException, FinderException;

	Enumeration findByPolicy(Long policyId) throws RemoteException, FinderException;
}
