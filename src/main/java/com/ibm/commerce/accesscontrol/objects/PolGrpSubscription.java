package com.ibm.commerce.accesscontrol.objects;

/**
 * Remote interface of the policy group subscription: an organization's subscription to a policy group entity bean (ACPLGPSUBS).
 */
public interface PolGrpSubscription extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
