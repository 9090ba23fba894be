/*
 * Declares the finder queries of the TermCondition entity bean. Every finder takes a trading
 * agreement id first, then narrows by sequence, term type, term subtype or a buyer member id. The
 * ForBuyer variants put the member id last. The WithoutTCParticipant and TCLevelParticipant
 * variants take the same arguments as their plainer forms and are told apart only by the finder
 * chosen.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

/**
 * Finder queries of the TermCondition entity bean. Methods that return TermCondition expect one
 * row, while those returning EJSFinder allow many.
 */
public abstract interface EJSFinderTermConditionBean {

	/**
	 * The only finder here that returns a single TermCondition: the pair of trading id and
	 * sequence is expected to pick exactly one row.
	 */
	public abstract TermCondition findByTradingAndSequence(Long argTradingId, Integer argTCSequence)
		throws FinderException, java.rmi.RemoteException;

	/**
	 * Returns an EJSFinder, the multi-row form shared by every finder below.
	 */
	public abstract EJSFinder findByTrading(Long argTradingId)
		throws FinderException, java.rmi.RemoteException;

	public abstract EJSFinder findByTradingForBuyer(Long argTradingId, Long argMemberId)
		throws FinderException, java.rmi.RemoteException;

	public abstract EJSFinder findByTradingAndTCType(Long argTradingId, String argTCType)
		throws FinderException, java.rmi.RemoteException;

	public abstract EJSFinder findByTradingAndTCSubType(Long argTradingId, String argTCSubType)
		throws FinderException, java.rmi.RemoteException;

	/**
	 * The argument order is trading id, type, then member id, and the SubType form that follows
	 * keeps the same order.
	 */
	public abstract EJSFinder findByTradingAndTCTypeForBuyer(Long argTradingId, String argTCType, Long argMemberId)
		throws FinderException, java.rmi.RemoteException;

	public abstract EJSFinder findByTradingAndTCSubTypeForBuyer(Long argTradingId, String argTCSubType, Long argMemberId)
		throws FinderException, java.rmi.RemoteException;

	public abstract EJSFinder findByTradingAndTCTypeWithoutTCParticipant(Long argTradingId, String argTCType)
		throws FinderException, java.rmi.RemoteException;

	public abstract EJSFinder findByTradingAndTCSubTypeWithoutTCParticipant(Long argTradingId, String argTCSubType)
		throws FinderException, java.rmi.RemoteException;

	public abstract EJSFinder findAllTCWithTCLevelParticipantByTrading(Long argTradingId)
		throws FinderException, java.rmi.RemoteException;
}
