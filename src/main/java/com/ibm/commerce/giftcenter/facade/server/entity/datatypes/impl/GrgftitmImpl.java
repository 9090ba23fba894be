package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftitm;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grperattr;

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
 * An implementation of the model object '<em><b>Grgftitm</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrgftitmImpl#getGiftitem_id <em>Giftitem id</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrgftitmImpl#getGiftregistry_id <em>Giftregistry id</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrgftitmImpl#getQuantityrequested <em>Quantityrequested</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrgftitmImpl#getQuantitybought <em>Quantitybought</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrgftitmImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrgftitmImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrgftitmImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrgftitmImpl#getCreatetime <em>Createtime</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrgftitmImpl#getLastupdate <em>Lastupdate</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrgftitmImpl#getLocation <em>Location</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrgftitmImpl#getPartnumber <em>Partnumber</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrgftitmImpl#getPartauxkey <em>Partauxkey</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrgftitmImpl#getField3 <em>Field3</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrgftitmImpl#getField4 <em>Field4</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrgftitmImpl#getField5 <em>Field5</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrgftitmImpl#getGrgftregForGrgftitm <em>Grgftreg For Grgftitm</em>}</li>
 *   <li>{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GrgftitmImpl#getGrperattrForGrgftitm <em>Grperattr For Grgftitm</em>}</li>
 * </ul>
 * </p>
 */
public class GrgftitmImpl extends EDataObjectImpl implements Grgftitm {

	/**
	 * Kept fixed so that serialized instances remain readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getGiftitem_id() <em>Giftitem id</em>}' attribute.
	 * @see #getGiftitem_id()
	 */
	protected static final long GIFTITEM_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getGiftitem_id() <em>Giftitem id</em>}' attribute.
	 * @see #getGiftitem_id()
	 */
	protected long giftitem_id = GIFTITEM_ID_EDEFAULT;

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
	 * The default value of the '{@link #getQuantityrequested() <em>Quantityrequested</em>}' attribute.
	 * @see #getQuantityrequested()
	 */
	protected static final int QUANTITYREQUESTED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getQuantityrequested() <em>Quantityrequested</em>}' attribute.
	 * @see #getQuantityrequested()
	 */
	protected int quantityrequested = QUANTITYREQUESTED_EDEFAULT;

	/**
	 * The default value of the '{@link #getQuantitybought() <em>Quantitybought</em>}' attribute.
	 * @see #getQuantitybought()
	 */
	protected static final int QUANTITYBOUGHT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getQuantitybought() <em>Quantitybought</em>}' attribute.
	 * @see #getQuantitybought()
	 */
	protected int quantitybought = QUANTITYBOUGHT_EDEFAULT;

	/**
	 * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 */
	protected static final Integer FIELD1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 */
	protected Integer field1 = FIELD1_EDEFAULT;

	/**
	 * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 */
	protected static final Integer FIELD2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 */
	protected Integer field2 = FIELD2_EDEFAULT;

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
	 * The default value of the '{@link #getCreatetime() <em>Createtime</em>}' attribute.
	 * @see #getCreatetime()
	 */
	protected static final Date CREATETIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreatetime() <em>Createtime</em>}' attribute.
	 * @see #getCreatetime()
	 */
	protected Date createtime = CREATETIME_EDEFAULT;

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
	 * The default value of the '{@link #getLocation() <em>Location</em>}' attribute.
	 * @see #getLocation()
	 */
	protected static final String LOCATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLocation() <em>Location</em>}' attribute.
	 * @see #getLocation()
	 */
	protected String location = LOCATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getPartnumber() <em>Partnumber</em>}' attribute.
	 * @see #getPartnumber()
	 */
	protected static final String PARTNUMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPartnumber() <em>Partnumber</em>}' attribute.
	 * @see #getPartnumber()
	 */
	protected String partnumber = PARTNUMBER_EDEFAULT;

	/**
	 * The default value of the '{@link #getPartauxkey() <em>Partauxkey</em>}' attribute.
	 * @see #getPartauxkey()
	 */
	protected static final String PARTAUXKEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPartauxkey() <em>Partauxkey</em>}' attribute.
	 * @see #getPartauxkey()
	 */
	protected String partauxkey = PARTAUXKEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 */
	protected static final String FIELD3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 */
	protected String field3 = FIELD3_EDEFAULT;

	/**
	 * The default value of the '{@link #getField4() <em>Field4</em>}' attribute.
	 * @see #getField4()
	 */
	protected static final String FIELD4_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField4() <em>Field4</em>}' attribute.
	 * @see #getField4()
	 */
	protected String field4 = FIELD4_EDEFAULT;

	/**
	 * The default value of the '{@link #getField5() <em>Field5</em>}' attribute.
	 * @see #getField5()
	 */
	protected static final String FIELD5_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField5() <em>Field5</em>}' attribute.
	 * @see #getField5()
	 */
	protected String field5 = FIELD5_EDEFAULT;

	/**
	 * The cached value of the '{@link #getGrgftregForGrgftitm() <em>Grgftreg For Grgftitm</em>}' reference.
	 * @see #getGrgftregForGrgftitm()
	 */
	protected Grgftreg grgftregForGrgftitm;

	/**
	 * The cached value of the '{@link #getGrperattrForGrgftitm() <em>Grperattr For Grgftitm</em>}' reference list.
	 * @see #getGrperattrForGrgftitm()
	 */
	protected EList grperattrForGrgftitm;

	/**
	 * Not public, so instances are created from this package or from subclasses.
	 */
	protected GrgftitmImpl() {
		super();
	}

	/**
	 * Links this implementation to its model class, which the reflective operations rely on to
	 * resolve feature ids.
	 */
	protected EClass eStaticClass() {
		return GiftCenterEntityPackage.Literals.GRGFTITM;
	}

	public long getGiftitem_id() {
		return giftitem_id;
	}

	public void setGiftitem_id(long newGiftitem_id) {
		// The old value is captured before the assignment so that the notification can carry both
		// values. A SET notification is sent even when the value does not change. The other
		// attribute setters follow the same pattern, each with its own feature id.
		long oldGiftitem_id = giftitem_id;
		giftitem_id = newGiftitem_id;
		// Listeners are notified only when some are attached, so setting a value on an object with
		// no adapters costs no allocation.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldGiftitem_id, giftitem_id));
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

	public int getQuantityrequested() {
		return quantityrequested;
	}

	public void setQuantityrequested(int newQuantityrequested) {
		int oldQuantityrequested = quantityrequested;
		quantityrequested = newQuantityrequested;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldQuantityrequested, quantityrequested));
	}

	public int getQuantitybought() {
		return quantitybought;
	}

	public void setQuantitybought(int newQuantitybought) {
		int oldQuantitybought = quantitybought;
		quantitybought = newQuantitybought;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldQuantitybought, quantitybought));
	}

	public Integer getField1() {
		return field1;
	}

	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldField1, field1));
	}

	public Integer getField2() {
		return field2;
	}

	public void setField2(Integer newField2) {
		Integer oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldField2, field2));
	}

	public Short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(Short newOptcounter) {
		Short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldOptcounter, optcounter));
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date newCreatetime) {
		Date oldCreatetime = createtime;
		createtime = newCreatetime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldCreatetime, createtime));
	}

	public Date getLastupdate() {
		return lastupdate;
	}

	public void setLastupdate(Date newLastupdate) {
		Date oldLastupdate = lastupdate;
		lastupdate = newLastupdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldLastupdate, lastupdate));
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String newLocation) {
		String oldLocation = location;
		location = newLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldLocation, location));
	}

	public String getPartnumber() {
		return partnumber;
	}

	public void setPartnumber(String newPartnumber) {
		String oldPartnumber = partnumber;
		partnumber = newPartnumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldPartnumber, partnumber));
	}

	public String getPartauxkey() {
		return partauxkey;
	}

	public void setPartauxkey(String newPartauxkey) {
		String oldPartauxkey = partauxkey;
		partauxkey = newPartauxkey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldPartauxkey, partauxkey));
	}

	public String getField3() {
		return field3;
	}

	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldField3, field3));
	}

	public String getField4() {
		return field4;
	}

	public void setField4(String newField4) {
		String oldField4 = field4;
		field4 = newField4;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldField4, field4));
	}

	public String getField5() {
		return field5;
	}

	public void setField5(String newField5) {
		String oldField5 = field5;
		field5 = newField5;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldField5, field5));
	}

	public Grgftreg getGrgftregForGrgftitm() {
		return grgftregForGrgftitm;
	}

	/**
	 * Changes only the local field. It never updates the registry side, and it never dispatches
	 * anything. The notification is either returned as a new chain or appended to the given one,
	 * so the caller must dispatch it. It is meant for use inside inverse handling, where the other
	 * end has already been updated.
	 */
	public NotificationChain basicSetGrgftregForGrgftitm(Grgftreg newGrgftregForGrgftitm, NotificationChain msgs) {
		Grgftreg oldGrgftregForGrgftitm = grgftregForGrgftitm;
		grgftregForGrgftitm = newGrgftregForGrgftitm;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 15, oldGrgftregForGrgftitm, newGrgftregForGrgftitm);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps both ends of the registry link consistent. The item is first removed from the old
	 * registry's feature 28, then added to the new registry's feature 28, and only then is the
	 * local field changed. All resulting notifications are collected in one chain and dispatched
	 * together, so listeners only see the finished state. If the three calls were reordered, or
	 * basicSet were called alone, one side would still point at the other after the link had
	 * changed.
	 */
	public void setGrgftregForGrgftitm(Grgftreg newGrgftregForGrgftitm) {
		if (newGrgftregForGrgftitm != grgftregForGrgftitm) {
			NotificationChain msgs = null;
			if (grgftregForGrgftitm != null)
				msgs = ((InternalEObject)grgftregForGrgftitm).eInverseRemove(this, 28, Grgftreg.class, msgs);
			if (newGrgftregForGrgftitm != null)
				msgs = ((InternalEObject)newGrgftregForGrgftitm).eInverseAdd(this, 28, Grgftreg.class, msgs);
			msgs = basicSetGrgftregForGrgftitm(newGrgftregForGrgftitm, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, newGrgftregForGrgftitm, newGrgftregForGrgftitm));
	}

	/**
	 * The list is created lazily on first access. Every change made through it also updates
	 * feature 4 on the Grperattr side. An element added here therefore points back at this item,
	 * and a removed one no longer does.
	 */
	public List getGrperattrForGrgftitm() {
		if (grperattrForGrgftitm == null) {
			grperattrForGrgftitm = new EObjectWithInverseEList(Grperattr.class, this, 16, 4);
		}
		return grperattrForGrgftitm;
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 15:
				// The registry side is adding this item. Any existing registry is detached first,
				// so the item never ends up listed under two registries at once.
				if (grgftregForGrgftitm != null)
					msgs = ((InternalEObject)grgftregForGrgftitm).eInverseRemove(this, 28, Grgftreg.class, msgs);
				return basicSetGrgftregForGrgftitm((Grgftreg)otherEnd, msgs);
			case 16:
				// Adds to the list without calling back to the other end, which has already set
				// its own reference.
				return ((InternalEList)getGrperattrForGrgftitm()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 15:
				// The other end has already dropped this item, so only the local field is cleared.
				// Calling the full setter here would loop back into the registry.
				return basicSetGrgftregForGrgftitm(null, msgs);
			case 16:
				// Removes from the list without calling back to the other end.
				return ((InternalEList)getGrperattrForGrgftitm()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Feature numbers 0 to 16 are the same ids the setters use in their notifications, and the
	 * same ids eSet, eUnset and eIsSet switch on. Renumbering one place without the others would
	 * make reflective access and notifications refer to different features.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// The primitive values are boxed into new wrapper objects each time they are read.
			case 0:
				return new Long(getGiftitem_id());
			case 1:
				return new Long(getGiftregistry_id());
			case 2:
				return new Integer(getQuantityrequested());
			case 3:
				return new Integer(getQuantitybought());
			case 4:
				return getField1();
			case 5:
				return getField2();
			case 6:
				return getOptcounter();
			case 7:
				return getCreatetime();
			case 8:
				return getLastupdate();
			case 9:
				return getLocation();
			case 10:
				return getPartnumber();
			case 11:
				return getPartauxkey();
			case 12:
				return getField3();
			case 13:
				return getField4();
			case 14:
				return getField5();
			case 15:
				return getGrgftregForGrgftitm();
			case 16:
				return getGrperattrForGrgftitm();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// The first four features hold primitives, so newValue must be a non-null Long or
			// Integer to be unboxed. Use eUnset to return one of them to 0.
			case 0:
				setGiftitem_id(((Long)newValue).longValue());
				return;
			case 1:
				setGiftregistry_id(((Long)newValue).longValue());
				return;
			case 2:
				setQuantityrequested(((Integer)newValue).intValue());
				return;
			case 3:
				setQuantitybought(((Integer)newValue).intValue());
				return;
			case 4:
				setField1((Integer)newValue);
				return;
			case 5:
				setField2((Integer)newValue);
				return;
			case 6:
				setOptcounter((Short)newValue);
				return;
			case 7:
				setCreatetime((Date)newValue);
				return;
			case 8:
				setLastupdate((Date)newValue);
				return;
			case 9:
				setLocation((String)newValue);
				return;
			case 10:
				setPartnumber((String)newValue);
				return;
			case 11:
				setPartauxkey((String)newValue);
				return;
			case 12:
				setField3((String)newValue);
				return;
			case 13:
				setField4((String)newValue);
				return;
			case 14:
				setField5((String)newValue);
				return;
			case 15:
				setGrgftregForGrgftitm((Grgftreg)newValue);
				return;
			case 16:
				// Replaces the whole contents of the list. Each cleared element and each added
				// element has its inverse reference updated as well. If newValue is null, the
				// addAll call fails after the list has already been cleared.
				getGrperattrForGrgftitm().clear();
				getGrperattrForGrgftitm().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setGiftitem_id(GIFTITEM_ID_EDEFAULT);
				return;
			case 1:
				setGiftregistry_id(GIFTREGISTRY_ID_EDEFAULT);
				return;
			case 2:
				setQuantityrequested(QUANTITYREQUESTED_EDEFAULT);
				return;
			case 3:
				setQuantitybought(QUANTITYBOUGHT_EDEFAULT);
				return;
			case 4:
				setField1(FIELD1_EDEFAULT);
				return;
			case 5:
				setField2(FIELD2_EDEFAULT);
				return;
			case 6:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 7:
				setCreatetime(CREATETIME_EDEFAULT);
				return;
			case 8:
				setLastupdate(LASTUPDATE_EDEFAULT);
				return;
			case 9:
				setLocation(LOCATION_EDEFAULT);
				return;
			case 10:
				setPartnumber(PARTNUMBER_EDEFAULT);
				return;
			case 11:
				setPartauxkey(PARTAUXKEY_EDEFAULT);
				return;
			case 12:
				setField3(FIELD3_EDEFAULT);
				return;
			case 13:
				setField4(FIELD4_EDEFAULT);
				return;
			case 14:
				setField5(FIELD5_EDEFAULT);
				return;
			case 15:
				// Clearing the reference goes through the full setter, so the item is also removed
				// from the old registry.
				setGrgftregForGrgftitm((Grgftreg)null);
				return;
			case 16:
				// Clearing the list also clears the back reference on every removed Grperattr.
				getGrperattrForGrgftitm().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// A primitive feature counts as set only when it differs from 0. Explicitly
				// setting 0 therefore looks exactly like never having set it.
				return giftitem_id != GIFTITEM_ID_EDEFAULT;
			case 1:
				return giftregistry_id != GIFTREGISTRY_ID_EDEFAULT;
			case 2:
				return quantityrequested != QUANTITYREQUESTED_EDEFAULT;
			case 3:
				return quantitybought != QUANTITYBOUGHT_EDEFAULT;
			case 4:
				// Every object-valued default is null, so for these features set simply means
				// non-null.
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 5:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 6:
				return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
			case 7:
				return CREATETIME_EDEFAULT == null ? createtime != null : !CREATETIME_EDEFAULT.equals(createtime);
			case 8:
				return LASTUPDATE_EDEFAULT == null ? lastupdate != null : !LASTUPDATE_EDEFAULT.equals(lastupdate);
			case 9:
				return LOCATION_EDEFAULT == null ? location != null : !LOCATION_EDEFAULT.equals(location);
			case 10:
				return PARTNUMBER_EDEFAULT == null ? partnumber != null : !PARTNUMBER_EDEFAULT.equals(partnumber);
			case 11:
				return PARTAUXKEY_EDEFAULT == null ? partauxkey != null : !PARTAUXKEY_EDEFAULT.equals(partauxkey);
			case 12:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 13:
				return FIELD4_EDEFAULT == null ? field4 != null : !FIELD4_EDEFAULT.equals(field4);
			case 14:
				return FIELD5_EDEFAULT == null ? field5 != null : !FIELD5_EDEFAULT.equals(field5);
			case 15:
				// A registry reference counts as set whenever one is present.
				return grgftregForGrgftitm != null;
			case 16:
				// A list that has never been created counts as unset without being forced into
				// existence. An empty list also counts as unset.
				return grperattrForGrgftitm != null && !grperattrForGrgftitm.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy shows only the base description, since its attribute fields have not been
		// loaded.
		if (eIsProxy()) return super.toString();

		// Only attribute values are listed. The registry and the Grperattr list are left out,
		// which keeps the output short and avoids walking into linked objects.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (giftitem_id: ");
		result.append(giftitem_id);
		result.append(", giftregistry_id: ");
		result.append(giftregistry_id);
		result.append(", quantityrequested: ");
		result.append(quantityrequested);
		result.append(", quantitybought: ");
		result.append(quantitybought);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(", createtime: ");
		result.append(createtime);
		result.append(", lastupdate: ");
		result.append(lastupdate);
		result.append(", location: ");
		result.append(location);
		result.append(", partnumber: ");
		result.append(partnumber);
		result.append(", partauxkey: ");
		result.append(partauxkey);
		result.append(", field3: ");
		result.append(field3);
		result.append(", field4: ");
		result.append(field4);
		result.append(", field5: ");
		result.append(field5);
		result.append(')');
		return result.toString();
	}

} //GrgftitmImpl
