/*
 * Gives ProcessCampaignElementTemplate requests a Create action with no behaviour of its own:
 * everything comes from the mediator-based create base class, and the class only adds the
 * action-command type and a string constant.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;

/**
 * The Create action of a ProcessCampaignElementTemplate: the change mediator creates the template.
 */
public class ProcessCampaignElementTemplateCreateActionCmdImpl extends AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl implements ProcessCampaignElementTemplateActionCmd {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
}
