BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the physical store tables -->
	COLS:STLOC=STLOC:*
	COLS:STLOCDS=STLOCDS:*
	COLS:STLOCATTR=STLOCATTR:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     Physical stores by their unique IDs, with their descriptions and
     attributes
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PhysicalStore[PhysicalStoreIdentifier[(UniqueID=)]]+IBM_Store_Details
	base_table=STLOC
	sql=
		SELECT
			STLOC.$COLS:STLOC$,
			STLOCDS.$COLS:STLOCDS$,
			STLOCATTR.$COLS:STLOCATTR$
		FROM
			STLOC
			LEFT OUTER JOIN STLOCDS ON (STLOCDS.STLOC_ID = STLOC.STLOC_ID)
			LEFT OUTER JOIN STLOCATTR ON (STLOCATTR.STLOC_ID = STLOC.STLOC_ID)
		WHERE
			STLOC.STLOC_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Physical stores by their external identifiers
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PhysicalStore[PhysicalStoreIdentifier[(ExternalIdentifier=)]]+IBM_Store_Details
	base_table=STLOC
	sql=
		SELECT
			STLOC.$COLS:STLOC$,
			STLOCDS.$COLS:STLOCDS$,
			STLOCATTR.$COLS:STLOCATTR$
		FROM
			STLOC
			LEFT OUTER JOIN STLOCDS ON (STLOCDS.STLOC_ID = STLOC.STLOC_ID)
			LEFT OUTER JOIN STLOCATTR ON (STLOCATTR.STLOC_ID = STLOC.STLOC_ID)
		WHERE
			STLOC.IDENTIFIER IN (?ExternalIdentifier?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The active physical stores inside the square around a geo code (its
     north west and south east corners, which the fetch command puts in the
     store geo code context from the radius); the distance filter of the
     access profile then keeps those within the radius, nearest first
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PhysicalStore[LocationInfo[GeoCode[Latitude= and Longitude=]]]+IBM_Store_Details
	base_table=STLOC
	sql=
		SELECT
			STLOC.$COLS:STLOC$,
			STLOCDS.$COLS:STLOCDS$,
			STLOCATTR.$COLS:STLOCATTR$
		FROM
			STLOC
			LEFT OUTER JOIN STLOCDS ON (STLOCDS.STLOC_ID = STLOC.STLOC_ID)
			LEFT OUTER JOIN STLOCATTR ON (STLOCATTR.STLOC_ID = STLOC.STLOC_ID)
		WHERE
			STLOC.ACTIVE = 1
			AND STLOC.LATITUDE BETWEEN $CTX:seLatitude$ AND $CTX:nwLatitude$
			AND STLOC.LONGITUDE BETWEEN $CTX:nwLongitude$ AND $CTX:seLongitude$
END_XPATH_TO_SQL_STATEMENT
