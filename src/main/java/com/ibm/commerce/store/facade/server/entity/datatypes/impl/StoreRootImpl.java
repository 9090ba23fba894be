package com.ibm.commerce.store.facade.server.entity.datatypes.impl;

import com.ibm.commerce.store.facade.server.entity.datatypes.Geondds;
import com.ibm.commerce.store.facade.server.entity.datatypes.Geonode;
import com.ibm.commerce.store.facade.server.entity.datatypes.Geotree;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stloc;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stlocattr;
import com.ibm.commerce.store.facade.server.entity.datatypes.Stlocds;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreEntityPackage;
import com.ibm.commerce.store.facade.server.entity.datatypes.StoreRoot;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class StoreRootImpl extends EDataObjectImpl implements StoreRoot {

    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getGeondds() <em>Geondds</em>}' containment reference list.
     * 
     * @see #getGeondds()
     * @generated
     * @ordered
     */
    protected EList geondds;

    /**
     * The cached value of the '{@link #getGeonode() <em>Geonode</em>}' containment reference list.
     * 
     * @see #getGeonode()
     * @generated
     * @ordered
     */
    protected EList geonode;

    /**
     * The cached value of the '{@link #getGeotree() <em>Geotree</em>}' containment reference list.
     * 
     * @see #getGeotree()
     * @generated
     * @ordered
     */
    protected EList geotree;

    /**
     * The cached value of the '{@link #getStloc() <em>Stloc</em>}' containment reference list.
     * 
     * @see #getStloc()
     * @generated
     * @ordered
     */
    protected EList stloc;

    /**
     * The cached value of the '{@link #getStlocattr() <em>Stlocattr</em>}' containment reference list.
     * 
     * @see #getStlocattr()
     * @generated
     * @ordered
     */
    protected EList stlocattr;

    /**
     * The cached value of the '{@link #getStlocds() <em>Stlocds</em>}' containment reference list.
     * 
     * @see #getStlocds()
     * @generated
     * @ordered
     */
    protected EList stlocds;

    protected StoreRootImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return StoreEntityPackage.Literals.STORE_ROOT;
    }

    public List getGeondds() {
        if (geondds == null) {
            geondds = new EObjectContainmentEList(Geondds.class, this, 0);
        }
        return geondds;
    }

    public List getGeonode() {
        if (geonode == null) {
            geonode = new EObjectContainmentEList(Geonode.class, this, 1);
        }
        return geonode;
    }

    public List getGeotree() {
        if (geotree == null) {
            geotree = new EObjectContainmentEList(Geotree.class, this, 2);
        }
        return geotree;
    }

    public List getStloc() {
        if (stloc == null) {
            stloc = new EObjectContainmentEList(Stloc.class, this, 3);
        }
        return stloc;
    }

    public List getStlocattr() {
        if (stlocattr == null) {
            stlocattr = new EObjectContainmentEList(Stlocattr.class, this, 4);
        }
        return stlocattr;
    }

    public List getStlocds() {
        if (stlocds == null) {
            stlocds = new EObjectContainmentEList(Stlocds.class, this, 5);
        }
        return stlocds;
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 0:
            return ((InternalEList)getGeondds()).basicRemove(otherEnd, msgs);
        case 1:
            return ((InternalEList)getGeonode()).basicRemove(otherEnd, msgs);
        case 2:
            return ((InternalEList)getGeotree()).basicRemove(otherEnd, msgs);
        case 3:
            return ((InternalEList)getStloc()).basicRemove(otherEnd, msgs);
        case 4:
            return ((InternalEList)getStlocattr()).basicRemove(otherEnd, msgs);
        case 5:
            return ((InternalEList)getStlocds()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return getGeondds();
        case 1:
            return getGeonode();
        case 2:
            return getGeotree();
        case 3:
            return getStloc();
        case 4:
            return getStlocattr();
        case 5:
            return getStlocds();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            getGeondds().clear();
            getGeondds().addAll((Collection)newValue);
            return;
        case 1:
            getGeonode().clear();
            getGeonode().addAll((Collection)newValue);
            return;
        case 2:
            getGeotree().clear();
            getGeotree().addAll((Collection)newValue);
            return;
        case 3:
            getStloc().clear();
            getStloc().addAll((Collection)newValue);
            return;
        case 4:
            getStlocattr().clear();
            getStlocattr().addAll((Collection)newValue);
            return;
        case 5:
            getStlocds().clear();
            getStlocds().addAll((Collection)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            getGeondds().clear();
            return;
        case 1:
            getGeonode().clear();
            return;
        case 2:
            getGeotree().clear();
            return;
        case 3:
            getStloc().clear();
            return;
        case 4:
            getStlocattr().clear();
            return;
        case 5:
            getStlocds().clear();
            return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            return geondds != null && !geondds.isEmpty();
        case 1:
            return geonode != null && !geonode.isEmpty();
        case 2:
            return geotree != null && !geotree.isEmpty();
        case 3:
            return stloc != null && !stloc.isEmpty();
        case 4:
            return stlocattr != null && !stlocattr.isEmpty();
        case 5:
            return stlocds != null && !stlocds.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //StoreRootImpl
