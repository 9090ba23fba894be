package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.objects.TicklerAccessBean;
import com.ibm.commerce.tickler.ras.WcTicklerMessage;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

public class UnlockTicklerCmdImpl extends TaskCommandImpl implements UnlockTicklerCmd {
    private static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

    // This is the formatted class name used for ras logging
    public static final String CLASSNAME = com.ibm.commerce.tickler.commands.UnlockTicklerCmdImpl.class.getName();
    // The TypedProperty object containing the incoming request.
    private TypedProperty requestProperties = null;
    // The Tickler IDs that this user does want to unlock.
    private Long[] iarrnTicklerIds = null;

    // The tickler access beans for the Tickler IDs
    private TicklerAccessBean[] iabTicklers = null;

    /**
    * Get the <font class="docCode">Tickler</font> does this user want
    * to unlock.
    * @return The IDs of the Ticklers this user wants to unlock.
    */
    public Long[] getTicklerIds() {
        return iarrnTicklerIds;
    }

    /**
    * Set the the <font class="docCode">Tickler</font> does this user want
    * to unlock.
    * @param aarrnTicklerIds The IDs of the Ticklers this user wants to unlock.
    */
    public void setTicklerIds(Long[] aarrnTicklerIds) {
        iarrnTicklerIds = aarrnTicklerIds;
    }

    /**
     * Get the resources for this <font class="docCode">TaskCommand</font>.
     * @return com.ibm.commerce.accesscontrol.AccessVector This is
     *                a list of <font class="docCode"> com.ibm.commerce.tickler.objects.TicklerAccessBean</font>
     */
    public AccessVector getResources() throws ECException {
        final String METHODNAME = "getResources";

        ECTrace.entry(49L, CLASSNAME, METHODNAME);

        AccessVector aAccessVector = new AccessVector();

        // This reads the access beans that validateParameters fills, so it must run after
        // validation; before then iabTicklers is null and this loop throws NullPointerException.
        for (int i = 0; i < iabTicklers.length; i++) {
            aAccessVector.addElement(iabTicklers[i]);
        }

        return aAccessVector;
    }

    /**
     * Executes this task command.<p>
     * It unlocks the <font class="docCode">Tickler</font> that is used
     * to instantiate the
     * <font class="docCode">TicklerAccessBean</font> to which this
     * Command is associated.<p>
     * Note: the <font class="docCode">TicklerAccessBean</font> must
     * be created in
     * <font class="docCode">validateParameters()</font>
     * @exception ECException The exception is thrown if there was an error during
     * the processing of the task command, or if a Tickler is not locked.
     */
    public void performExecute() throws ECException {
        final String METHODNAME = "performExecute";

        ECTrace.entry(49L, CLASSNAME, METHODNAME);

        super.performExecute();

        // One timestamp is taken for the whole batch, so every tickler unlocked in this run gets
        // the same last-update time.
        Timestamp currentTime = new Timestamp(System.currentTimeMillis());

        // Beans are indexed in the same order as iarrnTicklerIds, so index i refers to the same
        // tickler in both arrays.
        if (iabTicklers != null) {
            for (int i = 0; i < iabTicklers.length; i++) {
                try {
                    ECTrace.trace(49L,
                            CLASSNAME,
                            METHODNAME,
                            "ticklerId=" + iarrnTicklerIds[i]);

                    // Only a locked tickler can be unlocked; the first unlocked one stops the loop
                    // with an error.
                    if (iabTicklers[i].getLockedById() != null) {
                        iabTicklers[i].setLockedById(null);
                        iabTicklers[i].setLockTime(null);
                        iabTicklers[i].setLastupdate(currentTime);
                        // Each tickler is written on its own, so if a later one fails, those
                        // before it may already be committed.
                        iabTicklers[i].commitCopyHelper();

                        ECTrace.trace(49L,
                                CLASSNAME,
                                METHODNAME,
                                "TicklerAccess.commitCopyHelper() successfull");
                    }
                    // Not locked by anybody
                    else {
                        throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_NOT_LOCKED,
                                getClass().getName(),
                                METHODNAME);
                    }
                }
                // catch ECApplicationException thrown above
                catch (ECApplicationException e) {
                    throw e;
                }
                // catch exceptions thrown by TicklerAccessBean Helper
                catch (ObjectNotFoundException e) {
                    // Unlike in validation, a missing tickler at this stage is a system error,
                    // because validation already loaded it.
                    throw new ECSystemException(ECMessage._ERR_GENERIC,
                            getClass().getName(),
                            METHODNAME,
                            ECMessageHelper.generateMsgParms(e.getMessage()),
                            e);
                }

                catch (CreateException e) {
                    throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,
                            getClass().getName(),
                            METHODNAME,
                            new Object[] { e.toString() },
                            e);
                }
                catch (FinderException e) {
                    throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
                            getClass().getName(),
                            METHODNAME,
                            new Object[] { e.toString() },
                            e);
                }
                catch (NamingException e) {
                    throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION,
                            getClass().getName(),
                            METHODNAME,
                            new Object[] { e.toString() },
                            e);
                }
                catch (RemoteException e) {
                    throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,
                            getClass().getName(),
                            METHODNAME,
                            new Object[] { e.toString() },
                            e);
                }
            }
        }

        ECTrace.exit(49L, CLASSNAME, METHODNAME);

        return;
    }

    /**
     * Resets the command through the superclass.
     */
    public void reset() {
        // The ID and bean arrays are not cleared here, so a reused instance keeps the previous IDs
        // until they are set again.
        super.reset();

        return;
    }

    /**
     * Makes sure the Tickler IDs are present and loads their access beans.
     */
    public void validateParameters() throws ECException {
        final String METHODNAME = "validateParameters";

        ECTrace.entry(49L, CLASSNAME, METHODNAME);

        super.validateParameters();

        // A missing ID array is rejected; an empty array passes and leads to no unlocks.
        if (getTicklerIds() == null) {
            throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_MISSING_TICKLER_ID,
                    getClass().getName(),
                    METHODNAME);
        }

        iabTicklers = new TicklerAccessBean[iarrnTicklerIds.length];

        if (iarrnTicklerIds != null) {
            for (int i = 0; i < iarrnTicklerIds.length; i++) {
                try {
                    ECTrace.trace(49L,
                            CLASSNAME,
                            METHODNAME,
                            "ticklerId=" + iarrnTicklerIds[i]);

                    // Each bean is keyed by its ID and loaded right away, so every ID is confirmed
                    // to exist before any change is made.
                    iabTicklers[i] = new TicklerAccessBean();
                    iabTicklers[i].setInitKey_ticklerId(iarrnTicklerIds[i]);
                    iabTicklers[i].refreshCopyHelper();

                    ECTrace.trace(49L,
                            CLASSNAME,
                            METHODNAME,
                            "TicklerAccess successfull");
                }
                // catch exceptions thrown by TicklerAccessBean Helper
                catch (ObjectNotFoundException e) {
                    // An unknown ID is reported as an invalid-ID application error instead of a
                    // system error.
                    throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_INVALID_TICKLER_ID,
                            getClass().getName(),
                            METHODNAME);
                }
                catch (CreateException e) {
                    throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION,
                            getClass().getName(),
                            METHODNAME,
                            new Object[] { e.toString() },
                            e);
                }
                catch (FinderException e) {
                    throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
                            getClass().getName(),
                            METHODNAME,
                            new Object[] { e.toString() },
                            e);
                }
                catch (NamingException e) {
                    throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION,
                            getClass().getName(),
                            METHODNAME,
                            new Object[] { e.toString() },
                            e);
                }
                catch (RemoteException e) {
                    throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,
                            getClass().getName(),
                            METHODNAME,
                            new Object[] { e.toString() },
                            e);
                }
            }
        }

        ECTrace.exit(49L, CLASSNAME, METHODNAME);

        return;
    }

    /**
    * This will store request parameters.
    * @param reqParms Request properties.
    */
    public void setRequestProperties(TypedProperty reqParms) throws ECApplicationException {
        // The properties are only stored; the tickler IDs must be given through setTicklerIds.
        requestProperties = reqParms;

        return;
    }
}
