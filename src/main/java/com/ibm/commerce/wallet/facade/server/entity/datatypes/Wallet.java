/*
 * Declares the fields of one wallet entity: its wallet, store and member ids, its name, three
 * fields named field1 to field3, an optcounter value, and the list of its wallet items.
 */
package com.ibm.commerce.wallet.facade.server.entity.datatypes;

import java.math.BigDecimal;
import java.util.List;

/**
 * A wallet of a member in a store (WALLET table), with the wallet items it holds.
 */
public interface Wallet {

	long getWallet_id();

	void setWallet_id(long newWallet_id);

	int getStoreent_id();

	void setStoreent_id(int newStoreent_id);

	long getMember_id();

	void setMember_id(long newMember_id);

	String getName();

	void setName(String newName);

	Integer getField1();

	void setField1(Integer newField1);

	BigDecimal getField2();

	void setField2(BigDecimal newField2);

	String getField3();

	void setField3(String newField3);

	short getOptcounter();

	void setOptcounter(short newOptcounter);

	/**
	 * Returns a raw List; this interface does not fix the element type.
	 */
	List getWalletitemForWallet();

}

