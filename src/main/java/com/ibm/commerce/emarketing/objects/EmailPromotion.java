package com.ibm.commerce.emarketing.objects;

/**
 * Remote interface of the entity bean of an e-mail activity: an e-mail sent to the members of a customer segment (EMLPROMO). Its fields travel by the copy helper.
 */
public interface EmailPromotion extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
