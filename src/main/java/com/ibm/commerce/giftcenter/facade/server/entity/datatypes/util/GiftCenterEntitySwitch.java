/*
 * Dispatches an EMF object to a handler for its type, chosen by the classifier ID of its class
 * within the gift center entity package, and returns whatever that handler returns. A call enters
 * through doSwitch(EObject), climbs the first-supertype chain until it reaches a class owned by
 * the package, then switches on that class's ID. Each caseXxx method returns null here, so a
 * subclass overrides the cases it needs. A null from a case falls through to defaultCase, which
 * also returns null unless it is overridden. The package reference is static and shared by all
 * instances.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.util;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterRoot;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grannhist;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Granntmplt;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gremllist;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gretdesc;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grevnttype;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grevtrmdlg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftitm;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grperattr;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grpurrec;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grregrule;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grrgstrnt;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gruserauth;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class GiftCenterEntitySwitch
{
	/**
	 * Set by the first constructor call and shared by every instance. It is the identity test for
	 * classes that belong to this package.
	 */
	protected static GiftCenterEntityPackage modelPackage;

	public GiftCenterEntitySwitch()
	{
		// Because of the null check, only the first construction reads the package singleton;
		// later instances reuse the stored value.
		if (modelPackage == null)
		{
			modelPackage = GiftCenterEntityPackage.eINSTANCE;
		}
	}

	/**
	 * Entry point: takes the object's own EClass and starts the search from there, so a null
	 * object fails on eClass().
	 */
	public Object doSwitch(EObject theEObject)
	{
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected Object doSwitch(EClass theEClass, EObject theEObject)
	{
		// Identity comparison: only a class whose container is this exact package object has an ID
		// that the numeric switch below understands.
		if (theEClass.eContainer() == modelPackage)
		{
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else
		{
			// Only the first supertype is followed. For example, a class from another package
			// whose first supertype is Graddr recurses once, matches the package, and reaches
			// caseGraddr through ID 1. A class with no supertypes goes straight to defaultCase.
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * The cast in each case assumes the ID came from the object's own class or an ancestor in this
	 * package; an object of any other type makes the cast throw ClassCastException.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID)
		{
			case 0:
			{
				GiftCenterRoot giftCenterRoot = (GiftCenterRoot)theEObject;
				Object result = caseGiftCenterRoot(giftCenterRoot);
				// A null from the case method means the type was not handled, so the default case
				// gets a chance; a non-null result is returned unchanged.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1:
			{
				Graddr graddr = (Graddr)theEObject;
				Object result = caseGraddr(graddr);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2:
			{
				Grannhist grannhist = (Grannhist)theEObject;
				Object result = caseGrannhist(grannhist);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3:
			{
				Granntmplt granntmplt = (Granntmplt)theEObject;
				Object result = caseGranntmplt(granntmplt);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4:
			{
				Gremllist gremllist = (Gremllist)theEObject;
				Object result = caseGremllist(gremllist);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5:
			{
				Gretdesc gretdesc = (Gretdesc)theEObject;
				Object result = caseGretdesc(gretdesc);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6:
			{
				Grevnttype grevnttype = (Grevnttype)theEObject;
				Object result = caseGrevnttype(grevnttype);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7:
			{
				Grevtrmdlg grevtrmdlg = (Grevtrmdlg)theEObject;
				Object result = caseGrevtrmdlg(grevtrmdlg);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8:
			{
				Grgftitm grgftitm = (Grgftitm)theEObject;
				Object result = caseGrgftitm(grgftitm);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9:
			{
				Grgftreg grgftreg = (Grgftreg)theEObject;
				Object result = caseGrgftreg(grgftreg);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10:
			{
				Grperattr grperattr = (Grperattr)theEObject;
				Object result = caseGrperattr(grperattr);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11:
			{
				Grpurrec grpurrec = (Grpurrec)theEObject;
				Object result = caseGrpurrec(grpurrec);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12:
			{
				Grregrule grregrule = (Grregrule)theEObject;
				Object result = caseGrregrule(grregrule);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13:
			{
				Grrgstrnt grrgstrnt = (Grrgstrnt)theEObject;
				Object result = caseGrrgstrnt(grrgstrnt);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14:
			{
				Gruserauth gruserauth = (Gruserauth)theEObject;
				Object result = caseGruserauth(gruserauth);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// IDs outside 0 to 14 go straight to the default case.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns null to signal no handling; a subclass overrides this to return a non-null result
	 * for this type.
	 */
	public Object caseGiftCenterRoot(GiftCenterRoot object)
	{
		return null;
	}

	public Object caseGraddr(Graddr object)
	{
		return null;
	}

	public Object caseGrannhist(Grannhist object)
	{
		return null;
	}

	public Object caseGranntmplt(Granntmplt object)
	{
		return null;
	}

	public Object caseGremllist(Gremllist object)
	{
		return null;
	}

	public Object caseGretdesc(Gretdesc object)
	{
		return null;
	}

	public Object caseGrevnttype(Grevnttype object)
	{
		return null;
	}

	public Object caseGrevtrmdlg(Grevtrmdlg object)
	{
		return null;
	}

	public Object caseGrgftitm(Grgftitm object)
	{
		return null;
	}

	public Object caseGrgftreg(Grgftreg object)
	{
		return null;
	}

	public Object caseGrperattr(Grperattr object)
	{
		return null;
	}

	public Object caseGrpurrec(Grpurrec object)
	{
		return null;
	}

	public Object caseGrregrule(Grregrule object)
	{
		return null;
	}

	public Object caseGrrgstrnt(Grrgstrnt object)
	{
		return null;
	}

	public Object caseGruserauth(Gruserauth object)
	{
		return null;
	}

	/**
	 * Final fallback for unmatched types and for null case results; because it returns null here,
	 * doSwitch returns null in those cases.
	 */
	public Object defaultCase(EObject object)
	{
		return null;
	}

}
