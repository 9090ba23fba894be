/*
 * Connects table cell editing to an array of widget managers. Each call parses the property string
 * as a column index, looks that column up in the configured table, then asks the managers in array
 * order: canModify and getValue take the first non-null answer, while modify hands the value to
 * every manager.
 */
package com.ibm.commerce.telesales.widgets.tables;

import com.ibm.commerce.telesales.widgets.managers.IWidgetManager;

import org.eclipse.jface.viewers.ICellModifier;

public class ConfiguredCellModifier implements ICellModifier
{
  /**
   * The Copyright statement.
   */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

  private ConfiguredTable configuredTable_;
  private IWidgetManager[] widgetManagers_;

  public ConfiguredCellModifier(ConfiguredTable configuredTable, IWidgetManager[] widgetManagers){
    super();
    configuredTable_ = configuredTable;
    widgetManagers_ = widgetManagers;
  }

  /**
   * The property must parse as an integer, or Integer.valueOf throws NumberFormatException before
   * any manager is asked.
   */
  public boolean canModify(Object element, String property){
    Boolean modify	= null;

    // Look up the column for this property
    ConfiguredTableColumn column = configuredTable_.getColumn(Integer.valueOf(property).intValue());			

    for (int i=0; i<widgetManagers_.length; i++){
      modify = widgetManagers_[i].canModify(element, column, configuredTable_);
      if (modify != null){
        break;
      }
    }

    // When no manager answers, as with an empty manager array, the cell is not editable.
    if (modify == null){
      modify = new Boolean(false);
    }

    return modify.booleanValue();
  }

  public Object getValue(Object element, String property){
    // Look up the column for this property
    ConfiguredTableColumn column = configuredTable_.getColumn(Integer.valueOf(property));			

    Object columnValue = null;

    for (int i=0; i<widgetManagers_.length; i++){
      columnValue = widgetManagers_[i].getColumnCellValue(element, column);
      if (columnValue != null){
        break;
      }
    }

    // Null here means no manager supplied a value for this column.
    return columnValue;
  }

  public void modify(Object element, String property, Object value){
    ConfiguredTableColumn column = configuredTable_.getColumn(Integer.valueOf(property));			

    // No early exit: each manager receives the value, whatever the others did.
    for (int i=0; i<widgetManagers_.length; i++){
      widgetManagers_[i].saveColumnText(element, column, value);
    }
  }
}
