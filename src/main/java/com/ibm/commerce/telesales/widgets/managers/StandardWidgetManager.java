package com.ibm.commerce.telesales.widgets.managers;

import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.composites.RequiredLabelComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.swt.util.DateFormatter;
import com.ibm.commerce.telesales.widgets.swt.util.UIUtility;
import com.ibm.commerce.telesales.widgets.tables.ComboBoxCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ComboDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableTree;
import com.ibm.commerce.telesales.widgets.tables.TextDialogCellEditor;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableTreeViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

// The standard widget manager provides default functionality for interacting with telesales
// widgets that have an input type indicating that the standard widget manager should be used by the
// widget.
public class StandardWidgetManager extends AbstractWidgetManager {
  public  static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

  // Type constants
  public static final String MANAGER_TYPE_STANDARD         = "standard";
  public static final String VERIFY_LISTENER_TYPE_INTEGER  = "integer";
  public static final String VERIFY_LISTENER_TYPE_LONG_INTEGER = "longInteger";

  // Collection of modify and selection listeners used by the standard widget manager
  private List modifyListeners_ = new ArrayList();
  private StandardPropertyListener   propertyListener_   = new StandardPropertyListener();
  private StandardIntegerVerifyListener integerVerifyListener_ = new StandardIntegerVerifyListener();
  private StandardLongVerifyListener longVerifyListener_ = new StandardLongVerifyListener(); 

  // Variable to hold the configured column used to configure new item cell values
  private ConfiguredTableColumn tableColumnInst = null;
  
  /**
   * Standard widget manager carries out standard processing associated with a standard Telesales
   * widget.
   */
  public StandardWidgetManager() {
    super();

    setManagerType(MANAGER_TYPE_STANDARD);
  }

  /**
   * Initialize the standard manager.
   * 
   * @param configuredComposite The composite to be managed.
   * @param inputProperties The model object if any.
   */
  public void init(ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties) {
    super.init(configuredComposite, inputProperties);
  }

  /**
   * Disposes the standard widget manager.
   */
  public void dispose() {
    // Listeners are detached while this manager still holds them. The modify list is cleared
    // afterwards, so a second dispose does nothing.
    removeModifyListeners();
    super.dispose();
  }

  /**
   * Performs standard widget initialization.
   * 
   * @param configuredControl The configured control to be initialized.
   */
  public void initControl(ConfiguredControl configuredControl) {
    // Controls with another manager type are left alone, so several managers can share one
    // composite.
    if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType())) {
    	// Listeners are added before the first required and status evaluation, and the model
    	// listener is added before the required label is linked. Linking fires a "labelControl"
    	// change, and that change is handled by propertyListener_.
    	addModifyListener(configuredControl);
    	addVerifyListener(configuredControl.getControl(), configuredControl.getVerifyListenerType());
    	configuredControl.setHasRequiredInput(getControlHasRequiredInput(configuredControl));
    	configuredControl.setStatusMessage(getControlStatusMessage(configuredControl));
    	configuredControl.addModelListener(propertyListener_);
    	resolveRequiredLabel(configuredControl);
    }
  }

  /**
   * Performs standard widget disposal.
   * This method removes the verify listener from the widget.
   * @param configuredControl The configured control to be disposed.
   */
  public void disposeControl(ConfiguredControl configuredControl) {
    if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType())) {
    	removeVerifyListener(configuredControl.getControl(), configuredControl.getVerifyListenerType());
    	configuredControl.removeModelListener(propertyListener_);
    }
  }

  /**
   * Add a modify listener to the configured control of corresponding to the type of control.
   * 
   * @param configuredControl The configured control requiring a modify listener.
   */
  private void addModifyListener(ConfiguredControl configuredControl) {
    Control control = configuredControl.getControl();
    // Read-only text fields get no modify listener, so programmatic text changes on them never
    // mark them dirty or fire "inputModified".
    boolean isReadOnlyText = null != configuredControl.getType() && "readOnlyText".equals(configuredControl.getType());
    
    // Add the modify listener to the control
    if (control instanceof Text && !isReadOnlyText) {
      modifyListeners_.add(new StandardModifyListener(configuredControl));
    }
    else if (control instanceof Combo) {
      modifyListeners_.add(new StandardModifyListener(configuredControl));
    }
    
    // Add the selection listener to the control
    if (control instanceof Button) {
      int style = control.getStyle();
      // Only check and radio buttons are tracked. Push buttons get no listener.
      if ((style & (SWT.CHECK | SWT.RADIO)) != 0) {
        modifyListeners_.add(new StandardSelectionListener(this, configuredControl));
      }
    }
  }

  /**
   * Remove standard modify listeners from the configured control.
   * This method removes the modify listener from the configured control.
   */
  private void removeModifyListeners() {
    // Iterate through the list of modify listeners removing them from the controls to which they
    // are associated.
	for (int i=0; i<modifyListeners_.size(); i++) {
      Object listener = modifyListeners_.get(i);
      
      // Handle text and combo controls
      if (listener instanceof StandardModifyListener) {
        StandardModifyListener modifyListener = (StandardModifyListener) listener;
        modifyListener.dispose();
      }
      
      // Handle check and radio buttons
      else if (listener instanceof StandardSelectionListener) {
        StandardSelectionListener selectionListener = (StandardSelectionListener) listener;
        selectionListener.dispose();
      }
    }
    
    // Clear the modify listeners collection
    modifyListeners_.clear();
  }

  /**
   * When a required label composite control is found, assign it to the label control
   * associated with the current configured control.
   * 
   * @param configuredControl The current control.
   */
  private void resolveRequiredLabel(ConfiguredControl configuredControl) {
    // Only a "requiredLabel" entry with a field id is linked. The target field is looked up among
    // the composite's descendants, and a missing field is silently skipped.
    if ("requiredLabel".equals(configuredControl.getType()) && configuredControl.getControl() instanceof RequiredLabelComposite && configuredControl.getFieldId() != null) {
      ConfiguredControl field = getConfiguredComposite().getDescendant(configuredControl.getFieldId());
      
      if (field != null) {
        field.setLabelControl(configuredControl);
      }
	}
  }

  /**
   * Performs standard configured table column initialization.
   * 
   * @param configuredTableColumn The configured column to be initiailzed.
   */
  public void initTableColumn(ConfiguredTableColumn configuredTableColumn) {
    if (configuredTableColumn != null && configuredTableColumn.getManagerType().equals(getManagerType())) {
    	CellEditor cellEditor = configuredTableColumn.getColumnCellEditor();
    	
    	if (cellEditor != null) {
    		addVerifyListener(cellEditor.getControl(), configuredTableColumn.getVerifyListenerType());
    	}
    }
  }

  /**
   * Performs standard configured table column disposal.
   * This method removes the verify listener from the table column.
   * @param configuredTableColumn The configured table column to be disposed.
   */
  public void disposeTableColumn(ConfiguredTableColumn configuredTableColumn) {
    if (configuredTableColumn != null && configuredTableColumn.getManagerType().equals(getManagerType())) {
    	CellEditor cellEditor = configuredTableColumn.getColumnCellEditor();
    	
    	if (cellEditor != null) {
    		removeVerifyListener(cellEditor.getControl(), configuredTableColumn.getVerifyListenerType());
    	}
    }
  }

  /**
   * Add an integer or long integer verify listener to the control
   * 
   * @param control The control requiring an verify listener.
   * @param verifyListenerType The type of verify listener required.
   */
  private void addVerifyListener(Control control, String verifyListenerType) {
    // Verify listeners apply to Text controls only. Combos and other controls with an integer type
    // get none.
    if (VERIFY_LISTENER_TYPE_INTEGER.equals(verifyListenerType)) {
      if (control instanceof Text) {
        ((Text) control).addVerifyListener(integerVerifyListener_);
      }
    }
    else if (VERIFY_LISTENER_TYPE_LONG_INTEGER.equals(verifyListenerType)) {
        if (control instanceof Text) {
            ((Text) control).addVerifyListener(longVerifyListener_);
          }
    }
  }

  /**
   * Remove integer or long integer verify listener from the control.
   * This method removes the verify listener from the control.
   * @param control The control from which the verify listener is to be removed.
   */
  private void removeVerifyListener(Control control, String verifyListenerType) {
    if (VERIFY_LISTENER_TYPE_INTEGER.equals(verifyListenerType)) {
      if (control instanceof Text) {
    	// A disposed control can no longer be called, so removal is skipped for it.
    	if (!control.isDisposed()) {
    		((Text) control).removeVerifyListener(integerVerifyListener_);
    	}
      }
    }
    else if (VERIFY_LISTENER_TYPE_LONG_INTEGER.equals(verifyListenerType)) {
        if (control instanceof Text) {
          if (!control.isDisposed()) {
            ((Text) control).removeVerifyListener(longVerifyListener_);
          }
        }
    }
  }

  /**
   * Determine whether the configured control is dirty or not.
   * 
   * @param configuredControl The configured control.
   * @return True if dirty, false otherwise.
   */
  protected boolean isControlDirty(ConfiguredControl configuredControl) {
    boolean isDirty = false;
    if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType())) {
    	Object value = null;

		Control control = configuredControl.getControl();
	    
		// Check for text control
	    if (control instanceof Text) {
		    Text textControl = (Text) control;
		    
		    // Only editable fields can be checked for dirty
		    if (textControl.getEditable()) {
		      value = textControl.getText();
		    }
	    }
	    // Check for combo control
	    else if (control instanceof Combo) {
	      Combo comboControl = (Combo) control;
	      
	      // Get the base value from the combo
	      value = comboControl.getText();

	      // If a list of values are available, derive the value
	      String[] listValues = configuredControl.getListValues();
	      if (listValues != null) {
		    int selectionIndex = comboControl.getSelectionIndex();
		    // The index is checked against both -1 (no selection) and the list length, because
		    // listValues can be shorter than the combo's items.
		    if (selectionIndex != -1 && selectionIndex < listValues.length) {
		      value = listValues[selectionIndex];
		    }
	      }
	    }
	    // Check for radio or check button
	    else if (control instanceof Button) {
	      Button button = (Button) control;
	      int style = control.getStyle();
	      
	      // A check button always yields a value, selected or deselected. A radio button only
	      // yields one when it is selected, so an unselected radio button is never dirty.
	      if ((style & SWT.CHECK) != 0) {
		    // Check (toggle) buttons always return a value
		    if (button.getSelection()) {
		      value = configuredControl.getSelectedValue();
		    }
		    else {
		      value = configuredControl.getDeselectedValue();
		    }
	      }
	      else if ((style & SWT.RADIO) != 0) {
		    // Return a value if the radio button is selected
		    if (button.getSelection()) {
		      value = configuredControl.getSelectedValue();
		    }
	      }
	    }
	    
	    // If a value is returned from the control, ensure that the value of the control does not equal the
	    // value of the model property.
  	    if (value != null) {
	      // The control value is compared with what the model holds now.
	      Object savedValue = getModelProperty(configuredControl.getModelPath());
	      // An unset property counts as "", so an empty text field over a missing property is not
	      // dirty.
	      if (savedValue == null) {
	        savedValue = "";
	      }
	      
	      if (!value.equals(savedValue)) {
	        isDirty = true;
	      }
	    }
    }
    
    return isDirty;
  }

  /**
   * Return the appropriate status message for the configured control.
   * 
   * @param configuredControl The configured control.
   * @return The status associated with the configured control.
   */
  protected IStatus getControlStatusMessage(ConfiguredControl configuredControl) {
    IStatus statusMessage = null;
	if (configuredControl.getManagerType().equals(getManagerType())) {
	    Control control = configuredControl.getControl();
	    
	    // Check for a validator on the configured control
	    if (configuredControl.getValidator() != null) {
	      
	      // If text control, check for valid data        
	      if (control instanceof Text) {
		    String text = ((Text) control).getText();
		    String message = configuredControl.getValidator().isValid(text);
		    
		    if (message != null) {
		      statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0, message != null ? message : "", null);
		    }
	      }
	      // If combo control, check for valid data  
	      else if (control instanceof Combo) {
		    String text = ((Combo) control).getText();
		    String message = configuredControl.getValidator().isValid(text);
		    
		    if (message != null) {
		      statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0, message != null ? message : "", null);
		    }
	      }
	    }
	    
	    // If control is table, check for active cell status message.
	    if (control instanceof Table && control != null) {
	      ConfiguredTable configuredTable = (ConfiguredTable) configuredControl;
	      CellEditor editor = configuredTable.getActiveCell();
	      
	      // The active cell property is parsed as the column index, so it must be numeric text.
	      // Otherwise valueOf throws NumberFormatException.
	      if (((Table) control).getSelectionIndex() > -1 && editor != null) {
		    // Determine the active configured column
		    int columnId = Integer.valueOf(configuredTable.getActiveCellProperty()).intValue();
		    
		    // Get the status message of the active cell
		    getColumnStatusMessage(configuredTable.getColumn(columnId));
	      }
	    }
	    
	    // Get the status message
	    if (statusMessage == null && !configuredControl.getHasRequiredInput()) {
	      String message = Resources.format("StandardWidgetManager.missingRequiredField", configuredControl.getLabel());        
	      statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0, message, null);
	    }
	}
	
    return statusMessage;
  }
 
  /**
   * Used to set the status message of an active configured table column.
   * 
   * @param activeChild The active table column.
   */
  protected void getColumnStatusMessage(ConfiguredTableColumn activeChild) {
    IStatus statusMessage = null;
    // The column's parent must be a ConfiguredTable, or the cast fails.
    CellEditor editor = ((ConfiguredTable)activeChild.getParent()).getActiveCell();
    if (editor != null) { 
      
    	// Get a status message using the configured column cell validator, if any
    	if (activeChild.getCellValidator() != null) {
    		String message = activeChild.getCellValidator().isValid(editor.getValue());
    		
    		if (message != null) {
    			// Create a status message based on the validator.
    			statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0, message != null ? message : "", null);
    		}
    		activeChild.setStatusMessage(statusMessage);
    	}
    }
    
    // Get the status message
    if (statusMessage == null && !activeChild.getHasRequiredInput()) {
      String message = Resources.format("StandardWidgetManager.missingRequiredField", activeChild.getLabel());
      statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0, message, null);
      activeChild.setStatusMessage(statusMessage);
    }
    else if (statusMessage==null) {
    	statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0,"", null);
        activeChild.setStatusMessage(statusMessage);
    }
  }

  /**
   * Used to determine whether a there is a required input for the configured control.
   * 
   * @param configuredControl The configured control.
   * @return A boolean value based on the existence of a required input.
   */
  protected boolean getControlHasRequiredInput(ConfiguredControl configuredControl) {
    boolean hasRequiredInput = true;
    if (configuredControl.getManagerType().equals(getManagerType())) {
    	Control control = configuredControl.getControl();
	    
	    // Use the validator if available
	    if (configuredControl.getValidator() != null) {
	      String statusMessage = null;
	      
	      // If text control, check for valid data        
	      if (control instanceof Text) {
		    String text = ((Text) control).getText();
		    statusMessage = configuredControl.getValidator().isValid(text);
	      }
	      // If combo control, check for valid data  
	      else if (control instanceof Combo) {
		    String text = ((Combo) control).getText();
		    statusMessage = configuredControl.getValidator().isValid(text);
	      }
	      
	      // The validator runs first. The required check below only runs if the validator passed,
	      // so a validation error is never overwritten.
	      hasRequiredInput = (statusMessage == null);
	    }
	    
	    if (hasRequiredInput && configuredControl.getRequired()) {
	      
	      // If text control, check for valid data        
	      if (control instanceof Text) {
		    String text = ((Text) control).getText();
		    hasRequiredInput = (text != null && text.length() > 0);
	      }
	      // If combo control, check for valid data  
	      else if (control instanceof Combo) {
		    String text = ((Combo) control).getText();
		    hasRequiredInput = (text != null && text.length() > 0);
	      }
	      //If passed in object is a table
	      else if (control instanceof Table) {
		    TableItem[] tableItem = ((Table)control).getItems();
		    boolean columnHasRequired = true;
		    ConfiguredTable configuredTable = (ConfiguredTable) configuredControl;
		    CellEditor editor = configuredTable.getActiveCell();
		    
		    if (((Table) control).getSelectionIndex() > -1 && editor != null) {
		      // Determine the active configured column
		      int columnId = Integer.valueOf(configuredTable.getActiveCellProperty()).intValue();
		      
		      // Get the status message of the active cell
		      columnHasRequired = getTableColumnHasRequiredInput(configuredTable.getColumn(columnId));
		    }
		    
		    // A required table needs at least one row, and the active cell, if any, must satisfy
		    // its column's own requirement.
		    hasRequiredInput = (tableItem != null &&  tableItem.length > 0) && columnHasRequired;
	      }
	    }

	   
    }
    return hasRequiredInput;
  }

  /**
   * Used to determine whether a there is a required input for the configured table column
   * 
   * @param activeTableColumn The configured table column.
   * @return A boolean value based on the existence of a required input.
   */
  protected boolean getTableColumnHasRequiredInput(ConfiguredTableColumn activeTableColumn) {
    boolean hasRequiredInput = true;
    CellEditor editor = ((ConfiguredTable)activeTableColumn.getParent()).getActiveCell();
    if(editor!=null)
    {
	    if (activeTableColumn.getRequired()) {
	      
	      // Each editor type exposes its text differently. Other editor types count as filled.
	      if (editor instanceof TextCellEditor) {
		    String text = ((Text)editor.getControl()).getText();
		    hasRequiredInput = (text != null && text.length() > 0);
	      }
	      // If combo control, check for valid data  
	      else if (editor instanceof ComboBoxCellEditor) {
		    String text = ((Combo)editor.getControl()).getText();
		    hasRequiredInput = (text != null && text.length() > 0);
	      }
	      else if (editor instanceof TextDialogCellEditor) {
		    String text = ((TextDialogCellEditor)editor).getText().getText();
		    hasRequiredInput = (text != null && text.length() > 0);
	      }
	      else if (editor instanceof ComboDialogCellEditor) {
		    String text = ((ComboDialogCellEditor)editor).getCombo().getText();
		    hasRequiredInput = (text != null && text.length() > 0);
	      }
	      
	    }
	    // The cell validator runs only when the required check passed.
	    if(hasRequiredInput && activeTableColumn.getCellValidator() != null) {
	      String statusMessage = null;
	      statusMessage = activeTableColumn.getCellValidator().isValid(editor.getValue());
	      hasRequiredInput = (statusMessage == null);
	    }
    }
    // The result is also stored on the column, so the column's state follows each check.
    activeTableColumn.setHasRequiredInput(hasRequiredInput); 
    return hasRequiredInput;
  }


  /**
   * Refresh the configured control with the current property value from the model.
   * 
   * @param configuredControl The configured control.
   */
  public void refreshControl(ConfiguredControl configuredControl) {
    if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType())) {
      
      if (configuredControl.getModelPath() != null) {
	    // The control's default value is used when the model property is missing or is an empty
	    // list.
	    Object value = getModelProperty(configuredControl.getModelPath(), configuredControl.getDefaultValue());
	    
	    if (value != null) {
	      Control control = configuredControl.getControl();
	      if (control instanceof Text) {
	        // Dirty controls are not overwritten, so the user's unsaved edits survive a model
	        // refresh.
	        if (!configuredControl.isDirty()) {
	          // Format the value if specified
		      if (configuredControl.isFormattingRequired() && value != null) {
		        value = DateFormatter.getFormattedString(configuredControl.getFormatterType(), value);
		      }
		      
		      Text textControl = (Text) configuredControl.getControl();
		      if (!textControl.getText().equals(value)) {
		        textControl.setText(value.toString());
		        
		        // Read-only text can change size with its content, so the parent layout is marked
		        // for recalculation.
		        if ((null != configuredControl.getType() && "readOnlyText".equals(configuredControl.getType()))) {
		          configuredControl.getParent().setLayoutInvalid();
		        }
		      }
		    }
	      } else if(control instanceof StyledText) {
	    	  if (!configuredControl.isDirty()){
	    		  
	    	  // Format the value if specified
	          if (configuredControl.isFormattingRequired() && value != null) {
	        	  value = DateFormatter.getFormattedString(configuredControl.getFormatterType(), value);
	          }
	          
	          StyledText textControl = (StyledText) configuredControl.getControl();
	          if(!textControl.getText().equals(value))
	          {
	        	  textControl.setText(value.toString());
	          }
	          	    	  
	    	}
	      }else if (control instanceof Combo) {
		    if (!configuredControl.isDirty()) {
		      Combo comboControl = (Combo) control;
		      
		      // If a list of values exists, use the index returned by the base property
		      // value.
		      String[] listValues = configuredControl.getListValues();
		      
		      if (listValues != null) {
		        for (int i=0; i<listValues.length; i++) {
		          // The model value is matched against listValues by position. If nothing matches,
		          // the current selection is kept.
		          if (listValues[i].equals(value)) {
		            comboControl.select(i);
		            break;
		          }
		        }
		      }
		      // If no list of values is available, use the text value returned by the property
		      // value
		      else {
		        if (!comboControl.getText().equals(value)) {
		          comboControl.setText(value.toString());
		        }
		      }
		    }
	      }
	      else if (configuredControl instanceof ConfiguredTable) {
	        ConfiguredTable configuredTable = (ConfiguredTable)configuredControl;
	        StructuredViewer tableViewer = configuredTable.getTableViewer();
	        // An empty-string value is not given to the viewer as input.
	        if(tableViewer != null && tableViewer.getContentProvider() != null && !"".equals(value))
	        {
		        tableViewer.setInput(value);
	        }
	      }
	      else if (configuredControl instanceof ConfiguredTableTree) {
	        ConfiguredTableTree configuredTableTree = (ConfiguredTableTree)configuredControl;
	        TableTreeViewer tableTreeViewer = configuredTableTree.getTableTreeViewer();
	        if(tableTreeViewer != null && tableTreeViewer.getContentProvider() != null && !"".equals(value))
	        {
	        	tableTreeViewer.setInput(value);
	        	// The whole tree is expanded after each new input.
	        	tableTreeViewer.expandAll();
	        }
	      }
	      else if (control instanceof Label) {
	        // Format the value if specified
		    if (configuredControl.isFormattingRequired() && value != null) {
		      value = DateFormatter.getFormattedString(configuredControl.getFormatterType(), value);
		    }
		      
		    Label labelControl = (Label) configuredControl.getControl();
		    if (!labelControl.getText().equals(value)) {
		      labelControl.setText(value.toString());
		      // Labels always resize with their text, so the layout is invalidated on every
		      // change.
		      configuredControl.getParent().setLayoutInvalid();
		    }
	      }
	      else if (control instanceof Button) {
		    if (!configuredControl.isDirty()) {
		      Button button = (Button) control;
		      int style = button.getStyle();
		      
		      if ((style & SWT.CHECK) != 0) {
		        // Set the check button to true or false based on the value returned by the
		        // base property.
		        button.setSelection(configuredControl.getSelectedValue().equals(value));
		      }
		      else if ((style & SWT.RADIO) != 0) {
		        // Set the radio button  based on the value returned by the base property.
		        button.setSelection(configuredControl.getSelectedValue().equals(value));
		      }
		    }
	      }
	    }
      }
    }
  }

  /**
   * Get the specified model property.
   *  
   * @param modelPath The path of the desired model property.
   * @return The value of the desired model property.
   */
  public Object getModelProperty(String modelPath) {
    return getModelProperty(getInputProperties(), modelPath);
  }

  /**
   * Get the specified model property.
   *  
   * @param modelPath The path of the desired model property.
   * @param defaultValue The model property default value if any.
   * @return The value of the desired model property.
   */
  public Object getModelProperty(String modelPath, Object defaultValue) {
    // Null covers both a missing property and an empty list.
    Object value = getModelProperty(getInputProperties(), modelPath);
    if (value == null) {
      value = defaultValue;
    }
    return value;
  }
  
  /**
   * Get the specified model property.
   *  
   * @param modelObject The model used to retrieve the model property value.
   * @param modelPath The model path of the desired property.
   * @return The value of the desired model property.
   */
  public Object getModelProperty(ModelObject modelObject, String modelPath) {
    Object value = null;
    if (modelPath != null) {
      StringTokenizer st = new StringTokenizer(modelPath, ".");
      Object o = modelObject;
      
      // Tokenize each model path and get the corresponding model property value
      String token;
      // Walk the dotted path one token at a time. A ModelObject is indexed by name and a
      // ModelObjectList by a numeric token, so "items.0.name" reads element 0 of items and then
      // its name. A non-numeric token on a list throws NumberFormatException. Once the current
      // object is neither kind, later tokens leave it unchanged.
      while (st.hasMoreElements()) {
	    token = st.nextToken();
	
	    if (o instanceof ModelObject) {
	      o = ((ModelObject)o).getData(token);
	    }
	    else if (o instanceof ModelObjectList) {
	      int index = Integer.parseInt(token);
	      o = ((ModelObjectList)o).getData(index);
	    }
      }
      
      // If the object returned is a list of values (ModelObjectList), return the native Java List
      if (o instanceof ModelObjectList) {
        // A list result is returned as a plain java.util.List. An empty list is reported as null,
        // so callers treat it the same as a missing property, and refreshControl then leaves the
        // control untouched.
        value = Arrays.asList(((ModelObjectList)o).toArray(new Object[0]));
        if (((List) value).size() == 0)
        { 
        	return null;
        }
      }
      else {
        value = o;
      }
    }
	
    return value;
  }

  /**
   * Store the specified model property into the specified model path.
   *  
   * @param modelPath The model path represented by the model property.
   * @param value The value of the model property.
   * @param userData A boolean value used to determine the user data context.
   */
  public void storeModelProperty(String modelPath, Object value, boolean userData) {
    if (modelPath != null) {
      StringTokenizer st = new StringTokenizer(modelPath, ".");
      if (st.hasMoreElements()) {
	    String token = st.nextToken();
	    Object o = getInputProperties();
	
	    // Tokenize each model path and get the corresponding model
	    while (st.hasMoreElements()) {
	      if (o instanceof ModelObject) {
	        o = ((ModelObject)o).getData(token);
	        token = st.nextToken();
		  }
		  else if (o instanceof ModelObjectList) {
		    int index = Integer.parseInt(token);
		    o = ((ModelObjectList)o).getData(index);
		    token = st.nextToken();
		  }
		  else {
		    // If the path runs into an object that is neither a model nor a list, nothing is
		    // stored.
		    token = null;
		    o = null;
		    break;
		  }
	    }
	
	    if (token != null) {
	      // When an intermediate property is missing, getData yields null and the value is set on
	      // the root input properties under the last token.
	      if (o == null) {
	        getInputProperties().setData(token, value);
	      }
	      else if (o instanceof ModelObject) {
		    ModelObject modelObject = (ModelObject) o;
			modelObject.setData(token, value);
		    // Only ModelObject targets record user data properties, and only when the caller asks
		    // for it.
		    if (userData) {
		      modelObject.addUserDataProperty(token);
		    }
		  }
		  else if (o instanceof ModelObjectList) {
		    int i = Integer.parseInt(token);
		    ((ModelObjectList)o).getData(i);
		  }
	    }
      }
    }
  }

  /**
   * Store the specified control value into the specified model path and model.
   *  
   * @param configuredControl The control that holds the model value.
   */
  public void saveControl(ConfiguredControl configuredControl) {
    if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType())) {
    	Object value = null;

    	Control control = configuredControl.getControl();

	    // Check for text control
	    if (control instanceof Text) {
		    Text textControl = (Text) configuredControl.getControl();
		    value = textControl.getText();
	    }
	    // Check for combo control
	    else if (control instanceof Combo) {
	      Combo comboControl = (Combo) control;
	      
	      // If a list of values exists, look-up the value of the combo box based on its
	      // corresponding index value.
	      String[] listValues = configuredControl.getListValues();
	      if (listValues != null) {
		    int selectionIndex = comboControl.getSelectionIndex();
		    if (selectionIndex != -1 && selectionIndex < listValues.length) {
		      value = listValues[selectionIndex];
		    }
	      }
	      // If no list of values is found, return the text value of the combo box
	      else {
		    value = comboControl.getText();
		    // A combo can map its display text to an underlying value through getData keyed by
		    // that text. If such a mapping exists, the mapped value is stored instead of the text.
		    if (comboControl.getData(comboControl.getText()) != null) {
		      value = comboControl.getData(comboControl.getText());
		    }
	      }
	    }
	    // Check for radio or check button
	    else if (control instanceof Button) {
	      Button button = (Button) control;
	      int style = button.getStyle();
	      
	      // Check buttons always return a selected or deselected value.
	      if ((style & SWT.CHECK) != 0) {
		    boolean isSelected = button.getSelection();
		    if (isSelected) {
		      value = configuredControl.getSelectedValue();
		    }
		    else {
		      value = configuredControl.getDeselectedValue();
		    }
	      }
	      // Only selections are stored for radio controls. Unselected radio buttons live in
	      // a group where only one button can be selected. Individual unselected buttons
	      // are thus ignored in this case.
	      else if ((style & SWT.RADIO) != 0) {
		    boolean isSelected = button.getSelection();
		    if (isSelected) {
		      value = configuredControl.getSelectedValue();
		    }
	      }
	    }
	    
	    // Set the new value of the model
  	    if (value != null) {
	      storeModelProperty(configuredControl.getModelPath(), value, configuredControl.getUserData());
	    }
    }
  }
  
  /**
   * Refresh the dirty state of the specified control.
   *
   * @param configuredControl The control whose dirty state is to be updated.
   */
  public void refreshControlDirty(ConfiguredControl configuredControl) {
    if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType())) {
	    configuredControl.setDirty(isControlDirty(configuredControl));
	    configuredControl.setHasRequiredInput(getControlHasRequiredInput(configuredControl));
	    configuredControl.setStatusMessage(getControlStatusMessage(configuredControl));
    }
  }
  
  /**
   * Determines whether the specified control is a candidate to receive focus.
   *
   * @param configuredControl The control used to determine if focus can be set on it.
   * @return True if the control can be set to get focus, false otherwise.
   */
  public boolean isFocusCandidate(ConfiguredControl configuredControl) {
    boolean focusCandidate = false;
    if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType())) {
    	Control control = configuredControl.getControl();
	    if (control instanceof Text) {
	      Text textControl = (Text) control;
	      
	      // Only enabled and editable text fields are candidates for focus
	      focusCandidate = (control.getEnabled() && textControl.getEditable());
	    }
	    else if (control instanceof Combo) {
	      focusCandidate = control.getEnabled();
	    }
	    else if (control instanceof Button) {
	      focusCandidate = control.getEnabled();
	    }
	    else if (control instanceof Table) {
	      Table tableControl = (Table) control;
	      
	      // Check to see if the table has items 
	      focusCandidate = (control.getEnabled() && tableControl.getItemCount() > 0);
	    }
    }
    return focusCandidate;
  }

  /**
   * Retrieve the appropriate column text from the enclosed model object.
   * 
   * @param element The table item column for which the text string is required.
   * @param tableColumn The configured table column.
   * @return The text representation of the table item column.
   */
  public String getTableColumnText(Object element, ConfiguredTableColumn tableColumn) {
    String columnText = null;

    if (element instanceof ModelObject && tableColumn != null && tableColumn.getManagerType().equals(getManagerType())) {
      // Get the model object associated with the configured column.
      Object value = getModelProperty((ModelObject)element, tableColumn.getModelPath());
      boolean isCombo = false;
    
      // Check the list value of either a cell combo or dialog editor.
      if (tableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor || 
	      tableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor) {
	    Combo comboControl = null;
	    ComboBoxCellEditor comboCellEditor = null;
	    ComboDialogCellEditor comboDialogCellEditor = null;
	    String[] comboValues = null;
	    String[] comboText = null;      
	    isCombo = true;
	        
	    if (tableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor) {
	      comboCellEditor = (ComboBoxCellEditor)tableColumn.getColumnCellEditor();
	      comboValues = comboCellEditor.getValues();
	      comboText = comboCellEditor.getItems();
	      comboControl = (Combo)comboCellEditor.getControl();
	    }
	    else if (tableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor) {
	      comboDialogCellEditor = (ComboDialogCellEditor)tableColumn.getColumnCellEditor();
	      comboValues = comboDialogCellEditor.getValues();
	      comboText = comboDialogCellEditor.getItems();
	      comboControl = comboDialogCellEditor.getCombo();
	    }

	    // When the model has no value, the first combo entry is selected and its underlying value
	    // is written back into the element. Displaying the cell therefore also sets a default in
	    // the model. With values {"A","B"} and items {"Alpha","Beta"}, the model receives "A" and
	    // the cell shows "Alpha".
	    if (value == null && comboText != null && comboText.length > 0) {
	      comboControl.select(0);
	      // This is set before updateColumnProperty because that method reads the user data flag
	      // from tableColumnInst.
	      tableColumnInst = tableColumn;
	      updateColumnProperty(tableColumn.getModelPath(), comboValues[0], element);
	      return comboText[0];
	    }
	    else {
	      // Iterate either combo values, text, or data if available.
	      if (comboValues != null) {
		    // Values and items are matched by position, so comboValues must be at least as long as
		    // comboText. When nothing matches, the text stays null.
		    for (int i=0; i<comboText.length; i++) {
		      if (comboValues[i].equals(value)) {
		        columnText = comboText[i];
		        break;
		      }
		    }
	      }
	      else if (value != null) {
		    columnText = value.toString();
	      }
	    }
      }

      // If a date and a format type exists, format the text appropriately
      if (!isCombo) {
	    if (tableColumn.isFormattingRequired() && value != null) {
	      value = DateFormatter.getFormattedString(tableColumn.getFormatterType(), value);
	    }
	    
	    columnText = value != null ? value.toString() : "";
      }
    }
    
    return columnText;
  }

  public Object getColumnCellValue(Object element, ConfiguredTableColumn tableColumn) {
    Object columnValue = null;
    
    if (tableColumn != null && tableColumn.getManagerType().equals(getManagerType())) {
	    if (element instanceof ModelObject) {
	      // Get the model object associated with the configured column.
	      Object value = getModelProperty((ModelObject) element, tableColumn.getModelPath());
	      boolean isCombo = false;
	      
	      // Check the list value of either a cell combo or dialog editor.
	      if (tableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor || tableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor) {
		    Combo comboControl = null;
		    ComboBoxCellEditor comboCellEditor = null;
		    ComboDialogCellEditor comboDialogCellEditor = null;
		    String[] comboValues = null;
		    String[] comboText = null;
		    isCombo = true;
		        
		    if (tableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor) {
		      comboCellEditor = (ComboBoxCellEditor) tableColumn.getColumnCellEditor();
		      comboValues = comboCellEditor.getValues();
		      comboText = comboCellEditor.getItems();
		      comboControl = (Combo)comboCellEditor.getControl();
		    }
		    else if (tableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor) {
		      comboDialogCellEditor = (ComboDialogCellEditor)tableColumn.getColumnCellEditor();
		      comboValues = comboDialogCellEditor.getValues();
		      comboText = comboDialogCellEditor.getItems();
		      comboControl = comboDialogCellEditor.getCombo();
		    }
		
		    if (value == null && comboText != null && comboText.length > 0) {
		      comboControl.select(0);
		      tableColumnInst = tableColumn;
		      updateColumnProperty(tableColumn.getModelPath(), comboValues[0], element);
		      return comboText[0];
		    }
		    else {
		      // Iterate either combo values, text, or data if available.
		      if (comboValues != null) {
		        for (int i=0; i<comboText.length; i++) {
		          if (comboValues[i].equals(value)) {
		            // Besides returning the display text, the editor combo is moved to that entry
		            // so that editing starts at the current value.
		            columnValue = comboText[i];
		           
		            int index = comboControl.indexOf(""+columnValue); //$NON-NLS-1$
		            comboControl.select(index);
		            break;
		          }
		        }
		      }
		      else if (value != null) {
		        columnValue = value.toString();
		      }
		    }
	      }
	
	      // If a date and a format type exists, format the text appropriately
	      if (!isCombo) {
		    if (tableColumn.isFormattingRequired() && value != null) {
		      value = DateFormatter.getFormattedString(tableColumn.getFormatterType(), value);
		    }
		    
		    columnValue = value != null ? value.toString() : "";
	      }
	    }
    }
    
    return columnValue;
  }

  
  /**
   * Save the inputted values of a specified table column cell to the specified object property.
   * 
   * @param element The element in which a column value is to be saved to.
   * @param tableColumn The configured column
   * @param value The value of the configured table column.
   */
  public void saveColumnText(Object element, ConfiguredTableColumn tableColumn, Object value) {
    // Retrieve the configured table column and save its value
    if (tableColumn != null && tableColumn.getManagerType().equals(getManagerType())) {
	    if (((TableItem)element).getData() instanceof ModelObject) {
	      Object updateModel = null;
 
	      if (tableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor || 
		      tableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor) {
		    Combo comboControl = null;
		    ComboBoxCellEditor comboCellEditor = null;
		    ComboDialogCellEditor comboDialogCellEditor = null;
		    String[] comboValues = null;
		    String[] comboText = null;
		        
		    if (tableColumn.getColumnCellEditor() instanceof ComboBoxCellEditor) {
		      comboCellEditor = (ComboBoxCellEditor)tableColumn.getColumnCellEditor();
		      comboValues = comboCellEditor.getValues();
		      comboText = comboCellEditor.getItems();
		      comboControl = (Combo)comboCellEditor.getControl();
		    }
		    else if (tableColumn.getColumnCellEditor() instanceof ComboDialogCellEditor) {
		      comboDialogCellEditor = (ComboDialogCellEditor)tableColumn.getColumnCellEditor();
		      comboValues = comboDialogCellEditor.getValues();
		      comboText = comboDialogCellEditor.getItems();
		      comboControl = comboDialogCellEditor.getCombo();
		    }
		        
		    // Return the combo menu property as specified by the value argument.
		    if (value != null && comboControl != null && comboControl.getItemCount() > 0) {
		      // Here value is an index into the combo's items, not a display string. The chosen
		      // item text is then mapped back to its underlying value.
		      String indexValue = comboControl.getItem(Integer.parseInt(value.toString()));
		      
		      if (comboValues != null) {
		        for (int i=0; i<comboText.length; i++) {
		          if (comboText[i].equals(indexValue)) {
			        updateModel = comboValues[i];
			        break;
		          }
		        }
		      }
		      else {
		        updateModel = indexValue;
		      }
		    }
		    else {
		      // A combo column with no value or no items saves nothing.
		      return;
		    }
	      }
	      else {
		    updateModel = value;
	      }

     	  // Set before the update so that updateColumnProperty can apply this column's user data
     	  // flag.
     	  tableColumnInst = tableColumn;
 		  updateColumnProperty(tableColumn.getModelPath(), updateModel, ((TableItem)element).getData());
	    }
    }
  }

  
  /**
   * Update the specified table column model configured by tableColumn.
   * 
   * @param modelPath Model path.
   * @param value The current value of selected table column.
   * @param model The current model.
   * @return The model that was passed in.
   */
  public Object updateColumnProperty(String modelPath, Object value, Object model) {
    // The caller's model is returned unchanged, even though the local variable is reassigned
    // during the walk.
    Object outputModel = model;
    if (modelPath != null) {
      StringTokenizer st = new StringTokenizer(modelPath, ".");
      if (st.hasMoreElements()) {
	    String token = st.nextToken();
	
	    // Tokenize each model path and get the corresponding model
	    while (st.hasMoreElements()) {
	      // Same path walk as storeModelProperty. The last token names the property that is set on
	      // the object found.
	      if (model instanceof ModelObject) {
	        model = ((ModelObject)model).getData(token);
	        token = st.nextToken();
		  }
		  else if (model instanceof ModelObjectList) {
		    int index = Integer.parseInt(token);
		    model = ((ModelObjectList)model).getData(index);
		    token = st.nextToken();
		  }
		  else {
		    token = null;
		    model = null;
		    break;
		  }
	    }
	
	    if (token != null) {
	      if (model instanceof ModelObject) {
		    ModelObject modelObject = (ModelObject) model;
			modelObject.setData(token, value);
		    // The user data flag comes from the column last assigned to tableColumnInst, not from
		    // a parameter.
		    if (tableColumnInst != null && tableColumnInst.getUserData()) {
		      modelObject.addUserDataProperty(token);
		    }
		  }
		  else if (model instanceof ModelObjectList) {
		    int i = Integer.parseInt(token);
		    model = ((ModelObjectList)model).getData(i);
		  }
	    }
      }
    }
    
    return outputModel;
  }

  /**
   * Compare two tables elements value based on the specified configured table column.
   * 
   * @param tableColumn The configured table column used to compare the elements.
   * @param element1  Object presented by the first row of the table.
   * @param element2  Object presented by the second row of the table.
   * @return A negative number if the first element is less than the second element;
   *      the value 0 if the first element is equal to the second element; and
   *      a positive number if the first element is greater than the second element.
   */
  public Integer compare(ConfiguredTableColumn tableColumn, Object element1, Object element2) {
    Integer result = null;
    if (tableColumn != null && tableColumn.getManagerType().equals(getManagerType()) && element1 instanceof ModelObject && element2 instanceof ModelObject) {
	    Object value1 = getModelProperty((ModelObject)element1, tableColumn.getModelPath());
	    Object value2 = getModelProperty((ModelObject)element2, tableColumn.getModelPath());
	    String ZERO_DECIMAL_VALUE = "0.0";
	    String ZERO_INTEGER_VALUE = "0";
	
	    // Strings are excluded from the plain Comparable path so that numeric, date and timestamp
	    // columns stored as text are parsed and compared by value rather than by characters. For
	    // example, "10" sorts after "9".
	    if (value1 instanceof Comparable && value2 instanceof Comparable && !(value1 instanceof String)) {
		    result = new Integer(((Comparable) value1).compareTo(value2));;
	    }
	    else {
		    // A value that is not a String, including null, is treated as "" from here on.
		    value1 = value1 instanceof String ? value1 : "";
		    value2 = value2 instanceof String ? value2 : "";
		
		    if (tableColumn.isDate()) {
		      result = new Integer((getFormattedDateValue((String)value1, tableColumn)).compareTo(getFormattedDateValue((String)value2, tableColumn)));
			}
		    else if (tableColumn.isBigDecimal()) {
		      // Empty text counts as zero, so blank cells sort as 0.0 and do not throw in the
		      // BigDecimal constructor.
		      value1 = ((String)value1).length() == 0? ZERO_DECIMAL_VALUE: value1;
		      value2 = ((String)value2).length() == 0? ZERO_DECIMAL_VALUE: value2;
		      result = new Integer((new BigDecimal((String)value1)).compareTo(new BigDecimal((String)value2)));
		    }
		    else if (tableColumn.isBigInteger()) {
		      value1 = ((String)value1).length() == 0? ZERO_INTEGER_VALUE: value1;
		      value2 = ((String)value2).length() == 0? ZERO_INTEGER_VALUE: value2;
		      result = new Integer((new BigInteger((String)value1)).compareTo(new BigInteger((String)value2)));
		    }
			else if (tableColumn.isInteger()) {
		      value1 = ((String)value1).length() == 0? ZERO_INTEGER_VALUE: value1;
		      value2 = ((String)value2).length() == 0? ZERO_INTEGER_VALUE: value2;
		      // Non-empty text that is not an int throws NumberFormatException here, as does text
		      // outside the int range.
		      result = new Integer((new Integer((String)value1)).compareTo(new Integer((String)value2)));
		    }
 		    else if (tableColumn.isTimeStamp()) {
		      // Empty values are treated as the epoch timestamp
		      Timestamp timestamp1 = ((String)value1).length() == 0? new Timestamp(0): Timestamp.valueOf((String)value1);
		      Timestamp timestamp2 = ((String)value2).length() == 0? new Timestamp(0): Timestamp.valueOf((String)value2);
		      result =  new Integer(timestamp1.compareTo(timestamp2));

		    }
		    else if(tableColumn.getParent() instanceof ConfiguredTable) {
		      ConfiguredTable configuredTable = (ConfiguredTable)tableColumn.getParent();
		      result = new Integer(configuredTable.getTableViewer().getSorter().getCollator().compare(value1, value2));
		    }
		    else if(tableColumn.getParent() instanceof ConfiguredTableTree) {
		      ConfiguredTableTree configuredTableTree = (ConfiguredTableTree)tableColumn.getParent();
		      result = new Integer(configuredTableTree.getTableTreeViewer().getSorter().getCollator().compare(value1, value2));
		    }
	    }
    }
    
    return result;
  }
 
  // Compute the Date timestamp value, adjusting it with default values if the passed in string value
  // length is 0
  private Date getFormattedDateValue(String stringValue, ConfiguredTableColumn tableColumn) {
    // Both sides of a date comparison go through this method, so they are parsed with the same
    // pattern, chosen by the column's formatter type. Any unknown type falls back to the long date
    // format.
    Date dateValue = null;        
    DateFormat dtsf = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Globalization.getLocale());
    DateFormat dsf = DateFormat.getDateInstance(DateFormat.SHORT, Globalization.getLocale());
    DateFormat dtlf = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, Globalization.getLocale());
    DateFormat dlf = DateFormat.getDateInstance(DateFormat.LONG, Globalization.getLocale());

    try {
      if (stringValue.length() <= 0) {
        // An empty value becomes the epoch. It is formatted and parsed back so that it loses the
        // same precision as a real value parsed with this pattern, and the two compare on equal
        // terms.
        dateValue = new Date(0);
  	    if (tableColumn.getFormatterType().equals("shortDateTimeFormat")) {
		      dateValue = dtsf.parse(dtsf.format(dateValue));
		    }
			else if (tableColumn.getFormatterType().equals("shortDateFormat")) {
		      dateValue = dsf.parse(dsf.format(dateValue));
		    }
		    else if (tableColumn.getFormatterType().equals("longDateTimeFormat")) {
		      dateValue = dtlf.parse(dtlf.format(dateValue));
		    }
		    else {
		      dateValue = dlf.parse(dlf.format(dateValue));
		    }
	    }
	    else {
		    if (tableColumn.getFormatterType().equals("shortDateTimeFormat")) {
		      // The stored text is first turned into display form, because the parse that follows
		      // expects the locale display pattern.
		      stringValue = DateFormatter.getFormattedString("shortDateTimeFormat", stringValue);
		      dateValue = dtsf.parse(stringValue);
		    }
		    else if (tableColumn.getFormatterType().equals("shortDateFormat")) {
		      stringValue = DateFormatter.getFormattedString("shortDateFormat", stringValue);
		      dateValue = dsf.parse(stringValue);
		    }
		    else if (tableColumn.getFormatterType().equals("longDateTimeFormat")) {
		      stringValue = DateFormatter.getFormattedString("longDateTimeFormat", stringValue);
		      dateValue = dtlf.parse(stringValue);
		    }
		    else {
		      stringValue = DateFormatter.getFormattedString("longDateFormat", stringValue);
              dateValue = dlf.parse(stringValue);
		    }
	    }
	}
    catch (ParseException pe) {
        // On a parse failure the error is logged and null is returned. The compareTo call in
        // compare then throws NullPointerException.
        WidgetsPlugin.log(pe);
    }
	
    return dateValue;
  }

  /**
   * Clear the specified control's contents.
   * 
   * @param configuredControl The control whose contents are to be cleared.
   */
  public void clearControl(ConfiguredControl configuredControl) {
    if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType())) {
	    Control control = configuredControl.getControl();
	    
	    // Consume standard text and combo boxes
	    if (control instanceof Text) {
	      Text textControl = (Text) configuredControl.getControl();
	      textControl.setText("");
	    }
	    else if (control instanceof Combo) {
	      Combo comboControl = (Combo) control;
	      comboControl.setText("");
	    }
	    else if (control instanceof Button) {
	      int style = ((Button) control).getStyle();
	      
	      // Set all check buttons to false
	      if ((style & SWT.CHECK) != 0) {
	        Button checkBox = (Button) control;
	        checkBox.setSelection(false);
	      }
	    }
    }
  }
  
  private void setRequiredFieldIndicator(ConfiguredControl label, boolean required) {
    if (label != null && label.getControl() instanceof RequiredLabelComposite) {
      RequiredLabelComposite requiredLabelComposite = (RequiredLabelComposite)label.getControl();
      if (requiredLabelComposite != null && !requiredLabelComposite.isDisposed()) {
	    // A field that is not required gets the indicator drawn in the label's own background
	    // color, which hides it.
	    Color requiredIndicatorColor = required? UIUtility.getRequiredFieldForegroundColor(): requiredLabelComposite.getBackground();
	    requiredLabelComposite.setRequiredFieldIndicator(requiredIndicatorColor);
      }
    }
  }
 
  // StandardModifyListener listens and processes events that originate
  // from controls which require text modification.  The listener itself
  // produces a WidgetManagerEvent notifying any other listeners of the event.
  private class StandardModifyListener implements ModifyListener {
    public  static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

    private ConfiguredControl configuredControl_;
    private Text              textControl_;
    private Combo             comboControl_;

    StandardModifyListener(ConfiguredControl configuredControl) {
      configuredControl_ = configuredControl;
      Control control = configuredControl.getControl();
      if (control instanceof Text) {
        textControl_ = (Text) control;
        textControl_.addModifyListener(this);
      }
      else if (control instanceof Combo) {
      	comboControl_ = (Combo) control;
		comboControl_.addModifyListener(this);
      }
      
      // With save-on-modify, the control's initial content is pushed into the model as soon as the
      // listener is attached.
      if (configuredControl_.getSaveOnModify()) {
 	    saveControl(configuredControl_);
      }
    }

    public void modifyText(ModifyEvent event) {
    	configuredControl_.setDirty(isControlDirty(configuredControl_));
    	configuredControl_.setHasRequiredInput(getControlHasRequiredInput(configuredControl_));
	    configuredControl_.setStatusMessage(getControlStatusMessage(configuredControl_));
    	
    	if (configuredControl_.getSaveOnModify()) {
 	      saveControl(configuredControl_);
 	      // Dirty is recomputed after saving because the control now matches the model.
 	      configuredControl_.setDirty(isControlDirty(configuredControl_));
   	    }
 	    
   	    // "inputModified" is fired on every change, whether or not anything was saved.
   	    fireWidgetManagerEvent(new WidgetManagerEvent("inputModified", StandardWidgetManager.this));
	}


	public void dispose() {
		// The control is only detached if it is still alive. The Text reference is dropped
		// afterwards, while a Combo reference is kept.
		if (textControl_ != null) {
			if (!textControl_.isDisposed()) {
				textControl_.removeModifyListener(this);
			}
			textControl_ = null;
	    }
	    else if (comboControl_ != null) {
	      if (!comboControl_.isDisposed()) {
	        comboControl_.removeModifyListener(this);
	      }
	    }
	}
  };
  
  
  // StandardSelectionListener listens and processes events that originate
  // for controls whose function is primarily for linking varous options together (similar
  // to a combo box, but not relying on Combo as a mechanism). 
  // The listener itself produces a WidgetManagerEvent notifying any other listeners 
  // of the event.
  private static class StandardSelectionListener extends SelectionAdapter {
	private final StandardWidgetManager widgetManager;
	public  static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

    private ConfiguredControl configuredControl_;
    private Button              buttonControl_;

    StandardSelectionListener(StandardWidgetManager widgetManager, ConfiguredControl configuredControl) {
		this.widgetManager = widgetManager;
      configuredControl_ = configuredControl;
      Control control = configuredControl.getControl();
      if (control instanceof Button) {
        buttonControl_ = (Button) control;
        buttonControl_.addSelectionListener(this);
      }
            
      // Same initial save as the modify listener, for check and radio buttons.
      if (configuredControl_.getSaveOnModify()) {
 	    widgetManager.saveControl(configuredControl_);
      }
    }

    public void widgetSelected(SelectionEvent event) {
      configuredControl_.setDirty(widgetManager.isControlDirty(configuredControl_));
      configuredControl_.setHasRequiredInput(widgetManager.getControlHasRequiredInput(configuredControl_));
      configuredControl_.setStatusMessage(widgetManager.getControlStatusMessage(configuredControl_));
      
      if (configuredControl_.getSaveOnModify()) {
 	    widgetManager.saveControl(configuredControl_);
 	    configuredControl_.setDirty(widgetManager.isControlDirty(configuredControl_));
   	  }
 	    
      widgetManager.fireWidgetManagerEvent(new WidgetManagerEvent("inputModified", widgetManager));
    }
    public void dispose() {
    	// Only detaches while the button is still alive.
    	if (buttonControl_ != null && !buttonControl_.isDisposed()) {
    			buttonControl_.removeSelectionListener(this);
    	}
    }
  };


  // Standard property listener  listens to model changes and updates the widget's state accordingly.
  private class StandardPropertyListener implements IModelListener {
	public  static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

    public void modelChanged(ModelObjectChangedEvent event) {
      if (event.getParentModelObject() instanceof ConfiguredControl) {
      	ConfiguredControl configuredControl = (ConfiguredControl)event.getParentModelObject();
      	// A change to "required" redraws the label's indicator and re-evaluates required input and
      	// status.
      	if ("required".equals(event.getPropertyName())) {
      		setRequiredFieldIndicator(configuredControl.getLabelControl(), configuredControl.getRequired());
      		configuredControl.setHasRequiredInput(getControlHasRequiredInput(configuredControl));
      	    configuredControl.setStatusMessage(getControlStatusMessage(configuredControl));
      	}
      	else if ("labelControl".equals(event.getPropertyName())) {
      		// A newly linked label receives the indicator that matches the field's current
      		// required setting.
      		ConfiguredControl labelControl = (ConfiguredControl)event.getNewData();
      		setRequiredFieldIndicator(labelControl, configuredControl.getRequired());
      		configuredControl.setHasRequiredInput(getControlHasRequiredInput(configuredControl));
    	    configuredControl.setStatusMessage(getControlStatusMessage(configuredControl));
      	}
      }
    }    
  };


  // StandardIntegerVerifyListener listens to the verify events and updates text entry to accept integer
  // only digits.
  private class StandardIntegerVerifyListener implements VerifyListener {
	public  static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public void verifyText(VerifyEvent event) {
      Text textControl = (Text)event.widget;
      StringBuffer buffer = new StringBuffer(textControl.getText());

      // Rebuild the text as it would read after this edit: delete the replaced range, then insert
      // the new text. For example, "12" with "a" typed at position 2 becomes "12a", which is
      // rejected.
      buffer.delete(event.start, event.end);
      buffer.insert(event.start, event.text);
      
      String text = buffer.toString();
      // Empty text is always accepted so the field can be cleared. Any non-empty result must parse
      // as an int, so a lone "-" is rejected and so is "2147483648", which is one past the int
      // range.
      if (text.length() > 0) {
		 try {
		   Integer.parseInt(text);
		 } catch (NumberFormatException e) {
		   // Setting doit to false cancels the keystroke or paste, so the field keeps its previous
		   // text.
		   event.doit = false;
		 }
	  }
    }
  };
  
  // StandardLongVerifyListener listens to the verify events and updates text entry to accept long integer
  // only digits.
  private class StandardLongVerifyListener implements VerifyListener {
	public  static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public void verifyText(VerifyEvent event) {
      Text textControl = (Text)event.widget;
      StringBuffer buffer = new StringBuffer(textControl.getText());

      // Same rebuild as the integer listener. The proposed text must parse as a long, so
      // "9223372036854775808" is rejected while the field is left empty or numeric.
      buffer.delete(event.start, event.end);
      buffer.insert(event.start, event.text);
      
      String text = buffer.toString();
      if (text.length() > 0) {
		 try {
		   Long.parseLong(text);
		 } catch (NumberFormatException e) {
		   event.doit = false;
		 }
	  }
    }
  };
};
