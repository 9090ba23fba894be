package com.ibm.commerce.config.components;

import java.util.Hashtable;

/**
 *   For the LUM (archetype), this class controls the properties for it.
 *   Properties such as number of merchant licenses that the properties have,
 *   also the LUM stop type (hard - stops or soft - warns)
 */


public class LUMProperties extends CMTopLevelComponentProperties {
   /**
    * These stop type values are the ones written to and read from the license file.
    */
   public static final int SOFT_STOP = 0;
   public static final int HARD_STOP = 1;
   public static final int DEFAULT_MERCHANT_LICENSES = 1;
   public static final String DEFAULT_MERCHANT_LICENSE_FILE = CMUtil.getFileSeparator() + "license" + CMUtil.getFileSeparator() + "lum" + CMUtil.getFileSeparator() + "stores.lic";

   private int nMerchantLicenses;
   private int nStopType;
   
   /**
    * Returns the current number of merchant licenses available to the LUM.
    * @return The number of merchant licenses available.
    */
   public int getMerchantLicenses() {
      writeLog("LUMProperties : getMerchantLicenses()", 8);

      return nMerchantLicenses;
   }
   
   /**
    * Convert local properties into Hashtable format and return the converted Hashtable.
    * <pre>
    *      1 - number of merchant licenses
    *      2 - Hard Stop state
    *      3 - Soft Stop state
    * </pre>
    * @return The set of properties converted into a Hashtable.
    */
   public Hashtable getProperties() {
      // The parent method fills ht_properties first, and the keys 1 to 3 are then added to the
      // same table.
      super.getProperties();
      ht_properties.put(new Integer(1), new Integer(nMerchantLicenses));
      // Keys 2 and 3 are complementary flags derived from the single stop type field.
      ht_properties.put(new Integer(2), new Boolean(nStopType == HARD_STOP));
      ht_properties.put(new Integer(3), new Boolean(nStopType == SOFT_STOP));

      return ht_properties;
   }
   
   /**
    * Returns the stop type set for the LUM.
    * @return The stop type set for the LUM.
    */
   public int getStopType() {
      writeLog("LUMProperties : getStopType()", 8);
      return nStopType;
   }
   
   /**
    * Sets the number of merchant licenses available to the LUM.
    * @param nMerchantLicenses The number of merchant licenses to be set.
    */
   public void setMerchantLicenses(int nMerchantLicenses) {
      writeLog("LUMProperties : setMerchantLicenses()", 8);
      this.nMerchantLicenses = nMerchantLicenses;
   }
   
   /**
    * Initialize the local properties.
    */
   public void setParameters() {
      // These defaults apply when no license file exists.
      nMerchantLicenses = DEFAULT_MERCHANT_LICENSES;
      nStopType = SOFT_STOP;
   }
   
   /**
    * Sets the local properties.
    * @param nStopType The LUM stop type
    * @param nMerchantLicenses The number of merchant licenses to check out.
    */
   public void setParameters(int nStopType, int nMerchantLicenses) {
      this.nStopType = nStopType;
      this.nMerchantLicenses = nMerchantLicenses;
   }
   
   /**
    * Sets local properties.
    * @param newSet The properties to be assigned.
    */
   public void setProperties(Hashtable newSet) {
      super.setProperties(newSet);

      nMerchantLicenses = ( (Integer) newSet.get(new Integer(1))).intValue();
      // If both flags are true, key 3 is checked last and wins, giving a soft stop. If neither is
      // true, the stop type keeps its previous value.
      if ( ( (Boolean) newSet.get(new Integer(2))).booleanValue())
         nStopType = HARD_STOP;
      if ( ( (Boolean) newSet.get(new Integer(3))).booleanValue())
         nStopType = SOFT_STOP;
   }
   
   /**
    * Sets the LUM stop type
    * @param stopType value to be set.
    */
   public void setStopType(int stopType) {
      writeLog("LUMProperties : setStopType()", 8);
      nStopType = stopType;
   }
}
