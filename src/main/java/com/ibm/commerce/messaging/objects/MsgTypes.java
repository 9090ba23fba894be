package com.ibm.commerce.messaging.objects;

/**
 * Remote interface of the message type entity bean (MSGTYPES).
 */
public interface MsgTypes extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
