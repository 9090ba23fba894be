package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.fulfillment.objimpl.InventoryAvailabilityEntityBase;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Availability class.
 */
@Entity(name = "InventoryAvailability")
@Table(name = "INVAVL")
public class InventoryAvailability extends InventoryAvailabilityEntityBase
{
   /**
    * Mapped to table INVAVL; fields and behaviour are inherited from the entity base.
    */
   public static final String COPYRIGHT =
      "(c) Copyright Example Software Company 1996,2008";
}
