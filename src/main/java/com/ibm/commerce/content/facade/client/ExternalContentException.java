/*
 * Exception that reports processing errors to the caller. Its constructors pass straight to the
 * base class, either with a change status, verb and business objects, or with a list of client
 * errors, and its one accessor reads the base class's noun list.
 */
package com.ibm.commerce.content.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * 
Processing errors are thrown as an exception to the caller.
 **/

public class ExternalContentException extends AbstractBusinessObjectDocumentException
{
    public ExternalContentException(ChangeStatusType aChangeStatusType, VerbType aVerb, List aBusinessObjects)
    {
        super(aChangeStatusType, aVerb, aBusinessObjects);
    }
    
    public ExternalContentException(List aClientErrors) {
        super(aClientErrors);       
    }
    
    /**
     * Returns the business objects held by the base class, as given by getNouns.
     */
    public List getExternalContent()
    {
        return getNouns();
    }

}
