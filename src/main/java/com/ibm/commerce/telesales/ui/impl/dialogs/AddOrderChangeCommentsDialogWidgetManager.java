/*
 * Drives the widgets of the order-change-comments dialog. It fills a reason combo from the active
 * store's order change reasons, and enables the Add button only while both the reason and the
 * comment hold non-blank text. When Add is pressed, the reason and comment become an
 * OrderHistoryInformation appended to the "orderChanges" list in the input properties, and both
 * fields are cleared. OK is enabled only once that list has at least one entry. Controls are
 * picked up in initControl by manager type and property, kept in fields, matched by identity in
 * refreshControl, and released in dispose.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.OrderHistoryInformation;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.dialogs.DialogWidgetManager;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;

/**
 * The logic for the "Add Order Change Comments" dialog.
 */
public class AddOrderChangeCommentsDialogWidgetManager
                                                      extends DialogWidgetManager {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

    public static final String MANAGER_TYPE_ADD_ORDER_CHANGE_COMMENTS_DIALOG = "addOrderChangeCommentsDialog"; //$NON-NLS-1$

    public static final String PROP_FIELD_TYPE = "fieldType"; //$NON-NLS-1$

    public static final String PROP_ORDER_CHANGE_REASON = "orderChangeReason"; //$NON-NLS-1$

    public static final String PROP_ORDER_CHANGE_COMMENT = "orderChangeComment"; //$NON-NLS-1$
    
    public static final String PROP_ORDER_CHANGES       = "orderChanges"; //$NON-NLS-1$

    public static final String FIELD_TYPE_ORDERCHANGE_REASON = "orderChangeReasonField"; //$NON-NLS-1$

    public static final String BUTTON_TYPE_ADD = "add"; //$NON-NLS-1$

    private ConfiguredControl orderChangeReasonControl_ = null;

    private ConfiguredControl addControl_ = null;

    /**
     * Read once when the manager is constructed. Its values are the display texts shown in the
     * combo, and its keys are the ids stored on each change entry.
     */
    private HashMap orderChangeReasons_ = TelesalesModelManager.getInstance().getActiveStore().getOrderChangeReasons();

    /**
     * A single listener instance, so that disposeAddControl can remove the same object it added.
     */
    private final SelectionListener addSelectionListener_ = new SelectionAdapter() {

        public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006"; //$NON-NLS-1$

        @Override
        public void widgetSelected(SelectionEvent event) {
            addPressed();
        }
    };

    public AddOrderChangeCommentsDialogWidgetManager() {
        super();
        setManagerType(MANAGER_TYPE_ADD_ORDER_CHANGE_COMMENTS_DIALOG);
    }

    @Override
    public void init(ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties) {
        super.init(configuredComposite, inputProperties);
    }

    @Override
    public void dispose() {
        // Releases this manager's own controls before the parent dispose runs.
        disposeOrderChangeReasonControl();
        disposeAddControl();
        super.dispose();
    }

    @Override
    public void initControl(ConfiguredControl configuredControl) {

        // Only controls configured for this manager type are examined here. Every control,
        // including these, is still passed on to super.initControl.
        if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType())) {

            String fieldType = (String)configuredControl.getProperty(PROP_FIELD_TYPE);
            String buttonType = (String)configuredControl.getProperty("buttonType"); //$NON-NLS-1$
            // A control whose field type is the reason field is checked first; otherwise the
            // "buttonType" property decides whether it is the Add button.
            if (FIELD_TYPE_ORDERCHANGE_REASON.equals(fieldType)) {
                initOrderChangeReasonControl(configuredControl);
            } else if (BUTTON_TYPE_ADD.equals(buttonType)) {
                initAddControl(configuredControl);
            }
        }
        super.initControl(configuredControl);
    }

    private void initOrderChangeReasonControl(final ConfiguredControl configuredControl) {

        if ((configuredControl.getControl() instanceof Combo)) {
            Combo combo = (Combo)configuredControl.getControl();
            if (orderChangeReasons_ != null) {
                // The combo items follow the iteration order of the HashMap values, which has no
                // fixed ordering.
                combo.setItems((String[])orderChangeReasons_.values().toArray(new String[0]));
            }
            orderChangeReasonControl_ = configuredControl;
        }
    }

    private void disposeOrderChangeReasonControl() {

        if (orderChangeReasonControl_ != null) {
            orderChangeReasonControl_ = null;
        }
    }

    private void initAddControl(ConfiguredControl configuredControl) {

        if (configuredControl.getControl() instanceof Button) {

            Button button = (Button)configuredControl.getControl();
            // The button starts disabled; refreshAddControl enables it once both fields have text.
            button.setEnabled(false);
            button.addSelectionListener(addSelectionListener_);
            addControl_ = configuredControl;
        }
    }

    private void disposeAddControl() {

        if (addControl_ != null) {
            Button button = (Button)addControl_.getControl();
            if (button != null && !button.isDisposed()) {
                button.removeSelectionListener(addSelectionListener_);
            }
            addControl_ = null;
        }
    }

    @Override
    public void refreshControl(ConfiguredControl configuredControl) {

        // Controls are matched by reference to the ones remembered in initControl. Anything else,
        // apart from the OK control, goes to the parent refresh.
        if (configuredControl == orderChangeReasonControl_) {
            refreshOrderChangeReasonControl();
        } else if (configuredControl == addControl_) {
            refreshAddControl();
        } else if (configuredControl == getOkControl()) {
            refreshOkControl();
        } else {
            super.refreshControl(configuredControl);
        }
    }

    private void refreshOrderChangeReasonControl() {
        Combo combo = (Combo)orderChangeReasonControl_.getControl();
        if (combo != null && !combo.isDisposed()) {
            String orderChangeReason = (String) getModelProperty(orderChangeReasonControl_.getModelPath());
            // An empty model value, such as the "" written by addPressed, clears the combo
            // selection before the parent refresh runs.
            if ("".equals(orderChangeReason)) { //$NON-NLS-1$
                combo.deselectAll();
            }
            super.refreshControl(orderChangeReasonControl_);
        }
    }

    private void refreshAddControl() {
        
        Button button = (Button)addControl_.getControl();
        if (button != null && !button.isDisposed()) {

            // Both values are trimmed, so whitespace-only input counts as empty. For example,
            // reason "Price" with comment "  " keeps the button disabled.
            String reason = getOrderChangeReason().trim();
            String comment = getOrderChangeComment().trim();

            boolean enabled = (!"".equals(reason) && !"".equals(comment)) ; //$NON-NLS-1$ //$NON-NLS-2$
            // The button is touched only when its state actually changes.
            if (enabled != button.isEnabled()) {
                button.setEnabled(enabled);
            }
        }
    }
    
    private void refreshOkControl() {
        
        Button button = (Button)getOkControl().getControl();
        if (button != null && !button.isDisposed()) {

            // getOrderChanges creates and stores an empty list if none exists, so this refresh can
            // leave an empty list in the input properties and OK disabled.
            boolean enabled = (getOrderChanges().size() > 0) ; 
            if (enabled != button.isEnabled()) {
                button.setEnabled(enabled);
            }
        }
    }
    
    /**
     * Looks up the id of an order change reason.
     * 
     * @param reason the displayed reason text
     * @return the id whose reason matches, otherwise the last id examined, or null
     */
    private String getOrderChangeReasonId(String reason) {
        
        String key = null;
        HashMap changeReasonMap = orderChangeReasons_ ;
        if ((reason != null) && (changeReasonMap != null)) {

            Iterator mapIterator = changeReasonMap.keySet().iterator(); 
          
            // A linear scan over the keys that stops at the first key whose mapped text equals the
            // reason.
            while (mapIterator.hasNext()) {
              
                key = (String) mapIterator.next();
                if (reason.equals(changeReasonMap.get(key))) {
                   break;
                } 
            }
        }
        return key;
    }

    final void addPressed() {

        String reason = getOrderChangeReason();
        // The displayed reason text is turned back into its id by matching the map values.
        String reasonId = getOrderChangeReasonId(reason);
        String changeComment = getOrderChangeComment();

        OrderHistoryInformation orderHistoryInformation = (OrderHistoryInformation) TelesalesModelObjectFactory
        .createModelObject("com.ibm.commerce.telesales.model.OrderHistoryInformation"); //$NON-NLS-1$
        
        orderHistoryInformation.setReason(reason);
        orderHistoryInformation.setChangeReasonId(reasonId);
        orderHistoryInformation.setComment(changeComment);
        
        // Appended to the shared list that the dialog's okPressed later applies to the order.
        getOrderChanges().addData(orderHistoryInformation);

        // clear out the reason and comments fields to indicate they've been added
        setOrderChangeReason(""); //$NON-NLS-1$
        // With both values now "", refreshAddControl would disable Add and
        // refreshOrderChangeReasonControl would deselect the combo.
        setOrderChangeComment(""); //$NON-NLS-1$
    }

    private String getOrderChangeReason() {
        // "" is passed as the fallback value, so callers can trim the result without a null check.
        return (String)getInputProperties().getData(PROP_ORDER_CHANGE_REASON, ""); 
    }

    private void setOrderChangeReason(String orderChangeReason) {
        getInputProperties().setData(PROP_ORDER_CHANGE_REASON, orderChangeReason); 
    }

    private String getOrderChangeComment() {
        return (String)getInputProperties().getData(PROP_ORDER_CHANGE_COMMENT, ""); 
    }

    private void setOrderChangeComment(String orderChangeComment) {
        getInputProperties().setData(PROP_ORDER_CHANGE_COMMENT, orderChangeComment); 
    }
    
    private ModelObjectList getOrderChanges() {
        
        // Created on first use and stored back, so the dialog's okPressed reads the same list
        // instance this manager fills.
        ModelObjectList orderChanges = (ModelObjectList) getInputProperties().getData(PROP_ORDER_CHANGES); 
        if (null == orderChanges) { 
            orderChanges = new ModelObjectList();
            getInputProperties().setData(PROP_ORDER_CHANGES, orderChanges); 
        }
        return orderChanges;
    }
}
