package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Page Layout</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getPageLayoutId <em>Page Layout Id</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getName <em>Name</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getViewName <em>View Name</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getMemberId <em>Member Id</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getStoreentId <em>Storeent Id</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getPageLayoutTypeId <em>Page Layout Type Id</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getDescription <em>Description</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getThumbnail <em>Thumbnail</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getFullImage <em>Full Image</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getMasterCSS <em>Master CSS</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getDeviceType <em>Device Type</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getState <em>State</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getIsTemplate <em>Is Template</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getCreatedDate <em>Created Date</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getLastUpdate <em>Last Update</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getField1 <em>Field1</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getField2 <em>Field2</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getField3 <em>Field3</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getOptcounter <em>Optcounter</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getIsdefault <em>Isdefault</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getPageLayoutType <em>Page Layout Type</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.PageLayoutImpl#getStoreEntity <em>Store Entity</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class PageLayoutImpl extends EDataObjectImpl implements PageLayout {
	/**
	 * The serial version UID used for serialization. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getPageLayoutId() <em>Page Layout Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPageLayoutId()
	 * @generated
	 * @ordered
	 */
	protected static final long PAGE_LAYOUT_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPageLayoutId() <em>Page Layout Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPageLayoutId()
	 * @generated
	 * @ordered
	 */
	protected long pageLayoutId = PAGE_LAYOUT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getViewName() <em>View Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getViewName()
	 * @generated
	 * @ordered
	 */
	protected static final String VIEW_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getViewName() <em>View Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getViewName()
	 * @generated
	 * @ordered
	 */
	protected String viewName = VIEW_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberId() <em>Member Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMemberId()
	 * @generated
	 * @ordered
	 */
	protected static final long MEMBER_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMemberId() <em>Member Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMemberId()
	 * @generated
	 * @ordered
	 */
	protected long memberId = MEMBER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreentId() <em>Storeent Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getStoreentId()
	 * @generated
	 * @ordered
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreentId() <em>Storeent Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getStoreentId()
	 * @generated
	 * @ordered
	 */
	protected int storeentId = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPageLayoutTypeId() <em>Page Layout Type Id</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPageLayoutTypeId()
	 * @generated
	 * @ordered
	 */
	protected static final String PAGE_LAYOUT_TYPE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPageLayoutTypeId() <em>Page Layout Type Id</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPageLayoutTypeId()
	 * @generated
	 * @ordered
	 */
	protected String pageLayoutTypeId = PAGE_LAYOUT_TYPE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getThumbnail() <em>Thumbnail</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getThumbnail()
	 * @generated
	 * @ordered
	 */
	protected static final String THUMBNAIL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getThumbnail() <em>Thumbnail</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getThumbnail()
	 * @generated
	 * @ordered
	 */
	protected String thumbnail = THUMBNAIL_EDEFAULT;

	/**
	 * The default value of the '{@link #getFullImage() <em>Full Image</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getFullImage()
	 * @generated
	 * @ordered
	 */
	protected static final String FULL_IMAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFullImage() <em>Full Image</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getFullImage()
	 * @generated
	 * @ordered
	 */
	protected String fullImage = FULL_IMAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMasterCSS() <em>Master CSS</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMasterCSS()
	 * @generated
	 * @ordered
	 */
	protected static final String MASTER_CSS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMasterCSS() <em>Master CSS</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMasterCSS()
	 * @generated
	 * @ordered
	 */
	protected String masterCSS = MASTER_CSS_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeviceType() <em>Device Type</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDeviceType()
	 * @generated
	 * @ordered
	 */
	protected static final String DEVICE_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDeviceType() <em>Device Type</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDeviceType()
	 * @generated
	 * @ordered
	 */
	protected String deviceType = DEVICE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected static final short STATE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getState()
	 * @generated
	 * @ordered
	 */
	protected short state = STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getIsTemplate() <em>Is Template</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getIsTemplate()
	 * @generated
	 * @ordered
	 */
	protected static final short IS_TEMPLATE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getIsTemplate() <em>Is Template</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getIsTemplate()
	 * @generated
	 * @ordered
	 */
	protected short isTemplate = IS_TEMPLATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreatedDate() <em>Created Date</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCreatedDate()
	 * @generated
	 * @ordered
	 */
	protected static final Date CREATED_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreatedDate() <em>Created Date</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCreatedDate()
	 * @generated
	 * @ordered
	 */
	protected Date createdDate = CREATED_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLastUpdate()
	 * @generated
	 * @ordered
	 */
	protected static final Date LAST_UPDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLastUpdate()
	 * @generated
	 * @ordered
	 */
	protected Date lastUpdate = LAST_UPDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getField1() <em>Field1</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected static final Integer FIELD1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected Integer field1 = FIELD1_EDEFAULT;

	/**
	 * The default value of the '{@link #getField2() <em>Field2</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected static final String FIELD2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected String field2 = FIELD2_EDEFAULT;

	/**
	 * The default value of the '{@link #getField3() <em>Field3</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getField3()
	 * @generated
	 * @ordered
	 */
	protected static final String FIELD3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getField3()
	 * @generated
	 * @ordered
	 */
	protected String field3 = FIELD3_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The default value of the '{@link #getIsdefault() <em>Isdefault</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getIsdefault()
	 * @generated
	 * @ordered
	 */
	protected static final short ISDEFAULT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getIsdefault() <em>Isdefault</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getIsdefault()
	 * @generated
	 * @ordered
	 */
	protected short isdefault = ISDEFAULT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPageLayoutType() <em>Page Layout Type</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPageLayoutType()
	 * @generated
	 * @ordered
	 */
	protected PageLayoutType pageLayoutType;

	/**
	 * The cached value of the '{@link #getStoreEntity() <em>Store Entity</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getStoreEntity()
	 * @generated
	 * @ordered
	 */
	protected Storeent storeEntity;

	/**
	 * Constructs a new Page Layout object. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected PageLayoutImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass() {
		return InfrastructureEntityPackage.Literals.PAGE_LAYOUT;
	}

	/**
	 * Returns the value of the '<em><b>Page Layout Id</b></em>' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Page Layout Id</b></em>' attribute.
	 * @see #setPageLayoutId
	 * 
	 * @generated
	 */
	public long getPageLayoutId() {
		return pageLayoutId;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getPageLayoutId
	 * <em>Page Layout Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newPageLayoutId
	 *            the new value of the '<em>Page Layout Id</em>' attribute.
	 * @see #getPageLayoutId()
	 * 
	 * @generated
	 */
	public void setPageLayoutId(long newPageLayoutId) {
		long oldPageLayoutId = pageLayoutId;
		pageLayoutId = newPageLayoutId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPageLayoutId,
					pageLayoutId));
	}

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Name</b></em>' attribute.
	 * @see #setName
	 * 
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getName
	 * <em>Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newName
	 *            the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * 
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	/**
	 * Returns the value of the '<em><b>View Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>View Name</b></em>' attribute.
	 * @see #setViewName
	 * 
	 * @generated
	 */
	public String getViewName() {
		return viewName;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getViewName
	 * <em>View Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newViewName
	 *            the new value of the '<em>View Name</em>' attribute.
	 * @see #getViewName()
	 * 
	 * @generated
	 */
	public void setViewName(String newViewName) {
		String oldViewName = viewName;
		viewName = newViewName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldViewName, viewName));
	}

	/**
	 * Returns the value of the '<em><b>Member Id</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Member Id</b></em>' attribute.
	 * @see #setMemberId
	 * 
	 * @generated
	 */
	public long getMemberId() {
		return memberId;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getMemberId
	 * <em>Member Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newMemberId
	 *            the new value of the '<em>Member Id</em>' attribute.
	 * @see #getMemberId()
	 * 
	 * @generated
	 */
	public void setMemberId(long newMemberId) {
		long oldMemberId = memberId;
		memberId = newMemberId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMemberId, memberId));
	}

	/**
	 * Returns the value of the '<em><b>Storeent Id</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Storeent Id</b></em>' attribute.
	 * @see #setStoreentId
	 * 
	 * @generated
	 */
	public int getStoreentId() {
		return storeentId;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getStoreentId
	 * <em>Storeent Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newStoreentId
	 *            the new value of the '<em>Storeent Id</em>' attribute.
	 * @see #getStoreentId()
	 * 
	 * @generated
	 */
	public void setStoreentId(int newStoreentId) {
		int oldStoreentId = storeentId;
		storeentId = newStoreentId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldStoreentId,
					storeentId));
	}

	/**
	 * Returns the value of the '<em><b>Page Layout Type Id</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Page Layout Type Id</b></em>' attribute.
	 * @see #setPageLayoutTypeId
	 * 
	 * @generated
	 */
	public String getPageLayoutTypeId() {
		return pageLayoutTypeId;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getPageLayoutTypeId
	 * <em>Page Layout Type Id</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newPageLayoutTypeId
	 *            the new value of the '<em>Page Layout Type Id</em>' attribute.
	 * @see #getPageLayoutTypeId()
	 * 
	 * @generated
	 */
	public void setPageLayoutTypeId(String newPageLayoutTypeId) {
		String oldPageLayoutTypeId = pageLayoutTypeId;
		pageLayoutTypeId = newPageLayoutTypeId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5,
					oldPageLayoutTypeId, pageLayoutTypeId));
	}

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Description</b></em>' attribute.
	 * @see #setDescription
	 * 
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getDescription
	 * <em>Description</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newDescription
	 *            the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 * 
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDescription,
					description));
	}

	/**
	 * Returns the value of the '<em><b>Thumbnail</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Thumbnail</b></em>' attribute.
	 * @see #setThumbnail
	 * 
	 * @generated
	 */
	public String getThumbnail() {
		return thumbnail;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getThumbnail
	 * <em>Thumbnail</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newThumbnail
	 *            the new value of the '<em>Thumbnail</em>' attribute.
	 * @see #getThumbnail()
	 * 
	 * @generated
	 */
	public void setThumbnail(String newThumbnail) {
		String oldThumbnail = thumbnail;
		thumbnail = newThumbnail;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldThumbnail, thumbnail));
	}

	/**
	 * Returns the value of the '<em><b>Full Image</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Full Image</b></em>' attribute.
	 * @see #setFullImage
	 * 
	 * @generated
	 */
	public String getFullImage() {
		return fullImage;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getFullImage
	 * <em>Full Image</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newFullImage
	 *            the new value of the '<em>Full Image</em>' attribute.
	 * @see #getFullImage()
	 * 
	 * @generated
	 */
	public void setFullImage(String newFullImage) {
		String oldFullImage = fullImage;
		fullImage = newFullImage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldFullImage, fullImage));
	}

	/**
	 * Returns the value of the '<em><b>Master CSS</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Master CSS</b></em>' attribute.
	 * @see #setMasterCSS
	 * 
	 * @generated
	 */
	public String getMasterCSS() {
		return masterCSS;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getMasterCSS
	 * <em>Master CSS</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newMasterCSS
	 *            the new value of the '<em>Master CSS</em>' attribute.
	 * @see #getMasterCSS()
	 * 
	 * @generated
	 */
	public void setMasterCSS(String newMasterCSS) {
		String oldMasterCSS = masterCSS;
		masterCSS = newMasterCSS;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldMasterCSS, masterCSS));
	}

	/**
	 * Returns the value of the '<em><b>Device Type</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Device Type</b></em>' attribute.
	 * @see #setDeviceType
	 * 
	 * @generated
	 */
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getDeviceType
	 * <em>Device Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newDeviceType
	 *            the new value of the '<em>Device Type</em>' attribute.
	 * @see #getDeviceType()
	 * 
	 * @generated
	 */
	public void setDeviceType(String newDeviceType) {
		String oldDeviceType = deviceType;
		deviceType = newDeviceType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldDeviceType, deviceType));
	}

	/**
	 * Returns the value of the '<em><b>State</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>State</b></em>' attribute.
	 * @see #setState
	 * 
	 * @generated
	 */
	public short getState() {
		return state;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getState
	 * <em>State</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newState
	 *            the new value of the '<em>State</em>' attribute.
	 * @see #getState()
	 * 
	 * @generated
	 */
	public void setState(short newState) {
		short oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldState, state));
	}

	/**
	 * Returns the value of the '<em><b>Is Template</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Is Template</b></em>' attribute.
	 * @see #setIsTemplate
	 * 
	 * @generated
	 */
	public short getIsTemplate() {
		return isTemplate;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getIsTemplate
	 * <em>Is Template</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newIsTemplate
	 *            the new value of the '<em>Is Template</em>' attribute.
	 * @see #getIsTemplate()
	 * 
	 * @generated
	 */
	public void setIsTemplate(short newIsTemplate) {
		short oldIsTemplate = isTemplate;
		isTemplate = newIsTemplate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldIsTemplate,
					isTemplate));
	}

	/**
	 * Returns the value of the '<em><b>Created Date</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Created Date</b></em>' attribute.
	 * @see #setCreatedDate
	 * 
	 * @generated
	 */
	public Date getCreatedDate() {
		return createdDate;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getCreatedDate
	 * <em>Created Date</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newCreatedDate
	 *            the new value of the '<em>Created Date</em>' attribute.
	 * @see #getCreatedDate()
	 * 
	 * @generated
	 */
	public void setCreatedDate(Date newCreatedDate) {
		Date oldCreatedDate = createdDate;
		createdDate = newCreatedDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldCreatedDate,
					createdDate));
	}

	/**
	 * Returns the value of the '<em><b>Last Update</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Last Update</b></em>' attribute.
	 * @see #setLastUpdate
	 * 
	 * @generated
	 */
	public Date getLastUpdate() {
		return lastUpdate;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getLastUpdate
	 * <em>Last Update</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newLastUpdate
	 *            the new value of the '<em>Last Update</em>' attribute.
	 * @see #getLastUpdate()
	 * 
	 * @generated
	 */
	public void setLastUpdate(Date newLastUpdate) {
		Date oldLastUpdate = lastUpdate;
		lastUpdate = newLastUpdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldLastUpdate, lastUpdate));
	}

	/**
	 * Returns the value of the '<em><b>Field1</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Field1</b></em>' attribute.
	 * @see #setField1
	 * 
	 * @generated
	 */
	public Integer getField1() {
		return field1;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getField1
	 * <em>Field1</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newField1
	 *            the new value of the '<em>Field1</em>' attribute.
	 * @see #getField1()
	 * 
	 * @generated
	 */
	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldField1, field1));
	}

	/**
	 * Returns the value of the '<em><b>Field2</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Field2</b></em>' attribute.
	 * @see #setField2
	 * 
	 * @generated
	 */
	public String getField2() {
		return field2;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getField2
	 * <em>Field2</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newField2
	 *            the new value of the '<em>Field2</em>' attribute.
	 * @see #getField2()
	 * 
	 * @generated
	 */
	public void setField2(String newField2) {
		String oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldField2, field2));
	}

	/**
	 * Returns the value of the '<em><b>Field3</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Field3</b></em>' attribute.
	 * @see #setField3
	 * 
	 * @generated
	 */
	public String getField3() {
		return field3;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getField3
	 * <em>Field3</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newField3
	 *            the new value of the '<em>Field3</em>' attribute.
	 * @see #getField3()
	 * 
	 * @generated
	 */
	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldField3, field3));
	}

	/**
	 * Returns the value of the '<em><b>Optcounter</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Optcounter</b></em>' attribute.
	 * @see #setOptcounter
	 * 
	 * @generated
	 */
	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getOptcounter
	 * <em>Optcounter</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newOptcounter
	 *            the new value of the '<em>Optcounter</em>' attribute.
	 * @see #getOptcounter()
	 * 
	 * @generated
	 */
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldOptcounter, optcounter));
	}

	/**
	 * Returns the value of the '<em><b>Isdefault</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Isdefault</b></em>' attribute.
	 * @see #setIsdefault
	 * 
	 * @generated
	 */
	public short getIsdefault() {
		return isdefault;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getIsdefault
	 * <em>Isdefault</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newIsdefault
	 *            the new value of the '<em>Isdefault</em>' attribute.
	 * @see #getIsdefault()
	 * 
	 * @generated
	 */
	public void setIsdefault(short newIsdefault) {
		short oldIsdefault = isdefault;
		isdefault = newIsdefault;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldIsdefault, isdefault));
	}

	/**
	 * Returns the value of the '<em><b>Page Layout Type</b></em>' reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Page Layout Type</b></em>' reference.
	 * @see #setPageLayoutType
	 * 
	 * @generated
	 */
	public PageLayoutType getPageLayoutType() {
		return pageLayoutType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetPageLayoutType(PageLayoutType newPageLayoutType,
			NotificationChain msgs) {
		PageLayoutType oldPageLayoutType = pageLayoutType;
		pageLayoutType = newPageLayoutType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 20,
					oldPageLayoutType, newPageLayoutType);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getPageLayoutType
	 * <em>Page Layout Type</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newPageLayoutType
	 *            the new value of the '<em>Page Layout Type</em>' reference.
	 * @see #getPageLayoutType()
	 * 
	 * @generated
	 */
	public void setPageLayoutType(PageLayoutType newPageLayoutType) {
		if (newPageLayoutType != pageLayoutType) {
			NotificationChain msgs = null;
			// 3 is the feature ID of the opposite reference on PageLayoutType
			if (pageLayoutType != null)
				msgs = ((InternalEObject) pageLayoutType).eInverseRemove(this, 3,
						PageLayoutType.class, msgs);
			if (newPageLayoutType != null)
				msgs = ((InternalEObject) newPageLayoutType).eInverseAdd(this, 3,
						PageLayoutType.class, msgs);
			msgs = basicSetPageLayoutType(newPageLayoutType, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 20, newPageLayoutType,
					newPageLayoutType));
		}
	}

	/**
	 * Returns the value of the '<em><b>Store Entity</b></em>' reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em><b>Store Entity</b></em>' reference.
	 * @see #setStoreEntity
	 * 
	 * @generated
	 */
	public Storeent getStoreEntity() {
		return storeEntity;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetStoreEntity(Storeent newStoreEntity, NotificationChain msgs) {
		Storeent oldStoreEntity = storeEntity;
		storeEntity = newStoreEntity;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 21,
					oldStoreEntity, newStoreEntity);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the value of the '
	 * {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout#getStoreEntity
	 * <em>Store Entity</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newStoreEntity
	 *            the new value of the '<em>Store Entity</em>' reference.
	 * @see #getStoreEntity()
	 * 
	 * @generated
	 */
	public void setStoreEntity(Storeent newStoreEntity) {
		if (newStoreEntity != storeEntity) {
			NotificationChain msgs = null;
			// 10 is the feature ID of the opposite reference on Storeent
			if (storeEntity != null)
				msgs = ((InternalEObject) storeEntity).eInverseRemove(this, 10,
						Storeent.class, msgs);
			if (newStoreEntity != null)
				msgs = ((InternalEObject) newStoreEntity).eInverseAdd(this, 10,
						Storeent.class, msgs);
			msgs = basicSetStoreEntity(newStoreEntity, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 21, newStoreEntity,
					newStoreEntity));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case 20:
				if (pageLayoutType != null)
					msgs = ((InternalEObject) pageLayoutType).eInverseRemove(this, 3,
							PageLayoutType.class, msgs);
				return basicSetPageLayoutType((PageLayoutType) otherEnd, msgs);
			case 21:
				if (storeEntity != null)
					msgs = ((InternalEObject) storeEntity).eInverseRemove(this, 10,
							Storeent.class, msgs);
				return basicSetStoreEntity((Storeent) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case 20:
				return basicSetPageLayoutType(null, msgs);
			case 21:
				return basicSetStoreEntity(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getPageLayoutId());
			case 1:
				return getName();
			case 2:
				return getViewName();
			case 3:
				return new Long(getMemberId());
			case 4:
				return new Integer(getStoreentId());
			case 5:
				return getPageLayoutTypeId();
			case 6:
				return getDescription();
			case 7:
				return getThumbnail();
			case 8:
				return getFullImage();
			case 9:
				return getMasterCSS();
			case 10:
				return getDeviceType();
			case 11:
				return new Short(getState());
			case 12:
				return new Short(getIsTemplate());
			case 13:
				return getCreatedDate();
			case 14:
				return getLastUpdate();
			case 15:
				return getField1();
			case 16:
				return getField2();
			case 17:
				return getField3();
			case 18:
				return new Short(getOptcounter());
			case 19:
				return new Short(getIsdefault());
			case 20:
				return getPageLayoutType();
			case 21:
				return getStoreEntity();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPageLayoutId(((Long) newValue).longValue());
				return;
			case 1:
				setName((String) newValue);
				return;
			case 2:
				setViewName((String) newValue);
				return;
			case 3:
				setMemberId(((Long) newValue).longValue());
				return;
			case 4:
				setStoreentId(((Integer) newValue).intValue());
				return;
			case 5:
				setPageLayoutTypeId((String) newValue);
				return;
			case 6:
				setDescription((String) newValue);
				return;
			case 7:
				setThumbnail((String) newValue);
				return;
			case 8:
				setFullImage((String) newValue);
				return;
			case 9:
				setMasterCSS((String) newValue);
				return;
			case 10:
				setDeviceType((String) newValue);
				return;
			case 11:
				setState(((Short) newValue).shortValue());
				return;
			case 12:
				setIsTemplate(((Short) newValue).shortValue());
				return;
			case 13:
				setCreatedDate((Date) newValue);
				return;
			case 14:
				setLastUpdate((Date) newValue);
				return;
			case 15:
				setField1((Integer) newValue);
				return;
			case 16:
				setField2((String) newValue);
				return;
			case 17:
				setField3((String) newValue);
				return;
			case 18:
				setOptcounter(((Short) newValue).shortValue());
				return;
			case 19:
				setIsdefault(((Short) newValue).shortValue());
				return;
			case 20:
				setPageLayoutType((PageLayoutType) newValue);
				return;
			case 21:
				setStoreEntity((Storeent) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPageLayoutId(PAGE_LAYOUT_ID_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				setViewName(VIEW_NAME_EDEFAULT);
				return;
			case 3:
				setMemberId(MEMBER_ID_EDEFAULT);
				return;
			case 4:
				setStoreentId(STOREENT_ID_EDEFAULT);
				return;
			case 5:
				setPageLayoutTypeId(PAGE_LAYOUT_TYPE_ID_EDEFAULT);
				return;
			case 6:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 7:
				setThumbnail(THUMBNAIL_EDEFAULT);
				return;
			case 8:
				setFullImage(FULL_IMAGE_EDEFAULT);
				return;
			case 9:
				setMasterCSS(MASTER_CSS_EDEFAULT);
				return;
			case 10:
				setDeviceType(DEVICE_TYPE_EDEFAULT);
				return;
			case 11:
				setState(STATE_EDEFAULT);
				return;
			case 12:
				setIsTemplate(IS_TEMPLATE_EDEFAULT);
				return;
			case 13:
				setCreatedDate(CREATED_DATE_EDEFAULT);
				return;
			case 14:
				setLastUpdate(LAST_UPDATE_EDEFAULT);
				return;
			case 15:
				setField1(FIELD1_EDEFAULT);
				return;
			case 16:
				setField2(FIELD2_EDEFAULT);
				return;
			case 17:
				setField3(FIELD3_EDEFAULT);
				return;
			case 18:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 19:
				setIsdefault(ISDEFAULT_EDEFAULT);
				return;
			case 20:
				setPageLayoutType((PageLayoutType) null);
				return;
			case 21:
				setStoreEntity((Storeent) null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return pageLayoutId != PAGE_LAYOUT_ID_EDEFAULT;
			case 1:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				return VIEW_NAME_EDEFAULT == null ? viewName != null : !VIEW_NAME_EDEFAULT
						.equals(viewName);
			case 3:
				return memberId != MEMBER_ID_EDEFAULT;
			case 4:
				return storeentId != STOREENT_ID_EDEFAULT;
			case 5:
				return PAGE_LAYOUT_TYPE_ID_EDEFAULT == null ? pageLayoutTypeId != null
						: !PAGE_LAYOUT_TYPE_ID_EDEFAULT.equals(pageLayoutTypeId);
			case 6:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT
						.equals(description);
			case 7:
				return THUMBNAIL_EDEFAULT == null ? thumbnail != null : !THUMBNAIL_EDEFAULT
						.equals(thumbnail);
			case 8:
				return FULL_IMAGE_EDEFAULT == null ? fullImage != null : !FULL_IMAGE_EDEFAULT
						.equals(fullImage);
			case 9:
				return MASTER_CSS_EDEFAULT == null ? masterCSS != null : !MASTER_CSS_EDEFAULT
						.equals(masterCSS);
			case 10:
				return DEVICE_TYPE_EDEFAULT == null ? deviceType != null : !DEVICE_TYPE_EDEFAULT
						.equals(deviceType);
			case 11:
				return state != STATE_EDEFAULT;
			case 12:
				return isTemplate != IS_TEMPLATE_EDEFAULT;
			case 13:
				return CREATED_DATE_EDEFAULT == null ? createdDate != null
						: !CREATED_DATE_EDEFAULT.equals(createdDate);
			case 14:
				return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null : !LAST_UPDATE_EDEFAULT
						.equals(lastUpdate);
			case 15:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 16:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 17:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 18:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 19:
				return isdefault != ISDEFAULT_EDEFAULT;
			case 20:
				return pageLayoutType != null;
			case 21:
				return storeEntity != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (pageLayoutId: ");
		result.append(pageLayoutId);
		result.append(", name: ");
		result.append(name);
		result.append(", viewName: ");
		result.append(viewName);
		result.append(", memberId: ");
		result.append(memberId);
		result.append(", storeentId: ");
		result.append(storeentId);
		result.append(", pageLayoutTypeId: ");
		result.append(pageLayoutTypeId);
		result.append(", description: ");
		result.append(description);
		result.append(", thumbnail: ");
		result.append(thumbnail);
		result.append(", fullImage: ");
		result.append(fullImage);
		result.append(", masterCSS: ");
		result.append(masterCSS);
		result.append(", deviceType: ");
		result.append(deviceType);
		result.append(", state: ");
		result.append(state);
		result.append(", isTemplate: ");
		result.append(isTemplate);
		result.append(", createdDate: ");
		result.append(createdDate);
		result.append(", lastUpdate: ");
		result.append(lastUpdate);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(", isdefault: ");
		result.append(isdefault);
		result.append(')');
		return result.toString();
	}

} //PageLayoutImpl
