// Stand-in for com.ibm.websphere.command.CommandTarget: TODO.
package com.ibm.websphere.command;

public interface CommandTarget {
}
