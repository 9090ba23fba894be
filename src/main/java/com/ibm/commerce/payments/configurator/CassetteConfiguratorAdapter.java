package com.ibm.commerce.payments.configurator;

import com.ibm.commerce.payments.configurator.cassette.CassetteGenerator;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * This class is a default implementation of the ICassetteConfigurator interface.  This class
 * is inherited and extended by the generated vendor configurator classes.  In particular, this
 * class fully implements the get() methods, so the cassette configurator which extends this
 * class only has to implement addToInstance, migrate, and removeFromInstance.
 *
 */
public abstract class CassetteConfiguratorAdapter implements ICassetteConfigurator
{
    static String copyright() { return "(c) Copyright IBM Corporation 2003"; }


	/**
	 * Intended for tracing; getPspl must not be null or toString fails.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
                String ls = System.getProperty("line.separator");

                buffer.append("Name: ").append(this.getName()).append(ls);
                buffer.append("Vendor: ").append(this.getVendor()).append(ls);
                buffer.append("Version: ").append(this.getVersion()).append(ls);
                buffer.append("Min Framework Version: ").append(this.getMinFrameworkVersion()).append(ls);
                buffer.append("Config Class: ").append(this.getConfigClass()).append(ls);
                buffer.append("Archive Name(s): ").append(this.getArchiveName()).append(ls);
                buffer.append("PSPL(s): ").append(this.getPspl().toString()).append(ls);

		return buffer.toString();
	}

	private String name = null;
    private String vendor = null;
    private String version = null;
	private String databasetype = null;
    private String configclass = null;
    /**
     * Lists start empty so the getters return an empty list instead of null when init was never
     * called.
     */
    private List archiveList = new ArrayList();
    private String createscript = null;
    private String deletescript = null;
    private String migratescript = null;
    private String minframeworkversion = null;
	private List psplList = new ArrayList();
	private List parameterList = new ArrayList();
	private Hashtable databasescripts = new Hashtable();

    /**
     *  Default Constructor for CassetteConfiguratorAdapter. Leaves the
     *  internal variables at their defaults.
     */

	public CassetteConfiguratorAdapter()
	{
        Trace.entry("CassetteConfiguratorAdapter", "CassetteConfiguratorAdapter()", Trace.MIDDLE);
        Trace.exit("CassetteConfiguratorAdapter", "CassetteConfiguratorAdapter()", Trace.MIDDLE);
    }

	/**
	 *  Constructor for CassetteConfiguratorAdapter. Copies cassette related data into the
	 *  variables so that they can be later returned by the caller.
	 *
	 * @param cassettegen
	 * @throws com.ibm.commerce.payments.configurator.CassetteNotInstalledException
	 */
    public CassetteConfiguratorAdapter( CassetteGenerator cassettegen)
        throws CassetteNotInstalledException
	{
        Trace.entry("CassetteConfiguratorAdapter", "CassetteConfiguratorAdapter(CassetteGenerator)", Trace.MIDDLE);

        // This method initializes internal variables
        init(cassettegen);

        Trace.exit("CassetteConfiguratorAdapter", "CassetteConfiguratorAdapter(CassetteGenerator)", Trace.MIDDLE);
    }

	/**
	 *  This method populates all of the private variables declared in this class from the
	 * 	CassetteGenerator object.
	 *
	 * @param cassettegen
	 * @throws com.ibm.commerce.payments.configurator.CassetteNotInstalledException
	 */
    public void init( CassetteGenerator cassettegen)
        throws CassetteNotInstalledException
	{
        Trace.entry("CassetteConfiguratorAdapter", "init(cassettegen)", Trace.MIDDLE);

        // The name must be set before the copy check below, because getLastCopiedTime and the
        // directory lookups are keyed by it.
        this.name = cassettegen.getCassName();
        this.vendor = cassettegen.getCassVendor();
        this.version = cassettegen.getCassVersion();

		this.databasetype = cassettegen.getDBType();
		this.createscript = cassettegen.getCreateDBScript();
	    this.deletescript = cassettegen.getDropDBScript();
	    this.migratescript = cassettegen.getMigrateDBScript();

        this.configclass = cassettegen.getConfigName();
        this.archiveList = cassettegen.getArcNameList();

		this.psplList = cassettegen.getCassPsplList();
		this.minframeworkversion = cassettegen.getMinFrameVer();

		this.parameterList = cassettegen.getReqParamList();
		this.databasescripts = cassettegen.getDBName();

		// If the content of the cassette is not yet added
		// to the ear file, do so
		if(doesCassetteContentNeedToBeAddedToTheEar() == true ) {
		    copyCassetteToEAR();
        }

		Trace.exit("CassetteConfiguratorAdapter", "init(cassettegen)", Trace.MIDDLE);
	}

	/**
	 *  Return the cassette name.
	 */
    public String getName()             { return this.name; }

	/**
	 *  Return vendor name
	 */
    public String getVendor()           { return this.vendor; }

	/**
	 *  Return cassette version.
	 */
    public String getVersion()          { return this.version; }

	/**
	 *  Return the minimum framework version
	 */
    public String getMinFrameworkVersion() { return this.minframeworkversion; }

	/**
	 *  Return the cassette configuration class
	 */
    public String getConfigClass()      { return this.configclass; }

	/**
	 *  Return the archive (jar file) names included in this cassette
	 */
    public List getArchiveName()      { return this.archiveList; }

	/**
     *  Return a List of PSPL names of payments framework supported
	 *  by this cassette
	 */
    public List getPspl()      { return this.psplList; }

	/**
     *  Return the database type
	 */
    public String getDatabaseType()         { return this.databasetype; }

	/**
     *  Return the database scripts
	 */
    public Hashtable getDatabaseScripts() { return this.databasescripts; }

	/**
	 *  Return create script for this cassette
	 */
    public String getCreateScript()     { return this.createscript; }

	/**
	 *  Return delete script
	 */
    public String getDeleteScript()     { return this.deletescript; }

	/**
	 *  Return migration script
	 */
    public String getMigrateScript()     { return this.migratescript; }

	/**
	 *  Return any required input parameters for this cassette
	 */
    public List getRequiredParameters() { return this.parameterList; }

	/**
	 *  Copies the cassette's library, property, PSPL, SCO and documentation
	 *  directories into the EAR, then adds the cassette's archives to the
	 *  manifest Class-Path and records the copy time.
	 * @throws com.ibm.commerce.payments.configurator.CassetteNotInstalledException
	 */
	public void copyCassetteToEAR() throws CassetteNotInstalledException
	{
		try{
			Trace.entry("CassetteConfiguratorAdapter", new StringBuffer().append("copyCassetteToEAR(").append(this.name).append(")").toString(), Trace.MIDDLE);

            final String FS = File.separator;

            // Entries are paired by index with tempToList; the two arrays must keep the same order
            // and length.
            String[] tempFromList = {
                NameBuilder.getCassetteDirectory("CSS_LIB", this.name),      // 0
                NameBuilder.getCassetteDirectory("CSS_PROPS", this.name),    // 1
                NameBuilder.getCassetteDirectory("CSS_PSPL", this.name),     // 2
                NameBuilder.getCassetteDirectory("CSS_SCO_PROPS", this.name),  // 3
                NameBuilder.getCassetteDirectory("CSS_SCO_PROFILE", this.name),  // 4
            };

            String[] tempToList = {
                NameBuilder.getDirectory("EAR_LIB"),  // 0
                NameBuilder.getDirectory("EAR_PROPS"),  // 1
                NameBuilder.getDirectory("EAR_PSPL"),   // 2
                NameBuilder.getDirectory("SCO_PROPS"),   // 3
                NameBuilder.getDirectory("SCO_PROFILE"),   // 4
            };

            List copyFrom = new ArrayList(Arrays.asList(tempFromList));
            List copyTo = new ArrayList(Arrays.asList(tempToList));

            // One documentation directory per language is added to both lists together, which
            // keeps source and target at matching indexes.
            for (int i=0; i<ConfiguratorConstants.LANG_LIST.length; i++) {
                String locale = ConfiguratorConstants.LANG_LIST[i];
                String str = new StringBuffer().append(NameBuilder.getCassetteDirectory("CSS_DOC", this.name)).append(FS).append(locale).toString();
                copyFrom.add(str);
                str = new StringBuffer().append(NameBuilder.getDirectory("PAYMENTS_WAR")).append(FS).append(locale).toString();
                copyTo.add(str);
            }

            File fromFile = null;
            File toFile = null;
            String fromName = null;
            String toName = null;

            for(int i=0; i<copyFrom.size(); i++) {

                fromName = (String) copyFrom.get(i);
                toName = (String) copyTo.get(i);

                // A null from NameBuilder skips only that pair, so the remaining directories are
                // still copied.
                if (fromName != null && toName != null) {
                    fromFile= new File( fromName );
                    toFile = new File( toName);
                }
                else {
                    Trace.message("ERROR: Cannot retrieve directories to copy.", Trace.BASIC);
                    continue;
                }

                // Pairs whose source or target directory is missing are skipped without any trace
                // message.
                if(fromFile.exists() && toFile.exists())
                {
                    // copy the content of 'fromFile' to 'toFile'
                    FileUtil.copyFile(new StringBuffer().append(fromFile.getPath()).append(FS).toString(), new StringBuffer().append(toFile.getPath()).append(FS).toString());
                }
            }

            // Update the manifest with the cassette's archive files
            updateEarFile(this.name);

			// The copy time is recorded only after the manifest update succeeds, so a failed
			// update triggers another copy on the next init.
			updateLastTimeModified();
				return;
			}
		finally{
			// Runs on both success and failure so every entry trace has a matching exit.
			Trace.exit("CassetteConfiguratorAdapter", "copyCassetteToEAR()", Trace.MIDDLE);
		}
	}

	/**
     *  Updates the manifest so that a "lib/<*.jar>" entry is added
	 * 	to the Class-Path section for each archive of the cassette
	 * 	that is not listed there yet.
	 *
	 * @param cassetteName
	 * @throws com.ibm.commerce.payments.configurator.CassetteNotInstalledException
	 */
	private void updateEarFile(String cassetteName) throws CassetteNotInstalledException{
        boolean filefound = false;
        String archiveFile = null;
        List arctemp = new ArrayList();
        String manifestFilePath;
        int j = 0;
        try{

            Trace.entry("CassetteConfiguratorAdapter", "updateEarFile", Trace.MIDDLE);
            // create a File object to represent the archive directory
            String archiveDir = NameBuilder.getCassetteDirectory("CSS_LIB", cassetteName);
            // list() returns null when the directory is missing, which makes the loop below throw
            // NullPointerException.
            File arcfile = new File(archiveDir);

            // get the list of all archive files
            // from this cassette
            String[] arclist = arcfile.list();

            // filefound is still false at this point, so this block always runs; the not-found
            // throw at the end is reached only through this structure.
            if (!filefound) {
                // collect every jar file in the list
                for(int i = 0; i < arclist.length; i++) {
                    archiveFile =  arclist[i].toString();

                    // determine if this is a jar file
                    if (archiveFile.endsWith(".jar") || archiveFile.endsWith(".JAR") || archiveFile.endsWith(".Jar"))
                    {
                        arctemp.add(archiveFile);
                        filefound = true;
                    }
                }

                // get the path to the manifest
                manifestFilePath = NameBuilder.getPath("MANIFEST.MF");

                BufferedReader input = null;
                PrintWriter output = null;

                // open the original manifest for reading so we can parse it part by part
                try
                {
                    input = new BufferedReader(new FileReader(manifestFilePath));
                }
                catch (FileNotFoundException fnfe)
                {
				    Trace.message(new StringBuffer().append("Cannot update ").append(manifestFilePath).append(" file with archive file(s).").toString(), Trace.BASIC);
                    Trace.exception(fnfe, Trace.BASIC);
                    throw new CassetteNotInstalledException();
                }

                // create a temporary manifest for output
                try
                {
                    // The new manifest is written beside the old one with a ".new" suffix and
                    // replaces it only after it has been fully written.
                    output = new PrintWriter(new BufferedWriter(new FileWriter(new StringBuffer().append(manifestFilePath).append(".new").toString())));
                }
                catch (IOException ioe)
                {
				    Trace.message(new StringBuffer().append("Cannot update ").append(manifestFilePath).append(" file with archive file(s).").toString(), Trace.BASIC);
                    Trace.exception(ioe, Trace.BASIC);
                    throw new CassetteNotInstalledException();
                }

                try
                {
                    String inputLine = null;

                    // read until there are no more lines
                    while ((inputLine = input.readLine()) != null)
                    {
                        StringBuffer buff = new StringBuffer();
                        String space = " ";
                        // find where the class path begins and start writing to the file
                        if (inputLine.trim().startsWith("Class-Path:"))
                        {
                            // Manifest continuation lines begin with a space and end with CRLF,
                            // which is why every Class-Path line is rebuilt this way.
                            output.print(new StringBuffer().append(inputLine).append(" \r\n").toString());
                            // Only lines beginning with a space are Class-Path continuations; the
                            // first other line ends the Class-Path header and is kept as it is.
                            String nextLine = null;
                            while ( (inputLine = input.readLine()) != null)
                            {
                                if (!inputLine.startsWith(" "))
                                {
                                    nextLine = inputLine;
                                    break;
                                }
                                inputLine = inputLine.trim();
                                String tmp = inputLine.toUpperCase();
                                if( ! tmp.equals("") )
                                {
                                    //find if the archive name is already in there
                                    for(j = 0; j < arctemp.size(); j++)
                                    {
                                        String entry = (String) arctemp.get(j);
                                        // A substring match, so "a.jar" is also counted as present
                                        // when "aa.jar" is listed, and is then not added.
                                        if(tmp.indexOf(entry.toUpperCase()) > -1)
                                        {
                                            arctemp.remove(j);
                                            // Stepping back after a removal keeps the next
                                            // element, which has shifted into slot j, from being
                                            // skipped.
                                            j--;
                                        }
                                    }
                                    output.print(new StringBuffer().append(space).append(inputLine).append(" \r\n").toString());
                                }
                            }
                            for(j = 0; j < arctemp.size(); j++)
                            {
                                // Only archives not found above are appended, each under the
                                // "lib/" prefix, so running this again adds no duplicates.
                                buff.append(new StringBuffer().append(space).append("lib/").append(arctemp.get(j)).append(" \r\n").toString());
                            }

                            output.print(buff.toString());
                            output.println(nextLine == null ? "" : nextLine);
                        }
                        else
                        {
                            // just write the line out from the original manifest to the new one
                            output.println(inputLine);

                        }
                    }
                    // close both manifests
                    input.close();
                    output.close();
                }
                catch (IOException ioe)
                {
				    Trace.message(new StringBuffer().append("Cannot update ").append(manifestFilePath).append(" file with archive file(s).").toString(), Trace.BASIC);
                    Trace.exception(ioe, Trace.BASIC);
                    throw new CassetteNotInstalledException();
                }

                try
                {
                    // replace the old manifest with the new one
                    File oldManifest = new File(manifestFilePath);
                    File newManifest = new File(new StringBuffer().append(manifestFilePath).append(".new").toString());

                    // Neither result is checked, so a failed delete or rename leaves the ".new"
                    // file in place without an exception.
                    oldManifest.delete();
                    newManifest.renameTo(oldManifest);
                }
                catch (Throwable t)
                {
				    Trace.message(new StringBuffer().append("Cannot update ").append(manifestFilePath).append( " file with archive file(s).").toString(), Trace.BASIC);
                    Trace.exception(t, Trace.MIDDLE);
                    throw new CassetteNotInstalledException();

                }

                // hand the manifest to the QPYMSVR user profile
                FileUtil.chown(manifestFilePath, "QPYMSVR");

                return;
            }

            // Reached only when the directory holds no matching jar file, since filefound stays
            // false then.
            Trace.message(new StringBuffer().append("The archive file(s) could not be found for cassette ").append(cassetteName).toString(), Trace.BASIC);
            throw new CassetteNotInstalledException();
        }
        finally{
				Trace.exit("CassetteConfiguratorAdapter", "updateEarFile", Trace.MIDDLE);

            }
    }

	/**
	 *  This method determines if the cassette content needs to be added to the ear file.
	 *  The answer is 'yes' if the content was never copied (or the recorded copy time
	 *  lies in the future) and this is not a WSAD installation.
	 *
	 * @return true must copy to the Ear
	 */

    private boolean doesCassetteContentNeedToBeAddedToTheEar(){

		Trace.entry("CassetteConfiguratorAdapter", "doesCassetteContentNeedsTobeAddedTotheEar", Trace.MIDDLE);

		boolean flag = false;
		long curentTime = System.currentTimeMillis();
		long lastTimeLong = getLastCopiedTime();
        // The WASVersion system property identifies a WSAD installation; in that case the EAR copy
        // is skipped entirely.
        String WASVersion = System.getProperty("WASVersion");
        // determine if this is a WSAD installation
        boolean isWSADInst = ( WASVersion != null && WASVersion.toUpperCase().startsWith("WSAD") );

        // lastTimeLong will be 0 if the cassette is being installed for the first time
        if(  ( lastTimeLong == 0 || lastTimeLong > curentTime ) && ( isWSADInst == false ) ){
            flag = true;
		}

        Trace.exit("CassetteConfiguratorAdapter", "doesCassetteContentNeedToBeAddedToTheEar", Trace.MIDDLE);

		return flag;

	}

	/**
     *  Reads the LastCopiedTime entry from the cassette's configuration file.
	 * 	Returns 0 if it cannot be read.
	 *
	 * @return the last time the cassette content was copied
	 */
    public long getLastCopiedTime(){

        Trace.entry("CassetteConfiguratorAdapter", "getLastCopiedTime", Trace.MIDDLE);

        long lastTimeLong = 0;

		// The outer catch turns any other failure, such as a null name, into a result of 0.
		try {
			try
			{
				Properties props = new Properties();
				props.load(new FileInputStream(NameBuilder.getCassetteDirectory("CSS_CONFIG", name)));
                String lastTime = props.getProperty("LastCopiedTime");
                // A missing entry gives null here, and parseLong(null) throws
                // NumberFormatException, so the result stays 0.
                lastTimeLong = Long.parseLong(lastTime);
			}
			catch (NumberFormatException nfe)
			{
				Trace.exception(nfe, Trace.BASIC);
			}
			catch(FileNotFoundException fnfe){
				Trace.message("FileNotFoundException: .redeploy not found. Expected if cassette is being added for the first time", Trace.BASIC);

			}
			catch(IOException ioe)
			{
                Trace.exception(ioe, Trace.BASIC);
            }
		}
		catch (Throwable e) {
			// any other failure leaves the time at 0
		}

        Trace.exit("CassetteConfiguratorAdapter", "getLastCopiedTime", Trace.MIDDLE);

        return lastTimeLong;

		}

	/**
	 *  Writes the current time as LastCopiedTime into the cassette's
	 * 	configuration file.
	 *
	 * @throws com.ibm.commerce.payments.configurator.CassetteNotInstalledException
	 */
    private void updateLastTimeModified() throws CassetteNotInstalledException {
		PrintWriter output = null;
		String lastTimeAdded;

		try {
			Trace.entry("CassetteConfiguratorAdapter", "updateLastTimeModified", Trace.MIDDLE);

            // FileWriter truncates the file, so the configuration file ends up holding only the
            // LastCopiedTime line.
            output = new PrintWriter(new BufferedWriter(new FileWriter(NameBuilder.getCassetteDirectory("CSS_CONFIG", this.name))));

			// write the property referring to this cassette
			lastTimeAdded = "LastCopiedTime=" + Long.toString(System.currentTimeMillis());
			output.println(lastTimeAdded);

			// close the stream
			output.close();

		} catch (IOException ioe) {
			Trace.exception(ioe, Trace.BASIC);
            throw new CassetteNotInstalledException();
		}
		finally{
			Trace.exit("CassetteConfiguratorAdapter", "updateLastTimeModified", Trace.MIDDLE);
		}
	}

    /**
     *  This method returns a map of system properties that are
     *  configured for the particular cassette which the user has
     *  selected.
     *
     * @return Map This map will be used to populate the
     *              properties files for individual instances
     *              of the Payments Framework.
     *
     */
    public abstract Map getSystemProperties();

    /**
     *  This method accepts a list of parameter name/value pairs. It
     *  passes these parameters to the addToInstance method in the
     *  generated cassette configurator. The parameters are
     *  configuration parameters for the cassette (i.e. merchant id,
     *  processor number, etc)
     *
     * @param db IDatabase
     * @param parms Properties
     *  Adds the cassette to one dedicated instance of WebSphere
     *  Commerce.
     * @throws com.ibm.commerce.payments.configurator.CassetteAlreadyExistsException
     * @throws com.ibm.commerce.payments.configurator.CassetteCannotBeAddedException
     * @throws com.ibm.commerce.payments.configurator.DatabaseOperationFailedException
     */
    public abstract void addToInstance(IDatabase db, Properties parms)
        throws CassetteAlreadyExistsException, CassetteCannotBeAddedException, DatabaseOperationFailedException;

    /**
     *  Removes the cassette from one dedicated instance of WebSphere
     *  Commerce.
     *
     * @param db IDatabase
     * @throws com.ibm.commerce.payments.configurator.CassetteDoesNotExistException
     * @throws com.ibm.commerce.payments.configurator.CassetteCannotBeRemovedException
     * @throws com.ibm.commerce.payments.configurator.DatabaseOperationFailedException
     */
    public abstract void removeFromInstance(IDatabase db)
        throws 	CassetteDoesNotExistException, CassetteCannotBeRemovedException, DatabaseOperationFailedException;

    /**
     *  Attempts to migrate a cassette configuration in the payments
     *  framework database.  Strategy for choosing migration
     *  script is left for the implementor.
     * @param db
     * @param From - version of the installed cassette
     * @throws com.ibm.commerce.payments.configurator.CassetteDoesNotExistException
     * @throws com.ibm.commerce.payments.configurator.InvalidMigrationException
     * @throws com.ibm.commerce.payments.configurator.MigrationErrorException
     * @throws com.ibm.commerce.payments.configurator.DatabaseOperationFailedException
     */
    public abstract void migrate(IDatabase db, String From)
        throws CassetteDoesNotExistException, InvalidMigrationException,
        MigrationErrorException, DatabaseOperationFailedException;

}
