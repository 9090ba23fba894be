/*
 * Checks LDAP settings by binding twice. It first binds as the administrator and searches baseDN
 * for an entry whose short name equals searchForUser. It then binds as the first such entry with
 * the user password. ldapType picks the object-class filter, and sslEnabled switches both
 * connections to SSL. Any failure prints a hint chosen by exception type and ends in
 * BuildException.
 */
package com.ibm.commerce.config.ant.tasks;

import java.util.Hashtable;
import java.util.Vector;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class ValidateLDAP extends Task {

  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

  /**
   * JNDI LDAP provider factory for the admin connection; the user connection names the same class
   * literally.
   */
  private static final String INITIAL_CONTEXT_FACTORY = "com.sun.jndi.ldap.LdapCtxFactory";
  private String hostname; // the ldap host name
  private String portNumber;
  private String userId; // the admin user id
  private String password; // the admin user password
  private String baseDN;
  private String searchForUser;
  private String userPassword; // the user password
  private String ldapType; // the type of ldap server
  /**
   * Compared with "yes" ignoring case, and dereferenced without a null check, so it must be set.
   */
  private String sslEnabled;

/**
 * Logs into LDAP with user credentials.
 * 
 * 
 */
  public void execute() throws BuildException {

    // Set only after the admin context is created, so the authentication handler can tell whether
    // the admin bind or the user bind was rejected.
    boolean adminConnected = false;

    // Gets rid of CN=
    if (this.getSearchForUser().indexOf("=") > -1 ) {
      // Reduces a DN-style value to its first RDN value: "cn=user1,o=root" becomes "user1", and
      // "uid=user1" becomes "user1". A value with no '=' is kept as given.
      if (searchForUser.indexOf(",") > -1 )
    	this.setSearchForUser(searchForUser.substring(searchForUser.indexOf("=")+1,searchForUser.indexOf(",")));
      else
    	this.setSearchForUser(searchForUser.substring(searchForUser.indexOf("=")+1));
    }

    try {
      //
      // Administrator connection to the LDAP server
      //
      Hashtable ldapConnection = new Hashtable();
      ldapConnection.put(
          Context.INITIAL_CONTEXT_FACTORY,
          INITIAL_CONTEXT_FACTORY);
      ldapConnection.put(
          Context.PROVIDER_URL,
          "ldap://" + getHostname() + ":"
              + getPortNumber());
      ldapConnection.put(
          Context.SECURITY_AUTHENTICATION,
          "simple");
      ldapConnection.put(
          Context.SECURITY_PRINCIPAL,
          getUserId());
      ldapConnection.put(
          Context.SECURITY_CREDENTIALS,
          getPassword());
      // SSL sets the protocol to ssl and ignores referrals; the URL keeps the given port, so SSL
      // is used on that port.
      if ( getSslEnabled().equalsIgnoreCase("yes") )
      {
          ldapConnection.put(Context.SECURITY_PROTOCOL, "ssl");
          ldapConnection.put(Context.REFERRAL, "ignore");
      }

      DirContext ctx = new InitialDirContext(ldapConnection);

      adminConnected = true;

      // Subtree search with a time limit of 0, which JNDI treats as unlimited. No objects and no
      // attributes are returned, so only the entry names come back.
      SearchControls searchControls=new SearchControls();
      searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
      searchControls.setTimeLimit(0);
      searchControls.setReturningObjFlag(false);
      String[] obj = new String[0];
      searchControls.setReturningAttributes(obj);

      String name = null;
      Vector foundNames = new Vector();
      // ldapType must be non-null. Only the exact, case-sensitive value "ACTIVEDIR" switches the
      // filter from inetOrgPerson to user.
      String userFilter = "(&(objectclass=inetOrgPerson))";
      if (ldapType.equals("ACTIVEDIR"))
      {
          userFilter = "(&(objectclass=user))";
      }

      String shortName=null;
      NamingEnumeration enumeration = ctx.search(getBaseDN(), userFilter, searchControls);
      while(enumeration.hasMoreElements())
      {
        SearchResult sr = (SearchResult)enumeration.next();
        // Names come back relative to baseDN, and the short name is the text between the first '='
        // and the first ','. For example, "cn=user1,ou=people" gives "user1". Every match is kept,
        // but only the first is used for the user bind.
        name = sr.getName();

        if (name.indexOf(",") > - 1 )
           shortName = name.substring(name.indexOf("=")+1,name.indexOf(","));
        else
           shortName = name.substring(name.indexOf("=")+1);

        if ( shortName.equals(this.getSearchForUser()) )
        {
           foundNames.add(name);
           System.out.println(name + " was found.");
        }
      }

      // The BuildException thrown here is caught by the final catch (Exception) handler, which
      // prints its own hint and throws a new BuildException.
      if (foundNames.size() == 0 )
      {
         System.out.println(getSearchForUser() + "  was not found in the LDAP server.");
         System.out.println("Ensure the security user ID is correct.");
         System.out.println("Ensure the baseDN is correct.");
         throw new BuildException();
      }

      ctx.close();

      //
      // User connection to the LDAP server
      //

      Hashtable userConnection = new Hashtable();
      userConnection.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
      userConnection.put(Context.PROVIDER_URL, "ldap://" + getHostname() + ":" + getPortNumber());
      userConnection.put(Context.SECURITY_AUTHENTICATION, "simple");
      // Rebuilds the full DN by appending baseDN to the first match, for example
      // "cn=user1,ou=people" + "," + "o=root".
      String nameToUse = (String)foundNames.elementAt(0) + "," + this.getBaseDN();
      userConnection.put(Context.SECURITY_PRINCIPAL, nameToUse);
      userConnection.put(Context.SECURITY_CREDENTIALS, getUserPassword());

      if ( sslEnabled.equalsIgnoreCase("yes") )
      {
          userConnection.put(Context.SECURITY_PROTOCOL, "ssl");
          userConnection.put(Context.REFERRAL, "ignore");
      }

      // Creating the context performs the simple bind, so reaching close means the user password
      // was accepted.
      DirContext userCtx = new InitialDirContext(userConnection);

      userCtx.close();
    }
    catch( CommunicationException  ce ) {
      System.out.println("Failed to connect to the LDAP server.");
      System.out.println("Ensure the LDAP hostname and the port number are correct.");
      throw new BuildException();
    }
    catch( AuthenticationException  ae ) {
      if ( adminConnected ) {
        System.out.println("Ensure the security user ID and its password are correct.");
      }
      else {
        System.out.println("Ensure the Administrator DN and its password are correct.");
      }
      throw new BuildException();
    }
    catch( NamingException ne ) {
      System.out.println("Failed to connect to the LDAP server.");
      System.out.println("Ensure all the LDAP information you enter is correct.");
      throw new BuildException();
    }
    catch( Exception e ) {
      System.out.println("Ensure the LDAP information you enter is correct.");
      throw new BuildException();
    }
  }

  public String getHostname() {
    return hostname;
  }

  public void setHostname(String newHostname) {
    this.hostname = newHostname;
  }

  public String getPortNumber() {
    return portNumber;
  }

  public void setPortNumber(String newPortNumber) {
    this.portNumber = newPortNumber;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String newUserId) {
    this.userId = newUserId;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String newPassword) {
    this.password = newPassword;
  }

  public String getBaseDN() {
    return baseDN;
  }

  public void setBaseDN(String newBaseDN) {
    this.baseDN = newBaseDN;
  }

  public String getSearchForUser() {
    return searchForUser;
  }

  /**
   * execute also calls this to replace a DN-style value with its short form, so after a run the
   * property holds the stripped name.
   */
  public void setSearchForUser(String newSearchForUser) {
    this.searchForUser = newSearchForUser;
  }

  public String getUserPassword() {
    return userPassword;
  }

  public void setUserPassword(String newUserPassword) {
    this.userPassword = newUserPassword;
  }

  public String getLdapType() {
    return ldapType;
  }

  public void setLdapType(String newLdapType) {
    this.ldapType = newLdapType;
  }

  public String getSslEnabled() {
    return sslEnabled;
  }

  public void setSslEnabled(String newSslEnabled) {
    this.sslEnabled = newSslEnabled;
  }

}
