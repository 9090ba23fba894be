/*
 * Prints the port of every endpoint configured for one node of a WebSphere profile. main takes the
 * profile name as its only required argument and passes it to getPortsUsedByProfile. That method
 * selects the profile, gets or creates a local configuration service and looks up the Node named
 * by the was.nodename system property. It then queries that node's EndPoint objects. Any failure
 * is printed as a single "Exception" line.
 */
package com.ibm.commerce.config.util;

import com.ibm.commerce.config.components.WASUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;

import java.util.Properties;

import javax.management.ObjectName;

public class PortsUsedByProfile
{
   public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

   private PortsUsedByProfile() { }

   public static void main(String[] args)
   {
      if ( args.length < 1 ) {
         System.out.println( "No profileName" );
         return;
      }

      String profileName = args[0];

      getPortsUsedByProfile( profileName );
   }

   public static void getPortsUsedByProfile( String profileName )
   {
      ConfigService configService = null;

      try
      {
         // The profile must be set before the configuration service is created.
         WASUtil.setProfile( profileName );
         Properties props = new Properties();
         props.setProperty("location", "local");
         configService = ConfigServiceFactory.getConfigService();


         if (configService == null) {
            // A service is created with the "location" property set to "local" only when no
            // existing one is returned.
            configService = ConfigServiceFactory.createConfigService(true, props);
         }

         Session session = new Session();


         String nodeName = System.getProperty( "was.nodename" );

         ObjectName[] nodeObjects = WASUtil.getJMXObjectName( session, configService, null, "Node", nodeName );

         // Only the first node matching was.nodename is searched for endpoints.
         ObjectName[] portObjects = WASUtil.getJMXObjectName( session, configService, nodeObjects[0], "EndPoint", null );
         for ( int i=0; i<portObjects.length; i++ ) {
            Integer port = (Integer) configService.getAttribute( session, portObjects[i], "port" );
            System.out.println( "port "+port);
         }

      } catch ( Exception ex ) {
         System.out.println( "Exception "+ex.getMessage() );
      }
   }
}
