/*
 * Looks up a TradingDescription only by its composite key of trading agreement id and language id;
 * no create method is declared.
 */
package com.ibm.commerce.contract.objects;

import java.rmi.RemoteException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the TradingDescription entity bean: the finders.
 */
public interface TradingDescriptionHome extends EJBHome {

	TradingDescription findByPrimaryKey(TradingDescriptionKey key) throws RemoteException, FinderException;
}
