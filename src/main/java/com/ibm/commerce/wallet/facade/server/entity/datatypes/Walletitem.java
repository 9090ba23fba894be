package com.ibm.commerce.wallet.facade.server.entity.datatypes;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * A wallet item: a named entry of a wallet (WALLETITEM table), with its content and flags.
 */
public interface Walletitem {

	/**
	 * Returns the value of the '<em><b>Walletitem id</b></em>' feature.
	 */
	long getWalletitem_id();

	/**
	 * Sets the value of the '<em><b>Walletitem id</b></em>' feature.
	 */
	void setWalletitem_id(long newWalletitem_id);

	/**
	 * Returns the value of the '<em><b>Wallet id</b></em>' feature.
	 */
	long getWallet_id();

	/**
	 * Sets the value of the '<em><b>Wallet id</b></em>' feature.
	 */
	void setWallet_id(long newWallet_id);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' feature.
	 */
	String getName();

	/**
	 * Sets the value of the '<em><b>Name</b></em>' feature.
	 */
	void setName(String newName);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' feature.
	 */
	short getType_();

	/**
	 * Sets the value of the '<em><b>Type</b></em>' feature.
	 */
	void setType(short newType);

	/**
	 * Returns the value of the '<em><b>Unread</b></em>' feature.
	 */
	short getUnread();

	/**
	 * Sets the value of the '<em><b>Unread</b></em>' feature.
	 */
	void setUnread(short newUnread);

	/**
	 * Returns the value of the '<em><b>Deletable</b></em>' feature.
	 */
	short getDeletable();

	/**
	 * Sets the value of the '<em><b>Deletable</b></em>' feature.
	 */
	void setDeletable(short newDeletable);

	/**
	 * Returns the value of the '<em><b>Movable</b></em>' feature.
	 */
	short getMovable();

	/**
	 * Sets the value of the '<em><b>Movable</b></em>' feature.
	 */
	void setMovable(short newMovable);

	/**
	 * Returns the value of the '<em><b>Renamable</b></em>' feature.
	 */
	short getRenamable();

	/**
	 * Sets the value of the '<em><b>Renamable</b></em>' feature.
	 */
	void setRenamable(short newRenamable);

	/**
	 * Returns the value of the '<em><b>Creationdate</b></em>' feature.
	 */
	Date getCreationdate();

	/**
	 * Sets the value of the '<em><b>Creationdate</b></em>' feature.
	 */
	void setCreationdate(Date newCreationdate);

	/**
	 * Returns the value of the '<em><b>Content</b></em>' feature.
	 */
	String getContent();

	/**
	 * Sets the value of the '<em><b>Content</b></em>' feature.
	 */
	void setContent(String newContent);

	/**
	 * Returns the value of the '<em><b>Field1</b></em>' feature.
	 */
	Integer getField1();

	/**
	 * Sets the value of the '<em><b>Field1</b></em>' feature.
	 */
	void setField1(Integer newField1);

	/**
	 * Returns the value of the '<em><b>Field2</b></em>' feature.
	 */
	BigDecimal getField2();

	/**
	 * Sets the value of the '<em><b>Field2</b></em>' feature.
	 */
	void setField2(BigDecimal newField2);

	/**
	 * Returns the value of the '<em><b>Field3</b></em>' feature.
	 */
	String getField3();

	/**
	 * Sets the value of the '<em><b>Field3</b></em>' feature.
	 */
	void setField3(String newField3);

	/**
	 * Returns the value of the '<em><b>Optcounter</b></em>' feature.
	 */
	short getOptcounter();

	/**
	 * Sets the value of the '<em><b>Optcounter</b></em>' feature.
	 */
	void setOptcounter(short newOptcounter);

	/**
	 * Returns the value of the '<em><b>Wallet For Walletitem</b></em>' reference: the wallet that
	 * holds this item.
	 */
	Wallet getWalletForWalletitem();

	/**
	 * Sets the value of the '<em><b>Wallet For Walletitem</b></em>' reference.
	 */
	void setWalletForWalletitem(Wallet newWalletForWalletitem);

	/**
	 * Returns the value of the '<em><b>Wirel For Walletitem</b></em>' feature.
	 */
	List getWirelForWalletitem();

	/**
	 * Returns the value of the '<em><b>Wirel For Walletitem2</b></em>' feature.
	 */
	List getWirelForWalletitem2();
}
