/*
 * Fixes the run order of controller commands in execute: validate the parameters, check access
 * when getAccCheck allows it, then performExecute, which does nothing here and is what subclasses
 * override. A failed access check throws an ECApplicationException that names the view
 * AccessControlErrorView rather than returning false. mergeProperties combines the registration's
 * defaults with the request's properties for callers that build the request properties.
 */
package com.ibm.commerce.command;

import com.ibm.commerce.accesscontrol.AccManager;
import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.util.Iterator;
import java.util.Map;

/**
 * The base of controller commands: keeps the request's properties and the response's properties.
 * The response properties start empty; a command puts the view to show and its data there.
 * Before a command runs, access control checks that its user may execute it and may perform it (the
 * action is the command's interface name) on each resource that getResources names.
 */
public abstract class ControllerCommandImpl extends AbstractECTargetableCommand implements ControllerCommand {

   private static final long serialVersionUID = 1L;

   /** The properties of the request. */
   protected TypedProperty requestProperties;

   /** The properties of the response (the view and what it shows). */
   protected TypedProperty responseProperties = new TypedProperty();

   /** The action of the command-level check: whether the user may execute the command. */
   private static final String EXECUTE = "Execute";

   /**
    * True by default: a request that fails on a rollback may be run again unless the command turns
    * this off.
    */
   private boolean retriable = true;

   private boolean generic = false;

   public TypedProperty getRequestProperties() {
      return requestProperties;
   }

   public void setRequestProperties(TypedProperty requestProperties) throws ECException {
      this.requestProperties = requestProperties;
   }

   public TypedProperty getResponseProperties() {
      return responseProperties;
   }

   public void setResponseProperties(TypedProperty responseProperties) {
      this.responseProperties = responseProperties;
   }

   public TypedProperty mergeProperties(TypedProperty requestProperties) {
      TypedProperty defaults = getDefaultProperties();
      if (defaults == null || defaults.isEmpty()) {
         // With no defaults, the caller's own object comes back, not a copy, so changes to the
         // result change the request properties.
         return requestProperties;
      }
      TypedProperty merged = new TypedProperty();
      for (Iterator it = defaults.entrySet().iterator(); it.hasNext();) {
         Map.Entry entry = (Map.Entry) it.next();
         merged.put(entry.getKey(), entry.getValue());
      }
      if (requestProperties != null) {
         // Defaults go in first and the request's values over them: defaults {view=A, x=1} and
         // request {x=2} give {view=A, x=2}.
         merged.putAll(requestProperties);
      }
      return merged;
   }

   public boolean isRetriable() {
      return retriable;
   }

   public void setRetriable(boolean retriable) {
      this.retriable = retriable;
   }

   public boolean isGeneric() {
      return generic;
   }

   public void setGeneric(boolean generic) {
      this.generic = generic;
   }

   public void performExecute() throws ECException {
   }

   /** The resources that access control checks before the command runs: none unless the command names them. */
   public AccessVector getResources() throws ECException {
      return null;
   }

   /**
    * Checks that the user of the command context may execute the command itself (the policy manager's
    * command-level check, the action "Execute" on the command) and perform it on each of its resources.
    * @return true when the command and every resource allow it
    * @exception ECException _ERR_USER_AUTHORITY for the command or a resource the user may not act on
    */
   public boolean accessControlCheck() throws ECException {
      AccessVector resources = getResources();
      String action = getCommandIfName() != null ? getCommandIfName() : getClass().getName();
      // The command-level check runs first, so a user who may not execute the command fails before
      // any resource is checked.
      if (!AccManager.singleton().isAllowed(getCommandContext(), EXECUTE, this, null)) {
         throw new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, getClass().getName(), "accessControlCheck",
               ECMessageHelper.generateMsgParms(action), "AccessControlErrorView");
      }
      // A null vector, which getResources returns by default, skips the loop; the first refused
      // resource ends it with the error.
      for (int i = 0; resources != null && i < resources.size(); i++) {
         if (!AccManager.singleton().isAllowed(getCommandContext(), action, resources.elementAt(i), null)) {
            throw new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, getClass().getName(), "accessControlCheck",
                  ECMessageHelper.generateMsgParms(action), "AccessControlErrorView");
         }
      }
      // Reaching here means every check passed; any refusal threw instead, so false is never
      // returned.
      return true;
   }

   /** Validates the parameters, checks the user's access to the resources (unless the access check is off) and runs the command. */
   public void execute() throws ECException {
      // Validation runs before the access check, so invalid parameters fail before getResources is
      // asked for the resources.
      validateParameters();
      if (getAccCheck()) {
         accessControlCheck();
      }
      performExecute();
   }
}
