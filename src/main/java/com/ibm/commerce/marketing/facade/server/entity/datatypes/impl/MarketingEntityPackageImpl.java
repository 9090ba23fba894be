/*
 * Builds the EMF metamodel for the marketing entities: forty-one EClasses, MarketingRoot plus one
 * class per record type, together with their attributes and references. init() makes the single
 * instance and runs createPackageContents, which creates every class and feature as a bare object
 * that carries only a numeric ID. It then runs initializePackageContents, which gives these
 * objects names, Java instance classes, data types, bounds and opposite references, and finally
 * freezes the package and stores it in the global package registry under its namespace URI. Every
 * getter reads a feature by its index, so the creation order in createPackageContents, the index
 * used in each getter and the feature IDs used by the entity Impl classes must all agree.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchobjtyp;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrel;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchreldsc;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrlus;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrlusds;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Colldesc;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Collimgmaparea;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Colltype;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactattr;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmacttype;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmcampaign;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementnvp;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementtype;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelestats;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmeletemplate;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcmd;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcolldef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotord;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotpage;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotstats;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexpfamily;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexplog;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexpstats;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexptype;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmmbrgrppzn;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmpage;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmrankingitem;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmrankingstat;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtemplatetype;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtriglstn;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtrigsnd;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmuserbhvr;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlcontent;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmcrel;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmsg;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityFactory;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Keeps one EClass per entity and hands it out through getters; each getX_Y getter indexes its
 * class's getEStructuralFeatures list with a fixed number and casts the result. Nothing checks
 * that the index matches the feature's name, so it relies on the order set in
 * createPackageContents.
 */
public class MarketingEntityPackageImpl extends EPackageImpl implements MarketingEntityPackage
{
	/**
	 * Each of these fields is null until createPackageContents assigns it, and the getters return
	 * it unchanged. On an instance whose contents were never created, a class getter returns null
	 * and a feature getter throws NullPointerException.
	 */
	private EClass marketingRootEClass = null;
	private EClass atchobjtypEClass = null;
	private EClass atchrelEClass = null;
	private EClass atchreldscEClass = null;
	private EClass atchrlusEClass = null;
	private EClass atchrlusdsEClass = null;
	private EClass collateralEClass = null;
	private EClass colldescEClass = null;
	private EClass collimgmapareaEClass = null;
	private EClass colltypeEClass = null;
	private EClass dmactattrEClass = null;
	private EClass dmactivityEClass = null;
	private EClass dmacttypeEClass = null;
	private EClass dmcampaignEClass = null;
	private EClass dmelementEClass = null;
	private EClass dmelementnvpEClass = null;
	private EClass dmelementtypeEClass = null;
	private EClass dmelestatsEClass = null;
	private EClass dmeletemplateEClass = null;
	private EClass dmemspotcmdEClass = null;
	private EClass dmemspotcolldefEClass = null;
	private EClass dmemspotdefEClass = null;
	private EClass dmemspotordEClass = null;
	private EClass dmemspotpageEClass = null;
	private EClass dmemspotstatsEClass = null;
	private EClass dmexpfamilyEClass = null;
	private EClass dmexplogEClass = null;
	private EClass dmexpstatsEClass = null;
	private EClass dmexptypeEClass = null;
	private EClass dmmbrgrppznEClass = null;
	private EClass dmpageEClass = null;
	private EClass dmrankingitemEClass = null;
	private EClass dmrankingstatEClass = null;
	private EClass dmtemplatetypeEClass = null;
	private EClass dmtriglstnEClass = null;
	private EClass dmtrigsndEClass = null;
	private EClass dmuserbhvrEClass = null;
	private EClass emlcontentEClass = null;
	private EClass emlmcrelEClass = null;
	private EClass emlmsgEClass = null;
	private EClass emspotEClass = null;
	
	// Constructor
	private MarketingEntityPackageImpl()
	{
		// Passes the namespace URI and the factory to the superclass. The constructor is private,
		// so init() is the only way outside this class to get an instance.
		super("http://www.ibm.com/xmlns/prod/commerce/9/Marketing/entity", MarketingEntityFactory.eINSTANCE);
	}
	
	// Initialization
	private static boolean isInited = false;
	
	// Builds, freezes and registers the package once; later calls return the registered one
	public static MarketingEntityPackage init()
	{
		// After a first run, every later call skips building and returns whatever the registry
		// holds under the namespace URI.
		if (isInited)
			return (MarketingEntityPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Marketing/entity");
		
		// Reuses an instance already registered under the URI if it is of this class. Otherwise,
		// for example when the registry has nothing or holds a different kind of entry, it
		// constructs a fresh one.
		MarketingEntityPackageImpl	theMarketingEntityPackage = (MarketingEntityPackageImpl) (
			EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/Marketing/entity") instanceof MarketingEntityPackageImpl ?
				EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/Marketing/entity") : new MarketingEntityPackageImpl());
		
		// Set before the contents are built, so a nested call to init made during building does
		// not start a second build. Such a call returns whatever the registry holds at that
		// moment.
		isInited = true;
		// Creation must come before initialization, because initializePackageContents looks up
		// opposite references in other classes by index, and that only works once every class and
		// feature exists.
		theMarketingEntityPackage.createPackageContents();
		theMarketingEntityPackage.initializePackageContents();
		// Freezing marks the finished metadata as fixed before it is published, so other code only
		// ever finds the package in its final form.
		theMarketingEntityPackage.freeze();
		
		// Putting the package in the registry as the last step means a lookup by URI finds it only
		// after it is fully built and frozen.
		EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/Marketing/entity", theMarketingEntityPackage);
		
		// Returns the concrete instance that is now also the registry entry, so this call and
		// later calls hand out the same object.
		return theMarketingEntityPackage;
	}
	
	/**
	 * MarketingRoot has class ID 0 and owns one containment reference for each of the other forty
	 * classes, so an object of any entity type can be held in a root object's lists.
	 */
	@Override
	public EClass getMarketingRoot()
	{
		return marketingRootEClass;
	}

	/**
	 * Index 0 of MarketingRoot. initializePackageContents types it as Atchobjtyp with bounds 0 to
	 * -1, containment and no opposite, so its value is a list whose members have this root as
	 * their container.
	 */
	@Override
	public EReference getMarketingRoot_Atchobjtyp()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 holds the Atchrel list. Root reference n always targets the class with ID n+1, so
	 * Atchrel, class ID 2, sits at index 1.
	 */
	@Override
	public EReference getMarketingRoot_Atchrel()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 holds Atchreldsc objects, class ID 3. Because the reference is containment, adding
	 * an object that already sits in another root's list moves it here, since a contained object
	 * has only one container.
	 */
	@Override
	public EReference getMarketingRoot_Atchreldsc()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is the Atchrlus list. Like every root reference it has no opposite, so an Atchrlus
	 * reaches its root only through its container link, not through a feature of its own.
	 */
	@Override
	public EReference getMarketingRoot_Atchrlus()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4 holds Atchrlusds objects; it is the last of the attachment lists, which take indexes
	 * 0 to 4, in the same order as their class IDs 1 to 5.
	 */
	@Override
	public EReference getMarketingRoot_Atchrlusds()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5 is the Collateral list. A contained Collateral also points at Atchrel, Colltype,
	 * Colldesc, Collimgmaparea and Dmemspotcolldef objects, but those references are not
	 * containment, so the targets must be held elsewhere, for example in the root's own lists.
	 */
	@Override
	public EReference getMarketingRoot_Collateral()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6 holds Colldesc objects, the class with ID 7; each one can link back to a single
	 * Collateral through its feature 8.
	 */
	@Override
	public EReference getMarketingRoot_Colldesc()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7 is the containment list for Collimgmaparea, whose single reference, feature 17,
	 * points to a Collateral.
	 */
	@Override
	public EReference getMarketingRoot_Collimgmaparea()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8 holds Colltype objects, class ID 9; each one keeps a many-valued list of the
	 * Collateral objects that name it.
	 */
	@Override
	public EReference getMarketingRoot_Colltype()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Index 9 holds Dmactattr objects. Dmactattr has no references of its own, so this list is its
	 * only link into the object graph.
	 */
	@Override
	public EReference getMarketingRoot_Dmactattr()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Index 10 is the Dmactivity list. Dmactivity has seven references to other classes, none of
	 * them containment, so the activities themselves are owned here.
	 */
	@Override
	public EReference getMarketingRoot_Dmactivity()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Index 11 holds Dmacttype objects, class ID 12; each one lists the activities whose feature
	 * 27 points at it.
	 */
	@Override
	public EReference getMarketingRoot_Dmacttype()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Index 12 holds Dmcampaign objects, which reach their activities through the many-valued
	 * feature 19.
	 */
	@Override
	public EReference getMarketingRoot_Dmcampaign()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Index 13 is the Dmelement list, class ID 14; a Dmelement links to an activity, a template,
	 * name-value pairs, ranking items and one Dmtriglstn.
	 */
	@Override
	public EReference getMarketingRoot_Dmelement()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Index 14 holds Dmelementnvp objects; each one points to a single Dmelement through feature
	 * 7.
	 */
	@Override
	public EReference getMarketingRoot_Dmelementnvp()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Index 15 holds Dmelementtype objects, class ID 16.
	 */
	@Override
	public EReference getMarketingRoot_Dmelementtype()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Index 16 holds Dmelestats objects. That class has only attributes, so, like Dmactattr, it
	 * enters the model through this list alone.
	 */
	@Override
	public EReference getMarketingRoot_Dmelestats()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * Index 17 is the Dmeletemplate list, class ID 18.
	 */
	@Override
	public EReference getMarketingRoot_Dmeletemplate()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * Index 18 holds Dmemspotcmd objects, each linked to at most one Dmemspotord and one Emspot.
	 */
	@Override
	public EReference getMarketingRoot_Dmemspotcmd()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * Index 19 holds Dmemspotcolldef objects, class ID 20, each linked to one Collateral and one
	 * Emspot.
	 */
	@Override
	public EReference getMarketingRoot_Dmemspotcolldef()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * Index 20 holds Dmemspotdef objects, class ID 21.
	 */
	@Override
	public EReference getMarketingRoot_Dmemspotdef()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(20);
	}

	/**
	 * Index 21 holds Dmemspotord objects, class ID 22.
	 */
	@Override
	public EReference getMarketingRoot_Dmemspotord()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(21);
	}

	/**
	 * Index 22 holds Dmemspotpage objects, which join a Dmpage to an Emspot through their
	 * references 3 and 4.
	 */
	@Override
	public EReference getMarketingRoot_Dmemspotpage()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(22);
	}

	/**
	 * Index 23 holds Dmemspotstats objects; the class has only attributes.
	 */
	@Override
	public EReference getMarketingRoot_Dmemspotstats()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(23);
	}

	/**
	 * Index 24 holds Dmexpfamily objects, class ID 25. Each one is paired one to one with a
	 * Dmactivity.
	 */
	@Override
	public EReference getMarketingRoot_Dmexpfamily()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(24);
	}

	/**
	 * Index 25 holds Dmexplog objects, a class with only attributes.
	 */
	@Override
	public EReference getMarketingRoot_Dmexplog()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(25);
	}

	/**
	 * Index 26 holds Dmexpstats objects, also a class with only attributes.
	 */
	@Override
	public EReference getMarketingRoot_Dmexpstats()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(26);
	}

	/**
	 * Index 27 holds Dmexptype objects, class ID 28.
	 */
	@Override
	public EReference getMarketingRoot_Dmexptype()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(27);
	}

	/**
	 * Index 28 holds Dmmbrgrppzn objects, the smallest class, with three attributes and no
	 * references.
	 */
	@Override
	public EReference getMarketingRoot_Dmmbrgrppzn()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(28);
	}

	/**
	 * Index 29 holds Dmpage objects, class ID 30.
	 */
	@Override
	public EReference getMarketingRoot_Dmpage()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(29);
	}

	/**
	 * Index 30 holds Dmrankingitem objects, each linked to one Dmelement.
	 */
	@Override
	public EReference getMarketingRoot_Dmrankingitem()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(30);
	}

	/**
	 * Index 31 holds Dmrankingstat objects, a class with only attributes.
	 */
	@Override
	public EReference getMarketingRoot_Dmrankingstat()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(31);
	}

	/**
	 * Index 32 holds Dmtemplatetype objects, the class that DmtemplatetypeImpl implements; its
	 * activity list is not containment, so the template types themselves are owned here.
	 */
	@Override
	public EReference getMarketingRoot_Dmtemplatetype()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(32);
	}

	/**
	 * Index 33 holds Dmtriglstn objects, class ID 34.
	 */
	@Override
	public EReference getMarketingRoot_Dmtriglstn()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(33);
	}

	/**
	 * Index 34 holds Dmtrigsnd objects, a class with only attributes.
	 */
	@Override
	public EReference getMarketingRoot_Dmtrigsnd()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(34);
	}

	/**
	 * Index 35 holds Dmuserbhvr objects, also a class with only attributes.
	 */
	@Override
	public EReference getMarketingRoot_Dmuserbhvr()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(35);
	}

	/**
	 * Index 36 holds Emlcontent objects, class ID 37.
	 */
	@Override
	public EReference getMarketingRoot_Emlcontent()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(36);
	}

	/**
	 * Index 37 holds Emlmcrel objects, which link one Emlcontent to one Emlmsg.
	 */
	@Override
	public EReference getMarketingRoot_Emlmcrel()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(37);
	}

	/**
	 * Index 38 holds Emlmsg objects, class ID 39.
	 */
	@Override
	public EReference getMarketingRoot_Emlmsg()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(38);
	}

	/**
	 * Index 39, the last root reference, holds Emspot objects; Emspot has class ID 40, the highest
	 * in the package.
	 */
	@Override
	public EReference getMarketingRoot_Emspot()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(39);
	}

	/**
	 * Atchobjtyp has class ID 1, with five attributes followed by one reference. It is the target
	 * of MarketingRoot reference 0 and of Atchrel feature 9.
	 */
	@Override
	public EClass getAtchobjtyp()
	{
		return atchobjtypEClass;
	}

	/**
	 * Feature 0, typed EInt, a primitive type, so the attribute cannot hold null; Atchrel feature
	 * 2 carries an attribute with the same name and type.
	 */
	@Override
	public EAttribute getAtchobjtyp_Atchobjtyp_id()
	{
		return (EAttribute)atchobjtypEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Feature 1, identifier, typed EString with bounds 0 to 1.
	 */
	@Override
	public EAttribute getAtchobjtyp_Identifier()
	{
		return (EAttribute)atchobjtypEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Feature 2, seq, typed EDouble here, while Atchrlus uses EDoubleObject for its seq, so only
	 * the Atchrlus one can hold null.
	 */
	@Override
	public EAttribute getAtchobjtyp_Seq()
	{
		return (EAttribute)atchobjtypEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAtchobjtyp_Description()
	{
		return (EAttribute)atchobjtypEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Feature 4, optcounter, typed EShortObject and so nullable; most Dm classes type their
	 * optcounter as the primitive EShort instead.
	 */
	@Override
	public EAttribute getAtchobjtyp_Optcounter()
	{
		return (EAttribute)atchobjtypEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Feature 5, a many-valued reference to Atchrel whose opposite is Atchrel feature 9. Setting
	 * that single-valued reference on an Atchrel adds the Atchrel to this list on the Atchobjtyp.
	 */
	@Override
	public EReference getAtchobjtyp_AtchrelForAtchobjtyp()
	{
		return (EReference)atchobjtypEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Atchrel has class ID 2, with nine attributes (0 to 8) and four references (9 to 12). It is
	 * the hub that the other attachment classes and Collateral point at.
	 */
	@Override
	public EClass getAtchrel()
	{
		return atchrelEClass;
	}

	/**
	 * Feature 0, atchrel_id, typed ELong; Atchreldsc feature 1 has the same name and type.
	 */
	@Override
	public EAttribute getAtchrel_Atchrel_id()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Feature 1, object_id, is typed EString, while feature 7, bigintobject_id, is an ELongObject,
	 * so the two hold different Java types.
	 */
	@Override
	public EAttribute getAtchrel_Object_id()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Feature 2 is an EInt, the same type as Atchobjtyp feature 0, which has the same name.
	 */
	@Override
	public EAttribute getAtchrel_Atchobjtyp_id()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Feature 3, atchtgt_id, typed ELong.
	 */
	@Override
	public EAttribute getAtchrel_Atchtgt_id()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Feature 4 is an EInt, the same type as Atchrlus feature 0, which has the same name.
	 */
	@Override
	public EAttribute getAtchrel_Atchrlus_id()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Feature 5, lastupdate, typed EDate, so its value is a java.util.Date.
	 */
	@Override
	public EAttribute getAtchrel_Lastupdate()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Feature 6, seq, a primitive EDouble.
	 */
	@Override
	public EAttribute getAtchrel_Seq()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Feature 7, bigintobject_id, typed ELongObject, so unlike atchtgt_id it can hold null.
	 */
	@Override
	public EAttribute getAtchrel_Bigintobject_id()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Feature 8, optcounter, typed EShortObject; it is the last attribute before the references
	 * start at index 9.
	 */
	@Override
	public EAttribute getAtchrel_Optcounter()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Feature 9, single-valued reference to Atchobjtyp, the opposite of Atchobjtyp feature 5.
	 * Changing it moves this Atchrel from one Atchobjtyp's list to the other's.
	 */
	@Override
	public EReference getAtchrel_AtchobjtypForAtchrel()
	{
		return (EReference)atchrelEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Feature 10, single-valued reference to Atchrlus, the opposite of Atchrlus feature 5,
	 * atchrelForAtchrlus.
	 */
	@Override
	public EReference getAtchrel_AtchrlusForAtchrel()
	{
		return (EReference)atchrelEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Feature 11, named collateralForAttachmentRelation; it is single-valued, and its opposite is
	 * Collateral feature 12, attachmentRelationForCollateral.
	 */
	@Override
	public EReference getAtchrel_CollateralForAttachmentRelation()
	{
		return (EReference)atchrelEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Feature 12, the only many-valued reference of Atchrel, lists Atchreldsc objects; its
	 * opposite is Atchreldsc feature 7.
	 */
	@Override
	public EReference getAtchrel_AtchreldscForAtchrel()
	{
		return (EReference)atchrelEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Atchreldsc has class ID 3, with seven attributes and one reference back to Atchrel.
	 */
	@Override
	public EClass getAtchreldsc()
	{
		return atchreldscEClass;
	}

	/**
	 * Feature 0, atchreldsc_id, typed ELong.
	 */
	@Override
	public EAttribute getAtchreldsc_Atchreldsc_id()
	{
		return (EAttribute)atchreldscEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Feature 1, atchrel_id, an ELong like Atchrel feature 0; the model keeps this number
	 * alongside the object link in feature 7, and nothing here ties the two together.
	 */
	@Override
	public EAttribute getAtchreldsc_Atchrel_id()
	{
		return (EAttribute)atchreldscEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Feature 2, language_id, typed EInt; the same name and type appear in Atchrlusds, Colldesc
	 * and Collimgmaparea.
	 */
	@Override
	public EAttribute getAtchreldsc_Language_id()
	{
		return (EAttribute)atchreldscEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Feature 3, name, typed EString.
	 */
	@Override
	public EAttribute getAtchreldsc_Name()
	{
		return (EAttribute)atchreldscEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Feature 4, shortdescription, an EString.
	 */
	@Override
	public EAttribute getAtchreldsc_Shortdescription()
	{
		return (EAttribute)atchreldscEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Feature 5, longdescription, also an EString.
	 */
	@Override
	public EAttribute getAtchreldsc_Longdescription()
	{
		return (EAttribute)atchreldscEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Feature 6, optcounter, typed EShortObject.
	 */
	@Override
	public EAttribute getAtchreldsc_Optcounter()
	{
		return (EAttribute)atchreldscEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Feature 7, single-valued reference to Atchrel, the opposite of Atchrel feature 12, so
	 * setting it adds this description to that Atchrel's list.
	 */
	@Override
	public EReference getAtchreldsc_AtchrelForAtchreldsc()
	{
		return (EReference)atchreldscEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Atchrlus has class ID 4, with five attributes and two many-valued references.
	 */
	@Override
	public EClass getAtchrlus()
	{
		return atchrlusEClass;
	}

	/**
	 * Feature 0, atchrlus_id, typed EInt, matching Atchrel feature 4 and Atchrlusds feature 1.
	 */
	@Override
	public EAttribute getAtchrlus_Atchrlus_id()
	{
		return (EAttribute)atchrlusEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Feature 1, identifier, typed EString.
	 */
	@Override
	public EAttribute getAtchrlus_Identifier()
	{
		return (EAttribute)atchrlusEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Feature 2, image, typed EString.
	 */
	@Override
	public EAttribute getAtchrlus_Image()
	{
		return (EAttribute)atchrlusEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Feature 3, seq, typed EDoubleObject, so it can be null, unlike the primitive seq of
	 * Atchobjtyp and Atchrel.
	 */
	@Override
	public EAttribute getAtchrlus_Seq()
	{
		return (EAttribute)atchrlusEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Feature 4, optcounter, typed EShortObject.
	 */
	@Override
	public EAttribute getAtchrlus_Optcounter()
	{
		return (EAttribute)atchrlusEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Feature 5, the list of Atchrel objects whose feature 10 points here.
	 */
	@Override
	public EReference getAtchrlus_AtchrelForAtchrlus()
	{
		return (EReference)atchrlusEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Feature 6, the list of Atchrlusds objects; its opposite is Atchrlusds feature 7.
	 */
	@Override
	public EReference getAtchrlus_AtchrlusdsForAtchrlus()
	{
		return (EReference)atchrlusEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Atchrlusds has class ID 5, laid out like Atchreldsc: seven attributes, then one reference at
	 * index 7.
	 */
	@Override
	public EClass getAtchrlusds()
	{
		return atchrlusdsEClass;
	}

	/**
	 * Feature 0, atchrlusds_id, typed EInt, where Atchreldsc uses ELong for its own id.
	 */
	@Override
	public EAttribute getAtchrlusds_Atchrlusds_id()
	{
		return (EAttribute)atchrlusdsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Feature 1, atchrlus_id, typed EInt.
	 */
	@Override
	public EAttribute getAtchrlusds_Atchrlus_id()
	{
		return (EAttribute)atchrlusdsEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Feature 2, language_id, typed EInt.
	 */
	@Override
	public EAttribute getAtchrlusds_Language_id()
	{
		return (EAttribute)atchrlusdsEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Feature 3, name, typed EString.
	 */
	@Override
	public EAttribute getAtchrlusds_Name()
	{
		return (EAttribute)atchrlusdsEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Feature 4, shortdescription, typed EString.
	 */
	@Override
	public EAttribute getAtchrlusds_Shortdescription()
	{
		return (EAttribute)atchrlusdsEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Feature 5, longdescription, typed EString.
	 */
	@Override
	public EAttribute getAtchrlusds_Longdescription()
	{
		return (EAttribute)atchrlusdsEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Feature 6, optcounter, typed EShortObject.
	 */
	@Override
	public EAttribute getAtchrlusds_Optcounter()
	{
		return (EAttribute)atchrlusdsEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Feature 7, single-valued reference to Atchrlus, the opposite of Atchrlus feature 6.
	 */
	@Override
	public EReference getAtchrlusds_AtchrlusForAtchrlusds()
	{
		return (EReference)atchrlusdsEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Collateral has class ID 6, with twelve attributes (0 to 11) and five references (12 to 16),
	 * the most references of any class outside Dmactivity and Dmelement.
	 */
	@Override
	public EClass getCollateral()
	{
		return collateralEClass;
	}

	/**
	 * Feature 0, collateral_id, typed ELong; Colldesc, Collimgmaparea and Dmemspotcolldef each
	 * carry an ELong with the same name.
	 */
	@Override
	public EAttribute getCollateral_Collateral_id()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Feature 1, storeent_id, typed EInt.
	 */
	@Override
	public EAttribute getCollateral_Storeent_id()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Feature 2, colltype_id, typed EInt, the same type as Colltype feature 0.
	 */
	@Override
	public EAttribute getCollateral_Colltype_id()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Feature 3, name, typed EString.
	 */
	@Override
	public EAttribute getCollateral_Name()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Feature 4, url, typed EString.
	 */
	@Override
	public EAttribute getCollateral_Url()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Feature 5, field1, an EString here, while the Dm classes type their field1 as
	 * EIntegerObject.
	 */
	@Override
	public EAttribute getCollateral_Field1()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Feature 6, field2, an EString.
	 */
	@Override
	public EAttribute getCollateral_Field2()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Feature 7, optcounter, typed EShortObject.
	 */
	@Override
	public EAttribute getCollateral_Optcounter()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Feature 8, behavior, typed as the primitive EShort, while the three flags after it use
	 * EShortObject.
	 */
	@Override
	public EAttribute getCollateral_Behavior()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Feature 9, uidisplayable, typed EShortObject.
	 */
	@Override
	public EAttribute getCollateral_Uidisplayable()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Feature 10, managingtool, typed EShortObject.
	 */
	@Override
	public EAttribute getCollateral_Managingtool()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Feature 11, ovrmktlimit, typed EShortObject and the last attribute.
	 */
	@Override
	public EAttribute getCollateral_Ovrmktlimit()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Feature 12, the many-valued list of Atchrel objects whose feature 11 points here.
	 */
	@Override
	public EReference getCollateral_AttachmentRelationForCollateral()
	{
		return (EReference)collateralEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Feature 13, single-valued reference to Colltype; its opposite is Colltype feature 3, so a
	 * Colltype lists every Collateral set to it.
	 */
	@Override
	public EReference getCollateral_ColltypeForCollateral()
	{
		return (EReference)collateralEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Feature 14, the many-valued list of Colldesc objects, opposite Colldesc feature 8.
	 */
	@Override
	public EReference getCollateral_ColldescForCollateral()
	{
		return (EReference)collateralEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Feature 15, the many-valued list of Collimgmaparea objects, opposite Collimgmaparea feature
	 * 17.
	 */
	@Override
	public EReference getCollateral_CollimgmapareaForCollateral()
	{
		return (EReference)collateralEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Feature 16, the many-valued list of Dmemspotcolldef objects, opposite Dmemspotcolldef
	 * feature 6.
	 */
	@Override
	public EReference getCollateral_DmemspotcolldefForCollateral()
	{
		return (EReference)collateralEClass.getEStructuralFeatures().get(16);
	}

    /**
     * Feature 5 of Dmelementnvp, seq, typed EDoubleObject; attributes 0 to 4 are dmelement_id,
     * name, value, triggermatch and properties.
     */
    @Override
    public EAttribute getDmelementnvp_Seq() {
        return (EAttribute) this.dmelementnvpEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Feature 6, optcounter, typed as the primitive EShort.
     */
    @Override
    public EAttribute getDmelementnvp_Optcounter() {
        return (EAttribute) this.dmelementnvpEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Feature 7, single-valued reference to Dmelement whose opposite is Dmelement feature 15, so
     * setting it adds this pair to that element's list.
     */
    @Override
    public EReference getDmelementnvp_DmelementForDmelementnvp() {
        return (EReference) this.dmelementnvpEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Dmelementtype has class ID 16, with four attributes and one many-valued reference.
     */
    @Override
    public EClass getDmelementtype() {
        return this.dmelementtypeEClass;
    }

    /**
     * Feature 0, dmelementtype_id, typed EInt, matching Dmeletemplate feature 1.
     */
    @Override
    public EAttribute getDmelementtype_Dmelementtype_id() {
        return (EAttribute) this.dmelementtypeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Feature 1, type, typed EString.
     */
    @Override
    public EAttribute getDmelementtype_Type() {
        return (EAttribute) this.dmelementtypeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Feature 2, description, typed EString.
     */
    @Override
    public EAttribute getDmelementtype_Description() {
        return (EAttribute) this.dmelementtypeEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Feature 3, optcounter, typed EShort.
     */
    @Override
    public EAttribute getDmelementtype_Optcounter() {
        return (EAttribute) this.dmelementtypeEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Feature 4, the list of Dmeletemplate objects whose feature 15 points here.
     */
    @Override
    public EReference getDmelementtype_DmeletemplateForDmelementtype() {
        return (EReference) this.dmelementtypeEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Dmelestats has class ID 17, with eight attributes and no references.
     */
    @Override
    public EClass getDmelestats() {
        return this.dmelestatsEClass;
    }

    /**
     * Feature 0, dmelement_id, typed EInt.
     */
    @Override
    public EAttribute getDmelestats_Dmelement_id() {
        return (EAttribute) this.dmelestatsEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Feature 1, storeent_id, typed EInt.
     */
    @Override
    public EAttribute getDmelestats_Storeent_id() {
        return (EAttribute) this.dmelestatsEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Feature 2, counter, typed as the primitive EInt.
     */
    @Override
    public EAttribute getDmelestats_Counter() {
        return (EAttribute) this.dmelestatsEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Feature 3, field1, typed EIntegerObject; the Dm classes share this field1 to field4 pattern
     * of EIntegerObject, ELongObject, EBigDecimal and EString.
     */
    @Override
    public EAttribute getDmelestats_Field1() {
        return (EAttribute) this.dmelestatsEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Feature 4, field2, typed ELongObject.
     */
    @Override
    public EAttribute getDmelestats_Field2() {
        return (EAttribute) this.dmelestatsEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Feature 5, field3, typed EBigDecimal, so the value is a java.math.BigDecimal.
     */
    @Override
    public EAttribute getDmelestats_Field3() {
        return (EAttribute) this.dmelestatsEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Feature 6, field4, typed EString.
     */
    @Override
    public EAttribute getDmelestats_Field4() {
        return (EAttribute) this.dmelestatsEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Feature 7, optcounter, typed EShort and the last feature of the class.
     */
    @Override
    public EAttribute getDmelestats_Optcounter() {
        return (EAttribute) this.dmelestatsEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Dmeletemplate has class ID 18, with fourteen attributes and two references at 14 and 15.
     */
    @Override
    public EClass getDmeletemplate() {
        return this.dmeletemplateEClass;
    }

    /**
     * Feature 0, dmeletemplate_id, typed EInt, matching Dmelement feature 2.
     */
    @Override
    public EAttribute getDmeletemplate_Dmeletemplate_id() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Feature 1, dmelementtype_id, typed EInt.
     */
    @Override
    public EAttribute getDmeletemplate_Dmelementtype_id() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Feature 2, name, typed EString.
     */
    @Override
    public EAttribute getDmeletemplate_Name() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Feature 3, storeent_id, typed EIntegerObject and so nullable, where most classes use a
     * primitive EInt for storeent_id.
     */
    @Override
    public EAttribute getDmeletemplate_Storeent_id() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Feature 4, description, typed EString.
     */
    @Override
    public EAttribute getDmeletemplate_Description() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Feature 5, displayxml, an EString; features 5 to 8 all hold XML as plain strings.
     */
    @Override
    public EAttribute getDmeletemplate_Displayxml() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Feature 6, implxml, typed EString.
     */
    @Override
    public EAttribute getDmeletemplate_Implxml() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Feature 7, behaviorxml, typed EString.
     */
    @Override
    public EAttribute getDmeletemplate_Behaviorxml() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Feature 8, relatedxml, typed EString.
     */
    @Override
    public EAttribute getDmeletemplate_Relatedxml() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Feature 9, field1, typed EIntegerObject.
     */
    @Override
    public EAttribute getDmeletemplate_Field1() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(9);
    }

    /**
     * Feature 10, field2, typed ELongObject.
     */
    @Override
    public EAttribute getDmeletemplate_Field2() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(10);
    }

    /**
     * Feature 11, field3, typed EBigDecimal.
     */
    @Override
    public EAttribute getDmeletemplate_Field3() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(11);
    }

    /**
     * Feature 12, field4, typed EString.
     */
    @Override
    public EAttribute getDmeletemplate_Field4() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(12);
    }

    /**
     * Feature 13, optcounter, typed EShort.
     */
    @Override
    public EAttribute getDmeletemplate_Optcounter() {
        return (EAttribute) this.dmeletemplateEClass.getEStructuralFeatures().get(13);
    }

    /**
     * Feature 14, the many-valued list of Dmelement objects, opposite Dmelement feature 14; the
     * two classes use the same index for the two ends.
     */
    @Override
    public EReference getDmeletemplate_DmelementForDmeletemplate() {
        return (EReference) this.dmeletemplateEClass.getEStructuralFeatures().get(14);
    }

    /**
     * Feature 15, single-valued reference to Dmelementtype, opposite Dmelementtype feature 4.
     */
    @Override
    public EReference getDmeletemplate_DmelementtypeForDmeletemplate() {
        return (EReference) this.dmeletemplateEClass.getEStructuralFeatures().get(15);
    }

    /**
     * Dmemspotcmd has class ID 19, with six attributes and two single-valued references.
     */
    @Override
    public EClass getDmemspotcmd() {
        return this.dmemspotcmdEClass;
    }

    /**
     * Feature 0, dmemspotcmd_id, typed EInt.
     */
    @Override
    public EAttribute getDmemspotcmd_Dmemspotcmd_id() {
        return (EAttribute) this.dmemspotcmdEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Feature 1, contenttype, typed EString.
     */
    @Override
    public EAttribute getDmemspotcmd_Contenttype() {
        return (EAttribute) this.dmemspotcmdEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Feature 2, storeent_id, typed EInt.
     */
    @Override
    public EAttribute getDmemspotcmd_Storeent_id() {
        return (EAttribute) this.dmemspotcmdEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Feature 3, emspot_id, typed EIntegerObject and nullable, unlike the primitive emspot_id of
     * Dmemspotcolldef and Dmemspotdef.
     */
    @Override
    public EAttribute getDmemspotcmd_Emspot_id() {
        return (EAttribute) this.dmemspotcmdEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Feature 4, dmemspotord_id, typed EIntegerObject.
     */
    @Override
    public EAttribute getDmemspotcmd_Dmemspotord_id() {
        return (EAttribute) this.dmemspotcmdEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Feature 5, optcounter, typed EShort.
     */
    @Override
    public EAttribute getDmemspotcmd_Optcounter() {
        return (EAttribute) this.dmemspotcmdEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Feature 6, reference to one Dmemspotord, opposite Dmemspotord feature 5.
     */
    @Override
    public EReference getDmemspotcmd_DmemspotordForDmemspotcmd() {
        return (EReference) this.dmemspotcmdEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Feature 7, reference to one Emspot, opposite Emspot feature 12.
     */
    @Override
    public EReference getDmemspotcmd_EmspotForDmemspotcmd() {
        return (EReference) this.dmemspotcmdEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Dmemspotcolldef has class ID 20 and joins a Collateral to an Emspot.
     */
    @Override
    public EClass getDmemspotcolldef() {
        return this.dmemspotcolldefEClass;
    }

    /**
     * Feature 0, dmemspotcolldef_id, typed EInt.
     */
    @Override
    public EAttribute getDmemspotcolldef_Dmemspotcolldef_id() {
        return (EAttribute) this.dmemspotcolldefEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Feature 1, emspot_id, typed EInt.
     */
    @Override
    public EAttribute getDmemspotcolldef_Emspot_id() {
        return (EAttribute) this.dmemspotcolldefEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Feature 2, storeent_id, typed EInt.
     */
    @Override
    public EAttribute getDmemspotcolldef_Storeent_id() {
        return (EAttribute) this.dmemspotcolldefEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Feature 3, collateral_id, typed ELong, the same as Collateral feature 0.
     */
    @Override
    public EAttribute getDmemspotcolldef_Collateral_id() {
        return (EAttribute) this.dmemspotcolldefEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Feature 4, seq, typed EDouble.
     */
    @Override
    public EAttribute getDmemspotcolldef_Seq() {
        return (EAttribute) this.dmemspotcolldefEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Feature 5, optcounter, typed EShort.
     */
    @Override
    public EAttribute getDmemspotcolldef_Optcounter() {
        return (EAttribute) this.dmemspotcolldefEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Feature 6, reference to one Collateral, opposite Collateral feature 16.
     */
    @Override
    public EReference getDmemspotcolldef_CollateralForDmemspotcolldef() {
        return (EReference) this.dmemspotcolldefEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Feature 7, reference to one Emspot, opposite Emspot feature 13.
     */
    @Override
    public EReference getDmemspotcolldef_EmspotForDmemspotcolldef() {
        return (EReference) this.dmemspotcolldefEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Dmemspotdef has class ID 21, with seven attributes and one reference.
     */
    @Override
    public EClass getDmemspotdef() {
        return this.dmemspotdefEClass;
    }

    /**
     * Feature 0, dmemspotdef_id, typed EInt.
     */
    @Override
    public EAttribute getDmemspotdef_Dmemspotdef_id() {
        return (EAttribute) this.dmemspotdefEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Feature 1, emspot_id, typed EInt.
     */
    @Override
    public EAttribute getDmemspotdef_Emspot_id() {
        return (EAttribute) this.dmemspotdefEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Feature 2, storeent_id, typed EInt.
     */
    @Override
    public EAttribute getDmemspotdef_Storeent_id() {
        return (EAttribute) this.dmemspotdefEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Feature 3, contenttype, typed EString.
     */
    @Override
    public EAttribute getDmemspotdef_Contenttype() {
        return (EAttribute) this.dmemspotdefEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Feature 4, content, typed EString.
     */
    @Override
    public EAttribute getDmemspotdef_Content() {
        return (EAttribute) this.dmemspotdefEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Feature 5 is optcounter and feature 6 is seq, the reverse of the seq-then-optcounter order
     * in Dmemspotcolldef, so indexes cannot be copied between the two classes.
     */
    @Override
    public EAttribute getDmemspotdef_Optcounter() {
        return (EAttribute) this.dmemspotdefEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Feature 6, seq, typed EDouble.
     */
    @Override
    public EAttribute getDmemspotdef_Seq() {
        return (EAttribute) this.dmemspotdefEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Feature 7, reference to one Emspot, opposite Emspot feature 14.
     */
    @Override
    public EReference getDmemspotdef_EmspotForDmemspotdef() {
        return (EReference) this.dmemspotdefEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Dmemspotord has class ID 22, with five attributes and one many-valued reference.
     */
    @Override
    public EClass getDmemspotord() {
        return this.dmemspotordEClass;
    }

    /**
     * Feature 0, dmemspotord_id, typed EInt.
     */
    @Override
    public EAttribute getDmemspotord_Dmemspotord_id() {
        return (EAttribute) this.dmemspotordEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Feature 1, contenttype, typed EString.
     */
    @Override
    public EAttribute getDmemspotord_Contenttype() {
        return (EAttribute) this.dmemspotordEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Feature 2, orderingname, typed EString.
     */
    @Override
    public EAttribute getDmemspotord_Orderingname() {
        return (EAttribute) this.dmemspotordEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Feature 3, interfacename, typed EString.
     */
    @Override
    public EAttribute getDmemspotord_Interfacename() {
        return (EAttribute) this.dmemspotordEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Feature 4, optcounter, typed EShort.
     */
    @Override
    public EAttribute getDmemspotord_Optcounter() {
        return (EAttribute) this.dmemspotordEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Feature 5, the list of Dmemspotcmd objects whose feature 6 points here.
     */
    @Override
    public EReference getDmemspotord_DmemspotcmdForDmemspotord() {
        return (EReference) this.dmemspotordEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Dmemspotpage has class ID 23; it has no id attribute of its own and joins a Dmpage to an
     * Emspot.
     */
    @Override
    public EClass getDmemspotpage() {
        return this.dmemspotpageEClass;
    }

    /**
     * Feature 0, emspot_id, typed EInt.
     */
    @Override
    public EAttribute getDmemspotpage_Emspot_id() {
        return (EAttribute) this.dmemspotpageEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Feature 1, dmpage_id, typed EInt.
     */
    @Override
    public EAttribute getDmemspotpage_Dmpage_id() {
        return (EAttribute) this.dmemspotpageEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Feature 2, optcounter, typed EShort.
     */
    @Override
    public EAttribute getDmemspotpage_Optcounter() {
        return (EAttribute) this.dmemspotpageEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Feature 3, reference to one Dmpage, opposite Dmpage feature 6.
     */
    @Override
    public EReference getDmemspotpage_DmpageForDmemspotpage() {
        return (EReference) this.dmemspotpageEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Feature 4, reference to one Emspot, opposite Emspot feature 15.
     */
    @Override
    public EReference getDmemspotpage_EmspotForDmemspotpage() {
        return (EReference) this.dmemspotpageEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Dmemspotstats has class ID 24, with six attributes and no references.
     */
    @Override
    public EClass getDmemspotstats() {
        return this.dmemspotstatsEClass;
    }

    /**
     * Feature 0, dmactivity_id, typed EInt.
     */
    @Override
    public EAttribute getDmemspotstats_Dmactivity_id() {
        return (EAttribute) this.dmemspotstatsEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Feature 1, emspot_id, typed EInt.
     */
    @Override
    public EAttribute getDmemspotstats_Emspot_id() {
        return (EAttribute) this.dmemspotstatsEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Feature 2, storeent_id, typed EInt.
     */
    @Override
    public EAttribute getDmemspotstats_Storeent_id() {
        return (EAttribute) this.dmemspotstatsEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Feature 3, views, typed EIntegerObject.
     */
    @Override
    public EAttribute getDmemspotstats_Views() {
        return (EAttribute) this.dmemspotstatsEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Feature 4, clicks, typed EIntegerObject.
     */
    @Override
    public EAttribute getDmemspotstats_Clicks() {
        return (EAttribute) this.dmemspotstatsEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Feature 5, optcounter, typed EShort.
     */
    @Override
    public EAttribute getDmemspotstats_Optcounter() {
        return (EAttribute) this.dmemspotstatsEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Dmexpfamily has class ID 25, with four attributes and one reference.
     */
    @Override
    public EClass getDmexpfamily() {
        return this.dmexpfamilyEClass;
    }

    /**
     * Feature 0, dmactivity_id, typed EInt.
     */
    @Override
    public EAttribute getDmexpfamily_Dmactivity_id() {
        return (EAttribute) this.dmexpfamilyEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Feature 1, family_id, typed EInt.
     */
    @Override
    public EAttribute getDmexpfamily_Family_id() {
        return (EAttribute) this.dmexpfamilyEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Feature 2, seq, typed EShort, where other classes use a double or an int for seq.
     */
    @Override
    public EAttribute getDmexpfamily_Seq() {
        return (EAttribute) this.dmexpfamilyEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Feature 3, optcounter, typed EShort.
     */
    @Override
    public EAttribute getDmexpfamily_Optcounter() {
        return (EAttribute) this.dmexpfamilyEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Feature 4, single-valued reference to Dmactivity whose opposite, Dmactivity feature 32, is
     * also single-valued, so the two objects form a one-to-one pair.
     */
    @Override
    public EReference getDmexpfamily_DmactivityForDmexpfamily() {
        return (EReference) this.dmexpfamilyEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Dmexplog has class ID 26, with ten attributes and no references.
     */
    @Override
    public EClass getDmexplog() {
        return this.dmexplogEClass;
    }

    /**
     * Feature 0, dmexplog_id, typed ELong.
     */
    @Override
    public EAttribute getDmexplog_Dmexplog_id() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Feature 1, storeent_id, typed EInt.
     */
    @Override
    public EAttribute getDmexplog_Storeent_id() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Feature 2, experiment_id, typed EInt.
     */
    @Override
    public EAttribute getDmexplog_Experiment_id() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Feature 3, testelement_id, typed EInt.
     */
    @Override
    public EAttribute getDmexplog_Testelement_id() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Feature 4, personalizationid, typed EString.
     */
    @Override
    public EAttribute getDmexplog_Personalizationid() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Feature 5, created, typed EDate.
     */
    @Override
    public EAttribute getDmexplog_Created() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Feature 6, clicked, typed EShort.
     */
    @Override
    public EAttribute getDmexplog_Clicked() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Feature 7, value, typed EString.
     */
    @Override
    public EAttribute getDmexplog_Value() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Feature 8, contenttype, typed EString.
     */
    @Override
    public EAttribute getDmexplog_Contenttype() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Feature 9, optcounter, typed EShort.
     */
    @Override
    public EAttribute getDmexplog_Optcounter() {
        return (EAttribute) this.dmexplogEClass.getEStructuralFeatures().get(9);
    }

    /**
     * Dmexpstats has class ID 27, with fifteen attributes and no references.
     */
    @Override
    public EClass getDmexpstats() {
        return this.dmexpstatsEClass;
    }

    /**
     * Feature 0, experiment_id, typed EInt.
     */
    @Override
    public EAttribute getDmexpstats_Experiment_id() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Feature 1, testelement_id, typed EInt.
     */
    @Override
    public EAttribute getDmexpstats_Testelement_id() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Feature 2, storeent_id, typed EInt.
     */
    @Override
    public EAttribute getDmexpstats_Storeent_id() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Feature 3, views, typed EIntegerObject.
     */
    @Override
    public EAttribute getDmexpstats_Views() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(3);
    }

    /**
     * Feature 4, vieworders, typed EIntegerObject.
     */
    @Override
    public EAttribute getDmexpstats_Vieworders() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Feature 5, viewrevenue, typed EBigDecimal.
     */
    @Override
    public EAttribute getDmexpstats_Viewrevenue() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Feature 6, clicks, typed EIntegerObject.
     */
    @Override
    public EAttribute getDmexpstats_Clicks() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Feature 7, clickorders, typed EIntegerObject.
     */
    @Override
    public EAttribute getDmexpstats_Clickorders() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Feature 8, clickrevenue, typed EBigDecimal.
     */
    @Override
    public EAttribute getDmexpstats_Clickrevenue() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(8);
    }

    /**
     * Feature 9, currency, typed EString.
     */
    @Override
    public EAttribute getDmexpstats_Currency() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(9);
    }

    /**
     * Feature 10, field1, typed EIntegerObject.
     */
    @Override
    public EAttribute getDmexpstats_Field1() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(10);
    }

    /**
     * Feature 11, field2, typed ELongObject.
     */
    @Override
    public EAttribute getDmexpstats_Field2() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(11);
    }

    /**
     * Feature 12, field3, typed EBigDecimal.
     */
    @Override
    public EAttribute getDmexpstats_Field3() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(12);
    }

    /**
     * Feature 13, field4, typed EString.
     */
    @Override
    public EAttribute getDmexpstats_Field4() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(13);
    }

    /**
     * Feature 14, optcounter, typed EShort.
     */
    @Override
    public EAttribute getDmexpstats_Optcounter() {
        return (EAttribute) this.dmexpstatsEClass.getEStructuralFeatures().get(14);
    }

    /**
     * Dmexptype has class ID 28, with four attributes and one many-valued reference.
     */
    @Override
    public EClass getDmexptype() {
        return this.dmexptypeEClass;
    }

    /**
     * Feature 0, dmexptype_id, typed as the primitive EShort, while Dmactivity feature 12 of the
     * same name is EShortObject and can be null.
     */
    @Override
    public EAttribute getDmexptype_Dmexptype_id() {
        return (EAttribute) this.dmexptypeEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Feature 1, type, typed EString.
     */
    @Override
    public EAttribute getDmexptype_Type() {
        return (EAttribute) this.dmexptypeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Feature 2, description, typed EString.
     */
    @Override
    public EAttribute getDmexptype_Description() {
        return (EAttribute) this.dmexptypeEClass.getEStructuralFeatures().get(2);
    }

	/**
	 * Creates every class and feature as a bare object that carries only its ID; names, types and
	 * opposites are added later by initializePackageContents, so between the two calls the
	 * features exist but are unnamed and untyped.
	 */
	public void createPackageContents() {
		// Makes the method run once per instance; a second pass would add a second set of classes
		// to the package.
		if (isCreated)
			return;
		isCreated = true;

		// Class IDs run from 0 to 40 in the order of these createEClass calls. Each
		// createEReference or createEAttribute call appends the next feature to its class, so the
		// IDs passed here are also the list positions that every getter reads.
		marketingRootEClass = createEClass(0);
		// MarketingRoot's forty references follow the class IDs of the classes they hold:
		// reference n holds class n+1, from Atchobjtyp at 0 to Emspot at 39.
		createEReference(marketingRootEClass, 0);
		createEReference(marketingRootEClass, 1);
		createEReference(marketingRootEClass, 2);
		createEReference(marketingRootEClass, 3);
		createEReference(marketingRootEClass, 4);
		createEReference(marketingRootEClass, 5);
		createEReference(marketingRootEClass, 6);
		createEReference(marketingRootEClass, 7);
		createEReference(marketingRootEClass, 8);
		createEReference(marketingRootEClass, 9);
		createEReference(marketingRootEClass, 10);
		createEReference(marketingRootEClass, 11);
		createEReference(marketingRootEClass, 12);
		createEReference(marketingRootEClass, 13);
		createEReference(marketingRootEClass, 14);
		createEReference(marketingRootEClass, 15);
		createEReference(marketingRootEClass, 16);
		createEReference(marketingRootEClass, 17);
		createEReference(marketingRootEClass, 18);
		createEReference(marketingRootEClass, 19);
		createEReference(marketingRootEClass, 20);
		createEReference(marketingRootEClass, 21);
		createEReference(marketingRootEClass, 22);
		createEReference(marketingRootEClass, 23);
		createEReference(marketingRootEClass, 24);
		createEReference(marketingRootEClass, 25);
		createEReference(marketingRootEClass, 26);
		createEReference(marketingRootEClass, 27);
		createEReference(marketingRootEClass, 28);
		createEReference(marketingRootEClass, 29);
		createEReference(marketingRootEClass, 30);
		createEReference(marketingRootEClass, 31);
		createEReference(marketingRootEClass, 32);
		createEReference(marketingRootEClass, 33);
		createEReference(marketingRootEClass, 34);
		createEReference(marketingRootEClass, 35);
		createEReference(marketingRootEClass, 36);
		createEReference(marketingRootEClass, 37);
		createEReference(marketingRootEClass, 38);
		createEReference(marketingRootEClass, 39);

		// Class ID 1, with attributes 0 to 4 and then reference 5. In every class the attributes
		// take the low IDs and the references follow, which is why reference getters use the
		// highest indexes.
		atchobjtypEClass = createEClass(1);
		createEAttribute(atchobjtypEClass, 0);
		createEAttribute(atchobjtypEClass, 1);
		createEAttribute(atchobjtypEClass, 2);
		createEAttribute(atchobjtypEClass, 3);
		createEAttribute(atchobjtypEClass, 4);
		createEReference(atchobjtypEClass, 5);

		// Class ID 2, Atchrel: nine attributes, then references 9 to 12, which pair with
		// Atchobjtyp 5, Atchrlus 5, Collateral 12 and Atchreldsc 7.
		atchrelEClass = createEClass(2);
		createEAttribute(atchrelEClass, 0);
		createEAttribute(atchrelEClass, 1);
		createEAttribute(atchrelEClass, 2);
		createEAttribute(atchrelEClass, 3);
		createEAttribute(atchrelEClass, 4);
		createEAttribute(atchrelEClass, 5);
		createEAttribute(atchrelEClass, 6);
		createEAttribute(atchrelEClass, 7);
		createEAttribute(atchrelEClass, 8);
		createEReference(atchrelEClass, 9);
		createEReference(atchrelEClass, 10);
		createEReference(atchrelEClass, 11);
		createEReference(atchrelEClass, 12);

		// Class ID 3: seven attributes, then one reference at index 7.
		atchreldscEClass = createEClass(3);
		createEAttribute(atchreldscEClass, 0);
		createEAttribute(atchreldscEClass, 1);
		createEAttribute(atchreldscEClass, 2);
		createEAttribute(atchreldscEClass, 3);
		createEAttribute(atchreldscEClass, 4);
		createEAttribute(atchreldscEClass, 5);
		createEAttribute(atchreldscEClass, 6);
		createEReference(atchreldscEClass, 7);

		// Class ID 4: five attributes, then two references at 5 and 6.
		atchrlusEClass = createEClass(4);
		createEAttribute(atchrlusEClass, 0);
		createEAttribute(atchrlusEClass, 1);
		createEAttribute(atchrlusEClass, 2);
		createEAttribute(atchrlusEClass, 3);
		createEAttribute(atchrlusEClass, 4);
		createEReference(atchrlusEClass, 5);
		createEReference(atchrlusEClass, 6);

		// Class ID 5: seven attributes, then one reference at index 7, the same layout as class 3.
		atchrlusdsEClass = createEClass(5);
		createEAttribute(atchrlusdsEClass, 0);
		createEAttribute(atchrlusdsEClass, 1);
		createEAttribute(atchrlusdsEClass, 2);
		createEAttribute(atchrlusdsEClass, 3);
		createEAttribute(atchrlusdsEClass, 4);
		createEAttribute(atchrlusdsEClass, 5);
		createEAttribute(atchrlusdsEClass, 6);
		createEReference(atchrlusdsEClass, 7);

		// Class ID 6, Collateral: attributes 0 to 11, then references 12 to 16.
		collateralEClass = createEClass(6);
		createEAttribute(collateralEClass, 0);
		createEAttribute(collateralEClass, 1);
		createEAttribute(collateralEClass, 2);
		createEAttribute(collateralEClass, 3);
		createEAttribute(collateralEClass, 4);
		createEAttribute(collateralEClass, 5);
		createEAttribute(collateralEClass, 6);
		createEAttribute(collateralEClass, 7);
		createEAttribute(collateralEClass, 8);
		createEAttribute(collateralEClass, 9);
		createEAttribute(collateralEClass, 10);
		createEAttribute(collateralEClass, 11);
		createEReference(collateralEClass, 12);
		createEReference(collateralEClass, 13);
		createEReference(collateralEClass, 14);
		createEReference(collateralEClass, 15);
		createEReference(collateralEClass, 16);

		// Class ID 7: eight attributes, then one reference at index 8.
		colldescEClass = createEClass(7);
		createEAttribute(colldescEClass, 0);
		createEAttribute(colldescEClass, 1);
		createEAttribute(colldescEClass, 2);
		createEAttribute(colldescEClass, 3);
		createEAttribute(colldescEClass, 4);
		createEAttribute(colldescEClass, 5);
		createEAttribute(colldescEClass, 6);
		createEAttribute(colldescEClass, 7);
		createEReference(colldescEClass, 8);

		// Class ID 8: seventeen attributes, then one reference at index 17, the highest single
		// attribute count outside Dmactivity and Dmcampaign.
		collimgmapareaEClass = createEClass(8);
		createEAttribute(collimgmapareaEClass, 0);
		createEAttribute(collimgmapareaEClass, 1);
		createEAttribute(collimgmapareaEClass, 2);
		createEAttribute(collimgmapareaEClass, 3);
		createEAttribute(collimgmapareaEClass, 4);
		createEAttribute(collimgmapareaEClass, 5);
		createEAttribute(collimgmapareaEClass, 6);
		createEAttribute(collimgmapareaEClass, 7);
		createEAttribute(collimgmapareaEClass, 8);
		createEAttribute(collimgmapareaEClass, 9);
		createEAttribute(collimgmapareaEClass, 10);
		createEAttribute(collimgmapareaEClass, 11);
		createEAttribute(collimgmapareaEClass, 12);
		createEAttribute(collimgmapareaEClass, 13);
		createEAttribute(collimgmapareaEClass, 14);
		createEAttribute(collimgmapareaEClass, 15);
		createEAttribute(collimgmapareaEClass, 16);
		createEReference(collimgmapareaEClass, 17);

		// Class ID 9: three attributes, then one reference at index 3.
		colltypeEClass = createEClass(9);
		createEAttribute(colltypeEClass, 0);
		createEAttribute(colltypeEClass, 1);
		createEAttribute(colltypeEClass, 2);
		createEReference(colltypeEClass, 3);

		// Class ID 10: four attributes and no references.
		dmactattrEClass = createEClass(10);
		createEAttribute(dmactattrEClass, 0);
		createEAttribute(dmactattrEClass, 1);
		createEAttribute(dmactattrEClass, 2);
		createEAttribute(dmactattrEClass, 3);

		// Class ID 11, Dmactivity: attributes 0 to 26, then references 27 to 33. Reference 30 is
		// the index that DmtemplatetypeImpl gives as the opposite of its activity list, so
		// renumbering here would break that class.
		dmactivityEClass = createEClass(11);
		createEAttribute(dmactivityEClass, 0);
		createEAttribute(dmactivityEClass, 1);
		createEAttribute(dmactivityEClass, 2);
		createEAttribute(dmactivityEClass, 3);
		createEAttribute(dmactivityEClass, 4);
		createEAttribute(dmactivityEClass, 5);
		createEAttribute(dmactivityEClass, 6);
		createEAttribute(dmactivityEClass, 7);
		createEAttribute(dmactivityEClass, 8);
		createEAttribute(dmactivityEClass, 9);
		createEAttribute(dmactivityEClass, 10);
		createEAttribute(dmactivityEClass, 11);
		createEAttribute(dmactivityEClass, 12);
		createEAttribute(dmactivityEClass, 13);
		createEAttribute(dmactivityEClass, 14);
		createEAttribute(dmactivityEClass, 15);
		createEAttribute(dmactivityEClass, 16);
		createEAttribute(dmactivityEClass, 17);
		createEAttribute(dmactivityEClass, 18);
		createEAttribute(dmactivityEClass, 19);
		createEAttribute(dmactivityEClass, 20);
		createEAttribute(dmactivityEClass, 21);
		createEAttribute(dmactivityEClass, 22);
		createEAttribute(dmactivityEClass, 23);
		createEAttribute(dmactivityEClass, 24);
		createEAttribute(dmactivityEClass, 25);
		createEAttribute(dmactivityEClass, 26);
		createEReference(dmactivityEClass, 27);
		createEReference(dmactivityEClass, 28);
		createEReference(dmactivityEClass, 29);
		createEReference(dmactivityEClass, 30);
		createEReference(dmactivityEClass, 31);
		createEReference(dmactivityEClass, 32);
		createEReference(dmactivityEClass, 33);

		// Class ID 12: four attributes, then one reference at index 4.
		dmacttypeEClass = createEClass(12);
		createEAttribute(dmacttypeEClass, 0);
		createEAttribute(dmacttypeEClass, 1);
		createEAttribute(dmacttypeEClass, 2);
		createEAttribute(dmacttypeEClass, 3);
		createEReference(dmacttypeEClass, 4);

		// Class ID 13: nineteen attributes, then one reference at index 19.
		dmcampaignEClass = createEClass(13);
		createEAttribute(dmcampaignEClass, 0);
		createEAttribute(dmcampaignEClass, 1);
		createEAttribute(dmcampaignEClass, 2);
		createEAttribute(dmcampaignEClass, 3);
		createEAttribute(dmcampaignEClass, 4);
		createEAttribute(dmcampaignEClass, 5);
		createEAttribute(dmcampaignEClass, 6);
		createEAttribute(dmcampaignEClass, 7);
		createEAttribute(dmcampaignEClass, 8);
		createEAttribute(dmcampaignEClass, 9);
		createEAttribute(dmcampaignEClass, 10);
		createEAttribute(dmcampaignEClass, 11);
		createEAttribute(dmcampaignEClass, 12);
		createEAttribute(dmcampaignEClass, 13);
		createEAttribute(dmcampaignEClass, 14);
		createEAttribute(dmcampaignEClass, 15);
		createEAttribute(dmcampaignEClass, 16);
		createEAttribute(dmcampaignEClass, 17);
		createEAttribute(dmcampaignEClass, 18);
		createEReference(dmcampaignEClass, 19);

		// Class ID 14, Dmelement: attributes 0 to 12, then references 13 to 17.
		dmelementEClass = createEClass(14);
		createEAttribute(dmelementEClass, 0);
		createEAttribute(dmelementEClass, 1);
		createEAttribute(dmelementEClass, 2);
		createEAttribute(dmelementEClass, 3);
		createEAttribute(dmelementEClass, 4);
		createEAttribute(dmelementEClass, 5);
		createEAttribute(dmelementEClass, 6);
		createEAttribute(dmelementEClass, 7);
		createEAttribute(dmelementEClass, 8);
		createEAttribute(dmelementEClass, 9);
		createEAttribute(dmelementEClass, 10);
		createEAttribute(dmelementEClass, 11);
		createEAttribute(dmelementEClass, 12);
		createEReference(dmelementEClass, 13);
		createEReference(dmelementEClass, 14);
		createEReference(dmelementEClass, 15);
		createEReference(dmelementEClass, 16);
		createEReference(dmelementEClass, 17);

		// Class ID 15: seven attributes, then one reference at index 7.
		dmelementnvpEClass = createEClass(15);
		createEAttribute(dmelementnvpEClass, 0);
		createEAttribute(dmelementnvpEClass, 1);
		createEAttribute(dmelementnvpEClass, 2);
		createEAttribute(dmelementnvpEClass, 3);
		createEAttribute(dmelementnvpEClass, 4);
		createEAttribute(dmelementnvpEClass, 5);
		createEAttribute(dmelementnvpEClass, 6);
		createEReference(dmelementnvpEClass, 7);

		// Class ID 16: four attributes, then one reference at index 4.
		dmelementtypeEClass = createEClass(16);
		createEAttribute(dmelementtypeEClass, 0);
		createEAttribute(dmelementtypeEClass, 1);
		createEAttribute(dmelementtypeEClass, 2);
		createEAttribute(dmelementtypeEClass, 3);
		createEReference(dmelementtypeEClass, 4);

		// Class ID 17: eight attributes and no references.
		dmelestatsEClass = createEClass(17);
		createEAttribute(dmelestatsEClass, 0);
		createEAttribute(dmelestatsEClass, 1);
		createEAttribute(dmelestatsEClass, 2);
		createEAttribute(dmelestatsEClass, 3);
		createEAttribute(dmelestatsEClass, 4);
		createEAttribute(dmelestatsEClass, 5);
		createEAttribute(dmelestatsEClass, 6);
		createEAttribute(dmelestatsEClass, 7);

		// Class ID 18: fourteen attributes, then references at 14 and 15.
		dmeletemplateEClass = createEClass(18);
		createEAttribute(dmeletemplateEClass, 0);
		createEAttribute(dmeletemplateEClass, 1);
		createEAttribute(dmeletemplateEClass, 2);
		createEAttribute(dmeletemplateEClass, 3);
		createEAttribute(dmeletemplateEClass, 4);
		createEAttribute(dmeletemplateEClass, 5);
		createEAttribute(dmeletemplateEClass, 6);
		createEAttribute(dmeletemplateEClass, 7);
		createEAttribute(dmeletemplateEClass, 8);
		createEAttribute(dmeletemplateEClass, 9);
		createEAttribute(dmeletemplateEClass, 10);
		createEAttribute(dmeletemplateEClass, 11);
		createEAttribute(dmeletemplateEClass, 12);
		createEAttribute(dmeletemplateEClass, 13);
		createEReference(dmeletemplateEClass, 14);
		createEReference(dmeletemplateEClass, 15);

		// Class ID 19: six attributes, then references at 6 and 7.
		dmemspotcmdEClass = createEClass(19);
		createEAttribute(dmemspotcmdEClass, 0);
		createEAttribute(dmemspotcmdEClass, 1);
		createEAttribute(dmemspotcmdEClass, 2);
		createEAttribute(dmemspotcmdEClass, 3);
		createEAttribute(dmemspotcmdEClass, 4);
		createEAttribute(dmemspotcmdEClass, 5);
		createEReference(dmemspotcmdEClass, 6);
		createEReference(dmemspotcmdEClass, 7);

		// Class ID 20: six attributes, then references at 6 and 7, the same layout as class 19.
		dmemspotcolldefEClass = createEClass(20);
		createEAttribute(dmemspotcolldefEClass, 0);
		createEAttribute(dmemspotcolldefEClass, 1);
		createEAttribute(dmemspotcolldefEClass, 2);
		createEAttribute(dmemspotcolldefEClass, 3);
		createEAttribute(dmemspotcolldefEClass, 4);
		createEAttribute(dmemspotcolldefEClass, 5);
		createEReference(dmemspotcolldefEClass, 6);
		createEReference(dmemspotcolldefEClass, 7);

		// Class ID 21: seven attributes, then one reference at index 7.
		dmemspotdefEClass = createEClass(21);
		createEAttribute(dmemspotdefEClass, 0);
		createEAttribute(dmemspotdefEClass, 1);
		createEAttribute(dmemspotdefEClass, 2);
		createEAttribute(dmemspotdefEClass, 3);
		createEAttribute(dmemspotdefEClass, 4);
		createEAttribute(dmemspotdefEClass, 5);
		createEAttribute(dmemspotdefEClass, 6);
		createEReference(dmemspotdefEClass, 7);

		// Class ID 22: five attributes, then one reference at index 5.
		dmemspotordEClass = createEClass(22);
		createEAttribute(dmemspotordEClass, 0);
		createEAttribute(dmemspotordEClass, 1);
		createEAttribute(dmemspotordEClass, 2);
		createEAttribute(dmemspotordEClass, 3);
		createEAttribute(dmemspotordEClass, 4);
		createEReference(dmemspotordEClass, 5);

		// Class ID 23: three attributes, then references at 3 and 4.
		dmemspotpageEClass = createEClass(23);
		createEAttribute(dmemspotpageEClass, 0);
		createEAttribute(dmemspotpageEClass, 1);
		createEAttribute(dmemspotpageEClass, 2);
		createEReference(dmemspotpageEClass, 3);
		createEReference(dmemspotpageEClass, 4);

		// Class ID 24: six attributes and no references.
		dmemspotstatsEClass = createEClass(24);
		createEAttribute(dmemspotstatsEClass, 0);
		createEAttribute(dmemspotstatsEClass, 1);
		createEAttribute(dmemspotstatsEClass, 2);
		createEAttribute(dmemspotstatsEClass, 3);
		createEAttribute(dmemspotstatsEClass, 4);
		createEAttribute(dmemspotstatsEClass, 5);

		// Class ID 25: four attributes, then one reference at index 4.
		dmexpfamilyEClass = createEClass(25);
		createEAttribute(dmexpfamilyEClass, 0);
		createEAttribute(dmexpfamilyEClass, 1);
		createEAttribute(dmexpfamilyEClass, 2);
		createEAttribute(dmexpfamilyEClass, 3);
		createEReference(dmexpfamilyEClass, 4);

		// Class ID 26: ten attributes and no references.
		dmexplogEClass = createEClass(26);
		createEAttribute(dmexplogEClass, 0);
		createEAttribute(dmexplogEClass, 1);
		createEAttribute(dmexplogEClass, 2);
		createEAttribute(dmexplogEClass, 3);
		createEAttribute(dmexplogEClass, 4);
		createEAttribute(dmexplogEClass, 5);
		createEAttribute(dmexplogEClass, 6);
		createEAttribute(dmexplogEClass, 7);
		createEAttribute(dmexplogEClass, 8);
		createEAttribute(dmexplogEClass, 9);

		// Class ID 27: fifteen attributes and no references.
		dmexpstatsEClass = createEClass(27);
		createEAttribute(dmexpstatsEClass, 0);
		createEAttribute(dmexpstatsEClass, 1);
		createEAttribute(dmexpstatsEClass, 2);
		createEAttribute(dmexpstatsEClass, 3);
		createEAttribute(dmexpstatsEClass, 4);
		createEAttribute(dmexpstatsEClass, 5);
		createEAttribute(dmexpstatsEClass, 6);
		createEAttribute(dmexpstatsEClass, 7);
		createEAttribute(dmexpstatsEClass, 8);
		createEAttribute(dmexpstatsEClass, 9);
		createEAttribute(dmexpstatsEClass, 10);
		createEAttribute(dmexpstatsEClass, 11);
		createEAttribute(dmexpstatsEClass, 12);
		createEAttribute(dmexpstatsEClass, 13);
		createEAttribute(dmexpstatsEClass, 14);

		// Class ID 28: four attributes, then one reference at index 4.
		dmexptypeEClass = createEClass(28);
		createEAttribute(dmexptypeEClass, 0);
		createEAttribute(dmexptypeEClass, 1);
		createEAttribute(dmexptypeEClass, 2);
		createEAttribute(dmexptypeEClass, 3);
		createEReference(dmexptypeEClass, 4);

		// Class ID 29: three attributes and no references.
		dmmbrgrppznEClass = createEClass(29);
		createEAttribute(dmmbrgrppznEClass, 0);
		createEAttribute(dmmbrgrppznEClass, 1);
		createEAttribute(dmmbrgrppznEClass, 2);

		// Class ID 30: six attributes, then one reference at index 6.
		dmpageEClass = createEClass(30);
		createEAttribute(dmpageEClass, 0);
		createEAttribute(dmpageEClass, 1);
		createEAttribute(dmpageEClass, 2);
		createEAttribute(dmpageEClass, 3);
		createEAttribute(dmpageEClass, 4);
		createEAttribute(dmpageEClass, 5);
		createEReference(dmpageEClass, 6);

		// Class ID 31: twelve attributes, then one reference at index 12.
		dmrankingitemEClass = createEClass(31);
		createEAttribute(dmrankingitemEClass, 0);
		createEAttribute(dmrankingitemEClass, 1);
		createEAttribute(dmrankingitemEClass, 2);
		createEAttribute(dmrankingitemEClass, 3);
		createEAttribute(dmrankingitemEClass, 4);
		createEAttribute(dmrankingitemEClass, 5);
		createEAttribute(dmrankingitemEClass, 6);
		createEAttribute(dmrankingitemEClass, 7);
		createEAttribute(dmrankingitemEClass, 8);
		createEAttribute(dmrankingitemEClass, 9);
		createEAttribute(dmrankingitemEClass, 10);
		createEAttribute(dmrankingitemEClass, 11);
		createEReference(dmrankingitemEClass, 12);

		// Class ID 32: fourteen attributes and no references.
		dmrankingstatEClass = createEClass(32);
		createEAttribute(dmrankingstatEClass, 0);
		createEAttribute(dmrankingstatEClass, 1);
		createEAttribute(dmrankingstatEClass, 2);
		createEAttribute(dmrankingstatEClass, 3);
		createEAttribute(dmrankingstatEClass, 4);
		createEAttribute(dmrankingstatEClass, 5);
		createEAttribute(dmrankingstatEClass, 6);
		createEAttribute(dmrankingstatEClass, 7);
		createEAttribute(dmrankingstatEClass, 8);
		createEAttribute(dmrankingstatEClass, 9);
		createEAttribute(dmrankingstatEClass, 10);
		createEAttribute(dmrankingstatEClass, 11);
		createEAttribute(dmrankingstatEClass, 12);
		createEAttribute(dmrankingstatEClass, 13);

		// Class ID 33, Dmtemplatetype: IDs 0 to 4 here are the feature IDs that DmtemplatetypeImpl
		// switches on and passes in its notifications, so both must change together.
		dmtemplatetypeEClass = createEClass(33);
		createEAttribute(dmtemplatetypeEClass, 0);
		createEAttribute(dmtemplatetypeEClass, 1);
		createEAttribute(dmtemplatetypeEClass, 2);
		createEAttribute(dmtemplatetypeEClass, 3);
		createEReference(dmtemplatetypeEClass, 4);

		// Class ID 34: ten attributes, then references at 10 and 11.
		dmtriglstnEClass = createEClass(34);
		createEAttribute(dmtriglstnEClass, 0);
		createEAttribute(dmtriglstnEClass, 1);
		createEAttribute(dmtriglstnEClass, 2);
		createEAttribute(dmtriglstnEClass, 3);
		createEAttribute(dmtriglstnEClass, 4);
		createEAttribute(dmtriglstnEClass, 5);
		createEAttribute(dmtriglstnEClass, 6);
		createEAttribute(dmtriglstnEClass, 7);
		createEAttribute(dmtriglstnEClass, 8);
		createEAttribute(dmtriglstnEClass, 9);
		createEReference(dmtriglstnEClass, 10);
		createEReference(dmtriglstnEClass, 11);

		// Class ID 35: six attributes and no references.
		dmtrigsndEClass = createEClass(35);
		createEAttribute(dmtrigsndEClass, 0);
		createEAttribute(dmtrigsndEClass, 1);
		createEAttribute(dmtrigsndEClass, 2);
		createEAttribute(dmtrigsndEClass, 3);
		createEAttribute(dmtrigsndEClass, 4);
		createEAttribute(dmtrigsndEClass, 5);

		// Class ID 36: seven attributes and no references.
		dmuserbhvrEClass = createEClass(36);
		createEAttribute(dmuserbhvrEClass, 0);
		createEAttribute(dmuserbhvrEClass, 1);
		createEAttribute(dmuserbhvrEClass, 2);
		createEAttribute(dmuserbhvrEClass, 3);
		createEAttribute(dmuserbhvrEClass, 4);
		createEAttribute(dmuserbhvrEClass, 5);
		createEAttribute(dmuserbhvrEClass, 6);

		// Class ID 37: six attributes, then one reference at index 6.
		emlcontentEClass = createEClass(37);
		createEAttribute(emlcontentEClass, 0);
		createEAttribute(emlcontentEClass, 1);
		createEAttribute(emlcontentEClass, 2);
		createEAttribute(emlcontentEClass, 3);
		createEAttribute(emlcontentEClass, 4);
		createEAttribute(emlcontentEClass, 5);
		createEReference(emlcontentEClass, 6);

		// Class ID 38: three attributes, then references at 3 and 4.
		emlmcrelEClass = createEClass(38);
		createEAttribute(emlmcrelEClass, 0);
		createEAttribute(emlmcrelEClass, 1);
		createEAttribute(emlmcrelEClass, 2);
		createEReference(emlmcrelEClass, 3);
		createEReference(emlmcrelEClass, 4);

		// Class ID 39: nine attributes, then one reference at index 9.
		emlmsgEClass = createEClass(39);
		createEAttribute(emlmsgEClass, 0);
		createEAttribute(emlmsgEClass, 1);
		createEAttribute(emlmsgEClass, 2);
		createEAttribute(emlmsgEClass, 3);
		createEAttribute(emlmsgEClass, 4);
		createEAttribute(emlmsgEClass, 5);
		createEAttribute(emlmsgEClass, 6);
		createEAttribute(emlmsgEClass, 7);
		createEAttribute(emlmsgEClass, 8);
		createEReference(emlmsgEClass, 9);

		// Class ID 40, the last class: twelve attributes, then four many-valued references at 12
		// to 15, each the opposite of a single-valued reference in a Dmemspot class.
		emspotEClass = createEClass(40);
		createEAttribute(emspotEClass, 0);
		createEAttribute(emspotEClass, 1);
		createEAttribute(emspotEClass, 2);
		createEAttribute(emspotEClass, 3);
		createEAttribute(emspotEClass, 4);
		createEAttribute(emspotEClass, 5);
		createEAttribute(emspotEClass, 6);
		createEAttribute(emspotEClass, 7);
		createEAttribute(emspotEClass, 8);
		createEAttribute(emspotEClass, 9);
		createEAttribute(emspotEClass, 10);
		createEAttribute(emspotEClass, 11);
		createEReference(emspotEClass, 12);
		createEReference(emspotEClass, 13);
		createEReference(emspotEClass, 14);
		createEReference(emspotEClass, 15);
	}

	/**
	 * Colldesc is the target of MarketingRoot reference 6 and of Collateral feature 14.
	 */
	public EClass getColldesc() {
		return colldescEClass;
	}

	/**
	 * Collimgmaparea is the target of MarketingRoot reference 7 and of Collateral feature 15.
	 */
	public EClass getCollimgmaparea() {
		return collimgmapareaEClass;
	}

	/**
	 * Colltype is the target of MarketingRoot reference 8 and of Collateral feature 13.
	 */
	public EClass getColltype() {
		return colltypeEClass;
	}

	/**
	 * Dmactattr is named only by MarketingRoot reference 9.
	 */
	public EClass getDmactattr() {
		return dmactattrEClass;
	}

	/**
	 * Dmactivity is the most-referenced class: MarketingRoot reference 10 and the opposite ends in
	 * Dmacttype, Dmcampaign, Dmexptype, Dmtemplatetype, Dmelement, Dmexpfamily and Dmtriglstn all
	 * point to it.
	 */
	public EClass getDmactivity() {
		return dmactivityEClass;
	}

	/**
	 * Dmacttype is the target of Dmactivity feature 27.
	 */
	public EClass getDmacttype() {
		return dmacttypeEClass;
	}

	/**
	 * Dmcampaign is the target of Dmactivity feature 28.
	 */
	public EClass getDmcampaign() {
		return dmcampaignEClass;
	}

	/**
	 * Dmelement is the target of Dmactivity 31, Dmeletemplate 14, Dmelementnvp 7, Dmrankingitem 12
	 * and Dmtriglstn 11.
	 */
	public EClass getDmelement() {
		return dmelementEClass;
	}

	/**
	 * Dmelementnvp is the target of Dmelement feature 15.
	 */
	public EClass getDmelementnvp() {
		return dmelementnvpEClass;
	}

	/**
	 * Dmmbrgrppzn is named only by MarketingRoot reference 28.
	 */
	public EClass getDmmbrgrppzn() {
		return dmmbrgrppznEClass;
	}

	/**
	 * Dmpage is the target of Dmemspotpage feature 3.
	 */
	public EClass getDmpage() {
		return dmpageEClass;
	}

	/**
	 * Dmrankingitem is the target of Dmelement feature 16.
	 */
	public EClass getDmrankingitem() {
		return dmrankingitemEClass;
	}

	/**
	 * Dmrankingstat is named only by MarketingRoot reference 31.
	 */
	public EClass getDmrankingstat() {
		return dmrankingstatEClass;
	}

	/**
	 * Dmtemplatetype is returned here, and DmtemplatetypeImpl.eStaticClass fetches it through the
	 * package interface to learn its own metadata, so the class exists only after
	 * createPackageContents has run.
	 */
	public EClass getDmtemplatetype() {
		return dmtemplatetypeEClass;
	}

	/**
	 * Dmtriglstn is the target of Dmactivity feature 33 and Dmelement feature 17.
	 */
	public EClass getDmtriglstn() {
		return dmtriglstnEClass;
	}

	/**
	 * Dmtrigsnd is named only by MarketingRoot reference 34.
	 */
	public EClass getDmtrigsnd() {
		return dmtrigsndEClass;
	}

	/**
	 * Dmuserbhvr is named only by MarketingRoot reference 35.
	 */
	public EClass getDmuserbhvr() {
		return dmuserbhvrEClass;
	}

	/**
	 * Emlcontent is the target of Emlmcrel feature 3.
	 */
	public EClass getEmlcontent() {
		return emlcontentEClass;
	}

	/**
	 * Emlmcrel is the target of Emlcontent feature 6 and Emlmsg feature 9.
	 */
	public EClass getEmlmcrel() {
		return emlmcrelEClass;
	}

	/**
	 * Emlmsg is the target of Emlmcrel feature 4.
	 */
	public EClass getEmlmsg() {
		return emlmsgEClass;
	}

	/**
	 * Emspot is the target of Dmemspotcmd 7, Dmemspotcolldef 7, Dmemspotdef 7 and Dmemspotpage 4.
	 */
	public EClass getEmspot() {
		return emspotEClass;
	}

	/**
	 * Fills in the classes made by createPackageContents: their instance classes, and the names, types,
	 * bounds and opposites of their features, in feature ID order.
	 */
	public void initializePackageContents() {
		// Runs once per instance, so a repeat call cannot rename features or rebind opposites that
		// are already set.
		if (isInitialized) return;
		isInitialized = true;

		setName("datatypes");
		setNsPrefix("_mkt");
		// This URI must stay equal to the registry key that init() uses, or a lookup by the
		// package's own URI would miss it.
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/Marketing/entity");

		// Binds the class to the MarketingRoot Java interface as concrete and not an interface;
		// the last argument marks it as generated.
		initEClass(marketingRootEClass, MarketingRoot.class, "MarketingRoot", false, false, true);
		// Every root reference gets the same settings: type is the contained class, no opposite,
		// no default, bounds 0 to -1 (an unbounded list), not transient, not volatile, changeable,
		// containment, no proxy resolution, not unsettable, unique, not derived and ordered.
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(0)), this.getAtchobjtyp(), null, "Atchobjtyp", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(1)), this.getAtchrel(), null, "Atchrel", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(2)), this.getAtchreldsc(), null, "Atchreldsc", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(3)), this.getAtchrlus(), null, "Atchrlus", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(4)), this.getAtchrlusds(), null, "Atchrlusds", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(5)), this.getCollateral(), null, "Collateral", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(6)), this.getColldesc(), null, "Colldesc", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(7)), this.getCollimgmaparea(), null, "Collimgmaparea", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(8)), this.getColltype(), null, "Colltype", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(9)), this.getDmactattr(), null, "Dmactattr", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(10)), this.getDmactivity(), null, "Dmactivity", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(11)), this.getDmacttype(), null, "Dmacttype", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(12)), this.getDmcampaign(), null, "Dmcampaign", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(13)), this.getDmelement(), null, "Dmelement", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(14)), this.getDmelementnvp(), null, "Dmelementnvp", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(15)), this.getDmelementtype(), null, "Dmelementtype", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(16)), this.getDmelestats(), null, "Dmelestats", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(17)), this.getDmeletemplate(), null, "Dmeletemplate", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(18)), this.getDmemspotcmd(), null, "Dmemspotcmd", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(19)), this.getDmemspotcolldef(), null, "Dmemspotcolldef", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(20)), this.getDmemspotdef(), null, "Dmemspotdef", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(21)), this.getDmemspotord(), null, "Dmemspotord", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(22)), this.getDmemspotpage(), null, "Dmemspotpage", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(23)), this.getDmemspotstats(), null, "Dmemspotstats", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(24)), this.getDmexpfamily(), null, "Dmexpfamily", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(25)), this.getDmexplog(), null, "Dmexplog", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(26)), this.getDmexpstats(), null, "Dmexpstats", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(27)), this.getDmexptype(), null, "Dmexptype", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(28)), this.getDmmbrgrppzn(), null, "Dmmbrgrppzn", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(29)), this.getDmpage(), null, "Dmpage", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(30)), this.getDmrankingitem(), null, "Dmrankingitem", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(31)), this.getDmrankingstat(), null, "Dmrankingstat", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(32)), this.getDmtemplatetype(), null, "Dmtemplatetype", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(33)), this.getDmtriglstn(), null, "Dmtriglstn", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(34)), this.getDmtrigsnd(), null, "Dmtrigsnd", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(35)), this.getDmuserbhvr(), null, "Dmuserbhvr", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(36)), this.getEmlcontent(), null, "Emlcontent", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(37)), this.getEmlmcrel(), null, "Emlmcrel", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(38)), this.getEmlmsg(), null, "Emlmsg", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);
		// The last root reference, index 39, holds Emspot; the indexes here run in the same order
		// as the createEReference calls for MarketingRoot.
		initEReference(((EReference) marketingRootEClass.getEStructuralFeatures().get(39)), this.getEmspot(), null, "Emspot", null, 0, -1, MarketingRoot.class, false, false, true, true, false, false, true, false, true);

		// From here on each class is bound to its entity interface with the same flags as
		// MarketingRoot, then its features are set in index order.
		initEClass(atchobjtypEClass, Atchobjtyp.class, "Atchobjtyp", false, false, true);
		// Every attribute in the package uses the same flag pattern: no default literal, bounds 0
		// to 1, not transient, not volatile, changeable, not unsettable, not an ID, unique, not
		// derived and ordered. Only the data type varies, and a primitive type such as EInt cannot
		// hold null while EIntegerObject can.
		initEAttribute(((EAttribute) atchobjtypEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "atchobjtyp_id", null, 0, 1, Atchobjtyp.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchobjtypEClass.getEStructuralFeatures().get(1)), ecorePackage.getEString(), "identifier", null, 0, 1, Atchobjtyp.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchobjtypEClass.getEStructuralFeatures().get(2)), ecorePackage.getEDouble(), "seq", null, 0, 1, Atchobjtyp.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchobjtypEClass.getEStructuralFeatures().get(3)), ecorePackage.getEString(), "description", null, 0, 1, Atchobjtyp.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchobjtypEClass.getEStructuralFeatures().get(4)), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Atchobjtyp.class, false, false, true, false, false, true, false, true);
		// Cross-class references name their opposite by index into the other class, here Atchrel
		// feature 9. Both ends must name each other, and these references differ from the root's
		// only in not being containment and in having an opposite.
		initEReference(((EReference) atchobjtypEClass.getEStructuralFeatures().get(5)), this.getAtchrel(), (EReference) atchrelEClass.getEStructuralFeatures().get(9), "atchrelForAtchobjtyp", null, 0, -1, Atchobjtyp.class, false, false, true, false, false, false, true, false, true);

		initEClass(atchrelEClass, Atchrel.class, "Atchrel", false, false, true);
		// ELong is the primitive long type; Atchrel uses it for both atchrel_id and atchtgt_id.
		initEAttribute(((EAttribute) atchrelEClass.getEStructuralFeatures().get(0)), ecorePackage.getELong(), "atchrel_id", null, 0, 1, Atchrel.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchrelEClass.getEStructuralFeatures().get(1)), ecorePackage.getEString(), "object_id", null, 0, 1, Atchrel.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchrelEClass.getEStructuralFeatures().get(2)), ecorePackage.getEInt(), "atchobjtyp_id", null, 0, 1, Atchrel.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchrelEClass.getEStructuralFeatures().get(3)), ecorePackage.getELong(), "atchtgt_id", null, 0, 1, Atchrel.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchrelEClass.getEStructuralFeatures().get(4)), ecorePackage.getEInt(), "atchrlus_id", null, 0, 1, Atchrel.class, false, false, true, false, false, true, false, true);
		// EDate maps to java.util.Date.
		initEAttribute(((EAttribute) atchrelEClass.getEStructuralFeatures().get(5)), ecorePackage.getEDate(), "lastupdate", null, 0, 1, Atchrel.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchrelEClass.getEStructuralFeatures().get(6)), ecorePackage.getEDouble(), "seq", null, 0, 1, Atchrel.class, false, false, true, false, false, true, false, true);
		// ELongObject maps to java.lang.Long, so bigintobject_id can be null, unlike the ELong
		// atchrel_id above it.
		initEAttribute(((EAttribute) atchrelEClass.getEStructuralFeatures().get(7)), ecorePackage.getELongObject(), "bigintobject_id", null, 0, 1, Atchrel.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchrelEClass.getEStructuralFeatures().get(8)), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Atchrel.class, false, false, true, false, false, true, false, true);
		// Upper bound 1 makes this a single reference; its opposite, Atchobjtyp 5, has bound -1,
		// so many Atchrel objects can share one Atchobjtyp.
		initEReference(((EReference) atchrelEClass.getEStructuralFeatures().get(9)), this.getAtchobjtyp(), (EReference) atchobjtypEClass.getEStructuralFeatures().get(5), "atchobjtypForAtchrel", null, 0, 1, Atchrel.class, false, false, true, false, false, false, true, false, true);
		initEReference(((EReference) atchrelEClass.getEStructuralFeatures().get(10)), this.getAtchrlus(), (EReference) atchrlusEClass.getEStructuralFeatures().get(5), "atchrlusForAtchrel", null, 0, 1, Atchrel.class, false, false, true, false, false, false, true, false, true);
		initEReference(((EReference) atchrelEClass.getEStructuralFeatures().get(11)), this.getCollateral(), (EReference) collateralEClass.getEStructuralFeatures().get(12), "collateralForAttachmentRelation", null, 0, 1, Atchrel.class, false, false, true, false, false, false, true, false, true);
		// Upper bound -1 here, with an opposite of bound 1 on Atchreldsc, gives one Atchrel many
		// descriptions.
		initEReference(((EReference) atchrelEClass.getEStructuralFeatures().get(12)), this.getAtchreldsc(), (EReference) atchreldscEClass.getEStructuralFeatures().get(7), "atchreldscForAtchrel", null, 0, -1, Atchrel.class, false, false, true, false, false, false, true, false, true);

		initEClass(atchreldscEClass, Atchreldsc.class, "Atchreldsc", false, false, true);
		initEAttribute(((EAttribute) atchreldscEClass.getEStructuralFeatures().get(0)), ecorePackage.getELong(), "atchreldsc_id", null, 0, 1, Atchreldsc.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchreldscEClass.getEStructuralFeatures().get(1)), ecorePackage.getELong(), "atchrel_id", null, 0, 1, Atchreldsc.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchreldscEClass.getEStructuralFeatures().get(2)), ecorePackage.getEInt(), "language_id", null, 0, 1, Atchreldsc.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchreldscEClass.getEStructuralFeatures().get(3)), ecorePackage.getEString(), "name", null, 0, 1, Atchreldsc.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchreldscEClass.getEStructuralFeatures().get(4)), ecorePackage.getEString(), "shortdescription", null, 0, 1, Atchreldsc.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchreldscEClass.getEStructuralFeatures().get(5)), ecorePackage.getEString(), "longdescription", null, 0, 1, Atchreldsc.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchreldscEClass.getEStructuralFeatures().get(6)), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Atchreldsc.class, false, false, true, false, false, true, false, true);
		// Closes the pair begun at Atchrel 12; each end names the other's index, 12 and 7.
		initEReference(((EReference) atchreldscEClass.getEStructuralFeatures().get(7)), this.getAtchrel(), (EReference) atchrelEClass.getEStructuralFeatures().get(12), "atchrelForAtchreldsc", null, 0, 1, Atchreldsc.class, false, false, true, false, false, false, true, false, true);

		initEClass(atchrlusEClass, Atchrlus.class, "Atchrlus", false, false, true);
		initEAttribute(((EAttribute) atchrlusEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "atchrlus_id", null, 0, 1, Atchrlus.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchrlusEClass.getEStructuralFeatures().get(1)), ecorePackage.getEString(), "identifier", null, 0, 1, Atchrlus.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchrlusEClass.getEStructuralFeatures().get(2)), ecorePackage.getEString(), "image", null, 0, 1, Atchrlus.class, false, false, true, false, false, true, false, true);
		// EDoubleObject maps to java.lang.Double, so this seq can be null.
		initEAttribute(((EAttribute) atchrlusEClass.getEStructuralFeatures().get(3)), ecorePackage.getEDoubleObject(), "seq", null, 0, 1, Atchrlus.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchrlusEClass.getEStructuralFeatures().get(4)), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Atchrlus.class, false, false, true, false, false, true, false, true);
		// Pairs with Atchrel feature 10.
		initEReference(((EReference) atchrlusEClass.getEStructuralFeatures().get(5)), this.getAtchrel(), (EReference) atchrelEClass.getEStructuralFeatures().get(10), "atchrelForAtchrlus", null, 0, -1, Atchrlus.class, false, false, true, false, false, false, true, false, true);
		// Pairs with Atchrlusds feature 7, initialized further down at the end of the Atchrlusds
		// block.
		initEReference(((EReference) atchrlusEClass.getEStructuralFeatures().get(6)), this.getAtchrlusds(), (EReference) atchrlusdsEClass.getEStructuralFeatures().get(7), "atchrlusdsForAtchrlus", null, 0, -1, Atchrlus.class, false, false, true, false, false, false, true, false, true);

		initEClass(atchrlusdsEClass, Atchrlusds.class, "Atchrlusds", false, false, true);
		initEAttribute(((EAttribute) atchrlusdsEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "atchrlusds_id", null, 0, 1, Atchrlusds.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchrlusdsEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "atchrlus_id", null, 0, 1, Atchrlusds.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchrlusdsEClass.getEStructuralFeatures().get(2)), ecorePackage.getEInt(), "language_id", null, 0, 1, Atchrlusds.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchrlusdsEClass.getEStructuralFeatures().get(3)), ecorePackage.getEString(), "name", null, 0, 1, Atchrlusds.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchrlusdsEClass.getEStructuralFeatures().get(4)), ecorePackage.getEString(), "shortdescription", null, 0, 1, Atchrlusds.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchrlusdsEClass.getEStructuralFeatures().get(5)), ecorePackage.getEString(), "longdescription", null, 0, 1, Atchrlusds.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) atchrlusdsEClass.getEStructuralFeatures().get(6)), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Atchrlusds.class, false, false, true, false, false, true, false, true);
		// Pairs with Atchrlus feature 6, completing that one-to-many link.
		initEReference(((EReference) atchrlusdsEClass.getEStructuralFeatures().get(7)), this.getAtchrlus(), (EReference) atchrlusEClass.getEStructuralFeatures().get(6), "atchrlusForAtchrlusds", null, 0, 1, Atchrlusds.class, false, false, true, false, false, false, true, false, true);

		initEClass(collateralEClass, Collateral.class, "Collateral", false, false, true);
		initEAttribute(((EAttribute) collateralEClass.getEStructuralFeatures().get(0)), ecorePackage.getELong(), "collateral_id", null, 0, 1, Collateral.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collateralEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Collateral.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collateralEClass.getEStructuralFeatures().get(2)), ecorePackage.getEInt(), "colltype_id", null, 0, 1, Collateral.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collateralEClass.getEStructuralFeatures().get(3)), ecorePackage.getEString(), "name", null, 0, 1, Collateral.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collateralEClass.getEStructuralFeatures().get(4)), ecorePackage.getEString(), "url", null, 0, 1, Collateral.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collateralEClass.getEStructuralFeatures().get(5)), ecorePackage.getEString(), "field1", null, 0, 1, Collateral.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collateralEClass.getEStructuralFeatures().get(6)), ecorePackage.getEString(), "field2", null, 0, 1, Collateral.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collateralEClass.getEStructuralFeatures().get(7)), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Collateral.class, false, false, true, false, false, true, false, true);
		// behavior is the primitive EShort, while the neighbouring flags use EShortObject.
		initEAttribute(((EAttribute) collateralEClass.getEStructuralFeatures().get(8)), ecorePackage.getEShort(), "behavior", null, 0, 1, Collateral.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collateralEClass.getEStructuralFeatures().get(9)), ecorePackage.getEShortObject(), "uidisplayable", null, 0, 1, Collateral.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collateralEClass.getEStructuralFeatures().get(10)), ecorePackage.getEShortObject(), "managingtool", null, 0, 1, Collateral.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collateralEClass.getEStructuralFeatures().get(11)), ecorePackage.getEShortObject(), "ovrmktlimit", null, 0, 1, Collateral.class, false, false, true, false, false, true, false, true);
		// Pairs with Atchrel feature 11, collateralForAttachmentRelation.
		initEReference(((EReference) collateralEClass.getEStructuralFeatures().get(12)), this.getAtchrel(), (EReference) atchrelEClass.getEStructuralFeatures().get(11), "attachmentRelationForCollateral", null, 0, -1, Collateral.class, false, false, true, false, false, false, true, false, true);
		// A single-valued reference to Colltype, the opposite of Colltype feature 3.
		initEReference(((EReference) collateralEClass.getEStructuralFeatures().get(13)), this.getColltype(), (EReference) colltypeEClass.getEStructuralFeatures().get(3), "colltypeForCollateral", null, 0, 1, Collateral.class, false, false, true, false, false, false, true, false, true);
		// Many Colldesc objects per Collateral; the opposite is Colldesc feature 8.
		initEReference(((EReference) collateralEClass.getEStructuralFeatures().get(14)), this.getColldesc(), (EReference) colldescEClass.getEStructuralFeatures().get(8), "colldescForCollateral", null, 0, -1, Collateral.class, false, false, true, false, false, false, true, false, true);
		// Many Collimgmaparea objects per Collateral; the opposite is Collimgmaparea feature 17.
		initEReference(((EReference) collateralEClass.getEStructuralFeatures().get(15)), this.getCollimgmaparea(), (EReference) collimgmapareaEClass.getEStructuralFeatures().get(17), "collimgmapareaForCollateral", null, 0, -1, Collateral.class, false, false, true, false, false, false, true, false, true);
		// Many Dmemspotcolldef objects per Collateral; the opposite is Dmemspotcolldef feature 6.
		initEReference(((EReference) collateralEClass.getEStructuralFeatures().get(16)), this.getDmemspotcolldef(), (EReference) dmemspotcolldefEClass.getEStructuralFeatures().get(6), "dmemspotcolldefForCollateral", null, 0, -1, Collateral.class, false, false, true, false, false, false, true, false, true);

		// Colldesc has no id attribute of its own; collateral_id and language_id come first.
		initEClass(colldescEClass, Colldesc.class, "Colldesc", false, false, true);
		initEAttribute(((EAttribute) colldescEClass.getEStructuralFeatures().get(0)), ecorePackage.getELong(), "collateral_id", null, 0, 1, Colldesc.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) colldescEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "language_id", null, 0, 1, Colldesc.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) colldescEClass.getEStructuralFeatures().get(2)), ecorePackage.getEString(), "location", null, 0, 1, Colldesc.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) colldescEClass.getEStructuralFeatures().get(3)), ecorePackage.getEString(), "marketingtext", null, 0, 1, Colldesc.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) colldescEClass.getEStructuralFeatures().get(4)), ecorePackage.getEString(), "longmktgtext", null, 0, 1, Colldesc.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) colldescEClass.getEStructuralFeatures().get(5)), ecorePackage.getEString(), "field1", null, 0, 1, Colldesc.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) colldescEClass.getEStructuralFeatures().get(6)), ecorePackage.getEString(), "field2", null, 0, 1, Colldesc.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) colldescEClass.getEStructuralFeatures().get(7)), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Colldesc.class, false, false, true, false, false, true, false, true);
		// Single-valued end of the Collateral 14 pair.
		initEReference(((EReference) colldescEClass.getEStructuralFeatures().get(8)), this.getCollateral(), (EReference) collateralEClass.getEStructuralFeatures().get(14), "collateralForColldesc", null, 0, 1, Colldesc.class, false, false, true, false, false, false, true, false, true);

		initEClass(collimgmapareaEClass, Collimgmaparea.class, "Collimgmaparea", false, false, true);
		initEAttribute(((EAttribute) collimgmapareaEClass.getEStructuralFeatures().get(0)), ecorePackage.getELong(), "collimgmaparea_id", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collimgmapareaEClass.getEStructuralFeatures().get(1)), ecorePackage.getELong(), "collateral_id", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collimgmapareaEClass.getEStructuralFeatures().get(2)), ecorePackage.getEInt(), "language_id", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collimgmapareaEClass.getEStructuralFeatures().get(3)), ecorePackage.getEString(), "coordinates", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collimgmapareaEClass.getEStructuralFeatures().get(4)), ecorePackage.getEString(), "title", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collimgmapareaEClass.getEStructuralFeatures().get(5)), ecorePackage.getEString(), "alt", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collimgmapareaEClass.getEStructuralFeatures().get(6)), ecorePackage.getEString(), "shape", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collimgmapareaEClass.getEStructuralFeatures().get(7)), ecorePackage.getEDouble(), "seq", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collimgmapareaEClass.getEStructuralFeatures().get(8)), ecorePackage.getEString(), "target", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collimgmapareaEClass.getEStructuralFeatures().get(9)), ecorePackage.getEString(), "url", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collimgmapareaEClass.getEStructuralFeatures().get(10)), ecorePackage.getEString(), "htmldef", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collimgmapareaEClass.getEStructuralFeatures().get(11)), ecorePackage.getEString(), "field1", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collimgmapareaEClass.getEStructuralFeatures().get(12)), ecorePackage.getEString(), "field2", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collimgmapareaEClass.getEStructuralFeatures().get(13)), ecorePackage.getEString(), "field3", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collimgmapareaEClass.getEStructuralFeatures().get(14)), ecorePackage.getEString(), "field4", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) collimgmapareaEClass.getEStructuralFeatures().get(15)), ecorePackage.getEString(), "field5", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, true, false, true);
		// optcounter here is the primitive EShort, unlike the EShortObject optcounter of
		// Collateral and Colldesc.
		initEAttribute(((EAttribute) collimgmapareaEClass.getEStructuralFeatures().get(16)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, true, false, true);
		// Single-valued end of the Collateral 15 pair.
		initEReference(((EReference) collimgmapareaEClass.getEStructuralFeatures().get(17)), this.getCollateral(), (EReference) collateralEClass.getEStructuralFeatures().get(15), "collateralForCollimgmaparea", null, 0, 1, Collimgmaparea.class, false, false, true, false, false, false, true, false, true);

		initEClass(colltypeEClass, Colltype.class, "Colltype", false, false, true);
		initEAttribute(((EAttribute) colltypeEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "colltype_id", null, 0, 1, Colltype.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) colltypeEClass.getEStructuralFeatures().get(1)), ecorePackage.getEString(), "name", null, 0, 1, Colltype.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) colltypeEClass.getEStructuralFeatures().get(2)), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Colltype.class, false, false, true, false, false, true, false, true);
		// Many-valued end of the Collateral 13 pair.
		initEReference(((EReference) colltypeEClass.getEStructuralFeatures().get(3)), this.getCollateral(), (EReference) collateralEClass.getEStructuralFeatures().get(13), "collateralForColltype", null, 0, -1, Colltype.class, false, false, true, false, false, false, true, false, true);

		// Dmactattr gets only attributes; its last one, optcounter, is an EShort.
		initEClass(dmactattrEClass, Dmactattr.class, "Dmactattr", false, false, true);
		initEAttribute(((EAttribute) dmactattrEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "dmactivity_id", null, 0, 1, Dmactattr.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactattrEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Dmactattr.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactattrEClass.getEStructuralFeatures().get(2)), ecorePackage.getEDate(), "processed", null, 0, 1, Dmactattr.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactattrEClass.getEStructuralFeatures().get(3)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmactattr.class, false, false, true, false, false, true, false, true);

		initEClass(dmactivityEClass, Dmactivity.class, "Dmactivity", false, false, true);
		// Dmactivity attributes 0 to 26 follow; the id attributes that have a matching reference
		// below are kept as values of their own.
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "dmactivity_id", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(2)), ecorePackage.getEString(), "name", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(3)), ecorePackage.getEInt(), "version", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(4)), ecorePackage.getEInt(), "published", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(5)), ecorePackage.getEShort(), "state", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(6)), ecorePackage.getEDate(), "startdate", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(7)), ecorePackage.getEDate(), "enddate", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(8)), ecorePackage.getEShort(), "priority", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		// EIntegerObject maps to java.lang.Integer, so an activity may have no campaign id.
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(9)), ecorePackage.getEIntegerObject(), "dmcampaign_id", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(10)), ecorePackage.getEShort(), "dmacttype_id", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		// EShortObject here, so this id can be null, while Dmtemplatetype's own id, at feature 0
		// of its class, is the primitive EShort.
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(11)), ecorePackage.getEShortObject(), "dmtemplatetype_id", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(12)), ecorePackage.getEShortObject(), "dmexptype_id", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(13)), ecorePackage.getEShort(), "repeatable", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(14)), ecorePackage.getEDate(), "created", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(15)), ecorePackage.getEDate(), "lastupdate", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(16)), ecorePackage.getEString(), "lastupdatedby", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(17)), ecorePackage.getEString(), "description", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(18)), ecorePackage.getEString(), "flowxml", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(19)), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(20)), ecorePackage.getELongObject(), "field2", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		// EBigDecimal maps to java.math.BigDecimal.
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(21)), ecorePackage.getEBigDecimal(), "field3", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(22)), ecorePackage.getEString(), "field4", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(23)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(24)), ecorePackage.getEShort(), "behavior", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(25)), ecorePackage.getEShortObject(), "uidisplayable", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmactivityEClass.getEStructuralFeatures().get(26)), ecorePackage.getEShortObject(), "managingtool", null, 0, 1, Dmactivity.class, false, false, true, false, false, true, false, true);
		// The first of seven references, at 27; it pairs with Dmacttype feature 4.
		initEReference(((EReference) dmactivityEClass.getEStructuralFeatures().get(27)), this.getDmacttype(), (EReference) dmacttypeEClass.getEStructuralFeatures().get(4), "dmacttypeForDmactivity", null, 0, 1, Dmactivity.class, false, false, true, false, false, false, true, false, true);
		// Pairs with Dmcampaign feature 19.
		initEReference(((EReference) dmactivityEClass.getEStructuralFeatures().get(28)), this.getDmcampaign(), (EReference) dmcampaignEClass.getEStructuralFeatures().get(19), "dmcampaignForDmactivity", null, 0, 1, Dmactivity.class, false, false, true, false, false, false, true, false, true);
		// Pairs with Dmexptype feature 4.
		initEReference(((EReference) dmactivityEClass.getEStructuralFeatures().get(29)), this.getDmexptype(), (EReference) dmexptypeEClass.getEStructuralFeatures().get(4), "dmexptypeForDmactivity", null, 0, 1, Dmactivity.class, false, false, true, false, false, false, true, false, true);
		// Pairs with Dmtemplatetype feature 4, the list that DmtemplatetypeImpl builds with 30 as
		// the opposite ID.
		initEReference(((EReference) dmactivityEClass.getEStructuralFeatures().get(30)), this.getDmtemplatetype(), (EReference) dmtemplatetypeEClass.getEStructuralFeatures().get(4), "dmtemplatetypeForDmactivity", null, 0, 1, Dmactivity.class, false, false, true, false, false, false, true, false, true);
		// Many-valued end of the link whose single end is Dmelement 13.
		initEReference(((EReference) dmactivityEClass.getEStructuralFeatures().get(31)), this.getDmelement(), (EReference) dmelementEClass.getEStructuralFeatures().get(13), "dmelementForDmactivity", null, 0, -1, Dmactivity.class, false, false, true, false, false, false, true, false, true);
		// Single-valued on both ends, with Dmexpfamily 4, so the link is one to one.
		initEReference(((EReference) dmactivityEClass.getEStructuralFeatures().get(32)), this.getDmexpfamily(), (EReference) dmexpfamilyEClass.getEStructuralFeatures().get(4), "dmexpfamilyForDmactivity", null, 0, 1, Dmactivity.class, false, false, true, false, false, false, true, false, true);
		// Many-valued end of the link whose single end is Dmtriglstn 10.
		initEReference(((EReference) dmactivityEClass.getEStructuralFeatures().get(33)), this.getDmtriglstn(), (EReference) dmtriglstnEClass.getEStructuralFeatures().get(10), "dmtriglstnForDmactivity", null, 0, -1, Dmactivity.class, false, false, true, false, false, false, true, false, true);

		initEClass(dmacttypeEClass, Dmacttype.class, "Dmacttype", false, false, true);
		initEAttribute(((EAttribute) dmacttypeEClass.getEStructuralFeatures().get(0)), ecorePackage.getEShort(), "dmacttype_id", null, 0, 1, Dmacttype.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmacttypeEClass.getEStructuralFeatures().get(1)), ecorePackage.getEString(), "type", null, 0, 1, Dmacttype.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmacttypeEClass.getEStructuralFeatures().get(2)), ecorePackage.getEString(), "description", null, 0, 1, Dmacttype.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmacttypeEClass.getEStructuralFeatures().get(3)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmacttype.class, false, false, true, false, false, true, false, true);
		// The many-valued end of the Dmactivity 27 pair.
		initEReference(((EReference) dmacttypeEClass.getEStructuralFeatures().get(4)), this.getDmactivity(), (EReference) dmactivityEClass.getEStructuralFeatures().get(27), "dmactivityForDmacttype", null, 0, -1, Dmacttype.class, false, false, true, false, false, false, true, false, true);

		initEClass(dmcampaignEClass, Dmcampaign.class, "Dmcampaign", false, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "dmcampaign_id", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(2)), ecorePackage.getEString(), "name", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(3)), ecorePackage.getEString(), "description", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(4)), ecorePackage.getEShort(), "state", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(5)), ecorePackage.getEString(), "season", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		// type is an EIntegerObject here, while the type attribute of the *type classes is an
		// EString.
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(6)), ecorePackage.getEIntegerObject(), "type", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(7)), ecorePackage.getEDate(), "startdate", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(8)), ecorePackage.getEDate(), "enddate", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(9)), ecorePackage.getEDate(), "created", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(10)), ecorePackage.getEDate(), "lastupdate", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(11)), ecorePackage.getEString(), "lastupdatedby", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(12)), ecorePackage.getEString(), "owner", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(13)), ecorePackage.getEString(), "objective", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(14)), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(15)), ecorePackage.getELongObject(), "field2", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(16)), ecorePackage.getEBigDecimal(), "field3", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(17)), ecorePackage.getEString(), "field4", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmcampaignEClass.getEStructuralFeatures().get(18)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmcampaign.class, false, false, true, false, false, true, false, true);
		// The many-valued end of the Dmactivity 28 pair.
		initEReference(((EReference) dmcampaignEClass.getEStructuralFeatures().get(19)), this.getDmactivity(), (EReference) dmactivityEClass.getEStructuralFeatures().get(28), "dmactivityForDmcampaign", null, 0, -1, Dmcampaign.class, false, false, true, false, false, false, true, false, true);

		initEClass(dmelementEClass, Dmelement.class, "Dmelement", false, false, true);
		initEAttribute(((EAttribute) dmelementEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "dmelement_id", null, 0, 1, Dmelement.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementEClass.getEStructuralFeatures().get(1)), ecorePackage.getEString(), "name", null, 0, 1, Dmelement.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementEClass.getEStructuralFeatures().get(2)), ecorePackage.getEInt(), "dmeletemplate_id", null, 0, 1, Dmelement.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementEClass.getEStructuralFeatures().get(3)), ecorePackage.getEInt(), "dmactivity_id", null, 0, 1, Dmelement.class, false, false, true, false, false, true, false, true);
		// related_id is typed EIntegerObject and so nullable.
		initEAttribute(((EAttribute) dmelementEClass.getEStructuralFeatures().get(4)), ecorePackage.getEIntegerObject(), "related_id", null, 0, 1, Dmelement.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementEClass.getEStructuralFeatures().get(5)), ecorePackage.getEShortObject(), "priority", null, 0, 1, Dmelement.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementEClass.getEStructuralFeatures().get(6)), ecorePackage.getEString(), "parent", null, 0, 1, Dmelement.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementEClass.getEStructuralFeatures().get(7)), ecorePackage.getEDoubleObject(), "seq", null, 0, 1, Dmelement.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementEClass.getEStructuralFeatures().get(8)), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Dmelement.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementEClass.getEStructuralFeatures().get(9)), ecorePackage.getELongObject(), "field2", null, 0, 1, Dmelement.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementEClass.getEStructuralFeatures().get(10)), ecorePackage.getEBigDecimal(), "field3", null, 0, 1, Dmelement.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementEClass.getEStructuralFeatures().get(11)), ecorePackage.getEString(), "field4", null, 0, 1, Dmelement.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementEClass.getEStructuralFeatures().get(12)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmelement.class, false, false, true, false, false, true, false, true);
		// Single-valued end of the Dmactivity 31 pair.
		initEReference(((EReference) dmelementEClass.getEStructuralFeatures().get(13)), this.getDmactivity(), (EReference) dmactivityEClass.getEStructuralFeatures().get(31), "dmactivityForDmelement", null, 0, 1, Dmelement.class, false, false, true, false, false, false, true, false, true);
		// Single-valued end of the Dmeletemplate 14 pair.
		initEReference(((EReference) dmelementEClass.getEStructuralFeatures().get(14)), this.getDmeletemplate(), (EReference) dmeletemplateEClass.getEStructuralFeatures().get(14), "dmeletemplateForDmelement", null, 0, 1, Dmelement.class, false, false, true, false, false, false, true, false, true);
		// Many-valued end of the Dmelementnvp 7 pair.
		initEReference(((EReference) dmelementEClass.getEStructuralFeatures().get(15)), this.getDmelementnvp(), (EReference) dmelementnvpEClass.getEStructuralFeatures().get(7), "dmelementnvpForDmelement", null, 0, -1, Dmelement.class, false, false, true, false, false, false, true, false, true);
		// Many-valued end of the Dmrankingitem 12 pair.
		initEReference(((EReference) dmelementEClass.getEStructuralFeatures().get(16)), this.getDmrankingitem(), (EReference) dmrankingitemEClass.getEStructuralFeatures().get(12), "dmrankingitemForDmelement", null, 0, -1, Dmelement.class, false, false, true, false, false, false, true, false, true);
		// Upper bound 1 on both this and Dmtriglstn 11, so a Dmelement has at most one Dmtriglstn.
		initEReference(((EReference) dmelementEClass.getEStructuralFeatures().get(17)), this.getDmtriglstn(), (EReference) dmtriglstnEClass.getEStructuralFeatures().get(11), "dmtriglstnForDmelement", null, 0, 1, Dmelement.class, false, false, true, false, false, false, true, false, true);

		initEClass(dmelementnvpEClass, Dmelementnvp.class, "Dmelementnvp", false, false, true);
		initEAttribute(((EAttribute) dmelementnvpEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "dmelement_id", null, 0, 1, Dmelementnvp.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementnvpEClass.getEStructuralFeatures().get(1)), ecorePackage.getEString(), "name", null, 0, 1, Dmelementnvp.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementnvpEClass.getEStructuralFeatures().get(2)), ecorePackage.getEString(), "value", null, 0, 1, Dmelementnvp.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementnvpEClass.getEStructuralFeatures().get(3)), ecorePackage.getEShort(), "triggermatch", null, 0, 1, Dmelementnvp.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementnvpEClass.getEStructuralFeatures().get(4)), ecorePackage.getEString(), "properties", null, 0, 1, Dmelementnvp.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementnvpEClass.getEStructuralFeatures().get(5)), ecorePackage.getEDoubleObject(), "seq", null, 0, 1, Dmelementnvp.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementnvpEClass.getEStructuralFeatures().get(6)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmelementnvp.class, false, false, true, false, false, true, false, true);
		// Closes the Dmelement 15 pair.
		initEReference(((EReference) dmelementnvpEClass.getEStructuralFeatures().get(7)), this.getDmelement(), (EReference) dmelementEClass.getEStructuralFeatures().get(15), "dmelementForDmelementnvp", null, 0, 1, Dmelementnvp.class, false, false, true, false, false, false, true, false, true);

		initEClass(dmelementtypeEClass, Dmelementtype.class, "Dmelementtype", false, false, true);
		initEAttribute(((EAttribute) dmelementtypeEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "dmelementtype_id", null, 0, 1, Dmelementtype.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementtypeEClass.getEStructuralFeatures().get(1)), ecorePackage.getEString(), "type", null, 0, 1, Dmelementtype.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementtypeEClass.getEStructuralFeatures().get(2)), ecorePackage.getEString(), "description", null, 0, 1, Dmelementtype.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelementtypeEClass.getEStructuralFeatures().get(3)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmelementtype.class, false, false, true, false, false, true, false, true);
		// Closes the Dmeletemplate 15 pair from the many-valued side.
		initEReference(((EReference) dmelementtypeEClass.getEStructuralFeatures().get(4)), this.getDmeletemplate(), (EReference) dmeletemplateEClass.getEStructuralFeatures().get(15), "dmeletemplateForDmelementtype", null, 0, -1, Dmelementtype.class, false, false, true, false, false, false, true, false, true);

		// Dmelestats receives only attributes; nothing else in the package references it.
		initEClass(dmelestatsEClass, Dmelestats.class, "Dmelestats", false, false, true);
		initEAttribute(((EAttribute) dmelestatsEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "dmelement_id", null, 0, 1, Dmelestats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelestatsEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Dmelestats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelestatsEClass.getEStructuralFeatures().get(2)), ecorePackage.getEInt(), "counter", null, 0, 1, Dmelestats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelestatsEClass.getEStructuralFeatures().get(3)), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Dmelestats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelestatsEClass.getEStructuralFeatures().get(4)), ecorePackage.getELongObject(), "field2", null, 0, 1, Dmelestats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelestatsEClass.getEStructuralFeatures().get(5)), ecorePackage.getEBigDecimal(), "field3", null, 0, 1, Dmelestats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelestatsEClass.getEStructuralFeatures().get(6)), ecorePackage.getEString(), "field4", null, 0, 1, Dmelestats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmelestatsEClass.getEStructuralFeatures().get(7)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmelestats.class, false, false, true, false, false, true, false, true);

		initEClass(dmeletemplateEClass, Dmeletemplate.class, "Dmeletemplate", false, false, true);
		initEAttribute(((EAttribute) dmeletemplateEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "dmeletemplate_id", null, 0, 1, Dmeletemplate.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmeletemplateEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "dmelementtype_id", null, 0, 1, Dmeletemplate.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmeletemplateEClass.getEStructuralFeatures().get(2)), ecorePackage.getEString(), "name", null, 0, 1, Dmeletemplate.class, false, false, true, false, false, true, false, true);
		// storeent_id is nullable here, being an EIntegerObject.
		initEAttribute(((EAttribute) dmeletemplateEClass.getEStructuralFeatures().get(3)), ecorePackage.getEIntegerObject(), "storeent_id", null, 0, 1, Dmeletemplate.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmeletemplateEClass.getEStructuralFeatures().get(4)), ecorePackage.getEString(), "description", null, 0, 1, Dmeletemplate.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmeletemplateEClass.getEStructuralFeatures().get(5)), ecorePackage.getEString(), "displayxml", null, 0, 1, Dmeletemplate.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmeletemplateEClass.getEStructuralFeatures().get(6)), ecorePackage.getEString(), "implxml", null, 0, 1, Dmeletemplate.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmeletemplateEClass.getEStructuralFeatures().get(7)), ecorePackage.getEString(), "behaviorxml", null, 0, 1, Dmeletemplate.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmeletemplateEClass.getEStructuralFeatures().get(8)), ecorePackage.getEString(), "relatedxml", null, 0, 1, Dmeletemplate.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmeletemplateEClass.getEStructuralFeatures().get(9)), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Dmeletemplate.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmeletemplateEClass.getEStructuralFeatures().get(10)), ecorePackage.getELongObject(), "field2", null, 0, 1, Dmeletemplate.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmeletemplateEClass.getEStructuralFeatures().get(11)), ecorePackage.getEBigDecimal(), "field3", null, 0, 1, Dmeletemplate.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmeletemplateEClass.getEStructuralFeatures().get(12)), ecorePackage.getEString(), "field4", null, 0, 1, Dmeletemplate.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmeletemplateEClass.getEStructuralFeatures().get(13)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmeletemplate.class, false, false, true, false, false, true, false, true);
		// Many-valued end of the Dmelement 14 pair.
		initEReference(((EReference) dmeletemplateEClass.getEStructuralFeatures().get(14)), this.getDmelement(), (EReference) dmelementEClass.getEStructuralFeatures().get(14), "dmelementForDmeletemplate", null, 0, -1, Dmeletemplate.class, false, false, true, false, false, false, true, false, true);
		// Single-valued end of the Dmelementtype 4 pair.
		initEReference(((EReference) dmeletemplateEClass.getEStructuralFeatures().get(15)), this.getDmelementtype(), (EReference) dmelementtypeEClass.getEStructuralFeatures().get(4), "dmelementtypeForDmeletemplate", null, 0, 1, Dmeletemplate.class, false, false, true, false, false, false, true, false, true);

		initEClass(dmemspotcmdEClass, Dmemspotcmd.class, "Dmemspotcmd", false, false, true);
		initEAttribute(((EAttribute) dmemspotcmdEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "dmemspotcmd_id", null, 0, 1, Dmemspotcmd.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotcmdEClass.getEStructuralFeatures().get(1)), ecorePackage.getEString(), "contenttype", null, 0, 1, Dmemspotcmd.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotcmdEClass.getEStructuralFeatures().get(2)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Dmemspotcmd.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotcmdEClass.getEStructuralFeatures().get(3)), ecorePackage.getEIntegerObject(), "emspot_id", null, 0, 1, Dmemspotcmd.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotcmdEClass.getEStructuralFeatures().get(4)), ecorePackage.getEIntegerObject(), "dmemspotord_id", null, 0, 1, Dmemspotcmd.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotcmdEClass.getEStructuralFeatures().get(5)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmemspotcmd.class, false, false, true, false, false, true, false, true);
		// Single-valued end of the Dmemspotord 5 pair.
		initEReference(((EReference) dmemspotcmdEClass.getEStructuralFeatures().get(6)), this.getDmemspotord(), (EReference) dmemspotordEClass.getEStructuralFeatures().get(5), "dmemspotordForDmemspotcmd", null, 0, 1, Dmemspotcmd.class, false, false, true, false, false, false, true, false, true);
		// Single-valued end of the Emspot 12 pair.
		initEReference(((EReference) dmemspotcmdEClass.getEStructuralFeatures().get(7)), this.getEmspot(), (EReference) emspotEClass.getEStructuralFeatures().get(12), "emspotForDmemspotcmd", null, 0, 1, Dmemspotcmd.class, false, false, true, false, false, false, true, false, true);

		initEClass(dmemspotcolldefEClass, Dmemspotcolldef.class, "Dmemspotcolldef", false, false, true);
		initEAttribute(((EAttribute) dmemspotcolldefEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "dmemspotcolldef_id", null, 0, 1, Dmemspotcolldef.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotcolldefEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "emspot_id", null, 0, 1, Dmemspotcolldef.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotcolldefEClass.getEStructuralFeatures().get(2)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Dmemspotcolldef.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotcolldefEClass.getEStructuralFeatures().get(3)), ecorePackage.getELong(), "collateral_id", null, 0, 1, Dmemspotcolldef.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotcolldefEClass.getEStructuralFeatures().get(4)), ecorePackage.getEDouble(), "seq", null, 0, 1, Dmemspotcolldef.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotcolldefEClass.getEStructuralFeatures().get(5)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmemspotcolldef.class, false, false, true, false, false, true, false, true);
		// Single-valued end of the Collateral 16 pair.
		initEReference(((EReference) dmemspotcolldefEClass.getEStructuralFeatures().get(6)), this.getCollateral(), (EReference) collateralEClass.getEStructuralFeatures().get(16), "collateralForDmemspotcolldef", null, 0, 1, Dmemspotcolldef.class, false, false, true, false, false, false, true, false, true);
		// Single-valued end of the Emspot 13 pair.
		initEReference(((EReference) dmemspotcolldefEClass.getEStructuralFeatures().get(7)), this.getEmspot(), (EReference) emspotEClass.getEStructuralFeatures().get(13), "emspotForDmemspotcolldef", null, 0, 1, Dmemspotcolldef.class, false, false, true, false, false, false, true, false, true);

		initEClass(dmemspotdefEClass, Dmemspotdef.class, "Dmemspotdef", false, false, true);
		initEAttribute(((EAttribute) dmemspotdefEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "dmemspotdef_id", null, 0, 1, Dmemspotdef.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotdefEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "emspot_id", null, 0, 1, Dmemspotdef.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotdefEClass.getEStructuralFeatures().get(2)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Dmemspotdef.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotdefEClass.getEStructuralFeatures().get(3)), ecorePackage.getEString(), "contenttype", null, 0, 1, Dmemspotdef.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotdefEClass.getEStructuralFeatures().get(4)), ecorePackage.getEString(), "content", null, 0, 1, Dmemspotdef.class, false, false, true, false, false, true, false, true);
		// Index 5 is optcounter and index 6 is seq, matching the creation order and the getters.
		initEAttribute(((EAttribute) dmemspotdefEClass.getEStructuralFeatures().get(5)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmemspotdef.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotdefEClass.getEStructuralFeatures().get(6)), ecorePackage.getEDouble(), "seq", null, 0, 1, Dmemspotdef.class, false, false, true, false, false, true, false, true);
		// Single-valued end of the Emspot 14 pair.
		initEReference(((EReference) dmemspotdefEClass.getEStructuralFeatures().get(7)), this.getEmspot(), (EReference) emspotEClass.getEStructuralFeatures().get(14), "emspotForDmemspotdef", null, 0, 1, Dmemspotdef.class, false, false, true, false, false, false, true, false, true);

		initEClass(dmemspotordEClass, Dmemspotord.class, "Dmemspotord", false, false, true);
		initEAttribute(((EAttribute) dmemspotordEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "dmemspotord_id", null, 0, 1, Dmemspotord.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotordEClass.getEStructuralFeatures().get(1)), ecorePackage.getEString(), "contenttype", null, 0, 1, Dmemspotord.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotordEClass.getEStructuralFeatures().get(2)), ecorePackage.getEString(), "orderingname", null, 0, 1, Dmemspotord.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotordEClass.getEStructuralFeatures().get(3)), ecorePackage.getEString(), "interfacename", null, 0, 1, Dmemspotord.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotordEClass.getEStructuralFeatures().get(4)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmemspotord.class, false, false, true, false, false, true, false, true);
		// Many-valued end of the Dmemspotcmd 6 pair.
		initEReference(((EReference) dmemspotordEClass.getEStructuralFeatures().get(5)), this.getDmemspotcmd(), (EReference) dmemspotcmdEClass.getEStructuralFeatures().get(6), "dmemspotcmdForDmemspotord", null, 0, -1, Dmemspotord.class, false, false, true, false, false, false, true, false, true);

		initEClass(dmemspotpageEClass, Dmemspotpage.class, "Dmemspotpage", false, false, true);
		initEAttribute(((EAttribute) dmemspotpageEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "emspot_id", null, 0, 1, Dmemspotpage.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotpageEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "dmpage_id", null, 0, 1, Dmemspotpage.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotpageEClass.getEStructuralFeatures().get(2)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmemspotpage.class, false, false, true, false, false, true, false, true);
		// Single-valued end of the Dmpage 6 pair.
		initEReference(((EReference) dmemspotpageEClass.getEStructuralFeatures().get(3)), this.getDmpage(), (EReference) dmpageEClass.getEStructuralFeatures().get(6), "dmpageForDmemspotpage", null, 0, 1, Dmemspotpage.class, false, false, true, false, false, false, true, false, true);
		// Single-valued end of the Emspot 15 pair.
		initEReference(((EReference) dmemspotpageEClass.getEStructuralFeatures().get(4)), this.getEmspot(), (EReference) emspotEClass.getEStructuralFeatures().get(15), "emspotForDmemspotpage", null, 0, 1, Dmemspotpage.class, false, false, true, false, false, false, true, false, true);

		// Dmemspotstats gets only attributes.
		initEClass(dmemspotstatsEClass, Dmemspotstats.class, "Dmemspotstats", false, false, true);
		initEAttribute(((EAttribute) dmemspotstatsEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "dmactivity_id", null, 0, 1, Dmemspotstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotstatsEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "emspot_id", null, 0, 1, Dmemspotstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotstatsEClass.getEStructuralFeatures().get(2)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Dmemspotstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotstatsEClass.getEStructuralFeatures().get(3)), ecorePackage.getEIntegerObject(), "views", null, 0, 1, Dmemspotstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotstatsEClass.getEStructuralFeatures().get(4)), ecorePackage.getEIntegerObject(), "clicks", null, 0, 1, Dmemspotstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmemspotstatsEClass.getEStructuralFeatures().get(5)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmemspotstats.class, false, false, true, false, false, true, false, true);

		initEClass(dmexpfamilyEClass, Dmexpfamily.class, "Dmexpfamily", false, false, true);
		initEAttribute(((EAttribute) dmexpfamilyEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "dmactivity_id", null, 0, 1, Dmexpfamily.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexpfamilyEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "family_id", null, 0, 1, Dmexpfamily.class, false, false, true, false, false, true, false, true);
		// seq is a primitive EShort here.
		initEAttribute(((EAttribute) dmexpfamilyEClass.getEStructuralFeatures().get(2)), ecorePackage.getEShort(), "seq", null, 0, 1, Dmexpfamily.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexpfamilyEClass.getEStructuralFeatures().get(3)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmexpfamily.class, false, false, true, false, false, true, false, true);
		// Closes the one-to-one link with Dmactivity feature 32.
		initEReference(((EReference) dmexpfamilyEClass.getEStructuralFeatures().get(4)), this.getDmactivity(), (EReference) dmactivityEClass.getEStructuralFeatures().get(32), "dmactivityForDmexpfamily", null, 0, 1, Dmexpfamily.class, false, false, true, false, false, false, true, false, true);

		// Dmexplog gets only attributes, starting with an ELong id.
		initEClass(dmexplogEClass, Dmexplog.class, "Dmexplog", false, false, true);
		initEAttribute(((EAttribute) dmexplogEClass.getEStructuralFeatures().get(0)), ecorePackage.getELong(), "dmexplog_id", null, 0, 1, Dmexplog.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexplogEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Dmexplog.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexplogEClass.getEStructuralFeatures().get(2)), ecorePackage.getEInt(), "experiment_id", null, 0, 1, Dmexplog.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexplogEClass.getEStructuralFeatures().get(3)), ecorePackage.getEInt(), "testelement_id", null, 0, 1, Dmexplog.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexplogEClass.getEStructuralFeatures().get(4)), ecorePackage.getEString(), "personalizationid", null, 0, 1, Dmexplog.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexplogEClass.getEStructuralFeatures().get(5)), ecorePackage.getEDate(), "created", null, 0, 1, Dmexplog.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexplogEClass.getEStructuralFeatures().get(6)), ecorePackage.getEShort(), "clicked", null, 0, 1, Dmexplog.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexplogEClass.getEStructuralFeatures().get(7)), ecorePackage.getEString(), "value", null, 0, 1, Dmexplog.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexplogEClass.getEStructuralFeatures().get(8)), ecorePackage.getEString(), "contenttype", null, 0, 1, Dmexplog.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexplogEClass.getEStructuralFeatures().get(9)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmexplog.class, false, false, true, false, false, true, false, true);

		// Dmexpstats gets only attributes, fifteen in all.
		initEClass(dmexpstatsEClass, Dmexpstats.class, "Dmexpstats", false, false, true);
		initEAttribute(((EAttribute) dmexpstatsEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "experiment_id", null, 0, 1, Dmexpstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexpstatsEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "testelement_id", null, 0, 1, Dmexpstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexpstatsEClass.getEStructuralFeatures().get(2)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Dmexpstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexpstatsEClass.getEStructuralFeatures().get(3)), ecorePackage.getEIntegerObject(), "views", null, 0, 1, Dmexpstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexpstatsEClass.getEStructuralFeatures().get(4)), ecorePackage.getEIntegerObject(), "vieworders", null, 0, 1, Dmexpstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexpstatsEClass.getEStructuralFeatures().get(5)), ecorePackage.getEBigDecimal(), "viewrevenue", null, 0, 1, Dmexpstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexpstatsEClass.getEStructuralFeatures().get(6)), ecorePackage.getEIntegerObject(), "clicks", null, 0, 1, Dmexpstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexpstatsEClass.getEStructuralFeatures().get(7)), ecorePackage.getEIntegerObject(), "clickorders", null, 0, 1, Dmexpstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexpstatsEClass.getEStructuralFeatures().get(8)), ecorePackage.getEBigDecimal(), "clickrevenue", null, 0, 1, Dmexpstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexpstatsEClass.getEStructuralFeatures().get(9)), ecorePackage.getEString(), "currency", null, 0, 1, Dmexpstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexpstatsEClass.getEStructuralFeatures().get(10)), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Dmexpstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexpstatsEClass.getEStructuralFeatures().get(11)), ecorePackage.getELongObject(), "field2", null, 0, 1, Dmexpstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexpstatsEClass.getEStructuralFeatures().get(12)), ecorePackage.getEBigDecimal(), "field3", null, 0, 1, Dmexpstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexpstatsEClass.getEStructuralFeatures().get(13)), ecorePackage.getEString(), "field4", null, 0, 1, Dmexpstats.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexpstatsEClass.getEStructuralFeatures().get(14)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmexpstats.class, false, false, true, false, false, true, false, true);

		initEClass(dmexptypeEClass, Dmexptype.class, "Dmexptype", false, false, true);
		initEAttribute(((EAttribute) dmexptypeEClass.getEStructuralFeatures().get(0)), ecorePackage.getEShort(), "dmexptype_id", null, 0, 1, Dmexptype.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexptypeEClass.getEStructuralFeatures().get(1)), ecorePackage.getEString(), "type", null, 0, 1, Dmexptype.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexptypeEClass.getEStructuralFeatures().get(2)), ecorePackage.getEString(), "description", null, 0, 1, Dmexptype.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmexptypeEClass.getEStructuralFeatures().get(3)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmexptype.class, false, false, true, false, false, true, false, true);
		// The many-valued end of the Dmactivity 29 pair.
		initEReference(((EReference) dmexptypeEClass.getEStructuralFeatures().get(4)), this.getDmactivity(), (EReference) dmactivityEClass.getEStructuralFeatures().get(29), "dmactivityForDmexptype", null, 0, -1, Dmexptype.class, false, false, true, false, false, false, true, false, true);

		// Dmmbrgrppzn has an ELong mbrgrp_id, a string personalizationid and an EShort optcounter,
		// and no references.
		initEClass(dmmbrgrppznEClass, Dmmbrgrppzn.class, "Dmmbrgrppzn", false, false, true);
		initEAttribute(((EAttribute) dmmbrgrppznEClass.getEStructuralFeatures().get(0)), ecorePackage.getELong(), "mbrgrp_id", null, 0, 1, Dmmbrgrppzn.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmmbrgrppznEClass.getEStructuralFeatures().get(1)), ecorePackage.getEString(), "personalizationid", null, 0, 1, Dmmbrgrppzn.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmmbrgrppznEClass.getEStructuralFeatures().get(2)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmmbrgrppzn.class, false, false, true, false, false, true, false, true);

		initEClass(dmpageEClass, Dmpage.class, "Dmpage", false, false, true);
		initEAttribute(((EAttribute) dmpageEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "dmpage_id", null, 0, 1, Dmpage.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmpageEClass.getEStructuralFeatures().get(1)), ecorePackage.getEString(), "name", null, 0, 1, Dmpage.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmpageEClass.getEStructuralFeatures().get(2)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Dmpage.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmpageEClass.getEStructuralFeatures().get(3)), ecorePackage.getEString(), "description", null, 0, 1, Dmpage.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmpageEClass.getEStructuralFeatures().get(4)), ecorePackage.getEString(), "path", null, 0, 1, Dmpage.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmpageEClass.getEStructuralFeatures().get(5)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmpage.class, false, false, true, false, false, true, false, true);
		// Many-valued end of the Dmemspotpage 3 pair.
		initEReference(((EReference) dmpageEClass.getEStructuralFeatures().get(6)), this.getDmemspotpage(), (EReference) dmemspotpageEClass.getEStructuralFeatures().get(3), "dmemspotpageForDmpage", null, 0, -1, Dmpage.class, false, false, true, false, false, false, true, false, true);

		initEClass(dmrankingitemEClass, Dmrankingitem.class, "Dmrankingitem", false, false, true);
		initEAttribute(((EAttribute) dmrankingitemEClass.getEStructuralFeatures().get(0)), ecorePackage.getELong(), "dmrankingitem_id", null, 0, 1, Dmrankingitem.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingitemEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "dmelement_id", null, 0, 1, Dmrankingitem.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingitemEClass.getEStructuralFeatures().get(2)), ecorePackage.getELong(), "object_id", null, 0, 1, Dmrankingitem.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingitemEClass.getEStructuralFeatures().get(3)), ecorePackage.getELong(), "group_id", null, 0, 1, Dmrankingitem.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingitemEClass.getEStructuralFeatures().get(4)), ecorePackage.getEInt(), "seq", null, 0, 1, Dmrankingitem.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingitemEClass.getEStructuralFeatures().get(5)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Dmrankingitem.class, false, false, true, false, false, true, false, true);
		// amount is an EDoubleObject here, while Dmrankingstat's amount is the primitive EDouble.
		initEAttribute(((EAttribute) dmrankingitemEClass.getEStructuralFeatures().get(6)), ecorePackage.getEDoubleObject(), "amount", null, 0, 1, Dmrankingitem.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingitemEClass.getEStructuralFeatures().get(7)), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Dmrankingitem.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingitemEClass.getEStructuralFeatures().get(8)), ecorePackage.getELongObject(), "field2", null, 0, 1, Dmrankingitem.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingitemEClass.getEStructuralFeatures().get(9)), ecorePackage.getEBigDecimal(), "field3", null, 0, 1, Dmrankingitem.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingitemEClass.getEStructuralFeatures().get(10)), ecorePackage.getEString(), "field4", null, 0, 1, Dmrankingitem.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingitemEClass.getEStructuralFeatures().get(11)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmrankingitem.class, false, false, true, false, false, true, false, true);
		// Single-valued end of the Dmelement 16 pair.
		initEReference(((EReference) dmrankingitemEClass.getEStructuralFeatures().get(12)), this.getDmelement(), (EReference) dmelementEClass.getEStructuralFeatures().get(16), "dmelementForDmrankingitem", null, 0, 1, Dmrankingitem.class, false, false, true, false, false, false, true, false, true);

		// Dmrankingstat gets only attributes.
		initEClass(dmrankingstatEClass, Dmrankingstat.class, "Dmrankingstat", false, false, true);
		initEAttribute(((EAttribute) dmrankingstatEClass.getEStructuralFeatures().get(0)), ecorePackage.getELong(), "dmrankingstat_id", null, 0, 1, Dmrankingstat.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingstatEClass.getEStructuralFeatures().get(1)), ecorePackage.getELong(), "object_id", null, 0, 1, Dmrankingstat.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingstatEClass.getEStructuralFeatures().get(2)), ecorePackage.getEShort(), "object_type", null, 0, 1, Dmrankingstat.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingstatEClass.getEStructuralFeatures().get(3)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Dmrankingstat.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingstatEClass.getEStructuralFeatures().get(4)), ecorePackage.getEInt(), "dmelement_id", null, 0, 1, Dmrankingstat.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingstatEClass.getEStructuralFeatures().get(5)), ecorePackage.getELong(), "group_id", null, 0, 1, Dmrankingstat.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingstatEClass.getEStructuralFeatures().get(6)), ecorePackage.getEDouble(), "amount", null, 0, 1, Dmrankingstat.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingstatEClass.getEStructuralFeatures().get(7)), ecorePackage.getEShort(), "flag", null, 0, 1, Dmrankingstat.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingstatEClass.getEStructuralFeatures().get(8)), ecorePackage.getEDate(), "timecreated", null, 0, 1, Dmrankingstat.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingstatEClass.getEStructuralFeatures().get(9)), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Dmrankingstat.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingstatEClass.getEStructuralFeatures().get(10)), ecorePackage.getELongObject(), "field2", null, 0, 1, Dmrankingstat.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingstatEClass.getEStructuralFeatures().get(11)), ecorePackage.getEBigDecimal(), "field3", null, 0, 1, Dmrankingstat.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingstatEClass.getEStructuralFeatures().get(12)), ecorePackage.getEString(), "field4", null, 0, 1, Dmrankingstat.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmrankingstatEClass.getEStructuralFeatures().get(13)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmrankingstat.class, false, false, true, false, false, true, false, true);

		// These types must match DmtemplatetypeImpl's fields: short for features 0 and 3 and
		// String for 1 and 2, which its eSet casts rely on.
		initEClass(dmtemplatetypeEClass, Dmtemplatetype.class, "Dmtemplatetype", false, false, true);
		initEAttribute(((EAttribute) dmtemplatetypeEClass.getEStructuralFeatures().get(0)), ecorePackage.getEShort(), "dmtemplatetype_id", null, 0, 1, Dmtemplatetype.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmtemplatetypeEClass.getEStructuralFeatures().get(1)), ecorePackage.getEString(), "type", null, 0, 1, Dmtemplatetype.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmtemplatetypeEClass.getEStructuralFeatures().get(2)), ecorePackage.getEString(), "description", null, 0, 1, Dmtemplatetype.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmtemplatetypeEClass.getEStructuralFeatures().get(3)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmtemplatetype.class, false, false, true, false, false, true, false, true);
		// Many-valued end of the Dmactivity 30 pair; DmtemplatetypeImpl sets up the same pairing
		// at run time with IDs 4 and 30.
		initEReference(((EReference) dmtemplatetypeEClass.getEStructuralFeatures().get(4)), this.getDmactivity(), (EReference) dmactivityEClass.getEStructuralFeatures().get(30), "dmactivityForDmtemplatetype", null, 0, -1, Dmtemplatetype.class, false, false, true, false, false, false, true, false, true);

		initEClass(dmtriglstnEClass, Dmtriglstn.class, "Dmtriglstn", false, false, true);
		initEAttribute(((EAttribute) dmtriglstnEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "dmelement_id", null, 0, 1, Dmtriglstn.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmtriglstnEClass.getEStructuralFeatures().get(1)), ecorePackage.getEString(), "name", null, 0, 1, Dmtriglstn.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmtriglstnEClass.getEStructuralFeatures().get(2)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Dmtriglstn.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmtriglstnEClass.getEStructuralFeatures().get(3)), ecorePackage.getEInt(), "dmactivity_id", null, 0, 1, Dmtriglstn.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmtriglstnEClass.getEStructuralFeatures().get(4)), ecorePackage.getEShortObject(), "allusers", null, 0, 1, Dmtriglstn.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmtriglstnEClass.getEStructuralFeatures().get(5)), ecorePackage.getEIntegerObject(), "field1", null, 0, 1, Dmtriglstn.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmtriglstnEClass.getEStructuralFeatures().get(6)), ecorePackage.getELongObject(), "field2", null, 0, 1, Dmtriglstn.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmtriglstnEClass.getEStructuralFeatures().get(7)), ecorePackage.getEBigDecimal(), "field3", null, 0, 1, Dmtriglstn.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmtriglstnEClass.getEStructuralFeatures().get(8)), ecorePackage.getEString(), "field4", null, 0, 1, Dmtriglstn.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmtriglstnEClass.getEStructuralFeatures().get(9)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmtriglstn.class, false, false, true, false, false, true, false, true);
		// Single-valued end of the Dmactivity 33 pair.
		initEReference(((EReference) dmtriglstnEClass.getEStructuralFeatures().get(10)), this.getDmactivity(), (EReference) dmactivityEClass.getEStructuralFeatures().get(33), "dmactivityForDmtriglstn", null, 0, 1, Dmtriglstn.class, false, false, true, false, false, false, true, false, true);
		// Single-valued on both sides, with Dmelement 17.
		initEReference(((EReference) dmtriglstnEClass.getEStructuralFeatures().get(11)), this.getDmelement(), (EReference) dmelementEClass.getEStructuralFeatures().get(17), "dmelementForDmtriglstn", null, 0, 1, Dmtriglstn.class, false, false, true, false, false, false, true, false, true);

		// Dmtrigsnd gets only attributes.
		initEClass(dmtrigsndEClass, Dmtrigsnd.class, "Dmtrigsnd", false, false, true);
		initEAttribute(((EAttribute) dmtrigsndEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "dmelement_id", null, 0, 1, Dmtrigsnd.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmtrigsndEClass.getEStructuralFeatures().get(1)), ecorePackage.getEString(), "personalizationid", null, 0, 1, Dmtrigsnd.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmtrigsndEClass.getEStructuralFeatures().get(2)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Dmtrigsnd.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmtrigsndEClass.getEStructuralFeatures().get(3)), ecorePackage.getEDate(), "timetosend", null, 0, 1, Dmtrigsnd.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmtrigsndEClass.getEStructuralFeatures().get(4)), ecorePackage.getEString(), "parameters", null, 0, 1, Dmtrigsnd.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmtrigsndEClass.getEStructuralFeatures().get(5)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmtrigsnd.class, false, false, true, false, false, true, false, true);

		// Dmuserbhvr gets only attributes, and unlike most classes its first attribute is a
		// String.
		initEClass(dmuserbhvrEClass, Dmuserbhvr.class, "Dmuserbhvr", false, false, true);
		initEAttribute(((EAttribute) dmuserbhvrEClass.getEStructuralFeatures().get(0)), ecorePackage.getEString(), "personalizationid", null, 0, 1, Dmuserbhvr.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmuserbhvrEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Dmuserbhvr.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmuserbhvrEClass.getEStructuralFeatures().get(2)), ecorePackage.getEString(), "behavior", null, 0, 1, Dmuserbhvr.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmuserbhvrEClass.getEStructuralFeatures().get(3)), ecorePackage.getEString(), "action", null, 0, 1, Dmuserbhvr.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmuserbhvrEClass.getEStructuralFeatures().get(4)), ecorePackage.getEString(), "event", null, 0, 1, Dmuserbhvr.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmuserbhvrEClass.getEStructuralFeatures().get(5)), ecorePackage.getEDate(), "lastupdated", null, 0, 1, Dmuserbhvr.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) dmuserbhvrEClass.getEStructuralFeatures().get(6)), ecorePackage.getEShort(), "optcounter", null, 0, 1, Dmuserbhvr.class, false, false, true, false, false, true, false, true);

		initEClass(emlcontentEClass, Emlcontent.class, "Emlcontent", false, false, true);
		initEAttribute(((EAttribute) emlcontentEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "emlcontent_id", null, 0, 1, Emlcontent.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emlcontentEClass.getEStructuralFeatures().get(1)), ecorePackage.getEDate(), "lastmodify", null, 0, 1, Emlcontent.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emlcontentEClass.getEStructuralFeatures().get(2)), ecorePackage.getEShortObject(), "recordopen", null, 0, 1, Emlcontent.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emlcontentEClass.getEStructuralFeatures().get(3)), ecorePackage.getEString(), "emlsubject", null, 0, 1, Emlcontent.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emlcontentEClass.getEStructuralFeatures().get(4)), ecorePackage.getEString(), "emlbody", null, 0, 1, Emlcontent.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emlcontentEClass.getEStructuralFeatures().get(5)), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Emlcontent.class, false, false, true, false, false, true, false, true);
		// Many-valued end of the Emlmcrel 3 pair.
		initEReference(((EReference) emlcontentEClass.getEStructuralFeatures().get(6)), this.getEmlmcrel(), (EReference) emlmcrelEClass.getEStructuralFeatures().get(3), "emlmcrelForEmlcontent", null, 0, -1, Emlcontent.class, false, false, true, false, false, false, true, false, true);

		initEClass(emlmcrelEClass, Emlmcrel.class, "Emlmcrel", false, false, true);
		initEAttribute(((EAttribute) emlmcrelEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "emlmsg_id", null, 0, 1, Emlmcrel.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emlmcrelEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "emlcontent_id", null, 0, 1, Emlmcrel.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emlmcrelEClass.getEStructuralFeatures().get(2)), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Emlmcrel.class, false, false, true, false, false, true, false, true);
		// Single-valued end of the Emlcontent 6 pair.
		initEReference(((EReference) emlmcrelEClass.getEStructuralFeatures().get(3)), this.getEmlcontent(), (EReference) emlcontentEClass.getEStructuralFeatures().get(6), "emlcontentForEmlmcrel", null, 0, 1, Emlmcrel.class, false, false, true, false, false, false, true, false, true);
		// Single-valued end of the Emlmsg 9 pair.
		initEReference(((EReference) emlmcrelEClass.getEStructuralFeatures().get(4)), this.getEmlmsg(), (EReference) emlmsgEClass.getEStructuralFeatures().get(9), "emlmsgForEmlmcrel", null, 0, 1, Emlmcrel.class, false, false, true, false, false, false, true, false, true);

		initEClass(emlmsgEClass, Emlmsg.class, "Emlmsg", false, false, true);
		initEAttribute(((EAttribute) emlmsgEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "emlmsg_id", null, 0, 1, Emlmsg.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emlmsgEClass.getEStructuralFeatures().get(1)), ecorePackage.getEString(), "jsppath", null, 0, 1, Emlmsg.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emlmsgEClass.getEStructuralFeatures().get(2)), ecorePackage.getEString(), "propertyfile", null, 0, 1, Emlmsg.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emlmsgEClass.getEStructuralFeatures().get(3)), ecorePackage.getEString(), "name", null, 0, 1, Emlmsg.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emlmsgEClass.getEStructuralFeatures().get(4)), ecorePackage.getEString(), "description", null, 0, 1, Emlmsg.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emlmsgEClass.getEStructuralFeatures().get(5)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Emlmsg.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emlmsgEClass.getEStructuralFeatures().get(6)), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Emlmsg.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emlmsgEClass.getEStructuralFeatures().get(7)), ecorePackage.getEShort(), "status", null, 0, 1, Emlmsg.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emlmsgEClass.getEStructuralFeatures().get(8)), ecorePackage.getEShort(), "emlbodytype", null, 0, 1, Emlmsg.class, false, false, true, false, false, true, false, true);
		// The many-valued end of the Emlmcrel 4 pair.
		initEReference(((EReference) emlmsgEClass.getEStructuralFeatures().get(9)), this.getEmlmcrel(), (EReference) emlmcrelEClass.getEStructuralFeatures().get(4), "emlmcrelForEmlmsg", null, 0, -1, Emlmsg.class, false, false, true, false, false, false, true, false, true);

		initEClass(emspotEClass, Emspot.class, "Emspot", false, false, true);
		initEAttribute(((EAttribute) emspotEClass.getEStructuralFeatures().get(0)), ecorePackage.getEInt(), "emspot_id", null, 0, 1, Emspot.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emspotEClass.getEStructuralFeatures().get(1)), ecorePackage.getEInt(), "storeent_id", null, 0, 1, Emspot.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emspotEClass.getEStructuralFeatures().get(2)), ecorePackage.getEString(), "name", null, 0, 1, Emspot.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emspotEClass.getEStructuralFeatures().get(3)), ecorePackage.getEString(), "description", null, 0, 1, Emspot.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emspotEClass.getEStructuralFeatures().get(4)), ecorePackage.getEString(), "supportedtypes", null, 0, 1, Emspot.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emspotEClass.getEStructuralFeatures().get(5)), ecorePackage.getEDate(), "lastupdate", null, 0, 1, Emspot.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emspotEClass.getEStructuralFeatures().get(6)), ecorePackage.getEString(), "lastupdatedby", null, 0, 1, Emspot.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emspotEClass.getEStructuralFeatures().get(7)), ecorePackage.getEString(), "defaultrule", null, 0, 1, Emspot.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emspotEClass.getEStructuralFeatures().get(8)), ecorePackage.getEShortObject(), "optcounter", null, 0, 1, Emspot.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emspotEClass.getEStructuralFeatures().get(9)), ecorePackage.getEString(), "usagetype", null, 0, 1, Emspot.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emspotEClass.getEStructuralFeatures().get(10)), ecorePackage.getEShortObject(), "uidisplayable", null, 0, 1, Emspot.class, false, false, true, false, false, true, false, true);
		initEAttribute(((EAttribute) emspotEClass.getEStructuralFeatures().get(11)), ecorePackage.getEShortObject(), "managingtool", null, 0, 1, Emspot.class, false, false, true, false, false, true, false, true);
		// The four Emspot references each pair with the last reference of a Dmemspot class:
		// Dmemspotcmd 7, Dmemspotcolldef 7, Dmemspotdef 7 and Dmemspotpage 4.
		initEReference(((EReference) emspotEClass.getEStructuralFeatures().get(12)), this.getDmemspotcmd(), (EReference) dmemspotcmdEClass.getEStructuralFeatures().get(7), "dmemspotcmdForEmspot", null, 0, -1, Emspot.class, false, false, true, false, false, false, true, false, true);
		initEReference(((EReference) emspotEClass.getEStructuralFeatures().get(13)), this.getDmemspotcolldef(), (EReference) dmemspotcolldefEClass.getEStructuralFeatures().get(7), "dmemspotcolldefForEmspot", null, 0, -1, Emspot.class, false, false, true, false, false, false, true, false, true);
		initEReference(((EReference) emspotEClass.getEStructuralFeatures().get(14)), this.getDmemspotdef(), (EReference) dmemspotdefEClass.getEStructuralFeatures().get(7), "dmemspotdefForEmspot", null, 0, -1, Emspot.class, false, false, true, false, false, false, true, false, true);
		initEReference(((EReference) emspotEClass.getEStructuralFeatures().get(15)), this.getDmemspotpage(), (EReference) dmemspotpageEClass.getEStructuralFeatures().get(4), "dmemspotpageForEmspot", null, 0, -1, Emspot.class, false, false, true, false, false, false, true, false, true);
	}

	/**
	 * Guards createPackageContents; although declared after the methods, these instance fields are
	 * set to false during construction, before init() can call either method.
	 */
	private boolean isCreated = false;

	/**
	 * Guards initializePackageContents in the same way that isCreated guards creation.
	 */
	private boolean isInitialized = false;



}
