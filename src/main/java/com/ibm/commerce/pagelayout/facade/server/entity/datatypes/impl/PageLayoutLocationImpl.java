package com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutEntityPackage;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutLocation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Location</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutLocationImpl#getPageLayoutLocationId <em>Page Layout Location Id</em>}</li>
 *     <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutLocationImpl#getPageLayoutId <em>Page Layout Id</em>}</li>
 *     <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutLocationImpl#getDmactivityId <em>Dmactivity Id</em>}</li>
 *     <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutLocationImpl#getGroupnumber <em>Groupnumber</em>}</li>
 *     <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutLocationImpl#getOptcounter <em>Optcounter</em>}</li>
 *     <li>{@link com.ibm.commerce.pagelayout.facade.server.entity.datatypes.impl.PageLayoutLocationImpl#getPageLayoutForPageLayoutLocation <em>Page Layout For Page Layout Location</em>}</li>
 *   </ul>
 * </p>
 *
 * @generated
 */
public class PageLayoutLocationImpl extends EDataObjectImpl implements PageLayoutLocation {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getPageLayoutLocationId() <em>Page Layout Location Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageLayoutLocationId()
	 * @generated
	 * @ordered
	 */
	protected static final long PAGE_LAYOUT_LOCATION_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPageLayoutLocationId() <em>Page Layout Location Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageLayoutLocationId()
	 * @generated
	 * @ordered
	 */
	protected long pageLayoutLocationId = PAGE_LAYOUT_LOCATION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPageLayoutId() <em>Page Layout Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageLayoutId()
	 * @generated
	 * @ordered
	 */
	protected static final long PAGE_LAYOUT_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPageLayoutId() <em>Page Layout Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageLayoutId()
	 * @generated
	 * @ordered
	 */
	protected long pageLayoutId = PAGE_LAYOUT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDmactivityId() <em>Dmactivity Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmactivityId()
	 * @generated
	 * @ordered
	 */
	protected static final int DMACTIVITY_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDmactivityId() <em>Dmactivity Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDmactivityId()
	 * @generated
	 * @ordered
	 */
	protected int dmactivityId = DMACTIVITY_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getGroupnumber() <em>Groupnumber</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGroupnumber()
	 * @generated
	 * @ordered
	 */
	protected static final short GROUPNUMBER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getGroupnumber() <em>Groupnumber</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getGroupnumber()
	 * @generated
	 * @ordered
	 */
	protected short groupnumber = GROUPNUMBER_EDEFAULT;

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
	 * The cached value of the '{@link #getPageLayoutForPageLayoutLocation() <em>Page Layout For Page Layout Location</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageLayoutForPageLayoutLocation()
	 * @generated
	 * @ordered
	 */
	protected PageLayout pageLayoutForPageLayoutLocation;

	protected PageLayoutLocationImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutEntityPackage.Literals.PAGE_LAYOUT_LOCATION;
	}

	public long getPageLayoutLocationId() {
		return pageLayoutLocationId;
	}

	public void setPageLayoutLocationId(long newPageLayoutLocationId) {
		long oldPageLayoutLocationId = pageLayoutLocationId;
		pageLayoutLocationId = newPageLayoutLocationId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPageLayoutLocationId, pageLayoutLocationId));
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

	public int getDmactivityId() {
		return dmactivityId;
	}

	public void setDmactivityId(int newDmactivityId) {
		int oldDmactivityId = dmactivityId;
		dmactivityId = newDmactivityId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDmactivityId, dmactivityId));
	}

	public short getGroupnumber() {
		return groupnumber;
	}

	public void setGroupnumber(short newGroupnumber) {
		short oldGroupnumber = groupnumber;
		groupnumber = newGroupnumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldGroupnumber, groupnumber));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOptcounter, optcounter));
	}

	public PageLayout getPageLayoutForPageLayoutLocation() {
		return pageLayoutForPageLayoutLocation;
	}

	public NotificationChain basicSetPageLayoutForPageLayoutLocation(PageLayout newPageLayoutForPageLayoutLocation, NotificationChain msgs) {
		PageLayout oldPageLayoutForPageLayoutLocation = pageLayoutForPageLayoutLocation;
		pageLayoutForPageLayoutLocation = newPageLayoutForPageLayoutLocation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldPageLayoutForPageLayoutLocation, newPageLayoutForPageLayoutLocation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	// 27 is the opposite feature on PageLayout that holds its locations.
	public void setPageLayoutForPageLayoutLocation(PageLayout newPageLayoutForPageLayoutLocation) {
		if (newPageLayoutForPageLayoutLocation != pageLayoutForPageLayoutLocation) {
			NotificationChain msgs = null;
			if (pageLayoutForPageLayoutLocation != null)
				msgs = ((InternalEObject)pageLayoutForPageLayoutLocation).eInverseRemove(this, 27, PageLayout.class, msgs);
			if (newPageLayoutForPageLayoutLocation != null)
				msgs = ((InternalEObject)newPageLayoutForPageLayoutLocation).eInverseAdd(this, 27, PageLayout.class, msgs);
			msgs = basicSetPageLayoutForPageLayoutLocation(newPageLayoutForPageLayoutLocation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newPageLayoutForPageLayoutLocation, newPageLayoutForPageLayoutLocation));
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				if (pageLayoutForPageLayoutLocation != null)
					msgs = ((InternalEObject)pageLayoutForPageLayoutLocation).eInverseRemove(this, 27, PageLayout.class, msgs);
				return basicSetPageLayoutForPageLayoutLocation((PageLayout)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				return basicSetPageLayoutForPageLayoutLocation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getPageLayoutLocationId());
			case 1:
				return new Long(getPageLayoutId());
			case 2:
				return new Integer(getDmactivityId());
			case 3:
				return new Short(getGroupnumber());
			case 4:
				return new Short(getOptcounter());
			case 5:
				return getPageLayoutForPageLayoutLocation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPageLayoutLocationId(((Long)newValue).longValue());
				return;
			case 1:
				setPageLayoutId(((Long)newValue).longValue());
				return;
			case 2:
				setDmactivityId(((Integer)newValue).intValue());
				return;
			case 3:
				setGroupnumber(((Short)newValue).shortValue());
				return;
			case 4:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 5:
				setPageLayoutForPageLayoutLocation((PageLayout)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPageLayoutLocationId(PAGE_LAYOUT_LOCATION_ID_EDEFAULT);
				return;
			case 1:
				setPageLayoutId(PAGE_LAYOUT_ID_EDEFAULT);
				return;
			case 2:
				setDmactivityId(DMACTIVITY_ID_EDEFAULT);
				return;
			case 3:
				setGroupnumber(GROUPNUMBER_EDEFAULT);
				return;
			case 4:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 5:
				setPageLayoutForPageLayoutLocation((PageLayout)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return pageLayoutLocationId != PAGE_LAYOUT_LOCATION_ID_EDEFAULT;
			case 1:
				return pageLayoutId != PAGE_LAYOUT_ID_EDEFAULT;
			case 2:
				return dmactivityId != DMACTIVITY_ID_EDEFAULT;
			case 3:
				return groupnumber != GROUPNUMBER_EDEFAULT;
			case 4:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 5:
				return pageLayoutForPageLayoutLocation != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pageLayoutLocationId: ");
		result.append(pageLayoutLocationId);
		result.append(", pageLayoutId: ");
		result.append(pageLayoutId);
		result.append(", dmactivityId: ");
		result.append(dmactivityId);
		result.append(", groupnumber: ");
		result.append(groupnumber);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //PageLayoutLocationImpl
