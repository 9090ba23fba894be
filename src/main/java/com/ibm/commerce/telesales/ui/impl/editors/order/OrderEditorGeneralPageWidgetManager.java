package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.model.BusinessChannel;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;

/**
 * The widget manager for the Sales Container editor General Page. Implemented by the General Page of the Order Editor.
 */
public class OrderEditorGeneralPageWidgetManager extends SalesContainerEditorGeneralPageWidgetManager {
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

    public static final String BUTTON_TYPE_GUEST_REGISTER_CUSTOMER = "guestRegisterCustomer";

    public static final String FIELD_TYPE_BUSINESS_CHANNEL = "businessChannel";

    public static final String FIELD_TYPE_EDITOR_ID = "editorId";

    public static final String PROP_BUSINESS_CHANNEL_ID = "businessChannelId";

    public static final int GUEST_CUSTOMER_ID = 1;

    public static final int REGISTER_CUSTOMER_ID = 2;

    public static final String RESISTER_CUSTOMER_BUTTON_LABEL = Resources.getString("OrderGeneralPage.RegisterCustomerButton.label");

    public static final String GUEST_CUSTOMER_BUTTON_LABEL = Resources.getString("OrderGeneralPage.GuestCustomerButton.label");

    /**
     * Tracks which label, and so which action, the guest/register button currently carries.
     */
    int guestRegisterButtonStatus_ = GUEST_CUSTOMER_ID;

    // HARDCODED name of the default business channel.
    public static final String DEFAULT_SALES_CENTER_BUSINESS_CHANNEL_NAME = "Telesales";

    // wrapper for the controls
    private ConfiguredControl businessChannelControl_ = null;

    private ConfiguredControl guestRegisterCustomerControl_ = null;

    private IAction findCustomerAction_ = TelesalesActionFactory
            .getAction("com.ibm.commerce.telesales.action.orderFindCustomerAction");

    IAction createGuestCustomerAction_ = TelesalesActionFactory
            .getAction("com.ibm.commerce.telesales.action.orderCreateGuestCustomerAction");

    IAction registerCustomerAction_ = TelesalesActionFactory
            .getAction("com.ibm.commerce.telesales.action.orderRegisterCustomerAction");

    // selection listener for the business channel drop down list
    private final SelectionListener businessChannelSelectionListener_ = new SelectionAdapter()
    {
        public void widgetSelected(SelectionEvent event)
        {
            businessChannelComboSelected();
        }

    };

    // selection listener for the guest/register customer button.
    private final SelectionListener guestRegisterCustomerSelectionListener_ = new SelectionAdapter()
    {
        public void widgetSelected(SelectionEvent event)
        {
            // The action run depends on the last label applied through
            // toggleGuestCustomerButtonLabel, not on re-reading the customer, so the label and the
            // action always agree.
            if (guestRegisterButtonStatus_ == GUEST_CUSTOMER_ID)
            {
                if (createGuestCustomerAction_ != null)
                {
                    createGuestCustomerAction_.run();
                }
            }
            else
            {
                if (registerCustomerAction_ != null)
                {
                    registerCustomerAction_.run();
                }
            }
        }
    };

    /**
     * Initialize from the IConfiguredComposite
     * 
     * @param configuredComposite
     *            the configuredComposite to use
     * @param inputProperties
     *            the input properties for the Manager
     */
    public void init(ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties)
    {
        super.init(configuredComposite, inputProperties);
    }

    /**
     * Initialize the specific control.
     * 
     * If {@link configuredControl} is a control that is managed by this manager type then this method will perform
     * control specific initialization.
     * 
     * @param configuredControl
     *            the control to be initialized
     */
    public void initControl(ConfiguredControl configuredControl)
    {
        // Only controls tagged with this manager's type get order-specific setup; the superclass
        // still sees every control afterwards.
        if ((configuredControl != null) && (configuredControl.getManagerType().equals(getManagerType())))
        {
            String fieldType = (String) configuredControl.getProperty("fieldType");
            String buttonType = (String) configuredControl.getProperty("buttonType");

            // Field type is checked before button type, so a control tagged with both is treated
            // as the business channel combo.
            if (FIELD_TYPE_BUSINESS_CHANNEL.equals(fieldType))
                initBusinessChannelControl(configuredControl);
            else if (BUTTON_TYPE_GUEST_REGISTER_CUSTOMER.equals(buttonType))
                initGuestRegisterCustomerControl(configuredControl);
        }

        // Runs for every control, including ones handled above, so superclass initialization is
        // never skipped.
        super.initControl(configuredControl);
    }

    /**
     * Initialize the guest customer button widget
     * 
     * @param guestRegisterCustomerControl
     *            the control to be initialized
     */
    private void initGuestRegisterCustomerControl(ConfiguredControl guestRegisterCustomerControl)
    {
        if ((guestRegisterCustomerControl != null) && (guestRegisterCustomerControl.getControl() instanceof Button))
        {
            guestRegisterCustomerControl_ = guestRegisterCustomerControl;

            Button button = (Button) guestRegisterCustomerControl.getControl();

            // set the button to be enabled
            button.setEnabled(true);

            // Set it's label depending on whether or not a customer has
            // already been created.
            if ((getSalesContainer() != null) && (getSalesContainer().getOrderingCustomer().isGuestCustomer()))
                toggleGuestCustomerButtonLabel(REGISTER_CUSTOMER_ID);

            // Register the selection listener on the button
            button.addSelectionListener(guestRegisterCustomerSelectionListener_);
        }
    }

    /**
     * Initialize the business channel combo box
     * 
     * @param businessChannelControl
     *            the control to be initialized
     */
    private void initBusinessChannelControl(ConfiguredControl businessChannelControl)
    {
        if ((businessChannelControl != null) && (businessChannelControl.getControl() instanceof Combo))
        {
            businessChannelControl_ = businessChannelControl;

            Combo combo = (Combo) businessChannelControl.getControl();

            // Register the selection listener on the combo
            combo.addSelectionListener(businessChannelSelectionListener_);

            // Add the list of business channels to the Combo.
            populateBusinessChannel(combo);
        }
    }

    public String getDefaultSalesCenterBusinessChannelName()
    {
        return DEFAULT_SALES_CENTER_BUSINESS_CHANNEL_NAME;
    }

    /**
     * <p>This method populates the business channel combo box with information from the store model.</p>
     * 
     * @param combo
     *            the combo box to populate
     */
    private void populateBusinessChannel(Combo combo)
    {
        Order order = (Order) getSalesContainer();
        if (order != null)
        {
            TelesalesModelManager modelMgr = TelesalesModelManager.getInstance();
            Store store = modelMgr.getActiveStore();

            // The active store is assumed non-null here; only a null channel array is guarded
            // against.
            BusinessChannel[] businessChannels = store.getBusinessChannels();

            if (businessChannels != null)
            {
                String channelSelected = null;
                BusinessChannel orderBC = order.getBusinessChannel();
                if (orderBC != null)
                {
                    // Get the business channel for this order.
                    channelSelected = orderBC.getDisplayName();
                }
                else
                {
                    // Get the default business channel for a new order
                    // from the preferences.
                    IPreferenceStore prefs = ConfigPlugin.getPlugin().getPreferenceStore();
                    channelSelected = prefs.getString(IConfigConstants.PREF_ORDER_BCN);

                    // An empty preference string falls back to the hard-coded default channel
                    // name, so a new order always has a name to match against.
                    if ((channelSelected == null) || (channelSelected.equalsIgnoreCase("")))
                        channelSelected = getDefaultSalesCenterBusinessChannelName();
                }

                boolean channelSet = false;

                // Iterate over the business channels that exist for the store
                for (int i = 0; i < businessChannels.length; ++i)
                {
                    // Add the current business channels to the combo
                    combo.add(businessChannels[i].getDisplayName(), i);

                    // Matching is case-insensitive; if several channels match, the last one wins
                    // because each match overwrites the selection.
                    if (businessChannels[i].getDisplayName().equalsIgnoreCase(channelSelected))
                    {
                        // Make sure that the channel is selected in the combo.
                        combo.select(i);
                        channelSet = true;
                    }
                }

                // If the channel isn't found.
                if (!channelSet)
                    combo.select(0);
            }
        }
    }

    /**
     * Called whenever a business channel for the customer has been selected.
     */
    protected void businessChannelComboSelected()
    {
        Order order = (Order) getSalesContainer();

        TelesalesModelManager modelMgr = TelesalesModelManager.getInstance();
        Store store = modelMgr.getActiveStore();

        BusinessChannel[] businessChannels = store.getBusinessChannels();

        Combo combo = (Combo) businessChannelControl_.getControl();
        // The combo index is used directly as an index into the store's channel array, which holds
        // because populateBusinessChannel added the channels in array order; an empty selection
        // (index -1) or a store whose channel list changed since population would throw here.
        String businessChannelId = businessChannels[combo.getSelectionIndex()].getChannelId();

        // Set the the property in the manager input properties.
        getInputProperties().setData(PROP_BUSINESS_CHANNEL_ID, businessChannelId);

        // Send a message that the order channel needs to be updated.
        if (!order.getOrderingCustomer().isAnonymousCustomer())
            fireWidgetManagerEvent(new WidgetManagerEvent("com.ibm.commerce.telesales.action.UpdateOrderChannelAction", this));
    }

    /**
     * Refresh the control.
     * 
     * If {@link configuredControl} is a control that is managed by this manager type then this method will perform
     * control specific refresh.
     * 
     * @param configuredControl
     *            the control to be refreshed
     */
    public void refreshControl(ConfiguredControl configuredControl)
    {
        // Update the state of the control.
        if (businessChannelControl_ == configuredControl)
            refreshBusinessChannelControl();
        else if (guestRegisterCustomerControl_ == configuredControl)
            refreshGuestRegisterCustomerControl();
        else
            super.refreshControl(configuredControl);
    }

    /**
     * The business channel drop down list is only enable iff:
     * <UL>
     * <LI>The order status is "P" <I>and</I> the editor is not locked <I>and</I> the editor mode is defined.</LI>
     * <LI>The order status is "E" <I>and</I> the editor is not locked <I>and</I> the editor mode is defined.</LI>
     * <LI>The order status is None (<B>NOTE</B> no distinction between locked and unlocked in this mode).</LI>
     * </UL>
     */
    private void refreshBusinessChannelControl()
    {
        Combo combo = (Combo) businessChannelControl_.getControl();

        boolean enabled = false;

        Order salesContainer = (Order) getSalesContainer();
        if (salesContainer != null)
        {
            String status = salesContainer.getStatus();

            // Status matching is exact and case-sensitive through compareTo; any other status,
            // including null, leaves the combo disabled.
            if (((null != status) && ("P".compareTo(status) == 0))
                    || ((null != status) && ("E".compareTo(status) == 0)))
            {
                // An empty editor mode counts as undefined and keeps the combo disabled even when
                // the order is unlocked.
                if (!salesContainer.isLocked() && (salesContainer.getEditorMode().length() > 0))
                    enabled = true;
            }
            else if ((null != status) && ("NONE".compareTo(status) == 0))
                enabled = true;
        }

        if (enabled != combo.getEnabled())
            combo.setEnabled(enabled);
    }

    /**
     * The guest customer button is only enable iff:
     * <UL>
     * <LI>Order Ownership is anonymous (and unlocked) <I>or</I> the customer is a Guest customer (and unlocked).</LI>
     * </UL>
     * The button label will be:
     * <UL>
     * <LI><B>Register Customer</B>, if the ordering customer is a Guest customer.</LI>
     * <LI><B>Create Guest Customer</B>, if the ordering customer is <B>not</B> a Guest customer.</LI>
     * </UL>
     */
    private void refreshGuestRegisterCustomerControl()
    {
        Button button = (Button) guestRegisterCustomerControl_.getControl();

        boolean enabled = false;
        int buttonId = GUEST_CUSTOMER_ID;

        Order salesContainer = (Order) getSalesContainer();
        if (salesContainer != null)
        {
            Customer customer = salesContainer.getOrderingCustomer();

            if ((customer.isAnonymousCustomer()) || (customer.isNewAnonymousCustomer())
                    || (customer.isGuestCustomer()))
            {
                // The button needs both an unlocked order and a non-empty editor mode, in addition
                // to the customer condition above.
                if (!salesContainer.isLocked() && (salesContainer.getEditorMode().length() > 0))
                    enabled = true;
            }

            // The label switches to Register only for a guest who is not also anonymous; every
            // other case, including no sales container, resets it to the guest label.
            if (customer.isGuestCustomer() && !customer.isAnonymousCustomer())
                buttonId = REGISTER_CUSTOMER_ID;
        }

        if (button.getEnabled() != enabled)
            button.setEnabled(enabled);

        // The label is changed only when the wanted id differs from the last one applied, which
        // avoids redundant setText calls.
        if (buttonId != guestRegisterButtonStatus_)
            toggleGuestCustomerButtonLabel(buttonId);
    }

    /**
     * Dispose the manager
     */
    public void dispose()
    {
        // Dispose the business channel control.
        disposeBusinessChannelControl();

        // Dispose the Guest/Register customer control.
        disposeGuestRegisterCustomerControl();

        // Call the super class dispose.
        super.dispose();
    }

    /**
     * Dispose the business channel control
     */
    private void disposeBusinessChannelControl()
    {
        // Dispose business channel control.
        if (businessChannelControl_ != null)
        {
            Combo combo = (Combo) businessChannelControl_.getControl();

            // Remove the business channel selection listener from the combo box.
            if ((combo != null) && (!combo.isDisposed()))
                combo.removeSelectionListener(businessChannelSelectionListener_);

            // Clearing the reference makes refreshControl stop matching this control after
            // dispose.
            businessChannelControl_ = null;
        }
    }

    /**
     * Dispose the guest/register customer control
     */
    private void disposeGuestRegisterCustomerControl()
    {
        // Dispose the guest/register customer control
        if (guestRegisterCustomerControl_ != null)
        {
            Button button = (Button) guestRegisterCustomerControl_.getControl();

            if ((button != null) && (!button.isDisposed()))
                button.removeSelectionListener(guestRegisterCustomerSelectionListener_);

            guestRegisterCustomerControl_ = null;
        }
    }

    /**
     * Toggle the Guest/Register Customer button label. This has no affect on the state of the control.
     * 
     * @param id
     *            GUEST_CUSTOMER_ID for the <B>Create Guest Customer</B> label, REGISTER_CUSTOMER_ID for the
     *            <B>Register Customer</B> label.
     */
    private void toggleGuestCustomerButtonLabel(int id)
    {
        // Before the button is initialized this is a no-op and the remembered status is left
        // unchanged, so a later refresh will still apply the label.
        if (guestRegisterCustomerControl_ != null)
        {
            Button button = (Button) guestRegisterCustomerControl_.getControl();

            if (id == GUEST_CUSTOMER_ID)
                button.setText(GUEST_CUSTOMER_BUTTON_LABEL);
            else if (id == REGISTER_CUSTOMER_ID)
                button.setText(RESISTER_CUSTOMER_BUTTON_LABEL);

            // The status is recorded even for an id other than the two known ones, in which case
            // the text is left as it was.
            guestRegisterButtonStatus_ = id;
        }
    }

    /**
     * Indicates whether the {@link ConfiguredControl} is dirty.
     * 
     * @param configuredControl
     *            is the control to be tested.
     */
    protected boolean isControlDirty(ConfiguredControl configuredControl)
    {
        boolean isControlDirty = false;

        // Order editor specific checks
        if (businessChannelControl_ != configuredControl)
        {
            // Call super class isControlDirty
            isControlDirty = super.isControlDirty(configuredControl);
        }

        return isControlDirty;
    }

    /**
     * Performs a find customer function, activated by the component.
     */
    protected void findCustomer()
    {
        if (findCustomerAction_ != null)
            findCustomerAction_.run();
    }
}
