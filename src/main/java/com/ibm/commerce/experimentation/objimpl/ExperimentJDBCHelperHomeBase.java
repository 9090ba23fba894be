/*
 * Declares the single no-argument create that hands callers a remote ExperimentJDBCHelper for
 * reading and writing rule XML.
 */
package com.ibm.commerce.experimentation.objimpl;

import com.ibm.commerce.experimentation.objects.ExperimentJDBCHelper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The create of the experiment JDBC helper's home.
 */
public interface ExperimentJDBCHelperHomeBase {

	ExperimentJDBCHelper create() throws CreateException, RemoteException;
}
