/*
 * Declares a flat set of String constants and nothing else: there are no methods, no images and no
 * logic, so each constant is only a compile-time String used as a key. The constants fall into
 * prefix groups (DLC, ELC, DTOOL, ETOOL, EVIEW, OBJ, PROD, WIZBAN), and most suffixes appear
 * twice, once under a D prefix and once under an E prefix, so a suffix shared by both can be
 * reached under either prefix. Apart from two keys noted below, each value spells out its own
 * constant name exactly. No two constants share a value.
 */
package com.ibm.commerce.telesales.resources;

/**
 * Interface fields are compile-time constants, so the Java compiler copies their values into every
 * class that reads them. A changed value takes effect in those classes only after they are
 * recompiled as well. A class that implements this interface can use the names unqualified, while
 * any other class must write them as ITelesalesGraphicConstants._IMG_ and the suffix.
 */
public interface ITelesalesGraphicConstants {
	/**
	 * Holds a notice string rather than a key, and it belongs to no prefix group. It shares the
	 * interface only as one more static field.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
	/**
	 * First member of the DLC group. Every constant name in this group has a twin under the ELC
	 * prefix with the same suffix, down to the table paging keys near the end of the interface.
	 * ELC also has a few suffixes of its own that DLC lacks.
	 */
	public static final String _IMG_DLC_ACCESSORY = "_IMG_DLC_ACCESSORY";
	public static final String _IMG_DLC_ADD_PRODUCT_TO_ORDER = "_IMG_DLC_ADD_PRODUCT_TO_ORDER";
	/**
	 * Customer and store keys come in B2B and B2C pairs. The CREATE_ and EDIT_ keys below add a
	 * third, unqualified CUSTOMER form, so code that picks a key by customer kind has three to
	 * choose from.
	 */
	public static final String _IMG_DLC_B2B_CUSTOMER = "_IMG_DLC_B2B_CUSTOMER";
	public static final String _IMG_DLC_B2B_STORE = "_IMG_DLC_B2B_STORE";
	public static final String _IMG_DLC_B2C_CUSTOMER = "_IMG_DLC_B2C_CUSTOMER";
	public static final String _IMG_DLC_B2C_STORE = "_IMG_DLC_B2C_STORE";
	/**
	 * The NAV keys (BACKWARD here, with FORWARD, GO, HOME, REFRESH and STOP further down) are
	 * placed in roughly alphabetical order rather than kept together. Search by the _NAV suffix
	 * when adding or renaming one so the ELC twin is changed too.
	 */
	public static final String _IMG_DLC_BACKWARD_NAV = "_IMG_DLC_BACKWARD_NAV";
	public static final String _IMG_DLC_CALENDAR = "_IMG_DLC_CALENDAR";
	public static final String _IMG_DLC_CARRIER_ACCOUNT = "_IMG_DLC_CARRIER_ACCOUNT";
	public static final String _IMG_DLC_CLOSE_STORE = "_IMG_DLC_CLOSE_STORE";
	public static final String _IMG_DLC_CONFIGURE = "_IMG_DLC_CONFIGURE";

	/**
	 * Creation keys. Each one here has an EDIT_ counterpart below, except CREATE_TICKLER, which
	 * has none.
	 */
	public static final String _IMG_DLC_CREATE_B2B_CUSTOMER = "_IMG_DLC_CREATE_B2B_CUSTOMER";
	public static final String _IMG_DLC_CREATE_B2C_CUSTOMER = "_IMG_DLC_CREATE_B2C_CUSTOMER";
	public static final String _IMG_DLC_CREATE_CUSTOMER = "_IMG_DLC_CREATE_CUSTOMER";
	public static final String _IMG_DLC_CREATE_ORDER = "_IMG_DLC_CREATE_ORDER";
	public static final String _IMG_DLC_CREATE_QUOTE = "_IMG_DLC_CREATE_QUOTE";
	public static final String _IMG_DLC_CREATE_RMA = "_IMG_DLC_CREATE_RMA";
	public static final String _IMG_DLC_CREATE_TICKLER = "_IMG_DLC_CREATE_TICKLER";
	/**
	 * CROSSSELL is spelled with three S characters in both the name and the value, so any code
	 * that builds or compares this key must use that exact spelling.
	 */
	public static final String _IMG_DLC_CROSSSELL = "_IMG_DLC_CROSSSELL";
	public static final String _IMG_DLC_DOWNSELL = "_IMG_DLC_DOWNSELL";
	public static final String _IMG_DLC_EDIT_B2B_CUSTOMER = "_IMG_DLC_EDIT_B2B_CUSTOMER";
	public static final String _IMG_DLC_EDIT_B2C_CUSTOMER = "_IMG_DLC_EDIT_B2C_CUSTOMER";
	public static final String _IMG_DLC_EDIT_CUSTOMER = "_IMG_DLC_EDIT_CUSTOMER";
	public static final String _IMG_DLC_EDIT_ORDER = "_IMG_DLC_EDIT_ORDER";
	public static final String _IMG_DLC_EDIT_QUOTE = "_IMG_DLC_EDIT_QUOTE";
	/**
	 * Unlike its neighbours, this value does not repeat the constant name: the string is
	 * _IMG_DLC_EDIT_RETURN, while the ELC twin's value is _IMG_ELC_EDIT_RMA. Anything that stores
	 * or looks up this key must use the string as written here. Swapping DLC for ELC in this value
	 * does not give the ELC key.
	 */
	public static final String _IMG_DLC_EDIT_RMA = "_IMG_DLC_EDIT_RETURN";
	/**
	 * Search keys. In the DLC and ELC groups the action comes first (FIND_ORDER), while the DTOOL
	 * and ETOOL groups put it last (ORDER_FIND). Keep that word order in mind when moving between
	 * groups.
	 */
	public static final String _IMG_DLC_FIND_CUSTOMER = "_IMG_DLC_FIND_CUSTOMER";
	public static final String _IMG_DLC_FIND_ORDER = "_IMG_DLC_FIND_ORDER";
	public static final String _IMG_DLC_FIND_QUOTE = "_IMG_DLC_FIND_QUOTE";
	public static final String _IMG_DLC_FIND_RMA = "_IMG_DLC_FIND_RMA";
	/**
	 * FIND_ORDERITEMS and FIND_PRODUCT_REPLACE extend the basic entity searches. Each has an ELC
	 * twin with the same suffix, and ORDERITEMS also appears as ORDERITEMS_FIND in both tool
	 * groups.
	 */
	public static final String _IMG_DLC_FIND_ORDERITEMS = "_IMG_DLC_FIND_ORDERITEMS";
	public static final String _IMG_DLC_FIND_PRODUCT = "_IMG_DLC_FIND_PRODUCT";
	public static final String _IMG_DLC_FIND_PRODUCT_REPLACE = "_IMG_DLC_FIND_PRODUCT_REPLACE";
	/**
	 * FILTER and FILTER_TICKLERS are two separate keys with different values. A lookup for one
	 * never falls back to the other.
	 */
	public static final String _IMG_DLC_FILTER = "_IMG_DLC_FILTER";
	public static final String _IMG_DLC_FILTER_TICKLERS = "_IMG_DLC_FILTER_TICKLERS";

	public static final String _IMG_DLC_FORWARD_NAV = "_IMG_DLC_FORWARD_NAV";
	public static final String _IMG_DLC_GO_NAV = "_IMG_DLC_GO_NAV";
	public static final String _IMG_DLC_HOME_NAV = "_IMG_DLC_HOME_NAV";
	public static final String _IMG_DLC_INSTALL_WIZARD = "_IMG_DLC_INSTALL_WIZARD";
	public static final String _IMG_DLC_NEW_ADDRESS = "_IMG_DLC_NEW_ADDRESS";
	public static final String _IMG_DLC_OPEN_STORE = "_IMG_DLC_OPEN_STORE";
	/**
	 * PRICE_OVERRIDE, PRODUCT_ATTRIBUTES, PRODUCT_INVENTORY, SELECT_CONTRACT,
	 * SHIPPING_INSTRUCTIONS and CARRIER_ACCOUNT also appear under the WIZBAN prefix. Their values
	 * still differ by prefix, so each is a distinct key.
	 */
	public static final String _IMG_DLC_PRICE_OVERRIDE = "_IMG_DLC_PRICE_OVERRIDE";
	public static final String _IMG_DLC_PRODUCT_ATTRIBUTES = "_IMG_DLC_PRODUCT_ATTRIBUTES";
	public static final String _IMG_DLC_PRODUCT_DESCRIPTION = "_IMG_DLC_PRODUCT_DESCRIPTION";
	public static final String _IMG_DLC_PRODUCT_INVENTORY = "_IMG_DLC_PRODUCT_INVENTORY";
	public static final String _IMG_DLC_REFRESH_NAV = "_IMG_DLC_REFRESH_NAV";
	public static final String _IMG_DLC_REFRESH_TICKLERS = "_IMG_DLC_REFRESH_TICKLERS";
	/**
	 * REMOVE is the only DLC suffix made of a bare verb with no object. Its ELC twin has the same
	 * form.
	 */
	public static final String _IMG_DLC_REMOVE = "_IMG_DLC_REMOVE";
	public static final String _IMG_DLC_SELECT_CONTRACT = "_IMG_DLC_SELECT_CONTRACT";
	public static final String _IMG_DLC_SHIPPING_INSTRUCTIONS = "_IMG_DLC_SHIPPING_INSTRUCTIONS";
	public static final String _IMG_DLC_STOP_NAV = "_IMG_DLC_STOP_NAV";
	public static final String _IMG_DLC_TICKLER = "_IMG_DLC_TICKLER";
	public static final String _IMG_DLC_UPSELL = "_IMG_DLC_UPSELL";
	/**
	 * First member of the DTOOL group. Every name in it has an ETOOL twin with the same suffix.
	 * ETOOL adds COMMENT_LINK and CONTACT_HISTORY, which have no DTOOL form.
	 */
	public static final String _IMG_DTOOL_ALLOCATED = "_IMG_DTOOL_ALLOCATED";
	public static final String _IMG_DTOOL_ASSIGN_TICKLER = "_IMG_DTOOL_ASSIGN_TICKLER";
	public static final String _IMG_DTOOL_BACKORDERED = "_IMG_DTOOL_BACKORDERED";
	public static final String _IMG_DTOOL_BUNDLE = "_IMG_DTOOL_BUNDLE";
	public static final String _IMG_DTOOL_CHANGE_PASSWORD = "_IMG_DTOOL_CHANGE_PASSWORD";
	public static final String _IMG_DTOOL_COMMENT_CREATE = "_IMG_DTOOL_COMMENT_CREATE";
	public static final String _IMG_DTOOL_COMMENT_EDIT = "_IMG_DTOOL_COMMENT_EDIT";
	/**
	 * The comment keys run CREATE, EDIT, DELETE, SORT, FILTER in both tool groups. ETOOL inserts
	 * LINK between DELETE and SORT.
	 */
	public static final String _IMG_DTOOL_COMMENT_DELETE = "_IMG_DTOOL_COMMENT_DELETE";
	public static final String _IMG_DTOOL_COMMENT_SORT = "_IMG_DTOOL_COMMENT_SORT";
	public static final String _IMG_DTOOL_COMMENT_FILTER = "_IMG_DTOOL_COMMENT_FILTER";
	public static final String _IMG_DTOOL_CUSTOMER = "_IMG_DTOOL_CUSTOMER";
	public static final String _IMG_DTOOL_CUSTOMER_CREATE = "_IMG_DTOOL_CUSTOMER_CREATE";
	public static final String _IMG_DTOOL_CUSTOMER_EDIT = "_IMG_DTOOL_CUSTOMER_EDIT";
	/**
	 * The customer, order, organization and product keys follow an entity-then-action pattern:
	 * ORDER, ORDER_CREATE, ORDER_EDIT, ORDER_FIND. Only ORDER and QUOTE also have a CLONE key.
	 */
	public static final String _IMG_DTOOL_CUSTOMER_FIND = "_IMG_DTOOL_CUSTOMER_FIND";
	public static final String _IMG_DTOOL_DYNAMIC_KIT = "_IMG_DTOOL_DYNAMIC_KIT";
	public static final String _IMG_DTOOL_ITEM = "_IMG_DTOOL_ITEM";
	/**
	 * The tie keys differ in singular and plural. There is ITEMS_TIE but no ITEM_TIE, while both
	 * ITEM_UNTIE and ITEMS_UNTIE exist, so build these names from the exact constants, not by
	 * pattern.
	 */
	public static final String _IMG_DTOOL_ITEMS_TIE = "_IMG_DTOOL_ITEMS_TIE";
	public static final String _IMG_DTOOL_ITEM_UNTIE = "_IMG_DTOOL_ITEM_UNTIE";
	public static final String _IMG_DTOOL_ITEMS_UNTIE = "_IMG_DTOOL_ITEMS_UNTIE";
	public static final String _IMG_DTOOL_LOGOFF = "_IMG_DTOOL_LOGOFF";
	public static final String _IMG_DTOOL_LOGON = "_IMG_DTOOL_LOGON";
	/**
	 * NOT_ALLOCATED pairs with ALLOCATED above. BACKORDERED is a third separate key, not a variant
	 * of either.
	 */
	public static final String _IMG_DTOOL_NOT_ALLOCATED = "_IMG_DTOOL_NOT_ALLOCATED";
	public static final String _IMG_DTOOL_ORDER = "_IMG_DTOOL_ORDER";
	public static final String _IMG_DTOOL_ORDER_CLONE = "_IMG_DTOOL_ORDER_CLONE";
	public static final String _IMG_DTOOL_ORDER_CREATE = "_IMG_DTOOL_ORDER_CREATE";
	public static final String _IMG_DTOOL_ORDER_EDIT = "_IMG_DTOOL_ORDER_EDIT";
	public static final String _IMG_DTOOL_ORDER_FIND = "_IMG_DTOOL_ORDER_FIND";
	public static final String _IMG_DTOOL_ORGANIZATION = "_IMG_DTOOL_ORGANIZATION";
	public static final String _IMG_DTOOL_ORGANIZATION_CREATE = "_IMG_DTOOL_ORGANIZATION_CREATE";
	public static final String _IMG_DTOOL_ORGANIZATION_EDIT = "_IMG_DTOOL_ORGANIZATION_EDIT";
	public static final String _IMG_DTOOL_ORGANIZATION_FIND = "_IMG_DTOOL_ORGANIZATION_FIND";
	public static final String _IMG_DTOOL_PACKAGE = "_IMG_DTOOL_PACKAGE";
	public static final String _IMG_DTOOL_PRODUCT = "_IMG_DTOOL_PRODUCT";
	public static final String _IMG_DTOOL_PRODUCT_FIND = "_IMG_DTOOL_PRODUCT_FIND";
	public static final String _IMG_DTOOL_QUOTE = "_IMG_DTOOL_QUOTE";
	public static final String _IMG_DTOOL_QUOTE_CLONE = "_IMG_DTOOL_QUOTE_CLONE";
	public static final String _IMG_DTOOL_QUOTE_CREATE = "_IMG_DTOOL_QUOTE_CREATE";
	public static final String _IMG_DTOOL_QUOTE_EDIT = "_IMG_DTOOL_QUOTE_EDIT";
	/**
	 * RMA_EDIT sits among the QUOTE keys instead of with the other RMA keys further down. ETOOL
	 * places its twin after RMA_FIND. Order within the interface has no effect on the values.
	 */
	public static final String _IMG_DTOOL_RMA_EDIT = "_IMG_DTOOL_RMA_EDIT";
	public static final String _IMG_DTOOL_QUOTE_FIND = "_IMG_DTOOL_QUOTE_FIND";
	/**
	 * The declaration wraps onto a second line only because of its length. The value is still the
	 * full constant name, like its ETOOL twin.
	 */
	public static final String _IMG_DTOOL_RESET_CUSTOMER_PASSWORD =
		"_IMG_DTOOL_RESET_CUSTOMER_PASSWORD";
	public static final String _IMG_DTOOL_RMA = "_IMG_DTOOL_RMA";
	public static final String _IMG_DTOOL_RMA_CREATE = "_IMG_DTOOL_RMA_CREATE";
	public static final String _IMG_DTOOL_RMA_FIND = "_IMG_DTOOL_RMA_FIND";
	/**
	 * ORDERITEMS_FIND is the tool-group spelling of the DLC and ELC FIND_ORDERITEMS key, with the
	 * action placed last.
	 */
	public static final String _IMG_DTOOL_ORDERITEMS_FIND = "_IMG_DTOOL_ORDERITEMS_FIND";
	public static final String _IMG_DTOOL_STORE = "_IMG_DTOOL_STORE";
	public static final String _IMG_DTOOL_STORE_CLOSE = "_IMG_DTOOL_STORE_CLOSE";
	public static final String _IMG_DTOOL_STORE_OPEN = "_IMG_DTOOL_STORE_OPEN";
	public static final String _IMG_DTOOL_TICKLER = "_IMG_DTOOL_TICKLER";
	public static final String _IMG_DTOOL_TICKLER_CREATE = "_IMG_DTOOL_TICKLER_CREATE";
	public static final String _IMG_DTOOL_TICKLERS_REFRESH = "_IMG_DTOOL_TICKLERS_REFRESH";
	/**
	 * First member of the ELC group, the twin of DLC. Besides the shared suffixes, only ELC has
	 * ASSOCIATION, HELP, REPLACEMENT, SHIPPING, SHIP_TOGETHER, and the CHECKED and block keys at
	 * the end of the interface.
	 */
	public static final String _IMG_ELC_ACCESSORY = "_IMG_ELC_ACCESSORY";
	public static final String _IMG_ELC_ADD_PRODUCT_TO_ORDER = "_IMG_ELC_ADD_PRODUCT_TO_ORDER";
	public static final String _IMG_ELC_ASSOCIATION = "_IMG_ELC_ASSOCIATION";
	public static final String _IMG_ELC_B2B_CUSTOMER = "_IMG_ELC_B2B_CUSTOMER";
	public static final String _IMG_ELC_B2B_STORE = "_IMG_ELC_B2B_STORE";
	public static final String _IMG_ELC_B2C_CUSTOMER = "_IMG_ELC_B2C_CUSTOMER";
	public static final String _IMG_ELC_B2C_STORE = "_IMG_ELC_B2C_STORE";
	public static final String _IMG_ELC_BACKWARD_NAV = "_IMG_ELC_BACKWARD_NAV";
	public static final String _IMG_ELC_CALENDAR = "_IMG_ELC_CALENDAR";
	public static final String _IMG_ELC_CARRIER_ACCOUNT = "_IMG_ELC_CARRIER_ACCOUNT";
	public static final String _IMG_ELC_CLOSE_STORE = "_IMG_ELC_CLOSE_STORE";
	public static final String _IMG_ELC_CONFIGURE = "_IMG_ELC_CONFIGURE";
	public static final String _IMG_ELC_CREATE_B2B_CUSTOMER = "_IMG_ELC_CREATE_B2B_CUSTOMER";
	public static final String _IMG_ELC_CREATE_B2C_CUSTOMER = "_IMG_ELC_CREATE_B2C_CUSTOMER";
	public static final String _IMG_ELC_CREATE_CUSTOMER = "_IMG_ELC_CREATE_CUSTOMER";
	public static final String _IMG_ELC_CREATE_ORDER = "_IMG_ELC_CREATE_ORDER";
	public static final String _IMG_ELC_CREATE_QUOTE = "_IMG_ELC_CREATE_QUOTE";
	public static final String _IMG_ELC_CREATE_RMA = "_IMG_ELC_CREATE_RMA";
	/**
	 * This value repeats its own name, unlike the DLC twin. It is placed beside CREATE_RMA rather
	 * than among the EDIT_ keys, which has no effect on lookups.
	 */
	public static final String _IMG_ELC_EDIT_RMA = "_IMG_ELC_EDIT_RMA";
	public static final String _IMG_ELC_CREATE_TICKLER = "_IMG_ELC_CREATE_TICKLER";
	public static final String _IMG_ELC_CROSSSELL = "_IMG_ELC_CROSSSELL";
	public static final String _IMG_ELC_DOWNSELL = "_IMG_ELC_DOWNSELL";
	public static final String _IMG_ELC_EDIT_B2B_CUSTOMER = "_IMG_ELC_EDIT_B2B_CUSTOMER";
	public static final String _IMG_ELC_EDIT_B2C_CUSTOMER = "_IMG_ELC_EDIT_B2C_CUSTOMER";
	public static final String _IMG_ELC_EDIT_CUSTOMER = "_IMG_ELC_EDIT_CUSTOMER";
	public static final String _IMG_ELC_EDIT_ORDER = "_IMG_ELC_EDIT_ORDER";
	public static final String _IMG_ELC_EDIT_QUOTE = "_IMG_ELC_EDIT_QUOTE";
	public static final String _IMG_ELC_FILTER = "_IMG_ELC_FILTER";
	public static final String _IMG_ELC_FILTER_TICKLERS = "_IMG_ELC_FILTER_TICKLERS";
	public static final String _IMG_ELC_FIND_CUSTOMER = "_IMG_ELC_FIND_CUSTOMER";
	public static final String _IMG_ELC_FIND_ORDER = "_IMG_ELC_FIND_ORDER";
	public static final String _IMG_ELC_FIND_QUOTE = "_IMG_ELC_FIND_QUOTE";
	public static final String _IMG_ELC_FIND_RMA = "_IMG_ELC_FIND_RMA";
	public static final String _IMG_ELC_FIND_ORDERITEMS = "_IMG_ELC_FIND_ORDERITEMS";
	public static final String _IMG_ELC_FIND_PRODUCT = "_IMG_ELC_FIND_PRODUCT";
	public static final String _IMG_ELC_FIND_PRODUCT_REPLACE = "_IMG_ELC_FIND_PRODUCT_REPLACE";
	public static final String _IMG_ELC_FORWARD_NAV = "_IMG_ELC_FORWARD_NAV";
	public static final String _IMG_ELC_GO_NAV = "_IMG_ELC_GO_NAV";
	/**
	 * HELP has no DLC form, so code that swaps prefixes between the two groups must handle this
	 * key separately.
	 */
	public static final String _IMG_ELC_HELP = "_IMG_ELC_HELP";
	public static final String _IMG_ELC_HOME_NAV = "_IMG_ELC_HOME_NAV";
	public static final String _IMG_ELC_INSTALL_WIZARD = "_IMG_ELC_INSTALL_WIZARD";
	public static final String _IMG_ELC_NEW_ADDRESS = "_IMG_ELC_NEW_ADDRESS";
	public static final String _IMG_ELC_OPEN_STORE = "_IMG_ELC_OPEN_STORE";
	public static final String _IMG_ELC_PRICE_OVERRIDE = "_IMG_ELC_PRICE_OVERRIDE";
	public static final String _IMG_ELC_PRODUCT_ATTRIBUTES = "_IMG_ELC_PRODUCT_ATTRIBUTES";
	public static final String _IMG_ELC_PRODUCT_DESCRIPTION = "_IMG_ELC_PRODUCT_DESCRIPTION";
	public static final String _IMG_ELC_PRODUCT_INVENTORY = "_IMG_ELC_PRODUCT_INVENTORY";
	public static final String _IMG_ELC_REFRESH_NAV = "_IMG_ELC_REFRESH_NAV";
	public static final String _IMG_ELC_REFRESH_TICKLERS = "_IMG_ELC_REFRESH_TICKLERS";
	public static final String _IMG_ELC_REMOVE = "_IMG_ELC_REMOVE";
	public static final String _IMG_ELC_REPLACEMENT = "_IMG_ELC_REPLACEMENT";
	public static final String _IMG_ELC_SELECT_CONTRACT = "_IMG_ELC_SELECT_CONTRACT";
	/**
	 * SHIPPING and SHIPPING_INSTRUCTIONS are two different keys. SHIPPING has no DLC twin, while
	 * SHIPPING_INSTRUCTIONS has one.
	 */
	public static final String _IMG_ELC_SHIPPING = "_IMG_ELC_SHIPPING";
	public static final String _IMG_ELC_SHIPPING_INSTRUCTIONS = "_IMG_ELC_SHIPPING_INSTRUCTIONS";
	public static final String _IMG_ELC_STOP_NAV = "_IMG_ELC_STOP_NAV";
	public static final String _IMG_ELC_SHIP_TOGETHER = "_IMG_ELC_SHIP_TOGETHER";
	public static final String _IMG_ELC_TICKLER = "_IMG_ELC_TICKLER";
	public static final String _IMG_ELC_UPSELL = "_IMG_ELC_UPSELL";
	public static final String _IMG_ETOOL_ALLOCATED = "_IMG_ETOOL_ALLOCATED";
	public static final String _IMG_ETOOL_ASSIGN_TICKLER = "_IMG_ETOOL_ASSIGN_TICKLER";
	public static final String _IMG_ETOOL_BACKORDERED = "_IMG_ETOOL_BACKORDERED";
	public static final String _IMG_ETOOL_BUNDLE = "_IMG_ETOOL_BUNDLE";
	public static final String _IMG_ETOOL_CHANGE_PASSWORD = "_IMG_ETOOL_CHANGE_PASSWORD";
	public static final String _IMG_ETOOL_COMMENT_CREATE = "_IMG_ETOOL_COMMENT_CREATE";
	public static final String _IMG_ETOOL_COMMENT_EDIT = "_IMG_ETOOL_COMMENT_EDIT";
	public static final String _IMG_ETOOL_COMMENT_DELETE = "_IMG_ETOOL_COMMENT_DELETE";
	/**
	 * COMMENT_LINK exists only under ETOOL. Prefix swapping to DTOOL finds no constant.
	 */
	public static final String _IMG_ETOOL_COMMENT_LINK = "_IMG_ETOOL_COMMENT_LINK";
	public static final String _IMG_ETOOL_COMMENT_SORT = "_IMG_ETOOL_COMMENT_SORT";
	public static final String _IMG_ETOOL_COMMENT_FILTER = "_IMG_ETOOL_COMMENT_FILTER";
	/**
	 * CONTACT_HISTORY appears here and again as EVIEW_CONTACT_HISTORY. The values differ, so these
	 * are separate keys.
	 */
	public static final String _IMG_ETOOL_CONTACT_HISTORY = "_IMG_ETOOL_CONTACT_HISTORY";
	public static final String _IMG_ETOOL_CUSTOMER = "_IMG_ETOOL_CUSTOMER";
	public static final String _IMG_ETOOL_CUSTOMER_CREATE = "_IMG_ETOOL_CUSTOMER_CREATE";
	public static final String _IMG_ETOOL_CUSTOMER_EDIT = "_IMG_ETOOL_CUSTOMER_EDIT";
	public static final String _IMG_ETOOL_CUSTOMER_FIND = "_IMG_ETOOL_CUSTOMER_FIND";
	public static final String _IMG_ETOOL_DYNAMIC_KIT = "_IMG_ETOOL_DYNAMIC_KIT";
	public static final String _IMG_ETOOL_ITEM = "_IMG_ETOOL_ITEM";
	public static final String _IMG_ETOOL_ITEMS_TIE = "_IMG_ETOOL_ITEMS_TIE";
	public static final String _IMG_ETOOL_ITEM_UNTIE = "_IMG_ETOOL_ITEM_UNTIE";
	public static final String _IMG_ETOOL_ITEMS_UNTIE = "_IMG_ETOOL_ITEMS_UNTIE";
	public static final String _IMG_ETOOL_LOGOFF = "_IMG_ETOOL_LOGOFF";
	public static final String _IMG_ETOOL_LOGON = "_IMG_ETOOL_LOGON";
	public static final String _IMG_ETOOL_NOT_ALLOCATED = "_IMG_ETOOL_NOT_ALLOCATED";
	public static final String _IMG_ETOOL_ORDER = "_IMG_ETOOL_ORDER";
	public static final String _IMG_ETOOL_ORDER_CLONE = "_IMG_ETOOL_ORDER_CLONE";
	public static final String _IMG_ETOOL_ORDER_CREATE = "_IMG_ETOOL_ORDER_CREATE";
	public static final String _IMG_ETOOL_ORDER_EDIT = "_IMG_ETOOL_ORDER_EDIT";
	public static final String _IMG_ETOOL_ORDER_FIND = "_IMG_ETOOL_ORDER_FIND";
	public static final String _IMG_ETOOL_ORGANIZATION = "_IMG_ETOOL_ORGANIZATION";
	public static final String _IMG_ETOOL_ORGANIZATION_CREATE = "_IMG_ETOOL_ORGANIZATION_CREATE";
	public static final String _IMG_ETOOL_ORGANIZATION_EDIT = "_IMG_ETOOL_ORGANIZATION_EDIT";
	public static final String _IMG_ETOOL_ORGANIZATION_FIND = "_IMG_ETOOL_ORGANIZATION_FIND";
	public static final String _IMG_ETOOL_PACKAGE = "_IMG_ETOOL_PACKAGE";
	public static final String _IMG_ETOOL_PRODUCT = "_IMG_ETOOL_PRODUCT";
	public static final String _IMG_ETOOL_PRODUCT_FIND = "_IMG_ETOOL_PRODUCT_FIND";
	public static final String _IMG_ETOOL_QUOTE = "_IMG_ETOOL_QUOTE";
	public static final String _IMG_ETOOL_QUOTE_CLONE = "_IMG_ETOOL_QUOTE_CLONE";
	public static final String _IMG_ETOOL_QUOTE_CREATE = "_IMG_ETOOL_QUOTE_CREATE";
	public static final String _IMG_ETOOL_QUOTE_EDIT = "_IMG_ETOOL_QUOTE_EDIT";
	public static final String _IMG_ETOOL_QUOTE_FIND = "_IMG_ETOOL_QUOTE_FIND";
	public static final String _IMG_ETOOL_RESET_CUSTOMER_PASSWORD =
		"_IMG_ETOOL_RESET_CUSTOMER_PASSWORD";
	public static final String _IMG_ETOOL_RMA = "_IMG_ETOOL_RMA";
	public static final String _IMG_ETOOL_RMA_CREATE = "_IMG_ETOOL_RMA_CREATE";
	public static final String _IMG_ETOOL_RMA_FIND = "_IMG_ETOOL_RMA_FIND";
	public static final String _IMG_ETOOL_RMA_EDIT = "_IMG_ETOOL_RMA_EDIT";
	public static final String _IMG_ETOOL_ORDERITEMS_FIND = "_IMG_ETOOL_ORDERITEMS_FIND";
	public static final String _IMG_ETOOL_STORE = "_IMG_ETOOL_STORE";
	public static final String _IMG_ETOOL_STORE_CLOSE = "_IMG_ETOOL_STORE_CLOSE";
	public static final String _IMG_ETOOL_STORE_OPEN = "_IMG_ETOOL_STORE_OPEN";
	public static final String _IMG_ETOOL_TICKLER = "_IMG_ETOOL_TICKLER";
	public static final String _IMG_ETOOL_TICKLER_CREATE = "_IMG_ETOOL_TICKLER_CREATE";
	public static final String _IMG_ETOOL_TICKLERS_REFRESH = "_IMG_ETOOL_TICKLERS_REFRESH";
	/**
	 * There are six EVIEW keys, and none of them has a D-prefixed counterpart anywhere in the
	 * interface.
	 */
	public static final String _IMG_EVIEW_ASSOCIATIONS = "_IMG_EVIEW_ASSOCIATIONS";
	public static final String _IMG_EVIEW_BROWSER = "_IMG_EVIEW_BROWSER";
	public static final String _IMG_EVIEW_CONTACT_HISTORY = "_IMG_EVIEW_CONTACT_HISTORY";
	public static final String _IMG_EVIEW_PROMOTIONS = "_IMG_EVIEW_PROMOTIONS";
	public static final String _IMG_EVIEW_STORES = "_IMG_EVIEW_STORES";
	public static final String _IMG_EVIEW_TICKLERS = "_IMG_EVIEW_TICKLERS";
	/**
	 * The OBJ keys are single items with no D/E pairing. The calendar keys among them form the
	 * only four-state set in the interface.
	 */
	public static final String _IMG_OBJ_ASSOCIATIONS_BANNER = "_IMG_OBJ_ASSOCIATIONS_BANNER";
	/**
	 * Each calendar arrow has a base key plus _DEPRESS, _DISABLED and _HOVER variants. NEXT_MONTH
	 * and PREV_MONTH each have all four, eight keys in all.
	 */
	public static final String _IMG_OBJ_CALENDAR_NEXT_MONTH = "_IMG_OBJ_CALENDAR_NEXT_MONTH";
	public static final String _IMG_OBJ_CALENDAR_NEXT_MONTH_DEPRESS =
		"_IMG_OBJ_CALENDAR_NEXT_MONTH_DEPRESS";
	public static final String _IMG_OBJ_CALENDAR_NEXT_MONTH_DISABLED =
		"_IMG_OBJ_CALENDAR_NEXT_MONTH_DISABLED";
	public static final String _IMG_OBJ_CALENDAR_NEXT_MONTH_HOVER =
		"_IMG_OBJ_CALENDAR_NEXT_MONTH_HOVER";
	public static final String _IMG_OBJ_CALENDAR_PREV_MONTH = "_IMG_OBJ_CALENDAR_PREV_MONTH";
	public static final String _IMG_OBJ_CALENDAR_PREV_MONTH_DEPRESS =
		"_IMG_OBJ_CALENDAR_PREV_MONTH_DEPRESS";
	public static final String _IMG_OBJ_CALENDAR_PREV_MONTH_DISABLED =
		"_IMG_OBJ_CALENDAR_PREV_MONTH_DISABLED";
	public static final String _IMG_OBJ_CALENDAR_PREV_MONTH_HOVER =
		"_IMG_OBJ_CALENDAR_PREV_MONTH_HOVER";

	public static final String _IMG_OBJ_EDITABLE = "_IMG_OBJ_EDITABLE";
	public static final String _IMG_OBJ_GIFT = "_IMG_OBJ_GIFT";
	/**
	 * DEFAULT and DEFAULT_NOT_FOUND are distinct keys with different values. Neither refers to the
	 * other here.
	 */
	public static final String _IMG_OBJ_DEFAULT = "_IMG_OBJ_DEFAULT";
	public static final String _IMG_OBJ_DEFAULT_NOT_FOUND = "_IMG_OBJ_DEFAULT_NOT_FOUND";
	/**
	 * TWISTY_RIGHT and TWISTY_DOWN form a pair of separate keys. Nothing in the interface links
	 * one to the other.
	 */
	public static final String _IMG_OBJ_TWISTY_RIGHT = "_IMG_OBJ_TWISTY_RIGHT";
	public static final String _IMG_OBJ_TWISTY_DOWN = "_IMG_OBJ_TWISTY_DOWN";
	/**
	 * The PROD keys include two sizes, 16X16 and 32X32, plus a throbber key and three WEBSPHERE
	 * keys.
	 */
	public static final String _IMG_PROD_TELESALES_16X16 = "_IMG_PROD_TELESALES_16X16";
	/**
	 * The name ends in uppercase 32X32, but the value ends in lowercase 32x32, while the 16X16 key
	 * keeps uppercase in both. Java string comparison is case-sensitive, so this value must be
	 * matched exactly as written.
	 */
	public static final String _IMG_PROD_TELESALES_32X32 = "_IMG_PROD_TELESALES_32x32";
	public static final String _IMG_PROD_TELESALES_THROBBER = "_IMG_PROD_TELESALES_THROBBER";
	public static final String _IMG_PROD_WEBSPHERE_BANNER = "_IMG_PROD_WEBSPHERE_BANNER";
	public static final String _IMG_PROD_WEBSPHERE_IMAGE = "_IMG_PROD_WEBSPHERE_IMAGE";
	public static final String _IMG_PROD_WEBSPHERE_TELESALES = "_IMG_PROD_WEBSPHERE_TELESALES";
	/**
	 * First member of the WIZBAN group. These keys have no D/E pairing and mostly follow an
	 * entity-then-action pattern such as ADDRESS_ADD or COMMENT_UPDATE.
	 */
	public static final String _IMG_WIZBAN_ADDRESS_ADD = "_IMG_WIZBAN_ADDRESS_ADD";
	public static final String _IMG_WIZBAN_BUNDLE_CONTENTS = "_IMG_WIZBAN_BUNDLE_CONTENTS";
	public static final String _IMG_WIZBAN_CARRIER_ACCOUNT = "_IMG_WIZBAN_CARRIER_ACCOUNT";
	public static final String _IMG_WIZBAN_COMMENT_ADD = "_IMG_WIZBAN_COMMENT_ADD";
	public static final String _IMG_WIZBAN_COMMENT_FILTER = "_IMG_WIZBAN_COMMENT_FILTER";
	public static final String _IMG_WIZBAN_COMMENT_UPDATE = "_IMG_WIZBAN_COMMENT_UPDATE";
	public static final String _IMG_WIZBAN_CUSTOMER_SEARCH = "_IMG_WIZBAN_CUSTOMER_SEARCH";
	/**
	 * ORDER_BLOCKS and ORDER_UNBLOCKS are separate keys. UNBLOCKS is not derived from BLOCKS by
	 * any rule here.
	 */
	public static final String _IMG_WIZBAN_ORDER_BLOCKS = "_IMG_WIZBAN_ORDER_BLOCKS";
	public static final String _IMG_WIZBAN_ORDER_SEARCH = "_IMG_WIZBAN_ORDER_SEARCH";
	public static final String _IMG_WIZBAN_ORDER_SELECT = "_IMG_WIZBAN_ORDER_SELECT";
	public static final String _IMG_WIZBAN_ORDER_UNBLOCKS = "_IMG_WIZBAN_ORDER_UNBLOCKS";
	public static final String _IMG_WIZBAN_ORG_SEARCH = "_IMG_WIZBAN_ORG_SEARCH";
	public static final String _IMG_WIZBAN_OTHER_CHARGES = "_IMG_WIZBAN_OTHER_CHARGES";
	public static final String _IMG_WIZBAN_PAYMENT_ADD = "_IMG_WIZBAN_PAYMENT_ADD";
	public static final String _IMG_WIZBAN_PAYMENT_EDIT = "_IMG_WIZBAN_PAYMENT_EDIT";
	public static final String _IMG_WIZBAN_PRICE_OVERRIDE = "_IMG_WIZBAN_PRICE_OVERRIDE";
	public static final String _IMG_WIZBAN_PRODUCT_ATTRIBUTES = "_IMG_WIZBAN_PRODUCT_ATTRIBUTES";

	public static final String _IMG_WIZBAN_PRODUCT_DETAILS = "_IMG_WIZBAN_PRODUCT_DETAILS";
	public static final String _IMG_WIZBAN_PRODUCT_INVENTORY = "_IMG_WIZBAN_PRODUCT_INVENTORY";
	public static final String _IMG_WIZBAN_PRODUCT_SEARCH = "_IMG_WIZBAN_PRODUCT_SEARCH";
	public static final String _IMG_WIZBAN_QUOTE_SEARCH = "_IMG_WIZBAN_QUOTE_SEARCH";

	public static final String _IMG_WIZBAN_RMA_SEARCH = "_IMG_WIZBAN_RMA_SEARCH";
	public static final String _IMG_WIZBAN_ORDERITEMS_SEARCH = "_IMG_WIZBAN_ORDERITEMS_SEARCH";
	/**
	 * GET_RMA_RECEIPT and RECORD_TICKLER_ACTION break the entity-then-action pattern of the other
	 * WIZBAN keys by putting a verb first.
	 */
	public static final String _IMG_WIZBAN_GET_RMA_RECEIPT = "_IMG_WIZBAN_GET_RMA_RECEIPT";
	public static final String _IMG_WIZBAN_RECORD_TICKLER_ACTION =
		"_IMG_WIZBAN_RECORD_TICKLER_ACTION";

	/**
	 * SELECT_CONTRACT and SELECT_CSR put the action first, while STORE_SELECT below puts it last.
	 * Both orders occur within this group.
	 */
	public static final String _IMG_WIZBAN_SELECT_CONTRACT = "_IMG_WIZBAN_SELECT_CONTRACT";
	public static final String _IMG_WIZBAN_SELECT_CSR = "_IMG_WIZBAN_SELECT_CSR";
	public static final String _IMG_WIZBAN_SHIPPING_INSTRUCTIONS =
		"_IMG_WIZBAN_SHIPPING_INSTRUCTIONS";
	public static final String _IMG_WIZBAN_SHIPPING_OVERRIDE = "_IMG_WIZBAN_SHIPPING_OVERRIDE";
	public static final String _IMG_WIZBAN_STORE_OPEN = "_IMG_WIZBAN_STORE_OPEN";
	public static final String _IMG_WIZBAN_STORE_SELECT = "_IMG_WIZBAN_STORE_SELECT";
	public static final String _IMG_WIZBAN_STORE_SEARCH = "_IMG_WIZBAN_STORE_SEARCH";
	public static final String _IMG_WIZBAN_TICKLER_ASSIGN = "_IMG_WIZBAN_TICKLER_ASSIGN";
	public static final String _IMG_WIZBAN_TICKLER_FILTER = "_IMG_WIZBAN_TICKLER_FILTER";

	/**
	 * There are five table paging keys (FIRST, LAST, NEXT, PREVIOUS and JUMP_PAGE), declared for
	 * ELC here and repeated for DLC just below. JUMP_PAGE lacks the TABLE_ part of the name in
	 * both groups.
	 */
	public static final String _IMG_ELC_TABLE_FIRST = "_IMG_ELC_TABLE_FIRST";
	public static final String _IMG_ELC_TABLE_LAST = "_IMG_ELC_TABLE_LAST";
	public static final String _IMG_ELC_TABLE_NEXT = "_IMG_ELC_TABLE_NEXT";
	public static final String _IMG_ELC_TABLE_PREVIOUS = "_IMG_ELC_TABLE_PREVIOUS";
	public static final String _IMG_ELC_JUMP_PAGE = "_IMG_ELC_JUMP_PAGE";

	/**
	 * DLC twins of the paging keys above. Each value differs from its ELC twin only in the prefix.
	 */
	public static final String _IMG_DLC_TABLE_FIRST = "_IMG_DLC_TABLE_FIRST";
	public static final String _IMG_DLC_TABLE_LAST = "_IMG_DLC_TABLE_LAST";
	public static final String _IMG_DLC_TABLE_NEXT = "_IMG_DLC_TABLE_NEXT";
	public static final String _IMG_DLC_TABLE_PREVIOUS = "_IMG_DLC_TABLE_PREVIOUS";
	public static final String _IMG_DLC_JUMP_PAGE = "_IMG_DLC_JUMP_PAGE";

	// For Order Blocks
	public static final String _IMG_ELC_CHECKED = "_IMG_ELC_CHECKED";
	/**
	 * There are four block-state keys (SYSTEM, MANUAL, BOTH and NO_BLOCKS). They exist only under
	 * the ELC prefix, as does CHECKED above them, so there is no DLC form to swap to.
	 */
	public static final String _IMG_ELC_SYSTEM_BLOCK = "_IMG_ELC_SYSTEM_BLOCK";
	public static final String _IMG_ELC_MANUAL_BLOCK = "_IMG_ELC_MANUAL_BLOCK";
	public static final String _IMG_ELC_BOTH_BLOCK = "_IMG_ELC_BOTH_BLOCK";
	public static final String _IMG_ELC_NO_BLOCKS = "_IMG_ELC_NO_BLOCKS";

}
