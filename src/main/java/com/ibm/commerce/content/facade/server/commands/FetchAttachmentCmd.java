package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * Fetches the attachments (AttachmentType) that a GetAttachment's expression selects.
 */
public interface FetchAttachmentCmd extends AbstractFetchNounCmd {
}
