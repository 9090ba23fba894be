package com.ibm.commerce.wallet.facade.server.entity.datatypes.impl;

import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wallet;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.WalletEntityPackage;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Walletitem;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wirel;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Walletitem</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletitemImpl#getWalletitem_id <em>Walletitem id</em>}</li>
 *   <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletitemImpl#getWallet_id <em>Wallet id</em>}</li>
 *   <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletitemImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletitemImpl#getType_ <em>Type</em>}</li>
 *   <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletitemImpl#getUnread <em>Unread</em>}</li>
 *   <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletitemImpl#getDeletable <em>Deletable</em>}</li>
 *   <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletitemImpl#getMovable <em>Movable</em>}</li>
 *   <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletitemImpl#getRenamable <em>Renamable</em>}</li>
 *   <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletitemImpl#getCreationdate <em>Creationdate</em>}</li>
 *   <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletitemImpl#getContent <em>Content</em>}</li>
 *   <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletitemImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletitemImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletitemImpl#getField3 <em>Field3</em>}</li>
 *   <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletitemImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletitemImpl#getWalletForWalletitem <em>Wallet For Walletitem</em>}</li>
 *   <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletitemImpl#getWirelForWalletitem <em>Wirel For Walletitem</em>}</li>
 *   <li>{@link com.ibm.commerce.wallet.facade.server.entity.datatypes.impl.WalletitemImpl#getWirelForWalletitem2 <em>Wirel For Walletitem2</em>}</li>
 * </ul>
 *
 * @generated
 */
public class WalletitemImpl extends EDataObjectImpl implements Walletitem {
	/**
	 * The serial version identifier for this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getWalletitem_id() <em>Walletitem id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWalletitem_id()
	 * @generated
	 * @ordered
	 */
	protected static final long WALLETITEM_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getWalletitem_id() <em>Walletitem id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWalletitem_id()
	 * @generated
	 * @ordered
	 */
	protected long walletitem_id = WALLETITEM_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getWallet_id() <em>Wallet id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWallet_id()
	 * @generated
	 * @ordered
	 */
	protected static final long WALLET_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getWallet_id() <em>Wallet id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWallet_id()
	 * @generated
	 * @ordered
	 */
	protected long wallet_id = WALLET_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getType_() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType_()
	 * @generated
	 * @ordered
	 */
	protected static final short TYPE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getType_() <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType_()
	 * @generated
	 * @ordered
	 */
	protected short type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getUnread() <em>Unread</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnread()
	 * @generated
	 * @ordered
	 */
	protected static final short UNREAD_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getUnread() <em>Unread</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnread()
	 * @generated
	 * @ordered
	 */
	protected short unread = UNREAD_EDEFAULT;

	/**
	 * The default value of the '{@link #getDeletable() <em>Deletable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeletable()
	 * @generated
	 * @ordered
	 */
	protected static final short DELETABLE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDeletable() <em>Deletable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDeletable()
	 * @generated
	 * @ordered
	 */
	protected short deletable = DELETABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMovable() <em>Movable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMovable()
	 * @generated
	 * @ordered
	 */
	protected static final short MOVABLE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMovable() <em>Movable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMovable()
	 * @generated
	 * @ordered
	 */
	protected short movable = MOVABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getRenamable() <em>Renamable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRenamable()
	 * @generated
	 * @ordered
	 */
	protected static final short RENAMABLE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRenamable() <em>Renamable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRenamable()
	 * @generated
	 * @ordered
	 */
	protected short renamable = RENAMABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreationdate() <em>Creationdate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreationdate()
	 * @generated
	 * @ordered
	 */
	protected static final Date CREATIONDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreationdate() <em>Creationdate</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCreationdate()
	 * @generated
	 * @ordered
	 */
	protected Date creationdate = CREATIONDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getContent() <em>Content</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContent()
	 * @generated
	 * @ordered
	 */
	protected static final String CONTENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getContent() <em>Content</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContent()
	 * @generated
	 * @ordered
	 */
	protected String content = CONTENT_EDEFAULT;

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
	protected static final BigDecimal FIELD2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getField2()
	 * @generated
	 * @ordered
	 */
	protected BigDecimal field2 = FIELD2_EDEFAULT;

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
	 * The cached value of the '{@link #getWalletForWalletitem() <em>Wallet For Walletitem</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWalletForWalletitem()
	 * @generated
	 * @ordered
	 */
	protected Wallet walletForWalletitem;

	/**
	 * The cached value of the '{@link #getWirelForWalletitem() <em>Wirel For Walletitem</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWirelForWalletitem()
	 * @generated
	 * @ordered
	 */
	protected EList wirelForWalletitem;

	/**
	 * The cached value of the '{@link #getWirelForWalletitem2() <em>Wirel For Walletitem2</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWirelForWalletitem2()
	 * @generated
	 * @ordered
	 */
	protected EList wirelForWalletitem2;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected WalletitemImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return WalletEntityPackage.Literals.WALLETITEM;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getWalletitem_id() {
		return walletitem_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setWalletitem_id(long newWalletitem_id) {
		long oldWalletitem_id = walletitem_id;
		walletitem_id = newWalletitem_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldWalletitem_id, walletitem_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public long getWallet_id() {
		return wallet_id;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setWallet_id(long newWallet_id) {
		long oldWallet_id = wallet_id;
		wallet_id = newWallet_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldWallet_id, wallet_id));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getType_() {
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setType(short newType) {
		short oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldType, type));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getUnread() {
		return unread;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUnread(short newUnread) {
		short oldUnread = unread;
		unread = newUnread;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldUnread, unread));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getDeletable() {
		return deletable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDeletable(short newDeletable) {
		short oldDeletable = deletable;
		deletable = newDeletable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDeletable, deletable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getMovable() {
		return movable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMovable(short newMovable) {
		short oldMovable = movable;
		movable = newMovable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldMovable, movable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getRenamable() {
		return renamable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRenamable(short newRenamable) {
		short oldRenamable = renamable;
		renamable = newRenamable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldRenamable, renamable));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Date getCreationdate() {
		return creationdate;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCreationdate(Date newCreationdate) {
		Date oldCreationdate = creationdate;
		creationdate = newCreationdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldCreationdate, creationdate));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getContent() {
		return content;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setContent(String newContent) {
		String oldContent = content;
		content = newContent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldContent, content));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Integer getField1() {
		return field1;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldField1, field1));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BigDecimal getField2() {
		return field2;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setField2(BigDecimal newField2) {
		BigDecimal oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldField2, field2));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getField3() {
		return field3;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldField3, field3));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldOptcounter, optcounter));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Wallet getWalletForWalletitem() {
		return walletForWalletitem;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetWalletForWalletitem(Wallet newWalletForWalletitem, NotificationChain msgs) {
		Wallet oldWalletForWalletitem = walletForWalletitem;
		walletForWalletitem = newWalletForWalletitem;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 14, oldWalletForWalletitem, newWalletForWalletitem);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setWalletForWalletitem(Wallet newWalletForWalletitem) {
		if (newWalletForWalletitem != walletForWalletitem) {
			NotificationChain msgs = null;
			// 8 is the opposite feature on Wallet that holds its wallet items
			if (walletForWalletitem != null)
				msgs = ((InternalEObject)walletForWalletitem).eInverseRemove(this, 8, Wallet.class, msgs);
			if (newWalletForWalletitem != null)
				msgs = ((InternalEObject)newWalletForWalletitem).eInverseAdd(this, 8, Wallet.class, msgs);
			msgs = basicSetWalletForWalletitem(newWalletForWalletitem, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newWalletForWalletitem, newWalletForWalletitem));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getWirelForWalletitem() {
		if (wirelForWalletitem == null) {
			wirelForWalletitem = new EObjectWithInverseEList(Wirel.class, this, 15, 4);
		}
		return wirelForWalletitem;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List getWirelForWalletitem2() {
		if (wirelForWalletitem2 == null) {
			wirelForWalletitem2 = new EObjectWithInverseEList(Wirel.class, this, 16, 5);
		}
		return wirelForWalletitem2;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 14:
				if (walletForWalletitem != null)
					msgs = ((InternalEObject)walletForWalletitem).eInverseRemove(this, 8, Wallet.class, msgs);
				return basicSetWalletForWalletitem((Wallet)otherEnd, msgs);
			case 15:
				return ((InternalEList)getWirelForWalletitem()).basicAdd(otherEnd, msgs);
			case 16:
				return ((InternalEList)getWirelForWalletitem2()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 14:
				return basicSetWalletForWalletitem(null, msgs);
			case 15:
				return ((InternalEList)getWirelForWalletitem()).basicRemove(otherEnd, msgs);
			case 16:
				return ((InternalEList)getWirelForWalletitem2()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// feature IDs 0-16 follow the order of the features listed on this class
		switch (featureID) {
			case 0:
				return new Long(getWalletitem_id());
			case 1:
				return new Long(getWallet_id());
			case 2:
				return getName();
			case 3:
				return new Short(getType_());
			case 4:
				return new Short(getUnread());
			case 5:
				return new Short(getDeletable());
			case 6:
				return new Short(getMovable());
			case 7:
				return new Short(getRenamable());
			case 8:
				return getCreationdate();
			case 9:
				return getContent();
			case 10:
				return getField1();
			case 11:
				return getField2();
			case 12:
				return getField3();
			case 13:
				return new Short(getOptcounter());
			case 14:
				return getWalletForWalletitem();
			case 15:
				return getWirelForWalletitem();
			case 16:
				return getWirelForWalletitem2();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setWalletitem_id(((Long)newValue).longValue());
				return;
			case 1:
				setWallet_id(((Long)newValue).longValue());
				return;
			case 2:
				setName((String)newValue);
				return;
			case 3:
				setType(((Short)newValue).shortValue());
				return;
			case 4:
				setUnread(((Short)newValue).shortValue());
				return;
			case 5:
				setDeletable(((Short)newValue).shortValue());
				return;
			case 6:
				setMovable(((Short)newValue).shortValue());
				return;
			case 7:
				setRenamable(((Short)newValue).shortValue());
				return;
			case 8:
				setCreationdate((Date)newValue);
				return;
			case 9:
				setContent((String)newValue);
				return;
			case 10:
				setField1((Integer)newValue);
				return;
			case 11:
				setField2((BigDecimal)newValue);
				return;
			case 12:
				setField3((String)newValue);
				return;
			case 13:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 14:
				setWalletForWalletitem((Wallet)newValue);
				return;
			case 15:
				getWirelForWalletitem().clear();
				getWirelForWalletitem().addAll((Collection)newValue);
				return;
			case 16:
				getWirelForWalletitem2().clear();
				getWirelForWalletitem2().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setWalletitem_id(WALLETITEM_ID_EDEFAULT);
				return;
			case 1:
				setWallet_id(WALLET_ID_EDEFAULT);
				return;
			case 2:
				setName(NAME_EDEFAULT);
				return;
			case 3:
				setType(TYPE_EDEFAULT);
				return;
			case 4:
				setUnread(UNREAD_EDEFAULT);
				return;
			case 5:
				setDeletable(DELETABLE_EDEFAULT);
				return;
			case 6:
				setMovable(MOVABLE_EDEFAULT);
				return;
			case 7:
				setRenamable(RENAMABLE_EDEFAULT);
				return;
			case 8:
				setCreationdate(CREATIONDATE_EDEFAULT);
				return;
			case 9:
				setContent(CONTENT_EDEFAULT);
				return;
			case 10:
				setField1(FIELD1_EDEFAULT);
				return;
			case 11:
				setField2(FIELD2_EDEFAULT);
				return;
			case 12:
				setField3(FIELD3_EDEFAULT);
				return;
			case 13:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 14:
				setWalletForWalletitem((Wallet)null);
				return;
			case 15:
				getWirelForWalletitem().clear();
				return;
			case 16:
				getWirelForWalletitem2().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return walletitem_id != WALLETITEM_ID_EDEFAULT;
			case 1:
				return wallet_id != WALLET_ID_EDEFAULT;
			case 2:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				return type != TYPE_EDEFAULT;
			case 4:
				return unread != UNREAD_EDEFAULT;
			case 5:
				return deletable != DELETABLE_EDEFAULT;
			case 6:
				return movable != MOVABLE_EDEFAULT;
			case 7:
				return renamable != RENAMABLE_EDEFAULT;
			case 8:
				return CREATIONDATE_EDEFAULT == null ? creationdate != null : !CREATIONDATE_EDEFAULT.equals(creationdate);
			case 9:
				return CONTENT_EDEFAULT == null ? content != null : !CONTENT_EDEFAULT.equals(content);
			case 10:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 11:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 12:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 13:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 14:
				return walletForWalletitem != null;
			case 15:
				return wirelForWalletitem != null && !wirelForWalletitem.isEmpty();
			case 16:
				return wirelForWalletitem2 != null && !wirelForWalletitem2.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (walletitem_id: ");
		result.append(walletitem_id);
		result.append(", wallet_id: ");
		result.append(wallet_id);
		result.append(", name: ");
		result.append(name);
		result.append(", type: ");
		result.append(type);
		result.append(", unread: ");
		result.append(unread);
		result.append(", deletable: ");
		result.append(deletable);
		result.append(", movable: ");
		result.append(movable);
		result.append(", renamable: ");
		result.append(renamable);
		result.append(", creationdate: ");
		result.append(creationdate);
		result.append(", content: ");
		result.append(content);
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

} //WalletitemImpl
