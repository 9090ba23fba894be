/*
 * Declares the four phases a platform implementation supplies. Callers obtain the implementation
 * from WCIMMigrateWcInstance and drive the migration through these methods.
 */
package com.ibm.commerce.migration.wcim;

/**
 * The steps of the instance migration tool (WCIM) for one kind of migration: back up the old
 * instance, migrate it to the installed product, deploy it, and tell the user what is left to do.
 * {@link WCIMMigrateWcInstance#getWCIMMigrate()} gives the one for the platform.
 */
public interface WCIMMigrate {

    public boolean backupInstance(String antFile);

    public boolean migrateInstance(String antFile, int mode);

    public boolean deployInstance(String inst);

    public void logRemainingSteps();
}
