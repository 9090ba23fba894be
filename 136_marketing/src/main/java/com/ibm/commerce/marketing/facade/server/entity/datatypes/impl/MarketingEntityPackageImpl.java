package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityFactory;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class MarketingEntityPackageImpl extends EPackageImpl implements MarketingEntityPackage
{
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
		super("http://www.ibm.com/xmlns/prod/commerce/9/Marketing/entity", MarketingEntityFactory.eINSTANCE);
	}
	
	// Initialization
	private static boolean isInited = false;
	
	// Builds, freezes and registers the package once; later calls return the registered one
	public static MarketingEntityPackage init()
	{
		if (isInited)
			return (MarketingEntityPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/Marketing/entity");
		
		MarketingEntityPackageImpl	theMarketingEntityPackage = (MarketingEntityPackageImpl) (
			EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/Marketing/entity") instanceof MarketingEntityPackageImpl ?
				EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/Marketing/entity") : new MarketingEntityPackageImpl());
		
		isInited = true;
		theMarketingEntityPackage.createPackageContents();
		theMarketingEntityPackage.initializePackageContents();
		theMarketingEntityPackage.freeze();
		
		EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/Marketing/entity", theMarketingEntityPackage);
		
		return theMarketingEntityPackage;
	}
	
	@Override
	public EClass getMarketingRoot()
	{
		return marketingRootEClass;
	}

	@Override
	public EReference getMarketingRoot_Atchobjtyp()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMarketingRoot_Atchrel()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getMarketingRoot_Atchreldsc()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getMarketingRoot_Atchrlus()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getMarketingRoot_Atchrlusds()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getMarketingRoot_Collateral()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getMarketingRoot_Colldesc()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getMarketingRoot_Collimgmaparea()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getMarketingRoot_Colltype()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getMarketingRoot_Dmactattr()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getMarketingRoot_Dmactivity()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getMarketingRoot_Dmacttype()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EReference getMarketingRoot_Dmcampaign()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EReference getMarketingRoot_Dmelement()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EReference getMarketingRoot_Dmelementnvp()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EReference getMarketingRoot_Dmelementtype()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EReference getMarketingRoot_Dmelestats()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EReference getMarketingRoot_Dmeletemplate()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EReference getMarketingRoot_Dmemspotcmd()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EReference getMarketingRoot_Dmemspotcolldef()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(19);
	}

	@Override
	public EReference getMarketingRoot_Dmemspotdef()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(20);
	}

	@Override
	public EReference getMarketingRoot_Dmemspotord()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(21);
	}

	@Override
	public EReference getMarketingRoot_Dmemspotpage()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(22);
	}

	@Override
	public EReference getMarketingRoot_Dmemspotstats()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(23);
	}

	@Override
	public EReference getMarketingRoot_Dmexpfamily()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(24);
	}

	@Override
	public EReference getMarketingRoot_Dmexplog()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(25);
	}

	@Override
	public EReference getMarketingRoot_Dmexpstats()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(26);
	}

	@Override
	public EReference getMarketingRoot_Dmexptype()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(27);
	}

	@Override
	public EReference getMarketingRoot_Dmmbrgrppzn()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(28);
	}

	@Override
	public EReference getMarketingRoot_Dmpage()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(29);
	}

	@Override
	public EReference getMarketingRoot_Dmrankingitem()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(30);
	}

	@Override
	public EReference getMarketingRoot_Dmrankingstat()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(31);
	}

	@Override
	public EReference getMarketingRoot_Dmtemplatetype()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(32);
	}

	@Override
	public EReference getMarketingRoot_Dmtriglstn()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(33);
	}

	@Override
	public EReference getMarketingRoot_Dmtrigsnd()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(34);
	}

	@Override
	public EReference getMarketingRoot_Dmuserbhvr()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(35);
	}

	@Override
	public EReference getMarketingRoot_Emlcontent()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(36);
	}

	@Override
	public EReference getMarketingRoot_Emlmcrel()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(37);
	}

	@Override
	public EReference getMarketingRoot_Emlmsg()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(38);
	}

	@Override
	public EReference getMarketingRoot_Emspot()
	{
		return (EReference)marketingRootEClass.getEStructuralFeatures().get(39);
	}

	@Override
	public EClass getAtchobjtyp()
	{
		return atchobjtypEClass;
	}

	@Override
	public EAttribute getAtchobjtyp_Atchobjtyp_id()
	{
		return (EAttribute)atchobjtypEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAtchobjtyp_Identifier()
	{
		return (EAttribute)atchobjtypEClass.getEStructuralFeatures().get(1);
	}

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

	@Override
	public EAttribute getAtchobjtyp_Optcounter()
	{
		return (EAttribute)atchobjtypEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getAtchobjtyp_AtchrelForAtchobjtyp()
	{
		return (EReference)atchobjtypEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getAtchrel()
	{
		return atchrelEClass;
	}

	@Override
	public EAttribute getAtchrel_Atchrel_id()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAtchrel_Object_id()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAtchrel_Atchobjtyp_id()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAtchrel_Atchtgt_id()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getAtchrel_Atchrlus_id()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getAtchrel_Lastupdate()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getAtchrel_Seq()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getAtchrel_Bigintobject_id()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getAtchrel_Optcounter()
	{
		return (EAttribute)atchrelEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getAtchrel_AtchobjtypForAtchrel()
	{
		return (EReference)atchrelEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getAtchrel_AtchrlusForAtchrel()
	{
		return (EReference)atchrelEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getAtchrel_CollateralForAttachmentRelation()
	{
		return (EReference)atchrelEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EReference getAtchrel_AtchreldscForAtchrel()
	{
		return (EReference)atchrelEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EClass getAtchreldsc()
	{
		return atchreldscEClass;
	}

	@Override
	public EAttribute getAtchreldsc_Atchreldsc_id()
	{
		return (EAttribute)atchreldscEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAtchreldsc_Atchrel_id()
	{
		return (EAttribute)atchreldscEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAtchreldsc_Language_id()
	{
		return (EAttribute)atchreldscEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAtchreldsc_Name()
	{
		return (EAttribute)atchreldscEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getAtchreldsc_Shortdescription()
	{
		return (EAttribute)atchreldscEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getAtchreldsc_Longdescription()
	{
		return (EAttribute)atchreldscEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getAtchreldsc_Optcounter()
	{
		return (EAttribute)atchreldscEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getAtchreldsc_AtchrelForAtchreldsc()
	{
		return (EReference)atchreldscEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getAtchrlus()
	{
		return atchrlusEClass;
	}

	@Override
	public EAttribute getAtchrlus_Atchrlus_id()
	{
		return (EAttribute)atchrlusEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAtchrlus_Identifier()
	{
		return (EAttribute)atchrlusEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAtchrlus_Image()
	{
		return (EAttribute)atchrlusEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAtchrlus_Seq()
	{
		return (EAttribute)atchrlusEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getAtchrlus_Optcounter()
	{
		return (EAttribute)atchrlusEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getAtchrlus_AtchrelForAtchrlus()
	{
		return (EReference)atchrlusEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getAtchrlus_AtchrlusdsForAtchrlus()
	{
		return (EReference)atchrlusEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getAtchrlusds()
	{
		return atchrlusdsEClass;
	}

	@Override
	public EAttribute getAtchrlusds_Atchrlusds_id()
	{
		return (EAttribute)atchrlusdsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAtchrlusds_Atchrlus_id()
	{
		return (EAttribute)atchrlusdsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAtchrlusds_Language_id()
	{
		return (EAttribute)atchrlusdsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getAtchrlusds_Name()
	{
		return (EAttribute)atchrlusdsEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getAtchrlusds_Shortdescription()
	{
		return (EAttribute)atchrlusdsEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getAtchrlusds_Longdescription()
	{
		return (EAttribute)atchrlusdsEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getAtchrlusds_Optcounter()
	{
		return (EAttribute)atchrlusdsEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getAtchrlusds_AtchrlusForAtchrlusds()
	{
		return (EReference)atchrlusdsEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getCollateral()
	{
		return collateralEClass;
	}

	@Override
	public EAttribute getCollateral_Collateral_id()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCollateral_Storeent_id()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCollateral_Colltype_id()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getCollateral_Name()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getCollateral_Url()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getCollateral_Field1()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getCollateral_Field2()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getCollateral_Optcounter()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getCollateral_Behavior()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getCollateral_Uidisplayable()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getCollateral_Managingtool()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getCollateral_Ovrmktlimit()
	{
		return (EAttribute)collateralEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EReference getCollateral_AttachmentRelationForCollateral()
	{
		return (EReference)collateralEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EReference getCollateral_ColltypeForCollateral()
	{
		return (EReference)collateralEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EReference getCollateral_ColldescForCollateral()
	{
		return (EReference)collateralEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EReference getCollateral_CollimgmapareaForCollateral()
	{
		return (EReference)collateralEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EReference getCollateral_DmemspotcolldefForCollateral()
	{
		return (EReference)collateralEClass.getEStructuralFeatures().get(16);
	}

}
