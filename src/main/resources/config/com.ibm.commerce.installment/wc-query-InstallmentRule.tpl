BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the installment rule tables -->
	COLS:INSRULE=INSRULE:*
	COLS:INSRULECATENT=INSRULECATENT:*
	COLS:INSRULECATGRP=INSRULECATGRP:*
	COLS:INSRULECOND=INSRULECOND:*
	COLS:INSRULEINSOPT=INSRULEINSOPT:*
	COLS:INSRULEPAYMTHD=INSRULEPAYMTHD:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     An installment rule by its unique ID, its row only (the ID resolve, the summary)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InstallmentRule[InstallmentRuleIdentifier[UniqueID=]]+IBM_IdResolve
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$
		FROM
			INSRULE
		WHERE
			INSRULE.INSRULE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An installment rule by its unique ID, its row only (the summary)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InstallmentRule[InstallmentRuleIdentifier[UniqueID=]]+IBM_Admin_Summary
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$
		FROM
			INSRULE
		WHERE
			INSRULE.INSRULE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An installment rule by its unique ID with its options, conditions and associations
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InstallmentRule[InstallmentRuleIdentifier[UniqueID=]]+IBM_Admin_Details
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$,
			INSRULECATENT.$COLS:INSRULECATENT$,
			INSRULECATGRP.$COLS:INSRULECATGRP$,
			INSRULECOND.$COLS:INSRULECOND$,
			INSRULEINSOPT.$COLS:INSRULEINSOPT$,
			INSRULEPAYMTHD.$COLS:INSRULEPAYMTHD$
		FROM
			INSRULE
			LEFT OUTER JOIN INSRULECATENT ON (INSRULECATENT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECATGRP ON (INSRULECATGRP.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECOND ON (INSRULECOND.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEINSOPT ON (INSRULEINSOPT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEPAYMTHD ON (INSRULEPAYMTHD.INSRULE_ID = INSRULE.INSRULE_ID)
		WHERE
			INSRULE.INSRULE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An installment rule by its unique ID with its options, conditions and associations
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InstallmentRule[InstallmentRuleIdentifier[UniqueID=]]+IBM_Runtime_Details
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$,
			INSRULECATENT.$COLS:INSRULECATENT$,
			INSRULECATGRP.$COLS:INSRULECATGRP$,
			INSRULECOND.$COLS:INSRULECOND$,
			INSRULEINSOPT.$COLS:INSRULEINSOPT$,
			INSRULEPAYMTHD.$COLS:INSRULEPAYMTHD$
		FROM
			INSRULE
			LEFT OUTER JOIN INSRULECATENT ON (INSRULECATENT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECATGRP ON (INSRULECATGRP.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECOND ON (INSRULECOND.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEINSOPT ON (INSRULEINSOPT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEPAYMTHD ON (INSRULEPAYMTHD.INSRULE_ID = INSRULE.INSRULE_ID)
		WHERE
			INSRULE.INSRULE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An installment rule by its unique ID with its options, conditions and associations
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InstallmentRule[InstallmentRuleIdentifier[UniqueID=]]+IBM_Store_Details
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$,
			INSRULECATENT.$COLS:INSRULECATENT$,
			INSRULECATGRP.$COLS:INSRULECATGRP$,
			INSRULECOND.$COLS:INSRULECOND$,
			INSRULEINSOPT.$COLS:INSRULEINSOPT$,
			INSRULEPAYMTHD.$COLS:INSRULEPAYMTHD$
		FROM
			INSRULE
			LEFT OUTER JOIN INSRULECATENT ON (INSRULECATENT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECATGRP ON (INSRULECATGRP.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECOND ON (INSRULECOND.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEINSOPT ON (INSRULEINSOPT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEPAYMTHD ON (INSRULEPAYMTHD.INSRULE_ID = INSRULE.INSRULE_ID)
		WHERE
			INSRULE.INSRULE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An installment rule by its unique ID with its options, conditions and associations
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InstallmentRule[InstallmentRuleIdentifier[UniqueID=]]+IBM_Update
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$,
			INSRULECATENT.$COLS:INSRULECATENT$,
			INSRULECATGRP.$COLS:INSRULECATGRP$,
			INSRULECOND.$COLS:INSRULECOND$,
			INSRULEINSOPT.$COLS:INSRULEINSOPT$,
			INSRULEPAYMTHD.$COLS:INSRULEPAYMTHD$
		FROM
			INSRULE
			LEFT OUTER JOIN INSRULECATENT ON (INSRULECATENT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECATGRP ON (INSRULECATGRP.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECOND ON (INSRULECOND.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEINSOPT ON (INSRULEINSOPT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEPAYMTHD ON (INSRULEPAYMTHD.INSRULE_ID = INSRULE.INSRULE_ID)
		WHERE
			INSRULE.INSRULE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An installment rule by its unique ID, its row only (the ID resolve, the summary)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InstallmentRule[InstallmentRuleIdentifier[(UniqueID=)]]+IBM_IdResolve
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$
		FROM
			INSRULE
		WHERE
			INSRULE.INSRULE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An installment rule by its unique ID, its row only (the summary)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InstallmentRule[InstallmentRuleIdentifier[(UniqueID=)]]+IBM_Admin_Summary
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$
		FROM
			INSRULE
		WHERE
			INSRULE.INSRULE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An installment rule by its unique ID with its options, conditions and associations
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InstallmentRule[InstallmentRuleIdentifier[(UniqueID=)]]+IBM_Admin_Details
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$,
			INSRULECATENT.$COLS:INSRULECATENT$,
			INSRULECATGRP.$COLS:INSRULECATGRP$,
			INSRULECOND.$COLS:INSRULECOND$,
			INSRULEINSOPT.$COLS:INSRULEINSOPT$,
			INSRULEPAYMTHD.$COLS:INSRULEPAYMTHD$
		FROM
			INSRULE
			LEFT OUTER JOIN INSRULECATENT ON (INSRULECATENT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECATGRP ON (INSRULECATGRP.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECOND ON (INSRULECOND.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEINSOPT ON (INSRULEINSOPT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEPAYMTHD ON (INSRULEPAYMTHD.INSRULE_ID = INSRULE.INSRULE_ID)
		WHERE
			INSRULE.INSRULE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An installment rule by its unique ID with its options, conditions and associations
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InstallmentRule[InstallmentRuleIdentifier[(UniqueID=)]]+IBM_Runtime_Details
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$,
			INSRULECATENT.$COLS:INSRULECATENT$,
			INSRULECATGRP.$COLS:INSRULECATGRP$,
			INSRULECOND.$COLS:INSRULECOND$,
			INSRULEINSOPT.$COLS:INSRULEINSOPT$,
			INSRULEPAYMTHD.$COLS:INSRULEPAYMTHD$
		FROM
			INSRULE
			LEFT OUTER JOIN INSRULECATENT ON (INSRULECATENT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECATGRP ON (INSRULECATGRP.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECOND ON (INSRULECOND.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEINSOPT ON (INSRULEINSOPT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEPAYMTHD ON (INSRULEPAYMTHD.INSRULE_ID = INSRULE.INSRULE_ID)
		WHERE
			INSRULE.INSRULE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An installment rule by its unique ID with its options, conditions and associations
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InstallmentRule[InstallmentRuleIdentifier[(UniqueID=)]]+IBM_Store_Details
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$,
			INSRULECATENT.$COLS:INSRULECATENT$,
			INSRULECATGRP.$COLS:INSRULECATGRP$,
			INSRULECOND.$COLS:INSRULECOND$,
			INSRULEINSOPT.$COLS:INSRULEINSOPT$,
			INSRULEPAYMTHD.$COLS:INSRULEPAYMTHD$
		FROM
			INSRULE
			LEFT OUTER JOIN INSRULECATENT ON (INSRULECATENT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECATGRP ON (INSRULECATGRP.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECOND ON (INSRULECOND.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEINSOPT ON (INSRULEINSOPT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEPAYMTHD ON (INSRULEPAYMTHD.INSRULE_ID = INSRULE.INSRULE_ID)
		WHERE
			INSRULE.INSRULE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An installment rule by its unique ID with its options, conditions and associations
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InstallmentRule[InstallmentRuleIdentifier[(UniqueID=)]]+IBM_Update
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$,
			INSRULECATENT.$COLS:INSRULECATENT$,
			INSRULECATGRP.$COLS:INSRULECATGRP$,
			INSRULECOND.$COLS:INSRULECOND$,
			INSRULEINSOPT.$COLS:INSRULEINSOPT$,
			INSRULEPAYMTHD.$COLS:INSRULEPAYMTHD$
		FROM
			INSRULE
			LEFT OUTER JOIN INSRULECATENT ON (INSRULECATENT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECATGRP ON (INSRULECATGRP.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECOND ON (INSRULECOND.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEINSOPT ON (INSRULEINSOPT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEPAYMTHD ON (INSRULEPAYMTHD.INSRULE_ID = INSRULE.INSRULE_ID)
		WHERE
			INSRULE.INSRULE_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An installment rule by its name, its row only
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InstallmentRule[InstallmentRuleIdentifier/ExternalIdentifier[(Name=)]]+IBM_Admin_Summary
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$
		FROM
			INSRULE
		WHERE
			INSRULE.NAME IN (?Name?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An installment rule by its name with its options, conditions and associations
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InstallmentRule[InstallmentRuleIdentifier/ExternalIdentifier[(Name=)]]+IBM_Admin_Details
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$,
			INSRULECATENT.$COLS:INSRULECATENT$,
			INSRULECATGRP.$COLS:INSRULECATGRP$,
			INSRULECOND.$COLS:INSRULECOND$,
			INSRULEINSOPT.$COLS:INSRULEINSOPT$,
			INSRULEPAYMTHD.$COLS:INSRULEPAYMTHD$
		FROM
			INSRULE
			LEFT OUTER JOIN INSRULECATENT ON (INSRULECATENT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECATGRP ON (INSRULECATGRP.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECOND ON (INSRULECOND.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEINSOPT ON (INSRULEINSOPT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEPAYMTHD ON (INSRULEPAYMTHD.INSRULE_ID = INSRULE.INSRULE_ID)
		WHERE
			INSRULE.NAME IN (?Name?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An installment rule by its name, its row only
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InstallmentRule[InstallmentRuleIdentifier[ExternalIdentifier[(Name=)]]]+IBM_Admin_Summary
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$
		FROM
			INSRULE
		WHERE
			INSRULE.NAME IN (?Name?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     An installment rule by its name with its options, conditions and associations
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/InstallmentRule[InstallmentRuleIdentifier[ExternalIdentifier[(Name=)]]]+IBM_Admin_Details
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$,
			INSRULECATENT.$COLS:INSRULECATENT$,
			INSRULECATGRP.$COLS:INSRULECATGRP$,
			INSRULECOND.$COLS:INSRULECOND$,
			INSRULEINSOPT.$COLS:INSRULEINSOPT$,
			INSRULEPAYMTHD.$COLS:INSRULEPAYMTHD$
		FROM
			INSRULE
			LEFT OUTER JOIN INSRULECATENT ON (INSRULECATENT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECATGRP ON (INSRULECATGRP.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECOND ON (INSRULECOND.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEINSOPT ON (INSRULEINSOPT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEPAYMTHD ON (INSRULEPAYMTHD.INSRULE_ID = INSRULE.INSRULE_ID)
		WHERE
			INSRULE.NAME IN (?Name?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A part row of an installment rule by its key, for its update
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/insrulecatent[(insrulecatent_id=)]+IBM_Update
	base_table=INSRULECATENT
	sql=
		SELECT
			INSRULECATENT.$COLS:INSRULECATENT$
		FROM
			INSRULECATENT
		WHERE
			INSRULECATENT.INSRULECATENT_ID IN (?insrulecatent_id?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A part row of an installment rule by its key, for its update
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/insrulecatgrp[(insrulecatgrp_id=)]+IBM_Update
	base_table=INSRULECATGRP
	sql=
		SELECT
			INSRULECATGRP.$COLS:INSRULECATGRP$
		FROM
			INSRULECATGRP
		WHERE
			INSRULECATGRP.INSRULECATGRP_ID IN (?insrulecatgrp_id?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A part row of an installment rule by its key, for its update
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/insrulecond[(insrulecond_id=)]+IBM_Update
	base_table=INSRULECOND
	sql=
		SELECT
			INSRULECOND.$COLS:INSRULECOND$
		FROM
			INSRULECOND
		WHERE
			INSRULECOND.INSRULECOND_ID IN (?insrulecond_id?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A part row of an installment rule by its key, for its update
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/insruleinsopt[(insruleinsopt_id=)]+IBM_Update
	base_table=INSRULEINSOPT
	sql=
		SELECT
			INSRULEINSOPT.$COLS:INSRULEINSOPT$
		FROM
			INSRULEINSOPT
		WHERE
			INSRULEINSOPT.INSRULEINSOPT_ID IN (?insruleinsopt_id?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A part row of an installment rule by its key, for its update
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/insrulepaymthd[(insrulepaymthd_id=)]+IBM_Update
	base_table=INSRULEPAYMTHD
	sql=
		SELECT
			INSRULEPAYMTHD.$COLS:INSRULEPAYMTHD$
		FROM
			INSRULEPAYMTHD
		WHERE
			INSRULEPAYMTHD.INSRULEPAYMTHD_ID IN (?insrulepaymthd_id?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Installment rules by their keys with their options, conditions and associations, for their update
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/insrule[(insrule_id=)]+IBM_Update
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$,
			INSRULECATENT.$COLS:INSRULECATENT$,
			INSRULECATGRP.$COLS:INSRULECATGRP$,
			INSRULECOND.$COLS:INSRULECOND$,
			INSRULEINSOPT.$COLS:INSRULEINSOPT$,
			INSRULEPAYMTHD.$COLS:INSRULEPAYMTHD$
		FROM
			INSRULE
			LEFT OUTER JOIN INSRULECATENT ON (INSRULECATENT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECATGRP ON (INSRULECATGRP.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECOND ON (INSRULECOND.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEINSOPT ON (INSRULEINSOPT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEPAYMTHD ON (INSRULEPAYMTHD.INSRULE_ID = INSRULE.INSRULE_ID)
		WHERE
			INSRULE.INSRULE_ID IN (?insrule_id?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     Installment rules by their names with their options, conditions and associations, for their update
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/insrule[(name=)]+IBM_Update
	base_table=INSRULE
	sql=
		SELECT
			INSRULE.$COLS:INSRULE$,
			INSRULECATENT.$COLS:INSRULECATENT$,
			INSRULECATGRP.$COLS:INSRULECATGRP$,
			INSRULECOND.$COLS:INSRULECOND$,
			INSRULEINSOPT.$COLS:INSRULEINSOPT$,
			INSRULEPAYMTHD.$COLS:INSRULEPAYMTHD$
		FROM
			INSRULE
			LEFT OUTER JOIN INSRULECATENT ON (INSRULECATENT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECATGRP ON (INSRULECATGRP.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULECOND ON (INSRULECOND.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEINSOPT ON (INSRULEINSOPT.INSRULE_ID = INSRULE.INSRULE_ID)
			LEFT OUTER JOIN INSRULEPAYMTHD ON (INSRULEPAYMTHD.INSRULE_ID = INSRULE.INSRULE_ID)
		WHERE
			INSRULE.NAME IN (?name?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The installment options of installment rules, for their update
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/insruleinsopt[(insrule_id=)]+IBM_Update
	base_table=INSRULEINSOPT
	sql=
		SELECT
			INSRULEINSOPT.$COLS:INSRULEINSOPT$
		FROM
			INSRULEINSOPT
		WHERE
			INSRULEINSOPT.INSRULE_ID IN (?insrule_id?)
END_XPATH_TO_SQL_STATEMENT

