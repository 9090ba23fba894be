/*
 * Declares what every command of the server must offer: a command context, the store and interface
 * it was created for, default properties, an access-check flag and the validate and execute steps.
 * Implementations keep these values between the setters and getters, and ECCommandTarget runs a
 * command by calling its performExecute.
 */
package com.ibm.commerce.command;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.websphere.command.TargetableCommand;

/**
 * A command of the commerce server: it runs with the command context of the request (user, store,
 * language), checks its parameters before it runs, and fails with an ECException.
 */
public interface ECCommand extends TargetableCommand {

   /**
    * The context of the request the command runs in.
    */
   CommandContext getCommandContext();

   void setCommandContext(CommandContext commandContext);

   /** The store the command was created for (the factory's store), or null for a site command. */
   Integer getCommandStoreId();

   void setCommandStoreId(Integer storeId);

   /** The name of the command interface the command was created for (without a registration key). */
   String getCommandIfName();

   /**
    * The interface name that getCommandIfName later returns.
    */
   void setCommandIfName(String commandIfName);

   /** The user the request runs as. */
   Long getUserId();

   /** The user the request runs as. */
   UserAccessBean getUser();

   /** The properties the command registration gives the command (null when it gives none). */
   TypedProperty getDefaultProperties();

   /**
    * May be given null, which getDefaultProperties then returns.
    */
   void setDefaultProperties(TypedProperty defaultProperties);

   /** Whether the command checks that the user may run it (on by default). */
   boolean getAccCheck();

   /**
    * Turns off the user check when given false.
    */
   void setAccCheck(boolean accCheck);

   /** Checks the parameters before the command runs; throws when one is missing or wrong. */
   void validateParameters() throws ECException;

   /**
    * The command's own work; ECCommandTarget.executeCommand calls it directly.
    */
   void performExecute() throws ECException;

   /**
    * Runs the command as a whole, as opposed to performExecute alone.
    */
   void execute() throws ECException;
}
