package com.ibm.commerce.telesales.ui.impl.preference;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.swt.util.ScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Page containing the Telsesales auto-logon preferences.
 * <p>
 * This page displays a check box for each auto-logon option specified in the configuration file.
 */
public class AutoLogonPreferencePage extends PreferencePage implements IWorkbenchPreferencePage
{

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006"; //$NON-NLS-1$

	private static final String AUTOLOGON_EXTENSION_POINT_ID = "com.ibm.commerce.telesales.config.autoLogon"; //$NON-NLS-1$

	private static final String TAG_AUTOLOGON = "autoLogon"; //$NON-NLS-1$

	private static final String ATT_ID = "id"; //$NON-NLS-1$

	private static final String ATT_LABEL = "label"; //$NON-NLS-1$

	private static final String ATT_TOOLTIP = "tooltip"; //$NON-NLS-1$

	private List checkBoxes_ = new ArrayList();

	private static Map autoLogonDescriptors_ = new HashMap();
	static
	{
		// Descriptors are read once, when the class is first loaded; extensions added later are
		// not seen unless loadAutoLogonDescriptors runs again.
		loadAutoLogonDescriptors();
	}

	/**
	 * Constructor.
	 */
	public AutoLogonPreferencePage()
	{
		setTitle(Resources.getString("AutoLogonPreferencePage.title"));
	}

	/**
	 * Load auto-logon descriptors.
	 */
	private static void loadAutoLogonDescriptors()
	{
		// Clearing first makes a repeat call rebuild the map instead of merging into stale
		// entries.
		autoLogonDescriptors_.clear();

		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint point = registry.getExtensionPoint(AUTOLOGON_EXTENSION_POINT_ID);
		// With no such extension point registered the map stays empty and the page shows only its
		// labels.
		if (point != null)
		{
			IExtension[] extensions = point.getExtensions();
			for (int i = 0; i < extensions.length; i++)
			{
				// for each extension
				IExtension ext = extensions[i];
				// get the configuration elements
				IConfigurationElement[] ces = ext.getConfigurationElements();
				for (int j = 0; j < ces.length; j++)
				{
					// an element
					IConfigurationElement ce = ces[j];
					// check the element name
					if (ce.getName().equals(TAG_AUTOLOGON))
					{
						String id = ce.getAttribute(ATT_ID);
						String label = ce.getAttribute(ATT_LABEL);
						String tooltip = ce.getAttribute(ATT_TOOLTIP);
						// Both id and label must be present and non-empty; the tooltip is optional
						// because setTooltip turns null into an empty string.
						if ((id != null) && (id.length() > 0) && (label != null) && (label.length() > 0))
						{
							if (ConfigPlugin.DEBUG_LOGGING)
							{
								String logText = ConfigPlugin.format("AutoLogonPreferencePage.LogDebug.readAutoLogonElement", id);
								UIImplPlugin.log(new Status(Status.OK, UIImplPlugin.getUniqueIdentifier(), 0, logText, null));
							}
							// create a new descriptor
							AutoLogonDescriptor descriptor = new AutoLogonDescriptor();
							descriptor.setId(id);
							descriptor.setLabel(label);
							descriptor.setTooltip(tooltip);
							// add it to list
							autoLogonDescriptors_.put(id, descriptor);
						}
						else
						{
							// The id may be null or empty here; it is still passed to the message
							// so the log shows which element was rejected.
							String logText = ConfigPlugin.format("AutoLogonPreferencePage.LogWarning.readInvalidAutoLogonElement", id);
							UIImplPlugin.log(new Status(Status.WARNING, UIImplPlugin.getUniqueIdentifier(), 0, logText, null));
						}
					}
				}
			}
		}
	}

	/**
	 * Initialization method for IWorkbenchPreferencePage.
	 *
	 * @param workBench Workbench
	 */
	public void init(IWorkbench workBench)
	{
		// Set the preference store for the preference page.
		IPreferenceStore store = ConfigPlugin.getPlugin().getPreferenceStore();
		setPreferenceStore(store);
	}

	public void createControl(Composite parent)
	{
		super.createControl(parent);
		// The help context id can be overridden by a system property named after the default id,
		// which is also the fallback.
		WorkbenchHelp.setHelp(getControl(), System.getProperty(getHelpContextId(), getHelpContextId()));
	}

	public String getHelpContextId()
	{
		return "com.ibm.commerce.telesales.config.preference_page_auto_login";
	}

	/**
	 * Get list of descriptors for auto-logon options.
	 *
	 * @return Array of descriptors
	 */
	public static AutoLogonDescriptor[] getAutoLogonDescriptors()
	{
		// Each id may be remapped through a system property of the same name;
		// ids that do not map to a known descriptor are skipped.
		Map renamedHashMap = new HashMap();
		Iterator keyit = autoLogonDescriptors_.keySet().iterator();
		while (keyit.hasNext())
		{
			String cName = (String) keyit.next();
			// A system property named after the id replaces it; e.g. with property "a"="b", key
			// "a" is looked up as "b". A replacement that is not itself a loaded id is dropped,
			// and two ids mapping to the same target yield one descriptor.
			cName = System.getProperty(cName, cName);
			if (null == autoLogonDescriptors_.get(cName))
			{
				continue;
			}

			renamedHashMap.put(cName, autoLogonDescriptors_.get(cName));
		}

		// The order comes from HashMap iteration, so check boxes appear in no defined order.
		return (AutoLogonDescriptor[]) (renamedHashMap.values()).toArray(new AutoLogonDescriptor[0]);
	}

	/**
	 * Get list of check boxes for auto-logon options.
	 *
	 * @return Array of check boxes
	 */
	protected Button[] getCheckBoxes()
	{
		// Returns a new array each call; the list itself grows once per created check box.
		return (Button[]) checkBoxes_.toArray(new Button[0]);
	}

	/**
	 * Create check boxes for auto-logon options and return layout composite.
	 * <p>
	 * This implmentation wraps the layout container within a ScrolledComposite.
	 *
	 * @param parent Layout parent
	 * @return parent Layout container
	 */
	public Control createContents(Composite parent)
	{
		Font font = parent.getFont();

		// Create a ScrolledComposite and a container to hold it's components.

		// For accessibility is important to note that the scroll focus is set from creating the S.C. in the following order.
		// From top to bottom then left to right.
		ScrolledComposite scrollComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		scrollComposite.setBackground(parent.getBackground());
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		scrollComposite.setLayoutData(data);

		// Create the composite to hold the content.
		Composite composite = new Composite(scrollComposite, SWT.NULL);

		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL));
		composite.setFont(font);

		// Create INTERIOR COMPONENTS of the page here.

		createCheckBoxes(composite);

		// Set up the ScrolledComposite with the minimum size and content.
		scrollComposite.setExpandHorizontal(true);
		scrollComposite.setExpandVertical(true);
		// The content's preferred size becomes the minimum, so scroll bars appear only when the
		// page is smaller than the check boxes need.
		Point requiredSize = composite.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		scrollComposite.setMinSize(requiredSize);
		scrollComposite.setContent(composite);

		// Make sure the scrolledComposite fires whenever focus is changed -- ensuring that the focus is
		//  always visible.
		ScrollListener addlistener = new ScrollListener(scrollComposite);
		// Scrolls focused controls into view so keyboard navigation never lands on a hidden check
		// box.
		addlistener.doScroll(addlistener, composite);

		return scrollComposite;
	}

	/**
	 * Create check boxes for auto-logon options.
	 *
	 * @param parent Layout parent
	 */
	protected void createCheckBoxes(Composite parent)
	{
		// create a description label
		Label description = new Label(parent, SWT.LEFT);
		description.setText(Resources.getString("AutoLogonPreferencePage.description"));
		description.setFont(parent.getFont());
		GridData data = new GridData();
		data.horizontalSpan = 1;
		data.horizontalAlignment = GridData.FILL;
		description.setLayoutData(data);
		// create some space
		createSpace(parent);

		// create a prompt label
		Label label = new Label(parent, SWT.LEFT);
		label.setText(Resources.getString("AutoLogonPreferencePage.prompt"));
		label.setFont(parent.getFont());
		data = new GridData();
		data.horizontalSpan = 1;
		data.horizontalAlignment = GridData.FILL;
		label.setLayoutData(data);
		// create a check box for each auto-logon option
		AutoLogonDescriptor[] descriptors = getAutoLogonDescriptors();
		for (int i = 0; i < descriptors.length; ++i)
		{
			// get the descriptor
			AutoLogonDescriptor descriptor = descriptors[i];
			// create the check box
			Button button = new Button(parent, SWT.CHECK | SWT.LEFT);
			button.setText(descriptor.getLabel());
			button.setToolTipText(descriptor.getTooltip());
			button.setFont(parent.getFont());
			// The descriptor id is kept on the button so performOk and performDefaults can rebuild
			// the preference key without the descriptor.
			button.setData(descriptor.getId());
			GridData gridData = new GridData();
			gridData.horizontalIndent = 6;
			button.setLayoutData(gridData);

			// the stored non-SSO flag is the inverse of the check box state
			boolean bIsNotSSOEnable = getPreferenceStore().getBoolean(IConfigConstants.NON_SSO
					+ descriptor.getId());
			// check the box if we indentify the app as sso enabled
			button.setSelection(!bIsNotSSOEnable);

			// add a selection listener
			button.addSelectionListener(new SelectionAdapter()
			{
				/**
				 * Does nothing; the selection state is read when the page is applied.
				 *
				 * @param e An event containing information about the selection
				 */
				public void widgetSelected(SelectionEvent e)
				{
				}
			});
			// Only buttons added here are read back by performOk and performDefaults.
			checkBoxes_.add(button);
		}
	}

	/**
	 * Create some space.
	 *
	 * @param parent Layout parent
	 */
	protected static void createSpace(Composite parent)
	{
		Label vfiller = new Label(parent, SWT.LEFT);
		GridData gridData = new GridData();
		gridData = new GridData();
		gridData.horizontalAlignment = GridData.BEGINNING;
		gridData.grabExcessHorizontalSpace = false;
		gridData.verticalAlignment = GridData.CENTER;
		gridData.grabExcessVerticalSpace = false;
		vfiller.setLayoutData(gridData);
	}

	/**
	 * @see PreferencePage#performDefaults
	 */
	protected void performDefaults()
	{
		// get the preference store
		IPreferenceStore store = ConfigPlugin.getPlugin().getPreferenceStore();
		// restore each check box
		Button[] buttons = getCheckBoxes();
		for (int i = 0; i < buttons.length; ++i)
		{
			// get the next button
			Button button = buttons[i];
			// restore default
			boolean bDflt = store.getDefaultBoolean(IConfigConstants.NON_SSO + (String) button.getData());
			// check the box if we indentify the app as sso enabled
			button.setSelection(!bDflt);
		}
		// do the rest
		super.performDefaults();
	}

	/**
	 * @see PreferencePage#performOk
	 */
	public boolean performOk()
	{
		// get the preference store
		IPreferenceStore store = ConfigPlugin.getPlugin().getPreferenceStore();
		// store each check box
		Button[] buttons = getCheckBoxes();
		for (int i = 0; i < buttons.length; ++i)
		{
			// get the next button
			Button button = buttons[i];
			// a checked box means the app is sso enabled
			boolean bSelected = button.getSelection();

			// store the inverted selection as the non-SSO flag
			store.setValue(IConfigConstants.NON_SSO + (String) button.getData(), !bSelected);

			// force re-draw of selections to ensure focus box is on the SSO box or Non SSO box (for accessibility)
			button.setSelection(bSelected);
		}
		// save preferences
		ConfigPlugin.getPlugin().savePluginPreferences();
		// do the rest
		return true;
	}
}
