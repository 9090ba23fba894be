/*
 * Builds a table that maps each message key to a SystemMessage, which pairs a fixed message ID
 * with text read for one locale, and serves that table through the standard ListResourceBundle
 * lookup. Data flows in a fixed order during construction. The resourceBridge initializer calls
 * getCorrectiveActionResouce(), which asks the subclass for its locale. The contents initializer
 * then calls resourceBridge.get() once per row, passing the row's own key. That order depends on
 * resourceBridge being declared above contents; swapping the two declarations would leave the
 * bridge null while the rows are built. Within the table, the last letter of each message ID
 * matches the group that the table's own comments give to that run of rows.
 */
package com.ibm.commerce.config.ras;

import com.ibm.commerce.ras.CorrectiveActionMessages;
import com.ibm.commerce.ras.ServerResourceBundleBridge;
import com.ibm.commerce.ras.SystemMessage;

import java.util.ListResourceBundle;
import java.util.Locale;

/**
 * Abstract base for the config manager's message bundles. Each concrete subclass supplies a locale
 * through getLocale(), and every message text in the table is looked up from the corrective action
 * bundle for that locale. The whole table is built while the object is being constructed. This
 * means a subclass gets no chance to adjust the texts after the field initializers have run.
 */
public abstract class CoreConfigSystemMessages extends ListResourceBundle implements CorrectiveActionMessages {

	/**
	 * This is the class for defining the Resource List Bundle used by Server.
	 */

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

	/**
	 * Base name of the properties bundle that holds the message texts for every key in contents.
	 * Each key is used both as the bundle key here and as the lookup key into this named bundle.
	 * So renaming an entry means changing it in both places. Changing this name moves every
	 * message text to a different bundle at once.
	 */
	public final static String RESOURCE_BUNDLE = "com.ibm.commerce.config.ras.properties.WcConfigManagerSystemMessages";

	// Must be initialized before contents, which reads the message texts from it
	private ServerResourceBundleBridge resourceBridge = getCorrectiveActionResouce();

	/**
	 * Message keys mapped to system messages whose text is read from the corrective action bundle.
	 */
	private final Object[][] contents = {
			{ "CMDLINE_ERR_ADD_INST", new SystemMessage("CMN5500E", resourceBridge.get("CMDLINE_ERR_ADD_INST")) },
			{ "CMFLINE_ERR_DEL_INST", new SystemMessage("CMN5501E", resourceBridge.get("CMFLINE_ERR_DEL_INST")) },
			{ "CMDLINE_ERR_READ_INPUT", new SystemMessage("CMN5502E", resourceBridge.get("CMDLINE_ERR_READ_INPUT")) },
			{ "CMDLINE_ERR_INVALID_CMD", new SystemMessage("CMN5503E", resourceBridge.get("CMDLINE_ERR_INVALID_CMD")) },
			{ "CMDLINE_ERR_MISSING_PARM", new SystemMessage("CMN5504E", resourceBridge.get("CMDLINE_ERR_MISSING_PARM")) },
			{ "CMDLINE_ERR_GET_INST_INFO", new SystemMessage("CMN5505E", resourceBridge.get("CMDLINE_ERR_GET_INST_INFO")) },
			{ "CMDLINE_ERR_DEFAULT_LANG", new SystemMessage("CMN5506E", resourceBridge.get("CMDLINE_ERR_DEFAULT_LANG")) },
			{ "CMDLINE_ERR_USE_PAYMENT", new SystemMessage("CMN5507E", resourceBridge.get("CMDLINE_ERR_USE_PAYMENT")) },
			{ "TXT_ERR_REMOVEALIAS", new SystemMessage("CMN5509E", resourceBridge.get("TXT_ERR_REMOVEALIAS")) },
			{ "TXT_ERR_INSTDELETE", new SystemMessage("CMN5511E", resourceBridge.get("TXT_ERR_INSTDELETE")) },
			{ "ERR_FTP_IO", new SystemMessage("CMN5512E", resourceBridge.get("ERR_FTP_IO")) },
			{ "ERR_FTP_CONNECTION", new SystemMessage("CMN5513E", resourceBridge.get("ERR_FTP_CONNECTION")) },
			{ "ERR_INSTNOTCREATED", new SystemMessage("CMN5515E", resourceBridge.get("ERR_INSTNOTCREATED")) },
			{ "ERR_INSTNOTMODIFIED", new SystemMessage("CMN5516E", resourceBridge.get("ERR_INSTNOTMODIFIED")) },
			{ "ERR_FIND_FILE", new SystemMessage("CMN5517E", resourceBridge.get("ERR_FIND_FILE")) },
			{ "ERR_DUP_INSTNAME", new SystemMessage("CMN5518E", resourceBridge.get("ERR_DUP_INSTNAME")) },
			{ "PM_ERR_PMNOTINSTALLED", new SystemMessage("CMN5520E", resourceBridge.get("PM_ERR_PMNOTINSTALLED")) },
			{ "PM_ERR_FINDACTIVEDB", new SystemMessage("CMN5522E", resourceBridge.get("PM_ERR_FINDACTIVEDB")) },
			{ "PM_ERR_CONFIGURE", new SystemMessage("CMN5523E", resourceBridge.get("PM_ERR_CONFIGURE")) },
			{ "PM_ERR_INVALIDPROFILEPATH", new SystemMessage("CMN5524E", resourceBridge.get("PM_ERR_INVALIDPROFILEPATH")) },
			{ "PM_ERR_INVALIDHOSTNAME", new SystemMessage("CMN5525E", resourceBridge.get("PM_ERR_INVALIDHOSTNAME")) },
			{ "PM_ERR_INVALIDWEBSERVERPORT", new SystemMessage("CMN5526E", resourceBridge.get("PM_ERR_INVALIDWEBSERVERPORT")) },
			{ "PM_ERR_INVALIDSOCKSHOSTNAME", new SystemMessage("CMN5527E", resourceBridge.get("PM_ERR_INVALIDSOCKSHOSTNAME")) },
			{ "PM_ERR_INVALIDSOCKSPORT", new SystemMessage("CMN5528E", resourceBridge.get("PM_ERR_INVALIDSOCKSPORT")) },
			{ "SESSION_ERR_XMLCONFIG_EXPORT", new SystemMessage("CMN5529E", resourceBridge.get("SESSION_ERR_XMLCONFIG_EXPORT")) },
			{ "TRANSPORT_ERR_CONFIG", new SystemMessage("CMN5530E", resourceBridge.get("TRANSPORT_ERR_CONFIG")) },
			{ "WAS_ERR_PORTNUM_CONNECT", new SystemMessage("CMN5531E", resourceBridge.get("WAS_ERR_PORTNUM_CONNECT")) },
			{ "WAS_ERR_NOTSTARTED", new SystemMessage("CMN5532E", resourceBridge.get("WAS_ERR_NOTSTARTED")) },
			{ "WAS_ERR_PORTNUMINVALID_DOMINO", new SystemMessage("CMN5533E", resourceBridge.get("WAS_ERR_PORTNUMINVALID_DOMINO")) },
			{ "WAS_ERR_IMPORTMAIN", new SystemMessage("CMN5534E", resourceBridge.get("WAS_ERR_IMPORTMAIN")) },
			{ "WAS_ERR_IMPORTAPPSERVER", new SystemMessage("CMN5535E", resourceBridge.get("WAS_ERR_IMPORTAPPSERVER")) },
			{ "WAS_ERR_IMPORTENTSERVER", new SystemMessage("CMN5536E", resourceBridge.get("WAS_ERR_IMPORTENTSERVER")) },
			{ "WAS_ERR_IMPORTVH", new SystemMessage("CMN5537E", resourceBridge.get("WAS_ERR_IMPORTVH")) },
			{ "WAS_ERR_IMPORTDB", new SystemMessage("CMN5538E", resourceBridge.get("WAS_ERR_IMPORTDB")) },
			{ "WAS_ERR_IMPORTEJB", new SystemMessage("CMN5539E", resourceBridge.get("WAS_ERR_IMPORTEJB")) },
			{ "WAS_ERR_IMPORTSTORES", new SystemMessage("CMN5540E", resourceBridge.get("WAS_ERR_IMPORTSTORES")) },
			{ "WAS_ERR_IMPORTTOOLS", new SystemMessage("CMN5541E", resourceBridge.get("WAS_ERR_IMPORTTOOLS")) },
			{ "WAS_ERR_IMPORTWCM", new SystemMessage("CMN5542E", resourceBridge.get("WAS_ERR_IMPORTWCM")) },
			{ "WAS_ERR_IMPORTSTART", new SystemMessage("CMN5543E", resourceBridge.get("WAS_ERR_IMPORTSTART")) },
			{ "WAS_ERR_STARTAPPSERVER", new SystemMessage("CMN5544E", resourceBridge.get("WAS_ERR_STARTAPPSERVER")) },
			{ "WS_ERR_CONFIG", new SystemMessage("CMN5546E", resourceBridge.get("WS_ERR_CONFIG")) },
			{ "WS_ERR_CONFIG_SECURE", new SystemMessage("CMN5547E", resourceBridge.get("WS_ERR_CONFIG_SECURE")) },
			{ "WS_ERR_CONFIG_NONSECURE", new SystemMessage("CMN5548E", resourceBridge.get("WS_ERR_CONFIG_NONSECURE")) },
			{ "WS_ERR_CONFIG_TOOLS", new SystemMessage("CMN5549E", resourceBridge.get("WS_ERR_CONFIG_TOOLS")) },
			{ "WS_ERR_RESTART", new SystemMessage("CMN5550E", resourceBridge.get("WS_ERR_RESTART")) },
			{ "WS_ERR_SSLENABLE", new SystemMessage("CMN5551E", resourceBridge.get("WS_ERR_SSLENABLE")) },
			{ "SYS_ERR_REMOTECODE", new SystemMessage("CMN5555E", resourceBridge.get("SYS_ERR_REMOTECODE")) },
			{ "SYS_LOADCOMPONENTEXCEPTION", new SystemMessage("CMN5556E", resourceBridge.get("SYS_LOADCOMPONENTEXCEPTION")) },
			{ "SYS_ERR_INITLOG", new SystemMessage("CMN5558E", resourceBridge.get("SYS_ERR_INITLOG")) },
			{ "ERR_CONNECTORACLESERVICE", new SystemMessage("CMN5559E", resourceBridge.get("ERR_CONNECTORACLESERVICE")) },
			{ "ERR_CONNECTORACLEDATABASE", new SystemMessage("CMN5560E", resourceBridge.get("ERR_CONNECTORACLEDATABASE")) },
			{ "ERR_DBCREATE", new SystemMessage("CMN5561E", resourceBridge.get("ERR_DBCREATE")) },
			{ "ERR_DBPOPULATE", new SystemMessage("CMN5562E", resourceBridge.get("ERR_DBPOPULATE")) },
			{ "ERR_DBNAMERESERVED", new SystemMessage("CMN5564E", resourceBridge.get("ERR_DBNAMERESERVED")) },
			{ "EXTERNALSERVER_ERR_CONFIGURE", new SystemMessage("CMN5565E", resourceBridge.get("EXTERNALSERVER_ERR_CONFIGURE")) },
			{ "ERR_DB2NOTINSTALLED", new SystemMessage("CMN5566E", resourceBridge.get("ERR_DB2NOTINSTALLED")) },
			{ "ERR_ORACLENOTINSTALLED", new SystemMessage("CMN5567E", resourceBridge.get("ERR_ORACLENOTINSTALLED")) },
			{ "ERR_ADD_CGI", new SystemMessage("CMN5571E", resourceBridge.get("ERR_ADD_CGI")) },
			{ "ERR_READ_FILE", new SystemMessage("CMN5572E", resourceBridge.get("ERR_READ_FILE")) },
			{ "ERR_CREATE_FILE", new SystemMessage("CMN5573E", resourceBridge.get("ERR_CREATE_FILE")) },
			{ "ERR_COPY_FILE", new SystemMessage("CMN5574E", resourceBridge.get("ERR_COPY_FILE")) },
			{ "ERR_OPEN_FILE", new SystemMessage("CMN5575E", resourceBridge.get("ERR_OPEN_FILE")) },
			{ "ERR_NO_FILE", new SystemMessage("CMN5576E", resourceBridge.get("ERR_NO_FILE")) },
			{ "OS400_ERR_DBNOTEXIST", new SystemMessage("CMN5577E", resourceBridge.get("OS400_ERR_DBNOTEXIST")) },
			{ "OS400_ERR_CREATE_USRPRF", new SystemMessage("CMN5578E", resourceBridge.get("OS400_ERR_CREATE_USRPRF")) },
			{ "OS400_ERR_CHG_USRPRF", new SystemMessage("CMN5579E", resourceBridge.get("OS400_ERR_CHG_USRPRF")) },
			{ "OS400_ERR_NOT_SUPP_LANG", new SystemMessage("CMN5580E", resourceBridge.get("OS400_ERR_NOT_SUPP_LANG")) },
			{ "OS400_ERR_GET_INSTALL_PATH", new SystemMessage("CMN5581E", resourceBridge.get("OS400_ERR_GET_INSTALL_PATH") )},

			// Debug messages
			{ "DEBUG_NC_AUTH", new SystemMessage("CMN5500D", resourceBridge.get("DEBUG_NC_AUTH")) },
			{ "DEBUG_NO_TARGET", new SystemMessage("CMN5501D", resourceBridge.get("DEBUG_NO_TARGET"))},

			{ "EXPORT_WAS", new SystemMessage("CMN5502D", resourceBridge.get("EXPORT_WAS")) },

			{ "FINISH_EXPORT", new SystemMessage("CMN5503D", resourceBridge.get("FINISH_EXPORT")) },		

			{ "_DEBUG_CONF_HTTP", new SystemMessage("CMN5504D", resourceBridge.get("_DEBUG_CONF_HTTP"))},
			{ "_DEBUG_CONF_NES", new SystemMessage("CMN5505D", resourceBridge.get("_DEBUG_CONF_NES"))},	
			{ "_DEBUG_CONF_DOM", new SystemMessage("CMN5506D", resourceBridge.get("_DEBUG_CONF_DOM"))},			
			{ "_DEBUG_CONF_IIS", new SystemMessage("CMN5507D", resourceBridge.get("_DEBUG_CONF_IIS"))},			
			{ "_DEBUG_IHS_WRITE_CONF", new SystemMessage("CMN5508D", resourceBridge.get("_DEBUG_IHS_WRITE_CONF"))},
			{ "_DEBUG_METHOD_ENTRY", new SystemMessage("CMN5509D", resourceBridge.get("_DEBUG_METHOD_ENTRY"))},
			{ "_DEBUG_METHOD_EXIT", new SystemMessage("CMN5510D", resourceBridge.get("_DEBUG_METHOD_EXIT"))},
			{ "_DEBUG_SET_COMP_NAME", new SystemMessage("CMN5511D", resourceBridge.get("_DEBUG_SET_COMP_NAME"))},
			
			// OS/400 debug messages
			{ "OS400_DBG_CHANGE_AUTH", new SystemMessage("CMN5512D", resourceBridge.get("OS400_DBG_CHANGE_AUTH")) },
			{ "OS400_DBG_CRTFOLDER", new SystemMessage("CMN5513D", resourceBridge.get("OS400_DBG_CRTFOLDER")) },
			{ "OS400_DBG_SET_CUST", new SystemMessage("CMN5514D", resourceBridge.get("OS400_DBG_SET_CUST")) },
			{ "OS400_DBG_CALL_QSYCHFUI", new SystemMessage("CMN5515D", resourceBridge.get("OS400_DBG_CALL_QSYCHFUI")) },
			{ "OS400_DBG_CALL_QSYCHFUI_SUCC", new SystemMessage("CMN5516D", resourceBridge.get("OS400_DBG_CALL_QSYCHFUI_SUCC")) },		
			{ "OS400_DBG_TOOLBOX_DRIVER", new SystemMessage("CMN5517D", resourceBridge.get("OS400_DBG_TOOLBOX_DRIVER")) },				
			{ "OS400_DBG_NATIVE_DRIVER", new SystemMessage("CMN5518D", resourceBridge.get("OS400_DBG_NATIVE_DRIVER")) },			
			{ "OS400_DBG_CHG_USRPRF_SUCC", new SystemMessage("CMN5519D", resourceBridge.get("OS400_DBG_CHG_USRPRF_SUCC")) },

            // FTP debug messages
            { "DEBUG_WS_FTP_LOGIN", new SystemMessage("CMN5520D", resourceBridge.get("DEBUG_WS_FTP_LOGIN"))},
            { "DEBUG_WS_FTP_SET_TYPE", new SystemMessage("CMN5521D", resourceBridge.get("DEBUG_WS_FTP_SET_TYPE"))},
            { "DEBUG_WS_FTP_CHANGE_DIR", new SystemMessage("CMN5522D", resourceBridge.get("DEBUG_WS_FTP_CHANGE_DIR"))},
            { "DEBUG_WS_FTP_GET_FILE", new SystemMessage("CMN5523D", resourceBridge.get("DEBUG_WS_FTP_GET_FILE"))},
            { "DEBUG_WS_FTP_PUT_FILE", new SystemMessage("CMN5524D", resourceBridge.get("DEBUG_WS_FTP_PUT_FILE"))},
            { "DEBUG_WS_FTP_QUIT", new SystemMessage("CMN5525D", resourceBridge.get("DEBUG_WS_FTP_QUIT"))},

    // Status messages
    { "MSG_DBCREATE", new SystemMessage("CMN5500S", resourceBridge.get("MSG_DBCREATE")) },
    { "MSG_DBBLAZEPOPULATE", new SystemMessage("CMN5501S", resourceBridge.get("MSG_DBBLAZEPOPULATE")) },
    { "MSG_DBPOPULATE", new SystemMessage("CMN5502S", resourceBridge.get("MSG_DBPOPULATE")) },
    { "MSG_DBPOPULATENL", new SystemMessage("CMN5503S", resourceBridge.get("MSG_DBPOPULATENL")) },
    { "WAS_MSG_STARTIMPORTEJB", new SystemMessage("CMN5505S", resourceBridge.get("WAS_MSG_STARTIMPORTEJB")) },
    { "WAS_MSG_IMPORTVH", new SystemMessage("CMN5506S", resourceBridge.get("WAS_MSG_IMPORTVH")) },
    { "WAS_MSG_IMPORTDB", new SystemMessage("CMN5507S", resourceBridge.get("WAS_MSG_IMPORTDB")) },
    { "WAS_MSG_IMPORTAPPSERVER", new SystemMessage("CMN5508S", resourceBridge.get("WAS_MSG_IMPORTAPPSERVER")) },
    { "WAS_MSG_IMPORTENTSERVER", new SystemMessage("CMN5509S", resourceBridge.get("WAS_MSG_IMPORTENTSERVER")) },
    { "WAS_MSG_IMPORTEJB", new SystemMessage("CMN5510S", resourceBridge.get("WAS_MSG_IMPORTEJB")) },
    { "WAS_MSG_IMPORTSTORES", new SystemMessage("CMN5511S", resourceBridge.get("WAS_MSG_IMPORTSTORES")) },
    { "WAS_MSG_IMPORTTOOLS", new SystemMessage("CMN5512S", resourceBridge.get("WAS_MSG_IMPORTTOOLS")) },
    { "WAS_MSG_IMPORTWCM", new SystemMessage("CMN5513S", resourceBridge.get("WAS_MSG_IMPORTWCM")) },
    { "WAS_MSG_IMPORTEND", new SystemMessage("CMN5514S", resourceBridge.get("WAS_MSG_IMPORTEND")) },
    { "WAS_MSG_STARTAPPSERVER", new SystemMessage("CMN5515S", resourceBridge.get("WAS_MSG_STARTAPPSERVER")) },
    { "WAS_MSG_FINISHSTARTAPPSERVER", new SystemMessage("CMN5516S", resourceBridge.get("WAS_MSG_FINISHSTARTAPPSERVER")) },
    { "AUCTION_MSG_ENABLE", new SystemMessage("CMN5500I", resourceBridge.get("AUCTION_MSG_ENABLE")) },
    { "AUCTION_MSG_DISABLE", new SystemMessage("CMN5501I", resourceBridge.get("AUCTION_MSG_DISABLE")) },
    { "AUCTION_SUCC_CONFIGURE", new SystemMessage("CMN5502I", resourceBridge.get("AUCTION_SUCC_CONFIGURE")) },
    { "CACHE_MSG_ENABLETRIGGERS", new SystemMessage("CMN5503I", resourceBridge.get("CACHE_MSG_ENABLETRIGGERS")) },
    { "CACHE_MSG_DISABLETRIGGERS", new SystemMessage("CMN5504I", resourceBridge.get("CACHE_MSG_DISABLETRIGGERS")) },
    { "CACHE_SUCC_CONFIG", new SystemMessage("CMN5505I", resourceBridge.get("CACHE_SUCC_CONFIG")) },
    { "CACHEWIZ_SUCC_CACHEABLEURL", new SystemMessage("CMN5506I", resourceBridge.get("CACHEWIZ_SUCC_CACHEABLEURL")) },
    { "CACHEWIZ_SUCC_KEYSET", new SystemMessage("CMN5507I", resourceBridge.get("CACHEWIZ_SUCC_KEYSET")) },
    { "MC_SUCC_CONFIGURE", new SystemMessage("CMN5508I", resourceBridge.get("MC_SUCC_CONFIGURE")) },
    { "COMP_SUCC_CONFIGURE", new SystemMessage("CMN5509I", resourceBridge.get("COMP_SUCC_CONFIGURE")) },
    { "TRANSPORT_SUCC_CONFIG", new SystemMessage("CMN5510I", resourceBridge.get("TRANSPORT_SUCC_CONFIG")) },
    { "SUCC_DBMODIFIED", new SystemMessage("CMN5511I", resourceBridge.get("SUCC_DBMODIFIED")) },
    { "MSG_DBEXIST", new SystemMessage("CMN5512I", resourceBridge.get("MSG_DBEXIST")) },
    { "MSG_DBORANOTEXIST", new SystemMessage("CMN5513I", resourceBridge.get("MSG_DBORANOTEXIST")) },
    { "SUCC_DBCREATE", new SystemMessage("CMN5514I", resourceBridge.get("SUCC_DBCREATE")) },
    { "MSG_DBCHANGEINFO", new SystemMessage("CMN5515I", resourceBridge.get("MSG_DBCHANGEINFO")) },
    { "EXTERNALSERVER_SUCC_CONFIGURE", new SystemMessage("CMN5516I", resourceBridge.get("EXTERNALSERVER_SUCC_CONFIGURE")) },
    { "SUCC_INSTMODIFIED", new SystemMessage("CMN5517I", resourceBridge.get("SUCC_INSTMODIFIED")) },
    { "SUCC_INSTCREATED", new SystemMessage("CMN5518I", resourceBridge.get("SUCC_INSTCREATED")) },
    { "LISTENER_SUCC_CONFIGURE", new SystemMessage("CMN5519I", resourceBridge.get("LISTENER_SUCC_CONFIGURE")) },
    { "LT_SUCC_CONFIGURE", new SystemMessage("CMN5520I", resourceBridge.get("LT_SUCC_CONFIGURE")) },
    { "WCSLOG_SUCC_CONFIGURE", new SystemMessage("CMN5521I", resourceBridge.get("WCSLOG_SUCC_CONFIGURE")) },
    { "LUM_SUCC_CONFIGURE", new SystemMessage("CMN5522I", resourceBridge.get("LUM_SUCC_CONFIGURE")) },
    { "LDAP_SUCC_CONFIGURE", new SystemMessage("CMN5523I", resourceBridge.get("LDAP_SUCC_CONFIGURE")) },
    { "MSG_SUCC_CONFIGURE", new SystemMessage("CMN5524I", resourceBridge.get("MSG_SUCC_CONFIGURE")) },
    { "PI_MSG_ENABLE", new SystemMessage("CMN5525I", resourceBridge.get("PI_MSG_ENABLE")) },
    { "PI_MSG_DISABLE", new SystemMessage("CMN5526I", resourceBridge.get("PI_MSG_DISABLE")) },
    { "PI_SUCC_CONFIGURE", new SystemMessage("CMN5527I", resourceBridge.get("PI_SUCC_CONFIGURE")) },
    { "PPC_SUCC_CONFIG", new SystemMessage("CMN5528I", resourceBridge.get("PPC_SUCC_CONFIG")) },
    { "PM_SUCC_CONFIGURE", new SystemMessage("CMN5529I", resourceBridge.get("PM_SUCC_CONFIGURE")) },
    { "PP_SUCC_CONFIG", new SystemMessage("CMN5530I", resourceBridge.get("PP_SUCC_CONFIG")) },
    { "REG_SUCC_CONFIGURE", new SystemMessage("CMN5531I", resourceBridge.get("REG_SUCC_CONFIGURE")) },
    { "SC_SUCC_CONFIG", new SystemMessage("CMN5532I", resourceBridge.get("SC_SUCC_CONFIG")) },
    { "SESSION_SUCC_CONFIG", new SystemMessage("CMN5533I", resourceBridge.get("SESSION_SUCC_CONFIG")) },
    { "WCSQUICKPLACE_SUCC_CONFIGURE", new SystemMessage("CMN5534I", resourceBridge.get("WCSQUICKPLACE_SUCC_CONFIGURE")) },
    { "WCSSAMETIME_SUCC_CONFIGURE", new SystemMessage("CMN5535I", resourceBridge.get("WCSSAMETIME_SUCC_CONFIGURE")) },
    { "WCSSECURITY_SUCC_CONFIGURE", new SystemMessage("CMN5536I", resourceBridge.get("WCSSECURITY_SUCC_CONFIGURE")) },
    { "WCSTRADING_SUCC_CONFIGURE", new SystemMessage("CMN5537I", resourceBridge.get("WCSTRADING_SUCC_CONFIGURE")) },
    { "WS_MSG_RESTART", new SystemMessage("CMN5538I", resourceBridge.get("WS_MSG_RESTART")) },
    { "WS_SUCC_RESTART", new SystemMessage("CMN5539I", resourceBridge.get("WS_SUCC_RESTART")) },
    { "WS_MSG_REMOTE", new SystemMessage("CMN5540I", resourceBridge.get("WS_MSG_REMOTE")) },
    { "WS_SUCC_CONFIG", new SystemMessage("CMN5541I", resourceBridge.get("WS_SUCC_CONFIG")) },
    { "WS_SUCC_CONFIG_SECURE", new SystemMessage("CMN5542I", resourceBridge.get("WS_SUCC_CONFIG_SECURE")) },
    { "WS_SUCC_CONFIG_NONSECURE", new SystemMessage("CMN5543I", resourceBridge.get("WS_SUCC_CONFIG_NONSECURE")) },
    { "WS_SUCC_CONFIG_TOOLS", new SystemMessage("CMN5544I", resourceBridge.get("WS_SUCC_CONFIG_TOOLS")) },
    { "WS_MSG_APPLYCHANGES", new SystemMessage("CMN5545I", resourceBridge.get("WS_MSG_APPLYCHANGES")) },
    { "WS_CONFIGURE_DOMX509", new SystemMessage("CMN5546I", resourceBridge.get("WS_CONFIGURE_DOMX509")) },
    { "WAS_SUCC_CONFIG", new SystemMessage("CMN5547I", resourceBridge.get("WAS_SUCC_CONFIG")) },
    { "SCRIPTING_SUCC_CONFIGURE", new SystemMessage("CMN5548I", resourceBridge.get("SCRIPTING_SUCC_CONFIGURE")) },
    { "DEVTOOLS_SUCC_CONFIGURE", new SystemMessage("CMN5549I", resourceBridge.get("DEVTOOLS_SUCC_CONFIGURE")) },
    { "Discount_succ_Configure", new SystemMessage("CMN5550I", resourceBridge.get("Discount_succ_Configure")) },
    { "OS400_INF_CHANGE_AUTH_SUCC", new SystemMessage("CMN5549I", resourceBridge.get("OS400_INF_CHANGE_AUTH_SUCC")) },
    { "OS400_INF_CREATE_USRPRF_SUCC", new SystemMessage("CMN5550I", resourceBridge.get("OS400_INF_CREATE_USRPRF_SUCC")) },
    { "OS400_INF_CREATEDB_SUCC", new SystemMessage("CMN5551I", resourceBridge.get("OS400_INF_CREATEDB_SUCC")) },
    { "MSG_DBNOTEXIST", new SystemMessage("CMN5552I", resourceBridge.get("MSG_DBNOTEXIST")) },
	
	{ "OS400_WRN_CALL_QSYCHFUI_FAIL", new SystemMessage("CMN5500W", resourceBridge.get("OS400_WRN_CALL_QSYCHFUI_FAIL"))
	},

	{ "WS_ERR_ALIASVALUE",
			new SystemMessage("CWXAC5582E", resourceBridge.get("WS_ERR_ALIASVALUE")) },

	{ "WS_ERR_CGI", new SystemMessage("CWXAC5583E", resourceBridge.get("WS_ERR_CGI")) },

	{ "WS_ERR_INVALIDCONFIGPATH",
			new SystemMessage("CWXAC5584E", resourceBridge.get("WS_ERR_INVALIDCONFIGPATH"))
			},
			{ "WS_ERR_INVALID_MAPPEDIHSDIR",
			new SystemMessage("CWXAC5585E", resourceBridge.get("WS_ERR_INVALID_MAPPEDIHSDIR")) },

			{ "WS_ERR_HOSTNAME",
			new SystemMessage("CWXAC5586E", resourceBridge.get("WS_ERR_HOSTNAME")) },

			{ "WS_ERR_SERVERNUM",
			new SystemMessage("CWXAC5587E", resourceBridge.get("WS_ERR_SERVERNUM")) },

			{ "WS_ERR_DOCROOT", new SystemMessage("CWXAC5588E", resourceBridge.get("WS_ERR_DOCROOT")) },

			{ "WS_ERR_INVALIDDOCROOT", new SystemMessage("CWXAC5589E", resourceBridge.get("WS_ERR_INVALIDDOCROOT"))},

			{ "WS_ERR_SERVERPORTNULL", new SystemMessage("CWXAC5590E", resourceBridge.get("WS_ERR_SERVERPORTNULL")) },

			{ "WS_ERR_INVALIDWEBSERVERPORT", new SystemMessage("CWXAC5591E", resourceBridge.get("WS_ERR_INVALIDWEBSERVERPORT"))	},
	    	{ "WAS_ERR_PORTNUM", new SystemMessage("CWXAC5592E", resourceBridge.get("WAS_ERR_PORTNUM")) },
			{ "WAS_ERR_PORTNUMINVALID", new SystemMessage("CWXAC5593E", resourceBridge.get("WAS_ERR_PORTNUMINVALID")) },
			{ "WS_ERR_SECPATH", new SystemMessage("CWXAC5594E", resourceBridge.get("WS_ERR_SECPATH")) },
			{ "WS_ERR_NONSECPATH", new SystemMessage("CWXAC5595E", resourceBridge.get("WS_ERR_NONSECPATH")) },
			{ "WS_ERR_TOOLSCONFPATH", new SystemMessage("CWXAC5596E", resourceBridge.get("WS_ERR_TOOLSCONFPATH")) },
			{ "WS_ERR_ADMINCONFPATH", new SystemMessage("CWXAC5597E", resourceBridge.get("WS_ERR_ADMINCONFPATH")) },
			{ "WS_ERR_ORGADMINCONFPATH", new SystemMessage("CWXAC5598E", resourceBridge.get("WS_ERR_ORGADMINCONFPATH")) },
			{ "WS_ERR_INVALIDSECPATH", new SystemMessage("CWXAC5599E", resourceBridge.get("WS_ERR_INVALIDSECPATH")) },
			{ "WS_ERR_INVALIDPERMSECPATH",
			new SystemMessage("CWXAC5600E", resourceBridge.get("WS_ERR_INVALIDPERMSECPATH")) },

			{ "WS_ERR_INVALIDNONSECPATH",
			new SystemMessage("CWXAC5601E", resourceBridge.get("WS_ERR_INVALIDNONSECPATH")) },

			{ "WS_ERR_INVALIDPERMNONSECPATH",
			new SystemMessage("CWXAC5602E", resourceBridge.get("WS_ERR_INVALIDPERMNONSECPATH")) },

			{ "WS_ERR_INVALIDTOOLSCONFPATH",
			new SystemMessage("CWXAC5603E", resourceBridge.get("WS_ERR_INVALIDTOOLSCONFPATH")) },

			{ "WS_ERR_INVALIDPERMTOOLSCONFPATH",
			new SystemMessage("CWXAC5604E", resourceBridge.get("WS_ERR_INVALIDPERMTOOLSCONFPATH")) },

			{ "WS_ERR_INVALIDADMINCONFPATH",
			new SystemMessage("CWXAC5605E", resourceBridge.get("WS_ERR_INVALIDADMINCONFPATH")) },

			{ "WS_ERR_INVALIDPERMADMINCONFPATH",
			new SystemMessage("CWXAC5606E", resourceBridge.get("WS_ERR_INVALIDPERMADMINCONFPATH")) },

			{ "WS_ERR_INVALIDORGADMINCONFPATH",
			new SystemMessage("CWXAC5607E", resourceBridge.get("WS_ERR_INVALIDORGADMINCONFPATH")) },

			{ "WS_ERR_INVALIDPERMORGADMINCONFPATH",
			new SystemMessage("CWXAC5608E", resourceBridge.get("WS_ERR_INVALIDPERMORGADMINCONFPATH")) },

			{ "WS_ERR_AUTHMODENULL",
			new SystemMessage("CWXAC5609E", resourceBridge.get("WS_ERR_AUTHMODENULL")) },

			{ "WS_ERR_WHICHREMOTE",
			new SystemMessage("CWXAC5610E", resourceBridge.get("WS_ERR_WHICHREMOTE")) },

			{ "WS_ERR_REMOTEWSDIRNULL",
			new SystemMessage("CWXAC5611E", resourceBridge.get("WS_ERR_REMOTEWSDIRNULL")) },

			{ "WS_ERR_FTPSERVERNAMENULL",
			new SystemMessage("CWXAC5612E", resourceBridge.get("WS_ERR_FTPSERVERNAMENULL")) },

			{ "WS_ERR_INVALIDREMOTEHOSTNAME",
			new SystemMessage("CWXAC5613E", resourceBridge.get("WS_ERR_INVALIDREMOTEHOSTNAME")) },

			{ "WS_WARN_FTPPORTNULL",
			new SystemMessage("CWXAC5614E", resourceBridge.get("WS_WARN_FTPPORTNULL")) },

			{ "WS_ERR_INVALIDFTPPORTNUM",
			new SystemMessage("CWXAC5615E", resourceBridge.get("WS_ERR_INVALIDFTPPORTNUM")) },

			{ "WS_ERR_FTPUSERNULL",
			new SystemMessage("CWXAC5616E", resourceBridge.get("WS_ERR_FTPUSERNULL")) },

			{ "WS_ERR_FTPPWDNULL",
			new SystemMessage("CWXAC5617E", resourceBridge.get("WS_ERR_FTPPWDNULL")) },

			{ "WS_ERR_CONFIGPATHNULL",
			new SystemMessage("CWXAC5618E", resourceBridge.get("WS_ERR_CONFIGPATHNULL")) },

			{ "WS_ERR_MAPPEDIHSDIR",
			new SystemMessage("CWXAC5619E", resourceBridge.get("WS_ERR_MAPPEDIHSDIR")) },

			{ "WS_ERR_PROPERTY_NULL",
			new SystemMessage("CWXAC5653E", resourceBridge.get("WS_ERR_PROPERTY_NULL")) },

			{ "WAS_ERR_OBJECT_MISSING",
			new SystemMessage("CWXAC5620E", resourceBridge.get("WAS_ERR_OBJECT_MISSING")) },

			{ "WAS_ERR_DATASOURCE_EXISTS",
			new SystemMessage("CWXAC5621E", resourceBridge.get("WAS_ERR_DATASOURCE_EXISTS")) },

			{ "WAS_ERR_INVALIDDBTYPE",
			new SystemMessage("CWXAC5622E", resourceBridge.get("WAS_ERR_INVALIDDBTYPE")) },

			{ "WAS_ERR_DATASOURCE_CREATE",
			new SystemMessage("CWXAC5623E", resourceBridge.get("WAS_ERR_DATASOURCE_CREATE")) },

			{ "WAS_ERR_JAASAUTHDATA_EXISTS",
			new SystemMessage("CWXAC5624E", resourceBridge.get("WAS_ERR_JAASAUTHDATA_EXISTS")) },

			{ "WAS_ERR_JAASAUTHDATA",
			new SystemMessage("CWXAC5625E", resourceBridge.get("WAS_ERR_JAASAUTHDATA")) },

			{ "WAS_ERR_SERVER_NOTFOUND",
			new SystemMessage("CWXAC5626E", resourceBridge.get("WAS_ERR_SERVER_NOTFOUND")) },
			{ "WAS_ERR_JDBCPROVIDER_EXISTS",
			new SystemMessage("CWXAC5627E", resourceBridge.get("WAS_ERR_JDBCPROVIDER_EXISTS")) },

			{ "WAS_ERR_JDBCPROVIDER",
			new SystemMessage("CWXAC5628E", resourceBridge.get("WAS_ERR_JDBCPROVIDER")) },
			{ "WAS_ERR_DATASOURCE_REMOVE",
			new SystemMessage("CWXAC5629E", resourceBridge.get("WAS_ERR_DATASOURCE_REMOVE")) },

			{ "WAS_ERR_JAASAUTHDATA_REMOVE",
			new SystemMessage("CWXAC5630E", resourceBridge.get("WAS_ERR_JAASAUTHDATA_REMOVE")) },
			{ "WAS_ERR_JDBCPROVIDER_REMOVE",
			new SystemMessage("CWXAC5631E", resourceBridge.get("WAS_ERR_JDBCPROVIDER_REMOVE")) },
			{ "WAS_ERR_APPSERVER_REMOVE",
			new SystemMessage("CWXAC5632E", resourceBridge.get("WAS_ERR_APPSERVER_REMOVE")) },
			{ "WAS_ERR_APPSERVER_CREATE",
			new SystemMessage("CWXAC5633E", resourceBridge.get("WAS_ERR_APPSERVER_CREATE")) },
			{ "WAS_ERR_SHAREDLIBRARY_EXIST",
			new SystemMessage("CWXAC5655E", resourceBridge.get("WAS_ERR_SHAREDLIBRARY_EXIST")) },

			// Debug Messages
			{ "CM_DEBUG_VARIABLE",
			new SystemMessage("CWXAC5526D", resourceBridge.get("CM_DEBUG_VARIABLE")) },

			{ "WAS_DEBUG_SERVER_FOUND",
			new SystemMessage("CWXAC5527D", resourceBridge.get("WAS_DEBUG_SERVER_FOUND")) },


			// Status Messages
			{ "WAS_STATUS_SHAREDLIBRARY_CREATED",new SystemMessage("CWXAC5548S", resourceBridge.get("WAS_STATUS_SHAREDLIBRARY_CREATED")) },

			{ "WAS_STATUS_SHAREDLIBRARY_DELETED",new SystemMessage("CWXAC5549S", resourceBridge.get("WAS_STATUS_SHAREDLIBRARY_DELETED")) },

			{ "WAS_STATUS_SHAREDLIBRARYREF_DELETED",new SystemMessage("CWXAC5550S", resourceBridge.get("WAS_STATUS_SHAREDLIBRARYREF_DELETED")) },

			{ "WAS_STATUS_DATASOURCE_CREATED",
			new SystemMessage("CWXAC5517S", resourceBridge.get("WAS_STATUS_DATASOURCE_CREATED")) },

			{ "WAS_STATUS_CMPCF_CREATED",
			new SystemMessage("CWXAC5518S", resourceBridge.get("WAS_STATUS_CMPCF_CREATED")) },

			{ "WAS_STATUS_DATASOURCE_MODIFIED",
			new SystemMessage("CWXAC5519S", resourceBridge.get("WAS_STATUS_DATASOURCE_MODIFIED")) },

			{ "WAS_STATUS_CONNPOOL_CREATED",
			new SystemMessage("CWXAC5520S", resourceBridge.get("WAS_STATUS_CONNPOOL_CREATED")) },

			{ "WAS_STATUS_MAPPINGMODULE_CREATED",
			new SystemMessage("CWXAC5521S", resourceBridge.get("WAS_STATUS_MAPPINGMODULE_CREATED")) },

			{ "WAS_STATUS_DATASOURCE_SUCC",
			new SystemMessage("CWXAC5522S", resourceBridge.get("WAS_STATUS_DATASOURCE_SUCC")) },

			{ "WAS_STATUS_JAASAUTHDATA_SUCC",
			new SystemMessage("CWXAC5523S", resourceBridge.get("WAS_STATUS_JAASAUTHDATA_SUCC")) },

			{ "WAS_STATUS_JDBCPROVIDER_SUCC",
			new SystemMessage("CWXAC5524S", resourceBridge.get("WAS_STATUS_JDBCPROVIDER_SUCC")) },

			{ "WAS_STATUS_DATASOURCE_NOTFOUND",
			new SystemMessage("CWXAC5525S", resourceBridge.get("WAS_STATUS_DATASOURCE_NOTFOUND")) },


			{ "WAS_STATUS_JAASAUTHDATA_NOTFOUND",
			new SystemMessage("CWXAC5526S", resourceBridge.get("WAS_STATUS_JAASAUTHDATA_NOTFOUND")) },

			{ "WAS_STATUS_JAASAUTHDATA_REMOVED",
			new SystemMessage("CWXAC5527S", resourceBridge.get("WAS_STATUS_JAASAUTHDATA_REMOVED")) },


			{ "WAS_STATUS_JDBCPROVIDER_NOTFOUND",
			new SystemMessage("CWXAC5528S", resourceBridge.get("WAS_STATUS_JDBCPROVIDER_NOTFOUND"))	},
			{ "WAS_STATUS_OBJECT_REMOVED",
			new SystemMessage("CWXAC5529S", resourceBridge.get("WAS_STATUS_OBJECT_REMOVED")) },

			{ "WAS_STATUS_APPSERVER_NOTFOUND",
			new SystemMessage("CWXAC5530S", resourceBridge.get("WAS_STATUS_APPSERVER_NOTFOUND")) },

			{ "WAS_STATUS_APPSERVER_REMOVED",
			new SystemMessage("CWXAC5531S", resourceBridge.get("WAS_STATUS_APPSERVER_REMOVED")) },
			{ "WAS_STATUS_APPSERVER_EXISTS",
			new SystemMessage("CWXAC5532S", resourceBridge.get("WAS_STATUS_APPSERVER_EXISTS")) },

			{ "WAS_STATUS_APPSERVER_CREATED",
			new SystemMessage("CWXAC5533S", resourceBridge.get("WAS_STATUS_APPSERVER_CREATED")) },
			{ "WAS_STATUS_J2EERESOURCEPROPERTYSET_CREATED",
			new SystemMessage("CWXAC5534S", resourceBridge.get("WAS_STATUS_J2EERESOURCEPROPERTYSET_CREATED")) },


			{ "WAS_STATUS_VH_CREATED",
			new SystemMessage("CWXAC5535S", resourceBridge.get("WAS_STATUS_VH_CREATED")) },

			{ "WAS_ERR_CREATE_VH",
			new SystemMessage("CWXAC5634E", resourceBridge.get("WAS_ERR_CREATE_VH")) },

			{ "WAS_ERR_NODE_NOT_EXIST",
			new SystemMessage("CWXAC5635E", resourceBridge.get("WAS_ERR_NODE_NOT_EXIST")) },

			{ "WAS_ERR_SERVER_EXIST",
			new SystemMessage("CWXAC5636E", resourceBridge.get("WAS_ERR_SERVER_EXIST")) },


			{ "WAS_ERR_SERVER_CREATED",
			new SystemMessage("CWXAC5637E", resourceBridge.get("WAS_ERR_SERVER_CREATED")) },


			{ "WAS_ERR_OBJECT_NOT_EXIST",
			new SystemMessage("CWXAC5638E", resourceBridge.get("WAS_ERR_OBJECT_NOT_EXIST")) },


			{ "WAS_ERR_SERVER_NOT_EXIST",
			new SystemMessage("CWXAC5639E", resourceBridge.get("WAS_ERR_SERVER_NOT_EXIST")) },


			{ "WAS_ERR_SERVER_REMOVED",
			new SystemMessage("CWXAC5640E", resourceBridge.get("WAS_ERR_SERVER_REMOVED")) },


			{ "WAS_ERR_HOSTALIAS_EXIST",
			new SystemMessage("CWXAC5641E", resourceBridge.get("WAS_ERR_HOSTALIAS_EXIST")) },

			{ "WAS_ERR_HOSTALIAS_EMPTY",
			new SystemMessage("CWXAC5642E", resourceBridge.get("WAS_ERR_HOSTALIAS_EMPTY")) },

			{ "WAS_ERR_VH_EXIST",
			new SystemMessage("CWXAC5643E", resourceBridge.get("WAS_ERR_VH_EXIST")) },

			{ "WAS_ERR_REMOVE_HOSTALIAS",
			new SystemMessage("CWXAC5644E", resourceBridge.get("WAS_ERR_REMOVE_HOSTALIAS")) },

			{ "WAS_ERR_REMOVE_OBJECT",
			new SystemMessage("CWXAC5645E", resourceBridge.get("WAS_ERR_REMOVE_OBJECT")) },

			{ "WAS_ERR_MULTI_APPSERVER",
			new SystemMessage("CWXAC5646E", resourceBridge.get("WAS_ERR_MULTI_APPSERVER")) },


			{ "WAS_ERR_SET_ATTR",
			new SystemMessage("CWXAC5647E", resourceBridge.get("WAS_ERR_SET_ATTR")) },
			{ "CM_ERR_PROP_MISSING",
			new SystemMessage("CWXAC5648E", resourceBridge.get("CM_ERR_PROP_MISSING")) },


			{ "CM_ERR_COPY_INSTANCE_FILES",
			new SystemMessage("CWXAC5649E", resourceBridge.get("CM_ERR_COPY_INSTANCE_FILES")) },


			{ "CM_ERR_DELETE_INSTANCE",
			new SystemMessage("CWXAC5650E", resourceBridge.get("CM_ERR_DELETE_INSTANCE")) },

			{ "CM_ERR_DELETE_DIR",
			new SystemMessage("CWXAC5651E", resourceBridge.get("CM_ERR_DELETE_DIR")) },


			{ "CM_ERR_FILE_NOT_EXIST",
			new SystemMessage("CWXAC5652E", resourceBridge.get("CM_ERR_FILE_NOT_EXIST")) },



			{ "WAS_ERR_JAASAUTHDATA_MOD",
			new SystemMessage("CWXAC5653E", resourceBridge.get("WAS_ERR_JAASAUTHDATA_MOD")) },


			{ "WAS_ERR_OBJECT_REMOVE",
			new SystemMessage("CWXAC5654E", resourceBridge.get("WAS_ERR_OBJECT_REMOVE")) },



			// Status Messages
			{ "WAS_STATUS_CREATE_OBJECT",
			new SystemMessage("CWXAC5536S", resourceBridge.get("WAS_STATUS_CREATE_OBJECT")) },

			{ "WAS_STATUS_CREATE_HOSTALIAS",
			new SystemMessage("CWXAC5537S", resourceBridge.get("WAS_STATUS_CREATE_HOSTALIAS")) },

			{ "WAS_STATUS_SERVER_CREATED",
			new SystemMessage("CWXAC5538S", resourceBridge.get("WAS_STATUS_SERVER_CREATED")) },

			{ "WAS_STATUS_SERVER_REMOVED",
			new SystemMessage("CWXAC5539S", resourceBridge.get("WAS_STATUS_SERVER_REMOVED")) },

			{ "WAS_STATUS_HOSTALIAS_CREATED",
			new SystemMessage("CWXAC5540S", resourceBridge.get("WAS_STATUS_HOSTALIAS_CREATED")) },

			{ "WAS_STATUS_REMOVE_OBJECT",
			new SystemMessage("CWXAC5541S", resourceBridge.get("WAS_STATUS_REMOVE_OBJECT")) },

			{ "WAS_STATUS_REMOVE_HOSTALIAS",
			new SystemMessage("CWXAC5542S", resourceBridge.get("WAS_STATUS_REMOVE_HOSTALIAS")) },

			{ "WAS_STATUS_HOSTALIAS_REMOVED",
			new SystemMessage("CWXAC5543S", resourceBridge.get("WAS_STATUS_HOSTALIAS_REMOVED")) },

			{ "CM_STATUS_CREATE_INSTANCEXML",
			new SystemMessage("CWXAC5544S", resourceBridge.get("CM_STATUS_CREATE_INSTANCEXML")) },

			{ "CM_STATUS_REGISTER_INSTANCE",
			new SystemMessage("CWXAC5545S", resourceBridge.get("CM_STATUS_REGISTER_INSTANCE")) },

			{ "CM_STATUS_DELETE_INSTANCE",
			new SystemMessage("CWXAC5546S", resourceBridge.get("CM_STATUS_DELETE_INSTANCE")) },

			{ "WAS_STATUS_JAASAUTHDATA_MOD",
			new SystemMessage("CWXAC5547S", resourceBridge.get("WAS_STATUS_JAASAUTHDATA_MOD")) },

			// Status Messages

			{ "CM_STATUS_CREATE_PROPERTIES_FILE",
			new SystemMessage("CWXAC5551S", resourceBridge.get("CM_STATUS_CREATE_PROPERTIES_FILE")) },

			// Informational Messages
			{ "WAS_INFO_SET_ATTR",
			new SystemMessage("CWXAC5553I", resourceBridge.get("WAS_INFO_SET_ATTR")) },


			{ "WAS_INFO_OBJECT_FOUND",
			new SystemMessage("CWXAC5554I", resourceBridge.get("WAS_INFO_OBJECT_FOUND")) },

			// Debug Messages
			{ "CM_DEBUG_UPDATE_NODE",
			new SystemMessage("CWXAC5528D", resourceBridge.get("CM_DEBUG_UPDATE_NODE")) },

			{ "CM_DEBUG_NODE_UPDATED",
			new SystemMessage("CWXAC5529D", resourceBridge.get("CM_DEBUG_NODE_UPDATED")) },

			{ "CM_DEBUG_COPY_INSTANCE_FILES",
			new SystemMessage("CWXAC5530D", resourceBridge.get("CM_DEBUG_COPY_INSTANCE_FILES")) },

			{ "CM_DEBUG_READING_FILE",
			new SystemMessage("CWXAC5531D", resourceBridge.get("CM_DEBUG_READING_FILE")) },

			{ "CM_DEBUG_DELETE_DIR",
			new SystemMessage("CWXAC5532D", resourceBridge.get("CM_DEBUG_DELETE_DIR")) },

			{ "CM_DEBUG_UPDATE_PROPERTIES",
			new SystemMessage("CWXAC5533D", resourceBridge.get("CM_DEBUG_UPDATE_PROPERTIES")) },



			{ "CM_DEBUG_PROPERTIES_UPDATED",
			new SystemMessage("CWXAC5534D", resourceBridge.get("CM_DEBUG_PROPERTIES_UPDATED")) },
			{ "_ERR_CONFIG_DB_DB2_GET_CFG",
			new SystemMessage("CWXAC0001E", resourceBridge.get("_ERR_CONFIG_DB_DB2_GET_CFG")) },

			{ "_ERR_CONFIG_DB_DB2_CODESET",
			new SystemMessage("CWXAC0002E", resourceBridge.get("_ERR_CONFIG_DB_DB2_CODESET")) },	

			{ "_ERR_CM_CANNOT_WRITE",
			new SystemMessage("CWXAC0003E", resourceBridge.get("_ERR_CM_CANNOT_WRITE")) },

			{ "MSG_COPY_FILE",
			new SystemMessage("CWXAC0001S", resourceBridge.get("MSG_COPY_FILE")) },

			{ "CM_FILE_TYPE_DETECTED",
			new SystemMessage("CWXAC0002S", resourceBridge.get("CM_FILE_TYPE_DETECTED")) },			

			{ "CM_FILE_TYPE_INVALID",
			new SystemMessage("CWXAC0003S", resourceBridge.get("CM_FILE_TYPE_INVALID")) },			


			{ "WAS_STATUS_APPLICATION_UPDATED",
			new SystemMessage("CWXAC0004S", resourceBridge.get("WAS_STATUS_APPLICATION_UPDATED")) },	

			{ "WAS_STATUS_APPSERVER_NOT_EXISTS",
			new SystemMessage("CWXAC0005S", resourceBridge.get("WAS_STATUS_APPSERVER_NOT_EXISTS")) },	

			{ "_INFO_CONFIG_DB_DB2_GET_CFG",
			new SystemMessage("CWXAC0001I", resourceBridge.get("_INFO_CONFIG_DB_DB2_GET_CFG")) },

			{ "_INFO_CONFIG_DB_DB2_CODESET",
			new SystemMessage("CWXAC0002I", resourceBridge.get("_INFO_CONFIG_DB_DB2_CODESET")) },
			                                                           

			{ "WS_ERR_WEBSERVER_DEFINITION_MISSING",
			new SystemMessage("CWXAC6001E", resourceBridge.get("WS_ERR_WEBSERVER_DEFINITION_MISSING")) },	
			                                                                      

			{ "WS_ERR_PLUGIN_PROPERTIES_ID",
			new SystemMessage("CWXAC6002E", resourceBridge.get("WS_ERR_PLUGIN_PROPERTIES_ID")) },
			                                                                                        
			                                                                                        
			{ "WS_ERR_PLUGIN_CFG_FILE_NOT_UPDATED",
			new SystemMessage("CWXAC6003E", resourceBridge.get("WS_ERR_PLUGIN_CFG_FILE_NOT_UPDATED")) },
			                                                                                              

			{ "WS_ERR_PLUGIN_CFG_FILE_UPDATES_NOT_SAVED",
			new SystemMessage("CWXAC6004E", resourceBridge.get("WS_ERR_PLUGIN_CFG_FILE_UPDATES_NOT_SAVED"))	},
			                                                                                                    

			                                                                                                    
			{ "WS_INFO_PLUGIN_ID",
			new SystemMessage("CWXAC6001I", resourceBridge.get("WS_INFO_PLUGIN_ID"))},
			                                                                        
			                                                                        
			{ "WS_INFO_PLUGIN_CFG_FILE_UPDATED",
			new SystemMessage("CWXAC6002I", resourceBridge.get("WS_INFO_PLUGIN_CFG_FILE_UPDATED"))},
			                                                                                        
			                                                                                        
			{ "WS_ERR_WEBSERVER_ID",
			new SystemMessage("CWXAC6005E", resourceBridge.get("WS_ERR_WEBSERVER_ID")) },
			                                                                            

			{ "WS_INFO_WEBSERVER_ID",
			new SystemMessage("CWXAC6003I", resourceBridge.get("WS_INFO_WEBSERVER_ID")) },
			                                                                            
			                                                                            
			{ "WS_ERR_HTTP_ACCESS_LOGS_NOT_UPDATED",
			new SystemMessage("CWXAC6006E", resourceBridge.get("WS_ERR_HTTP_ACCESS_LOGS_NOT_UPDATED"))},
			                                                                                            

			{ "WS_INFO_HTTP_ACCESS_LOGS_UPDATED",
			new SystemMessage("CWXAC6004I", resourceBridge.get("WS_INFO_HTTP_ACCESS_LOGS_UPDATED"))},
			                                                                                        
			                                                                                        
			{ "WS_ERR_HTTP_ERROR_LOGS_NOT_UPDATED",
			new SystemMessage("CWXAC6007E", resourceBridge.get("WS_ERR_HTTP_ERROR_LOGS_NOT_UPDATED"))},
			                                                                                          
			                                                                                          
			{ "WS_INFO_HTTP_ERROR_LOGS_UPDATED",
			new SystemMessage("CWXAC6005I", resourceBridge.get("WS_INFO_HTTP_ERROR_LOGS_UPDATED"))},          


			};
    

		/**
		 * ListResourceBundle calls this when it first needs a key and copies the pairs into its
		 * own lookup table. Each row must be a non-null String key followed by a non-null value,
		 * or that load fails with a NullPointerException. If a key appears more than once, the row
		 * read later replaces the earlier one. Keys are matched exactly, including case and any
		 * spaces inside the string. The same array is returned on every call, so changes made to
		 * it after the first lookup are not seen through getObject().
		 */
		protected Object[][] getContents() {
			// Each value in the returned rows is a SystemMessage that already holds its text,
			// fetched when the object was built. Lookups through this bundle therefore return
			// ready text and never consult the properties bundle again. Because the values are not
			// Strings, callers must use getObject() and cast the result.
			// ResourceBundle.getString() casts the value to String, so calling it with any of
			// these keys throws ClassCastException. The array is an instance field, so each
			// concrete instance keeps the texts for the locale it reported at construction time.
			return contents;
		}
		/**
		 * Builds the bridge to the bundle named by RESOURCE_BUNDLE, using the locale this instance
		 * reports. It runs from the resourceBridge field initializer, which is before any subclass
		 * constructor body or subclass field initializer. So getLocale() is called on a half-built
		 * object at this point. Each call creates a new bridge, so calling it again later does not
		 * change the texts already placed in contents.
		 */
		public ServerResourceBundleBridge getCorrectiveActionResouce(){
			// The bridge receives the locale first and the bundle base name second. Naming
			// RESOURCE_BUNDLE through this class pins the name to this class's constant, even if a
			// subclass declares a field with the same name. For example, a subclass whose
			// getLocale() returns Locale.FRENCH gets a bridge built from Locale.FRENCH and that
			// fixed name. Every row in contents then reads its text through that one bridge. The
			// method is public and not final, so a subclass may override it. Such an override also
			// runs during field initialization and replaces the source of every message text.
			return new ServerResourceBundleBridge(getLocale(),CoreConfigSystemMessages.RESOURCE_BUNDLE);
		}

        /**
         * Redeclared abstract so every concrete bundle must name its own locale rather than
         * inherit the one ResourceBundle would report. It is called during construction of this
         * class, before subclass fields are assigned. An implementation that reads its own
         * instance fields would therefore see null or zero there. Returning a constant, or a value
         * taken from a static field, avoids that.
         */
        public abstract Locale getLocale();
		
}
