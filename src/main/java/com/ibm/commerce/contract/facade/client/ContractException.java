package com.ibm.commerce.contract.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * A <code>ContractException</code> represents a controlled exception that can
 * be thrown by any of the contract based services in the {@linkplain ContractFacade} interface.
 * <p>
 * It contains the parsed response document that was returned by the client request. The {@linkplain ShowType}
 * instance includes the list of {@linkplain ResponseAction}, which contain {@linkplain ChangeStatus}, {@linkplain ClientError}, 
 * and {@linkplain LocalizedParameter} instances. The {@linkplain ContractType} instances of the response are also included.
 * </p>
 */
public class ContractException extends AbstractBusinessObjectDocumentException {
    /** The copyright notice. */
    private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * Constructs an instance of <code>ContractException</code> from the results of parsing the response to a client request.
     * 
     */
    public ContractException(ChangeStatusType changeStatus, VerbType verb, List contracts) {
        // Used when the server response reports a change status; the contracts returned with it
        // are kept as the exception's nouns.
        super(changeStatus, verb, contracts);
    }
    
    /**
     * Constructs an instance of <code>ContractException</code> from a set of client errors.
     * 
     */
    public ContractException(List clientErrors) {
        // Used for errors detected on the client side, where no response document exists.
        super(clientErrors);
    }
    
    /**
     * Gets the result noun of the response business object document.
     * 
     * @return List A list of <code>com.ibm.commerce.contract.facade.datatypes.ContractType</code>.
     */
    public List getContract() {
        // The list holds whatever nouns the response carried and may be empty.
        return getNouns(); 
    }
}
