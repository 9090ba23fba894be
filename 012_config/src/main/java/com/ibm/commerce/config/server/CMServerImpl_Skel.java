/*
 * Receives incoming Java RMI calls for a CMServerImpl object and turns each one into a direct Java
 * method call on it. dispatch first settles which of the 82 operations is meant. It does so either
 * by mapping a per-method hash to an operation number, or by checking a single interface hash when
 * the number is sent directly. Each case then reads the arguments from the call's input stream in
 * declared order, releases that stream, invokes the matching server method, and writes any return
 * value to the result stream. The operations array, the hash chain and the switch cases all share
 * one numbering, so they must change together.
 */
package com.ibm.commerce.config.server;

import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * Holds no instance fields; every dispatch works only on its parameters, locals and the two static
 * constants, so nothing carries over from one call to the next.
 */
public final class CMServerImpl_Skel implements Skeleton
{
    /**
     * Index in this array is the operation number used by dispatch, from 0 to 81, and each case in
     * the switch carries the same signature text as its entry here. Overloads get separate entries
     * and numbers: WriteLogEntry sits at 3 and 4, setParameters at 76 through 80. Entries are
     * ordered by name with the uppercase-initial names first, so inserting a method in the middle
     * shifts every later index and breaks callers that send numbers directly.
     */
    private static final Operation[] operations = 
	{ 
	    new Operation("boolean CheckPassword(java.lang.String, java.lang.String, java.lang.String, com.ibm.commerce.config.server.PswdMonitor)"),
	    new Operation("boolean ConfigureComponents(com.ibm.commerce.config.server.CMTreeNode, boolean)"),
	    new Operation("boolean ModifyPassword(java.lang.String, java.lang.String, java.lang.String, java.lang.String, com.ibm.commerce.config.server.PswdMonitor)"),
	    new Operation("void WriteLogEntry(java.lang.String, int)"),
	    new Operation("void WriteLogEntry(java.lang.String, int, java.util.Locale)"),
	    new Operation("boolean addInstance(com.ibm.commerce.config.server.CMTreeNode)"),
	    new Operation("void changeAuth(java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean)"),
	    new Operation("void changeFileAuth(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
	    new Operation("boolean check400Schema(java.lang.String)"),
	    new Operation("boolean check400UsrPrf(java.lang.String)"),
	    new Operation("boolean checkDBExist(com.ibm.commerce.config.components.DatabaseProperties, com.ibm.commerce.config.client.CMRMIConnection, java.lang.String, boolean)"),
	    new Operation("boolean checkFileProperties(java.lang.String, int)"),
	    new Operation("void chmod(java.lang.String, java.lang.String, boolean)"),
	    new Operation("com.ibm.commerce.config.components.CMDialog configureComponent(com.ibm.commerce.config.components.CMComponent)"),
	    new Operation("com.ibm.commerce.config.components.CMComponent createClassInstance(java.lang.String, java.lang.String)"),
	    new Operation("java.lang.String decrypt(java.lang.String)"),
	    new Operation("boolean deleteInstance(java.lang.String)"),
	    new Operation("void display400Help(java.lang.String, com.ibm.commerce.config.client.CMRMIConnection)"),
	    new Operation("java.lang.String encrypt(java.lang.String)"),
	    new Operation("void exit()"),
	    new Operation("com.ibm.commerce.config.server.CMTreeNode getCMDisplayTree(java.util.Locale)"),
	    new Operation("com.ibm.commerce.config.server.CMTreeNode getCMTree()"),
	    new Operation("java.lang.String getClasspath()"),
	    new Operation("com.ibm.commerce.config.client.ClientUpdate getClient()"),
	    new Operation("java.lang.String getCurrentUser()"),
	    new Operation("java.lang.String getDB2Path()"),
	    new Operation("com.ibm.commerce.config.server.DBUpdateNode getDBUpdateXML()"),
	    new Operation("java.lang.String getFileSeparator()"),
	    new Operation("java.lang.String getHelpFile(java.lang.String)"),
	    new Operation("java.lang.String getHostName()"),
	    new Operation("com.ibm.commerce.config.server.CMTreeNode getInstWizTree(java.lang.String)"),
	    new Operation("java.lang.String getInstallDir()"),
	    new Operation("java.lang.String getInstanceInfo(java.lang.String)[]"),
	    new Operation("java.util.Vector getInstances()"),
	    new Operation("java.lang.String getJetaceClasspath()"),
	    new Operation("java.lang.String getLineSeparator()"),
	    new Operation("boolean getLogAppend()"),
	    new Operation("java.lang.String getLogDirectory()"),
	    new Operation("java.lang.String getLogLevel()"),
	    new Operation("java.lang.String getLongPathName(java.lang.String)"),
	    new Operation("java.lang.String getOSName()"),
	    new Operation("java.lang.String getOraclePath()"),
	    new Operation("java.lang.String getPathSeparator()"),
	    new Operation("java.lang.String getServerLocale()"),
	    new Operation("java.lang.String getShortInstallDir()"),
	    new Operation("java.lang.String getShortPathName(java.lang.String)"),
	    new Operation("com.ibm.commerce.config.server.CMTreeNode getUI(java.lang.String)"),
	    new Operation("java.lang.String getUIFileLoc()"),
	    new Operation("java.lang.String getUserInstallDir()"),
	    new Operation("java.lang.String getUserName()"),
	    new Operation("com.ibm.commerce.config.components.WSProperties getWSProperties(java.lang.String, int)"),
	    new Operation("java.lang.String getWebspherePath()"),
	    new Operation("java.lang.String getWebsphereUserPath()"),
	    new Operation("boolean isDB2Installed()"),
	    new Operation("boolean isDB2User(java.lang.String)"),
	    new Operation("boolean isMigrationRequired()"),
	    new Operation("boolean isOS400()"),
	    new Operation("boolean isOracleInstalled()"),
	    new Operation("boolean isPMInstalled()"),
	    new Operation("boolean isPkgAdvanced()"),
	    new Operation("boolean isPkgPro()"),
	    new Operation("boolean isStudio()"),
	    new Operation("boolean isUserExist(java.lang.String)"),
	    new Operation("boolean isWASActive(java.lang.String, com.ibm.commerce.config.server.CMTreeNode, com.ibm.commerce.config.client.CMRMIConnection, com.ibm.commerce.config.components.CMDialog)"),
	    new Operation("java.lang.String listFiles(java.lang.String)[]"),
	    new Operation("java.lang.StringBuffer loadUI(java.lang.String)"),
	    new Operation("void refreshCMTree(com.ibm.commerce.config.server.CMTreeNode)"),
	    new Operation("void registerClient(com.ibm.commerce.config.client.ClientUpdate)"),
	    new Operation("void removeNode(javax.swing.tree.TreePath)"),
	    new Operation("boolean restartWS()"),
	    new Operation("java.lang.StringBuffer runDBUpdateTool(com.ibm.commerce.config.server.DBUpdateNode)"),
	    new Operation("void saveUI(java.lang.String, java.lang.StringBuffer)"),
	    new Operation("void setDefaultUI(java.lang.String)"),
	    new Operation("void setLogDirectory(java.lang.String)"),
	    new Operation("void setLogLevel(java.lang.String)"),
	    new Operation("void setLogSettings(java.lang.String, java.lang.String, boolean)"),
	    new Operation("com.ibm.commerce.config.components.CMComponent setParameters(com.ibm.commerce.config.components.CMComponent)"),
	    new Operation("com.ibm.commerce.config.components.CMComponent setParameters(com.ibm.commerce.config.server.CMTreeNode, java.lang.String, java.lang.String, java.lang.String)"),
	    new Operation("com.ibm.commerce.config.components.CMComponent setParameters(com.ibm.commerce.config.server.CMTreeNode, java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
	    new Operation("com.ibm.commerce.config.components.CMComponent setParameters(java.lang.String, java.lang.String, java.lang.String, com.ibm.commerce.config.server.CMTreeNode)"),
	    new Operation("com.ibm.commerce.config.components.CMComponent setParameters(java.lang.String, java.lang.String, java.lang.String, java.util.Hashtable)"),
	    new Operation("boolean startMigration()")
	};
    
    /**
     * Checked only when a caller sends a non-negative operation number; a mismatch means the
     * caller's numbering cannot be relied on, so the call is refused before any argument is read.
     */
    private static final long interfaceHash = -2873631907547168893L;
    
    /**
     * Hands out a clone so a caller cannot reorder or replace entries in the shared static array;
     * the Operation objects inside are the same instances as in the original array.
     */
    public Operation[] getOperations() 
    {
	// Cloning a 82-entry array is shallow, so it costs one array allocation per call and no
	// per-entry work.
	return (Operation[]) operations.clone();
    }
    
    /**
     * Returns normally only after the result stream has been obtained and any return value
     * written. Argument read failures surface as UnmarshalException, result write failures as
     * MarshalException, and any exception thrown by the server method itself leaves dispatch
     * unchanged, because the method declares throws Exception and no case catches around the
     * invocation.
     */
    public void dispatch(Remote remote, RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// A negative opnum means the caller names the method by hash instead of by number; this chain
	// turns that hash into the index used by the switch below. For example, hash
	// 6624323797843850443L sets opnum to 0, which selects the CheckPassword case.
	if (opnum < 0) {
	    // Each overload has its own hash, so overloads are told apart here rather than by name:
	    // 2349833122334938263L leads to opnum 3, the two-argument WriteLogEntry, while
	    // 8915622975839983801L leads to opnum 4, the variant that also takes a Locale.
	    if (hash == 6624323797843850443L) {
		opnum = 0;
	    } else if (hash == 8760473953758110185L) {
		opnum = 1;
	    } else if (hash == 6479161691443478435L) {
		opnum = 2;
	    } else if (hash == 2349833122334938263L) {
		opnum = 3;
	    } else if (hash == 8915622975839983801L) {
		opnum = 4;
	    } else if (hash == -5436145146907194133L) {
		opnum = 5;
	    } else if (hash == 7763436525588762336L) {
		opnum = 6;
	    } else if (hash == -196817511634083098L) {
		opnum = 7;
	    } else if (hash == 2959818849954855150L) {
		opnum = 8;
	    } else if (hash == -7027604970812086600L) {
		opnum = 9;
	    } else if (hash == -9007859804806042469L) {
		opnum = 10;
	    } else if (hash == 5278755156641417656L) {
		opnum = 11;
	    } else if (hash == 8265595084494690589L) {
		opnum = 12;
	    } else if (hash == -8850638945202458435L) {
		opnum = 13;
	    } else if (hash == 5634539529599577332L) {
		opnum = 14;
	    } else if (hash == -5116876679453706174L) {
		opnum = 15;
	    } else if (hash == 3869563036689656099L) {
		opnum = 16;
	    } else if (hash == -5122310235387307906L) {
		opnum = 17;
	    } else if (hash == -6183605027477346078L) {
		opnum = 18;
	    } else if (hash == -6307240473358936408L) {
		// This hash selects opnum 19, the exit operation, which takes no arguments and returns
		// nothing.
		opnum = 19;
	    } else if (hash == -5590015905871203598L) {
		opnum = 20;
	    } else if (hash == -8585618567196714350L) {
		opnum = 21;
	    } else if (hash == 7173199562789799910L) {
		opnum = 22;
	    } else if (hash == 3914192254838597766L) {
		opnum = 23;
	    } else if (hash == 9173155278971966882L) {
		opnum = 24;
	    } else if (hash == 3498730682721509523L) {
		opnum = 25;
	    } else if (hash == -3950880657231999718L) {
		opnum = 26;
	    } else if (hash == -6475194358649478372L) {
		opnum = 27;
	    } else if (hash == 7414666857796861528L) {
		opnum = 28;
	    } else if (hash == -8858142821358724604L) {
		opnum = 29;
	    } else if (hash == 3216108111273069455L) {
		opnum = 30;
	    } else if (hash == -6445922701345073305L) {
		opnum = 31;
	    } else if (hash == -7967137032275653280L) {
		opnum = 32;
	    } else if (hash == -1985679664404574682L) {
		opnum = 33;
	    } else if (hash == -266915774610803441L) {
		opnum = 34;
	    } else if (hash == -3038111683967111015L) {
		opnum = 35;
	    } else if (hash == -2658203842923820282L) {
		opnum = 36;
	    } else if (hash == -1167134908843723388L) {
		opnum = 37;
	    } else if (hash == 3904629127888479534L) {
		opnum = 38;
	    } else if (hash == -4163118594677312403L) {
		opnum = 39;
	    } else if (hash == -1550874789656580672L) {
		opnum = 40;
	    } else if (hash == -6284830018310297915L) {
		opnum = 41;
	    } else if (hash == -269428560272950507L) {
		opnum = 42;
	    } else if (hash == -7833911820223253691L) {
		opnum = 43;
	    } else if (hash == 5233397819490728723L) {
		opnum = 44;
	    } else if (hash == 4557713451374828260L) {
		opnum = 45;
	    } else if (hash == 2790904109193583475L) {
		opnum = 46;
	    } else if (hash == 7283692156448609180L) {
		opnum = 47;
	    } else if (hash == -4329361581408728742L) {
		opnum = 48;
	    } else if (hash == 483502017080265922L) {
		opnum = 49;
	    } else if (hash == -8912116161900563538L) {
		opnum = 50;
	    } else if (hash == 3044125030456052847L) {
		opnum = 51;
	    } else if (hash == 6649574838368290598L) {
		opnum = 52;
	    } else if (hash == 8151561921115569908L) {
		opnum = 53;
	    } else if (hash == -5255049447465339680L) {
		opnum = 54;
	    } else if (hash == -47448469543785319L) {
		opnum = 55;
	    } else if (hash == 1796288602130835115L) {
		opnum = 56;
	    } else if (hash == -984930173488218341L) {
		opnum = 57;
	    } else if (hash == 1524896412320810666L) {
		opnum = 58;
	    } else if (hash == 9180448470745155690L) {
		opnum = 59;
	    } else if (hash == 7503549142528914015L) {
		opnum = 60;
	    } else if (hash == 3780866127022265425L) {
		opnum = 61;
	    } else if (hash == 188622963340392125L) {
		opnum = 62;
	    } else if (hash == 1645741699819932439L) {
		opnum = 63;
	    } else if (hash == -3573926815560094645L) {
		opnum = 64;
	    } else if (hash == -94917428947977949L) {
		opnum = 65;
	    } else if (hash == -5502399097975820199L) {
		opnum = 66;
	    } else if (hash == -623722737468856795L) {
		opnum = 67;
	    } else if (hash == -1843344949123505086L) {
		opnum = 68;
	    } else if (hash == 402337437186438916L) {
		opnum = 69;
	    } else if (hash == 3682401360494212689L) {
		opnum = 70;
	    } else if (hash == 6229563842101222719L) {
		opnum = 71;
	    } else if (hash == 5751294778539583766L) {
		opnum = 72;
	    } else if (hash == -6936948233855533759L) {
		opnum = 73;
	    } else if (hash == -1344116622862439741L) {
		opnum = 74;
	    } else if (hash == 2970945737649446469L) {
		opnum = 75;
	    } else if (hash == 891366036698987833L) {
		// From here the hashes map onto 76 through 80, the five setParameters overloads, each of
		// which reads a different argument list in its case.
		opnum = 76;
	    } else if (hash == -8324636866521600526L) {
		opnum = 77;
	    } else if (hash == 7154745973770575569L) {
		opnum = 78;
	    } else if (hash == 7906153586716983149L) {
		opnum = 79;
	    } else if (hash == 859266390473606262L) {
		opnum = 80;
	    } else if (hash == 715070671209307263L) {
		// Every branch above assigns a value from 0 to 81, so after this chain opnum is always a
		// valid switch index.
		opnum = 81;
	    } else {
		// An unknown hash is refused before the cast below and before any argument is read, so no
		// server method runs.
		throw new UnmarshalException("invalid method hash");
	    }
	} else {
	    // On the numbered path the opnum is used as sent; only the interface hash is compared, so
	    // an out-of-range number such as 82 still passes here and is caught by the switch default.
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	}
	
	// Done once for all cases, after the hash checks but before any argument is read. A target
	// that is not a CMServerImpl fails here with ClassCastException and nothing is invoked.
	com.ibm.commerce.config.server.CMServerImpl server = (com.ibm.commerce.config.server.CMServerImpl) remote;
	// Each case follows the same order: read arguments, release the input stream, call the server,
	// then obtain the result stream and write the result. Every case ends with break, so exactly
	// one server method runs per dispatch.
	switch (opnum) {
	// The three Strings and the PswdMonitor are read in the order the caller wrote them; reading
	// them in any other order would hand the wrong object to a cast.
	case 0:  {
	    // boolean CheckPassword(java.lang.String, java.lang.String, java.lang.String, com.ibm.commerce.config.server.PswdMonitor)
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    java.lang.String $param_String_3;
	    com.ibm.commerce.config.server.PswdMonitor $param_PswdMonitor_4;
	    try {
		// The input stream is fetched inside the try so that a failure to obtain it is reported as
		// an unmarshalling error like any failed read.
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
		$param_String_2 = (java.lang.String)in.readObject();
		$param_String_3 = (java.lang.String)in.readObject();
		// readObject may return null, and casting null succeeds, so a null PswdMonitor reaches
		// CheckPassword as null.
		$param_PswdMonitor_4 = (com.ibm.commerce.config.server.PswdMonitor)in.readObject();
	    } catch (java.io.IOException e) {
		// Only IOException and ClassNotFoundException are wrapped here, with the original as
		// cause; a ClassCastException from an argument of the wrong type is not caught and leaves
		// dispatch unwrapped.
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		// The finally releases the input side whether reading succeeded or threw, so the server
		// method below never runs while the argument stream is still held.
		call.releaseInputStream();
	    }
	    // Any exception from CheckPassword propagates before getResultStream is called, so no
	    // normal result is written for a failed call.
	    boolean $result = server.CheckPassword($param_String_1, $param_String_2, $param_String_3, $param_PswdMonitor_4);
	    try {
		// The true argument marks this reply as a normal return; this step happens only after the
		// server method has returned.
		ObjectOutput out = call.getResultStream(true);
		// The result goes out as a primitive boolean, so the reader on the other side must use
		// readBoolean for it, not readObject.
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Mixes an object read with a primitive read; the CMTreeNode must come first and the boolean
	// second, exactly as the caller wrote them.
	case 1:  {
	    // boolean ConfigureComponents(com.ibm.commerce.config.server.CMTreeNode, boolean)
	    com.ibm.commerce.config.server.CMTreeNode $param_CMTreeNode_1;
	    boolean $param_boolean_2;
	    try {
		ObjectInput in = call.getInputStream();
		$param_CMTreeNode_1 = (com.ibm.commerce.config.server.CMTreeNode)in.readObject();
		// readBoolean consumes a primitive value from the stream, not a Boolean object, so a
		// caller that wrote a Boolean object would cause an IOException here.
		$param_boolean_2 = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The tree node and flag are passed straight through; this dispatcher neither inspects nor
	    // changes either one.
	    boolean $result = server.ConfigureComponents($param_CMTreeNode_1, $param_boolean_2);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Same shape as case 0 with one more String before the PswdMonitor; the five reads must stay
	// in this order.
	case 2:  {
	    // boolean ModifyPassword(java.lang.String, java.lang.String, java.lang.String, java.lang.String, com.ibm.commerce.config.server.PswdMonitor)
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    java.lang.String $param_String_3;
	    java.lang.String $param_String_4;
	    com.ibm.commerce.config.server.PswdMonitor $param_PswdMonitor_5;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
		$param_String_2 = (java.lang.String)in.readObject();
		$param_String_3 = (java.lang.String)in.readObject();
		$param_String_4 = (java.lang.String)in.readObject();
		// The PswdMonitor is always the last argument here, fifth rather than fourth as in case 0.
		$param_PswdMonitor_5 = (com.ibm.commerce.config.server.PswdMonitor)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // Any exception from ModifyPassword propagates before a result is written.
	    boolean $result = server.ModifyPassword($param_String_1, $param_String_2, $param_String_3, $param_String_4, $param_PswdMonitor_5);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// A void operation: after the call, the result stream is still obtained, but nothing is
	// written to it.
	case 3:  {
	    // void WriteLogEntry(java.lang.String, int)
	    java.lang.String $param_String_1;
	    int $param_int_2;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
		// The int is read as a primitive with readInt, right after the String.
		$param_int_2 = in.readInt();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // WriteLogEntry is called only after the input stream has been released in the finally
	    // above.
	    server.WriteLogEntry($param_String_1, $param_int_2);
	    try {
		// Obtaining the result stream is what produces the normal-return reply even though there
		// is no value; dropping this line would leave the caller without a reply for a successful
		// void call.
		ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Overload of case 3, reached only through opnum 4 or its own hash. The Locale is read last,
	// after the int.
	case 4:  {
	    // void WriteLogEntry(java.lang.String, int, java.util.Locale)
	    java.lang.String $param_String_1;
	    int $param_int_2;
	    java.util.Locale $param_Locale_3;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
		$param_int_2 = in.readInt();
		// Locale comes through readObject like any serializable argument, and a null Locale passes
		// the cast unchanged.
		$param_Locale_3 = (java.util.Locale)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The three-argument server method is chosen at compile time by the argument types, so
	    // this case cannot reach the two-argument variant.
	    server.WriteLogEntry($param_String_1, $param_int_2, $param_Locale_3);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// A single CMTreeNode argument; the boolean answer from addInstance is written as a primitive.
	case 5:  {
	    // boolean addInstance(com.ibm.commerce.config.server.CMTreeNode)
	    com.ibm.commerce.config.server.CMTreeNode $param_CMTreeNode_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_CMTreeNode_1 = (com.ibm.commerce.config.server.CMTreeNode)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // A null node read from the stream would reach addInstance as null; this dispatcher does
	    // no check.
	    boolean $result = server.addInstance($param_CMTreeNode_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Four Strings followed by one primitive boolean; the void result means only the reply marker
	// is sent.
	case 6:  {
	    // void changeAuth(java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean)
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    java.lang.String $param_String_3;
	    java.lang.String $param_String_4;
	    boolean $param_boolean_5;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
		$param_String_2 = (java.lang.String)in.readObject();
		$param_String_3 = (java.lang.String)in.readObject();
		$param_String_4 = (java.lang.String)in.readObject();
		// The boolean is the fifth and final read; reading it earlier would consume bytes that
		// belong to a String.
		$param_boolean_5 = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // Arguments pass through in the order read: the four Strings first, then the flag.
	    server.changeAuth($param_String_1, $param_String_2, $param_String_3, $param_String_4, $param_boolean_5);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Four String arguments and no return value; the result stream is obtained but left empty.
	case 7:  {
	    // void changeFileAuth(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    java.lang.String $param_String_3;
	    java.lang.String $param_String_4;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
		$param_String_2 = (java.lang.String)in.readObject();
		$param_String_3 = (java.lang.String)in.readObject();
		$param_String_4 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // changeFileAuth receives the Strings exactly as they were deserialized, including any
	    // nulls.
	    server.changeFileAuth($param_String_1, $param_String_2, $param_String_3, $param_String_4);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Cases 8 and 9 share one shape, a single String in and a boolean out, and differ only in the
	// server method they call.
	case 8:  {
	    // boolean check400Schema(java.lang.String)
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // Any exception from check400Schema propagates before the result stream is obtained.
	    boolean $result = server.check400Schema($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Same layout as case 8; only the target method differs.
	case 9:  {
	    // boolean check400UsrPrf(java.lang.String)
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The boolean answer is written with writeBoolean just below, matching every other
	    // boolean-returning case.
	    boolean $result = server.check400UsrPrf($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Four arguments: two object types, a String, then a primitive boolean, in that fixed order.
	case 10:  {
	    // boolean checkDBExist(com.ibm.commerce.config.components.DatabaseProperties, com.ibm.commerce.config.client.CMRMIConnection, java.lang.String, boolean)
	    com.ibm.commerce.config.components.DatabaseProperties $param_DatabaseProperties_1;
	    com.ibm.commerce.config.client.CMRMIConnection $param_CMRMIConnection_2;
	    java.lang.String $param_String_3;
	    boolean $param_boolean_4;
	    try {
		ObjectInput in = call.getInputStream();
		$param_DatabaseProperties_1 = (com.ibm.commerce.config.components.DatabaseProperties)in.readObject();
		// The connection object is deserialized like any other argument; this dispatcher does not
		// treat it specially.
		$param_CMRMIConnection_2 = (com.ibm.commerce.config.client.CMRMIConnection)in.readObject();
		$param_String_3 = (java.lang.String)in.readObject();
		$param_boolean_4 = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // All four values are handed to checkDBExist unchanged; the boolean outcome is written as
	    // a primitive.
	    boolean $result = server.checkDBExist($param_DatabaseProperties_1, $param_CMRMIConnection_2, $param_String_3, $param_boolean_4);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// A String followed by a primitive int read with readInt.
	case 11:  {
	    // boolean checkFileProperties(java.lang.String, int)
	    java.lang.String $param_String_1;
	    int $param_int_2;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
		$param_int_2 = in.readInt();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The int passes through as read, so negative or zero values reach checkFileProperties
	    // unchanged.
	    boolean $result = server.checkFileProperties($param_String_1, $param_int_2);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Two Strings then a primitive boolean, with no return value.
	case 12:  {
	    // void chmod(java.lang.String, java.lang.String, boolean)
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    boolean $param_boolean_3;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
		$param_String_2 = (java.lang.String)in.readObject();
		$param_boolean_3 = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // chmod runs only after all three arguments have been read and the input stream released.
	    server.chmod($param_String_1, $param_String_2, $param_boolean_3);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Returns an object, so the result is written with writeObject rather than a primitive write.
	case 13:  {
	    // com.ibm.commerce.config.components.CMDialog configureComponent(com.ibm.commerce.config.components.CMComponent)
	    com.ibm.commerce.config.components.CMComponent $param_CMComponent_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_CMComponent_1 = (com.ibm.commerce.config.components.CMComponent)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The CMDialog returned here is of the same type that case 63 accepts as its fourth
	    // argument.
	    com.ibm.commerce.config.components.CMDialog $result = server.configureComponent($param_CMComponent_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		// A null result from configureComponent is written as a null reference, which the caller
		// reads back as null.
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Two Strings in, one CMComponent out, written with writeObject.
	case 14:  {
	    // com.ibm.commerce.config.components.CMComponent createClassInstance(java.lang.String, java.lang.String)
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
		$param_String_2 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // Whatever createClassInstance returns, including null, is sent back as is.
	    com.ibm.commerce.config.components.CMComponent $result = server.createClassInstance($param_String_1, $param_String_2);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// One String in, one String out; this dispatcher does no transformation of either, it only
	// moves them across the call.
	case 15:  {
	    // java.lang.String decrypt(java.lang.String)
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // Any exception from decrypt propagates before a result is written.
	    java.lang.String $result = server.decrypt($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// A single String in and a primitive boolean result from deleteInstance.
	case 16:  {
	    // boolean deleteInstance(java.lang.String)
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The boolean answer from deleteInstance is written as a primitive, like the other boolean
	    // results.
	    boolean $result = server.deleteInstance($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Void operation taking a String and a connection object, read in that order.
	case 17:  {
	    // void display400Help(java.lang.String, com.ibm.commerce.config.client.CMRMIConnection)
	    java.lang.String $param_String_1;
	    com.ibm.commerce.config.client.CMRMIConnection $param_CMRMIConnection_2;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
		$param_CMRMIConnection_2 = (com.ibm.commerce.config.client.CMRMIConnection)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // display400Help runs after the input stream is released; the reply that follows carries
	    // no value.
	    server.display400Help($param_String_1, $param_CMRMIConnection_2);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Mirror of case 15 in shape: one String read, one String written back with writeObject.
	case 18:  {
	    // java.lang.String encrypt(java.lang.String)
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The String from encrypt is written as an object, so a null return reaches the caller as
	    // null.
	    java.lang.String $result = server.encrypt($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Takes no arguments, so the stream is released without calling getInputStream first.
	case 19:  {
	    // void exit()
	    call.releaseInputStream();
	    // The reply is obtained only after exit returns; if exit never returns, the reply step
	    // below is never reached.
	    server.exit();
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// A single Locale argument, read with readObject; the result tree is written as one object.
	case 20:  {
	    // com.ibm.commerce.config.server.CMTreeNode getCMDisplayTree(java.util.Locale)
	    java.util.Locale $param_Locale_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_Locale_1 = (java.util.Locale)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The CMTreeNode result, with everything it holds, goes out in a single writeObject call.
	    com.ibm.commerce.config.server.CMTreeNode $result = server.getCMDisplayTree($param_Locale_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument pattern: release the input stream, call the server, write the result. Cases 21
	// to 27, 29, 31 and many later getters follow it.
	case 21:  {
	    // com.ibm.commerce.config.server.CMTreeNode getCMTree()
	    call.releaseInputStream();
	    // getCMTree takes no input, so the only way this case fails before invocation is through
	    // the earlier cast.
	    com.ibm.commerce.config.server.CMTreeNode $result = server.getCMTree();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Another no-argument getter; its String result is written as an object.
	case 22:  {
	    // java.lang.String getClasspath()
	    call.releaseInputStream();
	    java.lang.String $result = server.getClasspath();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Returns the same ClientUpdate type that case 67 accepts when a client is registered.
	case 23:  {
	    // com.ibm.commerce.config.client.ClientUpdate getClient()
	    call.releaseInputStream();
	    com.ibm.commerce.config.client.ClientUpdate $result = server.getClient();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No arguments; the String from getCurrentUser is written with writeObject.
	case 24:  {
	    // java.lang.String getCurrentUser()
	    call.releaseInputStream();
	    java.lang.String $result = server.getCurrentUser();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Same no-argument shape as case 22, with a different target method.
	case 25:  {
	    // java.lang.String getDB2Path()
	    call.releaseInputStream();
	    java.lang.String $result = server.getDB2Path();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Returns the DBUpdateNode type that case 70 later accepts as its only argument.
	case 26:  {
	    // com.ibm.commerce.config.server.DBUpdateNode getDBUpdateXML()
	    call.releaseInputStream();
	    com.ibm.commerce.config.server.DBUpdateNode $result = server.getDBUpdateXML();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument String getter; a null return is written as null.
	case 27:  {
	    // java.lang.String getFileSeparator()
	    call.releaseInputStream();
	    java.lang.String $result = server.getFileSeparator();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Unlike its neighbours, this getter takes one String argument, so it uses the full
	// read-and-release pattern.
	case 28:  {
	    // java.lang.String getHelpFile(java.lang.String)
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    java.lang.String $result = server.getHelpFile($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument getter for a String value.
	case 29:  {
	    // java.lang.String getHostName()
	    call.releaseInputStream();
	    java.lang.String $result = server.getHostName();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// One String argument in, a CMTreeNode out, written as a single object.
	case 30:  {
	    // com.ibm.commerce.config.server.CMTreeNode getInstWizTree(java.lang.String)
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    com.ibm.commerce.config.server.CMTreeNode $result = server.getInstWizTree($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument String getter, same shape as case 22.
	case 31:  {
	    // java.lang.String getInstallDir()
	    call.releaseInputStream();
	    java.lang.String $result = server.getInstallDir();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// The String array result is written as one object with writeObject, so the whole array
	// crosses in a single write rather than element by element.
	case 32:  {
	    // java.lang.String getInstanceInfo(java.lang.String)[]
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // A null array from getInstanceInfo is written as null, while an empty array is written as
	    // an array of length 0.
	    java.lang.String[] $result = server.getInstanceInfo($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// The Vector is declared with a raw type, so its elements can be any serializable objects;
	// they are written together with the Vector.
	case 33:  {
	    // java.util.Vector getInstances()
	    call.releaseInputStream();
	    java.util.Vector $result = server.getInstances();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument String getter.
	case 34:  {
	    // java.lang.String getJetaceClasspath()
	    call.releaseInputStream();
	    java.lang.String $result = server.getJetaceClasspath();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument String getter.
	case 35:  {
	    // java.lang.String getLineSeparator()
	    call.releaseInputStream();
	    java.lang.String $result = server.getLineSeparator();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument getter whose boolean result is written as a primitive; it pairs with the boolean
	// that case 75 accepts.
	case 36:  {
	    // boolean getLogAppend()
	    call.releaseInputStream();
	    boolean $result = server.getLogAppend();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// String getter; case 73 is the matching setter that takes one String.
	case 37:  {
	    // java.lang.String getLogDirectory()
	    call.releaseInputStream();
	    java.lang.String $result = server.getLogDirectory();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// String getter; case 74 is the matching setter.
	case 38:  {
	    // java.lang.String getLogLevel()
	    call.releaseInputStream();
	    java.lang.String $result = server.getLogLevel();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// One String argument in, one String out.
	case 39:  {
	    // java.lang.String getLongPathName(java.lang.String)
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    java.lang.String $result = server.getLongPathName($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument String getter.
	case 40:  {
	    // java.lang.String getOSName()
	    call.releaseInputStream();
	    java.lang.String $result = server.getOSName();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument String getter.
	case 41:  {
	    // java.lang.String getOraclePath()
	    call.releaseInputStream();
	    java.lang.String $result = server.getOraclePath();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument String getter.
	case 42:  {
	    // java.lang.String getPathSeparator()
	    call.releaseInputStream();
	    java.lang.String $result = server.getPathSeparator();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument String getter; the result is sent as a String, not as a Locale object.
	case 43:  {
	    // java.lang.String getServerLocale()
	    call.releaseInputStream();
	    java.lang.String $result = server.getServerLocale();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument String getter.
	case 44:  {
	    // java.lang.String getShortInstallDir()
	    call.releaseInputStream();
	    java.lang.String $result = server.getShortInstallDir();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Same shape as case 39, one String in and one String out.
	case 45:  {
	    // java.lang.String getShortPathName(java.lang.String)
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    java.lang.String $result = server.getShortPathName($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// One String argument selects what getUI returns; the CMTreeNode result is written as a single
	// object.
	case 46:  {
	    // com.ibm.commerce.config.server.CMTreeNode getUI(java.lang.String)
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    com.ibm.commerce.config.server.CMTreeNode $result = server.getUI($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument String getter.
	case 47:  {
	    // java.lang.String getUIFileLoc()
	    call.releaseInputStream();
	    java.lang.String $result = server.getUIFileLoc();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument String getter.
	case 48:  {
	    // java.lang.String getUserInstallDir()
	    call.releaseInputStream();
	    java.lang.String $result = server.getUserInstallDir();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument String getter.
	case 49:  {
	    // java.lang.String getUserName()
	    call.releaseInputStream();
	    java.lang.String $result = server.getUserName();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// A String then a primitive int, the same argument layout as case 11 but returning a
	// WSProperties object.
	case 50:  {
	    // com.ibm.commerce.config.components.WSProperties getWSProperties(java.lang.String, int)
	    java.lang.String $param_String_1;
	    int $param_int_2;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
		$param_int_2 = in.readInt();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The int passes through as read, and the WSProperties result is written with writeObject.
	    com.ibm.commerce.config.components.WSProperties $result = server.getWSProperties($param_String_1, $param_int_2);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument String getter.
	case 51:  {
	    // java.lang.String getWebspherePath()
	    call.releaseInputStream();
	    java.lang.String $result = server.getWebspherePath();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument String getter.
	case 52:  {
	    // java.lang.String getWebsphereUserPath()
	    call.releaseInputStream();
	    java.lang.String $result = server.getWebsphereUserPath();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument boolean check; the result is written with writeBoolean.
	case 53:  {
	    // boolean isDB2Installed()
	    call.releaseInputStream();
	    boolean $result = server.isDB2Installed();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// One String argument and a primitive boolean result.
	case 54:  {
	    // boolean isDB2User(java.lang.String)
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    boolean $result = server.isDB2User($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument boolean check.
	case 55:  {
	    // boolean isMigrationRequired()
	    call.releaseInputStream();
	    boolean $result = server.isMigrationRequired();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument boolean check.
	case 56:  {
	    // boolean isOS400()
	    call.releaseInputStream();
	    boolean $result = server.isOS400();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument boolean check.
	case 57:  {
	    // boolean isOracleInstalled()
	    call.releaseInputStream();
	    boolean $result = server.isOracleInstalled();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument boolean check.
	case 58:  {
	    // boolean isPMInstalled()
	    call.releaseInputStream();
	    boolean $result = server.isPMInstalled();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Cases 59 to 61 are no-argument boolean checks with the same shape.
	case 59:  {
	    // boolean isPkgAdvanced()
	    call.releaseInputStream();
	    boolean $result = server.isPkgAdvanced();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument boolean check.
	case 60:  {
	    // boolean isPkgPro()
	    call.releaseInputStream();
	    boolean $result = server.isPkgPro();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument boolean check.
	case 61:  {
	    // boolean isStudio()
	    call.releaseInputStream();
	    boolean $result = server.isStudio();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// One String argument and a primitive boolean result, the same shape as case 54.
	case 62:  {
	    // boolean isUserExist(java.lang.String)
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    boolean $result = server.isUserExist($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Four object arguments of four different types; the read order must match the declared order,
	// or a cast below fails.
	case 63:  {
	    // boolean isWASActive(java.lang.String, com.ibm.commerce.config.server.CMTreeNode, com.ibm.commerce.config.client.CMRMIConnection, com.ibm.commerce.config.components.CMDialog)
	    java.lang.String $param_String_1;
	    com.ibm.commerce.config.server.CMTreeNode $param_CMTreeNode_2;
	    com.ibm.commerce.config.client.CMRMIConnection $param_CMRMIConnection_3;
	    com.ibm.commerce.config.components.CMDialog $param_CMDialog_4;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
		$param_CMTreeNode_2 = (com.ibm.commerce.config.server.CMTreeNode)in.readObject();
		$param_CMRMIConnection_3 = (com.ibm.commerce.config.client.CMRMIConnection)in.readObject();
		// The CMDialog argument is of the type case 13 returns, so a caller can pass back a dialog
		// it received earlier.
		$param_CMDialog_4 = (com.ibm.commerce.config.components.CMDialog)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The boolean result of isWASActive is written as a primitive.
	    boolean $result = server.isWASActive($param_String_1, $param_CMTreeNode_2, $param_CMRMIConnection_3, $param_CMDialog_4);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Same shape as case 32: one String in, a String array out as a single object.
	case 64:  {
	    // java.lang.String listFiles(java.lang.String)[]
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // A null array from listFiles is written as null, and an empty array as an array of length
	    // 0.
	    java.lang.String[] $result = server.listFiles($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// One String in and a StringBuffer out, written with writeObject.
	case 65:  {
	    // java.lang.StringBuffer loadUI(java.lang.String)
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The StringBuffer returned here is of the type case 71 takes as its second argument.
	    java.lang.StringBuffer $result = server.loadUI($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Void operation taking one CMTreeNode.
	case 66:  {
	    // void refreshCMTree(com.ibm.commerce.config.server.CMTreeNode)
	    com.ibm.commerce.config.server.CMTreeNode $param_CMTreeNode_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_CMTreeNode_1 = (com.ibm.commerce.config.server.CMTreeNode)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // refreshCMTree receives the deserialized node; the reply afterwards carries no value.
	    server.refreshCMTree($param_CMTreeNode_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Void operation taking a ClientUpdate, the type case 23 returns.
	case 67:  {
	    // void registerClient(com.ibm.commerce.config.client.ClientUpdate)
	    com.ibm.commerce.config.client.ClientUpdate $param_ClientUpdate_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_ClientUpdate_1 = (com.ibm.commerce.config.client.ClientUpdate)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // registerClient runs only after the argument stream has been released.
	    server.registerClient($param_ClientUpdate_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// The argument is a javax.swing.tree.TreePath read with readObject; its path elements must
	// also be deserializable for the read to succeed.
	case 68:  {
	    // void removeNode(javax.swing.tree.TreePath)
	    javax.swing.tree.TreePath $param_TreePath_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_TreePath_1 = (javax.swing.tree.TreePath)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // A failure inside removeNode propagates before the reply is obtained.
	    server.removeNode($param_TreePath_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument boolean operation.
	case 69:  {
	    // boolean restartWS()
	    call.releaseInputStream();
	    // A failure inside restartWS propagates and no boolean is written.
	    boolean $result = server.restartWS();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// One DBUpdateNode in and a StringBuffer out.
	case 70:  {
	    // java.lang.StringBuffer runDBUpdateTool(com.ibm.commerce.config.server.DBUpdateNode)
	    com.ibm.commerce.config.server.DBUpdateNode $param_DBUpdateNode_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_DBUpdateNode_1 = (com.ibm.commerce.config.server.DBUpdateNode)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // Whatever runDBUpdateTool returns, including null, is written back with writeObject.
	    java.lang.StringBuffer $result = server.runDBUpdateTool($param_DBUpdateNode_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// A String then a StringBuffer, read in that order, with no return value.
	case 71:  {
	    // void saveUI(java.lang.String, java.lang.StringBuffer)
	    java.lang.String $param_String_1;
	    java.lang.StringBuffer $param_StringBuffer_2;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
		$param_StringBuffer_2 = (java.lang.StringBuffer)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The StringBuffer goes to saveUI as deserialized; this dispatcher does not read or change
	    // its contents.
	    server.saveUI($param_String_1, $param_StringBuffer_2);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Void setter taking one String.
	case 72:  {
	    // void setDefaultUI(java.lang.String)
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setDefaultUI($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Void setter taking one String; case 37 is the matching getter.
	case 73:  {
	    // void setLogDirectory(java.lang.String)
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setLogDirectory($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Void setter taking one String; case 38 is the matching getter.
	case 74:  {
	    // void setLogLevel(java.lang.String)
	    java.lang.String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setLogLevel($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Two Strings then a primitive boolean, with no return value.
	case 75:  {
	    // void setLogSettings(java.lang.String, java.lang.String, boolean)
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    boolean $param_boolean_3;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
		$param_String_2 = (java.lang.String)in.readObject();
		// The boolean is read last, with readBoolean, after both Strings.
		$param_boolean_3 = in.readBoolean();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // Arguments pass to setLogSettings in the order read.
	    server.setLogSettings($param_String_1, $param_String_2, $param_boolean_3);
	    try {
		ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// First of five setParameters overloads, numbered 76 to 80. They share a name, so only the
	// operation number or hash picks which argument list is read.
	case 76:  {
	    // com.ibm.commerce.config.components.CMComponent setParameters(com.ibm.commerce.config.components.CMComponent)
	    com.ibm.commerce.config.components.CMComponent $param_CMComponent_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_CMComponent_1 = (com.ibm.commerce.config.components.CMComponent)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // Whatever CMComponent this overload returns, including null, is written back with
	    // writeObject.
	    com.ibm.commerce.config.components.CMComponent $result = server.setParameters($param_CMComponent_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Same as case 78 except that it reads one String fewer; sending 77 with five arguments would
	// leave the fifth unread.
	case 77:  {
	    // com.ibm.commerce.config.components.CMComponent setParameters(com.ibm.commerce.config.server.CMTreeNode, java.lang.String, java.lang.String, java.lang.String)
	    com.ibm.commerce.config.server.CMTreeNode $param_CMTreeNode_1;
	    java.lang.String $param_String_2;
	    java.lang.String $param_String_3;
	    java.lang.String $param_String_4;
	    try {
		ObjectInput in = call.getInputStream();
		$param_CMTreeNode_1 = (com.ibm.commerce.config.server.CMTreeNode)in.readObject();
		$param_String_2 = (java.lang.String)in.readObject();
		$param_String_3 = (java.lang.String)in.readObject();
		// The third String is the last read in this overload.
		$param_String_4 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The four-argument overload is picked at compile time by the argument types.
	    com.ibm.commerce.config.components.CMComponent $result = server.setParameters($param_CMTreeNode_1, $param_String_2, $param_String_3, $param_String_4);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Reads a CMTreeNode followed by four Strings, one more String than case 77.
	case 78:  {
	    // com.ibm.commerce.config.components.CMComponent setParameters(com.ibm.commerce.config.server.CMTreeNode, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	    com.ibm.commerce.config.server.CMTreeNode $param_CMTreeNode_1;
	    java.lang.String $param_String_2;
	    java.lang.String $param_String_3;
	    java.lang.String $param_String_4;
	    java.lang.String $param_String_5;
	    try {
		ObjectInput in = call.getInputStream();
		$param_CMTreeNode_1 = (com.ibm.commerce.config.server.CMTreeNode)in.readObject();
		$param_String_2 = (java.lang.String)in.readObject();
		$param_String_3 = (java.lang.String)in.readObject();
		$param_String_4 = (java.lang.String)in.readObject();
		$param_String_5 = (java.lang.String)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The extra String makes the compiler pick the five-argument overload.
	    com.ibm.commerce.config.components.CMComponent $result = server.setParameters($param_CMTreeNode_1, $param_String_2, $param_String_3, $param_String_4, $param_String_5);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Mirrors case 77 with the CMTreeNode moved to the end. A caller sending opnum 79 with a
	// Hashtable as the fourth argument fails at the CMTreeNode cast below with ClassCastException,
	// which is not wrapped.
	case 79:  {
	    // com.ibm.commerce.config.components.CMComponent setParameters(java.lang.String, java.lang.String, java.lang.String, com.ibm.commerce.config.server.CMTreeNode)
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    java.lang.String $param_String_3;
	    com.ibm.commerce.config.server.CMTreeNode $param_CMTreeNode_4;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
		$param_String_2 = (java.lang.String)in.readObject();
		$param_String_3 = (java.lang.String)in.readObject();
		// The cast here is what tells this overload apart from case 80, where the same position
		// holds a Hashtable.
		$param_CMTreeNode_4 = (com.ibm.commerce.config.server.CMTreeNode)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The CMTreeNode argument, placed last, makes the compiler pick this overload.
	    com.ibm.commerce.config.components.CMComponent $result = server.setParameters($param_String_1, $param_String_2, $param_String_3, $param_CMTreeNode_4);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Same three leading Strings as case 79, but the fourth argument is a raw Hashtable, whose
	// entries are deserialized with it.
	case 80:  {
	    // com.ibm.commerce.config.components.CMComponent setParameters(java.lang.String, java.lang.String, java.lang.String, java.util.Hashtable)
	    java.lang.String $param_String_1;
	    java.lang.String $param_String_2;
	    java.lang.String $param_String_3;
	    java.util.Hashtable $param_Hashtable_4;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (java.lang.String)in.readObject();
		$param_String_2 = (java.lang.String)in.readObject();
		$param_String_3 = (java.lang.String)in.readObject();
		$param_Hashtable_4 = (java.util.Hashtable)in.readObject();
	    } catch (java.io.IOException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments", e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The Hashtable argument makes the compiler pick this overload.
	    com.ibm.commerce.config.components.CMComponent $result = server.setParameters($param_String_1, $param_String_2, $param_String_3, $param_Hashtable_4);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// No-argument boolean operation; case 55 is the matching no-argument check.
	case 81:  {
	    // boolean startMigration()
	    call.releaseInputStream();
	    // A failure inside startMigration propagates before the reply is obtained.
	    boolean $result = server.startMigration();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (java.io.IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	    
	// Reached only on the numbered path, when the interface hash matched but the number is outside
	// 0 to 81. For example, opnum 82 lands here after the cast has run, but before any argument is
	// read or any server method called.
	default:
	    throw new UnmarshalException("invalid method number");
	}
    }
}
