// Stand-in for the command framework's command whose results the command cache may serve.
package com.ibm.websphere.command;

import com.ibm.websphere.cache.EntryInfo;

public interface CacheableCommand extends TargetableCommand {

    boolean executeFromCache() throws CommandException;

    EntryInfo getEntryInfo();
}
