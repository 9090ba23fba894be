package com.ibm.commerce.telesales.platform.roles;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IPluginContribution;

/**
 * Descriptor for a concrete TeleSales role.
 */
public class RoleDescriptor implements IPluginContribution {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 2000,2006"; //$NON-NLS-1$

    // Element and attribute names used by this descriptor
    private static final String TAG_ACTIVITY_SET = "activitySet";          //$NON-NLS-1$
    private static final String ATT_ID           = "id";                   //$NON-NLS-1$
    private static final String ATT_LABEL        = "label";                //$NON-NLS-1$
    private static final String ATT_ROLE_ID      = "roleId";               //$NON-NLS-1$

    private IConfigurationElement configElement_;
    private String id_;
    private String pluginId_;
    private String roleId_;
    private String label_;

    private List activitySets_ = new ArrayList();

    /**
     * Constructor for a new descriptor object.
     * @param configElement element from which to gather the data
     */
    public RoleDescriptor(IConfigurationElement configElement) throws CoreException {
        super();

        configElement_ = configElement;
        id_ = configElement.getAttribute(ATT_ID);
        // The namespace of the declaring extension becomes the plugin id reported through
        // IPluginContribution and in toString.
        pluginId_ = configElement.getDeclaringExtension().getNamespace();
        label_ = configElement.getAttribute(ATT_LABEL);
        // roleId is read separately from id; it is what getRoleId returns, and both must be
        // present.
        roleId_ = configElement.getAttribute(ATT_ROLE_ID);

        // An empty id is rejected like a missing one; the CoreException aborts the whole
        // descriptor.
        if ((id_ == null) || (id_.length() == 0)) {
            IStatus status = new Status(IStatus.ERROR, "com.ibm.commerce.telesales", 0, new StringBuffer().append("Invalid extension (missing role id): ").append(id_).toString(), null); //$NON-NLS-1$ //$NON-NLS-2$
            throw new CoreException(status);
        }
        // A label is required, so getLabel never returns null or an empty string on a built
        // descriptor.
        if ((label_ == null) || (label_.length() == 0)) {
            IStatus status = new Status(IStatus.ERROR, "com.ibm.commerce.telesales", 0, new StringBuffer().append("Invalid extension (missing role label): ").append(label_).toString(), null); //$NON-NLS-1$ //$NON-NLS-2$
            throw new CoreException(status);
        }
        // The roleId attribute is mandatory as well; without it the role is not built.
        if ((roleId_ == null) || (roleId_.length() == 0)) {
            IStatus status = new Status(IStatus.ERROR, "com.ibm.commerce.telesales", 0, new StringBuffer().append("Invalid extension (missing role roleId): ").append(roleId_).toString(), null); //$NON-NLS-1$ //$NON-NLS-2$
            throw new CoreException(status);
        }

        // One activitySet child without an id makes the constructor throw, so no partial role is
        // produced.
        activitySets_ = loadActivitySets(configElement);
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
     * Return the descriptive label of the role
     */
    public String getLabel() {
        return label_;
    }

    /**
     * Return the role ID to which this descriptor is bound
     */
    public String getRoleId() {
        return roleId_;
    }

    /**
     * Return the activity sets associated with this role
     */
    public List getActivitySets() {
        // Callers receive the list held by this descriptor, so changes made through it change this
        // descriptor.
        return activitySets_;
    }

    /**
     * Return the collection of activity set ids in the specified config element.
     */
    private List loadActivitySets(IConfigurationElement configElement) throws CoreException {
        IConfigurationElement[] elements = configElement.getChildren();
        List activitySets = new ArrayList();

        for (int x = 0; x < elements.length; x++) {
            // Only the ids are stored, in declaration order with duplicates kept; nothing here
            // checks that a matching activity set exists.
            if (elements[x].getName().equals(TAG_ACTIVITY_SET)) {
                String id = elements[x].getAttribute(ATT_ID);
                if ((id == null) || (id.length() == 0)) {
                    IStatus status = new Status(IStatus.ERROR, "com.ibm.commerce.telesales", 0, new StringBuffer().append("Invalid extension (missing activitySet Id): ").append(id).toString(), null); //$NON-NLS-1$ //$NON-NLS-2$
                    throw new CoreException(status);
                }
                activitySets.add(id);
            }
        }
        return activitySets;
    }

    /**
     * @see Object#toString()
     */
    public String toString() {
        // Format is "pluginId:localId", so plugin "p" with role id "r" gives "p:r".
        StringBuffer buffer = new StringBuffer();
        buffer.append(getPluginId());
        buffer.append(":"); //$NON-NLS-1$
        buffer.append(getLocalId());
        return buffer.toString();
    }
}
