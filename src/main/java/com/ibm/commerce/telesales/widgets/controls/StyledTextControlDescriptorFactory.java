package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

/**
 * Factory for configured styledtext control.
 * 
 * This class is part of the framework.
 * <p>
 * 
 */
public class StyledTextControlDescriptorFactory implements
		IControlDescriptorFactory 
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + 
    	"2000,2006"; //$NON-NLS-1$ 

	/**
	 * Create a new text control descriptor.
	 *
	 * @param controlId control id.
	 *
	 * @param element configuration element.
	 *
	 * @return control descriptor.
	 */
	public ControlDescriptor createControlDescriptor(String controlId,
			IConfigurationElement element) 
	{
		// Delegates with no reference descriptor, so this descriptor stands on its own
		// configuration element.
		return createControlDescriptor(controlId, element, null);
	}

	/**
	 * Create a new text control descriptor.
	 *
	 * @param controlId control id.
	 *
	 * @param element configuration element.
     *
     * @param referenceControlDescriptor the control descriptor that this is
     *                                    a reference to.
	 *
	 * @return control descriptor.
	 */
	public ControlDescriptor createControlDescriptor(String controlId,
			IConfigurationElement element,
            ControlDescriptor referenceControlDescriptor) 
	{
		// A new descriptor is returned on every call; nothing is cached by this factory.
		return new StyledTextControlDescriptor(controlId, 
				element, 
                referenceControlDescriptor);
	}

	/**
	 * Control descriptor.
	 */
	private static class StyledTextControlDescriptor
			extends ControlDescriptor 
	{
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + 
			"2000,2006"; //$NON-NLS-1$

		/**
		 * StyledTextControlDescriptor constructor comment.
		 *
		 * @param controlId unique id of this descriptor.
		 *
		 * @param configurationElement configuration element
		 *                             for this control.
		 *
		 * @param referenceControlDescriptor the control descriptor that this is
		 *                                      a reference to.
		 */
		StyledTextControlDescriptor(String controlId, 
                IConfigurationElement configurationElement, 
				ControlDescriptor referenceControlDescriptor) 
		{
			super(controlId, 
					configurationElement, 
					referenceControlDescriptor);
		}

		/**
		 * Create and return the configured control represented
		 * by this descriptor.
		 *
		 * @param parent parent.
		 *
         * @param resolverContext resolver context.
         * 
		 * @return configured text, or null if the activity is not enabled.
		 */
        public ConfiguredControl createConfiguredControl(Composite parent, ResolverContext resolverContext) 
		{
			if (WidgetsPlugin.DEBUG_LOGGING) {
				String msg = WidgetsPlugin.format(
                    "StyledTextControlDescriptorFactory.LogDebug.createConfiguredControl",
					getControlId());

				WidgetsPlugin.log(new Status(Status.OK,
						"com.ibm.commerce.telesales.widgets",
						Status.OK,
						msg,
                        null));
			}

			ConfiguredControl theConfiguredControl = null;
			// When the activity is disabled no widget is created and null is returned, so callers
			// must handle a null control.
			if (isActivityEnabled()) {
				StyledText theStyledText = null; 
				// Every variant is multi-line and wrapping; only the alignment bit differs between
				// branches.
				int style = SWT.MULTI | SWT.WRAP;
				if (this.getTextAlignment() != null) {
					// Only the exact values "trail" and "lead" set an alignment; any other value,
					// in any other case, falls through to the default style.
					if (getTextAlignment().equals("trail"))
					{
						theStyledText = new StyledText(parent,
								style | SWT.RIGHT);
					} else if (getTextAlignment().equals("lead"))
					{
						theStyledText = new StyledText(parent,
								style | SWT.LEFT);
					} else {
						theStyledText = new StyledText(parent,
								style);
					}
				} else {
					theStyledText = new StyledText(parent, style);
				}
	            
				String toolTip = getTooltip();

				// An empty tooltip key is skipped rather than looked up as a resource.
				if ((toolTip != null) &&
						(toolTip.length() > 0)) 
				{
					theStyledText.setToolTipText(Resources
							.getString(getTooltip()));
				}

				if ((getFont() != null) &&
						(getFont().length() > 0)) 
				{
					// The font is named by a JFace registry key; with no key the parent's font is
					// used so the text matches its surroundings.
					theStyledText.setFont(JFaceResources
							.getFont(getFont()));
				} else {
					theStyledText.setFont(parent.getFont());
				}

				Color background = this.getBackground();
				if (background != null) {
					theStyledText.setBackground(background);
				} else {
					// Unlike the foreground, the background is always set, from the parent when
					// none is configured.
					theStyledText.setBackground(parent.getBackground());
				}
	            
				Color foreground = this.getForeground();
				if (foreground != null) {
					theStyledText.setForeground(foreground);
				}

				theStyledText.setEditable(getEditable());
				theStyledText.setEnabled(getEnabled());

				theConfiguredControl =
						new ConfiguredControl(getControlId(),
								theStyledText,
								getProperties());

				//store the label on the configured control
				String label = getLabel();
				// The tooltip key is the label fallback, so a control with only a tooltip still
				// gets a "label" property.
				if (label == null) label = toolTip;
				if (label != null && label.length() > 0) theConfiguredControl
						.setProperty("label",
						Resources.getString(label));

				//get the default value (if any) that is used to set
				//the initial value of the text control
				String defaultValue = this.getDefaultValue();
				if (defaultValue != null) {
					// The default value is set before the limit listener is added, so a default
					// longer than the limit is not cut by that listener.
					theStyledText.setText(defaultValue);
				}

				//get the text limit and if greater than 0 add the
				//Text Limit Verify Listener to limit the text
				//length
				int textLimit = this.getTextLimit();
				// A limit of zero or less means unlimited.
				if (textLimit > 0) {
					theStyledText.addVerifyListener(new TextLimitVerifyListener(
							theStyledText,
							textLimit));
				}
			}

			return theConfiguredControl;
		}
	} // end of private class StyledTextControlDescriptor
}
