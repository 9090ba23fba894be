BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the activity table -->
	COLS:DMACTIVITY=DMACTIVITY:*
	COLS:DMACTTYPE=DMACTTYPE:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     Activities by their unique IDs, with their activity type (the format)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Activity[ActivityIdentifier[(UniqueID=)]]+IBM_Admin_Details
	base_table=DMACTIVITY
	sql=
		SELECT
			DMACTIVITY.$COLS:DMACTIVITY$,
			DMACTTYPE.$COLS:DMACTTYPE$
		FROM
			DMACTIVITY
			LEFT OUTER JOIN DMACTTYPE ON (DMACTTYPE.DMACTTYPE_ID = DMACTIVITY.DMACTTYPE_ID)
		WHERE
			DMACTIVITY.DMACTIVITY_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Activities by their unique IDs
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Activity[ActivityIdentifier[(UniqueID=)]]+IBM_Admin_Summary
	base_table=DMACTIVITY
	sql=
		SELECT
			DMACTIVITY.$COLS:DMACTIVITY$
		FROM
			DMACTIVITY
		WHERE
			DMACTIVITY.DMACTIVITY_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The activity types (the marketing engine reads their statistics
     settings by their names)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMACTTYPE+IBM_Admin_Details
	base_table=DMACTTYPE
	sql=
		SELECT
			DMACTTYPE.$COLS:DMACTTYPE$
		FROM
			DMACTTYPE
END_XPATH_TO_SQL_STATEMENT
