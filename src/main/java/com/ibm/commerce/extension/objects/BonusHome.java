/*
 * Home contract for bonus records: find one by key or by member id, or create one with points and
 * counter or from a member id alone.
 */
package com.ibm.commerce.extension.objects;

public interface BonusHome extends javax.ejb.EJBHome { 

	public Bonus findByPrimaryKey(BonusKey primaryKey)
		throws javax.ejb.FinderException, java.rmi.RemoteException;

	public Bonus create(Long memberId, Integer bonusPoint, Short optcounter)
		throws javax.ejb.CreateException, java.rmi.RemoteException;

	public Bonus findbyMemberId(Long memberId)
		throws javax.ejb.FinderException, java.rmi.RemoteException;

	public Bonus create(Long memberId)
		throws javax.ejb.CreateException, java.rmi.RemoteException;
}
