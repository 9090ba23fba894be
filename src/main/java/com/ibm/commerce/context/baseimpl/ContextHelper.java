/*
 * Gives static access to an activity's business contexts through the business context service,
 * turning lookup failures into null, and builds command contexts bound to an activity.
 */
package com.ibm.commerce.context.baseimpl;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.ras.ECTrace;

/**
 * Helps the server's code to reach the business contexts of an activity.
 */
public class ContextHelper {

   private static final String CLASSNAME = ContextHelper.class.getName();

   private ContextHelper() {
      super();
   }

   /** The context of the given name of the activity, or null if the activity has none or it cannot be found. */
   public static Context getContext(ActivityToken token, String contextName) {
      final String METHODNAME = "getContext(ActivityToken, String)";
      Context context = null;
      try {
         // A BusinessContextServiceException is only traced, never rethrown. Callers such as
         // AuthenticationHelper must therefore read null both as "no such context" and as "lookup
         // failed".
         context = BusinessContextServiceFactory.getBusinessContextService().findContext(token, contextName);
      } catch (BusinessContextServiceException e) {
         ECTrace.trace(52L, CLASSNAME, METHODNAME, "Context " + contextName + " of " + token + " not found: " + e);
      }
      return context;
   }

   /** A command context for running commands in the activity given, with its user and store. */
   public static CommandContext createCommandContext(ActivityToken token) {
      // A new command context is built on every call; nothing is cached here.
      return new CommandContextImpl(token);
   }
}
