/*
 * Renders one table column cell by cell. For each row it uses the renderer registered with add, or
 * else one shared DefaultTableCellRenderer. Registrations are keyed by the row number the JTable
 * passes in, so they follow the row's view position and not the data shown there.
 */
package com.ibm.commerce.config.client;

import java.awt.Component;
import java.util.Hashtable;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * A column renderer that hands each row to the renderer registered for it (the password
 * managers register a masking renderer per row); rows with none are drawn as plain text.
 */
public class MyCellRenderer implements TableCellRenderer
{
	private Hashtable renderers = new Hashtable();
	private TableCellRenderer defaultRenderer = new DefaultTableCellRenderer();

	public MyCellRenderer()
	{
	}

	/**
	 * @param row the row
	 * @param renderer the renderer of that row; it replaces an earlier one
	 */
	public void add(int row, TableCellRenderer renderer)
	{
		// The row is boxed so that a later lookup with an equal Integer finds it; a second add for
		// row 3 replaces the first.
		renderers.put(new Integer(row), renderer);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column)
	{
		TableCellRenderer renderer = (TableCellRenderer) renderers.get(new Integer(row));
		if (renderer == null)
		{
			renderer = defaultRenderer;
		}
		return renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	}
}
