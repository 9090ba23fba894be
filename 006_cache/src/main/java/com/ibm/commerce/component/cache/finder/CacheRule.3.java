package com.ibm.commerce.component.cache.finder;
import com.ibm.commerce.component.cache.config.CacheControlParams;
import com.ibm.commerce.component.cache.datatype.MRUDynamicMap;
import com.ibm.commerce.component.registry.ViewWithACCFlagRegistry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CacheRule {
  /**
   * Must stay the first static field. Static fields initialize in textual order, and every
   * mySetInvalidationMethodInfo call below registers into this map while the class loads. If the
   * map were declared later, those calls would see it as null.
   */
  private static final Map MAP_TABLE_NAME_2_INVALIDATION_METHOD = new HashMap();

  /**
   * These names are read by index, so the position of each name in its array is fixed. Index 0 is
   * the table name and indexes 1 onwards are the columns.
   */
  public static final String SEOURLKEYWORD_TABLE = CacheRule.SEOURLKEYWORD_NAMES[0];
  public static final String SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1 = CacheRule.SEOURLKEYWORD_NAMES[1];
  public static final String SEOURLKEYWORD_COLUMN_MOBILEURLKEYWORD_2 = CacheRule.SEOURLKEYWORD_NAMES[2];
  public static final String SEOURLKEYWORD_COLUMN_SEOURL_ID_3 = CacheRule.SEOURLKEYWORD_NAMES[3];
  public static final String SEOURLKEYWORD_COLUMN_URLKEYWORD_4 = CacheRule.SEOURLKEYWORD_NAMES[4];

  /**
   * Initialized after the map above, during class loading. requiresInvalidations reads this set
   * and expects it to be non-null.
   */
  private static final Set SET_NOT_IMPLICITLY_CACHEABLE_TABLE_NAMES = myGetNotImplicitlyCacheableTableNames();

  /**
   * Pairs a column name with the generator for its value. A null generator marks a column whose
   * value is not known for this change.
   */
  public interface ColumnInfo {
    public String getColumnName ();

    public ColumnValueGenerator getColumnValueGenerator ();
  }

  /**
   * Convenience overload that passes the default operation code 7, the code every short overload
   * in this class uses.
   */
  public static final void generateAndIssueInvalidationsForSeourlkeyword (
    final boolean abSeoUrlKeywordIdKnown,
    final Long anSeoUrlKeywordId,
    final boolean abMobileUrlKeywordKnown,
    final String astrMobileUrlKeyword,
    final boolean abSeoUrlIdKnown,
    final Long anSeoUrlId,
    final boolean abUrlKeywordKnown,
    final String astrUrlKeyword
  ) {
    generateAndIssueInvalidationsForSeourlkeyword (
      abSeoUrlKeywordIdKnown, anSeoUrlKeywordId,
      abMobileUrlKeywordKnown, astrMobileUrlKeyword,
      abSeoUrlIdKnown, anSeoUrlId,
      abUrlKeywordKnown, astrUrlKeyword,
      7
    );
  }

  /**
   * Converts the numeric ids to strings so that all overloads end up in the String version. A null
   * id stays null and is not turned into the text "null".
   */
  public static final void generateAndIssueInvalidationsForSeourlkeyword (
    final boolean abSeoUrlKeywordIdKnown,
    final Long anSeoUrlKeywordId,
    final boolean abMobileUrlKeywordKnown,
    final String astrMobileUrlKeyword,
    final boolean abSeoUrlIdKnown,
    final Long anSeoUrlId,
    final boolean abUrlKeywordKnown,
    final String astrUrlKeyword,
    final int aOperation
  ) {
    generateAndIssueInvalidationsForSeourlkeyword (
      abSeoUrlKeywordIdKnown, anSeoUrlKeywordId==null ?null:anSeoUrlKeywordId.toString(),
      abMobileUrlKeywordKnown, astrMobileUrlKeyword,
      abSeoUrlIdKnown, anSeoUrlId==null ?null:anSeoUrlId.toString(),
      abUrlKeywordKnown, astrUrlKeyword,
      aOperation
    );
  }

  /**
   * Issues the cache invalidations for a change to the SEOURLKEYWORD table.
   * A column whose value is not known is passed without a value.
   */
  public static final void generateAndIssueInvalidationsForSeourlkeyword (
    final boolean abSeoUrlKeywordIdKnown,
    final String astrSeoUrlKeywordId,
    final boolean abMobileUrlKeywordKnown,
    final String astrMobileUrlKeyword,
    final boolean abSeoUrlIdKnown,
    final String astrStoreEntityId,
    final boolean abUrlKeywordKnown,
    final String astrUrlKeyword,
    final int aOperation
  ) {
    // Columns are listed in the same order as their name constants, with indexes 1 to 4. An
    // unknown column gets a null generator, so its value plays no part in the invalidation.
    generateAndIssueInvalidations ( 
      SEOURLKEYWORD_TABLE,
      new ColumnInfo[] {
        newColumnInfo (
          CacheRule.SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1,
          abSeoUrlKeywordIdKnown       ? newValue (astrSeoUrlKeywordId) : null
        ),
        newColumnInfo (
          CacheRule.SEOURLKEYWORD_COLUMN_MOBILEURLKEYWORD_2,
          abMobileUrlKeywordKnown      ? newValue (astrMobileUrlKeyword) : null
        ),
        newColumnInfo (
          CacheRule.SEOURLKEYWORD_COLUMN_SEOURL_ID_3,
          abSeoUrlIdKnown              ? newValue (astrStoreEntityId) : null
        ),
        newColumnInfo (
          CacheRule.SEOURLKEYWORD_COLUMN_URLKEYWORD_4,
          abUrlKeywordKnown            ? newValue (astrUrlKeyword) : null
        )
      },
      aOperation
    );
    myMightBeDeletion (aOperation);
  }

  private static final String[] EMSPOT_NAMES = mySetInvalidationMethodInfo (
      new String[] {
        "EMSPOT", "EMSPOT_ID", "NAME", "STOREENT_ID", "USAGETYPE"
      },
      "generateAndIssueInvalidationsForEmspot"
    );

  public static final String EMSPOT_TABLE = EMSPOT_NAMES[0];
  public static final String EMSPOT_KEY_COLUMN_EMSPOT_ID_1 = EMSPOT_NAMES[1];
  public static final String EMSPOT_COLUMN_NAME_2 = EMSPOT_NAMES[2];
  public static final String EMSPOT_COLUMN_STOREENT_ID_3 = EMSPOT_NAMES[3];
  public static final String EMSPOT_COLUMN_USAGETYPE_4 = EMSPOT_NAMES[4];

  public static final void generateAndIssueInvalidationsForEmspot (
    final Integer anEMarketingSpotId,
    final String astrName,
    final Integer anStoreEntityId,
    final String astrUsageType
  ) {
    // Treats every column as known. A null value passed here is therefore still sent as a known
    // value, wrapped by newValue.
    generateAndIssueInvalidationsForEmspot (
      true, anEMarketingSpotId,
      true, astrName,
      true, anStoreEntityId,
      true, astrUsageType,
      7
    );
  }

  public static final void generateAndIssueInvalidationsForEmspot (
    final boolean abEMarketingSpotIdKnown,
    final Integer anEMarketingSpotId,
    final boolean abNameKnown,
    final String astrName,
    final boolean abStoreEntityIdKnown,
    final Integer anStoreEntityId,
    final boolean abUsageTypeKnown,
    final String astrUsageType
    ) {
    generateAndIssueInvalidationsForEmspot (
        abEMarketingSpotIdKnown, anEMarketingSpotId,
        abNameKnown, astrName,
        abStoreEntityIdKnown, anStoreEntityId,
        abUsageTypeKnown, astrUsageType,
        7
      );
  }

  public static final void generateAndIssueInvalidationsForEmspot (
    final boolean abEMarketingSpotIdKnown,
    final Integer anEMarketingSpotId,
    final boolean abNameKnown,
    final String astrName,
    final boolean abStoreEntityIdKnown,
    final Integer anStoreEntityId,
    final boolean abUsageTypeKnown,
    final String astrUsageType,
    final int aOperation
  ) {
    // The String overload is the only one that issues invalidations. The other overloads only fill
    // in defaults and convert types.
    generateAndIssueInvalidationsForEmspot (
      abEMarketingSpotIdKnown, anEMarketingSpotId==null ?null:anEMarketingSpotId.toString(),
      abNameKnown, astrName,
      abStoreEntityIdKnown, anStoreEntityId==null ?null:anStoreEntityId.toString(),
      abUsageTypeKnown, astrUsageType==null?null:astrUsageType.toString(),
      aOperation
    );
  }

  /**
   * Issues the cache invalidations for a change to the EMSPOT table. When the change may be a
   * deletion, the dependent DMEMSPOTDEF rows are invalidated as well.
   */
  public static final void generateAndIssueInvalidationsForEmspot (
    final boolean abEMarketingSpotIdKnown,
    final String astrEMarketingSpotId,
    final boolean abNameKnown,
    final String astrName,
    final boolean abStoreEntityIdKnown,
    final String astrStoreEntityId,
    final boolean abUsageTypeKnown,
    final String astrUsageType,
    final int aOperation
  ) {
    // The invalidation for the EMSPOT row itself is issued first. After that, the dependent
    // DMEMSPOTDEF rows may be invalidated as well.
    generateAndIssueInvalidations ( 
      EMSPOT_TABLE,
      new ColumnInfo[] {
          newColumnInfo (
              CacheRule.EMSPOT_KEY_COLUMN_EMSPOT_ID_1,
              abEMarketingSpotIdKnown       ? newValue (astrEMarketingSpotId) : null
            ),
          newColumnInfo (
              CacheRule.EMSPOT_COLUMN_NAME_2,
              abNameKnown       ? newValue (astrName) : null
            ),
          newColumnInfo (
              CacheRule.EMSPOT_COLUMN_STOREENT_ID_3,
              abStoreEntityIdKnown       ? newValue (astrStoreEntityId) : null
            ),
          newColumnInfo (
              CacheRule.EMSPOT_COLUMN_USAGETYPE_4,
              abUsageTypeKnown       ? newValue (astrUsageType) : null
            ),
      },
      aOperation
    );

    // This decides whether the cascade below runs. When the operation cannot be a deletion, only
    // the EMSPOT invalidation above is issued.
    final boolean bMightBeDeletion = myMightBeDeletion (aOperation);

    if (bMightBeDeletion) {
      // Only the EMSPOT_ID column of DMEMSPOTDEF can be derived from an EMSPOT row, so the
      // DMEMSPOTDEF id and store columns are passed as unknown. The cascade uses operation code 4
      // instead of the caller's aOperation.
      generateAndIssueInvalidationsForDmemspotdef (false, null,
        abEMarketingSpotIdKnown, astrEMarketingSpotId,
        false, null,
        4
      );
    }
  }

  /**
   * Registers DMEMSPOTDEF so that isInvalidatable and requiresInvalidations accept its table name.
   */
  private static final String[] DMEMSPOTDEF_NAMES = mySetInvalidationMethodInfo (
      new String[] {
        "DMEMSPOTDEF", "DMEMSPOTDEF_ID", "EMSPOT_ID", "STOREENT_ID"
      },
      "generateAndIssueInvalidationsForDmemspotdef"
    );

  public static final String DMEMSPOTDEF_TABLE = DMEMSPOTDEF_NAMES[0];
  public static final String DMEMSPOTDEF_KEY_COLUMN_DMEMSPOTDEF_ID_1 = DMEMSPOTDEF_NAMES[1];
  public static final String DMEMSPOTDEF_COLUMN_EMSPOT_ID_2 = DMEMSPOTDEF_NAMES[2];
  public static final String DMEMSPOTDEF_COLUMN_STOREENT_ID_3 = DMEMSPOTDEF_NAMES[3];

  public static final void generateAndIssueInvalidationsForDmemspotdef (
    final Integer anDmemspotdefId,
    final Integer anEmspotId,
    final Integer anStoreEntityId
  ) {
    // All three columns are marked known and the default operation code 7 is used.
    generateAndIssueInvalidationsForDmemspotdef (
      true, anDmemspotdefId,
      true, anEmspotId,
      true, anStoreEntityId,
      7
    );
  }

  public static final void generateAndIssueInvalidationsForDmemspotdef (
    final boolean abDmemspotdefIdKnown,
    final Integer anDmemspotdefId,
    final boolean abEmspotIdKnown,
    final Integer anEmspotId,
    final boolean abStoreEntityIdKnown,
    final Integer anStoreEntityId
    ) {
    generateAndIssueInvalidationsForDmemspotdef (
        abDmemspotdefIdKnown, anDmemspotdefId,
        abEmspotIdKnown, anEmspotId,
        abStoreEntityIdKnown, anStoreEntityId,
        7
      );
  }

  public static final void generateAndIssueInvalidationsForDmemspotdef (
    final boolean abDmemspotdefIdKnown,
    final Integer anDmemspotdefId,
    final boolean abEmspotIdKnown,
    final Integer anEmspotId,
    final boolean abStoreEntityIdKnown,
    final Integer anStoreEntityId,
    final int aOperation
  ) {
    generateAndIssueInvalidationsForDmemspotdef (
      abDmemspotdefIdKnown, anDmemspotdefId==null ?null:anDmemspotdefId.toString(),
      abEmspotIdKnown, anEmspotId==null ?null:anEmspotId.toString(),
      abStoreEntityIdKnown, anStoreEntityId==null ?null:anStoreEntityId.toString(),
      aOperation
    );
  }

  /**
   * Issues the cache invalidations for a change to the DMEMSPOTDEF table.
   * A column whose value is not known is passed without a value.
   */
  public static final void generateAndIssueInvalidationsForDmemspotdef (
    final boolean abDmemspotdefIdKnown,
    final String astrDmemspotdefId,
    final boolean abEmspotIdKnown,
    final String astrEmspotId,
    final boolean abStoreEntityIdKnown,
    final String astrStoreEntityId,
    final int aOperation
  ) {
    // Only the DMEMSPOTDEF table is invalidated here. Unlike EMSPOT, nothing cascades from it.
    generateAndIssueInvalidations ( 
      DMEMSPOTDEF_TABLE,
      new ColumnInfo[] {
        newColumnInfo (
          CacheRule.DMEMSPOTDEF_KEY_COLUMN_DMEMSPOTDEF_ID_1,
          abDmemspotdefIdKnown       ? newValue (astrDmemspotdefId) : null
        ),
        newColumnInfo (
          CacheRule.DMEMSPOTDEF_COLUMN_EMSPOT_ID_2,
          abEmspotIdKnown       ? newValue (astrEmspotId) : null
        ),
        newColumnInfo (
          CacheRule.DMEMSPOTDEF_COLUMN_STOREENT_ID_3,
          abStoreEntityIdKnown       ? newValue (astrStoreEntityId) : null
        )
      },
      aOperation
    );
  }

  /**
   * MBRROLE is registered like the other tables, so isInvalidatable reports it even though its
   * handler issues no column invalidations.
   */
  private static final String[] MBRROLE_NAMES = mySetInvalidationMethodInfo (
      new String[] {
        "MBRROLE", "MEMBER_ID", "ORGENTITY_ID", "ROLE_ID"
      },
      "generateAndIssueInvalidationsForMbrrole"
    );

  public static final String MBRROLE_TABLE = MBRROLE_NAMES[0];
  public static final String MBRROLE_KEY_COLUMN_MEMBER_ID_1 = MBRROLE_NAMES[1];
  public static final String MBRROLE_KEY_COLUMN_ORGENTITY_ID_2 = MBRROLE_NAMES[2];
  public static final String MBRROLE_KEY_COLUMN_ROLE_ID_3 = MBRROLE_NAMES[3];

  public static final void generateAndIssueInvalidationsForMbrrole (
    final Long anMemberId,
    final Long anOrgEntityId,
    final Integer anRoleId
  ) {
    generateAndIssueInvalidationsForMbrrole (
      true, anMemberId,
      true, anOrgEntityId,
      true, anRoleId,
      7
    );
  }

  public static final void generateAndIssueInvalidationsForMbrrole (
    final boolean abMemberIdKnown,
    final Long anMemberId,
    final boolean abOrgEntityIdKnown,
    final Long anOrgEntityId,
    final boolean abRoleIdKnown,
    final Integer anRoleId,
    final int aOperation
  ) {
    // The String overload ignores all of its column arguments, so converting them here has no
    // effect on the outcome.
    generateAndIssueInvalidationsForMbrrole (
      abMemberIdKnown, anMemberId==null ?null:anMemberId.toString(),
      abOrgEntityIdKnown, anOrgEntityId==null ?null:anOrgEntityId.toString(),
      abRoleIdKnown, anRoleId==null ?null:anRoleId.toString(),
      aOperation
    );
  }

  public static final void generateAndIssueInvalidationsForMbrrole (
    final boolean abMemberIdKnown,
    final Long anMemberId,
    final boolean abOrgEntityIdKnown,
    final Long anOrgEntityId,
    final boolean abRoleIdKnown,
    final Integer anRoleId
    ) {
    generateAndIssueInvalidationsForMbrrole (
        abMemberIdKnown, anMemberId,
        abOrgEntityIdKnown, anOrgEntityId,
        abRoleIdKnown, anRoleId,
        7
      );
  }

  /**
   * Handles a change to the MBRROLE table by refreshing the access control registry.
   */
  public static final void generateAndIssueInvalidationsForMbrrole (
    final boolean abMemberIdKnown,
    final String astrMemberId,
    final boolean abOrgEntityIdKnown,
    final String astrOrgEntityId,
    final boolean abRoleIdKnown,
    final String astrRoleId,
    final int aOperation
  ) {
    // Registry of local access configurations needs to be refreshed to reflect these changes.
    final ViewWithACCFlagRegistry viewaccregRegistry = ViewWithACCFlagRegistry.getInstance();
    // Any change to MBRROLE, of any operation and with any known columns, triggers a full refresh
    // of the registry.
    viewaccregRegistry.refresh();
  }

  private static final String[] MBRREL_NAMES = mySetInvalidationMethodInfo (
      new String[] {
        "MBRREL", "ANCESTOR_ID", "DESCENDANT_ID"
      },
      "generateAndIssueInvalidationsForMbrrel"
    );

  public static final String MBRREL_TABLE = MBRREL_NAMES[0];
  public static final String MBRREL_KEY_COLUMN_ANCESTOR_ID_1 = MBRREL_NAMES[1];
  public static final String MBRREL_KEY_COLUMN_DESCENDANT_ID_2 = MBRREL_NAMES[2];
  /**
   * This is a derived table name. It is not registered through mySetInvalidationMethodInfo, so
   * isInvalidatable does not report it. Its column names are shared with MBRREL by index.
   */
  public static final String MBRREL_DESCENDANT_ORGENTITY_ID_TABLE = "MBRREL_DESCENDANT_ORGENTITY_ID";
  public static final String MBRREL_DESCENDANT_ORGENTITY_ID_COLUMN_ANCESTOR_ID_1 = CacheRule.MBRREL_NAMES[1];
  public static final String MBRREL_DESCENDANT_ORGENTITY_ID_COLUMN_DESCENDANT_ID_2 = CacheRule.MBRREL_NAMES[2];

  public static final void generateAndIssueInvalidationsForMbrrel (
    final Long anAncestorId,
    final Long anDescendantId
  ) {
    generateAndIssueInvalidationsForMbrrel (
      true, anAncestorId,
      true, anDescendantId,
      7
    );
  }

  public static final void generateAndIssueInvalidationsForMbrrel (
    final boolean abAncestorIdKnown,
    final Long anAncestorId,
    final boolean abDescendantIdKnown,
    final Long anDescendantId
    ) {
    generateAndIssueInvalidationsForMbrrel (
        abAncestorIdKnown, anAncestorId,
        abDescendantIdKnown, anDescendantId,
        7
      );
  }

  public static final void generateAndIssueInvalidationsForMbrrel (
    final boolean abAncestorIdKnown,
    final Long anAncestorId,
    final boolean abDescendantIdKnown,
    final Long anDescendantId,
    final int aOperation
  ) {
    generateAndIssueInvalidationsForMbrrel (
      abAncestorIdKnown, anAncestorId==null ?null:anAncestorId.toString(),
      abDescendantIdKnown, anDescendantId==null ?null:anDescendantId.toString(),
      aOperation
    );
  }

  /**
   * Handles a change to the MBRREL table by refreshing the access control registry.
   */
  public static final void generateAndIssueInvalidationsForMbrrel (
    final boolean abAncestorIdKnown,
    final String astrAncestorId,
    final boolean abDescendantIdKnown,
    final String astrDescendantId,
    final int aOperation
  ) {
    // Registry of local access configurations needs to be refreshed to reflect these changes.
    final ViewWithACCFlagRegistry viewaccregRegistry = ViewWithACCFlagRegistry.getInstance();
    // Any change to MBRREL triggers a full registry refresh, whatever columns or operation are
    // given.
    viewaccregRegistry.refresh();
  }

  private static final String[] MBRGRPMBR_NAMES = mySetInvalidationMethodInfo (
      new String[] {
        "MBRGRPMBR", "MBRGRP_ID", "MEMBER_ID"
      },
      "generateAndIssueInvalidationsForMbrgrpmbr"
    );

  public static final String MBRGRPMBR_TABLE = MBRGRPMBR_NAMES[0];
  public static final String MBRGRPMBR_KEY_COLUMN_MBRGRP_ID_1 = MBRGRPMBR_NAMES[1];
  public static final String MBRGRPMBR_KEY_COLUMN_MEMBER_ID_2 = MBRGRPMBR_NAMES[2];

  /**
   * These match the arguments of the query map below: 50, 5000, 10800 and 0. Note that 3*60*60 is
   * 10800, the same value as MAX_INACTIVITY_TIME.
   */
  private static final int MIN_SIZE = 50;
  private static final int MAX_SIZE = 5000;
  private static final int MAX_INACTIVITY_TIME = 10800;
  private static final int MAX_TIME_TO_LIVE = 0;

  public static final void generateAndIssueInvalidationsForMbrgrpmbr (
    final Long anMbrGrpId,
    final Long anMemberId
  ) {
    generateAndIssueInvalidationsForMbrgrpmbr (
      true, anMbrGrpId,
      true, anMemberId,
      7
    );
  }

  public static final void generateAndIssueInvalidationsForMbrgrpmbr (
    final boolean abMbrGrpIdKnown,
    final Long anMbrGrpId,
    final boolean abMemberIdKnown,
    final Long anMemberId
    ) {
    generateAndIssueInvalidationsForMbrgrpmbr (
        abMbrGrpIdKnown, anMbrGrpId,
        abMemberIdKnown, anMemberId,
        7
      );
  }

  public static final void generateAndIssueInvalidationsForMbrgrpmbr (
    final boolean abMbrGrpIdKnown,
    final Long anMbrGrpId,
    final boolean abMemberIdKnown,
    final Long anMemberId,
    final int aOperation
  ) {
    generateAndIssueInvalidationsForMbrgrpmbr (
        abMbrGrpIdKnown, anMbrGrpId==null ?null:anMbrGrpId.toString(),
        abMemberIdKnown, anMemberId==null ?null:anMemberId.toString(),
        aOperation
      );
  }

  /**
   * Handles a change to the MBRGRPMBR table by refreshing the access control registry.
   */
  public static final void generateAndIssueInvalidationsForMbrgrpmbr (
    final boolean abMbrGrpIdKnown,
    final String astrMbrGrpId,
    final boolean abMemberIdKnown,
    final String astrMemberId,
    final int aOperation
  ) {
    // Registry of local access configurations needs to be refreshed to reflect these changes.
    final ViewWithACCFlagRegistry viewaccregRegistry = ViewWithACCFlagRegistry.getInstance();
    // Any change to MBRGRPMBR triggers a full registry refresh, whatever columns or operation are
    // given.
    viewaccregRegistry.refresh();
  }

  //------------------------------------------------------------------------------------------------
  //
  // "Dependency Checks"
  // -------------------
  //
  // Determine whether changes to a table require cache invalidations.
  //
  //------------------------------------------------------------------------------------------------

  public static final boolean requiresInvalidations (
    final String astrTableName
  ) {
    // Names are registered in upper case, so the lookup is case-insensitive for callers. A null
    // table name throws a NullPointerException here.
    final String strTableName = astrTableName.toUpperCase();

    // With implicit caching enabled, every table needs invalidations except those in the excluded
    // set. Registered tables need them whether implicit caching is on or off.
    final boolean bResult
      =  (  CacheControlParams.isImplicitCachingEnabled() 
            && !SET_NOT_IMPLICITLY_CACHEABLE_TABLE_NAMES.contains (strTableName)
         )
         || MAP_TABLE_NAME_2_INVALIDATION_METHOD.get (strTableName) != null;

    return bResult;
  }

  public static final boolean isInvalidatable (
    final String astrTableName
  ) {
    final String strTableName = astrTableName.toUpperCase();

    // Unlike requiresInvalidations, this ignores the implicit caching setting and reports only
    // tables registered with an invalidation method.
    final boolean bResult = MAP_TABLE_NAME_2_INVALIDATION_METHOD.get (strTableName) != null;

    return bResult;
  }

  //------------------------------------------------------------------------------------------------
  //
  // "SQL Queries"
  // -------------
  //
  // Parse SQL queries and extract the table names.
  //
  //------------------------------------------------------------------------------------------------

  private static final MRUDynamicMap MAP_IMPLICITLY_CACHEABLE_QUERIES
    = new MRUDynamicMap (50, 5000, 3*60*60, 0);

  /**
   * The delimiters are whitespace and punctuation. An underscore is not among them, so names such
   * as PX_ or MBRREL_DESCENDANT_ORGENTITY_ID stay as one token.
   */
  private static final String SQL_QUERY_DELIMS = " \t\n\r\f~!@#$%^&*()+`-={}|[]\\:\";'<>?,./";

  private static final String NOT_IN_TABLE_NAMES    = "_";
  private static final String PX_TABLE_NAME_PREFIX  = "PX_";
  private static final String CURRENT_TIMESTAMP = "CURRENT_TIMESTAMP";

  private static final String IMPLICIT_CACHE_DEPENDENCY = "WCT+";
  private static final String IMPLICIT_TABLE_NAME = "";
  private static final String DATA_DEPENDENCY_ID_GROUP = "ContextDataSerValue";
 
  public static final boolean isImplicitlyCacheable (
    final String astrSQLQuery
  ) {
    // A query that yields no invalidatable table names is not implicitly cacheable.
    final boolean bResult = !myExtractInvalidatableTableNames (astrSQLQuery, null).isEmpty();

    return bResult;
  }

  /**
   * A query is auto-cacheable when it has invalidatable table names and none of its tables is
   * non-auto-cacheable.
   */
  public static final boolean isAutoCacheable (
    final String astrSQLQuery
  ) {
    // This list is filled by the extraction as a side effect, and the result depends on it staying
    // empty.
    final ArrayList listNonAutoCacheableTableNames = new ArrayList (4);

    // Both conditions are required. The query must name at least one invalidatable table, and it
    // must name no table that is not auto-cacheable.
    final boolean bResult = !myExtractInvalidatableTableNames (astrSQLQuery, listNonAutoCacheableTableNames).isEmpty()
      && listNonAutoCacheableTableNames.isEmpty();

    return bResult;
  }

  /**
   * Obtain an <code>ArrayList</code> of String table names for invalidations from a SQL query string.
   *
   * @param astrSQLQuery a <code>String</code> containing the SQL query
   * 
   * @return an <code>ArrayList</code> of String elements.
   */
  public static final ArrayList extractInvalidatableTableNames (
    final String astrSQLQuery
  ) {
    // Passing null means the non-auto-cacheable table names are not collected.
    return myExtractInvalidatableTableNames (astrSQLQuery, null);
  }

  /**
   * Obtain an <code>ArrayList</code> of String table names for invalidations from a SQL query string,
   * also collecting the table names which are not auto-cacheable.
   * 
   * @param astrSQLQuery a <code>String</code> containing the SQL query
   * 
   * @param alistNonAutoCacheableTableNames an <code>ArrayList</code> receiving the non-auto-cacheable
   * table names (may be null for nothing).
   * 
   * @return an <code>ArrayList</code> of String elements.
   */
  public static final ArrayList extractInvalidatableTableNames (
    final String astrSQLQuery,
    final ArrayList alistNonAutoCacheableTableNames
  ) {
    return myExtractInvalidatableTableNames (astrSQLQuery, alistNonAutoCacheableTableNames);
  }
}
