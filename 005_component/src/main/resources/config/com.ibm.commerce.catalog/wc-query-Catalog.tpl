<!-- ========================================================================
     Catalogs: whether a catalog is a store's master catalog (STORECAT), as the index build checks it.
     ======================================================================== -->

<!-- The stores whose master catalog the catalog is -->
BEGIN_SQL_STATEMENT
	name=IS_MASTER_CATALOG
	base_table=STORECAT
	sql=
		SELECT STORECAT.STOREENT_ID FROM STORECAT WHERE STORECAT.CATALOG_ID = ?catalogId? AND STORECAT.MASTERCATALOG = '1'
END_SQL_STATEMENT
