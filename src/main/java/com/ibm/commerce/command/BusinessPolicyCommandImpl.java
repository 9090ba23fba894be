/*
 * Holds the two values a business policy command needs besides its task parameters: the id of the
 * policy it carries out and the name under which that policy names it. Both start null and are
 * plain fields with no checks, so the caller sets them before the command runs.
 */
package com.ibm.commerce.command;

/**
 * The base of business policy commands: task commands that carry out one business policy (a
 * payment policy, for example). The caller sets the id of the policy and the name under which the
 * policy names its command before it runs the command.
 */
public abstract class BusinessPolicyCommandImpl extends TaskCommandImpl {

   private static final long serialVersionUID = 1L;

   private Long policyId;

   private String commandName;

   /** The id of the policy the command carries out. */
   public Long getPolicyId() {
      return policyId;
   }

   public void setPolicyId(Long policyId) {
      this.policyId = policyId;
   }

   /** The name under which the policy names this command. */
   public String getCommandName() {
      return commandName;
   }

   public void setCommandName(String commandName) {
      this.commandName = commandName;
   }
}
