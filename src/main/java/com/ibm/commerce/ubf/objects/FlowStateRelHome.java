/*
 * Home interface for flow state entities. A client can find one by its key, one by its flow and
 * state pair, or every state of a flow as an Enumeration of remote objects.
 */
package com.ibm.commerce.ubf.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface FlowStateRelHome extends EJBHome
{
	FlowStateRel findByPrimaryKey(FlowStateRelKey key) throws RemoteException, FinderException;

	/** The states of the flow. */
	Enumeration findByFlowId(java.lang.Long flowId) throws RemoteException, FinderException;

	/** The state of the flow. */
	FlowStateRel findByFlowAndState(java.lang.Long flowId, java.lang.Long stateId) throws RemoteException, FinderException;
}
