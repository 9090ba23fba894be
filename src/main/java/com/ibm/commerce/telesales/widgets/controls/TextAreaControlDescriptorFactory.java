package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Factory for configured text control whose number of lines is >1.
 * 
 * This class is part of the framework.
 * <p>
 *
 */
public class TextAreaControlDescriptorFactory implements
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
		return new TextAreaControlDescriptor(controlId, 
				element, 
                referenceControlDescriptor);
	}

	/**
	 * Control descriptor.
	 */
	private static class TextAreaControlDescriptor
			extends ControlDescriptor
	{
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + 
        	"2000,2006"; 

		/**
		 * TextAreaControlDescriptor constructor comment.
		 *
		 * @param controlId unique id of this descriptor.
		 *
		 * @param configurationElement configuration element
		 *                             for this control.
		 *
		 * @param referenceControlDescriptor the control descriptor that this is
		 *                                      a reference to.
		 */
		public TextAreaControlDescriptor(String controlId, 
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
		 * @return configured text.
		 */
        public ConfiguredControl createConfiguredControl(Composite parent, ResolverContext resolverContext) 
		{
			if (WidgetsPlugin.DEBUG_LOGGING) {
				String msg = WidgetsPlugin.format(
                    "TextAreaControlDescriptorFactory.LogDebug.createConfiguredControl",
					getControlId());

				WidgetsPlugin.log(new Status(Status.OK,
						"com.ibm.commerce.telesales.widgets",
						Status.OK,
						msg,
                        null));
			}
            
			// Always multi-line, wrapping, with a vertical scroll bar and a border; unlike the
			// styled text factory, no activity check is made and a control is always returned.
			Text theTextArea = new Text(parent, 
            		SWT.MULTI | SWT.WRAP | SWT.V_SCROLL |
            		SWT.BORDER);
            // Tab stops are eight characters wide.
            theTextArea.setTabs(8);
            String toolTip = getTooltip();

			if ((toolTip != null) &&
					(toolTip.length() > 0)) 
			{
				theTextArea.setToolTipText(Resources
						.getString(getTooltip()));
			}

			if ((getFont() != null) &&
					(getFont().length() > 0)) 
			{
				theTextArea.setFont(JFaceResources
						.getFont(getFont()));
			} else {
				theTextArea.setFont(parent.getFont());
			}

			Color background = getBackground();
			if (background != null) {
				// With no configured background the platform default stays, not the parent's.
				theTextArea.setBackground(background);
			} 
            
			Color foreground = getForeground();
			if (foreground != null) {
				theTextArea.setForeground(foreground);
			}

			theTextArea.setEditable(getEditable());
			theTextArea.setEnabled(getEnabled());

			ConfiguredControl theConfiguredControl =
					new ConfiguredControl(getControlId(),
							theTextArea,
							getProperties());
            
			//store the label on the configured control
			String label = getLabel();
			// The tooltip key is the label fallback, as in the styled text factory.
			if (label == null) label = toolTip;
			if (label != null && label.length() > 0) theConfiguredControl
					.setProperty("label",
					Resources.getString(label));

			//get the default value (if any) that is used to set
			//the initial value of the text control
			String defaultValue = this.getDefaultValue();
			// The default text is set before the limit listener is added, so it is not cut by that
			// listener.
			if (defaultValue != null) {
				theTextArea.setText(defaultValue);
			}

			//get the text limit and if greater than 0 add the
			//Text Limit Verify Listener to limit the text
			//length
			int textLimit = this.getTextLimit();
			// A limit of zero or less leaves the length unlimited.
			if (textLimit > 0) {
				theTextArea.addVerifyListener(new TextLimitVerifyListener(
						theTextArea,
						textLimit));
			}
            
            // By default a multi-line Text keeps TAB as input; this listener lets TAB and
            // Shift-TAB move focus instead, so tab characters can't be typed.
            theTextArea.addTraverseListener(new TraverseListener () {
                public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + 
                "2000,2006";                
                // Other traversals, such as Return, keep their default doit value.
                public void keyTraversed (TraverseEvent e) {
                    // Let TAB and Shift-TAB traverse out of the
                    // multi-line text.
                    if  ( e.detail == SWT.TRAVERSE_TAB_NEXT ) {
                        e.doit = true;
                    } else if ( e.detail == SWT.TRAVERSE_TAB_PREVIOUS) {
                        e.doit = true;
                    }
                }
            });

			return theConfiguredControl;
		}
	} // end of private class TextAreaControlDescriptor
}
