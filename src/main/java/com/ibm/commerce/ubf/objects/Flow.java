package com.ibm.commerce.ubf.objects;

/**
 * Remote interface of the entity bean of a business flow: an instance of a flow type with its states and transitions. Its fields travel by the copy helper.
 */
public interface Flow extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
