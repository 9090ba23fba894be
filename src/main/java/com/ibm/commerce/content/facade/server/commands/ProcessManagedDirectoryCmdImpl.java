/*
 * Builds the answer to a ProcessManagedDirectory after the inherited process command has run an
 * action command on each noun. The answer holds the request's own ManagedDirectory nouns, so the
 * unique ID and external identifier that the create action set on them reach the caller.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.ContentFactory;
import com.ibm.commerce.content.facade.datatypes.ProcessManagedDirectoryType;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;

/**
 * Runs the actions of a ProcessManagedDirectory (ProcessManagedDirectoryActionCmd by action code) and answers
 * AcknowledgeManagedDirectory with the nouns of the request, the ids of the created ones set.
 */
public class ProcessManagedDirectoryCmdImpl extends AbstractProcessBusinessObjectDocumentCmdImpl implements ProcessManagedDirectoryCmd {

	/**
	 * The two maps are not read. The nouns come from the request document, so this must run after
	 * the actions. The cast needs the request to be a ProcessManagedDirectoryType.
	 */
	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		AcknowledgeManagedDirectoryType bod = ContentFactory.eINSTANCE.createAcknowledgeManagedDirectoryType();
		bod.setDataArea(ContentFactory.eINSTANCE.createAcknowledgeManagedDirectoryDataAreaType());
		bod.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		bod.getDataArea().getManagedDirectory().addAll(((ProcessManagedDirectoryType) getRequestBusinessObjectDocument()).getDataArea().getManagedDirectory());
		return bod;
	}
}
