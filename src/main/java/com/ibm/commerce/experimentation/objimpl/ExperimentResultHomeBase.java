/*
 * Declares how clients record experiment results and find them by experiment, by experiment with a
 * session or a user, by session alone, or by key; the finders that can match many return untyped
 * Collections.
 */
package com.ibm.commerce.experimentation.objimpl;

import com.ibm.commerce.experimentation.objects.ExperimentResult;
import com.ibm.commerce.experimentation.objects.ExperimentResultKey;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * The creates and finders of the experiment result home, shared by the remote home and its stub.
 */
public interface ExperimentResultHomeBase extends EJBHome {

	/** Records a result of the experiment for the user in the session. */
	ExperimentResult create(Integer experimentId, Long userId, String sessionId)
			throws CreateException, RemoteException;

	/** Records a result of the given type of the experiment for the user in the session. */
	ExperimentResult create(Integer experimentId, Long userId, String sessionId, Short resultType)
			throws CreateException, RemoteException;

	Collection findByExperimentId(Integer experimentId) throws FinderException, RemoteException;

	/**
	 * Results of one experiment within one session.
	 */
	Collection findByExperimentIdAndSessionId(Integer experimentId, String sessionId)
			throws FinderException, RemoteException;

	/**
	 * Results of one experiment for one user, over all of that user's sessions.
	 */
	Collection findByExperimentIdAndUserId(Integer experimentId, Long userId)
			throws FinderException, RemoteException;

	/**
	 * A single result by its experiment, user and session key.
	 */
	ExperimentResult findByPrimaryKey(ExperimentResultKey key) throws FinderException, RemoteException;

	/**
	 * Results of one session across every experiment.
	 */
	Collection findBySessionId(String sessionId) throws FinderException, RemoteException;
}
