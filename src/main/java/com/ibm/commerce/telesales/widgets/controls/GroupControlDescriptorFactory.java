/*
 * Builds descriptors for SWT Group boxes and turns each one into a configured composite on
 * request. Both factory methods reach the same constructor; the two-argument form passes a null
 * reference descriptor. At creation the group takes its colors, title and font from the descriptor
 * and is wrapped in a ConfiguredComposite. It is filled with children only when a composite
 * definition ID is configured; otherwise an empty group is returned. Unlike the label and list
 * descriptors here, no activity check is made, so a group is built on every call.
 */
package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;
import com.ibm.commerce.telesales.widgets.composites.CompositeDefinitionFactory;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

/**
 * GroupControlDescriptorFactory
 */
public class GroupControlDescriptorFactory implements IControlDescriptorFactory {

    /*
     * @see
     * com.ibm.commerce.telesales.widgets.controls.IControlDescriptorFactory
     * #createControlDescriptor(java.lang.String,
     * org.eclipse.core.runtime.IConfigurationElement)
     */
    public ControlDescriptor createControlDescriptor(String id,
            IConfigurationElement configElement) {
        // Delegating with a null reference lets plain and referencing controls share one
        // construction path.
        return createControlDescriptor(id, configElement, null);
    }

    /*
     * @see
     * com.ibm.commerce.telesales.widgets.controls.IControlDescriptorFactory
     * #createControlDescriptor(java.lang.String,
     * org.eclipse.core.runtime.IConfigurationElement,
     * com.ibm.commerce.telesales.widgets.controls.ControlDescriptor)
     */
    public ControlDescriptor createControlDescriptor(String id,
            IConfigurationElement configElement,
            ControlDescriptor refDescriptor) {
        return new GroupControlDescriptor(id, configElement, refDescriptor);
    }

    /**
     * A control descriptor used to define a group control
     */
    private static class GroupControlDescriptor extends ControlDescriptor {

        /**
         * Creates a new control descriptor.
         * 
         * @param id
         *            the id associated with the control
         * @param config
         *            control element from a ConfigurationElementHandler
         * @param refDescriptor
         *            the referenced control descriptor, may be null
         */
        public GroupControlDescriptor(String id, IConfigurationElement config,
                ControlDescriptor refDescriptor) {
            // All reading of the configuration is left to ControlDescriptor; this subclass adds
            // only widget creation.
            super(id, config, refDescriptor);
        }

        /*
         * @see
         * com.ibm.commerce.telesales.widgets.controls.ControlDescriptor#createConfiguredControl
         * (org.eclipse.swt.widgets.Composite,
         * com.ibm.commerce.telesales.platform.configurator.ResolverContext)
         */
        public ConfiguredControl createConfiguredControl(Composite parent,
                ResolverContext context) {

            if (WidgetsPlugin.DEBUG_LOGGING) {
                String message = WidgetsPlugin
                        .format(
                                "CompositeControlDescriptorFactory.LogDebug.createConfiguredControl", getControlId()); //$NON-NLS-1$
                WidgetsPlugin.log(new Status(IStatus.OK,
                        "com.ibm.commerce.telesales.widgets", IStatus.OK, message, null)); //$NON-NLS-1$
            }

            // The group is created directly inside the caller's parent, and no style bits come
            // from configuration.
            Group control = new Group(parent, SWT.NONE);

            Color bgColor = getBackground();
            // Without a configured background the group copies its parent's, so it blends in. A
            // missing foreground instead leaves the platform default untouched.
            control.setBackground(bgColor != null ? bgColor : parent
                    .getBackground());

            Color fgColor = getForeground();
            if (fgColor != null) {
                control.setForeground(fgColor);
            }
            
            String text = getText();
            // The configured text is a resource key, not display text, and is looked up through
            // Resources.getString before being set. A null or empty key leaves the group untitled.
            if (text != null && text.length() > 0) {
                text = Resources.getString(text);
                control.setText(text);
            }

            // The font attribute is a JFace font registry name. When it is null or empty, the
            // parent's font is copied so the title matches the controls around it.
            if (getFont() != null && getFont().length() > 0) {
                control.setFont(JFaceResources.getFont(getFont()));
            } else {
                control.setFont(parent.getFont());
            }                

            // The wrapper must exist before children are applied, because the composite definition
            // adds them to it. It carries this descriptor's control ID and properties.
            ConfiguredComposite configuredComposite = new ConfiguredComposite(
                    getControlId(), control, getProperties());

            // create the children - iff the compositeDefinitionId
            // property is set
            String compositeDefinitionId = getCompositeDefinitionId();
            if (compositeDefinitionId != null) {
                // Get the namespace associated with the composite definition. It will be 
                // null if it was not part of the control extension point.
                String compositeDefinitionNamespace = getNamespace("compositeDefinitionId"); //$NON-NLS-1$
                // The caller's resolver context is handed on unchanged, so child IDs are resolved
                // with the same variables as the group itself.
                CompositeDefinitionFactory.applyCompositeDefinition(compositeDefinitionNamespace, compositeDefinitionId,
                        configuredComposite, context);
            }

            // Returned even when no definition was applied, in which case the group has at most a
            // title and no children.
            return configuredComposite;
        }

    }
}
