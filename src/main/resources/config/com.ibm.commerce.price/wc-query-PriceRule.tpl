BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the price rule tables -->
	COLS:PRICERULE=PRICERULE:*
	COLS:PRELEMENT=PRELEMENT:*
	COLS:PRELEMENTATTR=PRELEMENTATTR:*
	COLS:PRELETEMPLATE=PRELETEMPLATE:*
	COLS:PRELETPLTGRP=PRELETPLTGRP:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     Price rules by their unique IDs, with their elements and the elements'
     templates and template groups
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PriceRule[PriceRuleIdentifier[(UniqueID=)]]+IBM_Admin_Details
	base_table=PRICERULE
	sql=
		SELECT
			PRICERULE.$COLS:PRICERULE$,
			PRELEMENT.$COLS:PRELEMENT$,
			PRELETEMPLATE.$COLS:PRELETEMPLATE$,
			PRELETPLTGRP.$COLS:PRELETPLTGRP$
		FROM
			PRICERULE
			LEFT OUTER JOIN PRELEMENT ON (PRELEMENT.PRICERULE_ID = PRICERULE.PRICERULE_ID)
			LEFT OUTER JOIN PRELETEMPLATE ON (PRELETEMPLATE.PRELETEMPLATE_ID = PRELEMENT.PRELETEMPLATE_ID)
			LEFT OUTER JOIN PRELETPLTGRP ON (PRELETPLTGRP.PRELETPLTGRP_ID = PRELETEMPLATE.PRELETPLTGRP_ID)
		WHERE
			PRICERULE.PRICERULE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Price rules by their unique IDs, without their elements
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PriceRule[PriceRuleIdentifier[(UniqueID=)]]+IBM_Admin_Summary
	base_table=PRICERULE
	sql=
		SELECT
			PRICERULE.$COLS:PRICERULE$
		FROM
			PRICERULE
		WHERE
			PRICERULE.PRICERULE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The price rules of the request's store by their names
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PriceRule[PriceRuleIdentifier[ExternalIdentifier[(Name=)]]]+IBM_Admin_Summary
	base_table=PRICERULE
	sql=
		SELECT
			PRICERULE.$COLS:PRICERULE$
		FROM
			PRICERULE
		WHERE
			PRICERULE.IDENTIFIER IN (?Name?) AND PRICERULE.STOREENT_ID = $CTX:storeId$
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The price rules that a change or process request updates (the change
     mediator's and the persistence manager's look-up by unique ID)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PriceRule/PriceRuleIdentifier[(UniqueID=)]+IBM_Admin_Details
	base_table=PRICERULE
	sql=
		SELECT
			PRICERULE.$COLS:PRICERULE$,
			PRELEMENT.$COLS:PRELEMENT$,
			PRELETEMPLATE.$COLS:PRELETEMPLATE$,
			PRELETPLTGRP.$COLS:PRELETPLTGRP$
		FROM
			PRICERULE
			LEFT OUTER JOIN PRELEMENT ON (PRELEMENT.PRICERULE_ID = PRICERULE.PRICERULE_ID)
			LEFT OUTER JOIN PRELETEMPLATE ON (PRELETEMPLATE.PRELETEMPLATE_ID = PRELEMENT.PRELETEMPLATE_ID)
			LEFT OUTER JOIN PRELETPLTGRP ON (PRELETPLTGRP.PRELETPLTGRP_ID = PRELETEMPLATE.PRELETPLTGRP_ID)
		WHERE
			PRICERULE.PRICERULE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The attributes of a price rule element (the price rule persistence
     manager's look-up)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PRELEMENTATTR[PRELEMENT_ID=]+IBM_Admin_Details
	base_table=PRELEMENTATTR
	sql=
		SELECT
			PRELEMENTATTR.$COLS:PRELEMENTATTR$
		FROM
			PRELEMENTATTR
		WHERE
			PRELEMENTATTR.PRELEMENT_ID = ?PRELEMENT_ID?
END_XPATH_TO_SQL_STATEMENT
