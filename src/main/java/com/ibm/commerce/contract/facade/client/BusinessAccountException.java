package com.ibm.commerce.contract.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * A <code>BusinessAccountException</code> represents a controlled exception that can be thrown by any of the 
 * business account based services in the {@linkplain ContractFacade} interface.
 * <p>
 * It contains the parsed response document that was returned by the client request. The {@linkplain ShowType}
 * instance includes the list of {@linkplain ResponseAction}, which contain {@linkplain ChangeStatus}, {@linkplain ClientError}, 
 * and {@linkplain LocalizedParameter} instances. The {@linkplain BusinessAccountType} instances of the response are also included.
 */
public class BusinessAccountException extends AbstractBusinessObjectDocumentException {
    /** The copyright notice. */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";    
    
    /**
     * Constructs an instance of <code>BusinessAccountException</code> from the results of parsing the response to a client request.
     * 
     */
    public BusinessAccountException(ChangeStatusType changeStatus, VerbType verb, List businessaccounts) {
        // Used when the server response reports a change status; the business accounts returned
        // with it are kept as the exception's nouns.
        super(changeStatus, verb, businessaccounts);
    }
    
    /**
     * Constructs an instance of <code>BusinessAccountException</code> from a set of client errors.
     * 
     */
    public BusinessAccountException(List clientErrors) {
        // Used for errors found on the client side, where no response document exists.
        super(clientErrors);
    }
    
    /**
     * Gets the result noun of the response business object document.
     * 
     * @return List A list of <code>com.ibm.commerce.contract.facade.datatypes.BusinessAccountType</code>.
     */
    public List getBusinessAccount() {
        // The list holds whatever nouns the response carried and may be empty.
        return getNouns(); 
    }
}
