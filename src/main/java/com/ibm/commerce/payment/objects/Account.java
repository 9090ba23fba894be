package com.ibm.commerce.payment.objects;

/**
 * Remote interface of a business account (ACCOUNT): its name, owner, store, currency, state and default contract.
 */
public interface Account extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
