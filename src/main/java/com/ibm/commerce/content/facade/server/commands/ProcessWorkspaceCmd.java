package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * The ProcessWorkspace request of the content service (component com.ibm.commerce.content).
 */
public interface ProcessWorkspaceCmd extends BusinessObjectDocumentCmd {
}
