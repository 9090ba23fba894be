/*
 * Builds each help-context id in the telesales UI by appending a fixed suffix to PREFIX, so every
 * value is a full dotted string such as com.ibm.commerce.telesales.ui.action_begin_order. Because
 * PREFIX and each suffix are literals, every field is a compile-time constant: Java copies the
 * string into any class that reads it, so a changed value reaches callers only after they are
 * recompiled. There are no methods or state. A caller passes one of these strings wherever a help
 * context id is expected, and the help content must be registered under exactly the same full
 * string. Most suffixes start with action_, dialog_, editor_page_, view_ or payment_, and the
 * exceptions are noted at their fields.
 */
package com.ibm.commerce.telesales.ui;

/**
 * Contains constants for help contexts used by the telesales UI. Each id is
 * the common prefix followed by the kind of element the context belongs to
 * (action, dialog, editor page, view or payment field) and its name.
 */
public interface ITelesalesHelpContextIds {
    // Copyright notice
    static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
    
    // Common prefix
    static final String PREFIX =
        "com.ibm.commerce.telesales.ui."; //$NON-NLS-1$
    // Sequence of help ids for actions
    static final String BEGIN_ORDER_ACTION = PREFIX + "action_begin_order"; //$NON-NLS-1$
    /**
     * Action ids keep the action_ suffix form. The field name and the suffix do not always use the
     * same words, so look up help entries by the suffix text and not by the constant name.
     */
    static final String CHANGE_CUSTOMER_ACTION = PREFIX + "action_change_customer"; //$NON-NLS-1$
    static final String CHANGE_ORDER_ACTION = PREFIX + "action_change_order"; //$NON-NLS-1$
    static final String CHANGE_PASSWORD_ACTION = PREFIX + "action_change_password"; //$NON-NLS-1$
    static final String CHANGE_STORE_ACTION = PREFIX + "action_change_store"; //$NON-NLS-1$
    /**
     * The suffix here is action_duplicate_order, the same text that DUPLICATE_ORDER_ACTION uses,
     * so both fields resolve to one equal string and show the same help. They are separate
     * literals, so editing only one of them makes the two ids different.
     */
    static final String CLONE_ORDER_ACTION = PREFIX + "action_duplicate_order"; //$NON-NLS-1$
    /**
     * Resolves to ...action_duplicate_quote. The dialog group keeps clone and duplicate quote ids
     * apart (dialog_clone_quote and dialog_duplicate_quote), but for actions only this clone-named
     * field exists.
     */
    static final String CLONE_QUOTE_ACTION = PREFIX + "action_duplicate_quote"; //$NON-NLS-1$
    static final String CLOSE_STORE_ACTION = PREFIX + "action_close_store"; //$NON-NLS-1$
    static final String CONTACT_HISTORY_ACTION = PREFIX + "action_show_contact_history"; //$NON-NLS-1$
    /**
     * In the suffix, the word anonymous comes last (action_create_order_anonymous), unlike in the
     * field name, so a help entry must use that word order.
     */
    static final String CREATE_ANONYMOUS_ORDER_ACTION = PREFIX + "action_create_order_anonymous"; //$NON-NLS-1$
    static final String CREATE_ANONYMOUS_QUOTE_ACTION = PREFIX + "action_create_quote_anonymous"; //$NON-NLS-1$
    static final String CREATE_ANONYMOUS_RETURN_ACTION = PREFIX + "action_create_return_anonymous"; //$NON-NLS-1$
    static final String CREATE_CUSTOMER_ACTION = PREFIX + "action_create_customer"; //$NON-NLS-1$
    static final String CREATE_ORDER_ACTION = PREFIX + "action_create_order"; //$NON-NLS-1$
    static final String CREATE_ORDER_FROM_QUOTE_ACTION = PREFIX + "action_create_order_from_quote"; //$NON-NLS-1$
    static final String CREATE_QUOTE_ACTION = PREFIX + "action_create_quote"; //$NON-NLS-1$
	static final String CREATE_RETURN_ACTION = PREFIX + "action_create_return"; //$NON-NLS-1$
	static final String CREATE_RETURN_FROM_ORDER_ACTION = PREFIX + "action_create_return_from_order"; //$NON-NLS-1$
	static final String CREATE_QUOTE_FROM_ORDER_ACTION = PREFIX + "action_create_quote_from_order"; //$NON-NLS-1$
    static final String CREATE_ORGANIZATION_ACTION = PREFIX + "action_create_organization"; //$NON-NLS-1$
    /**
     * Equal to CLONE_ORDER_ACTION. Both are constant expressions with the same value, and constant
     * strings are interned, so both equals and == between the two fields give true.
     */
    static final String DUPLICATE_ORDER_ACTION = PREFIX + "action_duplicate_order"; //$NON-NLS-1$
    static final String EDIT_CUSTOMER_ACTION = PREFIX + "action_edit_customer"; //$NON-NLS-1$
    static final String EDIT_ORDER_ACTION = PREFIX + "action_edit_order"; //$NON-NLS-1$
    static final String EDIT_QUOTE_ACTION = PREFIX + "action_edit_quote"; //$NON-NLS-1$
	static final String EDIT_RETURN_ACTION = PREFIX + "action_edit_return"; //$NON-NLS-1$
    static final String END_ORDER_ACTION = PREFIX + "action_end_order"; //$NON-NLS-1$
    /**
     * The two association filter ids differ only after action_filter_show_. One ends in
     * all_associations and the other in selected_items_associations.
     */
    static final String FILTER_SHOW_ALL_ASSOCIATION_ACTION = PREFIX + "action_filter_show_all_associations"; //$NON-NLS-1$
    static final String FILTER_SHOW_ITEMS_ASSOCIATION_ACTION = PREFIX + "action_filter_show_selected_items_associations"; //$NON-NLS-1$
    static final String FIND_CUSTOMER_ACTION = PREFIX + "action_find_customer"; //$NON-NLS-1$
    static final String FIND_ORDER_ACTION = PREFIX + "action_find_order"; //$NON-NLS-1$
    static final String FIND_ORDER_ITEMS_ACTION = PREFIX + "action_find_order_items"; //$NON-NLS-1$
    static final String FIND_ORGANIZATION_ACTION = PREFIX + "action_find_organization"; //$NON-NLS-1$
    static final String FIND_PRODUCT_ACTION = PREFIX + "action_find_product"; //$NON-NLS-1$
    static final String FIND_QUOTE_ACTION = PREFIX + "action_find_quote"; //$NON-NLS-1$
	static final String FIND_RETURN_ACTION = PREFIX + "action_find_return"; //$NON-NLS-1$
    /**
     * The suffixes for logoff and logon both add _operator, giving action_logoff_operator and
     * action_logon_operator.
     */
    static final String LOGOFF_ACTION = PREFIX + "action_logoff_operator"; //$NON-NLS-1$
    static final String LOGON_ACTION = PREFIX + "action_logon_operator"; //$NON-NLS-1$
    /**
     * The suffix is only action_preferences, without the open that appears in the field name.
     */
    static final String OPEN_PREFERENCES_ACTION = PREFIX + "action_preferences"; //$NON-NLS-1$
    static final String OPEN_STORE_ACTION = PREFIX + "action_open_store"; //$NON-NLS-1$
    static final String REMOVE_CUSTOMER_ACTION = PREFIX + "action_remove_customer"; //$NON-NLS-1$
    static final String REMOVE_ORDER_ACTION = PREFIX + "action_remove_order"; //$NON-NLS-1$
    /**
     * Removing a quote maps to action_release_quote, and the next field maps removing a return to
     * action_release_return, so their help entries are keyed by release and not by remove.
     */
    static final String REMOVE_QUOTE_ACTION = PREFIX + "action_release_quote"; //$NON-NLS-1$
	static final String REMOVE_RETURN_ACTION = PREFIX + "action_release_return"; //$NON-NLS-1$
    static final String SAVE_STATE_ACTION = PREFIX + "action_save_state"; //$NON-NLS-1$
    static final String SHOW_VIEW_ACTION = PREFIX + "action_show_view"; //$NON-NLS-1$
    static final String STORE_PROPERTIES_ACTION = PREFIX + "action_store_properties"; //$NON-NLS-1$
    static final String SUBMIT_ORDER_ACTION = PREFIX + "action_submit_order"; //$NON-NLS-1$

    // Sequence of help ids for dialogs
    static final String ADD_ADDRESS_DIALOG = PREFIX + "dialog_new_address"; //$NON-NLS-1$
    /**
     * Dialog ids use the dialog_ suffix form and, like the actions, can word things differently
     * from the field name.
     */
    static final String TIE_CONTAINER_DIALOG = PREFIX + "dialog_tie_container";  //$NON-NLS-1$
    static final String ADD_COMMENT_DIALOG = PREFIX + "dialog_add_comment"; //$NON-NLS-1$
    static final String APPLY_PROMOTIONS_DIALOG = PREFIX + "dialog_apply_promotions"; //$NON-NLS-1$
    static final String CHANGE_PASSWORD_DIALOG = PREFIX + "dialog_change_password"; //$NON-NLS-1$
    static final String CLONE_ORDER_DIALOG = PREFIX + "dialog_clone_order"; //$NON-NLS-1$
    static final String CLONE_QUOTE_DIALOG = PREFIX + "dialog_clone_quote"; //$NON-NLS-1$
    static final String SELECT_CONTRACT_DIALOG = PREFIX + "dialog_select_contract"; //$NON-NLS-1$
    static final String CREATE_CUSTOMER_DIALOG = PREFIX + "dialog_create_customer"; //$NON-NLS-1$
    /**
     * Unlike the two duplicate-order action fields, this id (dialog_duplicate_order) and
     * CLONE_ORDER_DIALOG (dialog_clone_order) are different strings, so each dialog can have its
     * own help.
     */
    static final String DUPLICATE_ORDER_DIALOG = PREFIX + "dialog_duplicate_order"; //$NON-NLS-1$
    static final String DUPLICATE_QUOTE_DIALOG = PREFIX + "dialog_duplicate_quote"; //$NON-NLS-1$
    static final String EDIT_COMMENT_DIALOG = PREFIX + "dialog_edit_comment"; //$NON-NLS-1$
    static final String FILTER_COMMENT_DIALOG = PREFIX + "dialog_filter_comments"; //$NON-NLS-1$
    static final String FIND_CUSTOMER_DIALOG = PREFIX + "dialog_find_customer"; //$NON-NLS-1$
    static final String FIND_ORDER_DIALOG = PREFIX + "dialog_find_order"; //$NON-NLS-1$
    /**
     * The suffix joins order and item into one word: dialog_find_orderitem.
     */
    static final String FIND_ORDER_ITEM_DIALOG = PREFIX + "dialog_find_orderitem"; //$NON-NLS-1$
    static final String FIND_ORGANIZATION_DIALOG = PREFIX + "dialog_find_organization"; //$NON-NLS-1$
    static final String FIND_STORE_DIALOG = PREFIX + "dialog_find_store"; //$NON-NLS-1$
    static final String FIND_PRODUCT_DIALOG = PREFIX + "dialog_find_product"; //$NON-NLS-1$
    static final String FIND_QUOTE_DIALOG = PREFIX + "dialog_find_quote"; //$NON-NLS-1$
	static final String FIND_RETURN_DIALOG = PREFIX + "dialog_find_return"; //$NON-NLS-1$
    static final String FIND_TICKLER_ASSIGNEE_DIALOG = PREFIX + "dialog_find_tickler_assignee"; //$NON-NLS-1$
    static final String LOGON_DIALOG = PREFIX + "dialog_logon"; //$NON-NLS-1$
    /**
     * The suffix spells out multiple (dialog_multiple_product_selection), where the field name has
     * MULTI.
     */
    static final String MULTI_PRODUCT_SELECTION_DIALOG = PREFIX + "dialog_multiple_product_selection"; //$NON-NLS-1$
    /**
     * The suffix puts charge in the middle: dialog_shipping_charge_override.
     */
    static final String SHIPPING_OVERRIDE_DIALOG = PREFIX + "dialog_shipping_charge_override"; //$NON-NLS-1$
    static final String OVERRIDE_PRICE_DIALOG = PREFIX + "dialog_override_price"; //$NON-NLS-1$
    static final String OPEN_STORE_DIALOG = PREFIX + "dialog_open_store"; //$NON-NLS-1$
    static final String PAYMENT_DIALOG = PREFIX + "dialog_payment"; //$NON-NLS-1$
    static final String VIEW_OTHER_CHARGES_DIALOG = PREFIX + "dialog_view_other_charges"; //$NON-NLS-1$
    static final String PRODUCT_ATTRIBUTES_DIALOG = PREFIX + "dialog_product_attributes"; //$NON-NLS-1$
    static final String PRODUCT_DETAILS_DIALOG = PREFIX + "dialog_product_details"; //$NON-NLS-1$
    static final String DYNAMIC_KIT_CONTENTS_DIALOG = PREFIX + "dialog_dynamic_kit_contents"; //$NON-NLS-1$
	static final String PRODUCT_INVENTORY_DIALOG = PREFIX + "dialog_product_inventory"; //$NON-NLS-1$
    static final String SELECT_TARGET_DIALOG = PREFIX + "dialog_select_target"; //$NON-NLS-1$
    static final String SHIPPING_INSTRUCTIONS_DIALOG = PREFIX + "dialog_shipping_instructions"; //$NON-NLS-1$
    static final String CARRIER_ACCOUNT_DIALOG = PREFIX + "dialog_carrier_account"; //$NON-NLS-1$
    /**
     * The suffix names organization members: dialog_show_organization_members.
     */
    static final String SHOW_MEMBERS_DIALOG = PREFIX + "dialog_show_organization_members"; //$NON-NLS-1$
    /**
     * The order and quote block dialogs get separate ids, and both end in _block_details.
     */
    static final String ORDER_BLOCKS_DIALOG = PREFIX + "dialog_order_block_details"; //$NON-NLS-1$
    static final String QUOTE_BLOCKS_DIALOG = PREFIX + "dialog_quote_block_details"; //$NON-NLS-1$
    static final String SHOW_VIEWS_DIALOG = PREFIX + "dialog_show_views"; //$NON-NLS-1$
    
    // Sequence of help ids for editor pages
    static final String CUSTOMER_EDITOR_PAGE_ADDRESSES =
        PREFIX + "editor_page_customer_addresses"; //$NON-NLS-1$
    /**
     * Customer editor pages share the editor_page_customer_ stem followed by the page name, for
     * example editor_page_customer_contact.
     */
    static final String CUSTOMER_EDITOR_PAGE_CONTACT =
        PREFIX + "editor_page_customer_contact"; //$NON-NLS-1$
    static final String CUSTOMER_EDITOR_PAGE_IDENTITY =
        PREFIX + "editor_page_customer_identity"; //$NON-NLS-1$
    static final String CUSTOMER_EDITOR_PAGE_DETAILS =
        PREFIX + "editor_page_customer_details"; //$NON-NLS-1$
    static final String CUSTOMER_EDITOR_PAGE_PREFERENCES =
        PREFIX + "editor_page_customer_preferences"; //$NON-NLS-1$
    static final String CUSTOMER_EDITOR_PAGE_SURVEY =
        PREFIX + "editor_page_customer_survey"; //$NON-NLS-1$
    static final String CUSTOMER_EDITOR_PAGE_WEB_REGISTRATION =
        PREFIX + "editor_page_customer_web_registration"; //$NON-NLS-1$
    static final String CUSTOMER_EDITOR_PAGE_ORDERS =
        PREFIX + "editor_page_customer_orders"; //$NON-NLS-1$
    static final String CUSTOMER_EDITOR_PAGE_QUOTES =
        PREFIX + "editor_page_customer_quotes"; //$NON-NLS-1$
	static final String CUSTOMER_EDITOR_PAGE_RETURNS =
		PREFIX + "editor_page_customer_returns"; //$NON-NLS-1$
    static final String CUSTOMER_EDITOR_PAGE_COMMENTS =
        PREFIX + "editor_page_customer_comments"; //$NON-NLS-1$
    static final String CUSTOMER_EDITOR_PAGE_TICKLERS =
        PREFIX + "editor_page_customer_ticklers"; //$NON-NLS-1$
    /**
     * The order-by pages for orders, quotes and returns all end in _orderby, with the document
     * kind in between: editor_page_quote_orderby and editor_page_return_orderby.
     */
    static final String ORDERBY_EDITOR_PAGE =
        PREFIX + "editor_page_order_orderby"; //$NON-NLS-1$
    static final String QUOTEBY_EDITOR_PAGE =
        PREFIX + "editor_page_quote_orderby"; //$NON-NLS-1$
	static final String RETURNBY_EDITOR_PAGE =
		PREFIX + "editor_page_return_orderby"; //$NON-NLS-1$
    /**
     * The line-item pages for orders, quotes and returns end in _lineitems.
     */
    static final String LINEITEMS_EDITOR_PAGE =
        PREFIX + "editor_page_order_lineitems"; //$NON-NLS-1$
    static final String QUOTE_ITEMS_EDITOR_PAGE =
        PREFIX + "editor_page_quote_lineitems"; //$NON-NLS-1$
	static final String RETURN_ITEMS_EDITOR_PAGE =
		PREFIX + "editor_page_return_lineitems"; //$NON-NLS-1$
    static final String SUMMARY_EDITOR_PAGE =
        PREFIX + "editor_page_order_summary"; //$NON-NLS-1$
    static final String QUOTE_SUMMARY_EDITOR_PAGE =
        PREFIX + "editor_page_quote_summary"; //$NON-NLS-1$
    /**
     * This field and STORE_EDITOR leave PAGE out of their names, but their values still use the
     * editor_page_ form.
     */
    static final String PRODUCT_COMPARE_EDITOR =
        PREFIX + "editor_page_product_compare"; //$NON-NLS-1$
    static final String STORE_EDITOR =
        PREFIX + "editor_page_store"; //$NON-NLS-1$
    /**
     * The organization editor id sits under the customer stem: editor_page_customer_organization.
     */
    static final String ORGANIZATION_EDITOR =
        PREFIX + "editor_page_customer_organization"; //$NON-NLS-1$
        
     // Sequence of help ids for views
     static final String CONTACT_HISTORY_VIEW =
         PREFIX + "view_contact_history"; //$NON-NLS-1$
    /**
     * View ids use the view_ suffix form, for example
     * com.ibm.commerce.telesales.ui.view_discounts.
     */
    static final String DISCOUNTS_VIEW =
        PREFIX + "view_discounts"; //$NON-NLS-1$
    static final String ASSOCIATIONS_VIEW =
        PREFIX + "view_associations"; //$NON-NLS-1$
    static final String STORES_VIEW =
        PREFIX + "view_stores"; //$NON-NLS-1$
    static final String WEB_BROWSER_VIEW =
        PREFIX + "view_web_browser"; //$NON-NLS-1$

    // Help ids for tickler functionality
    static final String ASSIGN_TICKLERS_ACTION = PREFIX + "action_assign_ticklers"; //$NON-NLS-1$
    static final String CREATE_TICKLER_ACTION = PREFIX + "action_create_tickler";  //$NON-NLS-1$
    /**
     * The suffix for recording a tickler action is action_record_tickler_action. Its dialog adds
     * the dialog_ form to the same words: dialog_record_tickler_action.
     */
    static final String RECORD_TICKLER_ACTION = PREFIX + "action_record_tickler_action"; //$NON-NLS-1$
    static final String REFRESH_TICKLERS_ACTION = PREFIX + "action_refresh_ticklers";  //$NON-NLS-1$
    static final String WORK_ON_TICKLER_ACTION = PREFIX + "action_work_on_tickler"; //$NON-NLS-1$
    static final String FILTER_TICKLERS_ACTION = PREFIX + "action_filter_ticklers"; //$NON-NLS-1$
    
    static final String ASSIGN_TICKLERS_DIALOG = PREFIX + "dialog_assign_ticklers"; //$NON-NLS-1$
    static final String RECORD_TICKLER_ACTION_DIALOG = PREFIX + "dialog_record_tickler_action"; //$NON-NLS-1$
    static final String FILTER_TICKLERS_DIALOG = PREFIX + "dialog_filter_ticklers"; //$NON-NLS-1$
    
    /**
     * The selection dialogs for stores, representatives and teams each end in _selection.
     */
    static final String STORES_SELECTION_DIALOG = PREFIX + "dialog_store_selection"; //$NON-NLS-1$
    static final String REPRESENTATIVE_SELECTION_DIALOG = PREFIX + "dialog_representative_selection"; //$NON-NLS-1$
    static final String TEAM_SELECTION_DIALOG = PREFIX + "dialog_team_selection"; //$NON-NLS-1$

    static final String TICKLER_EDITOR_PAGE = PREFIX + "editor_page_tickler";  //$NON-NLS-1$
    static final String TICKLERS_VIEW = PREFIX + "view_ticklers";  //$NON-NLS-1$
    
    // --- Help ids for comments
    static final String ADD_COMMENT_ACTION = PREFIX + "action_add_comment"; //$NON-NLS-1$
	/**
	 * These comment ids follow the same action_ form. FILTER_COMMENTS_ACTION uses the plural
	 * comments, while the sort, edit and delete ids use the singular.
	 */
	static final String EDIT_COMMENT_ACTION = PREFIX + "action_edit_comment"; //$NON-NLS-1$
	static final String SORT_COMMENT_ACTION = PREFIX + "action_sort_comment"; //$NON-NLS-1$
	static final String DELETE_COMMENT_ACTION = PREFIX + "action_delete_comment"; //$NON-NLS-1$
	static final String FILTER_COMMENTS_ACTION = PREFIX + "action_filter_comments"; //$NON-NLS-1$

    /**
     * The suffix is just view_promotions, without the marketing that appears in the field name.
     */
    static final String MARKETING_PROMOTIONS_VIEW =
        PREFIX + "view_promotions"; //$NON-NLS-1$
	static final String RESET_PASSWORD_ACTION = PREFIX + "action_reset_password"; //$NON-NLS-1$
	
	// --- Order comments
	static final String ORDER_COMMENTS_EDITOR_PAGE =
		PREFIX + "editor_page_order_comments"; //$NON-NLS-1$
	
	// --- Quote comments
	static final String QUOTE_COMMENTS_EDITOR_PAGE =
		PREFIX + "editor_page_quote_comments"; //$NON-NLS-1$
	// --- Order change history
	static final String ORDER_CHANGE_HISTORY_EDITOR_PAGE =
		PREFIX + "editor_page_order_changehistory"; //$NON-NLS-1$
		
	/**
	 * The change-comments dialog ties to the order change history page through its wording
	 * (add_order_change_comments).
	 */
	static final String ADD_ORDER_CHANGE_COMMENTS_DIALOG =
		PREFIX + "dialog_add_order_change_comments"; //$NON-NLS-1$

	// Help IDs for the Return function in telesales
	static final String RETURN_SUMMARY_EDITOR_PAGE = 
		PREFIX + "editor_page_return_summary"; //$NON-NLS-1$

/**
 * Resolves to editor_page_return. This is a different string from RETURNBY_EDITOR_PAGE
 * (editor_page_return_orderby), so the two fields do not share help.
 */
static final String RETURN_EDITOR_BY_PAGE = 
		PREFIX + "editor_page_return"; //$NON-NLS-1$
	/**
	 * Resolves to editor_page_return_items. RETURN_ITEMS_EDITOR_PAGE resolves to
	 * editor_page_return_lineitems, so these are two separate ids.
	 */
	static final String RETURN_EDITOR_ITEMS_PAGE = 
		PREFIX + "editor_page_return_items"; //$NON-NLS-1$

	// Payment form context help ids
	
	static final String PAYMENT_VISA_CARD_NUMBER = 
		PREFIX + "payment_visa_card_number"; //$NON-NLS-1$
	
	/**
	 * For each card type, the expiry date and the expiry year have their own ids (_exp_date and
	 * _exp_year), so each form field can show its own help.
	 */
	static final String PAYMENT_VISA_EXPIRY_DATE = 
		PREFIX + "payment_visa_exp_date"; //$NON-NLS-1$
	
	static final String PAYMENT_VISA_EXPIRY_YEAR = 
		PREFIX + "payment_visa_exp_year"; //$NON-NLS-1$
	
	static final String PAYMENT_VISA_CV2 = 
		PREFIX + "payment_visa_cv2"; //$NON-NLS-1$
	
	static final String PAYMENT_MASTERCARD_CARD_NUMBER = 
		PREFIX + "payment_mastercard_card_number"; //$NON-NLS-1$
	
	static final String PAYMENT_MASTERCARD_EXPIRY_DATE = 
		PREFIX + "payment_mastercard_exp_date"; //$NON-NLS-1$
	
	static final String PAYMENT_MASTERCARD_EXPIRY_YEAR = 
		PREFIX + "payment_mastercard_exp_year"; //$NON-NLS-1$
	
	/**
	 * The suffix uses master instead of the longer word used by the other ids for this card type:
	 * payment_master_cv2. The help entry must match that exact text.
	 */
	static final String PAYMENT_MASTERCARD_CV2 = 
		PREFIX + "payment_master_cv2"; //$NON-NLS-1$
	
	static final String PAYMENT_AMEX_CARD_NUMBER = 
		PREFIX + "payment_amex_card_number"; //$NON-NLS-1$
	
	static final String PAYMENT_AMEX_EXPIRY_DATE = 
		PREFIX + "payment_amex_exp_date"; //$NON-NLS-1$
	
	static final String PAYMENT_AMEX_EXPIRY_YEAR = 
		PREFIX + "payment_amex_exp_year"; //$NON-NLS-1$
	
	static final String PAYMENT_AMEX_CV2 = 
		PREFIX + "payment_amex_cv2"; //$NON-NLS-1$
	
	/**
	 * From here to the offline card fields, the suffixes do not start with payment_ and mix upper
	 * and lower case. The ids are used exactly as written, with no change to case.
	 */
	static final String PAYMENT_PAYMENTECH_CARD_NUMBER = 
		PREFIX + "PaymentechNumber"; //$NON-NLS-1$
	
	static final String PAYMENT_PAYMENTECH_EXPIRY_DATE = 
		PREFIX + "Paymentech_exp_date"; //$NON-NLS-1$
	
	static final String PAYMENT_PAYMENTECH_EXPIRY_YEAR = 
		PREFIX + "Paymentech_exp_year"; //$NON-NLS-1$
	
	static final String PAYMENT_VISANET_CARD_NUMBER = 
		PREFIX + "visaNetNumber"; //$NON-NLS-1$
	
	static final String PAYMENT_VISANET_EXPIRY_DATE = 
		PREFIX + "visaNet_exp_date"; //$NON-NLS-1$
	
	static final String PAYMENT_VISANET_EXPIRY_YEAR = 
		PREFIX + "visaNet_exp_year"; //$NON-NLS-1$
	
	/**
	 * This card variant repeats the card-number, expiry-date and expiry-year set above with a
	 * PCcard insert in each suffix.
	 */
	static final String PAYMENT_VISANET_PCARD_CARD_NUMBER = 
		PREFIX + "visaNetPCcardNumber"; //$NON-NLS-1$
	
	static final String PAYMENT_VISANET_PCARD_EXPIRY_DATE = 
		PREFIX + "visaNetPCcard_exp_date"; //$NON-NLS-1$
	
	static final String PAYMENT_VISANET_PCARD_EXPIRY_YEAR = 
		PREFIX + "visaNetPCcard_exp_year"; //$NON-NLS-1$
	
	/**
	 * The offline card group alone has a card-type id, and its suffix is just cardType, giving
	 * com.ibm.commerce.telesales.ui.cardType.
	 */
	static final String PAYMENT_OFFLINE_CARD_TYPE = 
		PREFIX + "cardType"; //$NON-NLS-1$
	
	static final String PAYMENT_OFFLINE_CARD_NUMBER = 
		PREFIX + "offlinecardNumber"; //$NON-NLS-1$
	
	static final String PAYMENT_OFFLINE_EXPIRY_DATE = 
		PREFIX + "offlinecard_exp_date"; //$NON-NLS-1$
	
	static final String PAYMENT_OFFLINE_EXPIRY_YEAR = 
		PREFIX + "offlinecard_exp_year"; //$NON-NLS-1$
	
	/**
	 * There is one billing-address id for the payment form, with no per-card-type variant.
	 */
	static final String PAYMENT_BILLING_ADDRESS = 
		PREFIX + "payment_billing_address"; //$NON-NLS-1$
	
	/**
	 * The check account number and routing number get separate payment_check_ ids.
	 */
	static final String PAYMENT_CHECK_ACCOUNT_NUMBER = 
		PREFIX + "payment_check_account_number"; //$NON-NLS-1$
	
	static final String PAYMENT_CHECK_ROUTING_NUMBER = 
		PREFIX + "payment_check_routing_number"; //$NON-NLS-1$
	
	/**
	 * The suffix here is payment_loc_account_number. The group returns to the payment_ prefix.
	 */
	static final String PAYMENT_LOC_ACCOUNT_NUMBER = 
		PREFIX + "payment_loc_account_number"; //$NON-NLS-1$
	
    // --- Order promotions
	static final String PROMOTIONS_EDITOR_PAGE =
		PREFIX + "editor_page_order_promotions"; //$NON-NLS-1$
}
