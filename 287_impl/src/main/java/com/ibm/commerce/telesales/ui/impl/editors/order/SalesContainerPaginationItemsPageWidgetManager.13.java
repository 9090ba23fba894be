package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.impl.StandardPaginationWidgetManager;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.tables.ComboBoxCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ComboDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import com.ibm.commerce.telesales.widgets.tables.TextDialogCellEditor;
import java.math.BigDecimal;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.ExpandableComposite;

/**
 * Manages the behavior of widgets for the order items page.
 */

public class SalesContainerPaginationItemsPageWidgetManager
                                                         extends
                                                            StandardPaginationWidgetManager
{

  // Table related controls of the order items page.
  private ConfiguredControl        grandTotalTextControl_    = null;

  private ConfiguredControl        tableFindControl_         = null;

  private ConfiguredControl        expandableFindInControl_  = null;

  //The close, find, findfirst, findnext, findprevious, findlast and find string
  // text
  //field widget configured controls represent UI widgets of the "LocateIn" UI
  // configured control.
  private ConfiguredControl        locateInCloseControl_     = null;

  private ConfiguredControl        locateInFindControl_      = null;

  private ConfiguredControl        locateInFindFirstControl_ = null;

  private ConfiguredControl        locateInFindNextControl_  = null;

  private ConfiguredControl        locateInFindPreviousControl_ = null;

  private ConfiguredControl        locateInFindLastControl_  = null;

  private ConfiguredControl        locateInTextControl_      = null;

  protected ConfiguredTable        itemTableConfiguredControl_ = null;

  private ConfiguredControl        moreActionControl_        = null;

  private ConfiguredControl        tableAddControl_          = null;

  private ConfiguredControl        tableDeleteControl_       = null;

  private ConfiguredControl        tableApplyControl_        = null;

  private ConfiguredControl        tableCopyControl_         = null;

  private ConfiguredControl        tableDetailsControl_      = null;

  private ConfiguredControl        prodAttrImageLabelControl_ = null;

  private ConfiguredControl        prodDescImageLabelControl_ = null;

  private ConfiguredTableColumn    expediteColumn_           = null;

  private boolean                  detailExpanded_           = false;

  /**
   * Stores the given line in the local cache at the given index and makes it
   * the current item.
   * 
   */
  protected void updateLocalCache (int lineIndex, Line currentLine)
  {
    // If it is an existing item
    if (lineIndex > -1)
    {
      // Update the LineItem in the local cache
      getLocalCachedLines ().setData (lineIndex, currentLine);
      // Set the currentItem into the input properties
      getInputProperties ().setData ("currentItem", currentLine);
    }
  }

  /**
   * Appends to the end of the cache; unlike the indexed overload it does not change currentItem.
   */
  private void updateLocalCache (Line currentLine)
  {
    getLocalCachedLines ().addData (currentLine);
  }

  /**
   * Checks if the product Id entered is a valid product. Returns product for
   * valid product Id if found and null otherwise.
   * 
   */
  private Product isProductValid (String productId)
  {
    // A blank product ID or the placeholder ID of a new row is not validated.
    if (productId == null || productId.trim ().length () == 0
        || productId.equals (Resources.getString ("LineItem.newProduct").trim ()))
    {
      // A blank or placeholder ID gives the same null as an ID that is not found.
      return null;
    }
    else
    {
      return validateProductId (productId);
    }
  }

  /**
   * To refresh grand total
   * 
   */
  private void refreshGrandTotal (ConfiguredControl configuredControl)
  {
    // Only Text controls are updated; other control types are ignored.
    if (configuredControl.getControl () instanceof Text)
    {
      // The total is formatted with the sales container's currency code.
      BigDecimal grandTotal = calculateGrandTotal ();
      ((Text) configuredControl.getControl ()).setText (setPrice (grandTotal.toString (), getSalesContainer ()
          .getCurrencyCode ()));
    }
  }

  /**
   * Refresh the ExpandableComposite so that it can be expanded or collapsed
   * accordingly.
   * 
   */
  private void refreshItemDetailsExpandableComposite (ConfiguredControl configuredControl)
  {
    if (configuredControl.getControl () instanceof ExpandableComposite)
    {
      // The detail event is a one-shot flag in the input properties. It is read here and reset
      // below, so each event toggles the details at most once.
      Boolean detailSelectedEvent = (Boolean) getInputProperties ().getData ("eventOrderItemDetail");
      ExpandableComposite expandableDetails = (ExpandableComposite) configuredControl.getControl ();
      Composite composite;
      Composite parent;

      if (detailSelectedEvent != null && detailSelectedEvent.booleanValue ())
      {
        // The flag is reset before the permission check, so an event is consumed even when order
        // item detail is not allowed.
        resetInputProperty ("eventOrderItemDetail", new Boolean (false));
        if (isOrderItemDetailAllowed ())
        {
          // Each event flips the expanded state; detailExpanded_ mirrors the new state.
          if (!expandableDetails.isExpanded ())
          {
            expandableDetails.setExpanded (true);
            detailExpanded_ = true;

            // Walk up the parents, relaying out each one until the first ScrolledComposite. Its
            // minimum size is then reset to the composite's preferred size so the scroll range
            // matches the new height.
            composite = expandableDetails;
            while (composite != null)
            {
              composite.layout (true);
              parent = composite.getParent ();
              if (parent instanceof ScrolledComposite)
              {
                ScrolledComposite scrolledComposite = (ScrolledComposite) parent;
                scrolledComposite.setMinSize (composite.computeSize (SWT.DEFAULT,
                    SWT.DEFAULT));
                // break, not return, so the no-selection check below still runs after a toggle.
                break;
              }
              composite = parent;
            }
          }
          else
          {
            expandableDetails.setExpanded (false);
            detailExpanded_ = false;

            composite = expandableDetails;
            while (composite != null)
            {
              composite.layout (true);
              parent = composite.getParent ();
              if (parent instanceof ScrolledComposite)
              {
                ScrolledComposite scrolledComposite = (ScrolledComposite) parent;
                scrolledComposite.setMinSize (composite.computeSize (SWT.DEFAULT,
                    SWT.DEFAULT));
                break;
              }
              composite = parent;
            }
          }
        }
      }

      // To collapse to details expandable when there is no item selection
      if (getInputProperties ().getData ("currentItem") == null)
      {
        // With no current item the details are collapsed whether or not an event arrived.
        if (expandableDetails.isExpanded ())
        {
          expandableDetails.setExpanded (false);
          //the follow code are used ScrolledComposite to lay out the widget
          // elements
          composite = expandableDetails;
          while (composite != null)
          {
            composite.layout (true);
            parent = composite.getParent ();
            if (parent instanceof ScrolledComposite)
            {
              ScrolledComposite scrolledComposite = (ScrolledComposite) parent;
              scrolledComposite.setMinSize (composite.computeSize (SWT.DEFAULT,
                  SWT.DEFAULT));
              // Nothing else in this method needs to run once the scrolled parent is resized.
              return;
            }
            composite = parent;
          }

        }

      }

    }
  }

  private void refreshFindExpandableComposite (ConfiguredControl configuredControl)
  {
    if (configuredControl.getControl () instanceof ExpandableComposite)
    {
      Boolean expandFindEvent = (Boolean) getInputProperties ().getData ("expandFindEvent");
      Boolean collapseFindEvent = (Boolean) getInputProperties ().getData ("collapseFindEvent");

      // Expand takes precedence. If both flags are set, only the expand is handled and the
      // collapse flag stays set until a later refresh.
      if (expandFindEvent != null && expandFindEvent.booleanValue ())
      {
        // The expand event is consumed even when find is not allowed, so a denied request is not
        // retried.
        resetInputProperty ("expandFindEvent", new Boolean (false));
        if (isFindAllowed ())
        {
          expand (configuredControl);
          // findTextFocus asks refreshFindText to move focus into the find text on its next run.
          getInputProperties ().setData ("findTextFocus", new Boolean (true));
          getInputProperties ().setData ("findExpanded", new Boolean (true));
        }
      }
      else if (collapseFindEvent != null && collapseFindEvent.booleanValue ())
      {
        resetInputProperty ("collapseFindEvent", new Boolean (false));
        collapse (configuredControl);
        getInputProperties ().setData ("findExpanded", new Boolean (false));
      }
    }
  }

  /**
   * Expands the find composite and resizes the nearest ScrolledComposite ancestor. It does nothing
   * if already expanded, so no layout pass is done.
   */
  private void expand (ConfiguredControl configuredControl)
  {
    ExpandableComposite expandableFindIn = (ExpandableComposite) configuredControl.getControl ();
    if (!expandableFindIn.isExpanded ())
    {
      expandableFindIn.setExpanded (true);
      Composite composite = expandableFindIn;
      while (composite != null)
      {
        composite.layout (true);
        Composite parent = composite.getParent ();
        //the follow code are used ScrolledComposite to lay out the widget
        // elements
        if (parent instanceof ScrolledComposite)
        {
          ScrolledComposite scrolledComposite = (ScrolledComposite) parent;
          scrolledComposite.setMinSize (composite.computeSize (SWT.DEFAULT,
              SWT.DEFAULT));
          return;
        }
        composite = parent;
      }

    }
  }

  /**
   * Mirror of expand: collapses and resizes only when currently expanded.
   */
  private void collapse (ConfiguredControl configuredControl)
  {
    ExpandableComposite expandableFindIn = (ExpandableComposite) configuredControl.getControl ();
    if (expandableFindIn.isExpanded ())
    {
      expandableFindIn.setExpanded (false);
      Composite composite = expandableFindIn;
      while (composite != null)
      {
        composite.layout (true);
        Composite parent = composite.getParent ();
        //the follow code are used ScrolledComposite to lay out the widget
        // elements
        if (parent instanceof ScrolledComposite)
        {
          ScrolledComposite scrolledComposite = (ScrolledComposite) parent;
          scrolledComposite.setMinSize (composite.computeSize (SWT.DEFAULT,
              SWT.DEFAULT));
          return;
        }
        composite = parent;
      }
    }
  }

  private void refreshFindText (ConfiguredControl configuredControl)
  {
    if (configuredControl.getControl () instanceof Text)
    {
      // Both values come from the input properties set by refreshFindExpandableComposite.
      Boolean findTextFocus = (Boolean) getInputProperties ().getData ("findTextFocus");
      Boolean findExpanded = (Boolean) getInputProperties ().getData ("findExpanded");
      if (findTextFocus != null && findTextFocus.booleanValue ())
      {
        // Focus is requested once per event; the flag is cleared before focusing.
        resetInputProperty ("findTextFocus", new Boolean (false));
        configuredControl.getControl ().setFocus ();
      }
      // Whenever find is not expanded, including when the flag was never set, the search string
      // and the text are cleared. This also disables every locate button through isLocateEnabled.
      if (findExpanded == null || !findExpanded.booleanValue ())
      {
        resetInputProperty ("findString", null);
        ((Text) configuredControl.getControl ()).setText ("");
      }
    }
  }

  private void refreshFind (ConfiguredControl configuredControl)
  {
    if (configuredControl.getControl () instanceof Button)
    {
      // All locate buttons share one rule: they are enabled only while findString is non-empty.
      configuredControl.getControl ().setEnabled (isLocateEnabled ());
    }
  }

  private void refreshFindNext (ConfiguredControl configuredControl)
  {
    if (configuredControl.getControl () instanceof Button)
    {
      configuredControl.getControl ().setEnabled (isLocateEnabled ());
    }
  }

  private void refreshFindLast (ConfiguredControl configuredControl)
  {
    if (configuredControl.getControl () instanceof Button)
    {
      configuredControl.getControl ().setEnabled (isLocateEnabled ());
    }
  }

  private void refreshFindFirst (ConfiguredControl configuredControl)
  {
    if (configuredControl.getControl () instanceof Button)
    {
      configuredControl.getControl ().setEnabled (isLocateEnabled ());
    }
  }

  private void refreshFindPrevious (ConfiguredControl configuredControl)
  {
    if (configuredControl.getControl () instanceof Button)
    {
      configuredControl.getControl ().setEnabled (isLocateEnabled ());
    }
  }

  /**
   * Indicates if any of the locate UI widget will be enabled. To simplify this,
   * it only needs to check the text input field.
   * 
   */
  protected boolean isLocateEnabled ()
  {
    String strFind = (String) getInputProperties ().getData ("findString");
    // Any non-empty string enables the buttons, including one of only spaces, since no trim is
    // done.
    if (strFind != null && strFind.length () > 0) { return true; }

    return false;
  }

  protected void resetInputProperty (String key, Object value)
  {
    getInputProperties ().setData (key, value);
  }

  /**
   * Used to enable/disable editing for individual cells of the items table.
   * 
   */
  public Boolean canModify (Object element,
      ConfiguredTableColumn configuredTableColumn,
      ConfiguredTable configuredTable)
  {
    // null, not a Boolean, is returned when the column has no editor or editor control, when there
    // is no element, and for any table type or column type not handled below.
    if (configuredTableColumn.getColumnCellEditor () == null
        || configuredTableColumn.getColumnCellEditor ().getControl () == null
        || element == null) return null;
    String columnType = (String) configuredTableColumn.getProperty ("columnType");
    String tableType = (String) configuredTable.getProperty ("tableType");

    // Only the order item page table is handled here; every other table type falls through to the
    // final null.
    if ("orderItemPageItemTable".equals (tableType))
    {
      if (element == null || !(element instanceof Line)) return null;
      Line item = (Line) element;
      // A free gift line is read-only in every column of this table, whatever the roles or item
      // state.
      if (item.isFreeGift ()){
        return new Boolean (false);
      }
      else
      {
        // The product column editor's background is set before deciding editability. It is red for
        // an invalid product and white for a valid one, or the plain widget background in high
        // contrast mode.
        if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId"
            .equals (columnType))
        {
          if (item.isProductValid ())
          {
            ((TextDialogCellEditor) configuredTableColumn.getColumnCellEditor ())
            .getText ().setBackground (getFieldBackgroundColor (item
                .isProductValid ()));
          }
          else
          {
            ((TextDialogCellEditor) configuredTableColumn.getColumnCellEditor ())
            .getText ().setBackground (getFieldBackgroundColor (item
                .isProductValid ()));
          }

          // The product can only be changed on a new item.
          return new Boolean (item.getState ().equals ("new")
              && RoleActivator.getInstance ().isActivityEnabled ("com.ibm.commerce.telesales.findProductActivity")
                  && item.isEditable () && isItemAddAllowed ());

        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract"
            .equals (columnType))
        {
          // The Contract column requires the contract activity
          return new Boolean (RoleActivator.getInstance ().isActivityEnabled ("com.ibm.commerce.telesales.contractActivity")
              && item.isEditable ()
              && item.isProductValid ()
              && isItemAddAllowed ()
              && !(item.getProduct () instanceof DynamicKitBean));

        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice"
            .equals (columnType))
        {
          // The Price column requires the price override activity and
          // can only be changed on items that are not new.
          return new Boolean (RoleActivator.getInstance ().isActivityEnabled ("com.ibm.commerce.telesales.priceOverrideActivity")
              && item.isEditable ()
              && !item.getState ().equals ("new")
              && item.isProductValid ()
              && isItemAddAllowed ()
              && !(item.getProduct () instanceof DynamicKitBean));

        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice"
            .equals (columnType))
        {
          // The Total Price column requires the contract activity and
          // is not editable on a new dynamic kit item.
          return new Boolean (
              RoleActivator.getInstance ().isActivityEnabled ("com.ibm.commerce.telesales.contractActivity")
              && item.isEditable ()
              && item.isProductValid ()
              && isItemAddAllowed ()
              &&(!item.getState ().equals ("new") ||
                  !(item.getProduct () instanceof DynamicKitBean)));

        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo"
            .equals (columnType))
        {
          // Outside B2B, a line with no shipping address shows the Ship To combo in red. In B2B
          // the combo always shows the valid background.
          if (!isB2B ())
          {
            if (item.getShippingAddress () != null)
            {
              ((ComboDialogCellEditor) configuredTableColumn
                  .getColumnCellEditor ()).getCombo ().setBackground (getFieldBackgroundColor (true));
            }
            else
            {
              ((ComboDialogCellEditor) configuredTableColumn
                  .getColumnCellEditor ()).getCombo ().setBackground (getFieldBackgroundColor (false));
            }
          } else
          {
            ((ComboDialogCellEditor) configuredTableColumn
                .getColumnCellEditor ()).getCombo ().setBackground (getFieldBackgroundColor (true));
          }
          // B2B orders need a shipping mode before the Ship To field can be edited
          boolean isShipping = isB2B () ? item.getShippingMode () != null : true;
          // The Ship To column requires the change shipping address activity
          Boolean canModify = new Boolean (RoleActivator.getInstance ().isActivityEnabled ("com.ibm.commerce.telesales.changeShippingAddressActivity")
                                            && item.isEditable ()
                                            && isItemAddAllowed ()
                                            && item.isProductValid ()
                                            && (!item.getState ().equals ("new") ||
                                                !(item.getProduct () instanceof DynamicKitBean))
                                            && (!item.getState ().equals ("new") || !isB2B () || getSalesContainer ()
                                                .getOrderingCustomer ().isGuestCustomer ())
                                                && isShipping);
          // canModify is false for a new dynamic kit line, and for a new line in a B2B order
          // unless the ordering customer is a guest. In B2B the line also needs a shipping mode.
          // The destination list is filled only when the cell will be edited.
          if (canModify.booleanValue ())
          {
            populateShippingDestinationCell ((ComboDialogCellEditor) configuredTableColumn
                .getColumnCellEditor (), item);
          }
          return canModify;

        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier"
            .equals (columnType))
        {
          // The Carrier column requires the change shipping mode activity
          Boolean canModify = new Boolean (false);
          // B2B orders need a shipping mode before the Carrier field can be edited
          boolean isShipping = isB2B () ? item.getShippingMode () != null : true;
          // Same conditions as the Ship To column, but gated by the change shipping mode activity
          // instead.
          canModify = new Boolean (RoleActivator.getInstance ().isActivityEnabled ("com.ibm.commerce.telesales.changeShippingModeActivity")
                                      && item.isEditable ()
                                      && item.isProductValid ()
                                      && isItemAddAllowed ()
                                      && (!item.getState ().equals ("new") ||
                                          !(item.getProduct () instanceof DynamicKitBean))
                                      && (!item.getState ().equals ("new") || !isB2B () || getSalesContainer ()
                                          .getOrderingCustomer ().isGuestCustomer ())
                                          && isShipping);
          // The shipping mode list is filled only when editing is allowed.
          if (canModify.booleanValue ())
          {
            Combo shipModeCombo = ((ComboDialogCellEditor) configuredTableColumn
                .getColumnCellEditor ()).getCombo ();
            populateShippingModeCell (shipModeCombo, item);
          }
          return canModify;

        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate"
            .equals (columnType))
        {
          // Requested Ship Date can be edited on editable items with a valid product
          return new Boolean (item.isEditable ()
              && isItemAddAllowed ()
              && item.isProductValid ()
              && (!item.getState ().equals ("new") || !(item.getProduct () instanceof DynamicKitBean)));

        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity"
            .equals (columnType))
        {
          //  Product Quantity can be edited
          //  if the row has a valid product and the item is editable
          return new Boolean (item.isEditable ()
              && isItemAddAllowed ()
              && item.isProductValid ()
              && (!item.getState ().equals ("new") || !(item.getProduct () instanceof DynamicKitBean)));

        } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite"
            .equals (columnType))
        {
          // Expedite can be edited if the row has a valid product and the
          // item is editable.
          Boolean canModify = new Boolean (item.isEditable ()
              && isItemAddAllowed ()
              && item.isProductValid ()
              && (!item.getState ().equals ("new") || !(item.getProduct () instanceof DynamicKitBean)));

          if (canModify != null && canModify.booleanValue ())
          {
            populateExpediteCell ((ComboBoxCellEditor) configuredTableColumn
                .getColumnCellEditor (), item);
          }
          return canModify;

        }
      }
    }
    return null;
  }

  /**
   * Checks if line is valid
   */
  protected boolean isLineValid (Line currentLine)
  {
    // For B2B guest orders and non-B2B orders a line also needs a shipping address; other B2B
    // lines need only a valid product.
    if (isB2BGuestOrderOrNonB2BOrder ()) return currentLine != null
        && currentLine.isProductValid () && currentLine.getShippingAddress () != null;
    else return currentLine != null && currentLine.isProductValid ();
  }

  /**
   * Populates the expedite combo box with the column's list values and
   * selects the value of the given line.
   * @param expediteCell the cell editor for the expedite column
   * @param item the line for which the expedite cell is to be populated
   */
  private void populateExpediteCell (ComboBoxCellEditor expediteCell, Line item)
  {
    Combo expediteCombo = (Combo) expediteCell.getControl ();
    // A missing or disposed combo cannot be populated, so the cell is left as is.
    if (expediteCombo == null || expediteCombo.isDisposed ()) return;

    // Convert the column's string list values to Boolean values for the combo
    Object listValue = expediteColumn_.getProperty ("listValue");
    // The combo is filled only when listValue is a String array; otherwise it keeps its current
    // list and text.
    if (listValue instanceof String[])
    {
      String[] stringValue = (String[]) listValue;
      Boolean[] boolValue = new Boolean[stringValue.length];
      for (int i = 0; i < stringValue.length; i++)
      {
        // new Boolean(String) is true only for "true", ignoring case; any other string becomes
        // false.
        boolValue[i] = new Boolean (stringValue[i]);
      }
      expediteCombo.setData ("listValue", boolValue);
      // The displayed text is looked up from the line's expedite flag against the Boolean list
      // just stored on the combo.
      expediteCombo.setText (getExpediteValue (expediteCombo, item.isExpedite ()));
    }

  }

  /**
   * Checks if last row is valid
   */
  protected boolean isPreviousRowValid ()
  {
    ModelObjectList pageLineItems = getLocalCachedLines ();
    if (pageLineItems != null)
    {
      // An empty cache has no previous row and counts as valid; a null cache counts as invalid.
      if (pageLineItems.isEmpty ())
      {
        return true;
      }
      // Only the last cached line is checked, and only for a valid product, not a shipping
      // address.
      Line previousLine = (Line) pageLineItems.getData (pageLineItems.size () - 1);
      return previousLine != null && previousLine.isProductValid ();
    } else
    {
      return false;
    }
  }

  /*
   * Method to get required field color by looking at current theme
   * @return A Color for required text field
   */
  public static Color getRequiredFieldForegroundColor ()
  {
    // Must run on the UI thread, since the colors come from Display.getCurrent(), which has no
    // display elsewhere. In high contrast mode the required color falls back to the normal widget
    // foreground.
    boolean highContrast = Display.getDefault ().getHighContrast ();
    if (highContrast)
    {
      return Display.getCurrent ().getSystemColor (SWT.COLOR_WIDGET_FOREGROUND);
    }

    else
    {
      return Display.getCurrent ().getSystemColor (SWT.COLOR_RED);
    }
  }

  /*
   * Method to get text Color for required field or valid field by looking at
   * current theme
   * 
   * @return A prefered Background color depending on validity of the field
   */
  private static Color getFieldBackgroundColor (boolean valid)
  {
    // In high contrast mode validity is not shown by color; both states get the widget background.
    boolean highContrast = Display.getDefault ().getHighContrast ();
    if (!highContrast)
    {
      if (valid == false)
      {
        return Display.getCurrent ().getSystemColor (SWT.COLOR_RED);
      }

      else
      {
        return Display.getCurrent ().getSystemColor (SWT.COLOR_WHITE);
      }
    }

    else
    {
      return Display.getCurrent ().getSystemColor (
          SWT.COLOR_WIDGET_BACKGROUND);
    }
  }

  /**
   * Checks if all line items are valid
   * return boolean
   */
  protected boolean isAllRowsValid ()
  {
    ModelObjectList pageLineItems = getLocalCachedLines ();
    // An empty cache counts as all valid.
    if (pageLineItems.isEmpty ())
    {
      return true;
    }
    for (int i = 0; i < pageLineItems.size (); i++)
    {
      // Uses the full isLineValid rule, so a missing shipping address can fail a line here. Stops
      // at the first invalid line.
      if (!isLineValid ((Line) pageLineItems.getData (i))) { return false; }
    }
    return true;
  }

  public void deactivate ()
  {
    // An open cell edit is cancelled before the page deactivates, but only while the table widget
    // still exists and a cell is active.
    if (itemTableConfiguredControl_ != null
        && !itemTableConfiguredControl_.getTable ().isDisposed ()
        && itemTableConfiguredControl_.getActiveCell () != null)
    {
      itemTableConfiguredControl_.cancelEditing ();
    }
    super.deactivate ();
  }

  /**
   * Disposes the order items page widget manager.
   */
  public void dispose ()
  {
    // Only the references are dropped here; disposing the widgets is left to super.dispose and the
    // owning composites.
    grandTotalTextControl_ = null;
    tableFindControl_ = null;
    expandableFindInControl_ = null;

    locateInCloseControl_ = null;
    locateInFindControl_ = null;
    locateInFindFirstControl_ = null;
    locateInFindNextControl_ = null;
    locateInFindPreviousControl_ = null;
    locateInFindLastControl_ = null;
    locateInTextControl_ = null;

    itemTableConfiguredControl_ = null;
    moreActionControl_ = null;

    tableAddControl_ = null;
    tableDeleteControl_ = null;
    tableApplyControl_ = null;
    tableCopyControl_ = null;

    tableDetailsControl_ = null;
    prodAttrImageLabelControl_ = null;
    prodDescImageLabelControl_ = null;

    expediteColumn_ = null;

    super.dispose ();
  }

}
