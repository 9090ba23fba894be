/*
 * Builds new, empty instances of the marketing entity model classes for an EMF package. init()
 * returns the factory registered in the global EPackage registry under the package's namespace
 * URI, or a fresh instance when none is found or the lookup throws. The generic create(EClass)
 * turns the class's classifier ID into a call to one of the typed create methods. Each typed
 * method builds the matching Impl class with its no-argument constructor. The two package
 * accessors differ: one casts the package this factory is attached to, and the other reads the
 * package interface's static singleton.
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
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityFactory;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class MarketingEntityFactoryImpl extends EFactoryImpl implements MarketingEntityFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static MarketingEntityFactory init() {
		// Any exception inside this block is caught below, including a ClassCastException when the
		// registry holds a factory under this URI that does not implement MarketingEntityFactory,
		// so init() itself never throws.
		try {
			// getEFactory returns null when no package is registered under this namespace key, and
			// the cast of null succeeds, so the null check below is what detects that case.
			MarketingEntityFactory theMarketingEntityFactory = (MarketingEntityFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/Marketing/entity"); 
			// A registered factory wins over a new one, so callers that go through init() share
			// whatever factory the registry already holds.
			if (theMarketingEntityFactory != null) {
				return theMarketingEntityFactory;
			}
		}
		catch (Exception exception) {
			// The failure is logged through EcorePlugin rather than rethrown, and control falls
			// through to the fallback construction below.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached both when nothing is registered and when the lookup failed; the instance is not
		// put into the registry here, so each such call yields a separate factory.
		return new MarketingEntityFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public MarketingEntityFactoryImpl() {
		// The class declares no fields of its own, so all factory state is whatever EFactoryImpl
		// sets up.
		super();
	}

	/**
	 * The switch reads only the classifier ID, so adding, removing or reordering classes in the
	 * package means renumbering these cases to match. For example, an EClass with ID 13 runs
	 * createDmcampaign() and gets a new DmcampaignImpl, and an ID of 41 or -1 reaches the default
	 * branch.
	 */
	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs follow the order of the classifiers in the package
		switch (eClass.getClassifierID()) {
			// The typed methods return model interfaces, so each result is cast to EObject; the
			// cast would throw ClassCastException at runtime for an Impl class that does not
			// implement EObject.
			case 0: return (EObject) createMarketingRoot();
			case 1: return (EObject) createAtchobjtyp();
			case 2: return (EObject) createAtchrel();
			case 3: return (EObject) createAtchreldsc();
			case 4: return (EObject) createAtchrlus();
			case 5: return (EObject) createAtchrlusds();
			case 6: return (EObject) createCollateral();
			case 7: return (EObject) createColldesc();
			case 8: return (EObject) createCollimgmaparea();
			case 9: return (EObject) createColltype();
			case 10: return (EObject) createDmactattr();
			case 11: return (EObject) createDmactivity();
			case 12: return (EObject) createDmacttype();
			case 13: return (EObject) createDmcampaign();
			case 14: return (EObject) createDmelement();
			case 15: return (EObject) createDmelementnvp();
			case 16: return (EObject) createDmelementtype();
			case 17: return (EObject) createDmelestats();
			case 18: return (EObject) createDmeletemplate();
			case 19: return (EObject) createDmemspotcmd();
			case 20: return (EObject) createDmemspotcolldef();
			case 21: return (EObject) createDmemspotdef();
			case 22: return (EObject) createDmemspotord();
			case 23: return (EObject) createDmemspotpage();
			case 24: return (EObject) createDmemspotstats();
			case 25: return (EObject) createDmexpfamily();
			case 26: return (EObject) createDmexplog();
			case 27: return (EObject) createDmexpstats();
			case 28: return (EObject) createDmexptype();
			case 29: return (EObject) createDmmbrgrppzn();
			case 30: return (EObject) createDmpage();
			case 31: return (EObject) createDmrankingitem();
			case 32: return (EObject) createDmrankingstat();
			case 33: return (EObject) createDmtemplatetype();
			case 34: return (EObject) createDmtriglstn();
			case 35: return (EObject) createDmtrigsnd();
			case 36: return (EObject) createDmuserbhvr();
			case 37: return (EObject) createEmlcontent();
			case 38: return (EObject) createEmlmcrel();
			case 39: return (EObject) createEmlmsg();
			case 40: return (EObject) createEmspot();
			default:
				// The message uses the EClass name rather than its ID, so the error shows which
				// class was passed in even though only the ID was switched on.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed create method, this one included, returns a new object on every call and never
	 * caches or reuses instances.
	 */
	@Override
	public MarketingRoot createMarketingRoot() {
		// The new object holds only the defaults its Impl constructor sets; nothing here adds it
		// to a container, a resource or the root object.
		MarketingRootImpl marketingRoot = new MarketingRootImpl();
		return marketingRoot;
	}

	@Override
	public Atchobjtyp createAtchobjtyp() {
		AtchobjtypImpl atchobjtyp = new AtchobjtypImpl();
		return atchobjtyp;
	}

	@Override
	public Atchrel createAtchrel() {
		AtchrelImpl atchrel = new AtchrelImpl();
		return atchrel;
	}

	@Override
	public Atchreldsc createAtchreldsc() {
		AtchreldscImpl atchreldsc = new AtchreldscImpl();
		return atchreldsc;
	}

	@Override
	public Atchrlus createAtchrlus() {
		AtchrlusImpl atchrlus = new AtchrlusImpl();
		return atchrlus;
	}

	@Override
	public Atchrlusds createAtchrlusds() {
		AtchrlusdsImpl atchrlusds = new AtchrlusdsImpl();
		return atchrlusds;
	}

	@Override
	public Collateral createCollateral() {
		CollateralImpl collateral = new CollateralImpl();
		return collateral;
	}

	@Override
	public Colldesc createColldesc() {
		ColldescImpl colldesc = new ColldescImpl();
		return colldesc;
	}

	@Override
	public Collimgmaparea createCollimgmaparea() {
		CollimgmapareaImpl collimgmaparea = new CollimgmapareaImpl();
		return collimgmaparea;
	}

	@Override
	public Colltype createColltype() {
		ColltypeImpl colltype = new ColltypeImpl();
		return colltype;
	}

	@Override
	public Dmactattr createDmactattr() {
		DmactattrImpl dmactattr = new DmactattrImpl();
		return dmactattr;
	}

	@Override
	public Dmactivity createDmactivity() {
		DmactivityImpl dmactivity = new DmactivityImpl();
		return dmactivity;
	}

	@Override
	public Dmacttype createDmacttype() {
		DmacttypeImpl dmacttype = new DmacttypeImpl();
		return dmacttype;
	}

	/**
	 * Case 13 in create(EClass) delegates here, so a change to what this method builds also
	 * changes what generic creation by EClass returns.
	 */
	@Override
	public Dmcampaign createDmcampaign() {
		DmcampaignImpl dmcampaign = new DmcampaignImpl();
		return dmcampaign;
	}

	@Override
	public Dmelement createDmelement() {
		DmelementImpl dmelement = new DmelementImpl();
		return dmelement;
	}

	@Override
	public Dmelementnvp createDmelementnvp() {
		DmelementnvpImpl dmelementnvp = new DmelementnvpImpl();
		return dmelementnvp;
	}

	@Override
	public Dmelementtype createDmelementtype() {
		DmelementtypeImpl dmelementtype = new DmelementtypeImpl();
		return dmelementtype;
	}

	@Override
	public Dmelestats createDmelestats() {
		DmelestatsImpl dmelestats = new DmelestatsImpl();
		return dmelestats;
	}

	@Override
	public Dmeletemplate createDmeletemplate() {
		DmeletemplateImpl dmeletemplate = new DmeletemplateImpl();
		return dmeletemplate;
	}

	@Override
	public Dmemspotcmd createDmemspotcmd() {
		DmemspotcmdImpl dmemspotcmd = new DmemspotcmdImpl();
		return dmemspotcmd;
	}

	@Override
	public Dmemspotcolldef createDmemspotcolldef() {
		DmemspotcolldefImpl dmemspotcolldef = new DmemspotcolldefImpl();
		return dmemspotcolldef;
	}

	@Override
	public Dmemspotdef createDmemspotdef() {
		DmemspotdefImpl dmemspotdef = new DmemspotdefImpl();
		return dmemspotdef;
	}

	@Override
	public Dmemspotord createDmemspotord() {
		DmemspotordImpl dmemspotord = new DmemspotordImpl();
		return dmemspotord;
	}

	@Override
	public Dmemspotpage createDmemspotpage() {
		DmemspotpageImpl dmemspotpage = new DmemspotpageImpl();
		return dmemspotpage;
	}

	@Override
	public Dmemspotstats createDmemspotstats() {
		DmemspotstatsImpl dmemspotstats = new DmemspotstatsImpl();
		return dmemspotstats;
	}

	@Override
	public Dmexpfamily createDmexpfamily() {
		DmexpfamilyImpl dmexpfamily = new DmexpfamilyImpl();
		return dmexpfamily;
	}

	@Override
	public Dmexplog createDmexplog() {
		DmexplogImpl dmexplog = new DmexplogImpl();
		return dmexplog;
	}

	@Override
	public Dmexpstats createDmexpstats() {
		DmexpstatsImpl dmexpstats = new DmexpstatsImpl();
		return dmexpstats;
	}

	@Override
	public Dmexptype createDmexptype() {
		DmexptypeImpl dmexptype = new DmexptypeImpl();
		return dmexptype;
	}

	/**
	 * As with every typed method, calling this directly skips the classifier-ID switch, so it
	 * works even if this class's ID later moves in the package.
	 */
	@Override
	public Dmmbrgrppzn createDmmbrgrppzn() {
		DmmbrgrppznImpl dmmbrgrppzn = new DmmbrgrppznImpl();
		return dmmbrgrppzn;
	}

	@Override
	public Dmpage createDmpage() {
		DmpageImpl dmpage = new DmpageImpl();
		return dmpage;
	}

	@Override
	public Dmrankingitem createDmrankingitem() {
		DmrankingitemImpl dmrankingitem = new DmrankingitemImpl();
		return dmrankingitem;
	}

	@Override
	public Dmrankingstat createDmrankingstat() {
		DmrankingstatImpl dmrankingstat = new DmrankingstatImpl();
		return dmrankingstat;
	}

	@Override
	public Dmtemplatetype createDmtemplatetype() {
		DmtemplatetypeImpl dmtemplatetype = new DmtemplatetypeImpl();
		return dmtemplatetype;
	}

	@Override
	public Dmtriglstn createDmtriglstn() {
		DmtriglstnImpl dmtriglstn = new DmtriglstnImpl();
		return dmtriglstn;
	}

	@Override
	public Dmtrigsnd createDmtrigsnd() {
		DmtrigsndImpl dmtrigsnd = new DmtrigsndImpl();
		return dmtrigsnd;
	}

	@Override
	public Dmuserbhvr createDmuserbhvr() {
		DmuserbhvrImpl dmuserbhvr = new DmuserbhvrImpl();
		return dmuserbhvr;
	}

	@Override
	public Emlcontent createEmlcontent() {
		EmlcontentImpl emlcontent = new EmlcontentImpl();
		return emlcontent;
	}

	@Override
	public Emlmcrel createEmlmcrel() {
		EmlmcrelImpl emlmcrel = new EmlmcrelImpl();
		return emlmcrel;
	}

	@Override
	public Emlmsg createEmlmsg() {
		EmlmsgImpl emlmsg = new EmlmsgImpl();
		return emlmsg;
	}

	/**
	 * This is the highest-numbered case, 40, in create(EClass); a class added after it in the
	 * package needs both a new typed method and a case 41.
	 */
	@Override
	public Emspot createEmspot() {
		EmspotImpl emspot = new EmspotImpl();
		return emspot;
	}

	@Override
	public MarketingEntityPackage getMarketingEntityPackage() {
		// getEPackage returns the package EFactoryImpl holds for this factory. The cast throws
		// ClassCastException if that is some other package type, and a null package comes back as
		// null.
		return (MarketingEntityPackage)getEPackage();
	}

	public static MarketingEntityPackage getPackage() {
		// Unlike getMarketingEntityPackage, this reads the static eINSTANCE field, so the result
		// does not depend on which package this factory instance is attached to, and the first
		// access runs the package interface's static initialization.
		return MarketingEntityPackage.eINSTANCE;
	}

} //MarketingEntityFactoryImpl
