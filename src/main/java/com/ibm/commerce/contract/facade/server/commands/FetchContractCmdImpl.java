/*
 * Base fetch command that holds the Get request verb as input and the Show verb plus the contract
 * list as output. isReadyToCallExecute allows execution only once a Get verb is set, and
 * performExecute fills both outputs with empty defaults. reset clears all three fields so the
 * instance can be reused. Subclasses and callers reach this state only through the protected and
 * public accessors.
 */
package com.ibm.commerce.contract.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.websphere.command.CacheableCommandImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * The command is for fetching Contract BODS.
 * 
 */
public class FetchContractCmdImpl extends CacheableCommandImpl implements FetchContractCmd {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    // Class name
    private static final String CLASSNAME = FetchContractCmdImpl.class.getName();

    // Logger
    private static final Logger LOGGER = LoggingHelper.getLogger(FetchContractCmdImpl.class);

    // Input Verb
    private GetType iGetVerb = null;

    // Output Verb
    private ShowType iShowVerb = null;

    // Returned Busines objects
    private List iContracts = null;

    /**
     * isReadyToCallExecute
     * <p>
     * Check if the command is ready.
     */
    public boolean isReadyToCallExecute() {
        // Calling setGet with null leaves the command not ready.
        if (iGetVerb != null) {
            return true;
        }
        return false;
    }

    /**
     * The method to reset the command.
     */
    public void reset() {
        // The superclass reset runs first, so the cacheable command state is cleared along with
        // these three fields.
        super.reset();
        iGetVerb = null;
        iShowVerb = null;
        iContracts = null;
    }

    /*
     * Sets an empty contract list and an empty show verb.
     */
    public void performExecute() throws Exception {
        final String METHODNAME = "performExecute()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, iGetVerb);
        }

        // Each run stores a fresh empty list, so getContracts returns a non-null list after
        // execute. Before execute, or after reset, it returns null.
        setContracts(new ArrayList());
        // The Show verb is created empty from the Oagis9Factory singleton.
        setShow(Oagis9Factory.eINSTANCE.createShowType());
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * 
     * @see com.ibm.commerce.contract.facade.server.commands.FetchContractCmd#getShow()
     */
    public ShowType getShow() {
        return iShowVerb;
    }

    protected void setShow(ShowType showVerb) {
        iShowVerb = showVerb;
    }

    /*
     * 
     * @see com.ibm.commerce.contract.facade.server.commands.FetchContractCmd#getContracts()
     */
    public List getContracts() {
        return iContracts;
    }

    protected void setContracts(List contracts) {
        iContracts = contracts;
    }

    /*
     * 
     * @see com.ibm.commerce.contract.facade.server.commands.FetchContractCmd#setGet(com.ibm.commerce.oagis9.datatypes.GetType)
     */
    public void setGet(GetType getVerb) {
        iGetVerb = getVerb;
    }

    /**
     * Returns the verb passed to setGet. It is null before setGet is called and after reset.
     */
    protected GetType getGet() {
        return iGetVerb;
    }

}
