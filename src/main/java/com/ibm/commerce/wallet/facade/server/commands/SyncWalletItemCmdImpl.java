package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractSyncNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BODType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletItemType;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;

import java.util.Map;
import java.util.logging.Logger;

/**
 * The implementation of the sync business objects for the WalletItem noun.
 * <p>
 * This command manages the invocation of the corresponding step commands. Their
 * execution can be bypassed if the {@link ChangeWalletItemPartActionCmd} and/or
 * {@link ChangeWalletItemPartPostActionCmd} commands added to their own task
 * groups or if they have been extended using the logic extension framework.
 * </p>
 *
 */
public class SyncWalletItemCmdImpl extends AbstractSyncNounUsingBusinessObjectMediatorCmdImpl implements
                SyncWalletItemCmd
{

    /**
     * The copyright notice for this class.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Fully qualified class name.
     */
    private static final String CLASSNAME = SyncWalletItemCmdImpl.class.getName();

    /**
     * Logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SyncWalletItemCmdImpl.class);

    /**
     * Returns the Wallet factory {@link WalletFactory#eINSTANCE}.
     * 
     * @return The Wallet factory {@link WalletFactory#eINSTANCE}.
     */
    protected WalletFactory getWalletFactory()
    {
        // The same wallet factory instance is used for both the Wallet and WalletItem sync
        // commands.
        return WalletFactory.eINSTANCE;
    }

    /**
     * Returns the interface for the sub commands that implements
     * {@link ChangeWalletItemPartActionCmd}.
     * 
     * @return The interface for the sub commands that implements
     *         {@link ChangeWalletItemPartActionCmd}.
     */
    protected String getChangeNounPartActionCommandInterface()
    {
        // The base class uses this interface name to find the WalletItem part-action sub-commands
        // for each action in the request.
        return ChangeWalletItemPartActionCmd.class.getName();
    }

    /**
     * Returns the interface for the sub commands that implements
     * {@link ChangeWalletItemPartPostActionCmd}.
     * 
     * @return The interface for the sub commands that implements
     *         {@link ChangeWalletItemPartPostActionCmd}.
     */
    protected String getChangeNounPartPostActionCommandInterface()
    {
        // Resolved the same way as the part-action interface, for the WalletItem commands that run
        // after the part actions.
        return ChangeWalletItemPartPostActionCmd.class.getName();
    }

    /**
     * Creates and populates the confirm business object document.
     * 
     * @param nounsAndActions
     *            a map containing lists of nouns, keyed by the action used to
     *            create or update the nouns.
     * @param persistentObjects
     *            a map containing the corresponding list of persistent objects
     *            (i.e. Java classes) which are nouns, keyed by the action.
     * @return The confirm business object description.
     */
    protected BusinessObjectDocumentType buildConfirmBOD(Map nounsAndActions, Map persistentObjects)
    {
        // The method name says List, but the method takes two maps. Neither map is used except in
        // the trace, so the confirm holds no per-item results.
        final String METHODNAME = "buildConfirmBOD(List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            Object[] param = { nounsAndActions, persistentObjects };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        ConfirmBODType confirmBOD = getOagis9Factory().createConfirmBODType();
        confirmBOD.setDataArea(getOagis9Factory().createConfirmBODDataAreaType());
        confirmBOD.getDataArea().setConfirm(getOagis9Factory().createConfirmType());

        BODType bod = getOagis9Factory().createBODType();
        // Copying the request's application area lets the caller pair this confirm with its
        // request. A request document must be set beforehand.
        bod.setOriginalApplicationArea(getRequestBusinessObjectDocument().getApplicationArea());
        // An empty success message reports success for the whole request.
        bod.setBODSuccessMessage(getOagis9Factory().createSuccessMessageType());

        confirmBOD.getDataArea().getBOD().add(bod);

        // The document root is only used to attach the confirm and is not kept.
        getOagis9Factory().createDocumentRoot().setConfirmBOD(confirmBOD);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, confirmBOD);
        }

        return confirmBOD;
    }

    /**
     * @see SyncWalletItemCmd#getConfirmBOD()
     */
    public ConfirmBODType getConfirmBOD()
    {
        // The base class stores the built confirm as the result document after execution.
        return (ConfirmBODType) getResultBusinessObjectDocument();
    }

    public void setSyncWalletItem(SyncWalletItemType syncWalletItem)
    {

        setRequestBusinessObjectDocument(syncWalletItem);
    }

}
