/*
 * Hands out one business context service per class loader. The first call loads the implementation
 * class by name, calls its static getInstance method reflectively and keeps the result in a static
 * field, which later calls return.
 */
package com.ibm.commerce.component.contextservice;

/**
 * Hands out the business context service that runs in this server.
 */
public class BusinessContextServiceFactory {

   /** The class of the service in the server; it hands out its one instance through getInstance(). */
   private static final String IMPLEMENTATION_CLASS_NAME =
         "com.ibm.commerce.component.contextserviceimpl.BusinessContextServiceImpl";

   /**
    * Null until the first successful load; reads and writes happen only inside the class-locked
    * getBusinessContextService.
    */
   private static BusinessContextService service = null;

   /**
    * No instances: the class is used only through its static method.
    */
   private BusinessContextServiceFactory() {
      super();
   }

   /** The service of this server. */
   public static synchronized BusinessContextService getBusinessContextService() {
      if (service == null) {
         try {
            // Loading by name means this package needs no compile-time reference to the
            // implementation; getInstance is static, hence the null target.
            service = (BusinessContextService) Class.forName(IMPLEMENTATION_CLASS_NAME).getMethod("getInstance")
                  .invoke(null);
         } catch (Exception e) {
            // Any failure (class not found, no getInstance, or an exception inside it) leaves
            // service null, so the next call tries the load again.
            throw new IllegalStateException("The business context service " + IMPLEMENTATION_CLASS_NAME
                  + " cannot be loaded: " + e, e);
         }
      }
      return service;
   }
}
