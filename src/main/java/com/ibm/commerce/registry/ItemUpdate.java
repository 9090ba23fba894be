package com.ibm.commerce.registry;

/**
 * A registry that can update one item of its data in place, without reading everything again.
 */
public interface ItemUpdate {

   /**
    * Updates one item of the registry.
    * @param action what is done to the item
    * @param key the item
    * @exception Exception if the update fails
    */
   void update(String action, String key) throws Exception;
}
