/*
 * Builds gift center entity objects. init returns the factory already registered under the package
 * namespace, or a new one if there is none. The reflective create maps a class's classifier ID
 * onto one of the typed create methods, and each typed method returns a fresh Impl object. No
 * instance is cached, so every call yields a distinct object.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityFactory;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b> of the gift center entities: each create method
 * returns a new, empty instance of its type.
 */
public class GiftCenterEntityFactoryImpl extends EFactoryImpl implements GiftCenterEntityFactory {

	/**
	 * Returns the factory registered for the gift center entity namespace, or a new one.
	 */
	public static GiftCenterEntityFactory init() {
		// A registered factory of another type makes the cast throw. The catch below then logs it
		// and falls through to a new instance, so init never returns null.
		try {
			GiftCenterEntityFactory theGiftCenterEntityFactory = (GiftCenterEntityFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/GiftCenter/entity");
			if (theGiftCenterEntityFactory != null) {
				return theGiftCenterEntityFactory;
			}
		}
		catch (Exception exception) {
			// The exception is logged and not rethrown, so a failed lookup is visible only in the
			// log.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered under the URI or the lookup failed. This method does
		// not register the new instance.
		return new GiftCenterEntityFactoryImpl();
	}

	public GiftCenterEntityFactoryImpl() {
		super();
	}

	/**
	 * The cases assume classifier IDs follow the order of GiftCenterEntityPackage.Literals: the
	 * root is 0, then the entities from Graddr at 1 to Gruserauth at 14. For example, GRGFTREG is
	 * tenth in Literals, so ID 9 reaches createGrgftreg.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return (EObject)createGiftCenterRoot();
			case 1: return (EObject)createGraddr();
			case 2: return (EObject)createGrannhist();
			case 3: return (EObject)createGranntmplt();
			case 4: return (EObject)createGremllist();
			case 5: return (EObject)createGretdesc();
			case 6: return (EObject)createGrevnttype();
			case 7: return (EObject)createGrevtrmdlg();
			case 8: return (EObject)createGrgftitm();
			case 9: return (EObject)createGrgftreg();
			case 10: return (EObject)createGrperattr();
			case 11: return (EObject)createGrpurrec();
			case 12: return (EObject)createGrregrule();
			case 13: return (EObject)createGrrgstrnt();
			case 14: return (EObject)createGruserauth();
			// Any ID outside 0 to 14 throws here. Only the ID is tested, not which package the
			// class belongs to.
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * The constructors called in these methods are not public, so objects of the Impl types are
	 * built through this factory or from within this package.
	 */
	public GiftCenterRoot createGiftCenterRoot() {
		GiftCenterRootImpl giftCenterRoot = new GiftCenterRootImpl();
		return giftCenterRoot;
	}

	public Graddr createGraddr() {
		GraddrImpl graddr = new GraddrImpl();
		return graddr;
	}

	public Grannhist createGrannhist() {
		GrannhistImpl grannhist = new GrannhistImpl();
		return grannhist;
	}

	public Granntmplt createGranntmplt() {
		GranntmpltImpl granntmplt = new GranntmpltImpl();
		return granntmplt;
	}

	public Gremllist createGremllist() {
		GremllistImpl gremllist = new GremllistImpl();
		return gremllist;
	}

	public Gretdesc createGretdesc() {
		GretdescImpl gretdesc = new GretdescImpl();
		return gretdesc;
	}

	public Grevnttype createGrevnttype() {
		GrevnttypeImpl grevnttype = new GrevnttypeImpl();
		return grevnttype;
	}

	public Grevtrmdlg createGrevtrmdlg() {
		GrevtrmdlgImpl grevtrmdlg = new GrevtrmdlgImpl();
		return grevtrmdlg;
	}

	public Grgftitm createGrgftitm() {
		GrgftitmImpl grgftitm = new GrgftitmImpl();
		return grgftitm;
	}

	public Grgftreg createGrgftreg() {
		GrgftregImpl grgftreg = new GrgftregImpl();
		return grgftreg;
	}

	public Grperattr createGrperattr() {
		GrperattrImpl grperattr = new GrperattrImpl();
		return grperattr;
	}

	public Grpurrec createGrpurrec() {
		GrpurrecImpl grpurrec = new GrpurrecImpl();
		return grpurrec;
	}

	public Grregrule createGrregrule() {
		GrregruleImpl grregrule = new GrregruleImpl();
		return grregrule;
	}

	public Grrgstrnt createGrrgstrnt() {
		GrrgstrntImpl grrgstrnt = new GrrgstrntImpl();
		return grrgstrnt;
	}

	public Gruserauth createGruserauth() {
		GruserauthImpl gruserauth = new GruserauthImpl();
		return gruserauth;
	}

	/**
	 * The cast relies on the factory's package being the gift center package; any other package
	 * makes it throw ClassCastException.
	 */
	public GiftCenterEntityPackage getGiftCenterEntityPackage() {
		return (GiftCenterEntityPackage)getEPackage();
	}
}
