/*
 * Keeps one lazily created instance that stores WPCCommerceMapDataStructure objects in a map under
 * generated string keys, so they can be fetched again by key. Each key comes from a counter taken
 * modulo the "WrapAroundvalue" entry of the WPCWCProperties resource bundle. Because of this the
 * keys cycle, and a new entry replaces the old one under the same key. Reads and writes of the map
 * both lock the class object.
 */
package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.ras.ECTrace;

import java.util.HashMap;
import java.util.ResourceBundle;

public class CommDataHashBucket
{


   private String wpcPropFile = "WPCWCProperties";  
 
   private ResourceBundle propResource = null;
   private CommDataHashBucket() throws Exception
   {
      try
      {
        // If the bundle cannot be found, the error is traced and rethrown, so no instance is
        // created.
        propResource = ResourceBundle.getBundle(wpcPropFile);
      }
      catch(Exception e)
      {
        e.printStackTrace();
        ECTrace.trace(1L,this.getClass().getName(),"CommDataHashBucket",e.getMessage());
        throw e;
      }
   }

   public static CommDataHashBucket getCommDataHashBucket() throws Exception
    {
        if (commDataHashBucket == null)
        {
                commDataHashBucket = new CommDataHashBucket();
        }
        return commDataHashBucket;
    }
 
   public WPCCommerceMapDataStructure getComDataStructure(String key)
   {
       WPCCommerceMapDataStructure comMap;
       synchronized (CommDataHashBucket.class)
       {
           comMap = (WPCCommerceMapDataStructure ) comDataStructure.get(key);
       }
       return comMap;

   }

   public String putComDataStructure(WPCCommerceMapDataStructure map)
         {
            synchronized (CommDataHashBucket.class)
            {
               count++;
               String _count = propResource.getString("WrapAroundvalue");
               int temp = (Integer.valueOf(_count)).intValue();
               // With a wrap value of 5, the counter starts at 0 and successive puts return "1",
               // "2", "3", "4", "0", "1". The sixth put therefore overwrites the first entry.
               count = count % (temp);  // Used to principally put a max wrap around on the count.
               comDataStructure.put( new Integer(count).toString(), map);
               return new Integer(count).toString();
            }
         }


   private static CommDataHashBucket commDataHashBucket = null;
   //Counter used to generate the keys of the stored structures.
   private static int count = 0;
   private HashMap comDataStructure  = new HashMap();
}
