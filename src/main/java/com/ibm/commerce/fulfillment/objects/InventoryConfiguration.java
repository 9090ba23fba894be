package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.fulfillment.objimpl.InventoryConfigurationEntityBase;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Inventory configuration class.
 */
@Entity(name = "InventoryConfiguration")
@Table(name = "INVCNF")
public class InventoryConfiguration extends InventoryConfigurationEntityBase
{
   /**
    * Mapped to table INVCNF; fields and behaviour are inherited from the entity base.
    */
   public static final String COPYRIGHT =
      "(c) Copyright Example Software Company 1996,2008";
}
