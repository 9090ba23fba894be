/*
 * A JPA entity for the SHPJCRULE table, with fields from
 * ShippingJurisdictionGroupCalculationRuleEntityBase and a unique constraint allowing only one row
 * for each combination of calculation rule, ship mode, fulfillment center and jurisdiction group.
 * Both named native queries return whole rows, including OPTCOUNTER, as this entity. The first
 * takes three positional parameters in order, a shipping arrangement id, a jurisdiction id and a
 * calculation rule id. It keeps rows whose fulfillment center and ship mode match that shipping
 * arrangement, whose jurisdiction group is linked to the jurisdiction through JURSTGPREL, and
 * whose calculation rule matches. The second takes only a calculation rule id.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.fulfillment.objimpl.ShippingJurisdictionGroupCalculationRuleEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

/**
 * Shipping jurisdiction calculation rule class.
 */
@Entity(name = "ShippingJurisdictionGroupCalculationRule")
@Table(name = "SHPJCRULE",
       uniqueConstraints = { @UniqueConstraint(columnNames =
                { "CALRULE_ID", "SHIPMODE_ID", "FFMCENTER_ID", "JURSTGROUP_ID" }) })
@NamedNativeQueries(
      {

         /* ************************************************
          * - Query that returns all ship jurisdiction group cal rules
          * - based on a shipping arrangement, jurisdiction and calculation rule
          * ************************************************
          */
         @NamedNativeQuery(
               name = "ShippingJurisdictionGroupCalculationRule_findByShippingArrangementJurisdictionAndCalculationRule",
               query =
                  "SELECT T1.CALRULE_ID, T1.SHPJCRULE_ID, T1.FFMCENTER_ID, T1.JURSTGROUP_ID, T1.PRECEDENCE, T1.SHIPMODE_ID, T1.OPTCOUNTER "
                        + "FROM SHPJCRULE T1 "
                        + "WHERE exists (select 1 from SHPARRANGE where SHPARRANGE.SHPARRANGE_ID = ? "
                        + "and SHPARRANGE.FFMCENTER_ID = T1.FFMCENTER_ID and SHPARRANGE.SHIPMODE_ID = T1.SHIPMODE_ID) "
                        + "and (T1.JURSTGROUP_ID in (select JURSTGPREL.JURSTGROUP_ID from JURSTGPREL where JURSTGPREL.JURST_ID = ?)) "
                        + "and (T1.CALRULE_ID = ?)",
               resultClass = ShippingJurisdictionGroupCalculationRule.class),

         /* ************************************************
          * - Query that returns all ship jurisdiction group cal rules
          * - based on a calculation rule id
          * ************************************************
          */
         @NamedNativeQuery(
               name = "ShippingJurisdictionGroupCalculationRule_findByCalculationRuleId",
               query =
                  "SELECT T1.CALRULE_ID, T1.SHPJCRULE_ID, T1.FFMCENTER_ID, T1.JURSTGROUP_ID, T1.PRECEDENCE, T1.SHIPMODE_ID, T1.OPTCOUNTER "
                        + "FROM SHPJCRULE T1 "
                        + "WHERE T1.CALRULE_ID = ?",
               resultClass = ShippingJurisdictionGroupCalculationRule.class)

      })
public class ShippingJurisdictionGroupCalculationRule extends ShippingJurisdictionGroupCalculationRuleEntityBase
{
   public static final String COPYRIGHT =
      "(c) Copyright Example Software Company 1996,2008";
}
