BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the project tables -->
	COLS:XPROJECT=XPROJECT:*
	COLS:XPROJCOLREL=XPROJCOLREL:*
	COLS:XPROJCOL=XPROJCOL:*
	COLS:XPROJCOLDESC=XPROJCOLDESC:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     Projects by their unique IDs, with the collections they belong to
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Project[ProjectIdentifier[(UniqueID=)]]+IBM_Details
	base_table=XPROJECT
	sql=
		SELECT
			XPROJECT.$COLS:XPROJECT$,
			XPROJCOLREL.$COLS:XPROJCOLREL$
		FROM
			XPROJECT
			LEFT OUTER JOIN XPROJCOLREL ON (XPROJCOLREL.XPROJECT_ID = XPROJECT.XPROJECT_ID)
		WHERE
			XPROJECT.XPROJECT_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Projects by their unique IDs, without their collections
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Project[ProjectIdentifier[(UniqueID=)]]+IBM_Summary
	base_table=XPROJECT
	sql=
		SELECT
			XPROJECT.$COLS:XPROJECT$
		FROM
			XPROJECT
		WHERE
			XPROJECT.XPROJECT_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The projects that a change or process request updates, by their unique
     IDs, with their collection relations
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Project[ProjectIdentifier[(UniqueID=)]]+IBM_Update
	base_table=XPROJECT
	sql=
		SELECT
			XPROJECT.$COLS:XPROJECT$,
			XPROJCOLREL.$COLS:XPROJCOLREL$
		FROM
			XPROJECT
			LEFT OUTER JOIN XPROJCOLREL ON (XPROJCOLREL.XPROJECT_ID = XPROJECT.XPROJECT_ID)
		WHERE
			XPROJECT.XPROJECT_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The project of a store by its name (the change mediator's resolution of
     a project's external identifier)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Project[ProjectIdentifier/ExternalIdentifier[Name= and StoreIdentifier[UniqueID=]]]+IBM_IdResolve
	base_table=XPROJECT
	sql=
		SELECT
			XPROJECT.$COLS:XPROJECT$
		FROM
			XPROJECT
		WHERE
			XPROJECT.NAME = ?Name? AND XPROJECT.STOREENT_ID = ?UniqueID?
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Project collections by their unique IDs, with their descriptions
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/ProjectCollection[ProjectCollectionIdentifier[(UniqueID=)]]+IBM_Details
	base_table=XPROJCOL
	sql=
		SELECT
			XPROJCOL.$COLS:XPROJCOL$,
			XPROJCOLDESC.$COLS:XPROJCOLDESC$
		FROM
			XPROJCOL
			LEFT OUTER JOIN XPROJCOLDESC ON (XPROJCOLDESC.XPROJCOL_ID = XPROJCOL.XPROJCOL_ID)
		WHERE
			XPROJCOL.XPROJCOL_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Project collections by their unique IDs, without their descriptions
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/ProjectCollection[ProjectCollectionIdentifier[(UniqueID=)]]+IBM_Summary
	base_table=XPROJCOL
	sql=
		SELECT
			XPROJCOL.$COLS:XPROJCOL$
		FROM
			XPROJCOL
		WHERE
			XPROJCOL.XPROJCOL_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The project collections that a change or process request updates, by
     their unique IDs, with their descriptions
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/ProjectCollection[ProjectCollectionIdentifier[(UniqueID=)]]+IBM_Update
	base_table=XPROJCOL
	sql=
		SELECT
			XPROJCOL.$COLS:XPROJCOL$,
			XPROJCOLDESC.$COLS:XPROJCOLDESC$
		FROM
			XPROJCOL
			LEFT OUTER JOIN XPROJCOLDESC ON (XPROJCOLDESC.XPROJCOL_ID = XPROJCOL.XPROJCOL_ID)
		WHERE
			XPROJCOL.XPROJCOL_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The project collection of a store by its name (the change mediator's
     resolution of a collection's external identifier)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/ProjectCollection[ProjectCollectionIdentifier/ExternalIdentifier[Name= and StoreIdentifier[UniqueID=]]]+IBM_IdResolve
	base_table=XPROJCOL
	sql=
		SELECT
			XPROJCOL.$COLS:XPROJCOL$
		FROM
			XPROJCOL
		WHERE
			XPROJCOL.NAME = ?Name? AND XPROJCOL.STOREENT_ID = ?UniqueID?
END_XPATH_TO_SQL_STATEMENT
