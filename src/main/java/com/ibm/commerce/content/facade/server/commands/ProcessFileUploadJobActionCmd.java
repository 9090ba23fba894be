package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * An action of a ProcessFileUploadJob, keyed by its action code in the command registry of
 * config/com.ibm.commerce.content/wc-component.xml.
 */
public interface ProcessFileUploadJobActionCmd extends AbstractProcessNounActionCmd {
}
