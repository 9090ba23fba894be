/*
 * Supplies the images, text and editor values for the cells of a sales container's order items
 * table, and writes edited cells back to the model. Pagination and sorting come from the parent
 * class. In every method, elements that are not Line model objects, and columns that belong to
 * another manager type, go to the superclass. Otherwise the column's "columnType" property picks
 * the branch. getColumnCellValue turns a line into what a cell editor starts with, such as combo
 * indexes for ship-to, carrier and expedite, and saveColumnText reverses that through
 * updateColumnProperty. initTableColumn must run on each column before editing so the editor
 * widgets carry this manager's listeners.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.ItemBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.PackageBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.SubLine;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.impl.StandardPaginationWidgetManager;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.swt.util.DateFormatter;
import com.ibm.commerce.telesales.widgets.tables.ComboBoxCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ComboDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import com.ibm.commerce.telesales.widgets.tables.DefaultTableSortAdapter;
import com.ibm.commerce.telesales.widgets.tables.LabelDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.TextDialogCellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Table manager whose column handling is keyed on the "columnType" property. The fields below hold
 * the defaults shown when a line has no ship mode or ship-to of its own.
 */
public class SalesContainerPaginationItemsPageWidgetManager extends StandardPaginationWidgetManager {
	
	//Default shipping mode (Standard) description
	protected String defaultShipModeDescription_ = null;

	/**
	 * Set only by initTableColumn, when the expedite column has a ComboBoxCellEditor; stays null
	 * otherwise.
	 */
	private ConfiguredTableColumn expediteColumn_ = null;

	/**
	 * Written by getTableColumnText when a ship-to cell falls back to defaultShipTo_, so rendering
	 * a cell also records the last default nickname shown.
	 */
	private String newShippingDestinationNickname_ = null;

	/**
	 * Nickname shown in the ship-to column for a line with no address; used only when it is
	 * non-null and the line passes isLineValid.
	 */
	private String defaultShipTo_ = null;
	
	/**
	 * Listener for the cache sort action.
	 */
	protected final SelectionListener cacheSortListener_ = new DefaultTableSortAdapter() {

		// Records the clicked column header and the operation held by the shared
		// DefaultTableSortAdapter instance, then toggles the sort. storeTableSort runs last
		// because it saves what the two setters just recorded.
		public void widgetSelected(SelectionEvent e) {
			getProductCacheItemsProperties().setTableSortColumn(e.getSource());
			getProductCacheItemsProperties().setTableSortOperation(
					DefaultTableSortAdapter.INSTANCE.getOperation());
			toggleSort();
			getProductCacheItemsProperties().storeTableSort();
		}
	};

	/**
	 * Attached by initTableColumn to the button of the requested ship date editor.
	 */
	private final SelectionListener calendarSelection_ = new SelectionAdapter() {
	};

	/**
	 * Attached by initTableColumn to the expedite combo.
	 */
	private final SelectionListener expediteSelection_ = new SelectionAdapter() {
	};

	/**
	 * Attached to the button of the ship-to editor, while the listener below goes on that editor's
	 * combo.
	 */
	private final SelectionListener newAddressSelection_ = new SelectionAdapter() {
	};

	private final SelectionListener shipDestinationSelection_ = new SelectionAdapter() {
	};

	/**
	 * Attached to the button of the carrier editor, while shipModeSelection_ goes on that editor's
	 * combo.
	 */
	private final SelectionListener shipInstructionSelection_ = new SelectionAdapter() {
	};

	private final SelectionListener priceOverRideSelection_ = new SelectionAdapter() {
	};

	protected final SelectionListener shipModeSelection_ = new SelectionAdapter() {
	};

	/**
	 * This listener and the focus listener below are added to the find button and text field of
	 * the product id editor.
	 */
	private final SelectionListener findProductListener_ = new SelectionAdapter() {
	};

	private final FocusListener productFocusListener_ = new FocusAdapter() {
	};

	/**
	 * Attached to the button of the contract editor.
	 */
	private final SelectionListener contractSelectionListener_ = new SelectionAdapter() {
	};
	
	/**
	 * Returns an icon only for Line elements in columns of this manager. The editable status
	 * column and the product type column are the only ones given an icon; any other column id
	 * yields null for a Line.
	 */
	public Image getTableColumnImage(Object element,
			ConfiguredTableColumn tableColumn) {
		Image result = null;
		// Trap any error conditions here.
		if (!(element instanceof ModelObject) || tableColumn == null
				|| !tableColumn.getManagerType().equals(getManagerType())
				|| !(element instanceof Line)) {
			// Get the image from the default implementation.
			result = super.getTableColumnImage(element, tableColumn);
		} else {
			Line item = (Line) element;
			// The property is used without a null check, so every column of this manager type must
			// carry a columnType, or equals throws NullPointerException.
			String id = (String) tableColumn.getProperty("columnType");
			if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEditableStatus")) {
				// The order sets priority. A free gift gets the gift icon even when dirty or
				// invalid. Then editable, dirty and valid gives the checked icon, editable and
				// valid the editable icon, and editable but invalid the remove icon. A
				// non-editable line gets no icon.
				if (item.isFreeGift())
					result = TelesalesImages.getImage("_IMG_OBJ_GIFT");
				else if (item.isEditable() && item.isDirty()
						&& isLineValid(item))
					result = TelesalesImages
							.getImage("_IMG_ELC_CHECKED");
				else if (item.isEditable() && isLineValid(item))
					result = TelesalesImages
							.getImage("_IMG_OBJ_EDITABLE");
				else if (item.isEditable() && !isLineValid(item))
					result = TelesalesImages
							.getImage("_IMG_ELC_REMOVE");
				else if (!item.isEditable())
					result = null;
			} else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductType")) {
				// A line without a product gets no icon. Each known type picks an enabled or
				// disabled icon by editability. Product, and any other type, share the product
				// icons.
				Product product = item.getProduct();
				if (product != null) {
					if (product.getProductType().equals("Bundle")) {
						if (item.isEditable())
							result = TelesalesImages
									.getImage("_IMG_ETOOL_BUNDLE");
						else
							result = TelesalesImages
									.getImage("_IMG_DTOOL_BUNDLE");
					} else if (product.getProductType().equals(
							"DynamicKit")) {
						if (item.isEditable())
							result = TelesalesImages
									.getImage("_IMG_ETOOL_DYNAMIC_KIT");
						else
							result = TelesalesImages
									.getImage("_IMG_DTOOL_DYNAMIC_KIT");
					} else if (product.getProductType().equals(
							"Package")) {
						if (item.isEditable())
							result = TelesalesImages
									.getImage("_IMG_ETOOL_PACKAGE");
						else
							result = TelesalesImages
									.getImage("_IMG_DTOOL_PACKAGE");
					} else if (product.getProductType().equals(
							"Product")) {
						if (item.isEditable())
							result = TelesalesImages
									.getImage("_IMG_ETOOL_PRODUCT");
						else
							result = TelesalesImages
									.getImage("_IMG_DTOOL_PRODUCT");
					} else {
						if (item.isEditable())
							result = TelesalesImages
									.getImage("_IMG_ETOOL_PRODUCT");
						else
							result = TelesalesImages
									.getImage("_IMG_DTOOL_PRODUCT");
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Builds the display text for a line cell. The result is never null, since a null text becomes
	 * the empty string at the end.
	 */
	public String getTableColumnText(Object element, ConfiguredTableColumn tableColumn)
	{
		String columnText = null;
		// The available columns will depend upon the form of the model object.
		// Trap any error conditions here.
		if (!(element instanceof ModelObject) || tableColumn == null ||
				!tableColumn.getManagerType().equals(getManagerType()) ||
				!(element instanceof Line))
		{
			// Get the column text from the default implementation.
			columnText = super.getTableColumnText(element, tableColumn);
		}
		else
		{
			Line item = (Line)element;

			// Read for every Line cell, so a sales container with an ordering customer must be set
			// in the input properties whenever lines are rendered.
			boolean isGuestOrder = getSalesContainer().getOrderingCustomer().isGuestCustomer();

			String id = (String)tableColumn.getProperty("columnType");
			if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableItemsId")) {
				// The correlation number "-00000000" leaves the cell empty; any other value is
				// shown as is.
				String itemNumber = item.getCorrelationNumber();
				// Temporary correlation numbers are not shown.
				if (!itemNumber.equals("-00000000") ) {
					columnText = item.getCorrelationNumber();
				}
			} 
			else if (id != null			
					&& id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice"))
			{
				// Prices are formatted by setPrice in the line's currency; saveColumnText undoes
				// this with Globalization.revertCurrency.
				columnText = setPrice(item.getUnitPrice(),item.getCurrency());
			}else if (id != null			
					&& id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice"))
			{
				columnText = setPrice(item.getExtendedPrice(),item.getCurrency());
			}else if (id != null			
					&& id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier"))
			{
				// An empty ship mode text falls back to the default description, unless the order
				// is B2B and the line is still "new" for a non-guest customer. For example, a B2B
				// new line for a registered customer stays empty, while the same line on a guest
				// order shows the default, provided the line is valid.
				columnText = getShipModeModelText(item);

				if ((columnText == null || columnText.length() == 0) && 
					(!isB2B() || !item.getState().equals("new") || isGuestOrder)) {					
					if (defaultShipModeDescription_ != null && isLineValid(item)) {
						columnText = defaultShipModeDescription_;
					}
				}
			} else if (id != null
					&& id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate"))
			{
				// Only the first subline's earliest ship date is shown; a null or empty subline
				// array leaves the cell empty.
				SubLine[] sublines = item.getSubLines();
				if (sublines != null && sublines.length > 0 && sublines[0] != null) {
					columnText = sublines[0].getEarliestShipDate();
				}
			}else if (id != null
					&& id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo"))
			{
				// Shows the nickname of the line's own address. If that is missing or empty, the
				// same B2B new-line rule as the carrier column decides whether the default ship-to
				// is shown.
				if (item.getShippingAddress() != null) {			
					columnText = item.getShippingAddress()
						.getAddressNickName();
				}
				
				if ((columnText == null || columnText.length() == 0) && 
					(!isB2B() || !item.getState().equals("new") || isGuestOrder)) {					
					if (defaultShipTo_ != null && isLineValid(item)) {
						columnText = defaultShipTo_;
						// Rendering a defaulted cell also updates this field, so it follows the
						// last default displayed rather than any saved choice.
						newShippingDestinationNickname_ = defaultShipTo_;
					}
				}
			}
			else if (id != null && id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite")) {
				// The expedite text comes from the column editor's control, which must be a Combo,
				// matched against the line's expedite flag.
				columnText = getExpediteValue((Combo)tableColumn.getColumnCellEditor().getControl(), item.isExpedite());
			}
			else {
				// Get the property value.
				Object value = getModelProperty((ModelObject)element, tableColumn.getModelPath());
				// Apply formatting if required.
				if (tableColumn.isFormattingRequired() && value != null)
				{
					// Format it appropriately.
					value = DateFormatter.getFormattedString(tableColumn.getFormatterType(), value);
				}
				// Get the text from the property value.
				columnText = (value != null ? value.toString() : "");
			}
		}
		return columnText != null ? columnText : "";
	}


	/**
	 * Returns the value a cell editor starts with. Price, total and estimated ship date give their
	 * display text. Carrier, ship-to and expedite give an Integer combo index, and other columns
	 * give the model property as a string. Non-Line elements get the superclass column text.
	 */
	public Object getColumnCellValue(Object element, ConfiguredTableColumn tableColumn) {
		Object columnValue = null;
		
		if (!(element instanceof ModelObject) ||
				tableColumn == null ||
				!tableColumn.getManagerType().equals(getManagerType()) ||
				!(element instanceof Line)) {
			columnValue = super.getTableColumnText(element, tableColumn);
		} else {
			Line item = (Line)element;
			
			String id = (String)tableColumn.getProperty("columnType");

			if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice"))
			{
				columnValue = getTableColumnText(element, tableColumn);		
			} 
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice"))
			{
				columnValue = getTableColumnText(element, tableColumn);		
			} 
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier")) {				
				// The line's ship mode is mapped to its combo label and then to that label's
				// index. With no combo, no ship mode or no label, the index is 0, the first entry.
				ComboDialogCellEditor cellEditor = (ComboDialogCellEditor) tableColumn.getColumnCellEditor();
				Combo shipModeCombo = cellEditor.getCombo();

				if (shipModeCombo != null && item.getShippingMode() != null && getShippingModeCellText(shipModeCombo, item.getShippingMode()) != null) {
					columnValue = new Integer(shipModeCombo.indexOf(getShippingModeCellText(shipModeCombo, item.getShippingMode())));
				} else {
					columnValue = new Integer(0);
				}
			} 
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate")) {
				columnValue = getTableColumnText(element, tableColumn);							
			} 
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo")) {
				ComboDialogCellEditor cellEditor = (ComboDialogCellEditor) tableColumn.getColumnCellEditor();							
				Combo shipToCombo = cellEditor.getCombo();

				// The index is found by address nickname, and Combo.indexOf gives -1 when the
				// nickname is not among the items. Without an address or a combo the index is 0.
				if (item.getShippingAddress() != null && shipToCombo != null)
					columnValue = new Integer(shipToCombo.indexOf(item.getShippingAddress().getAddressNickName()));
				else {
					columnValue = new Integer(0);
				}
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite")) {
				ComboBoxCellEditor cellEditor = (ComboBoxCellEditor) tableColumn.getColumnCellEditor();
				Combo expediteCombo = (Combo)cellEditor.getControl(); 
				// If no index matches the line's expedite flag, the index for false is used
				// instead.
				columnValue = getExpediteIndexValue(expediteCombo, item.isExpedite());
				if (columnValue == null) {
					columnValue = getExpediteIndexValue(expediteCombo, false);
				}
			}
			else {
				// Get the property value.
				Object value = getModelProperty((ModelObject)element, tableColumn.getModelPath());

				columnValue = (value != null ? value.toString() : "");
			}
		}
		
		return columnValue;		
	}


	/**
	 * Writes an edited cell back to the Line stored as the data of a TableItem. Here element is
	 * the TableItem, not the model object the other methods receive.
	 */
	public void saveColumnText(Object element,			
			ConfiguredTableColumn tableColumn,
			Object value) {

		if (tableColumn == null ||
				!tableColumn.getManagerType().equals(getManagerType()) ||
				!(((TableItem)element).getData() instanceof Line))
		{	
			super.saveColumnText(element, tableColumn, value);
		}
		else
		{
			Line line = (Line)((TableItem)element).getData();

			// Read before the branch, so a sales container with an ordering customer is needed for
			// every save on this manager's columns.
			boolean isGuestOrder = getSalesContainer().getOrderingCustomer().isGuestCustomer();

			final String id = (String)tableColumn.getProperty("columnType");
			if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice"))
			{
				try {
					// The edited text is parsed back from the line's currency format and stored as
					// a plain number string. Any exception from the conversion or the update is
					// logged, not rethrown.
					value = Globalization.revertCurrency((String)value, line.getCurrency()).toString();
					updateColumnProperty(tableColumn.getModelPath(), value,
							((TableItem) element).getData());					
				}catch (Exception e){
					UIImplPlugin.log(e);
				}
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice"))
			{
				try {
					value = Globalization.revertCurrency((String)value, line.getCurrency()).toString();
					updateColumnProperty(tableColumn.getModelPath(), value,
							((TableItem) element).getData());					
				}catch (Exception e){
					UIImplPlugin.log(e);
				}
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier"))
			{
				// The B2B new-line rule used for display also blocks the edit, and an index of -1,
				// meaning no selection, is ignored. Otherwise the selected entry is turned into a
				// ship mode id before it is stored.
				if ((!isB2B() || !line.getState().equals("new") || isGuestOrder) && (!value.equals(new Integer(-1)))) {
					ComboDialogCellEditor cellEditor = (ComboDialogCellEditor) tableColumn.getColumnCellEditor();
					final Combo shipModeCombo = cellEditor.getCombo();

					value = getShippingModeId(shipModeCombo, line); 

					updateColumnProperty(tableColumn.getModelPath(), value,
							((TableItem) element).getData());					
				}								
			}			
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo"))
			{

				if ((!isB2B() || !line.getState().equals("new") || isGuestOrder) && (!value.equals(new Integer(-1)))) {
					ComboDialogCellEditor cellEditor = (ComboDialogCellEditor) tableColumn.getColumnCellEditor();
					final Combo shipToCombo = cellEditor.getCombo();

					// value is the selected combo index. The item at that index is a nickname,
					// which getShippingDestination resolves into the value stored on the line.
					String nickName = (String)shipToCombo.getItem(((Integer)value));
					value = getShippingDestination(nickName, line);

					updateColumnProperty(tableColumn.getModelPath(), value,
							((TableItem) element).getData());					
				}
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite")) {
				ComboBoxCellEditor cellEditor = (ComboBoxCellEditor) tableColumn.getColumnCellEditor();
				Combo expediteCombo = (Combo) cellEditor.getControl();	
				// Turns the selected combo index back into the expedite value before it is stored.
				value = getExpediteValue(expediteCombo, (Integer)value);

				updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem) element).getData());			
				
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate")) {
				// The requested ship date is stored as given, with no conversion.
				updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem) element).getData());			
			}
			else
			{
				updateColumnProperty(tableColumn.getModelPath(), value,
						((TableItem) element).getData());
			}
		}
	}
   
	
	/**
	 * Attaches the editor listeners of this manager to the given column.
	 * @param configuredTableColumn
	 */
	public void initTableColumn(ConfiguredTableColumn configuredTableColumn) {
		
		// Only columns of this manager get the sort listener and the editor listeners. The
		// superclass initialization at the end runs for every column.
		if (configuredTableColumn != null
				&& configuredTableColumn.getManagerType().equals(getManagerType())) {
			// Manage all editor responses in this class.
			// Add a selection listener to both buttons and combo boxes.
			configuredTableColumn.getTableColumn().addSelectionListener(
					cacheSortListener_);
			
			// Each column type adds listeners only when its cell editor has the expected class. A
			// column with another editor class gets just the sort listener.
			String columnType = (String)configuredTableColumn.getProperty("columnType");
			if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof TextDialogCellEditor)
				{
					TextDialogCellEditor productCellEditor = (TextDialogCellEditor)configuredTableColumn.getColumnCellEditor();
					
					// The find button gets selection and traverse listeners.
					final Button findProductButton = productCellEditor.getButton();					
					findProductButton.addSelectionListener(findProductListener_);
					findProductButton.addTraverseListener(productButtonTraverseListener_);
					
					// The product text field gets modify, focus and traverse listeners.
					final Text productCellText = productCellEditor.getText();					
					productCellText.addModifyListener(productChangeListener_);
					productCellText.addFocusListener(productFocusListener_);
					productCellText.addTraverseListener(productTextTraverseListener_);
				}
			}
			else
				if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract".equals(columnType))
				{
					if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
					{
						LabelDialogCellEditor contractCellEditor = (LabelDialogCellEditor)configuredTableColumn.getColumnCellEditor();
						
						final Button contractButton = contractCellEditor.getButton();					
						contractButton.addSelectionListener(contractSelectionListener_);									
					}
				}
				else
					if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice".equals(columnType))
					{
						if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
						{
							LabelDialogCellEditor priceCellEditor = (LabelDialogCellEditor)configuredTableColumn.getColumnCellEditor();

							final Button priceOverRideButton = priceCellEditor.getButton();					
							priceOverRideButton.addSelectionListener(priceOverRideSelection_);									
						}
					}
					else 
						if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo".equals(columnType))
						{
							if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor)
							{
								// Ship-to and carrier editors pair a combo with a button, and each
								// widget gets its own listener.
								final Combo shipToCombo = ((ComboDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getCombo();
								final Button shipAddressButton = ((ComboDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getButton();					

								shipToCombo.addSelectionListener(shipDestinationSelection_);
								shipAddressButton.addSelectionListener(newAddressSelection_);
							}							
						}
						else 
							if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier".equals(columnType))
							{
								if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor)
								{
									final Combo shipModeCombo = ((ComboDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getCombo();
									final Button shipInsructionButton = ((ComboDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getButton();					

									shipModeCombo.addSelectionListener(shipModeSelection_);
									shipInsructionButton.addSelectionListener(shipInstructionSelection_);
								}							
							}
							else 
								if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate".equals(columnType))
								{
									if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
									{
										LabelDialogCellEditor requestDateCellEditor = (LabelDialogCellEditor)configuredTableColumn.getColumnCellEditor();

										final Button requestDateButton = requestDateCellEditor.getButton();					
										requestDateButton.addSelectionListener(calendarSelection_);									
									}
								}
								else
									if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity".equals(columnType))
									{
										if (configuredTableColumn.getColumnCellEditor() instanceof TextCellEditor)
										{
											// The quantity editor's control is cast to Text so
											// that modify and verify listeners can be added to it.
											Text quantityText = (Text)((TextCellEditor)configuredTableColumn.getColumnCellEditor()).getControl();
											quantityText.addModifyListener(quantityChangeListener_);
											quantityText.addVerifyListener(quantityVerifyListener_);
										}
									}
									else 
										if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite".equals(columnType)) {
											if (configuredTableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor) {			
												// The column is kept in a field after its combo gets
												// the expedite listener.
												expediteColumn_ = configuredTableColumn;
												
												Combo expediteCombo = (Combo)((ComboBoxCellEditor)configuredTableColumn.getColumnCellEditor()).getControl();
												expediteCombo.addSelectionListener(expediteSelection_);
											} 
										}
		}
		super.initTableColumn(configuredTableColumn);
	}
	
	/**
	 * @param product
	 */
	protected void cacheProduct(Product product)
	{	
		// Dynamic kits and packages are not cached. Any other product is cached through its parent
		// when it has one. For example, an item of a product adds that product to the container's
		// cache.
		SalesContainer salesContainer = getSalesContainer();

		// Dynamic kits and packages are not cached.
		if (!"DynamicKit".equals(product.getProductType())
				&& !"Package".equals(product.getProductType()))
		{
			if(product.getParentProduct() != null)
				salesContainer.addCachedProduct(product.getParentProduct());
			else
				salesContainer.addCachedProduct(product);		
		}
	}
	
	/**
	 * @return the sales container passed in as input, or null
	 */
	protected SalesContainer getSalesContainer()
	{
		// Returns null when the "salescontainer" input is missing or of another type.
		// getTableColumnText and saveColumnText call through the result without a check.
		SalesContainer salesContainer = null;

		// Get the value of the sales container passed in as input
		//  for the widget.
		Object inputObject = getInputProperties().getData("salescontainer");

		if (inputObject instanceof SalesContainer)
			salesContainer = (SalesContainer)inputObject;

		return salesContainer;
	}

	/**
	 * @return the part control passed in as input, or null
	 */
	protected Control getPartControl()
	{
		// Returns null when the "partControl" input is missing or is not an SWT Control.
		Control partControl = null;

		// Get the value of the part control passed in as input
		//  for the widget.
		Object inputObject = getInputProperties().getData("partControl");

		if (inputObject instanceof Control)
			partControl = (Control)inputObject;

		return partControl;
	}
	
	/**
	 * @param currentLine
	 * @param product
	 */
	private Line[] processSingleProductAddition(Line currentLine, Product product)
	{			
		// A null product gives null, not an empty array. Otherwise the same line comes back as a
		// one-element array. A product of a class not listed below is still returned in that
		// array, unrefreshed.
		if (product != null)
		{		

			if (product instanceof PackageBean)
				refreshLine(currentLine, product);
			else 
				if (product instanceof ItemBean)
					refreshLine(currentLine, product);
				else
					if (product instanceof ProductBean) {
						// A product is added through its first item.
						ItemBean child = (ItemBean) ((ProductBean) product).getSubProducts().get(0);

						// The line takes the first sub-product rather than the product itself, so
						// that item is what gets priced.
						refreshLine(currentLine, child);

					} else if (product instanceof DynamicKitBean) {
						refreshLine(currentLine, product);
					}
			
			Line[] lines = new Line[1];		
			lines[0] = currentLine;
			return lines;
			
		} else
			return null;
	}
	
	/**
	 * @param currentLine
	 * @param product
	 */
	
	private void refreshLine(Line currentLine, Product product)
	{			
		// Sets the product and keeps any pending quantity, or defaults it to "1" when it is null
		// or empty. It then marks the line dirty and reprices.
		if (currentLine != null)
		{
			currentLine.setProduct(product);

			// Update the quantity.  If there is a pending quantity
			//  keep it else default to 1.
			if (currentLine.getQuantity() == null || currentLine.getQuantity().length() <= 0)
				currentLine.setQuantity("1");

			// A dirty line shows the checked icon in the status column when it is editable and
			// valid.
			currentLine.setDirty(true);

			// Pricing runs after the product and quantity are set.
			refreshProductPrice(currentLine, product);
		} else {
			currentLine.setUnitPrice("0.00");
			currentLine.setExtendedPrice("0.00");
		}
	
	}
}
