package com.ibm.wps.sso;

import com.ibm.ejs.ras.Tr;
import com.ibm.ejs.ras.TraceComponent;
import com.ibm.websphere.security.TrustAssociationInterceptor;
import com.ibm.websphere.security.WebSphereBaseTrustAssociationInterceptor;
import com.ibm.websphere.security.WebTrustAssociationException;
import com.ibm.websphere.security.WebTrustAssociationFailedException;
import com.ibm.websphere.security.WebTrustAssociationUserException;
import com.ibm.ws.security.web.WebAuthenticator;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/*
-- Interceptor for retrieving Authenticated userID's from a supplied HTTP header.
--
-- Dependencies:
--      a properties bundle (named by the argument to init) which defines the headers to
--              intercept, the hosts and ports of the proxies from which the interceptor is
--              to respond, the trusted proxy IP addresses and the secure connection settings.
*/
   
public class WESAuthTrustAssociationInterceptor extends WebSphereBaseTrustAssociationInterceptor implements TrustAssociationInterceptor {
   private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp., 5724-B88, (C) Copyright Example Corp. 2001, 2002 - All Rights reserved.";
   private static TraceComponent tc = Tr.register(WESAuthTrustAssociationInterceptor.class);

   // Define class instance variables
   protected WebAuthenticator webAuth = null;
   protected String[] ServerSources = null;
   protected String[] ID = null;

   private static int sourceCnt = 0;
   
   public String realm = "default";

   // whether accept secure requests
   private boolean acceptSecure = true;
   // whether to require that all requests be secure
   private boolean requireSecure = true;

   // should verbose tracing be turned on during development/problem determination
   private boolean verbose = false;

   // vector of remote addresses for which we should accept requests; this is a
   // definitive list of the IP address of the WES (or other) proxy(ies); all calls from those remote
   // addresses should be trapped and the x-ibm-pvc-user header used to specify a user.
   private Vector remoteAddresses;

    /**
    * addASource takes a host name and a port and adds "host:port" to the ServerSources array
    * after performing a simple test for correctness.
    */
    protected void addASource(String hostname, String port) {
       if ( verbose ) {
          System.out.println("WESAuthTAI.addASource entry");
          System.out.println("WESAuthTAI.addASource hostname: " + hostname + ", port: " + port);
       }

       // sanity check the host value, this is way too simple
       if ( hostname != null && hostname.length() == 0 )
          return;

       // sanity check the port
       try {
          // Integer.decode also accepts hex ("0x1F", "#1F"), octal (leading 0) and signed forms.
          // Anything it rejects, including null, drops this source.
          Integer.decode(port);
       } catch( Exception e ) {
          return;
       }

       // sourceCnt is the next free slot in ServerSources, and it is advanced for each source that
       // is accepted.
       ServerSources[sourceCnt++] = hostname + ":" + port;
       Tr.debug(tc,"WebTAInterceptor: Added source = " + hostname + ":" + port );
       if ( verbose )
          System.out.println("WESAuthTAI.addASource exit");
    }
   
   /**
    * checkVia checks the host and port taken from the via header against the
    *   configured server sources. Returns 0 on a match or when no sources are
    *   configured, -1 otherwise.
    */
    private int checkVia(String host, String port){
       if ( verbose ) {
          System.out.println("WESAuthTAI.checkVia entry");
          System.out.println("WESAuthTAI.checkVia host: "+host+", port: "+port+", ServerSources: "+ServerSources);
       }

       int hostIndex = 0;
       // Sources built without a ports setting are stored as "host:0" by init, so a via host is
       // checked both against its port-less form and against its actual host:port.
       String hostPort = host + ":0";
       String hostPortPort = host + ":" + port;
       // With no hostnames configured, every via value passes, and only the header and remote
       // address checks limit who is accepted.
       if (ServerSources == null || ServerSources.length == 0) {
          return 0;  // in absence of a valid list, we will process any request
       }

       for (hostIndex = 0; hostIndex < ServerSources.length; hostIndex++) {
          String checkHost = ServerSources[hostIndex];
          if ( verbose )
             System.out.println("WESAuthTAI.checkVia ServerSources: "+checkHost);
          if ( checkHost.equals(hostPort) ) {
             if ( verbose )
                System.out.println("WESAuthTAI.checkVia found "+hostPort+", exit 0");
             return 0;
          } else if ( checkHost.equals(hostPortPort) ) {
             if ( verbose )
                System.out.println("WESAuthTAI.checkVia found "+hostPortPort+", exit 0");
             return 0;
          } 
       }
       
       if ( verbose )
          System.out.println("WESAuthTAI.checkVia "+host+":"+port+" not found, exit -1");
       return -1;
    }

    /**
    * checkRemoteAddrs checks the incoming request's remote addr against the vector of
    *   trusted proxy addresses. Returns 0 on a match, -1 on no match and 1 when no
    *   addresses are configured.
    */
    private int checkRemoteAddrs(String ipaddr) {
       if ( verbose ) {
          System.out.println("WESAuthTAI.checkRemoteAddrs entry");
          System.out.println("WESAuthTAI.checkRemoteAddrs ipaddr: "+ipaddr);
          System.out.println("WESAuthTAI.checkRemoteAddrs remoteAddresses: "+remoteAddresses);
       }

       // Matching is exact string equality against the configured entries, so the address must be
       // written exactly as getRemoteAddr reports it. No ranges, masks or host names are resolved.
       if ( remoteAddresses == null || remoteAddresses.size() == 0 ) {
          if ( verbose )
             System.out.println("WESAuthTAI.checkRemoteAddrs exit 1 no trustable remote addresses configured.");
          return 1;  // no trustable remote addresses, error case
       } else if ( remoteAddresses.contains(ipaddr) ) {
          if ( verbose )
             System.out.println("WESAuthTAI.checkRemoteAddrs exit 0 matched a trustable address.");
          return 0;
       } else {
          if ( verbose )
             System.out.println("WESAuthTAI.checkRemoteAddrs exit -1 no match");
          return -1;
       }
    }

   //Trust Association Interceptor Interface
   //Used to instruct the  Interceptor to cleanup an/or release any resources.
   public void cleanup( )  {}  
   
   //Trust Association Interceptor Interface
   //Used to return the authenticated user name from this Interceptor.
   public String getAuthenticatedUsername( HttpServletRequest req )  throws WebTrustAssociationUserException  {
      if ( verbose )
         System.out.println("WESAuthTAI.getAuthenticatedUserName entry");
      String username = null;
      int atPos = 0;

      Enumeration e = req.getHeaderNames();      
      while ( e.hasMoreElements() ) {
         String name = ( String ) e.nextElement();
         
         // Header names are compared case-sensitively, so only the exact lower-case name is
         // recognised as the user header.
         if (name.equals("x-ibm-pvc-user")) {
            username = req.getHeader( name );
            if ( verbose )
               System.out.println("WESAuthTAI.getAuthenticatedUserName x-ibm-pvc-user value: "+username);
            if ( username == null ){
               throw new WebTrustAssociationUserException("Null value provided as username.");
            }
            Tr.debug(tc,"FOUND: " + username );
            break;
         }
      }
      if ( username == null ) {
         if ( verbose )
            System.out.println("WESAuthTAI.getAuthenticatedUser Failure, no x-ibm-pvc-user header found.");
         throw new WebTrustAssociationUserException("No x-ibm-pvc-user was found in request header.");
      }
      // A header holding only blanks is rejected. A value with content is returned untrimmed, so
      // surrounding blanks stay in the user name.
      if ( username.trim().length() == 0 ) {
         // though perhaps unlikely, handle the case of a x-ibm-pvc-user header with no value set
         username = null;
         throw new WebTrustAssociationUserException("Username trimmed down to Null value.");
      }

      if ( verbose )
         System.out.println("WESAuthTAI.getAUthenticatedUserName trimmed username (1): " + username);

      // lop off the @whatever and give us the begin username
      atPos = username.indexOf("@");
      if ( atPos > 0 ) {
         username = username.substring(0, atPos);
      }

      if ( verbose )
         System.out.println("WESAuthTAI.getAUthenticatedUserName exit username: " + username);
      return username;                     
   }
   
   /**
   * Returns a new Vector holding the configured ID header names, to be
   * checked off during request header processing.
   */
   protected Vector getCheckID() {
      if ( verbose )
         System.out.println("WESAuthTAI.getCheckID entry");
      // A fresh vector is built on every call because isTargetInterceptor removes entries from it
      // while checking headers.
      Vector v = new Vector();

      if (ID != null) {
         for (int i = 0; i < ID.length; i++) {
            String t = ID[i];

            v.addElement( t );
         }
      }

      if ( verbose )
         System.out.println("WESAuthTAI.getCheckID exit v: "+v);
      return v;
   }

   /**
    * Get the elements, separated by comma and return in a Vector.
    */
   private Vector getElementsVector(String s) {
     int i = 0;
    
     Vector v = new Vector();
     
     
     // A null or blank setting returns null rather than an empty vector, and callers test for null
     // to mean "not configured".
     if (s == null || s.trim().length() <= 0) {
       if ( verbose )
          System.out.println("WESAuthTAI.getElementsVector exit null");
       return null;
     }

     // add elements to vector  
     while ( (i = s.indexOf(',')) != -1){
        // get element  
        String t = s.substring(0, i);

        // add element  
        v.addElement((t.trim()));

        // go to the next element
        s = s.substring(i+1);

     }

     // need to add the last ID 
     if (s.trim().length() > 0) {
       v.addElement((s.trim()));
     }
    
     if ( verbose )
        System.out.println("WESAuthTAI.getElementsVector exit v: "+v);

     return v;
   }   

   /**
    * Get the elements, separated by comma and return in a String array.
    */
   private String[] getElements(String s) {
     int i = 0;

     Vector v = getElementsVector(s);
    
     if (v != null) {
        String[] str = new String[v.size()];
        Enumeration e2 = v.elements();
        for (i = 0; i < str.length; i++){
           str[i] = (String) e2.nextElement();
        }

        if ( verbose )
           System.out.println("WESAuthTAI.getElements exit str[] has " + str.length + "elements.");
        return str;
     } else {
        if ( verbose )
           System.out.println("WESAuthTAI.getElementsVector exit null");
        return null;
     }
   }
   
   //Trust Association Interceptor Interface
   //This method is called to allow WebSphere to initialize the Interceptor 
   public int init( String propsfile )  {
      try {
        // load up the properties
        PropertyResourceBundle prRes = (PropertyResourceBundle)ResourceBundle.getBundle(propsfile);
        
        String [] h = null;
        String [] p = null;
        String [] ipaddrs = null;
        String t = null;

        String ss = null;

        setVersion("WES Auth Proxy Interceptor Version 1.0  Example Corp. (C)opyright  1999, 2001");

        try{
           t = prRes.getString("com.ibm.websphere.security.wesauthproxy.id");
           // The id setting is read before verbose, so its parsing is never traced even when
           // verbose is set to yes.
           ID = getElements(t);
        }catch (Exception e) {
           ;
        }

        // get the verbose for logging
        try {
           ss = prRes.getString("com.ibm.websphere.security.wesauthproxy.verbose");
           if ( null != ss )
              verbose = ss.equalsIgnoreCase("yes");
        } catch( Exception e ) {
           ;
        }

        if ( verbose )
           System.out.println("WESAuthTAI.init entry");

        t = null;
        try {
           // get the source information
           t = prRes.getString("com.ibm.websphere.security.wesauthproxy.hostnames");
           h = getElements(t);
        } catch ( Exception e ) {
           ;
        }

        t = null;
        try {
           t = prRes.getString("com.ibm.websphere.security.wesauthproxy.ports");
           p = getElements(t);
        } catch ( Exception e ) {
           ;
        }
           
        // get the set of remote addresses we should accept requests from
        t = null;
        try {
           t = prRes.getString("com.ibm.websphere.security.wesauthproxy.proxy_ip_addrs");
           ipaddrs = getElements(t);
        } catch( Exception e ) {
           ;
        }

        // get the acceptSecure parameter
        try {
           ss = null;
           ss = prRes.getString("com.ibm.websphere.security.wesauthproxy.acceptsecure");
           if ( null != ss )
              acceptSecure = ss.equalsIgnoreCase("yes");
        } catch( Exception e ) {
           ; // ignore exceptions
        }

        // get the requireSecure parameter
        try {
           ss = null;
           ss = prRes.getString("com.ibm.websphere.security.wesauthproxy.requiresecure");
           if ( null != ss )
              requireSecure = ss.equalsIgnoreCase("yes");
        } catch( Exception e ) {
           ; // ignore exceptions
        }

        // allocate server source array
        if (h != null && h.length > 0 && p != null && p.length > 0) {
           // One slot is reserved for every host and port pair, so 2 hosts and 3 ports give 6
           // "host:port" sources. With no ports, each host gets one slot, stored as "host:0".
           ServerSources = new String[p.length*h.length];
        } else if (h != null && h.length > 0) {
           ServerSources = new String[h.length];
        }

        if (h != null) {
           String h1 = null;
           String p1 = null;
           int i = 0, j = 0;
           for(i = 0; i < h.length; i++) {
              h1 = h[i];
              if (p != null) {
                 for(j = 0; j < p.length; j++) {
                   p1 = p[j];
                   addASource( h1, p1 );
                 }
              } else {
                 // Hosts listed without ports are registered with port "0", which checkVia treats
                 // as matching a port-less via hop.
                 addASource( h1, "0" );
              }
           }
        }
        
        // now pass the collect list of remote addresses to our vector var
        if ( ipaddrs != null ) {
           // remoteAddresses is only built when proxy_ip_addrs yields entries. Otherwise it stays
           // null, and validateEstablishedTrust then rejects every request as a configuration
           // problem.
           remoteAddresses = new Vector(Arrays.asList(ipaddrs));
        }

        if ( verbose )
           System.out.println("WESAuthTAI.init exit 0");
        return 0;

     } catch (Exception e) {
        if ( verbose )
           System.out.println("WESAuthTAI.init exit -1");
        return -1;
           
     }
   }
   
   //Trust Association Interceptor Interface
   //Used to determine if authentication request is to be processed by this interceptor instance.
   public boolean isTargetInterceptor( HttpServletRequest req )  throws WebTrustAssociationException  {
      if ( verbose )
         System.out.println("WESAuthTAI.isTargetInterceptor entry");
      String reqvia = null; // content of via header
      String reqid = null; // one of ID's
      String reqviahost = null; // just the host or IP addr
      String reqviaport = null; // just the port number, remove leading 'http'

      int i = 0, j = 0; // used for cheap substring operations
     
      // get the required headers
      Vector checkids = getCheckID();
      
      if ( verbose )
         System.out.println("WESAuthTAI.isTargetInterceptor checkids: "+checkids);

      Enumeration e = req.getHeaderNames();      
      try{   
         while ( e.hasMoreElements()) {
            String name = ( String ) e.nextElement();
            if ( verbose )
               System.out.println("WESAuthTAI.isTargetInterceptor current header name: "+name);
            // Each configured ID header present in the request is struck off the list. Whatever is
            // left afterwards names the required headers the request lacks.
            checkids.remove(name);
            if ( verbose )
               System.out.println("WESAuthTAI.isTargetInterceptor removed "+name+" from checkids");
            Tr.debug(tc,"name=" + name );
            if (name.equals("via")) {
               if ( verbose )
                  System.out.println("WESAuthTAI.isTargetInterceptor found a 'via' header.");
               reqvia = req.getHeader(name);
               if ( verbose )
                  System.out.println("WESAuthTAI.isTargetInterceptor via header value: "+ reqvia);
               Tr.debug(tc,"VIA=" + reqvia );
               if (reqvia != null && reqvia.trim().length() > 0) {
                  // reqvia header can name a chain of proxies, like this:
                  // Via: 1.1 firstproxy (comment) \\ 1.1 host:port (WES Auth Proxy)
                  // we don't know at this point which of the possible values is our WES gateway
                  // so let's take the one closest to target.

                  // back up to "HTTP/x.x" and get that and following chars:
                  i = reqvia.lastIndexOf("HTTP");
                  if ( i != -1 ) {
                     reqvia = reqvia.substring(i);
                     if ( verbose )
                        System.out.println("WESAuthTAI.isTargetInterceptor removed proxy chain info, remaining is: "+reqvia);
                  }

                  // remove HTTP/x.x and following spaces
                  i = reqvia.indexOf( ' ' );
                  if ( i != -1 ) {
                     reqvia = reqvia.substring(i+1);

                     if ( verbose )
                        System.out.println("WESAuthTAI.isTargetInterceptor removed HTTP/x.x, remaining substring: "+reqvia);

                     // get rid of protocol designator thing now
                     i = reqvia.indexOf( "://" );
                     if ( -1 != i ) {
                        reqvia = reqvia.substring(i+3);
                        if ( verbose )
                           System.out.println("WESAuthTAI.isTargetInterceptor removed protocol from host definition,"
                                              +" remaining substring: "+reqvia);
                     }

                     i = reqvia.indexOf( ':' );
                     if ( i == -1 ) {
                        if ( verbose )
                           System.out.println("WESAuthTAI.isTargetInterceptor no colon (no port #) found in via header.");

                        i = reqvia.indexOf( ' ' );  // i is now position of first blank ofter host:port substring
                        if ( i == -1 )
                           i = reqvia.length();  // no comment follows the host
                        reqviahost = reqvia.substring( 0, i );
                        // A via hop without a port is compared as port "0", which matches the
                        // "host:0" sources init builds when no ports are configured.
                        reqviaport = "0";
                     } else {
                        if ( verbose )
                           System.out.println("WESAuthTAI.isTargetInterceptor colon found in via header, must have port number.");
                        reqviahost = reqvia.substring( 0, i );
                        // j is the first blank after the host start, so the port runs from just
                        // past the colon up to the comment or to the end of the value.
                        j = reqvia.indexOf( ' ' );  // j is now position of next blank after port #
                        if ( j == -1 )
                           j = reqvia.length();  // no comment follows the port
                        reqviaport = reqvia.substring( i+1, j );
                     }   

                     if ( verbose ) {
                        System.out.println("WESAuthTAI.isTargetInterceptor reqviahost: "+reqviahost);
                        System.out.println("WESAuthTAI.isTargetInterceptor reqviaport: "+reqviaport);
                     }

                     // A via hop that is not a configured source means the request is not claimed,
                     // and another interceptor may take it. It is not treated as an error.
                     if ( checkVia( reqviahost, reqviaport ) == -1 ) {
                        Tr.debug(tc,"checkVia " + reqvia + " returned -1, isTargetInterceptor returning false.");
                        if ( verbose )
                           System.out.println("WESAuthTAI.isTargetInterceptor checkvia returned -1, exit false");
                        return false;
                     }
                  } else {
                     // no host part follows the protocol version, so the via value can't be trusted
                     Tr.error(tc, "Unable to get source path from request header 'via'");
                     if ( verbose )
                        System.out.println("WESAuthTAI.isTargetInterceptor Unable to get source path from via header, exit exception");
                     throw new WebTrustAssociationException( "WESAuthTAI.isTargetInterceptor "
                                                             +"Unable to get source path from via header"+reqvia );
                  }
               }
            }
         }
      }catch(Exception ex){
         Tr.error(tc, "Unable to get source path from request header 'via'");
         if ( verbose )
            System.out.println("WESAuthTAI.isTargetInterceptor exit exception");
         throw new WebTrustAssociationException();
      }

      // if some of the specified headers are not present, it can't be WES
      if ( checkids.size() > 0 ) {
         Tr.debug(tc,"Failed test for matching WES Auth Proxy.");
         Tr.debug(tc,"The following headers were not found:  " + checkids.toString() );
         if ( verbose ) {
            System.out.println("WESAuthTAI.isTargetInterceptor failed, missing "
                               +"following headers:  "+checkids.toString());
         }
         return false;
      }

      Tr.debug(tc,"Matched WES Auth Proxy.");
      if ( verbose )
         System.out.println("WESAuthTAI.isTargetInterceptor Matched WES Auth Proxy conditions, claiming request, exit true");
      return true;   
   }
           
   //Trust Association Interceptor Interface
   //This method allows an interceptor to validate if an established trust association meets certain criteria.  
   public void validateEstablishedTrust( HttpServletRequest req )  throws WebTrustAssociationFailedException  {
      if ( verbose )
         System.out.println("WESAuthTAI.validateEstablishedTrust entry");

      Tr.entry(tc, "Entering validateEstablishedTrust...");
      // A secure request goes on to the remote address check whatever acceptSecure holds; here
      // that flag only decides whether the trace line is written. A non-secure request fails only
      // when requireSecure is set; otherwise it also falls through to the address check.
      if ( req.isSecure() ) { // are we on an SSL connection?
         if ( acceptSecure ) {
           Tr.debug( tc, "Secure connection plus acceptSecure is true, checking remote address." );
           if ( verbose )
              System.out.println("WESAuthTAI.validateEstablishedTrust secure connection plus acceptSecure is true, checking remote address.");
         }
      } else {
         if ( requireSecure ) {
           Tr.exit( tc, "Failure - non-secure connection plus requireSecure is true." );
           if ( verbose )
              System.out.println("WESAuthTAI.validateEstablishedTrust exit Failure - non-secure connection plus requireSecure is true.");
           throw new WebTrustAssociationFailedException( "non-secure connection, requireSecure is true." );
         }
      }

      // now check the remote address
      String whozit = req.getRemoteAddr();
      // 0 means the caller's IP is in the proxy list, 1 means no list is configured, and -1 means
      // no match. Only 0 lets the trust stand; both other codes throw, so an empty proxy_ip_addrs
      // setting rejects every request.
      int xxx = checkRemoteAddrs( whozit );
      if ( 0 == xxx ) {
        Tr.exit( tc, "Success - remote addr found in list of configured remote addresses." );
        if ( verbose )
           System.out.println("WESAuthTAI.validateEstablishedTrust exit Success - remote addr found in list of configured remote addresses.");
        return;
      } else if ( 1 == xxx ) {
        	Tr.exit( tc, "Configuration problem - no remote addresses configured." );
		     if ( verbose )
		       System.out.println("WESAuthTAI.validateEstablishedTrust exit Failure - Configuration problem - no trustable remote addresses configured.");
			  throw new WebTrustAssociationFailedException( "Configuration problem, no remote addresses configured." );
      } else {
			  Tr.exit( tc, "Failure - remote addr not found in list of configured remote addresses." );
           if ( verbose )
              System.out.println("WESAuthTAI.validateEstablishedTrust exit Failure - remote addr not found in list of configured remote addresses.");
			  throw new WebTrustAssociationFailedException( "remote addr not found in list of configured remote addresses." );
      }
   }   

}
