// Stand-in for com.ibm.websphere.command.TargetableCommandImpl: TODO.
package com.ibm.websphere.command;

public class TargetableCommandImpl {
}
