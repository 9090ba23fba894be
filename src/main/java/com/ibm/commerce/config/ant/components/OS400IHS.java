/*
 * Extends the IHS web server component for an OS400 system, reusing its constructor unchanged. It
 * adds two setup steps: creating an Apache server instance from an instance-specific configuration
 * directory, and registering that instance as an application through a system command. Both steps
 * use the inherited FTP server, user and password values to reach the system, and both report
 * failure by returning false instead of throwing.
 */
package com.ibm.commerce.config.ant.components;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.SysOS400CHFUI;
import com.ibm.commerce.config.ras.WcConfigMessage;
import com.ibm.commerce.ras.ECMessageLog;

import java.util.Hashtable;
import java.util.Vector;

public class OS400IHS extends IHS {
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2006";
    private static final String CLASS_ID = "com.ibm.commerce.config.components.OS400IHS";
    private String methodID;
    
    public OS400IHS(Hashtable props, Vector v_nonsecureAlias, Vector v_secureAlias, Vector v_toolsAlias) {
        super(props, v_nonsecureAlias, v_secureAlias, v_toolsAlias);
    }

    /**
     * creates an OS400 Server Instance
     */
    public boolean createWebServer() {
        methodID = "createWebServer";
        ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY, CLASS_ID, methodID);
        boolean bRet = false;
        // The file path is passed apart from the directory; for instance "demo" the directory is
        // <WCUserInstallDir>/instances/demo.
        String strConfFile = "httpconf" + CMUtil.getFileSeparator() + "httpd.conf";
        String confDirPath = getWCUserInstallDir() + CMUtil.getFileSeparator() +
                "instances" + CMUtil.getFileSeparator() +
                getInstanceName();
        // When configuring via FTP, the remote configuration path replaces the local instance
        // directory.
        if (getIsConfigViaFTP().equalsIgnoreCase("true")) {
            confDirPath = getRemoteConfigPath();
        }

        if (SysOS400CHFUI.createApacheServer(getInstanceName(), confDirPath, strConfFile, 
            getFtpServerName(), getFtpUserId(), getFtpUserPwd())) {
            bRet = true;
        }

        return bRet;
    }


    /**
     * Registers the HTTP server instance as an application on the OS400 system.
     */
    public boolean createServerApp() {
        methodID = "createServerApp";
        ECMessageLog.out(WcConfigMessage._DEBUG_METHOD_ENTRY, CLASS_ID, methodID);

        // Instance "demo" is registered under the name QIBM_HTTP_SERVER_DEMO, since the name is
        // upper-cased.
        String cmdHttp = "CALL QHTTPSVR/QZHAPREG PARM('RegisterAppName' 'QIBM_HTTP_SERVER_"+getInstanceName().toUpperCase()+"')";
        String sReturn = CMUtil.run400Cmd(getFtpServerName(),
                                          getFtpUserId(),
                                          getFtpUserPwd(),
                                          cmdHttp);
        // Only the exact reply "Error" counts as failure; any other returned text is taken as
        // success.
        if (sReturn.equals("Error")) {
            return false;
        }

        return true;
    }

}
