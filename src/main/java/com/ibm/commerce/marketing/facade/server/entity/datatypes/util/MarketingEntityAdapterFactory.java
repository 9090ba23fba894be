package com.ibm.commerce.marketing.facade.server.entity.datatypes.util;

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
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage
 * @generated
 */
public class MarketingEntityAdapterFactory extends AdapterFactoryImpl {

	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static MarketingEntityPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MarketingEntityAdapterFactory() {

		if (modelPackage == null) {

			modelPackage = MarketingEntityPackage.eINSTANCE;

		}

	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {

		if (object == modelPackage) {

			return true;

		}

		if (object instanceof EObject) {

			if (((EObject) object).eClass().getEPackage() == modelPackage) {

				return true;

			}

			else {

				return false;

			}

		}

		return false;

	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MarketingEntitySwitch modelSwitch =

			new MarketingEntitySwitch() {

				@Override
				public Object caseMarketingRoot(MarketingRoot object) {

					return createMarketingRootAdapter();

				}

				@Override
				public Object caseAtchobjtyp(Atchobjtyp object) {

					return createAtchobjtypAdapter();

				}

				@Override
				public Object caseAtchrel(Atchrel object) {

					return createAtchrelAdapter();

				}

				@Override
				public Object caseAtchreldsc(Atchreldsc object) {

					return createAtchreldscAdapter();

				}

				@Override
				public Object caseAtchrlus(Atchrlus object) {

					return createAtchrlusAdapter();

				}

				@Override
				public Object caseAtchrlusds(Atchrlusds object) {

					return createAtchrlusdsAdapter();

				}

				@Override
				public Object caseCollateral(Collateral object) {

					return createCollateralAdapter();

				}

				@Override
				public Object caseColldesc(Colldesc object) {

					return createColldescAdapter();

				}

				@Override
				public Object caseCollimgmaparea(Collimgmaparea object) {

					return createCollimgmapareaAdapter();

				}

				@Override
				public Object caseColltype(Colltype object) {

					return createColltypeAdapter();

				}

				@Override
				public Object caseDmactattr(Dmactattr object) {

					return createDmactattrAdapter();

				}

				@Override
				public Object caseDmactivity(Dmactivity object) {

					return createDmactivityAdapter();

				}

				@Override
				public Object caseDmacttype(Dmacttype object) {

					return createDmacttypeAdapter();

				}

				@Override
				public Object caseDmcampaign(Dmcampaign object) {

					return createDmcampaignAdapter();

				}

				@Override
				public Object caseDmelement(Dmelement object) {

					return createDmelementAdapter();

				}

				@Override
				public Object caseDmelementnvp(Dmelementnvp object) {

					return createDmelementnvpAdapter();

				}

				@Override
				public Object caseDmelementtype(Dmelementtype object) {

					return createDmelementtypeAdapter();

				}

				@Override
				public Object caseDmelestats(Dmelestats object) {

					return createDmelestatsAdapter();

				}

				@Override
				public Object caseDmeletemplate(Dmeletemplate object) {

					return createDmeletemplateAdapter();

				}

				@Override
				public Object caseDmemspotcmd(Dmemspotcmd object) {

					return createDmemspotcmdAdapter();

				}

				@Override
				public Object caseDmemspotcolldef(Dmemspotcolldef object) {

					return createDmemspotcolldefAdapter();

				}

				@Override
				public Object caseDmemspotdef(Dmemspotdef object) {

					return createDmemspotdefAdapter();

				}

				@Override
				public Object caseDmemspotord(Dmemspotord object) {

					return createDmemspotordAdapter();

				}

				@Override
				public Object caseDmemspotpage(Dmemspotpage object) {

					return createDmemspotpageAdapter();

				}

				@Override
				public Object caseDmemspotstats(Dmemspotstats object) {

					return createDmemspotstatsAdapter();

				}

				@Override
				public Object caseDmexpfamily(Dmexpfamily object) {

					return createDmexpfamilyAdapter();

				}

				@Override
				public Object caseDmexplog(Dmexplog object) {

					return createDmexplogAdapter();

				}

				@Override
				public Object caseDmexpstats(Dmexpstats object) {

					return createDmexpstatsAdapter();

				}

				@Override
				public Object caseDmexptype(Dmexptype object) {

					return createDmexptypeAdapter();

				}

				@Override
				public Object caseDmmbrgrppzn(Dmmbrgrppzn object) {

					return createDmmbrgrppznAdapter();

				}

				@Override
				public Object caseDmpage(Dmpage object) {

					return createDmpageAdapter();

				}

				@Override
				public Object caseDmrankingitem(Dmrankingitem object) {

					return createDmrankingitemAdapter();

				}

				@Override
				public Object caseDmrankingstat(Dmrankingstat object) {

					return createDmrankingstatAdapter();

				}

				@Override
				public Object caseDmtemplatetype(Dmtemplatetype object) {

					return createDmtemplatetypeAdapter();

				}

				@Override
				public Object caseDmtriglstn(Dmtriglstn object) {

					return createDmtriglstnAdapter();

				}

				@Override
				public Object caseDmtrigsnd(Dmtrigsnd object) {

					return createDmtrigsndAdapter();

				}

				@Override
				public Object caseDmuserbhvr(Dmuserbhvr object) {

					return createDmuserbhvrAdapter();

				}

				@Override
				public Object caseEmlcontent(Emlcontent object) {

					return createEmlcontentAdapter();

				}

				@Override
				public Object caseEmlmcrel(Emlmcrel object) {

					return createEmlmcrelAdapter();

				}

				@Override
				public Object caseEmlmsg(Emlmsg object) {

					return createEmlmsgAdapter();

				}

				@Override
				public Object caseEmspot(Emspot object) {

					return createEmspotAdapter();

				}

				@Override
				public Object defaultCase(EObject object) {

					return createEObjectAdapter();

				}

			};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */

	public Adapter createAdapter(Notifier target) {

		return (Adapter) modelSwitch.doSwitch((EObject) target);

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot <em>Marketing Root</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot
	 * @generated
	 */
	
	public Adapter createMarketingRootAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchobjtyp <em>Atchobjtyp</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchobjtyp
	 * @generated
	 */
	
	public Adapter createAtchobjtypAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrel <em>Atchrel</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrel
	 * @generated
	 */
	
	public Adapter createAtchrelAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchreldsc <em>Atchreldsc</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchreldsc
	 * @generated
	 */
	
	public Adapter createAtchreldscAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrlus <em>Atchrlus</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrlus
	 * @generated
	 */
	
	public Adapter createAtchrlusAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrlusds <em>Atchrlusds</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrlusds
	 * @generated
	 */
	
	public Adapter createAtchrlusdsAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral <em>Collateral</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral
	 * @generated
	 */
	
	public Adapter createCollateralAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Colldesc <em>Colldesc</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Colldesc
	 * @generated
	 */
	
	public Adapter createColldescAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Collimgmaparea <em>Collimgmaparea</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Collimgmaparea
	 * @generated
	 */
	
	public Adapter createCollimgmapareaAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Colltype <em>Colltype</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Colltype
	 * @generated
	 */
	
	public Adapter createColltypeAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactattr <em>Dmactattr</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactattr
	 * @generated
	 */
	
	public Adapter createDmactattrAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity <em>Dmactivity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity
	 * @generated
	 */
	
	public Adapter createDmactivityAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmacttype <em>Dmacttype</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmacttype
	 * @generated
	 */
	
	public Adapter createDmacttypeAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmcampaign <em>Dmcampaign</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmcampaign
	 * @generated
	 */
	
	public Adapter createDmcampaignAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement <em>Dmelement</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement
	 * @generated
	 */
	
	public Adapter createDmelementAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementnvp <em>Dmelementnvp</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementnvp
	 * @generated
	 */
	
	public Adapter createDmelementnvpAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementtype <em>Dmelementtype</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementtype
	 * @generated
	 */
	
	public Adapter createDmelementtypeAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelestats <em>Dmelestats</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelestats
	 * @generated
	 */
	
	public Adapter createDmelestatsAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmeletemplate <em>Dmeletemplate</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmeletemplate
	 * @generated
	 */
	
	public Adapter createDmeletemplateAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcmd <em>Dmemspotcmd</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcmd
	 * @generated
	 */
	
	public Adapter createDmemspotcmdAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcolldef <em>Dmemspotcolldef</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcolldef
	 * @generated
	 */
	
	public Adapter createDmemspotcolldefAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef <em>Dmemspotdef</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef
	 * @generated
	 */
	
	public Adapter createDmemspotdefAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotord <em>Dmemspotord</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotord
	 * @generated
	 */
	
	public Adapter createDmemspotordAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotpage <em>Dmemspotpage</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotpage
	 * @generated
	 */
	
	public Adapter createDmemspotpageAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotstats <em>Dmemspotstats</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotstats
	 * @generated
	 */
	
	public Adapter createDmemspotstatsAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexpfamily <em>Dmexpfamily</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexpfamily
	 * @generated
	 */
	
	public Adapter createDmexpfamilyAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexplog <em>Dmexplog</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexplog
	 * @generated
	 */
	
	public Adapter createDmexplogAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexpstats <em>Dmexpstats</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexpstats
	 * @generated
	 */
	
	public Adapter createDmexpstatsAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexptype <em>Dmexptype</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexptype
	 * @generated
	 */
	
	public Adapter createDmexptypeAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmmbrgrppzn <em>Dmmbrgrppzn</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmmbrgrppzn
	 * @generated
	 */
	
	public Adapter createDmmbrgrppznAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmpage <em>Dmpage</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmpage
	 * @generated
	 */
	
	public Adapter createDmpageAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmrankingitem <em>Dmrankingitem</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmrankingitem
	 * @generated
	 */
	
	public Adapter createDmrankingitemAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmrankingstat <em>Dmrankingstat</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmrankingstat
	 * @generated
	 */
	
	public Adapter createDmrankingstatAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtemplatetype <em>Dmtemplatetype</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtemplatetype
	 * @generated
	 */
	
	public Adapter createDmtemplatetypeAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtriglstn <em>Dmtriglstn</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtriglstn
	 * @generated
	 */
	
	public Adapter createDmtriglstnAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtrigsnd <em>Dmtrigsnd</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtrigsnd
	 * @generated
	 */
	
	public Adapter createDmtrigsndAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmuserbhvr <em>Dmuserbhvr</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmuserbhvr
	 * @generated
	 */
	
	public Adapter createDmuserbhvrAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlcontent <em>Emlcontent</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlcontent
	 * @generated
	 */
	
	public Adapter createEmlcontentAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmcrel <em>Emlmcrel</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmcrel
	 * @generated
	 */
	
	public Adapter createEmlmcrelAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmsg <em>Emlmsg</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmsg
	 * @generated
	 */
	
	public Adapter createEmlmsgAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot <em>Emspot</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot
	 * @generated
	 */
	
	public Adapter createEmspotAdapter() {

		return null;

	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {

		return null;

	}

} //MarketingEntityAdapterFactory
