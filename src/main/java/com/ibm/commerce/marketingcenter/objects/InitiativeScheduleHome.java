/*
 * Home interface of the schedule entity. It offers one lookup by key and six finders that return
 * Enumerations of schedules, filtered by e-Marketing spot or by initiative. Each of these is
 * unsorted or ordered by start or end date. The finder queries themselves are not written in Java.
 * Every method declares RemoteException because calls go through the EJB remote view.
 */
package com.ibm.commerce.marketingcenter.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface InitiativeScheduleHome extends EJBHome
{
	/**
	 * Under EJB rules this throws a FinderException when no schedule has the key, instead of
	 * returning null.
	 */
	InitiativeSchedule findByPrimaryKey(InitiativeScheduleKey key) throws RemoteException, FinderException;

	/** The schedules of the e-Marketing Spot. */
	Enumeration findByEMarketingSpotId(Integer eMarketingSpotId) throws RemoteException, FinderException;

	/** The schedules of the e-Marketing Spot, by start date. */
	Enumeration findByEMarketingSpotIdSortedByStartDate(Integer eMarketingSpotId) throws RemoteException, FinderException;

	/** The schedules of the e-Marketing Spot, by end date. */
	Enumeration findByEMarketingSpotIdSortedByEndDate(Integer eMarketingSpotId) throws RemoteException, FinderException;

	/** The schedules of the initiative. */
	Enumeration findByInitiativeId(Integer initiativeId) throws RemoteException, FinderException;

	/** The schedules of the initiative, by start date. */
	Enumeration findByInitiativeIdSortedByStartDate(Integer initiativeId) throws RemoteException, FinderException;

	/** The schedules of the initiative, by end date. */
	Enumeration findByInitiativeIdSortedByEndDate(Integer initiativeId) throws RemoteException, FinderException;
}
