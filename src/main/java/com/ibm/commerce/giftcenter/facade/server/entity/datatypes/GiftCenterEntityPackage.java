/*
 * Describes the metadata of an EMF package for the gift center entities. The constants name the
 * package and its namespace, and eINSTANCE holds the one initialised package object. The getters
 * return the EClass of each entity and its attribute and reference features, and
 * getGiftCenterEntityFactory links to the factory that builds instances of those classes. Literals
 * copies each EClass out of eINSTANCE when Literals is first used, so touching Literals forces the
 * package to initialise before any class literal can be read.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GiftCenterEntityPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Metadata for the gift center entity model: one class per gift registry table and one accessor per
 * column or relation. The accessors return the features in the order GiftCenterEntityPackageImpl
 * creates them.
 */
public interface GiftCenterEntityPackage extends EPackage {
	/**
	 * Simple name of the package, kept apart from the namespace URI that identifies it in
	 * registries.
	 */
	String eNAME = "datatypes";
	/**
	 * GiftCenterEntityFactoryImpl.init looks up the global registry with its own copy of this same
	 * string literal, so the two must be changed together or the lookup finds nothing and a new
	 * factory is built instead.
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/GiftCenter/entity";
	/**
	 * Prefix EMF uses for this namespace when the model is serialised as XML.
	 */
	String eNS_PREFIX = "_gif";
	/**
	 * Initialised once when the interface is loaded. Literals reads from this instance.
	 */
	GiftCenterEntityPackage eINSTANCE = GiftCenterEntityPackageImpl.init();

	/**
	 * The root's reference accessors run in the same order as the feature IDs 0 to 13 in
	 * GiftCenterRootImpl, from Graddr at 0 to Gruserauth at 13. Reordering them here without
	 * changing the root's switches would send reflective calls to the wrong list.
	 */
	EClass getGiftCenterRoot();
	EReference getGiftCenterRoot_Graddr();
	EReference getGiftCenterRoot_Grannhist();
	EReference getGiftCenterRoot_Granntmplt();
	EReference getGiftCenterRoot_Gremllist();
	EReference getGiftCenterRoot_Gretdesc();
	EReference getGiftCenterRoot_Grevnttype();
	EReference getGiftCenterRoot_Grevtrmdlg();
	EReference getGiftCenterRoot_Grgftitm();
	EReference getGiftCenterRoot_Grgftreg();
	EReference getGiftCenterRoot_Grperattr();
	EReference getGiftCenterRoot_Grpurrec();
	EReference getGiftCenterRoot_Grregrule();
	EReference getGiftCenterRoot_Grrgstrnt();
	EReference getGiftCenterRoot_Gruserauth();

	/**
	 * Every entity class from here on exposes its attributes first and its references after them.
	 * Each entity also has an Optcounter attribute.
	 */
	EClass getGraddr();
	EAttribute getGraddr_Address_id();
	EAttribute getGraddr_Field1();
	EAttribute getGraddr_Field2();
	EAttribute getGraddr_Lastname();
	EAttribute getGraddr_Firstname();
	EAttribute getGraddr_Middlename();
	EAttribute getGraddr_Address1();
	EAttribute getGraddr_Address2();
	EAttribute getGraddr_Address3();
	EAttribute getGraddr_City();
	EAttribute getGraddr_State();
	EAttribute getGraddr_Country();
	EAttribute getGraddr_Zipcode();
	EAttribute getGraddr_Email1();
	EAttribute getGraddr_Email2();
	EAttribute getGraddr_Title();
	EAttribute getGraddr_Phone1();
	EAttribute getGraddr_Phone2();
	EAttribute getGraddr_Phone3();
	EAttribute getGraddr_Suffix();
	EAttribute getGraddr_Fax();
	EAttribute getGraddr_Field3();
	EAttribute getGraddr_Field4();
	EAttribute getGraddr_Field5();
	EAttribute getGraddr_Searchkeylastname();
	EAttribute getGraddr_Searchkeyfirstname();
	EAttribute getGraddr_Optcounter();
	/**
	 * Graddr has two separate references back toward Grgftreg, so code that walks from an address
	 * to its registries must read both of them.
	 */
	EReference getGraddr_GrgftregForGraddr();
	EReference getGraddr_GrgftregForGraddr2();
	EReference getGraddr_GrpurrecForGraddr();
	EReference getGraddr_GrrgstrntForGraddr();

	/**
	 * Grannhist points both to Grgftreg and to Gremllist, and Gremllist points back to Grannhist
	 * through GrannhistForGremllist.
	 */
	EClass getGrannhist();
	EAttribute getGrannhist_Annhistory_id();
	EAttribute getGrannhist_Giftregistry_id();
	EAttribute getGrannhist_Optcounter();
	EAttribute getGrannhist_Sentdate();
	EAttribute getGrannhist_Senderemail();
	EAttribute getGrannhist_Message();
	EAttribute getGrannhist_Sendername();
	EAttribute getGrannhist_Field1();
	EAttribute getGrannhist_Field2();
	EReference getGrannhist_GrgftregForGrannhist();
	EReference getGrannhist_GremllistForGrannhist();

	EClass getGranntmplt();
	EAttribute getGranntmplt_Template_id();
	EAttribute getGranntmplt_Eventtype_id();
	EAttribute getGranntmplt_Optcounter();
	EAttribute getGranntmplt_Defaulttemplate();
	EAttribute getGranntmplt_Templatename();
	EAttribute getGranntmplt_Description();
	EAttribute getGranntmplt_Thumbnailpath();
	EAttribute getGranntmplt_Path();
	EAttribute getGranntmplt_Field1();
	EAttribute getGranntmplt_Field2();
	EAttribute getGranntmplt_Field3();
	EReference getGranntmplt_GrevnttypeForGranntmplt();

	EClass getGremllist();
	EAttribute getGremllist_Emaillist_id();
	EAttribute getGremllist_Annhistory_id();
	EAttribute getGremllist_Optcounter();
	EAttribute getGremllist_Emltype();
	EAttribute getGremllist_Name();
	EAttribute getGremllist_Email();
	EReference getGremllist_GrannhistForGremllist();

	/**
	 * Gretdesc has no id attribute of its own; its first two attributes are Eventtype_id and
	 * Language_id.
	 */
	EClass getGretdesc();
	EAttribute getGretdesc_Eventtype_id();
	EAttribute getGretdesc_Language_id();
	EAttribute getGretdesc_Optcounter();
	EAttribute getGretdesc_Description();
	EReference getGretdesc_GrevnttypeForGretdesc();

	/**
	 * Grevnttype is the class most other event data links to: Granntmplt, Gretdesc and Grgftreg
	 * each have a reference back to it.
	 */
	EClass getGrevnttype();
	EAttribute getGrevnttype_Eventtype_id();
	EAttribute getGrevnttype_Sortorder();
	EAttribute getGrevnttype_Status();
	EAttribute getGrevnttype_Storeid();
	EAttribute getGrevnttype_Optcounter();
	EAttribute getGrevnttype_Field1();
	EAttribute getGrevnttype_Field2();
	EAttribute getGrevnttype_Field3();
	EAttribute getGrevnttype_Eventtypename();
	EReference getGrevnttype_GranntmpltForGrevnttype();
	EReference getGrevnttype_GretdescForGrevnttype();
	EReference getGrevnttype_GrgftregForGrevnttype();

	EClass getGrevtrmdlg();
	EAttribute getGrevtrmdlg_Evtrmdlg_id();
	EAttribute getGrevtrmdlg_Giftregistry_id();
	EAttribute getGrevtrmdlg_Optcounter();
	EAttribute getGrevtrmdlg_Sentdate();
	EAttribute getGrevtrmdlg_Remindertype();
	EReference getGrevtrmdlg_GrgftregForGrevtrmdlg();

	EClass getGrgftitm();
	EAttribute getGrgftitm_Giftitem_id();
	EAttribute getGrgftitm_Giftregistry_id();
	EAttribute getGrgftitm_Quantityrequested();
	EAttribute getGrgftitm_Quantitybought();
	EAttribute getGrgftitm_Field1();
	EAttribute getGrgftitm_Field2();
	EAttribute getGrgftitm_Optcounter();
	EAttribute getGrgftitm_Createtime();
	EAttribute getGrgftitm_Lastupdate();
	EAttribute getGrgftitm_Location();
	EAttribute getGrgftitm_Partnumber();
	EAttribute getGrgftitm_Partauxkey();
	EAttribute getGrgftitm_Field3();
	EAttribute getGrgftitm_Field4();
	EAttribute getGrgftitm_Field5();
	EReference getGrgftitm_GrgftregForGrgftitm();
	EReference getGrgftitm_GrperattrForGrgftitm();

	/**
	 * Grgftreg carries the most references of any entity. It reaches every other entity class
	 * except Granntmplt, Gremllist, Gretdesc, Grperattr and Grregrule, and it has two references
	 * to Graddr.
	 */
	EClass getGrgftreg();
	EAttribute getGrgftreg_Giftregistry_id();
	EAttribute getGrgftreg_Eventtype_id();
	EAttribute getGrgftreg_Guestaccessoption();
	EAttribute getGrgftreg_Preeventaddress_id();
	EAttribute getGrgftreg_Posteventaddress_id();
	EAttribute getGrgftreg_Status();
	EAttribute getGrgftreg_Acceptgiftcard();
	EAttribute getGrgftreg_Storeid();
	EAttribute getGrgftreg_Optforemail();
	EAttribute getGrgftreg_Regtype();
	EAttribute getGrgftreg_Field1();
	EAttribute getGrgftreg_Field2();
	EAttribute getGrgftreg_Optcounter();
	EAttribute getGrgftreg_Createdtime();
	EAttribute getGrgftreg_Lastupdate();
	EAttribute getGrgftreg_Eventdate();
	EAttribute getGrgftreg_Location();
	EAttribute getGrgftreg_Externalid();
	EAttribute getGrgftreg_Description();
	EAttribute getGrgftreg_Messageforguest();
	EAttribute getGrgftreg_Name();
	EAttribute getGrgftreg_Guestaccesskey();
	EAttribute getGrgftreg_Regaccesskey();
	EAttribute getGrgftreg_Field3();
	EAttribute getGrgftreg_Field4();
	EAttribute getGrgftreg_Field5();
	EReference getGrgftreg_GrannhistForGrgftreg();
	EReference getGrgftreg_GrevtrmdlgForGrgftreg();
	EReference getGrgftreg_GrgftitmForGrgftreg();
	EReference getGrgftreg_GraddrForGrgftreg();
	EReference getGrgftreg_GraddrForGrgftreg2();
	EReference getGrgftreg_GrevnttypeForGrgftreg();
	EReference getGrgftreg_GrpurrecForGrgftreg();
	EReference getGrgftreg_GrrgstrntForGrgftreg();
	EReference getGrgftreg_GruserauthForGrgftreg();

	/**
	 * Grperattr is reached only from Grgftitm, through its single reference GrgftitmForGrperattr.
	 */
	EClass getGrperattr();
	EAttribute getGrperattr_Perattr_id();
	EAttribute getGrperattr_Giftitem_id();
	EAttribute getGrperattr_Optcounter();
	EAttribute getGrperattr_Value();
	EReference getGrperattr_GrgftitmForGrperattr();

	EClass getGrpurrec();
	EAttribute getGrpurrec_Purchaserecord_id();
	EAttribute getGrpurrec_Giftregistry_id();
	EAttribute getGrpurrec_Address_id();
	EAttribute getGrpurrec_Orderitemid();
	EAttribute getGrpurrec_Giftitem_id();
	EAttribute getGrpurrec_Createtime();
	EAttribute getGrpurrec_Updatetime();
	EAttribute getGrpurrec_Purchasedate();
	EAttribute getGrpurrec_Status();
	EAttribute getGrpurrec_Isnotesent();
	EAttribute getGrpurrec_Purchasequantity();
	EAttribute getGrpurrec_Optcounter();
	EAttribute getGrpurrec_Transactionid();
	EAttribute getGrpurrec_Registrantmemo();
	EAttribute getGrpurrec_Purchaselocation();
	EAttribute getGrpurrec_Partnumber();
	EAttribute getGrpurrec_Partauxkey();
	EReference getGrpurrec_GraddrForGrpurrec();
	EReference getGrpurrec_GrgftregForGrpurrec();

	/**
	 * Grregrule is the only entity with no reference accessors. It is tied into the model only
	 * through the root's Grregrule containment list.
	 */
	EClass getGrregrule();
	EAttribute getGrregrule_Grregrule_id();
	EAttribute getGrregrule_Optcounter();
	EAttribute getGrregrule_Storeid();
	EAttribute getGrregrule_Name();
	EAttribute getGrregrule_Description();
	EAttribute getGrregrule_Eventtypename();
	EAttribute getGrregrule_Grruleval();

	EClass getGrrgstrnt();
	EAttribute getGrrgstrnt_Registrant_id();
	EAttribute getGrrgstrnt_Address_id();
	EAttribute getGrrgstrnt_Giftregistry_id();
	EAttribute getGrrgstrnt_Rgstrnttype();
	EAttribute getGrrgstrnt_Optcounter();
	EAttribute getGrrgstrnt_Userid();
	EAttribute getGrrgstrnt_Relation();
	EReference getGrrgstrnt_GraddrForGrrgstrnt();
	EReference getGrrgstrnt_GrgftregForGrrgstrnt();

	/**
	 * Gruserauth has no id attribute of its own; its first attribute is Giftregistry_id, and its
	 * one reference leads to Grgftreg.
	 */
	EClass getGruserauth();
	EAttribute getGruserauth_Giftregistry_id();
	EAttribute getGruserauth_Password();
	EAttribute getGruserauth_Optcounter();
	EAttribute getGruserauth_Accesstype();
	EAttribute getGruserauth_Status();
	EAttribute getGruserauth_Passwordcreation();
	EAttribute getGruserauth_Salt();
	EReference getGruserauth_GrgftregForGruserauth();

	/**
	 * GiftCenterEntityFactoryImpl.getGiftCenterEntityPackage goes the other way, casting the
	 * factory's package back to this interface.
	 */
	GiftCenterEntityFactory getGiftCenterEntityFactory();

	/**
	 * The meta object of each class of the model.
	 */
	interface Literals {
		/**
		 * Only class literals are offered here. Attribute and reference features must be fetched
		 * through the eINSTANCE getters. Each field holds the same EClass object the matching
		 * getter returns, and GiftCenterRootImpl.eStaticClass reads GIFT_CENTER_ROOT from here.
		 */
		EClass GIFT_CENTER_ROOT = eINSTANCE.getGiftCenterRoot();
		EClass GRADDR = eINSTANCE.getGraddr();
		EClass GRANNHIST = eINSTANCE.getGrannhist();
		EClass GRANNTMPLT = eINSTANCE.getGranntmplt();
		EClass GREMLLIST = eINSTANCE.getGremllist();
		EClass GRETDESC = eINSTANCE.getGretdesc();
		EClass GREVNTTYPE = eINSTANCE.getGrevnttype();
		EClass GREVTRMDLG = eINSTANCE.getGrevtrmdlg();
		EClass GRGFTITM = eINSTANCE.getGrgftitm();
		EClass GRGFTREG = eINSTANCE.getGrgftreg();
		EClass GRPERATTR = eINSTANCE.getGrperattr();
		EClass GRPURREC = eINSTANCE.getGrpurrec();
		EClass GRREGRULE = eINSTANCE.getGrregrule();
		EClass GRRGSTRNT = eINSTANCE.getGrrgstrnt();
		EClass GRUSERAUTH = eINSTANCE.getGruserauth();
	}
}
