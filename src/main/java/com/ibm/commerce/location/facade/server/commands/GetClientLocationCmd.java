package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ShowClientLocationType;

/**
 * <p>Interface responsible for Business Object mediation.</p>
 */
public interface GetClientLocationCmd extends BusinessObjectDocumentCmd
{
   public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";


   /**
    * This is the setter for the property.
    *
    * @param getClientLocation The property to set.
    */
   public void setGetClientLocation(GetClientLocationType getClientLocation);

   /**
    * This is the getter for the property.
    *
    * @return ShowClientLocationType.
    */
   public ShowClientLocationType getShowClientLocation();

}
