package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.fulfillment.objimpl.CalculationScaleDescriptionEntityBase;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Calculation scale description class.
 */
@Entity(name = "CalculationScaleDescription")
@Table(name = "CALSCALEDS")
public class CalculationScaleDescription extends CalculationScaleDescriptionEntityBase
{
   /**
    * Mapped to table CALSCALEDS; all persistent fields and behaviour come from the inherited
    * entity base.
    */
   public static final String COPYRIGHT =
      "(c) Copyright Example Software Company 1996,2008";

}
