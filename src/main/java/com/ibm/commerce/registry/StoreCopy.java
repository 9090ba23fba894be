/*
 * A store access bean that also implements Protectable. The constructor sets only the store's key,
 * and fulfills answers access checks by narrowing the bean's EJB reference and asking the store
 * itself.
 */
package com.ibm.commerce.registry;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;

import javax.rmi.PortableRemoteObject;

/**
 * The copy of a store that the store registry keeps: a store access bean whose fields were read
 * once, and that can be protected itself (its owner is the member that owns the store), so an access check on the store needs no remote
 * reference narrowed by the caller.
 */
public class StoreCopy extends StoreAccessBean implements Protectable {

   /**
    * Creates the copy of a store; the fields are read by refreshCopyHelper.
    * @param storeId the store
    */
   public StoreCopy(Integer storeId) {
      super();
      // Sets only the key; no field is read here.
      setInitKey_storeEntityId(storeId);
   }

   /**
    * Asks the store whether the member has the relationship to it.
    * @param member the member
    * @param relationship the relationship
    * @return true if the member has the relationship to the store
    */
   public boolean fulfills(Long member, String relationship) throws RemoteException, Exception {
      // The narrow runs on each call, so the check goes to the remote store rather than to fields
      // copied into the bean.
      Protectable store = (Protectable) PortableRemoteObject.narrow(getEJBRef(), Protectable.class);
      return store.fulfills(member, relationship);
   }
}
