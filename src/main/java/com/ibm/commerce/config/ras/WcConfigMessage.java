package com.ibm.commerce.config.ras;

import com.ibm.commerce.ras.ECMessage;

/**
 * Holds the configuration manager's log and status messages as shared ECMessage constants. Each
 * one is built once in the static block below and reused by every caller.
 */
public class WcConfigMessage {

    /**
     * A compile-time String constant, so the compiler copies its value into every class that reads
     * it, and those readers keep the old text until they are recompiled. Nothing in this class
     * reads it.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2006";

    /**
     * A literal bundle name, so it stays fixed if this class moves to another package. No message
     * built in this class uses it; every constant below uses SYSTEM_RESOURCE_BUNDLE.
     */
    public static final String USER_RESOURCE_BUNDLE = "com.ibm.commerce.config.ras.properties.WcConfigManagerUserMessages";

    /**
     * Built from this class's own package at class load, so the system bundle always sits under
     * ".properties" next to this class, e.g. "com.ibm.commerce.config.ras" +
     * ".properties.WcConfigManagerSystemMessages". This is not a compile-time constant, so it gets
     * its value in textual order. It must stay declared above the static block, or the messages
     * would be built while it is still null.
     */
    public static final String SYSTEM_RESOURCE_BUNDLE = WcConfigMessage.class.getPackage().getName() + ".properties.WcConfigManagerSystemMessages";

    /**
     * Every message field is a blank static final. The compiler requires the static block to
     * assign each one exactly once, so adding a field without an assignment, or assigning one
     * twice, will not compile.
     */
    public static final ECMessage CMDLINE_ERR_ADD_INST;

    /**
     * Error with ID CMN5501E, right after CMDLINE_ERR_ADD_INST at CMN5500E; its third and last
     * strings spell the name exactly as this field does.
     */
    public static final ECMessage CMFLINE_ERR_DEL_INST;

    /**
     * Error with ID CMN5502E, built under ECMessage.SEVERITY_ERROR like the other CMDLINE_ERR_
     * entries.
     */
    public static final ECMessage CMDLINE_ERR_READ_INPUT;

    /**
     * Error with ID CMN5503E in the CMDLINE_ERR_ group.
     */
    public static final ECMessage CMDLINE_ERR_INVALID_CMD;

    /**
     * Error with ID CMN5504E in the CMDLINE_ERR_ group.
     */
    public static final ECMessage CMDLINE_ERR_MISSING_PARM;

    /**
     * Error with ID CMN5505E in the CMDLINE_ERR_ group.
     */
    public static final ECMessage CMDLINE_ERR_GET_INST_INFO;

    /**
     * Error with ID CMN5506E in the CMDLINE_ERR_ group.
     */
    public static final ECMessage CMDLINE_ERR_DEFAULT_LANG;

    /**
     * Error with ID CMN5507E, the last of the CMDLINE_ERR_ group.
     */
    public static final ECMessage CMDLINE_ERR_USE_PAYMENT;

    /**
     * Error with ID CMN5509E, the first of the two TXT_ERR_ entries.
     */
    public static final ECMessage TXT_ERR_REMOVEALIAS;

    /**
     * Error with ID CMN5511E, the second TXT_ERR_ entry.
     */
    public static final ECMessage TXT_ERR_INSTDELETE;

    /**
     * Error with ID CMN5512E, the first of the two ERR_FTP_ entries.
     */
    public static final ECMessage ERR_FTP_IO;

    /**
     * Error with ID CMN5513E, the second of the ERR_FTP_ entries.
     */
    public static final ECMessage ERR_FTP_CONNECTION;

    /**
     * Error with ID CMN5515E; SUCC_INSTCREATED at CMN5518I is its success counterpart by name.
     */
    public static final ECMessage ERR_INSTNOTCREATED;

    /**
     * Error with ID CMN5516E; SUCC_INSTMODIFIED at CMN5517I is its success counterpart by name.
     */
    public static final ECMessage ERR_INSTNOTMODIFIED;

    /**
     * Error with ID CMN5517E, built under ECMessage.SEVERITY_ERROR.
     */
    public static final ECMessage ERR_FIND_FILE;

    /**
     * Error with ID CMN5518E, the last entry before the PM_ERR_ group.
     */
    public static final ECMessage ERR_DUP_INSTNAME;

    /**
     * Error with ID CMN5520E, the first of the PM_ERR_ group.
     */
    public static final ECMessage PM_ERR_PMNOTINSTALLED;

    /**
     * Error with ID CMN5522E in the PM_ERR_ group.
     */
    public static final ECMessage PM_ERR_FINDACTIVEDB;

    /**
     * Error with ID CMN5523E; PM_SUCC_CONFIGURE at CMN5529I is its success counterpart by name.
     */
    public static final ECMessage PM_ERR_CONFIGURE;

    /**
     * Error with ID CMN5524E, the first of the PM_ERR_INVALID entries.
     */
    public static final ECMessage PM_ERR_INVALIDPROFILEPATH;

    /**
     * Error with ID CMN5525E in the PM_ERR_INVALID run.
     */
    public static final ECMessage PM_ERR_INVALIDHOSTNAME;

    /**
     * Error with ID CMN5526E; the similarly named WS_ERR_INVALIDWEBSERVERPORT is a separate
     * message at CWXAC5591E.
     */
    public static final ECMessage PM_ERR_INVALIDWEBSERVERPORT;

    /**
     * Error with ID CMN5527E in the PM_ERR_INVALID run.
     */
    public static final ECMessage PM_ERR_INVALIDSOCKSHOSTNAME;

    /**
     * Error with ID CMN5528E, the last of the PM_ERR_ group.
     */
    public static final ECMessage PM_ERR_INVALIDSOCKSPORT;

    /**
     * Error with ID CMN5529E and the only SESSION_ error; SESSION_SUCC_CONFIG is an info message
     * at CMN5533I.
     */
    public static final ECMessage SESSION_ERR_XMLCONFIG_EXPORT;

    /**
     * Error with ID CMN5530E; TRANSPORT_SUCC_CONFIG at CMN5510I is its success counterpart by
     * name.
     */
    public static final ECMessage TRANSPORT_ERR_CONFIG;

    /**
     * Error with ID CMN5531E; WAS_ERR_PORTNUM and WAS_ERR_PORTNUMINVALID are separate messages
     * under the CWXAC prefix.
     */
    public static final ECMessage WAS_ERR_PORTNUM_CONNECT;

    /**
     * Error with ID CMN5532E in the CMN WAS_ERR_ run.
     */
    public static final ECMessage WAS_ERR_NOTSTARTED;

    /**
     * Error with ID CMN5533E, distinct from WAS_ERR_PORTNUMINVALID at CWXAC5593E.
     */
    public static final ECMessage WAS_ERR_PORTNUMINVALID_DOMINO;

    /**
     * Error with ID CMN5534E, the first of the WAS_ERR_IMPORT entries.
     */
    public static final ECMessage WAS_ERR_IMPORTMAIN;

    /**
     * Error with ID CMN5535E; its status counterpart WAS_MSG_IMPORTAPPSERVER uses CMN5508S.
     */
    public static final ECMessage WAS_ERR_IMPORTAPPSERVER;

    /**
     * Error with ID CMN5536E; its status counterpart WAS_MSG_IMPORTENTSERVER uses CMN5509S.
     */
    public static final ECMessage WAS_ERR_IMPORTENTSERVER;

    /**
     * Error with ID CMN5537E; its status counterpart WAS_MSG_IMPORTVH uses CMN5506S.
     */
    public static final ECMessage WAS_ERR_IMPORTVH;

    /**
     * Error with ID CMN5538E; its status counterpart WAS_MSG_IMPORTDB uses CMN5507S.
     */
    public static final ECMessage WAS_ERR_IMPORTDB;

    /**
     * Error with ID CMN5539E; WAS_MSG_IMPORTEJB uses CMN5510S and WAS_MSG_STARTIMPORTEJB uses
     * CMN5505S.
     */
    public static final ECMessage WAS_ERR_IMPORTEJB;

    /**
     * Error with ID CMN5540E; its status counterpart WAS_MSG_IMPORTSTORES uses CMN5511S.
     */
    public static final ECMessage WAS_ERR_IMPORTSTORES;

    /**
     * Error with ID CMN5541E; its status counterpart WAS_MSG_IMPORTTOOLS uses CMN5512S.
     */
    public static final ECMessage WAS_ERR_IMPORTTOOLS;

    /**
     * Error with ID CMN5542E; its status counterpart WAS_MSG_IMPORTWCM uses CMN5513S.
     */
    public static final ECMessage WAS_ERR_IMPORTWCM;

    /**
     * Error with ID CMN5543E, the last WAS_ERR_IMPORT entry.
     */
    public static final ECMessage WAS_ERR_IMPORTSTART;

    /**
     * Error with ID CMN5544E; WAS_MSG_STARTAPPSERVER at CMN5515S and WAS_MSG_FINISHSTARTAPPSERVER
     * at CMN5516S share its name stem.
     */
    public static final ECMessage WAS_ERR_STARTAPPSERVER;

    /**
     * Error with ID CMN5546E; WS_SUCC_CONFIG at CMN5541I is its success counterpart by name.
     */
    public static final ECMessage WS_ERR_CONFIG;

    /**
     * Error with ID CMN5547E; WS_SUCC_CONFIG_SECURE at CMN5542I is its success counterpart by
     * name.
     */
    public static final ECMessage WS_ERR_CONFIG_SECURE;

    /**
     * Error with ID CMN5548E; WS_SUCC_CONFIG_NONSECURE at CMN5543I is its success counterpart by
     * name.
     */
    public static final ECMessage WS_ERR_CONFIG_NONSECURE;

    /**
     * Error with ID CMN5549E; WS_SUCC_CONFIG_TOOLS at CMN5544I is its success counterpart by name.
     */
    public static final ECMessage WS_ERR_CONFIG_TOOLS;

    /**
     * Error with ID CMN5550E; WS_MSG_RESTART at CMN5538I and WS_SUCC_RESTART at CMN5539I carry the
     * same name stem.
     */
    public static final ECMessage WS_ERR_RESTART;

    /**
     * Error with ID CMN5551E, the last WS_ERR_ entry under the CMN prefix.
     */
    public static final ECMessage WS_ERR_SSLENABLE;

    /**
     * Error with ID CMN5555E, the first of the three SYS_ entries.
     */
    public static final ECMessage SYS_ERR_REMOTECODE;

    /**
     * Error with ID CMN5556E, the only SYS_ entry whose name has no ERR_ part; it is still built
     * under SEVERITY_ERROR like the other two.
     */
    public static final ECMessage SYS_LOADCOMPONENTEXCEPTION;

    /**
     * Error with ID CMN5558E, the last SYS_ entry.
     */
    public static final ECMessage SYS_ERR_INITLOG;

    /**
     * Error with ID CMN5559E, the first of the two ERR_CONNECT entries.
     */
    public static final ECMessage ERR_CONNECTORACLESERVICE;

    /**
     * Error with ID CMN5560E, the second of the ERR_CONNECT entries.
     */
    public static final ECMessage ERR_CONNECTORACLEDATABASE;

    /**
     * Error with ID CMN5561E; the same name stem appears in MSG_DBCREATE at CMN5500S and
     * SUCC_DBCREATE at CMN5514I.
     */
    public static final ECMessage ERR_DBCREATE;

    /**
     * Error with ID CMN5562E; MSG_DBPOPULATE at CMN5502S carries the same name stem.
     */
    public static final ECMessage ERR_DBPOPULATE;

    /**
     * Error with ID CMN5564E, built under ECMessage.SEVERITY_ERROR.
     */
    public static final ECMessage ERR_DBNAMERESERVED;

    /**
     * Error with ID CMN5565E; EXTERNALSERVER_SUCC_CONFIGURE at CMN5516I is its success counterpart
     * by name.
     */
    public static final ECMessage EXTERNALSERVER_ERR_CONFIGURE;

    /**
     * Error with ID CMN5566E, built under ECMessage.SEVERITY_ERROR.
     */
    public static final ECMessage ERR_DB2NOTINSTALLED;

    /**
     * Error with ID CMN5567E, built under ECMessage.SEVERITY_ERROR.
     */
    public static final ECMessage ERR_ORACLENOTINSTALLED;

    /**
     * Error with ID CMN5571E; WS_ERR_CGI at CWXAC5583E is a separate message.
     */
    public static final ECMessage ERR_ADD_CGI;

    /**
     * Error with ID CMN5572E, the first of the file errors that run to CMN5576E.
     */
    public static final ECMessage ERR_READ_FILE;

    /**
     * Error with ID CMN5573E in the file-error run.
     */
    public static final ECMessage ERR_CREATE_FILE;

    /**
     * Error with ID CMN5574E; MSG_COPY_FILE at CWXAC0001S carries the same name stem.
     */
    public static final ECMessage ERR_COPY_FILE;

    /**
     * Error with ID CMN5575E in the file-error run.
     */
    public static final ECMessage ERR_OPEN_FILE;

    /**
     * Error with ID CMN5576E; CM_ERR_FILE_NOT_EXIST at CWXAC5652E is a separate message.
     */
    public static final ECMessage ERR_NO_FILE;

    /**
     * Debug message with ID CMN5500D, built under ECMessage.SEVERITY_DEBUG.
     */
    public static final ECMessage DEBUG_NC_AUTH;

    /**
     * Debug message with ID CMN5501D.
     */
    public static final ECMessage DEBUG_NO_TARGET;

    /**
     * Debug message with ID CMN5502D; FINISH_EXPORT follows it at CMN5503D.
     */
    public static final ECMessage EXPORT_WAS;

    /**
     * Debug message with ID CMN5503D, right after EXPORT_WAS.
     */
    public static final ECMessage FINISH_EXPORT;

    /**
     * Debug message with ID CMN5504D, the first of the four _DEBUG_CONF_ entries.
     */
    public static final ECMessage _DEBUG_CONF_HTTP;

    /**
     * Debug message with ID CMN5505D in the _DEBUG_CONF_ run.
     */
    public static final ECMessage _DEBUG_CONF_NES;

    /**
     * Debug message with ID CMN5506D in the _DEBUG_CONF_ run.
     */
    public static final ECMessage _DEBUG_CONF_DOM;

    /**
     * Debug message with ID CMN5507D, the last of the _DEBUG_CONF_ run.
     */
    public static final ECMessage _DEBUG_CONF_IIS;

    /**
     * Debug message with ID CMN5508D.
     */
    public static final ECMessage _DEBUG_IHS_WRITE_CONF;

    /**
     * Debug message with ID CMN5509D; _DEBUG_METHOD_EXIT follows at CMN5510D.
     */
    public static final ECMessage _DEBUG_METHOD_ENTRY;

    /**
     * Debug message with ID CMN5510D, one after _DEBUG_METHOD_ENTRY.
     */
    public static final ECMessage _DEBUG_METHOD_EXIT;

    /**
     * Debug message with ID CMN5511D.
     */
    public static final ECMessage _DEBUG_SET_COMP_NAME;

    /**
     * Debug message with ID CMN5520D, the first of the DEBUG_WS_FTP_ entries.
     */
    public static final ECMessage DEBUG_WS_FTP_LOGIN;

    /**
     * Debug message with ID CMN5521D in the DEBUG_WS_FTP_ run.
     */
    public static final ECMessage DEBUG_WS_FTP_SET_TYPE;

    /**
     * Debug message with ID CMN5522D in the DEBUG_WS_FTP_ run.
     */
    public static final ECMessage DEBUG_WS_FTP_CHANGE_DIR;

    /**
     * Debug message with ID CMN5523D in the DEBUG_WS_FTP_ run.
     */
    public static final ECMessage DEBUG_WS_FTP_GET_FILE;

    /**
     * Debug message with ID CMN5524D, the last of the CMN DEBUG_WS_FTP_ run; DEBUG_WS_FTP_QUIT
     * uses CWXAC0001D instead.
     */
    public static final ECMessage DEBUG_WS_FTP_PUT_FILE;

    /**
     * Status message with ID CMN5500S, built under ECMessage.SEVERITY_STATUS.
     */
    public static final ECMessage MSG_DBCREATE;

    /**
     * Status message with ID CMN5501S.
     */
    public static final ECMessage MSG_DBBLAZEPOPULATE;

    /**
     * Status message with ID CMN5502S; MSG_DBPOPULATENL follows at CMN5503S.
     */
    public static final ECMessage MSG_DBPOPULATE;

    /**
     * Status message with ID CMN5503S, the last MSG_DB status entry.
     */
    public static final ECMessage MSG_DBPOPULATENL;

    /**
     * Status message with ID CMN5505S, the first of the WAS_MSG_ run.
     */
    public static final ECMessage WAS_MSG_STARTIMPORTEJB;

    /**
     * Status message with ID CMN5506S; WAS_ERR_IMPORTVH at CMN5537E is its error counterpart.
     */
    public static final ECMessage WAS_MSG_IMPORTVH;

    /**
     * Status message with ID CMN5507S; WAS_ERR_IMPORTDB at CMN5538E is its error counterpart.
     */
    public static final ECMessage WAS_MSG_IMPORTDB;

    /**
     * Status message with ID CMN5508S; WAS_ERR_IMPORTAPPSERVER at CMN5535E is its error
     * counterpart.
     */
    public static final ECMessage WAS_MSG_IMPORTAPPSERVER;

    /**
     * Status message with ID CMN5509S; WAS_ERR_IMPORTENTSERVER at CMN5536E is its error
     * counterpart.
     */
    public static final ECMessage WAS_MSG_IMPORTENTSERVER;

    /**
     * Status message with ID CMN5510S; WAS_ERR_IMPORTEJB at CMN5539E is its error counterpart.
     */
    public static final ECMessage WAS_MSG_IMPORTEJB;

    /**
     * Status message with ID CMN5511S; WAS_ERR_IMPORTSTORES at CMN5540E is its error counterpart.
     */
    public static final ECMessage WAS_MSG_IMPORTSTORES;

    /**
     * Status message with ID CMN5512S; WAS_ERR_IMPORTTOOLS at CMN5541E is its error counterpart.
     */
    public static final ECMessage WAS_MSG_IMPORTTOOLS;

    /**
     * Status message with ID CMN5513S; WAS_ERR_IMPORTWCM at CMN5542E is its error counterpart.
     */
    public static final ECMessage WAS_MSG_IMPORTWCM;

    /**
     * Status message with ID CMN5514S, closing the WAS_MSG_IMPORT entries.
     */
    public static final ECMessage WAS_MSG_IMPORTEND;

    /**
     * Status message with ID CMN5515S; WAS_ERR_STARTAPPSERVER at CMN5544E is its error
     * counterpart.
     */
    public static final ECMessage WAS_MSG_STARTAPPSERVER;

    /**
     * Status message with ID CMN5516S, one after WAS_MSG_STARTAPPSERVER.
     */
    public static final ECMessage WAS_MSG_FINISHSTARTAPPSERVER;

    /**
     * Info message with ID CMN5500I, built under ECMessage.SEVERITY_INFO; AUCTION_MSG_DISABLE is
     * its opposite at CMN5501I.
     */
    public static final ECMessage AUCTION_MSG_ENABLE;

    /**
     * Info message with ID CMN5501I.
     */
    public static final ECMessage AUCTION_MSG_DISABLE;

    /**
     * Info message with ID CMN5502I, the third AUCTION_ entry.
     */
    public static final ECMessage AUCTION_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5503I; CACHE_MSG_DISABLETRIGGERS is its opposite at CMN5504I.
     */
    public static final ECMessage CACHE_MSG_ENABLETRIGGERS;

    /**
     * Info message with ID CMN5504I.
     */
    public static final ECMessage CACHE_MSG_DISABLETRIGGERS;

    /**
     * Info message with ID CMN5505I.
     */
    public static final ECMessage CACHE_SUCC_CONFIG;

    /**
     * Info message with ID CMN5506I, the first of the two CACHEWIZ_ entries.
     */
    public static final ECMessage CACHEWIZ_SUCC_CACHEABLEURL;

    /**
     * Info message with ID CMN5507I, the second of the CACHEWIZ_ entries.
     */
    public static final ECMessage CACHEWIZ_SUCC_KEYSET;

    /**
     * Info message with ID CMN5508I.
     */
    public static final ECMessage MC_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5509I.
     */
    public static final ECMessage COMP_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5510I; TRANSPORT_ERR_CONFIG at CMN5530E is its error counterpart.
     */
    public static final ECMessage TRANSPORT_SUCC_CONFIG;

    /**
     * Info message with ID CMN5511I.
     */
    public static final ECMessage SUCC_DBMODIFIED;

    /**
     * Info message with ID CMN5512I; MSG_DBNOTEXIST is a separate info message at CMN5552I.
     */
    public static final ECMessage MSG_DBEXIST;

    /**
     * Info message with ID CMN5513I.
     */
    public static final ECMessage MSG_DBORANOTEXIST;

    /**
     * Info message with ID CMN5514I; ERR_DBCREATE at CMN5561E is its error counterpart by name.
     */
    public static final ECMessage SUCC_DBCREATE;

    /**
     * Info message with ID CMN5515I.
     */
    public static final ECMessage MSG_DBCHANGEINFO;

    /**
     * Info message with ID CMN5516I; EXTERNALSERVER_ERR_CONFIGURE at CMN5565E is its error
     * counterpart.
     */
    public static final ECMessage EXTERNALSERVER_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5517I; ERR_INSTNOTMODIFIED at CMN5516E is its error counterpart by
     * name.
     */
    public static final ECMessage SUCC_INSTMODIFIED;

    /**
     * Info message with ID CMN5518I; ERR_INSTNOTCREATED at CMN5515E is its error counterpart by
     * name.
     */
    public static final ECMessage SUCC_INSTCREATED;

    /**
     * Info message with ID CMN5519I, the first of a run of _SUCC_CONFIGURE entries.
     */
    public static final ECMessage LISTENER_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5520I.
     */
    public static final ECMessage LT_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5521I.
     */
    public static final ECMessage WCSLOG_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5522I.
     */
    public static final ECMessage LUM_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5523I.
     */
    public static final ECMessage LDAP_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5524I.
     */
    public static final ECMessage MSG_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5525I; PI_MSG_DISABLE is its opposite at CMN5526I.
     */
    public static final ECMessage PI_MSG_ENABLE;

    /**
     * Info message with ID CMN5526I.
     */
    public static final ECMessage PI_MSG_DISABLE;

    /**
     * Info message with ID CMN5527I, the third PI_ entry.
     */
    public static final ECMessage PI_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5528I.
     */
    public static final ECMessage PPC_SUCC_CONFIG;

    /**
     * Info message with ID CMN5529I; PM_ERR_CONFIGURE at CMN5523E is its error counterpart.
     */
    public static final ECMessage PM_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5530I.
     */
    public static final ECMessage PP_SUCC_CONFIG;

    /**
     * Info message with ID CMN5531I.
     */
    public static final ECMessage REG_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5532I.
     */
    public static final ECMessage SC_SUCC_CONFIG;

    /**
     * Info message with ID CMN5533I; SESSION_ERR_XMLCONFIG_EXPORT at CMN5529E is the only error
     * with the same SESSION_ prefix.
     */
    public static final ECMessage SESSION_SUCC_CONFIG;

    /**
     * Info message with ID CMN5534I, the first of four WCS entries that run in order to CMN5537I.
     */
    public static final ECMessage WCSQUICKPLACE_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5535I.
     */
    public static final ECMessage WCSSAMETIME_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5536I.
     */
    public static final ECMessage WCSSECURITY_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5537I.
     */
    public static final ECMessage WCSTRADING_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5538I; WS_ERR_RESTART at CMN5550E is the error with the same stem.
     */
    public static final ECMessage WS_MSG_RESTART;

    /**
     * Info message with ID CMN5539I.
     */
    public static final ECMessage WS_SUCC_RESTART;

    /**
     * Info message with ID CMN5540I.
     */
    public static final ECMessage WS_MSG_REMOTE;

    /**
     * Info message with ID CMN5541I; WS_ERR_CONFIG at CMN5546E is its error counterpart.
     */
    public static final ECMessage WS_SUCC_CONFIG;

    /**
     * Info message with ID CMN5542I; WS_ERR_CONFIG_SECURE at CMN5547E is its error counterpart.
     */
    public static final ECMessage WS_SUCC_CONFIG_SECURE;

    /**
     * Info message with ID CMN5543I; WS_ERR_CONFIG_NONSECURE at CMN5548E is its error counterpart.
     */
    public static final ECMessage WS_SUCC_CONFIG_NONSECURE;

    /**
     * Info message with ID CMN5544I; WS_ERR_CONFIG_TOOLS at CMN5549E is its error counterpart.
     */
    public static final ECMessage WS_SUCC_CONFIG_TOOLS;

    /**
     * Info message with ID CMN5545I.
     */
    public static final ECMessage WS_MSG_APPLYCHANGES;

    /**
     * Info message with ID CMN5546I, built under SEVERITY_INFO although its name has no INFO, MSG
     * or SUCC part.
     */
    public static final ECMessage WS_CONFIGURE_DOMX509;

    /**
     * Info message with ID CMN5547I.
     */
    public static final ECMessage WAS_SUCC_CONFIG;

    /**
     * Info message with ID CMN5548I.
     */
    public static final ECMessage SCRIPTING_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5549I.
     */
    public static final ECMessage DEVTOOLS_SUCC_CONFIGURE;

    /**
     * Info message with ID CMN5550I; the field and both of its name strings use this mixed case,
     * unlike the upper-case names around it.
     */
    public static final ECMessage Discount_succ_Configure;

    /**
     * Info message with ID CMN5552I; OS400_ERR_DBNOTEXIST is a separate error at CMN5577E.
     */
    public static final ECMessage MSG_DBNOTEXIST;

    /**
     * Debug message with ID CMN5512D, continuing the CMN debug numbers after _DEBUG_SET_COMP_NAME
     * at CMN5511D.
     */
    public static final ECMessage OS400_DBG_CHANGE_AUTH;

    /**
     * Info message with ID CMN5549I.
     */
    public static final ECMessage OS400_INF_CHANGE_AUTH_SUCC;

    /**
     * Error with ID CMN5577E, continuing the CMN errors after ERR_NO_FILE at CMN5576E.
     */
    public static final ECMessage OS400_ERR_DBNOTEXIST;

    /**
     * Debug message with ID CMN5513D.
     */
    public static final ECMessage OS400_DBG_CRTFOLDER;

    /**
     * Debug message with ID CMN5514D.
     */
    public static final ECMessage OS400_DBG_SET_CUST;

    /**
     * Debug message with ID CMN5515D; OS400_DBG_CALL_QSYCHFUI_SUCC follows at CMN5516D and
     * OS400_WRN_CALL_QSYCHFUI_FAIL uses CMN5500W.
     */
    public static final ECMessage OS400_DBG_CALL_QSYCHFUI;

    /**
     * Debug message with ID CMN5516D.
     */
    public static final ECMessage OS400_DBG_CALL_QSYCHFUI_SUCC;

    /**
     * Warning with ID CMN5500W, built under ECMessage.SEVERITY_WARNING.
     */
    public static final ECMessage OS400_WRN_CALL_QSYCHFUI_FAIL;

    /**
     * Error with ID CMN5578E; OS400_INF_CREATE_USRPRF_SUCC is the info message with the same stem.
     */
    public static final ECMessage OS400_ERR_CREATE_USRPRF;

    /**
     * Info message with ID CMN5550I, paired by name with OS400_ERR_CREATE_USRPRF at CMN5578E.
     */
    public static final ECMessage OS400_INF_CREATE_USRPRF_SUCC;

    /**
     * Info message with ID CMN5551I.
     */
    public static final ECMessage OS400_INF_CREATEDB_SUCC;

    /**
     * Error with ID CMN5579E; OS400_DBG_CHG_USRPRF_SUCC is the debug message with the same stem,
     * at CMN5519D.
     */
    public static final ECMessage OS400_ERR_CHG_USRPRF;

    /**
     * Debug message with ID CMN5519D, one below the FTP debug run that starts at CMN5520D.
     */
    public static final ECMessage OS400_DBG_CHG_USRPRF_SUCC;

    /**
     * Error with ID CMN5580E.
     */
    public static final ECMessage OS400_ERR_NOT_SUPP_LANG;

    /**
     * Debug message with ID CMN5517D; OS400_DBG_NATIVE_DRIVER follows at CMN5518D.
     */
    public static final ECMessage OS400_DBG_TOOLBOX_DRIVER;

    /**
     * Debug message with ID CMN5518D.
     */
    public static final ECMessage OS400_DBG_NATIVE_DRIVER;

    /**
     * Error with ID CMN5581E, the highest CMN error number in this class.
     */
    public static final ECMessage OS400_ERR_GET_INSTALL_PATH;

    /**
     * Error with ID CWXAC0001E; _INFO_CONFIG_DB_DB2_GET_CFG is the info message with the same
     * stem, at CWXAC0001I.
     */
    public static final ECMessage _ERR_CONFIG_DB_DB2_GET_CFG;

    /**
     * Error with ID CWXAC0002E; _INFO_CONFIG_DB_DB2_CODESET is the info message with the same
     * stem, at CWXAC0002I.
     */
    public static final ECMessage _ERR_CONFIG_DB_DB2_CODESET;

    /**
     * Error with ID CWXAC0003E.
     */
    public static final ECMessage _ERR_CM_CANNOT_WRITE;

    /**
     * Info message with ID CWXAC0001I.
     */
    public static final ECMessage _INFO_CONFIG_DB_DB2_GET_CFG;

    /**
     * Info message with ID CWXAC0002I.
     */
    public static final ECMessage _INFO_CONFIG_DB_DB2_CODESET;

    /**
     * Debug message with ID CWXAC0001D; the other DEBUG_WS_FTP_ entries keep CMN5520D to CMN5524D.
     */
    public static final ECMessage DEBUG_WS_FTP_QUIT;

    /**
     * Error with ID CWXAC5582E, the first of the WS_ERR_ validation run.
     */
    public static final ECMessage WS_ERR_ALIASVALUE;

    /**
     * Error with ID CWXAC5583E; ERR_ADD_CGI is a separate CMN message at CMN5571E.
     */
    public static final ECMessage WS_ERR_CGI;

    /**
     * Error with ID CWXAC5584E; WS_ERR_CONFIGPATHNULL at CWXAC5618E carries the same stem.
     */
    public static final ECMessage WS_ERR_INVALIDCONFIGPATH;

    /**
     * Error with ID CWXAC5585E; WS_ERR_MAPPEDIHSDIR at CWXAC5619E carries the same stem.
     */
    public static final ECMessage WS_ERR_INVALID_MAPPEDIHSDIR;

    /**
     * Error with ID CWXAC5586E; WS_ERR_INVALIDREMOTEHOSTNAME is a separate message at CWXAC5613E.
     */
    public static final ECMessage WS_ERR_HOSTNAME;

    /**
     * Error with ID CWXAC5587E.
     */
    public static final ECMessage WS_ERR_SERVERNUM;

    /**
     * Error with ID CWXAC5588E; WS_ERR_INVALIDDOCROOT follows at CWXAC5589E.
     */
    public static final ECMessage WS_ERR_DOCROOT;

    /**
     * Error with ID CWXAC5589E.
     */
    public static final ECMessage WS_ERR_INVALIDDOCROOT;

    /**
     * Error with ID CWXAC5590E; WS_ERR_INVALIDWEBSERVERPORT follows at CWXAC5591E.
     */
    public static final ECMessage WS_ERR_SERVERPORTNULL;

    /**
     * Error with ID CWXAC5591E, separate from PM_ERR_INVALIDWEBSERVERPORT at CMN5526E.
     */
    public static final ECMessage WS_ERR_INVALIDWEBSERVERPORT;

    /**
     * Error with ID CWXAC5592E, a WAS_ entry placed among the WS_ERR_ validation IDs;
     * WAS_ERR_PORTNUMINVALID follows at CWXAC5593E.
     */
    public static final ECMessage WAS_ERR_PORTNUM;

    /**
     * Error with ID CWXAC5593E; WAS_ERR_PORTNUMINVALID_DOMINO is a separate message at CMN5533E.
     */
    public static final ECMessage WAS_ERR_PORTNUMINVALID;

    /**
     * Error with ID CWXAC5594E; WS_ERR_INVALIDSECPATH at CWXAC5599E and WS_ERR_INVALIDPERMSECPATH
     * at CWXAC5600E share its stem.
     */
    public static final ECMessage WS_ERR_SECPATH;

    /**
     * Error with ID CWXAC5595E; the INVALID and INVALIDPERM forms of its stem sit at CWXAC5601E
     * and CWXAC5602E.
     */
    public static final ECMessage WS_ERR_NONSECPATH;

    /**
     * Error with ID CWXAC5596E; the INVALID and INVALIDPERM forms of its stem sit at CWXAC5603E
     * and CWXAC5604E.
     */
    public static final ECMessage WS_ERR_TOOLSCONFPATH;

    /**
     * Error with ID CWXAC5597E; the INVALID and INVALIDPERM forms of its stem sit at CWXAC5605E
     * and CWXAC5606E.
     */
    public static final ECMessage WS_ERR_ADMINCONFPATH;

    /**
     * Error with ID CWXAC5598E; the INVALID and INVALIDPERM forms of its stem sit at CWXAC5607E
     * and CWXAC5608E.
     */
    public static final ECMessage WS_ERR_ORGADMINCONFPATH;

    /**
     * Error with ID CWXAC5599E, the first of the INVALID and INVALIDPERM pairs that alternate up
     * to CWXAC5608E.
     */
    public static final ECMessage WS_ERR_INVALIDSECPATH;

    /**
     * Error with ID CWXAC5600E.
     */
    public static final ECMessage WS_ERR_INVALIDPERMSECPATH;

    /**
     * Error with ID CWXAC5601E.
     */
    public static final ECMessage WS_ERR_INVALIDNONSECPATH;

    /**
     * Error with ID CWXAC5602E.
     */
    public static final ECMessage WS_ERR_INVALIDPERMNONSECPATH;

    /**
     * Error with ID CWXAC5603E.
     */
    public static final ECMessage WS_ERR_INVALIDTOOLSCONFPATH;

    /**
     * Error with ID CWXAC5604E.
     */
    public static final ECMessage WS_ERR_INVALIDPERMTOOLSCONFPATH;

    /**
     * Error with ID CWXAC5605E.
     */
    public static final ECMessage WS_ERR_INVALIDADMINCONFPATH;

    /**
     * Error with ID CWXAC5606E.
     */
    public static final ECMessage WS_ERR_INVALIDPERMADMINCONFPATH;

    /**
     * Error with ID CWXAC5607E.
     */
    public static final ECMessage WS_ERR_INVALIDORGADMINCONFPATH;

    /**
     * Error with ID CWXAC5608E, the last INVALIDPERM entry.
     */
    public static final ECMessage WS_ERR_INVALIDPERMORGADMINCONFPATH;

    /**
     * Error with ID CWXAC5609E.
     */
    public static final ECMessage WS_ERR_AUTHMODENULL;

    /**
     * Error with ID CWXAC5610E, the first of the eight entries from WHICHREMOTE to FTPPWDNULL.
     */
    public static final ECMessage WS_ERR_WHICHREMOTE;

    /**
     * Error with ID CWXAC5611E.
     */
    public static final ECMessage WS_ERR_REMOTEWSDIRNULL;

    /**
     * Error with ID CWXAC5612E.
     */
    public static final ECMessage WS_ERR_FTPSERVERNAMENULL;

    /**
     * Error with ID CWXAC5613E.
     */
    public static final ECMessage WS_ERR_INVALIDREMOTEHOSTNAME;

    /**
     * Built under ECMessage.SEVERITY_ERROR with ID CWXAC5614E, the fifth of the eight entries that
     * start at CWXAC5610E.
     */
    public static final ECMessage WS_WARN_FTPPORTNULL;

    /**
     * Error with ID CWXAC5615E.
     */
    public static final ECMessage WS_ERR_INVALIDFTPPORTNUM;

    /**
     * Error with ID CWXAC5616E.
     */
    public static final ECMessage WS_ERR_FTPUSERNULL;

    /**
     * Error with ID CWXAC5617E, the last of the eight entries from CWXAC5610E.
     */
    public static final ECMessage WS_ERR_FTPPWDNULL;

    /**
     * Error with ID CWXAC5618E.
     */
    public static final ECMessage WS_ERR_CONFIGPATHNULL;

    /**
     * Error with ID CWXAC5619E, the last of the run that began at CWXAC5582E.
     */
    public static final ECMessage WS_ERR_MAPPEDIHSDIR;

    /**
     * Error with ID CWXAC5653E.
     */
    public static final ECMessage WS_ERR_PROPERTY_NULL;

    /**
     * Debug message with ID CWXAC5526D.
     */
    public static final ECMessage CM_DEBUG_VARIABLE;

    /**
     * Debug message with ID CWXAC5527D; WAS_ERR_SERVER_NOTFOUND at CWXAC5626E is the error for the
     * opposite case by name.
     */
    public static final ECMessage WAS_DEBUG_SERVER_FOUND;

    /**
     * Error with ID CWXAC5620E; WAS_ERR_OBJECT_NOT_EXIST at CWXAC5638E is a separate message.
     */
    public static final ECMessage WAS_ERR_OBJECT_MISSING;

    /**
     * Error with ID CWXAC5621E.
     */
    public static final ECMessage WAS_ERR_DATASOURCE_EXISTS;

    /**
     * Error with ID CWXAC5623E.
     */
    public static final ECMessage WAS_ERR_INVALIDDBTYPE;

    /**
     * Error with ID CWXAC5623E; WAS_STATUS_DATASOURCE_CREATED at CWXAC5517S is the status message
     * with the same stem.
     */
    public static final ECMessage WAS_ERR_DATASOURCE_CREATE;

    /**
     * Error with ID CWXAC5624E.
     */
    public static final ECMessage WAS_ERR_JAASAUTHDATA_EXISTS;

    /**
     * Error with ID CWXAC5625E; WAS_STATUS_JAASAUTHDATA_SUCC at CWXAC5523S is the matching status
     * message by name.
     */
    public static final ECMessage WAS_ERR_JAASAUTHDATA;

    /**
     * Error with ID CWXAC5626E; WAS_ERR_SERVER_NOT_EXIST at CWXAC5639E is a separate message.
     */
    public static final ECMessage WAS_ERR_SERVER_NOTFOUND;

    /**
     * Error with ID CWXAC5627E.
     */
    public static final ECMessage WAS_ERR_JDBCPROVIDER_EXISTS;

    /**
     * Error with ID CWXAC5628E; WAS_STATUS_JDBCPROVIDER_SUCC at CWXAC5524S is the matching status
     * message by name.
     */
    public static final ECMessage WAS_ERR_JDBCPROVIDER;

    /**
     * Error with ID CWXAC5629E, the first of three _REMOVE errors in a row.
     */
    public static final ECMessage WAS_ERR_DATASOURCE_REMOVE;

    /**
     * Error with ID CWXAC5630E; WAS_STATUS_JAASAUTHDATA_REMOVED at CWXAC5527S is the matching
     * status message.
     */
    public static final ECMessage WAS_ERR_JAASAUTHDATA_REMOVE;

    /**
     * Error with ID CWXAC5631E; WAS_STATUS_JDBCPROVIDER_NOTFOUND at CWXAC5528S is the status
     * message with the same object stem.
     */
    public static final ECMessage WAS_ERR_JDBCPROVIDER_REMOVE;

    /**
     * Error with ID CWXAC5632E; WAS_STATUS_APPSERVER_REMOVED at CWXAC5531S is the matching status
     * message.
     */
    public static final ECMessage WAS_ERR_APPSERVER_REMOVE;

    /**
     * Error with ID CWXAC5633E; WAS_STATUS_APPSERVER_CREATED at CWXAC5533S is the matching status
     * message.
     */
    public static final ECMessage WAS_ERR_APPSERVER_CREATE;

    /**
     * Error with ID CWXAC5655E, the highest number among the CWXAC55xx and CWXAC56xx errors in
     * this class.
     */
    public static final ECMessage WAS_ERR_SHAREDLIBRARY_EXIST;

    /**
     * Status message with ID CWXAC5517S.
     */
    public static final ECMessage WAS_STATUS_DATASOURCE_CREATED;

    /**
     * Status message with ID CWXAC5518S.
     */
    public static final ECMessage WAS_STATUS_CMPCF_CREATED;

    /**
     * Status message with ID CWXAC5519S.
     */
    public static final ECMessage WAS_STATUS_DATASOURCE_MODIFIED;

    /**
     * Status message with ID CWXAC5520S.
     */
    public static final ECMessage WAS_STATUS_CONNPOOL_CREATED;

    /**
     * Status message with ID CWXAC5521S.
     */
    public static final ECMessage WAS_STATUS_MAPPINGMODULE_CREATED;

    /**
     * Status message with ID CWXAC5522S.
     */
    public static final ECMessage WAS_STATUS_DATASOURCE_SUCC;

    /**
     * Status message with ID CWXAC5523S.
     */
    public static final ECMessage WAS_STATUS_JAASAUTHDATA_SUCC;

    /**
     * Status message with ID CWXAC5524S.
     */
    public static final ECMessage WAS_STATUS_JDBCPROVIDER_SUCC;

    /**
     * Status message with ID CWXAC5525S, a NOTFOUND case built under SEVERITY_STATUS rather than
     * SEVERITY_ERROR.
     */
    public static final ECMessage WAS_STATUS_DATASOURCE_NOTFOUND;

    /**
     * Status message with ID CWXAC5526S.
     */
    public static final ECMessage WAS_STATUS_JAASAUTHDATA_NOTFOUND;

    /**
     * Status message with ID CWXAC5527S; WAS_ERR_JAASAUTHDATA_REMOVE at CWXAC5630E is its error
     * counterpart.
     */
    public static final ECMessage WAS_STATUS_JAASAUTHDATA_REMOVED;

    /**
     * Status message with ID CWXAC5528S.
     */
    public static final ECMessage WAS_STATUS_JDBCPROVIDER_NOTFOUND;

    /**
     * Status message with ID CWXAC5529S; WAS_STATUS_REMOVE_OBJECT at CWXAC5541S is a separate
     * message.
     */
    public static final ECMessage WAS_STATUS_OBJECT_REMOVED;

    /**
     * Status message with ID CWXAC5530S; WAS_STATUS_APPSERVER_NOT_EXISTS at CWXAC0005S is a
     * separate message.
     */
    public static final ECMessage WAS_STATUS_APPSERVER_NOTFOUND;

    /**
     * Status message with ID CWXAC5531S.
     */
    public static final ECMessage WAS_STATUS_APPSERVER_REMOVED;

    /**
     * Status message with ID CWXAC5532S.
     */
    public static final ECMessage WAS_STATUS_APPSERVER_EXISTS;

    /**
     * Status message with ID CWXAC5533S.
     */
    public static final ECMessage WAS_STATUS_APPSERVER_CREATED;

    /**
     * Status message with ID CWXAC5534S, the last before the run that starts at CWXAC5535S.
     */
    public static final ECMessage WAS_STATUS_J2EERESOURCEPROPERTYSET_CREATED;

    /**
     * Status message with ID CWXAC5548S; WAS_ERR_SHAREDLIBRARY_EXIST at CWXAC5655E carries the
     * same stem.
     */
    public static final ECMessage WAS_STATUS_SHAREDLIBRARY_CREATED;

    /**
     * Status message with ID CWXAC5549S.
     */
    public static final ECMessage WAS_STATUS_SHAREDLIBRARY_DELETED;

    /**
     * Status message with ID CWXAC5550S.
     */
    public static final ECMessage WAS_STATUS_SHAREDLIBRARYREF_DELETED;

    /**
     * Error with ID CWXAC5634E; WAS_STATUS_VH_CREATED at CWXAC5535S is the matching status
     * message.
     */
    public static final ECMessage WAS_ERR_CREATE_VH;

    /**
     * Error with ID CWXAC5635E.
     */
    public static final ECMessage WAS_ERR_NODE_NOT_EXIST;

    /**
     * Error with ID CWXAC5636E.
     */
    public static final ECMessage WAS_ERR_SERVER_EXIST;

    /**
     * Built under ECMessage.SEVERITY_ERROR with ID CWXAC5637E; WAS_STATUS_SERVER_CREATED at
     * CWXAC5538S is a separate status message with the same stem.
     */
    public static final ECMessage WAS_ERR_SERVER_CREATED;

    /**
     * Error with ID CWXAC5638E.
     */
    public static final ECMessage WAS_ERR_OBJECT_NOT_EXIST;

    /**
     * Error with ID CWXAC5639E.
     */
    public static final ECMessage WAS_ERR_SERVER_NOT_EXIST;

    /**
     * Built under ECMessage.SEVERITY_ERROR with ID CWXAC5640E; WAS_STATUS_SERVER_REMOVED at
     * CWXAC5539S is a separate status message with the same stem.
     */
    public static final ECMessage WAS_ERR_SERVER_REMOVED;

    /**
     * Error with ID CWXAC5641E.
     */
    public static final ECMessage WAS_ERR_HOSTALIAS_EXIST;

    /**
     * Error with ID CWXAC5642E.
     */
    public static final ECMessage WAS_ERR_HOSTALIAS_EMPTY;

    /**
     * Error with ID CWXAC5643E.
     */
    public static final ECMessage WAS_ERR_VH_EXIST;

    /**
     * Error with ID CWXAC5644E; WAS_STATUS_REMOVE_HOSTALIAS at CWXAC5542S is the status message
     * with the same stem.
     */
    public static final ECMessage WAS_ERR_REMOVE_HOSTALIAS;

    /**
     * Error with ID CWXAC5645E; WAS_STATUS_REMOVE_OBJECT at CWXAC5541S is the status message with
     * the same stem.
     */
    public static final ECMessage WAS_ERR_REMOVE_OBJECT;

    /**
     * Error with ID CWXAC5646E.
     */
    public static final ECMessage WAS_ERR_MULTI_APPSERVER;

    /**
     * Error with ID CWXAC5647E; WAS_INFO_SET_ATTR at CWXAC5553I is the info message with the same
     * stem.
     */
    public static final ECMessage WAS_ERR_SET_ATTR;

    /**
     * Error with ID CWXAC5648E, the first of the CM_ERR_ entries that run to CWXAC5652E.
     */
    public static final ECMessage CM_ERR_PROP_MISSING;

    /**
     * Error with ID CWXAC5649E; CM_DEBUG_COPY_INSTANCE_FILES at CWXAC5530D carries the same stem.
     */
    public static final ECMessage CM_ERR_COPY_INSTANCE_FILES;

    /**
     * Error with ID CWXAC5650E; CM_STATUS_DELETE_INSTANCE at CWXAC5546S carries the same stem.
     */
    public static final ECMessage CM_ERR_DELETE_INSTANCE;

    /**
     * Error with ID CWXAC5651E; CM_DEBUG_DELETE_DIR at CWXAC5532D carries the same stem.
     */
    public static final ECMessage CM_ERR_DELETE_DIR;

    /**
     * Error with ID CWXAC5652E.
     */
    public static final ECMessage CM_ERR_FILE_NOT_EXIST;

    /**
     * Error with ID CWXAC5653E; WAS_STATUS_JAASAUTHDATA_MOD at CWXAC5547S is the status message
     * with the same stem.
     */
    public static final ECMessage WAS_ERR_JAASAUTHDATA_MOD;

    /**
     * Error with ID CWXAC5654E.
     */
    public static final ECMessage WAS_ERR_OBJECT_REMOVE;

    /**
     * Status message with ID CWXAC5536S.
     */
    public static final ECMessage WAS_STATUS_CREATE_OBJECT;

    /**
     * Status message with ID CWXAC5537S.
     */
    public static final ECMessage WAS_STATUS_CREATE_HOSTALIAS;

    /**
     * Status message with ID CWXAC5538S.
     */
    public static final ECMessage WAS_STATUS_SERVER_CREATED;

    /**
     * Status message with ID CWXAC5539S.
     */
    public static final ECMessage WAS_STATUS_SERVER_REMOVED;

    /**
     * Status message with ID CWXAC5540S.
     */
    public static final ECMessage WAS_STATUS_HOSTALIAS_CREATED;

    /**
     * Status message with ID CWXAC5541S.
     */
    public static final ECMessage WAS_STATUS_REMOVE_OBJECT;

    /**
     * Status message with ID CWXAC5542S.
     */
    public static final ECMessage WAS_STATUS_REMOVE_HOSTALIAS;

    /**
     * Status message with ID CWXAC5543S.
     */
    public static final ECMessage WAS_STATUS_HOSTALIAS_REMOVED;

    /**
     * Status message with ID CWXAC5535S; WAS_ERR_CREATE_VH at CWXAC5634E is its error counterpart.
     */
    public static final ECMessage WAS_STATUS_VH_CREATED;

    /**
     * Status message with ID CWXAC5544S, the first of the CM_STATUS_ entries.
     */
    public static final ECMessage CM_STATUS_CREATE_INSTANCEXML;

    /**
     * Status message with ID CWXAC5545S.
     */
    public static final ECMessage CM_STATUS_REGISTER_INSTANCE;

    /**
     * Status message with ID CWXAC5546S.
     */
    public static final ECMessage CM_STATUS_DELETE_INSTANCE;

    /**
     * Status message with ID CWXAC5547S.
     */
    public static final ECMessage WAS_STATUS_JAASAUTHDATA_MOD;

    /**
     * Status message with ID CWXAC5551S, one past the shared library status IDs CWXAC5548S to
     * CWXAC5550S.
     */
    public static final ECMessage CM_STATUS_CREATE_PROPERTIES_FILE;

    /**
     * Status message with ID CWXAC0001S; ERR_COPY_FILE at CMN5574E carries the same stem.
     */
    public static final ECMessage MSG_COPY_FILE;

    /**
     * Status message with ID CWXAC0002S; CM_FILE_TYPE_INVALID follows at CWXAC0003S.
     */
    public static final ECMessage CM_FILE_TYPE_DETECTED;

    /**
     * Status message with ID CWXAC0003S, built under SEVERITY_STATUS rather than SEVERITY_ERROR.
     */
    public static final ECMessage CM_FILE_TYPE_INVALID;

    /**
     * Status message with ID CWXAC0004S.
     */
    public static final ECMessage WAS_STATUS_APPLICATION_UPDATED;

    /**
     * Status message with ID CWXAC0005S.
     */
    public static final ECMessage WAS_STATUS_APPSERVER_NOT_EXISTS;

    /**
     * Info message with ID CWXAC5553I.
     */
    public static final ECMessage WAS_INFO_SET_ATTR;

    /**
     * Info message with ID CWXAC5554I.
     */
    public static final ECMessage WAS_INFO_OBJECT_FOUND;

    /**
     * Debug message with ID CWXAC5528D; CM_DEBUG_NODE_UPDATED follows at CWXAC5529D.
     */
    public static final ECMessage CM_DEBUG_UPDATE_NODE;

    /**
     * Debug message with ID CWXAC5529D.
     */
    public static final ECMessage CM_DEBUG_NODE_UPDATED;

    /**
     * Debug message with ID CWXAC5530D.
     */
    public static final ECMessage CM_DEBUG_COPY_INSTANCE_FILES;

    /**
     * Debug message with ID CWXAC5531D.
     */
    public static final ECMessage CM_DEBUG_READING_FILE;

    /**
     * Debug message with ID CWXAC5532D.
     */
    public static final ECMessage CM_DEBUG_DELETE_DIR;

    /**
     * Debug message with ID CWXAC5533D; CM_DEBUG_PROPERTIES_UPDATED follows at CWXAC5534D.
     */
    public static final ECMessage CM_DEBUG_UPDATE_PROPERTIES;

    /**
     * Debug message with ID CWXAC5534D, the highest CWXAC debug number in this class.
     */
    public static final ECMessage CM_DEBUG_PROPERTIES_UPDATED;

    /**
     * Error with ID CWXAC6001E.
     */
    public static final ECMessage WS_ERR_WEBSERVER_DEFINITION_MISSING;

    /**
     * Error with ID CWXAC6002E; WS_INFO_PLUGIN_ID at CWXAC6001I carries the same stem.
     */
    public static final ECMessage WS_ERR_PLUGIN_PROPERTIES_ID;

    /**
     * Error with ID CWXAC6003E; WS_INFO_PLUGIN_CFG_FILE_UPDATED at CWXAC6002I is its success
     * counterpart by name.
     */
    public static final ECMessage WS_ERR_PLUGIN_CFG_FILE_NOT_UPDATED;

    /**
     * Error with ID CWXAC6004E.
     */
    public static final ECMessage WS_ERR_PLUGIN_CFG_FILE_UPDATES_NOT_SAVED;

    /**
     * Info message with ID CWXAC6001I.
     */
    public static final ECMessage WS_INFO_PLUGIN_ID;

    /**
     * Info message with ID CWXAC6002I.
     */
    public static final ECMessage WS_INFO_PLUGIN_CFG_FILE_UPDATED;

    /**
     * Error with ID CWXAC6005E; WS_INFO_WEBSERVER_ID at CWXAC6003I carries the same stem.
     */
    public static final ECMessage WS_ERR_WEBSERVER_ID;

    /**
     * Info message with ID CWXAC6003I.
     */
    public static final ECMessage WS_INFO_WEBSERVER_ID;

    /**
     * Error with ID CWXAC6006E; WS_INFO_HTTP_ACCESS_LOGS_UPDATED at CWXAC6004I is its success
     * counterpart by name.
     */
    public static final ECMessage WS_ERR_HTTP_ACCESS_LOGS_NOT_UPDATED;

    /**
     * Info message with ID CWXAC6004I.
     */
    public static final ECMessage WS_INFO_HTTP_ACCESS_LOGS_UPDATED;

    /**
     * Error with ID CWXAC6007E; WS_INFO_HTTP_ERROR_LOGS_UPDATED at CWXAC6005I is its success
     * counterpart by name.
     */
    public static final ECMessage WS_ERR_HTTP_ERROR_LOGS_NOT_UPDATED;

    /**
     * Info message with ID CWXAC6005I, the last field declared and the last one assigned in the
     * static block.
     */
    public static final ECMessage WS_INFO_HTTP_ERROR_LOGS_UPDATED;

    static {
        // Each constructor call repeats the field name as the third and last string arguments.
        // Those strings, not the Java identifier, are what travel with the message. Renaming a
        // field does not change them, so they must be edited by hand to match a bundle entry. The
        // first argument follows the suffix letter of the ID in this class: 1L with "E", 2L with
        // "W", 4L with "S", 8L with "D" and 16L with "I". Every call passes 2 as the second
        // argument and null as the fifth.
        CMDLINE_ERR_ADD_INST = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "CMDLINE_ERR_ADD_INST", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5500E", 
            "CMDLINE_ERR_ADD_INST" 
        );
        // Follows CMDLINE_ERR_ADD_INST directly. The eight entries of this opening group take
        // CMN5500E through CMN5507E, one number each in declaration order.
        CMFLINE_ERR_DEL_INST = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "CMFLINE_ERR_DEL_INST", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5501E", 
            "CMFLINE_ERR_DEL_INST" 
        );
        CMDLINE_ERR_READ_INPUT = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "CMDLINE_ERR_READ_INPUT", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5502E", 
            "CMDLINE_ERR_READ_INPUT" 
        );
        CMDLINE_ERR_INVALID_CMD = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "CMDLINE_ERR_INVALID_CMD", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5503E", 
            "CMDLINE_ERR_INVALID_CMD" 
        );
        CMDLINE_ERR_MISSING_PARM = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "CMDLINE_ERR_MISSING_PARM", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5504E", 
            "CMDLINE_ERR_MISSING_PARM" 
        );
        // Sixth of the opening group, so its number is five past CMN5500E.
        CMDLINE_ERR_GET_INST_INFO = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "CMDLINE_ERR_GET_INST_INFO", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5505E", 
            "CMDLINE_ERR_GET_INST_INFO" 
        );
        CMDLINE_ERR_DEFAULT_LANG = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "CMDLINE_ERR_DEFAULT_LANG", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5506E", 
            "CMDLINE_ERR_DEFAULT_LANG" 
        );
        // Closes the opening group at CMN5507E; the next call builds the first TXT_ERR_ entry.
        CMDLINE_ERR_USE_PAYMENT = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "CMDLINE_ERR_USE_PAYMENT", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5507E", 
            "CMDLINE_ERR_USE_PAYMENT" 
        );
        // The numbering jumps from CMN5507E to CMN5509E here. An ID is a string tied to this
        // entry, not a count, so it need not follow the previous one.
        TXT_ERR_REMOVEALIAS = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "TXT_ERR_REMOVEALIAS", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5509E", 
            "TXT_ERR_REMOVEALIAS" 
        );
        // Takes CMN5511E, so the two TXT_ERR_ entries sit two numbers apart and no entry here uses
        // CMN5510E.
        TXT_ERR_INSTDELETE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "TXT_ERR_INSTDELETE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5511E", 
            "TXT_ERR_INSTDELETE" 
        );
        // ERR_FTP_IO and ERR_FTP_CONNECTION take the adjacent IDs CMN5512E and CMN5513E.
        ERR_FTP_IO = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_FTP_IO", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5512E", 
            "ERR_FTP_IO" 
        );
        ERR_FTP_CONNECTION = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_FTP_CONNECTION", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5513E", 
            "ERR_FTP_CONNECTION" 
        );
        // Jumps to CMN5515E, leaving CMN5514E unused, then runs without a gap to CMN5518E for
        // ERR_DUP_INSTNAME.
        ERR_INSTNOTCREATED = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_INSTNOTCREATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5515E", 
            "ERR_INSTNOTCREATED" 
        );
        ERR_INSTNOTMODIFIED = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_INSTNOTMODIFIED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5516E", 
            "ERR_INSTNOTMODIFIED" 
        );
        ERR_FIND_FILE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_FIND_FILE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5517E", 
            "ERR_FIND_FILE" 
        );
        // Ends the run that began at CMN5515E. The PM_ERR_ group after it starts at CMN5520E, so
        // no entry here uses CMN5519E.
        ERR_DUP_INSTNAME = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_DUP_INSTNAME", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5518E", 
            "ERR_DUP_INSTNAME" 
        );
        // The PM_ errors continue the same CMN55xxE series rather than starting a new prefix.
        PM_ERR_PMNOTINSTALLED = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "PM_ERR_PMNOTINSTALLED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5520E", 
            "PM_ERR_PMNOTINSTALLED" 
        );
        // Takes CMN5522E, leaving CMN5521E unused between the first two PM_ERR_ entries.
        PM_ERR_FINDACTIVEDB = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "PM_ERR_FINDACTIVEDB", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5522E", 
            "PM_ERR_FINDACTIVEDB" 
        );
        PM_ERR_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "PM_ERR_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5523E", 
            "PM_ERR_CONFIGURE" 
        );
        // First of the five PM_ERR_INVALID entries, which hold CMN5524E to CMN5528E without a gap.
        PM_ERR_INVALIDPROFILEPATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "PM_ERR_INVALIDPROFILEPATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5524E", 
            "PM_ERR_INVALIDPROFILEPATH" 
        );
        PM_ERR_INVALIDHOSTNAME = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "PM_ERR_INVALIDHOSTNAME", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5525E", 
            "PM_ERR_INVALIDHOSTNAME" 
        );
        PM_ERR_INVALIDWEBSERVERPORT = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "PM_ERR_INVALIDWEBSERVERPORT", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5526E", 
            "PM_ERR_INVALIDWEBSERVERPORT" 
        );
        PM_ERR_INVALIDSOCKSHOSTNAME = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "PM_ERR_INVALIDSOCKSHOSTNAME", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5527E", 
            "PM_ERR_INVALIDSOCKSHOSTNAME" 
        );
        // Closes the PM_ERR_ group. SESSION_ERR_XMLCONFIG_EXPORT and TRANSPORT_ERR_CONFIG follow
        // at CMN5529E and CMN5530E.
        PM_ERR_INVALIDSOCKSPORT = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "PM_ERR_INVALIDSOCKSPORT", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5528E", 
            "PM_ERR_INVALIDSOCKSPORT" 
        );
        SESSION_ERR_XMLCONFIG_EXPORT = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "SESSION_ERR_XMLCONFIG_EXPORT", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5529E", 
            "SESSION_ERR_XMLCONFIG_EXPORT" 
        );
        // Its info counterpart TRANSPORT_SUCC_CONFIG is assigned much later, in the CMN55xxI
        // group, at CMN5510I.
        TRANSPORT_ERR_CONFIG = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "TRANSPORT_ERR_CONFIG", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5530E", 
            "TRANSPORT_ERR_CONFIG" 
        );
        // The WAS_ import errors run in sequence from CMN5531E to CMN5544E, and each import step
        // has its own ID.
        WAS_ERR_PORTNUM_CONNECT = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_PORTNUM_CONNECT", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5531E", 
            "WAS_ERR_PORTNUM_CONNECT" 
        );
        WAS_ERR_NOTSTARTED = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_NOTSTARTED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5532E", 
            "WAS_ERR_NOTSTARTED" 
        );
        WAS_ERR_PORTNUMINVALID_DOMINO = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_PORTNUMINVALID_DOMINO", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5533E", 
            "WAS_ERR_PORTNUMINVALID_DOMINO" 
        );
        // First of the ten WAS_ERR_IMPORT entries, which hold CMN5534E to CMN5543E in declaration
        // order.
        WAS_ERR_IMPORTMAIN = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_IMPORTMAIN", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5534E", 
            "WAS_ERR_IMPORTMAIN" 
        );
        WAS_ERR_IMPORTAPPSERVER = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_IMPORTAPPSERVER", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5535E", 
            "WAS_ERR_IMPORTAPPSERVER" 
        );
        WAS_ERR_IMPORTENTSERVER = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_IMPORTENTSERVER", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5536E", 
            "WAS_ERR_IMPORTENTSERVER" 
        );
        WAS_ERR_IMPORTVH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_IMPORTVH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5537E", 
            "WAS_ERR_IMPORTVH" 
        );
        WAS_ERR_IMPORTDB = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_IMPORTDB", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5538E", 
            "WAS_ERR_IMPORTDB" 
        );
        WAS_ERR_IMPORTEJB = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_IMPORTEJB", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5539E", 
            "WAS_ERR_IMPORTEJB" 
        );
        WAS_ERR_IMPORTSTORES = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_IMPORTSTORES", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5540E", 
            "WAS_ERR_IMPORTSTORES" 
        );
        WAS_ERR_IMPORTTOOLS = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_IMPORTTOOLS", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5541E", 
            "WAS_ERR_IMPORTTOOLS" 
        );
        WAS_ERR_IMPORTWCM = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_IMPORTWCM", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5542E", 
            "WAS_ERR_IMPORTWCM" 
        );
        // Last of the ten WAS_ERR_IMPORT entries.
        WAS_ERR_IMPORTSTART = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_IMPORTSTART", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5543E", 
            "WAS_ERR_IMPORTSTART" 
        );
        // Closes the CMN WAS_ run at CMN5544E. The WS_ errors that follow start at CMN5546E, so no
        // entry here uses CMN5545E.
        WAS_ERR_STARTAPPSERVER = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_STARTAPPSERVER", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5544E", 
            "WAS_ERR_STARTAPPSERVER" 
        );
        // First of the six CMN WS_ERR_ entries, CMN5546E to CMN5551E.
        WS_ERR_CONFIG = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_CONFIG", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5546E", 
            "WS_ERR_CONFIG" 
        );
        // The _SECURE, _NONSECURE and _TOOLS variants follow WS_ERR_CONFIG in consecutive IDs.
        // Their info counterparts keep the same order five numbers lower: 5547 minus 5 gives
        // CMN5542I for WS_SUCC_CONFIG_SECURE.
        WS_ERR_CONFIG_SECURE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_CONFIG_SECURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5547E", 
            "WS_ERR_CONFIG_SECURE" 
        );
        WS_ERR_CONFIG_NONSECURE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_CONFIG_NONSECURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5548E", 
            "WS_ERR_CONFIG_NONSECURE" 
        );
        WS_ERR_CONFIG_TOOLS = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_CONFIG_TOOLS", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5549E", 
            "WS_ERR_CONFIG_TOOLS" 
        );
        WS_ERR_RESTART = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_RESTART", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5550E", 
            "WS_ERR_RESTART" 
        );
        // Last CMN WS_ERR_ entry; every later WS_ERR_ entry uses the CWXAC prefix.
        WS_ERR_SSLENABLE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_SSLENABLE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5551E", 
            "WS_ERR_SSLENABLE" 
        );
        // After CMN5551E the block jumps to CMN5555E, so no entry here uses CMN5552E, CMN5553E or
        // CMN5554E.
        SYS_ERR_REMOTECODE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "SYS_ERR_REMOTECODE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5555E", 
            "SYS_ERR_REMOTECODE" 
        );
        SYS_LOADCOMPONENTEXCEPTION = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "SYS_LOADCOMPONENTEXCEPTION", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5556E", 
            "SYS_LOADCOMPONENTEXCEPTION" 
        );
        // Takes CMN5558E, so CMN5557E is unused between the last two SYS_ entries.
        SYS_ERR_INITLOG = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "SYS_ERR_INITLOG", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5558E", 
            "SYS_ERR_INITLOG" 
        );
        // Starts a run from CMN5559E to CMN5562E that covers the two ERR_CONNECT entries and then
        // ERR_DBCREATE and ERR_DBPOPULATE.
        ERR_CONNECTORACLESERVICE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_CONNECTORACLESERVICE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5559E", 
            "ERR_CONNECTORACLESERVICE" 
        );
        ERR_CONNECTORACLEDATABASE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_CONNECTORACLEDATABASE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5560E", 
            "ERR_CONNECTORACLEDATABASE" 
        );
        ERR_DBCREATE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_DBCREATE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5561E", 
            "ERR_DBCREATE" 
        );
        ERR_DBPOPULATE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_DBPOPULATE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5562E", 
            "ERR_DBPOPULATE" 
        );
        // Takes CMN5564E after ERR_DBPOPULATE at CMN5562E, leaving CMN5563E unused.
        ERR_DBNAMERESERVED = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_DBNAMERESERVED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5564E", 
            "ERR_DBNAMERESERVED" 
        );
        EXTERNALSERVER_ERR_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "EXTERNALSERVER_ERR_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5565E", 
            "EXTERNALSERVER_ERR_CONFIGURE" 
        );
        ERR_DB2NOTINSTALLED = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_DB2NOTINSTALLED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5566E", 
            "ERR_DB2NOTINSTALLED" 
        );
        // Ends the run at CMN5567E. The next call skips to CMN5571E, so no entry here uses
        // CMN5568E to CMN5570E.
        ERR_ORACLENOTINSTALLED = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_ORACLENOTINSTALLED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5567E", 
            "ERR_ORACLENOTINSTALLED" 
        );
        // Starts the last CMN error run before the debug entries: six IDs from CMN5571E to
        // CMN5576E, one per call.
        ERR_ADD_CGI = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_ADD_CGI", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5571E", 
            "ERR_ADD_CGI" 
        );
        ERR_READ_FILE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_READ_FILE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5572E", 
            "ERR_READ_FILE" 
        );
        ERR_CREATE_FILE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_CREATE_FILE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5573E", 
            "ERR_CREATE_FILE" 
        );
        ERR_COPY_FILE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_COPY_FILE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5574E", 
            "ERR_COPY_FILE" 
        );
        ERR_OPEN_FILE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_OPEN_FILE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5575E", 
            "ERR_OPEN_FILE" 
        );
        // Last CMN error in this part of the block; the OS400 errors further down pick up at
        // CMN5577E.
        ERR_NO_FILE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "ERR_NO_FILE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5576E", 
            "ERR_NO_FILE" 
        );
        // The debug messages start their own CMN55xxD series at CMN5500D with severity 8L. The
        // suffix letter, not the number, separates them from the error IDs of the same number.
        DEBUG_NC_AUTH = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "DEBUG_NC_AUTH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5500D", 
            "DEBUG_NC_AUTH" 
        );
        DEBUG_NO_TARGET = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "DEBUG_NO_TARGET", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5501D", 
            "DEBUG_NO_TARGET" 
        );
        EXPORT_WAS = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "EXPORT_WAS", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5502D", 
            "EXPORT_WAS" 
        );
        FINISH_EXPORT = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "FINISH_EXPORT", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5503D", 
            "FINISH_EXPORT" 
        );
        // Opens the four _DEBUG_CONF_ entries, CMN5504D to CMN5507D, one per call.
        _DEBUG_CONF_HTTP = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "_DEBUG_CONF_HTTP", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5504D", 
            "_DEBUG_CONF_HTTP" 
        );
        _DEBUG_CONF_NES = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "_DEBUG_CONF_NES", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5505D", 
            "_DEBUG_CONF_NES" 
        );
        _DEBUG_CONF_DOM = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "_DEBUG_CONF_DOM", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5506D", 
            "_DEBUG_CONF_DOM" 
        );
        _DEBUG_CONF_IIS = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "_DEBUG_CONF_IIS", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5507D", 
            "_DEBUG_CONF_IIS" 
        );
        _DEBUG_IHS_WRITE_CONF = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "_DEBUG_IHS_WRITE_CONF", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5508D", 
            "_DEBUG_IHS_WRITE_CONF" 
        );
        // _DEBUG_METHOD_ENTRY and _DEBUG_METHOD_EXIT take the neighbouring IDs CMN5509D and
        // CMN5510D.
        _DEBUG_METHOD_ENTRY = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "_DEBUG_METHOD_ENTRY", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5509D", 
            "_DEBUG_METHOD_ENTRY" 
        );
        _DEBUG_METHOD_EXIT = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "_DEBUG_METHOD_EXIT", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5510D", 
            "_DEBUG_METHOD_EXIT" 
        );
        // Last debug ID of the first CMN debug run, which covers CMN5500D to CMN5511D without a
        // gap.
        _DEBUG_SET_COMP_NAME = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "_DEBUG_SET_COMP_NAME", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5511D", 
            "_DEBUG_SET_COMP_NAME" 
        );
        // The FTP debug IDs start at CMN5520D, leaving a gap after CMN5511D. The OS400 debug
        // messages further down take IDs from that gap.
        DEBUG_WS_FTP_LOGIN = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "DEBUG_WS_FTP_LOGIN", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5520D", 
            "DEBUG_WS_FTP_LOGIN" 
        );
        DEBUG_WS_FTP_SET_TYPE = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "DEBUG_WS_FTP_SET_TYPE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5521D", 
            "DEBUG_WS_FTP_SET_TYPE" 
        );
        DEBUG_WS_FTP_CHANGE_DIR = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "DEBUG_WS_FTP_CHANGE_DIR", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5522D", 
            "DEBUG_WS_FTP_CHANGE_DIR" 
        );
        DEBUG_WS_FTP_GET_FILE = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "DEBUG_WS_FTP_GET_FILE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5523D", 
            "DEBUG_WS_FTP_GET_FILE" 
        );
        // Closes the five CMN FTP debug entries, CMN5520D to CMN5524D; DEBUG_WS_FTP_QUIT is built
        // much further down.
        DEBUG_WS_FTP_PUT_FILE = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "DEBUG_WS_FTP_PUT_FILE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5524D", 
            "DEBUG_WS_FTP_PUT_FILE" 
        );
        // Status messages use the "S" suffix and 4L, in their own CMN55xxS series.
        MSG_DBCREATE = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "MSG_DBCREATE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5500S", 
            "MSG_DBCREATE" 
        );
        MSG_DBBLAZEPOPULATE = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "MSG_DBBLAZEPOPULATE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5501S", 
            "MSG_DBBLAZEPOPULATE" 
        );
        MSG_DBPOPULATE = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "MSG_DBPOPULATE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5502S", 
            "MSG_DBPOPULATE" 
        );
        // Last of the four MSG_DB status entries, CMN5500S to CMN5503S. The next status call skips
        // to CMN5505S, so no entry here uses CMN5504S.
        MSG_DBPOPULATENL = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "MSG_DBPOPULATENL", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5503S", 
            "MSG_DBPOPULATENL" 
        );
        // The WAS_MSG_ status messages follow the order of the import steps, CMN5505S to CMN5516S,
        // matching the WAS_ERR_IMPORT* errors above.
        WAS_MSG_STARTIMPORTEJB = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_MSG_STARTIMPORTEJB", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5505S", 
            "WAS_MSG_STARTIMPORTEJB" 
        );
        WAS_MSG_IMPORTVH = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_MSG_IMPORTVH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5506S", 
            "WAS_MSG_IMPORTVH" 
        );
        WAS_MSG_IMPORTDB = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_MSG_IMPORTDB", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5507S", 
            "WAS_MSG_IMPORTDB" 
        );
        WAS_MSG_IMPORTAPPSERVER = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_MSG_IMPORTAPPSERVER", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5508S", 
            "WAS_MSG_IMPORTAPPSERVER" 
        );
        WAS_MSG_IMPORTENTSERVER = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_MSG_IMPORTENTSERVER", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5509S", 
            "WAS_MSG_IMPORTENTSERVER" 
        );
        WAS_MSG_IMPORTEJB = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_MSG_IMPORTEJB", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5510S", 
            "WAS_MSG_IMPORTEJB" 
        );
        WAS_MSG_IMPORTSTORES = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_MSG_IMPORTSTORES", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5511S", 
            "WAS_MSG_IMPORTSTORES" 
        );
        WAS_MSG_IMPORTTOOLS = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_MSG_IMPORTTOOLS", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5512S", 
            "WAS_MSG_IMPORTTOOLS" 
        );
        WAS_MSG_IMPORTWCM = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_MSG_IMPORTWCM", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5513S", 
            "WAS_MSG_IMPORTWCM" 
        );
        // Ends the import status entries at CMN5514S; the two app server start messages then take
        // CMN5515S and CMN5516S.
        WAS_MSG_IMPORTEND = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_MSG_IMPORTEND", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5514S", 
            "WAS_MSG_IMPORTEND" 
        );
        WAS_MSG_STARTAPPSERVER = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_MSG_STARTAPPSERVER", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5515S", 
            "WAS_MSG_STARTAPPSERVER" 
        );
        // Highest CMN status number in this class. The CWXAC status entries later restart at
        // CWXAC5517S.
        WAS_MSG_FINISHSTARTAPPSERVER = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_MSG_FINISHSTARTAPPSERVER", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5516S", 
            "WAS_MSG_FINISHSTARTAPPSERVER" 
        );
        // Informational messages use the "I" suffix and 16L, counting from CMN5500I.
        AUCTION_MSG_ENABLE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "AUCTION_MSG_ENABLE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5500I", 
            "AUCTION_MSG_ENABLE" 
        );
        AUCTION_MSG_DISABLE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "AUCTION_MSG_DISABLE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5501I", 
            "AUCTION_MSG_DISABLE" 
        );
        AUCTION_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "AUCTION_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5502I", 
            "AUCTION_SUCC_CONFIGURE" 
        );
        // In each enable and disable pair, such as this one and CACHE_MSG_DISABLETRIGGERS, the two
        // entries take consecutive IDs, enable first.
        CACHE_MSG_ENABLETRIGGERS = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "CACHE_MSG_ENABLETRIGGERS", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5503I", 
            "CACHE_MSG_ENABLETRIGGERS" 
        );
        CACHE_MSG_DISABLETRIGGERS = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "CACHE_MSG_DISABLETRIGGERS", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5504I", 
            "CACHE_MSG_DISABLETRIGGERS" 
        );
        CACHE_SUCC_CONFIG = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "CACHE_SUCC_CONFIG", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5505I", 
            "CACHE_SUCC_CONFIG" 
        );
        CACHEWIZ_SUCC_CACHEABLEURL = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "CACHEWIZ_SUCC_CACHEABLEURL", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5506I", 
            "CACHEWIZ_SUCC_CACHEABLEURL" 
        );
        CACHEWIZ_SUCC_KEYSET = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "CACHEWIZ_SUCC_KEYSET", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5507I", 
            "CACHEWIZ_SUCC_KEYSET" 
        );
        MC_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "MC_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5508I", 
            "MC_SUCC_CONFIGURE" 
        );
        COMP_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "COMP_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5509I", 
            "COMP_SUCC_CONFIGURE" 
        );
        TRANSPORT_SUCC_CONFIG = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "TRANSPORT_SUCC_CONFIG", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5510I", 
            "TRANSPORT_SUCC_CONFIG" 
        );
        // The CMN info run is gapless from CMN5500I up to Discount_succ_Configure at CMN5550I, one
        // number per call in this stretch.
        SUCC_DBMODIFIED = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "SUCC_DBMODIFIED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5511I", 
            "SUCC_DBMODIFIED" 
        );
        MSG_DBEXIST = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "MSG_DBEXIST", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5512I", 
            "MSG_DBEXIST" 
        );
        MSG_DBORANOTEXIST = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "MSG_DBORANOTEXIST", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5513I", 
            "MSG_DBORANOTEXIST" 
        );
        SUCC_DBCREATE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "SUCC_DBCREATE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5514I", 
            "SUCC_DBCREATE" 
        );
        MSG_DBCHANGEINFO = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "MSG_DBCHANGEINFO", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5515I", 
            "MSG_DBCHANGEINFO" 
        );
        EXTERNALSERVER_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "EXTERNALSERVER_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5516I", 
            "EXTERNALSERVER_SUCC_CONFIGURE" 
        );
        SUCC_INSTMODIFIED = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "SUCC_INSTMODIFIED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5517I", 
            "SUCC_INSTMODIFIED" 
        );
        SUCC_INSTCREATED = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "SUCC_INSTCREATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5518I", 
            "SUCC_INSTCREATED" 
        );
        // Opens the six _SUCC_CONFIGURE entries from CMN5519I to CMN5524I, from LISTENER_ through
        // MSG_.
        LISTENER_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "LISTENER_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5519I", 
            "LISTENER_SUCC_CONFIGURE" 
        );
        LT_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "LT_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5520I", 
            "LT_SUCC_CONFIGURE" 
        );
        WCSLOG_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WCSLOG_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5521I", 
            "WCSLOG_SUCC_CONFIGURE" 
        );
        LUM_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "LUM_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5522I", 
            "LUM_SUCC_CONFIGURE" 
        );
        LDAP_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "LDAP_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5523I", 
            "LDAP_SUCC_CONFIGURE" 
        );
        // Closes that run of six at CMN5524I; the PI_ entries follow at CMN5525I.
        MSG_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "MSG_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5524I", 
            "MSG_SUCC_CONFIGURE" 
        );
        PI_MSG_ENABLE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "PI_MSG_ENABLE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5525I", 
            "PI_MSG_ENABLE" 
        );
        PI_MSG_DISABLE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "PI_MSG_DISABLE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5526I", 
            "PI_MSG_DISABLE" 
        );
        PI_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "PI_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5527I", 
            "PI_SUCC_CONFIGURE" 
        );
        PPC_SUCC_CONFIG = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "PPC_SUCC_CONFIG", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5528I", 
            "PPC_SUCC_CONFIG" 
        );
        PM_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "PM_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5529I", 
            "PM_SUCC_CONFIGURE" 
        );
        PP_SUCC_CONFIG = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "PP_SUCC_CONFIG", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5530I", 
            "PP_SUCC_CONFIG" 
        );
        REG_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "REG_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5531I", 
            "REG_SUCC_CONFIGURE" 
        );
        SC_SUCC_CONFIG = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "SC_SUCC_CONFIG", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5532I", 
            "SC_SUCC_CONFIG" 
        );
        SESSION_SUCC_CONFIG = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "SESSION_SUCC_CONFIG", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5533I", 
            "SESSION_SUCC_CONFIG" 
        );
        // Four WCS entries in a row take CMN5534I to CMN5537I, in declaration order.
        WCSQUICKPLACE_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WCSQUICKPLACE_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5534I", 
            "WCSQUICKPLACE_SUCC_CONFIGURE" 
        );
        WCSSAMETIME_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WCSSAMETIME_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5535I", 
            "WCSSAMETIME_SUCC_CONFIGURE" 
        );
        WCSSECURITY_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WCSSECURITY_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5536I", 
            "WCSSECURITY_SUCC_CONFIGURE" 
        );
        WCSTRADING_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WCSTRADING_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5537I", 
            "WCSTRADING_SUCC_CONFIGURE" 
        );
        WS_MSG_RESTART = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WS_MSG_RESTART", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5538I", 
            "WS_MSG_RESTART" 
        );
        WS_SUCC_RESTART = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WS_SUCC_RESTART", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5539I", 
            "WS_SUCC_RESTART" 
        );
        WS_MSG_REMOTE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WS_MSG_REMOTE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5540I", 
            "WS_MSG_REMOTE" 
        );
        WS_SUCC_CONFIG = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WS_SUCC_CONFIG", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5541I", 
            "WS_SUCC_CONFIG" 
        );
        WS_SUCC_CONFIG_SECURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WS_SUCC_CONFIG_SECURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5542I", 
            "WS_SUCC_CONFIG_SECURE" 
        );
        WS_SUCC_CONFIG_NONSECURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WS_SUCC_CONFIG_NONSECURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5543I", 
            "WS_SUCC_CONFIG_NONSECURE" 
        );
        WS_SUCC_CONFIG_TOOLS = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WS_SUCC_CONFIG_TOOLS", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5544I", 
            "WS_SUCC_CONFIG_TOOLS" 
        );
        WS_MSG_APPLYCHANGES = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WS_MSG_APPLYCHANGES", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5545I", 
            "WS_MSG_APPLYCHANGES" 
        );
        WS_CONFIGURE_DOMX509 = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WS_CONFIGURE_DOMX509", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5546I", 
            "WS_CONFIGURE_DOMX509" 
        );
        WAS_SUCC_CONFIG = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WAS_SUCC_CONFIG", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5547I", 
            "WAS_SUCC_CONFIG" 
        );
        SCRIPTING_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "SCRIPTING_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5548I", 
            "SCRIPTING_SUCC_CONFIGURE" 
        );
        DEVTOOLS_SUCC_CONFIGURE = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "DEVTOOLS_SUCC_CONFIGURE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5549I", 
            "DEVTOOLS_SUCC_CONFIGURE" 
        );
        // Because the field and both strings keep this mixed case, a search for the name in upper
        // case alone will not find this entry.
        Discount_succ_Configure = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "Discount_succ_Configure", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5550I", 
            "Discount_succ_Configure" 
        );
        // Takes CMN5552I; CMN5551I is assigned further down to OS400_INF_CREATEDB_SUCC.
        MSG_DBNOTEXIST = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "MSG_DBNOTEXIST", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5552I", 
            "MSG_DBNOTEXIST" 
        );
        // The OS400 entries mix severities. Each one takes the suffix and first argument of its
        // kind (D/8L, I/16L, E/1L, W/2L), with numbers that continue the matching series above.
        OS400_DBG_CHANGE_AUTH = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "OS400_DBG_CHANGE_AUTH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5512D", 
            "OS400_DBG_CHANGE_AUTH" 
        );
        OS400_INF_CHANGE_AUTH_SUCC = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "OS400_INF_CHANGE_AUTH_SUCC", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5549I", 
            "OS400_INF_CHANGE_AUTH_SUCC" 
        );
        // The OS400 errors take CMN5577E to CMN5581E in the order the calls appear, starting with
        // this one.
        OS400_ERR_DBNOTEXIST = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "OS400_ERR_DBNOTEXIST", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5577E", 
            "OS400_ERR_DBNOTEXIST" 
        );
        // The OS400 debug entries are not assigned in numeric order: CMN5512D to CMN5516D come
        // first, then CMN5519D, then CMN5517D and CMN5518D.
        OS400_DBG_CRTFOLDER = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "OS400_DBG_CRTFOLDER", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5513D", 
            "OS400_DBG_CRTFOLDER" 
        );
        OS400_DBG_SET_CUST = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "OS400_DBG_SET_CUST", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5514D", 
            "OS400_DBG_SET_CUST" 
        );
        OS400_DBG_CALL_QSYCHFUI = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "OS400_DBG_CALL_QSYCHFUI", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5515D", 
            "OS400_DBG_CALL_QSYCHFUI" 
        );
        // OS400_DBG_CALL_QSYCHFUI and this _SUCC entry take CMN5515D and CMN5516D, while the _FAIL
        // entry right after is built under SEVERITY_WARNING.
        OS400_DBG_CALL_QSYCHFUI_SUCC = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "OS400_DBG_CALL_QSYCHFUI_SUCC", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5516D", 
            "OS400_DBG_CALL_QSYCHFUI_SUCC" 
        );
        // This is the only "W" message in the class, and the only one built with 2L.
        OS400_WRN_CALL_QSYCHFUI_FAIL = new ECMessage(
            ECMessage.SEVERITY_WARNING,
            ECMessage.TYPE_SYSTEM, 
            "OS400_WRN_CALL_QSYCHFUI_FAIL", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5500W", 
            "OS400_WRN_CALL_QSYCHFUI_FAIL" 
        );
        // Second of the OS400 errors, one past OS400_ERR_DBNOTEXIST.
        OS400_ERR_CREATE_USRPRF = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "OS400_ERR_CREATE_USRPRF", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5578E", 
            "OS400_ERR_CREATE_USRPRF" 
        );
        // The key and the last argument here end in a trailing space. The bundle lookup uses this
        // exact string, so any change must match the bundle entry character for character.
        OS400_INF_CREATE_USRPRF_SUCC = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "OS400_INF_CREATE_USRPRF_SUCC ", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5550I", 
            "OS400_INF_CREATE_USRPRF_SUCC " 
        );
        // Takes CMN5551I, the info number between Discount_succ_Configure at CMN5550I and
        // MSG_DBNOTEXIST at CMN5552I.
        OS400_INF_CREATEDB_SUCC = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "OS400_INF_CREATEDB_SUCC", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5551I", 
            "OS400_INF_CREATEDB_SUCC" 
        );
        OS400_ERR_CHG_USRPRF = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "OS400_ERR_CHG_USRPRF", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5579E", 
            "OS400_ERR_CHG_USRPRF" 
        );
        // Takes CMN5519D even though it is assigned before the entries at CMN5517D and CMN5518D.
        OS400_DBG_CHG_USRPRF_SUCC = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "OS400_DBG_CHG_USRPRF_SUCC", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5519D", 
            "OS400_DBG_CHG_USRPRF_SUCC" 
        );
        OS400_ERR_NOT_SUPP_LANG = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "OS400_ERR_NOT_SUPP_LANG", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5580E", 
            "OS400_ERR_NOT_SUPP_LANG" 
        );
        OS400_DBG_TOOLBOX_DRIVER = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "OS400_DBG_TOOLBOX_DRIVER", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5517D", 
            "OS400_DBG_TOOLBOX_DRIVER" 
        );
        OS400_DBG_NATIVE_DRIVER = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "OS400_DBG_NATIVE_DRIVER", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5518D", 
            "OS400_DBG_NATIVE_DRIVER" 
        );
        // Last OS400 entry and the highest CMN error; every call after it uses the CWXAC prefix.
        OS400_ERR_GET_INSTALL_PATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "OS400_ERR_GET_INSTALL_PATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CMN5581E", 
            "OS400_ERR_GET_INSTALL_PATH" 
        );
        // From here on, IDs use the CWXAC prefix. Each severity restarts at 0001 under this
        // prefix, e.g. CWXAC0001E, CWXAC0001I and CWXAC0001D.
        _ERR_CONFIG_DB_DB2_GET_CFG = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "_ERR_CONFIG_DB_DB2_GET_CFG", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC0001E", 
            "_ERR_CONFIG_DB_DB2_GET_CFG" 
        );
        _ERR_CONFIG_DB_DB2_CODESET = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "_ERR_CONFIG_DB_DB2_CODESET", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC0002E", 
            "_ERR_CONFIG_DB_DB2_CODESET" 
        );
        // Third and last CWXAC000xE error.
        _ERR_CM_CANNOT_WRITE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "_ERR_CM_CANNOT_WRITE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC0003E", 
            "_ERR_CM_CANNOT_WRITE" 
        );
        _INFO_CONFIG_DB_DB2_GET_CFG = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "_INFO_CONFIG_DB_DB2_GET_CFG", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC0001I", 
            "_INFO_CONFIG_DB_DB2_GET_CFG" 
        );
        // Second and last CWXAC000xI info message.
        _INFO_CONFIG_DB_DB2_CODESET = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "_INFO_CONFIG_DB_DB2_CODESET", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC0002I", 
            "_INFO_CONFIG_DB_DB2_CODESET" 
        );
        // The only CWXAC000xD debug message, and the only DEBUG_WS_FTP_ entry outside the CMN5520D
        // to CMN5524D run.
        DEBUG_WS_FTP_QUIT = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "DEBUG_WS_FTP_QUIT", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC0001D", 
            "DEBUG_WS_FTP_QUIT" 
        );
        // Web server validation errors continue under CWXAC, starting at 5582E. That number
        // follows on from the CMN558xE values above, though the prefix differs.
        WS_ERR_ALIASVALUE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_ALIASVALUE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5582E", 
            "WS_ERR_ALIASVALUE" 
        );
        WS_ERR_CGI = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_CGI", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5583E", 
            "WS_ERR_CGI" 
        );
        WS_ERR_INVALIDCONFIGPATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_INVALIDCONFIGPATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5584E", 
            "WS_ERR_INVALIDCONFIGPATH" 
        );
        WS_ERR_INVALID_MAPPEDIHSDIR = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_INVALID_MAPPEDIHSDIR", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5585E", 
            "WS_ERR_INVALID_MAPPEDIHSDIR" 
        );
        WS_ERR_HOSTNAME = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_HOSTNAME", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5586E", 
            "WS_ERR_HOSTNAME" 
        );
        WS_ERR_SERVERNUM = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_SERVERNUM", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5587E", 
            "WS_ERR_SERVERNUM" 
        );
        WS_ERR_DOCROOT = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_DOCROOT", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5588E", 
            "WS_ERR_DOCROOT" 
        );
        WS_ERR_INVALIDDOCROOT = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_INVALIDDOCROOT", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5589E", 
            "WS_ERR_INVALIDDOCROOT" 
        );
        WS_ERR_SERVERPORTNULL = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_SERVERPORTNULL", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5590E", 
            "WS_ERR_SERVERPORTNULL" 
        );
        WS_ERR_INVALIDWEBSERVERPORT = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_INVALIDWEBSERVERPORT", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5591E", 
            "WS_ERR_INVALIDWEBSERVERPORT" 
        );
        // The two WAS_ entries here take CWXAC5592E and CWXAC5593E inside the WS_ERR_ run, so the
        // WS_ERR_ numbers pass over those two.
        WAS_ERR_PORTNUM = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_PORTNUM", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5592E", 
            "WAS_ERR_PORTNUM" 
        );
        WAS_ERR_PORTNUMINVALID = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_PORTNUMINVALID", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5593E", 
            "WAS_ERR_PORTNUMINVALID" 
        );
        // Starts fifteen path checks from CWXAC5594E to CWXAC5608E: five base entries, then an
        // INVALID and an INVALIDPERM entry for each base, in the same order.
        WS_ERR_SECPATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_SECPATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5594E", 
            "WS_ERR_SECPATH" 
        );
        WS_ERR_NONSECPATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_NONSECPATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5595E", 
            "WS_ERR_NONSECPATH" 
        );
        WS_ERR_TOOLSCONFPATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_TOOLSCONFPATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5596E", 
            "WS_ERR_TOOLSCONFPATH" 
        );
        WS_ERR_ADMINCONFPATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_ADMINCONFPATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5597E", 
            "WS_ERR_ADMINCONFPATH" 
        );
        WS_ERR_ORGADMINCONFPATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_ORGADMINCONFPATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5598E", 
            "WS_ERR_ORGADMINCONFPATH" 
        );
        // For each base path the INVALID entry takes an odd number and the INVALIDPERM entry the
        // even one after it; for SECPATH these are CWXAC5599E and CWXAC5600E.
        WS_ERR_INVALIDSECPATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_INVALIDSECPATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5599E", 
            "WS_ERR_INVALIDSECPATH" 
        );
        WS_ERR_INVALIDPERMSECPATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_INVALIDPERMSECPATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5600E", 
            "WS_ERR_INVALIDPERMSECPATH" 
        );
        WS_ERR_INVALIDNONSECPATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_INVALIDNONSECPATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5601E", 
            "WS_ERR_INVALIDNONSECPATH" 
        );
        WS_ERR_INVALIDPERMNONSECPATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_INVALIDPERMNONSECPATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5602E", 
            "WS_ERR_INVALIDPERMNONSECPATH" 
        );
        WS_ERR_INVALIDTOOLSCONFPATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_INVALIDTOOLSCONFPATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5603E", 
            "WS_ERR_INVALIDTOOLSCONFPATH" 
        );
        WS_ERR_INVALIDPERMTOOLSCONFPATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_INVALIDPERMTOOLSCONFPATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5604E", 
            "WS_ERR_INVALIDPERMTOOLSCONFPATH" 
        );
        WS_ERR_INVALIDADMINCONFPATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_INVALIDADMINCONFPATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5605E", 
            "WS_ERR_INVALIDADMINCONFPATH" 
        );
        WS_ERR_INVALIDPERMADMINCONFPATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_INVALIDPERMADMINCONFPATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5606E", 
            "WS_ERR_INVALIDPERMADMINCONFPATH" 
        );
        WS_ERR_INVALIDORGADMINCONFPATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_INVALIDORGADMINCONFPATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5607E", 
            "WS_ERR_INVALIDORGADMINCONFPATH" 
        );
        // Closes the fifteen path checks at CWXAC5608E; WS_ERR_AUTHMODENULL follows at CWXAC5609E.
        WS_ERR_INVALIDPERMORGADMINCONFPATH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_INVALIDPERMORGADMINCONFPATH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5608E", 
            "WS_ERR_INVALIDPERMORGADMINCONFPATH" 
        );
        WS_ERR_AUTHMODENULL = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_AUTHMODENULL", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5609E", 
            "WS_ERR_AUTHMODENULL" 
        );
        // Opens eight entries, WHICHREMOTE through FTPPWDNULL, that take CWXAC5610E to CWXAC5617E
        // one per call.
        WS_ERR_WHICHREMOTE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_WHICHREMOTE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5610E", 
            "WS_ERR_WHICHREMOTE" 
        );
        WS_ERR_REMOTEWSDIRNULL = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_REMOTEWSDIRNULL", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5611E", 
            "WS_ERR_REMOTEWSDIRNULL" 
        );
        WS_ERR_FTPSERVERNAMENULL = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_FTPSERVERNAMENULL", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5612E", 
            "WS_ERR_FTPSERVERNAMENULL" 
        );
        WS_ERR_INVALIDREMOTEHOSTNAME = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_INVALIDREMOTEHOSTNAME", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5613E", 
            "WS_ERR_INVALIDREMOTEHOSTNAME" 
        );
        // Despite the WARN in its name, this is built like the errors, with 1L and an "E" suffix.
        // Its behaviour follows those arguments, not the name.
        WS_WARN_FTPPORTNULL = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_WARN_FTPPORTNULL", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5614E", 
            "WS_WARN_FTPPORTNULL" 
        );
        WS_ERR_INVALIDFTPPORTNUM = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_INVALIDFTPPORTNUM", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5615E", 
            "WS_ERR_INVALIDFTPPORTNUM" 
        );
        WS_ERR_FTPUSERNULL = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_FTPUSERNULL", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5616E", 
            "WS_ERR_FTPUSERNULL" 
        );
        WS_ERR_FTPPWDNULL = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_FTPPWDNULL", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5617E", 
            "WS_ERR_FTPPWDNULL" 
        );
        WS_ERR_CONFIGPATHNULL = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_CONFIGPATHNULL", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5618E", 
            "WS_ERR_CONFIGPATHNULL" 
        );
        // Ends the run begun at CWXAC5582E: thirty-eight IDs, 5582 through 5619, with no gap.
        WS_ERR_MAPPEDIHSDIR = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_MAPPEDIHSDIR", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5619E", 
            "WS_ERR_MAPPEDIHSDIR" 
        );
        // This ID is out of sequence with its neighbours at CWXAC5653E. The WAS data source and
        // JAAS errors that follow resume at CWXAC5620E.
        WS_ERR_PROPERTY_NULL = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_PROPERTY_NULL", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5653E", 
            "WS_ERR_PROPERTY_NULL" 
        );
        // The CWXAC debug series starts at 5526D and later resumes at 5528D.
        CM_DEBUG_VARIABLE = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "CM_DEBUG_VARIABLE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5526D", 
            "CM_DEBUG_VARIABLE" 
        );
        // CM_DEBUG_VARIABLE and this entry take CWXAC5526D and CWXAC5527D; the next CWXAC debug
        // ID, CWXAC5528D, is assigned much further down.
        WAS_DEBUG_SERVER_FOUND = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "WAS_DEBUG_SERVER_FOUND", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5527D", 
            "WAS_DEBUG_SERVER_FOUND" 
        );
        // Starts the WAS_ERR_ run at CWXAC5620E, the number right after WS_ERR_MAPPEDIHSDIR at
        // CWXAC5619E.
        WAS_ERR_OBJECT_MISSING = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_OBJECT_MISSING", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5620E", 
            "WAS_ERR_OBJECT_MISSING" 
        );
        WAS_ERR_DATASOURCE_EXISTS = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_DATASOURCE_EXISTS", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5621E", 
            "WAS_ERR_DATASOURCE_EXISTS" 
        );
        WAS_ERR_INVALIDDBTYPE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_INVALIDDBTYPE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5623E", 
            "WAS_ERR_INVALIDDBTYPE" 
        );
        WAS_ERR_DATASOURCE_CREATE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_DATASOURCE_CREATE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5623E", 
            "WAS_ERR_DATASOURCE_CREATE" 
        );
        WAS_ERR_JAASAUTHDATA_EXISTS = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_JAASAUTHDATA_EXISTS", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5624E", 
            "WAS_ERR_JAASAUTHDATA_EXISTS" 
        );
        WAS_ERR_JAASAUTHDATA = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_JAASAUTHDATA", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5625E", 
            "WAS_ERR_JAASAUTHDATA" 
        );
        WAS_ERR_SERVER_NOTFOUND = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_SERVER_NOTFOUND", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5626E", 
            "WAS_ERR_SERVER_NOTFOUND" 
        );
        WAS_ERR_JDBCPROVIDER_EXISTS = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_JDBCPROVIDER_EXISTS", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5627E", 
            "WAS_ERR_JDBCPROVIDER_EXISTS" 
        );
        WAS_ERR_JDBCPROVIDER = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_JDBCPROVIDER", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5628E", 
            "WAS_ERR_JDBCPROVIDER" 
        );
        // Starts three _REMOVE errors in a row, CWXAC5629E to CWXAC5631E.
        WAS_ERR_DATASOURCE_REMOVE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_DATASOURCE_REMOVE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5629E", 
            "WAS_ERR_DATASOURCE_REMOVE" 
        );
        WAS_ERR_JAASAUTHDATA_REMOVE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_JAASAUTHDATA_REMOVE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5630E", 
            "WAS_ERR_JAASAUTHDATA_REMOVE" 
        );
        WAS_ERR_JDBCPROVIDER_REMOVE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_JDBCPROVIDER_REMOVE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5631E", 
            "WAS_ERR_JDBCPROVIDER_REMOVE" 
        );
        WAS_ERR_APPSERVER_REMOVE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_APPSERVER_REMOVE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5632E", 
            "WAS_ERR_APPSERVER_REMOVE" 
        );
        // Last of this run at CWXAC5633E; the next error run resumes at CWXAC5634E with
        // WAS_ERR_CREATE_VH.
        WAS_ERR_APPSERVER_CREATE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_APPSERVER_CREATE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5633E", 
            "WAS_ERR_APPSERVER_CREATE" 
        );
        // Takes CWXAC5655E, above the CWXAC5634E to CWXAC5654E run that is assigned later.
        WAS_ERR_SHAREDLIBRARY_EXIST = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_SHAREDLIBRARY_EXIST", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5655E", 
            "WAS_ERR_SHAREDLIBRARY_EXIST" 
        );
        // The WAS status messages for data sources, providers and app servers take CWXAC55xxS IDs,
        // counting from 5517S.
        WAS_STATUS_DATASOURCE_CREATED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_DATASOURCE_CREATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5517S", 
            "WAS_STATUS_DATASOURCE_CREATED" 
        );
        WAS_STATUS_CMPCF_CREATED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_CMPCF_CREATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5518S", 
            "WAS_STATUS_CMPCF_CREATED" 
        );
        WAS_STATUS_DATASOURCE_MODIFIED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_DATASOURCE_MODIFIED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5519S", 
            "WAS_STATUS_DATASOURCE_MODIFIED" 
        );
        WAS_STATUS_CONNPOOL_CREATED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_CONNPOOL_CREATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5520S", 
            "WAS_STATUS_CONNPOOL_CREATED" 
        );
        WAS_STATUS_MAPPINGMODULE_CREATED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_MAPPINGMODULE_CREATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5521S", 
            "WAS_STATUS_MAPPINGMODULE_CREATED" 
        );
        WAS_STATUS_DATASOURCE_SUCC = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_DATASOURCE_SUCC", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5522S", 
            "WAS_STATUS_DATASOURCE_SUCC" 
        );
        WAS_STATUS_JAASAUTHDATA_SUCC = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_JAASAUTHDATA_SUCC", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5523S", 
            "WAS_STATUS_JAASAUTHDATA_SUCC" 
        );
        WAS_STATUS_JDBCPROVIDER_SUCC = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_JDBCPROVIDER_SUCC", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5524S", 
            "WAS_STATUS_JDBCPROVIDER_SUCC" 
        );
        // NOTFOUND entries in this run are built under SEVERITY_STATUS, unlike the CWXAC56xxE
        // errors with similar stems.
        WAS_STATUS_DATASOURCE_NOTFOUND = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_DATASOURCE_NOTFOUND", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5525S", 
            "WAS_STATUS_DATASOURCE_NOTFOUND" 
        );
        WAS_STATUS_JAASAUTHDATA_NOTFOUND = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_JAASAUTHDATA_NOTFOUND", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5526S", 
            "WAS_STATUS_JAASAUTHDATA_NOTFOUND" 
        );
        WAS_STATUS_JAASAUTHDATA_REMOVED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_JAASAUTHDATA_REMOVED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5527S", 
            "WAS_STATUS_JAASAUTHDATA_REMOVED" 
        );
        WAS_STATUS_JDBCPROVIDER_NOTFOUND = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_JDBCPROVIDER_NOTFOUND", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5528S", 
            "WAS_STATUS_JDBCPROVIDER_NOTFOUND" 
        );
        WAS_STATUS_OBJECT_REMOVED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_OBJECT_REMOVED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5529S", 
            "WAS_STATUS_OBJECT_REMOVED" 
        );
        WAS_STATUS_APPSERVER_NOTFOUND = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_APPSERVER_NOTFOUND", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5530S", 
            "WAS_STATUS_APPSERVER_NOTFOUND" 
        );
        WAS_STATUS_APPSERVER_REMOVED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_APPSERVER_REMOVED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5531S", 
            "WAS_STATUS_APPSERVER_REMOVED" 
        );
        WAS_STATUS_APPSERVER_EXISTS = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_APPSERVER_EXISTS", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5532S", 
            "WAS_STATUS_APPSERVER_EXISTS" 
        );
        WAS_STATUS_APPSERVER_CREATED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_APPSERVER_CREATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5533S", 
            "WAS_STATUS_APPSERVER_CREATED" 
        );
        // Ends the run begun at CWXAC5517S: eighteen status IDs, 5517 through 5534, without a gap.
        WAS_STATUS_J2EERESOURCEPROPERTYSET_CREATED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_J2EERESOURCEPROPERTYSET_CREATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5534S", 
            "WAS_STATUS_J2EERESOURCEPROPERTYSET_CREATED" 
        );
        // The shared library status IDs jump to CWXAC5548S and continue to 5550S.
        WAS_STATUS_SHAREDLIBRARY_CREATED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_SHAREDLIBRARY_CREATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5548S", 
            "WAS_STATUS_SHAREDLIBRARY_CREATED" 
        );
        WAS_STATUS_SHAREDLIBRARY_DELETED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_SHAREDLIBRARY_DELETED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5549S", 
            "WAS_STATUS_SHAREDLIBRARY_DELETED" 
        );
        // Last of the three shared library status entries, CWXAC5548S to CWXAC5550S.
        WAS_STATUS_SHAREDLIBRARYREF_DELETED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_SHAREDLIBRARYREF_DELETED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5550S", 
            "WAS_STATUS_SHAREDLIBRARYREF_DELETED" 
        );
        // The virtual host, server and host alias errors resume the CWXAC56xxE series at 5634E.
        WAS_ERR_CREATE_VH = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_CREATE_VH", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5634E", 
            "WAS_ERR_CREATE_VH" 
        );
        WAS_ERR_NODE_NOT_EXIST = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_NODE_NOT_EXIST", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5635E", 
            "WAS_ERR_NODE_NOT_EXIST" 
        );
        WAS_ERR_SERVER_EXIST = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_SERVER_EXIST", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5636E", 
            "WAS_ERR_SERVER_EXIST" 
        );
        WAS_ERR_SERVER_CREATED = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_SERVER_CREATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5637E", 
            "WAS_ERR_SERVER_CREATED" 
        );
        WAS_ERR_OBJECT_NOT_EXIST = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_OBJECT_NOT_EXIST", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5638E", 
            "WAS_ERR_OBJECT_NOT_EXIST" 
        );
        WAS_ERR_SERVER_NOT_EXIST = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_SERVER_NOT_EXIST", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5639E", 
            "WAS_ERR_SERVER_NOT_EXIST" 
        );
        WAS_ERR_SERVER_REMOVED = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_SERVER_REMOVED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5640E", 
            "WAS_ERR_SERVER_REMOVED" 
        );
        WAS_ERR_HOSTALIAS_EXIST = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_HOSTALIAS_EXIST", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5641E", 
            "WAS_ERR_HOSTALIAS_EXIST" 
        );
        WAS_ERR_HOSTALIAS_EMPTY = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_HOSTALIAS_EMPTY", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5642E", 
            "WAS_ERR_HOSTALIAS_EMPTY" 
        );
        WAS_ERR_VH_EXIST = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_VH_EXIST", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5643E", 
            "WAS_ERR_VH_EXIST" 
        );
        WAS_ERR_REMOVE_HOSTALIAS = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_REMOVE_HOSTALIAS", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5644E", 
            "WAS_ERR_REMOVE_HOSTALIAS" 
        );
        WAS_ERR_REMOVE_OBJECT = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_REMOVE_OBJECT", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5645E", 
            "WAS_ERR_REMOVE_OBJECT" 
        );
        WAS_ERR_MULTI_APPSERVER = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_MULTI_APPSERVER", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5646E", 
            "WAS_ERR_MULTI_APPSERVER" 
        );
        WAS_ERR_SET_ATTR = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_SET_ATTR", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5647E", 
            "WAS_ERR_SET_ATTR" 
        );
        // Starts the five CM_ERR_ entries, CWXAC5648E to CWXAC5652E, inside the same unbroken run
        // as the WAS_ERR_ entries before it.
        CM_ERR_PROP_MISSING = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "CM_ERR_PROP_MISSING", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5648E", 
            "CM_ERR_PROP_MISSING" 
        );
        CM_ERR_COPY_INSTANCE_FILES = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "CM_ERR_COPY_INSTANCE_FILES", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5649E", 
            "CM_ERR_COPY_INSTANCE_FILES" 
        );
        CM_ERR_DELETE_INSTANCE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "CM_ERR_DELETE_INSTANCE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5650E", 
            "CM_ERR_DELETE_INSTANCE" 
        );
        CM_ERR_DELETE_DIR = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "CM_ERR_DELETE_DIR", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5651E", 
            "CM_ERR_DELETE_DIR" 
        );
        CM_ERR_FILE_NOT_EXIST = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "CM_ERR_FILE_NOT_EXIST", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5652E", 
            "CM_ERR_FILE_NOT_EXIST" 
        );
        WAS_ERR_JAASAUTHDATA_MOD = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_JAASAUTHDATA_MOD", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5653E", 
            "WAS_ERR_JAASAUTHDATA_MOD" 
        );
        // Ends the run begun at WAS_ERR_CREATE_VH: twenty-one IDs, CWXAC5634E through CWXAC5654E,
        // with no gap.
        WAS_ERR_OBJECT_REMOVE = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WAS_ERR_OBJECT_REMOVE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5654E", 
            "WAS_ERR_OBJECT_REMOVE" 
        );
        // These status IDs fill CWXAC5535S to 5547S, with the VH entry at 5535S placed after the
        // rest in the code. The order of assignment does not matter, since each field is
        // independent.
        WAS_STATUS_CREATE_OBJECT = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_CREATE_OBJECT", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5536S", 
            "WAS_STATUS_CREATE_OBJECT" 
        );
        WAS_STATUS_CREATE_HOSTALIAS = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_CREATE_HOSTALIAS", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5537S", 
            "WAS_STATUS_CREATE_HOSTALIAS" 
        );
        WAS_STATUS_SERVER_CREATED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_SERVER_CREATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5538S", 
            "WAS_STATUS_SERVER_CREATED" 
        );
        WAS_STATUS_SERVER_REMOVED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_SERVER_REMOVED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5539S", 
            "WAS_STATUS_SERVER_REMOVED" 
        );
        WAS_STATUS_HOSTALIAS_CREATED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_HOSTALIAS_CREATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5540S", 
            "WAS_STATUS_HOSTALIAS_CREATED" 
        );
        WAS_STATUS_REMOVE_OBJECT = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_REMOVE_OBJECT", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5541S", 
            "WAS_STATUS_REMOVE_OBJECT" 
        );
        WAS_STATUS_REMOVE_HOSTALIAS = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_REMOVE_HOSTALIAS", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5542S", 
            "WAS_STATUS_REMOVE_HOSTALIAS" 
        );
        WAS_STATUS_HOSTALIAS_REMOVED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_HOSTALIAS_REMOVED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5543S", 
            "WAS_STATUS_HOSTALIAS_REMOVED" 
        );
        WAS_STATUS_VH_CREATED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_VH_CREATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5535S", 
            "WAS_STATUS_VH_CREATED" 
        );
        // The three CM_STATUS_ instance entries take CWXAC5544S to CWXAC5546S, and
        // WAS_STATUS_JAASAUTHDATA_MOD then fills CWXAC5547S.
        CM_STATUS_CREATE_INSTANCEXML = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "CM_STATUS_CREATE_INSTANCEXML", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5544S", 
            "CM_STATUS_CREATE_INSTANCEXML" 
        );
        CM_STATUS_REGISTER_INSTANCE = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "CM_STATUS_REGISTER_INSTANCE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5545S", 
            "CM_STATUS_REGISTER_INSTANCE" 
        );
        CM_STATUS_DELETE_INSTANCE = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "CM_STATUS_DELETE_INSTANCE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5546S", 
            "CM_STATUS_DELETE_INSTANCE" 
        );
        WAS_STATUS_JAASAUTHDATA_MOD = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_JAASAUTHDATA_MOD", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5547S", 
            "WAS_STATUS_JAASAUTHDATA_MOD" 
        );
        // Takes CWXAC5551S, just past the shared library status IDs that end at CWXAC5550S.
        CM_STATUS_CREATE_PROPERTIES_FILE = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "CM_STATUS_CREATE_PROPERTIES_FILE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5551S", 
            "CM_STATUS_CREATE_PROPERTIES_FILE" 
        );
        // A second short-number status run, CWXAC0001S to 0005S, starts here, separate from the
        // 55xxS run.
        MSG_COPY_FILE = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "MSG_COPY_FILE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC0001S", 
            "MSG_COPY_FILE" 
        );
        CM_FILE_TYPE_DETECTED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "CM_FILE_TYPE_DETECTED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC0002S", 
            "CM_FILE_TYPE_DETECTED" 
        );
        CM_FILE_TYPE_INVALID = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "CM_FILE_TYPE_INVALID", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC0003S", 
            "CM_FILE_TYPE_INVALID" 
        );
        WAS_STATUS_APPLICATION_UPDATED = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_APPLICATION_UPDATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC0004S", 
            "WAS_STATUS_APPLICATION_UPDATED" 
        );
        // Ends the short status run at CWXAC0005S; its five numbers follow the order of the five
        // calls.
        WAS_STATUS_APPSERVER_NOT_EXISTS = new ECMessage(
            ECMessage.SEVERITY_STATUS,
            ECMessage.TYPE_SYSTEM, 
            "WAS_STATUS_APPSERVER_NOT_EXISTS", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC0005S", 
            "WAS_STATUS_APPSERVER_NOT_EXISTS" 
        );
        // Informational WAS messages use CWXAC55xxI with 16L.
        WAS_INFO_SET_ATTR = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WAS_INFO_SET_ATTR", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5553I", 
            "WAS_INFO_SET_ATTR" 
        );
        // Second of the two CWXAC55xxI entries; no other CWXAC55xxI ID appears in this class.
        WAS_INFO_OBJECT_FOUND = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WAS_INFO_OBJECT_FOUND", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5554I", 
            "WAS_INFO_OBJECT_FOUND" 
        );
        // Debug messages for instance and node updates continue the CWXAC55xxD series from 5528D.
        CM_DEBUG_UPDATE_NODE = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "CM_DEBUG_UPDATE_NODE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5528D", 
            "CM_DEBUG_UPDATE_NODE" 
        );
        CM_DEBUG_NODE_UPDATED = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "CM_DEBUG_NODE_UPDATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5529D", 
            "CM_DEBUG_NODE_UPDATED" 
        );
        CM_DEBUG_COPY_INSTANCE_FILES = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "CM_DEBUG_COPY_INSTANCE_FILES", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5530D", 
            "CM_DEBUG_COPY_INSTANCE_FILES" 
        );
        CM_DEBUG_READING_FILE = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "CM_DEBUG_READING_FILE", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5531D", 
            "CM_DEBUG_READING_FILE" 
        );
        CM_DEBUG_DELETE_DIR = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "CM_DEBUG_DELETE_DIR", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5532D", 
            "CM_DEBUG_DELETE_DIR" 
        );
        CM_DEBUG_UPDATE_PROPERTIES = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "CM_DEBUG_UPDATE_PROPERTIES", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5533D", 
            "CM_DEBUG_UPDATE_PROPERTIES" 
        );
        // Ends the seven CM_DEBUG_ entries assigned here, CWXAC5528D to CWXAC5534D, one per call.
        CM_DEBUG_PROPERTIES_UPDATED = new ECMessage(
            ECMessage.SEVERITY_DEBUG,
            ECMessage.TYPE_SYSTEM, 
            "CM_DEBUG_PROPERTIES_UPDATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC5534D", 
            "CM_DEBUG_PROPERTIES_UPDATED" 
        );
        // Plugin and web server definition messages use the CWXAC6xxx range. Errors and
        // informational entries are interleaved, but each suffix counts on its own: 6001E to
        // 6007E, and 6001I to 6005I.
        WS_ERR_WEBSERVER_DEFINITION_MISSING = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_WEBSERVER_DEFINITION_MISSING", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC6001E", 
            "WS_ERR_WEBSERVER_DEFINITION_MISSING" 
        );
        WS_ERR_PLUGIN_PROPERTIES_ID = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_PLUGIN_PROPERTIES_ID", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC6002E", 
            "WS_ERR_PLUGIN_PROPERTIES_ID" 
        );
        WS_ERR_PLUGIN_CFG_FILE_NOT_UPDATED = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_PLUGIN_CFG_FILE_NOT_UPDATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC6003E", 
            "WS_ERR_PLUGIN_CFG_FILE_NOT_UPDATED" 
        );
        WS_ERR_PLUGIN_CFG_FILE_UPDATES_NOT_SAVED = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_PLUGIN_CFG_FILE_UPDATES_NOT_SAVED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC6004E", 
            "WS_ERR_PLUGIN_CFG_FILE_UPDATES_NOT_SAVED" 
        );
        // First info entry of the 6xxx range, assigned after the four errors CWXAC6001E to
        // CWXAC6004E.
        WS_INFO_PLUGIN_ID = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WS_INFO_PLUGIN_ID", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC6001I", 
            "WS_INFO_PLUGIN_ID" 
        );
        WS_INFO_PLUGIN_CFG_FILE_UPDATED = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WS_INFO_PLUGIN_CFG_FILE_UPDATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC6002I", 
            "WS_INFO_PLUGIN_CFG_FILE_UPDATED" 
        );
        // Takes CWXAC6005E, resuming the error count after the two info entries at CWXAC6001I and
        // CWXAC6002I.
        WS_ERR_WEBSERVER_ID = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_WEBSERVER_ID", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC6005E", 
            "WS_ERR_WEBSERVER_ID" 
        );
        WS_INFO_WEBSERVER_ID = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WS_INFO_WEBSERVER_ID", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC6003I", 
            "WS_INFO_WEBSERVER_ID" 
        );
        // From here each error is assigned directly before its info counterpart: CWXAC6006E then
        // CWXAC6004I, and CWXAC6007E then CWXAC6005I.
        WS_ERR_HTTP_ACCESS_LOGS_NOT_UPDATED = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_HTTP_ACCESS_LOGS_NOT_UPDATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC6006E", 
            "WS_ERR_HTTP_ACCESS_LOGS_NOT_UPDATED" 
        );
        WS_INFO_HTTP_ACCESS_LOGS_UPDATED = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WS_INFO_HTTP_ACCESS_LOGS_UPDATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC6004I", 
            "WS_INFO_HTTP_ACCESS_LOGS_UPDATED" 
        );
        WS_ERR_HTTP_ERROR_LOGS_NOT_UPDATED = new ECMessage(
            ECMessage.SEVERITY_ERROR,
            ECMessage.TYPE_SYSTEM, 
            "WS_ERR_HTTP_ERROR_LOGS_NOT_UPDATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC6007E", 
            "WS_ERR_HTTP_ERROR_LOGS_NOT_UPDATED" 
        );
        // Last call in the block; when it returns, class initialisation completes and each message
        // field above has been assigned.
        WS_INFO_HTTP_ERROR_LOGS_UPDATED = new ECMessage(
            ECMessage.SEVERITY_INFO,
            ECMessage.TYPE_SYSTEM, 
            "WS_INFO_HTTP_ERROR_LOGS_UPDATED", 
            SYSTEM_RESOURCE_BUNDLE, 
            null, 
            "CWXAC6005I", 
            "WS_INFO_HTTP_ERROR_LOGS_UPDATED" 
        );
    }
}
