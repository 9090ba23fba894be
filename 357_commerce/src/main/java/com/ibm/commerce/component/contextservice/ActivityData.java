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

   private Map iMap = new HashMap();
   private String iContextSetName = null;
   private boolean ibTemporary = false;

   public ActivityData() {
      super();
   }

   public Object get(String aName) {
      return iMap.get(aName);
   }

   public void set(String aName, Object aValue) {
      iMap.put(aName, aValue);
   }

   /** The name-value pairs themselves, not a copy. */
   public Map getMap() {
      return iMap;
   }

   public void setMap(Map aMap) {
      iMap = aMap;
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
      return "ActivityData[contextSetName=" + iContextSetName + ", temporary=" + ibTemporary + ", " + iMap + "]";
   }
}
