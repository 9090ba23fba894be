package com.ibm.commerce.telesales.ui.impl.preference;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.config.preference.LabelFieldEditor;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.swt.util.ScrollListener;

import java.io.File;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.RadioGroupFieldEditor;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * The page is used to manage communications preferences.
 * <p>
 * HTTPS settings:
 * <ul>
 *   <li>Server [textbox]</li>
 *   <li>Port number [textbox]</li>
 *   <li>SSL mode... values:</li>
 *   <ul>
 *     <li>&#149; Trust all server certificates </li>
 *     <li>&#149; Use certificates </li>
 *   </ul>
 *   <li>(enabled only when certificates are used...)</li>
 *   <ul>
 *     <li>&#149; Trust location: [textbox]</li>
 *     <li>&#149; Trust password: [textbox]</li>
 *     <li>&#149; Note: A warning about modifying this setting</li>
 *   </ul>
 * </ul>
 */
public class CommunicationPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * Indent in pixels for the trust location and password labels, so they appear nested under the
	 * SSL mode radio group.
	 */
	private static final int HORIZONTAL_INDENT = 20;

	private StringFieldEditor servername_;

	private StringFieldEditor port_;

	private RadioGroupFieldEditor trustall_;

	/**
	 * Package-visible rather than private so the radio selection listener can enable and disable
	 * it.
	 */
	StringFieldEditor trustLocation_;

	StringFieldEditor trustPassword_;

	private Group httpGroup_;

	/**
	 * @see #validate()
	 */
	public FocusListener validateFieldEditorsOnFocus_ = new FocusAdapter()
	{
		public void focusGained(FocusEvent event)
		{
			super.focusGained(event);
			// Re-runs validation when any watched text field gains focus, so the first invalid
			// field's message is shown right away.
			validate();
		}

	};

	/**
	 * A <code>StringFieldEditor</code> whose value is valid only when the text names an existing file.
	 */
	static class FileLocationFieldEditor extends StringFieldEditor
	{
		public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006"; //$NON-NLS-1$

		private final CommunicationPreferencePage page;

		/**
		 * Creates a file field editor.
		 *
		 * @param page the owning preference page
		 * @param name the name of the preference this field editor works on
		 * @param labelText the label text of the field editor
		 * @param width the width of the text input field in characters,
		 *   or <code>UNLIMITED</code> for no limit
		 * @param strategy either {@link #VALIDATE_ON_FOCUS_LOST VALIDATE_ON_FOCUS_LOST},
		 *   or {@link #VALIDATE_ON_KEY_STROKE VALIDATE_ON_KEY_STROKE} to specify the kind of
		 *   validation to be performed
		 * @param parent the parent of the field editor's control
		 */
		FileLocationFieldEditor(CommunicationPreferencePage page, String name, String labelText, int width, int strategy, Composite parent)
		{
			super(name, labelText, width, strategy, parent);

			this.page = page;
		}

		/**
		 * Creates a file field editor.
		 *
		 * @param page the owning preference page
		 * @param name the name of the preference this field editor works on
		 * @param labelText the label text of the field editor
		 * @param width the width of the text input field in characters,
		 *   or <code>UNLIMITED</code> for no limit
		 * @param parent the parent of the field editor's control
		 */
		FileLocationFieldEditor(CommunicationPreferencePage page, String name, String labelText, int width, Composite parent)
		{
			super(name, labelText, width, parent);

			this.page = page;
		}

		/**
		 * Creates a file field editor.
		 *
		 * @param page the owning preference page
		 * @param name the name of the preference this field editor works on
		 * @param labelText the label text of the field editor
		 * @param parent the parent of the field editor's control
		 */
		FileLocationFieldEditor(CommunicationPreferencePage page, String name, String labelText, Composite parent)
		{
			super(name, labelText, parent);

			this.page = page;
		}

		/**
		 * Checks that the text of this field editor names an existing file.
		 *
		 * @return <code>true</code> if the file exists, and <code>false</code> otherwise
		 */
		protected boolean doCheckState()
		{
			// An empty text is checked too: File("").exists() is false, so emptiness alone does
			// not make the field valid.
			String location = getTextControl().getText();

			File file = null;

			file = new File(location);

			// Only existence is tested; a directory also passes.
			return file.exists();
		}
	}

	/*
	 * Constructor.
	 */
	public CommunicationPreferencePage()
	{
		super(Resources.getString("CommunicationPreferencePage.title"), GRID);

		// load and set instance preferences
		IPreferenceStore store = ConfigPlugin.getPlugin().getPreferenceStore();
		setPreferenceStore(store);
		// Registers the page with the store so preference changes are passed to its propertyChange
		// handling.
		getPreferenceStore().addPropertyChangeListener(this);
	}

	/*
	 * @see FieldEditorPreferencePage#createContents(Composite)
	 */
	public Control createContents(Composite parent)
	{
		// Create a ScrolledComposite and a container to hold it's components.
		// For accessibility is important to note that the scroll focus is set from creating the S.C. in the following order.
		// From top to bottom then left to right.
		ScrolledComposite scrollComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		scrollComposite.setBackground(parent.getBackground());
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		scrollComposite.setLayoutData(data);

		// create the contents
		Control composite = super.createContents(scrollComposite);

		// set up the ScrolledComposite with the minimum size and content.
		scrollComposite.setExpandHorizontal(true);
		scrollComposite.setExpandVertical(true);
		Point requiredSize = composite.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		scrollComposite.setMinSize(requiredSize);
		scrollComposite.setContent(composite);

		// Make sure the scrolledComposite fires whenever focus is changed -- ensuring that the focus is
		//  always visible.
		ScrollListener addlistener = new ScrollListener(scrollComposite);
		// The cast relies on the superclass returning a Composite.
		addlistener.doScroll(addlistener, (Composite) composite);

		return scrollComposite;
	}

	/*
	 * @see FieldEditorPreferencePage#isPageComplete()
	 */
	public boolean isPageComplete()
	{
		// default
		return isValid();
	}

	/*
	 * @see IWorkbenchPreferencePage#init(IWorkbench)
	 */
	public void init(IWorkbench workbench)
	{
		// no-op
	}

	/*
	 * @see FieldEditorPreferencePage#createFieldEditors()	
	 */
	protected void createFieldEditors()
	{
		// Upper bound on characters typed into the server name field.
		int textLimit = 80;

		// create the editors.
		Composite parent = getFieldEditorParent();
		Font font = parent.getFont();

		// create grouped stuff
		httpGroup_ = new Group(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		httpGroup_.setLayout(layout);

		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 2;
		httpGroup_.setLayoutData(data);

		httpGroup_.setText(Resources.getString("CommunicationPreferencePage.httpsSettings"));
		httpGroup_.setFont(font);

		Composite httpComposite = new Composite(httpGroup_, SWT.NONE);
		layout = new GridLayout();
		httpComposite.setLayout(layout);

		data = new GridData(GridData.FILL_HORIZONTAL);
		httpComposite.setLayoutData(data);

		servername_ = new StringFieldEditor(IConfigConstants.PREF_SERVER_NAME, Resources.getString("CommunicationPreferencePage.server"), httpComposite);
		servername_.setTextLimit(textLimit);
		servername_.setEmptyStringAllowed(false);
		Text serverNameTxt = servername_.getTextControl(httpComposite);
		serverNameTxt.addFocusListener(validateFieldEditorsOnFocus_);
		addField(servername_);

		port_ = new StringFieldEditor(IConfigConstants.PREF_PORT_NUMBER, Resources.getString("CommunicationPreferencePage.httpsPort"), httpComposite);
		// A limit of 4 characters accepts ports up to 9999 only; e.g. 8443 fits, 10443 does not.
		port_.setTextLimit(4);
		port_.setEmptyStringAllowed(false);
		Text portTxt = port_.getTextControl(httpComposite);
		portTxt.addFocusListener(validateFieldEditorsOnFocus_);
		addField(port_);

		trustall_ = new RadioGroupFieldEditor(IConfigConstants.PREF_SSL_MODE, Resources.getString("CommunicationPreferencePage.sslMode"), 1,
				new String[][] { { Resources.getString("CommunicationPreferencePage.trustall"), "trustall" }, { Resources.getString("CommunicationPreferencePage.certificates"), "certificates" } }, parent, true);
		addField(trustall_);

		// Trust fields are placed inside the radio group control so they sit under the
		// certificates option.
		Composite sslModeComposite = new Composite(trustall_.getRadioBoxControl(parent), SWT.NONE);
		layout = new GridLayout();
		sslModeComposite.setLayout(layout);

		data = new GridData(GridData.FILL_HORIZONTAL);
		sslModeComposite.setLayoutData(data);

		trustLocation_ = new FileLocationFieldEditor(this, IConfigConstants.PREF_SSL_TRUST_LOCATION, Resources.getString("CommunicationPreferencePage.trustLocation"), sslModeComposite);

		trustLocation_.setEmptyStringAllowed(true);
		data = new GridData();
		data.horizontalIndent = HORIZONTAL_INDENT;
		trustLocation_.getLabelControl(sslModeComposite).setLayoutData(data);
		// Initial enablement follows the stored SSL mode; only the value "certificates" enables
		// the field.
		trustLocation_.setEnabled(getPreferenceStore().getString(IConfigConstants.PREF_SSL_MODE).equals("certificates"), sslModeComposite);//$NON-NLS-1$

		Text trustLocationTxt = trustLocation_.getTextControl(sslModeComposite);
		trustLocationTxt.addFocusListener(validateFieldEditorsOnFocus_);
		addField(trustLocation_);

		trustPassword_ = new StringFieldEditor(IConfigConstants.PREF_SSL_TRUST_PASSWORD, Resources.getString("CommunicationPreferencePage.trustPassword"), sslModeComposite);

		trustPassword_.setEmptyStringAllowed(false);
		// The echo character hides the trust password as it is typed.
		trustPassword_.getTextControl(sslModeComposite).setEchoChar('*');
		data = new GridData();
		data.horizontalIndent = HORIZONTAL_INDENT;
		trustPassword_.getLabelControl(sslModeComposite).setLayoutData(data);
		trustPassword_.setEnabled(getPreferenceStore().getString(IConfigConstants.PREF_SSL_MODE).equals("certificates"), sslModeComposite);//$NON-NLS-1$

		Text trustPasswordTxt = trustPassword_.getTextControl(sslModeComposite);
		trustPasswordTxt.addFocusListener(validateFieldEditorsOnFocus_);
		addField(trustPassword_);

		Composite noteComposite = createNoteComposite(font, sslModeComposite, Resources.getString("CommunicationPreferencePage.noteTitle"), Resources.getString("CommunicationPreferencePage.noteMessage"));

		data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 2;
		noteComposite.setLayoutData(data);

		// add white space below the group.
		addField(new LabelFieldEditor("", parent));

		// enable the trust fields only while the certificates mode is selected
		Control[] controls = trustall_.getRadioBoxControl(parent).getChildren();
		for (int i = 0; i < controls.length; i++)
		{
			if (controls[i] instanceof Button)
			{
				Button radio = (Button) controls[i];
				radio.addSelectionListener(new SelectionAdapter()
				{
					public void widgetSelected(SelectionEvent event)
					{
						Button radioButton = (Button) event.getSource();
						if (radioButton.getData().equals("trustall"))
						{
							// Selecting trustall disables the trust fields; its deselection event
							// enables them again.
							trustLocation_.setEnabled(!radioButton.getSelection(), sslModeComposite);
							trustPassword_.setEnabled(!radioButton.getSelection(), sslModeComposite);
						}
						else if (radioButton.getData().equals("certificates"))
						{
							trustLocation_.setEnabled(radioButton.getSelection(), sslModeComposite);
							trustPassword_.setEnabled(radioButton.getSelection(), sslModeComposite);
						}
					}
				});
			}
		}
		WorkbenchHelp.setHelp(getControl(), System.getProperty(getHelpContextId(), getHelpContextId()));
	}

	/*
	 * Gets the help context ID for this page.
	 */
	public String getHelpContextId()
	{
		return "com.ibm.commerce.telesales.config.preference_page_communication";
	}

	/*
	 * @see DialogPage#dispose()
	 */
	public void dispose()
	{
		super.dispose();

		// The group is disposed explicitly after the superclass has released the field editors.
		httpGroup_.dispose();
	}

	/*
	 * @see FieldEditorPreferencePage#initialize()
	 */
	protected void initialize()
	{
		super.initialize();

		// Relabels the port field and group after the editors load their values, then lays the
		// parent out again.
		refreshFieldEditors();
	}

	// *** Private Methods *** //

	/*
	 * Refresh this page's field editors.
	 */
	private void refreshFieldEditors()
	{
		Composite parent = getFieldEditorParent();

		port_.setLabelText(Resources.getString("CommunicationPreferencePage.httpsPort"));
		httpGroup_.setText(Resources.getString("CommunicationPreferencePage.httpsSettings"));

		parent.layout();
	}
	// *** End Private Methods. *** //

	// *** Overide Methods *** //
	/*
	 * @see PreferencePage#performDefaults
	 */
	protected void performDefaults()
	{
		// do the rest
		super.performDefaults();

		// Restoring defaults runs the same refresh as initialization so labels and layout stay
		// consistent.
		refreshFieldEditors();
	}

	/*
	 * @see FieldEditorPreferencePage#validate()
	 */
	protected void validate()
	{
		// show the first field editor error
		if ((servername_ != null) && (!servername_.isValid()))
		{
			servername_.showErrorMessage();
		}
		else if ((port_ != null) && (!port_.isValid()))
		{
			port_.showErrorMessage();
		}
		else if ((trustLocation_ != null) && (!trustLocation_.isValid()))
		{
			trustLocation_.showErrorMessage();
		}
		else if ((trustPassword_ != null) && (!trustPassword_.isValid()))
		{
			trustPassword_.showErrorMessage();
		}
	}
	// *** End Overide Methods. *** //
}
