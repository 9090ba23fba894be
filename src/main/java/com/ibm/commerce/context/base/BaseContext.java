/*
 * Holds the identity part of an activity: store, caller, run-as user and channel. It also fixes
 * the generic user ID and the default site store ID that callers fall back to.
 */
package com.ibm.commerce.context.base;

/**
 * The base context of an activity: the store, the user who calls (caller), the user the request
 * runs as (run-as user) and the channel.
 */
public interface BaseContext extends Context {

   /**
    * The name the context is registered and looked up by, the interface's fully qualified class
    * name.
    */
   String NAME = BaseContext.class.getName();

   /** The generic (not logged on, not registered) user. */
   Long GENERIC_USER_ID = Long.valueOf(-1002L);

   /** The store of an activity that names none: the site. */
   Integer DEFAULT_STOREID = Integer.valueOf(0);

   Integer getStoreId();

   void setStoreId(Integer storeId);

   Long getCallerId();

   void setCallerId(Long callerId);

   Long getRunAsId();

   void setRunAsId(Long runAsId);

   /** The channel the activity came through, or null. */
   String getChannelId();
}
