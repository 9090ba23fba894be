package com.ibm.commerce.ubf.objects;

/**
 * Remote interface of the entity bean of a running business flow: the flow that an entity (an order, ...) of a flow type follows and the state it is in. Its fields travel by the copy helper.
 */
public interface FlowInstance extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
