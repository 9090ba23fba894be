/*
 * Field-editor preference page holding one integer setting, the default page size for quote editor
 * pages, kept in the ConfigPlugin preference store attached in init. The base class creates the
 * editor through createFieldEditors while createContents builds the page, and this class wraps
 * that content in a scrolled area. The editor accepts whole numbers from getMinPageSize to
 * getMaxPageSize, and its text re-runs validate on regaining focus so an invalid value's message
 * is shown again. Apply shows a warning dialog before the base class stores the value.
 */
package com.ibm.commerce.telesales.ui.impl.preference;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.swt.util.ScrollListener;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.IntegerFieldEditor;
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

public class QuotesPreferencePage extends FieldEditorPreferencePage implements
        IWorkbenchPreferencePage {

    public static final String COPYRIGHT = "(c) Copyright Example Company 2000,2006";

    /**
     * Inclusive bounds read through the overridable getters below: a value of 1 or 999 is
     * accepted, while 0 or 1000 is rejected.
     */
    private final static int MIN_PAGE_SIZE = 1;

    private final static int MAX_PAGE_SIZE = 999;

    private IntegerFieldEditor qeps_;

    public QuotesPreferencePage() {
        super(Resources.getString("QuotesPreferencePage.title"), GRID);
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
     * Initialized during construction, so it is ready before createFieldEditors attaches it to the
     * text control.
     */
    public FocusListener validateFieldEditorsOnFocus_ = new FocusAdapter() {
        public void focusGained(FocusEvent event) {
            super.focusGained(event);

            validate();
        }
    };

    protected void createFieldEditors() {
        // the text control re-validates the field editor when it regains focus
        qeps_ = new IntegerFieldEditor(
                IConfigConstants.PREF_QUOTE_EDITOR_PAGES_DEFAULT_PAGE_SIZE,
                Resources.getString("QuotesPreferencePage.qeps"),
                getFieldEditorParent());
        // Non-numeric text, or a number outside this inclusive range, makes the editor invalid and
        // shows the message set next.
        qeps_.setValidRange(getMinPageSize(), getMaxPageSize());
        qeps_
                .setErrorMessage(Resources
                        .getString("QuotesPreferencePage.pageSearchErrorMessage"));
        // Returns the text widget the editor already created in this parent.
        Text qepsTxt = qeps_.getTextControl(getFieldEditorParent());
        qepsTxt.addFocusListener(validateFieldEditorsOnFocus_);
        addField(qeps_);

        WorkbenchHelp.setHelp(getControl(),
                System.getProperty(getHelpContextId(), getHelpContextId()));
    }

    /**
     * @return context sensitive help ID
     */
    public String getHelpContextId() {
        return "com.ibm.commerce.telesales.config.preference_page_quotes";
    }

    /**
     * Subclasses can override these to change the range applied in createFieldEditors.
     */
    protected int getMinPageSize() {
        return MIN_PAGE_SIZE;
    }

    protected int getMaxPageSize() {
        return MAX_PAGE_SIZE;
    }

    protected void performApply() {
        // The user must dismiss the warning before the base class stores the value.
        TelesalesMessageDialog.openWarning(TelesalesUIPlugin.getShell(),
                Resources.getString("SearchPreferencePage.warning.titleMessage"),
                Resources.getString("SearchPreferencePage.warningMessage"));

        super.performApply();
    }

    /**
     * Validate the page's field editors.
     */
    protected void validate() {
        // The null check makes the call do nothing before createFieldEditors has run.
        if (qeps_ != null && !qeps_.isValid()) {
            qeps_.showErrorMessage();
        }
    }
}
