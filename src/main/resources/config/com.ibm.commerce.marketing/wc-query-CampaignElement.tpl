BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the activity element tables -->
	COLS:DMELEMENT=DMELEMENT:*
	COLS:DMELEMENTNVP=DMELEMENTNVP:*
	COLS:DMELETEMPLATE=DMELETEMPLATE:*
	COLS:DMELEMENTTYPE=DMELEMENTTYPE:*
	COLS:DMACTIVITY=DMACTIVITY:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     The elements of an activity, each with its variables, its template and
     the template's element type, in their order under their parents (the
     marketing engine loads an activity's path with it)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMELEMENT[DMACTIVITY_ID=]+IBM_Admin_Details
	base_table=DMELEMENT
	sql=
		SELECT
			DMELEMENT.$COLS:DMELEMENT$,
			DMELEMENTNVP.$COLS:DMELEMENTNVP$,
			DMELETEMPLATE.$COLS:DMELETEMPLATE$,
			DMELEMENTTYPE.$COLS:DMELEMENTTYPE$
		FROM
			DMELEMENT
			JOIN DMELETEMPLATE ON (DMELETEMPLATE.DMELETEMPLATE_ID = DMELEMENT.DMELETEMPLATE_ID)
			LEFT OUTER JOIN DMELEMENTTYPE ON (DMELEMENTTYPE.DMELEMENTTYPE_ID = DMELETEMPLATE.DMELEMENTTYPE_ID)
			LEFT OUTER JOIN DMELEMENTNVP ON (DMELEMENTNVP.DMELEMENT_ID = DMELEMENT.DMELEMENT_ID)
		WHERE
			DMELEMENT.DMACTIVITY_ID = ?DMACTIVITY_ID?
		ORDER BY
			DMELEMENT.SEQ, DMELEMENT.DMELEMENT_ID, DMELEMENTNVP.SEQ
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Elements by their unique IDs, under their activities, each with its
     template and the template's element type (the engine reads an element
     of a loaded activity with it)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Activity[CampaignElement[CampaignElementIdentifier[(UniqueID=)]]]+IBM_Admin_CampaignElements
	base_table=DMACTIVITY
	sql=
		SELECT
			DMACTIVITY.$COLS:DMACTIVITY$,
			DMELEMENT.$COLS:DMELEMENT$,
			DMELETEMPLATE.$COLS:DMELETEMPLATE$,
			DMELEMENTTYPE.$COLS:DMELEMENTTYPE$
		FROM
			DMACTIVITY
			JOIN DMELEMENT ON (DMELEMENT.DMACTIVITY_ID = DMACTIVITY.DMACTIVITY_ID)
			JOIN DMELETEMPLATE ON (DMELETEMPLATE.DMELETEMPLATE_ID = DMELEMENT.DMELETEMPLATE_ID)
			LEFT OUTER JOIN DMELEMENTTYPE ON (DMELEMENTTYPE.DMELEMENTTYPE_ID = DMELETEMPLATE.DMELEMENTTYPE_ID)
		WHERE
			DMELEMENT.DMELEMENT_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The variables of the elements of an activity of one element type (the
     data elements, 6) under a parent element, by the parent's name
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMELEMENTNVP[DMACTIVITY_ID= and DMELEMENTTYPE_ID= and PARENT=]+IBM_Admin_Details
	base_table=DMELEMENTNVP
	sql=
		SELECT
			DMELEMENTNVP.$COLS:DMELEMENTNVP$
		FROM
			DMELEMENTNVP
			JOIN DMELEMENT ON (DMELEMENT.DMELEMENT_ID = DMELEMENTNVP.DMELEMENT_ID)
			JOIN DMELETEMPLATE ON (DMELETEMPLATE.DMELETEMPLATE_ID = DMELEMENT.DMELETEMPLATE_ID)
		WHERE
			DMELEMENT.DMACTIVITY_ID = ?DMACTIVITY_ID? AND DMELETEMPLATE.DMELEMENTTYPE_ID = ?DMELEMENTTYPE_ID? AND DMELEMENT.PARENT = ?PARENT?
		ORDER BY
			DMELEMENT.SEQ, DMELEMENT.DMELEMENT_ID, DMELEMENTNVP.SEQ
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An element template by its unique ID, with its element type
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/CampaignElementTemplate[CampaignElementTemplateIdentifier[UniqueID=]]+IBM_Admin_Details
	base_table=DMELETEMPLATE
	sql=
		SELECT
			DMELETEMPLATE.$COLS:DMELETEMPLATE$,
			DMELEMENTTYPE.$COLS:DMELEMENTTYPE$
		FROM
			DMELETEMPLATE
			LEFT OUTER JOIN DMELEMENTTYPE ON (DMELEMENTTYPE.DMELEMENTTYPE_ID = DMELETEMPLATE.DMELEMENTTYPE_ID)
		WHERE
			DMELETEMPLATE.DMELETEMPLATE_ID = ?UniqueID?
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Element templates by their unique IDs, to change or delete them (the
     campaign element template's change mediator)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/CampaignElementTemplate[CampaignElementTemplateIdentifier[(UniqueID=)]]+IBM_Update
	base_table=DMELETEMPLATE
	sql=
		SELECT
			DMELETEMPLATE.$COLS:DMELETEMPLATE$
		FROM
			DMELETEMPLATE
		WHERE
			DMELETEMPLATE.DMELETEMPLATE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An element of an activity by its name
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMELEMENT[DMACTIVITY_ID= and NAME=]+IBM_Admin_Summary
	base_table=DMELEMENT
	sql=
		SELECT
			DMELEMENT.$COLS:DMELEMENT$
		FROM
			DMELEMENT
		WHERE
			DMELEMENT.DMACTIVITY_ID = ?DMACTIVITY_ID? AND DMELEMENT.NAME = ?NAME?
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The elements of an activity under a parent element, by the parent's name,
     each with its template and the template's element type
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMELEMENT[DMACTIVITY_ID= and PARENT=]+IBM_Admin_Details
	base_table=DMELEMENT
	sql=
		SELECT
			DMELEMENT.$COLS:DMELEMENT$,
			DMELETEMPLATE.$COLS:DMELETEMPLATE$,
			DMELEMENTTYPE.$COLS:DMELEMENTTYPE$
		FROM
			DMELEMENT
			JOIN DMELETEMPLATE ON (DMELETEMPLATE.DMELETEMPLATE_ID = DMELEMENT.DMELETEMPLATE_ID)
			LEFT OUTER JOIN DMELEMENTTYPE ON (DMELEMENTTYPE.DMELEMENTTYPE_ID = DMELETEMPLATE.DMELEMENTTYPE_ID)
		WHERE
			DMELEMENT.DMACTIVITY_ID = ?DMACTIVITY_ID? AND DMELEMENT.PARENT = ?PARENT?
		ORDER BY
			DMELEMENT.SEQ, DMELEMENT.DMELEMENT_ID
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The elements of an activity that have no parent element (its root path),
     each with its template and the template's element type
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMELEMENT[DMACTIVITY_ID= and PARENT=NULL]+IBM_Admin_Details
	base_table=DMELEMENT
	sql=
		SELECT
			DMELEMENT.$COLS:DMELEMENT$,
			DMELETEMPLATE.$COLS:DMELETEMPLATE$,
			DMELEMENTTYPE.$COLS:DMELEMENTTYPE$
		FROM
			DMELEMENT
			JOIN DMELETEMPLATE ON (DMELETEMPLATE.DMELETEMPLATE_ID = DMELEMENT.DMELETEMPLATE_ID)
			LEFT OUTER JOIN DMELEMENTTYPE ON (DMELEMENTTYPE.DMELEMENTTYPE_ID = DMELETEMPLATE.DMELEMENTTYPE_ID)
		WHERE
			DMELEMENT.DMACTIVITY_ID = ?DMACTIVITY_ID? AND DMELEMENT.PARENT IS NULL
		ORDER BY
			DMELEMENT.SEQ, DMELEMENT.DMELEMENT_ID
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An activity by its unique ID with its elements, each with its template and
     the template's element type
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Activity[ActivityIdentifier[UniqueID=]]+IBM_Admin_CampaignElements
	base_table=DMACTIVITY
	sql=
		SELECT
			DMACTIVITY.$COLS:DMACTIVITY$,
			DMELEMENT.$COLS:DMELEMENT$,
			DMELETEMPLATE.$COLS:DMELETEMPLATE$,
			DMELEMENTTYPE.$COLS:DMELEMENTTYPE$
		FROM
			DMACTIVITY
			LEFT OUTER JOIN DMELEMENT ON (DMELEMENT.DMACTIVITY_ID = DMACTIVITY.DMACTIVITY_ID)
			LEFT OUTER JOIN DMELETEMPLATE ON (DMELETEMPLATE.DMELETEMPLATE_ID = DMELEMENT.DMELETEMPLATE_ID)
			LEFT OUTER JOIN DMELEMENTTYPE ON (DMELEMENTTYPE.DMELEMENTTYPE_ID = DMELETEMPLATE.DMELEMENTTYPE_ID)
		WHERE
			DMACTIVITY.DMACTIVITY_ID = ?UniqueID?
		ORDER BY
			DMELEMENT.SEQ, DMELEMENT.DMELEMENT_ID
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The elements whose templates have behavior XML (the engine makes user
     behavior rules of them), each with its template and element type
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMACTIVITY[DMELEMENT[DMELETEMPLATE[BEHAVIORXML]]]+IBM_Admin_Details
	base_table=DMELEMENT
	sql=
		SELECT
			DMELEMENT.$COLS:DMELEMENT$,
			DMELETEMPLATE.$COLS:DMELETEMPLATE$,
			DMELEMENTTYPE.$COLS:DMELEMENTTYPE$
		FROM
			DMELEMENT
			JOIN DMACTIVITY ON (DMACTIVITY.DMACTIVITY_ID = DMELEMENT.DMACTIVITY_ID)
			JOIN DMELETEMPLATE ON (DMELETEMPLATE.DMELETEMPLATE_ID = DMELEMENT.DMELETEMPLATE_ID)
			LEFT OUTER JOIN DMELEMENTTYPE ON (DMELEMENTTYPE.DMELEMENTTYPE_ID = DMELETEMPLATE.DMELEMENTTYPE_ID)
		WHERE
			DMELETEMPLATE.BEHAVIORXML IS NOT NULL
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The elements of an activity whose templates have behavior XML, each with
     its template and element type
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMACTIVITY[DMACTIVITY_ID= and DMELEMENT[DMELETEMPLATE[BEHAVIORXML]]]+IBM_Admin_Details
	base_table=DMELEMENT
	sql=
		SELECT
			DMELEMENT.$COLS:DMELEMENT$,
			DMELETEMPLATE.$COLS:DMELETEMPLATE$,
			DMELEMENTTYPE.$COLS:DMELEMENTTYPE$
		FROM
			DMELEMENT
			JOIN DMELETEMPLATE ON (DMELETEMPLATE.DMELETEMPLATE_ID = DMELEMENT.DMELETEMPLATE_ID)
			LEFT OUTER JOIN DMELEMENTTYPE ON (DMELEMENTTYPE.DMELEMENTTYPE_ID = DMELETEMPLATE.DMELEMENTTYPE_ID)
		WHERE
			DMELEMENT.DMACTIVITY_ID = ?DMACTIVITY_ID? AND DMELETEMPLATE.BEHAVIORXML IS NOT NULL
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The elements of an activity whose templates are of an element type and that
     have a variable by a name, with those variables (the e-Marketing Spot
     triggers of an activity by their emsId)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/DMELEMENT[DMACTIVITY_ID= AND DMELEMENTNVP[DMELEMENTTYPE_ID= and NAME=]]+IBM_Admin_Details
	base_table=DMELEMENT
	sql=
		SELECT
			DMELEMENT.$COLS:DMELEMENT$,
			DMELEMENTNVP.$COLS:DMELEMENTNVP$
		FROM
			DMELEMENT
			JOIN DMELETEMPLATE ON (DMELETEMPLATE.DMELETEMPLATE_ID = DMELEMENT.DMELETEMPLATE_ID)
			JOIN DMELEMENTNVP ON (DMELEMENTNVP.DMELEMENT_ID = DMELEMENT.DMELEMENT_ID)
		WHERE
			DMELEMENT.DMACTIVITY_ID = ?DMACTIVITY_ID? AND DMELETEMPLATE.DMELEMENTTYPE_ID = ?DMELEMENTTYPE_ID? AND DMELEMENTNVP.NAME = ?NAME?
END_XPATH_TO_SQL_STATEMENT
