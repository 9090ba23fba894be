package com.ibm.commerce.component.cache.finder;
import com.ibm.commerce.component.registry.StoreRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import java.util.logging.Logger;

public final class CacheRule
{
	private static final String CLASS_NAME = CacheRule.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(CLASS_NAME);
	
	//
	// PAGELAYOUT
	//
	
	private static final String[] PAGELAYOUT_NAMES =
		mySetInvalidationMethodInfo(
		    new String[]
			{
		        "PAGELAYOUT",        // table name     - [0]
				"PAGELAYOUT_ID"      // key column     - [1]
			},
			"generateAndIssueInvalidationsForPagelayout");
	
	public static final String PAGELAYOUT_TABLE = PAGELAYOUT_NAMES[0];
	
	public static final String PAGELAYOUT_KEY_COLUMN_PAGELAYOUT_ID_1 = PAGELAYOUT_NAMES[1];
	
	/**
	 * Shorthand for a change of unspecified kind to one known page layout. The operation defaults
	 * to 7.
	 */
	public static final void generateAndIssueInvalidationsForPagelayout(Long pagelayoutId) {
		generateAndIssueInvalidationsForPagelayout(true /* known */, pagelayoutId);
	}
	
	/**
	 * Operation codes: 1 create, 2 update, 4 delete. The Create, Update and Delete variants differ
	 * only in which code they pass.
	 */
	public static final void generateAndIssueInvalidationsForPagelayoutCreate(Long pagelayoutId) {
		generateAndIssueInvalidationsForPagelayout(true /* known */, pagelayoutId, 1);		
	}
	
	public static final void generateAndIssueInvalidationsForPagelayoutUpdate(Long pagelayoutId) {
		generateAndIssueInvalidationsForPagelayout(true /* known */, pagelayoutId, 2);
	}
	
	public static final void generateAndIssueInvalidationsForPagelayoutDelete(Long pagelayoutId) {
		generateAndIssueInvalidationsForPagelayout(true /* known */, pagelayoutId, 4);
	}
	
	/**
	 * A false known flag passes a null value, not a value of null. The column is then left out of
	 * the match, so every PAGELAYOUT entry is affected rather than one row.
	 */
	public static void generateAndIssueInvalidationsForPagelayout(		
			// plain search
			boolean pagelayoutIdKnown,        
			Long pagelayoutId)
	{
		// 7 is the default when the kind of change is unspecified. It is create (1), update (2)
		// and delete (4) combined: 1 | 2 | 4 = 7.
		generateAndIssueInvalidationsForPagelayout(
				// plain search
				pagelayoutIdKnown,
				pagelayoutId,
				7);
	}
	
	public static void generateAndIssueInvalidationsForPagelayout(		
			// plain search
			boolean pagelayoutIdKnown,        
			Long pagelayoutId,
			int aOperation)
	{
		// A null id stays null instead of becoming the text "null". A known flag with a null id
		// therefore still reaches newValue with null.
		generateAndIssueInvalidationsForPagelayout(		
				// plain search
				pagelayoutIdKnown,        
				(pagelayoutId == null) ? null : pagelayoutId.toString(),
				aOperation);
	}
	
	/**
	 * Innermost overload; all the others funnel into it. Values reach the invalidation layer as
	 * strings, so the Long and Integer overloads convert first.
	 */
	public static void generateAndIssueInvalidationsForPagelayout(		
			// plain search
			boolean pagelayoutIdKnown,        
			String pagelayoutId,
			int aOperation)
	{		
		generateAndIssueInvalidations(
				PAGELAYOUT_TABLE,
				// plain search
				new ColumnInfo[]
		        	{
						// plain keyword
						newColumnInfo(
							PAGELAYOUT_KEY_COLUMN_PAGELAYOUT_ID_1,              
							(pagelayoutIdKnown ?
								newValue(
									pagelayoutId) :
								null))
		        	},
				aOperation);
	}
	
	//
	// PLWIDGETDEF
	//
	
	private static final String[] PLWIDGETDEF_NAMES =
		mySetInvalidationMethodInfo(
		    new String[]
			{
		        "PLWIDGETDEF",        // table name     - [0]
				"PLWIDGETDEF_ID",      // key column     - [1]
				"STOREENT_ID",      // column         - [2]
				"IDENTIFIER"      // column         - [3]
			},
			"generateAndIssueInvalidationsForPlwidgetdef");
	
	public static final String PLWIDGETDEF_TABLE = PLWIDGETDEF_NAMES[0];
	
	public static final String PLWIDGETDEF_KEY_COLUMN_PLWIDGETDEF_ID_1 = PLWIDGETDEF_NAMES[1];
	public static final String PLWIDGETDEF_COLUMN_STOREENT_ID_2 = PLWIDGETDEF_NAMES[2];
	public static final String PLWIDGETDEF_COLUMN_IDENTIFIER_3 = PLWIDGETDEF_NAMES[3];
	
		
	private static final String[] STOREENT_NAMES =
		mySetInvalidationMethodInfo(
			new String[]
			{
				"STOREENT",        // table name     - [0]
				"STOREENT_ID"   // key column     - [1]
			},
			"generateAndIssueInvalidationsForStoreent");
	
	public static final String STOREENT_TABLE = STOREENT_NAMES[0];
	
	public static final String STOREENT_KEY_COLUMN_STOREENT_ID_1 = STOREENT_NAMES[1];
	
	//
	// STORE
	//
	
	private static final String[] STORE_NAMES =
		mySetInvalidationMethodInfo(
			new String[]
			{
				"STORE",        // table name     - [0]
				"STORE_ID"   // key column     - [1]
			},
			"generateAndIssueInvalidationsForStoreent");
	
	public static final String STORE_TABLE = STORE_NAMES[0];
	
	public static final String STORE_KEY_COLUMN_STORE_ID_1 = STORE_NAMES[1];
	
	//
	// STOREREL
	//
	
	private static final String[] STOREREL_NAMES =
		mySetInvalidationMethodInfo(
	        new String[]
			{
				"STOREREL",                // table name             - [0]
				"RELATEDSTORE_ID",        // top key column         - [1]
	        	"STORE_ID",                // 2nd key column        - [2]
	        	"STRELTYP_ID"            // 3rd key column        - [3]
			},
			"generateAndIssueInvalidationsForStorerel");
	
	public static final String STOREREL_TABLE = STOREREL_NAMES[0];
	
	public static final String STOREREL_KEY_COLUMN_RELATEDSTORE_ID_1 = "RELATEDSTORE_ID";
	public static final String STOREREL_KEY_COLUMN_STORE_ID_2 = "STORE_ID";
	public static final String STOREREL_KEY_COLUMN_STRELTYP_ID_3 = "STRELTYP_ID";
	
	/**
	 * All three keys are treated as known, so a null argument is matched as a null value and is
	 * not left out of the match.
	 */
	public static final void generateAndIssueInvalidationsForStorerel(
			// plain search
			Integer anRelatedStoreId,
			Integer anStoreId,
			Integer anStoreRelationshipTypeId)
	{
		generateAndIssueInvalidationsForStorerel(
				// plain search
				true,					// known
				anRelatedStoreId,
				true,					// known
				anStoreId,
				true,					// known
				anStoreRelationshipTypeId,
				7);
	}
	
	public static final void generateAndIssueInvalidationsForStorerel(	
			// plain search
			boolean abRelatedStoreIdKnown,
			Integer anRelatedStoreId,
			boolean abStoreIdKnown,
			Integer anStoreId,
			boolean abStoreRelationshipTypeIdKnown,
			Integer anStoreRelationshipTypeId)
	{
		generateAndIssueInvalidationsForStorerel(	
				// plain search
				abRelatedStoreIdKnown,
				anRelatedStoreId,
				abStoreIdKnown,
				anStoreId,
				abStoreRelationshipTypeIdKnown,
				anStoreRelationshipTypeId,
				7);
	}
	
	public static final void generateAndIssueInvalidationsForStorerel(	
			// plain search
			boolean abRelatedStoreIdKnown,
			Integer anRelatedStoreId,
			boolean abStoreIdKnown,
			Integer anStoreId,
			boolean abStoreRelationshipTypeIdKnown,
			Integer anStoreRelationshipTypeId,
			int aOperation)
	{
		generateAndIssueInvalidationsForStorerel(	
				// plain search
				abRelatedStoreIdKnown,
				(anRelatedStoreId == null) ? null : anRelatedStoreId.toString(),
				abStoreIdKnown,
				(anStoreId == null) ? null : anStoreId.toString(),
				abStoreRelationshipTypeIdKnown,
				(anStoreRelationshipTypeId == null) ? null : anStoreRelationshipTypeId.toString(),
				aOperation);
	}
	
	/**
	 * Each column whose flag is false is left out of the match. With all three false, every
	 * STOREREL entry is affected for the given operation.
	 */
	public static final void generateAndIssueInvalidationsForStorerel(	
			// plain search
			boolean abRelatedStoreIdKnown,
			String astrRelatedStoreId,
			boolean abStoreIdKnown,
			String astrStoreId,
			boolean abStoreRelationshipTypeIdKnown,
			String astrStoreRelationshipTypeId,
			int aOperation)
	{		
		generateAndIssueInvalidations(
				STOREREL_TABLE,
				// plain search
				new ColumnInfo[]
		        	{
						// plain keyword
						newColumnInfo(
							STOREREL_KEY_COLUMN_RELATEDSTORE_ID_1,              
							(abRelatedStoreIdKnown ?
								newValue(
									astrRelatedStoreId) :
								null)),
						// plain keyword
						newColumnInfo(
							STOREREL_KEY_COLUMN_STORE_ID_2,              
							(abStoreIdKnown ?
								newValue(
									astrStoreId) :
								null)),
						// plain keyword
						newColumnInfo(
							STOREREL_KEY_COLUMN_STRELTYP_ID_3,              
							(abStoreRelationshipTypeIdKnown ?
								newValue(
									astrStoreRelationshipTypeId) :
								null))
		        	},
				aOperation);
	}

	//
	// STOREDEFAULTCATALOG
	//
	
	private static final String[] STOREDEFAULTCATALOG_NAMES =
		mySetInvalidationMethodInfo(
			new String[]
			{
				"STOREDEFCAT",            // table name - [0]
				"STOREENT_ID", // [1]
				"CATALOG_ID"        
			},
			"generateAndIssueInvalidationsForStoredefcat");			
	
	public static final String STOREDEFAULTCATALOG_TABLE = STOREDEFAULTCATALOG_NAMES[0];
	public static final String STOREDEFAULTCATALOG_TABLE_STOREID_COLUMN = STOREDEFAULTCATALOG_NAMES[1]; 
	public static final String STOREDEFAULTCATALOG_TABLE_CATALOGID_COLUMN = STOREDEFAULTCATALOG_NAMES[2]; 
	
	/**
	 * Convenience overloads with both ids known and the operation defaulting to 7. The Create,
	 * Update and Delete forms pass 1, 2 and 4.
	 */
	public static final void generateAndIssueInvalidationsForStoredefcat(		
			// plain search
			Integer anStoreId,
			Integer anCatalogId)
	{
		generateAndIssueInvalidationsForStoredefcat(
				true /* known */,
				anStoreId,
				true /* known */,
				anCatalogId,
				7);
	}
	
	public static final void generateAndIssueInvalidationsForStoredefcatCreate(		
			// plain search
			Integer anStoreId,
			Integer anCatalogId)
	{
		generateAndIssueInvalidationsForStoredefcat(
				true /* known */,
				anStoreId,
				true /* known */,
				anCatalogId,
				1);
	}
	
	public static final void generateAndIssueInvalidationsForStoredefcatUpdate(		
			// plain search
			Integer anStoreId,
			Integer anCatalogId)
	{
		generateAndIssueInvalidationsForStoredefcat(
				true /* known */,
				anStoreId,
				true /* known */,
				anCatalogId,
				2);
	}
	
	public static final void generateAndIssueInvalidationsForStoredefcatDelete(		
			// plain search
			Integer anStoreId,
			Integer anCatalogId)
	{
		generateAndIssueInvalidationsForStoredefcat(
				true /* known */,
				anStoreId,
				true /* known */,
				anCatalogId,
				4);
	}
	
	public static final void generateAndIssueInvalidationsForStoredefcat(		
			// plain search
			boolean abStoreIdKnown,        
			Integer anStoreId,
			boolean abCatalogIdKnown,
			Integer anCatalogId)
	{
		generateAndIssueInvalidationsForStoredefcat(
				abStoreIdKnown,
				anStoreId,
				abCatalogIdKnown,
				anCatalogId,
				7);
	}

	public static final void generateAndIssueInvalidationsForStoredefcat(		
			// plain search
			boolean abStoreIdKnown,
			Integer anStoreId,
			boolean abCatalogIdKnown,
			Integer anCatalogId,
			int aOperation)
	{
		generateAndIssueInvalidationsForStoredefcat(		
				abStoreIdKnown,
				(anStoreId == null) ? null : anStoreId.toString(),
				abCatalogIdKnown,
				(anCatalogId == null) ? null : anCatalogId.toString(),
				aOperation);
	}
	
    /**
     * Unlike the other tables, a store default catalog change issues no column-based invalidation
     * here. It reloads the whole store registry instead, so the ids and operation are used only
     * for tracing.
     */
    public static final void generateAndIssueInvalidationsForStoredefcat(		
        	// plain search
    		boolean abStoreIdKnown,
    		String astrStoreId,
    		boolean abCatalogIdKnown,
    		String astrCatalogId,
    		int aOperation)
    {
        final String METHODNAME = "generateAndIssueInvalidationsForStoredefcat" +
                "(abStoreIdKnown, astrStoreId, abCatalogIdKnown, astrCatalogId, aOperation)";
		
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
        if (traceEnabled)
            LOGGER.entering(CLASS_NAME, METHODNAME,
                    new Object[]
                    {
                        abStoreIdKnown, astrStoreId, abCatalogIdKnown, astrCatalogId, aOperation
                    });
		
        // A change to a store's default catalog is picked up by reloading the store registry.
        StoreRegistry.getInstance().refresh();
		
        if (traceEnabled)
            LOGGER.exiting(CLASS_NAME, METHODNAME);
    }
	//
	// SEOURL
	//
	
	public static final String SEOURL_TABLE = SEOURL_NAMES[0];
	
	public static final String SEOURL_KEY_COLUMN_SEOURL_ID_1 = SEOURL_NAMES[1];
	public static final String SEOURL_COLUMN_TOKENNAME_2 = SEOURL_NAMES[2];
	public static final String SEOURL_COLUMN_TOKENVALUE_3 = SEOURL_NAMES[3];
	
	/**
	 * The token name and value are already strings, so only the URL id needs converting in the
	 * overloads below.
	 */
	public static final void generateAndIssueInvalidationsForSeourl(		
			// plain search
			Long anUrlId,        
			String astrTokenName,
			String astrTokenValue)
	{
		generateAndIssueInvalidationsForSeourl(		
				// plain search
				true,               
				anUrlId,
				true,               
				astrTokenName,
				true,               
				astrTokenValue,
				7);
	}
	
	public static final void generateAndIssueInvalidationsForSeourlCreate(		
			// plain search
			Long anUrlId,        
			String astrTokenName,
			String astrTokenValue)
	{
		generateAndIssueInvalidationsForSeourl(		
				// plain search
				true,               
				anUrlId,
				true,               
				astrTokenName,
				true,               
				astrTokenValue,
				1);
	}
	
	public static final void generateAndIssueInvalidationsForSeourlUpdate(		
			// plain search
			Long anUrlId,        
			String astrTokenName,
			String astrTokenValue)
	{
		generateAndIssueInvalidationsForSeourl(		
				// plain search
				true,               
				anUrlId,
				true,               
				astrTokenName,
				true,               
				astrTokenValue,
				2);
	}
	
	public static final void generateAndIssueInvalidationsForSeourlDelete(		
			// plain search
			Long anUrlId,        
			String astrTokenName,
			String astrTokenValue)
	{
		generateAndIssueInvalidationsForSeourl(		
				// plain search
				true,               
				anUrlId,
				true,               
				astrTokenName,
				true,               
				astrTokenValue,
				4);
	}
	
	public static final void generateAndIssueInvalidationsForSeourl(		
			// plain search
			boolean abUrlIdKnown,        
			Long anUrlId,        
			boolean abTokenNameKnown,
			String astrTokenName,
			boolean abTokenValueKnown,
			String astrTokenValue)
	{
		generateAndIssueInvalidationsForSeourl(		
				// plain search
				abUrlIdKnown,               
				anUrlId,
				abTokenNameKnown,               
				astrTokenName,
				abTokenValueKnown,               
				astrTokenValue,
				7);
	}

	public static final void generateAndIssueInvalidationsForSeourl(		
			// plain search
			boolean abUrlIdKnown,        
			Long anUrlId,        
			boolean abTokenNameKnown,
			String astrTokenName,
			boolean abTokenValueKnown,
			String astrTokenValue,
			int aOperation)
	{
		generateAndIssueInvalidationsForSeourl(		
				// plain search
				abUrlIdKnown,               
				(anUrlId == null) ? null : anUrlId.toString(),
				abTokenNameKnown,               
				astrTokenName,
				abTokenValueKnown,               
				astrTokenValue,
				aOperation);
	}
	
	/**
	 * Invalidates SEOURL on up to three columns. Then, depending on the operation, it cascades to
	 * the keywords of the same URL id.
	 */
	public static final void generateAndIssueInvalidationsForSeourl(		
			// plain search
			boolean abUrlIdKnown,        
			String astrUrlId,        
			boolean abTokenNameKnown,
			String astrTokenName,
			boolean abTokenValueKnown,
			String astrTokenValue,
			int aOperation)
	{		
		generateAndIssueInvalidations(
				SEOURL_TABLE,
				// plain search
				new ColumnInfo[]
		        	{
						// plain keyword
						newColumnInfo(
							SEOURL_KEY_COLUMN_SEOURL_ID_1,              
							(abUrlIdKnown ?
								newValue(
									astrUrlId) :
								null)),
						// plain keyword
						newColumnInfo(
							SEOURL_COLUMN_TOKENNAME_2,              
							(abTokenNameKnown ?
								newValue(
									astrTokenName) :
								null)),
						// plain keyword
						newColumnInfo(
							SEOURL_COLUMN_TOKENVALUE_3,              
							(abTokenValueKnown ?
								newValue(
									astrTokenValue) :
								null))
		        	},
				aOperation);
		
		// Only deletion can orphan keyword rows, so the keyword pass below runs when aOperation
		// may include delete (4 on its own or inside 7), not on a pure create (1) or update (2).
		boolean bMightBeDeletion =		
			myMightBeDeletion(aOperation);
		
		// A deleted SEO URL also invalidates the URL keywords that belong to it.
 		
        if (bMightBeDeletion)
		{
			// The keywords are matched by their SEOURL_ID column alone. The other three columns
			// are passed as unknown so that every keyword of this URL is selected, and the
			// operation is fixed at 4 (delete) whatever the caller passed.
			generateAndIssueInvalidationsForSeourlkeyword(		
					// plain search
					false,        
					(String) null,        
					false,        
					(String) null,        
					abUrlIdKnown,               
					astrUrlId,
					false,        
					(String) null,
					4);
		}
	}
	
	//
	// SEOURLKEYWORD
	//
	
	private static final String[] SEOURLKEYWORD_NAMES =
		mySetInvalidationMethodInfo(
	        new String[]
			{
		        "SEOURLKEYWORD",        // table name     - [0]
				"SEOURLKEYWORD_ID",            // key column     - [1]
				"MOBILEURLKEYWORD", // [2]
				"SEOURL_ID", // [3]
				"URLKEYWORD"        
			},
			"generateAndIssueInvalidationsForSeourlkeyword");
	
	public static final String SEOURLKEYWORD_TABLE = SEOURLKEYWORD_NAMES[0];
	
	public static final String SEOURLKEYWORD_KEY_COLUMN_SEOURLKEYWORD_ID_1 = SEOURLKEYWORD_NAMES[1];
	public static final String SEOURLKEYWORD_COLUMN_MOBILEURLKEYWORD_2 = SEOURLKEYWORD_NAMES[2];
	public static final String SEOURLKEYWORD_COLUMN_SEOURL_ID_3 = SEOURLKEYWORD_NAMES[3];
	public static final String SEOURLKEYWORD_COLUMN_URLKEYWORD_4 = SEOURLKEYWORD_NAMES[4];
	
	/**
	 * The four values follow the SEOURLKEYWORD_NAMES order after the table name: keyword id [1],
	 * mobile keyword [2], SEO URL id [3], keyword [4]. All are treated as known and the operation
	 * defaults to 7.
	 */
	public static final void generateAndIssueInvalidationsForSeourlkeyword(		
			// plain search
			Long anSeoUrlKeywordId,        // 1
			String astrMobileUrlKeyword,        
			Long anSeoUrlId,		     // 2
			String astrUrlKeyword)
	{
		generateAndIssueInvalidationsForSeourlkeyword(		
				// plain search
				true /* known */,               
				anSeoUrlKeywordId,
				true /* known */,               
				astrMobileUrlKeyword,
				true /* known */,               
				anSeoUrlId,
				true /* known */,               
				astrUrlKeyword,
				7);
	}
	
	public static final void generateAndIssueInvalidationsForSeourlkeywordCreate(		
			// plain search
			Long anSeoUrlKeywordId,        // 1
			String astrMobileUrlKeyword,        
			Long anSeoUrlId,		     // 2
			String astrUrlKeyword)
	{
		generateAndIssueInvalidationsForSeourlkeyword(		
				// plain search
				true /* known */,               
				anSeoUrlKeywordId,
				true /* known */,               
				astrMobileUrlKeyword,
				true /* known */,               
				anSeoUrlId,
				true /* known */,               
				astrUrlKeyword,
				1);
	}
	
	public static final void generateAndIssueInvalidationsForSeourlkeywordUpdate(		
			// plain search
			Long anSeoUrlKeywordId,        // 1
			String astrMobileUrlKeyword,        
			Long anSeoUrlId,		     // 2
			String astrUrlKeyword)
	{
		generateAndIssueInvalidationsForSeourlkeyword(		
				// plain search
				true /* known */,               
				anSeoUrlKeywordId,
				true /* known */,               
				astrMobileUrlKeyword,
				true /* known */,               
				anSeoUrlId,
				true /* known */,               
				astrUrlKeyword,
				2);
	}
	
	public static final void generateAndIssueInvalidationsForSeourlkeywordDelete(		
			// plain search
			Long anSeoUrlKeywordId,        // 1
			String astrMobileUrlKeyword,        
			Long anSeoUrlId,		     // 2
			String astrUrlKeyword)
	{
		generateAndIssueInvalidationsForSeourlkeyword(		
				// plain search
				true /* known */,               
				anSeoUrlKeywordId,
				true /* known */,               
				astrMobileUrlKeyword,
				true /* known */,               
				anSeoUrlId,
				true /* known */,               
				astrUrlKeyword,
				4);
	}
	
	//
	// SEOREDIRECT
	//
	
	public static final String SEOREDIRECT_TABLE = SEOREDIRECT_NAMES[0];
	
	public static final String SEOREDIRECT_KEY_COLUMN_SEOREDIRECT_ID_1 = SEOREDIRECT_NAMES[1];
	public static final String SEOREDIRECT_COLUMN_SEOURLKWD_ID_NEW_2 = SEOREDIRECT_NAMES[2];
	public static final String SEOREDIRECT_COLUMN_SEOURLKWD_ID_ORIG_3 = SEOREDIRECT_NAMES[3];
	
	/**
	 * Both the new and the original keyword ids are matched. A redirect can then be invalidated
	 * from either end.
	 */
	public static final void generateAndIssueInvalidationsForSeoredirect(		
			// plain search
			Long anRedirectId,        // 1
			Long anUrlKeywordIdNew,        
			Long anUrlKeywordIdOrig) // 2
	{
		generateAndIssueInvalidationsForSeoredirect(		
				// plain search
				true /* known */,               
				anRedirectId,
				true /* known */,               
				anUrlKeywordIdNew,
				true /* known */,               
				anUrlKeywordIdOrig,
				7);
	}
	
	public static final void generateAndIssueInvalidationsForSeoredirect(		
			// plain search
			boolean abRedirectIdKnown,        // 1
			Long anRedirectId,        
			boolean abUrlKeywordIdNewKnown,        
			Long anUrlKeywordIdNew,
			boolean abUrlKeywordIdOrigKnown,
			Long anUrlKeywordIdOrig) // 2
	{
		generateAndIssueInvalidationsForSeoredirect(		
				// plain search
				abRedirectIdKnown,               
				anRedirectId,
				abUrlKeywordIdNewKnown,               
				anUrlKeywordIdNew,
				abUrlKeywordIdOrigKnown,               
				anUrlKeywordIdOrig,
				7);
	}

	public static final void generateAndIssueInvalidationsForSeoredirect(		
			// plain search
			boolean abRedirectIdKnown,        // 1
			Long anRedirectId,        
			boolean abUrlKeywordIdNewKnown,        
			Long anUrlKeywordIdNew,
			boolean abUrlKeywordIdOrigKnown,
			Long anUrlKeywordIdOrig, // 2
			int aOperation)
	{
		generateAndIssueInvalidationsForSeoredirect(		
				// plain search
				abRedirectIdKnown,               
				(anRedirectId == null) ? null : anRedirectId.toString(),
				abUrlKeywordIdNewKnown,               
				(anUrlKeywordIdNew == null) ? null : anUrlKeywordIdNew.toString(),
				abUrlKeywordIdOrigKnown,               
				(anUrlKeywordIdOrig == null) ? null : anUrlKeywordIdOrig.toString(),
				aOperation);
	}
	
	/**
	 * Each column with a false flag is left out of the match. The ids arrive already converted to
	 * strings, or are null.
	 */
	public static final void generateAndIssueInvalidationsForSeoredirect(		
			// plain search
			boolean abRedirectIdKnown,        // 1
			String astrRedirectId,        
			boolean abUrlKeywordIdNewKnown,        
			String astrUrlKeywordIdNew,
			boolean abUrlKeywordIdOrigKnown,
			String astrUrlKeywordIdOrig, // 2				
			int aOperation)
	{		
		generateAndIssueInvalidations(
				SEOREDIRECT_TABLE,
				// plain search
				new ColumnInfo[]
		        	{
						// plain keyword
						newColumnInfo(
							SEOREDIRECT_KEY_COLUMN_SEOREDIRECT_ID_1,              
							(abRedirectIdKnown ?
								newValue(
									astrRedirectId) :
								null)),
						// plain keyword
						newColumnInfo(
							SEOREDIRECT_COLUMN_SEOURLKWD_ID_NEW_2,              
							(abUrlKeywordIdNewKnown ?
								newValue(
									astrUrlKeywordIdNew) :
								null)),
						// plain keyword
						newColumnInfo(
							SEOREDIRECT_COLUMN_SEOURLKWD_ID_ORIG_3,              
							(abUrlKeywordIdOrigKnown ?
								newValue(
									astrUrlKeywordIdOrig) :
								null))
		        	},
				aOperation);
	}
	
	/**
	 * Convenience entry: the store entity id is known and the operation defaults to 7.
	 */
	public static final void generateAndIssueInvalidationsForStoreent(
			Integer anStoreEntityId)
	{
		generateAndIssueInvalidationsForStoreent(true /* known */, anStoreEntityId, 7);
	}
	
	public static final void generateAndIssueInvalidationsForStoreent(boolean abStoreEntityIdKnown, Integer anStoreEntityId)
	{		
		generateAndIssueInvalidationsForStoreent(abStoreEntityIdKnown, anStoreEntityId, 
				7);
	}
	
	public static final void generateAndIssueInvalidationsForStoreent(boolean abStoreEntityIdKnown, Integer anStoreEntityId, int aOperation)
	{
		generateAndIssueInvalidationsForStoreent(abStoreEntityIdKnown,
				(anStoreEntityId == null) ? null : anStoreEntityId.toString(), aOperation);
	}
	
	/**
	 * One store id invalidates two tables, STOREENT by STOREENT_ID and STORE by STORE_ID, with the
	 * same value. This is why STORE_NAMES is registered under this method's name.
	 */
	public static final void generateAndIssueInvalidationsForStoreent(boolean abStoreEntityIdKnown, String astrStoreEntityId, int aOperation)
	{		
		myMightBeDeletion(aOperation);		
		
		generateAndIssueInvalidations(
			STOREENT_TABLE,					
			// plain keyword
			new ColumnInfo[] 
        	{
				// plain keyword
				newColumnInfo(
					STOREENT_KEY_COLUMN_STOREENT_ID_1,              
					(abStoreEntityIdKnown ?
						newValue(
							astrStoreEntityId) :
						null))
        	},
			aOperation);
		
		generateAndIssueInvalidations(
				STORE_TABLE,					
				// plain keyword
				new ColumnInfo[] 
	        	{
					// plain keyword
					newColumnInfo(
						STORE_KEY_COLUMN_STORE_ID_1,              
						(abStoreEntityIdKnown ?
							newValue(
								astrStoreEntityId) :
							null))
	        	},
				aOperation);
	}
	
	/**
	 * A column name paired with the generator of its value. A null generator means the value is
	 * unknown, and the column does not narrow the invalidation.
	 */
	public static interface ColumnInfo {
		public String getColumnName();
		
		public ColumnValueGenerator getColumnValueGenerator();
	}
	
}
