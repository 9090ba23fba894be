package com.ibm.commerce.subscription.scheduler.actions;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * Command interface for scheduled actions of a subscription.
 * 
 */
public interface SubscriptionScheduledActionCmd extends TaskCommand {

  String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

  String NAME = "com.ibm.commerce.subscription.scheduler.actions.SubscriptionScheduledActionCmd";

  /**
   * Sets the scheduledAction.
   * 
   * @param scheduledAction The scheduledAction to set.
   */
  public void setScheduledAction(Long scheduledAction);

  /**
   * Sets the subscriptionId.
   * 
   * @param subscriptionId The subscriptionId to set.
   */
  public void setSubscriptionId(Long subscriptionId);

  /**
   * Set the action parameters
   * 
   * @param actionParameters The actionParameters to set.
   */
  public void setActionParameters(TypedProperty actionParameters);

  /**
   * initializes execution status.
   * 
   * @throws Exception
   */
  public void initialize() throws Exception;

  /**
   * sets the exception for failure.
   * 
   * @param exceptionForFailure
   */
  public void setExeceptionForFailure(Throwable exceptionForFailure);

  /**
   * A command needs to indicate the number of seconds between 2 successive tries to execute the action.
   * 
   * @return int representing the number of seconds between 2 successive tries to execute the action.
   */
  public int getDelayBetweenRetries();

  /**
   * Gets the actionParameters of the scheduled job action.
   * 
   * @return actionParameters.
   */
  public TypedProperty getActionParameters();
}
