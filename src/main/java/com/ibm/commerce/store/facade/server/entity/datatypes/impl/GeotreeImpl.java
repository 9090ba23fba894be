/*
 * Holds one geotree record as an EMF SDO data object: two int ids, a nullable Integer parent id, a
 * nullable Double sequence, a short optcounter, and two references to Geonode objects. Each setter
 * stores the new value and then, if observers are attached, emits a SET notification tagged with
 * the local feature id, 0 through 6. The two reference setters also keep the Geonode side in step
 * by calling its eInverseRemove and eInverseAdd with that side's feature ids 6 and 7, and they
 * queue every notification in one chain that is dispatched at the end. The reflective eGet, eSet,
 * eUnset and eIsSet methods switch on the same local ids and hand any other id to the superclass.
 */
package com.ibm.commerce.store.facade.server.entity.datatypes.impl;

import com.ibm.commerce.store.facade.server.entity.datatypes.Geonode;
import com.ibm.commerce.store.facade.server.entity.datatypes.Geotree;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreEntityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * This is the implementation of the model object '<em><b>Geotree</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeotreeImpl#getGeotree_id <em>Geotree id</em>}</li>
 * <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeotreeImpl#getChild_geonode_id <em>Child geonode id</em>}</li>
 * <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeotreeImpl#getParent_geonode_id <em>Parent geonode id</em>}</li>
 * <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeotreeImpl#getSeq <em>Seq</em>}</li>
 * <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeotreeImpl#getOptcounter <em>Optcounter</em>}</li>
 * <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeotreeImpl#getGeonodeForGeotree <em>Geonode For Geotree</em>}</li>
 * <li>{@link com.ibm.commerce.store.facade.server.entity.datatypes.impl.GeotreeImpl#getGeonodeForGeotree2 <em>Geonode For Geotree2</em>}</li>
 * </ul>
 * </p>
 */
public class GeotreeImpl extends EDataObjectImpl implements Geotree {
	private static final long serialVersionUID = 1L;

	/**
	 * Zero is the default, so eIsSet reports a stored id of 0 as not set.
	 */
	protected static final int GEOTREE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getGeotree_id() <em>Geotree id</em>}'
	 * attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeotree_id()
	 */
	protected int geotree_id = GEOTREE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getChild_geonode_id() <em>Child geonode id</em>}'
	 * attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChild_geonode_id()
	 */
	protected static final int CHILD_GEONODE_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getChild_geonode_id() <em>Child geonode id</em>}'
	 * attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChild_geonode_id()
	 */
	protected int child_geonode_id = CHILD_GEONODE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getParent_geonode_id() <em>Parent geonode id</em>}'
	 * attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParent_geonode_id()
	 */
	protected static final Integer PARENT_GEONODE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParent_geonode_id() <em>Parent geonode id</em>}'
	 * attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParent_geonode_id()
	 */
	protected Integer parent_geonode_id = PARENT_GEONODE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSeq()
	 */
	protected static final Double SEQ_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSeq()
	 */
	protected Double seq = SEQ_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}'
	 * attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}'
	 * attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getGeonodeForGeotree() <em>Geonode For Geotree</em>}'
	 * reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeonodeForGeotree()
	 */
	protected Geonode geonodeForGeotree;

	/**
	 * The cached value of the '{@link #getGeonodeForGeotree2() <em>Geonode For Geotree2</em>}'
	 * reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGeonodeForGeotree2()
	 */
	protected Geonode geonodeForGeotree2;


	/**
	 * Being protected, this constructor cannot be called with new from outside the package or
	 * subclasses.
	 */
	protected GeotreeImpl() {
		super();
	}

	/**
	 * The numeric feature ids used by the switch statements below refer to the features of the
	 * metaclass returned here.
	 */
	protected EClass eStaticClass() {
		return StoreEntityPackage.Literals.GEOTREE;
	}

	public int getGeotree_id() {
		return geotree_id;
	}

	/**
	 * The old value is captured before it is overwritten so that the notification can carry both
	 * values. The notification object is only built when eNotificationRequired says observers need
	 * it, so unobserved objects allocate nothing.
	 */
	public void setGeotree_id(int newGeotree_id) {
		int oldGeotree_id = geotree_id;
		geotree_id = newGeotree_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldGeotree_id, geotree_id));
	}

	public int getChild_geonode_id() {
		return child_geonode_id;
	}

	public void setChild_geonode_id(int newChild_geonode_id) {
		int oldChild_geonode_id = child_geonode_id;
		child_geonode_id = newChild_geonode_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldChild_geonode_id, child_geonode_id));
	}

	public Integer getParent_geonode_id() {
		return parent_geonode_id;
	}

	/**
	 * Null is accepted and is also the default. Because old and new values are not compared,
	 * assigning the same value still notifies.
	 */
	public void setParent_geonode_id(Integer newParent_geonode_id) {
		Integer oldParent_geonode_id = parent_geonode_id;
		parent_geonode_id = newParent_geonode_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldParent_geonode_id, parent_geonode_id));
	}

	public Double getSeq() {
		return seq;
	}

	/**
	 * Null is allowed here and matches SEQ_EDEFAULT, which eIsSet then treats as unset.
	 */
	public void setSeq(Double newSeq) {
		Double oldSeq = seq;
		seq = newSeq;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSeq, seq));
	}

	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * This setter follows the same pattern as the int setters, reported as feature 4.
	 */
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOptcounter, optcounter));
	}

	public Geonode getGeonodeForGeotree() {
		return geonodeForGeotree;
	}

	/**
	 * Only assigns the local field and records the notification; it does not touch the Geonode
	 * side, so callers must handle the inverse link. If msgs is null the new notification becomes
	 * the chain, otherwise it is appended. The caller has to dispatch the returned chain.
	 */
	public NotificationChain basicSetGeonodeForGeotree(Geonode newGeonodeForGeotree, NotificationChain msgs) {
		Geonode oldGeonodeForGeotree = geonodeForGeotree;
		geonodeForGeotree = newGeonodeForGeotree;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldGeonodeForGeotree, newGeonodeForGeotree);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Example of switching from node A to node B: A.eInverseRemove(this, 6) unlinks the old node,
	 * B.eInverseAdd(this, 6) links the new one, the field becomes B, and the single chain is
	 * dispatched. When the same node is set again, only a SET notification whose old and new
	 * values are equal is emitted.
	 */
	public void setGeonodeForGeotree(Geonode newGeonodeForGeotree) {
		if (newGeonodeForGeotree != geonodeForGeotree) {
			NotificationChain msgs = null;
			if (geonodeForGeotree != null)
				msgs = ((InternalEObject)geonodeForGeotree).eInverseRemove(this, 6, Geonode.class, msgs);
			if (newGeonodeForGeotree != null)
				msgs = ((InternalEObject)newGeonodeForGeotree).eInverseAdd(this, 6, Geonode.class, msgs);
			msgs = basicSetGeonodeForGeotree(newGeonodeForGeotree, msgs);
			// Dispatching once, after all three steps, means observers only ever see both ends
			// already updated.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newGeonodeForGeotree, newGeonodeForGeotree));
	}

	public Geonode getGeonodeForGeotree2() {
		return geonodeForGeotree2;
	}

	public NotificationChain basicSetGeonodeForGeotree2(Geonode newGeonodeForGeotree2, NotificationChain msgs) {
		Geonode oldGeonodeForGeotree2 = geonodeForGeotree2;
		geonodeForGeotree2 = newGeonodeForGeotree2;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldGeonodeForGeotree2, newGeonodeForGeotree2);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Mirrors setGeonodeForGeotree, but uses Geonode-side feature id 7 and reports local feature
	 * 6.
	 */
	public void setGeonodeForGeotree2(Geonode newGeonodeForGeotree2) {
		if (newGeonodeForGeotree2 != geonodeForGeotree2) {
			NotificationChain msgs = null;
			if (geonodeForGeotree2 != null)
				msgs = ((InternalEObject)geonodeForGeotree2).eInverseRemove(this, 7, Geonode.class, msgs);
			if (newGeonodeForGeotree2 != null)
				msgs = ((InternalEObject)newGeonodeForGeotree2).eInverseAdd(this, 7, Geonode.class, msgs);
			msgs = basicSetGeonodeForGeotree2(newGeonodeForGeotree2, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newGeonodeForGeotree2, newGeonodeForGeotree2));
	}

	/**
	 * The Geonode calls this when it links itself to this object. The previously linked node is
	 * unlinked first, so the old node does not keep a stale back-link. Then basicSet stores
	 * otherEnd without calling back into it, which prevents the two ends from calling each other
	 * endlessly.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				if (geonodeForGeotree != null)
					msgs = ((InternalEObject)geonodeForGeotree).eInverseRemove(this, 6, Geonode.class, msgs);
				return basicSetGeonodeForGeotree((Geonode)otherEnd, msgs);
			case 6:
				if (geonodeForGeotree2 != null)
					msgs = ((InternalEObject)geonodeForGeotree2).eInverseRemove(this, 7, Geonode.class, msgs);
				return basicSetGeonodeForGeotree2((Geonode)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Only the local field is cleared, because the calling Geonode is already dropping its own
	 * side of the link.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				return basicSetGeonodeForGeotree(null, msgs);
			case 6:
				return basicSetGeonodeForGeotree2(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive attributes are boxed into new wrapper objects, while the nullable attributes and
	 * references are returned as they are. The resolve and coreType flags only matter for ids
	 * handled by the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Integer(getGeotree_id());
			case 1:
				return new Integer(getChild_geonode_id());
			case 2:
				return getParent_geonode_id();
			case 3:
				return getSeq();
			case 4:
				return new Short(getOptcounter());
			case 5:
				return getGeonodeForGeotree();
			case 6:
				return getGeonodeForGeotree2();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to the feature's wrapper type. A null for features 0, 1 or 4 fails when it
	 * is unboxed, and a value of the wrong type fails the cast.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setGeotree_id(((Integer)newValue).intValue());
				return;
			case 1:
				setChild_geonode_id(((Integer)newValue).intValue());
				return;
			case 2:
				setParent_geonode_id((Integer)newValue);
				return;
			case 3:
				setSeq((Double)newValue);
				return;
			case 4:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 5:
				setGeonodeForGeotree((Geonode)newValue);
				return;
			case 6:
				setGeonodeForGeotree2((Geonode)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature to its default through the normal setter. For the references this passes
	 * null, which also removes the link on the old Geonode.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setGeotree_id(GEOTREE_ID_EDEFAULT);
				return;
			case 1:
				setChild_geonode_id(CHILD_GEONODE_ID_EDEFAULT);
				return;
			case 2:
				setParent_geonode_id(PARENT_GEONODE_ID_EDEFAULT);
				return;
			case 3:
				setSeq(SEQ_EDEFAULT);
				return;
			case 4:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 5:
				setGeonodeForGeotree((Geonode)null);
				return;
			case 6:
				setGeonodeForGeotree2((Geonode)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Features count as set when they differ from their defaults, so an attribute explicitly
	 * assigned its default value reads as unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return geotree_id != GEOTREE_ID_EDEFAULT;
			case 1:
				return child_geonode_id != CHILD_GEONODE_ID_EDEFAULT;
			case 2:
				// PARENT_GEONODE_ID_EDEFAULT is null, so the first branch applies: the feature is
				// set only when parent_geonode_id is non-null. The equals branch covers a non-null
				// default.
				return PARENT_GEONODE_ID_EDEFAULT == null ? parent_geonode_id != null : !PARENT_GEONODE_ID_EDEFAULT.equals(parent_geonode_id);
			case 3:
				return SEQ_EDEFAULT == null ? seq != null : !SEQ_EDEFAULT.equals(seq);
			case 4:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 5:
				return geonodeForGeotree != null;
			case 6:
				return geonodeForGeotree2 != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy falls back to the superclass text. Otherwise only the attributes are appended, and
	 * the references are left out, for example " (geotree_id: 5, child_geonode_id: 7,
	 * parent_geonode_id: null, seq: 1.0, optcounter: 0)".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (geotree_id: ");
		result.append(geotree_id);
		result.append(", child_geonode_id: ");
		result.append(child_geonode_id);
		result.append(", parent_geonode_id: ");
		result.append(parent_geonode_id);
		result.append(", seq: ");
		result.append(seq);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //GeotreeImpl
