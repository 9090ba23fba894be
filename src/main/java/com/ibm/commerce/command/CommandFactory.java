/*
 * Turns a command name into a new command instance. locateCommandEntry resolves a class name,
 * first from the command registry for the name and store, then from the interface's
 * defaultCommandClassName constant; createCommand then loads and instantiates it with the thread's
 * class loader. Before returning, createCommand stamps the command with its store and with the
 * interface name stripped of any key, which ControllerCommandImpl later uses as the action for
 * access control. A failure to resolve surfaces as ECSystemException, or as null when the caller
 * asked for no default.
 */
package com.ibm.commerce.command;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.CommandRegistry;
import com.ibm.commerce.registry.CommandRegistryEntry;

import java.lang.reflect.Field;

/**
 * Creates the implementation of a command interface. A command is named by its interface, or by
 * its interface and a registration key ("com.x.SomeCmd+Key"); the implementation is the class that
 * the command registry (CMDREG) registers for the name and store, else the class that the
 * interface names in its constant defaultCommandClassName. The created command remembers the
 * store it was created for.
 */
public final class CommandFactory {

   private static final String CLASSNAME = CommandFactory.class.getName();

   /** The constant a command interface names its default implementation in. */
   private static final String DEFAULT_COMMAND_CLASS_NAME = "defaultCommandClassName";

   /** Separates the interface name from the registration key in a command name. */
   private static final char KEY_SEPARATOR = '+';

   private CommandFactory() {
   }

   /**
    * Creates the command that implements the interface (and key) named, for the store given
    * (null or 0 for a site command).
    */
   public static ECCommand createCommand(String interfaceName, Integer storeId) throws ECException {
      return createCommand(interfaceName, storeId, true);
   }

   /**
    * Creates the command that implements the interface (and key) named, for the store given. With
    * useDefault false only the registration of the name itself counts, and null comes back when it
    * has none, so that a caller can try a broader name; with useDefault true a command that cannot
    * be found is an error.
    */
   public static ECCommand createCommand(String interfaceName, Integer storeId, boolean useDefault)
         throws ECException {
      final String METHODNAME = "createCommand";
      ECTrace.entry(0L, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(interfaceName, storeId));
      String className = locateCommandEntry(interfaceName, storeId, useDefault);
      // A class name that resolved but then fails to load or instantiate is still an error below,
      // even with useDefault false.
      if (className == null && !useDefault) {
         ECTrace.exit(0L, CLASSNAME, METHODNAME);
         return null;
      }
      if (className == null) {
         throw new ECSystemException(ECMessage._ERR_CMD_CMD_NOT_FOUND, CLASSNAME, METHODNAME,
               ECMessageHelper.generateMsgParms(interfaceName));
      }
      ECCommand command;
      try {
         // Load failures, a missing public no-argument constructor and a class that is not an
         // ECCommand all land in the catch as the same not-found error.
         command = (ECCommand) Class.forName(className, true, classLoader()).newInstance();
      } catch (Exception e) {
         throw new ECSystemException(ECMessage._ERR_CMD_CMD_NOT_FOUND, CLASSNAME, METHODNAME,
               ECMessageHelper.generateMsgParms(interfaceName), e);
      }
      command.setCommandStoreId(storeId);
      int keyAt = interfaceName.indexOf(KEY_SEPARATOR);
      // The key is stripped: "com.x.SomeCmd+Key" gives the interface name "com.x.SomeCmd", which
      // ControllerCommandImpl uses as the action of its resource checks.
      command.setCommandIfName(keyAt >= 0 ? interfaceName.substring(0, keyAt) : interfaceName);
      ECTrace.exit(0L, CLASSNAME, METHODNAME, className);
      return command;
   }

   /**
    * The implementation class registered for the command named, or null when there is none. With
    * useDefault false only the registration of the key itself counts; a name with a key has no
    * registration of its own here, so then null comes back.
    */
   public static String locateCommandEntry(String interfaceName, Integer storeId, boolean useDefault) {
      if (interfaceName == null) {
         return null;
      }
      try {
         CommandRegistryEntry entry = CommandRegistry.singleton().find(interfaceName, storeId);
         if (entry != null) {
            return entry.getClassName();
         }
      } catch (ECException e) {
         // A registry that cannot be read is only traced, and the lookup goes on to the
         // interface's default.
         ECTrace.trace(0L, CLASSNAME, "locateCommandEntry", "command registry not read: " + e);
      }
      int keyAt = interfaceName.indexOf(KEY_SEPARATOR);
      // Only a keyed name with useDefault false stops here; a name without a key reaches the
      // interface's default whatever useDefault is.
      if (keyAt >= 0 && !useDefault) {
         return null;
      }
      String commandInterface = keyAt >= 0 ? interfaceName.substring(0, keyAt) : interfaceName;
      try {
         Class type = Class.forName(commandInterface, false, classLoader());
         // A concrete class named directly is its own implementation and needs no
         // defaultCommandClassName.
         if (!type.isInterface()) {
            return type.getName();
         }
         // getField finds only public fields, inherited ones included; a missing field or class
         // gives null, which createCommand reports as not found.
         Field field = type.getField(DEFAULT_COMMAND_CLASS_NAME);
         return (String) field.get(null);
      } catch (ClassNotFoundException e) {
         return null;
      } catch (NoSuchFieldException e) {
         return null;
      } catch (IllegalAccessException e) {
         return null;
      }
   }

   private static ClassLoader classLoader() {
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      // Prefers the thread's context class loader, so classes of the running application are
      // found; the factory's own loader serves threads that have none.
      return loader != null ? loader : CommandFactory.class.getClassLoader();
   }
}
