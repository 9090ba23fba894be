/*
 * Adds a store lookup to the protectable interface an experiment offers remotely, so callers can
 * find the store it belongs to.
 */
package com.ibm.commerce.experimentation.objimpl;

import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;

/**
 * The business methods of an experiment that its remote interface offers: access control asks
 * it for its owner and relationships, and for its store, whose owner owns it.
 */
public interface ExperimentBase extends Protectable {

	Integer getStoreId() throws RemoteException;
}
