BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the subscription tables -->
	COLS:SUBSCRIPTION=SUBSCRIPTION:*
	COLS:SUBSCRSUSPEND=SUBSCRSUSPEND:*
	COLS:SUBSCRRENEW=SUBSCRRENEW:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     A subscription by its unique ID, its row only (the ID resolve)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Subscription[SubscriptionIdentifier[UniqueID=]]+IBM_IdResolve
	base_table=SUBSCRIPTION
	sql=
		SELECT
			SUBSCRIPTION.$COLS:SUBSCRIPTION$
		FROM
			SUBSCRIPTION
		WHERE
			SUBSCRIPTION.SUBSCRIPTION_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A subscription by its unique ID, its row only (the summary)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Subscription[SubscriptionIdentifier[UniqueID=]]+IBM_Store_Summary
	base_table=SUBSCRIPTION
	sql=
		SELECT
			SUBSCRIPTION.$COLS:SUBSCRIPTION$
		FROM
			SUBSCRIPTION
		WHERE
			SUBSCRIPTION.SUBSCRIPTION_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A subscription by its unique ID, with its suspended periods and renewals (the details)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Subscription[SubscriptionIdentifier[UniqueID=]]+IBM_Store_Details
	base_table=SUBSCRIPTION
	sql=
		SELECT
			SUBSCRIPTION.$COLS:SUBSCRIPTION$,
			SUBSCRSUSPEND.$COLS:SUBSCRSUSPEND$,
			SUBSCRRENEW.$COLS:SUBSCRRENEW$
		FROM
			SUBSCRIPTION
			LEFT OUTER JOIN SUBSCRSUSPEND ON (SUBSCRSUSPEND.SUBSCRIPTION_ID = SUBSCRIPTION.SUBSCRIPTION_ID)
			LEFT OUTER JOIN SUBSCRRENEW ON (SUBSCRRENEW.SUBSCRIPTION_ID = SUBSCRIPTION.SUBSCRIPTION_ID)
		WHERE
			SUBSCRIPTION.SUBSCRIPTION_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A subscription by its unique ID, with its suspended periods and renewals (all)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Subscription[SubscriptionIdentifier[UniqueID=]]+IBM_All
	base_table=SUBSCRIPTION
	sql=
		SELECT
			SUBSCRIPTION.$COLS:SUBSCRIPTION$,
			SUBSCRSUSPEND.$COLS:SUBSCRSUSPEND$,
			SUBSCRRENEW.$COLS:SUBSCRRENEW$
		FROM
			SUBSCRIPTION
			LEFT OUTER JOIN SUBSCRSUSPEND ON (SUBSCRSUSPEND.SUBSCRIPTION_ID = SUBSCRIPTION.SUBSCRIPTION_ID)
			LEFT OUTER JOIN SUBSCRRENEW ON (SUBSCRRENEW.SUBSCRIPTION_ID = SUBSCRIPTION.SUBSCRIPTION_ID)
		WHERE
			SUBSCRIPTION.SUBSCRIPTION_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A subscription by its unique ID, with its suspended periods and renewals, for its update
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Subscription[SubscriptionIdentifier[UniqueID=]]+IBM_Update
	base_table=SUBSCRIPTION
	sql=
		SELECT
			SUBSCRIPTION.$COLS:SUBSCRIPTION$,
			SUBSCRSUSPEND.$COLS:SUBSCRSUSPEND$,
			SUBSCRRENEW.$COLS:SUBSCRRENEW$
		FROM
			SUBSCRIPTION
			LEFT OUTER JOIN SUBSCRSUSPEND ON (SUBSCRSUSPEND.SUBSCRIPTION_ID = SUBSCRIPTION.SUBSCRIPTION_ID)
			LEFT OUTER JOIN SUBSCRRENEW ON (SUBSCRRENEW.SUBSCRIPTION_ID = SUBSCRIPTION.SUBSCRIPTION_ID)
		WHERE
			SUBSCRIPTION.SUBSCRIPTION_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A subscription by its unique ID, with its suspended periods and renewals, for its update
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Subscription[SubscriptionIdentifier[(UniqueID=)]]+IBM_Update
	base_table=SUBSCRIPTION
	sql=
		SELECT
			SUBSCRIPTION.$COLS:SUBSCRIPTION$,
			SUBSCRSUSPEND.$COLS:SUBSCRSUSPEND$,
			SUBSCRRENEW.$COLS:SUBSCRRENEW$
		FROM
			SUBSCRIPTION
			LEFT OUTER JOIN SUBSCRSUSPEND ON (SUBSCRSUSPEND.SUBSCRIPTION_ID = SUBSCRIPTION.SUBSCRIPTION_ID)
			LEFT OUTER JOIN SUBSCRRENEW ON (SUBSCRRENEW.SUBSCRIPTION_ID = SUBSCRIPTION.SUBSCRIPTION_ID)
		WHERE
			SUBSCRIPTION.SUBSCRIPTION_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The subscriptions of a parent order, their rows only (the ID resolve of
     a subscription that a process request names by its parent order)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Subscription[PurchaseDetails[OrderIdentifier[UniqueID=]]]+IBM_IdResolve
	base_table=SUBSCRIPTION
	sql=
		SELECT
			SUBSCRIPTION.$COLS:SUBSCRIPTION$
		FROM
			SUBSCRIPTION
		WHERE
			SUBSCRIPTION.ORDERS_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A subscription type by its name (the check of the type code of a
     subscription that a process or change request names)
     ======================================================================== -->
BEGIN_SQL_STATEMENT
	name=IBM_Select_SubscriptionTypeId_By_Name
	base_table=SUBSCPTYPE
	sql=
		SELECT SUBSCPTYPE.SUBSCPTYPE_ID
		FROM SUBSCPTYPE
		WHERE SUBSCPTYPE.SUBSCPTYPE_ID IN (?SubscriptionTypeCode?)
END_SQL_STATEMENT

<!-- ========================================================================
     A unit of measure of quantities by its ID (the frequencies and durations
     of a subscription's schedules)
     ======================================================================== -->
BEGIN_SQL_STATEMENT
	name=IBM_Select_QtyUnitID
	base_table=QTYUNIT
	sql=
		SELECT QTYUNIT.QTYUNIT_ID
		FROM QTYUNIT
		WHERE QTYUNIT.QTYUNIT_ID IN (?QtyUnitID?)
END_SQL_STATEMENT
