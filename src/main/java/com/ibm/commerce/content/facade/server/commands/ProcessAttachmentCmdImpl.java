/*
 * Builds the AcknowledgeAttachment answer after the inherited processing has run each action of a
 * ProcessAttachment. The answer is a new data area holding an empty OAGIS Acknowledge and the
 * attachments of the request document.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeAttachmentType;
import com.ibm.commerce.content.facade.datatypes.ContentFactory;
import com.ibm.commerce.content.facade.datatypes.ProcessAttachmentType;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;

/**
 * Runs the actions of a ProcessAttachment (ProcessAttachmentActionCmd by action code) and answers
 * AcknowledgeAttachment with the attachments of the request, the ids of the created ones set.
 */
public class ProcessAttachmentCmdImpl extends AbstractProcessBusinessObjectDocumentCmdImpl implements ProcessAttachmentCmd {

	/**
	 * The answer is built from the request document rather than the two maps. Each request
	 * attachment therefore appears once, in request order, whichever action it carried.
	 */
	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		AcknowledgeAttachmentType bod = ContentFactory.eINSTANCE.createAcknowledgeAttachmentType();
		bod.setDataArea(ContentFactory.eINSTANCE.createAcknowledgeAttachmentDataAreaType());
		bod.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		bod.getDataArea().getAttachment().addAll(((ProcessAttachmentType) getRequestBusinessObjectDocument()).getDataArea().getAttachment());
		return bod;
	}
}
