/*
 * Home of FlowInstance, which finds one instance either by its key or by a flow type and entity
 * pair.
 */
package com.ibm.commerce.ubf.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface FlowInstanceHome extends EJBHome
{
	FlowInstance findByPrimaryKey(FlowInstanceKey key) throws RemoteException, FinderException;

	/** The flow that the entity follows in the flow type. */
	FlowInstance findFlowInstanceByFlowTypeAndEntity(java.lang.Integer flowTypeId, java.lang.Long entityId) throws RemoteException, FinderException;
}
