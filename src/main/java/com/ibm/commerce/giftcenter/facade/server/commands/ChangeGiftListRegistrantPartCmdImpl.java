package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * The implemenation of registrant action command.
 */
public class ChangeGiftListRegistrantPartCmdImpl extends AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
        implements ChangeGiftListPartActionCmd {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = ChangeGiftListRegistrantPartCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeGiftListRegistrantPartCmdImpl.class);

    /**
     * Constructor
     */
    public ChangeGiftListRegistrantPartCmdImpl() {
        // Entry and exit are traced together because the constructor does no work between them.
        final String METHODNAME = "ChangeGiftListRegistrantPartCmdImpl()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,  
            							METHODNAME);
            LOGGER.exiting(CLASSNAME,  
            							METHODNAME);
        }

    }

    /**
     * @param noun The object that represents the
     *        noun that is being changed.
     * @param nounPart The object that represents
     *        the part that is being added to the
     *        noun.
     * @param controlParameters A list of control
     *        parameters that should be used in
     *        processing the add.
     * @throws AbstractApplicationException if an error
     *         occurs.
     * @see com.ibm.commerce.foundation.server.command.bod
     *      .bom.
     *      AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl#validateAdd(java.lang.Object,
     *      java.lang.Object, java.util.List)
     */
    @SuppressWarnings({"unchecked" })
    @Override
    protected void validateAdd(final Object noun, final Object nounPart, final List controlParameters)
            throws AbstractApplicationException {

        final String METHODNAME = "validateAdd(Object,Object,List)";//$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            final Object[] param = {
                    noun, nounPart, controlParameters};
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // Adding a registrant through this part command is never supported. The unchecked
        // exception ends every call after the entry trace, so no exit trace is written and the
        // superclass validation is skipped.
        throw new UnsupportedOperationException();

    }

    /**
     * @param noun The object that represents the
     *        noun that is being changed.
     * @param nounPart The object that represents
     *        the part that is being deleted from
     *        the noun.
     * @param controlParameters A list of control
     *        parameters that should be used in
     *        processing the delete.
     * @throws AbstractApplicationException if an
     *         error occurs.
     * @see com.ibm.commerce.foundation.server
     *      .command.bod.bom.
     *      AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl
     *      #validateDelete(java.lang.Object, java
     *      .lang.Object, java.util.List)
     */
    @SuppressWarnings({"unchecked" })
    @Override
    protected void validateDelete(final Object noun, final Object nounPart, final List controlParameters)
            throws AbstractApplicationException {
        final String METHODNAME = "validateDelete(Object,Object,List)";//$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            final Object[] param = {
                    noun, nounPart, controlParameters};
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // Deleting a registrant is rejected the same way as adding it. Only change requests fall
        // through to the inherited superclass validation.
        throw new UnsupportedOperationException();

    }

}
