package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Interface for the asset preview session Logon and Redirect commands.
 * <br>This command can be called if the user is not logged on.  It logs the user
 * on and then redirects to the correct preview command.
 */

public interface WPCWCLogonNRedirector
extends ControllerCommand
{

}
