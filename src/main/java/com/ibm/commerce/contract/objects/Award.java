package com.ibm.commerce.contract.objects;

/**
 * Remote interface of the award entity bean: the award points a member has collected under a
 * trading agreement.
 */
public interface Award extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
