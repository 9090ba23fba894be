/*
 * Linux variant of SysUnixWAS whose two constructors, one normal and one for migration, set
 * CACHE_LIB to the Linux shared-library name after the superclass has been built.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;
import com.ibm.commerce.config.server.CMTreeNode;

/**
 * Title:        SysLinuxWAS
 */
public class SysLinuxWAS extends SysUnixWAS 
{
   
   /*==================================================================================================
   Constructors
   ==================================================================================================*/
   
  //
    // SysLinuxWAS
    //
    public SysLinuxWAS (String section, CMTreeNode instTree, CMRMIConnection conn, CMDialog errorDialog) 
    {
        super(section, instTree, conn, errorDialog);
        // This runs after super returns, so superclass constructor code that reads CACHE_LIB still
        // sees the inherited value, not this .so name.
        CACHE_LIB="libwccache.so";
    }

    //
    // SysLinuxWAS used for migration
    //
    public SysLinuxWAS (CMTreeNode instTree, CMMigration instMigrate) 
    {
        super( instTree, instMigrate);
        CACHE_LIB = "libwccache.so";
    }
}
