package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.util.List;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Root</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmrankingstat <em>Dmrankingstat</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmrankingitem <em>Dmrankingitem</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmeletemplate <em>Dmeletemplate</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getCollateral <em>Collateral</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmemspotcolldef <em>Dmemspotcolldef</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getCollimgmaparea <em>Collimgmaparea</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getAtchrlus <em>Atchrlus</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmcampaign <em>Dmcampaign</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmmbrgrppzn <em>Dmmbrgrppzn</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmelementtype <em>Dmelementtype</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmemspotcmd <em>Dmemspotcmd</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmexplog <em>Dmexplog</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getEmlmsg <em>Emlmsg</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getAtchreldsc <em>Atchreldsc</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmuserbhvr <em>Dmuserbhvr</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getEmlcontent <em>Emlcontent</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmacttype <em>Dmacttype</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmelementnvp <em>Dmelementnvp</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmpage <em>Dmpage</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmelestats <em>Dmelestats</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getAtchobjtyp <em>Atchobjtyp</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmemspotpage <em>Dmemspotpage</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getEmspot <em>Emspot</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmtriglstn <em>Dmtriglstn</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmactattr <em>Dmactattr</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmemspotstats <em>Dmemspotstats</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmemspotord <em>Dmemspotord</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmactivity <em>Dmactivity</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmexptype <em>Dmexptype</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmelement <em>Dmelement</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmexpfamily <em>Dmexpfamily</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getColldesc <em>Colldesc</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmtemplatetype <em>Dmtemplatetype</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmemspotdef <em>Dmemspotdef</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getEmlmcrel <em>Emlmcrel</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmtrigsnd <em>Dmtrigsnd</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getAtchrel <em>Atchrel</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getAtchrlusds <em>Atchrlusds</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getDmexpstats <em>Dmexpstats</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingRoot#getColltype <em>Colltype</em>}</li>
 * </ul>
 *
 * @generated
 */
public interface MarketingRoot {
	/**
	 * Returns the value of the '<em><b>Dmrankingstat</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmrankingstat}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmrankingstat</em>' containment reference list.
	 * @generated
	 */
	List getDmrankingstat();

	/**
	 * Returns the value of the '<em><b>Dmrankingitem</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmrankingitem}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmrankingitem</em>' containment reference list.
	 * @generated
	 */
	List getDmrankingitem();

	/**
	 * Returns the value of the '<em><b>Dmeletemplate</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmeletemplate}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmeletemplate</em>' containment reference list.
	 * @generated
	 */
	List getDmeletemplate();

	/**
	 * Returns the value of the '<em><b>Collateral</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Collateral}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Collateral</em>' containment reference list.
	 * @generated
	 */
	List getCollateral();

	/**
	 * Returns the value of the '<em><b>Dmemspotcolldef</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcolldef}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmemspotcolldef</em>' containment reference list.
	 * @generated
	 */
	List getDmemspotcolldef();

	/**
	 * Returns the value of the '<em><b>Collimgmaparea</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Collimgmaparea}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Collimgmaparea</em>' containment reference list.
	 * @generated
	 */
	List getCollimgmaparea();

	/**
	 * Returns the value of the '<em><b>Atchrlus</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrlus}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Atchrlus</em>' containment reference list.
	 * @generated
	 */
	List getAtchrlus();

	/**
	 * Returns the value of the '<em><b>Dmcampaign</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmcampaign}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmcampaign</em>' containment reference list.
	 * @generated
	 */
	List getDmcampaign();

	/**
	 * Returns the value of the '<em><b>Dmmbrgrppzn</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmmbrgrppzn}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmmbrgrppzn</em>' containment reference list.
	 * @generated
	 */
	List getDmmbrgrppzn();

	/**
	 * Returns the value of the '<em><b>Dmelementtype</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementtype}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmelementtype</em>' containment reference list.
	 * @generated
	 */
	List getDmelementtype();

	/**
	 * Returns the value of the '<em><b>Dmemspotcmd</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotcmd}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmemspotcmd</em>' containment reference list.
	 * @generated
	 */
	List getDmemspotcmd();

	/**
	 * Returns the value of the '<em><b>Dmexplog</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexplog}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmexplog</em>' containment reference list.
	 * @generated
	 */
	List getDmexplog();

	/**
	 * Returns the value of the '<em><b>Emlmsg</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmsg}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Emlmsg</em>' containment reference list.
	 * @generated
	 */
	List getEmlmsg();

	/**
	 * Returns the value of the '<em><b>Atchreldsc</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchreldsc}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Atchreldsc</em>' containment reference list.
	 * @generated
	 */
	List getAtchreldsc();

	/**
	 * Returns the value of the '<em><b>Dmuserbhvr</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmuserbhvr}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmuserbhvr</em>' containment reference list.
	 * @generated
	 */
	List getDmuserbhvr();

	/**
	 * Returns the value of the '<em><b>Emlcontent</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlcontent}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Emlcontent</em>' containment reference list.
	 * @generated
	 */
	List getEmlcontent();

	/**
	 * Returns the value of the '<em><b>Dmacttype</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmacttype}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmacttype</em>' containment reference list.
	 * @generated
	 */
	List getDmacttype();

	/**
	 * Returns the value of the '<em><b>Dmelementnvp</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelementnvp}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmelementnvp</em>' containment reference list.
	 * @generated
	 */
	List getDmelementnvp();

	/**
	 * Returns the value of the '<em><b>Dmpage</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmpage}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmpage</em>' containment reference list.
	 * @generated
	 */
	List getDmpage();

	/**
	 * Returns the value of the '<em><b>Dmelestats</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelestats}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmelestats</em>' containment reference list.
	 * @generated
	 */
	List getDmelestats();

	/**
	 * Returns the value of the '<em><b>Atchobjtyp</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchobjtyp}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Atchobjtyp</em>' containment reference list.
	 * @generated
	 */
	List getAtchobjtyp();

	/**
	 * Returns the value of the '<em><b>Dmemspotpage</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotpage}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmemspotpage</em>' containment reference list.
	 * @generated
	 */
	List getDmemspotpage();

	/**
	 * Returns the value of the '<em><b>Emspot</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Emspot</em>' containment reference list.
	 * @generated
	 */
	List getEmspot();

	/**
	 * Returns the value of the '<em><b>Dmtriglstn</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtriglstn}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmtriglstn</em>' containment reference list.
	 * @generated
	 */
	List getDmtriglstn();

	/**
	 * Returns the value of the '<em><b>Dmactattr</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactattr}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmactattr</em>' containment reference list.
	 * @generated
	 */
	List getDmactattr();

	/**
	 * Returns the value of the '<em><b>Dmemspotstats</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotstats}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmemspotstats</em>' containment reference list.
	 * @generated
	 */
	List getDmemspotstats();

	/**
	 * Returns the value of the '<em><b>Dmemspotord</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotord}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmemspotord</em>' containment reference list.
	 * @generated
	 */
	List getDmemspotord();

	/**
	 * Returns the value of the '<em><b>Dmactivity</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmactivity</em>' containment reference list.
	 * @generated
	 */
	List getDmactivity();

	/**
	 * Returns the value of the '<em><b>Dmexptype</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexptype}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmexptype</em>' containment reference list.
	 * @generated
	 */
	List getDmexptype();

	/**
	 * Returns the value of the '<em><b>Dmelement</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmelement}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmelement</em>' containment reference list.
	 * @generated
	 */
	List getDmelement();

	/**
	 * Returns the value of the '<em><b>Dmexpfamily</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexpfamily}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmexpfamily</em>' containment reference list.
	 * @generated
	 */
	List getDmexpfamily();

	/**
	 * Returns the value of the '<em><b>Colldesc</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Colldesc}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Colldesc</em>' containment reference list.
	 * @generated
	 */
	List getColldesc();

	/**
	 * Returns the value of the '<em><b>Dmtemplatetype</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtemplatetype}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmtemplatetype</em>' containment reference list.
	 * @generated
	 */
	List getDmtemplatetype();

	/**
	 * Returns the value of the '<em><b>Dmemspotdef</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmemspotdef</em>' containment reference list.
	 * @generated
	 */
	List getDmemspotdef();

	/**
	 * Returns the value of the '<em><b>Emlmcrel</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmcrel}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Emlmcrel</em>' containment reference list.
	 * @generated
	 */
	List getEmlmcrel();

	/**
	 * Returns the value of the '<em><b>Dmtrigsnd</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmtrigsnd}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmtrigsnd</em>' containment reference list.
	 * @generated
	 */
	List getDmtrigsnd();

	/**
	 * Returns the value of the '<em><b>Atchrel</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrel}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Atchrel</em>' containment reference list.
	 * @generated
	 */
	List getAtchrel();

	/**
	 * Returns the value of the '<em><b>Atchrlusds</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Atchrlusds}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Atchrlusds</em>' containment reference list.
	 * @generated
	 */
	List getAtchrlusds();

	/**
	 * Returns the value of the '<em><b>Dmexpstats</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmexpstats}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Dmexpstats</em>' containment reference list.
	 * @generated
	 */
	List getDmexpstats();

	/**
	 * Returns the value of the '<em><b>Colltype</b></em>' containment reference list.
	 * The list contents are of type {@link com.ibm.commerce.marketing.facade.server.entity.datatypes.Colltype}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Colltype</em>' containment reference list.
	 * @generated
	 */
	List getColltype();

} // MarketingRoot
