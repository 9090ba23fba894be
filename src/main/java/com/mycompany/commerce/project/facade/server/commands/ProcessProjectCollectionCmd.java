package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * The command that runs the actions of a ProcessProjectCollection document and answers with an AcknowledgeProjectCollection
 * document.
 */
public interface ProcessProjectCollectionCmd extends BusinessObjectDocumentCmd {
}
