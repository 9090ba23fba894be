/*
 * Renders, edits and wires up the cells of the order items table, where each row is a Line, and
 * refreshes the product attribute and description labels for the current item. Table rendering
 * asks getTableColumnText and getColumnCellValue for a row's display text and editor index, and
 * saveColumnText turns the edited value back into model data through updateColumnProperty.
 * initTableColumn attaches the anonymous listeners below to each column's editor widgets; those
 * listeners read the current row from the "currentItem" input property and mostly forward work as
 * named actions through fireActionSupported. Product lookup results flow through
 * processSingleProductAddition and refreshLine into the line, then into the sales container's
 * product cache.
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
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.swt.util.DateFormatter;
import com.ibm.commerce.telesales.widgets.tables.ComboBoxCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ComboDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import com.ibm.commerce.telesales.widgets.tables.LabelDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.TextDialogCellEditor;
import java.math.BigDecimal;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Handles table cell text and values, column setup and listener
 * wiring, and product-related label refreshing for the sales container item page.
 */
public class SalesContainerItemPageManager extends StandardWidgetManager
{

	/**
	 * Fallback text for the carrier column: shown only when the line has no ship mode text, when
	 * the order is not B2B or the line is not in the "new" state, and when isLineValid accepts the
	 * line.
	 */
	protected String defaultShipModeDescription_ = null;
	
	/**
	 * Set by initTableColumn once an expedite column with a ComboBoxCellEditor is found; until
	 * then it is null and expediteSelection_ ignores every event.
	 */
	private ConfiguredTableColumn expediteColumn_ = null;
	
	/**
	 * Holds the nickname last chosen in the ship-to combo. getTableColumnText also sets it
	 * whenever it renders the default ship-to for a row.
	 */
	private String newShippingDestinationNickname_ = null;
	
	/**
	 * Fallback ship-to nickname, used by the ship-to column under the same conditions as the
	 * default ship mode.
	 */
	private String defaultShipTo_ = null;

	/**
	 * initTableColumn adds this listener to the header of every column this manager owns, so
	 * clicking any header to sort raises the "unsortItemTable" action.
	 */
	protected final SelectionListener cacheSortListener_ = new SelectionAdapter()
	{
		public void widgetSelected(SelectionEvent e)
		{
			// Switch the table into unsorted mode
			fireActionSupported("unsortItemTable", null);
		}
	};
	
	private final SelectionListener calendarSelection_ = new SelectionAdapter()
	{
		public void widgetSelected(SelectionEvent e)
		{
			// The row being edited is shared through the "currentItem" input property. Null or
			// invalid lines are ignored, so no date page opens for an empty row.
			Line line = (Line)getInputProperties().getData("currentItem");
			
			if (line == null || !isLineValid(line))
				return;

			fireActionSupported("openLineItemDatePage", line);
		}
	};
	
	private final SelectionListener expediteSelection_ = new SelectionAdapter()
	{
		public void widgetSelected(SelectionEvent e)
		{
			// The listener is only useful on a combo, and only once the expedite column has been
			// captured.
			if (!(e.widget instanceof Combo) || expediteColumn_ == null)
				return;

			Combo editorControl = (Combo)e.widget;

			// An index of -1 means nothing is selected. Otherwise the index is pushed into the
			// column's cell editor as an Integer, which saveColumnText later receives and maps
			// with getExpediteValue.
			if (editorControl.getSelectionIndex() != -1)
				expediteColumn_.getColumnCellEditor().setValue(new Integer(editorControl.getSelectionIndex()));
		}
	};

	private final SelectionListener newAddressSelection_ = new SelectionAdapter()
	{
		public void widgetSelected(SelectionEvent e)
		{
			// The button beside the ship-to combo raises the address dialog action in
			// destination-creation mode; it does not depend on the current row.
			fireActionSupported("openAddressDialog", "CreateDestination");
		}
	};
	
	private final SelectionListener shipDestinationSelection_ = new SelectionAdapter()
	{
		public void widgetSelected(SelectionEvent e)
		{
			if (!(e.widget instanceof Combo))
				return;

			Combo editorControl = (Combo)e.widget;

			// The nickname text is stored, not the index, so it still identifies the destination
			// if the combo items are rebuilt.
			if (editorControl.getSelectionIndex() != -1)
				newShippingDestinationNickname_ = editorControl.getItem(editorControl.getSelectionIndex());
		}
	};
	
	private final SelectionListener shipInstructionSelection_ = new SelectionAdapter()
	{
		public void widgetSelected(SelectionEvent e)
		{
			// Like the other dialog buttons, the action is raised only for a non-null line that
			// passes isLineValid.
			Line line = (Line)getInputProperties().getData("currentItem");
			
			if (line == null || !isLineValid(line))
				return;

			fireActionSupported("openShippingInstructionPage", line);
		}
	};
	
	private final SelectionListener priceOverRideSelection_ = new SelectionAdapter()
	{
		public void widgetSelected(SelectionEvent e)
		{
			// The override button in the price column passes the current line to the price page
			// action.
			Line line = (Line)getInputProperties().getData("currentItem");

			if (line == null || !isLineValid(line))
				return;

			fireActionSupported("openAddProductPricePage", line);
		}
	};
	
	protected final SelectionListener shipModeSelection_ = new SelectionAdapter()
	{
		public void widgetSelected(SelectionEvent e)
		{
			if (!(e.widget instanceof Combo))
				return;
			
			Combo editorControl = (Combo)e.widget;
			Line line = (Line)getInputProperties().getData("currentItem");
			
			// Only marks the line dirty. The chosen ship mode reaches the model later, when
			// saveColumnText handles the carrier column.
			if (line != null && editorControl.getSelectionIndex() != -1)
				line.setDirty(true);
		}
	};
	
	private final SelectionListener findProductListener_ = new SelectionAdapter()
	{
		public void widgetSelected(SelectionEvent e)
		{
			Line currentLine = (Line)getInputProperties().getData("currentItem");

			// The "findProduct" action receives the current line, which may be null. Its handler
			// is expected to return the chosen lines as a Line[] in the first result slot; any
			// other shape is ignored.
			Object[] results = fireActionSupported("findProduct", currentLine);

			if (results != null && results.length > 0 && results[0] instanceof Line[])
			{
				Line[] lines = (Line[]) results[0];
				// Each returned line that has a product is refreshed with that product and then
				// cached. Null entries and lines without a product are skipped, and the array from
				// processSingleProductAddition is not used.
				for (int i=0; i<lines.length; i++)
				{
					if (lines[i] != null && lines[i].getProduct() != null)
					{
						processSingleProductAddition(lines[i],  lines[i].getProduct());
						cacheProduct(lines[i].getProduct());
					}
				}
			}
		}
	};

	private final FocusListener productButtonFocusListener_ = new FocusAdapter()
	{		
		public void focusGained(FocusEvent focusEvent)
		{
			// Switches the context help of the editor part to the Find button topic while that
			// button has focus; it is skipped when no part control is stored.
			if (getPartControl() != null)
				PlatformUI.getWorkbench().getHelpSystem().setHelp(getPartControl(), "com.ibm.commerce.telesales.ui.editorProductTableFindButton");
		}
	};

	private final FocusListener productFocusListener_ = new FocusAdapter()
	{		
		public void focusGained(FocusEvent focusEvent)
		{
			// Same as above, but selects the help topic for the product id text field.
			if (getPartControl() != null)
				PlatformUI.getWorkbench().getHelpSystem().setHelp(getPartControl(), "com.ibm.commerce.telesales.ui.editorProductTableText");
		}
	};

	private final SelectionListener contractSelectionListener_ = new SelectionAdapter()
	{
		public void widgetSelected(SelectionEvent e)
		{
			// Opens the contracts picker for the current line, with the same null and validity
			// guard as the other dialog buttons.
			Line line = (Line)getInputProperties().getData("currentItem");

			if (line == null || !isLineValid(line))
				return;

			fireActionSupported("openContractsPicker", line);
		}
	};

	/**
	* Returns the text of the column.
	*
	* @param element the object representing the entire row in the items table.
	*
	* @param tableColumn the column in the table.
	*
	* @return the text of the column.
	*/
	public String getTableColumnText(Object element, ConfiguredTableColumn tableColumn)
	{
		String columnText = null;

		// Only Line rows in columns that belong to this manager are handled here; everything else
		// falls back to the superclass.
		if (element instanceof ModelObject && tableColumn != null && tableColumn.getManagerType().equals(getManagerType()) && element instanceof Line)
		{
			Line item = (Line)element;
			// The "columnType" property of the column chooses the branch; the branches below are
			// separate, so only one applies.
			String id = (String)tableColumn.getProperty("columnType");

			// Unit and extended prices are formatted in the line's currency. For example, a null
			// unit price becomes "0" and is formatted as zero in that currency.
			if (id != null && id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice"))
				columnText = setPrice(item.getUnitPrice(), item.getCurrency());

			else if (id != null && id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice"))
				columnText = setPrice(item.getExtendedPrice(), item.getCurrency());

			else if (id != null && id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier"))
			{
				// When the line has no ship mode text, the default description may be shown. B2B
				// lines in the "new" state never get this default.
				columnText = getShipModeModelText(item);			
	
				// display the default ship mode
				if (columnText == null || columnText.length() == 0)
				{
					if (!isB2B() || !item.getState().equals("new"))
					{
						if (defaultShipModeDescription_ != null && isLineValid(item))
							columnText = defaultShipModeDescription_;
					}
				}
			}

			else if (id != null && id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate"))
			{
				SubLine[] sublines = item.getSubLines();

				// Shows the earliest ship date of the first sub line only. A missing, empty or
				// null first sub line leaves the text null, which is returned as "".
				if (sublines != null && sublines.length > 0 && sublines[0] != null)
					columnText = sublines[0].getEarliestShipDate();
			}

			else if (id != null && id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo"))
			{
				// The address nickname is shown first. The default ship-to is used only when it is
				// empty, under the same B2B and "new" rule as the carrier column.
				if (item.getShippingAddress() != null)
				{
					columnText = item.getShippingAddress().getAddressNickName();
				}

				if (columnText == null || columnText.length() == 0) 
				{
					if (!isB2B() || !item.getState().equals("new"))
					{
						if (defaultShipTo_ != null && isLineValid(item))
						{
							columnText = defaultShipTo_;
							// Rendering has a side effect here: showing the default also records
							// it as the pending ship-to selection.
							newShippingDestinationNickname_ = defaultShipTo_;
						}
					}
				}
				
			}			
			else if (id != null && id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite"))
				columnText = getExpediteValue(((Combo)tableColumn.getColumnCellEditor().getControl()), item.isExpedite());
			else
			{
				// Any other column reads the property at the column's model path. If the column
				// asks for formatting, DateFormatter is applied to non-null values first.
				Object value = getModelProperty((ModelObject) element, tableColumn.getModelPath());
				
				if (tableColumn.isFormattingRequired() && value != null)
					value = DateFormatter.getFormattedString(tableColumn.getFormatterType(), value);
				
				columnText = value != null ? value.toString() : "";
			}
		}
		else
			columnText = super.getTableColumnText(element, tableColumn);

		// Callers never receive null; a missing value becomes "".
		return columnText != null ? columnText : "";
	}
	
	/**
	* Returns the value of the column.
	*
	* @param element the object representing the entire row in the items table.
	*
	* @param tableColumn the column in the table.
	*
	* @return the value of the column.
	*/
	public Object getColumnCellValue(Object element, ConfiguredTableColumn tableColumn)
	{
		Object columnValue = null;

		if (element instanceof ModelObject && tableColumn != null && tableColumn.getManagerType().equals(getManagerType()) && element instanceof Line)
		{
			Line item = (Line)element;
			
			String id = (String)tableColumn.getProperty("columnType");
			// Price and total editors are given the formatted display text, not a number.
			// saveColumnText parses it back with revertCurrency.
			if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice"))
				columnValue = getTableColumnText(element, tableColumn);
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice"))
				columnValue = getTableColumnText(element, tableColumn);
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier"))
			{
				Combo shipModeCombo = ((ComboDialogCellEditor)tableColumn.getColumnCellEditor()).getCombo();
				
				// The carrier editor value is the combo index of the line's ship mode text. With
				// no combo, no ship mode or no matching text, index 0 is used.
				if (shipModeCombo!=null && item.getShippingMode() != null && getShippingModeCellText(shipModeCombo, item.getShippingMode())!=null)
				{
					int index = shipModeCombo.indexOf(getShippingModeCellText(shipModeCombo, item.getShippingMode()));
					columnValue = new Integer(index);
				}
				else
					columnValue = new Integer(0);				

			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate"))
			{
				columnValue = getTableColumnText(element, tableColumn);
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo"))
			{
				Combo shipToCombo = ((ComboDialogCellEditor)tableColumn.getColumnCellEditor()).getCombo();
				if (item.getShippingAddress() != null && shipToCombo!=null)
				{
					// SWT's indexOf returns -1 when the nickname is not among the combo items.
					// saveColumnText skips a -1 value.
					int index = shipToCombo.indexOf(item.getShippingAddress().getAddressNickName());
					columnValue = new Integer(index);
				}
				else
					columnValue = new Integer(0);
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite"))
			{
				Combo expediteCombo = (Combo)((ComboBoxCellEditor)tableColumn.getColumnCellEditor()).getControl();
				// If no index matches the line's expedite flag, the index for "not expedited" is
				// used instead.
				columnValue = getExpediteIndexValue(expediteCombo, item.isExpedite());
				if (columnValue == null)
					columnValue = getExpediteIndexValue(expediteCombo, false);
			}
			else
			{
				// Generic columns are edited as the string form of the model property, and "" when
				// it is absent.
				Object value = getModelProperty((ModelObject)element, tableColumn.getModelPath());
				columnValue = value != null ? value.toString() : "";
			}
		}
		else
			columnValue = super.getTableColumnText(element, tableColumn);
			
		return columnValue;				
	}
	
	public void saveColumnText(Object element, ConfiguredTableColumn tableColumn, Object value)
	{
		// Unlike the two getters, element here is the SWT TableItem; the Line is taken from its
		// data.
		if (tableColumn != null && tableColumn.getManagerType().equals(getManagerType()) && ((TableItem)element).getData() instanceof Line)
		{
			Line line = (Line)((TableItem)element).getData();

			String id = (String)tableColumn.getProperty("columnType");

			if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice"))
			{
				try
				{
					// The localized price text is parsed back into a number and stored as its
					// string. Any parse or update failure is logged, and the model is left
					// unchanged.
					value = Globalization.revertCurrency((String)value, line.getCurrency()).toString();
					updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem)element).getData());
				}
				catch (Exception e)
				{
					UIImplPlugin.log(e);
				}
			}
					
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice"))
			{
				try
				{
					value = Globalization.revertCurrency((String)value, line.getCurrency()).toString();
					updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem)element).getData());
				}
				catch (Exception e)
				{
					UIImplPlugin.log(e);
				}	
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier"))
			{
				// B2B lines in the "new" state keep no carrier edit, which matches
				// getTableColumnText showing no default for them.
				if (isB2B() && line.getState().equals("new"))
					return;

				// -1 is the "no selection" index, so nothing is written when no mode was chosen.
				if (!value.equals(new Integer(-1)))
				{
					ComboDialogCellEditor shipModeCellEditor = (ComboDialogCellEditor)tableColumn.getColumnCellEditor();
			
					Combo shipModeCombo = shipModeCellEditor.getCombo();
			
					// The ship mode id comes from the combo's current state and the line, not from
					// the incoming index.
					value = getShippingModeId(shipModeCombo, line);
			
					updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem)element).getData());
				}	
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo"))
			{			
				if (isB2B() && line.getState().equals("new"))
					return;

				if (!value.equals(new Integer(-1)))
				{
					ComboDialogCellEditor shipToCellEditor = (ComboDialogCellEditor)tableColumn.getColumnCellEditor();
				
					Combo shipToCombo = shipToCellEditor.getCombo();
			
					// The index becomes the nickname at that position, and the nickname becomes
					// the destination object. For example, with items "Home" and "Office", an
					// index of 1 stores the destination for "Office".
					String nickName = shipToCombo.getItem(((Integer)value).intValue());
					
					value = getShippingDestination(nickName, line);
					
					updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem)element).getData());
				}	
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite"))
			{
				ComboBoxCellEditor expediteEditor = (ComboBoxCellEditor)tableColumn.getColumnCellEditor();
				// The Integer index from the combo is mapped to the stored expedite value through
				// the same combo.
				value = getExpediteValue((Combo)expediteEditor.getControl(), (Integer)value);
				updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem)element).getData());
			}
			else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate"))
			{
				// Requested ship dates are stored exactly as the editor supplied them.
				updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem)element).getData());
			}
			else
			{
				updateColumnProperty(tableColumn.getModelPath(), value, ((TableItem)element).getData());
			}
		}
		else
			super.saveColumnText(element, tableColumn, value);
	}

	/**
	* Method to attach listeners to UI widgets
	* 
	* @param configuredTableColumn the column to which the listener should be added
	*/
	public void initTableColumn(ConfiguredTableColumn configuredTableColumn)
	{
		// Only columns owned by this manager get listeners. The superclass is still called for
		// every column at the end.
		if (configuredTableColumn != null && configuredTableColumn.getManagerType().equals(getManagerType()))
		{
			configuredTableColumn.getTableColumn().addSelectionListener(cacheSortListener_);

			String columnType = (String)configuredTableColumn.getProperty("columnType");

			// The product id editor has a Find button and a text field. Each gets selection,
			// traverse and focus listeners, and the text field also gets a modify listener.
			if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof TextDialogCellEditor)
				{
					TextDialogCellEditor productCellEditor = (TextDialogCellEditor)configuredTableColumn.getColumnCellEditor();

					Button findProductButton = productCellEditor.getButton();
					findProductButton.addSelectionListener(findProductListener_);
					findProductButton.addTraverseListener(productButtonTraverseListener_);
					findProductButton.addFocusListener(productButtonFocusListener_);

					Text productCellText = productCellEditor.getText();
					productCellText.addModifyListener(productChangeListener_);
					productCellText.addFocusListener(productFocusListener_);
					productCellText.addTraverseListener(productTextTraverseListener_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract".equals(columnType))
			{
				// The contract column's button opens the contracts picker; the label itself gets
				// no listener.
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
				{
					LabelDialogCellEditor contractCellEditor = (LabelDialogCellEditor)configuredTableColumn.getColumnCellEditor();

					Button contractButton = contractCellEditor.getButton();
					contractButton.addSelectionListener(contractSelectionListener_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
				{
					Button overrideButton = ((LabelDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getButton();
					overrideButton.addSelectionListener(priceOverRideSelection_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo".equals(columnType))
			{
				// The ship-to combo records the chosen nickname, and its button starts creation of
				// a new destination.
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor)
				{
					Combo shipToCombo = ((ComboDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getCombo();
					Button shipAddressButton = ((ComboDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getButton();
					shipToCombo.addSelectionListener(shipDestinationSelection_);
					shipAddressButton.addSelectionListener(newAddressSelection_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier".equals(columnType))
			{
				// The carrier combo marks the line dirty, and its button opens the shipping
				// instruction page.
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor)
				{
					Combo shipModeCombo = ((ComboDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getCombo();
					Button shipInsructionButton = ((ComboDialogCellEditor)configuredTableColumn.getColumnCellEditor()).getButton();
					shipModeCombo.addSelectionListener(shipModeSelection_);
					shipInsructionButton.addSelectionListener(shipInstructionSelection_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)
				{
					LabelDialogCellEditor requestDateCellEditor = (LabelDialogCellEditor)configuredTableColumn.getColumnCellEditor();
					Button requestDateButton = requestDateCellEditor.getButton();
					requestDateButton.addSelectionListener(calendarSelection_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity".equals(columnType))
			{
				// The quantity editor's text field gets a verify listener and a modify listener to
				// check and follow typed changes.
				if (configuredTableColumn.getColumnCellEditor() instanceof TextCellEditor)
				{
					Text quantityText = (Text)((TextCellEditor)configuredTableColumn.getColumnCellEditor()).getControl();
					quantityText.addModifyListener(quantityChangeListener_);
					quantityText.addVerifyListener(quantityVerifyListener_);
				}
			}
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite".equals(columnType))
			{
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor)
				{
					// The column is kept so expediteSelection_ can push selected indexes into its
					// cell editor.
					expediteColumn_ = configuredTableColumn;
					Combo expediteCombo = (Combo)((ComboBoxCellEditor)configuredTableColumn.getColumnCellEditor()).getControl();
					expediteCombo.addSelectionListener(expediteSelection_);
				}
			}
		}
		
		super.initTableColumn(configuredTableColumn);
	}  // end of initTableColumn
	
	protected void cacheProduct(Product product)
	{
		SalesContainer salesContainer = getSalesContainer();
		
		// Dynamic kits and packages are never cached. For any other product that has a parent, the
		// parent is cached instead, so a child item caches its parent product.
		if (!"DynamicKit".equals(product.getProductType()) && !"Package".equals(product.getProductType()))
		{
			if (product.getParentProduct() != null)
				salesContainer.addCachedProduct(product.getParentProduct());
			else
				salesContainer.addCachedProduct(product);
		}
	}
	
	protected SalesContainer getSalesContainer()
	{
		SalesContainer salesContainer = null;
		// Returns null when the "salescontainer" property is missing or is not a SalesContainer.
		Object inputObject = getInputProperties().getData("salescontainer");
		if (inputObject instanceof SalesContainer)
			salesContainer = (SalesContainer)inputObject;
		return salesContainer;
	}
	
	protected Control getPartControl()
	{
		Control partControl = null;
		// Returns null when no Control is stored under "partControl"; the focus listeners check
		// for this.
		Object inputObject = getInputProperties().getData("partControl");
		if (inputObject instanceof Control)
			partControl = (Control)inputObject;
		return partControl;
	}

	/**
	* Processes a single product to add to the items table
	* 
	* @param currentLine the line that receives the product
	* @param product the product to add to the items table
	*/
	private Line[] processSingleProductAddition(Line currentLine, Product product)
	{
		if (product != null)
		{
			// Packages, items and dynamic kits are placed on the line as given.
			if (product instanceof PackageBean)
			{
				refreshLine(currentLine, product);		
			}
			else if (product instanceof ItemBean)
			{
				refreshLine(currentLine, product);		
			}
			else if (product instanceof ProductBean)
			{
				// A ProductBean is replaced by its first sub product, cast to ItemBean, so the
				// line holds an orderable item.
				ItemBean child = (ItemBean)((ProductBean)product).getSubProducts().get(0);
				refreshLine(currentLine, child);		
			}
			else if (product instanceof DynamicKitBean)
			{
				refreshLine(currentLine, product);		
			}
			// Returns a one-element array holding the same line, or null when the product is null.
			Line[] lines = new Line[1];
			lines[0] = currentLine;
			return lines;
		}
		else
			return null;
		
	} //end of processSingleProductAddition
	
	/**
	 * Updates the line with the given product
	 * 
	 * @param currentLine The line being updated
	 * @param product The product to set on the line
	 */
	private void refreshLine(Line currentLine, Product product)
	{
		if (currentLine != null)
		{
			currentLine.setProduct(product);
			// A missing or empty quantity defaults to "1". An existing quantity is kept.
			if (currentLine.getQuantity() == null || currentLine.getQuantity().length() <= 0)
				currentLine.setQuantity("1");
			// The line is marked dirty before the price refresh, so the product change is treated
			// as an edit.
			currentLine.setDirty(true);
			refreshProductPrice(currentLine, product);
		}
		else
		{
			currentLine.setUnitPrice("0.00");
			currentLine.setExtendedPrice("0.00");
		}
	}
	
	/**
	 * Updates the viewed item's attribute image
	 * 
	 * @param configuredControl The control showing the attribute image
	 */
	private void refreshProductAttributeImage(ConfiguredControl configuredControl) 
	{
		if(configuredControl.getControl() instanceof Label)
		{
			Label label = (Label)configuredControl.getControl();
			// The label is enabled only when the current product has a non-empty attribute
			// collection.
			label.setEnabled(isProductAttrFound());
			Line line = (Line)getInputProperties().getData("currentItem");
			
			if(isProductAttrFound()) 
			{
				label.setImage(TelesalesImages.getImage("_IMG_ELC_PRODUCT_ATTRIBUTES"));
				// With attributes, the image is set and the attributes are passed to
				// shortenAttributes; without them, null is passed and the image is left as it was.
				shortenAttributes(label, line.getProduct().getAttributes());
			} 
			else 
			{
				shortenAttributes(label, null);
			}
		}
	}	
	
	/**
	 * Updates the item card's attribute section
	 */	
	private void refreshProductAttributeLabel(ConfiguredControl configuredControl) 
	{
		if(configuredControl.getControl() instanceof Label)
		{
			Label label = (Label)configuredControl.getControl();
			
			// Same rule as the attribute image, but the attribute text goes to the item card label
			// through setItemAttributes.
			label.setEnabled(isProductAttrFound());
		
			if(isProductAttrFound()) 
			{
				Line line = (Line)getInputProperties().getData("currentItem");
				setItemAttributes(label, line.getProduct().getAttributes());		
			} 
			else 
			{
				setItemAttributes(label, null);
			}
		}
	}
	
	/**
	 * Updates the viewed item's description image
	 * 
	 * @param configuredControl The control showing the description image
	 */	
	private void refreshProductDescImage(ConfiguredControl configuredControl) 
	{
		if(configuredControl.getControl() instanceof Label)
		{
			Label label = (Label)configuredControl.getControl();
			// Enabled only when the long description is non-blank after trimming.
			label.setEnabled(isProductDescFound());
			Line line = (Line)getInputProperties().getData("currentItem");
		
			if(isProductDescFound()) 
			{
				label.setImage(TelesalesImages.getImage("_IMG_ELC_PRODUCT_DESCRIPTION"));
				shortenDescription(label, line.getProduct().getLongDescription());
			} 
			else 
			{
				// When there is no description, the localized "no description" text is used
				// instead.
				shortenDescription(label, Resources.getString("LineItem.noDescription"));
			}
		}
	}
	
	/**
	 * Updates item card's description section
	 */	
	private void refreshProductDescLabel(ConfiguredControl configuredControl) 
	{
		if(configuredControl.getControl() instanceof Label)
		{
			Label label = (Label)configuredControl.getControl();
			label.setEnabled(isProductDescFound());
			
			if(isProductDescFound()) 
			{
				Line line = (Line)getInputProperties().getData("currentItem");
				// The card label shows the short description, but whether one is "found" is
				// decided by the long description.
				setItemShortDescription(label, line.getProduct().getShortDescription());
			} 
			else 
			{
				setItemShortDescription(label, Resources.getString("LineItem.noDescription"));
			}
		}
	}
	
	/**
	 * Returns if the associated item has attributes
	 * 
	 * @return boolean True if the associated item has attributes
	 */
	private boolean isProductAttrFound() 
	{
		Line line = (Line)getInputProperties().getData("currentItem");
		// True only when each link is present: the current line, its product, and a non-empty
		// attribute collection.
		return (line != null && line.getProduct() != null && line.getProduct().getAttributes() != null && !line.getProduct().getAttributes().isEmpty());
	}

	/**
	 * Returns if the associated item has an existing description
	 * 
	 * @return boolean True if the associated item has a description
	 */
	private boolean isProductDescFound() 
	{
		Line line = (Line)getInputProperties().getData("currentItem");
		// A description made of whitespace counts as missing.
		return (line != null && line.getProduct() != null && line.getProduct().getLongDescription() != null && line.getProduct().getLongDescription().trim().length() > 0);
	}

	/**
	 * Formats the price in the sales container's currency
	 * 
	 * @param price The product's price
	 */
	private String setPrice(String price) 
	{
		if (price == null || price.trim().length() == 0)
		{
			// A null or blank price is formatted as zero.
			price = "0";
		}

		String currencyCode = getSalesContainer().getCurrencyCode();

		// The sales container's currency is used first; when it is null or empty, the model
		// manager's preferred currency is used.
		if (currencyCode == null || currencyCode.length() == 0)
			currencyCode = TelesalesModelManager.getInstance().getPreferredCurrency();

		// The price string must parse as a BigDecimal; for example "12.5" is formatted as 12.5 in
		// the chosen currency.
		return Globalization.formatCurrency(currencyCode, new BigDecimal(price));
	}

	/**
	 * Formats the price in the given currency
	 * 
	 * @param price The product's price
	 * @param currencyCode The currency to format in
	 */
	private String setPrice(String price, String currencyCode) 
	{
		if (price == null || price.trim().length() == 0)
		{
			price = "0";
		}

		// Without a line currency this defers to the single-argument overload. For example,
		// setPrice("", null) becomes setPrice("0"), which formats zero in the container's or the
		// preferred currency.
		if (currencyCode == null)
			return setPrice(price);

		return Globalization.formatCurrency(currencyCode, new BigDecimal(price) );
	}
 
}
