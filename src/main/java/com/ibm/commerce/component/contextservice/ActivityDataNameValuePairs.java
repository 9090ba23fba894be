/*
 * Carrier of text name-value pairs and the temporary flag; toActivityData turns them into
 * ActivityData.
 */
package com.ibm.commerce.component.contextservice;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The activity data in the form a remote client sends it: text names and values and the
 * temporary flag.
 */
public class ActivityDataNameValuePairs implements Serializable {

   private Map iNVPs;
   private boolean ibTemporary;

   public ActivityDataNameValuePairs(Map aNVPs, boolean abTemporary) {
      iNVPs = aNVPs;
      ibTemporary = abTemporary;
   }

   /** The same pairs and flag as activity data. */
   public ActivityData toActivityData() {
      ActivityData data = new ActivityData();
      // The map is copied, so the ActivityData never shares it with this object. Null becomes an
      // empty map, and the context set name stays null.
      data.setMap(iNVPs != null ? new HashMap(iNVPs) : new HashMap());
      data.setTemporary(ibTemporary);
      return data;
   }
}
