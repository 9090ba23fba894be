/*
 * Builds descriptors for SWT list boxes and turns each one into a ConfiguredControl on request. As
 * with labels, the descriptor's activity check gates creation, and null is returned when it fails.
 * The list always has scroll bars and a border, and is either single- or multi-select. Its items,
 * an optional first-item selection and its enabled state come from the descriptor. After wrapping,
 * a "label" property is stored on the ConfiguredControl, taken from the label setting or, failing
 * that, the tooltip key.
 */
package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.List;

/**
 * ListControlDescriptorFactory
 */
public class ListControlDescriptorFactory implements IControlDescriptorFactory {

    /*
     * @see
     * com.ibm.commerce.telesales.widgets.controls.IControlDescriptorFactory
     * #createControlDescriptor(java.lang.String,
     * org.eclipse.core.runtime.IConfigurationElement)
     */
    public ControlDescriptor createControlDescriptor(String id,
            IConfigurationElement configElement) {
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
        // Both factory methods end here; the two-argument form passes a null reference descriptor.
        return new ListControlDescriptor(id, configElement, refDescriptor);
    }

    /**
     * ListControlDescriptor
     */
    private static class ListControlDescriptor extends ControlDescriptor {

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
        public ListControlDescriptor(String id, IConfigurationElement config,
                ControlDescriptor refDescriptor) {
            super(id, config, refDescriptor);
        }

        /*
         * @see com.ibm.commerce.telesales.widgets.controls.ControlDescriptor#createConfiguredControl(org.eclipse.swt.widgets.Composite,
         *      com.ibm.commerce.telesales.platform.configurator.ResolverContext)
         */
        public ConfiguredControl createConfiguredControl(Composite parent,
                ResolverContext resolverContext) {

            // Remains null when the activity check fails, which callers must accept as a normal
            // result.
            ConfiguredControl configuredControl = null;

            if (isActivityEnabled()) {
                
                // Scroll bars and a border are fixed. Configuration only chooses the selection
                // mode.
                int style = SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER;
                if(getMulti()){
                    style |= SWT.MULTI;
                }else{
                    // Exactly one selection bit is added. Example: multi enabled gives V_SCROLL |
                    // H_SCROLL | BORDER | MULTI.
                    style |= SWT.SINGLE;
                }
                final List list = new List(parent, style);

                Color bgColor = getBackground();
                // Unlike the label and group, there is no fallback to the parent's background, so
                // an unset color keeps the platform default.
                if (bgColor != null) {
                    list.setBackground(bgColor);
                }

                Color fgColor = getForeground();
                if (fgColor != null) {
                    list.setForeground(fgColor);
                }
                
                // A non-empty font value is a JFace font registry name. Otherwise the parent's
                // font is copied.
                if (getFont() != null && getFont().length() > 0) {
                    list.setFont(JFaceResources.getFont(getFont()));
                } else {
                    list.setFont(parent.getFont());
                }                

                String tooltip = getTooltip();
                if (tooltip != null && tooltip.length() > 0) {
                    // The resolved tooltip is passed straight to the widget; the local variable
                    // keeps the unresolved key.
                    list.setToolTipText(Resources.getString(getTooltip()));
                }

                // A disabled list is still created and returned, only greyed out.
                list.setEnabled(getEnabled());

                String[] items = getList();
                // With no configured items the list stays empty and no selection is attempted.
                if (items != null) {
                    list.setItems(items);
                    // Only index 0 is selected, even in multi-select mode. For an empty item array
                    // SWT ignores the out-of-range index.
                    if(getSelection())
                        list.select(0);
                }

                configuredControl = new ConfiguredControl(getControlId(), list,
                                                          getProperties());
                
                // Fall back to the unresolved tooltip key when no label is set
                String label = getLabel();
                // Only null triggers the fallback. An empty label string is kept, then skipped
                // below, so no property is set. Example: no label and tooltip key "k" give a
                // "label" property of Resources.getString("k").
                if(label==null)
                    label = tooltip;
                if (label != null && label.length() > 0) {
                    label = Resources.getString(label);
                    // The label is stored as a property of the wrapper, not shown on the list
                    // widget itself.
                    configuredControl.setProperty("label", label); //$NON-NLS-1$
                }
            }
            // Either the wrapped list or null when the activity check failed.
            return configuredControl;
        }
    }
}
