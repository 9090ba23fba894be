/*
 * Mutable holder of activity data: a HashMap of name-value pairs, a context set name and a
 * temporary flag. get and set act directly on the map.
 */
package com.ibm.commerce.component.contextservice;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The data a client gives when it begins an activity or starts a request on it: name-value pairs
 * that the contexts read (store id, language id, channel id, ...), the name of the context set to
 * use, and whether the activity is temporary.
 */
public class ActivityData implements Serializable {

   /**
    * Never null, because setMap replaces a null argument with an empty map.
    */
   private HashMap iMap = new HashMap();
   private String iContextSetName = null;
   /**
    * New activity data is not temporary unless setTemporary says so.
    */
   private boolean ibTemporary = false;

   public ActivityData() {
      super();
   }

   /** With the given name-value pairs, for example the parameters of a request. */
   public ActivityData(Map aMap) {
      super();
      setMap(aMap);
   }

   public Object get(String aName) {
      return iMap.get(aName);
   }

   public void set(String aName, Object aValue) {
      iMap.put(aName, aValue);
   }

   /** The name-value pairs themselves, not a copy. */
   public HashMap getMap() {
      return iMap;
   }

   /** A hash map is taken as it is; another map is copied. */
   public void setMap(Map aMap) {
      // Tests run in order. A HashMap is kept by reference, so later changes through the caller's
      // map show here. Null becomes an empty map, and any other Map, such as a Hashtable, is
      // copied.
      iMap = aMap instanceof HashMap ? (HashMap) aMap : aMap == null ? new HashMap() : new HashMap(aMap);
   }

   /** The context set to use; null for the default set. */
   public String getContextSetName() {
      return iContextSetName;
   }

   public void setContextSetName(String aContextSetName) {
      iContextSetName = aContextSetName;
   }

   public boolean isTemporary() {
      return ibTemporary;
   }

   public void setTemporary(boolean abTemporary) {
      ibTemporary = abTemporary;
   }

   public String toString() {
      // The map is printed through HashMap.toString, values included.
      return "ActivityData[contextSetName=" + iContextSetName + ", temporary=" + ibTemporary + ", " + iMap + "]";
   }
}
