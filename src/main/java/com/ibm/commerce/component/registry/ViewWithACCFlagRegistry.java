/*
 * Caches, per view name, the results of AccessControlHelper.canCallerAccessView so repeated checks
 * can skip the helper. Each view maps to a three-slot array: slot 0 holds the result for caller id
 * "-1002", slot 1 the guest result and slot 2 the registered result, each 0 for unset, 1 for
 * allowed or 2 for denied. The first lookup of a view fills slot 0; if that is allowed, all slots
 * become 1 and every later check returns true. Otherwise the register type picks which slot is
 * filled lazily on demand. refresh empties the cache, and getInstance lazily creates the shared
 * instance.
 */
package com.ibm.commerce.component.registry;

import com.ibm.commerce.component.helper.AccessControlHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ViewWithACCFlagRegistry {
    /**
     * Constant for holding the copyright
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";//$NON-NLS-1$

    /**
     * The classname for trace facility
     */
    private static final String CLASSNAME = ViewWithACCFlagRegistry.class.getName();

    /**
     * Map containing view data to access control information.
     * Each entry holds flags for the generic, guest and registered user checks (0 = unknown, 1 = allowed, 2 = denied).
     */
    private Map<String, Integer[]> dataMap = Collections.synchronizedMap(new HashMap<String, Integer[]>());

    /**
     * Name of the registry.
     */
    private static final String REGISTRY_NAME = "ViewWithACCFlagRegistry";
    /**
     * Instance of ViewWithACCFlagRegistry.
     */
    private static ViewWithACCFlagRegistry iRegistryInstance = null;
    /**
     * The logger for this registry.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ViewWithACCFlagRegistry.class);

    /**
     * Clears the cached access control data.
     */
    public void refresh() {
        // Takes the same class lock as the fill blocks in findByViewName, so clearing cannot
        // interleave with them; unlocked reads of the map can still run alongside it.
        synchronized (ViewWithACCFlagRegistry.class) {
            dataMap.clear();
        }
    }

    /**
     * Returns the instance of ViewWithACCFlagRegistry.
     * 
     * @return The instance of ViewWithACCFlagRegistry.
     */
    public static ViewWithACCFlagRegistry getInstance() {
        if (iRegistryInstance == null) {
            iRegistryInstance = new ViewWithACCFlagRegistry();
        }
        return iRegistryInstance;
    }

    /**
     * Checks whether the view is allowed for the user
     * 
     * @param userId
     *            The identifier of the user
     * @param registerType
     *            The registration type of the user
     * @param viewName
     *            The name of the view
     * @return Whether access to the view is allowed.
     */
    public boolean findByViewName(String userId, String registerType, String viewName) {
        final String METHODNAME = "findByViewName(String viewName, String registerType, String viewName)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { viewName });
        }
        boolean isAllowed = false;
        // This first read is not locked; a hit skips the first helper call entirely.
        Integer[] accessControlLevel = dataMap.get(viewName);
        if (accessControlLevel == null) {
            synchronized (ViewWithACCFlagRegistry.class) {
                Integer[] accessControlLevelWithRegType = new Integer[3];
                try {
                    // An ECException leaves isAllowed false, so the view is stored as denied for
                    // caller id "-1002".
                    isAllowed = AccessControlHelper.canCallerAccessView(null, null, "-1002", viewName);
                } catch (ECException e) {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Failed to obtain access control data for the view" + viewName + " as geneic user, the cause is: " + e.getMessage());
                }
                // On a denial only slot 0 is set to 2; slots 1 and 2 stay 0 so they are filled
                // later on demand. On an allow all slots become 1 and the method returns at once,
                // without the exit trace.
                if (!isAllowed) {
                    accessControlLevelWithRegType[0] = 2;
                    accessControlLevelWithRegType[1] = 0;
                    accessControlLevelWithRegType[2] = 0;
                    dataMap.put(viewName, accessControlLevelWithRegType);
                } else {
                    accessControlLevelWithRegType[0] = 1;
                    accessControlLevelWithRegType[1] = 1;
                    accessControlLevelWithRegType[2] = 1;
                    dataMap.put(viewName, accessControlLevelWithRegType);
                    return true;
                }
            }

        }
        // The re-read picks up the array just stored. Arrays are then changed in place, so the
        // later puts store the same object again.
        accessControlLevel = dataMap.get(viewName);
        synchronized (ViewWithACCFlagRegistry.class) {
            if (accessControlLevel[0].intValue() == 1) {
                return true;
            } else {
                // A "G" caller whose user id is "-1002" matches no branch and falls through to
                // return isAllowed, which is false on that path.
                if (registerType.equals("G") && !userId.equals("-1002")) {

                    int flagForGuest = accessControlLevel[1];

                    if (flagForGuest != 0) {
                        // A nonzero guest slot is a cached answer: 1 gives true and 2 gives false,
                        // with no helper call.
                        return (accessControlLevel[1].intValue() == 1);
                    } else {
                        try {
                            isAllowed = AccessControlHelper.canCallerAccessView(null, null, userId, viewName);
                        } catch (ECException e) {
                            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Failed to obtain access control data for the view" + viewName + " as guest user, the cause is: " + e.getMessage());
                            return false;
                        }
                        if (isAllowed) {
                            // A guest allow also sets the registered slot to 1, so registered
                            // users then pass without a helper call of their own.
                            accessControlLevel[1] = 1;
                            accessControlLevel[2] = 1;
                            dataMap.put(viewName, accessControlLevel);
                            return true;
                        } else {
                            // A guest denial leaves the registered slot at 0, so a registered user
                            // still gets a separate check.
                            accessControlLevel[1] = 2;
                            dataMap.put(viewName, accessControlLevel);
                        }
                    }
                } else if (registerType.equals("R")) {
                    int flagForRegister = accessControlLevel[2];

                    if (flagForRegister != 0) {
                        // A registered user passes if either the guest or the registered slot is
                        // 1. For example, [2, 1, 2] returns true and [2, 2, 2] returns false.
                        return (accessControlLevel[1].intValue() == 1 || accessControlLevel[2].intValue() == 1);
                    } else {
                        try {
                            isAllowed = AccessControlHelper.canCallerAccessView(null, null, userId, viewName);
                        } catch (ECException e) {
                            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Failed to obtain access control data for the view" + viewName + " as register user, the cause is: " + e.getMessage());
                            return false;
                        }
                        if (isAllowed) {
                            accessControlLevel[2] = 1;
                            dataMap.put(viewName, accessControlLevel);
                            return true;
                        } else {
                            accessControlLevel[2] = 2;
                            dataMap.put(viewName, accessControlLevel);
                        }
                    }
                } else if (registerType.equals("A")) {
                    // Type "A" reads slots 1 and 2 but never writes them, so each miss calls the
                    // helper again. An ECException falls through and returns false.
                    if (accessControlLevel[1].intValue() == 1 || accessControlLevel[2].intValue() == 1) {
                        return true;
                    } else {
                        try {
                            isAllowed = AccessControlHelper.canCallerAccessView(null, null, userId, viewName);
                            return isAllowed;
                        } catch (ECException e) {
                            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Failed to obtain access control data for the view" + viewName + " as user " + userId + ", the cause is: " + e.getMessage());
                        }
                    }
                }
            }
        }
        // Only fall-through paths reach this exit trace, including unknown register types, which
        // return false.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return isAllowed;
    }

}
