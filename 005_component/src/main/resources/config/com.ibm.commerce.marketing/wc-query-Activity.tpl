BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the activity table -->
	COLS:DMACTIVITY=DMACTIVITY:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     Activities by their unique IDs
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Activity[ActivityIdentifier[(UniqueID=)]]+IBM_Admin_Details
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
