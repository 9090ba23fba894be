/*
 * Resolves which host name a request path should use, based on a "URLHosts" section of the server
 * configuration. The first call to getHostName runs initialize, which reads an optional
 * DefaultHost element and any URLGroup elements into the static defaultHost and mapConfig fields;
 * later calls only read those fields. A lookup returns the host mapped to the path key, else the
 * configured default host, else the server name of the request itself.
 */
package com.ibm.commerce.component.server;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.ServletRequest;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class URLHostConfig {
    private static final Logger LOGGER = LoggingHelper.getLogger(URLHostConfig.class);
    private static final String CLASSNAME = URLHostConfig.class.getName();
    private static final String COPYRIGHT = "(c) Copyright Acme Software Works 1996,2008";

    private static final String CFG_URL_HOSTS = "URLHosts";
    private static final String CFG_DEFAULT_HOST = "DefaultHost";
    private static final String CFG_VALUE = "value";
    private static final String CFG_URL_GROUP = "URLGroup";
    private static final String CFG_URL = "url";
    private static final String CFG_KEY = "key";

    /**
     * Maps each url key to the host name of its enclosing URLGroup; it stays null until the first
     * key is read, so null means no mapping was configured at all.
     */
    private static Map<String, String> mapConfig = null;
    /**
     * Set only after initialize() finishes; these statics are loaded under the class lock, so
     * concurrent first callers run initialize() only once.
     */
    private static volatile boolean initialized = false;
    /**
     * Value of the last DefaultHost element carrying a value attribute, or null if none was read.
     */
    private static String defaultHost = null;

    public URLHostConfig() {
    }

    /**
     * Fallback order, e.g. with key "cart": the mapped host for "/cart" if any, then defaultHost,
     * then req.getServerName().
     */
    public static String getHostName(ServletRequest req, String key) {
        if (!initialized) {
            synchronized (URLHostConfig.class) {
                if (!initialized) {
                    initialize();
                }
            }
        }
        if (mapConfig == null) {
            if (defaultHost != null) {
                return defaultHost;
            }
            else {
                return req.getServerName();
            }
        }

        // Lookup keys always start with a slash, so "cart" and "/cart" find the same entry; keys
        // in the map are stored exactly as configured.
        if (!key.startsWith("/")) {
            key = "/" + key;
        }
        String hostName = mapConfig.get(key);
        if (hostName != null) {
            return hostName;
        }
        else {
            if (defaultHost != null) {
                return defaultHost;
            }
            else {
                return req.getServerName();
            }
        }
    }

    /**
     * Holds the same class lock as the check in getHostName; a repeated call adds entries to the
     * existing map and keeps an earlier defaultHost unless a new value is found.
     */
    public static synchronized void initialize() {
        // A missing section leaves both fields null, so every lookup falls back to the server
        // name.
        Node nodeCfg = WcsApp.serverConfiguration.getConfigCache(CFG_URL_HOSTS);
        if (nodeCfg != null) {
            for (Node nodeChild = nodeCfg.getFirstChild(); nodeChild != null; nodeChild =
                    nodeChild.getNextSibling()) {
                if (nodeChild.getNodeType() == Node.ELEMENT_NODE) {

                    if (nodeChild.getNodeName().equalsIgnoreCase(CFG_DEFAULT_HOST)) {
                        NamedNodeMap attrib = nodeChild.getAttributes();
                        if (attrib != null) {
                            Node value = attrib.getNamedItem(CFG_VALUE);
                            if (value != null) {
                                String strValue = value.getNodeValue();
                                if (strValue != null) {
                                    defaultHost = strValue;
                                }
                            }
                        }
                    }

                    // a "URLGroup" element maps its url keys to one host
                    else if (nodeChild.getNodeName().equalsIgnoreCase(CFG_URL_GROUP)) {
                        initializeURLGroup(nodeChild);
                    }
                }
            }
        }
        // Set last, so getHostName never sees initialized true while the fields are still being
        // filled.
        initialized = true;
    }

    /**
     * Reads one URLGroup: its value attribute names the host, and each child url element
     * contributes its key attribute as a map entry.
     */
    private static void initializeURLGroup(Node node) {
        NamedNodeMap attrib = node.getAttributes();
        String hostName = null;
        if (attrib != null) {

            Node value = attrib.getNamedItem(CFG_VALUE);
            // A group without a value attribute adds no entries.
            if (value == null) {
                return;
            }
            hostName = value.getNodeValue();

            // get all "URL"-elements with this host
            for (Node nodeChild = node.getFirstChild(); nodeChild != null; nodeChild =
                    nodeChild.getNextSibling()) {
                if (nodeChild.getNodeType() == Node.ELEMENT_NODE) {
                    if (nodeChild.getNodeName().equalsIgnoreCase(CFG_URL)) {
                        attrib = nodeChild.getAttributes();
                        if (attrib != null) {
                            value = attrib.getNamedItem(CFG_KEY);
                            if (value != null) {
                                String strValue = value.getNodeValue();
                                if (strValue != null) {
                                    if (mapConfig == null) {
                                        mapConfig = new HashMap<String, String>();
                                    }
                                    // A key listed in several groups keeps the host of the last
                                    // group read; a null host stored here makes get return null,
                                    // so that lookup falls back to the default.
                                    mapConfig.put(strValue, hostName);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
