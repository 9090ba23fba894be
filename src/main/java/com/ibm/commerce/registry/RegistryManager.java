/*
 * Keeps registries in a HashMap by name, with both methods synchronized on the one instance so
 * that adds and lookups from different threads do not interleave.
 */
package com.ibm.commerce.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the registries of the server by name.
 */
public class RegistryManager {

   private static final RegistryManager singleton = new RegistryManager();

   /**
    * A plain HashMap, guarded by the synchronized methods.
    */
   private final Map iRegistries = new HashMap();

   private RegistryManager() {
      super();
   }

   /**
    * The one instance, made with the class; the constructor is private.
    */
   public static RegistryManager singleton() {
      return singleton;
   }

   /** Adds the registry under the name; a registry of the same name is replaced. */
   public synchronized void addRegistry(String name, Registry registry) {
      iRegistries.put(name, registry);
   }

   /** The registry of the name, or null. */
   public synchronized Registry getRegistry(String name) {
      return (Registry) iRegistries.get(name);
   }
}
