/*
 * Client-side proxy for the ICServer remote interface, built on Java RMI's RemoteStub and
 * RemoteRef. A static initializer resolves every interface method once into a reflective Method
 * handle. Each public method then packs its arguments into an Object array, boxing primitives, and
 * passes that array, its own handle and its own method hash to the inherited RemoteRef's invoke.
 * The stub unboxes or casts the returned object to the declared return type. Failures come back
 * only as runtime exceptions or RemoteException, with any other checked exception wrapped in
 * UnexpectedException.
 */
package com.ibm.commerce.icchecker.server;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Holds no state of its own apart from the inherited ref and the static Method handles, so one
 * instance can forward any number of calls. Every interface method is carried out by the remote
 * object that ref points at.
 */
public final class ICServerImpl_Stub extends RemoteStub implements ICServer, java.rmi.Remote {
    /**
     * Each handle is assigned once in the static initializer and read by exactly one stub method.
     * The numeric suffix only keeps the names unique and plays no part in dispatch.
     */
    private static java.lang.reflect.Method $method_checkEFixes_0;
    private static java.lang.reflect.Method $method_checkISeriesConnt_1;
    private static java.lang.reflect.Method $method_checkInstallRequirements_2;
    private static java.lang.reflect.Method $method_checkInstanceLogFiles_3;
    private static java.lang.reflect.Method $method_checkJavaSecurity_4;
    private static java.lang.reflect.Method $method_checkLogFiles_5;
    private static java.lang.reflect.Method $method_checkServices_6;
    private static java.lang.reflect.Method $method_checkWas35Ptf4Logs_7;
    private static java.lang.reflect.Method $method_checkWasSecurity_8;
    private static java.lang.reflect.Method $method_closeICCheckerLog_9;
    private static java.lang.reflect.Method $method_exit_10;
    private static java.lang.reflect.Method $method_getDetectedWCEdition_11;
    private static java.lang.reflect.Method $method_getFileSeparator_12;
    private static java.lang.reflect.Method $method_getHostName_13;
    private static java.lang.reflect.Method $method_getOsName_14;
    private static java.lang.reflect.Method $method_getPayManSelection_15;
    private static java.lang.reflect.Method $method_getScreenErrorMsg_16;
    private static java.lang.reflect.Method $method_getScreenStatusMsg_17;
    private static java.lang.reflect.Method $method_getSystemInfoObj_18;
    private static java.lang.reflect.Method $method_getWCInstallPath_19;
    private static java.lang.reflect.Method $method_getWasPath_20;
    private static java.lang.reflect.Method $method_getWebServerHost_21;
    private static java.lang.reflect.Method $method_getWebServerName_22;
    private static java.lang.reflect.Method $method_initLog_23;
    private static java.lang.reflect.Method $method_isOS400_24;
    private static java.lang.reflect.Method $method_isPayManSelected_25;
    private static java.lang.reflect.Method $method_isSystemClassNull_26;
    private static java.lang.reflect.Method $method_setDb_27;
    private static java.lang.reflect.Method $method_setFileSeparator_28;
    private static java.lang.reflect.Method $method_setHostName_29;
    private static java.lang.reflect.Method $method_setISeriesVars_30;
    private static java.lang.reflect.Method $method_setInstanceName_31;
    private static java.lang.reflect.Method $method_setInstanceNumber_32;
    private static java.lang.reflect.Method $method_setNumberOfTiers_33;
    private static java.lang.reflect.Method $method_setOsName_34;
    private static java.lang.reflect.Method $method_setOsVersion_35;
    private static java.lang.reflect.Method $method_setPMUserSelection_36;
    private static java.lang.reflect.Method $method_setPayMan_37;
    private static java.lang.reflect.Method $method_setPayManSelection_38;
    private static java.lang.reflect.Method $method_setScreenErrorMsg_39;
    private static java.lang.reflect.Method $method_setScreenStatusMsg_40;
    private static java.lang.reflect.Method $method_setWCInstallPath_41;
    private static java.lang.reflect.Method $method_setWCProductName_42;
    private static java.lang.reflect.Method $method_setWCVersion_43;
    private static java.lang.reflect.Method $method_setWcDbName_44;
    private static java.lang.reflect.Method $method_setWcPwd_45;
    private static java.lang.reflect.Method $method_setWcUid_46;
    private static java.lang.reflect.Method $method_setWebServerHost_47;
    private static java.lang.reflect.Method $method_setWebServerName_48;
    private static java.lang.reflect.Method $method_writeToICCheckerLog_49;
    
    /**
     * Fixes the stub's serialized form, so a stub written by one JVM and read by another is
     * accepted as long as both load a class with this value.
     */
    private static final long serialVersionUID = 2;
    
    // Resolve the remote interface methods that are invoked through the RemoteRef.
    static {
	// Each lookup matches the method name and the exact parameter type list against ICServer. A
	// change to an interface signature without the same change here makes getMethod throw
	// NoSuchMethodException, which stops class initialization.
	try {
	    $method_checkEFixes_0
		= (ICServer.class.getMethod
		   ("checkEFixes", new Class[] {}));
	    // The parameter classes are listed in declaration order. getMethod matches by position, so
	    // reordering them would fail the lookup even with the same name.
	    $method_checkISeriesConnt_1
		= (ICServer.class.getMethod
		   ("checkISeriesConnt",
		    new Class[] { String.class,
				  String.class,
				  String.class }));
	    $method_checkInstallRequirements_2
		= (ICServer.class.getMethod
		   ("checkInstallRequirements", new Class[] {}));
	    $method_checkInstanceLogFiles_3
		= (ICServer.class.getMethod
		   ("checkInstanceLogFiles", new Class[] {}));
	    $method_checkJavaSecurity_4
		= (ICServer.class.getMethod
		   ("checkJavaSecurity", new Class[] {}));
	    $method_checkLogFiles_5
		= (ICServer.class.getMethod
		   ("checkLogFiles", new Class[] { Integer.TYPE }));
	    $method_checkServices_6
		= (ICServer.class.getMethod
		   ("checkServices", new Class[] { Integer.TYPE }));
	    $method_checkWas35Ptf4Logs_7
		= (ICServer.class.getMethod
		   ("checkWas35Ptf4Logs", new Class[] {}));
	    $method_checkWasSecurity_8
		= (ICServer.class.getMethod
		   ("checkWasSecurity", new Class[] {}));
	    $method_closeICCheckerLog_9
		= (ICServer.class.getMethod
		   ("closeICCheckerLog", new Class[] {}));
	    $method_exit_10
		= (ICServer.class.getMethod
		   ("exit", new Class[] {}));
	    $method_getDetectedWCEdition_11
		= (ICServer.class.getMethod
		   ("getDetectedWCEdition", new Class[] {}));
	    $method_getFileSeparator_12
		= (ICServer.class.getMethod
		   ("getFileSeparator", new Class[] {}));
	    $method_getHostName_13
		= (ICServer.class.getMethod
		   ("getHostName", new Class[] {}));
	    $method_getOsName_14
		= (ICServer.class.getMethod
		   ("getOsName", new Class[] {}));
	    $method_getPayManSelection_15
		= (ICServer.class.getMethod
		   ("getPayManSelection", new Class[] {}));
	    $method_getScreenErrorMsg_16
		= (ICServer.class.getMethod
		   ("getScreenErrorMsg", new Class[] {}));
	    $method_getScreenStatusMsg_17
		= (ICServer.class.getMethod
		   ("getScreenStatusMsg", new Class[] {}));
	    $method_getSystemInfoObj_18
		= (ICServer.class.getMethod
		   ("getSystemInfoObj", new Class[] {}));
	    $method_getWCInstallPath_19
		= (ICServer.class.getMethod
		   ("getWCInstallPath", new Class[] {}));
	    $method_getWasPath_20
		= (ICServer.class.getMethod
		   ("getWasPath", new Class[] {}));
	    $method_getWebServerHost_21
		= (ICServer.class.getMethod
		   ("getWebServerHost", new Class[] {}));
	    $method_getWebServerName_22
		= (ICServer.class.getMethod
		   ("getWebServerName", new Class[] {}));
	    // initLog takes a single String, so its handle is resolved with a one-element parameter
	    // list.
	    $method_initLog_23
		= (ICServer.class.getMethod
		   ("initLog", new Class[] { String.class }));
	    $method_isOS400_24
		= (ICServer.class.getMethod
		   ("isOS400", new Class[] {}));
	    $method_isPayManSelected_25
		= (ICServer.class.getMethod
		   ("isPayManSelected", new Class[] {}));
	    $method_isSystemClassNull_26
		= (ICServer.class.getMethod
		   ("isSystemClassNull", new Class[] {}));
	    $method_setDb_27
		= (ICServer.class.getMethod
		   ("setDb", new Class[] { String.class }));
	    $method_setFileSeparator_28
		= (ICServer.class.getMethod
		   ("setFileSeparator",
		    new Class[] { String.class }));
	    $method_setHostName_29
		= (ICServer.class.getMethod
		   ("setHostName", new Class[] { String.class }));
	    // Four String parameters are resolved here, the longest list in the interface, and their
	    // order must match setISeriesVars exactly.
	    $method_setISeriesVars_30
		= (ICServer.class.getMethod
		   ("setISeriesVars",
		    new Class[] { String.class,
				  String.class,
				  String.class,
				  String.class }));
	    $method_setInstanceName_31
		= (ICServer.class.getMethod
		   ("setInstanceName",
		    new Class[] { String.class }));
	    $method_setInstanceNumber_32
		= (ICServer.class.getMethod
		   ("setInstanceNumber",
		    new Class[] { String.class }));
	    $method_setNumberOfTiers_33
		= (ICServer.class.getMethod
		   ("setNumberOfTiers", new Class[] { Integer.TYPE }));
	    $method_setOsName_34
		= (ICServer.class.getMethod
		   ("setOsName", new Class[] { String.class }));
	    $method_setOsVersion_35
		= (ICServer.class.getMethod
		   ("setOsVersion", new Class[] { String.class }));
	    // Boolean.TYPE stands for primitive boolean, matching setPMUserSelection(boolean) rather
	    // than a Boolean-object parameter.
	    $method_setPMUserSelection_36
		= (ICServer.class.getMethod
		   ("setPMUserSelection", new Class[] { Boolean.TYPE }));
	    $method_setPayMan_37
		= (ICServer.class.getMethod
		   ("setPayMan", new Class[] { Boolean.TYPE }));
	    $method_setPayManSelection_38
		= (ICServer.class.getMethod
		   ("setPayManSelection",
		    new Class[] { String.class }));
	    // setScreenErrorMsg and setScreenStatusMsg are resolved with empty parameter lists,
	    // because the interface declares them without arguments.
	    $method_setScreenErrorMsg_39
		= (ICServer.class.getMethod
		   ("setScreenErrorMsg", new Class[] {}));
	    $method_setScreenStatusMsg_40
		= (ICServer.class.getMethod
		   ("setScreenStatusMsg", new Class[] {}));
	    $method_setWCInstallPath_41
		= (ICServer.class.getMethod
		   ("setWCInstallPath",
		    new Class[] { String.class }));
	    $method_setWCProductName_42
		= (ICServer.class.getMethod
		   ("setWCProductName",
		    new Class[] { String.class }));
	    $method_setWCVersion_43
		= (ICServer.class.getMethod
		   ("setWCVersion",
		    new Class[] { String.class }));
	    $method_setWcDbName_44
		= (ICServer.class.getMethod
		   ("setWcDbName", new Class[] { String.class }));
	    $method_setWcPwd_45
		= (ICServer.class.getMethod
		   ("setWcPwd", new Class[] { String.class }));
	    $method_setWcUid_46
		= (ICServer.class.getMethod
		   ("setWcUid", new Class[] { String.class }));
	    $method_setWebServerHost_47
		= (ICServer.class.getMethod
		   ("setWebServerHost",
		    new Class[] { String.class }));
	    $method_setWebServerName_48
		= (ICServer.class.getMethod
		   ("setWebServerName",
		    new Class[] { String.class }));
	    $method_writeToICCheckerLog_49
		= (ICServer.class.getMethod
		   ("writeToICCheckerLog",
		    new Class[] { String.class,
				  String.class }));
	} catch (NoSuchMethodException e) {
	    // Rethrown as an Error so the failure surfaces during class initialization. Because it is
	    // already an Error, the JVM does not wrap it, and any later attempt to use this class
	    // fails with NoClassDefFoundError.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    /**
     * The reference is kept by RemoteStub in the protected field ref. All forwarding in this class
     * depends on it, so it has to point at a live exported ICServer for calls to succeed.
     */
    public ICServerImpl_Stub(RemoteRef ref) {
	super(ref);
    }
    
    public boolean checkEFixes() throws RemoteException {
	try {
	    // A null argument array is passed for no-argument methods. The long literal is this
	    // method's operation hash, which RemoteRef.invoke sends so the server can identify the
	    // operation, and each method uses its own constant.
	    Object result = ref.invoke(this, $method_checkEFixes_0, null, -7442675479537755884L);
	    // The remote result arrives as an Object and is unboxed here. A null result throws
	    // NullPointerException and a non-Boolean throws ClassCastException, and both leave through
	    // the RuntimeException clause unchanged.
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    // The order of the catch clauses matters. RuntimeException and RemoteException are caught
	    // before the general Exception clause, so they propagate unwrapped, and only other checked
	    // exceptions reach the wrapping clause.
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    // RemoteRef.invoke is declared to throw Exception, but this interface method declares only
	    // RemoteException. UnexpectedException is a RemoteException subclass, so wrapping
	    // satisfies the throws clause and keeps the original as the cause.
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public boolean checkISeriesConnt(String hostname, String user, String password)
	throws RemoteException {
	try {
	    // The arguments are packed in parameter order: hostname, user, password. The server side
	    // binds them by position, so that order has to match the interface.
	    Object result
		= ref.invoke(this, $method_checkISeriesConnt_1, new Object[] { hostname, user, password },
			     2697469699714402936L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public boolean checkInstallRequirements() throws RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_checkInstallRequirements_2, null, -4181849963613961728L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void checkInstanceLogFiles() throws RemoteException {
	try {
	    // The invoke result is discarded for void methods. The call still returns only when the
	    // remote side completes or fails, and a failure comes back as an exception.
	    ref.invoke(this, $method_checkInstanceLogFiles_3, null, 4767346448822461646L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public boolean checkJavaSecurity() throws RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_checkJavaSecurity_4, null, 4681159381833722023L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void checkLogFiles(int tier) throws RemoteException {
	try {
	    // invoke takes an Object array, so the primitive tier is boxed into an Integer before it
	    // is sent.
	    ref.invoke(this, $method_checkLogFiles_5, new Object[] { new Integer(tier) },
		       -2330883359048642903L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public boolean checkServices(int tier) throws RemoteException {
	try {
	    // The boxing is the same as in checkLogFiles, but here the Boolean reply is unboxed into
	    // the result.
	    Object result = ref.invoke(this, $method_checkServices_6, new Object[] { new Integer(tier) },
					   -8170912806568408550L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void checkWas35Ptf4Logs() throws RemoteException {
	try {
	    ref.invoke(this, $method_checkWas35Ptf4Logs_7, null, 4521213175824538960L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public boolean checkWasSecurity() throws RemoteException {
	try {
	    // This follows the same pattern as checkJavaSecurity, and only the handle and the method
	    // hash differ.
	    Object result = ref.invoke(this, $method_checkWasSecurity_8, null, 1760307223114038853L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void closeICCheckerLog() throws RemoteException {
	try {
	    // closeICCheckerLog sends no arguments and returns nothing. Any problem the server has
	    // closing the log reaches the caller only as an exception thrown here.
	    ref.invoke(this, $method_closeICCheckerLog_9, null, -7420605394584126125L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void exit() throws RemoteException {
	try {
	    // exit forwards a single no-argument call. A RemoteException raised on the way propagates
	    // unchanged, so callers have to handle it like the result of any other call.
	    ref.invoke(this, $method_exit_10, null, -6307240473358936408L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public String getDetectedWCEdition() throws RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getDetectedWCEdition_11, null, -1017234727186882063L);
	    // String results are cast without unboxing, so a null reply is returned to the caller as
	    // null instead of raising an exception.
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public String getFileSeparator() throws RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getFileSeparator_12, null, -6475194358649478372L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public String getHostName() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getHostName_13, null, -8858142821358724604L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public String getOsName() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getOsName_14, null, -7484209875218062221L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public String getPayManSelection() throws RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getPayManSelection_15, null, -1908121788967691285L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public StringBuffer getScreenErrorMsg() throws RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getScreenErrorMsg_16, null, 8223759955012131831L);
	    // The reply is cast to StringBuffer, the interface's declared return type. Any other type
	    // arriving here throws ClassCastException through the RuntimeException clause.
	    return (StringBuffer) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public StringBuffer getScreenStatusMsg() throws RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getScreenStatusMsg_17, null, -1464590129566253357L);
	    return (StringBuffer) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public SystemInfo getSystemInfoObj() throws RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getSystemInfoObj_18, null, 8752396456584170060L);
	    // The reply is cast to the SystemInfo type declared by the interface. A null reply passes
	    // through as null.
	    return (SystemInfo) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public String getWCInstallPath() throws RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getWCInstallPath_19, null, 7773044274391203748L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public String getWasPath() throws RemoteException {
	try {
	    Object result = ref.invoke(this, $method_getWasPath_20, null, -6341511390228042588L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public String getWebServerHost() throws RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getWebServerHost_21, null, 5956356480266372595L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public String getWebServerName() throws RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_getWebServerName_22, null, -3233079764789343507L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void initLog(String file) throws RemoteException {
	try {
	    // The single file argument is wrapped in a one-element array, and null is sent as a null
	    // element.
	    ref.invoke(this, $method_initLog_23, new Object[] { file }, 6535816148267714243L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public boolean isOS400() throws RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_isOS400_24, null, 1796288602130835115L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public boolean isPayManSelected() throws RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_isPayManSelected_25, null, 6231767420747699523L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public boolean isSystemClassNull() throws RemoteException {
	try {
	    Object result
		= ref.invoke(this, $method_isSystemClassNull_26, null, 4225245078524930973L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setDb(String iseriesDb) throws RemoteException {
	try {
	    // setDb sends one String and ignores the reply, as the other single-argument setters in
	    // this class do.
	    ref.invoke(this, $method_setDb_27, new Object[] { iseriesDb }, 1527906397617171758L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setFileSeparator(String filePathSeparator) throws RemoteException {
	try {
	    ref.invoke(this, $method_setFileSeparator_28, new Object[] { filePathSeparator },
		       -5811040942140782905L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setHostName(String hostName) throws RemoteException {
	try {
	    ref.invoke(this, $method_setHostName_29, new Object[] { hostName }, -549863856871912858L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setISeriesVars(String iseriesHost, String iseriesUid, String iseriesPwd,
			       String iseriesDb)
	throws RemoteException {
	try {
	    // The four values travel in declaration order: host, uid, pwd, db. Swapping any two would
	    // bind them to the wrong server-side parameters.
	    ref.invoke(this, $method_setISeriesVars_30,
		       new Object[] { iseriesHost, iseriesUid, iseriesPwd, iseriesDb },
		       -419523845755290608L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setInstanceName(String instanceName) throws RemoteException {
	try {
	    ref.invoke(this, $method_setInstanceName_31, new Object[] { instanceName },
		       3995649906591885599L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setInstanceNumber(String instanceNumber) throws RemoteException {
	try {
	    ref.invoke(this, $method_setInstanceNumber_32, new Object[] { instanceNumber },
		       8404845312437400909L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setNumberOfTiers(int numberOfTiers) throws RemoteException {
	try {
	    // numberOfTiers is boxed into an Integer, and its handle was resolved with Integer.TYPE so
	    // the signature still matches the primitive int parameter.
	    ref.invoke(this, $method_setNumberOfTiers_33,
		       new Object[] { new Integer(numberOfTiers) }, 197387506299963217L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setOsName(String osName) throws RemoteException {
	try {
	    ref.invoke(this, $method_setOsName_34, new Object[] { osName }, -5904011869813243113L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setOsVersion(String osVersion) throws RemoteException {
	try {
	    ref.invoke(this, $method_setOsVersion_35, new Object[] { osVersion },
		       4402443740118550007L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setPMUserSelection(boolean pmSelected) throws RemoteException {
	try {
	    // The primitive boolean is boxed with new Boolean before sending, because the argument
	    // array holds only objects.
	    ref.invoke(this, $method_setPMUserSelection_36,
		       new Object[] { new Boolean(pmSelected) }, -6709394993728484202L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setPayMan(boolean payMan) throws RemoteException {
	try {
	    // This boxes the flag exactly as setPMUserSelection does, but it targets a separate remote
	    // operation with its own handle and hash.
	    ref.invoke(this, $method_setPayMan_37, new Object[] { new Boolean(payMan) },
		       -8690786160124415253L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setPayManSelection(String payManSelection) throws RemoteException {
	try {
	    ref.invoke(this, $method_setPayManSelection_38, new Object[] { payManSelection },
		       -6400171245360179125L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setScreenErrorMsg() throws RemoteException {
	try {
	    // No argument array is sent, because the interface declares setScreenErrorMsg with no
	    // parameters.
	    ref.invoke(this, $method_setScreenErrorMsg_39, null, 7023639872189352094L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setScreenStatusMsg() throws RemoteException {
	try {
	    // This is parameterless like setScreenErrorMsg, and it uses its own handle and hash.
	    ref.invoke(this, $method_setScreenStatusMsg_40, null, 6349824274477823823L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setWCInstallPath(String installPath) throws RemoteException {
	try {
	    ref.invoke(this, $method_setWCInstallPath_41, new Object[] { installPath },
		       -8513213540618929039L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setWCProductName(String wcProductName) throws RemoteException {
	try {
	    ref.invoke(this, $method_setWCProductName_42, new Object[] { wcProductName },
		       -4896737222331636937L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setWCVersion(String wcVersion) throws RemoteException {
	try {
	    ref.invoke(this, $method_setWCVersion_43, new Object[] { wcVersion },
		       -4368546762106840875L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setWcDbName(String dbName) throws RemoteException {
	try {
	    // The database name is passed as-is in a one-element array, and the stub does no
	    // validation before sending it.
	    ref.invoke(this, $method_setWcDbName_44, new Object[] { dbName }, -6880895431857793687L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setWcPwd(String wcPwd) throws RemoteException {
	try {
	    // The value is placed directly into the argument array and sent the same way as every
	    // other String argument in this class.
	    ref.invoke(this, $method_setWcPwd_45, new Object[] { wcPwd }, 2438295322685305335L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setWcUid(String wcUid) throws RemoteException {
	try {
	    // This follows the same single-String forwarding as setWcPwd, and only the handle and the
	    // method hash differ.
	    ref.invoke(this, $method_setWcUid_46, new Object[] { wcUid }, -2012713280565838226L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setWebServerHost(String webServerHost) throws RemoteException {
	try {
	    ref.invoke(this, $method_setWebServerHost_47, new Object[] { webServerHost },
		       -2528683503597116594L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void setWebServerName(String webServerName) throws RemoteException {
	try {
	    ref.invoke(this, $method_setWebServerName_48, new Object[] { webServerName },
		       5333134858741412068L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
    
    public void writeToICCheckerLog(String edition, String version) throws RemoteException {
	try {
	    // edition and version are sent in that order, matching the two String.class entries
	    // resolved for this handle in the static initializer.
	    ref.invoke(this, $method_writeToICCheckerLog_49, new Object[] { edition, version },
		       5469775520924263718L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception exception) {
	    throw new UnexpectedException("undeclared checked exception", exception);
	}
    }
}
