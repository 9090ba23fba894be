package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchobjtyp;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrel;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Atchobjtyp</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.AtchobjtypImpl#getAtchobjtyp_id <em>Atchobjtyp id</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.AtchobjtypImpl#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.AtchobjtypImpl#getSeq <em>Seq</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.AtchobjtypImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.AtchobjtypImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.AtchobjtypImpl#getAtchrelForAtchobjtyp <em>Atchrel For Atchobjtyp</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class AtchobjtypImpl extends EDataObjectImpl implements Atchobjtyp {

    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getAtchobjtyp_id() <em>Atchobjtyp id</em>}' attribute. <!--  begin-user-doc --> <!--  end-user-doc -->
     * @see #getAtchobjtyp_id()
     * @generated
     * @ordered
     */
    protected static final int ATCHOBJTYP_ID_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getAtchobjtyp_id() <em>Atchobjtyp id</em>}' attribute. <!--  begin-user-doc --> <!--  end-user-doc -->
     * @see #getAtchobjtyp_id()
     * @generated
     * @ordered
     */
    protected int atchobjtyp_id = AtchobjtypImpl.ATCHOBJTYP_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute. <!--  begin-user-doc --> <!--  end-user-doc -->
     * @see #getIdentifier()
     * @generated
     * @ordered
     */
    protected static final String IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute. <!--  begin-user-doc --> <!--  end-user-doc -->
     * @see #getIdentifier()
     * @generated
     * @ordered
     */
    protected String identifier = AtchobjtypImpl.IDENTIFIER_EDEFAULT;

    /**
     * The default value of the '{@link #getSeq() <em>Seq</em>}' attribute. <!--  begin-user-doc --> <!--  end-user-doc -->
     * @see #getSeq()
     * @generated
     * @ordered
     */
    protected static final double SEQ_EDEFAULT = 0.0;

    /**
     * The cached value of the '{@link #getSeq() <em>Seq</em>}' attribute. <!--  begin-user-doc --> <!--  end-user-doc -->
     * @see #getSeq()
     * @generated
     * @ordered
     */
    protected double seq = AtchobjtypImpl.SEQ_EDEFAULT;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute. <!--  begin-user-doc --> <!--  end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute. <!--  begin-user-doc --> <!--  end-user-doc -->
     * @see #getDescription()
     * @generated
     * @ordered
     */
    protected String description = AtchobjtypImpl.DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute. <!--  begin-user-doc --> <!--  end-user-doc -->
     * @see #getOptcounter()
     * @generated
     * @ordered
     */
    protected static final Short OPTCOUNTER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute. <!--  begin-user-doc --> <!--  end-user-doc -->
     * @see #getOptcounter()
     * @generated
     * @ordered
     */
    protected Short optcounter = AtchobjtypImpl.OPTCOUNTER_EDEFAULT;

    /**
     * The cached value of the '{@link #getAtchrelForAtchobjtyp() <em>Atchrel For Atchobjtyp</em>}' reference list.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getAtchrelForAtchobjtyp()
     * @generated
     * @ordered
     */
    protected EList atchrelForAtchobjtyp;

    protected AtchobjtypImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return MarketingEntityPackage.Literals.ATCHOBJTYP;
    }

    public int getAtchobjtyp_id() {
        return this.atchobjtyp_id;
    }

    public void setAtchobjtyp_id(final int newAtchobjtyp_id) {
        final int oldAtchobjtyp_id = this.atchobjtyp_id;
        this.atchobjtyp_id = newAtchobjtyp_id;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, 0, oldAtchobjtyp_id, this.atchobjtyp_id));
        }
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public void setIdentifier(final String newIdentifier) {
        final String oldIdentifier = this.identifier;
        this.identifier = newIdentifier;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdentifier, this.identifier));
        }
    }

    public double getSeq() {
        return this.seq;
    }

    public void setSeq(final double newSeq) {
        final double oldSeq = this.seq;
        this.seq = newSeq;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSeq, this.seq));
        }
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String newDescription) {
        final String oldDescription = this.description;
        this.description = newDescription;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription, this.description));
        }
    }

    public Short getOptcounter() {
        return this.optcounter;
    }

    public void setOptcounter(final Short newOptcounter) {
        final Short oldOptcounter = this.optcounter;
        this.optcounter = newOptcounter;
        if (this.eNotificationRequired()) {
            this.eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOptcounter, this.optcounter));
        }
    }

    public List getAtchrelForAtchobjtyp() {
        // Lazily created; feature 5 here is paired with feature 9 on the Atchrel side
        if (this.atchrelForAtchobjtyp == null) {
            this.atchrelForAtchobjtyp = new EObjectWithInverseEList(Atchrel.class, this, 5, 9);
        }
        return this.atchrelForAtchobjtyp;
    }

    public NotificationChain eInverseAdd(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
        switch (featureID) {
            case 5:
                return ((InternalEList) this.getAtchrelForAtchobjtyp()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
        switch (featureID) {
            case 5:
                return ((InternalEList) this.getAtchrelForAtchobjtyp()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
            case 0:
                return new Integer(this.getAtchobjtyp_id());
            case 1:
                return this.getIdentifier();
            case 2:
                return new Double(this.getSeq());
            case 3:
                return this.getDescription();
            case 4:
                return this.getOptcounter();
            case 5:
                return this.getAtchrelForAtchobjtyp();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
            case 0:
                this.setAtchobjtyp_id(((Integer) newValue).intValue());
                return;
            case 1:
                this.setIdentifier((String) newValue);
                return;
            case 2:
                this.setSeq(((Double) newValue).doubleValue());
                return;
            case 3:
                this.setDescription((String) newValue);
                return;
            case 4:
                this.setOptcounter((Short) newValue);
                return;
            case 5:
                this.getAtchrelForAtchobjtyp().clear();
                this.getAtchrelForAtchobjtyp().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(final int featureID) {
        switch (featureID) {
            case 0:
                this.setAtchobjtyp_id(AtchobjtypImpl.ATCHOBJTYP_ID_EDEFAULT);
                return;
            case 1:
                this.setIdentifier(AtchobjtypImpl.IDENTIFIER_EDEFAULT);
                return;
            case 2:
                this.setSeq(AtchobjtypImpl.SEQ_EDEFAULT);
                return;
            case 3:
                this.setDescription(AtchobjtypImpl.DESCRIPTION_EDEFAULT);
                return;
            case 4:
                this.setOptcounter(AtchobjtypImpl.OPTCOUNTER_EDEFAULT);
                return;
            case 5:
                this.getAtchrelForAtchobjtyp().clear();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(final int featureID) {
        switch (featureID) {
            case 0:
                return this.atchobjtyp_id != AtchobjtypImpl.ATCHOBJTYP_ID_EDEFAULT;
            case 1:
                return AtchobjtypImpl.IDENTIFIER_EDEFAULT == null ? this.identifier != null : !AtchobjtypImpl.IDENTIFIER_EDEFAULT.equals(this.identifier);
            case 2:
                return this.seq != AtchobjtypImpl.SEQ_EDEFAULT;
            case 3:
                return AtchobjtypImpl.DESCRIPTION_EDEFAULT == null ? this.description != null : !AtchobjtypImpl.DESCRIPTION_EDEFAULT.equals(this.description);
            case 4:
                return AtchobjtypImpl.OPTCOUNTER_EDEFAULT == null ? this.optcounter != null : !AtchobjtypImpl.OPTCOUNTER_EDEFAULT.equals(this.optcounter);
            case 5:
                return this.atchrelForAtchobjtyp != null && !this.atchrelForAtchobjtyp.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (this.eIsProxy()) {
            return super.toString();
        }
        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (atchobjtyp_id: ");
        result.append(this.atchobjtyp_id);
        result.append(", identifier: ");
        result.append(this.identifier);
        result.append(", seq: ");
        result.append(this.seq);
        result.append(", description: ");
        result.append(this.description);
        result.append(", optcounter: ");
        result.append(this.optcounter);
        result.append(')');
        return result.toString();
    }

}
