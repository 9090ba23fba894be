BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the wallet tables -->
	COLS:WALLET=WALLET:*
	COLS:WALLETITEM=WALLETITEM:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     Wallets by their unique IDs, with their items
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Wallet[WalletIdentifier[(UniqueID=)]]+IBM_Details
	base_table=WALLET
	sql=
		SELECT
			WALLET.$COLS:WALLET$,
			WALLETITEM.$COLS:WALLETITEM$
		FROM
			WALLET
			LEFT OUTER JOIN WALLETITEM ON (WALLETITEM.WALLET_ID = WALLET.WALLET_ID)
		WHERE
			WALLET.WALLET_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Wallets by their unique IDs, without their items
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Wallet[WalletIdentifier[(UniqueID=)]]+IBM_Summary
	base_table=WALLET
	sql=
		SELECT
			WALLET.$COLS:WALLET$
		FROM
			WALLET
		WHERE
			WALLET.WALLET_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The wallets that a change or process request updates, by their unique IDs
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Wallet[WalletIdentifier[(UniqueID=)]]+IBM_Update
	base_table=WALLET
	sql=
		SELECT
			WALLET.$COLS:WALLET$
		FROM
			WALLET
		WHERE
			WALLET.WALLET_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The wallet of a member in a store by its name (the change mediator's
     resolution of a wallet's external identifier)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Wallet[WalletIdentifier/ExternalIdentifier[@ownerID= and Name= and StoreIdentifier[UniqueID=]]]+IBM_IdResolve
	base_table=WALLET
	sql=
		SELECT
			WALLET.$COLS:WALLET$
		FROM
			WALLET
		WHERE
			WALLET.MEMBER_ID = ?ownerID? AND WALLET.NAME = ?Name? AND WALLET.STOREENT_ID = ?UniqueID?
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The wallet of a member in a store by its name, with its items (the coupon
     issue's look-up of the shopper's wallet)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Wallet[WalletIdentifier/ExternalIdentifier[@ownerID= and Name= and StoreIdentifier[UniqueID=]]]+IBM_Store_Details
	base_table=WALLET
	sql=
		SELECT
			WALLET.$COLS:WALLET$,
			WALLETITEM.$COLS:WALLETITEM$
		FROM
			WALLET
			LEFT OUTER JOIN WALLETITEM ON (WALLETITEM.WALLET_ID = WALLET.WALLET_ID)
		WHERE
			WALLET.MEMBER_ID = ?ownerID? AND WALLET.NAME = ?Name? AND WALLET.STOREENT_ID = ?UniqueID?
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The item of a wallet by its name (the wallet item change mediator's
     resolution of an item's external identifier)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/WalletItem[WalletItemIdentifier/ExternalIdentifier[Name= and WalletIdentifier[UniqueID=]]]+IBM_IdResolve
	base_table=WALLETITEM
	sql=
		SELECT
			WALLETITEM.$COLS:WALLETITEM$
		FROM
			WALLETITEM
		WHERE
			WALLETITEM.NAME = ?Name? AND WALLETITEM.WALLET_ID = ?UniqueID?
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The wallet items that a change or process request updates, by their
     unique IDs
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/WalletItem[WalletItemIdentifier[(UniqueID=)]]+IBM_Update
	base_table=WALLETITEM
	sql=
		SELECT
			WALLETITEM.$COLS:WALLETITEM$
		FROM
			WALLETITEM
		WHERE
			WALLETITEM.WALLETITEM_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT
