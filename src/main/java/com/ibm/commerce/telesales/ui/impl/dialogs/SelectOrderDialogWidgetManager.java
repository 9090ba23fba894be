package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.dialogs.DialogWidgetManager;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Table;

/**
 * Dialog widget manager for handling the configured widgets when employing the
 * <code>com.ibm.commerce.telesales.ui.dialogs.SelectOrderDialog</code> class.
 */
public class SelectOrderDialogWidgetManager extends DialogWidgetManager
{
    /**
     * Copyright notice defined for this source code in the
     * delivered package.
     */
   public static final String COPYRIGHT =
           "(c) Copyright Example Vendor Group 2000,2006"; //$NON-NLS-1$

    /**
     * Manager type ID set for identifying the overall dialog using the particular
     * configured widget.
     */
    public static final String MANAGER_TYPE_SELECT_ORDER = "selectOrder"; //$NON-NLS-1$

    /**
     * Key for referencing the current order item from within the input properties.
     */
    public static final String CURRENT_TARGET_ITEM = "currentTargetItem"; //$NON-NLS-1$

    /**
     * Key for referencing the table target selection change from within the current session data.
     */
    public static final String EVENT_ITEM_SELECTION_CHANGED= "itemSelectionChanged"; //$NON-NLS-1$

    /**
     * An implementation unique property key specifying the propertied button
     * type that must be specified in the user interface definition file for each
     * configured button instance.  The value specified in the user interface definition
     * for this property determines the button type equivalent and provides a basis
     * for the control-specific code needed to complete the button configuration.
     */
    public static final String PROP_BUTTON_TYPE = "buttonType"; //$NON-NLS-1$

    /**
     * An implementation unique property key specifying the propertied table type.
     *
     * @see SelectOrderDialogWidgetManager#PROP_TABLE_TARGETS
     */
    public static final String PROP_TABLE_TYPE = "tableType"; //$NON-NLS-1$

    /**
     * The input property key identifying a reference to the dialog containing the manager.
     */
    public static final String PROP_SELECT_ORDER_DIALOG = "selectOrderDialog"; //$NON-NLS-1$

    /**
     * The current session data property key identifying a reference to the shell displaying
     * the dialog.
     */
    public static final String PROP_SHELL = "shell"; //$NON-NLS-1$

    /**
     * The property value identifying the order selection list table for targets.
     */
    public static final String PROP_TABLE_TARGETS = "targets"; //$NON-NLS-1$

    /**
     * The input properties key identifying the table content that must be filtered and
     * set.
     */
    public static final String PROP_TABLE_CONTENT = "tableContent"; //$NON-NLS-1$

    /**
     * The property value identifying the OK button.
     */
    public static final String BUTTON_TYPE_OK = "ok"; //$NON-NLS-1$

    /**
     * The property value identifying the Cancel button.
     */
    public static final String BUTTON_TYPE_CANCEL = "cancel"; //$NON-NLS-1$

    // Cache of property data, controls, etc.
    private ConfiguredControl okControl_ = null;
    private ConfiguredControl cancelControl_ = null;
    private ConfiguredTable targetsTableControl_ = null;


    // Private listener cache
    private final SelectionListener okSelectionListener_= new OkSelectionListener(this);
    private final SelectionListener cancelSelectionListener_ = new CancelSelectionListener(this);
    /**
     * Reacts to table selection changes. An empty selection only resets the title-area prompt and
     * leaves the current target item and the selection-changed flag untouched.
     */
    private final ISelectionChangedListener tableSelectionChangedListener_= new ISelectionChangedListener() {
        public static final String COPYRIGHT =
            "(c) Copyright Example Vendor Group 2000,2006"; //$NON-NLS-1$

        public void selectionChanged(SelectionChangedEvent event) {
            // check if the selection is empty or has no elements
            if (event.getSelection().isEmpty())
            {
                if(getDialog()!=null &&
                        getDialog() instanceof TitleAreaDialog){
                    ((TitleAreaDialog) getDialog()).
                    setMessage(Resources.getString("SelectOrderDialog.selectTargetMessage")); //$NON-NLS-1$
                }

                return;
            }

            if (event.getSelection() instanceof IStructuredSelection)
            {
                // Get the current selected item's path identifier
                StructuredSelection selection = (StructuredSelection)event.getSelection();
                // Notification is suspended so the target item and the change flag are written as
                // one update; every path inside this block resumes it, and an exception thrown
                // before the resume would leave listeners suspended.
                getInputProperties().suspendListenerNotification();

                // Update the target item selection
                if (selection.size() == 1)
                {
                    Object selectedObject = selection.getFirstElement();

                    if(selectedObject instanceof Order){
                        if(getDialog()!=null &&
                                getDialog() instanceof TitleAreaDialog){
                            String text=Resources.format
                            ("SelectOrderDialog.selectOrderMessageSelection", //$NON-NLS-1$
                                    ((Order)selectedObject).getContainerId());
                            ((TitleAreaDialog) getDialog()).
                            setMessage(text);
                        }
                    }
                    else {
                        // A container that is neither an order nor a quote gets no message change
                        // but is still stored as the target item.
                        if(selectedObject instanceof Quote){
                            if(getDialog()!=null &&
                                    getDialog() instanceof TitleAreaDialog){
                                String text=Resources.format
                                ("SelectOrderDialog.selectQuoteMessageSelection", //$NON-NLS-1$
                                        ((Quote)selectedObject).getContainerId());
                                ((TitleAreaDialog) getDialog()).
                                setMessage(text);
                            }
                        }
                    }

                    getInputProperties().setData(CURRENT_TARGET_ITEM, selectedObject);
                }

                // Raising this flag signals a selection change; refreshControl lowers it back to
                // false once a refresh has run.
                getInputProperties().setData(EVENT_ITEM_SELECTION_CHANGED, new Boolean(true));
                getInputProperties().resumeListenerNotification();
            }


        }
    };
    private final MouseListener tableMouseListener_ = new TableMouseListener(this);


    public SelectOrderDialogWidgetManager()
    {
        super();
        setManagerType(MANAGER_TYPE_SELECT_ORDER);
    }

    /**
     * Initialize the specified configured control.
     *
     * <p>Delegates to the more specific <code>initOkControl(...)</code> method instance.
     *
     * @param control The control instance to be initialized.
     */
    public void initControl(ConfiguredControl control)
    {
        // Controls from another manager type are passed straight to the superclass without any
        // local wiring.
        if ((control != null) && control.getManagerType().equals(getManagerType()))
        {
            String buttonType = (String)control.getProperty(PROP_BUTTON_TYPE);
            String tableType = (String)control.getProperty(PROP_TABLE_TYPE);

            // The button type is checked before the table type, so a control that carries both
            // properties is wired only as a button.
            if (BUTTON_TYPE_OK.equals(buttonType))
            {
                initOkControl(control);
            }
            else
                if (BUTTON_TYPE_CANCEL.equals(buttonType))
                {
                    initCancelControl(control);
                }
                else
                    if (PROP_TABLE_TARGETS.equals(tableType))
                    {
                        initTargetsTableControl((ConfiguredTable)control);
                    }
        }

        // The superclass initialization runs for every control, including the ones configured
        // above.
        super.initControl(control);
    }


    /**
     * Performs button specific control initialization.
     *
     * <p>Adds the specific button selection listeners.
     *
     * @param control The configured OK button instance to be initialized.
     */
    private void initOkControl(ConfiguredControl control)
    {
        if (control.getControl() instanceof Button)
        {
            Button button = (Button)control.getControl();
            button.addSelectionListener(okSelectionListener_);

            // Set the default button if the shell is available
            if (getShell() != null)
            {
                getShell().setDefaultButton(button);
            }

            // The OK control is cached only when it wraps a Button, so refreshControl can match
            // only a control that passed this check.
            okControl_ = control;
        }
    }

    /**
     * Performs button specific control initialization.
     *
     * <p>Adds the specific button selection listeners.
     *
     * @param control The configured CANCEL button instance to be initialized.
     */
    private void initCancelControl(ConfiguredControl control)
    {
        if (control.getControl() instanceof Button)
        {
            Button button = (Button)control.getControl();
            button.addSelectionListener(cancelSelectionListener_);

            cancelControl_ = control;
        }
    }

    private void initTargetsTableControl(ConfiguredTable control)
    {
        if ((control != null) && (control.getControl() instanceof Table))
        {
            control.getTableViewer().addSelectionChangedListener(tableSelectionChangedListener_);
            control.getTable().addMouseListener(tableMouseListener_);

            targetsTableControl_ = control;

            // Get filtered table content
            // Is the content provided
            if (getInputProperties().getData("salesContainerList") != null) //$NON-NLS-1$
            {
                SalesContainer[] containers = (SalesContainer[])getInputProperties().getData("salesContainerList"); //$NON-NLS-1$
                getInputProperties().setData(PROP_TABLE_CONTENT, containers);
            }
            else
            {
                // This path requires a Customer under "customer" in the input properties; a
                // missing customer fails with a NullPointerException.
                getInputProperties().setData(PROP_TABLE_CONTENT, getApplicableSales());
            }
        }
    }

    /*
     * Returns the text label provider for the specified configured table column.
     *
     *
     * @param element The model object for which the label provider is needing to return
     *                a label.
     * @param column The configured column instance for which the label provider is needing
     *               to return a label.
     *
     * @return The table column label text.
     */
    public String getTableColumnText(Object element, ConfiguredTableColumn column)
    {
        // Elements that are neither orders nor quotes are shown with this empty label.
        String columnText = ""; //$NON-NLS-1$

        if (element instanceof Order)
        {
            // A null or empty container id falls back to a localized "unidentified" label rather
            // than a blank cell.
            if ((((Order)element).getContainerId() == null) || (((Order)element).getContainerId().length() == 0))
            {
                columnText = Resources.getString("SelectOrderLabelProvider.label.order.unidentified"); //$NON-NLS-1$
            }
            else
            {
                columnText = ((Order)element).getContainerId();
            }
        }

        if (element instanceof Quote )
        {
            if ((((Quote)element).getContainerId() == null) || (((Quote)element).getContainerId().length() == 0))
            {
                columnText = Resources.getString("SelectOrderLabelProvider.label.quote.unidentified"); //$NON-NLS-1$
            }
            else
            {
                columnText = ((Quote)element).getContainerId();
            }
        }

        // Set the column width to fill required display space
        column.getTableColumn().setWidth(targetsTableControl_.getTable().getClientArea().width);

        return columnText;
    }

    /**
     * Returns the image label provider for the specified configured table column.
     *
     *
     * @param element The model object for which the label provider is needing to return
     *                a label.
     * @param column The configured column instance for which the label provider is needing
     *               to return a label.
     *
     * @return The table column label image or <b>null</b> if no image should be assigned.
     */
    public Image getTableColumnImage(Object element, ConfiguredTableColumn column)
    {
        if (element instanceof Order)
        {
            return TelesalesImages.getImage
                    ("_IMG_ETOOL_ORDER"); //$NON-NLS-1$
        }

        if (element instanceof Quote)
        {
            // A quote whose status is not "NEW" gets no image, and a null status throws here.
            String status=((Quote)element).getStatus();
            if(status.equals("NEW")){ //$NON-NLS-1$
                return TelesalesImages.getImage
                    ("_IMG_ETOOL_QUOTE"); //$NON-NLS-1$

            }
        }

        return null;
    }

    /**
     * Disposes of all resources held by a subclass.
     *
     * <p>This method is invoked to release any resources acquired during the
     * life of the requesting object that need to be released prior to normal
     * garbage collection by the JVM.  It is expect to be called exactly ONCE
     * by the caller of this method.
     */
    public void dispose()
    {
        super.dispose();
    }

    /**
     * Performs any needed configured control refreshing on behalf of the dialog.
     *
     * <p>Delegates the required refresh operations specific to the OK button to the
     * more specific method.
     *
     * @param control The control instance to be refreshed.
     */
    public void refreshControl(ConfiguredControl control)
    {
        // This compares references, so only the exact cached OK control gets the OK-specific
        // refresh and skips the superclass refresh.
        if (control == getOkControl())
        {
            refreshOkControl();
        }
        else
        {
            super.refreshControl(control);
        }

        // Once any refresh has run, a raised selection-changed flag is reset to false, so it
        // reports a change only until the next refresh.
        if(getInputProperties().getData(EVENT_ITEM_SELECTION_CHANGED) != null &&
                ((Boolean)getInputProperties().getData(EVENT_ITEM_SELECTION_CHANGED))
                .booleanValue()){
            getInputProperties().setData(EVENT_ITEM_SELECTION_CHANGED, new Boolean(false));
        }
    }

    /**
     * Performs button specific control refresh.
     *
     * <p>Sets the button enabled state whenever a target item is selected.
     */
    private void refreshOkControl()
    {
        // Update the OK button enabled state
        ConfiguredControl okControl = getOkControl();
        // The cast assumes the OK control holds a Button, which initOkControl ensured before
        // caching it.
        Button button = (Button)okControl.getControl();

        if ((button != null) && !button.isDisposed())
        {
            // OK is enabled only while a target item is stored, so it stays disabled until the
            // first single selection.
            boolean enableButton = (getInputProperties().getData(CURRENT_TARGET_ITEM) != null);

            // setEnabled is called only when the state actually differs.
            if (button.getEnabled() != enableButton)
            {
                button.setEnabled(enableButton);
            }
        }
    }

    /**
     * Returns the collected members of the active order and quote list.
     *
     * @return The collection of order and quote instances that represents the dynamic list
     *         of active sales containers for the currently selected customer.
     */
    protected SalesContainer[] getApplicableSales()
    {
        // Calculate and return the applicable orders
        ArrayList adjustedList = new ArrayList();
        // Only orders that pass isApplicableOrder and quotes that pass isApplicableQuote are kept;
        // any other container type is dropped. The order of the customer's list is preserved.
        SalesContainer[] salesList = ((Customer)getInputProperties().getData("customer")).getOpenSalesContainers(); //$NON-NLS-1$

        for (int i = 0; i < salesList.length; i++)
        {
            if(salesList[i] instanceof Order){
                if (isApplicableOrder((Order) salesList[i]))
                {
                    adjustedList.add(salesList[i]);
                }

            }
            else {
                if(salesList[i] instanceof Quote) {
                    if(isApplicableQuote((Quote)salesList[i])){
                        adjustedList.add(salesList[i]);
                    }
                }
            }

        }

        return (SalesContainer[])adjustedList.toArray(new SalesContainer[adjustedList.size()]);
    }

    /**
     * Returns whether or not the specified order is available for selection by the user.
     *
     * <p>Delegates the applicability decision down to the model object for the specified
     * order instance.
     *
     * @param order The order instance to be validated against the list.
     *
     * @return <b>true</b> if the specified order (should) appear on the order list for
     *         the current customer; <b>false</b> otherwise.
     *
     * @see com.ibm.commerce.telesales.model.Order
     */
    protected boolean isApplicableOrder(Order order)
    {
        // Both conditions are needed: editing must be enabled and the editor mode must be
        // non-empty. A null editor mode throws here.
        if (order.isEditEnabled() &&
                (order.getEditorMode().length() > 0))
        {
            return true;
        }
        return false;
    }

    /**
     * Only quotes with status "NEW" are offered for selection, the same rule getTableColumnImage
     * uses for the quote image.
     */
    protected boolean isApplicableQuote(Quote quote)
    {
        if(quote.getStatus().equals("NEW")) //$NON-NLS-1$
        {
            return true;
        }
        return false;
    }

    /*
     * Overridden here so that the listeners of this package (OkSelectionListener,
     * CancelSelectionListener, TableMouseListener) may call them.
     */
    protected void okPressed()
    {
        super.okPressed();
    }

    protected void cancelPressed()
    {
        super.cancelPressed();
    }

    protected org.eclipse.jface.dialogs.Dialog getDialog()
    {
        return super.getDialog();
    }
}
