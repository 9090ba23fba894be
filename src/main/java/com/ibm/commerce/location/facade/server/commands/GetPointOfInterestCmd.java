package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType;

/**
 * <p>Interface responsible for Business Object mediation.</p>
 */
public interface GetPointOfInterestCmd
   extends BusinessObjectDocumentCmd
{
   public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";


   /**
    * This is the setter for the property.
    *
    * @param getPointOfInterest The property to set.
    */
   public void setGetPointOfInterest(GetPointOfInterestType getPointOfInterest);

   /**
    * This is the getter for the property.
    *
    * @return ShowPointOfInterestType.
    */
   public ShowPointOfInterestType getShowPointOfInterest();

}
