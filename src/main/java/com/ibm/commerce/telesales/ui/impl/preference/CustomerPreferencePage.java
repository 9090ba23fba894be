/*
 * Preference page where the user picks a default customer country, currency and language, kept in
 * the ConfigPlugin preference store. The workbench calls init to attach the store, then
 * createControl, which builds three read-only combos inside a scrolled area and fills them through
 * initFields from stored values or store defaults. performDefaults only resets the combos;
 * performOk writes them back and then persists the plugin preferences. Country and currency are
 * stored as the exact combo text. Language is stored as a Locale string, found through data
 * attached to each language combo item.
 */
package com.ibm.commerce.telesales.ui.impl.preference;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.g11n.Language;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.swt.util.ScrollListener;

import java.util.Locale;
import java.util.Map;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.help.WorkbenchHelp;

public class CustomerPreferencePage extends PreferencePage implements
        IWorkbenchPreferencePage {

    public static final String COPYRIGHT = "(c) Copyright Example Company 2000,2006";

    /**
     * The combos are read-only, so setText selects a matching item and leaves the selection alone
     * when the text is not one of the items; stored values must match the item strings exactly to
     * show up.
     */
    private Combo defaultCustomerCountry_;

    private Combo defaultCustomerCurrency_;

    /**
     * Its items are language display names, and each item has its Locale attached with setData
     * under that display name; performOk reads the Locale back.
     */
    private Combo defaultCustomerLanguage_;

    private Label defaultCustomerCountryLabel_;

    private Label defaultCustomerCurrencyLabel_;

    private Label defaultCustomerLanguageLabel_;

    public CustomerPreferencePage() {
        super();

        setTitle(Resources.getString("CustomerPreferencePage.title"));
    }

    /**
     * Must run before the page is built, since initFields, performDefaults and performOk all read
     * the store set here. Every page in this package works on this same ConfigPlugin store.
     */
    public void init(IWorkbench workbench) {
        IPreferenceStore store = ConfigPlugin.getPlugin().getPreferenceStore();
        setPreferenceStore(store);
    }

    public void createControl(Composite parent) {
        // The base call builds the page by running createContents, so getControl is non-null when
        // help is attached below. The help ID can be overridden by a system property whose key is
        // the default ID; with no such property, the default ID itself is used.
        super.createControl(parent);

        WorkbenchHelp.setHelp(getControl(),
                System.getProperty(getHelpContextId(), getHelpContextId()));
    }

    /**
     * @return context sensitive help ID
     */
    public String getHelpContextId() {
        return "com.ibm.commerce.telesales.config.preference_page_customer";
    }

    public Control createContents(Composite parent) {
        // The outer composite and the group take the parent's font so the page matches the dialog.
        Font font = parent.getFont();

        // wrap the content in a scrolledComposite
        ScrolledComposite scrollComposite = new ScrolledComposite(parent,
                SWT.V_SCROLL | SWT.H_SCROLL);
        scrollComposite.setBackground(parent.getBackground());
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        scrollComposite.setLayoutData(data);

        Composite composite = new Composite(scrollComposite, SWT.NONE);
        GridLayout layout = new GridLayout();
        // Zero margins keep the inner composite flush with the scrolled area.
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        composite.setLayout(layout);
        composite.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL
                | GridData.VERTICAL_ALIGN_FILL));
        composite.setFont(font);

        Group defaultCustomerGroup = new Group(composite, SWT.NONE);
        layout = new GridLayout();
        layout.numColumns = 1;
        defaultCustomerGroup.setLayout(layout);
        data = new GridData(GridData.FILL_HORIZONTAL);
        defaultCustomerGroup.setLayoutData(data);

        defaultCustomerGroup.setText(Resources
                .getString("CustomerPreferencePage.defaultCustomer"));
        defaultCustomerGroup.setFont(font);

        // Two columns pair each label with the combo created right after it, so labels and combos
        // must be created alternately in this order.
        Composite defaultCustomerComposite = new Composite(
                defaultCustomerGroup, SWT.NONE);
        layout = new GridLayout();
        layout.numColumns = 2;
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        defaultCustomerComposite.setLayout(layout);
        data = new GridData(GridData.FILL_HORIZONTAL);

        defaultCustomerComposite.setLayoutData(data);

        defaultCustomerCountryLabel_ = new Label(defaultCustomerComposite,
                SWT.NONE);
        defaultCustomerCountryLabel_
                .setText(Resources
                        .getString("CustomerPreferencePage.defaultCustomerCountry"));

        defaultCustomerCountry_ = new Combo(defaultCustomerComposite,
                SWT.DROP_DOWN | SWT.READ_ONLY);
        // The items are display country names, so the stored country preference is that name, not
        // a code.
        defaultCustomerCountry_.setItems(Globalization
                .getDisplayCountryNames());
        data = new GridData(GridData.FILL_HORIZONTAL);
        defaultCustomerCountry_.setLayoutData(data);

        defaultCustomerCurrencyLabel_ = new Label(defaultCustomerComposite,
                SWT.NONE);
        defaultCustomerCurrencyLabel_
                .setText(Resources
                        .getString("CustomerPreferencePage.defaultCustomerCurrency"));

        defaultCustomerCurrency_ = new Combo(defaultCustomerComposite,
                SWT.DROP_DOWN | SWT.READ_ONLY);
        defaultCustomerCurrency_.setItems(Globalization
                .getDisplayCurrencyCodes());
        data = new GridData(GridData.FILL_HORIZONTAL);
        defaultCustomerCurrency_.setLayoutData(data);

        defaultCustomerLanguageLabel_ = new Label(defaultCustomerComposite,
                SWT.NONE);
        defaultCustomerLanguageLabel_
                .setText(Resources
                        .getString("CustomerPreferencePage.defaultCustomerLanguage"));

        // An indent of 0 leaves the label unindented; the helper also sets the label's layout data
        // and maps each item to its Locale.
        defaultCustomerLanguage_ = addLanguageComboControl(
                defaultCustomerComposite, defaultCustomerLanguageLabel_,
                Globalization.getLanguages(), 0);

        // Must run after all three combos exist and before the minimum size is measured below.
        initFields();

        // add the callback to handle the resizing of the scroll area
        scrollComposite.setExpandHorizontal(true);
        scrollComposite.setExpandVertical(true);
        // The minimum size is the content's preferred size: a smaller page shows scroll bars
        // rather than squeezing the controls, and a larger one stretches the content to fill it.
        scrollComposite.setMinSize(composite.computeSize(SWT.DEFAULT,
                SWT.DEFAULT));
        scrollComposite.setContent(composite);
        ScrollListener addlistener = new ScrollListener(scrollComposite);
        addlistener.doScroll(addlistener, composite);
        return scrollComposite;
    }

    /**
     * Fills the fields from the preference store, falling back to the
     * default values when a preference is empty.
     */
    protected void initFields() {

        // Default Customer currency
        String currency = getPreferenceStore()
                .getString(
                        IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_CURRENCY);
        // A null or empty stored value falls back to the store default. For example, a currency
        // that was never set reads as an empty string, and the default code is shown instead.
        currency = (currency == null || currency.length() == 0) ? getPreferenceStore()
                .getDefaultString(
                        IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_CURRENCY)
                : currency;
        defaultCustomerCurrency_.setText(currency);

        // Default Customer country
        String country = getPreferenceStore()
                .getString(
                        IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_COUNTRY);
        country = (country == null || country.length() == 0) ? getPreferenceStore()
                .getDefaultString(
                        IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_COUNTRY)
                : country;
        defaultCustomerCountry_.setText(country);

        // Default Customer language
        String language = getPreferenceStore()
                .getString(
                        IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_LANGUAGE);
        // The language preference holds a Locale string, so it is turned into its display name
        // before it is matched against the combo items.
        language = (language == null || language.length() == 0) ? getPreferenceStore()
                .getDefaultString(
                        IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_LANGUAGE)
                : language;
        defaultCustomerLanguage_
                .setText(Globalization.getDisplayLanguageName(language));
    }

    /**
     * Store changes are ignored here; the combos reflect the store only when initFields runs.
     */
    public void propertyChange(PropertyChangeEvent event) {
    }

    /**
     * Shows the store defaults in the combos without writing them, so the store changes only if
     * performOk runs afterwards. The language default goes through the same display-name
     * conversion as in initFields.
     */
    public void performDefaults() {
        IPreferenceStore store = getPreferenceStore();
        defaultCustomerLanguage_
                .setText(Globalization
                        .getDisplayLanguageName(store
                                .getDefaultString(IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_LANGUAGE)));
        defaultCustomerCountry_.setText(store
                .getDefaultString(IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_COUNTRY));
        defaultCustomerCurrency_.setText(store
                .getDefaultString(IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_CURRENCY));
        super.performDefaults();
    }

    public boolean performOk() {
        // The base result is returned unchanged after the combo values are stored.
        boolean ok = super.performOk();

        IPreferenceStore store = getPreferenceStore();

        // Customer currency
        String currency = defaultCustomerCurrency_.getText();
        // Combo text is stored as it is. An empty text, meaning no item was ever selected, is
        // written as an empty string, which initFields later treats as unset and replaces with the
        // default.
        store
                .setValue(
                        IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_CURRENCY,
                        currency);

        // Customer country
        String country = defaultCustomerCountry_.getText();
        store.setValue(
                IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_COUNTRY,
                country);

        // Customer language
        int languageIndex = defaultCustomerLanguage_.getSelectionIndex();
        // With no selection (index -1, for example when the stored language matched no item), the
        // language preference keeps its previous value.
        if (languageIndex >= 0) {
            String key = defaultCustomerLanguage_.getItem(languageIndex);
            // Looks up the Locale that addLanguageComboControl attached under this display name.
            // Its toString form, such as en_US, is what initFields later converts back to a
            // display name.
            Locale locale = (Locale) defaultCustomerLanguage_.getData(key);
            store.setValue(
                    IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_LANGUAGE, locale
                            .toString());
        }

        // save the values in storage
        ConfigPlugin.getPlugin().savePluginPreferences();

        return ok;
    }

    public boolean performCancel() {
        return super.performCancel();
    }

    /**
     * Builds the language combo from a map of display name to Language. The keys become the items,
     * in the map's iteration order, and each key gets its Language's Locale attached. Every value
     * must be a Language or the cast fails. The label gets the given indent, and the combo gets a
     * width hint of 40 average characters in the page font.
     */
    private Combo addLanguageComboControl(Composite parent, Label label,
            Map entryDisplayNamesAndValues, int indent) {
        GridData data = new GridData();
        data.horizontalIndent = indent;
        label.setLayoutData(data);

        data = new GridData(GridData.FILL_HORIZONTAL);
        data.widthHint = convertWidthInCharsToPixels(40);

        String[] displayNames = (String[]) entryDisplayNamesAndValues.keySet()
                .toArray(new String[0]);

        Combo combo = new Combo(parent, SWT.DROP_DOWN | SWT.READ_ONLY);
        combo.setItems(displayNames);

        // remember the locale behind each display name
        for (int i = 0; i < displayNames.length; i++) {
            Language language = (Language) entryDisplayNamesAndValues
                    .get(displayNames[i]);
            combo.setData(displayNames[i], language.getLocale());
        }

        combo.setLayoutData(data);
        return combo;

    }

    /**
     * Returns an empty horizontal label that spans the given number of grid columns and takes any
     * extra width, filling a whole row of the grid.
     */
    public Control createSpaceSeparator(Composite parent, int span) {
        Label separator = new Label(parent, SWT.HORIZONTAL);
        GridData data = new GridData();
        data.horizontalSpan = span;
        data.horizontalAlignment = GridData.FILL;
        data.grabExcessHorizontalSpace = true;
        separator.setLayoutData(data);
        return separator;
    }
}
