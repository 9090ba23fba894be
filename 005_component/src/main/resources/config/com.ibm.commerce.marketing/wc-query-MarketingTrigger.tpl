BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the trigger tables -->
	COLS:DMTRIGSND=DMTRIGSND:*
	COLS:DMTRIGLSTN=DMTRIGLSTN:*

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
