package com.ibm.commerce.command;

import com.ibm.websphere.command.CacheableCommand;

/**
 * A server command whose results the command cache may hold: a command that runs with the command
 * context and that the cache may serve instead of running it.
 */
public interface CacheableECCommand extends ECCommand, CacheableCommand {
}
