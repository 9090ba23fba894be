// Stand-in for the Extend widget library's item action event: an action (4: the item is opened) on one item of a data container.
package com.ibm.extend.awt;

import java.awt.event.ActionEvent;

public class ContainerItemActionEvent extends ActionEvent {

	private static final long serialVersionUID = 1L;

	static final int ITEM_OPENED = 4;

	private final int itemAction;
	private final transient ContainerItem containerItem;

	public ContainerItemActionEvent(Object source, int itemAction, ContainerItem containerItem) {
		super(source, ACTION_PERFORMED, String.valueOf(containerItem.getDescription()));
		this.itemAction = itemAction;
		this.containerItem = containerItem;
	}

	public int getItemAction() {
		return itemAction;
	}

	public ContainerItem getContainerItem() {
		return containerItem;
	}
}
