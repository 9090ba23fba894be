/*
 * Keeps an ordered Vector of entries apart from the inherited named properties. Every addition,
 * replacement, removal and notifying clear is reported as an event named "list" whose owner is the
 * list. Entries that are model objects get the list as a listener, so their own changes pass
 * through it, and an object holding the list renames list events to the holding property in
 * ModelObject.passOn. Lookups and removal go by equals, so they follow the entries' significant
 * properties.
 */
package com.ibm.commerce.telesales.model;

import java.util.Vector;

/**
 * An ordered list of model objects, itself a model object. Adding, removing or clearing entries
 * tells the model listeners of the list; a model object entry passes its own changes on to them.
 */
public class ModelObjectList extends ModelObject {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/** The property name of the events that report a change of the list's entries */
	public static final String PROP_LIST = "list"; //$NON-NLS-1$

	/**
	 * The entries live here, not in the inherited property table, so getData(int) and
	 * getData(String) read different things.
	 */
	private Vector list_ = new Vector();

	public ModelObjectList() {
		super();
	}

	/**
	 * Appends an entry.
	 */
	public void addData(Object data) {
		list_.addElement(data);
		if (data instanceof ModelObject) {
			((ModelObject) data).addModelListener(this);
		}
		// An addition has null as old data and the entry as new data.
		fireModelObjectChangedEvent(PROP_LIST, null, data);
	}

	/**
	 * Inserts an entry at <code>index</code>; the entries from there on move up by one.
	 */
	public void addData(int index, Object data) {
		// An index outside 0 to size makes Vector throw before any listener is added or any event
		// is fired.
		list_.insertElementAt(data, index);
		if (data instanceof ModelObject) {
			((ModelObject) data).addModelListener(this);
		}
		fireModelObjectChangedEvent(PROP_LIST, null, data);
	}

	/**
	 * Appends each of the entries in turn.
	 */
	public void addData(Object[] data) {
		if (data != null) {
			for (int i = 0; i < data.length; i++) {
				// Each entry fires its own event unless notification is suspended.
				addData(data[i]);
			}
		}
	}

	/**
	 * Returns the entry at <code>index</code>.
	 */
	public Object getData(int index) {
		return list_.elementAt(index);
	}

	/**
	 * Replaces the entry at <code>index</code>.
	 */
	public void setData(int index, Object data) {
		// A bad index throws here, before anything changes.
		Object oldData = list_.elementAt(index);
		if (oldData instanceof ModelObject) {
			((ModelObject) oldData).removeModelListener(this);
		}
		list_.setElementAt(data, index);
		if (data instanceof ModelObject) {
			((ModelObject) data).addModelListener(this);
		}
		fireModelObjectChangedEvent(PROP_LIST, oldData, data);
	}

	/**
	 * Replaces all entries by <code>data</code>; null leaves the list empty.
	 */
	public void setData(Object[] data) {
		// The clear fires nothing and the additions only mark a change, so a holder sees one event
		// without detail at the resume. Replacing the entries with three promotions therefore
		// gives one event instead of three.
		suspendListenerNotification();
		clear();
		addData(data);
		resumeListenerNotification();
	}

	/**
	 * Returns the position of the entry equal to <code>data</code>, or -1.
	 */
	public int indexOf(Object data) {
		return list_.indexOf(data);
	}

	/**
	 * Returns whether the list has no entries.
	 */
	public boolean isEmpty() {
		return list_.isEmpty();
	}

	/**
	 * Removes the entry equal to <code>data</code>.
	 */
	public void removeData(Object data) {
		// removeElement uses equals and takes only the first matching entry; when nothing matches,
		// nothing is fired.
		if (list_.removeElement(data)) {
			if (data instanceof ModelObject) {
				((ModelObject) data).removeModelListener(this);
			}
			fireModelObjectChangedEvent(PROP_LIST, data, null);
		}
	}

	/**
	 * Returns the stored entry equal to <code>data</code>, or null when there is none.
	 */
	public Object findData(Object data) {
		int index = list_.indexOf(data);
		// The stored instance is returned, which may be a different object from the argument: a
		// promotion with only its id set finds the stored one with all its data.
		return index < 0 ? null : list_.elementAt(index);
	}

	/**
	 * Returns whether an entry equals <code>data</code>.
	 */
	public boolean contains(Object data) {
		return list_.contains(data);
	}

	/**
	 * Returns the number of entries.
	 */
	public int size() {
		return list_.size();
	}

	/**
	 * Removes all entries without telling the listeners.
	 */
	public void clear() {
		clear(false);
	}

	/**
	 * Removes all entries; the listeners are told when <code>notify</code> is true.
	 */
	public void clear(boolean notify) {
		if (!list_.isEmpty()) {
			// The snapshot lets the entries be detached and, when notifying, sent as the old data
			// of the event.
			Object[] entries = list_.toArray();
			for (int i = 0; i < entries.length; i++) {
				if (entries[i] instanceof ModelObject) {
					((ModelObject) entries[i]).removeModelListener(this);
				}
			}
			list_.removeAllElements();
			if (notify) {
				fireModelObjectChangedEvent(PROP_LIST, entries, null);
			}
		}
	}

	/**
	 * Returns a list with the same entries, which can change apart from this one.
	 */
	public Object clone() throws CloneNotSupportedException {
		// The inherited clone gives the copy its own properties and listeners; the entries are
		// then shared, each also reporting to the copy.
		ModelObjectList copy = (ModelObjectList) super.clone();
		copy.list_ = new Vector();
		for (int i = 0; i < list_.size(); i++) {
			Object data = list_.elementAt(i);
			copy.list_.addElement(data);
			if (data instanceof ModelObject) {
				((ModelObject) data).addModelListener(copy);
			}
		}
		return copy;
	}

	/**
	 * Returns the entries in an array of the type of <code>array</code>.
	 */
	public Object[] toArray(Object[] array) {
		// A too-small array is replaced by a new one of the same runtime type, which is why
		// callers pass a zero-length typed array.
		return list_.toArray(array);
	}
}
