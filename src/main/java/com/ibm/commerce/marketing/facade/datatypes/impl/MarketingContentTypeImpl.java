package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType;
import com.ibm.commerce.foundation.common.datatypes.MarketingContentIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.marketing.facade.datatypes.ClickActionEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.InputOptionEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentImageMapType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;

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
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Marketing Content Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingContentTypeImpl#getMarketingContentIdentifier <em>Marketing Content Id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingContentTypeImpl#getMarketingContentDescription <em>Marketing Content Description</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingContentTypeImpl#getMarketingContentFormat <em>Marketing Content Format</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingContentTypeImpl#getClickAction <em>Click Action</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingContentTypeImpl#getInputOption <em>Input Option</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingContentTypeImpl#getUrl <em>Url</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingContentTypeImpl#getMarketingContentImageMap <em>Marketing Content Image Map</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingContentTypeImpl#getMimeType <em>Mime Type</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingContentTypeImpl#getAttachment <em>Attachment</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingContentTypeImpl#getMarketingSpotBehavior <em>Marketing Spot Behavior</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingContentTypeImpl#getUIDisplayable <em>UI Displayable</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingContentTypeImpl#getManagingTool <em>Managing Tool</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingContentTypeImpl#getOvrMktLimit <em>Ovr Mkt Limit</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingContentTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class MarketingContentTypeImpl extends EDataObjectImpl implements MarketingContentType {
	/**
	 * @generated
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getMarketingContentIdentifier() <em>Marketing Content Id</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMarketingContentIdentifier()
	 * @generated
	 * @ordered
	 */
	protected MarketingContentIdentifierType marketingContentIdentifier;

	/**
	 * The cached value of the '{@link #getMarketingContentDescription() <em>Marketing Content Description</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMarketingContentDescription()
	 * @generated
	 * @ordered
	 */
	protected EList marketingContentDescription;

	/**
	 * The cached value of the '{@link #getMarketingContentFormat() <em>Marketing Content Format</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMarketingContentFormat()
	 * @generated
	 * @ordered
	 */
	protected MarketingContentFormatType marketingContentFormat;

	/**
	 * The default value of the '{@link #getClickAction() <em>Click Action</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClickAction()
	 * @generated
	 * @ordered
	 */
	protected static final ClickActionEnumerationType CLICK_ACTION_EDEFAULT = ClickActionEnumerationType.NONE_LITERAL;

	/**
	 * The cached value of the '{@link #getClickAction() <em>Click Action</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClickAction()
	 * @generated
	 * @ordered
	 */
	protected ClickActionEnumerationType clickAction = CLICK_ACTION_EDEFAULT;

	/**
	 * This is true if the Click Action attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean clickActionESet;

	/**
	 * The default value of the '{@link #getInputOption() <em>Input Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInputOption()
	 * @generated
	 * @ordered
	 */
	protected static final InputOptionEnumerationType INPUT_OPTION_EDEFAULT = InputOptionEnumerationType.AREA_LITERAL;

	/**
	 * The cached value of the '{@link #getInputOption() <em>Input Option</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInputOption()
	 * @generated
	 * @ordered
	 */
	protected InputOptionEnumerationType inputOption = INPUT_OPTION_EDEFAULT;

	/**
	 * This is true if the Input Option attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean inputOptionESet;

	/**
	 * The default value of the '{@link #getUrl() <em>Url</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUrl()
	 * @generated
	 * @ordered
	 */
	protected static final String URL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUrl() <em>Url</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUrl()
	 * @generated
	 * @ordered
	 */
	protected String url = URL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMarketingContentImageMap() <em>Marketing Content Image Map</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMarketingContentImageMap()
	 * @generated
	 * @ordered
	 */
	protected EList marketingContentImageMap;

	/**
	 * The default value of the '{@link #getMimeType() <em>Mime Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMimeType()
	 * @generated
	 * @ordered
	 */
	protected static final String MIME_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMimeType() <em>Mime Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMimeType()
	 * @generated
	 * @ordered
	 */
	protected String mimeType = MIME_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAttachment() <em>Attachment</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAttachment()
	 * @generated
	 * @ordered
	 */
	protected AttachmentReferenceType attachment;

	/**
	 * The default value of the '{@link #getMarketingSpotBehavior() <em>Marketing Spot Behavior</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMarketingSpotBehavior()
	 * @generated
	 * @ordered
	 */
	protected static final String MARKETING_SPOT_BEHAVIOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMarketingSpotBehavior() <em>Marketing Spot Behavior</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMarketingSpotBehavior()
	 * @generated
	 * @ordered
	 */
	protected String marketingSpotBehavior = MARKETING_SPOT_BEHAVIOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getUIDisplayable() <em>UI Displayable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUIDisplayable()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger UI_DISPLAYABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUIDisplayable() <em>UI Displayable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUIDisplayable()
	 * @generated
	 * @ordered
	 */
	protected BigInteger uIDisplayable = UI_DISPLAYABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getManagingTool() <em>Managing Tool</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getManagingTool()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger MANAGING_TOOL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getManagingTool() <em>Managing Tool</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getManagingTool()
	 * @generated
	 * @ordered
	 */
	protected BigInteger managingTool = MANAGING_TOOL_EDEFAULT;

	/**
	 * The default value of the '{@link #getOvrMktLimit() <em>Ovr Mkt Limit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOvrMktLimit()
	 * @generated
	 * @ordered
	 */
	protected static final BigInteger OVR_MKT_LIMIT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOvrMktLimit() <em>Ovr Mkt Limit</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOvrMktLimit()
	 * @generated
	 * @ordered
	 */
	protected BigInteger ovrMktLimit = OVR_MKT_LIMIT_EDEFAULT;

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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MarketingContentTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return MarketingPackage.Literals.MARKETING_CONTENT_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MarketingContentIdentifierType getMarketingContentIdentifier() {
		return marketingContentIdentifier;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetMarketingContentIdentifier(MarketingContentIdentifierType newMarketingContentIdentifier, NotificationChain msgs) {
		MarketingContentIdentifierType oldMarketingContentIdentifier = marketingContentIdentifier;
		marketingContentIdentifier = newMarketingContentIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldMarketingContentIdentifier, newMarketingContentIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMarketingContentIdentifier(MarketingContentIdentifierType newMarketingContentIdentifier) {
		if (newMarketingContentIdentifier != marketingContentIdentifier) {
			NotificationChain msgs = null;
			if (marketingContentIdentifier != null)
				msgs = ((InternalEObject)marketingContentIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newMarketingContentIdentifier != null)
				msgs = ((InternalEObject)newMarketingContentIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetMarketingContentIdentifier(newMarketingContentIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newMarketingContentIdentifier, newMarketingContentIdentifier));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getMarketingContentDescription() {
		if (marketingContentDescription == null) {
			marketingContentDescription = new EObjectContainmentEList(MarketingContentDescriptionType.class, this, 1);
		}
		return marketingContentDescription;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MarketingContentFormatType getMarketingContentFormat() {
		return marketingContentFormat;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetMarketingContentFormat(MarketingContentFormatType newMarketingContentFormat, NotificationChain msgs) {
		MarketingContentFormatType oldMarketingContentFormat = marketingContentFormat;
		marketingContentFormat = newMarketingContentFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldMarketingContentFormat, newMarketingContentFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMarketingContentFormat(MarketingContentFormatType newMarketingContentFormat) {
		if (newMarketingContentFormat != marketingContentFormat) {
			NotificationChain msgs = null;
			if (marketingContentFormat != null)
				msgs = ((InternalEObject)marketingContentFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newMarketingContentFormat != null)
				msgs = ((InternalEObject)newMarketingContentFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetMarketingContentFormat(newMarketingContentFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newMarketingContentFormat, newMarketingContentFormat));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ClickActionEnumerationType getClickAction() {
		return clickAction;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setClickAction(ClickActionEnumerationType newClickAction) {
		ClickActionEnumerationType oldClickAction = clickAction;
		clickAction = newClickAction == null ? CLICK_ACTION_EDEFAULT : newClickAction;
		boolean oldClickActionESet = clickActionESet;
		clickActionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldClickAction, clickAction, !oldClickActionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetClickAction() {
		ClickActionEnumerationType oldClickAction = clickAction;
		boolean oldClickActionESet = clickActionESet;
		clickAction = CLICK_ACTION_EDEFAULT;
		clickActionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldClickAction, CLICK_ACTION_EDEFAULT, oldClickActionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetClickAction() {
		return clickActionESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InputOptionEnumerationType getInputOption() {
		return inputOption;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInputOption(InputOptionEnumerationType newInputOption) {
		InputOptionEnumerationType oldInputOption = inputOption;
		inputOption = newInputOption == null ? INPUT_OPTION_EDEFAULT : newInputOption;
		boolean oldInputOptionESet = inputOptionESet;
		inputOptionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldInputOption, inputOption, !oldInputOptionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetInputOption() {
		InputOptionEnumerationType oldInputOption = inputOption;
		boolean oldInputOptionESet = inputOptionESet;
		inputOption = INPUT_OPTION_EDEFAULT;
		inputOptionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldInputOption, INPUT_OPTION_EDEFAULT, oldInputOptionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetInputOption() {
		return inputOptionESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUrl(String newUrl) {
		String oldUrl = url;
		url = newUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldUrl, url));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getMarketingContentImageMap() {
		if (marketingContentImageMap == null) {
			marketingContentImageMap = new EObjectContainmentEList(MarketingContentImageMapType.class, this, 6);
		}
		return marketingContentImageMap;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getMimeType() {
		return mimeType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMimeType(String newMimeType) {
		String oldMimeType = mimeType;
		mimeType = newMimeType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldMimeType, mimeType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AttachmentReferenceType getAttachment() {
		return attachment;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetAttachment(AttachmentReferenceType newAttachment, NotificationChain msgs) {
		AttachmentReferenceType oldAttachment = attachment;
		attachment = newAttachment;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldAttachment, newAttachment);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAttachment(AttachmentReferenceType newAttachment) {
		if (newAttachment != attachment) {
			NotificationChain msgs = null;
			if (attachment != null)
				msgs = ((InternalEObject)attachment).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newAttachment != null)
				msgs = ((InternalEObject)newAttachment).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetAttachment(newAttachment, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newAttachment, newAttachment));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getMarketingSpotBehavior() {
		return marketingSpotBehavior;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMarketingSpotBehavior(String newMarketingSpotBehavior) {
		String oldMarketingSpotBehavior = marketingSpotBehavior;
		marketingSpotBehavior = newMarketingSpotBehavior;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldMarketingSpotBehavior, marketingSpotBehavior));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BigInteger getUIDisplayable() {
		return uIDisplayable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUIDisplayable(BigInteger newUIDisplayable) {
		BigInteger oldUIDisplayable = uIDisplayable;
		uIDisplayable = newUIDisplayable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldUIDisplayable, uIDisplayable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BigInteger getManagingTool() {
		return managingTool;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setManagingTool(BigInteger newManagingTool) {
		BigInteger oldManagingTool = managingTool;
		managingTool = newManagingTool;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldManagingTool, managingTool));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BigInteger getOvrMktLimit() {
		return ovrMktLimit;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOvrMktLimit(BigInteger newOvrMktLimit) {
		BigInteger oldOvrMktLimit = ovrMktLimit;
		ovrMktLimit = newOvrMktLimit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldOvrMktLimit, ovrMktLimit));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, newUserData, newUserData));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetMarketingContentIdentifier(null, msgs);
			case 1:
				return ((InternalEList)getMarketingContentDescription()).basicRemove(otherEnd, msgs);
			case 2:
				return basicSetMarketingContentFormat(null, msgs);
			case 6:
				return ((InternalEList)getMarketingContentImageMap()).basicRemove(otherEnd, msgs);
			case 8:
				return basicSetAttachment(null, msgs);
			case 13:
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
				return getMarketingContentIdentifier();
			case 1:
				return getMarketingContentDescription();
			case 2:
				return getMarketingContentFormat();
			case 3:
				return getClickAction();
			case 4:
				return getInputOption();
			case 5:
				return getUrl();
			case 6:
				return getMarketingContentImageMap();
			case 7:
				return getMimeType();
			case 8:
				return getAttachment();
			case 9:
				return getMarketingSpotBehavior();
			case 10:
				return getUIDisplayable();
			case 11:
				return getManagingTool();
			case 12:
				return getOvrMktLimit();
			case 13:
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
				setMarketingContentIdentifier((MarketingContentIdentifierType)newValue);
				return;
			case 1:
				getMarketingContentDescription().clear();
				getMarketingContentDescription().addAll((Collection)newValue);
				return;
			case 2:
				setMarketingContentFormat((MarketingContentFormatType)newValue);
				return;
			case 3:
				setClickAction((ClickActionEnumerationType)newValue);
				return;
			case 4:
				setInputOption((InputOptionEnumerationType)newValue);
				return;
			case 5:
				setUrl((String)newValue);
				return;
			case 6:
				getMarketingContentImageMap().clear();
				getMarketingContentImageMap().addAll((Collection)newValue);
				return;
			case 7:
				setMimeType((String)newValue);
				return;
			case 8:
				setAttachment((AttachmentReferenceType)newValue);
				return;
			case 9:
				setMarketingSpotBehavior((String)newValue);
				return;
			case 10:
				setUIDisplayable((BigInteger)newValue);
				return;
			case 11:
				setManagingTool((BigInteger)newValue);
				return;
			case 12:
				setOvrMktLimit((BigInteger)newValue);
				return;
			case 13:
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
				setMarketingContentIdentifier((MarketingContentIdentifierType)null);
				return;
			case 1:
				getMarketingContentDescription().clear();
				return;
			case 2:
				setMarketingContentFormat((MarketingContentFormatType)null);
				return;
			case 3:
				unsetClickAction();
				return;
			case 4:
				unsetInputOption();
				return;
			case 5:
				setUrl(URL_EDEFAULT);
				return;
			case 6:
				getMarketingContentImageMap().clear();
				return;
			case 7:
				setMimeType(MIME_TYPE_EDEFAULT);
				return;
			case 8:
				setAttachment((AttachmentReferenceType)null);
				return;
			case 9:
				setMarketingSpotBehavior(MARKETING_SPOT_BEHAVIOR_EDEFAULT);
				return;
			case 10:
				setUIDisplayable(UI_DISPLAYABLE_EDEFAULT);
				return;
			case 11:
				setManagingTool(MANAGING_TOOL_EDEFAULT);
				return;
			case 12:
				setOvrMktLimit(OVR_MKT_LIMIT_EDEFAULT);
				return;
			case 13:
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
				return marketingContentIdentifier != null;
			case 1:
				return marketingContentDescription != null && !marketingContentDescription.isEmpty();
			case 2:
				return marketingContentFormat != null;
			case 3:
				return isSetClickAction();
			case 4:
				return isSetInputOption();
			case 5:
				return URL_EDEFAULT == null ? url != null : !URL_EDEFAULT.equals(url);
			case 6:
				return marketingContentImageMap != null && !marketingContentImageMap.isEmpty();
			case 7:
				return MIME_TYPE_EDEFAULT == null ? mimeType != null : !MIME_TYPE_EDEFAULT.equals(mimeType);
			case 8:
				return attachment != null;
			case 9:
				return MARKETING_SPOT_BEHAVIOR_EDEFAULT == null ? marketingSpotBehavior != null : !MARKETING_SPOT_BEHAVIOR_EDEFAULT.equals(marketingSpotBehavior);
			case 10:
				return UI_DISPLAYABLE_EDEFAULT == null ? uIDisplayable != null : !UI_DISPLAYABLE_EDEFAULT.equals(uIDisplayable);
			case 11:
				return MANAGING_TOOL_EDEFAULT == null ? managingTool != null : !MANAGING_TOOL_EDEFAULT.equals(managingTool);
			case 12:
				return OVR_MKT_LIMIT_EDEFAULT == null ? ovrMktLimit != null : !OVR_MKT_LIMIT_EDEFAULT.equals(ovrMktLimit);
			case 13:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (clickAction: ");
		if (clickActionESet) result.append(clickAction); else result.append("<unset>");
		result.append(", inputOption: ");
		if (inputOptionESet) result.append(inputOption); else result.append("<unset>");
		result.append(", url: ");
		result.append(url);
		result.append(", mimeType: ");
		result.append(mimeType);
		result.append(", marketingSpotBehavior: ");
		result.append(marketingSpotBehavior);
		result.append(", uIDisplayable: ");
		result.append(uIDisplayable);
		result.append(", managingTool: ");
		result.append(managingTool);
		result.append(", ovrMktLimit: ");
		result.append(ovrMktLimit);
		result.append(')');
		return result.toString();
	}

} //MarketingContentTypeImpl
