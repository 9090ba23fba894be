/*
 * Home through which TermConditionAccessBean finds term and condition entities. findByPrimaryKey
 * and findByTradingAndSequence return one remote object. Every other finder returns an Enumeration
 * of them for one trading agreement, narrowed by type, subtype, buyer member or participant, and
 * the access bean turns that Enumeration into access beans.
 */
package com.ibm.commerce.contract.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the TermCondition entity bean: the finders.
 */
public interface TermConditionHome extends EJBHome {

	/**
	 * The key wraps only referenceNumber, so this is the lookup that instantiateEJB makes with its
	 * init key.
	 */
	TermCondition findByPrimaryKey(TermConditionKey key) throws RemoteException, FinderException;

	Enumeration findByTrading(Long tradingId) throws RemoteException, FinderException;

	Enumeration findByTradingForBuyer(Long tradingId, Long memberId) throws RemoteException, FinderException;

	Enumeration findByTradingAndTCType(Long tradingId, String tcType) throws RemoteException, FinderException;

	Enumeration findByTradingAndTCSubType(Long tradingId, String tcSubType) throws RemoteException, FinderException;

	Enumeration findByTradingAndTCTypeForBuyer(Long tradingId, String tcType, Long memberId) throws RemoteException, FinderException;

	Enumeration findByTradingAndTCSubTypeForBuyer(Long tradingId, String tcSubType, Long memberId) throws RemoteException, FinderException;

	Enumeration findByTradingAndTCTypeWithoutTCParticipant(Long tradingId, String tcType) throws RemoteException, FinderException;

	Enumeration findByTradingAndTCSubTypeWithoutTCParticipant(Long tradingId, String tcSubType) throws RemoteException, FinderException;

	Enumeration findAllTCWithTCLevelParticipantByTrading(Long tradingId) throws RemoteException, FinderException;

	TermCondition findByTradingAndSequence(Long tradingId, Integer tcSequence) throws RemoteException, FinderException;
}
