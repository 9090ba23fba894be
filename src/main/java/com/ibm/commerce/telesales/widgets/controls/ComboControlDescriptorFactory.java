package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

/** 
 * Implements the IControlDescriptorFactory interface and creates the
 * Combo control
 */
public class ComboControlDescriptorFactory implements IControlDescriptorFactory {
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
        // The reference descriptor is passed through unchanged; a null reference is allowed and
        // comes from the two-argument overload.
        return new ComboControlDescriptor(controlId, configurationElement, referenceControlDescriptor);
    }

    /**
     * 
     * ComboControlDescriptor implements the ControlDescriptor class, which is an implementation
     * of the IControlDescriptor. The purpose of the class is to configure and create a 
     * SWT Combo control. 
     */
    private static class ComboControlDescriptor extends ControlDescriptor {
        public static final String COPYRIGHT =
                "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

        /**
         * Constructor to set the mandatory instance variables
         * @param controlId String representation of the id of the control being created
         * @param configurationElement IConfigurtationElement configured attribute for the control
         * @param referenceControlDescriptor a control descriptor which this descriptor can use as
         * a reference.
         */
        public ComboControlDescriptor(String controlId,
                IConfigurationElement configurationElement,
                ControlDescriptor referenceControlDescriptor) {
            super(controlId, configurationElement, referenceControlDescriptor);
        }

        /**
         * Creates a configured combo control
         * @param parent Composite parent composite which typically is the panel where the control
         * is to be located
         * @param resolverContext A collection of context Objects required in the creation of the
         * control
         * @return IConfiguredWidget control which holds all of the necessary values for the 
         * Combo (SWT Combo)
         */
        public ConfiguredControl createConfiguredControl(Composite parent,
                ResolverContext resolverContext) {

            ConfiguredControl configuredControl = null;

            // A disabled activity yields a null result and no widget, matching the other control
            // factories.
            if (isActivityEnabled()) {
                //Create the widget
                Combo widget = null;
                boolean editable = getEditable();
                // Editable combos accept typed text; otherwise READ_ONLY restricts the value to
                // the item list.
                if (editable) {
                    widget = new Combo(parent, SWT.SINGLE | SWT.BORDER);
                } else {
                    widget = new Combo(parent, SWT.BORDER | SWT.READ_ONLY | SWT.SINGLE);
                }

                //Set the background
                Color backgroundColor = getBackground();
                // No fallback to the parent background here, so an unset color leaves the platform
                // default for the combo.
                if (backgroundColor != null) {
                    widget.setBackground(backgroundColor);
                }

                //Set the foreground
                Color foregroundColor = getForeground();
                if (foregroundColor != null) {
                    widget.setForeground(foregroundColor);
                }

                //Set the font
                String fontData = getFont();
                if (fontData != null && fontData.length() > 0) {
                    widget.setFont(JFaceResources.getFont(getFont()));
                } else {
                    widget.setFont(parent.getFont());
                }

                //Set the tool tip text
                String toolTip = getTooltip();
                if (toolTip != null && toolTip.length() > 0) {
                    widget.setToolTipText(Resources.getString(getTooltip()));
                }

                //Set the enabled state
                widget.setEnabled(getEnabled());

                String[] list = getList();
                // A null list leaves the combo empty; the selection flag only picks the first item
                // when items exist, and an empty array gives no item at index 0 to select.
                if (list != null) {
                    widget.setItems(list);
                    if (getSelection()) {
                        widget.select(0);
                    }
                }

                // Create the new IConfiguredWidget for the combo (SWT Combo)
                configuredControl = new ConfiguredControl(getControlId(), widget, getProperties());

                //Add in the label
                String label = getLabel();
                // The unresolved tooltip key serves as the label when no label is configured.
                if (label == null) {
                    label = toolTip;
                }
                if (label != null && label.length() > 0) {
                    configuredControl.setProperty("label", //$NON-NLS-1$
                                                  Resources.getString(label));
                }

                // set default value
                String defaultValue = getDefaultValue();
                // The default value is set after the items, so it overrides the text chosen by
                // select(0).
                if (defaultValue != null) {
                    widget.setText(defaultValue);
                }
                
                // set maximum number of characters that will be accepted
                int textLimit = getTextLimit();
                // Zero or a negative limit leaves the widget's own text limit in place.
                if (textLimit > 0) {
                    widget.setTextLimit(textLimit);
                }
            }

            return configuredControl;
        }
    }

}
