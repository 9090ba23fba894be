package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * Fetches the tasks (TaskType) that a GetTask's expression selects.
 */
public interface FetchTaskCmd extends AbstractFetchNounCmd {
}
