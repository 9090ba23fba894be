BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the e-Marketing Spot table -->
	COLS:EMSPOT=EMSPOT:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     e-Marketing Spots by their unique IDs
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/MarketingSpot[MarketingSpotIdentifier[(UniqueID=)]]+IBM_Admin_Details
	base_table=EMSPOT
	sql=
		SELECT
			EMSPOT.$COLS:EMSPOT$
		FROM
			EMSPOT
		WHERE
			EMSPOT.EMSPOT_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     e-Marketing Spots by their unique IDs
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/MarketingSpot[MarketingSpotIdentifier[(UniqueID=)]]+IBM_Admin_Summary
	base_table=EMSPOT
	sql=
		SELECT
			EMSPOT.$COLS:EMSPOT$
		FROM
			EMSPOT
		WHERE
			EMSPOT.EMSPOT_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     e-Marketing Spots by their unique IDs
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/MarketingSpot[MarketingSpotIdentifier[(UniqueID=)]]+IBM_Store_Details
	base_table=EMSPOT
	sql=
		SELECT
			EMSPOT.$COLS:EMSPOT$
		FROM
			EMSPOT
		WHERE
			EMSPOT.EMSPOT_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An e-Marketing Spot of a store by its name and usage
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/MarketingSpot[MarketingSpotIdentifier[ExternalIdentifier[Name= and StoreIdentifier[UniqueID=]]] and Usage=]+IBM_Admin_Details
	base_table=EMSPOT
	sql=
		SELECT
			EMSPOT.$COLS:EMSPOT$
		FROM
			EMSPOT
		WHERE
			EMSPOT.NAME = ?Name? AND EMSPOT.STOREENT_ID = ?UniqueID? AND EMSPOT.USAGETYPE = ?Usage?
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An e-Marketing Spot of a store by its unique ID (the marketing engine
     reads the spot's related data with it)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/MarketingSpot[MarketingSpotIdentifier[ExternalIdentifier[StoreIdentifier[StoreUniqueID=]] and SpotUniqueID=]]+IBM_Admin_Details
	base_table=EMSPOT
	sql=
		SELECT
			EMSPOT.$COLS:EMSPOT$
		FROM
			EMSPOT
		WHERE
			EMSPOT.EMSPOT_ID = ?SpotUniqueID? AND EMSPOT.STOREENT_ID = ?StoreUniqueID?
END_XPATH_TO_SQL_STATEMENT
