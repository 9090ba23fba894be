package com.ibm.commerce.marketing.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * <p>MarketingTriggerFilterException is used if exceptions occur during the 
 * gettting of marketing trigger filter object(s). MarketingTriggerFilterException is a concrete class that is used directly
 * to throw an exception with an MarketingTriggerFilter object as the noun.</p>
 *
 */
public class MarketingTriggerFilterException 
    extends AbstractBusinessObjectDocumentException

{

    /**
     * Identifies
     * the source code to which this class corresponds.
     */
    public static final String COPYRIGHT =
             "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * <p>Creates an MarketingTriggerFilterException object.</p>
     * @param _changeStatusType The {@link 
     * com.ibm.commerce.oagis9.datatypes.ChangeStatusType
     * changeStatusType} for the MarketingTriggerFilterException.
     * @param _verbType The {@link 
     * com.ibm.commerce.oagis9.datatypes.VerbType
     * verbType} for the MarketingTriggerFilterException.
     * @param _marketingtriggerfilters The {@link 
     * java.util.List} of MarketingTriggerFilter objects that
     * caused the exception. 
     */
    public MarketingTriggerFilterException(ChangeStatusType _changeStatusType,
                        VerbType _verbType,             
                        List _marketingtriggerfilters) {
        // The change status, verb and noun list all go to the superclass unchanged; this class
        // keeps no state of its own, so the list returned by getMarketingTriggerFilter is whatever
        // the superclass stored from this argument.
        super(_changeStatusType, _verbType, _marketingtriggerfilters);
    }
    
    /**
     * <p>Creates an MarketingTriggerFilterException.</p>
     * @param _clientErrors The {@link 
     * java.util.List} of {@link 
     * com.ibm.commerce.foundation.client.facade.bod.ClientError
     * ClientError} objects that caused the exception.
     */
    public MarketingTriggerFilterException(List _clientErrors) {
        // This form carries client errors instead of nouns, so getMarketingTriggerFilter on such
        // an exception returns whatever the superclass holds for nouns when none were given.
        super(_clientErrors);
    }
    
    /**
     * <p>Return the MarketingTriggerFilter objects that 
     * caused the exception.</p>
     * @return Return the {@link 
     * java.util.List} of MarketingTriggerFilter
     * objects
     */
    public List getMarketingTriggerFilter() {
        // Only renames the superclass getNouns for MarketingTriggerFilter callers; the list is
        // untyped, so callers cast each element themselves.
        return getNouns();
    }
}
