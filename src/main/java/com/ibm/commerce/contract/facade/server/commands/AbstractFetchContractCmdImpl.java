package com.ibm.commerce.contract.facade.server.commands;

import com.ibm.commerce.contract.facade.datatypes.ContractFactory;
import com.ibm.commerce.contract.facade.datatypes.ShowContractDataAreaType;
import com.ibm.commerce.contract.objects.ContractAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.util.oagis.SelectionCriteriaMapper;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.ras.ECMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Base for fetch commands: subclasses supply the contract access beans, and this class turns each
 * one into a ContractType through a composer command chosen by access profile.
 */
public abstract class AbstractFetchContractCmdImpl implements FetchContractCmd {

    /** Copyright notice. */
    private static final String COPYRIGHT = "(c) Copyright Sample Holdings 1996,2008";

    /** Logger for this class. */
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractFetchContractCmdImpl.class);

    /** Classname constant. */
    private static final String CLASSNAME = AbstractFetchContractCmdImpl.class.getName();

    /** Holds onto the consolidated response from fetching the contracts. */
    private ShowContractDataAreaType iShowContractDataArea = null;

    /** Holds onto the List of ContractType objects from fetching the contracts. */
    private List iContractTypeList = null;

    /** Holds onto the GetType object that was used to fetch the contracts during command configuration. */
    private GetType iGetVerb = null;

    /*
     * (non-Javadoc)
     * @see com.ibm.websphere.command.Command#execute()
     */
    public void execute() throws ECException {
        final String METHODNAME = "execute()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // setGet must be called first; a null GetType throws NullPointerException here.
        SelectionCriteriaMapper selectionCriteria = new SelectionCriteriaMapper(iGetVerb.getExpression());
        String accessProfile = selectionCriteria.getAccessProfile();

        // Create the command to create/initialize the ContractType object.
        GenericCommandKeyImpl commandKey = new GenericCommandKeyImpl(ComposeContractFromAccessBeanCmd.class.getName(),
                accessProfile);
        ComposeContractFromAccessBeanCmd createContractCmd = (ComposeContractFromAccessBeanCmd)
                CommandFactory.getInstance().createCommand(commandKey);

        // Create the ShowContractDataArea object.
        iShowContractDataArea = this.getContractFactory().createShowContractDataAreaType();
        // This list is created afresh each run but is never filled; getContracts reads the data
        // area instead.
        iContractTypeList = new ArrayList();

        // Execute the real query to look for the contracts.
        try {
            Collection contracts = fetchContracts();

            // A null collection from a subclass is treated as no matches and gives an empty data
            // area.
            if (contracts != null) {
                Iterator itr = contracts.iterator();
                while (itr.hasNext()) {
                    ContractAccessBean contractAccessBean = (ContractAccessBean) itr.next();

                    // One composer instance is reused for every contract, so reset must run after
                    // each result is taken.
                    createContractCmd.setContractAccessBean(contractAccessBean);
                    createContractCmd.execute();
                    // The composed contract is added before reset because reset clears it.
                    iShowContractDataArea.getContract().add(createContractCmd.getContract());
                    createContractCmd.reset();
                }
            }
        }
        catch (RuntimeException re) {
            // Runtime and checked failures are both wrapped in the same ECSystemException with the
            // cause kept.
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, this.getClass()
                    .getName(), "execute()", new Object[] { re.toString() }, re);
        }
        catch (Exception e) {
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, this.getClass()
                    .getName(), "execute()", new Object[] { e.toString() }, e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Subclasses are required to implement this method to perform the actual fetching of the contracts using business
     * object mediator commands, access beans, or whatever other mechanism is appropriate.
     * 
     * @return Is a {@link java.util.Collection} containing 0 or more {@link com.ibm.commerce.contract.objects.ContractAccessBean}
     *         objects representing the contracts that met the fetch criteria.
     */
    protected abstract Collection fetchContracts() throws Exception;

    /*
     * (non-Javadoc)
     * @see com.ibm.websphere.command.Command#isReadyToCallExecute()
     */
    public boolean isReadyToCallExecute() {
        // Only the GetType is required before execute.
        if (iGetVerb != null) {
            return true;
        }
        else {
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * @see com.ibm.websphere.command.Command#reset()
     */
    public void reset() {
        // The iGetVerb instance variable is kept so that execute() and reset() can be called in repeated sequences.
        iShowContractDataArea = null;
        iContractTypeList = null;
    }

    /**
     * @return the ShowType object of the ShowContractDataArea object that this command creates.
     */
    public ShowType getShow() {
        // Valid only after execute; before execute or after reset this throws
        // NullPointerException.
        return iShowContractDataArea.getShow();
    }

    /**
     * @return the list of ContractType objects that were found.
     */
    public List getContracts() {
        return iShowContractDataArea.getContract();
    }

    /**
     * Sets and persists the GetType object that will be used to drive the configuration of this command's inputs.
     * 
     * @param a_getVerb
     *            Is the GetType object that contains the information that this command needs to fetch contracts.
     */
    public void setGet(GetType a_getVerb) {
        iGetVerb = a_getVerb;
    }

    /**
     * @return the GetType object.
     */
    protected GetType getGet() {
        return iGetVerb;
    }

    /**
     * @return the current contract factory.
     */
    protected ContractFactory getContractFactory() {
        return ContractFactory.eINSTANCE;
    }

}
