/*
 * Provides the filter-dialog section that limits ticklers to chosen stores, using a checkbox and a
 * push button that opens a store selection dialog. init must run before createFilterArea, which
 * reads settings_. createFilterArea must run before save or enable, which use its widgets. State
 * lives in two settings keys: AnyStore, which holds the inverse of the checkbox, and
 * SelectedStoreIds, a string array. The field stores_ holds the stores picked in this session and,
 * while it is null, the stored ids are used instead. No ViewerFilter is contributed, so the
 * criteria reach the caller only through the returned settings.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.filter.ticklers;

import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.dialogs.filter.FilterDialog;
import com.ibm.commerce.telesales.ui.impl.dialogs.filter.IFilterDialogSection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;

import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;

/**
 * This class represents the filter dialog section for filtering based on the store   
 *  
 */
public class TicklersStoreFilterDialogSection implements IFilterDialogSection {
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

  /**
   * When checked, the filter is limited to the selected stores. Its state is saved inverted under
   * AnyStore.
   */
  private Button selectedStoresChk_ = null;

  /**
   * Shown only while the section is enabled and the checkbox is checked.
   */
  private Button selectStoresPB_ = null; 

  /**
   * Stores picked in the store dialog during this session. It stays null until that dialog returns
   * OK with a result. While null, getCheckedStores and save fall back to the ids held in
   * settings_.
   */
  private Store[] stores_ = null;

  private FilterDialog dialog_ = null;
  
  /**
   * Set by init and never null after it. Both defaults are put there before any widget reads it.
   */
  private IDialogSettings settings_ = null;
  
  private boolean filterAreaCreated = false;

  public static final String KEY_SELECTED_STORES = "SelectedStoreIds";  //$NON-NLS-1$

  public static final String KEY_ANY_STORE = "AnyStore";  //$NON-NLS-1$
  
  private static final String[] EMPTY_ARRAY= new String[0];
  
  /**
   * This statement returns null to indicate that no ViewerFilter is contributed by this section
   * 
   */  
  public ViewerFilter getViewerFilter() {
      return null;
  }
  /**
   * Enables or disables this section based on the value parameter
   */
  public void enable(boolean value) {
    // Disabling hides the push button rather than greying it. The button reappears only when the
    // section is enabled again and the checkbox is still checked.
    selectedStoresChk_.setEnabled(value);
    if (value==true && 
        selectedStoresChk_.getSelection()==true) {
      selectStoresPB_.setVisible(true);
    } else {
      selectStoresPB_.setVisible(false);
    }
  }

  /**
   * Invoked by FilterDialog to have this section create its UI area
   */
  public void createFilterArea(Composite dialogArea) {
    
    // Group the box with text
    Group storeSelectorGroup = new Group(dialogArea, SWT.SHADOW_NONE);
    GridLayout layout = new GridLayout();
    layout.marginHeight = 10;
    layout.marginWidth = 10;
    layout.numColumns = 2;
    storeSelectorGroup.setLayout(layout);
    GridData storeSelectorGroupData = new GridData(GridData.FILL_BOTH);
    storeSelectorGroup.setLayoutData(storeSelectorGroupData);
    storeSelectorGroup.setText(Resources.getString("FilterTicklersDialog.label.ticklerStores"));  //$NON-NLS-1$

    selectedStoresChk_ = new Button(storeSelectorGroup, SWT.LEFT | SWT.CHECK);
    selectedStoresChk_.setText(Resources.getString("FilterTicklersDialog.selectedStores"));  //$NON-NLS-1$
    selectedStoresChk_.setToolTipText(
        Resources.getString("FilterTicklersDialog.selectedStoresTooltip"));  //$NON-NLS-1$

    // The checkbox is the inverse of AnyStore: a stored true leaves it unchecked, and a stored
    // false checks it.
    if (settings_.get(KEY_ANY_STORE)==null) {
      // no stored value, so clear the checkbox
      selectedStoresChk_.setSelection(false);
    } else {
      // set the checkbox based on stored value
      selectedStoresChk_.setSelection(!settings_.getBoolean(KEY_ANY_STORE));
    }
   
    // Unchecking only hides the button and keeps stores_, so checking again restores the earlier
    // choice.
    selectedStoresChk_.addListener(SWT.Selection, new Listener() {
      public void handleEvent(Event event) {        
        Button chkBox = (Button)event.widget;
        if (chkBox.getSelection() == true) {
          selectStoresPB_.setVisible(true);
        } else {
          selectStoresPB_.setVisible(false);
        }
      }
    });
    
    selectStoresPB_ = new Button(storeSelectorGroup, SWT.PUSH | SWT.CENTER);
    selectStoresPB_.setText(Resources.getString("FilterTicklersDialog.button.selectStores"));  //$NON-NLS-1$
    selectStoresPB_.setToolTipText(Resources.getString("FilterTicklersDialog.button.selectStoresTooltip"));  //$NON-NLS-1$
    
    selectStoresPB_.addListener(SWT.Selection, new Listener() {
        public void handleEvent(Event evt) {
          openStoresSelectionDialog();
        }                
    });
    // Sets the initial visibility from the restored checkbox, since no selection event fires for
    // setSelection.
    selectStoresPB_.setVisible(selectedStoresChk_.getSelection());
    filterAreaCreated = true;
  }

  /**
   * Offers every available store and pre-checks the current choice, or every store when there is
   * none. Cancel changes nothing. On OK the checkbox is checked, and stores_ is replaced only if
   * the result is non-null. An Object[] result is copied element by element into a Store[]. Any
   * other non-null type sets stores_ to null, so save then keeps the earlier stored ids.
   */
  private void openStoresSelectionDialog() {
    IDialog storesSelectionDialog = DialogFactory.getStoresSelectionDialog();
    Store[] checkedStores = getCheckedStores();
    if (checkedStores == null || checkedStores.length == 0) {
      // initially or if no stores selected, select and show all   
      checkedStores = TelesalesModelManager.getInstance().getAvailableStores(); 
    } 
    storesSelectionDialog.setData("selectionItems",  //$NON-NLS-1$
        TelesalesModelManager.getInstance().getAvailableStores());    
    storesSelectionDialog.setData("checkedItems", checkedStores);  //$NON-NLS-1$
    int rc = storesSelectionDialog.open();
    if (rc == Window.OK) {
      selectedStoresChk_.setSelection(true);
      Object result = storesSelectionDialog.getResult();
      if (result != null) {
        if (result instanceof Store[]) {
          stores_ = (Store[])result;
        } else if (result instanceof Object[]) {
          Object[] results = (Object[])result;
          stores_ = new Store[results.length];
          for (int i=0; i < stores_.length; i++) {
            stores_[i] = (Store)results[i];
          }
        } else {
          stores_ = null;
        }
      }
    }
  }
  
  
  /**
   * Prefers the in-session stores_. Otherwise it maps the stored ids onto available Store objects,
   * in the order of the available stores, and drops ids no store has. Example: stored ids
   * {"10","12"} with available stores 10 and 11 gives [store 10].
   */
  private Store[] getCheckedStores() {
    if (stores_ != null) 
      return stores_;
    else {
      Store[] selectedStores = new Store[0];
      Store[] availableStores = TelesalesModelManager.getInstance().getAvailableStores();
      String[] selectedIds = settings_.getArray(KEY_SELECTED_STORES);
      if (selectedIds == null || selectedIds.length == 0) {
        return selectedStores;
      }
      // use a set to eliminate any duplicates and to use contains
      TreeSet set = new TreeSet(Arrays.asList(selectedIds));
      ArrayList selectedStoresList = new ArrayList(selectedIds.length);
      if (availableStores != null) {
        for (int i =0; i < availableStores.length; i++) {
          if (set.contains(availableStores[i].getStoreId()))
            selectedStoresList.add(availableStores[i]);
        }
        // Passing the zero-length Store[] makes toArray return a new Store[] sized to the list.
        return (Store[])selectedStoresList.toArray(selectedStores);
      } else 
        return selectedStores;
    }
  }
  
  /**
   * Returns null when stores_ is null. save calls this only after checking that stores_ is set.
   */
  private String[] getSelectedStoreIds() {
    String[] ids = null;
    if (stores_ != null) { 
      ids = new String[stores_.length];
      for (int i=0; i< stores_.length; i++) {
        ids[i] = stores_[i].getStoreId();
      }
      return ids;
    } else {
      return ids;
    }
  }


  /*
   * Initializes the filter section based on the data in the dialog
   * settings.
   *
   * @param dialog
   * @param settings - A dialog settings object that contains the
   *    criteria to set in the filter section when created.
   */
  public void init(FilterDialog dialog, IDialogSettings settings) {
      dialog_ = dialog;
      // Clears any selection left from an earlier opening, so only the settings decide the initial
      // state.
      stores_ = null;
      
      if (settings == null) {
	      // A fresh settings object, named by the section id, is used when the dialog supplies
	      // none.
	      settings_ = new DialogSettings(getId());
      } else {
	      settings_ = settings;
      }

      // The defaults are "any store" with an empty id list. Existing values are never overwritten.
      if (settings_.get(KEY_ANY_STORE)==null) {
        settings_.put(KEY_ANY_STORE, true);
      }
      if (settings_.getArray(KEY_SELECTED_STORES)==null) {
        settings_.put(KEY_SELECTED_STORES, EMPTY_ARRAY);
      }
      
      filterAreaCreated = false;
  }

  /*
   * Returns an object that contains all of the criteria in the filter.
   *
   * @return an IDialogSettings object that contains all of the
   * criteria in the filter.
   */
  public IDialogSettings save() {
    // Reads the checkbox, so createFilterArea must have run first.
    settings_.put(KEY_ANY_STORE, !selectedStoresChk_.getSelection());
    // Ids are rewritten only when the store dialog produced a choice. Otherwise the earlier list
    // stays stored, even while the checkbox is unchecked.
    if (stores_ != null) {
      settings_.put(KEY_SELECTED_STORES, getSelectedStoreIds());      
    }
    return settings_;
    
  }

  public String getId() {
      return "com.ibm.commerce.telesales.ui.impl.storeFilterSection"; //$NON-NLS-1$
  }
  
}
