package com.ibm.commerce.experimentation.util;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.LanguageAccessBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.experimentation.dependency.CatalogEntryKey;
import com.ibm.commerce.experimentation.dependency.CatalogGroupKey;
import com.ibm.commerce.experimentation.dependency.CollateralKey;
import com.ibm.commerce.experimentation.dependency.EMarketingSpotKey;
import com.ibm.commerce.experimentation.dependency.InitiativeKey;
import com.ibm.commerce.experimentation.dependency.PromotionKey;
import com.ibm.commerce.experimentation.dependency.SegmentKey;
import com.ibm.commerce.fulfillment.objects.CalculationCodeAccessBean;
import com.ibm.commerce.marketingcenter.campaign.objects.CollateralAccessBean;
import com.ibm.commerce.marketingcenter.objects.EMarketingSpotAccessBean;
import com.ibm.commerce.marketingcenter.objects.InitiativeAccessBean;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.tools.segmentation.SegmentDataBean;
import com.ibm.commerce.tools.segmentation.SegmentListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.OrganizationAccessBean;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;


/**
 * This class provides the static helper methods which is used by the experiments.
 * 
 */
public class ExperimentUtil 
{
	
	/**
     * Prevents instantiation; all methods of this class are static.
     */
    private ExperimentUtil()
    {
        // Should never be called; use the static methods instead.
    }
////////////////////////////////////////////////////////////////////////////////
//
// Constants
//
////////////////////////////////////////////////////////////////////////////////

    /**
     * The copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = "com.ibm.commerce.tools.experimentation.ExperimentUtil";

	/** 
	 * Return an association type name according to the type identifier
	 *
	 * @param assotypeId the specified type identifier
	 * @param locale the locale of the resource bundle
	 * 
	 * @return String the association type name
	 */
    public static String getAssociationTypeNameByIdentifierAndLocale(String assotypeId, java.util.Locale locale)
    {
		String methodName = "getAssociationTypeNameByIdentifierAndLocale";
		try
		{ 
			Hashtable experimentRB = (Hashtable)ResourceDirectory.lookup("experiment.experimentRB",locale);
			// The bundle key is the type id followed by "CatalogAssociationType". An id with no
			// entry returns null, the same as a failed bundle lookup.
			return (String)experimentRB.get(assotypeId + "CatalogAssociationType");
		} catch(Exception ex)
		{
			// Trace if a problem is encountered.
			ECTrace.trace(19L,
				CLASSNAME, methodName, ex.toString());
		}
		// Every lookup in this class traces its exception and returns null, so callers cannot tell
		// "not found" from "lookup failed".
		return null;
    }

	
   /** 
    * Retrieves the calculation code id from the code, the usage and the store
    */
    public static Integer getCalcodeIdByCodeAndUsageAndStore(String calcodeCode, Integer calcodeUsage, String storeName, String memberDN)
   {
      String methodName = "getCalcodeIdByCodeAndUsageAndStore";
      
      try
      {
         CalculationCodeAccessBean calcodeAccessBean = 
         	JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CalculationCodeAccessBean.class);
         // The store id is resolved from name and DN first. If it cannot be found, the null store
         // id still goes to the finder.
         calcodeAccessBean = calcodeAccessBean.findByCalculationUsageCodeAndStoreEntity(
								 calcodeUsage, calcodeCode, getStoreIdByIdentifier(storeName, memberDN));
         if (calcodeAccessBean == null)
         	return null;
         return calcodeAccessBean.getCalculationCodeIdInEntityType();
        }
      catch(Exception ex)
      {
         // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, ex.toString());
      }

      return null;
   }
   
   /** 
    * Retrieves a CatalogEntryAccessBean from the identifier and the owner 
    */
   public static Long getCatentryIdByIdentifierAndOwner(
   	String identifier,
   	String memberDN)
   {
      String methodName = "getCatentryIdByIdentifierAndOwner";
      
      try
      {
         CatalogEntryAccessBean catentryAccessBean = 
         	JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CatalogEntryAccessBean.class);
         // The owner DN is turned into a member id before the SKU lookup. An unknown DN passes a
         // null member id to the finder.
         catentryAccessBean = catentryAccessBean.findByMemberIdAndSKUNumber(getMemberIdByDN(memberDN), identifier);
         if (catentryAccessBean == null)
         	return null;
         return catentryAccessBean.getCatalogEntryReferenceNumberInEntityType();
      }
      catch (Exception ex)
      {
         // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, ex.toString());
      }

      return null;
   }
   
   /** 
    * Retrieves a CatalogEntryDescriptionAccessBean from a specified 
    * catalog entry id and a language id
    */
   public static String getCatentryNameByIdAndLanguage(
   	Long catentryId,
   	Integer languageId)
   {
      String methodName = "getCatentryNameByIdAndLanguage";
      
      try
      {
         CatalogEntryDescriptionAccessBean catentryDescriptionAccessBean = 
         	JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CatalogEntryDescriptionAccessBean.class);
         // A null languageId throws NullPointerException here. Like a missing description row, it
         // ends as a traced null.
         catentryDescriptionAccessBean.setInitKey_language_id(languageId.toString());
         catentryDescriptionAccessBean.setInitKey_catalogEntryReferenceNumber(catentryId);
         catentryDescriptionAccessBean.instantiateEntity();
         return catentryDescriptionAccessBean.getName();
      }
      catch (Exception ex)
      {
         // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, ex.toString());
      }

      return null;
   }

   /** 
    * Retrieves the CatalogEntryKey from a specified catalog entry id
    */
   public static CatalogEntryKey getCatalogEntryKeyById(Long catentryId)
   {
      String methodName = "getCatalogEntryKeyById";
      
      try
      {
         CatalogEntryAccessBean catentryAccessBean = 
         	JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CatalogEntryAccessBean.class);
         // The reference number is passed as its decimal string form. A null catentryId throws and
         // ends in a traced null.
         catentryAccessBean.setInitKey_catalogEntryReferenceNumber(String.valueOf(catentryId.longValue()));
         catentryAccessBean.instantiateEntity();
         
         OrganizationAccessBean organizationAccessBean =    
         	JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(OrganizationAccessBean.class);
         // The catalog entry's owning member is loaded as an organization so that the key holds
         // the owner DN. If either lookup fails, no partial key is returned, only null.
         organizationAccessBean.setInitKey_memberId(catentryAccessBean.getMemberId());
         organizationAccessBean.instantiateEntity();
         
         // Create and return catalog entry key
         return new CatalogEntryKey(
	         	catentryId,
	         	catentryAccessBean.getPartNumber(),
	         	organizationAccessBean.getDistinguishedName());
      }
      catch (Exception ex)
      {
         // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, ex.toString());
      }

      return null;
   }

   /** 
    * Retrieves a CatalogGroupAccessBean from the identifier and the owner 
    */
   public static Long getCatgroupIdByIdentifierAndOwner(
   	String identifier,
   	String memberDN)
   {
      String methodName = "getCatgroupIdByIdentifierAndOwner";
      
      try
      {
         CatalogGroupAccessBean catgroupAccessBean = 
         	JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CatalogGroupAccessBean.class);
         catgroupAccessBean = catgroupAccessBean.findByMemberIdAndIdentifier(getMemberIdByDN(memberDN), identifier);
         if (catgroupAccessBean == null)
         	return null;
         return catgroupAccessBean.getCatalogGroupReferenceNumberInEntityType();
      }
      catch (Exception ex)
      {
         // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, ex.toString());
      }

      return null;
   }

   /** 
    * Retrieves a CatalogGroupDescriptionAccessBean from a specified 
    * catalog group id and a language id
    */
   public static String getCatgroupNameByIdAndLanguage(
   	Long catgroupId,
   	Integer languageId)
   {
      String methodName = "getCatgroupNameByIdAndLanguage";
      
      try
      {
         CatalogGroupDescriptionAccessBean catgroupDescriptionAccessBean = 
         	JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CatalogGroupDescriptionAccessBean.class);
         catgroupDescriptionAccessBean.setInitKey_language_id(languageId.toString());
         catgroupDescriptionAccessBean.setInitKey_catalogGroupReferenceNumber(catgroupId);
         catgroupDescriptionAccessBean.instantiateEntity();
         return catgroupDescriptionAccessBean.getName();
      }
      catch (Exception ex)
      {
         // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, ex.toString());
      }

      return null;
   }

   /** 
    * Retrieves the CatalogGroupKey from a specified catalog group id
    */
   public static CatalogGroupKey getCatalogGroupKeyById(Long catgroupId)
   {
      String methodName = "getCatalogGroupKeyById";
      
      try
      {
         CatalogGroupAccessBean catgroupAccessBean = 
         	JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CatalogGroupAccessBean.class);
         catgroupAccessBean.setInitKey_catalogGroupReferenceNumber(catgroupId.toString());
         catgroupAccessBean.instantiateEntity();
         
         OrganizationAccessBean organizationAccessBean =    
         	JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(OrganizationAccessBean.class);
         // The owner of the catalog group is resolved the same way as for catalog entries, so both
         // keys carry DNs rather than member ids.
         organizationAccessBean.setInitKey_memberId(catgroupAccessBean.getMemberId());
         organizationAccessBean.instantiateEntity();
         
         // Create and return catalog key
         return new CatalogGroupKey(
	         	catgroupId,
	         	catgroupAccessBean.getIdentifier(),
	         	organizationAccessBean.getDistinguishedName());
      }
      catch (Exception ex)
      {
         // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, ex.toString());
      }

      return null;
   }
   
   /** 
    * Retrieves a CollateralAccessBean from the name and the store 
    */
   public static Integer getCollateralIdByNameAndStore(
   	String collateralName, 
   	String storeName, 
   	String memberDN)
   {
      String methodName = "getCollateralIdByNameAndStore";
      
      try
      {
         CollateralAccessBean collateralAccessBean = 
         	new CollateralAccessBean();
         collateralAccessBean = collateralAccessBean.findByStoreAndName(
							getStoreIdByIdentifier(storeName, memberDN), collateralName);
         if (collateralAccessBean == null)
         	return null;
         return collateralAccessBean.getCollateralIdInEntityType();
      }
      catch(Exception ex)
      {
         // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, ex.toString());
      }

      return null;
   }
   
    /**
    * Get the information of the given collateral
    */
    public static CollateralKey getCollateralKeyById(Integer collateralId)
   {
     	String methodName = "getCollateralKeyById";
     	
     	try
     	{
	        CollateralAccessBean collateralAccessBean =
	           	new CollateralAccessBean();
	     	// The id is set as a string init key. A null collateralId throws before any lookup and
	     	// the method returns null.
	     	collateralAccessBean.setInitKey_collateralId(String.valueOf(collateralId.intValue()));
	     	
	     	String storeIdentifier = null;
	     	String storeMemberId = null;
	     	
	     	// The store registry is asked first; when it has no store for this id, the store
	     	// entity row is read directly, so a store entity that is not in the registry still
	     	// yields an identifier and owner.
	     	StoreAccessBean storeAccessBean = StoreRegistry.singleton().find(collateralAccessBean.getStoreIdInEntityType());
	      	if (storeAccessBean != null)
	      	{
	       		storeIdentifier = storeAccessBean.getIdentifier();
	       		storeMemberId = storeAccessBean.getMemberId();
	      	}
	      	else
	      	{
	       		// Only the init key is set here; the identifier and member id getters below rely
	       		// on the access bean loading the row on demand.
	       		StoreEntityAccessBean storeEntityAccessBean = new StoreEntityAccessBean();
	       		storeEntityAccessBean.setInitKey_storeEntityId(collateralAccessBean.getStoreId());
	       		storeIdentifier = storeEntityAccessBean.getIdentifier();
	       		storeMemberId = storeEntityAccessBean.getMemberId();
	      	}
	      	
	     	// The key carries the owner's distinguished name, not the member id, so the store's
	     	// owning organization is loaded in a second lookup.
	     	OrganizationAccessBean organizationAccessBean =    
	     		JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(OrganizationAccessBean.class);
	     	organizationAccessBean.setInitKey_memberId(storeMemberId);
	     	organizationAccessBean.instantiateEntity();
	     	
	     	return new CollateralKey(
	        	collateralId, 
	         	collateralAccessBean.getName(),
	         	storeIdentifier,
		    	organizationAccessBean.getDistinguishedName());
     	}
     	catch (Exception ex)
     	{
        	ECTrace.trace(19L,
	          CLASSNAME, methodName, ex.toString());
     	}
   
     	return null;
    }
        
   /** 
    * Retrieves a EMarketingSpotAccessBean from the name and the store 
    */
   public static Integer getEMarketingSpotIdByNameAndStore(
   	String eMarketingSpotName, 
   	String storeName, 
   	String memberDN)
   {
      String methodName = "getEMarketingSpotIdByNameAndStore";
      
      try
      {
         EMarketingSpotAccessBean espotAccessBean = 
         	new EMarketingSpotAccessBean();
         espotAccessBean = espotAccessBean.findByStoreIdAndName(
							getStoreIdByIdentifier(storeName, memberDN), eMarketingSpotName);
         if (espotAccessBean == null)
         	return null;
         return espotAccessBean.getEMarketingSpotIdInEntityType();
      }
      catch(Exception ex)
      {
         // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, ex.toString());
      }

      return null;
   }
   
   /**
    * Get the information of the given e-Marketing Spot
    */
    public static EMarketingSpotKey getEMarketingSpotKeyById(Integer eMarketingSpotId)
   {
     	String methodName = "getEMarketingSpotKeyById";
     	
     	try
     	{
	        EMarketingSpotAccessBean espotAccessBean =
	           	new EMarketingSpotAccessBean();
	     	espotAccessBean.setInitKey__eMarketingSpotId(String.valueOf(eMarketingSpotId.intValue()));
	     	
	     	String storeIdentifier = null;
	     	String storeMemberId = null;
	     	
	     	StoreAccessBean storeAccessBean = StoreRegistry.singleton().find(espotAccessBean.getStoreIdInEntityType());
	      	if (storeAccessBean != null)
	      	{
	       		storeIdentifier = storeAccessBean.getIdentifier();
	       		storeMemberId = storeAccessBean.getMemberId();
	      	}
	      	else
	      	{
	       		StoreEntityAccessBean storeEntityAccessBean = new StoreEntityAccessBean();
	       		storeEntityAccessBean.setInitKey_storeEntityId(espotAccessBean.getStoreId());
	       		storeIdentifier = storeEntityAccessBean.getIdentifier();
	       		storeMemberId = storeEntityAccessBean.getMemberId();
	      	}
	      	
	     	OrganizationAccessBean organizationAccessBean =    
	     		JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(OrganizationAccessBean.class);
	     	organizationAccessBean.setInitKey_memberId(storeMemberId);
	     	organizationAccessBean.instantiateEntity();
	     	
	     	return new EMarketingSpotKey(
	        	eMarketingSpotId, 
	         	espotAccessBean.getName(),
	         	storeIdentifier,
		    	organizationAccessBean.getDistinguishedName());
     	}
     	catch (Exception ex)
     	{
        	ECTrace.trace(19L,
	          CLASSNAME, methodName, ex.toString());
     	}
   
     	return null;
    }
    	
   /** 
    * Retrieves a InitiativeAccessBean from the name and the store 
    */
   public static Integer getInitiativeIdByNameAndStore(
   	String initiativeName, 
   	String storeName, 
   	String memberDN)
   {
      String methodName = "getInitiativeIdByNameAndStore";
      
      try
      {
         InitiativeAccessBean initiativeAccessBean = 
         	new InitiativeAccessBean();
         initiativeAccessBean = initiativeAccessBean.findByStoreIdAndName(
							getStoreIdByIdentifier(storeName, memberDN), initiativeName);
         if (initiativeAccessBean == null)
         	return null;
         return initiativeAccessBean.getInitiativeIdInEntityType();
      }
      catch(Exception ex)
      {
         // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, ex.toString());
      }

      return null;
   }
   
    /**
    * Get the information of the given initiative
    */
    public static InitiativeKey getInitiativeKeyById(Integer initiativeId)
   {
     	String methodName = "getInitiativeKeyById";
     	
     	try
     	{
	        InitiativeAccessBean initiativeAccessBean =
	           	new InitiativeAccessBean();
	     	initiativeAccessBean.setInitKey_initiativeId(String.valueOf(initiativeId.intValue()));
	     	
	     	String storeIdentifier = null;
	     	String storeMemberId = null;
	     	
	     	StoreAccessBean storeAccessBean = StoreRegistry.singleton().find(initiativeAccessBean.getStoreIdInEntityType());
	      	if (storeAccessBean != null)
	      	{
	       		storeIdentifier = storeAccessBean.getIdentifier();
	       		storeMemberId = storeAccessBean.getMemberId();
	      	}
	      	else
	      	{
	       		StoreEntityAccessBean storeEntityAccessBean = new StoreEntityAccessBean();
	       		storeEntityAccessBean.setInitKey_storeEntityId(initiativeAccessBean.getStoreId());
	       		storeIdentifier = storeEntityAccessBean.getIdentifier();
	       		storeMemberId = storeEntityAccessBean.getMemberId();
	      	}
	      	
	     	OrganizationAccessBean organizationAccessBean =    
	     		JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(OrganizationAccessBean.class);
	     	organizationAccessBean.setInitKey_memberId(storeMemberId);
	     	organizationAccessBean.instantiateEntity();
	     	
	     	return new InitiativeKey(
	        	initiativeId, 
	         	initiativeAccessBean.getName(),
	         	storeIdentifier,
		    	organizationAccessBean.getDistinguishedName());
     	}
     	catch (Exception ex)
     	{
        	ECTrace.trace(19L,
	          CLASSNAME, methodName, ex.toString());
     	}
   
     	return null;
    }
    
    /**
    * This method returns the language id according to the given locale name.
    *
    * @param localeName locale name
    * @return java.lang.Integer language id
    */
    public static Integer getLanguageIdFromLocaleName(String localeName)
    {
      String methodName = "getLanguageIdFromLocaleName";
      if (localeName != null)
      {
        LanguageAccessBean languageAccessBean = 
        	JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(LanguageAccessBean.class);
        Enumeration list = languageAccessBean.findByLocaleName(localeName);	
		// Only the first matching language is used when several rows share the locale name.
		if (list != null && list.hasMoreElements()) 
		{
			LanguageAccessBean lab = (LanguageAccessBean) list.nextElement();
			return lab.getLanguageIdInEntityType();
		}                 
      }
      // A null locale name, or one that matches no language row, gives language id 1. This method
      // has no try block, so exceptions from the finder reach the caller instead of being traced.
      return new Integer(1);   // defaults to language id 1
    }
    
    /** 
    * Retrieves the locale name given the language ID.
    * 
    * @param languageId
    * @return locale name
    */
    public static String getLocaleNameFromLanguageId(String languageId){
    	
    	String methodName = "getLocaleNameFromLanguageId";
    	
    	try{
    		LanguageAccessBean languageAccessBean =
    			JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(LanguageAccessBean.class);
    		languageAccessBean.setInitKey_languageId(languageId);
    		languageAccessBean.instantiateEntity();
    		
    		return languageAccessBean.getLocaleName();
    	}
    	catch (Exception ex)
    	{
           // Trace if a problem is encountered.
    		ECTrace.trace(19L,
    			CLASSNAME, methodName, ex.toString());
    	}
    	
    	return null;
    }
    	
   /** 
    * Retrieves the member Id based on the DN.
    * 
    * @param DN distinguished name
    */
    public static Long getMemberIdByDN(String DN)
   {
      String methodName = "getMemberIdByDN";
      
      try
      {
         OrganizationAccessBean oab = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(OrganizationAccessBean.class);
         // A DN with no matching organization yields null rather than an exception.
         oab = oab.findByDN(DN);
         if (oab == null)
         	return null;
         return oab.getMemberIdInEntityType();
      }
      catch(Exception ex)
      {
         // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, ex.toString());
      }

      return null;
   }
    
   /**
    * Get the information of the given promotion using the specified calculation code id.
    */
   public static PromotionKey getPromotionKeyById(Integer calcodeId)
  {
	   String methodName = "getPromotionKeyById";
    	
    	try
    	{
       	 	CalculationCodeAccessBean calcodeAccessBean =
          	 	JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(CalculationCodeAccessBean.class);
       	 	// A null calcodeId throws here and the method returns null through the catch block.
       	 	calcodeAccessBean.setInitKey_calculationCodeId(calcodeId.toString());
       	 	calcodeAccessBean.instantiateEntity();
    	
       	 	String storeIdentifier = null;
       	 	String storeMemberId = null;
    	
			// The calculation code's store entity id picks the store. When it is not a registered
			// store, the same store entity fallback used for the other keys applies.
			StoreAccessBean storeAccessBean = StoreRegistry.singleton().find(calcodeAccessBean.getStoreEntityIdInEntityType());
			if (storeAccessBean != null) {
				storeIdentifier = storeAccessBean.getIdentifier();
				storeMemberId = storeAccessBean.getMemberId();
			} else {
				StoreEntityAccessBean storeEntityAccessBean = new StoreEntityAccessBean();
				storeEntityAccessBean.setInitKey_storeEntityId(calcodeAccessBean.getStoreEntityId());
      			storeIdentifier = storeEntityAccessBean.getIdentifier();
      			storeMemberId = storeEntityAccessBean.getMemberId();
			}
    	
       	 	OrganizationAccessBean organizationAccessBean =
          	 	JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(OrganizationAccessBean.class);
       	 	organizationAccessBean.setInitKey_memberId(storeMemberId);
       	 	organizationAccessBean.instantiateEntity();
    	
       	 	// The last key field is always null from this method.
       	 	return new PromotionKey(
          	 		calcodeId, 
           	 		calcodeAccessBean.getCode(),
           	 		calcodeAccessBean.getCalculationUsageIdInEntityType(),
           	 		storeIdentifier,
          	 		organizationAccessBean.getDistinguishedName(),
          	 		null);
    	}
    	catch (Exception ex)
    	{
        	ECTrace.trace(19L,
	          	CLASSNAME, methodName, ex.toString());
    	}
    	
    	return null;
   }
    
   /** 
    * Retrieves a MemberGroupAccessBean from the name and the owner
    *
    * @param segmentName, segment name
    */
   public static Long getSegmentIdByIdentifierAndOwner(
   	String segmentName,
   	String memberDN)
   {
      String methodName = "getSegmentIdByIdentifierAndOwner";
      
      try
      {
         MemberGroupAccessBean memberGroupAccessBean = 
         	JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(MemberGroupAccessBean.class);
         // The segment is found by owner member id and name, so the same name under two owners
         // resolves by the DN given.
         memberGroupAccessBean = memberGroupAccessBean.findByOwnerName(getMemberIdByDN(memberDN), segmentName);
         if (memberGroupAccessBean == null)
         	return null;
         return memberGroupAccessBean.getMbrGrpIdInEntityType();
      }
      catch (Exception ex)
      {
         // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, ex.toString());
      }

      return null;
   }

   /**
    * Get the information of the given segment using the specified segment id.
    *
    * @param segmentId a segment id
    */
    public static SegmentKey getSegmentKeyById(Long segmentId)
   {
     	String methodName = "getSegmentKeyById";
   		
    	try
     	{
       	 	MemberGroupAccessBean memberGroupAccessBean =
          	 	JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(MemberGroupAccessBean.class);
       	 	// The member group is keyed by member id, so the segment id is used as that member id.
       	 	memberGroupAccessBean.setInitKey_memberId(String.valueOf(segmentId.longValue()));
       	 	memberGroupAccessBean.instantiateEntity();
   
       	 	OrganizationAccessBean organizationAccessBean =
          	 	JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(OrganizationAccessBean.class);
       	 	// The segment's owner id, not the segment itself, selects the organization whose DN
       	 	// goes into the key.
       	 	organizationAccessBean.setInitKey_memberId(memberGroupAccessBean.getOwnerId());
       	 	organizationAccessBean.instantiateEntity();
   
       	 	return new SegmentKey(
          	 		segmentId, 
           	 		memberGroupAccessBean.getMbrGrpName(),
           	 		organizationAccessBean.getDistinguishedName());
     	}
     	catch (Exception ex)
     	{
        	ECTrace.trace(19L,
	          CLASSNAME, methodName, ex.toString());
     	}
   
     	return null;
    }
   
    /**
    * Get the store id according to the store identifier and the DN
    *
    * @param storeIdentifier a store identifier
    * @param DN, the distinguished name
    * 
    * @return returns the store id
    */
    public static Integer getStoreIdByIdentifier(String storeIdentifier, String DN)
   {
      String methodName = "getStoreIdByIdentifier";
      
      try
      {
         // The registry is searched by owner DN and identifier first. When that finds nothing, the
         // store entity is searched by identifier and by the member id resolved from the DN. If
         // the DN does not resolve, the null member id is passed on to the finder.
         StoreAccessBean sab = StoreRegistry.singleton().find(DN, storeIdentifier);
	      if (sab != null)
	      {
	       		// A registry hit returns at once, so the store entity lookup below runs only on a
	       		// registry miss.
	       		return sab.getStoreEntityIdInEntityType();
	      }
	      
	      // Find the store entity if the store cannot be found
	      StoreEntityAccessBean seab = 
	      	new StoreEntityAccessBean();
	      seab = seab.findByIdentifierAndMemberId(storeIdentifier, getMemberIdByDN(DN));
		 if (seab == null)
		   	return null;
		return seab.getStoreEntityIdInEntityType();  
      }
      catch (Exception ex)
      {
         // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, ex.toString());
      }

      return null;
   }
    
   /**
    * Get the store id using the specified member group id.
    *
    * @param memberGroupId a member group id
    * @return store id
    */
    public static Integer getStoreIdByMemberGroupId(Long memberGroupId, CommandContext commandContext)
   {
        String methodName = "getStoreIdByMemberGroupId";
        
        try
        {
    	    // The whole segment list visible to the command context is populated, and the
    	    // requested id is then searched for in memory.
    	    SegmentListDataBean segmentList = new SegmentListDataBean();
    	    segmentList.setCommandContext(commandContext);
    	    segmentList.populate();
    	    SegmentDataBean[] segments = segmentList.getSegmentList();
    	
    	    for (int i = 0; i < segments.length; i++) {
    		    // Each segment id is parsed with Long.valueOf. A non-numeric id throws, which ends
    		    // the loop and returns null from the catch block, even if a later segment would
    		    // have matched.
    		    if ((memberGroupId).compareTo(Long.valueOf(segments[i].getId())) == 0) {
    			// The first segment whose id matches wins. No match returns null, the same result
    			// as a failure.
    			return segments[i].getStoreId();
    		    }
    	    }
    	    
    	    // A null memberGroupId throws NullPointerException in compareTo and also ends up as
    	    // null.
    	    return null;
    	    
        }
        catch (Exception ex)
        {
           // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, ex.toString());
        }   	
        return null;
   }
    
   /**
    * Parse a string into an array of strings separated by a specified delimiter, if any
    *
    * @param str the specified string
    * @param delim the specified delimiter
    */
    public static String[] splitString(String str, char delim){
    
    	// Create an vector object to hold all the substrings of the given string	
    	Vector resultVector = new Vector();
    	
        // Create a temporary string to hold each individual substring
    	StringBuffer tempStr = new StringBuffer();
    	
    	if(str != null)
    	{
			// Consecutive or trailing delimiters produce empty strings. "a,,b" gives ["a", "",
			// "b"] and "a," gives ["a", ""].
			for (int i=0; i<str.length(); i++)
	    	{
	    		if (str.charAt(i) == delim)
	    		{
	    			// We've reached a delimiter.  Add our temporary string to our result
	    			// vector and start creating the next substring
	    			resultVector.add(tempStr.toString());
	    			tempStr = new StringBuffer();
	    		}
	    		else
	    		{
	    			// Continue creating the substring
	    			tempStr.append(str.charAt(i));
	    		}
	    	}
	    	// We're done looping so add the last substring.
	    	 resultVector.add(tempStr.toString());
    	}
    	
    	// Create a string [] to store the results.
    	String[] resultArray  = new String[resultVector.size()];
    	
    	// Move the vector results to the array
    	for (int i=0; i<resultArray.length; i++){
    		// Each element is copied into a new String, so the result holds no references to the
    		// strings in the vector.
    		resultArray[i] = new String((String) resultVector.elementAt(i));
    	}
    	
    	return(resultArray);
    }	
    
   /**
    * Remove the brackets from a string
    *
    * @param s Specified string
    *
    * @return String without beginning and trailing brackets
    */
    public static String stripBrackets(String s)
   {
     	// Both ends must be brackets and the length must be at least 2. "<" is returned unchanged
     	// and "<>" becomes "". Only one pair is removed, so "<<a>>" becomes "<a>".
     	if ((s != null) && (s.length() >= 2) &&
          (s.charAt(0) == '<') &&
           (s.charAt(s.length() -1) == '>'))
     	{
        	return s.substring(1, s.length()-1);
     	}
     	return s;
    }

   /**
    * Remove the double quotes from a string
    *
    * @param s Specified string
    *
    * @return String without beginning and trailing quotes
    */
    public static String stripQuotes(String s)
   {
     	// A lone quote character is left as is, because the length check needs an opening and a
     	// closing quote. "\"\"" becomes "".
     	if ((s != null) && (s.length() >= 2) &&
          (s.charAt(0) == '"') &&
           (s.charAt(s.length() -1) == '"'))
     	{
        	return s.substring(1, s.length()-1);
     	}
     	return s;
    }

   /**
    * Remove the single quotes from a string
    *
    * @param s Specified string
    *
    * @return String without beginning and trailing single quotes
    */
    public static String stripSingleQuotes(String s)
   {
     	// The same rule as stripQuotes, with single quotes. Mismatched ends such as "'a" return
     	// the input unchanged.
     	if ((s != null) && (s.length() >= 2) &&
          (s.charAt(0) == '\'') &&
           (s.charAt(s.length() -1) == '\''))
     	{
        	return s.substring(1, s.length()-1);
     	}
     	return s;
    }


    /**
     * Replace all or a single occurence of character in an original string with
     * a new string.
     *
     * @param origStr The original string
     * @param newStr The new string
     * @param oldChar The character that is to be replaced
     * @param replaceAll The flag that indicates if all
     *                (true) or only the first
     *                (false) character is to be replaced
     *
     * @return A new string with the replacements done
     */
     public static String replaceChar(String origStr, String newStr, char oldChar, boolean replaceAll){
        
        // A null source or replacement returns null rather than throwing. An empty newStr deletes
        // the matched characters.
        if(origStr == null || newStr == null){
            return(null);
        }
        StringBuffer finalStr = new StringBuffer();
        boolean replacedOnce = false;
        char c;

        for (int i = 0; i < origStr.length(); i++){
            c = origStr.charAt(i);
            // Once replacedOnce is set, only replaceAll lets later matches through. For example,
            // replaceChar("a.b.c", "--", '.', false) gives "a--b.c", and with true it gives
            // "a--b--c".
            if((c == oldChar) && (replaceAll || !replacedOnce)){ 
                finalStr.append(newStr);
                replacedOnce = true;
            }
            else{
                finalStr.append(c);
            }
        }

        return(finalStr.toString());
    }

   /**
    * Convert a string value to BigDecimal from a string.
    *
    * @param value the string to be converted
    *
    * @return BigDecimal value if successful;
    *         null if value is null or trivial
    */
    public static java.math.BigDecimal toBigDecimal(String value)
   {
   	String methodName = "toBigDecimal";
		try
		{
   		// Only null and "" count as empty. " " reaches the constructor, fails to parse and returns
   		// null through the catch block.
   		if (value == null || value.compareTo("") == 0)
       		return null;
   		// Any text BigDecimal accepts is kept at its written scale, so "1.50" keeps two decimal
   		// places.
   		return new BigDecimal(value);
    	}
		catch (NumberFormatException nfe)
		{
	      // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, nfe.toString());
		}
		catch (Exception ex)
		{
	      // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, ex.toString());

		}

      return null;
   }

   /**
    * Convert a string boolean value to boolean type
    *
    * @param value the string to be converted
    *
    * @return boolean value; false is returned if value is null or value is not "true"
    */
    public static boolean toBoolean(String value)
    {
   	 // The comparison is case sensitive, so "TRUE" and " true" give false.
   	 if ((null != value) && (value.compareTo("true") == 0))
       		return true;
   	 return false;
    }

   /**
    * Convert a string value to java.lang.Integer
    *
    * @param value the string to be converted
    *
    * @return java.lang.Integer value if successful;
    *         null if value is null or trivial
    */
    public static java.lang.Integer toInteger(String value)
   {
	   String methodName = "toInteger";
	   try
		{
   			if (value == null || value.compareTo("") == 0)
       			return null;
   			// Values outside the int range, such as "3000000000", throw NumberFormatException and
   			// give null.
   			return new Integer(value);
		} catch (NumberFormatException nfe)
		{
	      // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, nfe.toString());
		}

      return null;
   }

   /**
    * Convert a string value to Long
    *
    * @param value the string to be converted
    *
    * @return Long value if successful;
    *         null if value is null or trivial
    */
    public static Long toLong(String value)
    {
   		String methodName = "toLong";
	    try
		{
   			if (value == null || value.compareTo("") == 0)
       			return null;
   			// Out-of-range or non-numeric text gives null, the same as null or empty input.
   			return new Long(value);
		} catch (NumberFormatException nfe)
		{
	      // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, nfe.toString());
		}

      return null;
    }

   /**
    * Convert a string value to short
    *
    * @param value, the string to be converted
    *
    * @return short value if successful;
    *         null if value is null or trivial
    */
    public static Short toShort(String value)
   {
	   String methodName = "toShort";
		try
		{
   			if (value == null || value.compareTo("") == 0)
       			return null;
   			// Values outside -32768 to 32767, such as "40000", fail to parse and give null.
   			return new Short(value);
		} catch (NumberFormatException nfe)
		{
	      // Trace if a problem is encountered.
		ECTrace.trace(19L,
			CLASSNAME, methodName, nfe.toString());
		}

      return null;
   }

    /**
    * Convert parameter to Vector
    *
    * @param value, parameter to be converted
    * @return parameter in Vector object
    */
    public static Vector toVector(Object value){
        if (value instanceof Vector) {
            // A Vector argument is returned as the same instance, not a copy, so changes made by
            // the caller affect the original.
            return (Vector)value;
        }
        else {
            Vector vector = new Vector();
            // Null and the empty string both give an empty vector. Any other object, including an
            // array, becomes a single element.
            if (value != null && !("".equals(value))) {
                vector.addElement(value);
            }
            return vector;
        }
    }
}
