package com.ibm.commerce.event.businessaudit;

/**
 * The business audit service: the business events of commands, recorded for the site or for a
 * store.
 */
public class BusinessAuditService {

   /** The store id that stands for the whole site (all stores). */
   public static final Integer SITE_ID = Integer.valueOf(0);
}
