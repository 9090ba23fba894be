package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotOrderExternalIdentifierType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Marketing Spot Order External Identifier Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotOrderExternalIdentifierTypeImpl#getMarketingSpotActivityDataFormat <em>Marketing Spot Activity Data Format</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingSpotOrderExternalIdentifierTypeImpl#getMarketingSpotOrderFormat <em>Marketing Spot Order Format</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MarketingSpotOrderExternalIdentifierTypeImpl extends EDataObjectImpl implements MarketingSpotOrderExternalIdentifierType {
    /**
     * The serial number of this object.
     *@generated
     */
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getMarketingSpotActivityDataFormat() <em>Marketing Spot Activity Data Format</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMarketingSpotActivityDataFormat()
     * @generated
     * @ordered
     */
    protected static final Object MARKETING_SPOT_ACTIVITY_DATA_FORMAT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMarketingSpotActivityDataFormat() <em>Marketing Spot Activity Data Format</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMarketingSpotActivityDataFormat()
     * @generated
     * @ordered
     */
    protected Object marketingSpotActivityDataFormat = MARKETING_SPOT_ACTIVITY_DATA_FORMAT_EDEFAULT;

    /**
     * The default value of the '{@link #getMarketingSpotOrderFormat() <em>Marketing Spot Order Format</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMarketingSpotOrderFormat()
     * @generated
     * @ordered
     */
    protected static final Object MARKETING_SPOT_ORDER_FORMAT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMarketingSpotOrderFormat() <em>Marketing Spot Order Format</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getMarketingSpotOrderFormat()
     * @generated
     * @ordered
     */
    protected Object marketingSpotOrderFormat = MARKETING_SPOT_ORDER_FORMAT_EDEFAULT;

    protected MarketingSpotOrderExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MarketingPackage.Literals.MARKETING_SPOT_ORDER_EXTERNAL_IDENTIFIER_TYPE;
    }

    public Object getMarketingSpotActivityDataFormat() {
        return marketingSpotActivityDataFormat;
    }

    public void setMarketingSpotActivityDataFormat(Object newMarketingSpotActivityDataFormat) {
        Object oldMarketingSpotActivityDataFormat = marketingSpotActivityDataFormat;
        marketingSpotActivityDataFormat = newMarketingSpotActivityDataFormat;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldMarketingSpotActivityDataFormat, marketingSpotActivityDataFormat));
    }

    public Object getMarketingSpotOrderFormat() {
        return marketingSpotOrderFormat;
    }

    public void setMarketingSpotOrderFormat(Object newMarketingSpotOrderFormat) {
        Object oldMarketingSpotOrderFormat = marketingSpotOrderFormat;
        marketingSpotOrderFormat = newMarketingSpotOrderFormat;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMarketingSpotOrderFormat, marketingSpotOrderFormat));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getMarketingSpotActivityDataFormat();
            case 1:
                return getMarketingSpotOrderFormat();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setMarketingSpotActivityDataFormat(newValue);
                return;
            case 1:
                setMarketingSpotOrderFormat(newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setMarketingSpotActivityDataFormat(MARKETING_SPOT_ACTIVITY_DATA_FORMAT_EDEFAULT);
                return;
            case 1:
                setMarketingSpotOrderFormat(MARKETING_SPOT_ORDER_FORMAT_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return MARKETING_SPOT_ACTIVITY_DATA_FORMAT_EDEFAULT == null ? marketingSpotActivityDataFormat != null : !MARKETING_SPOT_ACTIVITY_DATA_FORMAT_EDEFAULT.equals(marketingSpotActivityDataFormat);
            case 1:
                return MARKETING_SPOT_ORDER_FORMAT_EDEFAULT == null ? marketingSpotOrderFormat != null : !MARKETING_SPOT_ORDER_FORMAT_EDEFAULT.equals(marketingSpotOrderFormat);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (marketingSpotActivityDataFormat: ");
        result.append(marketingSpotActivityDataFormat);
        result.append(", marketingSpotOrderFormat: ");
        result.append(marketingSpotOrderFormat);
        result.append(')');
        return result.toString();
    }

} // MarketingSpotOrderExternalIdentifierTypeImpl
