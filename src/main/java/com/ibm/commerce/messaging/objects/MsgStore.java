package com.ibm.commerce.messaging.objects;

/**
 * Remote interface of the stored outbound message part entity bean (MSGSTORE).
 */
public interface MsgStore extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
