/*
 * Backs the document root of the page-layout XML model as an EMF SDO data object. Each top-level
 * element and each BOD version attribute is stored as an entry in one shared feature map, which is
 * built lazily and reached through the SDO sequence that getMixed returns. Namespace prefixes and
 * schema locations live in two separate string-to-string maps. The typed getters, setters and
 * basicSet methods all go through that feature map, and the reflective eGet, eSet, eUnset, eIsSet
 * and eInverseRemove methods send integer feature IDs to those typed methods. Those IDs must stay
 * in step with the package's DOCUMENT_ROOT class and with the IDs passed when the sequence and
 * maps are created.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.DocumentRoot;
import com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetWidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;

import commonj.sdo.Sequence;

import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.sdo.util.ESequence;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeLayout <em>Acknowledge Layout</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getAcknowledgePage <em>Acknowledge Page</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getChangeLayout <em>Change Layout</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getChangePage <em>Change Page</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getGetLayout <em>Get Layout</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getGetPage <em>Get Page</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getGetPageDesign <em>Get Page Design</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getGetWidgetDefinition <em>Get Widget Definition</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getLayout <em>Layout</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getLayoutBODVersion <em>Layout BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getPage <em>Page</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getPageBODVersion <em>Page BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getPageDesign <em>Page Design</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getPageDesignBODVersion <em>Page Design BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getProcessLayout <em>Process Layout</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getProcessPage <em>Process Page</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getRespondLayout <em>Respond Layout</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getRespondPage <em>Respond Page</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getShowLayout <em>Show Layout</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getShowPage <em>Show Page</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getShowPageDesign <em>Show Page Design</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getShowWidgetDefinition <em>Show Widget Definition</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getWidgetDefinition <em>Widget Definition</em>}</li>
 *   <li>{@link com.ibm.commerce.pagelayout.facade.datatypes.impl.DocumentRootImpl#getWidgetDefinitionBODVersion <em>Widget Definition BOD Version</em>}</li>
 * </ul>
 * </p>
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot
{
    /**
	 * The serial version unique id
	 */
	private static final long serialVersionUID = 1L;
	/**
     * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
     * @see #getMixed()
     */
	protected ESequence mixed;

	/**
     * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
     * @see #getXMLNSPrefixMap()
     */
	protected EMap xMLNSPrefixMap;

	/**
     * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
     * @see #getXSISchemaLocation()
     */
	protected EMap xSISchemaLocation;

	/**
     * The default value of the '{@link #getLayoutBODVersion() <em>Layout BOD Version</em>}' attribute.
     * @see #getLayoutBODVersion()
     */
	protected static final String LAYOUT_BOD_VERSION_EDEFAULT = "7.0.0.7";

	/**
     * The default value of the '{@link #getPageBODVersion() <em>Page BOD Version</em>}' attribute.
     * @see #getPageBODVersion()
     */
	protected static final String PAGE_BOD_VERSION_EDEFAULT = "7.0.0.7";

	/**
     * The default value of the '{@link #getPageDesignBODVersion() <em>Page Design BOD Version</em>}' attribute.
     * @see #getPageDesignBODVersion()
     */
	protected static final String PAGE_DESIGN_BOD_VERSION_EDEFAULT = "7.0.0.7";

	/**
     * The default value of the '{@link #getWidgetDefinitionBODVersion() <em>Widget Definition BOD Version</em>}' attribute.
     * @see #getWidgetDefinitionBODVersion()
     */
	protected static final String WIDGET_DEFINITION_BOD_VERSION_EDEFAULT = "7.0.0.7";

	/**
	 * Leaves mixed and both maps null. Each one is built the first time its getter runs, so a new
	 * root holds no entries and allocates nothing until something reads or writes it.
	 */
	protected DocumentRootImpl()
    {
        super();
    }

	@Override
	protected EClass eStaticClass()
    {
        // Reflective calls look up features on this class, so the case numbers in the switches
        // below are valid only while this class numbers its features the same way.
        return PageLayoutPackage.Literals.DOCUMENT_ROOT;
    }

	/**
	 * Every element and version accessor calls this first, so whichever accessor runs first
	 * creates the shared feature map. Later calls return the same sequence object.
	 */
	public Sequence getMixed()
    {
        if (mixed == null) {
            // The map is built with feature ID 0, the mixed feature, so its changes are reported
            // against that ID. Other methods cast this BasicESequence to
            // FeatureMap.Internal.Wrapper to get the underlying map back, so putting a different
            // Sequence type here would break those casts.
            mixed = new BasicESequence(new BasicFeatureMap(this, 0));
        }
        return mixed;
    }

	/**
	 * Returns the live Map view of the EMap rather than the EMap itself. eGet, eSet and
	 * eInverseRemove cast that view to EMap.InternalMapView to reach the EMap again.
	 */
	public Map getXMLNSPrefixMap()
    {
        if (xMLNSPrefixMap == null) {
            // Entries are EStringToStringMapEntryImpl objects owned by this root under feature ID
            // 1, which matches case 1 in the reflective switches.
            xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
        }
        return xMLNSPrefixMap.map();
    }

	public Map getXSISchemaLocation()
    {
        if (xSISchemaLocation == null) {
            // Built the same way as the prefix map but under feature ID 2, so the two maps hold
            // separate entry lists even though they share an entry class.
            xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
        }
        return xSISchemaLocation.map();
    }

	/**
	 * Looks up the entry for this feature in the shared feature map and casts it. The true
	 * argument asks for proxy resolution, so a proxy value may be resolved on read. The other
	 * element getters below use this same read path with their own features; this one is feature
	 * ID 3 in the reflective switches.
	 */
	public AcknowledgeLayoutType getAcknowledgeLayout()
    {
        return (AcknowledgeLayoutType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_LAYOUT, true);
    }

	/**
	 * Adds the value through basicAdd, which collects notifications into msgs instead of sending
	 * them, so the caller can send them together. eInverseRemove calls this with null for feature
	 * ID 3.
	 */
	public NotificationChain basicSetAcknowledgeLayout(AcknowledgeLayoutType newAcknowledgeLayout, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_LAYOUT, newAcknowledgeLayout, msgs);
    }

	/**
	 * Public setter. It goes through the feature map's set, which replaces the entry for this
	 * single-valued feature and sends its own notifications, unlike the basicSet form above. eSet
	 * and eUnset for ID 3 both end up here.
	 */
	public void setAcknowledgeLayout(AcknowledgeLayoutType newAcknowledgeLayout)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_LAYOUT, newAcknowledgeLayout);
    }

	/**
	 * Feature ID 4 in the reflective switches.
	 */
	public AcknowledgePageType getAcknowledgePage()
    {
        return (AcknowledgePageType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PAGE, true);
    }

	/**
	 * eInverseRemove calls this with null for case 4.
	 */
	public NotificationChain basicSetAcknowledgePage(AcknowledgePageType newAcknowledgePage, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PAGE, newAcknowledgePage, msgs);
    }

	/**
	 * eUnset calls this with null for ID 4.
	 */
	public void setAcknowledgePage(AcknowledgePageType newAcknowledgePage)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PAGE, newAcknowledgePage);
    }

	/**
	 * Feature ID 5 in the reflective switches.
	 */
	public ChangeLayoutType getChangeLayout()
    {
        return (ChangeLayoutType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__CHANGE_LAYOUT, true);
    }

	/**
	 * eInverseRemove calls this with null for case 5.
	 */
	public NotificationChain basicSetChangeLayout(ChangeLayoutType newChangeLayout, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__CHANGE_LAYOUT, newChangeLayout, msgs);
    }

	public void setChangeLayout(ChangeLayoutType newChangeLayout)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__CHANGE_LAYOUT, newChangeLayout);
    }

	/**
	 * Feature ID 6 in the reflective switches.
	 */
	public ChangePageType getChangePage()
    {
        return (ChangePageType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__CHANGE_PAGE, true);
    }

	/**
	 * eInverseRemove calls this with null for case 6.
	 */
	public NotificationChain basicSetChangePage(ChangePageType newChangePage, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__CHANGE_PAGE, newChangePage, msgs);
    }

	public void setChangePage(ChangePageType newChangePage)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__CHANGE_PAGE, newChangePage);
    }

	/**
	 * Feature ID 7 in the reflective switches.
	 */
	public GetLayoutType getGetLayout()
    {
        return (GetLayoutType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__GET_LAYOUT, true);
    }

	/**
	 * eInverseRemove calls this with null for case 7.
	 */
	public NotificationChain basicSetGetLayout(GetLayoutType newGetLayout, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__GET_LAYOUT, newGetLayout, msgs);
    }

	public void setGetLayout(GetLayoutType newGetLayout)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__GET_LAYOUT, newGetLayout);
    }

	/**
	 * Feature ID 8 in the reflective switches.
	 */
	public GetPageType getGetPage()
    {
        return (GetPageType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__GET_PAGE, true);
    }

	/**
	 * eInverseRemove calls this with null for case 8.
	 */
	public NotificationChain basicSetGetPage(GetPageType newGetPage, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__GET_PAGE, newGetPage, msgs);
    }

	public void setGetPage(GetPageType newGetPage)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__GET_PAGE, newGetPage);
    }

	/**
	 * Feature ID 9 in the reflective switches.
	 */
	public GetPageDesignType getGetPageDesign()
    {
        return (GetPageDesignType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__GET_PAGE_DESIGN, true);
    }

	/**
	 * eInverseRemove calls this with null for case 9.
	 */
	public NotificationChain basicSetGetPageDesign(GetPageDesignType newGetPageDesign, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__GET_PAGE_DESIGN, newGetPageDesign, msgs);
    }

	public void setGetPageDesign(GetPageDesignType newGetPageDesign)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__GET_PAGE_DESIGN, newGetPageDesign);
    }

	/**
	 * Feature ID 10 in the reflective switches.
	 */
	public GetWidgetDefinitionType getGetWidgetDefinition()
    {
        return (GetWidgetDefinitionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__GET_WIDGET_DEFINITION, true);
    }

	/**
	 * eInverseRemove calls this with null for case 10.
	 */
	public NotificationChain basicSetGetWidgetDefinition(GetWidgetDefinitionType newGetWidgetDefinition, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__GET_WIDGET_DEFINITION, newGetWidgetDefinition, msgs);
    }

	public void setGetWidgetDefinition(GetWidgetDefinitionType newGetWidgetDefinition)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__GET_WIDGET_DEFINITION, newGetWidgetDefinition);
    }

	/**
	 * Feature ID 11 in the reflective switches.
	 */
	public LayoutType getLayout()
    {
        return (LayoutType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__LAYOUT, true);
    }

	/**
	 * eInverseRemove calls this with null for case 11.
	 */
	public NotificationChain basicSetLayout(LayoutType newLayout, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__LAYOUT, newLayout, msgs);
    }

	public void setLayout(LayoutType newLayout)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__LAYOUT, newLayout);
    }

	/**
	 * Feature ID 12, a string attribute kept as an entry in the same feature map as the elements
	 * rather than in a field of its own. Unlike the element features it has no basicSet method,
	 * because a String holds no containment link for eInverseRemove to undo.
	 */
	public String getLayoutBODVersion()
    {
        return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__LAYOUT_BOD_VERSION, true);
    }

	/**
	 * eUnset calls this with LAYOUT_BOD_VERSION_EDEFAULT, so an unset stores the default as an
	 * entry rather than removing the entry. eIsSet then reports false, because the stored value
	 * equals the default.
	 */
	public void setLayoutBODVersion(String newLayoutBODVersion)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__LAYOUT_BOD_VERSION, newLayoutBODVersion);
    }

	/**
	 * Feature ID 13 in the reflective switches.
	 */
	public PageType getPage()
    {
        return (PageType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__PAGE, true);
    }

	/**
	 * eInverseRemove calls this with null for case 13.
	 */
	public NotificationChain basicSetPage(PageType newPage, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__PAGE, newPage, msgs);
    }

	public void setPage(PageType newPage)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__PAGE, newPage);
    }

	/**
	 * Feature ID 14, the second string attribute. It is stored in the feature map and, like ID 12,
	 * has no basicSet method.
	 */
	public String getPageBODVersion()
    {
        return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__PAGE_BOD_VERSION, true);
    }

	/**
	 * eUnset passes PAGE_BOD_VERSION_EDEFAULT here, which leaves eIsSet false for ID 14
	 * afterwards.
	 */
	public void setPageBODVersion(String newPageBODVersion)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__PAGE_BOD_VERSION, newPageBODVersion);
    }

	/**
	 * Feature ID 15 in the reflective switches.
	 */
	public PageDesignType getPageDesign()
    {
        return (PageDesignType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__PAGE_DESIGN, true);
    }

	/**
	 * eInverseRemove calls this with null for case 15.
	 */
	public NotificationChain basicSetPageDesign(PageDesignType newPageDesign, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__PAGE_DESIGN, newPageDesign, msgs);
    }

	public void setPageDesign(PageDesignType newPageDesign)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__PAGE_DESIGN, newPageDesign);
    }

	/**
	 * Feature ID 16, the third string attribute. It is stored in the feature map and has no
	 * basicSet method.
	 */
	public String getPageDesignBODVersion()
    {
        return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__PAGE_DESIGN_BOD_VERSION, true);
    }

	/**
	 * eUnset passes PAGE_DESIGN_BOD_VERSION_EDEFAULT here, which leaves eIsSet false for ID 16
	 * afterwards.
	 */
	public void setPageDesignBODVersion(String newPageDesignBODVersion)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__PAGE_DESIGN_BOD_VERSION, newPageDesignBODVersion);
    }

	/**
	 * Feature ID 17 in the reflective switches.
	 */
	public ProcessLayoutType getProcessLayout()
    {
        return (ProcessLayoutType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__PROCESS_LAYOUT, true);
    }

	/**
	 * eInverseRemove calls this with null for case 17.
	 */
	public NotificationChain basicSetProcessLayout(ProcessLayoutType newProcessLayout, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__PROCESS_LAYOUT, newProcessLayout, msgs);
    }

	public void setProcessLayout(ProcessLayoutType newProcessLayout)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__PROCESS_LAYOUT, newProcessLayout);
    }

	/**
	 * Feature ID 18 in the reflective switches.
	 */
	public ProcessPageType getProcessPage()
    {
        return (ProcessPageType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__PROCESS_PAGE, true);
    }

	/**
	 * eInverseRemove calls this with null for case 18.
	 */
	public NotificationChain basicSetProcessPage(ProcessPageType newProcessPage, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__PROCESS_PAGE, newProcessPage, msgs);
    }

	public void setProcessPage(ProcessPageType newProcessPage)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__PROCESS_PAGE, newProcessPage);
    }

	/**
	 * Feature ID 19 in the reflective switches.
	 */
	public RespondLayoutType getRespondLayout()
    {
        return (RespondLayoutType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__RESPOND_LAYOUT, true);
    }

	/**
	 * eInverseRemove calls this with null for case 19.
	 */
	public NotificationChain basicSetRespondLayout(RespondLayoutType newRespondLayout, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__RESPOND_LAYOUT, newRespondLayout, msgs);
    }

	public void setRespondLayout(RespondLayoutType newRespondLayout)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__RESPOND_LAYOUT, newRespondLayout);
    }

	/**
	 * Feature ID 20 in the reflective switches.
	 */
	public RespondPageType getRespondPage()
    {
        return (RespondPageType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__RESPOND_PAGE, true);
    }

	/**
	 * eInverseRemove calls this with null for case 20.
	 */
	public NotificationChain basicSetRespondPage(RespondPageType newRespondPage, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__RESPOND_PAGE, newRespondPage, msgs);
    }

	public void setRespondPage(RespondPageType newRespondPage)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__RESPOND_PAGE, newRespondPage);
    }

	/**
	 * Feature ID 21 in the reflective switches.
	 */
	public ShowLayoutType getShowLayout()
    {
        return (ShowLayoutType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__SHOW_LAYOUT, true);
    }

	/**
	 * eInverseRemove calls this with null for case 21.
	 */
	public NotificationChain basicSetShowLayout(ShowLayoutType newShowLayout, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__SHOW_LAYOUT, newShowLayout, msgs);
    }

	public void setShowLayout(ShowLayoutType newShowLayout)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__SHOW_LAYOUT, newShowLayout);
    }

	/**
	 * Feature ID 22 in the reflective switches.
	 */
	public ShowPageType getShowPage()
    {
        return (ShowPageType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__SHOW_PAGE, true);
    }

	/**
	 * eInverseRemove calls this with null for case 22.
	 */
	public NotificationChain basicSetShowPage(ShowPageType newShowPage, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__SHOW_PAGE, newShowPage, msgs);
    }

	public void setShowPage(ShowPageType newShowPage)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__SHOW_PAGE, newShowPage);
    }

	/**
	 * Feature ID 23 in the reflective switches.
	 */
	public ShowPageDesignType getShowPageDesign()
    {
        return (ShowPageDesignType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__SHOW_PAGE_DESIGN, true);
    }

	/**
	 * eInverseRemove calls this with null for case 23.
	 */
	public NotificationChain basicSetShowPageDesign(ShowPageDesignType newShowPageDesign, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__SHOW_PAGE_DESIGN, newShowPageDesign, msgs);
    }

	public void setShowPageDesign(ShowPageDesignType newShowPageDesign)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__SHOW_PAGE_DESIGN, newShowPageDesign);
    }

	/**
	 * Feature ID 24 in the reflective switches.
	 */
	public ShowWidgetDefinitionType getShowWidgetDefinition()
    {
        return (ShowWidgetDefinitionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__SHOW_WIDGET_DEFINITION, true);
    }

	/**
	 * eInverseRemove calls this with null for case 24.
	 */
	public NotificationChain basicSetShowWidgetDefinition(ShowWidgetDefinitionType newShowWidgetDefinition, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__SHOW_WIDGET_DEFINITION, newShowWidgetDefinition, msgs);
    }

	public void setShowWidgetDefinition(ShowWidgetDefinitionType newShowWidgetDefinition)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__SHOW_WIDGET_DEFINITION, newShowWidgetDefinition);
    }

	/**
	 * Feature ID 25, the last element feature in the reflective switches.
	 */
	public WidgetDefinitionType getWidgetDefinition()
    {
        return (WidgetDefinitionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__WIDGET_DEFINITION, true);
    }

	/**
	 * eInverseRemove calls this with null for case 25, its last explicit case.
	 */
	public NotificationChain basicSetWidgetDefinition(WidgetDefinitionType newWidgetDefinition, NotificationChain msgs)
    {
        return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PageLayoutPackage.Literals.DOCUMENT_ROOT__WIDGET_DEFINITION, newWidgetDefinition, msgs);
    }

	public void setWidgetDefinition(WidgetDefinitionType newWidgetDefinition)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__WIDGET_DEFINITION, newWidgetDefinition);
    }

	/**
	 * Feature ID 26, the fourth string attribute and the highest ID this class handles itself. It
	 * is stored in the feature map and has no basicSet method.
	 */
	public String getWidgetDefinitionBODVersion()
    {
        return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PageLayoutPackage.Literals.DOCUMENT_ROOT__WIDGET_DEFINITION_BOD_VERSION, true);
    }

	/**
	 * eUnset passes WIDGET_DEFINITION_BOD_VERSION_EDEFAULT here, which leaves eIsSet false for ID
	 * 26 afterwards.
	 */
	public void setWidgetDefinitionBODVersion(String newWidgetDefinitionBODVersion)
    {
        ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PageLayoutPackage.Literals.DOCUMENT_ROOT__WIDGET_DEFINITION_BOD_VERSION, newWidgetDefinitionBODVersion);
    }

	// Feature IDs follow the order of the features listed in the class comment, starting at 0.
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        // Runs when a contained object is detached from this root. Cases 0 to 2 remove the entry
        // holding otherEnd from the feature map or from one of the two EMaps. The element cases
        // clear their single-valued feature by passing null to its basicSet. Every case returns
        // the chain with any new notifications added.
        switch (featureID) {
            case 0:
                // Removes otherEnd straight from the feature map, which is where every element
                // entry lives.
                return ((InternalEList)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicRemove(otherEnd, msgs);
            case 1:
                // The Map view is cast back to its EMap and then to InternalEList, so basicRemove
                // drops the entry without starting another round of inverse updates.
                return ((InternalEList)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd, msgs);
            case 2:
                // Same path as case 1, but for the schema-location map.
                return ((InternalEList)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(otherEnd, msgs);
            case 3:
                // From here on, each element feature is cleared through its basicSet, so
                // notifications go into msgs instead of being sent right away.
                return basicSetAcknowledgeLayout(null, msgs);
            case 4:
                return basicSetAcknowledgePage(null, msgs);
            case 5:
                return basicSetChangeLayout(null, msgs);
            case 6:
                return basicSetChangePage(null, msgs);
            case 7:
                return basicSetGetLayout(null, msgs);
            case 8:
                return basicSetGetPage(null, msgs);
            case 9:
                return basicSetGetPageDesign(null, msgs);
            case 10:
                return basicSetGetWidgetDefinition(null, msgs);
            case 11:
                return basicSetLayout(null, msgs);
            case 13:
                return basicSetPage(null, msgs);
            case 15:
                return basicSetPageDesign(null, msgs);
            case 17:
                return basicSetProcessLayout(null, msgs);
            case 18:
                return basicSetProcessPage(null, msgs);
            case 19:
                return basicSetRespondLayout(null, msgs);
            case 20:
                return basicSetRespondPage(null, msgs);
            case 21:
                return basicSetShowLayout(null, msgs);
            case 22:
                return basicSetShowPage(null, msgs);
            case 23:
                return basicSetShowPageDesign(null, msgs);
            case 24:
                return basicSetShowWidgetDefinition(null, msgs);
            case 25:
                return basicSetWidgetDefinition(null, msgs);
        }
        // Any ID not handled above goes to the superclass. That includes the string attributes 12,
        // 14, 16 and 26, which hold no contained objects.
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        // Maps each feature ID to its typed getter. For IDs 0 to 2, coreType chooses between the
        // SDO-facing wrapper (the Sequence or the Map view) and the underlying FeatureMap or EMap
        // that EMF's reflective core works with.
        switch (featureID) {
            case 0:
                // With coreType true, the raw FeatureMap is returned instead of the Sequence that
                // wraps it.
                if (coreType) return ((FeatureMap.Internal.Wrapper)getMixed()).featureMap();
                return getMixed();
            case 1:
                // With coreType true, the EMap behind the view is returned, so callers can treat
                // its entries as a list.
                if (coreType) return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
                else return getXMLNSPrefixMap();
            case 2:
                if (coreType) return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
                else return getXSISchemaLocation();
            case 3:
                // The element and version getters build the mixed sequence if it does not exist
                // yet, so a reflective read of any ID from 3 up can allocate it.
                return getAcknowledgeLayout();
            case 4:
                return getAcknowledgePage();
            case 5:
                return getChangeLayout();
            case 6:
                return getChangePage();
            case 7:
                return getGetLayout();
            case 8:
                return getGetPage();
            case 9:
                return getGetPageDesign();
            case 10:
                return getGetWidgetDefinition();
            case 11:
                return getLayout();
            case 12:
                return getLayoutBODVersion();
            case 13:
                return getPage();
            case 14:
                return getPageBODVersion();
            case 15:
                return getPageDesign();
            case 16:
                return getPageDesignBODVersion();
            case 17:
                return getProcessLayout();
            case 18:
                return getProcessPage();
            case 19:
                return getRespondLayout();
            case 20:
                return getRespondPage();
            case 21:
                return getShowLayout();
            case 22:
                return getShowPage();
            case 23:
                return getShowPageDesign();
            case 24:
                return getShowWidgetDefinition();
            case 25:
                return getWidgetDefinition();
            case 26:
                return getWidgetDefinitionBODVersion();
        }
        // IDs outside 0 to 26 are handled by the superclass.
        return super.eGet(featureID, resolve, coreType);
    }

	@Override
	public void eSet(int featureID, Object newValue)
    {
        // Casts newValue to the feature's type before calling the typed setter, so a value of the
        // wrong type throws ClassCastException here, before the feature map is touched.
        switch (featureID) {
            case 0:
                ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(newValue);
                return;
            case 1:
                ((EStructuralFeature.Setting)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).set(newValue);
                return;
            case 2:
                ((EStructuralFeature.Setting)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).set(newValue);
                return;
            case 3:
                setAcknowledgeLayout((AcknowledgeLayoutType)newValue);
                return;
            case 4:
                setAcknowledgePage((AcknowledgePageType)newValue);
                return;
            case 5:
                setChangeLayout((ChangeLayoutType)newValue);
                return;
            case 6:
                setChangePage((ChangePageType)newValue);
                return;
            case 7:
                setGetLayout((GetLayoutType)newValue);
                return;
            case 8:
                setGetPage((GetPageType)newValue);
                return;
            case 9:
                setGetPageDesign((GetPageDesignType)newValue);
                return;
            case 10:
                setGetWidgetDefinition((GetWidgetDefinitionType)newValue);
                return;
            case 11:
                setLayout((LayoutType)newValue);
                return;
            case 12:
                // Casting null to String never fails, so null is stored as given. eIsSet will then
                // report ID 12 as set, because null differs from the default constant.
                setLayoutBODVersion((String)newValue);
                return;
            case 13:
                setPage((PageType)newValue);
                return;
            case 14:
                setPageBODVersion((String)newValue);
                return;
            case 15:
                setPageDesign((PageDesignType)newValue);
                return;
            case 16:
                setPageDesignBODVersion((String)newValue);
                return;
            case 17:
                setProcessLayout((ProcessLayoutType)newValue);
                return;
            case 18:
                setProcessPage((ProcessPageType)newValue);
                return;
            case 19:
                setRespondLayout((RespondLayoutType)newValue);
                return;
            case 20:
                setRespondPage((RespondPageType)newValue);
                return;
            case 21:
                setShowLayout((ShowLayoutType)newValue);
                return;
            case 22:
                setShowPage((ShowPageType)newValue);
                return;
            case 23:
                setShowPageDesign((ShowPageDesignType)newValue);
                return;
            case 24:
                setShowWidgetDefinition((ShowWidgetDefinitionType)newValue);
                return;
            case 25:
                setWidgetDefinition((WidgetDefinitionType)newValue);
                return;
            case 26:
                setWidgetDefinitionBODVersion((String)newValue);
                return;
        }
        // IDs outside 0 to 26 are passed to the superclass.
        super.eSet(featureID, newValue);
    }

	@Override
	public void eUnset(int featureID)
    {
        // Element features are cleared by setting null, the mixed map and both string maps are
        // emptied, and the four version attributes are set back to their default constants rather
        // than to null.
        switch (featureID) {
            case 0:
                ((FeatureMap.Internal.Wrapper)getMixed()).featureMap().clear();
                return;
            case 1:
                // Clearing the Map view empties the EMap underneath it, which eIsSet case 1 then
                // sees as empty.
                getXMLNSPrefixMap().clear();
                return;
            case 2:
                getXSISchemaLocation().clear();
                return;
            case 3:
                // The typed null cast only picks the right setter overload. The feature map's set
                // then replaces the existing entry with null.
                setAcknowledgeLayout((AcknowledgeLayoutType)null);
                return;
            case 4:
                setAcknowledgePage((AcknowledgePageType)null);
                return;
            case 5:
                setChangeLayout((ChangeLayoutType)null);
                return;
            case 6:
                setChangePage((ChangePageType)null);
                return;
            case 7:
                setGetLayout((GetLayoutType)null);
                return;
            case 8:
                setGetPage((GetPageType)null);
                return;
            case 9:
                setGetPageDesign((GetPageDesignType)null);
                return;
            case 10:
                setGetWidgetDefinition((GetWidgetDefinitionType)null);
                return;
            case 11:
                setLayout((LayoutType)null);
                return;
            case 12:
                // Resetting to the default instead of null keeps eIsSet false for this feature
                // after an unset, because the stored value equals LAYOUT_BOD_VERSION_EDEFAULT.
                setLayoutBODVersion(LAYOUT_BOD_VERSION_EDEFAULT);
                return;
            case 13:
                setPage((PageType)null);
                return;
            case 14:
                // Same reset-to-default rule as case 12, for ID 14.
                setPageBODVersion(PAGE_BOD_VERSION_EDEFAULT);
                return;
            case 15:
                setPageDesign((PageDesignType)null);
                return;
            case 16:
                // Same reset-to-default rule as case 12, for ID 16.
                setPageDesignBODVersion(PAGE_DESIGN_BOD_VERSION_EDEFAULT);
                return;
            case 17:
                setProcessLayout((ProcessLayoutType)null);
                return;
            case 18:
                setProcessPage((ProcessPageType)null);
                return;
            case 19:
                setRespondLayout((RespondLayoutType)null);
                return;
            case 20:
                setRespondPage((RespondPageType)null);
                return;
            case 21:
                setShowLayout((ShowLayoutType)null);
                return;
            case 22:
                setShowPage((ShowPageType)null);
                return;
            case 23:
                setShowPageDesign((ShowPageDesignType)null);
                return;
            case 24:
                setShowWidgetDefinition((ShowWidgetDefinitionType)null);
                return;
            case 25:
                setWidgetDefinition((WidgetDefinitionType)null);
                return;
            case 26:
                // Same reset-to-default rule as case 12, for ID 26.
                setWidgetDefinitionBODVersion(WIDGET_DEFINITION_BOD_VERSION_EDEFAULT);
                return;
        }
        // IDs outside 0 to 26 are passed to the superclass.
        super.eUnset(featureID);
    }

	@Override
	public boolean eIsSet(int featureID)
    {
        // Reports whether each feature differs from its unset state. Cases 0 to 2 test for
        // non-empty content, element cases test for non-null, and the version cases compare
        // against their defaults.
        switch (featureID) {
            case 0:
                // Reads the field directly, so asking whether mixed is set never creates the
                // sequence. A null field and an empty map both count as unset.
                return mixed != null && !mixed.featureMap().isEmpty();
            case 1:
                // Checks the field rather than calling the getter, so a never-used prefix map
                // stays unallocated and counts as unset.
                return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
            case 2:
                return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
            case 3:
                // From here on the checks call the getters, which build the sequence if needed, so
                // the first eIsSet call for these IDs can allocate it. An element feature counts
                // as set when its getter returns non-null.
                return getAcknowledgeLayout() != null;
            case 4:
                return getAcknowledgePage() != null;
            case 5:
                return getChangeLayout() != null;
            case 6:
                return getChangePage() != null;
            case 7:
                return getGetLayout() != null;
            case 8:
                return getGetPage() != null;
            case 9:
                return getGetPageDesign() != null;
            case 10:
                return getGetWidgetDefinition() != null;
            case 11:
                return getLayout() != null;
            case 12:
                // Set means different from the default. A stored value equal to
                // LAYOUT_BOD_VERSION_EDEFAULT reports false, any other string reports true, and a
                // stored null reports true because equals(null) is false.
                return LAYOUT_BOD_VERSION_EDEFAULT == null ? getLayoutBODVersion() != null : !LAYOUT_BOD_VERSION_EDEFAULT.equals(getLayoutBODVersion());
            case 13:
                return getPage() != null;
            case 14:
                // Same comparison against the default as case 12, for ID 14.
                return PAGE_BOD_VERSION_EDEFAULT == null ? getPageBODVersion() != null : !PAGE_BOD_VERSION_EDEFAULT.equals(getPageBODVersion());
            case 15:
                return getPageDesign() != null;
            case 16:
                // Same comparison against the default as case 12, for ID 16.
                return PAGE_DESIGN_BOD_VERSION_EDEFAULT == null ? getPageDesignBODVersion() != null : !PAGE_DESIGN_BOD_VERSION_EDEFAULT.equals(getPageDesignBODVersion());
            case 17:
                return getProcessLayout() != null;
            case 18:
                return getProcessPage() != null;
            case 19:
                return getRespondLayout() != null;
            case 20:
                return getRespondPage() != null;
            case 21:
                return getShowLayout() != null;
            case 22:
                return getShowPage() != null;
            case 23:
                return getShowPageDesign() != null;
            case 24:
                return getShowWidgetDefinition() != null;
            case 25:
                return getWidgetDefinition() != null;
            case 26:
                // Same comparison against the default as case 12, for ID 26.
                return WIDGET_DEFINITION_BOD_VERSION_EDEFAULT == null ? getWidgetDefinitionBODVersion() != null : !WIDGET_DEFINITION_BOD_VERSION_EDEFAULT.equals(getWidgetDefinitionBODVersion());
        }
        // IDs outside 0 to 26 are passed to the superclass.
        return super.eIsSet(featureID);
    }

	@Override
	public String toString()
    {
        // A proxy prints only the superclass form, without reading any feature.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (mixed: "); //$NON-NLS-1$
        // Appends the mixed field as it stands, so a root whose sequence has never been built
        // appends null and printing does not create it. Element and version entries appear only
        // through the sequence's own string form.
        result.append(mixed);
        result.append(')');
        return result.toString();
    }

} //DocumentRootImpl
