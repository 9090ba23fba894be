// Stand-in for the persistence manager's per-instance extension of a CMP 2.0 concrete bean: dirty flags, create, load, store, remove and finders through the bean's adaptor binding.
package com.ibm.ws.ejbpersistence.beanextensions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

import com.ibm.ejs.container.EJSContainer;
import com.ibm.websphere.cpmi.PMConcreteBeanInstanceInfo;
import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;
import com.ibm.ws.ejbpersistence.associations.AssociationLink;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;
import com.ibm.ws.ejbpersistence.dataaccess.AbstractEJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.EJBExtractor;
import com.ibm.ws.ejbpersistence.dataaccess.RawBeanData;
import com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl;
import com.ibm.ws.rsadapter.cci.WSResourceAdapterBase;

/**
 * The adaptor binding of concrete bean {pkg}.Concrete{X}_{hash}, whose superclass is {pkg}.{Bean}, is
 * {pkg}.websphere_deploy.{BACKEND}.{Bean}AdaptorBinding_{hash}. Changes are written at ejbStore;
 * nothing is cached between transactions.
 */
public class ConcreteBeanInstanceExtension implements PMConcreteBeanInstanceInfo {

    private static final String BACKEND = "DB2UDBNT_V82_1";
    private static final Map BINDINGS = new HashMap();

    private final ConcreteBean bean;
    private final BitSet dirty = new BitSet();
    private EntityContext context;
    private Object primaryKey;

    ConcreteBeanInstanceExtension(ConcreteBean bean) {
        this.bean = bean;
    }

    /** The binding of a bean class and its specs by spec and function name. */
    private static final class Binding {
        EJBAdapterBinding binding;
        EJBToRAAdapter adapter;
        List specs = new ArrayList();
    }

    private Binding binding() {
        Class c = bean.getClass();
        synchronized (BINDINGS) {
            Binding b = (Binding) BINDINGS.get(c);
            if (b == null) {
                String simple = c.getSimpleName();
                String hash = simple.substring(simple.lastIndexOf('_') + 1);
                Class sup = c.getSuperclass();
                String name = sup.getPackage().getName() + ".websphere_deploy." + BACKEND + "."
                        + sup.getSimpleName() + "AdaptorBinding_" + hash;
                b = new Binding();
                try {
                    b.binding = (EJBAdapterBinding) Class.forName(name, true, c.getClassLoader()).newInstance();
                    b.adapter = b.binding.getAdapter();
                    b.specs.addAll(b.binding.createDataAccessSpecs());
                } catch (Exception ex) {
                    throw new EJBException("no adaptor binding " + name, ex);
                }
                BINDINGS.put(c, b);
            }
            return b;
        }
    }

    private EJBDataAccessSpec spec(String name) {
        for (Iterator i = binding().specs.iterator(); i.hasNext();) {
            EJBDataAccessSpec s = (EJBDataAccessSpec) i.next();
            if (name.equalsIgnoreCase(s.getInteractionSpec().getFunctionName())) {
                return s;
            }
        }
        for (Iterator i = binding().specs.iterator(); i.hasNext();) {
            EJBDataAccessSpec s = (EJBDataAccessSpec) i.next();
            if (name.equalsIgnoreCase(s.getSpecName())) {
                return s;
            }
        }
        throw new EJBException("no data access spec " + name + " for " + bean.getClass().getName());
    }

    private List run(String name, IndexedRecord input, IndexedRecord oldRecord, boolean[] changed) throws ResourceException {
        EJBDataAccessSpec s = spec(name);
        WSInteractionSpecImpl is = s.getInteractionSpec();
        WSInteractionSpecImpl call = new WSInteractionSpecImpl();
        call.setFunctionSetName(is.getFunctionSetName());
        call.setFunctionName(is.getFunctionName());
        call.setOldRecord(oldRecord);
        call.setChangedFieldsIndexes(changed);
        Record out = binding().adapter.executeFunction(call, input);
        return out == null ? new ArrayList() : (List) out;
    }

    private EJBExtractor extractor(String name) {
        EJBExtractor e = spec(name).getExtractor();
        return e != null ? e : binding().binding.getExtractor();
    }

    public EJBInjector getInjector() {
        return binding().binding.getInjector();
    }

    public IndexedRecord getInputRecord(String name) {
        return new WSResourceAdapterBase.ListRecord(name);
    }

    public DataCacheEntry createDataCacheEntry() {
        return ((AbstractEJBExtractor) binding().binding.getExtractor()).createDataCacheEntry();
    }

    public boolean needValuesOnMarkDirty() {
        return false;
    }

    public void markDirty(int field) {
        dirty.set(field);
    }

    public void markDirty(int field, Object oldValue, Object newValue) {
        dirty.set(field);
    }

    public void markDirty(int field, short oldValue, short newValue) {
        dirty.set(field);
    }

    public boolean isDirty(int field) {
        return dirty.get(field);
    }

    public void setEntityContext(EntityContext context) {
        this.context = context;
    }

    public void unsetEntityContext() {
        context = null;
    }

    public void ejbActivate() {
        primaryKey = context == null ? null : context.getPrimaryKey();
    }

    public void ejbPassivate() {
        primaryKey = null;
        bean.resetCMP();
        bean.resetCMR();
    }

    /** Reads the row of the bean's key and hands it to the bean. */
    public void ejbLoad() {
        Object key = context != null ? context.getPrimaryKey() : primaryKey;
        IndexedRecord input = getInputRecord("FindByPrimaryKey");
        getInjector().ejbFindByPrimaryKey(key, input);
        List rows;
        try {
            rows = run("FindByPrimaryKey", input, null, null);
        } catch (ResourceException ex) {
            throw new EJBException("load failed for " + key, ex);
        }
        if (rows.isEmpty()) {
            throw new javax.ejb.NoSuchEntityException("no row for " + key);
        }
        try {
            DataCacheEntry entry = extractor("FindByPrimaryKey").extractData(new RawBeanData((Object[]) rows.get(0)));
            bean.resetCMR();
            bean.hydrate(entry);
        } catch (Exception ex) {
            throw new EJBException("load failed for " + key, ex);
        }
        primaryKey = key;
        dirty.clear();
    }

    /** Writes the bean's row when a field changed. */
    public void ejbStore() {
        if (dirty.isEmpty()) {
            return;
        }
        if (bean instanceof ConcreteBeanWithForwardLink) {
            ((ConcreteBeanWithForwardLink) bean).refreshForeignKey();
        }
        IndexedRecord input = getInputRecord("Store");
        getInjector().ejbStore(bean, input);
        try {
            run("Store", input, null, null);
        } catch (ResourceException ex) {
            throw new EJBException("store failed for " + primaryKey, ex);
        }
        dirty.clear();
    }

    public void ejbRemove() throws RemoveException {
        IndexedRecord input = getInputRecord("Remove");
        getInjector().ejbRemove(bean, input);
        try {
            run("Remove", input, null, null);
        } catch (ResourceException ex) {
            throw new RemoveException("remove failed for " + primaryKey + ": " + ex.getMessage());
        }
        primaryKey = null;
    }

    /** The key of the bean being created; its row is written in ejbPostCreate. */
    public Object ejbCreate() throws CreateException {
        primaryKey = bean.createPrimaryKey();
        return primaryKey;
    }

    public void ejbPostCreate() throws CreateException {
        if (bean instanceof ConcreteBeanWithForwardLink) {
            ((ConcreteBeanWithForwardLink) bean).refreshForeignKey();
        }
        IndexedRecord input = getInputRecord("Create");
        getInjector().ejbCreate(bean, input);
        try {
            run("Create", input, null, null);
        } catch (ResourceException ex) {
            throw new CreateException("create failed for " + primaryKey + ": " + ex.getMessage());
        }
        dirty.clear();
    }

    public Object ejbFindByPrimaryKey(Object key) throws FinderException {
        IndexedRecord input = getInputRecord("FindByPrimaryKey");
        getInjector().ejbFindByPrimaryKey(key, input);
        if (executeKeys("FindByPrimaryKey", input).isEmpty()) {
            throw new ObjectNotFoundException("no row for " + key);
        }
        return key;
    }

    /** Runs a finder: one key for a single-result finder, otherwise a collection of keys. */
    public Object executeFind(String name, IndexedRecord input) throws FinderException {
        List keys = executeKeys(name, input);
        if (spec(name).isSingleResult()) {
            if (keys.isEmpty()) {
                throw new ObjectNotFoundException(name + " found nothing");
            }
            return keys.get(0);
        }
        return keys;
    }

    private List executeKeys(String name, IndexedRecord input) throws FinderException {
        List rows;
        try {
            rows = run(name, input, null, null);
        } catch (ResourceException ex) {
            throw new FinderException(name + " failed: " + ex.getMessage());
        }
        EJBExtractor e = extractor(name);
        List keys = new ArrayList(rows.size());
        try {
            for (Iterator i = rows.iterator(); i.hasNext();) {
                keys.add(e.extractPrimaryKey(new RawBeanData((Object[]) i.next())));
            }
        } catch (Exception ex) {
            throw new FinderException(name + " failed: " + ex.getMessage());
        }
        return keys;
    }

    /** Keys of an association already in memory; nothing is kept between calls, so always null. */
    public Object[] getAssociatedKeys(String linkName, Object key) {
        return null;
    }

    /**
     * A link on whose side the foreign key lies has a get{Link}Key() accessor on the bean; the other
     * side finds its related beans by this bean's own key.
     */
    public AssociationLink createLink(String name, Object key, int slot) {
        boolean forward;
        try {
            bean.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "Key");
            forward = true;
        } catch (NoSuchMethodException ex) {
            forward = false;
        }
        Object own = primaryKey != null ? primaryKey : (context == null ? null : context.getPrimaryKey());
        return new AssociationLink((ConcreteBeanWithLink) bean, name, key, forward, own);
    }

    /** The local home of the bean at the other end of a link: by the link name, else by the type its getter returns. */
    public Object getHomeForLink(String name) {
        Object home = EJSContainer.getLocalHome(name);
        if (home == null) {
            try {
                Method m = bean.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
                String type = m.getReturnType().getSimpleName();
                if (type.endsWith("Local")) {
                    home = EJSContainer.getLocalHome(type.substring(0, type.length() - "Local".length()));
                }
            } catch (NoSuchMethodException ex) {
                // no getter: not found
            }
        }
        if (home == null) {
            throw new EJBException("no home deployed for link " + name + " of " + bean.getClass().getName());
        }
        return home;
    }
}
