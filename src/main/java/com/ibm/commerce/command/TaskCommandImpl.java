/*
 * Base for task commands, supplying an empty performExecute on top of the shared command plumbing
 * of AbstractECTargetableCommand.
 */
package com.ibm.commerce.command;

import com.ibm.commerce.exception.ECException;

/**
 * The base of task commands: the caller sets the inputs and the command context, runs execute and
 * reads the outputs.
 */
public abstract class TaskCommandImpl extends AbstractECTargetableCommand implements TaskCommand {

   private static final long serialVersionUID = 1L;

   /**
    * Does nothing by default; a subclass overrides it with its work and its outputs.
    */
   public void performExecute() throws ECException {
   }
}
