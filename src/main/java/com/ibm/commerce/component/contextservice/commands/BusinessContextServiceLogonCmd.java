/*
 * Declares the business context service's logon command as a LogonCmd with no extra methods. It
 * names the interface and its default implementation class, which is the interface name with Impl
 * appended, spelled out in full.
 */
package com.ibm.commerce.component.contextservice.commands;

import com.ibm.commerce.security.commands.LogonCmd;

/**
 * The logon of the business context service: a logon that checks its parameters and reports each
 * problem as an error code, and leaves user entries and the command context as they are.
 */
public interface BusinessContextServiceLogonCmd extends LogonCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String NAME = "com.ibm.commerce.component.contextservice.commands.BusinessContextServiceLogonCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.component.contextservice.commands.BusinessContextServiceLogonCmdImpl";
}
