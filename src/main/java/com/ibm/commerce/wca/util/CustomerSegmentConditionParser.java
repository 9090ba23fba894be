/*
 * Turns customer segment conditions stored as XML in IWH.MBRGRPCOND_R into SQL filter text and
 * records that text in WCA.MBRGRPCOND, one current row per member group. execute starts run on a
 * separate thread. run reads each group's XML, joining SEQ-ordered chunks on Oracle or fetching it
 * with a second query otherwise, hands it to parse, and then marks the group's source rows with
 * LOAD_STATUS. parse builds a DOM and calls buildSQLQuery, which walks the elements in document
 * order and translates variable, operator and value attributes through the lookup maps of the
 * inner Table class; at the document's last value it assembles the FROM, join, filter and group
 * text and writes it. run and parse keep _profileIDList and _countFile in step so the build step
 * knows which group it is writing, and the condition-nesting state lives in static fields shared
 * by all instances.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.core.ETLTaskImplementation;
import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Runs as an ETL task whose work is done in run, so that execute can hand it to a new thread.
 */
public class CustomerSegmentConditionParser extends ETLTaskImplementation implements Runnable {

    public CustomerSegmentConditionParser(WCADBConnectionHelper prop, Hashtable evars) throws com.ibm.commerce.wca.runtime.ras.WCACheckedException {
        super(prop, evars);
        
        WCAECTrace.entry( 51L, THIS_CLASSNAME, "constructor" );

        // Every query, update, commit and rollback in this class goes through this one connection,
        // the helper's connection 0.
        _datamartConnection = prop.getConnection( 0 );

        WCAECTrace.exit( 51L, THIS_CLASSNAME, "constructor" );
    }
    
    /**
     * Starts run on a new thread and waits for it only when getWaitFor returns exactly "true";
     * otherwise it returns while run continues. The result is always 0, because failures inside
     * run are printed there and never reach the caller. setWaitFor must be called first: with the
     * default null, waitFor.equals throws NullPointerException after the thread has already
     * started.
     */
    public int execute() throws WCACheckedException {  

        WCAECTrace.entry( 51L, THIS_CLASSNAME, "execute" );
       
        String waitFor = getWaitFor();
        Thread conditionThread = new Thread(this, THIS_CLASSNAME);  //Thread(Runnable runnable, String name)  runnable instance, new thread name
        conditionThread.start();
                
        if( waitFor.equals( "true" ))
        {
            try
            {
                conditionThread.join();
            }
            catch ( InterruptedException ex )
            {
             // An interrupt while joining is wrapped, caught at once and printed. execute still
             // returns 0, and run may still be running.
             try {
                  throw new WCACheckedException( THIS_CLASSNAME,"execute",ex );
              }
              catch (WCACheckedException wex)
              {
                   wex.printStackTrace();
              }
           
            }
        }
        
        return 0;
     
    }
    /**
     * Parses the condition xml in MBRGRPCOND_R and does the following things: - Read the segment
     * condition in MBRGRPCOND_R table along with the SEQ and MBRGRP_ID and create a SQL filter
     * condition - Also to update the WCA.MBRGRPCOND table accordingly and to set the START_TIME
     * and END_TIME in that table
     */
    public void run () {
        WCAECTrace.entry( 51L, THIS_CLASSNAME, "run" );
        Statement conditionStmt1 = null;
        String NonOracleBuffer = null;
        try{
            conditionStmt1 = _datamartConnection.createStatement();
            String mbrgrpcondQuery = null;
            // Reset on each call and set from cfg.dbtype; the row loop reads it to choose between
            // reading chunks from the main cursor and fetching each group's conditions separately.
            oracle = false;

            // Only the exact, case-sensitive value Oracle selects the chunked query. A missing
            // cfg.dbtype throws NullPointerException, which the outer catch prints, so no group is
            // processed.
            if ( getProperties().get( "cfg.dbtype" ).toString().compareTo( "Oracle" ) == 0 ) {
                WCAECTrace
                        .trace( 50L, THIS_CLASSNAME, "run", "setting Oracle to true" );
                oracle = true;
            }
            if ( oracle ) {
                // Returns one row per condition chunk, with MBRGRP_ID and SEQ in positions 1 and
                // 2, which the inner loop reads by index. Ordering by group and then SEQ keeps
                // each group's chunks adjacent and in order. Only stores for which
                // WCA.PARAM_VALUE_IN returns 1 and rows for which IWH.PROCESS_ROW returns 1 are
                // included.
                mbrgrpcondQuery = 
                        "SELECT SMG.MBRGRP_ID, SEQ, COALESCE(CONDITIONS, '') AS CONDITIONS "
                                + "FROM IWH.MBRGRPCOND_R M, IWH.STOREMBRGP_R SMG, IWH.STORE_R S "
                                + "WHERE SMG.MBRGRP_ID = M.MBRGRP_ID "
                                + "AND SMG.STORE_ID = S.STORE_ID "
                                + "AND WCA.PARAM_VALUE_IN(CHAR(INTEGER(S.STORE_ID)), 'store')=1 "
                                + "AND IWH.PROCESS_ROW('A', M.IBMSNAP_OPERATION, M.LOAD_STATUS, M.IBMSNAP_LOGMARKER)=1 "
                                + "ORDER BY MBRGRP_ID, SEQ";
            }
           
            else {
                // Selects only group ids. Each group's CONDITIONS is fetched by a second query
                // built from NonOracleBuffer, so no chunk joining happens on this path.
                mbrgrpcondQuery = "SELECT SMG.MBRGRP_ID "
                        + "FROM IWH.MBRGRPCOND_R M, IWH.STOREMBRGP_R SMG, IWH.STORE_R S "
                        + "WHERE SMG.MBRGRP_ID = M.MBRGRP_ID "
                        + "AND SMG.STORE_ID = S.STORE_ID "
                        + "AND WCA.PARAM_VALUE_IN(CHAR(INTEGER(S.STORE_ID)), 'store')=1 "
                        + "AND IWH.PROCESS_ROW('A', M.IBMSNAP_OPERATION, M.LOAD_STATUS, M.IBMSNAP_LOGMARKER)=1 "
                        + "ORDER BY MBRGRP_ID";
               
                // Prefix of the per-group query; run appends the numeric group id directly, so id
                // 42 ends the text with MBRGRP_ID= 42.
                NonOracleBuffer = new StringBuffer(
                        "SELECT COALESCE(CONDITIONS, '') AS CONDITIONS "
                                + "FROM IWH.MBRGRPCOND_R WHERE MBRGRP_ID= ").toString();
            }

            WCAECTrace.trace( 50L, THIS_CLASSNAME, "run", mbrgrpcondQuery );
            _resultSet1 = conditionStmt1.executeQuery( mbrgrpcondQuery );
            // b records whether the cursor sits on an unread row. The inner chunk loop may advance
            // the cursor, so the outer loop re-tests b instead of calling next again.
            boolean b = _resultSet1.next();
            while ( b == true ) {
                // if more than one xml for one segment in mbrgrpcond_r then combine them and
                // parse
                StringBuffer xmlString = null;
                Statement conditionStmt2 = null;
                // The group id is used for the conditions lookup, the _profileIDList entry and the
                // LOAD_STATUS update.
                long profileId = _resultSet1.getLong( "MBRGRP_ID" );
                // One entry is added per parsed document.
                // buildSQLQuery reads the entry at index _countFile, which is the number of
                // documents parsed so far.
                int seq = 0;
                String xml = null;
                if ( oracle ) {
                    // The SEQ of the first chunk is kept so the inner loop can tell where this
                    // group's run of rows ends.
                    seq = _resultSet1.getInt( "SEQ" );
                    xmlString = new StringBuffer( _resultSet1.getString( "CONDITIONS" ) );
                }
                else {
                    // Non-Oracle
                    conditionStmt2 = _datamartConnection.createStatement();
                    ResultSet conditionRS = conditionStmt2.executeQuery( NonOracleBuffer + profileId );
                    // Only the first row's CONDITIONS is used. The id came from a join on the same
                    // table, so a row is expected; if none exists, getString fails and the outer
                    // catch ends the run.
                    conditionRS.next();
                    xmlString = new StringBuffer( conditionRS.getString( "CONDITIONS" ) );
                    conditionStmt2.close();
                }
                // Advances past the row just read; in the non-Oracle case this is the only advance
                // per group.
                b = _resultSet1.next();
                // Appends further chunks while the next row has the same group id. It stops at the
                // end of the rows, at a new group id, or at a row whose SEQ equals the first
                // chunk's SEQ, and that row then starts a new outer iteration. For example, rows
                // (7,1),(7,2),(7,3),(8,1) give group 7 the text of chunks 1, 2 and 3 in order and
                // leave the cursor on (8,1).
                while ( ( b == true ) && oracle && ( profileId == _resultSet1.getLong( 1 ) ) ) { //member group id
                    if ( seq == _resultSet1.getInt( 2 ) ) { //sequence num
                        break;
                    }
                    xmlString.append( _resultSet1.getString( "CONDITIONS" ) );
                    b = _resultSet1.next();
                } 
                xml = xmlString.toString();
                // Groups with empty conditions are not parsed and get no _profileIDList entry,
                // which keeps that list in step with _countFile; their LOAD_STATUS is still
                // updated below. A WCACheckedException from parse leaves this loop, so later
                // groups are not processed in this run.
                if ( !xml.equals( "" ) ) {
                    _profileIDList.add( new Long( profileId ) );
                    parse( xml );
                }
                Statement conProcstmt = null;
                conProcstmt = _datamartConnection
                        .createStatement();
                // Marks every MBRGRPCOND_R row of the group, all SEQ chunks included, with the
                // current EXTRACTION_COUNT parameter, whether or not a filter was written. This
                // method issues no commit of its own.
                String updateQuery = 
                        "UPDATE IWH.MBRGRPCOND_R SET LOAD_STATUS=int(wca.param_value('EXTRACTION_COUNT'))"
                                + " WHERE MBRGRP_ID=" + profileId;
                WCAECTrace.trace( 50L, THIS_CLASSNAME, "run",
                        "Update LOADSTATUS:\n" + updateQuery );
                conProcstmt.execute( updateQuery );
                conProcstmt.close();
              }
        } catch ( Exception sqlEx ) {
            
            try { // non-SQL failures are captured too
                // The exception is wrapped and printed only; run then returns normally, and
                // execute is not told.
                throw new WCACheckedException( THIS_CLASSNAME,"run",sqlEx );
            }
            catch (WCACheckedException wex)
            {
                 wex.printStackTrace();
            }
            
         
        }
        finally {
            try {
                // Closing the statement also closes _resultSet1, as JDBC closes a statement's
                // current result set with it.
                if ( conditionStmt1 != null ) {
                    conditionStmt1.close();
                }               
            } catch ( SQLException e ) {
                try { 
                    throw new WCACheckedException( THIS_CLASSNAME,"run",e );
                }
                catch (WCACheckedException wex)
                {
                     wex.printStackTrace();
                }
       
            }
        }
    
        WCAECTrace.exit( 51L, THIS_CLASSNAME, "run" );

    }

    /**
     * fn holds the XML text itself, not a file name. _countFile is advanced only after
     * buildSQLQuery returns, so a failure leaves the counter unchanged. Every exception, including
     * runtime ones such as a bad numeric or date value, is rethrown as WCACheckedException.
     */
    public void parse( String fn ) throws WCACheckedException {
       
       try
        {
            DOMParser parser = new DOMParser();
            // external entities are never resolved
            parser.setFeature( "http://xml.org/sax/features/external-general-entities", false );
            parser.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
            parser.parse( new InputSource( new StringReader( fn ) ) );
            Document doc = parser.getDocument();
            buildSQLQuery( doc );
            _countFile++;
            parser.reset();
        }
        catch ( IOException ex )
        {
            throw new WCACheckedException(THIS_CLASSNAME, "parse(String)", ex);
        }
        catch ( SAXException ex )
        {
            throw new WCACheckedException(THIS_CLASSNAME, "parse(String)", ex);
        }
        catch (Exception ex )
        {
            throw new WCACheckedException(THIS_CLASSNAME, "parse(String)", ex);
        }
        
    }

    /**
     * Builds the WHERE prefix for the group at index _countFile. It holds the group id match, an
     * opening double bracket, a NOT IN subquery excluding members flagged EXCLUDE = '1' for that
     * group, and then one join predicate per collected table. For group 42 using gender it yields
     * WHERE IWH.STOREMBRGP_R.MBRGRP_ID = 42 and (( m.MEMBER_ID NOT IN (... MBRGRP_ID = 42) and
     * m.member_id = iwh.userdemo_r.users_id.
     */
    private StringBuffer buildJoin () {
        StringBuffer result = new StringBuffer();
        result
                .append( DEFAULT_WHERE_STATEMENT ).append( _profileIDList.get( _countFile ))
                .append( " and \n" + "\t((\n\t " ).append( DEFAULT_EXCLUDE_STATEMENT )
                .append( _profileIDList.get( _countFile ) ).append( ")" );
        // wca.member is the base table aliased M and has no entry in the details map, so it is
        // dropped here. This changes _tableNames, and buildFrom, called earlier in buildSQLQuery,
        // has already read the set.
        _tableNames.remove( "wca.member" );
        Iterator it = _tableNames.iterator();
        int i = 0;
        while ( it.hasNext() ) {
            String s = it.next().toString();
            // HashSet order is unspecified, so the predicates come out in any order; all are
            // joined with and, so the order does not change the result.
            result.append( _table.getDetailsTableValue( s ) );
            i++;
        }
        return result;
    }

    /**
     * Reports whether a variable name is one of the 28 supported fields, ignoring case. The same
     * 28 names key the column details map.
     */
    private boolean nodeExists (String str) {
        int i;
        String[] nodeNames = { "registrationStatus", "daysSinceRegistration", "registrationDate",
                "daysSinceRegistrationChange", "registrationChangeDate", "gender", "ageGroup",
                "incomeGroup", "maritalStatus", "children", "household", "city", "state", "country",
                "zipCode", "eMail", "phone", "currency", "locale", "amountSpent", "orders",
                "lastPurchaseDate", "daysSinceLastPurchase", "lastVisitDate",
                "daysSinceLastVisit", "company", "interests", "preferredCommunication" };
        for ( i = 0; i < nodeNames.length; i++ ) {
            if ( str.equalsIgnoreCase( nodeNames[i] ) ) {
                return true;
            }
        }
        return false;
    }

    private void buildSQLQuery (Document doc) throws WCACheckedException
    {
        WCAECTrace.entry( 51L, THIS_CLASSNAME, "buildSQLQuery" );
        // wc collects the plain filter terms joined by and/or. amt collects the amountSpent and
        // orders subquery terms, which are always joined by and and appended after wc.
        StringBuffer wc = new StringBuffer();
        StringBuffer amt = new StringBuffer();
        // All elements in document order, root included; nesting is inferred from each element's
        // parent and grandparent rather than by recursion.
        NodeList nodes = doc.getElementsByTagName( "*" );
        // Set by the last known variable and read by the following operator and value to decide
        // whether they go to amt or wc.
        boolean isAggregateNode = false;
        // how the next value is written, chosen by the column type or the operator
        String fn = "";
        String nodeValue = "";
        // _appendValue says how the next plain variable is joined: 0 or 1 with and, 2 with and
        // plus an opening bracket that starts an OR group, 3 with or. endOR is 1 while an OR group
        // must be closed before the next and-term. Both are reset for each document; wrongNodeFlag
        // is not reset here.
        _appendValue = 0;
        int nodeLength = nodes.getLength();
        endOR = 0;
        _tableNames.clear();
        NamedNodeMap nodeattrs;

        // Take a pretty-printed orListCondition holding two simpleConditions on city with values A
        // and B. The first condition's elements get state 2, and its variable writes and
        // (upper(iwh.address_r.city) = upper('A'). The second condition's elements get state 3 and
        // write or upper(iwh.address_r.city) = upper('B'). If that value is the last element, the
        // bracket is closed there.
        for ( int n = 0; n < nodeLength; n++ ) {
            Element el = (Element) nodes.item( n );
                      
            // externalLocation elements are skipped whole, attributes included, and leave the join
            // state unchanged.
            if ( el.getTagName().equalsIgnoreCase( "externalLocation" ) ) {
                continue;
            }
           
            else if ( el.getTagName().equalsIgnoreCase( "simpleCondition" ) == true ) {
                // Only a simpleCondition directly inside an OR list changes state here, and the
                // state it sets is overwritten when its child elements are classified in the last
                // branch. A simpleCondition elsewhere keeps the previous state.
                if ( el.getParentNode().getNodeName().equalsIgnoreCase( "orListCondition" ) ) {
                    if ( _appendValue == 3 ) {
                        endOR = 1;
                    }
                    _appendValue = 2;
                }
            }
            else if ( el.getParentNode().getNodeName().equalsIgnoreCase( "andListCondition" ) ) {
                if ( _appendValue == 3 ) {
                    endOR = 1;
                }
                _appendValue = 1;

            }
            else if ( el.getParentNode().getNodeName().equalsIgnoreCase( "orListCondition" ) ) {
                _appendValue = 3;
            }
            else {
                // endOR is set whenever an element is classified right after state 3. It is
                // cleared only when a plain variable is written, so it survives the operator and
                // value of the last OR term.
                if ( _appendValue == 3 ) {
                    endOR = 1;
                }
                // Children of a condition element are classified by their grandparent. When the
                // list's first child is a whitespace text node, the node after it is the list's
                // first condition, so that condition opens the OR group with state 2. Later
                // conditions in the list get state 3, and conditions outside OR lists get 0.
                // Without leading whitespace, the second condition is the one matched here.
                if ( ( el.getParentNode().getParentNode() != null )
                        && ( el.getParentNode().getParentNode().getFirstChild() != null )
                        && el.getParentNode().getParentNode().getNodeName().equalsIgnoreCase(
                                "orListCondition" )
                        && (el.getParentNode().getParentNode().getFirstChild().getNextSibling() != null)
                        && (el.getParentNode().getParentNode().getFirstChild().getNextSibling().equals(el.getParentNode()))  ) {
                    _appendValue = 2;
                } else if ( ( el.getParentNode().getParentNode() != null )
                        && el.getParentNode().getParentNode().getNodeName().equalsIgnoreCase(
                                "orListCondition" ) ) {
                    _appendValue = 3;
                } else {
                    _appendValue = 0;
                }
            }

            // Each attribute of the element is processed in turn, whatever its name; the element's
            // tag decides whether the value is a field name, an operator or a literal.
            nodeattrs = el.getAttributes();
           
            if ( nodeattrs != null ) {
               
                for ( int m = 0; m < nodeattrs.getLength(); m++ ) {
                    nodeValue = nodeattrs.item( m ).getNodeValue();

                    if ( el.getTagName().equalsIgnoreCase( "variable" ) ) {
                        // An unknown field name sets wrongNodeFlag and writes nothing for the
                        // variable, but the operator and value that follow are still processed.
                        // The next known variable clears the flag, and only its value at the last
                        // element decides whether a row is written.
                        if ( nodeExists( nodeValue ) == false ) {
                            wrongNodeFlag = 1;
                            continue;
                        }

                        // amountSpent and orders map to open m.member_id in (select ... having
                        // ...) fragments. They go to amt, always joined with and, and leave
                        // _appendValue, endOR and _tableNames untouched because the subquery reads
                        // iwh.orders_r itself. For example, amountSpent >= 100 becomes and
                        // m.member_id in (select distinct member_id from iwh.orders_r group by
                        // member_id having sum(totalproduct) >= 100), with the bracket added after
                        // the value.
                        if ( ( nodeValue.equalsIgnoreCase( "amountSpent" ) ) ) {
                            isAggregateNode = true;
                            amt.append( " and\n\t " ).append(
                                    _table.getColumnDetailsValue( nodeValue ).getColumnName() )
                                    .append( " " );
                        } else if ( nodeValue.equalsIgnoreCase( "orders" ) ) {
                            isAggregateNode = true;
                            amt.append( " and\n\t " ).append(
                                    _table.getColumnDetailsValue( nodeValue ).getColumnName() )
                                    .append( " " );
                        } else {
                            // States 0 and 1 give and, 2 gives and plus an opening bracket, and 3
                            // gives or. With endOR set, a pending OR group is first closed with a
                            // bracket.
                            if ( ( _appendValue == 1 ) || ( _appendValue == 0 ) ) {
                                if ( endOR == 1 ) {
                                    wc.append( " ) and \n\t" );
                                } else {
                                    wc.append( " and \n\t" );
                                }
                            } else if ( _appendValue == 2 ) {
                                if ( endOR == 1 ) {
                                    wc.append( " ) and \n\t(" );
                                } else {
                                    wc.append( " and \n\t(" );
                                }
                            } else if ( _appendValue == 3 ) {
                                wc.append( " or \n\t" );
                            }
                            endOR = 0;
                            isAggregateNode = false;

                            // The column's data type picks the value format through fn. Timestamp
                            // values are reformatted and quoted, character and varchar compare
                            // case-insensitively by wrapping both sides in upper, and other types
                            // are checked as plain numbers.
                            String type = _table.getColumnDetailsValue( nodeValue ).getDataType();
                            if ( type.equalsIgnoreCase( "timestamp" ) ) {
                                fn = "_date";
                                wc.append( _table.getColumnDetailsValue( nodeValue ).getColumnName() )
                                        .append( " " );
                            } else if ( ( type.equalsIgnoreCase( "character" ) )
                                    || ( type.equalsIgnoreCase( "varchar" ) ) ) {
                                fn = "_upper";
                                wc.append( "upper(" ).append(
                                        _table.getColumnDetailsValue( nodeValue ).getColumnName() )
                                        .append( ") " );
                            } else {
                                wc.append( _table.getColumnDetailsValue( nodeValue ).getColumnName() ).append(
                                        " " );
                            }

                            // Records the column's table so that buildFrom and buildJoin add it
                            // and its join predicate; the set keeps each table once however many
                            // fields use it.
                            _tableNames.add( _table.getColumnDetailsValue( nodeValue )
                                    .getTableName() );
                            if ( nodeValue.equals( "locale" ) ) {
                                // The locale expression reads wca.language_ref, whose join
                                // predicate refers to iwh.users_r, so that table is added as well.
                                _tableNames.add( "iwh.users_r" );
                            }
                        }
                        wrongNodeFlag = 0;
                    } // if variable
                    else if ( el.getTagName().equalsIgnoreCase( "operator" ) ) {
                        // The text-match operators override the type-based fn so the value gets %
                        // wildcards. Other operators leave fn as the variable set it.
                        if ( ( nodeValue.equalsIgnoreCase( "contains" ) )
                                || ( nodeValue.equalsIgnoreCase( "doesNotContain" ) ) ) {
                            fn = "_contains";
                        }
                        if ( ( nodeValue.equalsIgnoreCase( "endsWith" ) )
                                || ( nodeValue.equalsIgnoreCase( "doesNotEndWith" ) ) ) {
                            fn = "_endsWith";
                        }
                        if ( ( nodeValue.equalsIgnoreCase( "startsWith" ) )
                                || ( nodeValue.equalsIgnoreCase( "doesNotStartWith" ) ) ) {
                            fn = "_startsWith";
                        }
                        // The operator goes to the same buffer as its variable.
                        if ( isAggregateNode == true ) {
                            amt.append( _table.getOperatorValue( nodeValue ) ).append( " " );
                        } else {
                            wc.append( _table.getOperatorValue( nodeValue ) ).append( " " );
                        }

                    } else { //value
                        // Any attribute of an element that is neither variable nor operator is
                        // treated as a literal value.
                        String start = "";
                        String end = "";
                             
                        // Quoted formats double single quotes for SQL, so O'Brien becomes
                        // O''Brien. Unquoted values must parse as numbers unless the variable was
                        // unknown; a non-number throws NumberFormatException, which parse reports
                        // as WCACheckedException.
                        if ( !fn.equals( "" ) ) {
                            nodeValue = replace( nodeValue, "'", "''" );//doubles single quotes
                        } else if ( wrongNodeFlag == 0 ) {
                            nodeValue = numericLiteral( nodeValue );
                        }
                        // Value wrappers per format: _upper gives upper('v'), _contains
                        // upper('%v%'), _endsWith upper('%v'), _startsWith upper('v%'), and _date
                        // a quoted month/day/year string. Numbers are written bare.
                        if ( fn.equalsIgnoreCase( "_upper" ) ) {
                            start = "upper('";
                            end = "')";
                        } else if ( fn.equalsIgnoreCase( "_contains" ) ) {
                            start = "upper('%";
                            end = "%')";
                        } else if ( fn.equalsIgnoreCase( "_endsWith" ) ) {
                            start = "upper('%";
                            end = "')";
                        } else if ( fn.equalsIgnoreCase( "_startsWith" ) ) {
                            start = "upper('";
                            end = "%')";
                        } else if ( fn.equalsIgnoreCase( "_date" ) ) {
                            nodeValue = formatDate( nodeValue );
                            start = "'";
                            end = "'";
                        }
                        if ( isAggregateNode == true ) {
                            amt.append( start ).append( nodeValue ).append( end ).append( ")" );
                        } else {
                            // When the last element's condition sits in an OR list, the OR group's
                            // bracket is closed here, since no later and-term will close it.
                            if ( ( nodeLength == n + 1 )
                                    && ( el.getParentNode().getParentNode().getNodeName()
                                            .equalsIgnoreCase( "orListCondition" ) ) ) {
                                wc.append( start ).append( nodeValue ).append( end ).append( ")" );
                            } else {
                                wc.append( start ).append( nodeValue ).append( end );
                            }
                        }
                        // fn is reset so the next condition's format starts from its own variable.
                        fn = "";

                        // The statement is built and written only while handling an attribute of
                        // the document's last element, and only in this value branch. A document
                        // ending in a variable, an operator or an element without attributes
                        // writes nothing.
                        if ( nodeLength == n + 1 ) {
                            StringBuffer fw2 = new StringBuffer();
                            StringBuffer from = buildFrom();
                            StringBuffer join = buildJoin();
                            StringBuffer where = new StringBuffer(
                                    DEFAULT_GROUPNAME_CONDITION );
                            // The text is the FROM list, the join WHERE prefix, the plain terms,
                            // the aggregate terms and then DEFAULT_GROUPNAME_CONDITION, whose
                            // leading brackets close the double bracket opened in buildJoin.
                            fw2.append( from.toString() ).append( join.toString() ).append(
                                    wc.toString() ).append(amt.toString() ).append( where.toString() ).append(
                                    "\n\n" );
                            
                            // Newlines and tabs become spaces so the stored filter is one line;
                            // the two trailing newlines become two spaces.
                            for ( int i = 0; i < fw2.length(); i++ ) {
                                if ( ( fw2.charAt( i ) == '\n' ) || ( fw2.charAt( i ) == '\t' ) ) {
                                    fw2.setCharAt( i, ' ' );
                                }
                            }
                            
                            Statement stmt1 = null;
                            Statement stmt2 = null;
                            boolean written = false;
                            try {
                                // When the last variable was unknown nothing is written, yet
                                // written still becomes true below, so the connection commits.
                                if ( wrongNodeFlag == 0 ) {
                                    stmt1 = _datamartConnection.createStatement();
                                    stmt2 = _datamartConnection.createStatement();
                                    // This UPDATE closes the group's current row by setting
                                    // END_TIME to the group's IBMSNAP_LOGMARKER on any row still
                                    // open. It must run before the insert, or the new row would be
                                    // closed as well. The scalar subquery needs a single distinct
                                    // IBMSNAP_LOGMARKER among the group's MBRGRPCOND_R rows; with
                                    // more than one the database raises an error, which is
                                    // rethrown.
                                    String deleteQuery = new StringBuffer("UPDATE WCA.MBRGRPCOND SET END_TIME" +
                                              "=(SELECT DISTINCT IBMSNAP_LOGMARKER FROM IWH.MBRGRPCOND_R WHERE MBRGRP_ID=") 
                                              .append(_profileIDList.get(_countFile)) 
                                              .append(") WHERE MBRGRP_ID=") 
                                              .append(_profileIDList.get(_countFile)) 
                                              .append(" AND END_TIME IS NULL").toString();
                                       
                                    WCAECTrace.trace( 50L, THIS_CLASSNAME,
                                            "BuildSQLQuery", "Setting end_time for WCA.MBRGRPCOND if already exists: " + deleteQuery );
                                    stmt2.executeUpdate( deleteQuery );
                                    
                                    // Single quotes in the filter are doubled so it fits inside
                                    // the string literal. A value already escaped as O''Brien is
                                    // sent as O''''Brien and stored as O''Brien, which is still
                                    // valid when the stored text runs as SQL. START_TIME takes the
                                    // same log marker that closed the previous row, so the new row
                                    // starts where the old one ended.
                                    String insertQuery = new StringBuffer(
                                            "INSERT INTO WCA.MBRGRPCOND (MBRGRP_ID, CONDITIONS, START_TIME) values(").append(
                                            _profileIDList.get( _countFile ) ).append( ",'" ).append( fw2.toString().replaceAll("'", "''") ).append(
                                            "', (SELECT DISTINCT IBMSNAP_LOGMARKER FROM IWH.MBRGRPCOND_R WHERE MBRGRP_ID=").append(_profileIDList.get( _countFile )).append("))").toString();
                                    WCAECTrace.trace( 50L, THIS_CLASSNAME,
                                            "BuildSQLQuery", "Inserting to WCA.MBRGRPCOND : " + insertQuery );
                                    int returnVal = stmt1.executeUpdate( insertQuery );
                                    WCAECTrace.trace( 50L, THIS_CLASSNAME,
                                            "BuildSQLQuery", returnVal + " rows inserted successfully into WCA.MBRGRPCOND table." );
                                     
                                }
                                written = true;
                            }
                            catch ( Exception ex )
                            {
                                throw new WCACheckedException( THIS_CLASSNAME,"buildSQLQuery()",ex);
                            }
                          
                            finally {
                                try {
                                    
                                    if ( stmt1 != null ) {
                                        stmt1.close();
                                    }  
                                    if ( stmt2 != null ) {
                                        stmt2.close();
                                    }  

                                    // Commits when both statements succeeded or were skipped, and
                                    // rolls back after a failure. With auto-commit off, an
                                    // END_TIME update is therefore never committed without its
                                    // insert.
                                    if ( written ) {
                                        _datamartConnection.commit();
                                    } else {
                                        _datamartConnection.rollback();
                                    }
                                } catch ( SQLException e ) {
                                    
                                    throw new WCACheckedException( THIS_CLASSNAME,"buildSQLQuery()",e);
                                   
                                }
                            }

                            // Buffers are cleared after a write. _tableNames is cleared at the
                            // start of each document.
                            wc = new StringBuffer();
                            amt = new StringBuffer();
                        }
                    }
                } // for each node attribute
            } // if node attrs is not null
        }
        WCAECTrace.exit( 51L, THIS_CLASSNAME, "buildSQLQuery" );
    } // end build sql

    /**
     * Appends each collected table name, comma-separated, to the fixed FROM list. With
     * iwh.userdemo_r and iwh.address_r collected it gives FROM WCA.MEMBER M, IWH.STOREMBRGP_R,
     * IWH.MBRGRP_R, WCA.MBRGRPCOND COND followed by those two names in set order.
     */
    private StringBuffer buildFrom () {
        StringBuffer result = new StringBuffer();
        Iterator it = _tableNames.iterator();
        result.append( DEFAULT_FROM_STATEMENT );
        while ( it.hasNext() ) {
            result.append( new StringBuffer( ",\n\t " ).append( it.next().toString() ).toString() );
        }
        return result;

    }

    /**
     * Returns the trimmed value after checking that it parses as a BigDecimal, so ' 12.50 ' gives
     * 12.50. The BigDecimal itself is discarded, and a non-number throws NumberFormatException.
     */
    private String numericLiteral (String value) {
        String literal = value.trim();
        new BigDecimal( literal );
        return literal;
    }

    /**
     * Replaces every occurrence, scanning left to right. front moves past the inserted text, so a
     * replacement that contains the target, as '' contains ', is not rescanned. For a'b the quote
     * is found at 1, the text becomes a''b, front becomes 3, and the next search finds nothing.
     */
    private String replace (String line, String stringToReplace, String myString) {
        StringBuffer sb = new StringBuffer( line );
        int position = 0;
        int front = 0;
        for ( position = line.indexOf( stringToReplace, front ); ( position != -1 ); position = line
                .indexOf( stringToReplace, front ) ) {
            sb = sb.replace( position, position + stringToReplace.length(), myString );
            line = sb.toString();
            front = position + myString.length();

        }

        return line;
    }

    /**
     * Reorders a hyphen-separated year-month-day value into month/day/year, so yyyy-mm-dd gives
     * mm/dd/yyyy; the parts are copied as written, not validated. The input needs exactly two
     * hyphens. A third hyphen overruns the three-slot array and throws
     * ArrayIndexOutOfBoundsException, one hyphen leaves the day slot null and appends the text
     * null, and none leaves the month null and throws NullPointerException.
     */
    private String formatDate (String dateStr) {
        String[] result = new String[3];
        int currentPosition = 0;
        int oldPosition = 0;
        int counter = 0;
        String returnVal = new String();

        while ( currentPosition != -1 ) {
            currentPosition = dateStr.indexOf( "-", oldPosition );
            if ( currentPosition != -1 ) {
                result[counter++] = dateStr.substring( oldPosition, currentPosition );
                oldPosition = currentPosition + 1;
            }

        }
        result[counter] = dateStr.substring( oldPosition );
        returnVal = new StringBuffer( result[1] ).append( "/" ).append( result[2] ).append( "/" )
                .append( result[0] ).toString();
        return returnVal;
    }

    /**
     * Returns the flag that execute compares with "true"; it stays null until setWaitFor is
     * called.
     */
    public String getWaitFor () {
        return _waitFor;
    }

    public void setWaitFor (String waitFor) {
        _waitFor = waitFor;
    }

    // ******Class Table
    private class Table {
        /**
         * Maps each supported field name to its SQL column expression, owning table and data type;
         * buildSQLQuery reads all three.
         */
        private HashMap _columnDetailsTable = new HashMap();
        // MapValue contains column name, table name and datatype

        private HashMap _operatorTable = new HashMap();

        /**
         * Maps each table name to the join predicate, starting with and, that links it to the
         * member alias m or to another table.
         */
        private HashMap _detailsTable = new HashMap();

        /**
         * Fills the three lookup maps once for each outer instance; after this they are only read.
         */
        public Table () {
            initColumnDetailsTable();
            initOperatorTable();
            initDetailsTable();
        }

        /**
         * Keys must match the table names stored in the column details map, since buildJoin looks
         * predicates up by those names; every such table except wca.member has an entry. The
         * address predicate limits rows to status 'P' with isprimary 1.
         */
        private void initDetailsTable () {
            _detailsTable.put( "wcaetl.member_type_ref_v",
                    " and wcaetl.member_type_ref_v.member_type_id = m.member_type_id" );
            _detailsTable.put( "iwh.userdemo_r", " and m.member_id = iwh.userdemo_r.users_id" );
            _detailsTable.put( "iwh.users_r", " and m.member_id = iwh.users_r.users_id" );
            _detailsTable.put( "iwh.userprof_r", " and m.member_id = iwh.userprof_r.users_id" );
            _detailsTable
                    .put(
                            "iwh.address_r",
                            " and m.member_id = iwh.address_r.member_id and iwh.address_r.status='P' and iwh.address_r.isprimary=1" );
            _detailsTable.put( "wca.language_ref",
                    " and wca.language_ref.language_id = iwh.users_r.language_id" );
            _detailsTable.put( "iwh.orders_r", " and iwh.orders_r.member_id = m.member_id" );

        }

        /**
         * Keys are the field names accepted by nodeExists. Some column entries are computed
         * expressions; daysSinceRegistration, for example, is current date minus the registration
         * date and is compared as an integer. The two aggregate entries are unclosed in (
         * subqueries that buildSQLQuery closes after the value.
         */
        private void initColumnDetailsTable () {
            WCAECTrace.entry( 51L, THIS_CLASSNAME, "initColumnDetailsTable" );

            _columnDetailsTable.put( "registrationStatus", new MapValue( CustomerSegmentConditionParser.this,
                    "wcaetl.member_type_ref_v.member_type", "wcaetl.member_type_ref_v", "character" ) );
            _columnDetailsTable.put( "daysSinceRegistration", new MapValue( CustomerSegmentConditionParser.this,
                    "current date - date(m.registration) ", "wca.member", "integer" ) );
            _columnDetailsTable.put( "registrationDate", new MapValue( CustomerSegmentConditionParser.this,
                    "date(m.registration)  ", "wca.member", "timestamp" ) );
            _columnDetailsTable.put( "daysSinceRegistrationChange", new MapValue( CustomerSegmentConditionParser.this,
                    "current date - date(m.registration_updt) ", "wca.member",
                    "integer" ) );
            _columnDetailsTable.put( "registrationChangeDate", new MapValue( CustomerSegmentConditionParser.this,
                    "date(m.registration_updt)", "wca.member", "timestamp" ) );
            _columnDetailsTable.put( "gender", new MapValue( CustomerSegmentConditionParser.this, "iwh.userdemo_r.gender",
                    "iwh.userdemo_r", "character" ) );
            _columnDetailsTable.put( "ageGroup", new MapValue( CustomerSegmentConditionParser.this, "iwh.userdemo_r.age",
                    "iwh.userdemo_r", "integer" ) );
            _columnDetailsTable.put( "incomeGroup", new MapValue( CustomerSegmentConditionParser.this, "iwh.userdemo_r.income",
                    "iwh.userdemo_r", "integer" ) );
            _columnDetailsTable.put( "maritalStatus", new MapValue( CustomerSegmentConditionParser.this, "iwh.userdemo_r.maritalstatus",
                    "iwh.userdemo_r", "character" ) );
            _columnDetailsTable.put( "children", new MapValue( CustomerSegmentConditionParser.this, "iwh.userdemo_r.children",
                    "iwh.userdemo_r", "integer" ) );
            _columnDetailsTable.put( "household", new MapValue( CustomerSegmentConditionParser.this, "iwh.userdemo_r.household",
                    "iwh.userdemo_r", "integer" ) );
            _columnDetailsTable.put( "city", new MapValue( CustomerSegmentConditionParser.this, "iwh.address_r.city", "iwh.address_r",
                    "varchar" ) );
            _columnDetailsTable.put( "state", new MapValue( CustomerSegmentConditionParser.this, "iwh.address_r.state", "iwh.address_r",
                    "varchar" ) );
            _columnDetailsTable.put( "country", new MapValue( CustomerSegmentConditionParser.this, "iwh.address_r.country",
                    "iwh.address_r", "varchar" ) );
            _columnDetailsTable.put( "zipCode", new MapValue( CustomerSegmentConditionParser.this, "iwh.address_r.zipcode",
                    "iwh.address_r", "varchar" ) );
            _columnDetailsTable.put( "eMail", new MapValue( CustomerSegmentConditionParser.this, "iwh.address_r.email1",
                    "iwh.address_r", "varchar" ) );
            _columnDetailsTable.put( "phone", new MapValue( CustomerSegmentConditionParser.this, "iwh.address_r.phone1",
                    "iwh.address_r", "varchar" ) );
            _columnDetailsTable.put( "currency", new MapValue( CustomerSegmentConditionParser.this, "iwh.users_r.setccurr",
                    "iwh.users_r", "character" ) );
            _columnDetailsTable.put( "locale", new MapValue( CustomerSegmentConditionParser.this,
                    "wca.language_ref.language || '_' || wca.language_ref.country",
                    "wca.language_ref", "character" ) );
            // totalspent
            _columnDetailsTable
                    .put(
                            "amountSpent",
                            new MapValue( CustomerSegmentConditionParser.this,
                                    "m.member_id in (select distinct member_id from iwh.orders_r group by member_id having sum(totalproduct)",
                                    "iwh.orders_r", "decimal" ) );
            // totalorders
            _columnDetailsTable
                    .put(
                            "orders",
                            new MapValue( CustomerSegmentConditionParser.this,
                                    "m.member_id in (select distinct member_id from iwh.orders_r group by member_id having count(orders_id)",
                                    "iwh.orders_r", "decimal" ) );
            _columnDetailsTable.put( "lastPurchaseDate", new MapValue( CustomerSegmentConditionParser.this, "date(lastorder)",
                    "wca.member", "timestamp" ) );
            _columnDetailsTable.put( "daysSinceLastPurchase", new MapValue( CustomerSegmentConditionParser.this,
                    "current date - (date(lastorder))", "wca.member", "integer" ) );
            _columnDetailsTable.put( "lastVisitDate", new MapValue( CustomerSegmentConditionParser.this, "date(lastsession)",
                    "wca.member", "timestamp" ) );
            _columnDetailsTable.put( "daysSinceLastVisit", new MapValue( CustomerSegmentConditionParser.this,
                    "current date - (date(lastsession))", "wca.member", "integer" ) );
            _columnDetailsTable.put( "company", new MapValue( CustomerSegmentConditionParser.this, "iwh.userdemo_r.companyname",
                    "iwh.userdemo_r", "varchar" ) );
            _columnDetailsTable.put( "interests", new MapValue( CustomerSegmentConditionParser.this, "iwh.userdemo_r.hobbies",
                    "iwh.userdemo_r", "varchar" ) );
            _columnDetailsTable.put( "preferredCommunication", new MapValue( CustomerSegmentConditionParser.this,
                    "iwh.userprof_r.preferredcomm", "iwh.userprof_r", "character" ) );

            WCAECTrace
                    .exit( 51L, THIS_CLASSNAME, "initColumnDetailsTable" );
        }

        /**
         * Maps XML operator names to SQL. The six comparison operators map to themselves and the
         * six text operators to like or not like; buildSQLQuery adds the wildcards to the value.
         */
        private void initOperatorTable () {
            _operatorTable.put( "=", "=" );
            _operatorTable.put( "!=", "!=" );
            _operatorTable.put( ">", ">" );
            _operatorTable.put( ">=", ">=" );
            _operatorTable.put( "<", "<" );
            _operatorTable.put( "<=", "<=" );
            _operatorTable.put( "contains", "like" );
            _operatorTable.put( "doesNotContain", "not like" );
            _operatorTable.put( "startsWith", "like" );
            _operatorTable.put( "doesNotStartWith", "not like" );
            _operatorTable.put( "endsWith", "like" );
            _operatorTable.put( "doesNotEndWith", "not like" );
        }

        /**
         * Case-sensitive lookup that returns null for a name not in the map.
         */
        public MapValue getColumnDetailsValue (String key) {
            return ( MapValue ) _columnDetailsTable.get( key );
        }

        public String getOperatorValue (String s) {
            return ( String ) _operatorTable.get( s );
        }

        public String getDetailsTableValue (String str) {
            return ( String ) _detailsTable.get( str );
        }
    }

    // end class Table
    private String _waitFor = null;

    /**
     * Number of documents fully processed, which is the _profileIDList index of the group being
     * built.
     */
    private int _countFile = 0;

    /**
     * Static, like endOR and wrongNodeFlag below, so this state is shared by all instances of the
     * class.
     */
    private static int _appendValue = 0;

    private static int endOR = 0;

    /**
     * 1 after an unknown variable name and 0 after a known one; it is checked before the row is
     * written.
     */
    private static int wrongNodeFlag = 0;

    private Table _table = new Table();

    private Connection _datamartConnection = null;
    
    /**
     * Group ids as Long, in the order their documents were handed to parse.
     */
    private ArrayList _profileIDList = new ArrayList();

    private boolean oracle = false;

    /**
     * Tables needed by the current document's plain conditions; cleared at the start of
     * buildSQLQuery.
     */
    private HashSet _tableNames = new HashSet();

    /**
     * Cursor over the group query, used only in run and closed with its statement.
     */
    private ResultSet _resultSet1 = null;

    /**
     * Fixed tables, with WCA.MEMBER aliased M and WCA.MBRGRPCOND aliased COND; buildFrom appends
     * the collected tables after them.
     */
    private static final String DEFAULT_FROM_STATEMENT = " FROM WCA.MEMBER M, IWH.STOREMBRGP_R, IWH.MBRGRP_R, WCA.MBRGRPCOND COND";

    private static final String DEFAULT_WHERE_STATEMENT = " WHERE IWH.STOREMBRGP_R.MBRGRP_ID =  ";

    /**
     * Left open; buildJoin appends the group id and the closing bracket.
     */
    private static final String DEFAULT_EXCLUDE_STATEMENT = " m.MEMBER_ID NOT IN ( SELECT MEMBER_ID FROM IWH.MBRGRPMBR_R WHERE EXCLUDE = '1' AND MBRGRP_ID =  ";

    /**
     * The two leading brackets close the (( opened by buildJoin around the filter terms.
     */
    private static final String DEFAULT_GROUPNAME_CONDITION = ")) AND IWH.STOREMBRGP_R.MBRGRP_ID = IWH.MBRGRP_R.MBRGRP_ID AND IWH.STOREMBRGP_R.MBRGRP_ID = COND.MBRGRP_ID";

    /**
     * Identifier passed to every trace call and exception.
     */
    private static final String THIS_CLASSNAME = "com.ibm.commerce.wca.util.CustomerSegmentConditionParser";
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2001,2003";

}
