package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultMarketingSpotTitleType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotPageType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;

import java.math.BigInteger;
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
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Marketing Spot Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getMarketingSpotIdentifier <em>Marketing Spot Identifier</em>}</li>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getUsage <em>Usage</em>}</li>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getDescription <em>Description</em>}</li>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getLastUpdate <em>Last Update</em>}</li>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getLastUpdatedBy <em>Last Updated By</em>}</li>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getSupportedType <em>Supported Type</em>}</li>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getMarketingSpotPage <em>Marketing Spot Page</em>}</li>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getMarketingSpotOrder <em>Marketing Spot Order</em>}</li>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getActivityIdentifier <em>Activity Identifier</em>}</li>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getSupportsMarketingContent <em>Supports Marketing Content</em>}</li>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getSupportsCatalogGroup <em>Supports Catalog Group</em>}</li>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getSupportsCatalogEntry <em>Supports Catalog Entry</em>}</li>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getSupportsWidget <em>Supports Widget</em>}</li>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getDefaultContent <em>Default Content</em>}</li>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getDefaultMarketingSpotTitle <em>Default Marketing Spot Title</em>}</li>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getUIDisplayable <em>UI Displayable</em>}</li>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getManagingTool <em>Managing Tool</em>}</li>
 *     <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getUserData <em>User Data</em>}</li>
 *   </ul>
 * </p>
 *
 * @generated
 */
public class MarketingSpotTypeImpl extends EDataObjectImpl implements MarketingSpotType {
	/**
	 * This is specified so that the serialization can be compatible across versions.
	 *  
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getMarketingSpotIdentifier() <em>Marketing Spot Identifier</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getMarketingSpotIdentifier()
	 * @generated
	 * @ordered
	 */
	protected MarketingSpotIdentifierType marketingSpotIdentifier;

	/**
	 * The default value of the '{@link #getUsage() <em>Usage</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getUsage()
	 * @generated
	 * @ordered
	 */
	protected static final Object USAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUsage() <em>Usage</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getUsage()
	 * @generated
	 * @ordered
	 */
	protected Object usage = USAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getLastUpdate()
	 * @generated
	 * @ordered
	 */
	protected static final Object LAST_UPDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getLastUpdate()
	 * @generated
	 * @ordered
	 */
	protected Object lastUpdate = LAST_UPDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastUpdatedBy() <em>Last Updated By</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getLastUpdatedBy()
	 * @generated
	 * @ordered
	 */
	protected static final String LAST_UPDATED_BY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastUpdatedBy() <em>Last Updated By</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getLastUpdatedBy()
	 * @generated
	 * @ordered
	 */
	protected String lastUpdatedBy = LAST_UPDATED_BY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSupportedType() <em>Supported Type</em>}' attribute list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSupportedType()
	 * @generated
	 * @ordered
	 */
	protected EList supportedType;

	/**
	 * The cached value of the '{@link #getMarketingSpotPage() <em>Marketing Spot Page</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getMarketingSpotPage()
	 * @generated
	 * @ordered
	 */
	protected EList marketingSpotPage;

	/**
	 * The cached value of the '{@link #getMarketingSpotOrder() <em>Marketing Spot Order</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getMarketingSpotOrder()
	 * @generated
	 * @ordered
	 */
	protected EList marketingSpotOrder;

	/**
	 * The cached value of the '{@link #getActivityIdentifier() <em>Activity Identifier</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getActivityIdentifier()
	 * @generated
	 * @ordered
	 */
	protected EList activityIdentifier;

	/**
	 * The default value of the '{@link #getSupportsMarketingContent() <em>Supports Marketing Content</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSupportsMarketingContent()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger SUPPORTS_MARKETING_CONTENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSupportsMarketingContent() <em>Supports Marketing Content</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSupportsMarketingContent()
	 * @generated
	 * @ordered
	 */
	protected BigInteger supportsMarketingContent = SUPPORTS_MARKETING_CONTENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getSupportsCatalogGroup() <em>Supports Catalog Group</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSupportsCatalogGroup()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger SUPPORTS_CATALOG_GROUP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSupportsCatalogGroup() <em>Supports Catalog Group</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSupportsCatalogGroup()
	 * @generated
	 * @ordered
	 */
	protected BigInteger supportsCatalogGroup = SUPPORTS_CATALOG_GROUP_EDEFAULT;

	/**
	 * The default value of the '{@link #getSupportsCatalogEntry() <em>Supports Catalog Entry</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSupportsCatalogEntry()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger SUPPORTS_CATALOG_ENTRY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSupportsCatalogEntry() <em>Supports Catalog Entry</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSupportsCatalogEntry()
	 * @generated
	 * @ordered
	 */
	protected BigInteger supportsCatalogEntry = SUPPORTS_CATALOG_ENTRY_EDEFAULT;

	/**
	 * The default value of the '{@link #getSupportsWidget() <em>Supports Widget</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSupportsWidget()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger SUPPORTS_WIDGET_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSupportsWidget() <em>Supports Widget</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSupportsWidget()
	 * @generated
	 * @ordered
	 */
	protected BigInteger supportsWidget = SUPPORTS_WIDGET_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDefaultContent() <em>Default Content</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDefaultContent()
	 * @generated
	 * @ordered
	 */
	protected EList defaultContent;

	/**
	 * The cached value of the '{@link #getDefaultMarketingSpotTitle() <em>Default Marketing Spot Title</em>}' containment reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getDefaultMarketingSpotTitle()
	 * @generated
	 * @ordered
	 */
	protected EList defaultMarketingSpotTitle;

	/**
	 * The default value of the '{@link #getUIDisplayable() <em>UI Displayable</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getUIDisplayable()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger UI_DISPLAYABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUIDisplayable() <em>UI Displayable</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getUIDisplayable()
	 * @generated
	 * @ordered
	 */
	protected BigInteger uIDisplayable = UI_DISPLAYABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getManagingTool() <em>Managing Tool</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getManagingTool()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger MANAGING_TOOL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getManagingTool() <em>Managing Tool</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getManagingTool()
	 * @generated
	 * @ordered
	 */
	protected BigInteger managingTool = MANAGING_TOOL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getUserData()
	 * @generated
	 * @ordered
	 */
	protected UserDataType userData;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected MarketingSpotTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return MarketingPackage.Literals.MARKETING_SPOT_TYPE;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Marketing Spot Identifier</em>' containment reference.
	 * @see #setMarketingSpotIdentifier(MarketingSpotIdentifierType)
	 * @generated
	 */
	public MarketingSpotIdentifierType getMarketingSpotIdentifier() {
		return marketingSpotIdentifier;
	}

	/**
	 * <!-- begin-user-doc --> An implementation of the set accessor for the containment reference '{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getMarketingSpotIdentifier <em>Marketing Spot Identifier</em>}'. <!-- end-user-doc -->
	 * @see #getMarketingSpotIdentifier()
	 * @generated
	 */
	public NotificationChain basicSetMarketingSpotIdentifier(MarketingSpotIdentifierType newMarketingSpotIdentifier, NotificationChain msgs) {
		MarketingSpotIdentifierType oldMarketingSpotIdentifier = marketingSpotIdentifier;
		marketingSpotIdentifier = newMarketingSpotIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldMarketingSpotIdentifier, newMarketingSpotIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param newMarketingSpotIdentifier the new value of the '<em>Marketing Spot Identifier</em>' containment reference.
	 * @see #getMarketingSpotIdentifier()
	 * @generated
	 */
	public void setMarketingSpotIdentifier(MarketingSpotIdentifierType newMarketingSpotIdentifier) {
		if (newMarketingSpotIdentifier != marketingSpotIdentifier) {
			NotificationChain msgs = null;
			if (marketingSpotIdentifier != null)
				msgs = ((InternalEObject)marketingSpotIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newMarketingSpotIdentifier != null)
				msgs = ((InternalEObject)newMarketingSpotIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetMarketingSpotIdentifier(newMarketingSpotIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newMarketingSpotIdentifier, newMarketingSpotIdentifier));
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Usage</em>' attribute.
	 * @see #setUsage(Object)
	 * @generated
	 */
	public Object getUsage() {
		return usage;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param newUsage the new value of the '<em>Usage</em>' attribute.
	 * @see #getUsage()
	 * @generated
	 */
	public void setUsage(Object newUsage) {
		Object oldUsage = usage;
		usage = newUsage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldUsage, usage));
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Description</em>' attribute.
	 * @see #setDescription(String)
	 * @generated
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param newDescription the new value of the '<em>Description</em>' attribute.
	 * @see #getDescription()
	 * @generated
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Last Update</em>' attribute.
	 * @see #setLastUpdate(Object)
	 * @generated
	 */
	public Object getLastUpdate() {
		return lastUpdate;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param newLastUpdate the new value of the '<em>Last Update</em>' attribute.
	 * @see #getLastUpdate()
	 * @generated
	 */
	public void setLastUpdate(Object newLastUpdate) {
		Object oldLastUpdate = lastUpdate;
		lastUpdate = newLastUpdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldLastUpdate, lastUpdate));
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Last Updated By</em>' attribute.
	 * @see #setLastUpdatedBy(String)
	 * @generated
	 */
	public String getLastUpdatedBy() {
		return lastUpdatedBy;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param newLastUpdatedBy the new value of the '<em>Last Updated By</em>' attribute.
	 * @see #getLastUpdatedBy()
	 * @generated
	 */
	public void setLastUpdatedBy(String newLastUpdatedBy) {
		String oldLastUpdatedBy = lastUpdatedBy;
		lastUpdatedBy = newLastUpdatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLastUpdatedBy, lastUpdatedBy));
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Supported Type</em>' attribute list.
	 * @generated
	 */
	public List getSupportedType() {
		if (supportedType == null) {
			supportedType = new EDataTypeEList(Object.class, this, 5);
		}
		return supportedType;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Marketing Spot Page</em>' containment reference list.
	 * @generated
	 */
	public List getMarketingSpotPage() {
		if (marketingSpotPage == null) {
			marketingSpotPage = new EObjectContainmentEList(MarketingSpotPageType.class, this, 6);
		}
		return marketingSpotPage;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Marketing Spot Order</em>' containment reference list.
	 * @generated
	 */
	public List getMarketingSpotOrder() {
		if (marketingSpotOrder == null) {
			marketingSpotOrder = new EObjectContainmentEList(MarketingSpotOrderType.class, this, 7);
		}
		return marketingSpotOrder;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Activity Identifier</em>' containment reference list.
	 * @generated
	 */
	public List getActivityIdentifier() {
		if (activityIdentifier == null) {
			activityIdentifier = new EObjectContainmentEList(ActivityIdentifierType.class, this, 8);
		}
		return activityIdentifier;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Supports Marketing Content</em>' attribute.
	 * @see #setSupportsMarketingContent(BigInteger)
	 * @generated
	 */
	public BigInteger getSupportsMarketingContent() {
		return supportsMarketingContent;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param newSupportsMarketingContent the new value of the '<em>Supports Marketing Content</em>' attribute.
	 * @see #getSupportsMarketingContent()
	 * @generated
	 */
	public void setSupportsMarketingContent(BigInteger newSupportsMarketingContent) {
		BigInteger oldSupportsMarketingContent = supportsMarketingContent;
		supportsMarketingContent = newSupportsMarketingContent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldSupportsMarketingContent, supportsMarketingContent));
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Supports Catalog Group</em>' attribute.
	 * @see #setSupportsCatalogGroup(BigInteger)
	 * @generated
	 */
	public BigInteger getSupportsCatalogGroup() {
		return supportsCatalogGroup;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param newSupportsCatalogGroup the new value of the '<em>Supports Catalog Group</em>' attribute.
	 * @see #getSupportsCatalogGroup()
	 * @generated
	 */
	public void setSupportsCatalogGroup(BigInteger newSupportsCatalogGroup) {
		BigInteger oldSupportsCatalogGroup = supportsCatalogGroup;
		supportsCatalogGroup = newSupportsCatalogGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldSupportsCatalogGroup, supportsCatalogGroup));
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Supports Catalog Entry</em>' attribute.
	 * @see #setSupportsCatalogEntry(BigInteger)
	 * @generated
	 */
	public BigInteger getSupportsCatalogEntry() {
		return supportsCatalogEntry;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param newSupportsCatalogEntry the new value of the '<em>Supports Catalog Entry</em>' attribute.
	 * @see #getSupportsCatalogEntry()
	 * @generated
	 */
	public void setSupportsCatalogEntry(BigInteger newSupportsCatalogEntry) {
		BigInteger oldSupportsCatalogEntry = supportsCatalogEntry;
		supportsCatalogEntry = newSupportsCatalogEntry;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldSupportsCatalogEntry, supportsCatalogEntry));
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Supports Widget</em>' attribute.
	 * @see #setSupportsWidget(BigInteger)
	 * @generated
	 */
	public BigInteger getSupportsWidget() {
		return supportsWidget;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param newSupportsWidget the new value of the '<em>Supports Widget</em>' attribute.
	 * @see #getSupportsWidget()
	 * @generated
	 */
	public void setSupportsWidget(BigInteger newSupportsWidget) {
		BigInteger oldSupportsWidget = supportsWidget;
		supportsWidget = newSupportsWidget;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldSupportsWidget, supportsWidget));
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Default Content</em>' containment reference list.
	 * @generated
	 */
	public List getDefaultContent() {
		if (defaultContent == null) {
			defaultContent = new EObjectContainmentEList(DefaultContentType.class, this, 13);
		}
		return defaultContent;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Default Marketing Spot Title</em>' containment reference list.
	 * @generated
	 */
	public List getDefaultMarketingSpotTitle() {
		if (defaultMarketingSpotTitle == null) {
			defaultMarketingSpotTitle = new EObjectContainmentEList(DefaultMarketingSpotTitleType.class, this, 14);
		}
		return defaultMarketingSpotTitle;
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>UI Displayable</em>' attribute.
	 * @see #setUIDisplayable(BigInteger)
	 * @generated
	 */
	public BigInteger getUIDisplayable() {
		return uIDisplayable;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param newUIDisplayable the new value of the '<em>UI Displayable</em>' attribute.
	 * @see #getUIDisplayable()
	 * @generated
	 */
	public void setUIDisplayable(BigInteger newUIDisplayable) {
		BigInteger oldUIDisplayable = uIDisplayable;
		uIDisplayable = newUIDisplayable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldUIDisplayable, uIDisplayable));
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Managing Tool</em>' attribute.
	 * @see #setManagingTool(BigInteger)
	 * @generated
	 */
	public BigInteger getManagingTool() {
		return managingTool;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param newManagingTool the new value of the '<em>Managing Tool</em>' attribute.
	 * @see #getManagingTool()
	 * @generated
	 */
	public void setManagingTool(BigInteger newManagingTool) {
		BigInteger oldManagingTool = managingTool;
		managingTool = newManagingTool;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldManagingTool, managingTool));
	}

	/**
	 * <!-- begin-user-doc --> 
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>User Data</em>' containment reference.
	 * @see #setUserData(UserDataType)
	 * @generated
	 */
	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * <!-- begin-user-doc --> An implementation of the set accessor for the containment reference '{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotTypeImpl#getUserData <em>User Data</em>}'. <!-- end-user-doc -->
	 * @see #getUserData()
	 * @generated
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldUserData, newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param newUserData the new value of the '<em>User Data</em>' containment reference.
	 * @see #getUserData()
	 * @generated
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 17, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, newUserData, newUserData));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetMarketingSpotIdentifier(null, msgs);
			case 6:
				return ((InternalEList)getMarketingSpotPage()).basicRemove(otherEnd, msgs);
			case 7:
				return ((InternalEList)getMarketingSpotOrder()).basicRemove(otherEnd, msgs);
			case 8:
				return ((InternalEList)getActivityIdentifier()).basicRemove(otherEnd, msgs);
			case 13:
				return ((InternalEList)getDefaultContent()).basicRemove(otherEnd, msgs);
			case 14:
				return ((InternalEList)getDefaultMarketingSpotTitle()).basicRemove(otherEnd, msgs);
			case 17:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getMarketingSpotIdentifier();
			case 1:
				return getUsage();
			case 2:
				return getDescription();
			case 3:
				return getLastUpdate();
			case 4:
				return getLastUpdatedBy();
			case 5:
				return getSupportedType();
			case 6:
				return getMarketingSpotPage();
			case 7:
				return getMarketingSpotOrder();
			case 8:
				return getActivityIdentifier();
			case 9:
				return getSupportsMarketingContent();
			case 10:
				return getSupportsCatalogGroup();
			case 11:
				return getSupportsCatalogEntry();
			case 12:
				return getSupportsWidget();
			case 13:
				return getDefaultContent();
			case 14:
				return getDefaultMarketingSpotTitle();
			case 15:
				return getUIDisplayable();
			case 16:
				return getManagingTool();
			case 17:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setMarketingSpotIdentifier((MarketingSpotIdentifierType)newValue);
				return;
			case 1:
				setUsage(newValue);
				return;
			case 2:
				setDescription((String)newValue);
				return;
			case 3:
				setLastUpdate(newValue);
				return;
			case 4:
				setLastUpdatedBy((String)newValue);
				return;
			case 5:
				getSupportedType().clear();
				getSupportedType().addAll((Collection)newValue);
				return;
			case 6:
				getMarketingSpotPage().clear();
				getMarketingSpotPage().addAll((Collection)newValue);
				return;
			case 7:
				getMarketingSpotOrder().clear();
				getMarketingSpotOrder().addAll((Collection)newValue);
				return;
			case 8:
				getActivityIdentifier().clear();
				getActivityIdentifier().addAll((Collection)newValue);
				return;
			case 9:
				setSupportsMarketingContent((BigInteger)newValue);
				return;
			case 10:
				setSupportsCatalogGroup((BigInteger)newValue);
				return;
			case 11:
				setSupportsCatalogEntry((BigInteger)newValue);
				return;
			case 12:
				setSupportsWidget((BigInteger)newValue);
				return;
			case 13:
				getDefaultContent().clear();
				getDefaultContent().addAll((Collection)newValue);
				return;
			case 14:
				getDefaultMarketingSpotTitle().clear();
				getDefaultMarketingSpotTitle().addAll((Collection)newValue);
				return;
			case 15:
				setUIDisplayable((BigInteger)newValue);
				return;
			case 16:
				setManagingTool((BigInteger)newValue);
				return;
			case 17:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setMarketingSpotIdentifier((MarketingSpotIdentifierType)null);
				return;
			case 1:
				setUsage(USAGE_EDEFAULT);
				return;
			case 2:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 3:
				setLastUpdate(LAST_UPDATE_EDEFAULT);
				return;
			case 4:
				setLastUpdatedBy(LAST_UPDATED_BY_EDEFAULT);
				return;
			case 5:
				getSupportedType().clear();
				return;
			case 6:
				getMarketingSpotPage().clear();
				return;
			case 7:
				getMarketingSpotOrder().clear();
				return;
			case 8:
				getActivityIdentifier().clear();
				return;
			case 9:
				setSupportsMarketingContent(SUPPORTS_MARKETING_CONTENT_EDEFAULT);
				return;
			case 10:
				setSupportsCatalogGroup(SUPPORTS_CATALOG_GROUP_EDEFAULT);
				return;
			case 11:
				setSupportsCatalogEntry(SUPPORTS_CATALOG_ENTRY_EDEFAULT);
				return;
			case 12:
				setSupportsWidget(SUPPORTS_WIDGET_EDEFAULT);
				return;
			case 13:
				getDefaultContent().clear();
				return;
			case 14:
				getDefaultMarketingSpotTitle().clear();
				return;
			case 15:
				setUIDisplayable(UI_DISPLAYABLE_EDEFAULT);
				return;
			case 16:
				setManagingTool(MANAGING_TOOL_EDEFAULT);
				return;
			case 17:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return marketingSpotIdentifier != null;
			case 1:
				return USAGE_EDEFAULT == null ? usage != null : !USAGE_EDEFAULT.equals(usage);
			case 2:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 3:
				return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null : !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
			case 4:
				return LAST_UPDATED_BY_EDEFAULT == null ? lastUpdatedBy != null : !LAST_UPDATED_BY_EDEFAULT.equals(lastUpdatedBy);
			case 5:
				return supportedType != null && !supportedType.isEmpty();
			case 6:
				return marketingSpotPage != null && !marketingSpotPage.isEmpty();
			case 7:
				return marketingSpotOrder != null && !marketingSpotOrder.isEmpty();
			case 8:
				return activityIdentifier != null && !activityIdentifier.isEmpty();
			case 9:
				return SUPPORTS_MARKETING_CONTENT_EDEFAULT == null ? supportsMarketingContent != null : !SUPPORTS_MARKETING_CONTENT_EDEFAULT.equals(supportsMarketingContent);
			case 10:
				return SUPPORTS_CATALOG_GROUP_EDEFAULT == null ? supportsCatalogGroup != null : !SUPPORTS_CATALOG_GROUP_EDEFAULT.equals(supportsCatalogGroup);
			case 11:
				return SUPPORTS_CATALOG_ENTRY_EDEFAULT == null ? supportsCatalogEntry != null : !SUPPORTS_CATALOG_ENTRY_EDEFAULT.equals(supportsCatalogEntry);
			case 12:
				return SUPPORTS_WIDGET_EDEFAULT == null ? supportsWidget != null : !SUPPORTS_WIDGET_EDEFAULT.equals(supportsWidget);
			case 13:
				return defaultContent != null && !defaultContent.isEmpty();
			case 14:
				return defaultMarketingSpotTitle != null && !defaultMarketingSpotTitle.isEmpty();
			case 15:
				return UI_DISPLAYABLE_EDEFAULT == null ? uIDisplayable != null : !UI_DISPLAYABLE_EDEFAULT.equals(uIDisplayable);
			case 16:
				return MANAGING_TOOL_EDEFAULT == null ? managingTool != null : !MANAGING_TOOL_EDEFAULT.equals(managingTool);
			case 17:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (usage: ");
		result.append(usage);
		result.append(", description: ");
		result.append(description);
		result.append(", lastUpdate: ");
		result.append(lastUpdate);
		result.append(", lastUpdatedBy: ");
		result.append(lastUpdatedBy);
		result.append(", supportedType: ");
		result.append(supportedType);
		result.append(", supportsMarketingContent: ");
		result.append(supportsMarketingContent);
		result.append(", supportsCatalogGroup: ");
		result.append(supportsCatalogGroup);
		result.append(", supportsCatalogEntry: ");
		result.append(supportsCatalogEntry);
		result.append(", supportsWidget: ");
		result.append(supportsWidget);
		result.append(", uIDisplayable: ");
		result.append(uIDisplayable);
		result.append(", managingTool: ");
		result.append(managingTool);
		result.append(')');
		return result.toString();
	}

} //MarketingSpotTypeImpl
