package com.ibm.commerce.telesales.widgets.composites;

import com.ibm.commerce.telesales.widgets.WidgetsPlugin;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.layout.FormLayout;

/**
 * Provides a FormLayout factory.
 */
public class FormLayoutFactory
{
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
    
	/**
	 * Extension point id (<code>com.ibm.commerce.telesales.widgets.formLayouts</code>).
	 */
	public static final String EXTENSION_POINT_ID = "com.ibm.commerce.telesales.widgets.formLayouts"; //$NON-NLS-1$

	/**
	 * Element tag id for the form layout definition.
	 */
	public static final String TAG_FORM_LAYOUT = "formLayout"; //$NON-NLS-1$

	/**
	 * Element form layout definition attribute id.
	 */
	public static final String ATT_ID = "id"; //$NON-NLS-1$

	/**
	 * Element form layout definition attribute spacing.
	 */
	public static final String ATT_SPACING = "spacing"; //$NON-NLS-1$

	/**
	 * Element form layout definition attribute margin height.
	 */
	public static final String ATT_MARGIN_HEIGHT = "marginHeight"; //$NON-NLS-1$

	/**
	 * Element form layout definition attribute margin width.
	 */
	public static final String ATT_MARGIN_WIDTH = "marginWidth"; //$NON-NLS-1$

	/**
	 * HashMap of form layout definitions (key: formLayoutId, value:
	 * FormLayoutDescriptor).
	 */
	private static Map descriptors_ = new HashMap();

	/**
	 * Class initializer for default definitions.
	 */
	static
	{
		// Load each form layout.
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// A missing extension point leaves the map empty, so every later lookup logs an
		// undefined-id error and returns null.
		IExtensionPoint extensionPoint = registry.getExtensionPoint(EXTENSION_POINT_ID);
		if (extensionPoint != null)
		{
			IExtension[] extensions = extensionPoint.getExtensions();
			for (int iExtensions = 0; iExtensions < extensions.length; iExtensions++)
			{
				IExtension extension = extensions[iExtensions];
				String namespace = extension.getNamespace();

				IConfigurationElement[] configurationElements = extension.getConfigurationElements();
				for (int iElements = 0; iElements < configurationElements.length; iElements++)
				{
					IConfigurationElement configurationElement = configurationElements[iElements];

					String formLayoutId = configurationElement.getAttribute(ATT_ID);
					if (formLayoutId == null)
					{
						String errorText = WidgetsPlugin.format("FormLayoutFactory.LogError.missingAttribute", ATT_ID); //$NON-NLS-1$
						WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, errorText, null)); //$NON-NLS-1$
						// Elements without an id are logged and skipped rather than stopping the
						// load.
						continue;
					}
					else if (!formLayoutId.startsWith(namespace))
					{
						formLayoutId = namespace + "." + formLayoutId; //$NON-NLS-1$
					}

					if (WidgetsPlugin.DEBUG_LOGGING)
					{
						String logText = WidgetsPlugin.format("FormLayoutFactory.LogDebug.parseFormLayout", formLayoutId); //$NON-NLS-1$
						WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", IStatus.OK, logText, null)); //$NON-NLS-1$
					}

					FormLayoutDescriptor formLayoutDescriptor = new FormLayoutDescriptor();
					formLayoutDescriptor.setFormLayoutId(formLayoutId);

					// Parse the form layout attributes.
					try
					{
					String layoutInfo = configurationElement.getAttribute(ATT_MARGIN_HEIGHT);
					if (layoutInfo != null)
					{
						// A non-numeric value is logged and the form layout is skipped.
						formLayoutDescriptor.setMarginHeight(Integer.parseInt(layoutInfo));
					}
					layoutInfo = configurationElement.getAttribute(ATT_MARGIN_WIDTH);
					if (layoutInfo != null)
					{
						formLayoutDescriptor.setMarginWidth(Integer.parseInt(layoutInfo));
					}
					layoutInfo = configurationElement.getAttribute(ATT_SPACING);
					if (layoutInfo != null)
					{
						formLayoutDescriptor.setSpacing(Integer.parseInt(layoutInfo));
					}
					}
					catch (NumberFormatException e)
					{
						WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, "Invalid numeric attribute in form layout " + formLayoutId, e)); //$NON-NLS-1$ //$NON-NLS-2$
						continue;
					}

					// Check for duplicate form layout ids.
					FormLayoutDescriptor formLayoutDescriptorPrevious = (FormLayoutDescriptor)descriptors_.get(formLayoutId);
					// The first definition registered for an id wins; later duplicates are logged
					// and dropped in extension order.
					if (formLayoutDescriptorPrevious != null)
					{
						String errorText = WidgetsPlugin.format("FormLayoutFactory.LogError.duplicateFormLayoutId", formLayoutId); //$NON-NLS-1$
						WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, errorText, null)); //$NON-NLS-1$
						continue;
					}

					descriptors_.put(formLayoutId, formLayoutDescriptor);
				}
			}
		}
	}

	/**
	 * Prevent class instantiation.
	 */
	private FormLayoutFactory()
	{
	}

	/**
	 * Creates a form layout with the specified id. The namespace is first
	 * prepended to the id and used as the search key. If the search is
	 * unsuccessful, this method tries using the id alone.
	 * @param namespace The namespace to be used to search for the form layout.
	 * @param id The id of the form layout.
	 * @return The form layout.
	 */
	public static FormLayout createFormLayout(String namespace, String id)
	{
	    FormLayoutDescriptor formLayoutDescriptor = null;

		// Construct the fully-qualified ID and look it up.
		if (namespace != null) {
			String fullId = namespace + "." + id; //$NON-NLS-1$
			// Either lookup key can be redirected through a system property of the same name, as
			// in ConfiguredComposite.getChild.
			String logicalId = System.getProperty(fullId, fullId);
			formLayoutDescriptor = (FormLayoutDescriptor)descriptors_.get(logicalId);
	    }

		// Fall back to using just the specified ID to search for the form layout.
		if (formLayoutDescriptor == null)
		{
			String logicalId = System.getProperty(id, id);
			formLayoutDescriptor = (FormLayoutDescriptor)descriptors_.get(logicalId);
		}

		// If we still have not found the form layout, log an error.
		FormLayout formLayout = null;
		if (formLayoutDescriptor == null)
		{
		    // The error reports the redirected bare id, not the namespaced one that was also
		    // tried.
		    String logicalId = System.getProperty(id, id);
            String errorText = WidgetsPlugin.format("FormLayoutFactory.LogError.undefinedFormLayoutId", logicalId); //$NON-NLS-1$
            WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, errorText, null)); //$NON-NLS-1$
		}
		else
		{
			// Each call builds a new FormLayout, so callers can change it without affecting other
			// users of the same id.
			formLayout = formLayoutDescriptor.createFormLayout();
		}

		return formLayout;
	}

	/**
	 * Provides a descriptor for a form layout.
	 */
	public final static class FormLayoutDescriptor
	{
	    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
	    
		/**
		 * Form layout id.
		 */
		private String formLayoutId_;

		/**
		 * Spacing.
		 */
		private int spacing_ = 0;

		/**
		 * Margin width.
		 */
		private int marginWidth_ = 0;

		/**
		 * Margin height.
		 */
		private int marginHeight_ = 0;

		/**
		 * Returns the form layout id.
		 * @return The form layout id.
		 */
		public String getFormLayoutId()
		{
			return formLayoutId_;
		}

		/**
		 * Sets the form layout id.
		 * @param id The form layout id.
		 */
		public void setFormLayoutId(String id)
		{
			formLayoutId_ = id;
		}

		/**
		 * Returns the spacing.
		 * @return The spacing.
		 */
		public int getSpacing()
		{
			return spacing_;
		}

		/**
		 * Sets the spacing.
		 * @param spacing The spacing.
		 */
		public void setSpacing(int spacing)
		{
			spacing_ = spacing;
		}

		/**
		 * Returns the margin width.
		 * @return The margin width.
		 */
		public int getMarginWidth()
		{
			return marginWidth_;
		}

		/**
		 * Sets the margin width.
		 * @param marginWidth The margin width.
		 */
		public void setMarginWidth(int marginWidth)
		{
			marginWidth_ = marginWidth;
		}

		/**
		 * Returns the margin height.
		 * @return The margin height.
		 */
		public int getMarginHeight()
		{
			return marginHeight_;
		}

		/**
		 * Sets the margin height.
		 * @param marginHeight The margin height.
		 */
		public void setMarginHeight(int marginHeight)
		{
			marginHeight_ = marginHeight;
		}

		/**
		 * Creates a form layout from this descriptor.
		 * @return The form layout.
		 */
		public FormLayout createFormLayout()
		{
		    if (WidgetsPlugin.DEBUG_LOGGING)
		    {
		        String logText = WidgetsPlugin.format("FormLayoutFactory.LogDebug.createFormLayout", getFormLayoutId()); //$NON-NLS-1$
		        WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", IStatus.OK, logText, null)); //$NON-NLS-1$
		    }
			
			FormLayout formLayout = new FormLayout();
			formLayout.spacing = getSpacing();
			formLayout.marginHeight = getMarginHeight();
			formLayout.marginWidth = getMarginWidth();
			return formLayout;
		}
	}
}
