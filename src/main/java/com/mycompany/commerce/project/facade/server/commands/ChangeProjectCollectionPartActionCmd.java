package com.mycompany.commerce.project.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * Interface for implementing the <b>ChangeProjectCollectionPart</b> action command.
 */
public interface ChangeProjectCollectionPartActionCmd extends AbstractChangeNounPartActionCmd {
}
