/*
 * A Protectable with a fixed owner and no user relationships, so only policies of its owner
 * without a relationship can grant access to it.
 */
package com.ibm.commerce.accesscontrol;

import com.ibm.commerce.security.Protectable;

/**
 * The resource that access control checks for integration functions (such as the status of
 * search index jobs): owned by the root organization, with no relationship to any user, so the
 * policies of the root organization decide who may use it.
 */
public class IntegrationResource implements Protectable {

   /** The member id of the root organization, the owner of the resource. */
   private static final Long ROOT_ORGANIZATION = Long.valueOf(-2001L);

   public IntegrationResource() {
      super();
   }

   /** No user holds a relationship with the resource. */
   public boolean fulfills(Long member, String relationship) throws Exception {
      // Always false, so neither a relationship policy nor the creator test in the access manager
      // can allow this resource.
      return false;
   }

   /** @return the root organization */
   public Long getOwner() throws Exception {
      return ROOT_ORGANIZATION;
   }
}
