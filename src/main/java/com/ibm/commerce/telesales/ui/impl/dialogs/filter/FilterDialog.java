package com.ibm.commerce.telesales.ui.impl.dialogs.filter;

import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.TitleAreaDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.util.CoreUtility;
import com.ibm.commerce.telesales.util.IFunctor;
import com.ibm.commerce.telesales.widgets.swt.util.ScrollListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Provides a framework for dialogs that allow display filtered data defined by
 * its filter sections.
 * <p>
 * Developers use this class to set up filter dialogs.
 */
public abstract class FilterDialog extends TitleAreaDialog {
	/**
	 * Functor run once per section before the widgets exist, so each section receives its own
	 * settings subsection keyed by its id.
	 */
	private static class InitFilterFunctor implements IFunctor
	{
		public final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
		private FilterDialog theDialog_;
		InitFilterFunctor(FilterDialog dialog)
		{
			theDialog_ = dialog;
		}
		/**
		 * Initialise a filter section with the settings from the dialog.
		 */
		public Object execute(Object object)
		{
			IFilterDialogSection filter = (IFilterDialogSection) object;
			IDialogSettings dialogSettings = theDialog_.getFilterDialogSettings();
			IDialogSettings filterSettings = dialogSettings.getSection(filter
					.getId());
			// A section with no saved settings yet gets an empty subsection, so init never
			// receives null.
			if (filterSettings == null)
				filterSettings = dialogSettings.addNewSection(filter.getId());
			filter.init(theDialog_, filterSettings);
			return null;
		}
	}
	
	/**
	 * Functor that builds every section's widgets in the single shared container, in the order the
	 * sections are listed.
	 */
	private static class CreateFilterAreaFunctor implements IFunctor
	{
		public final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
		private Composite parent_ = null;
		CreateFilterAreaFunctor(Composite parent)
		{
			parent_ = parent;
		}
		/**
		 * Create the widgets of a filter section in the parent composite.
		 */
		public Object execute(Object object)
		{
			IFilterDialogSection filter = (IFilterDialogSection) object;
			filter.createFilterArea(parent_);
			return null;
		}
	}

	/**
	 * Functor that enables or disables every section to match the enablement check box.
	 */
	private static class EnableFilterFunctor implements IFunctor
	{
		public final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
		private boolean enable_ = true;
		EnableFilterFunctor(boolean enable)
		{
			enable_ = enable;
		}
		/**
		 * Enable or disable a filter section.
		 */
		public Object execute(Object object)
		{
			IFilterDialogSection filter = (IFilterDialogSection) object;
			filter.enable(enable_);
			return null;
		}
		
	}

	/**
	 * Functor that collects one viewer filter per section, so the result list follows section
	 * order.
	 */
	private static class GetViewerFilterFunctor implements IFunctor
	{
		public final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
		/**
		 * Get a filter from each filter section in the dialog.
		 */
		public Object execute(Object object)
		{
			IFilterDialogSection filter = (IFilterDialogSection) object;
			return filter.getViewerFilter();
		}
		
	}
	/**
	 * Functor that makes each section write its state into its settings subsection.
	 */
	private static class SaveFilterFunctor implements IFunctor
	{
		public final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
		/**
		 * Save each filter section in the dialog.
		 */
		public Object execute(Object object)
		{
			IFilterDialogSection filter = (IFilterDialogSection) object;
			return filter.save();
		}
		
	}

	public final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * Shared immutable-by-convention result handed out when filtering is off; callers must not add
	 * to it.
	 */
	private final static ArrayList EMPTY_FILTER_LIST = new ArrayList(0);

	/**
	 * The dialog settings key suffix added to the dialog id to obtain
	 * the enablement state of the filter.
	 */
	public final static String KEY_ENABLED = ".enabled"; //$NON-NLS-1$

	/**
	 * The list of <code>ViewerFilter</code> assigned to the set of filter
	 * sections in this dialog.
	 */
	private List filters_ = null;

	/**
	 * Whether the aggregate filter is enabled or not.
	 */
	private boolean isFilterEnabled_ = true;

	/**
	 * The OK button.
	 */
	private Button okBtn_;

	/**
	 * The Cancel button.
	 */
	private Button cancelBtn_;

	/**
	 * The enablement widget.
	 */
	private Button enabledChk_;

	/**
	 * The error messages keyed by section id.
	 */
	private HashMap errorMsgs_ = new HashMap();

	/**
	 * The dialog settings from disk.
	 */
	private DialogSettings filterDialogSettings_ = null;

	/**
	 * The file name of the filter dialog settings.
	 */
	public final static String FILTER_DIALOG_SETTINGS_FNAME = "filter_dialog_settings.xml";

	/**
	 * The list of <code>ViewerFilter</code> objects obtained from the filter
	 * sections. The returned list of filters will be empty when the filter is
	 * disabled.
	 * 
	 * @return the list of <code>ViewerFilter</code> objects, or <code>null</code> if
	 * the filters were not obtained.
	 */
	public Object getResult()
	{
		// When the check box is off, callers get an empty list rather than stale filters from an
		// earlier OK.
		if (!isFilterEnabled_)
		{
			return EMPTY_FILTER_LIST;
		}
		return filters_;
	}

	/**
	 * Constructor for FilterDialog.
	 */
	public FilterDialog()
	{
		// The modal, trim and resize bits are added to whatever style the superclass already set.
		setShellStyle(SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM | SWT.RESIZE
				| getShellStyle());
	}

	/**
	 * Creates a frame around this dialog and sets the help ID.
	 * 
	 * @see org.eclipse.jface.window.Window#configureShell(Shell)
	 */
	protected void configureShell(Shell newShell)
	{
		super.configureShell(newShell);
		// set the dialog title
		newShell.setText(getShellTitle());
		WorkbenchHelp.setHelp(newShell, getHelpContextId());
	}

	/**
	 * Returns the text displayed in the title bar of this dialog.
	 * 
	 * @return the shell title.
	 */
	protected abstract String getShellTitle();

	/*
	 * Returns the image displayed in top right corner of this dialog.
	 * 
	 * @return the image header.
	 */
	protected abstract Image getTitleImage();

	/**
	 * Returns the text displayed in the title area of this dialog. 
	 * 
	 * @return the banner title.
	 */
	protected abstract String getAreaTitle();

	/**
	 * Returns the text displayed in below the title area of this dialog.
	 * 
	 * @return the banner text.
	 */
	protected abstract String getMessage();

	/**
	 * Returns the help context id for this dialog.
	 * 
	 * @return the help context id.
	 */
	protected abstract String getHelpContextId();

	/**
	 * Returns the context of this dialog.
	 * The dialog id uniquely identifies a specific dialog.
	 * 
	 * @return the dialog id.
	 */
	protected abstract String getDialogId();

	/**
	 * Add the buttons to the dialog's button bar.
	 *
	 * @param parent the button bar composite
	 */
	protected void createButtonsForButtonBar(Composite parent)
	{
		// OK starts enabled and only becomes disabled once a section reports an error.
		okBtn_ = createButton(parent, IDialogConstants.OK_ID,
				Resources.getString("FilterDialog.button.ok"), false); //$NON-NLS-1$
		okBtn_.setEnabled(true);
		Shell shell = parent.getShell();
		if (shell != null)
			shell.setDefaultButton(okBtn_);
		cancelBtn_ = createButton(parent, IDialogConstants.CANCEL_ID,
				Resources.getString("FindDialog.button.cancel"), false); //$NON-NLS-1$
	}

	/**
	 * Create the filter dialog sections and its enablement widget.
	 * 
	 * @param parent the parent composite
	 */
	protected Control createDialogArea(Composite parent)
	{
		Composite dialogArea = (Composite)super.createDialogArea(
			parent);
		// create the scrolled composite
		final ScrolledComposite scroll = new ScrolledComposite(dialogArea,
				SWT.V_SCROLL | SWT.H_SCROLL);
		scroll.setBackground(dialogArea.getBackground());
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		scroll.setLayout(layout);
		scroll.setLayoutData(new GridData(GridData.FILL_HORIZONTAL
				| GridData.FILL_VERTICAL | GridData.HORIZONTAL_ALIGN_FILL));
		scroll.setAlwaysShowScrollBars(false);
		scroll.setExpandHorizontal(true);
		scroll.setExpandVertical(true);
		scroll.addControlListener(new ControlListener() {
			public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

			public void controlMoved(ControlEvent event)
			{
			}

			public void controlResized(ControlEvent event)
			{
				Rectangle clientArea = scroll.getClientArea();
				ScrollBar verticalBar = scroll.getVerticalBar();
				// The page step is one view minus one line step, so a page scroll keeps 10 pixels
				// of the previous view visible; for example, a 300 pixel tall area pages by 290.
				verticalBar.setIncrement(10);
				verticalBar.setPageIncrement(clientArea.height
						- verticalBar.getIncrement());
				ScrollBar horizontalBar = scroll.getHorizontalBar();
				horizontalBar.setIncrement(10);
				horizontalBar.setPageIncrement(clientArea.width
						- horizontalBar.getIncrement());
			}
		});
		// Order matters: the check box comes first so it sits at the top, sections are initialised
		// before their areas are created, and the minimum size is taken only after all children
		// exist.
		Composite container = createFilterContainer(scroll);
		createEnableCheckBox(container);
		initFilterSections();
		createFilterSections(container);
		// set the minimum size of the scrolled composite
		scroll.setContent(container);
		scroll.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		ScrollListener addlistener = new ScrollListener(scroll);
		addlistener.doScroll(addlistener, container);
		// Sections are created enabled, so they are then synced to the restored check box state.
		enableFilterSections(enabledChk_.getSelection());
		// center the dialog over the workbench window
		UIUtility.center(TelesalesUIPlugin.getShell(), getShell());
		setTitle(getAreaTitle());
		setMessage(getMessage());
		setTitleImage(getTitleImage());
		return dialogArea;
	}

	protected void initFilterSections()
	{
		applyFunctor(new InitFilterFunctor(this));
	}

	/**
	 * Create the sections for this filter dialog.
	 */
	protected void createFilterSections(Composite parent)
	{
		applyFunctor(new CreateFilterAreaFunctor(parent));
	}

	/**
	 * Enable/disable the filter sections for this dialog.
	 * 
	 * @param enable <code>true</code> this dialog is being enabled.  <code>false</code> this dialog is being disabled.
	 */
	protected void enableFilterSections(boolean enable)
	{
		applyFunctor(new EnableFilterFunctor(enable));
	}

	/**
	 * Save the filter sections for this dialog.
	 */
	protected void saveFilterSections()
	{
		applyFunctor(new SaveFilterFunctor());
	}

	/**
	 * Returns the per-section results of the functor; it assumes the section list is not null.
	 */
	protected List applyFunctor(IFunctor functor)
	{
		List sections = getFilterDialogSections();
		return CoreUtility.iterate(sections, functor);
	}

	/**
	 * Create the container for the filter sections and enablement widget.
	 * 
	 * @param parent the parent composite
	 */
	protected Composite createFilterContainer(Composite parent)
	{
		// create the composite to hold the sections
		Composite filterContainer = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		layout.marginHeight = 10;
		layout.marginWidth = 10;
		filterContainer.setLayout(layout);
		GridData data = new GridData(GridData.FILL_HORIZONTAL
				| GridData.FILL_VERTICAL
				| GridData.HORIZONTAL_ALIGN_FILL);
		filterContainer.setLayoutData(data);
		return filterContainer;
	}

	/**
	 * Create the widget to enable or disable the filter dialog.
	 * 
	 * @param parent the parent composite
	 */
	protected void createEnableCheckBox(Composite parent)
	{
		enabledChk_ = new Button(parent, SWT.CHECK);
		enabledChk_.setText(Resources
				.getString("FilterTicklersDialog.enabled"));
		enabledChk_.setToolTipText(Resources
				.getString("FilterTicklersDialog.enabledTooltip"));
		// restore the previously saved enablement, enabled by default
		IDialogSettings dialogSettings = getFilterDialogSettings();
		boolean enabled = true;
		// The stored boolean is read only when the key exists, so a first run defaults to enabled.
		if (dialogSettings.get(getDialogId() + KEY_ENABLED) != null)
			enabled = dialogSettings.getBoolean(getDialogId() + KEY_ENABLED);
		// A Boolean stored as "enableFilter" dialog data overrides the saved setting.
		if (getData("enableFilter") != null
				&& getData("enableFilter") instanceof Boolean)
		{
			enabled = ((Boolean) getData("enableFilter")).booleanValue();
		}
		isFilterEnabled_ = enabled;
		enabledChk_.setSelection(enabled);
		// handle enablement as selection is toggled
		enabledChk_.addListener(SWT.Selection, new Listener() {
			public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

			public void handleEvent(Event event)
			{
				Button button = (Button) event.widget;
				if (button.getSelection())
				{
					// The flag guards against repeated selection events reapplying the same state.
					if (!isFilterEnabled_)
					{
						isFilterEnabled_ = true;
						enableFilterSections(isFilterEnabled_);
					}
				}
				else
				{
					if (isFilterEnabled_)
					{
						isFilterEnabled_ = false;
						enableFilterSections(isFilterEnabled_);
					}
				}
			}
		});
	}

	/**
	 * Returns the current set of filter sections in this dialog.
	 * 
	 * @return the current set of filter sections.
	 */
	public List getFilterDialogSections()
	{
		return FilterDialogContentFactory.getFilterDialogSections(getDialogId());
	}

	/**
	 * The OK button has been pressed.
	 */
	protected void okPressed()
	{
		// get the filters from the sections and save their settings
		if (enabledChk_.getSelection())
		{
			getFilters();
			saveFilterSections();
		}
		// save the enablement state for the dialog
		getFilterDialogSettings().put(getDialogId() + KEY_ENABLED,
				enabledChk_.getSelection());
		// save this dialog's settings to disk
		saveFilterDialogSettings();
		super.okPressed();
	}

	/**
	 * Obtains the filters from the sections of this dialog.  These filters are then returned
	 * to the caller as the result data.
	 * 
	 */
	protected void getFilters()
	{
		filters_ = applyFunctor(new GetViewerFilterFunctor());
	}

	/**
	 * Assigns the specified error message to the specified section.
	 * 
	 * @param id the id of the section on which the error occurred.
	 * @param message a message describing the error.  A <code>null</code>
	 * value indicates that no error message should be displayed.
	 */
	public void setFilterDialogErrorMessage(String id, String message)
	{
		// Clearing one section's error falls back to any other section's remaining message.
		// HashMap order is unspecified, so which one is shown is arbitrary.
		if (message == null)
		{
			errorMsgs_.remove(id);
			// display any remaining errors
			if (!errorMsgs_.isEmpty())
			{
				String prevMsg = (String) errorMsgs_
						.get(errorMsgs_.keySet().iterator().next());
				super.setErrorMessage(prevMsg);
			}
			else
			{
				super.setErrorMessage(null);
			}
		}
		else
		{
			//  display the current error
			errorMsgs_.put(id, message);
			super.setErrorMessage(message);
		}
		// enable the OK button only if no sections have errors
		Button okButton = getButton(IDialogConstants.OK_ID);
		if (errorMsgs_.isEmpty())
		{
			okButton.setEnabled(true);
		}
		else
		{
			okButton.setEnabled(false);
		}
	}

	/**
	 * Returns the dialog settings located on disk.
	 * 
	 * @return the dialog settings.
	 */
	public IDialogSettings getFilterDialogSettings()
	{
		// Settings are loaded lazily on first use and then cached for the life of the dialog.
		if (filterDialogSettings_ == null)
		{
			loadFilterDialogSettings();
		}
		return filterDialogSettings_;
	}

	/**
	 * Loads the dialog settings.
	 */
	protected void loadFilterDialogSettings()
	{
		filterDialogSettings_ = new DialogSettings("Filter");
		// With no active operator, the file name becomes just "." followed by the base name.
		String operatorUID = "";
		if (TelesalesModelManager.getInstance().getActiveOperator() != null)
		{
			operatorUID = TelesalesModelManager.getInstance().getActiveOperator()
					.getUID();
		}
		String fname = operatorUID + "." + FILTER_DIALOG_SETTINGS_FNAME;
		// try to load from disk
		String readWritePath = TelesalesUIPlugin.getPlugin().getStateLocation().append(
			fname).toOSString();
		File settingsFile = new File(readWritePath);
		// A per-operator file in the plugin state location takes precedence over the default
		// bundled with the plugin. An unreadable file falls back to empty settings, not to the
		// bundled default.
		if (settingsFile.exists())
		{
			try
			{
				filterDialogSettings_.load(readWritePath);
			}
			catch (IOException e1)
			{
				filterDialogSettings_ = new DialogSettings("Filter");
			}
			return;
		}
		// attempt from the plugin
		Path defaultPath = new Path(FILTER_DIALOG_SETTINGS_FNAME);
		URL defaultURL = TelesalesUIPlugin.getPlugin().find(defaultPath);
		// With no bundled default, the settings stay empty.
		if (defaultURL == null)
			return;
		InputStream is = null;
		BufferedReader reader = null;
		try
		{
			is = defaultURL.openStream();
			reader = new BufferedReader(new InputStreamReader(is, "utf-8")); //$NON-NLS-1$
			filterDialogSettings_.load(reader);
			return;
		}
		catch (IOException e)
		{
			//  reset the settings to their defaults
			filterDialogSettings_ = new DialogSettings("Filter");
			return;
		}
		finally
		{
			try
			{
				if (reader != null)
					reader.close();
				if (is != null)
					is.close();
			}
			catch (IOException e2)
			{
				UIImplPlugin.log(e2);
			}
		}
	}

	/**
	 * Saves the dialog settings.
	 */
	protected void saveFilterDialogSettings()
	{
		// Nothing is written if the settings were never loaded.
		if (filterDialogSettings_ == null)
			return;
		String operatorUID = "";
		if (TelesalesModelManager.getInstance().getActiveOperator() != null)
		{
			operatorUID = TelesalesModelManager.getInstance().getActiveOperator()
					.getUID();
		}
		// The operator used here must match the one used at load time, or the settings are written
		// to a different file.
		String fname = operatorUID + "." + FILTER_DIALOG_SETTINGS_FNAME;
		try
		{
			String readWritePath = TelesalesUIPlugin.getPlugin()
					.getStateLocation().append(fname).toOSString();
			filterDialogSettings_.save(readWritePath);
		}
		catch (IOException e)
		{
			UIImplPlugin.log(e);
		}
		catch (IllegalStateException e)
		{
			UIImplPlugin.log(e);
		}
	}
}
