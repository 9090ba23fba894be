/*
 * Keeps an object's state in a Hashtable of named properties and tells registered listeners of
 * each change through ModelObjectChangedEvent. A model object stored as a property gets its holder
 * as a listener, so changes climb through nested objects via modelChanged and passOn; a change of
 * a held ModelObjectList is renamed to the holding property, and a guard stops cycles.
 * Notification can be suspended in nested pairs and ends with a single summary event. Events are
 * delivered on the workbench display thread when a workbench is running, and equality and hashing
 * rest on the significant property names that subclasses register.
 */
package com.ibm.commerce.telesales.model;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * The base of every telesales model object. A model object holds its state as named properties
 * and tells its model listeners about every change. A model object stored as a property of
 * another one passes its changes on to the listeners of the enclosing object.
 * <p>
 * Two model objects are equal when they are of the same class and their significant properties
 * are equal; an object without significant properties is equal only to itself.
 */
public class ModelObject implements IModelListener, Cloneable {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/** the properties of this object */
	private Hashtable data_ = new Hashtable();

	/** the listeners told about changes */
	private Vector listeners_ = new Vector();

	/** the names of the properties that identify this object */
	private Vector significantProperties_ = new Vector();

	/** the names of the properties that a refresh leaves alone */
	private Vector refreshProtectedProperties_ = new Vector();

	/** the names of the properties that carry user data */
	private Vector userDataProperties_ = new Vector();

	/** how many suspensions of the listener notification are open */
	private int suspendCount_ = 0;

	/** whether a property changed while the notification was suspended */
	private boolean changedWhileSuspended_ = false;

	/** whether this object is passing on a change of a model object it holds */
	private transient boolean passingOn_ = false;

	public ModelObject() {
		super();
	}

	/**
	 * Returns the value of the property <code>key</code>, or null when it is not set.
	 */
	public Object getData(String key) {
		return data_.get(key);
	}

	/**
	 * Sets the property <code>key</code>; a null value removes it. The model listeners are told
	 * when the value changes.
	 */
	public void setData(String key, Object data) {
		Object oldData = data_.get(key);
		// The check is by reference: the same object again fires nothing, while an equal but
		// distinct value is stored and fires an event.
		if (oldData == data) {
			return;
		}
		// The old nested object stops reporting to this one, so its later changes no longer reach
		// this object's listeners.
		if (oldData instanceof ModelObject) {
			((ModelObject) oldData).removeModelListener(this);
		}
		if (data == null) {
			// Hashtable cannot hold null values, so null removes the key; getPropertyCount and
			// getPropertyNames then no longer include it.
			data_.remove(key);
		} else {
			data_.put(key, data);
			// Registering this object on the new nested value is what carries that value's own
			// changes upward through modelChanged.
			if (data instanceof ModelObject) {
				((ModelObject) data).addModelListener(this);
			}
		}
		// While notification is suspended this call only records that a change happened.
		fireModelObjectChangedEvent(key, oldData, data);
	}

	/**
	 * Returns the value of the property <code>key</code>, or <code>defaultData</code> when it is
	 * not set.
	 */
	public Object getData(String key, Object defaultData) {
		Object data = data_.get(key);
		// Since setData never stores null, the default is returned exactly when the key is absent.
		return data == null ? defaultData : data;
	}

	/**
	 * Removes the value of the property <code>key</code> without telling the listeners.
	 */
	public void resetDataBuffer(String key) {
		// Unlike setData(key, null), no event is fired, yet a nested object held there still stops
		// reporting to this one.
		Object oldData = data_.remove(key);
		if (oldData instanceof ModelObject) {
			((ModelObject) oldData).removeModelListener(this);
		}
	}

	/**
	 * Returns the number of properties that are set.
	 */
	public int getPropertyCount() {
		return data_.size();
	}

	/**
	 * Returns the names of the properties that are set.
	 */
	public Enumeration getPropertyNames() {
		return data_.keys();
	}

	/**
	 * Adds a listener that is told about the changes of this object.
	 */
	public void addModelListener(IModelListener listener) {
		// Null and already registered listeners are ignored, so each listener gets an event once
		// per firing.
		if (listener != null && !listeners_.contains(listener)) {
			listeners_.addElement(listener);
		}
	}

	/**
	 * Removes a listener.
	 */
	public void removeModelListener(IModelListener listener) {
		listeners_.removeElement(listener);
	}

	/**
	 * Stops telling the listeners about changes until the matching
	 * {@link #resumeListenerNotification()}; suspensions nest.
	 */
	public void suspendListenerNotification() {
		suspendCount_++;
	}

	/**
	 * Ends a suspension; when the last one ends and a property changed meanwhile, the listeners
	 * are told that this object changed.
	 */
	public void resumeListenerNotification() {
		resumeListenerNotification(true);
	}

	/**
	 * Ends a suspension; when the last one ends, <code>notify</code> is true and a property
	 * changed meanwhile, the listeners receive one event without a property name.
	 */
	public void resumeListenerNotification(boolean notify) {
		// An unmatched resume leaves the count at zero instead of going negative.
		if (suspendCount_ > 0) {
			suspendCount_--;
		}
		if (suspendCount_ == 0) {
			boolean changed = changedWhileSuspended_;
			// The flag is cleared even when notify is false, so changes made during the suspension
			// are then never reported.
			changedWhileSuspended_ = false;
			if (notify && changed) {
				// The summary event has no property name and null old and new values; for example,
				// two setData calls between a suspend and a resume produce just this one event.
				fireModelObjectChangedEvent(null, null, null);
			}
		}
	}

	/**
	 * Returns whether the listener notification is suspended.
	 */
	public boolean isListenerNotificationSuspended() {
		return suspendCount_ > 0;
	}

	/**
	 * Returns the model object that holds this object as its property <code>propertyName</code>,
	 * or null when none of the objects this object reports its changes to holds it so.
	 */
	public ModelObject getParent(String propertyName) {
		// The parent is found through the listeners because setData registers the holder as a
		// listener. For a customer stored under "customer" in a store, getParent("customer") on
		// the customer returns the store; the comparison is by reference.
		Object[] listeners = listeners_.toArray();
		for (int i = 0; i < listeners.length; i++) {
			if (listeners[i] instanceof ModelObject
					&& ((ModelObject) listeners[i]).getData(propertyName) == this) {
				return (ModelObject) listeners[i];
			}
		}
		return null;
	}

	/**
	 * Tells the listeners that the property <code>propertyName</code> of this object changed.
	 */
	protected void fireModelObjectChangedEvent(String propertyName, Object oldData, Object newData) {
		// This object is both the source and the owner of the changed property.
		fireModelObjectChangedEvent(new ModelObjectChangedEvent(this, this, propertyName, oldData, newData));
	}

	/**
	 * Hands the event on to the listeners of this object.
	 */
	protected void fireModelObjectChangedEvent(final ModelObjectChangedEvent event) {
		// A suspended object drops the event and only remembers that a change happened, so the
		// summary event carries no detail.
		if (suspendCount_ > 0) {
			changedWhileSuspended_ = true;
			return;
		}
		// The snapshot fixes who gets this event: listeners added or removed during delivery, or
		// before a queued delivery runs, do not change it.
		final Object[] listeners = listeners_.toArray();
		// A change made by a service request job (a worker thread) reaches the listeners, the
		// workbench's views among them, in the workbench's user interface thread.
		Display display = PlatformUI.isWorkbenchRunning() ? PlatformUI.getWorkbench().getDisplay() : null;
		// Without a running workbench, with a disposed display, or on the display thread itself,
		// the listeners are called directly in the caller's thread.
		if (display != null && !display.isDisposed() && display.getThread() != Thread.currentThread()) {
			// asyncExec queues the delivery and returns at once, so the caller continues before
			// any listener has seen the change.
			display.asyncExec(new Runnable() {
				public void run() {
					for (int i = 0; i < listeners.length; i++) {
						((IModelListener) listeners[i]).modelChanged(event);
					}
				}
			});
			return;
		}
		for (int i = 0; i < listeners.length; i++) {
			((IModelListener) listeners[i]).modelChanged(event);
		}
	}

	/**
	 * A model object held as a property changed: the change is passed on to the listeners of this
	 * object. A list held as a property that changed (an entry added, removed or replaced) is a
	 * change of that property of this object: its listeners are told so under the property's name
	 * (the views of the model root watch "responsibleTicklers", "openSalesContainers", ...); a
	 * change inside an entry reaches them as it is. Model objects that hold each other (a store and
	 * its customer) pass a change on once: a change that comes back to an object still passing it
	 * on goes no further.
	 */
	public void modelChanged(ModelObjectChangedEvent event) {
		// passingOn_ is true only while this object's own modelChanged is on the stack, so an
		// event that loops back through a cycle of holders, such as store to customer to store,
		// stops here. The finally block clears the flag even when a listener throws.
		if (passingOn_) {
			return;
		}
		passingOn_ = true;
		try {
			passOn(event);
		} finally {
			passingOn_ = false;
		}
	}

	private void passOn(ModelObjectChangedEvent event) {
		// For an event fired by a list itself the owner is the list; for a change inside an entry
		// it is the entry.
		ModelObject changed = event.getParentModelObject();
		if (changed instanceof ModelObjectList) {
			for (Iterator entries = data_.entrySet().iterator(); entries.hasNext();) {
				Map.Entry entry = (Map.Entry) entries.next();
				// The held list is found by reference among this object's values, and the first
				// property found holding it names the event.
				if (entry.getValue() == changed) {
					// For example, adding a promotion to the list stored under
					// "marketingPromotions" reaches the holder as an event named
					// "marketingPromotions". That event has this object as source and owner, null
					// old data and the promotion as new data.
					fireModelObjectChangedEvent(new ModelObjectChangedEvent(this, this, (String) entry.getKey(),
							event.getOldData(), event.getNewData()));
					return;
				}
			}
		}
		// Any other change is re-fired as the same event object, so its source and owner stay
		// those of the object where it started.
		fireModelObjectChangedEvent(event);
	}

	/**
	 * Names a property that identifies this object in {@link #equals(Object)}.
	 */
	protected void addSignificantProperty(String propertyName) {
		// Duplicates are ignored; the order of registration sets the order in which equals and
		// hashCode visit the properties.
		if (!significantProperties_.contains(propertyName)) {
			significantProperties_.addElement(propertyName);
		}
	}

	/**
	 * Drops a property from those that identify this object.
	 */
	protected void removeSignificantProperty(String propertyName) {
		significantProperties_.removeElement(propertyName);
	}

	/**
	 * Names a property that a refresh of this object leaves alone.
	 */
	protected void addRefreshProtectedProperty(String propertyName) {
		if (!refreshProtectedProperties_.contains(propertyName)) {
			refreshProtectedProperties_.addElement(propertyName);
		}
	}

	/**
	 * Returns whether a refresh leaves the property alone.
	 */
	public boolean isRefreshProtectedProperty(String propertyName) {
		return refreshProtectedProperties_.contains(propertyName);
	}

	/**
	 * Names a property that holds user data.
	 */
	public void addUserDataProperty(String propertyName) {
		if (!userDataProperties_.contains(propertyName)) {
			userDataProperties_.addElement(propertyName);
		}
	}

	/**
	 * Returns the names of the properties that hold user data.
	 */
	public Enumeration getUserDataPropertyNames() {
		return userDataProperties_.elements();
	}

	/**
	 * Takes over the properties of <code>refreshSource</code>: every property that is not refresh
	 * protected gets the source's value, and is removed when the source does not have it.
	 */
	public void refresh(ModelObject refreshSource) {
		// A null source, or this object itself, leaves everything as it is.
		if (refreshSource == null || refreshSource == this) {
			return;
		}
		// The names are copied first because setData(name, null) removes keys from data_ while
		// this loop runs.
		Object[] names = data_.keySet().toArray();
		for (int i = 0; i < names.length; i++) {
			String name = (String) names[i];
			// Pass one removes the unprotected properties the source lacks, and pass two copies
			// the source's unprotected values; each change fires its own event unless notification
			// is suspended.
			if (!isRefreshProtectedProperty(name) && refreshSource.getData(name) == null) {
				setData(name, null);
			}
		}
		Enumeration sourceNames = refreshSource.getPropertyNames();
		while (sourceNames.hasMoreElements()) {
			String name = (String) sourceNames.nextElement();
			if (!isRefreshProtectedProperty(name)) {
				// Values are shared, not copied, so a nested model object then reports to both the
				// source and this object.
				setData(name, refreshSource.getData(name));
			}
		}
		Enumeration userDataNames = refreshSource.getUserDataPropertyNames();
		while (userDataNames.hasMoreElements()) {
			// A refresh only adds user data names and never removes them.
			addUserDataProperty((String) userDataNames.nextElement());
		}
	}

	/**
	 * Returns a copy that holds the same property values and the same significant, refresh
	 * protected and user data property names; lists are copied, the other values are shared. The
	 * copy has no model listeners yet.
	 */
	public Object clone() throws CloneNotSupportedException {
		// Object.clone copies field references, so each collection below is replaced; otherwise
		// the copy would share its properties and listeners with this object.
		ModelObject copy = (ModelObject) super.clone();
		copy.data_ = new Hashtable();
		copy.listeners_ = new Vector();
		copy.significantProperties_ = (Vector) significantProperties_.clone();
		copy.refreshProtectedProperties_ = (Vector) refreshProtectedProperties_.clone();
		copy.userDataProperties_ = (Vector) userDataProperties_.clone();
		// The copy starts unsuspended even when this object is suspended.
		copy.suspendCount_ = 0;
		copy.changedWhileSuspended_ = false;
		Enumeration names = data_.keys();
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			Object data = data_.get(name);
			if (data instanceof ModelObjectList) {
				// a list is copied, so that adding to or clearing the copy's list leaves this one
				data = ((ModelObjectList) data).clone();
			}
			copy.data_.put(name, data);
			// The copy listens to every model object it holds, including shared ones, so a change
			// of a shared value reaches the listeners of both this object and the copy.
			if (data instanceof ModelObject) {
				((ModelObject) data).addModelListener(copy);
			}
		}
		return copy;
	}

	public boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		// Classes must match exactly, so a subclass instance never equals a superclass instance;
		// without significant properties only the identity test above can succeed.
		if (object == null || object.getClass() != getClass() || significantProperties_.isEmpty()) {
			return false;
		}
		ModelObject other = (ModelObject) object;
		for (int i = 0; i < significantProperties_.size(); i++) {
			String propertyName = (String) significantProperties_.elementAt(i);
			Object value = getData(propertyName);
			Object otherValue = other.getData(propertyName);
			// Two null values count as equal, and a property set on only one side makes the
			// objects unequal.
			if (value == null ? otherValue != null : !value.equals(otherValue)) {
				return false;
			}
		}
		return true;
	}

	public int hashCode() {
		if (significantProperties_.isEmpty()) {
			// The identity hash matches the identity-only equality of an object with no
			// significant properties.
			return super.hashCode();
		}
		int hashCode = getClass().hashCode();
		for (int i = 0; i < significantProperties_.size(); i++) {
			Object value = getData((String) significantProperties_.elementAt(i));
			// With one significant property whose value hashes to h, the result is 31 times the
			// class's hash plus h, and a null value adds 0. Changing a significant property
			// therefore changes the hash code.
			hashCode = 31 * hashCode + (value == null ? 0 : value.hashCode());
		}
		return hashCode;
	}
}
