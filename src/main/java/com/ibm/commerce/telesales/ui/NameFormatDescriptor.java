/*
 * Holds one name format's id and its list of name lines, from which a fresh NameFormat is built on
 * request.
 */
package com.ibm.commerce.telesales.ui;

import java.util.List;

final class NameFormatDescriptor {
	
	private String id;
	private List nameLineList;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public List getNameLineList() {
		return nameLineList;
	}
	public void setNameLineList(List anNameLineList) {
		this.nameLineList = anNameLineList;
	}
	
	/**
	 * Each call creates a new NameFormat and hands it this descriptor's line list.
	 */
	public NameFormat getNameFormat() {
		NameFormat nameFormat = new NameFormat();
		nameFormat.setNameLineList(this.getNameLineList());
		return nameFormat;
	}
	
}
