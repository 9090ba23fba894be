package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetRelation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetRelationImpl#getParentWidgetId <em>Parent Widget Id</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetRelationImpl#getChildWidgetId <em>Child Widget Id</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetRelationImpl#getSeq <em>Seq</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetRelationImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetRelationImpl#getChildWidgetForPageLayoutWidgetRelation <em>Child Widget For Page Layout Widget Relation</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutWidgetRelationImpl#getParentWidgetForPageLayoutWidgetRelation <em>Parent Widget For Page Layout Widget Relation</em>}</li>
 * </ul>
 * </p>
 *
 */
public class PageLayoutWidgetRelationImpl extends EDataObjectImpl implements PageLayoutWidgetRelation {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getParentWidgetId() <em>Parent Widget Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentWidgetId()
	 * @generated
	 * @ordered
	 */
	protected static final Long PARENT_WIDGET_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParentWidgetId() <em>Parent Widget Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentWidgetId()
	 * @generated
	 * @ordered
	 */
	protected Long parentWidgetId = PARENT_WIDGET_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getChildWidgetId() <em>Child Widget Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChildWidgetId()
	 * @generated
	 * @ordered
	 */
	protected static final long CHILD_WIDGET_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getChildWidgetId() <em>Child Widget Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChildWidgetId()
	 * @generated
	 * @ordered
	 */
	protected long childWidgetId = CHILD_WIDGET_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSeq()
	 * @generated
	 * @ordered
	 */
	protected static final Double SEQ_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSeq() <em>Seq</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSeq()
	 * @generated
	 * @ordered
	 */
	protected Double seq = SEQ_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getChildWidgetForPageLayoutWidgetRelation() <em>Child Widget For Page Layout Widget Relation</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChildWidgetForPageLayoutWidgetRelation()
	 * @generated
	 * @ordered
	 */
	protected PageLayoutWidget childWidgetForPageLayoutWidgetRelation;

	/**
	 * The cached value of the '{@link #getParentWidgetForPageLayoutWidgetRelation() <em>Parent Widget For Page Layout Widget Relation</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentWidgetForPageLayoutWidgetRelation()
	 * @generated
	 * @ordered
	 */
	protected PageLayoutWidget parentWidgetForPageLayoutWidgetRelation;

	protected PageLayoutWidgetRelationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PageLayoutEntityPackage.Literals.PAGE_LAYOUT_WIDGET_RELATION;
	}

	public Long getParentWidgetId() {
		return parentWidgetId;
	}

	public void setParentWidgetId(Long newParentWidgetId) {
		Long oldParentWidgetId = parentWidgetId;
		parentWidgetId = newParentWidgetId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldParentWidgetId, parentWidgetId));
	}

	public long getChildWidgetId() {
		return childWidgetId;
	}

	public void setChildWidgetId(long newChildWidgetId) {
		long oldChildWidgetId = childWidgetId;
		childWidgetId = newChildWidgetId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldChildWidgetId, childWidgetId));
	}

	public Double getSeq() {
		return seq;
	}

	public void setSeq(Double newSeq) {
		Double oldSeq = seq;
		seq = newSeq;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSeq, seq));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOptcounter, optcounter));
	}

	public PageLayoutWidget getChildWidgetForPageLayoutWidgetRelation() {
		return childWidgetForPageLayoutWidgetRelation;
	}

	public NotificationChain basicSetChildWidgetForPageLayoutWidgetRelation(PageLayoutWidget newChildWidgetForPageLayoutWidgetRelation, NotificationChain msgs) {
		PageLayoutWidget oldChildWidgetForPageLayoutWidgetRelation = childWidgetForPageLayoutWidgetRelation;
		childWidgetForPageLayoutWidgetRelation = newChildWidgetForPageLayoutWidgetRelation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldChildWidgetForPageLayoutWidgetRelation, newChildWidgetForPageLayoutWidgetRelation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setChildWidgetForPageLayoutWidgetRelation(PageLayoutWidget newChildWidgetForPageLayoutWidgetRelation) {
		if (newChildWidgetForPageLayoutWidgetRelation != childWidgetForPageLayoutWidgetRelation) {
			NotificationChain msgs = null;
			if (childWidgetForPageLayoutWidgetRelation != null)
				msgs = ((InternalEObject)childWidgetForPageLayoutWidgetRelation).eInverseRemove(this, 12, PageLayoutWidget.class, msgs);
			if (newChildWidgetForPageLayoutWidgetRelation != null)
				msgs = ((InternalEObject)newChildWidgetForPageLayoutWidgetRelation).eInverseAdd(this, 12, PageLayoutWidget.class, msgs);
			msgs = basicSetChildWidgetForPageLayoutWidgetRelation(newChildWidgetForPageLayoutWidgetRelation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newChildWidgetForPageLayoutWidgetRelation, newChildWidgetForPageLayoutWidgetRelation));
	}

	public PageLayoutWidget getParentWidgetForPageLayoutWidgetRelation() {
		return parentWidgetForPageLayoutWidgetRelation;
	}

	public NotificationChain basicSetParentWidgetForPageLayoutWidgetRelation(PageLayoutWidget newParentWidgetForPageLayoutWidgetRelation, NotificationChain msgs) {
		PageLayoutWidget oldParentWidgetForPageLayoutWidgetRelation = parentWidgetForPageLayoutWidgetRelation;
		parentWidgetForPageLayoutWidgetRelation = newParentWidgetForPageLayoutWidgetRelation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldParentWidgetForPageLayoutWidgetRelation, newParentWidgetForPageLayoutWidgetRelation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setParentWidgetForPageLayoutWidgetRelation(PageLayoutWidget newParentWidgetForPageLayoutWidgetRelation) {
		if (newParentWidgetForPageLayoutWidgetRelation != parentWidgetForPageLayoutWidgetRelation) {
			NotificationChain msgs = null;
			if (parentWidgetForPageLayoutWidgetRelation != null)
				msgs = ((InternalEObject)parentWidgetForPageLayoutWidgetRelation).eInverseRemove(this, 13, PageLayoutWidget.class, msgs);
			if (newParentWidgetForPageLayoutWidgetRelation != null)
				msgs = ((InternalEObject)newParentWidgetForPageLayoutWidgetRelation).eInverseAdd(this, 13, PageLayoutWidget.class, msgs);
			msgs = basicSetParentWidgetForPageLayoutWidgetRelation(newParentWidgetForPageLayoutWidgetRelation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newParentWidgetForPageLayoutWidgetRelation, newParentWidgetForPageLayoutWidgetRelation));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				if (childWidgetForPageLayoutWidgetRelation != null)
					msgs = ((InternalEObject)childWidgetForPageLayoutWidgetRelation).eInverseRemove(this, 12, PageLayoutWidget.class, msgs);
				return basicSetChildWidgetForPageLayoutWidgetRelation((PageLayoutWidget)otherEnd, msgs);
			case 5:
				if (parentWidgetForPageLayoutWidgetRelation != null)
					msgs = ((InternalEObject)parentWidgetForPageLayoutWidgetRelation).eInverseRemove(this, 13, PageLayoutWidget.class, msgs);
				return basicSetParentWidgetForPageLayoutWidgetRelation((PageLayoutWidget)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return basicSetChildWidgetForPageLayoutWidgetRelation(null, msgs);
			case 5:
				return basicSetParentWidgetForPageLayoutWidgetRelation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getParentWidgetId();
			case 1:
				return new Long(getChildWidgetId());
			case 2:
				return getSeq();
			case 3:
				return new Short(getOptcounter());
			case 4:
				return getChildWidgetForPageLayoutWidgetRelation();
			case 5:
				return getParentWidgetForPageLayoutWidgetRelation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setParentWidgetId((Long)newValue);
				return;
			case 1:
				setChildWidgetId((Long)newValue);
				return;
			case 2:
				setSeq((Double)newValue);
				return;
			case 3:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 4:
				setChildWidgetForPageLayoutWidgetRelation((PageLayoutWidget)newValue);
				return;
			case 5:
				setParentWidgetForPageLayoutWidgetRelation((PageLayoutWidget)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setParentWidgetId(PARENT_WIDGET_ID_EDEFAULT);
				return;
			case 1:
				setChildWidgetId(CHILD_WIDGET_ID_EDEFAULT);
				return;
			case 2:
				setSeq(SEQ_EDEFAULT);
				return;
			case 3:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 4:
				setChildWidgetForPageLayoutWidgetRelation((PageLayoutWidget)null);
				return;
			case 5:
				setParentWidgetForPageLayoutWidgetRelation((PageLayoutWidget)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return PARENT_WIDGET_ID_EDEFAULT == null ? parentWidgetId != null : !PARENT_WIDGET_ID_EDEFAULT.equals(parentWidgetId);
			case 1:
				return childWidgetId != CHILD_WIDGET_ID_EDEFAULT;
			case 2:
				return SEQ_EDEFAULT == null ? seq != null : !SEQ_EDEFAULT.equals(seq);
			case 3:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 4:
				return childWidgetForPageLayoutWidgetRelation != null;
			case 5:
				return parentWidgetForPageLayoutWidgetRelation != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (parentWidgetId: ");
		result.append(parentWidgetId);
		result.append(", childWidgetId: ");
		result.append(childWidgetId);
		result.append(", seq: ");
		result.append(seq);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //PageLayoutWidgetRelationImpl
