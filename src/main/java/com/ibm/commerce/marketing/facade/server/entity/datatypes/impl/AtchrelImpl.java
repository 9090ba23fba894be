/*
 * Holds one Atchrel record as an EMF SDO data object, with nine plain attributes (feature IDs
 * 0–8), three single-valued references kept in step with their opposite objects (IDs 9–11) and a
 * many-valued Atchreldsc list (ID 12). Each setter saves the old value, assigns the new one and
 * sends a SET notification only when listeners need it. Reference setters first detach this object
 * from the old opposite, then attach it to the new one, store the field and send all notifications
 * in one batch. The reflective eGet, eSet, eUnset and eIsSet methods map the same integer IDs to
 * the typed accessors, so those numbers must match the feature order of the EClass from
 * eStaticClass.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchobjtyp;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrel;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchreldsc;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrlus;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Links to at most one Atchobjtyp, one Atchrlus and one Collateral, and to any number of
 * Atchreldsc. Each attribute field starts at its EDEFAULT constant, and eIsSet compares against
 * that constant.
 */
public class AtchrelImpl extends EDataObjectImpl implements Atchrel {

	private static final long serialVersionUID = 1L;
	/**
	 * The default value of the '{@link #getAtchrel_id() <em>Atchrel id</em>}' attribute.
	 * @see #getAtchrel_id()
	 */
	protected static final long ATCHREL_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getAtchrel_id() <em>Atchrel id</em>}' attribute.
	 * @see #getAtchrel_id()
	 */
	protected long atchrel_id = ATCHREL_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getObject_id() <em>Object id</em>}' attribute.
	 * @see #getObject_id()
	 */
	protected static final String OBJECT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObject_id() <em>Object id</em>}' attribute.
	 * @see #getObject_id()
	 */
	protected String object_id = OBJECT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAtchobjtyp_id() <em>Atchobjtyp id</em>}' attribute.
	 * @see #getAtchobjtyp_id()
	 */
	protected static final int ATCHOBJTYP_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAtchobjtyp_id() <em>Atchobjtyp id</em>}' attribute.
	 * @see #getAtchobjtyp_id()
	 */
	protected int atchobjtyp_id = ATCHOBJTYP_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAtchtgt_id() <em>Atchtgt id</em>}' attribute.
	 * @see #getAtchtgt_id()
	 */
	protected static final long ATCHTGT_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getAtchtgt_id() <em>Atchtgt id</em>}' attribute.
	 * @see #getAtchtgt_id()
	 */
	protected long atchtgt_id = ATCHTGT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAtchrlus_id() <em>Atchrlus id</em>}' attribute.
	 * @see #getAtchrlus_id()
	 */
	protected static final int ATCHRLUS_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAtchrlus_id() <em>Atchrlus id</em>}' attribute.
	 * @see #getAtchrlus_id()
	 */
	protected int atchrlus_id = ATCHRLUS_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastupdate() <em>Lastupdate</em>}' attribute.
	 * @see #getLastupdate()
	 */
	protected static final Date LASTUPDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastupdate() <em>Lastupdate</em>}' attribute.
	 * @see #getLastupdate()
	 */
	protected Date lastupdate = LASTUPDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * @see #getSeq()
	 */
	protected static final double SEQ_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * @see #getSeq()
	 */
	protected double seq = SEQ_EDEFAULT;

	/**
	 * The default value of the '{@link #getBigintobject_id() <em>Bigintobject id</em>}' attribute.
	 * @see #getBigintobject_id()
	 */
	protected static final Long BIGINTOBJECT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBigintobject_id() <em>Bigintobject id</em>}' attribute.
	 * @see #getBigintobject_id()
	 */
	protected Long bigintobject_id = BIGINTOBJECT_ID_EDEFAULT;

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
	 * The cached value of the '{@link #getAtchobjtypForAtchrel() <em>Atchobjtyp For Atchrel</em>}' reference.
	 * @see #getAtchobjtypForAtchrel()
	 */
	protected Atchobjtyp atchobjtypForAtchrel;

	/**
	 * The cached value of the '{@link #getAtchrlusForAtchrel() <em>Atchrlus For Atchrel</em>}' reference.
	 * @see #getAtchrlusForAtchrel()
	 */
	protected Atchrlus atchrlusForAtchrel;

	/**
	 * The cached value of the '{@link #getCollateralForAttachmentRelation() <em>Collateral For Attachment Relation</em>}' reference.
	 * @see #getCollateralForAttachmentRelation()
	 */
	protected Collateral collateralForAttachmentRelation;

	/**
	 * The cached value of the '{@link #getAtchreldscForAtchrel() <em>Atchreldsc For Atchrel</em>}' reference list.
	 * @see #getAtchreldscForAtchrel()
	 */
	protected EList atchreldscForAtchrel;

	/**
	 * Protected, so only this package and subclasses can create instances. Every field starts at
	 * its declared default, and the list field stays null until first read.
	 */
	protected AtchrelImpl() {
		super();
	}

	/**
	 * The integer feature IDs used throughout this class index the features of the EClass returned
	 * here.
	 */
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.ATCHREL;
	}

	@Override
	public long getAtchrel_id() {
		return atchrel_id;
	}

	/**
	 * The old value is kept so the notification carries both values. The notification is only
	 * built when eNotificationRequired() is true, so objects with no adapters allocate nothing.
	 * Uses feature ID 0.
	 */
	@Override
	public void setAtchrel_id(long newAtchrel_id) {
		long oldAtchrel_id = atchrel_id;
		atchrel_id = newAtchrel_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldAtchrel_id, atchrel_id));
	}

	@Override
	public String getObject_id() {
		return object_id;
	}

	/**
	 * Null is allowed and equals the default, so setting null makes eIsSet(1) report false.
	 * Feature ID 1.
	 */
	@Override
	public void setObject_id(String newObject_id) {
		String oldObject_id = object_id;
		object_id = newObject_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldObject_id, object_id));
	}

	@Override
	public int getAtchobjtyp_id() {
		return atchobjtyp_id;
	}

	/**
	 * Feature ID 2. A value of 0 equals the default and so counts as unset in eIsSet.
	 */
	@Override
	public void setAtchobjtyp_id(int newAtchobjtyp_id) {
		int oldAtchobjtyp_id = atchobjtyp_id;
		atchobjtyp_id = newAtchobjtyp_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldAtchobjtyp_id, atchobjtyp_id));
	}

	@Override
	public long getAtchtgt_id() {
		return atchtgt_id;
	}

	/**
	 * Feature ID 3. As with the other long attribute, 0L counts as unset.
	 */
	@Override
	public void setAtchtgt_id(long newAtchtgt_id) {
		long oldAtchtgt_id = atchtgt_id;
		atchtgt_id = newAtchtgt_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAtchtgt_id, atchtgt_id));
	}

	@Override
	public int getAtchrlus_id() {
		return atchrlus_id;
	}

	/**
	 * Feature ID 4. A value of 0 counts as unset.
	 */
	@Override
	public void setAtchrlus_id(int newAtchrlus_id) {
		int oldAtchrlus_id = atchrlus_id;
		atchrlus_id = newAtchrlus_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldAtchrlus_id, atchrlus_id));
	}

	@Override
	public Date getLastupdate() {
		return lastupdate;
	}

	/**
	 * Feature ID 5. The Date reference is stored as given, and null counts as unset.
	 */
	@Override
	public void setLastupdate(Date newLastupdate) {
		Date oldLastupdate = lastupdate;
		lastupdate = newLastupdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLastupdate, lastupdate));
	}

	@Override
	public double getSeq() {
		return seq;
	}

	/**
	 * Feature ID 6. eIsSet uses != against 0.0, so -0.0 reads as unset (since -0.0 != 0.0 is
	 * false) and NaN reads as set.
	 */
	@Override
	public void setSeq(double newSeq) {
		double oldSeq = seq;
		seq = newSeq;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSeq, seq));
	}

	@Override
	public Long getBigintobject_id() {
		return bigintobject_id;
	}

	/**
	 * Feature ID 7. Boxed, so null is a valid value and the default. Any non-null Long, including
	 * 0L, counts as set.
	 */
	@Override
	public void setBigintobject_id(Long newBigintobject_id) {
		Long oldBigintobject_id = bigintobject_id;
		bigintobject_id = newBigintobject_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldBigintobject_id, bigintobject_id));
	}

	@Override
	public Short getOptcounter() {
		return optcounter;
	}

	/**
	 * Feature ID 8. Boxed Short with a null default, so a stored 0 still counts as set.
	 */
	@Override
	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldOptcounter, optcounter));
	}

	@Override
	public Atchobjtyp getAtchobjtypForAtchrel() {
		return atchobjtypForAtchrel;
	}

	/**
	 * Only assigns the field and queues a notification. It does not touch the opposite object, so
	 * callers must handle the inverse side themselves. If msgs is null, the new notification
	 * starts the chain; otherwise it is appended. The chain is returned for the caller to
	 * dispatch.
	 */
	public NotificationChain basicSetAtchobjtypForAtchrel(Atchobjtyp newAtchobjtypForAtchrel, NotificationChain msgs) {
		Atchobjtyp oldAtchobjtypForAtchrel = atchobjtypForAtchrel;
		atchobjtypForAtchrel = newAtchobjtypForAtchrel;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldAtchobjtypForAtchrel, newAtchobjtypForAtchrel);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAtchobjtypForAtchrel(Atchobjtyp newAtchobjtypForAtchrel) {
		// Compares identity, not equals(). Passing the object already held skips the inverse
		// handshake but still sends a SET notification whose old and new values are the same.
		if (newAtchobjtypForAtchrel != atchobjtypForAtchrel) {
			NotificationChain msgs = null;
			// Example: moving from A to B calls A.eInverseRemove(this, 5, …), which drops this
			// object from A's feature 5. Then B.eInverseAdd(this, 5, …) runs, then the field is
			// set to B.
			if (atchobjtypForAtchrel != null)
				msgs = ((InternalEObject)atchobjtypForAtchrel).eInverseRemove(this, 5, Atchobjtyp.class, msgs);
			if (newAtchobjtypForAtchrel != null)
				msgs = ((InternalEObject)newAtchobjtypForAtchrel).eInverseAdd(this, 5, Atchobjtyp.class, msgs);
			// The field is assigned only after both opposite ends have been updated, so the
			// notifications for all three changes end up in one chain.
			msgs = basicSetAtchobjtypForAtchrel(newAtchobjtypForAtchrel, msgs);
			// Listeners are notified once, after both ends are consistent. No notification goes
			// out before the whole change is done.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newAtchobjtypForAtchrel, newAtchobjtypForAtchrel));
	}

	@Override
	public Atchrlus getAtchrlusForAtchrel() {
		return atchrlusForAtchrel;
	}

	/**
	 * Same contract as basicSetAtchobjtypForAtchrel, but for feature ID 10.
	 */
	public NotificationChain basicSetAtchrlusForAtchrel(Atchrlus newAtchrlusForAtchrel, NotificationChain msgs) {
		Atchrlus oldAtchrlusForAtchrel = atchrlusForAtchrel;
		atchrlusForAtchrel = newAtchrlusForAtchrel;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldAtchrlusForAtchrel, newAtchrlusForAtchrel);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setAtchrlusForAtchrel(Atchrlus newAtchrlusForAtchrel) {
		// Same handshake as setAtchobjtypForAtchrel. The opposite feature on Atchrlus is also ID
		// 5.
		if (newAtchrlusForAtchrel != atchrlusForAtchrel) {
			NotificationChain msgs = null;
			if (atchrlusForAtchrel != null)
				msgs = ((InternalEObject)atchrlusForAtchrel).eInverseRemove(this, 5, Atchrlus.class, msgs);
			if (newAtchrlusForAtchrel != null)
				msgs = ((InternalEObject)newAtchrlusForAtchrel).eInverseAdd(this, 5, Atchrlus.class, msgs);
			msgs = basicSetAtchrlusForAtchrel(newAtchrlusForAtchrel, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newAtchrlusForAtchrel, newAtchrlusForAtchrel));
	}

	@Override
	public Collateral getCollateralForAttachmentRelation() {
		return collateralForAttachmentRelation;
	}

	/**
	 * Same contract as the other basicSet methods, for feature ID 11.
	 */
	public NotificationChain basicSetCollateralForAttachmentRelation(Collateral newCollateralForAttachmentRelation, NotificationChain msgs) {
		Collateral oldCollateralForAttachmentRelation = collateralForAttachmentRelation;
		collateralForAttachmentRelation = newCollateralForAttachmentRelation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldCollateralForAttachmentRelation, newCollateralForAttachmentRelation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCollateralForAttachmentRelation(Collateral newCollateralForAttachmentRelation) {
		// Same handshake, but the opposite feature on Collateral is ID 12, not 5.
		if (newCollateralForAttachmentRelation != collateralForAttachmentRelation) {
			NotificationChain msgs = null;
			if (collateralForAttachmentRelation != null)
				msgs = ((InternalEObject)collateralForAttachmentRelation).eInverseRemove(this, 12, Collateral.class, msgs);
			if (newCollateralForAttachmentRelation != null)
				msgs = ((InternalEObject)newCollateralForAttachmentRelation).eInverseAdd(this, 12, Collateral.class, msgs);
			msgs = basicSetCollateralForAttachmentRelation(newCollateralForAttachmentRelation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newCollateralForAttachmentRelation, newCollateralForAttachmentRelation));
	}

	/**
	 * Created lazily on first access. The list knows its own feature (12) and the inverse feature
	 * on Atchreldsc (7), so adding or removing an element through it also updates that element's
	 * reference back to this object.
	 */
	@Override
	public List getAtchreldscForAtchrel() {
		if (atchreldscForAtchrel == null) {
			atchreldscForAtchrel = new EObjectWithInverseEList(Atchreldsc.class, this, 12, 7);
		}
		return atchreldscForAtchrel;
	}

	/**
	 * Called by the opposite object when it points its reference at this one. For a single-valued
	 * reference, any current opposite is told to drop this object first. Then basicSet stores
	 * otherEnd without calling back into it, which stops the two objects from looping on each
	 * other.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 9:
				if (atchobjtypForAtchrel != null)
					msgs = ((InternalEObject)atchobjtypForAtchrel).eInverseRemove(this, 5, Atchobjtyp.class, msgs);
				return basicSetAtchobjtypForAtchrel((Atchobjtyp)otherEnd, msgs);
			case 10:
				if (atchrlusForAtchrel != null)
					msgs = ((InternalEObject)atchrlusForAtchrel).eInverseRemove(this, 5, Atchrlus.class, msgs);
				return basicSetAtchrlusForAtchrel((Atchrlus)otherEnd, msgs);
			case 11:
				if (collateralForAttachmentRelation != null)
					msgs = ((InternalEObject)collateralForAttachmentRelation).eInverseRemove(this, 12, Collateral.class, msgs);
				return basicSetCollateralForAttachmentRelation((Collateral)otherEnd, msgs);
			case 12:
				// basicAdd inserts without starting another inverse handshake, because otherEnd
				// already holds this object.
				return ((InternalEList)getAtchreldscForAtchrel()).basicAdd(otherEnd, msgs);
		}
		// IDs outside 9–12 are handled by EDataObjectImpl.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called by the opposite object when it drops this one. The field is cleared with basicSet, or
	 * the element removed with basicRemove, so otherEnd is not called back.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 9:
				return basicSetAtchobjtypForAtchrel(null, msgs);
			case 10:
				return basicSetAtchrlusForAtchrel(null, msgs);
			case 11:
				return basicSetCollateralForAttachmentRelation(null, msgs);
			case 12:
				return ((InternalEList)getAtchreldscForAtchrel()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive attributes are boxed on return. resolve and coreType are not used for IDs 0–12,
	 * and unknown IDs go to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getAtchrel_id());
			case 1:
				return getObject_id();
			case 2:
				return new Integer(getAtchobjtyp_id());
			case 3:
				return new Long(getAtchtgt_id());
			case 4:
				return new Integer(getAtchrlus_id());
			case 5:
				return getLastupdate();
			case 6:
				return new Double(getSeq());
			case 7:
				return getBigintobject_id();
			case 8:
				return getOptcounter();
			case 9:
				return getAtchobjtypForAtchrel();
			case 10:
				return getAtchrlusForAtchrel();
			case 11:
				return getCollateralForAttachmentRelation();
			case 12:
				return getAtchreldscForAtchrel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts newValue to the wrapper type for its feature, so a value of another type
	 * throws ClassCastException. For IDs 0, 2, 3, 4 and 6, a null throws NullPointerException
	 * during unboxing.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Routed through the typed setter so the SET notification still fires.
				setAtchrel_id(((Long)newValue).longValue());
				return;
			case 1:
				setObject_id((String)newValue);
				return;
			case 2:
				setAtchobjtyp_id(((Integer)newValue).intValue());
				return;
			case 3:
				setAtchtgt_id(((Long)newValue).longValue());
				return;
			case 4:
				setAtchrlus_id(((Integer)newValue).intValue());
				return;
			case 5:
				setLastupdate((Date)newValue);
				return;
			case 6:
				setSeq(((Double)newValue).doubleValue());
				return;
			case 7:
				setBigintobject_id((Long)newValue);
				return;
			case 8:
				setOptcounter((Short)newValue);
				return;
			case 9:
				// Goes through the full setter, so the inverse handshake with the opposite objects
				// takes place.
				setAtchobjtypForAtchrel((Atchobjtyp)newValue);
				return;
			case 10:
				setAtchrlusForAtchrel((Atchrlus)newValue);
				return;
			case 11:
				setCollateralForAttachmentRelation((Collateral)newValue);
				return;
			case 12:
				// Replaces the list contents. Clearing first removes each old element's back
				// reference through the inverse list, then addAll sets the back reference on each
				// new element.
				getAtchreldscForAtchrel().clear();
				getAtchreldscForAtchrel().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature to its EDEFAULT through the normal setters, so notifications and
	 * inverse updates happen just as for an explicit set.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setAtchrel_id(ATCHREL_ID_EDEFAULT);
				return;
			case 1:
				setObject_id(OBJECT_ID_EDEFAULT);
				return;
			case 2:
				setAtchobjtyp_id(ATCHOBJTYP_ID_EDEFAULT);
				return;
			case 3:
				setAtchtgt_id(ATCHTGT_ID_EDEFAULT);
				return;
			case 4:
				setAtchrlus_id(ATCHRLUS_ID_EDEFAULT);
				return;
			case 5:
				setLastupdate(LASTUPDATE_EDEFAULT);
				return;
			case 6:
				setSeq(SEQ_EDEFAULT);
				return;
			case 7:
				setBigintobject_id(BIGINTOBJECT_ID_EDEFAULT);
				return;
			case 8:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 9:
				// Setting null detaches this object from the current opposite via eInverseRemove,
				// and skips eInverseAdd.
				setAtchobjtypForAtchrel((Atchobjtyp)null);
				return;
			case 10:
				setAtchrlusForAtchrel((Atchrlus)null);
				return;
			case 11:
				setCollateralForAttachmentRelation((Collateral)null);
				return;
			case 12:
				// Clearing the list also clears each Atchreldsc's reference back to this object.
				getAtchreldscForAtchrel().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default: non-null for references, non-empty
	 * for the list.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return atchrel_id != ATCHREL_ID_EDEFAULT;
			case 1:
				// OBJECT_ID_EDEFAULT is null, so only the first branch of this check can be taken.
				// The same holds for cases 5, 7 and 8.
				return OBJECT_ID_EDEFAULT == null ? object_id != null : !OBJECT_ID_EDEFAULT.equals(object_id);
			case 2:
				return atchobjtyp_id != ATCHOBJTYP_ID_EDEFAULT;
			case 3:
				return atchtgt_id != ATCHTGT_ID_EDEFAULT;
			case 4:
				return atchrlus_id != ATCHRLUS_ID_EDEFAULT;
			case 5:
				return LASTUPDATE_EDEFAULT == null ? lastupdate != null : !LASTUPDATE_EDEFAULT.equals(lastupdate);
			case 6:
				return seq != SEQ_EDEFAULT;
			case 7:
				return BIGINTOBJECT_ID_EDEFAULT == null ? bigintobject_id != null : !BIGINTOBJECT_ID_EDEFAULT.equals(bigintobject_id);
			case 8:
				return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
			case 9:
				return atchobjtypForAtchrel != null;
			case 10:
				return atchrlusForAtchrel != null;
			case 11:
				return collateralForAttachmentRelation != null;
			case 12:
				// The null check comes first so that asking never creates the list through the
				// getter.
				return atchreldscForAtchrel != null && !atchreldscForAtchrel.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies use only the superclass text. Otherwise the nine attributes are appended in
	 * feature-ID order, and the references and list are not printed.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (atchrel_id: ");
		result.append(atchrel_id);
		result.append(", object_id: ");
		result.append(object_id);
		result.append(", atchobjtyp_id: ");
		result.append(atchobjtyp_id);
		result.append(", atchtgt_id: ");
		result.append(atchtgt_id);
		result.append(", atchrlus_id: ");
		result.append(atchrlus_id);
		result.append(", lastupdate: ");
		result.append(lastupdate);
		result.append(", seq: ");
		result.append(seq);
		result.append(", bigintobject_id: ");
		result.append(bigintobject_id);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //AtchrelImpl
