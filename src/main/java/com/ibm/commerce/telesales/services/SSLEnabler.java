package com.ibm.commerce.telesales.services;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.jsse2.HostnameVerifierIgnore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.TrustManagerFactorySpi;
import javax.net.ssl.X509TrustManager;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.IPreferencesService;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Configures the Secure Sockets Layer (SSL) handling of Https connections.
 * <p>
 * The SSL settings are obtained from the TeleSales SSL Preferences. Depending on
 * these SSL settings different Trust Managers are applied. <br>
 *    2 States :- <br>
 *    <i>Trust All</i> (trustall) <br>
 *       Every server certificate is trusted.<br>
 *       No Trust Stores are loaded.<br>
 *    <i>Trust Only Trust Store Certificates</i> (certificates) <br>
 *       Only the TS Trust Manager is applied.<br>
 *       Only Trust Store specified in Preferences is loaded.<br>
 */
public class SSLEnabler implements IEclipsePreferences.IPreferenceChangeListener
{
   public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

   private static final String PROTOCOLHANDLER = System.getProperty("java.protocol.handler.pkgs");
   
   private static SSLEnabler instance_ = null;

   private static final String IBMX509_TELESALES_CERTIFICATES = "IBMX509_TsCertificates";
   private static final String IBMX509_TELESALES_TRUST_ALL = "IBMX509_TsTrustAll";   
   
   private SSLEnabler() 
   {
	   // register for preference change events
	   IPreferencesService ps = Platform.getPreferencesService();
	   
	   // register with the root node
	   IEclipsePreferences eps = ps.getRootNode();
	   eps.addPreferenceChangeListener(this);
	   
	   // then register with the instance node
	   IEclipsePreferences target = (IEclipsePreferences) eps.node("/instance/com.ibm.commerce.telesales.config");
	   target.addPreferenceChangeListener(this);
   }
   
   public static SSLEnabler getInstance() {
	   if (instance_ == null) {
		   instance_ = new SSLEnabler();
	   }
	   
	   return instance_;
   }
   
   /**
    * Reconfigure the connection with new settings
    */
  
   public void preferenceChange(IEclipsePreferences.PreferenceChangeEvent event) {
	   
	   // if one of the SSL preferences changed then update the connection and offer to restart
	   // the workbench
	   if ("/instance/com.ibm.commerce.telesales.config".equals(event.getNode().absolutePath())) {

		   if (IConfigConstants.PREF_SSL_MODE.equals(event.getKey())) {
			   // then log a message to inform the user that SSL settings changed
			   if (ServicesPlugin.DEBUG_LOGGING) {
				   String[] params = { event.getKey() };
				   String logText = ServicesPlugin.getFormattedMessage("SSLEnabler.LogDebug.preferenceChange", params);
				   ServicesPlugin.log(
						   new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), 0, logText, null));
			   }

			   // and configure
			   configureDefaultSSLConnection();
			   
			   // and restart
			   String title = Resources.getString("SSLEnabler.dialogRestartTitle");
			   String message = Resources.getString("SSLEnabler.dialogRestartMessage");
			   boolean yes_no = MessageDialog.openQuestion(Display.getCurrent().getActiveShell(), title, message);
		   
		   			if (yes_no) {
		   				restartWorkbench();
		   			}
		   } else if (IConfigConstants.PREF_SSL_TRUST_LOCATION.equals(event.getKey())) {
			   // then log a message to inform the user that SSL settings changed
			   if (ServicesPlugin.DEBUG_LOGGING) {
				   String[] params = { event.getKey() };
				   String logText = ServicesPlugin.getFormattedMessage("SSLEnabler.LogDebug.preferenceChange", params);
				   ServicesPlugin.log(
						   new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), 0, logText, null));
			   }
		   
			   // and configure
			   configureDefaultSSLConnection();
			   
			   // and restart
			   String title = Resources.getString("SSLEnabler.dialogRestartTitle");
			   String message = Resources.getString("SSLEnabler.dialogRestartMessage");
			   boolean yes_no = MessageDialog.openQuestion(Display.getCurrent().getActiveShell(), title, message);
		   
		   			if (yes_no) {
		   				restartWorkbench();
		   			}
		  } else if (IConfigConstants.PREF_SSL_TRUST_PASSWORD.equals(event.getKey())) {
			   // then log a message to inform the user that SSL settings changed
			   if (ServicesPlugin.DEBUG_LOGGING) {
				   String[] params = { event.getKey() };
				   String logText = ServicesPlugin.getFormattedMessage("SSLEnabler.LogDebug.preferenceChange", params);
				   ServicesPlugin.log(
						   new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), 0, logText, null));
			   }
		   
			   // and configure
			   configureDefaultSSLConnection();
			   
			   // and restart
			   String title = Resources.getString("SSLEnabler.dialogRestartTitle");
			   String message = Resources.getString("SSLEnabler.dialogRestartMessage");
			   boolean yes_no = MessageDialog.openQuestion(Display.getCurrent().getActiveShell(), title, message);
		   
		   			if (yes_no) {
		   				restartWorkbench();
		   			}
		    }
		   
	   }
   }
   
   private void restartWorkbench() {
	   final boolean code = PlatformUI.getWorkbench().restart();
	   String logText = ConfigPlugin.format("SSLEnabler.LogInfo.workbenchRestart", Boolean.toString(code));

	   ServicesPlugin.log(new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), 0, logText, null));
   }
   
   /**
    * Log the SSL mode
    * @param severity status severity
    */
   public static void logSSLSettings(int severity) {
	   if (ServicesPlugin.DEBUG_LOGGING) {
		   // Check Java Protocol Handler
		   String[] params = { ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_SSL_MODE),
				   Security.getProperty("ssl.TrustManagerFactory.algorithm"),
				   System.getProperty("java.protocol.handler.pkgs"),
				   System.getProperty("javax.net.ssl.trustStoreType"),
				   System.getProperty("javax.net.ssl.trustStore") };
				   
		   String logText = ServicesPlugin.getFormattedMessage("SSLEnabler.LogDebug.sslMode", params);
		   ServicesPlugin.log(
				   new Status(severity, ServicesPlugin.getUniqueIdentifier(), 0, logText, null));
	   }
   }

   /**
    * Return true if one of the TeleSales trust manager factories is the default algorithm.
    * @return true if the TeleSales trust all or certificates factory is in use; false otherwise
    */
   public static boolean usingTsSSLSettings() {
	   boolean result = false;
	   if (Security.getProperty("ssl.TrustManagerFactory.algorithm").equalsIgnoreCase(IBMX509_TELESALES_TRUST_ALL)) {
		   result = true;
	   }
	   else if (Security.getProperty("ssl.TrustManagerFactory.algorithm").equalsIgnoreCase(IBMX509_TELESALES_CERTIFICATES)) {
		   result = true;
	   }
   
	   return result;
   }

   /**
    * Configure the default SSL handling.
    */
   public void configureDefaultSSLConnection() {

	   // Read the SSL mode from the preferences
	   String sslMode = ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_SSL_MODE);
	   
	   if (ServicesPlugin.DEBUG_LOGGING) {
		   String logText = ServicesPlugin.getFormattedMessage("SSLEnabler.LogDebug.configureDefaultSSLConnection", sslMode);
		   ServicesPlugin.log(
				   new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), 0, logText, null));
	   }
   
	   if (sslMode.equals("trustall")) {
		   initSSLTrustAll();
	   } else if (sslMode.equals("certificates")) {
		   initSSLCertificates();
	   }
   }
   
   /**
    * Configure the SSL handling of the given connection for the given SSL mode.
    */
   public static void configureHttpsUrlConnection(HttpsURLConnection connection, String sslMode) {

	   // fall back to 'certificates' when we get passed a null or empty string
	   if (sslMode == null || sslMode.length() == 0) {      
		   sslMode = "certificates";
	   }
	   
	   if (ServicesPlugin.DEBUG_LOGGING) {
		   String[] params = { connection.getURL().toExternalForm(), sslMode };
		   String logText = ServicesPlugin.getFormattedMessage("SSLEnabler.LogDebug.configureHttpsUrlConnection", params);
		   ServicesPlugin.log(
				   new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), 0, logText, null));
	   }
   
	   if (sslMode.equals("trustall")) {
		   initSSLTrustAll(connection);
	   } else if (sslMode.equals("certificates")) {
		   initSSLCertificates(connection);
	   }
   } 
   
   
   /**
    * Configure the SSL handling of the given connection using the SSL mode from the preferences.
    */
   public static void configureHttpsUrlConnection(HttpsURLConnection connection) {
      // Read the SSL mode from the preferences
      String sslMode = ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_SSL_MODE);
      
      SSLEnabler.configureHttpsUrlConnection(connection, sslMode);
   }
   

   /**
    * Override IBM JSSE settings to trust all.
    */
   private void initSSLTrustAll() 
   {
      // The IBM protocol handler requires a provider.
      Security.addProvider(new com.ibm.commerce.telesales.services.SSLEnabler.IBMTsTrustAllProvider());
      
      // Ask JSSE to use the TsTrustManagerFactory.
      Security.setProperty("ssl.TrustManagerFactory.algorithm", "IBMX509_TsTrustAll");
      
      HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifierIgnore());
   }

   /**
    * Override IBM JSSE settings.
    */
   private void initSSLCertificates()
   {
      try
      {
         // We must have a protocol handler!
         if (PROTOCOLHANDLER == null)
            throw new Exception("Please set the Protocol Handler properties");

         String trustLocation = ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_SSL_TRUST_LOCATION);
         String trustPassword = ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_SSL_TRUST_PASSWORD);

         File file = null;

         // Create a file based on the configured path.
         file = new File(trustLocation);
         
         if (ServicesPlugin.DEBUG_LOGGING) {
        	 String[] params = { trustLocation, String.valueOf(file.exists()) };
        	 String logText = ServicesPlugin.getFormattedMessage("SSLEnabler.LogDebug.locateTrustStore", params);
        	 ServicesPlugin.log(
        			 new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), 0, logText, null));
         }

         // Does it exist?
         if (!file.exists())
            throw new FileNotFoundException("Please place the Trust Store file in the correct location.");

         // The IBM protocol handler requires a provider.
         Security.addProvider(new IBMTsCertificatesProvider());

         // Ask JSSE to use the TsCertificatesTrustManagerFactory.
         Security.setProperty("ssl.TrustManagerFactory.algorithm", IBMX509_TELESALES_CERTIFICATES);
         
         // Tell JSSE where to find the trusted certificates.
         System.setProperty("javax.net.ssl.trustStoreType", "JKS");
         System.setProperty("javax.net.ssl.trustStore", trustLocation);
         System.setProperty("javax.net.ssl.trustStorePassword", trustPassword);

         // Reject the host when the certificate does not match the requested host name.
         HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {

        	 public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

        	 public boolean verify(String hostname, SSLSession session) {
                 return false;
             }
         });

      } catch (Exception e) {
    	  ServicesPlugin.log(e);
      }
   }
   
   /**
    * Completely override default JSSE to trust all connections
    */
   private static void initSSLTrustAll(HttpsURLConnection connection) {
	   
	   try
	   {
	      // We must have a protocol handler!
	      if (PROTOCOLHANDLER == null)
	         throw new Exception("Please set the Protocol Handler properties");
	   } catch (Exception e) {
		   ServicesPlugin.log(e);
	   }

	   TrustManager[] trustManager = new TrustManager[] { new X509TrustManager() {

		   public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
		   public void checkClientTrusted(X509Certificate[] certs, String authType)
		   throws CertificateException {
			   // Nothing to do
		   }

		   public void checkServerTrusted(X509Certificate[] certs, String authType)
		   throws CertificateException {
			   // Trust the server
		   }

		   public X509Certificate[] getAcceptedIssuers() {
			   return null;
		   }
	   } };

	   // Let us create the factory where we can set some parameters for the connection
	   SSLContext sslcontext;
	   try {
		   sslcontext = SSLContext.getInstance("SSL");
		   sslcontext.init(null, trustManager , new SecureRandom());
		   connection.setSSLSocketFactory( sslcontext.getSocketFactory() );

		   // We also have to deal with  the Host Name
		   connection.setHostnameVerifier(new HostnameVerifierIgnore());

	   } catch (NoSuchAlgorithmException e) {
		   e.printStackTrace();
	   } catch (KeyManagementException e) {
		   e.printStackTrace();
	   }
   }

   /**
    * Override JSSE settings. Use Certificates in JKS file
    * 
    * @param connection open connection
    */
   private static void initSSLCertificates(HttpsURLConnection connection)
   {
      try
      {
         String trustLocation = ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_SSL_TRUST_LOCATION);
         String trustPassword = ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_SSL_TRUST_PASSWORD);

         File file = null;

         // Create a file based on the configured path.
         file = new File(trustLocation);
         
         if (ServicesPlugin.DEBUG_LOGGING) {
        	 String[] params = { trustLocation, String.valueOf(file.exists()) };
        	 String logText = ServicesPlugin.getFormattedMessage("SSLEnabler.LogDebug.locateTrustStore", params);
        	 ServicesPlugin.log(
        			 new Status(IStatus.INFO, ServicesPlugin.getUniqueIdentifier(), 0, logText, null));
         }

         // Does it exist?
         if (!file.exists())
            throw new FileNotFoundException("Please place the Trust Store file in the correct location.");

         // We must have a protocol handler!
         if (PROTOCOLHANDLER == null)
            throw new Exception("Please set the Protocol Handler properties");


         // Create a new key store.
         KeyStore keystore = KeyStore.getInstance("JKS");

         TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("IBMX509");
         
         // Get the certificates from a JKS file
         FileInputStream trustStream = new FileInputStream(trustLocation);
         try {
            keystore.load(trustStream, trustPassword.toCharArray());
         } finally {
            trustStream.close();
         }

         trustManagerFactory.init(keystore);

         SSLContext sslContext = SSLContext.getInstance("SSL");

         sslContext.init(null, trustManagerFactory.getTrustManagers(), null);

         SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
         connection.setSSLSocketFactory(sslSocketFactory);
         
         // Reject the host when the certificate does not match the requested host name.
         connection.setHostnameVerifier(new HostnameVerifier() {
        	 
        	 public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

        	 public boolean verify(String hostname, SSLSession session) {
                 return false;
             }
         });

      } catch (Exception e) {
    	  ServicesPlugin.log(e);
      }
   }
   
   /**
    * Simple convenience method for Class.forName that translates the
    * ClassNotFoundException.
    *
    * @param className Name of class to load
    * @return The loaded Class
    * @exception NoClassDefFoundError if the class cannot be loaded
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
   // 
   // Following static Classes are used in conjunction with Jsse
   // Trust All
   /* (non-java-doc)
    * Provider registering the trust all TrustManagerFactory.
    * @see java.security.Provider#Provider
    */
   public static class IBMTsTrustAllProvider extends Provider {
      public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

      public IBMTsTrustAllProvider() {
         super((ibmTsTrustAllProviderClass == null ? (ibmTsTrustAllProviderClass = classForName("com.ibm.commerce.telesales.services.SSLEnabler$IBMTsTrustAllProvider")) : ibmTsTrustAllProviderClass)
               .getName(), 1.0, "none");
         put("TrustManagerFactory."+SSLEnabler.IBMX509_TELESALES_TRUST_ALL, (tsTrustManagerFactoryClass == null ? (tsTrustManagerFactoryClass = classForName("com.ibm.commerce.telesales.services.SSLEnabler$TsTrustManagerFactory")) : tsTrustManagerFactoryClass).getName());
      }

   }
   
   // Certificate/Trusted Sites
   /* (non-java-doc)
    * Provider registering the certificates TrustManagerFactory.
    * @see java.security.Provider#Provider
    */
   public static class IBMTsCertificatesProvider extends Provider {
      public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
      public IBMTsCertificatesProvider() {
         super((ibmTsCertificatesProviderClass == null ? (ibmTsCertificatesProviderClass = classForName("com.ibm.commerce.telesales.services.SSLEnabler$IBMTsCertificatesProvider")) : ibmTsCertificatesProviderClass).getName(), 1.0, "none");
         put("TrustManagerFactory."+SSLEnabler.IBMX509_TELESALES_CERTIFICATES, (tsCertificatesTrustManagerFactoryClass == null ? (tsCertificatesTrustManagerFactoryClass = classForName("com.ibm.commerce.telesales.services.SSLEnabler$TsCertificatesTrustManagerFactory")) : tsCertificatesTrustManagerFactoryClass).getName());
      }
   }
   
   // Trust All
   /**
    * An TrustManagerFactory class that supplies TrustManagers that trust
    * all X509Certificates encountered.
    */
   public static class TsTrustManagerFactory extends TrustManagerFactorySpi
   {
      public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
      private KeyStore ks_;

      /* (non-java-doc)
       * Creates a new TsTrustManagerFactory.
       */
      public TsTrustManagerFactory()
      {
         super();
      }

      /* (non-java-doc)
       * @see javax.net.ssl.TrustManagerFactorySpi#engineInit(java.security.KeyStore)
       */
      protected void engineInit(KeyStore ks) throws KeyStoreException
      {
         ks_ = ks;
      }

      /* (non-java-doc)
       * @see javax.net.ssl.TrustManagerFactorySpi#engineInit(ManagerFactoryParameters)
       */
      protected void engineInit(ManagerFactoryParameters spec) throws InvalidAlgorithmParameterException
      {
         throw new InvalidAlgorithmParameterException();
      }

      /* (non-java-doc)
       * @see javax.net.ssl.TrustManagerFactorySpi#engineGetTrustManagers()
       */
      protected TrustManager[] engineGetTrustManagers()
      {
         return new TrustManager[] { new IBMTsTrustManager() };
      }

   }
   
   // Certificate/Trusted Sites
   /**
    * An TrustManagerFactory class that supplies TrustManagers that respond
    * to online user feedback vis-a-vis the server's certificate.
    */
   public static class TsCertificatesTrustManagerFactory extends TrustManagerFactorySpi
   {
      public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
      private KeyStore ks_;

      /* (non-java-doc)
       * Creates a new TsCertificatesTrustManagerFactory.
       */
      public TsCertificatesTrustManagerFactory()
      {
         super();
      }

      /* (non-java-doc)
       * @see javax.net.ssl.TrustManagerFactorySpi#engineInit(java.security.KeyStore)
       */
      protected void engineInit(KeyStore ks) throws KeyStoreException
      {
         ks_ = ks;
      }

      /* (non-java-doc)
       * @see javax.net.ssl.TrustManagerFactorySpi#engineInit(ManagerFactoryParameters)
       */
      protected void engineInit(ManagerFactoryParameters spec) throws InvalidAlgorithmParameterException
      {
         throw new InvalidAlgorithmParameterException();
      }

      /* (non-java-doc)
       * @see javax.net.ssl.TrustManagerFactorySpi#engineGetTrustManagers()
       */
      protected TrustManager[] engineGetTrustManagers()
      {
         return new TrustManager[] { new IBMTsCertificatesTrustManager(ks_) };
      }

   }
   
   // Certificate/Trusted Sites
   /**
    * A TrustManager that asks the user whether to trust a server certificate
    * the key store does not trust.
    */
   public static class IBMTsCertificatesTrustManager implements X509TrustManager
   {
      public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
      private X509TrustManager originalTrustManager_;
      private boolean trusted_;
      private Exception exception_;

      /* (non-java-doc)
       * Constructor for IBMTsCertificatesTrustManager
       */
      public IBMTsCertificatesTrustManager(KeyStore ks)
      {
         try
         {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("IBMX509");
            tmf.init(ks);
            TrustManager[] tms = tmf.getTrustManagers();
            originalTrustManager_ = (X509TrustManager) tms[0];
         }
         catch (NoSuchAlgorithmException e)
         {
        	ServicesPlugin.log(e);
            exception_ = e;
         }
         catch (KeyStoreException e)
         {
        	ServicesPlugin.log(e);
            exception_ = e;
         }
      }

      /* (non-java-doc)
       * Called to check whether the client is trusted.
       */
      public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException
      {
      }

      /* (non-java-doc)
       * Called to check whether the server is trusted.
       */
      public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException
      {
         if (exception_ != null)
            throw new CertificateException(exception_.getMessage());

         try
         {
            originalTrustManager_.checkServerTrusted(chain, authType);
            return;
         }
         catch (CertificateException e)
         {
            // Ask user whether it should be trusted.
        	PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {

				public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

				public void run() {

					MessageDialog untrusted = new MessageDialog(Display.getCurrent().getActiveShell(),
							Resources.getString("SSLEnabler.untrustedTitle"),
							Display.getCurrent().getSystemImage(org.eclipse.swt.SWT.ICON_WARNING),
							Resources.getString("SSLEnabler.untrustedMessage"), MessageDialog.WARNING, new String[]{ IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 0);
					trusted_ = untrusted.open() == 0;
				}
        	});        	

            if (!trusted_)
               throw e;
         }
      }

      /* (non-java-doc)
       * Return the list of accepted issuers.
       */
      public X509Certificate[] getAcceptedIssuers()
      {
         return null;
      }
   }
   
   // Trust All
   /**
    * A TrustManager that trusts all server certificates encountered.
    */
   public static class IBMTsTrustManager implements X509TrustManager
   {
      public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

      /* (non-java-doc)
       * Constructor for IBMTsTrustManager
       */
      public IBMTsTrustManager()
      {
      }

      /* (non-java-doc)
       * Called to check whether the client is trusted.
       */
      public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException
      {
      }

      /* (non-java-doc)
       * Called to check whether the server is trusted.
       */
      public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException
      {
      }

      /* (non-java-doc)
       * Return the list of accepted issuers.
       */
      public X509Certificate[] getAcceptedIssuers()
      {
         return null;
      }

   }
   
   /**
    * Cached Class of the IBMTsTrustAllProvider.
    */
   static Class ibmTsTrustAllProviderClass;
   /**
    * Cached Class of the TsTrustManagerFactory.
    */
   static Class tsTrustManagerFactoryClass;
   /**
    * Cached Class of the IBMTsCertificatesProvider.
    */
   static Class ibmTsCertificatesProviderClass;
   /**
    * Cached Class of the TsCertificatesTrustManagerFactory.
    */
   static Class tsCertificatesTrustManagerFactoryClass;

}
