package com.ibm.commerce.user.objects;

/**
 * This Home extends the associated base generated Home.
 */
public interface AddressBookHome
       extends  com.ibm.commerce.user.objimpl.AddressBookHomeBase, javax.ejb.EJBHome {

}
