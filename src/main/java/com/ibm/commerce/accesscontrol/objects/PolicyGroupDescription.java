package com.ibm.commerce.accesscontrol.objects;

/**
 * Remote interface of the access control policy group description: a policy group's description in a language entity bean (ACPLGPDESC).
 */
public interface PolicyGroupDescription extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
