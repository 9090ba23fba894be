package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/** 
 * Implements the IControlDescriptorFactory interface and creates the
 * CheckBox control
 */
public class CheckBoxControlDescriptorFactory implements IControlDescriptorFactory {
    private static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /**
     * Creates a ControlDescriptor object
     * @param controlId String representation of the id given the control being created
     * @param configurationElement IConfigurtationElement control being created
     * @return ControlDescriptor for the current control
     */
    public ControlDescriptor createControlDescriptor(String controlId,
            IConfigurationElement configurationElement) {
        // The two-argument form always delegates with a null reference descriptor, so both entry
        // points build the same descriptor type.
        return createControlDescriptor(controlId, configurationElement, null);
    }

    /**
     * Creates a ControlDescriptor object
     * @param controlId String representation of the id given the control being created
     * @param configurationElement IConfigurtationElement control being created
     * @param referenceControlDescriptor a control descriptor which this descriptor can use as
     * a reference.
     * @return ControlDescriptor for the current control
     */
    public ControlDescriptor createControlDescriptor(String controlId,
            IConfigurationElement configurationElement,
            ControlDescriptor referenceControlDescriptor) {
        return new CheckBoxControlDescriptor(controlId, configurationElement,
                referenceControlDescriptor);
    }

    /**
     * 
     * CheckBoxControlDescriptor implements the ControlDescriptor class, which is an implementation
     * of the IControlDescriptor. The purpose of the class is to configure and create a 
     * SWT check box control. 
     */
    private static class CheckBoxControlDescriptor extends ControlDescriptor {
        public static final String COPYRIGHT =
                "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

        /**
         * Constructor to set the mandatory instance variables
         * @param controlId String representation of the id of the control being created
         * @param configurationElement IConfigurtationElement control being created
         * @param referenceControlDescriptor a control descriptor which this descriptor can use as
         * a reference.
         */
        public CheckBoxControlDescriptor(String controlId,
                IConfigurationElement configurationElement,
                ControlDescriptor referenceControlDescriptor) {
            super(controlId, configurationElement, referenceControlDescriptor);
        }

        /**
         * Creates a configured CheckBox control
         * @param parent Composite parent composite which typically is the panel where the control
         * is to be located
         * @param resolverContext A collection of context Objects required in the creation of the
         * control
         * @return IConfiguredWidget control which holds all of the necessary values for the 
         * CheckBox (SWT Button)
         */
        public ConfiguredControl createConfiguredControl(Composite parent,
                ResolverContext resolverContext) {

            ConfiguredControl configuredControl = null;

            // When the activity is disabled no widget is created and null is returned, so callers
            // must handle a null control.
            if (isActivityEnabled()) {
                // control has an activity associated with it - so create this control and its label
                Button checkBox = new Button(parent, SWT.CHECK);

                // set the background first
                Color backgroundColor = getBackground();
                // Unlike the combo, the check box always gets an explicit background, falling back
                // to the parent's so it blends with the panel.
                if (backgroundColor == null) {
                    backgroundColor = parent.getBackground();
                }
                checkBox.setBackground(backgroundColor);

                // Now set the foreground
                Color foregroundColor = getForeground();
                if (foregroundColor != null) {
                    checkBox.setForeground(foregroundColor);
                }

                // Set the widgets text
                if (getText() != null && getText().length() > 0) {
                    // The configured text is a resource key, not display text; it is looked up
                    // through Resources before being shown.
                    checkBox.setText(Resources.getString(getText()));
                }

                // Set the font
                String fontData = getFont();
                if (fontData != null && fontData.length() > 0) {
                    // The font attribute names a JFace font registry entry; an empty or missing
                    // value inherits the parent's font instead.
                    checkBox.setFont(JFaceResources.getFont(getFont()));
                } else {
                    checkBox.setFont(parent.getFont());
                }

                // Set the tool tip text
                String toolTip = getTooltip();
                if (toolTip != null && toolTip.length() > 0) {
                    // The tooltip is also a resource key and is kept unresolved in toolTip,
                    // because it may serve as the label key below.
                    checkBox.setToolTipText(Resources.getString(getTooltip()));
                }

                // Set the enabled state
                checkBox.setEnabled(getEnabled());

                // Set the default state for the SWT button
                checkBox.setSelection(getSelection());

                // Create the new IConfiguredWidget for the CheckBox (SWT Button)
                configuredControl = new ConfiguredControl(getControlId(), checkBox, getProperties());

                // Add a 'label' property to the configured control for this description factory.
                String label = getLabel();
                // With no explicit label, the tooltip key doubles as the label, so screen readers
                // or summaries still get a description.
                if (label == null) {
                    label = toolTip;
                }
                // An empty label key is skipped, so the "label" property is only present when
                // there is text to resolve.
                if (label != null && label.length() > 0) {
                    configuredControl.setProperty("label", //$NON-NLS-1$
                                                  Resources.getString(label));
                }
            }

            return configuredControl;
        }
    }

}
