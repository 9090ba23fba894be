/*
 * Declares string constants whose values equal their own names, so each one can be passed as the
 * message number to MessageResourceBundle.getMessage. That lookup turns a key into a header such
 * as "PM_ERROR: " followed by its bundle text, with {0}-style inserts filled in. A key absent from
 * the bundle yields a "Message text not found" string instead of an exception. The constants hold
 * no state and need no call order.
 */
package com.ibm.commerce.payments.configurator;

/**
 * Message keys for MessageResourceBundle. Each value is the key looked up in the resource bundle,
 * so renaming a value needs a matching bundle entry.
 */
public interface MessageConstants {

	/**
	 * The _ERROR keys report failures, and the _SUCCESS keys confirm completed operations.
	 */
	public static final String PM_ERROR = "PM_ERROR";
	public static final String PM_INIT_ERROR = "PM_INIT_ERROR";
	public static final String PM_WRONG_PWD_ERROR = "PM_WRONG_PWD_ERROR";
	public static final String PM_NULL_PARM_ERROR = "PM_NULL_PARM_ERROR";
	public static final String PM_EXIST_ERROR = "PM_EXIST_ERROR";
	public static final String PM_NOT_EXIST_ERROR = "PM_NOT_EXIST_ERROR";
	/**
	 * The value ends in ERR, not ERROR, and the bundle entry must use that exact spelling because
	 * the lookup matches the string literally.
	 */
	public static final String PM_PROP_NOT_VALID_ERR = "PM_PROP_NOT_VALID_ERR";
	public static final String PM_STARTED_ERROR = "PM_STARTED_ERROR";
	/**
	 * Database connection failures are split by cause, from this general key through
	 * PM_DB_DRIVER_ERROR.
	 */
	public static final String PM_DB_CONN_ERROR = "PM_DB_CONN_ERROR";
	public static final String PM_DB_CONN_PWD_ERROR = "PM_DB_CONN_PWD_ERROR";
	public static final String PM_DB_CONN_URL_ERROR = "PM_DB_CONN_URL_ERROR";
	public static final String PM_DB_CONN_NAME_ERROR = "PM_DB_CONN_NAME_ERROR";
	public static final String PM_DB_DRIVER_ERROR = "PM_DB_DRIVER_ERROR";
	public static final String PM_CREATE_ERROR = "PM_CREATE_ERROR";
	public static final String PM_DELETE_ERROR = "PM_DELETE_ERROR";
	/**
	 * A deletion failure tied to a CSS, kept apart from the general PM_DELETE_ERROR.
	 */
	public static final String PM_DELETE_CSS_ERROR = "PM_DELETE_CSS_ERROR";
	public static final String PM_START_ERROR = "PM_START_ERROR";
	public static final String PM_CONNECT_ERROR = "PM_CONNECT_ERROR";
	public static final String PM_UPDATE_ERROR = "PM_UPDATE_ERROR";
	public static final String PM_PROP_UPDATE_ERROR = "PM_PROP_UPDATE_ERROR";
	/**
	 * A warning rather than an error for password changes, distinct from PM_CHANGE_PWD_ERROR.
	 */
	public static final String PM_CHANGE_PWD_WARN = "PM_CHANGE_PWD_WARN";
	public static final String PM_CHANGE_PWD_ERROR = "PM_CHANGE_PWD_ERROR";
	public static final String PM_CSS_INSTALL_ERROR = "PM_CSS_INSTALL_ERROR";
	public static final String PM_CSS_REDEPLOY_ERROR = "PM_CSS_REDEPLOY_ERROR";
	public static final String PM_CSS_ADD_ERROR = "PM_CSS_ADD_ERROR";
	/**
	 * Adding and removing each have a plain key and an _EXIST_ key, and each is a separate bundle
	 * entry.
	 */
	public static final String PM_CSS_ADD_EXIST_ERROR = "PM_CSS_ADD_EXIST_ERROR";
	public static final String PM_CSS_RMV_ERROR = "PM_CSS_RMV_ERROR";
	public static final String PM_CSS_RMV_EXIST_ERROR = "PM_CSS_RMV_EXIST_ERROR";
	/**
	 * The PM_WAS_ keys name failures by operation, from init and config through start, stop and
	 * component create or update.
	 */
	public static final String PM_WAS_INIT_ERROR = "PM_WAS_INIT_ERROR";
	public static final String PM_WAS_CONFIG_ERROR = "PM_WAS_CONFIG_ERROR";
	public static final String PM_WAS_CREATE_ERROR = "PM_WAS_CREATE_ERROR";
	public static final String PM_WAS_INSTALL_ERROR = "PM_WAS_INSTALL_ERROR";
	public static final String PM_WAS_UNINSTALL_ERROR = "PM_WAS_UNINSTALL_ERROR";
	public static final String PM_WAS_REDEPLOY_ERROR = "PM_WAS_REDEPLOY_ERROR";
	public static final String PM_WAS_UPDATE_ERROR = "PM_WAS_UPDATE_ERROR";
	public static final String PM_WAS_START_ERROR = "PM_WAS_START_ERROR";
	public static final String PM_WAS_STOP_ERROR = "PM_WAS_STOP_ERROR";
	public static final String PM_WAS_UPDATE_COMP_ERROR = "PM_WAS_UPDATE_COMP_ERROR";
	public static final String PM_WAS_CREATE_COMP_ERROR = "PM_WAS_CREATE_COMP_ERROR";
	/**
	 * Single and all-items redeploy each have an error key and a success key.
	 */
	public static final String PM_REDEPLOY_ERROR = "PM_REDEPLOY_ERROR";
	public static final String PM_REDEPLOY_ALL_ERROR = "PM_REDEPLOY_ALL_ERROR";
	/**
	 * Success keys go through the same formatting as errors. With the bundle text "Redeployed {0}"
	 * and inserts ["x"], the result is "PM_REDEPLOY_SUCCESS: Redeployed x".
	 */
	public static final String PM_REDEPLOY_SUCCESS = "PM_REDEPLOY_SUCCESS";
	public static final String PM_REDEPLOY_ALL_SUCCESS = "PM_REDEPLOY_ALL_SUCCESS";
	public static final String PM_CSS_RMV_SUCCESS = "PM_CSS_RMV_SUCCESS";
	public static final String PM_CSS_ADD_SUCCESS = "PM_CSS_ADD_SUCCESS";
	public static final String PM_UPDATE_SUCCESS = "PM_UPDATE_SUCCESS";
	public static final String PM_QUERY_SUCCESS = "PM_QUERY_SUCCESS";
	public static final String PM_START_SUCCESS = "PM_START_SUCCESS";
	public static final String PM_STOP_SUCCESS = "PM_STOP_SUCCESS";
	public static final String PM_CREATE_SUCCESS = "PM_CREATE_SUCCESS";
	public static final String PM_DELETE_SUCCESS = "PM_DELETE_SUCCESS";
	/**
	 * WS keys cover the web server side, separate from the WAS keys above.
	 */
	public static final String PM_WS_CREATE_ERROR="PM_WS_CREATE_ERROR";
	/**
	 * Updating and deleting follow the same WS naming as creating.
	 */
	public static final String PM_WS_UPDATE_ERROR="PM_WS_UPDATE_ERROR";
	public static final String PM_WS_DELETE_ERROR="PM_WS_DELETE_ERROR";
	/**
	 * Used as a prompt text, not an outcome.
	 */
	public static final String PM_PASSWORD_PROMPT="PM_PASSWORD_PROMPT";
        
}
