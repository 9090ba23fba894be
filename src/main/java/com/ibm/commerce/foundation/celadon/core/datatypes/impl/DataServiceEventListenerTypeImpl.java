package com.ibm.commerce.foundation.celadon.core.datatypes.impl;

import com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCorePackage;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventListenerType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Service Event Listener Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DataServiceEventListenerTypeImpl#getListenerID <em>Listener ID</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DataServiceEventListenerTypeImpl#getImplementationClassName <em>Implementation Class Name</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DataServiceEventListenerTypeImpl#getCachedEvents <em>Cached Events</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DataServiceEventListenerTypeImpl#isEventCachingRequested <em>Event Caching Requested</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DataServiceEventListenerTypeImpl#getMaximumCachedEvents <em>Maximum Cached Events</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DataServiceEventListenerTypeImpl#getMaximumLifespanMilliseconds <em>Maximum Lifespan Milliseconds</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DataServiceEventListenerTypeImpl#getMaximumIdleTimeMilliseconds <em>Maximum Idle Time Milliseconds</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DataServiceEventListenerTypeImpl#getEventTypes <em>Event Types</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DataServiceEventListenerTypeImpl#getFilterExpressions <em>Filter Expressions</em>}</li>
 *   <li>{@link com.ibm.commerce.foundation.celadon.core.datatypes.impl.DataServiceEventListenerTypeImpl#getMaskObjects <em>Mask Objects</em>}</li>
 * </ul>
 */
public class DataServiceEventListenerTypeImpl extends EDataObjectImpl implements DataServiceEventListenerType {
	/**
	 * Feature IDs used below run 0 to 9 in this order: listenerID, implementationClassName,
	 * cachedEvents, eventCachingRequested, maximumCachedEvents, maximumLifespanMilliseconds,
	 * maximumIdleTimeMilliseconds, eventTypes, filterExpressions, maskObjects. The notification
	 * calls and every switch must agree on these numbers.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getListenerID() <em>Listener ID</em>}' attribute.
	 * @see #getListenerID()
	 */
	protected static final String LISTENER_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getListenerID() <em>Listener ID</em>}' attribute.
	 * @see #getListenerID()
	 */
	protected String listenerID = LISTENER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getImplementationClassName() <em>Implementation Class Name</em>}' attribute.
	 * @see #getImplementationClassName()
	 */
	protected static final String IMPLEMENTATION_CLASS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getImplementationClassName() <em>Implementation Class Name</em>}' attribute.
	 * @see #getImplementationClassName()
	 */
	protected String implementationClassName = IMPLEMENTATION_CLASS_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCachedEvents() <em>Cached Events</em>}' containment reference list.
	 * @see #getCachedEvents()
	 */
	protected EList cachedEvents;

	/**
	 * The default value of the '{@link #isEventCachingRequested() <em>Event Caching Requested</em>}' attribute.
	 * @see #isEventCachingRequested()
	 */
	protected static final boolean EVENT_CACHING_REQUESTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isEventCachingRequested() <em>Event Caching Requested</em>}' attribute.
	 * @see #isEventCachingRequested()
	 */
	protected boolean eventCachingRequested = EVENT_CACHING_REQUESTED_EDEFAULT;

	/**
	 * This is true if the Event Caching Requested attribute has been set.
	 */
	protected boolean eventCachingRequestedESet;

	/**
	 * The default value of the '{@link #getMaximumCachedEvents() <em>Maximum Cached Events</em>}' attribute.
	 * @see #getMaximumCachedEvents()
	 */
	protected static final int MAXIMUM_CACHED_EVENTS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaximumCachedEvents() <em>Maximum Cached Events</em>}' attribute.
	 * @see #getMaximumCachedEvents()
	 */
	protected int maximumCachedEvents = MAXIMUM_CACHED_EVENTS_EDEFAULT;

	/**
	 * This is true if the Maximum Cached Events attribute has been set.
	 */
	protected boolean maximumCachedEventsESet;

	/**
	 * The default value of the '{@link #getMaximumLifespanMilliseconds() <em>Maximum Lifespan Milliseconds</em>}' attribute.
	 * @see #getMaximumLifespanMilliseconds()
	 */
	protected static final long MAXIMUM_LIFESPAN_MILLISECONDS_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMaximumLifespanMilliseconds() <em>Maximum Lifespan Milliseconds</em>}' attribute.
	 * @see #getMaximumLifespanMilliseconds()
	 */
	protected long maximumLifespanMilliseconds = MAXIMUM_LIFESPAN_MILLISECONDS_EDEFAULT;

	/**
	 * This is true if the Maximum Lifespan Milliseconds attribute has been set.
	 */
	protected boolean maximumLifespanMillisecondsESet;

	/**
	 * The default value of the '{@link #getMaximumIdleTimeMilliseconds() <em>Maximum Idle Time Milliseconds</em>}' attribute.
	 * @see #getMaximumIdleTimeMilliseconds()
	 */
	protected static final long MAXIMUM_IDLE_TIME_MILLISECONDS_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMaximumIdleTimeMilliseconds() <em>Maximum Idle Time Milliseconds</em>}' attribute.
	 * @see #getMaximumIdleTimeMilliseconds()
	 */
	protected long maximumIdleTimeMilliseconds = MAXIMUM_IDLE_TIME_MILLISECONDS_EDEFAULT;

	/**
	 * This is true if the Maximum Idle Time Milliseconds attribute has been set.
	 */
	protected boolean maximumIdleTimeMillisecondsESet;

	/**
	 * The cached value of the '{@link #getEventTypes() <em>Event Types</em>}' attribute list.
	 * @see #getEventTypes()
	 */
	protected EList eventTypes;

	/**
	 * The cached value of the '{@link #getFilterExpressions() <em>Filter Expressions</em>}' attribute list.
	 * @see #getFilterExpressions()
	 */
	protected EList filterExpressions;

	/**
	 * The cached value of the '{@link #getMaskObjects() <em>Mask Objects</em>}' containment reference list.
	 * @see #getMaskObjects()
	 */
	protected EList maskObjects;

	protected DataServiceEventListenerTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return CeladonCorePackage.Literals.DATA_SERVICE_EVENT_LISTENER_TYPE;
	}

	public String getListenerID() {
		return listenerID;
	}

	/**
	 * There is no equality check, so setting the same value still sends a SET notification when
	 * listeners exist. The old value is captured before assignment so the notification can report
	 * both values.
	 */
	public void setListenerID(String newListenerID) {
		String oldListenerID = listenerID;
		listenerID = newListenerID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldListenerID, listenerID));
	}

	public String getImplementationClassName() {
		return implementationClassName;
	}

	public void setImplementationClassName(String newImplementationClassName) {
		String oldImplementationClassName = implementationClassName;
		implementationClassName = newImplementationClassName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldImplementationClassName, implementationClassName));
	}

	/**
	 * Only DataServiceEventType elements are accepted. Because it is a containment list, an event
	 * added here is detached from any previous container.
	 */
	public List getCachedEvents() {
		if (cachedEvents == null) {
			cachedEvents = new EObjectContainmentEList(DataServiceEventType.class, this, 2);
		}
		return cachedEvents;
	}

	public boolean isEventCachingRequested() {
		return eventCachingRequested;
	}

	/**
	 * The ESet flag is set even when the value equals the default. So after
	 * setEventCachingRequested(false) the feature reads as set, though its value matches an unset
	 * one. The final notification argument is true only on the first transition from unset to set.
	 */
	public void setEventCachingRequested(boolean newEventCachingRequested) {
		boolean oldEventCachingRequested = eventCachingRequested;
		eventCachingRequested = newEventCachingRequested;
		boolean oldEventCachingRequestedESet = eventCachingRequestedESet;
		eventCachingRequestedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldEventCachingRequested, eventCachingRequested, !oldEventCachingRequestedESet));
	}

	/**
	 * Unset restores the default and clears the flag. The notification reports whether the feature
	 * had been set before, so listeners can tell a real change from a no-op.
	 */
	public void unsetEventCachingRequested() {
		boolean oldEventCachingRequested = eventCachingRequested;
		boolean oldEventCachingRequestedESet = eventCachingRequestedESet;
		eventCachingRequested = EVENT_CACHING_REQUESTED_EDEFAULT;
		eventCachingRequestedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldEventCachingRequested, EVENT_CACHING_REQUESTED_EDEFAULT, oldEventCachingRequestedESet));
	}

	public boolean isSetEventCachingRequested() {
		return eventCachingRequestedESet;
	}

	public int getMaximumCachedEvents() {
		return maximumCachedEvents;
	}

	/**
	 * A value of 0 set explicitly is distinguishable from the default 0 only through
	 * isSetMaximumCachedEvents. No range check is made, so negative counts are stored as given.
	 */
	public void setMaximumCachedEvents(int newMaximumCachedEvents) {
		int oldMaximumCachedEvents = maximumCachedEvents;
		maximumCachedEvents = newMaximumCachedEvents;
		boolean oldMaximumCachedEventsESet = maximumCachedEventsESet;
		maximumCachedEventsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldMaximumCachedEvents, maximumCachedEvents, !oldMaximumCachedEventsESet));
	}

	public void unsetMaximumCachedEvents() {
		int oldMaximumCachedEvents = maximumCachedEvents;
		boolean oldMaximumCachedEventsESet = maximumCachedEventsESet;
		maximumCachedEvents = MAXIMUM_CACHED_EVENTS_EDEFAULT;
		maximumCachedEventsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldMaximumCachedEvents, MAXIMUM_CACHED_EVENTS_EDEFAULT, oldMaximumCachedEventsESet));
	}

	public boolean isSetMaximumCachedEvents() {
		return maximumCachedEventsESet;
	}

	public long getMaximumLifespanMilliseconds() {
		return maximumLifespanMilliseconds;
	}

	/**
	 * There is no range check, and negative or zero lifespans are stored unchanged. The ESet flag,
	 * not the value, records whether a lifespan was given.
	 */
	public void setMaximumLifespanMilliseconds(long newMaximumLifespanMilliseconds) {
		long oldMaximumLifespanMilliseconds = maximumLifespanMilliseconds;
		maximumLifespanMilliseconds = newMaximumLifespanMilliseconds;
		boolean oldMaximumLifespanMillisecondsESet = maximumLifespanMillisecondsESet;
		maximumLifespanMillisecondsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldMaximumLifespanMilliseconds, maximumLifespanMilliseconds, !oldMaximumLifespanMillisecondsESet));
	}

	public void unsetMaximumLifespanMilliseconds() {
		long oldMaximumLifespanMilliseconds = maximumLifespanMilliseconds;
		boolean oldMaximumLifespanMillisecondsESet = maximumLifespanMillisecondsESet;
		maximumLifespanMilliseconds = MAXIMUM_LIFESPAN_MILLISECONDS_EDEFAULT;
		maximumLifespanMillisecondsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldMaximumLifespanMilliseconds, MAXIMUM_LIFESPAN_MILLISECONDS_EDEFAULT, oldMaximumLifespanMillisecondsESet));
	}

	public boolean isSetMaximumLifespanMilliseconds() {
		return maximumLifespanMillisecondsESet;
	}

	public long getMaximumIdleTimeMilliseconds() {
		return maximumIdleTimeMilliseconds;
	}

	/**
	 * This follows the same pattern as the lifespan setter. A default 0 and an explicit 0 differ
	 * only by the ESet flag.
	 */
	public void setMaximumIdleTimeMilliseconds(long newMaximumIdleTimeMilliseconds) {
		long oldMaximumIdleTimeMilliseconds = maximumIdleTimeMilliseconds;
		maximumIdleTimeMilliseconds = newMaximumIdleTimeMilliseconds;
		boolean oldMaximumIdleTimeMillisecondsESet = maximumIdleTimeMillisecondsESet;
		maximumIdleTimeMillisecondsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldMaximumIdleTimeMilliseconds, maximumIdleTimeMilliseconds, !oldMaximumIdleTimeMillisecondsESet));
	}

	public void unsetMaximumIdleTimeMilliseconds() {
		long oldMaximumIdleTimeMilliseconds = maximumIdleTimeMilliseconds;
		boolean oldMaximumIdleTimeMillisecondsESet = maximumIdleTimeMillisecondsESet;
		maximumIdleTimeMilliseconds = MAXIMUM_IDLE_TIME_MILLISECONDS_EDEFAULT;
		maximumIdleTimeMillisecondsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldMaximumIdleTimeMilliseconds, MAXIMUM_IDLE_TIME_MILLISECONDS_EDEFAULT, oldMaximumIdleTimeMillisecondsESet));
	}

	public boolean isSetMaximumIdleTimeMilliseconds() {
		return maximumIdleTimeMillisecondsESet;
	}

	/**
	 * This is a String attribute list, not a containment list, so it holds values rather than
	 * owned objects. It is created lazily under feature ID 7.
	 */
	public List getEventTypes() {
		if (eventTypes == null) {
			eventTypes = new EDataTypeEList(String.class, this, 7);
		}
		return eventTypes;
	}

	public List getFilterExpressions() {
		if (filterExpressions == null) {
			filterExpressions = new EDataTypeEList(String.class, this, 8);
		}
		return filterExpressions;
	}

	/**
	 * The mask objects may be any EObject. Being contained, each one has this listener as its
	 * container while it is in the list.
	 */
	public List getMaskObjects() {
		if (maskObjects == null) {
			maskObjects = new EObjectContainmentEList(EObject.class, this, 9);
		}
		return maskObjects;
	}

	/**
	 * Only the two containment lists, feature IDs 2 and 9, have owned children to detach. The
	 * String lists and the scalar attributes fall through to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2: // cachedEvents
				return ((InternalEList)getCachedEvents()).basicRemove(otherEnd, msgs);
			case 9: // maskObjects
				return ((InternalEList)getMaskObjects()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive features are boxed so reflective callers always receive objects. For example, a
	 * maximumCachedEvents of 5 comes back as an Integer holding 5.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0: // listenerID
				return getListenerID();
			case 1: // implementationClassName
				return getImplementationClassName();
			case 2: // cachedEvents
				return getCachedEvents();
			case 3: // eventCachingRequested
				return isEventCachingRequested() ? Boolean.TRUE : Boolean.FALSE;
			case 4: // maximumCachedEvents
				return new Integer(getMaximumCachedEvents());
			case 5: // maximumLifespanMilliseconds
				return new Long(getMaximumLifespanMilliseconds());
			case 6: // maximumIdleTimeMilliseconds
				return new Long(getMaximumIdleTimeMilliseconds());
			case 7: // eventTypes
				return getEventTypes();
			case 8: // filterExpressions
				return getFilterExpressions();
			case 9: // maskObjects
				return getMaskObjects();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must match each feature's boxed type: a Boolean for ID 3, an Integer for ID 4, a
	 * Long for IDs 5 and 6. Otherwise the cast throws ClassCastException, and a null for those IDs
	 * throws NullPointerException when unboxing. The list features are cleared and refilled, so
	 * eSet replaces their whole content rather than appending.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setListenerID((String)newValue);
				return;
			case 1:
				setImplementationClassName((String)newValue);
				return;
			case 2:
				getCachedEvents().clear();
				getCachedEvents().addAll((Collection)newValue);
				return;
			case 3:
				setEventCachingRequested(((Boolean)newValue).booleanValue());
				return;
			case 4:
				setMaximumCachedEvents(((Integer)newValue).intValue());
				return;
			case 5:
				setMaximumLifespanMilliseconds(((Long)newValue).longValue());
				return;
			case 6:
				setMaximumIdleTimeMilliseconds(((Long)newValue).longValue());
				return;
			case 7:
				getEventTypes().clear();
				getEventTypes().addAll((Collection)newValue);
				return;
			case 8:
				getFilterExpressions().clear();
				getFilterExpressions().addAll((Collection)newValue);
				return;
			case 9:
				getMaskObjects().clear();
				getMaskObjects().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The two String features have no ESet flag, so unsetting them just sets them to null through
	 * the normal setter, which sends a SET notification. The primitives use their dedicated unset
	 * methods, which also clear the flag.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setListenerID(LISTENER_ID_EDEFAULT);
				return;
			case 1:
				setImplementationClassName(IMPLEMENTATION_CLASS_NAME_EDEFAULT);
				return;
			case 2:
				getCachedEvents().clear();
				return;
			case 3:
				unsetEventCachingRequested();
				return;
			case 4:
				unsetMaximumCachedEvents();
				return;
			case 5:
				unsetMaximumLifespanMilliseconds();
				return;
			case 6:
				unsetMaximumIdleTimeMilliseconds();
				return;
			case 7:
				getEventTypes().clear();
				return;
			case 8:
				getFilterExpressions().clear();
				return;
			case 9:
				getMaskObjects().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * For the String features, "set" means differing from the null default, so an empty string
	 * counts as set. For the primitives, only the ESet flag decides, whatever the value. For the
	 * lists, only a non-empty list counts.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return LISTENER_ID_EDEFAULT == null ? listenerID != null : !LISTENER_ID_EDEFAULT.equals(listenerID);
			case 1:
				return IMPLEMENTATION_CLASS_NAME_EDEFAULT == null ? implementationClassName != null : !IMPLEMENTATION_CLASS_NAME_EDEFAULT.equals(implementationClassName);
			case 2:
				return cachedEvents != null && !cachedEvents.isEmpty();
			case 3:
				return isSetEventCachingRequested();
			case 4:
				return isSetMaximumCachedEvents();
			case 5:
				return isSetMaximumLifespanMilliseconds();
			case 6:
				return isSetMaximumIdleTimeMilliseconds();
			case 7:
				return eventTypes != null && !eventTypes.isEmpty();
			case 8:
				return filterExpressions != null && !filterExpressions.isEmpty();
			case 9:
				return maskObjects != null && !maskObjects.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form, since its attributes are not loaded. Primitives
	 * print "<unset>" when their flag is clear, even though the field holds the default. The
	 * containment lists cachedEvents and maskObjects are left out of the text.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (listenerID: ");
		result.append(listenerID);
		result.append(", implementationClassName: ");
		result.append(implementationClassName);
		result.append(", eventCachingRequested: ");
		if (eventCachingRequestedESet) result.append(eventCachingRequested); else result.append("<unset>");
		result.append(", maximumCachedEvents: ");
		if (maximumCachedEventsESet) result.append(maximumCachedEvents); else result.append("<unset>");
		result.append(", maximumLifespanMilliseconds: ");
		if (maximumLifespanMillisecondsESet) result.append(maximumLifespanMilliseconds); else result.append("<unset>");
		result.append(", maximumIdleTimeMilliseconds: ");
		if (maximumIdleTimeMillisecondsESet) result.append(maximumIdleTimeMilliseconds); else result.append("<unset>");
		result.append(", eventTypes: ");
		result.append(eventTypes);
		result.append(", filterExpressions: ");
		result.append(filterExpressions);
		result.append(')');
		return result.toString();
	}

} //DataServiceEventListenerTypeImpl
