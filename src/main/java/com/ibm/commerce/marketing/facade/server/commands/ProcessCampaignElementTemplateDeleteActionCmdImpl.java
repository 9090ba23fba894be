/*
 * Gives ProcessCampaignElementTemplate requests a Delete action with no behaviour of its own:
 * everything comes from the mediator-based delete base class, and the class only adds the
 * action-command type and a string constant.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl;

/**
 * The Delete action of a ProcessCampaignElementTemplate: the change mediator deletes the template.
 */
public class ProcessCampaignElementTemplateDeleteActionCmdImpl extends AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl implements ProcessCampaignElementTemplateActionCmd {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
}
