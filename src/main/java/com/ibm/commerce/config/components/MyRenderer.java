package com.ibm.commerce.config.components;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class MyRenderer extends DefaultTableCellRenderer
{
  public MyRenderer()
  {
    super();
    setOpaque(true);
  }

  /**
   * The same renderer instance paints every cell. Both branches set colour and enabled state so
   * that settings from one cell never carry into the next.
   */
  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column)
  {
    //get default component, which as side effect will set foreground, background and font
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    
    // only change foreground color
    if (!(table.isCellEditable(row,column))){
      setForeground(Color.lightGray);
      setEnabled(false);
    }
    else{
      setForeground(Color.black);
      setEnabled(true);
    }

    return this;
  }
}
