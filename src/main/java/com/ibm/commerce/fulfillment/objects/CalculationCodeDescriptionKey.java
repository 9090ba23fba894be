/*
 * A composite key pairing a language id with a calculation code id.
 * CalculationCodeDescriptionAccessBean builds it to find rows and to report its primary key, so
 * equals and hashCode decide which keys count as the same.
 */
package com.ibm.commerce.fulfillment.objects;

import java.io.Serializable;

/**
 * Key of the calculation code description (CALCODEDSC): the language and the calculation code.
 */
public class CalculationCodeDescriptionKey implements Serializable
{
   public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

   private static final long serialVersionUID = 1L;

   private Integer languageId;

   private Integer calculationCode;

   /**
    * Leaves both fields null until the setters fill them.
    */
   public CalculationCodeDescriptionKey()
   {
   }

   /**
    * @param languageId The language id
    * @param calculationCode The calculation code id
    */
   public CalculationCodeDescriptionKey(Integer languageId, Integer calculationCode)
   {
      this.languageId = languageId;
      this.calculationCode = calculationCode;
   }

   public Integer getLanguageId()
   {
      return languageId;
   }

   public void setLanguageId(Integer value)
   {
      languageId = value;
   }

   public Integer getCalculationCode()
   {
      return calculationCode;
   }

   public void setCalculationCode(Integer value)
   {
      calculationCode = value;
   }

   public boolean equals(Object obj)
   {
      // instanceof is false for null, so equals(null) returns false without a separate check.
      if (!(obj instanceof CalculationCodeDescriptionKey))
      {
         return false;
      }
      CalculationCodeDescriptionKey rhs = (CalculationCodeDescriptionKey) obj;
      // Each field is compared null-safely, so two keys with both fields null are equal.
      return (languageId == null ? rhs.languageId == null : languageId.equals(rhs.languageId))
         && (calculationCode == null ? rhs.calculationCode == null : calculationCode.equals(rhs.calculationCode));
   }

   public int hashCode()
   {
      // Integer.hashCode is the value itself, so language -1 and code 10 give -1 * 31 + 10 = -21;
      // a null field contributes 0.
      return (languageId == null ? 0 : languageId.hashCode()) * 31
         + (calculationCode == null ? 0 : calculationCode.hashCode());
   }
}
