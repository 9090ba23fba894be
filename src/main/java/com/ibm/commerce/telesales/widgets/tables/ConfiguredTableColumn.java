package com.ibm.commerce.telesales.widgets.tables;

import com.ibm.commerce.telesales.widgets.ConfiguredWidget;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;

import java.util.Map;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellEditorValidator;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Decorator class for the column SWT Widget
 */
public class ConfiguredTableColumn extends ConfiguredWidget {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006"; //$NON-NLS-1$

    public  static final String PROP_ID = "id";

    private TableColumn tableColumn_ = null;
    private ConfiguredControl parent_ = null;
    /**
     * Stays -1 until setIndex is called by the table that owns this column.
     */
    private int index_ = -1;
    private CellEditor cellEditor_ = null;

    /**
     * The properties map is passed on to ConfiguredWidget, which getProperty and setProperty read
     * and write.
     */
    public ConfiguredTableColumn(String id, TableColumn tableColumn, Map properties) {
	super(id, properties);
	tableColumn_ = tableColumn;
	// Associates the id data to the column to easy to get it.
	tableColumn_.setData(PROP_ID, id);
    }

    /**
     * Returns the SWT table column.
     * @return SWT TableColumn
     */
    public TableColumn getTableColumn() {
	return tableColumn_;
    }

    /**
     * Returns the parent control.
     * @return ConfiguredControl
     */
    public ConfiguredControl getParent() {
	return parent_;
    }

    /**
     * Sets the parent control of this table.
     * @param parent Configured Parent
     */
    public void setParent(ConfiguredControl parent) {
	parent_ = parent;
    }

    /**
     * Returns the column index in the table.
     * @return Column index
     */
    public int getIndex() {
	return index_;
    }

    /**
     * Sets the table column index in the table.
     * @param index Column Table Index
     */
    public void setIndex(int index) {
	index_ = index;
    }

    /**
     * Returns the initial sort flag.
     * @return Initial Sort Flag
     */
    public boolean getInitialSort() {
	boolean initialSort = false;
	Object property = getProperty("initialSort"); //$NON-NLS-1$
	if (property instanceof String) {
	    // Only a String property counts; any other type, or a missing one, means no initial sort.
	    initialSort = Boolean.valueOf((String) property).booleanValue();
	}
	return initialSort;
    }

    /**
     * Returns the flag equivalent to the sort order.
     * @return Sort Order
     */
    public boolean isAscendingSequence () {
	// Ascending is the default; any stored value other than exactly "ASC" (case-sensitive) means
	// descending.
	String sortingSequence = "ASC"; //$NON-NLS-1$
	Object property = getProperty("sortingOrder"); //$NON-NLS-1$
	if (property instanceof String) {
	    sortingSequence = (String) property;
	}
	return sortingSequence.compareTo("ASC") == 0; //$NON-NLS-1$
    }

    /**
     * Sets the column CellEditor.
     * @param cellEditor	the configured table's cell editor
     */
    public void setColumnCellEditor(CellEditor cellEditor) {
	cellEditor_ = cellEditor;
    }

    /**
     * Returns the column CellEditor.
     * @return	the configured column's cell editor
     */
    public CellEditor getColumnCellEditor() {
	return cellEditor_;
    }

    /**
     * Sets the Cell Validator.
     * @param validator	the column validator object
     */
    public void setCellValidator(ICellEditorValidator validator) {
	// Requires setColumnCellEditor to have been called first; with no cell editor this throws a
	// NullPointerException.
	cellEditor_.setValidator(validator);
    }

    /**
     * Gets the Cell Validator.
     * @return	the column validator object
     */
    public ICellEditorValidator getCellValidator() {
	// Also needs a cell editor set first, as setCellValidator does.
	return cellEditor_.getValidator();
    }

    /**
     * Data Type Property.
     */
    public static final String PROP_DATA_TYPE = "dataType";

    /**
     * Gets the data type of the column.
     * @return		dataType of the column
     */
    public String getDataType() {
	String dataType = null;
	Object property = getProperty(PROP_DATA_TYPE);

	if (property instanceof String) {
	    dataType = (String) property;
	}

	return dataType;
    }

    /**
     * Sets the data type of the column.
     * @param dataType		dataType of the column
     */
    public void setDataType(String dataType) {
	// A null or empty type is stored as the string type, so after a set call getDataType never
	// returns null.
	if (dataType != null && dataType.length()>0){
	    setProperty(PROP_DATA_TYPE, dataType);
	}
	else {
	    setProperty(PROP_DATA_TYPE, TYPE_STRING);
	}
    }

    /**
     * These are instance fields, yet setDataType uses TYPE_STRING, which is fine because methods
     * run only after field initialisers.
     */
    private final String TYPE_STRING = "string";
    private final String TYPE_INTEGER = "integer";
    private final String TYPE_DATE = "date";
    private final String TYPE_BIG_DECIMAL = "bigDecimal";
    private final String TYPE_BIG_INTEGER = "bigInteger";
    private final String TYPE_TIMESTAMP = "timestamp";

    /**
     * Is the column data type a string.
     * @return		data type is a string
     */
    public boolean isString() {
	// getDataType returns null when no type was ever set, in which case each of these checks
	// answers false.
	if (TYPE_STRING.equals(getDataType())) return true;
	return false;
    }

    /**
     * Is the column data type a big decimal.
     * @return		data type is a big decimal
     */
    public boolean isBigDecimal() {
	if (TYPE_BIG_DECIMAL.equals(getDataType())) return true;
	return false;
    }

    /**
     * Is the column data type an integer.
     * @return		data type is an integer
     */
    public boolean isInteger() {
	if (TYPE_INTEGER.equals(getDataType())) return true;
	return false;
    }

    /**
     * Is the column data type a big integer.
     * @return		data type is a big integer
     */
    public boolean isBigInteger() {
	if (TYPE_BIG_INTEGER.equals(getDataType())) return true;
	return false;
    }

    /**
     * Is the column data type a date.
     * @return		data type is a date
     */
    public boolean isDate() {
	if (TYPE_DATE.equals(getDataType())) return true;
	return false;
    }

    /**
     * Is the column data type a time stamp.
     * @return		data type is a time stamp
     */
    public boolean isTimeStamp() {
	if (TYPE_TIMESTAMP.equals(getDataType())) return true;
	return false;
    }

    /**
     * Gets the column's user data.
     * @return		true if user data is available in this column
     */
    public boolean getUserData() {
	boolean userData = false;
	Object property = getProperty("userData"); //$NON-NLS-1$

	if (property instanceof String) {
	    userData = Boolean.valueOf((String) property).booleanValue();
	}

	return userData;
    }

    /**
     * Sets the column's user data.
     * @param userData		true if user data is available in this column
     */
    public void setUserData(boolean userData) {
	// Stored as "true" or "false" so that getUserData, which reads only String values, can parse
	// it back.
	setProperty("userData", Boolean.toString(userData)); //$NON-NLS-1$
    }

}
