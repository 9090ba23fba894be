package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * A change of a part of an attachment, keyed by the part's XPath in the command registry of
 * config/com.ibm.commerce.content/wc-component.xml.
 */
public interface ChangeAttachmentPartActionCmd extends AbstractChangeNounPartActionCmd {
}
