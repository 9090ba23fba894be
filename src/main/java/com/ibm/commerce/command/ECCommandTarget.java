/*
 * Runs a targetable command in the caller's own thread by calling its performExecute, and returns
 * the same command object so the caller can read its outputs. One shared instance serves every
 * caller.
 */
package com.ibm.commerce.command;

import com.ibm.websphere.command.CommandException;
import com.ibm.websphere.command.CommandTarget;
import com.ibm.websphere.command.TargetableCommand;

/**
 * The target of the server's commands: a command that the command factory creates runs here, in
 * the server and the transaction of its caller.
 */
public class ECCommandTarget implements CommandTarget {

   /**
    * Built once at class loading; singleton always returns this object.
    */
   private static final ECCommandTarget INSTANCE = new ECCommandTarget();

   /**
    * Protected rather than private so RESTCommandTarget can extend this class.
    */
   protected ECCommandTarget() {
   }

   /** @return the target of the server's commands */
   public static ECCommandTarget singleton() {
      return INSTANCE;
   }

   /** Runs the command here and hands it back with its outputs. */
   public TargetableCommand executeCommand(TargetableCommand command) throws CommandException {
      try {
         command.performExecute();
      } catch (CommandException e) {
         // A CommandException passes through unchanged so its type and message reach the caller.
         throw e;
      } catch (Exception e) {
         // Any other exception is wrapped, so callers only ever see CommandException.
         throw new CommandException(e);
      }
      // The same object that was passed in, now holding whatever performExecute set.
      return command;
   }
}
