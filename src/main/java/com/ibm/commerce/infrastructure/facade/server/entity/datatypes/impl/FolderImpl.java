/*
 * Implements Folder as an EMF data object with eleven attributes (feature IDs 0 to 10), one
 * Storeent reference (11) and a FolderItem list (12). Typed setters store values and fire SET
 * notifications when listeners exist; eGet, eSet, eUnset and eIsSet switch on the same IDs and
 * delegate to those accessors. The Storeent reference and the FolderItem list are both two-sided.
 * Changes here update the other object's inverse feature (8 on Storeent, 9 on FolderItem), and
 * those objects call eInverseAdd and eInverseRemove here when the link changes from their side.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Folder;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.FolderItem;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;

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

public class FolderImpl extends EDataObjectImpl implements Folder {
	private static final long serialVersionUID = 1L;

	/**
	 * Protected, so instances come from subclasses or code in this package rather than from
	 * arbitrary callers.
	 */
	protected FolderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The FOLDER literal is the EClass that EMF uses for reflective access to this object.
		return InfrastructureEntityPackage.Literals.FOLDER;
	}

	/**
	 * The default value of the '{@link #getFolderId() <em>Folder Id</em>}'
	 * attribute.
	 * 
	 * @see #getFolderId()
	 */
	protected static final long FOLDER_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getFolderId() <em>Folder Id</em>}'
	 * attribute.
	 * 
	 * @see #getFolderId()
	 */
	protected long folderId = FOLDER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreentId() <em>Storeent Id</em>}'
	 * attribute.
	 * 
	 * @see #getStoreentId()
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreentId() <em>Storeent Id</em>}'
	 * attribute.
	 * 
	 * @see #getStoreentId()
	 */
	protected int storeentId = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getMemberId() <em>Member Id</em>}'
	 * attribute.
	 * 
	 * @see #getMemberId()
	 */
	protected static final Long MEMBER_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMemberId() <em>Member Id</em>}'
	 * attribute.
	 * 
	 * @see #getMemberId()
	 */
	protected Long memberId = MEMBER_ID_EDEFAULT;

	/**
	 * The default value of the
	 * '{@link #getParentFolderId() <em>Parent Folder Id</em>}' attribute.
	 * 
	 * @see #getParentFolderId()
	 */
	protected static final Long PARENT_FOLDER_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParentFolderId()
	 * <em>Parent Folder Id</em>}' attribute.
	 * 
	 * @see #getParentFolderId()
	 */
	protected Long parentFolderId = PARENT_FOLDER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}'
	 * attribute.
	 * 
	 * @see #getIdentifier()
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}'
	 * attribute.
	 * 
	 * @see #getIdentifier()
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute.
	 * 
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute.
	 * 
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getUsageType() <em>Usage Type</em>}'
	 * attribute.
	 * 
	 * @see #getUsageType()
	 */
	protected static final String USAGE_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUsageType() <em>Usage Type</em>}'
	 * attribute.
	 * 
	 * @see #getUsageType()
	 */
	protected String usageType = USAGE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getField1() <em>Field1</em>}'
	 * attribute.
	 * 
	 * @see #getField1()
	 */
	protected static final Integer FIELD1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * 
	 * @see #getField1()
	 */
	protected Integer field1 = FIELD1_EDEFAULT;

	/**
	 * The default value of the '{@link #getField2() <em>Field2</em>}'
	 * attribute.
	 * 
	 * @see #getField2()
	 */
	protected static final String FIELD2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * 
	 * @see #getField2()
	 */
	protected String field2 = FIELD2_EDEFAULT;

	/**
	 * The default value of the '{@link #getField3() <em>Field3</em>}'
	 * attribute.
	 * 
	 * @see #getField3()
	 */
	protected static final String FIELD3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * 
	 * @see #getField3()
	 */
	protected String field3 = FIELD3_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}'
	 * attribute.
	 * 
	 * @see #getOptcounter()
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}'
	 * attribute.
	 * 
	 * @see #getOptcounter()
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStoreentForFolder()
	 * <em>Storeent For Folder</em>}' reference.
	 * 
	 * @see #getStoreentForFolder()
	 */
	protected Storeent storeentForFolder;

	/**
	 * The cached value of the '{@link #getFolderitemForFolder()
	 * <em>Folderitem For Folder</em>}' reference list.
	 * 
	 * @see #getFolderitemForFolder()
	 */
	protected EList folderitemForFolder;

	@Override
	public long getFolderId() {
		return folderId;
	}

	/**
	 * There is no equality check, so setting the current value still fires SET with equal old and
	 * new values; the old value is read first so the event can carry it.
	 */
	@Override
	public void setFolderId(long newFolderId) {
		long oldFolderId = folderId;
		folderId = newFolderId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					oldFolderId, folderId));
	}

	@Override
	public int getStoreentId() {
		return storeentId;
	}

	/**
	 * Sets only the int; the storeentForFolder reference (feature 11) is left as it is.
	 */
	@Override
	public void setStoreentId(int newStoreentId) {
		int oldStoreentId = storeentId;
		storeentId = newStoreentId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldStoreentId, storeentId));
	}

	@Override
	public Long getMemberId() {
		return memberId;
	}

	/**
	 * Accepts null, which is also the default that eUnset restores.
	 */
	@Override
	public void setMemberId(Long newMemberId) {
		Long oldMemberId = memberId;
		memberId = newMemberId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldMemberId, memberId));
	}

	@Override
	public Long getParentFolderId() {
		return parentFolderId;
	}

	@Override
	public void setParentFolderId(Long newParentFolderId) {
		Long oldParentFolderId = parentFolderId;
		parentFolderId = newParentFolderId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldParentFolderId, parentFolderId));
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					oldIdentifier, identifier));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5,
					oldDescription, description));
	}

	@Override
	public String getUsageType() {
		return usageType;
	}

	@Override
	public void setUsageType(String newUsageType) {
		String oldUsageType = usageType;
		usageType = newUsageType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6,
					oldUsageType, usageType));
	}

	@Override
	public Integer getField1() {
		return field1;
	}

	@Override
	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldField1,
					field1));
	}

	@Override
	public String getField2() {
		return field2;
	}

	@Override
	public void setField2(String newField2) {
		String oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldField2,
					field2));
	}

	@Override
	public String getField3() {
		return field3;
	}

	@Override
	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldField3,
					field3));
	}

	@Override
	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * Unlike the Short counter in CurlistImpl, this counter is a primitive short, so it cannot be
	 * null and defaults to 0.
	 */
	@Override
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10,
					oldOptcounter, optcounter));
	}

	@Override
	public Storeent getStoreentForFolder() {
		return storeentForFolder;
	}

	/**
	 * Changes only this end of the Storeent link and queues the event on msgs instead of sending
	 * it, starting a new chain when msgs is null; the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetStoreentForFolder(
			Storeent newStoreentForFolder, NotificationChain msgs) {
		Storeent oldStoreentForFolder = storeentForFolder;
		storeentForFolder = newStoreentForFolder;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 11, oldStoreentForFolder,
					newStoreentForFolder);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps both ends in step: detach from the old Storeent, attach to the new one, then set the
	 * field, and send all queued events in one dispatch.
	 */
	@Override
	public void setStoreentForFolder(Storeent newStoreentForFolder) {
		// Identity check: an equal but distinct Storeent still goes through full detach and
		// attach, while the same object changes nothing but still sends a SET with equal old and
		// new values.
		if (newStoreentForFolder != storeentForFolder) {
			NotificationChain msgs = null;
			// Feature 8 with Storeent.class picks the Storeent-side feature that this Folder
			// leaves or joins.
			if (storeentForFolder != null)
				msgs = ((InternalEObject) storeentForFolder).eInverseRemove(
						this, 8, Storeent.class, msgs);
			if (newStoreentForFolder != null)
				msgs = ((InternalEObject) newStoreentForFolder).eInverseAdd(
						this, 8, Storeent.class, msgs);
			// The field is set only after both other ends are told, and its event joins the same
			// chain dispatched just below.
			msgs = basicSetStoreentForFolder(newStoreentForFolder, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11,
					newStoreentForFolder, newStoreentForFolder));
	}

	/**
	 * Creates the list on first call. 12 is this list's feature ID and 9 is the FolderItem feature
	 * kept in step, so adding or removing an item here also updates that item's side. Callers get
	 * the live field, not a copy.
	 */
	@Override
	public List getFolderitemForFolder() {
		if (folderitemForFolder == null) {
			folderitemForFolder = new EObjectWithInverseEList(
					FolderItem.class, this, 12, 9);
		}
		return folderitemForFolder;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		// The Storeent side is adding this Folder, so the Folder first leaves any current Storeent
		// and belongs to at most one.
		case 11:
			if (storeentForFolder != null)
				msgs = ((InternalEObject) storeentForFolder).eInverseRemove(
						this, 8, Storeent.class, msgs);
			return basicSetStoreentForFolder((Storeent) otherEnd, msgs);
		// basicAdd inserts the item without calling back into it, since the FolderItem started the
		// change.
		case 12:
			return ((InternalEList) getFolderitemForFolder()).basicAdd(
					otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called from the Storeent or FolderItem side when it drops this Folder; IDs not handled here
	 * go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 11:
			// Clears this end only, because the Storeent side is already doing its own removal.
			return basicSetStoreentForFolder(null, msgs);
		// basicRemove takes the item out without calling back into the FolderItem.
		case 12:
			return ((InternalEList) getFolderitemForFolder()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Boxes the long, int and short attributes into Long, Integer and Short; resolve and coreType
	 * do not change the result for features 0 to 12.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return new Long(getFolderId());
		case 1:
			return new Integer(getStoreentId());
		case 2:
			return getMemberId();
		case 3:
			return getParentFolderId();
		case 4:
			return getIdentifier();
		case 5:
			return getDescription();
		case 6:
			return getUsageType();
		case 7:
			return getField1();
		case 8:
			return getField2();
		case 9:
			return getField3();
		case 10:
			return new Short(getOptcounter());
		case 11:
			return getStoreentForFolder();
		// Returns the live list and creates it if it is absent, so reading feature 12 reflectively
		// allocates the list.
		case 12:
			return getFolderitemForFolder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to each feature's type. A wrong type throws ClassCastException, and null
	 * throws NullPointerException for features 0, 1 and 10, which unbox it.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setFolderId(((Long) newValue).longValue());
			return;
		case 1:
			setStoreentId(((Integer) newValue).intValue());
			return;
		case 2:
			setMemberId((Long) newValue);
			return;
		case 3:
			setParentFolderId((Long) newValue);
			return;
		case 4:
			setIdentifier((String) newValue);
			return;
		case 5:
			setDescription((String) newValue);
			return;
		case 6:
			setUsageType((String) newValue);
			return;
		case 7:
			setField1((Integer) newValue);
			return;
		case 8:
			setField2((String) newValue);
			return;
		case 9:
			setField3((String) newValue);
			return;
		case 10:
			setOptcounter(((Short) newValue).shortValue());
			return;
		case 11:
			setStoreentForFolder((Storeent) newValue);
			return;
		// Replaces the contents: clear detaches every current item from this Folder, then addAll
		// attaches each new one, so each item's inverse side is updated. A null collection fails
		// only after the clear.
		case 12:
			getFolderitemForFolder().clear();
			getFolderitemForFolder().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each default through its setter, so listeners hear the change and the inverse ends
	 * are updated for 11 and 12.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setFolderId(FOLDER_ID_EDEFAULT);
			return;
		case 1:
			setStoreentId(STOREENT_ID_EDEFAULT);
			return;
		case 2:
			setMemberId(MEMBER_ID_EDEFAULT);
			return;
		case 3:
			setParentFolderId(PARENT_FOLDER_ID_EDEFAULT);
			return;
		case 4:
			setIdentifier(IDENTIFIER_EDEFAULT);
			return;
		case 5:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 6:
			setUsageType(USAGE_TYPE_EDEFAULT);
			return;
		case 7:
			setField1(FIELD1_EDEFAULT);
			return;
		case 8:
			setField2(FIELD2_EDEFAULT);
			return;
		case 9:
			setField3(FIELD3_EDEFAULT);
			return;
		case 10:
			setOptcounter(OPTCOUNTER_EDEFAULT);
			return;
		case 11:
			// Passing null detaches this Folder from its current Storeent on both sides.
			setStoreentForFolder((Storeent) null);
			return;
		case 12:
			getFolderitemForFolder().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default. Example: folderId set to 0 on
	 * purpose reads unset, while memberId set to any Long, even 0L, reads set because its default
	 * is null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			if (folderId != 0) {
				return true;
			}
			return false;
		case 1:
			if (storeentId != 0) {
				return true;
			}
			return false;
		case 2:
			return MEMBER_ID_EDEFAULT == null ? memberId != null : !MEMBER_ID_EDEFAULT
					.equals(memberId);
		case 3:
			return PARENT_FOLDER_ID_EDEFAULT == null ? parentFolderId != null
					: !PARENT_FOLDER_ID_EDEFAULT.equals(parentFolderId);
		case 4:
			return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT
					.equals(identifier);
		case 5:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT
					.equals(description);
		case 6:
			return USAGE_TYPE_EDEFAULT == null ? usageType != null : !USAGE_TYPE_EDEFAULT
					.equals(usageType);
		case 7:
			return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT
					.equals(field1);
		case 8:
			return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT
					.equals(field2);
		case 9:
			return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT
					.equals(field3);
		case 10:
			if (optcounter != 0) {
				return true;
			}
			return false;
		case 11:
			if (storeentForFolder != null) {
				return true;
			}
			return false;
		// Reads the field directly instead of calling the getter, so checking an untouched list
		// does not create it; an empty list reads unset.
		case 12:
			if (folderitemForFolder != null && !folderitemForFolder.isEmpty()) {
				return true;
			}
			return false;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the base form; otherwise the eleven attribute values are appended, and
	 * the Storeent reference and item list are left out.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		// Starts from the base toString, so the attribute values follow the object's default text
		// in parentheses.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (folderId: ");
		result.append(folderId);
		result.append(", storeentId: ");
		result.append(storeentId);
		result.append(", memberId: ");
		result.append(memberId);
		result.append(", parentFolderId: ");
		result.append(parentFolderId);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(", description: ");
		result.append(description);
		result.append(", usageType: ");
		result.append(usageType);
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

}
