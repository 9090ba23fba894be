/*
 * Holds an event's ids, event type, path, operation, long timestamp and target object, with typed
 * accessors and reflective access by CeladonCorePackage feature id. The string attributes act as
 * plain fields with null defaults. The timestamp keeps a separate set flag, because its primitive
 * default 0 cannot show whether it was ever assigned. Setting the target also tells the old and
 * new target objects about the link, and all resulting notifications go out in one chain at the
 * end.
 */
package com.ibm.commerce.foundation.celadon.core.datatypes.impl;

import com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCorePackage;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>DataServiceEventType</b>: the EMF implementation of {@link DataServiceEventType}, its features held in fields
 * and reached by feature id through {@link CeladonCorePackage}.
 */
public class DataServiceEventTypeImpl extends EDataObjectImpl implements DataServiceEventType {
	private static final long serialVersionUID = 1L;
	protected static final String EVENT_ID_EDEFAULT = null;
	protected String eventID = EVENT_ID_EDEFAULT;
	protected static final String SERVICE_ID_EDEFAULT = null;
	protected String serviceID = SERVICE_ID_EDEFAULT;
	protected static final String EVENT_TYPE_EDEFAULT = null;
	protected String eventType = EVENT_TYPE_EDEFAULT;
	protected static final long TIME_STAMP_EDEFAULT = 0L;
	protected long timeStamp = TIME_STAMP_EDEFAULT;
	/**
	 * True from setTimeStamp until unsetTimeStamp, so a timestamp explicitly set to 0 is told
	 * apart from one never set.
	 */
	protected boolean timeStampESet;
	/**
	 * A non-null value must be an InternalEObject, because setTarget casts it to call the inverse
	 * methods.
	 */
	protected Object target;
	protected static final String PATH_EDEFAULT = null;
	protected String path = PATH_EDEFAULT;
	protected static final String OPERATION_EDEFAULT = null;
	protected String operation = OPERATION_EDEFAULT;
	protected DataServiceEventTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return CeladonCorePackage.Literals.DATA_SERVICE_EVENT_TYPE;
	}

	public String getEventID() {
		return eventID;
	}

	public void setEventID(String newEventID) {
		String oldEventID = eventID;
		eventID = newEventID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__EVENT_ID, oldEventID, eventID));
	}

	public String getServiceID() {
		return serviceID;
	}

	public void setServiceID(String newServiceID) {
		String oldServiceID = serviceID;
		serviceID = newServiceID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__SERVICE_ID, oldServiceID, serviceID));
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String newEventType) {
		String oldEventType = eventType;
		eventType = newEventType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__EVENT_TYPE, oldEventType, eventType));
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(long newTimeStamp) {
		long oldTimeStamp = timeStamp;
		timeStamp = newTimeStamp;
		// Setting always marks the timestamp as set. The last notification argument is true only
		// when this call turned the flag on, so listeners can tell a first assignment from a
		// change.
		boolean oldTimeStampESet = timeStampESet;
		timeStampESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__TIME_STAMP, oldTimeStamp, timeStamp, !oldTimeStampESet));
	}

	/**
	 * Resets to 0 and clears the flag, sending UNSET with the prior value and its prior flag.
	 * Unsetting 1500, for example, reports old 1500, new 0 and wasSet true.
	 */
	public void unsetTimeStamp() {
		long oldTimeStamp = timeStamp;
		boolean oldTimeStampESet = timeStampESet;
		timeStamp = TIME_STAMP_EDEFAULT;
		timeStampESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__TIME_STAMP, oldTimeStamp, TIME_STAMP_EDEFAULT, oldTimeStampESet));
	}

	public boolean isSetTimeStamp() {
		return timeStampESet;
	}

	public Object getTarget() {
		return target;
	}

	/**
	 * Only assigns the field and adds a SET notification to the chain, starting a chain when msgs
	 * is null. It never informs the target, so callers needing the inverse link must call it
	 * themselves, as setTarget does.
	 */
	public NotificationChain basicSetTarget(Object newTarget, NotificationChain msgs) {
		Object oldTarget = target;
		target = newTarget;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__TARGET, oldTarget, newTarget);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTarget(Object newTarget) {
		// Identity decides whether the target changed. Setting the same object again touches
		// nothing and only sends a SET whose old and new values are equal.
		if (newTarget != target) {
			NotificationChain msgs = null;
			// The old target is detached first, then the new one attached, and the field updated
			// last. The id below EOPPOSITE_FEATURE_BASE tells each end which feature of this
			// object held it, as EMF encodes a reference without a modelled opposite.
			if (target != null)
				msgs = ((InternalEObject)target).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__TARGET, null, msgs);
			if (newTarget != null)
				msgs = ((InternalEObject)newTarget).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__TARGET, null, msgs);
			msgs = basicSetTarget(newTarget, msgs);
			// Notifications gathered from all three steps are dispatched together only once the
			// field holds the new target.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__TARGET, newTarget, newTarget));
	}

	public String getPath() {
		return path;
	}

	public void setPath(String newPath) {
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__PATH, oldPath, path));
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String newOperation) {
		String oldOperation = operation;
		operation = newOperation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__OPERATION, oldOperation, operation));
	}

	/**
	 * Reached when the other end breaks the link. The field is cleared through basicSetTarget
	 * alone, so no inverse call goes back to the target and no loop arises.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__TARGET:
				return basicSetTarget(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__EVENT_ID:
				return getEventID();
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__SERVICE_ID:
				return getServiceID();
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__EVENT_TYPE:
				return getEventType();
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__TIME_STAMP:
				// The primitive timestamp is boxed for reflective callers.
				return new Long(getTimeStamp());
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__TARGET:
				return getTarget();
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__PATH:
				return getPath();
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__OPERATION:
				return getOperation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__EVENT_ID:
				setEventID((String)newValue);
				return;
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__SERVICE_ID:
				setServiceID((String)newValue);
				return;
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__EVENT_TYPE:
				setEventType((String)newValue);
				return;
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__TIME_STAMP:
				// The value must be a non-null Long: any other type throws ClassCastException, and
				// null throws NullPointerException on unboxing.
				setTimeStamp(((Long)newValue).longValue());
				return;
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__TARGET:
				setTarget(newValue);
				return;
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__PATH:
				setPath((String)newValue);
				return;
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__OPERATION:
				setOperation((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__EVENT_ID:
				setEventID(EVENT_ID_EDEFAULT);
				return;
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__SERVICE_ID:
				setServiceID(SERVICE_ID_EDEFAULT);
				return;
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__EVENT_TYPE:
				setEventType(EVENT_TYPE_EDEFAULT);
				return;
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__TIME_STAMP:
				// The timestamp is unset through unsetTimeStamp so that its flag is cleared. The
				// target is unset by setting null, which also detaches it from the old target.
				unsetTimeStamp();
				return;
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__TARGET:
				setTarget((Object)null);
				return;
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__PATH:
				setPath(PATH_EDEFAULT);
				return;
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__OPERATION:
				setOperation(OPERATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__EVENT_ID:
				return EVENT_ID_EDEFAULT == null ? eventID != null : !EVENT_ID_EDEFAULT.equals(eventID);
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__SERVICE_ID:
				return SERVICE_ID_EDEFAULT == null ? serviceID != null : !SERVICE_ID_EDEFAULT.equals(serviceID);
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__EVENT_TYPE:
				return EVENT_TYPE_EDEFAULT == null ? eventType != null : !EVENT_TYPE_EDEFAULT.equals(eventType);
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__TIME_STAMP:
				// The timestamp reports its flag rather than a comparison with 0, and the target
				// counts as set whenever it is non-null.
				return isSetTimeStamp();
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__TARGET:
				return target != null;
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__PATH:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
			case CeladonCorePackage.DATA_SERVICE_EVENT_TYPE__OPERATION:
				return OPERATION_EDEFAULT == null ? operation != null : !OPERATION_EDEFAULT.equals(operation);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (eventID: ");
		result.append(eventID);
		result.append(", serviceID: ");
		result.append(serviceID);
		result.append(", eventType: ");
		result.append(eventType);
		result.append(", timeStamp: ");
		// An unset timestamp prints as <unset> instead of 0, and the target is left out of the
		// string.
		if (timeStampESet) result.append(timeStamp); else result.append("<unset>");
		result.append(", path: ");
		result.append(path);
		result.append(", operation: ");
		result.append(operation);
		result.append(')');
		return result.toString();
	}
} // DataServiceEventTypeImpl
