package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

/**
 * Reads the Project nouns of a GetProject expression through the read business object mediator of the noun.
 */
public class FetchProjectCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchProjectCmd {
}
