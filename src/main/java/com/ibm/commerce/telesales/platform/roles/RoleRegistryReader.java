package com.ibm.commerce.telesales.platform.roles;

import com.ibm.commerce.telesales.platform.PlatformPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.ui.internal.registry.RegistryReader;

/**
 * Turns each role element of the roles extension point into a role descriptor and hands it to the
 * registry.
 */
public class RoleRegistryReader extends RegistryReader {

   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

   // Extension xml schema definitions.
   //
   public final static String PL_ROLES_EXTENSION = "roles";

   private static final String TAG_ROLE = "role";

   // Temporary registry instance.
   private RoleRegistry registry_;

   /**
    * Create an instance of this class.
    */
   public RoleRegistryReader() {
      super();
   }

   /**
    * Create an instance of this class.
    * 
    * @param registry
    *            The registry to add extensions to.
    */
   public RoleRegistryReader(RoleRegistry registry) {
      super();
      // The registry set here is replaced by whichever registry is passed to readRegistry.
      registry_ = registry;
   }

   /**
    * @see RegistryReader#readElement(IConfigurationElement)
    */
   protected boolean readElement(final IConfigurationElement element) {

      // Role object.
      //
      if (element.getName().equals(TAG_ROLE)) {

         try {
            RoleDescriptor desc = new RoleDescriptor(element);
            // A role that fails to build is logged and skipped, and the element still counts as
            // handled.
            registry_.addRole(desc);
         } catch (CoreException e) {
            PlatformPlugin.log(e.getStatus());
         }
         return true;
      }

      // Returning false leaves elements other than role to the base reader.
      return false;
   }

   /**
    * Sets the registry member variable and reads extension points.
    */
   public void readRegistry(IExtensionRegistry in, RoleRegistry out) {
      registry_ = out;
      // Calls the base reader's three argument form with the plugin id and extension point name;
      // registry_ must already be set.
      readRegistry(in, "com.ibm.commerce.telesales", PL_ROLES_EXTENSION);
   }
}
