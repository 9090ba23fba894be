package com.ibm.commerce.accesscontrol.objects;

/**
 * Remote interface of the access control policy group: a named group of policies that an organization owns entity bean (ACPLGP).
 */
public interface PolicyGroup extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
