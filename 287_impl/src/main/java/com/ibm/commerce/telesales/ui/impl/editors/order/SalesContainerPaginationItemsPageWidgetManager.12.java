package com.ibm.commerce.telesales.ui.impl.editors.order;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.ContractPrice;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.PriceOverrideBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.impl.StandardPaginationWidgetManager;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.tables.ComboBoxCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ComboDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import com.ibm.commerce.telesales.widgets.tables.LabelDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.TextDialogCellEditor;
import com.ibm.icu.text.Collator;
import java.math.BigDecimal;
import java.text.ParseException;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Handles the editing events raised by the order item table, such as product entry, contract,
 * price override, ship-to, carrier, requested ship date, quantity and expedite changes.
 */
public class SalesContainerPaginationItemsPageWidgetManager extends StandardPaginationWidgetManager {
    /**
     * Holds the shipping mode last taken from a line, set on contract change and on ship mode
     * selection.
     */
    protected String prevShipModeId_ = null;
    /**
     * Starts as "" so the first ship-to comparison has a non-null value to compare against.
     */
    private String prevShipToSelected_ = "";

    /**
     * Dispatches on the column's "columnType" property. Each branch acts only when its one-shot
     * event flag is TRUE. It clears that flag between suspendListenerNotification and
     * resumeListenerNotification, so the reset and the line updates happen while notification is
     * suspended.
     */
    public void refreshTableColumn(ConfiguredTableColumn configuredTableColumn) {
        // enforce contract between column and manager
        if (configuredTableColumn == null || !configuredTableColumn.getManagerType().equals(getManagerType())) {
            // Columns that are null or belong to another manager type are ignored.
            return;
        }

        // the widget manager must process either the tab or menubar or enter key
        //		depending upon which one is pressed last
        Boolean productTraverseEvent = (Boolean) getInputProperties().getData("productTraverseEvent");
        Boolean productFocusLostEvent = (Boolean) getInputProperties().getData("productFocusLostEvent");
        Boolean findProductEvent = (Boolean) getInputProperties().getData("findProductEvent");
        Boolean shippingInstructionSelectionEvent = (Boolean) getInputProperties().getData("selectShipInstruction");
        Boolean shipModeSelectionEvent = (Boolean) getInputProperties().getData("selectShipMode");
        Boolean contractDialogOpenEvent = (Boolean) getInputProperties().getData("openContractDialog");
        Boolean modifyQuantity = (Boolean) getInputProperties().getData("modifyQuantityEvent");
        Boolean openPriceOverride = (Boolean) getInputProperties().getData("openPriceOverride");

        Boolean addAddressEvent = (Boolean) getInputProperties().getData("openAddressDialog");
        Boolean selectShipToEvent = (Boolean) getInputProperties().getData("shipToSelection");
        Boolean selectRequestDateEvent = (Boolean) getInputProperties().getData("selectRequestDateEvent");
        Boolean expediteSelectEvent = (Boolean) getInputProperties().getData("selectExpediteEvent");
        Boolean deferRowAdd = (Boolean) getInputProperties().getData("deferAddRow");
        Boolean deferRowApply = (Boolean) getInputProperties().getData("deferApplyRow");

        ConfiguredTable configuredTable = (ConfiguredTable) configuredTableColumn.getParent();
        Table itemTable = configuredTable.getTable();
        String columnType = (String) configuredTableColumn.getProperty("columnType");

        // make sure there is a current element
        if (itemTable.isDisposed() || itemTable.getSelectionIndex() == -1) {
            return;
        }

        // get the cached line item associated with the current selection
        Line currentLine = (Line) itemTable.getItem(itemTable.getSelectionIndex()).getData();
        int currentIndex = itemTable.getSelectionIndex();

        // update cached line item with column changes		
        if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId".equals(columnType)) {
            if (!(configuredTableColumn.getColumnCellEditor() instanceof TextDialogCellEditor)) {
                // do nothing as the cell editor is not a TextDialogCellEditor for the productId row
            } else {
                TextDialogCellEditor productCellEditor = (TextDialogCellEditor) configuredTableColumn.getColumnCellEditor();
                if (productTraverseEvent != null && productTraverseEvent.booleanValue() == true) {
                    // set product to current table row
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("productTraverseEvent", new Boolean(false));
                    Product product = isProductValid(productCellEditor.getText().getText());
                    if (product == null) {
                        currentLine.setDirty(false);
                        currentLine.setProduct(null);
                        currentLine.setProductValid(false);
                        updateLocalCache(currentIndex, currentLine);
                        setInput(configuredTable); // update table GUI with current changes
                    } else {
                        // A null result means no product was picked from the dialog, and the row
                        // is then removed. More than one line means several products were picked:
                        // the first fills this row, and the rest are appended by setProductColumn.
                        Line[] lines = processValidatedProduct(currentLine, product);
                        if (lines != null) {
                            currentLine.setProductValid(true);
                            setProductColumn(currentLine, currentIndex, productCellEditor, lines);
                            if (lines != null) {
                                setInput(configuredTable); // update table GUI with current changes
                                if (lines.length > 1) {
                                    // The table is rebuilt by setInput, so the original row is
                                    // selected again.
                                    itemTable.select(currentIndex);
                                }
                            }
                        } else { // this is a clean up if no product is selected from the dialog
                            configuredTable.cancelEditing();
                            // Removes the cached line object found at this index, not the index
                            // itself.
                            getLocalCachedLines().removeData(getLocalCachedLines().getData(currentIndex));
                            setInput(configuredTable); // update table GUI with current changes
                            // Focus returns to the first row after the row is removed.
                            resetTableFocus(configuredTable, 0);
                        }
                    }
                    // Pairs with the suspend call at the start of this branch.
                    getInputProperties().resumeListenerNotification();
                } else if (productFocusLostEvent != null && productFocusLostEvent.booleanValue() == true) {
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("productFocusLostEvent", new Boolean(false));

                    // handle the focus lost
                    Integer previousSelection = (Integer) getInputProperties().getData("focusLostIndex");
                    Line line = null;
                    Product product = null;
                    int index = -1;

                    // When the row that lost focus is still selected, its line comes from
                    // "currentItem" and its product id from the live cell editor. Otherwise focus
                    // has already moved to another row. The editor then shows the new row, so the
                    // id comes from the saved "focusLostProduct" property instead.
                    if (currentIndex == previousSelection.intValue()) {
                        line = (Line) getInputProperties().getData("currentItem");
                        product = isProductValid(productCellEditor.getText().getText());
                        index = currentIndex;
                    } else {
                        // get the line that lost focus and the line's productId
                        line = (Line) itemTable.getItem(previousSelection).getData(); // get previous line
                        index = previousSelection.intValue(); // get index for the previous line
                        product = isProductValid((String) getInputProperties().getData("focusLostProduct"));
                    }

                    // whether the product was traversed to the next row
                    boolean isProductTraverse = getInputProperties().getData("productTraverseNextEvent") != null ? ((Boolean) getInputProperties().getData("productTraverseNextEvent")).booleanValue() : false;

                    if (line != null) {
                        if (product == null && !isProductTraverse) {
                            line.setProduct(null);
                            line.setProductValid(false);
                            updateLocalCache(index, line);
                            setInput(configuredTable); //update table GUI with current changes	
                        } else {
                            // A null product clears the line the same way whether or not the event
                            // was a traverse to the next row.
                            if (product == null) {
                                line.setProduct(null);
                                line.setProductValid(false);
                                updateLocalCache(index, line);
                                setInput(configuredTable); //update table GUI with current changes	
                            } else {
                                Line[] lines = processValidatedProduct(line, product);
                                if (lines != null) {
                                    line.setProductValid(true);
                                    setProductColumn(line, index, productCellEditor, lines);
                                    if (lines != null) {
                                        // add a new row if it was deferred
                                        if (deferRowAdd != null && deferRowAdd.booleanValue() == true) {
                                            // reset the deferRowAdd property
                                            resetInputProperty("deferAddRow", new Boolean(false));

                                            // create a new table row
                                            setInput(configuredTable); //update table GUI with current changes

									// select the new row and make product column active
                                            configuredTable.getTable().setSelection(getLocalCachedLines().size() - 1);
                                            configuredTable.activateDefaultColumn();
                                        } else {
                                            setInput(configuredTable); //update table GUI with current changes	

                                            if (lines.length > 1) {
                                                itemTable.select(currentIndex);
                                            }
                                        }
                                    }
                                } else { // this is a clean up if no product is selected from the dialog
                                    configuredTable.cancelEditing();
                                    getLocalCachedLines().removeData(getLocalCachedLines().getData(index));
                                    setInput(configuredTable); // update table GUI with current changes	

                                    resetTableFocus(configuredTable, 0);
                                }
                                // A deferred apply is checked only on the path where the product
                                // resolved to a non-null value. All table rows are passed to apply
                                // in table order.
                                if (deferRowApply != null && deferRowApply.booleanValue() == true) {
                                    // reset the deferApplyRow property
                                    resetInputProperty("deferApplyRow", new Boolean(false));

                                    // apply all table lines
                                    if (itemTable.getItemCount() > 0) {
                                        TableItem[] items = itemTable.getItems();
                                        // A null item array is treated as an empty table.
                                        int length = (items != null) ? items.length : 0;
                                        Line[] tableLines = new Line[length];

                  						for (int i = 0; i < tableLines.length; i++) {
                                            tableLines[i] = (Line) items[i].getData();
                                        }
                                        apply(tableLines);
                                        setInput(configuredTable); //update table GUI with current changes	
                                        resetTableFocus(configuredTable, 0);
                                    }
                                }
                            }
                        }

                        // check if this was a traverse event
                        if (isProductTraverse) {
                            // Cleared only after the focus-lost handling has used it.
                            getInputProperties().setData("productTraverseNextEvent", new Boolean(false));
                        }
                    }
                    getInputProperties().resumeListenerNotification();
                } else if (findProductEvent != null && findProductEvent.booleanValue() == true) {
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("findProductEvent", new Boolean(false));

                    // let the user pick products from the find product dialog
                    Line[] lines = openFindProductdialog(currentLine);
                    setProductColumn(currentLine, currentIndex, productCellEditor, lines);
                    if (lines != null) {
                        setInput(configuredTable); //update table GUI with current changes	
                        if (lines.length > 1) {
                            itemTable.select(currentIndex);
                        }
                    }
                    getInputProperties().resumeListenerNotification();
                }
            }
        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract".equals(columnType)) {
            if (!(configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)) {
                //				do nothing as the cell editor is not a LabelDialogCellEditor for the contractId row
            } else if (contractDialogOpenEvent != null && contractDialogOpenEvent.booleanValue() == true) {
                getInputProperties().suspendListenerNotification();
                resetInputProperty("openContractDialog", new Boolean(false));
                // A null price means the dialog gave no contract, and the line stays unchanged.
                ContractPrice price = openContractDialog(currentLine);
                if (price != null) {
                    currentLine.setContractID(price.getContractId());
                    currentLine.setUnitPrice(price.getUnitPrice());
                    // new BigDecimal(String) needs a plain numeric unit price such as "12.50". Any
                    // other text throws a NumberFormatException.
                    currentLine.setExtendedPrice(computeTotalItemPrice(currentLine.getQuantity(), new BigDecimal(price.getUnitPrice())));
                    currentLine.setDirty(true);
                    configuredTableColumn.getColumnCellEditor().setValue(price.getContractId());

                    // when the contract changes, remember and clear the shipping mode and address
                    // of lines that are correlated
                    if (!"-00000000".equals(currentLine.getCorrelationNumber())) {
                        if (currentLine.getShippingMode() != null) {
                            prevShipModeId_ = currentLine.getShippingMode();
                        }

                        if (currentLine.getShippingAddress() != null) {
                            prevShipToSelected_ = currentLine.getShippingAddress().getAddressNickName();
                        }
                        currentLine.setShippingAddress(null);
                        currentLine.setShippingMode(null);
                    }
                    updateLocalCache(currentIndex, currentLine);
                    setInput(configuredTable); // update table GUI with current changes
                }
                getInputProperties().resumeListenerNotification();
            }
        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice".equals(columnType)) {
            if (!(configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)) {
                // do nothing as the cell editor is not a LabelDialogCellEditor for the price row
            } else {
                Label priceText = ((LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getLabel();
                if (openPriceOverride != null && openPriceOverride.booleanValue() == true) {
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("openPriceOverride", new Boolean(false));
                    PriceOverrideBean priceBean = openOverridePriceDialog(currentLine);

                    // verify if override price is not the same as the current slot price
                    if (priceBean != null && priceBean.getOverridePrice() != null) {
                        // The comparison is locale-aware. An override whose text collates equal to
                        // the displayed price changes nothing.
                        if (!Collator.getInstance(Globalization.getLocale()).equals(priceBean.getOverridePrice(), priceText.getText().trim())) {
                            BigDecimal overridePrice = new BigDecimal(0.0);
                            SalesContainer salesContainer = (SalesContainer) getSalesContainer();
                            // If the override text cannot be parsed, the error is logged and the
                            // total is computed from zero.
                            try {
                                overridePrice = Globalization.revertCurrency(priceBean.getOverridePrice(), salesContainer.getCurrencyCode());
                            } catch (ParseException pe) {
                                UIImplPlugin.log(pe);
                            }
                            // Quantity is held as text and must parse as a number. For example, an
                            // override reverting to 10.00 with quantity "4" gives an extended
                            // price of "40.00".
                            BigDecimal totalPrice = (overridePrice).multiply(new BigDecimal(currentLine.getQuantity()));
                            // The unit price keeps the override text as entered. The extended
                            // price uses the parsed value.
                            currentLine.setUnitPrice(priceBean.getOverridePrice());
                            currentLine.setExtendedPrice(totalPrice.toString());
                            currentLine.setDirty(true);
                            setPriceOverrideBean(currentLine, priceBean);
                            ((LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor()).setLabelValue(priceBean.getOverridePrice());
                            updateLocalCache(currentIndex, currentLine);
                            setInput(configuredTable); // update table GUI with current changes
                        }
                    }
                    getInputProperties().resumeListenerNotification();
                }
            }
        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo".equals(columnType)) {

            if (!(configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor)) {
                //				do nothing as the cell editor is not a ComboDialogCellEditor for the shipTo row
            } else {
                ComboDialogCellEditor shipToCellEditor = (ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor();
                Combo shipToCombo = shipToCellEditor.getCombo();
                if (addAddressEvent != null && addAddressEvent.booleanValue() == true) {
                    // Remembers the combo text before the dialog opens, so a later ship-to
                    // selection is compared against it.
                    prevShipToSelected_ = shipToCombo.getText();
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("openAddressDialog", new Boolean(false));
                    // True means the combo was refreshed. The new nickname is then read from
                    // "newAddress", and that property is cleared so it is not reused.
                    boolean refreshed = populateShippingDestinationCell(shipToCellEditor, currentLine);
                    if (refreshed) {
                        String nickname = (String) getInputProperties().getData("newAddress");
                        resetInputProperty("newAddress", null);
                        Address shippingAddress = getShippingDestination(nickname, currentLine);
                        if (shippingAddress != null) {
                            currentLine.setShippingAddress(shippingAddress);
                            currentLine.setDirty(true);
                            updateLocalCache(currentIndex, currentLine);
							// Now set the same address to all the lines without a shipping address.
                            for (int i = 0; i < getLocalCachedLines().size(); i++) {
                                Line cachedLine = (Line) getLocalCachedLines().getData(i);
                                if (cachedLine.getShippingAddress() == null) {
                                    cachedLine.setShippingAddress(shippingAddress);
                                    cachedLine.setDirty(true);
                                    updateLocalCache(i, cachedLine);
                                }
                            }
                            // Combo.indexOf gives -1 when the nickname is not in the list.
                            shipToCellEditor.setValue(new Integer(shipToCellEditor.getCombo().indexOf(nickname)));
                            setInput(configuredTable); // update table GUI with current changes
                        }
                    }
                    getInputProperties().resumeListenerNotification();
                } else if (selectShipToEvent != null && selectShipToEvent.booleanValue() == true) {
                    boolean lineChanged = false;
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("shipToSelection", new Boolean(false));
                    // A selection equal to the remembered text is ignored. Only a different
                    // nickname updates the line and marks its product valid.
                    if (!prevShipToSelected_.equals(shipToCombo.getText())) {
                        prevShipToSelected_ = shipToCombo.getText();
                        currentLine.setShippingAddress(getShippingDestination(prevShipToSelected_, currentLine));
                        currentLine.setDirty(true);
                        currentLine.setProductValid(true);
                        updateLocalCache(currentIndex, currentLine);
                        lineChanged = true;
                    }
                    if (lineChanged) {
                        setInput(configuredTable); // update table GUI with current changes						
                    }
                    getInputProperties().resumeListenerNotification();
                }
            }
        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier".equals(columnType)) {
            if (!(configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor)) {
                //				do nothing as the cell editor is not a ComboDialogCellEditor for the shipMode row
            } else {
                ComboDialogCellEditor shipModeComboEditor = (ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor();
                Combo shipModeCombo = shipModeComboEditor.getCombo();

                if (shippingInstructionSelectionEvent != null && shippingInstructionSelectionEvent.booleanValue() == true) {
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("selectShipInstruction", new Boolean(false));
                    // Shipping instructions can be added only when the combo's mode equals the
                    // line's saved mode. Otherwise an information dialog is shown and nothing
                    // changes.
                    if (getShippingModeId(shipModeCombo, currentLine).equals(currentLine.getSavedShippingMode())) {
                        if (openShippingInstructionsDialog(currentLine)) {
                            setInput(configuredTable); // update table GUI with current changes	
                        }
                    } else {
                        String title = Resources.getString("LineItem.addShipInstruction.information.title");
                        String message = Resources.getString("LineItem.addShipInstruction.information.message");

                        // The dialog is parented to the shell of this manager's part control.
                        TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
                    }

                    getInputProperties().resumeListenerNotification();
                } else if (shipModeSelectionEvent != null && shipModeSelectionEvent.booleanValue() == true) {
                    boolean lineChanged = false;
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("selectShipMode", new Boolean(false));
                    // The remembered mode is overwritten with the line's mode before the
                    // comparison. A line with no mode always counts as changed.
                    prevShipModeId_ = currentLine.getShippingMode();
                    if (prevShipModeId_ == null || !prevShipModeId_.equals(getShippingModeId(shipModeCombo, currentLine))) {
                        currentLine.setShippingMode(getShippingModeId(shipModeCombo, currentLine));
                        // change the savedShipMode attribute if the current line's state is new
                        if (currentLine.getState().equals("new")) {
                            currentLine.setSavedShippingMode(getShippingModeId(shipModeCombo, currentLine));
                        }
                        currentLine.setDirty(true);
                        updateLocalCache(currentIndex, currentLine);
                        lineChanged = true;
                    }
                    if (lineChanged) {
                        setInput(configuredTable); // update table GUI with current changes	
                    }
                    getInputProperties().resumeListenerNotification();
                }
            }
        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate".equals(columnType)) {
            if (!(configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor)) {
                //				do nothing as the cell editor is not a LabelDialogCellEditor for the requested ship date row
            } else {
                LabelDialogCellEditor requestDateEditor = (LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor();

                if (selectRequestDateEvent != null && selectRequestDateEvent.booleanValue() == true) {
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("selectRequestDateEvent", new Boolean(false));
                    String date = (String) getInputProperties().getData("requestDate");
                    // An invalid date is ignored silently. A missing previous date counts as "",
                    // so any valid date is a change.
                    if (validateReqShipDate(date)) { // verify if it is valid requestdate
                        String prevDate = (currentLine.getRequestedDeliveryDate() != null) ? currentLine.getRequestedDeliveryDate() : "";
                        if (!date.equals(prevDate)) {
                            currentLine.setRequestedDeliveryDate(date);
                            currentLine.setDirty(true);
                            requestDateEditor.setLabelValue(date);
                            updateLocalCache(currentIndex, currentLine);
                            setInput(configuredTable); // update table GUI with current changes
                        }
                    }
                    getInputProperties().resumeListenerNotification();
                }
            }
        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity".equals(columnType)) {
            if (!(configuredTableColumn.getColumnCellEditor() instanceof TextCellEditor)) {
                //				do nothing as the cell editor is not a TextCellEditor for the Quantity row
            } else {
                TextCellEditor quantityEditor = (TextCellEditor) configuredTableColumn.getColumnCellEditor();
                if (modifyQuantity != null && modifyQuantity.booleanValue() == true) {
                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("modifyQuantityEvent", new Boolean(false));
                    // Quantity is compared as text, so "2" and "02" count as a change.
                    if (!((Text) quantityEditor.getControl()).getText().equals(currentLine.getQuantity())) {
                        currentLine.setQuantity(((Text) quantityEditor.getControl()).getText());
                        currentLine.setDirty(true);
                        // The extended price is recomputed, and the cache updated, only when a
                        // non-empty unit price exists.
                        if (currentLine.getUnitPrice() != null && currentLine.getUnitPrice().length() > 0) {
                            currentLine.setExtendedPrice(computeTotalItemPrice(currentLine.getQuantity(), new BigDecimal(currentLine.getUnitPrice())));
                            updateLocalCache(currentIndex, currentLine);
                        }
                        setInput(configuredTable); // update table GUI with current changes	
                    }
                    getInputProperties().resumeListenerNotification();
                }
            }
        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite".equals(columnType)) {
			if (!(configuredTableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor)) {
				//				do nothing as the cell editor is not a ComboBoxCellEditor for the Expedite row
			} else {
                ComboBoxCellEditor expediteEditor = (ComboBoxCellEditor) configuredTableColumn.getColumnCellEditor();
                if (expediteSelectEvent != null && expediteSelectEvent.booleanValue() == true) {
                    Combo combo = (Combo) expediteEditor.getControl();

                    getInputProperties().suspendListenerNotification();
                    resetInputProperty("selectExpediteEvent", new Boolean(false));

                    // Old and new expedite values are compared through their localized yes/no
                    // labels.
                    String prevExpedite = 
							currentLine.isExpedite()
								? Resources.getString("LineItem.expedite.yes")
								: Resources.getString("LineItem.expedite.no");
					boolean curExpediteBool = getExpediteValue(combo, new Integer(combo.getSelectionIndex()));
                    String curExpedite = 
							curExpediteBool
								?Resources.getString("LineItem.expedite.yes")
								:Resources.getString("LineItem.expedite.no");
                    // The line is marked dirty only when the expedite value actually differs.
                    if (currentLine != null && !prevExpedite.equals(curExpedite)) {
                        currentLine.setExpedite(curExpediteBool);
                        currentLine.setDirty(true);
                        updateLocalCache(currentIndex, currentLine);
						setInput(configuredTable); // update table GUI with current changes	
                    }
                    getInputProperties().resumeListenerNotification();
                }
            }
        }

        // Runs after every branch, even when nothing changed. It recomputes the dirty state and
        // status message from the whole table.
        setTableDirty(isTableDirty(configuredTable));
        configuredTable.setStatusMessage(getControlStatusMessage(configuredTable));
    }
    /**
     * Writes the chosen product lines into the cache and fires an association sync event. A null
     * array does nothing and fires no event. A non-null array must hold at least one line, because
     * lines[0] is read in both branches. Reassigning the currentLine parameter does not change the
     * caller's reference. The cached row at currentIndex becomes lines[0], not the Line the caller
     * passed in.
     */
    private void setProductColumn(Line currentLine, int currentIndex, TextDialogCellEditor productCellEditor, Line[] lines) {
        if (lines != null) {
            Product[] products = new Product[lines.length];
            // With several lines, the first replaces the current row and the rest are appended.
            // For example, three lines chosen on row 2 give row 2 plus two new rows at the end.
            if (lines.length > 1) {
                // use the first selection to set the current
                currentLine = lines[0];
                updateLocalCache(currentIndex, currentLine);

                products[0] = currentLine.getProduct();
                // The editor text is set only when it differs from the product id of the first
                // line.
                if (!productCellEditor.getText().getText().equals(currentLine.getProduct().getProductId())) {
				    productCellEditor.getText().setText(currentLine.getProduct().getProductId());
				}
                currentLine.setProductValid(true);
                for (int i = 1; i < lines.length; i++) {
                    lines[i].setProductValid(true);
                    // add to local cache
                    updateLocalCache(lines[i]);
                    products[i] = lines[i].getProduct();
                }
            } else {
                currentLine = lines[0];
                updateLocalCache(currentIndex, currentLine);

                products[0] = currentLine.getProduct();
                if (!productCellEditor.getText().getText().equals(currentLine.getProduct().getProductId())) {
				    productCellEditor.getText().setText(currentLine.getProduct().getProductId());
				}
                currentLine.setProductValid(true);
            }

            // fire a notification to any widget manager in need to synchronize association product selection
            WidgetManagerEvent event = new WidgetManagerEvent("syncronizeAssociations", this);
            event.setData(products);
            fireWidgetManagerEvent(event);
        }
    }
}
