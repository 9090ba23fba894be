/*
 * Provides the filter-dialog section that lets the user pick which related action object types
 * (user, order, quote, RMA) a tickler may have. It shows them in a checkbox table with select-all
 * and deselect-all buttons. init must run first to fill settings_ with defaults. createFilterArea
 * then restores the checks from AnyActionType and SelectedActionTypes. save writes the checked
 * codes back and marks AnyActionType true when nothing is checked. A static map from code to
 * ActionType turns stored codes back into table rows. The content provider can also build a sorted
 * list of type strings from a ModelRoot's responsible ticklers, using a collecting functor.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.filter.ticklers;

import com.ibm.commerce.telesales.model.ModelRoot;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.impl.dialogs.filter.FilterDialog;
import com.ibm.commerce.telesales.ui.impl.dialogs.filter.IFilterDialogSection;
import com.ibm.commerce.telesales.util.CoreUtility;
import com.ibm.commerce.telesales.util.IFunctor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;

/**
 * This class represents the filter dialog section for filtering based on the related action object type   
 *  
 */
public class TicklersTypeFilterDialogSection implements IFilterDialogSection {
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

  private CheckboxTableViewer tableViewer_;

  private Button selectPB_;

  private Button deselectPB_;  

  private FilterDialog dialog_;

  private IDialogSettings settings_;

  private boolean filterAreaCreated = false;

  public static final String KEY_SELECTED_TYPES = "SelectedActionTypes"; //$NON-NLS-1$
  public static final String KEY_ANY_TYPE = "AnyActionType"; //$NON-NLS-1$
  /**
   * Width hint for the table, spanning both layout columns.
   */
  private static final int TABLE_WIDTH = 350; 

  private static final String[] EMPTY_ARRAY= new String[0];
  
  /**
   * Sets the row order of the table and the order in which the code map is filled.
   */
  static private ActionType[] ACTION_OBJECT_TYPES = { 
    ActionType.USER, 
    ActionType.ORDER, 
    ActionType.QUOTE, 
    ActionType.RMA
  };

  /**
   * Filled once by the static block. It maps a persisted code to its ActionType so stored
   * selections can be restored. Codes missing from the map are ignored.
   */
  private static HashMap actionCodeMap_ = new HashMap();

  /**
   * Fixed set of type constants. The code is what gets persisted, and the description is the
   * localized row label. toString returns the description.
   */
  static private final class ActionType {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    public static final ActionType USER = new ActionType(
        "USER", //$NON-NLS-1$
        Resources.getString("FilterTicklersDialog.actionObjectType.User") //$NON-NLS-1$
        );
    public static final ActionType ORDER = new ActionType(
        "ORDER", //$NON-NLS-1$
        Resources.getString("FilterTicklersDialog.actionObjectType.Order") //$NON-NLS-1$
        );
    public static final ActionType QUOTE = new ActionType(
        "QUOTE", //$NON-NLS-1$
        Resources.getString("FilterTicklersDialog.actionObjectType.Quote") //$NON-NLS-1$
        );
    public static final ActionType RMA = new ActionType(
        "RMA", //$NON-NLS-1$
        Resources.getString("FilterTicklersDialog.actionObjectType.RMA") //$NON-NLS-1$
        );

    private String code_ = null;
    private String description_ = null;

    private ActionType(String code, String description) {
      this.code_ = code;
      this.description_ = description;
    }

    public String getCode() {
      return code_;
    }
    
    public String getDescription() {
      return description_;
    }
    
    public String toString() {
      return getDescription();
    }
        
  }
  static {
    // This runs after ACTION_OBJECT_TYPES is assigned, because static initializers execute in
    // textual order.
    for (int i = 0; i< ACTION_OBJECT_TYPES.length; i++) {
      actionCodeMap_.put(ACTION_OBJECT_TYPES[i].getCode(), ACTION_OBJECT_TYPES[i]);
    }
  }
  
  /**
   * A IFunctor for for getting SortedSet of unique Action Object Types               
   */
  private static class GetActionObjectTypeFunc implements IFunctor{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
    
    /**
     * Keeps the type strings unique and in natural String order.
     */
    private TreeSet actionTypeSet = new TreeSet();
    
    /**
     * Returns a tickler's type string only the first time that type is seen, and null for repeats
     * or non-Tickler objects. Example: ticklers of type ORDER, USER, ORDER return "ORDER", "USER",
     * null and leave the set {ORDER, USER}.
     */
    public Object execute(Object object) {
	 	  String actionType;
	 	  if (object instanceof Tickler) {
	 	    actionType = ((Tickler)object).getActionObjectType();
	 	    if (actionTypeSet.add(actionType))
	          return actionType;
	 	    }
	 	    return null;
	    }
    
    public SortedSet getActionObjectTypes() {
      return actionTypeSet;
    }

  }
 
  
  private static class TicklersTypeContentProvider implements IStructuredContentProvider {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
    private static final Object[] EMPTY_ARRAY= new Object[0];

    /**
     * An array input, such as the fixed ActionType array, is returned unchanged. A List is copied
     * to an array, and a ModelRoot yields its distinct tickler types. Null and other inputs give
     * an empty array.
     */
    public Object[] getElements(Object inputElement) {
      if (inputElement == null) {
        return EMPTY_ARRAY;
      }
      if (inputElement instanceof Object[]) {
        return (Object[])inputElement;
      } else if (inputElement instanceof List) {
        return ((List)inputElement).toArray();
      } else if (inputElement instanceof ModelRoot) {  
        return getActionObjectTypes((ModelRoot)inputElement);
      } else {
        return EMPTY_ARRAY;
      }
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }

    public void dispose() {
    }
    
    /**
     * The result is sorted, unique type strings rather than ActionType objects. The label provider
     * shows them through its String branch.
     */
    private Object[] getActionObjectTypes(ModelRoot root) {
 	  GetActionObjectTypeFunc func = new GetActionObjectTypeFunc();
 	  List ticklers = Arrays.asList(root.getResponsibleTicklers().toArray(EMPTY_ARRAY));
	  CoreUtility.iterate(ticklers, func);
      return func.getActionObjectTypes().toArray();         
    }

  }

  private static class TicklersTypeLabelProvider extends LabelProvider {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
    
    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.ILabelProvider#getText(java.lang.Object)
     */
    public String getText(Object element) {
      // Covers ActionType rows, raw type strings from the ModelRoot path, and Tickler objects.
      // Anything else gets an empty label.
      if (element instanceof ActionType) {
        return ((ActionType)element).getDescription();
      } else if (element instanceof String) {
        return (String)element;
      } else if (element instanceof Tickler) {
        return ((Tickler)element).getActionObjectType();
      } else {
        return ""; //$NON-NLS-1$
      }
    }
  }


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
    // The table and both buttons are greyed together, and their checks are left as they are.
    tableViewer_.getTable().setEnabled(value);
    selectPB_.setEnabled(value);
    deselectPB_.setEnabled(value);
  }

  /**
   * Invoked by FilterDialog to have this section create its UI area
   * Creates a list of Action Types for Tickler
   */
  public void createFilterArea(Composite dialogArea) {
    
    Group myArea = new Group(dialogArea, SWT.SHADOW_NONE);
    GridLayout layout = new GridLayout();
    layout.numColumns = 2;
    layout.marginHeight = 10;
    layout.marginWidth = 10;
    myArea.setLayout(layout);
    GridData myData = new GridData(GridData.FILL_BOTH);
    myArea.setLayoutData(myData);
    myArea.setText(Resources.getString("FilterTicklersDialog.label.relatedToType")); //$NON-NLS-1$
        
    createTableViewer(myArea);
    GridData tableViewerData = new GridData();
    tableViewerData.widthHint=TABLE_WIDTH;
    tableViewerData.grabExcessHorizontalSpace=true;
    tableViewerData.horizontalSpan=2;
    tableViewer_.getTable().setLayoutData(tableViewerData);
    tableViewer_.getTable().setToolTipText(
        Resources.getString("FilterTicklersDialog.label.relatedToTypeTooltip")); //$NON-NLS-1$

    // The input is the fixed array, so the rows are always the four constants, whatever ticklers
    // exist.
    tableViewer_.setInput(ACTION_OBJECT_TYPES);

    // Stored codes are used only when AnyActionType is explicitly false. Example: false with codes
    // {"ORDER","RMA"} checks just those two rows. A true or absent flag checks every row.
    if (settings_.get(KEY_ANY_TYPE) != null &&
        !settings_.getBoolean(KEY_ANY_TYPE)) {
        
      // if AnyActionType is false, populate based on
      // last used
      if (settings_.getArray(KEY_SELECTED_TYPES)==null) {
        // if there is no last selection set all checked
        tableViewer_.setAllChecked(true);
      } else {
        // Codes not found in the map are skipped, so they leave no row checked.
        tableViewer_.setCheckedElements(getStoredActionTypes());
     }
    } else {
      // if AnyActionType is true, set all checked
      tableViewer_.setAllChecked(true);
    }
    
    selectPB_ = new Button(myArea, SWT.PUSH);
    selectPB_.setText(Resources.getString("FilterTicklersDialog.button.selectAll")); //$NON-NLS-1$
    selectPB_.setToolTipText(Resources.getString("FilterTicklersDialog.button.selectAllTooltip")); //$NON-NLS-1$

    GridData selectPBData = new GridData();
    selectPB_.setLayoutData(selectPBData);
    
    selectPB_.addListener(SWT.Selection, new Listener() {
        public void handleEvent(Event event) {
            // Changes only the checks. Nothing is written until save.
            tableViewer_.setAllChecked(true);
        }                
    });
    
    deselectPB_ = new Button(myArea, SWT.PUSH);
    deselectPB_.setText(Resources.getString("FilterTicklersDialog.button.deselectAll")); //$NON-NLS-1$
    deselectPB_.setToolTipText(Resources.getString("FilterTicklersDialog.button.deselectAllTooltip")); //$NON-NLS-1$

    GridData deselectPBData = new GridData();
    deselectPB_.setLayoutData(deselectPBData);
    
    deselectPB_.addListener(SWT.Selection, new Listener() {
        public void handleEvent(Event event) {
            tableViewer_.setAllChecked(false);
        }        
    });

    filterAreaCreated   = true;
  }

  protected void createTableViewer(Composite dialogArea) {
    tableViewer_ = CheckboxTableViewer.newCheckList(dialogArea, SWT.BORDER | SWT.V_SCROLL);
    tableViewer_.setLabelProvider(new TicklersTypeLabelProvider());
    tableViewer_.setContentProvider(new TicklersTypeContentProvider());
  }

  /**
   * Maps each checked row back to its persisted code, in the order the viewer reports them.
   */
  private String[] getSelectedActionTypeCodes() {
    String[] codes = null;
    Object[] selectedActionTypes = tableViewer_.getCheckedElements();
    codes = new String[selectedActionTypes.length];
    if (selectedActionTypes != null) {
      for (int i=0; i< selectedActionTypes.length; i++) {
        codes[i] = ((ActionType)selectedActionTypes[i]).getCode();
      }
      return codes;
    } else {
      return EMPTY_ARRAY;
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
      
      if (settings == null) {
	     settings_ = new DialogSettings(getId());
      } else {
	     settings_ = settings;
      }

      // The defaults are "any type" and every known code. Existing values are never overwritten.
      if (settings_.get(KEY_ANY_TYPE)==null) {
        settings_.put(KEY_ANY_TYPE, true );
      }
      if (settings_.getArray(KEY_SELECTED_TYPES)==null) {
        // Builds the default code list from the map's key set, whose order HashMap does not
        // define.
        settings_.put(KEY_SELECTED_TYPES, (String[]) actionCodeMap_.keySet().toArray(EMPTY_ARRAY));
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
    // AnyActionType is true exactly when no row is checked, so unchecking everything means no
    // restriction. Checking all four rows stores false together with all four codes.
    boolean anyType = (getSelectedActionTypeCodes() == null || getSelectedActionTypeCodes().length <= 0);
    settings_.put(KEY_ANY_TYPE, anyType);
    settings_.put(KEY_SELECTED_TYPES, getSelectedActionTypeCodes());
    return settings_;    
  }

  public String getId() {
      return "com.ibm.commerce.telesales.ui.impl.relatedToFilterSection"; //$NON-NLS-1$
  }

  /**
   * Requires a non-null SelectedActionTypes array, which init guarantees and createFilterArea
   * checks before calling. Unknown codes are dropped from the result.
   */
  private ActionType[] getStoredActionTypes() {
    String[] storedCodes = settings_.getArray(KEY_SELECTED_TYPES);
    List actionTypeList = new ArrayList(storedCodes.length);
    for (int i=0; i< storedCodes.length; i++) {
      if (actionCodeMap_.containsKey(storedCodes[i])) {
    	actionTypeList.add(actionCodeMap_.get(storedCodes[i]));
      }
    }
    return (ActionType[])actionTypeList.toArray(new ActionType[actionTypeList.size()]);
  }
}
