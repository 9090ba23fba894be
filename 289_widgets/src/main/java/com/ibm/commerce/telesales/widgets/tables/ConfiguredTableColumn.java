package com.ibm.commerce.telesales.widgets.tables;

import com.ibm.commerce.telesales.widgets.ConfiguredWidget;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;

import java.util.Map;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Class defining a column in a ConfiguredTable.
 *
 */
public class ConfiguredTableColumn extends ConfiguredWidget{

  /**
   * The Copyright statement
   */
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

  public static final String PROP_ID = "id";


  private TableColumn tableColumn_ 					= null;
  private ConfiguredControl parent_ 					= null;
  private int index_									= -1;
  private CellEditor cellEditor_						= null;

  private final String TYPE_STRING = "string";
  private final String TYPE_INTEGER = "integer";
  private final String TYPE_DATE = "date";
  private final String TYPE_BIG_DECIMAL = "bigDecimal";
  private final String TYPE_BIG_INTEGER = "bigInteger";
  private final String TYPE_TIMESTAMP = "timestamp";

  public static final String PROP_DATA_TYPE = "dataType";


  /**
   * Column constructor.
   *
   * @param id The id of the column.
   * @param tableColumn The SWT representation of the column.
   * @param properties The properties defining the column.
   */
  public ConfiguredTableColumn(String id, TableColumn tableColumn, Map properties)
  {
    super(id, properties);
    tableColumn_ = tableColumn;
    // Stores the id on the SWT column so code holding only the TableColumn can recover it.
    tableColumn_.setData(PROP_ID, id);
  }

  /**
   * @return The tableColumn.
   */
  public TableColumn getTableColumn()
  {
    return tableColumn_;
  }

  /**
   * @return Returns the parent.
   */
  public ConfiguredControl getParent() {
    return parent_;
  }

  /**
   * @param parent The parent to set.
   */
  public void setParent(ConfiguredControl parent){
    parent_ = parent;
  }

  /**
   * @return Returns the index.
   */
  public int getIndex(){
    return index_;
  }

  /**
   * @param index The index to set.
   */
  public void setIndex(int index){
    index_ = index;
  }

  /**
   * @return Indicates if the column is sorted by default
   */
  public boolean getInitialSort(){
    boolean initialSort = false;

    Object property = this.getProperty("initialSort");

    if (property instanceof String){
      // Only the text "true", in any case, gives true; any other or absent value gives false.
      initialSort = new Boolean((String)property).booleanValue();
    }

    return initialSort;
  }

  /**
   * Sets a column cellEditor
   *
   *@param cellEditor
   */
  public void setColumnCellEditor(CellEditor cellEditor){
    cellEditor_ = cellEditor; 
  }

  /**
   * Returns the column cellEditor
   *
   *@return cellEditor 
   */
  public CellEditor getColumnCellEditor(){
    return cellEditor_; 
  }

  public void setCellValidator(ICellEditorValidator validator){
    // Needs a cell editor set first; with none this throws NullPointerException.
    cellEditor_. setValidator(validator);
  }

  public ICellEditorValidator getCellValidator(){
    return cellEditor_.getValidator();
  }

  /**
   * Return the type of data that is contained in the column.  If not defined, null is returned.
   *
   * @return String The data type of the column.
   */
  public String getDataType(){
    String dataType = null;

    Object property = this.getProperty(PROP_DATA_TYPE);

    if (property instanceof String){
      dataType = (String)property;
    }

    return dataType;
  }

  /**
   * Sets the type of data that is contained in the column.  If not defined, 
   * string is used.
   *
   * @param dataType The data type of the column to set.
   */
  public void setDataType(String dataType){
	  // Null or empty falls back to "string", so once set the data type is never empty.
	  if(dataType != null && dataType.length() > 0){
		  this.setProperty(PROP_DATA_TYPE, dataType);
	  }else{
		  this.setProperty(PROP_DATA_TYPE, TYPE_STRING);
	  }
  }

  /**
   * Check if the column type is a string
   *
   * @return boolean If the type is a string
   */
  public boolean isString(){
	  // getDataType returns null until a type is set, so these checks answer false on an unset
	  // column.
	  if(TYPE_STRING.equals(getDataType()))
	  {
		  return true;
	  }
	  return false;
  }
  
  /**
   * Check if the column type is a bigDecimal
   *
   * @return boolean If the type is a bigDecimal
   */
  public boolean isBigDecimal(){
	  if(TYPE_BIG_DECIMAL.equals(getDataType()))
	  {
		  return true;
	  }
	  return false;
  }

  /**
   * Check if the column type is a integer
   *
   * @return boolean If the type is a integer
   */
  public boolean isInteger(){
	  if(TYPE_INTEGER.equals(getDataType()))
	  {
		  return true;
	  }
	  return false;
  }

  /**
   * Check if the column type is a bigInteger
   *
   * @return boolean If the type is a bigInteger
   */
  public boolean isBigInteger(){
	  if(TYPE_BIG_INTEGER.equals(getDataType()))
	  {
		  return true;
	  }
	  return false;
  }

  /**
   * Check if the column type is a date
   *
   * @return boolean If the type is a date
   */
  public boolean isDate(){
	  if(TYPE_DATE.equals(getDataType()))
	  {
		  return true;
	  }
	  return false;
  }

  /**
   * Check if the column type is a timeStamp
   *
   * @return boolean If the type is a timeStamp
   */
  public boolean isTimeStamp(){
	  if(TYPE_TIMESTAMP.equals(getDataType()))
	  {
		  return true;
	  }
	  return false;
  }

  /**
   * Returns the user data flag.
   * 
   * @return the user data flag
   */
  public boolean getUserData()
  {
	  boolean userData = false;

	    Object property = this.getProperty("userData");

	    if (property instanceof String){
	      userData = new Boolean((String)property).booleanValue();
	    }

	   return userData;
  }
  
  /**
   * Sets the user data attribute of this column
   * 
   */
  public void setUserData(boolean userData){
	  // Stored as the text "true" or "false", which getUserData reads back.
	  this.setProperty("userData", Boolean.toString(userData));
  }
}
