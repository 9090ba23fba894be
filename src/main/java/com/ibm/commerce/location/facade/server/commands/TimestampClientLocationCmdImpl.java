/*
 * Stamps the client location nouns pending in this pipeline command with the current time. Nouns
 * queued for creation get the same calendar value as both creation and modification time. Nouns
 * queued for update get only a new modification time.
 */
package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.celadon.common.oagis.CeladonPipelineCmdImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmdImpl;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.websphere.command.CommandException;

import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;

public class TimestampClientLocationCmdImpl extends CeladonPipelineCmdImpl implements
	TimestampClientLocationCmd {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    private static final String CLASSNAME = ResolveClientLocationCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractChangeNounPartActionCmdImpl.class);

    @Override
    public void execute() throws CommandException {
	// The instant is taken once and shared, so every noun stamped in one run carries the same
	// value.
	Date now = new Date();
	XMLCalendar nowCal = new XMLCalendar(now, (short) 0);

	for (ClientLocationType clientLocation : (List<ClientLocationType>) this.getNounsToBeCreated()) {
	    clientLocation.setCreationTime(nowCal);
	    clientLocation.setModificationTime(nowCal);
	}

	// Creation time on updated nouns is left as it was.
	for (ClientLocationType clientLocation : (List<ClientLocationType>) this.getNounsToBeUpdated()) {
	    clientLocation.setModificationTime(nowCal);
	}
    }
}
