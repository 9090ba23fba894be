package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.persistence.DescriptionKey;
import com.ibm.commerce.persistence.JPAEntityKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Key of the calculation scale description.
 */
public class CalculationScaleDescriptionKey extends JPAEntityKey implements DescriptionKey
{
   public static final String COPYRIGHT =
      "(c) Copyright Example Software Company 1996,2008";

   /**
    * Language id.
    */
   private Integer languageId;

   /**
    * Returns -1 when footprint sizing is disabled; otherwise base size plus two field references
    * plus the size of each Integer, so adding a field means updating the reference count here.
    */
   public long getObjectSize() {
       return FootprintSizeableHelper.isDisabled() ? -1 : FootprintSizeableHelper.getObjectBaseSize()
                + (2L * FootprintSizeableHelper.getReferenceSize())  
                + FootprintSizeableHelper.sizeOf(languageId)
                + FootprintSizeableHelper.sizeOf(calculationScale);
    }

   /**
    * Calculation scale id.
    */
   private Integer calculationScale;

   /**
    * Count of scrubbable fields; keep in step with getObjectsToScrub, setScrubbedObjects and
    * FOOTPRINT.
    */
   private static final int NUM_TO_SCRUB = 2;

   /**
    * Memory footprint of this object, excluding the objects subject to scrubbing.
    */
   private static final int FOOTPRINT = 
		(NUM_TO_SCRUB + 1) * Scrubb.getReferenceSize() ;


   /**
    * Gets the memory footprint size of this object, excluding the memory used by
    * the contained objects subject to scrubbing.
    *
    * @return The memory footprint size of this object.
    */
   public int getMemorySizeExcludingObjectsToScrub()
   {
      return FOOTPRINT;
   }
   /**
    * Gets the set of objects to be scrubbed.
    *
    * @return The set of zero or more references that are scrubbable.
    */
   public ArrayList getObjectsToScrub()
   {
       // The list holds exactly NUM_TO_SCRUB entries, in the order setScrubbedObjects reads them
       // back.
       ArrayList listResult = new ArrayList(NUM_TO_SCRUB);
       listResult.add (languageId);
       listResult.add (calculationScale);

       return listResult;
   }

   /**
    * Called by the scrubber to register the given objects, which must
    * have previously come from a call to getObjectsToScrub().
    *
    * @param alistScrubbedObjects The set of scrubbed objects.
    */
   public void setScrubbedObjects(
     List alistScrubbedObjects)
   {
       int index = 0;
       // Order must match getObjectsToScrub: index 0 is languageId, index 1 is calculationScale;
       // swapping either side silently crosses the two ids.
       languageId = (java.lang.Integer) alistScrubbedObjects.get (index++);
       calculationScale = (java.lang.Integer) alistScrubbedObjects.get (index++);
   }



   /**
    * Constructs an instance.
    */
   public CalculationScaleDescriptionKey()
   {
      super();
   }

   /**
    * Constructs an instance.
    * @param languageId The language id
    * @param calculationScale The calculation scale id
    */
   public CalculationScaleDescriptionKey(
      Integer languageId,
      Integer calculationScale)
   {
      this.languageId = languageId;
      this.calculationScale = calculationScale;
   }

   /**
    * Gets languageId.
    * @return languageId
    */
   public Integer getLanguageId()
   {
      return languageId;
   }

   /**
    * Gets calculationScale.
    * @return calculationScale
    */
   public Integer getCalculationScale()
   {
      return calculationScale;
   }

   /**
    * Sets languageId.
    * @param value The languageId to set
    */
   public void setLanguageId(Integer value)
   {
      languageId = value;
   }

   /**
    * Sets calculationScale.
    * @param value The calculationScale to set
    */
   public void setCalculationScale(Integer value)
   {
      calculationScale = value;
   }

   /* (non-Javadoc)
    * @see Object#equals(java.lang.Object)
    */
   public boolean equals(Object obj)
   {
      if (obj == null)
      {
         return false;
      }
      else if (obj == this)
      {
         return true;
      }
      else if (obj.getClass() != getClass())
      {
         return false;
      }
      else
      {
         CalculationScaleDescriptionKey rhs = (CalculationScaleDescriptionKey) obj;
         // Both fields take part; two keys with null in the same fields compare equal.
         return new EqualsBuilder()
            .append(languageId, rhs.languageId)
            .append(calculationScale, rhs.calculationScale)
            .isEquals();
      }
   }

   /* (non-Javadoc)
    * @see Object#hashCode()
    */
   public int hashCode()
   {
      // Uses the same two fields as equals, keeping equal keys in the same hash bucket.
      return new HashCodeBuilder()
         .append(languageId)
         .append(calculationScale)
         .toHashCode();
   }

   /**
    * Element order is fixed (language, then scale) so cache keys built from it stay stable.
    */
   public Serializable[] getCacheKeyContribution()
   {
      Serializable[] aSer = new Serializable[2];
      aSer[0] = languageId;
      aSer[1] = calculationScale;
      return aSer;
   }
}
