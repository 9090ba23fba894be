package com.ibm.commerce.telesales.platform.roles;

import com.ibm.commerce.telesales.platform.PlatformPlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.internal.registry.RegistryManager;

/**
 * The activity sets registry, containing all known activity set contributions.  This
 * registry listens for changes made to the underlying Eclipse extension registry and
 * builds descriptors for activity set contributions of new or changed extensions.
 */
public class ActivitySetRegistry extends RegistryManager implements IRegistryChangeListener {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 2000,2006"; //$NON-NLS-1$

    private List children_ = new ArrayList();

    /**
     * Constructor for a new registry object.
     */
    public ActivitySetRegistry() {
        super("com.ibm.commerce.telesales", ActivitySetRegistryReader.PL_ACTIVITY_SETS_EXTENSION); //$NON-NLS-1$
        // Registers for extension registry change events; the initial contents are loaded by
        // readFromRegistry right after.
        Platform.getExtensionRegistry().addRegistryChangeListener(this);
        readFromRegistry();
    }

    /**
     * Reads contents from the Eclipse extension registry.
     */
    public void readFromRegistry() {
        // children_ is never cleared here, so a second read adds a second descriptor for every
        // set, and findActivitySet then returns the earlier one.
        ActivitySetRegistryReader reader = new ActivitySetRegistryReader();
        reader.readRegistry(Platform.getExtensionRegistry(), this);
    }

    /**
     * Add an activity set descriptor to the list of children.
     *
     * @param desc activity set descriptor from which to populate the registry
     */
    public void addActivitySet(ActivitySetDescriptor desc) {
        // There is no duplicate-id check; descriptors keep the order in which they were added.
        children_.add(desc);
        if (PlatformPlugin.ROLES_REGISTRY_LOGGING) {
            String logText = PlatformPlugin.format("ActivitySetRegistry.LogDebug.addActivitySet", desc.getLocalId()); //$NON-NLS-1$
            PlatformPlugin.log(new Status(IStatus.INFO, PlatformPlugin.getUniqueIdentifier(), 0, logText, null));
        }
    }

    /**
     * Return the activity set descriptor having the specified id.
     */
    public ActivitySetDescriptor findActivitySet(String id) {
        Iterator i = children_.iterator();
        ActivitySetDescriptor desc;

        while (i.hasNext()) {
            desc = (ActivitySetDescriptor) i.next();
            // getLocalId is never null because the descriptor constructor rejects missing ids, so
            // a null argument simply matches nothing and yields null.
            if (desc.getLocalId().equals(id)) {
                return desc;
            }
        }
        return null;
    }

    /**
     * Return the activity sets
     */
    public ActivitySetDescriptor[] getActivitySets() {
        // Each call returns a new array; changing it does not change the registry.
        return (ActivitySetDescriptor[]) children_.toArray(new ActivitySetDescriptor[0]);
    }

    /**
     * Remove an activity set descriptor from the list of children.
     *
     * @param id id of the activity set descriptor to remove from the registry
     */
    public void remove(String id) {
        // Only the first descriptor with this id is removed; an unknown id does nothing.
        ActivitySetDescriptor desc = findActivitySet(id);
        if (desc != null) {
            children_.remove(desc);
            if (PlatformPlugin.ROLES_REGISTRY_LOGGING) {
                String logText = PlatformPlugin.format("ActivitySetRegistry.LogDebug.removeActivitySet", desc.getLocalId()); //$NON-NLS-1$
                PlatformPlugin.log(new Status(IStatus.INFO, PlatformPlugin.getUniqueIdentifier(), 0, logText, null));
            }
        }
    }

    /**
     * Build and register activity set descriptors for the elements of the given extension.
     *
     * @param delta new or changed extension
     */
    public Object buildNewCacheObject(IExtensionDelta delta) {

        if (PlatformPlugin.ROLES_REGISTRY_LOGGING) {
            String logText = PlatformPlugin.format("ActivitySetRegistry.LogDebug.buildNewCacheObject",delta.toString()); //$NON-NLS-1$
            PlatformPlugin.log(new Status(IStatus.INFO, PlatformPlugin.getUniqueIdentifier(), 0, logText, null));
        }

        IExtension extension = delta.getExtension();
        // A delta without an extension registers nothing and returns null.
        if (extension == null) {
            return null;
        }
        IConfigurationElement[] elements = extension.getConfigurationElements();
        if ((elements == null) || (elements.length == 0)) {
            return null;
        }

        // The result has one slot per configuration element; slots for invalid elements stay null.
        Object retArray[] = new Object[elements.length];
        for (int i = 0; i < elements.length; i++) {
            IConfigurationElement element = elements[i];
            // A null element ends the loop, leaving this slot and every later one null.
            if (element == null) {
                break;
            }
            try {
                // Every top-level element is treated as an activity set, whatever its tag name.
                ActivitySetDescriptor desc = new ActivitySetDescriptor(element);
                addActivitySet(desc);
                retArray[i] = desc;
            } catch (CoreException e) {
                PlatformPlugin.log(e.getStatus());
            }
        }
        return retArray;
    }

    /**
     * Perform post-change processing; nothing to do here.
     */
    public void postChangeProcessing() {
    }
}
