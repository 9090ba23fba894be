package com.ibm.commerce.command.event;

import com.ibm.commerce.command.ECCommand;

import java.io.Serializable;

/**
 * Makes the event of a command that has run, for a command execution trigger that names this
 * factory.
 */
public interface CommandExecutionEventFactory {

   /**
    * Called for a command that has run.
    * @param command the command
    * @param eventType the event type of the trigger
    * @param eventName the event name of the trigger
    * @param customData data the trigger carries, or null
    */
   void generateEvent(ECCommand command, int eventType, String eventName, Serializable customData);
}
