/*
 * AIX variant of SysUnixWSIHS with no behaviour of its own. The constructors only forward to the
 * matching superclass constructor. They differ in whether WAS properties are supplied and whether
 * an install directory and CMMigration object are given for migration.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMMigration;

/**
 * Title:        SysAIXWSIHS
 */
public class SysAIXWSIHS extends SysUnixWSIHS 
{
   
   /*==================================================================================================
   Constructors
   ==================================================================================================*/
   
   public SysAIXWSIHS() 
   {
      // does nothing currently
   }
   
   /**
    * Plain form: instance name, web server properties and connection.
    */
   public SysAIXWSIHS(String instName, WSProperties props, CMRMIConnection loader)  {
   super(instName, props, loader);
   }

   /**
    * Same as above plus WAS properties.
    */
   public SysAIXWSIHS(String instName, WSProperties props, WASProperties wasProps, CMRMIConnection loader)  {
    super(instName, props, wasProps, loader);
    }

   /**
    * Migration form: adds the install directory and the CMMigration object.
    */
   public SysAIXWSIHS(String installDir, String instName, WSProperties props, CMRMIConnection loader, CMMigration instMigrate)  {
   super(installDir, instName, props, loader, instMigrate);
   }

   /**
    * Migration form that also carries WAS properties.
    */
   public SysAIXWSIHS(String installDir, String instName, WSProperties props, WASProperties wasProps, CMRMIConnection loader, CMMigration instMigrate)  {
    super(installDir, instName, props, wasProps, loader, instMigrate);
    }   
}
