BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the e-Marketing Spot table -->
	COLS:EMSPOT=EMSPOT:*
	COLS:DMEMSPOTDEF=DMEMSPOTDEF:*
	COLS:DMEMSPOTCOLLDEF=DMEMSPOTCOLLDEF:*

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
     e-Marketing Spots by their name and usage, which a spot to be added or
     changed without its unique ID names
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/MarketingSpot[MarketingSpotIdentifier[ExternalIdentifier[Name=]] and Usage=]+IBM_Admin_Details
	base_table=EMSPOT
	sql=
		SELECT
			EMSPOT.$COLS:EMSPOT$
		FROM
			EMSPOT
		WHERE
			EMSPOT.NAME = ?Name? AND EMSPOT.USAGETYPE = ?Usage?
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     e-Marketing Spots by their unique IDs with their default contents, for
     their change (ProcessMarketingSpot, ChangeMarketingSpot)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/MarketingSpot[MarketingSpotIdentifier[(UniqueID=)]]+IBM_Update
	base_table=EMSPOT
	sql=
		SELECT
			EMSPOT.$COLS:EMSPOT$,
			DMEMSPOTDEF.$COLS:DMEMSPOTDEF$,
			DMEMSPOTCOLLDEF.$COLS:DMEMSPOTCOLLDEF$
		FROM
			EMSPOT
			LEFT OUTER JOIN DMEMSPOTDEF ON (DMEMSPOTDEF.EMSPOT_ID = EMSPOT.EMSPOT_ID AND DMEMSPOTDEF.STOREENT_ID = EMSPOT.STOREENT_ID)
			LEFT OUTER JOIN DMEMSPOTCOLLDEF ON (DMEMSPOTCOLLDEF.EMSPOT_ID = EMSPOT.EMSPOT_ID AND DMEMSPOTCOLLDEF.STOREENT_ID = EMSPOT.STOREENT_ID)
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
     An e-Marketing Spot of a store by its unique ID, with its default content
     and default title content of the store, in their order (the marketing
     engine reads the spot's related data with it)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/MarketingSpot[MarketingSpotIdentifier[ExternalIdentifier[StoreIdentifier[StoreUniqueID=]] and SpotUniqueID=]]+IBM_Admin_Details
	base_table=EMSPOT
	sql=
		SELECT
			EMSPOT.$COLS:EMSPOT$,
			DMEMSPOTDEF.$COLS:DMEMSPOTDEF$,
			DMEMSPOTCOLLDEF.$COLS:DMEMSPOTCOLLDEF$
		FROM
			EMSPOT
			LEFT OUTER JOIN DMEMSPOTDEF ON (DMEMSPOTDEF.EMSPOT_ID = EMSPOT.EMSPOT_ID AND DMEMSPOTDEF.STOREENT_ID = EMSPOT.STOREENT_ID)
			LEFT OUTER JOIN DMEMSPOTCOLLDEF ON (DMEMSPOTCOLLDEF.EMSPOT_ID = EMSPOT.EMSPOT_ID AND DMEMSPOTCOLLDEF.STOREENT_ID = EMSPOT.STOREENT_ID)
		WHERE
			EMSPOT.EMSPOT_ID = ?SpotUniqueID? AND EMSPOT.STOREENT_ID = ?StoreUniqueID?
		ORDER BY
			DMEMSPOTDEF.SEQ, DMEMSPOTCOLLDEF.SEQ
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The e-Marketing Spots of a store of one usage (SEARCH) whose unique IDs
     are the values of a variable (emsId) of an element of an active activity
     of one activity type (3, search activities)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/EMSPOT[DMACTTYPE_ID= and NAME= and STOREENT_ID= and USAGETYPE=]+IBM_Admin_Details
	base_table=EMSPOT
	sql=
		SELECT
			EMSPOT.$COLS:EMSPOT$
		FROM
			EMSPOT
		WHERE
			EMSPOT.STOREENT_ID = ?STOREENT_ID? AND EMSPOT.USAGETYPE = ?USAGETYPE?
			AND TRIM(CAST(EMSPOT.EMSPOT_ID AS CHAR(11))) IN
				(SELECT DMELEMENTNVP.VALUE
				FROM DMELEMENTNVP
					JOIN DMELEMENT ON (DMELEMENT.DMELEMENT_ID = DMELEMENTNVP.DMELEMENT_ID)
					JOIN DMACTIVITY ON (DMACTIVITY.DMACTIVITY_ID = DMELEMENT.DMACTIVITY_ID)
				WHERE DMELEMENTNVP.NAME = ?NAME? AND DMACTIVITY.DMACTTYPE_ID = ?DMACTTYPE_ID? AND DMACTIVITY.STATE = 1)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A default content of a spot in a store by its content and content type,
     which a default content to be added must not repeat
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMEMSPOTDEF[CONTENT= and CONTENTTYPE= and EMSPOT_ID= and STOREENT_ID=]+IBM_Admin_Summary
	base_table=DMEMSPOTDEF
	sql=
		SELECT
			DMEMSPOTDEF.$COLS:DMEMSPOTDEF$
		FROM
			DMEMSPOTDEF
		WHERE
			DMEMSPOTDEF.CONTENT = ?CONTENT? AND DMEMSPOTDEF.CONTENTTYPE = ?CONTENTTYPE? AND DMEMSPOTDEF.EMSPOT_ID = ?EMSPOT_ID?
			AND DMEMSPOTDEF.STOREENT_ID = ?STOREENT_ID?
END_XPATH_TO_SQL_STATEMENT
