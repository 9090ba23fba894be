package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Folder;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.FolderItem;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Folder Item</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.FolderItemImpl#getFolderItemId <em>Folder Item Id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.FolderItemImpl#getFolderId <em>Folder Id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.FolderItemImpl#getReferenceId <em>Reference Id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.FolderItemImpl#getFolderItemType <em>Folder Item Type</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.FolderItemImpl#getStoreentId <em>Storeent Id</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.FolderItemImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.FolderItemImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.FolderItemImpl#getField3 <em>Field3</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.FolderItemImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.FolderItemImpl#getFolderForFolderitem <em>Folder For Folderitem</em>}</li>
 *   <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.FolderItemImpl#getStoreentForFolderitem <em>Storeent For Folderitem</em>}</li>
 * </ul>
 * </p>
 */
public class FolderItemImpl extends EDataObjectImpl implements FolderItem {
	
	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getFolderItemId() <em>Folder Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFolderItemId()
	 * @generated
	 * @ordered
	 */
	protected static final long FOLDER_ITEM_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getFolderItemId() <em>Folder Item Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFolderItemId()
	 * @generated
	 * @ordered
	 */
	protected long folderItemId = FOLDER_ITEM_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getFolderId() <em>Folder Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFolderId()
	 * @generated
	 * @ordered
	 */
	protected static final long FOLDER_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getFolderId() <em>Folder Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFolderId()
	 * @generated
	 * @ordered
	 */
	protected long folderId = FOLDER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getReferenceId() <em>Reference Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferenceId()
	 * @generated
	 * @ordered
	 */
	protected static final long REFERENCE_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getReferenceId() <em>Reference Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getReferenceId()
	 * @generated
	 * @ordered
	 */
	protected long referenceId = REFERENCE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getFolderItemType() <em>Folder Item Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFolderItemType()
	 * @generated
	 * @ordered
	 */
	protected static final String FOLDER_ITEM_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFolderItemType() <em>Folder Item Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFolderItemType()
	 * @generated
	 * @ordered
	 */
	protected String folderItemType = FOLDER_ITEM_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreentId() <em>Storeent Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreentId()
	 * @generated
	 * @ordered
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreentId() <em>Storeent Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreentId()
	 * @generated
	 * @ordered
	 */
	protected int storeentId = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected static final Integer FIELD1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField1()
	 * @generated
	 * @ordered
	 */
	protected Integer field1 = FIELD1_EDEFAULT;

	/**
	 * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected static final String FIELD2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected String field2 = FIELD2_EDEFAULT;

	/**
	 * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField3()
	 * @generated
	 * @ordered
	 */
	protected static final String FIELD3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField3()
	 * @generated
	 * @ordered
	 */
	protected String field3 = FIELD3_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFolderForFolderitem() <em>Folder For Folderitem</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFolderForFolderitem()
	 * @generated
	 * @ordered
	 */
	protected Folder folderForFolderitem;

	/**
	 * The cached value of the '{@link #getStoreentForFolderitem() <em>Storeent For Folderitem</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStoreentForFolderitem()
	 * @generated
	 * @ordered
	 */
	protected Storeent storeentForFolderitem;

	protected FolderItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InfrastructureEntityPackage.Literals.FOLDER_ITEM;
	}

	public long getFolderItemId() {
		return folderItemId;
	}

	public void setFolderItemId(long newFolderItemId) {
		long oldFolderItemId = folderItemId;
		folderItemId = newFolderItemId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFolderItemId, folderItemId));
	}

	public long getFolderId() {
		return folderId;
	}

	public void setFolderId(long newFolderId) {
		long oldFolderId = folderId;
		folderId = newFolderId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFolderId, folderId));
	}

	public long getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(long newReferenceId) {
		long oldReferenceId = referenceId;
		referenceId = newReferenceId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldReferenceId, referenceId));
	}

	public String getFolderItemType() {
		return folderItemType;
	}

	public void setFolderItemType(String newFolderItemType) {
		String oldFolderItemType = folderItemType;
		folderItemType = newFolderItemType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldFolderItemType, folderItemType));
	}

	public int getStoreentId() {
		return storeentId;
	}

	public void setStoreentId(int newStoreentId) {
		int oldStoreentId = storeentId;
		storeentId = newStoreentId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldStoreentId, storeentId));
	}

	public Integer getField1() {
		return field1;
	}

	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldField1, field1));
	}

	public String getField2() {
		return field2;
	}

	public void setField2(String newField2) {
		String oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldField2, field2));
	}

	public String getField3() {
		return field3;
	}

	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldField3, field3));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldOptcounter, optcounter));
	}

	public Folder getFolderForFolderitem() {
		return folderForFolderitem;
	}

	public NotificationChain basicSetFolderForFolderitem(Folder newFolderForFolderitem, NotificationChain msgs) {
		Folder oldFolderForFolderitem = folderForFolderitem;
		folderForFolderitem = newFolderForFolderitem;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldFolderForFolderitem, newFolderForFolderitem);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setFolderForFolderitem(Folder newFolderForFolderitem) {
		if (newFolderForFolderitem != folderForFolderitem) {
			NotificationChain msgs = null;
			// 12 is the feature ID of the opposite reference on the Folder side
			if (folderForFolderitem != null)
				msgs = ((InternalEObject)folderForFolderitem).eInverseRemove(this, 12, Folder.class, msgs);
			if (newFolderForFolderitem != null)
				msgs = ((InternalEObject)newFolderForFolderitem).eInverseAdd(this, 12, Folder.class, msgs);
			msgs = basicSetFolderForFolderitem(newFolderForFolderitem, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newFolderForFolderitem, newFolderForFolderitem));
	}

	public Storeent getStoreentForFolderitem() {
		return storeentForFolderitem;
	}

	public NotificationChain basicSetStoreentForFolderitem(Storeent newStoreentForFolderitem, NotificationChain msgs) {
		Storeent oldStoreentForFolderitem = storeentForFolderitem;
		storeentForFolderitem = newStoreentForFolderitem;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldStoreentForFolderitem, newStoreentForFolderitem);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStoreentForFolderitem(Storeent newStoreentForFolderitem) {
		if (newStoreentForFolderitem != storeentForFolderitem) {
			NotificationChain msgs = null;
			// 9 is the feature ID of the opposite reference on the Storeent side
			if (storeentForFolderitem != null)
				msgs = ((InternalEObject)storeentForFolderitem).eInverseRemove(this, 9, Storeent.class, msgs);
			if (newStoreentForFolderitem != null)
				msgs = ((InternalEObject)newStoreentForFolderitem).eInverseAdd(this, 9, Storeent.class, msgs);
			msgs = basicSetStoreentForFolderitem(newStoreentForFolderitem, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newStoreentForFolderitem, newStoreentForFolderitem));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 9: // folderForFolderitem
				if (folderForFolderitem != null)
					msgs = ((InternalEObject)folderForFolderitem).eInverseRemove(this, 12, Folder.class, msgs);
				return basicSetFolderForFolderitem((Folder)otherEnd, msgs);
			case 10: // storeentForFolderitem
				if (storeentForFolderitem != null)
					msgs = ((InternalEObject)storeentForFolderitem).eInverseRemove(this, 9, Storeent.class, msgs);
				return basicSetStoreentForFolderitem((Storeent)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 9:
				return basicSetFolderForFolderitem(null, msgs);
			case 10:
				return basicSetStoreentForFolderitem(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	// Feature IDs 0-8 follow the attribute order shown in toString(); 9 and 10 are the two references.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getFolderItemId());
			case 1:
				return new Long(getFolderId());
			case 2:
				return new Long(getReferenceId());
			case 3:
				return getFolderItemType();
			case 4:
				return new Integer(getStoreentId());
			case 5:
				return getField1();
			case 6:
				return getField2();
			case 7:
				return getField3();
			case 8:
				return new Short(getOptcounter());
			case 9:
				return getFolderForFolderitem();
			case 10:
				return getStoreentForFolderitem();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setFolderItemId(((Long)newValue).longValue());
				return;
			case 1:
				setFolderId(((Long)newValue).longValue());
				return;
			case 2:
				setReferenceId(((Long)newValue).longValue());
				return;
			case 3:
				setFolderItemType((String)newValue);
				return;
			case 4:
				setStoreentId(((Integer)newValue).intValue());
				return;
			case 5:
				setField1((Integer)newValue);
				return;
			case 6:
				setField2((String)newValue);
				return;
			case 7:
				setField3((String)newValue);
				return;
			case 8:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 9:
				setFolderForFolderitem((Folder)newValue);
				return;
			case 10:
				setStoreentForFolderitem((Storeent)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setFolderItemId(FOLDER_ITEM_ID_EDEFAULT);
				return;
			case 1:
				setFolderId(FOLDER_ID_EDEFAULT);
				return;
			case 2:
				setReferenceId(REFERENCE_ID_EDEFAULT);
				return;
			case 3:
				setFolderItemType(FOLDER_ITEM_TYPE_EDEFAULT);
				return;
			case 4:
				setStoreentId(STOREENT_ID_EDEFAULT);
				return;
			case 5:
				setField1(FIELD1_EDEFAULT);
				return;
			case 6:
				setField2(FIELD2_EDEFAULT);
				return;
			case 7:
				setField3(FIELD3_EDEFAULT);
				return;
			case 8:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 9:
				setFolderForFolderitem((Folder)null);
				return;
			case 10:
				setStoreentForFolderitem((Storeent)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return folderItemId != FOLDER_ITEM_ID_EDEFAULT;
			case 1:
				return folderId != FOLDER_ID_EDEFAULT;
			case 2:
				return referenceId != REFERENCE_ID_EDEFAULT;
			case 3:
				return FOLDER_ITEM_TYPE_EDEFAULT == null ? folderItemType != null : !FOLDER_ITEM_TYPE_EDEFAULT.equals(folderItemType);
			case 4:
				return storeentId != STOREENT_ID_EDEFAULT;
			case 5:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 6:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 7:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 8:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 9:
				return folderForFolderitem != null;
			case 10:
				return storeentForFolderitem != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (folderItemId: ");
		result.append(folderItemId);
		result.append(", folderId: ");
		result.append(folderId);
		result.append(", referenceId: ");
		result.append(referenceId);
		result.append(", folderItemType: ");
		result.append(folderItemType);
		result.append(", storeentId: ");
		result.append(storeentId);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //FolderItemImpl
