package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * An action of a ProcessWorkspace, keyed by its action code in the command registry of
 * config/com.ibm.commerce.content/wc-component.xml.
 */
public interface ProcessWorkspaceActionCmd extends AbstractProcessNounActionCmd {
}
