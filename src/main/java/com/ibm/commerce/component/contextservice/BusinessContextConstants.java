/*
 * Holds constants shared by the business context service; the one given is the GUID -1002 of the
 * generic user's shared activity, which the service keeps apart from ordinary activities.
 */
package com.ibm.commerce.component.contextservice;

/**
 * Constants of the business context service.
 */
public interface BusinessContextConstants {

   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   /**
    * The GUID of the generic activity, the shared activity of the generic user (-1002): it is
    * never loaded from storage, rolled back, restored or handed out as a user's activity.
    */
   public static final Long GENERIC_ACTIVITY_GUID = Long.valueOf(-1002L);
}
