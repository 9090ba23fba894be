BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the layout tables -->
	COLS:PAGELAYOUT=PAGELAYOUT:*
	COLS:PLPROPERTY=PLPROPERTY:*
	COLS:PLWIDGET=PLWIDGET:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     Layouts by their unique IDs, with their properties (not their widgets)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Layout[LayoutIdentifier[(UniqueID=)]]+IBM_Admin_Summary
	base_table=PAGELAYOUT
	sql=
		SELECT
			PAGELAYOUT.$COLS:PAGELAYOUT$,
			PLPROPERTY.$COLS:PLPROPERTY$
		FROM
			PAGELAYOUT
			LEFT OUTER JOIN PLPROPERTY ON (PLPROPERTY.PAGELAYOUT_ID = PAGELAYOUT.PAGELAYOUT_ID)
		WHERE
			PAGELAYOUT.PAGELAYOUT_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Widgets of layouts by their unique IDs (PageLayoutComponentHelper
     getPhysicalWidgetsById, the clean page layouts job)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Layout[Widget[WidgetIdentifier[(UniqueID=)]]]+IBM_Layout_Widget_Update
	base_table=PLWIDGET
	sql=
		SELECT
			PLWIDGET.$COLS:PLWIDGET$
		FROM
			PLWIDGET
		WHERE
			PLWIDGET.PLWIDGET_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The clean page layouts job (CleanPageLayoutsCmdImpl): the layouts of a
     store that ended before the cut-off date, their widgets and the
     activities of their page locations, and the deletion of the layouts
     ======================================================================== -->
BEGIN_SQL_STATEMENT
	name=IBM_Select_Expired_PageLayouts
	base_table=PAGELAYOUT
	sql=
		SELECT PAGELAYOUT.PAGELAYOUT_ID
		FROM PAGELAYOUT
		WHERE PAGELAYOUT.STOREENT_ID = ?storeId? AND PAGELAYOUT.ENDDATE < ?expirationDate?
END_SQL_STATEMENT

BEGIN_SQL_STATEMENT
	name=IBM_Select_Widget_By_Layout_Id
	base_table=PLWIDGET
	sql=
		SELECT PLWIDGET.PLWIDGET_ID
		FROM PLWIDGET
		WHERE PLWIDGET.PAGELAYOUT_ID IN (?layoutId?)
END_SQL_STATEMENT

BEGIN_SQL_STATEMENT
	name=IBM_Select_PageLocation_By_Layout_Id
	base_table=PLLOCATION
	sql=
		SELECT PLLOCATION.DMACTIVITY_ID
		FROM PLLOCATION
		WHERE PLLOCATION.PAGELAYOUT_ID IN (?layoutId?)
END_SQL_STATEMENT

BEGIN_SQL_STATEMENT
	name=IBM_Delete_PageLayout_By_Id
	base_table=PAGELAYOUT
	sql=
		DELETE FROM PAGELAYOUT
		WHERE PAGELAYOUT.PAGELAYOUT_ID IN (?layoutId?)
END_SQL_STATEMENT
