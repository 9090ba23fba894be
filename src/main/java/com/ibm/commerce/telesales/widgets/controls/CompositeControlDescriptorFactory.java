package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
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
import org.eclipse.swt.widgets.Display;

/** 
 * Implements the IControlDescriptorFactory interface and creates the
 * SWT Composite
 */
public class CompositeControlDescriptorFactory implements IControlDescriptorFactory {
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
        // Delegates with a null reference descriptor so both overloads behave alike.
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
        return new CompositeControlDescriptor(controlId, configurationElement, referenceControlDescriptor);
    }

    /**
     *
     * CompositeControlDescriptor extends the base class ControlDescriptor.The purpose of the class is to
     * configure and create a SWT composite container.
     */
    private static class CompositeControlDescriptor extends ControlDescriptor {
        public static final String COPYRIGHT =
                "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

        /**
         * Constructor to set the mandatory instance variables
         * @param controlId String representation of the id of the control being created
         * @param configurationElement IConfigurtationElement configured attribute for the control
         * @param referenceControlDescriptor a control descriptor which this descriptor can use as
         * a reference.
         */
        public CompositeControlDescriptor(String controlId,
                IConfigurationElement configurationElement,
                ControlDescriptor referenceControlDescriptor) {
            super(controlId, configurationElement, referenceControlDescriptor);
        }

        /**
         * Creates a configured composite control
         * @param parent Composite parent composite which typically is the panel where the control
         * is to be located
         * @param resolverContext A collection of context Objects required in the creation of the
         * control
         * @return IConfiguredWidget control which holds all of the necessary values for the
         * SWT Composite
         */
        public ConfiguredControl createConfiguredControl(Composite parent,
                ResolverContext resolverContext) {
            // Debug logging uses IStatus.OK, so it records a trace message rather than a problem.
            if (WidgetsPlugin.DEBUG_LOGGING) {
                String message = WidgetsPlugin.format("CompositeControlDescriptorFactory.LogDebug.createConfiguredControl", //$NON-NLS-1$
                                                      getControlId());
                WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
                        0, message, null));
            }

            // Unlike the check box and combo, a composite is created regardless of any activity
            // setting, so this never returns null.
            ConfiguredControl configuredControl = null;

            //Go ahead and do the create now
            Composite widget = new Composite(parent, SWT.NONE);

            //Set the background
            Color backgroundColor = getBackground();
            // Falls back to the parent's background before the high contrast check, so the check
            // always receives a color.
            if (backgroundColor == null) {
                backgroundColor = parent.getBackground();
            }
            // Check for High contrast
            backgroundColor = checkBackgroundColor(backgroundColor);
            widget.setBackground(backgroundColor);

            //Set the foreground
            Color foregroundColor = getForeground();
            // The foreground is only touched when configured; with no color, the high contrast
            // check is skipped and the default stays.
            if (foregroundColor != null) {
                // Check for high contrast
                foregroundColor = checkForegroundColor(foregroundColor);
                widget.setForeground(foregroundColor);
            }

            //Set the font
            String fontData = getFont();
            if (fontData != null && fontData.length() > 0) {
                widget.setFont(JFaceResources.getFont(getFont()));
            } else {
                widget.setFont(parent.getFont());
            }

            //Need to create the Configured widget
            configuredControl = new ConfiguredComposite(getControlId(), widget, getProperties());

            //Check if this configured composite has a reference back to a composite definition
            //and apply that information to this composite
            String compositeDefinitionId = getCompositeDefinitionId();
            // Without a composite definition id the composite is returned empty; children come
            // only from an applied definition.
            if (compositeDefinitionId != null) {
                //There is a composite definition, apply the information from that definition
                String controlNamespace = getNamespace("compositeDefinitionId"); //$NON-NLS-1$
                // The namespace is taken from the compositeDefinitionId attribute so the id
                // resolves relative to where it was declared.
                CompositeDefinitionFactory.applyCompositeDefinition(controlNamespace, compositeDefinitionId,
                        (ConfiguredComposite) configuredControl, resolverContext);
            }

            return configuredControl;
        }

        /**
         * Returns the system widget background when the default display has high contrast on,
         * otherwise the given color unchanged.
         */
        protected Color checkBackgroundColor(Color theColor) {
            // Check if the display has high contrast set on
            boolean highContrast = Display.getDefault().getHighContrast();
            // Display.getCurrent() is only non-null on the UI thread, so this must be called from
            // widget-creation code on that thread.
            if (highContrast) {
                // if it is then use the system widget background color so it does not interfere with the theme
                return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
            }
            // If not just stay the course
            return theColor;
        }

        /**
         * Same rule as the background check, using the system widget foreground color in high
         * contrast mode.
         */
        protected Color checkForegroundColor(Color theColor) {
            // Check if the display has high contrast set on
            boolean highContrast = Display.getDefault().getHighContrast();
            if (highContrast) {
                // if it is then use the system widget foreground color so it does not interfere with the theme
                return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND);
            }
            // If not just stay the course
            return theColor;
        }
    }

}
