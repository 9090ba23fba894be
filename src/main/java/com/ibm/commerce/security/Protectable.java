package com.ibm.commerce.security;

import java.rmi.RemoteException;

/**
 * A resource that access control protects: it names its owning organization and tells whether a
 * member stands in a given relationship to it (creator, registrant, ...). Entity beans offer it on
 * their remote interfaces, so its methods may throw remote exceptions.
 */
public interface Protectable {

   /** True if the member stands in the relationship to the resource. */
   boolean fulfills(Long member, String relationship) throws RemoteException, Exception;

   /** The member id of the organization that owns the resource. */
   Long getOwner() throws RemoteException, Exception;
}
