BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the price rule element tables -->
	COLS:PRICERULE=PRICERULE:*
	COLS:PRELEMENT=PRELEMENT:*
	COLS:PRELETEMPLATE=PRELETEMPLATE:*
	COLS:PRELETPLTGRP=PRELETPLTGRP:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     The root element of a price rule (the element without a parent), with
     its template and the template's group (the price rule runtime loads a
     rule's tree from it)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PriceRuleElement[PRICERULE_ID= and PARENT=NULL]+IBM_Admin_Details
	base_table=PRELEMENT
	sql=
		SELECT
			PRELEMENT.$COLS:PRELEMENT$,
			PRELETEMPLATE.$COLS:PRELETEMPLATE$,
			PRELETPLTGRP.$COLS:PRELETPLTGRP$
		FROM
			PRELEMENT
			JOIN PRELETEMPLATE ON (PRELETEMPLATE.PRELETEMPLATE_ID = PRELEMENT.PRELETEMPLATE_ID)
			LEFT OUTER JOIN PRELETPLTGRP ON (PRELETPLTGRP.PRELETPLTGRP_ID = PRELETEMPLATE.PRELETPLTGRP_ID)
		WHERE
			PRELEMENT.PRICERULE_ID = ?PRICERULE_ID? AND PRELEMENT.PARENT IS NULL
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The elements of a price rule under a parent element, by the parent's
     name, in their order, each with its template and the template's group
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PriceRuleElement[PRICERULE_ID= and PARENT=]+IBM_Admin_Details
	base_table=PRELEMENT
	sql=
		SELECT
			PRELEMENT.$COLS:PRELEMENT$,
			PRELETEMPLATE.$COLS:PRELETEMPLATE$,
			PRELETPLTGRP.$COLS:PRELETPLTGRP$
		FROM
			PRELEMENT
			JOIN PRELETEMPLATE ON (PRELETEMPLATE.PRELETEMPLATE_ID = PRELEMENT.PRELETEMPLATE_ID)
			LEFT OUTER JOIN PRELETPLTGRP ON (PRELETPLTGRP.PRELETPLTGRP_ID = PRELETEMPLATE.PRELETPLTGRP_ID)
		WHERE
			PRELEMENT.PRICERULE_ID = ?PRICERULE_ID? AND PRELEMENT.PARENT = ?PARENT?
		ORDER BY
			PRELEMENT.SEQUENCE, PRELEMENT.PRELEMENT_ID
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Elements by their unique IDs, under their price rules, each with its
     template and the template's group (the runtime's element cache)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PriceRule[PriceRuleElement[PriceRuleElementIdentifier[(UniqueID=)]]]+IBM_Admin_PriceRuleElementsDetails
	base_table=PRICERULE
	sql=
		SELECT
			PRICERULE.$COLS:PRICERULE$,
			PRELEMENT.$COLS:PRELEMENT$,
			PRELETEMPLATE.$COLS:PRELETEMPLATE$,
			PRELETPLTGRP.$COLS:PRELETPLTGRP$
		FROM
			PRICERULE
			JOIN PRELEMENT ON (PRELEMENT.PRICERULE_ID = PRICERULE.PRICERULE_ID)
			JOIN PRELETEMPLATE ON (PRELETEMPLATE.PRELETEMPLATE_ID = PRELEMENT.PRELETEMPLATE_ID)
			LEFT OUTER JOIN PRELETPLTGRP ON (PRELETPLTGRP.PRELETPLTGRP_ID = PRELETEMPLATE.PRELETPLTGRP_ID)
		WHERE
			PRELEMENT.PRELEMENT_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An element of a price rule by its name
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PRELEMENT[PRICERULE_ID= and NAME=]+IBM_Admin_Summary
	base_table=PRELEMENT
	sql=
		SELECT
			PRELEMENT.$COLS:PRELEMENT$
		FROM
			PRELEMENT
		WHERE
			PRELEMENT.PRICERULE_ID = ?PRICERULE_ID? AND PRELEMENT.IDENTIFIER = ?NAME?
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An element template by its unique ID, with its group
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/PriceRuleElementTemplate[PriceRuleElementTemplateIdentifier[UniqueID=]]+IBM_Admin_Details
	base_table=PRELETEMPLATE
	sql=
		SELECT
			PRELETEMPLATE.$COLS:PRELETEMPLATE$,
			PRELETPLTGRP.$COLS:PRELETPLTGRP$
		FROM
			PRELETEMPLATE
			LEFT OUTER JOIN PRELETPLTGRP ON (PRELETPLTGRP.PRELETPLTGRP_ID = PRELETEMPLATE.PRELETPLTGRP_ID)
		WHERE
			PRELETEMPLATE.PRELETEMPLATE_ID = ?UniqueID?
END_XPATH_TO_SQL_STATEMENT
