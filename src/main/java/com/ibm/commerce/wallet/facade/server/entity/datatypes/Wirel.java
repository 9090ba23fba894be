/*
 * Accessors for one item relationship, which carries its two wallet items twice, as long ids and
 * as Walletitem references, plus a type and an optcounter.
 */
package com.ibm.commerce.wallet.facade.server.entity.datatypes;

/**
 * A relationship between two wallet items (WIREL table): the parent item, the child item and the
 * type of the relationship.
 */
public interface Wirel {

	/**
	 * The ids are primitive longs, so both ends always report a value and are never null.
	 */
	long getWalletitem_id_pnt();

	void setWalletitem_id_pnt(long newWalletitem_id_pnt);

	long getWalletitem_id_chd();

	void setWalletitem_id_chd(long newWalletitem_id_chd);

	short getType_();

	void setType(short newType);

	short getOptcounter();

	void setOptcounter(short newOptcounter);

	Walletitem getWalletitemForWirel();

	void setWalletitemForWirel(Walletitem newWalletitemForWirel);

	Walletitem getWalletitemForWirel2();

	void setWalletitemForWirel2(Walletitem newWalletitemForWirel2);

}

