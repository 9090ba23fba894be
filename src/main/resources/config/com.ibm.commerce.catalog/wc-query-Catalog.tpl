<!-- ========================================================================
     Catalogs: whether a catalog is a store's master catalog (STORECAT), as the index build checks it, the catalog
     rules event that the build registers (BUSEVENT), and a store's configuration value (STORECONF) that the search
     store helper reads.
     ======================================================================== -->

<!-- The stores whose master catalog the catalog is -->
BEGIN_SQL_STATEMENT
	name=IS_MASTER_CATALOG
	base_table=STORECAT
	sql=
		SELECT STORECAT.STOREENT_ID FROM STORECAT WHERE STORECAT.CATALOG_ID = ?catalogId? AND STORECAT.MASTERCATALOG = '1'
END_SQL_STATEMENT

<!-- A business event: the catalog rules event of an index build -->
BEGIN_SQL_STATEMENT
	name=INSERT_BUSEVENT
	base_table=BUSEVENT
	sql=
		INSERT INTO BUSEVENT (BUSEVENT_ID, SEQUENCE, CREATETIME, EVENTDATA, CHECKED)
		VALUES (?busEventId?, ?sequence?, ?createTimestamp?, ?eventData?, ?checked?)
END_SQL_STATEMENT

<!-- A store's configuration value by its name (STORECONF), for the stores given -->
BEGIN_SQL_STATEMENT
	name=IBM_LOAD_STORECONF_BY_NAME
	base_table=STORECONF
	sql=
		SELECT STORECONF.STOREENT_ID, STORECONF.VALUE FROM STORECONF WHERE STORECONF.STOREENT_ID IN (?storeId?) AND STORECONF.NAME IN (?name?)
END_SQL_STATEMENT
