/*
 * Declares the ways clients make and look up experiment entities. An experiment can be created by
 * id alone or from a store's full set of attributes; the attribute create also declares
 * NamingException and FinderException, which callers must handle along with CreateException. The
 * finders that can match many experiments return an untyped Collection, while findByPrimaryKey and
 * findByStoreAndName return a single Experiment.
 */
package com.ibm.commerce.experimentation.objimpl;

import com.ibm.commerce.experimentation.objects.Experiment;
import com.ibm.commerce.experimentation.objects.ExperimentKey;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The creates and finders of the experiment home, shared by the remote home and its stub.
 */
public interface ExperimentHomeBase extends EJBHome {

	/**
	 * The caller supplies the experiment's id itself, unlike the attribute create, which takes no
	 * id.
	 */
	Experiment create(Integer experimentId) throws CreateException, RemoteException;

	/**
	 * Creates an experiment of a store: name, last update and its author, store, experiment
	 * type, priority, start date, result scope and status.
	 */
	Experiment create(String name, Timestamp lastUpdate, String lastUpdatedBy, Integer storeId,
			Integer expTypeId, Short priority, Timestamp startDate, String resultScope, String status)
			throws NamingException, FinderException, CreateException, RemoteException;

	/** The experiments running now. */
	Collection findAllCurrent() throws FinderException, RemoteException;

	/** The experiments of the store running now. */
	Collection findAllCurrentByStoreId(Integer storeId) throws FinderException, RemoteException;

	/** The experiments of the store running now, by end date. */
	Collection findAllCurrentByStoreIdSortedByEndDate(Integer storeId) throws FinderException, RemoteException;

	/** The experiments of the store running now, by start date. */
	Collection findAllCurrentByStoreIdSortedByStartDate(Integer storeId) throws FinderException, RemoteException;

	/**
	 * One experiment by its key; FinderException when no experiment has that key.
	 */
	Experiment findByPrimaryKey(ExperimentKey key) throws FinderException, RemoteException;

	/** The store's experiment of that name. */
	Experiment findByStoreAndName(Integer storeId, String name) throws FinderException, RemoteException;
}
