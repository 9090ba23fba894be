/*
 * Builds SWT push buttons from configuration elements. Both factory overloads produce a
 * PushButtonControlDescriptor; the two-argument form passes a null reference descriptor. Later,
 * once a parent composite is known, the descriptor's createConfiguredControl builds the widget. A
 * button is created only when the activity is enabled; otherwise the method returns null. Text,
 * tooltip and label go through Resources, and the image path goes through TelesalesImages.
 */
package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class PushButtonControlDescriptorFactory implements
		IControlDescriptorFactory {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
	/* (non-Javadoc)
	 * Method declared on IControlDescriptorFactory
	 */
	public ControlDescriptor createControlDescriptor(String id, IConfigurationElement element) {
		// The cast to ControlDescriptor makes the null argument select the three-argument overload
		// rather than an ambiguous call.
		return createControlDescriptor(id, element, (ControlDescriptor)null);
	}
	
	/* (non-Javadoc)
	 * Method declared on IControlDescriptorFactory
	 */
	public ControlDescriptor createControlDescriptor(String id, IConfigurationElement element, ControlDescriptor referenceControlDescriptor) {
		return new PushButtonControlDescriptor(id, element, referenceControlDescriptor);
	}

	/**
	 * PushButton control descriptor.
	 */
	private static class PushButtonControlDescriptor extends ControlDescriptor {
		
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
		
		public PushButtonControlDescriptor(String id, IConfigurationElement element, ControlDescriptor referenceControlDescriptor) {
			super(id, element, referenceControlDescriptor);
		}
		
		/* (non-Javadoc)
		 * Method declared on ControlDescriptor
		 */
		public ConfiguredControl createConfiguredControl(Composite parent, ResolverContext context) {
			ConfiguredControl result = null;

			// When the activity is disabled no widget is added to the parent, and callers receive
			// null instead of a control.
			if ( isActivityEnabled() ) {
				// Create the button.
				Button button = new Button(parent, SWT.PUSH);

				// Design the button.
				Color background = getBackground();
				if ( background != null ) button.setBackground(background);
				Color foreground = getForeground();
				if ( foreground != null ) button.setForeground(foreground);
				String text = getText();
				String imagePath = getImagePath();
				// Text and image are independent, so a button can show text, an image, both or
				// neither; a null or empty value leaves that part unset.
				if ( text != null && text.length() != 0 ) button.setText(Resources.getString(getText()));
				if ( imagePath != null && imagePath.length() != 0 ) button.setImage(TelesalesImages.getImage(imagePath));
				// The font attribute is a JFace symbolic font name; without one the button
				// inherits the parent's font so it matches its surroundings.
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

				// Create the configured control.
				result = new ConfiguredControl(getControlId(), button, getProperties());
				
				// Save the label, falling back to the tooltip.
				String label = getLabel();
				// Only a null label falls back to the tooltip key; an empty label with tooltip
				// "tip" is not replaced, so no "label" property is stored.
				if ( label == null ) label = toolTipText;
				if ( label != null && label.length() > 0 ) {
					// The stored label is the resolved string, not the resource key, so readers of
					// the "label" property get display text.
					result.setProperty("label", Resources.getString(label));
				}
			}

			return result;
		}
	}
}
