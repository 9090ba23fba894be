package com.ibm.commerce.telesales.ui.impl.editors.order;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.ShippingCarriers;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.ShippingInstructions;
import com.ibm.commerce.telesales.model.SubLine;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.swt.util.DateFormatter;
import org.eclipse.swt.widgets.Label;

/**
 * Widget manager for the order item page. Controls are routed by their type properties to
 * page-specific refresh methods. The page's local cached lines are kept in step with the sales
 * container's items when lines are loaded or deleted.
 */
public class SalesContainerItemPageManager extends StandardWidgetManager
{

    public void refreshControl(ConfiguredControl configuredControl)
    {
        // Refreshes only undisposed controls that belong to this manager. A null control, a
        // control without a widget, or one owned by another manager type is ignored.
        if (configuredControl != null && configuredControl.getControl() != null && configuredControl.getManagerType().equals(this.getManagerType()) && (!configuredControl.getControl().isDisposed()))
        {

            String fieldType = (String) configuredControl.getProperty("fieldType");
            String buttonType = (String) configuredControl.getProperty("buttonType");
            String tableType = (String) configuredControl.getProperty("tableType");
            String compositeType = (String) configuredControl.getProperty("compositeType");
            String labelType = (String) configuredControl.getProperty("labelType");

            // The first matching branch wins. Button types are tested before table, field,
            // composite and label types. A control carrying several type properties is therefore
            // handled by the earliest match, and anything unmatched goes to the superclass.
            if ("orderItemPageTableAddButton".equals(buttonType))
                refreshAddButton(configuredControl);
            else if ("orderItemPageTableApplyButton".equals(buttonType))
                refreshApplyButton(configuredControl);
            else if ("orderItemPageTableDeleteButton".equals(buttonType))
                refreshDeleteButton(configuredControl);
            else if ("orderItemPageTableDetailsButton".equals(buttonType))
                refreshOrderItemDetailButton(configuredControl);
            else if ("orderItemPageTableCloneButton".equals(buttonType))
                refreshCopyButton(configuredControl);
            else if ("orderItemPageTableFindButton".equals(buttonType))
            {
                refreshFindButton(configuredControl);
            }
            else if ("orderItemPageItemTable".equals(tableType))
                refreshItemTable(configuredControl);
            else if ("orderItemPageTableAdditionalActions".equals(fieldType))
                refreshMoreActions(configuredControl);
            else if ("orderItemPageGrandTotalValue".equals(fieldType))
                refreshGrandTotal(configuredControl);

            // FIND SECTION
            else if ("locateInTableExpandableComposite".equals(compositeType))
            {
                // Suspend and resume bracket the find composite refresh so that property changes
                // made during it are not broadcast to input property listeners.
                getInputProperties().suspendListenerNotification();
                refreshFindExpandableComposite(configuredControl);
                getInputProperties().resumeListenerNotification();
            }
            else if ("locateInFindButton".equals(buttonType))
                refreshFind(configuredControl);
            else if ("pageLastButton".equals(buttonType))
                refreshFindLast(configuredControl);
            else if ("pagePreviousButton".equals(buttonType))
                refreshFindPrevious(configuredControl);
            else if ("pageNextButton".equals(buttonType))
                refreshFindNext(configuredControl);
            else if ("pageFirstButton".equals(buttonType))
                refreshFindFirst(configuredControl);
            else if ("locateText".equals(fieldType))
                refreshFindText(configuredControl);

            // Item Details SECTION
            else if ("itemDetailsExpandableComposite".equals(compositeType))
            {
                refreshItemDetailsExpandableComposite(configuredControl);
            }
            else if ("orderItemPageProductNameValueLabel".equals(labelType))
            {
                refreshProductNameLabel(configuredControl);
            }
            else if ("orderItemPageCreatedDateValueLabel".equals(labelType))
            {
                refreshCreateDateLabel(configuredControl);
            }
            else if ("orderItemPageProductAttributeImageLabel".equals(labelType))
            {
                refreshProductAttributeImage(configuredControl);
            }
            else if ("orderItemPageProductAttributeLabel".equals(labelType))
            {
                refreshProductAttributeLabel(configuredControl);
            }
            else if ("orderItemPageProductDescriptionImageLabel".equals(labelType))
            {
                refreshProductDescImage(configuredControl);
            }
            else if ("orderItemPageProductDescriptionLabel".equals(labelType))
            {
                refreshProductDescLabel(configuredControl);
            }
            else if ("orderItemPageFulfillmentQuantityValueLabel".equals(labelType))
            {
                refreshFullfilmentQuantityLabel(configuredControl);
            }
            else if ("orderItemPageFulfillmentStatusValueLabel".equals(labelType))
            {
                refreshFullfilmentStatusLabel(configuredControl);
            }
            else if ("orderItemPageFulfillmentValueLabel".equals(labelType))
            {
                refreshFullfilmentCentreLabel(configuredControl);
            }
            else if ("orderItemPageFulfillmentShipDateValueLabel".equals(labelType))
            {
                refreshFullfilmentDateLabel(configuredControl);
            }else if ("orderItemPageLineTotalPriceValueLabel".equals(labelType))
            {
                refreshTotalItemLabel(configuredControl);
           }
            
            //Finally fall through to super!
            else
                super.refreshControl(configuredControl);

            // The selection-changed flag is reset after the first control refreshed once it was
            // set. Controls refreshed later see it as false until the selection changes again.
            if (getInputProperties().getData("itemSelectionChanged") != null && ((Boolean) getInputProperties().getData("itemSelectionChanged")).booleanValue() == true)
            {
                getInputProperties().setData("itemSelectionChanged", new Boolean(false));
            }

        }

    }

    /**
     * Shows the line's extended price formatted in the line's currency, or empty text when no item
     * is current. Controls that are not Labels are left untouched.
     */
    private void refreshTotalItemLabel(ConfiguredControl configuredControl)
	{
		Line line = (Line)getInputProperties().getData("currentItem");
		if (configuredControl.getControl() instanceof Label) 
		{
			if (line !=null)
			{
			Label label = (Label)configuredControl.getControl();
			String price = setPrice(line.getExtendedPrice(),line.getCurrency());
			label.setText(price);
			}
			else
			{
				Label label = (Label)configuredControl.getControl();
	            label.setText("");
			}
		}		
	
	}

	private void refreshProductNameLabel(ConfiguredControl configuredControl)
    {
        Line line = (Line) getInputProperties().getData("currentItem");
        if (configuredControl.getControl() instanceof Label)
        {
            Label label = (Label) configuredControl.getControl();
            // The product name is shown only when the line has a product with a non-empty product
            // id and is marked product-valid. In every other case the no-product text is shown.
            String text = ((line != null && line.getProduct() != null && (line.getProduct().getProductId() != null) && line.getProduct().getProductId().length() > 0 && line.isProductValid()) ? line.getProduct().getProductName() : Resources.getString("OrderItemPage.productName.noProduct"));
            label.setText(text);
        }
    }

    private void refreshCreateDateLabel(ConfiguredControl configuredControl)
    {
        Line line = (Line) getInputProperties().getData("currentItem");
        if (configuredControl.getControl() instanceof Label)
        {
            Label label = (Label) configuredControl.getControl();
            String text = ((line != null && line.getItemCreateDate() != null && line.getItemCreateDate().length() > 0 ? line.getItemCreateDate() : Resources.getString("OrderItemPage.createDate.noDate")));
            // When formatting is required, the formatter also receives the no-date placeholder,
            // not only a real creation date.
            if (configuredControl.isFormattingRequired()) {
                text = DateFormatter.getFormattedString(configuredControl.getFormatterType(), text);
            }
            label.setText(text);
        }
    }

    private void refreshFullfilmentDateLabel(ConfiguredControl configuredControl)
    {
        Line line = (Line) getInputProperties().getData("currentItem");
        if (configuredControl.getControl() instanceof Label)
        {
            Label label = (Label) configuredControl.getControl();
            // The fulfillment labels read only the first subline. Later sublines never affect the
            // shown ship date, centre, status or quantity.
            String text = ((line != null && line.getSubLines() != null && line.getSubLines().length > 0 && line.getSubLines()[0] != null && line.getSubLines()[0].getEarliestShipDate() != null) ? line.getSubLines()[0].getEarliestShipDate() : Resources.getString("OrderItemPage.filfillment.noDate"));
            label.setText(text);
        }
    }

    private void refreshFullfilmentCentreLabel(ConfiguredControl configuredControl)
    {
        Line line = (Line) getInputProperties().getData("currentItem");
        if (configuredControl.getControl() instanceof Label)
        {
            Label label = (Label) configuredControl.getControl();
            String text = ((line != null && line.getSubLines() != null && line.getSubLines().length > 0 && line.getSubLines()[0] != null && line.getSubLines()[0].getFulfillmentCenter() != null) ? line.getSubLines()[0].getFulfillmentCenter() : Resources.getString("OrderItemPage.fulfillment.noCenter"));
            label.setText(text);
        }
    }

    private void refreshFullfilmentStatusLabel(ConfiguredControl configuredControl)
    {
        Line line = (Line) getInputProperties().getData("currentItem");
        if (configuredControl.getControl() instanceof Label)
        {
            if (line != null)
            {
                Label label = (Label) configuredControl.getControl();
                String columnText = "";
                SubLine[] sublines = line.getSubLines();
                if (sublines != null && sublines.length > 0 && sublines[0] != null && (sublines[0].getStatusCode() != null))
                {
                    String statusCode = sublines[0].getStatusCode();
                    // Codes are trimmed and compared ignoring case, so " bo " shows as
                    // backordered. ALLC and FUL both map to allocated. Any other non-null code,
                    // including an empty one, shows as not allocated.
                    if (statusCode.trim().equalsIgnoreCase("ALLC") || statusCode.trim().equalsIgnoreCase("FUL"))
                    {
                        columnText = Resources.getString("ItemStatusLabelProvider.allocated");
                    }
                    else if (statusCode.trim().equalsIgnoreCase("BO"))
                    {
                        columnText = Resources.getString("ItemStatusLabelProvider.backordered");
                    }
                    else if (statusCode.trim().equalsIgnoreCase("FUT"))
                    {
                        columnText = Resources.getString("ItemStatusLabelProvider.future");
                    }
                    else
                    {
                        columnText = Resources.getString("ItemStatusLabelProvider.notallocated");
                    }
                }
                else
                {
                    // The no-status text covers a missing subline, a null status code and, below,
                    // no current item.
                    columnText = Resources.getString("OrderItemPage.fulfillment.noStatus");
                }
                label.setText(columnText);
            }
            else
            {
                Label label = (Label) configuredControl.getControl();
                label.setText(Resources.getString("OrderItemPage.fulfillment.noStatus"));
            }
        }
    }

    private void refreshFullfilmentQuantityLabel(ConfiguredControl configuredControl)
    {
        Line line = (Line) getInputProperties().getData("currentItem");
        if (configuredControl.getControl() instanceof Label)
        {
            Label label = (Label) configuredControl.getControl();
            String text = ((line != null && line.getSubLines() != null && line.getSubLines().length > 0 && line.getSubLines()[0] != null && line.getSubLines()[0].getQuantity() != null) ? line.getSubLines()[0].getQuantity() : Resources.getString("OrderItemPage.fulfillment.noQuantity"));
            label.setText(text);
        }
    }

  
	/**
     * Add the lines of the <code>SalesContainer</code> to the local cache,
     * marked as edited, valid and not dirty.
     */
    protected void populateSalesContainerCache()
    {
        // The cache receives the container's own Line objects, not copies. Setting state, validity
        // and dirtiness here also changes the lines held by the sales container. An empty
        // container adds nothing to the cache.
        int size = getSalesContainer().getItems().length;
        if (size > 0)
        {

            Line[] cachedLines = new Line[size];
            Line[] lines = getSalesContainer().getItems();
            for (int i = 0; i < size; i++)
            {
                cachedLines[i] = lines[i];
                // Loaded lines are marked "edit", product-valid and not dirty. Only lines in state
                // "new" are physically dropped on delete; all others go through a delete event.
                cachedLines[i].setState("edit");
                cachedLines[i].setProductValid(true);
                cachedLines[i].setDirty(false);
            }
            getLocalCachedLines().addData(cachedLines);
        }
    }

    /**
     * Delete selected item(s) from the page after confirmation.
     *
     * @param selectedItems
     */
    private void deleteItems(Line[] selectedItems)
    {
        // With one item the confirmation names its product id and name. With several it gives the
        // count. With zero it asks to delete all and still passes the empty array to deleteLine.
        int numberOfItems = selectedItems.length;
        boolean result = false;
        // Pending shipping entries are captured before any deletion. removeNewShippingInformation
        // may drop them from the container, and they are re-applied afterwards for lines still in
        // the cache.
        ShippingInfo pendingShippingInfo = getPendingShippingInfo();
        // Notification stays suspended across the dialog and the deletion. It is resumed before
        // the association and shipping refreshes, so those later changes are broadcast.
        getInputProperties().suspendListenerNotification();
        if (numberOfItems == 1)
        {
            String dialogTitle = Resources.getString("OrderItemsPage.confirmDeleteOrderItemsText");
            String dialogMessage = "";
            if (selectedItems[0].getProduct() != null && selectedItems[0].getProduct().getProductId() != null)
            {
                dialogMessage = Resources.format("OrderItemsPage.confirmDeleteOrderItemsMessage", new String[] { selectedItems[0].getProduct().getProductId(), selectedItems[0].getProduct().getProductName() });
            }

            else
            {
                dialogMessage = Resources.format("OrderItemsPage.confirmDeleteOrderItemsMessage", new String[] { "", "" });
            }
            // If the user declines, nothing is deleted, but the association and shipping refreshes
            // below still run.
            result = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), dialogTitle, dialogMessage);
            if (result)
            {
                deleteLine(selectedItems);
            }
        }
        else if (numberOfItems > 1)
        {
            String dialogTitle = Resources.getString("OrderItemsPage.confirmDeleteMultipleOrderItemsText");
            String dialogMessage = Resources.format("OrderItemsPage.confirmDeleteMultipleOrderItemsMessage", String.valueOf(numberOfItems));
            result = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), dialogTitle, dialogMessage);
            if (result)
            {
                deleteLine(selectedItems);
            }
        }
        else if (numberOfItems == 0)
        {
            String dialogTitle = Resources.getString("OrderItemsPage.confirmDeleteAllOrderItemsText");
            String dialogMessage = Resources.getString("OrderItemsPage.confirmDeleteAllOrderItemsMessage");
            result = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), dialogTitle, dialogMessage);
            if (result)
            {
                deleteLine(selectedItems);
            }
        }
        getInputProperties().resumeListenerNotification();
        refreshAssocOnApplyAndDelete();
        refreshUncommittedShippingInfo(pendingShippingInfo);
    }

    /**
     * Update the shipping info model with new shipping instructions and carrier
     * details after delete.
     *  
     * @param uncommittedShippingInfo
     */
    private void refreshUncommittedShippingInfo(ShippingInfo uncommittedShippingInfo)
    {
        // Lines are matched against the pending instructions by address id and ship mode, and the
        // first match per line replaces container entries with the same pair. Carriers are matched
        // by ship mode alone. Lines without an address id or ship mode match nothing.
        ModelObjectList updateShippingInstructionGroups = uncommittedShippingInfo.getShippingInstructions();
        ModelObjectList updateaShippingCarrierGroups = uncommittedShippingInfo.getShippingCarriers();

        for (int count = 0; count < getLocalCachedLines().size(); count++)
        {
            if (updateShippingInstructionGroups != null)
            {

                for (int updatedIndex = 0; updatedIndex < updateShippingInstructionGroups.size(); updatedIndex++)
                {
                    ShippingInstructions shippingInstr = (ShippingInstructions) updateShippingInstructionGroups.getData(updatedIndex);
                    Address addr = ((Line) getLocalCachedLines().getData(count)).getShippingAddress();
                    String addrId = (addr != null ? addr.getAddressId() : null);
                    String mode = ((Line) getLocalCachedLines().getData(count)).getShippingMode();
                    if ((addrId != null) && (mode != null) && (shippingInstr != null) && (shippingInstr.getAddressId() != null) && (shippingInstr.getShipModeId() != null) && addrId.equals(shippingInstr.getAddressId()) && mode.equals(shippingInstr.getShipModeId()))
                    {
                        // Container entries with the same address and mode are removed before the
                        // pending one is added, so the container ends up holding the pending
                        // version rather than two entries for the same pair.
                        ModelObjectList si = getSalesContainer().getShippingInfo().getShippingInstructions();
                        if (si != null && si.size() > 0)
                        {
                            for (int xindex = 0; xindex < si.size(); xindex++)
                            {
                                ShippingInstructions sinstr = (ShippingInstructions) si.getData(xindex);
                                if (sinstr.getAddressId().equals(addrId) && sinstr.getShipModeId().equals(mode))
                                {
                                    si.removeData(sinstr);
                                }
                            }
                        }
                        getSalesContainer().getShippingInfo().addShippingInstruction(shippingInstr);
                        break; //only need to match once
                    }
                }
            }
        }

        // Carriers are keyed only by ship mode, unlike instructions, which also need the address
        // id.
        for (int index1 = 0; index1 < getLocalCachedLines().size(); index1++)
        {
            if (updateaShippingCarrierGroups != null)
            {
                for (int updatedIndex = 0; updatedIndex < updateaShippingCarrierGroups.size(); updatedIndex++)
                {
                    ShippingCarriers shippingCar = (ShippingCarriers) updateaShippingCarrierGroups.getData(updatedIndex);
                    String mode = ((Line) getLocalCachedLines().getData(index1)).getShippingMode();
                    if ((mode != null) && (shippingCar != null) && (shippingCar.getShipModeId() != null) && mode.equals(shippingCar.getShipModeId()))
                    {
                        ModelObjectList si = getSalesContainer().getShippingInfo().getShippingCarriers();
                        if (si != null && si.size() > 0)
                        {
                            for (int xindex = 0; xindex < si.size(); xindex++)
                            {
                                ShippingCarriers scar = (ShippingCarriers) si.getData(xindex);
                                if (scar.getShipModeId().equals(mode))
                                {
                                    si.removeData(scar);
                                }
                            }
                        }

                        getSalesContainer().getShippingInfo().addShippingCarrier(shippingCar);
                        break;//only need to match once
                    }
                }
            }
        }
    }

    /**
     * Return a new structure containing shipping information with is defined as pending
     * stored in the <code>SalesContainer</code>.
     * <br>
     * Used to refresh previously deleted shipping instructions & carrier information which 
     * wasn't committed to the model objects held by this page.
     * 
     * @return the pending shipping instructions and carriers
     */
    private ShippingInfo getPendingShippingInfo()
    {
        // Collects container instructions and carriers whose state is "newState" or "updateState".
        // Entries with a null state are skipped. The result holds the same objects as the
        // container and is an empty ShippingInfo when nothing is pending.
        ShippingInfo pendingShippingInfo = new ShippingInfo();
        ModelObjectList si = getSalesContainer().getShippingInfo().getShippingInstructions();
        if (si != null && si.size() > 0)
        {
            for (int xindex = 0; xindex < si.size(); xindex++)
            {
                ShippingInstructions sinstr = (ShippingInstructions) si.getData(xindex);
                if ((sinstr != null) && (sinstr.getState() != null) && (sinstr.getState().equals("newState") || sinstr.getState().equals("updateState")))
                {
                    pendingShippingInfo.addShippingInstruction(sinstr);
                }
            }
        }

        ModelObjectList scarr = getSalesContainer().getShippingInfo().getShippingCarriers();
        if (scarr != null && scarr.size() > 0)
        {
            for (int xindex = 0; xindex < scarr.size(); xindex++)
            {
                ShippingCarriers dcars = (ShippingCarriers) scarr.getData(xindex);
                if ((dcars != null) && (dcars.getState() != null) && (dcars.getState().equals("newState") || dcars.getState().equals("updateState")))
                {
                    pendingShippingInfo.addShippingCarrier(dcars);
                }
            }
            return pendingShippingInfo;
        }
        return pendingShippingInfo;
    }

    /**
     * Drops the container's shipping instruction for this line's address and mode only when no
     * cached line still uses that pair. The carrier for the mode is dropped only when no cached
     * line still uses the mode. Callers remove the line from the cache first, so the line itself
     * is not counted.
     */
    private void removeNewShippingInformation(Line line)
    {
        String addrId = ((line.getShippingAddress() != null) ? line.getShippingAddress().getAddressId() : null);
        String mode = line.getShippingMode();
        boolean needToRemoveShippingInstr = true;
        boolean needToRemoveShippingCarrier = true;

        // Without both an address id and a ship mode the usage search is skipped, and the removal
        // flag stays true.
        if (addrId != null && mode != null)
        {
            for (int index = 0; index < getLocalCachedLines().size(); index++)
            {
                Address addr = ((Line) getLocalCachedLines().getData(index)).getShippingAddress();
                String addr1 = (addr != null ? addr.getAddressId() : null);
                String mode1 = ((Line) getLocalCachedLines().getData(index)).getShippingMode();
                if ((addr1 != null) && (mode1 != null) && addrId.equals(addr1) && mode1.equals(mode))
                {
                    needToRemoveShippingInstr = false;
                    break;
                }
            }
        }
        if (getSalesContainer().getShippingInfo() != null)
        {
            if (needToRemoveShippingInstr)
            {
                ModelObjectList si = getSalesContainer().getShippingInfo().getShippingInstructions();
                if (si != null && si.size() > 0)
                {
                    for (int xindex = 0; xindex < si.size(); xindex++)
                    {
                        ShippingInstructions sinstr = (ShippingInstructions) si.getData(xindex);
                        if ((sinstr.getAddressId().equals(addrId)) && (sinstr.getShipModeId().equals(mode)))
                        {
                            si.removeData(sinstr);
                        }
                    }
                }
            }
        }

        if (mode != null)
        {
            for (int index = 0; index < getLocalCachedLines().size(); index++)
            {
                String mode1 = ((Line) getLocalCachedLines().getData(index)).getShippingMode();
                if ((mode1 != null) && (mode1.equals(mode)))
                {
                    needToRemoveShippingCarrier = false;
                    break;
                }
            }
        }
        if (getSalesContainer().getShippingInfo() != null)
        {
            if (needToRemoveShippingCarrier)
            {
                ModelObjectList si = getSalesContainer().getShippingInfo().getShippingCarriers();
                if (si != null && si.size() > 0)
                {
                    for (int xindex = 0; xindex < si.size(); xindex++)
                    {
                        ShippingCarriers scar = (ShippingCarriers) si.getData(xindex);
                        if (scar.getShipModeId().equals(mode))
                        {
                            si.removeData(scar);
                        }
                    }
                }
            }
        }
    }

    /**
     * Physically delete the line if it is a new line else
     * fire a delete event for it.
     *
     * @param items lines requiring deletion.
     */
    private void deleteLine(Line[] items)
    {
        // Item snapshot taken before any delete events fire. Comparing it with the items after the
        // loop shows which lines the container gained or lost as a side effect of handling the
        // events.
        Line[] preDeletedItems = getSalesContainer().getItems();
        ModelObjectList pageItems = getLocalCachedLines();
        for (int count = 0; count < items.length; count++)
        {
            Line item = items[count];
            // A line in state "new" is dropped from the cache together with its shipping entries,
            // with no event fired. Any other line gets a deleteEvent so listeners can remove it
            // from the sales container, then leaves the cache.
            if (item.getState().equals("new"))
            {
                // Removal must precede removeNewShippingInformation; otherwise the deleted line
                // would still count as using its address and mode, and nothing would be removed.
                pageItems.removeData(item);
                removeNewShippingInformation(item);
            }
            else
            {
                WidgetManagerEvent event = new WidgetManagerEvent("deleteEvent", this);
                // One event per line, each carrying a single-element array.
                event.setData(new Line[] { item });
                fireWidgetManagerEvent(event);
                pageItems.removeData(item);
            }
        }

        // Synchronise the page cache with lines the sales container gained or lost during the delete

        Line[] postDeletedItems = getSalesContainer().getItems();
        // Lines that appeared in the container during the delete are marked "edit", not dirty and
        // product-valid, as populateSalesContainerCache does, and added to the cache. Null entries
        // are skipped.
        Line[] addedLineItems = (Line[]) getAddedLineItem(preDeletedItems, postDeletedItems);

        if (addedLineItems != null)
        {
            for (int count = 0; count < addedLineItems.length; count++)
            {
                if (addedLineItems[count] != null)
                {
                    addedLineItems[count].setState("edit");
                    addedLineItems[count].setDirty(false);
                    addedLineItems[count].setProductValid(true);
                    pageItems.addData(addedLineItems[count]);
                }
            }
        }

        // Lines the container lost during the delete are removed from the cache as well. Null
        // entries are skipped.
        Line[] removedItems = (Line[]) getRemovedLineItems(preDeletedItems, postDeletedItems);
        if (removedItems != null)
        {
            for (int count = 0; count < removedItems.length; count++)
            {
                if (removedItems[count] != null)
                {
                    pageItems.removeData(removedItems[count]);
                }
            }
        }
    }

}
