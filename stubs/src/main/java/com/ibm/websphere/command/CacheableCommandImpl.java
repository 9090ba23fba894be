// Stand-in for com.ibm.websphere.command.CacheableCommandImpl: TODO.
package com.ibm.websphere.command;

public class CacheableCommandImpl {
}
