package com.ibm.commerce.messaging.objects;

/**
 * Remote interface of the archived outbound message part entity bean (MSGARCHIVE).
 */
public interface MsgArchive extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
