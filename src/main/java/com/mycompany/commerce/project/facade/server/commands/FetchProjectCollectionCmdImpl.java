package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

/**
 * Reads the ProjectCollection nouns of a GetProjectCollection expression through the read business object mediator of the noun.
 */
public class FetchProjectCollectionCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchProjectCollectionCmd {
}
