/*
 * Pairs an icon type name with its image path. Both are fixed at construction, and the class only
 * hands them back, so an instance never changes once it is built.
 */
package com.ibm.commerce.tools.common.ui;

/**
 * An icon type of a dynamic tree: its name, which the nodes name in their icon types, and its
 * image, relative to the tools' image folder.
 */
public class DynamicTreeIconType {

	private final String type;
	private final String image;

	/**
	 * @param type the name of the icon type, for example folderClosed
	 * @param image the image, for example dtree/folderclosed.gif
	 */
	public DynamicTreeIconType(String type, String image) {
		this.type = type;
		this.image = image;
	}

	public String getType() {
		return type;
	}

	public String getImage() {
		return image;
	}
}
