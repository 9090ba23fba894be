/*
 * Builds a text label paired with a required-field indicator whose colour shows whether a linked
 * field control is required. The factory checks that the text attribute is present; if it is
 * missing, it logs an error and returns null instead of a descriptor. At creation time the
 * descriptor resolves the field descriptor named by fieldId, reads its required flag, picks the
 * indicator colour, font and alignment, and builds a RequiredLabelComposite through UIUtility. The
 * resulting ConfiguredControl records the field's control id, which ties the label to that field.
 */
package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;
import com.ibm.commerce.telesales.widgets.composites.RequiredLabelComposite;
import com.ibm.commerce.telesales.widgets.swt.util.UIUtility;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;

public class RequiredLabelControlDescriptorFactory implements
		IControlDescriptorFactory {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
	/* (non-Javadoc)
	 * Method declared on IControlDescriptorFactory
	 */
	public ControlDescriptor createControlDescriptor(String id, IConfigurationElement element) {
		return createControlDescriptor(id, element, (ControlDescriptor)null);
	}
	
	/* (non-Javadoc)
	 * Method declared on IControlDescriptorFactory
	 */
	public ControlDescriptor createControlDescriptor(String id, IConfigurationElement element, ControlDescriptor referenceControlDescriptor) {
		// The descriptor is built first because the text attribute is read through its getter, not
		// straight from the configuration element.
		RequiredLabelControlDescriptor result = new RequiredLabelControlDescriptor(id, element, referenceControlDescriptor);
		
		// Check that the attribute(s) are valid.
		String text = result.getText();
		// Missing or empty text logs an error naming attribute "text" on "control" and returns
		// null, so callers of this factory must handle a null descriptor.
		if ( text == null || text.length() == 0 ) {
			String message = WidgetsPlugin.format(
					"ControlDescriptor.LogError.missingAttribute", //$NON-NLS-1$
					new String[] {"control", "text"}); //$NON-NLS-1$
			WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, message, null));
			result = null;
		}
		
		return result;
	}

	/**
	 * RequiredLabel control descriptor.
	 */
	private static class RequiredLabelControlDescriptor extends LabelControlDescriptorFactory.LabelControlDescriptor {
	
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
		
		public RequiredLabelControlDescriptor(String id, IConfigurationElement element, ControlDescriptor referenceControlDescriptor) {
			super(id, element, referenceControlDescriptor);
		}
		
		/* (non-Javadoc)
		 * Method declared on ControlDescriptor
		 */
		public ConfiguredControl createConfiguredControl(Composite parent, ResolverContext context) {
			if ( WidgetsPlugin.DEBUG_LOGGING ) {
				String message = WidgetsPlugin.format(
						"RequiredLabelControlDescriptorFactory.LogDebug.createConfiguredControl", //$NON-NLS-1$
						getControlId());
				WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", IStatus.OK, message, null));
			}
			
			ConfiguredControl result = null;

			// A disabled activity yields null and no widgets are created.
			if ( isActivityEnabled() ) {
				// Determine whether the field is required.
				boolean required = false;
				ControlDescriptor fieldDescriptor = null;
				// Without a fieldId the label is treated as not required and no field association
				// is recorded.
				if ( getFieldId() != null ) {
					String namespace = getNamespace("fieldId");
					fieldDescriptor = ControlFactory.getControlDescriptor(namespace, getFieldId(), context);
					// The lookup uses the namespace attached to the fieldId attribute. If no
					// descriptor is found, required stays false and no field id is set later.
					if ( fieldDescriptor != null ) required = fieldDescriptor.getRequired();
				}
				
				// Determine the indicator color.
				Color color;
				// For a non-required field the indicator takes the parent's background colour, so
				// it blends in rather than showing.
				if ( required ) {
					color = UIUtility.getRequiredFieldForegroundColor();
				}
				else {
					color = parent.getBackground();
				}
			
				// Define the font for the label.
				Font font = null;
				// The label uses a configured JFace symbolic font name when one is given, and
				// otherwise the parent's font.
				if ( getFont() != null && getFont().length() > 0 ) {
					font = JFaceResources.getFont(getFont());
				}
				else {
					font = parent.getFont();
				}
			
				//Set the alignment
				int alignment = SWT.NONE;
				// "trail" maps to RIGHT, "lead" to LEFT and "wrap" to WRAP. Any other value, or
				// null, stays NONE, and the same alignment is passed for both parts of the
				// composite.
				if( getTextAlignment() != null )
				{
					if( getTextAlignment().equals( "trail" ) ) {
						alignment = SWT.RIGHT;
					}
					else if( getTextAlignment().equals( "lead" ) ){
						alignment = SWT.LEFT;
					}
					else if( getTextAlignment().equals( "wrap" ) ) {
						alignment = SWT.WRAP;
					}
				}				
				
				// Create the required indicator label.
				RequiredLabelComposite required_label = UIUtility.getRequiredFieldLabel(
						parent, Resources.getString(getText()), color, font, 
						parent.getStyle(), alignment, alignment);
				
				Color background = getBackground();
				// A configured background is applied to both the indicator and the text label so
				// the pair looks like one control.
				if ( background != null ) {
					required_label.getRequiredIndicatorLabel().setBackground(background);
					required_label.getRequiredLabel().setBackground(background);
				}
				
				Color foreground = getForeground();
				// Foreground is applied only to the text label, so the indicator keeps the
				// required or background colour chosen above.
				if ( foreground != null ) {
					required_label.getRequiredLabel().setForeground(foreground);
				}
				
				// Create the configured control.
				result = new ConfiguredControl(getControlId(), required_label, getProperties());
				
				// Associate the field control with this label.
				if ( fieldDescriptor != null ) {
					// The association uses the resolved descriptor's control id rather than the
					// raw fieldId attribute.
					result.setFieldId(fieldDescriptor.getControlId());
				}
			}
			
			return result;
		}

	}
}
