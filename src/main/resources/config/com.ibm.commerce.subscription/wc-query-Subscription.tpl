BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the subscription tables -->
	COLS:SUBSCRIPTION=SUBSCRIPTION:*
	COLS:SUBSCRSUSPEND=SUBSCRSUSPEND:*
	COLS:SUBSCRRENEW=SUBSCRRENEW:*
	COLS:SUBSCRSCHJOBS=SUBSCRSCHJOBS:*
	COLS:SUBSCRTEMPLATE=SUBSCRTEMPLATE:*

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
     The subscription of a parent order and its order item, its row only (the ID
     resolve of a subscription that a change names by its order and order item)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Subscription[PurchaseDetails[OrderIdentifier[UniqueID=] and OrderItemIdentifier[UniqueID=]]]+IBM_IdResolve
	base_table=SUBSCRIPTION
	sql=
		SELECT
			SUBSCRIPTION.$COLS:SUBSCRIPTION$
		FROM
			SUBSCRIPTION
		WHERE
			SUBSCRIPTION.ORDERS_ID IN (?UniqueID.1?)
			AND SUBSCRIPTION.ORDERITEMS_ID IN (?UniqueID.2?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A subscription by its unique ID, with its scheduled jobs from the action
     date on (the jobs still pending, that a cancel or an expiry removes)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Subscription[SubscriptionIdentifier[UniqueID=] and ActionDate=]+IBM_Scheduler_Jobs
	base_table=SUBSCRIPTION
	sql=
		SELECT
			SUBSCRIPTION.$COLS:SUBSCRIPTION$,
			SUBSCRSCHJOBS.$COLS:SUBSCRSCHJOBS$
		FROM
			SUBSCRIPTION
			LEFT OUTER JOIN SUBSCRSCHJOBS ON (SUBSCRSCHJOBS.SUBSCRIPTION_ID = SUBSCRIPTION.SUBSCRIPTION_ID
				AND SUBSCRSCHJOBS.ACTIONDATE >= ?ActionDate?)
		WHERE
			SUBSCRIPTION.SUBSCRIPTION_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The subscription templates of a parent catalog entry (the template of a
     subscription to one of its items)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/Subscription[ParentCatalogEntryIdentifier[UniqueID=]]+IBM_IdResolve
	base_table=SUBSCRTEMPLATE
	sql=
		SELECT
			SUBSCRTEMPLATE.$COLS:SUBSCRTEMPLATE$
		FROM
			SUBSCRTEMPLATE
		WHERE
			SUBSCRTEMPLATE.CATENTRY_ID IN (?UniqueID?)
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
     The parent catalog entries of a catalog entry (the product of an item)
     ======================================================================== -->
BEGIN_SQL_STATEMENT
	name=IBM_Select_Parent_CatentryID_By_Child_CatentryID
	base_table=CATENTREL
	sql=
		SELECT CATENTREL.CATENTRY_ID_PARENT
		FROM CATENTREL
		WHERE CATENTREL.CATENTRY_ID_CHILD IN (?CatentryID?)
END_SQL_STATEMENT

<!-- ========================================================================
     The subscriptions of a member, of a type, that end at a date, to an item
     of a parent catalog entry (the subscriptions that a new one renews)
     ======================================================================== -->
BEGIN_SQL_STATEMENT
	name=IBM_Select_Subscription_By_Member_EndDate_ParentID
	base_table=SUBSCRIPTION
	sql=
		SELECT SUBSCRIPTION.SUBSCRIPTION_ID, SUBSCRIPTION.CATENTRY_ID
		FROM SUBSCRIPTION, CATENTREL
		WHERE SUBSCRIPTION.MEMBER_ID IN (?MemberID?)
			AND SUBSCRIPTION.SUBSCPTYPE_ID IN (?SubscriptionTypeCode?)
			AND SUBSCRIPTION.ENDDATE = ?EndDate?
			AND CATENTREL.CATENTRY_ID_CHILD = SUBSCRIPTION.CATENTRY_ID
			AND CATENTREL.CATENTRY_ID_PARENT IN (?ParentID?)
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
