package com.ibm.commerce.marketing.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * 
 * <p>MarketingEmailTemplateException is used if exceptions occur during the 
 * creation, retrieval, deletion, execution or updating of the MarketingEmailTemplate
 * object(s). MarketingEmailTemplateException is a concrete class that is used directly
 * to throw an exception with an MarketingEmailTemplate object as the noun.</p>
 * 
 *
 */
public class MarketingEmailTemplateException 
    extends AbstractBusinessObjectDocumentException

{

    /**
     * Identifies
     * the source code to which this class corresponds.
     */
    public static final String COPYRIGHT =
             "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * <p>Creates an MarketingEmailTemplateException object.</p>
     * @param _changeStatusType The {@link 
     * com.ibm.commerce.oagis9.datatypes.ChangeStatusType
     * changeStatusType} for the MarketingEmailTemplateException.
     * @param _verbType The {@link 
     * com.ibm.commerce.oagis9.datatypes.VerbType
     * verbType} for the MarketingEmailTemplateException.
     * @param _marketingemailtemplates The {@link 
     * java.util.List} of MarketingEmailTemplate objects that
     * caused the exception. 
     */
    public MarketingEmailTemplateException(ChangeStatusType _changeStatusType,
                        VerbType _verbType,             
                        List _marketingemailtemplates) {
        // The change status, verb and noun list all go to the superclass unchanged; this class
        // keeps no state of its own, so the list returned by getMarketingEmailTemplate is whatever
        // the superclass stored from this argument.
        super(_changeStatusType, _verbType, _marketingemailtemplates);
    }
    
    /**
     * <p>Creates an MarketingEmailTemplateException.</p>
     * @param _clientErrors The {@link 
     * java.util.List} of {@link 
     * com.ibm.commerce.foundation.client.facade.bod.ClientError
     * ClientError} objects that caused the exception.
     */
    public MarketingEmailTemplateException(List _clientErrors) {
        // This form carries client errors instead of nouns, so getMarketingEmailTemplate on such
        // an exception returns whatever the superclass holds for nouns when none were given.
        super(_clientErrors);
    }
    
    /**
     * <p>Return the MarketingEmailTemplate objects that 
     * caused the exception.</p>
     * @return Return the {@link 
     * java.util.List} of MarketingEmailTemplate
     * objects
     */
    public List getMarketingEmailTemplate() {
        // Only renames the superclass getNouns for MarketingEmailTemplate callers; the list is
        // untyped, so callers cast each element themselves.
        return getNouns();
    }
}
