BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the search term association tables -->
	COLS:SRCHTERMASSOC=SRCHTERMASSOC:*
	COLS:SRCHTERM=SRCHTERM:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     Search term associations by their unique IDs, with their terms
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/SearchTermAssociation[(UniqueID=)]+IBM_Admin_Summary
	base_table=SRCHTERMASSOC
	sql=
		SELECT
			SRCHTERMASSOC.$COLS:SRCHTERMASSOC$,
			SRCHTERM.$COLS:SRCHTERM$
		FROM
			SRCHTERMASSOC
			LEFT OUTER JOIN SRCHTERM ON (SRCHTERM.SRCHTERMASSOC_ID = SRCHTERMASSOC.SRCHTERMASSOC_ID)
		WHERE
			SRCHTERMASSOC.SRCHTERMASSOC_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The search term associations that a change or process request updates,
     by their unique IDs, with their terms
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/SearchTermAssociation[(UniqueID=)]+IBM_Update
	base_table=SRCHTERMASSOC
	sql=
		SELECT
			SRCHTERMASSOC.$COLS:SRCHTERMASSOC$,
			SRCHTERM.$COLS:SRCHTERM$
		FROM
			SRCHTERMASSOC
			LEFT OUTER JOIN SRCHTERM ON (SRCHTERM.SRCHTERMASSOC_ID = SRCHTERMASSOC.SRCHTERMASSOC_ID)
		WHERE
			SRCHTERMASSOC.SRCHTERMASSOC_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The search term associations of a store by
     their association types (the SQL composer maps each type to the number
     that SRCHTERMASSOC stores), with their terms
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/SearchTermAssociation[(AssociationType=) and StoreIdentifier[UniqueID=]]+IBM_Admin_Summary
	base_table=SRCHTERMASSOC
	className=com.ibm.commerce.search.facade.server.services.dataaccess.db.jdbc.SearchTermAssociationSQLComposer
	sql=
		SELECT
			SRCHTERMASSOC.$COLS:SRCHTERMASSOC$,
			SRCHTERM.$COLS:SRCHTERM$
		FROM
			SRCHTERMASSOC
			LEFT OUTER JOIN SRCHTERM ON (SRCHTERM.SRCHTERMASSOC_ID = SRCHTERMASSOC.SRCHTERMASSOC_ID)
		WHERE
			SRCHTERMASSOC.ASSOCIATIONTYPE IN (?AssociationType?) AND SRCHTERMASSOC.STOREENT_ID = ?UniqueID?
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The search term associations of given types that have a search term
     (SRCHTERM type 1, matched without regard to case, as the fetch command's
     cache keys are), in the languages asked for, of the store of the
     request, with all their terms
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/SearchTermAssociation[AssociationType= and (SearchTerms=)]+IBM_Admin_Summary
	base_table=SRCHTERMASSOC
	className=com.ibm.commerce.search.facade.server.services.dataaccess.db.jdbc.SearchTermAssociationSQLComposer
	sql=
		SELECT
			SRCHTERMASSOC.$COLS:SRCHTERMASSOC$,
			SRCHTERM.$COLS:SRCHTERM$
		FROM
			SRCHTERMASSOC
			LEFT OUTER JOIN SRCHTERM ON (SRCHTERM.SRCHTERMASSOC_ID = SRCHTERMASSOC.SRCHTERMASSOC_ID)
		WHERE
			SRCHTERMASSOC.ASSOCIATIONTYPE IN (?AssociationType?)
			AND SRCHTERMASSOC.STOREENT_ID = $CTX:storeId$
			AND SRCHTERMASSOC.LANGUAGE_ID IN ($CONTROL:LANGUAGES$)
			AND SRCHTERMASSOC.SRCHTERMASSOC_ID IN (SELECT SEARCHTERM.SRCHTERMASSOC_ID FROM SRCHTERM SEARCHTERM
				WHERE SEARCHTERM.TYPE = 1 AND UPPER(SEARCHTERM.TERM) = UPPER(CAST(?SearchTerms? AS VARCHAR(254))))
END_XPATH_TO_SQL_STATEMENT

BEGIN_XPATH_TO_SQL_STATEMENT
	name=/SearchTermAssociation[(AssociationType=) and (SearchTerms=)]+IBM_Admin_Summary
	base_table=SRCHTERMASSOC
	className=com.ibm.commerce.search.facade.server.services.dataaccess.db.jdbc.SearchTermAssociationSQLComposer
	sql=
		SELECT
			SRCHTERMASSOC.$COLS:SRCHTERMASSOC$,
			SRCHTERM.$COLS:SRCHTERM$
		FROM
			SRCHTERMASSOC
			LEFT OUTER JOIN SRCHTERM ON (SRCHTERM.SRCHTERMASSOC_ID = SRCHTERMASSOC.SRCHTERMASSOC_ID)
		WHERE
			SRCHTERMASSOC.ASSOCIATIONTYPE IN (?AssociationType?)
			AND SRCHTERMASSOC.STOREENT_ID = $CTX:storeId$
			AND SRCHTERMASSOC.LANGUAGE_ID IN ($CONTROL:LANGUAGES$)
			AND SRCHTERMASSOC.SRCHTERMASSOC_ID IN (SELECT SEARCHTERM.SRCHTERMASSOC_ID FROM SRCHTERM SEARCHTERM
				WHERE SEARCHTERM.TYPE = 1 AND UPPER(SEARCHTERM.TERM) = UPPER(CAST(?SearchTerms? AS VARCHAR(254))))
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The master catalog of a store (the scope that a new search term
     association is given)
     ======================================================================== -->
BEGIN_SQL_STATEMENT
	name=/Storecat[@storeId=]+IBM_Admin_CatalogIDProfile
	base_table=STORECAT
	sql=
		SELECT STORECAT.CATALOG_ID
		FROM STORECAT
		WHERE STORECAT.STOREENT_ID = ?storeId? AND STORECAT.MASTERCATALOG = '1'
END_SQL_STATEMENT
