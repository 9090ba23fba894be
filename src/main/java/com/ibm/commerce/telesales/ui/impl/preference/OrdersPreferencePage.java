/*
 * Field-editor preference page for order settings, bound to the ConfigPlugin preference store in
 * init. While createContents builds the page, the base class calls createFieldEditors; this class
 * wraps the resulting composite in a scrolled area. Two integer editors, one range-checked between
 * getMinPageSize and getMaxPageSize, re-run validate whenever their text regains focus, so an
 * invalid value's error message is shown again. Loading, defaults and saving are left to the
 * field-editor base class, and Apply shows a warning dialog before the values are stored.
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

public class OrdersPreferencePage extends FieldEditorPreferencePage implements
        IWorkbenchPreferencePage {

    public static final String COPYRIGHT = "(c) Copyright Example Company 2000,2006";

    /**
     * Inclusive bounds for the page-size editor, read through the overridable getters below; for
     * example, 0 and 1000 are rejected while 1 and 999 are accepted.
     */
    private final static int MIN_PAGE_SIZE = 1;

    private final static int MAX_PAGE_SIZE = 999;

    /**
     * Declared as a string editor but created as an integer editor, so it still rejects
     * non-numeric text.
     */
    private StringFieldEditor crsd_;

    private StringFieldEditor bcn_;

    private IntegerFieldEditor oeps_;

    public OrdersPreferencePage() {
        super(Resources.getString("OrdersPreferencePage.title"), GRID);
    }

    public Control createContents(Composite parent) {
        // wrap the content in a scrolledComposite
        ScrolledComposite scrollComposite = new ScrolledComposite(parent,
                SWT.V_SCROLL | SWT.H_SCROLL);
        scrollComposite.setBackground(parent.getBackground());
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        scrollComposite.setLayoutData(data);

        // While building this composite, the base class creates the field editors and loads their
        // values from the store.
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
        // The page is a property change listener through its base class, so it is also told about
        // changes to the store.
        getPreferenceStore().addPropertyChangeListener(this);
    }

    /**
     * An instance field, so it is set during construction, before createFieldEditors can use it.
     * The same listener object is shared by every text control on the page.
     */
    public FocusListener validateFieldEditorsOnFocus_ = new FocusAdapter() {
        public void focusGained(FocusEvent event) {
            super.focusGained(event);

            validate();
        }
    };

    protected void createFieldEditors() {
        // the text controls re-validate the field editors when they regain focus
        crsd_ = new IntegerFieldEditor(
                IConfigConstants.PREF_ORDER_CRSD,
                Resources.getString("OrdersPreferencePage.crsd"),
                getFieldEditorParent());
        // Returns the text widget the editor already created in this parent.
        Text crsdTxt = crsd_.getTextControl(getFieldEditorParent());
        crsdTxt.addFocusListener(validateFieldEditorsOnFocus_);
        addField(crsd_);

        bcn_ = new StringFieldEditor(
                IConfigConstants.PREF_ORDER_BCN,
                Resources.getString("OrdersPreferencePage.bcn"),
                getFieldEditorParent());
        addField(bcn_);

        oeps_ = new IntegerFieldEditor(
                IConfigConstants.PREF_ORDER_EDITOR_PAGES_DEFAULT_PAGE_SIZE,
                Resources.getString("OrdersPreferencePage.oeps"),
                getFieldEditorParent());
        // Text outside this inclusive range, or text that is not a whole number, makes the editor
        // invalid and shows the message set next.
        oeps_.setValidRange(getMinPageSize(), getMaxPageSize());
        oeps_
                .setErrorMessage(Resources
                        .getString("OrdersPreferencePage.pageSearchErrorMessage"));
        Text oepsTxt = oeps_.getTextControl(getFieldEditorParent());
        oepsTxt.addFocusListener(validateFieldEditorsOnFocus_);
        addField(oeps_);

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
     * Subclasses can override these to change the page-size range that createFieldEditors applies.
     */
    protected int getMinPageSize() {
        return MIN_PAGE_SIZE;
    }

    protected int getMaxPageSize() {
        return MAX_PAGE_SIZE;
    }

    protected void performApply() {

        // The warning is shown, and must be dismissed, before the base class stores the editor
        // values.
        TelesalesMessageDialog.openWarning(TelesalesUIPlugin.getShell(),
                Resources.getString("SearchPreferencePage.warning.titleMessage"),
                Resources.getString("SearchPreferencePage.warningMessage"));

        super.performApply();
    }

    /**
     * Validate the page's field editors.
     */
    protected void validate() {
        // Shows only one message: crsd_ is checked first, so oeps_'s message appears only when
        // crsd_ is valid. The null checks make the call do nothing before the editors exist.
        if (crsd_ != null && !crsd_.isValid()) {
            crsd_.showErrorMessage();
        } else if (oeps_ != null && !oeps_.isValid()) {
            oeps_.showErrorMessage();
        }

    }

}
