BEGIN_SYMBOL_DEFINITIONS

	<!-- The columns of the gift list tables -->
	COLS:GRGFTREG=GRGFTREG:*
	COLS:GRGFTREG_ID=GRGFTREG:GIFTREGISTRY_ID
	COLS:GRRGSTRNT=GRRGSTRNT:*
	COLS:GRADDR=GRADDR:*
	COLS:GRUSERAUTH=GRUSERAUTH:*

END_SYMBOL_DEFINITIONS

<!-- ========================================================================
     The gift list of an external identifier in a store (the duplicate check
     of a create), its ID only
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/GiftList[GiftListIdentifier[GiftListExternalIdentifier[ExternalIdentifier= and StoreIdentifier[UniqueID=]]]]+IBM_IdResolve
	base_table=GRGFTREG
	sql=
		SELECT
			GRGFTREG.$COLS:GRGFTREG_ID$
		FROM
			GRGFTREG
		WHERE
			GRGFTREG.EXTERNALID = ?ExternalIdentifier? AND GRGFTREG.STOREID = ?UniqueID?
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A gift list by its unique ID, its header only (the summary that a store
     shows)
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/GiftList[GiftListIdentifier[UniqueID=]]+IBM_Store_Summary
	base_table=GRGFTREG
	sql=
		SELECT
			GRGFTREG.$COLS:GRGFTREG$
		FROM
			GRGFTREG
		WHERE
			GRGFTREG.GIFTREGISTRY_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A gift list by its unique ID, with its registrants, their addresses and
     its user authentication
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/GiftList[GiftListIdentifier[UniqueID=]]+IBM_Store_Details
	base_table=GRGFTREG
	sql=
		SELECT
			GRGFTREG.$COLS:GRGFTREG$,
			GRRGSTRNT.$COLS:GRRGSTRNT$,
			GRADDR.$COLS:GRADDR$,
			GRUSERAUTH.$COLS:GRUSERAUTH$
		FROM
			GRGFTREG
			LEFT OUTER JOIN GRRGSTRNT ON (GRRGSTRNT.GIFTREGISTRY_ID = GRGFTREG.GIFTREGISTRY_ID)
			LEFT OUTER JOIN GRADDR ON (GRADDR.ADDRESS_ID = GRRGSTRNT.ADDRESS_ID)
			LEFT OUTER JOIN GRUSERAUTH ON (GRUSERAUTH.GIFTREGISTRY_ID = GRGFTREG.GIFTREGISTRY_ID)
		WHERE
			GRGFTREG.GIFTREGISTRY_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The gift lists that a change or process request updates, by their
     unique IDs, with their registrants, addresses and user authentication
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/GiftList[GiftListIdentifier[(UniqueID=)]]+IBM_Update
	base_table=GRGFTREG
	sql=
		SELECT
			GRGFTREG.$COLS:GRGFTREG$,
			GRRGSTRNT.$COLS:GRRGSTRNT$,
			GRADDR.$COLS:GRADDR$,
			GRUSERAUTH.$COLS:GRUSERAUTH$
		FROM
			GRGFTREG
			LEFT OUTER JOIN GRRGSTRNT ON (GRRGSTRNT.GIFTREGISTRY_ID = GRGFTREG.GIFTREGISTRY_ID)
			LEFT OUTER JOIN GRADDR ON (GRADDR.ADDRESS_ID = GRRGSTRNT.ADDRESS_ID)
			LEFT OUTER JOIN GRUSERAUTH ON (GRUSERAUTH.GIFTREGISTRY_ID = GRGFTREG.GIFTREGISTRY_ID)
		WHERE
			GRGFTREG.GIFTREGISTRY_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The gift lists of a registrant (the user's ID) of a type (Registry: the
     gift list type, 1 for a wish list) in the given states: the user's
     default wish lists that a new default wish list replaces
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/GiftList[Registrant[PersonIdentifier[UniqueID=]] and Registry= and (State=)]+IBM_Store_Summary
	base_table=GRGFTREG
	sql=
		SELECT
			GRGFTREG.$COLS:GRGFTREG$
		FROM
			GRGFTREG
		WHERE
			GRGFTREG.REGTYPE = ?Registry? AND GRGFTREG.STATUS IN (?State?) AND
			GRGFTREG.GIFTREGISTRY_ID IN (SELECT GRRGSTRNT.GIFTREGISTRY_ID FROM GRRGSTRNT WHERE GRRGSTRNT.USERID = ?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A gift list by its unique ID, its header only: the ID resolves of the
     gift list, of its owner, of its registrant and of its access specifier
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/GiftList[GiftListIdentifier[UniqueID=]]+IBM_IdResolve
	base_table=GRGFTREG
	sql=
		SELECT
			GRGFTREG.$COLS:GRGFTREG$
		FROM
			GRGFTREG
		WHERE
			GRGFTREG.GIFTREGISTRY_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

BEGIN_XPATH_TO_SQL_STATEMENT
	name=/GiftList[GiftListIdentifier[UniqueID=]]+IBM_GiftListOwner_IdResolve
	base_table=GRRGSTRNT
	sql=
		SELECT
			GRRGSTRNT.$COLS:GRRGSTRNT$
		FROM
			GRRGSTRNT
		WHERE
			GRRGSTRNT.GIFTREGISTRY_ID IN (?UniqueID?) AND GRRGSTRNT.RGSTRNTTYPE = 0
END_XPATH_TO_SQL_STATEMENT

BEGIN_XPATH_TO_SQL_STATEMENT
	name=/GiftList[GiftListIdentifier[UniqueID=]]+IBM_GiftRegistrant_IdResolve
	base_table=GRGFTREG
	sql=
		SELECT
			GRGFTREG.$COLS:GRGFTREG$,
			GRRGSTRNT.$COLS:GRRGSTRNT$
		FROM
			GRGFTREG
			LEFT OUTER JOIN GRRGSTRNT ON (GRRGSTRNT.GIFTREGISTRY_ID = GRGFTREG.GIFTREGISTRY_ID)
		WHERE
			GRGFTREG.GIFTREGISTRY_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

BEGIN_XPATH_TO_SQL_STATEMENT
	name=/GiftList[GiftListIdentifier[UniqueID=]]+IBM_GiftListAccessSpecifier_IdResolve
	base_table=GRGFTREG
	sql=
		SELECT
			GRGFTREG.$COLS:GRGFTREG$,
			GRUSERAUTH.$COLS:GRUSERAUTH$
		FROM
			GRGFTREG
			LEFT OUTER JOIN GRUSERAUTH ON (GRUSERAUTH.GIFTREGISTRY_ID = GRGFTREG.GIFTREGISTRY_ID)
		WHERE
			GRGFTREG.GIFTREGISTRY_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     A gift list by its unique ID for its update, with its registrants, their
     addresses and its user authentication
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/GiftList[GiftListIdentifier[UniqueID=]]+IBM_Update
	base_table=GRGFTREG
	sql=
		SELECT
			GRGFTREG.$COLS:GRGFTREG$,
			GRRGSTRNT.$COLS:GRRGSTRNT$,
			GRADDR.$COLS:GRADDR$,
			GRUSERAUTH.$COLS:GRUSERAUTH$
		FROM
			GRGFTREG
			LEFT OUTER JOIN GRRGSTRNT ON (GRRGSTRNT.GIFTREGISTRY_ID = GRGFTREG.GIFTREGISTRY_ID)
			LEFT OUTER JOIN GRADDR ON (GRADDR.ADDRESS_ID = GRRGSTRNT.ADDRESS_ID)
			LEFT OUTER JOIN GRUSERAUTH ON (GRUSERAUTH.GIFTREGISTRY_ID = GRGFTREG.GIFTREGISTRY_ID)
		WHERE
			GRGFTREG.GIFTREGISTRY_ID IN (?UniqueID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The registrant of a gift list (registrant type 0), its ID resolve; the
     registrants and co-registrants (type 1) that a change updates, with
     their addresses
     ======================================================================== -->
BEGIN_XPATH_TO_SQL_STATEMENT
	name=/GiftList[GiftListIdentifier[UniqueID=]]/Registrant+IBM_IdResolve
	base_table=GRRGSTRNT
	sql=
		SELECT
			GRRGSTRNT.$COLS:GRRGSTRNT$
		FROM
			GRRGSTRNT
		WHERE
			GRRGSTRNT.GIFTREGISTRY_ID IN (?UniqueID?) AND GRRGSTRNT.RGSTRNTTYPE = 0
END_XPATH_TO_SQL_STATEMENT

BEGIN_XPATH_TO_SQL_STATEMENT
	name=/GiftList[GiftListIdentifier[(UniqueID=)] AND Registrant[(RegistrantID=)]]/Registrant+IBM_Update
	base_table=GRRGSTRNT
	sql=
		SELECT
			GRRGSTRNT.$COLS:GRRGSTRNT$,
			GRADDR.$COLS:GRADDR$
		FROM
			GRRGSTRNT
			LEFT OUTER JOIN GRADDR ON (GRADDR.ADDRESS_ID = GRRGSTRNT.ADDRESS_ID)
		WHERE
			GRRGSTRNT.GIFTREGISTRY_ID IN (?UniqueID?) AND GRRGSTRNT.REGISTRANT_ID IN (?RegistrantID?)
END_XPATH_TO_SQL_STATEMENT

BEGIN_XPATH_TO_SQL_STATEMENT
	name=/GiftList[GiftListIdentifier[(UniqueID=)] AND CoRegistrant[(CoRegistrantID=)]]/CoRegistrant+IBM_Update
	base_table=GRRGSTRNT
	sql=
		SELECT
			GRRGSTRNT.$COLS:GRRGSTRNT$,
			GRADDR.$COLS:GRADDR$
		FROM
			GRRGSTRNT
			LEFT OUTER JOIN GRADDR ON (GRADDR.ADDRESS_ID = GRRGSTRNT.ADDRESS_ID)
		WHERE
			GRRGSTRNT.GIFTREGISTRY_ID IN (?UniqueID?) AND GRRGSTRNT.REGISTRANT_ID IN (?CoRegistrantID?)
END_XPATH_TO_SQL_STATEMENT

<!-- ========================================================================
     The name of an event type (the event of a gift list that a change or
     a rule validator reads)
     ======================================================================== -->
BEGIN_SQL_STATEMENT
	name=IBM_Select_GiftList_EventName
	base_table=GREVNTTYPE
	sql=
		SELECT EVENTTYPENAME FROM GREVNTTYPE WHERE EVENTTYPE_ID IN (?eventId?)
END_SQL_STATEMENT
