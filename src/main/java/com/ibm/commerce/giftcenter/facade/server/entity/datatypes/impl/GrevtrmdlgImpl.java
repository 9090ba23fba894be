/*
 * Keeps one record as an EMF/SDO data object with six features: two long ids, a nullable Short
 * counter, a Date, a String reminder type and a single reference to a Grgftreg. Each setter stores
 * the new value and then, only when adapters are listening, fires a SET notification with the old
 * value, the new value and the feature index 0 to 5. The Grgftreg reference stays linked in both
 * directions. The object on the other side is told through its feature 27, and its callbacks come
 * back through eInverseAdd and eInverseRemove here. The reflective eGet, eSet, eUnset and eIsSet
 * switch on the same indices 0 to 5.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grevtrmdlg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class GrevtrmdlgImpl extends EDataObjectImpl implements Grevtrmdlg {

    private static final long serialVersionUID = 1L;
	
	/**
	 * The default value of the '{@link #getEvtrmdlg_id() <em>Evtrmdlg id</em>}' attribute.
	 * @see #getEvtrmdlg_id()
	 */
	protected static final long EVTRMDLG_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getEvtrmdlg_id() <em>Evtrmdlg id</em>}' attribute.
	 * @see #getEvtrmdlg_id()
	 */
	protected long evtrmdlg_id = EVTRMDLG_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getGiftregistry_id() <em>Giftregistry id</em>}' attribute.
	 * @see #getGiftregistry_id()
	 */
	protected static final long GIFTREGISTRY_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getGiftregistry_id() <em>Giftregistry id</em>}' attribute.
	 * @see #getGiftregistry_id()
	 */
	protected long giftregistry_id = GIFTREGISTRY_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected static final Short OPTCOUNTER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected Short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The default value of the '{@link #getSentdate() <em>Sentdate</em>}' attribute.
	 * @see #getSentdate()
	 */
	protected static final Date SENTDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSentdate() <em>Sentdate</em>}' attribute.
	 * @see #getSentdate()
	 */
	protected Date sentdate = SENTDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getRemindertype() <em>Remindertype</em>}' attribute.
	 * @see #getRemindertype()
	 */
	protected static final String REMINDERTYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRemindertype() <em>Remindertype</em>}' attribute.
	 * @see #getRemindertype()
	 */
	protected String remindertype = REMINDERTYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getGrgftregForGrevtrmdlg() <em>Grgftreg For Grevtrmdlg</em>}' reference.
	 * @see #getGrgftregForGrevtrmdlg()
	 */
	protected Grgftreg grgftregForGrevtrmdlg;

	/**
	 * The constructor is protected, so only subclasses or code in this package can create
	 * instances directly.
	 */
	protected GrevtrmdlgImpl() {
		super();
	}

	/**
	 * EMF uses this EClass to map the feature indices used throughout this class to the model's
	 * features.
	 */
	protected EClass eStaticClass() {
		return GiftCenterEntityPackage.Literals.GREVTRMDLG;
	}

	public long getEvtrmdlg_id() {
		return evtrmdlg_id;
	}

	public void setEvtrmdlg_id(long newEvtrmdlg_id) {
		long oldEvtrmdlg_id = evtrmdlg_id;
		evtrmdlg_id = newEvtrmdlg_id;
		// The old value was captured before the assignment. Without it the notification could not
		// report what changed, and no notification object is allocated when nothing listens.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldEvtrmdlg_id, evtrmdlg_id));
	}

	public long getGiftregistry_id() {
		return giftregistry_id;
	}

	public void setGiftregistry_id(long newGiftregistry_id) {
		long oldGiftregistry_id = giftregistry_id;
		giftregistry_id = newGiftregistry_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldGiftregistry_id, giftregistry_id));
	}

	public Short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOptcounter, optcounter));
	}

	public Date getSentdate() {
		return sentdate;
	}

	public void setSentdate(Date newSentdate) {
		Date oldSentdate = sentdate;
		sentdate = newSentdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSentdate, sentdate));
	}

	public String getRemindertype() {
		return remindertype;
	}

	public void setRemindertype(String newRemindertype) {
		String oldRemindertype = remindertype;
		remindertype = newRemindertype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldRemindertype, remindertype));
	}

	public Grgftreg getGrgftregForGrevtrmdlg() {
		return grgftregForGrevtrmdlg;
	}

	/**
	 * Changes only this side of the link and never calls the Grgftreg. The SET notification for
	 * feature 5 starts a new chain when msgs is null, or is added to the given chain. The caller
	 * must dispatch the chain it gets back.
	 */
	public NotificationChain basicSetGrgftregForGrevtrmdlg(Grgftreg newGrgftregForGrevtrmdlg, NotificationChain msgs) {
		Grgftreg oldGrgftregForGrevtrmdlg = grgftregForGrevtrmdlg;
		grgftregForGrevtrmdlg = newGrgftregForGrevtrmdlg;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldGrgftregForGrevtrmdlg, newGrgftregForGrevtrmdlg);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGrgftregForGrevtrmdlg(Grgftreg newGrgftregForGrevtrmdlg) {
		// The check uses reference identity. Passing the current object again skips both inverse
		// calls and only sends a notification whose old and new values are the same object.
		if (newGrgftregForGrevtrmdlg != grgftregForGrevtrmdlg) {
			NotificationChain msgs = null;
			// The old Grgftreg is detached before the new one is attached, and the field is
			// updated last.
			if (grgftregForGrevtrmdlg != null)
				msgs = ((InternalEObject)grgftregForGrevtrmdlg).eInverseRemove(this, 27, Grgftreg.class, msgs);
			if (newGrgftregForGrevtrmdlg != null)
				msgs = ((InternalEObject)newGrgftregForGrevtrmdlg).eInverseAdd(this, 27, Grgftreg.class, msgs);
			msgs = basicSetGrgftregForGrevtrmdlg(newGrgftregForGrevtrmdlg, msgs);
			// The whole chain is dispatched once at the end, so listeners only hear about the
			// change after both sides are consistent. A null chain means nobody was listening.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newGrgftregForGrevtrmdlg, newGrgftregForGrevtrmdlg));
	}

	/**
	 * The Grgftreg side calls this when it adopts this object. Any previous Grgftreg is released
	 * first, so at most one holds the link, and the result is chained with the new value being
	 * set.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				if (grgftregForGrevtrmdlg != null)
					msgs = ((InternalEObject)grgftregForGrevtrmdlg).eInverseRemove(this, 27, Grgftreg.class, msgs);
				return basicSetGrgftregForGrevtrmdlg((Grgftreg)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Clears the field through basicSet only, without calling back into the other side. Calling
	 * back here would start the remove again on the object that began it.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				return basicSetGrgftregForGrevtrmdlg(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Maps a feature index to its value, and the two primitive ids come back boxed as Long.
	 * Indices other than 0 to 5 go to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getEvtrmdlg_id());
			case 1:
				return new Long(getGiftregistry_id());
			case 2:
				return getOptcounter();
			case 3:
				return getSentdate();
			case 4:
				return getRemindertype();
			case 5:
				return getGrgftregForGrevtrmdlg();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts each value to the feature's type. A wrong type throws ClassCastException, and null for
	 * index 0 or 1 throws NullPointerException when it is unboxed.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setEvtrmdlg_id(((Long)newValue).longValue());
				return;
			case 1:
				setGiftregistry_id(((Long)newValue).longValue());
				return;
			case 2:
				setOptcounter((Short)newValue);
				return;
			case 3:
				setSentdate((Date)newValue);
				return;
			case 4:
				setRemindertype((String)newValue);
				return;
			case 5:
				setGrgftregForGrevtrmdlg((Grgftreg)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the normal setters, so listeners are notified. For index 5 the
	 * Grgftreg is also detached on its side.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setEvtrmdlg_id(EVTRMDLG_ID_EDEFAULT);
				return;
			case 1:
				setGiftregistry_id(GIFTREGISTRY_ID_EDEFAULT);
				return;
			case 2:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 3:
				setSentdate(SENTDATE_EDEFAULT);
				return;
			case 4:
				setRemindertype(REMINDERTYPE_EDEFAULT);
				return;
			case 5:
				setGrgftregForGrevtrmdlg((Grgftreg)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when it differs from its default. For example, after
	 * setEvtrmdlg_id(0) a call to eIsSet(0) still returns false, while any non-null counter, date
	 * or type counts as set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return evtrmdlg_id != EVTRMDLG_ID_EDEFAULT;
			case 1:
				return giftregistry_id != GIFTREGISTRY_ID_EDEFAULT;
			case 2:
				return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
			case 3:
				return SENTDATE_EDEFAULT == null ? sentdate != null : !SENTDATE_EDEFAULT.equals(sentdate);
			case 4:
				return REMINDERTYPE_EDEFAULT == null ? remindertype != null : !REMINDERTYPE_EDEFAULT.equals(remindertype);
			case 5:
				return grgftregForGrevtrmdlg != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy shows only the superclass text. Otherwise the five attributes are appended but the
	 * Grgftreg reference is not, giving for example " (evtrmdlg_id: 7, giftregistry_id: 3,
	 * optcounter: null, sentdate: null, remindertype: null)".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (evtrmdlg_id: ");
		result.append(evtrmdlg_id);
		result.append(", giftregistry_id: ");
		result.append(giftregistry_id);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(", sentdate: ");
		result.append(sentdate);
		result.append(", remindertype: ");
		result.append(remindertype);
		result.append(')');
		return result.toString();
	}

}
