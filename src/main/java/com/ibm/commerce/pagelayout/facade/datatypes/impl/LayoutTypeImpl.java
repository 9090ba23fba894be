package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.LayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.AuthoringWidgetType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutScheduleType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutStaticLocationType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Layout Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.LayoutTypeImpl#getLayoutIdentifier <em>Layout Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.LayoutTypeImpl#getTemplateIdentifier <em>Template Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.LayoutTypeImpl#getAdminDescription <em>Admin Description</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.LayoutTypeImpl#getSchedule <em>Schedule</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.LayoutTypeImpl#getWidget <em>Widget</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.LayoutTypeImpl#getPageLocation <em>Page Location</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.LayoutTypeImpl#getUserData <em>User Data</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.LayoutTypeImpl#isDefault <em>Default</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.LayoutTypeImpl#getDeviceClass <em>Device Class</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.LayoutTypeImpl#getLayoutGroup <em>Layout Group</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.LayoutTypeImpl#getState <em>State</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.LayoutTypeImpl#isTemplate <em>Template</em>}</li>
 * </ul>
 *
 * @generated
 */
public class LayoutTypeImpl extends EDataObjectImpl implements LayoutType
{
	private static final long serialVersionUID = 1L;
	/**
	 * The cached value of the '{@link #getLayoutIdentifier() <em>Layout Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLayoutIdentifier()
	 * @generated
	 * @ordered
	 */
	protected LayoutIdentifierType layoutIdentifier;

	/**
	 * The cached value of the '{@link #getTemplateIdentifier() <em>Template Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTemplateIdentifier()
	 * @generated
	 * @ordered
	 */
	protected LayoutIdentifierType templateIdentifier;

	/**
	 * The default value of the '{@link #getAdminDescription() <em>Admin Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdminDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String ADMIN_DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAdminDescription() <em>Admin Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdminDescription()
	 * @generated
	 * @ordered
	 */
	protected String adminDescription = ADMIN_DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSchedule() <em>Schedule</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSchedule()
	 * @generated
	 * @ordered
	 */
	protected LayoutScheduleType schedule;

	/**
	 * The cached value of the '{@link #getWidget() <em>Widget</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWidget()
	 * @generated
	 * @ordered
	 */
	protected EList widget;

	/**
	 * The cached value of the '{@link #getPageLocation() <em>Page Location</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPageLocation()
	 * @generated
	 * @ordered
	 */
	protected EList pageLocation;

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
	 * The default value of the '{@link #isDefault() <em>Default</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDefault()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DEFAULT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDefault() <em>Default</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDefault()
	 * @generated
	 * @ordered
	 */
	protected boolean default_ = DEFAULT_EDEFAULT;

	/**
	 * This is true if the Default attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean defaultESet;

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
	 * The default value of the '{@link #getLayoutGroup() <em>Layout Group</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLayoutGroup()
	 * @generated
	 * @ordered
	 */
	protected static final String LAYOUT_GROUP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLayoutGroup() <em>Layout Group</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLayoutGroup()
	 * @generated
	 * @ordered
	 */
	protected String layoutGroup = LAYOUT_GROUP_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected static final String STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected String state = STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #isTemplate() <em>Template</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTemplate()
	 * @generated
	 * @ordered
	 */
	protected static final boolean TEMPLATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTemplate() <em>Template</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTemplate()
	 * @generated
	 * @ordered
	 */
	protected boolean template = TEMPLATE_EDEFAULT;

	/**
	 * This is true if the Template attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean templateESet;

	/**
	 * The layout's properties (feature 12), a containment list created on first access.
	 */
	protected EList layoutProperty;

	protected static final String MANAGING_TOOL_EDEFAULT = null;

	/**
	 * The managing tool (feature 13).
	 */
	protected String managingTool = MANAGING_TOOL_EDEFAULT;

	/**
	 * The static location (feature 14), a containment reference.
	 */
	protected LayoutStaticLocationType staticLocation;

	protected LayoutTypeImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return PageLayoutPackage.Literals.LAYOUT_TYPE;
	}

	public LayoutIdentifierType getLayoutIdentifier()
	{
		return layoutIdentifier;
	}

	public NotificationChain basicSetLayoutIdentifier(LayoutIdentifierType newLayoutIdentifier, NotificationChain msgs)
	{
		LayoutIdentifierType oldLayoutIdentifier = layoutIdentifier;
		layoutIdentifier = newLayoutIdentifier;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldLayoutIdentifier, newLayoutIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLayoutIdentifier(LayoutIdentifierType newLayoutIdentifier)
	{
		if (newLayoutIdentifier != layoutIdentifier)
		{
			NotificationChain msgs = null;
			if (layoutIdentifier != null)
				msgs = ((InternalEObject)layoutIdentifier).eInverseRemove(this, -1, null, msgs);
			if (newLayoutIdentifier != null)
				msgs = ((InternalEObject)newLayoutIdentifier).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetLayoutIdentifier(newLayoutIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newLayoutIdentifier, newLayoutIdentifier));
	}

	public LayoutIdentifierType getTemplateIdentifier()
	{
		return templateIdentifier;
	}

	public NotificationChain basicSetTemplateIdentifier(LayoutIdentifierType newTemplateIdentifier, NotificationChain msgs)
	{
		LayoutIdentifierType oldTemplateIdentifier = templateIdentifier;
		templateIdentifier = newTemplateIdentifier;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldTemplateIdentifier, newTemplateIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTemplateIdentifier(LayoutIdentifierType newTemplateIdentifier)
	{
		if (newTemplateIdentifier != templateIdentifier)
		{
			NotificationChain msgs = null;
			if (templateIdentifier != null)
				msgs = ((InternalEObject)templateIdentifier).eInverseRemove(this, -2, null, msgs);
			if (newTemplateIdentifier != null)
				msgs = ((InternalEObject)newTemplateIdentifier).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetTemplateIdentifier(newTemplateIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newTemplateIdentifier, newTemplateIdentifier));
	}

	public String getAdminDescription()
	{
		return adminDescription;
	}

	public void setAdminDescription(String newAdminDescription)
	{
		String oldAdminDescription = adminDescription;
		adminDescription = newAdminDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldAdminDescription, adminDescription));
	}

	public LayoutScheduleType getSchedule()
	{
		return schedule;
	}

	public NotificationChain basicSetSchedule(LayoutScheduleType newSchedule, NotificationChain msgs)
	{
		LayoutScheduleType oldSchedule = schedule;
		schedule = newSchedule;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldSchedule, newSchedule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSchedule(LayoutScheduleType newSchedule)
	{
		if (newSchedule != schedule)
		{
			NotificationChain msgs = null;
			if (schedule != null)
				msgs = ((InternalEObject)schedule).eInverseRemove(this, -4, null, msgs);
			if (newSchedule != null)
				msgs = ((InternalEObject)newSchedule).eInverseAdd(this, -4, null, msgs);
			msgs = basicSetSchedule(newSchedule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newSchedule, newSchedule));
	}

	public List getWidget()
	{
		if (widget == null)
		{
			widget = new EObjectContainmentEList(AuthoringWidgetType.class, this, 4);
		}
		return widget;
	}

	public List getPageLocation()
	{
		if (pageLocation == null)
		{
			pageLocation = new EObjectContainmentEList(PageLocationType.class, this, 5);
		}
		return pageLocation;
	}

	public UserDataType getUserData()
	{
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs)
	{
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData)
	{
		if (newUserData != userData)
		{
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, -7, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, -7, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newUserData, newUserData));
	}

	public boolean isDefault()
	{
		return default_;
	}

	public void setDefault(boolean newDefault)
	{
		boolean oldDefault = default_;
		default_ = newDefault;
		boolean oldDefaultESet = defaultESet;
		defaultESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDefault, default_, !oldDefaultESet));
	}

	public void unsetDefault()
	{
		boolean oldDefault = default_;
		boolean oldDefaultESet = defaultESet;
		default_ = DEFAULT_EDEFAULT;
		defaultESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldDefault, DEFAULT_EDEFAULT, oldDefaultESet));
	}

	public boolean isSetDefault()
	{
		return defaultESet;
	}

	public String getDeviceClass()
	{
		return deviceClass;
	}

	public void setDeviceClass(String newDeviceClass)
	{
		String oldDeviceClass = deviceClass;
		deviceClass = newDeviceClass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldDeviceClass, deviceClass));
	}

	public String getLayoutGroup()
	{
		return layoutGroup;
	}

	public void setLayoutGroup(String newLayoutGroup)
	{
		String oldLayoutGroup = layoutGroup;
		layoutGroup = newLayoutGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldLayoutGroup, layoutGroup));
	}

	public String getState()
	{
		return state;
	}

	public void setState(String newState)
	{
		String oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldState, state));
	}

	public boolean isTemplate()
	{
		return template;
	}

	public void setTemplate(boolean newTemplate)
	{
		boolean oldTemplate = template;
		template = newTemplate;
		boolean oldTemplateESet = templateESet;
		templateESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldTemplate, template, !oldTemplateESet));
	}

	public void unsetTemplate()
	{
		boolean oldTemplate = template;
		boolean oldTemplateESet = templateESet;
		template = TEMPLATE_EDEFAULT;
		templateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldTemplate, TEMPLATE_EDEFAULT, oldTemplateESet));
	}

	public boolean isSetTemplate()
	{
		return templateESet;
	}

	public List getLayoutProperty()
	{
		if (layoutProperty == null)
		{
			layoutProperty = new EObjectContainmentEList(LayoutPropertyType.class, this, 12);
		}
		return layoutProperty;
	}

	public String getManagingTool()
	{
		return managingTool;
	}

	public void setManagingTool(String newManagingTool)
	{
		String oldManagingTool = managingTool;
		managingTool = newManagingTool;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldManagingTool, managingTool));
	}

	public LayoutStaticLocationType getStaticLocation()
	{
		return staticLocation;
	}

	public NotificationChain basicSetStaticLocation(LayoutStaticLocationType newStaticLocation, NotificationChain msgs)
	{
		LayoutStaticLocationType oldStaticLocation = staticLocation;
		staticLocation = newStaticLocation;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldStaticLocation, newStaticLocation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStaticLocation(LayoutStaticLocationType newStaticLocation)
	{
		if (newStaticLocation != staticLocation)
		{
			NotificationChain msgs = null;
			if (staticLocation != null)
				msgs = ((InternalEObject)staticLocation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			if (newStaticLocation != null)
				msgs = ((InternalEObject)newStaticLocation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 14, null, msgs);
			msgs = basicSetStaticLocation(newStaticLocation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newStaticLocation, newStaticLocation));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 0:
				return basicSetLayoutIdentifier(null, msgs);
			case 1:
				return basicSetTemplateIdentifier(null, msgs);
			case 3:
				return basicSetSchedule(null, msgs);
			case 4:
				return ((InternalEList)getWidget()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList)getPageLocation()).basicRemove(otherEnd, msgs);
			case 6:
				return basicSetUserData(null, msgs);
			case 12:
				return ((InternalEList)getLayoutProperty()).basicRemove(otherEnd, msgs);
			case 14:
				return basicSetStaticLocation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 0:
				return getLayoutIdentifier();
			case 1:
				return getTemplateIdentifier();
			case 2:
				return getAdminDescription();
			case 3:
				return getSchedule();
			case 4:
				return getWidget();
			case 5:
				return getPageLocation();
			case 6:
				return getUserData();
			case 7:
				return isDefault() ? Boolean.TRUE : Boolean.FALSE;
			case 8:
				return getDeviceClass();
			case 9:
				return getLayoutGroup();
			case 10:
				return getState();
			case 11:
				return isTemplate() ? Boolean.TRUE : Boolean.FALSE;
			case 12:
				return getLayoutProperty();
			case 13:
				return getManagingTool();
			case 14:
				return getStaticLocation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 0:
				setLayoutIdentifier((LayoutIdentifierType)newValue);
				return;
			case 1:
				setTemplateIdentifier((LayoutIdentifierType)newValue);
				return;
			case 2:
				setAdminDescription((String)newValue);
				return;
			case 3:
				setSchedule((LayoutScheduleType)newValue);
				return;
			case 4:
				getWidget().clear();
				getWidget().addAll((Collection<? extends AuthoringWidgetType>)newValue);
				return;
			case 5:
				getPageLocation().clear();
				getPageLocation().addAll((Collection<? extends PageLocationType>)newValue);
				return;
			case 6:
				setUserData((UserDataType)newValue);
				return;
			case 7:
				setDefault((Boolean)newValue);
				return;
			case 8:
				setDeviceClass((String)newValue);
				return;
			case 9:
				setLayoutGroup((String)newValue);
				return;
			case 10:
				setState((String)newValue);
				return;
			case 11:
				setTemplate((Boolean)newValue);
				return;
			case 12:
				getLayoutProperty().clear();
				getLayoutProperty().addAll((Collection<? extends LayoutPropertyType>)newValue);
				return;
			case 13:
				setManagingTool((String)newValue);
				return;
			case 14:
				setStaticLocation((LayoutStaticLocationType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 0:
				setLayoutIdentifier((LayoutIdentifierType)null);
				return;
			case 1:
				setTemplateIdentifier((LayoutIdentifierType)null);
				return;
			case 2:
				setAdminDescription(ADMIN_DESCRIPTION_EDEFAULT);
				return;
			case 3:
				setSchedule((LayoutScheduleType)null);
				return;
			case 4:
				getWidget().clear();
				return;
			case 5:
				getPageLocation().clear();
				return;
			case 6:
				setUserData((UserDataType)null);
				return;
			case 7:
				unsetDefault();
				return;
			case 8:
				setDeviceClass(DEVICE_CLASS_EDEFAULT);
				return;
			case 9:
				setLayoutGroup(LAYOUT_GROUP_EDEFAULT);
				return;
			case 10:
				setState(STATE_EDEFAULT);
				return;
			case 11:
				unsetTemplate();
				return;
			case 12:
				getLayoutProperty().clear();
				return;
			case 13:
				setManagingTool(MANAGING_TOOL_EDEFAULT);
				return;
			case 14:
				setStaticLocation((LayoutStaticLocationType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 0:
				return layoutIdentifier != null;
			case 1:
				return templateIdentifier != null;
			case 2:
				return ADMIN_DESCRIPTION_EDEFAULT == null ? adminDescription != null : !ADMIN_DESCRIPTION_EDEFAULT.equals(adminDescription);
			case 3:
				return schedule != null;
			case 4:
				return widget != null && !widget.isEmpty();
			case 5:
				return pageLocation != null && !pageLocation.isEmpty();
			case 6:
				return userData != null;
			case 7:
				return isSetDefault();
			case 8:
				return DEVICE_CLASS_EDEFAULT == null ? deviceClass != null : !DEVICE_CLASS_EDEFAULT.equals(deviceClass);
			case 9:
				return LAYOUT_GROUP_EDEFAULT == null ? layoutGroup != null : !LAYOUT_GROUP_EDEFAULT.equals(layoutGroup);
			case 10:
				return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
			case 11:
				return isSetTemplate();
			case 12:
				return layoutProperty != null && !layoutProperty.isEmpty();
			case 13:
				return MANAGING_TOOL_EDEFAULT == null ? managingTool != null : !MANAGING_TOOL_EDEFAULT.equals(managingTool);
			case 14:
				return staticLocation != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (adminDescription: ");
		result.append(adminDescription);
		result.append(", default: ");
		if (defaultESet) result.append(default_); else result.append("<unset>");
		result.append(", deviceClass: ");
		result.append(deviceClass);
		result.append(", layoutGroup: ");
		result.append(layoutGroup);
		result.append(", state: ");
		result.append(state);
		result.append(", template: ");
		if (templateESet) result.append(template); else result.append("<unset>");
		result.append(", managingTool: ");
		result.append(managingTool);
		result.append(')');
		return result.toString();
	}

} //LayoutTypeImpl
