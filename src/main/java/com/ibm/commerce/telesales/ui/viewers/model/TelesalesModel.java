/*
 * Base for the viewer wrappers: it holds one data bean that subclasses read for names, info,
 * equality, hashing and adaptation.
 */
package com.ibm.commerce.telesales.ui.viewers.model;

public abstract class TelesalesModel implements ITelesalesModel {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
	protected Object databean_;

	/**
	 * Constructor for TelesalesModel
	 */
	public TelesalesModel(Object databean) {
		super();
		databean_ = databean;
	}

	public Object getDataBean() {
		return databean_;
	}

	/**
	 * Replacing the bean changes the equals and hashCode results of subclasses that delegate to
	 * it.
	 */
	public void setDataBean(Object databean) {
		databean_ = databean;
	}

}
