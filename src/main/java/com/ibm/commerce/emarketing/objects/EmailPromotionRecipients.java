package com.ibm.commerce.emarketing.objects;

/**
 * Remote interface of the entity bean of the number of recipients an e-mail activity was sent to (EMLRCPTS). Its fields travel by the copy helper.
 */
public interface EmailPromotionRecipients extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
