/*
 * Handles a change request for installment rules by naming, for the mediator-based superclass, the
 * interfaces of the part action and post-action commands. After the change it builds the response
 * document by copying every installment rule from the request into a new respond document. The
 * factory accessor supplies all installment response types.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.installment.facade.datatypes.ChangeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.RespondInstallmentRuleType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

public class ChangeInstallmentRuleCmdImpl extends AbstractChangeNounUsingBusinessObjectMediatorCmdImpl implements ChangeInstallmentRuleCmd {
    /**
     * Contains a copyright statement.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    private static final String CLASSNAME = ChangeInstallmentRuleCmdImpl.class.getName();
    
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeInstallmentRuleCmdImpl.class);
    
    /**
     * Single source of installment data type objects for this command; a subclass can override it
     * to supply another factory.
     */
    protected InstallmentFactory getInstallmentFactory() {
        return InstallmentFactory.eINSTANCE;
    }
    
    /**
     * Names ChangeInstallmentRulePartCmd as the interface for the command that performs part
     * actions on installment rules.
     */
    protected String getChangeNounPartActionCommandInterface() {
        return ChangeInstallmentRulePartCmd.class.getName();
    }

    /**
     * Names ChangeInstallmentRulePartPostActionCmd as the interface for the command run as the
     * post-action on each part.
     */
    protected String getChangeNounPartPostActionCommandInterface() {
        return ChangeInstallmentRulePartPostActionCmd.class.getName();
    }
    
    /**
     * Both map arguments are only logged; the response content comes solely from the request
     * document.
     */
    protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
        String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { nounsAndActions, persistentObjects };
            LOGGER.entering(CLASSNAME, "buildRespondBusinessObjectDocument(Map, Map)", param);
        }
        
        RespondInstallmentRuleType response = getInstallmentFactory().createRespondInstallmentRuleType();
        // The data area and respond verb are set before rules are added, since the copy below
        // reads the list from this data area.
        response.setDataArea(getInstallmentFactory().createRespondInstallmentRuleDataAreaType());
        response.getDataArea().setRespond(getOagis9Factory().createRespondType());
        
        // The cast assumes the request document is a ChangeInstallmentRuleType; any other type
        // throws ClassCastException.
        ChangeInstallmentRuleType request  = (ChangeInstallmentRuleType) getRequestBusinessObjectDocument();
        // Echo all installment rules of the request into the response.
        response.getDataArea().getInstallmentRule().addAll(request.getDataArea().getInstallmentRule());
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "buildRespondBusinessObjectDocument(Map, Map)", response);
        }
        return response;
    }
}
