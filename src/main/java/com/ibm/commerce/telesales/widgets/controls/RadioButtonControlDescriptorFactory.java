/*
 * Builds SWT radio buttons from configuration elements through a private descriptor class. It
 * follows the same path as the push-button factory, with three differences: the button is always
 * created because there is no activity check, its background always falls back to the parent's,
 * and its initial selection comes from the descriptor. The result is a ConfiguredControl that may
 * carry a translated "label" property, taken from the label or, failing that, from the tooltip.
 */
package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class RadioButtonControlDescriptorFactory implements
		IControlDescriptorFactory {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
	/* (non-Javadoc)
	 * Method declared on IControlDescriptorFactory
	 */
	public ControlDescriptor createControlDescriptor(String id, IConfigurationElement element) {
		// The explicit cast selects the three-argument overload and passes a null reference
		// descriptor.
		return createControlDescriptor(id, element, (ControlDescriptor)null);
	}
	
	/* (non-Javadoc)
	 * Method declared on IControlDescriptorFactory
	 */
	public ControlDescriptor createControlDescriptor(String id, IConfigurationElement element, ControlDescriptor referenceControlDescriptor) {
		return new RadioButtonControlDescriptor(id, element, referenceControlDescriptor);
	}

	/**
	 * RadioButton control descriptor.
	 */
	private static class RadioButtonControlDescriptor extends ControlDescriptor {

		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
		
		public RadioButtonControlDescriptor(String id, IConfigurationElement element, ControlDescriptor referenceControlDescriptor) {
			super(id, element, referenceControlDescriptor);
		}
		
		/* (non-Javadoc)
		 * Method declared on ControlDescriptor
		 */
		public ConfiguredControl createConfiguredControl(Composite parent, ResolverContext context) {
			// Create the button.
			Button button = new Button(parent, SWT.RADIO);

			// Design the button.
			Color background = getBackground();
			// The background is always set explicitly. If none is configured, the parent's
			// background is copied onto the button so it blends with its container.
			button.setBackground(background != null ? background : parent.getBackground());
			Color foreground = getForeground();
			if ( foreground != null ) button.setForeground(foreground);
			
			// Text is always looked up and set here, with no null or empty check like the one the
			// push button uses.
			button.setText(Resources.getString(getText()));
			
			// A configured JFace symbolic font name wins; otherwise the parent's font is reused.
			if ( getFont() != null && getFont().length() > 0 ) {
				button.setFont(JFaceResources.getFont(getFont()));
			}
			else {
				button.setFont(parent.getFont());
			}
			
			String toolTipText = getTooltip();
			if ( toolTipText != null && toolTipText.length() > 0 ) {
				button.setToolTipText(Resources.getString(getTooltip()));
			}
			
			button.setEnabled(getEnabled());
			// The configured selection sets whether the radio starts checked; grouping with
			// sibling radios is left to SWT's handling of the shared parent.
			button.setSelection(getSelection());

			// Create the configured control.
			ConfiguredControl result = new ConfiguredControl(getControlId(), button, getProperties());

			// Save the label, falling back to the tooltip.
			String label = getLabel();
			// A null label falls back to the tooltip key; an empty label stays empty, so no
			// "label" property is stored.
			if ( label == null ) label = toolTipText;
			if ( label != null && label.length() > 0 ) {
				result.setProperty("label", Resources.getString(label));
			}

			return result;
		}
	}
}
