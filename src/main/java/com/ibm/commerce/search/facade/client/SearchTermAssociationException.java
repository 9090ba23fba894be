/*
 * Reports a failed search term association request, built either from a response's change status,
 * verb and association nouns or from a list of client errors, while getSearchTermAssociation
 * returns the nouns that the base exception holds through getNouns.
 */
package com.ibm.commerce.search.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * Exception raised by search term association requests.
 */
public class SearchTermAssociationException extends AbstractBusinessObjectDocumentException
{
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";
    public SearchTermAssociationException(ChangeStatusType aChangeStatus, VerbType aVerb, List aListSearchTermAssociationType)
    {
        super(aChangeStatus, aVerb, aListSearchTermAssociationType);
    }

    public SearchTermAssociationException(List aListOfClientError)
    {
        super(aListOfClientError);
    }

    public List getSearchTermAssociation()
    {    
        return this.getNouns();
    }
}
