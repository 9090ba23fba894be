/*
 * Declares how clients reach TradingAgreement entities: create one from a trading type and a start
 * and end time, look one up by its TradingAgreementKey, or list the agreements a buyer is entitled
 * to in a store, optionally narrowed to an organization.
 */
package com.ibm.commerce.contract.objects;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the TradingAgreement entity bean: the finders.
 */
public interface TradingAgreementHome extends EJBHome {

	TradingAgreement create(Integer tradingType, Timestamp startTime, Timestamp endTime) throws CreateException, RemoteException;

	TradingAgreement findByPrimaryKey(TradingAgreementKey key) throws RemoteException, FinderException;

	Enumeration findEntitledTradingAgreementForBuyerUnderStore(Long memberId, Integer storeId) throws RemoteException, FinderException;

	Enumeration findEntitledTradingAgreementForBuyerUnderStore(Long memberId, Integer storeId, Long organizationId) throws RemoteException, FinderException;
}
