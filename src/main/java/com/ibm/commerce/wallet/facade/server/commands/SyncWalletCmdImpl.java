package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractSyncNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BODType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.wallet.facade.datatypes.SyncWalletType;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;

import java.util.Map;
import java.util.logging.Logger;

/**
 * The implementation of the sync business objects for the Wallet noun.
 * <p>
 * This command manages the invocation of the corresponding step commands. Their
 * execution can be bypassed if the {@link ChangeWalletPartActionCmd} and/or
 * {@link ChangeWalletPartPostActionCmd} commands added to their own task groups
 * or if they have been extended using the logic extension framework.
 * </p>
 *
 */
public class SyncWalletCmdImpl extends AbstractSyncNounUsingBusinessObjectMediatorCmdImpl implements SyncWalletCmd
{
    /**
     * The copyright notice for this class.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Fully qualified class name.
     */
    private static final String CLASSNAME = SyncWalletCmdImpl.class.getName();

    /**
     * Logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SyncWalletCmdImpl.class);

    /**
     * Returns the Wallet factory {@link WalletFactory#eINSTANCE}.
     * 
     * @return The Wallet factory {@link WalletFactory#eINSTANCE}.
     */
    protected WalletFactory getWalletFactory()
    {
        // The wallet factory is shared by the Wallet and WalletItem sync commands.
        return WalletFactory.eINSTANCE;
    }

    /**
     * Returns the interface for the sub commands that implements
     * {@link ChangeWalletPartActionCmd}.
     * 
     * @return The interface for the sub commands that implements
     *         {@link ChangeWalletPartActionCmd}.
     */
    protected String getChangeNounPartActionCommandInterface()
    {
        // The base class uses this interface name to look up the part-action sub-commands run for
        // each action in the request.
        return ChangeWalletPartActionCmd.class.getName();
    }

    /**
     * Returns the interface for the sub commands that implements
     * {@link ChangeWalletPartPostActionCmd}.
     * 
     * @return The interface for the sub commands that implements
     *         {@link ChangeWalletPartPostActionCmd}.
     */
    protected String getChangeNounPartPostActionCommandInterface()
    {
        // This is looked up the same way as the part-action interface, but for the commands that
        // run after the part actions.
        return ChangeWalletPartPostActionCmd.class.getName();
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
        // The method name says List, but the method takes two maps. Neither map is read below and
        // they appear only in the trace, so the confirm document carries no per-noun results.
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
        // Echoing the request's application area lets the caller match this confirm to its Sync
        // request. The request document must already be set.
        bod.setOriginalApplicationArea(getRequestBusinessObjectDocument().getApplicationArea());
        // An empty success message marks the whole request as succeeded. No per-noun details are
        // added.
        bod.setBODSuccessMessage(getOagis9Factory().createSuccessMessageType());

        confirmBOD.getDataArea().getBOD().add(bod);

        // The confirm is attached to a fresh document root, and the root itself is discarded.
        getOagis9Factory().createDocumentRoot().setConfirmBOD(confirmBOD);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, confirmBOD);
        }

        return confirmBOD;
    }

    /**
     * @see SyncWalletCmd#getConfirmBOD()
     */
    public ConfirmBODType getConfirmBOD()
    {
        // The base class stores the built confirm as the result document after execution.
        return (ConfirmBODType) getResultBusinessObjectDocument();
    }

    public void setSyncWallet(SyncWalletType syncWallet)
    {

        setRequestBusinessObjectDocument(syncWallet);
    }
}
