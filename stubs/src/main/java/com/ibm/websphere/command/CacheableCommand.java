// Stand-in for com.ibm.websphere.command.CacheableCommand: TODO.
package com.ibm.websphere.command;

public interface CacheableCommand {
}
