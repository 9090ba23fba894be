package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * Interface for implementing the actions of a ProcessProjectCollection document, keyed by their action codes.
 */
public interface ProcessProjectCollectionActionCmd extends AbstractProcessNounActionCmd {
}
