/*
 * Declares the metadata accessors of the marketing entity model, all served by the singleton
 * eINSTANCE. There is an EClass getter for every table class, and for some classes there are also
 * EAttribute and EReference getters named class_feature. The impl classes such as DmactattrImpl
 * call a class getter from eStaticClass to bind each object to its EClass. Their eGet/eSet
 * switches then use integer feature IDs, not these accessors. Within a class the accessors are
 * listed alphabetically, which differs from the feature-ID order those switches use. Reading any
 * Literals constant first loads this interface and so runs MarketingEntityPackageImpl.init().
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingEntityPackageImpl;

/**
 * The package of the marketing entity model: one class per marketing table, each with its
 * column attributes and references, all held under MarketingRoot. Features are looked up by
 * their position in the class.
 */
public interface MarketingEntityPackage extends EPackage {

	/**
	 * Set once, when the JVM first initialises this interface; the impls' eStaticClass methods
	 * read it on every call, and every Literals constant is taken from it.
	 */
	MarketingEntityPackage eINSTANCE = MarketingEntityPackageImpl.init();

	EClass getMarketingRoot();

	/**
	 * There is one root reference per table class, from Atchobjtyp through Emspot, in name order;
	 * their position in this list says nothing about their feature IDs.
	 */
	EReference getMarketingRoot_Atchobjtyp();

	EReference getMarketingRoot_Atchrel();

	EReference getMarketingRoot_Atchreldsc();

	EReference getMarketingRoot_Atchrlus();

	EReference getMarketingRoot_Atchrlusds();

	EReference getMarketingRoot_Collateral();

	EReference getMarketingRoot_Colldesc();

	EReference getMarketingRoot_Collimgmaparea();

	EReference getMarketingRoot_Colltype();

	EReference getMarketingRoot_Dmactattr();

	EReference getMarketingRoot_Dmactivity();

	EReference getMarketingRoot_Dmacttype();

	EReference getMarketingRoot_Dmcampaign();

	EReference getMarketingRoot_Dmelement();

	EReference getMarketingRoot_Dmelementnvp();

	EReference getMarketingRoot_Dmelementtype();

	EReference getMarketingRoot_Dmelestats();

	EReference getMarketingRoot_Dmeletemplate();

	EReference getMarketingRoot_Dmemspotcmd();

	EReference getMarketingRoot_Dmemspotcolldef();

	EReference getMarketingRoot_Dmemspotdef();

	EReference getMarketingRoot_Dmemspotord();

	EReference getMarketingRoot_Dmemspotpage();

	EReference getMarketingRoot_Dmemspotstats();

	EReference getMarketingRoot_Dmexpfamily();

	EReference getMarketingRoot_Dmexplog();

	EReference getMarketingRoot_Dmexpstats();

	EReference getMarketingRoot_Dmexptype();

	EReference getMarketingRoot_Dmmbrgrppzn();

	EReference getMarketingRoot_Dmpage();

	EReference getMarketingRoot_Dmrankingitem();

	EReference getMarketingRoot_Dmrankingstat();

	EReference getMarketingRoot_Dmtemplatetype();

	EReference getMarketingRoot_Dmtriglstn();

	EReference getMarketingRoot_Dmtrigsnd();

	EReference getMarketingRoot_Dmuserbhvr();

	EReference getMarketingRoot_Emlcontent();

	EReference getMarketingRoot_Emlmcrel();

	EReference getMarketingRoot_Emlmsg();

	EReference getMarketingRoot_Emspot();

	EClass getAtchobjtyp();

	EAttribute getAtchobjtyp_Atchobjtyp_id();

	EReference getAtchobjtyp_AtchrelForAtchobjtyp();

	EAttribute getAtchobjtyp_Description();

	EAttribute getAtchobjtyp_Identifier();

	/**
	 * Optcounter appears on nearly every class; in the impls shown it is a short that defaults to
	 * 0, so eIsSet reports it unset until it holds a non-zero value.
	 */
	EAttribute getAtchobjtyp_Optcounter();

	EAttribute getAtchobjtyp_Seq();

	EClass getAtchrel();

	/**
	 * Atchrel has both this reference and the Atchobjtyp_id column below it. In the impls shown,
	 * for example DmelementnvpImpl, setting a reference never writes the matching id column, so
	 * the two can disagree unless both are set.
	 */
	EReference getAtchrel_AtchobjtypForAtchrel();

	EAttribute getAtchrel_Atchobjtyp_id();

	EAttribute getAtchrel_Atchrel_id();

	EReference getAtchrel_AtchreldscForAtchrel();

	EReference getAtchrel_AtchrlusForAtchrel();

	EAttribute getAtchrel_Atchrlus_id();

	EAttribute getAtchrel_Atchtgt_id();

	EAttribute getAtchrel_Bigintobject_id();

	EReference getAtchrel_CollateralForAttachmentRelation();

	EAttribute getAtchrel_Lastupdate();

	EAttribute getAtchrel_Object_id();

	EAttribute getAtchrel_Optcounter();

	EAttribute getAtchrel_Seq();

	EClass getAtchreldsc();

	EReference getAtchreldsc_AtchrelForAtchreldsc();

	EAttribute getAtchreldsc_Atchrel_id();

	EAttribute getAtchreldsc_Atchreldsc_id();

	EAttribute getAtchreldsc_Language_id();

	EAttribute getAtchreldsc_Longdescription();

	EAttribute getAtchreldsc_Name();

	EAttribute getAtchreldsc_Optcounter();

	EAttribute getAtchreldsc_Shortdescription();

	EClass getAtchrlus();

	EReference getAtchrlus_AtchrelForAtchrlus();

	EAttribute getAtchrlus_Atchrlus_id();

	EReference getAtchrlus_AtchrlusdsForAtchrlus();

	EAttribute getAtchrlus_Identifier();

	EAttribute getAtchrlus_Image();

	EAttribute getAtchrlus_Optcounter();

	EAttribute getAtchrlus_Seq();

	EClass getAtchrlusds();

	EReference getAtchrlusds_AtchrlusForAtchrlusds();

	EAttribute getAtchrlusds_Atchrlus_id();

	EAttribute getAtchrlusds_Atchrlusds_id();

	EAttribute getAtchrlusds_Language_id();

	EAttribute getAtchrlusds_Longdescription();

	EAttribute getAtchrlusds_Name();

	EAttribute getAtchrlusds_Optcounter();

	EAttribute getAtchrlusds_Shortdescription();

	EClass getCollateral();

	EReference getCollateral_AttachmentRelationForCollateral();

	EAttribute getCollateral_Behavior();

	EAttribute getCollateral_Collateral_id();

	EReference getCollateral_ColldescForCollateral();

	EReference getCollateral_CollimgmapareaForCollateral();

	EReference getCollateral_ColltypeForCollateral();

	EAttribute getCollateral_Colltype_id();

	EReference getCollateral_DmemspotcolldefForCollateral();

	EAttribute getCollateral_Field1();

	EAttribute getCollateral_Field2();

	EAttribute getCollateral_Managingtool();

	EAttribute getCollateral_Name();

	EAttribute getCollateral_Optcounter();

	EAttribute getCollateral_Ovrmktlimit();

	/**
	 * Storeent_id recurs on Collateral, Dmelestats, Dmeletemplate, the Dmemspot classes, Dmexplog
	 * and Dmexpstats; DmactattrImpl shows it as an int whose default of 0 counts as unset.
	 */
	EAttribute getCollateral_Storeent_id();

	EAttribute getCollateral_Uidisplayable();

	EAttribute getCollateral_Url();

	/**
	 * From Colldesc to Dmelement, and again from Dmmbrgrppzn to the end, classes have only a class
	 * getter here; their features are reached through the returned EClass, for example
	 * getEStructuralFeatures(), rather than through named accessors.
	 */
	EClass getColldesc();

	EClass getCollimgmaparea();

	EClass getColltype();

	/**
	 * Returned by DmactattrImpl.eStaticClass; Dmactattr has no Literals constant, so inside this
	 * interface this getter is the only named way to its EClass.
	 */
	EClass getDmactattr();

	EClass getDmactivity();

	/**
	 * Returned by DmacttypeImpl.eStaticClass, whose features by ID are dmacttype_id 0, type 1,
	 * description 2, optcounter 3 and the Dmactivity list 4.
	 */
	EClass getDmacttype();

	EClass getDmcampaign();

	EClass getDmelement();

	/**
	 * Only three of the eight features in DmelementnvpImpl have accessors here; the rest are
	 * reached through this EClass.
	 */
	EClass getDmelementnvp();

	/**
	 * In DmelementnvpImpl this is feature 7. Its other end is feature 15 of Dmelement, and the
	 * impl updates both sides whenever it changes.
	 */
	EReference getDmelementnvp_DmelementForDmelementnvp();

	EAttribute getDmelementnvp_Optcounter();

	/**
	 * In DmelementnvpImpl, Seq is a Double (feature 5) whose default is null, unlike the short
	 * counters that default to zero.
	 */
	EAttribute getDmelementnvp_Seq();

	EClass getDmelementtype();

	EAttribute getDmelementtype_Description();

	EAttribute getDmelementtype_Dmelementtype_id();

	EReference getDmelementtype_DmeletemplateForDmelementtype();

	EAttribute getDmelementtype_Optcounter();

	EAttribute getDmelementtype_Type();

	EClass getDmelestats();

	EAttribute getDmelestats_Counter();

	EAttribute getDmelestats_Dmelement_id();

	EAttribute getDmelestats_Field1();

	EAttribute getDmelestats_Field2();

	EAttribute getDmelestats_Field3();

	EAttribute getDmelestats_Field4();

	EAttribute getDmelestats_Optcounter();

	EAttribute getDmelestats_Storeent_id();

	/**
	 * Dmeletemplate has the most named accessors: the Behaviorxml, Displayxml, Implxml and
	 * Relatedxml attributes, four Field columns, and two references, DmelementForDmeletemplate and
	 * DmelementtypeForDmeletemplate, the latter beside a Dmelementtype_id column.
	 */
	EClass getDmeletemplate();

	EAttribute getDmeletemplate_Behaviorxml();

	EAttribute getDmeletemplate_Description();

	EAttribute getDmeletemplate_Displayxml();

	EReference getDmeletemplate_DmelementForDmeletemplate();

	EReference getDmeletemplate_DmelementtypeForDmeletemplate();

	EAttribute getDmeletemplate_Dmelementtype_id();

	EAttribute getDmeletemplate_Dmeletemplate_id();

	EAttribute getDmeletemplate_Field1();

	EAttribute getDmeletemplate_Field2();

	EAttribute getDmeletemplate_Field3();

	EAttribute getDmeletemplate_Field4();

	EAttribute getDmeletemplate_Implxml();

	EAttribute getDmeletemplate_Name();

	EAttribute getDmeletemplate_Optcounter();

	EAttribute getDmeletemplate_Relatedxml();

	EAttribute getDmeletemplate_Storeent_id();

	EClass getDmemspotcmd();

	EAttribute getDmemspotcmd_Contenttype();

	EAttribute getDmemspotcmd_Dmemspotcmd_id();

	EReference getDmemspotcmd_DmemspotordForDmemspotcmd();

	EAttribute getDmemspotcmd_Dmemspotord_id();

	EReference getDmemspotcmd_EmspotForDmemspotcmd();

	EAttribute getDmemspotcmd_Emspot_id();

	EAttribute getDmemspotcmd_Optcounter();

	EAttribute getDmemspotcmd_Storeent_id();

	EClass getDmemspotcolldef();

	EReference getDmemspotcolldef_CollateralForDmemspotcolldef();

	EAttribute getDmemspotcolldef_Collateral_id();

	EAttribute getDmemspotcolldef_Dmemspotcolldef_id();

	EReference getDmemspotcolldef_EmspotForDmemspotcolldef();

	EAttribute getDmemspotcolldef_Emspot_id();

	EAttribute getDmemspotcolldef_Optcounter();

	EAttribute getDmemspotcolldef_Seq();

	EAttribute getDmemspotcolldef_Storeent_id();

	EClass getDmemspotdef();

	EAttribute getDmemspotdef_Content();

	EAttribute getDmemspotdef_Contenttype();

	EAttribute getDmemspotdef_Dmemspotdef_id();

	EReference getDmemspotdef_EmspotForDmemspotdef();

	EAttribute getDmemspotdef_Emspot_id();

	EAttribute getDmemspotdef_Optcounter();

	EAttribute getDmemspotdef_Seq();

	EAttribute getDmemspotdef_Storeent_id();

	EClass getDmemspotord();

	EAttribute getDmemspotord_Contenttype();

	EReference getDmemspotord_DmemspotcmdForDmemspotord();

	EAttribute getDmemspotord_Dmemspotord_id();

	EAttribute getDmemspotord_Interfacename();

	EAttribute getDmemspotord_Optcounter();

	EAttribute getDmemspotord_Orderingname();

	EClass getDmemspotpage();

	EReference getDmemspotpage_DmpageForDmemspotpage();

	EAttribute getDmemspotpage_Dmpage_id();

	EReference getDmemspotpage_EmspotForDmemspotpage();

	EAttribute getDmemspotpage_Emspot_id();

	EAttribute getDmemspotpage_Optcounter();

	EClass getDmemspotstats();

	EAttribute getDmemspotstats_Clicks();

	EAttribute getDmemspotstats_Dmactivity_id();

	EAttribute getDmemspotstats_Emspot_id();

	EAttribute getDmemspotstats_Optcounter();

	EAttribute getDmemspotstats_Storeent_id();

	EAttribute getDmemspotstats_Views();

	EClass getDmexpfamily();

	EReference getDmexpfamily_DmactivityForDmexpfamily();

	EAttribute getDmexpfamily_Dmactivity_id();

	EAttribute getDmexpfamily_Family_id();

	EAttribute getDmexpfamily_Optcounter();

	EAttribute getDmexpfamily_Seq();

	EClass getDmexplog();

	EAttribute getDmexplog_Clicked();

	EAttribute getDmexplog_Contenttype();

	EAttribute getDmexplog_Created();

	EAttribute getDmexplog_Dmexplog_id();

	EAttribute getDmexplog_Experiment_id();

	EAttribute getDmexplog_Optcounter();

	EAttribute getDmexplog_Personalizationid();

	EAttribute getDmexplog_Storeent_id();

	EAttribute getDmexplog_Testelement_id();

	EAttribute getDmexplog_Value();

	EClass getDmexpstats();

	EAttribute getDmexpstats_Clickorders();

	EAttribute getDmexpstats_Clickrevenue();

	EAttribute getDmexpstats_Clicks();

	EAttribute getDmexpstats_Currency();

	EAttribute getDmexpstats_Experiment_id();

	EAttribute getDmexpstats_Field1();

	EAttribute getDmexpstats_Field2();

	EAttribute getDmexpstats_Field3();

	EAttribute getDmexpstats_Field4();

	EAttribute getDmexpstats_Optcounter();

	EAttribute getDmexpstats_Storeent_id();

	EAttribute getDmexpstats_Testelement_id();

	EAttribute getDmexpstats_Vieworders();

	EAttribute getDmexpstats_Viewrevenue();

	EAttribute getDmexpstats_Views();

	EClass getDmexptype();

	EAttribute getDmexptype_Description();

	EAttribute getDmexptype_Dmexptype_id();

	EAttribute getDmexptype_Type();

	EClass getDmmbrgrppzn();

	EClass getDmpage();

	EClass getDmrankingitem();

	EClass getDmrankingstat();

	EClass getDmtemplatetype();

	EClass getDmtriglstn();

	EClass getDmtrigsnd();

	EClass getDmuserbhvr();

	EClass getEmlcontent();

	EClass getEmlmcrel();

	EClass getEmlmsg();

	EClass getEmspot();

	/**
	 * The classes of the model, as constants.
	 */
	interface Literals {

		/**
		 * Each constant is evaluated once, when Literals is first loaded, which forces eINSTANCE
		 * first. Eight classes have no constant here: Dmactattr, Dmacttype, Dmelementnvp,
		 * Dmelementtype, Dmmbrgrppzn, Dmpage, Dmrankingstat and Dmtemplatetype. Code for those
		 * calls the getters instead, as the impls' eStaticClass methods do.
		 */
		EClass MARKETING_ROOT = eINSTANCE.getMarketingRoot();

		EClass ATCHOBJTYP = eINSTANCE.getAtchobjtyp();

		EClass ATCHREL = eINSTANCE.getAtchrel();

		EClass ATCHRELDSC = eINSTANCE.getAtchreldsc();

		EClass ATCHRLUS = eINSTANCE.getAtchrlus();

		EClass ATCHRLUSDS = eINSTANCE.getAtchrlusds();

		EClass COLLATERAL = eINSTANCE.getCollateral();

		EClass COLLDESC = eINSTANCE.getColldesc();

		EClass COLLIMGMAPAREA = eINSTANCE.getCollimgmaparea();

		EClass COLLTYPE = eINSTANCE.getColltype();

		EClass DMACTIVITY = eINSTANCE.getDmactivity();

		EClass DMCAMPAIGN = eINSTANCE.getDmcampaign();

		EClass DMELEMENT = eINSTANCE.getDmelement();

		EClass DMELESTATS = eINSTANCE.getDmelestats();

		EClass DMELETEMPLATE = eINSTANCE.getDmeletemplate();

		EClass DMEMSPOTCMD = eINSTANCE.getDmemspotcmd();

		EClass DMEMSPOTCOLLDEF = eINSTANCE.getDmemspotcolldef();

		EClass DMEMSPOTDEF = eINSTANCE.getDmemspotdef();

		EClass DMEMSPOTORD = eINSTANCE.getDmemspotord();

		EClass DMEMSPOTPAGE = eINSTANCE.getDmemspotpage();

		EClass DMEMSPOTSTATS = eINSTANCE.getDmemspotstats();

		EClass DMEXPFAMILY = eINSTANCE.getDmexpfamily();

		EClass DMEXPLOG = eINSTANCE.getDmexplog();

		EClass DMEXPSTATS = eINSTANCE.getDmexpstats();

		EClass DMEXPTYPE = eINSTANCE.getDmexptype();

		EClass DMRANKINGITEM = eINSTANCE.getDmrankingitem();

		EClass DMTRIGLSTN = eINSTANCE.getDmtriglstn();

		EClass DMTRIGSND = eINSTANCE.getDmtrigsnd();

		EClass DMUSERBHVR = eINSTANCE.getDmuserbhvr();

		EClass EMLCONTENT = eINSTANCE.getEmlcontent();

		EClass EMLMCREL = eINSTANCE.getEmlmcrel();

		EClass EMLMSG = eINSTANCE.getEmlmsg();

		EClass EMSPOT = eINSTANCE.getEmspot();

	}
}
