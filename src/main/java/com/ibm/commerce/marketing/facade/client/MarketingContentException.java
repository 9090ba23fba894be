package com.ibm.commerce.marketing.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * <p>MarketingContentException is used if exceptions occur during the 
 * gettting of marketing content object(s). MarketingContentException is a concrete class that is used directly
 * to throw an exception with an MarketingContent object as the noun.</p>
 *
 */
public class MarketingContentException 
    extends AbstractBusinessObjectDocumentException

{

    /**
     * Identifies
     * the source code to which this class corresponds.
     */
    public static final String COPYRIGHT =
             "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * <p>Creates an MarketingContentException object.</p>
     * @param _changeStatusType The {@link 
     * com.ibm.commerce.oagis9.datatypes.ChangeStatusType
     * changeStatusType} for the MarketingContentException.
     * @param _verbType The {@link 
     * com.ibm.commerce.oagis9.datatypes.VerbType
     * verbType} for the MarketingContentException.
     * @param _marketingcontents The {@link 
     * java.util.List} of MarketingContent objects that
     * caused the exception. 
     */
    public MarketingContentException(ChangeStatusType _changeStatusType,
                        VerbType _verbType,             
                        List _marketingcontents) {
        // The change status, verb and noun list all go to the superclass unchanged; this class
        // keeps no state of its own, so the list returned by getMarketingContent is whatever the
        // superclass stored from this argument.
        super(_changeStatusType, _verbType, _marketingcontents);
    }
    
    /**
     * <p>Creates an MarketingContentException.</p>
     * @param _clientErrors The {@link 
     * java.util.List} of {@link 
     * com.ibm.commerce.foundation.client.facade.bod.ClientError
     * ClientError} objects that caused the exception.
     */
    public MarketingContentException(List _clientErrors) {
        // This form carries client errors instead of nouns, so getMarketingContent on such an
        // exception returns whatever the superclass holds for nouns when none were given.
        super(_clientErrors);
    }
    
    /**
     * <p>Return the MarketingContent objects that 
     * caused the exception.</p>
     * @return Return the {@link 
     * java.util.List} of MarketingContent
     * objects
     */
    public List getMarketingContent() {
        // Only renames the superclass getNouns for MarketingContent callers; the list is untyped,
        // so callers cast each element themselves.
        return getNouns();
    }
}
