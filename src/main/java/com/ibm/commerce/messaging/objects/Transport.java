package com.ibm.commerce.messaging.objects;

/**
 * Remote interface of a transport that messages are sent with (TRANSPORT).
 */
public interface Transport extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
