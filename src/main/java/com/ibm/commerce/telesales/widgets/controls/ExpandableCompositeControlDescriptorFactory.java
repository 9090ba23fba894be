package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.ExpandableComposite;

/**
 * ExpandableCompositeControlDescriptorFactory
 */
public class ExpandableCompositeControlDescriptorFactory implements IControlDescriptorFactory {

    public ExpandableCompositeControlDescriptorFactory() {
        // no-op
    }

    /**
	 * @see com.ibm.commerce.telesales.widgets.controls.IControlDescriptorFactory#createControlDescriptor(java.lang.String,org.eclipse.core.runtime.IConfigurationElement)
	 */
    public ControlDescriptor createControlDescriptor(String id, IConfigurationElement configElement) {
        return createControlDescriptor(id, configElement, null);
    }

    /**
	 * @see com.ibm.commerce.telesales.widgets.controls.IControlDescriptorFactory#createControlDescriptor(java.lang.String,org.eclipse.core.runtime.IConfigurationElement,
	 *      com.ibm.commerce.telesales.widgets.controls.ControlDescriptor)
	 */
    public ControlDescriptor createControlDescriptor(String id, IConfigurationElement configElement, ControlDescriptor refDescriptor) {
        // A null refDescriptor gives a control that does not build on any other control.
        return new ExpandableCompositeControlDescriptor(id, configElement, refDescriptor);
    }

    /**
	 * A control descriptor used to define an expandable composite control
	 */
    private static class ExpandableCompositeControlDescriptor extends ControlDescriptor {

        /**
		 * Creates a new control descriptor.
		 * 
		 * @param id the id associated with the control
		 * @param config control element from a
		 *          ConfigurationElementHandler
		 * @param refDescriptor the referenced control descriptor, may be null
		 */
        public ExpandableCompositeControlDescriptor(String id, IConfigurationElement config, ControlDescriptor refDescriptor) {
            super(id, config, refDescriptor);
        }

        /**
		 * @see com.ibm.commerce.telesales.widgets.controls.ControlDescriptor#createConfiguredControl(org.eclipse.swt.widgets.Composite,
		 *      com.ibm.commerce.telesales.platform.configurator.ResolverContext)
		 */
        public ConfiguredControl createConfiguredControl(Composite parent, ResolverContext resolverContext) {

            if (WidgetsPlugin.DEBUG_LOGGING) {
                String message = WidgetsPlugin.format("ExpandableCompositeControlDescriptor.LogDebug.createConfiguredControl", getControlId()); //$NON-NLS-1$
                WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", IStatus.OK, message, null)); //$NON-NLS-1$
            }

            // create the expandable composite
            ExpandableComposite control = new ExpandableComposite(parent, SWT.NONE, 4096);

            Color bgColor = getBackground();
            // With no configured background, the parent's background is inherited so the control
            // blends into the parent.
            control.setBackground(bgColor != null ? bgColor : parent.getBackground());

            Color fgColor = getForeground();
            if (fgColor != null) {
                control.setForeground(fgColor);
            }

            control.setExpanded(false);

            // The wrapper is created before the child so that the child can be added to it below.
            ConfiguredComposite configuredComposite = new ConfiguredComposite(getControlId(), control, getProperties());

            // create the children - iff the childControlId property is set
            String childControlId = getChildControlId();
            // Without a childControlId the composite has no client and shows only its header.
            if (childControlId != null) {
                // Get the namespace associated with the child control. It will be null if it was not part of the control 
                // extension point.
                String childNamespace = getNamespace("childControlId"); //$NON-NLS-1$
                // The ExpandableComposite itself is the SWT parent, which setClient requires of
                // its client control.
                ConfiguredControl child = ControlFactory.createConfiguredControl(control, childNamespace, childControlId, resolverContext);
                // A child that cannot be created is skipped without error. The composite is still
                // returned.
                if (child != null) {
                    configuredComposite.addChild(child);
                    control.setClient(child.getControl());
                }
            }

            return configuredComposite;
        }

    }

}
