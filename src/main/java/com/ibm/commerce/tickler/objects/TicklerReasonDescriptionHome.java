/*
 * Home for description entities: two create forms, with or without description text, and a finder
 * by the composite key. TicklerReasonDescriptionAccessBean calls all three.
 */
package com.ibm.commerce.tickler.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface TicklerReasonDescriptionHome
	extends EJBHome
{
	public TicklerReasonDescription create(Integer ticklerReasonId, Integer languageId)
		throws CreateException, RemoteException;
	public TicklerReasonDescription create(Integer ticklerReasonId, Integer languageId, String description)
		throws CreateException, RemoteException;
	public TicklerReasonDescription findByPrimaryKey(TicklerReasonDescriptionKey key)
		throws FinderException, RemoteException;
}
