package com.ibm.commerce.ubf.objects;

/**
 * Remote interface of the entity bean of the description of a business flow in a language. Its fields travel by the copy helper.
 */
public interface FlowDescription extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
