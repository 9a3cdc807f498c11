/*
 * Converts between Java Double arrays and JDBC ARRAY values for MyBatis. Writes build a driver
 * array from the connection of the statement being bound. All three read paths fetch the column's
 * Array and share one conversion, which turns a NULL column into null and a failed read into a
 * logged null.
 */
package indi.rg.web.component.mybatis.typehanlder;

import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;
import org.apache.ibatis.type.MappedJdbcTypes;
import org.apache.ibatis.type.MappedTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Maps Double[] values to and from SQL ARRAY columns.
 **/
@MappedJdbcTypes(JdbcType.ARRAY)
@MappedTypes({Double[].class})
public class RcDoubleArrayTypeHandler extends BaseTypeHandler<Double[]> {

    private static final Logger logger = LoggerFactory.getLogger(RcDoubleArrayTypeHandler.class);

    @Override
    public void setNonNullParameter(PreparedStatement preparedStatement, int i, Double[] objects, JdbcType jdbcType) throws SQLException {

        Connection conn = preparedStatement.getConnection();
        // The element type name "double" is handed to the driver to resolve to its own SQL type,
        // and the array is created on the statement's own connection.
        Array array = conn.createArrayOf("double", objects);
        preparedStatement.setArray(i, array);

    }

    @Override
    public Double[] getNullableResult(ResultSet resultSet, String s) throws SQLException {

        return getArray(resultSet.getArray(s));
    }

    @Override
    public Double[] getNullableResult(ResultSet resultSet, int i) throws SQLException {

        return getArray(resultSet.getArray(i));
    }

    @Override
    public Double[] getNullableResult(CallableStatement callableStatement, int i) throws SQLException {

        return getArray(callableStatement.getArray(i));
    }

    private Double[] getArray(Array array) {

        if (null == array) {
            return null;
        }

        // A read failure is logged with the array and swallowed, so callers get null just as for a
        // NULL column and cannot tell the two apart.
        try {
            return (Double[]) array.getArray();
        } catch (SQLException ex) {
            logger.error("数组转换失败:{}", array, ex);
        }

        return null;
    }
}
