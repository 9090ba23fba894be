/*
 * Linux variant of the Unix summary table component. Its only constructor passes the search and
 * database properties and the connection unchanged to SysUnixSummaryTable.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

public class SysLinuxSummaryTable extends SysUnixSummaryTable
{
   /*==================================================================================================
   Constructors
   ==================================================================================================*/
   public SysLinuxSummaryTable(SearchConfigurationProperties aProps, DatabaseProperties properties, CMRMIConnection loader)
   {
      super(aProps, properties, loader);
   }
   
}
