BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the activity table -->
	COLS:DMACTIVITY=DMACTIVITY:*
	COLS:DMACTTYPE=DMACTTYPE:*
	COLS:DMEMSPOTSTATS=DMEMSPOTSTATS:*
	COLS:DMACTATTR=DMACTATTR:*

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

<!-- ========================================================================
     Activities by their unique IDs, as the activity change mediator changes
     them (ProcessActivity)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Activity[ActivityIdentifier[(UniqueID=)]]+IBM_Update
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
     The e-Marketing Spot statistics of an activity (the element persistence
     manager, for a Web activity)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMEMSPOTSTATS[DMACTIVITY_ID=]+IBM_Admin_Details
	base_table=DMEMSPOTSTATS
	sql=
		SELECT
			DMEMSPOTSTATS.$COLS:DMEMSPOTSTATS$
		FROM
			DMEMSPOTSTATS
		WHERE
			DMEMSPOTSTATS.DMACTIVITY_ID IN (?DMACTIVITY_ID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The attributes of an activity per store (the activity persistence manager)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMACTATTR[DMACTIVITY_ID=]+IBM_Admin_Details
	base_table=DMACTATTR
	sql=
		SELECT
			DMACTATTR.$COLS:DMACTATTR$
		FROM
			DMACTATTR
		WHERE
			DMACTATTR.DMACTIVITY_ID IN (?DMACTIVITY_ID?)
END_XPATH_TO_SQL_STATEMENT
