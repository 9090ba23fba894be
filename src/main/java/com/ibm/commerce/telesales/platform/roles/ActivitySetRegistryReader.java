package com.ibm.commerce.telesales.platform.roles;

import com.ibm.commerce.telesales.platform.PlatformPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.ui.internal.registry.RegistryReader;

/**
 * Reads the extensions regarding the 'activitySets' extension point for this plugin.
 */
public class ActivitySetRegistryReader extends RegistryReader {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 2000,2006"; //$NON-NLS-1$

    // The id of the extension that we want to read
    public static final String PL_ACTIVITY_SETS_EXTENSION = "activitySets"; //$NON-NLS-1$

    private static final String TAG_ACTIVITY_SET = "activitySet"; //$NON-NLS-1$
    
    private ActivitySetRegistry registry_;

    /**
     * Constructor for the registry reader.
     */
    public ActivitySetRegistryReader() {
        super();
    }

    /**
     * The no-argument constructor leaves registry_ null until readRegistry(IExtensionRegistry,
     * ActivitySetRegistry) sets it.
     */
    public ActivitySetRegistryReader(ActivitySetRegistry registry) {
        registry_ = registry;
    }

    /*
     * @see RegistryReader#readElement(IConfigurationElement)
     */
    protected boolean readElement(IConfigurationElement element) {
        // Returning true marks the element as handled even when its descriptor failed and was only
        // logged.
        if (element.getName().equals(TAG_ACTIVITY_SET)) {
            try {
                ActivitySetDescriptor desc = new ActivitySetDescriptor(element);
                registry_.addActivitySet(desc);
            } catch (CoreException e) {
                PlatformPlugin.log(e.getStatus());
            }
            return true;
        }
        return false;
    }

    /**
     * Read the extensions regarding our extension point.
     */
    public void readRegistry(IExtensionRegistry in, ActivitySetRegistry out) {
        // registry_ has to be assigned before the base readRegistry runs, because that call
        // invokes readElement.
        registry_ = out;
        readRegistry(in, "com.ibm.commerce.telesales", PL_ACTIVITY_SETS_EXTENSION); //$NON-NLS-1$
    }
}
