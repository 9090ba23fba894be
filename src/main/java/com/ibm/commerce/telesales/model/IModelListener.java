package com.ibm.commerce.telesales.model;

/**
 * This interface defines the behavior for objects that listen for model
 * changes.
 */
public interface IModelListener {
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * This method is called whenever an observed model object changes.
	 */
	public void modelChanged(ModelObjectChangedEvent mce);
}
