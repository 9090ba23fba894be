/*
 * Finder contract that locates a single bonus record by member id.
 */
package com.ibm.commerce.extension.objects;

public interface EJSFinderBonusBean {

	public Bonus findbyMemberId(Long memberId)
		throws javax.ejb.FinderException, java.rmi.RemoteException;
}
