// Stand-in for the command framework's cacheable command base. No cache policy is configured in this server, so a command gets no cache id and always runs.
package com.ibm.websphere.command;

import com.ibm.websphere.cache.EntryInfo;

public abstract class CacheableCommandImpl extends TargetableCommandImpl implements CacheableCommand {

    private static final long serialVersionUID = 1L;

    public boolean executeFromCache() throws CommandException {
        // Always false, so the command always runs; the real one looks the command up in the
        // command cache first.
        return false;
    }

    public EntryInfo getEntryInfo() {
        return null;
    }

    /** Prepares the metadata a cache policy reads; with no cache policy there is none to prepare. */
    public void prepareMetadata() {
    }
}
