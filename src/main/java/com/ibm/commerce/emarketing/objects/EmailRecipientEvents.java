package com.ibm.commerce.emarketing.objects;

/**
 * Remote interface of the entity bean of what happened to the e-mail of an e-mail activity sent to one recipient: when it bounced, was opened and had a link clicked (empty when not) (EMLRPTEVTS). Its fields travel by the copy helper.
 */
public interface EmailRecipientEvents extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
