/*
 * AIX variant of SysUnixNES that adds no behaviour. The no-argument constructor relies on the
 * superclass's no-argument constructor. The other two pass the properties, configuration directory
 * and, for migration, the CMMigration object straight through.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.server.CMMigration;

/**
 * Title:        SysAIXNES
 */
public class SysAIXNES extends SysUnixNES 
{
   
   /*==================================================================================================
   Constructors
   ==================================================================================================*/
   
   public SysAIXNES() 
   {
      // does nothing currently
   }
   
   public SysAIXNES(WSProperties props, String sConfDir) 
   {
      super(props, sConfDir);
   }
   
   public SysAIXNES(WSProperties props, String sConfDir, CMMigration instMigrate) 
   {
      super(props, sConfDir, instMigrate);
   }
}
