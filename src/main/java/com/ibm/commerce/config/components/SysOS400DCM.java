/*
 * Drives certificate setup on an IBM i host through the IBM Toolbox for Java, using program calls
 * described by PCML documents and IFS file lookups. All of them run against one static AS400
 * connection, which setSystem must store before any other call. assignCertifate is the entry path:
 * it checks the CA password, then the store password, then asks the host to create a certificate
 * for an application ID built from the instance name. If the host reports
 * CAN_NOT_ASSIGN_CERTIFICATE, it registers the application and retries once. Host results are
 * translated into the small set of public return codes.
 */
package com.ibm.commerce.config.components;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.data.PcmlException;
import com.ibm.as400.data.ProgramCallDocument;

import java.io.IOException;

public class SysOS400DCM
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

	private static final String CERTAUTH_DIR = "/QIBM/UserData/ICSS/Cert/CertAuth";
	private static final String SYSTEM_STORE_DIR = "/QIBM/UserData/ICSS/Cert/Server";
	private static final String WC_TRIAL_CERTIFICATE = "WC_TRIAL_CERTIFICATE";
	private static final String APP_NAME_PREFIX = "QIBM_HTTP_SERVER_";
	private static final String QYCUWCSMGR = "com.ibm.commerce.config.components.qycuwcsmgr";
	private static final String QSYREGISTERAPPFORCERTUSE = "com.ibm.commerce.config.components.QsyRegisterAppForCertUse";

	/**
	 * Public result codes; every public int method returns one of these values.
	 */
	public static final int OK = 0;
	public static final int INVALID_LOCAL_CA_PASSWORD = 1;
	public static final int INVALID_SYSTEMSTORE_PASSWORD = 2;
	public static final int NO_AUTHORITY_ALLOBJ_SECADM = 3;
	public static final int SYSTEM_NOT_SET = 4;
	public static final int UNEXPECTED_ERR = 5;
	
	/**
	 * Return codes reported by the host programs. They are translated into the public codes above,
	 * except that createCertificate passes CAN_NOT_ASSIGN_CERTIFICATE through for assignCertifate
	 * to act on.
	 */
	private static final int CAN_NOT_ASSIGN_CERTIFICATE = 4018;
	private static final int NO_AUTORITY = 3845;
	private static final int INVALIDPWD = 16;

	/**
	 * Byte lengths for the registration control records: each record length is 12 plus its data
	 * length, so 12+20=32, 12+1=13, and 12 plus the application-name length.
	 */
	private static final int LENGTH_32 = 32;
	private static final int LENGTH_20 = 20;
	private static final int LENGTH_13 = 13;
	private static final int LENGTH_12 = 12;

	/**
	 * Shared connection read by every host operation; being static, all callers in the JVM use the
	 * same one, and it must be set before assignCertifate runs.
	 */
	private static AS400 system = null;

	public static void main( String [] args )
	{
		// Sample run: stores a connection, then assigns a certificate for instance inst2 and
		// prints the resulting code.
		AS400 as400 = new AS400("cmhost.example", "qsecofr", "<PASSWORD>");
		SysOS400DCM.setSystem( as400 );
		int rc = assignCertifate( "inst2", "<CA_PASSWORD>", "<STORE_PASSWORD>", "CMHOST.EXAMPLE" );
		System.out.println("return code is " + rc);
	}

	/**
	 * Sends each string as a length/value pair to the createCertificate program of the qycuwcsmgr
	 * PCML document. A failed call prints the host messages and returns UNEXPECTED_ERR; a
	 * completed call maps the returned code, and any unmapped code or PcmlException falls through
	 * to UNEXPECTED_ERR. A null argument throws NullPointerException at its length() call.
	 */
	private static int createCertificate( String caPw, String storePw, String companyName, String hostCommonName,
			String state, String country, String httpApp, String certificateLabel )
	{
		AS400 as400 = getSystem();

		if( as400 == null )
		{
			return SYSTEM_NOT_SET;
		}

		try
		{
			ProgramCallDocument pcml = new ProgramCallDocument( as400, QYCUWCSMGR );
			pcml.setIntValue( "createCertificate.caPassword.length", caPw.length() );
			pcml.setValue( "createCertificate.caPassword.value", caPw );
			pcml.setIntValue( "createCertificate.storePassword.length", storePw.length() );
			pcml.setValue( "createCertificate.storePassword.value", storePw );
			pcml.setIntValue( "createCertificate.companyName.length", companyName.length() );
			pcml.setValue( "createCertificate.companyName.value", companyName );
			pcml.setIntValue( "createCertificate.hostCommonName.length", hostCommonName.length() );
			pcml.setValue( "createCertificate.hostCommonName.value", hostCommonName );
			pcml.setIntValue( "createCertificate.state.length", state.length() );
			pcml.setValue( "createCertificate.state.value", state );
			pcml.setIntValue( "createCertificate.country.length", country.length() );
			pcml.setValue( "createCertificate.country.value", country );
			pcml.setIntValue( "createCertificate.appName.length", httpApp.length() );
			pcml.setValue( "createCertificate.appName.value", httpApp );
			pcml.setIntValue( "createCertificate.certificateLabel.length", certificateLabel.length() );
			pcml.setValue( "createCertificate.certificateLabel.value", certificateLabel );

			// False means the program did not run to completion; the host messages explain why,
			// and returnCode is not read in that case.
			boolean calledOk = pcml.callProgram( "createCertificate" );

			if( !calledOk )
			{
				AS400Message[] msgs = pcml.getMessageList( "createCertificate" );

				for( int m = 0; m < msgs.length; m++ )
				{
					String msgId = msgs[m].getID();
					String msgText = msgs[m].getText();

					System.out.println( "    " + msgId + " - " + msgText );
				}

				return UNEXPECTED_ERR;
			}
			else
			{
				int returnCode = pcml.getIntValue( "createCertificate.returnCode" );

				switch( returnCode )
				{
					case OK:
						return OK;

					case NO_AUTORITY:
						return NO_AUTHORITY_ALLOBJ_SECADM;
					// Passed through unchanged so assignCertifate can register the application and
					// retry.
					case CAN_NOT_ASSIGN_CERTIFICATE:
						return CAN_NOT_ASSIGN_CERTIFICATE;
						
					default:
						System.out.println( "createCertificate: error code = " + returnCode );
						break;
				}
			}
		}
		catch( PcmlException pe )
		{
			System.out.println( pe.getLocalizedMessage() );
		}

		return UNEXPECTED_ERR;
	}
	
	/**
	 * Registers appName for certificate use through QsyRegisterAppForCertUse, filling the five
	 * control records by index. Only a failed call or a PcmlException yields UNEXPECTED_ERR; a
	 * completed call always returns OK, since no return code is read.
	 */
	public static int registerApplication( String appName )
	{
		AS400 as400 = getSystem();

		if( as400 == null )
		{
			return SYSTEM_NOT_SET;
		}

		try
		{
			ProgramCallDocument pcml = new ProgramCallDocument( as400, QSYREGISTERAPPFORCERTUSE );

			// Register the application with five control records (keys 1, 2, 4, 5 and 6)
			int lengthOfAppName = appName.length();
			// Single-element index array selecting which controls.records entry each setter
			// writes; it is incremented before each following record, giving indices 0 to 4.
			int [] indices = new int[1];
			
			pcml.setIntValue( "QsyRegisterAppForCertUse.lengthOfApplicationID", lengthOfAppName);
			pcml.setValue( "QsyRegisterAppForCertUse.applicationID", appName );
			// Must match the number of records filled below.
			pcml.setIntValue( "QsyRegisterAppForCertUse.controls.numberOfRecords", 5);
			
			int lengthOfRecord0 = LENGTH_32;
			indices[0] = 0;			
			pcml.setIntValue( "QsyRegisterAppForCertUse.controls.records.lengthOfRecord", indices, lengthOfRecord0 );
			pcml.setIntValue( "QsyRegisterAppForCertUse.controls.records.key", indices,	1 );
			pcml.setIntValue( "QsyRegisterAppForCertUse.controls.records.lengthOfData", indices, LENGTH_20);
			// Fixed 20-character data for key 1, matching its lengthOfData of 20.
			pcml.setValue( "QsyRegisterAppForCertUse.controls.records.data", indices, "QZHBDCME  QHTTPSVR  " );

			// Record length grows with the name: QIBM_HTTP_SERVER_INST2 has 22 characters, so the
			// record is 12 + 22 = 34.
			int lengthOfRecord1 = LENGTH_12 + lengthOfAppName;
			indices[0]++;		
			pcml.setIntValue( "QsyRegisterAppForCertUse.controls.records.lengthOfRecord", indices, lengthOfRecord1);
			pcml.setIntValue( "QsyRegisterAppForCertUse.controls.records.key", indices,	2 );
			pcml.setIntValue( "QsyRegisterAppForCertUse.controls.records.lengthOfData", indices, lengthOfAppName);
			pcml.setValue( "QsyRegisterAppForCertUse.controls.records.data", indices, appName );
			
			int lengthOfRecord2 = LENGTH_13;
			indices[0]++;		
			pcml.setIntValue( "QsyRegisterAppForCertUse.controls.records.lengthOfRecord", indices, lengthOfRecord2);
			pcml.setIntValue( "QsyRegisterAppForCertUse.controls.records.key", indices,	4 );
			pcml.setIntValue( "QsyRegisterAppForCertUse.controls.records.lengthOfData", indices, 1);
			pcml.setValue( "QsyRegisterAppForCertUse.controls.records.data", indices, "1" );

			int lengthOfRecord3 = LENGTH_13;
			indices[0]++;		
			pcml.setIntValue( "QsyRegisterAppForCertUse.controls.records.lengthOfRecord", indices, lengthOfRecord3);
			pcml.setIntValue( "QsyRegisterAppForCertUse.controls.records.key", indices,	5 );
			pcml.setIntValue( "QsyRegisterAppForCertUse.controls.records.lengthOfData", indices, 1);
			pcml.setValue( "QsyRegisterAppForCertUse.controls.records.data", indices, "1" );
			
			int lengthOfRecord4 = LENGTH_13;
			indices[0]++;		
			pcml.setIntValue( "QsyRegisterAppForCertUse.controls.records.lengthOfRecord", indices, lengthOfRecord4);
			pcml.setIntValue( "QsyRegisterAppForCertUse.controls.records.key", indices,	6 );
			pcml.setIntValue( "QsyRegisterAppForCertUse.controls.records.lengthOfData", indices, 1);
			pcml.setValue( "QsyRegisterAppForCertUse.controls.records.data", indices, "1" );

			boolean calledOk = pcml.callProgram( "QsyRegisterAppForCertUse" );

			if( !calledOk )
			{
				AS400Message[] msgs = pcml.getMessageList( "QsyRegisterAppForCertUse" );

				for( int m = 0; m < msgs.length; m++ )
				{
					String msgId = msgs[m].getID();
					String msgText = msgs[m].getText();

					System.out.println( "    " + msgId + " - " + msgText );
				}

				return UNEXPECTED_ERR;
			}
			else
			{
				return OK;
			}
		}
		catch( PcmlException pe )
		{
			System.out.println( pe.getLocalizedMessage() );
		}

		return UNEXPECTED_ERR;
	}
	
	/**
	 * Null or all-whitespace passwords are rejected before the host is contacted. If no local CA
	 * key database exists, any non-blank password returns OK so assignCertifate continues.
	 * Otherwise the host checks the password, and INVALIDPWD maps to INVALID_LOCAL_CA_PASSWORD.
	 */
	public static int verifyCAPassword( String password )
	{
		if( password == null )
		{
			return INVALID_LOCAL_CA_PASSWORD;
		}

		if( password.trim().length() == 0 )
		{
			return INVALID_LOCAL_CA_PASSWORD;
		}

		// The existence check returns false without a connection, so a missing connection yields
		// OK here rather than SYSTEM_NOT_SET.
		if( !isExistingLocalCertificateAuthority() )
		{
			return OK;
		}

		AS400 as400 = getSystem();

		if( as400 == null )
		{
			return SYSTEM_NOT_SET;
		}

		try
		{
			ProgramCallDocument pcml = new ProgramCallDocument( as400, QYCUWCSMGR );
			pcml.setIntValue( "verifyCAPassword.caPassword.length", password.length() );
			pcml.setValue( "verifyCAPassword.caPassword.value", password );

			boolean calledOk = pcml.callProgram( "verifyCAPassword" );

			if( !calledOk )
			{
				AS400Message[] msgs = pcml.getMessageList( "verifyCAPassword" );

				for( int m = 0; m < msgs.length; m++ )
				{
					String msgId = msgs[m].getID();
					String msgText = msgs[m].getText();

					System.out.println( "    " + msgId + " - " + msgText );
				}

				return UNEXPECTED_ERR;
			}
			else
			{
				int returnCode = pcml.getIntValue( "verifyCAPassword.returnCode" );

				switch( returnCode )
				{
					case OK:
						return OK;

					case INVALIDPWD:
						return INVALID_LOCAL_CA_PASSWORD;
					case NO_AUTORITY:
						return NO_AUTHORITY_ALLOBJ_SECADM;
					default:
						System.out.println( "verifyCAPassword: error code = " + returnCode );
						break;
				}
			}
		}
		catch( PcmlException pe )
		{
			System.out.println( pe.getLocalizedMessage() );
		}

		return UNEXPECTED_ERR;
	}

	/**
	 * Same steps as verifyCAPassword, but checked against the system store file and the
	 * verifyStorePassword program, mapping INVALIDPWD to INVALID_SYSTEMSTORE_PASSWORD.
	 */
	public static int verifyCertStorePassword( String password )
	{
		if( password == null )
		{
			return INVALID_SYSTEMSTORE_PASSWORD;
		}

		if( password.trim().length() == 0 )
		{
			return INVALID_SYSTEMSTORE_PASSWORD;
		}

		if( !isExistingSystemCertificateStore() )
		{
			return OK;
		}

		AS400 as400 = getSystem();

		if( as400 == null )
		{
			return SYSTEM_NOT_SET;
		}

		try
		{
			ProgramCallDocument pcml = new ProgramCallDocument( as400, QYCUWCSMGR );
			pcml.setIntValue( "verifyStorePassword.storePassword.length", password.length() );
			pcml.setValue( "verifyStorePassword.storePassword.value", password );

			boolean calledOk = pcml.callProgram( "verifyStorePassword" );

			if( !calledOk )
			{
				AS400Message[] msgs = pcml.getMessageList( "verifyStorePassword" );

				for( int m = 0; m < msgs.length; m++ )
				{
					String msgId = msgs[m].getID();
					String msgText = msgs[m].getText();

					System.out.println( "    " + msgId + " - " + msgText );
				}

				return UNEXPECTED_ERR;
			}
			else
			{
				int returnCode = pcml.getIntValue( "verifyStorePassword.returnCode" );

				switch( returnCode )
				{
					case OK:
						return OK;

					case INVALIDPWD:
						return INVALID_SYSTEMSTORE_PASSWORD;
					case NO_AUTORITY:
						return NO_AUTHORITY_ALLOBJ_SECADM;						
					default:
						System.out.println( "verifyStorePassword: error code = " + returnCode );
						break;
				}
			}
		}
		catch( PcmlException pe )
		{
			System.out.println( pe.getLocalizedMessage() );
		}

		return UNEXPECTED_ERR;
	}

	/**
	 * Reports whether DEFAULT.KDB exists in the CA directory; a missing connection or an
	 * IOException counts as absent.
	 */
	private static boolean isExistingLocalCertificateAuthority()
	{
		final String IFS_FILE = "DEFAULT.KDB";
		IFSFile file = null;

		AS400 as400 = getSystem();

		if( as400 == null )
		{
			return false;
		}

		try
		{
			file = new IFSFile( as400, CERTAUTH_DIR, IFS_FILE );
			return file.exists();
		}
		catch( IOException ioe )
		{
			return false;
		}
	}

	/**
	 * Same check in the server store directory.
	 */
	private static boolean isExistingSystemCertificateStore()
	{
		final String IFS_FILE = "DEFAULT.KDB";
		IFSFile file = null;

		AS400 as400 = getSystem();

		if( as400 == null )
		{
			return false;
		}

		try
		{
			file = new IFSFile( as400, SYSTEM_STORE_DIR, IFS_FILE );
			return file.exists();
		}
		catch( IOException ioe )
		{
			return false;
		}
	}

	/**
	 * Runs the steps in order and stops at the first verification that is not OK. The application
	 * ID is the prefix plus the trimmed, upper-cased instance name, e.g. inst2 gives
	 * QIBM_HTTP_SERVER_INST2. The company, state and country values are fixed; only the common
	 * name varies. A null instanceName throws NullPointerException.
	 */
	public static int assignCertifate( String instanceName, String passwordOfLocalCA,
			String passwordOfSystemStore, String commonname )
	{
		StringBuffer applicationName = new StringBuffer( APP_NAME_PREFIX );
		applicationName.append( instanceName.toUpperCase().trim() );

		int returnCode = verifyCAPassword( passwordOfLocalCA );

		if( returnCode != OK )
		{
			return returnCode;
		}
		returnCode = verifyCertStorePassword(passwordOfSystemStore);
		
		if ( returnCode != OK )
		{
			return returnCode;
		}
		
		returnCode = createCertificate(
				passwordOfLocalCA, passwordOfSystemStore,
				"WC", commonname, "WC STATE", "WC", applicationName.toString(), WC_TRIAL_CERTIFICATE );
		
		// The host could not assign the certificate, so register the application and try once
		// more; a failed registration returns its own code.
		if ( returnCode == CAN_NOT_ASSIGN_CERTIFICATE )
		{
			returnCode = registerApplication(applicationName.toString());
			
			if ( returnCode ==  OK )
			{
				returnCode = createCertificate(
						passwordOfLocalCA, passwordOfSystemStore,
						"WC", commonname, "WC STATE", "WC", applicationName.toString(), WC_TRIAL_CERTIFICATE );
			}
		}
		// CAN_NOT_ASSIGN_CERTIFICATE is internal, so it never leaves this method.
		if ( returnCode == CAN_NOT_ASSIGN_CERTIFICATE ) // still 4018 after the retry
			returnCode = UNEXPECTED_ERR;
		return returnCode;
	}

	public static AS400 getSystem()
	{
		return system;
	}

	/**
	 * Replaces the shared connection for all later calls; passing null makes createCertificate and
	 * registerApplication return SYSTEM_NOT_SET.
	 */
	public static void setSystem( AS400 newSystem )
	{
		system = newSystem;
	}
}
