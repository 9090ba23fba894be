package com.ibm.commerce.foundation.internal.server.services.authorization;

import com.ibm.commerce.foundation.server.command.bod.ActionExpression;

import java.util.List;

/**
 * Implementations are registered per component. The factory tries them in order, and any
 * implementation returning true allows the action.
 */
public interface AuthorizationService
{
   final static String COPYRIGHT              = "(c) Copyright Sample Vendor Ltd. 1996,2008";
   /**
    * Key for the command implementation class.
    */
   final static String CMD_IMPL_CLASS = "cmdImplementationClass";

   /**
    * Checks if the current user/group is authorized to execute the given
    * Service Data Object command.
    *
    * @param object  The Service Data Object command implementation
    *                class to be looked up the access
    * @return true  If the user is allowed to execute the given command
    *         false If user is not allowed or the authorization could not be
    *               determined
    */
   boolean canExecute(Object object);

   boolean canPerformActionExpression(ActionExpression actionExpression);

   /**
    * Implementations remove from the list, in place, the entries the user may not see.
    */
   void filter(List list);

   boolean canPerformForUserOperation(Object object);

   boolean checkIsAllowed(Object object, String action);
}
