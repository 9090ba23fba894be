/*
 * Finders for the catalog group calculation code entity. One finds a single row by its key; the
 * other finds all rows of a calculation code in a store, as an Enumeration of remote objects that
 * is empty when nothing matches.
 */
package com.ibm.commerce.taxation.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the CatalogGroupCalculationCode entity bean: the finders.
 */
public interface CatalogGroupCalculationCodeHome extends EJBHome {

	CatalogGroupCalculationCode findByPrimaryKey(CatalogGroupCalculationCodeKey key) throws RemoteException, FinderException;

	Enumeration findByCalculationCodeAndStore(Integer calculationCodeId, Integer storeEntityId) throws RemoteException, FinderException;
}
