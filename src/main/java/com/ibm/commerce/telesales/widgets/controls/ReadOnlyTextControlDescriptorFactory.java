/*
 * Builds a multi-line, wrapping, non-editable SWT Text for showing a configured value. The factory
 * wraps each configuration element in a ReadOnlyTextControlDescriptor. Its createConfiguredControl
 * optionally logs a debug message and returns null when the activity is disabled. Otherwise it
 * creates the Text with a style derived from the text alignment, applies tooltip, font and
 * colours, wraps the Text in a ConfiguredControl, and only then writes the default value into it.
 */
package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class ReadOnlyTextControlDescriptorFactory implements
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
		return new ReadOnlyTextControlDescriptor(id, element, referenceControlDescriptor);
	}

	/**
	 * ReadOnlyText control descriptor.
	 */
	private static class ReadOnlyTextControlDescriptor extends ControlDescriptor {
		
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
		
		public ReadOnlyTextControlDescriptor(String id, IConfigurationElement element, ControlDescriptor referenceControlDescriptor) {
			super(id, element, referenceControlDescriptor);
		}
		
		/* (non-Javadoc)
		 * Method declared on ControlDescriptor
		 */
		public ConfiguredControl createConfiguredControl(Composite parent, ResolverContext context) {
			// The debug message is formatted and logged only when plugin debug logging is on, so
			// normal runs do no formatting work.
			if ( WidgetsPlugin.DEBUG_LOGGING ) {
				String message = WidgetsPlugin.format(
						"TextControlDescriptorFactory.LogDebug.createConfiguredControl", //$NON-NLS-1$
						getControlId());
				WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", IStatus.OK, message, null));
			}
			ConfiguredControl result = null;
			
			if ( isActivityEnabled() ) {
				Text theText = null;
				// MULTI | WRAP is the base style. "trail" adds RIGHT and "lead" adds LEFT, while
				// any other value such as "center", or a null alignment, keeps the base style
				// alone.
				int defaultStyle = SWT.MULTI | SWT.WRAP;
				if( getTextAlignment() != null )
				{
					if( getTextAlignment().equals( "trail" ) )
						theText = new Text( parent, defaultStyle | SWT.RIGHT );
					else if( getTextAlignment().equals( "lead" ) )
						theText = new Text( parent, defaultStyle | SWT.LEFT );
					else
						theText = new Text( parent, defaultStyle );
					
				}
				else
					theText = new Text( parent, defaultStyle);
				String toolTipText = getTooltip();
				// The tooltip key is translated only when non-empty; the untranslated key is kept
				// for the label fallback below.
				if ( toolTipText != null && toolTipText.length() > 0) {
					theText.setToolTipText(Resources.getString(getTooltip()));
				}					
				if ( getFont() != null && getFont().length() > 0 ) {
					theText.setFont(JFaceResources.getFont(getFont()));
				}
				else {
					theText.setFont(parent.getFont());
				}
				Color background = getBackground();
				// With no configured background the parent's background is copied, so the
				// read-only text looks like part of its container.
				if ( background != null ) {
					theText.setBackground(background);
				}
				else {
					theText.setBackground(parent.getBackground());
				}
				Color foreground = getForeground();
				if ( foreground != null ) theText.setForeground(foreground);
				// The widget is always enabled, whatever the configured enabled flag says; only
				// editing is turned off.
				theText.setEditable(false);
				theText.setEnabled(true);
				
				// Create the configured control.
				result = new ConfiguredControl(getControlId(), theText, getProperties());

				// Save the label, falling back to the tooltip.
				String label = getLabel();
				// Only a null label falls back to the tooltip key, and an empty result stores no
				// "label" property.
				if ( label == null ) label = toolTipText;
				if ( label != null && label.length() > 0 ) {
					result.setProperty("label", Resources.getString(label));
				}
				
				String defaultValue = getDefaultValue();
				// The default value is set as-is, not passed through Resources. A null value
				// leaves the text empty, and an empty string sets empty text.
				if ( defaultValue != null ) {
					theText.setText( defaultValue );
				}
			}
			
			return result;
		}
	}
}
