package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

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

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Root</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getAtchobjtyp <em>Atchobjtyp</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getAtchrel <em>Atchrel</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getAtchreldsc <em>Atchreldsc</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getAtchrlus <em>Atchrlus</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getAtchrlusds <em>Atchrlusds</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getCollateral <em>Collateral</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getColldesc <em>Colldesc</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getCollimgmaparea <em>Collimgmaparea</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getColltype <em>Colltype</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmactattr <em>Dmactattr</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmactivity <em>Dmactivity</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmacttype <em>Dmacttype</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmcampaign <em>Dmcampaign</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmelement <em>Dmelement</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmelementnvp <em>Dmelementnvp</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmelementtype <em>Dmelementtype</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmelestats <em>Dmelestats</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmeletemplate <em>Dmeletemplate</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmemspotcmd <em>Dmemspotcmd</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmemspotcolldef <em>Dmemspotcolldef</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmemspotdef <em>Dmemspotdef</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmemspotord <em>Dmemspotord</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmemspotpage <em>Dmemspotpage</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmemspotstats <em>Dmemspotstats</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmexpfamily <em>Dmexpfamily</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmexplog <em>Dmexplog</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmexpstats <em>Dmexpstats</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmexptype <em>Dmexptype</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmmbrgrppzn <em>Dmmbrgrppzn</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmpage <em>Dmpage</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmrankingitem <em>Dmrankingitem</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmrankingstat <em>Dmrankingstat</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmtemplatetype <em>Dmtemplatetype</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmtriglstn <em>Dmtriglstn</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmtrigsnd <em>Dmtrigsnd</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getDmuserbhvr <em>Dmuserbhvr</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getEmlcontent <em>Emlcontent</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getEmlmcrel <em>Emlmcrel</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getEmlmsg <em>Emlmsg</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.server.entity.datatypes.impl.MarketingRootImpl#getEmspot <em>Emspot</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MarketingRootImpl extends EDataObjectImpl implements MarketingRoot {
    /**
     * The cached value of the '{@link #getAtchobjtyp() <em>Atchobjtyp</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAtchobjtyp()
     * @generated
     * @ordered
     */
    protected EList atchobjtyp;

    /**
     * The cached value of the '{@link #getAtchrel() <em>Atchrel</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAtchrel()
     * @generated
     * @ordered
     */
    protected EList atchrel;

    /**
     * The cached value of the '{@link #getAtchreldsc() <em>Atchreldsc</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAtchreldsc()
     * @generated
     * @ordered
     */
    protected EList atchreldsc;

    /**
     * The cached value of the '{@link #getAtchrlus() <em>Atchrlus</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAtchrlus()
     * @generated
     * @ordered
     */
    protected EList atchrlus;

    /**
     * The cached value of the '{@link #getAtchrlusds() <em>Atchrlusds</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAtchrlusds()
     * @generated
     * @ordered
     */
    protected EList atchrlusds;

    /**
     * The cached value of the '{@link #getCollateral() <em>Collateral</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCollateral()
     * @generated
     * @ordered
     */
    protected EList collateral;

    /**
     * The cached value of the '{@link #getColldesc() <em>Colldesc</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getColldesc()
     * @generated
     * @ordered
     */
    protected EList colldesc;

    /**
     * The cached value of the '{@link #getCollimgmaparea() <em>Collimgmaparea</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCollimgmaparea()
     * @generated
     * @ordered
     */
    protected EList collimgmaparea;

    /**
     * The cached value of the '{@link #getColltype() <em>Colltype</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getColltype()
     * @generated
     * @ordered
     */
    protected EList colltype;

    /**
     * The cached value of the '{@link #getDmactattr() <em>Dmactattr</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmactattr()
     * @generated
     * @ordered
     */
    protected EList dmactattr;

    /**
     * The cached value of the '{@link #getDmactivity() <em>Dmactivity</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmactivity()
     * @generated
     * @ordered
     */
    protected EList dmactivity;

    /**
     * The cached value of the '{@link #getDmacttype() <em>Dmacttype</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmacttype()
     * @generated
     * @ordered
     */
    protected EList dmacttype;

    /**
     * The cached value of the '{@link #getDmcampaign() <em>Dmcampaign</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmcampaign()
     * @generated
     * @ordered
     */
    protected EList dmcampaign;

    /**
     * The cached value of the '{@link #getDmelement() <em>Dmelement</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmelement()
     * @generated
     * @ordered
     */
    protected EList dmelement;

    /**
     * The cached value of the '{@link #getDmelementnvp() <em>Dmelementnvp</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmelementnvp()
     * @generated
     * @ordered
     */
    protected EList dmelementnvp;

    /**
     * The cached value of the '{@link #getDmelementtype() <em>Dmelementtype</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmelementtype()
     * @generated
     * @ordered
     */
    protected EList dmelementtype;

    /**
     * The cached value of the '{@link #getDmelestats() <em>Dmelestats</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmelestats()
     * @generated
     * @ordered
     */
    protected EList dmelestats;

    /**
     * The cached value of the '{@link #getDmeletemplate() <em>Dmeletemplate</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmeletemplate()
     * @generated
     * @ordered
     */
    protected EList dmeletemplate;

    /**
     * The cached value of the '{@link #getDmemspotcmd() <em>Dmemspotcmd</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmemspotcmd()
     * @generated
     * @ordered
     */
    protected EList dmemspotcmd;

    /**
     * The cached value of the '{@link #getDmemspotcolldef() <em>Dmemspotcolldef</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmemspotcolldef()
     * @generated
     * @ordered
     */
    protected EList dmemspotcolldef;

    /**
     * The cached value of the '{@link #getDmemspotdef() <em>Dmemspotdef</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmemspotdef()
     * @generated
     * @ordered
     */
    protected EList dmemspotdef;

    /**
     * The cached value of the '{@link #getDmemspotord() <em>Dmemspotord</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmemspotord()
     * @generated
     * @ordered
     */
    protected EList dmemspotord;

    /**
     * The cached value of the '{@link #getDmemspotpage() <em>Dmemspotpage</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmemspotpage()
     * @generated
     * @ordered
     */
    protected EList dmemspotpage;

    /**
     * The cached value of the '{@link #getDmemspotstats() <em>Dmemspotstats</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmemspotstats()
     * @generated
     * @ordered
     */
    protected EList dmemspotstats;

    /**
     * The cached value of the '{@link #getDmexpfamily() <em>Dmexpfamily</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmexpfamily()
     * @generated
     * @ordered
     */
    protected EList dmexpfamily;

    /**
     * The cached value of the '{@link #getDmexplog() <em>Dmexplog</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmexplog()
     * @generated
     * @ordered
     */
    protected EList dmexplog;

    /**
     * The cached value of the '{@link #getDmexpstats() <em>Dmexpstats</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmexpstats()
     * @generated
     * @ordered
     */
    protected EList dmexpstats;

    /**
     * The cached value of the '{@link #getDmexptype() <em>Dmexptype</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmexptype()
     * @generated
     * @ordered
     */
    protected EList dmexptype;

    /**
     * The cached value of the '{@link #getDmmbrgrppzn() <em>Dmmbrgrppzn</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmmbrgrppzn()
     * @generated
     * @ordered
     */
    protected EList dmmbrgrppzn;

    /**
     * The cached value of the '{@link #getDmpage() <em>Dmpage</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmpage()
     * @generated
     * @ordered
     */
    protected EList dmpage;

    /**
     * The cached value of the '{@link #getDmrankingitem() <em>Dmrankingitem</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmrankingitem()
     * @generated
     * @ordered
     */
    protected EList dmrankingitem;

    /**
     * The cached value of the '{@link #getDmrankingstat() <em>Dmrankingstat</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmrankingstat()
     * @generated
     * @ordered
     */
    protected EList dmrankingstat;

    /**
     * The cached value of the '{@link #getDmtemplatetype() <em>Dmtemplatetype</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmtemplatetype()
     * @generated
     * @ordered
     */
    protected EList dmtemplatetype;

    /**
     * The cached value of the '{@link #getDmtriglstn() <em>Dmtriglstn</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmtriglstn()
     * @generated
     * @ordered
     */
    protected EList dmtriglstn;

    /**
     * The cached value of the '{@link #getDmtrigsnd() <em>Dmtrigsnd</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmtrigsnd()
     * @generated
     * @ordered
     */
    protected EList dmtrigsnd;

    /**
     * The cached value of the '{@link #getDmuserbhvr() <em>Dmuserbhvr</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getDmuserbhvr()
     * @generated
     * @ordered
     */
    protected EList dmuserbhvr;

    /**
     * The cached value of the '{@link #getEmlcontent() <em>Emlcontent</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEmlcontent()
     * @generated
     * @ordered
     */
    protected EList emlcontent;

    /**
     * The cached value of the '{@link #getEmlmcrel() <em>Emlmcrel</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEmlmcrel()
     * @generated
     * @ordered
     */
    protected EList emlmcrel;

    /**
     * The cached value of the '{@link #getEmlmsg() <em>Emlmsg</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEmlmsg()
     * @generated
     * @ordered
     */
    protected EList emlmsg;

    /**
     * The cached value of the '{@link #getEmspot() <em>Emspot</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEmspot()
     * @generated
     * @ordered
     */
    protected EList emspot;

    private static final long serialVersionUID = 1L;

    protected MarketingRootImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return MarketingEntityPackage.Literals.MARKETING_ROOT;
    }

    public List getAtchobjtyp() {
        if (atchobjtyp == null) {
            atchobjtyp = new EObjectContainmentEList(Atchobjtyp.class, this, 0);
        }
        return atchobjtyp;
    }

    public List getAtchrel() {
        if (atchrel == null) {
            atchrel = new EObjectContainmentEList(Atchrel.class, this, 1);
        }
        return atchrel;
    }

    public List getAtchreldsc() {
        if (atchreldsc == null) {
            atchreldsc = new EObjectContainmentEList(Atchreldsc.class, this, 2);
        }
        return atchreldsc;
    }

    public List getAtchrlus() {
        if (atchrlus == null) {
            atchrlus = new EObjectContainmentEList(Atchrlus.class, this, 3);
        }
        return atchrlus;
    }

    public List getAtchrlusds() {
        if (atchrlusds == null) {
            atchrlusds = new EObjectContainmentEList(Atchrlusds.class, this, 4);
        }
        return atchrlusds;
    }

    public List getCollateral() {
        if (collateral == null) {
            collateral = new EObjectContainmentEList(Collateral.class, this, 5);
        }
        return collateral;
    }

    public List getColldesc() {
        if (colldesc == null) {
            colldesc = new EObjectContainmentEList(Colldesc.class, this, 6);
        }
        return colldesc;
    }

    public List getCollimgmaparea() {
        if (collimgmaparea == null) {
            collimgmaparea = new EObjectContainmentEList(Collimgmaparea.class, this, 7);
        }
        return collimgmaparea;
    }

    public List getColltype() {
        if (colltype == null) {
            colltype = new EObjectContainmentEList(Colltype.class, this, 8);
        }
        return colltype;
    }

    public List getDmactattr() {
        if (dmactattr == null) {
            dmactattr = new EObjectContainmentEList(Dmactattr.class, this, 9);
        }
        return dmactattr;
    }

    public List getDmactivity() {
        if (dmactivity == null) {
            dmactivity = new EObjectContainmentEList(Dmactivity.class, this, 10);
        }
        return dmactivity;
    }

    public List getDmacttype() {
        if (dmacttype == null) {
            dmacttype = new EObjectContainmentEList(Dmacttype.class, this, 11);
        }
        return dmacttype;
    }

    public List getDmcampaign() {
        if (dmcampaign == null) {
            dmcampaign = new EObjectContainmentEList(Dmcampaign.class, this, 12);
        }
        return dmcampaign;
    }

    public List getDmelement() {
        if (dmelement == null) {
            dmelement = new EObjectContainmentEList(Dmelement.class, this, 13);
        }
        return dmelement;
    }

    public List getDmelementnvp() {
        if (dmelementnvp == null) {
            dmelementnvp = new EObjectContainmentEList(Dmelementnvp.class, this, 14);
        }
        return dmelementnvp;
    }

    public List getDmelementtype() {
        if (dmelementtype == null) {
            dmelementtype = new EObjectContainmentEList(Dmelementtype.class, this, 15);
        }
        return dmelementtype;
    }

    public List getDmelestats() {
        if (dmelestats == null) {
            dmelestats = new EObjectContainmentEList(Dmelestats.class, this, 16);
        }
        return dmelestats;
    }

    public List getDmeletemplate() {
        if (dmeletemplate == null) {
            dmeletemplate = new EObjectContainmentEList(Dmeletemplate.class, this, 17);
        }
        return dmeletemplate;
    }

    public List getDmemspotcmd() {
        if (dmemspotcmd == null) {
            dmemspotcmd = new EObjectContainmentEList(Dmemspotcmd.class, this, 18);
        }
        return dmemspotcmd;
    }

    public List getDmemspotcolldef() {
        if (dmemspotcolldef == null) {
            dmemspotcolldef = new EObjectContainmentEList(Dmemspotcolldef.class, this, 19);
        }
        return dmemspotcolldef;
    }

    public List getDmemspotdef() {
        if (dmemspotdef == null) {
            dmemspotdef = new EObjectContainmentEList(Dmemspotdef.class, this, 20);
        }
        return dmemspotdef;
    }

    public List getDmemspotord() {
        if (dmemspotord == null) {
            dmemspotord = new EObjectContainmentEList(Dmemspotord.class, this, 21);
        }
        return dmemspotord;
    }

    public List getDmemspotpage() {
        if (dmemspotpage == null) {
            dmemspotpage = new EObjectContainmentEList(Dmemspotpage.class, this, 22);
        }
        return dmemspotpage;
    }

    public List getDmemspotstats() {
        if (dmemspotstats == null) {
            dmemspotstats = new EObjectContainmentEList(Dmemspotstats.class, this, 23);
        }
        return dmemspotstats;
    }

    public List getDmexpfamily() {
        if (dmexpfamily == null) {
            dmexpfamily = new EObjectContainmentEList(Dmexpfamily.class, this, 24);
        }
        return dmexpfamily;
    }

    public List getDmexplog() {
        if (dmexplog == null) {
            dmexplog = new EObjectContainmentEList(Dmexplog.class, this, 25);
        }
        return dmexplog;
    }

    public List getDmexpstats() {
        if (dmexpstats == null) {
            dmexpstats = new EObjectContainmentEList(Dmexpstats.class, this, 26);
        }
        return dmexpstats;
    }

    public List getDmexptype() {
        if (dmexptype == null) {
            dmexptype = new EObjectContainmentEList(Dmexptype.class, this, 27);
        }
        return dmexptype;
    }

    public List getDmmbrgrppzn() {
        if (dmmbrgrppzn == null) {
            dmmbrgrppzn = new EObjectContainmentEList(Dmmbrgrppzn.class, this, 28);
        }
        return dmmbrgrppzn;
    }

    public List getDmpage() {
        if (dmpage == null) {
            dmpage = new EObjectContainmentEList(Dmpage.class, this, 29);
        }
        return dmpage;
    }

    public List getDmrankingitem() {
        if (dmrankingitem == null) {
            dmrankingitem = new EObjectContainmentEList(Dmrankingitem.class, this, 30);
        }
        return dmrankingitem;
    }

    public List getDmrankingstat() {
        if (dmrankingstat == null) {
            dmrankingstat = new EObjectContainmentEList(Dmrankingstat.class, this, 31);
        }
        return dmrankingstat;
    }

    public List getDmtemplatetype() {
        if (dmtemplatetype == null) {
            dmtemplatetype = new EObjectContainmentEList(Dmtemplatetype.class, this, 32);
        }
        return dmtemplatetype;
    }

    public List getDmtriglstn() {
        if (dmtriglstn == null) {
            dmtriglstn = new EObjectContainmentEList(Dmtriglstn.class, this, 33);
        }
        return dmtriglstn;
    }

    public List getDmtrigsnd() {
        if (dmtrigsnd == null) {
            dmtrigsnd = new EObjectContainmentEList(Dmtrigsnd.class, this, 34);
        }
        return dmtrigsnd;
    }

    public List getDmuserbhvr() {
        if (dmuserbhvr == null) {
            dmuserbhvr = new EObjectContainmentEList(Dmuserbhvr.class, this, 35);
        }
        return dmuserbhvr;
    }

    public List getEmlcontent() {
        if (emlcontent == null) {
            emlcontent = new EObjectContainmentEList(Emlcontent.class, this, 36);
        }
        return emlcontent;
    }

    public List getEmlmcrel() {
        if (emlmcrel == null) {
            emlmcrel = new EObjectContainmentEList(Emlmcrel.class, this, 37);
        }
        return emlmcrel;
    }

    public List getEmlmsg() {
        if (emlmsg == null) {
            emlmsg = new EObjectContainmentEList(Emlmsg.class, this, 38);
        }
        return emlmsg;
    }

    public List getEmspot() {
        if (emspot == null) {
            emspot = new EObjectContainmentEList(Emspot.class, this, 39);
        }
        return emspot;
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return ((InternalEList)getAtchobjtyp()).basicRemove(otherEnd, msgs);
            case 1:
                return ((InternalEList)getAtchrel()).basicRemove(otherEnd, msgs);
            case 2:
                return ((InternalEList)getAtchreldsc()).basicRemove(otherEnd, msgs);
            case 3:
                return ((InternalEList)getAtchrlus()).basicRemove(otherEnd, msgs);
            case 4:
                return ((InternalEList)getAtchrlusds()).basicRemove(otherEnd, msgs);
            case 5:
                return ((InternalEList)getCollateral()).basicRemove(otherEnd, msgs);
            case 6:
                return ((InternalEList)getColldesc()).basicRemove(otherEnd, msgs);
            case 7:
                return ((InternalEList)getCollimgmaparea()).basicRemove(otherEnd, msgs);
            case 8:
                return ((InternalEList)getColltype()).basicRemove(otherEnd, msgs);
            case 9:
                return ((InternalEList)getDmactattr()).basicRemove(otherEnd, msgs);
            case 10:
                return ((InternalEList)getDmactivity()).basicRemove(otherEnd, msgs);
            case 11:
                return ((InternalEList)getDmacttype()).basicRemove(otherEnd, msgs);
            case 12:
                return ((InternalEList)getDmcampaign()).basicRemove(otherEnd, msgs);
            case 13:
                return ((InternalEList)getDmelement()).basicRemove(otherEnd, msgs);
            case 14:
                return ((InternalEList)getDmelementnvp()).basicRemove(otherEnd, msgs);
            case 15:
                return ((InternalEList)getDmelementtype()).basicRemove(otherEnd, msgs);
            case 16:
                return ((InternalEList)getDmelestats()).basicRemove(otherEnd, msgs);
            case 17:
                return ((InternalEList)getDmeletemplate()).basicRemove(otherEnd, msgs);
            case 18:
                return ((InternalEList)getDmemspotcmd()).basicRemove(otherEnd, msgs);
            case 19:
                return ((InternalEList)getDmemspotcolldef()).basicRemove(otherEnd, msgs);
            case 20:
                return ((InternalEList)getDmemspotdef()).basicRemove(otherEnd, msgs);
            case 21:
                return ((InternalEList)getDmemspotord()).basicRemove(otherEnd, msgs);
            case 22:
                return ((InternalEList)getDmemspotpage()).basicRemove(otherEnd, msgs);
            case 23:
                return ((InternalEList)getDmemspotstats()).basicRemove(otherEnd, msgs);
            case 24:
                return ((InternalEList)getDmexpfamily()).basicRemove(otherEnd, msgs);
            case 25:
                return ((InternalEList)getDmexplog()).basicRemove(otherEnd, msgs);
            case 26:
                return ((InternalEList)getDmexpstats()).basicRemove(otherEnd, msgs);
            case 27:
                return ((InternalEList)getDmexptype()).basicRemove(otherEnd, msgs);
            case 28:
                return ((InternalEList)getDmmbrgrppzn()).basicRemove(otherEnd, msgs);
            case 29:
                return ((InternalEList)getDmpage()).basicRemove(otherEnd, msgs);
            case 30:
                return ((InternalEList)getDmrankingitem()).basicRemove(otherEnd, msgs);
            case 31:
                return ((InternalEList)getDmrankingstat()).basicRemove(otherEnd, msgs);
            case 32:
                return ((InternalEList)getDmtemplatetype()).basicRemove(otherEnd, msgs);
            case 33:
                return ((InternalEList)getDmtriglstn()).basicRemove(otherEnd, msgs);
            case 34:
                return ((InternalEList)getDmtrigsnd()).basicRemove(otherEnd, msgs);
            case 35:
                return ((InternalEList)getDmuserbhvr()).basicRemove(otherEnd, msgs);
            case 36:
                return ((InternalEList)getEmlcontent()).basicRemove(otherEnd, msgs);
            case 37:
                return ((InternalEList)getEmlmcrel()).basicRemove(otherEnd, msgs);
            case 38:
                return ((InternalEList)getEmlmsg()).basicRemove(otherEnd, msgs);
            case 39:
                return ((InternalEList)getEmspot()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getAtchobjtyp();
            case 1:
                return getAtchrel();
            case 2:
                return getAtchreldsc();
            case 3:
                return getAtchrlus();
            case 4:
                return getAtchrlusds();
            case 5:
                return getCollateral();
            case 6:
                return getColldesc();
            case 7:
                return getCollimgmaparea();
            case 8:
                return getColltype();
            case 9:
                return getDmactattr();
            case 10:
                return getDmactivity();
            case 11:
                return getDmacttype();
            case 12:
                return getDmcampaign();
            case 13:
                return getDmelement();
            case 14:
                return getDmelementnvp();
            case 15:
                return getDmelementtype();
            case 16:
                return getDmelestats();
            case 17:
                return getDmeletemplate();
            case 18:
                return getDmemspotcmd();
            case 19:
                return getDmemspotcolldef();
            case 20:
                return getDmemspotdef();
            case 21:
                return getDmemspotord();
            case 22:
                return getDmemspotpage();
            case 23:
                return getDmemspotstats();
            case 24:
                return getDmexpfamily();
            case 25:
                return getDmexplog();
            case 26:
                return getDmexpstats();
            case 27:
                return getDmexptype();
            case 28:
                return getDmmbrgrppzn();
            case 29:
                return getDmpage();
            case 30:
                return getDmrankingitem();
            case 31:
                return getDmrankingstat();
            case 32:
                return getDmtemplatetype();
            case 33:
                return getDmtriglstn();
            case 34:
                return getDmtrigsnd();
            case 35:
                return getDmuserbhvr();
            case 36:
                return getEmlcontent();
            case 37:
                return getEmlmcrel();
            case 38:
                return getEmlmsg();
            case 39:
                return getEmspot();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                getAtchobjtyp().clear();
                getAtchobjtyp().addAll((Collection)newValue);
                return;
            case 1:
                getAtchrel().clear();
                getAtchrel().addAll((Collection)newValue);
                return;
            case 2:
                getAtchreldsc().clear();
                getAtchreldsc().addAll((Collection)newValue);
                return;
            case 3:
                getAtchrlus().clear();
                getAtchrlus().addAll((Collection)newValue);
                return;
            case 4:
                getAtchrlusds().clear();
                getAtchrlusds().addAll((Collection)newValue);
                return;
            case 5:
                getCollateral().clear();
                getCollateral().addAll((Collection)newValue);
                return;
            case 6:
                getColldesc().clear();
                getColldesc().addAll((Collection)newValue);
                return;
            case 7:
                getCollimgmaparea().clear();
                getCollimgmaparea().addAll((Collection)newValue);
                return;
            case 8:
                getColltype().clear();
                getColltype().addAll((Collection)newValue);
                return;
            case 9:
                getDmactattr().clear();
                getDmactattr().addAll((Collection)newValue);
                return;
            case 10:
                getDmactivity().clear();
                getDmactivity().addAll((Collection)newValue);
                return;
            case 11:
                getDmacttype().clear();
                getDmacttype().addAll((Collection)newValue);
                return;
            case 12:
                getDmcampaign().clear();
                getDmcampaign().addAll((Collection)newValue);
                return;
            case 13:
                getDmelement().clear();
                getDmelement().addAll((Collection)newValue);
                return;
            case 14:
                getDmelementnvp().clear();
                getDmelementnvp().addAll((Collection)newValue);
                return;
            case 15:
                getDmelementtype().clear();
                getDmelementtype().addAll((Collection)newValue);
                return;
            case 16:
                getDmelestats().clear();
                getDmelestats().addAll((Collection)newValue);
                return;
            case 17:
                getDmeletemplate().clear();
                getDmeletemplate().addAll((Collection)newValue);
                return;
            case 18:
                getDmemspotcmd().clear();
                getDmemspotcmd().addAll((Collection)newValue);
                return;
            case 19:
                getDmemspotcolldef().clear();
                getDmemspotcolldef().addAll((Collection)newValue);
                return;
            case 20:
                getDmemspotdef().clear();
                getDmemspotdef().addAll((Collection)newValue);
                return;
            case 21:
                getDmemspotord().clear();
                getDmemspotord().addAll((Collection)newValue);
                return;
            case 22:
                getDmemspotpage().clear();
                getDmemspotpage().addAll((Collection)newValue);
                return;
            case 23:
                getDmemspotstats().clear();
                getDmemspotstats().addAll((Collection)newValue);
                return;
            case 24:
                getDmexpfamily().clear();
                getDmexpfamily().addAll((Collection)newValue);
                return;
            case 25:
                getDmexplog().clear();
                getDmexplog().addAll((Collection)newValue);
                return;
            case 26:
                getDmexpstats().clear();
                getDmexpstats().addAll((Collection)newValue);
                return;
            case 27:
                getDmexptype().clear();
                getDmexptype().addAll((Collection)newValue);
                return;
            case 28:
                getDmmbrgrppzn().clear();
                getDmmbrgrppzn().addAll((Collection)newValue);
                return;
            case 29:
                getDmpage().clear();
                getDmpage().addAll((Collection)newValue);
                return;
            case 30:
                getDmrankingitem().clear();
                getDmrankingitem().addAll((Collection)newValue);
                return;
            case 31:
                getDmrankingstat().clear();
                getDmrankingstat().addAll((Collection)newValue);
                return;
            case 32:
                getDmtemplatetype().clear();
                getDmtemplatetype().addAll((Collection)newValue);
                return;
            case 33:
                getDmtriglstn().clear();
                getDmtriglstn().addAll((Collection)newValue);
                return;
            case 34:
                getDmtrigsnd().clear();
                getDmtrigsnd().addAll((Collection)newValue);
                return;
            case 35:
                getDmuserbhvr().clear();
                getDmuserbhvr().addAll((Collection)newValue);
                return;
            case 36:
                getEmlcontent().clear();
                getEmlcontent().addAll((Collection)newValue);
                return;
            case 37:
                getEmlmcrel().clear();
                getEmlmcrel().addAll((Collection)newValue);
                return;
            case 38:
                getEmlmsg().clear();
                getEmlmsg().addAll((Collection)newValue);
                return;
            case 39:
                getEmspot().clear();
                getEmspot().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                getAtchobjtyp().clear();
                return;
            case 1:
                getAtchrel().clear();
                return;
            case 2:
                getAtchreldsc().clear();
                return;
            case 3:
                getAtchrlus().clear();
                return;
            case 4:
                getAtchrlusds().clear();
                return;
            case 5:
                getCollateral().clear();
                return;
            case 6:
                getColldesc().clear();
                return;
            case 7:
                getCollimgmaparea().clear();
                return;
            case 8:
                getColltype().clear();
                return;
            case 9:
                getDmactattr().clear();
                return;
            case 10:
                getDmactivity().clear();
                return;
            case 11:
                getDmacttype().clear();
                return;
            case 12:
                getDmcampaign().clear();
                return;
            case 13:
                getDmelement().clear();
                return;
            case 14:
                getDmelementnvp().clear();
                return;
            case 15:
                getDmelementtype().clear();
                return;
            case 16:
                getDmelestats().clear();
                return;
            case 17:
                getDmeletemplate().clear();
                return;
            case 18:
                getDmemspotcmd().clear();
                return;
            case 19:
                getDmemspotcolldef().clear();
                return;
            case 20:
                getDmemspotdef().clear();
                return;
            case 21:
                getDmemspotord().clear();
                return;
            case 22:
                getDmemspotpage().clear();
                return;
            case 23:
                getDmemspotstats().clear();
                return;
            case 24:
                getDmexpfamily().clear();
                return;
            case 25:
                getDmexplog().clear();
                return;
            case 26:
                getDmexpstats().clear();
                return;
            case 27:
                getDmexptype().clear();
                return;
            case 28:
                getDmmbrgrppzn().clear();
                return;
            case 29:
                getDmpage().clear();
                return;
            case 30:
                getDmrankingitem().clear();
                return;
            case 31:
                getDmrankingstat().clear();
                return;
            case 32:
                getDmtemplatetype().clear();
                return;
            case 33:
                getDmtriglstn().clear();
                return;
            case 34:
                getDmtrigsnd().clear();
                return;
            case 35:
                getDmuserbhvr().clear();
                return;
            case 36:
                getEmlcontent().clear();
                return;
            case 37:
                getEmlmcrel().clear();
                return;
            case 38:
                getEmlmsg().clear();
                return;
            case 39:
                getEmspot().clear();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return atchobjtyp != null && !atchobjtyp.isEmpty();
            case 1:
                return atchrel != null && !atchrel.isEmpty();
            case 2:
                return atchreldsc != null && !atchreldsc.isEmpty();
            case 3:
                return atchrlus != null && !atchrlus.isEmpty();
            case 4:
                return atchrlusds != null && !atchrlusds.isEmpty();
            case 5:
                return collateral != null && !collateral.isEmpty();
            case 6:
                return colldesc != null && !colldesc.isEmpty();
            case 7:
                return collimgmaparea != null && !collimgmaparea.isEmpty();
            case 8:
                return colltype != null && !colltype.isEmpty();
            case 9:
                return dmactattr != null && !dmactattr.isEmpty();
            case 10:
                return dmactivity != null && !dmactivity.isEmpty();
            case 11:
                return dmacttype != null && !dmacttype.isEmpty();
            case 12:
                return dmcampaign != null && !dmcampaign.isEmpty();
            case 13:
                return dmelement != null && !dmelement.isEmpty();
            case 14:
                return dmelementnvp != null && !dmelementnvp.isEmpty();
            case 15:
                return dmelementtype != null && !dmelementtype.isEmpty();
            case 16:
                return dmelestats != null && !dmelestats.isEmpty();
            case 17:
                return dmeletemplate != null && !dmeletemplate.isEmpty();
            case 18:
                return dmemspotcmd != null && !dmemspotcmd.isEmpty();
            case 19:
                return dmemspotcolldef != null && !dmemspotcolldef.isEmpty();
            case 20:
                return dmemspotdef != null && !dmemspotdef.isEmpty();
            case 21:
                return dmemspotord != null && !dmemspotord.isEmpty();
            case 22:
                return dmemspotpage != null && !dmemspotpage.isEmpty();
            case 23:
                return dmemspotstats != null && !dmemspotstats.isEmpty();
            case 24:
                return dmexpfamily != null && !dmexpfamily.isEmpty();
            case 25:
                return dmexplog != null && !dmexplog.isEmpty();
            case 26:
                return dmexpstats != null && !dmexpstats.isEmpty();
            case 27:
                return dmexptype != null && !dmexptype.isEmpty();
            case 28:
                return dmmbrgrppzn != null && !dmmbrgrppzn.isEmpty();
            case 29:
                return dmpage != null && !dmpage.isEmpty();
            case 30:
                return dmrankingitem != null && !dmrankingitem.isEmpty();
            case 31:
                return dmrankingstat != null && !dmrankingstat.isEmpty();
            case 32:
                return dmtemplatetype != null && !dmtemplatetype.isEmpty();
            case 33:
                return dmtriglstn != null && !dmtriglstn.isEmpty();
            case 34:
                return dmtrigsnd != null && !dmtrigsnd.isEmpty();
            case 35:
                return dmuserbhvr != null && !dmuserbhvr.isEmpty();
            case 36:
                return emlcontent != null && !emlcontent.isEmpty();
            case 37:
                return emlmcrel != null && !emlmcrel.isEmpty();
            case 38:
                return emlmsg != null && !emlmsg.isEmpty();
            case 39:
                return emspot != null && !emspot.isEmpty();
        }
        return super.eIsSet(featureID);
    }

}
