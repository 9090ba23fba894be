/*
 * Holds one record of three int ids, the strings contenttype and content, a short optcounter and a
 * double seq as an EMF data object, plus one link to an Emspot that is kept in step from both
 * sides. Each setter stores its value and, only when listeners are attached, sends a SET
 * notification with the old and new values under feature IDs 0 to 7. Setting the Emspot link
 * detaches the old Emspot and attaches the new one before storing the field, then dispatches all
 * notifications at once. The reflective eGet, eSet, eUnset and eIsSet use the same IDs and pass
 * any other ID to EDataObjectImpl.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Dmemspotdef</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotdefImpl#getDmemspotdef_id <em>Dmemspotdef id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotdefImpl#getEmspot_id <em>Emspot id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotdefImpl#getStoreent_id <em>Storeent id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotdefImpl#getContenttype <em>Contenttype</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotdefImpl#getContent <em>Content</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotdefImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotdefImpl#getSeq <em>Seq</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.DmemspotdefImpl#getEmspotForDmemspotdef <em>Emspot For Dmemspotdef</em>}</li>
 * </ul>
 * </p>
 */
public class DmemspotdefImpl extends EDataObjectImpl implements Dmemspotdef{
	/**
	 * Fixed at 1, so serialized forms stay readable across builds while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getDmemspotdef_id() <em>Dmemspotdef id</em>}' attribute.
	 * @see #getDmemspotdef_id()
	 */
	protected static final int DMEMSPOTDEF_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDmemspotdef_id() <em>Dmemspotdef id</em>}' attribute.
	 * @see #getDmemspotdef_id()
	 */
	protected int dmemspotdef_id = DMEMSPOTDEF_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getEmspot_id() <em>Emspot id</em>}' attribute.
	 * @see #getEmspot_id()
	 */
	protected static final int EMSPOT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getEmspot_id() <em>Emspot id</em>}' attribute.
	 * @see #getEmspot_id()
	 */
	protected int emspot_id = EMSPOT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * @see #getStoreent_id()
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * @see #getStoreent_id()
	 */
	protected int storeent_id = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getContenttype() <em>Contenttype</em>}' attribute.
	 * @see #getContenttype()
	 */
	protected static final String CONTENTTYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getContenttype() <em>Contenttype</em>}' attribute.
	 * @see #getContenttype()
	 */
	protected String contenttype = CONTENTTYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getContent() <em>Content</em>}' attribute.
	 * @see #getContent()
	 */
	protected static final String CONTENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getContent() <em>Content</em>}' attribute.
	 * @see #getContent()
	 */
	protected String content = CONTENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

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
	 * The cached value of the '{@link #getEmspotForDmemspotdef() <em>Emspot For Dmemspotdef</em>}' reference.
	 * @see #getEmspotForDmemspotdef()
	 */
	protected Emspot emspotForDmemspotdef;

	/**
	 * Protected, so only subclasses and code in this package can create instances; both strings
	 * and the link start null and the numbers start at zero.
	 */
	protected DmemspotdefImpl() {
		super();
	}

	/**
	 * Returns the model class that describes this object; the switch IDs below must follow its
	 * feature order.
	 */
	protected EClass eStaticClass() {
		return MarketingEntityPackage.Literals.DMEMSPOTDEF;
	}

	public int getDmemspotdef_id() {
		return dmemspotdef_id;
	}

	public void setDmemspotdef_id(int newDmemspotdef_id) {
		// The old value is read before the write so the notification can carry both. Notifications
		// are built only when listeners are attached, and they are sent even if the value did not
		// change.
		int oldDmemspotdef_id = dmemspotdef_id;
		dmemspotdef_id = newDmemspotdef_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmemspotdef_id, dmemspotdef_id));
	}

	public int getEmspot_id() {
		return emspot_id;
	}

	public void setEmspot_id(int newEmspot_id) {
		int oldEmspot_id = emspot_id;
		emspot_id = newEmspot_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEmspot_id, emspot_id));
	}

	public int getStoreent_id() {
		return storeent_id;
	}

	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStoreent_id, storeent_id));
	}

	public String getContenttype() {
		return contenttype;
	}

	public void setContenttype(String newContenttype) {
		// Any string, null included, is stored as given; nothing is trimmed or checked.
		String oldContenttype = contenttype;
		contenttype = newContenttype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldContenttype, contenttype));
	}

	public String getContent() {
		return content;
	}

	public void setContent(String newContent) {
		String oldContent = content;
		content = newContent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldContent, content));
	}

	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * optcounter is ID 5 here, as in DmemspotcolldefImpl, and eSet for it needs a Short.
	 */
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOptcounter, optcounter));
	}

	public double getSeq() {
		return seq;
	}

	/**
	 * seq is ID 6 here, after optcounter, while DmemspotcolldefImpl puts seq at 4, so feature IDs
	 * cannot be shared between the two classes.
	 */
	public void setSeq(double newSeq) {
		double oldSeq = seq;
		seq = newSeq;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSeq, seq));
	}

	public Emspot getEmspotForDmemspotdef() {
		return emspotForDmemspotdef;
	}

	/**
	 * Changes only this side of the link and never calls an Emspot. The notification is appended
	 * to msgs, or becomes the chain when msgs is null, and the caller must dispatch the result.
	 */
	public NotificationChain basicSetEmspotForDmemspotdef(Emspot newEmspotForDmemspotdef, NotificationChain msgs) {
		Emspot oldEmspotForDmemspotdef = emspotForDmemspotdef;
		emspotForDmemspotdef = newEmspotForDmemspotdef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldEmspotForDmemspotdef, newEmspotForDmemspotdef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Identity decides whether anything changes. Example: moving from Emspot A to B calls
	 * A.eInverseRemove, then B.eInverseAdd, then basicSet, and dispatches once at the end. Passing
	 * the current target again makes no inverse calls but still notifies with equal old and new
	 * values.
	 */
	public void setEmspotForDmemspotdef(Emspot newEmspotForDmemspotdef) {
		if (newEmspotForDmemspotdef != emspotForDmemspotdef) {
			NotificationChain msgs = null;
			// 14 is the feature ID of the opposite reference on Emspot
			if (emspotForDmemspotdef != null)
				msgs = ((InternalEObject)emspotForDmemspotdef).eInverseRemove(this, 14, Emspot.class, msgs);
			if (newEmspotForDmemspotdef != null)
				msgs = ((InternalEObject)newEmspotForDmemspotdef).eInverseAdd(this, 14, Emspot.class, msgs);
			msgs = basicSetEmspotForDmemspotdef(newEmspotForDmemspotdef, msgs);
			// msgs is still null only when no step created a notification.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newEmspotForDmemspotdef, newEmspotForDmemspotdef));
	}

	/**
	 * Called by an Emspot that has just linked itself to this object under feature 7. The current
	 * Emspot is told to drop this object first, so it never sits in two Emspots' opposite
	 * references. The new end is then stored without a call back, because it already holds this
	 * object.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				if (emspotForDmemspotdef != null)
					msgs = ((InternalEObject)emspotForDmemspotdef).eInverseRemove(this, 14, Emspot.class, msgs);
				return basicSetEmspotForDmemspotdef((Emspot)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called by the Emspot while it drops this object; only the field is cleared, so the removal
	 * does not bounce back to the Emspot.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				return basicSetEmspotForDmemspotdef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Numbers come back in new wrapper objects on every call; the strings and the Emspot are
	 * returned as stored.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Integer(getDmemspotdef_id());
			case 1:
				return new Integer(getEmspot_id());
			case 2:
				return new Integer(getStoreent_id());
			case 3:
				return getContenttype();
			case 4:
				return getContent();
			case 5:
				return new Short(getOptcounter());
			case 6:
				return new Double(getSeq());
			case 7:
				return getEmspotForDmemspotdef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts follow each ID's type: Integer for 0 to 2, String for 3 and 4, Short for 5, Double for
	 * 6 and Emspot for 7. A null is fine for 3, 4 and 7, but throws NullPointerException for the
	 * numeric IDs.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDmemspotdef_id(((Integer)newValue).intValue());
				return;
			case 1:
				setEmspot_id(((Integer)newValue).intValue());
				return;
			case 2:
				setStoreent_id(((Integer)newValue).intValue());
				return;
			case 3:
				setContenttype((String)newValue);
				return;
			case 4:
				setContent((String)newValue);
				return;
			case 5:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 6:
				setSeq(((Double)newValue).doubleValue());
				return;
			case 7:
				setEmspotForDmemspotdef((Emspot)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets through the setters, so the strings go back to null and the link is detached with the
	 * usual inverse calls and notifications.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDmemspotdef_id(DMEMSPOTDEF_ID_EDEFAULT);
				return;
			case 1:
				setEmspot_id(EMSPOT_ID_EDEFAULT);
				return;
			case 2:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 3:
				setContenttype(CONTENTTYPE_EDEFAULT);
				return;
			case 4:
				setContent(CONTENT_EDEFAULT);
				return;
			case 5:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 6:
				setSeq(SEQ_EDEFAULT);
				return;
			case 7:
				setEmspotForDmemspotdef((Emspot)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set means different from the default. A number written back to zero reports unset, and a seq
	 * of -0.0 also reports unset because -0.0 == 0.0 holds in Java.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return dmemspotdef_id != DMEMSPOTDEF_ID_EDEFAULT;
			case 1:
				return emspot_id != EMSPOT_ID_EDEFAULT;
			case 2:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 3:
				// The defaults are null, so only the null check runs and any non-null contenttype
				// or content counts as set.
				return CONTENTTYPE_EDEFAULT == null ? contenttype != null : !CONTENTTYPE_EDEFAULT.equals(contenttype);
			case 4:
				return CONTENT_EDEFAULT == null ? content != null : !CONTENT_EDEFAULT.equals(content);
			case 5:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 6:
				return seq != SEQ_EDEFAULT;
			case 7:
				return emspotForDmemspotdef != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text. Otherwise the seven attributes are listed, with a
	 * null string printed as null. The Emspot link is left out.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dmemspotdef_id: ");
		result.append(dmemspotdef_id);
		result.append(", emspot_id: ");
		result.append(emspot_id);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", contenttype: ");
		result.append(contenttype);
		result.append(", content: ");
		result.append(content);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(", seq: ");
		result.append(seq);
		result.append(')');
		return result.toString();
	}

} //DmemspotdefImpl
