/*
 * Finds an RFQ by its RFQKey or creates a new one. RFQAccessBean narrows this home, calls
 * findByPrimaryKey from its instantiate methods and calls create from its six-argument
 * constructor.
 */
package com.ibm.commerce.utf.objects;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the RFQ entity bean: its finder and creators.
 */
public interface RFQHome extends EJBHome
{
	RFQ findByPrimaryKey(RFQKey key) throws RemoteException, FinderException;

	/** Creates an RFQ with a trading agreement of its own. */
	RFQ create(String name, Integer majorVersion, Integer minorVersion, Long memberId, Timestamp startTime, Timestamp endTime)
		throws CreateException, RemoteException;
}
