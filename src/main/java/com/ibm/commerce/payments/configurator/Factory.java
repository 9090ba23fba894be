package com.ibm.commerce.payments.configurator;

import com.ibm.commerce.payments.configurator.cassette.CassetteGenerator;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * This is the factory for producing all the different types of objects
 * used to configure the Payments Framework.
 */
public class Factory {
    static String copyright() {
        return "(c) Copyright Example Corporation 2003";
    }

    /**
     * These static caches are shared by all callers. The HashMaps are not synchronized.
     */
    private static IConfigurator configurator = null;
    /**
     * Holds the last admin bean built. Each getWASAdmin call overwrites it.
     */
    private static IWASAdmin wasAdminM = null;
    private static Map instances = null;
    /**
     * Stays null until initCassettes runs.
     */
    private static Map cassettes = null;

    static {
        Trace.entry("Factory", "static", Trace.MIDDLE);
        // Initialize internal instances collection.
        instances = new HashMap();
        Trace.exit("Factory", "static", Trace.MIDDLE);
    }

    /**
     * Get an instance of the appropriate web application administration bean.
     * Determine which version of WAS is in use.
     */
    public static IWASAdmin getWASAdmin(IPMInstance pInstance) {
        // The WASVersion system property is compared case-insensitively. A missing or unknown
        // value selects WAS50Admin.
        String WASVersion = System.getProperty("WASVersion");
        try {
            if (WASVersion != null && WASVersion.toUpperCase().equals("WAS40")) {
                wasAdminM = new WAS40Admin(pInstance);
            } else if (WASVersion != null && WASVersion.toUpperCase().equals("WSAD50")) {
                wasAdminM = new WSAD50Admin(pInstance);
            } else {
                wasAdminM = new WAS50Admin(pInstance);
            }
        } catch (WASAdminException wae) {
            // On failure, null is returned.
            wasAdminM = null;
            wae.printStackTrace();
        }
        return wasAdminM;
    }

    /**
     * Get an instance of the appropriate web application administration bean.
     * Decide which version of WAS to use.
     */
    public static IWASAdmin getWASAdmin(String instanceName, Properties instanceProperties) {
        String WASVersion = System.getProperty("WASVersion");
        try {
            // No bean is built for WAS40, so null is returned.
            if (WASVersion != null && WASVersion.toUpperCase().equals("WAS40")) {
                // no support for WAS40
                wasAdminM = null;
                System.out.println("The redeployAll() method works only for WAS50.");
            } else if (WASVersion != null && WASVersion.toUpperCase().equals("WSAD50")) {
                wasAdminM = new WSAD50Admin(instanceName, instanceProperties);
            } else {
                wasAdminM = new WAS50Admin(instanceName, instanceProperties);
            }
        } catch (WASAdminException wae) {
            wasAdminM = null;
            wae.printStackTrace();
        }
        return wasAdminM;
    }

    /**
     * Get an instance of the Payments configurator.
     */
    public static IConfigurator getConfigurator()
            throws ConfigurationException {
        // Check for configurator null... instantiate if necesssary.
        if (configurator == null) {
            Trace.message("Creating instance of configurator...", Trace.VERBOSE);
            // Created once and cached. Later calls return the same object.
            configurator = PaymentsConfigurator.getPaymentsConfigurator();
        }

        return configurator;
    }

    /**
     * Get an instance of the PaymentsManager for a specified instance.
     */
    static IPMInstance getPMInstance(String pname, String ppassword)
            throws InvalidPasswordException, InstanceDoesNotExistException, PropertyValueNotValidException,
            DatabaseConnectionFailedException {
        // Instantiate if necesssary.  Instances are stored under lower-case names.
        IPMInstance pm = (IPMInstance) instances.get(pname == null ? null : pname.toLowerCase());
        // A cached instance is reused only if the password validates. A new one is cached under
        // the lower-cased name.
        if (pm == null) {
            pm = new PMInstance(pname, ppassword);
            instances.put(pname.toLowerCase(), pm);
        } else {
            // Ensure password matches for existing instance objects.
            if (!pm.validatePassword(ppassword)) {
                throw new InvalidPasswordException();
            }
        }

        return pm;
    }

    /**
     * Create an instance of the PaymentsManager with the specified password.
     */
    static IPMInstance getPMInstance(String pname, String ppassword, Properties ppropertiesInstance)
            throws InstanceCannotBeCreatedException, InstanceAlreadyExistsException, PropertyValueNotValidException,
            DatabaseConnectionFailedException {
        // Returns null instead of throwing, so callers must check the result.
        if (pname == null || ppassword == null) {
            Trace.error("Arguments for getPMInstance cannot be null.", Trace.BASIC);
            return null;
        }

        IPMInstance pm = null;
        pm = new PMInstance(pname, ppassword, ppropertiesInstance);

        // ensure that this doesn't already exist.
        if (!"1".equals(pm.getProperty("TablesExist"))) {
            // Unless TablesExist is "1", an existing ETillConfig table means the instance already
            // exists.
            if (pm.getDBMS().checkETillConfigTable()) {
                Trace.message("ERROR: table ETillConfig already exists for instance " + pname, Trace.BASIC);
                throw new InstanceAlreadyExistsException();
            }
        }
        // Replaces any object already cached under the same lower-cased name.
        instances.put(pname.toLowerCase(), pm);
        return pm;
    }

    static IDBMS getDBMS(Properties pproperties)
            throws DatabaseConnectionFailedException {
        if (pproperties == null) {
            return null;
        }

        String type = pproperties.getProperty("DBType");
        if (type == null) {
            return null;
        }

        // Instantantiate DBMS corresponding to desired type.

        String osTypeOs400 = System.getProperty("os.name");

        // On OS/400 the OS400 DBMS is chosen whatever DBType says.
        if ("OS/400".equals(osTypeOs400)) {
            return new OS400DBMS(pproperties);
        } else if (type.equalsIgnoreCase("DB2")) {
            return new DB2DBMS(pproperties);
        } else if (type.equalsIgnoreCase("DB2/390")) {
            return new DB2390DBMS(pproperties);
        } else if (type.equalsIgnoreCase("Oracle")) {
            return new OracleDBMS(pproperties);
        } else {
            // Unrecognized types give null, not an exception.
            return null;
        }
    }

    /**
     * Get a DBMS of the desired type that uses an existing connection.
     */
    public static IDBMS getDBMS(Properties pproperties, Connection conn)
            throws DatabaseConnectionFailedException {
        // Unlike the one-argument overload, null properties are not checked here. "DB2/390" has no
        // branch in this overload and gives null.
        String type = pproperties.getProperty("DBType");
        if (type == null || conn == null) {
            return null;
        }

        if ("OS/400".equals(System.getProperty("os.name"))) {
            return new OS400DBMS(conn, pproperties);
        } else if (type.equalsIgnoreCase("DB2")) {
            return new DB2DBMS(conn, pproperties);
        } else if (type.equalsIgnoreCase("Oracle")) {
            return new OracleDBMS(conn, pproperties);
        } else {
            return null;
        }
    }

    /**
     * Get an instance of a CassetteConfigurator for a specified Cassette name.
     */
    public static ICassetteConfigurator getCassette(String cassName) {
        // Scans the installed cassettes on the first call.
        initCassettes();
        if (cassName == null) {
            Trace.error("'name' argument for getCassette cannot be null.", Trace.BASIC);
            return null;
        }
        // Keys are lower-cased, so lookups ignore case.
        cassName = cassName.toLowerCase();
        return (ICassetteConfigurator) cassettes.get(cassName);
    }

    /**
     * Get an instance of a CassetteConfigurator for a specified Cassette name.
     * This method may be used for loading a cassette dynamically.
     */

    static ICassetteConfigurator getCassette(CassetteGenerator obj) {
        initCassettes();
        if (obj == null) {
            Trace.error("'properties' argument for getCassette cannot be null.", Trace.BASIC);
            return null;
        }
        String cassName = obj.getCassName();
        // Lower-cased to match the keys that createCassette stores.
        cassName = cassName.toLowerCase();
        ICassetteConfigurator cass = (ICassetteConfigurator) cassettes.get(cassName);
        if (cass == null) {
            cass = createCassette(cassName, obj);
        }
        return cass;
    }

    /**
     * Create a CassetteConfigurator for a specified Cassette name, loading its
     * configuration class dynamically if one is given.
     */

    private static ICassetteConfigurator createCassette(String cassName, CassetteGenerator obj) {
        int iTrace = 2;
        Trace.entry("Factory", "createCassette(" + cassName + ")", iTrace);
        Trace.message("Creating cassette " + cassName + " dynamically...", Trace.VERBOSE);
        CassetteConfiguratorAdapter cass = null;
        // Checked again so an already registered cassette is returned as it is.
        ICassetteConfigurator configurator = (ICassetteConfigurator) cassettes.get(cassName);
        if (configurator != null) {
            Trace.message("Cassette already exists...", Trace.VERBOSE);
        } else {
            String classname = obj.getConfigName(); // get the classname
            Trace.message("classname: " + classname, Trace.VERBOSE);
            if (classname != null) {
                try {
                    String classpath = NameBuilder.getCassetteDirectory("CSS_LIB", cassName) + obj.getArcName();
                    Trace.message("classpath: " + classpath, Trace.VERBOSE);
                    Trace.message("Loading Class dynamically...", Trace.VERBOSE);
                    URL[] urls = new URL[1];
                    urls[0] = new URL("file://" + classpath);
                    URLClassLoader dc = new URLClassLoader(urls);
                    // The class must extend CassetteConfiguratorAdapter. Any failure is logged and
                    // leaves cass null.
                    Class cl = dc.loadClass(classname);
                    cass = (CassetteConfiguratorAdapter) cl.newInstance();
                } catch (Exception ex) {
                    Trace.error("Class not found...", Trace.BASIC);
                    Trace.exception(ex, Trace.BASIC);
                }
            } else {
                // When no configuration class is named, the generic configurator is used.
                cass = new GenericCassetteConfigurator();
            }

            if (cass == null) {
                Trace.error("Invalid cassette name.", Trace.BASIC);
            } else {
                try {
                    // Registered only after init succeeds. On CassetteNotInstalledException
                    // nothing is stored and null is returned.
                    cass.init(obj);
                    configurator = (ICassetteConfigurator) cass;
                    cassettes.put(cassName.toLowerCase(), configurator);
                } catch (CassetteNotInstalledException cne) {
                    Trace.exception(cne, Trace.BASIC);
                }
            }
        }
        Trace.exit("Factory", "createCassette", iTrace);
        return configurator;
    }

    /**
     * Look for any installed cassettes in the cassette directory and
     * create the cassettes map.
     */

    private static void initCassettes() {
        Trace.entry("Factory", "initCassettes()", Trace.MIDDLE);
        // Runs only once. Later calls keep the first map even if directories change.
        if (cassettes == null) {
            cassettes = new HashMap();
            String cassettePath = NameBuilder.getDirectory("CSS_PATH");
            PropertyNode cassDirList = new PropertyNode(cassettePath);

            String[] css = cassDirList.listSubdirs();
            String filename = null;
            if (css != null) {
                for (int i = 0; i < css.length; i++) {
                    CassetteGenerator cassettegen = new CassetteGenerator();
                    cassDirList.reset(NameBuilder.getCassetteDirectory("CSS_PATH", css[i]));
                    filename = NameBuilder.getCassettePath("cassette_properties.xml", css[i]);
                    File fileTest = new File(filename);
                    //there is no cassette_properties.xml file --> cass not properly installed
                    if (fileTest.exists()) {
                        // Only subdirectories that contain cassette_properties.xml are loaded and
                        // registered.
                        cassettegen.loadExistingInstance(filename);
                        createCassette(css[i], cassettegen);
                    } else {
                        Trace.message("The cassette_properties.xml file does not exist for cassette " + css[i] +
                                ".  The cassette is not installed properly and will not be initialized.", Trace.BASIC);
                    }
                }
            } else {
                Trace.message("No cassette directories.", Trace.MIDDLE);
            }
        }
        Trace.exit("Factory", "initCassettes", Trace.MIDDLE);
    }

    /**
     * Remove an instance of the PaymentsManager for a specified instance.
     */
    public static boolean removePMInstance(String pname) {
        Trace.entry("Factory", "removePMInstance(" + pname + ")", Trace.MIDDLE);
        if (pname == null) {
            Trace.message("Name is null.", Trace.MIDDLE);
            Trace.exit("Factory", "removePMInstance()", Trace.MIDDLE);
            return false;
        }

        try {
            // Removing an absent name still returns true.
            instances.remove(pname.toLowerCase());
        } catch (java.lang.UnsupportedOperationException e) {
            Trace.error("Unable to remove instance <" + pname + "> from factory", Trace.BASIC);
            Trace.exit("Factory", "removePMInstance", Trace.MIDDLE);
            return false;
        }
        Trace.exit("Factory", "removePMInstance()", Trace.MIDDLE);
        return true;
    }

}
