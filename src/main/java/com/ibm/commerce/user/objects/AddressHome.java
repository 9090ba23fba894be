package com.ibm.commerce.user.objects;

/**
 * This Home extends the associated base generated Home.
 */
public interface AddressHome
       extends  com.ibm.commerce.user.objimpl.AddressHomeBase, javax.ejb.EJBHome { }
