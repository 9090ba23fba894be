/*
 * Holds one record's values as an EMF/SDO data object: seventeen scalar attributes and two
 * single-valued references, each reachable through typed getters and setters and through the
 * reflective eGet, eSet, eUnset and eIsSet switches keyed by feature index 0 to 18. Every setter
 * stores the new value and, when notification is required, sends a SET notification carrying the
 * old and new values under the same index the reflective switches use. The two references are kept
 * two-way: setting one detaches this object from the old target and attaches it to the new one
 * through the targets' inverse handlers, gathering notifications in one chain that is dispatched
 * at the end. eIsSet and eUnset judge and restore state against per-feature default constants.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grpurrec;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Extends the SDO-capable EMF base object, which supplies notification delivery, proxy handling
 * and the fallback for any feature index not handled in the switches below.
 */
public class GrpurrecImpl
		extends
			EDataObjectImpl
		implements
			Grpurrec {
	private static final long serialVersionUID = 1L;
	/**
	 * Each feature pairs its field with an _EDEFAULT constant; eUnset writes the constant back
	 * through the setter and eIsSet compares against it, so the field initialisers and these
	 * constants must stay equal.
	 */
	protected static final long PURCHASERECORD_ID_EDEFAULT = 0L;
	protected long purchaserecord_id = 0L;
	protected static final long GIFTREGISTRY_ID_EDEFAULT = 0L;
	protected long giftregistry_id = 0L;
	/**
	 * All object-typed defaults are null, so for these features "unset" means null and "set" means
	 * any non-null value.
	 */
	protected static final Long ADDRESS_ID_EDEFAULT = null;
	protected Long address_id = ADDRESS_ID_EDEFAULT;
	protected static final Long ORDERITEMID_EDEFAULT = null;
	protected Long orderitemid = ORDERITEMID_EDEFAULT;
	protected static final Long GIFTITEM_ID_EDEFAULT = null;
	protected Long giftitem_id = GIFTITEM_ID_EDEFAULT;
	protected static final Date CREATETIME_EDEFAULT = null;
	protected Date createtime = CREATETIME_EDEFAULT;
	protected static final Date UPDATETIME_EDEFAULT = null;
	protected Date updatetime = UPDATETIME_EDEFAULT;
	protected static final Date PURCHASEDATE_EDEFAULT = null;
	protected Date purchasedate = PURCHASEDATE_EDEFAULT;
	protected static final int STATUS_EDEFAULT = 0;
	protected int status = 0;
	protected static final short ISNOTESENT_EDEFAULT = 0;
	protected short isnotesent = 0;
	protected static final int PURCHASEQUANTITY_EDEFAULT = 0;
	protected int purchasequantity = 0;
	protected static final Short OPTCOUNTER_EDEFAULT = null;
	protected Short optcounter = OPTCOUNTER_EDEFAULT;
	protected static final String TRANSACTIONID_EDEFAULT = null;
	protected String transactionid = TRANSACTIONID_EDEFAULT;
	protected static final String REGISTRANTMEMO_EDEFAULT = null;
	protected String registrantmemo = REGISTRANTMEMO_EDEFAULT;
	protected static final String PURCHASELOCATION_EDEFAULT = null;
	protected String purchaselocation = PURCHASELOCATION_EDEFAULT;
	protected static final String PARTNUMBER_EDEFAULT = null;
	protected String partnumber = PARTNUMBER_EDEFAULT;
	protected static final String PARTAUXKEY_EDEFAULT = null;
	protected String partauxkey = PARTAUXKEY_EDEFAULT;
	/**
	 * Reference ends that are kept consistent with the target objects through eInverseAdd and
	 * eInverseRemove; null means no link.
	 */
	protected Graddr graddrForGrpurrec;
	protected Grgftreg grgftregForGrpurrec;
	/**
	 * Protected, so instances come only from subclasses or code in the same package.
	 */
	protected GrpurrecImpl() {
		super();
	}
	/**
	 * Supplies the metadata class the base class uses to describe this object, whose feature order
	 * the indexes 0 to 18 in the switches below follow.
	 */
	protected EClass eStaticClass() {
		return GiftCenterEntityPackage.Literals.GRPURREC;
	}
	public long getPurchaserecord_id() {
		return purchaserecord_id;
	}
	/**
	 * Saves the old value before overwriting so the notification can report both; there is no
	 * equality check, so writing the same value still notifies when listeners are attached.
	 */
	public void setPurchaserecord_id(long newPurchaserecord_id) {
		long oldPurchaserecord_id = purchaserecord_id;
		purchaserecord_id = newPurchaserecord_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					oldPurchaserecord_id, purchaserecord_id));
	}
	public long getGiftregistry_id() {
		return giftregistry_id;
	}
	public void setGiftregistry_id(long newGiftregistry_id) {
		long oldGiftregistry_id = giftregistry_id;
		giftregistry_id = newGiftregistry_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1,
					oldGiftregistry_id, giftregistry_id));
	}
	public Long getAddress_id() {
		return address_id;
	}
	/**
	 * Accepts null and stores it as is; eIsSet then reports feature 2 as not set.
	 */
	public void setAddress_id(Long newAddress_id) {
		Long oldAddress_id = address_id;
		address_id = newAddress_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldAddress_id,
					address_id));
	}
	public Long getOrderitemid() {
		return orderitemid;
	}
	public void setOrderitemid(Long newOrderitemid) {
		Long oldOrderitemid = orderitemid;
		orderitemid = newOrderitemid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3,
					oldOrderitemid, orderitemid));
	}
	public Long getGiftitem_id() {
		return giftitem_id;
	}
	public void setGiftitem_id(Long newGiftitem_id) {
		Long oldGiftitem_id = giftitem_id;
		giftitem_id = newGiftitem_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4,
					oldGiftitem_id, giftitem_id));
	}
	public Date getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Date newCreatetime) {
		Date oldCreatetime = createtime;
		createtime = newCreatetime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldCreatetime,
					createtime));
	}
	public Date getUpdatetime() {
		return updatetime;
	}
	public void setUpdatetime(Date newUpdatetime) {
		Date oldUpdatetime = updatetime;
		updatetime = newUpdatetime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldUpdatetime,
					updatetime));
	}
	public Date getPurchasedate() {
		return purchasedate;
	}
	public void setPurchasedate(Date newPurchasedate) {
		Date oldPurchasedate = purchasedate;
		purchasedate = newPurchasedate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7,
					oldPurchasedate, purchasedate));
	}
	public int getStatus() {
		return status;
	}
	/**
	 * Any int is stored; with a default of 0, eIsSet reads a status of 0 as not set.
	 */
	public void setStatus(int newStatus) {
		int oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8, oldStatus, status));
	}
	public short getIsnotesent() {
		return isnotesent;
	}
	/**
	 * Stored as a short, so eSet for index 9 expects a Short, not an Integer or Boolean.
	 */
	public void setIsnotesent(short newIsnotesent) {
		short oldIsnotesent = isnotesent;
		isnotesent = newIsnotesent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9,
					oldIsnotesent, isnotesent));
	}
	public int getPurchasequantity() {
		return purchasequantity;
	}
	public void setPurchasequantity(int newPurchasequantity) {
		int oldPurchasequantity = purchasequantity;
		purchasequantity = newPurchasequantity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10,
					oldPurchasequantity, purchasequantity));
	}
	public Short getOptcounter() {
		return optcounter;
	}
	/**
	 * Wrapper type, so null is allowed and means unset, unlike the primitive short of feature 9.
	 */
	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					11, oldOptcounter,
					optcounter));
	}
	public String getTransactionid() {
		return transactionid;
	}
	public void setTransactionid(String newTransactionid) {
		String oldTransactionid = transactionid;
		transactionid = newTransactionid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					12,
					oldTransactionid, transactionid));
	}
	public String getRegistrantmemo() {
		return registrantmemo;
	}
	public void setRegistrantmemo(String newRegistrantmemo) {
		String oldRegistrantmemo = registrantmemo;
		registrantmemo = newRegistrantmemo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					13,
					oldRegistrantmemo, registrantmemo));
	}
	public String getPurchaselocation() {
		return purchaselocation;
	}
	public void setPurchaselocation(String newPurchaselocation) {
		String oldPurchaselocation = purchaselocation;
		purchaselocation = newPurchaselocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					14,
					oldPurchaselocation, purchaselocation));
	}
	public String getPartnumber() {
		return partnumber;
	}
	public void setPartnumber(String newPartnumber) {
		String oldPartnumber = partnumber;
		partnumber = newPartnumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					15, oldPartnumber,
					partnumber));
	}
	public String getPartauxkey() {
		return partauxkey;
	}
	public void setPartauxkey(String newPartauxkey) {
		String oldPartauxkey = partauxkey;
		partauxkey = newPartauxkey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					16, oldPartauxkey,
					partauxkey));
	}
	public Graddr getGraddrForGrpurrec() {
		return graddrForGrpurrec;
	}
	/**
	 * Changes only this side of the link and never calls the other object; the caller is
	 * responsible for the inverse side. When no notification is required, msgs is returned
	 * unchanged and may be null.
	 */
	public NotificationChain basicSetGraddrForGrpurrec(
			Graddr newGraddrForGrpurrec, NotificationChain msgs) {
		Graddr oldGraddrForGrpurrec = graddrForGrpurrec;
		graddrForGrpurrec = newGraddrForGrpurrec;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					17,
					oldGraddrForGrpurrec, newGraddrForGrpurrec);
			// A single notification can serve as the chain itself; later ones are appended so that
			// one dispatch delivers them all.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}
	/**
	 * Keeps both ends of the link in step. For example, moving from target A to target B first
	 * tells A to drop this object, then tells B to add it, then updates the local field, all
	 * feeding one chain.
	 */
	public void setGraddrForGrpurrec(Graddr newGraddrForGrpurrec) {
		// Identity comparison; when the same object is set again no inverse calls are made, but a
		// SET notification with equal old and new values is still sent if listeners are attached.
		if (newGraddrForGrpurrec != graddrForGrpurrec) {
			NotificationChain msgs = null;
			// The old target must be detached before the new one is attached so it does not keep
			// pointing back at this object.
			if (graddrForGrpurrec != null)
				msgs = ((InternalEObject) graddrForGrpurrec).eInverseRemove(
						this,
						29,
						Graddr.class, msgs);
			// Index 29 is the value the other end's inverse handler receives for this link,
			// interpreted relative to Graddr.class.
			if (newGraddrForGrpurrec != null)
				msgs = ((InternalEObject) newGraddrForGrpurrec).eInverseAdd(
						this,
						29,
						Graddr.class, msgs);
			// The local field is written last, after both inverse calls have queued their
			// notifications.
			msgs = basicSetGraddrForGrpurrec(newGraddrForGrpurrec, msgs);
			// Dispatches only when some notification was gathered; with no listeners anywhere the
			// chain stays null.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					17,
					newGraddrForGrpurrec, newGraddrForGrpurrec));
	}
	public Grgftreg getGrgftregForGrpurrec() {
		return grgftregForGrpurrec;
	}
	/**
	 * Same contract as basicSetGraddrForGrpurrec, for index 18: local field only, notification
	 * merged into the chain and returned.
	 */
	public NotificationChain basicSetGrgftregForGrpurrec(
			Grgftreg newGrgftregForGrpurrec, NotificationChain msgs) {
		Grgftreg oldGrgftregForGrpurrec = grgftregForGrpurrec;
		grgftregForGrpurrec = newGrgftregForGrpurrec;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					18,
					oldGrgftregForGrpurrec, newGrgftregForGrpurrec);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}
	/**
	 * Same detach, attach, store, dispatch sequence as setGraddrForGrpurrec, passing index 32
	 * relative to Grgftreg.class to the targets' inverse handlers.
	 */
	public void setGrgftregForGrpurrec(Grgftreg newGrgftregForGrpurrec) {
		if (newGrgftregForGrpurrec != grgftregForGrpurrec) {
			NotificationChain msgs = null;
			if (grgftregForGrpurrec != null)
				msgs = ((InternalEObject) grgftregForGrpurrec)
						.eInverseRemove(
								this,
								32,
								Grgftreg.class, msgs);
			if (newGrgftregForGrpurrec != null)
				msgs = ((InternalEObject) newGrgftregForGrpurrec)
						.eInverseAdd(
								this,
								32,
								Grgftreg.class, msgs);
			msgs = basicSetGrgftregForGrpurrec(newGrgftregForGrpurrec, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					18,
					newGrgftregForGrpurrec, newGrgftregForGrpurrec));
	}
	/**
	 * Called by the other object when it links itself to this one, so here only this side is
	 * updated. Any current target is first told to drop this object, then otherEnd is cast and
	 * stored; the cast fails if otherEnd is not of the expected type.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 17 :
				if (graddrForGrpurrec != null)
					msgs = ((InternalEObject) graddrForGrpurrec).eInverseRemove(
							this,
							29,
							Graddr.class, msgs);
				return basicSetGraddrForGrpurrec((Graddr) otherEnd, msgs);
			case 18 :
				if (grgftregForGrpurrec != null)
					msgs = ((InternalEObject) grgftregForGrpurrec)
							.eInverseRemove(
									this,
									32,
									Grgftreg.class, msgs);
				return basicSetGrgftregForGrpurrec((Grgftreg) otherEnd, msgs);
		}
		// Indexes other than 17 and 18 are left to the base class.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}
	/**
	 * Called by the other object when it unlinks; clears the local field to null without calling
	 * back, since that end has already made its change.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 17 :
				return basicSetGraddrForGrpurrec(null, msgs);
			case 18 :
				return basicSetGrgftregForGrpurrec(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	/**
	 * Maps a feature index to its getter, boxing primitive values; resolve and coreType are not
	 * used by the cases handled here.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0 :
				// Creates a new wrapper on every call, so callers should compare results with
				// equals rather than identity.
				return new Long(getPurchaserecord_id());
			case 1 :
				return new Long(getGiftregistry_id());
			case 2 :
				return getAddress_id();
			case 3 :
				return getOrderitemid();
			case 4 :
				return getGiftitem_id();
			case 5 :
				return getCreatetime();
			case 6 :
				return getUpdatetime();
			case 7 :
				return getPurchasedate();
			case 8 :
				return new Integer(getStatus());
			case 9 :
				return new Short(getIsnotesent());
			case 10 :
				return new Integer(getPurchasequantity());
			case 11 :
				return getOptcounter();
			case 12 :
				return getTransactionid();
			case 13 :
				return getRegistrantmemo();
			case 14 :
				return getPurchaselocation();
			case 15 :
				return getPartnumber();
			case 16 :
				return getPartauxkey();
			case 17 :
				return getGraddrForGrpurrec();
			case 18 :
				return getGrgftregForGrpurrec();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	/**
	 * Casts newValue to the feature's exact type before calling the typed setter, so the matching
	 * setter side effects, notification and inverse updates, still happen.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0 :
				// For the primitive features 0, 1, 8, 9 and 10 a null newValue fails on unboxing
				// and a value of another wrapper type fails the cast.
				setPurchaserecord_id(((Long) newValue).longValue());
				return;
			case 1 :
				setGiftregistry_id(((Long) newValue).longValue());
				return;
			case 2 :
				setAddress_id((Long) newValue);
				return;
			case 3 :
				setOrderitemid((Long) newValue);
				return;
			case 4 :
				setGiftitem_id((Long) newValue);
				return;
			case 5 :
				setCreatetime((Date) newValue);
				return;
			case 6 :
				setUpdatetime((Date) newValue);
				return;
			case 7 :
				setPurchasedate((Date) newValue);
				return;
			case 8 :
				setStatus(((Integer) newValue).intValue());
				return;
			case 9 :
				setIsnotesent(((Short) newValue).shortValue());
				return;
			case 10 :
				setPurchasequantity(((Integer) newValue).intValue());
				return;
			case 11 :
				setOptcounter((Short) newValue);
				return;
			case 12 :
				setTransactionid((String) newValue);
				return;
			case 13 :
				setRegistrantmemo((String) newValue);
				return;
			case 14 :
				setPurchaselocation((String) newValue);
				return;
			case 15 :
				setPartnumber((String) newValue);
				return;
			case 16 :
				setPartauxkey((String) newValue);
				return;
			case 17 :
				// Goes through the full setter, so passing null here unlinks from the current
				// target on both sides.
				setGraddrForGrpurrec((Graddr) newValue);
				return;
			case 18 :
				setGrgftregForGrpurrec((Grgftreg) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	/**
	 * Restores defaults through the setters, so notifications fire. For example, eUnset(8) calls
	 * setStatus(0), and eIsSet(8) then returns false.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0 :
				setPurchaserecord_id(PURCHASERECORD_ID_EDEFAULT);
				return;
			case 1 :
				setGiftregistry_id(GIFTREGISTRY_ID_EDEFAULT);
				return;
			case 2 :
				setAddress_id(ADDRESS_ID_EDEFAULT);
				return;
			case 3 :
				setOrderitemid(ORDERITEMID_EDEFAULT);
				return;
			case 4 :
				setGiftitem_id(GIFTITEM_ID_EDEFAULT);
				return;
			case 5 :
				setCreatetime(CREATETIME_EDEFAULT);
				return;
			case 6 :
				setUpdatetime(UPDATETIME_EDEFAULT);
				return;
			case 7 :
				setPurchasedate(PURCHASEDATE_EDEFAULT);
				return;
			case 8 :
				setStatus(STATUS_EDEFAULT);
				return;
			case 9 :
				setIsnotesent(ISNOTESENT_EDEFAULT);
				return;
			case 10 :
				setPurchasequantity(PURCHASEQUANTITY_EDEFAULT);
				return;
			case 11 :
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 12 :
				setTransactionid(TRANSACTIONID_EDEFAULT);
				return;
			case 13 :
				setRegistrantmemo(REGISTRANTMEMO_EDEFAULT);
				return;
			case 14 :
				setPurchaselocation(PURCHASELOCATION_EDEFAULT);
				return;
			case 15 :
				setPartnumber(PARTNUMBER_EDEFAULT);
				return;
			case 16 :
				setPartauxkey(PARTAUXKEY_EDEFAULT);
				return;
			case 17 :
				// Setting the reference to null runs the inverse removal on the current target
				// before clearing the field.
				setGraddrForGrpurrec((Graddr) null);
				return;
			case 18 :
				setGrgftregForGrpurrec((Grgftreg) null);
				return;
		}
		super.eUnset(featureID);
	}
	/**
	 * Compares each field with its default. A primitive equal to 0 is reported as not set even if
	 * it was written explicitly: after setPurchaserecord_id(0L), eIsSet(0) is false, and after
	 * setPurchaserecord_id(5L) it is true.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0 :
				return purchaserecord_id != PURCHASERECORD_ID_EDEFAULT;
			case 1 :
				return giftregistry_id != GIFTREGISTRY_ID_EDEFAULT;
			case 2 :
				// Since the default is null, the first branch is taken and the test reduces to a
				// null check; the equals branch would apply only if a non-null default were used.
				return ADDRESS_ID_EDEFAULT == null
						? address_id != null
						: !ADDRESS_ID_EDEFAULT.equals(address_id);
			case 3 :
				return ORDERITEMID_EDEFAULT == null
						? orderitemid != null
						: !ORDERITEMID_EDEFAULT.equals(orderitemid);
			case 4 :
				return GIFTITEM_ID_EDEFAULT == null
						? giftitem_id != null
						: !GIFTITEM_ID_EDEFAULT.equals(giftitem_id);
			case 5 :
				return CREATETIME_EDEFAULT == null
						? createtime != null
						: !CREATETIME_EDEFAULT.equals(createtime);
			case 6 :
				return UPDATETIME_EDEFAULT == null
						? updatetime != null
						: !UPDATETIME_EDEFAULT.equals(updatetime);
			case 7 :
				return PURCHASEDATE_EDEFAULT == null
						? purchasedate != null
						: !PURCHASEDATE_EDEFAULT.equals(purchasedate);
			case 8 :
				return status != STATUS_EDEFAULT;
			case 9 :
				return isnotesent != ISNOTESENT_EDEFAULT;
			case 10 :
				return purchasequantity != PURCHASEQUANTITY_EDEFAULT;
			case 11 :
				return OPTCOUNTER_EDEFAULT == null
						? optcounter != null
						: !OPTCOUNTER_EDEFAULT.equals(optcounter);
			case 12 :
				return TRANSACTIONID_EDEFAULT == null
						? transactionid != null
						: !TRANSACTIONID_EDEFAULT.equals(transactionid);
			case 13 :
				return REGISTRANTMEMO_EDEFAULT == null
						? registrantmemo != null
						: !REGISTRANTMEMO_EDEFAULT.equals(registrantmemo);
			case 14 :
				return PURCHASELOCATION_EDEFAULT == null
						? purchaselocation != null
						: !PURCHASELOCATION_EDEFAULT.equals(purchaselocation);
			case 15 :
				return PARTNUMBER_EDEFAULT == null
						? partnumber != null
						: !PARTNUMBER_EDEFAULT.equals(partnumber);
			case 16 :
				return PARTAUXKEY_EDEFAULT == null
						? partauxkey != null
						: !PARTAUXKEY_EDEFAULT.equals(partauxkey);
			case 17 :
				// A reference counts as set whenever it points at any object.
				return graddrForGrpurrec != null;
			case 18 :
				return grgftregForGrpurrec != null;
		}
		return super.eIsSet(featureID);
	}
	/**
	 * Appends every scalar attribute in feature order; null fields print as "null", and the two
	 * references are left out.
	 */
	public String toString() {
		// A proxy's fields are not loaded yet, so only the base description is returned.
		if (eIsProxy())
			return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (purchaserecord_id: ");
		result.append(purchaserecord_id);
		result.append(", giftregistry_id: ");
		result.append(giftregistry_id);
		result.append(", address_id: ");
		result.append(address_id);
		result.append(", orderitemid: ");
		result.append(orderitemid);
		result.append(", giftitem_id: ");
		result.append(giftitem_id);
		result.append(", createtime: ");
		result.append(createtime);
		result.append(", updatetime: ");
		result.append(updatetime);
		result.append(", purchasedate: ");
		result.append(purchasedate);
		result.append(", status: ");
		result.append(status);
		result.append(", isnotesent: ");
		result.append(isnotesent);
		result.append(", purchasequantity: ");
		result.append(purchasequantity);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(", transactionid: ");
		result.append(transactionid);
		result.append(", registrantmemo: ");
		result.append(registrantmemo);
		result.append(", purchaselocation: ");
		result.append(purchaselocation);
		result.append(", partnumber: ");
		result.append(partnumber);
		result.append(", partauxkey: ");
		result.append(partauxkey);
		result.append(')');
		return result.toString();
	}
}
