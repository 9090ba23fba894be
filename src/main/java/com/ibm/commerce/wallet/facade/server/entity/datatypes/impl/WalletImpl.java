package com.ibm.commerce.wallet.facade.server.entity.datatypes.impl;

import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wallet;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.WalletEntityPackage;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Walletitem;

import java.math.BigDecimal;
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
 * An implementation of the model object '<em><b>Wallet</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletImpl#getWallet_id <em>Wallet id</em>}</li>
 * <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletImpl#getStoreent_id <em>Storeent id</em>}</li>
 * <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletImpl#getMember_id <em>Member id</em>}</li>
 * <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletImpl#getName <em>Name</em>}</li>
 * <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletImpl#getField1 <em>Field1</em>}</li>
 * <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletImpl#getField2 <em>Field2</em>}</li>
 * <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletImpl#getField3 <em>Field3</em>}</li>
 * <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletImpl#getOptcounter <em>Optcounter</em>}</li>
 * <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletImpl#getWalletitemForWallet <em>Walletitem For Wallet</em>}</li>
 * </ul>
 * </p>
 */
public class WalletImpl extends EDataObjectImpl implements Wallet {
	private static final long serialVersionUID = 1L;
	/**
	 * The default value of the '{@link #getWallet_id() <em>Wallet id</em>}' attribute.
	 * @see #getWallet_id()
	 */
	protected static final long WALLET_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getWallet_id() <em>Wallet id</em>}' attribute.
	 * @see #getWallet_id()
	 */
	protected long wallet_id = WALLET_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * @see #getStoreent_id()
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * @see #getStoreent_id()
	 */
	protected int storeent_id = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getMember_id() <em>Member id</em>}' attribute.
	 * @see #getMember_id()
	 */
	protected static final long MEMBER_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMember_id() <em>Member id</em>}' attribute.
	 * @see #getMember_id()
	 */
	protected long member_id = MEMBER_ID_EDEFAULT;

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
	 * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 */
	protected static final Integer FIELD1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 */
	protected Integer field1 = FIELD1_EDEFAULT;

	/**
	 * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 */
	protected static final BigDecimal FIELD2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 */
	protected BigDecimal field2 = FIELD2_EDEFAULT;

	/**
	 * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 */
	protected static final String FIELD3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 */
	protected String field3 = FIELD3_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getWalletitemForWallet() <em>Walletitem For Wallet</em>}' reference.
	 * @see #getWalletitemForWallet()
	 */
	protected EList walletitemForWallet;

	protected WalletImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WalletEntityPackage.Literals.WALLET;
	}

	public long getWallet_id() {
		return wallet_id;
	}

	/**
	 * The old value is captured before the assignment so the notification carries both. Adapters
	 * are told even when the new value equals the old one, and the notification is only built when
	 * some are listening. Every setter below follows this pattern with its own feature ID.
	 */
	public void setWallet_id(long newWallet_id) {
		long oldWallet_id = wallet_id;
		wallet_id = newWallet_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldWallet_id, wallet_id));
	}

	public int getStoreent_id() {
		return storeent_id;
	}

	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoreent_id, storeent_id));
	}

	public long getMember_id() {
		return member_id;
	}

	public void setMember_id(long newMember_id) {
		long oldMember_id = member_id;
		member_id = newMember_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMember_id, member_id));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldName, name));
	}

	public Integer getField1() {
		return field1;
	}

	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldField1, field1));
	}

	public BigDecimal getField2() {
		return field2;
	}

	public void setField2(BigDecimal newField2) {
		BigDecimal oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldField2, field2));
	}

	public String getField3() {
		return field3;
	}

	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldField3, field3));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldOptcounter, optcounter));
	}

	public List getWalletitemForWallet() {
		// The list is created on first use, and eIsSet reads the field directly so checking it
		// never allocates the list. Adding an item here also sets the item's inverse reference
		// back to this wallet, and removing it clears that reference.
		if (walletitemForWallet == null) {
			// feature 8 here, inverse feature 14 on Walletitem
			walletitemForWallet = new EObjectWithInverseEList(Walletitem.class, this, 8, 14);
		}
		return walletitemForWallet;
	}

	/**
	 * Called when a Walletitem sets its feature 14 to this wallet. basicAdd adds the item without
	 * updating the inverse again, which would otherwise bounce the update back and forth between
	 * the two ends.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				return ((InternalEList)getWalletitemForWallet()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * This mirrors eInverseAdd for when an item drops its reference to this wallet. basicRemove
	 * skips the inverse update.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				return ((InternalEList)getWalletitemForWallet()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Feature numbers here must match the IDs passed to ENotificationImpl in the setters and to
	 * the item list. Primitive attributes come back as new wrapper objects, so compare results
	 * with equals, not ==.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getWallet_id());
			case 1:
				return new Integer(getStoreent_id());
			case 2:
				return new Long(getMember_id());
			case 3:
				return getName();
			case 4:
				return getField1();
			case 5:
				return getField2();
			case 6:
				return getField3();
			case 7:
				return new Short(getOptcounter());
			case 8:
				return getWalletitemForWallet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must be the exact wrapper type for its feature: a Long for 0 and 2, an Integer for
	 * 1, a Short for 7. Any other type throws ClassCastException, and null for a primitive feature
	 * throws NullPointerException when unboxed.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setWallet_id(((Long)newValue).longValue());
				return;
			case 1:
				setStoreent_id(((Integer)newValue).intValue());
				return;
			case 2:
				setMember_id(((Long)newValue).longValue());
				return;
			case 3:
				setName((String)newValue);
				return;
			case 4:
				setField1((Integer)newValue);
				return;
			case 5:
				setField2((BigDecimal)newValue);
				return;
			case 6:
				setField3((String)newValue);
				return;
			case 7:
				setOptcounter(((Short)newValue).shortValue());
				return;
			// This replaces the whole list. Clearing first unlinks every current item from this
			// wallet before the new ones are linked.
			case 8:
				getWalletitemForWallet().clear();
				getWalletitemForWallet().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * This restores the defaults: 0 for the primitive features, null for the object features. The
	 * item list is emptied but kept.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setWallet_id(WALLET_ID_EDEFAULT);
				return;
			case 1:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 2:
				setMember_id(MEMBER_ID_EDEFAULT);
				return;
			case 3:
				setName(NAME_EDEFAULT);
				return;
			case 4:
				setField1(FIELD1_EDEFAULT);
				return;
			case 5:
				setField2(FIELD2_EDEFAULT);
				return;
			case 6:
				setField3(FIELD3_EDEFAULT);
				return;
			case 7:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 8:
				getWalletitemForWallet().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A primitive feature reads as unset whenever it equals 0, even if 0 was set explicitly. The
	 * item list reads as unset when it was never created or is empty.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return wallet_id != WALLET_ID_EDEFAULT;
			case 1:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 2:
				return member_id != MEMBER_ID_EDEFAULT;
			case 3:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 4:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 5:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 6:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 7:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 8:
				return walletitemForWallet != null && !walletitemForWallet.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the base description, without attribute values. The item list is
		// never printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (wallet_id: ");
		result.append(wallet_id);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", member_id: ");
		result.append(member_id);
		result.append(", name: ");
		result.append(name);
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

} //WalletImpl
