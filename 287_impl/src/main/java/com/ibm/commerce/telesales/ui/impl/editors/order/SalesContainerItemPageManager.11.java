package com.ibm.commerce.telesales.ui.impl.editors.order;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.ContractPrice;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.PriceOverrideBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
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
 * Handles refreshing of the sales item table columns in response to input
 * events, such as product entry, contract selection, price override, shipping
 * choices, request date, quantity and expedite changes.
 */
public class SalesContainerItemPageManager extends StandardWidgetManager {
	protected String prevShipModeId_ = null;
	/**
	 * Starts as "" so the first ship-to comparison is against an empty string instead of null.
	 */
	private String prevShipToSelected_ = "";
	
	/**
	 * @param configuredTableColumn - configured column that was updated by a user interaction.
	 */
	public void refreshTableColumn(ConfiguredTableColumn configuredTableColumn) {
		// Only columns configured for this manager's type are handled.
		if (configuredTableColumn != null && configuredTableColumn.getManagerType().equals(getManagerType())) {
			
			// All event flags are read once, before any branch resets its own flag. An absent flag
			// (null) counts as false.
			Boolean productTraverseEvent = ((Boolean) getInputProperties().getData("productTraverseEvent"));
			Boolean productFocusLostEvent = ((Boolean) getInputProperties().getData("productFocusLostEvent"));
			Boolean findProductEvent = ((Boolean) getInputProperties().getData("findProductEvent"));
			Boolean shippingInstructionSelectionEvent = ((Boolean) getInputProperties().getData("selectShipInstruction"));
			Boolean shipModeSelectionEvent = ((Boolean) getInputProperties().getData("selectShipMode"));
			Boolean contractDialogOpenEvent = ((Boolean) getInputProperties().getData("openContractDialog"));
			Boolean modifyQuantity = ((Boolean) getInputProperties().getData("modifyQuantityEvent"));
			Boolean openPriceOverride = ((Boolean) getInputProperties().getData("openPriceOverride"));
			Boolean addAddressEvent = ((Boolean) getInputProperties().getData("openAddressDialog"));
			Boolean selectShipToEvent = ((Boolean) getInputProperties().getData("shipToSelection"));
			Boolean selectRequestDateEvent = ((Boolean) getInputProperties().getData("selectRequestDateEvent"));
			Boolean expediteSelectEvent = ((Boolean) getInputProperties().getData("selectExpediteEvent"));
			Boolean deferRowAdd = ((Boolean) getInputProperties().getData("deferAddRow"));
			Boolean deferRowApply = ((Boolean) getInputProperties().getData("deferApplyRow"));
			
			ConfiguredTable configuredTable = ((ConfiguredTable) configuredTableColumn.getParent());
			Table itemTable = configuredTable.getTable();
			String columnType = (String) configuredTableColumn.getProperty("columnType");
			
			// With no selected row there is nothing to refresh, and the dirty state and status
			// message below are not updated either.
			if (itemTable.isDisposed() || itemTable.getSelectionIndex() == -1) {
				return;
			}
			Line currentLine = (Line) itemTable.getItem(itemTable.getSelectionIndex()).getData();
			int currentIndex = itemTable.getSelectionIndex();
			//ProductId_________________________________________________________________________
			if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId".equals(columnType)) {
				if (configuredTableColumn.getColumnCellEditor() instanceof TextDialogCellEditor) {
					TextDialogCellEditor productCellEditor = (TextDialogCellEditor) configuredTableColumn.getColumnCellEditor();
					
					//| Key Pressed event |
					if (productTraverseEvent != null && productTraverseEvent.booleanValue()) {
						// Notification is suspended before the flag is reset, so clearing it does
						// not trigger another refresh. Every branch that suspends must reach the
						// matching resume.
						getInputProperties().suspendListenerNotification();
						resetInputProperty("productTraverseEvent", new Boolean(false));
						
						Product product = null;
						product = isProductValid((productCellEditor).getText().getText());
						
						// An unknown product clears the SKU, marks the line invalid and not dirty,
						// and refreshes that row.
						if(product == null) 
						{
							currentLine.setDirty(false);
							currentLine.setProduct(null);	//It should remove the SKU from the line item
							currentLine.setProductValid(false);
							updateLocalCache(currentIndex, currentLine);
							setInput(configuredTable);
						}
						else
						{
							// A null result drops the row from the local cache, cancels editing
							// and moves focus back to the first column.
							Line lines[] = processValidatedProduct(currentLine,product);
							if(lines != null)
							{
								currentLine.setProductValid(true);
								setProductColumn(currentLine, currentIndex, productCellEditor, lines);	
								if(lines != null)
								{
									setInput(configuredTable);
									if(lines.length > 1)
									{
										// After the table is refilled, the original row is
										// selected again when the product expanded into several
										// lines.
										itemTable.select(currentIndex);
									}
								}
							}
							else
							{
								configuredTable.cancelEditing();
								getLocalCachedLines().removeData(getLocalCachedLines().getData(currentIndex));
								setInput(configuredTable);
								resetTableFocus(configuredTable, 0);								
							}
						}
						getInputProperties().resumeListenerNotification();
							
					} else if (productFocusLostEvent != null && productFocusLostEvent.booleanValue()) {
						getInputProperties().suspendListenerNotification();
						resetInputProperty("productFocusLostEvent", new Boolean(false));

						// Whoever raises productFocusLostEvent must also set focusLostIndex; a
						// missing value fails on intValue.
						Integer previousSelection = ((Integer) getInputProperties().getData("focusLostIndex"));
						Line line = null;
						Product product = null;
						int index = -1;
						// On the same row, the line comes from "currentItem" and the text from the
						// open editor. If focus moved to another row, the row that lost focus and
						// the product text captured at that moment are used instead.
						if (currentIndex == previousSelection.intValue()) {
							line = (Line) getInputProperties().getData("currentItem");

							product = isProductValid(productCellEditor.getText().getText());
							index = currentIndex;
						} else {
							line = (Line) itemTable.getItem(previousSelection).getData();
							index = previousSelection;
							
							product = isProductValid((String)getInputProperties().getData("focusLostProduct"));
						}
						// A missing productTraverseNextEvent counts as false; it is cleared below
						// once consumed.
						boolean isProductTraverse = (getInputProperties().getData("productTraverseNextEvent") != null) ? ((Boolean) getInputProperties().getData("productTraverseNextEvent")).booleanValue() :  false;
						if (line != null) {
							// In either case an unknown product clears the SKU and marks the line
							// invalid.
							if( product == null &&  !isProductTraverse )
							{
								line.setProduct(null);
								line.setProductValid(false);
								this.updateLocalCache(index, line);
								setInput(configuredTable);
							}
							else if(product == null)
							{
								line.setProduct(null);	//It should remove the SKU from the line item
								line.setProductValid(false);
								this.updateLocalCache(index, line);
								setInput(configuredTable);
							}
							else
							{
								Line lines[] = processValidatedProduct(line,product);
								
								if(lines != null)
								{
									line.setProductValid(true);
									setProductColumn(line, index, productCellEditor, lines);
									
									if(lines != null)
									{
										// deferAddRow moves the selection to the last cached line,
										// which is the insert point, and starts editing there.
										if(deferRowAdd != null && deferRowAdd.booleanValue() )
										{
											resetInputProperty("deferAddRow", new Boolean(false));
											
											setInput(configuredTable);
											//This is the insert point.
											configuredTable.getTable().setSelection(getLocalCachedLines().size()-1);
											configuredTable.activateDefaultColumn();
										}
										else
										{
											setInput(configuredTable);
											if(lines.length > 1)
											{
												itemTable.select(currentIndex);
											}
										}
									}
								}
								else
								{
									configuredTable.cancelEditing();
									getLocalCachedLines().removeData(getLocalCachedLines().getData(index));
									setInput(configuredTable);
									resetTableFocus(configuredTable, 0);								
								}
								
								// deferApplyRow applies every row currently in the table, in table
								// order. This happens only once the product has been handled and
								// the table has at least one row.
								if(deferRowApply != null && deferRowApply.booleanValue() )
								{
									resetInputProperty("deferApplyRow", new Boolean(false));
									
									if(itemTable.getItemCount() >0)
									{
										TableItem[] ites = itemTable.getItems();
										int size = (ites != null)?ites.length:0;
										Line[] lines1 =  new Line[size];
										for(int j = 0; j < lines1.length; j++)
										{
											lines1[j] = (Line) ites[j].getData();
										}
										apply(lines1);
										setInput(configuredTable);
										resetTableFocus(configuredTable, 0);
									}
								}
							}
							if( isProductTraverse )
							{
								getInputProperties().setData("productTraverseNextEvent", new Boolean(false));
							}
							
						}

						getInputProperties().resumeListenerNotification();
						
					} //| Find Product Event | 
					else if (findProductEvent != null && findProductEvent.booleanValue()) {
						getInputProperties().suspendListenerNotification();
						resetInputProperty("findProductEvent", new Boolean(false));
						
						Line lines[] = openFindProductdialog(currentLine);
						
						setProductColumn(currentLine, currentIndex, productCellEditor, lines);
						
						if(lines != null)
						{
							setInput(configuredTable);
							if(lines.length > 1)
							{
								itemTable.select(currentIndex);
							}
						}
						
						getInputProperties().resumeListenerNotification();
					}
				}
			}
			//Contract____________________________________________________________________________
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract".equals(columnType)) {
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor) {
					/////////////////////////////////////////////////////////////////////
					//
					// This handles the pick up of the contract detail from contract dialog.
					//
					/////////////////////////////////////////////////////////////////////
					if (contractDialogOpenEvent != null && contractDialogOpenEvent.booleanValue()) {
						getInputProperties().suspendListenerNotification();
						resetInputProperty("openContractDialog", new Boolean(false));
						
						ContractPrice contract = openContractDialog(currentLine);
						
						if(contract != null)
						{
							currentLine.setContractID(contract.getContractId());
							currentLine.setUnitPrice(contract.getUnitPrice());
							// The extended price is recomputed from the contract's unit price and
							// the line's current quantity.
							currentLine.setExtendedPrice(computeTotalItemPrice(currentLine.getQuantity(), new BigDecimal(contract.getUnitPrice())));
							currentLine.setDirty(true);
							configuredTableColumn.getColumnCellEditor().setValue(contract.getContractId());

							// Except for lines with correlation number "-00000000", choosing a
							// contract clears the shipping address and mode. The previous values
							// are remembered in the fields first.
							if(!"-00000000".equals(currentLine.getCorrelationNumber()))
							{
								if(currentLine.getShippingMode() != null)
									prevShipModeId_ = currentLine.getShippingMode();
								
								if(currentLine.getShippingAddress() != null)
									prevShipToSelected_ = currentLine.getShippingAddress().getAddressNickName();
								
								currentLine.setShippingAddress(null);
								currentLine.setShippingMode(null);
							}
							
							updateLocalCache(currentIndex, currentLine);
							setInput(configuredTable);
						}

						getInputProperties().resumeListenerNotification();
					}
				}
			}
			//Price_______________________________________________________________________________
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice".equals(columnType)) {
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor) {
					Label priceText = (((LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getLabel());
					
					/////////////////////////////////////////////////////////////////////
					//
					// This handles the pick up of the override price information from price dialog.
					//
					/////////////////////////////////////////////////////////////////////
					if (openPriceOverride != null && openPriceOverride.booleanValue()) {
						getInputProperties().suspendListenerNotification();
						resetInputProperty("openPriceOverride", new Boolean(false));

						PriceOverrideBean priceBean = openOverridePriceDialog(currentLine);
						
						if (priceBean != null) 
							
							if (priceBean.getOverridePrice() != null && !Collator.getInstance(Globalization.getLocale()).equals(priceBean.getOverridePrice(), priceText.getText().trim())) {
								BigDecimal overridePrice = new BigDecimal(0.0);
								
								SalesContainer salesContainer = getSalesContainer();
									
								try {
									// A parse failure is only logged and leaves overridePrice at
									// zero, so the extended price becomes zero. For example, an
									// override that reverts to 12.50 with quantity "3" gives an
									// extended price of "37.50". The unit price keeps the
									// formatted override string, not the parsed number.
									overridePrice = Globalization.revertCurrency(priceBean.getOverridePrice(), salesContainer.getCurrencyCode());
									
								} catch (ParseException pe) {
									UIImplPlugin.log(pe);
								}
								BigDecimal totalPrice = overridePrice.multiply(new BigDecimal(currentLine.getQuantity()));
								
								currentLine.setUnitPrice(priceBean.getOverridePrice());
								currentLine.setExtendedPrice(totalPrice.toString());
								currentLine.setDirty(true);
								setPriceOverrideBean(currentLine, priceBean);
								
								((LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor()).setLabelValue(priceBean.getOverridePrice());

								updateLocalCache(currentIndex, currentLine);
								setInput(configuredTable);
							}
						
						getInputProperties().resumeListenerNotification();
					}
				}
			} 
			//ShipTo______________________________________________________________________________
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo".equals(columnType)) {
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor) {
					ComboDialogCellEditor shipToCellEditor = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor());
					Combo shipToCombo = shipToCellEditor.getCombo();
					
					//| Open address dialog event | 
					if (addAddressEvent != null && addAddressEvent.booleanValue()) {
						// The ship-to shown before the dialog is remembered, so a later drop-down
						// selection is compared against it.
						prevShipToSelected_ = shipToCombo.getText();
						
						getInputProperties().suspendListenerNotification();
						resetInputProperty("openAddressDialog", new Boolean(false));
						
						// The new address is picked up only when the cell was actually
						// repopulated. The "newAddress" nickname is consumed and cleared.
						boolean refreshed = populateShippingDestinationCell(shipToCellEditor, currentLine);
						if(refreshed)
						{
							String nickname = (String)getInputProperties().getData("newAddress");
							
							resetInputProperty("newAddress", null);
							Address shippingAddress = getShippingDestination(nickname, currentLine);
							if(shippingAddress != null)
							{
								currentLine.setShippingAddress(shippingAddress);
								currentLine.setDirty(true);
								updateLocalCache(currentIndex, currentLine);
								
								/*apply the new address to other lines with shipto == null*/
								for(int i = 0; i < getLocalCachedLines().size(); i++)
								{
									Line aLine = (Line)getLocalCachedLines().getData(i);
									if(aLine.getShippingAddress() == null)
									{
										aLine.setShippingAddress(shippingAddress);
										aLine.setDirty(true);
										updateLocalCache(i, aLine);
									}
								}
								// The combo is moved to the new nickname's position; indexOf gives
								// -1 when it is absent.
								shipToCellEditor.setValue(new Integer( shipToCellEditor.getCombo().indexOf(nickname)));
								setInput(configuredTable);
							}
						}
						getInputProperties().resumeListenerNotification();
							
						//| Drop down selection event | 
					} else if (selectShipToEvent != null && selectShipToEvent.booleanValue()) {
						boolean lineChanged = false;
						
						getInputProperties().suspendListenerNotification();
						resetInputProperty("shipToSelection", new Boolean(false));
						
						// Nothing happens unless the combo text differs from the last ship-to
						// chosen through this manager.
						if(!prevShipToSelected_.equals(shipToCombo.getText()))
						{
							prevShipToSelected_ = shipToCombo.getText();
							Address addr = getShippingDestination(prevShipToSelected_, currentLine);
							currentLine.setShippingAddress(addr);
							currentLine.setDirty(true);
							//Some criteria changes, so we need to refresh the line for revalidation
							currentLine.setProductValid(true);
							updateLocalCache(currentIndex, currentLine);
							lineChanged = true;
						}
							
						if(lineChanged)
							setInput(configuredTable);
						
						
						getInputProperties().resumeListenerNotification();
					}
				}
			} 
			//ShipMode_____________________________________________________________________________
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier".equals(columnType)) {
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor) {
					ComboDialogCellEditor shipModeComboEditor = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor());
					Combo shipModeCombo = shipModeComboEditor.getCombo();
					
					//| Open shipping instruction dialog | 
					if (shippingInstructionSelectionEvent != null
							&& shippingInstructionSelectionEvent.booleanValue()) {
						getInputProperties().suspendListenerNotification();
						resetInputProperty("selectShipInstruction", new Boolean(false));
						
						// Instructions can only be added while the selected mode equals the line's
						// saved mode. Otherwise an information dialog is shown and the line is
						// unchanged.
						if (getShippingModeId(shipModeCombo, currentLine).equals(currentLine.getSavedShippingMode())) {
							boolean lineChanged = openShippingInstructionsDialog(currentLine);
						
							if(lineChanged)
								setInput(configuredTable);
						}
						else
						{
				            String title = Resources.getString("LineItem.addShipInstruction.information.title");
				            String message = Resources.getString("LineItem.addShipInstruction.information.message");
				            TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
						}
						getInputProperties().resumeListenerNotification();
						
					//| Drop down selection event | 
					} else if (shipModeSelectionEvent != null && shipModeSelectionEvent.booleanValue()) {
						boolean lineChanged = false;
						
						getInputProperties().suspendListenerNotification();
						resetInputProperty("selectShipMode", new Boolean(false));
						// This overwrites any mode remembered when a contract was chosen.
						prevShipModeId_ = currentLine.getShippingMode();
						if(prevShipModeId_ == null || !prevShipModeId_.equals(getShippingModeId(shipModeCombo, currentLine)))
						{
							currentLine.setShippingMode(getShippingModeId(shipModeCombo, currentLine));
							// For lines in state "new", the saved mode follows the selection at
							// once, so shipping instructions can be added without saving first.
							if( currentLine.getState().equals("new"))
							{
								currentLine.setSavedShippingMode(getShippingModeId(shipModeCombo, currentLine));
							}
							currentLine.setDirty(true);
							updateLocalCache(currentIndex, currentLine);
							lineChanged = true;
						}
						if(lineChanged)
							setInput(configuredTable);
						
						getInputProperties().resumeListenerNotification();
					}
				}
			} 
			//Requested Ship Date__________________________________________________________________
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate".equals(columnType)) {
				if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor) {
					LabelDialogCellEditor requestDateEditor = (LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor();
					
					//| Open request date dialog | 
					if (selectRequestDateEvent != null && selectRequestDateEvent.booleanValue()) {
						getInputProperties().suspendListenerNotification();
						resetInputProperty("selectRequestDateEvent", new Boolean(false));
						
						String date = (String) getInputProperties().getData("requestDate");
						
						// The date is compared only after validateReqShipDate accepts it. A line
						// without a date compares as "", so any accepted date counts as a change.
						if (validateReqShipDate(date)) {
							
							String prevDate = (currentLine.getRequestedDeliveryDate() != null)?currentLine.getRequestedDeliveryDate():"";
							if(!date.equals(prevDate))
							{
								currentLine.setRequestedDeliveryDate(date);
								currentLine.setDirty(true);
								requestDateEditor.setLabelValue(date);
								updateLocalCache(currentIndex, currentLine); 
								setInput(configuredTable);	
							}
						}
						getInputProperties().resumeListenerNotification();
					}
				}
			} 
			//Quantity_____________________________________________________________________________
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity".equals(columnType)) {
				if (configuredTableColumn.getColumnCellEditor() instanceof TextCellEditor) {
					TextCellEditor quantityEditor = (TextCellEditor) configuredTableColumn.getColumnCellEditor();
					if (modifyQuantity != null && modifyQuantity.booleanValue()) {
						getInputProperties().suspendListenerNotification();
						resetInputProperty("modifyQuantityEvent", new Boolean(false));
						
						// Quantity is compared as raw text, so "2" and "02" count as different.
						if(!((Text) quantityEditor.getControl()).getText().equals(currentLine.getQuantity()))
						{
							currentLine.setQuantity(((Text) quantityEditor.getControl()).getText());
							currentLine.setDirty(true);
							
							// The extended price is recomputed only when the line already has a
							// unit price.
							if( currentLine.getUnitPrice() != null && currentLine.getUnitPrice().length() > 0)
							{
								currentLine.setExtendedPrice(computeTotalItemPrice(currentLine.getQuantity(), new BigDecimal(currentLine.getUnitPrice())));
								updateLocalCache(currentIndex, currentLine);
							}
							setInput(configuredTable);
						}
						
						
						getInputProperties().resumeListenerNotification();
					} 
				}
			} 
			//Expedite_____________________________________________________________________________
			else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite".equals(columnType)) {
				if (configuredTableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor) {
					ComboBoxCellEditor expediteEditor = (ComboBoxCellEditor) configuredTableColumn.getColumnCellEditor();
					if (expediteSelectEvent != null && expediteSelectEvent.booleanValue()) {
						Combo combo = (Combo) expediteEditor.getControl();
						
						getInputProperties().suspendListenerNotification();
						resetInputProperty("selectExpediteEvent", new Boolean(false));

						// Old and new expedite values are compared through their localized yes/no
						// strings.
						String prevExpedite = (currentLine.isExpedite()) ? Resources.getString("LineItem.expedite.yes") : Resources.getString("LineItem.expedite.no");
						boolean curExpediteBool = getExpediteValue(combo, new Integer(combo.getSelectionIndex())).booleanValue();
						String curExpedite = (curExpediteBool)?  Resources.getString("LineItem.expedite.yes") : Resources.getString("LineItem.expedite.no");
						if( currentLine != null && !prevExpedite.equals(curExpedite))
						{
							currentLine.setExpedite(curExpediteBool);
							currentLine.setDirty(true);
							updateLocalCache(currentIndex, currentLine); 
							setInput(configuredTable);
						}
						getInputProperties().resumeListenerNotification();
					}
				}
			}

			// Every handled event ends by recomputing the table's dirty state and status message.
			setTableDirty(isTableDirty(configuredTable));
			configuredTable.setStatusMessage(getControlStatusMessage(configuredTable));
		}
	}
	
	/**
	 * The first returned line replaces the row at currentIndex, and the passed-in line is not used
	 * after that. Further lines go through the single-argument updateLocalCache. The products are
	 * then broadcast in the same order so associated controls can refresh.
	 */
	private void setProductColumn(Line currentLine, int currentIndex, TextDialogCellEditor productCellEditor, Line[] lines)
	{
		if (lines != null) 
		{
			//notify the associates control to refresh themseves
			Product[] products = new Product[lines.length];
			
			if(lines.length > 1)
			{
				currentLine = lines[0];
				updateLocalCache(currentIndex, currentLine);
				products[0] = currentLine.getProduct();
				// The editor text is reset to the product id of the first returned line when it
				// differs.
				if (!((productCellEditor).getText().getText().equals(currentLine.getProduct().getProductId()))) {
					(productCellEditor).getText().setText(currentLine.getProduct().getProductId());
				}
				currentLine.setProductValid(true);

				for(int i = 1; i < lines.length; i++)
				{
					lines[i].setProductValid(true);
					updateLocalCache(lines[i]);
					products[i] = lines[i].getProduct();	
				}
			}
			else
			{
				currentLine = lines[0];
				updateLocalCache(currentIndex, currentLine);
				products[0] = currentLine.getProduct();
				if (!((productCellEditor).getText().getText().equals(currentLine.getProduct().getProductId()))) {
					(productCellEditor).getText().setText(currentLine.getProduct().getProductId());
				}
				currentLine.setProductValid(true);
			}
				
			// The event is fired only when lines were returned; null leaves the table and
			// associations as they were.
			WidgetManagerEvent event = new WidgetManagerEvent("syncronizeAssociations", this);
			event.setData(products);
			fireWidgetManagerEvent(event);	
		}
	}
	
	/**
	 * A negative index is ignored. Otherwise the line also becomes "currentItem", which the
	 * focus-lost handling reads back.
	 */
	protected void updateLocalCache(int lineIndex, Line currentLine) {
		if(lineIndex > -1) {
			getLocalCachedLines().setData(lineIndex, currentLine);
			getInputProperties().setData("currentItem", currentLine);
		}
	}
}
