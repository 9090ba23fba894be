package com.ibm.commerce.marketing.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * 
 * <p>MarketingSpotDataException is used if exceptions occur during the 
 * creation, retrieval, deletion, execution or updating of the MarketingSpotData
 * object(s). MarketingSpotDataException is a concrete class that is used directly
 * to throw an exception with an MarketingSpotData object as the noun.</p>
 * 
 *
 */
public class MarketingSpotDataException 
    extends AbstractBusinessObjectDocumentException

{

    /**
     * Identifies
     * the source code to which this class corresponds.
     */
    public static final String COPYRIGHT =
             "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * <p>Creates an MarketingSpotDataException object.</p>
     * @param _changeStatusType The {@link 
     * com.ibm.commerce.oagis9.datatypes.ChangeStatusType
     * changeStatusType} for the MarketingSpotDataException.
     * @param _verbType The {@link 
     * com.ibm.commerce.oagis9.datatypes.VerbType
     * verbType} for the MarketingSpotDataException.
     * @param _marketingspotdatas The {@link 
     * java.util.List} of MarketingSpotData objects that
     * caused the exception. 
     */
    public MarketingSpotDataException(ChangeStatusType _changeStatusType,
                        VerbType _verbType,             
                        List _marketingspotdatas) {
        // The change status, verb and noun list all go to the superclass unchanged; this class
        // keeps no state of its own, so the list returned by getMarketingSpotData is whatever the
        // superclass stored from this argument.
        super(_changeStatusType, _verbType, _marketingspotdatas);
    }
    
    /**
     * <p>Creates an MarketingSpotDataException.</p>
     * @param _clientErrors The {@link 
     * java.util.List} of {@link 
     * com.ibm.commerce.foundation.client.facade.bod.ClientError
     * ClientError} objects that caused the exception.
     */
    public MarketingSpotDataException(List _clientErrors) {
        // This form carries client errors instead of nouns, so getMarketingSpotData on such an
        // exception returns whatever the superclass holds for nouns when none were given.
        super(_clientErrors);
    }
    
    /**
     * <p>Return the MarketingSpotData objects that 
     * caused the exception.</p>
     * @return Return the {@link 
     * java.util.List} of MarketingSpotData
     * objects
     */
    public List getMarketingSpotData() {
        // Only renames the superclass getNouns for MarketingSpotData callers; the list is untyped,
        // so callers cast each element themselves.
        return getNouns();
    }
}
