BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the trigger tables -->
	COLS:DMTRIGSND=DMTRIGSND:*
	COLS:DMTRIGLSTN=DMTRIGLSTN:*
	COLS:DMELEMENT=DMELEMENT:*
	COLS:DMELEMENTNVP=DMELEMENTNVP:*
	COLS:DMACTIVITY=DMACTIVITY:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     The triggers whose time to be sent has come (the marketing trigger
     job's time based triggers), oldest first
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMTRIGSND[TIMETOSEND=]+IBM_Admin_Details
	base_table=DMTRIGSND
	sql=
		SELECT
			DMTRIGSND.$COLS:DMTRIGSND$
		FROM
			DMTRIGSND
		WHERE
			DMTRIGSND.TIMETOSEND <= ?TIMETOSEND?
		ORDER BY
			DMTRIGSND.TIMETOSEND
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The trigger listener of a campaign element
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMTRIGLSTN[DMELEMENT_ID=]+IBM_Admin_Details
	base_table=DMTRIGLSTN
	sql=
		SELECT
			DMTRIGLSTN.$COLS:DMTRIGLSTN$
		FROM
			DMTRIGLSTN
		WHERE
			DMTRIGLSTN.DMELEMENT_ID = ?DMELEMENT_ID?
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The DisplayEms trigger listeners of a store that listen on an
     e-Marketing Spot (their element's emsId variable names the spot), each
     with its element, that variable and its activity (for its priority)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMTRIGLSTN[EMSPOT_ID= and STOREENT_ID=]+IBM_Admin_Details
	base_table=DMTRIGLSTN
	sql=
		SELECT
			DMTRIGLSTN.$COLS:DMTRIGLSTN$,
			DMELEMENT.$COLS:DMELEMENT$,
			DMELEMENTNVP.$COLS:DMELEMENTNVP$,
			DMACTIVITY.$COLS:DMACTIVITY$
		FROM
			DMTRIGLSTN
			JOIN DMELEMENT ON (DMELEMENT.DMELEMENT_ID = DMTRIGLSTN.DMELEMENT_ID)
			JOIN DMELEMENTNVP ON (DMELEMENTNVP.DMELEMENT_ID = DMTRIGLSTN.DMELEMENT_ID AND DMELEMENTNVP.NAME = 'emsId')
			JOIN DMACTIVITY ON (DMACTIVITY.DMACTIVITY_ID = DMTRIGLSTN.DMACTIVITY_ID)
		WHERE
			DMTRIGLSTN.NAME = 'DisplayEms' AND DMTRIGLSTN.STOREENT_ID = ?STOREENT_ID? AND DMELEMENTNVP.VALUE = ?EMSPOT_ID?
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The trigger listeners of an activity
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMTRIGLSTN[DMACTIVITY_ID=]+IBM_Admin_Details
	base_table=DMTRIGLSTN
	sql=
		SELECT
			DMTRIGLSTN.$COLS:DMTRIGLSTN$
		FROM
			DMTRIGLSTN
		WHERE
			DMTRIGLSTN.DMACTIVITY_ID = ?DMACTIVITY_ID?
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     All trigger listeners (the engine loads the listeners of the active
     activities with them)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMTRIGLSTN+IBM_Admin_Details
	base_table=DMTRIGLSTN
	sql=
		SELECT
			DMTRIGLSTN.$COLS:DMTRIGLSTN$
		FROM
			DMTRIGLSTN
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The trigger listeners of a store that listen for a trigger by its name
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMTRIGLSTN[NAME= and STOREENT_ID=]+IBM_Admin_Details
	base_table=DMTRIGLSTN
	sql=
		SELECT
			DMTRIGLSTN.$COLS:DMTRIGLSTN$
		FROM
			DMTRIGLSTN
		WHERE
			DMTRIGLSTN.NAME = ?NAME? AND DMTRIGLSTN.STOREENT_ID = ?STOREENT_ID?
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The variables of an element that a trigger listener matches
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMELEMENTNVP[DMELEMENT_ID= and TRIGGERMATCH=]+IBM_Admin_Details
	base_table=DMELEMENTNVP
	sql=
		SELECT
			DMELEMENTNVP.$COLS:DMELEMENTNVP$
		FROM
			DMELEMENTNVP
		WHERE
			DMELEMENTNVP.DMELEMENT_ID = ?DMELEMENT_ID? AND DMELEMENTNVP.TRIGGERMATCH = ?TRIGGERMATCH?
		ORDER BY
			DMELEMENTNVP.SEQ
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The variables of an element
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMELEMENTNVP[DMELEMENT_ID=]+IBM_Admin_Details
	base_table=DMELEMENTNVP
	sql=
		SELECT
			DMELEMENTNVP.$COLS:DMELEMENTNVP$
		FROM
			DMELEMENTNVP
		WHERE
			DMELEMENTNVP.DMELEMENT_ID = ?DMELEMENT_ID?
		ORDER BY
			DMELEMENTNVP.SEQ
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The variables of an element by their name
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMELEMENTNVP[DMELEMENT_ID= and NAME=]+IBM_Admin_Details
	base_table=DMELEMENTNVP
	sql=
		SELECT
			DMELEMENTNVP.$COLS:DMELEMENTNVP$
		FROM
			DMELEMENTNVP
		WHERE
			DMELEMENTNVP.DMELEMENT_ID = ?DMELEMENT_ID? AND DMELEMENTNVP.NAME = ?NAME?
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A sent trigger of a campaign element for a customer (its personalization
     ID and what follows it) taken off the triggers to send
     ======================================================================== -->
BEGIN_SQL_STATEMENT
	name=IBM_Admin_Delete_DeleteTriggerSender
	base_table=DMTRIGSND
	sql=
		DELETE FROM DMTRIGSND
		WHERE
			DMTRIGSND.DMELEMENT_ID = ?elementId? AND DMTRIGSND.PERSONALIZATIONID LIKE ?personalizationId?
END_SQL_STATEMENT
