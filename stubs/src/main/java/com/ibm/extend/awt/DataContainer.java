// Stand-in for the Extend widget library's data container: a titled AWT list of container items; double click opens an item, selection changes go to item listeners.
package com.ibm.extend.awt;

import java.awt.BorderLayout;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import com.ibm.extend.util.Item;

public class DataContainer extends Panel implements ItemSelectable {

	private static final long serialVersionUID = 1L;

	private final Label title = new Label();
	private final java.awt.List list;
	private final List<Item> items = new ArrayList<Item>();
	private final List<ActionListener> actionListeners = new ArrayList<ActionListener>();
	private final List<ItemListener> itemListeners = new ArrayList<ItemListener>();

	public DataContainer(int rows) {
		super(new BorderLayout());
		list = new java.awt.List(rows, true);
		add(title, BorderLayout.NORTH);
		add(list, BorderLayout.CENTER);
		list.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int index = list.getSelectedIndex();
				if (index < 0) {
					index = list.getSelectedIndexes().length > 0 ? list.getSelectedIndexes()[0] : -1;
				}
				if (index >= 0) {
					fireAction(new ContainerItemActionEvent(DataContainer.this,
							ContainerItemActionEvent.ITEM_OPENED, getItem(index)));
				}
			}
		});
		list.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				int index = ((Integer) e.getItem()).intValue();
				fireItem(new ItemEvent(DataContainer.this, ItemEvent.ITEM_STATE_CHANGED,
						getItem(index), e.getStateChange()));
			}
		});
	}

	public void setTitle(String text) {
		title.setText(text);
	}

	/** 1: one item at a time; higher: several items at a time. */
	public void setSelectionType(int selectionType) {
		list.setMultipleMode(selectionType > 1);
	}

	public void add(ContainerItem item) {
		items.add(item);
		item.joinList(items);
	}

	public int getItemCount() {
		return items.size();
	}

	public ContainerItem getItem(int index) {
		return (ContainerItem) items.get(index);
	}

	public void removeAll() {
		items.clear();
		list.removeAll();
	}

	/** Shows the items again, in their present order. */
	public void refresh() {
		list.removeAll();
		for (Item item : items) {
			list.add(String.valueOf(item.getDescription()));
		}
	}

	public int[] getSelectedIndexes() {
		int[] indexes = list.getSelectedIndexes();
		return indexes.length == 0 ? null : indexes;
	}

	public ContainerItem[] getSelectedItems() {
		int[] indexes = list.getSelectedIndexes();
		if (indexes.length == 0) {
			return null;
		}
		ContainerItem[] selected = new ContainerItem[indexes.length];
		for (int i = 0; i < indexes.length; i++) {
			selected[i] = getItem(indexes[i]);
		}
		return selected;
	}

	public Object[] getSelectedObjects() {
		return getSelectedItems();
	}

	public void deselect(int index) {
		list.deselect(index);
	}

	public void addActionListener(ActionListener listener) {
		actionListeners.add(listener);
	}

	public void addItemListener(ItemListener listener) {
		itemListeners.add(listener);
	}

	public void removeItemListener(ItemListener listener) {
		itemListeners.remove(listener);
	}

	private void fireAction(ActionEvent event) {
		for (ActionListener listener : new ArrayList<ActionListener>(actionListeners)) {
			listener.actionPerformed(event);
		}
	}

	private void fireItem(ItemEvent event) {
		for (ItemListener listener : new ArrayList<ItemListener>(itemListeners)) {
			listener.itemStateChanged(event);
		}
	}
}
