package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * The command that runs the actions of a ChangeProject document and answers with a RespondProject document.
 */
public interface ChangeProjectCmd extends BusinessObjectDocumentCmd {
}
