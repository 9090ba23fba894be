/*
 * Remote finders of the Participant entity bean. findByPrimaryKey returns one Participant. The
 * others return Enumerations chosen by trading agreement, by term and condition, or by trading
 * agreement and role.
 */
package com.ibm.commerce.contract.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the Participant entity bean: the finders.
 */
public interface ParticipantHome extends EJBHome {

	Participant findByPrimaryKey(ParticipantKey key) throws RemoteException, FinderException;

	Enumeration findByTrading(Long tradingId) throws RemoteException, FinderException;

	Enumeration findByTermCondition(Long termConditionId) throws RemoteException, FinderException;

	Enumeration findAllInTradingLevel(Long tradingId) throws RemoteException, FinderException;

	Enumeration findByTradingAndRole(Long tradingId, Integer roleId) throws RemoteException, FinderException;
}
