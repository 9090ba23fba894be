/*
 * Maps the GRREGRULE table to a JPA entity and declares the native SQL lookups used to read it,
 * while the column mapping itself comes from the entity base class. Each query selects the same
 * seven columns and returns rows as GiftRegistryRule through resultClass, so
 * GiftRegistryRuleAccessBean can run them by name with positional parameters.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryRuleEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * The access bean looks up these query names as plain strings, so renaming one here needs the
 * matching change there. The findAll query's WHERE 1=1 matches every row.
 */
@NamedNativeQueries(
        {
                // The ? placeholders are positional and bound as 1, 2, 3 in the order they appear,
                // which is the order the access bean's setParameter calls follow; reordering a
                // WHERE clause means reordering those calls too.
                @NamedNativeQuery(
                        name = "GiftRegistryRule_findRegistryRuleByGrRegRuleId",
                        query = "SELECT T1.GRREGRULE_ID, T1.OPTCOUNTER, T1.STOREID, T1.NAME, T1.DESCRIPTION,"
                                + " T1.EVENTTYPENAME, T1.GRRULEVAL FROM GRREGRULE T1 WHERE T1.GRREGRULE_ID=?",
                        resultClass = GiftRegistryRule.class),
                @NamedNativeQuery(
                        name = "GiftRegistryRule_findRegistryRuleByStoreIdAndByEventTypeNameAndByName",
                        query = "SELECT T1.GRREGRULE_ID, T1.OPTCOUNTER, T1.STOREID, T1.NAME, T1.DESCRIPTION,"
                                + " T1.EVENTTYPENAME, T1.GRRULEVAL FROM GRREGRULE T1 WHERE T1.STOREID=? AND T1.EVENTTYPENAME=? AND T1.NAME=?",
                        resultClass = GiftRegistryRule.class),
                @NamedNativeQuery(
                        name = "GiftRegistryRule_findRegistryRuleByStoreIdAndByName",
                        query = "SELECT T1.GRREGRULE_ID, T1.OPTCOUNTER, T1.STOREID, T1.NAME, T1.DESCRIPTION,"
                                + " T1.EVENTTYPENAME, T1.GRRULEVAL FROM GRREGRULE T1 WHERE T1.STOREID=? AND T1.NAME=?",
                        resultClass = GiftRegistryRule.class),
                @NamedNativeQuery(
                        name = "GiftRegistryRule_findAll",
                        query = "SELECT T1.GRREGRULE_ID, T1.OPTCOUNTER, T1.STOREID, T1.NAME, T1.DESCRIPTION,"
                                + " T1.EVENTTYPENAME, T1.GRRULEVAL FROM GRREGRULE T1 WHERE 1=1",
                        resultClass = GiftRegistryRule.class) })
@Entity(name = "GiftRegistryRule")
@Table(name = "GRREGRULE")
public class GiftRegistryRule extends GiftRegistryRuleEntityBase {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
