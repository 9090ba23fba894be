package com.ibm.commerce.marketing.facade;

import com.ibm.commerce.marketing.facade.datatypes.GetContentSpotDataType;
import com.ibm.commerce.marketing.facade.datatypes.ShowContentSpotDataType;

/**
 * This interface represents the Content spot data facade services. 
 * This supports retrieving the content spot data for a set of users.
 */
 
public interface ContentSpotDataFacade {

    static final public String COPYRIGHT = 
       "(c) Copyright Acme Widgets Ltd. 1996,2008";

   /**************************************************************************     
    * Gets an content spot. 
    * 
    * @param parameters The parameters are identifiers used to identify the content spot data that
    * are associated with a set of users.
    * @return A spot data with the some or all of the properties.
    *************************************************************************/
    public ShowContentSpotDataType getContentSpotData( GetContentSpotDataType parameters)  ;    
}
