package com.ibm.commerce.sdk.tealeaf;

/**
 * Internal configuration class for Tealeaf
 * Loads Tealeaf configuration from tealeaf.properties
 */
public final class TealeafInternalConfig {

    /**
     * Volatile so the double-checked lock in getInstance never hands out a half-built instance to
     * another thread.
     */
    private static volatile TealeafInternalConfig singleton = null;
    private static final String internalConfigLocation = "tealeaf.properties";

    private InternalConfiguration internalConfig;

    /**
     * Constructor
     */
    private TealeafInternalConfig() {
        this.internalConfig = new InternalConfiguration(internalConfigLocation);
    }
    
    /**
     * Method to get Tealeaf internal configuration.
     *
     * @return Returns an instance of Tealeaf internal configuration
     */
    public static TealeafInternalConfig getInstance() {
        // First check skips the lock once built; the second, inside the lock, stops two racing
        // threads from each creating one.
        if (singleton == null) {
            synchronized (TealeafInternalConfig.class) {
                if (singleton == null) {
                    singleton = new TealeafInternalConfig();
                }
            }
        }
        return singleton;
    }

    /**
     * Method to get Tealeaf internal configuration.
     *
     * @param key The key to the configuration
     * @return Returns a string of the requested configuration
     */
    public String getConfiguration(String key) {
        // Delegates to the configuration loaded once in the constructor; every caller shares that
        // single loaded copy.
        return this.internalConfig.getConfiguration(key);
    }

}
