package com.ibm.commerce.telesales.ui.impl.preference;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.swt.util.ScrollListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Properties;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.util.OpenStrategy;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * This is the main preference page for the Telesales preferences.
 */
public class TelesalesPreferencePage extends PreferencePage implements IWorkbenchPreferencePage
{

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + //$NON-NLS-1$
                                           "2000,2006"; //$NON-NLS-1$

    /**
     * Workbench passed in to us from the init() method.
     */
    private IWorkbench workbench_;

    /**
     * Used to keep track of pre-existing debug mode preferences value
     */
    private boolean previousDebugMode_;

    /**
     * Internal field containing the debug mode flag value
     */
    boolean debugMode_;
    
    /**
     * Button that shows the debug mode checkbox.
     */
    Button debugModeButton_;

    /**
     * Button that shows the 'open on double click' option.
     */
    private Button doubleClickButton_;

    /**
     * Button that shows the 'open on single click' option.
     */
    Button singleClickButton_;

    /**
     * Button that shows the 'select on hover' option.
     */
    Button selectOnHoverButton_;

    /**
     * Button that shows the 'open after delay' option.
     */
    Button openAfterDelayButton_;

    /**
     * The flag that indicates how objects will be opened.
     */
    private boolean openOnSingleClick_;

    /**
     * The flag that indicates how objects will be opened.
     */
    boolean selectOnHover_;

    /**
     * The flag that indicates how objects will be opened.
     */
    boolean openAfterDelay_;

    /**
     * The indent for widgets.
     */
    private static final int HORIZONTAL_INDENT = 20;
    
    /**
     * The OSGi Configuration Key that enables debug mode.
     */
    private static final String DEBUG_CONFIG_KEY = "osgi.debug";
    
    /**
     * The OSGi Configuration key that marks the end of the file.
     */
    private static final String EOF_CONFIG_KEY = "eof";
    
    /**
     * The name of the OSGi configuration INI file.
     */
    private static final String CONFIG_FILENAME = "config.ini";
    
    /**
     * The comment that is needed at the end of the configuration
     * file.
     */
    private static final String EOF_COMMENT = " End of file marker - must be here";
    
	/**
	 * Override preference page method
	 * @see PreferencePage#createContents(Composite)
	 */
    protected Control createContents(Composite parent) {
    	Font font = parent.getFont();    	

        //scrolledcomposite added to the preference page
        ScrolledComposite scrollComposite = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL);
        scrollComposite.setBackground(parent.getBackground());
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        scrollComposite.setLayoutData(data);

        Composite composite = new Composite(scrollComposite, SWT.NONE);
        GridLayout layout = new GridLayout();
        // With zero margins, the content lines up with the edges of the scrolled area.
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        composite.setLayout(layout);
        composite.setLayoutData(
            new GridData(
                GridData.VERTICAL_ALIGN_FILL
                    | GridData.HORIZONTAL_ALIGN_FILL));
        composite.setFont(font);


		String label = Resources.getString("TelesalesPreferencePage.debugMode"); //$NON-NLS-1$
		debugModeButton_ = createCheckButton(composite, label);
		debugModeButton_.setToolTipText(Resources.getString("TelesalesPreferencePage.debugModeTooltip")); //$NON-NLS-1$
		// Clicking the box changes only the field. The store is written in performOk.
		debugModeButton_.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e)
			{
				debugMode_ = debugModeButton_.getSelection();
			}
		});
		// init runs before createContents, so debugMode_ already holds the stored value here.
		debugModeButton_.setSelection(debugMode_);

        createSpace(composite);

        createSingleClickGroup(composite);
    
        // Initialize fields
        initFields();
        
    	//Ensures container is scrollable with minSize
        scrollComposite.setExpandHorizontal(true);
        scrollComposite.setExpandVertical(true);
        // This is measured after every child has been added, so the minimum size covers the whole
        // page.
        scrollComposite.setMinSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));

        
        //sets the scrolledcomposite pane 
        scrollComposite.setContent(composite);

        ScrollListener addlistener = new ScrollListener(scrollComposite);
        addlistener.doScroll(addlistener, composite);

		return scrollComposite;
    }

	
	/**
	 * Overrides the method to set the context help for this page.
	 * @see DialogPage#createControl(Composite)
	 */
	public void createControl(Composite parent) {
		// getControl is null until the superclass has built the control, so help can only be
		// attached after this call.
		super.createControl(parent);
		// help icon context help set
		WorkbenchHelp.setHelp(getControl(),System.getProperty(getHelpContextId(), getHelpContextId()));		
	}
	/**
	 * Get the help ID, used to set the workbench context help ID
	 * @return a string that is the context help ID
	 */
	public String getHelpContextId() {
		return ("com.ibm.commerce.telesales.config.preference_page_telesales");  //$NON-NLS-1$
	}
	
	/*
	 * Creates the composite containing the radio and check buttons that
	 * control the open-in-main-view-on setting. The parent should have a grid
	 * layout.
	 */
	private void createSingleClickGroup(Composite composite) {

		Font font = composite.getFont();

		Group buttonComposite = new Group(composite, SWT.LEFT);
		GridLayout layout = new GridLayout();
		buttonComposite.setLayout(layout);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		buttonComposite.setLayoutData(data);
		buttonComposite.setText(Resources.getString("TelesalesPreferencePage.openMode")); //$NON-NLS-1$
		buttonComposite.setFont(font);


		String label;

		label = Resources.getString("TelesalesPreferencePage.doubleClick"); //$NON-NLS-1$
		doubleClickButton_ = createRadioButton(buttonComposite, label);
		doubleClickButton_.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// SWT fires a selection event on both the radio button being cleared and the one
				// being selected. Both listeners read the single-click button, so either event
				// gives the same mode.
				selectClickMode(singleClickButton_.getSelection());
			}
		});
		// The initial radio state comes from the values loaded in init.
		doubleClickButton_.setSelection(!openOnSingleClick_);

		label = Resources.getString("TelesalesPreferencePage.singleClick"); //$NON-NLS-1$
		singleClickButton_ = createRadioButton(buttonComposite, label);
		singleClickButton_.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				selectClickMode(singleClickButton_.getSelection());
			}
		});
		singleClickButton_.setSelection(openOnSingleClick_);


		label = Resources.getString("TelesalesPreferencePage.selectOnhover"); //$NON-NLS-1$
		selectOnHoverButton_ = new Button(buttonComposite, SWT.CHECK | SWT.LEFT);
		selectOnHoverButton_.setText(label);
		selectOnHoverButton_.setFont(font);
		// Hover and delay only have an effect in single-click mode, so they are disabled
		// otherwise, but their checked state is kept.
		selectOnHoverButton_.setEnabled(openOnSingleClick_);
		selectOnHoverButton_.setSelection(selectOnHover_);
		selectOnHoverButton_.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				selectOnHover_ = selectOnHoverButton_.getSelection();
			}
		});
		data = new GridData();
		data.horizontalIndent = HORIZONTAL_INDENT;
		selectOnHoverButton_.setLayoutData(data);

		label = Resources.getString("TelesalesPreferencePage.selectAfterDelay"); //$NON-NLS-1$
		openAfterDelayButton_ = new Button(buttonComposite, SWT.CHECK | SWT.LEFT);
		openAfterDelayButton_.setText(label);
		openAfterDelayButton_.setEnabled(openOnSingleClick_);
		openAfterDelayButton_.setSelection(openAfterDelay_);
		openAfterDelayButton_.setFont(font);
		openAfterDelayButton_.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				openAfterDelay_ = openAfterDelayButton_.getSelection();
			}
		});
		data = new GridData();
		data.horizontalIndent = HORIZONTAL_INDENT;
		openAfterDelayButton_.setLayoutData(data);


		createNoteComposite(
			font,
			buttonComposite,
			Resources.getString("TelesalesPreferencePage.noteTitle"), //$NON-NLS-1$
			Resources.getString("TelesalesPreferencePage.noteMessage")); //$NON-NLS-1$

	}

	/**
	 * This only changes which widgets are enabled. The hover and delay flags keep their values,
	 * and performOk ignores them in double-click mode.
	 */
	final void selectClickMode(boolean singleClick) {
		openOnSingleClick_ = singleClick;
		selectOnHoverButton_.setEnabled(openOnSingleClick_);
		openAfterDelayButton_.setEnabled(openOnSingleClick_);
	}

	/*
	 * Create a check button using the parent's font.
	 */
	protected static Button createCheckButton(Composite parent, String label) {
		Button button = new Button(parent, SWT.CHECK | SWT.LEFT);
		button.setText(label);
		button.setFont(parent.getFont());
		return button;
	}

	/*
	 * Create a radio button using the parent's font.
	 */
	protected static Button createRadioButton(Composite parent, String label) {
		Button button = new Button(parent, SWT.RADIO | SWT.LEFT);
		button.setText(label);
		button.setFont(parent.getFont());
		return button;
	}

	protected static Label createLabel(Composite parent, String text) {
		Label label = new Label(parent, SWT.LEFT);
		label.setText(text);
		label.setFont(parent.getFont());

		GridData data = new GridData();
		data.horizontalSpan = 1;
		data.horizontalAlignment = GridData.FILL;
		label.setLayoutData(data);

		return label;

	}

	/**
	 * An empty label serves as a blank row between the debug box and the open-mode group.
	 */
	protected static void createSpace(Composite parent) {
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
	 * Returns the preference store
	 *
	 * @return IPreferenceStore The store used for this preference page
	 */
	protected IPreferenceStore doGetPreferenceStore() {

			// This is the same store that init sets, so defaults and saved values come from one
			// place.
			return ConfigPlugin.getPlugin().getPreferenceStore();
	}

	/**
	 * Initializes this preference page for the given workbench.
	 *
	 * @param workbench The current workbench
	 * @see IWorkbenchPreferencePage#init Used by Eclipse to initialize the
	 *      workbench.
	 */
	public void init(IWorkbench workbench)
	{
		workbench_ = workbench;

		IPreferenceStore store = ConfigPlugin.getPlugin().getPreferenceStore();
		setPreferenceStore(store);

        // A key that is not set in the store reads as its default, or false if it has none.
        openOnSingleClick_ = store.getBoolean(IConfigConstants.PREF_OPEN_ON_SINGLE_CLICK);
        selectOnHover_ = store.getBoolean(IConfigConstants.PREF_SELECT_ON_HOVER);
        openAfterDelay_ = store.getBoolean(IConfigConstants.PREF_OPEN_AFTER_DELAY);

        // Initialise the debug mode preferences and keep track of original value
        previousDebugMode_ = store.getBoolean(IConfigConstants.PREF_DEBUG_MODE);
        // The value is captured once, when the page is initialised, so that performOk can tell
        // whether debug mode changed and a restart is needed.
        debugMode_ = previousDebugMode_;
	}

	/**
	 * Initializes the field values. Does nothing by default.
	 */
	protected void initFields() {
	}	

	/**
     * Performs special processing when this page's Restore Defaults button has been pressed.
     */
    protected void performDefaults() 
    {
        
        IPreferenceStore store = ConfigPlugin.getPlugin().getPreferenceStore();

        // Get the default debug mode value to apply to UI componenet and internal value
        debugMode_ = store.getDefaultBoolean(IConfigConstants.PREF_DEBUG_MODE);
        debugModeButton_.setSelection(debugMode_);
        
        openOnSingleClick_ = store.getDefaultBoolean(IConfigConstants.PREF_OPEN_ON_SINGLE_CLICK);
        selectOnHover_ = store.getDefaultBoolean(IConfigConstants.PREF_SELECT_ON_HOVER);
        openAfterDelay_ = store.getDefaultBoolean(IConfigConstants.PREF_OPEN_AFTER_DELAY);
        singleClickButton_.setSelection(openOnSingleClick_);
        doubleClickButton_.setSelection(!openOnSingleClick_);
        selectOnHoverButton_.setSelection(selectOnHover_);
        openAfterDelayButton_.setSelection(openAfterDelay_);
        selectOnHoverButton_.setEnabled(openOnSingleClick_);
        openAfterDelayButton_.setEnabled(openOnSingleClick_);
        

        super.performDefaults();
    }

    /**
	 * This method is called when user pushes the OK button.  Sets model values from UI components
	 *
	 */
    public boolean performOk()
    {
        //
        // Set the widget flags
        //
    	boolean ok = super.performOk();
        IPreferenceStore store = getPreferenceStore();

        // Set the debug mode flag
        store.setValue(IConfigConstants.PREF_DEBUG_MODE, debugMode_);

        store.setValue(IConfigConstants.PREF_OPEN_ON_SINGLE_CLICK, openOnSingleClick_);
        store.setValue(IConfigConstants.PREF_SELECT_ON_HOVER, selectOnHover_);
        store.setValue(IConfigConstants.PREF_OPEN_AFTER_DELAY, openAfterDelay_);

        // Here we construct an int value for the open mode and pass that to OpenStrategy
        int singleClickMethod = openOnSingleClick_ ? OpenStrategy.SINGLE_CLICK : 0;
        
        // Hover and delay add flags only in single-click mode. For example, single click with both
        // options gives SINGLE_CLICK | SELECT_ON_HOVER | ARROW_KEYS_OPEN, and double click gives
        // 0.
        if (openOnSingleClick_) {
            if (selectOnHover_) {
                singleClickMethod |= OpenStrategy.SELECT_ON_HOVER;
            }
            if (openAfterDelay_) {
                singleClickMethod |= OpenStrategy.ARROW_KEYS_OPEN;
            }
        }
        // This sets the open mode for the whole workbench at once, without a restart.
        OpenStrategy.setOpenMethod(singleClickMethod);

        // Save the preferences
        ConfigPlugin.getPlugin().savePluginPreferences();
        
        // Create/Remove the OSGi Configuration Debug key
        applyDebugMode(debugMode_);
        
        // Controls whether workbench is restarted due to a debug mode change
        boolean newDebugMode = getPreferenceStore().getBoolean(IConfigConstants.PREF_DEBUG_MODE);
        
        // Offer a workbench restart when the debug mode value has changed
        if (newDebugMode != previousDebugMode_)
        {
            // Prompt the user to ensure they want to restart the workbench
            String title = Resources.getString("TelesalesPreferencePage.dialogRestartTitle");
            String message = Resources.getString("TelesalesPreferencePage.dialogRestartMessage");
            // The result is true only when the user answers Yes.
            boolean yes_no = MessageDialog.openQuestion(getShell(), title, message);
            
            // Restart workbench if user responds 'Yes'
            if (yes_no)
            {
                // Log the Debug Mode change 
                String logText = ConfigPlugin.format("TelesalesPreferencePage.LogInfo.debugModeChanged", new String[] { String.valueOf(previousDebugMode_),
                        String.valueOf(newDebugMode) });
                // The change is logged before the restart is requested.
                UIImplPlugin.log(new Status(IStatus.INFO, UIImplPlugin.getUniqueIdentifier(), 0, logText, null));
             
                // Restart the workbench
                restartWorkbench();
            }
        }
        
        return ok;
    }
    
    /**
     * This method restart the current workbench.
     *
     */
    private void restartWorkbench()
    {
        // The flag returned by restart is logged as text.
        boolean code = PlatformUI.getWorkbench().restart();
        
        String logText = ConfigPlugin.format("TelesalesPreferencePage.LogInfo.workbenchRestart", Boolean.toString(code));
        UIImplPlugin.log(new Status(IStatus.INFO, UIImplPlugin.getUniqueIdentifier(), 0, logText, null));
    }

    /**
     * Adds or removes the debug mode key in the OSGi configuration file.
     * 
     * @param debug the debug mode value, used for logging
     */
    private void applyDebugMode(boolean debug)
    {
        // config.ini is read from and written to the directory given by this location's URL path.
        Location configArea = Platform.getConfigurationLocation();
        try
        {
            URL configAreaURL = configArea.getURL();
            if (ConfigPlugin.DEBUG_LOGGING)
            {
                String logText = ConfigPlugin.format("TelesalesPreferencePage.LogInfo.applyDebugMode", "[" + debug + ", "
                        + configAreaURL.toString() + "]");
                UIImplPlugin.log(new Status(IStatus.INFO, UIImplPlugin.getUniqueIdentifier(), 0, logText, null));
            }
            File configAreaDir = new File(configAreaURL.getFile());
            File configFile = new File(configAreaDir, CONFIG_FILENAME);
            
            Properties configProperties = new Properties();
            // If config.ini does not exist, the properties start empty. Writing them out creates
            // the file.
            if (configFile.exists())
            {
                FileInputStream fis = new FileInputStream(configFile);
                configProperties.load(fis);
                fis.close();
            }

            boolean updateConfigFile = false;
            // The key is added or removed to match debugMode_, and the file is rewritten only when
            // that changes it. Enabling writes osgi.debug with an empty value.
            if ((!configProperties.containsKey(DEBUG_CONFIG_KEY)) && (debugMode_))
            {
                // Places a property of osgi.debug=
                configProperties.setProperty(DEBUG_CONFIG_KEY, "");
                
                // Update the file
                updateConfigFile = true;
            }
            else
            if ((configProperties.containsKey(DEBUG_CONFIG_KEY)) && (!debugMode_))
            {
                configProperties.remove(DEBUG_CONFIG_KEY);
                updateConfigFile = true;
            }
            
            if (updateConfigFile)
            {
                // Properties.store writes keys in no fixed order, so eof is taken out here and
                // written last by a second store call on the same stream. That call writes
                // EOF_COMMENT and a timestamp line before eof=eof.
                configProperties.remove(EOF_CONFIG_KEY);
                FileOutputStream fos = new FileOutputStream(configFile);
                // A null comment writes only the timestamp header.
                configProperties.store(fos, null);
                
                Properties eofProperty = new Properties();
                eofProperty.setProperty(EOF_CONFIG_KEY, EOF_CONFIG_KEY);
                eofProperty.store(fos, EOF_COMMENT);
                fos.close();
            }
            
        }
        catch (Exception e)
        {
            // Read or write failures are only logged. performOk still goes on to the restart
            // prompt, and the preference store has already been saved by then.
            UIImplPlugin.log(e);
        }
    }

    
}
