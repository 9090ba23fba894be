package com.ibm.commerce.messaging.objects;

/**
 * Remote interface of a transport that a store uses, and whether it is active (STORETRANS).
 */
public interface StoreTrans extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
