/*
 * Builds the ordered list of marketing content for one marketing spot from the spot-to-content
 * relationship beans handed in through setResultDataBeans. performExecute turns each bean into a
 * marketing spot activity content SDO and stores the list with setData. Beans of type
 * "MarketingContent" are first fetched through the marketing facade by getMarketingContent, which
 * falls back to default spot content and alternative languages. The fetched content then has its
 * placeholder keywords and bracketed tokens in the URL, description and image map replaced through
 * replaceUrlParameters. The beans must be set before getCacheKey or execution, and
 * setMarketingSpotIdAndContentType must be called beforehand if default-content fallback is
 * wanted. For caching, postExecute serializes the list into byte arrays, setOutputProperties
 * copies those arrays between commands, and getMarketingContentSDOObjects rebuilds the list from
 * them when no data object is present.
 */
package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.base.helpers.InitParameters;
import com.ibm.commerce.catalog.businesscontext.CatalogContext;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.fulfillment.objects.CalculationCodeAccessBean;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.marketing.facade.datatypes.AreaType;
import com.ibm.commerce.marketing.facade.datatypes.ClickActionEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.DocumentRoot;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentImageMapType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType;
import com.ibm.commerce.marketing.internal.runtime.engine.MarketingEngine;
import com.ibm.commerce.marketing.promotion.Promotion;
import com.ibm.commerce.marketing.promotion.PromotionKey;
import com.ibm.commerce.marketing.promotion.dependency.StoreKey;
import com.ibm.commerce.marketing.promotion.persistence.PersistenceManagerRegistry;
import com.ibm.commerce.marketing.promotion.runtime.PromotionEngineHome;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.commerce.registry.LanguageRegistry;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.tools.epromotion.objects.CalculationCodePromotionAccessBean;
import com.ibm.commerce.tools.epromotion.objimpl.CachedCalculationCodePromotionAccessBean;
import com.ibm.commerce.tools.epromotion.objimpl.CalculationCodePromotionCache;
import com.ibm.websphere.cache.Sizeable;
import com.ibm.websphere.command.TargetableCommand;

import commonj.sdo.DataObject;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * Command for retrieving an ordered set of marketing content for a given
 * marketing spot.
 * 
 */
public class RetrieveContentTaskCmdImpl extends MarketingSpotCommandBaseTaskCmdImpl implements RetrieveContentTaskCmd,
		Sizeable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASSNAME = RetrieveContentTaskCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(RetrieveContentTaskCmdImpl.class);

	/**
	 * Zero marks the object size as not yet computed; getObjectSize replaces it with the real size
	 * on first call.
	 */
	private static final long FOOTPRINT_UNKNOWN = 0;

	/** the database bindings of the marketing spot-marketing content relationships*/
	private transient EMarketingSpotDataBean[] resultDataBeansArray;

	/** a serialized copy of the output data */
	private byte[][] contentObjectsArray = null;

	/**
	 * Cached size returned by getObjectSize. When the footprint helper is disabled it becomes -1,
	 * which differs from the zero marker, so that answer is cached too.
	 */
	private long iFootprint = FOOTPRINT_UNKNOWN;

	/**
	 * Marketing spot id used by getMarketingContent to find the spot's default content when the
	 * requested content lacks its needed part; while null, that default-content step is skipped.
	 */
	private transient Integer emsId = null;
	/**
	 * Selects which default list getMarketingContent reads: the default title content when true,
	 * the ordinary default content when false.
	 */
	private transient boolean titleContent = false;

	// keywords for URL parameters
	private static final String STOREID = "#storeId#";
	/**
	 * Each of these keywords is replaced by replaceUrlParameters at its first occurrence only,
	 * because each is located with a single indexOf and not in a loop.
	 */
	private static final String CATALOGID = "#catalogId#";
	private static final String PSTOREID = "#pStoreId#";
	private static final String PROMONAME = "#promoName#";
	private static final String PROMOCODE = "#promoCode#";
  /**
   * Replaced by the calculation usage id reached through the promotion's calculation code.
   */
  private static final String CALUSAGEID = "#calUsageId#";
  /**
   * Closes the bracketed [CategoryDisplay?...] and [ProductDisplay?...] tokens that performExecute
   * rewrites inside description text and image map sources.
   */
  private static final String CONTENT_TOKEN_END = "]";
  private static final String LANGUAGE = "#language#";
  private static final String LANGID = "#langId#";
  
	/**
	 * Sums two references, one long, the estimated sizes of both arrays and the superclass size,
	 * and computes this only while the cached value is still zero.
	 */
	public long getObjectSize()
	{
		if( iFootprint == FOOTPRINT_UNKNOWN ) {
			iFootprint = FootprintSizeableHelper.isDisabled() ? -1L :
				(2*FootprintSizeableHelper.getReferenceSize()
				+
				FootprintSizeableHelper.getLongSize()
				+
				FootprintSizeableHelper.sizeOf(resultDataBeansArray)
				+
				FootprintSizeableHelper.sizeOf(contentObjectsArray)
				+
				super.getObjectSize());
		}
		return iFootprint;
	}

	/**
	 * @see com.ibm.commerce.marketing.commands.marketingspot.RetrieveContentTaskCmd#getResultDataBeans()
	 */
	public EMarketingSpotDataBean[] getResultDataBeans() {
		return resultDataBeansArray;
	}

	/**
	 * Accessor method for obtaining the ordered marketing content. Note 
	 * that this builds the data cross-reference objects if they are not 
	 * already available.
	 * @see com.ibm.commerce.marketing.commands.marketingspot.RetrieveContentTaskCmd#getMarketingContentSDOObjects()
	 */
	public List getMarketingContentSDOObjects() {
		final String METHOD_NAME = "getMarketingContentSDOObjects";
		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
			LOGGER.entering(CLASSNAME, "getMarketingContentSDOObjects");
		}
		// The data object holds the SDO list once performExecute has run. It is null when only the
		// serialized byte arrays are present, for example after setOutputProperties copied them
		// from another command.
		ArrayList listSDOObjects = (ArrayList) getData();
		if( listSDOObjects == null ) {
			// deserialize the cached content objects
			int len = contentObjectsArray == null ? 0 : contentObjectsArray.length;
			// With no byte arrays the length is zero, so an empty list is built and stored.
			listSDOObjects = new ArrayList( len);
			try {
				MarketingSpotActivityMarketingContentDataType contentObject;
				for( int i = 0; i < len; ++i ) {
					contentObject = (MarketingSpotActivityMarketingContentDataType)
						SDOHelper.convertByteArrayToDataObject( contentObjectsArray[i] );
					listSDOObjects.add( contentObject);
				}
			} catch( Exception e ) {
				LOGGER.logp( Level.SEVERE, CLASSNAME, METHOD_NAME,
						"exception:", e );
			}
			// Storing the rebuilt list means later calls return it directly without deserializing
			// again.
			setData( listSDOObjects);
		}

		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
			LOGGER.exiting(CLASSNAME, "getMarketingContentSDOObjects");
		}
		return listSDOObjects;
	}
	@Override
	public byte[][] getMarketingContentObjects() {
		final String METHOD_NAME = "getMarketingContentObjects";
		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
			LOGGER.entering(CLASSNAME, "getMarketingContentObjects");
		}
		// The byte arrays are built lazily, only once, from the list that performExecute stored;
		// later calls return the same arrays.
		if( contentObjectsArray == null ) {
			ArrayList listSDOObjects = (ArrayList) getData();
			List loadedObjects = new ArrayList(listSDOObjects.size());
			try {
				MarketingFactory marketingFactory = getMarketingFactory();
				Iterator iter = listSDOObjects.iterator();
				while( iter.hasNext() ) {
					// only wrap the marketing content
					MarketingSpotActivityMarketingContentDataType contentObject =
						(MarketingSpotActivityMarketingContentDataType) iter.next();
					// only the marketing content is serialized, not the content wrapper
					DocumentRoot docRoot = marketingFactory.createDocumentRoot();
					docRoot.setBaseMarketingSpotActivityData( contentObject );
					byte[] byteArray = SDOHelper.convertDataObjectToByteArray( (DataObject) contentObject );
					loadedObjects.add( byteArray );
				}
			} catch( Exception e ) {
				LOGGER.logp( Level.SEVERE, CLASSNAME, METHOD_NAME,
						"exception:", e );
			}
			// The array is built even after an exception, holding only the objects serialized
			// before it. Because the field is then non-null, a later call does not retry.
			contentObjectsArray = new byte[loadedObjects.size()][];
			loadedObjects.toArray( contentObjectsArray );
		}
		
		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
			LOGGER.exiting(CLASSNAME, "getMarketingContentObjects");
		}
		return contentObjectsArray;
	}

	public boolean isReadyToCallExecute() {
		// Execution is allowed only after setResultDataBeans has supplied a non-null array.
		if(resultDataBeansArray != null) return true;
		return false;
	}

	public void reset() {
		// Only the serialized copy is cleared here; the next getMarketingContentObjects call
		// rebuilds it from the current data list.
		contentObjectsArray = null;
		super.reset();
	}
	
  /**
   * Fills the activity properties for promotion-display content with the promotion id, its
   * calculation code id and its promotion store id. Either lookup may put null when the promotion
   * cannot be resolved.
   */
  private void populateProperties(Map properties, String promotionId) {
    properties.put("PromotionId", promotionId);
    properties.put("CalCodeId", getCalculationCodeIdFromPromotionId(promotionId));
    properties.put("PStoreId", getPStoreIdFromPromotionId(promotionId));
  }

	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute";
		boolean traceEnabled = LoggingHelper.isTraceEnabled( LOGGER );
		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
			LOGGER.entering(CLASSNAME, "performExecute");
		}
		// run the Task cmd
		super.performExecute();
		MarketingSpotActivityMarketingContentDataType contentObject;
		MarketingContentType content;
		int len = resultDataBeansArray == null ? 0 : resultDataBeansArray.length;
		ArrayList listSDOObjects = new ArrayList( len );
		try {
			MarketingFactory marketingFactory = getMarketingFactory();
			for( int i = 0; i < resultDataBeansArray.length; ++i ) {
				// Only beans typed "MarketingContent" are resolved into full content. Any other
				// type falls to the else branch, where the bean's raw data value becomes the name
				// and unique ID.
				if( "MarketingContent".equals(resultDataBeansArray[i].getType())) {
					// Resolves the content with language and default-content fallback; a null
					// result sends the bean to the preview-report branch, and no object is added
					// for it.
					content = getMarketingContent( resultDataBeansArray[i].getData());
					if( content != null ) {
						contentObject = marketingFactory.createMarketingSpotActivityMarketingContentDataType();
            {

						String promotionId = null;
            // Only the "promotion-display" action supplies a promotion id. Otherwise promotionId
            // stays null, and the promotion-dependent keywords in the URLs below are left
            // untouched.
            String action = resultDataBeansArray[i].getNVP("action");
            if(action != null && action.equals("promotion-display"))
            {
              Map properties = contentObject.getProperties();
              promotionId = resultDataBeansArray[i].getNVP("promotionId");
              populateProperties(properties, promotionId);
            }
						
						// Activity data and user data are copied from the relationship bean before
						// any text is rewritten.
						populateActivityData( contentObject, resultDataBeansArray[i], marketingFactory, getCommerceFoundationFactory() );
						populateUserData( contentObject, resultDataBeansArray[i], marketingFactory, getCommerceFoundationFactory()); 

						// replace the URL parameters with the real values
						content.setUrl(replaceUrlParameters(content.getUrl(), promotionId));

						//parse and replace the storeId and categoryId with the real store id and the category 
						if (content.getMarketingContentDescription().size()==1)
						{
							MarketingContentDescriptionType description = (MarketingContentDescriptionType)content.getMarketingContentDescription().get(0);
							String desc = description.getMarketingText();
							if (desc != null)
							{
								boolean updated = false;
								// Every [storeId] is replaced, not just the first. For
								// "a[storeId]b[storeId]" with store 10, the first pass gives
								// "a10b[storeId]" and the search from index 1 finds the second
								// token, giving "a10b10".
								int index = desc.indexOf("[storeId]");
								while(index >= 0)
								{
									desc = desc.substring(0,index) + getStoreId() 
										+ desc.substring(index+"[storeId]".length(),desc.length());
									index = desc.indexOf("[storeId]", index);
									updated = true;
								}
								
								index = desc.indexOf("[catalogId]");
				      	while(index >= 0)
								{
									desc = desc.substring(0,index) + getCatalogId() 
									+ desc.substring(index+"[catalogId]".length(),desc.length());
									index = desc.indexOf("[catalogId]", index);
									updated = true;
								}

								// The text between the opening bracket and the next ']' is passed
								// through replaceUrlParameters, and both brackets are dropped. For
								// example, "[ProductDisplay?storeId=#storeId#&productId=5]" with
								// store 10 becomes "ProductDisplay?storeId=10&productId=5" when no
								// SEO conversion applies.
								index = desc.indexOf("[CategoryDisplay?");
								while(index >= 0)
                {
                	int endToken = desc.indexOf(CONTENT_TOKEN_END, index);
                	String urlToken = replaceUrlParameters(desc.substring(index+1, endToken), promotionId);
                	desc = desc.substring(0, index)
                    + urlToken
                  	+ desc.substring(endToken+1,desc.length());
                  // The search resumes at the start of the substituted text, which no longer
                  // begins with a bracket, so the same token is not matched again.
                  index = desc.indexOf("[CategoryDisplay?", index);
                	updated = true;
                }
								index = desc.indexOf("[ProductDisplay?");
								while(index >= 0)
                {
                	int endToken = desc.indexOf(CONTENT_TOKEN_END, index);
                	String urlToken = replaceUrlParameters(desc.substring(index+1, endToken), promotionId);
                	desc = desc.substring(0, index)
                    + urlToken
                  	+ desc.substring(endToken+1,desc.length());
                  index = desc.indexOf("[ProductDisplay?", index);
                	updated = true;
                }

								// The description is written back only when at least one
								// substitution happened.
								if(updated){
									description.setMarketingText(desc);
								}
							}
						}
						// Image map tokens are handled only when there is exactly one image map.
						// With a source string, the tokens in the source are replaced; without
						// one, each area URL is rewritten instead.
						if (content.getMarketingContentImageMap().size()==1)
						{
							MarketingContentImageMapType imagemap = (MarketingContentImageMapType)content.getMarketingContentImageMap().get(0);
							String map = imagemap.getSource();
							if (map != null)
							{
								boolean updated = false;
								int index = map.indexOf("[storeId]");
				      	while(index >= 0)
								{
									map = map.substring(0,index) + getStoreId() 
										+ map.substring(index+"[storeId]".length(),map.length());
									index = map.indexOf("[storeId]", index);
									updated = true;
								}

								index = map.indexOf("[catalogId]");
				      	while(index >= 0)
								{
									map = map.substring(0,index) + getCatalogId() 
									+ map.substring(index+"[catalogId]".length(),map.length());
									index = map.indexOf("[catalogId]", index);
									updated = true;
								}

								index = map.indexOf("[CategoryDisplay?");
								while(index >= 0)
                {
                	int endToken = map.indexOf(CONTENT_TOKEN_END, index);
                	String urlToken = replaceUrlParameters(map.substring(index+1, endToken), promotionId);
                	map = map.substring(0, index)
                    + urlToken
                  	+ map.substring(endToken+1,map.length());
                  index = map.indexOf("[CategoryDisplay?", index);
                	updated = true;
                }

								index = map.indexOf("[ProductDisplay?");
								while(index >= 0)
                {
                	int endToken = map.indexOf(CONTENT_TOKEN_END, index);
                	String urlToken = replaceUrlParameters(map.substring(index+1, endToken), promotionId);
                	map = map.substring(0, index)
                    + urlToken
                  	+ map.substring(endToken+1,map.length());
                  index = map.indexOf("[ProductDisplay?", index);
                	updated = true;
                }

								// example usage: 
								//   http://localhost:8080/wcs/servlet/tools/image/mktActFileTag.gif?mktActId=[contentId]&cmd=MktActFile&storeId=[storeId]
								index = map.indexOf("[contentId]");
	      				while(index >= 0)
								{
									map = map.substring(0,index) + resultDataBeansArray[i].getData() 
									+ map.substring(index+"[contentId]".length(),map.length());
									index = map.indexOf("[contentId]", index);
									updated = true;
								}
								
								// The source is written back only when something was replaced.
								if(updated) imagemap.setSource(map);								
							}
							else
							{
							// without an image map source, replace the url parameters of the areas
							List areas = imagemap.getArea();
                                                        // With no source and no areas, the image map is left
                                                        // as it is.
                                                        if (areas != null && areas.size()>0 ) {
                                                          Iterator areaIterator = areas.iterator();
                                                          while(areaIterator.hasNext()) {
                                                            AreaType area = (AreaType) areaIterator.next();
                                                            area.setUrl(replaceUrlParameters(area.getUrl(),promotionId));
                                                          }  
                                                        }
							}
						} // end of image map

						}
						// The subclass hook getMarketingContentSDO receives the content after all
						// substitutions, and its result becomes the content set on the activity
						// object.
						contentObject.setMarketingContent( getMarketingContentSDO( content));
						// set the activity data external name
						contentObject.setName( content.getMarketingContentIdentifier().getExternalIdentifier().getName());
						// set the unique ID
						contentObject.setUniqueID( content.getMarketingContentIdentifier().getUniqueID());
						listSDOObjects.add( contentObject );
						if( traceEnabled ) {
							LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
									"loaded content " + resultDataBeansArray[i].getData());
						}
					} else if( getPreviewReport() != null ) {
						// record the content ID, to help the caller with reporting problems
						StringBuffer report = new StringBuffer( "RemovedDataNotFound");
						report.append( "|").append( "MarketingContent");
						report.append( "|").append( resultDataBeansArray[i].getData());
						getPreviewReport().add( report.toString());
					}
				} else {
					// Non-content relationships still get activity and user data, and their data
					// string serves as both name and unique ID.
					contentObject = getMarketingFactory().createMarketingSpotActivityMarketingContentDataType(); 
					populateActivityData( contentObject, resultDataBeansArray[i], getMarketingFactory(), getCommerceFoundationFactory());
					populateUserData( contentObject, resultDataBeansArray[i], getMarketingFactory(), getCommerceFoundationFactory());
					contentObject.setName( resultDataBeansArray[i].getData());
					contentObject.setUniqueID( resultDataBeansArray[i].getData());
					listSDOObjects.add( contentObject );
					if( traceEnabled ) {
						LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
								"set content " + resultDataBeansArray[i].getData());
					}
				}
			}
		} catch( Exception e ) {
			LOGGER.logp( Level.SEVERE, CLASSNAME, METHODNAME,
				"exception:", e );
		}
		// The list was sized for every bean, but skipped or failed beans leave unused capacity,
		// which is trimmed before the list is stored.
		listSDOObjects.trimToSize();
		setData( listSDOObjects );
		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
			LOGGER.exiting(CLASSNAME, "performExecute");
		}
	}


         /**
         * Hook for subclasses to adjust the marketing content;
         * the base method returns it unchanged.
         */
        protected MarketingContentType getMarketingContentSDO( MarketingContentType marketingContentSdo)
        {
          return marketingContentSdo;
        }

	public void postExecute() {
		super.postExecute();
		// Serialization is only needed when the command has a cache id, so uncached runs skip
		// building the byte arrays.
		if (getCacheId() != null) {
			// build the contentObjectsArray containing the serialization
			// of the data
			getMarketingContentObjects();
		}
	}
        /**
         * Copies the serialized content along with the inherited output. The cast requires
         * fromCommand to be a RetrieveContentTaskCmdImpl; getMarketingContentSDOObjects later
         * rebuilds the list from the copied bytes.
         */
        public void setOutputProperties(TargetableCommand fromCommand) {
                super.setOutputProperties(fromCommand);
                //need to set cached contentObjectsArray
                this.contentObjectsArray = ((RetrieveContentTaskCmdImpl)fromCommand).contentObjectsArray;
        }

	/**
	 * Accessor for the marketing spot - content relationships. These are used
	 * by the command for getting the spot cache key: this must be done before
	 * the command starts execution.
	 * @see com.ibm.commerce.marketing.commands.marketingspot.RetrieveContentTaskCmd#setResultDataBeans(EMarketingSpotDataBean[])
	 * @see #getCacheKey()
	 */
	public void setResultDataBeans(EMarketingSpotDataBean[] resultDataBeans) {
		resultDataBeansArray = resultDataBeans;
	}

	/**
	 * Accessor for the marketing spot cache key.  This is called after
	 * {@link #setResultDataBeans(EMarketingSpotDataBean[])}, and so requires
	 * that this has also been called.
	 * @see com.ibm.commerce.marketing.commands.marketingspot.RetrieveContentTaskCmd#getCacheKey()
	 */
	public String[] getCacheKey()
	{
		return getSpotCacheKey( resultDataBeansArray );
	}

	/**
	 * Obtain the marketing content with the given ID and in the specified language.
   * @param marketingContentId unique id
   * @param languageId the language of the content
	 * @return the info or null if not found or badly configured
	 * @throws exception
	 */
	protected MarketingContentType getMarketingContent( String marketingContentId, String languageId) throws Exception {
		final String METHODNAME = "getMarketingContent(String,String)";
		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
			LOGGER.entering( CLASSNAME, METHODNAME, 
				new Object[] {marketingContentId, languageId});
		}
		MarketingContentType content = null;
		// build the XPath object to lookup the content
		StringBuffer xpath = new StringBuffer("{");
		// add the access profile
		xpath.append( "_wcf.ap=" );
		xpath.append( MarketingEngine.accessProfileForMarketingContent );
		xpath.append( ";" );
		// the language setting is used for any language-ids setting from the metadata for the target
		xpath.append( "_wcf.dataLanguageIds=\'" );
		xpath.append(languageId);
		xpath.append("\'");
		xpath.append("}");
		// add the xpath
		xpath.append( "/MarketingContent[MarketingContentIdentifier[(UniqueID=");
		xpath.append( marketingContentId );
		xpath.append( ")]]" );
		SelectionCriteriaHelper selectionCriteria =
			new SelectionCriteriaHelper( xpath.toString());
		// impersonate using the identity of the caller
		List contentList = new MarketingFacadeClient( null,
				new LocalComponentInvocationIdentityCallbackHandlerImpl()).getMarketingContent(
				"_wcf:XPath",
				selectionCriteria.toString());
		// only a single match is used
		if( contentList.size() == 1 ) {
			content = (MarketingContentType) contentList.get(0);
		}  
		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
			LOGGER.exiting( CLASSNAME, METHODNAME, content);
		}
		return content;
	}

	/**
	 * Obtain the marketing content with the given ID and locale
	 * @param marketingContentId
	 * @return the info or null if not found or badly configured
	 */
	public MarketingContentType getMarketingContent( String marketingContentId ) throws Exception {
		final String METHODNAME = "getMarketingContent(String)";
		boolean traceEnabled = LoggingHelper.isTraceEnabled( LOGGER );
		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
			LOGGER.entering( CLASSNAME, METHODNAME,
				marketingContentId);
		}
		// The requested language is tried first; every fallback below runs only when this returns
		// non-null content that lacks the part its type needs.
		MarketingContentType content = getMarketingContent( marketingContentId, getLanguageId());
		if( content != null ) {
			// For marketing content fallback: if there is no description, image map or attachment
			// in the marketing content, the content was probably not entered in the current language.
			// In that case look for the same content ID in a different language and use that.
			// hold onto some information about the content to test for whether fallback is required
			boolean needFallbackDescription = false;
			boolean needFallbackImageMap = false;
			boolean needFallbackAttachment = false;
			boolean isFileFormat = false;
			// At most one need flag is set. Content with the MULTIPLE click action needs an image
			// map; otherwise file-format content needs attachment assets, and any other format
			// needs a description.
			MarketingContentFormatType format = content.getMarketingContentFormat();
			if (format != null && format.getName() != null && MarketingContentFormatEnumerationType.FILE_LITERAL.toString().equals(
								format.getName().toString())) {
				isFileFormat = true;
			}
			if (ClickActionEnumerationType.MULTIPLE_LITERAL.equals( content.getClickAction())) {
				// need image maps
				if (content.getMarketingContentImageMap().size() == 0) {
					needFallbackImageMap = true;
				}
			} else {
				if (isFileFormat && (content.getAttachment() == null || 
						content.getAttachment().getAttachmentAsset().size() == 0)) {				
					needFallbackAttachment = true;
				} else {
					if (!isFileFormat && content.getMarketingContentDescription().size() == 0) {
						needFallbackDescription = true;					
					}
				}
			}

			// hidden content may first fall back to the default content of the marketing spot
			boolean hiddenContent = content.getUIDisplayable() != null &&
				BigInteger.ZERO.equals( content.getUIDisplayable());

	         
			// check to see if there is default content, and if so, allow it to be used
			// if there is no content in the desired language.
			String alternativeContentId = null;

			if( traceEnabled ) {
			    LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
			        "needFallbackDescription: " + needFallbackDescription);
			  LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
			        "needFallbackImageMap: " + needFallbackImageMap);
		        LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
			        "needFallbackAttachment: " + needFallbackAttachment);
			  LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
			        "hiddenContent: " + hiddenContent);
			  LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
			        "emsId: " + emsId);
			}
			// Default spot content is tried only when a part is missing, the content is hidden and
			// an emsId was set through setMarketingSpotIdAndContentType.
			if (( needFallbackDescription || needFallbackImageMap || needFallbackAttachment)){
				if ((hiddenContent) && (emsId != null)) {
					// choose the first one

					Integer[] relatedStores = (Integer[]) null;
					try {
					        // The related stores are taken for the content's own store under the
					        // "com.ibm.commerce.campaigns" relationship, and each store's default
					        // list for this spot is checked in order.
					        relatedStores =
					        StoreUtil.getRelatedStores(
					            Integer.valueOf(content.getMarketingContentIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID()),
			            	    "com.ibm.commerce.campaigns");
					        if (relatedStores != null && relatedStores.length > 0) {
										for (int i = 0; i < relatedStores.length; i++) {
                              List defaultContentList = null;
                              Integer assetStoreId = relatedStores[i];
                              if (titleContent)
                              {
                                defaultContentList= MarketingEngineCache.singleton().getMarketingSpotDefaultTitleContentForSingleStore(assetStoreId, this.emsId);
                              } else {
                                defaultContentList = MarketingEngineCache.singleton().getMarketingSpotDefaultContentForSingleStore(assetStoreId, this.emsId);
                              }
								    if (traceEnabled)
								    {
									    LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
										    (defaultContentList == null) ? "no defaultContentList" : "defaultContentList size:"+defaultContentList.size());
								    }
								    // A store is used only when its default list has exactly one
								    // bean; empty lists and lists with several beans are skipped.
								    if (defaultContentList != null && defaultContentList.size() == 1) {
										   	EMarketingSpotDataBean ems = (EMarketingSpotDataBean) defaultContentList.get(0);

												if ((ems.getData() != marketingContentId)) {
													// The default content id is kept even when that
													// content lacks the needed part, because the
													// language fallback below tries it again in other
													// languages.
													alternativeContentId = ems.getData();

													if( traceEnabled ) {
			      										LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
					        												"alternativeContentId="+alternativeContentId);
													}

													// The current result is replaced by the default
													// content in the current language. If it lacks the
													// part, the loop moves on and content keeps the last
													// one fetched.
													content = getMarketingContent(alternativeContentId, getLanguageId());

													// The part tested here follows the default content's
													// own click action. A match clears the matching flag
													// and ends the store loop; an image map is looked
													// for first, then an attachment or a description.
													if (ClickActionEnumerationType.MULTIPLE_LITERAL.equals(
						            		                		        content.getClickAction())) {

							            		                		if (content.getMarketingContentImageMap().size() > 0) {
                            						   						 needFallbackImageMap=false;
                            						   						 //found image map in alternate content
                            						   						 break;
                                                                                                                  }
                                                                                                                  // otherwise let this for loop continue
							            		                		} else {
                                                                                                                  if ((content.getAttachment() != null ) && (content.getAttachment().getAttachmentAsset().size() > 0)) {
													   						 needFallbackAttachment=false;
													   						 //found file in alternate content
													   						 break;
												                                                                        }
												                        if (content.getMarketingContentDescription().size() > 0) {
													   						 needFallbackDescription=false;
													   						 //found description in alternate content
													   						 break;
												                        }
                                                                                                                }
                                                                                                        }
									}
								}
				      } //if check relatedStores
				}	catch (Exception e) {
	      	// A failure in the default-content step is only logged; the flags and the content
	      	// fetched so far carry into the language fallback.
	      	LOGGER.logp( Level.SEVERE, CLASSNAME, METHODNAME,
		      				"exception:", e );
				}
			}
			}

				// check to see if there are alternative (fallback) language identities defined for the current language identity;
				// if so, re-fetch the content in each alternative language until one is satisfactory,
				// for each checking the standard content and then the default content
				if( needFallbackDescription || needFallbackImageMap || needFallbackAttachment )
				{
			  	if( traceEnabled ) {
			  		LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
				  				"no description/map/attachment, try alternate languages.");
			  	}

					// The alternative language list comes from the alternative language registry,
					// keyed by the current language id and the store id.
					Integer[] alternativeLanguageIds = InitParameters.singleton().getAlternativeLanguageRegistry().getLanguageIds(
					    Integer.valueOf(getLanguageId()),
				  		Integer.valueOf(getStoreId()));

					Integer nLanguageId = null;
					if( getLanguageId() != null )
					{
						nLanguageId = Integer.valueOf(getLanguageId());
					}
					if( alternativeLanguageIds != null )
					{
						for (int i=0;i<alternativeLanguageIds.length;i++ ) {
							if( traceEnabled ) {
			    			LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
											"try alternative lang="+ alternativeLanguageIds[i]);
							}

							// The current language is skipped because it was already tried at the
							// start of this method.
							if( nLanguageId == null ||
								alternativeLanguageIds[i] == null || !nLanguageId.equals( 
									alternativeLanguageIds[i] ))
							{
								content = getMarketingContent(marketingContentId, alternativeLanguageIds[i].toString() );

								// A description only counts when there is exactly one, while image
								// maps and attachment assets count when there is at least one.
								if( content != null &&
								   	((needFallbackDescription && content.getMarketingContentDescription().size() == 1) ||
											(needFallbackImageMap && content.getMarketingContentImageMap().size() > 0) ||
											(needFallbackAttachment && content.getAttachment() != null &&
											content.getAttachment().getAttachmentAsset().size() > 0))) {

											//found description/map/attachment in standard content
								   		if( traceEnabled ) {
									   			LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
			  											"found description/map/attachment in alternative lang="+alternativeLanguageIds[i]);
									   	}
								   		break;
								}

							   	if (alternativeContentId != null ) {
							   		if( traceEnabled ) {
		      							LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
				        												"try alternativeContentId="+alternativeContentId);
								   	}

						   			content = getMarketingContent(alternativeContentId,  alternativeLanguageIds[i].toString());
									   	if( content != null &&
									   		((needFallbackDescription && content.getMarketingContentDescription().size() == 1) ||
											(needFallbackImageMap && content.getMarketingContentImageMap().size() > 0) ||
											(needFallbackAttachment && content.getAttachment() != null && content.getAttachment().getAttachmentAsset().size() > 0))) {

										//found description/map/attachment in default content
							   			if( traceEnabled ) {
				   							LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
										     	"found description/map/attachment for alternativeContentId in alternative lang="+alternativeLanguageIds[i]);
			   						}
							   		break;
								   	}
							   	}
							}
						}
					}

					// The flags are not cleared in the language loop, so satisfaction is tested on
					// the content itself. If it still falls short, the store's default language is
					// tried last.
					if( content == null ||
							(needFallbackDescription && content.getMarketingContentDescription().size() == 0) ||
							(needFallbackImageMap && content.getMarketingContentImageMap().size() == 0) ||
							(needFallbackAttachment && (content.getAttachment() == null || content.getAttachment().getAttachmentAsset().size() == 0)))
					{
						// still nothing, finally try to find one in the store's default language if
						// it was not already checked
						String storeDefaultLanguageId = StoreRegistry.singleton().find(
							Integer.valueOf(getStoreId())).getLanguageId();

				  	if( traceEnabled ) {
			  			LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
				  		"still no description/map/attachment, try store default language: "+storeDefaultLanguageId);
				   	}
				   	// When the store default language appeared among the alternatives it was
				   	// already tried, and this last step is skipped.
				   	boolean alreadyCheckedStoreDefaultLanguage = false;
				  	if (alternativeLanguageIds != null)
				  	{
				  		for (int i=0;i<alternativeLanguageIds.length;i++ ) {
				  			if (storeDefaultLanguageId.equals(alternativeLanguageIds[i].toString() )){
				  				alreadyCheckedStoreDefaultLanguage = true;
				  				if( traceEnabled ) {
										LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
											"already checked store default language");
					  			}
				  				break;
				  			}
				  		}

			  		}
			  		if( !alreadyCheckedStoreDefaultLanguage) {
			  			content = getMarketingContent(marketingContentId, storeDefaultLanguageId );

			  			// If the original id in the store default language also falls short and a
			  			// default content id is known, that default content is fetched in the
			  			// store language instead.
			  			if ((alternativeContentId != null )
					   				&& (content == null || (needFallbackDescription && content.getMarketingContentDescription().size() == 0) ||
						   					(needFallbackImageMap && content.getMarketingContentImageMap().size() == 0) ||
						   					(needFallbackAttachment && (content.getAttachment() == null || 
						   						content.getAttachment().getAttachmentAsset().size() == 0)))){
								if( traceEnabled ) {
									LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
						      			"try alternativeContentId="+alternativeContentId);
								}


			  	   			content = getMarketingContent(alternativeContentId, storeDefaultLanguageId);
			  			}
				  	}

				  	// This block only writes a trace line; it does not change the result.
				  	if( traceEnabled && content != null ) {
					   	if((needFallbackDescription && content.getMarketingContentDescription().size() == 1) ||
								(needFallbackImageMap && content.getMarketingContentImageMap().size() > 0 ) ||
								(needFallbackAttachment && content.getAttachment() != null && content.getAttachment().getAttachmentAsset().size() > 0)) {

			  				LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
									"found description/map/attachment in store lang="+StoreRegistry.singleton().find(
	 							  		Integer.valueOf(getStoreId())).getLanguageId());
								}
				  		}
				  	}
				}
		}
		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
			LOGGER.exiting( CLASSNAME, METHODNAME, content);
		}
		// Returns whatever was fetched last. That can be null or content still missing its part
		// when no fallback succeeded.
		return content;
	}


	public String replaceUrlParameters(String currentUrl, String promotionId)
	{
		final String UTF8_ENCODING = "UTF-8";
		final String METHODNAME = "replaceUrlParameters";
		boolean traceEnabled = LoggingHelper.isTraceEnabled( LOGGER );
		
		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
			LOGGER.entering(CLASSNAME, "replaceUrlParameters");
		}
		if( traceEnabled ) {
			LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
				"currentUrl: " + currentUrl);
			LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
				"promotionId: " + promotionId);
		}

    // A null URL is returned as is, before any promotion lookup.
    if(currentUrl == null) {
      if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
        LOGGER.exiting(CLASSNAME, "replaceUrlParameters", "Input URL is null");
      }
      return currentUrl;
    }
    //call first SEO url converter, if result is not null, return the updated string
    if(SEOURLConverterHook.isUrlCommandContentPageOrProductOrCategoryDisplayRelated(currentUrl)){
      SEOURLConverterHook seoUrlTranslator = SEOURLConverterHook.pingSEOURLConverter();
      if(seoUrlTranslator!=null){
        String storeId = getStoreId();
        if(seoUrlTranslator.isStoreSEOEnabled(getStoreId())){
          String catalogId = getCatalogId();
          String langId = getLanguageId();
          String newUrl = seoUrlTranslator.convertOldUrlToSeoUrl(currentUrl, storeId, catalogId, langId);
          if (newUrl != null){
            if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
              LOGGER.exiting(CLASSNAME, "replaceUrlParameters", "newUrl="+newUrl);
            }
            return newUrl;
          }
          else{
            if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
              LOGGER.exiting(CLASSNAME, "replaceUrlParameters", "Fail to find SEO URL, continue the normal processing");
            }
          }
        }
        else{
          if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
            LOGGER.exiting(CLASSNAME, "replaceUrlParameters", "SEO is not enabled for store="+storeId+", continue the normal processing");
          }
        }
      }
    }
				
    // The promotion is loaded only for a non-empty id. A failed lookup is logged and leaves both
    // the key and the promotion null, so the promotion-dependent keywords stay in the URL.
    PromotionKey aKey = null;
    Promotion promotion = null;
    if (promotionId != null && promotionId.length() != 0) {
      try {
            aKey = (PromotionKey) PersistenceManagerRegistry.getInstance().
                    getPromotionPersistenceManager().reverseLookup(new Integer(promotionId));
            promotion = PersistenceManagerRegistry.getInstance().
                    getPromotionPersistenceManager().load(aKey);
      } catch (Exception e) {
        LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
                "exception:", e);

      }
    }

    if (currentUrl!=null){	
  		// For example, "StoreView?storeId=#storeId#" with store 10101 becomes
  		// "StoreView?storeId=10101".
  		int urlLinkStoreIdIndex = currentUrl.indexOf(STOREID);
  		if (urlLinkStoreIdIndex > -1) {
        currentUrl = currentUrl.substring(0,urlLinkStoreIdIndex) + getStoreId() + currentUrl.substring(urlLinkStoreIdIndex+STOREID.length(),currentUrl.length());
      }

  		int urlLinkCatalogIdIndex = currentUrl.indexOf(CATALOGID);
  		if (urlLinkCatalogIdIndex > -1) {
        try
        {
          // The catalog id comes from the CatalogContext found through the context service. If no
          // context is found or the lookup fails, the keyword is left in place.
          ContextService cs = ContextServiceFactory.getContextService();
          CatalogContext catalogCtx = (CatalogContext) cs.findContext(CatalogContext.class.getName());
          if (catalogCtx!=null){
            String catalogId = catalogCtx.getCatalogID();
            if( traceEnabled ) {
              LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
                      "catalogId: " + catalogId);
            }
            currentUrl = currentUrl.substring(0,urlLinkCatalogIdIndex) + catalogId
                    + currentUrl.substring(urlLinkCatalogIdIndex+CATALOGID.length(),currentUrl.length());
          }else{
            if( traceEnabled ) {
              LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                      "Could not find catalog ID");
            }
          }
        }catch (Exception e) {
          LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
                  "exception:", e);
        }
  	  }

  		int urlLinkPromotionNameIndex = currentUrl.indexOf(PROMONAME);
  		if (urlLinkPromotionNameIndex > -1 && promotion != null) {
  			try{
   			  // The promotion name is URL-encoded as UTF-8; for example, "Spring Sale" becomes
   			  // "Spring+Sale".
   			  String promotionName = URLEncoder.encode(promotion.getName(),UTF8_ENCODING);
  	 			if( traceEnabled ) {
				    LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
			        	"promotionName: " + promotionName);
				  }
  			  currentUrl = currentUrl.substring(0,urlLinkPromotionNameIndex) + promotionName
	          	+ currentUrl.substring(urlLinkPromotionNameIndex+PROMONAME.length(),currentUrl.length());
  			}
  			catch(UnsupportedEncodingException uee){
  	      LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
            	"exception:", uee);

  			}
  		}

  		int urlLinkPromotionCodeIndex = currentUrl.indexOf(PROMOCODE);
  		if (urlLinkPromotionCodeIndex > -1 && promotion != null) {
  			try{
          String promotionCode = promotion.getCode();
          // With an empty code, the keyword becomes "&promoName=<encoded name>" when the original
          // URL had no #promoName# keyword, and an empty string otherwise. For example,
          // "Add?x=1#promoCode#" with name "Spring Sale" gives "Add?x=1&promoName=Spring+Sale".
          if ((promotionCode == null)||(promotionCode.length() == 0)) {
            // promotion code is empty. Check if promotion name is already processed.
            // If not we will treat it as the urlparameter by itself and construct
            // the complete parameter
            promotionCode = "";
            if (urlLinkPromotionNameIndex == -1)
              promotionCode = "&promoName=" + URLEncoder.encode(promotion.getName(),UTF8_ENCODING);
          } else {
            // promotion code is not empty. Encode it as promoCode urlparameter value
            promotionCode = URLEncoder.encode(promotionCode,UTF8_ENCODING);
          }
  				if( traceEnabled ) {
				    LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
			        	"promotionCode: " + promotionCode);
				  }
  			  currentUrl = currentUrl.substring(0,urlLinkPromotionCodeIndex) + promotionCode
	          	+ currentUrl.substring(urlLinkPromotionCodeIndex+PROMOCODE.length(),currentUrl.length());
  			}
  			catch(UnsupportedEncodingException uee){
  	      LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
                "exception:", uee);
  			}
  		}

  		int urlLinkpStoreIdIndex = currentUrl.indexOf(PSTOREID);
  		// The promotion store id comes from the promotion key's store key: its numeric key when
  		// set, otherwise the external store factory's lookup of that key.
  		if (urlLinkpStoreIdIndex > -1 && aKey != null) {
        String pStoreId = null;
        StoreKey sKey = aKey.getStoreKey();
        if (sKey.isNumericKeySet())
        {
          pStoreId = sKey.getNumericKey().toString();
        }else{
          pStoreId = PromotionEngineHome.getDefaultEngine().getExternalEntityRegistry().getStoreFactory().lookup(sKey).toString();
        }

        if( traceEnabled ) {
          LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
              "pStoreId: " + pStoreId);
        }
        currentUrl = currentUrl.substring(0,urlLinkpStoreIdIndex) + pStoreId
            + currentUrl.substring(urlLinkpStoreIdIndex+PSTOREID.length(),currentUrl.length());
      }

      int urlLinkCalUsageIdIndex = currentUrl.indexOf(CALUSAGEID);
      if (urlLinkCalUsageIdIndex > -1) {
        // The usage id is resolved through the promotion's calculation code by
        // getCalculationUsageIdFromPromotionId.
        String calUsageId = getCalculationUsageIdFromPromotionId(promotionId);
        if( traceEnabled ) {
          LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
              "calUsageId: " + calUsageId);
        }
        currentUrl = currentUrl.substring(0,urlLinkCalUsageIdIndex) + calUsageId
            + currentUrl.substring(urlLinkCalUsageIdIndex+CALUSAGEID.length(),currentUrl.length());
      }
      
      int urlLinkLanguageIndex = currentUrl.indexOf(LANGUAGE);
      if (urlLinkLanguageIndex > -1){
        try
        {
          
          // The language string comes from the language registry entry for the current language
          // id; if that lookup throws, the error is logged and the keyword stays.
          String language = LanguageRegistry.singleton().find(Integer.valueOf(getLanguageId())).getLanguage();
          if( traceEnabled ) {
            LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
                "language: " + language);
          }
          currentUrl = currentUrl.substring(0,urlLinkLanguageIndex) + language
                  + currentUrl.substring(urlLinkLanguageIndex+LANGUAGE.length(),currentUrl.length());
            
        }catch (Exception e) {
          LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
                  "exception:", e);
        }
        
      }
      
      int urlLinkLangIdIndex = currentUrl.indexOf(LANGID);
      if (urlLinkLangIdIndex > -1){
          
          // Unlike #language#, this keyword takes the numeric language id as the command holds it.
          String langId = getLanguageId();
          if( traceEnabled ) {
            LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
                "langId: " + langId);
          }
          currentUrl = currentUrl.substring(0,urlLinkLangIdIndex) + langId
                  + currentUrl.substring(urlLinkLangIdIndex+LANGID.length(),currentUrl.length());
            
      }
      
      
    }

		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
			LOGGER.exiting(CLASSNAME, "replaceUrlParameters", currentUrl);
		}
	    return currentUrl;
	}

  /**
   * Returns the promotion's store id as a string, or null for a null or empty id, an unknown
   * promotion or a failed lookup.
   */
  protected String getPStoreIdFromPromotionId(String promotionId)
  {
    final String METHODNAME = "getPStoreIdFromPromotionId";
    if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
      LOGGER.entering(CLASSNAME, "getPStoreIdFromPromotionId");
    }
    PromotionKey aKey = null;
    String pStoreId = null;
    if (promotionId != null && promotionId.length() != 0) {
      try {
            aKey = (PromotionKey) PersistenceManagerRegistry.getInstance().
                    getPromotionPersistenceManager().reverseLookup(new Integer(promotionId));
            // The store id is taken from the store key the same way as in replaceUrlParameters:
            // its numeric key when set, otherwise the external store factory's lookup.
            if (aKey != null) {
              StoreKey sKey = aKey.getStoreKey();
              if (sKey.isNumericKeySet())
              {
                pStoreId = sKey.getNumericKey().toString();
              }else{
                pStoreId = PromotionEngineHome.getDefaultEngine().getExternalEntityRegistry().getStoreFactory().lookup(sKey).toString();
              }
            }
      } catch (Exception e) {
        LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
                "exception:", e);
      }
    }
    if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
		  LOGGER.exiting(CLASSNAME, "getPStoreIdFromPromotionId", pStoreId);
	  }

    return pStoreId;
	}

  /**
   * Uses the cached promotion-to-calculation-code lookup and returns a code only when exactly one
   * row matches. Zero or several rows give null, and a null or non-numeric id makes the Integer
   * constructor throw, which is logged and also gives null.
   */
  protected String getCalculationCodeIdFromPromotionId(String promotionId)
  {
    final String METHODNAME = "getCalculationCodeIdFromPromotionId";
    boolean traceEnabled = LoggingHelper.isTraceEnabled( LOGGER );
    if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
      LOGGER.entering(CLASSNAME, "getCalculationCodeIdFromPromotionId");
    }
    if( traceEnabled ) {
		  LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
        "promotionId: " + promotionId);
	  }
    String calculationCodeId = null;
    try {
      CachedCalculationCodePromotionAccessBean cclcdPromotionBean = new CachedCalculationCodePromotionAccessBean();
      Enumeration enumPromotion = CalculationCodePromotionCache.findByPromotionId(cclcdPromotionBean, new Integer( promotionId));
      if ( (enumPromotion.hasMoreElements())) {
        CalculationCodePromotionAccessBean clcdPromotionBean = (CalculationCodePromotionAccessBean) enumPromotion.nextElement();
        if (!( enumPromotion.hasMoreElements()))   {
          Integer calCodeId = clcdPromotionBean.getCalCodeId();
          return calCodeId.toString();
        } else {
          if( traceEnabled ) {
            LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
                "Too many elements returned. "
                + "enumPromotion.hasMoreElements(): " + enumPromotion.hasMoreElements()
                + " calculationUsageId: " + calculationCodeId);
          }
        }
      } else {
        if( traceEnabled ) {
          LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
              "No elements returned. "
              + "enumPromotion.hasMoreElements(): " + enumPromotion.hasMoreElements()
              + " calculationUsageId: " + calculationCodeId);
        }
      }
    } catch (Exception e) {
      LOGGER.throwing( CLASSNAME, METHODNAME, e);
    }
    
    if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
		  LOGGER.exiting(CLASSNAME, "getCalculationCodeIdFromPromotionId", calculationCodeId);
	  }

    return calculationCodeId;
  }

  /**
   * Chains two lookups: the promotion's calculation code id, then the calculation code entity's
   * usage id. Any failure along the way is logged and leaves the result null.
   */
  protected String getCalculationUsageIdFromPromotionId(String promotionId)
  {
    final String METHODNAME = "getCalculationUsageIdFromPromotionId";
    boolean traceEnabled = LoggingHelper.isTraceEnabled( LOGGER );
    if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
      LOGGER.entering(CLASSNAME, "getCalculationUsageIdFromPromotionId");
    }
    if( traceEnabled ) {
		  LOGGER.logp( Level.FINE, CLASSNAME, METHODNAME,
        "promotionId: " + promotionId);
	  }
    String calculationUsageId = null;
    try {
      // Obtain the CalculationUsageId for the calculation code of the promotion
      CalculationCodeAccessBean calCodeBean = new CalculationCodeAccessBean();
      calCodeBean.setInitKey_calculationCodeId(getCalculationCodeIdFromPromotionId(promotionId));
      calCodeBean.instantiateEntity();
      calculationUsageId = calCodeBean.getCalculationUsageId();
    } catch (Exception e) {
      LOGGER.throwing( CLASSNAME, METHODNAME, e);
  	} 
    if( LoggingHelper.isEntryExitTraceEnabled( LOGGER )) {
		  LOGGER.exiting(CLASSNAME, "getCalculationUsageIdFromPromotionId", calculationUsageId);
	  }
    return calculationUsageId;
  }

    
  
  /**
	* Records the id of the marketing spot for which this command finds content,
	* and whether title content is wanted.
	* @param newEmsId
	* 		the external marketing spot id for which this command will find content.
	* @param newTitleContent
	* 		whether the default title content is used instead of the default content.
	*/
        public void setMarketingSpotIdAndContentType(Integer newEmsId, boolean newTitleContent)
        {
          // Both values are read only by getMarketingContent during the default-content fallback,
          // so they have to be set before the command executes.
          this.emsId = newEmsId;
          this.titleContent = newTitleContent;
        }
}
