package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskGroupDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.TaskGroupType;
import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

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
 * An implementation of the model object '<em><b>Acknowledge Task Group Data Area Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.AcknowledgeTaskGroupDataAreaTypeImpl#getAcknowledge <em>Acknowledge</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.AcknowledgeTaskGroupDataAreaTypeImpl#getTaskGroup <em>Task Group</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AcknowledgeTaskGroupDataAreaTypeImpl extends EDataObjectImpl implements AcknowledgeTaskGroupDataAreaType {
    private static final long serialVersionUID = 1L;
    /**
     * The cached value of the '{@link #getAcknowledge() <em>Acknowledge</em>}' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getAcknowledge()
     * @generated
     * @ordered
     */
    protected AcknowledgeType acknowledge;
    /**
     * The cached value of the '{@link #getTaskGroup() <em>Task Group</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getTaskGroup()
     * @generated
     * @ordered
     */
    protected EList taskGroup;

    protected AcknowledgeTaskGroupDataAreaTypeImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ContentPackage.Literals.ACKNOWLEDGE_TASK_GROUP_DATA_AREA_TYPE;
    }

    public AcknowledgeType getAcknowledge() {
        return acknowledge;
    }

    public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge, NotificationChain msgs) {
        AcknowledgeType oldAcknowledge = acknowledge;
        acknowledge = newAcknowledge;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldAcknowledge, newAcknowledge);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setAcknowledge(AcknowledgeType newAcknowledge) {
        if (newAcknowledge != acknowledge) {
            NotificationChain msgs = null;
            if (acknowledge != null)
                msgs = ((InternalEObject)acknowledge).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            if (newAcknowledge != null)
                msgs = ((InternalEObject)newAcknowledge).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetAcknowledge(newAcknowledge, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newAcknowledge, newAcknowledge));
    }

    public List getTaskGroup() {
        if (taskGroup == null) {
            taskGroup = new EObjectContainmentEList(TaskGroupType.class, this, 1);
        }
        return taskGroup;
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetAcknowledge(null, msgs);
            case 1:
                return ((InternalEList)getTaskGroup()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getAcknowledge();
            case 1:
                return getTaskGroup();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setAcknowledge((AcknowledgeType)newValue);
                return;
            case 1:
                getTaskGroup().clear();
                getTaskGroup().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setAcknowledge((AcknowledgeType)null);
                return;
            case 1:
                getTaskGroup().clear();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return acknowledge != null;
            case 1:
                return taskGroup != null && !taskGroup.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //AcknowledgeTaskGroupDataAreaTypeImpl
