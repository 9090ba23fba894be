package com.ibm.commerce.payments.configurator;

import java.util.List;
import java.util.ListIterator;
import java.util.Properties;

/**
 * This class provides the top level functionality for configuring a payment instance for a
 * particular cassette. To configure a cassette for a payment instance, it calls the configuration
 * of the cassette and then configures the payment instance so that it can call the backend of the
 * cassette.
 *
 */
public class CassetteConfigurator
{

    /**
     * Returns copyright
     * @return String
     */
    static String copyright() { return "(c) Copyright IBM Corporation 2003"; }

    /**
     * Configures a cassette on a payment instance
     *
     * @param cassetteName -
     *            name of the cassette to be configured on this payment instance
     * @param instance -
     *            instance that the cassette is to be configured on top of
     * @param props -
     *            startup parameters for the individual cassette configurator
     *
     * @throws com.ibm.commerce.payments.configurator.CassetteAlreadyExistsException -
     *             thrown when the cassette is already configured on top of the payment instance
     * @throws com.ibm.commerce.payments.configurator.CassetteCannotBeAddedException -
     *             thrown when the cassette cannot be added
     * @throws com.ibm.commerce.payments.configurator.CassetteNotInstalledException -
     *             thrown when the cassette is not installed
     * @throws com.ibm.commerce.payments.configurator.DatabaseConnectionFailedException -
     *             thrown when the database cannot be connected to
     */
    public static void addToInstance(String cassetteName, IPMInstance instance, Properties props)
        throws CassetteAlreadyExistsException, CassetteCannotBeAddedException, CassetteNotInstalledException, DatabaseConnectionFailedException
    {
		// Assigned inside the try block and used only there, so no default value is needed before
		// it.
		ICassetteConfigurator cassette;

        Trace.entry("CassetteConfigurator", "addToInstance", Trace.MIDDLE);

        // try to set up a scope of DBMS,
        // Cassette, and IPspl Configurator
        try
        {
           IDBMS dbms = instance.getDBMS();

           // A null result means no configurator could be produced for this name, which is
           // reported as a cassette that is not installed.
           cassette = Factory.getCassette(cassetteName);
           // The payments configurator is fetched before the null check, so any failure it raises
           // comes first even for an unknown cassette.
           IConfigurator payconfig = PaymentsConfigurator.getPaymentsConfigurator();

           if (cassette == null)
           {
               throw new CassetteNotInstalledException();
           }

           // With the TablesExist flag set, the cassette configuration table is not written.
           if ( props != null && "1".equals(props.getProperty("TablesExist")) ) {
               // Only the exact value "1" skips the write; "true", "yes" or a missing property all
               // fall through to the insert.
               Trace.message("Skipping ETCASSETTECFG update because of TablesExist flag", Trace.BASIC);
           } else {
               // first, save the cassette configuration into the table
               dbms.addCassetteCfg(cassette.getName(), cassette.getVendor(), cassette.getVersion());
           }

           // ...configure the cassette's own tables:
           // a GenericCassetteConfigurator gets the whole DBMS, any other cassette
           // only the public database
           if(cassette instanceof GenericCassetteConfigurator) {
               // The cast-free choice of argument relies on GenericCassetteConfigurator accepting
               // an IDBMS where other cassettes take the public database.
               cassette.addToInstance(dbms, props);
           }
           else {
               cassette.addToInstance(dbms.getPublicDatabase(), props);
           }

           // commit the changes to the database
           dbms.commit();

           // ...configure the payments instance to use the cassette
           Properties sysprops = (Properties) cassette.getSystemProperties();

           // A null map means the cassette needs no system properties, so the instance
           // configuration is left untouched.
           if (sysprops != null) {
               // update the payments configuration for this instance
               payconfig.update(instance.getName(), instance.getPassword(), sysprops);
           }
        }
        catch (DatabaseOperationFailedException ex)
        {
            // Error code -803 is the only one mapped to an already existing cassette; every other
            // database error becomes a generic add failure that keeps the cause.
            if (ex.getErrorCode() == -803)
	{
                throw new CassetteAlreadyExistsException();
	}
            else
	{
                throw new CassetteCannotBeAddedException(ex);
	}
        }
        catch (ConfigurationException ce)
        {
            // Any other configuration failure, including CassetteNotInstalledException raised
            // above, is wrapped here, so callers see CassetteCannotBeAddedException rather than
            // the declared not-installed exception.
            Trace.exception(ce, Trace.BASIC);
            throw new CassetteCannotBeAddedException ( ce );
        }
        finally
        {
            // Runs on both success and failure so every entry trace has a matching exit.
            Trace.exit("CassetteConfigurator", "addToInstance", Trace.MIDDLE);
        }
    }

  /**
   * Remove a cassette from a payment instance
   *
   * @param cassetteName - name of the cassette to be removed from this payment instance
   * @param instance - instance that the cassette is to be removed from
   *
   * @exception  CassetteCannotBeRemovedException when the cassette cannot be removed
   * @exception  CassetteNotInstalledException  when the cassette is not installed
   * @exception  CassetteDoesNotExistException when the cassette does not exist
   * @exception  DatabaseConnectionFailedException  when database connection cannot be made
   */
    public static void removeFromInstance(String cassetteName, IPMInstance instance)
        throws CassetteCannotBeRemovedException, CassetteDoesNotExistException, CassetteNotInstalledException, DatabaseConnectionFailedException
    {
        ICassetteConfigurator cassette;

        Trace.entry("CassetteConfigurator", 
	            new StringBuffer().append("removeFromInstance(" ).append(instance).append(")").toString(), Trace.MIDDLE);

        // try to set up a scope of DBMS,
        // Cassette, and IPspl Configurator
        try
        {
            // Retrieve the dbms instance associated with the payment instance.
            IDBMS dbms = instance.getDBMS();

            // A name with no configurator is reported as not installed before any row is removed.
            cassette = Factory.getCassette(cassetteName);

            if (cassette == null)
            {
                throw new CassetteNotInstalledException();
            }

            // Remove the cassette configuration from the table
            dbms.removeCassetteCfg(cassette.getName());

            // Remove the cassette configuration from the payment instance tables.
            if(cassette instanceof GenericCassetteConfigurator) {
                // a GenericCassetteConfigurator gets the whole DBMS
                cassette.removeFromInstance(dbms);
            }
            else {
                // any other cassette only gets the public database
                cassette.removeFromInstance(dbms.getPublicDatabase());
            }

            // commit the changes to the database
            dbms.commit();

        }
        catch (DatabaseOperationFailedException ex)
        {
            // The cause is traced here because neither rethrown exception carries it.
            Trace.exception(ex, Trace.BASIC);
            // Error code -204 is mapped to a cassette that does not exist on this instance; any
            // other code becomes a generic removal failure.
            if (ex.getErrorCode() == -204)
	{
                throw new CassetteDoesNotExistException();
	}
            else
	{
                throw new CassetteCannotBeRemovedException();
	}
        }
	finally
	{
	    Trace.exit("CassetteConfigurator", "removeFromInstance", Trace.MIDDLE);
	}

    }

    /**
     *  Attempts to migrate a cassette configuration in the payments
     *  framework database and then records the cassette's current
     *  version.
     *
     * @param cassetteName
     * @param instance
     * @throws com.ibm.commerce.payments.configurator.CassetteNotInstalledException
     * @throws com.ibm.commerce.payments.configurator.MigrationErrorException
     * @throws com.ibm.commerce.payments.configurator.DatabaseConnectionFailedException
     */
    public static void migrate(String cassetteName, IPMInstance instance)
        throws CassetteNotInstalledException, MigrationErrorException, DatabaseConnectionFailedException {
        // The entry trace uses the instance name while the exit uses only "migrate", so the two
        // lines do not match textually.
        Trace.entry("CassetteConfigurator", "migrate " + instance.getName(), Trace.MIDDLE);

        IDBMS dbms = instance.getDBMS();
        ICassetteConfigurator cassette = Factory.getCassette(cassetteName);
        // Always null here, so the cassette's migrate receives no from-version and must work it
        // out itself.
        String currentVersion = null;

        if (cassette == null)
        {
            throw new CassetteNotInstalledException();
        }

        try {
            // A cassette with no row in the cassette configuration is treated as not installed,
            // even though its configurator exists.
            if(checkCassetteWasConfigured(cassetteName, instance) == false)
            {
                throw new CassetteNotInstalledException();
            }

            //  a GenericCassetteConfigurator gets the whole DBMS, any other cassette
	        //  only the public database
            if(cassette instanceof GenericCassetteConfigurator) {
                cassette.migrate(dbms, currentVersion);
            }
            else {
                cassette.migrate(dbms.getPublicDatabase(), currentVersion);
            }

            // The version is recorded only after the cassette's own migration has succeeded, so a
            // failed migration leaves the old version in place.
            dbms.updateCassetteVersion(cassette.getName(), cassette.getVersion());

            // commit the changes to the database
            dbms.commit();
        }
        catch(CassetteDoesNotExistException cdneex) {
            // This path does not roll back, unlike the two database-related failures below.
            throw new MigrationErrorException(cdneex);
        }
        catch(DatabaseOperationFailedException dofex) {
            dbms.rollback();
            throw new MigrationErrorException(dofex);
        }
        catch(InvalidMigrationException imex) {
            dbms.rollback();
            throw new MigrationErrorException(imex);
        }

        // Not in a finally block, so this exit trace is skipped whenever an exception leaves the
        // method.
        Trace.exit("CassetteConfigurator", "migrate", Trace.MIDDLE);

    }


    /**
     * Check if the given cassette was configured on the specified instance
     *
     * @param cassetteName
     * @param instance
     *
     * @return true if the cassette is listed in the cassette configuration
     * @throws com.ibm.commerce.payments.configurator.CassetteNotInstalledException
     * @throws com.ibm.commerce.payments.configurator.DatabaseConnectionFailedException
     */
    private static boolean checkCassetteWasConfigured(String cassetteName,
                                                      IPMInstance instance)
        throws CassetteNotInstalledException, DatabaseConnectionFailedException {
        boolean found = false;
        IDBMS dbms = instance.getDBMS();
        // Each list element is expected to be a Properties object with a "cassette.Name" entry.
        List cassetteList = dbms.queryCassetteCfg();
        Properties cassetteProperties = null;

        ListIterator cassetteListIterator = cassetteList.listIterator();
        if (cassetteListIterator == null)
        {
            throw new CassetteNotInstalledException();
        }

        // Look into the result set to see if 'cassetteName' can be found
        // in the database
        String configuredCassetteName = null;

        while( cassetteListIterator.hasNext() == true ) {
            cassetteProperties = (Properties)cassetteListIterator.next();
            // A row without "cassette.Name" yields null, and equalsIgnoreCase(null) returns false,
            // so such rows are skipped.
            configuredCassetteName = cassetteProperties.getProperty("cassette.Name");

            // Compare the cassette name found in the database
            // for equality
            // If found, break
            if( cassetteName.equalsIgnoreCase(configuredCassetteName) == true ) {
                found = true;
                break;
            }
        }

        return found;
    }

    /**
     *  Get a list of installed cassette names
     * @return String[]
     */
    public static String[] listInstalledCassettes()
    {
        Trace.entry("CassetteConfigurator", "listInstalledCassettes", Trace.MIDDLE);

        // Each installed cassette is expected as a subdirectory of this path.
        String rootDir = NameBuilder.getPath("CSS_PATH");
        // Wrap the root directory in a PropertyNode.
        PropertyNode node = new PropertyNode(rootDir);

        Trace.exit("CassetteConfigurator", "listInstalledCassettes", Trace.MIDDLE);

        // Each installed cassette is a child directory of 'rootDir'
        return node.listSubdirs();
    }

  /**
   * Get the timestamp of the last copied updates for a cassette
   *
   * @param cassetteName - name of the cassette
   *
   * @return the timestamp for last copied updates
   */
	
   public long getLastCopiedTime(String cassetteName) {

       ICassetteConfigurator cassette = Factory.getCassette(cassetteName);		

       // Throws NullPointerException when no configurator exists for the name.
       return cassette.getLastCopiedTime();
   }
}
