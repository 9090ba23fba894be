// Stand-in for the content manager API's link between two items.
package com.ibm.mm.sdk.common;

public class DKLink {

	private final String typeName;
	private final dkDataObject source;
	private final dkDataObject target;
	private final dkDataObject linkItem;

	public DKLink(String typeName, dkDataObject source, dkDataObject target, dkDataObject linkItem) {
		this.typeName = typeName;
		this.source = source;
		this.target = target;
		this.linkItem = linkItem;
	}

	public String getTypeName() {
		return typeName;
	}

	public dkDataObject getSource() {
		return source;
	}

	public dkDataObject getTarget() {
		return target;
	}

	public dkDataObject getLinkItem() {
		return linkItem;
	}
}
