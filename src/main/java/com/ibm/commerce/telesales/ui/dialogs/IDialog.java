package com.ibm.commerce.telesales.ui.dialogs;

/**
 * An interface common to all dialogs. It contains a set of keys to be used to transfer data into
 * and out of the dialogs. It also defines several methods used to manage these data keys.
 */
public interface IDialog
{
	/**
	 * Each key is only a string agreed between a dialog and its caller through getData and
	 * setData. Two keys sharing the same text would overwrite each other in the same dialog's
	 * data. Each value's type is set by the code that stores it and must be cast back by the
	 * reader. Some keys, such as KEY_CONTACT_HISTORY_DISPLAY_SETTING, KEY_STORE_IDENTIFIER,
	 * KEY_CUSTOMER and KEY_ITEMS, use their own names as strings. KEY_ORDER_CHANGEREASON_LIST uses
	 * a class name as its key text. Changing any key's text breaks every caller that stored or
	 * reads a value under the old text.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/** Key to open dialog for setting the Contact History setting */
	public static final String KEY_CONTACT_HISTORY_DISPLAY_SETTING = "contactHistoryDisplaySetting";

	/** Key to store Open Stores from system. */
	public final static String KEY_STORE = "store"; //$NON-NLS-1$

	/** Key to get the Store Identifier */
	public final static String KEY_STORE_IDENTIFIER = "StoreIdentifier";

	/** Key to get the currently selected customer */
	public static final String KEY_CUSTOMER = "customer";

	/** Key to get the comment of the customer */
	public static final String KEY_CUSTOMER_COMMENT = "customerComment";

	/** Key to store person on whose behalf the current person is acting. */
	public final static String KEY_FOR_USER = "forUser"; //$NON-NLS-1$

	/** Key to store and retrieve order item instant additions. */
	public final static String KEY_INSTANT_ADDITION = "instantAddition"; //$NON-NLS-1$

	/**
	 * Key to get an array of items managed by the dialog. These items can be customers, orders,
	 * etc.
	 */
	public static final String KEY_ITEMS = "items";

	/**
	 * Key that is used to transfer (back) a single item into a dialog or out of a dialog. Typically
	 * this means the item can be used to open a dialog or it was returned by a dialog.
	 */
	public static final String KEY_ITEM = "item";

	/** Key to store shipping instructions for an order item. */
	public final static String KEY_SHIPPING_INSTRUCTIONS = "shippingInstructions"; //$NON-NLS-1$

	/** Key to get an array of shipping carriers. */
	public static final String KEY_SHIPPING_CARRIERS = "shippingCarriers";

	/** Key to return instantCreation property from dialog. */
	public final static String KEY_INSTANT_CREATION = "instantCreation"; //$NON-NLS-1$

	/** Key to return newPressed property from dialog. */
	public final static String KEY_NEW_PRESSED = "newPressed"; //$NON-NLS-1$

	/** Key to return list of sales container from dialog. */
	public final static String KEY_SALES_CONTAINER_LIST = "salesContainerList"; //$NON-NLS-1$

	/** Key to return order being edited from dialog. */
	public final static String KEY_ORDER = "order"; //$NON-NLS-1$

	/** Key to store a boolean value. */
	public static final String KEY_IS_ORDER_ITEM_LEVEL_CHARGES = "isOrderItemLevelCharges";

	/**
	 * Key to return the selected items in a dialog. They can be orders, order items, customers etc.
	 */
	public final static String KEY_SELECTED_ITEMS = "selectedItems"; //$NON-NLS-1$

	/** Key to store order block booking information. */
	public final static String KEY_ORDER_BLOCK = "orderBlock"; //$NON-NLS-1$

	/** Key to store order block booking information. */
	public final static String KEY_ORDER_BLOCKS = "orderBlocks"; //$NON-NLS-1$

	/** Key to return contract prices obtained from a contract price dialog. */
	public static final String KEY_CONTRACT_PRICES = "contractPrices"; //$NON-NLS-1$

	/** Key to return contract id obtained from a contract price dialog. */
	public static final String KEY_CONTRACT_ID = "contractID"; //$NON-NLS-1$

	/** Key to store organization. */
	public final static String KEY_ORGANIZATION = "organization"; //$NON-NLS-1$

	/** Key to store organizations. */
	public final static String KEY_ORGANIZATIONS = "organizations"; //$NON-NLS-1$

	/** Key to store Product List Item. */
	public final static String KEY_PRODUCT_ITEM = "productItem"; //$NON-NLS-1$

	/** Key to store Payment. */
	public final static String KEY_PAYMENT = "payment"; //$NON-NLS-1$

	/** Key to store Payment Methods. */
	public final static String KEY_PAYMENT_METHODS = "paymentMethods"; //$NON-NLS-1$

	/** Key to store Price List. */
	public final static String KEY_PRICE_LIST = "priceList"; //$NON-NLS-1$

	/**
	 * Set this property in the input properties to indicate an affirmative selection in a dialog.
	 */
	public final static String KEY_PROCESS_SELECTION = "processSelection"; //$NON-NLS-1$

	/** Key to return Product from the dialog. */
	public final static String KEY_PRODUCT = "product"; //$NON-NLS-1$

	/** Key to return modified Dynamic Kit from the dialog. */
	public final static String KEY_DYNAMIC_KIT = "dynamicKit"; //$NON-NLS-1$

	/** Key to return a promotion from the dialog. */
	public final static String KEY_PROMOTION = "promotion"; //$NON-NLS-1$

	/** Key to return a promotion being applied from the dialog. */
	public final static String KEY_PROMOTION_APPLIED = "promotionApplied"; //$NON-NLS-1$

	/** Key to return the promotion apply type from the dialog. */
	public final static String KEY_PROMOTION_APPLY_TYPE = "promotionApplyType"; //$NON-NLS-1$

	/** Key to return a quote from the dialog. */
	public final static String KEY_QUOTE = "quote"; //$NON-NLS-1$

	/** Key to return a list of open stores from the dialog. */
	public final static String KEY_STORES_OPEN = "storesOpen"; //$NON-NLS-1$

	/** Key to return a list of available stores from the dialog. */
	public final static String KEY_STORES_AVAILABLE = "storesAvailable"; //$NON-NLS-1$

	/** Key to return the total unpaid balance of a store. */
	public final static String KEY_UNPAID_BALANCE = "unpaidBalance"; //$NON-NLS-1$

	/**
	 * Key to return an instance of a tickler from a tickler list. The returned instance is
	 * typically used to configure the tickler that will be created.
	 */
	public final static String KEY_TICKLER = "tickler"; //$NON-NLS-1$

	/** Key to return an array of selected ticklers. */
	public final static String KEY_TICKLERS_SELECTED = "ticklersSelected"; //$NON-NLS-1$

	/** Key to store actions available. */
	public final static String KEY_TICKLER_ACTIONS_AVAILABLE = "actionsAvailable"; //$NON-NLS-1$

	/** Key to store tsr available. */
	public final static String KEY_TSR_AVAILABLE = "tsrAvailable"; //$NON-NLS-1$

	/**
	 * Key to return a collection of items that are available for selection in the dialog. For
	 * example: collection of addresses from which one is to be selected.
	 */
	public final static String KEY_SELECTION_ITEMS = "selectionItems"; //$NON-NLS-1$

	/**
	 * Key to return an array[] of MultiSelectItem objects. They indicate if an item was selected or
	 * not.
	 */
	public final static String KEY_CHECKED_ITEMS = "checkedItems"; //$NON-NLS-1$

	/** Indicates by a boolean value whether the dialog should enable filtering. */
	public final static String KEY_ENABLE_FILTER = "enableFilter"; //$NON-NLS-1$

	/** Key to return list of addresses from dialog. */
	public final static String KEY_ADDRESSES = "addresses"; //$NON-NLS-1$

	/** Key to return new organization from dialog. */
	public final static String KEY_NEW_ORGANIZATION = "newOrganization"; //$NON-NLS-1$

	/** Key to return a service request. */
	public static final String KEY_SERVICE_REQUEST = "serviceRequest";

	/** Key to return a service request delay time. */
	public static final String KEY_DELAY = "delay";

	/** Key to return a list of compare settings or return a list of current settings. */
	public static final String KEY_COMPARE_SELECTION = "compare";

	/** Key to return order change information. */
	public static final String KEY_ORDER_CHANGE_INFO = "orderChangeInfo";

	/** Key to return a list of order change reasons. */
	public static final String KEY_ORDER_CHANGEREASON_LIST = "com.ibm.commerce.telesales.model.ModelObjectList";

	/** Key to return a RMA number. */
	public static final String KEY_RETURN = "RMA";

	/** Key to return a list of Return Receipts. */
	public static final String KEY_RETURN_RECEIPT_LIST = "ReturnReceiptList";

	/** Key to return a list of serial numbers. */
	public static final String KEY_RETURN_ITEM_SERIALNUMBERLIST = "serialNumberList";

	/** Key to return a quote expiry. */
	public static final String KEY_QUOTE_EXPIRY = "quoteexpiry";

	/** Key to get initial search results */
	public static final String KEY_INITIAL_SEARCH_RESULTS = "initialSearchResults"; //$NON-NLS-1$

	/** Key to get the view registry */
	public static final String KEY_VIEW_REGISTRY = "viewRegistry"; //$NON-NLS-1$

	/* True - password expired*/
	public static final String KEY_PASSWORD_EXPIRED = "passwordExpired";
	
	/** A status message to be displayed in the dialog */
	public static final String KEY_STATUS_MESSAGE = "statusMessage";
	
	/** The current user name. */
	public static final String KEY_USER_NAME = "username"; 

	/** The current user's password */
	public static final String KEY_PASSWORD = "password";
	
	/** Suppress the dialog OK button action. */
	public static final String KEY_SUPPRESS_OK_ACTION = "suppressOkAction";
   /**
	* This method opens this dialog. This method will cause the dialog to be created and opened as a
	* MODAL window. The implementation of this method is identical to the open method of the
	* Dialog class provided by the JFace framework.
	* 
	* @return Dialog code indicating user input.
	*/
	public int open();

	/**
	 * Returns the result of activity within this dialog. This method is intended to abstract the
	 * creation of data results in the implementation of dialog.
	 * 
	 * @return Object that is dialog specific.
	 */
	public Object getResult();

	/**
	 * Implementation of pass data functionality. This method allows properties to be registered and
	 * others to get access to.
	 * 
	 * @param key
	 *            Key for property to be retrieved.
	 * @return requested data or null if not found.
	 */
	public Object getData( String key );

	/**
	 * Sets data that can be retrieved by others using its key.
	 * 
	 * @param key
	 *            Key to be set.
	 * @param value
	 *            Value to be associated with a key.
	 */
	public void setData( String key, Object value );
}
