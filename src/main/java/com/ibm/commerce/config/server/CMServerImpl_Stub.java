/*
 * Client-side proxy for a CMServer object that lives in another JVM. Each interface method packs
 * its arguments, sends them through the RemoteRef inherited from RemoteObject, and turns the reply
 * back into a Java value or an exception. The static initializer picks one of two wire paths for
 * the whole class. If RemoteRef offers the four-argument invoke, calls pass a reflected Method
 * with a per-method hash. Otherwise each call opens a RemoteCall by its index into the operations
 * table, writes the arguments, invokes, reads the result and releases the call with done. The
 * operations table, the Method fields and the newCall indices share one order, which must match
 * the server end.
 */
package com.ibm.commerce.config.server;

/**
 * Declared final, so its behaviour stays tied to the wire format below. Extending RemoteStub makes
 * RMI treat instances as stubs, and implementing CMServer lets callers hold one wherever the
 * interface is expected.
 */
public final class CMServerImpl_Stub
    extends java.rmi.server.RemoteStub
    implements CMServer, java.rmi.Remote
{
    /**
     * Signature table for the legacy path, addressed by position. The int passed to newCall is an
     * index into this array, so inserting, removing or reordering an entry shifts every later
     * method onto the wrong operation unless all indices and the server side change together. The
     * two WriteLogEntry entries and the five setParameters entries have the same names and are
     * told apart only by where they sit.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("boolean CheckPassword(java.lang.String, java.lang.String, java.lang.String, com.ibm.commerce.config.server.PswdMonitor)"),
	new java.rmi.server.Operation("boolean ConfigureComponents(com.ibm.commerce.config.server.CMTreeNode, boolean)"),
	new java.rmi.server.Operation("boolean ModifyPassword(java.lang.String, java.lang.String, java.lang.String, java.lang.String, com.ibm.commerce.config.server.PswdMonitor)"),
	new java.rmi.server.Operation("void WriteLogEntry(java.lang.String, int)"),
	new java.rmi.server.Operation("void WriteLogEntry(java.lang.String, int, java.util.Locale)"),
	new java.rmi.server.Operation("boolean addInstance(com.ibm.commerce.config.server.CMTreeNode)"),
	new java.rmi.server.Operation("void changeAuth(java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean)"),
	new java.rmi.server.Operation("void changeFileAuth(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
	new java.rmi.server.Operation("boolean check400Schema(java.lang.String)"),
	new java.rmi.server.Operation("boolean check400UsrPrf(java.lang.String)"),
	new java.rmi.server.Operation("boolean checkDBExist(com.ibm.commerce.config.components.DatabaseProperties, com.ibm.commerce.config.client.CMRMIConnection, java.lang.String, boolean)"),
	new java.rmi.server.Operation("boolean checkFileProperties(java.lang.String, int)"),
	new java.rmi.server.Operation("void chmod(java.lang.String, java.lang.String, boolean)"),
	new java.rmi.server.Operation("com.ibm.commerce.config.components.CMDialog configureComponent(com.ibm.commerce.config.components.CMComponent)"),
	new java.rmi.server.Operation("com.ibm.commerce.config.components.CMComponent createClassInstance(java.lang.String, java.lang.String)"),
	new java.rmi.server.Operation("java.lang.String decrypt(java.lang.String)"),
	new java.rmi.server.Operation("boolean deleteInstance(java.lang.String)"),
	new java.rmi.server.Operation("void display400Help(java.lang.String, com.ibm.commerce.config.client.CMRMIConnection)"),
	new java.rmi.server.Operation("java.lang.String encrypt(java.lang.String)"),
	new java.rmi.server.Operation("void exit()"),
	new java.rmi.server.Operation("com.ibm.commerce.config.server.CMTreeNode getCMDisplayTree(java.util.Locale)"),
	new java.rmi.server.Operation("com.ibm.commerce.config.server.CMTreeNode getCMTree()"),
	new java.rmi.server.Operation("java.lang.String getClasspath()"),
	new java.rmi.server.Operation("com.ibm.commerce.config.client.ClientUpdate getClient()"),
	new java.rmi.server.Operation("java.lang.String getCurrentUser()"),
	new java.rmi.server.Operation("java.lang.String getDB2Path()"),
	new java.rmi.server.Operation("com.ibm.commerce.config.server.DBUpdateNode getDBUpdateXML()"),
	new java.rmi.server.Operation("java.lang.String getFileSeparator()"),
	new java.rmi.server.Operation("java.lang.String getHelpFile(java.lang.String)"),
	new java.rmi.server.Operation("java.lang.String getHostName()"),
	new java.rmi.server.Operation("com.ibm.commerce.config.server.CMTreeNode getInstWizTree(java.lang.String)"),
	new java.rmi.server.Operation("java.lang.String getInstallDir()"),
	new java.rmi.server.Operation("java.lang.String getInstanceInfo(java.lang.String)[]"),
	new java.rmi.server.Operation("java.util.Vector getInstances()"),
	new java.rmi.server.Operation("java.lang.String getJetaceClasspath()"),
	new java.rmi.server.Operation("java.lang.String getLineSeparator()"),
	new java.rmi.server.Operation("boolean getLogAppend()"),
	new java.rmi.server.Operation("java.lang.String getLogDirectory()"),
	new java.rmi.server.Operation("java.lang.String getLogLevel()"),
	new java.rmi.server.Operation("java.lang.String getLongPathName(java.lang.String)"),
	new java.rmi.server.Operation("java.lang.String getOSName()"),
	new java.rmi.server.Operation("java.lang.String getOraclePath()"),
	new java.rmi.server.Operation("java.lang.String getPathSeparator()"),
	new java.rmi.server.Operation("java.lang.String getServerLocale()"),
	new java.rmi.server.Operation("java.lang.String getShortInstallDir()"),
	new java.rmi.server.Operation("java.lang.String getShortPathName(java.lang.String)"),
	new java.rmi.server.Operation("com.ibm.commerce.config.server.CMTreeNode getUI(java.lang.String)"),
	new java.rmi.server.Operation("java.lang.String getUIFileLoc()"),
	new java.rmi.server.Operation("java.lang.String getUserInstallDir()"),
	new java.rmi.server.Operation("java.lang.String getUserName()"),
	new java.rmi.server.Operation("com.ibm.commerce.config.components.WSProperties getWSProperties(java.lang.String, int)"),
	new java.rmi.server.Operation("java.lang.String getWebspherePath()"),
	new java.rmi.server.Operation("java.lang.String getWebsphereUserPath()"),
	new java.rmi.server.Operation("boolean isDB2Installed()"),
	new java.rmi.server.Operation("boolean isDB2User(java.lang.String)"),
	new java.rmi.server.Operation("boolean isMigrationRequired()"),
	new java.rmi.server.Operation("boolean isOS400()"),
	new java.rmi.server.Operation("boolean isOracleInstalled()"),
	new java.rmi.server.Operation("boolean isPMInstalled()"),
	new java.rmi.server.Operation("boolean isPkgAdvanced()"),
	new java.rmi.server.Operation("boolean isPkgPro()"),
	new java.rmi.server.Operation("boolean isStudio()"),
	new java.rmi.server.Operation("boolean isUserExist(java.lang.String)"),
	new java.rmi.server.Operation("boolean isWASActive(java.lang.String, com.ibm.commerce.config.server.CMTreeNode, com.ibm.commerce.config.client.CMRMIConnection, com.ibm.commerce.config.components.CMDialog)"),
	new java.rmi.server.Operation("java.lang.String listFiles(java.lang.String)[]"),
	new java.rmi.server.Operation("java.lang.StringBuffer loadUI(java.lang.String)"),
	new java.rmi.server.Operation("void refreshCMTree(com.ibm.commerce.config.server.CMTreeNode)"),
	new java.rmi.server.Operation("void registerClient(com.ibm.commerce.config.client.ClientUpdate)"),
	new java.rmi.server.Operation("void removeNode(javax.swing.tree.TreePath)"),
	new java.rmi.server.Operation("boolean restartWS()"),
	new java.rmi.server.Operation("java.lang.StringBuffer runDBUpdateTool(com.ibm.commerce.config.server.DBUpdateNode)"),
	new java.rmi.server.Operation("void saveUI(java.lang.String, java.lang.StringBuffer)"),
	new java.rmi.server.Operation("void setDefaultUI(java.lang.String)"),
	new java.rmi.server.Operation("void setLogDirectory(java.lang.String)"),
	new java.rmi.server.Operation("void setLogLevel(java.lang.String)"),
	new java.rmi.server.Operation("void setLogSettings(java.lang.String, java.lang.String, boolean)"),
	new java.rmi.server.Operation("com.ibm.commerce.config.components.CMComponent setParameters(com.ibm.commerce.config.components.CMComponent)"),
	new java.rmi.server.Operation("com.ibm.commerce.config.components.CMComponent setParameters(com.ibm.commerce.config.server.CMTreeNode, java.lang.String, java.lang.String, java.lang.String)"),
	new java.rmi.server.Operation("com.ibm.commerce.config.components.CMComponent setParameters(com.ibm.commerce.config.server.CMTreeNode, java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
	new java.rmi.server.Operation("com.ibm.commerce.config.components.CMComponent setParameters(java.lang.String, java.lang.String, java.lang.String, com.ibm.commerce.config.server.CMTreeNode)"),
	new java.rmi.server.Operation("com.ibm.commerce.config.components.CMComponent setParameters(java.lang.String, java.lang.String, java.lang.String, java.util.Hashtable)"),
	new java.rmi.server.Operation("boolean startMigration()")
    };
    
    /**
     * Passed as the interface hash to every legacy newCall and never used on the four-argument
     * invoke path. The remote side checks it against its own copy of the interface, so it has to
     * stay in step with the server's CMServer.
     */
    private static final long interfaceHash = -2873631907547168893L;
    
    /**
     * Fixes the serialized-form version of this stub class, so a stub sent between JVMs
     * deserializes against this class even after a rebuild; the remote reference itself is written
     * by RemoteObject's serialization.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Selects the wire path for every method. Only the static initializer writes it, and each call
     * reads it. When it is false, some or all Method fields may be null, and the legacy branch
     * never reads them.
     */
    private static boolean useNewInvoke;
    /**
     * Reflected CMServer methods handed to RemoteRef.invoke on the newer path, one per operations
     * entry and in the same order; the numeric suffix is the matching operations index, so this
     * field pairs with operations[0].
     */
    private static java.lang.reflect.Method $method_CheckPassword_0;
    private static java.lang.reflect.Method $method_ConfigureComponents_1;
    private static java.lang.reflect.Method $method_ModifyPassword_2;
    /**
     * Two fields share the WriteLogEntry name, so the suffix tells them apart: 3 is the (String,
     * int) overload and 4 adds a Locale. Each must be paired with its own hash in the calling
     * method.
     */
    private static java.lang.reflect.Method $method_WriteLogEntry_3;
    private static java.lang.reflect.Method $method_WriteLogEntry_4;
    private static java.lang.reflect.Method $method_addInstance_5;
    private static java.lang.reflect.Method $method_changeAuth_6;
    private static java.lang.reflect.Method $method_changeFileAuth_7;
    private static java.lang.reflect.Method $method_check400Schema_8;
    private static java.lang.reflect.Method $method_check400UsrPrf_9;
    private static java.lang.reflect.Method $method_checkDBExist_10;
    private static java.lang.reflect.Method $method_checkFileProperties_11;
    private static java.lang.reflect.Method $method_chmod_12;
    /**
     * Suffixes run from 0 to 81 without gaps, matching the 82 entries of operations; a new
     * interface method needs a field, a table entry, a lookup and a stub method that all agree on
     * one index.
     */
    private static java.lang.reflect.Method $method_configureComponent_13;
    private static java.lang.reflect.Method $method_createClassInstance_14;
    private static java.lang.reflect.Method $method_decrypt_15;
    private static java.lang.reflect.Method $method_deleteInstance_16;
    private static java.lang.reflect.Method $method_display400Help_17;
    private static java.lang.reflect.Method $method_encrypt_18;
    private static java.lang.reflect.Method $method_exit_19;
    private static java.lang.reflect.Method $method_getCMDisplayTree_20;
    private static java.lang.reflect.Method $method_getCMTree_21;
    private static java.lang.reflect.Method $method_getClasspath_22;
    private static java.lang.reflect.Method $method_getClient_23;
    private static java.lang.reflect.Method $method_getCurrentUser_24;
    private static java.lang.reflect.Method $method_getDB2Path_25;
    private static java.lang.reflect.Method $method_getDBUpdateXML_26;
    private static java.lang.reflect.Method $method_getFileSeparator_27;
    private static java.lang.reflect.Method $method_getHelpFile_28;
    private static java.lang.reflect.Method $method_getHostName_29;
    private static java.lang.reflect.Method $method_getInstWizTree_30;
    private static java.lang.reflect.Method $method_getInstallDir_31;
    private static java.lang.reflect.Method $method_getInstanceInfo_32;
    private static java.lang.reflect.Method $method_getInstances_33;
    private static java.lang.reflect.Method $method_getJetaceClasspath_34;
    private static java.lang.reflect.Method $method_getLineSeparator_35;
    private static java.lang.reflect.Method $method_getLogAppend_36;
    private static java.lang.reflect.Method $method_getLogDirectory_37;
    private static java.lang.reflect.Method $method_getLogLevel_38;
    private static java.lang.reflect.Method $method_getLongPathName_39;
    private static java.lang.reflect.Method $method_getOSName_40;
    private static java.lang.reflect.Method $method_getOraclePath_41;
    private static java.lang.reflect.Method $method_getPathSeparator_42;
    private static java.lang.reflect.Method $method_getServerLocale_43;
    private static java.lang.reflect.Method $method_getShortInstallDir_44;
    private static java.lang.reflect.Method $method_getShortPathName_45;
    private static java.lang.reflect.Method $method_getUI_46;
    private static java.lang.reflect.Method $method_getUIFileLoc_47;
    private static java.lang.reflect.Method $method_getUserInstallDir_48;
    private static java.lang.reflect.Method $method_getUserName_49;
    private static java.lang.reflect.Method $method_getWSProperties_50;
    private static java.lang.reflect.Method $method_getWebspherePath_51;
    private static java.lang.reflect.Method $method_getWebsphereUserPath_52;
    private static java.lang.reflect.Method $method_isDB2Installed_53;
    private static java.lang.reflect.Method $method_isDB2User_54;
    private static java.lang.reflect.Method $method_isMigrationRequired_55;
    private static java.lang.reflect.Method $method_isOS400_56;
    private static java.lang.reflect.Method $method_isOracleInstalled_57;
    private static java.lang.reflect.Method $method_isPMInstalled_58;
    private static java.lang.reflect.Method $method_isPkgAdvanced_59;
    private static java.lang.reflect.Method $method_isPkgPro_60;
    private static java.lang.reflect.Method $method_isStudio_61;
    private static java.lang.reflect.Method $method_isUserExist_62;
    private static java.lang.reflect.Method $method_isWASActive_63;
    private static java.lang.reflect.Method $method_listFiles_64;
    private static java.lang.reflect.Method $method_loadUI_65;
    private static java.lang.reflect.Method $method_refreshCMTree_66;
    private static java.lang.reflect.Method $method_registerClient_67;
    private static java.lang.reflect.Method $method_removeNode_68;
    private static java.lang.reflect.Method $method_restartWS_69;
    private static java.lang.reflect.Method $method_runDBUpdateTool_70;
    private static java.lang.reflect.Method $method_saveUI_71;
    private static java.lang.reflect.Method $method_setDefaultUI_72;
    private static java.lang.reflect.Method $method_setLogDirectory_73;
    private static java.lang.reflect.Method $method_setLogLevel_74;
    private static java.lang.reflect.Method $method_setLogSettings_75;
    /**
     * Five setParameters overloads, indices 76 through 80. Each field is filled in the static
     * block by its exact parameter list, so swapping two lookups would send calls to the wrong
     * overload on the server.
     */
    private static java.lang.reflect.Method $method_setParameters_76;
    private static java.lang.reflect.Method $method_setParameters_77;
    private static java.lang.reflect.Method $method_setParameters_78;
    private static java.lang.reflect.Method $method_setParameters_79;
    private static java.lang.reflect.Method $method_setParameters_80;
    /**
     * Last index, 81, which is also the last operations entry; startMigration passes 81 to newCall
     * on the legacy path.
     */
    private static java.lang.reflect.Method $method_startMigration_81;
    
    static {
	// Everything below runs inside one try. A NoSuchMethodException from any lookup, not only from
	// the probe for invoke, lands in the catch and switches the whole class to the legacy path.
	try {
	    // Probes the running JVM's RemoteRef for invoke(Remote, Method, Object[], long). If the
	    // method exists the newer path is enabled; if not, getMethod throws before any CMServer
	    // method is looked up.
	    Class stubRefClass = java.rmi.server.RemoteRef.class;
	    Class[] stubRefParameterTypes = new Class[] {
		java.rmi.Remote.class,
		java.lang.reflect.Method.class,
		java.lang.Object[].class,
		long.class
	    };
	    
	    // Only the exception matters here; the returned Method is discarded because the stubs call
	    // ref.invoke directly.
	    stubRefClass.getMethod("invoke", stubRefParameterTypes);
	    // Set before the interface lookups. If one of them later throws, the catch resets the flag
	    // to false, and the Method fields already assigned stay set but are not read.
	    useNewInvoke = true;
	    // Lookups go through the CMServer interface, so each name and parameter list must match
	    // one of its declarations exactly; a changed signature makes getMethod throw and silently
	    // drops the class to the legacy path.
	    Class cl = com.ibm.commerce.config.server.CMServer.class;
	    // params is rebuilt before each lookup. Its contents, including primitive classes such as
	    // boolean.class and int.class, must equal the declared types, because getMethod neither
	    // widens nor boxes; Boolean.class here would not find a boolean parameter.
	    Class[] params;
	    params = new Class[]{
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class,
		com.ibm.commerce.config.server.PswdMonitor.class
	    };
	    
	    $method_CheckPassword_0 = cl.getMethod("CheckPassword", params);
	    // ConfigureComponents takes a primitive boolean, so boolean.class is required. At call
	    // time the value is boxed for invoke but written raw with writeBoolean on the legacy path.
	    params = new Class[]{com.ibm.commerce.config.server.CMTreeNode.class,
		boolean.class
	    };
	    
	    $method_ConfigureComponents_1 = cl.getMethod("ConfigureComponents", params);
	    params = new Class[]{
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class,
		com.ibm.commerce.config.server.PswdMonitor.class
	    };
	    
	    $method_ModifyPassword_2 = cl.getMethod("ModifyPassword", params);
	    // int.class for the first WriteLogEntry; the second lookup below adds Locale, and the two
	    // parameter lists are what keep the overloads apart.
	    params = new Class[]{java.lang.String.class,
		int.class
	    };
	    
	    $method_WriteLogEntry_3 = cl.getMethod("WriteLogEntry", params);
	    params = new Class[]{
		java.lang.String.class,
		int.class,
		java.util.Locale.class
	    };
	    
	    // The second WriteLogEntry lookup. Its result goes to the field with suffix 4, matching
	    // operations[4] with the Locale parameter.
	    $method_WriteLogEntry_4 = cl.getMethod("WriteLogEntry", params);
	    params = new Class[]{com.ibm.commerce.config.server.CMTreeNode.class};
	    
	    $method_addInstance_5 = cl.getMethod("addInstance", params);
	    params = new Class[]{
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class,
		boolean.class
	    };
	    
	    $method_changeAuth_6 = cl.getMethod("changeAuth", params);
	    params = new Class[]{
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class
	    };
	    
	    $method_changeFileAuth_7 = cl.getMethod("changeFileAuth", params);
	    params = new Class[]{java.lang.String.class };
	    
	    $method_check400Schema_8 = cl.getMethod("check400Schema", params);
	    params = new Class[]{java.lang.String.class };
	    
	    $method_check400UsrPrf_9 = cl.getMethod("check400UsrPrf", params);
	    // Parameter types for checkDBExist mix three packages. Each class literal here must
	    // resolve when this class initializes, or the whole initializer fails rather than just
	    // this lookup.
	    params = new Class[]{
		com.ibm.commerce.config.components.DatabaseProperties.class,
		com.ibm.commerce.config.client.CMRMIConnection.class,
		java.lang.String.class,
		boolean.class
	    };
	    
	    $method_checkDBExist_10 = cl.getMethod("checkDBExist", params);
	    params = new Class[]{
		java.lang.String.class,
		int.class
	    };
	    
	    $method_checkFileProperties_11 = cl.getMethod("checkFileProperties", params);
	    params = new Class[]{
		java.lang.String.class,
		java.lang.String.class,
		boolean.class
	    };
	    
	    $method_chmod_12 = cl.getMethod("chmod", params);
	    params = new Class[]{com.ibm.commerce.config.components.CMComponent.class};
	    
	    $method_configureComponent_13 = cl.getMethod("configureComponent", params);
	    params = new Class[]{
		java.lang.String.class,
		java.lang.String.class
	    };
	    
	    $method_createClassInstance_14 = cl.getMethod("createClassInstance", params);
	    params = new Class[]{java.lang.String.class };
	    
	    $method_decrypt_15 = cl.getMethod("decrypt", params);
	    params = new Class[]{java.lang.String.class };
	    
	    $method_deleteInstance_16 = cl.getMethod("deleteInstance", params);
	    params = new Class[]{
		java.lang.String.class,
		com.ibm.commerce.config.client.CMRMIConnection.class
	    };
	    
	    $method_display400Help_17 = cl.getMethod("display400Help", params);
	    params = new Class[]{java.lang.String.class };
	    
	    $method_encrypt_18 = cl.getMethod("encrypt", params);
	    // An empty array selects the no-argument exit; getMethod treats it the same as passing no
	    // parameter types.
	    params = new Class[]{};
	    
	    $method_exit_19 = cl.getMethod("exit", params);
	    params = new Class[]{java.util.Locale.class };
	    
	    $method_getCMDisplayTree_20 = cl.getMethod("getCMDisplayTree", params);
	    params = new Class[]{};
	    
	    $method_getCMTree_21 = cl.getMethod("getCMTree", params);
	    params = new Class[]{};
	    
	    $method_getClasspath_22 = cl.getMethod("getClasspath", params);
	    params = new Class[]{};
	    
	    $method_getClient_23 = cl.getMethod("getClient", params);
	    params = new Class[]{};
	    
	    $method_getCurrentUser_24 = cl.getMethod("getCurrentUser", params);
	    params = new Class[]{};
	    
	    $method_getDB2Path_25 = cl.getMethod("getDB2Path", params);
	    params = new Class[]{};
	    
	    $method_getDBUpdateXML_26 = cl.getMethod("getDBUpdateXML", params);
	    params = new Class[]{};
	    
	    $method_getFileSeparator_27 = cl.getMethod("getFileSeparator", params);
	    params = new Class[]{java.lang.String.class };
	    
	    $method_getHelpFile_28 = cl.getMethod("getHelpFile", params);
	    params = new Class[]{};
	    
	    $method_getHostName_29 = cl.getMethod("getHostName", params);
	    params = new Class[]{java.lang.String.class };
	    
	    $method_getInstWizTree_30 = cl.getMethod("getInstWizTree", params);
	    params = new Class[]{};
	    
	    $method_getInstallDir_31 = cl.getMethod("getInstallDir", params);
	    // getInstanceInfo returns String[], but getMethod matches on name and parameters only, so
	    // the return type plays no part in this lookup.
	    params = new Class[]{java.lang.String.class };
	    
	    $method_getInstanceInfo_32 = cl.getMethod("getInstanceInfo", params);
	    params = new Class[]{};
	    
	    $method_getInstances_33 = cl.getMethod("getInstances", params);
	    params = new Class[]{};
	    
	    $method_getJetaceClasspath_34 = cl.getMethod("getJetaceClasspath", params);
	    params = new Class[]{};
	    
	    $method_getLineSeparator_35 = cl.getMethod("getLineSeparator", params);
	    params = new Class[]{};
	    
	    $method_getLogAppend_36 = cl.getMethod("getLogAppend", params);
	    params = new Class[]{};
	    
	    $method_getLogDirectory_37 = cl.getMethod("getLogDirectory", params);
	    params = new Class[]{};
	    
	    $method_getLogLevel_38 = cl.getMethod("getLogLevel", params);
	    params = new Class[]{java.lang.String.class };
	    
	    $method_getLongPathName_39 = cl.getMethod("getLongPathName", params);
	    params = new Class[]{};
	    
	    $method_getOSName_40 = cl.getMethod("getOSName", params);
	    params = new Class[]{};
	    
	    $method_getOraclePath_41 = cl.getMethod("getOraclePath", params);
	    params = new Class[]{};
	    
	    $method_getPathSeparator_42 = cl.getMethod("getPathSeparator", params);
	    params = new Class[]{};
	    
	    $method_getServerLocale_43 = cl.getMethod("getServerLocale", params);
	    params = new Class[]{};
	    
	    $method_getShortInstallDir_44 = cl.getMethod("getShortInstallDir", params);
	    params = new Class[]{java.lang.String.class };
	    
	    $method_getShortPathName_45 = cl.getMethod("getShortPathName", params);
	    params = new Class[]{java.lang.String.class };
	    
	    $method_getUI_46 = cl.getMethod("getUI", params);
	    params = new Class[]{};
	    
	    $method_getUIFileLoc_47 = cl.getMethod("getUIFileLoc", params);
	    params = new Class[]{};
	    
	    $method_getUserInstallDir_48 = cl.getMethod("getUserInstallDir", params);
	    params = new Class[]{};
	    
	    $method_getUserName_49 = cl.getMethod("getUserName", params);
	    // getWSProperties takes (String, int); int.class is needed for the same reason as in the
	    // checkFileProperties lookup above it.
	    params = new Class[]{
		java.lang.String.class,
		int.class
	    };
	    
	    $method_getWSProperties_50 = cl.getMethod("getWSProperties", params);
	    params = new Class[]{};
	    
	    $method_getWebspherePath_51 = cl.getMethod("getWebspherePath", params);
	    params = new Class[]{};
	    
	    $method_getWebsphereUserPath_52 = cl.getMethod("getWebsphereUserPath", params);
	    params = new Class[]{};
	    
	    $method_isDB2Installed_53 = cl.getMethod("isDB2Installed", params);
	    params = new Class[]{java.lang.String.class };
	    
	    $method_isDB2User_54 = cl.getMethod("isDB2User", params);
	    params = new Class[]{};
	    
	    $method_isMigrationRequired_55 = cl.getMethod("isMigrationRequired", params);
	    params = new Class[]{};
	    
	    $method_isOS400_56 = cl.getMethod("isOS400", params);
	    params = new Class[]{};
	    
	    $method_isOracleInstalled_57 = cl.getMethod("isOracleInstalled", params);
	    params = new Class[]{};
	    
	    $method_isPMInstalled_58 = cl.getMethod("isPMInstalled", params);
	    params = new Class[]{};
	    
	    $method_isPkgAdvanced_59 = cl.getMethod("isPkgAdvanced", params);
	    params = new Class[]{};
	    
	    $method_isPkgPro_60 = cl.getMethod("isPkgPro", params);
	    params = new Class[]{};
	    
	    $method_isStudio_61 = cl.getMethod("isStudio", params);
	    params = new Class[]{java.lang.String.class };
	    
	    $method_isUserExist_62 = cl.getMethod("isUserExist", params);
	    // isWASActive takes four parameters from three packages, in this exact order; the call
	    // site must build its argument array in the same order.
	    params = new Class[]{
		java.lang.String.class,
		com.ibm.commerce.config.server.CMTreeNode.class,
		com.ibm.commerce.config.client.CMRMIConnection.class,
		com.ibm.commerce.config.components.CMDialog.class
	    };
	    
	    $method_isWASActive_63 = cl.getMethod("isWASActive", params);
	    params = new Class[]{java.lang.String.class };
	    
	    $method_listFiles_64 = cl.getMethod("listFiles", params);
	    params = new Class[]{java.lang.String.class };
	    
	    $method_loadUI_65 = cl.getMethod("loadUI", params);
	    params = new Class[]{com.ibm.commerce.config.server.CMTreeNode.class};
	    
	    $method_refreshCMTree_66 = cl.getMethod("refreshCMTree", params);
	    params = new Class[]{com.ibm.commerce.config.client.ClientUpdate.class};
	    
	    $method_registerClient_67 = cl.getMethod("registerClient", params);
	    // removeNode is the only method with a Swing parameter type, so javax.swing.tree.TreePath
	    // has to be loadable wherever this stub is initialized.
	    params = new Class[]{javax.swing.tree.TreePath.class };
	    
	    $method_removeNode_68 = cl.getMethod("removeNode", params);
	    params = new Class[]{};
	    
	    $method_restartWS_69 = cl.getMethod("restartWS", params);
	    params = new Class[]{com.ibm.commerce.config.server.DBUpdateNode.class};
	    
	    $method_runDBUpdateTool_70 = cl.getMethod("runDBUpdateTool", params);
	    // saveUI takes a StringBuffer, not a String. Passing String.class would fail the lookup
	    // and switch every method to the legacy path.
	    params = new Class[]{
		java.lang.String.class,
		java.lang.StringBuffer.class
	    };
	    
	    $method_saveUI_71 = cl.getMethod("saveUI", params);
	    params = new Class[]{java.lang.String.class };
	    
	    $method_setDefaultUI_72 = cl.getMethod("setDefaultUI", params);
	    params = new Class[]{java.lang.String.class };
	    
	    $method_setLogDirectory_73 = cl.getMethod("setLogDirectory", params);
	    params = new Class[]{java.lang.String.class };
	    
	    $method_setLogLevel_74 = cl.getMethod("setLogLevel", params);
	    params = new Class[]{
		java.lang.String.class,
		java.lang.String.class,
		boolean.class
	    };
	    
	    $method_setLogSettings_75 = cl.getMethod("setLogSettings", params);
	    // The first of five setParameters lookups, keyed by a single CMComponent; the next four
	    // differ in count and position of CMTreeNode, String and Hashtable.
	    params = new Class[]{com.ibm.commerce.config.components.CMComponent.class};
	    
	    $method_setParameters_76 = cl.getMethod("setParameters", params);
	    params = new Class[]{
		com.ibm.commerce.config.server.CMTreeNode.class,
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class
	    };
	    
	    $method_setParameters_77 = cl.getMethod("setParameters", params);
	    params = new Class[]{
		com.ibm.commerce.config.server.CMTreeNode.class,
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class
	    };
	    
	    $method_setParameters_78 = cl.getMethod("setParameters", params);
	    // The String, String, String, CMTreeNode overload puts the node last; the lookup above
	    // with the node first is a different method and must not be confused with it.
	    params = new Class[]{
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class,
		com.ibm.commerce.config.server.CMTreeNode.class
	    };
	    
	    $method_setParameters_79 = cl.getMethod("setParameters", params);
	    // This overload replaces the CMTreeNode with a Hashtable, and the fourth parameter's type
	    // alone separates it from the overload just above.
	    params = new Class[]{
		java.lang.String.class,
		java.lang.String.class,
		java.lang.String.class,
		java.util.Hashtable.class
	    };
	    
	    $method_setParameters_80 = cl.getMethod("setParameters", params);
	    params = new Class[]{};
	    
	    // Last lookup; if it succeeds the flag set earlier stays true, and every stub method uses
	    // ref.invoke with its Method and hash.
	    $method_startMigration_81 = cl.getMethod("startMigration", params);
	    
	} catch (java.lang.NoSuchMethodException $_e) {
	    // Reached when the runtime lacks the four-argument invoke or any interface lookup fails.
	    // From then on every call opens a RemoteCall with its operations index and interfaceHash.
	    useNewInvoke = false;
	}
    }
    
    // constructors
    public CMServerImpl_Stub() {
	// Leaves the inherited ref null, as RemoteObject's no-argument constructor does. Every method
	// dereferences ref, so a stub made this way fails with NullPointerException until a reference
	// is in place, for example by deserialization.
	super();
    }
    
    public CMServerImpl_Stub(java.rmi.server.RemoteRef $_ref) {
	// The usual way to bind the stub: the given RemoteRef carries the endpoint and object
	// identity, and every method below sends through it.
	super($_ref);
    }
    
    // methods from remote interfaces
    
    public boolean CheckPassword(java.lang.String $_param_String_1, java.lang.String $_param_String_2, java.lang.String $_param_String_3, com.ibm.commerce.config.server.PswdMonitor $_param_PswdMonitor_4)
	throws java.rmi.RemoteException
    {
	// The outer try only sorts failures. RuntimeException and RemoteException pass through
	// unchanged, and any other checked exception becomes UnexpectedException, since CheckPassword
	// declares only RemoteException.
	try {
	    if (useNewInvoke) {
		// Arguments go into the Object array in declaration order. The long is the method hash
		// that RemoteRef.invoke takes as its last argument, and it has to agree with the server
		// for exactly this signature.
		Object $_result = ref.invoke(this, $method_CheckPassword_0, new java.lang.Object[]{$_param_String_1, $_param_String_2, $_param_String_3, $_param_PswdMonitor_4}, 6624323797843850443L);
		// A boolean reply comes back as a Boolean. A null reply would make the unboxing throw
		// NullPointerException, which leaves through the RuntimeException clause.
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 0 picks operations[0], the CheckPassword signature. newCall opens the call and
		// writes its header before any argument goes out.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
		try {
		    // Arguments must be written in the same order and with the same kind of write that the
		    // server side reads them: here three Strings and then the PswdMonitor, each through
		    // writeObject.
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		    $_out.writeObject($_param_String_2);
		    $_out.writeObject($_param_String_3);
		    $_out.writeObject($_param_PswdMonitor_4);
		}
		catch (java.io.IOException $_ex) {
		    // An IOException while writing means the request never completed. MarshalException is
		    // a RemoteException, so it passes through the outer clauses unwrapped.
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		// Sends the call and waits for the reply. If the server threw, the exception is rethrown
		// from here and no return value is read.
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    // The boolean reply is read with readBoolean, matching a primitive write on the other
		    // end, so only IOException needs handling here, not ClassNotFoundException.
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    // Placed in finally so the RemoteCall is released whether or not the reply could be
		    // read; each newCall is paired with exactly one done.
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    // Covers checked exceptions that CheckPassword does not declare; wrapping them lets the
	    // method keep its narrow throws clause.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean ConfigureComponents(com.ibm.commerce.config.server.CMTreeNode $_param_CMTreeNode_1, boolean $_param_boolean_2)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The flag is boxed into a Boolean because invoke takes an Object array; the legacy branch
		// below writes the same value raw with writeBoolean.
		Object $_result = ref.invoke(this, $method_ConfigureComponents_1, new java.lang.Object[]{$_param_CMTreeNode_1, new java.lang.Boolean($_param_boolean_2)}, 8760473953758110185L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 1 selects ConfigureComponents in operations; the interfaceHash argument is the
		// same for every call.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 1, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    // The node goes first through writeObject and the flag second as a single boolean, the
		    // order in which the server reads them.
		    $_out.writeObject($_param_CMTreeNode_1);
		    $_out.writeBoolean($_param_boolean_2);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		boolean $_result;
		try {
		    // getInputStream is called only after invoke has returned, once the reply is available
		    // on the call.
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean ModifyPassword(java.lang.String $_param_String_1, java.lang.String $_param_String_2, java.lang.String $_param_String_3, java.lang.String $_param_String_4, com.ibm.commerce.config.server.PswdMonitor $_param_PswdMonitor_5)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Five arguments: four Strings in declaration order, then the PswdMonitor. Reordering the
		// array would hand the server values in the wrong parameters without any error from this
		// stub.
		Object $_result = ref.invoke(this, $method_ModifyPassword_2, new java.lang.Object[]{$_param_String_1, $_param_String_2, $_param_String_3, $_param_String_4, $_param_PswdMonitor_5}, 6479161691443478435L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 2, the ModifyPassword signature with four Strings and a PswdMonitor.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 2, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		    $_out.writeObject($_param_String_2);
		    $_out.writeObject($_param_String_3);
		    $_out.writeObject($_param_String_4);
		    // The PswdMonitor is written last, after the four Strings, matching its position in
		    // the signature.
		    $_out.writeObject($_param_PswdMonitor_5);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    // Released in finally, as in every method that reads a reply, so an unmarshalling
		    // failure cannot leave the call open.
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public void WriteLogEntry(java.lang.String $_param_String_1, int $_param_int_2)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// A void method: whatever invoke returns is not read, and the call ends as soon as the
		// remote side replies without an exception.
		Object $_result = ref.invoke(this, $method_WriteLogEntry_3, new java.lang.Object[]{$_param_String_1, new java.lang.Integer($_param_int_2)}, 2349833122334938263L);
		return;
	    } else {
		// Index 3 is the two-argument WriteLogEntry; the Locale overload has index 4.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 3, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		    // The level is written with writeInt as four raw bytes, not as an Integer object, so
		    // the server must read it with readInt.
		    $_out.writeInt($_param_int_2);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		// With no return value to read, done comes straight after invoke. It runs only when invoke
		// returns normally; if invoke throws, the exception leaves the method before done.
		ref.invoke($_call);
		ref.done($_call);
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public void WriteLogEntry(java.lang.String $_param_String_1, int $_param_int_2, java.util.Locale $_param_Locale_3)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The Locale overload has its own Method and hash. Pairing this three-element array with
		// the two-argument Method would be rejected, so the field and hash must stay matched.
		Object $_result = ref.invoke(this, $method_WriteLogEntry_4, new java.lang.Object[]{$_param_String_1, new java.lang.Integer($_param_int_2), $_param_Locale_3}, 8915622975839983801L);
		return;
	    } else {
		// Index 4, the Locale overload. Using index 3 would reach the two-argument version while
		// the stream carried an extra object.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 4, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		    $_out.writeInt($_param_int_2);
		    // The Locale goes last, after the message and the raw int, in the order of the
		    // signature.
		    $_out.writeObject($_param_Locale_3);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		ref.done($_call);
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean addInstance(com.ibm.commerce.config.server.CMTreeNode $_param_CMTreeNode_1)
	throws com.ibm.commerce.config.server.CMSysException,
	java.rmi.RemoteException
    {
	// addInstance also declares CMSysException, so the catch list below has an extra clause that
	// lets that exception through unwrapped.
	try {
	    if (useNewInvoke) {
		// The single CMTreeNode is wrapped in a one-element array. The hash belongs to the
		// (CMTreeNode) signature, so adding a parameter means a new hash as well as a new index.
		Object $_result = ref.invoke(this, $method_addInstance_5, new java.lang.Object[]{$_param_CMTreeNode_1}, -5436145146907194133L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 5, the addInstance operation.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 5, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_CMTreeNode_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (com.ibm.commerce.config.server.CMSysException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public void changeAuth(java.lang.String $_param_String_1, java.lang.String $_param_String_2, java.lang.String $_param_String_3, java.lang.String $_param_String_4, boolean $_param_boolean_5)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Five arguments: four Strings and the boolean, boxed as a Boolean for the argument array.
		Object $_result = ref.invoke(this, $method_changeAuth_6, new java.lang.Object[]{$_param_String_1, $_param_String_2, $_param_String_3, $_param_String_4, new java.lang.Boolean($_param_boolean_5)}, 7763436525588762336L);
		return;
	    } else {
		// Index 6, changeAuth; the void-return pattern follows, with done right after invoke.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 6, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		    $_out.writeObject($_param_String_2);
		    $_out.writeObject($_param_String_3);
		    $_out.writeObject($_param_String_4);
		    // The fifth argument is the only primitive and is written with writeBoolean after the
		    // four string objects.
		    $_out.writeBoolean($_param_boolean_5);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		ref.done($_call);
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public void changeFileAuth(java.lang.String $_param_String_1, java.lang.String $_param_String_2, java.lang.String $_param_String_3, java.lang.String $_param_String_4)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Four Strings, all passed by writeObject. A null String is allowed through as a null
		// reference.
		Object $_result = ref.invoke(this, $method_changeFileAuth_7, new java.lang.Object[]{$_param_String_1, $_param_String_2, $_param_String_3, $_param_String_4}, -196817511634083098L);
		return;
	    } else {
		// Index 7, changeFileAuth, void; nothing is read back.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 7, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		    $_out.writeObject($_param_String_2);
		    $_out.writeObject($_param_String_3);
		    $_out.writeObject($_param_String_4);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		// As in the other void methods, invoke followed by done releases the call only on a normal
		// return.
		ref.invoke($_call);
		ref.done($_call);
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean check400Schema(java.lang.String $_param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// One String argument in a one-element array. The hash identifies check400Schema(String)
		// and must change if the parameter list does.
		Object $_result = ref.invoke(this, $method_check400Schema_8, new java.lang.Object[]{$_param_String_1 }, 2959818849954855150L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 8. The next method, check400UsrPrf, has the same parameter list, so only this
		// index keeps the two apart on the legacy path.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 8, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    // Reply read as a raw boolean, the same as every boolean-returning method in this
		    // class.
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean check400UsrPrf(java.lang.String $_param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// One String argument; the Boolean reply is unboxed as in check400Schema.
		Object $_result = ref.invoke(this, $method_check400UsrPrf_9, new java.lang.Object[]{$_param_String_1 }, -7027604970812086600L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 9, check400UsrPrf, which shares the (String) boolean shape of index 8.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 9, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean checkDBExist(com.ibm.commerce.config.components.DatabaseProperties $_param_DatabaseProperties_1, com.ibm.commerce.config.client.CMRMIConnection $_param_CMRMIConnection_2, java.lang.String $_param_String_3, boolean $_param_boolean_4)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Four arguments of mixed kinds: two objects, a String and a boolean boxed for the array.
		Object $_result = ref.invoke(this, $method_checkDBExist_10, new java.lang.Object[]{$_param_DatabaseProperties_1, $_param_CMRMIConnection_2, $_param_String_3, new java.lang.Boolean($_param_boolean_4)}, -9007859804806042469L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 10, checkDBExist; its four writes below follow the declared parameter order.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 10, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_DatabaseProperties_1);
		    // writeObject serializes the connection argument. If it is an exported remote object,
		    // the RMI stream sends its stub instead; otherwise it must be Serializable, or
		    // marshalling fails with MarshalException.
		    $_out.writeObject($_param_CMRMIConnection_2);
		    $_out.writeObject($_param_String_3);
		    // The trailing boolean goes out raw with writeBoolean, after the three objects.
		    $_out.writeBoolean($_param_boolean_4);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean checkFileProperties(java.lang.String $_param_String_1, int $_param_int_2)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The int argument is boxed into an Integer for the argument array, while the legacy
		// branch writes it raw.
		Object $_result = ref.invoke(this, $method_checkFileProperties_11, new java.lang.Object[]{$_param_String_1, new java.lang.Integer($_param_int_2)}, 5278755156641417656L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 11, checkFileProperties.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 11, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		    // writeInt sends exactly four bytes, so int range is all that can be sent; a wider
		    // type here would need a change on both ends.
		    $_out.writeInt($_param_int_2);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public void chmod(java.lang.String $_param_String_1, java.lang.String $_param_String_2, boolean $_param_boolean_3)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The boolean third argument is boxed. This is a void call, so the invoke result is
		// ignored.
		Object $_result = ref.invoke(this, $method_chmod_12, new java.lang.Object[]{$_param_String_1, $_param_String_2, new java.lang.Boolean($_param_boolean_3)}, 8265595084494690589L);
		return;
	    } else {
		// Index 12, chmod; the write order is the two Strings, then the boolean.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 12, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		    $_out.writeObject($_param_String_2);
		    $_out.writeBoolean($_param_boolean_3);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		ref.done($_call);
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public com.ibm.commerce.config.components.CMDialog configureComponent(com.ibm.commerce.config.components.CMComponent $_param_CMComponent_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// One CMComponent argument. The reply is returned as an object, not a primitive.
		Object $_result = ref.invoke(this, $method_configureComponent_13, new java.lang.Object[]{$_param_CMComponent_1 }, -8850638945202458435L);
		// Cast to CMDialog. A reply of any other type throws ClassCastException, a runtime
		// exception that passes through unwrapped; a null reply is returned as null.
		return ((com.ibm.commerce.config.components.CMDialog) $_result);
	    } else {
		// Index 13, configureComponent.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 13, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_CMComponent_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		com.ibm.commerce.config.components.CMDialog $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    // readObject may have to load the reply's class in this JVM.
		    $_result = ((com.ibm.commerce.config.components.CMDialog) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    // Failing to find the class of the returned object is reported as UnmarshalException,
		    // the same as an IO failure while reading.
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public com.ibm.commerce.config.components.CMComponent createClassInstance(java.lang.String $_param_String_1, java.lang.String $_param_String_2)
	throws com.ibm.commerce.config.server.CMSysException,
	java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Two String arguments. The reply is cast to CMComponent as it comes back, so any
		// CMComponent subtype is accepted.
		Object $_result = ref.invoke(this, $method_createClassInstance_14, new java.lang.Object[]{$_param_String_1, $_param_String_2}, 5634539529599577332L);
		return ((com.ibm.commerce.config.components.CMComponent) $_result);
	    } else {
		// Index 14, createClassInstance, one of the methods that also declares CMSysException.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 14, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		    $_out.writeObject($_param_String_2);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		com.ibm.commerce.config.components.CMComponent $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    // The reply is deserialized and cast in one step. A ClassCastException here happens
		    // inside the try but is not an IOException, so it escapes to the outer
		    // RuntimeException clause.
		    $_result = ((com.ibm.commerce.config.components.CMComponent) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (com.ibm.commerce.config.server.CMSysException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String decrypt(java.lang.String $_param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// One String in and one String out; the argument travels by writeObject or inside the
		// invoke array, depending on the path.
		Object $_result = ref.invoke(this, $method_decrypt_15, new java.lang.Object[]{$_param_String_1 }, -5116876679453706174L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 15, decrypt.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 15, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    // A String reply is still read with readObject, so ClassNotFoundException must be
		    // caught even though String is always loadable.
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean deleteInstance(java.lang.String $_param_String_1)
	throws com.ibm.commerce.config.server.CMSysException,
	java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// deleteInstance returns a boolean and declares CMSysException, so it combines the boolean
		// unboxing with the extra catch clause.
		Object $_result = ref.invoke(this, $method_deleteInstance_16, new java.lang.Object[]{$_param_String_1 }, 3869563036689656099L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 16, deleteInstance.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 16, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (com.ibm.commerce.config.server.CMSysException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public void display400Help(java.lang.String $_param_String_1, com.ibm.commerce.config.client.CMRMIConnection $_param_CMRMIConnection_2)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// A void method with two arguments, a String and a connection object, in that order.
		Object $_result = ref.invoke(this, $method_display400Help_17, new java.lang.Object[]{$_param_String_1, $_param_CMRMIConnection_2}, -5122310235387307906L);
		return;
	    } else {
		// Index 17, display400Help.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 17, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		    // The connection object is serialized, or replaced by its stub if it is an exported
		    // remote object; either way it must be marshallable, or MarshalException is raised.
		    $_out.writeObject($_param_CMRMIConnection_2);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		ref.done($_call);
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String encrypt(java.lang.String $_param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The mirror of decrypt, with a String argument and a String reply, under its own hash and
		// index.
		Object $_result = ref.invoke(this, $method_encrypt_18, new java.lang.Object[]{$_param_String_1 }, -6183605027477346078L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 18, encrypt; it sits right after display400Help, in the table's alphabetical
		// order.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 18, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    // The reply is cast to String after readObject, with both read failures mapped to
		    // UnmarshalException.
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public void exit()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No arguments, so null is passed instead of an argument array; the hash alone selects
		// exit on the remote side.
		Object $_result = ref.invoke(this, $method_exit_19, null, -6307240473358936408L);
		return;
	    } else {
		// Index 19, exit. With nothing to marshal, this branch skips the output stream and invokes
		// right after opening the call.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 19, interfaceHash);
		// If the remote side ends its connection before replying, the failure surfaces here as a
		// RemoteException and done is skipped.
		ref.invoke($_call);
		ref.done($_call);
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public com.ibm.commerce.config.server.CMTreeNode getCMDisplayTree(java.util.Locale $_param_Locale_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The Locale is the only argument. The reply is a CMTreeNode, deserialized into a local
		// object graph.
		Object $_result = ref.invoke(this, $method_getCMDisplayTree_20, new java.lang.Object[]{$_param_Locale_1 }, -5590015905871203598L);
		return ((com.ibm.commerce.config.server.CMTreeNode) $_result);
	    } else {
		// Index 20, getCMDisplayTree, which sits next to the no-argument getCMTree at index 21.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 20, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_Locale_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		com.ibm.commerce.config.server.CMTreeNode $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    // Unless CMTreeNode is itself a remote type, the node and everything it references
		    // arrive as a copy, so local edits do not change the server's tree.
		    $_result = ((com.ibm.commerce.config.server.CMTreeNode) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public com.ibm.commerce.config.server.CMTreeNode getCMTree()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No arguments, so null stands in for the argument array, as in every no-argument method
		// here.
		Object $_result = ref.invoke(this, $method_getCMTree_21, null, -8585618567196714350L);
		return ((com.ibm.commerce.config.server.CMTreeNode) $_result);
	    } else {
		// Index 21. There is no output-stream block, because getCMTree takes nothing to write.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 21, interfaceHash);
		ref.invoke($_call);
		com.ibm.commerce.config.server.CMTreeNode $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((com.ibm.commerce.config.server.CMTreeNode) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getClasspath()
	throws com.ibm.commerce.config.server.CMSysException,
	java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// A no-argument call that returns a String and declares CMSysException.
		Object $_result = ref.invoke(this, $method_getClasspath_22, null, 7173199562789799910L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 22, getClasspath.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 22, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (com.ibm.commerce.config.server.CMSysException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public com.ibm.commerce.config.client.ClientUpdate getClient()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Returns whatever ClientUpdate object the server sends back, cast on arrival.
		Object $_result = ref.invoke(this, $method_getClient_23, null, 3914192254838597766L);
		return ((com.ibm.commerce.config.client.ClientUpdate) $_result);
	    } else {
		// Index 23, getClient.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 23, interfaceHash);
		ref.invoke($_call);
		com.ibm.commerce.config.client.ClientUpdate $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    // If the returned object is a remote reference, what arrives is a stub for it rather
		    // than a copy; either way it is cast to ClientUpdate here.
		    $_result = ((com.ibm.commerce.config.client.ClientUpdate) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getCurrentUser()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No arguments; the String reply is cast directly. A null reply stays null.
		Object $_result = ref.invoke(this, $method_getCurrentUser_24, null, 9173155278971966882L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 24, getCurrentUser.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 24, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getDB2Path()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Same no-argument, String-returning shape as getCurrentUser, told apart by its own Method
		// and hash.
		Object $_result = ref.invoke(this, $method_getDB2Path_25, null, 3498730682721509523L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 25, getDB2Path.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 25, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public com.ibm.commerce.config.server.DBUpdateNode getDBUpdateXML()
	throws com.ibm.commerce.config.server.CMSysException,
	java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Returns a DBUpdateNode and declares CMSysException. runDBUpdateTool at index 70 takes
		// the same type as its argument.
		Object $_result = ref.invoke(this, $method_getDBUpdateXML_26, null, -3950880657231999718L);
		return ((com.ibm.commerce.config.server.DBUpdateNode) $_result);
	    } else {
		// Index 26, getDBUpdateXML.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 26, interfaceHash);
		ref.invoke($_call);
		com.ibm.commerce.config.server.DBUpdateNode $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((com.ibm.commerce.config.server.DBUpdateNode) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (com.ibm.commerce.config.server.CMSysException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getFileSeparator()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument String getter; only the hash and index differ from its neighbours.
		Object $_result = ref.invoke(this, $method_getFileSeparator_27, null, -6475194358649478372L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 27, getFileSeparator.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 27, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getHelpFile(java.lang.String $_param_String_1)
	throws com.ibm.commerce.config.server.CMSysException,
	java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// One String argument. This method can also throw CMSysException from the remote side.
		Object $_result = ref.invoke(this, $method_getHelpFile_28, new java.lang.Object[]{$_param_String_1 }, 7414666857796861528L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 28, getHelpFile; its single argument is written before invoke.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 28, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (com.ibm.commerce.config.server.CMSysException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getHostName()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument String getter with its own hash.
		Object $_result = ref.invoke(this, $method_getHostName_29, null, -8858142821358724604L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 29, getHostName.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 29, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public com.ibm.commerce.config.server.CMTreeNode getInstWizTree(java.lang.String $_param_String_1)
	throws com.ibm.commerce.config.server.CMSysException,
	java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// One String in, a CMTreeNode out, and CMSysException declared; the reply is cast like
		// getCMTree's.
		Object $_result = ref.invoke(this, $method_getInstWizTree_30, new java.lang.Object[]{$_param_String_1 }, 3216108111273069455L);
		return ((com.ibm.commerce.config.server.CMTreeNode) $_result);
	    } else {
		// Index 30, getInstWizTree.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 30, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		com.ibm.commerce.config.server.CMTreeNode $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((com.ibm.commerce.config.server.CMTreeNode) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (com.ibm.commerce.config.server.CMSysException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getInstallDir()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No arguments; returns a String.
		Object $_result = ref.invoke(this, $method_getInstallDir_31, null, -6445922701345073305L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 31, getInstallDir. getShortInstallDir at 44 and getUserInstallDir at 48 have the
		// same shape but different indices.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 31, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String[] getInstanceInfo(java.lang.String $_param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The reply is a String array. operations[32] writes its return type in the old Java
		// declarator form, with the brackets after the parameter list.
		Object $_result = ref.invoke(this, $method_getInstanceInfo_32, new java.lang.Object[]{$_param_String_1 }, -7967137032275653280L);
		return ((java.lang.String[]) $_result);
	    } else {
		// Index 32, getInstanceInfo.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 32, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		java.lang.String[] $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    // The whole array is deserialized in one readObject and cast to String[]. Its length
		    // is whatever the server sent, and the elements may be null.
		    $_result = ((java.lang.String[]) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.util.Vector getInstances()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Returns a raw Vector. The cast checks only the container type, so element types are not
		// checked here.
		Object $_result = ref.invoke(this, $method_getInstances_33, null, -1985679664404574682L);
		return ((java.util.Vector) $_result);
	    } else {
		// Index 33, getInstances.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 33, interfaceHash);
		ref.invoke($_call);
		java.util.Vector $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    // Every element's class must be loadable locally, or readObject fails with
		    // ClassNotFoundException, which becomes UnmarshalException.
		    $_result = ((java.util.Vector) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getJetaceClasspath()
	throws com.ibm.commerce.config.server.CMSysException,
	java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No arguments, String reply, CMSysException declared.
		Object $_result = ref.invoke(this, $method_getJetaceClasspath_34, null, -266915774610803441L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 34, getJetaceClasspath; like getClasspath at 22, it declares CMSysException.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 34, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (com.ibm.commerce.config.server.CMSysException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getLineSeparator()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument String getter.
		Object $_result = ref.invoke(this, $method_getLineSeparator_35, null, -3038111683967111015L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 35, getLineSeparator.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 35, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean getLogAppend()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// A no-argument boolean getter: the reply is unboxed on the newer path and read with
		// readBoolean on the legacy path.
		Object $_result = ref.invoke(this, $method_getLogAppend_36, null, -2658203842923820282L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 36, getLogAppend.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 36, interfaceHash);
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    // readBoolean consumes a single byte from the reply stream; nothing else is read.
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getLogDirectory()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument String getter; the other log settings sit at 36 and 38 in the table.
		Object $_result = ref.invoke(this, $method_getLogDirectory_37, null, -1167134908843723388L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 37, getLogDirectory.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 37, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getLogLevel()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument String getter; setLogLevel at 74 takes a String of the same type.
		Object $_result = ref.invoke(this, $method_getLogLevel_38, null, 3904629127888479534L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 38, getLogLevel.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 38, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getLongPathName(java.lang.String $_param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// One String argument, String reply; it has the same shape as getShortPathName at index
		// 45.
		Object $_result = ref.invoke(this, $method_getLongPathName_39, new java.lang.Object[]{$_param_String_1 }, -4163118594677312403L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 39, getLongPathName.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 39, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    // The single String is written before invoke; a null argument is sent as a null
		    // reference.
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getOSName()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument String getter.
		Object $_result = ref.invoke(this, $method_getOSName_40, null, -1550874789656580672L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 40, getOSName.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 40, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getOraclePath()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument String getter.
		Object $_result = ref.invoke(this, $method_getOraclePath_41, null, -6284830018310297915L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 41, getOraclePath.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 41, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getPathSeparator()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument String getter.
		Object $_result = ref.invoke(this, $method_getPathSeparator_42, null, -269428560272950507L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 42, getPathSeparator.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 42, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getServerLocale()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The reply is a String, not a Locale; callers that need a Locale must build one from it.
		Object $_result = ref.invoke(this, $method_getServerLocale_43, null, -7833911820223253691L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 43, getServerLocale.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 43, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getShortInstallDir()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument String getter.
		Object $_result = ref.invoke(this, $method_getShortInstallDir_44, null, 5233397819490728723L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 44, getShortInstallDir.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 44, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getShortPathName(java.lang.String $_param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// One String in, one String out, under the hash of getShortPathName(String).
		Object $_result = ref.invoke(this, $method_getShortPathName_45, new java.lang.Object[]{$_param_String_1 }, 4557713451374828260L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 45, getShortPathName.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 45, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public com.ibm.commerce.config.server.CMTreeNode getUI(java.lang.String $_param_String_1)
	throws com.ibm.commerce.config.server.CMSysException,
	java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// One String in, a CMTreeNode out, with CMSysException declared; the shape matches
		// getInstWizTree but under its own hash.
		Object $_result = ref.invoke(this, $method_getUI_46, new java.lang.Object[]{$_param_String_1 }, 2790904109193583475L);
		return ((com.ibm.commerce.config.server.CMTreeNode) $_result);
	    } else {
		// Index 46, getUI.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 46, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		com.ibm.commerce.config.server.CMTreeNode $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((com.ibm.commerce.config.server.CMTreeNode) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (com.ibm.commerce.config.server.CMSysException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getUIFileLoc()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument String getter.
		Object $_result = ref.invoke(this, $method_getUIFileLoc_47, null, 7283692156448609180L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 47, getUIFileLoc.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 47, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getUserInstallDir()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument String getter.
		Object $_result = ref.invoke(this, $method_getUserInstallDir_48, null, -4329361581408728742L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 48, getUserInstallDir.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 48, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getUserName()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument String getter, distinct from getCurrentUser at 24.
		Object $_result = ref.invoke(this, $method_getUserName_49, null, 483502017080265922L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 49, getUserName.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 49, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public com.ibm.commerce.config.components.WSProperties getWSProperties(java.lang.String $_param_String_1, int $_param_int_2)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The String is followed by the int, boxed as an Integer; the reply is cast to
		// WSProperties.
		Object $_result = ref.invoke(this, $method_getWSProperties_50, new java.lang.Object[]{$_param_String_1, new java.lang.Integer($_param_int_2)}, -8912116161900563538L);
		return ((com.ibm.commerce.config.components.WSProperties) $_result);
	    } else {
		// Index 50, getWSProperties.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 50, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		    // The int follows the String as four raw bytes, the same order as the parameters.
		    $_out.writeInt($_param_int_2);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		com.ibm.commerce.config.components.WSProperties $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    // The returned object is deserialized and cast; a wrong type throws
		    // ClassCastException.
		    $_result = ((com.ibm.commerce.config.components.WSProperties) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getWebspherePath()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument String getter.
		Object $_result = ref.invoke(this, $method_getWebspherePath_51, null, 3044125030456052847L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 51, getWebspherePath, followed at 52 by getWebsphereUserPath.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 51, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String getWebsphereUserPath()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument String getter.
		Object $_result = ref.invoke(this, $method_getWebsphereUserPath_52, null, 6649574838368290598L);
		return ((java.lang.String) $_result);
	    } else {
		// Index 52, getWebsphereUserPath.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 52, interfaceHash);
		ref.invoke($_call);
		java.lang.String $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((java.lang.String) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean isDB2Installed()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument boolean query; the Boolean reply is unboxed.
		Object $_result = ref.invoke(this, $method_isDB2Installed_53, null, 8151561921115569908L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 53, isDB2Installed.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 53, interfaceHash);
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean isDB2User(java.lang.String $_param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// One String argument and a boolean reply.
		Object $_result = ref.invoke(this, $method_isDB2User_54, new java.lang.Object[]{$_param_String_1 }, -5255049447465339680L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 54, isDB2User.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 54, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean isMigrationRequired()
	throws com.ibm.commerce.config.server.CMSysException,
	java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument boolean query that also declares CMSysException; startMigration at 81 has
		// the same shape.
		Object $_result = ref.invoke(this, $method_isMigrationRequired_55, null, -47448469543785319L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 55, isMigrationRequired.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 55, interfaceHash);
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (com.ibm.commerce.config.server.CMSysException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean isOS400()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument boolean query.
		Object $_result = ref.invoke(this, $method_isOS400_56, null, 1796288602130835115L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 56, isOS400.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 56, interfaceHash);
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean isOracleInstalled()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument boolean query.
		Object $_result = ref.invoke(this, $method_isOracleInstalled_57, null, -984930173488218341L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 57, isOracleInstalled.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 57, interfaceHash);
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean isPMInstalled()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument boolean query.
		Object $_result = ref.invoke(this, $method_isPMInstalled_58, null, 1524896412320810666L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 58, isPMInstalled.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 58, interfaceHash);
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean isPkgAdvanced()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument boolean query.
		Object $_result = ref.invoke(this, $method_isPkgAdvanced_59, null, 9180448470745155690L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 59, isPkgAdvanced.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 59, interfaceHash);
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean isPkgPro()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument boolean query.
		Object $_result = ref.invoke(this, $method_isPkgPro_60, null, 7503549142528914015L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 60, isPkgPro.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 60, interfaceHash);
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean isStudio()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No-argument boolean query.
		Object $_result = ref.invoke(this, $method_isStudio_61, null, 3780866127022265425L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 61, isStudio.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 61, interfaceHash);
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean isUserExist(java.lang.String $_param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// One String argument, boolean reply.
		Object $_result = ref.invoke(this, $method_isUserExist_62, new java.lang.Object[]{$_param_String_1 }, 188622963340392125L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 62, isUserExist.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 62, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean isWASActive(java.lang.String $_param_String_1, com.ibm.commerce.config.server.CMTreeNode $_param_CMTreeNode_2, com.ibm.commerce.config.client.CMRMIConnection $_param_CMRMIConnection_3, com.ibm.commerce.config.components.CMDialog $_param_CMDialog_4)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Four object arguments, none of them primitive, so nothing is boxed; the order is String,
		// node, connection, dialog.
		Object $_result = ref.invoke(this, $method_isWASActive_63, new java.lang.Object[]{$_param_String_1, $_param_CMTreeNode_2, $_param_CMRMIConnection_3, $_param_CMDialog_4}, 1645741699819932439L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 63, isWASActive.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 63, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		    $_out.writeObject($_param_CMTreeNode_2);
		    // The connection and dialog objects are serialized like the others; each must be
		    // Serializable or an exported remote object, or marshalling fails.
		    $_out.writeObject($_param_CMRMIConnection_3);
		    $_out.writeObject($_param_CMDialog_4);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.String[] listFiles(java.lang.String $_param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// One String in, a String array out.
		Object $_result = ref.invoke(this, $method_listFiles_64, new java.lang.Object[]{$_param_String_1 }, -3573926815560094645L);
		return ((java.lang.String[]) $_result);
	    } else {
		// Index 64, listFiles, whose table entry uses the same trailing-bracket return form as
		// getInstanceInfo.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 64, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		java.lang.String[] $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    // The array is cast as a whole; a null reply is returned as null, and an empty one as
		    // a zero-length array.
		    $_result = ((java.lang.String[]) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.StringBuffer loadUI(java.lang.String $_param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// One String argument; the reply is a StringBuffer.
		Object $_result = ref.invoke(this, $method_loadUI_65, new java.lang.Object[]{$_param_String_1 }, -94917428947977949L);
		return ((java.lang.StringBuffer) $_result);
	    } else {
		// Index 65, loadUI.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 65, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		java.lang.StringBuffer $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    // The deserialized StringBuffer is a local copy, so changing it does not change
		    // anything on the server.
		    $_result = ((java.lang.StringBuffer) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public void refreshCMTree(com.ibm.commerce.config.server.CMTreeNode $_param_CMTreeNode_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// A void call with one CMTreeNode argument.
		Object $_result = ref.invoke(this, $method_refreshCMTree_66, new java.lang.Object[]{$_param_CMTreeNode_1 }, -5502399097975820199L);
		return;
	    } else {
		// Index 66, refreshCMTree.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 66, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    // Unless CMTreeNode is a remote type, the server receives a serialized copy of the
		    // node graph as it stands at this moment.
		    $_out.writeObject($_param_CMTreeNode_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		ref.done($_call);
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public void registerClient(com.ibm.commerce.config.client.ClientUpdate $_param_ClientUpdate_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// A void call that passes a ClientUpdate object to the server.
		Object $_result = ref.invoke(this, $method_registerClient_67, new java.lang.Object[]{$_param_ClientUpdate_1 }, -623722737468856795L);
		return;
	    } else {
		// Index 67, registerClient.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 67, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    // If the ClientUpdate is an exported remote object, the stream sends its stub, so the
		    // server gets a reference back to the caller's object rather than a copy.
		    $_out.writeObject($_param_ClientUpdate_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		ref.done($_call);
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public void removeNode(javax.swing.tree.TreePath $_param_TreePath_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// A void call whose only argument is a Swing TreePath.
		Object $_result = ref.invoke(this, $method_removeNode_68, new java.lang.Object[]{$_param_TreePath_1 }, -1843344949123505086L);
		return;
	    } else {
		// Index 68, removeNode.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 68, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    // The TreePath goes through writeObject, so whatever path elements it serializes must
		    // be marshallable too, or MarshalException is raised.
		    $_out.writeObject($_param_TreePath_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		ref.done($_call);
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean restartWS()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No arguments and a boolean reply.
		Object $_result = ref.invoke(this, $method_restartWS_69, null, 402337437186438916L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 69, restartWS.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 69, interfaceHash);
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public java.lang.StringBuffer runDBUpdateTool(com.ibm.commerce.config.server.DBUpdateNode $_param_DBUpdateNode_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Takes a DBUpdateNode, the type getDBUpdateXML returns, and returns a StringBuffer.
		Object $_result = ref.invoke(this, $method_runDBUpdateTool_70, new java.lang.Object[]{$_param_DBUpdateNode_1 }, 3682401360494212689L);
		return ((java.lang.StringBuffer) $_result);
	    } else {
		// Index 70, runDBUpdateTool.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 70, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_DBUpdateNode_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		java.lang.StringBuffer $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    // Reply deserialized as a StringBuffer and cast; read failures become
		    // UnmarshalException.
		    $_result = ((java.lang.StringBuffer) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public void saveUI(java.lang.String $_param_String_1, java.lang.StringBuffer $_param_StringBuffer_2)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// A void call with two arguments: a String and a StringBuffer.
		Object $_result = ref.invoke(this, $method_saveUI_71, new java.lang.Object[]{$_param_String_1, $_param_StringBuffer_2}, 6229563842101222719L);
		return;
	    } else {
		// Index 71, saveUI.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 71, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		    // The StringBuffer is serialized with its contents as they are at this moment; changes
		    // made after the call are not sent.
		    $_out.writeObject($_param_StringBuffer_2);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		ref.done($_call);
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public void setDefaultUI(java.lang.String $_param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// A void call with one String argument.
		Object $_result = ref.invoke(this, $method_setDefaultUI_72, new java.lang.Object[]{$_param_String_1 }, 5751294778539583766L);
		return;
	    } else {
		// Index 72, setDefaultUI.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 72, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		ref.done($_call);
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public void setLogDirectory(java.lang.String $_param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// A void call with one String argument.
		Object $_result = ref.invoke(this, $method_setLogDirectory_73, new java.lang.Object[]{$_param_String_1 }, -6936948233855533759L);
		return;
	    } else {
		// Index 73, setLogDirectory.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 73, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		ref.done($_call);
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public void setLogLevel(java.lang.String $_param_String_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// A void call with one String argument.
		Object $_result = ref.invoke(this, $method_setLogLevel_74, new java.lang.Object[]{$_param_String_1 }, -1344116622862439741L);
		return;
	    } else {
		// Index 74, setLogLevel.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 74, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		ref.done($_call);
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public void setLogSettings(java.lang.String $_param_String_1, java.lang.String $_param_String_2, boolean $_param_boolean_3)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Two Strings and a boolean, boxed for the array; this is a void call.
		Object $_result = ref.invoke(this, $method_setLogSettings_75, new java.lang.Object[]{$_param_String_1, $_param_String_2, new java.lang.Boolean($_param_boolean_3)}, 2970945737649446469L);
		return;
	    } else {
		// Index 75, setLogSettings.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 75, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		    $_out.writeObject($_param_String_2);
		    // The boolean is written last and raw, after the two Strings.
		    $_out.writeBoolean($_param_boolean_3);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		ref.done($_call);
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public com.ibm.commerce.config.components.CMComponent setParameters(com.ibm.commerce.config.components.CMComponent $_param_CMComponent_1)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The first setParameters overload, with one CMComponent in and a CMComponent out; its
		// hash differs from the four overloads below.
		Object $_result = ref.invoke(this, $method_setParameters_76, new java.lang.Object[]{$_param_CMComponent_1 }, 891366036698987833L);
		return ((com.ibm.commerce.config.components.CMComponent) $_result);
	    } else {
		// Index 76. On this path the five setParameters overloads are separated only by indices 76
		// to 80.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 76, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_CMComponent_1);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		com.ibm.commerce.config.components.CMComponent $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    // The returned component is a fresh deserialized object, not the argument instance, so
		    // callers must use the return value to see any changes.
		    $_result = ((com.ibm.commerce.config.components.CMComponent) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public com.ibm.commerce.config.components.CMComponent setParameters(com.ibm.commerce.config.server.CMTreeNode $_param_CMTreeNode_1, java.lang.String $_param_String_2, java.lang.String $_param_String_3, java.lang.String $_param_String_4)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The node comes first, then three Strings; the hash identifies exactly this order of
		// types.
		Object $_result = ref.invoke(this, $method_setParameters_77, new java.lang.Object[]{$_param_CMTreeNode_1, $_param_String_2, $_param_String_3, $_param_String_4}, -8324636866521600526L);
		return ((com.ibm.commerce.config.components.CMComponent) $_result);
	    } else {
		// Index 77, the overload that takes a node and three Strings.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 77, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    // The node is written before the three Strings; writing them in another order would
		    // corrupt what the server reads.
		    $_out.writeObject($_param_CMTreeNode_1);
		    $_out.writeObject($_param_String_2);
		    $_out.writeObject($_param_String_3);
		    $_out.writeObject($_param_String_4);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		com.ibm.commerce.config.components.CMComponent $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((com.ibm.commerce.config.components.CMComponent) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public com.ibm.commerce.config.components.CMComponent setParameters(com.ibm.commerce.config.server.CMTreeNode $_param_CMTreeNode_1, java.lang.String $_param_String_2, java.lang.String $_param_String_3, java.lang.String $_param_String_4, java.lang.String $_param_String_5)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Like the overload above, but with a fourth String, and with its own Method and hash.
		Object $_result = ref.invoke(this, $method_setParameters_78, new java.lang.Object[]{$_param_CMTreeNode_1, $_param_String_2, $_param_String_3, $_param_String_4, $_param_String_5}, 7154745973770575569L);
		return ((com.ibm.commerce.config.components.CMComponent) $_result);
	    } else {
		// Index 78, the node-plus-four-Strings overload.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 78, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_CMTreeNode_1);
		    $_out.writeObject($_param_String_2);
		    $_out.writeObject($_param_String_3);
		    $_out.writeObject($_param_String_4);
		    // The fifth write, the extra String, is what separates this overload's stream from
		    // index 77's.
		    $_out.writeObject($_param_String_5);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		com.ibm.commerce.config.components.CMComponent $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((com.ibm.commerce.config.components.CMComponent) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public com.ibm.commerce.config.components.CMComponent setParameters(java.lang.String $_param_String_1, java.lang.String $_param_String_2, java.lang.String $_param_String_3, com.ibm.commerce.config.server.CMTreeNode $_param_CMTreeNode_4)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Here three Strings come first and the node last, the reverse of overload 77; the
		// matching Method and hash carry that order.
		Object $_result = ref.invoke(this, $method_setParameters_79, new java.lang.Object[]{$_param_String_1, $_param_String_2, $_param_String_3, $_param_CMTreeNode_4}, 7906153586716983149L);
		return ((com.ibm.commerce.config.components.CMComponent) $_result);
	    } else {
		// Index 79. It differs from 77 only in parameter order, so swapping the two indices would
		// silently misroute the call.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 79, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		    $_out.writeObject($_param_String_2);
		    $_out.writeObject($_param_String_3);
		    // The node is written last, matching this overload's signature.
		    $_out.writeObject($_param_CMTreeNode_4);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		com.ibm.commerce.config.components.CMComponent $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((com.ibm.commerce.config.components.CMComponent) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public com.ibm.commerce.config.components.CMComponent setParameters(java.lang.String $_param_String_1, java.lang.String $_param_String_2, java.lang.String $_param_String_3, java.util.Hashtable $_param_Hashtable_4)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Three Strings and a Hashtable, sent as one serialized object with its entries.
		Object $_result = ref.invoke(this, $method_setParameters_80, new java.lang.Object[]{$_param_String_1, $_param_String_2, $_param_String_3, $_param_Hashtable_4}, 859266390473606262L);
		return ((com.ibm.commerce.config.components.CMComponent) $_result);
	    } else {
		// Index 80, the Hashtable overload and the last setParameters entry.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 80, interfaceHash);
		try {
		    java.io.ObjectOutput $_out = $_call.getOutputStream();
		    $_out.writeObject($_param_String_1);
		    $_out.writeObject($_param_String_2);
		    $_out.writeObject($_param_String_3);
		    // Every key and value in the Hashtable is serialized with it and must be marshallable,
		    // or MarshalException is raised.
		    $_out.writeObject($_param_Hashtable_4);
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.MarshalException("error marshalling arguments", $_ex);
		}
		ref.invoke($_call);
		com.ibm.commerce.config.components.CMComponent $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = ((com.ibm.commerce.config.components.CMComponent) $_in.readObject());
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		catch (java.lang.ClassNotFoundException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
    
    public boolean startMigration()
	throws com.ibm.commerce.config.server.CMSysException,
	java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No arguments and a boolean reply, with CMSysException declared; this is the last method,
		// paired with the last Method field.
		Object $_result = ref.invoke(this, $method_startMigration_81, null, 715070671209307263L);
		return ((java.lang.Boolean) $_result).booleanValue();
	    } else {
		// Index 81, the final operations entry; the table and the indices must stay the same
		// length, with no gaps.
		java.rmi.server.RemoteCall $_call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 81, interfaceHash);
		ref.invoke($_call);
		boolean $_result;
		try {
		    java.io.ObjectInput $_in = $_call.getInputStream();
		    $_result = $_in.readBoolean();
		}
		catch (java.io.IOException $_ex) {
		    throw new java.rmi.UnmarshalException("error unmarshalling return", $_ex);
		}
		finally {
		    ref.done($_call);
		}
		return $_result;
	    }
	} catch (java.lang.RuntimeException $_ex) {
	    throw $_ex;
	} catch (java.rmi.RemoteException $_ex) {
	    throw $_ex;
	} catch (com.ibm.commerce.config.server.CMSysException $_ex) {
	    throw $_ex;
	} catch (java.lang.Exception $_ex) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", $_ex);
	}
    }
}
