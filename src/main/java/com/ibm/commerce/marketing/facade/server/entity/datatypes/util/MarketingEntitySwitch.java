/*
 * Routes a marketing EObject to one overridable case method for its class in the marketing entity
 * package, and returns whatever that method gives. A subclass overrides only the case methods it
 * needs. doSwitch(EObject) takes the object's EClass. The EClass form climbs the first-supertype
 * chain until it reaches a class whose container is the package in modelPackage. The int form then
 * casts the object and calls the matching case method. Any case that returns null, any classifier
 * ID without a case, and any class with no supertype path into the package all end in defaultCase.
 * modelPackage is static state, filled by the first constructor, and every dispatch compares
 * against it.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.util;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;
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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Dispatches an EObject to the case method for its class in the marketing entity package, walking
 * up the first supertype chain for classes defined elsewhere; any case returning null falls back
 * to defaultCase.
 */
public class MarketingEntitySwitch
{
	/**
	 * Static and shared by all instances; set once from the package singleton by the first
	 * constructor call.
	 */
	protected static MarketingEntityPackage modelPackage;

	/**
	 * Fills the shared modelPackage only while it is still null, so the first instance picks up
	 * the package singleton and later instances reuse the same reference. The EClass form of
	 * doSwitch compares class containers against this reference by identity, so it must be the
	 * very package object the marketing EClasses belong to.
	 */
	public MarketingEntitySwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = MarketingEntityPackage.eINSTANCE;
		}
	}

	/**
	 * Entry point: hands the object's own EClass to the EClass form, which decides between a
	 * direct case and a supertype walk. theEObject must not be null, since eClass() is called on
	 * it directly.
	 */
	public Object doSwitch(EObject theEObject)
	{
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Chooses how to dispatch one EClass. A class contained in the marketing package is dispatched
	 * by its classifier ID. Any other class is retried with its first supertype, repeating until a
	 * package class is reached or a class with no supertypes yields defaultCase. For example, a
	 * class outside the package that directly extends Dmpage recurses once to Dmpage and lands in
	 * case 30. Only index 0 of the supertype list is followed, so a marketing class reachable only
	 * through a later supertype is never found.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject)
	{
		// This is an identity comparison with the object held in modelPackage, not an equality
		// check. An EClass whose container is any other object takes the supertype path instead.
		if (theEClass.eContainer() == modelPackage)
		{
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else
		{
			// An empty supertype list ends the walk in defaultCase. Otherwise the first supertype
			// is treated as if it were the object's own class, with the original object still
			// passed along for the cast.
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Maps a classifier ID of the marketing package to its case method. Each case casts the object
	 * to the interface for that ID, so the case numbers and interfaces must stay in step with
	 * MarketingEntityPackage, or the cast throws ClassCastException. Each case calls only its own
	 * case method, never those of the class's supertypes, and a null answer goes straight to
	 * defaultCase.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject)
	{
		// Case numbers are the classifier IDs of the package's classes.
		switch (classifierID)
		{
			// For MarketingRoot, a non-null answer from caseMarketingRoot is returned as is. A
			// null answer, including the null of the method when not overridden, falls through to
			// defaultCase. Every case below repeats this pattern for its own class.
			case 0:
			{
				MarketingRoot marketingRoot = (MarketingRoot)theEObject;
				Object result = caseMarketingRoot(marketingRoot);
				// Null doubles as "not handled", so a case method cannot return null as a real
				// answer: defaultCase always replaces it.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1:
			{
				Atchobjtyp atchobjtyp = (Atchobjtyp)theEObject;
				Object result = caseAtchobjtyp(atchobjtyp);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2:
			{
				Atchrel atchrel = (Atchrel)theEObject;
				Object result = caseAtchrel(atchrel);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3:
			{
				Atchreldsc atchreldsc = (Atchreldsc)theEObject;
				Object result = caseAtchreldsc(atchreldsc);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4:
			{
				Atchrlus atchrlus = (Atchrlus)theEObject;
				Object result = caseAtchrlus(atchrlus);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5:
			{
				Atchrlusds atchrlusds = (Atchrlusds)theEObject;
				Object result = caseAtchrlusds(atchrlusds);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6:
			{
				Collateral collateral = (Collateral)theEObject;
				Object result = caseCollateral(collateral);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7:
			{
				Colldesc colldesc = (Colldesc)theEObject;
				Object result = caseColldesc(colldesc);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8:
			{
				Collimgmaparea collimgmaparea = (Collimgmaparea)theEObject;
				Object result = caseCollimgmaparea(collimgmaparea);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9:
			{
				Colltype colltype = (Colltype)theEObject;
				Object result = caseColltype(colltype);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10:
			{
				Dmactattr dmactattr = (Dmactattr)theEObject;
				Object result = caseDmactattr(dmactattr);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11:
			{
				Dmactivity dmactivity = (Dmactivity)theEObject;
				Object result = caseDmactivity(dmactivity);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12:
			{
				Dmacttype dmacttype = (Dmacttype)theEObject;
				Object result = caseDmacttype(dmacttype);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13:
			{
				Dmcampaign dmcampaign = (Dmcampaign)theEObject;
				Object result = caseDmcampaign(dmcampaign);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Dmelement objects arrive here both directly and from foreign classes whose
			// first-supertype chain reaches Dmelement.
			case 14:
			{
				Dmelement dmelement = (Dmelement)theEObject;
				Object result = caseDmelement(dmelement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15:
			{
				Dmelementnvp dmelementnvp = (Dmelementnvp)theEObject;
				Object result = caseDmelementnvp(dmelementnvp);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16:
			{
				Dmelementtype dmelementtype = (Dmelementtype)theEObject;
				Object result = caseDmelementtype(dmelementtype);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17:
			{
				Dmelestats dmelestats = (Dmelestats)theEObject;
				Object result = caseDmelestats(dmelestats);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18:
			{
				Dmeletemplate dmeletemplate = (Dmeletemplate)theEObject;
				Object result = caseDmeletemplate(dmeletemplate);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19:
			{
				Dmemspotcmd dmemspotcmd = (Dmemspotcmd)theEObject;
				Object result = caseDmemspotcmd(dmemspotcmd);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20:
			{
				Dmemspotcolldef dmemspotcolldef = (Dmemspotcolldef)theEObject;
				Object result = caseDmemspotcolldef(dmemspotcolldef);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21:
			{
				Dmemspotdef dmemspotdef = (Dmemspotdef)theEObject;
				Object result = caseDmemspotdef(dmemspotdef);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22:
			{
				Dmemspotord dmemspotord = (Dmemspotord)theEObject;
				Object result = caseDmemspotord(dmemspotord);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23:
			{
				Dmemspotpage dmemspotpage = (Dmemspotpage)theEObject;
				Object result = caseDmemspotpage(dmemspotpage);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24:
			{
				Dmemspotstats dmemspotstats = (Dmemspotstats)theEObject;
				Object result = caseDmemspotstats(dmemspotstats);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25:
			{
				Dmexpfamily dmexpfamily = (Dmexpfamily)theEObject;
				Object result = caseDmexpfamily(dmexpfamily);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26:
			{
				Dmexplog dmexplog = (Dmexplog)theEObject;
				Object result = caseDmexplog(dmexplog);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27:
			{
				Dmexpstats dmexpstats = (Dmexpstats)theEObject;
				Object result = caseDmexpstats(dmexpstats);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28:
			{
				Dmexptype dmexptype = (Dmexptype)theEObject;
				Object result = caseDmexptype(dmexptype);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29:
			{
				Dmmbrgrppzn dmmbrgrppzn = (Dmmbrgrppzn)theEObject;
				Object result = caseDmmbrgrppzn(dmmbrgrppzn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30:
			{
				Dmpage dmpage = (Dmpage)theEObject;
				Object result = caseDmpage(dmpage);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31:
			{
				Dmrankingitem dmrankingitem = (Dmrankingitem)theEObject;
				Object result = caseDmrankingitem(dmrankingitem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32:
			{
				Dmrankingstat dmrankingstat = (Dmrankingstat)theEObject;
				Object result = caseDmrankingstat(dmrankingstat);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33:
			{
				Dmtemplatetype dmtemplatetype = (Dmtemplatetype)theEObject;
				Object result = caseDmtemplatetype(dmtemplatetype);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34:
			{
				Dmtriglstn dmtriglstn = (Dmtriglstn)theEObject;
				Object result = caseDmtriglstn(dmtriglstn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35:
			{
				Dmtrigsnd dmtrigsnd = (Dmtrigsnd)theEObject;
				Object result = caseDmtrigsnd(dmtrigsnd);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36:
			{
				Dmuserbhvr dmuserbhvr = (Dmuserbhvr)theEObject;
				Object result = caseDmuserbhvr(dmuserbhvr);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37:
			{
				Emlcontent emlcontent = (Emlcontent)theEObject;
				Object result = caseEmlcontent(emlcontent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38:
			{
				Emlmcrel emlmcrel = (Emlmcrel)theEObject;
				Object result = caseEmlmcrel(emlmcrel);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 39:
			{
				Emlmsg emlmsg = (Emlmsg)theEObject;
				Object result = caseEmlmsg(emlmsg);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 40:
			{
				// Emspot has the highest ID that has a case; any larger ID goes to the default
				// branch.
				Emspot emspot = (Emspot)theEObject;
				Object result = caseEmspot(emspot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// IDs with no case, such as a negative number or anything above 40, skip the cast
			// entirely and go straight to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns null so that, unless a subclass overrides it, a MarketingRoot goes on to
	 * defaultCase. An override returning any non-null value ends the dispatch with that value.
	 */
	public Object caseMarketingRoot(MarketingRoot object)
	{
		return null;
	}

	public Object caseAtchobjtyp(Atchobjtyp object)
	{
		return null;
	}

	public Object caseAtchrel(Atchrel object)
	{
		return null;
	}

	public Object caseAtchreldsc(Atchreldsc object)
	{
		return null;
	}

	public Object caseAtchrlus(Atchrlus object)
	{
		return null;
	}

	public Object caseAtchrlusds(Atchrlusds object)
	{
		return null;
	}

	public Object caseCollateral(Collateral object)
	{
		return null;
	}

	public Object caseColldesc(Colldesc object)
	{
		return null;
	}

	public Object caseCollimgmaparea(Collimgmaparea object)
	{
		return null;
	}

	public Object caseColltype(Colltype object)
	{
		return null;
	}

	/**
	 * Like every case method here, the base version answers null. Overriding only this method
	 * makes doSwitch return a value for Dmactattr objects and the defaultCase answer for all other
	 * classes.
	 */
	public Object caseDmactattr(Dmactattr object)
	{
		return null;
	}

	public Object caseDmactivity(Dmactivity object)
	{
		return null;
	}

	public Object caseDmacttype(Dmacttype object)
	{
		return null;
	}

	public Object caseDmcampaign(Dmcampaign object)
	{
		return null;
	}

	/**
	 * This is reached for ID 14 and for any foreign class whose first-supertype chain leads to
	 * Dmelement. Returning null hands the object to defaultCase, not to any other case method.
	 */
	public Object caseDmelement(Dmelement object)
	{
		return null;
	}

	public Object caseDmelementnvp(Dmelementnvp object)
	{
		return null;
	}

	public Object caseDmelementtype(Dmelementtype object)
	{
		return null;
	}

	public Object caseDmelestats(Dmelestats object)
	{
		return null;
	}

	public Object caseDmeletemplate(Dmeletemplate object)
	{
		return null;
	}

	public Object caseDmemspotcmd(Dmemspotcmd object)
	{
		return null;
	}

	public Object caseDmemspotcolldef(Dmemspotcolldef object)
	{
		return null;
	}

	public Object caseDmemspotdef(Dmemspotdef object)
	{
		return null;
	}

	public Object caseDmemspotord(Dmemspotord object)
	{
		return null;
	}

	public Object caseDmemspotpage(Dmemspotpage object)
	{
		return null;
	}

	public Object caseDmemspotstats(Dmemspotstats object)
	{
		return null;
	}

	/**
	 * Overridable like the others. The argument is already cast to Dmexpfamily, so an override
	 * needs no instanceof check.
	 */
	public Object caseDmexpfamily(Dmexpfamily object)
	{
		return null;
	}

	public Object caseDmexplog(Dmexplog object)
	{
		return null;
	}

	public Object caseDmexpstats(Dmexpstats object)
	{
		return null;
	}

	public Object caseDmexptype(Dmexptype object)
	{
		return null;
	}

	public Object caseDmmbrgrppzn(Dmmbrgrppzn object)
	{
		return null;
	}

	public Object caseDmpage(Dmpage object)
	{
		return null;
	}

	public Object caseDmrankingitem(Dmrankingitem object)
	{
		return null;
	}

	public Object caseDmrankingstat(Dmrankingstat object)
	{
		return null;
	}

	/**
	 * Overridable like the others. A null return means defaultCase decides the result for
	 * Dmtemplatetype objects.
	 */
	public Object caseDmtemplatetype(Dmtemplatetype object)
	{
		return null;
	}

	public Object caseDmtriglstn(Dmtriglstn object)
	{
		return null;
	}

	public Object caseDmtrigsnd(Dmtrigsnd object)
	{
		return null;
	}

	public Object caseDmuserbhvr(Dmuserbhvr object)
	{
		return null;
	}

	public Object caseEmlcontent(Emlcontent object)
	{
		return null;
	}

	public Object caseEmlmcrel(Emlmcrel object)
	{
		return null;
	}

	public Object caseEmlmsg(Emlmsg object)
	{
		return null;
	}

	/**
	 * This handles ID 40, the last case in the switch. An override that returns null behaves the
	 * same as not overriding.
	 */
	public Object caseEmspot(Emspot object)
	{
		return null;
	}

	/**
	 * This is the final answer for every path that finds no non-null case result: null case
	 * answers, IDs without a case, and classes with no supertype path into the package. It returns
	 * null unless overridden, so by default doSwitch answers null for anything unhandled.
	 */
	public Object defaultCase(EObject object)
	{
		return null;
	}

}
