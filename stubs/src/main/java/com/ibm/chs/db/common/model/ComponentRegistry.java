// Stands in for the hosting server's page builder library (not rebuilt here): the registry of component types; each registrar records itself under its type name and role.
package com.ibm.chs.db.common.model;

import java.util.Hashtable;

public class ComponentRegistry {

    /** Roles a registrar takes for a component type. */
    public static final String MODEL = "model";
    public static final String DB = "db";
    public static final String HTML = "html";
    public static final String VIEW = "view";

    private static ComponentRegistry instance = new ComponentRegistry();

    private final Hashtable registrations = new Hashtable();

    public static ComponentRegistry getInstance() {
        return instance;
    }

    public synchronized void register(String typeName, String role, Object registrar) {
        registrations.put(role + "/" + typeName, registrar);
    }

    public synchronized void unregister(String typeName, String role) {
        registrations.remove(role + "/" + typeName);
    }

    /** The model registered for the component type, or null when the type is not registered. */
    public synchronized Object getComponent(String typeName) {
        return registrations.get(MODEL + "/" + typeName);
    }

    public synchronized void reset() {
        registrations.clear();
    }
}
