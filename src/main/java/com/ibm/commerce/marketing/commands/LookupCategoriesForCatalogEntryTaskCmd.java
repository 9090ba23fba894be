/*
 * Declares the contract of a task command that looks up the categories of one catalog entry: a
 * caller sets the entry key, executes the command, then reads the list of category keys. NAME is
 * the interface's own class name, and defaultCommandClassName appends Impl to it.
 */
package com.ibm.commerce.marketing.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.marketing.promotion.dependency.CatalogEntryKey;

import java.util.List;

/**
 * Task command that finds the categories a catalog entry belongs to, with their parent
 * categories, for the promotion engine.
 */
public interface LookupCategoriesForCatalogEntryTaskCmd extends TaskCommand {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Name of this interface */
    public static final String NAME = LookupCategoriesForCatalogEntryTaskCmd.class.getName();

    /** Name of the default implementation */
    public static final String defaultCommandClassName = NAME + "Impl";

    /**
     * @param newCatalogEntryKey the catalog entry whose categories are looked up
     */
    public void setCatalogEntryKey(CatalogEntryKey newCatalogEntryKey);

    /**
     * @return the CategoryKey objects of the categories, after the command ran
     */
    public List getCategoryKeys();
}
