// Stand-in for SWT's TableTree (dropped from current SWT): a composite whose single child table fills it.
package org.eclipse.swt.custom;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;

/**
 * Unlike SWT's TableTree, this stub has no expandable TableTreeItem rows; callers get only its
 * flat inner Table.
 */
public class TableTree extends Composite {

	private final Table table;

	public TableTree(Composite parent, int style) {
		super(parent, style & (SWT.BORDER | SWT.LEFT_TO_RIGHT | SWT.RIGHT_TO_LEFT));
		table = new Table(this, style);
		addListener(SWT.Resize, new Listener() {
			public void handleEvent(Event event) {
				Rectangle area = getClientArea();
				table.setBounds(area.x, area.y, area.width, area.height);
			}
		});
	}

	public Table getTable() {
		checkWidget();
		return table;
	}

	public void setBackground(Color color) {
		super.setBackground(color);
		table.setBackground(color);
	}

	public void setForeground(Color color) {
		super.setForeground(color);
		table.setForeground(color);
	}
}
