BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the point of interest tables -->
	COLS:POINTOFINTEREST=POINTOFINTEREST:*
	COLS:POIDESC=POIDESC:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     A point of interest by its unique ID, with its descriptions in the
     languages of the request's context
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PointOfInterest[PointOfInterestIdentifier[UniqueID=]]+IBM_Admin_Details
	base_table=POINTOFINTEREST
	sql=
		SELECT
			POINTOFINTEREST.$COLS:POINTOFINTEREST$,
			POIDESC.$COLS:POIDESC$
		FROM
			POINTOFINTEREST
			LEFT OUTER JOIN POIDESC ON (POIDESC.POINTOFINTEREST_ID = POINTOFINTEREST.POINTOFINTEREST_ID)
		WHERE
			POINTOFINTEREST.POINTOFINTEREST_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A point of interest by its unique ID, without descriptions
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PointOfInterest[PointOfInterestIdentifier[UniqueID=]]+IBM_Admin_Summary
	base_table=POINTOFINTEREST
	sql=
		SELECT
			POINTOFINTEREST.$COLS:POINTOFINTEREST$
		FROM
			POINTOFINTEREST
		WHERE
			POINTOFINTEREST.POINTOFINTEREST_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The points of interest that a change or process request updates, by
     their unique IDs, with their descriptions
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PointOfInterest[PointOfInterestIdentifier[(UniqueID=)]]+IBM_Update
	base_table=POINTOFINTEREST
	sql=
		SELECT
			POINTOFINTEREST.$COLS:POINTOFINTEREST$,
			POIDESC.$COLS:POIDESC$
		FROM
			POINTOFINTEREST
			LEFT OUTER JOIN POIDESC ON (POIDESC.POINTOFINTEREST_ID = POINTOFINTEREST.POINTOFINTEREST_ID)
		WHERE
			POINTOFINTEREST.POINTOFINTEREST_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The points of interest of a store, with their descriptions (the REST
     resource store/{storeId}/pointsOfInterest, access profile IBM_All)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PointOfInterest[(StoreID=)]+IBM_All
	base_table=POINTOFINTEREST
	sql=
		SELECT
			POINTOFINTEREST.$COLS:POINTOFINTEREST$,
			POIDESC.$COLS:POIDESC$
		FROM
			POINTOFINTEREST
			LEFT OUTER JOIN POIDESC ON (POIDESC.POINTOFINTEREST_ID = POINTOFINTEREST.POINTOFINTEREST_ID)
		WHERE
			POINTOFINTEREST.STORE_ID IN (?StoreID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A point of interest of a store by its unique ID, with its descriptions
     (the REST resource store/{storeId}/pointOfInterest/{id}, IBM_All)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PointOfInterest[(PointOfInterestIdentifier[(UniqueID=)] and StoreID=)]+IBM_All
	base_table=POINTOFINTEREST
	sql=
		SELECT
			POINTOFINTEREST.$COLS:POINTOFINTEREST$,
			POIDESC.$COLS:POIDESC$
		FROM
			POINTOFINTEREST
			LEFT OUTER JOIN POIDESC ON (POIDESC.POINTOFINTEREST_ID = POINTOFINTEREST.POINTOFINTEREST_ID)
		WHERE
			POINTOFINTEREST.POINTOFINTEREST_ID IN (?UniqueID?) AND POINTOFINTEREST.STORE_ID IN (?StoreID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The points of interest of a store in a status, with their descriptions
     (the REST resource store/{storeId}/pointsOfInterest/byStatus/{status}, IBM_All)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PointOfInterest[(Status= and StoreID=)]+IBM_All
	base_table=POINTOFINTEREST
	sql=
		SELECT
			POINTOFINTEREST.$COLS:POINTOFINTEREST$,
			POIDESC.$COLS:POIDESC$
		FROM
			POINTOFINTEREST
			LEFT OUTER JOIN POIDESC ON (POIDESC.POINTOFINTEREST_ID = POINTOFINTEREST.POINTOFINTEREST_ID)
		WHERE
			POINTOFINTEREST.STATUS IN (?Status?) AND POINTOFINTEREST.STORE_ID IN (?StoreID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The points of interest of a store of a type, with their descriptions
     (the REST resource store/{storeId}/pointsOfInterest/byPOIType/{poiType}, IBM_All)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PointOfInterest[(POIType= and StoreID=)]+IBM_All
	base_table=POINTOFINTEREST
	sql=
		SELECT
			POINTOFINTEREST.$COLS:POINTOFINTEREST$,
			POIDESC.$COLS:POIDESC$
		FROM
			POINTOFINTEREST
			LEFT OUTER JOIN POIDESC ON (POIDESC.POINTOFINTEREST_ID = POINTOFINTEREST.POINTOFINTEREST_ID)
		WHERE
			POINTOFINTEREST.POITYPE IN (?POIType?) AND POINTOFINTEREST.STORE_ID IN (?StoreID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The points of interest of a store in a region, with their descriptions
     (the REST resource store/{storeId}/pointsOfInterest/byRegionId/{regionId}, IBM_All)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PointOfInterest[(RegionID= and StoreID=)]+IBM_All
	base_table=POINTOFINTEREST
	sql=
		SELECT
			POINTOFINTEREST.$COLS:POINTOFINTEREST$,
			POIDESC.$COLS:POIDESC$
		FROM
			POINTOFINTEREST
			LEFT OUTER JOIN POIDESC ON (POIDESC.POINTOFINTEREST_ID = POINTOFINTEREST.POINTOFINTEREST_ID)
		WHERE
			POINTOFINTEREST.REGION_ID IN (?RegionID?) AND POINTOFINTEREST.STORE_ID IN (?StoreID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The points of interest of a store in a zone, with their descriptions
     (the REST resource store/{storeId}/pointsOfInterest/byZoneId/{zoneId}, IBM_All)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PointOfInterest[(StoreID= and ZoneID=)]+IBM_All
	base_table=POINTOFINTEREST
	sql=
		SELECT
			POINTOFINTEREST.$COLS:POINTOFINTEREST$,
			POIDESC.$COLS:POIDESC$
		FROM
			POINTOFINTEREST
			LEFT OUTER JOIN POIDESC ON (POIDESC.POINTOFINTEREST_ID = POINTOFINTEREST.POINTOFINTEREST_ID)
		WHERE
			POINTOFINTEREST.ZONE_ID IN (?ZoneID?) AND POINTOFINTEREST.STORE_ID IN (?StoreID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The points of interest of a store in a cell, with their descriptions
     (the REST resource store/{storeId}/pointsOfInterest/byCellId/{cellId}, IBM_All)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PointOfInterest[(CellID= and StoreID=)]+IBM_All
	base_table=POINTOFINTEREST
	sql=
		SELECT
			POINTOFINTEREST.$COLS:POINTOFINTEREST$,
			POIDESC.$COLS:POIDESC$
		FROM
			POINTOFINTEREST
			LEFT OUTER JOIN POIDESC ON (POIDESC.POINTOFINTEREST_ID = POINTOFINTEREST.POINTOFINTEREST_ID)
		WHERE
			POINTOFINTEREST.CELL_ID IN (?CellID?) AND POINTOFINTEREST.STORE_ID IN (?StoreID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The points of interest of a store whose tags contain a text, with their
     descriptions (the REST resource store/{storeId}/pointsOfInterest/byTag/{tag},
     IBM_All); contains() is bound as a LIKE pattern escaped with '+'
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PointOfInterest[StoreID= and search(contains(Tags,))]+IBM_All
	base_table=POINTOFINTEREST
	sql=
		SELECT
			POINTOFINTEREST.$COLS:POINTOFINTEREST$,
			POIDESC.$COLS:POIDESC$
		FROM
			POINTOFINTEREST
			LEFT OUTER JOIN POIDESC ON (POIDESC.POINTOFINTEREST_ID = POINTOFINTEREST.POINTOFINTEREST_ID)
		WHERE
			POINTOFINTEREST.STORE_ID IN (?StoreID?) AND POINTOFINTEREST.TAGS LIKE ?Tags? ESCAPE '+'
END_XPATH_TO_SQL_STATEMENT
