<!-- ========================================================================
     Catalogs: whether a catalog is a store's master catalog (STORECAT), as the index build checks it, and the catalog
     rules event that the build registers (BUSEVENT).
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
