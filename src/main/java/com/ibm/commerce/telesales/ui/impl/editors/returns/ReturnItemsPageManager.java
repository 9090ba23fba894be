/*
 * Manages the widgets of a returns editor page: an editable table of ReturnItem rows, Add, Delete,
 * Apply and Refresh buttons, a total credit field, and two serial-number lists with their buttons.
 * initControl and initTableColumn receive each configured control and column, keep references to
 * them and attach the listener objects held in fields; disposeControl and disposeTableColumn
 * detach those listeners again. The rows live in pageLineItems_, which is the item table viewer's
 * input and is copied into the Return kept in the input properties by updateRow and by the add and
 * delete paths. Buttons set an event flag in the input properties and refresh the item table, and
 * refreshItemTable then runs the matching step: add a blank row, delete, apply through the add or
 * update actions, or refresh. A row's credit before tax is its credit amount plus its adjustment,
 * floored at zero, and the total credit field shows the sum over all rows.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.BundleBean;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.ItemBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.PackageBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.ReturnItem;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.actions.ReturnItemAddAction;
import com.ibm.commerce.telesales.ui.impl.actions.ReturnItemDeleteAction;
import com.ibm.commerce.telesales.ui.impl.actions.ReturnItemRefreshAction;
import com.ibm.commerce.telesales.ui.impl.actions.ValidateProductAction;
import com.ibm.commerce.telesales.ui.impl.dialogs.SubProductInfo;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.tables.ComboBoxCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import com.ibm.commerce.telesales.widgets.tables.LabelDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.TextAreaCellEditor;
import com.ibm.commerce.telesales.widgets.tables.TextDialogCellEditor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Acts only on controls and columns whose manager type equals MANAGER_TYPE_RETURN_ITEM_EDITOR, the
 * type set in the constructor. Anything else is passed on to StandardWidgetManager.
 */
public class ReturnItemsPageManager extends StandardWidgetManager {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Manager type set by the constructor. initControl, initTableColumn, refreshControl, the
	 * column text and value methods, compare and the dispose methods compare a control's or
	 * column's manager type against it.
	 */
	public static final String MANAGER_TYPE_RETURN_ITEM_EDITOR = "returnItemPageManager"; //$NON-NLS-1$

	public static final String TABLE_ADD_BUTTON = "returnItemTableAddButton"; //$NON-NLS-1$	

	public static final String TABLE_APPLY_BUTTON = "returnItemPageTableApplyButton"; //$NON-NLS-1$	

	public static final String TABLE_DELETE_BUTTON = "returnItemTableDeleteButton"; //$NON-NLS-1$	

	public static final String TABLE_REFRESH_BUTTON = "returnItemTableRefreshButton"; //$NON-NLS-1$	

	/**
	 * Input property that holds a single ReturnItem, not an array: the row that was last selected
	 * on its own in the item table. The delete button and the serial-number handlers read it.
	 * Selecting several rows leaves the previous value in place.
	 */
	public static final String INPUT_PROP_SELECTED_ROWS = "selectedRows"; //$NON-NLS-1$

	public static final String ITEM_TABLE = "returnItemTable"; //$NON-NLS-1$

	public static final String ITEM_SUMMERYTABLE = "returnItemSummaryTable"; //$NON-NLS-1$

	/**
	 * Column type of the status column. getTableColumnImage matches this column by the same
	 * literal string and picks its image from the row's editable, dirty and required flags.
	 */
	public static final String ITEM_TABLE_EDITABLE_COLUMN = "com.ibm.commerce.telesales.ui.impl.returnItemPageItemTableEditableStatus"; //$NON-NLS-1$

	public static final String PRODUCT_COLUMN = "com.ibm.commerce.telesales.ui.impl.returnItemProductId"; //$NON-NLS-1$

	public static final String QUANTITY_TEXT = "com.ibm.commerce.telesales.ui.impl.returnItemPageItemTableQuantity"; //$NON-NLS-1$

	public static final String COMMENTS_TEXT = "com.ibm.commerce.telesales.ui.impl.returnItemComments"; //$NON-NLS-1$

	public static final String CREDIT_ADJUSTMENT_TEXT = "com.ibm.commerce.telesales.ui.impl.returnCreditAdjustment"; //$NON-NLS-1$

	public static final String CREDIT_AMOUNT_COULUMN = "com.ibm.commerce.telesales.ui.impl.returncreditAmount"; //$NON-NLS-1$

	public static final String CREDIT_BEFORE_TAX = "com.ibm.commerce.telesales.ui.impl.creditBeforeTax"; //$NON-NLS-1$

	public static final String PHYSICAL_RETURN_TEXT = "com.ibm.commerce.telesales.ui.impl.returnedToFullfillmentCentre"; //$NON-NLS-1$	

	public static final String RETURN_RECIEPTS_COLUMN = "com.ibm.commerce.telesales.ui.impl.isReturnReciepts"; //$NON-NLS-1$	

	public static final String SERIAL_NUMBER_COLUMN = "com.ibm.commerce.telesales.ui.impl.returnSerialNumber"; //$NON-NLS-1$	

	public static final String RETURN_REASON = "com.ibm.commerce.telesales.ui.impl.returnReason"; //$NON-NLS-1$	

	public static final String INPUT_TOTAL_CREDIT_AMOUNT = "totalCreditAmountField"; //$NON-NLS-1$

	public static final String INPUT_PROP_BUTTON_TYPE = "buttonType"; //$NON-NLS-1$

	public static final String INPUT_PROP_FIELD_TYPE = "fieldType"; //$NON-NLS-1$

	public static final String INPUT_PROP_COLUMN_TYPE = "columnType"; //$NON-NLS-1$

	public static final String INPUT_PROP_LABEL_TYPE = "labelType"; //$NON-NLS-1$

	public static final String INPUT_PROP_TABLE_TYPE = "tableType"; //$NON-NLS-1$

	/**
	 * Field type of the list that shows the serial numbers still free for the selected row. The
	 * add-serial-number button moves the selected entries from this list to the second list.
	 */
	public static final String FIELD_TYPE_SERIALNUMBER_LIST1 = "returnSerialNumberList1"; //$NON-NLS-1$

	/**
	 * Field type of the list that shows the serial numbers already chosen for the selected row.
	 * The remove-serial-number button moves the selected entries back to the first list.
	 */
	public static final String FIELD_TYPE_SERIALNUMBER_LIST2 = "returnSerialNumberList2"; //$NON-NLS-1$

	public static final String BUTTON_TYPE_ADD_SERIALNUMBER = "addSerialNumberButton"; //$NON-NLS-1$

	public static final String BUTTON_TYPE_ADD_OTHER_SERIALNUMBER = "addOtherSerialNumberButton"; //$NON-NLS-1$

	public static final String BUTTON_TYPE_REMOVE_SERIALNUMBER = "removeSerialNumberButton"; //$NON-NLS-1$

	public static final String BUTTON_TYPE_ADD_OTHER_SERIALNUMBER_FIELD = "addOtherSerialNumberField"; //$NON-NLS-1$

	public static final String FIELD_TYPE_RETURN_REASON = "returnReasonField"; //$NON-NLS-1$

	/**
	 * Input property that holds the Return being edited. getReturn reads it and returns null when
	 * the stored object is not a Return; setReturn writes it.
	 */
	public static final String INPUT_PROP_RETURN = "return"; //$NON-NLS-1$

	/**
	 * Input property used to hand pageLineItems_ to the add and refresh actions. After the action
	 * runs, add and doRefresh read the list stored there back into pageLineItems_.
	 */
	public static final String INPUT_PROP_PAGE_ITEMS = "pageItems"; //$NON-NLS-1$

	/**
	 * Input property that receives the selected row's available serial numbers just before the
	 * return item add action runs from the serial-number cell button.
	 */
	public static final String INPUT_PROP_SERIAL_NUMBERS = "serialNumberList"; //$NON-NLS-1$

	/**
	 * Input property where initSerialNumberList2Control publishes the second serial-number List
	 * widget once it has been filled from the row.
	 */
	public static final String INPUT_PROP_SERIAL_NUMBERLIST_CONTROL = "serialNumberListControl"; //$NON-NLS-1$

	/**
	 * Working list of ReturnItem rows and the item table viewer's input. It is filled from the
	 * Return by populateReturnsCache only when empty. add and doRefresh replace it with the list
	 * the action leaves under INPUT_PROP_PAGE_ITEMS, and updateRow, deleteLine and the multi-add
	 * methods copy it back into the Return.
	 */
	ArrayList pageLineItems_ = new ArrayList();

	/**
	 * Starting value of the grand total and the floor for a row's credit before tax:
	 * computeItemCreditBeforeTax replaces any negative sum with this value.
	 */
	public static final String ZERO_CASH = "0.00"; //$NON-NLS-1$

	public final static BigDecimal MAX_TOTAL_PRICE = new BigDecimal(
			"999999999999999.99999"); //$NON-NLS-1$

	/**
	 * Event flags stored as Boolean input properties. A button handler sets its flag to TRUE,
	 * refreshes the item table and sets it back to FALSE. refreshItemTable checks add, delete,
	 * apply and refresh in that order and acts only on the first flag it finds set.
	 */
	public static final String EVENT_ADD_ITEM = "addEvent"; //$NON-NLS-1$

	public static final String EVENT_DELETE_ITEM = "deleteEvent"; //$NON-NLS-1$

	public static final String EVENT_APPLY_ITEM = "applyEvent"; //$NON-NLS-1$

	public static final String EVENT_REFRESH = "moreActionRefreshEvent"; //$NON-NLS-1$	

	/**
	 * Exclusive upper bound for a quantity. verifyQuantityField rejects any value at or above it
	 * and any value at or below zero.
	 */
	private static final double MAX_QUATITY_VALUE = 10000000000000.0;

	/**
	 * Map from return reason code to display name, read once from the active store when this
	 * manager is created. The return reason combo shows its values; getReturnReasonCode maps a
	 * display name back to its key.
	 */
	private HashMap returnReasonCodes_ = TelesalesModelManager.getInstance()
			.getActiveStore().getReturnReasons();

	private ConfiguredTableColumn productColumn_ = null;

	private ConfiguredTableColumn quantityColumn_ = null;

	private ConfiguredTableColumn commentsColumn_ = null;

	private ConfiguredTableColumn creditAdjustmentColumn_ = null;

	private ConfiguredTableColumn pysicalReturnReasonColumn_ = null;

	private ConfiguredTableColumn returnRecieptColumn_ = null;

	private ConfiguredTableColumn serialNumberColumn_ = null;

	private ConfiguredTableColumn returnReasonColumn_ = null;

	private ConfiguredTable itemTableControl_ = null;

	private ConfiguredTable summaryTableControl_ = null;

	private Table itemTable_ = null;

	/**
	 * Result of the last runProductValidation call. The add-button and Tab listeners read it right
	 * after calling runProductValidation to decide whether to show the product-not-found error.
	 */
	private boolean validated_ = false;

	private ConfiguredControl tableAddControl_ = null;

	private ConfiguredControl tableDeleteControl_ = null;

	private ConfiguredControl tableApplyControl_ = null;

	private ConfiguredControl tableRefreshControl_ = null;

	/**
	 * Button enable flags. evaluateStatus writes them just before refreshControl reads the
	 * matching flag to enable or disable a button.
	 */
	private boolean enableApplyButton_ = true;

	private boolean enableDeleteButton_ = true;

	private boolean enableAddButton_ = true;

	private boolean enableFindButton_ = true;

	private boolean enableRefreshButton_ = true;

	private Text totalCreditAmountText = null;

	private ConfiguredControl totalCreditAmountControl_ = null;

	/**
	 * Display name selected first when the return reason combo is filled, not a reason code. It
	 * stands in for any row whose reason code has no name in returnReasonCodes_, both in the
	 * column text and in the combo.
	 */
	private String defaultReturnReasonCode_ = null;

	/**
	 * Serial-number widgets. The four fields without an access modifier are read by the
	 * serial-number listeners and set to null by the dispose methods and by dispose.
	 */
	ConfiguredControl serialNumberList1Control_ = null;

	ConfiguredControl serialNumberList2Control_ = null;

	ConfiguredControl addSerialNumberButton = null;

	ConfiguredControl removeSerialNumberButton_ = null;

	private ConfiguredControl addOtherSerialNumberButton = null;

	ConfiguredControl addOtherSerialNumberField = null;

	/**
	 * Actions looked up by id when this manager is created. addReturnItemAction_ is run from the
	 * serial-number cell button once the row's available serial numbers are stored under
	 * INPUT_PROP_SERIAL_NUMBERS.
	 */
	IAction addReturnItemAction_ = TelesalesActionFactory
			.getAction("com.ibm.commerce.telesales.action.returnItemAddAction");

	IAction deleteReturnItemAction_ = TelesalesActionFactory
			.getAction("com.ibm.commerce.telesales.action.returnItemDeleteAction");

	IAction applyReturnItemAction_ = TelesalesActionFactory
			.getAction("com.ibm.commerce.telesales.action.returnItemApplyAction");

	IAction refreshReturnItemAction_ = TelesalesActionFactory
			.getAction("com.ibm.commerce.telesales.action.returnItemRefreshAction");

	/*
	 * Changes the sort direction indicator for the arrow in the column header.
	 */
	protected final SelectionListener cacheSortListener_ = new SelectionAdapter() {

		// Reacts to a click on a column header. Headers that itemTableControl_ does not map to a
		// configured column are ignored, and the sort indicator is toggled only for columns that
		// have a cell editor.
		public void widgetSelected(SelectionEvent event) {
			if (event.getSource() instanceof TableColumn) {
				TableColumn column = (TableColumn) event.getSource();
				ConfiguredTableColumn configuredTableColumn = itemTableControl_
						.getConfiguredTableColumn(column);
				if (configuredTableColumn == null) {
					return;
				}
				if (configuredTableColumn.getColumnCellEditor() != null) {
					itemTableControl_.toggleSortIndicator(column);
				}
			}
		}
	};

	private final KeyListener tableKeyListener_ = new KeyAdapter() {

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.swt.events.KeyListener#keyReleased(org.eclipse.swt.events.KeyEvent)
		 */
		public void keyReleased(KeyEvent e) {

			// Lets the user move focus off the table with the up key from the first row. When the
			// first row is selected and that key is released, the selection is cleared and a
			// Selection event is sent to the table so that listeners see the cleared state.
			if (e != null && e.getSource() instanceof Table) {
				Table table = (Table) e.getSource();
				int[] tableSelection = table.getSelectionIndices();

				// A selection larger than the number of page rows means the table and
				// pageLineItems_ disagree, so the key is ignored.
				if (tableSelection == null
						|| tableSelection.length > pageLineItems_.size()) {
					return;
				}
				if (table.getSelectionIndex() == 0 && e.keyCode == 16777217) {// up
					if (tableSelection[0] == 0) {// selection outside the table

						table.deselectAll();
						itemTable_.setFocus();
						itemTable_
								.notifyListeners(SWT.Selection, new Event());
					}

				}
			}
		}
	};

	/*
	 * This action adds a new return item to the CachedTable when the Add button
	 * is pressed
	 */
	private final SelectionListener addTableSelectionListener_ = new SelectionAdapter() {

		public void widgetSelected(SelectionEvent event) {
			// Handles the Add button. refreshItemTable acts on EVENT_ADD_ITEM while the table
			// refreshes, and the flag is put back to FALSE afterwards so a later refresh does not
			// add another row.
			if (event.getSource() == tableAddControl_.getControl()) {
				// if the table is in an edit state
				if (itemTableControl_.isEditing()) {
					// While a cell is being edited, the product typed in the current row is
					// validated first. If it is not valid, verifyTraverceEvents shows the error
					// and refocuses the row, and no blank row is added.
					TextDialogCellEditor productCellEditor = (TextDialogCellEditor) productColumn_
							.getColumnCellEditor();
					Text productCellText_ = productCellEditor.getText();
					runProductValidation(productCellText_);
					if (!validated_) {
						verifyTraverceEvents(productCellText_);
						return;
					}
				}
				// Editing is cancelled before the refresh so that the open cell editor does not
				// write its value into the row after the blank row is added.
				itemTableControl_.cancelEditing();
				getInputProperties().setData(EVENT_ADD_ITEM, Boolean.TRUE);
				itemTableControl_.refreshControl();
				resetInputProperty(EVENT_ADD_ITEM, Boolean.FALSE);
			}
		}
	};

	private final SelectionListener findProductListener_ = new SelectionAdapter() {

		public void widgetSelected(SelectionEvent event) {
			// Opens the find-product dialog for the current row. Rows that stand for a return
			// receipt are left alone, as is the case where no row is selected.
			ReturnItem item = null;
			item = getCurrentRow();
			if (item == null || item.isReturnReciept()) {
				// This item is created with return Reciept..
				// Do nothing as this is not an actual product.
				return;
			}
			IDialog dialog = DialogFactory.getFindProductDialogDialog();
			dialog.open();
			// A cancelled dialog gives a null result, and then nothing changes. A chosen product
			// goes through processSingleProductAddition, which writes it into the current row.
			Product product = (Product) dialog.getResult();
			if (product != null) {
				processSingleProductAddition(product);
			}
		}
	};

	private final TraverseListener productTextTraverseListener_ = new TraverseListener() {

		public void keyTraversed(TraverseEvent e) {
			// Only a forward Tab out of the product cell triggers validation. A receipt row keeps
			// its text as it is; for other rows an unknown product id shows the not-found error
			// through verifyTraverceEvents.
			if (e.detail == SWT.TRAVERSE_TAB_NEXT) {
				ReturnItem item = null;
				item = getCurrentRow();
				if (item.isReturnReciept()) {
					// This item is created with return Reciept..
					// Do nothing as this is not an actual product.
					return;
				}
				TextDialogCellEditor productCellEditor = (TextDialogCellEditor) productColumn_
						.getColumnCellEditor();
				Text productCellText_ = productCellEditor.getText();
				runProductValidation(productCellText_);
				if (!validated_) {
					verifyTraverceEvents(productCellText_);
				}
			}
		}
	};

	private final ModifyListener productChangeListener_ = new ModifyListener() {

		// Any edit of the product text marks the current row dirty. This includes text written by
		// setProduct and by the multi-add methods, because SWT sends a Modify event when setText
		// changes a Text.
		public void modifyText(ModifyEvent e) {
			ReturnItem currentLine = getCurrentRow();
			if (currentLine != null) {
				currentLine.setDirty(true);
			}
		}
	};

	/*
	 * This action removes the selected item in the CachedTable when the delete
	 * button is pressed
	 */
	private final SelectionListener deleteTableSelectionListener_ = new SelectionAdapter() {

		public void widgetSelected(SelectionEvent event) {
			// The delete step runs only when a row has been recorded under
			// INPUT_PROP_SELECTED_ROWS. deletePressed still works on the table's current
			// selection, or on all rows when nothing is selected.
			if (event.getSource() == tableDeleteControl_.getControl()) {
				ReturnItem item = (ReturnItem) getInputProperties().getData(
						INPUT_PROP_SELECTED_ROWS);
				if (item != null) {

					getInputProperties().setData(EVENT_DELETE_ITEM,
							Boolean.TRUE);
					itemTableControl_.refreshControl();
					resetInputProperty(EVENT_DELETE_ITEM, Boolean.FALSE);
				}

			}
		}
	};

	/*
	 * This action applies the item in the CachedTable when the Apply button is
	 * pressed
	 */
	private final SelectionListener applyTableSelectionListener_ = new SelectionAdapter() {

		public void widgetSelected(SelectionEvent event) {
			// Handles the Apply button by raising EVENT_APPLY_ITEM for one item-table refresh;
			// refreshItemTable then calls applyPressed.
			if (event.getSource() == tableApplyControl_.getControl()) {
				getInputProperties().setData(EVENT_APPLY_ITEM, Boolean.TRUE);
				itemTableControl_.refreshControl();
				resetInputProperty(EVENT_APPLY_ITEM, Boolean.FALSE);

			}
		}
	};

	private final SelectionListener refreshTableSelectionListener_ = new SelectionAdapter() {

		public void widgetSelected(SelectionEvent event) {
			// Handles the Refresh button by raising EVENT_REFRESH for one item-table refresh;
			// refreshItemTable then calls doRefresh.
			if (event.getSource() == tableRefreshControl_.getControl()) {
				getInputProperties().setData(EVENT_REFRESH, Boolean.TRUE);
				itemTableControl_.refreshControl();
				resetInputProperty(EVENT_REFRESH, Boolean.FALSE);

			}
		}
	};

	private final ModifyListener quantityChangeListener_ = new ModifyListener() {

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.swt.events.ModifyEvent)
		 */
		public void modifyText(ModifyEvent event) {
			// Copies the quantity cell text into the current row. Only text that UIUtility accepts
			// as an integer is written, and only when it differs from the row's quantity, so
			// unchanged text does not make the row dirty.
			Text quantityText = (Text) event.widget;
			ReturnItem currentLine = getCurrentRow();
			if (UIUtility.isValidInteger(quantityText.getText())) {
				// only set it in the model if it has changed
				if (!quantityText.getText().equals(currentLine.getQuantity())) {
					currentLine.setQuantity(quantityText.getText());
					currentLine.setDirty(true);
					// updateRow also recomputes the grand total and resets the table's dirty state
					// from the rows.
					updateRow(currentLine);
				}
			}
		}
	};

	private final ModifyListener commentsChangeListener_ = new ModifyListener() {

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.swt.events.ModifyEvent)
		 */
		public void modifyText(ModifyEvent e) {
			// Copies the comment cell text into the current row when it differs, then marks the
			// row dirty and updates it in the page list and the Return.
			ReturnItem currentLine = getCurrentRow();
			if (!((Text) e.widget).getText().equals(currentLine.getComment())) {
				currentLine.setComment(((Text) e.widget).getText());
				currentLine.setDirty(true);
				updateRow(currentLine);
			}
		}
	};

	private final ModifyListener creditAdjustmentChangeListener_ = new ModifyListener() {
		public void modifyText(ModifyEvent event) {
			// Copies a valid adjustment into the current row and recomputes its credit before tax.
			// For example, a credit amount of 25.00 and an adjustment of -5 give 20.00, while an
			// adjustment of -30 gives a negative sum that is floored to 0.00.
			Text creditAdjustmentText_ = (Text) event.widget;
			ReturnItem currentLine = getCurrentRow();
			if (UIUtility.isValidDouble(creditAdjustmentText_.getText())) {
				// only set it in the model if it has changed
				if (!creditAdjustmentText_.getText().equals(
						currentLine.getCreditAdjustment())) {
					currentLine.setCreditAdjustment(creditAdjustmentText_
							.getText());
					currentLine.setCreditBeforeTax(computeItemCreditBeforeTax(
							new BigDecimal(currentLine.getCreditAmount()),
							new BigDecimal(currentLine.getCreditAdjustment())));
					currentLine.setDirty(true);
					updateRow(currentLine);
					// The grand total is computed again here after updateRow has already done so
					// once.
					calculateGrandTotal();
				}
			}
		}
	};

	// limit the quantity to positive values below MAX_QUATITY_VALUE
	private final VerifyListener quantityVerifyListener_ = new VerifyListener() {
		/***********************************************************************
		 * Restrict the modifications of the Table Cells in different ways
		 **********************************************************************/
		public void verifyText(VerifyEvent event) {
			// Builds the text the cell would hold if the edit were accepted, by removing the
			// replaced range and inserting the new text. For example, "12" with "3" typed at
			// position 2 becomes "123", which is then checked as a whole.
			Text textControl = (Text) event.widget;
			StringBuffer buffer = new StringBuffer(textControl.getText());
			buffer.delete(event.start, event.end);
			buffer.insert(event.start, event.text);
			String text = buffer.toString();
			// Rejecting the event leaves the cell unchanged; an empty result is allowed so the
			// user can clear the cell.
			event.doit = verifyQuantityField(text);
		}
	};

	private final int CREDIT_ADJ_MAX_DIGITS = 15;

	// limit the characters to only numbers
	private final VerifyListener creditAdjustmentVerifyListener_ = new VerifyListener() {
		/***********************************************************************
		 * Restrict the modifications of the Table Cells in different ways
		 **********************************************************************/
		public void verifyText(VerifyEvent event) {
			// Builds the proposed adjustment text in the same way as the quantity verifier, by
			// removing the replaced range and inserting the typed text.
			Text textAdjustmentControl = (Text) event.widget;
			StringBuffer buffer = new StringBuffer(textAdjustmentControl
					.getText());
			buffer.delete(event.start, event.end);
			buffer.insert(event.start, event.text);
			String bufferValue = buffer.toString();
			// 'f' and 'd', in either case, are rejected explicitly because Java double parsing
			// accepts float/double suffixes, as in "1.5d", and isValidDouble alone would let them through.
			if (event.character == 'f' || event.character == 'd'
					|| event.character == 'F' || event.character == 'D') {
				event.doit = false;
			} else {
				event.doit = verifyAdjustmentField(bufferValue);
			}
		}
	};

	/**
	 * Returns true for an acceptable adjustment text. An empty text is allowed so the cell can be
	 * cleared.
	 */
	private boolean verifyAdjustmentField(String text) {
		boolean result = true;
		if (text.length() > 0) {
			try {
				// A lone "-" or "." is accepted as the first step of typing a number such as "-5"
				// or ".5", even though neither one parses as a number yet.
				if (text.equals("-") || text.equals(".")) //$NON-NLS-1$ //$NON-NLS-2$
				{
					return result;
				}
				// The length limit counts every character, sign and decimal point included.
				// "-123456789012.5" has 15 characters and passes; one more digit is rejected.
				if (text.length() > CREDIT_ADJ_MAX_DIGITS) {
					result = false;
					return result;
				}
				// Text that UIUtility does not accept as a double is turned into a
				// NumberFormatException, so that a single catch block yields false for both cases.
				if (UIUtility.isValidDouble(text) == false) {
					throw (new NumberFormatException(text));
				}
			} catch (NumberFormatException e) {
				result = false;
			}
		}
		return result;
	}

	/**
	 * Returns true when the text parses as a double greater than zero and below MAX_QUATITY_VALUE.
	 * An empty text is accepted so the cell can be cleared.
	 */
	private boolean verifyQuantityField(String text) {
		boolean result = true;
		if (text.length() > 0) {
			try {
				Double q = new Double(text);
				double doubleValue = q.doubleValue();
				// For example, "12" passes, while "0", "-3" and "10000000000000" are rejected.
				// Text that does not parse at all also ends in the catch block and is rejected.
				if (doubleValue >= MAX_QUATITY_VALUE || doubleValue <= 0) {
					throw (new NumberFormatException(text));
				}
			} catch (NumberFormatException e) {
				result = false;
				return result;
			}
		}
		return result;
	}

	private final SelectionListener returnReasonSelection_ = new SelectionAdapter() {

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent e) {
			// Maps the chosen return reason display name back to its code and stores the code on
			// the current row, marking the row dirty only when the code changes.
			ReturnItem item = null;
			item = getCurrentRow();
			if (item == null) {
				return;
			}
			Combo combo = (Combo) ((ComboBoxCellEditor) returnReasonColumn_
					.getColumnCellEditor()).getControl();
			// An empty combo text is skipped, so a row is never given a code looked up from an
			// empty name.
			if (combo.getText() != null && !combo.getText().equals("")) { //$NON-NLS-1$
				String key = getReturnReasonCode(combo.getText());
				// only set if they changed it
				if (key != null && !key.equals(item.getReturnReason())) {
					// Listener notification on the input properties is suspended while the row is
					// changed and resumed at once afterwards.
					getInputProperties().suspendListenerNotification();
					item.setDirty(true);
					item.setReturnReason(key);
					getInputProperties().resumeListenerNotification();
				}
			}
			// The row is updated even when the reason did not change, which also recalculates the
			// grand total.
			updateRow(item);
		}
	};

	private final SelectionListener physicalReturnReasonSelection_ = new SelectionAdapter() {
		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent e) {
			// Stores "N" or "Y" on the current row according to the physical return combo text,
			// marking the row dirty only when the value changes.
			ReturnItem item = null;
			item = getCurrentRow();
			if (item == null) {
				return;
			}
			Combo combo = (Combo) ((ComboBoxCellEditor) pysicalReturnReasonColumn_
					.getColumnCellEditor()).getControl();
			if (combo.getText() != null) {
				// getPhysicalReturnCode maps only the localized "no" text to "N"; any other text
				// becomes "Y".
				String key = getPhysicalReturnCode(combo.getText());
				String currentItemCode = item.getPhysicalReturn();
				// only set if they changed it
				if (key != null && !key.equals(currentItemCode)) {
					getInputProperties().suspendListenerNotification();
					item.setDirty(true);
					item.setPhysicalReturn(key);
					getInputProperties().resumeListenerNotification();
				}
			}
			updateRow(item);
		}
	};

	private final SelectionListener returnRecieptSelection_ = new SelectionAdapter() {

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent e) {
			// Sets the current row's return receipt flag from its combo, using the same localized
			// yes and no texts as the physical return column.
			ReturnItem item = null;
			item = getCurrentRow();
			if (item == null) {
				return;
			}
			Combo combo = (Combo) ((ComboBoxCellEditor) returnRecieptColumn_
					.getColumnCellEditor()).getControl();
			if (combo.getText() != null) {
				// getReturnRecieptCode returns false only for the localized "no" text, so any
				// other text marks the row as a receipt.
				boolean key = getReturnRecieptCode(combo.getText());
				boolean currentItemCode = item.isReturnReciept();
				// only set if they changed it
				if (key != currentItemCode) {
					getInputProperties().suspendListenerNotification();
					item.setDirty(true);
					item.setReturnReciept(key);
					getInputProperties().resumeListenerNotification();
				}
			}
			updateRow(item);
		}
	};

	private final ISelectionChangedListener tableSelectionChangedListener_ = new ISelectionChangedListener() {

		public void selectionChanged(SelectionChangedEvent event) {
			// An empty selection changes nothing, including the grand total.
			if (event.getSelection().isEmpty() == false) {
				StructuredSelection selection = (StructuredSelection) event
						.getSelection();
				// Only a single selected row updates INPUT_PROP_SELECTED_ROWS and the combos; with
				// several rows selected, the previous row stays recorded.
				if (selection.size() == 1) {
					ReturnItem item = (ReturnItem) selection.getFirstElement();
					getInputProperties().setData(INPUT_PROP_SELECTED_ROWS, item);
					// Each combo is set to the selected row's value before the cell is edited, so
					// the editor opens on the row's own choice. A physical return of "N" shows the
					// "no" text, and any other value shows "yes".
					if (pysicalReturnReasonColumn_ != null
							&& pysicalReturnReasonColumn_.getColumnCellEditor() != null) {
						Combo pysicalReturnReasonCombo = (Combo) ((ComboBoxCellEditor) pysicalReturnReasonColumn_
								.getColumnCellEditor()).getControl();
						pysicalReturnReasonCombo.setText(item
								.getPhysicalReturn().equals("N") ? Resources //$NON-NLS-1$
								.getString("ReturnItem.physicalReturn.no") //$NON-NLS-1$
								: Resources
										.getString("ReturnItem.physicalReturn.yes")); //$NON-NLS-1$
					}
					// The row's reason code is looked up as a key in returnReasonCodes_. A code
					// with no display name falls back to defaultReturnReasonCode_, the first combo
					// entry.
					String reasonCode = (String) returnReasonCodes_.get(item
							.getReturnReason());
					if (returnReasonColumn_ != null
							&& returnReasonColumn_.getColumnCellEditor() != null) {
						Combo returnReasonCombo = (Combo) ((ComboBoxCellEditor) returnReasonColumn_
								.getColumnCellEditor()).getControl();
						returnReasonCombo
								.setText(reasonCode == null ? defaultReturnReasonCode_
										: reasonCode);
					}
					if (returnRecieptColumn_ != null
							&& returnRecieptColumn_.getColumnCellEditor() != null) {
						Combo returnRecieptCombo = (Combo) ((ComboBoxCellEditor) returnRecieptColumn_
								.getColumnCellEditor()).getControl();
						returnRecieptCombo.setText(item.isReturnReciept() ? Resources
								.getString("ReturnItem.physicalReturn.yes") //$NON-NLS-1$
								: Resources
										.getString("ReturnItem.physicalReturn.no")); //$NON-NLS-1$
					}
				}
				// The total is recalculated for every non-empty selection, with one row or
				// several.
				calculateGrandTotal();
			}
		}
	};

	private final SelectionListener serialNumber1SelectionListener_ = new SelectionAdapter() {

		public void widgetSelected(SelectionEvent e) {
			// Selecting in the first list enables the remove button and clears any selection in
			// the second list, so only one of the two lists holds a selection at a time.
			List serialNumberList1 = (List) serialNumberList1Control_
					.getControl();
			List serialNumberList2 = (List) serialNumberList2Control_
					.getControl();
			String[] data = serialNumberList1.getSelection();
			Button removeSerialNumber = (Button) removeSerialNumberButton_
					.getControl();
			if (data != null && data.length > 0) {
				removeSerialNumber.setEnabled(true);
			}
			if (serialNumberList2.getItemCount() > 0) {
				serialNumberList2.deselectAll();
			}
		}
	};

	private final SelectionListener serialNumber2SelectionListener_ = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			List serialNumberList1 = (List) serialNumberList1Control_
					.getControl();
			// Selecting in the second list clears the first list's selection, the mirror of
			// serialNumber1SelectionListener_.
			if (serialNumberList1.getItemCount() > 0) {
				serialNumberList1.deselectAll();
			}
		}
	};

	private final SelectionListener serialNumberSelection_ = new SelectionAdapter() {

		public void widgetSelected(SelectionEvent e) {
			// Runs from the button in the serial-number cell. It needs a recorded row that has at
			// least one available serial number; otherwise it does nothing.
			ReturnItem item = (ReturnItem) getInputProperties().getData(
					INPUT_PROP_SELECTED_ROWS);
			if (item == null) {
				return;
			}
			ArrayList list = item.getAvailableSerialNumbers();

			if (list != null && !list.isEmpty()) {
				// The row's available numbers are stored under INPUT_PROP_SERIAL_NUMBERS before
				// the add action runs, and the table input is reset afterwards so the rows show
				// any change.
				getInputProperties().setData(INPUT_PROP_SERIAL_NUMBERS, list);
				addReturnItemAction_.run();

				itemTableControl_.disableSorter();
				itemTableControl_.getTableViewer().setInput(pageLineItems_);
				itemTableControl_.enableSorter();

			}

		}

	};

	private final SelectionListener addSerialNumberSelectedListener_ = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {

			// Moves the serial numbers selected in the first list to the second list for the
			// recorded row. For example, with A, B and C in the first list and B selected, B moves
			// to the second list and the first list keeps A and C.
			itemTableControl_.disableSorter();

			List serialNumberList1 = (List) serialNumberList1Control_
					.getControl();
			List serialNumberList2 = (List) serialNumberList2Control_
					.getControl();
			String[] data = serialNumberList1.getSelection();
			int originalSize1 = serialNumberList1.getItemCount();
			int originalSize2 = serialNumberList2.getItemCount();

			ReturnItem item = (ReturnItem) getInputProperties().getData(
					INPUT_PROP_SELECTED_ROWS);

			if (item != null) {
				// The selection is recorded as selected numbers and the row updated; after that,
				// the same numbers are passed to setSelectableSerialNumbers.
				item.setSelectedSerialNumbers(data);
				updateRow(item);
				item.setSelectableSerialNumbers(data);
				ArrayList selectedSerialNumbers = item.getSelectedSerialNumbers();
				
				// For each moved number, the first equal entry is removed from the row's
				// selected-serial-numbers list. The loop breaks right after the removal, so the
				// iterator is never advanced after its list has been changed.
				for (int i = 0; i < data.length; i++) {
					serialNumberList2.add(data[i]);
					Iterator iterator = selectedSerialNumbers.iterator();
					while (iterator.hasNext()){
						String serialNums = (String) iterator.next();
						if(data[i].equals(serialNums)){
							selectedSerialNumbers.remove(serialNums);
							break;
						}
					}
				}

				// Entries are removed from the first list starting with the last selected value.
				// List.remove(String) removes an item by its text, not by its position.
				for (int j = data.length - 1; j > -1; j--) {
					serialNumberList1.remove(data[j]);
				}

				int newSize1 = serialNumberList1.getItemCount();
				int newSize2 = serialNumberList2.getItemCount();

				// With nothing left in the first list there is nothing to add, so the add button
				// is disabled.
				if (newSize1 == 0) {
					((Button) addSerialNumberButton.getControl())
							.setEnabled(false);
				}

				// The field and button for entering other serial numbers are disabled when the
				// first list is empty or when nothing was moved.
				if (newSize1 == 0 || originalSize1 == newSize1) {
					(addOtherSerialNumberField.getControl()).setEnabled(false);
					(addOtherSerialNumberButton.getControl()).setEnabled(false);
				}

				// After a move, nothing is selected in the second list, so the remove button is
				// disabled until the user selects an entry there.
				if (originalSize2 != newSize2) {
					((Button) removeSerialNumberButton_.getControl())
							.setEnabled(false);
				}

			}

			itemTableControl_.enableSorter();
		}
	};

	private final SelectionListener removeSerialNumberSelectedListener_ = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			// Does nothing while a table cell is being edited. Otherwise it moves the second
			// list's selection back to the first list for the recorded row.
			if (itemTableControl_.isEditing()) {
				return;
			}
			itemTableControl_.disableSorter();

			List serialNumberList1 = (List) serialNumberList1Control_
					.getControl();
			List serialNumberList2 = (List) serialNumberList2Control_
					.getControl();
			String[] data = serialNumberList2.getSelection();
			int originalSize1 = serialNumberList1.getItemCount();
			int originalSize2 = serialNumberList2.getItemCount();

			ReturnItem item = (ReturnItem) getInputProperties().getData(
					INPUT_PROP_SELECTED_ROWS);

			if (item != null) {
				// The returned numbers are passed to setSelectableSerialNumbers before the lists
				// change, and updateRow pushes the row into the page list and the Return.
				item.setSelectableSerialNumbers(data);

				updateRow(item);

				for (int i = 0; i < data.length; i++) {
					serialNumberList1.add(data[i]);
				}

				// As in the add listener, the moved entries are removed by text, starting with the
				// last one.
				for (int j = data.length - 1; j > -1; j--) {
					serialNumberList2.remove(data[j]);
				}

				int newSize1 = serialNumberList1.getItemCount();
				int newSize2 = serialNumberList2.getItemCount();

				// If the first list gained entries, the add button and the field and button for
				// other serial numbers are enabled again.
				if (newSize1 > 0 && originalSize1 != newSize1) {
					(addSerialNumberButton.getControl()).setEnabled(true);
					(addOtherSerialNumberField.getControl()).setEnabled(true);
					(addOtherSerialNumberButton.getControl()).setEnabled(true);
				}

				// Remove is disabled once the second list is empty or has changed, because no
				// entry is selected in it then.
				if (newSize2 == 0 || originalSize2 != newSize2) {
					(removeSerialNumberButton_.getControl()).setEnabled(false);
				}

			}
			itemTableControl_.enableSorter();
		}
	};

	private final SelectionListener addOtherSerialNumberSelectedListener_ = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			List serialNumberList1 = (List) serialNumberList1Control_
					.getControl();
			String serialNumberField = ((Text) addOtherSerialNumberField
					.getControl()).getText();
			// An empty field is ignored, so no blank serial number is ever added.
			if (serialNumberField == null || serialNumberField.equals("")) { //$NON-NLS-1$
				return;
			}

			ReturnItem item = (ReturnItem) getInputProperties().getData(
					INPUT_PROP_SELECTED_ROWS);

			if (item != null) {
				// The typed number becomes the row's only added serial number: a new one-entry
				// list is passed to setAddedSerialNumbers on every click.
				ArrayList addedSerialNumbers = new ArrayList();
				addedSerialNumbers.add(serialNumberField);
				item.setAddedSerialNumbers(addedSerialNumbers);
				ArrayList available = item.getAvailableSerialNumbers();

				// A row without an available list gets a new empty list, so the typed number can
				// be appended and stored back on the row.
				if (available == null) {
					available = new ArrayList();
				}

				available.add(serialNumberField);

				item.setAvailableSerialNumbers(available);
				updateRow(item);
				serialNumberList1.add(serialNumberField);
				// A Selection event is sent to the first list so that its selection listener runs
				// as if the user had clicked the list.
				serialNumberList1.notifyListeners(SWT.Selection, new Event());

			}
		}
	};

	/**
	 * The manager type set here is compared with each control's and column's manager type in every
	 * init, refresh and dispose method.
	 */
	public ReturnItemsPageManager() {
		setManagerType(MANAGER_TYPE_RETURN_ITEM_EDITOR);
	}

	public void init(ConfiguredComposite configuredComposite,
			WidgetManagerInputProperties inputProperties) {
		super.init(configuredComposite, inputProperties);
	}

	/**
	 * Stores each control of this manager type by its button, table or field type property and
	 * attaches its listeners. Checks run in a fixed order and only the first match applies;
	 * super.initControl is called for every control, including those of other managers.
	 */
	public void initControl(ConfiguredControl configuredControl) {
		if (configuredControl != null
				&& configuredControl.getManagerType().equals(getManagerType())) {
			String buttonType = (String) configuredControl
					.getProperty(INPUT_PROP_BUTTON_TYPE);
			String fieldType = (String) configuredControl
					.getProperty(INPUT_PROP_FIELD_TYPE);
			String tableType = (String) configuredControl
					.getProperty(INPUT_PROP_TABLE_TYPE);

			if (TABLE_ADD_BUTTON.equals(buttonType)) {
				tableAddControl_ = configuredControl;
				initAddTableControl(tableAddControl_);
			} else if (ITEM_TABLE.equals(tableType)) {
				itemTableControl_ = (ConfiguredTable) configuredControl;
				initItemTable(itemTableControl_);
			} else if (TABLE_DELETE_BUTTON.equals(buttonType)) {
				tableDeleteControl_ = configuredControl;
				initDeleteTableControl(tableDeleteControl_);
			} else if (TABLE_APPLY_BUTTON.equals(buttonType)) {
				tableApplyControl_ = configuredControl;
				initApplyTableControl(tableApplyControl_);
			} else if (TABLE_REFRESH_BUTTON.equals(buttonType)) {
				tableRefreshControl_ = configuredControl;
				initRefreshTableControl(tableRefreshControl_);
			} else if (INPUT_TOTAL_CREDIT_AMOUNT.equals(fieldType)) {
				totalCreditAmountControl_ = configuredControl;
				initGrandTotalText(totalCreditAmountControl_);
			} else if (FIELD_TYPE_SERIALNUMBER_LIST1.equals(fieldType)) {
				serialNumberList1Control_ = configuredControl;
				initSerialNumberList1Control(serialNumberList1Control_);
			} else if (ITEM_SUMMERYTABLE.equals(tableType)) {
				summaryTableControl_ = (ConfiguredTable) configuredControl;

			} else if (FIELD_TYPE_SERIALNUMBER_LIST2.equals(fieldType)) {
				serialNumberList2Control_ = configuredControl;
				initSerialNumberList2Control(serialNumberList2Control_);
			} else if (BUTTON_TYPE_ADD_SERIALNUMBER.equals(fieldType)) {
				addSerialNumberButton = configuredControl;
				initaddSerialNumberButtonControl(addSerialNumberButton);
			} else if (BUTTON_TYPE_REMOVE_SERIALNUMBER.equals(fieldType)) {
				removeSerialNumberButton_ = configuredControl;
				initRemoveSerialNumberButtonControl(removeSerialNumberButton_);
			} else if (BUTTON_TYPE_ADD_OTHER_SERIALNUMBER.equals(fieldType)) {
				addOtherSerialNumberButton = configuredControl;
				initaddOtherSerialNumberButtonControl(addOtherSerialNumberButton);
			}

			else if (BUTTON_TYPE_ADD_OTHER_SERIALNUMBER_FIELD.equals(fieldType)) {
				addOtherSerialNumberField = configuredControl;
			}

		}
		super.initControl(configuredControl);
	}

	/**
	 * Adds the sort-indicator listener to every column of this manager type, then, according to
	 * the column type, attaches listeners to the column's cell editor. Each listener is attached
	 * only when the editor has the expected class.
	 */
	public void initTableColumn(ConfiguredTableColumn configuredColumn) {
		if (configuredColumn != null
				&& configuredColumn.getManagerType().equals(getManagerType())) {
			configuredColumn.getTableColumn().addSelectionListener(
					cacheSortListener_);
			String columnType = (String) configuredColumn
					.getProperty(INPUT_PROP_COLUMN_TYPE);
			if (PRODUCT_COLUMN.equals(columnType)) {
				if (configuredColumn.getColumnCellEditor() instanceof TextDialogCellEditor) {
					productColumn_ = configuredColumn;
					TextDialogCellEditor productCellEditor_ = (TextDialogCellEditor) configuredColumn
							.getColumnCellEditor();
					Button findProductButton_ = productCellEditor_.getButton();
					findProductButton_.addSelectionListener(findProductListener_);
					Text productCellText_ = productCellEditor_.getText();
					productCellText_.addModifyListener(productChangeListener_);
					productCellText_
							.addTraverseListener(productTextTraverseListener_);
				}
			} else if (QUANTITY_TEXT.equals(columnType)) {
				if (configuredColumn.getColumnCellEditor() instanceof TextCellEditor) {
					quantityColumn_ = configuredColumn;
					TextCellEditor quantityCellEditor_ = (TextCellEditor) configuredColumn
							.getColumnCellEditor();
					Text quantityText_ = (Text) quantityCellEditor_.getControl();
					quantityText_.addVerifyListener(quantityVerifyListener_);
					quantityText_.addModifyListener(quantityChangeListener_);
				}
			} else if (CREDIT_ADJUSTMENT_TEXT.equals(columnType)) {
				if (configuredColumn.getColumnCellEditor() instanceof TextCellEditor) {
					creditAdjustmentColumn_ = configuredColumn;
					TextCellEditor creditAdjustmentCellEditor_ = (TextCellEditor) configuredColumn
							.getColumnCellEditor();
					Text creditAdjustmentText_ = (Text) creditAdjustmentCellEditor_
							.getControl();
					creditAdjustmentText_
							.addVerifyListener(creditAdjustmentVerifyListener_);
					creditAdjustmentText_
							.addModifyListener(creditAdjustmentChangeListener_);
				}
			} else if (RETURN_REASON.equals(columnType)) {
				if (configuredColumn.getColumnCellEditor() instanceof ComboBoxCellEditor) {
					returnReasonColumn_ = configuredColumn;
					Combo returnReasonCombo = (Combo) ((ComboBoxCellEditor) configuredColumn
							.getColumnCellEditor()).getControl();
					returnReasonCombo
							.addSelectionListener(returnReasonSelection_);
					// The combo shows the values of returnReasonCodes_, the display names, not the
					// codes. HashMap gives no fixed order, so which name appears first, and
					// becomes the default, depends on the map.
					if (returnReasonCodes_ != null) {
						returnReasonCombo.setItems((String[]) returnReasonCodes_
								.values().toArray(new String[0]));
						returnReasonCombo.select(0);
						// The text of the first entry is kept as the fallback name for rows whose
						// code is not in the map.
						defaultReturnReasonCode_ = returnReasonCombo.getText();
					}
				}
			} else if (PHYSICAL_RETURN_TEXT.equals(columnType)) {
				if (configuredColumn.getColumnCellEditor() instanceof ComboBoxCellEditor) {
					pysicalReturnReasonColumn_ = configuredColumn;
					Combo pysicalReturnReasonCombo = (Combo) ((ComboBoxCellEditor) configuredColumn
							.getColumnCellEditor()).getControl();
					pysicalReturnReasonCombo
							.addSelectionListener(physicalReturnReasonSelection_);
					// The physical return and receipt combos start on their first entry;
					// tableSelectionChangedListener_ later sets them to the selected row's value.
					pysicalReturnReasonCombo.select(0);
				}
			} else if (RETURN_RECIEPTS_COLUMN.equals(columnType)) {
				if (configuredColumn.getColumnCellEditor() instanceof ComboBoxCellEditor) {
					returnRecieptColumn_ = configuredColumn;
					Combo returnRecieptCombo = (Combo) ((ComboBoxCellEditor) configuredColumn
							.getColumnCellEditor()).getControl();
					returnRecieptCombo
							.addSelectionListener(returnRecieptSelection_);
					returnRecieptCombo.select(0);
				}
			} else if (SERIAL_NUMBER_COLUMN.equals(columnType)) {
				// The serial-number column uses a label editor with a button; the button runs
				// serialNumberSelection_.
				if (configuredColumn.getColumnCellEditor() instanceof LabelDialogCellEditor) {
					serialNumberColumn_ = configuredColumn;
					LabelDialogCellEditor serialNumberText = (LabelDialogCellEditor) configuredColumn
							.getColumnCellEditor();
					Button serialNumberButton_ = serialNumberText.getButton();
					serialNumberButton_
							.addSelectionListener(serialNumberSelection_);
				}
			} else if (COMMENTS_TEXT.equals(columnType)) {
				if (configuredColumn.getColumnCellEditor() instanceof TextAreaCellEditor) {
					commentsColumn_ = configuredColumn;
					TextAreaCellEditor commentsCellEditor_ = (TextAreaCellEditor) configuredColumn
							.getColumnCellEditor();
					Text commentsText_ = (Text) commentsCellEditor_.getControl();
					commentsText_.addModifyListener(commentsChangeListener_);
				}
			}
		}

	}

	/**
	 * Attaches the add-serial-number listener. If the recorded row's available list exists but is
	 * empty, the button starts disabled.
	 */
	private void initaddSerialNumberButtonControl(
			ConfiguredControl addserialNumberButtonControl) {
		if (addserialNumberButtonControl != null
				&& addserialNumberButtonControl.getControl() instanceof Button) {
			Button addserialNumberButton = (Button) addserialNumberButtonControl
					.getControl();
			addserialNumberButton
					.addSelectionListener(addSerialNumberSelectedListener_);
			// The starting state depends on INPUT_PROP_SELECTED_ROWS having been set before this
			// control was built; with no recorded row the button keeps its default state.
			ReturnItem rowsSelected = (ReturnItem) getInputProperties()
					.getData(INPUT_PROP_SELECTED_ROWS);
			if (rowsSelected != null
					&& rowsSelected.getAvailableSerialNumbers() != null
					&& rowsSelected.getAvailableSerialNumbers().size() == 0) {
				((Button) addSerialNumberButton.getControl()).setEnabled(false);
			}

		}
	}

	/**
	 * Detaches the add listener and clears the field, so later dispose calls find nothing to
	 * remove.
	 */
	private void disposeAddSerialNumberButtonControl() {

		if (addSerialNumberButton != null
				&& addSerialNumberButton.getControl() instanceof Button) {
			Button addSerialNumberButtonContol = (Button) addSerialNumberButton
					.getControl();
			addSerialNumberButtonContol
					.removeSelectionListener(addSerialNumberSelectedListener_);
			addSerialNumberButton = null;
		}
	}

	private void initaddOtherSerialNumberButtonControl(
			ConfiguredControl addOtherSerialNumberButton_) {
		if (addOtherSerialNumberButton_ != null
				&& addOtherSerialNumberButton_.getControl() instanceof Button) {
			Button addOtherserialNumberButton = (Button) addOtherSerialNumberButton_
					.getControl();
			addOtherserialNumberButton
					.addSelectionListener(addOtherSerialNumberSelectedListener_);

		}
	}

	private void disposeOtherSerialNumberButtonControl() {

		if (addOtherSerialNumberButton != null
				&& addOtherSerialNumberButton.getControl() instanceof Button) {
			Button addOtherSerialNumberButtonContol = (Button) addOtherSerialNumberButton
					.getControl();
			addOtherSerialNumberButtonContol
					.removeSelectionListener(addOtherSerialNumberSelectedListener_);
			addOtherSerialNumberButton = null;
		}
	}

	private void initRemoveSerialNumberButtonControl(
			ConfiguredControl removeserialNumberButtonControl) {
		if (removeserialNumberButtonControl != null
				&& removeserialNumberButtonControl.getControl() instanceof Button) {
			Button removeSerialNumberButton = (Button) removeserialNumberButtonControl
					.getControl();

			removeSerialNumberButton
					.addSelectionListener(removeSerialNumberSelectedListener_);
			// The remove button starts disabled; initSerialNumberList2Control enables it when the
			// row already has chosen numbers.
			removeSerialNumberButton.setEnabled(false);

		}

	}

	private void disposeRemoveSerialNumberButtonControl() {
		if (removeSerialNumberButton_ != null
				&& removeSerialNumberButton_.getControl() instanceof Button) {
			Button removeSerialNumberButtonContol = (Button) removeSerialNumberButton_
					.getControl();
			removeSerialNumberButtonContol
					.removeSelectionListener(removeSerialNumberSelectedListener_);
			removeSerialNumberButton_ = null;
		}

	}

	/**
	 * Fills the first list with the recorded row's available serial numbers, leaving out those the
	 * row already has.
	 */
	private void initSerialNumberList1Control(
			ConfiguredControl serialNumberList1Control) {
		if (serialNumberList1Control != null
				&& serialNumberList1Control.getControl() instanceof List) {
			List serialNumberList = (List) serialNumberList1Control
					.getControl();
			serialNumberList.addSelectionListener(serialNumber1SelectionListener_);
			ReturnItem rowsSelected = (ReturnItem) getInputProperties().getData(
					INPUT_PROP_SELECTED_ROWS);
			if (rowsSelected != null
					&& rowsSelected.getAvailableSerialNumbers() != null) {
				ArrayList availableSerialNumbers = rowsSelected
						.getAvailableSerialNumbers();
				// Each number already in getSerialNumbers is removed from the list returned by
				// getAvailableSerialNumbers, and the List widget is then filled from
				// getAvailableSerialNumbers once more.
				if (rowsSelected.getSerialNumbers() != null) {
					Iterator alreadySelectedIterator = rowsSelected
							.getSerialNumbers().iterator();
					while (alreadySelectedIterator.hasNext()) {
						String serialNumber = (String) alreadySelectedIterator
								.next();
						if (availableSerialNumbers.contains(serialNumber)) {
							availableSerialNumbers.remove(serialNumber);
						}

					}
				}
				serialNumberList.setItems((String[]) rowsSelected
						.getAvailableSerialNumbers().toArray(new String[0]));
				// The first entry is selected so that the add button has something to move at
				// once.
				serialNumberList.select(0);
			}

		}
	}

	/**
	 * Only clears the reference; the selection listener stays on the List widget.
	 */
	private void disposeSerialNumberList1Control() {
		if (serialNumberList1Control_ != null
				&& serialNumberList1Control_.getControl() instanceof List) {
			serialNumberList1Control_ = null;
		}
	}

	/**
	 * Fills the second list with the recorded row's chosen serial numbers and stores the widget
	 * under INPUT_PROP_SERIAL_NUMBERLIST_CONTROL.
	 */
	private void initSerialNumberList2Control(
			ConfiguredControl serialNumberList2Control) {
		if (serialNumberList2Control != null
				&& serialNumberList2Control.getControl() instanceof List) {
			List serialNumberList = (List) serialNumberList2Control
					.getControl();
			serialNumberList.addSelectionListener(serialNumber2SelectionListener_);
			ReturnItem rowsSelected = (ReturnItem) getInputProperties().getData(
					INPUT_PROP_SELECTED_ROWS);
			if (rowsSelected != null
					&& rowsSelected.getSerialNumbers() != null) {
				serialNumberList.setItems((String[]) rowsSelected
						.getSerialNumbers().toArray(new String[0]));
				getInputProperties().setData(INPUT_PROP_SERIAL_NUMBERLIST_CONTROL, serialNumberList);
				// When the row has chosen numbers, the first one is selected and the remove button
				// enabled. This step reads removeSerialNumberButton_, so the remove button must
				// already have been initialised.
				if (rowsSelected.getSerialNumbers().size() > 0) {
					serialNumberList.select(0);
					((Button) removeSerialNumberButton_.getControl())
							.setEnabled(true);
				}

			}

		}
	}

	private void disposeSerialNumberList2Control() {
		if (serialNumberList2Control_ != null
				&& serialNumberList2Control_.getControl() instanceof List) {
			serialNumberList2Control_ = null;
		}
	}

	/**
	 * Keeps the Text where calculateGrandTotal writes the formatted total; the total is written
	 * only while this reference is set and the widget is not disposed.
	 */
	private void initGrandTotalText(ConfiguredControl totalCreditAmount) {
		if (totalCreditAmount != null
				&& totalCreditAmount.getControl() instanceof Text) {
			totalCreditAmountText = (Text) totalCreditAmount.getControl();

		}
	}

	private void disposeGrandTotalText() {
		if (totalCreditAmountText != null
				&& totalCreditAmountText instanceof Text) {
			totalCreditAmountText = null;
		}
	}

	private void initAddTableControl(ConfiguredControl tableAddControl) {
		if (tableAddControl != null
				&& tableAddControl.getControl() instanceof Button) {
			Button tableAddButton_ = (Button) tableAddControl.getControl();
			tableAddButton_.addSelectionListener(addTableSelectionListener_);
		}
	}

	private void disposeAddTableControl(ConfiguredControl tableAddControl) {
		if (tableAddControl != null
				&& tableAddControl.getControl() instanceof Button) {
			Button tableAddButton_ = (Button) tableAddControl.getControl();
			tableAddButton_.removeSelectionListener(addTableSelectionListener_);
		}
	}

	private void initDeleteTableControl(ConfiguredControl tableDeleteControl) {
		if (tableDeleteControl != null
				&& tableDeleteControl.getControl() instanceof Button) {
			Button tableDeleteButton_ = (Button) tableDeleteControl
					.getControl();
			tableDeleteButton_
					.addSelectionListener(deleteTableSelectionListener_);
		}
	}

	private void disposeDeleteTableControl(ConfiguredControl tableDeleteControl) {
		if (tableDeleteControl != null
				&& tableDeleteControl.getControl() instanceof Button) {
			Button tableDeleteButton_ = (Button) tableDeleteControl
					.getControl();
			tableDeleteButton_
					.removeSelectionListener(deleteTableSelectionListener_);
		}
	}

	private void initRefreshTableControl(ConfiguredControl tableRefreshControl) {
		if (tableRefreshControl != null
				&& tableRefreshControl.getControl() instanceof Button) {
			Button tableRefreshButton_ = (Button) tableRefreshControl
					.getControl();
			tableRefreshButton_
					.addSelectionListener(refreshTableSelectionListener_);
		}
	}

	private void disposeRefreshTableControl(ConfiguredControl tableRefreshControl) {
		if (tableRefreshControl != null
				&& tableRefreshControl.getControl() instanceof Button) {
			Button tableRefreshButton_ = (Button) tableRefreshControl
					.getControl();
			tableRefreshButton_
					.removeSelectionListener(refreshTableSelectionListener_);
		}
	}

	private void initApplyTableControl(ConfiguredControl tableApplyControl) {
		if (tableApplyControl != null
				&& tableApplyControl.getControl() instanceof Button) {
			Button tableApplyButton_ = (Button) tableApplyControl.getControl();
			tableApplyButton_
					.addSelectionListener(applyTableSelectionListener_);
		}
	}

	private void disposeApplyTableControl(ConfiguredControl tableApplyControl) {
		if (tableApplyControl != null
				&& tableApplyControl.getControl() instanceof Button) {
			Button tableApplyButton_ = (Button) tableApplyControl.getControl();
			tableApplyButton_
					.removeSelectionListener(applyTableSelectionListener_);
		}
	}

	/**
	 * Stores the raw SWT Table, which getCurrentRow, isTableDirty and calculateGrandTotal read,
	 * and attaches the viewer selection listener and the key listener.
	 */
	private void initItemTable(ConfiguredTable itemTable) {
		if (itemTable != null && itemTable.getControl() instanceof Table) {
			itemTable_ = (Table) itemTable.getControl();
			itemTableControl_.getTableViewer().addSelectionChangedListener(
					tableSelectionChangedListener_);
			itemTable_.addKeyListener(tableKeyListener_);
		}
	}

	/**
	 * Detaches the item table listeners. itemTable_ is assigned again here before the key listener
	 * is removed.
	 */
	private void disposeItemTable(ConfiguredTable itemTable) {
		if (itemTable != null && itemTable.getControl() instanceof Table) {
			itemTable_ = (Table) itemTable.getControl();
			itemTableControl_.getTableViewer().removeSelectionChangedListener(
					tableSelectionChangedListener_);
			itemTable_.removeKeyListener(tableKeyListener_);
		}
	}

	/**
	 * Decides whether a cell may be edited. It returns null, not false, when the column has no
	 * editor or control, when the element is null, or when the table or column type is not handled
	 * here. A locked Return, or one whose edit has not started, makes every cell read-only.
	 */
	public Boolean canModify(Object element,
			ConfiguredTableColumn configuredTableColumn,
			ConfiguredTable configuredTable) {
		if (configuredTableColumn.getColumnCellEditor() != null
				&& configuredTableColumn.getColumnCellEditor().getControl() != null
				&& element != null) {
			Return rma = getReturn();
			if (rma.isLocked() || !rma.isEditStarted())
				return new Boolean(false);
			String columnType = (String) configuredTableColumn
					.getProperty(INPUT_PROP_COLUMN_TYPE);
			String tableType = (String) configuredTable
					.getProperty(INPUT_PROP_TABLE_TYPE);
			String status = rma.getRmaStatus();
			if (ITEM_TABLE.equals(tableType) && element != null
					&& element instanceof ReturnItem) {
				ReturnItem item = (ReturnItem) element;

				// Before answering for the product cell, its text background is set from the row's
				// product validity: red when invalid and white when valid, or the widget
				// background in high contrast mode.
				if (PRODUCT_COLUMN.equals(columnType)) {
					if (item.isProductValid()) {
						((TextDialogCellEditor) configuredTableColumn
								.getColumnCellEditor()).getText()
								.setBackground(
										getFieldBackgroundColor(item
												.isProductValid()));
					} else {
						((TextDialogCellEditor) configuredTableColumn
								.getColumnCellEditor()).getText()
								.setBackground(
										getFieldBackgroundColor(item
												.isProductValid()));
					}
					// The product cell is editable only on new rows whose item is editable, and
					// only while the find-product activity is enabled for the user's role.
					return new Boolean(
							item.getState().equals("new") //$NON-NLS-1$
									&& RoleActivator
											.getInstance()
											.isActivityEnabled(
													"com.ibm.commerce.telesales.findProductActivity") && item.isEditable()); //$NON-NLS-1$
				} else if (QUANTITY_TEXT.equals(columnType)) {
					// Quantity, adjustment, reason, physical return, serial number and comment
					// cells share one rule: the row is editable, its product is valid and the
					// return's status is not "CAN".
					return new Boolean(
							item.isEditable() && item.isProductValid()
									&& !status.equals("CAN")); //$NON-NLS-1$
				} else if (CREDIT_ADJUSTMENT_TEXT.equals(columnType)) {
					return new Boolean(
							item.isEditable() && item.isProductValid()
									&& !status.equals("CAN")); //$NON-NLS-1$
				} else if (RETURN_REASON.equals(columnType)) {
					return new Boolean(
							item.isEditable() && item.isProductValid()
									&& !status.equals("CAN")); //$NON-NLS-1$
				}

				else if (PHYSICAL_RETURN_TEXT.equals(columnType)) {
					return new Boolean(
							item.isEditable() && item.isProductValid()
									&& !status.equals("CAN")); //$NON-NLS-1$
				} else if (RETURN_RECIEPTS_COLUMN.equals(columnType)) {
					// The receipt cell skips the product check and needs a new, editable row, so a
					// fresh blank row can be switched to a receipt before any product is chosen.
					return new Boolean(
							item.getState().equals("new") //$NON-NLS-1$
									&& item.isEditable()
									&& !status.equals("CAN")); //$NON-NLS-1$
				} else if (SERIAL_NUMBER_COLUMN.equals(columnType)) {
					return new Boolean(
							item.isEditable() && item.isProductValid()
									&& !status.equals("CAN")); //$NON-NLS-1$
				} else if (COMMENTS_TEXT.equals(columnType)) {
					return new Boolean(
							item.isEditable() && item.isProductValid()
									&& !status.equals("CAN")); //$NON-NLS-1$
				}
			}
		}
		return null;
	}

	/**
	 * For the editable status column: a checked image for editable, dirty rows with required data;
	 * an editable image for clean rows with required data; a remove image for editable rows
	 * lacking it; no image for rows that are not editable. Other columns of this manager get null.
	 */
	public Image getTableColumnImage(Object element,
			ConfiguredTableColumn tableColumn) {
		Image result = null;
		if ((element instanceof ModelObject)
				&& (tableColumn != null)
				&& tableColumn.getManagerType().equals(getManagerType())
				&& (element instanceof ReturnItem)) {
			ReturnItem item = (ReturnItem) element;
			String id = (String) tableColumn
					.getProperty(INPUT_PROP_COLUMN_TYPE);
			if (id
					.equals("com.ibm.commerce.telesales.ui.impl.returnItemPageItemTableEditableStatus")) { //$NON-NLS-1$
				if (item.isEditable() && item.isDirty() && item.isHasRequired()) {
					result = TelesalesImages
							.getImage("_IMG_ELC_CHECKED"); //$NON-NLS-1$
				} else if (item.isEditable() && item.isHasRequired()) {
					result = TelesalesImages
							.getImage("_IMG_OBJ_EDITABLE"); //$NON-NLS-1$
				} else if (item.isEditable() && !item.isHasRequired()) {
					result = TelesalesImages
							.getImage("_IMG_ELC_REMOVE"); //$NON-NLS-1$
				} else if (!item.isEditable()) {
				}
			}
		} else {
			// Elements that are not ReturnItems, and columns of other managers, get their image
			// from StandardWidgetManager.
			result = super.getTableColumnImage(element, tableColumn);
		}
		return result;
	}

	/**
	 * Produces display text. Codes become localized names, money values are formatted in the row's
	 * currency, other columns show their model property, and null always becomes an empty string.
	 */
	public String getTableColumnText(Object element,
			ConfiguredTableColumn tableColumn) {
		String columnText = null;
		if ((element instanceof ModelObject)
				&& (tableColumn != null)
				&& tableColumn.getManagerType().equals(getManagerType())
				&& (element instanceof ReturnItem)) {
			ReturnItem item = (ReturnItem) element;
			String id = (String) tableColumn
					.getProperty(INPUT_PROP_COLUMN_TYPE);
			if (id.equals(RETURN_REASON)) {
				columnText = (String) returnReasonCodes_.get(item
						.getReturnReason());
				// An unknown or empty reason name falls back to defaultReturnReasonCode_, so a new
				// row shows the first combo entry.
				if (columnText == null || "".equals(columnText)) { //$NON-NLS-1$
					columnText = defaultReturnReasonCode_;
				}
			} else if (id.equals(PHYSICAL_RETURN_TEXT)) {
				// Only a physical return value of exactly "N" shows the "no" text; any other value
				// shows "yes".
				columnText = (item.getPhysicalReturn()).equals("N") ? Resources //$NON-NLS-1$
						.getString("ReturnItem.physicalReturn.no") : Resources //$NON-NLS-1$
						.getString("ReturnItem.physicalReturn.yes"); //$NON-NLS-1$
			} else if (id.equals(RETURN_RECIEPTS_COLUMN)) {
				columnText = item.isReturnReciept() ? Resources
						.getString("ReturnItem.physicalReturn.yes") : Resources //$NON-NLS-1$
						.getString("ReturnItem.physicalReturn.no"); //$NON-NLS-1$
			} else if (id.equals(CREDIT_AMOUNT_COULUMN)) {
				// setPrice treats a missing or blank amount as 0 and uses the Return's currency
				// when the row has none.
				columnText = setPrice(item.getCreditAmount(), item
						.getCurrencyCode());
			} else if (id.equals(CREDIT_BEFORE_TAX)) {
				columnText = setPrice(item.getCreditBeforeTax(), item
						.getCurrencyCode());
			} else if (id.equals(CREDIT_ADJUSTMENT_TEXT)) {
				columnText = setPrice(item.getCreditAdjustment(), item
						.getCurrencyCode());
			} else {
				// Any other column shows its model property's toString at the column's model path,
				// or an empty string when the property is null.
				Object value = getModelProperty((ModelObject) element,
						tableColumn.getModelPath());
				columnText = (value != null ? value.toString() : "");
			}
		} else {
			columnText = super.getTableColumnText(element, tableColumn);
		}
		return columnText != null ? columnText : ""; //$NON-NLS-1$
	}

	/**
	 * Writes a product into the current row. Packages, items and dynamic kits are used as they
	 * are; for a ProductBean, its first sub-product is cast to ItemBean and used. Other product
	 * types are ignored.
	 */
	final void processSingleProductAddition(Product product) {
		if (product != null) {
			if (product instanceof PackageBean) {
				setProduct(product);
			} else if (product instanceof ItemBean) {
				setProduct(product);
			} else if (product instanceof ProductBean) {
				ItemBean child = (ItemBean) ((ProductBean) product)
						.getSubProducts().get(0);
				setProduct(child);
			} else if (product instanceof DynamicKitBean) {
				setProduct(product);
			}
		}
	}

	/**
	 * Writes the product id into the product cell text and sets the current row up as a new,
	 * editable, dirty row that has its required data.
	 */
	private void setProduct(Product product) {
		ReturnItem currentItem = getCurrentRow();
		TextDialogCellEditor productCellEditor = (TextDialogCellEditor) productColumn_
				.getColumnCellEditor();
		if (productCellEditor != null) {
			Text productCellText_ = productCellEditor.getText();
			productCellText_.setText(product != null ? product.getProductId()
					: ""); //$NON-NLS-1$
		}
		if (currentItem != null) {
			// A missing or empty quantity defaults to "1"; an existing quantity is kept.
			if (currentItem.getQuantity() == null
					|| currentItem.getQuantity().length() <= 0) {
				currentItem.setQuantity("1");
			}
			currentItem.setDirty(true);
			currentItem.setHasRequired(true);
			currentItem.setState("new"); //$NON-NLS-1$
			currentItem.setEditable(true);
			if (product != null) {
				// The row is initialised from the product before its credit before tax is
				// computed, so the sum uses the product's credit amount.
				currentItem.initialize(product);
			}
			// The BigDecimal constructors need parseable amount and adjustment strings; a null or
			// unparseable value fails before computeItemCreditBeforeTax is reached.
			currentItem.setCreditBeforeTax(computeItemCreditBeforeTax(
					new BigDecimal(currentItem.getCreditAmount()),
					new BigDecimal(currentItem.getCreditAdjustment())));
			updateRow(currentItem);
		}
	}

	/**
	 * Puts the item into pageLineItems_, replacing it at its index if present and appending it
	 * otherwise, then stores the page list in the Return, recalculates the total, resets the
	 * viewer input and sets the table's dirty flag.
	 */
	final void updateRow(ReturnItem item) {
		itemTableControl_.disableSorter();
		Return return_ = getReturn();
		int itemIndex = pageLineItems_.indexOf(item);
		if (itemIndex != -1) {
			pageLineItems_.set(itemIndex, item);
			// An existing row replaces the Return's whole item list with the page list, while a
			// new row is only appended with addItem.
			return_.setItems(pageLineItems_);
		} else {
			pageLineItems_.add(item);
			return_.addItem(item);
		}
		setReturn(return_);
		calculateGrandTotal();
		itemTableControl_.getTableViewer().setInput(pageLineItems_);
		itemTableControl_.enableSorter();
		// The table is dirty when any displayed row is dirty, as worked out by isTableDirty after
		// the input has been reset.
		setTableDirty(isTableDirty());
	}

	/**
	 * Scans the SWT table items, not pageLineItems_, and returns true at the first dirty row. It
	 * returns false when the table is not set yet.
	 */
	private boolean isTableDirty() {
		if (itemTable_ != null) {
			TableItem[] items = itemTable_.getItems();
			for (int i = 0; i < items.length; i++) {
				ReturnItem item = (ReturnItem) items[i].getData();
				if (item.isDirty()) {
					return true;
				}
			}
			return false;
		}
		return false;
	}

	private void setTableDirty(boolean dirty) {
		if (itemTableControl_ != null) {
			itemTableControl_.setDirty(dirty);
		}
	}

	/**
	 * Returns the ReturnItem behind the table's selection index, or null when nothing is selected.
	 */
	final ReturnItem getCurrentRow() {
		TableItem currentItem = getCurrentItem();
		ReturnItem currentItem_ = null;
		if (currentItem != null) {
			currentItem_ = (ReturnItem) currentItem.getData();
		}
		return currentItem_;
	}

	private TableItem getCurrentItem() {
		if (getCurrentItemIndex() >= 0) {
			return itemTable_.getItem(getCurrentItemIndex());
		}
		return null;
	}

	private int getCurrentItemIndex() {
		return itemTable_.getSelectionIndex();
	}

	/**
	 * Validates the typed product id. Empty text, or the new-product placeholder text, counts as
	 * not validated, and the current row is then marked as lacking required data.
	 */
	private void runProductValidation(Text productCellText_) {
		if (productCellText_ != null) {
			String text = productCellText_.getText();
			// The placeholder is compared after trimming the resource string, because
			// getDefaultLine puts that text into the SKU of every blank row.
			if (text != null
					&& text.length() != 0
					&& !text.equals(Resources
							.getString("LineItem.newProduct").trim())) {
				validated_ = validateProductId(text);
			} else {
				validated_ = false;
				getCurrentRow().setHasRequired(validated_);
			}
		}
	}

	/**
	 * Asks for confirmation and deletes the selected rows, or every row when nothing is selected.
	 * The message depends on the count: one row names its SKU and product name, several give the
	 * count, and none asks to delete all.
	 */
	private void deletePressed() {
		if (itemTable_ != null && !itemTable_.isDisposed()
				&& itemTable_.getItemCount() > 0) {
			int count = itemTable_.getSelectionCount();
			TableItem[] items = null;
			// With no selection, items holds every row, so a confirmed delete removes them all.
			if (count > 0) {
				items = itemTable_.getSelection();
			} else {
				items = itemTable_.getItems();
			}
			if (count == 1) {
				String title = Resources
						.getString("OrderItemsPage.confirmDeleteOrderItemsText"); //$NON-NLS-1$
				String message = Resources
						.format(
								"OrderItemsPage.confirmDeleteOrderItemsMessage", new String[] { ((ReturnItem) items[0].getData()).getProductSKU(), ((ReturnItem) items[0].getData()).getProductName() }); //$NON-NLS-1$
				boolean result = TelesalesMessageDialog.openQuestion(
						getConfiguredComposite().getControl().getShell(),
						title, message);
				if (result) {
					deleteItem(items);
				}
			} else if (count > 1) {
				String title = Resources
						.getString("OrderItemsPage.confirmDeleteMultipleOrderItemsText"); //$NON-NLS-1$
				String message = Resources
						.format(
								"OrderItemsPage.confirmDeleteMultipleOrderItemsMessage", String.valueOf(count)); //$NON-NLS-1$
				boolean result = TelesalesMessageDialog.openQuestion(
						getConfiguredComposite().getControl().getShell(),
						title, message);
				if (result) {
					deleteItem(items);
					// After a multi-row delete, focus returns to the table with its first row
					// selected.
					itemTable_.setFocus();
					itemTable_.setSelection(0);
				}
			} else if (count == 0) {
				String title = Resources
						.getString("OrderItemsPage.confirmDeleteAllOrderItemsText"); //$NON-NLS-1$
				String message = Resources
						.getString("OrderItemsPage.confirmDeleteAllOrderItemsMessage"); //$NON-NLS-1$
				boolean result = TelesalesMessageDialog.openQuestion(
						getConfiguredComposite().getControl().getShell(),
						title, message);
				if (result) {
					deleteItem(items);
				}
			}
		}
		// resetTableFocus runs whether or not anything was deleted, even when the table is empty.
		resetTableFocus();
	}

	/**
	 * Sends every dirty row that has its required data to the server. If the Return's edit has not
	 * started, an "edit" widget manager event is fired first.
	 */
	private void applyPressed() {
		if (!getReturn().isEditStarted()) {
			fireWidgetManagerEvent(new WidgetManagerEvent(
					"edit", this)); //$NON-NLS-1$
		}
		if (itemTable_ != null && !itemTable_.isDisposed()
				&& itemTable_.getItemCount() > 0) {
			int length = 0;
			ArrayList addedItems = new ArrayList();
			HashMap serialNumberAvailableItems = new HashMap();
			TableItem[] items = itemTable_.getItems();
			length = items != null ? items.length : 0;
			for (int i = 0; i < length; i++) {
				ReturnItem line = (ReturnItem) items[i].getData();
				// Rows that are clean, or that lack required data, such as a fresh blank row, are
				// skipped.
				if (line.isHasRequired() && line.isDirty()) {
					if (line.getState().equals("new")) { //$NON-NLS-1$
						// A new row with serial numbers is added on its own with a single-entry
						// list; new rows without serial numbers are collected and added in one
						// batch after the loop.
						if (line.getSerialNumbers().size() > 0) {
							ArrayList newDataList = new ArrayList();
							newDataList.add(line);
							add(newDataList);
							newDataList = null;
						} else {
							addedItems.add(line);
						}
					} else if (line.getState().equals("edit")) { //$NON-NLS-1$
						// Rows in "edit" state are keyed by RMA item id, so a second row with the
						// same id replaces the first in the update map.
						serialNumberAvailableItems.put(line.getRMAItem_id(),
								line);
					}
				}
			}
			if (addedItems.size() > 0) {
				add(addedItems);
			}
			if (!serialNumberAvailableItems.isEmpty()) {
				update(serialNumberAvailableItems);
			}
			// The table input is reset because add may have replaced pageLineItems_ with the list
			// the action returned.
			itemTableControl_.disableSorter();
			itemTableControl_.getTableViewer().setInput(pageLineItems_);
			itemTableControl_.enableSorter();
			setTableDirty(isTableDirty());
		}
		resetTableFocus();
	}

	/**
	 * Runs the return item add action on the given rows. The rows go in as "actionParams" and the
	 * page list under INPUT_PROP_PAGE_ITEMS, both written with listener notification suspended.
	 */
	private void add(ArrayList addItems) {
		ReturnItemAddAction action = (ReturnItemAddAction) TelesalesActionFactory
				.getAction("com.ibm.commerce.telesales.action.returnItemAddAction");
		getInputProperties().suspendListenerNotification();
		getInputProperties().setData("actionParams", addItems); //$NON-NLS-1$
		getInputProperties().setData(INPUT_PROP_PAGE_ITEMS, pageLineItems_);
		getInputProperties().resumeListenerNotification();
		action.executeAddReturnItemRequest();
		// The action's result is read from the same property, so whatever list the action leaves
		// there becomes pageLineItems_.
		pageLineItems_ = (ArrayList) getInputProperties().getData(
				INPUT_PROP_PAGE_ITEMS);
	}

	/**
	 * Passes the map of edited rows, keyed by RMA item id, together with the page list, and fires
	 * the update action's id as a widget manager event instead of running an action directly.
	 */
	protected void update(HashMap updatedItems) {
		getInputProperties().suspendListenerNotification();
		getInputProperties().setData(
				"actionParams", updatedItems); //$NON-NLS-1$
		getInputProperties().setData(INPUT_PROP_PAGE_ITEMS, pageLineItems_);
		getInputProperties().resumeListenerNotification();
		fireWidgetManagerEvent(new WidgetManagerEvent(
				"com.ibm.commerce.telesales.action.UpdateReturnItemAction",
				this));
	}

	/**
	 * Collects the ReturnItem behind each table item and hands the array to deleteLine.
	 */
	private void deleteItem(TableItem[] items) {
		ReturnItem[] lines = new ReturnItem[items.length];
		for (int i = 0; i < items.length; i++) {
			lines[i] = (ReturnItem) items[i].getData();
		}
		deleteLine(lines);
	}

	/**
	 * Removes the given rows from pageLineItems_. New rows exist only on this page and are just
	 * dropped; the other rows are also collected for a server delete.
	 */
	private void deleteLine(ReturnItem[] lines) {
		ArrayList removeList = new ArrayList();
		for (int i = 0; i < lines.length; i++) {
			ReturnItem line = lines[i];
			if (line.getState().equals("new")) { //$NON-NLS-1$
				pageLineItems_.remove(line);
			} else {
				removeList.add(line);
				pageLineItems_.remove(line);
			}
		}
		// When any saved row was removed, the delete goes through doDeleteItem. When only new rows
		// were removed, the Return's item list is set to the page list directly.
		if (removeList.size() > 0) {
			doDeleteItem(removeList);
		} else {
			Return return_ = getReturn();
			return_.setItems(pageLineItems_);
			setReturn(return_);
		}
		itemTableControl_.disableSorter();
		itemTableControl_.getTableViewer().setInput(pageLineItems_);
		itemTableControl_.enableSorter();
		calculateGrandTotal();
	}

	/**
	 * Passes the rows to delete as "actionParams", runs the delete action, then returns focus to
	 * the table's first row.
	 */
	public void doDeleteItem(ArrayList removeList) {
		ReturnItemDeleteAction returnItemdeleteAction = (ReturnItemDeleteAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.returnItemDeleteAction");
		getInputProperties().suspendListenerNotification();
		getInputProperties().setData("actionParams", removeList); //$NON-NLS-1$
		getInputProperties().resumeListenerNotification();
		returnItemdeleteAction.executeDeleteReturnItemRequest();
		resetTableFocus();
	}

	/**
	 * Runs the refresh action with the page list under INPUT_PROP_PAGE_ITEMS, takes the list it
	 * leaves there as the new page list, then redraws, recalculates the total and refocuses. The
	 * return_ argument is not read.
	 */
	public void doRefresh(Return return_) {
		ReturnItemRefreshAction refreshAction = (ReturnItemRefreshAction) TelesalesActionFactory
				.getAction("com.ibm.commerce.telesales.action.returnItemRefreshAction");
		getInputProperties().suspendListenerNotification();
		getInputProperties().setData(INPUT_PROP_PAGE_ITEMS, pageLineItems_);
		getInputProperties().resumeListenerNotification();
		refreshAction.refresh();
		pageLineItems_ = (ArrayList) getInputProperties()
				.getData(INPUT_PROP_PAGE_ITEMS);
		itemTableControl_.disableSorter();
		itemTableControl_.getTableViewer().setInput(pageLineItems_);
		itemTableControl_.enableSorter();
		calculateGrandTotal();
		resetTableFocus();
	}

	/**
	 * Cancels editing and, when rows exist, selects and focuses the first row. A Selection event
	 * is sent because setSelection alone does not notify listeners in SWT.
	 */
	private void resetTableFocus() {
		itemTableControl_.cancelEditing();
		if (itemTableControl_.getTable().getItemCount() > 0) {
			itemTable_.setSelection(0);
			itemTable_.setFocus();
			itemTable_.notifyListeners(SWT.Selection, new Event());
		}
	}

	/**
	 * Writes a cell value back to the model. For reason, physical return and money columns, the
	 * value passed in is replaced by the row's own value, with money reverted from its currency
	 * form, so the edited text itself is not stored for these columns.
	 */
	public void saveColumnText(Object element,
			ConfiguredTableColumn tableColumn, Object value) {
		try {
			if ((tableColumn != null)
					&& tableColumn.getManagerType().equals(getManagerType())
					&& ((TableItem) element).getData() instanceof ReturnItem) {
				ReturnItem item = (ReturnItem) ((TableItem) element).getData();
				String id = (String) tableColumn
						.getProperty(INPUT_PROP_COLUMN_TYPE);
				if (id.equals(RETURN_REASON)) {
					value = item.getReturnReason();
					updateColumnProperty(tableColumn.getModelPath(), value,
							((TableItem) element).getData());
				} else if (id.equals(PHYSICAL_RETURN_TEXT)) {
					value = item.getPhysicalReturn();
					updateColumnProperty(tableColumn.getModelPath(), value,
							((TableItem) element).getData());
				} else if (id.equals(CREDIT_AMOUNT_COULUMN)) {
					value = Globalization.revertCurrency(
							item.getCreditAmount(), item.getCurrencyCode())
							.toString();
					updateColumnProperty(tableColumn.getModelPath(), value,
							((TableItem) element).getData());
				} else if (id.equals(CREDIT_BEFORE_TAX)) {
					value = Globalization.revertCurrency(
							item.getCreditBeforeTax(), item.getCurrencyCode())
							.toString();
					updateColumnProperty(tableColumn.getModelPath(), value,
							((TableItem) element).getData());
				} else if (id.equals(CREDIT_ADJUSTMENT_TEXT)) {
					value = Globalization.revertCurrency(
							item.getCreditAdjustment(), item.getCurrencyCode())
							.toString();
					updateColumnProperty(tableColumn.getModelPath(), value,
							((TableItem) element).getData());
				} else {
					updateColumnProperty(tableColumn.getModelPath(), value,
							((TableItem) element).getData());
				}
			} else {
				super.saveColumnText(element, tableColumn, value);
			}
		} catch (Exception e) {
			// Any failure, including an element that is not a TableItem, is logged and the model
			// is left unchanged.
			UIImplPlugin.log(e);
		}
	}

	/**
	 * Gives the raw value a cell editor starts from: the reason code, the "N" or "Y" physical
	 * return value, money as reverted currency strings, and other properties as strings. Failures
	 * are logged and leave null.
	 */
	public Object getColumnCellValue(Object element,
			ConfiguredTableColumn tableColumn) {
		Object columnValue = null;
		try {
			if (element instanceof ModelObject
					&& tableColumn != null
					&& tableColumn.getManagerType().equals(getManagerType())
					&& element instanceof ReturnItem) {
				ReturnItem item = (ReturnItem) element;
				String id = (String) tableColumn
						.getProperty(INPUT_PROP_COLUMN_TYPE);
				if (id.equals(RETURN_REASON)) {
					columnValue = item.getReturnReason();
				} else if (id.equals(PHYSICAL_RETURN_TEXT)) {
					columnValue = item.getPhysicalReturn();
				} else if (id.equals(CREDIT_AMOUNT_COULUMN)) {
					columnValue = Globalization
							.revertCurrency(item.getCreditAmount(),
									item.getCurrencyCode()).toString();
				} else if (id.equals(CREDIT_BEFORE_TAX)) {
					columnValue = Globalization
							.revertCurrency(item.getCreditBeforeTax(),
									item.getCurrencyCode()).toString();
				} else if (id.equals(CREDIT_ADJUSTMENT_TEXT)) {
					columnValue = Globalization
							.revertCurrency(item.getCreditAdjustment(),
									item.getCurrencyCode()).toString();
				} else {
					Object value = getModelProperty((ModelObject) element,
							tableColumn.getModelPath());
					columnValue = (value != null ? value.toString() : "");
				}
			} else {
				// Elements and columns this manager does not handle get their display text from
				// StandardWidgetManager as the cell value.
				columnValue = super.getTableColumnText(element, tableColumn);
			}
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}
		return columnValue;
	}

	/**
	 * Scans the reason map for the key whose display name equals the given name.
	 */
	public String getReturnReasonCode(String returnReasonName) {
		String key = null;
		HashMap returnReasonMap = returnReasonCodes_;
		if (returnReasonName != null && returnReasonMap != null) {
			for (Iterator i = returnReasonMap.keySet().iterator(); i.hasNext();) {
				key = (String) i.next();
				if (returnReasonName.equals((String) returnReasonMap.get(key))) {
					return key;
				}
			}
		}
		return key;
	}

	/**
	 * Maps the localized "no" text to "N" and any other text, null included, to "Y".
	 */
	public String getPhysicalReturnCode(String physicalReturnName) {
		if(Resources.getString("ReturnItem.physicalReturn.no").equals(physicalReturnName))
			return "N";
		else
			return "Y";
	}

	/**
	 * Returns false only for the localized "no" text and true for anything else.
	 */
	public boolean getReturnRecieptCode(String returnReciept) {
		if(Resources.getString("ReturnItem.physicalReturn.no").equals(returnReciept))
			return false;
		else
			return true;
	}

	/**
	 * Formats a price in the Return's currency, or in the preferred currency when the Return has
	 * none. A null or blank price is formatted as 0.
	 */
	private String setPrice(String price) {
		if (price == null || price.trim().length() == 0) {
			price = "0";
		}
		String currencyCode = getReturn().getCurrency();
		if (currencyCode == null || currencyCode.length() == 0) {
			currencyCode = TelesalesModelManager.getInstance()
					.getPreferredCurrency();
		}
		return Globalization.formatCurrency(currencyCode,
				new BigDecimal(price));
	}

	/**
	 * Uses the given currency when it is not null; a null currency falls back to the one-argument
	 * form. For example, a null price with a non-null currency is formatted as 0 in that currency.
	 */
	private String setPrice(String price, String currencyCode) {
		if (price == null || price.trim().length() == 0) {
			price = "0";
		}
		if (currencyCode == null) {
			return setPrice(price);
		}
		return Globalization.formatCurrency(currencyCode,
				new BigDecimal(price));
	}

	/**
	 * Adds the adjustment to the credit amount and floors the result at ZERO_CASH. For example,
	 * 20.00 plus -5.50 gives 14.50, and 10.00 plus -15 gives 0.00. An error is logged and yields
	 * an empty string.
	 */
	private String computeItemCreditBeforeTax(BigDecimal creditAmount,
			BigDecimal creditAdjustment) {
		try {
			BigDecimal creditBeforeTax = creditAmount.add(creditAdjustment);
			if (creditBeforeTax.compareTo(new BigDecimal(0)) < 0) {
				creditBeforeTax = new BigDecimal(ZERO_CASH);
			}
			return String.valueOf(creditBeforeTax);
		} catch (Exception e) {
			UIImplPlugin.log(e);
			return "";
		}
	}

	/**
	 * Recomputes each displayed row's credit before tax, sums the values, and writes the total
	 * formatted in the Return's currency. For example, rows at 14.50 and 0.00 show 14.50. The
	 * total is 0.00 when the table is not set.
	 */
	private void calculateGrandTotal() {
		BigDecimal grandTotal = new BigDecimal(ZERO_CASH);
		if (itemTable_ != null && !itemTable_.isDisposed()) {
			TableItem[] item = itemTable_.getItems();
			for (int i = 0; i < itemTable_.getItemCount(); i++) {
				ReturnItem returnItem = (ReturnItem) item[i].getData();
				// Each row's credit before tax is stored back on the row before it is summed, so
				// the rows and the total agree after this call.
				returnItem.setCreditBeforeTax(computeItemCreditBeforeTax(
						new BigDecimal(returnItem.getCreditAmount()),
						new BigDecimal(returnItem.getCreditAdjustment())));
				if (returnItem != null) {
					BigDecimal creditBeforeTax = new BigDecimal(returnItem
							.getCreditBeforeTax() == null ? "0" : returnItem
							.getCreditBeforeTax());
					grandTotal = grandTotal.add(creditBeforeTax);
				}
			}
		}

		// The total is written only while the total field is set and not disposed, so this method
		// can run before that field is initialised.
		if (totalCreditAmountText != null && !totalCreditAmountText.isDisposed()) {
			totalCreditAmountText.setText(setPrice(grandTotal.toString(),
					getReturn().getCurrencyCode()));
		}
	}

	/**
	 * Asks the validate-product action for a product with this id. A product found is processed
	 * for the current row, which may open a dialog, and true is returned. Otherwise the current
	 * row is marked as lacking required data and false is returned.
	 */
	public boolean validateProductId(String productId) {
		boolean validated = false;
		ValidateProductAction validateProductAction = (ValidateProductAction) TelesalesActionFactory
				.getAction("com.ibm.commerce.telesales.action.ValidateProductAction");
		Product product = validateProductAction
				.getValidatedProduct(productId);
		if (product != null) {
			processValidatedProduct(product);
			validated = true;
		} else {
			validated = false;
			getCurrentRow().setHasRequired(validated_);
		}
		return validated;
	}

	/**
	 * Chooses how a validated product enters the row: products may need attributes chosen, bundles
	 * open the bundle dialog, and packages, items and dynamic kits are added directly.
	 */
	protected void processValidatedProduct(Product product) {
		if (product != null) {
			if (product instanceof ProductBean) {
				openProductAttributesDialog(product);
			} else if (product instanceof BundleBean) {
				openBundleDialog(product);
			} else if (product instanceof PackageBean) {
				processSingleProductAddition(product);
			} else if (product instanceof ItemBean) {
				processSingleProductAddition(product);
			} else if (product instanceof DynamicKitBean) {
				processSingleProductAddition(product);
			}
		}
	}

	/**
	 * Opens the bundle dialog with the Return's customer and the bundle. The chosen components, a
	 * list of SubProductInfo, are turned into return rows by processMultipleProductAddition.
	 * Nothing happens without a Return or when the dialog gives no result.
	 */
	protected void openBundleDialog(Product product) {
		if (product == null)
			return;
		Return return_ = getReturn();
		if (return_ == null)
			return;

		IDialog dialog = DialogFactory.getBundleDialog();
		dialog.setData("customer", return_.getCustomer()); //$NON-NLS-1$
		dialog.setData("product", product); //$NON-NLS-1$
		dialog.open();
		java.util.List result = (java.util.List) dialog.getResult();
		if (result != null) {
			processMultipleProductAddition((SubProductInfo[]) result
					.toArray(new SubProductInfo[0]));
		}
	}

	/**
	 * A product with no attributes goes straight to processSingleProductAddition, which takes its
	 * first sub-product. Otherwise the attributes dialog picks the concrete product, and a
	 * cancelled dialog changes nothing.
	 */
	protected void openProductAttributesDialog(Product product) {
		if (product == null)
			return;
		if (product instanceof ProductBean) {
			if (((ProductBean) product).getNumberOfAttributes() == 0) {
				processSingleProductAddition(product);
				return;
			} else {
				IDialog dialog = DialogFactory.getProductAttributesDialog();
				dialog.setData("product", product); //$NON-NLS-1$
				dialog.open();
				Product item = (Product) dialog.getResult();
				if (item != null) {
					processSingleProductAddition(item);
				}
			}
		}
	}

	/**
	 * Builds find parameters for a case-sensitive SKU search across items, products, packages,
	 * bundles and dynamic kits, without promotions, for the active store and operator.
	 */
	protected TelesalesProperties getFindProductParameters(String productId) {
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);
		criteria.addElement("SkuCode", productId); //$NON-NLS-1$
		criteria.addElement("GetPromotions", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("SearchItem", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("SearchProduct", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("SearchPackage", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("SearchBundle", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("SearchDynamicKit", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager //$NON-NLS-1$
				.getInstance().getActiveOperator().getUID());
		parms.put("store.id", TelesalesModelManager //$NON-NLS-1$
				.getInstance().getActiveStore().getStoreId());
		// The search runs for the active customer's member id when a customer is active, and for
		// the operator's member id otherwise.
		if(TelesalesModelManager.getInstance().getActiveCustomer() != null) {
			parms.put("forUser", TelesalesModelManager //$NON-NLS-1$
				.getInstance().getActiveCustomer().getMemberId());
		}
		else {
			parms.put("forUser", TelesalesModelManager //$NON-NLS-1$
					.getInstance().getActiveOperator().getMemberId());		
		}
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;		
	}

	/**
	 * Turns bundle components into new return rows. The first component replaces the selected row;
	 * each later component is appended to the page list and the viewer. For example, three
	 * components replace the selected row and add two rows below the others.
	 */
	protected void processMultipleProductAddition(SubProductInfo[] products) {
		ReturnItem line;
		int numOfProducts = products.length;
		ReturnItem[] lineitems = new ReturnItem[numOfProducts];
		for (int i = 0; i < numOfProducts; i++) {
			SubProductInfo productInfo = products[i];
			Product product = productInfo.getProduct();
			// When attributes were chosen for a component that is a ProductBean, the row uses the
			// attribute-specific product instead of the base product.
			if (product instanceof ProductBean
					&& productInfo.isAttributesSpecified()) {
				product = productInfo.getAttSpecifiedProduct();
			}
			line = (ReturnItem) TelesalesModelObjectFactory
					.createModelObject("com.ibm.commerce.telesales.model.ReturnItem"); //$NON-NLS-1$
			line.setQuantity(productInfo.getQuantity());
			line.setDirty(true);
			line.setHasRequired(true);
			line.setState("new"); //$NON-NLS-1$
			line.setEditable(true);
			line.setReturnReciept(false);
			// The quantity from the component is kept unless it is missing or empty, in which case
			// it becomes "1".
			if (line.getQuantity() == null || line.getQuantity().length() <= 0) {
				line.setQuantity("1");
			}
			line.initialize(product);
			line.setCreditBeforeTax(computeItemCreditBeforeTax(new BigDecimal(
					line.getCreditAmount()), new BigDecimal(line
					.getCreditAdjustment())));
			lineitems[i] = line;
			itemTableControl_.disableSorter();
			// The first line needs a selected table row whose data is in pageLineItems_, because
			// its index in the page list is used to replace that row in place.
			if (i == 0) {
				TableItem[] item = itemTable_.getSelection();
				pageLineItems_.set(pageLineItems_.indexOf(item[0].getData()),
						line);
				item[0].setData(line);
				TextDialogCellEditor productCellEditor = (TextDialogCellEditor) productColumn_
						.getColumnCellEditor();
				Text productCellText_ = productCellEditor.getText();
				productCellText_
						.setText(line.getProductSKU() != null ? line
								.getProductSKU() : ""); //$NON-NLS-1$
				updateRow(line);
			} else {
				// Later lines are appended both to the page list and, when the viewer exists, to
				// the viewer itself.
				pageLineItems_.add(line);
				if (itemTableControl_.getTelesalesTableViewer() != null) {
					itemTableControl_.getTelesalesTableViewer().add(line);
				}
			}
			itemTableControl_.getTableViewer().setInput(pageLineItems_);
			itemTableControl_.enableSorter();
		}
		// After the loop, the total is recalculated and the Return's items are replaced by the
		// page list. With an empty array, only these steps run.
		calculateGrandTotal();
		Return return_ = getReturn();
		return_.setItems(pageLineItems_);
		setReturn(return_);
	}

	/**
	 * Builds new receipt rows from order lines in the same way as processMultipleProductAddition:
	 * the first replaces the selected row and the rest are appended.
	 */
	protected void processMultipleOrderItemAddition(ArrayList orderItemList) {
		ReturnItem line;
		int numOfProducts = orderItemList.size();
		ReturnItem[] lineitems = new ReturnItem[numOfProducts];
		for (int i = 0; orderItemList.size() != 0 && i < orderItemList.size(); i++) {
			Line orderitem = (Line) orderItemList.get(i);
			line = (ReturnItem) TelesalesModelObjectFactory
					.createModelObject("com.ibm.commerce.telesales.model.ReturnItem"); //$NON-NLS-1$
			line.initialize(orderitem);
			line.setDirty(true);
			line.setHasRequired(true);
			line.setState("new"); //$NON-NLS-1$
			line.setEditable(true);
			// Rows created from order lines are marked as receipts, which stops the find-product
			// button from changing them.
			line.setReturnReciept(true);
			if (line.getQuantity() == null || line.getQuantity().length() <= 0) {
				line.setQuantity("1");
			}
			line.setCreditBeforeTax(computeItemCreditBeforeTax(new BigDecimal(
					line.getCreditAmount()), new BigDecimal(line
					.getCreditAdjustment())));
			lineitems[i] = line;
			itemTableControl_.disableSorter();
			if (i == 0) {
				TableItem[] item = itemTable_.getSelection();
				pageLineItems_.set(pageLineItems_.indexOf(item[0].getData()),
						line);
				item[0].setData(line);
				TextDialogCellEditor productCellEditor = (TextDialogCellEditor) productColumn_
						.getColumnCellEditor();
				Text productCellText_ = productCellEditor.getText();
				productCellText_
						.setText(line.getProductSKU() != null ? line
								.getProductSKU() : ""); //$NON-NLS-1$
				updateRow(line);
			} else {
				pageLineItems_.add(line);
				if (itemTableControl_.getTelesalesTableViewer() != null) {
					itemTableControl_.getTelesalesTableViewer().add(line);
				}
			}
			itemTableControl_.getTableViewer().setInput(pageLineItems_);
			itemTableControl_.enableSorter();
		}
		calculateGrandTotal();
		Return return_ = getReturn();
		return_.setItems(pageLineItems_);
		setReturn(return_);
	}

	/**
	 * Returns the Return stored under INPUT_PROP_RETURN, or null when that property holds anything
	 * else.
	 */
	public Return getReturn() {
		Return return_ = null;
		Object inputObject = getInputProperties().getData(INPUT_PROP_RETURN);
		if (inputObject instanceof Return) {
			return_ = (Return) inputObject;
		}
		return return_;
	}

	public void setReturn(Return return_) {
		getInputProperties().setData(INPUT_PROP_RETURN, return_);
	}

	/**
	 * Bundles the operator id, the active store and the Return into the parameters of an update
	 * request.
	 */
	protected TelesalesProperties getUpdateReturnParameters(Return return_) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager //$NON-NLS-1$
				.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager //$NON-NLS-1$
				.getInstance().getActiveStore());
		parms.put("rma", return_); //$NON-NLS-1$
		return parms;
	}

	/**
	 * Builds find parameters for a case-insensitive lookup of this Return by RMA id with details,
	 * for the active operator, store and customer.
	 */
	protected TelesalesProperties getFindReturnParameters(Return return_) {
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(false);
		criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		criteria.addElement("RMA_Id", return_.getRmaId()); //$NON-NLS-1$
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager //$NON-NLS-1$
				.getInstance().getActiveOperator().getUID());
		parms.put("store.id", TelesalesModelManager //$NON-NLS-1$
				.getInstance().getActiveStore().getStoreId());
		parms.put("customer", TelesalesModelManager //$NON-NLS-1$
				.getInstance().getActiveCustomer());
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		return parms;
	}

	/**
	 * Decides which table buttons are enabled. A cancelled ("CAN") return, a locked return, or one
	 * whose edit has not started disables apply, delete, add and find. The same happens with no
	 * return, no table, or an anonymous or missing customer, which also disables refresh. Otherwise
	 * refresh is enabled.
	 */
	protected void evaluateStatus(Return return_) {
		if (return_ != null && itemTable_ != null
				&& getReturn().getCustomer() != null
				&& !getReturn().getCustomer().isAnonymousCustomer()
				&& !getReturn().getCustomer().isAnonymousCustomer()) {
			enableRefreshButton_ = true;
			String status = return_.getRmaStatus();
			if ("CAN".equals(status) || return_.isLocked() || !return_.isEditStarted()) {

				enableApplyButton_ = false;
				enableDeleteButton_ = false;
				enableAddButton_ = false;
				enableFindButton_ = false;
				return;
			} else {
				enableApplyButton_ = true;
				enableDeleteButton_ = true;
				enableAddButton_ = true;
				enableFindButton_ = true;
				return;
			}
		}
		enableApplyButton_ = false;
		enableDeleteButton_ = false;
		enableAddButton_ = false;
		enableFindButton_ = false;
		enableRefreshButton_ = false;
	}

	/**
	 * Appends the Return's items to pageLineItems_. Callers check that the page list is empty
	 * first, so rows are not listed twice.
	 */
	protected void populateReturnsCache() {
		pageLineItems_.addAll(getReturn().getItems());
		for (int i = 0; i < pageLineItems_.size(); i++) {
			ReturnItem item = (ReturnItem) pageLineItems_.get(i);
			// An item with an RMA item id is treated as saved: state "edit", clean, editable, with
			// required data and a valid product, so apply sends it through update rather than add.
			if (item.getRMAItem_id() != null
					&& !"".equals(item.getRMAItem_id())) { //$NON-NLS-1$
				item.setState("edit"); //$NON-NLS-1$
				item.setDirty(false);
				item.setEditable(true);
				item.setHasRequired(true);
				item.setProductValid(true);
			}
			// Items carrying an order id are marked as receipts.
			if (item.getOrderId() != null && !"".equals(item.getOrderId())) { //$NON-NLS-1$
				item.setReturnReciept(true);
			}
			item.setCreditBeforeTax(computeItemCreditBeforeTax(new BigDecimal(
					item.getCreditAmount()), new BigDecimal(item
					.getCreditAdjustment())));
		}
		itemTableControl_.disableSorter();
		itemTableControl_.getTableViewer().setInput(pageLineItems_);
		itemTableControl_.enableSorter();
	}

	/**
	 * The summary table shows the Return's own item list, cast to ArrayList, and not the working
	 * page list.
	 */
	private void summaryReturnsCache() {
		ArrayList summaryItemList = (ArrayList) getReturn().getItems();
		summaryTableControl_.disableSorter();
		summaryTableControl_.getTableViewer().setInput(summaryItemList);
		summaryTableControl_.enableSorter();
	}

	/**
	 * Refreshes the controls of this manager. Each button runs evaluateStatus and applies its own
	 * flag. The summary table is reloaded. The item table is filled from the Return if the page
	 * list is empty, then any pending event is processed and the total recalculated.
	 */
	public void refreshControl(ConfiguredControl configuredControl) {
		if (configuredControl != null
				&& configuredControl.getManagerType().equals(getManagerType())) {
			String buttonType = (String) configuredControl
					.getProperty(INPUT_PROP_BUTTON_TYPE);
			String tableType = (String) configuredControl
					.getProperty(INPUT_PROP_TABLE_TYPE);
			if (TABLE_ADD_BUTTON.equals(buttonType)) {
				if (configuredControl.getControl() instanceof Button) {
					evaluateStatus(getReturn());
					configuredControl.getControl()
							.setEnabled(enableAddButton_);
				}
			} else if (TABLE_APPLY_BUTTON.equals(buttonType)) {
				if (configuredControl.getControl() instanceof Button) {
					evaluateStatus(getReturn());
					configuredControl.getControl().setEnabled(
							enableApplyButton_);
				}
			} else if (TABLE_DELETE_BUTTON.equals(buttonType)) {
				if (configuredControl.getControl() instanceof Button) {
					evaluateStatus(getReturn());
					configuredControl.getControl().setEnabled(
							enableDeleteButton_);
				}
			} else if (TABLE_REFRESH_BUTTON.equals(buttonType)) {
				if (configuredControl.getControl() instanceof Button) {
					evaluateStatus(getReturn());
					configuredControl.getControl().setEnabled(
							enableRefreshButton_);
				}
			} else if (ITEM_SUMMERYTABLE.equals(tableType)) {
				if (configuredControl.getControl() instanceof Table) {
					summaryReturnsCache();
				}

			} else if (ITEM_TABLE.equals(tableType)) {
				if (configuredControl.getControl() instanceof Table) {
					evaluateStatus(getReturn());
					// The page list is filled only once; later refreshes keep the page's unsaved
					// rows.
					if (pageLineItems_.isEmpty() == true) {
						populateReturnsCache();
					}
					refreshItemTable(configuredControl);
					calculateGrandTotal();
				}
			}
		}
	}

	/**
	 * Drops the references to the widgets; their listeners are detached by disposeControl and
	 * disposeTableColumn, not here.
	 */
	public void dispose() {
		itemTableControl_ = null;
		summaryTableControl_ = null;
		itemTable_ = null;
		tableAddControl_ = null;
		tableDeleteControl_ = null;
		tableApplyControl_ = null;
		tableRefreshControl_ = null;
		totalCreditAmountText = null;
		totalCreditAmountControl_ = null;
		serialNumberList1Control_ = null;
		serialNumberList2Control_ = null;
		addSerialNumberButton = null;
		removeSerialNumberButton_ = null;
		addOtherSerialNumberButton = null;
		addOtherSerialNumberField = null;
		super.dispose();
	}

	/**
	 * Loads the page list from the Return if it is empty, then makes it the viewer input with
	 * sorting turned off while the input is set.
	 */
	protected void setInput(ConfiguredTable configuredTable) {
		if (pageLineItems_.isEmpty() == true) {
			populateReturnsCache();
			configuredTable.disableSorter();
			configuredTable.getTableViewer().setInput(pageLineItems_);
			configuredTable.enableSorter();
		} else {
			configuredTable.disableSorter();
			configuredTable.getTableViewer().setInput(pageLineItems_);
			configuredTable.enableSorter();
		}
	}

	/**
	 * Reads the four event flags and handles only the first that is TRUE, in the order add,
	 * delete, apply, refresh. Each flag is reset before its work, so work that refreshes the table
	 * again does not repeat it.
	 */
	private void refreshItemTable(ConfiguredControl configuredControl) {
		ReturnItem item;

		ConfiguredTable configuredTable = (ConfiguredTable) configuredControl;
		Boolean addEvent = (Boolean) getInputProperties().getData(EVENT_ADD_ITEM);
		Boolean deleteEvent = (Boolean) getInputProperties().getData(EVENT_DELETE_ITEM);
		Boolean applyEvent = (Boolean) getInputProperties().getData(EVENT_APPLY_ITEM);
		Boolean refreshEvent = (Boolean) getInputProperties().getData(EVENT_REFRESH);

		if (addEvent != null && addEvent.booleanValue()) {
			configuredTable.cancelEditing();
			resetInputProperty(EVENT_ADD_ITEM, new Boolean(false));
			// The blank row is appended and the input reset; the new last row is then selected and
			// a Selection event sent, so INPUT_PROP_SELECTED_ROWS and the combos follow it.
			item = getDefaultLine();
			pageLineItems_.add(item);
			setInput(configuredTable);
			configuredTable.getTable().setSelection(pageLineItems_.size() - 1);
			configuredTable.getTable().notifyListeners(SWT.Selection,
					new Event());
			// The table's default column is activated so the user can start typing into the new
			// row at once.
			configuredTable.activateDefaultColumn();
		} else if (deleteEvent != null && deleteEvent.booleanValue()) {
			resetInputProperty(EVENT_DELETE_ITEM, new Boolean(false));
			configuredTable.cancelEditing();
			deletePressed();
		} else if (applyEvent != null && applyEvent.booleanValue()) {
			resetInputProperty(EVENT_APPLY_ITEM, new Boolean(false));
			configuredTable.cancelEditing();
			applyPressed();
		} else if (refreshEvent != null && refreshEvent.booleanValue()) {
			resetInputProperty(EVENT_REFRESH, new Boolean(false));
			configuredTable.cancelEditing();
			doRefresh(getReturn());
		}
	}

	/**
	 * Writes an input property directly; the event handlers use it to put their flags back to
	 * FALSE.
	 */
	protected void resetInputProperty(String key, Object value) {
		getInputProperties().setData(key, value);
	}

	/**
	 * A blank row shows the "new product" placeholder as its SKU, with quantity "1" and a "0.0"
	 * adjustment. It is not dirty, lacks required data and has no valid product, so apply skips it
	 * and the editable-status column shows the remove image. It starts as a non-receipt row, so
	 * a product can be found for it.
	 */
	private ReturnItem getDefaultLine() {
		ReturnItem item = (ReturnItem) TelesalesModelObjectFactory
				.createModelObject("com.ibm.commerce.telesales.model.ReturnItem"); //$NON-NLS-1$
		item.setProductSKU(Resources.getString("LineItem.newProduct"));
		item.setEditable(true);
		item.setQuantity("1");
		item.setCreditAdjustment("0.0");
		item.setDirty(false);
		item.setHasRequired(false);
		item.setState("new"); //$NON-NLS-1$
		item.setProductValid(false);
		item.setReturnReciept(false);
		return item;
	}

	/**
	 * Sorts rows of this manager's columns with internalCompare when both elements are
	 * ModelObjects, and passes any other case to StandardWidgetManager.
	 */
	public Integer compare(ConfiguredTableColumn tableColumn, Object element1,
			Object element2) {
		Integer result = null;
		if (tableColumn != null
				&& tableColumn.getManagerType().equals(getManagerType())
				&& (element1 instanceof ModelObject)
				&& (element2 instanceof ModelObject)) {
			result = internalCompare(tableColumn, element1, element2);
		} else {
			result = super.compare(tableColumn, element1, element2);
		}
		return result;
	}

	/**
	 * Compares two rows by the column's model property. Null and non-String values become "", and
	 * Booleans become "true" or "false".
	 */
	private Integer internalCompare(ConfiguredTableColumn tableColumn,
			Object element1, Object element2) {
		Integer result = null;
		final String ZERO_VALUE = "0.0"; //$NON-NLS-1$
		Object value1 = getModelProperty((ModelObject) element1, tableColumn
				.getModelPath());
		Object value2 = getModelProperty((ModelObject) element2, tableColumn
				.getModelPath());
		String id = (String) tableColumn.getProperty(INPUT_PROP_COLUMN_TYPE);
		if (value1 == null) {
			value1 = ""; //$NON-NLS-1$
		} else if (value1 instanceof java.lang.Boolean) {
			value1 = ((Boolean) value1).toString();
		} else if (!(value1 instanceof String)) {
			value1 = ""; //$NON-NLS-1$
		}
		if (value2 == null) {
			value2 = ""; //$NON-NLS-1$
		} else if (value2 instanceof java.lang.Boolean) {
			value2 = ((Boolean) value2).toString();
		} else if (!(value2 instanceof String)) {
			value2 = ""; //$NON-NLS-1$
		}
		// Money columns compare as BigDecimal, with empty values read as 0.0. For example, "10.50"
		// sorts after "9.00", which a text comparison would reverse.
		if (id.equals(CREDIT_AMOUNT_COULUMN)
				|| id.equals(CREDIT_BEFORE_TAX)
				|| id
						.equals("com.ibm.commerce.telesales.ui.impl.returnCreditAdjustment")) { //$NON-NLS-1$
			if (((String) value1).length() == 0) {
				value1 = ZERO_VALUE;
			}
			if (((String) value2).length() == 0) {
				value2 = ZERO_VALUE;
			}
			result = new Integer((new BigDecimal((String) value1))
					.compareTo(new BigDecimal((String) value2)));
		} else if (id
				.equals("com.ibm.commerce.telesales.ui.impl.returnItemPageItemTableQuantity")) { //$NON-NLS-1$
			// Quantities compare as Integer with empty values read as "0", so "10" sorts after
			// "9". A quantity string that is not an integer throws NumberFormatException here.
			if (((String) value1).length() == 0) {
				value1 = "0"; //$NON-NLS-1$
			}
			if (((String) value2).length() == 0) {
				value2 = "0"; //$NON-NLS-1$
			}
			result = new Integer((new Integer((String) value1)).compareTo(new Integer((String) value2)));
		} else {
			// Other columns compare their text with the collator of the table viewer's sorter,
			// which the owning table must have.
			ConfiguredTable configuredTable = (ConfiguredTable) tableColumn
					.getParent();
			result = new Integer(configuredTable.getTableViewer().getSorter().getCollator().compare(
					value1, value2));
		}
		return result;
	}

	/**
	 * True for an empty page list, false when the list is null, otherwise the result of
	 * isItemValid.
	 */
	protected boolean isPreviousRowsValid() {
		if (pageLineItems_ != null) {
			return pageLineItems_.isEmpty() == true ? true : isItemValid();
		} else {
			return false;
		}
	}

	/**
	 * Returns false as soon as one page row has no valid product, and true otherwise, including
	 * for an empty list.
	 */
	protected boolean isItemValid() {
		boolean hasInput = true;
		java.util.List returnItemList = pageLineItems_;
		if (returnItemList != null) {
			for (Iterator i = returnItemList.iterator(); i.hasNext();) {
				ReturnItem item = (ReturnItem) i.next();
				if (item.isProductValid() == false) {
					hasInput = false;
					break;
				}
			}
		}
		return hasInput;
	}

	/**
	 * Shows the product-not-found error for the typed id, then marks the current row clean and
	 * lacking required data, so apply skips it and the status column shows the remove image.
	 */
	private void verifyTraverceEvents(Text productCellText_) {
		int itemIndex = getCurrentItemIndex();
		String title = Resources.getString("LineItem.productNotFoundText");
		String message = Resources.format("LineItem.productNotFoundMessage",
				productCellText_.getText());
		TelesalesMessageDialog.openError(getConfiguredComposite().getControl()
				.getShell(), title, message);
		ReturnItem oldLine = getCurrentRow();
		int index = pageLineItems_.indexOf(oldLine);
		oldLine.setDirty(false);
		oldLine.setHasRequired(false);
		pageLineItems_.set(index, oldLine);
		itemTable_.setFocus();
		// The table index is read before the dialog opens and selected again afterwards, so the
		// same row stays selected once the dialog closes.
		itemTable_.select(itemIndex);
	}

	/**
	 * Red unless the display is in high contrast mode, where the widget foreground colour is used.
	 * Display.getCurrent returns null off the UI thread, so this must be called on the UI thread.
	 */
	public static Color getRequiredFieldForegroundColor() {
		boolean highContrast = java.lang.Boolean.valueOf(
				Display.getDefault().getHighContrast()).booleanValue();
		if (highContrast)
			return Display.getCurrent()
					.getSystemColor(SWT.COLOR_WIDGET_FOREGROUND);
		else
			return Display.getCurrent()
					.getSystemColor(SWT.COLOR_RED);

	}

	/**
	 * In normal mode, an invalid product field is red and a valid one white; in high contrast
	 * mode, both use the widget background. Like the foreground helper, it must run on the UI
	 * thread.
	 */
	private static Color getFieldBackgroundColor(boolean valid) {
		boolean highContrast = java.lang.Boolean.valueOf(
				Display.getDefault().getHighContrast()).booleanValue();
		if (!highContrast)
			if (!valid)
				return Display.getCurrent().getSystemColor(
						SWT.COLOR_RED);
			else
				return Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE);
		else
			return Display.getCurrent()
					.getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);

	}

	/**
	 * Removes the listeners initTableColumn attached, matched by column type and editor class.
	 * This is skipped for a column that is already disposed; super.disposeTableColumn is called in
	 * every case.
	 */
	public void disposeTableColumn(ConfiguredTableColumn configuredTableColumn) {
		if (configuredTableColumn != null
				&& configuredTableColumn.getManagerType().equals(
						getManagerType())) {
			if (!configuredTableColumn.getTableColumn().isDisposed()) {
				configuredTableColumn.getTableColumn().removeSelectionListener(
						cacheSortListener_);

				String columnType = (String) configuredTableColumn
						.getProperty(INPUT_PROP_COLUMN_TYPE);
				if (PRODUCT_COLUMN.equals(columnType)) {
					if (configuredTableColumn.getColumnCellEditor() instanceof TextDialogCellEditor) {
						TextDialogCellEditor productCellEditor_ = (TextDialogCellEditor) configuredTableColumn
								.getColumnCellEditor();
						Button findProductButton_ = productCellEditor_
								.getButton();
						findProductButton_
								.removeSelectionListener(findProductListener_);
						Text productCellText_ = productCellEditor_.getText();
						productCellText_
								.removeModifyListener(productChangeListener_);
						productCellText_
								.removeTraverseListener(productTextTraverseListener_);
					}
				} else if (QUANTITY_TEXT.equals(columnType)) {
					if (configuredTableColumn.getColumnCellEditor() instanceof TextCellEditor) {
						TextCellEditor quantityCellEditor_ = (TextCellEditor) configuredTableColumn
								.getColumnCellEditor();
						Text quantityText_ = (Text) quantityCellEditor_
								.getControl();
						quantityText_
								.removeVerifyListener(quantityVerifyListener_);
						quantityText_
								.removeModifyListener(quantityChangeListener_);
					}
				} else if (CREDIT_ADJUSTMENT_TEXT.equals(columnType)) {
					if (configuredTableColumn.getColumnCellEditor() instanceof TextCellEditor) {
						TextCellEditor creditAdjustmentCellEditor_ = (TextCellEditor) configuredTableColumn
								.getColumnCellEditor();
						Text creditAdjustmentText_ = (Text) creditAdjustmentCellEditor_
								.getControl();
						creditAdjustmentText_
								.removeVerifyListener(creditAdjustmentVerifyListener_);
						creditAdjustmentText_
								.removeModifyListener(creditAdjustmentChangeListener_);
					}
				} else if (RETURN_REASON.equals(columnType)) {
					if (configuredTableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor) {
						Combo returnReasonCombo = (Combo) ((ComboBoxCellEditor) configuredTableColumn
								.getColumnCellEditor()).getControl();
						returnReasonCombo
								.removeSelectionListener(returnReasonSelection_);
					}
				} else if (PHYSICAL_RETURN_TEXT.equals(columnType)) {
					if (configuredTableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor) {
						Combo pysicalReturnReasonCombo = (Combo) ((ComboBoxCellEditor) configuredTableColumn
								.getColumnCellEditor()).getControl();
						pysicalReturnReasonCombo
								.removeSelectionListener(physicalReturnReasonSelection_);
					}
				} else if (RETURN_RECIEPTS_COLUMN.equals(columnType)) {
					if (configuredTableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor) {
						Combo returnRecieptCombo = (Combo) ((ComboBoxCellEditor) configuredTableColumn
								.getColumnCellEditor()).getControl();
						returnRecieptCombo
								.removeSelectionListener(returnRecieptSelection_);
					}
				} else if (SERIAL_NUMBER_COLUMN.equals(columnType)) {
					if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor) {
						LabelDialogCellEditor serialNumberText = (LabelDialogCellEditor) configuredTableColumn
								.getColumnCellEditor();
						Button serialNumberButton_ = serialNumberText
								.getButton();
						serialNumberButton_
								.removeSelectionListener(serialNumberSelection_);

					}
				} else if (COMMENTS_TEXT.equals(columnType)) {
					if (configuredTableColumn.getColumnCellEditor() instanceof TextAreaCellEditor) {
						TextAreaCellEditor commentsCellEditor_ = (TextAreaCellEditor) configuredTableColumn
								.getColumnCellEditor();
						Text commentsText_ = (Text) commentsCellEditor_
								.getControl();
						commentsText_
								.removeModifyListener(commentsChangeListener_);
					}
				}
			}
		}
		super.disposeTableColumn(configuredTableColumn);
	}

	/**
	 * Detaches listeners and clears references for this manager's known control types. Controls of
	 * other managers, and this manager's summary table and other-serial-number field, go to
	 * super.disposeControl instead.
	 */
	public void disposeControl(ConfiguredControl configuredControl) {
		if (configuredControl != null
				&& configuredControl.getManagerType().equals(getManagerType())) {
			String buttonType = (String) configuredControl
					.getProperty(INPUT_PROP_BUTTON_TYPE);
			String tableType = (String) configuredControl
					.getProperty(INPUT_PROP_TABLE_TYPE);
			String fieldType = (String) configuredControl
					.getProperty(INPUT_PROP_FIELD_TYPE);

			if (TABLE_ADD_BUTTON.equals(buttonType)) {
				disposeAddTableControl(configuredControl);
			} else if (ITEM_TABLE.equals(tableType)) {
				disposeItemTable((ConfiguredTable) configuredControl);
			} else if (TABLE_DELETE_BUTTON.equals(buttonType)) {
				disposeDeleteTableControl(configuredControl);
			} else if (TABLE_APPLY_BUTTON.equals(buttonType)) {
				disposeApplyTableControl(configuredControl);
			} else if (TABLE_REFRESH_BUTTON.equals(buttonType)) {
				disposeRefreshTableControl(configuredControl);
			} else if (INPUT_TOTAL_CREDIT_AMOUNT.equals(fieldType)) {
				disposeGrandTotalText();
			} else if (FIELD_TYPE_SERIALNUMBER_LIST1.equals(fieldType)) {
				disposeSerialNumberList1Control();
			} else if (FIELD_TYPE_SERIALNUMBER_LIST2.equals(fieldType)) {
				disposeSerialNumberList2Control();
			} else if (BUTTON_TYPE_ADD_SERIALNUMBER.equals(fieldType)) {
				disposeAddSerialNumberButtonControl();
			} else if (BUTTON_TYPE_REMOVE_SERIALNUMBER.equals(fieldType)) {
				disposeRemoveSerialNumberButtonControl();
			} else if (BUTTON_TYPE_ADD_OTHER_SERIALNUMBER.equals(fieldType)) {
				disposeOtherSerialNumberButtonControl();
			} else {
				super.disposeControl(configuredControl);
			}
		} else {
			super.disposeControl(configuredControl);
		}
	}

}
