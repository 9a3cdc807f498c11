/*
 * MyBatis mapper over rc_example_row with one insert and one select by id; Row is both its
 * parameter and its result type.
 */
package indi.rg.web.example;

import lombok.Data;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Select;

/**
 * @Description: 示例Mapper，Double[] 属性经 RcDoubleArrayTypeHandler 映射到 float8[] 列
 */
@Mapper
public interface RcExampleMapper {

    /**
     * useGeneratedKeys with keyProperty "id" writes the database key back into the Row passed in.
     */
    @Insert("insert into rc_example_row (vals) values (#{vals})")
    @Options(useGeneratedKeys = true, keyProperty = "id")
    void insert(Row row);

    @Select("select id, vals from rc_example_row where id = #{id}")
    Row select(long id);

    @Data
    class Row {

        private Long id;

        private Double[] vals;
    }
}
