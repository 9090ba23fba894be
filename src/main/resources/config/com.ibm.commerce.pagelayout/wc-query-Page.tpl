BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the page table -->
	COLS:PLPAGE=PLPAGE:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     Pages by their unique IDs
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Page[PageIdentifier[(UniqueID=)]]+IBM_Admin_Details
	base_table=PLPAGE
	sql=
		SELECT
			PLPAGE.$COLS:PLPAGE$
		FROM
			PLPAGE
		WHERE
			PLPAGE.PLPAGE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Pages by their unique IDs
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Page[PageIdentifier[(UniqueID=)]]+IBM_Admin_Summary
	base_table=PLPAGE
	sql=
		SELECT
			PLPAGE.$COLS:PLPAGE$
		FROM
			PLPAGE
		WHERE
			PLPAGE.PLPAGE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Pages by their unique IDs
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Page[PageIdentifier[(UniqueID=)]]+IBM_Store_Details
	base_table=PLPAGE
	sql=
		SELECT
			PLPAGE.$COLS:PLPAGE$
		FROM
			PLPAGE
		WHERE
			PLPAGE.PLPAGE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Pages of the request's store by their names
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Page[PageIdentifier[ExternalIdentifier[(Name=)]]]+IBM_Admin_Details
	base_table=PLPAGE
	sql=
		SELECT
			PLPAGE.$COLS:PLPAGE$
		FROM
			PLPAGE
		WHERE
			PLPAGE.ADMINNAME IN (?Name?) AND PLPAGE.STOREENT_ID = $CTX:storeId$
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The pages that a change request updates, by their unique IDs
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Page[PageIdentifier[(UniqueID=)]]+IBM_Update
	base_table=PLPAGE
	sql=
		SELECT
			PLPAGE.$COLS:PLPAGE$
		FROM
			PLPAGE
		WHERE
			PLPAGE.PLPAGE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The pages of a store with a name (the check that a renamed page's new
     name is not taken)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Page[PageIdentifier[ExternalIdentifier[(Name=) and StoreIdentifier[UniqueID=]]]]+IBM_Update
	base_table=PLPAGE
	sql=
		SELECT
			PLPAGE.$COLS:PLPAGE$
		FROM
			PLPAGE
		WHERE
			PLPAGE.ADMINNAME IN (?Name?) AND PLPAGE.STOREENT_ID = ?UniqueID?
END_XPATH_TO_SQL_STATEMENT
