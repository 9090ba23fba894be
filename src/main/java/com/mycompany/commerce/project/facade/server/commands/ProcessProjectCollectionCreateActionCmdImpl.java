/*
 * Command for the Create action of a ProcessProjectCollection request; all of its work comes from
 * the mediator-based create base class, and it only answers isGeneric with false.
 */
package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl;

/**
 * The Create action of a ProcessProjectCollection document: the change business object mediator of the noun validates
 * and creates it.
 */
public class ProcessProjectCollectionCreateActionCmdImpl extends AbstractProcessCreateActionUsingBusinessObjectMediatorCmdImpl implements ProcessProjectCollectionActionCmd {

	public boolean isGeneric() {
		return false;
	}
}
