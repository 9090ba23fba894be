package com.ibm.commerce.user.objects;

/**
 * This Remote extends the associated base generated Remote.
 */
public interface BusinessProfile extends
       com.ibm.commerce.user.objimpl.BusinessProfileBase,
       com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject{

}
