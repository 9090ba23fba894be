/*
 * AIX variant of SysUnixWAS whose two constructors, one normal and one for migration, set
 * CACHE_LIB to the AIX archive library name after the superclass has been built.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;
import com.ibm.commerce.config.server.CMTreeNode;

/**
 * Title:        SysAIXWAS
 */
public class SysAIXWAS extends SysUnixWAS 
{
   
   /*==================================================================================================
   Constructors
   ==================================================================================================*/
   
  //
    // SysAIXWAS
    //
    public SysAIXWAS (String section, CMTreeNode instTree, CMRMIConnection conn, CMDialog errorDialog) 
    {
        super(section, instTree, conn, errorDialog);
        // This runs after super returns, so any code in the superclass constructor that reads
        // CACHE_LIB sees the inherited value, not this name.
        CACHE_LIB="libwccache.a";
    }

    //
    // SysAIXWAS used for migration
    //
    public SysAIXWAS (CMTreeNode instTree, CMMigration instMigrate) 
    {
        super(instTree, instMigrate);
        CACHE_LIB = "libwccache.a";
    }
}
