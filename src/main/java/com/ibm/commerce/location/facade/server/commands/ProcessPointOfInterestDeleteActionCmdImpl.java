package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.celadon.common.oagis.CeladonProcessDeleteActionUsingBusinessObjectMediatorCmdImpl;

/**
 * This class extends the
 * CeladonProcessDeleteActionUsingBusinessObjectMediatorCmdImpl. The methods in
 * this class have been overridden as is appropriate to enable processing of the
 * action:delete verb indicator as it relates to the
 * AbstractProcessNounUsingBusinessObjectMediatorCmd.
 */

public class ProcessPointOfInterestDeleteActionCmdImpl extends
        CeladonProcessDeleteActionUsingBusinessObjectMediatorCmdImpl implements
        ProcessPointOfInterestActionCmd {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008";
}
