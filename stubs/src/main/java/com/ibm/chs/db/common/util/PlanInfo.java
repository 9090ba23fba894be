// Stands in for the hosting server's page builder library (not rebuilt here): the hosting plan (quotas, directories, account, enabled features, galleries, the component registrars); registering it makes each registrar it lists.
package com.ibm.chs.db.common.util;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.model.HPCModelException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class PlanInfo extends Component {

    /** Features of the plan, bits of the features flag. */
    private static final int EMAIL = 0;
    private static final int UPLOAD_FILES = 1;
    private static final int SHOPPING_CART = 2;
    private static final int CHANGE_DNS = 3;
    private static final int GET_ORDERS_VIA_EMAIL = 4;
    private static final int CUSTOMER_PHONE_SUPPORT = 5;
    private static final int FEE_BASED_CUSTOMER = 6;
    private static final int CAN_UPGRADE = 7;

    private static PlanInfo instance;

    private int maxDASD;
    private int maxPages;
    private int maxCatalogItems;
    private String affiliate;
    private String baseDir;
    private String country;
    private String language;
    private String moduleFile;
    private String databaseDirectory;
    private String ordersDirectory;
    private String version;
    private String temporaryDirectory;
    private String productionDirectory;
    private String userId;
    private String account;
    private String alias;
    private String dnsName;
    private boolean hasDNSName;
    private String galleryPath;
    private String templatePath;
    private BitFlag features = new BitFlag();
    private Vector imageGalleries = new Vector();
    /** Element group name to the class names of its registrars. */
    private Hashtable elements = new Hashtable();

    public static synchronized PlanInfo getInstance() {
        if (instance == null)
            instance = new PlanInfo();
        return instance;
    }

    public static synchronized void setInstance(PlanInfo plan) {
        instance = plan;
    }

    protected String getTypeName() {
        return "PlanInfo";
    }

    public void setMaxDASD(int maxDASD) { this.maxDASD = maxDASD; }
    public void setMaxPages(int maxPages) { this.maxPages = maxPages; }
    public void setMaxCatalogItems(int maxCatalogItems) { this.maxCatalogItems = maxCatalogItems; }
    public void setAffiliate(String affiliate) { this.affiliate = affiliate; }
    public void setBaseDir(String baseDir) { this.baseDir = baseDir; }
    public void setCountry(String country) { this.country = country; }
    public void setLanguage(String language) { this.language = language; }
    public void setModuleFile(String moduleFile) { this.moduleFile = moduleFile; }
    public void setDatabaseDirectory(String databaseDirectory) { this.databaseDirectory = databaseDirectory; }
    public void setOrdersDirectory(String ordersDirectory) { this.ordersDirectory = ordersDirectory; }
    public void setVersion(String version) { this.version = version; }
    public void setTemporaryDirectory(String temporaryDirectory) { this.temporaryDirectory = temporaryDirectory; }
    public void setProductionDirectory(String productionDirectory) { this.productionDirectory = productionDirectory; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setAccount(String account) { this.account = account; }
    public void setAlias(String alias) { this.alias = alias; }
    public void setDNSName(String dnsName) { this.dnsName = dnsName; }
    public void setHasDNSName(boolean hasDNSName) { this.hasDNSName = hasDNSName; }
    public void setGalleryPath(String galleryPath) { this.galleryPath = galleryPath; }
    public void setTemplatePath(String templatePath) { this.templatePath = templatePath; }

    public void enableEmail() { features.setBit(EMAIL); }
    public void enableUploadFiles() { features.setBit(UPLOAD_FILES); }
    public void enableShoppingCart() { features.setBit(SHOPPING_CART); }
    public void enableChangeDNS() { features.setBit(CHANGE_DNS); }
    public void enableGetOrdersViaEmail() { features.setBit(GET_ORDERS_VIA_EMAIL); }
    public void enableCustomerPhoneSupport() { features.setBit(CUSTOMER_PHONE_SUPPORT); }
    public void enableFeeBasedCustomer() { features.setBit(FEE_BASED_CUSTOMER); }
    public void enableCanUpgrade() { features.setBit(CAN_UPGRADE); }

    public void addImageGalleryMap(GalleryName gallery) {
        imageGalleries.addElement(gallery);
    }

    public void addElement(String group, String registrarClassName) {
        Vector names = (Vector) elements.get(group);
        if (names == null) {
            names = new Vector();
            elements.put(group, names);
        }
        names.addElement(registrarClassName);
    }

    /** Makes each registrar of the plan's element groups, then registers the plan. */
    public void register() throws HPCModelException {
        for (Enumeration groups = elements.elements(); groups.hasMoreElements(); ) {
            for (Enumeration names = ((Vector) groups.nextElement()).elements(); names.hasMoreElements(); ) {
                String name = (String) names.nextElement();
                try {
                    Class.forName(name).newInstance();
                } catch (Exception e) {
                    throw new HPCModelException("Cannot register " + name, e);
                }
            }
        }
        super.register();
    }

    /** Back to a plan with no settings. */
    public void reset() {
        maxDASD = 0;
        maxPages = 0;
        maxCatalogItems = 0;
        affiliate = null;
        baseDir = null;
        country = null;
        language = null;
        moduleFile = null;
        databaseDirectory = null;
        ordersDirectory = null;
        version = null;
        temporaryDirectory = null;
        productionDirectory = null;
        userId = null;
        account = null;
        alias = null;
        dnsName = null;
        hasDNSName = false;
        galleryPath = null;
        templatePath = null;
        features = new BitFlag();
        imageGalleries.removeAllElements();
        elements.clear();
    }
}
