/*
 * Routes incoming RMI calls to a CMServerImpl object. The RMI runtime passes in a RemoteCall
 * together with either an operation number or a method hash, and dispatch turns that into one
 * direct call on the server. The operations table fixes the order of the 131 remote methods, and
 * three things share that order: the position in the table, the number a hash resolves to, and the
 * switch case label. Each case reads its arguments in declaration order, releases the input
 * stream, invokes the server method, then opens the result stream and writes any return value.
 */
package com.ibm.commerce.config.server;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.client.ClientUpdate;
import com.ibm.commerce.config.components.CMComponent;
import com.ibm.commerce.config.components.CMDialog;
import com.ibm.commerce.config.components.DatabaseProperties;
import com.ibm.commerce.config.components.WSProperties;

import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.tree.TreePath;

/**
 * Holds no per-call state, only the two static tables. Every dispatch works on its own RemoteCall
 * and local variables, so one instance serves every call.
 */
public final class CMServerImpl_Skel implements Skeleton {
  /**
   * Identifies this exact list and order of methods. dispatch compares the caller's hash with this
   * same number, written there as a literal, so the two must always change together or every
   * numbered call is rejected.
   */
  private static final long interfaceHash = 3490042569615003370L;

  /**
   * Position in this array is the method's operation number. Hash entry n resolves to n and switch
   * case n handles it, so inserting, removing or reordering an entry shifts every later method
   * unless all three change together. Overloads such as the six out methods each get their own
   * entry, told apart only by the signature string.
   */
  private static final Operation[] operations = {
    new Operation("boolean CheckPassword(java.lang.String, java.lang.String, java.lang.String, java.lang.String, com.ibm.commerce.config.server.PswdMonitor, boolean)"),
    new Operation("boolean ConfigureComponents(com.ibm.commerce.config.server.CMTreeNode, boolean)"),
    new Operation("boolean ConfigureComponents(com.ibm.commerce.config.server.CMTreeNode, boolean, boolean)"),
    new Operation("boolean ModifyPassword(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, com.ibm.commerce.config.server.PswdMonitor, boolean)"),
    new Operation("void WriteLogEntry(java.lang.String, int)"),
    new Operation("void WriteLogEntry(java.lang.String, int, java.util.Locale)"),
    new Operation("boolean addInstance(com.ibm.commerce.config.server.CMTreeNode)"),
    new Operation("boolean addInstance(com.ibm.commerce.config.server.CMTreeNode, int)"),
    new Operation("boolean addUser(java.util.Hashtable)"),
    new Operation("void backup400File(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
    new Operation("void changeAuth(java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean)"),
    new Operation("void changeFileAuth(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
    new Operation("int check400ApacheServer(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
    new Operation("boolean check400FileProperties(java.lang.String, java.lang.String, java.lang.String, java.lang.String, int)"),
    new Operation("boolean check400Schema(java.lang.String, java.lang.String, java.lang.String, boolean)"),
    new Operation("boolean check400UsrPrf(java.lang.String)"),
    new Operation("boolean checkDBExist(com.ibm.commerce.config.components.DatabaseProperties, com.ibm.commerce.config.client.CMRMIConnection, java.lang.String, boolean)"),
    new Operation("boolean checkFileProperties(java.lang.String, int)"),
    new Operation("boolean checkOracleDBAPassword(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
    new Operation("void chmod(java.lang.String, java.lang.String, boolean)"),
    new Operation("boolean cleanupHTTPConf(java.lang.String, com.ibm.commerce.config.client.CMRMIConnection)"),
    new Operation("com.ibm.commerce.config.components.CMDialog configureComponent(com.ibm.commerce.config.components.CMComponent)"),
    new Operation("com.ibm.commerce.config.components.CMComponent createClassInstance(java.lang.String, java.lang.String)"),
    new Operation("java.lang.String decrypt(java.lang.String)"),
    new Operation("boolean delete400ApacheServer(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
    new Operation("void delete400File(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
    new Operation("void deleteDirectory(java.lang.String)"),
    new Operation("void deleteFile(java.lang.String)"),
    new Operation("boolean deleteInstance(java.lang.String)"),
    new Operation("boolean deleteInstance(java.lang.String, int)"),
    new Operation("void display400Help(java.lang.String, com.ibm.commerce.config.client.CMRMIConnection)"),
    new Operation("java.lang.String encrypt(java.lang.String)"),
    new Operation("void exit()"),
    new Operation("int get400CCSID()"),
    new Operation("java.util.Vector get400RDBList()"),
    new Operation("java.lang.String get400RDBLocation(java.lang.String)"),
    new Operation("java.util.Vector getAllUsersRole()"),
    new Operation("com.ibm.commerce.config.server.CMTreeNode getCMDisplayTree(java.util.Locale)"),
    new Operation("com.ibm.commerce.config.server.CMTreeNode getCMToolsMenuNode()"),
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
    new Operation("java.lang.String getInstanceInfo(java.lang.String, int)[]"),
    new Operation("java.util.Vector getInstances()"),
    new Operation("java.lang.String getJetaceClasspath()"),
    new Operation("java.lang.String getLastExistingDirectory(java.lang.String)"),
    new Operation("java.lang.String getLineSeparator()"),
    new Operation("java.lang.String getLocalRDBName()"),
    new Operation("boolean getLogAppend()"),
    new Operation("java.lang.String getLogDirectory()"),
    new Operation("java.lang.String getLogFileSize()"),
    new Operation("java.lang.String getLogLevel()"),
    new Operation("java.lang.String getLongPathName(java.lang.String)"),
    new Operation("java.lang.String getOSName()"),
    new Operation("java.lang.String getOraclePath()"),
    new Operation("java.util.List getPMCassetteList()"),
    new Operation("java.lang.String getPathSeparator()"),
    new Operation("java.lang.String getServerLocale()"),
    new Operation("java.lang.String getShortInstallDir()"),
    new Operation("java.lang.String getShortPathName(java.lang.String)"),
    new Operation("com.ibm.commerce.config.server.CMTreeNode getUI(java.lang.String)"),
    new Operation("java.lang.String getUIFileLoc()"),
    new Operation("java.util.Hashtable getUserInfo(java.lang.String, java.lang.String)"),
    new Operation("java.lang.String getUserInstallDir()"),
    new Operation("java.lang.String getUserName()"),
    new Operation("java.util.Vector getUserPassword(java.lang.String, java.lang.String)"),
    new Operation("java.lang.String getWASCellName(com.ibm.commerce.config.server.CMTreeNode)"),
    new Operation("com.ibm.commerce.config.components.WSProperties getWSProperties(java.lang.String, int)"),
    new Operation("java.lang.String getWebspherePath()"),
    new Operation("java.lang.String getWebsphereUserPath()"),
    new Operation("java.lang.String getWorkspacePath()"),
    new Operation("boolean isAdmin()"),
    new Operation("boolean isDB2Installed()"),
    new Operation("boolean isDB2User(java.lang.String)"),
    new Operation("boolean isDynaCacheEnabled()"),
    new Operation("boolean isMigrationRequired()"),
    new Operation("boolean isOS400()"),
    new Operation("boolean isOracleInstalled()"),
    new Operation("boolean isPMInstalled()"),
    new Operation("boolean isPkgAdvanced()"),
    new Operation("boolean isPkgPro()"),
    new Operation("boolean isStudio()"),
    new Operation("int isUserDatabase(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
    new Operation("boolean isUserExist(java.lang.String)"),
    new Operation("boolean isWASActive(java.lang.String, com.ibm.commerce.config.server.CMTreeNode, com.ibm.commerce.config.client.CMRMIConnection, com.ibm.commerce.config.components.CMDialog)"),
    new Operation("java.lang.String listFiles(java.lang.String)[]"),
    new Operation("java.lang.StringBuffer loadUI(java.lang.String)"),
    new Operation("boolean modifyLoginPassword(java.lang.String, java.lang.String, java.lang.String)"),
    new Operation("boolean modifyUser(java.util.Hashtable)"),
    new Operation("void modifyVirtualHostPort(com.ibm.commerce.config.server.CMTreeNode, java.lang.String, int)"),
    new Operation("void out(java.lang.String, java.lang.String, java.lang.String)"),
    new Operation("void out(java.lang.String, java.lang.String, java.lang.String, java.lang.Object)"),
    new Operation("void out(java.lang.String, java.lang.String, java.lang.String, java.lang.Object, java.lang.Object)"),
    new Operation("void out(java.lang.String, java.lang.String, java.lang.String, java.lang.Object, java.lang.Object, java.lang.Object)"),
    new Operation("void out(java.lang.String, java.lang.String, java.lang.String, java.lang.Object[])"),
    new Operation("void out(java.lang.String, java.lang.String, java.lang.String, java.lang.Object[], java.lang.Throwable)"),
    new Operation("boolean performPaymentsOperation(java.lang.String, int)"),
    new Operation("void refreshCMTree(com.ibm.commerce.config.server.CMTreeNode)"),
    new Operation("void refreshCMTree(com.ibm.commerce.config.server.CMTreeNode, int)"),
    new Operation("void registerClient(com.ibm.commerce.config.client.ClientUpdate)"),
    new Operation("boolean removeDominoAliases()"),
    new Operation("boolean removeIISAliases(java.lang.String)"),
    new Operation("void removeNode(javax.swing.tree.TreePath)"),
    new Operation("boolean removeUser(java.lang.String, java.lang.String)"),
    new Operation("boolean restartWS()"),
    new Operation("java.lang.StringBuffer runDBUpdateTool(com.ibm.commerce.config.server.DBUpdateNode)"),
    new Operation("void saveUI(java.lang.String, java.lang.StringBuffer)"),
    new Operation("void setDefaultUI(java.lang.String)"),
    new Operation("void setLogDirectory(java.lang.String)"),
    new Operation("void setLogLevel(java.lang.String)"),
    new Operation("void setLogSettings(java.lang.String, java.lang.String, boolean, java.lang.String)"),
    new Operation("void setOS400Authorities(java.lang.String, java.lang.String)"),
    new Operation("com.ibm.commerce.config.components.CMComponent setParameters(com.ibm.commerce.config.components.CMComponent)"),
    new Operation("com.ibm.commerce.config.components.CMComponent setParameters(com.ibm.commerce.config.server.CMTreeNode, java.lang.String, java.lang.String, java.lang.String)"),
    new Operation("com.ibm.commerce.config.components.CMComponent setParameters(com.ibm.commerce.config.server.CMTreeNode, java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
    new Operation("com.ibm.commerce.config.components.CMComponent setParameters(java.lang.String, java.lang.String, java.lang.String, com.ibm.commerce.config.server.CMTreeNode)"),
    new Operation("com.ibm.commerce.config.components.CMComponent setParameters(java.lang.String, java.lang.String, java.lang.String, java.util.Hashtable)"),
    new Operation("void setRemoteExecute(com.ibm.commerce.config.components.CMComponent, boolean)"),
    new Operation("boolean startMigration()"),
    new Operation("boolean userExists(java.lang.String, java.lang.String)"),
    new Operation("int validate400Schema(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
    new Operation("java.lang.String validate400signon(java.lang.String, java.lang.String, java.lang.String)")
  };

  /**
   * Returns a copy so that no caller can reorder or replace entries in the shared table the
   * operation numbers index into. The copy is shallow, so the Operation objects themselves are the
   * same instances.
   */
  public Operation[] getOperations() {
    return (Operation[]) operations.clone();
  }

  /**
   * Works out which method is meant, either from the hash when opnum is negative or from opnum
   * once the interface hash matches, and then runs the matching case. The input stream is always
   * released before the server method runs, and the result stream is opened only after it returns.
   * A read error therefore leaves the server untouched, while a write error comes after the method
   * has had its effects.
   */
  public void dispatch(Remote remote, RemoteCall call, int opnum, long hash)
    throws Exception
  {
    // The single value the switch uses. Every branch of the chain below either assigns it or
    // throws, so no case can run on an unresolved number.
    int methodIndex;
    // A negative operation number means the method is identified by its hash.
    if (opnum < 0) {
      // Each hash maps to exactly one table position, and the chain follows table order, so this
      // first value selects entry 0, the six-argument CheckPassword. To add a method, add its hash
      // here, its Operation at the same index and a matching case.
      if (hash == 4008187195188240194L) {
        methodIndex = 0;
      }
      else if (hash == 8760473953758110185L) {
        // The two ConfigureComponents overloads carry different hashes: this one selects the
        // two-argument form at index 1, the next selects the three-argument form at index 2.
        methodIndex = 1;
      }
      else if (hash == -3507150977243555208L) {
        methodIndex = 2;
      }
      else if (hash == -8762426370681054033L) {
        methodIndex = 3;
      }
      else if (hash == 2349833122334938263L) {
        // The WriteLogEntry overloads resolve to 4, which has no Locale, and 5, which takes one.
        // Mixing up the two hashes would make the server read a Locale that the client never
        // wrote.
        methodIndex = 4;
      }
      else if (hash == 8915622975839983801L) {
        methodIndex = 5;
      }
      else if (hash == -5436145146907194133L) {
        // addInstance(CMTreeNode) is index 6 and the overload with an extra int is index 7. Each
        // overload pair in the table occupies neighbouring slots like this.
        methodIndex = 6;
      }
      else if (hash == -6686474866011520681L) {
        methodIndex = 7;
      }
      else if (hash == -7223129843533473013L) {
        methodIndex = 8;
      }
      else if (hash == -5455104880115543553L) {
        methodIndex = 9;
      }
      else if (hash == 7763436525588762336L) {
        methodIndex = 10;
      }
      else if (hash == -196817511634083098L) {
        methodIndex = 11;
      }
      else if (hash == -627570503200616811L) {
        methodIndex = 12;
      }
      else if (hash == -1842485875697090762L) {
        methodIndex = 13;
      }
      else if (hash == -9158022694633261782L) {
        methodIndex = 14;
      }
      else if (hash == -7027604970812086600L) {
        methodIndex = 15;
      }
      else if (hash == -9007859804806042469L) {
        methodIndex = 16;
      }
      else if (hash == 5278755156641417656L) {
        methodIndex = 17;
      }
      else if (hash == 942410278976738832L) {
        methodIndex = 18;
      }
      else if (hash == 8265595084494690589L) {
        methodIndex = 19;
      }
      else if (hash == -5755895103466492553L) {
        methodIndex = 20;
      }
      else if (hash == -8850638945202458435L) {
        methodIndex = 21;
      }
      else if (hash == 5634539529599577332L) {
        methodIndex = 22;
      }
      else if (hash == -5116876679453706174L) {
        methodIndex = 23;
      }
      else if (hash == 927196169846061989L) {
        methodIndex = 24;
      }
      else if (hash == 7101200817230618239L) {
        methodIndex = 25;
      }
      else if (hash == 7234950455439245990L) {
        methodIndex = 26;
      }
      else if (hash == -8487335724984782172L) {
        methodIndex = 27;
      }
      else if (hash == 3869563036689656099L) {
        methodIndex = 28;
      }
      else if (hash == -3203743177947843764L) {
        // The int-taking deleteInstance overload, index 29, directly after the single-String form
        // at 28.
        methodIndex = 29;
      }
      else if (hash == -5122310235387307906L) {
        methodIndex = 30;
      }
      else if (hash == -6183605027477346078L) {
        methodIndex = 31;
      }
      else if (hash == -6307240473358936408L) {
        // exit resolves to 32. Its case reads no arguments at all.
        methodIndex = 32;
      }
      else if (hash == -6164469304040166158L) {
        methodIndex = 33;
      }
      else if (hash == 1787923762623650966L) {
        methodIndex = 34;
      }
      else if (hash == -2659725171037852175L) {
        methodIndex = 35;
      }
      else if (hash == -6370176212967189604L) {
        methodIndex = 36;
      }
      else if (hash == -5590015905871203598L) {
        methodIndex = 37;
      }
      else if (hash == 6886023312626016774L) {
        methodIndex = 38;
      }
      else if (hash == -8585618567196714350L) {
        methodIndex = 39;
      }
      else if (hash == 7173199562789799910L) {
        methodIndex = 40;
      }
      else if (hash == 3914192254838597766L) {
        methodIndex = 41;
      }
      else if (hash == 9173155278971966882L) {
        methodIndex = 42;
      }
      else if (hash == 3498730682721509523L) {
        methodIndex = 43;
      }
      else if (hash == -3950880657231999718L) {
        methodIndex = 44;
      }
      else if (hash == -6475194358649478372L) {
        methodIndex = 45;
      }
      else if (hash == 7414666857796861528L) {
        methodIndex = 46;
      }
      else if (hash == -8858142821358724604L) {
        methodIndex = 47;
      }
      else if (hash == 3216108111273069455L) {
        methodIndex = 48;
      }
      else if (hash == -6445922701345073305L) {
        methodIndex = 49;
      }
      else if (hash == -7967137032275653280L) {
        methodIndex = 50;
      }
      else if (hash == -8436469618867277968L) {
        methodIndex = 51;
      }
      else if (hash == -1985679664404574682L) {
        methodIndex = 52;
      }
      else if (hash == -266915774610803441L) {
        methodIndex = 53;
      }
      else if (hash == 6073779367042288930L) {
        methodIndex = 54;
      }
      else if (hash == -3038111683967111015L) {
        methodIndex = 55;
      }
      else if (hash == -6566452307459936210L) {
        methodIndex = 56;
      }
      else if (hash == -2658203842923820282L) {
        methodIndex = 57;
      }
      else if (hash == -1167134908843723388L) {
        methodIndex = 58;
      }
      else if (hash == 4893264625886927394L) {
        methodIndex = 59;
      }
      else if (hash == 3904629127888479534L) {
        methodIndex = 60;
      }
      else if (hash == -4163118594677312403L) {
        methodIndex = 61;
      }
      else if (hash == -1550874789656580672L) {
        methodIndex = 62;
      }
      else if (hash == -6284830018310297915L) {
        methodIndex = 63;
      }
      else if (hash == 1143746784640266242L) {
        methodIndex = 64;
      }
      else if (hash == -269428560272950507L) {
        methodIndex = 65;
      }
      else if (hash == -7833911820223253691L) {
        methodIndex = 66;
      }
      else if (hash == 5233397819490728723L) {
        methodIndex = 67;
      }
      else if (hash == 4557713451374828260L) {
        methodIndex = 68;
      }
      else if (hash == 2790904109193583475L) {
        methodIndex = 69;
      }
      else if (hash == 7283692156448609180L) {
        methodIndex = 70;
      }
      else if (hash == -8829791956617890845L) {
        methodIndex = 71;
      }
      else if (hash == -4329361581408728742L) {
        methodIndex = 72;
      }
      else if (hash == 483502017080265922L) {
        methodIndex = 73;
      }
      else if (hash == -6925762916908988718L) {
        methodIndex = 74;
      }
      else if (hash == 7635457902306617224L) {
        methodIndex = 75;
      }
      else if (hash == -8912116161900563538L) {
        methodIndex = 76;
      }
      else if (hash == 3044125030456052847L) {
        methodIndex = 77;
      }
      else if (hash == 6649574838368290598L) {
        methodIndex = 78;
      }
      else if (hash == -7406516271249527296L) {
        methodIndex = 79;
      }
      else if (hash == -8130958699237127582L) {
        methodIndex = 80;
      }
      else if (hash == 8151561921115569908L) {
        methodIndex = 81;
      }
      else if (hash == -5255049447465339680L) {
        methodIndex = 82;
      }
      else if (hash == 3103426823076515124L) {
        methodIndex = 83;
      }
      else if (hash == -47448469543785319L) {
        methodIndex = 84;
      }
      else if (hash == 1796288602130835115L) {
        methodIndex = 85;
      }
      else if (hash == -984930173488218341L) {
        methodIndex = 86;
      }
      else if (hash == 1524896412320810666L) {
        methodIndex = 87;
      }
      else if (hash == 9180448470745155690L) {
        methodIndex = 88;
      }
      else if (hash == 7503549142528914015L) {
        methodIndex = 89;
      }
      else if (hash == 3780866127022265425L) {
        methodIndex = 90;
      }
      else if (hash == 8306507173494135956L) {
        methodIndex = 91;
      }
      else if (hash == 188622963340392125L) {
        methodIndex = 92;
      }
      else if (hash == 1645741699819932439L) {
        methodIndex = 93;
      }
      else if (hash == -3573926815560094645L) {
        methodIndex = 94;
      }
      else if (hash == -94917428947977949L) {
        methodIndex = 95;
      }
      else if (hash == -3071637531039389914L) {
        methodIndex = 96;
      }
      else if (hash == -4332004698357558422L) {
        methodIndex = 97;
      }
      else if (hash == 3846812172345270849L) {
        methodIndex = 98;
      }
      else if (hash == -588074298004513440L) {
        methodIndex = 99;
      }
      else if (hash == 6473908231407991934L) {
        // Hashes from here through index 104 select the six out overloads, which differ only in
        // how many trailing Object or Object[] arguments they carry.
        methodIndex = 100;
      }
      else if (hash == 130010232404228856L) {
        methodIndex = 101;
      }
      else if (hash == 587102544992692459L) {
        methodIndex = 102;
      }
      else if (hash == 8841874145810546895L) {
        methodIndex = 103;
      }
      else if (hash == 3764751589417693884L) {
        methodIndex = 104;
      }
      else if (hash == -8877805853952478313L) {
        methodIndex = 105;
      }
      else if (hash == -5502399097975820199L) {
        methodIndex = 106;
      }
      else if (hash == -1183898740613668571L) {
        methodIndex = 107;
      }
      else if (hash == -623722737468856795L) {
        methodIndex = 108;
      }
      else if (hash == 1551219923842839013L) {
        methodIndex = 109;
      }
      else if (hash == -421565048498624247L) {
        methodIndex = 110;
      }
      else if (hash == -1843344949123505086L) {
        methodIndex = 111;
      }
      else if (hash == 6178762138457687554L) {
        methodIndex = 112;
      }
      else if (hash == 402337437186438916L) {
        methodIndex = 113;
      }
      else if (hash == 3682401360494212689L) {
        methodIndex = 114;
      }
      else if (hash == 6229563842101222719L) {
        methodIndex = 115;
      }
      else if (hash == 5751294778539583766L) {
        methodIndex = 116;
      }
      else if (hash == -6936948233855533759L) {
        methodIndex = 117;
      }
      else if (hash == -1344116622862439741L) {
        methodIndex = 118;
      }
      else if (hash == 7372503875808496330L) {
        methodIndex = 119;
      }
      else if (hash == 1184021161630370003L) {
        methodIndex = 120;
      }
      else if (hash == 891366036698987833L) {
        methodIndex = 121;
      }
      else if (hash == -8324636866521600526L) {
        // This one and the three after it pick among the five setParameters overloads (121 to
        // 125). Two of them take four arguments, in different type orders.
        methodIndex = 122;
      }
      else if (hash == 7154745973770575569L) {
        methodIndex = 123;
      }
      else if (hash == 7906153586716983149L) {
        methodIndex = 124;
      }
      else if (hash == 859266390473606262L) {
        methodIndex = 125;
      }
      else if (hash == 7739165359390394485L) {
        methodIndex = 126;
      }
      else if (hash == 715070671209307263L) {
        methodIndex = 127;
      }
      else if (hash == 1172951148696359506L) {
        methodIndex = 128;
      }
      else if (hash == -2005951814658726556L) {
        methodIndex = 129;
      }
      else if (hash == 6201304153326983513L) {
        // The last entry, index 130, validate400signon. The operations table also ends there.
        methodIndex = 130;
      }
      else {
        // A hash that matches none of the 131 entries rejects the call before any argument is
        // read, so the server is never invoked.
        throw new UnmarshalException("invalid method hash");
      }
    }
    else if (hash != 3490042569615003370L) {
      // A non-negative opnum is taken as a table index only when the caller's interface hash
      // equals this class's own. A client built against a different method list fails here with
      // SkeletonMismatchException before anything is read.
      throw new SkeletonMismatchException("interface hash mismatch");
    }
    else {
      // opnum is used as is. A value outside 0..130 is caught only by the switch's default case.
      methodIndex = opnum;
    }

    // The remote object must be a CMServerImpl. Any other Remote makes this cast throw
    // ClassCastException before the call's stream is touched.
    CMServerImpl server = (CMServerImpl) remote;
    // Multi-argument cases use this to hold the call's input stream while reading their arguments
    // one after another. Single-argument cases read straight from getInputStream() and never
    // assign it.
    ObjectInput in;
    // Each case reads arguments in exactly the order and kind, object or primitive, that the
    // client wrote them, releases the input in finally, invokes the server, then writes the result
    // with the matching writeBoolean, writeInt or writeObject. Changing a method's signature means
    // updating its case, its Operation string and its hash together.
    switch (methodIndex) {
    // CheckPassword: four Strings, a PswdMonitor object and a trailing primitive boolean, read in
    // that order. The boolean result goes back as a raw primitive, not as a Boolean object.
    case 0: {
      String arg1;
      String arg2;
      String arg3;
      String arg4;
      PswdMonitor arg5;
      boolean arg6;
      try {
        in = call.getInputStream();
        // readObject returns whatever the client serialized. A null arrives as null and the cast
        // accepts it, but an object of another class fails the cast with ClassCastException, which
        // the catch clauses below do not wrap.
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (String) in.readObject();
        // PswdMonitor travels as a serialized object, so its class must be loadable on this side
        // or readObject throws ClassNotFoundException.
        arg5 = (PswdMonitor) in.readObject();
        // Primitives are read with the typed DataInput methods. The client must have written
        // exactly one boolean at this position, otherwise the read is misaligned and normally ends
        // in an IOException.
        arg6 = in.readBoolean();
      } catch (IOException e) {
        // Read failures reach the caller as UnmarshalException with the original cause attached,
        // so the client sees an argument-decoding failure rather than a failure inside the server
        // method.
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        // A class that cannot be found for any serialized argument is wrapped the same way as an
        // IOException, so the two failures look alike to the client.
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        // Releasing in finally frees the input side of the call whether or not reading succeeded.
        // It always happens before the server method runs, so that method never holds the input
        // stream.
        call.releaseInputStream();
      }
      // Exceptions thrown by the server method are not caught here. They leave dispatch unchanged,
      // and the RMI runtime reports them to the client in place of a result.
      boolean result = server.CheckPassword(arg1, arg2, arg3, arg4, arg5, arg6);
      try {
        // Passing true marks the reply as a normal return. The value has to follow that header in
        // the primitive kind the client will read back.
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        // A failure while writing the reply becomes MarshalException. The server method has
        // already run by then, so its effects stand even though the client receives an error.
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Two-argument ConfigureComponents overload: a CMTreeNode object followed by one primitive
    // boolean. The reply is a primitive boolean.
    case 1: {
      CMTreeNode arg1;
      boolean arg2;
      try {
        in = call.getInputStream();
        arg1 = (CMTreeNode) in.readObject();
        arg2 = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.ConfigureComponents(arg1, arg2);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Three-argument ConfigureComponents overload. The two booleans are read purely by position,
    // so swapping them on either side swaps their meaning without any error.
    case 2: {
      CMTreeNode arg1;
      boolean arg2;
      boolean arg3;
      try {
        in = call.getInputStream();
        arg1 = (CMTreeNode) in.readObject();
        arg2 = in.readBoolean();
        arg3 = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.ConfigureComponents(arg1, arg2, arg3);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // ModifyPassword: five Strings, then a PswdMonitor, then a boolean. The PswdMonitor sits one
    // position later than in CheckPassword, so the two cases cannot share reading code.
    case 3: {
      String arg1;
      String arg2;
      String arg3;
      String arg4;
      String arg5;
      PswdMonitor arg6;
      boolean arg7;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (String) in.readObject();
        arg5 = (String) in.readObject();
        arg6 = (PswdMonitor) in.readObject();
        arg7 = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.ModifyPassword(arg1, arg2, arg3, arg4, arg5, arg6, arg7);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // WriteLogEntry(String, int): the int is read as a raw primitive after the String. The method
    // returns nothing, so only the success header is sent back.
    case 4: {
      String arg1;
      int arg2;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.WriteLogEntry(arg1, arg2);
      try {
        // Void methods still open the result stream with true. Without it the client would get no
        // normal-return marker for the call.
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Locale overload of WriteLogEntry. The Locale is the third value and is read as an object
    // after the primitive int, matching the order the client writes them.
    case 5: {
      String arg1;
      int arg2;
      Locale arg3;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = in.readInt();
        arg3 = (Locale) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.WriteLogEntry(arg1, arg2, arg3);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Single-argument addInstance. With only one argument the stream is read inline without the
    // shared local, but the release in finally still applies.
    case 6: {
      CMTreeNode arg1;
      try {
        arg1 = (CMTreeNode) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.addInstance(arg1);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // addInstance with an int read after the tree node. The boolean outcome is returned as a
    // primitive.
    case 7: {
      CMTreeNode arg1;
      int arg2;
      try {
        in = call.getInputStream();
        arg1 = (CMTreeNode) in.readObject();
        arg2 = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.addInstance(arg1, arg2);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // addUser receives a whole Hashtable. The raw cast checks only the collection class, not the
    // types of its keys or values, which reach the server method as they arrived.
    case 8: {
      Hashtable arg1;
      try {
        arg1 = (Hashtable) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.addUser(arg1);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // backup400File takes four Strings and returns void. A null in any position is passed through
    // to the server as null.
    case 9: {
      String arg1;
      String arg2;
      String arg3;
      String arg4;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.backup400File(arg1, arg2, arg3, arg4);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // changeAuth: four Strings and then a boolean, with the primitive last. No result value
    // follows the success header.
    case 10: {
      String arg1;
      String arg2;
      String arg3;
      String arg4;
      boolean arg5;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (String) in.readObject();
        arg5 = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.changeAuth(arg1, arg2, arg3, arg4, arg5);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // changeFileAuth has the same four-String shape as backup400File but lands on its own index,
    // 11. Only the operation number or hash tells the two apart.
    case 11: {
      String arg1;
      String arg2;
      String arg3;
      String arg4;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.changeFileAuth(arg1, arg2, arg3, arg4);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // check400ApacheServer returns an int, so the reply is written with writeInt. The client must
    // read it as an int, not as an object.
    case 12: {
      String arg1;
      String arg2;
      String arg3;
      String arg4;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      int result = server.check400ApacheServer(arg1, arg2, arg3, arg4);
      try {
        call.getResultStream(true).writeInt(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // check400FileProperties: four Strings followed by an int argument, with a boolean reply.
    case 13: {
      String arg1;
      String arg2;
      String arg3;
      String arg4;
      int arg5;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (String) in.readObject();
        arg5 = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.check400FileProperties(arg1, arg2, arg3, arg4, arg5);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // check400Schema reads three Strings then a boolean, and replies with another primitive
    // boolean.
    case 14: {
      String arg1;
      String arg2;
      String arg3;
      boolean arg4;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.check400Schema(arg1, arg2, arg3, arg4);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // check400UsrPrf: one String read inline, a boolean sent back.
    case 15: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.check400UsrPrf(arg1);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // checkDBExist reads three object kinds, DatabaseProperties, CMRMIConnection and a String,
    // before a trailing boolean. All three classes must be loadable here, or the call fails as an
    // UnmarshalException before the server method runs.
    case 16: {
      DatabaseProperties arg1;
      CMRMIConnection arg2;
      String arg3;
      boolean arg4;
      try {
        in = call.getInputStream();
        arg1 = (DatabaseProperties) in.readObject();
        arg2 = (CMRMIConnection) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.checkDBExist(arg1, arg2, arg3, arg4);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // checkFileProperties(String, int): the int follows the String on the wire, and the result is
    // a boolean.
    case 17: {
      String arg1;
      int arg2;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.checkFileProperties(arg1, arg2);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // checkOracleDBAPassword takes five Strings in a row. Only their position gives them meaning,
    // so the client must send them in exactly the declared order.
    case 18: {
      String arg1;
      String arg2;
      String arg3;
      String arg4;
      String arg5;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (String) in.readObject();
        arg5 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.checkOracleDBAPassword(arg1, arg2, arg3, arg4, arg5);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // chmod: two Strings and a boolean, void result.
    case 19: {
      String arg1;
      String arg2;
      boolean arg3;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.chmod(arg1, arg2, arg3);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // cleanupHTTPConf: a String and then a CMRMIConnection object. The boolean outcome is
    // returned.
    case 20: {
      String arg1;
      CMRMIConnection arg2;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (CMRMIConnection) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.cleanupHTTPConf(arg1, arg2);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // configureComponent sends a CMDialog back through writeObject. The dialog's class must be
    // serializable, otherwise the write fails as MarshalException after configureComponent has
    // already run.
    case 21: {
      CMComponent arg1;
      try {
        arg1 = (CMComponent) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      CMDialog result = server.configureComponent(arg1);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // createClassInstance reads two Strings and returns a CMComponent object through writeObject.
    case 22: {
      String arg1;
      String arg2;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      CMComponent result = server.createClassInstance(arg1, arg2);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // decrypt: one String in and one String out. The result is sent as a serialized object, not
    // with writeUTF.
    case 23: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      String result = server.decrypt(arg1);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // delete400ApacheServer: four Strings, boolean result.
    case 24: {
      String arg1;
      String arg2;
      String arg3;
      String arg4;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.delete400ApacheServer(arg1, arg2, arg3, arg4);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // delete400File has the same four-String input as backup400File and changeFileAuth, and
    // returns nothing.
    case 25: {
      String arg1;
      String arg2;
      String arg3;
      String arg4;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.delete400File(arg1, arg2, arg3, arg4);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // deleteDirectory takes one String and returns void.
    case 26: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.deleteDirectory(arg1);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // deleteFile has exactly the same wire shape as deleteDirectory and is distinguished only by
    // its index, 27.
    case 27: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.deleteFile(arg1);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Single-String deleteInstance overload, with a boolean reply.
    case 28: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.deleteInstance(arg1);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // deleteInstance overload with an int read after the String. It is reached by index 29 or by
    // its own hash, never by the single-argument form's hash.
    case 29: {
      String arg1;
      int arg2;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.deleteInstance(arg1, arg2);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // display400Help: a String and then a CMRMIConnection, void result.
    case 30: {
      String arg1;
      CMRMIConnection arg2;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (CMRMIConnection) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.display400Help(arg1, arg2);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // encrypt mirrors decrypt at index 23: one String object read, one String object written.
    case 31: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      String result = server.encrypt(arg1);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // exit has no parameters, so the input stream is released at once without being read.
    case 32: {
      call.releaseInputStream();
      server.exit();
      try {
        // The success header goes out only after exit() returns normally to this point.
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // get400CCSID: no arguments, and the int result is written with writeInt.
    case 33: {
      call.releaseInputStream();
      int result = server.get400CCSID();
      try {
        call.getResultStream(true).writeInt(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // get400RDBList returns a Vector written as a single object. Every element must be
    // serializable, or the write fails as MarshalException.
    case 34: {
      call.releaseInputStream();
      Vector result = server.get400RDBList();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // get400RDBLocation: one String in, a String object out.
    case 35: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      String result = server.get400RDBLocation(arg1);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getAllUsersRole: nothing to read, and the Vector result is serialized whole.
    case 36: {
      call.releaseInputStream();
      Vector result = server.getAllUsersRole();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getCMDisplayTree takes a Locale object as its only argument and returns a CMTreeNode.
    case 37: {
      Locale arg1;
      try {
        arg1 = (Locale) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      CMTreeNode result = server.getCMDisplayTree(arg1);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getCMToolsMenuNode: no arguments. The CMTreeNode it returns must be serializable for
    // writeObject to succeed.
    case 38: {
      call.releaseInputStream();
      CMTreeNode result = server.getCMToolsMenuNode();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getCMTree has the same shape as getCMToolsMenuNode; only the index differs.
    case 39: {
      call.releaseInputStream();
      CMTreeNode result = server.getCMTree();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getClasspath: no arguments, String result.
    case 40: {
      call.releaseInputStream();
      String result = server.getClasspath();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getClient returns a ClientUpdate object, the same type that registerClient at index 108
    // receives.
    case 41: {
      call.releaseInputStream();
      ClientUpdate result = server.getClient();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getCurrentUser: no arguments, String result.
    case 42: {
      call.releaseInputStream();
      String result = server.getCurrentUser();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getDB2Path: no arguments, String result.
    case 43: {
      call.releaseInputStream();
      String result = server.getDB2Path();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getDBUpdateXML returns a DBUpdateNode, the same type runDBUpdateTool at index 114 reads as
    // its argument.
    case 44: {
      call.releaseInputStream();
      DBUpdateNode result = server.getDBUpdateXML();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getFileSeparator: the server's answer comes back as a String object.
    case 45: {
      call.releaseInputStream();
      String result = server.getFileSeparator();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getHelpFile: one String read inline, a String written back.
    case 46: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      String result = server.getHelpFile(arg1);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getHostName: no arguments, String result.
    case 47: {
      call.releaseInputStream();
      String result = server.getHostName();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getInstWizTree: one String in, a CMTreeNode object out.
    case 48: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      CMTreeNode result = server.getInstWizTree(arg1);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getInstallDir: no arguments, String result.
    case 49: {
      call.releaseInputStream();
      String result = server.getInstallDir();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getInstanceInfo returns a String array, written as one array object. The table entry spells
    // its return type with the brackets after the parameter list, the older Java array syntax for
    // a method's result.
    case 50: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      String[] result = server.getInstanceInfo(arg1);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Two-argument getInstanceInfo: the int is read after the String, and the result is again a
    // String array.
    case 51: {
      String arg1;
      int arg2;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      String[] result = server.getInstanceInfo(arg1, arg2);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getInstances: no arguments, and the Vector result is serialized as one object.
    case 52: {
      call.releaseInputStream();
      Vector result = server.getInstances();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getJetaceClasspath: no arguments, String result.
    case 53: {
      call.releaseInputStream();
      String result = server.getJetaceClasspath();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getLastExistingDirectory: one String in, one String out.
    case 54: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      String result = server.getLastExistingDirectory(arg1);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getLineSeparator: no arguments, with the separator returned as a String object.
    case 55: {
      call.releaseInputStream();
      String result = server.getLineSeparator();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getLocalRDBName: no arguments, String result.
    case 56: {
      call.releaseInputStream();
      String result = server.getLocalRDBName();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getLogAppend: no arguments, and the boolean is written as a primitive.
    case 57: {
      call.releaseInputStream();
      boolean result = server.getLogAppend();
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getLogDirectory returns a String. setLogDirectory at index 117 is its setter.
    case 58: {
      call.releaseInputStream();
      String result = server.getLogDirectory();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getLogFileSize returns its value as a String object, not as a number, so the client reads it
    // with readObject.
    case 59: {
      call.releaseInputStream();
      String result = server.getLogFileSize();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getLogLevel returns a String. setLogLevel at index 118 takes the same type.
    case 60: {
      call.releaseInputStream();
      String result = server.getLogLevel();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getLongPathName: one String in, one String out. getShortPathName at index 68 has the same
    // shape.
    case 61: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      String result = server.getLongPathName(arg1);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getOSName: no arguments, String result.
    case 62: {
      call.releaseInputStream();
      String result = server.getOSName();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getOraclePath: no arguments, String result.
    case 63: {
      call.releaseInputStream();
      String result = server.getOraclePath();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getPMCassetteList is declared to return List, but writeObject serializes the actual
    // implementation class. That class must be serializable here and loadable by the client.
    case 64: {
      call.releaseInputStream();
      List result = server.getPMCassetteList();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getPathSeparator: no arguments, String result.
    case 65: {
      call.releaseInputStream();
      String result = server.getPathSeparator();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getServerLocale returns a String, not a Locale object, unlike the Locale arguments read by
    // cases 5 and 37.
    case 66: {
      call.releaseInputStream();
      String result = server.getServerLocale();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getShortInstallDir: no arguments, String result.
    case 67: {
      call.releaseInputStream();
      String result = server.getShortInstallDir();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getShortPathName: one String in, one String out.
    case 68: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      String result = server.getShortPathName(arg1);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getUI: one String in, a CMTreeNode object out.
    case 69: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      CMTreeNode result = server.getUI(arg1);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getUIFileLoc: no arguments, String result.
    case 70: {
      call.releaseInputStream();
      String result = server.getUIFileLoc();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getUserInfo reads two Strings and returns a Hashtable, serialized with all of its entries.
    case 71: {
      String arg1;
      String arg2;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      Hashtable result = server.getUserInfo(arg1, arg2);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getUserInstallDir: no arguments, String result.
    case 72: {
      call.releaseInputStream();
      String result = server.getUserInstallDir();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getUserName: no arguments, String result.
    case 73: {
      call.releaseInputStream();
      String result = server.getUserName();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getUserPassword: two Strings in, a Vector object out.
    case 74: {
      String arg1;
      String arg2;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      Vector result = server.getUserPassword(arg1, arg2);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getWASCellName reads a CMTreeNode object and returns a String.
    case 75: {
      CMTreeNode arg1;
      try {
        arg1 = (CMTreeNode) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      String result = server.getWASCellName(arg1);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getWSProperties: a String then an int, returning a WSProperties object that must be
    // serializable.
    case 76: {
      String arg1;
      int arg2;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      WSProperties result = server.getWSProperties(arg1, arg2);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getWebspherePath: no arguments, String result.
    case 77: {
      call.releaseInputStream();
      String result = server.getWebspherePath();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getWebsphereUserPath: no arguments, String result.
    case 78: {
      call.releaseInputStream();
      String result = server.getWebsphereUserPath();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // getWorkspacePath: no arguments, String result.
    case 79: {
      call.releaseInputStream();
      String result = server.getWorkspacePath();
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // First of a run of no-argument boolean queries at indexes 80, 81 and 83 through 90. They
    // differ only in the server method called; each releases the input unread and writes one
    // primitive boolean.
    case 80: {
      call.releaseInputStream();
      boolean result = server.isAdmin();
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // isDB2Installed, part of the no-argument boolean run.
    case 81: {
      call.releaseInputStream();
      boolean result = server.isDB2Installed();
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // isDB2User breaks the run: it reads one String before answering with a boolean.
    case 82: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.isDB2User(arg1);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // isDynaCacheEnabled, no-argument boolean query.
    case 83: {
      call.releaseInputStream();
      boolean result = server.isDynaCacheEnabled();
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // isMigrationRequired, no-argument boolean query. startMigration at index 127 has the same
    // wire shape.
    case 84: {
      call.releaseInputStream();
      boolean result = server.isMigrationRequired();
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // isOS400, no-argument boolean query.
    case 85: {
      call.releaseInputStream();
      boolean result = server.isOS400();
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // isOracleInstalled, no-argument boolean query.
    case 86: {
      call.releaseInputStream();
      boolean result = server.isOracleInstalled();
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // isPMInstalled, no-argument boolean query.
    case 87: {
      call.releaseInputStream();
      boolean result = server.isPMInstalled();
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // isPkgAdvanced, no-argument boolean query.
    case 88: {
      call.releaseInputStream();
      boolean result = server.isPkgAdvanced();
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // isPkgPro, no-argument boolean query.
    case 89: {
      call.releaseInputStream();
      boolean result = server.isPkgPro();
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // isStudio, the last of the no-argument boolean run.
    case 90: {
      call.releaseInputStream();
      boolean result = server.isStudio();
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // isUserDatabase reads four Strings and returns an int through writeInt rather than a boolean,
    // despite the "is" prefix.
    case 91: {
      String arg1;
      String arg2;
      String arg3;
      String arg4;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      int result = server.isUserDatabase(arg1, arg2, arg3, arg4);
      try {
        call.getResultStream(true).writeInt(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // isUserExist takes one String. userExists at index 128 is a separate method that takes two.
    case 92: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.isUserExist(arg1);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // isWASActive reads four objects of four different classes, String, CMTreeNode,
    // CMRMIConnection and CMDialog, in that fixed order, and returns a boolean.
    case 93: {
      String arg1;
      CMTreeNode arg2;
      CMRMIConnection arg3;
      CMDialog arg4;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (CMTreeNode) in.readObject();
        arg3 = (CMRMIConnection) in.readObject();
        arg4 = (CMDialog) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.isWASActive(arg1, arg2, arg3, arg4);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // listFiles: one String in, a String array written back as a single object.
    case 94: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      String[] result = server.listFiles(arg1);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // loadUI returns a StringBuffer object. saveUI at index 115 takes the same type as its second
    // argument.
    case 95: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      StringBuffer result = server.loadUI(arg1);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // modifyLoginPassword: three Strings in, boolean result.
    case 96: {
      String arg1;
      String arg2;
      String arg3;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.modifyLoginPassword(arg1, arg2, arg3);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // modifyUser reads a Hashtable exactly as addUser at index 8 does. The raw cast again checks
    // only the table class.
    case 97: {
      Hashtable arg1;
      try {
        arg1 = (Hashtable) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.modifyUser(arg1);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // modifyVirtualHostPort: a CMTreeNode, a String and then a primitive int, void result.
    case 98: {
      CMTreeNode arg1;
      String arg2;
      int arg3;
      try {
        in = call.getInputStream();
        arg1 = (CMTreeNode) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.modifyVirtualHostPort(arg1, arg2, arg3);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Three-String out overload, the shortest of the six, with no reply value.
    case 99: {
      String arg1;
      String arg2;
      String arg3;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.out(arg1, arg2, arg3);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // out with one extra Object. No cast is applied, so any serializable value, including null, is
    // handed to the server as is.
    case 100: {
      String arg1;
      String arg2;
      String arg3;
      Object arg4;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.out(arg1, arg2, arg3, arg4);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // out with two extra uncast Objects, read in order after the three Strings.
    case 101: {
      String arg1;
      String arg2;
      String arg3;
      Object arg4;
      Object arg5;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = in.readObject();
        arg5 = in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.out(arg1, arg2, arg3, arg4, arg5);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // out with three extra uncast Objects, the longest of the fixed-arity overloads.
    case 102: {
      String arg1;
      String arg2;
      String arg3;
      Object arg4;
      Object arg5;
      Object arg6;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = in.readObject();
        arg5 = in.readObject();
        arg6 = in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.out(arg1, arg2, arg3, arg4, arg5, arg6);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // out with an Object array. The cast requires the fourth value to actually be an array; a
    // single non-array object here fails with ClassCastException.
    case 103: {
      String arg1;
      String arg2;
      String arg3;
      Object[] arg4;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (Object[]) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.out(arg1, arg2, arg3, arg4);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // out with an Object array and a Throwable. The Throwable is deserialized like any other
    // argument, so its class must be loadable here.
    case 104: {
      String arg1;
      String arg2;
      String arg3;
      Object[] arg4;
      Throwable arg5;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (Object[]) in.readObject();
        arg5 = (Throwable) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.out(arg1, arg2, arg3, arg4, arg5);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // performPaymentsOperation: a String then an int, boolean result.
    case 105: {
      String arg1;
      int arg2;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.performPaymentsOperation(arg1, arg2);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Single-argument refreshCMTree, reading only a CMTreeNode, void result.
    case 106: {
      CMTreeNode arg1;
      try {
        arg1 = (CMTreeNode) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.refreshCMTree(arg1);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // refreshCMTree with an int after the tree node, void result.
    case 107: {
      CMTreeNode arg1;
      int arg2;
      try {
        in = call.getInputStream();
        arg1 = (CMTreeNode) in.readObject();
        arg2 = in.readInt();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.refreshCMTree(arg1, arg2);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // registerClient receives a ClientUpdate object, the type getClient at index 41 returns, and
    // sends back only the success header.
    case 108: {
      ClientUpdate arg1;
      try {
        arg1 = (ClientUpdate) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.registerClient(arg1);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // removeDominoAliases: no arguments, boolean result.
    case 109: {
      call.releaseInputStream();
      boolean result = server.removeDominoAliases();
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // removeIISAliases: one String in, boolean result.
    case 110: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.removeIISAliases(arg1);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // removeNode reads a javax.swing.tree.TreePath object, so the classes of its path elements
    // must be loadable here too.
    case 111: {
      TreePath arg1;
      try {
        arg1 = (TreePath) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.removeNode(arg1);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // removeUser: two Strings, boolean result.
    case 112: {
      String arg1;
      String arg2;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.removeUser(arg1, arg2);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // restartWS: no arguments, boolean result.
    case 113: {
      call.releaseInputStream();
      boolean result = server.restartWS();
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // runDBUpdateTool reads a DBUpdateNode and replies with a StringBuffer object.
    case 114: {
      DBUpdateNode arg1;
      try {
        arg1 = (DBUpdateNode) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      StringBuffer result = server.runDBUpdateTool(arg1);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // saveUI: a String and then a StringBuffer object, void result.
    case 115: {
      String arg1;
      StringBuffer arg2;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (StringBuffer) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.saveUI(arg1, arg2);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setDefaultUI: one String, void result.
    case 116: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setDefaultUI(arg1);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setLogDirectory: one String, no reply value.
    case 117: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setLogDirectory(arg1);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setLogLevel: one String, no reply value.
    case 118: {
      String arg1;
      try {
        arg1 = (String) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setLogLevel(arg1);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setLogSettings puts its primitive boolean third, between object reads. The readBoolean must
    // stay between the second and fourth readObject calls, in that order.
    case 119: {
      String arg1;
      String arg2;
      boolean arg3;
      String arg4;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = in.readBoolean();
        arg4 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setLogSettings(arg1, arg2, arg3, arg4);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setOS400Authorities: two Strings, void result.
    case 120: {
      String arg1;
      String arg2;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setOS400Authorities(arg1, arg2);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setParameters taking one CMComponent and returning a CMComponent object.
    case 121: {
      CMComponent arg1;
      try {
        arg1 = (CMComponent) call.getInputStream().readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      CMComponent result = server.setParameters(arg1);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setParameters(CMTreeNode, String, String, String). The static type of the first argument
    // picks this overload on the server call below.
    case 122: {
      CMTreeNode arg1;
      String arg2;
      String arg3;
      String arg4;
      try {
        in = call.getInputStream();
        arg1 = (CMTreeNode) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      CMComponent result = server.setParameters(arg1, arg2, arg3, arg4);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Five-argument setParameters: a CMTreeNode followed by four Strings.
    case 123: {
      CMTreeNode arg1;
      String arg2;
      String arg3;
      String arg4;
      String arg5;
      try {
        in = call.getInputStream();
        arg1 = (CMTreeNode) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (String) in.readObject();
        arg5 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      CMComponent result = server.setParameters(arg1, arg2, arg3, arg4, arg5);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Four-argument setParameters with the CMTreeNode last instead of first. The read order must
    // match that layout, or the String cast meets the tree node and throws ClassCastException.
    case 124: {
      String arg1;
      String arg2;
      String arg3;
      CMTreeNode arg4;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (CMTreeNode) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      CMComponent result = server.setParameters(arg1, arg2, arg3, arg4);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setParameters whose fourth argument is a Hashtable. It has the same count as cases 122 and
    // 124 but a different type layout.
    case 125: {
      String arg1;
      String arg2;
      String arg3;
      Hashtable arg4;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (Hashtable) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      CMComponent result = server.setParameters(arg1, arg2, arg3, arg4);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // setRemoteExecute: a CMComponent then a boolean, void result.
    case 126: {
      CMComponent arg1;
      boolean arg2;
      try {
        in = call.getInputStream();
        arg1 = (CMComponent) in.readObject();
        arg2 = in.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      server.setRemoteExecute(arg1, arg2);
      try {
        call.getResultStream(true);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // startMigration: no arguments, boolean result.
    case 127: {
      call.releaseInputStream();
      boolean result = server.startMigration();
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // userExists: two Strings, boolean result.
    case 128: {
      String arg1;
      String arg2;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      boolean result = server.userExists(arg1, arg2);
      try {
        call.getResultStream(true).writeBoolean(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // validate400Schema: four Strings in, an int written back with writeInt.
    case 129: {
      String arg1;
      String arg2;
      String arg3;
      String arg4;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
        arg4 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      int result = server.validate400Schema(arg1, arg2, arg3, arg4);
      try {
        call.getResultStream(true).writeInt(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // validate400signon: three Strings in and a String object out, the last entry in the table.
    case 130: {
      String arg1;
      String arg2;
      String arg3;
      try {
        in = call.getInputStream();
        arg1 = (String) in.readObject();
        arg2 = (String) in.readObject();
        arg3 = (String) in.readObject();
      } catch (IOException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling arguments", e);
      } finally {
        call.releaseInputStream();
      }
      String result = server.validate400signon(arg1, arg2, arg3);
      try {
        call.getResultStream(true).writeObject(result);
      } catch (IOException e) {
        throw new MarshalException("error marshalling return", e);
      }
      break;
    }
    // Reached only on the opnum path with a number outside 0..130, since the hash path assigns
    // only valid indexes. No arguments are read and the server is not called.
    default:
      throw new UnmarshalException("invalid method number");
    }
  }
}
