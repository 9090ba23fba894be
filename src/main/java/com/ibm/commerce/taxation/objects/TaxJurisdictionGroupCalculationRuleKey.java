/*
 * Mutable composite key of three Integer ids with value equality and a matching hash, so it can
 * identify a TAXJCRULE row and serve as a lookup key in hash-based collections.
 */
package com.ibm.commerce.taxation.objects;

import java.io.Serializable;

/**
 * Key of the tax jurisdiction group calculation rule (TAXJCRULE): the calculation rule, the
 * fulfillment center and the jurisdiction group together (the id fields of
 * TaxJurisdictionGroupCalculationRuleEntityBase; the last two may be null).
 */
public class TaxJurisdictionGroupCalculationRuleKey implements Serializable
{
   public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

   private static final long serialVersionUID = 1L;

   private Integer calculationRuleId;

   private Integer fulfillmentCenterId;

   private Integer jurisdictionGroupId;

   /**
    * Leaves all three ids null until the setters fill them.
    */
   public TaxJurisdictionGroupCalculationRuleKey()
   {
   }

   public TaxJurisdictionGroupCalculationRuleKey(Integer calculationRuleId, Integer fulfillmentCenterId, Integer jurisdictionGroupId)
   {
      this.calculationRuleId = calculationRuleId;
      this.fulfillmentCenterId = fulfillmentCenterId;
      this.jurisdictionGroupId = jurisdictionGroupId;
   }

   public Integer getCalculationRuleId()
   {
      return calculationRuleId;
   }

   /**
    * Changing a field changes equals and hashCode, so a key must not be modified while it sits in
    * a hash-based set or map, or it will no longer be found there.
    */
   public void setCalculationRuleId(Integer value)
   {
      calculationRuleId = value;
   }

   public Integer getFulfillmentCenterId()
   {
      return fulfillmentCenterId;
   }

   public void setFulfillmentCenterId(Integer value)
   {
      fulfillmentCenterId = value;
   }

   public Integer getJurisdictionGroupId()
   {
      return jurisdictionGroupId;
   }

   public void setJurisdictionGroupId(Integer value)
   {
      jurisdictionGroupId = value;
   }

   public boolean equals(Object obj)
   {
      if (!(obj instanceof TaxJurisdictionGroupCalculationRuleKey))
      {
         return false;
      }
      TaxJurisdictionGroupCalculationRuleKey rhs = (TaxJurisdictionGroupCalculationRuleKey) obj;
      // Each field is compared with null handled, so a key with no fulfillment center equals only
      // another key with no fulfillment center, never one with a set value.
      return (calculationRuleId == null ? rhs.calculationRuleId == null : calculationRuleId.equals(rhs.calculationRuleId))
         && (fulfillmentCenterId == null ? rhs.fulfillmentCenterId == null : fulfillmentCenterId.equals(rhs.fulfillmentCenterId))
         && (jurisdictionGroupId == null ? rhs.jurisdictionGroupId == null : jurisdictionGroupId.equals(rhs.jurisdictionGroupId));
   }

   public int hashCode()
   {
      // Folds the hashes as (rule * 31 + center) * 31 + group, counting a null as 0. Rule 1, no
      // center and group 2 give (1 * 31 + 0) * 31 + 2 = 963.
      return ((calculationRuleId == null ? 0 : calculationRuleId.hashCode()) * 31
         + (fulfillmentCenterId == null ? 0 : fulfillmentCenterId.hashCode())) * 31
         + (jurisdictionGroupId == null ? 0 : jurisdictionGroupId.hashCode());
   }
}
