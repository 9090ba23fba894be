/*
 * Creates a horizontal separator line, an SWT Label with the SEPARATOR style, wrapped in a
 * ConfiguredControl. Apart from optional debug logging it does no styling or activity checks, so
 * createConfiguredControl always returns a control.
 */
package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class SeparatorControlDescriptorFactory  implements
		IControlDescriptorFactory {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
	/* (non-Javadoc)
	 * Method declared on IControlDescriptorFactory
	 */
	public ControlDescriptor createControlDescriptor(String id, IConfigurationElement element) {
		// Delegates with a null reference descriptor; the cast selects the three-argument
		// overload.
		return createControlDescriptor(id, element, (ControlDescriptor)null);
	}
	
	/* (non-Javadoc)
	 * Method declared on IControlDescriptorFactory
	 */
	public ControlDescriptor createControlDescriptor(String id, IConfigurationElement element, ControlDescriptor referenceControlDescriptor) {
		// No attributes are validated, so every configuration element yields a descriptor.
		SeparatorControlDescriptor result = new SeparatorControlDescriptor(id, element, referenceControlDescriptor);
		
		return result;
	}

	private static class SeparatorControlDescriptor extends ControlDescriptor {

		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
		
		public SeparatorControlDescriptor(String id, IConfigurationElement element, ControlDescriptor referenceControlDescriptor) {
			super(id, element, referenceControlDescriptor);
		}

		/**
		 * Colour, font, tooltip and label settings are not applied; only the control id and
		 * properties are carried into the result.
		 */
		public ConfiguredControl createConfiguredControl(Composite parent, ResolverContext context) {
			if ( WidgetsPlugin.DEBUG_LOGGING ) {
				String message = WidgetsPlugin.format(
						"SeparatorControlDescriptorFactory.LogDebug.createConfiguredControl", //$NON-NLS-1$
						getControlId());
				WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", IStatus.OK, message, null));
			}
			// HORIZONTAL with SEPARATOR draws a horizontal line rather than text; its length comes
			// from the parent's layout.
			Label separator = new Label(parent, SWT.HORIZONTAL | SWT.SEPARATOR);
			
			return new ConfiguredControl(getControlId(), separator, getProperties());
		}
	}
}
