package com.ibm.commerce.ubf.objects;

/**
 * Remote interface of the entity bean of a transition of a business flow: the event that moves the flow from a source state to a target state, its priority, the guards that must allow it, the command it runs and the flow it spawns. Its fields travel by the copy helper.
 */
public interface Transition extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
