BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the widget definition tables -->
	COLS:PLWIDGETDEF=PLWIDGETDEF:*
	COLS:PLWIDGETDEFDESC=PLWIDGETDEFDESC:*
	COLS:PLSTOREWIDGET=PLSTOREWIDGET:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     Widget definitions by their unique IDs, with their descriptions and store subscriptions
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/WidgetDefinition[WidgetDefinitionIdentifier[(UniqueID=)]]+IBM_Admin_Details
	base_table=PLWIDGETDEF
	sql=
		SELECT
			PLWIDGETDEF.$COLS:PLWIDGETDEF$,
			PLWIDGETDEFDESC.$COLS:PLWIDGETDEFDESC$,
			PLSTOREWIDGET.$COLS:PLSTOREWIDGET$
		FROM
			PLWIDGETDEF
			LEFT OUTER JOIN PLWIDGETDEFDESC ON (PLWIDGETDEFDESC.PLWIDGETDEF_ID = PLWIDGETDEF.PLWIDGETDEF_ID)
			LEFT OUTER JOIN PLSTOREWIDGET ON (PLSTOREWIDGET.PLWIDGETDEF_ID = PLWIDGETDEF.PLWIDGETDEF_ID)
		WHERE
			PLWIDGETDEF.PLWIDGETDEF_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Widget definitions by their unique IDs, with their descriptions and store subscriptions
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/WidgetDefinition[WidgetDefinitionIdentifier[(UniqueID=)]]+IBM_Store_Details
	base_table=PLWIDGETDEF
	sql=
		SELECT
			PLWIDGETDEF.$COLS:PLWIDGETDEF$,
			PLWIDGETDEFDESC.$COLS:PLWIDGETDEFDESC$,
			PLSTOREWIDGET.$COLS:PLSTOREWIDGET$
		FROM
			PLWIDGETDEF
			LEFT OUTER JOIN PLWIDGETDEFDESC ON (PLWIDGETDEFDESC.PLWIDGETDEF_ID = PLWIDGETDEF.PLWIDGETDEF_ID)
			LEFT OUTER JOIN PLSTOREWIDGET ON (PLSTOREWIDGET.PLWIDGETDEF_ID = PLWIDGETDEF.PLWIDGETDEF_ID)
		WHERE
			PLWIDGETDEF.PLWIDGETDEF_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Widget definitions by their unique IDs, with their store subscriptions, without descriptions
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/WidgetDefinition[WidgetDefinitionIdentifier[(UniqueID=)]]+IBM_Admin_Summary
	base_table=PLWIDGETDEF
	sql=
		SELECT
			PLWIDGETDEF.$COLS:PLWIDGETDEF$,
			PLSTOREWIDGET.$COLS:PLSTOREWIDGET$
		FROM
			PLWIDGETDEF
			LEFT OUTER JOIN PLSTOREWIDGET ON (PLSTOREWIDGET.PLWIDGETDEF_ID = PLWIDGETDEF.PLWIDGETDEF_ID)
		WHERE
			PLWIDGETDEF.PLWIDGETDEF_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A widget definition by its unique ID with the subscription of the subscribing store, as the
     widget definition cache reads it for a store (its default profile)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/WidgetDefinition[WidgetDefinitionIdentifier[UniqueID=] and SubscribingStoreId=]+IBM_Store_Summary
	base_table=PLWIDGETDEF
	sql=
		SELECT
			PLWIDGETDEF.$COLS:PLWIDGETDEF$,
			PLSTOREWIDGET.$COLS:PLSTOREWIDGET$
		FROM
			PLWIDGETDEF
			LEFT OUTER JOIN PLSTOREWIDGET ON (PLSTOREWIDGET.PLWIDGETDEF_ID = PLWIDGETDEF.PLWIDGETDEF_ID AND PLSTOREWIDGET.STOREENT_ID = ?SubscribingStoreId?)
		WHERE
			PLWIDGETDEF.PLWIDGETDEF_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Widget definitions by their identifiers
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/WidgetDefinition[WidgetDefinitionIdentifier[WidgetDefinitionExternalIdentifier[(Identifier=)]]]+IBM_Admin_Details
	base_table=PLWIDGETDEF
	sql=
		SELECT
			PLWIDGETDEF.$COLS:PLWIDGETDEF$,
			PLWIDGETDEFDESC.$COLS:PLWIDGETDEFDESC$,
			PLSTOREWIDGET.$COLS:PLSTOREWIDGET$
		FROM
			PLWIDGETDEF
			LEFT OUTER JOIN PLWIDGETDEFDESC ON (PLWIDGETDEFDESC.PLWIDGETDEF_ID = PLWIDGETDEF.PLWIDGETDEF_ID)
			LEFT OUTER JOIN PLSTOREWIDGET ON (PLSTOREWIDGET.PLWIDGETDEF_ID = PLWIDGETDEF.PLWIDGETDEF_ID)
		WHERE
			PLWIDGETDEF.IDENTIFIER IN (?Identifier?)
END_XPATH_TO_SQL_STATEMENT
