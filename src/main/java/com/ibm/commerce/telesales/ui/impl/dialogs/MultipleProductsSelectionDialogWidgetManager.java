/*
 * Drives the widgets of a dialog that edits a list of SubProductInfo items, one of which is
 * selected at a time. initControl recognises each configured control by its type properties,
 * attaches listeners and keeps it in a field. refreshControl, isControlDirty and saveControl then
 * route on control identity to per-control methods. Shared state lives in the input properties:
 * the selected item, the item list, the customer and a lazily created set of required property
 * names. The package's listener classes call back into the ...Pressed methods and
 * setSelectedSubProductInfo, and dispose detaches those listeners and closes any attributes popup.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.ContractPrice;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.ItemBean;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.DialogWidgetManager;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.editors.order.ItemInformationPopup;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.swt.dialogs.DatePicker;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Controls this class does not claim fall through to the DialogWidgetManager base methods in
 * refreshControl, isControlDirty and saveControl, and initControl always ends with the base call.
 */
public class MultipleProductsSelectionDialogWidgetManager extends DialogWidgetManager
{

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

    /**
     * Set as the manager type in the constructor; initControl handles only configured controls
     * whose manager type equals this value.
     */
    public static final String MANAGER_TYPE_MULTIPLE_PRODUCTS_SELECTION_DIALOG = "multipleProductsSelectionDialog"; //$NON-NLS-1$

    /**
     * Keys of properties read from each configured control to tell which widget it is; only one of
     * them is expected to name a known type.
     */
    public static final String PROP_TABLE_TYPE = "tableType"; //$NON-NLS-1$
    public static final String PROP_COMBO_TYPE = "comboType"; //$NON-NLS-1$
    public static final String PROP_LABEL_TYPE = "labelType"; //$NON-NLS-1$
    public static final String PROP_FIELD_TYPE = "fieldType"; //$NON-NLS-1$
    public static final String PROP_IMAGE_TYPE = "imageType"; //$NON-NLS-1$

    /**
     * Keys under which the customer, the selected item and the item list are stored in the input
     * properties, so every method and listener sees the same values.
     */
    public static final String PROP_CUSTOMER = "customer"; //$NON-NLS-1$
    public static final String PROP_SELECTED_SUB_PRODUCT_INFO = "selectedSubProductInfo"; //$NON-NLS-1$
    public static final String PROP_SUB_PRODUCT_INFO_LIST = "subProductInfoList"; //$NON-NLS-1$

    /**
     * The name of a SubProductInfo property that must have a non-null, non-empty value before the OK button on the
     * dialog can be enabled.
     */
    public static final String PROP_REQUIRED_SUB_PRODUCT_INFO_PROPERTY = "requiredSubProductInfoProperty"; //$NON-NLS-1$

    /**
     * The name of a Set object in which string values of property names are maintained. These property names identify
     * SubProductInfo properties that must have a non-null, non-empty value before the OK button can be enabled.
     */
    public static final String PROP_REQUIRED_SUB_PRODUCT_INFO_PROPERTIES = "requiredSubProductInfoProperties"; //$NON-NLS-1$

    /**
     * Values compared with the control's "buttonType" property in initControl.
     */
    public static final String BUTTON_TYPE_DETAILS = "details"; //$NON-NLS-1$
    public static final String BUTTON_TYPE_ATTRIBUTES = "attributes"; //$NON-NLS-1$
    public static final String BUTTON_TYPE_CONTRACT = "contract"; //$NON-NLS-1$
    public static final String BUTTON_TYPE_INVENTORY = "inventory"; //$NON-NLS-1$
    public static final String BUTTON_TYPE_NEW_SHIP_TO = "newShipTo"; //$NON-NLS-1$
    public static final String BUTTON_TYPE_SHIP_DATE_CALENDAR = "shipDateCalendar"; //$NON-NLS-1$

    public static final String TABLE_TYPE_BUNDLE_CONTENTS = "bundleContents"; //$NON-NLS-1$

    public static final String FIELD_TYPE_QUANTITY = "quantity"; //$NON-NLS-1$
    public static final String FIELD_TYPE_ITEM_PRICE = "itemPrice"; //$NON-NLS-1$

    public static final String COMBO_TYPE_SHIP_TO = "shipTo"; //$NON-NLS-1$
    public static final String COMBO_TYPE_SHIPPING_MODE = "shippingMode"; //$NON-NLS-1$

    /**
     * IMAGE_TYPE_ATTRIBUTES and LABEL_TYPE_ATTRIBUTES share the value of BUTTON_TYPE_ATTRIBUTES.
     * They are told apart only because each is read from a different property, and buttonType is
     * tested first.
     */
    public static final String IMAGE_TYPE_ATTRIBUTES = "attributes"; //$NON-NLS-1$

    public static final String LABEL_TYPE_ATTRIBUTES = "attributes"; //$NON-NLS-1$

    public static final String COMPOSITE_TYPE_ORDERING_INFORMATION = "orderingInformation"; //$NON-NLS-1$

    private ConfiguredControl detailsControl_ = null;
    private ConfiguredControl attributesControl_ = null;
    private ConfiguredControl inventoryControl_ = null;
    private ConfiguredControl contractControl_ = null;
    /**
     * Package-visible so BundleContentsSelectionListener can read the table's current selection.
     */
    ConfiguredTable bundleContentsTable_ = null;
    /**
     * Set the first time refreshBundleContentsTable runs on a live table, so check states and the
     * first-row selection are applied once and later refreshes leave the user's checks alone.
     */
    private boolean bundleContentsTableInitialized_ = false;
    private ConfiguredControl shipToControl_ = null;
    private ConfiguredControl newShipToControl_ = null;
    private ConfiguredControl shippingModeControl_ = null;
    private ConfiguredControl itemPriceControl_ = null;
    private ConfiguredControl shipDateCalendarControl_ = null;
    /**
     * attributesImageControl_ and attributesImagePopup_ are package-visible because
     * AttributesImageMouseTrackListener reads the image control and opens or clears the popup. A
     * null popup means none is showing.
     */
    ConfiguredControl attributesImageControl_ = null;
    ItemInformationPopup attributesImagePopup_ = null;
    private ConfiguredControl attributesLabelControl_ = null;

    /**
     * Each listener is created once and kept, so the dispose methods can remove the same instance
     * that init added.
     */
    private final SelectionListener detailsSelectionListener_ = new DetailsSelectionListener(this);
    private final SelectionListener attributesSelectionListener_ = new AttributesSelectionListener(this);
    private final SelectionListener inventorySelectionListener_ = new InventorySelectionListener(this);
    private final SelectionListener contractSelectionListener_ = new ContractSelectionListener(this);
    private final SelectionListener newShipToSelectionListener_ = new NewShipToSelectionListener(this);
    private final SelectionListener shipDateCalendarSelectionListener_ = new ShipDateCalendarSelectionListener(this);
    private final SelectionListener bundleContentsSelectionListener_ = new BundleContentsSelectionListener(this);
    /**
     * Keeps each row's included flag in step with its checkbox in a checkbox table viewer.
     */
    private final ICheckStateListener bundleContentsCheckStateListener_ = new ICheckStateListener()
    {
        private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

        public void checkStateChanged(CheckStateChangedEvent event)
        {
            SubProductInfo subProductInfo = (SubProductInfo) event.getElement();
            // The event element is the row's SubProductInfo, so the model flag follows the
            // checkbox directly. refreshOkControl reads the flag to decide which items must be
            // complete.
            subProductInfo.setIncluded(event.getChecked());

            // Checking a row also makes it the viewer's selection. Unchecking only marks the item
            // excluded and leaves the selection where it was.
            if (event.getChecked())
            {
                Object checkStateObject = event.getElement();
                bundleContentsTable_.getTableViewer().setSelection(new StructuredSelection(checkStateObject));
            }
        }
    };
    private final MouseTrackListener attributesImageMouseTrackListener_ = new AttributesImageMouseTrackListener(this);

    public MultipleProductsSelectionDialogWidgetManager()
    {
        super();
        // The type must be set before any initControl call, because initControl compares each
        // control's manager type with it.
        setManagerType(MANAGER_TYPE_MULTIPLE_PRODUCTS_SELECTION_DIALOG);
    }

    /**
     * @see com.ibm.commerce.telesales.ui.dialogs.IWidgetManager#dispose()
     */
    public void dispose()
    {
        // Controls that got a listener are detached by their dispose methods. The combos, the
        // price text and the label got none, so their fields are only cleared. The attributes
        // image dispose also closes any popup still open.
        disposeDetailsControl();
        disposeAttributesControl();
        disposeInventoryControl();
        disposeContractControl();
        disposeNewShipToControl();
        disposeShipDateCalendarControl();
        disposeBundleContentsTable();
        shipToControl_ = null;
        shippingModeControl_ = null;
        itemPriceControl_ = null;
        disposeAttributesImageControl();
        attributesLabelControl_ = null;
        super.dispose();
    }

    /**
     * @see com.ibm.commerce.telesales.ui.dialogs.IWidgetManager#initControl(com.ibm.commerce.telesales.widgets.controls.ConfiguredControl)
     */
    public void initControl(ConfiguredControl configuredControl)
    {
        // A null control or one owned by another manager skips all the handling here, but it still
        // reaches super.initControl below.
        if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType()))
        {
            String labelType = (String) configuredControl.getProperty(PROP_LABEL_TYPE);
            String comboType = (String) configuredControl.getProperty(PROP_COMBO_TYPE);
            // The button type key has no constant of its own here.
            String buttonType = (String) configuredControl.getProperty("buttonType"); //$NON-NLS-1$
            String fieldType = (String) configuredControl.getProperty(PROP_FIELD_TYPE);
            String imageType = (String) configuredControl.getProperty(PROP_IMAGE_TYPE);
            String tableType = (String) configuredControl.getProperty(PROP_TABLE_TYPE);

            // The first matching test wins. For example, a control with buttonType "attributes"
            // becomes the attributes button even if its imageType is also "attributes".
            if (BUTTON_TYPE_DETAILS.equals(buttonType))
            {
                initDetailsControl(configuredControl);
            }
            else if (BUTTON_TYPE_ATTRIBUTES.equals(buttonType))
            {
                initAttributesControl(configuredControl);
            }
            else if (BUTTON_TYPE_INVENTORY.equals(buttonType))
            {
                initInventoryControl(configuredControl);
            }
            else if (BUTTON_TYPE_CONTRACT.equals(buttonType))
            {
                initContractControl(configuredControl);
            }
            else if (BUTTON_TYPE_NEW_SHIP_TO.equals(buttonType))
            {
                initNewShipToControl(configuredControl);
            }
            else if (BUTTON_TYPE_SHIP_DATE_CALENDAR.equals(buttonType))
            {
                initShipDateCalendarControl(configuredControl);
            }
            else if (TABLE_TYPE_BUNDLE_CONTENTS.equals(tableType))
            {
                initBundleContentsTable(configuredControl);
            }
            else if (COMBO_TYPE_SHIP_TO.equals(comboType))
            {
                initShipToControl(configuredControl);
            }
            else if (COMBO_TYPE_SHIPPING_MODE.equals(comboType))
            {
                initShippingModeControl(configuredControl);
            }
            else if (FIELD_TYPE_ITEM_PRICE.equals(fieldType))
            {
                initItemPriceControl(configuredControl);
            }
            else if (IMAGE_TYPE_ATTRIBUTES.equals(imageType))
            {
                initAttributesImageControl(configuredControl);
            }
            else if (LABEL_TYPE_ATTRIBUTES.equals(labelType))
            {
                initAttributesLabelControl(configuredControl);
            }

            // Read with getData rather than getProperty, and checked for every control of this
            // manager whatever its type. The name is added to the shared set that refreshOkControl
            // checks on each included item, and a repeated name is kept only once.
            String requiredSubProductInfoProperty = (String) configuredControl.getData(PROP_REQUIRED_SUB_PRODUCT_INFO_PROPERTY);
            if (requiredSubProductInfoProperty != null)
            {
                Set requiredProperties = getRequiredSubProductInfoProperties();
                requiredProperties.add(requiredSubProductInfoProperty);
            }
        }
        super.initControl(configuredControl);
    }

    private void initDetailsControl(ConfiguredControl configuredControl)
    {
        // A control that is not a Button is ignored and the field stays null, so refreshControl
        // never routes to refreshDetailsControl. The same pattern holds for the other button init
        // methods.
        if (configuredControl.getControl() instanceof Button)
        {
            Button buttonControl = (Button) configuredControl.getControl();
            buttonControl.addSelectionListener(detailsSelectionListener_);
            detailsControl_ = configuredControl;
        }
    }

    private void disposeDetailsControl()
    {
        if (detailsControl_ != null)
        {
            // The cast holds because initDetailsControl stores only Button-backed controls. The
            // disposed check avoids calling removeSelectionListener on a widget SWT has already
            // destroyed.
            Button buttonControl = (Button) detailsControl_.getControl();
            if (buttonControl != null && !buttonControl.isDisposed())
            {
                buttonControl.removeSelectionListener(detailsSelectionListener_);
            }
            detailsControl_ = null;
        }
    }

    private void initAttributesControl(ConfiguredControl configuredControl)
    {
        if (configuredControl.getControl() instanceof Button)
        {
            Button buttonControl = (Button) configuredControl.getControl();
            buttonControl.addSelectionListener(attributesSelectionListener_);
            attributesControl_ = configuredControl;
        }
    }

    private void disposeAttributesControl()
    {
        if (attributesControl_ != null)
        {
            Button buttonControl = (Button) attributesControl_.getControl();
            if (buttonControl != null && !buttonControl.isDisposed())
            {
                buttonControl.removeSelectionListener(attributesSelectionListener_);
            }
            attributesControl_ = null;
        }
    }

    private void initInventoryControl(ConfiguredControl configuredControl)
    {
        if (configuredControl.getControl() instanceof Button)
        {
            Button buttonControl = (Button) configuredControl.getControl();
            buttonControl.addSelectionListener(inventorySelectionListener_);
            inventoryControl_ = configuredControl;
        }
    }

    private void disposeInventoryControl()
    {
        if (inventoryControl_ != null)
        {
            Button buttonControl = (Button) inventoryControl_.getControl();
            if (buttonControl != null && !buttonControl.isDisposed())
            {
                buttonControl.removeSelectionListener(inventorySelectionListener_);
            }
            inventoryControl_ = null;
        }
    }

    private void initContractControl(ConfiguredControl configuredControl)
    {
        if (configuredControl.getControl() instanceof Button)
        {
            Button buttonControl = (Button) configuredControl.getControl();
            buttonControl.addSelectionListener(contractSelectionListener_);
            contractControl_ = configuredControl;
        }
    }

    private void disposeContractControl()
    {
        if (contractControl_ != null)
        {
            Button buttonControl = (Button) contractControl_.getControl();
            if (buttonControl != null && !buttonControl.isDisposed())
            {
                buttonControl.removeSelectionListener(contractSelectionListener_);
            }
            contractControl_ = null;
        }
    }

    private void initNewShipToControl(ConfiguredControl configuredControl)
    {
        if (configuredControl.getControl() instanceof Button)
        {
            Button buttonControl = (Button) configuredControl.getControl();
            buttonControl.addSelectionListener(newShipToSelectionListener_);
            newShipToControl_ = configuredControl;
        }
    }

    private void disposeNewShipToControl()
    {
        if (newShipToControl_ != null)
        {
            Button buttonControl = (Button) newShipToControl_.getControl();
            if (buttonControl != null && !buttonControl.isDisposed())
            {
                buttonControl.removeSelectionListener(newShipToSelectionListener_);
            }
            newShipToControl_ = null;
        }
    }

    private void initBundleContentsTable(ConfiguredControl configuredControl)
    {
        // The type check is on the ConfiguredControl itself, not its SWT widget, since the table
        // viewer accessors exist only on ConfiguredTable.
        if (configuredControl instanceof ConfiguredTable)
        {
            bundleContentsTable_ = (ConfiguredTable) configuredControl;
            Table table = bundleContentsTable_.getTable();
            table.addSelectionListener(bundleContentsSelectionListener_);
            // The check-state listener is attached only when the table has a checkbox viewer;
            // otherwise rows have no included checkbox to track.
            if (bundleContentsTable_.getCheckboxTableViewer() != null)
            {
                bundleContentsTable_.getCheckboxTableViewer().addCheckStateListener(bundleContentsCheckStateListener_);
            }
        }
    }

    private void disposeBundleContentsTable()
    {
        if (bundleContentsTable_ != null)
        {
            Table table = bundleContentsTable_.getTable();
            // Listener removal is skipped for a disposed table, but the field is still cleared
            // either way.
            if (table != null && !table.isDisposed())
            {
                table.removeSelectionListener(bundleContentsSelectionListener_);
                if (bundleContentsTable_.getCheckboxTableViewer() != null)
                {
                    bundleContentsTable_.getCheckboxTableViewer().removeCheckStateListener(bundleContentsCheckStateListener_);
                }
            }
            bundleContentsTable_ = null;
        }
    }

    private void initShipToControl(ConfiguredControl configuredControl)
    {
        if (configuredControl.getControl() instanceof Combo)
        {
            shipToControl_ = configuredControl;
        }
    }

    /**
     * Populates the shipping mode combo with the shipping modes of the active store.
     * 
     * @param configuredControl the shipping mode control
     */
    private void initShippingModeControl(ConfiguredControl configuredControl)
    {
        if (configuredControl.getControl() instanceof Combo)
        {
            Combo combo = (Combo) configuredControl.getControl();
            // Each mode is added at index i and also stored as combo data keyed by its
            // description. isControlDirty and saveShippingModeControl map the combo text back to
            // the ShippingMode object through that key. If two modes share a description, the
            // later one's data replaces the earlier.
            ShippingMode[] modes = TelesalesModelManager.getInstance().getActiveStore().getShippingModes();
            for (int i = 0; i < modes.length; i++)
            {
                combo.add(modes[i].getDescription(), i);
                combo.setData(modes[i].getDescription(), modes[i]);
            }
            shippingModeControl_ = configuredControl;
        }
    }

    private void initItemPriceControl(ConfiguredControl configuredControl)
    {
        if (configuredControl.getControl() instanceof Text)
        {
            itemPriceControl_ = configuredControl;
        }
    }

    private void initShipDateCalendarControl(ConfiguredControl configuredControl)
    {
        if (configuredControl.getControl() instanceof Button)
        {
            Button buttonControl = (Button) configuredControl.getControl();
            buttonControl.addSelectionListener(shipDateCalendarSelectionListener_);
            shipDateCalendarControl_ = configuredControl;
        }
    }

    private void disposeShipDateCalendarControl()
    {
        if (shipDateCalendarControl_ != null)
        {
            Button buttonControl = (Button) shipDateCalendarControl_.getControl();
            if (buttonControl != null && !buttonControl.isDisposed())
            {
                buttonControl.removeSelectionListener(shipDateCalendarSelectionListener_);
            }
            shipDateCalendarControl_ = null;
        }
    }

    /**
     * No widget-type check here: any control can act as the hover target.
     */
    private void initAttributesImageControl(ConfiguredControl configuredControl)
    {
        configuredControl.getControl().addMouseTrackListener(attributesImageMouseTrackListener_);
        attributesImageControl_ = configuredControl;
    }

    private void disposeAttributesImageControl()
    {
        if (attributesImageControl_ != null)
        {
            Control control = attributesImageControl_.getControl();
            if (control != null && !control.isDisposed())
            {
                control.removeMouseTrackListener(attributesImageMouseTrackListener_);
            }
            // Closing the popup here keeps it from staying open after its image control is gone.
            if (attributesImagePopup_ != null)
            {
                attributesImagePopup_.close();
                attributesImagePopup_ = null;
            }
            attributesImageControl_ = null;
        }
    }

    private void initAttributesLabelControl(ConfiguredControl configuredControl)
    {
        if (configuredControl.getControl() instanceof Label)
        {
            attributesLabelControl_ = configuredControl;
        }
    }

    /**
     * @see com.ibm.commerce.telesales.ui.dialogs.IWidgetManager#refreshControl(com.ibm.commerce.telesales.widgets.controls.ConfiguredControl)
     */
    public void refreshControl(ConfiguredControl configuredControl)
    {
        // Routing compares object identity with the stored fields. The OK button is tested first,
        // and anything unrecognised goes to the base refresh.
        if (configuredControl == getOkControl())
        {
            refreshOkControl();
        }
        else if (configuredControl == attributesControl_)
        {
            refreshAttributesControl();
        }
        else if (configuredControl == detailsControl_)
        {
            refreshDetailsControl();
        }
        else if (configuredControl == contractControl_)
        {
            refreshContractControl();
        }
        else if (configuredControl == shipDateCalendarControl_)
        {
            refreshShipDateCalendarControl();
        }
        else if (configuredControl == bundleContentsTable_)
        {
            refreshBundleContentsTable();
        }
        else if (configuredControl == shipToControl_)
        {
            refreshShipToControl();
        }
        else if (configuredControl == shippingModeControl_)
        {
            refreshShippingModeControl();
        }
        else if (configuredControl == itemPriceControl_)
        {
            refreshItemPriceControl();
        }
        else if (configuredControl == attributesImageControl_)
        {
            refreshAttributesImageControl();
        }
        else if (configuredControl == attributesLabelControl_)
        {
            refreshAttributesLabelControl();
        }
        else
        {
            super.refreshControl(configuredControl);
        }
    }

    private void refreshOkControl()
    {
        ConfiguredControl okControl = getOkControl();
        Button button = (Button) okControl.getControl();
        // With no MultipleProductsSelectionDialog behind the manager, the button is left as it is.
        if (button != null && !button.isDisposed() && getMultipleProductsSelectionDialog() != null)
        {
            /*
             * Begin with the validity of the input required by the dialog.
             */
            boolean enabled = getMultipleProductsSelectionDialog().hasRequiredInput();

            /*
             * The "required" set names the properties that must not have null or empty values for every included item
             * before the input is valid.
             */
            if (enabled)
            {
                Set requiredProperties = getRequiredSubProductInfoProperties();

                /*
                 * Included items that are ProductBean objects with one or more attributes must also have their
                 * attributes specified.
                 */
                ModelObjectList subProductInfoList = getSubProductInfoList();
                // One loop applies both checks to each item. The first included item that fails
                // either check disables OK and ends the loop.
                for (int i = 0; i < subProductInfoList.size(); i++)
                {
                    SubProductInfo info = (SubProductInfo) subProductInfoList.getData(i);
                    if (info.isIncluded() && info.getProduct() instanceof ProductBean)
                    {
                        // An item is held back only when its product is a ProductBean with at
                        // least one attribute and no attribute-specified product has been chosen
                        // yet.
                        boolean hasOneOrMoreAttributes = ((ProductBean) info.getProduct()).getNumberOfAttributes() >= 1;
                        if (hasOneOrMoreAttributes && !info.isAttributesSpecified())
                        {
                            enabled = false;
                            break;
                        }
                    }

                    // Excluded items skip the property check, so hasRequiredProperies stays true
                    // for them and they cannot disable OK.
                    Iterator iterator = requiredProperties.iterator();
                    boolean hasRequiredProperies = true;

                    if (info.isIncluded())
                    {
                        while (iterator.hasNext())
                        {
                            String property = (String) iterator.next();
                            Object value = info.getData(property);
                            // A property counts as missing when its value is null or the empty
                            // string. For example, with required set {"shipTo"} and an included
                            // item whose shipTo is null, OK is disabled.
                            if (value == null || "".equals(value)) //$NON-NLS-1$
                            {
                                hasRequiredProperies = false;
                                break;
                            }
                        }
                    }
                    if (!hasRequiredProperies)
                    {
                        enabled = false;
                        break;
                    }
                }
            }

            // Enablement is written only when it differs from the button's current state, a
            // pattern every refresh method here follows.
            if (button.getEnabled() != enabled)
            {
                button.setEnabled(enabled);
            }
        }
    }

    private void refreshAttributesControl()
    {
        Button button = (Button) attributesControl_.getControl();
        if (button != null && !button.isDisposed())
        {
            boolean enabled = false;
            SubProductInfo selectedSubProductInfo = getSelectedSubProductInfo();
            if (selectedSubProductInfo != null && selectedSubProductInfo.getProduct() instanceof ProductBean)
            {
                ProductBean productBean = (ProductBean) selectedSubProductInfo.getProduct();
                // Enabled only for a selected ProductBean with one or more attributes, the same
                // condition refreshOkControl uses to demand that attributes be specified.
                enabled = productBean.getNumberOfAttributes() >= 1;
            }
            if (button.getEnabled() != enabled)
            {
                button.setEnabled(enabled);
            }
        }
    }

    private void refreshDetailsControl()
    {
        Button button = (Button) detailsControl_.getControl();
        if (button != null && !button.isDisposed())
        {
            // The details button needs only a selected item; detailsPressed relies on this,
            // because it reads the selection without a null check.
            boolean enabled = getSelectedSubProductInfo() != null;
            if (button.getEnabled() != enabled)
            {
                button.setEnabled(enabled);
            }
        }
    }

    private void refreshContractControl()
    {
        Button button = (Button) contractControl_.getControl();
        if (button != null && !button.isDisposed())
        {
            /*
             * The contract button is only enabled if a specific product has been chosen for the selected item.
             */
            SubProductInfo info = getSelectedSubProductInfo();
            boolean enabled = info != null && info.getAttSpecifiedProduct() != null;
            if (button.getEnabled() != enabled)
            {
                button.setEnabled(enabled);
                // The image is swapped only when enablement changes, so the button always shows
                // the image for its current state.
                String imageName = enabled ? "_IMG_ELC_SELECT_CONTRACT" : "_IMG_DLC_SELECT_CONTRACT"; //$NON-NLS-1$ //$NON-NLS-2$
                button.setImage(TelesalesImages.getImage(imageName));
            }

        }
    }

    private void refreshShipDateCalendarControl()
    {
        Button button = (Button) shipDateCalendarControl_.getControl();
        if (button != null && !button.isDisposed())
        {
            boolean enabled = getSelectedSubProductInfo() != null;
            if (button.getEnabled() != enabled)
            {
                button.setEnabled(enabled);
            }
        }
    }

    private void refreshBundleContentsTable()
    {
        // The base refresh runs first on every call, and the one-time setup below follows it.
        super.refreshControl(bundleContentsTable_);
        Table table = bundleContentsTable_.getTable();
        // Runs once per manager. The flag is set before the work, so the setup is not repeated
        // even if it does not finish.
        if (table != null && !table.isDisposed() && !bundleContentsTableInitialized_)
        {
            bundleContentsTableInitialized_ = true;

            ModelObjectList subProductInfoList = getSubProductInfoList();
            TableItem[] items = table.getItems();
            for (int i = 0; i < items.length; i++)
            {
                // Row i is assumed to hold the item at index i of the list, so the table rows must
                // be in list order and no longer than the list.
                SubProductInfo subProductInfo = (SubProductInfo) subProductInfoList.getData(i);
                items[i].setChecked(subProductInfo.isIncluded());
            }

            // Select the first item in the table
            // and retrieve its (SubProductInfo) table item data.
            if (items.length > 0)
            {
                // Selecting from code sends no SWT selection event, so
                // BundleContentsSelectionListener is not called. The first row's item is therefore
                // stored as the selected item here directly.
                table.select(0);
                TableItem[] tableItems = table.getSelection();
                SubProductInfo newSelectedSubProductInfo = null;
                if (tableItems != null && tableItems.length > 0)
                {
                    newSelectedSubProductInfo = (SubProductInfo) tableItems[0].getData();

                    // Set the retrieved data to be the currently selected item.
                    setSelectedSubProductInfo(newSelectedSubProductInfo);
                }
            }
        }
    }

    private void refreshShipToControl()
    {
        Combo combo = (Combo) shipToControl_.getControl();
        if (combo != null && !combo.isDisposed())
        {
            // Get the combo box item list and the shipping address list,
            // and initialize the combo if they do not match.
            String[] items = combo.getItems();
            Vector addresses = getCustomer().getShippingAddresses();
            // Only the counts are compared. For example, two combo entries against three shipping
            // addresses rebuilds the list from the three nicknames, as happens after
            // newShipToPressed adds an address.
            if (items == null || items.length != addresses.size())
            {
                String currentNickName = null;
                SubProductInfo info = getSelectedSubProductInfo();
                if (info != null && info.getShipTo() != null)
                {
                    currentNickName = info.getShipTo().getAddressNickName();
                }
                items = new String[addresses.size()];
                for (int i = 0; i < addresses.size(); i++)
                {
                    Address addr = (Address) addresses.get(i);
                    items[i] = addr.getAddressNickName();
                }
                combo.setItems(items);
                // setItems clears the combo text, so the selected item's nickname, read before the
                // rebuild, is put back.
                if (currentNickName != null)
                {
                    combo.setText(currentNickName);
                }
            }

            // An edited combo (the text maps to a different address than the item's) is left alone
            // so the user's choice survives until it is saved.
            if (!shipToControl_.isDirty())
            {
                SubProductInfo info = getSelectedSubProductInfo();
                String nickName = null;
                if (info != null && info.getShipTo() != null)
                {
                    nickName = info.getShipTo().getAddressNickName();
                    if (!combo.getText().equals(nickName))
                    {
                        combo.setText(nickName);
                    }
                }
                else
                {
                    // A selected item with no ship-to, or no selection at all, clears the combo's
                    // selection.
                    combo.deselectAll();
                }
            }
        }
    }

    /**
     * Sets the shipping mode combo's selection from the selected SubProductInfo, unless the combo has been edited.
     */
    private void refreshShippingModeControl()
    {
        Combo combo = (Combo) shippingModeControl_.getControl();
        if (combo != null && !combo.isDisposed())
        {
            // As with the ship-to combo, an edited value is not overwritten. An item with no
            // shipping mode leaves the combo text unchanged.
            if (!shippingModeControl_.isDirty())
            {
                SubProductInfo info = getSelectedSubProductInfo();
                if (info != null && info.getShipMode() != null)
                {
                    combo.setText(info.getShipMode().getDescription());
                }
            }
        }
    }

    private void refreshItemPriceControl()
    {
        Text readOnlyText = (Text) itemPriceControl_.getControl();
        if (readOnlyText != null && !readOnlyText.isDisposed())
        {
            // The price is read from the model path configured on the control, and must be a
            // numeric string.
            String price = (String) getModelProperty(itemPriceControl_.getModelPath());
            if (price == null || price.trim().length() == 0)
            {
                // A null or blank price is shown as zero, since new BigDecimal throws
                // NumberFormatException on an empty string.
                price = "0"; //$NON-NLS-1$
            }
            // Formatted in the model manager's preferred currency. The text is set, and the layout
            // invalidated, only when the formatted value changes.
            String formattedPrice = Globalization.formatCurrency(TelesalesModelManager.getInstance().getPreferredCurrency(), new BigDecimal(price));
            if (!formattedPrice.equals(readOnlyText.getText()))
            {
                readOnlyText.setText(formattedPrice);
                itemPriceControl_.getParent().setLayoutInvalid();
            }
        }
    }

    private void refreshAttributesImageControl()
    {
        Control control = attributesImageControl_.getControl();
        if (control != null && !control.isDisposed())
        {
            SubProductInfo info = getSelectedSubProductInfo();
            // Visible only when the selected item has its attributes specified and the chosen
            // product has attributes. A hidden image also closes any popup still open.
            boolean visible = info != null && info.isAttributesSpecified() && info.getAttSpecifiedProduct().hasAttributes();
            if (visible != control.getVisible())
            {
                control.setVisible(visible);
            }
            if (!visible && attributesImagePopup_ != null)
            {
                attributesImagePopup_.close();
                attributesImagePopup_ = null;
            }
        }
    }

    private void refreshAttributesLabelControl()
    {
        Label label = (Label) attributesLabelControl_.getControl();
        if (label != null && !label.isDisposed())
        {
            SubProductInfo info = getSelectedSubProductInfo();
            boolean visible = info != null && info.isAttributesSpecified() && info.getAttSpecifiedProduct().hasAttributes();
            if (visible)
            {
                StringBuffer sb = new StringBuffer();
                // The attribute values, not their names, are joined in the Hashtable's enumeration
                // order, so the order is not fixed. For example, values "Red" and "Large" give
                // "Red", then the resource delimiter and a space, then "Large".
                Enumeration enumeration = info.getAttSpecifiedProduct().getAttributes().elements();
                while (enumeration.hasMoreElements())
                {
                    if (sb.length() > 0)
                    {
                        // The delimiter goes only before the second and later values, so a single
                        // value shows with no delimiter.
                        sb.append(Resources.getString("MultipleProductsSelectionDialog.label.attributes.delimeter")); //$NON-NLS-1$
                        sb.append(" "); //$NON-NLS-1$
                    }
                    sb.append((String) enumeration.nextElement());
                }
                String text = sb.toString();
                if (!text.equals(label.getText()))
                {
                    label.setText(text);
                    label.setToolTipText(text);
                    attributesLabelControl_.getParent().setLayoutInvalid();
                }
            }
            // Visibility is set after the text, so a label that becomes visible already shows the
            // new text.
            if (visible != label.getVisible())
            {
                label.setVisible(visible);
            }
        }
    }

    /**
     * @see com.ibm.commerce.telesales.ui.dialogs.DialogWidgetManager#isControlDirty(com.ibm.commerce.telesales.widgets.controls.ConfiguredControl)
     */
    protected boolean isControlDirty(ConfiguredControl configuredControl)
    {
        boolean isDirty = false;

        // The ship-to combo counts as dirty when its text maps to a different Address object than
        // the item's ship-to, compared by identity. With no selected item it is never dirty.
        if (configuredControl == shipToControl_)
        {
            SubProductInfo info = getSelectedSubProductInfo();
            if (info != null)
            {
                Combo combo = (Combo) shipToControl_.getControl();
                if (combo != null && !combo.isDisposed())
                {
                    Address address = getCustomer().getAddressForNickname(combo.getText());
                    isDirty = address != info.getShipTo();
                }
            }
        }
        else if (configuredControl == shippingModeControl_)
        {
            SubProductInfo info = getSelectedSubProductInfo();
            if (info != null)
            {
                Combo combo = (Combo) shippingModeControl_.getControl();
                if (combo != null && !combo.isDisposed())
                {
                    // The combo text is mapped back to a ShippingMode through the data stored in
                    // initShippingModeControl, then compared by identity with the item's mode.
                    ShippingMode shippingMode = (ShippingMode) combo.getData(combo.getText());
                    isDirty = (shippingMode != info.getShipMode());
                }
            }
        }
        else
        {
            isDirty = super.isControlDirty(configuredControl);
        }
        return isDirty;
    }

    /**
     * @see com.ibm.commerce.telesales.ui.dialogs.DialogWidgetManager#saveControl(com.ibm.commerce.telesales.widgets.controls.ConfiguredControl)
     */
    public void saveControl(ConfiguredControl configuredControl)
    {
        // Only the two combos are saved here; every other control uses the base save.
        if (configuredControl == shipToControl_)
        {
            saveShipToControl();
        }
        else if (configuredControl == shippingModeControl_)
        {
            saveShippingModeControl();
        }
        else
        {
            super.saveControl(configuredControl);
        }
    }

    /**
     * Applies the chosen address to the selected item, and to every other item in the list that has
     * no ship-to yet. Other items that already have an address keep it.
     */
    private void saveShipToControl()
    {
        Combo combo = (Combo) shipToControl_.getControl();
        ModelObjectList subProductInfoList = getSubProductInfoList();
        for (int i = 0; i < subProductInfoList.size(); i++)
        {
            SubProductInfo info = (SubProductInfo) subProductInfoList.getData(i);
            if (combo != null && !combo.isDisposed() && info != null)
            {
                Address shipTo = getCustomer().getAddressForNickname(combo.getText());
                // This is set for the selected item, and for others only if no ship-to address has been specified yet.
                if (info.getShipTo() == null || info == getSelectedSubProductInfo())
                {
                    info.setShipTo(shipTo);
                }
            }
        }
    }

    /**
     * Sets the shipping mode chosen in the combo on the selected SubProductInfo.
     */
    private void saveShippingModeControl()
    {
        Combo combo = (Combo) shippingModeControl_.getControl();
        SubProductInfo info = getSelectedSubProductInfo();
        if (combo != null && !combo.isDisposed() && info != null)
        {
            // Text that matches no stored description gives null, which clears the item's shipping
            // mode.
            ShippingMode shippingMode = (ShippingMode) combo.getData(combo.getText());
            info.setShipMode(shippingMode);
        }
    }

    final void detailsPressed()
    {
        // Relies on a selected item; the details button is enabled only when one exists.
        Product product = getSelectedSubProductInfo().getProduct();
        IDialog detailsDialog = DialogFactory.getProductDetailsDialog();
        detailsDialog.setData("product", product); //$NON-NLS-1$
        detailsDialog.setData(PROP_CUSTOMER, TelesalesModelManager.getInstance().getActiveCustomer());

        detailsDialog.open();
    }

    final void attributesPressed()
    {
        // Relies on a selected item; the attributes button is enabled only when that item's
        // product has attributes.
        Product product = getSelectedSubProductInfo().getProduct();
        IDialog attributesDialog = DialogFactory.getProductAttributesDialog();
        attributesDialog.setData("product", product); //$NON-NLS-1$

        /* If the product has already been specified, set the item to be passed. */
        if (getSelectedSubProductInfo().isAttributesSpecified())
        {
            // A product that already has its attributes specified is passed to the dialog, so it
            // can open with that choice preselected.
            ItemBean preSelectedItem = (ItemBean) getSelectedSubProductInfo().getAttSpecifiedProduct();
            attributesDialog.setData("productItem", preSelectedItem); //$NON-NLS-1$
        }

        attributesDialog.open();

        // A null result leaves the existing attribute-specified product in place; a non-null one
        // replaces it.
        Object item = attributesDialog.getResult();
        if (item != null)
        {
            getSelectedSubProductInfo().setAttSpecifiedProduct((Product) item);
        }
    }

    final void inventoryPressed()
    {
        MultipleProductsSelectionDialog multipleProductsSelectionDialog = getMultipleProductsSelectionDialog();
        if (multipleProductsSelectionDialog != null)
        {
            multipleProductsSelectionDialog.inventoryPressed();
        }
    }

    final void contractPressed()
    {
        // First get the selected contract from the selected SubProductInfo.
        // Process if there is a SubProductInfo and an attribute-specified prod.
        SubProductInfo info = getSelectedSubProductInfo();
        if (info != null && info.getAttSpecifiedProduct() != null)
        {
            Product product = info.getAttSpecifiedProduct();
            ContractPrice selectedContractPrice = info.getContractPrice();

            if (product != null)
            {

                Vector contractPrices = product.getContractPrices();
                // The product's contract prices are copied into a new list, so the dialog gets its
                // own list. A null Vector gives an empty list because the loop condition tests for
                // null.
                List list = Collections.synchronizedList(new ArrayList());

                for (int i = 0; contractPrices != null && i < contractPrices.size(); i++)
                {
                    list.add(contractPrices.get(i));
                }

                IDialog dialog = DialogFactory.getContractSelectDialog();
                // The current contract's id, or null when none is chosen, lets the dialog mark the
                // present choice.
                dialog.setData("contractID", selectedContractPrice != null ? selectedContractPrice.getContractId() : null); //$NON-NLS-1$
                dialog.setData("product", product); //$NON-NLS-1$
                dialog.setData("customer", getCustomer()); //$NON-NLS-1$
                dialog.setData("contractPrices", list); //$NON-NLS-1$
                int i = dialog.open();
                // Only OK with a non-null result changes the item's contract price; cancelling
                // keeps the old one.
                if (i == Dialog.OK)
                {
                    ContractPrice price = (ContractPrice) dialog.getResult();
                    if (price != null)
                    {
                        info.setContractPrice(price);
                    }
                }
            }
        }// If no selection or attrSpecProduct value, the button is disabled in
        //  refreshContractControl
    }

    final void newShipToPressed()
    {
        IDialog dialog = DialogFactory.getAddAddressDialog();
        dialog.setData(PROP_CUSTOMER, getCustomer());
        // The dialog gets a new ArrayList copy of the customer's addresses. The ship-to combo
        // picks up a new address on its next refresh, when the address count no longer matches.
        dialog.setData("addresses", new ArrayList(getCustomer().getAddresses())); //$NON-NLS-1$
        dialog.setData("instantAddition", new Boolean(true)); //$NON-NLS-1$
        dialog.open();
    }

    final void shipDateCalendarPressed()
    {
        SubProductInfo info = getSelectedSubProductInfo();
        if (info != null)
        {
            // The date picker opens at the calendar button's absolute screen position.
            Point location = UIUtility.getAbsoluteLocation(shipDateCalendarControl_.getControl());

            DatePicker dialog = new DatePicker(getShell(), Globalization.getLocale());
            dialog.setLocation(location.x, location.y);
            dialog.open();
            // A null date leaves the item's requested ship date unchanged.
            String date = dialog.getDate(3);
            if (date != null)
            {
                info.setReqShipDate(date);
            }
        }
    }

    /**
     * @see com.ibm.commerce.telesales.ui.dialogs.DialogWidgetManager#okPressed()
     */
    protected void okPressed()
    {
        // Adds nothing to the base behaviour.
        super.okPressed();
    }

    /**
     * Returns the dialog as a MultipleProductsSelectionDialog, or null if it is not one.
     */
    private MultipleProductsSelectionDialog getMultipleProductsSelectionDialog()
    {
        // Returns null when the dialog is of another type; inventoryPressed and refreshOkControl
        // then do nothing.
        Dialog dialog = getDialog();
        if (dialog instanceof MultipleProductsSelectionDialog)
        {
            return (MultipleProductsSelectionDialog) dialog;
        }
        return null;
    }

    /**
     * Returns the customer input property, or null if it is not a Customer.
     */
    private Customer getCustomer()
    {
        // Returns null when no Customer is stored. refreshShipToControl, isControlDirty and
        // saveShipToControl call it without a null check, so they need a customer set.
        Object property = getInputProperties().getData(PROP_CUSTOMER);
        if (property instanceof Customer)
        {
            return (Customer) property;
        }
        return null;
    }

    /**
     * Sets the selected SubProductInfo.
     */
    final void setSelectedSubProductInfo(SubProductInfo selectedSubProductInfo)
    {
        // Stored in the input properties, not a field, so each refresh method and listener reads
        // the same current selection. BundleContentsSelectionListener stores null when the table
        // selection is empty.
        getInputProperties().setData(PROP_SELECTED_SUB_PRODUCT_INFO, selectedSubProductInfo);
    }

    /**
     * Returns the selected SubProductInfo.
     */
    final SubProductInfo getSelectedSubProductInfo()
    {
        return (SubProductInfo) getInputProperties().getData(PROP_SELECTED_SUB_PRODUCT_INFO);
    }

    /**
     * Returns the subProductInfoList.
     */
    private ModelObjectList getSubProductInfoList()
    {
        return (ModelObjectList) getInputProperties().getData(PROP_SUB_PRODUCT_INFO_LIST);
    }

    /**
     * Returns the set of required SubProductInfo properties, creating it if needed.
     */
    private Set getRequiredSubProductInfoProperties()
    {
        // Created on first use and stored back, so the set filled by initControl is the one
        // refreshOkControl later reads.
        Set requiredProperties = (Set) getInputProperties().getData(PROP_REQUIRED_SUB_PRODUCT_INFO_PROPERTIES);
        if (requiredProperties == null)
        {
            requiredProperties = new HashSet();
            getInputProperties().setData(PROP_REQUIRED_SUB_PRODUCT_INFO_PROPERTIES, requiredProperties);
        }
        return requiredProperties;
    }

    /*
     * Overridden here so that AttributesImageMouseTrackListener of this package may call it.
     */
    protected org.eclipse.swt.widgets.Shell getShell()
    {
        // Widened to package scope only by position; the call goes straight to the base
        // implementation.
        return super.getShell();
    }
}
