/*
 * Chains two commands under one request: it registers a user, then updates the order profile. Each
 * command is created for the current store and given this command's context. After each one runs,
 * its request and response properties replace this command's own. The order profile update
 * therefore sees whatever the registration added, and the caller gets the order profile command's
 * response.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.order.commands.OrderProfileUpdateCmd;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.usermanagement.commands.UserRegistrationAddCmd;

public class UserRegistrationAddWithCheckoutProfileCmdImpl extends ControllerCommandImpl implements UserRegistrationAddWithCheckoutProfileCmd {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    public void performExecute()throws ECException {

        // The superclass work runs first, before entry is traced.
        super.performExecute();

        String METHODNAME = "performExecute";
        ECTrace.entry(4L, getClass().getName(), METHODNAME);

        // Create an instance of the UserRegistrationAddCmd
        UserRegistrationAddCmd userRegistrationAddCmd = (UserRegistrationAddCmd) CommandFactory.createCommand("com.ibm.commerce.usermanagement.commands.UserRegistrationAddCmd", getStoreId());

        // Assign the command context to it:
        userRegistrationAddCmd.setCommandContext(getCommandContext());
        // The registration command receives this command's original request properties.
        userRegistrationAddCmd.setRequestProperties(getRequestProperties());
        userRegistrationAddCmd.setAccCheck(false);
        userRegistrationAddCmd.execute();
        // Adopting the registration command's properties means the getRequestProperties call below
        // passes its output, such as any ids it added, to the order profile update.
        responseProperties = userRegistrationAddCmd.getResponseProperties();
        requestProperties = userRegistrationAddCmd.getRequestProperties();

        // Update the order profile of the registered user
        OrderProfileUpdateCmd orderProfileUpdateCmd = (OrderProfileUpdateCmd) CommandFactory.createCommand("com.ibm.commerce.order.commands.OrderProfileUpdateCmd", getStoreId());
        orderProfileUpdateCmd.setCommandContext(getCommandContext());
        orderProfileUpdateCmd.setRequestProperties(getRequestProperties());
        orderProfileUpdateCmd.setAccCheck(false);
        orderProfileUpdateCmd.execute();
        // The final response is the order profile command's, so the registration command's
        // response is kept only as far as that command carries it over.
        responseProperties = orderProfileUpdateCmd.getResponseProperties();
        requestProperties = orderProfileUpdateCmd.getRequestProperties();

        // Exceptions from either nested command propagate unchanged and skip this exit trace.
        ECTrace.exit(4L, getClass().getName(), METHODNAME);
    }
}
