/*
 * Local view of a ContextData entity that adds get and set for the optimistic-concurrency counter
 * that ContextDataBean keeps.
 */
package com.ibm.commerce.context.objects;

/** 
 * Local interface for Enterprise Bean: ContextData
 */
public interface ContextDataLocal extends com.ibm.commerce.context.objimpl.ContextDataLocalBase, javax.ejb.EJBLocalObject {
public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc 1996,2008";

public short getOptCounter();
public void setOptCounter(short optCounter);
}
