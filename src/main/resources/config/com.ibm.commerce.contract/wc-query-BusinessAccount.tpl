BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the account table -->
	COLS:ACCOUNT=ACCOUNT:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     Business accounts by their unique IDs
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/BusinessAccount[BusinessAccountIdentifier[(UniqueID=)]]+IBM_Summary
	base_table=ACCOUNT
	sql=
		SELECT
			ACCOUNT.$COLS:ACCOUNT$
		FROM
			ACCOUNT
		WHERE
			ACCOUNT.ACCOUNT_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

