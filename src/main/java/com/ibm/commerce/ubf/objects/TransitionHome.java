/*
 * Home interface for transitions. It finds one transition by key, every transition of a flow, or
 * the candidates for one event fired in one state of a flow.
 */
package com.ibm.commerce.ubf.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface TransitionHome extends EJBHome
{
	Transition findByPrimaryKey(TransitionKey key) throws RemoteException, FinderException;

	/** The transitions of the flow. */
	Enumeration findByFlowId(java.lang.Long flowId) throws RemoteException, FinderException;

	/** The transitions of the flow that the event takes from the state, by priority. */
	Enumeration findByFlowSourceStateAndEvent(java.lang.Long flowId, java.lang.Long sourceStateId, java.lang.String eventIdentifier) throws RemoteException, FinderException;
}
