package com.ibm.commerce.telesales.ui.impl.editors.order;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.UrlObject;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesUrlObject;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;

public class SalesContainerItemPageManager extends StandardWidgetManager
{

  ///////////////////////////////
  // Fields
  ///////////////////////////////

  private Line oldDynamicKitLine_ = null;

  ///////////////////////////////
  // Methods
  ///////////////////////////////

  private void copy(Line[] thisLine)
  {
    for (int i = 0; i < thisLine.length; i++)
    {
      Line nextLine = thisLine[i];

      // Non-editable items and dynamic kits should not be copied.
      // Check if we should copy this item
      if (!nextLine.isEditable() || (nextLine.getProduct() instanceof DynamicKitBean))
      {
        // Cant copy non copyable items
        continue;
      }

      Product product = null;
      try
      {
        // Fields that belong to the saved item (dates, tie code, allocation, shipment, sub-lines,
        // serial and configuration data) are reset so that the copy is handled as a new item with
        // its own unique id.
        Line copiedLine = (Line) nextLine.clone();

        // first clear the cloned field for new item
        copiedLine.setState("new");
        copiedLine.setDirty(true);
        copiedLine.setItemCreateDate(null);
        copiedLine.setTieCode(null);
        copiedLine.setCorrelationNumber("-00000000");
        copiedLine.setDiscountAmount(null);
        copiedLine.setEditable(true);
        copiedLine.setQuantityAllocated(null);
        copiedLine.setShipped(false);
        copiedLine.getSubLinesModelObjectList().clear(true);
        copiedLine.setUniqueId();
        copiedLine.setSerialNumber(null);
        copiedLine.setApplyTried(false);
        copiedLine.setConfigurationId(null);
        copiedLine.setShippingCarriers(null);
        copiedLine.setShippingInstructions(null);

        //clear out any copied miscellaneous charges
        if (copiedLine.getMiscellaneousCharges() != null && copiedLine.getMiscellaneousCharges().length > 0)
        {
          Enumeration propertyNames = copiedLine.getPropertyNames();
          while (propertyNames.hasMoreElements())
          {
            String propertyName = (String) propertyNames.nextElement();
            // Miscellaneous charges are stored as line properties with this prefix, so clearing
            // those properties drops the charges from the copy.
            if (propertyName.startsWith("miscellaneousCharge."))
            {
              copiedLine.setData(propertyName, null);
            }
          }
        }

        if (nextLine.isFreeGift())
        {
          copiedLine.setFreeGift(false);
        }

        // In B2B, clear the shipping information of the copy.
        if (isB2B())
        {
          copiedLine.setShippingAddress(null);
          copiedLine.setSavedShippingMode(null);
          copiedLine.setShippingMode(null);
          copiedLine.setContractShipping(null);
          copiedLine.setShippingInstructions(null);
          copiedLine.setShippingCarriers(null);
        }

        product = nextLine.getProduct();
        if (product != null)
        {
          Product copiedProduct;
          // The product is cloned too, so the copy does not refer to the same Product object as
          // the original.
          copiedProduct = (Product) product.clone();
          copiedLine.setProduct(copiedProduct);
        }

        getLocalCachedLines().addData(copiedLine);
      }
      catch (CloneNotSupportedException e)
      {
        // A line that cannot be cloned is logged and skipped, and the remaining lines are still
        // copied.
        UIImplPlugin.log(e);
      }
    }
  }


  private void reprice()
  {
    // Reprice the Order
    fireWidgetManagerEvent(new WidgetManagerEvent("repriceEvent", this));

    // And reset the cached lines
    setLocalCachedLines(new ModelObjectList());
  }

  // Methods for Repricing
  // checkStateForRefresh()
  // -  refresh testing to see if we should be able to refresh
  protected boolean checkStateForRefresh()
  {
    String containerStatus = getSalesContainer().getStatus();
    if (containerStatus == null || containerStatus.length() == 0)
    {
      return false;
    }
    if (getSalesContainer() instanceof Order)
    {
      if (containerStatus.equals("P") || containerStatus.equals("E"))
      {
        return (!getSalesContainer().isLocked());
      }
      return false;
    }
    else if (getSalesContainer() instanceof Quote)
    {
      if (containerStatus.equals("NEW") || containerStatus.equals("NONE"))
      {
        return true;
      }
      return false;
    }
    return false;
  }

  private void reprice(Line[] thisLine)
  {
    boolean noOp = false;
    boolean orderState = checkStateForRefresh();
    if (orderState && thisLine != null && thisLine.length > 0)
    {
      for (int i = 0; i < thisLine.length; i++)
      {
        Line nextLine = thisLine[i];
        // Refresh is refused if any selected line has unsaved changes or is new. The selection
        // only gates the action, because the reprice event carries no lines and applies to the
        // whole container.
        if (nextLine.isDirty() || nextLine.getState().equals("new"))
        {
          noOp = true;
          break;
        }
      }
      if (noOp)
      {
        String title = Resources.getString("OrderItemsPage.refresh.title");
        String message = Resources.getString("OrderItemsPage.invalidRefreshItemState.error.message");
        TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
        return;
      }
      reprice();
    }
    else
    {
      // Show error
      if (!orderState)
      {
        String title = Resources.getString("OrderItemsPage.refresh.title");
        String message = Resources.getString("OrderItemsPage.invalidRefreshOrderState.error.message");
        TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
      }
      // No items selected
      else
      {
        String title = Resources.getString("OrderItemsPage.refresh.title");
        String message = Resources.getString("OrderItemsPage.noItemsSelected.error.message");
        TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
      }
    }
  }

  // End of Repricing

  private void showDetails(Line thisLine)
  {
    // The event carries the line whose details should be shown.
    WidgetManagerEvent event = new WidgetManagerEvent("showdetails", this);
    event.setData(thisLine);
    fireWidgetManagerEvent(event);
  }

  // Methods for Reconfigurable Bundled items
  //  Methods added to support the open of the configurator
  //  when configuring a dynamic kit.

  private void configure(final Line thisDynamicKitLine)
  {
    // Keep the old dynamic kit line
    // to be able to delete it later when the 
    // new line has been created.
    oldDynamicKitLine_ = thisDynamicKitLine;
    // Get the product from the line.
    Product product = thisDynamicKitLine.getProduct();
    if (product != null && product instanceof DynamicKitBean)
    {
      final DynamicKitBean dynamicKit = (DynamicKitBean) product;
      UrlObject urlObj = (UrlObject) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.UrlObject");
      urlObj.setUrl(configureUrl(dynamicKit.getUrl(), getConfiguratorUrlParameters(dynamicKit.getUrl())));
      TelesalesUrlObject urlEditorInput = new TelesalesUrlObject(urlObj);
      final IEditorPart part = TelesalesEditorFactory.openBrowserEditor(urlEditorInput);
      // Add the listener
      IPartListener partListener = new IPartListener()
      {
        public static final String COPYRIGHT = "(c) Copyright Sample Company 2000,2006";

        public void partActivated(IWorkbenchPart partRef)
        {}

        public void partBroughtToTop(IWorkbenchPart partRef)
        {}

        // This is the important method that needs to be called when the
        // configuration editor is closed. This approach ensures that pending
        // shipping info is maintained, line items is refreshed, and the updated
        // pending shipping info is added again.
        public void partClosed(IWorkbenchPart partRef)
        {
          // Closing any other workbench part is ignored. Only the browser editor opened here
          // triggers the refresh.
          if (part == partRef)
          {
            // The pending shipping info is taken before the container refresh so it can be applied
            // again afterwards.
            ShippingInfo shipInfo = getPendingShippingInfo();

            // The container is refreshed first so that its items include the newly configured kit
            // line before the cache is merged below.
            refreshContainer();

            // Now remove the old line item for the dynamic kit.
            getLocalCachedLines().removeData(oldDynamicKitLine_);

            updatePageLineItems();

            refreshUncommittedShippingInfo(shipInfo);
          }
        }

        public void partDeactivated(IWorkbenchPart partRef)
        {}

        public void partOpened(IWorkbenchPart partRef)
        {}
      };

      part.getSite().getPage().addPartListener(partListener);
    }
    else
    {
      String title = Resources.getString("OrderItemsPage.configure.title");
      String message = Resources.getString("OrderItemsPage.configureInvalidProductSelected.error.message");
      TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
    }
  }

  /**
   * Splits the query string of the URL into a map from decoded name to a list of decoded values,
   * keeping repeated names in order. For example "p?a=1&b=x%20y&a=2" gives {a=[1, 2], b=[x y]}. A
   * URL without '?' gives an empty map.
   */
  protected Map getConfiguratorUrlParameters(String url)
  {
    Map parameters = new HashMap();
    StringBuffer name = new StringBuffer();
    StringBuffer value = new StringBuffer();
    StringBuffer out = name;
    boolean inString = false;
    List valueList;
    int i, urlLength = url.length();
    char readChar;
    out = name;
    // Parsing starts at the '?', and the pre-increment in the loop skips it, so the path part is
    // never read.
    i = url.indexOf('?');
    if (i == -1)
    {
      i = urlLength;
    }
    while (i < urlLength)
    {
      // One pass runs past the last character so the final pair is flushed by the synthetic '&'
      // below; the loop then ends because i equals urlLength.
      if (++i < urlLength)
      {
        readChar = url.charAt(i);
      }
      // If end of string, use '&' to force evaluation of last parameter
      else
      {
        readChar = '&';
      }
      // Inside of a quoted string, writes characters to output.
      if (inString)
      {
        // Searches for end of quoted string
        if (readChar == '"')
        {
          inString = false;
          continue;
        }
        out.append(readChar);
        continue;
      }
      // Outside of a quoted string
      // Check for end of parameter string
      if (readChar == '&')
      {
        // Both sides are decoded only when a pair ends. A pair without '=' is stored with an empty
        // value ("flag" gives flag=[""]), and a pair with an empty name ("=v" or "&&") is dropped.
        String nameStr = cleanEscapes(name.toString());
        String valStr = cleanEscapes(value.toString());
        if (name.length() > 0)
        {
          valueList = (List) parameters.get(nameStr);

          if (valueList == null)
          {
            valueList = new LinkedList();
            parameters.put(nameStr, valueList);
          }

          valueList.add(valStr);
        }

        // The buffers are reused for the next pair, and writing always restarts on the name side.
        name.setLength(0);
        value.setLength(0);
        out = name;
        continue;
      }
      // Check for end of name of value
      if (readChar == '=')
      {
        //switch to value side
        out = value;
        continue;
      }
      // check for start of quoted string
      if (readChar == '"')
      {
        inString = true;
        continue;
      }
      //write to appropriate side of the name/value pair
      out.append(readChar);
    }
    return parameters;
  }

  private String cleanEscapes(String s)
  {

    try
    {
      // URLDecoder also turns '+' into a space. A malformed percent sequence throws
      // IllegalArgumentException, which is not caught here.
      return URLDecoder.decode(s, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      e.printStackTrace();
    }

    return s;
  }

  /**
   * Keeps only the part of the URL before '?' and rebuilds the query from the map, so the original
   * query string is dropped. HashMap gives no defined key order, so the parameters can come out in
   * a different order than they went in.
   */
  protected String configureUrl(String originalUrl, Map parameters)
  {

    int index = originalUrl.indexOf("?");
    StringBuffer newUrl = null;
    if (index != -1)
    {
      newUrl = new StringBuffer(originalUrl.substring(0, index));
    }
    else
    {
      newUrl = new StringBuffer(originalUrl);
    }
    String key;
    Object value;
    boolean firstParameter = true;
    Iterator i = parameters.keySet().iterator();
    while (i.hasNext())
    {
      key = (String) i.next();
      value = parameters.get(key);
      // A List value writes the key once per element: {a=[1, 2]} becomes "?a=1&a=2". Any other
      // value is written through its string form.
      if (value instanceof List)
      {
        List valueList = (List) value;
        for (int j = 0; j < valueList.size(); j++)
        {

          if (firstParameter)
          {
            newUrl.append('?');
            firstParameter = false;
          }
          //append "&" if this is not the first parameter
          else
          {
            newUrl.append('&');
          }
          newUrl.append(key);
          newUrl.append("=");
          newUrl.append(valueList.get(j));
        }
      }
      else
      {
        if (firstParameter)
        {
          newUrl.append('?');
          firstParameter = false;
        }
        //append "&" if this is not the first parameter
        else
        {
          newUrl.append('&');
        }
        newUrl.append(key);
        newUrl.append("=");
        newUrl.append(value);
      }
    }
    return newUrl.toString();
  }

  // End methods for Reconfigurable Bundled items

  ///////////////////////////////
  // Item Tie/Untie implementation
  ///////////////////////////////

  // Methods to support Tie/Untie

  private void checkTie(ConfiguredTable configuredItemTable)
  {

    Table itemTable = configuredItemTable.getTable();

    if (itemTable.getItemCount() > 0)
    {
      // Ties cannot be changed on a ship-as-complete container in status "P" or "E"
      // (case-insensitive).
      if (getSalesContainer().isShipAsComplete() && (getSalesContainer().getStatus().equalsIgnoreCase("P") || getSalesContainer().getStatus().equalsIgnoreCase("E")))
      {
        String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");
        String message = Resources.getString("OrderItemsPage.tieInvalidTieOrderState.message");
        TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
      }
      else
      {
        if (itemTable.getSelectionCount() == itemTable.getItemCount())
        {
          String[] buttonLabels = { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL };
          String message = Resources.getString("OrderSummaryPage.tieItems.warning.message");
          String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");
          // 4 is the warning dialog type
          TelesalesMessageDialog dialog = new TelesalesMessageDialog(getPartControl().getShell(), title, null, message, 4, buttonLabels, 0);
          // Button index 1 is CANCEL_LABEL in buttonLabels. The warning is shown only when every
          // row is selected, and OK (index 0, the default) continues with the tie.
          if (dialog.open() == 1) // Was cancelled?
          {
            return;
          }
        }

        // Must have at least 2 items selected.
        if (itemTable.getSelectionCount() > 1)
        {
          boolean enabled = true;
          Iterator iter = ((StructuredSelection) configuredItemTable.getTableViewer().getSelection()).iterator();
          while (iter.hasNext())
          {
            Line line = (Line) iter.next();
            // One invalid or free-gift line blocks tying the whole selection.
            if (!isLineValid(line) || line.isFreeGift())
            {
              enabled = false;
              break;
            }
            else
            {
              enabled = true;
            }

          }

          if (!enabled)
          {
            String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");
            String message = Resources.getString("OrderItemsPage.tieNotAllItemsValid.error.message");
            TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
          }
          else {
            ShippingInfo shippingInfo = getPendingShippingInfo();

            tie((StructuredSelection) configuredItemTable.getTableViewer().getSelection());

            // refresh the uncommitted shipping information and update new shipping information
            refreshUncommittedShippingInfo(shippingInfo);

          }
        }
        else
        {
          String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");
          String message = Resources.getString("OrderItemsPage.tieNoItemsSelected.error.message");
          TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
        }
      }
    }
  }

  private void tie(StructuredSelection selectedLines)
  {
    Line[] selectedItems = null;
    SalesContainer order = getSalesContainer();
    Line[] oldLines = order.getItems();

    if (order != null)
    {
      // If the selected lines already share one tie code, that code is reused. If they have none,
      // or have different codes, a new code from the container is used instead.
      String tieCode = getCurrentTieCode(selectedLines.iterator());

      if (tieCode.length() == 0)
      {
        tieCode = order.getAvailableTieCode();
      }

      Iterator lineIter = selectedLines.iterator();

      if (lineIter.hasNext())
      {
        // Set the current tieCode on the order.
        order.setCurrentTieCode(tieCode);

        ArrayList array = new ArrayList();
        while (lineIter.hasNext())
        {
          Line item = (Line) lineIter.next();
          array.add(item);
        }
        // Now extract the selected lines from the list
        selectedItems = (Line[]) array.toArray(new Line[array.size()]);

        WidgetManagerEvent event = new WidgetManagerEvent("updateTie", this);
        HashMap map = new HashMap();
        map.put("lines", selectedItems);
        map.put("tiecode", tieCode);
        event.setData(map);
        fireWidgetManagerEvent(event);
        refreshTie(selectedItems, oldLines);
      }
    }
  }

  /**
   * Get the tie code shared by the given selected lines.
   * 
   * @param iter
   *            The selection iterator
   * @return The tie code, or an empty string if none is set or the tie codes differ.
   */

  protected String getCurrentTieCode(Iterator iter)
  {
    String currentTieCode = "";
    while (iter.hasNext())
    {
      Line item = (Line) iter.next();
      String tieCode = item.getTieCode();
      if (tieCode != null && tieCode.length() > 0)
      {
        if (currentTieCode.length() == 0)
        {
          currentTieCode = tieCode;
        }
        else if (currentTieCode.compareToIgnoreCase(tieCode) != 0)
        {
          return "";
        }
      }
    }
    return currentTieCode;
  }

  /**
   * Brings the local cache in line with the container items after a tie change, in three steps:
   * cached selected lines are replaced by their equal container lines or removed, container lines
   * that are not cached are added, and lines that are in oldLines but no longer in newLines are
   * removed.
   */
  private void refreshTie(Line[] selectedLines, Line[] oldLines)
  {
    // reset status for all order items
    Line[] newLines = getSalesContainer().getItems();
    for (int i = 0; i < newLines.length; i++)
    {
      // Every container line is reset to a clean, valid "edit" state, not only the lines that were
      // selected.
      newLines[i].setState("edit");
      // Set dirty to false for the tie request
      newLines[i].setDirty(false);
      newLines[i].setProductValid(true);
    }

    // Now update existing items.
    for (int i = 0; i < selectedLines.length; i++)
    {
      boolean found = false;
      for (int j = 0; j < newLines.length; j++)
      {
        if (selectedLines[i].equals(newLines[j]))
        {
          getLocalCachedLines().setData(getLocalCachedLines().indexOf(selectedLines[i]), newLines[j]);
          found = true;
          break;
        }
        found = false;
      }
      if (!found)
      {
        getLocalCachedLines().removeData(selectedLines[i]);
      }
    }

    // If new items are there, they will not exists in local cache so , Add them
    for (int i = 0; i < newLines.length; i++)
    {
      if (!getLocalCachedLines().contains(newLines[i]))
      {
        getLocalCachedLines().addData(newLines[i]);
      }
    }

    Line[] lastRemovedItems = (Line[]) getRemovedLineItems(oldLines, newLines);

    // remove removed items from local cached copy of order lines
    if (lastRemovedItems != null)
    {
      for (int i = 0; i < lastRemovedItems.length; i++)
      {
        if (lastRemovedItems[i] != null)
        {
          getLocalCachedLines().removeData(lastRemovedItems[i]);
        }
      }
    }
  }

  private void checkUntie(ConfiguredTable configuredTable)
  {
    Table itemTable = configuredTable.getTable();

    if (itemTable.getItemCount() > 0)
    {
      if (getSalesContainer().isShipAsComplete() && (getSalesContainer().getStatus().equalsIgnoreCase("P") || getSalesContainer().getStatus().equalsIgnoreCase("E")))
      {
        String title = Resources.getString("OrderItemsPage.unTie.title");
        String message = Resources.getString("OrderItemsPage.unTieInvalidTieOrderState.error.message");
        TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
      }
      // Check if we have at least one item selected
      else if (itemTable.getSelectionCount() > 0)
      {
        boolean enabled = true;
        Iterator iter = ((StructuredSelection) configuredTable.getTableViewer().getSelection()).iterator();
        while (iter.hasNext())
        {
          Line line = (Line) iter.next();
          // Untie requires every selected line to have a non-empty tie code and not to be a free
          // gift.
          if (line.getTieCode().length() > 0)
          {
            if (line.isFreeGift())
            {
              enabled = false;
              break;
            }
          }
          else
          {
            enabled = false;
            break;
          }
          enabled = true;
        }
        if (!enabled)
        {
          String title = Resources.getString("OrderItemsPage.unTie.title");
          String message = Resources.getString("OrderItemsPage.unTieNotAllItemsTied.error.message");
          TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
        }
        else
        {
          ShippingInfo shippingInfo = getPendingShippingInfo();

          unTie((StructuredSelection) configuredTable.getTableViewer().getSelection());

          // refresh the uncommitted shipping information and update new shipping information
          refreshUncommittedShippingInfo(shippingInfo);

        }
      }
      else
      {
        String title = Resources.getString("OrderItemsPage.unTie.title");
        String message = Resources.getString("OrderItemsPage.unTieNoItemsSelected.error.message");
        TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
      }
    }
  }

  private void unTie(StructuredSelection selectedLines)
  {
    SalesContainer order = getSalesContainer();
    Line[] oldLines = order.getItems();

    if (order != null)
    {
      Iterator lineIter = selectedLines.iterator();
      ArrayList itemsToUntie = new ArrayList();

      if (lineIter.hasNext())
      {

        while (lineIter.hasNext())
        {
          Line item = (Line) lineIter.next();
          itemsToUntie.add(item);
        }
      }

      Line[] lines = (Line[]) itemsToUntie.toArray(new Line[itemsToUntie.size()]);

      WidgetManagerEvent event = new WidgetManagerEvent("updateTie", this);
      HashMap map = new HashMap();
      map.put("lines", lines);
      // An empty tie code in the updateTie event means the lines are untied.
      map.put("tiecode", "");
      event.setData(map);
      fireWidgetManagerEvent(event);
      refreshTie(lines, oldLines);
    }
  }

  private void checkUnTieAll(ConfiguredTable configuredTable)
  {
    Table itemTable = configuredTable.getTable();

    if (itemTable.getItemCount() > 0)
    {
      if (getSalesContainer().isShipAsComplete() && (getSalesContainer().getStatus().equalsIgnoreCase("P") || getSalesContainer().getStatus().equalsIgnoreCase("E")))
      {
        String title = Resources.getString("OrderItemsPage.unTie.title");
        String message = Resources.getString("OrderItemsPage.unTieInvalidTieOrderState.error.message");
        TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
      }
      // Check if we have at least one item selected
      else if (itemTable.getSelectionCount() > 0)
      {
        boolean enabled = true;
        Iterator iter = ((StructuredSelection) configuredTable.getTableViewer().getSelection()).iterator();
        while (iter.hasNext())
        {
          Line line = (Line) iter.next();
          if (line.getTieCode().length() > 0)
          {
            if (line.isFreeGift())
            {
              enabled = false;
              break;
            }
          }
          else
          {
            enabled = false;
            break;
          }
          enabled = true;
        }
        if (!enabled)
        {
          String title = Resources.getString("OrderItemsPage.unTie.title");
          String message = Resources.getString("OrderItemsPage.unTieNotAllItemsTied.error.message");
          TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
        }
        else
        {
          ShippingInfo shippingInfo = getPendingShippingInfo();

          unTieAll((StructuredSelection) configuredTable.getTableViewer().getSelection());

          // refresh the uncommitted shipping information and update new shipping information
          refreshUncommittedShippingInfo(shippingInfo);

        }
      }
      else
      {
        String title = Resources.getString("OrderItemsPage.unTie.title");
        String message = Resources.getString("OrderItemsPage.unTieNoItemsSelected.error.message");
        TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
      }
    }
  }

  private void unTieAll(StructuredSelection selectedLines)
  {
    SalesContainer order = getSalesContainer();
    Line[] oldLines = order.getItems();

    if (order != null)
    {
      // We need a unique list of tie codes.
      Hashtable tieCodes = new Hashtable();

      if (!selectedLines.isEmpty())
      {
        Iterator iter = selectedLines.iterator();

        while (iter.hasNext())
        {
          Line item = (Line) iter.next();
          tieCodes.put(item.getTieCode(), item);
        }
      }

      // Get the line with this tie id.
      ArrayList itemsToUntie = new ArrayList();

      Enumeration e = tieCodes.keys();
      while (e.hasMoreElements())
      {
        String tieCode = (String) e.nextElement();
        // Each selected line brings in every line of its tie group. For example, one line picked
        // from a 3-line group and one from a 2-line group unties all 5 lines.
        Line[] items = order.getTiedItems(tieCode);
        for (int i = 0; i < items.length; i++)
        {
          Line item = items[i];
          itemsToUntie.add(item);
        }
      }

      Line[] lines = (Line[]) itemsToUntie.toArray(new Line[itemsToUntie.size()]);

      WidgetManagerEvent event = new WidgetManagerEvent("updateTie", this);
      HashMap map = new HashMap();
      map.put("lines", lines);
      map.put("tiecode", "");
      event.setData(map);
      fireWidgetManagerEvent(event);
      refreshTie(lines, oldLines);
    }
  }

  /**
   * Utility method used to refresh the entire container by firing a refresh container event.
   * 
   */
  private void refreshContainer()
  {
    fireWidgetManagerEvent(new WidgetManagerEvent("refreshcontainer", this));
  }

  /**
   * Method used to maintain the in memory copy of the line item structure.
   * 
   */
  private void updatePageLineItems()
  {
    Line[] line = getSalesContainer().getItems();

    // Lock the input and resume after completed the syncronization of the inputs.
    getInputProperties().suspendListenerNotification();

    for (int i = 0; i < line.length; i++)
    {
      // Only lines that are not yet cached are reset to a clean, valid "edit" state. Lines already
      // in the cache keep their current state.
      if (!getLocalCachedLines().contains(line[i]))
      {
        // Ensure the state is set properly
        line[i].setState("edit");
        // Mark the line as valid.
        line[i].setProductValid(true);
        // Now set the line to clean.
        line[i].setDirty(false);
        // Add the line item to the local cache
        getLocalCachedLines().addData(line[i]);
      }
    }
    // Now we must bump the refresh flag to notify the cache was updated.
    getInputProperties().setData("cacheRefreshed", new Boolean(true));
    // UnLock the input.
    getInputProperties().resumeListenerNotification();
  }

}
