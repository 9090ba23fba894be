/*
 * One shared registry keeps a map from a composed "interface|store|eventType" key to a single
 * trigger. addTrigger creates a trigger or updates one, disableTrigger switches one off without
 * removing it, and getTrigger looks up the store's own trigger before falling back to the site's.
 * All three methods are synchronized on the registry, so they can be called from concurrent
 * threads.
 */
package com.ibm.commerce.command.event;

import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the command execution triggers, one for each command interface, store and event type. A
 * trigger added for the site (store 0) stands for every store that has none of its own.
 */
public final class CommandExecutionTriggersRegistry {

   private static final String CLASSNAME = CommandExecutionTriggersRegistry.class.getName();

   /** The store id of a trigger for all stores. */
   private static final Integer SITE_ID = Integer.valueOf(0);

   /**
    * The only instance; the constructor is private.
    */
   private static final CommandExecutionTriggersRegistry INSTANCE = new CommandExecutionTriggersRegistry();

   /**
    * Raw map from the String key to a CommandExecutionTrigger; it is touched only from inside
    * synchronized methods.
    */
   private final Map triggers = new HashMap();

   private CommandExecutionTriggersRegistry() {
   }

   public static CommandExecutionTriggersRegistry singleton() {
      return INSTANCE;
   }

   /**
    * A null store maps to the site. For example, key("X", null, 1) and key("X", 0, 1) both produce
    * "X|0|1".
    */
   private static String key(String interfaceName, Integer storeId, int eventType) {
      return interfaceName + "|" + (storeId == null ? SITE_ID : storeId) + "|" + eventType;
   }

   /**
    * Adds the trigger on the command interface for the store and event type, or, when there is one,
    * sets its event name, enabled flag and event factory.
    */
   public synchronized void addTrigger(String interfaceName, Integer storeId, int eventType, String eventName,
         boolean enabled, String eventFactoryClassName) {
      final String METHODNAME = "addTrigger";
      ECTrace.entry(0L, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(interfaceName, storeId, eventFactoryClassName));
      String key = key(interfaceName, storeId, eventType);
      CommandExecutionTrigger trigger = (CommandExecutionTrigger) triggers.get(key);
      // Updated in place only when the event name matches. A different name, or a null name,
      // replaces the old trigger, because each key holds only one trigger.
      if (trigger != null && eventName != null && eventName.equals(trigger.getEventName())) {
         trigger.setEnabled(enabled);
         trigger.setEventFactoryClassName(eventFactoryClassName);
      } else {
         // A null store is stored as 0, so getStoreId on the new trigger never returns null.
         triggers.put(key, new CommandExecutionTrigger(interfaceName, storeId == null ? SITE_ID : storeId,
               eventType, eventName, enabled, eventFactoryClassName));
      }
      ECTrace.exit(0L, CLASSNAME, METHODNAME);
   }

   /**
    * Disables the trigger on the command interface for the store, event type and event name, when
    * it is made by the event factory given (or by any factory, when none is given).
    */
   public synchronized void disableTrigger(String interfaceName, Integer storeId, int eventType, String eventName,
         String eventFactoryClassName) {
      // A null event name or a null factory matches any value. The trigger stays in the map but is
      // disabled, and nothing happens when there is no match.
      CommandExecutionTrigger trigger = (CommandExecutionTrigger) triggers.get(key(interfaceName, storeId, eventType));
      if (trigger != null && (eventName == null || eventName.equals(trigger.getEventName()))
            && (eventFactoryClassName == null || eventFactoryClassName.equals(trigger.getEventFactoryClassName()))) {
         trigger.setEnabled(false);
      }
   }

   /**
    * The trigger on the command interface for the store and event type: the store's own, else the
    * site's, else null.
    */
   public synchronized CommandExecutionTrigger getTrigger(String interfaceName, Integer storeId, int eventType) {
      // The enabled flag is not checked, so a disabled trigger is still returned and it hides any
      // site trigger behind it.
      CommandExecutionTrigger trigger = (CommandExecutionTrigger) triggers.get(key(interfaceName, storeId, eventType));
      if (trigger == null) {
         // For a null store or store 0 this second lookup repeats the first and finds nothing
         // more.
         trigger = (CommandExecutionTrigger) triggers.get(key(interfaceName, SITE_ID, eventType));
      }
      return trigger;
   }
}
