/*
 * Swing table model over a Vector of row Vectors that keeps each row's cell count equal to the
 * column count when columns are added or removed. Two flags set from outside limit editing: script
 * protection locks every cell, and transport locks certain named columns. setValueAt keeps the
 * CommerceServer and WebServer columns as boolean opposites within each row.
 */
package com.ibm.commerce.config.components;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class MyTableModel extends DefaultTableModel
{
  private boolean bTransport = false;
  private boolean bScriptProtection = false;

  public MyTableModel(Vector data, Vector column)
  {
    super (data, column);
  }

  public void addColumn(Object columnName)
  {
    // A null or empty identifier list is replaced with a new Vector before the name is appended.
    if ((columnIdentifiers==null) || (columnIdentifiers.size()==0))
      columnIdentifiers = new Vector();
    columnIdentifiers.addElement(columnName);
    // setSize pads each row with null so it matches the new column count.
    for (int i=0; i<dataVector.size(); i++)
      dataVector.elementAt(i).setSize(columnIdentifiers.size());
    this.fireTableStructureChanged();
  }

  public Class getColumnClass(int c)
  {
    // The class is taken from row 0, so the table needs at least one row with a non-null cell in
    // column c.
    return getValueAt(0, c).getClass();
  }

  public int getColumnCount()
  {
    return columnIdentifiers.size();
  }

  public String getColumnName(int col)
  {
    return (String)columnIdentifiers.elementAt(col);
  }

  public int getRowCount()
  {
    return dataVector.size();
  }

  public boolean getScriptProtection()
  {
    return bScriptProtection;
  }

  public boolean getTransport()
  {
    return bTransport;
  }

  public Object getValueAt(int row, int col)
  {
    return dataVector.elementAt(row).elementAt(col);
  }

  public boolean isCellEditable(int row, int column)
  {
    // Script protection overrides everything and makes every cell read only.
    if (bScriptProtection)
      return false;

    if (bTransport)
    {
      // In transport mode, the columns titled Admin, Name or Editable (in any letter case) are
      // read only.
      if ( getColumnName(column).equalsIgnoreCase("Admin") ||
           getColumnName(column).equalsIgnoreCase("Name")  ||
           getColumnName(column).equalsIgnoreCase("Editable") )
        return false;
      else
      {
        for (int i=0; i<getColumnCount(); i++)
        {
          if  ( getColumnName(column).equalsIgnoreCase("Editable") &&
                ((Boolean)getValueAt(row, column-1)).toString().equalsIgnoreCase("false") )
            return false;
        }
      }
    }
    return true;
  }

  private void printDebugData()
  {
    int numRows = dataVector.size();
    int numCols = columnIdentifiers.size();
  
    for (int i=0; i<numRows; i++)
    {
      System.out.print("    row "+i+":");
    for (int j=0; j<numCols; j++)
    {
      System.out.print("  "+(String)dataVector.elementAt(i).elementAt(j));
      }
      System.out.println();
    }
    System.out.println("--------------------------");
  }

  /**
   * The identifier and the matching cell of each row vector are removed.
   */
  public void removeColumn(Object columnName)
  {
    if ((columnIdentifiers==null) || (columnIdentifiers.size()==0))
      return;
    // The index is found before the name is removed, so the matching cell can then be removed from
    // each row.
    int index = columnIdentifiers.indexOf(columnName);
    columnIdentifiers.removeElement(columnName);
    // If the name is not found, the rows are left alone, but a structure change is still fired.
    if (index >= 0)
      for (int i=0; i<dataVector.size(); i++)
        dataVector.elementAt(i).removeElementAt(index);
    this.fireTableStructureChanged();
  }

  public void setScriptProtection(boolean bSP)
  {
    bScriptProtection = bSP;
  }

  public void setTransport(boolean bTrans)
  {
    bTransport = bTrans;
  }

  public void setValueAt(Object value, int row, int col)
  {

    // Cells are written straight into the row vector, so the paired update below does not call
    // setValueAt again.
    dataVector.elementAt(row).set(col, value);
    fireTableCellUpdated(row, col);
    // The server columns must be adjacent, with CommerceServer on the left and Boolean values.
    // Setting CommerceServer to true in column 3 sets column 4 (WebServer) to false, and the
    // reverse also holds.
    if (getColumnName(col).equalsIgnoreCase(ConfigManagerString.get("Cache_column_CommerceServer")))
    {
      boolean bValue = ((Boolean)value).booleanValue();
      dataVector.elementAt(row).set(col+1, new Boolean(!bValue));
      fireTableCellUpdated(row, col+1);
    }
    else if (getColumnName(col).equalsIgnoreCase(ConfigManagerString.get("Cache_column_WebServer")))
    {
      boolean bValue = ((Boolean)value).booleanValue();
      dataVector.elementAt(row).set(col-1, new Boolean(!bValue));
      fireTableCellUpdated(row, col-1);
    }
  }
}
