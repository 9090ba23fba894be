/*
 * Field-editor preference page for the maximum number of search results, kept in the ConfigPlugin
 * preference store attached in init. The base class creates the single editor through
 * createFieldEditors while createContents builds the page, and this class wraps that content in a
 * scrolled area. The editor takes integers and sets no explicit range, and its text re-runs
 * validate on regaining focus so an invalid value's message is shown again. Defaults and saving
 * are left to the base class.
 */
package com.ibm.commerce.telesales.ui.impl.preference;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.swt.util.ScrollListener;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.IntegerFieldEditor;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.help.WorkbenchHelp;

public class SearchPreferencePage extends FieldEditorPreferencePage implements
        IWorkbenchPreferencePage {

    public static final String COPYRIGHT = "(c) Copyright Example Company 2000,2006";

    /**
     * Declared as a string editor but created as an integer editor, so non-numeric text makes it
     * invalid.
     */
    private StringFieldEditor maximumSearchResults_;

    public SearchPreferencePage() {
        super(Resources.getString("SearchPreferencePage.title"), GRID);
    }

    public Control createContents(Composite parent) {
        // wrap the content in a scrolledComposite
        ScrolledComposite scrollComposite = new ScrolledComposite(parent,
                SWT.V_SCROLL | SWT.H_SCROLL);
        scrollComposite.setBackground(parent.getBackground());
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        scrollComposite.setLayoutData(data);

        // While building this composite, the base class creates the editor and loads its value
        // from the store.
        Control composite = super.createContents(scrollComposite);

        // add the callback to handle the resizing of the scroll area
        scrollComposite.setExpandHorizontal(true);
        scrollComposite.setExpandVertical(true);
        scrollComposite.setMinSize(composite.computeSize(SWT.DEFAULT,
                SWT.DEFAULT));
        scrollComposite.setContent(composite);
        ScrollListener addlistener = new ScrollListener(scrollComposite);
        addlistener.doScroll(addlistener, (Composite) composite);
        return scrollComposite;
    }

    public void init(IWorkbench workbench) {
        IPreferenceStore store = ConfigPlugin.getPlugin().getPreferenceStore();
        setPreferenceStore(store);
        // The page is a property change listener through its base class, so store changes are also
        // delivered to it.
        getPreferenceStore().addPropertyChangeListener(this);
    }

    /**
     * Initialized during construction, so it is ready before createFieldEditors attaches it.
     */
    public FocusListener validateFieldEditorsOnFocus_ = new FocusAdapter() {
        public void focusGained(FocusEvent event) {
            super.focusGained(event);

            validate();
        }
    };

    protected void createFieldEditors() {
        // the text control re-validates the field editor when it regains focus
        maximumSearchResults_ = new IntegerFieldEditor(
                IConfigConstants.PREF_SEARCH_MAXIMUM_SEARCH_RESULTS,
                Resources.getString("SearchPreferencePage.maximumSearchResults"),
                getFieldEditorParent());
        // Returns the text widget the editor already created in this parent; no range is set, so
        // the integer editor's own default range applies.
        Text maxSearchResultTxt = maximumSearchResults_
                .getTextControl(getFieldEditorParent());
        maxSearchResultTxt.addFocusListener(validateFieldEditorsOnFocus_);
        addField(maximumSearchResults_);

        WorkbenchHelp.setHelp(getControl(),
                System.getProperty(getHelpContextId(), getHelpContextId()));
    }

    /**
     * @return context sensitive help ID
     */
    public String getHelpContextId() {
        return "com.ibm.commerce.telesales.config.preference_page_orders";
    }

    /**
     * Validate the page's field editors.
     */
    protected void validate() {
        // The null check makes the call do nothing before createFieldEditors has run.
        if (maximumSearchResults_ != null && !maximumSearchResults_.isValid()) {
            maximumSearchResults_.showErrorMessage();
        }
    }
}
