package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetSlot;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class PageLayoutWidgetSlotImpl extends EDataObjectImpl implements PageLayoutWidgetSlot {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getPageLayoutWidgetSlotId() <em>Page Layout Widget Slot Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getPageLayoutWidgetSlotId()
	 * @generated
	 * @ordered
	 */
	protected static final long PAGE_LAYOUT_WIDGET_SLOT_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPageLayoutWidgetSlotId() <em>Page Layout Widget Slot Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getPageLayoutWidgetSlotId()
	 * @generated
	 * @ordered
	 */
	protected long pageLayoutWidgetSlotId = PAGE_LAYOUT_WIDGET_SLOT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPageLayoutId() <em>Page Layout Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getPageLayoutId()
	 * @generated
	 * @ordered
	 */
	protected static final long PAGE_LAYOUT_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPageLayoutId() <em>Page Layout Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getPageLayoutId()
	 * @generated
	 * @ordered
	 */
	protected long pageLayoutId = PAGE_LAYOUT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPageLayoutWidgetId() <em>Page Layout Widget Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getPageLayoutWidgetId()
	 * @generated
	 * @ordered
	 */
	protected static final long PAGE_LAYOUT_WIDGET_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPageLayoutWidgetId() <em>Page Layout Widget Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getPageLayoutWidgetId()
	 * @generated
	 * @ordered
	 */
	protected long pageLayoutWidgetId = PAGE_LAYOUT_WIDGET_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAdminName() <em>Admin Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getAdminName()
	 * @generated
	 * @ordered
	 */
	protected static final String ADMIN_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAdminName() <em>Admin Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getAdminName()
	 * @generated
	 * @ordered
	 */
	protected String adminName = ADMIN_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getSlotId() <em>Slot Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSlotId()
	 * @generated
	 * @ordered
	 */
	protected static final String SLOT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSlotId() <em>Slot Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSlotId()
	 * @generated
	 * @ordered
	 */
	protected String slotId = SLOT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSlotType() <em>Slot Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSlotType()
	 * @generated
	 * @ordered
	 */
	protected static final short SLOT_TYPE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSlotType() <em>Slot Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSlotType()
	 * @generated
	 * @ordered
	 */
	protected short slotType = SLOT_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getProperties() <em>Properties</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getProperties()
	 * @generated
	 * @ordered
	 */
	protected static final String PROPERTIES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getProperties()
	 * @generated
	 * @ordered
	 */
	protected String properties = PROPERTIES_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPageLayoutForPageLayoutWidgetSlot() <em>Page Layout For Page Layout Widget Slot</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getPageLayoutForPageLayoutWidgetSlot()
	 * @generated
	 * @ordered
	 */
	protected PageLayout pageLayoutForPageLayoutWidgetSlot;

	/**
	 * The cached value of the '{@link #getPageLayoutWidgetForPageLayoutWidgetSlot() <em>Page Layout Widget For Page Layout Widget Slot</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getPageLayoutWidgetForPageLayoutWidgetSlot()
	 * @generated
	 * @ordered
	 */
	protected PageLayoutWidget pageLayoutWidgetForPageLayoutWidgetSlot;

	protected PageLayoutWidgetSlotImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PageLayoutEntityPackage.Literals.PAGE_LAYOUT_WIDGET_SLOT;
	}

	public long getPageLayoutWidgetSlotId() {
		return pageLayoutWidgetSlotId;
	}

	public void setPageLayoutWidgetSlotId(long newPageLayoutWidgetSlotId) {
		long oldPageLayoutWidgetSlotId = pageLayoutWidgetSlotId;
		pageLayoutWidgetSlotId = newPageLayoutWidgetSlotId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPageLayoutWidgetSlotId, pageLayoutWidgetSlotId));
	}

	public long getPageLayoutId() {
		return pageLayoutId;
	}

	public void setPageLayoutId(long newPageLayoutId) {
		long oldPageLayoutId = pageLayoutId;
		pageLayoutId = newPageLayoutId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPageLayoutId, pageLayoutId));
	}

	public long getPageLayoutWidgetId() {
		return pageLayoutWidgetId;
	}

	public void setPageLayoutWidgetId(long newPageLayoutWidgetId) {
		long oldPageLayoutWidgetId = pageLayoutWidgetId;
		pageLayoutWidgetId = newPageLayoutWidgetId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPageLayoutWidgetId, pageLayoutWidgetId));
	}

	public String getAdminName() {
		return adminName;
	}

	public void setAdminName(String newAdminName) {
		String oldAdminName = adminName;
		adminName = newAdminName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAdminName, adminName));
	}

	public String getSlotId() {
		return slotId;
	}

	public void setSlotId(String newSlotId) {
		String oldSlotId = slotId;
		slotId = newSlotId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSlotId, slotId));
	}

	public short getSlotType() {
		return slotType;
	}

	public void setSlotType(short newSlotType) {
		short oldSlotType = slotType;
		slotType = newSlotType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSlotType, slotType));
	}

	public String getProperties() {
		return properties;
	}

	public void setProperties(String newProperties) {
		String oldProperties = properties;
		properties = newProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldProperties, properties));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldOptcounter, optcounter));
	}

	public PageLayout getPageLayoutForPageLayoutWidgetSlot() {
		return pageLayoutForPageLayoutWidgetSlot;
	}

	public NotificationChain basicSetPageLayoutForPageLayoutWidgetSlot(PageLayout newPageLayoutForPageLayoutWidgetSlot, NotificationChain msgs) {
		PageLayout oldPageLayoutForPageLayoutWidgetSlot = pageLayoutForPageLayoutWidgetSlot;
		pageLayoutForPageLayoutWidgetSlot = newPageLayoutForPageLayoutWidgetSlot;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldPageLayoutForPageLayoutWidgetSlot, newPageLayoutForPageLayoutWidgetSlot);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPageLayoutForPageLayoutWidgetSlot(PageLayout newPageLayoutForPageLayoutWidgetSlot) {
		if (newPageLayoutForPageLayoutWidgetSlot != pageLayoutForPageLayoutWidgetSlot) {
			NotificationChain msgs = null;
			if (pageLayoutForPageLayoutWidgetSlot != null)
				msgs = ((InternalEObject)pageLayoutForPageLayoutWidgetSlot).eInverseRemove(this, 31, PageLayout.class, msgs);
			if (newPageLayoutForPageLayoutWidgetSlot != null)
				msgs = ((InternalEObject)newPageLayoutForPageLayoutWidgetSlot).eInverseAdd(this, 31, PageLayout.class, msgs);
			msgs = basicSetPageLayoutForPageLayoutWidgetSlot(newPageLayoutForPageLayoutWidgetSlot, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newPageLayoutForPageLayoutWidgetSlot, newPageLayoutForPageLayoutWidgetSlot));
	}

	public PageLayoutWidget getPageLayoutWidgetForPageLayoutWidgetSlot() {
		return pageLayoutWidgetForPageLayoutWidgetSlot;
	}

	public NotificationChain basicSetPageLayoutWidgetForPageLayoutWidgetSlot(PageLayoutWidget newPageLayoutWidgetForPageLayoutWidgetSlot, NotificationChain msgs) {
		PageLayoutWidget oldPageLayoutWidgetForPageLayoutWidgetSlot = pageLayoutWidgetForPageLayoutWidgetSlot;
		pageLayoutWidgetForPageLayoutWidgetSlot = newPageLayoutWidgetForPageLayoutWidgetSlot;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldPageLayoutWidgetForPageLayoutWidgetSlot, newPageLayoutWidgetForPageLayoutWidgetSlot);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPageLayoutWidgetForPageLayoutWidgetSlot(PageLayoutWidget newPageLayoutWidgetForPageLayoutWidgetSlot) {
		if (newPageLayoutWidgetForPageLayoutWidgetSlot != pageLayoutWidgetForPageLayoutWidgetSlot) {
			NotificationChain msgs = null;
			if (pageLayoutWidgetForPageLayoutWidgetSlot != null)
				msgs = ((InternalEObject)pageLayoutWidgetForPageLayoutWidgetSlot).eInverseRemove(this, 14, PageLayoutWidget.class, msgs);
			if (newPageLayoutWidgetForPageLayoutWidgetSlot != null)
				msgs = ((InternalEObject)newPageLayoutWidgetForPageLayoutWidgetSlot).eInverseAdd(this, 14, PageLayoutWidget.class, msgs);
			msgs = basicSetPageLayoutWidgetForPageLayoutWidgetSlot(newPageLayoutWidgetForPageLayoutWidgetSlot, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newPageLayoutWidgetForPageLayoutWidgetSlot, newPageLayoutWidgetForPageLayoutWidgetSlot));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				if (pageLayoutForPageLayoutWidgetSlot != null)
					msgs = ((InternalEObject)pageLayoutForPageLayoutWidgetSlot).eInverseRemove(this, 31, PageLayout.class, msgs);
				return basicSetPageLayoutForPageLayoutWidgetSlot((PageLayout)otherEnd, msgs);
			case 9:
				if (pageLayoutWidgetForPageLayoutWidgetSlot != null)
					msgs = ((InternalEObject)pageLayoutWidgetForPageLayoutWidgetSlot).eInverseRemove(this, 14, PageLayoutWidget.class, msgs);
				return basicSetPageLayoutWidgetForPageLayoutWidgetSlot((PageLayoutWidget)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				return basicSetPageLayoutForPageLayoutWidgetSlot(null, msgs);
			case 9:
				return basicSetPageLayoutWidgetForPageLayoutWidgetSlot(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getPageLayoutWidgetSlotId());
			case 1:
				return new Long(getPageLayoutId());
			case 2:
				return new Long(getPageLayoutWidgetId());
			case 3:
				return getAdminName();
			case 4:
				return getSlotId();
			case 5:
				return new Short(getSlotType());
			case 6:
				return getProperties();
			case 7:
				return new Short(getOptcounter());
			case 8:
				return getPageLayoutForPageLayoutWidgetSlot();
			case 9:
				return getPageLayoutWidgetForPageLayoutWidgetSlot();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPageLayoutWidgetSlotId(((Long)newValue).longValue());
				return;
			case 1:
				setPageLayoutId(((Long)newValue).longValue());
				return;
			case 2:
				setPageLayoutWidgetId(((Long)newValue).longValue());
				return;
			case 3:
				setAdminName((String)newValue);
				return;
			case 4:
				setSlotId((String)newValue);
				return;
			case 5:
				setSlotType(((Short)newValue).shortValue());
				return;
			case 6:
				setProperties((String)newValue);
				return;
			case 7:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 8:
				setPageLayoutForPageLayoutWidgetSlot((PageLayout)newValue);
				return;
			case 9:
				setPageLayoutWidgetForPageLayoutWidgetSlot((PageLayoutWidget)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPageLayoutWidgetSlotId(PAGE_LAYOUT_WIDGET_SLOT_ID_EDEFAULT);
				return;
			case 1:
				setPageLayoutId(PAGE_LAYOUT_ID_EDEFAULT);
				return;
			case 2:
				setPageLayoutWidgetId(PAGE_LAYOUT_WIDGET_ID_EDEFAULT);
				return;
			case 3:
				setAdminName(ADMIN_NAME_EDEFAULT);
				return;
			case 4:
				setSlotId(SLOT_ID_EDEFAULT);
				return;
			case 5:
				setSlotType(SLOT_TYPE_EDEFAULT);
				return;
			case 6:
				setProperties(PROPERTIES_EDEFAULT);
				return;
			case 7:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 8:
				setPageLayoutForPageLayoutWidgetSlot((PageLayout)null);
				return;
			case 9:
				setPageLayoutWidgetForPageLayoutWidgetSlot((PageLayoutWidget)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return pageLayoutWidgetSlotId != PAGE_LAYOUT_WIDGET_SLOT_ID_EDEFAULT;
			case 1:
				return pageLayoutId != PAGE_LAYOUT_ID_EDEFAULT;
			case 2:
				return pageLayoutWidgetId != PAGE_LAYOUT_WIDGET_ID_EDEFAULT;
			case 3:
				return ADMIN_NAME_EDEFAULT == null ? adminName != null : !ADMIN_NAME_EDEFAULT.equals(adminName);
			case 4:
				return SLOT_ID_EDEFAULT == null ? slotId != null : !SLOT_ID_EDEFAULT.equals(slotId);
			case 5:
				return slotType != SLOT_TYPE_EDEFAULT;
			case 6:
				return PROPERTIES_EDEFAULT == null ? properties != null : !PROPERTIES_EDEFAULT.equals(properties);
			case 7:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 8:
				return pageLayoutForPageLayoutWidgetSlot != null;
			case 9:
				return pageLayoutWidgetForPageLayoutWidgetSlot != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pageLayoutWidgetSlotId: ");
		result.append(pageLayoutWidgetSlotId);
		result.append(", pageLayoutId: ");
		result.append(pageLayoutId);
		result.append(", pageLayoutWidgetId: ");
		result.append(pageLayoutWidgetId);
		result.append(", adminName: ");
		result.append(adminName);
		result.append(", slotId: ");
		result.append(slotId);
		result.append(", slotType: ");
		result.append(slotType);
		result.append(", properties: ");
		result.append(properties);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
}
