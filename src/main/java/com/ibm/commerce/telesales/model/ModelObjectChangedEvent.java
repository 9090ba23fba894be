/*
 * Carries one property change from a model object to its listeners: the firing object as source,
 * the object owning the property, the property name, and the old and new values. ModelObject
 * creates these events, re-fires them unchanged through enclosing objects, and renames them when a
 * held list changes.
 */
package com.ibm.commerce.telesales.model;

import java.util.EventObject;

/**
 * This event tells model listeners that a property of a model object changed. The source is the
 * model object that fired the event; the parent model object is the object that owns the changed
 * property. A change deep in a tree of model objects reaches the listeners of every enclosing
 * object with the owner kept as the parent model object.
 */
public class ModelObjectChangedEvent extends EventObject {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private String propertyName_;
	private Object oldData_;
	private Object newData_;
	private ModelObject parentModelObject_;

	/**
	 * Constructs an event for the property <code>propertyName</code> of
	 * <code>parentModelObject</code>, fired by <code>source</code>.
	 */
	public ModelObjectChangedEvent(Object source, ModelObject parentModelObject, String propertyName, Object oldData, Object newData) {
		// EventObject rejects a null source with an IllegalArgumentException, so every event needs
		// a firing object.
		super(source);
		parentModelObject_ = parentModelObject;
		// A null property name marks a whole-object change, as fired when a suspended notification
		// resumes with changes pending.
		propertyName_ = propertyName;
		oldData_ = oldData;
		newData_ = newData;
	}

	/**
	 * Returns the name of the changed property.
	 */
	public String getPropertyName() {
		return propertyName_;
	}

	/**
	 * Returns the value the property had before the change.
	 */
	public Object getOldData() {
		return oldData_;
	}

	/**
	 * Returns the value the property has now.
	 */
	public Object getNewData() {
		return newData_;
	}

	/**
	 * Returns the model object that owns the changed property.
	 */
	public ModelObject getParentModelObject() {
		return parentModelObject_;
	}
}
