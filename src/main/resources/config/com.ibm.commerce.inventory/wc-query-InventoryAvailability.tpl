BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the inventory tables -->
	COLS:INVAVL=INVAVL:*
	COLS:INVCNF=INVCNF:*
	COLS:INVCNFREL=INVCNFREL:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     The cached availability of catalog entries in online stores
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and OnlineStoreIdentifier[(UniqueID=)]]]+IBM_Update
	base_table=INVAVL
	sql=
		SELECT
			INVAVL.$COLS:INVAVL$
		FROM
			INVAVL
		WHERE
			INVAVL.CATENTRY_ID IN (?UniqueID?) AND INVAVL.STORE_ID IN (?UniqueID1?) AND INVAVL.STLOC_ID IS NULL
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The cached availability of catalog entries in physical stores
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and PhysicalStoreIdentifier[(UniqueID=)]]]+IBM_Update
	base_table=INVAVL
	sql=
		SELECT
			INVAVL.$COLS:INVAVL$
		FROM
			INVAVL
		WHERE
			INVAVL.CATENTRY_ID IN (?UniqueID?) AND INVAVL.STLOC_ID IN (?UniqueID1?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The cached availability of catalog entries in online or physical stores
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and (OnlineStoreIdentifier[(UniqueID=)] or PhysicalStoreIdentifier[(UniqueID=)])]]+IBM_Update
	base_table=INVAVL
	sql=
		SELECT
			INVAVL.$COLS:INVAVL$
		FROM
			INVAVL
		WHERE
			INVAVL.CATENTRY_ID IN (?UniqueID?) AND ((INVAVL.STORE_ID IN (?UniqueID1?) AND INVAVL.STLOC_ID IS NULL) OR INVAVL.STLOC_ID IN (?UniqueID2?))
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The cached availability of catalog entries in online stores
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and OnlineStoreIdentifier[(UniqueID=)]]]+IBM_Store_Details
	base_table=INVAVL
	sql=
		SELECT
			INVAVL.$COLS:INVAVL$
		FROM
			INVAVL
		WHERE
			INVAVL.CATENTRY_ID IN (?UniqueID?) AND INVAVL.STORE_ID IN (?UniqueID1?) AND INVAVL.STLOC_ID IS NULL
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The cached availability of catalog entries in physical stores
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and PhysicalStoreIdentifier[(UniqueID=)]]]+IBM_Store_Details
	base_table=INVAVL
	sql=
		SELECT
			INVAVL.$COLS:INVAVL$
		FROM
			INVAVL
		WHERE
			INVAVL.CATENTRY_ID IN (?UniqueID?) AND INVAVL.STLOC_ID IN (?UniqueID1?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The cached availability of catalog entries in online or physical stores
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and (OnlineStoreIdentifier[(UniqueID=)] or PhysicalStoreIdentifier[(UniqueID=)])]]+IBM_Store_Details
	base_table=INVAVL
	sql=
		SELECT
			INVAVL.$COLS:INVAVL$
		FROM
			INVAVL
		WHERE
			INVAVL.CATENTRY_ID IN (?UniqueID?) AND ((INVAVL.STORE_ID IN (?UniqueID1?) AND INVAVL.STLOC_ID IS NULL) OR INVAVL.STLOC_ID IN (?UniqueID2?))
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The cached availability of catalog entries in online stores
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and OnlineStoreIdentifier[(UniqueID=)]]]+IBM_Details
	base_table=INVAVL
	sql=
		SELECT
			INVAVL.$COLS:INVAVL$
		FROM
			INVAVL
		WHERE
			INVAVL.CATENTRY_ID IN (?UniqueID?) AND INVAVL.STORE_ID IN (?UniqueID1?) AND INVAVL.STLOC_ID IS NULL
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The cached availability of catalog entries in physical stores
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and PhysicalStoreIdentifier[(UniqueID=)]]]+IBM_Details
	base_table=INVAVL
	sql=
		SELECT
			INVAVL.$COLS:INVAVL$
		FROM
			INVAVL
		WHERE
			INVAVL.CATENTRY_ID IN (?UniqueID?) AND INVAVL.STLOC_ID IN (?UniqueID1?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The cached availability of catalog entries in online or physical stores
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and (OnlineStoreIdentifier[(UniqueID=)] or PhysicalStoreIdentifier[(UniqueID=)])]]+IBM_Details
	base_table=INVAVL
	sql=
		SELECT
			INVAVL.$COLS:INVAVL$
		FROM
			INVAVL
		WHERE
			INVAVL.CATENTRY_ID IN (?UniqueID?) AND ((INVAVL.STORE_ID IN (?UniqueID1?) AND INVAVL.STLOC_ID IS NULL) OR INVAVL.STLOC_ID IN (?UniqueID2?))
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The inventory configuration of a catalog entry in an online store, or the store's own
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InventoryConfiguration[catEntryId= and storeId=]+IBM_Details
	base_table=INVCNF
	sql=
		SELECT
			INVCNF.$COLS:INVCNF$,
			INVCNFREL.$COLS:INVCNFREL$
		FROM
			INVCNF, INVCNFREL
		WHERE
			INVCNFREL.INVCNF_ID = INVCNF.INVCNF_ID AND (INVCNFREL.CATENTRY_ID IN (?catEntryId?) OR INVCNFREL.CATENTRY_ID IS NULL) AND INVCNFREL.STORE_ID IN (?storeId?)
		ORDER BY INVCNF.PRECEDENCE DESC
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The inventory configuration of a catalog entry in a physical store, or the store's own
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InventoryConfiguration[catEntryId= and stlocId=]+IBM_Details
	base_table=INVCNF
	sql=
		SELECT
			INVCNF.$COLS:INVCNF$,
			INVCNFREL.$COLS:INVCNFREL$
		FROM
			INVCNF, INVCNFREL
		WHERE
			INVCNFREL.INVCNF_ID = INVCNF.INVCNF_ID AND (INVCNFREL.CATENTRY_ID IN (?catEntryId?) OR INVCNFREL.CATENTRY_ID IS NULL) AND INVCNFREL.STLOC_ID IN (?stlocId?)
		ORDER BY INVCNF.PRECEDENCE DESC
END_XPATH_TO_SQL_STATEMENT

