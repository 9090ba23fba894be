/*
 * Decides whether the product is present under the install root by building a FileSystemEntry for
 * the product file from the installroot parameter and the toolkit bridge. When the file exists, it
 * collects the subdirectories of the instances folder in sorted order and publishes them in a
 * static array that any caller can read through getInstancesList. Callers fill in the parameters,
 * the id and the bridge through the setters before detection, because the install root and the
 * file check read them. Any failure to build the path or to read the file gives false.
 */
package com.ibm.commerce.install.updi.product.wc;

import com.ibm.ws.install.ni.framework.installtoolkitbridge.InstallToolkitBridge;
import com.ibm.ws.install.ni.framework.io.FileSystemEntry;
import com.ibm.ws.install.ni.framework.utils.URIUtils;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The product detection plugin of the Commerce product: the product is installed at the
 * install root when its product file properties/version/COMMERCE.product is there. A detection
 * also records the instances of that install root (the folders under instances), which the
 * instance prerequisite plugins read, with "Product Only" first for the base product.
 */
public class WCProductPlugin {

    /**
     * Constants for class parameters
     */
    private static final String S_INSTALLROOT_PARAM = "installroot";
    private static final String S_UPDATEPATH_PARAM = "updatepath";
    private static final String S_COMPONENTMAPREPOSITORY_PARAM = "componentmaprepository";

    /** The Commerce product file under the install root */
    private static final String S_COMMERCE_PRODUCT_FILE = "properties/version/COMMERCE.product";
    /** The folder of the instances under the install root */
    private static final String S_INSTANCES_FOLDER = "instances";
    /** The entry of the instance list that stands for the base product */
    private static final String S_PRODUCT_ONLY = "Product Only";

    /** The instances found by the last detection */
    private static String[] as_instancesList = null;

    /**
     * Parameter values by name, filled by setParamValue; it holds only Strings, so the cast in
     * getParamValue holds.
     */
    private final Map params = new HashMap();
    private InstallToolkitBridge installToolkitBridge;
    private String id;

    /**
     * The instances of the install root where the product was last detected, "Product Only"
     * first; null before a detection found the product.
     *
     * @return String[] the instance names
     */
    public static String[] getInstancesList() {
        // The field is static, so every plugin object sees the list from the most recent
        // successful detection, and callers get the array itself.
        return as_instancesList;
    }

    /**
     * Whether the Commerce product is installed at the install root; when it is, the instances
     * of the install root are recorded.
     *
     * @return boolean true when the Commerce product file is there
     */
    public boolean isTheGivenProductInstalledAtTheGivenLocation() {
        try {
            FileSystemEntry fseProductFile = getCommerceProductFile();
            WCConstantsUtils.printDebug("productFile=" + fseProductFile, getID());
            // An absent product file returns before the list is touched, so the list from an
            // earlier detection stays in place.
            if (!fseProductFile.exists()) {
                return false;
            }
            List instances = new ArrayList();
            // The base-product entry is added first, so a successful detection always yields at
            // least one entry.
            instances.add(S_PRODUCT_ONLY);
            // File.list returns null when the instances folder is missing or is not a directory;
            // the check below then leaves only "Product Only". new File(URI) needs an absolute
            // file: URI, and any other form throws IllegalArgumentException, which this method
            // does not catch.
            String[] folders = new File(new File(getInstallRoot()), S_INSTANCES_FOLDER).list();
            if (folders != null) {
                // Sorting uses case-sensitive String order, so the list does not depend on the
                // order the file system reports. Folders "demo" and "Store" give "Store" before
                // "demo".
                Arrays.sort(folders);
                for (int i = 0; i < folders.length; i++) {
                    // Only subdirectories are kept. With "demo", "notes.txt" and "Store" present,
                    // the result is ["Product Only", "Store", "demo"].
                    if (new File(new File(new File(getInstallRoot()), S_INSTANCES_FOLDER), folders[i]).isDirectory()) {
                        instances.add(folders[i]);
                    }
                }
            }
            // The static list is replaced in one assignment, after it is complete.
            as_instancesList = (String[]) instances.toArray(new String[instances.size()]);
            return true;
        } catch (IOException ioe) {
            // Exceptions end detection with false and leave the static list unchanged.
            WCConstantsUtils.printDebug(ioe.getMessage(), "IOException");
            return false;
        } catch (URISyntaxException urise) {
            WCConstantsUtils.printDebug(urise.getMessage(), "URISyntaxException");
            return false;
        }
    }

    /**
     * Returns FileSystemEntry representing the Commerce product file.
     * @return com.ibm.ws.install.ni.framework.io.FileSystemEntry
     */
    protected FileSystemEntry getCommerceProductFile() throws URISyntaxException, IOException {
        return new FileSystemEntry(getInstallRoot(), S_COMMERCE_PRODUCT_FILE, getInstallToolkitBridge());
    }

    /**
     * @return URI the install root given by the installroot parameter
     */
    protected URI getInstallRoot() throws URISyntaxException {
        // The installroot text is turned into a URI by URIUtils with the bridge, so the bridge
        // must be set first.
        return URIUtils.convertPathToURI(String.valueOf(getParamValue(S_INSTALLROOT_PARAM)), getInstallToolkitBridge());
    }

    /**
     * @return String the update path parameter, null when none is given
     */
    protected String getUpdatePath() {
        return getParamValue(S_UPDATEPATH_PARAM);
    }

    /**
     * @return String the component map repository parameter, null when none is given
     */
    protected String getComponentmaprepository() {
        return getParamValue(S_COMPONENTMAPREPOSITORY_PARAM);
    }

    /** The id the package gives the plugin; its class name when none. */
    public String getID() {
        // With no id set, debug lines are labelled with the class name.
        return id != null ? id : getClass().getName();
    }

    public void setID(String id) {
        this.id = id;
    }

    /** The value of the parameter, or null when the package gives none. */
    public String getParamValue(String name) {
        return (String) params.get(name);
    }

    public void setParamValue(String name, String value) {
        params.put(name, value);
    }

    public InstallToolkitBridge getInstallToolkitBridge() {
        return installToolkitBridge;
    }

    public void setInstallToolkitBridge(InstallToolkitBridge installToolkitBridge) {
        this.installToolkitBridge = installToolkitBridge;
    }
}
