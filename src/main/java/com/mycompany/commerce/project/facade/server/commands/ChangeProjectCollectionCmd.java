package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * The command that runs the actions of a ChangeProjectCollection document and answers with a RespondProjectCollection document.
 */
public interface ChangeProjectCollectionCmd extends BusinessObjectDocumentCmd {
}
