/*
 * Exposes the wallet model root as three untyped lists: wallets, wallet items and their
 * relationships.
 */
package com.ibm.commerce.wallet.facade.server.entity.datatypes;

import java.util.List;

/**
 * The root of the wallet entity model, holding one list per entity kind: wallets, wallet items and
 * wallet item relationships.
 */
public interface WalletRoot {

	List getWallet();

	List getWalletitem();

	List getWirel();

}

