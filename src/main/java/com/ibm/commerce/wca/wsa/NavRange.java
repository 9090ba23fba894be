/*
 * Builds navigation paths from web hits and loads them into the NAVIGATION_PATH and
 * NAVIGATION_FACT tables. For each row of nav_path_range, which holds a from and a to resource
 * name, processRow scans the recent hits in session and hit order. It starts a path at a hit whose
 * resource matches the from name and appends each following resource that differs from the
 * previous one. When it reaches the to name, it inserts the path and one fact row. getParam,
 * getAllCampId and getCouponId gather product, category, catalog, coupon and campaign values for
 * the hits collected so far. The path-building fields live on the instance, so they carry over
 * from one processRow call to the next.
 */
package com.ibm.commerce.wca.wsa;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Vector;

public class NavRange extends SelectTp {


  private final static String CLASSNAME = "com.ibm.commerce.wca.wsa.NavRange";
  private final static String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";

  /**
   * Resource names joined by _separator, starting at the from resource; null means no path is
   * open.
   */
  private String _validPath = null;   // the valid navigation path
  /**
   * Comma-separated hit ids of the open path; getParam splices it straight into an IN list, so it
   * holds only numbers.
   */
  private String _validHit = "";
  /**
   * Last segment of _validPath, compared with each new hit to skip a repeat of the page just
   * visited.
   */
  private String _previousEnd;
  /**
   * Set to 1 when a path starts and raised once per appended resource; it is stored as
   * NUM_OF_PAGES.
   */
  private int _pageCount = 0;
  /**
   * Session of the open path; a hit from any other session closes it.
   */
  private long _curSession;
  /**
   * Paths longer than this are dropped while being built, and stored paths are cut to one
   * character less.
   */
  private int VALID_PATH_MAX_LENGTH = 1000;
  /**
   * Hit id where the open path began; it is also the key recorded in _processedHit.
   */
  private long _from_hit = 0;
  private long _to_hit = 0;


  /**
   * Prepared on the tarDB2 connection; popuNavPath commits after each insert.
   */
  private PreparedStatement _pstmti_nav_path;
  /**
   * Prepared on the tarDB connection; no commit is issued for it in this class.
   */
  private PreparedStatement _pstmti_nav_fact;

  /**
   * Delimiter between path segments and between entries of the value lists.
   */
  private String _separator;
  /**
   * Placeholder written into a value list for a hit that has no value.
   */
  private String _hyphen;
  /**
   * Start hit ids whose path has already produced rows, so a later to hit on the same open path
   * inserts nothing more.
   */
  private Vector _processedHit;

  public NavRange(String[] args) {
    super(args);
  }


  public void init() throws WCACheckedException {

    WCAECTrace.entry(51L, CLASSNAME, "init");
    WCAECTrace.trace(51L, CLASSNAME, "init", "populate navigation_fact and navigation_path");
    _processedHit = new Vector();
    // Column order matters: processRow reads the from name at index 0 and the to name at index 1.
    setMainQuery("select from_nav_path,to_nav_path from "+get_tarSchema()+".nav_path_range");

    WCAECTrace.trace(51L, CLASSNAME, "init", "the main query--->"+get_mainQuery());

    String structName_nav_path = get_tarSchema()+"."+"NAVIGATION_PATH";
    String structName_nav_fact = get_tarSchema()+"."+"NAVIGATION_FACT";



    // NAV_PATH_ID is absent from the column list, so the database assigns it, and getNavPathId
    // later reads it back by description.
    String s_query_inst_nav_path = "insert into "+
      structName_nav_path+" ("+
      "NAV_PATH_DESC,NUM_OF_PAGES,NUM_CATEGORIES,NUM_PRODUCTS"
      +") "+
      "values(?,?,?,?)";

    // The 21 placeholders are bound in this column order by popuNavFact.
    String s_query_inst_nav_fact = "insert into "+
      structName_nav_fact+" ("+
      "NAV_PATH_ID,PER_ID,HOUR_ID,STORE_ID,MEMBER_ID "+
      ",SESSION_ID,COUPON_ID,START_CATALOG_ID,END_CATALOG_ID,START_CATEGORY_ID "+
      ",END_CATEGORY_ID,START_PRODUCT_ID,END_PRODUCT_ID,OCCURENCE "+
      ",NAV_HIT_TIMESTAMP,DURATION "+
      ",ALL_CAMPRELS,ALL_CATALOG,ALL_CATEGORIES "+
      ",ALL_PRODUCTS,ALL_COUPONS"
      +") "+
      "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";


    try {

      // The separator and hyphen must be read here, before any row is processed, because path
      // splitting and every value list depend on them.
      _separator = getWSAParam("wsa_separator");
      _hyphen = getWSAParam("wsa_hyphen");

      _pstmti_nav_path = get_tarDB2().getPreparedStatement(s_query_inst_nav_path);

      _pstmti_nav_fact = get_tarDB().getPreparedStatement(s_query_inst_nav_fact);


    } catch (SQLException e) {
      throw (new WCACheckedException(CLASSNAME, "init", e));
    }

    WCAECTrace.exit(51L, CLASSNAME, "init");
  }




  void processRow(Object[] param_row) throws SQLException
  {
    WCAECTrace.entry(51L, CLASSNAME, "processRow");
    String from_nav_path = (String) param_row[0];
    String to_nav_path = (String) param_row[1];


    Object storeId = null;
    Object memberId = null;
    int perId = 0 ;
    int hourId = 0;

    long startTime = 0;  // timestamp of the first hit of the current path


    // Ordering by session and then by hit id is what the path logic relies on: a session change
    // closes the path, and the repeat check looks at the hit just before. Only hits updated after
    // the TIME_CUT_OFF_LOCAL parameter are read.
    String E_ACQUIRESTR = "select hf.session_id, hf.hit_id,r.name,hf.per_id,hf.hour_id,hf.store_id,hf.member_id, hf.hit_time_stamp from "+
      get_srcSchema()+".resources r, "+get_tarSchema()+".hit_facts hf  where r.id = hf.resource_id and hf.last_updated>TIMESTAMP(WCA.PARAM_VALUE('TIME_CUT_OFF_LOCAL')) order by 1,2";

      WCAECTrace.trace(51L, CLASSNAME, "processRow","in ProcessRow(): "+E_ACQUIRESTR);

      Statement stmt = null;
      ResultSet rset = null;
      stmt  = get_srcDB().getStatement();

      rset = stmt.executeQuery(E_ACQUIRESTR);
      String hit_resource = null;

      // Names are compared with the default-locale Collator, where a result of 0 means equal.
      Collator collator = Collator.getInstance();
      while (rset.next())
      {

        long session_id = rset.getLong(1);
        long hit_id = rset.getLong(2);
        hit_resource = getRname(rset.getString(3));
        perId = rset.getInt(4);
        int hitHourId = rset.getInt(5);
        storeId = rset.getObject(6);
        memberId = rset.getObject(7);
        long hitTime = rset.getLong(8); // nav hit timestamp

        // On a new session the path is dropped and control falls through, so this same hit may
        // start a new path.
        if (_validPath != null & _curSession != session_id)
        {
           _validPath = null;            // new session, start again
        }
        else if (_validPath != null && _validPath.length() > VALID_PATH_MAX_LENGTH )
        {
            _validPath = null;
            continue;
        }




        if (_validPath == null)
        {
          // A path only starts at a hit matching the from name; hits outside an open path are
          // otherwise ignored.
          if (collator.compare(from_nav_path,hit_resource) == 0 )
          {

            _validPath = hit_resource;
            _validHit = hit_id+"";
            _curSession = session_id;
            _pageCount = 1;

            _from_hit = hit_id;
            hourId = hitHourId;
            startTime = hitTime;

          }

        }
        else
        {
          // With separator ">" and path "home>shoes", this gives "shoes". With no separator in the
          // path, lastIndexOf returns -1 and the whole path is used.
          _previousEnd = _validPath.substring(_validPath.lastIndexOf(_separator)+1,_validPath.length());

          // Reloading the page just visited, such as "shoes" after "home>shoes", adds no segment
          // and leaves the page count as it is.
          if (collator.compare(_previousEnd,hit_resource) != 0 )
          {
            _pageCount++;
            _validPath=_validPath +_separator+ hit_resource; // only concatenate the resource name
            _validHit=_validHit+","+hit_id;

            // Reaching the to name does not close the path; later hits keep extending it, which is
            // why _processedHit guards the inserts.
            if (collator.compare(to_nav_path,hit_resource) == 0 )
            {
              _to_hit = hit_id;
              long endTime = hitTime;
              // When the path description is already stored, neither the path row nor the fact row
              // is written.
              if (!pathExist(_validPath))
              {
                Object[] paramp = getParam("wsa_product",_from_hit,_to_hit,session_id);
                Object[] paramc = getParam("wsa_category",_from_hit,_to_hit,session_id);
                Object[] paramco = getParam("wsa_catalog",_from_hit,_to_hit,session_id);

               // Example: hits 10 (from), 11, 12 (to), 13, 14 (to) in one session. At 12 both rows
               // are written and 10 is recorded. At 14 the longer path is new, but start hit 10 is
               // already recorded, so nothing is inserted.
               if(!_processedHit.contains(new Long(_from_hit))){

                popuNavPath(_validPath,paramp,paramc);
                popuNavFact(_validPath,_from_hit,_to_hit, session_id,perId,hourId,storeId,
                            memberId,paramp,paramc,paramco,startTime,endTime);

                _processedHit.add(new Long(_from_hit));
              }
              }
            }
          }
        }


    } // end while loop
    // These are closed only after the loop ends normally.
    if (rset !=null){rset.close();}
    if (stmt != null){stmt.close();}

    WCAECTrace.exit(51L, CLASSNAME, "processRow");
  }


  private void popuNavPath(String _validPath,Object[] paramprod,Object[] paramcate) throws SQLException {

    WCAECTrace.entry(51L, CLASSNAME, "popuNavPath");
    // Element 0 of each getParam result is the number of hit rows it returned; these counts go
    // into NUM_PRODUCTS and NUM_CATEGORIES.
    int num_prod=((Integer) paramprod[0]).intValue();
    int num_cate=((Integer) paramcate[0]).intValue();

    String NL = System.getProperty("line.separator");
    // Keeps VALID_PATH_MAX_LENGTH-1 characters, 999 for the default 1000. popuNavFact cuts the
    // same way, so getNavPathId finds this row.
    if (_validPath.length() > VALID_PATH_MAX_LENGTH){
      _validPath = _validPath.substring(0,VALID_PATH_MAX_LENGTH-1);
      WCAECTrace.trace(51L, CLASSNAME, "popuNavPath","_validPath exceeds the maximum length of NAV_PATH_DESC defined in WCA.Navigation_Path table. "+NL+
          "_validPath has been truncated before inserting into the table.");
    }

    _pstmti_nav_path.setString(1,_validPath);
    _pstmti_nav_path.setInt(2,_pageCount);
    _pstmti_nav_path.setInt(3,num_cate);
    _pstmti_nav_path.setInt(4,num_prod);


    _pstmti_nav_path.executeUpdate();
    // Committed at once, before popuNavFact looks up the assigned id by its description.
    get_tarDB2().getConnection().commit();

    WCAECTrace.trace(51L, CLASSNAME, "popuNavPath","----------->Insert! validPath="+_validPath+" Pagecount="+_pageCount+" numOfCatg="+num_cate+" numOfProd="+num_prod);


    WCAECTrace.exit(51L, CLASSNAME, "popuNavPath");
  }

  private void popuNavFact(String _validPath,long  _from_hit,long _to_hit,
                           long session_id,int perId,int hourId,Object storeId,
                           Object memberId,Object[] paramprod,Object[] paramcate,
                           Object[] paramco, long startTime, long endTime) throws SQLException {
    WCAECTrace.entry(51L, CLASSNAME, "popuNavFact");

    long navPathId = getNavPathId(_validPath.length() > VALID_PATH_MAX_LENGTH ? _validPath.substring(0,VALID_PATH_MAX_LENGTH-1) : _validPath);
    String all_camprel = getAllCampId(_from_hit,_to_hit,session_id);
    // Element 1 of a getParam result is the value at the start hit, and element 3 is the joined
    // list of all values.
    Object[] paramcp = getParam("wsa_coupon",_from_hit,_to_hit,session_id);

    String all_coupon = (String)paramcp[3];

    // The coupon value seen at the start hit is treated as a coupon name and mapped to its
    // coupon_id.
    String couponId = getCouponId((String) paramcp[1]);

    Object startCata = paramco[1];  // catalog name
    Object endCata = paramco[2];   // catalog name
    Object startCate = paramcate[1];  // category name
    Object endCate = paramcate[2];  // category name
    Object startProd = paramprod[1];  // product name
    Object endProd = paramprod[2];  // product name
    int occurence = 1;
    // Timestamp takes milliseconds since the epoch, so hit times are treated as milliseconds.
    Timestamp NavHitTimestamp = new Timestamp(startTime);
    // Each time is cut to whole seconds before subtracting: a start of 5,500 and an end of 12,300
    // give 12 - 5 = 7.
    float duration = endTime/1000 - startTime/1000;
    // negative durations count as zero
    duration = duration <= 0? 0:duration;

    String all_catalog = (String) paramco[3];
    String all_category = (String) paramcate[3];
    String all_product = (String) paramprod[3];

    _pstmti_nav_fact.setLong(1,navPathId);
    _pstmti_nav_fact.setInt(2,perId);
    _pstmti_nav_fact.setInt(3,hourId);
    _pstmti_nav_fact.setObject(4,storeId, java.sql.Types.INTEGER);
    _pstmti_nav_fact.setObject(5,memberId, java.sql.Types.BIGINT);
    _pstmti_nav_fact.setLong(6,session_id);
    _pstmti_nav_fact.setObject(7,couponId, java.sql.Types.BIGINT);
    _pstmti_nav_fact.setObject(8,startCata, java.sql.Types.BIGINT);
    _pstmti_nav_fact.setObject(9,endCata, java.sql.Types.BIGINT);
    _pstmti_nav_fact.setObject(10,startCate, java.sql.Types.BIGINT);
    _pstmti_nav_fact.setObject(11,endCate, java.sql.Types.BIGINT);
    _pstmti_nav_fact.setObject(12,startProd, java.sql.Types.BIGINT);
    _pstmti_nav_fact.setObject(13,endProd, java.sql.Types.BIGINT);
    _pstmti_nav_fact.setInt(14,occurence);
    _pstmti_nav_fact.setTimestamp(15,NavHitTimestamp);
    _pstmti_nav_fact.setFloat(16,duration);
    _pstmti_nav_fact.setString(17,all_camprel);
    _pstmti_nav_fact.setString(18,all_catalog);
    _pstmti_nav_fact.setString(19,all_category);
    _pstmti_nav_fact.setString(20,all_product);
    _pstmti_nav_fact.setString(21,all_coupon);
    WCAECTrace.trace(51L, CLASSNAME, "popuNavFact","----------->Insert! Session="+session_id+
    		" from_hit="+_from_hit+" to_hit="+_to_hit+" validPath="+_validPath+" Pagecount="+_pageCount+
    		" store_id="+storeId+" member_id="+memberId+" all_product="+all_product+
    		" all_catalog="+all_catalog+" all_category="+all_category+" all_coupon="+all_coupon+
    		"  all_camprel="+all_camprel);

    _pstmti_nav_fact.executeUpdate();
    WCAECTrace.exit(51L, CLASSNAME, "popuNavFact");
  }

  /**
   * Keeps the text after the last slash: "/store/shoes" gives "shoes", a name without a slash
   * comes back whole, and null comes back null.
   */
  private String getRname(String _rname) throws SQLException
  {
    WCAECTrace.entry(51L, CLASSNAME, "getRname");
    if (_rname != null && _rname.toLowerCase() != null)
        _rname = _rname.substring(_rname.lastIndexOf("/")+1);
    WCAECTrace.exit(51L, CLASSNAME, "getRname");
    return _rname;
  }

  // doubles single quotes so the value can be embedded in a SQL string literal
  private static String escapeQuotes(String value)
  {
    // For example, O'Neil becomes O''Neil.
    return value == null ? null : value.replace("'", "''");
  }
 
  
  public String getCouponId(String coupon_name) throws SQLException
  {
    WCAECTrace.entry(51L, CLASSNAME, "getCouponId");
    String id = selectStringOne("select coupon_id from wca.coupon where cpn_name ='"+escapeQuotes(coupon_name)+"'");
    WCAECTrace.trace(51L, CLASSNAME, "getCouponId"," coupon_name="+coupon_name);
    WCAECTrace.exit(51L, CLASSNAME, "getCouponId");
    return id;
  }

  /**
   * The description must match exactly, including any truncation applied when the row was
   * inserted.
   */
  public long getNavPathId(String nav_path_desc) throws SQLException {
    return selectLongOne(" select nav_path_id from "+get_tarSchema()+".navigation_path where nav_path_desc = '"+escapeQuotes(nav_path_desc)+"'");
  }

  /**
   * Builds a list with one entry per hit row that has both an mpe and an initiative value: the
   * camprel id, or _hyphen when camprel is -1. Each entry is followed by _separator. With
   * separator ";", hyphen "-" and ids 7 and then 9, the result is "7;9;".
   */
  public String getAllCampId(long startHit, long endHit, long session_id) throws SQLException {

    WCAECTrace.entry(51L, CLASSNAME, "getAllCampId");
    // Hits are bounded by startHit to endHit inclusive within one session, unlike getParam, which
    // uses the ids in _validHit.
    String E_ACQUIRESTR = "select hf.hit_id,v1.value, v2.value from "+get_tarSchema()+
    ".hit_facts hf,"+get_srcSchema()+
    ".hitparms hp, "+get_srcSchema()+".key k1,"+get_srcSchema()+".value v1,"+get_srcSchema()+
    ".key k2, "+get_srcSchema()
    +".value v2 where hf.hit_id = hp.hit_id and hf.hit_id >=? and hf.hit_id<=?  and hf.session_id =?"+
    " and hp.value_id=v1.id and hp.key_id=k1.id  and k1.name in (select param_value from wca.parameters where param_type='"+"wsa_mpe"+"') "+
    " and hp.value_id=v2.id and hp.key_id=k2.id and k2.name in (select param_value from wca.parameters where param_type='"+"wsa_initiative"+"') order by hf.hit_id, v1.value";

    WCAECTrace.trace(51L, CLASSNAME, "getAllCampId","in getAllCampId():"+ E_ACQUIRESTR);
    PreparedStatement pstm = null;
    ResultSet pstm_rs = null;
    long curr_mpeId = -1;
    long curr_initId = -1;
    long camprel = -1;
    pstm = get_srcDB().getPreparedStatement(E_ACQUIRESTR);
    pstm.setLong(1,startHit);
    pstm.setLong(2,endHit);
    pstm.setLong(3,session_id);
    pstm_rs = pstm.executeQuery();
    String campid = "";
    while (pstm_rs.next())
    {
      curr_mpeId=pstm_rs.getLong(2);
      curr_initId=pstm_rs.getLong(3);

      if (curr_mpeId != -1 && curr_initId != -1)
      {
        String q = "select camprel_id from wca.camp_init_mpe_rel where mpe_id = "+curr_mpeId+" and initiative_id = "+curr_initId;
        camprel = selectLongOne(q);

      }
      if (camprel != -1)
        campid = new StringBuffer(campid).append(camprel).append(_separator).toString();
      else
        campid =  new StringBuffer(campid).append(_hyphen).append(_separator).toString();
    }

    if (pstm_rs !=null) {pstm_rs.close(); }
    if (pstm != null) {pstm.close();}

    WCAECTrace.exit(51L, CLASSNAME, "getAllCampId");

    return campid;

  }


  /**
   * Returns four elements: the row count as an Integer, the value at startHit, the value at
   * endHit, and all values in order, with _hyphen for missing ones and each followed by
   * _separator.
   */
  public Object[] getParam(String wsa_param_type, long startHit, long endHit, long session_id) throws SQLException
  {

    WCAECTrace.entry(51L, CLASSNAME, "getParam");

    // The parmtype list always comes from parameters of type "wsa_param_type", whatever the
    // argument is. At least one entry is needed, or the trimming below throws
    // StringIndexOutOfBoundsException.
    Vector params = getWSAParams("wsa_param_type");
    String paramtype="";
    for (Enumeration e = params.elements() ;e.hasMoreElements() ;)
    {
      String para = (String)e.nextElement();
      paramtype=new StringBuffer(paramtype).append(para).append(",").toString();
    }
    // Drops the trailing comma, so "1,2," becomes "1,2".
    paramtype=paramtype.substring(0,paramtype.length()-1);
    WCAECTrace.trace(51L, CLASSNAME, "getParam","param_type: "+paramtype);

    // The outer join keeps hits that lack the wanted key, with a null value, which the loop
    // records as _hyphen.
    String E_ACQUIRESTR = "select distinct hf.hit_id,  value from  "+
    get_tarSchema()+".hit_facts hf ,"+
    get_srcSchema()+".hitparms hp left outer join ( "+
    "select p.hit_id as id, name as name,"+
    "value as value  "+
    "from "+get_srcSchema()+".hitparms p, "+
    get_srcSchema()+".key k, "+get_srcSchema()+
    ".value v "+
    "where p.key_id = k.id  "+
    "and p.value_id = v.id  "+
    "and name in  (select param_value from wca.parameters where param_type='"+wsa_param_type+"')) lt on (hp.hit_id=lt.id) "+
    "where hf.hit_id = hp.hit_id and parmtype in ("+paramtype+") "+
    "and  hf.hit_id in ("+_validHit+") and session_id ="+session_id+" order by 1";




    WCAECTrace.trace(51L, CLASSNAME, "getParam","in getParam(): "+E_ACQUIRESTR);


    PreparedStatement stmt = get_srcDB().getPreparedStatement(E_ACQUIRESTR);

    ResultSet rs = stmt.executeQuery();


    String start_param = null;
    String end_param = null;
    long curr_hit = 0;
    int pathlength = 0;
    String curr_param=null;
    StringBuffer sb = new StringBuffer();
    while (rs.next())
    {
      pathlength++;
      curr_hit = rs.getLong(1);
      curr_param=rs.getString(2);
      if(curr_param != null && curr_param.toLowerCase() != null)
      {

         sb.append(curr_param).append(_separator);
        if (curr_hit == startHit)
        {
          start_param=curr_param;
        }
        if (curr_hit == endHit)
        {

          end_param=curr_param;
        }
      }
      else
      {
        sb.append(_hyphen).append(_separator);
        // Any row without a value clears both results, so a start or end value survives only if no
        // valueless row is read after it.
        start_param=null;
        end_param=null;
      }
    }



    if (rs != null) rs.close();
    if (stmt != null) stmt.close();

    Object[] param = new Object[4];
    param[0] = new Integer(pathlength);
    param[1] = start_param;
    param[2] = end_param;
    param[3] = sb.toString();


    WCAECTrace.exit(51L, CLASSNAME, "getParam");
    return param;
  }

  /**
   * A result of -1 from selectLongOne is taken to mean no row has this description.
   */
  private boolean pathExist(String path) throws SQLException
  {
    WCAECTrace.entry(51L, CLASSNAME, "pathExist");
    String q = "select nav_path_id from "+get_tarSchema()+".navigation_path where nav_path_desc = '"+escapeQuotes(path)+"'";
    long a = selectLongOne(q);

    if ( a == -1)
    {
      WCAECTrace.trace(51L, CLASSNAME, "pathExist"," does not exist");
      WCAECTrace.exit(51L, CLASSNAME, "pathExist");
      return false;
    }
    WCAECTrace.exit(51L, CLASSNAME, "pathExist");
    return true;
  }


  public void close() throws WCACheckedException {
    WCAECTrace.entry(51L, CLASSNAME, "close");
     try {
       
    	// The statements are closed before the connections that own them.
    	if (_pstmti_nav_path != null) _pstmti_nav_path.close();
    	if (_pstmti_nav_fact != null) _pstmti_nav_fact.close();
       
      if (get_tarDB2() != null) get_tarDB2().closeDB();
      if (get_tarDB() != null) get_tarDB().closeDB();
      if (get_srcDB() != null) get_srcDB().closeDB();
    } catch (SQLException  e) {
      throw(new WCACheckedException(CLASSNAME,"close", e));
    }
    WCAECTrace.exit(51L, CLASSNAME, "close");
  }



  public static void run(String[] args) throws WCACheckedException
    {
      WCAECTrace.entry(51L, CLASSNAME, "run");
      // Exactly eight arguments are required; otherwise only an error trace is written. init must
      // run before driver because it prepares the insert statements and reads the delimiters.
      if (args.length == 8)
      {
        NavRange liwr = new NavRange(args) ;
        liwr.init() ;
        liwr.driver() ;
        liwr.close() ;
        WCAECTrace.trace(51L, CLASSNAME, "run","-----Finished loading Navigation_path and Navigation_fact-----"+System.getProperty("line.separator"));
        WCAECTrace.exit(51L, CLASSNAME, "run");
      }
      else
      {
        WCAECTrace.trace(51L, CLASSNAME, "run","Error: Number of input parameters does not match with required parameters");
        WCAECTrace.exit(51L, CLASSNAME, "run");
      }
    }
}
