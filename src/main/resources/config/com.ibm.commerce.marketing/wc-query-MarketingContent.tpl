BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the marketing content tables -->
	COLS:COLLATERAL=COLLATERAL:*
	COLS:COLLDESC=COLLDESC:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     Marketing content by its unique IDs, with its descriptions in all
     languages (the marketing engine reads a content item of its
     spot data with it)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/MarketingContent[MarketingContentIdentifier[(UniqueID=)]]+IBM_Admin_Details
	base_table=COLLATERAL
	sql=
		SELECT
			COLLATERAL.$COLS:COLLATERAL$,
			COLLDESC.$COLS:COLLDESC$
		FROM
			COLLATERAL
			LEFT OUTER JOIN COLLDESC ON (COLLDESC.COLLATERAL_ID = COLLATERAL.COLLATERAL_ID)
		WHERE
			COLLATERAL.COLLATERAL_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Marketing content by its unique IDs, with its description in the
     languages of the request (the spot data of a display content action shows it)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/MarketingContent[MarketingContentIdentifier[(UniqueID=)]]+IBM_Store_Details
	base_table=COLLATERAL
	sql=
		SELECT
			COLLATERAL.$COLS:COLLATERAL$,
			COLLDESC.$COLS:COLLDESC$
		FROM
			COLLATERAL
			LEFT OUTER JOIN COLLDESC ON (COLLDESC.COLLATERAL_ID = COLLATERAL.COLLATERAL_ID AND COLLDESC.LANGUAGE_ID IN ($CONTROL:LANGUAGES$))
		WHERE
			COLLATERAL.COLLATERAL_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Marketing content by its unique IDs, with its descriptions in all
     languages (its descriptions)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/MarketingContent[MarketingContentIdentifier[(UniqueID=)]]+IBM_Admin_Description
	base_table=COLLATERAL
	sql=
		SELECT
			COLLATERAL.$COLS:COLLATERAL$,
			COLLDESC.$COLS:COLLDESC$
		FROM
			COLLATERAL
			LEFT OUTER JOIN COLLDESC ON (COLLDESC.COLLATERAL_ID = COLLATERAL.COLLATERAL_ID)
		WHERE
			COLLATERAL.COLLATERAL_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT
