/*
 * Windows subclass of NES that forwards each constructor's arguments to the matching NES
 * constructor; only the no-argument form also sets cmLoader to a new CMRMIConnection.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;

public class SysWinNES extends NES {    
    public SysWinNES() {
        super();
 
        cmLoader = new CMRMIConnection();
    }
    
    public SysWinNES(WSProperties props, String sConfDir){
        super(props, sConfDir);
    }
    
    public SysWinNES(WSProperties props, String sConfDir, CMMigration instMigrate){
        super(props, sConfDir, instMigrate);
    }
}
