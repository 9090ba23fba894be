package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentDisplaySequenceType;
import com.ibm.commerce.marketing.facade.datatypes.FilteredResultType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotDataType;

import commonj.sdo.Sequence;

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
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.sdo.util.ESequence;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Marketing Spot Data Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotDataTypeImpl#getMarketingSpotIdentifier <em>Marketing Spot Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotDataTypeImpl#getBaseMarketingSpotActivityDataGroup <em>Base Marketing Spot Activity Data Group</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotDataTypeImpl#getBaseMarketingSpotActivityData <em>Base Marketing Spot Activity Data</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotDataTypeImpl#getPreviewReport <em>Preview Report</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotDataTypeImpl#getFilteredResult <em>Filtered Result</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotDataTypeImpl#getMarketingSpotDataTitle <em>Marketing Spot Data Title</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotDataTypeImpl#getBehavior <em>Behavior</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotDataTypeImpl#getNextTimeLimit <em>Next Time Limit</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotDataTypeImpl#getDefaultContentDisplaySequence <em>Default Content Display Sequence</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotDataTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MarketingSpotDataTypeImpl extends EDataObjectImpl implements MarketingSpotDataType {
    /**
     * The default value of the '{@link #getBehavior() <em>Behavior</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getBehavior()
     * @generated
     * @ordered
     */
    protected static final String BEHAVIOR_EDEFAULT = null;

    /**
     * The default value of the '{@link #getNextTimeLimit() <em>Next Time Limit</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getNextTimeLimit()
     * @generated
     * @ordered
     */
    protected static final BigInteger NEXT_TIME_LIMIT_EDEFAULT = null;

    /**
     * The serial number of this object.
     *@generated
     */
    private static final long serialVersionUID = 1L;
    /**
     * The cached value of the '{@link #getMarketingSpotIdentifier() <em>Marketing Spot Identifier</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMarketingSpotIdentifier()
     * @generated
     * @ordered
     */
    protected MarketingSpotIdentifierType marketingSpotIdentifier;

    /**
     * The cached value of the '{@link #getBaseMarketingSpotActivityDataGroup() <em>Base Marketing Spot Activity Data Group</em>}' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getBaseMarketingSpotActivityDataGroup()
     * @generated
     * @ordered
     */
    protected ESequence baseMarketingSpotActivityDataGroup;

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
     * The cached value of the '{@link #getFilteredResult() <em>Filtered Result</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getFilteredResult()
     * @generated
     * @ordered
     */
    protected EList filteredResult;

    /**
     * The cached value of the '{@link #getMarketingSpotDataTitle() <em>Marketing Spot Data Title</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMarketingSpotDataTitle()
     * @generated
     * @ordered
     */
    protected EList marketingSpotDataTitle;

    /**
     * The cached value of the '{@link #getBehavior() <em>Behavior</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getBehavior()
     * @generated
     * @ordered
     */
    protected String behavior = BEHAVIOR_EDEFAULT;

    /**
     * The cached value of the '{@link #getNextTimeLimit() <em>Next Time Limit</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getNextTimeLimit()
     * @generated
     * @ordered
     */
    protected BigInteger nextTimeLimit = NEXT_TIME_LIMIT_EDEFAULT;

    /**
     * The cached value of the '{@link #getDefaultContentDisplaySequence() <em>Default Content Display Sequence</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDefaultContentDisplaySequence()
     * @generated
     * @ordered
     */
    protected EList defaultContentDisplaySequence;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUserData()
     * @generated
     * @ordered
     */
    protected UserDataType userData;

    protected MarketingSpotDataTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MarketingPackage.Literals.MARKETING_SPOT_DATA_TYPE;
    }

    public MarketingSpotIdentifierType getMarketingSpotIdentifier() {
        return marketingSpotIdentifier;
    }

    public NotificationChain basicSetMarketingSpotIdentifier(
            MarketingSpotIdentifierType newMarketingSpotIdentifier,
            NotificationChain msgs) {
        MarketingSpotIdentifierType oldMarketingSpotIdentifier = marketingSpotIdentifier;
        marketingSpotIdentifier = newMarketingSpotIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 0, oldMarketingSpotIdentifier,
                    newMarketingSpotIdentifier);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    public void setMarketingSpotIdentifier(
            MarketingSpotIdentifierType newMarketingSpotIdentifier) {
        if (newMarketingSpotIdentifier != marketingSpotIdentifier) {
            NotificationChain msgs = null;
            if (marketingSpotIdentifier != null)
                msgs = ((InternalEObject) marketingSpotIdentifier).eInverseRemove(
                        this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newMarketingSpotIdentifier != null)
                msgs = ((InternalEObject) newMarketingSpotIdentifier).eInverseAdd(
                        this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetMarketingSpotIdentifier(
                    newMarketingSpotIdentifier, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0,
                    newMarketingSpotIdentifier, newMarketingSpotIdentifier));
    }

    public Sequence getBaseMarketingSpotActivityDataGroup() {
        if (baseMarketingSpotActivityDataGroup == null) {
            baseMarketingSpotActivityDataGroup = new BasicESequence(
                    new BasicFeatureMap(this, 1));
        }
        return baseMarketingSpotActivityDataGroup;
    }

    public List getBaseMarketingSpotActivityData() {
        return ((FeatureMap.Internal.Wrapper) getBaseMarketingSpotActivityDataGroup()).featureMap().list(MarketingPackage.Literals.MARKETING_SPOT_DATA_TYPE__BASE_MARKETING_SPOT_ACTIVITY_DATA);
    }

    public List getPreviewReport() {
        if (previewReport == null) {
            previewReport = new EDataTypeEList(String.class, this, 3);
        }
        return previewReport;
    }

    public List getFilteredResult() {
        if (filteredResult == null) {
            filteredResult = new EObjectContainmentEList(FilteredResultType.class, this, 4);
        }
        return filteredResult;
    }

    public List getMarketingSpotDataTitle() {
        if (marketingSpotDataTitle == null) {
            marketingSpotDataTitle = new EObjectContainmentEList(MarketingSpotActivityMarketingContentDataType.class, this, 5);
        }
        return marketingSpotDataTitle;
    }

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String newBehavior) {
        String oldBehavior = behavior;
        behavior = newBehavior;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldBehavior, behavior));
    }

    public BigInteger getNextTimeLimit() {
        return nextTimeLimit;
    }

    public void setNextTimeLimit(BigInteger newNextTimeLimit) {
        BigInteger oldNextTimeLimit = nextTimeLimit;
        nextTimeLimit = newNextTimeLimit;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldNextTimeLimit, nextTimeLimit));
    }

    public List getDefaultContentDisplaySequence() {
        if (defaultContentDisplaySequence == null) {
            defaultContentDisplaySequence = new EObjectContainmentEList(DefaultContentDisplaySequenceType.class, this, 8);
        }
        return defaultContentDisplaySequence;
    }

    public UserDataType getUserData() {
        return userData;
    }

    public NotificationChain basicSetUserData(UserDataType newUserData,
            NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 9, oldUserData, newUserData);
            if (msgs == null) {
                msgs = notification;
            } else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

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

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetMarketingSpotIdentifier(null, msgs);
            case 1:
                return ((InternalEList)((FeatureMap.Internal.Wrapper) getBaseMarketingSpotActivityDataGroup()).featureMap()).basicRemove(otherEnd, msgs);
            case 2:
                return ((InternalEList)getBaseMarketingSpotActivityData()).basicRemove(otherEnd, msgs);
            case 4:
                return ((InternalEList)getFilteredResult()).basicRemove(otherEnd, msgs);
            case 5:
                return ((InternalEList)getMarketingSpotDataTitle()).basicRemove(otherEnd, msgs);
            case 8:
                return ((InternalEList)getDefaultContentDisplaySequence()).basicRemove(otherEnd, msgs);
            case 9:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getMarketingSpotIdentifier();
            case 1:
                if (coreType) return ((FeatureMap.Internal.Wrapper) getBaseMarketingSpotActivityDataGroup()).featureMap();
                return getBaseMarketingSpotActivityDataGroup();
            case 2:
                return getBaseMarketingSpotActivityData();
            case 3:
                return getPreviewReport();
            case 4:
                return getFilteredResult();
            case 5:
                return getMarketingSpotDataTitle();
            case 6:
                return getBehavior();
            case 7:
                return getNextTimeLimit();
            case 8:
                return getDefaultContentDisplaySequence();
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
                setMarketingSpotIdentifier((MarketingSpotIdentifierType)newValue);
                return;
            case 1:
                ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getBaseMarketingSpotActivityDataGroup()).featureMap()).set(newValue);
                return;
            case 2:
                getBaseMarketingSpotActivityData().clear();
                getBaseMarketingSpotActivityData().addAll((Collection)newValue);
                return;
            case 3:
                getPreviewReport().clear();
                getPreviewReport().addAll((Collection)newValue);
                return;
            case 4:
                getFilteredResult().clear();
                getFilteredResult().addAll((Collection)newValue);
                return;
            case 5:
                getMarketingSpotDataTitle().clear();
                getMarketingSpotDataTitle().addAll((Collection)newValue);
                return;
            case 6:
                setBehavior((String)newValue);
                return;
            case 7:
                setNextTimeLimit((BigInteger)newValue);
                return;
            case 8:
                getDefaultContentDisplaySequence().clear();
                getDefaultContentDisplaySequence().addAll((Collection)newValue);
                return;
            case 9:
                setUserData((UserDataType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setMarketingSpotIdentifier((MarketingSpotIdentifierType)null);
                return;
            case 1:
                ((FeatureMap.Internal.Wrapper) getBaseMarketingSpotActivityDataGroup()).featureMap().clear();
                return;
            case 2:
                getBaseMarketingSpotActivityData().clear();
                return;
            case 3:
                getPreviewReport().clear();
                return;
            case 4:
                getFilteredResult().clear();
                return;
            case 5:
                getMarketingSpotDataTitle().clear();
                return;
            case 6:
                setBehavior(BEHAVIOR_EDEFAULT);
                return;
            case 7:
                setNextTimeLimit(NEXT_TIME_LIMIT_EDEFAULT);
                return;
            case 8:
                getDefaultContentDisplaySequence().clear();
                return;
            case 9:
                setUserData((UserDataType)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return marketingSpotIdentifier != null;
            case 1:
                return baseMarketingSpotActivityDataGroup != null && !baseMarketingSpotActivityDataGroup.featureMap().isEmpty();
            case 2:
                return !getBaseMarketingSpotActivityData().isEmpty();
            case 3:
                return previewReport != null && !previewReport.isEmpty();
            case 4:
                return filteredResult != null && !filteredResult.isEmpty();
            case 5:
                return marketingSpotDataTitle != null && !marketingSpotDataTitle.isEmpty();
            case 6:
                return BEHAVIOR_EDEFAULT == null ? behavior != null : !BEHAVIOR_EDEFAULT.equals(behavior);
            case 7:
                return NEXT_TIME_LIMIT_EDEFAULT == null ? nextTimeLimit != null : !NEXT_TIME_LIMIT_EDEFAULT.equals(nextTimeLimit);
            case 8:
                return defaultContentDisplaySequence != null && !defaultContentDisplaySequence.isEmpty();
            case 9:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (baseMarketingSpotActivityDataGroup: ");
        result.append(baseMarketingSpotActivityDataGroup);
        result.append(", previewReport: ");
        result.append(previewReport);
        result.append(", behavior: ");
        result.append(behavior);
        result.append(", nextTimeLimit: ");
        result.append(nextTimeLimit);
        result.append(')');
        return result.toString();
    }

} // MarketingSpotDataTypeImpl
