package com.ibm.commerce.messaging.objects;

/**
 * Remote interface of a messaging profile of a store: the transport and device format that a message type is sent with (PROFILE).
 */
public interface Profiles extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
