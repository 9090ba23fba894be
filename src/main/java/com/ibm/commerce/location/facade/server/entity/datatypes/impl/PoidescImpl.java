/*
 * An EMF data object with eleven attribute features and one reference to a Pointofinterest, each
 * kept in a field that starts at the matching _EDEFAULT constant. Every typed setter writes its
 * field and then sends a SET notification with the old and new values, but only when
 * eNotificationRequired() says adapters are listening. The reflective eGet, eSet, eUnset and
 * eIsSet methods switch on the LocationEntityPackage feature id and route to those same accessors,
 * and unknown ids go to EDataObjectImpl. The reference runs both ways:
 * setPointofinterestForPoidesc, eInverseAdd and eInverseRemove keep this field and the point of
 * interest's POINTOFINTEREST__POIDESC_FOR_POINTOFINTEREST feature pointing at each other.
 */
package com.ibm.commerce.location.facade.server.entity.datatypes.impl;

import com.ibm.commerce.location.facade.server.entity.datatypes.LocationEntityPackage;
import com.ibm.commerce.location.facade.server.entity.datatypes.Poidesc;
import com.ibm.commerce.location.facade.server.entity.datatypes.Pointofinterest;
import java.math.BigDecimal;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>Poidesc</b>: the EMF implementation of {@link Poidesc}, its features held in fields
 * and reached by feature id through {@link LocationEntityPackage}.
 */
public class PoidescImpl extends EDataObjectImpl implements Poidesc {
	private static final long serialVersionUID = 1L;
	/**
	 * Each _EDEFAULT constant is the value its field starts with, the value eUnset restores and
	 * the value eIsSet compares against; numeric features default to 0 and object features to
	 * null.
	 */
	protected static final long POIDESC_ID_EDEFAULT = 0L;
	protected long poidesc_id = POIDESC_ID_EDEFAULT;
	protected static final long POINTOFINTEREST_ID_EDEFAULT = 0L;
	protected long pointofinterest_id = POINTOFINTEREST_ID_EDEFAULT;
	protected static final int LANGUAGE_ID_EDEFAULT = 0;
	protected int language_id = LANGUAGE_ID_EDEFAULT;
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final String SHORTDESCRIPTION_EDEFAULT = null;
	protected String shortdescription = SHORTDESCRIPTION_EDEFAULT;
	protected static final String LONGDESCRIPTION_EDEFAULT = null;
	protected String longdescription = LONGDESCRIPTION_EDEFAULT;
	protected static final String DISPLAYIMAGE1_EDEFAULT = null;
	protected String displayimage1 = DISPLAYIMAGE1_EDEFAULT;
	protected static final String DISPLAYIMAGE2_EDEFAULT = null;
	protected String displayimage2 = DISPLAYIMAGE2_EDEFAULT;
	/**
	 * Unlike the id fields, field1 is a boxed Long, so it can hold null, and null is its default.
	 */
	protected static final Long FIELD1_EDEFAULT = null;
	protected Long field1 = FIELD1_EDEFAULT;
	protected static final BigDecimal FIELD2_EDEFAULT = null;
	protected BigDecimal field2 = FIELD2_EDEFAULT;
	protected static final String FIELD3_EDEFAULT = null;
	protected String field3 = FIELD3_EDEFAULT;
	protected static final short OPTCOUNTER_EDEFAULT = 0;
	protected short optcounter = OPTCOUNTER_EDEFAULT;
	/**
	 * In this class the field is assigned only in basicSetPointofinterestForPoidesc, and every
	 * path that changes the reference goes through that method.
	 */
	protected Pointofinterest pointofinterestForPoidesc;
	/**
	 * Protected, so code outside this package and its subclasses cannot create instances with new.
	 */
	protected PoidescImpl() {
		super();
	}

	/**
	 * EMF takes this metaclass as the object's class, so eClass() reports POIDESC and
	 * LocationEntitySwitch dispatches the object to casePoidesc.
	 */
	protected EClass eStaticClass() {
		return LocationEntityPackage.Literals.POIDESC;
	}

	public long getPoidesc_id() {
		return poidesc_id;
	}

	/**
	 * All scalar setters follow this pattern: keep the old value, store the new one, then notify.
	 * The notification is sent even when the new value equals the old one, and with no listeners
	 * the call is only a field write.
	 */
	public void setPoidesc_id(long newPoidesc_id) {
		long oldPoidesc_id = poidesc_id;
		poidesc_id = newPoidesc_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationEntityPackage.POIDESC__POIDESC_ID, oldPoidesc_id, poidesc_id));
	}

	public long getPointofinterest_id() {
		return pointofinterest_id;
	}

	public void setPointofinterest_id(long newPointofinterest_id) {
		long oldPointofinterest_id = pointofinterest_id;
		pointofinterest_id = newPointofinterest_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationEntityPackage.POIDESC__POINTOFINTEREST_ID, oldPointofinterest_id, pointofinterest_id));
	}

	public int getLanguage_id() {
		return language_id;
	}

	public void setLanguage_id(int newLanguage_id) {
		int oldLanguage_id = language_id;
		language_id = newLanguage_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationEntityPackage.POIDESC__LANGUAGE_ID, oldLanguage_id, language_id));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationEntityPackage.POIDESC__NAME, oldName, name));
	}

	public String getShortdescription() {
		return shortdescription;
	}

	public void setShortdescription(String newShortdescription) {
		String oldShortdescription = shortdescription;
		shortdescription = newShortdescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationEntityPackage.POIDESC__SHORTDESCRIPTION, oldShortdescription, shortdescription));
	}

	public String getLongdescription() {
		return longdescription;
	}

	public void setLongdescription(String newLongdescription) {
		String oldLongdescription = longdescription;
		longdescription = newLongdescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationEntityPackage.POIDESC__LONGDESCRIPTION, oldLongdescription, longdescription));
	}

	public String getDisplayimage1() {
		return displayimage1;
	}

	public void setDisplayimage1(String newDisplayimage1) {
		String oldDisplayimage1 = displayimage1;
		displayimage1 = newDisplayimage1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationEntityPackage.POIDESC__DISPLAYIMAGE1, oldDisplayimage1, displayimage1));
	}

	public String getDisplayimage2() {
		return displayimage2;
	}

	public void setDisplayimage2(String newDisplayimage2) {
		String oldDisplayimage2 = displayimage2;
		displayimage2 = newDisplayimage2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationEntityPackage.POIDESC__DISPLAYIMAGE2, oldDisplayimage2, displayimage2));
	}

	public Long getField1() {
		return field1;
	}

	/**
	 * Null is accepted here; after setField1(null), eIsSet reports FIELD1 as not set because its
	 * default is null.
	 */
	public void setField1(Long newField1) {
		Long oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationEntityPackage.POIDESC__FIELD1, oldField1, field1));
	}

	public BigDecimal getField2() {
		return field2;
	}

	public void setField2(BigDecimal newField2) {
		BigDecimal oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationEntityPackage.POIDESC__FIELD2, oldField2, field2));
	}

	public String getField3() {
		return field3;
	}

	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationEntityPackage.POIDESC__FIELD3, oldField3, field3));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationEntityPackage.POIDESC__OPTCOUNTER, oldOptcounter, optcounter));
	}

	public Pointofinterest getPointofinterestForPoidesc() {
		return pointofinterestForPoidesc;
	}

	/**
	 * Changes only this end of the reference and never dispatches. The SET notification starts a
	 * new chain when msgs is null, or is added to the chain passed in, and the caller must
	 * dispatch the returned chain.
	 */
	public NotificationChain basicSetPointofinterestForPoidesc(Pointofinterest newPointofinterestForPoidesc, NotificationChain msgs) {
		Pointofinterest oldPointofinterestForPoidesc = pointofinterestForPoidesc;
		pointofinterestForPoidesc = newPointofinterestForPoidesc;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LocationEntityPackage.POIDESC__POINTOFINTEREST_FOR_POIDESC, oldPointofinterestForPoidesc, newPointofinterestForPoidesc);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * For a different target, this object is first removed from the old point of interest's
	 * opposite feature and then added to the new one's. Only after that is this object's own field
	 * overwritten, because the removal step reads the old value from the field. Passing the
	 * current value changes nothing but still sends a SET notification whose old and new values
	 * are the same.
	 */
	public void setPointofinterestForPoidesc(Pointofinterest newPointofinterestForPoidesc) {
		if (newPointofinterestForPoidesc != pointofinterestForPoidesc) {
			NotificationChain msgs = null;
			if (pointofinterestForPoidesc != null)
				msgs = ((InternalEObject)pointofinterestForPoidesc).eInverseRemove(this, LocationEntityPackage.POINTOFINTEREST__POIDESC_FOR_POINTOFINTEREST, Pointofinterest.class, msgs);
			if (newPointofinterestForPoidesc != null)
				msgs = ((InternalEObject)newPointofinterestForPoidesc).eInverseAdd(this, LocationEntityPackage.POINTOFINTEREST__POIDESC_FOR_POINTOFINTEREST, Pointofinterest.class, msgs);
			msgs = basicSetPointofinterestForPoidesc(newPointofinterestForPoidesc, msgs);
			// The notifications from both ends go out together here, after every field is updated,
			// so listeners never see one end changed and the other not.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LocationEntityPackage.POIDESC__POINTOFINTEREST_FOR_POIDESC, newPointofinterestForPoidesc, newPointofinterestForPoidesc));
	}

	/**
	 * Called when a point of interest takes this object as its opposite. For example, if this
	 * object is linked to A and then added to B, A gets eInverseRemove and the field ends up
	 * holding B.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LocationEntityPackage.POIDESC__POINTOFINTEREST_FOR_POIDESC:
				// This detach keeps the object from being held by two points of interest. Without
				// it, the old point of interest would still list this object after the field moves
				// to otherEnd.
				if (pointofinterestForPoidesc != null)
					msgs = ((InternalEObject)pointofinterestForPoidesc).eInverseRemove(this, LocationEntityPackage.POINTOFINTEREST__POIDESC_FOR_POINTOFINTEREST, Pointofinterest.class, msgs);
				return basicSetPointofinterestForPoidesc((Pointofinterest)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Only clears the field: the other end is already carrying out the removal, so calling back
	 * into it here would repeat that work.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LocationEntityPackage.POIDESC__POINTOFINTEREST_FOR_POIDESC:
				return basicSetPointofinterestForPoidesc(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive features are boxed into new Long, Integer or Short objects on each call; the
	 * resolve and coreType flags are not used for any feature of this class.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LocationEntityPackage.POIDESC__POIDESC_ID:
				return new Long(getPoidesc_id());
			case LocationEntityPackage.POIDESC__POINTOFINTEREST_ID:
				return new Long(getPointofinterest_id());
			case LocationEntityPackage.POIDESC__LANGUAGE_ID:
				return new Integer(getLanguage_id());
			case LocationEntityPackage.POIDESC__NAME:
				return getName();
			case LocationEntityPackage.POIDESC__SHORTDESCRIPTION:
				return getShortdescription();
			case LocationEntityPackage.POIDESC__LONGDESCRIPTION:
				return getLongdescription();
			case LocationEntityPackage.POIDESC__DISPLAYIMAGE1:
				return getDisplayimage1();
			case LocationEntityPackage.POIDESC__DISPLAYIMAGE2:
				return getDisplayimage2();
			case LocationEntityPackage.POIDESC__FIELD1:
				return getField1();
			case LocationEntityPackage.POIDESC__FIELD2:
				return getField2();
			case LocationEntityPackage.POIDESC__FIELD3:
				return getField3();
			case LocationEntityPackage.POIDESC__OPTCOUNTER:
				return new Short(getOptcounter());
			case LocationEntityPackage.POIDESC__POINTOFINTEREST_FOR_POIDESC:
				return getPointofinterestForPoidesc();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts newValue to the feature's wrapper type. For a primitive feature, null or a
	 * value of another type throws NullPointerException or ClassCastException, while String, Long,
	 * BigDecimal and the reference accept null. The reference case goes through
	 * setPointofinterestForPoidesc so the opposite end is updated too.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LocationEntityPackage.POIDESC__POIDESC_ID:
				setPoidesc_id(((Long)newValue).longValue());
				return;
			case LocationEntityPackage.POIDESC__POINTOFINTEREST_ID:
				setPointofinterest_id(((Long)newValue).longValue());
				return;
			case LocationEntityPackage.POIDESC__LANGUAGE_ID:
				setLanguage_id(((Integer)newValue).intValue());
				return;
			case LocationEntityPackage.POIDESC__NAME:
				setName((String)newValue);
				return;
			case LocationEntityPackage.POIDESC__SHORTDESCRIPTION:
				setShortdescription((String)newValue);
				return;
			case LocationEntityPackage.POIDESC__LONGDESCRIPTION:
				setLongdescription((String)newValue);
				return;
			case LocationEntityPackage.POIDESC__DISPLAYIMAGE1:
				setDisplayimage1((String)newValue);
				return;
			case LocationEntityPackage.POIDESC__DISPLAYIMAGE2:
				setDisplayimage2((String)newValue);
				return;
			case LocationEntityPackage.POIDESC__FIELD1:
				setField1((Long)newValue);
				return;
			case LocationEntityPackage.POIDESC__FIELD2:
				setField2((BigDecimal)newValue);
				return;
			case LocationEntityPackage.POIDESC__FIELD3:
				setField3((String)newValue);
				return;
			case LocationEntityPackage.POIDESC__OPTCOUNTER:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case LocationEntityPackage.POIDESC__POINTOFINTEREST_FOR_POIDESC:
				setPointofinterestForPoidesc((Pointofinterest)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets through the setters, so listeners are notified; unsetting the reference also removes
	 * this object from its point of interest.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case LocationEntityPackage.POIDESC__POIDESC_ID:
				setPoidesc_id(POIDESC_ID_EDEFAULT);
				return;
			case LocationEntityPackage.POIDESC__POINTOFINTEREST_ID:
				setPointofinterest_id(POINTOFINTEREST_ID_EDEFAULT);
				return;
			case LocationEntityPackage.POIDESC__LANGUAGE_ID:
				setLanguage_id(LANGUAGE_ID_EDEFAULT);
				return;
			case LocationEntityPackage.POIDESC__NAME:
				setName(NAME_EDEFAULT);
				return;
			case LocationEntityPackage.POIDESC__SHORTDESCRIPTION:
				setShortdescription(SHORTDESCRIPTION_EDEFAULT);
				return;
			case LocationEntityPackage.POIDESC__LONGDESCRIPTION:
				setLongdescription(LONGDESCRIPTION_EDEFAULT);
				return;
			case LocationEntityPackage.POIDESC__DISPLAYIMAGE1:
				setDisplayimage1(DISPLAYIMAGE1_EDEFAULT);
				return;
			case LocationEntityPackage.POIDESC__DISPLAYIMAGE2:
				setDisplayimage2(DISPLAYIMAGE2_EDEFAULT);
				return;
			case LocationEntityPackage.POIDESC__FIELD1:
				setField1(FIELD1_EDEFAULT);
				return;
			case LocationEntityPackage.POIDESC__FIELD2:
				setField2(FIELD2_EDEFAULT);
				return;
			case LocationEntityPackage.POIDESC__FIELD3:
				setField3(FIELD3_EDEFAULT);
				return;
			case LocationEntityPackage.POIDESC__OPTCOUNTER:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case LocationEntityPackage.POIDESC__POINTOFINTEREST_FOR_POIDESC:
				setPointofinterestForPoidesc((Pointofinterest)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when its value differs from its default, so a primitive
	 * explicitly set to 0 reads as unset: after setLanguage_id(0), eIsSet for LANGUAGE_ID returns
	 * false.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LocationEntityPackage.POIDESC__POIDESC_ID:
				return poidesc_id != POIDESC_ID_EDEFAULT;
			case LocationEntityPackage.POIDESC__POINTOFINTEREST_ID:
				return pointofinterest_id != POINTOFINTEREST_ID_EDEFAULT;
			case LocationEntityPackage.POIDESC__LANGUAGE_ID:
				return language_id != LANGUAGE_ID_EDEFAULT;
			case LocationEntityPackage.POIDESC__NAME:
				// With a null default this test reduces to name != null; the equals branch would
				// act only if the default were non-null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case LocationEntityPackage.POIDESC__SHORTDESCRIPTION:
				return SHORTDESCRIPTION_EDEFAULT == null ? shortdescription != null : !SHORTDESCRIPTION_EDEFAULT.equals(shortdescription);
			case LocationEntityPackage.POIDESC__LONGDESCRIPTION:
				return LONGDESCRIPTION_EDEFAULT == null ? longdescription != null : !LONGDESCRIPTION_EDEFAULT.equals(longdescription);
			case LocationEntityPackage.POIDESC__DISPLAYIMAGE1:
				return DISPLAYIMAGE1_EDEFAULT == null ? displayimage1 != null : !DISPLAYIMAGE1_EDEFAULT.equals(displayimage1);
			case LocationEntityPackage.POIDESC__DISPLAYIMAGE2:
				return DISPLAYIMAGE2_EDEFAULT == null ? displayimage2 != null : !DISPLAYIMAGE2_EDEFAULT.equals(displayimage2);
			case LocationEntityPackage.POIDESC__FIELD1:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case LocationEntityPackage.POIDESC__FIELD2:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case LocationEntityPackage.POIDESC__FIELD3:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case LocationEntityPackage.POIDESC__OPTCOUNTER:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case LocationEntityPackage.POIDESC__POINTOFINTEREST_FOR_POIDESC:
				return pointofinterestForPoidesc != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * An unresolved proxy prints only the superclass form. Otherwise the attributes are appended
	 * in feature order, with nulls printed as "null", for example " (poidesc_id: 5,
	 * pointofinterest_id: 7, language_id: 3, name: null, …, optcounter: 0)". The
	 * pointofinterestForPoidesc reference is not printed.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (poidesc_id: ");
		result.append(poidesc_id);
		result.append(", pointofinterest_id: ");
		result.append(pointofinterest_id);
		result.append(", language_id: ");
		result.append(language_id);
		result.append(", name: ");
		result.append(name);
		result.append(", shortdescription: ");
		result.append(shortdescription);
		result.append(", longdescription: ");
		result.append(longdescription);
		result.append(", displayimage1: ");
		result.append(displayimage1);
		result.append(", displayimage2: ");
		result.append(displayimage2);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
} // PoidescImpl
