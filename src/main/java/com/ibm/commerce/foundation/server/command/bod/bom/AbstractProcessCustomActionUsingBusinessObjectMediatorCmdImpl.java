package com.ibm.commerce.foundation.server.command.bod.bom;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;

/**
 * This class is the abstract command class for processing custom actions on one
 * or two nouns of the specified business logic.
 *
 * <p>An <code>ExecutionContext</code> can be set in order to describe the environment in which the command is running.</p>
 *
 * @see com.ibm.commerce.foundation.internal.common.environment.ExecutionContext
 *
 */

public abstract class AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl
    extends
        AbstractProcessNounActionCmdImpl
{

    private static final String COPYRIGHT =


            "(c) Copyright Northwind Software 1996,2008";

    //
    // ---------- Method Section ----------
    //

    /**
     * Get the ChangeBusinessObjectMediator that performs transactions in the persistent store.
     *
     * @return The
     *         <code>ChangeNounMediator</code>.
     */
    public ChangeBusinessObjectMediator getChangeBusinessObjectMediator() {

        // A null result, when no mediator is registered under this key, makes callers skip the
        // create, update or delete.
        return (ChangeBusinessObjectMediator)getPersistentObjects().get
            ("CHANGE_NOUN_MEDIATOR");
    }

    /**
     * Returns the
     *         <code>ChangeControlNounMediator</code> to use for locking/unlocking the noun.
     */
    public ChangeControlBusinessObjectMediator getChangeControlBusinessObjectMediator()
    {
        // A null result means change control is not available, and callers then skip the canModify
        // check and all locking.
        return (ChangeControlBusinessObjectMediator)
            getPersistentObjects().get("CHANGE_CONTROL_NOUN_MEDIATOR");
    }
}
