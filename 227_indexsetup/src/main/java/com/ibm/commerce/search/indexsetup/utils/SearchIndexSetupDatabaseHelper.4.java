package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.SearchIndexSetupMain;
import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigEntity;
import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigExtEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Static helpers that read and update the search configuration tables through template SQL named
 * by key. Every JDBC failure, including one while closing a statement or result set, is rethrown
 * as a SearchIndexSetupException with code CWFSIS0002 and the driver message as its only
 * parameter.
 */
public class SearchIndexSetupDatabaseHelper
{
    private static final String CLASSNAME = SearchIndexSetupDatabaseHelper.class.getName();
    private static final Logger LOGGER = LoggingHelper
                    .getLogger(SearchIndexSetupDatabaseHelper.class);

    /**
     * This method is responsible in updating the search configuration template
     * entity in the database.
     * 
     * @param entity
     * @throws SearchIndexSetupException
     */
    public static void updateSearchConfEntity(SearchConfigEntity entity)
                    throws SearchIndexSetupException
    {
        // This name appears in trace entries and in the exception, so it matches the signature to
        // tell the two overloads apart.
        String METHODNAME = "updateSearchConfEntity(SearchConfigEntity entity)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        PreparedStatement preparedStatement = null;

        try
        {
            // retrieve the fields from the entity
            String indexType = entity.getIndexType();
            String indexScope = entity.getIndexScope();
            String languages = entity.getLanguages();
            String config = entity.getConfig();

            // In runtime mode the statement is prepared on the connection from
            // SearchIndexSetupMain. Otherwise it uses this class's own getConnection. Only the
            // statement is closed below; the connection is left open in both cases.
            if (SearchIndexSetupHelper.isRuntime())
            {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                                getTemplateSQL("SQL_UPDATE_SRCHCONF"));
            }
            else
            {
                preparedStatement = getConnection()
                                .prepareStatement(getTemplateSQL("SQL_UPDATE_SRCHCONF"));
            }
            // Parameters are bound by position and must follow the placeholder order of
            // SQL_UPDATE_SRCHCONF: languages and config first, then index type and index scope.
            // Swapping them changes which columns are written and which row is matched.
            preparedStatement.setString(1, languages);
            preparedStatement.setString(2, config);
            preparedStatement.setString(3, indexType);
            preparedStatement.setString(4, indexScope);
            preparedStatement.executeUpdate();
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            // The exit trace is written before the exception is thrown, because the trace at the
            // end of the method is never reached on this path.
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            // The driver message becomes the single substitution parameter of message CWFSIS0002,
            // and the SQLException is kept as the cause.
            Object[] params =
            { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException(
                            "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally
        {
            // An exception thrown from this finally block replaces any exception already thrown by
            // the try block, so a close failure can hide the original update failure.
            try
            {
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params =
                { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException(
                                "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method is responsible in updating the search configuration template
     * entity in the database.
     * 
     * @param entity
     * @param dbConn
     * @throws SearchIndexSetupException
     */
    public static void updateSearchConfEntity(SearchConfigEntity entity, Connection dbConn)
                    throws SearchIndexSetupException
    {
        String METHODNAME = "updateSearchConfEntity(SearchConfigEntity entity, Connection dbConn)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        PreparedStatement preparedStatement = null;

        try
        {
            // retrieve the fields from the entity
            String indexType = entity.getIndexType();
            String indexScope = entity.getIndexScope();
            String languages = entity.getLanguages();
            String config = entity.getConfig();

            // The caller owns dbConn. This method closes only the statement it prepares, so the
            // connection stays open for further work by the caller.
            preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_UPDATE_SRCHCONF"));
            // The binding order must match SQL_UPDATE_SRCHCONF exactly as in the single-argument
            // overload: languages, config, index type, index scope.
            preparedStatement.setString(1, languages);
            preparedStatement.setString(2, config);
            preparedStatement.setString(3, indexType);
            preparedStatement.setString(4, indexScope);
            preparedStatement.executeUpdate();
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params =
            { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException(
                            "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally
        {
            try
            {
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params =
                { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException(
                                "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method is responsible in updating the search configuration extension
     * template entity in the database.
     * 
     * @param entity
     * @throws SearchIndexSetupException
     */
    public static void updateSearchConfExtEntity(SearchConfigExtEntity entity)
                    throws SearchIndexSetupException
    {
        String METHODNAME = "updateSearchConfExtEntity(SearchConfigExtEntity entity)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        PreparedStatement preparedStatement = null;

        try
        {
            // retrieve the fields from the entity
            long searchConfExtId = entity.getSearchConfigExtId();
            String languageId = entity.getLanguageId();
            String indexSubType = entity.getIndexSubType();
            String config = entity.getConfig();

            if (SearchIndexSetupHelper.isRuntime())
            {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                                getTemplateSQL("SQL_UPDATE_SRCHCONFEXT"));
            }
            else
            {
                preparedStatement = getConnection().prepareStatement(
                                getTemplateSQL("SQL_UPDATE_SRCHCONFEXT"));
            }

            // Parameters are bound by position for SQL_UPDATE_SRCHCONFEXT: language id, index
            // subtype and config, then the extension id as a long in the last slot.
            preparedStatement.setString(1, languageId);
            preparedStatement.setString(2, indexSubType);
            preparedStatement.setString(3, config);
            preparedStatement.setLong(4, searchConfExtId);
            preparedStatement.executeUpdate();
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params =
            { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException(
                            "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally
        {
            try
            {
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params =
                { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException(
                                "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method is responsible in updating the search configuration extension
     * template entity in the database.
     * 
     * @param entity
     * @param dbConn
     * @throws SearchIndexSetupException
     */
    public static void updateSearchConfExtEntity(SearchConfigExtEntity entity, Connection dbConn)
                    throws SearchIndexSetupException
    {
        String METHODNAME = "updateSearchConfExtEntity(SearchConfigExtEntity entity, Connection dbConn)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        PreparedStatement preparedStatement = null;

        try
        {
            // retrieve the fields from the entity
            long searchConfExtId = entity.getSearchConfigExtId();
            String languageId = entity.getLanguageId();
            String indexSubType = entity.getIndexSubType();
            String config = entity.getConfig();

            // The caller owns dbConn. Only the statement is closed here.
            preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_UPDATE_SRCHCONFEXT"));

            // The binding order must match SQL_UPDATE_SRCHCONFEXT exactly as in the
            // single-argument overload, with the extension id bound last.
            preparedStatement.setString(1, languageId);
            preparedStatement.setString(2, indexSubType);
            preparedStatement.setString(3, config);
            preparedStatement.setLong(4, searchConfExtId);
            preparedStatement.executeUpdate();
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params =
            { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException(
                            "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally
        {
            try
            {
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params =
                { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException(
                                "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method is responsible to retrieve all the search configuration
     * entities from the database
     * 
     * @return all the search configuration entities
     * @throws SearchIndexSetupException
     */
    public static List queryAllSearchConfEntities() throws SearchIndexSetupException
    {
        String METHODNAME = "queryAllSearchConfEntities()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // setup the result to return
        List result = new ArrayList();

        ResultSet searchConfResultSet = null;
        PreparedStatement preparedStatement = null;

        try
        {
            if (SearchIndexSetupHelper.isRuntime())
            {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                                getTemplateSQL("SQL_QUERY_ALL_SRCHCONF"));
            }
            else
            {
                preparedStatement = getConnection().prepareStatement(
                                getTemplateSQL("SQL_QUERY_ALL_SRCHCONF"));
            }
            searchConfResultSet = preparedStatement.executeQuery();

            while (searchConfResultSet.next())
            {
                // Columns are read by name, so the template query must return indextype,
                // indexscope, languages and config under these labels in any order.
                String indexTypeString = searchConfResultSet.getString("indextype");
                String indexScopeString = searchConfResultSet.getString("indexscope");
                String languagesString = searchConfResultSet.getString("languages");
                String configString = searchConfResultSet.getString("config");

                // create the entity
                SearchConfigEntity entity = new SearchConfigEntity(indexTypeString,
                                indexScopeString, languagesString, configString);

                // add to result
                result.add(entity);
            }

            // The result set is closed and cleared on the success path so that the finally block
            // skips it. The finally block also checks isClosed, so it closes the set only when
            // this line was not reached.
            searchConfResultSet.close();
            searchConfResultSet = null;
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params =
            { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException(
                            "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally
        {
            try
            {
                // The result set is closed before its statement. If either close throws, Java lets
                // this exception replace any exception already propagating from the try block.
                if (searchConfResultSet != null && !searchConfResultSet.isClosed())
                {
                    searchConfResultSet.close();
                }
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params =
                { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException(
                                "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            // The exit trace includes the returned list, which is built only on the success path.
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }

        return result;
    }

    /**
     * This method is used to query the maximum primary key from the ClsAttr
     * search conf table
     * 
     * @return the maximum primary key, or null if no row is returned
     * @throws SearchIndexSetupException
     */
    public static Long queryClsAttrSrchConfMaxPrimaryKey() throws SearchIndexSetupException
    {
        String METHODNAME = "queryClsAttrSrchConfMaxPrimaryKey()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The result stays null unless a row is read, which tells the caller that the query
        // returned no row.
        Long result = null;
        ResultSet clsAttrSrchConfResultSet = null;
        PreparedStatement preparedStatement = null;

        try
        {
            if (SearchIndexSetupHelper.isRuntime())
            {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                                getTemplateSQL("SQL_QUERY_MAX_PK_CLSATTESRCHCONF"));
            }
            else
            {
                preparedStatement = getConnection().prepareStatement(
                                getTemplateSQL("SQL_QUERY_MAX_PK_CLSATTESRCHCONF"));
            }
            // The maximum key is expected as the first column of the first row, and any further
            // rows are ignored.
            clsAttrSrchConfResultSet = preparedStatement.executeQuery();

            // read the maximum key from the first row, if any
            if (clsAttrSrchConfResultSet.next())
            {
                // JDBC getLong returns 0 for a SQL NULL, so a query that returns a row holding
                // NULL yields 0 here, not null. Null is returned only when the query returns no
                // row at all.
                result = new Long(clsAttrSrchConfResultSet.getLong(1));
            }

            // The result set is closed and nulled here so that the finally block does not close it
            // a second time.
            clsAttrSrchConfResultSet.close();
            clsAttrSrchConfResultSet = null;
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params =
            { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException(
                            "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally
        {
            try
            {
                if (clsAttrSrchConfResultSet != null && !clsAttrSrchConfResultSet.isClosed())
                {
                    clsAttrSrchConfResultSet.close();
                }
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params =
                { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException(
                                "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }

        return result;
    }

    /**
     * This method is used to query the maximum primary key from AttrDict search
     * conf (ATTRDICTSRCHCONF) table
     * 
     * @return the maximum primary key, or null if no row is returned
     * @throws SearchIndexSetupException
     */
    public static Long queryAttrDictSrchConfMaxPrimaryKey() throws SearchIndexSetupException
    {
        String METHODNAME = "queryAttrDictSrchConfMaxPrimaryKey()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The result stays null unless a row is read, which tells the caller that the query
        // returned no row.
        Long result = null;
        ResultSet attrDictSrchConfResultSet = null;
        PreparedStatement preparedStatement = null;

        try
        {
            if (SearchIndexSetupHelper.isRuntime())
            {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                                getTemplateSQL("SQL_QUERY_MAX_PK_ATTRDICTSRCHCONF"));
            }
            else
            {
                preparedStatement = getConnection().prepareStatement(
                                getTemplateSQL("SQL_QUERY_MAX_PK_ATTRDICTSRCHCONF"));
            }
            // The maximum key is expected as the first column of the first row, and any further
            // rows are ignored.
            attrDictSrchConfResultSet = preparedStatement.executeQuery();

            // read the maximum key from the first row, if any
            if (attrDictSrchConfResultSet.next())
            {
                // JDBC getLong returns 0 for a SQL NULL, so a query that returns a row holding
                // NULL yields 0 here, not null. Null is returned only when the query returns no
                // row at all.
                result = new Long(attrDictSrchConfResultSet.getLong(1));
            }

            // The result set is closed and nulled here so that the finally block does not close it
            // a second time.
            attrDictSrchConfResultSet.close();
            attrDictSrchConfResultSet = null;
        }
        catch (SQLException e)
        {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params =
            { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException(
                            "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally
        {
            try
            {
                if (attrDictSrchConfResultSet != null && !attrDictSrchConfResultSet.isClosed())
                {
                    attrDictSrchConfResultSet.close();
                }
                if (preparedStatement != null)
                {
                    preparedStatement.close();
                }
            }
            catch (SQLException e)
            {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params =
                { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException(
                                "CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }

        return result;
    }

}
