package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Page Design Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.PageDesignTypeImpl#getObjectIdentifier <em>Object Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.PageDesignTypeImpl#getLayoutID <em>Layout ID</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.PageDesignTypeImpl#getLayoutName <em>Layout Name</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.PageDesignTypeImpl#getWidget <em>Widget</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.PageDesignTypeImpl#getPreviewReport <em>Preview Report</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.PageDesignTypeImpl#getUserData <em>User Data</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.PageDesignTypeImpl#getDeviceClass <em>Device Class</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.PageDesignTypeImpl#getPageGroup <em>Page Group</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PageDesignTypeImpl extends EDataObjectImpl implements PageDesignType {
	/**
	 * The SVID for the serializable class
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getObjectIdentifier() <em>Object Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObjectIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final String OBJECT_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObjectIdentifier() <em>Object Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObjectIdentifier()
	 * @generated
	 * @ordered
	 */
	protected String objectIdentifier = OBJECT_IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getLayoutID() <em>Layout ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLayoutID()
	 * @generated
	 * @ordered
	 */
	protected static final String LAYOUT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLayoutID() <em>Layout ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLayoutID()
	 * @generated
	 * @ordered
	 */
	protected String layoutID = LAYOUT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getLayoutName() <em>Layout Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLayoutName()
	 * @generated
	 * @ordered
	 */
	protected static final String LAYOUT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLayoutName() <em>Layout Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLayoutName()
	 * @generated
	 * @ordered
	 */
	protected String layoutName = LAYOUT_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getWidget() <em>Widget</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWidget()
	 * @generated
	 * @ordered
	 */
	protected WidgetType widget;

	/**
	 * The cached value of the '{@link #getPreviewReport() <em>Preview Report</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPreviewReport()
	 * @generated
	 * @ordered
	 */
	protected EList previewReport;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserData()
	 * @generated
	 * @ordered
	 */
	protected UserDataType userData;

	/**
	 * The default value of the '{@link #getDeviceClass() <em>Device Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeviceClass()
	 * @generated
	 * @ordered
	 */
	protected static final String DEVICE_CLASS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDeviceClass() <em>Device Class</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeviceClass()
	 * @generated
	 * @ordered
	 */
	protected String deviceClass = DEVICE_CLASS_EDEFAULT;

	/**
	 * The default value of the '{@link #getPageGroup() <em>Page Group</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageGroup()
	 * @generated
	 * @ordered
	 */
	protected static final String PAGE_GROUP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPageGroup() <em>Page Group</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageGroup()
	 * @generated
	 * @ordered
	 */
	protected String pageGroup = PAGE_GROUP_EDEFAULT;

	protected PageDesignTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.PAGE_DESIGN_TYPE;
	}

	public String getObjectIdentifier() {
		return objectIdentifier;
	}

	public void setObjectIdentifier(String newObjectIdentifier) {
		String oldObjectIdentifier = objectIdentifier;
		objectIdentifier = newObjectIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldObjectIdentifier, objectIdentifier));
	}

	public String getLayoutID() {
		return layoutID;
	}

	public void setLayoutID(String newLayoutID) {
		String oldLayoutID = layoutID;
		layoutID = newLayoutID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLayoutID, layoutID));
	}

	public String getLayoutName() {
		return layoutName;
	}

	public void setLayoutName(String newLayoutName) {
		String oldLayoutName = layoutName;
		layoutName = newLayoutName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLayoutName, layoutName));
	}

	public WidgetType getWidget() {
		return widget;
	}

	public NotificationChain basicSetWidget(WidgetType newWidget, NotificationChain msgs) {
		WidgetType oldWidget = widget;
		widget = newWidget;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldWidget, newWidget);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setWidget(WidgetType newWidget) {
		if (newWidget != widget) {
			NotificationChain msgs = null;
			if (widget != null)
				msgs = ((InternalEObject)widget).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newWidget != null)
				msgs = ((InternalEObject)newWidget).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetWidget(newWidget, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newWidget, newWidget));
	}

	public List getPreviewReport() {
		if (previewReport == null) {
			previewReport = new EDataTypeEList(String.class, this, 4);
		}
		return previewReport;
	}

	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newUserData, newUserData));
	}

	public String getDeviceClass() {
		return deviceClass;
	}

	public void setDeviceClass(String newDeviceClass) {
		String oldDeviceClass = deviceClass;
		deviceClass = newDeviceClass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDeviceClass, deviceClass));
	}

	public String getPageGroup() {
		return pageGroup;
	}

	public void setPageGroup(String newPageGroup) {
		String oldPageGroup = pageGroup;
		pageGroup = newPageGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldPageGroup, pageGroup));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return basicSetWidget(null, msgs);
			case 5:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getObjectIdentifier();
			case 1:
				return getLayoutID();
			case 2:
				return getLayoutName();
			case 3:
				return getWidget();
			case 4:
				return getPreviewReport();
			case 5:
				return getUserData();
			case 6:
				return getDeviceClass();
			case 7:
				return getPageGroup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setObjectIdentifier((String)newValue);
				return;
			case 1:
				setLayoutID((String)newValue);
				return;
			case 2:
				setLayoutName((String)newValue);
				return;
			case 3:
				setWidget((WidgetType)newValue);
				return;
			case 4:
				getPreviewReport().clear();
				getPreviewReport().addAll((Collection)newValue);
				return;
			case 5:
				setUserData((UserDataType)newValue);
				return;
			case 6:
				setDeviceClass((String)newValue);
				return;
			case 7:
				setPageGroup((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setObjectIdentifier(OBJECT_IDENTIFIER_EDEFAULT);
				return;
			case 1:
				setLayoutID(LAYOUT_ID_EDEFAULT);
				return;
			case 2:
				setLayoutName(LAYOUT_NAME_EDEFAULT);
				return;
			case 3:
				setWidget((WidgetType)null);
				return;
			case 4:
				getPreviewReport().clear();
				return;
			case 5:
				setUserData((UserDataType)null);
				return;
			case 6:
				setDeviceClass(DEVICE_CLASS_EDEFAULT);
				return;
			case 7:
				setPageGroup(PAGE_GROUP_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return OBJECT_IDENTIFIER_EDEFAULT == null ? objectIdentifier != null : !OBJECT_IDENTIFIER_EDEFAULT.equals(objectIdentifier);
			case 1:
				return LAYOUT_ID_EDEFAULT == null ? layoutID != null : !LAYOUT_ID_EDEFAULT.equals(layoutID);
			case 2:
				return LAYOUT_NAME_EDEFAULT == null ? layoutName != null : !LAYOUT_NAME_EDEFAULT.equals(layoutName);
			case 3:
				return widget != null;
			case 4:
				return previewReport != null && !previewReport.isEmpty();
			case 5:
				return userData != null;
			case 6:
				return DEVICE_CLASS_EDEFAULT == null ? deviceClass != null : !DEVICE_CLASS_EDEFAULT.equals(deviceClass);
			case 7:
				return PAGE_GROUP_EDEFAULT == null ? pageGroup != null : !PAGE_GROUP_EDEFAULT.equals(pageGroup);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (objectIdentifier: ");
		result.append(objectIdentifier);
		result.append(", layoutID: ");
		result.append(layoutID);
		result.append(", layoutName: ");
		result.append(layoutName);
		result.append(", previewReport: ");
		result.append(previewReport);
		result.append(", deviceClass: ");
		result.append(deviceClass);
		result.append(", pageGroup: ");
		result.append(pageGroup);
		result.append(')');
		return result.toString();
	}

} //PageDesignTypeImpl
