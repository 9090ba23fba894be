package com.ibm.commerce.telesales.platform.roles;

import com.ibm.commerce.telesales.platform.PlatformPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.internal.registry.RegistryManager;

/**
 * Keeps role descriptors in insertion order and maps each role id to the activity sets its role
 * names, rebuilt whenever a role is added.
 */
public class RoleRegistry extends RegistryManager implements IRegistryChangeListener {

   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

   private List children_ = new ArrayList();

   private Map mapActivitySetsToRoles_ = new HashMap();

   /** The associated activity set registry instance. */
   private ActivitySetRegistry activitySetRegistry_;

   /**
    * RoleRegistry constructor.
    */
   public RoleRegistry() {
      super(
         "com.ibm.commerce.telesales",
         RoleRegistryReader.PL_ROLES_EXTENSION);

      // Add the registry as the event listener for registration changes.
      Platform.getExtensionRegistry().addRegistryChangeListener(this);

      // Runs after the listener is registered, so the activity set registry and roles are filled
      // before the constructor returns.
      this.readFromRegistry();
   }

   /**
    * Reads the registry and initializes the internal role structures.
    */
   public void readFromRegistry() {

      // Now read all activity set extensions.
      //
      this.activitySetRegistry_ = new ActivitySetRegistry();

      // Now read all role extensions.
      //
      RoleRegistryReader reader = new RoleRegistryReader();
      // The activity set registry must exist before this call, because every role added here is
      // mapped against it at once.
      reader.readRegistry(Platform.getExtensionRegistry(), this);
   }

   /**
    * Adds a role to the role registry.
    *  
    */
   public void addRole(RoleDescriptor desc) {
      this.children_.add(desc);
      if (PlatformPlugin.ROLES_REGISTRY_LOGGING) {
         String logText =
            PlatformPlugin.format(
               "RoleRegistry.LogDebug.addRole",
               desc.getLocalId());
         PlatformPlugin.log(
            new Status(
               Status.INFO,
               PlatformPlugin.getUniqueIdentifier(),
               Status.OK,
               logText,
               null));
      }
      // Rebuilds the mapping for every role, not just the new one, so adding n roles costs work
      // that grows with n squared.
      mapActivitySetsToRoles();
   }

   /**
    * Finds and returns the role whose local id or role id matches the given id.
    */
   public RoleDescriptor findRole(String localId) {
      // Linear scan; the first role whose local id or role id equals the argument wins, so a role
      // id shared by two roles resolves to the earlier one.
      Iterator i = this.children_.iterator();
      while (i.hasNext()) {
         RoleDescriptor desc = (RoleDescriptor) i.next();
         // Match on the role id as well as on the local id.
         if (desc.getLocalId().equals(localId)
            || desc.getRoleId().equals(localId)) {
            return desc;
         }
      }
      return null;
   }

   /**
    * Returns the list of roles.
    */
   public RoleDescriptor[] getRoles() {
      return (RoleDescriptor[]) this.children_.toArray(new RoleDescriptor[0]);
   }

   /**
    * Returns the list of activity sets for the given role.
    */
   public ActivitySetDescriptor[] getActivitySetsFor(String roleId) {
      // A role with no mapping yields an empty array, never null.
      List activitySets = (ArrayList) mapActivitySetsToRoles_.get(roleId);
      if (activitySets == null) {
         return new ActivitySetDescriptor[0];
      }
      return (ActivitySetDescriptor[]) activitySets.toArray(
         new ActivitySetDescriptor[0]);
   }

   /**
    * Returns the list of activities for the given role.
    */
   public String[] getActivitiesFor(String roleId) {
      List activities = new ArrayList();
      ActivitySetDescriptor[] activitySets = getActivitySetsFor(roleId);
      for (int i = 0; i < activitySets.length; i++) {
         // Activities are concatenated without removing duplicates, so two sets naming the same
         // activity give it twice.
         activities.addAll(activitySets[i].getActivities());
      }
      return (String[]) activities.toArray(new String[0]);
   }

   /**
    * Returns the list of all activities from all role activity sets.
    */
   public String[] getAllRoleActivities() {
      // Covers every activity set in the activity set registry, whether or not any role refers to
      // it.
      List activities = new ArrayList();
      ActivitySetDescriptor[] activitySets =
         this.activitySetRegistry_.getActivitySets();
      for (int i = 0; i < activitySets.length; i++) {
         activities.addAll(activitySets[i].getActivities());
      }
      return (String[]) activities.toArray(new String[0]);
   }

   /**
    * Removes the role with the given id.
    *  
    */
   public void remove(String localId) {
      RoleDescriptor desc = findRole(localId);
      if (desc != null) {
         children_.remove(desc);
         if (PlatformPlugin.ROLES_REGISTRY_LOGGING) {
            String logText =
               PlatformPlugin.format(
                  "RoleRegistry.LogDebug.removeRole",
                  desc.getLocalId());
            PlatformPlugin.log(
               new Status(
                  Status.INFO,
                  PlatformPlugin.getUniqueIdentifier(),
                  Status.OK,
                  logText,
                  null));
         }
         // Removes only the mapping keyed by this role's role id; lists for other roles stay as
         // they are.
         mapActivitySetsToRoles_.remove(desc.getRoleId());
      }
   }

   private void mapActivitySetsToRoles() {
      RoleDescriptor[] roles = this.getRoles();
      mapActivitySetsToRoles_.clear();
      for (int x = 0; x < roles.length; x++) {
         // A system property named after the local id can redirect the role to another role; with
         // no such property the local id itself is used.
         String id =
            System.getProperty(roles[x].getLocalId(), roles[x].getLocalId());
         // Skips the role when the redirected id matches no registered role.
         RoleDescriptor roleDesc = this.findRole(id);
         if (roleDesc != null) {
            List activitySets =
               (ArrayList) mapActivitySetsToRoles_.get(roleDesc.getRoleId());
            if (activitySets == null) {
               //this is the first time we've seen this role. Cache it
               activitySets = new ArrayList();
            }
            Iterator i = roles[x].getActivitySets().iterator();
            while (i.hasNext()) {
               String activityId = (String) i.next();
               // An activity set id can likewise be redirected through a system property of the
               // same name.
               id = System.getProperty(activityId, activityId);
               ActivitySetDescriptor desc =
                  this.activitySetRegistry_.findActivitySet(id);
               // Only cache activity sets that exist in the activity set registry.
               if (desc != null)
                  activitySets.add(desc);
            }
            if (PlatformPlugin.ROLES_REGISTRY_LOGGING) {
               String logText =
                  PlatformPlugin.format(
                     "RoleRegistry.LogDebug.mapActivitySetsToRoles",
                     new String[] {
                        roles[x].getRoleId(),
                        activitySets.toString()});
               PlatformPlugin.log(
                  new Status(
                     Status.INFO,
                     PlatformPlugin.getUniqueIdentifier(),
                     Status.OK,
                     logText,
                     null));
            }
            // The mapping is cleared at the start of each rebuild, so calling this again does not
            // add the same activity set to a role more than once.
            mapActivitySetsToRoles_.put(roles[x].getRoleId(), activitySets);
         }
      }
   }

   /* (non-Javadoc)
    * @see org.eclipse.ui.internal.registry.RegistryManager#buildNewCacheObject(org.eclipse.core.runtime.IExtensionDelta)
    */
   public Object buildNewCacheObject(IExtensionDelta delta) {

      if (PlatformPlugin.ROLES_REGISTRY_LOGGING) {
         String logText =
            PlatformPlugin.format(
               "RoleRegistry.LogDebug.buildNewCacheObject",
               delta.toString());
         PlatformPlugin.log(
            new Status(
               Status.INFO,
               PlatformPlugin.getUniqueIdentifier(),
               Status.OK,
               logText,
               null));
      }

      IExtension extension = delta.getExtension();
      // A null extension means the delta carries no extension to read, so nothing is built.
      if (extension == null)
         // extension was removed
         return null; 

      IConfigurationElement[] elements = extension.getConfigurationElements();
      if (elements == null || elements.length == 0) { 
         return null;
      }
      Object[] retArray = new Object[elements.length];
      for (int i = 0; i < elements.length; i++) {
         RoleDescriptor desc;
         IConfigurationElement element = elements[i];
         // Stops at the first null element; later slots of the result stay null.
         if (element == null)
            break;

         try {
            desc = new RoleDescriptor(element);
            addRole(desc);
            // A descriptor that fails to build leaves its slot null after the error is logged.
            retArray[i] = desc;
         } catch (CoreException e) {
            PlatformPlugin.log(e.getStatus());
         }

      } 

      return retArray;
   }

   /* (non-Javadoc)
    * @see org.eclipse.ui.internal.registry.RegistryManager#postChangeProcessing()
    */
   public void postChangeProcessing() {
      // No processing is needed after a registry change.
   }

}
