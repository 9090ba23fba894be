/*
 * Builds the ShowAttachment answer to a GetAttachment from what the inherited get processing
 * passes in. It adds the supplied Show verb and the fetched attachment nouns, in their given
 * order, to a new data area. An empty list gives a ShowAttachment with no attachments.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.content.facade.datatypes.ContentFactory;
import com.ibm.commerce.content.facade.datatypes.ShowAttachmentType;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

/**
 * Answers a GetAttachment with ShowAttachment: the attachments that FetchAttachmentCmd finds.
 */
public class GetAttachmentCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetAttachmentCmd {

	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {
		ShowAttachmentType bod = ContentFactory.eINSTANCE.createShowAttachmentType();
		bod.setDataArea(ContentFactory.eINSTANCE.createShowAttachmentDataAreaType());
		bod.getDataArea().setShow(show);
		bod.getDataArea().getAttachment().addAll(nouns);
		return bod;
	}
}
