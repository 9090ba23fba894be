package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.impl.NameValuePairTypeImpl;
import com.ibm.commerce.marketing.facade.datatypes.BaseMarketingSpotActivityDataType;
import com.ibm.commerce.marketing.facade.datatypes.ExperimentResultType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '
 * <em><b>Base Marketing Spot Activity Data Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getName
 * <em>Name</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getDataType
 * <em>Data Type</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getUniqueID
 * <em>Unique ID</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getActivityIdentifier
 * <em>Activity Identifier</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getCampaignName
 * <em>Campaign Name</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getActivityFormat
 * <em>Activity Format</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getActivityPriority
 * <em>Activity Priority</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getExperimentResult
 * <em>Experiment Result</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getProperties
 * <em>Properties</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getUserData
 * <em>User Data</em>}</li>
 * </ul>
 */
public class BaseMarketingSpotActivityDataTypeImpl extends EDataObjectImpl implements BaseMarketingSpotActivityDataType {
	private static final long serialVersionUID = 1L;
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
	 * @see #getDataType()
	 */
	protected static final Object DATA_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataType() <em>Data Type</em>}' attribute.
	 * @see #getDataType()
	 */
	protected Object dataType = DATA_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * @see #getUniqueID()
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * @see #getUniqueID()
	 */
	protected String uniqueID = UNIQUE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getActivityIdentifier() <em>Activity Identifier</em>}' containment reference.
	 * @see #getActivityIdentifier()
	 */
	protected ActivityIdentifierType activityIdentifier;

	/**
	 * The default value of the '{@link #getCampaignName() <em>Campaign Name</em>}' attribute.
	 * @see #getCampaignName()
	 */
	protected static final String CAMPAIGN_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCampaignName() <em>Campaign Name</em>}' attribute.
	 * @see #getCampaignName()
	 */
	protected String campaignName = CAMPAIGN_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getActivityFormat() <em>Activity Format</em>}' attribute.
	 * @see #getActivityFormat()
	 */
	protected static final Object ACTIVITY_FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActivityFormat() <em>Activity Format</em>}' attribute.
	 * @see #getActivityFormat()
	 */
	protected Object activityFormat = ACTIVITY_FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getActivityPriority() <em>Activity Priority</em>}' attribute.
	 * @see #getActivityPriority()
	 */
	protected static final BigInteger ACTIVITY_PRIORITY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActivityPriority() <em>Activity Priority</em>}' attribute.
	 * @see #getActivityPriority()
	 */
	protected BigInteger activityPriority = ACTIVITY_PRIORITY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getExperimentResult() <em>Experiment Result</em>}' containment reference list.
	 * @see #getExperimentResult()
	 */
	protected EList<ExperimentResultType> experimentResult;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' map.
	 * @see #getProperties()
	 */
	protected EMap properties;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	protected BaseMarketingSpotActivityDataTypeImpl() {
		super();
	}

	/**
	 * The returned EClass must list its features in the same order as the numeric feature IDs used
	 * throughout this class (0 name to 9 userData), or reflective access reaches the wrong field.
	 */
	@Override
	protected EClass eStaticClass() {
		return MarketingPackage.Literals.BASE_MARKETING_SPOT_ACTIVITY_DATA_TYPE;
	}

	/**
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getName
	 * <em>Name</em>}' attribute.
	 * 
	 * @param newName the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	@Override
	public void setName(String newName) {
		// The old value is captured before assignment so the SET notification can carry both
		// values. Listeners are notified even when the new value equals the old one.
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) {

			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
		}
	}

	/**
	 * @return the value of the '<em>Data Type</em>' attribute.
	 * @see #setDataType(Object)
	 */
	@Override
	public Object getDataType() {
		return dataType;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getDataType
	 * <em>Data Type</em>}' attribute.
	 * 
	 * @param newDataType the new value of the '<em>Data Type</em>' attribute.
	 * @see #getDataType()
	 */
	@Override
	public void setDataType(Object newDataType) {
		Object oldDataType = dataType;
		dataType = newDataType;
		if (eNotificationRequired()) {

			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDataType, dataType));
		}
	}

	/**
	 * @return the value of the '<em>Unique ID</em>' attribute.
	 * @see #setUniqueID(String)
	 */
	@Override
	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getUniqueID
	 * <em>Unique ID</em>}' attribute.
	 * 
	 * @param newUniqueID the new value of the '<em>Unique ID</em>' attribute.
	 * @see #getUniqueID()
	 */
	@Override
	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired()) {

			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldUniqueID, uniqueID));
		}
	}

	/**
	 * @return the value of the '<em>Activity Identifier</em>' containment reference.
	 * @see #setActivityIdentifier(ActivityIdentifierType)
	 */
	@Override
	public ActivityIdentifierType getActivityIdentifier() {
		return activityIdentifier;
	}

	/**
	 * This only swaps the field and queues a SET notification on the chain; it does not touch the
	 * child's container link. The caller must dispatch the returned chain, or listeners never hear
	 * of the change. When msgs is null and no notification is needed, null is returned.
	 */
	public NotificationChain basicSetActivityIdentifier(ActivityIdentifierType newActivityIdentifier, NotificationChain msgs) {
		ActivityIdentifierType oldActivityIdentifier = activityIdentifier;
		activityIdentifier = newActivityIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldActivityIdentifier, newActivityIdentifier);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getActivityIdentifier
	 * <em>Activity Identifier</em>}' containment reference.
	 * 
	 * @param newActivityIdentifier the new value of the '<em>Activity Identifier</em>' containment reference.
	 * @see #getActivityIdentifier()
	 */
	@Override
	public void setActivityIdentifier(ActivityIdentifierType newActivityIdentifier) {
		// The check is identity, not equals, so passing the same instance skips the container
		// bookkeeping and only sends a touch notification. An equal but distinct object is treated
		// as a real replacement.
		if (newActivityIdentifier != activityIdentifier) {
			NotificationChain msgs = null;
			// The old child is detached first, then the new one is attached, and only then is the
			// field changed. All resulting notifications are gathered into one chain and
			// dispatched together at the end. EOPPOSITE_FEATURE_BASE minus the feature ID marks a
			// containment that has no declared opposite reference.
			if (activityIdentifier != null)
				msgs = ((InternalEObject) activityIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newActivityIdentifier != null)
				msgs = ((InternalEObject) newActivityIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetActivityIdentifier(newActivityIdentifier, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newActivityIdentifier, newActivityIdentifier));
	}

	/**
	 * @return the value of the '<em>Campaign Name</em>' attribute.
	 * @see #setCampaignName(String)
	 */
	@Override
	public String getCampaignName() {
		return campaignName;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getCampaignName
	 * <em>Campaign Name</em>}' attribute.
	 * 
	 * @param newCampaignName the new value of the '<em>Campaign Name</em>' attribute.
	 * @see #getCampaignName()
	 */
	@Override
	public void setCampaignName(String newCampaignName) {
		String oldCampaignName = campaignName;
		campaignName = newCampaignName;
		if (eNotificationRequired()) {

			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldCampaignName, campaignName));
		}
	}

	/**
	 * @return the value of the '<em>Activity Format</em>' attribute.
	 * @see #setActivityFormat(Object)
	 */
	@Override
	public Object getActivityFormat() {
		return activityFormat;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getActivityFormat
	 * <em>Activity Format</em>}' attribute.
	 * 
	 * @param newActivityFormat the new value of the '<em>Activity Format</em>' attribute.
	 * @see #getActivityFormat()
	 */
	@Override
	public void setActivityFormat(Object newActivityFormat) {
		Object oldActivityFormat = activityFormat;
		activityFormat = newActivityFormat;
		if (eNotificationRequired()) {

			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldActivityFormat, activityFormat));
		}
	}

	/**
	 * @return the value of the '<em>Activity Priority</em>' attribute.
	 * @see #setActivityPriority(BigInteger)
	 */
	@Override
	public BigInteger getActivityPriority() {
		return activityPriority;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getActivityPriority
	 * <em>Activity Priority</em>}' attribute.
	 * 
	 * @param newActivityPriority the new value of the '<em>Activity Priority</em>' attribute.
	 * @see #getActivityPriority()
	 */
	@Override
	public void setActivityPriority(BigInteger newActivityPriority) {
		BigInteger oldActivityPriority = activityPriority;
		activityPriority = newActivityPriority;
		if (eNotificationRequired()) {

			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldActivityPriority, activityPriority));
		}
	}

	/**
	 * @return the value of the '<em>Experiment Result</em>' containment reference list.
	 */
	@Override
	public List getExperimentResult() {
		// The list is created on first access, so a fresh object holds no list. The list is bound
		// to feature ID 7, which makes its elements contained by this object.
		if (experimentResult == null) {
			experimentResult = new EObjectContainmentEList<ExperimentResultType>(ExperimentResultType.class, this, 7);
		}
		return experimentResult;
	}

	/**
	 * @return the value of the '<em>Properties</em>' map.
	 */
	@Override
	public Map getProperties() {
		// The map is created lazily, and the live map view is returned rather than a copy. Its
		// entries are NameValuePairTypeImpl objects owned through feature 8.
		if (properties == null) {
			properties = new EcoreEMap(CommerceFoundationPackage.Literals.NAME_VALUE_PAIR_TYPE, NameValuePairTypeImpl.class, this, 8);
		}
		return properties.map();
	}

	/**
	 * @return the value of the '<em>User Data</em>' containment reference.
	 * @see #setUserData(UserDataType)
	 */
	@Override
	public UserDataType getUserData() {
		return userData;
	}

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldUserData, newUserData);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.BaseMarketingSpotActivityDataTypeImpl#getUserData <em>User Data</em>}' containment reference.
	 * @param newUserData the new value of the '<em>User Data</em>' containment reference.
	 * @see #getUserData()
	 */
	@Override
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newUserData, newUserData));
	}

	// Feature IDs: 0 name, 1 dataType, 2 uniqueID, 3 activityIdentifier, 4 campaignName,
	// 5 activityFormat, 6 activityPriority, 7 experimentResult, 8 properties, 9 userData
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 3:
			return basicSetActivityIdentifier(null, msgs);
		case 7:
			return ((InternalEList<?>) getExperimentResult()).basicRemove(otherEnd, msgs);
		case 8:
			// The properties map view is unwrapped to its underlying EMap so the entry can be
			// removed without firing another inverse call.
			return ((InternalEList<?>) ((EMap.InternalMapView<?, ?>) getProperties()).eMap()).basicRemove(otherEnd, msgs);
		case 9:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getName();
		case 1:
			return getDataType();
		case 2:
			return getUniqueID();
		case 3:
			return getActivityIdentifier();
		case 4:
			return getCampaignName();
		case 5:
			return getActivityFormat();
		case 6:
			return getActivityPriority();
		case 7:
			return getExperimentResult();
		case 8:
			// With coreType set, the raw EMap of entry objects is returned. Otherwise callers get
			// the java.util.Map view.
			if (coreType)
				return ((EMap.InternalMapView<?, ?>) getProperties()).eMap();
			else
				return getProperties();
		case 9:
			return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setName((String) newValue);
			return;
		case 1:
			setDataType(newValue);
			return;
		case 2:
			setUniqueID((String) newValue);
			return;
		case 3:
			setActivityIdentifier((ActivityIdentifierType) newValue);
			return;
		case 4:
			setCampaignName((String) newValue);
			return;
		case 5:
			setActivityFormat(newValue);
			return;
		case 6:
			setActivityPriority((BigInteger) newValue);
			return;
		case 7:
			// A list assignment replaces the whole content: the list is cleared and then refilled.
			// newValue must be a collection of ExperimentResultType.
			getExperimentResult().clear();
			getExperimentResult().addAll((Collection<? extends ExperimentResultType>) newValue);
			return;
		case 8:
			((EStructuralFeature.Setting) ((EMap.InternalMapView<?, ?>) getProperties()).eMap()).set(newValue);
			return;
		case 9:
			setUserData((UserDataType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setName(NAME_EDEFAULT);
			return;
		case 1:
			setDataType(DATA_TYPE_EDEFAULT);
			return;
		case 2:
			setUniqueID(UNIQUE_ID_EDEFAULT);
			return;
		case 3:
			// Unsetting a containment reference goes through the public setter, so the old child
			// is detached and listeners are notified.
			setActivityIdentifier((ActivityIdentifierType) null);
			return;
		case 4:
			setCampaignName(CAMPAIGN_NAME_EDEFAULT);
			return;
		case 5:
			setActivityFormat(ACTIVITY_FORMAT_EDEFAULT);
			return;
		case 6:
			setActivityPriority(ACTIVITY_PRIORITY_EDEFAULT);
			return;
		case 7:
			getExperimentResult().clear();
			return;
		case 8:
			// Unset empties the map but keeps the map object. eIsSet then reports false because it
			// tests for emptiness.
			getProperties().clear();
			return;
		case 9:
			setUserData((UserDataType) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// All attribute defaults are null, so an attribute counts as set exactly when it is
			// non-null. Explicitly setting null is indistinguishable from never setting it.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case 1:
			return DATA_TYPE_EDEFAULT == null ? dataType != null : !DATA_TYPE_EDEFAULT.equals(dataType);
		case 2:
			return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
		case 3:
			return activityIdentifier != null;
		case 4:
			return CAMPAIGN_NAME_EDEFAULT == null ? campaignName != null : !CAMPAIGN_NAME_EDEFAULT.equals(campaignName);
		case 5:
			return ACTIVITY_FORMAT_EDEFAULT == null ? activityFormat != null : !ACTIVITY_FORMAT_EDEFAULT.equals(activityFormat);
		case 6:
			return ACTIVITY_PRIORITY_EDEFAULT == null ? activityPriority != null : !ACTIVITY_PRIORITY_EDEFAULT.equals(activityPriority);
		case 7:
			// The fields are read directly rather than through the getters, so asking eIsSet never
			// creates the lazy list or map. A created but empty collection counts as unset.
			return experimentResult != null && !experimentResult.isEmpty();
		case 8:
			return properties != null && !properties.isEmpty();
		case 9:
			return userData != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy is reported by the superclass alone, because its local fields have not been
		// loaded.
		if (eIsProxy())
			return super.toString();

		// Only the attribute values are printed. Contained objects, lists and the properties map
		// are left out, which keeps the output short and avoids walking into children.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", uniqueID: ");
		result.append(uniqueID);
		result.append(", campaignName: ");
		result.append(campaignName);
		result.append(", activityFormat: ");
		result.append(activityFormat);
		result.append(", activityPriority: ");
		result.append(activityPriority);
		result.append(')');
		return result.toString();
	}

} // BaseMarketingSpotActivityDataTypeImpl
