package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.model.BlockReasonCode;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.OrderBlock;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.dialogs.DialogWidgetManager;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * The <code>OrderBlocksDialogWidgetManager</code> class extends the <code>DialogWidgetManager</code> class, and provides implementation for 
 * the OrderBlocksDialog. It is responsible for initializing the controls on the OrderBlocksDialog and keeping them updated with the model state. 
 */
public class OrderBlocksDialogWidgetManager extends DialogWidgetManager {

  /** COPYRIGHT statement */
  public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

  /**
   * Widget manager type of the OrderBlocksDialogWidgetManager
   */
  public static final String MANAGER_TYPE_ORDER_BLOCKS_DIALOG    = "orderBlocksDialog";      //$NON-NLS-1$

  /**
   * XML Property constant for the value of the "tableType" property
   */
  public static final String PROP_TABLE_TYPE            = "tableType";            //$NON-NLS-1$

  /**
   * XML Property constant for the value of the "comboType" property
   */
  public static final String PROP_COMBO_TYPE            = "comboType";            //$NON-NLS-1$

  /**
   * XML Property constant for the value of the "fieldType" property
   */
  public static final String PROP_FIELD_TYPE            = "fieldType";            //$NON-NLS-1$

  /**
   * XML Property constant for the value of the "columnType" property
   */
  public static final String PROP_COLUMN_TYPE           = "columnType";           //$NON-NLS-1$

  /**
   * XML Property constant for the value of the "compositeType" property
   */
  public static final String PROP_COMPOSITE_TYPE        = "compositeType";        //$NON-NLS-1$




  // ---------------------------------------------
  // Input Properties
  // ---------------------------------------------

  /**
   * OrderBlocksDialogWidgetManager Input property name (found in the input properties class)
   */
  public static final String PROP_CURRENT_ORDER_BLOCK       = "currentOrderBlock";      //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Input property name (found in the input properties class)
   */
  public static final String PROP_ORDER                     = "order";                  //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Input property name (found in the input properties class)
   */
  public static final String PROP_ORDER_BLOCKS              = "orderBlocks";            //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Input property name (found in the input properties class)
   */
  public static final String PROP_BLOCK_REASON_CODE         = "blockReasonCode";        //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Input property name (found in the input properties class)
   */
  public static final String PROP_ORDER_BLOCK_STATUS        = "orderBlockStatus";       //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Input property name (found in the input properties class)
   */
  public static final String PROP_ORDER_BLOCK_COMMENT       = "orderBlockComment";      //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Input property name (found in the input properties class)
   */
  public static final String PROP_ORDER_BLOCKS_UPDATED      = "orderBlocksUpdated";     //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Input property name (found in the input properties class)
   */
  public static final String PROP_ADDING_ORDER_BLOCK        = "addingOrderBlock";       //$NON-NLS-1$



  // ---------------------------------------------
  // Constants used in configuration file (Property values)
  // ---------------------------------------------

  /**
   * OrderBlocksDialogWidgetManager Property value for the orderBlocks table
   */
  public static final String TABLE_TYPE_ORDER_BLOCKS                = "orderBlocks";               //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Property value for the add button
   */
  public static final String BUTTON_TYPE_ADD                        = "add";                       //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Property value for the update button
   */
  public static final String BUTTON_TYPE_UPDATE                     = "update";                    //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Property value for the blocked radio button
   */
  public static final String BUTTON_TYPE_ORDER_BLOCK_STATUS_BLOCKED = "orderBlockStatusBlocked";   //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Property value for the resolved radio button
   */
  public static final String BUTTON_TYPE_ORDER_BLOCK_STATUS_RESOLVED = "orderBlockStatusResolved"; //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Property value for the combo containing the order block reasons
   */
  public static final String COMBO_TYPE_ORDER_BLOCK_REASON          = "orderBlockReason";          //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Property value for the text field containing the order block comment
   */
  public static final String FIELD_TYPE_ORDER_BLOCK_COMMENT         = "orderBlockComment";         //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Property value for the order block type column
   */
  public static final String COLUMN_TYPE_ORDER_BLOCK_TYPE           = "orderBlockType";            //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Property value for the order block status column
   */
  public static final String COLUMN_TYPE_ORDER_BLOCK_STATUS         = "orderBlockStatus";          //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Property value for the blocked order block status
   */
  public static final String ORDER_BLOCK_STATUS_BLOCKED             = "blocked";                   //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Property value for the resolved order block status
   */
  public static final String ORDER_BLOCK_STATUS_RESOLVED            = "resolved";                  //$NON-NLS-1$

  /**
   * OrderBlocksDialogWidgetManager Property value for the order block edit composite
   */
  public static final String COMPOSITE_TYPE_ORDER_BLOCK_EDIT        = "orderBlockEdit";            //$NON-NLS-1$




  // ---------------------------------------------
  // References to Configured Controls / Columns
  // ---------------------------------------------

  /**
   * Reference to the orderBlocks table
   */
  ConfiguredTable             orderBlocksTable_                   = null;

  /**
   * Flag specifying whether the orderBlocks table has been initialized
   */
  private boolean             orderBlocksTableInitialized_        = false;

  /**
   * Reference to the add button
   */
  private ConfiguredControl   addControl_                         = null;

  /**
   * Reference to the order block reason combo
   */
  private ConfiguredControl   orderBlockReasonControl_            = null;

  /**
   * Reference to the blocked radio button
   */
  private ConfiguredControl   orderBlockStatusBlockedControl_     = null;

  /**
   * Reference to the resolved radio button
   */
  private ConfiguredControl   orderBlockStatusResolvedControl_    = null;

  /**
   * Reference to the order block comment field
   */
  private ConfiguredControl   orderBlockCommentControl_           = null;

  /**
   * Reference to the update button
   */
  private ConfiguredControl   updateControl_                      = null;

  /**
   * Reference to the order block type column
   */
  private ConfiguredTableColumn     orderBlockTypeTableColumn_    = null;

  /**
   * Reference to the order block status column
   */
  private ConfiguredTableColumn     orderBlockStatusTableColumn_  = null;

  /**
   * Reference to the order block edit composite
   */
  private ConfiguredComposite orderBlockEditComposite_            = null;




  // ---------------------------------------------
  // Miscellaneous Flags
  // ---------------------------------------------

  /**
   * Flag specifying whether the order being edited with this dialog can be edited
   */
  private boolean isOrderEditable_                 = false;

  /**
   * Flag specifying whether the quote being edited with this dialog can be edited
   */
  private boolean isQuoteEditable_                 = false;



  // ---------------------------------------------
  // Listeners
  // ---------------------------------------------

  /**
   * Selection listener for the orderBlocks table
   */
  private final SelectionListener orderBlocksSelectionListener_ = new SelectionAdapter() {
    
    /** COPYRIGHT statement */
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
    
    public void widgetSelected(SelectionEvent e) {
      // Single selection is assumed: only the first selected row counts. An empty selection clears
      // the current block, which resets the edit fields.
      TableItem[] tableItems = orderBlocksTable_.getTable().getSelection();
      OrderBlock orderBlock = null;
      if (tableItems != null && tableItems.length > 0) {
        orderBlock = (OrderBlock) tableItems[0].getData();
      }
      setCurrentOrderBlock(orderBlock);
    }
  };

  /**
   * Selection listener for the add button
   */
  private final SelectionListener addSelectionListener_ = new SelectionAdapter() {
    
    /** COPYRIGHT statement */
    public static final String COPYRIGHT = 
      "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
    
    public void widgetSelected(SelectionEvent event) {
      addPressed();
    }
  };

  /**
   * Selection listener for the update button
   */
  private final SelectionListener updateSelectionListener_ = new SelectionAdapter() {
    
    /** COPYRIGHT statement */
    public static final String COPYRIGHT = 
      "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
    
    public void widgetSelected(SelectionEvent event) {
      updatePressed();
    }
  };




  /**
   * OrderBlocksDialogWidgetManager constructor
   */
  public OrderBlocksDialogWidgetManager() {
    super();
    setManagerType(MANAGER_TYPE_ORDER_BLOCKS_DIALOG);
  }


  /**
   * Initializes the widget manager.
   * @param composite the top level composite of the dialog.
   * @param inputProperties the input properties instance to be used to store data.
   */
  public void init(ConfiguredComposite composite, WidgetManagerInputProperties inputProperties) {
    super.init(composite, inputProperties);

    // Now that we have the input properties set, determine whether the order is editable
    SalesContainer order = getOrder();
    
    // Orders are editable when their status is "P" or "E" or when they are processed. Quotes use
    // their own edit flag. getOrder returns null when the property is not a SalesContainer, and
    // then the call on this line throws, so the order property must be set before init.
    String status = order.getStatus();
    if (order instanceof Order)	{
  	  // Only one of the two flags is ever set. Controls that apply to both orders and quotes test
  	  // both flags.
  	  isOrderEditable_ = 
  		  status.equals("P") || //$NON-NLS-1$
  		  status.equals("E") || //$NON-NLS-1$
          ((Order) order).isProcessed();
  	}
    else if (order instanceof Quote) {
      isQuoteEditable_ = order.isEditEnabled();  
    }
  }


  /**
   * Disposes the order blocks dialog wiget manager.
   */
  public void dispose() {
    // The listeners are removed before the references are cleared, and only from widgets that are
    // not yet disposed, because SWT throws on a disposed widget. After this call refreshControl
    // must not run, since the refresh methods dereference these fields.
    disposeAddControl();
    disposeOrderBlocksTable();
    disposeOrderBlockReasonControl();
    orderBlockStatusBlockedControl_ = null;
    orderBlockStatusResolvedControl_ = null;
    orderBlockCommentControl_ = null;
    disposeUpdateControl();
    orderBlockTypeTableColumn_ = null;
    orderBlockStatusTableColumn_ = null;
    orderBlockEditComposite_ = null;
    super.dispose();
  }




  // ---------------------------------------------
  // Controls
  // ---------------------------------------------

  /**
   * Called to initialize a control (This happens when the configuration file is being read).
   * @param control the control data structure that is being read in.
   */
  public void initControl(ConfiguredControl control )
  {
    // Controls configured for other managers are passed straight to the superclass without being
    // recorded here.
    if (control != null && control.getManagerType().equals(getManagerType()))
    {
      String tableType = (String) control.getProperty(PROP_TABLE_TYPE);

      // The add, update and status radio buttons are identified by the buttonType property.
      String buttonType = (String) control.getProperty("buttonType"); //$NON-NLS-1$
 
      String comboType = (String) control.getProperty(PROP_COMBO_TYPE);
      String fieldType = (String) control.getProperty(PROP_FIELD_TYPE);
      String compositeType = (String) control.getProperty(PROP_COMPOSITE_TYPE);

      // The branches are tried in order and at most one runs. A control whose properties match
      // more than one type is registered only as the first one. The superclass always handles the
      // control as well.
      if (TABLE_TYPE_ORDER_BLOCKS.equals(tableType)) {
        initOrderBlocksTable(control);
      } else if (BUTTON_TYPE_ADD.equals(buttonType)) {
        initAddControl(control);
      } else if (COMBO_TYPE_ORDER_BLOCK_REASON.equals(comboType)) {
        initOrderBlockReasonControl(control);
      } else if (BUTTON_TYPE_ORDER_BLOCK_STATUS_BLOCKED.equals(buttonType)) {
        initOrderBlockStatusBlockedControl(control);
      } else if (BUTTON_TYPE_ORDER_BLOCK_STATUS_RESOLVED.equals(buttonType)) {
        initOrderBlockStatusResolvedControl(control);
      } else if (FIELD_TYPE_ORDER_BLOCK_COMMENT.equals(fieldType)) {
        initOrderBlockCommentControl(control);
      } else if (BUTTON_TYPE_UPDATE.equals(buttonType)) {
        initUpdateControl(control);
      } else if (COMPOSITE_TYPE_ORDER_BLOCK_EDIT.equals(compositeType)) {
        initOrderBlockEditComposite(control);
      } 
    }

    super.initControl(control);
  }


  /**
   * Initializes the orderBlocks table widget identifying table listeners.
   * @param control the ConfiguredControl instance that is being read.
   */
  private void initOrderBlocksTable(ConfiguredControl control) {
    if ( control instanceof ConfiguredTable ) {
      orderBlocksTable_ = (ConfiguredTable)control;
      Table orderBlocksTable = orderBlocksTable_.getTable();

      // Set up the listeners
      orderBlocksTable.addSelectionListener(orderBlocksSelectionListener_);
    }
  }

  /**
   * Disposes the orderBlocks table.
   */
  private void disposeOrderBlocksTable() {
    if (orderBlocksTable_ != null) {
      Table orderBlocksTable = orderBlocksTable_.getTable();

      // Dispose the table listeners
      if (orderBlocksTable != null && !orderBlocksTable.isDisposed()) {
        orderBlocksTable.removeSelectionListener(orderBlocksSelectionListener_);
      }
      orderBlocksTable_ = null;
    }
  }


  /**
   * Initializes the add button control identifying the button listeners.
   */
  private void initAddControl(ConfiguredControl control)	{
    if ( control.getControl() instanceof Button ) {
      Button addButton = (Button)control.getControl();

      // set up listeners
      addButton.addSelectionListener(addSelectionListener_);

      // Add the control
      addControl_ = control;
    }
  }


  /**
   * Disposes the add button control.
   */
  private void disposeAddControl() {
    if (addControl_ != null) {
      Button addButton = (Button)addControl_.getControl();
      if (addButton != null && !addButton.isDisposed()) {
        addButton.removeSelectionListener(addSelectionListener_);
      }
      addControl_ = null;
    }
  }


  /**
   * Initializes the order block status dependent on whether the control is the blocked status button.
   */
  private void initOrderBlockStatusBlockedControl(ConfiguredControl control) {
    // Only radio-style buttons are accepted. Any other control with this button type is left
    // unregistered, and then refreshControl never sees it.
    if ((control.getControl() instanceof Button) && ((control.getControl().getStyle() & SWT.RADIO) != 0)) {
      orderBlockStatusBlockedControl_ = control;
    }
  }


  /**
   * Initializes the order block status dependent on whether the control is the resolved status button.
   */
  private void initOrderBlockStatusResolvedControl(ConfiguredControl control) {
    if ((control.getControl() instanceof Button) && ((control.getControl().getStyle() & SWT.RADIO) != 0)) {
      orderBlockStatusResolvedControl_ = control;
    }
  }


  /**
   * Initializes the order block comment field.
   */
  private void initOrderBlockCommentControl(ConfiguredControl control) {
    if (control.getControl() instanceof Text) {
      orderBlockCommentControl_ = control;
    }
  }


  /**
   * Initializes the update button control.
   */
  private void initUpdateControl(ConfiguredControl control) {
    if (control.getControl() instanceof Button) {
      Button updateButton = (Button)control.getControl();

      // set up listeners
      updateButton.addSelectionListener(updateSelectionListener_);

      // Add the control
      updateControl_ = control;
    }
  }

  /**
   * Disposes the update button control.
   */
  private void disposeUpdateControl() {
    if (updateControl_ != null) {
      Button updateButton = (Button)updateControl_.getControl();
      if (updateButton != null && !updateButton.isDisposed()) {
        updateButton.removeSelectionListener(updateSelectionListener_);
      }
      updateControl_ = null;
    }
  }


  /**
   * Initializes the order block reason control.
   */
  private void initOrderBlockReasonControl(ConfiguredControl control) {
    if (control.getControl() instanceof Combo) {
      orderBlockReasonControl_ = control;
    }
  }


  /** 
   * Disposes the order block reason control.
   */
  private void disposeOrderBlockReasonControl() {
    orderBlockReasonControl_ = null;
  }


  /**
   * Initializes the order block edit composite.
   */
  private void initOrderBlockEditComposite(ConfiguredControl control) {
    if (control instanceof ConfiguredComposite) {
      orderBlockEditComposite_ = (ConfiguredComposite) control;
    }
  }


  // ---------------------------------------------
  // Table Columns
  // ---------------------------------------------

  /**
   * Initializes a table column.  Depending upon the columnType property the following columns are initialized:
   * order block type
   * order block status
   * @param control ConfiguredTableColumn control that you want to initialize.
   */
  public void initTableColumn( ConfiguredTableColumn control ) {
    if (control != null && control.getManagerType().equals(getManagerType())) {
      String columnType = (String) control.getProperty(PROP_COLUMN_TYPE);
      if (COLUMN_TYPE_ORDER_BLOCK_TYPE.equals(columnType)) {
        orderBlockTypeTableColumn_ = control; 
        // Don't need a listener here because this column is not editable.
      } else if (COLUMN_TYPE_ORDER_BLOCK_STATUS.equals(columnType)) {
        orderBlockStatusTableColumn_ = control; 
        // Don't need a listener here because this column is not editable.
      } 
    }

    super.initTableColumn(control);
  }


  // ---------------------------------------------
  // Control validation / updating logic
  // ---------------------------------------------

  /**
   * Refreshes the specified control.
   * @param control The control that is being refreshed.
   */
  public void refreshControl(ConfiguredControl control) {
    // Matching is by identity with the registered references. A reference that is still null
    // matches nothing, except that a null control would match the first null field.
    if (control == orderBlocksTable_) {
      refreshOrderBlocksTable();
    } else if (control == addControl_) {
      refreshAddControl();
    }  else if (control == orderBlockReasonControl_) {
      refreshOrderBlockReasonControl();
    } else if (control == orderBlockStatusBlockedControl_) {
      refreshOrderBlockStatusBlockedControl();
    } else if (control == orderBlockStatusResolvedControl_) {
      refreshOrderBlockStatusResolvedControl();
    } else if (control == orderBlockCommentControl_) {
      refreshOrderBlockCommentControl();
    } else if (control == updateControl_) {
      refreshUpdateControl();
    } else if (control == orderBlockEditComposite_) {
      refreshOrderBlockEditComposite();
    } else if (control == getOkControl()) {
      refreshOkControl();
    } else {
      super.refreshControl(control); 
    }
  }


  /**
   * Invoked when the orderBlocks table is being refreshed.
   */
  private void refreshOrderBlocksTable() {
    Table table = orderBlocksTable_.getTable();
    if (table != null && !table.isDisposed()) {
      // The superclass fills the rows first, so the selection logic below runs on the current
      // items.
      super.refreshControl(orderBlocksTable_);

      // The first refresh picks the first row itself. Selecting with table.select does not fire
      // the selection listener, so the current block has to be stored directly here.
      if (!orderBlocksTableInitialized_) {
        // The table had just been initialized, so select the first item in the table.
        if (table.getItems().length > 0) {
          table.select(0);
        }
        // Set the currentOrderBlock input property here because the selection listener will not be called by the above operation.
        TableItem[] tableItems = table.getSelection();
        OrderBlock currentOrderBlock = null;
        if (tableItems != null && tableItems.length > 0) {
          currentOrderBlock = (OrderBlock) tableItems[0].getData();
        }
        setCurrentOrderBlock(currentOrderBlock);
        orderBlocksTableInitialized_ = true;
      } else {
        // Sync up the UI with the model if necessary
        OrderBlock currentOrderBlock = getCurrentOrderBlock();
        OrderBlock selectedOrderBlock = null;
        TableItem[] tableItems = table.getSelection();
        if (tableItems != null && tableItems.length > 0) {
          selectedOrderBlock = (OrderBlock) tableItems[0].getData();
        }
        // Later refreshes go the other way, from model to UI. When the stored current block
        // differs from the highlighted row, the row holding that same object is selected instead.
        // If no row holds it, for example after an add, the table stays deselected.
        if (selectedOrderBlock != currentOrderBlock) {
          table.deselectAll();
          if (currentOrderBlock != null) {
            tableItems = table.getItems();
            TableItem selectedTableItem = null;
            if (tableItems != null) {
              for (int index = 0; index < tableItems.length; ++index) {
                // Rows are matched by object identity, not equals. Only the instance held in the
                // input properties counts as selected.
                if (currentOrderBlock == tableItems[index].getData()) {
                  selectedTableItem = tableItems[index];
                  break;
                }
              }
            }
            if (selectedTableItem != null) {
              tableItems = new TableItem[1];
              tableItems[0] = selectedTableItem;
              table.setSelection(tableItems);
            }
          }
        }
      }
    }
  }

  /**
   * Invoked when the add control is being refreshed.
   */
  private void refreshAddControl() {
    Button button = (Button)addControl_.getControl();
    if (button != null && !button.isDisposed()) {
      boolean enabled = isOrderEditable_;
      if (enabled != button.isEnabled()) {
        button.setEnabled(enabled);
      }
    }
  }


  /**
   * Invoked when the order block reason control is being refreshed.
   */
  private void refreshOrderBlockReasonControl() {
    Combo combo = (Combo)orderBlockReasonControl_.getControl();
    if (combo != null && !combo.isDisposed()) {
      boolean enabled = false;
      String[] items = null;
      OrderBlock currentOrderBlock = getCurrentOrderBlock();
      // An existing block shows only its own reason, and the combo stays disabled. While adding,
      // the list holds the manual reason codes the order does not already use. Otherwise the combo
      // is empty.
      if (currentOrderBlock != null) {
        items = new String[1];
        items[0] = currentOrderBlock.getReasonDescription();
      } else if (getAddingOrderBlock()) {
        enabled = isOrderEditable_;
        List availableBlockReasonCodes = getAvailableBlockReasonCodes();
        items = new String[availableBlockReasonCodes.size()];
        for (int index = 0; index < availableBlockReasonCodes.size(); ++index) {
          BlockReasonCode blockReasonCode = (BlockReasonCode) availableBlockReasonCodes.get(index);
          items[index] = blockReasonCode.getDescription();
        }
      } else {
        items = new String[0];
      }
      if (enabled != combo.getEnabled()) {
        combo.setEnabled(enabled);
      }
      String[] currentItems = combo.getItems();
      boolean refreshItems = currentItems.length != items.length;
      if (!refreshItems) {
        for (int index = 0; index < currentItems.length; ++index) {
          if (!currentItems[index].equals(items[index])) {
            refreshItems = true;
            break;
          }
        }
      }
      if (refreshItems) {
        // The items are replaced only when the list actually differs, so refreshes that change
        // nothing leave the combo alone. Because setItems drops the combo's text, the current
        // block's reason code is stored again just afterwards.
        combo.setItems(items);
        if (currentOrderBlock != null) {
          setBlockReasonCode(currentOrderBlock.getBlockReasonCode());
        }
      }
      BlockReasonCode blockReasonCode = getBlockReasonCode();
      if (blockReasonCode == null) {
        if (combo.getSelectionIndex() != -1) {
          combo.deselectAll();
        }
      } else {
        // The selection is matched by description text. If the stored code's description is not
        // among the items, setText may leave the combo unchanged.
        if (!blockReasonCode.getDescription().equals(combo.getText())) {
          combo.setText(blockReasonCode.getDescription());
        }
      }
    }
  }

  /**
   * Invoked when the order block status blocked radio button is being refreshed.
   */
  private void refreshOrderBlockStatusBlockedControl() {
    Button statusBlockedButton = (Button)orderBlockStatusBlockedControl_.getControl();
    if (statusBlockedButton != null && !statusBlockedButton.isDisposed()) {
      boolean enabled = isOrderEditable_ && isCurrentBlockEditable();
      if (statusBlockedButton.isEnabled() != enabled) {
        statusBlockedButton.setEnabled(enabled);
      }
      super.refreshControl(orderBlockStatusBlockedControl_);
    }
  }

  /**
   * Invoked when the order block status resolved radio button is being refreshed.
   */
  private void refreshOrderBlockStatusResolvedControl() {
    Button statusResolvedButton = (Button)orderBlockStatusResolvedControl_.getControl();
    if (statusResolvedButton != null && !statusResolvedButton.isDisposed()) {
      // Resolved is enabled only for an existing block, so a new block can only be created as
      // blocked. Blocked, in contrast, needs an editable order and is never enabled for quotes.
      boolean enabled = getCurrentOrderBlock() != null && (isOrderEditable_ || isQuoteEditable_) && isCurrentBlockEditable();
      if (statusResolvedButton.isEnabled() != enabled) {
        statusResolvedButton.setEnabled(enabled);
      }
      super.refreshControl(orderBlockStatusResolvedControl_);
    }
  }

  /**
   * Invoked when the order block comment control is being refreshed.
   */
  private void refreshOrderBlockCommentControl() {
    Text comment = (Text)orderBlockCommentControl_.getControl();
    if (comment != null && !comment.isDisposed()) {
      boolean enabled = (isOrderEditable_ || isQuoteEditable_) && isCurrentBlockEditable();
      if (enabled) {
        OrderBlock orderBlock = getCurrentOrderBlock();
        // The same rule applies to the comment: on an already-resolved block, the comment can be
        // typed only after switching the status back to blocked.
        if (orderBlock != null && !orderBlock.isBlockActive()) {
          enabled = getBlockActive();
        }
      }
      if (comment.isEnabled() != enabled) {
        comment.setEnabled(enabled);
      }
      super.refreshControl(orderBlockCommentControl_);
    }
  }


  /**
   * Invoked when the update button is being refreshed.
   */
  private void refreshUpdateControl() {
    Button button = (Button)updateControl_.getControl();
    if (button != null && !button.isDisposed()) {
      BlockReasonCode blockReasonCode = getBlockReasonCode();
      boolean enabled = blockReasonCode != null;
      OrderBlock orderBlock = getCurrentOrderBlock();
      boolean blockActive = getBlockActive();
      String comment = getBlockComment();
      boolean dirty;
      if (enabled) {
        if (orderBlock == null) {
          // A new block needs a chosen reason, a non-empty comment and an editable order. A quote
          // alone never enables adding, because only isOrderEditable_ is checked here.
          enabled = !"".equals(comment) && isOrderEditable_; //$NON-NLS-1$
        } else {
          // For an existing block the update button needs at least one change: the comment, the
          // reason code or the blocked/resolved status. The reason code's equals is called on the
          // value from the block, so that block must have a non-null reason code.
          dirty = !comment.equals(orderBlock.getComment()) ||
          !orderBlock.getBlockReasonCode().equals(blockReasonCode) ||
          blockActive != orderBlock.isBlockActive();
          enabled = dirty && (isOrderEditable_ || isQuoteEditable_) && isCurrentBlockEditable();
          // A block that is already resolved can be updated only when the status being set is
          // blocked. Edits that keep it resolved never enable the button.
          if (enabled && !orderBlock.isBlockActive()) {
            enabled = getBlockActive();
          }
        }
      }
      if (enabled != button.isEnabled()) {
        button.setEnabled(enabled);
      }
    }
  }

  /**
   * Invoked when the order block edit composite is being refreshed.
   */
  private void refreshOrderBlockEditComposite() {
    orderBlockEditComposite_.setStatusMessage(getControlStatusMessage(orderBlockEditComposite_));
  }


  /**
   * Invoked when the OK button is being refreshed.
   */
  private void refreshOkControl() {
    ConfiguredControl okControl = getOkControl();
    Button button = (Button)okControl.getControl();
    if (button != null && !button.isDisposed()) {
      // OK is driven only by the updated flag, not by whether the edit fields are valid.
      boolean enabled = Boolean.TRUE.equals(getInputProperties().getData(PROP_ORDER_BLOCKS_UPDATED));
      if (button.getEnabled() != enabled) {
        button.setEnabled(enabled);
      }
    }
  }




  /**
   * Look up the status message for the control.  This method is used to determine 
   * what, if any, message should be shown for the control.
   * @param control ConfiguredControl you wish to retrieve the status message for.
   * @return IStatus representing the status for this control at this time.
   */
  protected IStatus getControlStatusMessage(ConfiguredControl control) {
    IStatus result = null;
    if (orderBlockEditComposite_ == control) {
      // The title message follows the mode: add, edit, or view when the selected block cannot be
      // edited. It is view-only when neither the order nor the quote is editable. When editable
      // with no block selected and no add in progress, no message is set (null).
      if (isOrderEditable_ || isQuoteEditable_) {
        if (getAddingOrderBlock()) {
          result = new Status(IStatus.INFO, "com.ibm.commerce.telesales.ui.impl", IStatus.OK, Resources.getString("OrderBlocksDialog.titleArea.messageAdd"), null); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (getCurrentOrderBlock() != null) {
          if (isCurrentBlockEditable()) {
            result = new Status(IStatus.INFO, "com.ibm.commerce.telesales.ui.impl", IStatus.OK, Resources.getString("OrderBlocksDialog.titleArea.messageEdit"), null); //$NON-NLS-1$ //$NON-NLS-2$
          } else {
            result = new Status(IStatus.INFO, "com.ibm.commerce.telesales.ui.impl", IStatus.OK, Resources.getString("OrderBlocksDialog.titleArea.messageView"), null); //$NON-NLS-1$ //$NON-NLS-2$
          }
        }
      } else {
        result = new Status(IStatus.INFO, "com.ibm.commerce.telesales.ui.impl", IStatus.OK, Resources.getString("OrderBlocksDialog.titleArea.messageViewOnly"), null); //$NON-NLS-1$ //$NON-NLS-2$
      }
    } else {
      result = super.getControlStatusMessage(control);
    }
    return result;
  }


  /**
   * Save the value of the specified control in the model.
   * @param control Configured control of the widget whose data you wish to save into the model.
   */
  public void saveControl(ConfiguredControl control)
  {
    // Check to see which widget this is
    if ( control == orderBlockReasonControl_ ) {
      Combo combo = (Combo) orderBlockReasonControl_.getControl();
      String description = combo.getText();
      Object value = null;

      // The chosen text is mapped back to a code by searching all codes in the active store for
      // one with the same description, and the first match wins. Two codes sharing a description
      // cannot be told apart, and text that matches none stores null.
      BlockReasonCode[] allBlockReasonCodes = TelesalesModelManager.getInstance().getActiveStore().getBlockReasonCodes();
      BlockReasonCode blockReasonCode;
      for (int index = 0; index < allBlockReasonCodes.length; ++index) {
        blockReasonCode = allBlockReasonCodes[index];
        if (blockReasonCode.getDescription().equals(description)) {
          value = blockReasonCode;
          break;
        }
      }
      
      storeModelProperty(control.getModelPath(), value, control.getUserData());
    } else { 
      super.saveControl(control);
    }
  }
  

  /**
   * This method is called to retrieve the text of the column.
   * @param element   The element (should be a OrderBlock entity) that corresponds to the row that is currently being processed.
   * @param tableColumn  The column being processed
   * @return String - the value for this column.
   */
  public String getTableColumnText(Object element, ConfiguredTableColumn tableColumn)	{
    String result = ""; //$NON-NLS-1$
    // Rows are labelled from resource keys: manual or automatic type, and blocked when the block
    // is active, otherwise resolved. Elements that are not OrderBlocks get an empty string.
    if ( tableColumn == orderBlockTypeTableColumn_ ) {
      if (element instanceof OrderBlock) {
        OrderBlock orderBlock = (OrderBlock) element;
        result = Resources.getString(orderBlock.isManualType() ? "OrderBlocksDialog.type.manual" : "OrderBlocksDialog.type.automatic");  //$NON-NLS-1$ //$NON-NLS-2$
      }
    } else if ( tableColumn == orderBlockStatusTableColumn_ ) {
      if (element instanceof OrderBlock) {
        OrderBlock orderBlock = (OrderBlock) element;
        result = Resources.getString(orderBlock.isBlockActive() ? "OrderBlocksDialog.status.blocked" : "OrderBlocksDialog.status.resolved");  //$NON-NLS-1$ //$NON-NLS-2$
      }
    } else {
      result = super.getTableColumnText(element, tableColumn);
    }
    return result;
  }




  /**
   * The event handler for the add button.
   */
  final void addPressed() {
    // Set the current order block property to null
    setCurrentOrderBlock(null);
    // Set the addingOrderBlock property to true
    setAddingOrderBlock(true);
  }


  /**
   * The event handler for the update button.
   */
  final void updatePressed() {
    OrderBlock orderBlock = getCurrentOrderBlock();
    if (orderBlock == null) {
      // With no current block a new OrderBlock is created. Its reason code is set only here,
      // because an existing block's code is never changed by this method. The new block then
      // becomes current, which also ends the add.
      orderBlock = (OrderBlock) TelesalesModelObjectFactory.createModelObject(OrderBlock.class.getName());
      orderBlock.setBlockReasonCode(getBlockReasonCode());
      getOrderBlocks().add(orderBlock);
    }
    orderBlock.setBlockActive(getBlockActive());
    orderBlock.setComment(getBlockComment());
    // This flag is the only thing that enables OK. OK stays disabled until at least one add or
    // update has been made.
    getInputProperties().setData(PROP_ORDER_BLOCKS_UPDATED, Boolean.TRUE);
    // Set the currentOrderBlock property
    setCurrentOrderBlock(orderBlock);
  }


  /**
   * The event handler for the order block selection changed event.
   * @param currentOrderBlock the order block that represents the current selection.
   */
  final void setCurrentOrderBlock(OrderBlock currentOrderBlock) {
    // Listener notification stays suspended while the block, reason, status and comment properties
    // change together, so listeners never see a half-updated mix of old and new values. The
    // finally clause always resumes notification, even when a setter throws.
    getInputProperties().suspendListenerNotification();
    try {
      // Update the orderBlock property to match the selected one
      getInputProperties().setData(PROP_CURRENT_ORDER_BLOCK, currentOrderBlock);
      // A null block means "nothing selected or adding a new one". The edit fields reset to no
      // reason, blocked status and an empty comment. The adding flag is left as it is, so
      // addPressed can clear the selection and then set the flag.
      if (currentOrderBlock == null) {
        setBlockReasonCode(null);
        setBlockActive(true);
        setBlockComment(""); //$NON-NLS-1$
      } else {
        setBlockReasonCode(currentOrderBlock.getBlockReasonCode());
        setBlockActive(currentOrderBlock.isBlockActive());
        setBlockComment(currentOrderBlock.getComment());
        // Choosing an existing block ends any add in progress. The reason combo then shows only
        // that block's reason instead of the list of available codes.
        setAddingOrderBlock(false);
      }
    } finally {
      getInputProperties().resumeListenerNotification();
    }
  }


  /**
   * Returns the order block represented by the list selection.
   * @return the current order block.
   */
  private OrderBlock getCurrentOrderBlock() {
    Object data = getInputProperties().getData(PROP_CURRENT_ORDER_BLOCK);
    return data instanceof OrderBlock ? (OrderBlock) data : null;
  }


  /**
   * Returns the list of avaiable block reason codes.
   * @return the available block reason codes.
   */
  private List getAvailableBlockReasonCodes() {
    List availableReasonCodes = new ArrayList();
    ModelObjectList allReasonCodes = TelesalesModelManager.getInstance().getActiveStore().getBlockReasonCodesModelObjectList();
    List currentOrderBlocks = getOrderBlocks();
    BlockReasonCode blockReasonCode;
    boolean reasonFound;
    // Only manual codes are offered. A code already used by any block on this order is left out,
    // so each block of the order keeps a distinct manual reason. Equality is the code's equals,
    // not identity.
    for (int nReasonCodeIndex = 0; nReasonCodeIndex < allReasonCodes.size(); ++nReasonCodeIndex) {
      blockReasonCode = (BlockReasonCode) allReasonCodes.getData(nReasonCodeIndex);
      // Only manual reason codes can qualify
      if (blockReasonCode.isManualType()) {
        // Only consider unique block reason codes
        reasonFound = false;
        for (int nOrderBlockIndex = 0; nOrderBlockIndex < currentOrderBlocks.size() && !reasonFound; ++nOrderBlockIndex) {
          reasonFound = blockReasonCode.equals(((OrderBlock) currentOrderBlocks.get(nOrderBlockIndex)).getBlockReasonCode());
        }
        if (!reasonFound) {
          availableReasonCodes.add(blockReasonCode);
        }
      }
    }
    return availableReasonCodes;
  }


  /**
   * Returns the list of order blocks.
   * @return the order blocks.
   */
  private List getOrderBlocks() {
    List orderBlocks = (List) getInputProperties().getData(PROP_ORDER_BLOCKS);
    // A missing list is created and stored, so updatePressed adds new blocks to the list the
    // dialog's caller reads back.
    if (orderBlocks == null) {
      orderBlocks = new ArrayList();
      getInputProperties().setData(PROP_ORDER_BLOCKS, orderBlocks);
    }
    return orderBlocks;
  }


  /**
   * Returns the order for which the order blocks are being managed.
   * @return the order.
   */
  private SalesContainer getOrder() {
    Object data = getInputProperties().getData(PROP_ORDER);
    return data instanceof SalesContainer ? (SalesContainer) data : null;
  }


  /**
   * Returns the order block reason code providing the selected combo value.
   * @return the order block reason code.
   */
  private BlockReasonCode getBlockReasonCode() {
    Object reasonCode = getInputProperties().getData(PROP_BLOCK_REASON_CODE);
    return reasonCode instanceof BlockReasonCode ? (BlockReasonCode) reasonCode : null; 
  }


  /**
   * Sets the order block reason code providing the selected combo value.
   * @param blockReasonCode the order block reason code for the order block selection.
   */
  private void setBlockReasonCode(BlockReasonCode blockReasonCode) {
    getInputProperties().setData(PROP_BLOCK_REASON_CODE, blockReasonCode);
  }


  /**
   * Returns the order block active status providing the selected block status value.
   * @return the order block active status.
   */
  private boolean getBlockActive() {
	  // The status is kept as the string "blocked" or "resolved", which is what the radio buttons
	  // store. Any other value, including none, reads as not blocked.
	  return ORDER_BLOCK_STATUS_BLOCKED.equals(getInputProperties().getData(PROP_ORDER_BLOCK_STATUS));
  }


  /**
   * Sets the order block status providing the selected block status value.
   * @param blockActive true if the order block is active (blocked), false if it is resolved.
   */
  private void setBlockActive(boolean blockActive) {
    getInputProperties().setData(PROP_ORDER_BLOCK_STATUS, blockActive ? ORDER_BLOCK_STATUS_BLOCKED : ORDER_BLOCK_STATUS_RESOLVED);
  }


  /**
   * Returns the order block comment.
   * @return the order block comment.
   */
  private String getBlockComment() {
    // An unset comment reads as "", so the comparisons in refreshUpdateControl never see null from
    // this getter.
    return (String) getInputProperties().getData(PROP_ORDER_BLOCK_COMMENT, ""); //$NON-NLS-1$
  }


  /**
   * Sets the order block comment.
   * @param orderBlockComment the order block comment.
   */
  private void setBlockComment(String orderBlockComment) {
    getInputProperties().setData(PROP_ORDER_BLOCK_COMMENT, orderBlockComment);
  }


  /**
   * True if the currently selected order block is editable.
   */
  private boolean isCurrentBlockEditable() {
    OrderBlock currentBlock = getCurrentOrderBlock();
    boolean result = false;
    SalesContainer order = getOrder();
    // For orders, a manual block can always be edited, and a system block only when the role
    // activity for resolving system-blocked orders is enabled. A new block can be edited only
    // while adding. For quotes, only existing blocks can be edited, and only with the quote
    // activity enabled. Any other container type is never editable.
    if (order instanceof Order) {
      if (currentBlock == null) {
        result = getAddingOrderBlock();
      } else {
        result = currentBlock.isManualType() || RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.resolveSystemBlockedOrderActivity"); //$NON-NLS-1$
      }
    } else if (order instanceof Quote) {
      if (currentBlock == null) {
        result = false;
      } else {
        result = RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.resolveSystemBlockedQuoteActivity"); //$NON-NLS-1$
      }
    }
    return result;
  }


  /**
   * Sets the flag that indicates that adding an order block is in progress.
   * @param addingOrderBlock true if the add button has been selected and false otherwise.
   */
  private void setAddingOrderBlock(boolean addingOrderBlock) {
    getInputProperties().setData(PROP_ADDING_ORDER_BLOCK, addingOrderBlock ? Boolean.TRUE : Boolean.FALSE);
  }


  /**
   * Returns the flag that indicates that adding an order block is in progress.
   * @return true if the add button has been selected and false otherwise.
   */
  private boolean getAddingOrderBlock() {
    return Boolean.TRUE.equals(getInputProperties().getData(PROP_ADDING_ORDER_BLOCK));
  }

}
