/*
 * Value object for one trigger. The interface, store, event type and event name are fixed at
 * construction and identify the trigger, while the enabled flag and the factory class name can
 * change later. CommandExecutionTriggersRegistry creates these objects and updates them in place.
 */
package com.ibm.commerce.command.event;

/**
 * A trigger on the execution of a command: the command interface, the store (the site for all
 * stores), the event type and name, whether it is enabled, and the class name of the
 * CommandExecutionEventFactory that makes its event.
 */
public class CommandExecutionTrigger {

   /**
    * Null is accepted here; the registry always passes a store ID, using 0 for the site.
    */
   private final String interfaceName;
   private final Integer storeId;
   private final int eventType;
   private final String eventName;
   /**
    * Not final because the registry toggles it in place.
    */
   private boolean enabled;
   private String eventFactoryClassName;

   public CommandExecutionTrigger(String interfaceName, Integer storeId, int eventType, String eventName,
         boolean enabled, String eventFactoryClassName) {
      this.interfaceName = interfaceName;
      this.storeId = storeId;
      this.eventType = eventType;
      this.eventName = eventName;
      this.enabled = enabled;
      this.eventFactoryClassName = eventFactoryClassName;
   }

   public String getInterfaceName() {
      return interfaceName;
   }

   public Integer getStoreId() {
      return storeId;
   }

   public int getEventType() {
      return eventType;
   }

   public String getEventName() {
      return eventName;
   }

   public boolean getEnabled() {
      return enabled;
   }

   /**
    * The registry calls this both when a trigger is added again and when one is disabled.
    */
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public String getEventFactoryClassName() {
      return eventFactoryClassName;
   }

   /**
    * Replaced when the same trigger is added again with a different factory.
    */
   public void setEventFactoryClassName(String eventFactoryClassName) {
      this.eventFactoryClassName = eventFactoryClassName;
   }

   /**
    * Lists all six fields, for tracing.
    */
   public String toString() {
      return "CommandExecutionTrigger[" + interfaceName + ", store " + storeId + ", type " + eventType
            + ", " + eventName + ", enabled " + enabled + ", " + eventFactoryClassName + "]";
   }
}
