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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterEntityPackage
 * @generated
 */
public class GiftCenterEntityAdapterFactory extends AdapterFactoryImpl
{
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
   protected static GiftCenterEntityPackage modelPackage;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
   public GiftCenterEntityAdapterFactory()
   {
      if (modelPackage == null)
      {
         modelPackage = GiftCenterEntityPackage.eINSTANCE;
      }
   }

	/**
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
   public boolean isFactoryForType(Object object)
   {
      if (object == modelPackage)
      {
         return true;
      }
      if (object instanceof EObject)
      {
         return ((EObject)object).eClass().getEPackage() == modelPackage;
      }
      return false;
   }

	/**
	 * <!-- begin-user-doc -->
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- end-user-doc -->
	 * @generated
	 */
  protected GiftCenterEntitySwitch modelSwitch =
    new GiftCenterEntitySwitch()
    {
      public Object caseGiftCenterRoot(GiftCenterRoot object)
      {
        return createGiftCenterRootAdapter();
      }
      public Object caseGraddr(Graddr object)
      {
        return createGraddrAdapter();
      }
      public Object caseGrannhist(Grannhist object)
      {
        return createGrannhistAdapter();
      }
      public Object caseGranntmplt(Granntmplt object)
      {
        return createGranntmpltAdapter();
      }
      public Object caseGremllist(Gremllist object)
      {
        return createGremllistAdapter();
      }
      public Object caseGretdesc(Gretdesc object)
      {
        return createGretdescAdapter();
      }
      public Object caseGrevnttype(Grevnttype object)
      {
        return createGrevnttypeAdapter();
      }
      public Object caseGrevtrmdlg(Grevtrmdlg object)
      {
        return createGrevtrmdlgAdapter();
      }
      public Object caseGrgftitm(Grgftitm object)
      {
        return createGrgftitmAdapter();
      }
      public Object caseGrgftreg(Grgftreg object)
      {
        return createGrgftregAdapter();
      }
      public Object caseGrperattr(Grperattr object)
      {
        return createGrperattrAdapter();
      }
      public Object caseGrpurrec(Grpurrec object)
      {
        return createGrpurrecAdapter();
      }
      public Object caseGrregrule(Grregrule object)
      {
        return createGrregruleAdapter();
      }
      public Object caseGrrgstrnt(Grrgstrnt object)
      {
        return createGrrgstrntAdapter();
      }
      public Object caseGruserauth(Gruserauth object)
      {
        return createGruserauthAdapter();
      }
      public Object defaultCase(EObject object)
      {
        return createEObjectAdapter();
      }
    };

	/**
	 * <!-- begin-user-doc -->
	 * Creates an adapter for the <code>target</code>.
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
   public Adapter createAdapter(Notifier target)
   {
      return (Adapter)modelSwitch.doSwitch((EObject)target);
   }

		/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterRoot <em>Root</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.server.entity.datatypes.GiftCenterRoot
	 * @generated
	 */
	public Adapter createGiftCenterRootAdapter()
   {
      return null;
   }

		/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr <em>Graddr</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Address
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr
	 * @generated
	 */
	public Adapter createGraddrAdapter()
   {
      return null;
   }

		/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grannhist <em>Grannhist</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Announcement support for gift registry
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grannhist
	 * @generated
	 */
	public Adapter createGrannhistAdapter()
   {
      return null;
   }

		/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Granntmplt <em>Granntmplt</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Defines a notification template
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Granntmplt
	 * @generated
	 */
	public Adapter createGranntmpltAdapter()
   {
      return null;
   }

		/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gremllist <em>Gremllist</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gremllist
	 * @generated
	 */
	public Adapter createGremllistAdapter()
   {
      return null;
   }

		/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gretdesc <em>Gretdesc</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Event type description object, is part of Grevnttype.
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gretdesc
	 * @generated
	 */
	public Adapter createGretdescAdapter()
   {
      return null;
   }

		/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grevnttype <em>Grevnttype</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Event type
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grevnttype
	 * @generated
	 */
	public Adapter createGrevnttypeAdapter()
   {
      return null;
   }

		/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grevtrmdlg <em>Grevtrmdlg</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Define terms and conditions acceptance dialog.
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grevtrmdlg
	 * @generated
	 */
	public Adapter createGrevtrmdlgAdapter()
   {
      return null;
   }

		/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftitm <em>Grgftitm</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Gift center item bean.
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftitm
	 * @generated
	 */
	public Adapter createGrgftitmAdapter()
   {
      return null;
   }

		/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg <em>Grgftreg</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Gift Registry Bean
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg
	 * @generated
	 */
	public Adapter createGrgftregAdapter()
   {
      return null;
   }

		/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grperattr <em>Grperattr</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Person Attribute
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grperattr
	 * @generated
	 */
	public Adapter createGrperattrAdapter()
   {
      return null;
   }

		/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grpurrec <em>Grpurrec</em>}'.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grpurrec
	 * @generated
	 */
	public Adapter createGrpurrecAdapter()
   {
      return null;
   }

		/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grregrule <em>Grregrule</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * A rule that is assigned to a registry template
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grregrule
	 * @generated
	 */
	public Adapter createGrregruleAdapter()
   {
      return null;
   }

		/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grrgstrnt <em>Grrgstrnt</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * Registration Invitation
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grrgstrnt
	 * @generated
	 */
	public Adapter createGrrgstrntAdapter()
   {
      return null;
   }

		/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gruserauth <em>Gruserauth</em>}'.
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * User authorization bean class
	 * <!-- end-model-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Gruserauth
	 * @generated
	 */
	public Adapter createGruserauthAdapter()
   {
      return null;
   }

		/**
	 * <!-- begin-user-doc -->
	 * Creates a new adapter for the default case.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
   public Adapter createEObjectAdapter()
   {
      return null;
   }

}
