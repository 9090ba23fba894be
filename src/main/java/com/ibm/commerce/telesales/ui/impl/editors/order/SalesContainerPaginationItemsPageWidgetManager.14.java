/*
 * Manages the order items page of a telesales editor: it detaches this manager's SWT listeners
 * when its controls and item table columns are disposed, and keeps a page cache of order lines in
 * the input properties. disposeControl and disposeTableColumn read string properties on each
 * configured control or column to pick the widgets and listeners to unhook, then hand anything
 * unmatched to the superclass. The input properties act as shared state, holding the cached lines,
 * the page refresh flags and the current item. After a search, setSearchResult either marks the
 * cache as refreshed or asks for a sales container refresh and fires an association sync event. A
 * workbench part listener cancels cell editing when the editor loses activation.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.ui.impl.StandardPaginationWidgetManager;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.tables.ComboBoxCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ComboDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import com.ibm.commerce.telesales.widgets.tables.LabelDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.TextDialogCellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPartReference;

/**
 * Pagination widget manager for the items page; it builds on StandardPaginationWidgetManager and
 * calls the superclass for any control or column it does not recognise.
 */
public class SalesContainerPaginationItemsPageWidgetManager extends
    StandardPaginationWidgetManager {
  /**
   * Set by disposeControl when a control whose compositeType is locateInTableExpandableComposite
   * is disposed; no listener is removed from that composite.
   */
  private ConfiguredControl expandableFindInControl_ = null;

  /**
   * Item table checked by EditorPartListener, which cancels its active cell edit when the editor
   * is deactivated.
   */
  protected ConfiguredTable itemTableConfiguredControl_ = null;

  /**
   * Listens for workbench part events; partDeactivated is the only callback with a body, and the
   * rest do nothing.
   */
  private class EditorPartListener implements IPartListener2 {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    /**
     * @see org.eclipse.ui.IPartListener2#partActivated(IWorkbenchPartReference)
     */
    public void partActivated(IWorkbenchPartReference part) {
    }

    /**
     * @see org.eclipse.ui.IPartListener2#partBroughtToTop(IWorkbenchPartReference)
     */
    public void partBroughtToTop(IWorkbenchPartReference arg0) {
    }

    /**
     * @see org.eclipse.ui.IPartListener2#partClosed(IWorkbenchPartReference)
     */
    public void partClosed(IWorkbenchPartReference arg0) {
    }

    /**
     * @see org.eclipse.ui.IPartListener2#partDeactivated(IWorkbenchPartReference)
     */
    public void partDeactivated(IWorkbenchPartReference arg0) {
      // getPart(false) does not restore the part, so a part that was never restored yields null
      // and is skipped; only deactivation of this manager's own editor counts.
      if (null != editor_ && null != arg0.getPart(false)
          && arg0.getPart(false).equals(editor_)) {
        // Editing is cancelled only when a cell is active and the table widget is still alive, so
        // an open edit is not left behind once the editor loses focus.
        if (null != itemTableConfiguredControl_
            && null != itemTableConfiguredControl_.getActiveCell()
            && !itemTableConfiguredControl_.getTable().isDisposed()) {
          itemTableConfiguredControl_.cancelEditing();
        }
      }
    }

    /**
     * @see org.eclipse.ui.IPartListener2#partOpened(IWorkbenchPartReference)
     */
    public void partOpened(IWorkbenchPartReference arg0) {
    }

    /**
     * @see org.eclipse.ui.IPartListener2#partHidden(IWorkbenchPartReference)
     */
    public void partHidden(IWorkbenchPartReference arg0) {
    }

    /**
     * @see org.eclipse.ui.IPartListener2#partVisible(IWorkbenchPartReference)
     */
    public void partVisible(IWorkbenchPartReference arg0) {
    }

    /**
     * @see org.eclipse.ui.IPartListener2#partInputChanged(IWorkbenchPartReference)
     */
    public void partInputChanged(IWorkbenchPartReference arg0) {
    }
  }

  /**
   * Editor part that partDeactivated compares against; while it is null the listener never cancels
   * editing.
   */
  private IEditorPart editor_ = null;

  /**
   * Removed from the column header in disposeTableColumn for every column this manager owns,
   * whatever its column type.
   */
  protected final SelectionListener cacheSortListener_ = new SelectionAdapter() {
  };

  private final MouseTrackListener arrtibuteImageMouseTrackListener_ = new MouseTrackAdapter() {
  };

  private final MouseTrackListener descriptionImageMouseTrackListener_ = new MouseTrackAdapter() {
  };

  private final SelectionListener addTableSelectionListener_ = new SelectionAdapter() {
  };

  private final SelectionListener deleteTableSelectionListener_ = new SelectionAdapter() {
  };

  private final SelectionListener applyTableSelectionListener_ = new SelectionAdapter() {
  };

  private final SelectionListener copyTableSelectionListener_ = new SelectionAdapter() {
  };

  private final SelectionListener findTableSelectionListener_ = new SelectionAdapter() {
  };

  private final SelectionListener closeTableSelectionListener_ = new SelectionAdapter() {
  };

  private final KeyListener tableKeyListener_ = new KeyAdapter() {
  };

  /**
   * Selection listener for the additional actions combo; it is removed again in
   * disposeMoreActionControl.
   */
  private final SelectionListener moreActionSelectionListener_ = new SelectionAdapter() {
    // on selection the combo gets focus.
    public void widgetSelected(SelectionEvent event) {
      Combo moreAction = (Combo) event.widget;
      // The event may arrive after the combo is disposed, and setFocus on a disposed widget would
      // fail, so such events are ignored.
      if (moreAction.isDisposed())
        return;
      moreAction.setFocus();
    }
  };

  private final SelectionListener findButtonSelectionListener_ = new SelectionAdapter() {
  };

  private final SelectionListener findNextButtonSelectionListener_ = new SelectionAdapter() {
  };

  private final SelectionListener findPreviousButtonSelectionListener_ = new SelectionAdapter() {
  };

  private final SelectionListener findLastButtonSelectionListener_ = new SelectionAdapter() {
  };

  private final SelectionListener findFirstButtonSelectionListener_ = new SelectionAdapter() {
  };

  private final SelectionListener calendarSelection_ = new SelectionAdapter() {
  };

  private final SelectionListener expediteSelection_ = new SelectionAdapter() {
  };

  private final SelectionListener newAddressSelection_ = new SelectionAdapter() {
  };

  private final SelectionListener shipDestinationSelection_ = new SelectionAdapter() {
  };

  private final SelectionListener shipInstructionSelection_ = new SelectionAdapter() {
  };

  private final SelectionListener priceOverRideSelection_ = new SelectionAdapter() {
  };

  protected final SelectionListener shipModeSelection_ = new SelectionAdapter() {
  };

  private final SelectionListener findProductListener_ = new SelectionAdapter() {
  };

  /**
   * Keeps the product traverse listener on the product text only while that text has focus: it is
   * added on focus gained and removed on focus lost, so a single registration exists at a time.
   */
  private final FocusListener productFocusListener_ = new FocusListener() {

    public void focusGained(org.eclipse.swt.events.FocusEvent e) {

      ((Text) e.widget).addTraverseListener(productTextTraverseListener_);
    }

    public void focusLost(org.eclipse.swt.events.FocusEvent e) {
      ((Text) e.widget)
          .removeTraverseListener(productTextTraverseListener_);
    }

  };

  private final SelectionListener contractSelectionListener_ = new SelectionAdapter() {
  };

  private final SelectionListener detailButtonSelectionListener_ = new SelectionAdapter() {
  };

  /**
   * Tell widget manager to dispose of a widget that it was responsible for
   * creating.
   * 
   * @param configuredControl
   *            The control to dispose of.
   */
  public void disposeControl(ConfiguredControl configuredControl) {
    String buttonType;
    String compositeType;
    String tableType;
    String fieldType;
    String labelType;
    // A null control, or one made by a different manager type, goes straight to the superclass;
    // only this manager's own controls are matched below.
    if ((configuredControl == null)
        || (!configuredControl.getManagerType().equals(getManagerType())))
      super.disposeControl(configuredControl);
     else {
      // Any of these five properties may be absent and stay null; equals is called on the string
      // literal, so a null property just fails to match.
      buttonType = (String) configuredControl.getProperty("buttonType");
      compositeType = (String) configuredControl.getProperty("compositeType");
      tableType = (String) configuredControl.getProperty("tableType");
      fieldType = (String) configuredControl.getProperty("fieldType");
      labelType = (String) configuredControl.getProperty("labelType");
      // First match wins, in the order written, and a matched control is not passed to the
      // superclass. For example, buttonType pageNextButton goes only to disposeFindNextRowButton,
      // while a control that matches nothing falls through to super.disposeControl.
      if ("orderItemPageTableFindButton".equals(buttonType)) {
        disposeFindTableControl(configuredControl);
      } else if ("locateInCloseButton".equals(buttonType))
        disposeFindInCloseControl(configuredControl);
      else if ("locateInTableExpandableComposite".equals(compositeType))
        expandableFindInControl_ = configuredControl;
      else if ("locateInFindButton".equals(buttonType))
        disposeFindRowButton(configuredControl);
      else if ("pageLastButton".equals(buttonType))
        disposeFindLastRowButton(configuredControl);
      else if ("pagePreviousButton".equals(buttonType))
        disposeFindPreviousRowButton(configuredControl);
      else if ("pageNextButton".equals(buttonType))
        disposeFindNextRowButton(configuredControl);
      else if ("pageFirstButton".equals(buttonType))
        disposeFindFirstRowButton(configuredControl);
      else if ("locateText".equals(fieldType))
        disposeFindTextField(configuredControl);
      else if ("orderItemPageItemTable".equals(tableType))
        disposeItemTable((ConfiguredTable) configuredControl);
      else if ("orderItemPageTableAdditionalActions".equals(fieldType))
        disposeMoreActionControl(configuredControl);
      else if ("orderItemPageTableAddButton".equals(buttonType))
        disposeAddTableControl(configuredControl);
      else if ("orderItemPageTableApplyButton".equals(buttonType))
        disposeApplyTableControl(configuredControl);
      else if ("orderItemPageTableDeleteButton".equals(buttonType))
        disposeDeleteTableControl(configuredControl);
      else if ("orderItemPageTableCloneButton".equals(buttonType))
        disposeCopyTableControl(configuredControl);
      else if ("orderItemPageTableDetailsButton".equals(buttonType))
        disposeButtonTableControl(configuredControl);  
      else if ("orderItemPageProductAttributeImageLabel".equals(labelType))
        disposeProdAttrImageLabel(configuredControl);
      else if ("orderItemPageProductDescriptionImageLabel".equals(labelType))
        disposeProdDescImageLabel(configuredControl);
      else
        super.disposeControl(configuredControl);
    }
  }

  // Removes the mouse track listener from the items page product
  // attribute image label.
  private void disposeProdAttrImageLabel(
      ConfiguredControl prodAttrImageLabelControl) {
    // Skips null controls and controls whose widget is not a Label, so the cast below cannot fail;
    // most dispose helpers below use the same guard with their own widget type.
    if ((prodAttrImageLabelControl == null)
        || !(prodAttrImageLabelControl.getControl() instanceof Label))
      return;

    Label prodAttrImageLabel_ = (Label) prodAttrImageLabelControl.getControl();
    prodAttrImageLabel_.removeMouseTrackListener(arrtibuteImageMouseTrackListener_);
  }

  // Removes the mouse track listener from the items page product
  // description image label.
  private void disposeProdDescImageLabel(
      ConfiguredControl prodDescImageLabelControl) {
    if ((prodDescImageLabelControl == null)
        || !(prodDescImageLabelControl.getControl() instanceof Label))
      return;

    Label prodDescImageLabel_ = (Label) prodDescImageLabelControl.getControl();
    prodDescImageLabel_.removeMouseTrackListener(descriptionImageMouseTrackListener_);
  }

  /**
   * Unhooks the details button listener.
   */
  private void disposeButtonTableControl(ConfiguredControl tableDetailsControl) {
    if (tableDetailsControl == null
        || !(tableDetailsControl.getControl() instanceof Button))
      return;

    Button tableDetailsButton;

    tableDetailsButton = (Button) tableDetailsControl.getControl();
    tableDetailsButton.removeSelectionListener(detailButtonSelectionListener_);
  }

  /**
   * Unhooks the locate in find button; the null and type checks are split, but the effect matches
   * the combined guards.
   */
  private void disposeFindRowButton(ConfiguredControl locateInFindControl) {
    if (locateInFindControl == null)
      return;

    if (!(locateInFindControl.getControl() instanceof Button))
      return;

    Button findButton = (Button) locateInFindControl.getControl();
    findButton.removeSelectionListener(findButtonSelectionListener_);
  }

  private void disposeFindFirstRowButton(
      ConfiguredControl locateInFindFirstControl) {
    if (locateInFindFirstControl == null)
      return;

    if (!(locateInFindFirstControl.getControl() instanceof Button))
      return;

    Button findFirstButton = (Button) locateInFindFirstControl.getControl();
    findFirstButton.removeSelectionListener(findFirstButtonSelectionListener_);
  }

  private void disposeFindLastRowButton(
      ConfiguredControl locateInFindLastControl) {
    if (locateInFindLastControl == null)
      return;

    if (!(locateInFindLastControl.getControl() instanceof Button))
      return;

    Button findLastButton = (Button) locateInFindLastControl.getControl();
    findLastButton.removeSelectionListener(findLastButtonSelectionListener_);
  }

  private void disposeFindPreviousRowButton(
      ConfiguredControl locateInFindPreviousControl) {
    if (locateInFindPreviousControl == null)
      return;

    if (!(locateInFindPreviousControl.getControl() instanceof Button))
      return;

    Button findPrevButton = (Button) locateInFindPreviousControl.getControl();
    findPrevButton.removeSelectionListener(findPreviousButtonSelectionListener_);
  }

  private void disposeFindNextRowButton(
      ConfiguredControl locateInFindNextControl) {
    if (locateInFindNextControl == null)
      return;

    if (!(locateInFindNextControl.getControl() instanceof Button))
      return;

    Button findNextButton = (Button) locateInFindNextControl.getControl();
    findNextButton.removeSelectionListener(findNextButtonSelectionListener_);
  }

  /**
   * Detaches both listeners from the locate text field: the traverse listener added through the
   * untyped SWT.Traverse listener API, and the modify listener.
   */
  private void disposeFindTextField(ConfiguredControl locateInTextControl) {
    if (locateInTextControl == null)
      return;

    if (!(locateInTextControl.getControl() instanceof Text))
      return;

    Text findText = (Text) locateInTextControl.getControl();
    // Must be removed with the same event type and listener object it was added with, or SWT keeps
    // it registered.
    findText.removeListener(SWT.Traverse, findTextTraverseListener_);
    findText.removeModifyListener(findTextModifiedListener_);
  }

  /**
   * Unhooks the apply button listener.
   */
  private void disposeApplyTableControl(
      ConfiguredControl tableApplyControl) {
    if (tableApplyControl == null
        || !(tableApplyControl.getControl() instanceof Button))
      return;

    Button tableApplyButton;
    tableApplyButton = (Button) tableApplyControl.getControl();

    tableApplyButton.removeSelectionListener(applyTableSelectionListener_);
  }

  /**
   * Unhooks the delete button listener.
   */
  private void disposeDeleteTableControl(
      ConfiguredControl tableDeleteControl) {
    if (tableDeleteControl == null
        || !(tableDeleteControl.getControl() instanceof Button))
      return;

    Button tableDelButton;

    tableDelButton = (Button) tableDeleteControl.getControl();
    tableDelButton.removeSelectionListener(deleteTableSelectionListener_);
  }

  /**
   * Unhooks the clone button listener.
   */
  private void disposeCopyTableControl(ConfiguredControl tableCopyControl) {
    if (tableCopyControl == null
        || !(tableCopyControl.getControl() instanceof Button))
      return;

    Button tableCopyButton;

    tableCopyButton = (Button) tableCopyControl.getControl();
    tableCopyButton.removeSelectionListener(copyTableSelectionListener_);
  }

  /**
   * Unhooks the add button listener.
   */
  private void disposeAddTableControl(ConfiguredControl tableAddControl) {
    if (tableAddControl == null
        || !(tableAddControl.getControl() instanceof Button))
      return;

    Button tableAddButton;

    tableAddButton = (Button) tableAddControl.getControl();
    tableAddButton.removeSelectionListener(addTableSelectionListener_);
  }

  /**
   * Protected so subclasses can override how the additional actions combo is released.
   */
  protected void disposeMoreActionControl(ConfiguredControl moreActionControl) {
    if (moreActionControl == null
        || !(moreActionControl.getControl() instanceof Combo))
      return;

    Combo moreActionCombo = (Combo) moreActionControl.getControl();
    moreActionCombo.removeSelectionListener(moreActionSelectionListener_);
  }

  /**
   * Protected so subclasses can extend item table teardown; the guard requires the wrapped control
   * to be a Table.
   */
  protected void disposeItemTable(ConfiguredTable itemTable) {
    if (itemTable == null || !(itemTable.getControl() instanceof Table))
      return;

    // The selection changed listener sits on the JFace viewer while the key listener sits on the
    // raw SWT table, so each is removed from its own object.
    itemTable.getTableViewer()
        .removeSelectionChangedListener(tableSelectionChangedListener_);
    itemTable.getTable().removeKeyListener(tableKeyListener_);

  }

  /**
   * Unhooks the table find button listener.
   */
  private void disposeFindTableControl(ConfiguredControl tableFindControl) {
    if (tableFindControl == null
        || !(tableFindControl.getControl() instanceof Button))
      return;

    Button tableFindButton;
    tableFindButton = (Button) tableFindControl.getControl();
    tableFindButton.removeSelectionListener(findTableSelectionListener_);

  }

  /**
   * Unhooks the locate in close button listener.
   */
  private void disposeFindInCloseControl(ConfiguredControl findInCloseControl) {
    if (findInCloseControl == null
        || !(findInCloseControl.getControl() instanceof Button))
      return;

    Button findInCloseButton;
    findInCloseButton = (Button) findInCloseControl.getControl();

    findInCloseButton.removeSelectionListener(closeTableSelectionListener_);
  }

  /**
   * Tell widget manager to dispose of a widget that it was responsible for
   * creating.
   * 
   * @param configuredTableColumn
   *            The table column to dispose of.
   */
  public void disposeTableColumn(ConfiguredTableColumn configuredTableColumn) {
    // Listeners are removed only from live columns owned by this manager; a disposed column or one
    // from another manager skips straight to the superclass.
    if ((configuredTableColumn != null)
        && (configuredTableColumn.getManagerType().equals(getManagerType()))
        && (!configuredTableColumn.getTableColumn().isDisposed())) {
      // Removed before columnType is checked, so every owned column loses its sort listener even
      // if its type matches no branch.
      configuredTableColumn.getTableColumn().removeSelectionListener(
          cacheSortListener_);

      String columnType = (String) configuredTableColumn.getProperty("columnType");
      // Each branch below also checks the cell editor class, so a column whose editor is not the
      // expected type keeps its editor listeners untouched.
      if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId".equals(columnType)) {
        if (configuredTableColumn.getColumnCellEditor() instanceof TextDialogCellEditor) {
          TextDialogCellEditor productCellEditor = (TextDialogCellEditor) configuredTableColumn.getColumnCellEditor();
          Button findProductButton = productCellEditor.getButton();
          findProductButton.removeSelectionListener(findProductListener_);
          findProductButton.removeTraverseListener(productButtonTraverseListener_);

          // The product text carries three listeners; the traverse listener is removed here too in
          // case the text still held focus, since productFocusListener_ only removes it on focus
          // lost.
          Text productCellText = productCellEditor.getText();
          productCellText.removeModifyListener(productChangeListener_);
          productCellText.removeFocusListener(productFocusListener_);
          productCellText.removeTraverseListener(productTextTraverseListener_);

        }
      } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract".equals(columnType)) {
        if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor) {
          LabelDialogCellEditor contractCellEditor = (LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor();
          Button contractButton = contractCellEditor.getButton();
          contractButton.removeSelectionListener(contractSelectionListener_);
        }
      } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice".equals(columnType)) {
        if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor) {
          Button overrideButton = ((LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getButton();
          overrideButton.removeSelectionListener(priceOverRideSelection_);
        }
      } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo".equals(columnType)) {
        // Ship to and carrier editors each expose a combo plus a button, and each gets its own
        // listener removed.
        if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor) {
          Combo shipToCombo = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getCombo();
          Button shipAddressButton = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getButton();
          shipToCombo.removeSelectionListener(shipDestinationSelection_);
          shipAddressButton.removeSelectionListener(newAddressSelection_);
        }
      } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier".equals(columnType)) {
        if (configuredTableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor) {
          Combo shipModeCombo = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getCombo();
          Button shipInsructionButton = ((ComboDialogCellEditor) configuredTableColumn.getColumnCellEditor()).getButton();
          shipModeCombo.removeSelectionListener(shipModeSelection_);
          shipInsructionButton.removeSelectionListener(shipInstructionSelection_);
        }
      } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate".equals(columnType)) {
        if (configuredTableColumn.getColumnCellEditor() instanceof LabelDialogCellEditor) {
          LabelDialogCellEditor requestDateCellEditor = (LabelDialogCellEditor) configuredTableColumn.getColumnCellEditor();
          Button requestDateButton = requestDateCellEditor.getButton();
          requestDateButton.removeSelectionListener(calendarSelection_);
        }
      } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity".equals(columnType)) {
        // For the quantity column, the TextCellEditor control is cast to Text so its modify and
        // verify listeners can be removed.
        if (configuredTableColumn.getColumnCellEditor() instanceof TextCellEditor) {
          Text quantityText = (Text) ((TextCellEditor) configuredTableColumn.getColumnCellEditor()).getControl();
          quantityText.removeModifyListener(quantityChangeListener_);
          quantityText.removeVerifyListener(quantityVerifyListener_);
        }
      } else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite".equals(columnType)) {
        // The expedite editor control is cast to Combo to remove its selection listener.
        if (configuredTableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor) {
          Combo expediteCombo = (Combo) ((ComboBoxCellEditor) configuredTableColumn.getColumnCellEditor()).getControl();
          expediteCombo.removeSelectionListener(expediteSelection_);
        }
      }

    }
    // Runs in every case, including null or foreign columns, so superclass cleanup is never
    // skipped.
    super.disposeTableColumn(configuredTableColumn);
  }

  /*
   * return the cached lines, or null if no lines are cached.
   */

  public ModelObjectList getLocalCachedLines() {
    // The cache is stored under the cachedLine key of the input properties, shared with
    // setLocalCachedLines.
    Object object = getInputProperties().getData("cachedLine");
    if (object != null) {
      return (ModelObjectList) object;
    }
    return null;
  }

  /**
   * Returns true only when refreshCurrentItemsPage holds Boolean true; a missing value or false
   * both give false.
   */
  public boolean isRefershCurrentPage() {
    Object object = getInputProperties().getData(
        "refreshCurrentItemsPage");
    if (object != null && (((Boolean) object).booleanValue())) {
      return true;
    }
    return false;
  }

  /*
   * set the passed lines objectsArray into the cachedLines table
   */
  public void setLocalCachedLines(ModelObjectList localCache) {
    // A null list is ignored, so this method cannot clear the cache; the previous list stays in
    // place.
    if (localCache != null) {
      getInputProperties().setData("cachedLine", localCache);

    }
  }
  
  /**
   * Keeps the lines that isLineValid accepts, in their original order. Example: with cached lines
   * A, B, C where only B is invalid, the cache becomes a new list of A and C; when every line is
   * valid, the existing list object is left as it is.
   */
  protected void deleteInvalidRows() {
    ModelObjectList tempList = new ModelObjectList();
    boolean invalidRow = false;
    ModelObjectList pageLineItems = getLocalCachedLines();
    // Reads the cached list once before the loop; each line is checked against the same list the
    // loop walks.
    for (int i = 0; i < pageLineItems.size(); i++) {
      Line line = (Line) pageLineItems.getData(i);
      if (isLineValid((Line) pageLineItems.getData(i))) {
        tempList.addData(line);
      } else {
        invalidRow=true;
      }
    }
    // The cache is replaced only when something was dropped, which avoids a needless property
    // write.
    if(invalidRow){
      setLocalCachedLines(tempList);      
    }
  }

  protected void setSearchResult(Object[] data) {
    // A dirty pagination flag means the search filled the current page: the cache is marked
    // refreshed and the current page refresh request is reset.
    if(isCurrentPaginationFlagDirty()){
      getInputProperties().setData("cacheRefreshed",new Boolean(true));
      // Notification is suspended around the reset, so setting refreshCurrentItemsPage back to
      // false does not itself trigger listeners; resume must follow.
      getInputProperties().suspendListenerNotification();
      getInputProperties().setData(
          "refreshCurrentItemsPage", new Boolean(false));
      getInputProperties().resumeListenerNotification();
     
    }else{
      // Otherwise the whole sales container is flagged for refresh and associations are resynced
      // for the page products.
      getInputProperties().setData("refreshSalesContainer", new Boolean(true));
      refreshAssociations();
    }      
  }

  private void refreshAssociations(){
    // The sync event fires only when the sales container has at least one item; with zero items
    // nothing is sent.
    if(getSalesContainer().getItems().length>0){
      WidgetManagerEvent event = new WidgetManagerEvent("syncronizeAssociationsForCurrentPageProducts",this);
      fireWidgetManagerEvent(event);
    }    
  }
  
  /**
   * Fires the syncronizeAssociations event whether or not a current item exists; the event data is
   * set only when one does.
   */
  private void refreshAssociationsForSelectedItems() {
    Line line = (Line)getInputProperties().getData("currentItem");
    WidgetManagerEvent event = new WidgetManagerEvent("syncronizeAssociations",this);
    // The payload is a one-element array holding the current line's product; when currentItem is
    // missing the event carries no product data.
    if(line!=null){
      Product[] products = new Product[1];
      products[0] = line.getProduct();
      event.setData(products);
    }
    fireWidgetManagerEvent(event);
  }
  
  private boolean isB2BGuestOrderOrNonB2BOrder(){
    // True for any non-B2B order, and for a B2B order only when its ordering customer is a guest.
    return ! isB2B()  || (isB2B() && getSalesContainer().getOrderingCustomer().isGuestCustomer()) ;
  }
}
