package com.ibm.commerce.telesales.widgets.tables;

import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.IWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.ManagedComposite;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Class defining a configured table control.
 *
 */
public class ConfiguredTable extends ConfiguredControl
{
  /**
   * The Copyright statement
   */
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

  private Table table_ 							= null;
  private List columnList_ 						= new ArrayList();
  private Map columnMap_ 						= new HashMap();
  private StructuredViewer tableViewer_ 		= null;
  private TelesalesTableViewer telesalesTableViewer_ = null;
  private CheckboxTableViewer checkboxTableViewer_ = null;
  private ManagedComposite managedComposite_ = null;

  /**
   * @param id The id of the widget
   * @param table The widgets SWT table
   * @param tableViewer The viewer of the table
   * @param properties The properties defining the widget
   */
  public ConfiguredTable(String id, Table table, StructuredViewer tableViewer, Map properties){
    super(id, table, properties);

    table_ = table;
    tableViewer_ = tableViewer;
    // Only one of the two typed viewer fields is set; the editing helpers below do nothing unless
    // the viewer is a TelesalesTableViewer.
    if (tableViewer instanceof TelesalesTableViewer ){
      telesalesTableViewer_ = (TelesalesTableViewer) tableViewer;
    } else if (tableViewer instanceof CheckboxTableViewer){
      checkboxTableViewer_ = (CheckboxTableViewer) tableViewer;
    }
  }

  /**
   * @return Returns the table.
   */
  public Table getTable(){
    return table_;
  }

  /**
   * Add a column to the table
   *
   * @param column The column to add
   */
  public void addColumn(ConfiguredTableColumn column){
    // Add it to the list of columns
    columnList_.add(column);

    // Add it to the hashMap of columns
    columnMap_.put(column.getId(), column);

    // Set the parent of the column
    column.setParent(this);

    // Tell the column what its index is
    column.setIndex(columnList_.size() - 1);
  }

  /**
   * @return The iterator through the columns
   */
  public Iterator getColumns(){
    return columnList_.iterator();
  }

  /**
   * Get the ConfiguredTableColumn for an id.
   *
   * @param columnId
   * @return The column with the requested ID
   */
  public ConfiguredTableColumn getColumn(String columnId){
    ConfiguredTableColumn column = null;


    // A system property named by the id can map it to another column id; if no such column is
    // found, the id itself is looked up.
    String id = System.getProperty(columnId, columnId);
    column = (ConfiguredTableColumn) columnMap_.get(id);

    if(column == null){
      column = (ConfiguredTableColumn) columnMap_.get(columnId);
    }

    return column;
  }

  /**
   * Get the ConfiguredTableColumn for an SWT table column.
   *
   * @param tableColumn
   * @return The column for the requested table column
   */
  public ConfiguredTableColumn getColumn(TableColumn tableColumn){
    // If no column matches, the last column is returned, not null; an empty list gives null.
    ConfiguredTableColumn configuredTableColumn = null;
    // Retrieve the ConfiguredTableColumn for this column
    for (int i=0; i<columnList_.size(); i++){
      configuredTableColumn = (ConfiguredTableColumn) columnList_.get(i);
      if (configuredTableColumn.getTableColumn() == tableColumn){
        break;
      }
    }

    return configuredTableColumn;
  }

  /**
   * Get the ConfiguredTableColumn for a column index.
   *
   * @param index
   * @return The column with the requested index
   */
  public ConfiguredTableColumn getColumn(int index){
    // Throws IndexOutOfBoundsException for an index outside 0 to getColumnCount()-1.
    return (ConfiguredTableColumn) columnList_.get(index);			
  }

  /**
   * @return Returns the number of columns.
   */
  public int getColumnCount(){
    return columnList_.size();			
  }

  /**
   * Return the TableViewer.
   *
   * @return Returns the TableViewer.
   */
  public StructuredViewer getTableViewer(){
    return tableViewer_;
  }

  /**
   * Return the TelesalesTableViewer.
   *
   * @return Returns the TelesalesTableViewer.
   */
  public TelesalesTableViewer getTelesalesTableViewer(){
    return telesalesTableViewer_;
  }

  /**
   * Return the CheckboxTableViewer.
   *
   * @return Returns the CheckboxTableViewer.
   */
  public CheckboxTableViewer getCheckboxTableViewer(){
    return checkboxTableViewer_;
  }

  /**
   * Find the string in the table.  If it exists, select the row
   * and fire the selection listeners for the Table.
   *
   * @param string
   * @return boolean True if string is found.
   */
  public boolean find(String string){
    return searchTableForward(string, 0);
  }

  /**
   * find the next instance of string in the table.  If it exists, select the row
   * and fire the selection listeners for the Table.
   *
   * @param string
   * @return boolean True if there is another instance of string.
   */
  public boolean findNext(String string){

    Table table = (Table) getControl();

    int selection = table.getSelectionIndex();

    // Without a selection the search starts at row 0.
    return searchTableForward(string, selection == -1? 0 : selection + 1);
  }

  /**
   * find the previous instance of string in the table.  If it exists, select the row
   * and fire the selection listeners for the Table.
   *
   * @param string
   * @return boolean True if there is another instance of string.
   */
  public boolean findPrevious(String string){

    Table table = (Table) getControl();

    int selection = table.getSelectionIndex();

    // Searching backward needs a current selection; with none it finds nothing.
    if(selection >= 0){
      return searchTableBackward(string, selection - 1);
    }
    else{
      return false;
    }
  }

  /**
   * find the last instance of string in the table.  If it exists, select the row
   * and fire the selection listeners for the Table.
   *
   * @param string
   * @return boolean True if the last instance of string is found.
   */
  public boolean findLast(String string){
    Table table = (Table) getControl();
    int previousSelection = table.getSelectionIndex();

    boolean found = searchTableBackward(string, table.getItemCount() - 1);

    // Reported as not found when the match is the row that was already selected, so repeating the
    // search signals no further move.
    if(found && table.getSelectionIndex() == previousSelection){
      found = false;
    }

    return found;
  }

  /**
   * find the first instance of string in the table.  If it exists, select the row
   * and fire the selection listeners for the Table.
   *
   * @param string
   * @return boolean True if the first instance of string is found.
   */
  public boolean findFirst(String string){

    Table table = (Table) getControl();
    int previousSelection = table.getSelectionIndex();				
    boolean found = searchTableForward(string, 0);

    if(found && previousSelection == table.getSelectionIndex()){
      found = false;
    }
    return found;
  }

  /**
   * Searches the ConfiguredTable For a specified string, searching forward from a 
   * specified index.  If the string is found, the current editing is
   * cancelled, the new selection changed and a selection event is fired.
   *
   * @param string The string to search for from the current index.
   * @param startIndex The index at which to search from.
   *
   * @return boolean True if the string is found.
   */
  private boolean searchTableForward(String string, int startIndex){
    Table table = (Table)getControl();
    TableItem[] items = table.getItems();

    int columns = ((Table)getControl()).getColumnCount(); 
    String contents;
    boolean found = false;

    // Matching is a case-insensitive substring test over every column; the first matching row
    // wins.
    for (int i=startIndex; i<=items.length-1; i++){

      for (int j=0; j<columns; j++){

        contents = items[i].getText(j);
        if(contents.toUpperCase().indexOf(string.toUpperCase()) != -1){
          // Editing is cancelled before the selection changes so an open editor does not write
          // into the new row.
          cancelEditing();
          table.setSelection(i);
          // setSelection does not notify listeners by itself, so the Selection event is sent
          // explicitly.
          table.notifyListeners(SWT.Selection, new Event());
          found = true;
          break;
        }
      }

      if(found){
        return true;
      }
    }

    return false;
  }

  /**
   * Searches the ConfiguredTable For a specified string, searching backward from a 
   * specified index.  If the string is found, the current editing is
   * cancelled, the new selection changed and a selection event is fired.
   *
   * @param string The string to search for from the current index.
   * @param endIndex The index at which to search from.
   *
   * @return boolean True if the string is found.
   */
  private boolean searchTableBackward(String string, int endIndex){
    Table table = (Table)getControl();
    TableItem[] items = table.getItems();

    int columns = ((Table)getControl()).getColumnCount(); 
    String contents;
    boolean found = false;

    // endIndex must be below the item count; -1 makes the loop skip and return false.
    for (int i=endIndex; i>-1; i--){

      for (int j=0; j<columns; j++){

        contents = items[i].getText(j);
        if(contents.toUpperCase().indexOf(string.toUpperCase()) != -1){
          cancelEditing();
          table.setSelection(i);
          table.notifyListeners(SWT.Selection, new Event());
          found = true;
          break;
        }
      }

      if(found){
        return true;
      }
    }

    return false;
  }

  /**
   * Cancel the editors on each of the rows.
   *
   */
  public void cancelEditing(){
    if(telesalesTableViewer_ != null){
      telesalesTableViewer_.cancelEditing();
    }
  }

  /**
   * Activates the default column of the table viewer.
   *
   */
  public void activateDefaultColumn(){
    if (telesalesTableViewer_ != null)
      telesalesTableViewer_.activateDefaultColumn();
  }

  /**
   * Disables the sorter of the table viewer.
   */
  public void disableSorter(){

    if (telesalesTableViewer_ != null)
      telesalesTableViewer_.disableSorter();
  }

  /**
   * Enables the sorter of the table viewer.
   */
  public void enableSorter(){

    if (telesalesTableViewer_ != null)
      telesalesTableViewer_.enableSorter();
  }

  /**
   * Returns the overall Input Status for the table contingent upon the active column's 
   * editor having input values defined on it. If no row is selected or no cell is active
   * then the checks are performed against the table its self.
   */
  public boolean getTableColumnHaveRequiredInput(){
    // First check if there is an active cell defined. 
    boolean childrenHaveRequiredInput = true;

    CellEditor editor = getActiveCell();		

    // Uses the active column's required-input state only when a row is selected and a cell editor
    // is active; otherwise the table's own state.
    if (getTable().getSelectionIndex()>-1 &&  editor != null ){

      // Get the column
      int columnId = Integer.valueOf(getActiveCellProperty());
      childrenHaveRequiredInput = getColumn(columnId).getHasRequiredInput();

    }		
    else{
      childrenHaveRequiredInput = getHasRequiredInput();	
    }

    return childrenHaveRequiredInput;
  }

  /**
   * This method returns the property of the active cell defined on the table. If no table viewer exists then a null value is returned
   */
  public String getActiveCellProperty(){
    if (telesalesTableViewer_ != null)
      return telesalesTableViewer_.getActiveCellProperty();
    else
      return null;
  }

  /**
   * This method returns the active cell defined on the table. If no table viewer exists then a null value is returned
   */
  public CellEditor getActiveCell(){
    if (telesalesTableViewer_ != null)
      return telesalesTableViewer_.getActiveCell();
    else
      return null;
  }

  /**
   * Sets the managed composite whose widget managers look after this table.
   *
   * @param managedComposite the managed composite
   */
  public void setManagedComposite(ManagedComposite managedComposite){
    managedComposite_ = managedComposite;
  }

  /**
   * Has the widget managers of the table's managed composite refresh the table.
   */
  public void refreshControl(){
    if (managedComposite_ != null){
      IWidgetManager[] widgetManagers = managedComposite_.getWidgetManagers();
      for (int i = 0; i < widgetManagers.length; i++){
        widgetManagers[i].refreshControl(this);
      }
    }
  }

  /**
   * Sends the event <code>eventId</code>, with this table as its configured widget, to the
   * listeners of the table's managed composite.
   *
   * @param eventId the id of the event
   */
  public void fireWidgetManagerEvent(String eventId){
    if (managedComposite_ != null){
      WidgetManagerEvent widgetManagerEvent = new WidgetManagerEvent(eventId, null);
      widgetManagerEvent.setConfiguredWidget(this);
      managedComposite_.widgetManagerChanged(widgetManagerEvent);
    }
  }

  /**
   * @return the selected rows, or null if no row is selected
   */
  public Object[] getSelectedElements(){
    if (tableViewer_ == null){
      return null;
    }
    ISelection selection = tableViewer_.getSelection();
    if (selection instanceof IStructuredSelection && !selection.isEmpty()){
      return ((IStructuredSelection) selection).toArray();
    }
    return null;
  }

  /**
   * Get the ConfiguredTableColumn of an SWT table column.
   *
   * @param tableColumn
   * @return The column for the table column, or null if the table has none for it
   */
  public ConfiguredTableColumn getConfiguredTableColumn(TableColumn tableColumn){
    for (int i=0; i<columnList_.size(); i++){
      ConfiguredTableColumn configuredTableColumn = (ConfiguredTableColumn) columnList_.get(i);
      if (configuredTableColumn.getTableColumn() == tableColumn){
        return configuredTableColumn;
      }
    }
    return null;
  }

  /**
   * Shows the sort arrow on <code>tableColumn</code>: pointing up when the column becomes the
   * sort column, reversed when it already is.
   *
   * @param tableColumn the column the rows are sorted by
   */
  public void toggleSortIndicator(TableColumn tableColumn){
    if (table_.getSortColumn() == tableColumn && table_.getSortDirection() == SWT.UP){
      table_.setSortDirection(SWT.DOWN);
    }
    else{
      table_.setSortColumn(tableColumn);
      table_.setSortDirection(SWT.UP);
    }
  }

  /**
   * @return true if a cell of the table is being edited
   */
  public boolean isEditing(){
    return telesalesTableViewer_ != null && telesalesTableViewer_.isCellEditorActive();
  }
}
