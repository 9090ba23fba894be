package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.LocationDataService;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.location.facade.datatypes.impl.LocationDataServiceImpl#getPointsOfInterest <em>Point
 * Of Interest</em>}</li>
 * <li>{@link com.ibm.commerce.location.facade.datatypes.impl.LocationDataServiceImpl#getClientLocations <em>Client
 * Location</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class LocationDataServiceImpl extends EDataObjectImpl implements LocationDataService {
    /**
     * The serial version UID for this class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getPointsOfInterest() <em>Point Of Interest</em>}' containment reference list.
     * Its feature ID is 0.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getPointsOfInterest()
     */
    protected EList pointsOfInterest;

    /**
     * The cached value of the '{@link #getClientLocations() <em>Client Location</em>}' containment reference list.
     * Its feature ID is 1.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getClientLocations()
     */
    protected EList clientLocations;

    /**
     * Creates an instance of the model object '<em><b>Data Service</b></em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @generated
     */
    protected LocationDataServiceImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return LocationPackage.Literals.LOCATION_DATA_SERVICE;
    }

    public List getPointsOfInterest() {
        if ( pointsOfInterest == null ) {
            pointsOfInterest = new EObjectContainmentEList( PointOfInterestType.class, this,
                    0 );
        }
        return pointsOfInterest;
    }

    public List getClientLocations() {
        if ( clientLocations == null ) {
            clientLocations = new EObjectContainmentEList( ClientLocationType.class, this,
                    1 );
        }
        return clientLocations;
    }

    @Override
    public NotificationChain eInverseRemove( InternalEObject otherEnd, int featureID, NotificationChain msgs ) {
        switch ( featureID ) {
            case 0:
                return ( (InternalEList) getPointsOfInterest() ).basicRemove( otherEnd, msgs );
            case 1:
                return ( (InternalEList) getClientLocations() ).basicRemove( otherEnd, msgs );
        }
        return super.eInverseRemove( otherEnd, featureID, msgs );
    }

    @Override
    public Object eGet( int featureID, boolean resolve, boolean coreType ) {
        switch ( featureID ) {
            case 0:
                return getPointsOfInterest();
            case 1:
                return getClientLocations();
        }
        return super.eGet( featureID, resolve, coreType );
    }

    @Override
    public void eSet( int featureID, Object newValue ) {
        switch ( featureID ) {
            case 0:
                getPointsOfInterest().clear();
                getPointsOfInterest().addAll( (Collection) newValue );
                return;
            case 1:
                getClientLocations().clear();
                getClientLocations().addAll( (Collection) newValue );
                return;
        }
        super.eSet( featureID, newValue );
    }

    @Override
    public void eUnset( int featureID ) {
        switch ( featureID ) {
            case 0:
                getPointsOfInterest().clear();
                return;
            case 1:
                getClientLocations().clear();
                return;
        }
        super.eUnset( featureID );
    }

    @Override
    public boolean eIsSet( int featureID ) {
        switch ( featureID ) {
            case 0:
                return pointsOfInterest != null && !pointsOfInterest.isEmpty();
            case 1:
                return clientLocations != null && !clientLocations.isEmpty();
        }
        return super.eIsSet( featureID );
    }

} //LocationDataServiceImpl
