package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * The command that reads the Project nouns of a GetProject expression.
 */
public interface FetchProjectCmd extends AbstractFetchNounCmd {
}
