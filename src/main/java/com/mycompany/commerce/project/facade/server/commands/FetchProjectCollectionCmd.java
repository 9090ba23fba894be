package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * The command that reads the ProjectCollection nouns of a GetProjectCollection expression.
 */
public interface FetchProjectCollectionCmd extends AbstractFetchNounCmd {
}
