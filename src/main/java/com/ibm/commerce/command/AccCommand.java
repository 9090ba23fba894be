/*
 * Lets access control read and set the organization that owns a command.
 * AbstractECTargetableCommand keeps this owner in a field.
 */
package com.ibm.commerce.command;

/**
 * A command that access control checks as a resource: the caller sets the organization that owns
 * it (the store's owner, or the site organization) before the policies are evaluated.
 */
public interface AccCommand {

   /** The member id of the organization that owns the command as a resource. */
   Long getOwner();

   void setOwner(Long owner);
}
