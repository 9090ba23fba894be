/*
 * Builds a preference page that edits one string preference, the store auto-select value, kept in
 * the config plugin's preference store. init binds the page to that store before the field editor
 * framework creates any controls. createFieldEditors then adds the single text editor.
 * createContents places the framework's generated page inside a scrolled composite, so the page
 * can scroll when the dialog is smaller than its content.
 */
package com.ibm.commerce.telesales.ui.impl.preference;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.swt.util.ScrollListener;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Preference page for the store auto-select setting.
 */
public class StoresPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage 
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " + //$NON-NLS-1$
                                           "2000,2006"; //$NON-NLS-1$
                                          
    private StringFieldEditor autoSelect_;
    
    /**
     * Constructor
     * 
     */
    public StoresPreferencePage()
    {
        // GRID style lays each field editor out as a label and an entry field on one grid row.
        super(Resources.getString("StoresPreferencePage.title"), FieldEditorPreferencePage.GRID); //$NON-NLS-1$
        
    }

    /**
     * Create the control for this preference page.
     */
    public Control createContents(Composite parent)
    {
        ScrolledComposite scrollComposite = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL);
        scrollComposite.setBackground(parent.getBackground());
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        scrollComposite.setLayoutData(data);

    	
    	// The framework's page area is created as a child of the scrolled composite, because a
    	// ScrolledComposite can only show a direct child as its content.
    	Control composite = super.createContents(scrollComposite);      

        //set props for scrolledcomposite
        scrollComposite.setExpandHorizontal(true);
        scrollComposite.setExpandVertical(true);
        // The content's preferred size becomes the minimum size, so scroll bars appear only once
        // the dialog is smaller than that size.
        scrollComposite.setMinSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));

        scrollComposite.setContent(composite);

        ScrollListener addlistener = new ScrollListener(scrollComposite);
        addlistener.doScroll(addlistener, (Composite) composite);
        return scrollComposite;
    }

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init(IWorkbench)
	 */
	public void init(IWorkbench workbench)
	{
        
		// The store must be set here, before createFieldEditors runs, so the editor loads its
		// value from this store and saves back to it.
		IPreferenceStore store = ConfigPlugin.getPlugin().getPreferenceStore();
        setPreferenceStore(store);
       
           
        getPreferenceStore().addPropertyChangeListener(this);
	}

	/**
	 * Sets field editors on this page.
	 */
	protected void createFieldEditors() 
    {
        // The framework requires field editors to be created under getFieldEditorParent so they
        // are laid out in the page's grid.
        autoSelect_ = new StringFieldEditor(IConfigConstants.PREF_STORE_AUTO_SELECT,
                                        Resources.getString("StoresPreferencePage.autoSelect"), //$NON-NLS-1$
                                        getFieldEditorParent());
        addField(autoSelect_);
        
    	//set context help
    	WorkbenchHelp.setHelp(getControl(), System.getProperty(getHelpContextId(), getHelpContextId()));
    }
    
    public String getHelpContextId() {
		// A system property whose name is this id can replace the help id that createFieldEditors
		// attaches to the page.
		return "com.ibm.commerce.telesales.config.preference_page_stores"; //$NON-NLS-1$
	}


}
