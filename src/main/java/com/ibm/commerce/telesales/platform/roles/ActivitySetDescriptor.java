package com.ibm.commerce.telesales.platform.roles;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IPluginContribution;

/**
 * Descriptor for a concrete TeleSales activity set.
 */
public class ActivitySetDescriptor implements IPluginContribution {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 2000,2006"; //$NON-NLS-1$

    // Element and attribute names used by this descriptor
    private static final String TAG_ACTIVITY        = "activity";         //$NON-NLS-1$
    private static final String ATT_ID              = "id";               //$NON-NLS-1$
    private static final String ATT_LABEL           = "label";            //$NON-NLS-1$
    private static final String ATT_ACTIVITY_ID     = "activityId";       //$NON-NLS-1$

    private IConfigurationElement configElement_;
    private String id_;
    private String pluginId_;
    private String label_;

    private List activities_ = new ArrayList();

    /**
     * Constructor for a new descriptor object.
     * @param configElement element from which to gather the data
     */
    public ActivitySetDescriptor(IConfigurationElement configElement) throws CoreException {
        super();

        configElement_ = configElement;
        id_ = configElement.getAttribute(ATT_ID);
        // The namespace of the declaring extension becomes the plugin id reported through
        // IPluginContribution and in toString.
        pluginId_ = configElement.getDeclaringExtension().getNamespace();
        label_ = configElement.getAttribute(ATT_LABEL);

        // An empty id is rejected like a missing one; the CoreException aborts the whole
        // descriptor, and callers log it and skip this contribution.
        if ((id_ == null) || (id_.length() == 0)) {
            IStatus status = new Status(IStatus.ERROR, "com.ibm.commerce.telesales", 0, new StringBuffer().append("Invalid extension (missing activity set id): ").append(id_).toString(), null); //$NON-NLS-1$ //$NON-NLS-2$
            throw new CoreException(status);
        }
        // A label is required as well, so getLabel never returns null or an empty string on a
        // built descriptor.
        if ((label_ == null) || (label_.length() == 0)) {
            IStatus status = new Status(IStatus.ERROR, "com.ibm.commerce.telesales", 0, new StringBuffer().append("Invalid extension (missing activity set label): ").append(label_).toString(), null); //$NON-NLS-1$ //$NON-NLS-2$
            throw new CoreException(status);
        }
        // One bad activity child makes the constructor throw, so a set is registered with all of
        // its activities or not at all.
        activities_ = loadActivities(configElement);
    }

    /**
     * Return the configuration element this descriptor was built from
     */
    public IConfigurationElement getConfigElement() {
        return configElement_;
    }

    /*
     * @see IPluginContribution#getLocalId()
     */
    public String getLocalId() {
        return id_;
    }

    /*
     * @see IPluginContribution#getPluginId()
     */
    public String getPluginId() {
        return pluginId_;
    }

    /**
     * Return the descriptive label of the activity set
     */
    public String getLabel() {
        return label_;
    }

    /**
     * Return the activities included as part of this activity set
     */
    public List getActivities() {
        // Callers receive the list held by this descriptor, so changes made through it change this
        // descriptor.
        return activities_;
    }

    /**
     * Return the collection of activity ids in the specified config element.
     */
    private List loadActivities(IConfigurationElement configElement) throws CoreException {
        // Only children tagged "activity" are read and others are ignored; duplicates are kept in
        // declaration order.
        IConfigurationElement[] elements = configElement.getChildren();
        List activities = new ArrayList();

        for (int x = 0; x < elements.length; x++) {
            if (elements[x].getName().equals(TAG_ACTIVITY)) {
                String activityId = elements[x].getAttribute(ATT_ACTIVITY_ID);
                // An activity child with no activityId or an empty one invalidates the entire
                // activity set.
                if ((activityId == null) || (activityId.length() == 0)) {
                    IStatus status = new Status(IStatus.ERROR, "com.ibm.commerce.telesales", 0, new StringBuffer().append("Invalid extension (missing activity Id): ").append(activityId).toString(), null); //$NON-NLS-1$ //$NON-NLS-2$
                    throw new CoreException(status);
                }
                activities.add(activityId);
            }
        }
        return activities;
    }

    /**
     * @see Object#toString()
     */
    public String toString() {
        // Format is "pluginId:localId", so plugin "p" with set id "s" gives "p:s".
        StringBuffer buffer = new StringBuffer();
        buffer.append(getPluginId());
        buffer.append(":"); //$NON-NLS-1$
        buffer.append(getLocalId());
        return buffer.toString();
    }
}
