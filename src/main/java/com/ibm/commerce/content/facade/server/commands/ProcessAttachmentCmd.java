package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * The ProcessAttachment request of the content service (component com.ibm.commerce.content).
 */
public interface ProcessAttachmentCmd extends BusinessObjectDocumentCmd {
}
