/*
 * Creates objects of the price entity model. init first asks the global EMF package registry for a
 * factory registered under the namespace URI, and builds a new factory if none is found or the
 * lookup throws, so it never returns null. create maps a class's classifier ID from 0 to 10 onto
 * eleven typed create methods. Each typed method simply calls the implementation class's
 * constructor. Constructors that are protected, such as PreqentrytypeImpl's and PrequationImpl's,
 * are reachable here because this factory is in the same package.
 */
package com.ibm.commerce.price.facade.server.entity.datatypes.impl;

import com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prelement;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prelementattr;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preletpltgrp;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preqentrytype;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prequation;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityFactory;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceRoot;
import com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class PriceEntityFactoryImpl extends EFactoryImpl implements PriceEntityFactory
{
  /**
   * Creates the default factory implementation.
   */
  public static PriceEntityFactory init()
  {
    // Any exception from the lookup or the cast is logged and then ignored, so control falls
    // through to creating a fresh factory instead of failing.
    try
    {
      PriceEntityFactory thePriceEntityFactory = (PriceEntityFactory) EPackage.Registry.INSTANCE
          .getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/Price/entity");
      if (thePriceEntityFactory != null)
      {
        return thePriceEntityFactory;
      }
    } catch (Exception exception)
    {
      EcorePlugin.INSTANCE.log(exception);
    }
    return new PriceEntityFactoryImpl();
  }

  /**
   * Creates an instance of the factory.
   */
  public PriceEntityFactoryImpl()
  {
    super();
  }

  /**
   * Dispatch is by classifier ID alone: for example, ID 8 yields a new PreqentrytypeImpl and ID 9
   * a new PrequationImpl. Any ID outside 0 to 10 throws IllegalArgumentException naming the class.
   */
  public EObject create(EClass eClass)
  {
    switch (eClass.getClassifierID())
    {
      case 0:
        return (EObject) createPriceRoot();
      case 1:
        return (EObject) createPrconstant();
      case 2:
        return (EObject) createPrconvalue();
      case 3:
        return (EObject) createPrelement();
      case 4:
        return (EObject) createPrelementattr();
      case 5:
        return (EObject) createPreletemplate();
      case 6:
        return (EObject) createPreletpltgrp();
      case 7:
        return (EObject) createPreqentry();
      case 8:
        return (EObject) createPreqentrytype();
      case 9:
        return (EObject) createPrequation();
      case 10:
        return (EObject) createPricerule();
      default:
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }
  }

  public PriceRoot createPriceRoot()
  {
    PriceRootImpl priceRoot = new PriceRootImpl();
    return priceRoot;
  }

  public Prconstant createPrconstant()
  {
    PrconstantImpl prconstant = new PrconstantImpl();
    return prconstant;
  }

  public Prconvalue createPrconvalue()
  {
    PrconvalueImpl prconvalue = new PrconvalueImpl();
    return prconvalue;
  }

  public Prelement createPrelement()
  {
    PrelementImpl prelement = new PrelementImpl();
    return prelement;
  }

  public Prelementattr createPrelementattr()
  {
    PrelementattrImpl prelementattr = new PrelementattrImpl();
    return prelementattr;
  }

  public Preletemplate createPreletemplate()
  {
    PreletemplateImpl preletemplate = new PreletemplateImpl();
    return preletemplate;
  }

  public Preletpltgrp createPreletpltgrp()
  {
    PreletpltgrpImpl preletpltgrp = new PreletpltgrpImpl();
    return preletpltgrp;
  }

  public Preqentry createPreqentry()
  {
    PreqentryImpl preqentry = new PreqentryImpl();
    return preqentry;
  }

  public Preqentrytype createPreqentrytype()
  {
    PreqentrytypeImpl preqentrytype = new PreqentrytypeImpl();
    return preqentrytype;
  }

  public Prequation createPrequation()
  {
    PrequationImpl prequation = new PrequationImpl();
    return prequation;
  }

  public Pricerule createPricerule()
  {
    PriceruleImpl pricerule = new PriceruleImpl();
    return pricerule;
  }

  /**
   * The cast assumes the package associated with this factory is the price entity package; any
   * other package type throws ClassCastException.
   */
  public PriceEntityPackage getPriceEntityPackage()
  {
    return (PriceEntityPackage) getEPackage();
  }

  /**
   * Static, so callers can reach the package singleton without holding a factory instance.
   */
  public static PriceEntityPackage getPackage()
  {
    return PriceEntityPackage.eINSTANCE;
  }

} // PriceEntityFactoryImpl
