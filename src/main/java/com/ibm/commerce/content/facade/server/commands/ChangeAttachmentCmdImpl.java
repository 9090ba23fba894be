/*
 * Builds the RespondAttachment answer to a ChangeAttachment after the inherited change processing
 * has run. The answer is a new data area holding an empty OAGIS Respond and the attachments of the
 * request document.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.content.facade.datatypes.ChangeAttachmentType;
import com.ibm.commerce.content.facade.datatypes.ContentFactory;
import com.ibm.commerce.content.facade.datatypes.RespondAttachmentType;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;

/**
 * Runs the part changes of a ChangeAttachment (ChangeAttachmentPartActionCmd by the part's XPath)
 * and answers RespondAttachment with the attachments of the request.
 */
public class ChangeAttachmentCmdImpl extends AbstractChangeBusinessObjectDocumentCmdImpl implements ChangeAttachmentCmd {

	/**
	 * The answer is drawn from the request document, not from the two maps. It therefore carries
	 * the attachments as the request sent them, in request order, rather than as re-read from
	 * storage.
	 */
	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		RespondAttachmentType bod = ContentFactory.eINSTANCE.createRespondAttachmentType();
		bod.setDataArea(ContentFactory.eINSTANCE.createRespondAttachmentDataAreaType());
		bod.getDataArea().setRespond(getOagis9Factory().createRespondType());
		bod.getDataArea().getAttachment().addAll(((ChangeAttachmentType) getRequestBusinessObjectDocument()).getDataArea().getAttachment());
		return bod;
	}
}
