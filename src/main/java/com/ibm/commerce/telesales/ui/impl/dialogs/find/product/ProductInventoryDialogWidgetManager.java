/*
 * Wires up the widgets of a product inventory dialog. init takes the dialog from the input
 * properties and publishes its shell under PROP_SHELL. Then, as each configured control and table
 * column is passed in, the manager picks out the OK button and the attributes column. Pressing OK
 * only fires a "save" widget manager event to listeners. The attributes column shows an inventory
 * item's attribute values joined together. init has to run before the controls are initialised,
 * because the OK button becomes the shell's default button only if the shell is already in the
 * input properties.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find.product;

import com.ibm.commerce.telesales.model.InventoryItem;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;

import java.util.Enumeration;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Shell;

public class ProductInventoryDialogWidgetManager extends StandardWidgetManager {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public static final String MANAGER_TYPE_PRODUCT_INVENTORY_DIALOG = "productInventoryDialog";
	public static final String PROP_PRODUCT = "product";
	public static final String PROP_BUTTON_TYPE = "buttonType";
	public static final String PROP_COLUMN_TYPE = "columnType";
	public static final String PROP_PRODUCT_INVENTORY_DIALOG = "productInventoryDialog";
	public static final String PROP_SHELL = "shell";

	public static final String BUTTON_TYPE_OK = "ok";

	public static final String COLUMN_TYPE_ATTRIBUTES = "attributes";

	/**
	 * Set only when the configured OK control wraps a Button, so disposeOkControl can cast it back
	 * without checking.
	 */
	private ConfiguredControl okControl_ = null;
	private ProductInventoryDialog productInventoryDialog_ = null;
	/**
	 * Compared by reference in getTableColumnText to decide which column shows the joined
	 * attribute values.
	 */
	private ConfiguredTableColumn attributesTableColumn_ = null;

	/**
	 * Kept in a field so that disposeOkControl can remove this exact listener instance.
	 */
	private final SelectionListener okSelectionListener_ = new SelectionAdapter() {
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

		public void widgetSelected(SelectionEvent event) {
			okPressed();
		}
	};

	public ProductInventoryDialogWidgetManager() {
		super();
		setManagerType(MANAGER_TYPE_PRODUCT_INVENTORY_DIALOG);
	}
	public void init(ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties) {
		super.init(configuredComposite, inputProperties);
		productInventoryDialog_ = (ProductInventoryDialog)inputProperties.getData(PROP_PRODUCT_INVENTORY_DIALOG);
		// If no dialog was supplied, PROP_SHELL is left as it was, so getShell may return null and
		// the OK button is not made the default.
		if (productInventoryDialog_ != null) {
			inputProperties.setData(PROP_SHELL, productInventoryDialog_.getShell());
		}
	}
	public void initControl(ConfiguredControl configuredControl) {
		if (configuredControl != null) {
			// Only controls tagged with this manager's type are checked for the OK role, but every
			// control still reaches super.initControl afterwards.
			if (configuredControl.getManagerType().equals(getManagerType())) {
				String buttonType = (String)configuredControl.getProperty(PROP_BUTTON_TYPE);
				if (BUTTON_TYPE_OK.equals(buttonType)) {
					initOkControl(configuredControl);
				}
			}
		}
		super.initControl(configuredControl);
	}
	private void initOkControl(ConfiguredControl okControl) {
		if (okControl.getControl() instanceof Button) {
			Button buttonControl = (Button)okControl.getControl();
			buttonControl.addSelectionListener(okSelectionListener_);
			// Without a shell the selection listener is still attached, so clicking OK works, but
			// pressing Return does not trigger it.
			if (getShell() != null) {
				getShell().setDefaultButton(buttonControl);
			}
			okControl_ = okControl;
		}
	}
	private void disposeOkControl() {
		if (okControl_ != null) {
			Button buttonControl = (Button)okControl_.getControl();
			if (buttonControl != null) {
				// In SWT, calling a disposed widget throws, so removing the listener is skipped
				// once the button is gone. The field is cleared either way.
				if (!buttonControl.isDisposed()) {
					buttonControl.removeSelectionListener(okSelectionListener_);
				}
			}
			okControl_ = null;
		}
	}
	public void dispose() {
		disposeOkControl();
		attributesTableColumn_ = null;
		super.dispose();
	}
	public void initTableColumn(ConfiguredTableColumn configuredTableColumn) {
		if (configuredTableColumn != null) {
			if (configuredTableColumn.getManagerType().equals(getManagerType())) {
				String columnType = (String)configuredTableColumn.getProperty(PROP_COLUMN_TYPE);
				if (COLUMN_TYPE_ATTRIBUTES.equals(columnType)) {
					attributesTableColumn_ = configuredTableColumn;
				}
			}
		}
		super.initTableColumn(configuredTableColumn);
	}
	protected void okPressed() {
		fireWidgetManagerEvent(new WidgetManagerEvent("save", this));
	}
	protected ProductInventoryDialog getProductInventoryDialog() {
		return productInventoryDialog_;
	}
	private Shell getShell() {
		return (Shell)getInputProperties().getData(PROP_SHELL);
	}
	public String getTableColumnText(Object element, ConfiguredTableColumn tableColumn) {
		// Example: an item whose attributes enumerate as colour=Red and then size=Large gives
		// "Red/Large". Names are dropped, the order follows getPropertyNames, and an item with no
		// attributes gives an empty string.
		if (tableColumn == attributesTableColumn_ && element instanceof InventoryItem) {
			InventoryItem inventoryItem = (InventoryItem)element;
			StringBuffer sb = new StringBuffer();
			Enumeration e = inventoryItem.getAttributes().getPropertyNames();
			while (e.hasMoreElements()) {
				String name = (String)e.nextElement();
				String value = (String)inventoryItem.getAttributes().getData(name);
				if (sb.length() > 0) {
					sb.append("/");
				}
				sb.append(value);
			}
			return sb.toString();
		}
		else {
			return super.getTableColumnText(element, tableColumn);
		}
	}
}
