package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingEntityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage
 * @generated
 */
public interface MarketingEntityFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	MarketingEntityFactory eINSTANCE = MarketingEntityFactoryImpl.init();
	/**
	 * Returns a new object of class '<em>Root</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Root</em>'.
	 * @generated
	 */
	MarketingRoot createMarketingRoot();

	/**
	 * Returns a new object of class '<em>Dmrankingstat</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmrankingstat</em>'.
	 * @generated
	 */
		Dmrankingstat createDmrankingstat();

	/**
	 * Returns a new object of class '<em>Dmrankingitem</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmrankingitem</em>'.
	 * @generated
	 */
		Dmrankingitem createDmrankingitem();

	/**
	 * Returns a new object of class '<em>Dmeletemplate</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmeletemplate</em>'.
	 * @generated
	 */
		Dmeletemplate createDmeletemplate();

	/**
	 * Returns a new object of class '<em>Dmemspotcolldef</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmemspotcolldef</em>'.
	 * @generated
	 */
		Dmemspotcolldef createDmemspotcolldef();

	/**
	 * Returns a new object of class '<em>Collimgmaparea</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Collimgmaparea</em>'.
	 * @generated
	 */
		Collimgmaparea createCollimgmaparea();

	/**
	 * Returns a new object of class '<em>Atchrlus</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Atchrlus</em>'.
	 * @generated
	 */
		Atchrlus createAtchrlus();

	/**
	 * Returns a new object of class '<em>Dmcampaign</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmcampaign</em>'.
	 * @generated
	 */
		Dmcampaign createDmcampaign();

	/**
	 * Returns a new object of class '<em>Dmmbrgrppzn</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmmbrgrppzn</em>'.
	 * @generated
	 */
		Dmmbrgrppzn createDmmbrgrppzn();

	/**
	 * Returns a new object of class '<em>Dmelementtype</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmelementtype</em>'.
	 * @generated
	 */
		Dmelementtype createDmelementtype();

	/**
	 * Returns a new object of class '<em>Dmemspotcmd</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmemspotcmd</em>'.
	 * @generated
	 */
		Dmemspotcmd createDmemspotcmd();

	/**
	 * Returns a new object of class '<em>Dmexplog</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmexplog</em>'.
	 * @generated
	 */
		Dmexplog createDmexplog();

	/**
	 * Returns a new object of class '<em>Emlmsg</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Emlmsg</em>'.
	 * @generated
	 */
		Emlmsg createEmlmsg();

	/**
	 * Returns a new object of class '<em>Atchreldsc</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Atchreldsc</em>'.
	 * @generated
	 */
		Atchreldsc createAtchreldsc();

	/**
	 * Returns a new object of class '<em>Dmuserbhvr</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmuserbhvr</em>'.
	 * @generated
	 */
		Dmuserbhvr createDmuserbhvr();

	/**
	 * Returns a new object of class '<em>Emlcontent</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Emlcontent</em>'.
	 * @generated
	 */
		Emlcontent createEmlcontent();

	/**
	 * Returns a new object of class '<em>Dmacttype</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmacttype</em>'.
	 * @generated
	 */
		Dmacttype createDmacttype();

	/**
	 * Returns a new object of class '<em>Dmelementnvp</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmelementnvp</em>'.
	 * @generated
	 */
		Dmelementnvp createDmelementnvp();

	/**
	 * Returns a new object of class '<em>Dmpage</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmpage</em>'.
	 * @generated
	 */
		Dmpage createDmpage();

	/**
	 * Returns a new object of class '<em>Dmelestats</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmelestats</em>'.
	 * @generated
	 */
		Dmelestats createDmelestats();

	/**
	 * Returns a new object of class '<em>Collateral</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Collateral</em>'.
	 * @generated
	 */
		Collateral createCollateral();

	/**
	 * Returns a new object of class '<em>Atchobjtyp</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Atchobjtyp</em>'.
	 * @generated
	 */
		Atchobjtyp createAtchobjtyp();

	/**
	 * Returns a new object of class '<em>Dmemspotpage</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmemspotpage</em>'.
	 * @generated
	 */
		Dmemspotpage createDmemspotpage();

	/**
	 * Returns a new object of class '<em>Emspot</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Emspot</em>'.
	 * @generated
	 */
		Emspot createEmspot();

	/**
	 * Returns a new object of class '<em>Dmtriglstn</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmtriglstn</em>'.
	 * @generated
	 */
		Dmtriglstn createDmtriglstn();

	/**
	 * Returns a new object of class '<em>Dmactattr</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmactattr</em>'.
	 * @generated
	 */
		Dmactattr createDmactattr();

	/**
	 * Returns a new object of class '<em>Dmemspotstats</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmemspotstats</em>'.
	 * @generated
	 */
		Dmemspotstats createDmemspotstats();

	/**
	 * Returns a new object of class '<em>Dmemspotord</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmemspotord</em>'.
	 * @generated
	 */
		Dmemspotord createDmemspotord();

	/**
	 * Returns a new object of class '<em>Dmactivity</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmactivity</em>'.
	 * @generated
	 */
		Dmactivity createDmactivity();

	/**
	 * Returns a new object of class '<em>Dmexptype</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmexptype</em>'.
	 * @generated
	 */
		Dmexptype createDmexptype();

	/**
	 * Returns a new object of class '<em>Dmelement</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmelement</em>'.
	 * @generated
	 */
		Dmelement createDmelement();

	/**
	 * Returns a new object of class '<em>Dmexpfamily</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmexpfamily</em>'.
	 * @generated
	 */
		Dmexpfamily createDmexpfamily();

	/**
	 * Returns a new object of class '<em>Colldesc</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Colldesc</em>'.
	 * @generated
	 */
		Colldesc createColldesc();

	/**
	 * Returns a new object of class '<em>Dmtemplatetype</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmtemplatetype</em>'.
	 * @generated
	 */
		Dmtemplatetype createDmtemplatetype();

	/**
	 * Returns a new object of class '<em>Dmemspotdef</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmemspotdef</em>'.
	 * @generated
	 */
		Dmemspotdef createDmemspotdef();

	/**
	 * Returns a new object of class '<em>Emlmcrel</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Emlmcrel</em>'.
	 * @generated
	 */
		Emlmcrel createEmlmcrel();

	/**
	 * Returns a new object of class '<em>Dmtrigsnd</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmtrigsnd</em>'.
	 * @generated
	 */
		Dmtrigsnd createDmtrigsnd();

	/**
	 * Returns a new object of class '<em>Atchrel</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Atchrel</em>'.
	 * @generated
	 */
		Atchrel createAtchrel();

	/**
	 * Returns a new object of class '<em>Atchrlusds</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Atchrlusds</em>'.
	 * @generated
	 */
		Atchrlusds createAtchrlusds();

	/**
	 * Returns a new object of class '<em>Dmexpstats</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Dmexpstats</em>'.
	 * @generated
	 */
		Dmexpstats createDmexpstats();

	/**
	 * Returns a new object of class '<em>Colltype</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Colltype</em>'.
	 * @generated
	 */
		Colltype createColltype();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	MarketingEntityPackage getMarketingEntityPackage();

} // MarketingEntityFactory
