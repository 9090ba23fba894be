package com.ibm.commerce.registry;

/**
 * A registry: data of the server read once and kept in memory (stores, languages, views, ...).
 * The registry manager holds the registries by name and refreshes them on request.
 */
public interface Registry {

   /** Reads the data of the registry for the first time. */
   void initialize() throws Exception;

   /** Reads the data of the registry again. */
   void refresh() throws Exception;
}
