/*
 * Base helper whose methods take the entity as an argument instead of wrapping it. The three
 * answers default to false or null, and getStoreOwner serves subclasses that resolve an owner
 * through a store.
 */
package com.ibm.commerce.security;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.grouping.GroupingContext;
import com.ibm.commerce.registry.StoreRegistry;

/**
 * Answers the access control questions of an entity for it: who owns it, whether a member stands
 * in a relationship to it, and the values by which it is grouped. An entity hands these questions
 * to its helper; a subclass answers them for one kind of entity.
 */
public class AccessHelper {

   public AccessHelper() {
      super();
   }

   /** By default the member stands in no relationship to the object. */
   public boolean fulfills(Object obj, Long member, String relationship) throws Exception {
      return false;
   }

   /** By default the owner of the object is not known (null). */
   public Long getOwner(Object obj) throws Exception {
      return null;
   }

   /** By default the object has no value for the grouping attribute (null). */
   public Object getGroupingAttributeValue(Object obj, String attributeName, GroupingContext context)
         throws Exception {
      return null;
   }

   /**
    * The member that owns the store: from the store registry when it holds the store, else from
    * the store entity.
    */
   protected Long getStoreOwner(Integer storeId) throws Exception {
      // The registry is tried first, and only a store it does not hold is read through the store
      // entity.
      StoreAccessBean store = StoreRegistry.singleton().find(storeId);
      if (store != null) {
         return store.getMemberIdInEJBType();
      }
      StoreEntityAccessBean storeEntity = new StoreEntityAccessBean();
      // The entity key is the decimal string of the id: 10101 becomes "10101".
      storeEntity.setInitKey_storeEntityId(String.valueOf(storeId.intValue()));
      return storeEntity.getMemberIdInEJBType();
   }
}
