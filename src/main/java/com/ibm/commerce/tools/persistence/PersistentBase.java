package com.ibm.commerce.tools.persistence;

/**
 * The root class of all PersistentObjects.
 * 
 */
public class PersistentBase {

/**
 * Base of persistent objects: holds the session and the process-wide database settings set by
 * DBSessionPool.
 */
static final String copyRight = 
"(C) Copyright Example Vendor 1999";

// DB schema version, overridden by the "schemaVersion" configuration value
public static double schemaVersion = 3.122;


// Differentiate DB2/Oracle  
public static boolean isOracle=false;
public static boolean isDB2=false;

private DatabaseSession dbSession;

public final DatabaseSession getDBSession() {
	return dbSession;
}

public final HomeDirectory getHomeDirectory() {
	// Fails with a NullPointerException until setDBSession has been called.
	return dbSession.getDirectory();
}

public final void setDBSession(DatabaseSession dbSession) {
	this.dbSession = dbSession;
}

}
