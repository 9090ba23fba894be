/*
 * Builds the answer to a ProcessFileUploadJob after the inherited process command has run an
 * action command on each noun. The answer holds the request's own FileUploadJob nouns as the
 * action commands left them, so what the create action set on them (the file's id, its full path
 * and size, the cleared content) is what the caller sees.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.ContentFactory;
import com.ibm.commerce.content.facade.datatypes.ProcessFileUploadJobType;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;

/**
 * Runs the actions of a ProcessFileUploadJob (ProcessFileUploadJobActionCmd by action code) and answers
 * AcknowledgeFileUploadJob with the nouns of the request, the ids of the created ones set.
 */
public class ProcessFileUploadJobCmdImpl extends AbstractProcessBusinessObjectDocumentCmdImpl implements ProcessFileUploadJobCmd {

	/**
	 * The two maps are not read here. The answer comes from the request document, so this must run
	 * after the actions have changed those nouns. The cast needs the request to be a
	 * ProcessFileUploadJobType.
	 */
	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		AcknowledgeFileUploadJobType bod = ContentFactory.eINSTANCE.createAcknowledgeFileUploadJobType();
		bod.setDataArea(ContentFactory.eINSTANCE.createAcknowledgeFileUploadJobDataAreaType());
		bod.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		bod.getDataArea().getFileUploadJob().addAll(((ProcessFileUploadJobType) getRequestBusinessObjectDocument()).getDataArea().getFileUploadJob());
		return bod;
	}
}
