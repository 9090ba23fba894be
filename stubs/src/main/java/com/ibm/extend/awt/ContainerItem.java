// Stand-in for the Extend widget library's container item: an icon and a description shown in a data container.
package com.ibm.extend.awt;

import java.awt.Image;
import java.util.List;

import com.ibm.extend.util.Item;

public class ContainerItem extends Item {

	private final Image icon;

	public ContainerItem(Image icon, Object description) {
		super(description);
		this.icon = icon;
	}

	void joinList(List<Item> items) {
		setSiblings(items);
	}
}
