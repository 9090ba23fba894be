/*
 * Declares how clients create experiment types, by explicit id or with a generated one, and how
 * they find all types, types by name, or one type by key.
 */
package com.ibm.commerce.experimentation.objimpl;

import com.ibm.commerce.experimentation.objects.ExperimentType;
import com.ibm.commerce.experimentation.objects.ExperimentTypeKey;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The creates and finders of the experiment type home.
 */
public interface ExperimentTypeHomeBase extends EJBHome {

	/**
	 * The caller gives the id here, whereas the three-argument create draws it from the key
	 * manager.
	 */
	ExperimentType create(Integer expTypeId) throws CreateException, RemoteException;

	/** Creates an experiment type: its name, implementation class and object class. */
	ExperimentType create(String name, String implCls, String objCls)
			throws CreateException, RemoteException, FinderException, NamingException;

	Collection findAll() throws FinderException, RemoteException;

	/**
	 * Names are not kept unique, so this returns a Collection.
	 */
	Collection findByName(String name) throws FinderException, RemoteException;

	ExperimentType findByPrimaryKey(ExperimentTypeKey key) throws FinderException, RemoteException;
}
