package com.ibm.commerce.ubf.objects;

/**
 * Remote interface of the entity bean of a state of a business flow: a state of the state dictionary that the flow has, with the commands run on entering and leaving it. Its fields travel by the copy helper.
 */
public interface FlowStateRel extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
