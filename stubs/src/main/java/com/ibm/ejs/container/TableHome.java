// Stand-in for the EJB container's home of a bean that has no generated deploy classes: the home and its beans' remote objects are proxies that run the bean class, persisted from the deployment resource's tables, columns and finder WHERE clauses.
package com.ibm.ejs.container;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.naming.InitialContext;
import javax.sql.DataSource;

public class TableHome implements InvocationHandler {

    /** The resource reference the project's own beans name for the commerce database. */
    private static final String DATA_SOURCE = "java:comp/env/jdbc/WCDataSource";

    final String jndiName;
    final Class homeInterface;
    final Class beanClass;
    final boolean session;
    Class remoteInterface;
    Class keyClass;
    /** Table name to its key columns, in the order of the key fields; the first table holds every row. */
    final Map<String, String[]> tables = new LinkedHashMap<String, String[]>();
    /** Bean field to TABLE.COLUMN. */
    final Map<String, String> columns = new LinkedHashMap<String, String>();
    /** Table name to the columns whose value is fixed for the bean's rows (a type discriminator). */
    final Map<String, Map<String, String>> fixed = new LinkedHashMap<String, Map<String, String>>();
    /** Finder name to the WHERE clause (the finder's arguments are its parameters, in order). */
    final Map<String, String> finders = new LinkedHashMap<String, String>();
    String[] keyFields;
    final Object home;
    /** The entity homes deployed, by JNDI name: a root bean's finders give the rows of its subtypes' beans as theirs. */
    private static final Map<String, TableHome> HOMES = new java.util.concurrent.ConcurrentHashMap<String, TableHome>();

    TableHome(String jndiName, Class homeInterface, Class beanClass, boolean session) {
        this.jndiName = jndiName;
        this.homeInterface = homeInterface;
        this.beanClass = beanClass;
        this.session = session || SessionBean.class.isAssignableFrom(beanClass);
        for (Method m : homeInterface.getMethods()) {
            if (m.getName().startsWith("create") && remoteInterface == null) {
                remoteInterface = m.getReturnType();
            }
            if (m.getName().equals("findByPrimaryKey")) {
                remoteInterface = m.getReturnType();
                keyClass = m.getParameterTypes()[0];
            }
        }
        home = Proxy.newProxyInstance(homeInterface.getClassLoader(), new Class[] { homeInterface }, this);
    }

    /**
     * Called once the resource's tables and fields are read: the key fields are the key class's public
     * fields, in the order of the first table's key columns.
     */
    void deployed() {
        HOMES.put(jndiName, this);
        if (keyClass == null || tables.isEmpty()) {
            return;
        }
        List<String> names = new ArrayList<String>();
        String first = tables.keySet().iterator().next();
        for (String column : tables.get(first)) {
            for (Map.Entry<String, String> e : columns.entrySet()) {
                if (e.getValue().equalsIgnoreCase(first + "." + column)) {
                    names.add(e.getKey());
                }
            }
        }
        if (names.isEmpty()) {
            for (Field f : keyClass.getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    names.add(f.getName());
                }
            }
        }
        keyFields = names.toArray(new String[names.size()]);
    }

    private static DataSource dataSource() throws RemoteException {
        try {
            return (DataSource) new InitialContext().lookup(DATA_SOURCE);
        } catch (Exception ex) {
            throw new RemoteException("data source " + DATA_SOURCE + " not found", ex);
        }
    }

    // ---- the home

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
        String name = m.getName();
        if (m.getDeclaringClass() == Object.class) {
            if (name.equals("equals")) {
                return Boolean.valueOf(proxy == args[0]);
            }
            if (name.equals("hashCode")) {
                return Integer.valueOf(System.identityHashCode(proxy));
            }
            return "home " + jndiName;
        }
        if (name.startsWith("create")) {
            return session ? createSession(m, args) : create(m, args);
        }
        // Finders here always run the deployed WHERE clause and never call a bean's own ejbFind
        // method, which EJB calls for a bean-managed entity.
        if (name.equals("findByPrimaryKey")) {
            return findByPrimaryKey(args[0]);
        }
        if (name.startsWith("find")) {
            return find(m, args);
        }
        if (name.equals("remove")) {
            if (args[0] instanceof Handle) {
                ((Handle) args[0]).getEJBObject().remove();
            } else {
                remove(args[0]);
            }
            return null;
        }
        if (name.equals("getEJBMetaData")) {
            return metaData();
        }
        if (name.equals("getHomeHandle")) {
            final EJBHome self = (EJBHome) home;
            // Like the entity handle below, this home handle only holds the home proxy in memory,
            // whereas an EJB HomeHandle is meant to find the home again after serialization.
            return new HomeHandle() {
                private static final long serialVersionUID = 1L;

                public EJBHome getEJBHome() {
                    return self;
                }
            };
        }
        // A home business method fails here with RemoteException, whereas an EJB container runs
        // the bean's matching ejbHome method for it.
        throw new RemoteException("home method " + name + " is not deployed for " + jndiName);
    }

    private Object createSession(Method m, Object[] args) throws Throwable {
        // an EJB 3 stateless bean behind this home is injected as its java:module binding is; its ejbCreate is optional
        boolean stateless = beanClass.isAnnotationPresent(javax.ejb.Stateless.class);
        Object bean = stateless ? new EJSContainer.BeanFactory().getObjectInstance(new javax.naming.Reference(beanClass.getName()), null, null, null)
                : beanClass.getDeclaredConstructor().newInstance();
        // The bean gets a null SessionContext here, whereas a container passes a live one that the
        // bean can use for its home, its caller and its transaction.
        call(bean, "setSessionContext", new Class[] { javax.ejb.SessionContext.class }, new Object[] { null }, false);
        call(bean, "ejbC" + m.getName().substring(1), m.getParameterTypes(), args, !stateless);
        return Proxy.newProxyInstance(remoteInterface.getClassLoader(), new Class[] { m.getReturnType() },
                new SessionObject(bean));
    }

    private Object create(Method m, Object[] args) throws Throwable {
        EntityBean bean = newBean(null);
        call(bean, "ejbC" + m.getName().substring(1), m.getParameterTypes(), args, true);
        Object key = keyOf(bean);
        Object[] written = values(bean);
        insert(bean, key);
        EntityObject object = new EntityObject(key);
        ((BeanContext) Proxy.getInvocationHandler(contextOf(bean))).object = object.proxy;
        call(bean, "ejbPostC" + m.getName().substring(1), m.getParameterTypes(), args, false);
        bean.ejbStore();
        if (!Arrays.equals(written, values(bean))) {
            update(bean, key);
        }
        return object.proxy;
    }

    private Object findByPrimaryKey(Object key) throws Exception {
        String table = tables.keySet().iterator().next();
        StringBuilder sql = new StringBuilder("SELECT 1 FROM ").append(table).append(" WHERE ").append(keyWhere(table))
                .append(fixedWhere(table, false));
        try (Connection c = dataSource().getConnection(); PreparedStatement s = c.prepareStatement(sql.toString())) {
            int i = setKey(s, 1, key);
            setFixed(s, i, table);
            try (ResultSet r = s.executeQuery()) {
                if (!r.next()) {
                    throw new ObjectNotFoundException(jndiName + ": no row for " + describe(key));
                }
            }
        }
        return objectFor(key);
    }

    /**
     * The remote object of the entity of that key. Where the bean of a subtype (its remote interface extends this one's)
     * keeps its rows in this bean's table under a fixed discriminator value, a row of that value is that bean's, as a
     * generated persister's getBean gives the bean of a row's discriminator.
     */
    private Object objectFor(Object key) throws Exception {
        String first = tables.keySet().iterator().next();
        if (fixedOf(first).isEmpty()) {
            for (TableHome sub : HOMES.values()) {
                if (sub == this || sub.session || sub.tables.isEmpty() || !first.equals(sub.tables.keySet().iterator().next())
                        || sub.fixedOf(first).isEmpty() || sub.remoteInterface == remoteInterface
                        || !remoteInterface.isAssignableFrom(sub.remoteInterface) || sub.keyClass != keyClass) {
                    continue;
                }
                String sql = "SELECT 1 FROM " + first + " WHERE " + keyWhere(first) + sub.fixedWhere(first, false);
                try (Connection c = dataSource().getConnection(); PreparedStatement s = c.prepareStatement(sql)) {
                    sub.setFixed(s, setKey(s, 1, key), first);
                    try (ResultSet r = s.executeQuery()) {
                        if (r.next()) {
                            return sub.new EntityObject(key).proxy;
                        }
                    }
                }
            }
        }
        return new EntityObject(key).proxy;
    }

    private Object find(Method m, Object[] args) throws Exception {
        String where = finders.get(m.getName() + "/" + (args == null ? 0 : args.length));
        if (where == null) {
            where = finders.get(m.getName());
        }
        if (where == null) {
            throw new FinderException("finder " + m.getName() + " is not deployed for " + jndiName);
        }
        String first = tables.keySet().iterator().next();
        String[] firstKey = tables.get(first);
        StringBuilder sql = new StringBuilder("SELECT ");
        for (int i = 0; i < firstKey.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(first).append('.').append(firstKey[i]);
        }
        sql.append(" FROM ").append(String.join(", ", tables.keySet())).append(" WHERE ");
        String join = "";
        for (Map.Entry<String, String[]> t : tables.entrySet()) {
            if (!t.getKey().equals(first)) {
                for (int i = 0; i < firstKey.length; i++) {
                    join += first + "." + firstKey[i] + " = " + t.getKey() + "." + t.getValue()[i] + " AND ";
                }
            }
        }
        // an array argument stands for as many parameters as it has values (IN (?) of a list); an empty one for a
        // typed NULL, which Derby takes where it refuses a bare NULL
        List<Object> params = new ArrayList<Object>();
        StringBuilder clause = new StringBuilder();
        int arg = 0;
        for (int i = 0; i < where.length(); i++) {
            char ch = where.charAt(i);
            if (ch == '?' && args != null && arg < args.length && args[arg] instanceof Object[]) {
                Object[] values = (Object[]) args[arg++];
                for (int v = 0; v < values.length; v++) {
                    clause.append(v == 0 ? "?" : ", ?");
                    params.add(values[v]);
                }
                if (values.length == 0) {
                    clause.append("CAST(NULL AS BIGINT)");
                }
            } else {
                if (ch == '?' && args != null && arg < args.length) {
                    params.add(args[arg++]);
                }
                clause.append(ch);
            }
        }
        for (String table : tables.keySet()) {
            for (Map.Entry<String, String> f : fixedOf(table).entrySet()) {
                join += table + "." + f.getKey() + " = '" + f.getValue().replace("'", "''") + "' AND ";
            }
        }
        sql.append(join).append(clause.toString().trim().length() == 0 ? "1 = 1" : clause);
        List<Object> found = new ArrayList<Object>();
        try (Connection c = dataSource().getConnection(); PreparedStatement s = c.prepareStatement(sql.toString())) {
            for (int i = 0; i < params.size(); i++) {
                set(s, i + 1, params.get(i));
            }
            try (ResultSet r = s.executeQuery()) {
                while (r.next()) {
                    Object key = keyClass.getDeclaredConstructor().newInstance();
                    for (int i = 0; i < keyFields.length; i++) {
                        Field f = keyClass.getField(keyFields[i]);
                        f.set(key, convert(r.getObject(i + 1), f.getType()));
                    }
                    found.add(objectFor(key));
                }
            }
        }
        if (Enumeration.class.isAssignableFrom(m.getReturnType())) {
            return new Vector<Object>(found).elements();
        }
        if (Collection.class.isAssignableFrom(m.getReturnType())) {
            return found;
        }
        if (found.isEmpty()) {
            throw new ObjectNotFoundException(jndiName + ": " + m.getName() + " found no row");
        }
        return found.get(0);
    }

    private EJBMetaData metaData() {
        final EJBHome self = (EJBHome) home;
        return new EJBMetaData() {
            public EJBHome getEJBHome() {
                return self;
            }

            public Class getHomeInterfaceClass() {
                return homeInterface;
            }

            public Class getRemoteInterfaceClass() {
                return remoteInterface;
            }

            public Class getPrimaryKeyClass() {
                return keyClass;
            }

            public boolean isSession() {
                return session;
            }

            // Every session home reports true here, a stateful one too, whereas EJB metadata gives
            // true only for a stateless session bean.
            public boolean isStatelessSession() {
                return session;
            }
        };
    }

    // ---- the bean and its rows

    /** The bean's entity context: its key and remote object. */
    private class BeanContext implements InvocationHandler {
        Object key;
        Object object;

        public Object invoke(Object proxy, Method m, Object[] args) {
            if (m.getName().equals("getPrimaryKey")) {
                return key;
            }
            if (m.getName().equals("getEJBObject")) {
                return object;
            }
            if (m.getName().equals("getEJBHome")) {
                return home;
            }
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? Boolean.valueOf(proxy == args[0])
                        : m.getName().equals("hashCode") ? (Object) Integer.valueOf(System.identityHashCode(proxy)) : "entity context";
            }
            // Any other context call gives null here. A primitive-returning one, such as
            // getRollbackOnly or isCallerInRole, fails with NullPointerException, as Proxy does
            // for a null primitive result, whereas an EJB entity context answers these calls.
            return null;
        }
    }

    private final Map<EntityBean, EntityContext> contexts = new java.util.WeakHashMap<EntityBean, EntityContext>();

    private synchronized EntityContext contextOf(EntityBean bean) {
        return contexts.get(bean);
    }

    private EntityBean newBean(Object key) throws Exception {
        EntityBean bean = (EntityBean) beanClass.getDeclaredConstructor().newInstance();
        BeanContext handler = new BeanContext();
        handler.key = key;
        EntityContext context = (EntityContext) Proxy.newProxyInstance(EntityContext.class.getClassLoader(),
                new Class[] { EntityContext.class }, handler);
        synchronized (this) {
            contexts.put(bean, context);
        }
        bean.setEntityContext(context);
        return bean;
    }

    private EntityBean load(Object key) throws Exception {
        EntityBean bean = newBean(key);
        for (String k : keyFields) {
            field(k).set(bean, keyClass.getField(k).get(key));
        }
        boolean first = true;
        for (Map.Entry<String, String[]> t : tables.entrySet()) {
            List<String> fields = fieldsOf(t.getKey(), false);
            if (fields.isEmpty()) {
                first = false;
                continue;
            }
            StringBuilder sql = new StringBuilder("SELECT ");
            for (int i = 0; i < fields.size(); i++) {
                sql.append(i == 0 ? "" : ", ").append(column(fields.get(i)));
            }
            sql.append(" FROM ").append(t.getKey()).append(" WHERE ").append(keyWhere(t.getKey()));
            try (Connection c = dataSource().getConnection(); PreparedStatement s = c.prepareStatement(sql.toString())) {
                setKey(s, 1, key);
                try (ResultSet r = s.executeQuery()) {
                    if (!r.next()) {
                        if (first) {
                            throw new ObjectNotFoundException(jndiName + ": no row for " + describe(key));
                        }
                        continue;
                    }
                    for (int i = 0; i < fields.size(); i++) {
                        Field f = field(fields.get(i));
                        Object value = r.getObject(i + 1);
                        // a fixed-length column's trailing blanks are not the field's, as the trimming converter reads them
                        if (value instanceof String && r.getMetaData().getColumnType(i + 1) == java.sql.Types.CHAR) {
                            value = ((String) value).replaceAll("\\s+$", "");
                        }
                        value = convert(value, f.getType());
                        // a NULL column of a primitive field (an optimistic counter) reads as 0, as JDBC's getShort gives it
                        f.set(bean, value == null && f.getType().isPrimitive()
                                ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(f.getType(), 1), 0) : value);
                    }
                }
            }
            first = false;
        }
        ((BeanContext) Proxy.getInvocationHandler(contextOf(bean))).object = new EntityObject(key).proxy;
        bean.ejbLoad();
        return bean;
    }

    private void insert(EntityBean bean, Object key) throws Exception {
        for (Map.Entry<String, String[]> t : tables.entrySet()) {
            List<String> fields = fieldsOf(t.getKey(), false);
            StringBuilder names = new StringBuilder();
            StringBuilder marks = new StringBuilder();
            for (String column : t.getValue()) {
                names.append(names.length() == 0 ? "" : ", ").append(column);
                marks.append(marks.length() == 0 ? "?" : ", ?");
            }
            for (String f : fields) {
                names.append(", ").append(column(f));
                marks.append(", ?");
            }
            for (String column : fixedOf(t.getKey()).keySet()) {
                names.append(", ").append(column);
                marks.append(", ?");
            }
            String sql = "INSERT INTO " + t.getKey() + " (" + names + ") VALUES (" + marks + ")";
            try (Connection c = dataSource().getConnection(); PreparedStatement s = c.prepareStatement(sql)) {
                int i = setKey(s, 1, key);
                for (String f : fields) {
                    set(s, i++, field(f).get(bean));
                }
                setFixed(s, i, t.getKey());
                s.executeUpdate();
            } catch (SQLException ex) {
                if ("23505".equals(ex.getSQLState())) {
                    throw new DuplicateKeyException(jndiName + ": " + describe(key) + " exists");
                }
                throw ex;
            }
        }
    }

    private void update(EntityBean bean, Object key) throws Exception {
        for (Map.Entry<String, String[]> t : tables.entrySet()) {
            List<String> fields = fieldsOf(t.getKey(), false);
            if (fields.isEmpty()) {
                continue;
            }
            StringBuilder sql = new StringBuilder("UPDATE ").append(t.getKey()).append(" SET ");
            for (int i = 0; i < fields.size(); i++) {
                sql.append(i == 0 ? "" : ", ").append(column(fields.get(i))).append(" = ?");
            }
            sql.append(" WHERE ").append(keyWhere(t.getKey()));
            try (Connection c = dataSource().getConnection(); PreparedStatement s = c.prepareStatement(sql.toString())) {
                int i = 1;
                for (String f : fields) {
                    set(s, i++, field(f).get(bean));
                }
                setKey(s, i, key);
                s.executeUpdate();
            }
        }
    }

    private void remove(Object key) throws Exception {
        EntityBean bean = load(key);
        bean.ejbRemove();
        List<String> names = new ArrayList<String>(tables.keySet());
        for (int t = names.size() - 1; t >= 0; t--) {
            String sql = "DELETE FROM " + names.get(t) + " WHERE " + keyWhere(names.get(t));
            try (Connection c = dataSource().getConnection(); PreparedStatement s = c.prepareStatement(sql)) {
                setKey(s, 1, key);
                s.executeUpdate();
            }
        }
    }

    /** The non-key fields kept in the table. */
    private List<String> fieldsOf(String table, boolean withKey) {
        List<String> result = new ArrayList<String>();
        for (Map.Entry<String, String> e : columns.entrySet()) {
            if (e.getValue().startsWith(table + ".") && (withKey || !Arrays.asList(keyFields).contains(e.getKey()))) {
                result.add(e.getKey());
            }
        }
        return result;
    }

    private String column(String field) {
        String c = columns.get(field);
        return c.substring(c.indexOf('.') + 1);
    }

    private Map<String, String> fixedOf(String table) {
        Map<String, String> f = fixed.get(table);
        return f == null ? new LinkedHashMap<String, String>() : f;
    }

    private String fixedWhere(String table, boolean qualified) {
        StringBuilder where = new StringBuilder();
        for (String column : fixedOf(table).keySet()) {
            where.append(" AND ").append(qualified ? table + "." : "").append(column).append(" = ?");
        }
        return where.toString();
    }

    private int setFixed(PreparedStatement s, int i, String table) throws SQLException {
        for (String value : fixedOf(table).values()) {
            s.setString(i++, value);
        }
        return i;
    }

    private String keyWhere(String table) {
        StringBuilder where = new StringBuilder();
        for (String column : tables.get(table)) {
            where.append(where.length() == 0 ? "" : " AND ").append(column).append(" = ?");
        }
        return where.toString();
    }

    private int setKey(PreparedStatement s, int i, Object key) throws Exception {
        for (String k : keyFields) {
            set(s, i++, keyClass.getField(k).get(key));
        }
        return i;
    }

    private Field field(String name) throws NoSuchFieldException {
        for (Class c = beanClass; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ex) {
                // declared further up
            }
        }
        throw new NoSuchFieldException(beanClass.getName() + "." + name);
    }

    private Object keyOf(EntityBean bean) throws Exception {
        Object key = keyClass.getDeclaredConstructor().newInstance();
        for (String k : keyFields) {
            keyClass.getField(k).set(key, field(k).get(bean));
        }
        ((BeanContext) Proxy.getInvocationHandler(contextOf(bean))).key = key;
        return key;
    }

    private Object[] values(EntityBean bean) throws Exception {
        Object[] v = new Object[columns.size()];
        int i = 0;
        for (String f : columns.keySet()) {
            v[i++] = field(f).get(bean);
        }
        return v;
    }

    private String describe(Object key) throws Exception {
        StringBuilder d = new StringBuilder();
        for (String k : keyFields) {
            d.append(d.length() == 0 ? "" : ", ").append(k).append('=').append(keyClass.getField(k).get(key));
        }
        return d.toString();
    }

    private static void set(PreparedStatement s, int i, Object value) throws SQLException {
        if (value == null) {
            s.setNull(i, s.getParameterMetaData().getParameterType(i));
        } else if (value instanceof Character) {
            s.setString(i, value.toString());
        } else if (value instanceof java.util.Date && !(value instanceof java.sql.Date) && !(value instanceof Timestamp)) {
            s.setTimestamp(i, new Timestamp(((java.util.Date) value).getTime()));
        } else {
            s.setObject(i, value);
        }
    }

    /** A column value in the field's type. */
    static Object convert(Object value, Class type) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Integer.class || type == int.class) {
                return Integer.valueOf(n.intValue());
            }
            if (type == Long.class || type == long.class) {
                return Long.valueOf(n.longValue());
            }
            if (type == Short.class || type == short.class) {
                return Short.valueOf(n.shortValue());
            }
            if (type == Double.class || type == double.class) {
                return Double.valueOf(n.doubleValue());
            }
            if (type == Float.class || type == float.class) {
                return Float.valueOf(n.floatValue());
            }
            if (type == BigDecimal.class) {
                return new BigDecimal(n.toString());
            }
            if (type == String.class) {
                return n.toString();
            }
        }
        // a number kept in a character column (the typed fields of TERMCOND), read as the driver's getInt/getBigDecimal reads it
        if (value instanceof String && (Number.class.isAssignableFrom(type) || (type.isPrimitive() && type != boolean.class && type != char.class))) {
            String text = ((String) value).trim();
            return text.length() == 0 ? null : convert(new BigDecimal(text), type);
        }
        // a BLOB column read into a byte array field (a stored message)
        if (type == byte[].class && value instanceof java.sql.Blob) {
            try {
                java.sql.Blob blob = (java.sql.Blob) value;
                return blob.getBytes(1, (int) blob.length());
            } catch (java.sql.SQLException e) {
                throw new IllegalStateException(e);
            }
        }
        if (type == Character.class && value instanceof String && ((String) value).length() > 0) {
            return Character.valueOf(((String) value).charAt(0));
        }
        if (type == String.class) {
            return value.toString();
        }
        return value;
    }

    /** Runs a bean method of that name and parameter types, if the bean has it (or must have it). */
    private static Object call(Object bean, String name, Class[] types, Object[] args, boolean required) throws Throwable {
        Method m;
        try {
            m = bean.getClass().getMethod(name, types);
        } catch (NoSuchMethodException ex) {
            if (required) {
                throw new RemoteException(bean.getClass().getName() + " has no " + name + Arrays.toString(types));
            }
            return null;
        }
        try {
            return m.invoke(bean, args);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
    }

    // ---- the remote objects

    /** An entity's remote object: each business call loads the bean by key, runs it and writes back what changed. */
    private class EntityObject implements InvocationHandler {
        final Object key;
        final Object proxy;

        EntityObject(Object key) {
            this.key = key;
            this.proxy = Proxy.newProxyInstance(remoteInterface.getClassLoader(), new Class[] { remoteInterface }, this);
        }

        public Object invoke(Object self, Method m, Object[] args) throws Throwable {
            String name = m.getName();
            if (m.getDeclaringClass() == Object.class) {
                if (name.equals("equals")) {
                    return Boolean.valueOf(sameAs(args[0]));
                }
                if (name.equals("hashCode")) {
                    return Integer.valueOf(key.hashCode());
                }
                return jndiName + " " + describe(key);
            }
            if (m.getDeclaringClass() == EJBObject.class) {
                if (name.equals("getPrimaryKey")) {
                    return key;
                }
                if (name.equals("getEJBHome")) {
                    return home;
                }
                if (name.equals("remove")) {
                    remove(key);
                    return null;
                }
                if (name.equals("isIdentical")) {
                    return Boolean.valueOf(sameAs(args[0]));
                }
                if (name.equals("getHandle")) {
                    final EJBObject object = (EJBObject) proxy;
                    // The handle only holds this proxy and returns it, whereas an EJB Handle can
                    // give the entity object again after it has been serialized.
                    return new Handle() {
                        private static final long serialVersionUID = 1L;

                        public EJBObject getEJBObject() {
                            return object;
                        }
                    };
                }
            }
            // Each business call builds a fresh bean from the rows and writes back what changed.
            // Every statement takes its own connection, with no transaction around the load, the
            // call and the write, whereas an EJB container runs them within the caller's
            // transaction or its own.
            EntityBean bean = load(key);
            Object[] before = values(bean);
            Object result = call(bean, name, m.getParameterTypes(), args, true);
            bean.ejbStore();
            if (!Arrays.equals(before, values(bean))) {
                update(bean, key);
            }
            return result;
        }

        private boolean sameAs(Object other) {
            if (other == null || !Proxy.isProxyClass(other.getClass())) {
                return false;
            }
            InvocationHandler h = Proxy.getInvocationHandler(other);
            return h instanceof EntityObject && ((EntityObject) h).home() == home && ((EntityObject) h).key.equals(key);
        }

        Object home() {
            return home;
        }
    }

    /** A stateless session bean's remote object: calls go to the bean it was created with. */
    private class SessionObject implements InvocationHandler {
        final Object bean;

        SessionObject(Object bean) {
            this.bean = bean;
        }

        public Object invoke(Object self, Method m, Object[] args) throws Throwable {
            String name = m.getName();
            if (m.getDeclaringClass() == Object.class) {
                return name.equals("equals") ? Boolean.valueOf(self == args[0])
                        : name.equals("hashCode") ? (Object) Integer.valueOf(System.identityHashCode(self)) : "session " + jndiName;
            }
            if (name.equals("getEJBHome") || name.equals("getEJBLocalHome")) {
                return home;
            }
            if (name.equals("remove") && (args == null || args.length == 0)) {
                return null;
            }
            if (name.equals("isIdentical")) {
                return Boolean.valueOf(self == args[0]);
            }
            if (name.equals("getPrimaryKey")) {
                // RemoveException is a checked exception that getPrimaryKey does not declare, so
                // the proxy surfaces it as UndeclaredThrowableException. For a session object, EJB
                // throws RemoteException on the remote interface, or EJBException on a local one.
                throw new RemoveException("a session bean has no primary key");
            }
            return call(bean, name, m.getParameterTypes(), args, true);
        }
    }
}
