/*
 * Builds single-line, bordered SWT text fields from configuration elements. The two public factory
 * methods only wrap the element and an optional reference descriptor in a private descriptor. The
 * widget itself is made later, when createConfiguredControl is called with a parent composite.
 * That call reads alignment, tooltip, font, colours, editability, label, default value, text limit
 * and validator type from the descriptor. Every field it makes shares one stateless focus listener
 * that selects the existing text on focus.
 */
package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;
import com.ibm.commerce.telesales.widgets.validators.IValidator;
import com.ibm.commerce.telesales.widgets.validators.ValidatorFactory;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * This class is the factory used to create control descriptors for
 * configured text controls.
 */
public class TextControlDescriptorFactory implements IControlDescriptorFactory
{
	private final static String COPYRIGHT =
		"(c) Copyright Sample Vendor Ltd 2000,2006";


	/**
	 * Delegates with no reference descriptor.
	 */
	public ControlDescriptor createControlDescriptor(String controlId, IConfigurationElement configurationElement)
	{
		return createControlDescriptor(controlId, configurationElement, null);
	}


	/**
	 * Only wraps the arguments; no widget exists until createConfiguredControl runs on the
	 * returned descriptor.
	 */
	public ControlDescriptor createControlDescriptor(String controlId, IConfigurationElement configurationElement, ControlDescriptor referenceControlDescriptor)
	{
		return new TextControlDescriptor(controlId, configurationElement, referenceControlDescriptor);
	}


	private static class TextControlDescriptor extends ControlDescriptor
	{
		public static final String COPYRIGHT =
			"(c) Copyright Sample Vendor Ltd 2000,2006";


		public TextControlDescriptor(String controlId, IConfigurationElement configurationElement,
				ControlDescriptor referenceControlDescriptor)
		{
			super(controlId, configurationElement, referenceControlDescriptor);
		}


		/**
		 * Returns null without creating anything when the activity is not enabled. Otherwise the
		 * parent owns the new Text, and the returned ConfiguredControl wraps it with the
		 * descriptor's properties.
		 */
		public ConfiguredControl createConfiguredControl(Composite parent, ResolverContext resolverContext)
		{
			if (WidgetsPlugin.DEBUG_LOGGING)
			{
				String logText = WidgetsPlugin.format("TextControlDescriptorFactory.LogDebug.createConfiguredControl", //$NON-NLS-1$
						getControlId());
				WidgetsPlugin.log(new Status(Status.OK, "com.ibm.commerce.telesales.widgets",
						Status.OK, logText, null));
			}

			Text text = null;
			ConfiguredControl configuredControl = null;
			if (isActivityEnabled())
			{
				// Alignment "trail" maps to SWT.RIGHT and "lead" to SWT.LEFT, while null or any
				// other value keeps the platform default alignment. The match is case-sensitive,
				// so "Trail" falls to the default.
				if (getTextAlignment() != null)
				{
					if (getTextAlignment().equals("trail")) //$NON-NLS-1$
					{
						text = new Text(parent, SWT.BORDER | SWT.SINGLE | SWT.RIGHT);
					}
					else if (getTextAlignment().equals("lead")) //$NON-NLS-1$
					{
						text = new Text(parent, SWT.BORDER | SWT.SINGLE | SWT.LEFT);
					}
					else
					{
						text = new Text(parent, SWT.BORDER | SWT.SINGLE);
					}
				}
				else
				{
					text = new Text(parent, SWT.BORDER | SWT.SINGLE);
				}

				// Set the tooltip on the text.
				//
				String tooltip = getTooltip();
				// The tooltip value is a resource key and is resolved through Resources only when
				// it is non-empty. The raw key stays in tooltip for the label fallback below.
				if (tooltip != null && tooltip.length() > 0)
					text.setToolTipText(Resources.getString(getTooltip()));

				// Set the text font.
				//
				if (getFont() != null && getFont().length() > 0)
					text.setFont(JFaceResources.getFont(getFont()));
				else
					text.setFont(parent.getFont());

				Color background = getBackground();
				if (background != null)
					text.setBackground(background);

				Color foreground = getForeground();
				if (foreground != null)
					text.setForeground(foreground);

				// Editable and enabled are set separately, so a field can be read-only yet still
				// enabled.
				text.setEditable(getEditable());
				text.setEnabled(getEnabled());

				text.addFocusListener(selectAllFocusListener_);

				configuredControl = new ConfiguredControl(getControlId(), text, getProperties());
				
				// Set the label for the control, falling back to the tooltip.
				String label = getLabel();
				// With no label configured, the tooltip key doubles as the label: label null and
				// tooltip "x.tip" give label Resources.getString("x.tip"). An empty label string
				// blocks this fallback and sets no label at all.
				if (label == null)
					label = tooltip;
				if (label != null && label.length() > 0)
					configuredControl.setProperty("label", Resources.getString(label)); //$NON-NLS-1$

				// The default text is applied before the limit listener is attached, so it is not
				// checked against the limit.
				String defaultValue = getDefaultValue();
				if (defaultValue != null)
					text.setText(defaultValue);

				// A limit of zero or less means unlimited: no verify listener is attached.
				int textLimit = getTextLimit();
				if (textLimit > 0)
					text.addVerifyListener(new TextLimitVerifyListener(text, textLimit));

				// The validator type is read from the configured control; with no type, no
				// validator is set.
				String validatorType = configuredControl.getValidatorType();
				if (null != validatorType)
				{
					IValidator validator = ValidatorFactory.getValidator(validatorType);
					configuredControl.setValidator(validator);
				}
			}
			return configuredControl;
		}
	}


	/**
	 * One static instance is shared by every text field this factory creates, so it holds no
	 * per-field state and takes the widget from the event.
	 */
	private static class SelectAllFocusListener extends FocusAdapter
	{
		public static final String COPYRIGHT =
			"(c) Copyright Sample Vendor Ltd 2000,2006";


		public void focusGained(FocusEvent focusEvent)
		{
			super.focusGained(focusEvent);
			// The cast holds because createConfiguredControl is the only place this listener is
			// added, and it adds it only to Text widgets.
			Text text = (Text)focusEvent.widget;
			// Empty fields are skipped, so focusing a blank field just places the caret.
			if (text.getText().length() > 0)
				text.selectAll();
		}
	}


	private static SelectAllFocusListener selectAllFocusListener_ = new SelectAllFocusListener();
}
