package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * The command that runs the actions of a ProcessProject document and answers with an AcknowledgeProject
 * document.
 */
public interface ProcessProjectCmd extends BusinessObjectDocumentCmd {
}
