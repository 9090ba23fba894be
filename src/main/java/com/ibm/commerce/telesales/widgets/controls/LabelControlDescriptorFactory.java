/*
 * Builds descriptors for SWT labels and turns each one into a ConfiguredControl on request.
 * Creation is gated on the descriptor's activity check: when that fails, nothing is built and null
 * is returned. ControlFactory.createConfiguredControl treats that null as "no control" and skips
 * its follow-up steps. Otherwise the label's style comes from the alignment and border settings,
 * and its text, image, font, colors and tooltip are taken from the descriptor. Text and tooltip
 * are resolved as resource keys.
 */
package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * LabelControlDescriptorFactory
 */
public class LabelControlDescriptorFactory implements IControlDescriptorFactory {

    /*
     * @see
     * com.ibm.commerce.telesales.widgets.controls.IControlDescriptorFactory
     * #createControlDescriptor(java.lang.String,
     * org.eclipse.core.runtime.IConfigurationElement)
     */
    public ControlDescriptor createControlDescriptor(String id,
            IConfigurationElement configElement) {
        // Delegating with a null reference lets plain and referencing labels share one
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
        // The descriptor is built the same way whether or not a reference descriptor is given;
        // only the superclass sees the difference.
        LabelControlDescriptor labelDesc = new LabelControlDescriptor(id,
                                                       configElement,
                                                       refDescriptor);
        return  labelDesc;
    }

    /**
     * LabelControlDescriptor
     */
    public static class LabelControlDescriptor extends ControlDescriptor {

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
        public LabelControlDescriptor(String id, IConfigurationElement config,
                ControlDescriptor refDescriptor) {
            super(id, config, refDescriptor);
        }

        /*
         * @see com.ibm.commerce.telesales.widgets.controls.ControlDescriptor#createConfiguredControl(org.eclipse.swt.widgets.Composite,
         *      com.ibm.commerce.telesales.platform.configurator.ResolverContext)
         */
        public ConfiguredControl createConfiguredControl(Composite parent,
                ResolverContext resolverContext) {

            if (WidgetsPlugin.DEBUG_LOGGING) {
                String message = WidgetsPlugin
                        .format(
                                "LabelControlDescriptorFactory.LogDebug.createConfiguredControl", getControlId()); //$NON-NLS-1$
                WidgetsPlugin.log(new Status(IStatus.OK,
                        "com.ibm.commerce.telesales.widgets", IStatus.OK, message, null)); //$NON-NLS-1$
            }

            // Stays null unless the activity check passes, so null is a normal result and not an
            // error.
            ConfiguredControl configuredControl = null;

            if (isActivityEnabled()) {
                // Wrapping is always on, so long text breaks within the width the layout gives the
                // label.
                int style = SWT.WRAP;

                // "trail" aligns the text right and "lead" aligns it left
                if (getTextAlignment() != null) {
                    // Alignment values are matched case-sensitively. Any other value, such as
                    // "center" or "Trail", adds no alignment bit and the SWT default applies.
                    // Example: "trail" with a border gives WRAP | RIGHT | BORDER.
                    if (getTextAlignment().equals(
                            "trail")) { //$NON-NLS-1$
                        style = style | SWT.RIGHT;
                    } else if (getTextAlignment().equals(
                            "lead")) { //$NON-NLS-1$
                        style = style | SWT.LEFT;
                    }
                }
                
                if (getBorder())
                    style |= SWT.BORDER;

                Label control = new Label(parent, style);

                // A null text gives an empty label. Otherwise the text is treated as a resource
                // key and resolved before display.
                control.setText(getText() == null ? "" : Resources.getString(getText())); //$NON-NLS-1$

                // Set the image for this control
                String imagePath = getImagePath();
                // A null or empty image path skips the image lookup, leaving a text-only label.
                if(imagePath != null && imagePath.length() != 0) {
                    Image image = TelesalesImages.getImage(imagePath);
                    // The image is set after the text, so a plain SWT Label shows the image in
                    // place of the text when both are configured.
                    control.setImage(image);    
                }

                // A non-empty font value is a JFace font registry name. Without one, the parent's
                // font is copied.
                if (getFont() != null && getFont().length() > 0) {
                    control.setFont(JFaceResources.getFont(getFont()));
                } else {
                    control.setFont(parent.getFont());
                }                

                Color bgColor = getBackground();
                // The label falls back to the parent's background so it does not stand out against
                // its container. The foreground keeps the platform default when none is set.
                control.setBackground(bgColor != null ? bgColor : parent
                        .getBackground());

                Color fgColor = getForeground();
                if (fgColor != null) {
                    control.setForeground(fgColor);
                }

                String tooltip = getTooltip();
                if (tooltip != null && tooltip.length() > 0) {
                    // The tooltip, like the text, is a resource key and is resolved before it is
                    // shown.
                    tooltip = Resources.getString(getTooltip());
                    control.setToolTipText(tooltip);
                }

                // The label is wrapped in a plain ConfiguredControl rather than a composite, since
                // it never has children.
                configuredControl = new ConfiguredControl(getControlId(),
                        control, getProperties());
            }
            return configuredControl;
        }
    }
}
